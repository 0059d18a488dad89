/*
 * Extracts one member of a cabinet archive by decoding the whole folder that holds it into a
 * temporary file, then returning a CabFileStream that reads that file from the member's offset.
 * Each data block of the folder is read from the shared RandomAccessFile, bounds-checked and
 * optionally checksummed. A block is then copied as stored data or inflated as MSZIP, with a
 * dictionary carried from block to block, or gathered for one LZX decode after the loop. The
 * IntRef and ObjectRef fields are shared with the caller, so a later member of the same folder
 * reuses the decoded file.
 */
package app.document3;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.zip.Inflater;

import kotlin.jvm.functions.Function0;
import app.kotlin.collections.ArrayUtils;
import app.stream.ClosedOutputStream;
import kotlin.jvm.internal.Ref.IntRef;
import app.util.Intrinsics;
import kotlin.jvm.internal.Ref.LongRef;
import kotlin.jvm.internal.Ref.ObjectRef;
import app.viewer4.ConstantProvider;
import docx.Closeables;
import lzx.LzxDecoder;

public final class CabFolderDecoder implements Function0 {
    public final ArchiveMember member;
    /**
     * Index of the folder whose decoded bytes sit in cachedFile; -1 while no valid cache exists.
     */
    public final IntRef cachedFolder;
    /**
     * Temporary file holding the last decoded folder, or null; the old file is deleted before
     * another folder is decoded.
     */
    public final ObjectRef cachedFile;
    /**
     * Folder entries indexed by ArchiveMember.folderIndex; each gives the offset of its first data
     * block, the block count and the compression flags.
     */
    public final ArrayList folders;
    public final RandomAccessFile file;
    public final MemoryBudget budget;
    public final File archiveFile;
    /**
     * Archive byte length that every file-pointer bounds check is measured against.
     */
    public final long archiveLength;
    /**
     * Number of reserved bytes after each data block header; they are skipped and are neither
     * checksummed nor decoded.
     */
    public final IntRef blockReserve;
    /**
     * Uncompressed bytes produced across all calls that share this reference; going above
     * 2147483648 raises VolumeLimitException.
     */
    public final LongRef totalWritten;

    public CabFolderDecoder(ArchiveMember member, IntRef cachedFolder, ObjectRef cachedFile, ArrayList folders,
            RandomAccessFile file, MemoryBudget budget, File archiveFile, long archiveLength, IntRef blockReserve,
            LongRef totalWritten) {
        this.member = member;
        this.cachedFolder = cachedFolder;
        this.cachedFile = cachedFile;
        this.folders = folders;
        this.file = file;
        this.budget = budget;
        this.archiveFile = archiveFile;
        this.archiveLength = archiveLength;
        this.blockReserve = blockReserve;
        this.totalWritten = totalWritten;
    }

