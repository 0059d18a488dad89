/*
 * Reads a chain of blocks that a tree node lists in the container, keeps up to eight of them in a
 * least-recently-used cache, and cuts smaller blocks out of those pages by id. The constructor
 * loads the node's block list, checks the first block's header bytes and reads the root block id
 * at offset 4. readBlock turns an id into a page index and an entry index, reads that page through
 * readCachedBlock and returns the bytes that the page's offset map names. countEntries validates
 * an 8-byte tree header and hands the root to collectValues, which walks the tree depth-first and
 * calls the visitor on each leaf entry. readPropertyStream resolves an id either to a block in
 * this chain or to a subnode whose blocks it joins.
 */
package app.document2;

import app.viewer.ActionDispatcher4;
import app.coroutine.jobs.HashUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;
import java.util.zip.DataFormatException;

public final class BlockChainReader {
    public final PstFile container;
    public final TreeNode4 node;
    public final ArrayList blockIds;
    public final kotlin.Lazy propertyNodes;
    /**
     * Each cache slot holds an index into blockIds, or -1 while empty; cachedBlocks and cacheUsage
     * are read at the same slot position.
     */
    public final int[] cachedBlockIndices;
    public final byte[][] cachedBlocks;
    public final long[] cacheUsage;
    /**
     * Raised by one on every cache hit or load and stored in cacheUsage, so the smallest stamp
     * marks the least recently used slot.
     */
    public long accessCounter;
    public final long rootBlock;

    public BlockChainReader(PstFile container, TreeNode4 node, int expectedType) throws DataFormatException {
        le.k_2.g(node, "node");
        this.container = container;
        this.node = node;
        this.blockIds = container.readBlockList(node.data);
        // Lazy map from a long id to a TreeNode4, built on first use; readPropertyStream looks up
        // subnodes in it.
        this.propertyNodes = o7.r_2.r0(new ActionDispatcher4(23, container, this));
        int[] slots = new int[8];
        boolean valid = false;
        // -1 can never match a requested index, because readCachedBlock rejects negative indices,
        // so every slot starts as a miss.
        for (int i = 0; i < 8; i++) {
            slots[i] = -1;
        }
        this.cachedBlockIndices = slots;
        this.cachedBlocks = new byte[8][];
        this.cacheUsage = new long[8];
        byte[] firstBlock = readCachedBlock(0);
        int[] table = ByteReader4.crcTable;
        // The first block must have 236 at byte 2 and the caller's expected type at byte 3; the
        // result goes to checkMalformed before the root id is read.
        if (ByteReader4.readUnsignedByte(2, firstBlock) == 236 && ByteReader4.readUnsignedByte(3, firstBlock) == expectedType) {
            valid = true;
        }
        ByteReader4.checkMalformed(valid);
        this.rootBlock = ByteReader4.readUInt32(4, firstBlock);
    }

