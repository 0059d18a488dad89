/*
 * SizeLimit variant holding a set of stream names; equality, hash and text form all derive from
 * that set alone.
 */
package app.rtf;

import java.util.Set;

import le.k_2;

public final class CompoundStreams implements SizeLimit {
    public final Set streamNames;

    public CompoundStreams(Set streamNames) {
        this.streamNames = streamNames;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            CompoundStreams compoundStreams = other instanceof CompoundStreams ? (CompoundStreams) other : null;
            // Null or any object that is not a CompoundStreams is unequal; otherwise the result
            // rests on comparing the two sets.
            return (compoundStreams == null || !k_2.c(this.streamNames, compoundStreams.streamNames)) ? false : true;
        }
        return true;
    }

    public final int hashCode() {
        return this.streamNames.hashCode();
    }

    public final String toString() {
        return "Compound(streamNames=" + this.streamNames + ")";
    }
}
