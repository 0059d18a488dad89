/*
 * Reads a CPIO archive one member at a time, accepting the hex "070701"/"070702" header, the octal
 * "070707" header and the binary header in either byte order. j() drains whatever is left of the
 * current member, skips its padding, parses the next header and sets entryRemaining and padding.
 * read() then returns member bytes until entryRemaining reaches zero. That zero point is also
 * where an optional byte-sum checksum is verified. The archive is capped at 20000 members,
 * 4096-byte names, 512 MiB per member and 2 GiB in total.
 */
package app.document2;

import java.io.EOFException;
import java.io.FilterInputStream;
import java.io.IOException;

public final class CpioInputStream extends ig.c_2 {
    /**
     * entryRemaining and padding describe the current member. expectedChecksum is null when no
     * check is due, and checksum is its running sum. entryCount and totalSize accumulate toward
     * the limits, and endOfArchive makes j() return null.
     */
    public long entryRemaining;
    public int padding;
    public Long expectedChecksum;
    public long checksum;
    public int entryCount;
    public long totalSize;
    public boolean endOfArchive;
    public final FilterInputStream input;

    public CpioInputStream(FilterInputStream in) {
        this.input = in;
    }

    /**
     * Accumulates the bytes in [offset, offset+length) as digits in the given radix. For example,
     * digit values 1 and 0 in radix 16 give 1*16+0 = 16.
     */
    public static final long parseNumber(int offset, int length, int radix, byte[] bytes) {
        int end = offset + length;
        long value = 0L;
        while (offset < end) {
            Integer digit = o7.r_2.a0((char) bytes[offset], radix);
            if (digit == null) {
                throwDamaged();
                // throwDamaged always throws, so this throw is never reached; it only tells the
                // compiler that control ends here.
                throw null;
            }
            long digitValue = digit.intValue();
            long base = radix;
            // This rejects the digit before value*base+digit could exceed Long.MAX_VALUE, so a
            // long run of digits reports damage instead of wrapping around.
            if (value > (Long.MAX_VALUE - digitValue) / base) {
                throwDamaged();
                throw null;
            }
            value = value * base + digitValue;
            offset++;
        }
        return value;
    }

    /**
     * Combines two bytes into an unsigned 16-bit value. In little-endian order, bytes 0x34 0x12
     * give 0x1234 (4660); in big-endian order the first byte is the high one.
     */
    public static final long readShortField(byte[] bytes, int offset, boolean littleEndian) {
        long low;
        long high;
        if (littleEndian) {
            low = bytes[offset] & 255;
            high = (bytes[offset + 1] & 255L) << 8;
        } else {
            low = (bytes[offset] & 255L) << 8;
            high = bytes[offset + 1] & 255L;
        }
        return high | low;
    }

    public static void throwDamaged() {
        throw new RequirementException("This CPIO archive is damaged.", 0);
    }

    /**
     * Fills buffer[start..end) through readByte, so a short stream raises EOFException and does
     * not leave zero bytes in the header.
     */
    public static final void readHeaderBytes(byte[] buffer, CpioInputStream stream, int end, int start) throws IOException {
        for (; start < end; start++) {
            buffer[start] = (byte) stream.readByte();
        }
    }

