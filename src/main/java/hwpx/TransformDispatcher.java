package hwpx;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.Serializable;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.xml.sax.helpers.DefaultHandler;

import app.model.JsonParser;
import app.ripple.StringUtils;
import app.document3.CommitState2;
import codec.DecodeResult;
import app.document3.DecodedXml;
import codec.FallbackOrigin;
import app.document3.FileMetadata;
import app.document3.FileTypeDetector2;
import codec.GroupScanner;
import app.document3.HeaderParser;
import codec.LedgerStatus;
import app.document3.LexerMatch;
import codec.MathFonts;
import app.document3.MindMapTopic;
import codec.NamedItem;
import codec.RestoredOrigin;
import codec.SheetErrors;
import codec.StateOrigin;
import codec.StatusLevel;
import app.document3.TextNode2;
import app.document3.TextStyle;
import database.ValueHelpers;
import docx.DocumentUtils;
import docx2.PatternReplacer;
import layers.LayerStackHandler;
import ooxml.AmbiguousAuthorityException;
import ooxml.DrawingMlGeometryPath;
import ooxml.OoxmlRelationship;
import docx.model.RelationshipsHandler;
import strings.StringConcat;

// One-argument function whose behaviour is selected by kind, all sharing a single text argument.
public final class TransformDispatcher implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final String text;

    public TransformDispatcher(String text, int kind) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            int kind = this.kind;
            kotlin.Unit unit = kd.o_2.a;
            String suffix = "";
            Object result = null;
            boolean enabled = true;
            String str = this.text;
            switch (kind) {
                case 0: {
                    kotlin.text.MatchResult matchResult = (kotlin.text.MatchResult) obj;
                    ae.l_2.g(matchResult, "it");
                    return PatternReplacer.replaceMatch(matchResult.getValue(), str);
                }
                case 1: {
                    DefaultHandler defaultHandler = (DefaultHandler) obj;
                    ae.l_2.g(defaultHandler, "handler");
                    Charset charset = ie.a_2.a;
                    byte[] bytes = str.getBytes(charset);
                    ae.l_2.f(bytes, "getBytes(...)");
                    ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(bytes);
                    try {
                        DocumentUtils.parseXml(byteArrayInputStream, defaultHandler);
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } finally {
                            pb.jb_2.d(byteArrayInputStream, th);
                        }
                    }
                    byteArrayInputStream.close();
                    return unit;
                }
                case 2: {
                    DefaultHandler defaultHandler2 = (DefaultHandler) obj;
                    ae.l_2.g(defaultHandler2, "handler");
                    Charset charset2 = ie.a_2.a;
                    byte[] bytes2 = str.getBytes(charset2);
                    ae.l_2.f(bytes2, "getBytes(...)");
                    ByteArrayInputStream byteArrayInputStream2 = new ByteArrayInputStream(bytes2);
                    try {
                        DocumentUtils.parseXml(byteArrayInputStream2, defaultHandler2);
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } finally {
                            pb.jb_2.d(byteArrayInputStream2, th);
                        }
                    }
                    byteArrayInputStream2.close();
                    return unit;
                }
                case 3: {
                    // Reads canvas size and page metadata from a zipped document of the given type.
                    ZipFile zipFile = (ZipFile) obj;
                    Set set = FileTypeDetector2.supportedExtensions;
                    ae.l_2.g(zipFile, "zip");
                    int hashCode = str.hashCode();
                    if (hashCode != -1083187735) {
                        if (hashCode != 106458 ? hashCode == 110302 && str.equals("ora") : str.equals("kra")) {
                            ZipEntry entry = zipFile.getEntry(str.equals("kra") ? "maindoc.xml" : "stack.xml");
                            if (entry != null) {
                                ArrayList layerNames = new ArrayList<>();
                                ae.x_2 widthRef = new ae.x_2(0);
                                ae.x_2 heightRef = new ae.x_2(0);
                                byte[] stackBytes = FileTypeDetector2.readZipEntryBytes(zipFile, entry, 1048576);
                                LayerStackHandler stackHandler = new LayerStackHandler(widthRef, heightRef, layerNames);
                                ByteArrayInputStream stackStream = new ByteArrayInputStream(stackBytes);
                                try {
                                    DocumentUtils.parseXml(stackStream, stackHandler);
                                } catch (Throwable th) {
                                    try {
                                        throw th;
                                    } finally {
                                        pb.jb_2.d(stackStream, th);
                                    }
                                }
                                stackStream.close();
                                Integer width = (Integer) widthRef.h;
                                Integer height = (Integer) heightRef.h;
                                result = new FileMetadata(width, height, layerNames, null, null, null, null, 120);
                            }
                            return result;
                        }
                    } else if (str.equals("procreate")) {
                        ZipEntry entry = zipFile.getEntry("Document.archive");
                        if (entry != null) {
                            DecodeResult decodeResult = HeaderParser.decodeWithDefaults(FileTypeDetector2.readZipEntryBytes(zipFile, entry, 1048576), new SheetErrors(1048576, 4096, 24, 1048576), null, 4);
                            DecodedXml decodedXml;
                            if (decodeResult instanceof DecodedXml) {
                                decodedXml = (DecodedXml) decodeResult;
                            } else {
                                decodedXml = null;
                            }
                            if (decodedXml != null) {
                                String xml = decodedXml.xml;
                                List matches = he.q_2.I0(he.q_2.H0(ie.k_2.c(new kotlin.text.Regex("<key>canvasSize</key>\\s*<string>\\{([0-9]{1,6}), ([0-9]{1,6})}</string>"), xml), 2));
                                if (matches.size() != 1) {
                                    return result;
                                }
                                Integer width = FileTypeDetector2.parseDimension((String) ((java.util.List) ((kotlin.text.MatchResult) matches.get(0)).getGroupValues()).get(1));
                                Integer height = FileTypeDetector2.parseDimension((String) ((java.util.List) ((kotlin.text.MatchResult) matches.get(0)).getGroupValues()).get(2));
                                return new FileMetadata(width, height, null, null, null, null, null, 124);
                            }
                        }
                        return result;
                    }
                    ArrayList arrayList = new ArrayList<>();
                    ArrayList arrayList2 = new ArrayList<>();
                    ZipEntry entry2 = zipFile.getEntry("document.json");
                    if (entry2 == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    byte[] readZipEntryBytes = FileTypeDetector2.readZipEntryBytes(zipFile, entry2, 1048576);
                    int length = readZipEntryBytes.length + 0;
                    Charset charset = ie.a_2.a;
                    String documentJson = new String(readZipEntryBytes, charset);
                    Serializable document = new JsonParser(documentJson).parse();
                    Map documentMap;
                    if (document instanceof Map) {
                        documentMap = (Map) document;
                    } else {
                        documentMap = null;
                    }
                    if (documentMap == null) {
                        result = new FileMetadata(null, null, null, null, null, null, null, 127);
                    } else {
                        Object pagesValue = documentMap.get("pages");
                        List pages;
                        if (pagesValue instanceof List) {
                            pages = (List) pagesValue;
                        } else {
                            pages = null;
                        }
                        if (pages == null) {
                            result = new FileMetadata(null, null, null, null, null, null, null, 127);
                        } else {
                            if (pages.size() > 128) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            for (Object next : pages) {
                                Map pageRef;
                                if (next instanceof Map) {
                                    pageRef = (Map) next;
                                } else {
                                    pageRef = null;
                                }
                                Object refValue;
                                if (pageRef != null) {
                                    refValue = pageRef.get("_ref");
                                } else {
                                    refValue = null;
                                }
                                String str2;
                                if (refValue instanceof String) {
                                    str2 = (String) refValue;
                                } else {
                                    str2 = null;
                                }
                                if (str2 == null || !StringUtils.matchesRegex("pages/[A-Za-z0-9_-]{1,128}", "compile(...)", str2)) {
                                    continue;
                                }
                                ZipEntry entry3 = zipFile.getEntry(str2.concat(".json"));
                                Serializable parse;
                                if (entry3 != null) {
                                    // Remaining read budget shrinks with every page already read.
                                    byte[] pageBytes = FileTypeDetector2.readZipEntryBytes(zipFile, entry3, 1048576 - length);
                                    length += pageBytes.length;
                                    Charset pageCharset = ie.a_2.a;
                                    String pageJson = new String(pageBytes, pageCharset);
                                    parse = new JsonParser(pageJson).parse();
                                } else {
                                    parse = null;
                                }
                                Map map;
                                if (parse instanceof Map) {
                                    map = (Map) parse;
                                } else {
                                    map = null;
                                }
                                if (map == null) {
                                    continue;
                                }
                                Object obj5 = map.get("name");
                                FileTypeDetector2.addArtboardName(obj5 instanceof String ? (String) obj5 : null, arrayList);
                                FileTypeDetector2.collectArtboardNames(arrayList2, map, 0);
                            }
                            result = new FileMetadata(null, null, null, arrayList, arrayList2, null, null, 103);
                        }
                    }
                    return result;
                }
                case 4: {
                    NamedItem item = (NamedItem) obj;
                    ae.l_2.g(item, "it");
                    return ae.l_2.c(item.name(), str);
                }
                case 5: {
                    MindMapTopic topic = (MindMapTopic) obj;
                    ae.l_2.g(topic, "it");
                    String note = topic.note;
                    String detail = topic.detail;
                    int depth = topic.depth;
                    return ValueHelpers.concat(ie.t_2.L0("  ", depth), ae.l_2.c(str, "md") ? "- " : "", topic.title,
                            detail.length() > 0 ? StringConcat.concat(" (", detail, ")") : "",
                            note.length() > 0 ? StringConcat.concat("\n", ie.t_2.L0("  ", depth + 1), note) : suffix);
                }
                case 6: {
                    LexerMatch match = (LexerMatch) obj;
                    ae.l_2.g(match, "m");
                    GroupScanner scanner = GroupScanner.INSTANCE;
                    kotlin.ranges.IntProgression range = match.range;
                    Number end = GroupScanner.findGroupEnd(range.getLast() - 1, str);
                    if (end != null) {
                        int endIndex = end.intValue();
                        result = str.substring(range.getLast() - 1, endIndex);
                        ae.l_2.f(result, "substring(...)");
                    }
                    return result;
                }
                case 7: {
                    kotlin.ranges.IntProgression range = (kotlin.ranges.IntRange) obj;
                    ae.l_2.g(range, "m");
                    GroupScanner scanner = GroupScanner.INSTANCE;
                    // Skip whitespace following the matched range.
                    int start;
                    for (start = range.getLast() + 1; start < str.length(); start++) {
                        char ch = str.charAt(start);
                        if (ch != ' ' && ch != '\t' && ch != '\n' && ch != '\u000b'
                                && ch != '\f' && ch != '\r') {
                            break;
                        }
                    }
                    Integer end = GroupScanner.findGroupEnd(start, str);
                    String group;
                    if (end != null) {
                        group = str.substring(start, end.intValue());
                        ae.l_2.f(group, "substring(...)");
                    } else {
                        group = null;
                    }
                    return group != null ? GroupScanner.parseGroup(group) : result;
                }
                case 8: {
                    Map.Entry entry = (Map.Entry) obj;
                    ae.l_2.g(entry, "it");
                    return ae.l_2.c(entry.getValue(), str);
                }
                case 9: {
                    CommitState2 current = (CommitState2) obj;
                    ae.l_2.g(current, "current");
                    boolean verified = current.verified;
                    StateOrigin origin = current.origin;
                    int degradable;
                    if (!(origin instanceof FallbackOrigin) && !(origin instanceof RestoredOrigin)) {
                        degradable = 0;
                    } else {
                        degradable = 1;
                    }
                    boolean confirmed = !current.confirmed && !verified ? false : enabled;
                    String receipt = current.receipt;
                    String keptReceipt = verified ? receipt : null;
                    boolean synced = current.synced && verified;
                    boolean published = current.published && verified;
                    StatusLevel level = degradable != 0 && !verified ? StatusLevel.DEGRADED : current.statusLevel;
                    String message = degradable == 0 || verified ? current.statusMessage : str;
                    return CommitState2.copy(current, 0L, null, keptReceipt, 0L, synced, published, confirmed, LedgerStatus.LEDGER_RECEIPT_CORRUPT, false, null, null,
                            null, null, null, level, message, null, null, false, false, 32764511);
                }
                case 10: {
                    TextNode2 node = (TextNode2) obj;
                    ae.l_2.g(node, "text");
                    if (node.style != TextStyle.MONOSPACE) {
                        String content = node.text;
                        int length = content.length();
                        ArrayList pieces = new ArrayList<>(length);
                        for (int index = 0; index < content.length(); index++) {
                            char ch = content.charAt(index);
                            Set fontNames = MathFonts.fontNames;
                            // Letters whose styled form lives outside the Mathematical Alphanumeric Symbols block.
                            Iterator iterator = ie.m_2.X0(str.equals("mathbb")
                                    ? "C\u2102H\u210dN\u2115P\u2119Q\u211aR\u211dZ\u2124"
                                    : str.equals("mathcal")
                                    ? "B\u212cE\u2130F\u2131H\u210bI\u2110L\u2112M\u2133R\u211be\u212fg\u210ao\u2134"
                                    : "C\u212dH\u210cI\u2111R\u211cZ\u2128").iterator();
                            Object found;
                            do {
                                if (!iterator.hasNext()) {
                                    found = null;
                                    break;
                                }
                                found = iterator.next();
                            } while (((String) found).charAt(0) != ch);
                            String special = (String) found;
                            String replacement;
                            mapping: {
                                if (special != null) {
                                    replacement = special.substring(1);
                                    ae.l_2.f(replacement, "substring(...)");
                                } else {
                                    int codePoint;
                                    if ('A' <= ch && ch < '[') {
                                        kotlin.Pair[] pairs = new kotlin.Pair[3];
                                        pairs[0] = new kotlin.Pair("mathbb", 120120);
                                        pairs[1] = new kotlin.Pair("mathcal", 119964);
                                        pairs[2] = new kotlin.Pair("mathfrak", 120068);
                                        int base = ((Number) ld.b0_2.y0(str, ld.b0_2.A0(pairs))).intValue();
                                        codePoint = (ch - 65) + base;
                                    } else if ('a' > ch || ch >= '{') {
                                        if ('0' > ch || ch >= ':' || !str.equals("mathbb")) {
                                            replacement = null;
                                            break mapping;
                                        }
                                        codePoint = ch + 120744;
                                    } else {
                                        kotlin.Pair[] pairs = new kotlin.Pair[3];
                                        pairs[0] = new kotlin.Pair("mathbb", 120146);
                                        pairs[1] = new kotlin.Pair("mathcal", 119990);
                                        pairs[2] = new kotlin.Pair("mathfrak", 120094);
                                        int base = ((Number) ld.b0_2.y0(str, ld.b0_2.A0(pairs))).intValue();
                                        codePoint = (ch - 97) + base;
                                    }
                                    char[] chars = Character.toChars(codePoint);
                                    ae.l_2.f(chars, "toChars(...)");
                                    replacement = new String(chars);
                                }
                            }
                            if (replacement == null) {
                                replacement = String.valueOf(ch);
                            }
                            pieces.add(replacement);
                        }
                        String joined = ld.o_2.h1(pieces, "", null, null, null, 62);
                        node = new TextNode2(joined);
                    }
                    return node;
                }
                case 11: {
                    InputStream input = (InputStream) obj;
                    ae.l_2.g(input, "input");
                    ae.l_2.g(str, "basePartPath");
                    RelationshipsHandler handler = new RelationshipsHandler(str);
                    DocumentUtils.parseXml(input, handler);
                    Map relationshipsById = new LinkedHashMap<>();
                    for (OoxmlRelationship relationship : (ArrayList<OoxmlRelationship>) handler.relationships) {
                        if (relationshipsById.putIfAbsent(relationship.id, relationship) != null) {
                            String message = StringConcat.concat("duplicate relationship Id '", relationship.id, "'");
                            throw new AmbiguousAuthorityException(message);
                        }
                    }
                    return relationshipsById;
                }
                case 12: {
                    Map map = (Map) obj;
                    ae.l_2.g(map, "it");
                    String expression = (String) map.get("Expression");
                    if (expression == null) {
                        expression = "";
                    }
                    if (ae.l_2.c(str, "11")) {
                        String flag = (String) map.get("Flag");
                        if (flag != null) {
                            Integer flagValue = ie.t_2.U0(flag);
                            if (flagValue != null && (flagValue.intValue() & 1) == 1) {
                                suffix = " DESC";
                            }
                        }
                    }
                    return expression.concat(suffix);
                }
                case 13: {
                    DrawingMlGeometryPath path = (DrawingMlGeometryPath) obj;
                    ae.l_2.g(path, "path");
                    return StringUtils.concat("<path d=\"", path.pathData, "\" ", str, "/>");
                }
                default:
                    return str + ((Integer) obj).intValue() + ".xml";
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }
}
