/*
 * Describes one column of a Feather v1 file and decodes single cells from it. The constructor
 * reads the column's type, data start, row count, null count and data length from the metadata
 * reader. It then works out the byte width of fixed-size values and where the validity bitmap,
 * offset table and values area sit, and checks them against the file before any cell is read.
 * Every cell read goes through readBytes, which keeps access inside the column's data range.
 * valueAsString picks the boolean, offset-based, floating-point or integer path by type, and
 * returns null for rows marked invalid.
 */
package app.parquet;

import app.decode.BoundedBinaryReader;
import docx.DocumentHelpers;

public final class FeatherColumn {
    public final FileRangeReader source;
    public final long dataOffset;
    public final long dataLength;
    public final int type;
    public final long rowCount;
    public final int elementSize;
    /**
     * Null count from the metadata; zero means there is no validity bitmap and every row counts as
     * valid.
     */
    public final long validityLength;
    /**
     * Offset, relative to dataOffset, where values or offsets begin; it equals the bitmap size, or
     * 0 when the column has no nulls.
     */
    public final long validityOffset;
    public final boolean hasOffsets;
    /**
     * Width in bytes of each offset-table entry, either 8 or 4 depending on the type.
     */
    public final int offsetSize;
    /**
     * Start of the variable-length value bytes, after the bitmap and the offset table; used only
     * when hasOffsets is true.
     */
    public final long valuesOffset;

    public FeatherColumn(FileRangeReader source, BoundedBinaryReader numbers, int version, long dataStart, int dataLen) {
        this.source = source;
        this.type = (int) BoundedBinaryReader.readValueOr(numbers, version, 0, 1, 0L, 8);
        long start = BoundedBinaryReader.readValueOr(numbers, version, 2, 8, 0L, 8);
        this.dataOffset = start;
        long rows = BoundedBinaryReader.readValueOr(numbers, version, 3, 8, 0L, 8);
        this.rowCount = rows;
        long nulls = BoundedBinaryReader.readValueOr(numbers, version, 4, 8, 0L, 8);
        this.validityLength = nulls;
        long length = BoundedBinaryReader.readValueOr(numbers, version, 5, 8, 0L, 8);
        this.dataLength = length;
        int typeId = this.type;
        int size;
        // Widths: types 1 and 5 take 1 byte, 2 and 6 take 2, 3, 7 and 9 take 4, and 4, 8 and 10
        // take 8. Any other type, including boolean type 0, gets 0.
        if (typeId != 1 && typeId != 5) {
            if (typeId == 2 || typeId == 6) {
                size = 2;
            } else if (typeId == 3 || typeId == 7 || typeId == 9) {
                size = 4;
            } else if (typeId == 4 || typeId == 8 || typeId == 10) {
                size = 8;
            } else {
                size = 0;
            }
        } else {
            size = 1;
        }
        this.elementSize = size;
        this.offsetSize = ld.m_2.n1(new Integer[]{17, 18}).contains(Integer.valueOf(this.type)) ? 8 : 4;
        // Validity bitmap bytes, padded to a multiple of eight when dataLen >= 2.
        this.validityOffset = nulls == 0 ? 0L : dataLen >= 2 ? ((((rows + 7) / 8) + 7) / 8) * 8 : (rows + 7) / 8;
        this.hasOffsets = ld.m_2.n1(new Integer[]{11, 12, 17, 18}).contains(Integer.valueOf(this.type));
        // The offset table holds rows + 1 entries. For 10 rows with 4-byte offsets that is 44
        // bytes, padded to 48 when dataLen >= 2, so values start at 8 + 48 = 56.
        this.valuesOffset = this.validityOffset + (this.hasOffsets ? dataLen >= 2 ? ((((rows + 1) * this.offsetSize) + 7) / 8) * 8 : (rows + 1) * this.offsetSize : 0L);
        // Checks the header: a nonzero version, field 1 equal to 0, at most 10^12 rows, a null
        // count no larger than the row count, and a data region that starts at byte 4 or later and
        // ends no later than dataStart.
        DocumentHelpers.checkReaderLimit(version != 0 && (BoundedBinaryReader.readValueOr(numbers, version, 1, 1, 0L, 8) == 0 && 0 <= rows && rows < 1000000000001L && 0 <= nulls && nulls <= rows && start >= 4 && start <= dataStart && length >= 0 && length <= dataStart - start));
        // Types outside 0 to 12 are rejected unless they use an offset table.
        if ((this.type < 0 || this.type >= 13) && !this.hasOffsets) {
            DocumentHelpers.failWith("Unsupported Feather v1 primitive type: " + this.type + ".");
            throw null;
        }
        // The fixed layout must fit in dataLength. For offset types that means up to valuesOffset;
        // otherwise it is the bitmap plus packed bits for type 0, or rows times elementSize bytes.
        // Variable-length payloads are checked per cell in valueAsString.
        DocumentHelpers.checkReaderLimit((this.hasOffsets ? this.valuesOffset : this.validityOffset + (this.type == 0 ? (rows + 7) / 8 : rows * ((long) this.elementSize))) <= length);
    }

