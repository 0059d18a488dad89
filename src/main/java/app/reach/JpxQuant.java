/*
 * Holds JPEG 2000 quantization data (a guard value, a style and a list of pairs with a numeric
 * first element) and picks the pair for a band. stepAt derives every band from the first entry
 * when style is 1 and indexes the list otherwise; equals and hashCode cover all three fields.
 */
package app.reach;

import app.opener.StringHelper;

import app.ripple.StringUtils;

import kotlin.Pair;

import java.util.ArrayList;

public final class JpxQuant {
    public final int guard;
    public final int style;
    public final ArrayList<kotlin.Pair> steps;

    public JpxQuant(ArrayList<kotlin.Pair> steps, int guard, int style) {
        this.guard = guard;
        this.style = style;
        this.steps = steps;
    }

    // With style 1 only the first step is signalled; later bands derive their exponent from it.
    public final kotlin.Pair stepAt(int band) throws JpxException {
        ArrayList<kotlin.Pair> arrayList;
        if (this.style == 1) {
            kotlin.Pair pair = this.steps.get(0);
            int valueOf = ((Number) pair.getFirst()).intValue();
            arrayList = this.steps;
            // The first value drops by one for every three bands after band 0. With a first value
            // of 10, bands 0 to 3 give 10, bands 4 to 6 give 9 and band 7 gives 8, while the
            // second element is reused unchanged.
            Integer pIntValue = valueOf - (band == 0 ? 0 : (band - 1) / 3);
            kotlin.Pair pair2 = arrayList.get(0);
            Object thirdValue = pair2.getSecond();

            return new kotlin.Pair(pIntValue, thirdValue);
        }
        // Other styles throw JpxException for a band outside the list; style 1 accepts any band
        // but needs a non-empty list.
        if (band < 0 || band >= this.steps.size()) {
            throw new JpxException("Missing JPEG 2000 quantization step");
        }

        return this.steps.get(band);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof JpxQuant)) {
            return false;
        }
        JpxQuant other = (JpxQuant) o;
        return this.guard == other.guard && this.style == other.style && this.steps.equals(other.steps);
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(this.guard) * 31;
        result = StringUtils.hashStep(this.style, result, 31);
        return this.steps.hashCode() + result;
    }

    @Override
    public final String toString() {
        return StringHelper.newBuilder(this.guard, this.style, "JpxQuant(guard=", ", style=", ", steps=").append(this.steps).append(")").toString();
    }
}
