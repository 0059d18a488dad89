/*
 * Wraps a one-argument callback and its OfficeNavigationItem as a no-argument function, so a
 * caller can run the action later without supplying the item.
 */
package app.viewer;

public final class ActionThunk implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final kotlin.jvm.functions.Function1 action;
    public final OfficeNavigationItem item;

    public ActionThunk(kotlin.jvm.functions.Function1 action, OfficeNavigationItem item, int variant) {
        this.variant = variant;
        this.action = action;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        // Every variant value, including any outside 0 and 1, takes the same path: invoke action
        // with item, then return ud.o_2.a.
        switch (variant) {
            case 0:
                action.invoke(item);
                return ud.o_2.a;
            case 1:
                action.invoke(item);
                return ud.o_2.a;
            default:
                action.invoke(item);
                return ud.o_2.a;
        }
    }
}
