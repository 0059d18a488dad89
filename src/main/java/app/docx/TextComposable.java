/*
 * Two-argument composable lambda that shows stored text with a stored style through one of two
 * text calls, chosen by kind.
 */
package app.docx;

public final class TextComposable implements kotlin.jvm.functions.Function2 {
    public TextComposable(String str, androidx.compose.ui.text.TextStyle textStyle, int i) {
        this.kind = i;
        this.text = str;
        this.style = textStyle;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        kotlin.Unit unit = kd.o_2.a;
        switch (i) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int changed = (Integer) obj2;
                // Mask 3 covers the skip bits: changed 2 means unchanged with bit 1 clear, so
                // shouldExecute gets false and may skip, while changed 0 or 3 makes it run.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    h0.e1_2.b(this.text, null, this.style, null, 0, false, 0, 0, null, composer, 0, 1018);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                int changed2 = (Integer) obj2;
                if (composer2.shouldExecute((changed2 & 3) != 2, changed2 & 1)) {
                    // Kind 1, like any value other than 0, builds a modifier from v1.o_2.h and
                    // passes it along with the text and style.
                    androidx.compose.ui.Modifier modifier = y.x1_2.A(y.n2_2.e(v1.o_2.h, 1.0F), 0.0F, 4, 0.0F, 0.0F, 13);
                    sc.x_2.a(this.text, modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, this.style, composer2, 48, 0, 65532);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * 0 selects the first text call; every other value selects the modifier branch.
     */
    public final int kind;

    public final String text;

    public final androidx.compose.ui.text.TextStyle style;
}
