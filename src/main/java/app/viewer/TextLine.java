/*
 * Compose content lambda that draws the stored text with the stored font family, padding 12 and a
 * text style field consumed from the composer. Both modes run the same code, so the mode only
 * changes which branch executes, not what is drawn.
 */
package app.viewer;

public final class TextLine implements kotlin.jvm.functions.Function2 {
    public final int mode;
    public final String text;
    public final androidx.compose.ui.text.font.FontFamily style;

    public TextLine(String str, androidx.compose.ui.text.font.FontFamily fontFamily, int i) {
        this.mode = i;
        this.text = str;
        this.style = fontFamily;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int intValue = ((Number) obj2).intValue();
                int i = intValue & 3;
                // When the low two flag bits equal 2 and shouldExecute refuses, the group is
                // skipped and the earlier text stays.
                if (composer.shouldExecute(i != 2, intValue & 1)) {
                    androidx.compose.ui.Modifier padded = y.a2_2.w(v1.o_2.g, 12);
                    androidx.compose.ui.text.TextStyle textStyle = ((b1.oc_2) composer.consume(b1.pc_2.a)).m;
                    // The font family goes in separately from the consumed style, next to the
                    // padded modifier.
                    zc.x_2.b(this.text, padded, 0L, 0L, null, null, this.style, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 48, 0, 65468);
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                int i2 = intValue2 & 3;
                if (composer2.shouldExecute(i2 != 2, intValue2 & 1)) {
                    androidx.compose.ui.Modifier padded2 = y.a2_2.w(v1.o_2.g, 12);
                    androidx.compose.ui.text.TextStyle textStyle2 = ((b1.oc_2) composer2.consume(b1.pc_2.a)).m;
                    zc.x_2.b(this.text, padded2, 0L, 0L, null, null, this.style, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle2, composer2, 48, 0, 65468);
                } else {
                    composer2.skipToGroupEnd();
                }
                return ud.o_2.a;
        }
    }
}
