package app.viewer4;

/**
 * Two-argument callable that calls PreviewTextEditor again with every captured argument, in
 * constructor order.
 */
public final class ViewerStateInvoker implements zd.e_2 {
    public final FileEncodingInfo state;
    public final String title;
    public final SelectionEpoch source;
    public final boolean editable;
    public final app.document3.CodeLanguage theme;
    public final app.document3.CodecOptions layout;
    public final String fontName;
    public final String fontStyle;
    public final String label;
    public final zd.a_2 onClick;
    public final zd.c_2 onChange;
    public final float scale;
    public final zd.c_2 onSelect;
    public final db.n_2 contentPadding;
    public final db.n_2 innerPadding;
    public final zd.a_2 onDismiss;
    public final zd.c_2 onValueChange;
    public final boolean enabled;
    public final zd.a_2 onLongPress;
    public final Integer count;
    public final zd.c_2 onPageChange;
    public final boolean visible;
    public final zd.c_2 onScroll;
    public final int $startX;
    public final int $startY;
    public final int $endX;
    public final int $endY;

    public ViewerStateInvoker(FileEncodingInfo state, String title, SelectionEpoch source, boolean editable,
            app.document3.CodeLanguage theme, app.document3.CodecOptions layout, String fontName, String fontStyle, String label,
            zd.a_2 onClick, zd.c_2 onChange, float scale, zd.c_2 onSelect, db.n_2 contentPadding,
            db.n_2 innerPadding, zd.a_2 onDismiss, zd.c_2 onValueChange, boolean enabled, zd.a_2 onLongPress,
            Integer count, zd.c_2 onPageChange, boolean visible, zd.c_2 onScroll, int startX, int startY, int endX,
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
        // The $-prefixed fields keep the trailing int arguments, in order, for the call in n.
        this.$startX = startX;
        this.$startY = startY;
        this.$endX = endX;
        this.$endY = endY;
    }

    @Override
    public final Object n(Object arg1, Object arg2) {
        // Only the first argument is used; it is passed through to the editor. arg2 is ignored.
        f1.l0_2 p0 = (f1.l0_2) arg1;
        // Only $startX has its low bit forced on before T, so 4 becomes 5 and 5 stays 5. $endY is
        // passed without going through T.
        int i = f1.t_2.T(this.$startX | 1);
        int i2 = f1.t_2.T(this.$startY);
        int i3 = f1.t_2.T(this.$endX);
        EditorDialogs.PreviewTextEditor(this.state, this.title, this.source, this.editable, this.theme, this.layout, this.fontName, this.fontStyle, this.label, this.onClick, this.onChange, this.scale, this.onSelect, this.contentPadding, this.innerPadding, this.onDismiss, this.onValueChange, this.enabled, this.onLongPress, this.count, this.onPageChange, this.visible, this.onScroll, p0, i, i2, i3, this.$endY);
        return kd.o_2.a;
    }
}
