/*
 * Rebuild outcome holding the rebuilt bytes, a suggested file name, a MIME type and a note,
 * compared and hashed over all four fields.
 */
package app.document3;

import java.util.Arrays;
import app.util.Intrinsics;
import strings.StringConcat;

public final class RebuiltFile implements RebuildOutcome {
    public final byte[] bytes;

    public final String suggestedName;

    public final String mimeType;

    public final RebuildNote note;

    public RebuiltFile(byte[] bytes, String suggestedName, String mimeType, RebuildNote note) {
        // Only suggestedName is checked for null; the other fields are stored as given.
        Intrinsics.checkNotNullParameter(suggestedName, "suggestedName");
        this.bytes = bytes;
        this.suggestedName = suggestedName;
        this.mimeType = mimeType;
        this.note = note;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RebuiltFile)) {
            return false;
        }
        RebuiltFile rebuiltFile = (RebuiltFile) obj;
        return Intrinsics.areEqual(this.bytes, rebuiltFile.bytes) && Intrinsics.areEqual(this.suggestedName, rebuiltFile.suggestedName) && Intrinsics.areEqual(this.mimeType, rebuiltFile.mimeType) && Intrinsics.areEqual(this.note, rebuiltFile.note);
    }

    public int hashCode() {
        // Chains the byte contents, suggestedName and mimeType with multiplier 31, then adds
        // note's hash, so two files with equal contents hash alike even when they use different
        // arrays.
        return this.note.hashCode() + StringConcat.mixString(StringConcat.mixString(Arrays.hashCode(this.bytes) * 31, this.suggestedName, 31), this.mimeType, 31);
    }

    public String toString() {
        // The whole byte array is rendered into the string, so its length grows with the file
        // size.
        String bytesText = Arrays.toString(this.bytes);
        StringBuilder builder = new StringBuilder();
        builder.append("RebuiltFile(bytes=");
        builder.append(bytesText);
        builder.append(", suggestedName=");
        builder.append(this.suggestedName);
        builder.append(", mimeType=");
        builder.append(this.mimeType);
        builder.append(", note=");
        builder.append(this.note);
        builder.append(")");
        return builder.toString();
    }
}
