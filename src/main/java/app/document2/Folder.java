/*
 * Holds an immutable triple of block count, codec and offset, with value-based equality, hashing
 * and text form.
 */
package app.document2;

import app.coroutine.jobs.HashUtil;
import format.BoxFormatter;

public final class Folder {
    public final int blocks;
    public final long offset;
    public final int codec;

    public Folder(int blocks, int codec, long offset) {
        this.offset = offset;
        this.blocks = blocks;
        this.codec = codec;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Folder)) {
            return false;
        }
        Folder folder = (Folder) obj;
        // Equality requires all three fields to match, with offset checked first. hashCode mixes
        // the same three fields, so equal folders hash alike.
        if (this.offset != folder.offset) {
            return false;
        }
        if (this.blocks != folder.blocks) {
            return false;
        }
        return this.codec == folder.codec;
    }

    public final int hashCode() {
        // The hash starts from offset's hash times 31, folds in blocks through combineInt with
        // multiplier 31, then adds codec's hash.
        return Integer.hashCode(this.codec) + HashUtil.combineInt(this.blocks, Long.hashCode(this.offset) * 31, 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Folder(offset=");
        sb.append(this.offset);
        sb.append(", blocks=");
        sb.append(this.blocks);
        return BoxFormatter.appendField(this.codec, ", codec=", ")", sb);
    }
}
