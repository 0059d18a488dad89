/*
 * Wraps a one-argument action and a RecentEntry as a no-argument callback. All three switch
 * branches call action with item once, so every variant gives the same effect and the same return
 * value.
 */
package app.home;

import app.data.RecentEntry;

public final class ItemCallback implements kotlin.jvm.functions.Function0 {
    public final int variant;

    public final kotlin.jvm.functions.Function1 action;

    public final RecentEntry item;

    public ItemCallback(kotlin.jvm.functions.Function1 action, RecentEntry item, int variant) {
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
                    break;
                }
            case 1:
                {
                    this.action.invoke(this.item);
                    break;
                }
            default:
                {
                    this.action.invoke(this.item);
                    break;
                }
        }
        // The action's own return value is dropped; only this fixed value is returned.
        return ud.o_2.a;
    }
}