    /**
     * Recursive walk in which level counts down to 0 at the leaves. count, lastKey and visited are
     * shared by every call of one walk. count.g caps the number of visitor calls at maxCount,
     * lastKey.g forces leaf keys to rise strictly across the whole tree, and visited rejects id 0,
     * any block seen twice (so a cycle fails) and walks of 8192 or more blocks.
     */
    public static final void collectValues(PstFile pstFile, HashSet visited, BlockChainReader reader, int keySize, int valueSize, le.u_2 count, int maxCount, le.v_2 lastKey, kotlin.jvm.functions.Function2 visitor, long blockId, int level) throws DataFormatException {
        pstFile.checkOperationLimit();
        int[] table = ByteReader4.crcTable;
        ByteReader4.checkLimit(visited.size() < 8192);
        ByteReader4.checkMalformed(blockId != 0 && visited.add(Long.valueOf(blockId)));
        byte[] block = reader.readBlock(blockId);
        // Leaf entries hold a value after the key, inner entries a 4-byte child block id.
        int step = keySize + (level == 0 ? valueSize : 4);
        // Example: with keySize 2 and valueSize 6 a leaf entry is 8 bytes and an inner entry 6, so
        // a 48-byte leaf holds 6 entries and a 50-byte one fails.
        ByteReader4.checkMalformed(block.length % step == 0);
        int lastIndex = block.length - 1;
        if (step <= 0) {
            throw new IllegalArgumentException(HashUtil.formatInt(step, "Step must be positive, was: ", "."));
        }
        int lastOffset = b4.d_2.F(0, lastIndex, step);
        // A negative lastOffset means there is nothing to visit.
        if (lastOffset < 0) {
            return;
        }
        int offset = 0;
        while (true) {
            // Checked before each entry, so once maxCount leaves have been visited no more leaves
            // or child blocks are read; with maxCount 0 the visitor is never called.
            if (count.g >= maxCount) {
                return;
            }
            if (level == 0) {
                long key = keySize == 2 ? ByteReader4.readUInt16(offset, block) : ByteReader4.readUInt32(offset, block);
                int[] keyTable = ByteReader4.crcTable;
                // Keys must rise strictly, so a repeated or smaller key fails as malformed.
                ByteReader4.checkMalformed(key > lastKey.g);
                lastKey.g = key;
                visitor.invoke(block, Integer.valueOf(offset));
                count.g++;
            } else {
                // The child block id is the 4 bytes after the key, and the child is walked one
                // level lower.
                collectValues(pstFile, visited, reader, keySize, valueSize, count, maxCount, lastKey, visitor, ByteReader4.readUInt32(offset + keySize, block), level - 1);
            }
            if (offset == lastOffset) {
                return;
            } else {
                offset += step;
            }
        }
    }

    /**
     * Returns the number of leaf entries passed to the visitor, capped at maxCount. The header
     * block must be exactly 8 bytes: 181, then keySize and valueSize as checks, the level count
     * (at most 32) and the root id at offset 4.
     */
    public final int countEntries(long blockId, int keySize, int valueSize, int maxCount, kotlin.jvm.functions.Function2 visitor) throws DataFormatException {
        byte[] header = readBlock(blockId);
        int[] table = ByteReader4.crcTable;
        ByteReader4.checkMalformed(header.length == 8 && ByteReader4.readUnsignedByte(0, header) == 181 && ByteReader4.readUnsignedByte(1, header) == keySize && ByteReader4.readUnsignedByte(2, header) == valueSize);
        int levels = ByteReader4.readUnsignedByte(3, header);
        ByteReader4.checkLimit(levels <= 32);
        le.u_2 count = new le.u_2(0);
        HashSet visited = new HashSet();
        le.v_2 lastKey = new le.v_2(0);
        // Starting at -1 lets a first key of 0 pass the strictly-greater check.
        lastKey.g = -1L;
        long root = ByteReader4.readUInt32(4, header);
        // A root id of 0 means an empty tree, and the count stays 0.
        if (root != 0) {
            collectValues(this.container, visited, this, keySize, valueSize, count, maxCount, lastKey, visitor, root, levels);
        }
        return count.g;
    }

