/*
 * Holds one no-argument function and a kind, and each composer call to n runs the branch for that
 * kind. Most kinds pass the function to ce.b_2.j together with a fixed content lambda that differs
 * per kind. Kind 18 instead calls the function for a title string and draws it with a style and
 * color read from the composer, and kind 19 hands the function to FastScrollKt.FastScrollBubble.
 * For every kind except 19, the int passed as stability decides whether content is emitted or
 * composer.Z() is called.
 */
package app.viewer4;

public final class PreviewComposable implements kotlin.jvm.functions.Function2 {
    /**
     * Only kind 18 calls this function directly, and its result must then be a String or the cast
     * throws ClassCastException. Every other kind passes it on unchanged.
     */
    public final kotlin.jvm.functions.Function0 $contentDescription;
    /**
     * Selects the branch in n. Any value outside 0 to 19, including negatives, falls to the
     * default branch.
     */
    public final int kind;

    /**
     * Always produces kind 19, whatever n is.
     */
    public PreviewComposable(int n, kotlin.jvm.functions.Function0 contentDescription) {
        this.kind = 19;
        this.$contentDescription = contentDescription;
    }

    /**
     * kind comes straight from i, so passing 19 here also selects the fast-scroll branch.
     */
    public PreviewComposable(kotlin.jvm.functions.Function0 noArgFunction, int i, byte b) {
        this.kind = i;
        this.$contentDescription = noArgFunction;
    }

