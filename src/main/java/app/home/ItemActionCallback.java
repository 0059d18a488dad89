/*
 * Binds a one-argument action to a RecentEntry so it can be passed where a no-argument callback is
 * expected. Each of the six branches in invoke, default included, makes the same single call with
 * item. Any variant value, including negative values or values above 4, therefore behaves the
 * same, and the action's own result is discarded.
 */
package app.home;

import app.data.RecentEntry;

public final class ItemActionCallback implements kotlin.jvm.functions.Function0 {
    public final int variant;

    public final kotlin.jvm.functions.Function1 action;

    /**
     * Captured at construction, so every call passes this same reference.
     */
    public final RecentEntry item;

    public ItemActionCallback(kotlin.jvm.functions.Function1 action, RecentEntry item, int variant) {
        this.variant = variant;
        this.action = action;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                {
                    this.action.invoke(this.item);
                    return ud.o_2.a;
                }
            case 1:
                {
                    this.action.invoke(this.item);
                    return ud.o_2.a;
                }
            case 2:
                {
                    this.action.invoke(this.item);
                    return ud.o_2.a;
                }
            case 3:
                {
                    this.action.invoke(this.item);
                    return ud.o_2.a;
                }
            case 4:
                {
                    this.action.invoke(this.item);
                    return ud.o_2.a;
                }
            default:
                {
                    this.action.invoke(this.item);
                    return ud.o_2.a;
                }
        }
    }
}
