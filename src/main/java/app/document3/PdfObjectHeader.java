/*
 * Holds a parsed object header: the object number and generation as strings, plus the offset where
 * the object's value starts. Equality uses all three fields, so headers with the same numbers but
 * a different valueStart differ.
 */
package app.document3;

public final class PdfObjectHeader {
    public final String generation;
    public final String objectNumber;
    public final int valueStart;

    public PdfObjectHeader(int valueStart, String objectNumber, String generation) {
        this.objectNumber = objectNumber;
        this.generation = generation;
        this.valueStart = valueStart;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PdfObjectHeader)) {
            return false;
        }
        PdfObjectHeader pdfObjectHeader = (PdfObjectHeader) obj;
        if (!ae.l_2.c(this.objectNumber, pdfObjectHeader.objectNumber) || !ae.l_2.c(this.generation, pdfObjectHeader.generation) || this.valueStart != pdfObjectHeader.valueStart) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash is (objectNumber hash * 31 + generation hash) * 31 + valueStart. With "1" (49),
        // "0" (48) and valueStart 10 this gives (1519 + 48) * 31 + 10 = 48587.
        return Integer.hashCode(this.valueStart) + (this.objectNumber.hashCode() * 31 + this.generation.hashCode()) * 31;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("PdfObjectHeader(objectNumber=");
        sb.append(this.objectNumber);
        sb.append(", generation=");
        sb.append(this.generation);
        sb.append(", valueStart=");
        sb.append(this.valueStart);
        sb.append(")");
        return sb.toString();
    }
}
