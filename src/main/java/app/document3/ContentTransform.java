/*
 * Turns single values into text, flags, bytes or parsed objects for callers that need a
 * one-argument function, with the variant number given to the constructor choosing the conversion.
 * Conversions cover several areas: block-to-plain-text rendering, string filters, data-URI image
 * decoding, EPUB package fragments, hex and single-byte character formatting, zip entry handling,
 * XMind detection and reading, and XML entity decoding. Some variants build new instances of this
 * class for nested work. Variant 1 uses variant 2 for list items and variant 3 for table rows, and
 * variant 3 uses variant 4 for cells. Instances hold no state beyond the variant, so one instance
 * can be reused for any number of calls.
 */
package app.document3;

import kotlin.jvm.functions.Function1;
import app.kotlin.collections.ArrayUtils;
import app.kotlin.collections.ListUtils;
import app.model.JsonParser;
import app.ripple.StringUtils;
import app.util.Intrinsics;
import docx.Closeables;
import docx.OfficeIcons;
import java.io.InputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public final class ContentTransform implements Function1 {
    /**
     * Selects the branch of invoke. Values 0 to 28 each have a case; any other value reaches the
     * default hex formatter.
     */
    public final int ALittleBit;

    public ContentTransform(int variant) {
        this.ALittleBit = variant;
    }

    /**
     * Casts the argument to the type its variant expects, so passing the wrong type fails with a
     * ClassCastException. Every throwable, checked ones included, leaves through the catch below
     * unchanged.
     */
    @Override
    public Object invoke(Object obj) {
        try {
            List sheets;
            Image2 image2;
            String text;
            switch (this.ALittleBit) {
                case 0:
                    // Keeps only strings with at least one character.
                    String value = (String) obj;
                    Intrinsics.g(value, "it");
                    return Boolean.valueOf(value.length() > 0);
                case 1:
                    // Flattens one document block to plain text. Headings and paragraphs join
                    // their spans, formulas and code give their raw text, and quotes recurse
                    // through their child blocks.
                    Block block = (Block) obj;
                    Intrinsics.g(block, "block");
                    if (block instanceof HeadingBlock) {
                        return TextConverter.joinTexts(((HeadingBlock) block).spans);
                    } else if (block instanceof Paragraph2) {
                        return TextConverter.joinTexts(((Paragraph2) block).spans);
                    } else if (block instanceof MathFormula) {
                        return ((MathFormula) block).formula.text;
                    } else if (block instanceof CodeBlock) {
                        return ((CodeBlock) block).code;
                    } else if (block instanceof QuoteBlock) {
                        TextConverter textConverter = TextConverter.INSTANCE;
                        return TextConverter.joinMarkdownChapters(((QuoteBlock) block).blocks);
                    } else if (block instanceof ListBlock) {
                        // Each list item becomes text through variant 2, and the items are joined
                        // with newlines.
                        return ListUtils.h1(((ListBlock) block).items, "\n", (CharSequence) null, (CharSequence) null, new ContentTransform(2), 30);
                    } else if (block instanceof TableBlock) {
                        TableBlock tableBlock = (TableBlock) block;
                        // The header row is combined with the body rows into one list. Each row is
                        // rendered by variant 3 (cells separated by tabs), and the rows are
                        // separated by newlines, so a 2-column table with one body row yields two
                        // tab-separated lines.
                        return ListUtils.h1(ListUtils.A1(w7.u_2.c0(tableBlock.header), tableBlock.rows), "\n", (CharSequence) null, (CharSequence) null, new ContentTransform(3), 30);
                    } else if (!(block instanceof ImageBlock) && !block.equals(HorizontalRuleBlock.INSTANCE)) {
                        throw new b3.e_2(0);
                    } else {
                        return "";
                    }
                case 2:
                    ListItemBlock listItemBlock = (ListItemBlock) obj;
                    Intrinsics.g(listItemBlock, "it");
                    TextConverter converter = TextConverter.INSTANCE;
                    return TextConverter.joinMarkdownChapters(listItemBlock.blocks);
                case 3:
                    // Renders one table row: each cell goes through variant 4, and the cells are
                    // joined with tab characters.
                    List row = (List) obj;
                    Intrinsics.g(row, "row");
                    return ListUtils.h1(row, "\t", (CharSequence) null, (CharSequence) null, new ContentTransform(4), 30);
                case 4:
                    List cells = (List) obj;
                    Intrinsics.g(cells, "it");
                    return TextConverter.joinTexts(cells);
                case 5:
                    TextSpan textSpan = (TextSpan) obj;
                    Intrinsics.g(textSpan, "it");
                    return textSpan.text;
                case 6:
                    Intrinsics.g((String) obj, "it");
                    return null;
                case 7:
                    Intrinsics.g((String) obj, "it");
                    return null;
                case 8:
                    String href = (String) obj;
                    Intrinsics.g(href, "href");
                    // Accepts only data:image/ hrefs whose part before the comma is marked
                    // ;base64. The length cap is checked before decoding so that oversized strings
                    // are never decoded at all.
                    if (ie.t_2.R0(href, "data:image/", false) && ie.t_2.G0(ie.m_2.a2(href, ',', href), ";base64", false) && ((long) href.length()) <= 2796330) {
                        Object decoded = null;
                        try {
                            // Decodes only the text after the comma. A malformed payload throws
                            // here, and the error is captured instead of escaping.
                            decoded = Base64.getDecoder().decode(ie.m_2.T1(href, ',', href));
                        } catch (Throwable error) {
                            decoded = w7.u_2.H(error);
                        }
                        // A captured failure is treated as no bytes.
                        byte[] bytes = (byte[]) (decoded instanceof kotlin.Result.Failure ? null : decoded);
                        // Bounds the decoded image at 2 MiB (2097152 bytes). Larger payloads give
                        // null just like invalid ones.
                        if (bytes != null && bytes.length <= 2097152) {
                            return bytes;
                        }
                    }
                    return null;
                case 9:
                    int intValue = (Integer) obj;
                    // Builds an EPUB package manifest item for a chapter index, with the index
                    // used both in the id and in the file name, so index 3 refers to
                    // chapter-3.xhtml.
                    return StringUtils.f(intValue, intValue, "<item id=\"c", "\" href=\"chapter-", ".xhtml\" media-type=\"application/xhtml+xml\"/>");
                case 10:
                    // Builds the matching spine itemref, which points at the manifest id built by
                    // variant 9.
                    return StringUtils.h((Integer) obj, "<itemref idref=\"c", "\"/>");
                case 11:
                    int chapterIndex = (Integer) obj;
                    // Builds a table-of-contents link. The link target uses the raw index, while
                    // the label uses index + 1, so chapter-0.xhtml is labelled 1.
                    return StringUtils.f(chapterIndex, chapterIndex + 1, "<li><a href=\"chapter-", ".xhtml\">", "</a></li>");
                case 12:
                case 24:
                case 26:
                case 27:
                    // Java's %x turns a negative Byte into its unsigned value, so -1 prints as ff
                    // and 10 prints as 0a.
                    return String.format("%02x", Arrays.copyOf(new Object[]{(Byte) obj}, 1));
                case 13:
                    return ((ZipEntry) obj).getName();
                case 14:
                    // Only text metadata values yield content. Any other value kind, or a missing
                    // text, becomes an empty string, so callers never get null.
                    MetadataEntry entry = (MetadataEntry) obj;
                    Intrinsics.g(entry, "it");
                    MetadataValue metadataValue = entry.value;
                    TextValue textValue;
                    if (metadataValue instanceof TextValue) {
                        textValue = (TextValue) metadataValue;
                    } else {
                        textValue = null;
                    }
                    if (textValue != null) {
                        text = textValue.text;
                    } else {
                        text = null;
                    }
                    return text != null ? text : "";
                case 15:
                    // Acts as a filter that keeps regular files and drops directory entries.
                    return Boolean.valueOf(true ^ ((ZipEntry) obj).isDirectory());
                case 16:
                    XmlNode xmlNode = (XmlNode) obj;
                    Intrinsics.g(xmlNode, "it");
                    return xmlNode.flattenText();
                case 17:
                    ZipFile zipFile = (ZipFile) obj;
                    Intrinsics.g(zipFile, "zip");
                    ArrayList arrayList = new ArrayList();
                    // Reads an XMind archive. It prefers content.json and falls back to
                    // content.xml only when the JSON entry cannot be read. Either entry is read
                    // with an 8 MiB (8388608-byte) cap.
                    byte[] contentJson = HeaderParser.readZipEntry(zipFile, "content.json", 8388608);
                    if (contentJson != null) {
                        String json = HeaderParser.decodeUtf8WithoutBom(contentJson);
                        // The parse result must be a top-level list of sheets. Anything else is
                        // reported as invalid sheets.
                        Serializable parsed = new JsonParser(100000, 128, 32768, json).parse();
                        if (parsed instanceof List) {
                            sheets = (List) parsed;
                        } else {
                            sheets = null;
                        }
                        if (sheets != null) {
                            // More than 256 sheets is refused outright instead of being truncated.
                            if (sheets.size() <= 256) {
                                for (Object next : sheets) {
                                    Map sheet;
                                    if (next instanceof Map) {
                                        sheet = (Map) next;
                                    } else {
                                        sheet = null;
                                    }
                                    // A sheet that is not a map passes null as its root topic. The
                                    // depth starts at 0 for every sheet, so topics from all sheets
                                    // accumulate into the same list.
                                    FileImporter.collectXmindTopics(arrayList, sheet != null ? sheet.get("rootTopic") : null, 0);
                                }
                            } else {
                                throw new IllegalArgumentException("Failed requirement.".toString());
                            }
                        } else {
                            throw new IllegalStateException("Invalid XMind sheets.");
                        }
                    } else {
                        // XML layout: the root element must be xmap-content, and only its sheet
                        // children are walked, each from its first topic child. Sheets without a
                        // topic are skipped.
                        byte[] contentXml = HeaderParser.readZipEntry(zipFile, "content.xml", 8388608);
                        if (contentXml != null) {
                            XmlNode root = HeaderParser.parseWithFlags(6, contentXml);
                            if (Intrinsics.c(root.name, "xmap-content")) {
                                Iterable<XmlNode> iterable = root.children;
                                ArrayList sheetNodes = new ArrayList();
                                for (Object child : iterable) {
                                    if (Intrinsics.c(((XmlNode) child).name, "sheet")) {
                                        sheetNodes.add(child);
                                    }
                                }
                                Iterator it = sheetNodes.iterator();
                                while (it.hasNext()) {
                                    XmlNode topic = ((XmlNode) it.next()).findChild("topic");
                                    if (topic != null) {
                                        FileImporter.collectFreeplaneNodes(arrayList, topic, 0);
                                    }
                                }
                            } else {
                                throw new IllegalArgumentException("Failed requirement.".toString());
                            }
                        } else {
                            throw new IllegalStateException("Missing XMind content.");
                        }
                    }
                    // Both formats feed the same collected list into one table builder, so the
                    // output shape does not depend on which entry was found.
                    return FileImporter.buildMindMapTable(arrayList);
                case 18:
                    ZipFile zipFile2 = (ZipFile) obj;
                    Intrinsics.g(zipFile2, "zip");
                    // Tries the four thumbnail paths in this order and returns the first one that
                    // both reads (up to 16 MiB) and parses as an image header. If none of them
                    // does, the result is null.
                    for (String entryName : w7.u_2.d0(new String[]{"Thumbnails/thumbnail.png", "thumbnails/thumbnail.png", "Thumbnail.png", "thumbnail.png"})) {
                        byte[] thumbnail = HeaderParser.readZipEntry(zipFile2, entryName, 16777216);
                        if (thumbnail != null) {
                            Set set = FileTypeDetector2.supportedExtensions;
                            image2 = FileTypeDetector2.readImageHeader(thumbnail, SourceFormat.Creative);
                        } else {
                            image2 = null;
                        }
                        if (image2 != null) {
                            return image2;
                        }
                    }
                    return null;
                case 19:
                    kotlin.text.MatchResult matchResult = (kotlin.text.MatchResult) obj;
                    Intrinsics.g(matchResult, "match");
                    String entity = (String) ((java.util.List) matchResult.getGroupValues()).get(1);
                    // A switch on the string's hash code, with an equals check in each case, is
                    // how Java compiles a string switch. Only the five named XML entities are
                    // recognised here.
                    switch (entity.hashCode()) {
                        case 96708:
                            if (entity.equals("amp")) {
                                return "&";
                            }
                            break;
                        case 3000915:
                            if (entity.equals("apos")) {
                                return "'";
                            }
                            break;
                        case 3309:
                            if (entity.equals("gt")) {
                                return ">";
                            }
                            break;
                        case 3464:
                            if (entity.equals("lt")) {
                                return "<";
                            }
                            break;
                        case 3482377:
                            if (entity.equals("quot")) {
                                return "\"";
                            }
                            break;
                    }
                    int i = 0;
                    // Entities starting with #x are parsed as hexadecimal and the others as
                    // decimal, so #x41 and #65 both become code point 65, which is 'A'.
                    if (ie.t_2.R0(entity, "#x", false)) {
                        String hexDigits = ie.m_2.b1(2, entity);
                        ce.b_2.m(16);
                        i = Integer.parseInt(hexDigits, 16);
                    } else {
                        String decimalDigits = ie.m_2.b1(1, entity);
                        i = Integer.parseInt(decimalDigits);
                    }
                    // Accepts tab, line feed, carriage return, and code points from 32 up,
                    // excluding the UTF-16 surrogate block, 65534 and 65535, and anything past the
                    // last Unicode code point. Any other value is rejected.
                    if ((32 <= i && i < 55296) || ((57344 <= i && i < 65534) || (65536 <= i && i < 1114112) || ArrayUtils.n1(new Integer[]{9, 10, 13}).contains(i))) {
                        char[] chars = Character.toChars(i);
                        Intrinsics.f(chars, "toChars(...)");
                        return new String(chars);
                    } else {
                        throw new IllegalArgumentException("Failed requirement.".toString());
                    }
                case 20:
                    List columns = (List) obj;
                    Intrinsics.g(columns, "it");
                    // Joins the columns of one row with tabs, without a per-element transform.
                    return ListUtils.h1(columns, "\t", (CharSequence) null, (CharSequence) null, null, 62);
                case 21:
                    ZipFile zipFile3 = (ZipFile) obj;
                    Intrinsics.g(zipFile3, "zip");
                    ZipEntry jsonEntry = zipFile3.getEntry("content.json");
                    boolean isJson = false;
                    // Probes for the JSON form without a full read. ZipEntry reports -1 for an
                    // unknown size, so an entry of unknown size fails the 1-byte minimum. Entries
                    // over 8 MiB, or whose compressed size is more than 64 KiB larger than their
                    // size, are also rejected.
                    if (jsonEntry != null && 1 <= jsonEntry.getSize() && jsonEntry.getSize() < 8388609 && 0 <= jsonEntry.getCompressedSize() && jsonEntry.getCompressedSize() <= jsonEntry.getSize() + 65536) {
                        InputStream inputStream = zipFile3.getInputStream(jsonEntry);
                        try {
                            Intrinsics.d(inputStream);
                            // Only the start of the entry is examined. It must begin with '[' and
                            // mention "rootTopic" to count as XMind JSON.
                            String head = ie.m_2.p2(new String(OfficeIcons.X(inputStream, 4096), ie.a_2.a)).toString();
                            isJson = ie.t_2.R0(head, "[", false) && ie.m_2.Y0(head, "\"rootTopic\"", false);
                        } catch (Throwable th) {
                            // On failure the stream is closed with the original error attached,
                            // and the error is rethrown. On success the stream is closed just
                            // after the try.
                            Closeables.d(inputStream, th);
                            throw th;
                        }
                        inputStream.close();
                    }
                    if (!isJson) {
                        // Used only when the JSON probe fails. It applies the same size rules and
                        // looks for xmap-content in the first part of content.xml.
                        ZipEntry xmlEntry = zipFile3.getEntry("content.xml");
                        boolean isXml = false;
                        if (xmlEntry != null && 1 <= xmlEntry.getSize() && xmlEntry.getSize() < 8388609 && 0 <= xmlEntry.getCompressedSize() && xmlEntry.getCompressedSize() <= xmlEntry.getSize() + 65536) {
                            InputStream xmlStream = zipFile3.getInputStream(xmlEntry);
                            try {
                                Intrinsics.d(xmlStream);
                                isXml = ie.m_2.Y0(new String(OfficeIcons.X(xmlStream, 2048), ie.a_2.a), "xmap-content", false);
                            } catch (Throwable th) {
                                Closeables.d(xmlStream, th);
                                throw th;
                            }
                            xmlStream.close();
                        }
                        if (!isXml) {
                            return null;
                        }
                    }
                    // Returns a format tag when either probe matches, and null when neither does,
                    // so callers can treat null as not XMind.
                    return "xmind";
                case 22:
                    FormField2 formField = (FormField2) obj;
                    Intrinsics.g(formField, "it");
                    return formField.fieldObjectNumber;
                case 23:
                    String candidate = (String) obj;
                    Intrinsics.g(candidate, "it");
                    // Acts as a predicate that is true when ie.m_2.q1 is false for the string.
                    return Boolean.valueOf(!ie.m_2.q1(candidate));
                case 25:
                    InputStream stream = (InputStream) obj;
                    Intrinsics.g(stream, "it");
                    return SignatureTable.parse(stream);
                case 28:
                    // Masks the byte to 0–255. Values below 128 map directly to the same
                    // character.
                    int byteValue = ((Byte) obj).byteValue() & 255;
                    if (byteValue < 128) {
                        return String.valueOf((char) byteValue);
                    }
                    // Bytes 128–255 index into this 128-character table at byteValue - 128, so
                    // byte 128 takes the first entry and byte 255 takes the last.
                    return String.valueOf("\u00c4\u00c5\u00c7\u00c9\u00d1\u00d6\u00dc\u00e1\u00e0\u00e2\u00e4\u00e3\u00e5\u00e7\u00e9\u00e8\u00ea\u00eb\u00ed\u00ec\u00ee\u00ef\u00f1\u00f3\u00f2\u00f4\u00f6\u00f5\u00fa\u00f9\u00fb\u00fc\u2020\u00b0\u00a2\u00a3\u00a7\u2022\u00b6\u00df\u00ae\u00a9\u2122\u00b4\u00a8\u2260\u00c6\u00d8\u221e\u00b1\u2264\u2265\u00a5\u00b5\u2202\u2211\u220f\u03c0\u222b\u00aa\u00ba\u03a9\u00e6\u00f8\u00bf\u00a1\u00ac\u221a\u0192\u2248\u2206\u00ab\u00bb\u2026\u00a0\u00c0\u00c3\u00d5\u0152\u0153\u2013\u2014\u201c\u201d\u2018\u2019\u00f7\u25ca\u00ff\u0178\u2044\u20ac\u2039\u203a\ufb01\ufb02\u2021\u00b7\u201a\u201e\u2030\u00c2\u00ca\u00c1\u00cb\u00c8\u00cd\u00ce\u00cf\u00cc\u00d3\u00d4\uf8ff\u00d2\u00da\u00db\u00d9\u0131\u02c6\u02dc\u00af\u02d8\u02d9\u02da\u00b8\u02dd\u02db\u02c7".charAt(byteValue - 128));
                default:
                    // Masks the byte to 0–255 before formatting, so byte -1 becomes 255 and prints
                    // as ff.
                    return String.format("%02x", Arrays.copyOf(new Object[]{Integer.valueOf(((Byte) obj).byteValue() & 255)}, 1));
            }
        } catch (Throwable thrown) {
            // Rethrows the exact throwable that was caught, so checked exceptions such as zip I/O
            // errors reach the caller without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast makes the compiler treat the throwable as an unchecked type. The
        // method never returns normally, and its return type only lets callers write throw.
        throw (T) thrown;
    }
}
