/*
 * RecoveryFailure variant carrying media facts; equality and hash delegate entirely to those
 * facts.
 */
package app.document3;

import app.util.Intrinsics;

public final class Written implements RecoveryFailure {
    public final MediaFacts facts;

    public Written(MediaFacts mediaFacts) {
        this.facts = mediaFacts;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Written)) return false;
        Written written = (Written) other;
        if (!Intrinsics.areEqual(this.facts, written.facts)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return this.facts.hashCode();
    }

    @Override
    public final String toString() {
        return "Written(facts=" + this.facts + ")";
    }
}
