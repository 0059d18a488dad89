/*
 * Holds an indirect PDF object's number, generation and value start offset, with equality, hashing
 * and a printable form based on those three values.
 */
package app.document3;

import app.opener.StringHelper;
import app.ripple.StringUtils;
import strings.StringConcat;

public final class PdfObjectHeader2 {
    public final int objectNumber;
    public final int generation;
    public final int valueStart;

    public PdfObjectHeader2(int objectNumber, int generation, int valueStart) {
        this.objectNumber = objectNumber;
        this.generation = generation;
        this.valueStart = valueStart;
    }

    /**
     * Two headers are equal only when all three fields match. The checks run in the order
     * objectNumber, generation, valueStart.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PdfObjectHeader2)) {
            return false;
        }
        PdfObjectHeader2 other = (PdfObjectHeader2) obj;
        if (this.objectNumber != other.objectNumber) {
            return false;
        }
        if (this.generation != other.generation) {
            return false;
        }
        return this.valueStart == other.valueStart;
    }

    @Override
    public final int hashCode() {
        // Built only from the three fields that equals compares.
        return Integer.hashCode(this.valueStart) + StringUtils.combineHash(this.generation, Integer.hashCode(this.objectNumber) * 31, 31);
    }

    @Override
    public final String toString() {
        // Prints as "PdfObjectHeader(objectNumber=…, generation=…, valueStart=…)".
        return StringConcat.concatWithInt(StringHelper.buildIntPair(this.objectNumber, this.generation, "PdfObjectHeader(objectNumber=", ", generation=", ", valueStart="), this.valueStart, ")");
    }
}
