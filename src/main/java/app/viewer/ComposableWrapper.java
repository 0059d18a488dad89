/*
 * Stores the arguments for one of two composable calls. Kinds 0 and 1, set by the first
 * constructor, call JsonArrayParser.slotBa with an icon, a label, enabled and checked flags and a
 * click action. Kind 2, set by the second constructor, calls b1.ia_2.a.
 */
package app.viewer;

// Forwards its stored arguments to a composable when invoked.
public final class ComposableWrapper implements kotlin.jvm.functions.Function2 {
    public final int kind;
    /**
     * The fields are shared between kinds. content holds the ImageVector for kinds 0 and 1 but the
     * Function1 change handler for kind 2. label holds a String or a Modifier. onValueChange holds
     * the click Function0 or a b1.ga_2 value.
     */
    public final Object content;
    public final Object label;
    public final boolean enabled;
    public final boolean isChecked;
    public final Object onValueChange;
    public final int flags;

    public ComposableWrapper(androidx.compose.ui.graphics.vector.ImageVector content, String label, boolean enabled, boolean isChecked, kotlin.jvm.functions.Function0 onClick, int flags, int kind) {
        this.kind = kind;
        this.content = content;
        this.label = label;
        this.enabled = enabled;
        this.isChecked = isChecked;
        this.onValueChange = onClick;
        this.flags = flags;
    }

    public ComposableWrapper(boolean enabled, kotlin.jvm.functions.Function1 onChange, androidx.compose.ui.Modifier modifier, boolean isChecked, b1.ga_2 colors, int flags) {
        this.kind = 2;
        this.enabled = enabled;
        this.content = onChange;
        this.label = modifier;
        this.isChecked = isChecked;
        this.onValueChange = colors;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                JsonArrayParser.slotBa((androidx.compose.ui.graphics.vector.ImageVector) this.content, (String) this.label, this.enabled, this.isChecked, (kotlin.jvm.functions.Function0) this.onValueChange, (androidx.compose.runtime.Composer) p1, f1.r_2.T(this.flags | 1));
                break;
            case 1:
                JsonArrayParser.slotBa((androidx.compose.ui.graphics.vector.ImageVector) this.content, (String) this.label, this.enabled, this.isChecked, (kotlin.jvm.functions.Function0) this.onValueChange, (androidx.compose.runtime.Composer) p1, f1.r_2.T(this.flags | 1));
                break;
            default:
                b1.ia_2.a(this.enabled, (kotlin.jvm.functions.Function1) this.content, (androidx.compose.ui.Modifier) this.label, this.isChecked, (b1.ga_2) this.onValueChange, (androidx.compose.runtime.Composer) p1, f1.r_2.T(this.flags | 1));
                break;
        }
        return ud.o_2.a;
    }
}
