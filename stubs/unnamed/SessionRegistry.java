// Stand-in for the registry of the active session (the code's name for it).
package unnamed;

public final class SessionRegistry {
    public static ActiveSession current;
}
