// Stand-in for the implementation of ReceiverService (the code's name for it): method 0 hands it a
// url and an interface's pipe.
package unnamed;

public interface ReceiverImpl extends ReceiverService {
    void onMessage(String url, PipeHandle handle);
}