    @Override
    public final Object invoke(Object compositionLocal, Object stability) {
        // Kinds 0 to 17 and the default share one shape and differ only in the seventh argument
        // given to ce.b_2.j. A new variant of that shape therefore needs just a new case with its
        // own lambda.
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.Composer $composer_ = (androidx.compose.runtime.Composer) compositionLocal;
                int $changed = (Integer) stability;
                // W receives bit 1 of the value and whether its low two bits differ from 2. For
                // example, 2 gives W(0, false), 3 gives W(1, true) and 0 gives W(0, true).
                if ($composer_.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                    ce.b_2.j(this.$contentDescription, null, false, null, null, null, BookReaderKt.listIndent, $composer_, 805306368, 510);
                } else {
                    $composer_.skipToGroupEnd();
                }
                // Every branch returns kd.o_2.a, so the caller gets the same value whether or not
                // content was emitted.
                return kd.o_2.a;
            case 1:
                androidx.compose.runtime.Composer $composer_2 = (androidx.compose.runtime.Composer) compositionLocal;
                int $changed2 = (Integer) stability;
                if ($composer_2.shouldExecute(($changed2 & 3) != 2, $changed2 & 1)) {
                    ce.b_2.j(this.$contentDescription, null, false, null, null, null, ComposeActions.cachedLambdaAK, $composer_2, 805306368, 510);
                } else {
                    $composer_2.skipToGroupEnd();
                }
                return kd.o_2.a;
            case 2:
                androidx.compose.runtime.Composer $composer_3 = (androidx.compose.runtime.Composer) compositionLocal;
                int $changed3 = (Integer) stability;
                // Cases 2 to 15 use PreviewUtils lambdas whose numbers do not follow the case
                // order. For example, case 3 uses composableLambda96 and case 4 uses
                // composableLambda91.
                if ($composer_3.shouldExecute(($changed3 & 3) != 2, $changed3 & 1)) {
                    ce.b_2.j(this.$contentDescription, null, false, null, null, null, PreviewUtils.composableLambda95, $composer_3, 805306368, 510);
                } else {
                    $composer_3.skipToGroupEnd();
                }
                return kd.o_2.a;
            case 3:
                androidx.compose.runtime.Composer $composer_4 = (androidx.compose.runtime.Composer) compositionLocal;
                int $changed4 = (Integer) stability;
                if ($composer_4.shouldExecute(($changed4 & 3) != 2, $changed4 & 1)) {
                    ce.b_2.j(this.$contentDescription, null, false, null, null, null, PreviewUtils.composableLambda96, $composer_4, 805306368, 510);
                } else {
                    $composer_4.skipToGroupEnd();
                }
                return kd.o_2.a;
            case 4:
                androidx.compose.runtime.Composer $composer_5 = (androidx.compose.runtime.Composer) compositionLocal;
                int $changed5 = (Integer) stability;
                if ($composer_5.shouldExecute(($changed5 & 3) != 2, $changed5 & 1)) {
                    ce.b_2.j(this.$contentDescription, null, false, null, null, null, PreviewUtils.composableLambda91, $composer_5, 805306368, 510);
                } else {
                    $composer_5.skipToGroupEnd();
                }
                return kd.o_2.a;
            case 5:
                androidx.compose.runtime.Composer $composer_6 = (androidx.compose.runtime.Composer) compositionLocal;
                int $changed6 = (Integer) stability;
                if ($composer_6.shouldExecute(($changed6 & 3) != 2, $changed6 & 1)) {
                    ce.b_2.j(this.$contentDescription, null, false, null, null, null, PreviewUtils.composableLambda129, $composer_6, 805306368, 510);
                } else {
                    $composer_6.skipToGroupEnd();
                }
                return kd.o_2.a;
            case 6:
                androidx.compose.runtime.Composer $composer_7 = (androidx.compose.runtime.Composer) compositionLocal;
                int $changed7 = (Integer) stability;
                if ($composer_7.shouldExecute(($changed7 & 3) != 2, $changed7 & 1)) {
                    ce.b_2.j(this.$contentDescription, null, false, null, null, null, PreviewUtils.composableLambda152, $composer_7, 805306368, 510);
                } else {
                    $composer_7.skipToGroupEnd();
                }
                return kd.o_2.a;
            case 7:
                androidx.compose.runtime.Composer $composer_8 = (androidx.compose.runtime.Composer) compositionLocal;
                int $changed8 = (Integer) stability;
                if ($composer_8.shouldExecute(($changed8 & 3) != 2, $changed8 & 1)) {
                    ce.b_2.j(this.$contentDescription, null, false, null, null, null, PreviewUtils.composableLambda130, $composer_8, 805306368, 510);
                } else {
                    $composer_8.skipToGroupEnd();
                }
                return kd.o_2.a;
            case 8:
                androidx.compose.runtime.Composer $composer_9 = (androidx.compose.runtime.Composer) compositionLocal;
                int $changed9 = (Integer) stability;
                if ($composer_9.shouldExecute(($changed9 & 3) != 2, $changed9 & 1)) {
                    ce.b_2.j(this.$contentDescription, null, false, null, null, null, PreviewUtils.composableLambda144, $composer_9, 805306368, 510);
                } else {
                    $composer_9.skipToGroupEnd();
                }
                return kd.o_2.a;
            case 9:
                androidx.compose.runtime.Composer $composer_10 = (androidx.compose.runtime.Composer) compositionLocal;
                int $changed10 = (Integer) stability;
                if ($composer_10.shouldExecute(($changed10 & 3) != 2, $changed10 & 1)) {
                    ce.b_2.j(this.$contentDescription, null, false, null, null, null, PreviewUtils.composableLambda148, $composer_10, 805306368, 510);
                } else {
                    $composer_10.skipToGroupEnd();
                }
                return kd.o_2.a;
            case 10:
                androidx.compose.runtime.Composer $composer_11 = (androidx.compose.runtime.Composer) compositionLocal;
                int $changed11 = (Integer) stability;
                if ($composer_11.shouldExecute(($changed11 & 3) != 2, $changed11 & 1)) {
                    ce.b_2.j(this.$contentDescription, null, false, null, null, null, PreviewUtils.composableLambda154, $composer_11, 805306368, 510);
                } else {
                    $composer_11.skipToGroupEnd();
                }
                return kd.o_2.a;
            case 11:
                androidx.compose.runtime.Composer $composer_12 = (androidx.compose.runtime.Composer) compositionLocal;
                int $changed12 = (Integer) stability;
                if ($composer_12.shouldExecute(($changed12 & 3) != 2, $changed12 & 1)) {
                    ce.b_2.j(this.$contentDescription, null, false, null, null, null, PreviewUtils.composableLambda169, $composer_12, 805306368, 510);
                } else {
                    $composer_12.skipToGroupEnd();
                }
                return kd.o_2.a;
            case 12:
                androidx.compose.runtime.Composer $composer_13 = (androidx.compose.runtime.Composer) compositionLocal;
                int $changed13 = (Integer) stability;
                if ($composer_13.shouldExecute(($changed13 & 3) != 2, $changed13 & 1)) {
                    ce.b_2.j(this.$contentDescription, null, false, null, null, null, PreviewUtils.composableLambda196, $composer_13, 805306368, 510);
                } else {
                    $composer_13.skipToGroupEnd();
                }
                return kd.o_2.a;
            case 13:
                androidx.compose.runtime.Composer $composer_14 = (androidx.compose.runtime.Composer) compositionLocal;
                int $changed14 = (Integer) stability;
                if ($composer_14.shouldExecute(($changed14 & 3) != 2, $changed14 & 1)) {
                    ce.b_2.j(this.$contentDescription, null, false, null, null, null, PreviewUtils.composableLambda199, $composer_14, 805306368, 510);
                } else {
                    $composer_14.skipToGroupEnd();
                }
                return kd.o_2.a;
            case 14:
                androidx.compose.runtime.Composer $composer_15 = (androidx.compose.runtime.Composer) compositionLocal;
                int $changed15 = (Integer) stability;
                if ($composer_15.shouldExecute(($changed15 & 3) != 2, $changed15 & 1)) {
                    ce.b_2.j(this.$contentDescription, null, false, null, null, null, PreviewUtils.composableLambda173, $composer_15, 805306368, 510);
                } else {
                    $composer_15.skipToGroupEnd();
                }
                return kd.o_2.a;
            case 15:
                androidx.compose.runtime.Composer $composer_16 = (androidx.compose.runtime.Composer) compositionLocal;
                int $changed16 = (Integer) stability;
                if ($composer_16.shouldExecute(($changed16 & 3) != 2, $changed16 & 1)) {
                    ce.b_2.j(this.$contentDescription, null, false, null, null, null, PreviewUtils.composableLambda174, $composer_16, 805306368, 510);
                } else {
                    $composer_16.skipToGroupEnd();
                }
                return kd.o_2.a;
            case 16:
                androidx.compose.runtime.Composer $composer_17 = (androidx.compose.runtime.Composer) compositionLocal;
                int $changed17 = (Integer) stability;
                if ($composer_17.shouldExecute(($changed17 & 3) != 2, $changed17 & 1)) {
                    // Cases 16, 17 and the default take their lambdas from CertificateViewer and
                    // FileNameUtils rather than PreviewUtils.
                    ce.b_2.j(this.$contentDescription, null, false, null, null, null, CertificateViewer.iconContent, $composer_17, 805306368, 510);
                } else {
                    $composer_17.skipToGroupEnd();
                }
                return kd.o_2.a;
            case 17:
                androidx.compose.runtime.Composer $composer_18 = (androidx.compose.runtime.Composer) compositionLocal;
                int $changed18 = (Integer) stability;
                if ($composer_18.shouldExecute(($changed18 & 3) != 2, $changed18 & 1)) {
                    ce.b_2.j(this.$contentDescription, null, false, null, null, null, FileNameUtils.primaryIconContent, $composer_18, 805306368, 510);
                } else {
                    $composer_18.skipToGroupEnd();
                }
                return kd.o_2.a;
            case 18:
                androidx.compose.runtime.Composer $composer_19 = (androidx.compose.runtime.Composer) compositionLocal;
                int $changed19 = (Integer) stability;
                if ($composer_19.shouldExecute(($changed19 & 3) != 2, $changed19 & 1)) {
                    // The function is called on every pass through this branch, so the drawn title
                    // follows its current return value.
                    String title = (String) this.$contentDescription.invoke();
                    // The style is a copy made through g3.s0_2.a from field m of the value the
                    // composer returns for b1.jc_2.a. androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold() is the fourth argument, and the
                    // other arguments are zero or null.
                    androidx.compose.ui.text.TextStyle style = g3.s0_2.a(((b1.ic_2) $composer_19.consume(b1.jc_2.a)).m, 0L, 0L, androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold(), null, null, null, 0L, null, null, null, 0, 0L, null, null, 0, 16777211);
                    // The color is field v of the value the composer returns for b1.b2_2.a, and it
                    // is read again on each pass.
                    long color = ((b1.z1_2) $composer_19.consume(b1.b2_2.a)).v;
                    sc.x_2.a(title, y.x1_2.x(v1.o_2.h, 12, 6), color, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, style, $composer_19, 48, 3120, 55288);
                } else {
                    $composer_19.skipToGroupEnd();
                }
                return kd.o_2.a;
            case 19:
                androidx.compose.runtime.Composer $composer_20 = (androidx.compose.runtime.Composer) compositionLocal;
                ((Integer) stability).getClass();
                FastScrollKt.FastScrollBubble(this.$contentDescription, $composer_20, f1.t_2.T(1));
                return kd.o_2.a;
            // Reached for kinds 20 and above and for negative kinds. It uses
            // FileNameUtils.secondaryIconContent, whereas case 17 uses the primary one.
            default:
                androidx.compose.runtime.Composer $composer_21 = (androidx.compose.runtime.Composer) compositionLocal;
                int $changed21 = (Integer) stability;
                if ($composer_21.shouldExecute(($changed21 & 3) != 2, $changed21 & 1)) {
                    ce.b_2.j(this.$contentDescription, null, false, null, null, null, FileNameUtils.secondaryIconContent, $composer_21, 805306368, 510);
                } else {
                    $composer_21.skipToGroupEnd();
                }
                return kd.o_2.a;
        }
    }
}
