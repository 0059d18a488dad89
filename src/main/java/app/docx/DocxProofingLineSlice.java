/*
 * Immutable pair of int offsets, start and end, with value equality; the constructor does not
 * check that start is at most end.
 */
package app.docx;

import app.ripple.StringUtils;

public final class DocxProofingLineSlice {

    public final int start;
    public final int end;

    public DocxProofingLineSlice(int start, int end) {
        super();
        this.start = start; this.end = end;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof DocxProofingLineSlice)) {
            return false;
        }
        DocxProofingLineSlice that = (DocxProofingLineSlice) object;
        if (this.start != that.start) {
            return false;
        }
        return (this.end == that.end) ? true : false;
    }

    /**
     * The hash is start * 31 + end, matching the two fields equals compares; for start 2 and end 5
     * it is 2 * 31 + 5 = 67.
     */
    public int hashCode() {
        int hash;
        hash = Integer.hashCode(this.start);
        hash *= 31;
        hash += Integer.hashCode(this.end);
        return hash;
    }

    public String toString() {
        return StringUtils.formatIntPair(this.start, this.end, 
        "DocxProofingLineSlice(start=", ", end=", ")");
    }
}
