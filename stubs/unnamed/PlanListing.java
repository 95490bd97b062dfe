// Stand-in for a remote service's named plan listing (the code's name for it).
package unnamed;

public final class PlanListing {
    public String name;
    public PlanList plans;
}
