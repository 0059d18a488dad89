/*
 * Serves reads from a MultiSource of fixed size by mapping offsets to 512-byte blocks. A missing
 * block is loaded with repeated readAt calls, and later reads of it come from memory. The cache
 * map is replaced as a whole rather than edited, and the volatile closed flag is checked both
 * before and after a load so that close stops further reads.
 */
package app.viewer;

import app.vector.ContextException;
import java.io.Closeable;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

// Reads a source through a cache of 512-byte blocks that keeps at most four blocks.
public final class HexBlockReader implements Closeable {
    public final MultiSource source;
    public final long size;
    public volatile Object blockCache;
    public volatile boolean closed;

    public HexBlockReader(MultiSource multiSource) {
        this.source = multiSource;
        this.size = multiSource.bits;
        this.blockCache = vd.w_2.g;
    }

    /**
     * Returns the number of bytes copied into out, which never runs past the end of one block;
     * callers that want more must call again at the next offset. An offset equal to size returns
     * 0.
     */
    public final int readBlock(long j, byte[] bArr) {
        byte[] bArr2;
        le.k_2.g(bArr, "out");

        if (0 > j || j > this.size) {
            throw new IllegalArgumentException("Failed requirement.");
        }

        if (this.closed) {
            throw new ContextException("Hex source is closed", 0, 0);
        }

        if (j == this.size) {
            return 0;
        }

        long j2 = 512;
        // Example: with size 1100 and offset 1050, this gives block 2, which starts at 1024 and is
        // 76 bytes long; the in-block offset is 26, so at most 50 bytes come back.
        long j3 = j / j2;
        byte[] bArr3 = (byte[]) ((Map) this.blockCache).get(j3);

        if (bArr3 == null) {
            long j4 = j3 * j2;
            int iMin = (int) Math.min(j2, this.size - j4);
            byte[] bArr4 = new byte[iMin];
            int i = 0;

            while (i < iMin) {
                int iReadAt = this.source.readAt(j4 + i, bArr4, i, iMin - i);

                // A read of zero or fewer bytes before the block is full means the source is
                // shorter than size, so this throws instead of looping forever.
                if (iReadAt <= 0) {
                    throw new ContextException("Hex file ended early", 0, 0);
                }

                i += iReadAt;
            }

            // Checked again because close may run during the load; without this check, a block
            // would be cached after close had cleared the cache.
            if (this.closed) {
                throw new ContextException("Hex source is closed", 0, 0);
            }

            // Adding and evicting happen on a new copy that is then published through the volatile
            // field, so readers never see a map mid-change. If two loads overlap, the later write
            // wins.
            LinkedHashMap linkedHashMap = new LinkedHashMap((Map) this.blockCache);
            linkedHashMap.put(j3, bArr4);

            // Evict the oldest blocks first.
            while (linkedHashMap.size() > 4) {
                Set setKeySet = linkedHashMap.keySet();
                le.k_2.f(setKeySet, "<get-keys>(...)");
                linkedHashMap.remove(vd.o_2.r0((Iterable) setKeySet));
            }

            this.blockCache = linkedHashMap;
            bArr2 = bArr4;
        } else {
            bArr2 = bArr3;
        }

        int i2 = (int) (j % j2);
        int iMin2 = Math.min(bArr.length, bArr2.length - i2);

        if (iMin2 < 0) {
            throw new IllegalStateException("Check failed.");
        }

        vd.l_2.V0(bArr2, 0, i2, bArr, i2 + iMin2);
        return iMin2;
    }

    @Override
    public void close() {
        if (this.closed) {
            return;
        }

        this.closed = true;
        this.blockCache = vd.w_2.g;
        this.source.close();
    }
}
