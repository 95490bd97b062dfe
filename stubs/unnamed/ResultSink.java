// Stand-in for a sink of coded reports (the code's name for it).
package unnamed;

public interface ResultSink {
    void report(int code, Object data);
}
