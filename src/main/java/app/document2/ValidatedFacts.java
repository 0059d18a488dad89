/*
 * Wraps one MediaFacts value as a CapabilityTag. equals and hashCode defer to the wrapped facts,
 * so wrappers of equal facts are equal.
 */
package app.document2;

import geom.Intrinsics;

public final class ValidatedFacts implements CapabilityTag {
    public final MediaFacts facts;

    public ValidatedFacts(MediaFacts mediaFacts) {
        this.facts = mediaFacts;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ValidatedFacts)) {
            return false;
        }
        return Intrinsics.areEqual(this.facts, ((ValidatedFacts) obj).facts);
    }

    @Override
    public final int hashCode() {
        // Calls facts.hashCode(), so the wrapped value must be non-null to be hashed.
        return this.facts.hashCode();
    }

    @Override
    public final String toString() {
        return "Validated(facts=" + this.facts + ")";
    }
}
