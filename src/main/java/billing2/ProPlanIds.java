/*
 * Lists the three pro plans and maps a plan to its store product id.
 */
package billing2;

import app.navigation.ComposeUtilsKt;
import app.vector.ContextException;
import geom.Intrinsics;
import java.util.List;

public abstract class ProPlanIds {
    
    public static final List plans = ComposeUtilsKt.listOfElements(new ProPlan[]{ProPlan.Monthly, ProPlan.Annual, ProPlan.Lifetime});
    
    public static String skuFor(ProPlan plan) {
        Intrinsics.checkNotNullParameter(plan, "plan");
        
        // The mapping goes by ordinal, so reordering ProPlan's constants changes it. Ordinal 0 has
        // no id and gives null, ordinals 1 and 2 give fixed ids, and any other ordinal throws
        // ContextException.
        int ordinal = plan.ordinal();
        if (ordinal == 0) {
            return null;
        }
        if (ordinal == 1) {
            return "pro-monthly";
        }
        if (ordinal == 2) {
            return "pro-annual";
        }
        throw new ContextException(0);
    }
}
