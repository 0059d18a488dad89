/*
 * Immutable cross-reference record for one object. It holds the object number and generation, the
 * xref offset of its revision, an optional offset, and an optional container with an index into
 * it. The short constructor builds the form with no container and containerIndex -1. Equality,
 * hashing and printing cover all six fields.
 */
package app.document2;

import app.coroutine.jobs.HashUtil;
import shared.reader.HashCombiner;

public final class XrefRecord {
    public final int objectNumber;
    public final int generation;
    public final Integer offset;
    public final int revisionXrefOffset;
    public final Integer container;
    public final int containerIndex;

    /**
     * The parameters come in the order objectNumber, generation, revisionXrefOffset,
     * containerIndex, offset, container, which differs from the field order. Passing the two
     * Integer arguments in swapped positions still compiles.
     */
    public XrefRecord(int objectNumber, int generation, int revisionXrefOffset, int containerIndex, Integer offset, Integer container) {
        this.objectNumber = objectNumber;
        this.generation = generation;
        this.offset = offset;
        this.revisionXrefOffset = revisionXrefOffset;
        this.container = container;
        this.containerIndex = containerIndex;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof XrefRecord)) {
            return false;
        }
        XrefRecord xrefRecord = (XrefRecord) obj;
        if (this.objectNumber != xrefRecord.objectNumber) {
            return false;
        }
        if (this.generation != xrefRecord.generation) {
            return false;
        }
        if (!le.k_2.c(this.offset, xrefRecord.offset)) {
            return false;
        }
        if (this.revisionXrefOffset != xrefRecord.revisionXrefOffset) {
            return false;
        }
        if (!le.k_2.c(this.container, xrefRecord.container)) {
            return false;
        }
        if (this.containerIndex == xrefRecord.containerIndex) {
            return true;
        }
        return false;
    }

    /**
     * The hash folds all six fields in declaration order with multiplier 31. A null offset or
     * container contributes 0, the same as an Integer 0.
     */
    public final int hashCode() {
        int hashCode;
        int combine = HashUtil.combine(this.generation, Integer.hashCode(this.objectNumber) * 31, 31);
        Integer offsetValue = this.offset;
        int i = 0;
        if (offsetValue == null) {
            hashCode = 0;
        } else {
            hashCode = offsetValue.hashCode();
        }
        int combine2 = HashUtil.combine(this.revisionXrefOffset, (combine + hashCode) * 31, 31);
        Integer containerValue = this.container;
        if (containerValue != null) {
            i = containerValue.hashCode();
        }
        return Integer.hashCode(this.containerIndex) + ((combine2 + i) * 31);
    }

    public final String toString() {
        StringBuilder startRecord = HashCombiner.startRecord(this.objectNumber, this.generation, "GcXrefRecord(objectNumber=", ", generation=", ", offset=");
        startRecord.append(this.offset);
        startRecord.append(", revisionXrefOffset=");
        startRecord.append(this.revisionXrefOffset);
        startRecord.append(", container=");
        startRecord.append(this.container);
        startRecord.append(", containerIndex=");
        startRecord.append(this.containerIndex);
        startRecord.append(")");
        return startRecord.toString();
    }

    /**
     * For example, (5, 0, 1200, 340) gives a record with offset 340, container null and
     * containerIndex -1.
     */
    public XrefRecord(int objectNumber, int generation, int revisionXrefOffset, Integer offset) {
        this(objectNumber, generation, revisionXrefOffset, -1, offset, null);
    }
}
