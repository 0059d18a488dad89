package hwpx;
import app.rtf.Record;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.regex.Pattern;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

import kotlin.jvm.functions.Function0;
import app.io.FileUtils;
import app.kotlin.CoreUtils;
import kotlin.Pair;
import app.kotlin.collections.ArrayUtils;
import app.kotlin.collections.ChangeStack;
import app.kotlin.collections.CollectionUtils;
import app.kotlin.collections.EmptyList;
import app.kotlin.collections.EmptyMap;
import app.kotlin.collections.ListUtils;
import app.kotlin.collections.MapFactory;
import app.kotlin.collections.MapUtils;
import app.kotlin.collections.ResultUtils;
import app.kotlin.internal.ProgressionUtil;
import app.kotlin.ranges.IntStepRange;
import app.kotlin.text.StringUtils;
import app.kotlin.text.StringUtils2;
import app.kotlin.text.TextCharsets;
import app.parsing.ParseCounters;
import app.ui.StateHolder2;
import app.util.IntBox;
import app.util.LongBox;
import app.util.ObjectBox;
import app.viewer4.ActionWrapper2;
import djvu.ByteReader;
import docx.AbstractNumbering;
import docx.Annotation;
import docx.Closeables;
import docx.DocxDocumentPart;
import docx.DocxNoteSettings;
import docx.DocxPackageModel;
import docx.HeaderFooterReference;
import docx2.LayoutScope;
import docx.NoteReference;
import docx.NoteType;
import docx.NoteType2;
import docx.NumberingLevel;
import docx.NumberingProperties;
import docx.PageMargins;
import docx.PageSize2;
import docx.model.RunProperties;
import docx2.SectionLayout;
import docx.model.SectionProperties;
import ooxml.OoxmlPackage;
import ooxml.OoxmlRelationship;
import ooxml.PackageOpener;

