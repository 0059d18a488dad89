/*
 * Reads a ZIP archive held entirely in a byte array. The constructor parses the central directory
 * once through readCentralDirectory, keeping the entries in file order and indexing them by name.
 * openStream then locates an entry's local header and returns either a StoredEntryStream over the
 * raw bytes or a DeflateStream around one. centralDirOffset, set during parsing, shifts every
 * local header offset. The closed flag set by close blocks later openStream calls and reads on
 * stored streams already open.
 */
package app.zip;

import app.docs.CommonUtils;
import app.ui.SwitchedSupplier;
import app.util.MiscUtils;
import constants.EmptyLists;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import text2.HashUtils;
import text3.StringUtilsMisc;

import java.nio.charset.CharacterCodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.zip.ZipException;

public final class ZipArchive implements ArchiveReader {
    /**
     * One zero byte that DeflateStream feeds to an inflater whose compressed input ended before
     * the inflater finished.
     */
    public static final byte[] SINGLE_BYTE = new byte[1];
    public boolean closed;
    /**
     * The List from readCentralDirectory, in central directory order, duplicates included.
     */
    public final Object entries;
    public final Function0 inflaterPool;
    /**
     * Name lookup table. When two entries share a name, the later one wins here while both stay in
     * entries.
     */
    public final HashMap entriesByName;
    public final ByteArraySource source;
    public final Function0 methodFactory;
    /**
     * Difference between where the central directory actually sits and where the END record says
     * it is. It is added to every local header offset, so an archive with 100 bytes in front of it
     * still resolves correctly.
     */
    public long centralDirOffset;

    public ZipArchive(ByteArraySource source) {
        Function0 fn = NewOfficeRawInflaterRef.INSTANCE;
        SwitchedSupplier supplier = new SwitchedSupplier(14);
        this.source = source;
        this.methodFactory = fn;
        this.inflaterPool = supplier;
        try {
            this.entries = readCentralDirectory();
        } catch (Throwable t) {
            // If parsing throws, the same supplier that close invokes is run before the error
            // propagates.
            this.inflaterPool.invoke();
            throw t;
        }
        // A capacity of twice the entry count keeps the map under the default load factor, so
        // filling it causes no rehash.
        HashMap map = new HashMap(((List) this.entries).size() * 2);
        Iterator iterator = ((Iterable) this.entries).iterator();
        while (iterator.hasNext()) {
            Object obj = iterator.next();
            CentralDirEntry centralDirEntry = (CentralDirEntry) obj;
            map.put(centralDirEntry.name, centralDirEntry);
        }
        this.entriesByName = map;
    }

    @Override
    public Iterator entries() {
        return ((List) this.entries).iterator();
    }

    @Override
    public ArchiveEntry getEntry(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        HashMap entriesByName = this.entriesByName;
        Object result = entriesByName.get(name);
        // A miss is retried with a trailing slash, so getEntry("docs") also finds the directory
        // entry "docs/".
        if (result == null) {
            if (!StringUtilsMisc.endsWith(name, "/", false)) {
                result = entriesByName.get(name.concat("/"));
            }
        }
        return (ArchiveEntry) result;
    }

    @Override
    public int size4() {
        return ((List) this.entries).size();
    }

