// Stand-in for the payload or event that a dispatcher is handed (type only).
package unnamed;

public class DispatchPayload {}
