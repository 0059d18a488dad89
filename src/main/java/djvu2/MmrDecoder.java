/*
 * Decodes a bilevel image of two-dimensionally run-coded rows into a packed BitPicture.
 * decodeImage checks size limits and a short header, then calls decodeRows once for the whole
 * body, or once per stripe. decodeRows decodes each row against the row before it, using
 * readRunLength, readUncompressedMode and setChangingElement. It appends packed bytes to one
 * ChunkedOutputStream shared by all its calls. checkTimeLimit runs the source callback and
 * enforces a 15 second budget counted from the start of decodeImage.
 */
package djvu2;

import app.document2.ChunkedOutputStream;

import app.ui2.DispatchLambda;

import app.zip.ColumnNames;

import java.util.ArrayList;
import java.util.Arrays;

public final class MmrDecoder {
    /**
     * Built from space-separated bit-string lists. readRunLength indexes them by the bits read so
     * far behind a leading 1, and treats a negative entry as a code that is not yet complete.
     */
    public static final int[] whiteRunCodes;
    public static final int[] blackRunCodes;
    public final kotlin.jvm.internal.FunctionReferenceImpl source;
    /**
     * Handed the packed output size in bytes once the header is validated, before any row is
     * decoded.
     */
    public kotlin.jvm.functions.Function1 cache;

    public MmrDecoder(kotlin.jvm.functions.Function0 source) {
        this.source = (kotlin.jvm.internal.FunctionReferenceImpl) source;
        this.cache = new DispatchLambda(12);
    }

    static {
        DjvuParser djvuParser = new DjvuParser();
        whiteRunCodes = DjvuParser.buildLookupTable(djvuParser, "00110101 000111 0111 1000 1011 1100 1110 1111 10011 10100 00111 01000 001000 000011 110100 110101 101010 101011 0100111 0001100 0001000 0010111 0000011 0000100 0101000 0101011 0010011 0100100 0011000 00000010 00000011 00011010 00011011 00010010 00010011 00010100 00010101 00010110 00010111 00101000 00101001 00101010 00101011 00101100 00101101 00000100 00000101 00001010 00001011 01010010 01010011 01010100 01010101 00100100 00100101 01011000 01011001 01011010 01011011 01001010 01001011 00110010 00110011 00110100", "11011 10010 010111 0110111 00110110 00110111 01100100 01100101 01101000 01100111 011001100 011001101 011010010 011010011 011010100 011010101 011010110 011010111 011011000 011011001 011011010 011011011 010011000 010011001 010011010 011000 010011011");
        blackRunCodes = DjvuParser.buildLookupTable(djvuParser, "0000110111 010 11 10 011 0011 0010 00011 000101 000100 0000100 0000101 0000111 00000100 00000111 000011000 0000010111 0000011000 0000001000 00001100111 00001101000 00001101100 00000110111 00000101000 00000010111 00000011000 000011001010 000011001011 000011001100 000011001101 000001101000 000001101001 000001101010 000001101011 000011010010 000011010011 000011010100 000011010101 000011010110 000011010111 000001101100 000001101101 000011011010 000011011011 000001010100 000001010101 000001010110 000001010111 000001100100 000001100101 000001010010 000001010011 000000100100 000000110111 000000111000 000000100111 000000101000 000001011000 000001011001 000000101011 000000101100 000001011010 000001100110 000001100111", "0000001111 000011001000 000011001001 000001011011 000000110011 000000110100 000000110101 0000001101100 0000001101101 0000001001010 0000001001011 0000001001100 0000001001101 0000001110010 0000001110011 0000001110100 0000001110101 0000001110110 0000001110111 0000001010010 0000001010011 0000001010100 0000001010101 0000001011010 0000001011011 0000001100100 0000001100101");
    }

