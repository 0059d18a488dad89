/*
 * Adapts a two-argument Compose callback that receives a Composer and an int into a fresh call to
 * BrowseScreenKt.RootPicker, using ten values captured at construction. invoke casts the first
 * argument to Composer and reads the second as a Number. It then passes the captured lists, the
 * six callbacks, the enabled flag, the composer and a flags value to RootPicker. It returns a
 * fixed value.
 */
package app.browse;

import java.util.List;

/**
 * Two-argument wrapper that calls BrowseScreenKt.RootPicker again with every captured list, callback and
 * the enabled flag. Both variants make the same call in the same argument order.
 */
public final class ListRenderAction implements kotlin.jvm.functions.Function2 {
    public final List items;
    public final List secondaryItems;
    public final kotlin.jvm.functions.Function1 onItemClick;
    public final kotlin.jvm.functions.Function1 onItemLongClick;
    public final kotlin.jvm.functions.Function0 onBack;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final kotlin.jvm.functions.Function1 onAction;
    public final kotlin.jvm.functions.Function0 onDone;
    public final boolean enabled;
    /**
     * Chooses the branch in invoke: 0 takes the first case and any other value falls to the
     * default case, which does the same work.
     */
    public final int variant;

    /**
     * Each stored argument is later passed to RootPicker in this same order; i2 is kept as
     * variant.
     */
    public ListRenderAction(List list, List list2, kotlin.jvm.functions.Function1 onItemClick, kotlin.jvm.functions.Function1 onItemLongClick, kotlin.jvm.functions.Function0 onBack, kotlin.jvm.functions.Function1 onSelect, kotlin.jvm.functions.Function1 onAction, kotlin.jvm.functions.Function0 onDone, boolean z, int i, int i2) {
        this.variant = i2;
        this.items = list;
        this.secondaryItems = list2;
        this.onItemClick = onItemClick;
        this.onItemLongClick = onItemLongClick;
        this.onBack = onBack;
        this.onSelect = onSelect;
        this.onAction = onAction;
        this.onDone = onDone;
        this.enabled = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                // The flags come from the constant argument 1, not from the incoming int, so they
                // are the same on every call.
                int changedFlags = f1.r_2.T(1);
                BrowseScreenKt.RootPicker(this.items, this.secondaryItems, this.onItemClick, this.onItemLongClick, this.onBack, this.onSelect, this.onAction, this.onDone, this.enabled, composer, changedFlags);
                break;
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                int changedFlags2 = f1.r_2.T(1);
                BrowseScreenKt.RootPicker(this.items, this.secondaryItems, this.onItemClick, this.onItemLongClick, this.onBack, this.onSelect, this.onAction, this.onDone, this.enabled, composer2, changedFlags2);
                break;
        }
        // Both branches end here, so the return value is the same whichever variant ran.
        return ud.o_2.a;
    }
}
