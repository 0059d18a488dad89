/*
 * Immutable value describing a check item by object number, generation, on-state name and on flag.
 * IndexRange users see it as a span from objectNumber to generation. Equality, hashing and text
 * all cover the four fields.
 */
package app.viewer;

import app.coroutine.jobs.HashUtil;
import shared.reader.HashCombiner;
import kotlin.jvm.internal.Intrinsics;

public final class CheckItem implements IndexRange {
    public final int generation;
    public final boolean on;
    public final String onState;
    public final int objectNumber;

    /**
     * Arguments arrive as objectNumber, generation, onState, on. Pass onState non-null if the item
     * will ever be hashed, because hashCode calls onState.hashCode() directly.
     */
    public CheckItem(int i, int i2, String str, boolean z) {
        this.objectNumber = i;
        this.generation = i2;
        this.onState = str;
        this.on = z;
    }

    @Override
    public final int end() {
        return this.generation;
    }

    @Override
    public final int start() {
        return this.objectNumber;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CheckItem)) {
            return false;
        }
        CheckItem checkItem = (CheckItem) obj;
        if (this.objectNumber != checkItem.objectNumber) {
            return false;
        }
        if (this.generation != checkItem.generation) {
            return false;
        }
        if (this.on != checkItem.on) {
            return false;
        }
        // onState is compared last and through areEqual, so two null onState values count as equal
        // here.
        return Intrinsics.areEqual(this.onState, checkItem.onState);
    }

    @Override
    public final int hashCode() {
        return this.onState.hashCode() + HashCombiner.combineBoolean(HashUtil.mixInt(this.generation, Integer.hashCode(this.objectNumber) * 31, 31), 31, this.on);
    }

    @Override
    public final String toString() {
        return HashCombiner.pairBuilder(this.objectNumber, this.generation, "Check(objectNumber=", ", generation=", ", on=").append(this.on).append(", onState=").append(this.onState).append(")").toString();
    }
}
