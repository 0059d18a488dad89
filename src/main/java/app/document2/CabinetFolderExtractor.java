/*
 * Opens one member of a cabinet archive by first decoding the member's whole folder into a
 * temporary file. The folder's data blocks are read from the shared RandomAccessFile and
 * bounds-checked. A block with a nonzero checksum is also verified. Each block is then copied as
 * stored data, inflated as MSZIP with a 32 KiB dictionary carried from block to block, or
 * collected for one LZX pass at the end. The shared refs decodedFolder and folderFile cache the
 * last decoded folder, so later members of that folder skip decoding. Work is charged to the
 * shared QuotaCounter, and the result reads from a fresh handle placed at the member's offset.
 */
package app.document2;

import app.zip.ClosableOutputStream;
import callbacks.IntFactory;
import constants.ArraysKt;
import kotlin.jvm.functions.Function0;
import geom.IntRef;
import geom.LongRef;
import geom.ObjectRef;
import io.CloseableKt;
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

public final class CabinetFolderExtractor implements Function0 {
    public final ZipMember $member;
    public final ObjectRef<File> $folderFile;
    public final ArrayList<Folder> $folders;
    public final RandomAccessFile $raf;
    public final QuotaCounter $progress;
    public final File $cabinetFile;
    public final long $cabinetSize;
    /**
     * Length of the reserve area that follows each 8-byte block header. It is skipped before the
     * block data and also subtracted from the readable end of the cabinet in the bounds checks.
     */
    public final IntRef $cabinetReserve;
    /**
     * Shared running sum of declared uncompressed sizes over every folder decoded with this ref,
     * not just the current one. Passing 2 GiB aborts with ArchiveTooLargeException.
     */
    public final LongRef $uncompressedBytes;
    /**
     * Index of the folder whose decoded bytes sit in folderFile, or -1 while no folder is cached.
     */
    public final IntRef $decodedFolder;

    public CabinetFolderExtractor(ZipMember member, IntRef decodedFolder, ObjectRef<File> folderFile, ArrayList<Folder> folders, RandomAccessFile raf, QuotaCounter progress, File cabinetFile, long cabinetSize, IntRef cabinetReserve, LongRef uncompressedBytes) {
        this.$member = member;
        this.$decodedFolder = decodedFolder;
        this.$folderFile = folderFile;
        this.$folders = folders;
        this.$raf = raf;
        this.$progress = progress;
        this.$cabinetFile = cabinetFile;
        this.$cabinetSize = cabinetSize;
        this.$cabinetReserve = cabinetReserve;
        this.$uncompressedBytes = uncompressedBytes;
    }

