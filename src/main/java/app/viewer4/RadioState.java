/*
 * Holds an immutable triple of object number, generation and on-state name, compared by value
 * across all three fields. Through Bounds it reports generation as the start and objectNumber as
 * the inclusive end. equals, hashCode and toString all use the same three fields.
 */
package app.viewer4;

import app.util.Intrinsics;

public final class RadioState implements Bounds {
    public final int objectNumber;
    public final int generation;
    public final String onState;

    /**
     * onState must be non-null, and the argument order places onState before generation, unlike
     * the field order.
     */
    public RadioState(int objectNumber, String onState, int generation) {
        Intrinsics.checkNotNullParameter(onState, "onState");
        this.objectNumber = objectNumber;
        this.generation = generation;
        this.onState = onState;
    }

    /**
     * The start is the generation and the end is the object number, so objectNumber 12 and
     * generation 0 give the bounds 0 to 12.
     */
    @Override
    public final int getStart() {
        return this.generation;
    }

    @Override
    public final int getEndInclusive() {
        return this.objectNumber;
    }

    @Override
    public final boolean equals(Object p0) {
        if (this == p0) {
            return true;
        }
        if (!(p0 instanceof RadioState)) {
            return false;
        }
        RadioState radioState = (RadioState) p0;
        if (this.objectNumber != radioState.objectNumber) {
            return false;
        }
        if (this.generation != radioState.generation) {
            return false;
        }
        if (!Intrinsics.areEqual(this.onState, radioState.onState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier combination over the same fields equals compares, so equal
        // instances always hash equally.
        return (((Integer.hashCode(this.objectNumber) * 31) + Integer.hashCode(this.generation)) * 31) + this.onState.hashCode();
    }

    @Override
    public final String toString() {
        return "Radio(objectNumber=" + this.objectNumber + ", generation=" + this.generation + ", onState=" + this.onState + ")";
    }
}
