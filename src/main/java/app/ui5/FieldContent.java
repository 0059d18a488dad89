package app.ui5;

// Composable content lambda that forwards its captured arguments to the section.
public final class FieldContent implements zd.e_2 {
    public final zd.c_2 supportingText;
    public final float cornerRadius;
    public final zd.c_2 trailingIcon;
    public final String label;
    public final zd.c_2 placeholder;
    public final SortOrder shape;
    public final zd.c_2 valueState;
    public final boolean enabled;
    public final FileFilter colors;

    public FieldContent(boolean enabled,
                 zd.c_2 valueState,
                 String label,
                 zd.c_2 placeholder,
                 FileFilter colors,
                 zd.c_2 supportingText,
                 float cornerRadius,
                 SortOrder shape,
                 zd.c_2 trailingIcon,
                 int kind) {
        // CollapsibleSection takes these values in constructor order, which differs from the field
        // order here. Several are zd.c_2, so a swap would still compile.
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
    public final Object n(Object composerObj, Object _params) {
                // _params is otherwise unused. The cast throws if it is not an Integer, and
                // getClass() throws a NullPointerException if it is null.
                final f1.l0_2 composer = (f1.l0_2) composerObj;
                ((Integer) _params).getClass();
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
