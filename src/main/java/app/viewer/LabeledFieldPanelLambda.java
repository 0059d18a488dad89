package app.viewer;

/**
 * Re-invokes FieldLayouts.LabeledField with the captured arguments.
 */
public final class LabeledFieldPanelLambda implements ke.e_2 {
    public final int mode;
    public final String title;
    public final String subtitle;
    public final ke.e_2 content;
    public final p1.f_2 trailingContent;
    public final int changedBits;

    public LabeledFieldPanelLambda(String title, String subtitle, ke.e_2 content, p1.f_2 trailingContent, int changedBits, int mode) {
        this.mode = mode;
        this.title = title;
        this.subtitle = subtitle;
        this.content = content;
        this.trailingContent = trailingContent;
        this.changedBits = changedBits;
    }

    @Override
    public final Object m(Object p1, Object p2) {
        // Both branches are identical. p1 must be an Integer, and bit 1 is forced on before
        // f1.r_2.T.
        switch (this.mode) {
            case 0: {
                f1.i0_2 composer = (f1.i0_2) p1;
                ((Integer) p2).getClass();
                int changed = f1.r_2.T(this.changedBits | 0x1);
                FieldLayouts.LabeledField(title, subtitle, content, trailingContent, composer, changed);
                break;
            }
            default: {
                f1.i0_2 composer = (f1.i0_2) p1;
                ((Integer) p2).getClass();
                int changed = f1.r_2.T(this.changedBits | 0x1);
                FieldLayouts.LabeledField(title, subtitle, content, trailingContent, composer, changed);
                break;
            }
        }
        return ud.o_2.a;
    }
}
