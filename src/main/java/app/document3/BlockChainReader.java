/*
 * Reads one node of a store as a heap of small byte ranges. The node's data blocks are listed
 * once, fetched by index through a cache, and each page's offset map turns a 32-bit id into a byte
 * range. Block 0 is checked for a signature and the caller's type on construction. readEntries
 * walks a sorted tree kept in that heap and collects leaf records up to a cap. readPropertyBytes
 * serves ids with the low five bits clear from the heap, and other ids by joining the data blocks
 * of a subnode from a lazily built map.
 */
package app.document3;

import java.lang.Number;
import app.ripple.StringUtils;
import app.viewer4.DispatchTask;
import djvu.TypedLruCache;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;
import java.util.zip.DataFormatException;

public final class BlockChainReader {
    public final PstReader store;
    public final NodeEntry node;
    /**
     * Ids of the node's data blocks, in order. readBlock indexes into this list and rejects any
     * index outside it.
     */
    public final ArrayList<Long> blockIds;
    public final kotlin.Lazy subnodes;
    /**
     * Holds fetched blocks keyed by their index in blockIds, so repeated lookups in one page can
     * skip the store.
     */
    public final TypedLruCache blockCache;
    /**
     * Unsigned 32-bit value read from bytes 4 to 7 of block 0.
     */
    public final long dataSize;

    public BlockChainReader(PstReader store, NodeEntry node, int type) throws IOException, DataFormatException {
        ae.l_2.g(node, "node");
        this.store = store;
        this.node = node;
        this.blockIds = store.readDataBlocks(node.dataId);
        this.subnodes = ce.b_2.F(new DispatchTask(22, store, this));
        this.blockCache = new TypedLruCache(8, 0.75f, true, 8);
        // blockIds and blockCache must be assigned before this call, since readBlock uses both.
        byte[] header = readBlock(0);
        int[] table = MailFileReader.crc32Table;
        // Block 0 must hold 236 at byte 2 and the caller's type at byte 3, otherwise construction
        // fails as malformed.
        MailFileReader.checkMalformed(MailFileReader.readUInt8(2, header) == 236 && MailFileReader.readUInt8(3, header) == type);
        this.dataSize = MailFileReader.readUInt32(4, header);
    }

    public static final void collectBlocks(PstReader store, HashSet<Long> visited, BlockChainReader reader, int keySize, int valueSize, ArrayList<byte[]> entries, int maxEntries, ae.w_2 lastKey, long blockId, int depth) throws IOException, DataFormatException {
        store.checkStepLimit();
        int[] table = MailFileReader.crc32Table;
        // The visited set caps the walk at 8192 blocks and rejects a zero id or a repeated block,
        // so a cyclic tree fails instead of recursing without end.
        MailFileReader.checkLimit(visited.size() < 8192);
        MailFileReader.checkMalformed(blockId != 0 && visited.add(Long.valueOf(blockId)));
        byte[] block = reader.readBlockBytes(blockId);
        // Leaf entries hold key and value; inner entries hold key and a child block id.
        int step = (depth == 0 ? valueSize : 4) + keySize;
        // Example: keySize 4 and valueSize 8 give a leaf step of 12 and an inner step of 8, so a
        // 24-byte leaf holds two records.
        MailFileReader.checkMalformed(block.length % step == 0);
        int lastIndex = block.length - 1;
        if (step <= 0) {
            throw new IllegalArgumentException(StringUtils.wrapInt(step, "Step must be positive, was: ", "."));
        }
        int lastOffset = md.e_2.w(0, lastIndex, step);
        if (lastOffset >= 0) {
            int offset = 0;
            // The cap is checked before each record, and again after a child returns, so a full
            // list stops the walk at every level.
            while (entries.size() < maxEntries) {
                if (depth == 0) {
                    long key = keySize == 2 ? MailFileReader.readUInt16(offset, block) : MailFileReader.readUInt32(offset, block);
                    int[] keyTable = MailFileReader.crc32Table;
                    // Keys must rise strictly across the whole walk, because every recursion level
                    // shares lastKey. Starting it at -1 lets any first key pass.
                    MailFileReader.checkMalformed(key > lastKey.h);
                    lastKey.h = key;
                    entries.add(ld.m_2.q0(block, offset, offset + step));
                } else {
                    // The child id follows the key, so children are visited in record order and
                    // leaves are reached left to right.
                    collectBlocks(store, visited, reader, keySize, valueSize, entries, maxEntries, lastKey, MailFileReader.readUInt32(offset + keySize, block), depth - 1);
                }
                if (offset == lastOffset) {
                    return;
                }
                offset += step;
            }
        }
    }

