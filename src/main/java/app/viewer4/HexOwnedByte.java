/*
 * Immutable value that pairs one byte with the ByteSource and offset it was read from. equals,
 * hashCode and toString each use all three fields.
 */
package app.viewer4;

public final class HexOwnedByte {
    public final ByteSource source;
    public final long offset;
    public final byte value;

    public HexOwnedByte(ByteSource byteSource, long j, byte b) {
        this.source = byteSource;
        this.offset = j;
        this.value = b;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HexOwnedByte)) {
            return false;
        }
        HexOwnedByte cacheOwnedHexByte = (HexOwnedByte) obj;
        // Sources are compared through ae.l_2.c, while offset and value use primitive equality.
        if (!ae.l_2.c(this.source, cacheOwnedHexByte.source)) {
            return false;
        }
        if (this.offset != cacheOwnedHexByte.offset) {
            return false;
        }
        return this.value == cacheOwnedHexByte.value;
    }

    @Override
    public final int hashCode() {
        // Calls source.hashCode() directly, so an instance with a null source throws
        // NullPointerException here. The offset is folded in by lf.b_2.d, and the byte's hash is
        // added last.
        int mixed = lf.b_2.d(this.source.hashCode() * 31, 31, this.offset);
        return Byte.hashCode(this.value) + mixed;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("HexOwnedByte(source=");
        sb.append(this.source);
        sb.append(", offset=");
        sb.append(this.offset);
        return x0.a_2.a(this.value, ", value=", ")", sb);
    }
}