    public final BitPicture decodeImage(byte[] data, int width, int height) {
        long startedAtNanos = System.nanoTime();
        long width2 = width;
        long height2 = height;
        // Accepts 9 to 16777216 data bytes, width and height from 1 to 16384, and at most
        // 120000000 pixels. The long copies keep width times height from overflowing int.
        if (9 <= data.length && data.length < 16777217 && 1 <= width && width < 16385 && 1 <= height && height < 16385 && width2 * height2 <= 120000000) {
            le.u_2 cursor = new le.u_2(0);
            // The header is three fixed signature bytes and one flags byte, then width and height
            // as big-endian 16-bit values that must equal the caller's.
            if (readByte(cursor, data) != 77 || readByte(cursor, data) != 77 || readByte(cursor, data) != 82) {
                DjvuParser.throwInvalidTable("missing MMR signature");
                throw null;
            }
            int flags = readByte(cursor, data);
            // Only bits 0 and 1 may be set. Bit 0 flips output polarity and bit 1 selects the
            // striped layout.
            if ((flags & 252) != 0) {
                throw new DjvuException(DjvuErrorKind.Unsupported, "reserved MMR flags");
            }
            if ((readByte(cursor, data) << 8 | readByte(cursor, data)) != width || (readByte(cursor, data) << 8 | readByte(cursor, data)) != height) {
                DjvuParser.throwInvalidTable("MMR dimensions disagree with INFO");
                throw null;
            }
            // Each row packs into width/8 bytes rounded up, so width 10 gives 2 bytes per row. The
            // memory check runs before decodeRows allocates its row buffers.
            long packedBytes = ((width2 + 7) / 8) * height2;
            ColumnNames.requireMemory((packedBytes * 3) + 196608);
            this.cache.invoke(Long.valueOf(packedBytes));
            boolean invertedPolarity = (flags & 1) != 0;
            ChunkedOutputStream chunkedOutputStream = new ChunkedOutputStream((byte) 0, 1);
            if ((flags & 2) == 0) {
                decodeRows(data, this, startedAtNanos, width, invertedPolarity, chunkedOutputStream, cursor.g, data.length, height);
            } else {
                // Striped layout: a 16-bit rows-per-stripe count, then for each stripe a 4-byte
                // big-endian length followed by that many bytes of coded rows.
                int rowsPerStripe = (readByte(cursor, data) << 8) | readByte(cursor, data);
                if (1 > rowsPerStripe || rowsPerStripe > height) {
                    DjvuParser.throwInvalidTable("invalid MMR rows per stripe");
                    throw null;
                }
                int rowsDecoded = 0;
                while (rowsDecoded < height) {
                    checkTimeLimit(this, startedAtNanos);
                    long stripeLength = 0;
                    for (int index = 0; index < 4; index++) {
                        stripeLength = (stripeLength << 8) | readByte(cursor, data);
                    }
                    // Assembling the length in a long keeps four high bytes positive. Zero lengths
                    // and lengths running past the data are rejected.
                    if (0 >= stripeLength || stripeLength > data.length - cursor.g) {
                        DjvuParser.throwInvalidTable("invalid MMR stripe length");
                        throw null;
                    }
                    int stripeEnd = cursor.g + ((int) stripeLength);
                    // The last stripe takes the rows that are left, so height 100 with 30 rows per
                    // stripe decodes 30, 30, 30, then 10. Each decodeRows call starts with a
                    // zeroed reference row and no pending pixels.
                    int stripeRows = Math.min(rowsPerStripe, height - rowsDecoded);
                    decodeRows(data, this, startedAtNanos, width, invertedPolarity, chunkedOutputStream, cursor.g, stripeEnd, stripeRows);
                    cursor.g = stripeEnd;
                    rowsDecoded += stripeRows;
                }
                // The stripes must use up the data exactly, so any byte after the last stripe is
                // an error.
                if (cursor.g != data.length) {
                    DjvuParser.throwInvalidTable("trailing MMR stripes");
                    throw null;
                }
            }
            checkTimeLimit(this, startedAtNanos);
            byte[] imageBits = chunkedOutputStream.toByteArray();
            return new BitPicture(width, height, 1, imageBits);
        }
        DjvuParser.throwInvalidTable("invalid MMR dimensions or size");
        throw null;
    }

