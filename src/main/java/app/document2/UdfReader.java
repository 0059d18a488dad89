/*
 * Lists the files and directories of a UDF disc image read through a RandomAccessFile, producing
 * for each path its size, type, modification time and the byte runs in the image that hold its
 * data. collectFileEntries drives the work: it probes block sizes for a valid anchor, calls
 * readVolumeDescriptors to fill the shared partitions list and locate the file set, then walks
 * directories breadth first through readFileEntry. Partition sources translate logical blocks into
 * image runs, which readBlock and readBytes turn into bytes once isValidTag has checked each
 * descriptor. Counters held on the reader cap total reads and extents and are never reset.
 */
package app.document2;

import app.viewer.MsgParser;
import app.office.format.CivilDates;
import charsets.CharsetDecoding;
import app.document5.DocumentUtils;
import app.navigation.ComposeUtilsKt;
import kotlin.collections.ArrayDeque;
import constants.CollectionUtils;
import constants.CollectionUtils2;
import constants.EmptyLists;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Triple;
import kotlin.Pair;
import text.grapheme.ErrorAction;
import text3.StringUtils;
import format.BoxFormatter;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class UdfReader {
    public final RandomAccessFile file;
    /**
     * File length captured once at construction; every bounds check against the image compares
     * with this value.
     */
    public final long fileSize;
    /**
     * Starts at 2048 and is overwritten by collectFileEntries with the block size whose anchor
     * validated; readBlock, readVolumeDescriptors and readFileEntry all work in blocks of this
     * size, so it must be settled before they run.
     */
    public int blockSize;
    /**
     * Counts readBlock calls over the reader's lifetime; it is never reset, so processing stops
     * after 200000 block reads in total.
     */
    public int readCount;
    /**
     * Partition sources indexed by the partition reference numbers found in descriptors;
     * readVolumeDescriptors appends one element per partition map, leaving null for a metadata map
     * until its metadata file has been read.
     */
    public final ArrayList partitions;
    /**
     * Running total of separate runs that addExtent has appended across all files; going past
     * 1000000 aborts as unsupported.
     */
    public int extentCount;

    public UdfReader(RandomAccessFile file) throws IOException {
        this.file = file;
        this.fileSize = file.length();
        this.blockSize = 2048;
        this.partitions = new ArrayList();
    }

    /** Checks a descriptor tag: header checksum, optional tag location and the CRC of the descriptor body. */
    public static boolean isValidTag(byte[] data, int offset, Long location, int limit) {
        // The header checksum is the byte sum of the 16-byte tag with byte 4, which holds the
        // checksum itself, left out; only the low 8 bits are compared.
        int checksum = 0;
        for (int index = 0; index < 16; index++) {
            if (index != 4) {
                checksum += data[offset + index] & 255;
            }
        }
        // When a location is given, the 32-bit value at tag offset 12 must equal the block the
        // descriptor was read from, so a well-formed descriptor found in the wrong place is
        // rejected.
        if ((checksum & 255) == (data[offset + 4] & 255) && (location == null || PdfRepairer.readLe32(offset + 12, data) == location.longValue())) {
            int crcLength = PdfRepairer.readLe16(offset + 10, data);
            // The CRC covers crcLength bytes right after the tag and must stay inside limit; with
            // limit - offset = 2048 the length may be at most 2032.
            if (crcLength <= (limit - offset) - 16) {
                int position = offset + 16;
                int end = crcLength + position;
                // Bitwise CRC-16, most significant bit first, with polynomial 4129 and initial
                // value zero; the result is compared with the 16-bit value at tag offset 8.
                int crc = 0;
                while (position < end) {
                    int value = crc ^ ((data[position] & 255) << 8);
                    for (int bit = 0; bit < 8; bit++) {
                        int highBit = 32768 & value;
                        value <<= 1;
                        if (highBit != 0) {
                            value ^= 4129;
                        }
                    }
                    // The shifts push bits past bit 15, so the mask keeps the running CRC to 16
                    // bits.
                    crc = value & 65535;
                    position++;
                }
                if (crc == PdfRepairer.readLe16(offset + 8, data)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Builds a source for a partition from the descriptor stored under partitionIndex in the map
     * filled by readVolumeDescriptors, taking the start block at 188 and the length at 192. A
     * missing entry or a start past the image's last block counts as damage; the length is not
     * bounded here.
     */
    public static final SubRangeSource partitionFromMap(HashMap descriptors, UdfReader reader, int partitionIndex) {
        kotlin.Pair entry = (kotlin.Pair) descriptors.get(partitionIndex);
        if (entry != null) {
            byte[] descriptor = (byte[]) entry.getSecond();
            if (descriptor != null) {
                long start = PdfRepairer.readLe32(188, descriptor);
                long length = PdfRepairer.readLe32(192, descriptor);
                if (start <= reader.fileSize / reader.blockSize) {
                    return new SubRangeSource(reader, start, length);
                }
                // The throw null after these helper calls gives the compiler an end to the path.
                PdfRepairer.throwDamaged();
                throw null;
            }
        }
        PdfRepairer.throwDamaged();
        throw null;
    }

    /**
     * Appends a run to extents, where a negative offset marks a hole with no bytes in the image.
     * Zero-length runs are dropped, and a run joins the last one when both are holes or when it
     * starts exactly where the last ends: (4096, 2048) followed by offset 6144 and length 1024
     * becomes (4096, 3072).
     */
    public final void addExtent(long offset, long length, ArrayList extents) {
        if (length == 0) {
            return;
        }
        // Only real runs are bounds-checked, and the check subtracts instead of adding so offset +
        // length cannot overflow.
        if (offset >= 0 && (offset > this.fileSize || length > this.fileSize - offset)) {
            PdfRepairer.throwDamaged();
            throw null;
        }
        DiscRun last = (DiscRun) CollectionUtils.lastOrNull(extents);
        if (last != null) {
            long lastLength = last.length;
            long lastOffset = last.offset;
            if ((lastOffset < 0 && offset < 0) || (lastOffset >= 0 && lastOffset + lastLength == offset)) {
                extents.set(extents.size() - 1, new DiscRun(lastOffset, lastLength + length));
                return;
            }
        }
        // Only runs that become new list elements count toward the limit; merged runs do not.
        int count = this.extentCount + 1;
        this.extentCount = count;
        if (count > 1000000) {
            PdfRepairer.throwUnsupported();
            throw null;
        }
        extents.add(new DiscRun(offset, length));
    }

    /**
     * Reads one block through source and requires the given tag id and a valid tag whose recorded
     * location equals the logical block number, not the image offset.
     */
    public final ByteSource readChecked(SpanReporter source, long block, int tagId) {
        ByteSource result = readBlock(source, block);
        byte[] data = result.bytes;
        if (PdfRepairer.readLe16(0, data) != tagId) {
            PdfRepairer.throwDamaged();
            throw null;
        }
        if (PdfRepairer.readLe16(0, data) != tagId || !isValidTag(data, 0, Long.valueOf(block), data.length)) {
            PdfRepairer.throwDamaged();
            throw null;
        }
        return result;
    }

    /**
     * Returns the listing, or throws when no anchor validates. isCanceled is polled before each
     * directory and before each directory record, ending the walk with
     * ArchiveExtractionCancelledException; IOException from the file is rethrown unchecked through
     * sneakyThrow.
     */
    public final ArrayList collectFileEntries(Function0 isCanceled) {
        try {
            // The anchor descriptor is looked for at block 256, N-1 and N-257 for each possible block size
            for (int size : new int[]{2048, 512, 1024, 4096}) {
                long sizeLong = size;
                long blockCount = this.fileSize / sizeLong;
                for (long anchorBlock : new long[]{256L, blockCount - 1, blockCount - 257}) {
                    // Candidates below 256 or past the last block are skipped, so a small image
                    // only tries the positions that fit.
                    if (anchorBlock >= 256 && anchorBlock < blockCount) {
                        byte[] anchor = readBytes(size, anchorBlock * sizeLong);
                        // Tag id 2 with a valid tag at its own block identifies an anchor; the
                        // first size and position that pass fix blockSize, and from here every
                        // path returns or throws, so no other combination is tried.
                        if (PdfRepairer.readLe16(0, anchor) == 2 && isValidTag(anchor, 0, Long.valueOf(anchorBlock), anchor.length)) {
                            this.blockSize = size;
                            kotlin.Pair volumeDescriptors;
                            try {
                                // The anchor holds two extents as length and location pairs, the
                                // main sequence at 16 and 20 and the reserve at 24 and 28. Only
                                // damage in the main one leads to the reserve; other failures such
                                // as unsupported layouts are rethrown.
                                volumeDescriptors = readVolumeDescriptors(new kotlin.Pair(Long.valueOf(PdfRepairer.readLe32(16, anchor)), Long.valueOf(PdfRepairer.readLe32(20, anchor))));
                            } catch (IsoException e) {
                                if (e.reason != LayoutFault.Damaged) {
                                    throw e;
                                }
                                // The failed attempt may already have appended partitions, and map
                                // indexes must start at zero, so the list is emptied before the
                                // reserve is read.
                                this.partitions.clear();
                                try {
                                    volumeDescriptors = readVolumeDescriptors(new kotlin.Pair(Long.valueOf(PdfRepairer.readLe32(24, anchor)), Long.valueOf(PdfRepairer.readLe32(28, anchor))));
                                } catch (IsoException e2) {
                                    // When the reserve also fails, the first error is thrown with
                                    // the second attached as suppressed.
                                    DocumentUtils.suppress(e, e2);
                                    throw e;
                                }
                            }
                            SpanReporter fileSetSource = (SpanReporter) volumeDescriptors.getFirst();
                            long fileSetBlock = ((Number) volumeDescriptors.getSecond()).longValue();
                            // The file set descriptor, tag 256, names the root directory's entry
                            // by its block at 404 and its partition reference at 408.
                            byte[] fileSet = readChecked(fileSetSource, fileSetBlock, 256).bytes;
                            long rootBlock = PdfRepairer.readLe32(404, fileSet);
                            MsgParser root = readFileEntry(getPartition(PdfRepairer.readLe16(408, fileSet)), rootBlock, null);
                            // attachmentCount carries the entry type read by readFileEntry; the
                            // root must be type 4, the type the walk below treats as a directory.
                            if (root.attachmentCount != 4) {
                                PdfRepairer.throwDamaged();
                                throw null;
                            }
                            // Breadth-first queue of directories still to read, each with its path
                            // prefix and depth; the root has the empty prefix, so its children get
                            // bare names.
                            ArrayDeque pending = new ArrayDeque();
                            pending.addLast(new Candidate("", root, 0));
                            // visitedOffsets holds the image offset of each read directory's first
                            // run to stop loops, seenPaths rejects duplicate paths, and the two
                            // byte counters cap total directory data at 64 MiB and total path
                            // characters at 4194304.
                            HashSet visitedOffsets = new HashSet();
                            HashSet seenPaths = new HashSet();
                            ArrayList entries = new ArrayList();
                            int entryCount = 0;
                            long directoryBytes = 0;
                            long pathBytes = 0;
                            while (!pending.isEmpty()) {
                                if (((Boolean) isCanceled.invoke()).booleanValue()) {
                                    throw new ArchiveExtractionCancelledException();
                                }
                                Candidate candidate = (Candidate) pending.removeFirst();
                                MsgParser directory = candidate.kind;
                                String parentPath = candidate.label;
                                int depth = candidate.count;
                                DiscRun firstRun = (DiscRun) CollectionUtils.firstOrNull((List) directory.store);
                                long firstOffset = firstRun != null ? firstRun.offset : -1L;
                                // A directory whose first run is a hole or that has no runs is not
                                // tracked; reaching an already-read offset or a depth above 128 is
                                // treated as damage, not skipped.
                                if ((firstOffset < 0 || visitedOffsets.add(Long.valueOf(firstOffset))) && depth <= 128) {
                                    long directorySize = candidate.kind.totalBytes;
                                    // A single directory may be at most 16 MiB, and the total test
                                    // is written as a subtraction so the sum cannot overflow.
                                    if (directorySize > 16777216 || directoryBytes > 67108864 - directorySize) {
                                        PdfRepairer.throwUnsupported();
                                        throw null;
                                    }
                                    directoryBytes += directorySize;
                                    byte[] data = new byte[(int) directorySize];
                                    int readPosition = 0;
                                    // Runs are copied in order into one buffer; hole runs leave
                                    // zeros and only advance the write position.
                                    for (DiscRun run : (List<DiscRun>) candidate.kind.store) {
                                        long runOffset = run.offset;
                                        long runLength = run.length;
                                        if (runOffset >= 0) {
                                            this.file.seek(runOffset);
                                            this.file.readFully(data, readPosition, (int) runLength);
                                        }
                                        readPosition += (int) runLength;
                                    }
                                    // Each pass parses one directory record: a 38-byte fixed part,
                                    // an implementation-use area whose length is at +36, then the
                                    // name, padded to a four-byte boundary.
                                    int position = 0;
                                    while (position < data.length) {
                                        if (((Boolean) isCanceled.invoke()).booleanValue()) {
                                            throw new ArchiveExtractionCancelledException();
                                        }
                                        if (data.length - position < 38) {
                                            PdfRepairer.throwDamaged();
                                            throw null;
                                        }
                                        // Byte 18 holds flag bits and byte 19 the name length; the
                                        // name begins after the fixed part and the
                                        // implementation-use area.
                                        int characteristics = data[position + 18] & 255;
                                        int nameLength = data[position + 19] & 255;
                                        int nameStart = position + 38 + PdfRepairer.readLe16(position + 36, data);
                                        if (nameStart + nameLength > data.length) {
                                            PdfRepairer.throwDamaged();
                                            throw null;
                                        }
                                        // The next record starts where the name ends, rounded up
                                        // to a multiple of four and clipped to the buffer: with
                                        // position 0, an empty implementation-use area and a
                                        // 9-byte name, nameStart is 38 and next is (38 + 9 + 3) /
                                        // 4 * 4 = 48. The record's CRC may not reach past next.
                                        int next = Math.min(data.length, ((nameLength + nameStart + 3) / 4) * 4);
                                        // Each record must carry tag 257 and a valid tag, so one
                                        // bad record fails the whole listing; no location is
                                        // checked because records are not block aligned.
                                        if (PdfRepairer.readLe16(position, data) == 257 && isValidTag(data, position, null, next)) {
                                            // Records with flag bit 4, 8 or 16 set are passed over
                                            // without adding an entry or counting toward the entry
                                            // limit.
                                            if ((characteristics & 28) != 0) {
                                                position = next;
                                            } else {
                                                int count = entryCount + 1;
                                                if (count > 60000) {
                                                    PdfRepairer.throwUnsupported();
                                                    throw null;
                                                }
                                                // The first name byte selects the encoding: 8 means
                                                // one Latin-1 byte per character, 16 means UTF-16BE
                                                // with an even number of remaining bytes, and other
                                                // values are damage. A name therefore needs that
                                                // byte plus at least one more.
                                                if (nameLength < 2) {
                                                    PdfRepairer.throwDamaged();
                                                    throw null;
                                                }
                                                int compression = data[nameStart] & 255;
                                                String name;
                                                if (compression != 8) {
                                                    if (compression != 16) {
                                                        PdfRepairer.throwDamaged();
                                                        throw null;
                                                    }
                                                    if ((nameLength - 1) % 2 != 0) {
                                                        PdfRepairer.throwDamaged();
                                                        throw null;
                                                    }
                                                    try {
                                                        // ErrorAction.Report makes malformed UTF-16 fail
                                                        // instead of being replaced, and any decoding
                                                        // failure is reported as damage.
                                                        name = CharsetDecoding.decode(data, "UTF-16BE", ErrorAction.Report, nameStart + 1, nameLength - 1);
                                                    } catch (Exception e) {
                                                        PdfRepairer.throwDamaged();
                                                        throw null;
                                                    }
                                                } else {
                                                    name = AdmissionDigests.bytesToLatin1String(data, nameStart + 1, nameLength - 1);
                                                }
                                                // Names that are empty or contain a slash, backslash
                                                // or NUL cannot form a single path component and are
                                                // refused as unsupported.
                                                if (StringUtils.isNullOrEmpty(name) || StringUtils.containsChar(name, '/') || StringUtils.containsChar(name, '\\') || StringUtils.containsChar(name, '\0')) {
                                                    PdfRepairer.throwUnsupported();
                                                    throw null;
                                                }
                                                // A name that normalizeArchivePath would change, or
                                                // for which it returns null, is refused; the joined
                                                // path gets the same test below, so the listing
                                                // holds only paths already in normal form.
                                                String normalizedName = FileFormats.normalizeArchivePath(name);
                                                if (!Intrinsics.areEqual(normalizedName != null ? normalizedName : "", name)) {
                                                    PdfRepairer.throwUnsupported();
                                                    throw null;
                                                }
                                                // Child paths are the parent's path and the name
                                                // joined with '/', limited to 4096 characters.
                                                String path = parentPath.length() != 0 ? BoxFormatter.join(parentPath, "/", name) : name;
                                                if (path.length() > 4096) {
                                                    PdfRepairer.throwUnsupported();
                                                    throw null;
                                                }
                                                String normalizedPath = FileFormats.normalizeArchivePath(path);
                                                if (!Intrinsics.areEqual(normalizedPath != null ? normalizedPath : "", path)) {
                                                    PdfRepairer.throwUnsupported();
                                                    throw null;
                                                }
                                                // The low 30 bits at +20 give the length of the
                                                // child's entry; zero means the record points at
                                                // nothing.
                                                if ((PdfRepairer.readLe32(position + 20, data) & 1073741823) == 0) {
                                                    PdfRepairer.throwDamaged();
                                                    throw null;
                                                }
                                                // The child's entry is at the block stored at +24 in
                                                // the partition whose reference number is at +28.
                                                SpanReporter entrySource = getPartition(PdfRepairer.readLe16(position + 28, data));
                                                MsgParser entry = readFileEntry(entrySource, PdfRepairer.readLe32(position + 24, data), null);
                                                long entrySize = entry.totalBytes;
                                                boolean isDirectory = entry.attachmentCount == 4;
                                                // Flag bit 2 of the record must agree with whether
                                                // the entry it points to is a directory.
                                                if (isDirectory != ((characteristics & 2) != 0)) {
                                                    PdfRepairer.throwDamaged();
                                                    throw null;
                                                }
                                                // Once 20000 entries are collected the walk stops
                                                // and returns a new list: the first ten entries,
                                                // followed by a copy of every entry whose info comes
                                                // from ArchiveEntryInfo.copy, passing -1 for the
                                                // first entry and 0 for the rest.
                                                if (entries.size() >= 20000) {
                                                    ArrayList truncated = new ArrayList(CollectionUtils2.takeFirst(entries, 10));
                                                    int index = -1;
                                                    for (Object item : entries) {
                                                        index++;
                                                        // index only goes negative if the int counter
                                                        // overflows.
                                                        if (index < 0) {
                                                            ComposeUtilsKt.throwIndexOverflow();
                                                            throw null;
                                                        }
                                                        StyledRuns styledRuns = (StyledRuns) item;
                                                        truncated.add(new StyledRuns(ArchiveEntryInfo.copy(styledRuns.style, null, 0L, null, false, index == 0 ? -1L : 0L, 16319), styledRuns.runs));
                                                    }
                                                    return truncated;
                                                }
                                                long pathLength = path.length();
                                                // Path characters are totaled before the duplicate
                                                // check, and a total past 4194304 is unsupported.
                                                if (pathBytes > 4194304 - pathLength) {
                                                    PdfRepairer.throwUnsupported();
                                                    throw null;
                                                }
                                                pathBytes += pathLength;
                                                // A path seen a second time is refused as
                                                // unsupported rather than merged.
                                                if (!seenPaths.add(path)) {
                                                    PdfRepairer.throwUnsupported();
                                                    throw null;
                                                }
                                                // Directories are listed with size 0 and no runs,
                                                // while files keep the entry's size, runs and
                                                // modification time; each directory is also queued
                                                // one level deeper.
                                                entries.add(new StyledRuns(new ArchiveEntryInfo(path, isDirectory ? 0L : entrySize, isDirectory, Long.valueOf(isDirectory ? 0L : entrySize), Boolean.FALSE, (Long) entry.propertyCache, false, null, false, null, null, null, null, 32704), isDirectory ? EmptyLists.empty : (List) entry.store));
                                                if (isDirectory) {
                                                    pending.addLast(new Candidate(path, entry, depth + 1));
                                                }
                                                // entryCount grows only for records that became
                                                // entries, which the 60000 limit above counts.
                                                entryCount = count;
                                                position = next;
                                            }
                                        } else {
                                            PdfRepairer.throwDamaged();
                                            throw null;
                                        }
                                    }
                                } else {
                                    PdfRepairer.throwDamaged();
                                    throw null;
                                }
                            }
                            return entries;
                        }
                    }
                }
            }
            // Reached only when no block size and anchor position gave a valid anchor.
            PdfRepairer.throwDamaged();
            throw null;
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Maps one logical block through source into image runs, which must come out as exactly one
     * run or the image is treated as damaged. The returned ByteSource holds the bytes and the
     * image offset they were read from.
     */
    public final ByteSource readBlock(SpanReporter source, long block) {
        int count = this.readCount + 1;
        this.readCount = count;
        if (count > 200000) {
            PdfRepairer.throwUnsupported();
            throw null;
        }
        ArrayList runs = new ArrayList(1);
        source.report(block, this.blockSize, runs);
        DiscRun run = (DiscRun) CollectionUtils.singleOrNull(runs);
        if (run != null) {
            long offset = run.offset;
            return new ByteSource(readBytes(this.blockSize, offset), offset);
        }
        PdfRepairer.throwDamaged();
        throw null;
    }

    /**
     * Reads the file entry at block of source and returns its type, size, data runs and
     * modification time. expectedType is null for ordinary files and directories and 250 or 251
     * for a metadata file or its mirror; the loop repeats only when an indirect entry redirects to
     * another location.
     */
    public final MsgParser readFileEntry(SpanReporter source, long block, Integer expectedType) {
        SpanReporter currentSource = source;
        long location = block;
        int redirects = 0;
        ByteSource entryBlock = readBlock(source, block);
        while (true) {
            byte[] data = entryBlock.bytes;
            // Two entry layouts are accepted: tag 266 with a 216-byte fixed header and tag 261
            // with a 176-byte one.
            int tagId = PdfRepairer.readLe16(0, data);
            if (tagId != 261 && tagId != 266) {
                PdfRepairer.throwDamaged();
                throw null;
            }
            // The tag must record the block it was read from, which after a redirect is the new
            // location.
            if (PdfRepairer.readLe16(0, data) != tagId || !isValidTag(data, 0, Long.valueOf(location), data.length)) {
                PdfRepairer.throwDamaged();
                throw null;
            }
            // The strategy field at 20 must be 4 or 4096; only 4096 may redirect, and after 32
            // redirects the current entry is used as it is.
            int strategy = PdfRepairer.readLe16(20, data);
            if (strategy != 4 && strategy != 4096) {
                PdfRepairer.throwUnsupported();
                throw null;
            }
            // With strategy 4096 an indirect entry in the next block may point to a newer entry
            if (strategy == 4096 && redirects < 32) {
                long nextBlock = location + 1;
                ByteSource indirect = null;
                try {
                    indirect = readBlock(currentSource, nextBlock);
                } catch (IsoException e) {
                    // an unreadable next block just means there is no indirect entry
                }
                if (indirect != null) {
                    byte[] indirectData = indirect.bytes;
                    // A redirect needs tag 259 with a valid tag at block + 1 and a non-zero length
                    // in the low 30 bits at 36; its target block is at 40 and its partition
                    // reference at 44.
                    if (PdfRepairer.readLe16(0, indirectData) == 259 && isValidTag(indirectData, 0, Long.valueOf(nextBlock), indirectData.length) && (PdfRepairer.readLe32(36, indirectData) & 1073741823) != 0) {
                        redirects++;
                        currentSource = getPartition(PdfRepairer.readLe16(44, indirectData));
                        location = PdfRepairer.readLe32(40, indirectData);
                        entryBlock = readBlock(currentSource, location);
                        continue;
                    }
                }
            }
            boolean extended = PdfRepairer.readLe16(0, data) == 266;
            int fileType = data[27] & 255;
            // Types 0, 4, 5 and 249 are ordinary entries and are refused where a metadata type is
            // expected; 250 and 251 are accepted only when equal to expectedType; any other type
            // is unsupported.
            switch (fileType) {
                case 0:
                case 4:
                case 5:
                case 249:
                    if (expectedType != null) {
                        PdfRepairer.throwDamaged();
                        throw null;
                    }
                    break;
                case 250:
                case 251:
                    if (expectedType == null || fileType != expectedType.intValue()) {
                        PdfRepairer.throwDamaged();
                        throw null;
                    }
                    break;
                default:
                    PdfRepairer.throwUnsupported();
                    throw null;
            }
            // The information length is a 64-bit little-endian value built from two 32-bit halves;
            // with its top bit set it is negative and falls through to the damage error.
            long infoLength = PdfRepairer.readLe32(56, data) | PdfRepairer.readLe32(60, data) << 32;
            int headerSize = extended ? 216 : 176;
            // The two 32-bit lengths just before the end of the fixed header size the attribute
            // and descriptor areas; header and both areas must fit in one block.
            long attributesLength = PdfRepairer.readLe32(headerSize - 8, data);
            long descriptorsLength = PdfRepairer.readLe32(headerSize - 4, data);
            if (infoLength >= 0) {
                long size = this.blockSize;
                if (attributesLength <= size && descriptorsLength <= size && headerSize + attributesLength + descriptorsLength <= size) {
                    int position = headerSize + (int) attributesLength;
                    // The low three bits of the flags at 34 choose how data is described: 0 for
                    // 8-byte descriptors, 1 for 16-byte descriptors that add a partition reference
                    // at +8, and 3 for data stored inside the entry after the attribute area.
                    int allocationType = PdfRepairer.readLe16(34, data) & 7;
                    List runs;
                    if (allocationType != 0 && allocationType != 1) {
                        if (allocationType != 3) {
                            PdfRepairer.throwUnsupported();
                            throw null;
                        }
                        // Embedded data may not be longer than the descriptor area holding it; its
                        // run starts at the entry block's image offset, the second value readBlock
                        // gave ByteSource, plus position.
                        if (infoLength > descriptorsLength) {
                            PdfRepairer.throwDamaged();
                            throw null;
                        }
                        // Data embedded in the entry itself
                        runs = infoLength == 0 ? EmptyLists.empty : ComposeUtilsKt.mutableListOf(new DiscRun(entryBlock.length + position, infoLength));
                    } else {
                        boolean longDescriptors = allocationType == 1;
                        ArrayList extents = new ArrayList();
                        int descriptorSize = longDescriptors ? 16 : 8;
                        long remaining = infoLength;
                        int end = (int) descriptorsLength + position;
                        byte[] descriptors = data;
                        int continuations = 0;
                        // Descriptors are consumed until the information length is covered; each
                        // holds a 32-bit field whose top two bits give the extent type and low 30
                        // bits the length, then a 32-bit block number.
                        while (remaining > 0) {
                            if (end - position < descriptorSize) {
                                PdfRepairer.throwDamaged();
                                throw null;
                            }
                            long lengthField = PdfRepairer.readLe32(position, descriptors);
                            int extentType = (int) (lengthField >>> 30);
                            long extentLength = lengthField & 1073741823;
                            if (extentLength == 0) {
                                PdfRepairer.throwDamaged();
                                throw null;
                            }
                            long extentBlock = PdfRepairer.readLe32(position + 4, descriptors);
                            SpanReporter extentSource = longDescriptors ? getPartition(PdfRepairer.readLe16(position + 8, descriptors)) : currentSource;
                            position += descriptorSize;
                            if (extentType == 3) {
                                // The descriptors continue in another block
                                continuations++;
                                // At most 4096 continuation blocks are followed for one entry.
                                if (continuations > 4096) {
                                    PdfRepairer.throwUnsupported();
                                    throw null;
                                }
                                // The continuation block must carry tag 258 and record its own
                                // block; its descriptor area starts at byte 24, and the area
                                // length at 20 must fit in the rest of the block.
                                descriptors = readChecked(extentSource, extentBlock, 258).bytes;
                                long continuationLength = PdfRepairer.readLe32(20, descriptors);
                                if (continuationLength > this.blockSize - 24L) {
                                    PdfRepairer.throwDamaged();
                                    throw null;
                                }
                                end = (int) continuationLength + 24;
                                position = 24;
                                continue;
                            }
                            // The last extent is cut to what remains: with infoLength 5000 and one
                            // 8192-byte extent, only 5000 bytes are mapped.
                            long chunk = Math.min(extentLength, remaining);
                            // Type 0 extents are mapped through their partition into image runs;
                            // other types hold no recorded data and become holes with offset -1.
                            if (extentType == 0) {
                                extentSource.report(extentBlock, chunk, extents);
                            } else {
                                addExtent(-1L, chunk, extents);
                            }
                            remaining -= chunk;
                        }
                        runs = extents;
                    }
                    // The timestamp's first 16 bits hold a 4-bit type and a 12-bit signed zone
                    // offset in minutes. For the value 8072 the zone bits are 3976, which is at
                    // least 2048, so the offset is 3976 - 4096 = -120, and the type is 8072 >>> 12
                    // = 1.
                    int timestampOffset = extended ? 92 : 84;
                    int typeAndZone = PdfRepairer.readLe16(timestampOffset, data);
                    int zoneOffset = typeAndZone & 4095;
                    if (zoneOffset >= 2048) {
                        zoneOffset -= 4096;
                    }
                    int timeType = typeAndZone >>> 12;
                    Integer offsetMinutes = null;
                    // Type 0 uses offset 0; type 1 uses the zone, except that -2047 also gives
                    // offset 0; other types or zones outside the range leave the time null.
                    if (timeType == 0) {
                        offsetMinutes = 0;
                    } else if (timeType == 1) {
                        if (zoneOffset == -2047) {
                            offsetMinutes = 0;
                        } else if (-1440 <= zoneOffset && zoneOffset < 1441) {
                            offsetMinutes = zoneOffset;
                        }
                    }
                    Long modified = null;
                    if (offsetMinutes != null) {
                        int year = PdfRepairer.readLe16(timestampOffset + 2, data);
                        int month = data[timestampOffset + 4] & 255;
                        int day = data[timestampOffset + 5] & 255;
                        int hour = data[timestampOffset + 6] & 255;
                        int minute = data[timestampOffset + 7] & 255;
                        int second = data[timestampOffset + 8] & 255;
                        try {
                            long epochDay = CivilDates.toEpochDay2(year, month, day);
                            // The time is epoch milliseconds: local seconds minus the zone offset,
                            // times 1000, plus centiseconds capped at 99 times 10, so offset -120
                            // adds 7200 seconds. Fields out of range or a zone beyond 1080 minutes
                            // either way leave the time null.
                            if (hour <= 23 && minute <= 59 && second <= 59 && -1080 <= offsetMinutes && offsetMinutes < 1081) {
                                int centiseconds = data[timestampOffset + 9] & 255;
                                modified = Long.valueOf((epochDay * 86400 + hour * 3600 + minute * 60 + second - offsetMinutes * 60L) * 1000 + Math.min(centiseconds, 99) * 10);
                            }
                        } catch (Exception e) {
                            // an invalid date leaves the time unknown
                        }
                    }
                    // Types 0 and 249 are reported as 5, so callers see 4 for directories, 5 for
                    // other ordinary entries, or the metadata type.
                    return new MsgParser(fileType != 0 && fileType != 249 ? fileType : 5, infoLength, runs, modified);
                }
            }
            PdfRepairer.throwDamaged();
            throw null;
        }
    }

    /**
     * Returns the partition source for a reference number; an index outside the list or a metadata
     * slot still null is damage.
     */
    public final SpanReporter getPartition(int index) {
        SpanReporter partition = (SpanReporter) CollectionUtils.getOrNull(index, partitions);
        if (partition != null) {
            return partition;
        }
        PdfRepairer.throwDamaged();
        throw null;
    }

    /**
     * Reads length bytes at an image offset after a range check against fileSize written so it
     * cannot overflow; a negative offset is refused.
     */
    public final byte[] readBytes(int length, long offset) {
        try {
            if (offset >= 0 && offset <= this.fileSize && length <= this.fileSize - offset) {
                byte[] data = new byte[length];
                this.file.seek(offset);
                this.file.readFully(data);
                return data;
            }
            PdfRepairer.throwDamaged();
            throw null;
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Walks a volume descriptor sequence given as byte length and start block, and returns the
     * file set location as a partition source and block. It appends to partitions as it goes, so
     * the list must be empty on entry for map indexes to line up.
     */
    public final kotlin.Pair readVolumeDescriptors(kotlin.Pair extent) {
        long remaining = ((Number) extent.getFirst()).longValue();
        long location = ((Number) extent.getSecond()).longValue();
        HashMap partitionDescriptors = new HashMap();
        int partitionIndex = 0;
        int blocksRead = 0;
        int continuations = 0;
        kotlin.Pair logicalVolume = null;
        while (true) {
            int size = this.blockSize;
            long sizeLong = size;
            // The sequence ends when less than one block of its length remains or at tag 0 or 8;
            // needing more than 512 blocks counts as damage.
            if (remaining < sizeLong) {
                break;
            }
            blocksRead++;
            if (blocksRead > 512) {
                PdfRepairer.throwDamaged();
                throw null;
            }
            byte[] descriptor = readBytes(size, sizeLong * location);
            int tagId = PdfRepairer.readLe16(0, descriptor);
            if (tagId == 0 || tagId == 8) {
                break;
            }
            if (PdfRepairer.readLe16(0, descriptor) != tagId || !isValidTag(descriptor, 0, Long.valueOf(location), descriptor.length)) {
                PdfRepairer.throwDamaged();
                throw null;
            }
            // The sequence number at 16 decides which copy of a repeated descriptor wins: the
            // highest is kept for each partition number and for the tag 6 descriptor, and an equal
            // number keeps the earlier copy.
            long sequenceNumber = PdfRepairer.readLe32(16, descriptor);
            if (tagId != 1) {
                if (tagId == 3) {
                    // Volume descriptor pointer: the sequence continues elsewhere
                    continuations++;
                    if (continuations > 8) {
                        PdfRepairer.throwDamaged();
                        throw null;
                    }
                    // The pointer gives a new length at 20 and start block at 24, dropping the
                    // rest of the current extent; at most eight jumps are followed.
                    remaining = PdfRepairer.readLe32(20, descriptor);
                    location = PdfRepairer.readLe32(24, descriptor);
                    continue;
                }
                // Tags 1, 4 and 7 are validated and otherwise ignored; any other tag fails the
                // read.
                if (tagId != 4) {
                    long previous = -1L;
                    if (tagId == 5) {
                        int partitionNumber = PdfRepairer.readLe16(22, descriptor);
                        kotlin.Pair existing = (kotlin.Pair) partitionDescriptors.get(partitionNumber);
                        if (existing != null) {
                            previous = ((Number) existing.getFirst()).longValue();
                        }
                        if (previous < sequenceNumber) {
                            partitionDescriptors.put(Integer.valueOf(partitionNumber), new kotlin.Pair(Long.valueOf(sequenceNumber), descriptor));
                        }
                    } else if (tagId == 6) {
                        if (logicalVolume != null) {
                            previous = ((Number) logicalVolume.getFirst()).longValue();
                        }
                        if (previous < sequenceNumber) {
                            logicalVolume = new kotlin.Pair(Long.valueOf(sequenceNumber), descriptor);
                        }
                    } else if (tagId != 7) {
                        PdfRepairer.throwDamaged();
                        throw null;
                    }
                }
            }
            remaining -= this.blockSize;
            location += 1;
        }
        // Without a tag 6 descriptor no partitions or file set can be found.
        if (logicalVolume != null) {
            byte[] volume = (byte[]) logicalVolume.getSecond();
            if (volume != null) {
                // Its block size at 212 must equal the one the anchor was found with.
                if (PdfRepairer.readLe32(212, volume) != this.blockSize) {
                    PdfRepairer.throwUnsupported();
                    throw null;
                }
                // The map table length is at 264 and the map count at 268; one to eight maps are
                // allowed, and the table starting at 440 must fit in the block.
                long mapTableLength = PdfRepairer.readLe32(264, volume);
                long mapCount = PdfRepairer.readLe32(268, volume);
                if (1 > mapCount || mapCount >= 9 || mapTableLength > this.blockSize - 440L) {
                    PdfRepairer.throwUnsupported();
                    throw null;
                }
                ArrayList metadataMaps = new ArrayList();
                int mapLimit = (int) mapCount;
                int position = 440;
                // Each map adds exactly one element to partitions, so a map's position equals its
                // partition reference number.
                while (partitionIndex < mapLimit) {
                    long tableEnd = 440 + mapTableLength;
                    if (position + 2 > tableEnd) {
                        PdfRepairer.throwDamaged();
                        throw null;
                    }
                    int mapType = volume[position] & 255;
                    int mapLength = volume[position + 1] & 255;
                    if (mapLength < 6 || position + mapLength > tableEnd) {
                        PdfRepairer.throwDamaged();
                        throw null;
                    }
                    // A 6-byte type 1 map points straight at the partition descriptor whose number
                    // is at +4.
                    if (mapType == 1 && mapLength == 6) {
                        this.partitions.add(partitionFromMap(partitionDescriptors, this, PdfRepairer.readLe16(position + 4, volume)));
                    } else {
                        // The only other accepted map is a 64-byte type 2 map whose identifier, 23
                        // bytes at +5 with NULs turned to spaces, equals "*UDF Metadata
                        // Partition"; it records the partition number at +38 and the blocks of the
                        // metadata file at +40 and its mirror at +44.
                        if (mapType != 2 || mapLength != 64 || !Intrinsics.areEqual(StringUtils.replaceChar(AdmissionDigests.bytesToLatin1String(volume, position + 5, 23), '\0', ' '), "*UDF Metadata Partition")) {
                            PdfRepairer.throwUnsupported();
                            throw null;
                        }
                        // Filled in below once the metadata file has been read
                        this.partitions.add(null);
                        Triple metadataLocation = new Triple(Integer.valueOf(PdfRepairer.readLe16(position + 38, volume)), Long.valueOf(PdfRepairer.readLe32(position + 40, volume)), Long.valueOf(PdfRepairer.readLe32(position + 44, volume)));
                        metadataMaps.add(new kotlin.Pair(Integer.valueOf(partitionIndex), metadataLocation));
                    }
                    partitionIndex++;
                    position += mapLength;
                }
                // Metadata maps are resolved after the loop, so the partitions they refer to are
                // already in place; the metadata file's runs and size become the partition through
                // FileOutcome.
                Iterator iterator = metadataMaps.iterator();
                while (iterator.hasNext()) {
                    kotlin.Pair metadataMap = (kotlin.Pair) iterator.next();
                    int index = ((Number) metadataMap.getFirst()).intValue();
                    Triple metadataLocation = (Triple) metadataMap.getSecond();
                    int partitionNumber = ((Number) metadataLocation.getFirst()).intValue();
                    long metadataBlock = ((Number) metadataLocation.getSecond()).longValue();
                    long mirrorBlock = ((Number) metadataLocation.getThird()).longValue();
                    SubRangeSource partition = partitionFromMap(partitionDescriptors, this, partitionNumber);
                    MsgParser metadataFile;
                    try {
                        // The mirror is tried only when the main metadata file is damaged; a
                        // second failure throws the first error with the second suppressed.
                        metadataFile = readFileEntry(partition, metadataBlock, 250);
                    } catch (IsoException e) {
                        if (e.reason != LayoutFault.Damaged) {
                            throw e;
                        }
                        try {
                            metadataFile = readFileEntry(partition, mirrorBlock, 251);
                        } catch (IsoException e2) {
                            DocumentUtils.suppress(e, e2);
                            throw e;
                        }
                    }
                    this.partitions.set(index, new FileOutcome(this, (List) metadataFile.store, metadataFile.totalBytes));
                }
                // The file set extent is at 248: the low 30 bits of its length must be non-zero,
                // with its block at 252 and partition reference at 256.
                if ((PdfRepairer.readLe32(248, volume) & 1073741823) == 0) {
                    PdfRepairer.throwDamaged();
                    throw null;
                }
                return new kotlin.Pair(getPartition(PdfRepairer.readLe16(256, volume)), Long.valueOf(PdfRepairer.readLe32(252, volume)));
            }
        }
        PdfRepairer.throwDamaged();
        throw null;
    }

    /** Rethrows a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes this cast unchecked at run time, so the original exception leaves as it
        // is; the RuntimeException return type lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
