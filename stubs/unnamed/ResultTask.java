// Stand-in for Play services' Task implementation: ends with a result, a failure, or cancelled.
package unnamed;

public class ResultTask {
    public Object result;
    public Exception exception;
    public boolean completed;

    public void setResult(Object result) {
        this.result = result;
    }

    public void setException(Exception exception) {
        this.exception = exception;
    }

    public void setCompleted() {
        completed = true;
    }
}
