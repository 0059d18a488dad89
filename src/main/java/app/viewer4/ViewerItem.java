/*
 * Composable wrapper that forwards its stored settings to EditorDialogs.TextRow, so a fixed text
 * row can be passed where a two-argument composable lambda is expected.
 */
package app.viewer4;

public final class ViewerItem implements kotlin.jvm.functions.Function2 {
    public final int style;
    public final androidx.compose.ui.text.AnnotatedString textStyle;
    public final int alignment;
    public final boolean enabled;
    public final androidx.compose.foundation.ScrollState colors;
    public final float alpha;
    public final int minLines;
    public final int maxLines;
    public final boolean singleLine;
    public final boolean readOnly;
    public final boolean wrap;
    public final boolean selected;
    public final kotlin.jvm.functions.Function0 onClick;
    public final String label;
    public final int width;
    public final int height;
    public final int padding;

    /**
     * Arguments map to fields by position: i5 becomes width, i7 becomes height and i8 becomes
     * padding.
     */
    public ViewerItem(int i, androidx.compose.ui.text.AnnotatedString annotatedString, int i2, boolean z, androidx.compose.foundation.ScrollState flingBehavior, float f, int i3, int i4, boolean z2, boolean z3, boolean z4, boolean z5, kotlin.jvm.functions.Function0 noArgFunction, String str, int i5, int i6, int i7, int i8) {
        this.style = i;
        this.textStyle = annotatedString;
        this.alignment = i2;
        this.enabled = z;
        this.colors = flingBehavior;
        this.alpha = f;
        this.minLines = i3;
        this.maxLines = i4;
        this.singleLine = z2;
        this.readOnly = z3;
        this.wrap = z4;
        this.selected = z5;
        this.onClick = noArgFunction;
        this.label = str;
        this.width = i5;
        this.height = i7;
        this.padding = i8;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // The caller's changed flags are cast to Integer but otherwise unused; TextRow instead
        // receives values computed by f1.t_2.T from the constant 1 and from height.
        int changed = f1.t_2.T(1);
        int height2 = f1.t_2.T(this.height);
        // height is passed only in that derived form, while padding goes through unchanged as the
        // last argument.
        EditorDialogs.TextRow(this.style, this.textStyle, this.alignment, this.enabled, this.colors, this.alpha, this.minLines, this.maxLines, this.singleLine, this.readOnly, this.wrap, this.selected, this.onClick, this.label, this.width, composer, changed, height2, this.padding);
        return kd.o_2.a;
    }
}