    @Override
    public final Object invoke() {
        try {
            File cabinetFile = this.$cabinetFile;
            long cabinetSize = this.$cabinetSize;
            IntRef cabinetReserve = this.$cabinetReserve;
            LongRef uncompressedBytes = this.$uncompressedBytes;
            ZipMember member = this.$member;
            int folderIndex = member.folder;
            long offset = member.offset;
            IntRef decodedFolder = this.$decodedFolder;
            ObjectRef<File> folderFile = this.$folderFile;
            File file;
            // Decoding runs only when a different folder is cached. Members of the folder already
            // decoded go straight to the cached file in the else branch.
            if (decodedFolder.element != folderIndex) {
                Folder folder = this.$folders.get(folderIndex);
                int codec = folder.codec;
                RandomAccessFile raf = this.$raf;
                // Earlier reads may have left the shared handle anywhere, so it is moved to the
                // folder's first data block before the header loop.
                raf.seek(folder.offset);
                // Low bits of the codec: 0 stored, 1 MSZIP, 3 LZX.
                int type = codec & 0xf;
                QuotaCounter progress = this.$progress;
                // LZX folders are charged an extra 2 MiB up front. Stored and MSZIP folders are
                // charged nothing here.
                progress.consume(type == 3 ? 2097152L : 0L, true);
                // The old cache is dropped before decoding starts. A failure below then leaves
                // decodedFolder at -1 and folderFile null, instead of pointing at a deleted or
                // half-written file.
                File previous = folderFile.element;
                if (previous != null) {
                    previous.delete();
                }
                folderFile.element = null;
                decodedFolder.element = -1;
                File tempFile = File.createTempFile("ufo-cab-folder-", ".tmp");
                File lzxFile = type == 3 ? File.createTempFile("ufo-cab-lzx-", ".tmp") : null;
                try {
                    int total = 0;
                    BufferedOutputStream out = new BufferedOutputStream(new FileOutputStream(tempFile), 8192);
                    try {
                        // LZX data is collected first and decoded as a whole afterwards.
                        OutputStream lzxOut = lzxFile != null
                                ? new BufferedOutputStream(new FileOutputStream(lzxFile), 8192)
                                : new ClosableOutputStream();
                        try {
                            byte[] dictionary = new byte[0];
                            int blockCount = folder.blockCount;
                            // Each pass reads one 8-byte header (32-bit checksum, 16-bit
                            // compressed size, 16-bit uncompressed size) and then the block data
                            // after the reserve. The interrupt flag is checked once per block, so
                            // cancellation takes effect between blocks.
                            for (int block = 0; block < blockCount; block++) {
                                if (Thread.currentThread().isInterrupted()) {
                                    throw new ExtractionCancelledException();
                                }
                                if (raf.getFilePointer() > cabinetSize - 8 - cabinetReserve.element) {
                                    FileParsers.throwDamagedArchive();
                                }
                                long checksum = FileParsers.readUInt32(raf);
                                int compressedSize = FileParsers.readUInt16(raf);
                                int uncompressedSize = FileParsers.readUInt16(raf);
                                // Accepted ranges are 1 to 38912 compressed bytes and 1 to 32768
                                // uncompressed bytes. Any value outside them, zero included, falls
                                // through to the damaged-archive error below the if.
                                if (1 <= compressedSize && compressedSize < 38913 && 1 <= uncompressedSize && uncompressedSize < 32769) {
                                    long pointer = raf.getFilePointer();
                                    long available = cabinetSize - cabinetReserve.element;
                                    // Both limits are written as subtractions so they cannot
                                    // overflow. The first means pointer + reserve + compressedSize
                                    // <= cabinetSize; for example, with cabinetSize 1000, reserve
                                    // 4 and pointer 900, blocks up to 96 bytes pass. The second
                                    // keeps the folder total at or below 512 MiB.
                                    if (pointer <= available - compressedSize && total <= 536870912 - uncompressedSize) {
                                        // Charges the block's two sizes plus 38912, the size of
                                        // the data buffer allocated next.
                                        progress.consume((long) compressedSize + uncompressedSize + 38912, true);
                                        raf.seek(raf.getFilePointer() + cabinetReserve.element);
                                        // Sized for the largest accepted compressed block, so
                                        // readFully never runs past its end.
                                        byte[] data = new byte[38912];
                                        raf.readFully(data, 0, compressedSize);
                                        // A zero checksum field skips verification.
                                        if (checksum != 0L) {
                                            // Checksum over the compressed bytes, seeded with both size fields.
                                            int sum = uncompressedSize << 16 | compressedSize;
                                            int pos = 0;
                                            // Full 4-byte groups are read little-endian and XORed
                                            // into sum; for example, bytes 01 02 03 04 give the
                                            // word 0x04030201.
                                            while (pos + 4 <= compressedSize) {
                                                int word = 0;
                                                for (int shift = 0; shift < 4; shift++) {
                                                    word |= (data[pos] & 0xff) << shift * 8;
                                                    pos++;
                                                }
                                                sum ^= word;
                                            }
                                            // The 0 to 3 leftover bytes are packed with the first
                                            // byte most significant, so leftovers AA BB give
                                            // 0xAABB, which is XORed in last.
                                            int tail = 0;
                                            for (; pos < compressedSize; pos++) {
                                                tail = tail << 8 | data[pos] & 0xff;
                                            }
                                            // Masking to 32 bits turns the signed int into the
                                            // unsigned value it is compared with, so sums with the
                                            // top bit set still match.
                                            if (checksum != ((tail ^ sum) & 0xffffffffL)) {
                                                FileParsers.throwDamagedArchive();
                                            }
                                        }
                                        total += uncompressedSize;
                                        // Unlike the per-folder total checked above, this shared
                                        // sum spans every folder decoded through the ref. It is
                                        // raised before the codec runs, so a block that fails
                                        // later still counts.
                                        if ((uncompressedBytes.element += uncompressedSize) > 2147483648L) {
                                            throw new ArchiveTooLargeException();
                                        }
                                        if (type == 0) {
                                            // Stored blocks are copied verbatim, so both sizes
                                            // must agree.
                                            if (compressedSize != uncompressedSize) {
                                                FileParsers.throwDamagedArchive();
                                            }
                                            out.write(data, 0, uncompressedSize);
                                        } else if (type == 1) {
                                            // MSZIP: each block starts with "CK" and may refer back to the previous 32 KiB.
                                            if (compressedSize < 2 || data[0] != 67 || data[1] != 75) {
                                                FileParsers.throwDamagedArchive();
                                            }
                                            // A new raw-deflate Inflater is used for each block,
                                            // because the bytes after CK carry no zlib header.
                                            // Blocks are linked only through the dictionary.
                                            Inflater inflater = new Inflater(true);
                                            byte[] buffer = new byte[32768];
                                            try {
                                                if (dictionary.length != 0) {
                                                    inflater.setDictionary(dictionary);
                                                }
                                                compressedSize -= 2;
                                                inflater.setInput(data, 2, compressedSize);
                                                int produced;
                                                int read;
                                                // Output goes into buffer at offset produced and is
                                                // capped at the declared size. A call that yields
                                                // nothing before the stream ends means the input ran
                                                // out or a dictionary is needed, and it is treated
                                                // as damage.
                                                for (produced = 0; !inflater.finished() && produced < uncompressedSize; produced += read) {
                                                    read = inflater.inflate(buffer, produced, uncompressedSize - produced);
                                                    if (read <= 0) {
                                                        FileParsers.throwDamagedArchive();
                                                    }
                                                }
                                                // If the output reached the declared size before the
                                                // end-of-stream marker was consumed, one probe call
                                                // lets the inflater reach that marker. Any byte the
                                                // probe produces means the block is longer than
                                                // declared.
                                                if (!inflater.finished() && inflater.inflate(new byte[1]) != 0) {
                                                    FileParsers.throwDamagedArchive();
                                                }
                                                // The block must finish its deflate stream, yield
                                                // exactly uncompressedSize bytes and leave no
                                                // compressed input unused.
                                                if (!inflater.finished() || produced != uncompressedSize
                                                        || inflater.getRemaining() != 0) {
                                                    FileParsers.throwDamagedArchive();
                                                }
                                                out.write(buffer, 0, produced);
                                                // Keeps the last 32768 bytes of all output so far as
                                                // the next block's dictionary. For example, a full
                                                // 32768-byte dictionary plus a 20000-byte chunk
                                                // gives 52768 joined bytes, of which bytes 20000 to
                                                // 52767 are kept.
                                                byte[] chunk = Arrays.copyOf(buffer, produced);
                                                byte[] joined = ArraysKt.plus(dictionary, chunk);
                                                dictionary = ArraysKt.copyOfRange(joined, Math.max(0, joined.length - 32768), joined.length);
                                            } finally {
                                                inflater.end();
                                            }
                                        } else if (type == 3) {
                                            // LZX blocks are not decoded one by one. Their
                                            // compressed bytes are appended to lzxFile for the
                                            // single decoding pass after the loop.
                                            lzxOut.write(data, 0, compressedSize);
                                        } else {
                                            // Every other codec type, not only 2, ends extraction
                                            // here.
                                            throw new UnsupportedCompressionException("Quantum");
                                        }
                                        continue;
                                    }
                                }
                                // Reached only when a size is out of range or a bound fails,
                                // because each accepted block ends in continue.
                                FileParsers.throwDamagedArchive();
                            }
                        } catch (Throwable t) {
                            CloseableKt.closeFinally(lzxOut, t);
                            throw t;
                        }
                        // Both streams are closed before any LZX decoding, so buffered bytes reach
                        // lzxFile and tempFile. Non-LZX codecs never write to lzxOut.
                        lzxOut.close();
                    } catch (Throwable t) {
                        CloseableKt.closeFinally(out, t);
                        throw t;
                    }
                    out.close();
                    if (type == 3) {
                        // The window size sits in bits 8 to 12 of the codec and must be 15 to 21;
                        // for example, codec 0x1503 gives type 3 and windowBits 21. An LZX folder
                        // whose blocks declare no output is rejected too.
                        int windowBits = codec >>> 8 & 0x1f;
                        if (15 > windowBits || windowBits >= 22 || total == 0) {
                            FileParsers.throwDamagedArchive();
                        }
                        try {
                            if (lzxFile == null) {
                                throw new IllegalArgumentException("Required value was null.");
                            }
                            BufferedInputStream in = new BufferedInputStream(new FileInputStream(lzxFile), 8192);
                            try {
                                // Opening tempFile again truncates it. For LZX nothing was written
                                // to it in the loop, so the decoder's output is all it holds.
                                BufferedOutputStream decoded = new BufferedOutputStream(new FileOutputStream(tempFile), 8192);
                                try {
                                    new LzxDecoder(windowBits, progress)
                                            .decode(in, decoded, total, 0, true, new IntFactory(7), 536870912);
                                } catch (Throwable t) {
                                    CloseableKt.closeFinally(decoded, t);
                                    throw t;
                                }
                                decoded.close();
                            } catch (Throwable t) {
                                CloseableKt.closeFinally(in, t);
                                throw t;
                            }
                            in.close();
                        } catch (IllegalArgumentException e) {
                            // An IllegalArgumentException raised anywhere in this block is
                            // reported as damaged LZX data, with the original kept as its cause.
                            throw new DamagedArchiveException("This cabinet archive has damaged LZX data.", e);
                        }
                    }
                    // The decoded length must equal the sum of the declared block sizes. The ratio
                    // cap is never below 64 MiB; for example, a 10000-byte cabinet allows
                    // max(67108864, 100000000) = 100000000 bytes.
                    long length = tempFile.length();
                    long expected = total;
                    long cabinetLength = cabinetFile.length();
                    // Limit the expansion ratio; the clamp keeps the product from overflowing.
                    if (length != expected || expected > Math.max(67108864L,
                            (cabinetLength > 922337203685477L ? 922337203685477L : cabinetLength) * 10000)) {
                        throw new ArchiveTooLargeException();
                    }
                    // The cache is filled only after every check has passed.
                    decodedFolder.element = folderIndex;
                    folderFile.element = tempFile;
                } catch (Throwable t) {
                    // Any failure deletes the partial output and rethrows the original exception.
                    // The LZX scratch file is deleted in every case by the finally block.
                    tempFile.delete();
                    throw t;
                } finally {
                    if (lzxFile != null) {
                        lzxFile.delete();
                    }
                }
                file = tempFile;
            } else {
                File cached = folderFile.element;
                // A matching index with no cached file fails here rather than opening a null file.
                if (cached == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                file = cached;
            }
            // The member's range, offset plus size, must fit inside the decoded folder. For
            // example, a 1000-byte folder accepts a 300-byte member at offset 700 but not at 701.
            if (offset > file.length() - member.size) {
                FileParsers.throwDamagedArchive();
            }
            // Each call opens its own read-only handle, with a position independent of the shared
            // raf.
            RandomAccessFile entry = new RandomAccessFile(file, "r");
            entry.seek(offset);
            return new CabinetStream(member, entry);
        } catch (Throwable t) {
            // Every failure, including IOException and the damage, size and cancellation
            // exceptions, propagates without being wrapped.
            throw sneakyThrow(t);
        }
    }

    // Lets invoke(), which declares no exceptions, pass on checked ones unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
