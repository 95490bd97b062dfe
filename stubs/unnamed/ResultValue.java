// Stand-in for a result with its data (the code's name for it).
package unnamed;

public class ResultValue {
    public Object data;
}
