/*
 * Immutable bundle describing content to read: a pool, image info, optional bytes and index,
 * compression and encryption flags, and an offset with a limit.
 */
package app.document2;

import kotlin.jvm.internal.Intrinsics;

public final class ContentSpec {
    public final BufferPool reference;
    public final PsdImageInfo info;
    public final byte[] data;
    public final Integer index;
    public final boolean compressed;
    public final long offset;
    public final long limit;
    public final boolean encrypted;

    // Bit 0x40 of the mask replaces the given limit with Long.MAX_VALUE.
    public ContentSpec(BufferPool reference, PsdImageInfo info, byte[] data, Integer index, boolean compressed, long offset, long limit, int defaultsMask) {
        // Delegates to the full constructor with encrypted fixed to false, and ignores every mask
        // bit except 0x40. For example, mask 0x40 with limit 500 stores Long.MAX_VALUE.
        this(reference, info, data, index, compressed, offset, (defaultsMask & 0x40) != 0 ? Long.MAX_VALUE : limit, false);
    }

    public ContentSpec(BufferPool reference, PsdImageInfo info, byte[] data, Integer index, boolean compressed, long offset, long limit, boolean encrypted) {
        // info is the only argument checked for null; reference, data and index may be null.
        Intrinsics.checkNotNullParameter(info, "info");
        this.reference = reference;
        this.info = info;
        this.data = data;
        this.index = index;
        this.compressed = compressed;
        this.offset = offset;
        this.limit = limit;
        this.encrypted = encrypted;
    }
}
