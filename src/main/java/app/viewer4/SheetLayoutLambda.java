/*
 * Holds the arguments of a ViewerComposablesKt.labeledIcon call and runs it again with the
 * Composer given to invoke.
 */
package app.viewer4;

public final class SheetLayoutLambda implements kotlin.jvm.functions.Function2 {

    private final androidx.compose.ui.graphics.vector.ImageVector icon;

    private final String text;

    private final Boolean checked;

    private final androidx.compose.ui.Modifier modifier;

    private final float size;

    private final int style;

    private final kotlin.jvm.functions.Function0 onClick;

    private final int changedFlags;

    private final int defaultFlags;

    public SheetLayoutLambda(androidx.compose.ui.graphics.vector.ImageVector icon, String str, Boolean bool, androidx.compose.ui.Modifier modifier, float size, int style, kotlin.jvm.functions.Function0 onClick, int changedFlags, int defaultFlags) {
        this.icon = icon;
        this.text = str;
        this.checked = bool;
        this.modifier = modifier;
        this.size = size;
        this.style = style;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object obj2) {
        // A first argument that is not a Composer throws on the cast, and unboxing throws if the
        // second is null or not an Integer; its value is unused.
        androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
        ((Integer) obj2).intValue();
        // Sets the low bit of the stored changed flags and passes the result through f1.t_2.T;
        // defaultFlags goes unchanged.
        int flags = f1.t_2.T(changedFlags | 1);
        ViewerComposablesKt.labeledIcon(icon, this.text, checked, modifier, size, style, onClick, composer2, flags, defaultFlags);
        return kd.o_2.a;
    }
}
