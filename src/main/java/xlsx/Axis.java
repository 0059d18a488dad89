/*
 * Holds a numeric axis range (min, max, step) with its list of ticks and maps any value onto that
 * range as a fraction; equals and hashCode cover all four fields, so axes compare by value.
 */
package xlsx;

import app.async.ConcurrentHelpers;
import app.navigation.MathUtils;
import billing2.Helpers;
import docx.model.ShapeHelpers;
import java.util.List;
import strings.BuilderAppender;

public final class Axis {
    public final double max;
    public final double min;
    public final double step;
    public final List ticks;

    public Axis(double min, double max, double step, List ticks) {
        le.k_2.g(ticks, "ticks");
        this.min = min;
        this.max = max;
        this.step = step;
        this.ticks = ticks;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Axis)) {
            return false;
        }
        Axis axis = (Axis) other;
        // Double.compare is used rather than ==, so two NaN bounds count as equal while 0.0 and
        // -0.0 do not, which keeps equals consistent with Double.hashCode.
        if (Double.compare(this.min, axis.min) != 0 || Double.compare(this.max, axis.max) != 0 || Double.compare(this.step, axis.step) != 0) {
            return false;
        }
        return this.ticks.equals(axis.ticks);
    }

    public final double fractionOf(double value) {
        // NaN and infinite values map to 0
        if (!(Math.abs(value) <= Double.MAX_VALUE)) {
            return 0.0d;
        }
        double min = this.min;
        double offset = value - min;
        Double range = this.max - min;
        // A zero, negative or NaN span falls back to a divisor of 1, so the division never hits
        // zero. Example: min 10, max 20, value 15 gives 5 / 10 = 0.5; with min = max = 10, value
        // 12 gives 2 / 1 = 2 before the clamp call.
        if (!(range > 0.0d)) {
            range = null;
        }
        double divisor = range != null ? range.doubleValue() : 1.0d;
        // MathUtils.clamp is given bounds 0 and 1 for the raw fraction.
        return MathUtils.clamp(offset / divisor, 0.0d, 1.0d);
    }

    @Override
    public final int hashCode() {
        return this.ticks.hashCode() + Helpers.hashDoubleMix(this.step, Helpers.hashDoubleMix(this.max, Double.hashCode(this.min) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder brandedName = ShapeHelpers.newBuilderWithDouble(this.min, "Axis(min=", ", max=");
        brandedName.append(this.max);
        ConcurrentHelpers.appendDouble(brandedName, ", step=", this.step, ", ticks=");
        return BuilderAppender.appendList(")", brandedName, this.ticks);
    }
}
