/*
 * Immutable record of one block: its position as a long plus its compressed and expanded sizes,
 * with value equality over all three.
 */
package dataset;

import app.coroutine.jobs.HashUtil;
import format.BoxFormatter;

public final class Block {
    public final long position;
    public final int compressedSize;
    public final int expandedSize;

    /**
     * Parameter order differs from field order: new Block(10, 40, 4096L) gives compressedSize 10,
     * expandedSize 40 and position 4096.
     */
    public Block(int compressedSize, int expandedSize, long position) {
        this.position = position;
        this.compressedSize = compressedSize;
        this.expandedSize = expandedSize;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Block)) {
            return false;
        }
        final Block b = (Block) other;
        if (this.position != b.position) return false;
        if (this.compressedSize != b.compressedSize) return false;
        return this.expandedSize == b.expandedSize;
    }

    @Override
    public final int hashCode() {
        // Combines the same three fields that equals uses; the long position goes through
        // Long.hashCode.
        return Integer.hashCode(this.expandedSize)
                + HashUtil.mix(this.compressedSize,
                        Long.hashCode(this.position) * 31, 31);
    }

    @Override
    public final String toString() {
        // For the example above, the text begins Block(at=4096, compressed=10, and BoxFormatter
        // appends the expanded label, 40 and the closing parenthesis.
        return BoxFormatter.appendAndBuild(expandedSize, ", expanded=", ")",
                new StringBuilder("Block(at=")
                        .append(this.position)
                        .append(", compressed=")
                        .append(this.compressedSize));
    }
}
