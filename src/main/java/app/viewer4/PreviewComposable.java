/*
 * Holds one no-argument function and a kind, and each composer call to n runs the branch for that
 * kind. Most kinds pass the function to ce.b_2.j together with a fixed content lambda that differs
 * per kind. Kind 18 instead calls the function for a title string and draws it with a style and
 * color read from the composer, and kind 19 hands the function to FastScrollKt.FastScrollBubble.
 * For every kind except 19, the int passed as stability decides whether content is emitted or
 * composer.Z() is called.
 */
package app.viewer4;

public final class PreviewComposable implements zd.e_2 {
    /**
     * Only kind 18 calls this function directly, and its result must then be a String or the cast
     * throws ClassCastException. Every other kind passes it on unchanged.
     */
    public final zd.a_2 $contentDescription;
    /**
     * Selects the branch in n. Any value outside 0 to 19, including negatives, falls to the
     * default branch.
     */
    public final int kind;

    /**
     * Always produces kind 19, whatever n is.
     */
    public PreviewComposable(int n, zd.a_2 contentDescription) {
        this.kind = 19;
        this.$contentDescription = contentDescription;
    }

    /**
     * kind comes straight from i, so passing 19 here also selects the fast-scroll branch.
     */
    public PreviewComposable(zd.a_2 noArgFunction, int i, byte b) {
        this.kind = i;
        this.$contentDescription = noArgFunction;
    }

