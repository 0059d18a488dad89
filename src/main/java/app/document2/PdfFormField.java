/*
 * Immutable value pairing an optional type name with optional flags, compared, hashed and printed
 * by both fields.
 */
package app.document2;

import kotlin.jvm.internal.Intrinsics;

public final class PdfFormField {
    public final String type;
    public final Long flags;

    /**
     * Flags come first in the argument list although type is stored first, and either may be null.
     */
    public PdfFormField(Long flags, String type) {
        this.type = type;
        this.flags = flags;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PdfFormField)) return false;
        PdfFormField that = (PdfFormField) other;
        if (!Intrinsics.areEqual(this.type, that.type)) return false;
        return Intrinsics.areEqual(this.flags, that.flags);
    }

    public int hashCode() {
        // A null field hashes as 0, which keeps hashCode consistent with the null-safe areEqual
        // checks in equals.
        int result = (this.type == null ? 0 : this.type.hashCode());
        result = 31 * result + (this.flags == null ? 0 : this.flags.hashCode());
        return result;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PdfFormField(type=");
        sb.append(this.type);
        sb.append(", flags=");
        sb.append(this.flags);
        sb.append(")");
        return sb.toString();
    }

}