    public final byte[] readBlock(long blockId) throws DataFormatException {
        boolean valid = false;
        // Id 0 stands for no data and gives an empty array without touching the cache.
        if (blockId == 0) {
            return new byte[0];
        }
        int[] table = ByteReader4.crcTable;
        // The low five bits must be zero and the id must fit in 32 bits.
        ByteReader4.checkMalformed((31 & blockId) == 0 && blockId <= 4294967295L);
        // Example: id 0x20040 gives page index 0x20040 >>> 16 = 2 and entry index (0x40 >>> 5) &
        // 2047 = 2. Entry index 0 is rejected.
        int entryIndex = (int) ((blockId >>> 5) & 2047);
        ByteReader4.checkMalformed(entryIndex > 0);
        int pageIndex = (int) (blockId >>> 16);
        byte[] page = readCachedBlock(pageIndex);
        // The page's first two bytes give mapOffset; the map holds a 2-byte entry count at
        // mapOffset and 2-byte offsets from mapOffset + 4 on.
        int mapOffset = ByteReader4.readUInt16(0, page);
        ByteReader4.checkMalformed(mapOffset <= page.length - 6);
        int entryCount = ByteReader4.readUInt16(mapOffset, page);
        // The count must fit in the bytes after the map header, and the entry must lie within the
        // count.
        ByteReader4.checkMalformed(entryCount <= ((page.length - mapOffset) - 6) / 2 && entryIndex <= entryCount);
        // Entry k starts at the k-th offset and ends where the next begins. Example: entry 2 reads
        // its start at mapOffset + 6 and its end at mapOffset + 8.
        int entryPosition = ((entryIndex - 1) * 2) + mapOffset + 4;
        int start = ByteReader4.readUInt16(entryPosition, page);
        int end = ByteReader4.readUInt16(entryPosition + 2, page);
        int minOffset = 2;
        // Data must begin at or after minOffset: 12 on page 0, 66 on pages 8, 136, 264 and so on,
        // 2 elsewhere. It must also end no later than the map.
        if (pageIndex == 0) {
            minOffset = 12;
        } else if (pageIndex >= 8 && (pageIndex - 8) % 128 == 0) {
            minOffset = 66;
        }
        if (start >= minOffset && start <= end && end <= mapOffset) {
            valid = true;
        }
        ByteReader4.checkMalformed(valid);
        return vd.l_2.c1(page, start, end);
    }

    /**
     * Returns whole block number index from blockIds. A hit refreshes the slot's stamp; a miss
     * loads the block from the container into the slot with the smallest stamp.
     */
    public final byte[] readCachedBlock(int index) throws DataFormatException {
        int[] table = ByteReader4.crcTable;
        ArrayList ids = this.blockIds;
        ByteReader4.checkMalformed(index >= 0 && index < ids.size());
        int[] indices = this.cachedBlockIndices;
        int length = indices.length;
        for (int slot = 0; slot < length; slot++) {
            if (indices[slot] == index) {
                long[] usage = this.cacheUsage;
                long counter = this.accessCounter + 1;
                this.accessCounter = counter;
                usage[slot] = counter;
                byte[] cached = this.cachedBlocks[slot];
                le.k_2.d(cached);
                return cached;
            }
        }
        // Replace the least recently used slot.
        int victim = 0;
        // The strict less-than keeps the lowest slot on ties, so empty slots, all stamped 0, fill
        // in order 0, 1, 2 and so on before any loaded block is evicted.
        for (int slot = 0; slot < length; slot++) {
            if (this.cacheUsage[slot] < this.cacheUsage[victim]) {
                victim = slot;
            }
        }
        long longValue = ((Number) ids.get(index)).longValue();
        byte[] block = this.container.readBlock(longValue);
        indices[victim] = index;
        this.cachedBlocks[victim] = block;
        long[] usage = this.cacheUsage;
        long counter = this.accessCounter + 1;
        this.accessCounter = counter;
        usage[victim] = counter;
        return block;
    }

    public final byte[] readPropertyStream(long id) throws DataFormatException {
        // An id with its low five bits clear names a block inside this chain. Any other id is
        // looked up as a subnode.
        if ((id & 31) == 0) {
            return readBlock(id);
        }
        TreeNode4 subnode = (TreeNode4) ((Map) this.propertyNodes.getValue()).get(Long.valueOf(id));
        if (subnode == null) {
            throw new FormatProfileException(FailureKind2.Malformed, "An Outlook property subnode is missing.");
        }
        ChunkedOutputStream chunkedOutputStream = new ChunkedOutputStream((byte) 0, 1);
        ArrayList blocks = this.container.readBlockList(subnode.data);
        int size = blocks.size();
        for (int i = 0; i < size; i++) {
            byte[] block = this.container.readBlock(((Number) blocks.get(i)).longValue());
            int[] table = ByteReader4.crcTable;
            // Checked before each write, so the joined stream never exceeds 16777216 bytes.
            // Example: with 16777000 bytes written, a 300-byte block fails the limit check.
            ByteReader4.checkLimit(block.length <= 16777216 - chunkedOutputStream.count);
            chunkedOutputStream.write(block);
        }
        return chunkedOutputStream.toByteArray();
    }
}
