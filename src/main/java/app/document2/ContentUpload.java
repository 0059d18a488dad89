/*
 * Parses a CHM (compiled HTML help) file and serves its entries as a book. `parse` must run first.
 * It checks the ITSF and ITSP headers, reads every PMGL listing chunk into `entries` and
 * `entriesByName`, and, when any entry is LZX-compressed, loads the LZXC control data and the
 * reset table. `readEntryBytes` then returns entry bytes, reading section 0 directly and decoding
 * section 1 one reset interval at a time through a single cached block. `buildBook` sorts the
 * entries into chapters, scans the first `.hhc` sitemap into a table of contents, and maps each
 * item to a chapter index. All file access goes through `readRange`, which polls for cancellation.
 */
package app.document2;

import app.async.ConcurrentHelpers;
import app.navigation.ComposeUtilsKt;
import app.sequence.SequenceUtils;
import app.viewer.DispatchLambda;
import app.viewer.TaskAdapter;
import app.zip.FileByteSource;
import app.zip.SeekableByteSource;
import constants.ArrayUtils;
import constants.CollectionUtils;
import constants.CollectionUtils2;
import constants.MapUtils2;
import document.render.ArchiveHelpers;
import geom.IntCursor;
import kotlin.Triple;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import text.grapheme.ErrorAction;
import text3.StringUtils;
import text3.StringUtils2;
import viewer.layout.ViewerLambda;
import charsets.CharsetDecoding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CancellationException;

public final class ContentUpload implements AutoCloseable {
    /**
     * Polled by `checkCancelled`; it must return a Boolean, and true aborts the current read with
     * a `CancellationException`.
     */
    public final Function0 cancelCheck;
    /**
     * Charged before each LZX block decode with the decoded length plus the compressed length, so
     * total decompression work is metered across all reads.
     */
    public final QuotaCounter throttle;
    /**
     * Invoked once by `close` after the decoder and cache are dropped.
     */
    public final Function0 releaseCallback;

    /**
     * Every directory entry except the root `/`, in directory order. `buildBook` searches this
     * list for the first `.hhc`.
     */
    public final ArrayList entries;
    /**
     * The same entries keyed by lower-cased path. `parse` rejects names that collide
     * case-insensitively, so lookups are unambiguous.
     */
    public final LinkedHashMap entriesByName;
    /**
     * Compressed-stream offset of each 32768-byte frame. Offsets start at 0, strictly increase,
     * and stay below the compressed length.
     */
    public final ArrayList resetTable;
    /**
     * Absolute file offset where section 0 data begins; every section 0 entry offset is relative
     * to it.
     */
    public long contentOffset;
    /**
     * The section 0 entry holding the whole LZX stream. Stays null when no entry is compressed.
     */
    public SectionEntry contentEntry;
    /**
     * Decompressed length of section 1, from 1 to 128 MiB. Every compressed entry extent must fit
     * inside it.
     */
    public long contentLength;
    /**
     * Bytes of decompressed output per independently decodable block: a multiple of 32768, at most
     * 2 MiB.
     */
    public long resetInterval;
    /**
     * log2 of the LZX window size (a power of two from 32 KiB to 2 MiB), for example 16 for a
     * 65536-byte window. Used to build the decoder.
     */
    public int resetTableLog2;
    /**
     * Index of the decoded reset-interval block held in `cachedBlock`. -1 means nothing is cached
     * yet.
     */
    public long cachedBlockIndex;
    /**
     * Decompressed bytes of block `cachedBlockIndex`; consecutive reads inside one block reuse it
     * without decoding again.
     */
    public byte[] cachedBlock;
    /**
     * Created lazily on the first compressed read and reused for later blocks; `close` drops it.
     */
    public LzxDecoder lzxDecoder;

    public final RandomAccessReader fileReader;

    public ContentUpload(FileByteSource fileSource, Function0 cancelCheck, QuotaCounter throttle, Function0 releaseCallback) {
        this.cancelCheck = cancelCheck;
        this.throttle = throttle;
        this.releaseCallback = releaseCallback;
        // Wraps the source for seek-and-read; `readRange` is its only user here.
        this.fileReader = new RandomAccessReader(fileSource, 1);
        this.entries = new ArrayList();
        this.entriesByName = new LinkedHashMap();
        this.resetTable = new ArrayList();
        // -1 can never equal a real block index, so the first compressed read always decodes.
        this.cachedBlockIndex = -1L;
        this.cachedBlock = new byte[0];
    }

