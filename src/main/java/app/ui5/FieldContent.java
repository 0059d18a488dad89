/*
 * Composable lambda of arity two that forwards the nine values captured at construction, in the
 * same order, to HomeScreenKt.CollapsibleSection and returns kd.o_2.a.
 */
package app.ui5;

// Composable content lambda that forwards its captured arguments to the section.
public final class FieldContent implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function1 supportingText;
    public final float cornerRadius;
    public final kotlin.jvm.functions.Function1 trailingIcon;
    public final String label;
    public final kotlin.jvm.functions.Function1 placeholder;
    public final SortOrder shape;
    public final kotlin.jvm.functions.Function1 valueState;
    public final boolean enabled;
    public final FileFilter colors;

    public FieldContent(boolean enabled,
                 kotlin.jvm.functions.Function1 valueState,
                 String label,
                 kotlin.jvm.functions.Function1 placeholder,
                 FileFilter colors,
                 kotlin.jvm.functions.Function1 supportingText,
                 float cornerRadius,
                 SortOrder shape,
                 kotlin.jvm.functions.Function1 trailingIcon,
                 int kind) {
        this.supportingText = supportingText;
        this.cornerRadius = cornerRadius;
        this.trailingIcon = trailingIcon;
        this.label = label;
        this.placeholder = placeholder;
        this.shape = shape;
        this.valueState = valueState;
        this.enabled = enabled;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object composerObj, Object _params) {
                // The composer is the only incoming argument passed on to the section.
                final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                ((Integer) _params).getClass();
                // The last argument comes from the constant 1 instead of the caller's flags, so
                // CollapsibleSection receives the same value on every call whatever flags were
                // passed in.
                HomeScreenKt.CollapsibleSection(
                    enabled,
                    valueState,
                    label,
                    placeholder,
                    colors,
                    supportingText,
                    cornerRadius,
                    shape,
                    trailingIcon,
                    composer,
                    f1.t_2.T(1)
                );
                return kd.o_2.a;
    }
}
