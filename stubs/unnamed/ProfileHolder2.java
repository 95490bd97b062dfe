// Stand-in for the engine's profile provider of an activity: the selected profile.
package unnamed;

public class ProfileHolder2 {
    public final jha selected = new jha();
}
