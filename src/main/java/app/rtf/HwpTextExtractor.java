package app.rtf;

import app.viewer.ByteStream;
import app.office.format.CivilDates;
import app.office.format.OfficeCivilDate;
import fileutil.FileUtilsKt;
import odf.Holder;
import app.zip.InflaterWrapper;
import inflate.Inflaters;
import charsets.CharsetDecoding;
import ooxml.FileOpener;
import ooxml.OpcPackageReader;
import parsing.ParseState;
import pptx.PptxTemplates;
import app.document2.ChunkedOutputStream;
import app.document2.DispatchingTask;
import app.document2.RandomAccessFileStream;
import text.grapheme.ErrorAction;
import text.grapheme.TextEncoder;
import timevalue.DateTimeValue;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CancellationException;
import java.util.regex.Pattern;
import java.util.zip.ZipException;

public abstract class HwpTextExtractor {

    public static final byte[] oleSignature = new byte[]{(byte) 0xD0, (byte) 0xCF, 0x11, (byte) 0xE0, (byte) 0xA1, (byte) 0xB1, 0x1A, (byte) 0xE1};

    // Johab medial vowel codes in jungseong order
    public static final int[] medialCodes = new int[]{3, 4, 5, 6, 7, 10, 11, 12, 13, 14, 15, 18, 19, 20, 21, 22, 23, 26, 27, 28, 29};

