/*
 * An immutable value holding a byte array from before a change, another from after it, and a note.
 * hashCode and toString work on the contents of the arrays rather than on their identities.
 */
package app.docx;

public final class StructuralResult {

    public final byte[] beforeBytes;

    public final byte[] afterBytes;

    public final String note;

    public StructuralResult(byte[] beforeBytes, byte[] afterBytes, String note) {
        super();
        this.beforeBytes = beforeBytes;
        this.afterBytes = afterBytes;
        this.note = note;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof StructuralResult)) return false;
        StructuralResult that = (StructuralResult) obj;
        if (!ae.l_2.c(this.beforeBytes, that.beforeBytes)) return false;
        if (!ae.l_2.c(this.afterBytes, that.afterBytes)) return false;
        if (!ae.l_2.c(this.note, that.note)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode hashes each byte and returns 0 for a null array. So a null beforeBytes
        // hashes without error, and arrays with the same contents get the same hash.
        int result = java.util.Arrays.hashCode(this.beforeBytes);
        result = 31 * result + (this.afterBytes == null ? 0 : java.util.Arrays.hashCode(this.afterBytes));
        result = 31 * result + (this.note == null ? 0 : this.note.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Arrays.toString lists each byte value, or prints null for a null array.
        return a1.j_2.o(q.w_2.o("StructuralResult(beforeBytes=", java.util.Arrays.toString(this.beforeBytes), ", afterBytes=", java.util.Arrays.toString(this.afterBytes), ", note="), this.note, ")");
    }
}
