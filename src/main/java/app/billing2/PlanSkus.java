/*
 * Lists the three plans in display order and maps a plan to its product id by ordinal.
 */
package app.billing2;

import java.util.List;

public abstract class PlanSkus {
    public static final List PLANS;

    static {
        PLANS = w7.u_2.d0(new CellContentLambda[]{CellContentLambda.Monthly, CellContentLambda.Annual, CellContentLambda.Lifetime});
    }

    public static String getProductIdForPlan(CellContentLambda plan) {
        ae.l_2.g(plan, "plan");
        // Ordinal 0 has no product id and gives null; ordinals above 2 throw b3.e_2.
        switch (plan.ordinal()) {
            case 0:
                return null;
            case 1:
                return "pro-monthly";
            case 2:
                return "pro-annual";
            default:
                throw new b3.e_2(0);
        }
    }
}
