/*
 * Describes one column of a Feather v1 file and decodes its cells on demand. The constructor reads
 * the column's metadata from a TreeDocumentReader table and works out the layout of the column's
 * data region. That layout is an optional validity bitmap, then fixed-width values or an offsets
 * table, then variable-width bytes. The constructor rejects metadata that does not fit the file.
 * isValid, readValue and getString turn a row index into a position relative to dataOffset. They
 * read it through readBytes, which checks the range against dataLength before asking the shared
 * ColumnarFileReader for bytes.
 */
package app.arrow;

import app.viewer.TreeDocumentReader;

import constants.ArrayUtils;

import office.util.OfficeUtilsKt;

public final class FeatherColumn {
    public final ColumnarFileReader file;
    public final long nullCount;
    public final long rowCount;
    public final int typeCode;
    public final long valuesOffset;
    public final int byteWidth;
    public final int offsetWidth;
    public final long dataOffset;
    public final long dataLength;
    public final boolean variableWidth;
    public final long dataEnd;

    /**
     * i locates the column's table in the tree document. j is the upper bound for dataOffset and
     * for dataOffset plus dataLength. When i2 is 2 or more, the bitmap and offsets lengths are
     * rounded up to multiples of 8.
     */
    public FeatherColumn(ColumnarFileReader columnarFileReader, TreeDocumentReader treeDocumentReader, int i, long j, int i2) {
        this.file = columnarFileReader;
        this.typeCode = (int) TreeDocumentReader.readUnsigned(treeDocumentReader, i, 0, 1, 0L, 8);
        this.dataOffset = TreeDocumentReader.readUnsigned(treeDocumentReader, i, 2, 8, 0L, 8);
        this.rowCount = TreeDocumentReader.readUnsigned(treeDocumentReader, i, 3, 8, 0L, 8);
        this.nullCount = TreeDocumentReader.readUnsigned(treeDocumentReader, i, 4, 8, 0L, 8);
        this.dataLength = TreeDocumentReader.readUnsigned(treeDocumentReader, i, 5, 8, 0L, 8);
        // Bytes per value for each fixed-width code: 1 for codes 1 and 5, 2 for 2 and 6, 4 for 3,
        // 7 and 9, and 8 for 4, 8 and 10. Boolean code 0 packs bits, and codes without fixed-width
        // values get 0.
        int i3 = this.typeCode;
        if (i3 == 0) {
            this.byteWidth = 0;
        } else if (i3 == 1 || i3 == 5) {
            this.byteWidth = 1;
        } else if (i3 == 2 || i3 == 6) {
            this.byteWidth = 2;
        } else if (i3 == 3 || i3 == 7 || i3 == 9) {
            this.byteWidth = 4;
        } else if (i3 == 4 || i3 == 8 || i3 == 10) {
            this.byteWidth = 8;
        } else {
            this.byteWidth = 0;
        }
        // Offsets are 8 bytes wide only for codes 17 and 18; all other codes use 4-byte offsets.
        this.offsetWidth = ArrayUtils.asList(new Integer[]{17, 18}).contains(Integer.valueOf(this.typeCode)) ? 8 : 4;
        // Length of the validity bitmap.
        long j3 = 0;
        if (this.nullCount != 0) {
            // One bit per row, rounded up. For example, 10 rows give 2 bytes, which become 8 when
            // padding applies; the values start after this, so valuesOffset stays 0 when the
            // column has no nulls.
            long j4 = (this.rowCount + 7) / 8;
            j3 = i2 >= 2 ? ((j4 + 7) / 8) * 8 : j4;
        }
        this.valuesOffset = j3;
        // Codes 11, 12, 17 and 18 store rowCount+1 offsets followed by the element bytes instead
        // of fixed-width values.
        boolean zContains = ArrayUtils.asList(new Integer[]{11, 12, 17, 18}).contains(Integer.valueOf(this.typeCode));
        this.variableWidth = zContains;
        // Length of the offsets table of variable-width types.
        long j6 = 0;
        if (zContains) {
            // For example, 10 rows with 4-byte offsets give 44 bytes, padded to 48 when i2 is 2 or
            // more.
            j6 = (this.rowCount + 1) * this.offsetWidth;
            if (i2 >= 2) {
                j6 = ((j6 + 7) / 8) * 8;
            }
        }
        // Variable-width element bytes start at dataEnd, and their offsets count from there.
        this.dataEnd = this.valuesOffset + j6;
        // Field 1 of the table must be 0 and rowCount at most 10^12. nullCount may not exceed
        // rowCount. The data region must start at byte 4 or later and lie wholly within j.
        OfficeUtilsKt.require(i != 0 && TreeDocumentReader.readUnsigned(treeDocumentReader, i, 1, 1, 0L, 8) == 0 && 0 <= this.rowCount && this.rowCount < 1000000000001L && 0 <= this.nullCount && this.nullCount <= this.rowCount && this.dataOffset >= 4 && this.dataOffset <= j && this.dataLength >= 0 && this.dataLength <= j - this.dataOffset);
        int i4 = this.typeCode;
        // Codes 13 and above pass only when they are variable-width (17, 18); any other unknown
        // code is rejected.
        if (i4 < 0 || i4 >= 13) {
            if (!this.variableWidth) {
                OfficeUtilsKt.failColumnar("Unsupported Feather v1 primitive type: " + this.typeCode + '.');
                throw null;
            }
        }
        // The fixed part must fit in dataLength. For example, an int32 column of 10 rows without
        // nulls needs 0 + 10*4 = 40 bytes, and a boolean column of 10 rows needs 2.
        OfficeUtilsKt.require((this.variableWidth ? this.dataEnd : this.valuesOffset + (this.typeCode == 0 ? (this.rowCount + 7) / 8 : this.rowCount * this.byteWidth)) <= this.dataLength);
    }