    @Override
    public final Object n(Object compositionLocal, Object stability) {
        // Kinds 0 to 17 and the default share one shape and differ only in the seventh argument
        // given to ce.b_2.j. A new variant of that shape therefore needs just a new case with its
        // own lambda.
        switch (this.kind) {
            case 0:
                f1.l0_2 $composer_ = (f1.l0_2) compositionLocal;
                int $changed = (Integer) stability;
                // W receives bit 1 of the value and whether its low two bits differ from 2. For
                // example, 2 gives W(0, false), 3 gives W(1, true) and 0 gives W(0, true).
                if ($composer_.W($changed & 1, ($changed & 3) != 2)) {
                    ce.b_2.j(this.$contentDescription, null, false, null, null, null, BookReaderKt.listIndent, $composer_, 805306368, 510);
                } else {
                    $composer_.Z();
                }
                // Every branch returns kd.o_2.a, so the caller gets the same value whether or not
                // content was emitted.
                return kd.o_2.a;
            case 1:
                f1.l0_2 $composer_2 = (f1.l0_2) compositionLocal;
                int $changed2 = (Integer) stability;
                if ($composer_2.W($changed2 & 1, ($changed2 & 3) != 2)) {
                    ce.b_2.j(this.$contentDescription, null, false, null, null, null, ComposeActions.cachedLambdaAK, $composer_2, 805306368, 510);
                } else {
                    $composer_2.Z();
                }
                return kd.o_2.a;
            case 2:
                f1.l0_2 $composer_3 = (f1.l0_2) compositionLocal;
                int $changed3 = (Integer) stability;
                // Cases 2 to 15 use PreviewUtils lambdas whose numbers do not follow the case
                // order. For example, case 3 uses composableLambda96 and case 4 uses
                // composableLambda91.
                if ($composer_3.W($changed3 & 1, ($changed3 & 3) != 2)) {
                    ce.b_2.j(this.$contentDescription, null, false, null, null, null, PreviewUtils.composableLambda95, $composer_3, 805306368, 510);
                } else {
                    $composer_3.Z();
                }
                return kd.o_2.a;
            case 3:
                f1.l0_2 $composer_4 = (f1.l0_2) compositionLocal;
                int $changed4 = (Integer) stability;
                if ($composer_4.W($changed4 & 1, ($changed4 & 3) != 2)) {
                    ce.b_2.j(this.$contentDescription, null, false, null, null, null, PreviewUtils.composableLambda96, $composer_4, 805306368, 510);
                } else {
                    $composer_4.Z();
                }
                return kd.o_2.a;
            case 4:
                f1.l0_2 $composer_5 = (f1.l0_2) compositionLocal;
                int $changed5 = (Integer) stability;
                if ($composer_5.W($changed5 & 1, ($changed5 & 3) != 2)) {
                    ce.b_2.j(this.$contentDescription, null, false, null, null, null, PreviewUtils.composableLambda91, $composer_5, 805306368, 510);
                } else {
                    $composer_5.Z();
                }
                return kd.o_2.a;
            case 5:
                f1.l0_2 $composer_6 = (f1.l0_2) compositionLocal;
                int $changed6 = (Integer) stability;
                if ($composer_6.W($changed6 & 1, ($changed6 & 3) != 2)) {
                    ce.b_2.j(this.$contentDescription, null, false, null, null, null, PreviewUtils.composableLambda129, $composer_6, 805306368, 510);
                } else {
                    $composer_6.Z();
                }
                return kd.o_2.a;
            case 6:
                f1.l0_2 $composer_7 = (f1.l0_2) compositionLocal;
                int $changed7 = (Integer) stability;
                if ($composer_7.W($changed7 & 1, ($changed7 & 3) != 2)) {
                    ce.b_2.j(this.$contentDescription, null, false, null, null, null, PreviewUtils.composableLambda152, $composer_7, 805306368, 510);
                } else {
                    $composer_7.Z();
                }
                return kd.o_2.a;
            case 7:
                f1.l0_2 $composer_8 = (f1.l0_2) compositionLocal;
                int $changed8 = (Integer) stability;
                if ($composer_8.W($changed8 & 1, ($changed8 & 3) != 2)) {
                    ce.b_2.j(this.$contentDescription, null, false, null, null, null, PreviewUtils.composableLambda130, $composer_8, 805306368, 510);
                } else {
                    $composer_8.Z();
                }
                return kd.o_2.a;
            case 8:
                f1.l0_2 $composer_9 = (f1.l0_2) compositionLocal;
                int $changed9 = (Integer) stability;
                if ($composer_9.W($changed9 & 1, ($changed9 & 3) != 2)) {
                    ce.b_2.j(this.$contentDescription, null, false, null, null, null, PreviewUtils.composableLambda144, $composer_9, 805306368, 510);
                } else {
                    $composer_9.Z();
                }
                return kd.o_2.a;
            case 9:
                f1.l0_2 $composer_10 = (f1.l0_2) compositionLocal;
                int $changed10 = (Integer) stability;
                if ($composer_10.W($changed10 & 1, ($changed10 & 3) != 2)) {
                    ce.b_2.j(this.$contentDescription, null, false, null, null, null, PreviewUtils.composableLambda148, $composer_10, 805306368, 510);
                } else {
                    $composer_10.Z();
                }
                return kd.o_2.a;
            case 10:
                f1.l0_2 $composer_11 = (f1.l0_2) compositionLocal;
                int $changed11 = (Integer) stability;
                if ($composer_11.W($changed11 & 1, ($changed11 & 3) != 2)) {
                    ce.b_2.j(this.$contentDescription, null, false, null, null, null, PreviewUtils.composableLambda154, $composer_11, 805306368, 510);
                } else {
                    $composer_11.Z();
                }
                return kd.o_2.a;
            case 11:
                f1.l0_2 $composer_12 = (f1.l0_2) compositionLocal;
                int $changed12 = (Integer) stability;
                if ($composer_12.W($changed12 & 1, ($changed12 & 3) != 2)) {
                    ce.b_2.j(this.$contentDescription, null, false, null, null, null, PreviewUtils.composableLambda169, $composer_12, 805306368, 510);
                } else {
                    $composer_12.Z();
                }
                return kd.o_2.a;
            case 12:
                f1.l0_2 $composer_13 = (f1.l0_2) compositionLocal;
                int $changed13 = (Integer) stability;
                if ($composer_13.W($changed13 & 1, ($changed13 & 3) != 2)) {
                    ce.b_2.j(this.$contentDescription, null, false, null, null, null, PreviewUtils.composableLambda196, $composer_13, 805306368, 510);
                } else {
                    $composer_13.Z();
                }
                return kd.o_2.a;
            case 13:
                f1.l0_2 $composer_14 = (f1.l0_2) compositionLocal;
                int $changed14 = (Integer) stability;
                if ($composer_14.W($changed14 & 1, ($changed14 & 3) != 2)) {
                    ce.b_2.j(this.$contentDescription, null, false, null, null, null, PreviewUtils.composableLambda199, $composer_14, 805306368, 510);
                } else {
                    $composer_14.Z();
                }
                return kd.o_2.a;
            case 14:
                f1.l0_2 $composer_15 = (f1.l0_2) compositionLocal;
                int $changed15 = (Integer) stability;
                if ($composer_15.W($changed15 & 1, ($changed15 & 3) != 2)) {
                    ce.b_2.j(this.$contentDescription, null, false, null, null, null, PreviewUtils.composableLambda173, $composer_15, 805306368, 510);
                } else {
                    $composer_15.Z();
                }
                return kd.o_2.a;
            case 15:
                f1.l0_2 $composer_16 = (f1.l0_2) compositionLocal;
                int $changed16 = (Integer) stability;
                if ($composer_16.W($changed16 & 1, ($changed16 & 3) != 2)) {
                    ce.b_2.j(this.$contentDescription, null, false, null, null, null, PreviewUtils.composableLambda174, $composer_16, 805306368, 510);
                } else {
                    $composer_16.Z();
                }
                return kd.o_2.a;
            case 16:
                f1.l0_2 $composer_17 = (f1.l0_2) compositionLocal;
                int $changed17 = (Integer) stability;
                if ($composer_17.W($changed17 & 1, ($changed17 & 3) != 2)) {
                    // Cases 16, 17 and the default take their lambdas from CertificateViewer and
                    // FileNameUtils rather than PreviewUtils.
                    ce.b_2.j(this.$contentDescription, null, false, null, null, null, CertificateViewer.iconContent, $composer_17, 805306368, 510);
                } else {
                    $composer_17.Z();
                }
                return kd.o_2.a;
            case 17:
                f1.l0_2 $composer_18 = (f1.l0_2) compositionLocal;
                int $changed18 = (Integer) stability;
                if ($composer_18.W($changed18 & 1, ($changed18 & 3) != 2)) {
                    ce.b_2.j(this.$contentDescription, null, false, null, null, null, FileNameUtils.primaryIconContent, $composer_18, 805306368, 510);
                } else {
                    $composer_18.Z();
                }
                return kd.o_2.a;
            case 18:
                f1.l0_2 $composer_19 = (f1.l0_2) compositionLocal;
                int $changed19 = (Integer) stability;
                if ($composer_19.W($changed19 & 1, ($changed19 & 3) != 2)) {
                    // The function is called on every pass through this branch, so the drawn title
                    // follows its current return value.
                    String title = (String) this.$contentDescription.a();
                    // The style is a copy made through g3.s0_2.a from field m of the value the
                    // composer returns for b1.jc_2.a. k3.d0_2.n is the fourth argument, and the
                    // other arguments are zero or null.
                    g3.s0_2 style = g3.s0_2.a(((b1.ic_2) $composer_19.l(b1.jc_2.a)).m, 0L, 0L, k3.d0_2.n, null, null, null, 0L, null, null, null, 0, 0L, null, null, 0, 16777211);
                    // The color is field v of the value the composer returns for b1.b2_2.a, and it
                    // is read again on each pass.
                    long color = ((b1.z1_2) $composer_19.l(b1.b2_2.a)).v;
                    sc.x_2.a(title, y.x1_2.x(v1.o_2.h, 12, 6), color, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, style, $composer_19, 48, 3120, 55288);
                } else {
                    $composer_19.Z();
                }
                return kd.o_2.a;
            case 19:
                f1.l0_2 $composer_20 = (f1.l0_2) compositionLocal;
                ((Integer) stability).getClass();
                FastScrollKt.FastScrollBubble(this.$contentDescription, $composer_20, f1.t_2.T(1));
                return kd.o_2.a;
            // Reached for kinds 20 and above and for negative kinds. It uses
            // FileNameUtils.secondaryIconContent, whereas case 17 uses the primary one.
            default:
                f1.l0_2 $composer_21 = (f1.l0_2) compositionLocal;
                int $changed21 = (Integer) stability;
                if ($composer_21.W($changed21 & 1, ($changed21 & 3) != 2)) {
                    ce.b_2.j(this.$contentDescription, null, false, null, null, null, FileNameUtils.secondaryIconContent, $composer_21, 805306368, 510);
                } else {
                    $composer_21.Z();
                }
                return kd.o_2.a;
        }
    }
}
