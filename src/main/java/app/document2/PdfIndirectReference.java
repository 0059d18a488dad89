/*
 * Immutable value holding an object number, a generation and an exclusive end position, with
 * equality and hashing over all three.
 */
package app.document2;

public final class PdfIndirectReference {
    public final int objectNumber;

    public PdfIndirectReference(int objectNumber, int generation, int endExclusive) {
        this.objectNumber = objectNumber;
        this.generation = generation;
        this.endExclusive = endExclusive;
    }

    public final int generation;

    /**
     * Because equals and hashCode include this field, the same object and generation read at two
     * different positions do not compare equal.
     */
    public final int endExclusive;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PdfIndirectReference)) {
            return false;
        }
        PdfIndirectReference that = (PdfIndirectReference) other;
        if (this.objectNumber != that.objectNumber) {
            return false;
        }
        if (this.generation != that.generation) {
            return false;
        }
        return this.endExclusive == that.endExclusive;
    }

    @Override
    public int hashCode() {
        int result = Integer.hashCode(this.objectNumber);
        int result2 = (result * 31) + Integer.hashCode(this.generation);
        // Each field is folded in order with a factor of 31.
        return (result2 * 31) + Integer.hashCode(this.endExclusive);
    }

    @Override
    public String toString() {
        return "PdfIndirectReference(objectNumber=" + this.objectNumber + ", generation=" + this.generation + ", endExclusive=" + this.endExclusive + ')';
    }
}
