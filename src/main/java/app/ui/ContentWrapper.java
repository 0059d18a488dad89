/*
 * Function2 that replays a BlockCollector.render call with its captured arguments, taking only the
 * composer from each invocation.
 */
package app.ui;

public final class ContentWrapper implements kotlin.jvm.functions.Function2 {
    public final boolean enabled;
    public final kotlin.jvm.functions.Function0 onClick;
    public final kotlin.jvm.functions.Function2 icon;
    public final androidx.compose.ui.Modifier modifier;
    public final boolean expanded;
    public final kotlin.jvm.functions.Function2 label;
    public final androidx.compose.ui.graphics.Shape textStyle;
    public final ButtonShape shape;
    public final BottomBar colors;
    public final androidx.compose.foundation.BorderStroke interactionSource;
    /**
     * changedFlags and defaultFlags are the masks from the captured call; index is passed through
     * unchanged as the last render argument.
     */
    public final int changedFlags;
    public final int defaultFlags;
    public final int index;

    /**
     * All thirteen arguments are stored as given, with no checks here.
     */
    public ContentWrapper(boolean enabled, kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function2 icon, androidx.compose.ui.Modifier modifier, boolean expanded, kotlin.jvm.functions.Function2 label, androidx.compose.ui.graphics.Shape textStyle, ButtonShape shape, BottomBar colors, androidx.compose.foundation.BorderStroke interactionSource, int changedFlags, int defaultFlags, int index) {
        this.enabled = enabled;
        this.onClick = onClick;
        this.icon = icon;
        this.modifier = modifier;
        this.expanded = expanded;
        this.label = label;
        this.textStyle = textStyle;
        this.shape = shape;
        this.colors = colors;
        this.interactionSource = interactionSource;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // The int argument is unboxed only as a Number cast and is otherwise ignored; bit 0 is set
        // on changedFlags before it goes through f1.r_2.T, while defaultFlags goes through
        // f1.r_2.T as it is.
        BlockCollector.render(this.enabled, this.onClick, this.icon, this.modifier, this.expanded, this.label, this.textStyle, this.shape, this.colors, this.interactionSource, (androidx.compose.runtime.Composer) obj, f1.r_2.T(this.changedFlags | 1), f1.r_2.T(this.defaultFlags), this.index);
        return ud.o_2.a;
    }
}
