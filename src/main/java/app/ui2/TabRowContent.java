/*
 * Keeps the thirteen values of one RibbonTabs call so that invoke can hand them back to
 * ComponentsKt.RibbonTabs together with the Composer it receives, placing the Composer just before
 * the two trailing integer masks.
 */
package app.ui2;

import java.util.List;

/**
 * Holds every argument of one ComponentsKt.RibbonTabs call and repeats that call unchanged when
 * invoked again.
 */
public final class TabRowContent implements kotlin.jvm.functions.Function2 {
    public final List tabs;
    public final Object selectedTab;
    public final kotlin.jvm.functions.Function1 onTabChange;
    public final kotlin.jvm.functions.Function1 onDismiss;
    public final androidx.compose.ui.Modifier modifier;
    public final kotlin.jvm.functions.Function1 onItemClick;
    public final kotlin.jvm.functions.Function1 onItemLongClick;
    public final boolean enabled;
    public final Boolean highlighted;
    public final kotlin.jvm.functions.Function1 content;
    public final kotlin.jvm.functions.Function3 footer;
    /**
     * Converted by f1.r_2.T with bit 0 forced on before each call; changedBits, in contrast, is
     * passed as stored.
     */
    public final int flags;
    public final int changedBits;
    public TabRowContent(List list, Object obj, kotlin.jvm.functions.Function1 function1, kotlin.jvm.functions.Function1 function12, androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1 function13, kotlin.jvm.functions.Function1 function14, boolean z, Boolean bool, kotlin.jvm.functions.Function1 function15, kotlin.jvm.functions.Function3 function3, int i, int i2) {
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
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // flags | 1 turns 4 into 5 and leaves 5 unchanged, so every call sees bit 0 set regardless
        // of the stored value.
        ComponentsKt.RibbonTabs(this.tabs, this.selectedTab, this.onTabChange, this.onDismiss, this.modifier, this.onItemClick, this.onItemLongClick, this.enabled, this.highlighted, this.content, this.footer, composer, f1.r_2.T(this.flags | 1), this.changedBits);
        return ud.o_2.a;
    }
}
