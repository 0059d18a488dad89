/*
 * Supplies a preset Size2: getSize returns the stored size at once and ignores its continuation
 * argument.
 */
package app.dimension;

import app.util.l_2;

import r8.f_2;

public final class FixedSizeProvider implements SizeProvider {
    public final Size2 size;

    public FixedSizeProvider(Size2 size) {
        this.size = size;
    }

    @Override
    public final Object getSize(f_2 continuation) {
        return this.size;
    }

    public final boolean equals(Object other) {
        return this == other
               || (other instanceof FixedSizeProvider
                   && l_2.c(this.size, ((FixedSizeProvider)other).size));
    }

    /**
     * Hashing delegates to size, so a null size makes hashCode throw.
     */
    public final int hashCode() {
        return this.size.hashCode();
    }
}
