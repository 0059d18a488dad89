/*
 * Scales coordinate pairs by fixed per-axis factors and appends them to one StringBuilder as
 * space-separated decimal text; appendPoint reads two consecutive list entries, and appendCoords
 * formats each value with formatNumber.
 */
package ooxml;

import java.util.ArrayList;
import w0.BoxFormatter;

// Appends scaled coordinate pairs as text with up to six fractional digits.
public final class ScaledPathWriter {

    public double x;
    public double y;
    public double startX;
    public double startY;
    public boolean isMoveTo;
    public final FormulaEvaluator owner;
    public final double scaleX;
    public final double scaleY;
    public final StringBuilder output;

    public ScaledPathWriter(FormulaEvaluator owner, double scaleX, double scaleY) {
        this.owner = owner;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        output = new StringBuilder();
    }

    /**
     * Needs entries at index and index + 1 that are Numbers; false means nothing was appended.
     */
    public static final boolean appendPoint(ScaledPathWriter writer, ArrayList data, int index) {
        return writer.appendCoords(((Number) data.get(index)).doubleValue() * writer.scaleX,
                ((Number) data.get(index + 1)).doubleValue() * writer.scaleY);
    }

    public static String formatNumber(double value) {
        long fixed = ne.b_2.b0(value * 1000000);
        long scale = 1000000;
        long integerPart = fixed / scale;
        // Java's remainder keeps the dividend's sign, so abs is needed: fixed = -1250000 gives
        // integerPart -1 and fraction 250000.
        long fraction = Math.abs(fixed % scale);
        if (fraction == 0L) {
            return String.valueOf(integerPart);
        }
        // Six fractional digits with trailing zeros removed; "-0" keeps the sign of values between -1 and 0.
        return BoxFormatter.concat(fixed < 0L && integerPart == 0L ? "-0" : String.valueOf(integerPart), ".",
                te.n_2.O1(te.n_2.Z0('0', 6, String.valueOf(fraction)), '0'));
    }

    public final boolean appendCoords(double x, double y) {
        // NaN fails these comparisons, and infinities or magnitudes over 1e8 are refused, leaving
        // output unchanged.
        if (Math.abs(x) <= Double.MAX_VALUE && Math.abs(y) <= Double.MAX_VALUE && !(Math.abs(x) > 1E08)
                && !(Math.abs(y) > 1E08)) {
            String xText = formatNumber(x);
            // Each number is followed by a space, so output ends with one.
            output.append(xText).append(' ').append(formatNumber(y)).append(' ');
            return true;
        }
        return false;
    }
}
