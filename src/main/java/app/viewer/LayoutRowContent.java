package app.viewer;

/**
 * Re-invokes styledText with the captured arguments. Every field is forwarded unchanged except
 * $changed1.
 */
public final class LayoutRowContent implements ke.e_2 {
    public final String $text2;
    public final v1.r_2 $modifier;
    public final g3.p0_2 $baseStyle;
    public final long $color;
    public final int $isRtl2;
    public final int $changed;
    public final int $changed1;
    public final int $changed2;

    public LayoutRowContent(String str, v1.r_2 modifier, g3.p0_2 textStyle, long j, int i, int i2, int i3, int i4) {
        this.$text2 = str;
        this.$modifier = modifier;
        this.$baseStyle = textStyle;
        this.$color = j;
        this.$isRtl2 = i;
        this.$changed = i2;
        this.$changed1 = i3;
        this.$changed2 = i4;
    }

    @Override // ke.e_2
    public final Object m(Object obj, Object obj2) {
        f1.i0_2 composer = (f1.i0_2) obj;
        // Bit 0 is forced on in $changed1 before it goes through T. $changed and $changed2 are
        // passed as they are.
        int changedFlags = f1.r_2.T(this.$changed1 | 1);
        MailComposables.styledText(this.$text2, this.$modifier, this.$baseStyle, this.$color, this.$isRtl2, this.$changed, composer, changedFlags, this.$changed2);
        return ud.o_2.a;
    }
}
