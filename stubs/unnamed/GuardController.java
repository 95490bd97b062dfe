// Stand-in for the controller whose active flag lets a guarded task run.
package unnamed;

public class GuardController {
    public boolean active;
}
