/*
 * Immutable font description: a float size with an int unit, an int style, monospace and serif
 * flags, and an optional family name. All six fields define equality, hashing and the printed
 * form, so equal descriptions can share one map key.
 */
package graphics3;

import app.coroutine.jobs.HashUtil;
import shared.reader.HashCombiner;

public final class Font3 implements Attribute {
    public final float size;
    public final int unit;
    public final int style;
    public final boolean monospace;
    public final boolean serif;
    public final String family;

    public Font3(float size, int unit, int style, boolean monospace, boolean serif, String family) {
        this.size = size;
        this.unit = unit;
        this.style = style;
        this.monospace = monospace;
        this.serif = serif;
        this.family = family;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Font3)) {
            return false;
        }
        Font3 font3 = (Font3) obj;
        // size goes through Float.compare, so NaN sizes are equal to each other and 0.0 differs
        // from -0.0, which matches Float.hashCode.
        if (Float.compare(this.size, font3.size) != 0 || this.unit != font3.unit || this.style != font3.style || this.monospace != font3.monospace || this.serif != font3.serif || !le.k_2.c(this.family, font3.family)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int i;
        // Fields are folded in declaration order with multiplier 31: size, unit, style, monospace
        // and serif. A null family adds 0.
        int hash = HashUtil.combineInt(this.unit, Float.hashCode(this.size) * 31, 31);
        int withFlags = HashCombiner.combineBoolean(HashCombiner.combineBoolean(HashUtil.combineInt(this.style, hash, 31), 31, this.monospace), 31, this.serif);
        String str = this.family;
        if (str == null) {
            i = 0;
        } else {
            i = str.hashCode();
        }
        return withFlags + i;
    }

    public final String toString() {
        // The printed label is Font rather than the class name.
        StringBuilder builder = new StringBuilder("Font(size=");
        builder.append(this.size);
        builder.append(", unit=");
        builder.append(this.unit);
        builder.append(", style=");
        HashCombiner.appendIntAndBoolean(builder, this.style, ", monospace=", this.monospace, ", serif=");
        builder.append(this.serif);
        builder.append(", family=");
        builder.append(this.family);
        builder.append(")");
        return builder.toString();
    }
}
