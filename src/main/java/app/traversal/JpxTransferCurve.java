/*
 * Transfer function that toImage applies to each channel through Function1 before colour
 * conversion. Mode 0 treats parameters as a table of type entries, sampled by interpolation. Any
 * other mode evaluates a parametric curve chosen by type, with exponent parameters[0], slope
 * parameters[1] and offset parameters[2] shared by types 1 and up. Every type above 3 uses the
 * last form.
 */
package app.traversal;

import app.async.ConcurrentHelpers;
import app.navigation.MathUtils;

public final class JpxTransferCurve implements kotlin.jvm.functions.Function1 {
    public final int type;
    public final double[] parameters;
    public final int mode;

    public JpxTransferCurve(int type, int mode, double[] parameters) {
        this.mode = mode;
        this.type = type;
        this.parameters = parameters;
    }

    public Object invoke(Object obj) {
        if (this.mode == 0) {
            double x = (Double) obj;

            double clampedValue = MathUtils.clamp(x, 0.0, 1.0);
            // The input is clamped to 0..1 and scaled across the table; e.g. 5 entries and x 0.6
            // give position 2.4, so entries 2 and 3 go to mapLinear. x 1 gives position 4, where
            // the next index is capped at 4 and the difference is 0.
            double parameter = clampedValue * (this.type - 1);
            int valueIndex = (int) parameter;

            return Double.valueOf(
                    ConcurrentHelpers.mapLinear(
                            parameter,
                            valueIndex,
                            this.parameters[Math.min(valueIndex + 1, this.type - 1)]
                                    - this.parameters[valueIndex],
                            this.parameters[valueIndex]
                    )
            );
        }

        double sample = ((Double) obj).doubleValue();
        double value;

        if (this.type == 0) {
            // Type 0 is a plain power curve with no clamping of the input.
            value = Math.pow(sample, this.parameters[0]);
        } else if (this.type == 1) {
            value = 0.0;

            // Inputs below -parameters[2]/parameters[1] give 0; e.g. exponent 2, slope 1 and
            // offset -0.5 map x 0.3 to 0 and x 0.7 to 0.2 squared, 0.04.
            if (sample >= -this.parameters[2] / this.parameters[1]) {
                double linear = this.parameters[1] * sample + this.parameters[2];
                if (!(linear < 0.0)) {
                    value = linear;
                }
                // value stays 0 when the linear part is negative, so pow never gets a negative
                // base, which would give NaN for a fractional exponent.
                value = Math.pow(value, this.parameters[0]);
            }
        } else if (this.type == 2) {
            value = 0.0;

            if (sample >= -this.parameters[2] / this.parameters[1]) {
                double linear = this.parameters[1] * sample + this.parameters[2];
                value = linear < 0.0 ? value : linear;
                // Same curve as type 1, but parameters[3] is added above the threshold and
                // returned alone below it.
                value = Math.pow(value, this.parameters[0]) + this.parameters[3];
            } else {
                value = this.parameters[3];
            }
        } else if (this.type == 3) {
            value = 0.0;

            // Here the break point is parameters[4] rather than the zero crossing, and below it
            // the curve is a line through the origin with slope parameters[3]; e.g. slope 0.1 and
            // x 0.02 give 0.002.
            if (sample >= this.parameters[4]) {
                double linear = this.parameters[1] * sample + this.parameters[2];

                if (!(linear < 0.0)) {
                    value = linear;
                }

                value = Math.pow(value, this.parameters[0]);
            } else {
                value = this.parameters[3] * sample;
            }
        } else {
            // Every type above 3 takes this form: the type 3 curve plus offset parameters[5] above
            // the break and parameters[6] below it, so it reads up to parameters[6].
            if (sample >= this.parameters[4]) {
                double linear = this.parameters[1] * sample + this.parameters[2];
                value = linear < 0.0 ? 0.0 : linear;
                value = Math.pow(value, this.parameters[0]) + this.parameters[5];
            } else {
                value = this.parameters[3] * sample + this.parameters[6];
            }
        }

        return Double.valueOf(value);
    }
}
