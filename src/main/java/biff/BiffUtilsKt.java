/*
 * Static helpers for reading BIFF workbook records: decoding packed numbers and error codes,
 * reading little-endian integers and character strings, checking record lengths and sheet names,
 * and turning XF and font records into cell styles and display text. Malformed input is reported
 * as ReadFailure2 carrying an ErrorKind chosen by the caller or by the helper. The helpers share
 * only the lookup sets and default palette that the static block builds once. readXlsString is the
 * one stateful helper: it advances the given RecordStream2 and, for a SheetRecordReader, also
 * moves its record index, offset and remaining count.
 */
package biff;

import text.StringConcat;
import validation.Checks;
import xlsx.CellFormatter;
import xlsx.ColumnLabel;
import xlsx.XlsxCellStyle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public abstract class BiffUtilsKt {
    public static final Set codePages;
    /**
     * Holds 24 color strings, and entries 8 to 15 repeat entries 0 to 7; lookupColor reads indices
     * 0 to 7 from here and falls back to it for higher indices.
     */
    public static final List defaultPalette;
    public static final Set legacyBiffVersions;
    public static final Set shortRecordIds;
    public static final Set cellRecordIds;

    static {
        codePages = vd.l_2.a2(new Integer[]{1200, 367, 20127, 437, 850, 852, 855, 857, 860, 861, 862, 863, 864, 865, 866, 869, 874, 932, 936, 949, 950, 1250, 1251, 1252, 1253, 1254, 1255, 1256, 1257, 1258, 10000, 10001, 10002, 10003, 10004, 10005, 10006, 10007, 10008, 10010, 10017, 10021, 10029, 10079, 10081});
        defaultPalette = o7.s_2.x(new String[]{"#000000", "#FFFFFF", "#FF0000", "#00FF00", "#0000FF", "#FFFF00", "#FF00FF", "#00FFFF", "#000000", "#FFFFFF", "#FF0000", "#00FF00", "#0000FF", "#FFFF00", "#FF00FF", "#00FFFF", "#800000", "#008000", "#000080", "#808000", "#800080", "#008080", "#C0C0C0", "#808080"});
        legacyBiffVersions = vd.l_2.a2(new Integer[]{9, 521, 1033});
        shortRecordIds = vd.l_2.a2(new Integer[]{545, 566, 1212, 145});
        cellRecordIds = vd.l_2.a2(new Integer[]{520, 215, 515, 638, 189, 253, 516, 214, 517, 6, 518, 1030, 94, 513, 190});
    }

    /**
     * Bit 1 selects a 30-bit signed integer taken from the upper bits, otherwise the upper 30 bits
     * become the high word of a double; bit 0 then divides by 100. For example, 403 has both low
     * bits set, so 403 >> 2 = 100 and the result is 1.0.
     */
    public static final double decodeRkNumber(int i) {
        double d;
        if ((i & 2) != 0) {
            d = i >> 2;
        } else {
            // Masking to an unsigned long before the shift keeps the low two flag bits out and
            // stops sign extension, so the low 32 bits of the double are zero.
            d = Double.longBitsToDouble(((i & -4) & 4294967295L) << 32);
        }
        return (i & 1) != 0 ? d / 100.0d : d;
    }

    /**
     * Maps the listed codes to their error text; every other code throws InvalidCell.
     */
    public static final String errorCodeToText(int i, boolean z) throws ReadFailure2 {
        if (i == 0) {
            return "#NULL!";
        }
        if (i == 7) {
            return "#DIV/0!";
        }
        if (i == 15) {
            return "#VALUE!";
        }
        if (i == 23) {
            return "#REF!";
        }
        if (i == 29) {
            return "#NAME?";
        }
        if (i == 36) {
            return "#NUM!";
        }
        if (i == 42) {
            return "#N/A";
        }
        ErrorKind errorKind = ErrorKind.InvalidCell;
        // Code 43 is accepted only when z is true; otherwise it fails like any unknown code.
        if (i != 43) {
            throw new ReadFailure2(errorKind, null, 14);
        } else if (z) {
            return "#GETTING_DATA";
        } else {
            throw new ReadFailure2(errorKind, null, 14);
        }
    }

    public static final Set getCellRecordIds() {
        return cellRecordIds;
    }

    /**
     * Uses only the low 8 bits, so 0x1AB gives "AB".
     */
    public static final String toHexByte(int i) {
        String str = "0123456789ABCDEF";
        return "" + str.charAt((i >>> 4) & 15) + str.charAt(i & 15);
    }

    /**
     * Reads four bytes little-endian, so bytes 01 02 03 04 give 0x04030201; an offset that is
     * negative or leaves fewer than four bytes throws TruncatedRecord.
     */
    public static final int readInt32(int i, byte[] bArr) throws ReadFailure2 {
        if (i < 0 || i + 4 > bArr.length) {
            throw new ReadFailure2(ErrorKind.TruncatedRecord, null, 14);
        }
        return ((bArr[i + 3] & 255) << 24) | (bArr[i] & 255) | ((bArr[i + 1] & 255) << 8) | ((bArr[i + 2] & 255) << 16);
    }

    /**
     * Any ReadFailure2 from the record view is replaced by one of the caller's errorKind, which
     * drops the original kind.
     */
    public static final int readByteOrFail(RecordView recordView, int i, ErrorKind errorKind) throws ReadFailure2 {
        try {
            return recordView.readUnsignedByte(i);
        } catch (ReadFailure2 e) {
            throw new ReadFailure2(errorKind, null, 14);
        }
    }

    /**
     * A worksheet record must be exactly 10 bytes long.
     */
    public static final void checkWorksheetRecord(RecordView recordView) throws ReadFailure2 {
        checkRecordLength(recordView, 10, ErrorKind.InvalidWorksheet);
    }

    /**
     * Reads two bytes little-endian as 0 to 65535. The bounds failure is thrown through
     * sneakyThrow, so callers get a checked ReadFailure2 even though this method does not declare
     * it.
     */
    public static final int readUInt16(int i, byte[] bArr) {
        if (i < 0 || i + 2 > bArr.length) {
            throw sneakyThrow(new ReadFailure2(ErrorKind.TruncatedRecord, null, 14));
        }
        return ((bArr[i + 1] & 255) << 8) | (bArr[i] & 255);
    }

    /**
     * Accepts 1 to 31 characters, rejects names whose te.n_2.E0 or te.n_2.Q0 result is an
     * apostrophe, and rejects any character 0, 3, or one that te.n_2.y0 finds in the listed set.
     */
    public static final boolean isValidSheetName(String str) {
        if (str.length() <= 0 || str.length() > 31 || te.n_2.E0(str) == '\'' || te.n_2.Q0(str) == '\'') {
            return false;
        }
        for (int i = 0; i < str.length(); i++) {
            char charAt = str.charAt(i);
            if (charAt == 0 || charAt == 3 || te.n_2.y0("\\/?*[]:", charAt)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Looks up the format code by id in the workbook's formats, then among built-in codes, and
     * renders through CellFormatter unless the code is blank or "General".
     */
    public static final String formatNumber(double d, int i, HashMap hashMap, boolean z, LinkedHashSet linkedHashSet) {
        le.k_2.g(hashMap, "formats");
        le.k_2.g(linkedHashSet, "warnings");
        String str = (String) hashMap.get(i);
        if (str == null) {
            str = Checks.builtinFormatCode(i);
        }
        // If CellFormatter returns null for a usable code, control falls through to the general
        // rendering below.
        if (!(str == null || te.n_2.P0(str) || str.equalsIgnoreCase("General"))) {
            String formatNumberWithCode$default = CellFormatter.formatNumberWithCode$default(d, str, z, null, 8);
            if (formatNumberWithCode$default != null) {
                return formatNumberWithCode$default;
            }
        }
        // Id 0 with no code is treated as plain General; only a nonzero id that resolves to
        // nothing is recorded as UnsupportedNumberFormat.
        if (i != 0 && str == null) {
            linkedHashSet.add(XlsWarning.UnsupportedNumberFormat);
        }
        return ColumnLabel.toGeneralString(d);
    }

    /**
     * Combines an XF record with its font into an XlsxCellStyle, and returns null when the style
     * has nothing beyond defaults, so callers can skip storing plain cells.
     */
    public static final XlsxCellStyle buildCellFormat(BiffXf biffXf, BiffFont biffFont, HashMap hashMap, ArrayList arrayList) {
        String str;
        String str2;
        String str3;
        String str4;
        le.k_2.g(hashMap, "formats");
        le.k_2.g(arrayList, "palette");
        // A fill color is looked up only when a fill pattern is set; pattern 0 means no fill color
        // even if a foreground index is present.
        if (biffXf.fillPattern != 0) {
            str = lookupColor(biffXf.fillForegroundIndex, arrayList);
        } else {
            str = null;
        }
        String lookupColor = lookupColor(biffFont.colorIndex, arrayList);
        Double d = null;
        if (biffFont.sizePoints > 0.0d) {
            d = Double.valueOf(biffFont.sizePoints);
        }
        String str5 = biffFont.name;
        if (!te.n_2.P0(str5)) {
            str2 = str5;
        } else {
            str2 = null;
        }
        int i = biffXf.horizontalAlignment;
        switch (i) {
            case 0:
                str3 = null;
                break;
            case 1:
                str3 = "left";
                break;
            case 2:
                str3 = "center";
                break;
            case 3:
                str3 = "right";
                break;
            case 4:
                str3 = "fill";
                break;
            case 5:
                str3 = "justify";
                break;
            case 6:
                str3 = "centerContinuous";
                break;
            case 7:
                str3 = "distributed";
                break;
            default:
                str3 = null;
                break;
        }
        int i2 = biffXf.verticalAlignment;
        switch (i2) {
            case 0:
                str4 = "top";
                break;
            case 1:
                str4 = "center";
                break;
            case 2:
                str4 = "bottom";
                break;
            case 3:
                str4 = "justify";
                break;
            case 4:
                str4 = "distributed";
                break;
            default:
                str4 = null;
                break;
        }
        boolean z = biffXf.wrapText;
        boolean z2 = biffFont.bold;
        boolean z3 = biffFont.italic;
        boolean z4 = biffFont.underline;
        boolean z5 = biffFont.strike;
        int i3 = biffXf.indent;
        int i4 = biffXf.rotation;
        // Rotation 0 to 90 is kept, 91 to 180 becomes 90 - r (135 gives -45), 255 is kept, and
        // every other value becomes 0.
        if (i4 < 0 || i4 >= 91) {
            if (91 <= i4 && i4 < 181) {
                i4 = 90 - i4;
            } else {
                i4 = i4 == 255 ? 255 : 0;
            }
        }
        // The last flag is true when the XF uses format id 0 or its mapped format code matches
        // "General" through te.u_2.h0.
        XlsxCellStyle xlsxCellStyle = new XlsxCellStyle(str, lookupColor, d, str2, str3, str4, z, z2, z3, z4, z5, i3, i4, biffXf.shrinkToFit, biffXf.formatId == 0 || te.u_2.h0((String) hashMap.get(biffXf.formatId), "General", true), 114688);
        if (xlsxCellStyle.hasNonDefault()) {
            return xlsxCellStyle;
        }
        return null;
    }

    /**
     * Index 64 or 32767 gives null, 0 to 7 come from defaultPalette, 8 to 63 come from the
     * workbook palette shifted by 8, and anything else gives null.
     */
    public static final String lookupColor(int i, List list) {
        if (i == 64 || i == 32767) {
            return null;
        }
        List list2 = defaultPalette;
        if (i >= 0 && i < 8) {
            return (String) list2.get(i);
        }
        if (8 > i || i >= 64) {
            return null;
        }
        // For index 10 the workbook palette entry 2 is tried first; if vd.o_2.v0 gives null, the
        // defaultPalette entry at 10 ("#FF0000") is used.
        String str = (String) vd.o_2.v0(i - 8, list);
        if (str != null) {
            return str;
        }
        return (String) vd.o_2.v0(i, list2);
    }

    public static final boolean isValidUtf16(String str) {
        int i = 0;
        while (i < str.length()) {
            char charAt = str.charAt(i);
            if (Character.isHighSurrogate(charAt)) {
                if (i + 1 < str.length() && Character.isLowSurrogate(str.charAt(i + 1))) {
                    i += 2;
                    continue;
                }
                return false;
            }
            if (Character.isLowSurrogate(charAt)) {
                return false;
            }
            i++;
        }
        return true;
    }

    /**
     * Reads a 16-bit character count and a flag byte, then the characters, then accounts for the
     * trailer bytes the flags announce. With z set and a SheetRecordReader, characters may
     * continue into following records, and the result is checked to be valid UTF-16 before it is
     * returned.
     */
    public static final String readXlsString(RecordStream2 recordStream2, ErrorKind errorKind, boolean z, boolean z2, boolean z3) throws ReadFailure2 {
        boolean z5;
        String fromChars;
        int charCount = recordStream2.readUInt16();
        // Counts above 32767 are refused unless z3 is set, in which case the extra characters are
        // read but only the first 32767 are kept (continuation path).
        if (charCount > 32767 && !z3) {
            throw new ReadFailure2(errorKind, null, 14);
        }
        int readByte = recordStream2.readByte();
        // Bit 1 is always allowed, while bits 4 and 8 are allowed only with z2; flag 9 with z2
        // false leaves bit 8 set and throws.
        if ((~(z2 ? 13 : 1) & readByte) != 0) {
            throw new ReadFailure2(errorKind, null, 14);
        }
        // Trailer size j is 4 bytes for each entry counted by the 16-bit value read when bit 8 is
        // set, plus the 32-bit value read when bit 4 is set; for example, count 3 and value 10
        // give 22.
        long j = ((long) ((readByte & 8) != 0 ? recordStream2.readUInt16() : 0)) * 4 + ((readByte & 4) != 0 ? recordStream2.readInt() : 0L);
        z5 = (readByte & 1) != 0;
        // Reads directly from the reader's records so a string can span record boundaries,
        // updating the reader's recordIndex, offsetInRecord and remaining as it goes.
        if (z && recordStream2 instanceof SheetRecordReader) {
            SheetRecordReader sheetRecordReader = (SheetRecordReader) recordStream2;
            ErrorKind errorKind2 = sheetRecordReader.errorKind;
            List list = sheetRecordReader.records;
            // The buffer is capped at 32767 characters even when z3 admits a larger count.
            int min = Math.min(charCount, 32767);
            char[] cArr2 = new char[min];
            int i5 = 0;
            while (i5 < charCount) {
                sheetRecordReader.ticker.tick();
                if (sheetRecordReader.recordIndex >= list.size()) {
                    throw new ReadFailure2(errorKind2, null, 14);
                }
                RecordView recordView = (RecordView) list.get(sheetRecordReader.recordIndex);
                int i6 = z5 ? 2 : 1;
                // Takes as many whole characters as fit in the current record; with 16-bit
                // characters, 5 still needed and 6 bytes left gives 3.
                int min2 = Math.min(charCount - i5, (recordView.length - sheetRecordReader.offsetInRecord) / i6);
                for (int i7 = 0; i7 < min2; i7++) {
                    int code;
                    if (z5) {
                        int low = sheetRecordReader.offsetInRecord;
                        sheetRecordReader.offsetInRecord = low + 1;
                        int lowByte = readByteOrFail(recordView, low, errorKind2);
                        int high = sheetRecordReader.offsetInRecord;
                        sheetRecordReader.offsetInRecord = high + 1;
                        code = lowByte | (readByteOrFail(recordView, high, errorKind2) << 8);
                    } else {
                        code = readByteOrFail(recordView, sheetRecordReader.offsetInRecord++, errorKind2);
                    }
                    char c = (char) code;
                    // Characters past the cap are still consumed so the stream position stays
                    // correct, but they are not stored.
                    if (i5 < min) {
                        cArr2[i5] = c;
                    }
                    i5++;
                }
                // Keeps the reader's remaining byte count in step with the bytes consumed in this
                // record.
                sheetRecordReader.remaining -= (long) min2 * i6;
                if (i5 == charCount) {
                    break;
                }
                // More characters are needed, so the current record must be used up exactly and
                // another record must follow; an odd leftover byte in 16-bit mode ends here as a
                // failure.
                if (sheetRecordReader.offsetInRecord != recordView.length || sheetRecordReader.recordIndex + 1 >= list.size()) {
                    throw new ReadFailure2(errorKind2, null, 14);
                }
                sheetRecordReader.recordIndex++;
                sheetRecordReader.offsetInRecord = 0;
                // A continuation record starts with a flag byte choosing 8- or 16-bit characters.
                int readByte2 = sheetRecordReader.readByte();
                if (readByte2 < 0 || readByte2 >= 2) {
                    throw new ReadFailure2(errorKind2, null, 14);
                }
                z5 = readByte2 == 1;
            }
            // Only a count above the cap can leave a pair cut in two, so the trailing high
            // surrogate is dropped just in that case.
            int i10 = min;
            if (charCount > i10) {
                // Do not keep half of a surrogate pair cut off by truncation.
                if (i10 != 0 && Character.isHighSurrogate(cArr2[i10 - 1])) {
                    i10--;
                }
            }
            fromChars = te.u_2.Z(cArr2, 0, i10);
        } else {
            // Reads all characters from the stream in one piece with no cap; the character width
            // comes from flag bit 1.
            char[] cArr = new char[charCount];
            for (int i4 = 0; i4 < charCount; i4++) {
                cArr[i4] = (char) (z5 ? recordStream2.readUInt16() : recordStream2.readByte());
            }
            fromChars = new String(cArr);
        }
        // The trailer size j is checked against the current stream position and, when positive,
        // passed to seek.
        if (j > recordStream2.getPosition()) {
            throw new ReadFailure2(errorKind, null, 14);
        }
        String str = fromChars;
        if (j > 0) {
            recordStream2.seek(j);
        }
        // Strings with unpaired surrogates are rejected with the caller's errorKind.
        if (isValidUtf16(str)) {
            return str;
        }
        throw new ReadFailure2(errorKind, null, 14);
    }

    /**
     * Requires an exact length; the failure carries the record id, its offset and a message built
     * from the expected and actual lengths.
     */
    public static final void checkRecordLength(RecordView recordView, int i, ErrorKind errorKind) throws ReadFailure2 {
        int length = recordView.length;
        if (length != i) {
            throw new ReadFailure2(errorKind, Integer.valueOf(recordView.id), Integer.valueOf(recordView.offset), StringConcat.concat(i, length, "record length must be ", " bytes; actual "));
        }
    }

    /**
     * Same exact-length check, reported as InvalidCell.
     */
    public static void checkFixedLength(RecordView recordView, int i) throws ReadFailure2 {
        checkRecordLength(recordView, i, ErrorKind.InvalidCell);
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
