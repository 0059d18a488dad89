/*
 * Immutable view over a byte buffer, with offset, length, per-entry offsets and sizes, a count,
 * flags and a LinkedHashMap cache. Its two accessors delegate to FontResolver, passing the
 * caller's position together with the whole data array.
 */
package app.document2;

import java.util.LinkedHashMap;

public final class BinaryTable {
    public final byte[] data;
    public final LinkedHashMap cache;
    public final int offset;
    public final int length;
    public final int[] offsets;
    public final int[] sizes;
    public final int count;
    public final int flags;

    public BinaryTable(byte[] data, LinkedHashMap cache, int offset, int length, int[] offsets, int[] sizes, int count, int flags) {
        this.data = data;
        this.cache = cache;
        this.offset = offset;
        this.length = length;
        this.offsets = offsets;
        this.sizes = sizes;
        this.count = count;
        this.flags = flags;
    }

    /**
     * The position is handed over unchanged, so callers must give an index into the whole data
     * array; the offset field is not added here.
     */
    public final Integer getInteger(int position) {
        Object instance = FontResolver.INSTANCE;
        return FontResolver.readUnsignedShort(position, this.data);
    }

    public final Long getLong(int position) {
        Object instance = FontResolver.INSTANCE;
        return FontResolver.readUnsignedInt(position, this.data);
    }
}
