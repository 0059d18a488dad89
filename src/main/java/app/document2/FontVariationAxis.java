/*
 * Immutable variation axis of a font: a tag, an optional display name, the minimum, default and
 * maximum values, and a hidden flag. equals and hashCode cover all six fields in declaration
 * order. toString prints defaultValue under the label default.
 */
package app.document2;

import app.async.ConcurrentHelpers;
import numbers.DoubleHashes;
import text2.HashUtils;

public final class FontVariationAxis {
    public final String tag;
    public final String name;
    public final double minimum;
    public final double defaultValue;
    public final double maximum;
    public final boolean hidden;

    public FontVariationAxis(String tag, String name, double minimum, double defaultValue, double maximum, boolean hidden) {
        this.tag = tag;
        this.name = name;
        this.minimum = minimum;
        this.defaultValue = defaultValue;
        this.maximum = maximum;
        this.hidden = hidden;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FontVariationAxis)) {
            return false;
        }
        FontVariationAxis fontVariationAxis = (FontVariationAxis) obj;
        if (!le.k_2.c(this.tag, fontVariationAxis.tag)) {
            return false;
        }
        if (!le.k_2.c(this.name, fontVariationAxis.name)) {
            return false;
        }
        // Double.compare treats NaN as equal to itself and 0.0 as different from -0.0, unlike ==.
        if (Double.compare(this.minimum, fontVariationAxis.minimum) != 0) {
            return false;
        }
        if (Double.compare(this.defaultValue, fontVariationAxis.defaultValue) != 0) {
            return false;
        }
        if (Double.compare(this.maximum, fontVariationAxis.maximum) != 0) {
            return false;
        }
        return this.hidden == fontVariationAxis.hidden;
    }

    @Override
    public final int hashCode() {
        // tag is hashed without a null check, so it must be non-null for hashCode, while a null
        // name contributes 0. The three doubles are then fed through DoubleHashes.mixDouble from
        // minimum to maximum, and the hidden flag's hash is added last.
        int hashCode = this.tag.hashCode() * 31;
        String str = this.name;
        int combined = DoubleHashes.mixDouble(this.maximum, DoubleHashes.mixDouble(this.defaultValue, DoubleHashes.mixDouble(this.minimum, (hashCode + (str == null ? 0 : str.hashCode())) * 31, 31), 31), 31);
        return Boolean.hashCode(this.hidden) + combined;
    }

    @Override
    public final String toString() {
        StringBuilder builder = HashUtils.startBuilder("FontVariationAxis(tag=", this.tag, ", name=", this.name, ", minimum=");
        builder.append(this.minimum);
        ConcurrentHelpers.appendDouble(builder, ", default=", this.defaultValue, ", maximum=");
        builder.append(this.maximum);
        builder.append(", hidden=");
        builder.append(this.hidden);
        builder.append(")");
        return builder.toString();
    }
}