    /**
     * Returns one unsigned byte and advances the cursor. Reading past the data is reported as a
     * short header.
     */
    public static final int readByte(le.u_2 cursor, byte[] data) {
        int position = cursor.g;
        if (position >= data.length) {
            DjvuParser.throwInvalidTable("short MMR header");
            throw null;
        }
        cursor.g = position + 1;
        return Byte.toUnsignedInt(data[position]);
    }

    public static final void checkTimeLimit(MmrDecoder mmrDecoder, long startedAtNanos) {
        ((kotlin.jvm.functions.Function0) mmrDecoder.source).invoke();
        // 15000000000 nanoseconds is 15 seconds, measured from the startedAtNanos taken in
        // decodeImage.
        if (System.nanoTime() - startedAtNanos > 15000000000L) {
            throw new DjvuException(DjvuErrorKind.Limit, "MMR decode time limit");
        }
    }

    /**
     * A make-up code of 64 followed by a terminating 6 gives 70. Each code is read one bit at a
     * time, for up to 13 bits. The running total may never exceed maxRun, which keeps the run
     * inside what is left of the row.
     */
    public static final int readRunLength(GeoPackageReader geoPackageReader, boolean black, int maxRun) {
        int[] table = black ? blackRunCodes : whiteRunCodes;
        int total = 0;
        // Make-up codes (64 and above) are followed by further codes until a terminating one
        for (int attempt = 0; attempt < 1026; attempt++) {
            int value = -1;
            // The leading 1 records the code length, so the same bits read at different lengths
            // land in different table slots.
            int code = 1;
            for (int length = 1; length < 14; length++) {
                code = (code << 1) | geoPackageReader.readBit();
                int candidate = table[code];
                if (candidate >= 0) {
                    value = candidate;
                    break;
                }
            }
            if (value < 0 || value > maxRun - total) {
                DjvuParser.throwInvalidTable("invalid MMR run");
                throw null;
            }
            total += value;
            if (value < 64) {
                return total;
            }
        }
        // More than 1026 make-up codes in one run is treated as a limit breach.
        throw new DjvuException(DjvuErrorKind.Limit, "MMR make-up run limit");
    }

    /**
     * Reads one uncompressed-mode code, a run of 0 bits ended by a 1, and turns it into pending
     * pixels or a resume colour for decodeRows to act on.
     */
    public static final void readUncompressedMode(GeoPackageReader geoPackageReader, le.u_2 pendingClear, le.u_2 pendingSet, le.u_2 resumeColor) {
        int zeroCount = 0;
        while (geoPackageReader.readBit() == 0) {
            zeroCount++;
            if (zeroCount > 10) {
                DjvuParser.throwInvalidTable("invalid uncompressed MMR code");
                throw null;
            }
        }
        // Fewer than five zeros mean that many unfilled pixels and then one filled pixel, so bits
        // 0 0 1 give pendingClear 2 and pendingSet 1. Exactly five zeros mean five unfilled pixels
        // with no filled one after them.
        if (zeroCount < 5) {
            pendingClear.g = zeroCount;
            pendingSet.g = 1;
        } else if (zeroCount == 5) {
            pendingClear.g = 5;
        } else {
            // Six or more zeros leave uncompressed mode: zeroCount minus 6 unfilled pixels, then
            // one more bit giving the colour that decodeRows resumes with.
            pendingClear.g = zeroCount - 6;
            resumeColor.g = geoPackageReader.readBit();
        }
    }

    /**
     * Moves the row position forward to target, writing 1 into the skipped columns when fill is
     * set. Because each row starts zeroed, a step without fill only advances. Target may equal
     * width but may never lie behind the current position.
     */
    public static final void setChangingElement(le.u_2 position, int width, le.w_2 row, int target, boolean fill) {
        int current = position.g;
        if (target < current || target > width) {
            DjvuParser.throwInvalidTable("invalid MMR changing element");
            throw null;
        }
        if (fill) {
            le.k_2.g((byte[]) row.g, "<this>");
            byte b = (byte) 1;
            Arrays.fill((byte[]) row.g, current, target, b);
        }
        position.g = target;
    }

