/*
 * Turns each regex match into replacement text. The matched number is parsed, mapped by
 * ConcurrentHelpers.mapLinear with one of two ranges and output minimums, rounded to three
 * decimals and returned as a string. The counter is shared through IntRef and advances on each
 * call, so the results depend on call order.
 */
package ooxml;

import app.async.ConcurrentHelpers;
import kotlin.jvm.functions.Function1;
import geom.ClipRange;
import geom.IntRef;
import geom.Intrinsics;
import kotlin.text.MatchResult;

public final class AlternatingRangeMapper implements Function1 {
    /**
     * Incremented on every call. Its value before the increment, even or odd, picks the range for
     * that match.
     */
    public final IntRef counter;
    public final ClipRange firstRange;
    public final double scale;
    public final double outMin0;
    public final ClipRange secondRange;
    public final double outMin1;

    public AlternatingRangeMapper(WarpPathBuilder builder, IntRef intRef, ClipRange clipRange, double d2, double d3, ClipRange clipRange2, double d4) {
        this.counter = intRef;
        this.firstRange = clipRange;
        this.scale = d2;
        this.outMin0 = d3;
        this.secondRange = clipRange2;
        this.outMin1 = d4;
    }

    @Override
    public final Object invoke(Object object) {
        MatchResult it = (MatchResult) object;
        Intrinsics.checkNotNullParameter(it, "value");
        // Throws NumberFormatException when the matched text is not a number.
        double v0 = Double.parseDouble(it.getValue());
        // Matched numbers alternate between the first and the second range.
        boolean even = this.counter.element++ % 2 == 0;
        ClipRange clipRange = even ? this.firstRange : this.secondRange;
        double d2 = even ? this.outMin0 : this.outMin1;
        double d3 = clipRange.start;
        double d4 = ConcurrentHelpers.mapLinear(v0, d3, this.scale, d2);
        double d5 = 1000;
        // Rounds to three decimals: 1.23456 becomes 1234.56, rint gives 1235, and the result is
        // 1.235.
        d4 = Math.rint(d4 * d5) / d5;
        return String.valueOf(d4);
    }
}
