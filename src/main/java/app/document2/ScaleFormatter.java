/*
 * Function that turns a Double into text after multiplying it by a FitTransform's scale, bounding
 * it through MathUtils.clamp to 0.1 and 10000, and rounding through roundTo on a 1/10000 step.
 * Both mode values run the same steps.
 */
package app.document2;

import app.navigation.MathUtils;
import kotlin.jvm.functions.Function1;
import progress.StringResources;

public final class ScaleFormatter implements Function1 {
    public final int mode;
    public final FitTransform scale;

    public ScaleFormatter(FitTransform fitTransform, int mode) {
        this.mode = mode;
        this.scale = fitTransform;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0: {
                Double d = (Double) obj;
                double rounded = StringResources.roundTo(MathUtils.clamp(d.doubleValue() * this.scale.scale, 0.1d, 10000.0d) * 10000) / 10000.0d;
                long whole = (long) rounded;
                // A whole result prints without a fraction: 3.0 gives "3", while 3.25 stays
                // "3.25".
                return rounded == ((double) whole) ? String.valueOf(whole) : String.valueOf(rounded);
            }
            default: {
                Double d = (Double) obj;
                double rounded = StringResources.roundTo(MathUtils.clamp(d.doubleValue() * this.scale.scale, 0.1d, 10000.0d) * 10000) / 10000.0d;
                long whole = (long) rounded;
                return rounded == ((double) whole) ? String.valueOf(whole) : String.valueOf(rounded);
            }
        }
    }
}
