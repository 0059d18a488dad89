/*
 * Immutable value made of two floats, an int base and a WindingPath fill, with field-by-field
 * equals, hashCode and toString.
 */
package graphics3;

import app.coroutine.jobs.HashUtil;
import shared.reader.HashCombiner;

public final class Cap {
    public final float inset;
    public final float scale;
    public final int base;
    public final WindingPath fill;

    public Cap(float inset, float scale, int base, WindingPath fill) {
        this.inset = inset;
        this.scale = scale;
        this.base = base;
        this.fill = fill;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Cap)) {
            return false;
        }
        Cap cap = (Cap) obj;
        // Float.compare makes NaN equal to NaN and tells 0.0 apart from -0.0, which keeps equals
        // consistent with Float.hashCode.
        if (Float.compare(this.inset, cap.inset) != 0 || Float.compare(this.scale, cap.scale) != 0 || this.base != cap.base || !le.k_2.c(this.fill, cap.fill)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // fill is dereferenced, so a Cap needs a non-null fill before it is hashed. inset, scale
        // and base are folded in first with multiplier 31.
        return this.fill.hashCode() + HashUtil.combineInt(this.base, HashCombiner.combineFloat(this.scale, Float.hashCode(this.inset) * 31, 31), 31);
    }

    public final String toString() {
        StringBuilder builder = HashUtil.startFloatsBuilder("Cap(inset=", this.inset, ", scale=", this.scale, ", base=");
        builder.append(this.base);
        builder.append(", fill=");
        builder.append(this.fill);
        builder.append(")");
        return builder.toString();
    }
}
