// Stand-in for a remote service's list of plans (the code's name for it).
package unnamed;

import java.util.List;

public final class PlanList {
    public final List plans;

    public PlanList(List plans) {
        this.plans = plans;
    }
}