    public final ArrayList<byte[]> readEntries(int keySize, int valueSize, int maxEntries, long blockId) throws IOException, DataFormatException {
        byte[] header = readBlockBytes(blockId);
        int[] table = MailFileReader.crc32Table;
        // The header must be exactly 8 bytes: 181, the expected key and value sizes, the depth,
        // then the root id in bytes 4 to 7.
        MailFileReader.checkMalformed(header.length == 8 && MailFileReader.readUInt8(0, header) == 181 && MailFileReader.readUInt8(1, header) == keySize && MailFileReader.readUInt8(2, header) == valueSize);
        int depth = MailFileReader.readUInt8(3, header);
        MailFileReader.checkLimit(depth <= 32);
        ArrayList<byte[]> entries = new ArrayList<>();
        HashSet<Long> visited = new HashSet<>();
        ae.w_2 lastKey = new ae.w_2(0);
        lastKey.h = -1L;
        long rootId = MailFileReader.readUInt32(4, header);
        // A zero root means an empty tree, and an empty list is returned.
        if (rootId != 0L) {
            collectBlocks(this.store, visited, this, keySize, valueSize, entries, maxEntries, lastKey, rootId, depth);
        }
        return entries;
    }

    public final byte[] readBlockBytes(long blockId) throws IOException, DataFormatException {
        // Id 0 stands for empty data and yields no bytes rather than failing.
        if (blockId == 0) {
            return new byte[0];
        }
        int[] table = MailFileReader.crc32Table;
        MailFileReader.checkMalformed((blockId & 31) == 0 && blockId <= 4294967295L);
        // Example: id 65600 gives slot 2 from bits 5 to 15 and page 1 from bits 16 up.
        int slot = (int) ((blockId >>> 5) & 2047);
        MailFileReader.checkMalformed(slot > 0);
        int pageIndex = (int) (blockId >>> 16);
        byte[] page = readBlock(pageIndex);
        // The page begins with its map offset. The map holds a count, then two-byte offsets from
        // mapOffset+4, and the count must fit in the bytes after the map.
        int mapOffset = MailFileReader.readUInt16(0, page);
        MailFileReader.checkMalformed(mapOffset <= page.length - 6);
        int allocCount = MailFileReader.readUInt16(mapOffset, page);
        int available = (page.length - mapOffset) - 6;
        MailFileReader.checkMalformed(allocCount <= available / 2 && slot <= allocCount);
        // Slot n spans the (n-1)th to the nth offset. Slot 0 was rejected above, so the index is
        // never negative.
        int start = MailFileReader.readUInt16(((slot - 1) * 2) + mapOffset + 4, page);
        int end = MailFileReader.readUInt16((slot * 2) + mapOffset + 4, page);
        // The first page and every 128th page from page 8 on reserve a larger header.
        MailFileReader.checkMalformed((pageIndex == 0 ? 12 : (pageIndex < 8 || (pageIndex + (-8)) % 128 != 0) ? 2 : 66) <= start && start <= end && end <= mapOffset);
        return ld.m_2.q0(page, start, end);
    }

    public final byte[] readBlock(int index) throws IOException, DataFormatException {
        Integer key = Integer.valueOf(index);
        Object cached = this.blockCache.get(key);
        if (cached == null) {
            int[] table = MailFileReader.crc32Table;
            ArrayList<Long> ids = this.blockIds;
            MailFileReader.checkMalformed(index >= 0 && index < ids.size());
            cached = this.store.readBlock(ids.get(index).longValue());
            this.blockCache.put(key, cached);
        }
        return (byte[]) cached;
    }

    public final byte[] readPropertyBytes(long propertyId) throws IOException, DataFormatException {
        // Ids with the low five bits clear address the heap, and any other id names a subnode.
        if ((propertyId & 31) == 0) {
            return readBlockBytes(propertyId);
        }
        NodeEntry nodeEntry = (NodeEntry) ((Map) this.subnodes.getValue()).get(Long.valueOf(propertyId));
        if (nodeEntry == null) {
            throw new ProcessingException(ErrorKind.Malformed, "An Outlook property subnode is missing.");
        }
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        for (Object id : this.store.readDataBlocks(nodeEntry.dataId)) {
            byte[] block = this.store.readBlock(((Number) id).longValue());
            int[] table = MailFileReader.crc32Table;
            // The joined value is capped at 16777216 bytes. The check subtracts from the cap, so
            // the sum is never computed and cannot overflow.
            MailFileReader.checkLimit(block.length <= 16777216 - stream.size());
            stream.write(block);
        }
        byte[] bytes = stream.toByteArray();
        ae.l_2.f(bytes, "toByteArray(...)");
        return bytes;
    }
}
