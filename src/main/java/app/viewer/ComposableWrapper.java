package app.viewer;

// Forwards its stored arguments to a composable when invoked.
public final class ComposableWrapper implements ke.e_2 {
    public final int kind;
    public final Object content;
    public final Object label;
    public final boolean enabled;
    public final boolean isChecked;
    public final Object onValueChange;
    public final int flags;

    /**
     * Kinds 0 and 1 behave the same. Kind 2, from the second constructor, reuses the fields:
     * content holds onChange, label the modifier, and onValueChange the colors.
     */
    public ComposableWrapper(i2.f_2 content, String label, boolean enabled, boolean isChecked, ke.a_2 onClick, int flags, int kind) {
        this.kind = kind;
        this.content = content;
        this.label = label;
        this.enabled = enabled;
        this.isChecked = isChecked;
        this.onValueChange = onClick;
        this.flags = flags;
    }

    public ComposableWrapper(boolean enabled, ke.c_2 onChange, v1.r_2 modifier, boolean isChecked, b1.ga_2 colors, int flags) {
        this.kind = 2;
        this.enabled = enabled;
        this.content = onChange;
        this.label = modifier;
        this.isChecked = isChecked;
        this.onValueChange = colors;
        this.flags = flags;
    }

    @Override
    public final Object m(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                // In every kind, bit 0 of the stored flags is set before the value goes through T.
                JsonArrayParser.slotBa((i2.f_2) this.content, (String) this.label, this.enabled, this.isChecked, (ke.a_2) this.onValueChange, (f1.i0_2) p1, f1.r_2.T(this.flags | 1));
                break;
            case 1:
                JsonArrayParser.slotBa((i2.f_2) this.content, (String) this.label, this.enabled, this.isChecked, (ke.a_2) this.onValueChange, (f1.i0_2) p1, f1.r_2.T(this.flags | 1));
                break;
            default:
                b1.ia_2.a(this.enabled, (ke.c_2) this.content, (v1.r_2) this.label, this.isChecked, (b1.ga_2) this.onValueChange, (f1.i0_2) p1, f1.r_2.T(this.flags | 1));
                break;
        }
        return ud.o_2.a;
    }
}