    @Override
    public final Object invoke() {
        try {
            ArchiveMember member = this.member;
            int folderIndex = member.folderIndex;
            long offset = member.offset;
            File folderFile;
            // Decoding is skipped when the requested folder is the one already cached.
            if (cachedFolder.element != folderIndex) {
                Object entry = folders.get(folderIndex);
                Intrinsics.checkNotNullExpressionValue(entry, "get(...)");
                CabBlockEntry folder = (CabBlockEntry) entry;
                int flags = folder.flags;
                file.seek(folder.offset);
                // The low four bits select the compression: 0 stored, 1 MSZIP, 3 LZX; any other
                // value reaches the Quantum branch and is rejected.
                int type = flags & 0xf;
                // LZX folders charge 2097152 bytes to the budget up front; other types charge
                // nothing here.
                budget.charge(type == 3 ? 2097152L : 0L, true);
                File previous = (File) cachedFile.element;
                if (previous != null) {
                    previous.delete();
                }
                // The cache is cleared before decoding, so a failure below leaves no folder index
                // pointing at a deleted file.
                cachedFile.element = null;
                cachedFolder.element = -1;
                folderFile = File.createTempFile("ufo-cab-folder-", ".tmp");
                File lzxFile = type == 3 ? File.createTempFile("ufo-cab-lzx-", ".tmp") : null;
                try {
                    Intrinsics.checkNotNull(folderFile);
                    BufferedOutputStream output = new BufferedOutputStream(new FileOutputStream(folderFile), 8192);
                    int total = 0;
                    try {
                        // For non-LZX folders lzxOutput is a ClosedOutputStream that the loop
                        // never writes to.
                        OutputStream lzxOutput = lzxFile != null
                                ? new BufferedOutputStream(new FileOutputStream(lzxFile), 8192)
                                : new ClosedOutputStream();
                        try {
                            // Holds the last 32768 bytes of MSZIP output or fewer; it is empty for
                            // the first block, so no dictionary is set then.
                            byte[] dictionary = new byte[0];
                            int blockCount = folder.count;
                            for (int block = 0; block < blockCount; block++) {
                                if (Thread.currentThread().isInterrupted()) {
                                    throw new ExtractionCancelledException();
                                }
                                // At least 8 header bytes plus the reserve must remain; with
                                // archiveLength 1000 and a reserve of 4, any pointer above 988 is
                                // damaged.
                                if (file.getFilePointer() > archiveLength - 8 - blockReserve.element) {
                                    CabFormat.throwDamaged();
                                    throw null;
                                }
                                long checksum = CabFormat.readUInt32LE(file);
                                int compressedSize = CabFormat.readUInt16LE(file);
                                int uncompressedSize = CabFormat.readUInt16LE(file);
                                // The compressed size must be 1 to 38912 and the uncompressed size
                                // 1 to 32768. The reserve and payload must fit before the archive
                                // end, and the folder total must stay at most 536870912, tested by
                                // subtraction so the int cannot overflow.
                                if (compressedSize < 1 || compressedSize >= 38913
                                        || uncompressedSize < 1 || uncompressedSize >= 32769
                                        || file.getFilePointer() > archiveLength - blockReserve.element - (long) compressedSize
                                        || total > 536870912 - uncompressedSize) {
                                    CabFormat.throwDamaged();
                                    throw null;
                                }
                                // The buffer size and both block sizes are charged before the
                                // buffer is allocated.
                                budget.charge((long) compressedSize + (long) uncompressedSize + 38912, true);
                                file.seek(file.getFilePointer() + blockReserve.element);
                                // The buffer is always 38912 bytes, the largest compressedSize the
                                // check allows; readFully fills only the first compressedSize
                                // bytes.
                                byte[] data = new byte[38912];
                                file.readFully(data, 0, compressedSize);
                                // A stored checksum of zero means no check is made.
                                if (checksum != 0L) {
                                    // Data block checksum: XOR of little-endian words, then the trailing bytes.
                                    int sum = uncompressedSize << 16 | compressedSize;
                                    int pos = 0;
                                    while (pos + 4 <= compressedSize) {
                                        int word = 0;
                                        for (int shift = 0; shift < 4; shift++, pos++) {
                                            word |= (data[pos] & 0xff) << shift * 8;
                                        }
                                        sum ^= word;
                                    }
                                    // The 1 to 3 leftover bytes are packed big-endian, so bytes a,
                                    // b, c give a<<16 | b<<8 | c, unlike the little-endian words
                                    // above.
                                    int tail = 0;
                                    for (; pos < compressedSize; pos++) {
                                        tail = tail << 8 | data[pos] & 0xff;
                                    }
                                    // Masking with 0xffffffffL compares the int as unsigned
                                    // against the 32-bit value read from the file.
                                    if (checksum != ((tail ^ sum) & 0xffffffffL)) {
                                        CabFormat.throwDamaged();
                                        throw null;
                                    }
                                }
                                total += uncompressedSize;
                                // The shared total is tested after adding, so the block that
                                // carries it past 2147483648 fails.
                                if ((totalWritten.element += uncompressedSize) > 2147483648L) {
                                    throw new VolumeLimitException();
                                }
                                if (type == 0) {
                                    // Stored blocks must declare equal sizes and are copied
                                    // unchanged.
                                    if (compressedSize != uncompressedSize) {
                                        CabFormat.throwDamaged();
                                        throw null;
                                    }
                                    output.write(data, 0, uncompressedSize);
                                } else if (type == 1) {
                                    // MSZIP blocks start with the "CK" signature.
                                    if (compressedSize < 2 || data[0] != 67 || data[1] != 75) {
                                        CabFormat.throwDamaged();
                                        throw null;
                                    }
                                    // Raw deflate with no zlib header is used, because input
                                    // starts at offset 2, after the two signature bytes.
                                    Inflater inflater = new Inflater(true);
                                    byte[] buffer = new byte[32768];
                                    try {
                                        if (dictionary.length != 0) {
                                            inflater.setDictionary(dictionary);
                                        }
                                        inflater.setInput(data, 2, compressedSize - 2);
                                        int produced;
                                        int inflateCount;
                                        // Each inflate call is capped at the bytes still expected,
                                        // so output never exceeds uncompressedSize; a call that
                                        // yields nothing fails as damaged instead of looping.
                                        for (produced = 0; !inflater.finished() && produced < uncompressedSize;
                                                produced += inflateCount) {
                                            inflateCount = inflater.inflate(buffer, produced, uncompressedSize - produced);
                                            if (inflateCount <= 0) {
                                                CabFormat.throwDamaged();
                                                throw null;
                                            }
                                        }
                                        // If the stream has not ended, one more byte is tried; any
                                        // output means the block decodes to more than its declared
                                        // size.
                                        if (!inflater.finished() && inflater.inflate(new byte[1]) != 0) {
                                            CabFormat.throwDamaged();
                                            throw null;
                                        }
                                        // A valid block ends its deflate stream exactly at the
                                        // declared size with no input left over.
                                        if (!inflater.finished() || produced != uncompressedSize
                                                || inflater.getRemaining() != 0) {
                                            CabFormat.throwDamaged();
                                            throw null;
                                        }
                                        output.write(buffer, 0, produced);
                                        byte[] inflated = Arrays.copyOf(buffer, produced);
                                        Intrinsics.checkNotNullExpressionValue(inflated, "copyOf(...)");
                                        // A 32768-byte dictionary joined with 20000 new bytes
                                        // gives 52768 bytes, and the kept last 32768 start at
                                        // index 20000.
                                        byte[] joined = ArrayUtils.concat(dictionary, inflated);
                                        // The last 32 KiB of output is the dictionary for the next block.
                                        dictionary = ArrayUtils.copyRange(joined, Math.max(0, joined.length - 32768), joined.length);
                                    } finally {
                                        // Native inflater memory is released for every block,
                                        // failed ones included.
                                        inflater.end();
                                    }
                                } else if (type == 3) {
                                    // LZX payloads are only concatenated here, so that after the
                                    // loop the decoder reads all blocks as one continuous stream.
                                    lzxOutput.write(data, 0, compressedSize);
                                } else {
                                    throw new RowStyle("Quantum");
                                }
                            }
                        } catch (Throwable e) {
                            // On failure the stream is closed with the original error kept
                            // primary, then rethrown; the plain close below runs only on success.
                            Closeables.closeSuppressed(lzxOutput, e);
                            throw e;
                        }
                        lzxOutput.close();
                    } catch (Throwable e) {
                        Closeables.closeSuppressed(output, e);
                        throw e;
                    }
                    // output must be closed before the LZX step reopens folderFile for writing,
                    // which truncates it.
                    output.close();
                    if (type == 3) {
                        // Bits 8 to 12 of the flags hold the window size; flags 0x1203 give type 3
                        // and windowBits 18. Only 15 to 21 is accepted, and an empty folder is
                        // rejected.
                        int windowBits = flags >>> 8 & 0x1f;
                        if (15 > windowBits || windowBits >= 22 || total == 0) {
                            CabFormat.throwDamaged();
                            throw null;
                        }
                        try {
                            if (lzxFile == null) {
                                throw new IllegalArgumentException("Required value was null.");
                            }
                            BufferedInputStream lzxInput = new BufferedInputStream(new FileInputStream(lzxFile), 8192);
                            try {
                                BufferedOutputStream decoded = new BufferedOutputStream(new FileOutputStream(folderFile), 8192);
                                try {
                                    // total, the sum of the declared uncompressed sizes, is passed
                                    // to the decoder along with the same budget.
                                    new LzxDecoder(windowBits, budget)
                                            .decode(lzxInput, decoded, total, 0, true, new ConstantProvider(22), 536870912);
                                } catch (Throwable e) {
                                    Closeables.closeSuppressed(decoded, e);
                                    throw e;
                                }
                                decoded.close();
                            } catch (Throwable e) {
                                Closeables.closeSuppressed(lzxInput, e);
                                throw e;
                            }
                            lzxInput.close();
                        } catch (IllegalArgumentException e) {
                            // An IllegalArgumentException from the LZX step is reported as damaged
                            // data, with the original as cause.
                            throw new DamagedArchiveException("This cabinet archive has damaged LZX data.", e);
                        }
                    }
                    // The decoded file must be exactly the declared total; a mismatch raises
                    // VolumeLimitException.
                    long length = folderFile.length();
                    long expected = total;
                    if (length == expected) {
                        long archiveSize = archiveFile.length();
                        // The limit is the larger of 67108864 and 10000 times the archive size,
                        // and the size is capped at 922337203685477 so the product stays within
                        // long. A 1000-byte archive allows 67108864 bytes; a 10000-byte archive
                        // allows 100000000.
                        if (expected <= Math.max(67108864L,
                                (archiveSize > 922337203685477L ? 922337203685477L : archiveSize) * 10000)) {
                            // The cache is set only after every check has passed.
                            cachedFolder.element = folderIndex;
                            cachedFile.element = folderFile;
                        } else {
                            throw new VolumeLimitException();
                        }
                    } else {
                        throw new VolumeLimitException();
                    }
                } catch (Throwable e) {
                    // On failure both temporary files are deleted and the original error is
                    // rethrown; the finally removes the LZX file even if deleting the folder file
                    // throws.
                    try {
                        folderFile.delete();
                        throw e;
                    } finally {
                        if (lzxFile != null) {
                            lzxFile.delete();
                        }
                    }
                }
                // On success only the LZX intermediate is removed, and folderFile stays as the
                // cache.
                if (lzxFile != null) {
                    lzxFile.delete();
                }
            } else {
                // On a cache hit the folder index matched, so cachedFile must be set.
                Object cached = cachedFile.element;
                if (cached == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                folderFile = (File) cached;
            }
            // The member must lie wholly inside the decoded folder, so offset plus size is at most
            // the file length.
            if (offset > folderFile.length() - member.size) {
                CabFormat.throwDamaged();
                throw null;
            }
            // Each call opens its own read handle on the shared folder file, and CabFileStream
            // receives it already positioned at the member's first byte.
            RandomAccessFile folderStream = new RandomAccessFile(folderFile, "r");
            folderStream.seek(offset);
            return new CabFileStream(member, folderStream);
        } catch (Throwable undeclared) {
            // Function0.invoke declares no checked exceptions, so IOException and others pass out
            // unchanged through sneakyThrow.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the throwable itself is thrown; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
