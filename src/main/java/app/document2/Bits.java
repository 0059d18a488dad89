/*
 * Immutable Marker value wrapping one int, whose equality and hash depend only on that int, so two
 * instances with equal bits act as the same map key.
 */
package app.document2;

import app.coroutine.jobs.HashUtil;

public final class Bits implements Marker {
    public final int bits;

    public Bits(int bits) {
        this.bits = bits;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The instanceof check also makes equals(null) return false.
        return (obj instanceof Bits) && this.bits == ((Bits) obj).bits;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.bits);
    }

    @Override
    public final String toString() {
        return HashUtil.wrapInt(this.bits, "Bits(bits=", ")");
    }
}
