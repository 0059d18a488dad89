package app.ui5;

public final class TextActionContent implements zd.e_2 {
    public final String label;
    public final boolean selected;
    public final boolean highlighted;
    public final zd.a_2 onClick;
    public final int changed;

    public TextActionContent(int changed, String label, zd.a_2 onClick, boolean selected, boolean highlighted) {
        this.label = label;
        this.selected = selected;
        this.highlighted = highlighted;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        f1.l0_2 composer = (f1.l0_2) obj;
        ((Number) obj2).intValue();
        // changed | 1 always sets the lowest bit. For example, 4 becomes 5 and 5 stays 5.
        ImageDialogs.FormatOption(f1.t_2.T(this.changed | 1), composer, this.label, this.onClick, this.selected, this.highlighted);
        return kd.o_2.a;
    }
}
