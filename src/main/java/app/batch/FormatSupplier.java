/*
 * Function0 that passes either a format label or the png flag to f1.t_2.F, depending on variant.
 */
package app.batch;

import kotlin.jvm.functions.Function0;
import app.results.ResultUtils;

public final class FormatSupplier implements Function0 {
    public final int variant;
    public final boolean png;

    public FormatSupplier(boolean png, int variant) {
        this.variant = variant;
        this.png = png;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                // Variant 0 wraps "Png" or "Pdf" via singletonOf; every other variant, including
                // unknown ones, passes the flag itself.
                String label = png ? "Png" : "Pdf";
                return f1.t_2.F(ResultUtils.singletonOf(label));
            case 1:
                return f1.t_2.F(png);
            case 2:
                return f1.t_2.F(png);
            default:
                return f1.t_2.F(png);
        }
    }
}
