/*
 * Immutable record of a page's object number, generation and rotation, with equality over all
 * three ints and a matching toString.
 */
package app.document3;

import builders.StringBuilders;
import concat.StringConcat;
import support.Helpers;

public final class PdfPage {
    public final int objectNumber;
    public final int generation;
    public final int rotation;

    public PdfPage(int objectNumber, int generation, int rotation) {
        this.objectNumber = objectNumber;
        this.generation = generation;
        this.rotation = rotation;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PdfPage)) {
            return false;
        }
        PdfPage pdfPage = (PdfPage) obj;
        return this.objectNumber == pdfPage.objectNumber && this.generation == pdfPage.generation && this.rotation == pdfPage.rotation;
    }

    public final int hashCode() {
        // Starts from 31 times the object number's hash, passes it with generation and 31 to
        // Helpers.mixInt, then adds the rotation's hash.
        return Integer.hashCode(this.rotation) + Helpers.mixInt(this.generation, Integer.hashCode(this.objectNumber) * 31, 31);
    }

    public final String toString() {
        int objectNumber = this.objectNumber;
        int generation = this.generation;
        return StringConcat.finishWithInt(StringBuilders.startWithTwoInts(objectNumber, generation, "PdfPage(objectNumber=", ", generation=", ", rotation="), this.rotation, ")");
    }
}
