/*
 * Pairs a byte payload with its typingFormat label; the hash and the debug text use the bytes'
 * contents rather than the array reference.
 */
package docx.model;

import app.coroutine.jobs.HashUtil;
import geom.Intrinsics;
import java.util.Arrays;

public final class RecordedReplacement {
    public final byte[] bytes;
    public final String typingFormat;

    /**
     * Arguments come format first, though the byte array is stored first; only typingFormat is
     * null-checked.
     */
    public RecordedReplacement(String str, byte[] bArr) {
        Intrinsics.checkNotNullParameter(str, "typingFormat");
        this.bytes = bArr;
        this.typingFormat = str;
    }

    /**
     * Returns the stored array itself, so changes a caller makes to it also change this object's
     * hash.
     */
    public final byte[] getBytes() {
        return this.bytes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecordedReplacement)) {
            return false;
        }
        RecordedReplacement recordedReplacement = (RecordedReplacement) obj;
        if (!Intrinsics.areEqual(this.bytes, recordedReplacement.bytes)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.typingFormat, recordedReplacement.typingFormat)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.typingFormat.hashCode() + (Arrays.hashCode(this.bytes) * 31);
    }

    @Override
    public final String toString() {
        // Arrays.toString prints the contents, for example [1, 2] for a two-byte payload.
        String arrays = Arrays.toString(this.bytes);
        String str = this.typingFormat;
        return HashUtil.concat("RecordedReplacement(bytes=", arrays, ", typingFormat=", str, ")");
    }
}