    /**
     * Accepts only FileEntry2 members whose type bits (mode & 61440) are not 40960, whose link
     * count is at most 1, and whose type bits are one of 32768, 16384 or 0.
     */
    @Override
    public final boolean b(ig.a_2 archiveEntry) {
        if (archiveEntry instanceof FileEntry2) {
            FileEntry2 fileEntry2 = (FileEntry2) archiveEntry;
            int mode = fileEntry2.mode;
            if ((mode & 61440) != 40960 && fileEntry2.nlinks <= 1L && vd.l_2.a2(new Integer[]{32768, 16384, 0}).contains(Integer.valueOf(mode & 61440))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void close() throws IOException {
        this.input.close();
    }

    /**
     * Returns the next member's entry, or null at the trailer or at a clean end of stream. Any
     * pending member data is consumed first.
     */
    @Override
    public final ig.a_2 j() {
        try {
            if (this.endOfArchive) {
                return null;
            }
            // Skip whatever is left of the current member and its padding.
            byte[] skipBuffer = new byte[8192];
            // Draining through read() ends by returning -1, and that return is where the previous
            // member's checksum is checked, before the checksum state is reset below.
            while (read(skipBuffer) >= 0) {
            }
            int padding = this.padding;
            for (int i = 0; i < padding; i++) {
                readByte();
            }
            this.padding = 0;
            // End of stream is only clean exactly at a header boundary; a stream that ends inside
            // a header makes readByte throw instead.
            int first = this.input.read();
            if (first < 0) {
                this.endOfArchive = true;
                return null;
            }
            // The counter is incremented before the member is parsed, so the 20001st header raises
            // ArchiveLimitException.
            if (++this.entryCount > 20000) {
                throw new ArchiveLimitException();
            }
            // The buffer has 110 bytes, the largest of the three header sizes. Only the first six
            // bytes are read before the format is known.
            byte[] header = new byte[110];
            header[0] = (byte) first;
            readHeaderBytes(header, this, 6, 1);
            String magic = new String(vd.l_2.c1(header, 0, 6), te.b_2.e);
            // The checksum state is cleared for every member; only the "070702" branch sets
            // expectedChecksum again.
            this.expectedChecksum = null;
            this.checksum = 0L;
            int headerSize;
            long nameSize;
            long fileSize;
            int mode;
            int alignment;
            long linkCount;
            if (magic.equals("070701") || magic.equals("070702")) {
                // "new" ASCII format (hexadecimal fields), optionally with checksum
                readHeaderBytes(header, this, 110, 6);
                linkCount = parseNumber(38, 8, 16, header);
                mode = (int) parseNumber(14, 8, 16, header);
                fileSize = parseNumber(54, 8, 16, header);
                nameSize = parseNumber(94, 8, 16, header);
                if (magic.equals("070702")) {
                    this.expectedChecksum = parseNumber(102, 8, 16, header);
                }
                alignment = 4;
                headerSize = 110;
            } else if (magic.equals("070707")) {
                // "old" ASCII format (octal fields)
                headerSize = 76;
                readHeaderBytes(header, this, 76, 6);
                linkCount = parseNumber(36, 6, 8, header);
                mode = (int) parseNumber(18, 6, 8, header);
                nameSize = parseNumber(59, 6, 8, header);
                fileSize = parseNumber(65, 11, 8, header);
                alignment = 1;
            } else {
                // old binary format, byte order taken from the magic
                headerSize = 26;
                readHeaderBytes(header, this, 26, 6);
                // The first two bytes 199,113 select little-endian order and 113,199 select
                // big-endian order; any other pair is reported as damage.
                boolean littleEndian = first == 199 && (header[1] & 255) == 113;
                if (!littleEndian && (first != 113 || (header[1] & 255) != 199)) {
                    throwDamaged();
                    throw null;
                }
                linkCount = readShortField(header, 12, littleEndian);
                mode = (int) readShortField(header, 6, littleEndian);
                nameSize = readShortField(header, 20, littleEndian);
                // The file size is two 16-bit words, high word first. For example, a high word of
                // 1 and a low word of 2 give 65538.
                long highWord = readShortField(header, 22, littleEndian) << 16;
                fileSize = readShortField(header, 24, littleEndian) | highWord;
                alignment = 2;
            }
            // Names must be 1 to 4096 bytes long including the terminator, and a member may be at
            // most 536870912 bytes; otherwise ArchiveLimitException is thrown below.
            if (1L <= nameSize && nameSize < 4097L && fileSize <= 536870912L) {
                long totalSize = this.totalSize;
                // Comparing against 2147483648 - fileSize keeps the running total from overflowing
                // while it enforces the 2 GiB total.
                if (totalSize <= 2147483648L - fileSize) {
                    this.totalSize = totalSize + fileSize;
                    byte[] nameBytes = new byte[4096];
                    int nameLength = (int) nameSize;
                    for (int i = 0; i < nameLength; i++) {
                        nameBytes[i] = (byte) readByte();
                    }
                    // The last name byte must be 0 and is left out of the decoded name.
                    int terminator = nameLength - 1;
                    if (nameBytes[terminator] != 0) {
                        throwDamaged();
                        throw null;
                    }
                    String name = new String(vd.l_2.c1(nameBytes, 0, terminator), te.b_2.a);
                    long align = alignment;
                    // Pads header plus name up to the alignment; the outer % makes the result 0
                    // when the length is already aligned. For example, in the hex format, 110+11 =
                    // 121 needs 3 bytes, while 110+10 = 120 needs none.
                    int namePadding = (int) ((align - (headerSize + nameSize) % align) % align);
                    for (int i = 0; i < namePadding; i++) {
                        readByte();
                    }
                    // The trailer name ends the archive only for type bits other than 40960, and
                    // it must carry no data.
                    if (name.equals("TRAILER!!!") && (mode & 61440) != 40960) {
                        if (fileSize != 0L) {
                            throwDamaged();
                            throw null;
                        }
                        this.endOfArchive = true;
                        return null;
                    }
                    // For members with type bits 40960, a stored checksum of 0 disables
                    // verification for that member.
                    if ((mode & 61440) == 40960) {
                        Long expected = this.expectedChecksum;
                        if (expected != null && expected.longValue() == 0L) {
                            this.expectedChecksum = null;
                        }
                    }
                    this.entryRemaining = fileSize;
                    // Data padding is computed like the name padding, but from fileSize alone. It
                    // is skipped by the next call to j().
                    this.padding = (int) ((align - fileSize % align) % align);
                    return new FileEntry2(mode, fileSize, linkCount, name);
                }
            }
            throw new ArchiveLimitException();
        } catch (Throwable thrown) {
            // sneakyThrow rethrows checked exceptions such as IOException unchanged, even though
            // this method declares none.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final int read() {
        byte[] oneByteBuffer = new byte[1];
        if (read(oneByteBuffer, 0, 1) < 0) {
            return -1;
        }
        return oneByteBuffer[0] & 255;
    }

    @Override
    public final int read(byte[] b, int off, int len) {
        try {
            le.k_2.g(b, "b");
            // A zero-length request returns 0 before any end-of-member or checksum check is done.
            if (len == 0) {
                return 0;
            }
            long remaining = this.entryRemaining;
            // The checksum is compared at the end of each member; a mismatch is reported as damage
            // instead of returning -1.
            if (remaining == 0L) {
                Long expected = this.expectedChecksum;
                if (expected != null && this.checksum != expected.longValue()) {
                    throwDamaged();
                    throw null;
                }
                return -1;
            }
            // The request is clamped to entryRemaining so reads never cross into the next header
            // or the padding.
            int toRead = (int) Math.min(len, remaining);
            int count = this.input.read(b, off, toRead);
            // A result of 0 for a non-empty request is treated as truncation just like -1, which
            // avoids a loop that never ends.
            if (count <= 0) {
                throw new EOFException("Truncated CPIO member");
            }
            this.entryRemaining -= count;
            if (this.expectedChecksum != null) {
                int end = off + count;
                for (; off < end; off++) {
                    // The checksum sums the unsigned byte values and keeps only the low 32 bits.
                    this.checksum = (this.checksum + (b[off] & 255)) & 4294967295L;
                }
            }
            return count;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reads header and padding bytes straight from input, so they never count toward
     * entryRemaining or the checksum.
     */
    public final int readByte() throws IOException {
        int value = this.input.read();
        if (value < 0) {
            throw new EOFException("Truncated CPIO header");
        }
        return value;
    }

    /**
     * Because of type erasure, the cast lets a checked exception leave the method without a throws
     * clause; the method never returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
