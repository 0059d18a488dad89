/*
 * Value type for one chart series: its position, an optional name, its list of values and a
 * formula reference. Equality, hashing and the text form use all four fields.
 */
package ooxml;

import java.util.List;

import database.ValueHelpers;
import text.Strings;
import app.util.Intrinsics;

public final class Series {
    public final int index;
    public final String name;
    public final List values;
    public final String formulaRef;

    /**
     * The parameter order is index, name, formulaRef, values, which differs from the field order.
     * Both middle arguments are strings, so callers that swap them compile and silently mix them
     * up.
     */
    public Series(int index, String name, String formulaRef, List values) {
        this.index = index;
        this.name = name;
        this.values = values;
        this.formulaRef = formulaRef;
    }

    public final String getName() {
        return this.name;
    }

    public final List getValues() {
        return this.values;
    }

    @Override
    public final boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Series)) {
            return false;
        }
        Series other = (Series) o;
        if (this.index != other.index) {
            return false;
        }
        // Name, values and formula reference are compared in that order after the index. The first
        // mismatch decides the result.
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.values, other.values)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.formulaRef, other.formulaRef)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For index 2 this starts at 62. A null name then adds 0 before the next multiply by 31.
        int hash = Integer.hashCode(this.index) * 31;
        String nameValue = this.name;
        // The values list is folded in by a helper that takes the running hash and the multiplier.
        int hash2 = ValueHelpers.hashValue((hash + (nameValue == null ? 0 : nameValue.hashCode())) * 31, 31, this.values);
        String formula = this.formulaRef;
        // A null formulaRef adds 0, so two series that differ only in a null versus missing
        // reference can collide.
        return hash2 + (formula != null ? formula.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Produces text like "Series(index=0, name=Sales, values=[1, 2], formulaRef=null)".
        return Strings.startWithIntAndString(this.index, "Series(index=", ", name=", this.name, ", values=").append(this.values).append(", formulaRef=").append(this.formulaRef)
                .append(")").toString();
    }
}
