package app.rtf;

import biff.Biff8Limits;
import biff.Biff8Result;
import biff.Biff8Sheet;
import biff.Biff8Workbook;
import biff.ErrorKind;
import biff.Invalid;
import biff.SheetVisibility;
import biff.Success;
import biff.XlsWarning;
import app.docs.FootnoteReader;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import app.document2.ChunkedOutputStream;
import app.document2.RandomAccessFileStream;
import text.grapheme.ErrorAction;
import xlsx.CellFormatter;
import xlsx.XlsxCellStyle;
import charsets.CharsetDecoding;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.CancellationException;

import static app.rtf.HwpTextExtractor.readUInt16;
import static app.rtf.HwpTextExtractor.readUInt32;
import static app.rtf.HwpTextExtractor.readUInt8;
import static xlsx.NumberFormats.formatGeneral;

public final class LotusSheetReader {
    public static final Set<String> fileTypeTags =
            vd.l_2.a2(new String[]{"wks", "wdb", "wk1", "wk3", "wk4", "123"});

    public static final double[] scaleFactors =
            {5000.0, 500.0, 0.05, 0.005, 0.0005, 0.00005, 0.0625, 0.015625};

    @Nullable
    public static String readFileFormat(@NotNull File file, @NotNull kotlin.jvm.functions.Function0 monitor) {
        @Nullable String result = null;
        try {
            monitor.invoke();
            byte[] data;
            try (RandomAccessFileStream stream = new RandomAccessFileStream(0L, file)) {
                data = FootnoteReader.readLimited(stream, 30);
            }
            String signature = detectSignature(data);
            if (signature != null) {
                result = signature;
            } else if (HwpTextExtractor.hasOleSignatureFile(file)) {
                CompoundOpenResult opened = PptStreamKt.openDocumentFile(
                        file, 16777216L, monitor, false, false, 244
                );
                CompoundFileReader reader = opened instanceof ParseSuccess success ? success.reader : null;
                if (reader != null) {
                    try (reader) {
                        if (reader.hasStream("MN0")) {
                            byte[] body = HwpTextExtractor.readBodyStream(reader);
                            result = detectSignature(body);
                        }
                    }
                }
            }
        } catch (CancellationException e) {
            throw e;
        } catch (Exception exception) {
            result = null;
        }
        return result;
    }

    @Nullable
    public static String readFileFormatDefault(@NotNull File file) {
        return readFileFormat(file, () -> null);
    }

    @Nullable
    public static String detectSignature(@NotNull byte[] data) {
        String result = null;
        if (data.length >= 6) {
            int magic16 = readUInt16(0, data);
            int type = readUInt16(2, data);
            int tag = readUInt16(4, data);
            boolean wksV1 = data.length >= 8
                    && magic16 == 0
                    && type == 0x0B00
                    && tag == 0x5B00
                    && readUInt16(6, data) == 0x0400;
            boolean wksV2 = vd.l_2.a2(new Integer[]{0, 255}).contains(magic16)
                    && type == 0x0002
                    && vd.l_2.a2(new Integer[]{0x0404, 0x0406}).contains(tag);
            boolean wdb = vd.l_2.a2(new Integer[]{0x5420, 0x54FF}).contains(magic16)
                    && type == 0x0002
                    && tag == 0;
            boolean wk4V3 = vd.l_2.a2(new Integer[]{0, 4}).contains(magic16)
                    && type == 0x001A
                    && vd.l_2.a2(new Integer[]{0x1000, 0x1002, 0x1003, 0x1005}).contains(tag);
            if (wksV1 || wksV2) {
                result = "wks";
            } else if (wdb) {
                result = "wdb";
            } else if (wk4V3) {
                result = tag == 0x1002 ? "wk4" : tag == 0x1000 ? "wk3" : "123";
            } else if (data.length >= 12) {
                List<Byte> wk1Prefix = vd.l_2.T1(12, data);
                List<Byte> wk1Header = o7.s_2.x(new Byte[]{
                        (byte) 0,
                        (byte) 0,
                        (byte) 0,
                        (byte) 11,
                        (byte) 0,
                        (byte) 93,
                        (byte) 255,
                        (byte) 251,
                        (byte) 1,
                        (byte) 211,
                        (byte) 2,
                        (byte) 53
                });
                if (wk1Prefix.equals(wk1Header)) {
                    result = "wdb";
                } else {
                    result = null;
                }
            }
        }
        return result;
    }

    @Nullable
    public static String builtinFormatCode(int value) {
        int type = (value >> 4) & 7;
        int decimals = value & 15;
        String pattern;
        if (type <= 4) {
            pattern = numberFormatPattern(type, decimals);
        } else if (type == 7) {
            List<String> formats = timeFormats;
            switch (decimals) {
                case 2:
                    pattern = "d mmmm yy";
                    break;
                case 3:
                    pattern = "d mmmm";
                    break;
                case 4:
                    pattern = "mmmm yy";
                    break;
                case 7:
                    pattern = formats.get(1);
                    break;
                case 8:
                    pattern = formats.get(0);
                    break;
                case 9:
                    pattern = "m/d/yy";
                    break;
                case 10:
                    pattern = "m/d";
                    break;
                case 11:
                    pattern = formats.get(3);
                    break;
                case 12:
                    pattern = formats.get(2);
                    break;
                default:
                    pattern = null;
                    break;
            }
        } else {
            pattern = null;
        }
        return pattern;
    }