    // Johab final consonant codes; index 0 means no final consonant
    public static final int[] finalCodes = new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29};

    // Compatibility jamo for the Johab initial consonants 2..20
    public static final int[] compatJamoCodes = new int[]{
            0x3131, 0x3132, 0x3134, 0x3137, 0x3138, 0x3139, 0x3141, 0x3142, 0x3143,
            0x3145, 0x3146, 0x3147, 0x3148, 0x3149, 0x314A, 0x314B, 0x314C, 0x314D, 0x314E
    };

    public static ArrayList parseRecords(byte[] data, ParseState state, kotlin.jvm.functions.Function0 checkActive) {
        int length = data.length;
        int totalBytes = state.totalBytes;
        if (length > 16777216 - totalBytes) throw new IllegalArgumentException("Failed requirement.");
        state.totalBytes = totalBytes + length;
        ArrayList records = new ArrayList<>();
        int next;
        for (int offset = 0; offset < data.length; offset = next) {
            checkActive.invoke();
            if (++state.recordCount > 100000) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            long header = readUInt32(offset, data);
            int position = offset + 4;
            int tag = (int) (header & 0x3ffL);
            int level = (int) (0x3ffL & header >> 10);
            long size = header >> 20;
            // a size of 0xfff means the real size follows the header
            if (size == 4095L) {
                size = readUInt32(position, data);
                position = offset + 8;
            }
            if (level > 32 || size > (long) data.length - position) {
                throw new IllegalArgumentException("Invalid Hangul record");
            }
            next = (int) size + position;
            records.add(new Record(vd.l_2.c1(data, position, next), tag, level));
        }
        return records;
    }

    public static Body convertSection(ArrayList records, Holder docInfo, ParseState state, kotlin.jvm.functions.Function0 checkActive) {
        StringBuilder output = new StringBuilder();
        le.u_2 tableLevel = new le.u_2(0);
        tableLevel.g = -1;
        le.u_2 rows = new le.u_2(0);
        le.u_2 cols = new le.u_2(0);
        le.w_2 cells = new le.w_2(0);
        cells.g = new ArrayList<>();
        le.w_2 currentCell = new le.w_2(0);
        String section = "";
        for (int index = 0; index < records.size(); index++) {
            checkActive.invoke();
            Record record = (Record) records.get(index);
            int openLevel = tableLevel.g;
            if (openLevel >= 0 && record.level < openLevel && record.tag == 66) {
                flushTable(tableLevel, cells, output, rows, cols, currentCell);
            }
            int tag = record.tag;
            int level = record.level;
            byte[] data = record.data;
            if (tag == 66) {
                if (++state.paragraphCount > 20000 || data.length < 12) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                byte[] shapeData = (byte[]) vd.o_2.v0(readUInt16(8, data), (ArrayList) docInfo.paraShapes);
                if (shapeData == null) {
                    throw new IllegalStateException("Invalid Hangul paragraph shape");
                }
                long properties = readUInt32(0, shapeData);
                String alignment = (String) vd.o_2.v0(
                        (int) (properties >> 2 & 7L),
                        o7.s_2.x(new String[]{"both", "left", "right", "center", "both", "distribute"})
                );
                if (alignment == null) alignment = "left";
                int firstIndent = Holder.readInt32(12, shapeData);
                int before = Holder.readInt32(16, shapeData);
                if (before < 0) before = 0;
                int after = Holder.readInt32(20, shapeData);
                if (after < 0) after = 0;
                int rawLine = (int) readUInt32(24, shapeData);
                if (rawLine < 0 || rawLine >= 100001) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                long lineMode = properties & 3L;
                int lineValue = lineMode == 0L ? rawLine * 240 / 100 : rawLine / 5;
                String lineRule = lineMode == 0L ? "auto" : "exact";
                int left = Holder.readInt32(4, shapeData);
                int right = Holder.readInt32(8, shapeData);
                String indentAttribute;
                if (firstIndent < 0) {
                    firstIndent = -firstIndent;
                    indentAttribute = "w:hanging=\"";
                } else {
                    indentAttribute = "w:firstLine=\"";
                }
                String firstLine = indentAttribute + firstIndent + "\"";
                String xml = "<w:jc w:val=\"" + alignment + "\"/><w:ind w:left=\"" + left + "\" w:right=\"" + right + "\" " + firstLine + "/><w:spacing w:before=\"" + before + "\" w:after=\"" + after + "\" w:line=\"" + lineValue + "\" w:lineRule=\"" + lineRule + "\"/>";
                int segmentStart = index + 1;
                int segmentEnd = segmentStart;
                while (segmentEnd < records.size() &&
                        ((Record) records.get(segmentEnd)).tag != 66 &&
                        ((Record) records.get(segmentEnd)).tag != 71 &&
                        ((Record) records.get(segmentEnd)).tag != 72 &&
                        ((Record) records.get(segmentEnd)).tag != 77) {
                    segmentEnd++;
                }
                Record textRecord = null;
                for (Object item : records.subList(segmentStart, segmentEnd)) {
                    Record it = (Record) item;
                    if (it.tag == 67 && it.level == level + 1) {
                        textRecord = it;
                        break;
                    }
                }
                Record charShapeRecord = null;
                for (Object item : records.subList(segmentStart, segmentEnd)) {
                    Record it = (Record) item;
                    if (it.tag == 68 && it.level == level + 1) {
                        charShapeRecord = it;
                        break;
                    }
                }
                byte[] rangeData = charShapeRecord != null ? charShapeRecord.data : null;

                ArrayList charShapeRuns = new ArrayList<>();
                if (rangeData != null) {
                    if (rangeData.length % 8 != 0 || rangeData.length / 8 > 20000) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    for (int off = 0; off < rangeData.length; off += 8) {
                        long pos = readUInt32(off, rangeData);
                        long shapeId = readUInt32(off + 4, rangeData);
                        if (pos > 1000000L ||
                                shapeId >= 4096L ||
                                !charShapeRuns.isEmpty() &&
                                pos <= ((Number) ((kotlin.Pair) vd.o_2.C0(charShapeRuns)).getFirst()).intValue()) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        charShapeRuns.add(new kotlin.Pair((int) pos, (int) shapeId));
                    }
                }
                StringBuilder paragraph = new StringBuilder("<w:p><w:pPr>" + xml + "</w:pPr>");
                if (textRecord != null) {
                    byte[] textData = textRecord.data;
                    if (textData.length % 2 != 0) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    int charsInRecord = textData.length / 2;
                    int textChars = state.textChars;
                    if (charsInRecord > 1000000 - textChars) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    state.textChars = textChars + charsInRecord;
                    ArrayList tokens = new ArrayList<>();
                    int position = 0;
                    while (position < textData.length) {
                        int pos = position / 2;
                        int code = readUInt16(position, textData);
                        String t;
                        if (code == 9) {
                            if (position + 16 > textData.length) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            t = "\t";
                            position += 16;
                        } else if (code == 10) {
                            t = "\n";
                            position += 2;
                        } else if (code == 13 || code == 0) {
                            t = "";
                            position += 2;
                        } else if (code == 24) {
                            t = "-";
                            position += 2;
                        } else if (code == 30 || code == 31) {
                            t = " ";
                            position += 2;
                        } else if (1 <= code && code < 24) {
                            // extended controls occupy eight code units
                            if (position + 16 > textData.length) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            t = "";
                            position += 16;
                        } else if (25 <= code && code < 30) {
                            t = "";
                            position += 2;
                        } else {
                            t = String.valueOf((char) code);
                            position += 2;
                        }
                        tokens.add(new kotlin.Pair(pos, t));
                    }
                    le.u_2 pendingShape = new le.u_2(0);
                    pendingShape.g = -1;
                    le.u_2 pendingScript = new le.u_2(0);
                    StringBuilder run = new StringBuilder();
                    int runIndex = 0;
                    for (Object item : tokens) {
                        kotlin.Pair pair = (kotlin.Pair) item;
                        int pos = ((Number) pair.getFirst()).intValue();
                        String text = (String) pair.getSecond();
                        while (runIndex < charShapeRuns.size() &&
                                ((Number) ((kotlin.Pair) charShapeRuns.get(runIndex)).getFirst()).intValue() <= pos) {
                            int shapeId = ((Number) ((kotlin.Pair) charShapeRuns.get(runIndex)).getSecond()).intValue();
                            runIndex++;
                            if (shapeId != pendingShape.g) {
                                flushTextRun(run, docInfo, pendingShape, pendingScript, paragraph);
                                pendingShape.g = shapeId;
                            }
                        }
                        int script;
                        Character first = te.n_2.F0(text);
                        if (first != null) {
                            char value = first.charValue();
                            if ((value >= '\u1100' && value < '\u1200') ||
                                    (value >= '\u3130' && value < '\u3190') ||
                                    (value >= '\uac00' && value < '\ud7b0')) {
                                script = 0;
                            } else if (value >= '\0' && value < '\u0250') {
                                script = 1;
                            } else if (value >= '\u4e00' && value < '\ua000') {
                                script = 2;
                            } else if (value >= '\u3040' && value < '\u3100') {
                                script = 3;
                            } else {
                                script = 4;
                            }
                        } else {
                            script = pendingScript.g;
                        }
                        if (script != pendingScript.g) {
                            flushTextRun(run, docInfo, pendingShape, pendingScript, paragraph);
                            pendingScript.g = script;
                        }
                        run.append(text);
                    }
                    flushTextRun(run, docInfo, pendingShape, pendingScript, paragraph);
                }
                paragraph.append("</w:p>");
                int paragraphLength = paragraph.length();
                int outputLength = state.outputLength;
                if (paragraphLength > 16777216 - outputLength) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                state.outputLength = outputLength + paragraphLength;
                Object cell = currentCell.g;
                if (cell != null && level > tableLevel.g) {
                    ((CellEntry) cell).xml.append(paragraph);
                    if (((CellEntry) currentCell.g).xml.length() > 16777216) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                } else {
                    output.append(paragraph);
                }
                if (output.length() > 16777216) throw new IllegalArgumentException("Failed requirement.");
                continue;
            }
            if (tag == 77) {
                if (tableLevel.g >= 0) throw new InvalidInputException("Nested Hangul tables use text fallback");
                rows.g = readUInt16(4, data);
                int colCount = readUInt16(6, data);
                cols.g = colCount;
                int rowCount = rows.g;
                if (1 > rowCount ||
                        rowCount >= 257 ||
                        1 > colCount ||
                        colCount >= 257 ||
                        colCount * rowCount > 4096) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                if (data.length < rowCount * 2 + 20) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                tableLevel.g = level;
                if (++state.tableCount > 256) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
            } else if (tag == 72) {
                int currentLevel = tableLevel.g;
                if (currentLevel >= 0 && level == currentLevel) {
                    if (((ArrayList) cells.g).size() >= 4096 || data.length < 32) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    int row = readUInt16(10, data);
                    int col = readUInt16(8, data);
                    int colSpan = readUInt16(12, data);
                    int rowSpan = readUInt16(14, data);
                    CellEntry cell = new CellEntry(row, col, colSpan, rowSpan);
                    if (colSpan <= 0 ||
                            rowSpan <= 0 ||
                            row + rowSpan > rows.g ||
                            col + colSpan > cols.g) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    ((ArrayList) cells.g).add(cell);
                    currentCell.g = cell;
                }
            } else if (tag == 73) {
                if (data.length < 24) throw new IllegalArgumentException("Failed requirement.");
                long width = readLength(record, 0);
                long height = readLength(record, 4);
                long left = readLength(record, 8);
                long right = readLength(record, 12);
                long top = readLength(record, 16);
                long bottom = readLength(record, 20);
                section = "<w:pgSz w:w=\"" + width + "\" w:h=\"" + height + "\"/><w:pgMar w:left=\"" + left + "\" w:right=\"" + right + "\" w:top=\"" + top + "\" w:bottom=\"" + bottom + "\"/>";
            }
        }
        flushTable(tableLevel, cells, output, rows, cols, currentCell);
        String text = output.toString();
        return new Body(state.paragraphCount, state.tableCount, text, section);
    }

    public static final void flushTable(le.u_2 depth, le.w_2 cells, StringBuilder output, le.u_2 rows, le.u_2 cols, le.w_2 currentCell) {
        if (depth.g < 0) return;
        if (((Collection) cells.g).isEmpty()) {
            throw new IllegalArgumentException("Hangul table has no cells");
        }
        output.append("<w:tbl><w:tblPr><w:tblW w:w=\"0\" w:type=\"auto\"/></w:tblPr>");
        HashSet occupied = new HashSet<>();
        int rowCount = rows.g;
        for (int row = 0; row < rowCount; row++) {
            output.append("<w:tr>");
            int colSpan;
            for (int col = 0; col < cols.g; col += colSpan) {
                CellEntry anchor = null;
                for (Object item : (Iterable) cells.g) {
                    CellEntry it = (CellEntry) item;
                    if (it.row == row && it.col == col) {
                        anchor = it;
                        break;
                    }
                }
                // a cell of an earlier row that spans down into this position
                CellEntry covering = null;
                for (Object item : (Iterable) cells.g) {
                    CellEntry it2 = (CellEntry) item;
                    if (row > it2.row && row < it2.row + it2.height && col == it2.col) {
                        covering = it2;
                        break;
                    }
                }
                CellEntry cell;
                if (anchor == null) {
                    if (covering == null) {
                        throw new InvalidInputException("Unsupported sparse Hangul table");
                    }
                    cell = covering;
                } else {
                    cell = anchor;
                }
                int rowSpan = cell.height;
                int startRow = cell.row;
                colSpan = cell.width;
                for (int currentRow = startRow; currentRow < startRow + rowSpan; currentRow++) {
                    int currentCol = cell.col;
                    int endCol = currentCol + colSpan;
                    while (currentCol < endCol) {
                        if (row == startRow && !occupied.add(new kotlin.Pair(currentRow, currentCol))) {
                            throw new IllegalArgumentException("Overlapping Hangul cells");
                        }
                        currentCol++;
                    }
                }
                output.append("<w:tc><w:tcPr><w:gridSpan w:val=\"").append(colSpan).append("\"/>");
                if (rowSpan > 1) output.append(anchor != null ? "<w:vMerge w:val=\"restart\"/>" : "<w:vMerge/>");
                output.append("</w:tcPr>");
                CharSequence xmlData = "<w:p/>";
                if (anchor != null && cell.xml.length() != 0) {
                    xmlData = cell.xml;
                }
                output.append(xmlData);
                output.append("</w:tc>");
                if (output.length() > 16777216) throw new IllegalArgumentException("Failed requirement.");
            }
            output.append("</w:tr>");
        }
        output.append("</w:tbl>");
        if (output.length() > 16777216) throw new IllegalArgumentException("Failed requirement.");
        depth.g = -1;
        cells.g = new ArrayList<>();
        currentCell.g = null;
    }

    public static final void flushTextRun(StringBuilder text, Holder docInfo, le.u_2 pendingShape, le.u_2 pendingScript, StringBuilder output) {
        if (text.length() <= 0) return;
        String data = text.toString();
        int i = 0;
        while (i < data.length()) {
            char ch = data.charAt(i);
            if (Character.isHighSurrogate(ch)) {
                if (i + 1 >= data.length() || !Character.isLowSurrogate(data.charAt(i + 1))) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                i += 2;
            } else if (Character.isLowSurrogate(ch) || ch == '\ufffe' || ch == '\uffff') {
                throw new IllegalArgumentException("Failed requirement.");
            } else {
                i++;
            }
        }
        int shapeId = pendingShape.g < 0 ? 0 : pendingShape.g;
        int scriptIndex = pendingScript.g;
        ArrayList fontNames = (ArrayList) docInfo.fontNames;
        ArrayList fontCounts = (ArrayList) docInfo.fontCounts;
        byte[] shapeData = (byte[]) vd.o_2.v0(shapeId, (ArrayList) docInfo.charShapes);
        if (shapeData == null) {
            throw new IllegalStateException("Invalid Hangul character shape");
        }
        long properties = readUInt32(46, shapeData);
        long height = readUInt32(42, shapeData);
        if (100L > height || height >= 72001L) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        int hangulFontId = readUInt16(0, shapeData);
        int latinFontId = readUInt16(2, shapeData);
        if (hangulFontId >= ((Number) fontCounts.get(0)).intValue() ||
                latinFontId >= ((Number) fontCounts.get(1)).intValue()) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        String hangulFontName = BinaryHelper.escapeXml((String) fontNames.get(hangulFontId));
        if (((Number) fontCounts.get(scriptIndex)).intValue() == 0) {
            scriptIndex = 0;
        }
        int fontIdForScript = readUInt16(scriptIndex * 2, shapeData);
        if (fontIdForScript >= ((Number) fontCounts.get(scriptIndex)).intValue()) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // font names are stored one language after another
        int offset = vd.o_2.f1(vd.o_2.h1(fontCounts, scriptIndex)) + fontIdForScript;
        String fontName = BinaryHelper.escapeXml((String) fontNames.get(offset));
        int colorInt = (int) readUInt32(52, shapeData);
        long size = height / 50;
        // stored as 0x00BBGGRR
        String color = te.n_2.Z0('0', 6, Integer.toString(colorInt >> 16 & 0xff | ((colorInt & 0xff) << 16 | 0xff00 & colorInt), 16));
        String italic = (1L & properties) != 0L ? "<w:i/>" : "";
        String bold = (2L & properties) != 0L ? "<w:b/>" : "";
        String underline = (properties >> 2 & 3L) != 0L ? "<w:u w:val=\"single\"/>" : "";
        StringBuilder attributes = new StringBuilder("<w:rFonts w:ascii=\"");
        attributes.append(fontName);
        attributes.append("\" w:hAnsi=\"");
        attributes.append(fontName);
        attributes.append("\" w:eastAsia=\"");
        attributes.append(hangulFontName);
        attributes.append("\"/><w:sz w:val=\"");
        attributes.append(size);
        attributes.append("\"/><w:color w:val=\"");
        attributes.append(color);
        attributes.append("\"/>");
        attributes.append(italic);
        attributes.append(bold);
        attributes.append(underline);
        StringBuilder runRaw = new StringBuilder();
        runRaw.append("<w:r><w:rPr>");
        runRaw.append(attributes);
        runRaw.append("</w:rPr><w:t xml:space=\"preserve\">");
        String runContent = BinaryHelper.escapeXml(data);
        runRaw.append(runContent);
        runRaw.append("</w:t></w:r>");
        String run = runRaw.toString();
        if (run.length() > 16777216 - output.length()) throw new IllegalArgumentException("Failed requirement.");
        output.append(run);
        text.setLength(0);
    }

    public static final long readLength(Record record, int offset) {
        long value = readUInt32(offset, record.data) / 5;
        if (0L > value ||
                value >= 144001L) throw new IllegalArgumentException("Failed requirement.");
        return value;
    }

    public static void writeInt32(byte[] target, int offset, int value) {
        for (int i = 0; i < 4; i++) {
            target[offset + i] = (byte) (value >>> i * 8);
        }
    }

    public static byte[] readBodyStream(CompoundFileReader reader) {
        StreamResult body = reader.readStream(o7.r_2.E0("MN0"), 16777216);
        StreamBytes streamBytes = body instanceof StreamBytes ? (StreamBytes) body : null;
        if (streamBytes == null) {
            throw new IllegalStateException("Missing or damaged MN0 stream");
        }
        return streamBytes.bytes;
    }

    public static byte[] findRecordStart(byte[] data, int offset, kotlin.jvm.functions.Function0 checkActive) {
        int clxOffset = readInt32OrNeg1(offset + 418, data);
        int clxSize = readInt32OrNeg1(offset + 422, data);
        int textLength = readInt32OrNeg1(offset + 76, data);
        if (clxOffset >= 0 &&
                17 <= clxSize &&
                clxSize < 2097153 &&
                textLength > 0) {
            for (int start = 0; start < data.length; start += 512) {
                if ((start & 0x3fff) == 0) checkActive.invoke();
                if (start != offset && isValidRecordAt((long) start + clxOffset, data, clxSize, textLength)) {
                    return vd.l_2.c1(data, start, data.length);
                }
            }
            int upperBound = data.length - clxSize;
            for (int position = clxOffset; position < upperBound; position++) {
                if ((position & 0xffff) == 0) checkActive.invoke();
                if (data[position] == 2 && readInt32OrNeg1(position + 1, data) == clxSize - 5) {
                    int start = position - clxOffset;
                    if (start != offset && isValidRecordAt(position, data, clxSize, textLength)) {
                        return vd.l_2.c1(data, start, data.length);
                    }
                }
            }
        }
        return null;
    }

    public static boolean isValidRecordAt(long offset, byte[] data, int size, int minLastPosition) {
        if (size + offset > data.length) return false;
        int cursor = (int) offset;
        int segmentEnd = size + cursor;
        int headerCount = 0;
        // skip the leading property blocks tagged 1
        while (cursor < segmentEnd && data[cursor] == 1) {
            int skipSize = readUInt16OrNeg1(cursor + 1, data);
            if (skipSize < 0 || ++headerCount > 4096) return false;
            cursor += skipSize + 3;
        }
        int tableStart = cursor + 5;
        if (tableStart > segmentEnd || data[cursor] != 2) return false;
        int recordSize = readInt32OrNeg1(cursor + 1, data);
        if (recordSize < 16 || (recordSize - 4) % 12 != 0 || recordSize + tableStart != segmentEnd) {
            return false;
        }
        int pieceCount = (recordSize - 4) / 12;
        int previous = -1;
        for (int i = 0; i <= pieceCount; i++) {
            int value = readInt32OrNeg1(i * 4 + tableStart, data);
            if (value <= previous || (i == 0 && value != 0)) return false;
            previous = value;
        }
        return previous >= minLastPosition;
    }

    public static kotlin.Pair rewriteDocumentHeader(byte[] document) {
        int shortCount = readUInt16OrNeg1(32, document);
        if (14 <= shortCount && shortCount < 129) {
            int shortBytes = shortCount * 2;
            int longCount = readUInt16OrNeg1(shortBytes + 34, document);
            if (22 > longCount || longCount >= 129) return null;
            int longsStart = shortBytes + 36;
            int fcLcbCountOffset = longCount * 4 + longsStart;
            int streamHeadersOffset = fcLcbCountOffset + 266;
            if (fcLcbCountOffset + 274 > document.length) return null;
            int textStart = readInt32OrNeg1(24, document);
            int textEnd = readInt32OrNeg1(28, document);
            int textLength = readInt32OrNeg1(shortBytes + 48, document);
            if (textStart < 0 || textStart >= document.length || textLength <= 0 || textEnd <= textStart) {
                return null;
            }
            boolean utf16 = textEnd - textStart >= textLength * 2;
            int limit = Math.min(textLength, Math.min((document.length - textStart) / (utf16 ? 2 : 1), 2000000));
            if (limit <= 0) return null;
            int printable = 0;
            for (int i = 0; i < limit; i++) {
                int value;
                if (utf16) {
                    value = readUInt16OrNeg1(i * 2 + textStart, document);
                } else {
                    value = document[textStart + i] & 0xff;
                }
                if (value == 13 ||
                        value == 9 ||
                        value == 7 ||
                        value == 11 ||
                        value == 12 ||
                        (value >= 32 && value != 127 && (55296 > value || value >= 57344) && value != 65534 && value != 65535)) {
                    printable++;
                }
            }
            if (printable < limit * 0.9) return null;
            byte[] repaired = Arrays.copyOf(document, document.length);
            for (int i = 3; i < 11; i++) {
                writeInt32(repaired, i * 4 + longsStart, i == 3 ? limit : 0);
            }
            writeInt32(repaired, streamHeadersOffset, 0);
            writeInt32(repaired, fcLcbCountOffset + 270, 21);
            // 8-bit text is flagged and stored as a doubled offset
            int textPosition = !utf16 ? textStart * 2 | 0x40000000 : textStart;
            byte[] rootShim = new byte[21];
            rootShim[0] = 2;
            writeInt32(rootShim, 1, 16);
            writeInt32(rootShim, 9, limit);
            writeInt32(rootShim, 15, textPosition);
            return new kotlin.Pair(repaired, rootShim);
        }
        return null;
    }

    public static final double scaleByPowerOfTwo(double value, int exponent) {
        int remaining = exponent;
        while (remaining > 0) {
            int chunk = Math.min(remaining, 512);
            value *= Math.pow(2.0, chunk);
            remaining -= chunk;
        }
        while (remaining < 0) {
            int chunk = Math.min(-remaining, 512);
            value *= Math.pow(2.0, -chunk);
            remaining += chunk;
        }
        return value;
    }

    public static byte[] readAlignedFile(File file) {
        long length = fileLength(file);
        if (1024L <= length && length < 33554433L) {
            if (length % 512 != 0L) return ge.k_2.n0(file);
            byte[] whole = ge.k_2.n0(file);
            if (hasOleSignature(whole)) return whole;
        }
        return null;
    }

    public static boolean hasOleSignatureFile(File file) {
        try {
            InputStream input = new RandomAccessFileStream(0L, file);
            boolean matches;
            try {
                byte[] expected = oleSignature;
                byte[] buffer = new byte[8];
                matches = input.read(buffer) == 8 && Arrays.equals(buffer, expected);
            } catch (Throwable throwable) {
                try {
                    throw throwable;
                } finally {
                    ne.b_2.s(input, throwable);
                }
            }
            ne.b_2.s(input, null);
            return matches;
        } catch (CancellationException exception) {
            throw exception;
        } catch (Exception suppressed) {
            return false;
        }
    }

    public static boolean hasOleSignature(byte[] data) {
        if (data.length >= 512 && readUInt16OrNeg1(0, data) == 53200 && readUInt16OrNeg1(2, data) == 57361) {
            long value = readInt32OrNeg1(48, data) & 0xffffffffL;
            if (value < 4294967290L && value >= data.length / 512 - 1) {
                return true;
            }
        }
        return false;
    }

    // Polynomial approximation of the error function
    public static double erf(double x) {
        double abs = Math.abs(x);
        double one = 1;
        double t = one / (0.3275911 * abs + one);
        double result = one - Math.exp(-abs * abs)
                * (((((1.061405429 * t - 1.453152027) * t + 1.421413741) * t - 0.284496736) * t + 0.254829592) * t);
        if (x < 0.0) {
            return -result;
        }
        return result;
    }

    public static String formatDateTime(DateTimeValue now, int style) {
        long days = now.epochDay;
        OfficeCivilDate civil = CivilDates.civilFromEpochDay(days);
        int day = civil.day;
        int year = civil.year;
        List months = o7.s_2.x(new String[]{
                "January", "February", "March", "April", "May", "June",
                "July", "August", "September", "October", "November", "December"
        });
        List weekdays = o7.s_2.x(new String[]{
                "Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday", "Sunday"
        });
        int month = civil.month;
        String monthName = (String) months.get(month - 1);
        int second = now.secondOfDay;
        int hour = second / 3600;
        int minute = second / 60 % 60;
        int sec = second % 60;
        int hour12 = hour % 12;
        if (hour12 == 0) hour12 = 12;
        String amPm = hour < 12 ? "AM" : "PM";
        String hourMin = hour12 + ":" + padTwoDigits(minute);

        switch (style) {
            case 1:
                return weekdays.get(LocalDate.ofEpochDay(days).getDayOfWeek().getValue() - 1) + ", " + monthName + " " + day + ", " + year;
            case 2:
                return day + " " + monthName + " " + year;
            case 3:
                return monthName + " " + day + ", " + year;
            case 4:
                return day + "-" + te.n_2.H1(3, monthName) + "-" + padTwoDigits(year % 100);
            case 5:
                return monthName + " " + padTwoDigits(year % 100);
            case 6:
                return te.n_2.H1(3, monthName) + "-" + padTwoDigits(year % 100);
            case 7:
                return month + "/" + day + "/" + year + " " + hourMin + " " + amPm;
            case 8:
                String sss = padTwoDigits(sec);
                return month + "/" + day + "/" + year + " " + hourMin + ":" + sss + " " + amPm;
            case 9:
                return hour + ":" + padTwoDigits(minute);
            case 10:
                return hour + ":" + padTwoDigits(minute) + ":" + padTwoDigits(sec);
            case 11:
                return hourMin + " " + amPm;
            case 12:
                return hourMin + ":" + padTwoDigits(sec) + " " + amPm;
            default:
                return month + "/" + day + "/" + year;
        }
    }

    public static final String padTwoDigits(int value) {
        return te.n_2.Z0('0', 2, String.valueOf(value));
    }

    public static final long fileLength(File file) {
        try {
            return FileUtilsKt.length(file);
        } catch (Exception e) {
            if (e instanceof IOException) {
                return 0L;
            }
            throw e;
        }
    }

    public static final byte[] encodeToBytes(String text, String charset) {
        ChunkedOutputStream output = new ChunkedOutputStream((byte) 0, 1);
        int end;
        for (int index = 0; index < text.length(); index = end) {
            int width = Character.isHighSurrogate(text.charAt(index)) && index + 1 < text.length() && Character.isLowSurrogate(text.charAt(index + 1)) ? 2 : 1;
            end = width + index;
            String part = text.substring(index, end);
            byte[] bytes = TextEncoder.encode(part, charset);
            output.write(bytes != null && bytes.length == 1 ? (int) bytes[0] : 63);
        }
        return output.toBytes();
    }

    public static final String findErrorLocation(Throwable throwable, kotlin.jvm.functions.Function2 isIgnored) {
        StackTraceElement[] stackTrace = throwable.getStackTrace();
        StackTraceElement element = null;
        for (StackTraceElement candidate : stackTrace) {
            String className = candidate.getClassName();
            String methodName = candidate.getMethodName();
            if (!(Boolean) isIgnored.invoke(className, methodName)) {
                element = candidate;
                break;
            }
        }
        if (element != null) {
            String methodName = element.getMethodName();
            return methodName + ":" + element.getLineNumber();
        }
        return null;
    }

    public static int readUInt8(int offset, byte[] data) {
        if (offset < 0 || offset >= data.length) throw new IllegalArgumentException("Truncated document");
        return data[offset] & 0xff;
    }

    public static int readUInt16(int offset, byte[] data) {
        int low = readUInt8(offset, data);
        return readUInt8(offset + 1, data) << 8 | low;
    }

    public static long readUInt32(int offset, byte[] data) {
        long low = readUInt16(offset, data);
        return (long) readUInt16(offset + 2, data) << 16 | low;
    }

    public static int readUInt16Checked(int offset, byte[] data) {
        if (offset < 0 || (long) offset + 2 > data.length) throw new IllegalArgumentException("Failed requirement.");
        return data[offset] & 0xff | (data[offset + 1] & 0xff) << 8;
    }

    public static int readUInt16OrNeg1(int offset, byte[] data) {
        if (offset < 0 || offset + 2 > data.length) return -1;
        return data[offset] & 0xff | (data[offset + 1] & 0xff) << 8;
    }

    public static int readInt32Checked(int offset, byte[] data) {
        int low = readUInt16Checked(offset, data);
        return readUInt16Checked(offset + 2, data) << 16 | low;
    }

    public static int readInt32OrNeg1(int offset, byte[] data) {
        if (offset < 0 || offset + 4 > data.length) return -1;
        int low = readUInt16OrNeg1(offset, data);
        return readUInt16OrNeg1(offset + 2, data) << 16 | low;
    }

    public static final String toHexByte(int value) {
        return "" + "0123456789ABCDEF".charAt((value >>> 4) & 0xf) + "0123456789ABCDEF".charAt(value & 0xf);
    }

    public static String decodeJohab(int code) {
        if (32 > code || code >= 65536) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (code < 128) {
            return String.valueOf((char) code);
        }
        int initial = code >> 10 & 0x1f;
        int medial = code >> 5 & 0x1f;
        int medialIndex = vd.l_2.z1(medial, medialCodes);
        int finalIndex = vd.l_2.z1(code & 0x1f, finalCodes);
        if ((0x8000 & code) != 0) {
            if (2 <= initial && initial < 21 && medialIndex >= 0 && finalIndex >= 0) {
                return String.valueOf((char) (((initial - 2) * 21 + medialIndex) * 28 + 44032 + finalIndex));
            }
            // lone vowel
            if (initial == 1 && medialIndex >= 0 && finalIndex == 0) {
                return String.valueOf((char) (medialIndex + 12623));
            }
            // lone initial consonant
            if (2 <= initial && initial < 21 && medial == 2 && finalIndex == 0) {
                return String.valueOf((char) compatJamoCodes[initial - 2]);
            }
        }
        return CharsetDecoding.decode(new byte[]{(byte) (code >> 8), (byte) code}, "x-Johab", ErrorAction.Report, 0, 2);
    }

    public static final List pptxTemplateParts() {
        kotlin.Pair[] parts = new kotlin.Pair[8];
        parts[0] = new kotlin.Pair("ppt/slideLayouts/slideLayout1.xml", PptxTemplates.SLIDE_LAYOUT);
        parts[1] = new kotlin.Pair("ppt/slideLayouts/_rels/slideLayout1.xml.rels", PptxTemplates.SLIDE_LAYOUT_RELS);
        parts[2] = new kotlin.Pair("ppt/slideMasters/slideMaster1.xml", PptxTemplates.SLIDE_MASTER);
        parts[3] = new kotlin.Pair("ppt/slideMasters/_rels/slideMaster1.xml.rels", PptxTemplates.SLIDE_MASTER_RELS);
        parts[4] = new kotlin.Pair("ppt/notesMasters/notesMaster1.xml", PptxTemplates.NOTES_MASTER);
        parts[5] = new kotlin.Pair("ppt/notesMasters/_rels/notesMaster1.xml.rels", PptxTemplates.NOTES_MASTER_RELS);
        String theme = PptxTemplates.THEME;
        parts[6] = new kotlin.Pair("ppt/theme/theme1.xml", theme);
        parts[7] = new kotlin.Pair("ppt/theme/theme2.xml", theme);
        return o7.s_2.x(parts);
    }

    public static kotlin.Pair findMetafile(byte[] data) {
        if (data.length < 40 || PptParser.readInt(0, data) != -1) return null;
        String extension;
        switch (PptParser.readInt(4, data)) {
            case 3:
                extension = "wmf";
                break;
            case 14:
                extension = "emf";
                break;
            default:
                return null;
        }
        int placeholderSize = PptParser.readInt(8, data);
        if (4 <= placeholderSize && placeholderSize < 65537 && placeholderSize + 8L + 28 <= data.length) {
            if (PptParser.readInt(placeholderSize + 8, data) != 1 ||
                    PptParser.readInt(placeholderSize + 24, data) <= 0 ||
                    PptParser.readInt(placeholderSize + 28, data) <= 0) {
                return null;
            }
            int imageSize = PptParser.readInt(placeholderSize + 32, data);
            int offset = placeholderSize + 36;
            if (1 <= imageSize && imageSize <= 12582912 && (long) offset + imageSize <= data.length) {
                return new kotlin.Pair(vd.l_2.c1(data, offset, imageSize + offset), extension);
            }
        }
        return null;
    }

    public static final Object getOrPut(HashMap map, Integer key, Object defaultValue) {
        Object existing = map.get(key);
        if (existing == null) {
            map.put(key, defaultValue);
        }
        return existing;
    }

    public static String extractHwp3Text(File file, kotlin.jvm.functions.Function0 active, boolean recover) {
        RandomAccessFileStream input = new RandomAccessFileStream(0L, file);
        byte[] data;
        try {
            data = BinaryHelper.readFully(input);
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                ne.b_2.s(input, e);
            }
        }
        ne.b_2.s(input, null);
        if (data.length < 1166 || readUInt16(126, data) != 0) {
            throw new IllegalArgumentException("Protected or truncated Hangul 3 document");
        }
        int bodyStart = readUInt16(156, data) + 1166;
        if (bodyStart > data.length) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        byte[] body = vd.l_2.c1(data, bodyStart, data.length);
        int compressed = BinaryHelper.readByte(154, data);
        if (compressed != 0) {
            if (recover) {
                // keep whatever inflates before the stream turns bad
                InflaterWrapper session = Inflaters.create();
                try {
                    session.setInput(body, 0, body.length);
                    ChunkedOutputStream inflated = new ChunkedOutputStream((byte) 0, 1);
                    byte[] buffer = new byte[8192];
                    while (!session.inflater.finished() && inflated.size < 16777216) {
                        active.invoke();
                        int count;
                        try {
                            count = session.inflate(buffer, 0, 8192);
                        } catch (Exception e) {
                            if (e instanceof ZipException) {
                                break;
                            }
                            throw e;
                        }
                        if (count <= 0) {
                            break;
                        }
                        inflated.write(buffer, 0, Math.min(count, 16777216 - inflated.size));
                    }
                    if (inflated.size <= 0) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    body = inflated.toBytes();
                } finally {
                    session.close();
                }
            } else {
                body = BinaryHelper.inflate(body, true);
            }
        }
        ByteStream stream = new ByteStream(body, 21, '\0');
        ParseState state = new ParseState();
        StringBuilder output = new StringBuilder();
        // font name tables of the seven languages, 40 bytes per name
        for (int i = 0; i < 7; i++) {
            int count = stream.readUInt16();
            if (count > 4096) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            stream.skip(count * 40);
        }
        int styleCount = stream.readUInt16();
        if (styleCount > 4096) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        stream.skip(styleCount * 238);
        try {
            readHwp3Paragraphs(active, state, stream, output, 0);
        } catch (CancellationException e) {
            throw e;
        } catch (IllegalArgumentException e) {
            if (!recover) {
                throw e;
            }
        } catch (IllegalStateException e) {
            if (!recover) {
                throw e;
            }
        }
        if (te.n_2.P0(output)) {
            throw new IllegalArgumentException("No readable document text was found");
        }
        return output.toString();
    }

    public static final void readHwp3Paragraphs(kotlin.jvm.functions.Function0 checkActive, ParseState state, ByteStream stream, StringBuilder output, int depth) {
        if (depth > 16) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        while (true) {
            checkActive.invoke();
            if (++state.paragraphCount > 20000) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            int followsPrevious = stream.readUInt8();
            int length = stream.readUInt16();
            int lineCount = stream.readUInt16();
            int hasCharShapes = stream.readUInt8();
            stream.skip(37);
            if (length > 30000 || lineCount > 4096) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            // an empty paragraph ends the list
            if (length == 0) {
                break;
            }
            if (followsPrevious == 0) {
                stream.skip(187);
            }
            stream.skip(lineCount * 14);
            if (hasCharShapes != 0) {
                for (int i = 0; i < length; i++) {
                    if (stream.readUInt8() != 1) {
                        stream.skip(31);
                    }
                }
            }
            int position = 0;
            while (position < length) {
                int code = stream.readUInt16();
                int next = position + 1;
                if (code == 13) {
                    output.append('\n');
                    position = next;
                } else if (code == 9) {
                    stream.skip(6);
                    position += 4;
                    output.append('\t');
                } else if (code == 5) {
                    int size = stream.readInt32();
                    stream.skip(2);
                    stream.skip(size);
                    position += 4;
                } else if (code == 6) {
                    stream.skip(40);
                    position += 4;
                } else if (code == 10) {
                    stream.skip(86);
                    int cellCount = stream.readUInt16();
                    stream.skip(2);
                    if (cellCount > 4096) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    stream.skip(cellCount * 27);
                    cellCount++;
                    for (int i = 0; i < cellCount; i++) {
                        readHwp3Paragraphs(checkActive, state, stream, output, depth + 1);
                    }
                    position += 4;
                } else if (code == 11) {
                    stream.skip(6);
                    int size = stream.readInt32();
                    stream.skip(344);
                    stream.skip(size);
                    readHwp3Paragraphs(checkActive, state, stream, output, depth + 1);
                    position += 4;
                } else if (code == 16 || code == 17) {
                    stream.skip(code == 16 ? 16 : 20);
                    readHwp3Paragraphs(checkActive, state, stream, output, depth + 1);
                    position += 4;
                } else if (18 <= code && code < 22) {
                    stream.skip(6);
                    position += 4;
                } else if (code == 23) {
                    stream.skip(8);
                    position += 5;
                } else if (code == 24 || code == 25) {
                    stream.skip(4);
                    position += 3;
                } else if (code == 28) {
                    stream.skip(62);
                    position += 32;
                } else if (code == 30 || code == 31) {
                    stream.skip(2);
                    position += 2;
                    output.append(' ');
                } else if (code >= 0 && code < 32) {
                    throw new IllegalStateException("Unsupported Hangul 3 control");
                } else {
                    String text = decodeJohab(code);
                    int textLength = text.length();
                    int textChars = state.textChars;
                    if (textLength > 1000000 - textChars) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    state.textChars = textChars + textLength;
                    output.append(text);
                    position = next;
                }
                if (position > length || output.length() > 1000000) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
            }
        }
    }

    public static Body extractHwp5Text(File file, kotlin.jvm.functions.Function0 active) {
        CompoundOpenResult openResult = CompoundFiles.openDocumentFile(file, 16777216L, active, false, false, 244);
        ParseSuccess success = openResult instanceof ParseSuccess ? (ParseSuccess) openResult : null;
        if (success == null) throw new IllegalStateException("Invalid Hangul compound file");
        CompoundFileReader reader = success.reader;
        Body result;
        try {
            if (!reader.looksLikeDocument()) throw new IllegalArgumentException("Failed requirement.");
            byte[] fileHeader = BinaryHelper.readAll(reader, "FileHeader", 256);
            if (fileHeader.length != 256 ||
                    !r7.k_2.g(fileHeader, 0, 17).equals("HWP Document File") ||
                    BinaryHelper.readByte(35, fileHeader) != 5) {
                throw new IllegalArgumentException("Unsupported Hangul version");
            }
            long flags = readUInt32(36, fileHeader);
            if ((0x516L & flags) != 0L) {
                throw new IllegalArgumentException("Protected or distribution Hangul documents cannot be opened");
            }
            for (Object key : reader.buildPathIndex().keySet()) {
                if (te.u_2.h0((String) vd.o_2.s0((List) key), "ViewText", true)) {
                    throw new IllegalArgumentException("Protected or distribution Hangul documents cannot be opened");
                }
            }
            ParseState state = new ParseState();
            try {
                byte[] header = BinaryHelper.readAll(reader, "DocInfo", 16777216);
                long compressed = flags & 1L;
                ArrayList docInfoRecords = parseRecords(compressed != 0L ? BinaryHelper.inflate(header, false) : header, state, active);
                Holder ctx = new Holder(docInfoRecords);
                ArrayList sectionPaths = new ArrayList<>();
                for (Object key : reader.buildPathIndex().keySet()) {
                    List path = (List) key;
                    if (path.size() == 2 && Objects.equals(path.get(0), "BodyText")) {
                        Pattern pattern = Pattern.compile("Section[0-9]{1,4}");
                        if (pattern.matcher((CharSequence) path.get(1)).matches()) {
                            sectionPaths.add(key);
                        }
                    }
                }
                List sortedPaths = vd.o_2.c1(sectionPaths, new FieldComparator(0));
                int size = sortedPaths.size();
                if (1 > size || size >= 129) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                ArrayList names = new ArrayList<>(size);
                for (Object path : sortedPaths) {
                    names.add((String) ((List) path).get(1));
                }
                if (vd.o_2.n0(names).size() != sortedPaths.size()) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                StringBuilder output = new StringBuilder();
                String section = "";
                int index = 0;
                for (Object item : sortedPaths) {
                    List path = (List) item;
                    if (!Objects.equals(path.get(1), "Section" + index)) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    StreamResult opened = reader.readEntry(16777216L, path);
                    StreamBytes streamBytes = opened instanceof StreamBytes ? (StreamBytes) opened : null;
                    if (streamBytes == null) {
                        throw new IllegalStateException("Damaged Hangul section");
                    }
                    byte[] data = streamBytes.bytes;
                    if (compressed != 0L) {
                        data = BinaryHelper.inflate(data, false);
                    }
                    Body body = convertSection(parseRecords(data, state, active), ctx, state, active);
                    output.append(body.xml);
                    if (output.length() > 16777216) throw new IllegalArgumentException("Failed requirement.");
                    if (section.length() == 0) section = body.section;
                    index++;
                }
                String text = output.toString();
                result = new Body(state.paragraphCount, state.tableCount, text, section);
            } catch (CancellationException e) {
                throw e;
            } catch (Exception e) {
                if (!(e instanceof InvalidInputException)) {
                    throw e;
                }
                // fall back to the preview text stream
                byte[] previewBytes = BinaryHelper.readAll(reader, "PrvText", 2000000);
                if (previewBytes.length % 2 != 0) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                String preview = te.n_2.O1(CharsetDecoding.decode(previewBytes, "UTF-16LE", ErrorAction.Report, 0, previewBytes.length), '\0');
                if (te.n_2.P0(preview)) {
                    String message = e.getMessage();
                    throw new IllegalArgumentException(message != null ? message : "Hangul body and preview are unavailable");
                }
                result = BinaryHelper.plainTextBody(preview);
            }
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                ne.b_2.s(reader, e);
            }
        }
        ne.b_2.s(reader, null);
        return result;
    }

    public static Body extractHwpxText(File file, kotlin.jvm.functions.Function0 active) {
        OpcPackageReader zip = FileOpener.openWithLimits(4000, file, 16777216L, new DispatchingTask(21, active));
        Body result;
        try {
            if (zip.hasEntry("[Content_Types].xml") || zip.hasEntry("_rels/.rels")) {
                throw new IllegalArgumentException("Conflicting HWPX package authority");
            }
            HwpxHeaderHandler header = new HwpxHeaderHandler();
            if (!zip.parse("Contents/header.xml", header, false)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            StringBuilder output = new StringBuilder();
            String section = "";
            ArrayList sections = zip.listEntries("Contents/section", ".xml");
            int size = sections.size();
            if (1 > size || size >= 129) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            int index = 0;
            int paragraphs = 0;
            int tables = 0;
            int textChars = 0;
            for (; index < sections.size(); index++) {
                if (!zip.hasEntry("Contents/section" + index + ".xml")) {
                    throw new IllegalArgumentException("Missing HWPX section");
                }
                HwpxSectionHandler handler = new HwpxSectionHandler(header, active);
                zip.parse("Contents/section" + index + ".xml", handler, false);
                output.append(handler.xml);
                paragraphs += handler.paragraphCount;
                tables += handler.tableCount;
                textChars += handler.textChars;
                if (textChars > 1000000) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                if (output.length() > 16777216 || paragraphs > 20000 || tables > 256) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                if (section.length() == 0) {
                    section = handler.section;
                }
            }
            if (index <= 0) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            String text = output.toString();
            result = new Body(paragraphs, tables, text, section);
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                ne.b_2.s(zip, e);
            }
        }
        ne.b_2.s(zip, null);
        return result;
    }

    public static ArrayList readShapeList(PptRecord record) {
        ArrayList result = new ArrayList<>();
        byte[] data = record.bytes;
        le.u_2 position = new le.u_2(0);
        position.g = record.start;
        while (hasBytesRemaining(position, record, 4) && result.size() < 20000) {
            int flags = PptParser.readInt(position.g, data);
            position.g += 4;
            if ((flags & 0x800000) != 0) {
                if (!hasBytesRemaining(position, record, 2)) break;
                position.g += 2;
            }
            Boolean singleChar = null;
            if ((flags & 0x2000000) != 0) {
                if (!hasBytesRemaining(position, record, 2)) break;
                singleChar = PptParser.readUInt16(position.g, data) != 0;
                position.g += 2;
            }
            Integer start = null;
            Integer end = null;
            if ((flags & 0x1000000) != 0) {
                if (!hasBytesRemaining(position, record, 4)) break;
                start = PptParser.readUInt16(position.g, data);
                int capturedEnd = PptParser.readUInt16(position.g + 2, data);
                if (1 <= capturedEnd && capturedEnd < 32768) end = capturedEnd;
                position.g += 4;
            }
            LegacyPptNumbering numbering = Objects.equals(singleChar, Boolean.TRUE) ? new LegacyPptNumbering(start, end) : null;
            result.add(numbering);
            if (!hasBytesRemaining(position, record, 4)) break;
            int hidden = PptParser.readInt(position.g, data);
            position.g += 4;
            if ((hidden & 0x100000) != 0) {
                if (!hasBytesRemaining(position, record, 4)) break;
                position.g += 4;
            }
            if (!hasBytesRemaining(position, record, 4)) break;
            int specifiedPoints = PptParser.readInt(position.g, data);
            position.g += 4;
            int propertySize = 0;
            if ((specifiedPoints & 1) != 0) propertySize = 2;
            if ((specifiedPoints & 2) != 0) propertySize += 2;
            if ((specifiedPoints & 4) != 0) propertySize += 2;
            if ((specifiedPoints & 0x40) != 0) propertySize += 2;
            if ((specifiedPoints & 0x20) != 0) propertySize += 4;
            if (!hasBytesRemaining(position, record, propertySize)) break;
            position.g += propertySize;
            if ((specifiedPoints & 0x200) != 0) {
                if (!hasBytesRemaining(position, record, 4)) break;
                long tabCount = PptParser.readInt(position.g, data) & 0xffffffffL;
                position.g += 4;
                if (tabCount > 4096L) break;
                int tabBytes = (int) (tabCount * 4);
                if (!hasBytesRemaining(position, record, tabBytes)) break;
                position.g += tabBytes;
            }
        }
        return result;
    }

    public static final boolean hasBytesRemaining(le.u_2 position, PptRecord record, int size) {
        return (long) position.g + size <= record.end;
    }

    public static String extractWordText(File file, kotlin.jvm.functions.Function0 checkActive) {
        CompoundOpenResult openResult = CompoundFiles.openFileChecked(CompoundFileReader.helper, file, Long.MAX_VALUE, 50331648L, false, checkActive, 840);
        ParseSuccess success = openResult instanceof ParseSuccess ? (ParseSuccess) openResult : null;
        if (success == null) return "";
        CompoundFileReader reader = success.reader;
        String result = "";
        try {
            if (reader.looksLikeDocument()) {
                // exactly one WordDocument stream is required
                StreamInfo wordDocument = null;
                boolean seenOne = false;
                for (Object element : reader.listStreamNames()) {
                    StreamInfo it = (StreamInfo) element;
                    if (!it.name.equalsIgnoreCase("WordDocument")) continue;
                    if (seenOne) {
                        wordDocument = null;
                        break;
                    }
                    wordDocument = it;
                    seenOne = true;
                }
                if (wordDocument != null) {
                    long wordSize = wordDocument.size;
                    String wordPath = wordDocument.name;
                    le.v_2 read = new le.v_2(0);
                    StringBuilder output = new StringBuilder();
                    try {
                        byte[] fib = readStreamRange(checkActive, read, reader, wordPath, 0L, (int) Math.min(wordSize, 4096L));
                        if (!vd.l_2.a2(new Integer[]{42476, 42460}).contains(readUInt16Checked(0, fib))) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        int flags = readUInt16Checked(10, fib);
                        if ((flags & 0x8100) != 0) throw new IllegalArgumentException("Failed requirement.");
                        int nFib = readUInt16Checked(2, fib);
                        boolean fib97Plus = 101 <= nFib && nFib < 106;
                        if (!fib97Plus && nFib < 193) throw new IllegalArgumentException("Failed requirement.");
                        int textLength;
                        int fcLcbStart;
                        if (fib97Plus) {
                            textLength = readInt32Checked(52, fib);
                            fcLcbStart = 88;
                        } else {
                            int shortCount = readUInt16Checked(32, fib);
                            if (14 > shortCount || shortCount >= 129) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            int shortBytes = shortCount * 2;
                            int longCount = readUInt16Checked(shortBytes + 34, fib);
                            if (22 > longCount || longCount >= 129) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            int longsStart = shortBytes + 36;
                            textLength = readInt32Checked(shortBytes + 48, fib);
                            int fcLcbCountOffset = longCount * 4 + longsStart;
                            int fcLcbCount = readUInt16Checked(fcLcbCountOffset, fib);
                            if (34 > fcLcbCount || fcLcbCount >= 257) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            fcLcbStart = fcLcbCountOffset + 2;
                        }
                        if (textLength <= 0) throw new IllegalArgumentException("Failed requirement.");
                        int limit = Math.min(textLength, 120000);
                        String tablePath = fib97Plus ? wordPath : (flags & 0x200) == 0 ? "0Table" : "1Table";
                        int pieceOffset = readInt32Checked(fcLcbStart + 264, fib);
                        int pieceSize = readInt32Checked(fcLcbStart + 268, fib);
                        if (pieceOffset < 0 || 1 > pieceSize || pieceSize >= 2097153) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        byte[] table = readStreamRange(checkActive, read, reader, tablePath, pieceOffset, pieceSize);

                        int cursor = 0;
                        int sprms = 0;
                        while (cursor < table.length && (table[cursor] & 0xff) == 1) {
                            checkActive.invoke();
                            if (++sprms > 40000) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            int sprmSize = readUInt16Checked(cursor + 1, table);
                            if ((long) cursor + 3 + sprmSize > table.length) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            cursor += sprmSize + 3;
                        }
                        if (cursor >= table.length || (table[cursor] & 0xff) != 2) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        int plcfSize = readInt32Checked(cursor + 1, table);
                        int plcfStart = cursor + 5;
                        if (plcfSize < 16 || (plcfSize - 4) % 12 != 0 || (long) plcfStart + plcfSize > table.length) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        int pieceCount = (plcfSize - 4) / 12;
                        if (1 > pieceCount ||
                                pieceCount >= 40001 ||
                                readInt32Checked(plcfStart, table) != 0) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        ArrayList fieldStack = new ArrayList<>();
                        int cpEnd = 0;
                        for (int piece = 0; piece < pieceCount; piece++) {
                            checkActive.invoke();
                            int entry = piece * 4 + plcfStart;
                            int start = readInt32Checked(entry, table);
                            int end = readInt32Checked(entry + 4, table);
                            if (start != cpEnd || end <= start) throw new IllegalArgumentException("Failed requirement.");
                            // piece descriptors follow the pieceCount + 1 character positions
                            int pieceDescriptor = readInt32Checked(piece * 8 + (pieceCount + 1) * 4 + plcfStart + 2, table);
                            if (pieceDescriptor < 0) throw new IllegalArgumentException("Failed requirement.");
                            int bytesPerChar = !fib97Plus && (pieceDescriptor & 0x40000000) == 0 ? 2 : 1;
                            long fcValue = fib97Plus ? pieceDescriptor : (long) (0x3fffffff & pieceDescriptor) / (bytesPerChar == 1 ? 2 : 1);
                            if (bytesPerChar * ((long) end - start) + fcValue > wordSize) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            int chars = Math.min(end, limit) - start;
                            if (chars <= 0) break;
                            byte[] pieceBytes = readStreamRange(checkActive, read, reader, wordPath, fcValue, chars * bytesPerChar);
                            String charset = bytesPerChar == 2 ? "UTF-16LE" : codePageToCharset(readUInt16Checked(6, fib));
                            String decoded = CharsetDecoding.decode(pieceBytes, charset, ErrorAction.Replace, 0, pieceBytes.length);
                            if (decoded.length() != chars) throw new IllegalArgumentException("Failed requirement.");
                            for (int index = 0; index < decoded.length(); index++) {
                                char ch = decoded.charAt(index);
                                if ((index & 0xfff) == 0) checkActive.invoke();
                                switch (ch) {
                                    case '\u0013':
                                        // field begin: its instructions follow
                                        if (fieldStack.size() >= 64) throw new IllegalArgumentException("Failed requirement.");
                                        fieldStack.add(Boolean.TRUE);
                                        break;
                                    case '\u0014':
                                        // field separator: the result follows
                                        if (!fieldStack.isEmpty()) fieldStack.set(o7.s_2.u(fieldStack), Boolean.FALSE);
                                        break;
                                    case '\u0015':
                                        if (!fieldStack.isEmpty()) fieldStack.remove(o7.s_2.u(fieldStack));
                                        break;
                                    default:
                                        // skip field instructions
                                        if (fieldStack.contains(Boolean.TRUE)) break;
                                        switch (ch) {
                                            case '\u0007':
                                            case '\t':
                                                output.append('\t');
                                                break;
                                            case '\u000b':
                                            case '\f':
                                            case '\r':
                                                output.append('\n');
                                                break;
                                            default:
                                                if (!Character.isISOControl(ch) && ch != '\ufffd') output.append(ch);
                                                break;
                                        }
                                        break;
                                }
                            }
                            if (end >= limit) break;
                            cpEnd = end;
                        }
                    } catch (CancellationException e) {
                        throw e;
                    } catch (IllegalArgumentException | IOException e) {
                        // keep the text read before the damage
                    }

                    Character last = te.n_2.V0(output);
                    if (last != null && Character.isHighSurrogate(last)) {
                        output.setLength(output.length() - 1);
                    }
                    String text = output.toString();
                    result = te.n_2.L1(text).toString();
                }
            }
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                ne.b_2.s(reader, e);
            }
        }
        ne.b_2.s(reader, null);
        return result;
    }

    public static final byte[] readStreamRange(kotlin.jvm.functions.Function0 checkActive, le.v_2 read, CompoundFileReader reader, String path, long offset, int length) throws IOException {
        checkActive.invoke();
        if (offset < 0L || length < 0 || length >= 2097153) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        long total = read.g;
        long requested = length;
        if (total + requested > 4194304L) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        RangeResult source = reader.openNamedRange(o7.r_2.E0(path), Long.MAX_VALUE, offset);
        StreamSource opened = source instanceof StreamSource ? (StreamSource) source : null;
        if (opened == null) throw new IOException("Unreadable Word range");
        if (requested > opened.size) throw new IllegalArgumentException("Failed requirement.");
        InputStream input = opened.content;
        byte[] data;
        try {
            data = new byte[length];
            int readCount;
            for (int position = 0; position < length; position += readCount) {
                checkActive.invoke();
                readCount = input.read(data, position, Math.min(8192, length - position));
                if (readCount <= 0) throw new IOException("Short Word range");
                read.g += (long) readCount;
            }
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                ne.b_2.s(input, e);
            }
        }
        ne.b_2.s(input, null);
        return data;
    }

    public static String codePageToCharset(int languageId) {
        switch (languageId & 0x3ff) {
            case 1:
                return "windows-1256";
            case 2:
                return "windows-1251";
            case 4:
                return vd.l_2.a2(new Integer[]{1028, 3076, 5124}).contains(languageId) ? "Big5" : "GBK";
            case 5:
            case 14:
            case 21:
            case 24:
            case 27:
            case 28:
            case 36:
                return "windows-1250";
            case 8:
                return "windows-1253";
            case 13:
                return "windows-1255";
            case 17:
                return "windows-31j";
            case 18:
                return "x-windows-949";
            case 25:
                return "windows-1251";
            case 30:
                return "windows-874";
            case 31:
                return "windows-1254";
            case 32:
                return "windows-1256";
            case 34:
            case 35:
                return "windows-1251";
            case 37:
            case 38:
            case 39:
                return "windows-1257";
            case 41:
                return "windows-1256";
            case 42:
                return "windows-1258";
            case 47:
                return "windows-1251";
            default:
                return "windows-1252";
        }
    }

    public static kotlin.Pair extractOlePicture(kotlin.jvm.functions.Function0 checkActive, byte[] pictureData) {
        long limit = 12582912;
        CompoundOpenResult openResult = CompoundFiles.openBytes(pictureData, limit, checkActive);
        ParseSuccess success = openResult instanceof ParseSuccess ? (ParseSuccess) openResult : null;
        if (success == null) return null;
        CompoundFileReader reader = success.reader;
        kotlin.Pair result;
        try {
            ArrayList picturePayloads = new ArrayList<>();
            for (Object element : reader.listStreamNames()) {
                StreamInfo it = (StreamInfo) element;
                if (vd.l_2.a2(new String[]{"\u0002OlePres000", "\u0002OlePres001"}).contains(it.name)) {
                    picturePayloads.add(element);
                }
            }
            result = null;
            for (Object element : vd.o_2.h1(picturePayloads, 2)) {
                StreamInfo it = (StreamInfo) element;
                checkActive.invoke();
                StreamResult picture = reader.readStream(o7.r_2.E0(it.name), limit);
                StreamBytes streamBytes = picture instanceof StreamBytes ? (StreamBytes) picture : null;
                if (streamBytes != null) {
                    result = findMetafile(streamBytes.bytes);
                    if (result != null) {
                        break;
                    }
                }
            }
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                ne.b_2.s(reader, e);
            }
        }
        ne.b_2.s(reader, null);
        return result;
    }
}
