package app.viewer4;

public final class HeaderContent implements zd.e_2 {
    public final TextLengthLimit header;
    public final boolean compact;

    public HeaderContent(TextLengthLimit header, boolean compact) {
        this.header = header;
        this.compact = compact;
    }

    @Override
    public final Object n(Object composerArg, Object changedArg) {
        f1.l0_2 composer = (f1.l0_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        // (changed & 3) != 2 is false only when bit 2 is set and bit 1 is clear; the counter is
        // then not drawn.
        if (composer.W(changed & 1, (changed & 3) != 2)) {
            ViewerComposablesKt.TextLimitCounter(this.header, this.compact, composer, 0);
        } else {
            composer.Z();
        }
        return kd.o_2.a;
    }
}
