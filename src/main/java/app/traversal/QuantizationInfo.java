/*
 * Holds quantization parameters, namely a guard value, a style code and a list of step pairs, and
 * resolves the step pair for a given index either by direct lookup or by deriving it from the
 * first pair.
 */
package app.traversal;

import java.util.ArrayList;

import app.coroutine.jobs.HashUtil;
import kotlin.Pair;
import shared.reader.HashCombiner;

public final class QuantizationInfo {
    public final int guard;
    public final int style;
    public final ArrayList steps;

    public QuantizationInfo(ArrayList steps, int guard, int style) {
        this.guard = guard;
        this.style = style;
        this.steps = steps;
    }

    public final kotlin.Pair getStep(int index) throws JpxException {
        ArrayList arrayList = this.steps;
        int i = 0;
        // Style 1 derives every step from the first one, lowering its exponent per resolution level.
        if (this.style == 1) {
            // Example: if the first pair starts with 10, indices 0 through 3 give 10, 4 through 6
            // give 9, and 7 gives 8, while the second value is reused unchanged. An empty list
            // fails here with IndexOutOfBoundsException, not JpxException.
            return new kotlin.Pair(((Number) ((kotlin.Pair) arrayList.get(0)).getFirst()).intValue() - (index == 0 ? 0 : (index - 1) / 3), ((kotlin.Pair) arrayList.get(0)).getSecond());
        }
        // Any other style looks the index up directly, and negative or past-the-end indices fall
        // through to the exception.
        if (index >= 0 && index < arrayList.size()) {
            i = 1;
        }
        if (i != 0) {
            return (kotlin.Pair) arrayList.get(index);
        }
        throw new JpxException("Missing JPEG 2000 quantization step");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (object instanceof QuantizationInfo) {
            QuantizationInfo quantizationInfo = (QuantizationInfo) object;
            if (this.guard != quantizationInfo.guard) return false;
            if (this.style != quantizationInfo.style) return false;
            return this.steps.equals(quantizationInfo.steps);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return steps.hashCode() + HashCombiner.mixInt(this.style, Integer.hashCode(this.guard) * 31, 31);
    }

    @Override
    public final String toString() {
        return HashUtil.startBuilder3(guard, style, "JpxQuant(guard=", ", style=", ", steps=").append(steps).append(")").toString();
    }
}