    public final byte[] readBytes(int i, long j) {
        // i is a byte count and j an offset within the column's data. Both are rejected unless the
        // whole range lies inside dataLength, before any file access.
        if (j < 0 || j > this.dataLength || i < 0 || i > this.dataLength - j) {
            OfficeUtilsKt.failDamaged();
            throw null;
        }
        return this.file.readBytes(i, this.dataOffset + j);
    }

    public final long readLittleEndian(int i, long j) {
        return OfficeUtilsKt.readLittleEndian(readBytes(i, j), 0, i);
    }

    public final long readValue(long j) {
        int i = this.typeCode;
        // Only integer codes 1 to 8 are accepted here, for rows inside 0..rowCount-1.
        if ((i < 1 || i >= 9) || j < 0 || j >= this.rowCount) {
            OfficeUtilsKt.failDamaged();
            throw null;
        }
        int i3 = this.byteWidth;
        long jReadLittleEndian = readLittleEndian(i3, (j * i3) + this.valuesOffset);
        // Codes 5 to 8 are unsigned and return the raw bits.
        if (i >= 5 && i < 9) {
            return jReadLittleEndian;
        }
        // Sign-extends the value from its byte width.
        int i2 = 64 - (i3 * 8);
        // Shifting left and then arithmetically right copies the top bit. For example, an int8
        // byte 0xFF shifts by 56 and becomes -1.
        return (jReadLittleEndian << i2) >> i2;
    }

    public final String getString(long j) {
        // Null rows yield null rather than text.
        if (!isValid(j)) {
            return null;
        }
        int i = this.typeCode;
        String strValueOf;
        if (i == 0) {
            // Row j is bit j&7 of byte j/8 after the bitmap. For example, row 10 reads bit 2 of
            // byte valuesOffset+1.
            strValueOf = String.valueOf((((long) (1 << ((int) (j & 7)))) & readLittleEndian(1, (j / 8) + this.valuesOffset)) != 0);
        } else if (this.variableWidth) {
            long j2 = this.offsetWidth;
            // Element j spans from offset j to offset j+1, both read from the offsets table.
            long jReadLittleEndian = readLittleEndian(this.offsetWidth, (j * j2) + this.valuesOffset);
            long jReadLittleEndian2 = readLittleEndian(this.offsetWidth, ((j + 1) * j2) + this.valuesOffset);
            long j3 = this.dataEnd;
            // Offsets must be ascending and non-negative. An element may be at most 32768 bytes
            // and must end inside the data after dataEnd.
            OfficeUtilsKt.require(jReadLittleEndian >= 0 && jReadLittleEndian2 >= jReadLittleEndian && jReadLittleEndian2 - jReadLittleEndian <= 32768 && jReadLittleEndian2 <= this.dataLength - j3);
            byte[] bArrReadBytes = readBytes((int) (jReadLittleEndian2 - jReadLittleEndian), j3 + jReadLittleEndian);
            // Codes 11 and 17 decode as UTF-8; codes 12 and 18 are shown as hex.
            strValueOf = ArrayUtils.asList(new Integer[]{11, 17}).contains(Integer.valueOf(i)) ? OfficeUtilsKt.decodeUtf8(bArrReadBytes) : OfficeUtilsKt.toHex(bArrReadBytes);
        } else if (i == 9) {
            strValueOf = String.valueOf(Float.intBitsToFloat((int) readLittleEndian(this.byteWidth, (this.byteWidth * j) + this.valuesOffset)));
        } else if (i == 10) {
            strValueOf = String.valueOf(Double.longBitsToDouble(readLittleEndian(this.byteWidth, (this.byteWidth * j) + this.valuesOffset)));
        } else if (i < 5 || i >= 9) {
            strValueOf = String.valueOf(readValue(j));
        } else {
            strValueOf = Long.toUnsignedString(readValue(j));
        }
        // Any cell text is capped at 32768 characters.
        OfficeUtilsKt.require(strValueOf.length() <= 32768);
        return strValueOf;
    }

    public final boolean isValid(long j) {
        if (j < 0 || j >= this.rowCount) {
            OfficeUtilsKt.failDamaged();
            throw null;
        }
        // Without nulls every row is valid. Otherwise the bitmap sits at the start of the data, so
        // row j is bit j&7 of byte j/8.
        return this.nullCount == 0 || (((long) (1 << ((int) (j & 7)))) & readLittleEndian(1, j / 8)) != 0;
    }

    public final String typeName() {
        switch (this.typeCode) {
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
            case 17:
                return "string";
            // Codes 12 and 18 land here, as do any other codes not listed.
            default:
                return "binary";
        }
    }
}