    @Override
    public ClosableDataReader openStream(ArchiveEntry entry) {
        try {
            Intrinsics.checkNotNullParameter(entry, "entry");
            if (this.closed) {
                throw new IllegalStateException("The ZIP archive is closed.");
            }
            CentralDirEntry centralDirEntry;
            // An entry from another reader is matched by its name only.
            if (entry instanceof CentralDirEntry) {
                centralDirEntry = (CentralDirEntry) entry;
            } else {
                centralDirEntry = null;
            }
            if (centralDirEntry == null) {
                centralDirEntry = (CentralDirEntry) this.entriesByName.get(entry.getName());
                if (centralDirEntry == null) {
                    throw new ZipException(HashUtils.concat("no such entry: ", entry.getName()));
                }
            }
            byte[] header = new byte[30];
            long localHeaderOffset = this.centralDirOffset + centralDirEntry.localHeaderOffset;
            ByteArraySource source = this.source;
            // The fixed 30-byte local header must be readable and start with the local header
            // signature before its lengths are trusted.
            if (!CommonUtils.readFullyAt(source, localHeaderOffset, header, header.length) || MiscUtils.readUnsignedIntLe(0, header) != 67324752L) {
                throw new ZipException("invalid LOC header (bad signature)");
            }
            // Data begins after the 30-byte header plus the name and extra lengths stored at bytes
            // 26 and 28 of the local header, which may differ from the central copy. With the
            // header at 0, an 8-byte name and a 4-byte extra field, data starts at 42.
            long dataStart = this.centralDirOffset + centralDirEntry.localHeaderOffset + 30 + MiscUtils.readUnsignedShortLe(26, header) + MiscUtils.readUnsignedShortLe(28, header);
            long dataSize = centralDirEntry.compressedSize;
            byte[] data = source.data;
            // The compressed window must lie inside the byte array. Comparing dataSize with
            // data.length - dataStart avoids overflowing the sum.
            if (dataStart > data.length || dataSize < 0 || dataSize > data.length - dataStart) {
                throw new ZipException("invalid entry compressed size");
            }
            StoredEntryStream dataSource = new StoredEntryStream(this, dataStart, dataSize);
            int compressionMethod = centralDirEntry.method;
            // Method 0 (stored) returns the raw window and 8 (deflate) wraps it; every other
            // method is rejected.
            if (compressionMethod != 0) {
                if (compressionMethod != 8) {
                    throw new ZipException("invalid compression method");
                }
                // Each call asks methodFactory for an inflater; closing the returned DeflateStream
                // ends it.
                return new DeflateStream(dataSource, (InflaterWrapper) this.methodFactory.invoke());
            }
            return dataSource;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public List readCentralDirectory() {
        try {
            ByteArraySource source = this.source;
            long fileSize = source.data.length;
            // 22 bytes is the size of an END record with no comment, the smallest possible
            // archive.
            if (fileSize < 22L) {
                throw new ZipException("zip file is empty");
            }
            // The END record lies in the last 22 bytes plus a comment of at most 65535 bytes, so
            // the last 65557 bytes, or the whole file if it is smaller, are enough to find it.
            int bufferSize = (int) Math.min(fileSize, 65557L);
            byte[] endBuffer = new byte[bufferSize];
            long endOffset = fileSize - bufferSize;
            if (!CommonUtils.readFullyAt(source, endOffset, endBuffer, bufferSize)) {
                throw new ZipException("zip END header not found");
            }

            // Scan backwards for an END record whose central directory can be read.
            for (int endLocalOffset = bufferSize - 22; endLocalOffset >= 0; endLocalOffset--) {
                if (MiscUtils.readUnsignedIntLe(endLocalOffset, endBuffer) == 101010256L) {
                    long endRecordOffset = endLocalOffset + endOffset;
                    // Offsets 10, 12 and 16 of the END record hold the total entry count, the
                    // directory size and the directory offset.
                    long totalEntries = MiscUtils.readUnsignedShortLe(endLocalOffset + 10, endBuffer);
                    long centralDirSize = MiscUtils.readUnsignedIntLe(endLocalOffset + 12, endBuffer);
                    long declaredDirOffset = MiscUtils.readUnsignedIntLe(endLocalOffset + 16, endBuffer);

                    byte[] locatorBuffer = new byte[20];
                    // A Zip64 locator, if present, sits in the 20 bytes right before END, and its
                    // offset 8 points to the 56-byte Zip64 END record.
                    if (endRecordOffset >= 20L && CommonUtils.readFullyAt(source, endRecordOffset - 20, locatorBuffer, 20) &&
                            MiscUtils.readUnsignedIntLe(0, locatorBuffer) == 117853008L) {
                        long zip64Offset = MiscUtils.readLongLe(8, locatorBuffer);
                        byte[] zip64Buffer = new byte[56];
                        if (zip64Offset >= 0 && CommonUtils.readFullyAt(source, zip64Offset, zip64Buffer, 56) &&
                                MiscUtils.readUnsignedIntLe(0, zip64Buffer) == 101075792L) {
                            long cdEntriesOnDisk = MiscUtils.readLongLe(32, zip64Buffer);
                            long cdSize = MiscUtils.readLongLe(40, zip64Buffer);
                            long cdOffset = MiscUtils.readLongLe(48, zip64Buffer);
                            // The 64-bit values replace the END ones only if each either matches
                            // or its 32-bit field holds its overflow marker: 4294967295 for size
                            // and offset, 65535 for count. Otherwise the plain END values are
                            // kept.
                            if ((cdSize == centralDirSize || centralDirSize == 4294967295L) &&
                                    (cdOffset == declaredDirOffset || declaredDirOffset == 4294967295L) &&
                                    (cdEntriesOnDisk == totalEntries || totalEntries == 65535L)) {
                                // From here the directory is measured back from the start of the
                                // Zip64 record, not from END.
                                endRecordOffset = zip64Offset;
                                totalEntries = cdEntriesOnDisk;
                                centralDirSize = cdSize;
                                declaredDirOffset = cdOffset;
                            }
                        }
                    }

                    List result = null;
                    parse:
                    if (centralDirSize >= 0 && centralDirSize <= endRecordOffset) {
                        // The directory is taken to end where the END or Zip64 record begins: with
                        // END at 1000 and a 200-byte directory, it starts at 800.
                        long centralDirStart = endRecordOffset - centralDirSize;
                        // Assigned even if this candidate is later rejected; the next candidate
                        // that succeeds overwrites it. Continuing the example, a declared offset
                        // of 700 gives centralDirOffset 100.
                        if ((this.centralDirOffset = centralDirStart - declaredDirOffset) >= 0) {
                            // Every central header is at least 46 bytes, so a 92-byte directory
                            // can hold at most 2 entries; a larger count rejects this candidate.
                            if (totalEntries >= 0 && totalEntries <= centralDirSize / 46) {
                                // A size over Integer.MAX_VALUE cannot fit in one array, so it
                                // throws instead of trying the next candidate.
                                if (centralDirSize > 2147483647L) {
                                    throw new ZipException("invalid END header (central directory size too large)");
                                }
                                int centralDirLength = (int) centralDirSize;
                                byte[] centralDirBuffer = new byte[centralDirLength];
                                if (CommonUtils.readFullyAt(source, centralDirStart, centralDirBuffer, centralDirLength)) {
                                    // A first record without the central header signature means
                                    // this END record is not the real one. break parse leaves
                                    // result null and the scan goes on. An empty directory skips
                                    // this check.
                                    if (totalEntries > 0 && MiscUtils.readUnsignedIntLe(0, centralDirBuffer) != 33639248L) {
                                        break parse;
                                    }
                                    int entryCount = (int) totalEntries;
                                    ArrayList<CentralDirEntry> entries = new ArrayList<>(entryCount);
                                    result = entries;
                                    int headerOffset = 0;
                                    for (int i = 0; i < entryCount; i++) {
                                        // centralDirEnd is the end of the fixed 46-byte part of
                                        // this record, which must fit before any field is read
                                        // from it.
                                        int centralDirEnd = headerOffset + 46;
                                        if (centralDirEnd > centralDirLength) {
                                            throw new ZipException("invalid CEN header (bad signature)");
                                        }
                                        if (MiscUtils.readUnsignedIntLe(headerOffset, centralDirBuffer) != 33639248L) {
                                            throw new ZipException("invalid CEN header (bad signature)");
                                        }

                                        // Fixed offsets in the central header: method at 10,
                                        // compressed and uncompressed sizes at 20 and 24, name,
                                        // extra and comment lengths at 28, 30 and 32, and local
                                        // header offset at 42.
                                        int method = MiscUtils.readUnsignedShortLe(headerOffset + 10, centralDirBuffer);
                                        long compressedSize = MiscUtils.readUnsignedIntLe(headerOffset + 20, centralDirBuffer);
                                        long uncompressedSize = MiscUtils.readUnsignedIntLe(headerOffset + 24, centralDirBuffer);
                                        int nameLen = MiscUtils.readUnsignedShortLe(headerOffset + 28, centralDirBuffer);
                                        int extraLen = MiscUtils.readUnsignedShortLe(headerOffset + 30, centralDirBuffer);
                                        int commentLen = MiscUtils.readUnsignedShortLe(headerOffset + 32, centralDirBuffer);
                                        long localHeaderOffset = MiscUtils.readUnsignedIntLe(headerOffset + 42, centralDirBuffer);
                                        // From here headerOffset marks the start of the name,
                                        // while nameOffset, extraEnd and commentEnd mark the ends
                                        // of the name, extra and comment fields.
                                        headerOffset = centralDirEnd;
                                        int nameOffset = headerOffset + nameLen;
                                        int extraEnd = nameOffset + extraLen;
                                        int commentEnd = extraEnd + commentLen;

                                        // Checking only commentEnd covers the variable parts,
                                        // since each end is at least the one before it.
                                        if (commentEnd > centralDirLength) {
                                            throw new ZipException("invalid CEN header (bad header size)");
                                        }

                                        String name;
                                        try {
                                            // Name bytes are decoded from headerOffset up to
                                            // nameOffset. A CharacterCodingException from bad
                                            // bytes becomes a ZipException, while other exceptions
                                            // pass through.
                                            name = StringUtilsMisc.decodeBytes(headerOffset, nameOffset, true, centralDirBuffer);
                                        } catch (Exception e) {
                                            if (!(e instanceof CharacterCodingException)) {
                                                throw e;
                                            }
                                            throw new ZipException("invalid CEN header (bad entry name)");
                                        }

                                        // Zip64 extra field (id 1) carries the 64-bit values.
                                        int extraOffset = nameOffset;
                                        // Each extra field is an id, a length, then data. The scan
                                        // stops at a field whose data would run past the extra
                                        // area, and unknown ids are skipped.
                                        while (extraOffset + 4 <= extraEnd) {
                                            int headerId = MiscUtils.readUnsignedShortLe(extraOffset, centralDirBuffer);
                                            int headerLen = MiscUtils.readUnsignedShortLe(extraOffset + 2, centralDirBuffer);
                                            int headerValueOffset = extraOffset + 4;
                                            int headerValueEnd = headerValueOffset + headerLen;
                                            if (headerValueEnd > extraEnd) {
                                                break;
                                            }
                                            if (headerId == 1) {
                                                // Zip64 values appear in a fixed order, each only
                                                // when its 32-bit field holds 4294967295, so the
                                                // read position moves only past values that are
                                                // present. If only the compressed size overflowed,
                                                // its value is the first 8 bytes.
                                                if (uncompressedSize == 4294967295L && headerValueOffset + 8 <= headerValueEnd) {
                                                    uncompressedSize = MiscUtils.readLongLe(headerValueOffset, centralDirBuffer);
                                                    headerValueOffset += 8;
                                                }
                                                if (compressedSize == 4294967295L && headerValueOffset + 8 <= headerValueEnd) {
                                                    compressedSize = MiscUtils.readLongLe(headerValueOffset, centralDirBuffer);
                                                    headerValueOffset += 8;
                                                }
                                                if (localHeaderOffset == 4294967295L && headerValueOffset + 8 <= headerValueEnd) {
                                                    localHeaderOffset = MiscUtils.readLongLe(headerValueOffset, centralDirBuffer);
                                                }
                                            }
                                            extraOffset = headerValueEnd;
                                        }

                                        // The constructor's size parameter receives
                                        // uncompressedSize, so getSize reports the uncompressed
                                        // length.
                                        entries.add(new CentralDirEntry(method, uncompressedSize, compressedSize, localHeaderOffset, name));
                                        // Skipping past the comment reaches the next record: with
                                        // an 8-byte name and no extra field or comment, the next
                                        // header starts 54 bytes after this one.
                                        headerOffset = commentEnd;
                                    }
                                }
                            } else if (totalEntries == 0) {
                                result = EmptyLists.EMPTY;
                            }
                        }
                    }
                    if (result != null) {
                        return result;
                    }
                }
            }
            // Reached when no candidate in the scanned tail yields a directory.
            throw new ZipException("zip END header not found");
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public void close() {
        // Repeated calls return here, so close runs the supplier once however often it is called.
        if (this.closed) {
            return;
        }
        this.closed = true;
        this.inflaterPool.invoke();
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