public abstract class HangulDocumentReader {
    public static final int[] medialCodes = {3, 4, 5, 6, 7, 10, 11, 12, 13, 14, 15, 18, 19, 20, 21, 22, 23, 26, 27, 28, 29};
    public static final int[] finalCodes = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 19, 20, 21, 22, 23, 24,
            25, 26, 27, 28, 29};
    public static final int[] compatJamoCodes = {12593, 12594, 12596, 12599, 12600, 12601, 12609, 12610, 12611, 12613, 12614, 12615,
            12616, 12617, 12618, 12619, 12620, 12621, 12622};

    public static final void appendText(Function0 active, ParseCounters counters, ByteReader reader, StringBuilder sb, int depth) {
        if (depth > 16) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        while (true) {
            active.invoke();
            if (++counters.paragraphCount > 20000) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            int flags = reader.readByte();
            int charCount = reader.readUInt16();
            int lineCount = reader.readUInt16();
            int hasCharShapes = reader.readByte();
            reader.skip(37);
            if (charCount > 30000 || lineCount > 4096) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            if (charCount == 0) {
                break;
            }
            if (flags == 0) {
                reader.skip(187);
            }
            reader.skip(lineCount * 14);
            if (hasCharShapes != 0) {
                for (int i = 0; i < charCount; i++) {
                    if (reader.readByte() != 1) {
                        reader.skip(31);
                    }
                }
            }
            int pos = 0;
            while (pos < charCount) {
                int code = reader.readUInt16();
                int next = pos + 1;
                if (code == 13) {
                    sb.append('\n');
                    pos = next;
                } else if (code == 9) {
                    reader.skip(6);
                    pos += 4;
                    sb.append('\t');
                } else if (code == 5) {
                    int size = reader.readSize();
                    reader.skip(2);
                    reader.skip(size);
                    pos += 4;
                } else if (code == 6) {
                    reader.skip(40);
                    pos += 4;
                } else if (code == 10) {
                    reader.skip(86);
                    int cellCount = reader.readUInt16();
                    reader.skip(2);
                    if (cellCount > 4096) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    reader.skip(cellCount * 27);
                    cellCount++;
                    for (int i = 0; i < cellCount; i++) {
                        appendText(active, counters, reader, sb, depth + 1);
                    }
                    pos += 4;
                } else if (code == 11) {
                    reader.skip(6);
                    int size = reader.readSize();
                    reader.skip(344);
                    reader.skip(size);
                    appendText(active, counters, reader, sb, depth + 1);
                    pos += 4;
                } else if (code == 16 || code == 17) {
                    reader.skip(code == 16 ? 16 : 20);
                    appendText(active, counters, reader, sb, depth + 1);
                    pos += 4;
                } else if (18 <= code && code < 22) {
                    reader.skip(6);
                    pos += 4;
                } else if (code == 23) {
                    reader.skip(8);
                    pos += 5;
                } else if (code == 24 || code == 25) {
                    reader.skip(4);
                    pos += 3;
                } else if (code == 28) {
                    reader.skip(62);
                    pos += 32;
                } else if (code == 30 || code == 31) {
                    reader.skip(2);
                    pos += 2;
                    sb.append(' ');
                } else {
                    if (code >= 0 && code < 32) {
                        throw new IllegalStateException("Unsupported Hangul 3 control");
                    }
                    String decoded = decodeJohab(code);
                    int length = decoded.length();
                    int total = counters.charCount;
                    if (length > 1000000 - total) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    counters.charCount = total + length;
                    sb.append(decoded);
                    pos = next;
                }
                if (pos > charCount || sb.length() > 1000000) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
            }
        }
    }

    public static byte[] readSizedFile(File file) {
        long length = file.length();
        if (1024L <= length && length < 33554433L && file.length() % 512 != 0L) {
            return FileUtils.readBytes(file);
        }
        return null;
    }

    public static String formatDate(LocalDateTime now, int index) {
        List patterns = DateFormats.PATTERNS;
        String pattern = (String) (index >= 0 && index < patterns.size() ? patterns.get(index) : (String) patterns.get(0));
        return DateTimeFormatter.ofPattern(pattern, Locale.US).format(now);
    }

    /** Maps the primary language of a Windows language id to its ANSI code page. */
    public static Charset charsetFromCode(int code) {
        int family = code & 0x3ff;
        String name;
        switch (family) {
            case 1:
            case 32:
            case 41:
                name = "windows-1256";
                break;
            case 2:
            case 25:
            case 34:
            case 35:
            case 47:
                name = "windows-1251";
                break;
            case 4:
                name = ArrayUtils.toSet(new Integer[]{Integer.valueOf(1028), Integer.valueOf(3076),
                        Integer.valueOf(5124)}).contains(Integer.valueOf(code)) ? "Big5" : "GBK";
                break;
            case 5:
            case 14:
            case 21:
            case 24:
            case 27:
            case 28:
            case 36:
                name = "windows-1250";
                break;
            case 8:
                name = "windows-1253";
                break;
            case 13:
                name = "windows-1255";
                break;
            case 17:
                name = "windows-31j";
                break;
            case 18:
                name = "x-windows-949";
                break;
            case 30:
                name = "windows-874";
                break;
            case 31:
                name = "windows-1254";
                break;
            case 37:
            case 38:
            case 39:
                name = "windows-1257";
                break;
            case 42:
                name = "windows-1258";
                break;
            default:
                name = "windows-1252";
                break;
        }
        return Charset.forName(name);
    }

    /** Numerical approximation of the error function. */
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

    public static StyleRef demoExtractHwpText(File file, Function0 active) {
        try {
            ParseResult result = PowerPointParser.openFileChecked(file, 16777216L, active, false, false, 244);
            ParseSuccess success;
            if (result instanceof ParseSuccess) {
                success = (ParseSuccess) result;
            } else {
                success = null;
            }
            if (success == null) {
                throw new IllegalStateException("Invalid Hangul compound file");
            }
            CompoundFileReader reader = success.reader;
            StyleRef extracted;
            try {
                if (!reader.isWorkbookDocument()) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                byte[] header = FileStreamReader.readStream(reader, "FileHeader", 256);
                if (header.length != 256
                        || !new String(header, 0, 17, TextCharsets.US_ASCII).equals("HWP Document File")
                        || FileStreamReader.readByte(35, header) != 5) {
                    throw new IllegalArgumentException("Unsupported Hangul version");
                }
                long properties = FileStreamReader.readUInt32(36, header);
                // protection flags of the file header
                boolean isProtected = (0x516L & properties) != 0L;
                if (!isProtected) {
                    for (Object key : reader.getStreamMap().keySet()) {
                        if (StringUtils2.equals((String) CollectionUtils.first((List) key), "ViewText", true)) {
                            isProtected = true;
                            break;
                        }
                    }
                }
                if (isProtected) {
                    throw new IllegalArgumentException("Protected or distribution Hangul documents cannot be opened");
                }
                ParseCounters counters = new ParseCounters();
                try {
                    byte[] docInfoBytes = FileStreamReader.readStream(reader, "DocInfo", 16777216);
                    long compressed = properties & 1L;
                    ArrayList docInfoRecords = readHangulRecords(
                            compressed != 0L ? FileStreamReader.inflate(docInfoBytes, false) : docInfoBytes, counters, active);
                    StateHolder2 docInfo = new StateHolder2(docInfoRecords);
                    ArrayList sectionKeys = new ArrayList<>();
                    for (Object key : reader.getStreamMap().keySet()) {
                        List path = (List) key;
                        if (path.size() == 2 && Objects.equals(path.get(0), "BodyText")) {
                            Pattern pattern = Pattern.compile("Section[0-9]{1,4}");
                            CharSequence name = (CharSequence) path.get(1);
                            if (pattern.matcher(name).matches()) {
                                sectionKeys.add(key);
                            }
                        }
                    }
                    List sections = CollectionUtils.sortedWith(sectionKeys, new SectionNameComparator(0));
                    int size = sections.size();
                    if (size < 1 || size >= 129) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    ArrayList names = new ArrayList<>(ListUtils.collectionSizeOrDefault(sections, 10));
                    Iterator iterator = sections.iterator();
                    while (iterator.hasNext()) {
                        names.add((String) ((List) iterator.next()).get(1));
                    }
                    if (CollectionUtils.toSet(names).size() != sections.size()) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    StringBuilder sb = new StringBuilder();
                    String pageXml = "";
                    int index = 0;
                    for (Object section : sections) {
                        List path = (List) section;
                        if (!Objects.equals(path.get(1), "Section" + index)) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        EntryResult entry = reader.openEntryDocument(16777216L, path);
                        EntryBytes entryBytes;
                        if (entry instanceof EntryBytes) {
                            entryBytes = (EntryBytes) entry;
                        } else {
                            entryBytes = null;
                        }
                        if (entryBytes == null) {
                            throw new IllegalStateException("Damaged Hangul section");
                        }
                        byte[] data = entryBytes.data;
                        if (compressed != 0L) {
                            data = FileStreamReader.inflate(data, false);
                        }
                        StyleRef sectionResult = convertParagraphs(readHangulRecords(data, counters, active), docInfo, counters, active);
                        sb.append(sectionResult.xml);
                        if (sb.length() > 16777216) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        if (pageXml.length() == 0) {
                            pageXml = sectionResult.pageSizeXml;
                        }
                        index++;
                    }
                    extracted = new StyleRef(counters.paragraphCount, counters.tableCount, sb.toString(), pageXml);
                } catch (CancellationException e) {
                    throw e;
                } catch (Exception e) {
                    if (!(e instanceof ValidationException)) {
                        throw e;
                    }
                    byte[] preview = FileStreamReader.readStream(reader, "PrvText", 2000000);
                    if (preview.length % 2 != 0) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    String previewText = StringUtils.trimEnd(FileStreamReader.decodeString(preview, TextCharsets.UTF_16LE), '\0');
                    if (StringUtils.isBlank(previewText)) {
                        String message = e.getMessage();
                        throw new IllegalArgumentException((message == null ? "Hangul body and preview are unavailable"
                                : message).toString());
                    }
                    extracted = FileStreamReader.fromPreviewText(previewText);
                }
            } catch (Throwable t) {
                try {
                    throw t;
                } finally {
                    Closeables.closeFinally(reader, t);
                }
            }
            reader.close();
            return extracted;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public static StyleRef demoExtractHwpxText(File file, Function0 active) {
        OoxmlPackage ooxmlPackage = PackageOpener.openWithLimits(4000, file, 16777216L, new ActionWrapper2(29, active));
        StyleRef styleRef;
        try {
            if (ooxmlPackage.hasEntry("[Content_Types].xml") || ooxmlPackage.hasEntry("_rels/.rels")) {
                throw new IllegalArgumentException("Conflicting HWPX package authority");
            }
            HwpxHeaderParser hwpxHeaderParser = new HwpxHeaderParser();
            if (!ooxmlPackage.parseXml("Contents/header.xml", hwpxHeaderParser, false)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            StringBuilder sb = new StringBuilder();
            String str = "";
            ArrayList sections = ooxmlPackage.listEntries("Contents/section", ".xml");
            int size = sections.size();
            if (1 > size || size >= 129) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            int index = 0;
            int paragraphs = 0;
            int tables = 0;
            int chars = 0;
            for (; index < sections.size(); index++) {
                if (!ooxmlPackage.hasEntry("Contents/section" + index + ".xml")) {
                    throw new IllegalArgumentException("Missing HWPX section");
                }
                HwpxSectionHandler hwpxSectionHandler = new HwpxSectionHandler(hwpxHeaderParser, active);
                ooxmlPackage.parseXml("Contents/section" + index + ".xml", hwpxSectionHandler, false);
                sb.append(hwpxSectionHandler.out);
                paragraphs += hwpxSectionHandler.paragraphCount;
                tables += hwpxSectionHandler.tableCount;
                chars += hwpxSectionHandler.charCount;
                if (chars > 1000000) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                if (sb.length() > 16777216 || paragraphs > 20000 || tables > 256) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                if (str.length() == 0) {
                    str = hwpxSectionHandler.pageSizeXml;
                }
            }
            if (index <= 0) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            styleRef = new StyleRef(paragraphs, tables, sb.toString(), str);
        } catch (Throwable t) {
            try {
                throw t;
            } finally {
                Closeables.closeFinally(ooxmlPackage, t);
            }
        }
        ooxmlPackage.close();
        return styleRef;
    }

    public static int readInt32Checked(int offset, byte[] bs) {
        if (offset >= 0 && offset + 4 <= bs.length) {
            int low = readUInt16Checked(offset, bs);
            return readUInt16Checked(offset + 2, bs) << 16 | low;
        }
        return -1;
    }

    public static int readInt32(int offset, byte[] bs) {
        int low = readUInt16(offset, bs);
        return readUInt16(offset + 2, bs) << 16 | low;
    }

    /** Decodes one Johab code unit; precomposed syllables and jamo are composed directly. */
    public static String decodeJohab(int code) {
        if (32 > code || code >= 65536) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (code < 128) {
            return String.valueOf((char) code);
        }
        int initial = code >> 10 & 0x1f;
        int medial = code >> 5 & 0x1f;
        int medialIndex = ArrayUtils.indexOf(medial, medialCodes);
        int finalIndex = ArrayUtils.indexOf(code & 0x1f, finalCodes);
        if ((0x8000 & code) != 0) {
            if (2 <= initial && initial < 21 && medialIndex >= 0 && finalIndex >= 0) {
                return String.valueOf((char) (((initial - 2) * 21 + medialIndex) * 28 + 44032 + finalIndex));
            }
            if (initial == 1 && medialIndex >= 0 && finalIndex == 0) {
                medialIndex += 12623;
                return String.valueOf((char) medialIndex);
            }
            if (2 <= initial && initial < 21 && medial == 2 && finalIndex == 0) {
                return String.valueOf((char) compatJamoCodes[initial - 2]);
            }
        }
        byte[] bytes = {(byte) (code >> 8), (byte) code};
        Charset charset = Charset.forName("x-Johab");
        return FileStreamReader.decodeString(bytes, charset);
    }

    public static RtfResult demoExtractRtfText(File file, Function0 active) {
        try {
            Integer headerFooterDistance = 720;
            FileInputStream stream = new FileInputStream(file);
            byte[] bytes;
            try {
                ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                byte[] chunk = new byte[8192];
                while (buffer.size() <= 16777216) {
                    active.invoke();
                    int read = stream.read(chunk, 0, Math.min(8192, 16777217 - buffer.size()));
                    if (read < 0) {
                        break;
                    }
                    buffer.write(chunk, 0, read);
                }
                bytes = buffer.toByteArray();
            } catch (Throwable t) {
                try {
                    throw t;
                } finally {
                    Closeables.closeFinally(stream, t);
                }
            }
            stream.close();
            if (bytes.length >= 5 && new String(bytes, 0, 5, TextCharsets.US_ASCII).equals("{\\rtf")) {
                int limit = Math.min(bytes.length, 16777216);
                String text = new String(bytes, 0, limit, TextCharsets.ISO_8859_1);
                boolean truncated = bytes.length > 16777216;
                RtfParser parser = new RtfParser(text, truncated, active);
                Integer zero = 0;
                boolean finished = false;
                ArrayList annotations;
                LinkedHashMap abstractNumberings;
                LinkedHashMap overrides;
                ChangeStack groups;
                while (true) {
                    int pos = parser.pos;
                    int length = text.length();
                    annotations = parser.annotations;
                    abstractNumberings = parser.abstractNumberings;
                    overrides = parser.numberingOverrides;
                    groups = parser.groupStack;
                    if (pos >= length || finished) {
                        break;
                    }
                    if ((parser.pos & 0xfff) == 0) {
                        active.invoke();
                    }
                    if (parser.textCount >= 1000000 || parser.controlWordCount >= 100000 || parser.paragraphCount >= 20000) {
                        parser.lossy = true;
                        break;
                    }
                    char ch = text.charAt(parser.pos++);
                    if (ch == '\n' || ch == '\r') {
                        continue;
                    }
                    if (ch == '\\') {
                        if (parser.pos >= text.length()) {
                            parser.lossy = true;
                            parser.malformed = true;
                            break;
                        }
                        char next = text.charAt(parser.pos++);
                        if (next == '*') {
                            if (!Objects.equals(parser.state.destination, "skip")) {
                                parser.state = RtfGroupState.copy(parser.state, null, null, "optional", 0, 0, null, false, false, 0, null,
                                        1019);
                            }
                        } else if (next == '\'') {
                            ByteArrayOutputStream hexBytes = new ByteArrayOutputStream();
                            while (true) {
                                if (parser.pos + 2 > text.length()) {
                                    parser.lossy = true;
                                    finished = true;
                                    break;
                                }
                                int start = parser.pos;
                                Integer value = StringUtils2.toIntOrNull(16, text.substring(start, start + 2));
                                parser.pos += 2;
                                int skip = parser.skipCount;
                                if (skip > 0) {
                                    skip--;
                                    parser.skipCount = skip;
                                } else if (value != null && hexBytes.size() < 8192) {
                                    hexBytes.write(value.intValue());
                                }
                                while (parser.pos < text.length() && hexBytes.size() < 8192
                                        && !StringUtils.contains("{}\\\r\n", text.charAt(parser.pos))) {
                                    int pendingSkip = parser.skipCount;
                                    if (pendingSkip > 0) {
                                        pendingSkip--;
                                        parser.skipCount = pendingSkip;
                                    } else {
                                        hexBytes.write(text.charAt(parser.pos));
                                    }
                                    parser.pos++;
                                }
                                if (hexBytes.size() >= 8192 || parser.pos + 2 > text.length()
                                        || text.charAt(parser.pos) != '\\' || text.charAt(parser.pos + 1) != '\'') {
                                    break;
                                }
                                parser.pos += 2;
                            }
                            parser.appendBytes(hexBytes.toByteArray());
                        } else if (StringUtils.contains("\\{}~_-", next)) {
                            int skip = parser.skipCount;
                            if (skip > 0) {
                                skip--;
                                parser.skipCount = skip;
                            } else {
                                parser.appendText(next != '-'
                                        ? next != '_'
                                        ? next != '~' ? String.valueOf(next) : "\u00a0" : "\u2011"
                                        : "\u00ad");
                            }
                        } else if ('a' <= next && next < '{' || 'A' <= next && next < '[') {
                            int wordStart = parser.pos - 1;
                            while (parser.pos < text.length() && Character.isLetter(text.charAt(parser.pos))) {
                                parser.pos++;
                            }
                            int wordEnd = parser.pos;
                            String word;
                            if (wordEnd - wordStart <= 64) {
                                word = text.substring(wordStart, wordEnd);
                            } else {
                                word = "";
                            }
                            int numberStart = parser.pos;
                            if (numberStart < text.length() && text.charAt(parser.pos) == '-') {
                                parser.pos++;
                            }
                            while (parser.pos < text.length() && Character.isDigit(text.charAt(parser.pos))) {
                                parser.pos++;
                            }
                            int numberEnd = parser.pos;
                            int digits = numberEnd - numberStart;
                            Integer parameter;
                            if (1 <= digits && digits < 12) {
                                parameter = StringUtils2.toIntOrNull(text.substring(numberStart, numberEnd));
                            } else {
                                parameter = null;
                            }
                            if (parser.pos < text.length() && text.charAt(parser.pos) == ' ') {
                                parser.pos++;
                            }
                            if (word.equals("bin")) {
                                int count;
                                if (parameter != null) {
                                    if (parameter.intValue() < 0) {
                                        parameter = null;
                                    }
                                    if (parameter != null) {
                                        count = parameter;
                                    } else {
                                        count = 0;
                                    }
                                } else {
                                    count = 0;
                                }
                                long textLength = text.length();
                                long current = parser.pos;
                                long binaryLength = count;
                                int end = (int) Math.min(textLength, current + binaryLength);
                                if ((long) end - parser.pos < binaryLength) {
                                    parser.lossy = true;
                                }
                                parser.pos = end;
                            } else {
                                int skip = parser.skipCount;
                                if (skip > 0) {
                                    skip--;
                                    parser.skipCount = skip;
                                } else {
                                    parser.handleControlWord(parameter, word);
                                }
                            }
                        }
                    } else if (ch == '{') {
                        parser.flushPendingText();
                        if (groups.size >= 128) {
                            parser.lossy = true;
                            break;
                        }
                        groups.addLast(parser.state);
                    } else if (ch == '}') {
                        parser.flushPendingText();
                        if (groups.isEmpty()) {
                            parser.lossy = true;
                            parser.malformed = true;
                            break;
                        }
                        int depth = groups.size;
                        Set destinations = parser.destinations;
                        if ((depth != 1 || !Objects.equals(parser.state.destination, "body"))
                                && (!destinations.contains(parser.state.destination)
                                || Objects.equals(((RtfGroupState) groups.last()).destination, parser.state.destination))) {
                            if (Objects.equals(parser.state.destination, "footnote")) {
                                RtfNote note = parser.currentNote;
                                if (note != null && note.depth == groups.size) {
                                    parser.finishParagraph(false);
                                }
                            }
                        } else {
                            parser.finishParagraph(false);
                        }
                        String destination = parser.state.destination;
                        if (!destinations.contains(destination) || Objects.equals(((RtfGroupState) groups.last()).destination, destination)) {
                            if (Objects.equals(destination, "footnote")) {
                                RtfNote note = parser.currentNote;
                                if (note != null && note.depth == groups.size) {
                                    parser.flushDestination(0, destination);
                                }
                            }
                        } else {
                            parser.flushDestination(0, destination);
                        }
                        if (Objects.equals(destination, "footnote")) {
                            RtfNote note = parser.currentNote;
                            if (note != null && note.depth == groups.size) {
                                NoteType noteType = note.endnote ? NoteType.Endnote : NoteType.Footnote;
                                String id = note.id;
                                List content = note.content;
                                DocxDocumentPart part = new DocxDocumentPart(62, content, null);
                                annotations.add(new Annotation(id, noteType, part, null, null, null));
                                ArrayList runs = parser.runs;
                                runs.clear();
                                runs.addAll(note.savedRuns);
                                String referenceId = note.id;
                                NoteType2 referenceType = note.endnote ? NoteType2.Endnote : NoteType2.Footnote;
                                parser.addRun(new NoteReference(referenceId, referenceType));
                                parser.currentNote = null;
                            }
                        }
                        if (!Objects.equals(destination, ((RtfGroupState) groups.last()).destination)) {
                            String marker = "\u2022";
                            switch (destination) {
                                case "listoverride":
                                    if (overrides.size() < 4096) {
                                        String overrideId = parser.overrideId;
                                        String overrideListId = parser.overrideListId;
                                        if (overrideId != null && overrideListId != null) {
                                            overrides.put(overrideId, overrideListId);
                                        }
                                    } else {
                                        parser.lossy = true;
                                    }
                                    break;
                                case "list": {
                                    String listId = parser.listId;
                                    if (listId != null) {
                                        if (abstractNumberings.size() < 1024) {
                                            Map levels = MapUtils.toMap(parser.listLevels);
                                            abstractNumberings.put(listId, new AbstractNumbering(listId, levels));
                                        } else {
                                            parser.lossy = true;
                                        }
                                    }
                                    break;
                                }
                                case "pn": {
                                    String legacyId = "legacy-" + parser.legacyListCounter++;
                                    if (abstractNumberings.size() < 1024 && overrides.size() < 4096) {
                                        Integer start = parser.legacyStart;
                                        String format = parser.legacyFormat;
                                        String prefix = parser.legacyPrefix.toString();
                                        if (!Objects.equals(parser.legacyFormat, "bullet")) {
                                            marker = "%1";
                                        }
                                        String levelText = prefix + marker + parser.legacySuffix;
                                        NumberingLevel level = new NumberingLevel(0, start, format, levelText, null, 496);
                                        Map levels = MapFactory.mapOf(new kotlin.Pair(zero, level));
                                        abstractNumberings.put(legacyId, new AbstractNumbering(legacyId, levels));
                                        overrides.put(legacyId, legacyId);
                                        parser.paragraphNumbering = new NumberingProperties(zero, legacyId);
                                    } else {
                                        parser.lossy = true;
                                    }
                                    break;
                                }
                                case "listlevel":
                                    if (parser.listLevels.size() < 9) {
                                        int size = parser.listLevels.size();
                                        String levelText = parser.levelText.toString();
                                        Integer declaredLength = parser.levelTextLength;
                                        int textLength;
                                        if (declaredLength != null) {
                                            textLength = declaredLength;
                                        } else {
                                            textLength = StringUtils.substringBefore(levelText, ';', levelText).length();
                                        }
                                        if (levelText.length() < textLength) {
                                            parser.lossy = true;
                                        }
                                        String taken = StringUtils.take(textLength, levelText);
                                        ArrayList parts = new ArrayList<>(taken.length());
                                        for (int i = 0; i < taken.length(); i++) {
                                            int c = taken.charAt(i);
                                            String part;
                                            // characters 0..8 are level placeholders
                                            if (c >= 0 && c < 9) {
                                                c++;
                                                part = "%" + c;
                                            } else {
                                                part = String.valueOf((char) c);
                                            }
                                            parts.add(part);
                                        }
                                        String joined = CollectionUtils.joinToString(parts, "", null, null, null, 62);
                                        Map levels = parser.listLevels;
                                        Integer levelIndex = size;
                                        Integer start = parser.levelStart;
                                        String format = parser.levelFormat;
                                        if (joined.length() == 0) {
                                            if (!Objects.equals(parser.levelFormat, "bullet")) {
                                                marker = "%" + (size + 1) + ".";
                                            }
                                        } else {
                                            marker = joined;
                                        }
                                        String follow = parser.levelFollow;
                                        levels.put(levelIndex, new NumberingLevel(size, start, format, marker, follow, 432));
                                    } else {
                                        parser.lossy = true;
                                    }
                                    break;
                                default:
                                    break;
                            }
                        }
                        parser.state = (RtfGroupState) groups.removeLast();
                        if (Objects.equals(destination, "fonttbl") && Objects.equals(parser.state.destination, "body")) {
                            RtfGroupState outer = parser.state;
                            RunProperties runProperties = outer.runProperties;
                            Integer defaultFont = parser.defaultFont;
                            String fontName = (String) parser.fontNames.get(defaultFont);
                            if (fontName == null) {
                                fontName = parser.state.runProperties.fontName;
                            }
                            parser.state = RtfGroupState.copy(outer,
                                    RunProperties.copy(runProperties, null, null, null, null, null, null, null, null, null,
                                    null, null, null, null, null, null, null, null, null, null, null,
                                    null, null, null, null, null, null, null, null, null, null, null,
                                    fontName, null, null, null, null, null, null, null, null,
                                    Integer.MAX_VALUE, 255), null, null, 0, 0, null, false, false, 0,
                                    null, 1022);
                        }
                        parser.skipCount = 0;
                        if (groups.isEmpty()) {
                            // only whitespace may follow the closing brace of the document
                            while (parser.pos < text.length()) {
                                if ((parser.pos & 0xfff) == 0) {
                                    active.invoke();
                                }
                                char trailing = text.charAt(parser.pos++);
                                if (trailing != '\0' && !CoreUtils.isWhitespace(trailing)) {
                                    parser.lossy = true;
                                    parser.malformed = true;
                                }
                            }
                            finished = true;
                        }
                    } else {
                        int skip = parser.skipCount;
                        if (skip <= 0) {
                            int start = parser.pos - 1;
                            while (parser.pos < text.length()) {
                                int current = parser.pos;
                                if (current - start >= 8192 || StringUtils.contains("{}\\\r\n", text.charAt(current))) {
                                    break;
                                }
                                parser.pos++;
                            }
                            String plain = text.substring(start, parser.pos);
                            parser.appendBytes(plain.getBytes(TextCharsets.ISO_8859_1));
                        } else {
                            skip--;
                            parser.skipCount = skip;
                        }
                    }
                }
                ArrayList bodyBlocks = parser.bodyBlocks;
                parser.finishParagraph(bodyBlocks.isEmpty() && parser.pendingText.isEmpty());
                parser.flushDestination(0, "body");
                if (!groups.isEmpty()) {
                    parser.lossy = true;
                    parser.malformed = true;
                }
                LinkedHashMap headers = new LinkedHashMap<>();
                LinkedHashMap footers = new LinkedHashMap<>();
                ArrayList headerReferences = new ArrayList<>();
                ArrayList footerReferences = new ArrayList<>();
                Map relationships = new LinkedHashMap<>();
                entries:
                for (Map.Entry entry : (Set<Map.Entry>) parser.headerFooterParts.entrySet()) {
                    String key = (String) entry.getKey();
                    List content = (List) entry.getValue();
                    boolean isHeader = StringUtils2.startsWith(key, "header", false);
                    String type;
                    if (StringUtils.endsWith(key, 'f')) {
                        type = "first";
                    } else if (StringUtils.endsWith(key, 'l')) {
                        type = "even";
                    } else {
                        type = "default";
                    }
                    String relationshipId = "rtf-".concat(key);
                    String partName = "word/" + key + ".xml";
                    ArrayList references = isHeader ? headerReferences : footerReferences;
                    for (Object reference : references) {
                        if (((HeaderFooterReference) reference).type.equals(type)) {
                            continue entries;
                        }
                    }
                    references.add(new HeaderFooterReference(type, relationshipId));
                    (isHeader ? headers : footers).put(partName, new DocxDocumentPart(62, content, null));
                    String kind = "header";
                    if (!isHeader) {
                        kind = "footer";
                    }
                    String relationshipType = "http://schemas.openxmlformats.org/officeDocument/2006/relationships/".concat(kind);
                    String target = key.concat(".xml");
                    relationships.put(relationshipId, new OoxmlRelationship(relationshipId, relationshipType, target, null, partName));
                }
                PageSize2 pageSize = new PageSize2(parser.pageWidth, parser.pageHeight, null);
                PageMargins margins = new PageMargins(parser.marginTop, parser.marginRight, parser.marginBottom, parser.marginLeft,
                        headerFooterDistance, headerFooterDistance, zero);
                boolean titlePage = parser.titlePage;
                SectionLayout sectionLayout = new SectionLayout();
                DocxNoteSettings footnoteSettings = new DocxNoteSettings(15);
                DocxNoteSettings endnoteSettings = new DocxNoteSettings(15);
                java.util.List emptyList = EmptyList.INSTANCE;
                List sectionList = ResultUtils.listOf(new SectionProperties(pageSize, margins, null, null, false, false, false, null, titlePage,
                        headerReferences, footerReferences, sectionLayout, true, emptyList, emptyList, true, true, null, false, null, null,
                        null, null, null, emptyList, footnoteSettings, endnoteSettings));
                DocxDocumentPart body = new DocxDocumentPart(60, bodyBlocks, sectionList);
                Collection headerValues = headers.values();
                List headerParts = CollectionUtils.toList((Iterable) headerValues);
                Collection footerValues = footers.values();
                List footerParts = CollectionUtils.toList((Iterable) footerValues);
                List notes = CollectionUtils.toList(annotations);
                Map numberingMap = MapUtils.toMap(abstractNumberings);
                Map overrideMap = MapUtils.toMap(overrides);
                java.util.Map emptyMap = EmptyMap.INSTANCE;
                LayoutScope numbering = new LayoutScope(numberingMap, overrideMap, emptyMap, emptyMap);
                Set headerKeys = headers.keySet();
                List headerNames = CollectionUtils.toList((Iterable) headerKeys);
                Set footerKeys = footers.keySet();
                List footerNames = CollectionUtils.toList((Iterable) footerKeys);
                Map documentRelationships = MapFactory.mapOf(new kotlin.Pair("word/document.xml", relationships));
                DocxPackageModel model = new DocxPackageModel(body, headerParts, footerParts, notes, numbering, headerNames,
                        footerNames, documentRelationships, parser.evenOddHeaders, parser.footnoteSettings, parser.endnoteSettings,
                        3387520);
                return new RtfResult(model, parser.lossy, parser.skippedContent, parser.malformed);
            }
            throw new IllegalArgumentException("Failed requirement.");
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /** Checks that a piece table of a Word document starts at the given offset. */
    public static boolean isValidRecordChain(long offset, byte[] bs, int length, int minimumLastCp) {
        if (length + offset <= bs.length) {
            int pos = (int) offset;
            int end = length + pos;
            int count = 0;
            int size;
            for (; pos < end && bs[pos] == 1; pos += size) {
                size = readUInt16Checked(pos + 1, bs);
                if (size < 0 || ++count > 4096) {
                    return false;
                }
                size += 3;
            }
            int plcStart = pos + 5;
            if (plcStart <= end && bs[pos] == 2) {
                int plcSize = readInt32Checked(pos + 1, bs);
                if (plcSize >= 16) {
                    int body = plcSize - 4;
                    if (body % 12 == 0 && plcSize + plcStart == end) {
                        int pieces = body / 12;
                        int previous = -1;
                        if (pieces >= 0) {
                            int index = 0;
                            int cp;
                            while (true) {
                                cp = readInt32Checked(index * 4 + plcStart, bs);
                                if (cp <= previous || index == 0 && cp != 0) {
                                    return false;
                                }
                                if (index == pieces) {
                                    break;
                                }
                                index++;
                                previous = cp;
                            }
                            previous = cp;
                        }
                        if (previous >= minimumLastCp) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    public static kotlin.Pair extractMetafile(byte[] bs) {
        if (bs.length >= 40) {
            if (LittleEndian.readInt32(0, bs) == -1) {
                int type = LittleEndian.readInt32(4, bs);
                String format;
                if (type != 3) {
                    if (type != 14) {
                        return null;
                    }
                    format = "emf";
                } else {
                    format = "wmf";
                }
                int headerSize = LittleEndian.readInt32(8, bs);
                if (4 <= headerSize && headerSize < 65537 && headerSize + 8L + 28 <= bs.length
                        && LittleEndian.readInt32(headerSize + 8, bs) == 1
                        && LittleEndian.readInt32(headerSize + 24, bs) > 0 && LittleEndian.readInt32(headerSize + 28, bs) > 0) {
                    int dataSize = LittleEndian.readInt32(headerSize + 32, bs);
                    int dataStart = headerSize + 36;
                    if (1 <= dataSize && dataSize <= 12582912 && (long) dataStart + dataSize <= bs.length) {
                        byte[] data = ArrayUtils.copyOfRange(bs, dataStart, dataSize + dataStart);
                        return new kotlin.Pair(data, format);
                    }
                }
            }
        }
        return null;
    }

    public static String demoExtractDocText(File file, Function0 active) {
        ParseResult result = PowerPointParser.openFileFull(CompoundFileReader.UTIL, file, Long.MAX_VALUE, 50331648L, false, active, 328);
        ParseSuccess success;
        if (result instanceof ParseSuccess) {
            success = (ParseSuccess) result;
        } else {
            success = null;
        }
        if (success == null) {
            return "";
        }
        CompoundFileReader reader = success.reader;
        String text = null;
        try {
            if (reader.isWorkbookDocument()) {
                StreamInfo wordDocument = null;
                boolean found = false;
                boolean ambiguous = false;
                for (Object candidate : reader.listAllStreamNames()) {
                    if (!((StreamInfo) candidate).name.equalsIgnoreCase("WordDocument")) {
                        continue;
                    }
                    if (found) {
                        ambiguous = true;
                        break;
                    }
                    wordDocument = (StreamInfo) candidate;
                    found = true;
                }
                if (ambiguous) {
                    wordDocument = null;
                }
                if (wordDocument != null) {
                    long streamSize = wordDocument.size;
                    String streamName = wordDocument.name;
                    LongBox bytesRead = new LongBox(0);
                    StringBuilder sb = new StringBuilder();
                    try {
                        // lets the IOException handler below compile; readStreamRange throws it unchecked
                        if (false) {
                            throw (IOException) null;
                        }
                        byte[] fib = readStreamRange(active, bytesRead, reader, streamName, 0L, (int) Math.min(streamSize, 4096L));
                        if (!ArrayUtils.toSet(new Integer[]{42476, 42460}).contains(readUInt16(0, fib))) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        int flags = readUInt16(10, fib);
                        if ((0x8100 & flags) != 0) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        int version = readUInt16(2, fib);
                        boolean legacy = 101 <= version && version < 106;
                        if (!legacy && version < 193) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        int textLength;
                        int fcOffset;
                        if (legacy) {
                            textLength = readInt32(52, fib);
                            fcOffset = 88;
                        } else {
                            int shortCount = readUInt16(32, fib);
                            if (14 > shortCount || shortCount >= 129) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            int shortBytes = shortCount * 2;
                            int longCount = readUInt16(shortBytes + 34, fib);
                            if (22 > longCount || longCount >= 129) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            int longStart = shortBytes + 36;
                            textLength = readInt32(shortBytes + 48, fib);
                            int fcCountPos = longCount * 4 + longStart;
                            int fcCount = readUInt16(fcCountPos, fib);
                            if (34 > fcCount || fcCount >= 257) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            fcOffset = fcCountPos + 2;
                        }
                        if (textLength <= 0) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        int limit = Math.min(textLength, 120000);
                        String tableName = legacy ? streamName : (flags & 0x200) == 0 ? "0Table" : "1Table";
                        int clxOffset = readInt32(fcOffset + 264, fib);
                        fcOffset += 268;
                        int clxSize = readInt32(fcOffset, fib);
                        if (clxOffset < 0 || 1 > clxSize || clxSize >= 2097153) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        byte[] clx = readStreamRange(active, bytesRead, reader, tableName, clxOffset, clxSize);
                        int pos = 0;
                        int prcCount = 0;
                        int prcSize;
                        for (; pos < clx.length && (clx[pos] & 0xff) == 1; pos += prcSize) {
                            active.invoke();
                            if (++prcCount > 40000) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            prcSize = readUInt16(pos + 1, clx);
                            if ((long) pos + 3 + prcSize > clx.length) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            prcSize += 3;
                        }
                        if (pos >= clx.length || (clx[pos] & 0xff) != 2) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        int plcSize = readInt32(pos + 1, clx);
                        int plcStart = pos + 5;
                        int plcBody;
                        if (plcSize < 16 || (plcBody = plcSize - 4) % 12 != 0 || (long) plcStart + plcSize > clx.length) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        int pieces = plcBody / 12;
                        if (1 > pieces || pieces >= 40001 || readInt32(plcStart, clx) != 0) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        ArrayList fieldStack = new ArrayList<>();
                        int piece = 0;
                        int expectedCp = 0;
                        while (piece < pieces) {
                            active.invoke();
                            int cpPos = piece * 4 + plcStart;
                            int cpStart = readInt32(cpPos, clx);
                            int cpEnd = readInt32(cpPos + 4, clx);
                            if (cpStart != expectedCp || cpEnd <= cpStart) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            // piece descriptors follow the pieces + 1 character positions
                            int fc = readInt32(piece * 8 + ((pieces + 1) * 4 + plcStart) + 2, clx);
                            if (fc < 0) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            int bytesPerChar;
                            if (!legacy && (fc & 0x40000000) == 0) {
                                bytesPerChar = 2;
                            } else {
                                bytesPerChar = 1;
                            }
                            long offset;
                            if (legacy) {
                                offset = fc;
                            } else {
                                offset = (long) (fc & 0x3fffffff) / (bytesPerChar == 1 ? 2 : 1);
                            }
                            if (bytesPerChar * ((long) cpEnd - cpStart) + offset > streamSize) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            int count = Math.min(cpEnd, limit) - cpStart;
                            if (count <= 0) {
                                break;
                            }
                            byte[] raw = readStreamRange(active, bytesRead, reader, streamName, offset, count * bytesPerChar);
                            Charset charset;
                            if (bytesPerChar == 2) {
                                charset = TextCharsets.UTF_16LE;
                            } else {
                                charset = charsetFromCode(readUInt16(6, fib));
                            }
                            String chunk = new String(raw, charset);
                            if (chunk.length() != count) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            int length = chunk.length();
                            for (int i = 0; i < length; i++) {
                                char ch = chunk.charAt(i);
                                if ((i & 0xfff) == 0) {
                                    active.invoke();
                                }
                                switch (ch) {
                                    case '\u0013':
                                        {
                                            if (fieldStack.size() >= 64) {
                                                throw new IllegalArgumentException("Failed requirement.");
                                            }
                                            fieldStack.add(Boolean.TRUE);
                                            break;
                                        }
                                    case '\u0014':
                                        if (!fieldStack.isEmpty()) {
                                            fieldStack.set(ResultUtils.lastIndex(fieldStack), Boolean.FALSE);
                                        }
                                        break;
                                    case '\u0015':
                                        if (!fieldStack.isEmpty()) {
                                            fieldStack.remove(ResultUtils.lastIndex(fieldStack));
                                        }
                                        break;
                                    default:
                                        // text of field instructions is skipped
                                        boolean inInstruction = false;
                                        for (Object entry : fieldStack) {
                                            if ((Boolean) entry) {
                                                inInstruction = true;
                                                break;
                                            }
                                        }
                                        if (inInstruction) {
                                            break;
                                        }
                                        switch (ch) {
                                            case '\u0007':
                                            case '\t':
                                                sb.append('\t');
                                                break;
                                            case '\u000b':
                                            case '\f':
                                            case '\r':
                                                sb.append('\n');
                                                break;
                                            default:
                                                if (!Character.isISOControl(ch) && ch != '\ufffd') {
                                                    sb.append(ch);
                                                }
                                                break;
                                        }
                                        break;
                                }
                            }
                            if (cpEnd >= limit) {
                                break;
                            }
                            piece++;
                            expectedCp = cpEnd;
                        }
                    } catch (CancellationException e) {
                        throw e;
                    } catch (IllegalArgumentException | IOException e) {}
                    Character last = StringUtils.lastOrNull(sb);
                    if (last != null && Character.isHighSurrogate(last)) {
                        sb.setLength(sb.length() - 1);
                    }
                    text = StringUtils.trim(sb.toString()).toString();
                }
            }
        } catch (Throwable t) {
            try {
                throw t;
            } finally {
                Closeables.closeFinally(reader, t);
            }
        }
        reader.close();
        return text == null ? "" : text;
    }

    public static ArrayList readBulletInfos(RecordSlice slice) {
        ArrayList list = new ArrayList<>();
        byte[] data = slice.data;
        IntBox pos = new IntBox(0);
        pos.value = slice.start;
        while (hasBytes(pos, slice, 4) && list.size() < 20000) {
            int mask = LittleEndian.readInt32(pos.value, data);
            pos.value += 4;
            int extra = 2;
            if ((0x800000 & mask) != 0) {
                if (!hasBytes(pos, slice, 2)) {
                    return list;
                }
                pos.value += 2;
            }
            ParagraphBullet bullet = null;
            Boolean hasBullet;
            if ((0x2000000 & mask) != 0) {
                if (!hasBytes(pos, slice, 2)) {
                    return list;
                }
                hasBullet = LittleEndian.readUInt16(pos.value, data) != 0;
                pos.value += 2;
            } else {
                hasBullet = null;
            }
            Integer first;
            Integer second;
            if ((mask & 0x1000000) != 0) {
                if (!hasBytes(pos, slice, 4)) {
                    return list;
                }
                first = LittleEndian.readUInt16(pos.value, data);
                int size = LittleEndian.readUInt16(pos.value + 2, data);
                second = size;
                if (1 > size || size >= 32768) {
                    second = null;
                }
                pos.value += 4;
            } else {
                first = null;
                second = null;
            }
            if (Objects.equals(hasBullet, Boolean.TRUE)) {
                bullet = new ParagraphBullet(first, second);
            }
            list.add(bullet);
            if (!hasBytes(pos, slice, 4)) {
                break;
            }
            int secondMask = LittleEndian.readInt32(pos.value, data);
            pos.value += 4;
            if ((secondMask & 0x100000) != 0) {
                if (!hasBytes(pos, slice, 4)) {
                    return list;
                }
                pos.value += 4;
            }
            if (!hasBytes(pos, slice, 4)) {
                break;
            }
            int thirdMask = LittleEndian.readInt32(pos.value, data);
            pos.value += 4;
            if ((thirdMask & 1) == 0) {
                extra = 0;
            }
            if ((thirdMask & 2) != 0) {
                extra += 2;
            }
            if ((thirdMask & 4) != 0) {
                extra += 2;
            }
            if ((thirdMask & 0x40) != 0) {
                extra += 2;
            }
            if ((thirdMask & 0x20) != 0) {
                extra += 4;
            }
            if (!hasBytes(pos, slice, extra)) {
                break;
            }
            pos.value += extra;
            if ((thirdMask & 0x200) == 0) {
                continue;
            }
            if (!hasBytes(pos, slice, 4)) {
                break;
            }
            long count = LittleEndian.readInt32(pos.value, data) & 0xffffffffL;
            pos.value += 4;
            if (count > 4096L) {
                break;
            }
            int skip = (int) (count * 4);
            if (!hasBytes(pos, slice, skip)) {
                break;
            }
            pos.value += skip;
        }
        return list;
    }

    public static kotlin.Pair extractOlePreview(Function0 active, byte[] bs) {
        long maxSize = 12582912;
        ParseResult result = PowerPointParser.openBytes(bs, maxSize, active);
        kotlin.Pair preview = null;
        ParseSuccess success;
        if (result instanceof ParseSuccess) {
            success = (ParseSuccess) result;
        } else {
            success = null;
        }
        if (success == null) {
            return null;
        }
        CompoundFileReader reader = success.reader;
        try {
            ArrayList matches = new ArrayList<>();
            for (Object entry : reader.listAllStreamNames()) {
                StreamInfo info = (StreamInfo) entry;
                if (ArrayUtils.toSet(new String[]{"\u0002OlePres000", "\u0002OlePres001"}).contains(info.name)) {
                    matches.add(entry);
                }
            }
            for (StreamInfo info : (List<StreamInfo>) CollectionUtils.take(matches, 2)) {
                active.invoke();
                EntryResult entry = reader.openEntry(CoreUtils.listOf(info.name), maxSize);
                EntryBytes entryBytes;
                if (entry instanceof EntryBytes) {
                    entryBytes = (EntryBytes) entry;
                } else {
                    entryBytes = null;
                }
                if (entryBytes != null) {
                    kotlin.Pair metafile = extractMetafile(entryBytes.data);
                    if (metafile != null) {
                        preview = metafile;
                        break;
                    }
                }
            }
        } catch (Throwable t) {
            try {
                throw t;
            } finally {
                Closeables.closeFinally(reader, t);
            }
        }
        reader.close();
        return preview;
    }

    public static final boolean hasBytes(IntBox pos, RecordSlice slice, int count) {
        return (long) pos.value + count <= slice.end;
    }

    public static final byte[] readStreamRange(Function0 active, LongBox totalRead, CompoundFileReader reader, String name, long offset, int length) {
        try {
            active.invoke();
            if (offset < 0L || length < 0 || length >= 2097153) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            long total = totalRead.value;
            long requested = length;
            if (total + requested > 4194304L) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            ParseResult2 range = reader.openStreamRange(CoreUtils.listOf(name), Long.MAX_VALUE, offset);
            StreamSource streamSource;
            if (range instanceof StreamSource) {
                streamSource = (StreamSource) range;
            } else {
                streamSource = null;
            }
            if (streamSource == null) {
                throw new IOException("Unreadable Word range");
            }
            if (requested > streamSource.size) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            InputStream inputStream = streamSource.stream;
            byte[] bytes;
            try {
                bytes = new byte[length];
                int read;
                for (int done = 0; done < length; done += read) {
                    active.invoke();
                    read = inputStream.read(bytes, done, Math.min(8192, length - done));
                    if (read <= 0) {
                        throw new IOException("Short Word range");
                    }
                    totalRead.value += (long) read;
                }
            } catch (Throwable t) {
                try {
                    throw t;
                } finally {
                    Closeables.closeFinally(inputStream, t);
                }
            }
            inputStream.close();
            return bytes;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public static ArrayList readHangulRecords(byte[] bs, ParseCounters counters, Function0 active) {
        int length = bs.length;
        int total = counters.byteCount;
        if (length > 16777216 - total) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        counters.byteCount = total + length;
        ArrayList list = new ArrayList<>();
        int next;
        for (int pos = 0; pos < bs.length; pos = next) {
            active.invoke();
            if (++counters.recordCount > 100000) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            long header = FileStreamReader.readUInt32(pos, bs);
            int dataStart = pos + 4;
            int tag = (int) (header & 0x3ffL);
            int level = (int) (0x3ffL & header >> 10);
            long size = header >> 20;
            // an all-ones size means the real size follows the header
            if (size == 4095L) {
                size = FileStreamReader.readUInt32(dataStart, bs);
                dataStart = pos + 8;
            }
            if (level > 32 || size > (long) bs.length - dataStart) {
                throw new IllegalArgumentException("Invalid Hangul record");
            }
            next = (int) size + dataStart;
            list.add(new Record(ArrayUtils.copyOfRange(bs, dataStart, next), tag, level));
        }
        return list;
    }

    public static StyleRef convertParagraphs(ArrayList records, StateHolder2 docInfo, ParseCounters counters, Function0 active) {
        StringBuilder sb = new StringBuilder();
        IntBox tableLevel = new IntBox(0);
        tableLevel.value = -1;
        IntBox rowCount = new IntBox(0);
        IntBox columnCount = new IntBox(0);
        ObjectBox cells = new ObjectBox(0);
        cells.value = new ArrayList<>();
        ObjectBox currentCell = new ObjectBox(0);
        String pageXml = "";
        for (int i = 0; i < records.size(); i++) {
            active.invoke();
            Record record = (Record) records.get(i);
            int openTableLevel = tableLevel.value;
            if (openTableLevel >= 0 && record.level < openTableLevel && record.tag == 66) {
                flushTable(tableLevel, cells, sb, rowCount, columnCount, currentCell);
            }
            int tag = record.tag;
            int level = record.level;
            byte[] data = record.data;
            if (tag == 66) {
                if (++counters.paragraphCount > 20000 || data.length < 12) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                byte[] shape = (byte[]) CollectionUtils.getOrNull(FileStreamReader.readUInt16(8, data), (ArrayList) docInfo.paraShapes);
                if (shape == null) {
                    throw new IllegalStateException("Invalid Hangul paragraph shape");
                }
                long properties = FileStreamReader.readUInt32(0, shape);
                String alignment = (String) CollectionUtils.getOrNull((int) (properties >> 2 & 7L),
                        ResultUtils.asList(new String[]{"both", "left", "right", "center", "both", "distribute"}));
                if (alignment == null) {
                    alignment = "left";
                }
                int indent = StateHolder2.readInt32(12, shape);
                int spacingBefore = StateHolder2.readInt32(16, shape);
                if (spacingBefore < 0) {
                    spacingBefore = 0;
                }
                int spacingAfter = StateHolder2.readInt32(20, shape);
                if (spacingAfter < 0) {
                    spacingAfter = 0;
                }
                int lineSpacing = (int) FileStreamReader.readUInt32(24, shape);
                if (lineSpacing < 0 || lineSpacing >= 100001) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                long spacingType = properties & 3L;
                int line = spacingType == 0L ? lineSpacing * 240 / 100 : lineSpacing / 5;
                String lineRule = spacingType == 0L ? "auto" : "exact";
                int leftMargin = StateHolder2.readInt32(4, shape);
                int rightMargin = StateHolder2.readInt32(8, shape);
                String indentAttribute;
                if (indent < 0) {
                    indent = -indent;
                    indentAttribute = "w:hanging=\"";
                } else {
                    indentAttribute = "w:firstLine=\"";
                }
                String indentXml = indentAttribute + indent + "\"";
                StringBuilder properties1 = new StringBuilder("<w:jc w:val=\"").append(alignment).append("\"/><w:ind w:left=\"")
                        .append(leftMargin).append("\" w:right=\"");
                properties1.append(rightMargin).append("\" ").append(indentXml).append("/><w:spacing w:before=\"");
                properties1.append(spacingBefore).append("\" w:after=\"").append(spacingAfter).append("\" w:line=\"");
                String paragraphProperties = properties1.append(line).append("\" w:lineRule=\"").append(lineRule).append("\"/>").toString();
                int start = i + 1;
                int end;
                for (end = start; end < records.size() && ((Record) records.get(end)).tag != 66 && ((Record) records.get(end)).tag != 71
                        && ((Record) records.get(end)).tag != 72 && ((Record) records.get(end)).tag != 77; end++) {}
                Record textRecord = null;
                for (Object o : records.subList(start, end)) {
                    Record candidate = (Record) o;
                    if (candidate.tag == 67 && candidate.level == level + 1) {
                        textRecord = candidate;
                        break;
                    }
                }
                Record shapeRecord = null;
                for (Object o : records.subList(start, end)) {
                    Record candidate = (Record) o;
                    if (candidate.tag == 68 && candidate.level == level + 1) {
                        shapeRecord = candidate;
                        break;
                    }
                }
                byte[] shapeData = null;
                if (shapeRecord != null) {
                    shapeData = shapeRecord.data;
                }
                ArrayList shapeRuns = new ArrayList<>();
                if (shapeData != null) {
                    if (shapeData.length % 8 != 0 || shapeData.length / 8 > 20000) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    int lastOffset = ProgressionUtil.getProgressionLastElement(0, shapeData.length - 1, 8);
                    if (lastOffset >= 0) {
                        int offset = 0;
                        while (true) {
                            long position = FileStreamReader.readUInt32(offset, shapeData);
                            long shapeId = FileStreamReader.readUInt32(offset + 4, shapeData);
                            if (position > 1000000L || shapeId >= 4096L
                                    || !shapeRuns.isEmpty() && position <= ((Number) ((kotlin.Pair) CollectionUtils.last(shapeRuns)).getFirst()).intValue()) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            Integer runPosition = (int) position;
                            Integer runShape = (int) shapeId;
                            shapeRuns.add(new kotlin.Pair(runPosition, runShape));
                            if (offset != lastOffset) {
                                offset += 8;
                                continue;
                            }
                            break;
                        }
                    }
                }
                StringBuilder paragraph = new StringBuilder("<w:p><w:pPr>" + paragraphProperties + "</w:pPr>");
                if (textRecord != null) {
                    byte[] chars = textRecord.data;
                    if (chars.length % 2 != 0) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    int charCount = chars.length / 2;
                    int totalChars = counters.charCount;
                    if (charCount > 1000000 - totalChars) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    counters.charCount = totalChars + charCount;
                    ArrayList pieces = new ArrayList<>();
                    int pos = 0;
                    while (pos < chars.length) {
                        int index = pos / 2;
                        int code = FileStreamReader.readUInt16(pos, chars);
                        int next = pos + 2;
                        String piece;
                        // control characters 1..23 except line breaks span eight code units
                        if (code == 9) {
                            pos += 16;
                            if (pos > chars.length) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            piece = "\t";
                        } else if (code == 10) {
                            piece = "\n";
                            pos = next;
                        } else if (code == 13 || code == 0) {
                            pos = next;
                            piece = "";
                        } else if (code == 24) {
                            piece = "-";
                            pos = next;
                        } else if (code == 30 || code == 31) {
                            piece = " ";
                            pos = next;
                        } else if (1 <= code && code < 24) {
                            pos += 16;
                            if (pos > chars.length) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            piece = "";
                        } else if (25 <= code && code < 30) {
                            pos = next;
                            piece = "";
                        } else {
                            piece = String.valueOf((char) code);
                            pos = next;
                        }
                        Integer pieceIndex = index;
                        pieces.add(new kotlin.Pair(pieceIndex, piece));
                    }
                    IntBox charShape = new IntBox(0);
                    charShape.value = -1;
                    IntBox script = new IntBox(0);
                    StringBuilder run = new StringBuilder();
                    int shapeIndex = 0;
                    for (kotlin.Pair pair : (ArrayList<kotlin.Pair>) pieces) {
                        int index = ((Number) pair.first).intValue();
                        String piece = (String) pair.second;
                        int nextShape;
                        for (; shapeIndex < shapeRuns.size() && ((Number) ((kotlin.Pair) shapeRuns.get(shapeIndex)).getFirst()).intValue() <= index; shapeIndex = nextShape) {
                            nextShape = shapeIndex + 1;
                            int shapeId = ((Number) ((kotlin.Pair) shapeRuns.get(shapeIndex)).getSecond()).intValue();
                            if (shapeId != charShape.value) {
                                flushTextRun(run, docInfo, charShape, script, paragraph);
                                charShape.value = shapeId;
                            }
                        }
                        Character first = StringUtils.firstOrNull(piece);
                        int pieceScript;
                        if (first != null) {
                            char c = first;
                            // 0 Hangul, 1 Latin, 2 Han, 3 Kana, 4 other
                            if ('\u1100' <= c && c < '\u1200'
                                    || '\u3130' <= c && c < '\u3190'
                                    || '\uac00' <= c && c < '\ud7b0') {
                                pieceScript = 0;
                            } else if (c >= '\0' && c < '\u0250') {
                                pieceScript = 1;
                            } else if ('\u4e00' <= c && c < '\ua000') {
                                pieceScript = 2;
                            } else if ('\u3040' <= c && c < '\u3100') {
                                pieceScript = 3;
                            } else {
                                pieceScript = 4;
                            }
                        } else {
                            pieceScript = script.value;
                        }
                        if (pieceScript != script.value) {
                            flushTextRun(run, docInfo, charShape, script, paragraph);
                            script.value = pieceScript;
                        }
                        run.append(piece);
                    }
                    flushTextRun(run, docInfo, charShape, script, paragraph);
                }
                paragraph.append("</w:p>");
                int length = paragraph.length();
                int xmlLength = counters.xmlLength;
                if (length > 16777216 - xmlLength) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                counters.xmlLength = xmlLength + length;
                Object cell = currentCell.value;
                if (cell != null && level > tableLevel.value) {
                    ((TableCell) cell).content.append(paragraph);
                    if (((TableCell) currentCell.value).content.length() > 16777216) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                } else {
                    sb.append(paragraph);
                }
                if (sb.length() > 16777216) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                continue;
            }
            if (tag == 77) {
                if (tableLevel.value >= 0) {
                    throw new ValidationException("Nested Hangul tables use text fallback");
                }
                rowCount.value = FileStreamReader.readUInt16(4, data);
                int columns = FileStreamReader.readUInt16(6, data);
                columnCount.value = columns;
                int rows = rowCount.value;
                if (1 > rows || rows >= 257 || 1 > columns || columns >= 257 || columns * rows > 4096) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                if (data.length < rows * 2 + 20) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                tableLevel.value = level;
                if (++counters.tableCount > 256) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
            } else if (tag == 72) {
                int tableDepth = tableLevel.value;
                if (tableDepth >= 0 && level == tableDepth) {
                    if (((ArrayList) cells.value).size() >= 4096 || data.length < 32) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    int row = FileStreamReader.readUInt16(10, data);
                    int column = FileStreamReader.readUInt16(8, data);
                    int colSpan = FileStreamReader.readUInt16(12, data);
                    int rowSpan = FileStreamReader.readUInt16(14, data);
                    TableCell tableCell = new TableCell(row, column, colSpan, rowSpan);
                    if (colSpan <= 0 || rowSpan <= 0 || (row + rowSpan > rowCount.value || column + colSpan > columnCount.value)) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    ((ArrayList) cells.value).add(tableCell);
                    currentCell.value = tableCell;
                }
            } else if (tag == 73) {
                if (data.length < 24) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                pageXml = "<w:pgSz w:w=\"" + readScaledLong(record, 0) + "\" w:h=\"" + readScaledLong(record, 4) + "\"/><w:pgMar w:left=\"" + readScaledLong(record, 8) + "\" w:right=\"" + readScaledLong(record, 12) + "\" w:top=\"" + readScaledLong(record, 16) + "\" w:bottom=\"" + readScaledLong(record, 20) + "\"/>";
            }
        }
        flushTable(tableLevel, cells, sb, rowCount, columnCount, currentCell);
        return new StyleRef(counters.paragraphCount, counters.tableCount, sb.toString(), pageXml);
    }

    public static final void flushTable(IntBox tableLevel, ObjectBox cells, StringBuilder sb, IntBox rowCount, IntBox columnCount, ObjectBox currentCell) {
        if (tableLevel.value < 0) {
            return;
        }
        if (((Collection) cells.value).isEmpty()) {
            throw new IllegalArgumentException("Hangul table has no cells");
        }
        sb.append("<w:tbl><w:tblPr><w:tblW w:w=\"0\" w:type=\"auto\"/></w:tblPr>");
        HashSet covered = new HashSet<>();
        int rows = rowCount.value;
        for (int row = 0; row < rows; row++) {
            sb.append("<w:tr>");
            int span;
            for (int column = 0; column < columnCount.value; column += span) {
                TableCell origin = null;
                for (Object o : (Iterable) cells.value) {
                    TableCell candidate = (TableCell) o;
                    if (candidate.row == row && candidate.column == column) {
                        origin = candidate;
                        break;
                    }
                }
                // a cell from an earlier row that spans down into this one
                TableCell continued = null;
                for (Object o : (Iterable) cells.value) {
                    TableCell candidate = (TableCell) o;
                    int firstRow = candidate.row;
                    if (row > firstRow && row < firstRow + candidate.rowSpan && column == candidate.column) {
                        continued = candidate;
                        break;
                    }
                }
                TableCell cell;
                if (origin == null) {
                    if (continued == null) {
                        throw new ValidationException("Unsupported sparse Hangul table");
                    }
                    cell = continued;
                } else {
                    cell = origin;
                }
                int rowSpan = cell.rowSpan;
                int firstRow = cell.row;
                span = cell.colSpan;
                int lastRow = firstRow + rowSpan;
                for (int r = firstRow; r < lastRow; r++) {
                    int c = cell.column;
                    int lastColumn = c + span;
                    for (; c < lastColumn; c++) {
                        if (row == firstRow) {
                            Integer coveredRow = r;
                            Integer coveredColumn = c;
                            if (!covered.add(new kotlin.Pair(coveredRow, coveredColumn))) {
                                throw new IllegalArgumentException("Overlapping Hangul cells");
                            }
                        }
                    }
                }
                sb.append("<w:tc><w:tcPr><w:gridSpan w:val=\"").append(span).append("\"/>");
                if (rowSpan > 1) {
                    sb.append(origin != null ? "<w:vMerge w:val=\"restart\"/>" : "<w:vMerge/>");
                }
                sb.append("</w:tcPr>");
                CharSequence content = "<w:p/>";
                if (origin != null) {
                    StringBuilder cellXml = cell.content;
                    if (cellXml.length() != 0) {
                        content = cellXml;
                    }
                }
                sb.append(content);
                sb.append("</w:tc>");
                if (sb.length() > 16777216) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
            }
            sb.append("</w:tr>");
        }
        sb.append("</w:tbl>");
        if (sb.length() > 16777216) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        tableLevel.value = -1;
        cells.value = new ArrayList<>();
        currentCell.value = null;
    }

    public static final void flushTextRun(StringBuilder run, StateHolder2 docInfo, IntBox charShape, IntBox script, StringBuilder paragraph) {
        if (run.length() > 0) {
            String text = run.toString();
            // reject unpaired surrogates and non-characters
            int i = 0;
            while (i < text.length()) {
                int next = i + 1;
                char ch = text.charAt(i);
                if (Character.isHighSurrogate(ch)) {
                    boolean paired;
                    if (next < text.length()) {
                        paired = Character.isLowSurrogate(text.charAt(next));
                        i += 2;
                    } else {
                        paired = false;
                        i = next;
                    }
                    if (!paired) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    continue;
                }
                if (Character.isLowSurrogate(ch) || ch == '\ufffe' || ch == '\uffff') {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                i = next;
            }
            int shapeId = charShape.value;
            int shapeIndex = shapeId < 0 ? 0 : shapeId;
            int scriptIndex = script.value;
            ArrayList fontNames = (ArrayList) docInfo.fontNames;
            ArrayList fontCounts = (ArrayList) docInfo.fontCounts;
            byte[] shape = (byte[]) CollectionUtils.getOrNull(shapeIndex, (ArrayList) docInfo.charShapes);
            if (shape == null) {
                throw new IllegalStateException("Invalid Hangul character shape");
            }
            long properties = FileStreamReader.readUInt32(46, shape);
            long height = FileStreamReader.readUInt32(42, shape);
            if (100L > height || height >= 72001L) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            int hangulFont = FileStreamReader.readUInt16(0, shape);
            int latinFont = FileStreamReader.readUInt16(2, shape);
            if (hangulFont >= ((Number) fontCounts.get(0)).intValue() || latinFont >= ((Number) fontCounts.get(1)).intValue()) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            String eastAsiaFont = FileStreamReader.escapeXml((String) fontNames.get(hangulFont));
            if (((Number) fontCounts.get(scriptIndex)).intValue() == 0) {
                scriptIndex = 0;
            }
            int scriptFont = FileStreamReader.readUInt16(scriptIndex * 2, shape);
            if (scriptFont >= ((Number) fontCounts.get(scriptIndex)).intValue()) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            // fonts of all scripts share one list, grouped by script
            String font = FileStreamReader.escapeXml((String) fontNames.get(CollectionUtils.sum(CollectionUtils.take(fontCounts, scriptIndex)) + scriptFont));
            int color = (int) FileStreamReader.readUInt32(52, shape);
            long size = height / 50;
            CoreUtils.checkRadix(16);
            // the stored color is 0x00BBGGRR
            String hex = Integer.toString(color >> 16 & 0xff | ((color & 0xff) << 16 | 0xff00 & color), 16);
            String colorHex = StringUtils.padStart(hex, 6, '0');
            String italic = (1L & properties) != 0L ? "<w:i/>" : "";
            String bold = (2L & properties) != 0L ? "<w:b/>" : "";
            String underline = (properties >> 2 & 3L) != 0L ? "<w:u w:val=\"single\"/>" : "";
            StringBuilder runProperties = new StringBuilder("<w:rFonts w:ascii=\"").append(font).append("\" w:hAnsi=\"").append(font)
                    .append("\" w:eastAsia=\"");
            runProperties.append(eastAsiaFont);
            runProperties.append("\"/><w:sz w:val=\"");
            runProperties.append(size);
            runProperties.append("\"/><w:color w:val=\"").append(colorHex).append("\"/>").append(italic);
            String runXml = "<w:r><w:rPr>" + runProperties.append(bold).append(underline).toString()
                    + "</w:rPr><w:t xml:space=\"preserve\">" + FileStreamReader.escapeXml(text) + "</w:t></w:r>";
            if (runXml.length() > 16777216 - paragraph.length()) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            paragraph.append(runXml);
            run.setLength(0);
        }
    }

    public static final long readScaledLong(Record record, int offset) {
        long value = FileStreamReader.readUInt32(offset, record.data) / 5;
        if (0L > value || value >= 144001L) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        return value;
    }

    /** Looks for a Word piece table that fits the header found at the given offset. */
    public static byte[] findEmbeddedPayload(byte[] bs, int headerOffset, Function0 active) {
        int clxOffset = readInt32Checked(headerOffset + 418, bs);
        int clxSize = readInt32Checked(headerOffset + 422, bs);
        int textLength = readInt32Checked(headerOffset + 76, bs);
        if (clxOffset >= 0 && 17 <= clxSize && clxSize < 2097153 && textLength > 0) {
            IntStepRange range = ResultUtils.step(512, ResultUtils.until(0, bs.length));
            int start = range.first;
            int last = range.last;
            int step = range.step;
            if (step > 0 && start <= last || step < 0 && last <= start) {
                while (true) {
                    if ((start & 0x3fff) == 0) {
                        active.invoke();
                    }
                    if (start != headerOffset && isValidRecordChain((long) start + clxOffset, bs, clxSize, textLength)) {
                        return ArrayUtils.copyOfRange(bs, start, bs.length);
                    }
                    if (start == last) {
                        break;
                    }
                    start += step;
                }
            }
            int end = bs.length - clxSize;
            for (int pos = clxOffset; pos < end; pos++) {
                if ((0xffff & pos) == 0) {
                    active.invoke();
                }
                if (bs[pos] == 2 && readInt32Checked(pos + 1, bs) == clxSize - 5) {
                    int candidate = pos - clxOffset;
                    if (candidate != headerOffset && isValidRecordChain(pos, bs, clxSize, textLength)) {
                        return ArrayUtils.copyOfRange(bs, candidate, bs.length);
                    }
                }
            }
        }
        return null;
    }

    public static int readUInt16Checked(int offset, byte[] bs) {
        if (offset >= 0 && offset + 2 <= bs.length) {
            int low = bs[offset] & 0xff;
            return (bs[offset + 1] & 0xff) << 8 | low;
        }
        return -1;
    }

    public static int readUInt16(int offset, byte[] bs) {
        if (offset < 0 || (long) offset + 2 > bs.length) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        int low = bs[offset] & 0xff;
        return (bs[offset + 1] & 0xff) << 8 | low;
    }

    public static String extractHwp3Text(File file, Function0 active, boolean lenient) {
        try {
            FileInputStream stream = new FileInputStream(file);
            byte[] bytes;
            try {
                bytes = FileStreamReader.readLimited(stream, 16777216);
            } catch (Throwable t) {
                try {
                    throw t;
                } finally {
                    Closeables.closeFinally(stream, t);
                }
            }
            stream.close();
            if (bytes.length < 1166 || FileStreamReader.readUInt16(126, bytes) != 0) {
                throw new IllegalArgumentException("Protected or truncated Hangul 3 document");
            }
            int bodyStart = FileStreamReader.readUInt16(156, bytes) + 1166;
            if (bodyStart > bytes.length) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            byte[] body = ArrayUtils.copyOfRange(bytes, bodyStart, bytes.length);
            if (FileStreamReader.readByte(154, bytes) != 0) {
                if (lenient) {
                    Inflater inflater = new Inflater(true);
                    try {
                        inflater.setInput(body);
                        ByteArrayOutputStream out = new ByteArrayOutputStream();
                        byte[] buffer = new byte[8192];
                        while (!inflater.finished() && out.size() < 16777216) {
                            active.invoke();
                            int inflated;
                            try {
                                inflated = inflater.inflate(buffer);
                                if (inflated <= 0) {
                                    break;
                                }
                            } catch (DataFormatException e) {
                                break;
                            }
                            out.write(buffer, 0, Math.min(inflated, 16777216 - out.size()));
                        }
                        if (out.size() <= 0) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        body = out.toByteArray();
                    } finally {
                        inflater.end();
                    }
                } else {
                    body = FileStreamReader.inflate(body, true);
                }
            }
            ByteReader reader = new ByteReader(5, body);
            ParseCounters counters = new ParseCounters();
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < 7; i++) {
                int count = reader.readUInt16();
                if (count > 4096) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                reader.skip(count * 40);
            }
            int styleCount = reader.readUInt16();
            if (styleCount > 4096) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            reader.skip(styleCount * 238);
            try {
                appendText(active, counters, reader, sb, 0);
            } catch (CancellationException e) {
                throw e;
            } catch (IllegalArgumentException e) {
                if (!lenient) {
                    throw e;
                }
            } catch (IllegalStateException e) {
                if (!lenient) {
                    throw e;
                }
            }
            if (StringUtils.isBlank(sb)) {
                throw new IllegalArgumentException("No readable document text was found");
            }
            return sb.toString();
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
