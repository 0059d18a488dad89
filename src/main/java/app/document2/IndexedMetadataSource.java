/*
 * Record of metadata bytes, a header string and a flag telling whether the read was limited;
 * equality, hashing and text use all three fields.
 */
package app.document2;

import app.async.ConcurrentHelpers;
import java.util.Arrays;
import le.k_2;
import text2.HashUtils;

/**
 * Metadata bytes read from a source, together with an optional header and whether the read was limited.
 */
public final class IndexedMetadataSource {
    public final byte[] data;
    public final String header;
    public final boolean limited;

    /**
     * Arguments arrive as header, limited, data, not in field order; the array is stored as given,
     * so later writes by the caller show through.
     */
    public IndexedMetadataSource(String header, boolean limited, byte[] data) {
        this.data = data;
        this.header = header;
        this.limited = limited;
    }

    public final byte[] getData() {
        return this.data;
    }

    public final String getHeader() {
        return this.header;
    }

    public final boolean isLimited() {
        return this.limited;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof IndexedMetadataSource)) {
            return false;
        }
        IndexedMetadataSource other = (IndexedMetadataSource) object;
        if (!k_2.c(this.data, other.data)) {
            return false;
        }
        if (!k_2.c(this.header, other.header)) {
            return false;
        }
        return this.limited == other.limited;
    }

    @Override
    public final int hashCode() {
        // Starts from the array content hash times 31, folds in header through
        // HashUtils.addStringHash, then adds the flag's hash.
        int hashCode = HashUtils.addStringHash(Arrays.hashCode(this.data) * 31, 31, this.header);
        return Boolean.hashCode(this.limited) + hashCode;
    }

    @Override
    public final String toString() {
        // Prints every byte, so large data produces very long text.
        StringBuilder builder = HashUtils.concatToBuilder("IndexedMetadataSource(bytes=", Arrays.toString(this.data), ", header=", this.header, ", limited=");
        return ConcurrentHelpers.finishWithBoolean(")", builder, this.limited);
    }
}
