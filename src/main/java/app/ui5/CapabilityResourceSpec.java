/*
 * Immutable pair of a title and a blurb resource id, compared and hashed by both ids, so two specs
 * built from the same ids are equal and hash alike.
 */
package app.ui5;

import app.ripple.j_2;

public final class CapabilityResourceSpec {
    public final int blurbRes;
    public final int titleRes;

    public CapabilityResourceSpec(int titleRes, int blurbRes) {
        this.titleRes = titleRes;
        this.blurbRes = blurbRes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof CapabilityResourceSpec) && this.titleRes == ((CapabilityResourceSpec) obj).titleRes && this.blurbRes == ((CapabilityResourceSpec) obj).blurbRes;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Yields 31 times the title id plus the blurb id, because Integer.hashCode returns the
        // value itself; for title 2 and blurb 5 that is 67.
        return Integer.hashCode(this.blurbRes) + (Integer.hashCode(this.titleRes) * 31);
    }

    @Override
    public final String toString() {
        return j_2.f(this.titleRes, this.blurbRes, "CapabilityResourceSpec(title=", ", blurb=", ")");
    }
}
