/*
 * Function0 that calls setActive(false) on its ResourceBudget target when invoked, then returns
 * ud.o_2.a.
 */
package xlsx;

public final class ResetDisplayAction implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final ResourceBudget target;

    public ResetDisplayAction(ResourceBudget resourceBudget, int i) {
        this.variant = i;
        this.target = resourceBudget;
    }

    @Override
    public final Object invoke() {
        // Every variant value, 0 or otherwise, takes the same path.
        switch (this.variant) {
            case 0:
                this.target.setActive(false);
                break;
            default:
                this.target.setActive(false);
                break;
        }
        return ud.o_2.a;
    }
}
