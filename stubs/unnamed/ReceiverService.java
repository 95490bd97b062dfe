// Stand-in for the mojo interface that ReceiverStub serves (the code's name for it).
package unnamed;

public interface ReceiverService {}
