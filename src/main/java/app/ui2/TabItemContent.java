/*
 * Stores the thirteen values of one RibbonButton call. invoke receives a Composer and an Integer
 * and calls ComponentsKt.RibbonButton with the stored values, inserting the Composer between
 * changed and the two bit masks.
 */
package app.ui2;

import androidx.compose.foundation.layout.PaddingValues;

/**
 * Holds every argument of one ComponentsKt.RibbonButton call and repeats that call unchanged when invoked
 * again.
 */
public final class TabItemContent implements kotlin.jvm.functions.Function2 {
    public final String label;
    public final kotlin.jvm.functions.Function0 onClick;
    public final androidx.compose.ui.Modifier modifier;
    public final androidx.compose.ui.graphics.vector.ImageVector shape;
    public final String contentDescription;
    public final boolean selected;
    public final Boolean checked;
    public final kotlin.jvm.functions.Function2 icon;
    public final androidx.compose.foundation.layout.PaddingValues colors;
    /**
     * changed goes to RibbonButton as an ordinary argument ahead of the composer, whereas changed1
     * and changed2 are each passed through f1.r_2.T after it.
     */
    public final int changed;
    public final int changed1;
    public final int changed2;
    public final int defaultFlags;
    public TabItemContent(String str, kotlin.jvm.functions.Function0 function0, androidx.compose.ui.Modifier modifier, androidx.compose.ui.graphics.vector.ImageVector iconSpec, String str2, boolean z, Boolean bool, kotlin.jvm.functions.Function2 function2, androidx.compose.foundation.layout.PaddingValues tabItemColors, int i, int i2, int i3, int i4) {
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
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // changed1 has bit 0 forced on before conversion, so a stored 6 is converted as 7 and a
        // stored 7 stays 7. changed2 and defaultFlags are passed as stored.
        ComponentsKt.RibbonButton(this.label, this.onClick, this.modifier, this.shape, this.contentDescription, this.selected, this.checked, this.icon, this.colors, this.changed, composer, f1.r_2.T(this.changed1 | 1), f1.r_2.T(this.changed2), this.defaultFlags);
        return ud.o_2.a;
    }
}
