/*
 * Stores every argument that EditorDialogs.PreviewTextEditor needs, so that the call can be made
 * later as a two-argument function. When invoke runs, its first argument is cast to a Compose
 * Composer and the second is ignored. The stored values are forwarded in constructor order,
 * followed by the Composer and then four ints. The first three of those ints are each passed
 * through f1.t_2.T before the call, and the last is passed unchanged.
 */
package app.viewer4;

public final class ViewerStateInvoker implements kotlin.jvm.functions.Function2 {
    public final FileEncodingInfo state;
    public final String title;
    public final SelectionEpoch source;
    public final boolean editable;
    public final app.document3.CodeLanguage theme;
    public final app.document3.CodecOptions layout;
    public final String fontName;
    public final String fontStyle;
    public final String label;
    public final kotlin.jvm.functions.Function0 onClick;
    public final kotlin.jvm.functions.Function1 onChange;
    public final float scale;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final db.n_2 contentPadding;
    public final db.n_2 innerPadding;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final kotlin.jvm.functions.Function1 onValueChange;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function0 onLongPress;
    public final Integer count;
    public final kotlin.jvm.functions.Function1 onPageChange;
    public final boolean visible;
    public final kotlin.jvm.functions.Function1 onScroll;
    /**
     * These four ints are not shown to the editor as coordinates; they are only the trailing int
     * arguments of the PreviewTextEditor call.
     */
    public final int $startX;
    public final int $startY;
    public final int $endX;
    public final int $endY;

    public ViewerStateInvoker(FileEncodingInfo state, String title, SelectionEpoch source, boolean editable,
            app.document3.CodeLanguage theme, app.document3.CodecOptions layout, String fontName, String fontStyle, String label,
            kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function1 onChange, float scale, kotlin.jvm.functions.Function1 onSelect, db.n_2 contentPadding,
            db.n_2 innerPadding, kotlin.jvm.functions.Function0 onDismiss, kotlin.jvm.functions.Function1 onValueChange, boolean enabled, kotlin.jvm.functions.Function0 onLongPress,
            Integer count, kotlin.jvm.functions.Function1 onPageChange, boolean visible, kotlin.jvm.functions.Function1 onScroll, int startX, int startY, int endX,
            int endY) {
        this.state = state;
        this.title = title;
        this.source = source;
        this.editable = editable;
        this.theme = theme;
        this.layout = layout;
        this.fontName = fontName;
        this.fontStyle = fontStyle;
        this.label = label;
        this.onClick = onClick;
        this.onChange = onChange;
        this.scale = scale;
        this.onSelect = onSelect;
        this.contentPadding = contentPadding;
        this.innerPadding = innerPadding;
        this.onDismiss = onDismiss;
        this.onValueChange = onValueChange;
        this.enabled = enabled;
        this.onLongPress = onLongPress;
        this.count = count;
        this.onPageChange = onPageChange;
        this.visible = visible;
        this.onScroll = onScroll;
        this.$startX = startX;
        this.$startY = startY;
        this.$endX = endX;
        this.$endY = endY;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        androidx.compose.runtime.Composer p0 = (androidx.compose.runtime.Composer) arg1;
        // The lowest bit of $startX is set before it passes through f1.t_2.T, while $startY and
        // $endX pass through unchanged, so only the first value is altered on each call.
        int i = f1.t_2.T(this.$startX | 1);
        int i2 = f1.t_2.T(this.$startY);
        int i3 = f1.t_2.T(this.$endX);
        // $endY is the only one of the four ints handed over without passing through f1.t_2.T.
        EditorDialogs.PreviewTextEditor(this.state, this.title, this.source, this.editable, this.theme, this.layout, this.fontName, this.fontStyle, this.label, this.onClick, this.onChange, this.scale, this.onSelect, this.contentPadding, this.innerPadding, this.onDismiss, this.onValueChange, this.enabled, this.onLongPress, this.count, this.onPageChange, this.visible, this.onScroll, p0, i, i2, i3, this.$endY);
        return kd.o_2.a;
    }
}
