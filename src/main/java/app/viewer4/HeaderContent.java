/*
 * Composable content lambda that draws ViewerComposablesKt.TextLimitCounter for the captured
 * TextLengthLimit and compact flag, or skips its group when the composer reports no work.
 */
package app.viewer4;

public final class HeaderContent implements kotlin.jvm.functions.Function2 {
    public final TextLengthLimit header;
    public final boolean compact;

    public HeaderContent(TextLengthLimit header, boolean compact) {
        this.header = header;
        this.compact = compact;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // With changed equal to 2, (2 & 3) == 2, so false is passed and the composer may skip the
        // body.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            ViewerComposablesKt.TextLimitCounter(this.header, this.compact, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return kd.o_2.a;
    }
}
