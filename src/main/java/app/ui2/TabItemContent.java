package app.ui2;

import y.c2_2;

/**
 * Holds every argument of one ComponentsKt.Chip call and repeats that call unchanged when invoked
 * again.
 */
public final class TabItemContent implements ke.e_2 {
    public final String label;
    public final ke.a_2 onClick;
    public final v1.r_2 modifier;
    public final i2.f_2 shape;
    public final String contentDescription;
    public final boolean selected;
    public final Boolean checked;
    public final ke.e_2 icon;
    public final c2_2 colors;
    public final int changed;
    public final int changed1;
    public final int changed2;
    public final int defaultFlags;
    public TabItemContent(String str, ke.a_2 function0, v1.r_2 modifier, i2.f_2 iconSpec, String str2, boolean z, Boolean bool, ke.e_2 function2, c2_2 tabItemColors, int i, int i2, int i3, int i4) {
        this.label = str;
        this.onClick = function0;
        this.modifier = modifier;
        this.shape = iconSpec;
        this.contentDescription = str2;
        this.selected = z;
        this.checked = bool;
        this.icon = function2;
        this.colors = tabItemColors;
        this.changed = i;
        this.changed1 = i2;
        this.changed2 = i3;
        this.defaultFlags = i4;
    }
    @Override
    public final Object m(Object obj, Object obj2) {
        f1.i0_2 composer = (f1.i0_2) obj;
        ((Integer) obj2).getClass();
        // The low bit of changed1 is always set before T; changed2 goes through T unchanged, and
        // defaultFlags is passed as is.
        ComponentsKt.Chip(this.label, this.onClick, this.modifier, this.shape, this.contentDescription, this.selected, this.checked, this.icon, this.colors, this.changed, composer, f1.r_2.T(this.changed1 | 1), f1.r_2.T(this.changed2), this.defaultFlags);
        return ud.o_2.a;
    }
}
