/*
 * Opaque variant that wraps one set of media facts, with equality, hashing and text form all
 * delegated to that single field.
 */
package app.document2;

import geom.Intrinsics;

public final class Written implements Opaque {
    public final MediaFacts facts;

    public Written(MediaFacts mediaFacts) {
        this.facts = mediaFacts;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Written)) {
            return false;
        }
        return Intrinsics.areEqual(this.facts, ((Written) obj).facts);
    }

    @Override
    public final int hashCode() {
        // facts must be non-null for hashing.
        return this.facts.hashCode();
    }

    public final String toString() {
        return "Written(facts=" + this.facts + ")";
    }
}