    /**
     * Validates the container and fills the directory and LZX state, throwing
     * `IllegalArgumentException` on the first violation. Bounds are enforced at each step: the
     * file is 88 bytes to 64 MiB, there are at most 4096 chunks, 20000 entries and 4 MiB of name
     * bytes, and the index is at most 32 levels deep. Every extent is checked with `checkRange`,
     * so later reads can trust entry offsets and sizes.
     */
    public static final void parse(ContentUpload upload) {
        long offset;
        ArrayList entries = upload.entries;
        SeekableByteSource source = upload.fileReader.source;
        long shortHeaderLength = 88;
        long size = source.getSize();
        // 88 is the shorter header length; 67108865 rejects anything above 64 MiB.
        if (88L > size || size >= 67108865L) {
            throw new IllegalArgumentException("CHM source exceeds the 64 MiB limit or is truncated");
        }
        // ITSF file header
        byte[] header = upload.readRange(0L, Math.min(96L, source.getSize()), 96L);
        if (!TextUtils2.readAscii(0, header).equals("ITSF")) {
            throw new IllegalArgumentException("Unsupported CHM header");
        }
        long version = TextUtils2.readUint32(4, header);
        if (2 > version || version >= 4) {
            throw new IllegalArgumentException("Unsupported CHM header");
        }
        long headerVersion = TextUtils2.readUint32(4, header);
        long headerLength = TextUtils2.readUint32(8, header);
        // Version 3 headers must declare length 96 and version 2 headers length 88, so the fields
        // read at 72, 80 and 88 lie inside the header.
        if (headerLength != (headerVersion == 3 ? 96L : shortHeaderLength)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        long directoryOffset = TextUtils2.readUint64(72, header);
        long directoryLength = TextUtils2.readUint64(80, header);
        checkRange(directoryOffset, directoryLength, source.getSize());
        // The directory must start after the header and hold at least its own 84-byte ITSP header,
        // with a total size of at most 16 MiB.
        if (directoryOffset < headerLength || 84 > directoryLength || directoryLength >= 16777217L) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (headerVersion == 3) {
            offset = TextUtils2.readUint64(88, header);
        } else {
            // Without an explicit offset, section 0 data starts right after the directory.
            offset = directoryOffset + directoryLength;
        }
        upload.contentOffset = offset;
        if (offset < directoryOffset + directoryLength || offset > source.getSize()) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // ITSP directory header
        byte[] directoryHeader = upload.readRange(directoryOffset, 84L, 84L);
        if (!TextUtils2.readAscii(0, directoryHeader).equals("ITSP") || TextUtils2.readUint32(4, directoryHeader) != 1 || TextUtils2.readUint32(8, directoryHeader) != 84) {
            throw new IllegalArgumentException("Unsupported CHM directory");
        }
        long chunkSize = TextUtils2.readUint32(16, directoryHeader);
        long chunkCount = TextUtils2.readUint32(44, directoryHeader);
        // Chunks are 512 to 65536 bytes, and there are 1 to 4096 of them. The next check ensures
        // they all fit in the directory after its 84-byte header.
        if (512 > chunkSize || chunkSize >= 65537 || 1 > chunkCount || chunkCount >= 4097) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (chunkCount * chunkSize > directoryLength - 84) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (TextUtils2.readUint32(24, directoryHeader) > 32) {
            throw new IllegalArgumentException("CHM directory index is too deep");
        }
        // Range of chunk indices that may be PMGL listing chunks; a listing chunk outside it is
        // rejected below.
        long firstListing = TextUtils2.readUint32(32, directoryHeader);
        long lastListing = TextUtils2.readUint32(36, directoryHeader);
        if (firstListing > lastListing || lastListing >= chunkCount) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        int entryCount = 0;
        long nameBytes = 0L;
        for (long chunk = 0; chunk < chunkCount; chunk++) {
            upload.checkCancelled();
            // Chunk n starts at directoryOffset + 84 + n * chunkSize. For example, chunk 2 of
            // 4096-byte chunks sits 8276 bytes into the directory.
            byte[] chunkData = upload.readRange((chunk * chunkSize) + (directoryOffset + 84), chunkSize, 65536L);
            String signature = TextUtils2.readAscii(0, chunkData);
            // PMGI index chunks pass this check but are not walked, because every listing chunk is
            // read sequentially anyway.
            if (!signature.equals("PMGL") && !signature.equals("PMGI")) {
                throw new IllegalArgumentException("Invalid CHM directory chunk");
            }
            if (signature.equals("PMGL")) {
                if (firstListing > chunk || chunk > lastListing) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                // The trailing free space marks where entries stop. It must leave room for the
                // 20-byte chunk header, so entries occupy bytes 20 to chunkSize - freeSpace.
                long freeSpace = TextUtils2.readUint32(4, chunkData);
                if (2 > freeSpace || freeSpace > chunkSize - 20) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                int end = (int) (chunkSize - freeSpace);
                IntCursor cursor = new IntCursor(0);
                cursor.element = 20;
                while (cursor.element < end) {
                    entryCount++;
                    if (entryCount > 20000) {
                        throw new IllegalArgumentException("CHM has too many entries");
                    }
                    // Every number read uses `end` as its limit, so an entry can never spill into
                    // the free area.
                    long nameLength = readEncodedInt(end, cursor, chunkData);
                    if (1 > nameLength || nameLength >= 4097 || nameLength > end - cursor.element) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    nameBytes += nameLength;
                    if (nameBytes > 0x400000) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    int nameLen = (int) nameLength;
                    // `ErrorAction.Report` makes malformed UTF-8 in a name fail the parse rather
                    // than produce substitute characters.
                    String name = CharsetDecoding.decode(chunkData, "UTF-8", ErrorAction.Report, cursor.element, nameLen);
                    cursor.element += nameLen;
                    long section = readEncodedInt(end, cursor, chunkData);
                    long entryOffset = readEncodedInt(end, cursor, chunkData);
                    long entryLength = readEncodedInt(end, cursor, chunkData);
                    // Only section 0 (stored) and section 1 (LZX) are understood.
                    if (0 > section || section >= 2) {
                        throw new IllegalArgumentException("Unsupported CHM content section");
                    }
                    if (section == 0) {
                        // Stored extents must lie inside the bytes after `contentOffset`.
                        // Compressed extents get a 128 MiB cap here and are checked again against
                        // the real decompressed length at the end.
                        checkRange(entryOffset, entryLength, source.getSize() - upload.contentOffset);
                    } else {
                        checkRange(entryOffset, entryLength, 134217728L);
                    }
                    if (name.equals("/")) {
                        if (entryLength != 0) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                    } else {
                        // Names are forced to start with `/` before the safety check and the
                        // duplicate check, so `a.htm` and `/A.htm` collide.
                        String path = StringUtils.withPrefix("/", name);
                        if (!PdfRepairer.isSafePath(path)) {
                            throw new IllegalArgumentException("Unsafe CHM entry name");
                        }
                        SectionEntry sectionEntry = new SectionEntry((int) section, entryOffset, entryLength, path);
                        if (upload.entriesByName.put(normalizeKey(path), sectionEntry) != null) {
                            throw new IllegalArgumentException("Ambiguous CHM entry names");
                        }
                        entries.add(sectionEntry);
                    }
                }
                // The last entry must end exactly at the free-space boundary; a number that
                // overran it would already have thrown.
                if (cursor.element != end) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
            }
        }
        // The compressed section only needs to be set up when some entry lives in it.
        boolean hasCompressedEntry = false;
        for (Object next : entries) {
            if (((SectionEntry) next).section == 1) {
                hasCompressedEntry = true;
                break;
            }
        }
        if (!hasCompressedEntry) {
            return;
        }
        // Section 1 needs the stream entry, control data and reset table. The stream itself must
        // be stored in section 0, because it is read raw.
        SectionEntry content = upload.findEntry("::DataSpace/Storage/MSCompressed/Content");
        if (content == null) {
            throw new IllegalArgumentException("Missing CHM compressed content");
        }
        upload.contentEntry = content;
        if (content.section != 0) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        SectionEntry controlDataEntry = upload.findEntry("::DataSpace/Storage/MSCompressed/ControlData");
        if (controlDataEntry == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        // LZXC control data
        byte[] controlData = upload.readUncompressedEntry(controlDataEntry, 256L);
        if (controlData.length < 24 || !TextUtils2.readAscii(4, controlData).equals("LZXC")) {
            throw new IllegalArgumentException("Unsupported CHM compression");
        }
        long controlVersion = TextUtils2.readUint32(8, controlData);
        if (controlVersion != 1 && controlVersion != 2) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // Version 2 counts the interval and window in 32768-byte units, version 1 in bytes. For
        // example, version 2 with an interval field of 2 gives 65536.
        long unit = controlVersion == 2 ? 32768L : 1L;
        upload.resetInterval = TextUtils2.readUint32(12, controlData) * unit;
        long windowSize = TextUtils2.readUint32(16, controlData) * unit;
        long interval = upload.resetInterval;
        if (32768 > interval || interval >= 2097153 || interval % 32768 != 0) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (32768 > windowSize || windowSize >= 2097153 || (windowSize & (windowSize - 1)) != 0) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // The window is a power of two, so its trailing zero count is its log2, for example 15 for
        // 32768.
        upload.resetTableLog2 = Long.numberOfTrailingZeros(windowSize);

        // Exactly one reset table must be present.
        Object resetTableMatch = null;
        // A second matching path clears the match and stops, so zero or several reset tables both
        // end in the "Missing" error.
        boolean found = false;
        for (Object next : entries) {
            SectionEntry candidate = (SectionEntry) next;
            if (StringUtils2.startsWith(normalizeKey(candidate.path), normalizeKey("::DataSpace/Storage/MSCompressed/Transform/"), false) && StringUtils2.endsWith(normalizeKey(candidate.path), "/instancedata/resettable", false)) {
                if (found) {
                    resetTableMatch = null;
                    break;
                } else {
                    resetTableMatch = next;
                    found = true;
                }
            }
        }
        SectionEntry resetTableEntry = (SectionEntry) resetTableMatch;
        if (resetTableEntry == null) {
            throw new IllegalArgumentException("Missing CHM LZX reset table");
        }
        byte[] resetData = upload.readUncompressedEntry(resetTableEntry, 131072L);
        // The header must be at least 40 bytes, with version 2 at byte 0 and an entry width of 8
        // at byte 8. The frame size at byte 32 must be 32768.
        if (resetData.length < 40 || TextUtils2.readUint32(0, resetData) != 2 || TextUtils2.readUint32(8, resetData) != 8) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        long blockCount = TextUtils2.readUint32(4, resetData);
        long tableOffset = TextUtils2.readUint32(12, resetData);
        upload.contentLength = TextUtils2.readUint64(16, resetData);
        long compressedLength = TextUtils2.readUint64(24, resetData);
        long uncompressedLength = upload.contentLength;
        if (1 > uncompressedLength || uncompressedLength >= 134217729) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        SectionEntry contentSection = upload.contentEntry;
        Intrinsics.checkNotNull(contentSection);
        // The compressed length recorded in the table must equal the stream entry's size.
        if (compressedLength != contentSection.size || TextUtils2.readUint64(32, resetData) != 32768L) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // One table entry per 32768-byte frame. For example, contentLength 100000 gives (100000 +
        // 32767) / 32768 = 4. The table must start after the 40-byte header.
        if (blockCount != (upload.contentLength + 32767) / 32768 || 40 > tableOffset || tableOffset > resetData.length) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // All blockCount 8-byte offsets must fit between tableOffset and the end of the data.
        if (8 * blockCount > resetData.length - tableOffset) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        long previous = -1;
        for (long block = 0; block < blockCount; block++) {
            long resetOffset = TextUtils2.readUint64((int) ((8 * block) + tableOffset), resetData);
            // The first offset must be 0 and each later one strictly greater. All must be below
            // compressedLength so that every frame has at least one byte.
            if (resetOffset <= previous || resetOffset >= compressedLength || (block == 0 && resetOffset != 0)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            upload.resetTable.add(Long.valueOf(resetOffset));
            previous = resetOffset;
        }
        // Now that the real decompressed length is known, each compressed entry is rechecked
        // against it.
        Iterator it = entries.iterator();
        Intrinsics.checkNotNullExpressionValue(it, "iterator(...)");
        while (it.hasNext()) {
            Object next = it.next();
            Intrinsics.checkNotNullExpressionValue(next, "next(...)");
            SectionEntry sectionEntry = (SectionEntry) next;
            if (sectionEntry.section == 1) {
                checkRange(sectionEntry.offset, sectionEntry.size, upload.contentLength);
            }
        }
    }

    /**
     * Public read entry point. It serializes on this object because the block cache, the decoder
     * and the reader's seek position are shared across calls. It returns null where
     * `readCompressedEntry` does.
     */
    public final byte[] readEntryBytes(long limit, String path) {
        byte[] compressedEntry;
        Intrinsics.checkNotNullParameter(path, "path");
        synchronized (this) {
            compressedEntry = readCompressedEntry(limit, path);
        }
        return compressedEntry;
    }

    /**
     * Returns null for an unknown path, a directory (path ending in `/`), or a size over `limit`
     * or 32 MiB. Section 0 entries are copied straight from the file. Section 1 entries are
     * assembled by walking position through reset-interval blocks, decoding each block once into
     * the cache and copying out the overlapping slice. Callers outside `readEntryBytes` get no
     * locking.
     */
    public final byte[] readCompressedEntry(long limit, String path) {
        SectionEntry entry = findEntry(path);
        if (entry == null || StringUtils.endsWithChar(entry.path, '/') || entry.size > limit || entry.size > 33554432) {
            return null;
        }
        if (entry.section == 0) {
            return readUncompressedEntry(entry, Math.min(limit, 33554432L));
        }
        checkRange(entry.offset, entry.size, this.contentLength);
        byte[] buffer = new byte[Math.max(64, 16)];
        long position = entry.offset;
        long remaining = entry.size;
        int written = 0;
        while (remaining > 0) {
            checkCancelled();
            long interval = this.resetInterval;
            // Each reset interval decodes independently, so only the block containing position is
            // needed.
            long blockIndex = position / interval;
            if (this.cachedBlockIndex != blockIndex) {
                // The table holds one offset per 32768-byte frame, so block b starts at frame b *
                // interval / 32768. With interval 65536, position 100000 is block 1, frames 2 to
                // 4.
                long firstReset = interval / 32768 * blockIndex;
                ArrayList resetTable = this.resetTable;
                long endReset = Math.min(resetTable.size(), this.resetInterval / 32768 + firstReset);
                if (firstReset >= resetTable.size() || endReset <= firstReset) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                Object startValue = resetTable.get((int) firstReset);
                Intrinsics.checkNotNullExpressionValue(startValue, "get(...)");
                long start = ((Number) startValue).longValue();
                long end;
                // For the final block there is no next table entry, so the compressed span runs to
                // the end of the stream entry.
                if (endReset == resetTable.size()) {
                    SectionEntry content = this.contentEntry;
                    if (content == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    end = content.size;
                } else {
                    Object endValue = resetTable.get((int) endReset);
                    Intrinsics.checkNotNullExpressionValue(endValue, "get(...)");
                    end = ((Number) endValue).longValue();
                }
                long currentInterval = this.resetInterval;
                long blockStart = blockIndex * currentInterval;
                // Output is one full interval, or whatever remains for the final block. For
                // example, contentLength 100000 with interval 65536 leaves 34464 bytes for block
                // 1.
                int blockLength = (int) Math.min(currentInterval, this.contentLength - blockStart);
                this.throttle.consume(blockLength + end - start, true);
                long baseOffset = this.contentOffset;
                SectionEntry sectionEntry = this.contentEntry;
                if (sectionEntry == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                // The compressed span is read raw from section 0, capped at 8 MiB.
                byte[] compressed = readRange(baseOffset + sectionEntry.offset + start, end - start, 8388608L);
                LzxDecoder lzxDecoder = this.lzxDecoder;
                if (lzxDecoder == null) {
                    lzxDecoder = new LzxDecoder(this.resetTableLog2, new QuotaCounter(3, 0, 0L));
                    this.lzxDecoder = lzxDecoder;
                }
                int blockOffset = (int) blockStart;
                // True when this block holds the end of the decompressed stream, which the decoder
                // receives along with the block's absolute output offset.
                boolean lastBlock = this.resetInterval + blockStart > this.contentLength;
                TaskAdapter taskAdapter = new TaskAdapter(0, this, ContentUpload.class, "check", "check()V", 0, 0, 6);
                int maxCompressed = Math.max(8388608, 2097152);
                // Compressed input is capped at 8 MiB and each block's output at 2 MiB, the same
                // cap passed to `decode`.
                if (compressed.length > maxCompressed || 1 > blockLength || blockLength > 2097152) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                ChunkedOutputStream chunkedOutputStream = new ChunkedOutputStream((byte) 0, 0);
                lzxDecoder.decode(new SwitchableInputStream(compressed), chunkedOutputStream, blockLength, blockOffset, lastBlock, taskAdapter, 2097152);
                this.cachedBlock = chunkedOutputStream.toByteArray();
                // The index is set only after decoding succeeds, so a failed decode leaves no
                // stale match for the next call.
                this.cachedBlockIndex = blockIndex;
            }
            // The copy runs from the offset inside the cached block to the end of the block or the
            // entry, whichever is sooner. An entry crossing a block boundary loops back to decode
            // the next block.
            int blockPosition = (int) (position % this.resetInterval);
            int count = (int) Math.min(remaining, (long) this.cachedBlock.length - blockPosition);
            // A non-positive count would stall the loop, for example when the decoded block is
            // shorter than expected.
            if (count <= 0) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            byte[] block = this.cachedBlock;
            int newWritten = written + count;
            // The output buffer starts at 64 bytes and at least doubles when it grows, so copying
            // stays linear.
            if (newWritten > buffer.length) {
                buffer = Arrays.copyOf(buffer, Math.max(buffer.length * 2, newWritten));
            }
            ArrayUtils.copyInto(block, written, blockPosition, buffer, blockPosition + count);
            position += count;
            remaining -= count;
            written = newWritten;
        }
        return Arrays.copyOf(buffer, written);
    }

    /**
     * Section 0 entry offsets are relative to `contentOffset`. Any other section throws, because
     * the LZX metadata must be readable without decoding.
     */
    public final byte[] readUncompressedEntry(SectionEntry entry, long limit) {
        if (entry.section != 0) {
            throw new IllegalArgumentException("CHM compression metadata must be uncompressed");
        }
        return readRange(this.contentOffset + entry.offset, entry.size, limit);
    }

    @Override
    public final void close() {
        // Drops the decoder and the cached block so their memory can be reclaimed before the
        // release callback runs.
        this.lzxDecoder = null;
        this.cachedBlock = new byte[0];
        this.releaseCallback.invoke();
    }

    /**
     * Builds chapters and a contents table. Entries sorted case-insensitively by path, at most
     * 5000 of them, become candidate chapters. The first `.hhc` file is scanned as text for
     * sitemap objects that give titles, nesting and links. The final chapter order puts
     * contents-referenced chapters first, in contents order, then the remaining sorted entries.
     * Each contents item records its chapter index and fragment. Throws when no entries exist.
     */
    public final BookResources buildBook() {
        List sortedEntries = SequenceUtils.toList(SequenceUtils.takeFirst(SequenceUtils.sortedByKey(CollectionUtils.copyList(this.entries), new Function1() {
            @Override
            public final Object invoke(Object entry) {
                String path = ((SectionEntry) entry).path;
                String lowerCase = path.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                return lowerCase;
            }
        }), 5001));
        // Taking 5001 rather than 5000 lets the code tell whether entries were dropped, without
        // sorting more than needed.
        final boolean truncated = sortedEntries.size() > 5000;
        List chapters = CollectionUtils.takeAtMost(sortedEntries, 5000);
        if (chapters.isEmpty()) {
            throw new IllegalArgumentException("CHM has no readable chapters");
        }
        Iterable chapterIterable = chapters;
        int capacity = MapUtils2.mapCapacity(CollectionUtils2.sizeOrDefault(chapterIterable, 10));
        if (capacity < 16) {
            capacity = 16;
        }
        LinkedHashMap entriesByKey = new LinkedHashMap(capacity);
        for (Object next : chapterIterable) {
            entriesByKey.put(normalizeKey(((SectionEntry) next).path), next);
        }
        ArrayList contents = new ArrayList();
        SectionEntry hhcEntry = null;
        // The `.hhc` search covers all entries in directory order, not just the 5000 kept, and
        // stops at the first case-insensitive match.
        for (Object next : this.entries) {
            if (StringUtils2.endsWith(((SectionEntry) next).path, ".hhc", true)) {
                hhcEntry = (SectionEntry) next;
                break;
            }
        }
        if (hhcEntry != null) {
            String hhcPath = hhcEntry.path;
            // The sitemap is capped at 4 MiB; an unreadable one just leaves the contents empty.
            byte[] hhcBytes = readEntryBytes(4194304L, hhcPath);
            String hhcText = hhcBytes != null ? EncodingDetector.decodeText(hhcBytes) : null;
            if (hhcText != null) {
                int nextIndex = 0;
                int depth = 0;
                boolean inSitemapObject = false;
                String title = null;
                String local = null;
                // Lightweight tag scan: each step jumps from one `<` to the next, with `nextIndex`
                // carrying where the previous construct ended. An unterminated comment, tag or
                // skipped element ends the scan, keeping whatever was collected.
                for (int tagStart = StringUtils.indexOfChar(hhcText, '<', 0, false, 4); tagStart >= 0; tagStart = StringUtils.indexOfChar(hhcText, '<', nextIndex, false, 4)) {
                    if (StringUtils2.regionMatches(hhcText, false, "<!--", tagStart)) {
                        int commentEnd = StringUtils.indexOfString(hhcText, "-->", tagStart + 4, false, 4);
                        if (commentEnd < 0) {
                            break;
                        } else {
                            nextIndex = commentEnd + 3;
                        }
                    } else {
                        nextIndex = HtmlUtils.findTagEnd(tagStart, hhcText);
                        if (nextIndex < 0) {
                            break;
                        }
                        // The tag's inner text excludes `<` and `>`, so a leading `/` marks a
                        // closing tag and a trailing `/` a self-closing one.
                        String tag = ConcurrentHelpers.substringChecked(tagStart, 1, nextIndex, hhcText, "substring(...)");
                        int afterTag = nextIndex + 1;
                        boolean closing = StringUtils2.startsWith(tag, "/", false);
                        boolean selfClosing = StringUtils2.endsWith(tag, "/", false);
                        String tagName = HtmlUtils.getTagName(tag);
                        // Opening tags listed in `HtmlUtils.skipTags` have their whole body
                        // skipped up to the matching case-insensitive closing tag, so nothing
                        // inside them is parsed as sitemap markup.
                        if (!closing && !selfClosing && HtmlUtils.skipTags.contains(tagName)) {
                            int closeStart = StringUtils.indexOfIgnoreCase(hhcText, "</".concat(tagName), afterTag, true);
                            if (closeStart < 0) {
                                break;
                            }
                            nextIndex = StringUtils.indexOfChar(hhcText, '>', closeStart, false, 4);
                            if (nextIndex < 0) {
                                nextIndex = hhcText.length();
                            } else {
                                nextIndex++;
                            }
                        } else {
                            nextIndex = afterTag;
                            String qualifiedName = HtmlUtils.getQualifiedName(tag);
                            // Switch on the tag name's hash, then confirm with `equals`;
                            // unrecognised tags are ignored.
                            switch (qualifiedName.hashCode()) {
                                case -1023368385:
                                    if (qualifiedName.equals("object")) {
                                        if (!closing) {
                                            // Opening an object resets title and link. Only
                                            // objects whose type is `text/sitemap` (any case)
                                            // collect params.
                                            inSitemapObject = StringUtils2.equalsIgnoreCase(HtmlUtils.getAttribute(tag, "type"), "text/sitemap", true);
                                            local = null;
                                            title = null;
                                        } else {
                                            // An item is emitted at `</object>` only with a
                                            // non-blank title, and at most 1000 items are kept. An
                                            // item whose link is rejected below is still emitted,
                                            // with a null href.
                                            if (inSitemapObject && title != null && !StringUtils.isBlank(title) && contents.size() < 1000) {
                                                String href = null;
                                                hrefCheck:
                                                if (local != null) {
                                                    // Relative links resolve against the `.hhc` file's
                                                    // own directory. A leading `/` switches to the
                                                    // archive root.
                                                    String baseDir = StringUtils.replaceAfterLast(hhcPath, '/', "");
                                                    // Protocol-relative links, anything with a colon
                                                    // (schemes, drive letters), backslashes, and
                                                    // over-long values are refused.
                                                    if (local.length() > 4096 || StringUtils2.startsWith(local, "//", false) || StringUtils.containsChar(local, ':') || StringUtils.containsChar(local, '\\')) {
                                                        break hrefCheck;
                                                    }
                                                    for (int index = 0; index < local.length(); index++) {
                                                        if (local.charAt(index) < ' ') {
                                                            break hrefCheck;
                                                        }
                                                    }
                                                    EpubParser epubParser = EpubParser.INSTANCE;
                                                    if (StringUtils.startsWithChar(local, '/')) {
                                                        baseDir = "";
                                                    }
                                                    // The query string is dropped before resolving, and
                                                    // the resolved path must pass the same safety check
                                                    // as entry names.
                                                    String resolved = EpubParser.resolveHref(baseDir, StringUtils.substringBeforeChar(local, '?', local));
                                                    if (!PdfRepairer.isSafePath(resolved)) {
                                                        break hrefCheck;
                                                    }
                                                    // `+` is escaped to `%2B` first, so it survives
                                                    // percent-decoding as a literal plus rather than
                                                    // being lost.
                                                    String fragment = StringUtils2.replaceLiteral(StringUtils.substringAfterChar(local, '#', ""), "+", "%2B", false);
                                                    // Percent-decode the fragment; runs of escapes are decoded together as UTF-8.
                                                    percentDecode:
                                                    if (StringUtils.indexOfChar(fragment, '%', 0, false, 6) >= 0) {
                                                        StringBuilder builder = new StringBuilder(fragment.length());
                                                        int index = 0;
                                                        while (index < fragment.length()) {
                                                            if (fragment.charAt(index) != '%') {
                                                                builder.append(fragment.charAt(index));
                                                                index++;
                                                                continue;
                                                            }
                                                            byte[] decoded = new byte[Math.max(64, 16)];
                                                            int decodedLength = 0;
                                                            while (index < fragment.length() && fragment.charAt(index) == '%') {
                                                                int lowIndex = index + 2;
                                                                if (lowIndex < fragment.length()) {
                                                                    int high = PdfRepairer.hexDigitValue(fragment.charAt(index + 1));
                                                                    int low = PdfRepairer.hexDigitValue(fragment.charAt(lowIndex));
                                                                    if (high >= 0 && low >= 0) {
                                                                        int value = high * 16 + low;
                                                                        int newLength = decodedLength + 1;
                                                                        if (newLength > decoded.length) {
                                                                            decoded = Arrays.copyOf(decoded, Math.max(decoded.length * 2, newLength));
                                                                        }
                                                                        decoded[decodedLength] = (byte) value;
                                                                        index += 3;
                                                                        decodedLength = newLength;
                                                                        continue;
                                                                    }
                                                                }
                                                                fragment = null;
                                                                break percentDecode;
                                                            }
                                                            byte[] bytes = Arrays.copyOf(decoded, decodedLength);
                                                            builder.append(CharsetDecoding.decode(bytes, "UTF-8", ErrorAction.Replace, 0, bytes.length));
                                                        }
                                                        fragment = builder.toString();
                                                    }
                                                    // Decoded fragments are limited to 512 characters
                                                    // and may not contain control characters. An empty
                                                    // fragment adds no `#`.
                                                    if (fragment == null || fragment.length() > 512) {
                                                        break hrefCheck;
                                                    }
                                                    for (int index = 0; index < fragment.length(); index++) {
                                                        if (fragment.charAt(index) < ' ') {
                                                            break hrefCheck;
                                                        }
                                                    }
                                                    if (fragment.length() <= 0) {
                                                        fragment = null;
                                                    }
                                                    String suffix = fragment != null ? "#".concat(fragment) : null;
                                                    if (suffix == null) {
                                                        suffix = "";
                                                    }
                                                    href = resolved.concat(suffix);
                                                }
                                                // Non-breaking spaces (code point 160) in the title
                                                // are replaced. The level is the `ul` depth minus
                                                // one, so top-level items under the first list get
                                                // level 0.
                                                contents.add(new Triple(StringUtils.replaceCodePoint(160, title), Integer.valueOf(depth > 0 ? depth - 1 : 0), href));
                                            }
                                            inSitemapObject = false;
                                        }
                                    }
                                    break;
                                case 3735:
                                    if (qualifiedName.equals("ul")) {
                                        // Each `<ul>` opens a nesting level and each `</ul>`
                                        // closes one. Unbalanced closes or more than 64 levels
                                        // abort with an exception.
                                        depth += closing ? -1 : 1;
                                        if (depth < 0 || depth >= 65) {
                                            throw new IllegalArgumentException("CHM contents are too deep");
                                        }
                                    }
                                    break;
                                case 106436749:
                                    if (qualifiedName.equals("param") && inSitemapObject && !closing) {
                                        // The param name is compared case-insensitively, and
                                        // values have HTML entities decoded. Only `Name` and
                                        // `Local` are kept, and a later param overwrites an
                                        // earlier one.
                                        String paramName = HtmlUtils.getAttribute(tag, "name");
                                        String lowerCase = paramName != null ? paramName.toLowerCase(Locale.ROOT) : null;
                                        if (Intrinsics.areEqual(lowerCase, "name")) {
                                            String value = HtmlUtils.getAttribute(tag, "value");
                                            title = value != null ? HtmlUtils.decodeEntities(value) : null;
                                        } else if (Intrinsics.areEqual(lowerCase, "local")) {
                                            String value = HtmlUtils.getAttribute(tag, "value");
                                            local = value != null ? HtmlUtils.decodeEntities(value) : null;
                                        }
                                    }
                                    break;
                            }
                        }
                    }
                }
            }
        }
        // The insertion-ordered set fixes chapter order: contents targets first, then every kept
        // entry. Duplicates keep their first position.
        LinkedHashSet chapterPaths = new LinkedHashSet();
        Iterator it = contents.iterator();
        Intrinsics.checkNotNullExpressionValue(it, "iterator(...)");
        while (it.hasNext()) {
            Object next = it.next();
            Intrinsics.checkNotNullExpressionValue(next, "next(...)");
            String href = (String) ((Triple) next).getThird();
            if (href != null) {
                // A link becomes a chapter only when its path, without the fragment, matches one
                // of the 5000 kept entries case-insensitively.
                SectionEntry target = (SectionEntry) entriesByKey.get(normalizeKey(StringUtils.substringBeforeChar(href, '#', href)));
                Object path = target != null ? target.path : null;
                if (path != null) {
                    chapterPaths.add(path);
                }
            }
        }
        for (SectionEntry chapter : (List<SectionEntry>) chapters) {
            chapterPaths.add(chapter.path);
        }
        Iterable pathIterable = chapterPaths;
        ArrayList chapterList = new ArrayList(CollectionUtils2.sizeOrDefault(pathIterable, 10));
        int index = 0;
        for (Object path : pathIterable) {
            int nextIndex = index + 1;
            // The index goes negative only after int overflow, which is treated as an error.
            if (index < 0) {
                ComposeUtilsKt.throwIndexOverflow();
                throw null;
            }
            chapterList.add(new EpubChapter(index, (String) path));
            index = nextIndex;
        }
        Iterable chapterListIterable = chapterList;
        int indexCapacity = MapUtils2.mapCapacity(CollectionUtils2.sizeOrDefault(chapterListIterable, 10));
        if (indexCapacity < 16) {
            indexCapacity = 16;
        }
        // Maps each chapter path, lower-cased, to its index, so contents links are resolved the
        // same case-insensitive way as entries.
        LinkedHashMap chapterIndexByKey = new LinkedHashMap(indexCapacity);
        for (Object next : chapterListIterable) {
            EpubChapter epubChapter = (EpubChapter) next;
            chapterIndexByKey.put(normalizeKey(epubChapter.path), Integer.valueOf(epubChapter.index));
        }
        Iterable contentsIterable = contents;
        ArrayList tocEntries = new ArrayList(CollectionUtils2.sizeOrDefault(contentsIterable, 10));
        for (Object next : contentsIterable) {
            Triple cellValue = (Triple) next;
            String title = (String) cellValue.getFirst();
            int level = ((Number) cellValue.getSecond()).intValue();
            String href = (String) cellValue.getThird();
            // A link with no matching chapter gets a null index; the item is still listed.
            Integer chapterIndex = href != null ? (Integer) chapterIndexByKey.get(normalizeKey(StringUtils.substringBeforeChar(href, '#', href))) : null;
            String fragment;
            if (href == null || (fragment = StringUtils.substringAfterChar(href, '#', "")).length() <= 0) {
                fragment = null;
            }
            tocEntries.add(new EpubContentsEntry(level, chapterIndex, title, fragment));
        }
        // `truncated` is passed through so the caller learns that entries beyond the first 5000
        // sorted paths were left out.
        return new BookResources(null, chapterList, tocEntries, null, new DispatchLambda(18, this), new TaskAdapter(0, this, ContentUpload.class, "close", "close()V", 0, 0, 5), new ViewerLambda(10, this), null, null, false, truncated, 3592);
    }

    /**
     * Reads exactly `length` bytes at `offset`. The length must be at most `maxSize` and the
     * extent must lie inside the source. A zero length returns an empty array. The source is read
     * in chunks of up to 8192 bytes with a cancellation check before each, and a short read of
     * zero or less throws.
     */
    public final byte[] readRange(long offset, long length, long maxSize) {
        checkCancelled();
        if (0 > length || length > maxSize) {
            throw new IllegalArgumentException("CHM resource exceeds the read limit");
        }
        RandomAccessReader randomAccessReader = this.fileReader;
        checkRange(offset, length, randomAccessReader.source.getSize());
        randomAccessReader.seek(offset);
        byte[] buffer = new byte[Math.max(64, 16)];
        byte[] chunk = new byte[8192];
        int written = 0;
        while (length > 0) {
            checkCancelled();
            int read = randomAccessReader.read(chunk, 0, (int) Math.min(length, 8192));
            if (read <= 0) {
                throw new IllegalArgumentException("Truncated CHM resource");
            }
            int newWritten = written + read;
            if (newWritten > buffer.length) {
                buffer = Arrays.copyOf(buffer, Math.max(buffer.length * 2, newWritten));
            }
            // Each chunk is appended at `written`, after the buffer has been grown to fit it.
            ArrayUtils.copyInto(chunk, written, 0, buffer, read);
            length -= read;
            written = newWritten;
        }
        return Arrays.copyOf(buffer, written);
    }

    /**
     * Cancellation comes either from the caller's callback or from the current thread's interrupt
     * status, and every read loop polls it.
     */
    public final void checkCancelled() {
        if (((Boolean) this.cancelCheck.invoke()).booleanValue() || ArchiveHelpers.isCurrentThreadInterrupted()) {
            throw new CancellationException("CHM reading cancelled");
        }
    }

    /**
     * Lookup is case-insensitive, because the map keys are lower-cased the same way.
     */
    public final SectionEntry findEntry(String path) {
        Intrinsics.checkNotNullParameter(path, "path");
        return (SectionEntry) this.entriesByName.get(normalizeKey(path));
    }

    /**
     * Written as `length > limit - offset` rather than `offset + length > limit`, so huge values
     * cannot overflow. For example, offset 10 and length Long.MAX_VALUE with limit 100 compare
     * against 90 and throw.
     */
    public static void checkRange(long offset, long length, long limit) {
        if (offset < 0 || length < 0 || offset > limit || length > limit - offset) {
            throw new IllegalArgumentException("Invalid CHM extent");
        }
    }

    /**
     * Uses `Locale.ROOT` so keys do not depend on the device locale; for example, a Turkish locale
     * would lower-case `I` differently.
     */
    public static String normalizeKey(String str) {
        String lowerCase = str.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        return lowerCase;
    }

    // Reads a CHM variable-length number: 7 bits per byte, most significant first, high bit set on all but the last byte.
    public static final long readEncodedInt(int limit, IntCursor pos, byte[] data) {
        long value = 0;
        for (int step = 0; step < 9; step++) {
            int index = pos.element;
            if (index >= limit) {
                throw new IllegalArgumentException("Truncated CHM directory number");
            }
            pos.element = index + 1;
            byte b = data[index];
            long bits = b & 127;
            long radix = 128;
            if (value > (Long.MAX_VALUE - bits) / radix) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            value = (value * radix) + bits;
            if ((b & 128) == 0) {
                return value;
            }
        }
        throw new IllegalStateException("Oversized CHM directory number");
    }
}
