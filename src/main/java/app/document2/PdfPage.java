/*
 * An immutable value that holds a page's object number, generation and rotation. equals and
 * hashCode both cover all three fields, and toString renders them as "PdfPage(objectNumber=…,
 * generation=…, rotation=…)".
 */
package app.document2;

public final class PdfPage {
    public final int objectNumber;
    public final int generation;
    public final int rotation;

    public PdfPage(int objectNumber, int generation, int rotation) {
        this.objectNumber = objectNumber;
        this.generation = generation;
        this.rotation = rotation;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PdfPage)) {
            return false;
        } else {
            PdfPage page = (PdfPage)other;
            // Fields are compared in order, so two pages with the same object number and
            // generation but different rotations are unequal.
            if (this.objectNumber != page.objectNumber) {
                return false;
            } else if (this.generation != page.generation) {
                return false;
            } else {
                return this.rotation == page.rotation;
            }
        }
    }

    public final int hashCode() {
        int hash = Integer.hashCode(this.objectNumber) * 31;
        // The generation is folded in next, and then the rotation is added, so equal pages always
        // produce equal hashes.
        hash = app.coroutine.jobs.HashUtil.combine(this.generation, hash, 31);
        return hash + Integer.hashCode(this.rotation);
    }

    public final String toString() {
        StringBuilder builder = shared.reader.HashCombiner.buildPrefix(this.objectNumber, this.generation, "PdfPage(objectNumber=", ", generation=", ", rotation=");
        return text2.HashUtils.finish(this.rotation, ")", builder);
    }
}
