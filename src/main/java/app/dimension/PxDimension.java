/*
 * A positive pixel length, compared and hashed by px and printed as the bare number, so 2400
 * prints as "2400".
 */
package app.dimension;

import postscript.AppContainerProvider;

public final class PxDimension extends AppContainerProvider {
    public final int px;

    public PxDimension(int px) {
        this.px = px;
        // Zero or negative px throws, so no instance exists with px <= 0.
        if (px <= 0) {
            throw new IllegalArgumentException("px must be > 0.");
        }
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof PxDimension
               && this.px == ((PxDimension)other).px;
    }

    public final int hashCode() {
        return this.px;
    }

    public final String toString() {
        return String.valueOf(this.px);
    }
}
