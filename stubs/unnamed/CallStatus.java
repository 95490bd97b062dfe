// Stand-in for Play services' status of a call (type only: status updates are ignored).
package unnamed;

public class CallStatus {}
