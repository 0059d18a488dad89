package app.browse;

import java.util.List;

/**
 * Two-argument wrapper that calls BrowseScreenKt.k again with every captured list, callback and
 * the enabled flag. Both variants make the same call in the same argument order.
 */
public final class ListRenderAction implements ke.e_2 {
    public final List items;
    public final List secondaryItems;
    public final ke.c_2 onItemClick;
    public final ke.c_2 onItemLongClick;
    public final ke.a_2 onBack;
    public final ke.c_2 onSelect;
    public final ke.c_2 onAction;
    public final ke.a_2 onDone;
    public final boolean enabled;
    public final int variant;

    public ListRenderAction(List list, List list2, ke.c_2 onItemClick, ke.c_2 onItemLongClick, ke.a_2 onBack, ke.c_2 onSelect, ke.c_2 onAction, ke.a_2 onDone, boolean z, int i, int i2) {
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
    public final Object m(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                f1.i0_2 composer = (f1.i0_2) obj;
                ((Number) obj2).intValue();
                int changedFlags = f1.r_2.T(1);
                // items and secondaryItems are both plain Lists, so swapping them here would still
                // compile.
                BrowseScreenKt.k(this.items, this.secondaryItems, this.onItemClick, this.onItemLongClick, this.onBack, this.onSelect, this.onAction, this.onDone, this.enabled, composer, changedFlags);
                break;
            default:
                f1.i0_2 composer2 = (f1.i0_2) obj;
                ((Number) obj2).intValue();
                int changedFlags2 = f1.r_2.T(1);
                BrowseScreenKt.k(this.items, this.secondaryItems, this.onItemClick, this.onItemLongClick, this.onBack, this.onSelect, this.onAction, this.onDone, this.enabled, composer2, changedFlags2);
                break;
        }
        return ud.o_2.a;
    }
}
