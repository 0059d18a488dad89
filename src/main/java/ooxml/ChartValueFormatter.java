/*
 * Rewrites each numeric regex match into a transformed number string. Each call parses the matched
 * text as a double, reads the shared counter and advances it by one, and uses that index to choose
 * the even or odd range and scale. It passes these with the fixed base to
 * LayoutMath.scaleAndOffset and rounds the result to three decimals. The counter is shared and
 * moves once per match, so matches must be handled in order for the even/odd pairing to hold.
 */
package ooxml;

import kotlin.jvm.functions.Function1;
import app.layout.LayoutMath;
import app.util.DoubleRef;
import app.util.IntRef;
import app.util.Intrinsics;
import kotlin.text.MatchResult;

public final class ChartValueFormatter implements Function1 {
    /**
     * Shared by reference, so every invocation advances the same count and the first match gets
     * index 0.
     */
    public final IntRef counter;
    /**
     * Held as a reference and read on each call, so a value set after construction is still used.
     */
    public final DoubleRef evenRange;
    public final double base;
    public final double evenScale;
    public final DoubleRef oddRange;
    public final double oddScale;


    public ChartValueFormatter(TextWarpLayout textwarpLayout, IntRef intRef, DoubleRef doubleRef, double base, double evenScale, DoubleRef doubleRef2, double oddScale) {
        this.counter = intRef;
        this.evenRange = doubleRef;
        this.base = base;
        this.evenScale = evenScale;
        this.oddRange = doubleRef2;
        this.oddScale = oddScale;
    }

    @Override
    public final Object invoke(Object obj) {
        MatchResult match = (MatchResult) obj;
            Intrinsics.g(match, "value");
            // A match that is not valid numeric text makes parseDouble throw
            // NumberFormatException.
            double doubleValue = Double.parseDouble(match.getValue());
            IntRef intRef = this.counter;
            int index = intRef.value;
            intRef.value = index + 1;
            double base;
            double shifted;
            // Even and odd matches alternate between the two coordinate ranges.
            if(index % 2 == 0){
                base = this.evenRange.value;
                shifted = this.evenScale;
            }else{
                base = this.oddRange.value;
                shifted = this.oddScale;
            }
            double scaleAndOffset = LayoutMath.scaleAndOffset(doubleValue, base, this.base, shifted);
            // Example: 12.34567 times 1000 is 12345.67, rint gives 12346.0, and dividing by 1000
            // gives "12.346"; rint rounds exact halves to the even neighbour.
            return String.valueOf(Math.rint(scaleAndOffset * 1000) / 1000);
    }
}