    public static String numberFormatPattern(int kind, int decimals) {
        String suffix = decimals == 0
                ? ""
                : q5.x_2.i(".", te.u_2.k0("0", o7.t_2.t(decimals, 0, 15)));
        switch (kind) {
            case 0:
                return q5.x_2.i("0", suffix);
            case 1:
                return q5.x_2.j("0", suffix, "E+00");
            case 2:
                return q5.x_2.i("\"$\"#,##0", suffix);
            case 3:
                return q5.x_2.j("0", suffix, "%");
            case 4:
                return q5.x_2.i("#,##0", suffix);
        }
        return null;
    }

    public static final String readNumberText(
            boolean v3,
            boolean windows,
            byte[] data,
            int index,
            boolean strict
    ) {
        long bits = 0L;
        for (int i = 0; i < 8; i++) {
            int at = index + i;
            if (at < 0 || at >= data.length) {
                throw new IllegalArgumentException("Truncated document");
            }
            bits |= ((long) (data[at] & 0xff)) << (i * 8);
        }
        double value = Double.longBitsToDouble(bits);
        if (strict && !(Math.abs(value) <= Double.MAX_VALUE)) {
            return "";
        }
        if (!v3
                && !windows
                && value == Double.POSITIVE_INFINITY) {
            return "#NUM!";
        }
        if (!(Math.abs(value) <= Double.MAX_VALUE)) {
            throw new IllegalArgumentException("Invalid grid number");
        }
        return formatGeneral(value);
    }

