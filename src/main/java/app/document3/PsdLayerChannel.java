/*
 * Records a layer channel's id and length plus an offset that starts at 0 and is the only mutable
 * field.
 */
package app.document3;

import docx.AtomicCasUtils;
import hashing.HashMix;

public final class PsdLayerChannel {
    public final int id;
    public final long length;
    public long offset;

    public PsdLayerChannel(int id, long length) {
        this.id = id;
        this.length = length;
        this.offset = 0L;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PsdLayerChannel)) {
            return false;
        }
        PsdLayerChannel psdLayerChannel = (PsdLayerChannel) obj;
        // offset is part of both equals and hashCode. Setting it on an instance already stored in
        // a hash-based collection leaves that instance filed under its old hash.
        return this.id == psdLayerChannel.id && this.length == psdLayerChannel.length && this.offset == psdLayerChannel.offset;
    }

    public final int hashCode() {
        int mixed = HashMix.mixLong(Integer.hashCode(this.id) * 31, 31, this.length);
        return Long.hashCode(this.offset) + mixed;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("PsdLayerChannel(id=");
        sb.append(this.id);
        sb.append(", length=");
        sb.append(this.length);
        return AtomicCasUtils.appendLongAndBuild(this.offset, ", offset=", ")", sb);
    }
}
