package app.ui2;

import java.util.List;

/**
 * Holds every argument of one ComponentsKt.TabRow call and repeats that call unchanged when
 * invoked again.
 */
public final class TabRowContent implements ke.e_2 {
    public final List tabs;
    public final Object selectedTab;
    public final ke.c_2 onTabChange;
    public final ke.c_2 onDismiss;
    public final v1.r_2 modifier;
    public final ke.c_2 onItemClick;
    public final ke.c_2 onItemLongClick;
    public final boolean enabled;
    public final Boolean highlighted;
    public final ke.c_2 content;
    public final ke.f_2 footer;
    public final int flags;
    public final int changedBits;
    public TabRowContent(List list, Object obj, ke.c_2 function1, ke.c_2 function12, v1.r_2 modifier, ke.c_2 function13, ke.c_2 function14, boolean z, Boolean bool, ke.c_2 function15, ke.f_2 function3, int i, int i2) {
        this.tabs = list;
        this.selectedTab = obj;
        this.onTabChange = function1;
        this.onDismiss = function12;
        this.modifier = modifier;
        this.onItemClick = function13;
        this.onItemLongClick = function14;
        this.enabled = z;
        this.highlighted = bool;
        this.content = function15;
        this.footer = function3;
        this.flags = i;
        this.changedBits = i2;
    }
    @Override
    public final Object m(Object obj, Object obj2) {
        f1.i0_2 composer = (f1.i0_2) obj;
        ((Integer) obj2).getClass();
        // The low bit of flags is always set before passing through T. changedBits is passed as
        // is, and the Integer argument is only cast.
        ComponentsKt.TabRow(this.tabs, this.selectedTab, this.onTabChange, this.onDismiss, this.modifier, this.onItemClick, this.onItemLongClick, this.enabled, this.highlighted, this.content, this.footer, composer, f1.r_2.T(this.flags | 1), this.changedBits);
        return ud.o_2.a;
    }
}