    public static Success parseGrid(
            byte[] data,
            Biff8Limits limits,
            kotlin.jvm.functions.Function0 cancellation,
            boolean requireEof
    ) {
        if (detectSignature(data) == null) {
            throw new IllegalArgumentException("Unsupported Lotus or Works header");
        }
        int version = readUInt16(2, data);
        if (version == 0x0B00) {
            throw new IllegalArgumentException("Unsupported Works for Macintosh spreadsheet layout");
        }
        boolean v3 = version == 0x001A;
        boolean wks = vd.g0_2.U0(new Integer[]{255, 0x54FF}).contains(readUInt16(0, data));
        boolean wdb = vd.g0_2.U0(new Integer[]{0x5420, 0x54FF}).contains(readUInt16(0, data));
        // Works database rows are stored zero-based but counted from one
        int columnBase = wdb ? 1 : 0;
        TreeMap<Integer, TreeMap<Integer, TreeMap<Integer, TypedValue2>>> sheets = new TreeMap<>();
        TreeMap<Integer, String> wdbPool = new TreeMap<>();
        ArrayList<XlsxCellStyle> styles = new ArrayList<>();
        ArrayList<StyleInfo> stylePairs = new ArrayList<>();
        // Formula cells whose string result is expected in a following record
        HashSet<Object> pendingStrings = new HashSet<>();
        le.w_2 last = new le.w_2();
        int offset = 4 + readUInt16(2, data);
        le.u_2 cells = new le.u_2();
        le.u_2 labels = new le.u_2();
        le.u_2 formulas = new le.u_2();
        String labelEncoding = wks ? "windows-1252" : "IBM850";
        int records = 1;
        boolean eof = false;
        boolean values = false;
        while (offset < data.length) {
            cancellation.invoke();
            ++records;
            if (records > 150000) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            if (requireEof && cells.g > 0 && data.length - offset < 4) {
                break;
            }
            int type = readUInt16(offset, data);
            int length = readUInt16(offset + 2, data);
            int bodyStart = offset + 4;
            if (requireEof && cells.g > 0 && length > data.length - bodyStart) {
                break;
            }
            if (length > data.length - bodyStart)
                throw new IllegalArgumentException("Truncated grid record");
            int next = bodyStart + length;
            if (type == 1) {
                if (length != 0)
                    throw new IllegalArgumentException("Failed requirement.");
                for (int i = next; i < data.length; ++i) {
                    if (data[i] != 0) {
                        if (!v3)
                            throw new IllegalArgumentException("Failed requirement.");
                        if (readUInt16(4, data) == 0x1002) {
                            validateFormatting(data, next, 150000 - records);
                        } else if (vd.g0_2.U0(new Integer[]{0x1003, 0x1005})
                                .contains(readUInt16(4, data))) {
                            validateProperties(next, data);
                        } else {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        break;
                    }
                }
                eof = true;
                break;
            }
            if (vd.g0_2.U0(new Integer[]{0, 255, 0x5420, 0x54FF}).contains(type)
                    && (length == 2 || length == 26)) {
                throw new IllegalArgumentException("Nested grid header");
            }
            if (type == 75) {
                throw new IllegalArgumentException("Protected Lotus or Works file");
            }
            if (!v3) {
                if (wks && type == 0x5456) {
                    if (32 > length || length >= 257 || styles.size() >= Math.min(4096, 8192))
                        throw new IllegalArgumentException("Failed requirement.");
                    int style = readUInt8(bodyStart, data);
                    int name = offset + 6;
                    int zero = -1;
                    for (int i = name; i < next - 4; ++i) {
                        if (i < 0 || i >= data.length) {
                            throw new IllegalArgumentException("Truncated document");
                        }
                        if ((data[i] & 0xff) == 0) {
                            zero = i;
                            break;
                        }
                    }
                    if (zero < 0)
                        throw new IllegalStateException("Unterminated Works font");
                    byte[] fontBytes = vd.l_2.c1(data, name, zero);
                    String font = CharsetDecoding.decode(fontBytes, labelEncoding,
                            ErrorAction.Report, 0, fontBytes.length
                    );
                    double size = readUInt16(next - 2, data) / 2.0;
                    styles.add(new XlsxCellStyle(
                            null, (String) vd.o_2.v0(style >> 4, o7.s_2.x(new String[]{
                            null, "#000000", "#0000FF", "#00FFFF", "#00FF00", "#FF00FF", "#FF0000",
                            "#FFFF00", "#808080", "#FFFFFF", "#000080", "#008080", "#008000",
                            "#800080", "#808000", "#C0C0C0"
                    })), 1.0 <= size && size <= 100.0 ? size : null,
                            !te.n_2.P0(font) ? font : null,
                            null, null,
                            false, (style & 1) != 0, (style & 2) != 0, (style & 4) != 0,
                            (style & 8) != 0, 0,
                            0,
                            false, false,
                            260209
                    ));
                }
                if (wks && type == 0x545A) {
                    if (8 > length || length >= 11 || stylePairs.size() >= Math.min(4096, 8192))
                        throw new IllegalArgumentException("Failed requirement.");
                    int style = readUInt8(bodyStart, data);
                    int align = readUInt8(offset + 5, data);
                    XlsxCellStyle base = (XlsxCellStyle) vd.o_2.v0(
                            readUInt16(offset + 8, data), styles);
                    if (base == null)
                        base = new XlsxCellStyle(null, null, null, null, null, null, false, false,
                                false, false, false, 0, 0, false, false, 262143
                        );
                    int horiz = (align >> 2) & 7;
                    stylePairs.add(new StyleInfo(styleNumberFormat(style, align),
                            XlsxCellStyle.copyWith(
                                    base,
                                    null, null, null, null,
                                    horiz == 1 ? "left" : horiz == 2 ? "center" : horiz == 3
                                            ? "right" : horiz == 4 ? "left"
                                            : (horiz == 5 ? "center" : null),
                                    null, false, false, false, false, false, 0, 0, false, null,
                                    null, 262127
                            )
                    ));
                }
                if (!wks && type == 0x5402) {
                    if (length < 2)
                        throw new IllegalArgumentException("Failed requirement.");
                    TypedValue2 target = (TypedValue2) last.g;
                    if (target == null) {
                        throw new IllegalStateException("Works property without a cell");
                    }
                    if (bodyStart < 0 || bodyStart >= data.length) {
                        throw new IllegalArgumentException("Truncated document");
                    }
                    int format = data[bodyStart] & 0xff;
                    int fontIndex = offset + 5;
                    if (fontIndex < 0 || fontIndex >= data.length) {
                        throw new IllegalArgumentException("Truncated document");
                    }
                    int font = data[fontIndex] & 0xff;
                    int type2 = format >> 5;
                    if (type2 == 6) {
                        target.format = longDateFormats.get((font >> 2) & 7);
                    } else if (type2 == 5) {
                        int value = (font >> 2) & 7;
                        if (2 <= value && value < 6)
                            target.format = timeFormats.get(value - 2);
                    }
                    int horiz = font & 3;
                    target.style = new XlsxCellStyle(
                            null, null, null, null,
                            horiz == 1 ? "left" : horiz == 2
                                    ? "center" : horiz == 3 ? "right"
                                    : (horiz == 4 ? "left" : (horiz == 5 ? "center" : null)), null,
                            false, (font & 32) != 0, (format & 16) != 0,
                            (font & 64) != 0, false, 0, 0, false, false, 261231
                    );
                }
                if (type == 0x33) {
                    if (wks || length < 6) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    int row = readUInt16(offset + 5, data);
                    int column = readUInt16(offset + 7, data) + columnBase;
                    int sheet = 0;
                    if (!pendingStrings.remove(o7.t_2.M(column, row))) {
                        throw new IllegalArgumentException("Unexpected formula string cache");
                    }
                    String text = readLabelText(
                            data, v3, labelEncoding, limits, labels, offset + 9,
                            next, false
                    );
                    TreeMap<Integer, TreeMap<Integer, TypedValue2>> currentSheet = sheets.get(sheet);
                    TreeMap<Integer, TypedValue2> rowMap = currentSheet == null ? null : currentSheet.get(column);
                    TypedValue2 target = rowMap == null ? null : rowMap.get(row);
                    if (target == null) {
                        throw new IllegalStateException("Missing cached formula cell");
                    }
                    if (text.length() > 0x200000 - formulas.g) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    formulas.g += text.length();
                    target.text = text;
                    target.numeric = false;
                }
                if (wdb && type == 0x000B) {
                    if (length != 24 || wdbPool.size() >= 256)
                        throw new IllegalArgumentException("Failed requirement.");
                    int id = readUInt16(offset + 20, data);
                    int end = offset + 20;
                    for (int i = bodyStart; i < offset + 20; ++i) {
                        if (i < 0 || i >= data.length) {
                            throw new IllegalArgumentException("Truncated document");
                        }
                        if ((data[i] & 0xff) == 0) {
                            end = i;
                            break;
                        }
                    }
                    if (id < 0 || id >= 256 || wdbPool.containsKey(id))
                        throw new IllegalArgumentException("Failed requirement.");
                    byte[] labelBytes = vd.l_2.c1(data, bodyStart, end);
                    String label = CharsetDecoding.decode(labelBytes,
                            labelEncoding, ErrorAction.Report, 0,
                            labelBytes.length
                    );
                    if (label.length() > 0x200000 - labels.g) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    labels.g += label.length();
                    wdbPool.put(id, label);
                }
                if (vd.g0_2.U0(new Integer[]{0x000D, 14, 15, 16, 0x545B}).contains(type)) {
                    int extra = wks ? 0 : 1;
                    if (length < (wks ? 6 : 5))
                        throw new IllegalArgumentException("Failed requirement.");
                    int row = readUInt16(bodyStart + extra, data);
                    int column = readUInt16(bodyStart + 2 + extra, data) + columnBase;
                    int sheet = 0;
                    String rawText;
                    boolean numericCell;
                    switch (type) {
                        case 13 -> {
                            if (wks || length != 7) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            rawText = String.valueOf((short) readUInt16(offset + 9, data));
                            numericCell = true;
                        }
                        case 14 -> {
                            if (length != (wks ? 14 : 13)) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            rawText = readNumberText(v3, wks, data, bodyStart + (wks ? 6 : 5), false);
                            numericCell = !te.u_2.r0(rawText, "#");
                        }
                        case 15 -> {
                            rawText = readLabelText(data, v3, labelEncoding, limits, labels, (bodyStart + (wks ? 6 : 5)), next, extra == 1);
                            numericCell = false;
                        }
                        case 0x545B -> {
                            if (!wks || length != 10) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            double value = Double.longBitsToDouble(readUInt32(offset + 10, data) << 32);
                            if (!(Math.abs(value) <= Double.MAX_VALUE)) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            rawText = formatGeneral(value);
                            numericCell = true;
                        }
                        default -> {
                            int valueOffset = bodyStart + (wks ? 6 : 5);
                            if (length < (wks ? 6 : 5) + 10
                                    || readUInt16(valueOffset + 8, data) != length - (wks ? 6 : 5) - 10
                            ) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            rawText = readNumberText(v3, wks, data, valueOffset, true);
                            numericCell = rawText.length() > 0;
                            if (!numericCell && !wks)
                                pendingStrings.add(o7.t_2.M(column, row));
                            values = true;
                        }
                    }
                    XlsxCellStyle cellStyle = null;
                    String fmt;
                    if (wks) {
                        StyleInfo sp = (StyleInfo) vd.o_2.v0(
                                readUInt16(offset + 8, data), stylePairs);
                        fmt = sp == null ? null : sp.format;
                        cellStyle = sp == null ? null : sp.cell;
                    } else {
                        fmt = builtinFormatCode(readUInt8(bodyStart, data));
                    }
                    addCell(limits, cells, formulas, data, styles,
                            stylePairs, sheets, last, sheet, column, row, rawText,
                            numericCell, fmt, cellStyle
                    );
                }
            } else if (vd.g0_2.U0(new Integer[]{22, 23, 24, 25, 26, 37, 39, 40})
                    .contains(type)) {
                if (length < 5)
                    throw new IllegalArgumentException("Failed requirement.");
                int row = readUInt16(bodyStart, data);
                int sheet = readUInt8(offset + 6, data);
                int xf = readUInt8(offset + 7, data);
                boolean labelCell = vd.g0_2.U0(new Integer[]{22, 26}).contains(type);
                String rawText = switch (type) {
                    case 22, 26 -> readLabelText(data, v3, labelEncoding, limits, labels, offset + 8, next, true);
                    case 23, 25 -> {
                        if ((type == 23 ? length != 14 : length <= 14)) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        int signExponent = readUInt16(offset + 16, data);
                        int exponent = signExponent & 0x7FFF;
                        if (type == 25 && exponent == 0x7FFF) {
                            yield "";
                        }
                        if (exponent >= 0x7FFF) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        double mantissa = 0.0;
                        boolean allZero = true;
                        for (int i = 7; -1 < i; --i) {
                            int at = offset + 8 + i;
                            if (at < 0 || at >= data.length) {
                                throw new IllegalArgumentException("Truncated document");
                            }
                            int b = data[at] & 0xff;
                            if (b != 0)
                                allZero = false;
                            mantissa = mantissa * 256 + b;
                        }
                        double value = (mantissa / 9223372036854775808.0);
                        int actualExponent = exponent == 0 ? 1 - 16383 : exponent - 16383;
                        value = HwpTextExtractor.scaleByPowerOfTwo(value, actualExponent);
                        value *= (signExponent & 0x8000) == 0 ? 1 : -1;
                        if (!(Math.abs(value) <= Double.MAX_VALUE)
                                || !allZero && value == 0.0
                        ) {
                            throw new IllegalArgumentException(
                                    "Lotus number is outside the grid numeric range");
                        }
                        yield formatGeneral(value);
                    }
                    case 24 -> {
                        if (length != 6) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        int value = readUInt16(offset + 8, data);
                        short signed = (short) value;
                        double number = (value & 1) == 0
                                ? signed >> 1
                                : (signed >> 4) * scaleFactors[(value >>> 1) & 7];
                        yield formatGeneral(number);
                    }
                    case 37 -> {
                        if (length != 8) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        long value = readUInt32(offset + 8, data);
                        double power = Math.pow(10.0, value & 0xFL);
                        double mantissa = value >>> 6;
                        double number = (value & 0x10L) != 0
                                ? mantissa / power : mantissa * power;
                        number *= (value & 0x20L) != 0 ? -1 : 1;
                        yield formatGeneral(number);
                    }
                    case 39 -> {
                        if (type == 39 ? length != 12 : length <= 12) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        yield readNumberText(v3, wks, data, offset + 8, type == 40);
                    }
                    case 40 -> {
                        if (type == 39 ? length != 12 : length <= 12) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        yield readNumberText(v3, wks, data, offset + 8, type == 40);
                    }

                    default -> throw new IllegalStateException("Unsupported Lotus numeric cell");
                };
                values = values || vd.g0_2.U0(new Integer[]{25, 26, 40}).contains(type);
                if (type == 26) {
                    TreeMap<Integer, TreeMap<Integer, TypedValue2>> currentSheet = sheets.get(sheet);
                    TreeMap<Integer, TypedValue2> value = currentSheet == null ? null : currentSheet.get(row);
                    TypedValue2 cell =
                            value == null ? null : value.get(xf);
                    if (cell == null) {
                        throw new IllegalStateException("String cache without a formula");
                    }
                    if (!pendingStrings.remove(o7.t_2.M(sheet << 16 | row, xf))) {
                        throw new IllegalArgumentException("Unexpected formula string cache");
                    }
                    if (rawText.length() > 0x200000 - formulas.g) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    formulas.g += rawText.length();
                    long memory = estimateMemoryBytes(
                            cells.g, data.length, formulas.g,
                            styles.size() + stylePairs.size()
                    );
                    boolean belowBudget = memory <= 50331648L;
                    if (!belowBudget) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    cell.text = rawText;
                    cell.numeric = false;
                } else {
                    boolean numericCell = !labelCell && rawText.length() > 0;
                    addCell(limits, cells, formulas, data, styles,
                            stylePairs, sheets, last, sheet, row, xf, rawText,
                            numericCell, null, null
                    );
                    if (vd.g0_2.U0(new Integer[]{25, 40}).contains(type) && rawText.length() == 0) {
                        pendingStrings.add(o7.t_2.M(sheet << 16 | row, xf));
                    }
                }
            }
            offset = next;
        }
        if (!eof && (!requireEof || cells.g <= 0) || cells.g <= 0 && (!wdb || wdbPool.isEmpty())) {
            throw new IllegalArgumentException("Missing grid EOF or supported cells");
        }
        if (wdb) {
            for (Map.Entry<Integer, String> item : wdbPool.entrySet()) {
                addCell(limits, cells, formulas, data, styles,
                        stylePairs, sheets, last, 0, 0, item.getKey(), item.getValue(),
                        false, null, null
                );
            }
        }
        boolean hasText = false;
        search:
        for (TreeMap<Integer, TreeMap<Integer, TypedValue2>> sheet : sheets.values()) {
            for (TreeMap<Integer, TypedValue2> row : sheet.values()) {
                for (TypedValue2 cell : row.values()) {
                    if (!te.n_2.P0(cell.text)) {
                        hasText = true;
                        break search;
                    }
                }
            }
        }
        if (!hasText) {
            throw new IllegalArgumentException("No readable grid values were found");
        }
        List<Biff8Sheet> result = new ArrayList<>(sheets.size());
        long cellCount = 0L;
        for (Map.Entry<Integer, TreeMap<Integer, TreeMap<Integer, TypedValue2>>> sheet2 : sheets.entrySet()) {
            int sheet = sheet2.getKey();
            TreeMap<Integer, TreeMap<Integer, TypedValue2>> rows =
                    sheet2.getValue();
            Integer columnsx = null;
            for (TreeMap<Integer, TypedValue2> row : rows.values()) {
                Integer next2 = row.lastKey() + 1;
                if (columnsx == null || columnsx.compareTo(next2) < 0)
                    columnsx = next2;
            }
            int columns = columnsx != null ? columnsx : 0;
            cellCount = (long) rows.size() * columns + cellCount;
            if (cellCount > 300000) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            long cellBytes = 32 * cellCount;
            long outputMemory = formulas.g * 4L + (cells.g * 512L + cellBytes + data.length);
            if ((styles.size() + stylePairs.size()) * 1024L + outputMemory > 50331648L) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            List<List<String>> rowValues = new ArrayList<>(rows.size());
            for (TreeMap<Integer, TypedValue2> row : rows.values()) {
                List<String> destination = new ArrayList<>(columns);
                for (int columnX = 0; columnX < columns; columnX++) {
                    TypedValue2 cell = row.get(columnX);
                    String text;
                    if (cell != null && cell.numeric && cell.format != null) {
                        text = CellFormatter.formatNumberWithCode(
                                Double.parseDouble(cell.text),
                                cell.format, false, null,
                                12
                        );
                        if (text == null)
                            text = cell.text;
                    } else {
                        text = cell != null ? cell.text : null;
                        if (text == null)
                            text = "";
                    }
                    if (text.length() > 0x1000) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    int previous = cell != null && cell.text != null ? cell.text.length() : 0;
                    int expanded = Math.max(0, text.length() - previous);
                    if (expanded > 0x200000 - formulas.g) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    formulas.g += expanded;
                    long structuredMemory = formulas.g * 4L + (cells.g * 512L + cellBytes + data.length);
                    boolean withinBudget = (styles.size() + stylePairs.size()) * 1024L + structuredMemory <= 50331648L;
                    if (!withinBudget) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    destination.add(text);
                }
                rowValues.add(destination);
            }
            String sheetName = a1.j_2.h(sheet + 1, "Sheet");
            List<Integer> heights = vd.o_2.p1(rows.keySet());
            int rowCount = rows.lastKey() + 1;
            boolean partial = !eof;
            List<List<XlsxCellStyle>> formatRows = new ArrayList<>(rows.size());
            for (TreeMap<Integer, TypedValue2> row : rows.values()) {
                List<XlsxCellStyle> destination = new ArrayList<>(columns);
                for (int columnX = 0; columnX < columns; columnX++) {
                    TypedValue2 cellx = row.get(columnX);
                    destination.add(cellx != null ? cellx.style : null);
                }
                formatRows.add(destination);
            }
            List<List<Boolean>> booleans = new ArrayList<>(rows.size());
            for (TreeMap<Integer, TypedValue2> cellx : rows.values()) {
                List<Boolean> destination = new ArrayList<>(columns);
                for (int columnX = 0; columnX < columns; columnX++) {
                    TypedValue2 value = cellx.get(columnX);
                    destination.add(value != null ? value.numeric : false);
                }
                booleans.add(destination);
            }
            result.add(new Biff8Sheet(
                    sheetName, SheetVisibility.Visible, rowValues, heights, rowCount,
                    columns, partial, false, booleans, formatRows, null,
                    null, null, null, 0, null, null,
                    null, 0, 0,
                    values, false, 0, null, false,
                    null, 133168128
            ));
        }
        LinkedHashSet warnings = vd.g0_2.S0(vd.g0_2.U0(new XlsWarning[]{
                XlsWarning.ValueFocusedPreview,
                XlsWarning.UnsupportedFormattingOmitted
        }), (Iterable) (values ? o7.r_2.E0(XlsWarning.FormulaValuesAreCached) : vd.x_2.g));
        return new Success(new Biff8Workbook(result, warnings, 32));
    }

    public static final void addCell(
            Biff8Limits limits,
            le.u_2 cells,
            le.u_2 textLength,
            byte[] data,
            ArrayList<XlsxCellStyle> styles,
            ArrayList<StyleInfo> pairs,
            TreeMap<Integer, TreeMap<Integer, TreeMap<Integer, TypedValue2>>> sheets,
            le.w_2 last,
            int sheet,
            int row,
            int column,
            @NotNull String text,
            boolean numericText,
            String format,
            XlsxCellStyle cellStyle
    ) {
        if (sheet < 0 || sheet >= Math.min(128, 128) || row < 0 || row >= 65536 || column < 0 || column >= 256) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (++cells.g > 0x186A0)
            throw new IllegalArgumentException("Failed requirement.");
        if (text.length() > 0x200000 - textLength.g)
            throw new IllegalArgumentException("Failed requirement.");
        textLength.g += text.length();
        int styleProxyCount = styles.size() + pairs.size();
        long storageProxyCostBytes = estimateMemoryBytes(
                cells.g, data.length, textLength.g, styleProxyCount
        );
        boolean withinBudget = storageProxyCostBytes <= 50331648L;
        if (!withinBudget)
            throw new IllegalArgumentException("Failed requirement.");
        TreeMap<Integer, TreeMap<Integer, TypedValue2>> table =
                sheets.get(sheet);
        if (table == null) {
            table = new TreeMap<>();
            sheets.put(sheet, table);
        }
        TreeMap<Integer, TypedValue2> entries = table.get(row);
        if (entries == null) {
            entries = new TreeMap<>();
            table.put(row, entries);
        }
        TypedValue2 item = new TypedValue2();
        item.text = text;
        item.numeric = numericText;
        item.format = format;
        item.style = cellStyle;
        if (entries.containsKey(column))
            throw new IllegalArgumentException("Duplicate grid cell");
        entries.put(column, item);
        last.g = item;
    }

    public static final String readLabelText(
            byte[] data,
            boolean v3,
            String encoding,
            Biff8Limits limits,
            le.u_2 atMost,
            int start,
            int end,
            boolean always
    ) {
        if (start >= end || readUInt8(end - 1, data) != 0)
            throw new IllegalArgumentException("Unterminated grid label");
        int index = start;
        // A leading alignment prefix is not part of the label text
        if (always && te.n_2.y0("'\"^\\|", (char) readUInt8(index, data)))
            ++index;
        if (end - 1 - index > 32767)
            throw new IllegalArgumentException("Failed requirement.");
        String text;
        if (!v3) {
            byte[] bytes = vd.l_2.c1(data, index, end - 1);
            text = CharsetDecoding.decode(bytes, encoding,
                    ErrorAction.Report, 0,
                    bytes.length
            );
        } else {
            StringBuilder value = new StringBuilder();
            int segment = index;
            while (index < end - 1) {
                int byteVal = readUInt8(index, data);
                // Byte 15 escapes the following byte as a control character
                if (byteVal == 15) {
                    byte[] bytes = vd.l_2.c1(data, segment, index);
                    value.append(CharsetDecoding.decode(bytes, encoding,
                            ErrorAction.Report, 0,
                            bytes.length
                    ));
                    if (index + 1 >= end - 1)
                        throw new IllegalArgumentException("Failed requirement.");
                    int escapedChar = readUInt8(index + 1, data);
                    if (32 > escapedChar || escapedChar >= 64) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    value.append(((char) (escapedChar - 32)));
                    index += 2;
                    segment = index;
                    continue;
                }
                ++index;
            }
            byte[] bytes = vd.l_2.c1(data, segment, end - 1);
            text = value.append(CharsetDecoding.decode(bytes, encoding, ErrorAction.Report, 0, bytes.length)).toString();
        }
        if (!te.n_2.y0(text, '\u0000')) {
            boolean isControl = false;
            for (int ch = 0; ch < text.length(); ch++) {
                char controlProbe = text.charAt(ch);
                if (controlProbe < 32 && !te.n_2.y0("\t\r\n", controlProbe)) {
                    isControl = true;
                    break;
                }
            }
            if (!isControl) {
                boolean withinTextBudget = text.length() <= 0x200000 - atMost.g;
                if (!withinTextBudget) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                atMost.g += text.length();
                return text;
            }
        }
        throw new IllegalArgumentException("Failed requirement.");
    }

    public static Biff8Result readGrid(
            File file,
            Biff8Limits limits,
            kotlin.jvm.functions.Function0 cancellation,
            boolean requireEof
    ) {
        try {
            cancellation.invoke();
            long maximum = Math.min(16777216L, 16777216L);
            long size = HwpTextExtractor.fileSize(file);
            if (1L > size || size > maximum) {
                throw new IllegalArgumentException("Grid source exceeds byte budget");
            }
            byte[] data;
            if (HwpTextExtractor.hasOleSignatureFile(file)) {
                CompoundOpenResult opened = PptStreamKt.openDocumentFile(
                        file, Math.min(16777216L, 16777216L), cancellation, false, false, 244
                );
                ParseSuccess success = opened instanceof ParseSuccess ? (ParseSuccess) opened : null;
                if (success == null) {
                    throw new IllegalStateException("Invalid Works compound file");
                }
                try (CompoundFileReader reader = success.reader) {
                    if (!reader.isValid()) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    data = HwpTextExtractor.readBodyStream(reader);
                }
            } else {
                try (RandomAccessFileStream stream = new RandomAccessFileStream(0L, file)) {
                    int limit = (int) Math.min(16777216L, 16777216L);
                    ChunkedOutputStream buffer = new ChunkedOutputStream((byte) 0, 1);
                    byte[] chunk = new byte[8192];
                    while (true) {
                        // Asks for one byte beyond the limit to detect oversized input
                        int read = stream.read(chunk, 0, Math.min(8192, limit - buffer.count + 1));
                        if (read < 0) {
                            break;
                        }
                        if (read <= 0 || read > limit - buffer.count) {
                            throw new IllegalArgumentException("Document exceeds byte budget");
                        }
                        buffer.write(chunk, 0, read);
                    }
                    data = buffer.toByteArray();
                }
            }
            if (data.length > 16777216L) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            return parseGrid(data, limits, cancellation, requireEof);
        } catch (CancellationException e) {
            throw e;
        } catch (Exception exception) {
            return new Invalid(ErrorKind.InvalidWorksheet);
        }
    }

    public static long estimateMemoryBytes(
            int cells,
            int byteCount,
            int textLength,
            int stylePairs
    ) {
        return stylePairs * 1024L + (textLength * 4L + (cells * 512L + byteCount));
    }

    public static void validateFormatting(
            byte[] data,
            int start,
            int limit
    ) {
        boolean ok = data.length - start <= 1048576;
        if (!ok) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (readUInt16(start, data) != 0
                || readUInt16(start + 2, data) != 26
                || readUInt16(start + 4, data) != 32775
        ) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        int offset = start + 30;
        int formatCount = 1;
        while (offset < data.length) {
            boolean notOverFormatCount = ++formatCount <= limit;
            if (!notOverFormatCount) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            int type = readUInt16(offset, data);
            int length = readUInt16(offset + 2, data);
            offset += 4;
            boolean withinBounds = length <= data.length - offset;
            if (!withinBounds) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            offset += length;
            if (type == 1) {
                if (length != 0) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                if (offset < data.length) {
                    if (!(data.length - offset >= 10
                            && readUInt16(offset, data) == 12
                            && readUInt16(offset + 2, data) == 2
                            && readUInt32(offset + 4, data) == 0L
                            && readUInt16(offset + 8, data) <= data.length - offset - 10)
                    ) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                }
                return;
            }
            boolean badType = type != 0 && type != 75;
            if (!badType) {
                throw new IllegalArgumentException("Failed requirement.");
            }
        }
        throw new IllegalStateException("Missing Lotus formatting EOF");
    }

    public static void validateProperties(int offset, byte[] data) {
        boolean ok = data.length - offset <= 0x100000;
        if (!ok)
            throw new IllegalArgumentException("Failed requirement.");
        for (int i = 0; i < 64; i++) {
            int type = readUInt16(offset, data);
            int length = readUInt16(offset + 2, data);
            int body = offset + 4;
            if (length > data.length - body)
                throw new IllegalArgumentException("Failed requirement.");
            if (type == 0x0180) {
                int at = body + length;
                if (at <= data.length - 4
                        && te.u_2.d0(at, at + 4, 4, data).equals("123\0")
                ) {
                    return;
                }
            } else if (type != 0x0189 && type != 0x0185) {
                if (type == 0x0186) {
                    if (length != 4 || readUInt32(body, data) > data.length - body - 4) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    int at = body + length;
                    if (at <= data.length - 4
                            && data[at] == 49
                            && data[at + 1] == 50
                            && data[at + 2] == 51
                            && data[at + 3] == 0
                    ) {
                        return;
                    }
                    throw new IllegalArgumentException("Failed requirement.");
                }
                if (type != 0x018C) {
                    if (type != 0x018D) {
                        throw new IllegalStateException("Unsupported Lotus property trailer");
                    }
                } else if (length != 2) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
            }
            offset = body + length;
        }
        throw new IllegalStateException("Lotus property record budget exceeded");
    }

    public static String styleNumberFormat(int value, int attribute) {
        int type = value & 15;
        String pattern;
        if (type <= 4) {
            int decimals = (value >> 5) + ((attribute & 1) != 0 ? 8 : 0);
            pattern = numberFormatPattern(type, decimals);
        } else if (type == 6) {
            pattern = shortDateFormats.get(value >> 5);
        } else if (type == 5) {
            int index = value >> 5;
            pattern = 2 <= index && index < 6 ? (timeFormats.get(index - 2)) : null;
        } else {
            pattern = null;
        }
        return pattern;
    }

    public static final List<String> shortDateFormats = o7.s_2.x(new String[]{
            "m/d/yyyy", "d mmmm yyyy", "m/yyyy", "mmmm yyyy", "m/d", "d mmmm", "m", "mmmm"
    });

    public static final List<String> longDateFormats = o7.s_2.x(new String[]{
            "m/d/yy", "mmmm d, yyyy", "m/yy", "mmmm yyyy", "m/d", "mmmm d", "m", "mmmm"
    });

    public static final List<String> timeFormats = o7.s_2.x(new String[]{
            "h:mm AM/PM", "h:mm:ss AM/PM", "hh:mm", "hh:mm:ss"
    });
}
