/*
 * Immutable triple of type, offset and size with value equality across all three fields.
 */
package app.rtf;

public final class PacketHeader {

    public final int type;
    public final int offset;
    public final int size;

    public PacketHeader(int type, int offset, int size) {
        this.type = type;
        this.offset = offset;
        this.size = size;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (other instanceof PacketHeader) {
            PacketHeader that = (PacketHeader) other;
            if (this.type != that.type) return false;
            if (this.offset != that.offset) return false;
            return this.size == that.size;
        }
        return false;
    }

    public int hashCode() {
        // Folds the fields with multiplier 31; type 1, offset 2, size 3 gives (1·31+2)·31+3 =
        // 1026.
        return ((Integer.hashCode(this.type) * 31 + Integer.hashCode(this.offset)) * 31) + Integer.hashCode(this.size);
    }

    public String toString() {
        return "Packet(type=" + this.type + ", offset=" + this.offset + ", size=" + this.size + ")";
    }
}
