/*
 * Function2 that keeps the arguments of one MailComposables.styledText call and replays that call
 * with whichever Composer it is invoked with.
 */
package app.viewer;

public final class LayoutRowContent implements kotlin.jvm.functions.Function2 {
    public final String $text2;
    public final androidx.compose.ui.Modifier $modifier;
    public final androidx.compose.ui.text.TextStyle $baseStyle;
    public final long $color;
    public final int $isRtl2;
    public final int $changed;
    public final int $changed1;
    public final int $changed2;

    public LayoutRowContent(String str, androidx.compose.ui.Modifier modifier, androidx.compose.ui.text.TextStyle textStyle, long j, int i, int i2, int i3, int i4) {
        this.$text2 = str;
        this.$modifier = modifier;
        this.$baseStyle = textStyle;
        this.$color = j;
        this.$isRtl2 = i;
        this.$changed = i2;
        this.$changed1 = i3;
        this.$changed2 = i4;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // Only $changed1 is adjusted: it is ORed with 1 before being passed as the changed flags.
        // The other ints and the second invoke argument are forwarded unchanged or ignored.
        int changedFlags = f1.r_2.T(this.$changed1 | 1);
        // Argument order matters: $changed sits before the composer and $changed2 comes last,
        // matching the styledText parameter list.
        MailComposables.styledText(this.$text2, this.$modifier, this.$baseStyle, this.$color, this.$isRtl2, this.$changed, composer, changedFlags, this.$changed2);
        return ud.o_2.a;
    }
}