    /**
     * Decodes rowCount rows between start and end and appends their packed bytes. The two row
     * buffers swap after each row, so the row just decoded becomes the reference for the next; the
     * first reference is all zeros. pendingClear, pendingSet and resumeColor carry
     * uncompressed-mode output across decisions and rows. Once the rows are done it checks that
     * nothing is pending, then reads the end marker and the padding.
     */
    public static final void decodeRows(byte[] data, MmrDecoder mmrDecoder, long startedAtNanos, int width, boolean invertedPolarity, ChunkedOutputStream chunkedOutputStream, int start, int end, int rowCount) {
        GeoPackageReader geoPackageReader = new GeoPackageReader(data, start, end, new DecodeTickTask(mmrDecoder, startedAtNanos));
        Object referenceRow = new byte[65536];
        le.w_2 currentRow = new le.w_2(0);
        currentRow.g = new byte[65536];
        le.u_2 pendingClear = new le.u_2(0);
        le.u_2 pendingSet = new le.u_2(0);
        le.u_2 resumeColor = new le.u_2(0);
        // -1 means no colour change is waiting from an uncompressed exit code.
        resumeColor.g = -1;
        boolean uncompressed = false;
        for (int rowIndex = 0; rowIndex < rowCount; rowIndex++) {
            checkTimeLimit(mmrDecoder, startedAtNanos);
            byte[] decodedBits = (byte[]) currentRow.g;
            le.k_2.g(decodedBits, "<this>");
            byte b = 0;
            // Only the first width bytes are cleared, and only those are read when the next row
            // builds its change list or when packing.
            Arrays.fill(decodedBits, 0, width, b);
            // Changing elements of the reference row, followed by two end-of-row entries
            ArrayList<Integer> changes = new ArrayList<>();
            // Entries alternate between 0-to-1 and 1-to-0 transitions. Reference bits 00111000
            // give 2 and 5, followed by the sentinels 8 and 8.
            for (int column = 0; column < width; column++) {
                byte[] reference = (byte[]) referenceRow;
                if (reference[column] != b) {
                    changes.add(Integer.valueOf(column));
                    b = reference[column];
                }
            }
            changes.add(Integer.valueOf(width));
            changes.add(Integer.valueOf(width));
            le.u_2 position = new le.u_2(0);
            int decisions = 0;
            int changePairOffset = 0;
            boolean firstInRow = true;
            int firstChangeParity = 0;
            // firstChangeParity is the colour being written, 0 for unfilled and 1 for filled. Each
            // step first writes pending uncompressed pixels, and only when none remain decodes a
            // new code.
            while (position.g < width) {
                decisions++;
                // Caps decisions per row at four per column plus 64, so input that never moves the
                // position cannot loop forever.
                if (decisions > (width * 4) + 64) {
                    throw new DjvuException(DjvuErrorKind.Limit, "MMR row decision limit");
                }
                int clearCount = pendingClear.g;
                if (clearCount > 0) {
                    int current = position.g;
                    int min = Math.min(clearCount, width - current);
                    setChangingElement(position, width, currentRow, current + min, false);
                    pendingClear.g -= min;
                    firstInRow = false;
                } else {
                    int setCount = pendingSet.g;
                    if (setCount > 0) {
                        int current = position.g;
                        int min2 = Math.min(setCount, width - current);
                        setChangingElement(position, width, currentRow, current + min2, true);
                        pendingSet.g -= min2;
                        firstInRow = false;
                    } else {
                        int resume = resumeColor.g;
                        // A resume colour left by an uncompressed exit code sets the current
                        // colour and switches back to coded mode.
                        if (resume >= 0) {
                            firstChangeParity = resume != 0 ? 1 : 0;
                            resumeColor.g = -1;
                            uncompressed = false;
                        }
                        if (uncompressed) {
                            readUncompressedMode(geoPackageReader, pendingClear, pendingSet, resumeColor);
                        } else {
                            // Skips reference changes that lie before the position. At the row
                            // start an entry exactly at the position is kept, so a change at
                            // column 0 can still become b1.
                            while (changePairOffset < changes.size()) {
                                if (changes.get(changePairOffset).intValue() >= position.g) {
                                    if (firstInRow || changes.get(changePairOffset).intValue() != position.g) {
                                        break;
                                    }
                                }
                                changePairOffset++;
                            }
                            // b1 and b2: next changing elements on the reference row
                            int b1Index = (changePairOffset & 1) != firstChangeParity ? changePairOffset + 1 : changePairOffset;
                            int b1 = (b1Index < 0 || b1Index >= changes.size()) ? width : changes.get(b1Index).intValue();
                            int b2Index = b1Index + 1;
                            int b2;
                            if (b2Index < 0 || b2Index >= changes.size()) {
                                b2 = width;
                            } else {
                                b2 = changes.get(b2Index).intValue();
                            }
                            // 10 = pass, 20 = horizontal, 30 = extension, otherwise vertical offset
                            int a1Delta = -99;
                            // Reads up to seven bits behind a leading 1 until a code matches. Bits
                            // 0, 1, 1 build 2, 5, 11 and select vertical offset +1. If nothing
                            // matches, the value stays -99, which is rejected below as an invalid
                            // mode.
                            int code = 1;
                            for (int bit = 1; bit < 8; bit++) {
                                code = (code << 1) | geoPackageReader.readBit();
                                switch (code) {
                                    case 3:
                                        a1Delta = 0;
                                        break;
                                    case 9:
                                        a1Delta = 20;
                                        break;
                                    case 10:
                                        a1Delta = -1;
                                        break;
                                    case 11:
                                        a1Delta = 1;
                                        break;
                                    case 17:
                                        a1Delta = 10;
                                        break;
                                    case 66:
                                        a1Delta = -2;
                                        break;
                                    case 67:
                                        a1Delta = 2;
                                        break;
                                    case 129:
                                        a1Delta = 30;
                                        break;
                                    case 130:
                                        a1Delta = -3;
                                        break;
                                    case 131:
                                        a1Delta = 3;
                                        break;
                                    default:
                                        a1Delta = -99;
                                        break;
                                }
                                if (a1Delta != -99) {
                                    break;
                                }
                            }
                            if (a1Delta == 10) {
                                // Pass mode fills up to b2 in the current colour without changing
                                // colour, and it must move the position forward.
                                if (b2 <= position.g) {
                                    DjvuParser.throwInvalidTable("non-progressing MMR pass");
                                    throw null;
                                }
                                setChangingElement(position, width, currentRow, b2, firstChangeParity != 0);
                            } else if (a1Delta == 20) {
                                // Horizontal mode reads a run of the current colour, then a run of
                                // the other colour, each from its matching table. The second run
                                // is capped by what the first left, and since two runs are written
                                // the colour ends where it began.
                                int whiteOrBlack = readRunLength(geoPackageReader, firstChangeParity != 0, width - position.g);
                                int remaining = width - position.g;
                                boolean isWhite = firstChangeParity == 0;
                                int blackOrWhite = readRunLength(geoPackageReader, isWhite, remaining - whiteOrBlack);
                                if (whiteOrBlack + blackOrWhite == 0) {
                                    DjvuParser.throwInvalidTable("non-progressing MMR horizontal mode");
                                    throw null;
                                }
                                setChangingElement(position, width, currentRow, position.g + whiteOrBlack, firstChangeParity != 0);
                                setChangingElement(position, width, currentRow, position.g + blackOrWhite, isWhite);
                            } else if (a1Delta == 30) {
                                int e3Bits = 0;
                                for (int extensionIndex = 0; extensionIndex < 3; extensionIndex++) {
                                    e3Bits = (e3Bits << 1) | geoPackageReader.readBit();
                                }
                                // Only extension value 7 is accepted, and it switches to
                                // uncompressed mode from the next decision on.
                                if (e3Bits != 7) {
                                    throw new DjvuException(DjvuErrorKind.Unsupported, "reserved MMR extension");
                                }
                                uncompressed = true;
                            } else {
                                // Vertical mode places the change at b1 plus an offset from -3 to
                                // 3, then flips the current colour.
                                if (-3 > a1Delta || a1Delta >= 4) {
                                    DjvuParser.throwInvalidTable("invalid MMR mode");
                                    throw null;
                                }
                                setChangingElement(position, width, currentRow, b1 + a1Delta, firstChangeParity != 0);
                                firstChangeParity ^= 1;
                            }
                            if (a1Delta != 30) {
                                firstInRow = false;
                            }
                        }
                    }
                }
            }
            int bitsInByte = 0;
            int packed = 0;
            for (int column = 0; column < width; column++) {
                // Packs eight pixels per byte, most significant first. Each output bit is the row
                // value inverted, and inverted back when flag bit 0 is set.
                packed = (packed << 1) | ((((byte[]) currentRow.g)[column] != 0 ? 1 : 0) ^ (invertedPolarity ? 1 : 0) ^ 1);
                bitsInByte++;
                if (bitsInByte == 8) {
                    chunkedOutputStream.write(packed);
                    bitsInByte = 0;
                    packed = 0;
                }
            }
            if (bitsInByte > 0) {
                // Pads a partial last byte with 1 bits. Width 10 leaves 2 bits, which are shifted
                // up by 6 with 63 in the low bits.
                int shift = 8 - bitsInByte;
                chunkedOutputStream.write(((1 << shift) - 1) | (packed << shift));
            }
            byte[] previousRow = (byte[]) referenceRow;
            referenceRow = currentRow.g;
            currentRow.g = previousRow;
        }
        // Uncompressed pixels still pending after the last row would spill outside this stripe.
        if (pendingClear.g != 0 || pendingSet.g != 0) {
            DjvuParser.throwInvalidTable("MMR pixels exceed stripe");
            throw null;
        }
        if (uncompressed && resumeColor.g < 0) {
            // If the rows ended in uncompressed mode, the next code must be exactly six zeros, a 1
            // and a colour bit. Any other code leaves pixels pending or sets no colour.
            readUncompressedMode(geoPackageReader, pendingClear, pendingSet, resumeColor);
            if (pendingClear.g != 0 || pendingSet.g != 0 || resumeColor.g < 0) {
                DjvuParser.throwInvalidTable("unterminated uncompressed MMR");
                throw null;
            }
        }
        int bytePosition = geoPackageReader.cachedStart;
        int bits = geoPackageReader.bitOffset;
        // Remaining bits are cachedEnd minus cachedStart, times 8, minus bitOffset. With 24 or
        // more the end marker must follow, with 8 to 23 the data is rejected, and with fewer only
        // padding may follow.
        if (((geoPackageReader.cachedEnd - bytePosition) * 8) - bits >= 24) {
            // End of facsimile block: two consecutive EOL codes
            int marker = 0;
            for (int bitIndex = 0; bitIndex < 24; bitIndex++) {
                marker = (marker << 1) | geoPackageReader.readBit();
            }
            if (marker != 4097) {
                DjvuParser.throwInvalidTable("invalid MMR end marker");
                throw null;
            }
        } else if (((geoPackageReader.cachedEnd - geoPackageReader.cachedStart) * 8) - geoPackageReader.bitOffset > 7) {
            DjvuParser.throwInvalidTable("short MMR end marker");
            throw null;
        }
        // Every leftover bit up to the end of the range must be 0.
        while (((geoPackageReader.cachedEnd - geoPackageReader.cachedStart) * 8) - geoPackageReader.bitOffset > 0) {
            if (geoPackageReader.readBit() != 0) {
                DjvuParser.throwInvalidTable("nonzero MMR padding");
                throw null;
            }
        }
    }
}
