// Stand-in for Play services' OnSuccessListener: is handed a task's result.
package unnamed;

public interface ResultListener2 {
    void publishValue(Object result);
}
