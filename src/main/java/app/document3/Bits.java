/*
 * Holds a bit count as a SizeSpec; two instances are equal, and hash alike, exactly when their
 * bits match.
 */
package app.document3;

import app.ripple.StringUtils;

public final class Bits implements SizeSpec {
    public final int bits;

    public Bits(int bits) {
        this.bits = bits;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || ((other instanceof Bits) && this.bits == ((Bits) other).bits);
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(bits);
    }

    @Override
    public final String toString() {
        return StringUtils.wrapInt(bits, "Bits(bits=", ")");
    }
}