    public final byte[] readBytes(int length, long offset) {
        // Offsets are relative to the column's data. With dataLength 100, offset 96 and length 8,
        // only 4 bytes remain, so the read is rejected; comparing against dataLength - offset
        // avoids overflowing offset + length.
        if (offset < 0 || offset > this.dataLength || length < 0 || length > this.dataLength - offset) {
            DocumentHelpers.throwDamagedTable();
            throw null;
        }
        return this.source.readRange(length, this.dataOffset + offset);
    }

    public final long readLittleEndian(int size, long offset) {
        return DocumentHelpers.readLongAt(readBytes(size, offset), 0, size);
    }

    public final long readInteger(long row) {
        int i = this.type;
        // Only integer types 1 to 8 and rows inside the column are accepted; values sit after the
        // validity bitmap at row * elementSize.
        if (1 > i || i >= 9 || 0 > row || row >= this.rowCount) {
            DocumentHelpers.throwDamagedTable();
            throw null;
        }
        long raw = readLittleEndian(this.elementSize, (row * ((long) this.elementSize)) + this.validityOffset);
        // Unsigned types 5 to 8 return the raw bits, so a large uint64 comes back negative as a
        // long; valueAsString prints it with Long.toUnsignedString.
        if (5 <= i && i <= 8) {
            return raw;
        }
        // Sign-extend the value from its element width.
        int dataType = 64 - (this.elementSize * 8);
        // For int16 the shift is 48, so raw 0xFFFF becomes -1 while 0x7FFF stays 32767.
        return (raw << dataType) >> dataType;
    }

    public final boolean isValid(long row) {
        if (0 > row || row >= this.rowCount) {
            DocumentHelpers.throwDamagedTable();
            throw null;
        }
        if (this.validityLength == 0) {
            return true;
        }
        // Bit row & 7 of byte row / 8 marks the row valid, least significant bit first; row 10
        // reads bit 2 of byte 1.
        return ((1 << ((int) (row & 7))) & readLittleEndian(1, row / 8)) != 0;
    }

    public final String typeName() {
        int dataType = this.type;
        // Types 11 and 17 are reported as string; any code not listed, such as 12 or 18, falls to
        // binary.
        if (dataType != 17) {
            switch (dataType) {
                case 0:
                    return "boolean";
                case 1:
                    return "int8";
                case 2:
                    return "int16";
                case 3:
                    return "int32";
                case 4:
                    return "int64";
                case 5:
                    return "uint8";
                case 6:
                    return "uint16";
                case 7:
                    return "uint32";
                case 8:
                    return "uint64";
                case 9:
                    return "float";
                case 10:
                    return "double";
                case 11:
                    break;
                default:
                    return "binary";
            }
        }
        return "string";
    }

    public final String valueAsString(long row) {
        if (!isValid(row)) {
            return null;
        }
        boolean withinLimit = false;
        String numberString;
        int dataType = this.type;
        if (dataType == 0) {
            // Booleans are packed one bit per row after the validity bitmap, in the same bit order
            // as isValid.
            numberString = String.valueOf((readLittleEndian(1, row / 8 + this.validityOffset) & (1 << ((int) (row & 7)))) != 0);
        } else if (this.hasOffsets) {
            int width = this.offsetSize;
            // Offset entries row and row + 1 sit from validityOffset and bound the cell's bytes,
            // measured from valuesOffset.
            long start = readLittleEndian(width, this.validityOffset + (row * width));
            long end = readLittleEndian(width, this.validityOffset + ((row + 1) * width));
            long vStart = this.valuesOffset;
            // Each cell needs ordered, nonnegative offsets, at most 32768 bytes, and an end inside
            // the column's data.
            DocumentHelpers.checkReaderLimit(start >= 0 && end >= start && end - start <= 32768 && end <= this.dataLength - vStart);
            byte[] bytesRead = readBytes((int) (end - start), vStart + start);
            // Types 11 and 17 are decoded as checked text; other offset types are shown as hex.
            if (ld.m_2.n1(new Integer[]{11, 17}).contains(Integer.valueOf(dataType))) {
                numberString = DocumentHelpers.bytesToCheckedString(bytesRead);
            } else {
                numberString = DocumentHelpers.toHexString(bytesRead);
            }
        } else {
            if (dataType == 9) {
                numberString = String.valueOf(Float.intBitsToFloat((int) readLittleEndian(this.elementSize, this.validityOffset + (row * this.elementSize))));
            } else if (dataType == 10) {
                numberString = String.valueOf(Double.longBitsToDouble(readLittleEndian(this.elementSize, this.validityOffset + (row * this.elementSize))));
            } else if (5 <= dataType && dataType <= 8) {
                numberString = Long.toUnsignedString(readInteger(row));
            } else {
                numberString = String.valueOf(readInteger(row));
            }
        }
        // The resulting text is also limited to 32768 characters before it is returned.
        if (numberString.length() <= 32768) {
            withinLimit = true;
        }
        DocumentHelpers.checkReaderLimit(withinLimit);
        return numberString;
    }
}
