/*
 * Immutable title-and-blurb pair with value equality, so two instances holding equal strings
 * compare equal and hash alike.
 */
package app.ui5;

import kotlin.jvm.internal.Intrinsics;

public final class CapabilityPresentation {
    public final String title;
    public final String blurb;

    /**
     * Both strings are checked for null at construction, which lets equals, hashCode and toString
     * use them without null handling.
     */
    public CapabilityPresentation(final String title, final String blurb) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(blurb, "blurb");
        this.title = title;
        this.blurb = blurb;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CapabilityPresentation)) {
            return false;
        }
        final CapabilityPresentation capabilityPresentation = (CapabilityPresentation)o;
        return Intrinsics.areEqual(this.title, capabilityPresentation.title) && Intrinsics.areEqual(this.blurb, capabilityPresentation.blurb);
    }

    @Override
    public final int hashCode() {
        // Combines the two string hashes as blurb hash + 31 × title hash, over the same two fields
        // that equals compares.
        return this.blurb.hashCode() + this.title.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return a1.j_2.n("CapabilityPresentation(title=", this.title, ", blurb=", this.blurb, ")");
    }
}
