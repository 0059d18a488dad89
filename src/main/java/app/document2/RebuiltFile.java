/*
 * Item value holding rebuilt file bytes with a required suggested name, an optional MIME type and
 * a problem note. Hashing and the text form read the array's contents, not its identity.
 */
package app.document2;

import text2.HashUtils;

import java.util.Arrays;

public final class RebuiltFile implements ItemMarker {
    public final byte[] bytes;

    public final String suggestedName;
    public final String mimeType;
    public final ProblemMarker note;


    public RebuiltFile(byte[] bytes, String suggestedName, String mimeType, ProblemMarker note) {
        le.k_2.g(suggestedName, "suggestedName");
        this.bytes = bytes;
        this.suggestedName = suggestedName;
        this.mimeType = mimeType;
        this.note = note;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof RebuiltFile)) return false;
            RebuiltFile o = (RebuiltFile) other;
            if (!le.k_2.c(this.bytes, o.bytes)) return false;
            if (!le.k_2.c(this.suggestedName, o.suggestedName)) return false;
            if (!le.k_2.c(this.mimeType, o.mimeType)) return false;
            if (!le.k_2.c(this.note, o.note)) return false;
        }
        return true;
    }

    public final int hashCode() {
        // Arrays.hashCode works on the contents: bytes {1, 2} give 31*(31+1)+2 = 994, which is
        // then multiplied by 31 here, and a null array gives 0.
        int i = Arrays.hashCode(this.bytes) * 31;
        int i2 = HashUtils.mixString(i, 31, this.suggestedName);
        int i3 = HashUtils.mixString(i2, 31, this.mimeType);
        // The hash of note is taken directly, so hashCode needs a non-null note.
        int i4 = this.note.hashCode();
        return i3 + i4;
    }

    public final String toString() {
        // Arrays.toString lists every byte, for example "[1, 2]", so large files produce very long
        // strings.
        String byteScore = Arrays.toString(this.bytes);
        StringBuilder result = HashUtils.newStringBuilder5("RebuiltFile(bytes=", byteScore,
                ", suggestedName=", this.suggestedName,
                ", mimeType=");
        result.append(this.mimeType);
        result.append(", note=");
        result.append(this.note);
        result.append(")");
        return result.toString();
    }
}
