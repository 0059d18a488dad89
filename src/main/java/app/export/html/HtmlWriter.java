/*
 * Turns a tree of records from the objects map into two parallel outputs: HTML in markup and plain
 * text in plain. renderNode looks up each NodeId, picks the output by the record's jcid, and
 * recurses through renderChildren or direct child loops with a depth limit. All output goes
 * through append, which charges both lengths against counters on the shared SectionParser. Writer
 * fields such as link, inTitle, listCounters and fallbackWritten persist between calls, so list
 * numbering, title capture and the one-time fallback notice depend on the order in which nodes are
 * rendered.
 */
package app.export.html;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import docx.DocumentHelpers;
import docx.OfficeUtil;

/**
 * One writer holds the output buffers and traversal state for a single render; the SectionParser
 * it is given carries counters that persist across writers sharing it.
 */
public final class HtmlWriter {
    /**
     * Shared parser state whose counters (pageCount, charCount, imageCount, imageTotal, pending)
     * are raised here and checked against fixed limits.
     */
    public final SectionParser state;
    /**
     * Maps NodeId to ObjectRecord; a NodeId with no record makes renderNode throw a Structure
     * error.
     */
    public final Map objects;
    public final StringBuilder markup;
    public final StringBuilder plain;
    /**
     * Holds the nodes on the current recursion path; renderNode adds on entry and removes on exit,
     * so a node may be rendered twice from different parents but never inside itself.
     */
    public final HashSet visited;
    public boolean inTitle;
    public String titleText;
    /**
     * Id of the nearest enclosing 393228 record, or Assertions.root outside any; it is part of the
     * list counter key, so numbering restarts inside each such record.
     */
    public NodeId link;
    /**
     * Keyed by (link, property 201333763 value or 0, list format string) and holding the last
     * number used, so separate single-item lists with the same key continue one sequence.
     */
    public final LinkedHashMap listCounters;
    /**
     * Once set, no later node in this writer emits resources.fallbackText again.
     */
    public boolean fallbackWritten;

    public HtmlWriter(SectionParser state, Map objects) {
        this.state = state;
        this.objects = objects;
        this.markup = new StringBuilder();
        this.plain = new StringBuilder();
        this.visited = new HashSet();
        this.titleText = "";
        this.link = Assertions.root;
        this.listCounters = new LinkedHashMap();
    }

    /**
     * Converts a stored 24-bit color property to a CSS hex color, or null when the property is
     * absent or outside 0..0xFFFFFF. Example: stored 0x123456 gives (0x12) | (0x56 << 16) | 0x3400
     * = 0x563412, returned as "#563412".
     */
    public static final String toHexColor(Map map, int i) {
        Attribute attribute = (Attribute) map.get(i);
        Number number = attribute != null ? attribute.value : null;
        if (number != null) {
            long longValue = number.longValue();
            if (0L > longValue || longValue >= 16777216L)
                number = null;
            if (number != null) {
                long longValue2 = number.longValue();
                ce.b_2.m(16);
                // stored with red and blue swapped
                String radix = Long.toString(longValue2 >>> 16 & 0xffL | ((longValue2 & 0xffL) << 16 | 0xff00L & longValue2), 16);
                return "#".concat(ie.m_2.A1(radix, 6, '0'));
            }
        }
        return null;
    }

    /**
     * Renders the child ids listed under property 603986976 one level deeper, in list order.
     */
    public final void renderChildren(ObjectRecord objectRecord, int i) {
        Iterator it = OneNoteFiles.getChildIds(objectRecord, 603986976).iterator();
        while (it.hasNext())
            renderNode((NodeId) it.next(), i + 1);
    }

    /**
     * Adds markup to the HTML buffer and text to the plain buffer together. Both limits
     * (16,777,216 markup chars in pageCount, 2,000,000 plain chars in charCount) are checked
     * before either buffer changes, so a rejected call leaves both buffers and counters as they
     * were.
     */
    public final void append(String str, String str2) {
        Assertions.require(str.length() <= 16777216 - this.state.pageCount && str2.length() <= 2000000 - this.state.charCount);
        SectionParser sectionParser = this.state;
        sectionParser.pageCount = str.length() + sectionParser.pageCount;
        SectionParser sectionParser2 = this.state;
        sectionParser2.charCount = str2.length() + sectionParser2.charCount;
        this.markup.append(str);
        this.plain.append(str2);
    }

    /**
     * Renders one node and its subtree, at depth i, into both buffers. The jcid switch picks the
     * output; any jcid not listed falls to the one-time fallback notice.
     */
    public final void renderNode(NodeId nodeId, int i) {
        SectionParser sectionParser = this.state;
        Resources2 resources = sectionParser.labels;
        ActionCategory actionCategory = sectionParser.cache;
        // The shared cache is reset on every node, including each recursive call.
        actionCategory.reset();
        // Depth is capped at 48 levels, and visited rejects a node already on the current path, so
        // cyclic child lists stop instead of recursing forever.
        Assertions.require(i <= 48);
        Assertions.check(this.visited.add(nodeId));
        Map map = this.objects;
        ObjectRecord objectRecord = (ObjectRecord) map.get(nodeId);
        if (objectRecord == null) {
            throw new OneNoteException(ErrorReason.Structure);
        }
        Map map2 = objectRecord.properties;
        int i2 = objectRecord.jcid;
        switch (i2) {
            case 393227:
            case 393241:
                renderChildren(objectRecord, i);
                break;
            // Children render with link set to this record's id, and the outer link is restored
            // afterwards so sibling subtrees keep their own counter scope.
            case 393228: {
                NodeId nodeId3 = this.link;
                this.link = objectRecord.id;
                renderChildren(objectRecord, i);
                this.link = nodeId3;
                break;
            }
            // Each record here emits its own one-item list around its content when it has a
            // 603986982 child; without one, only the children render, with no wrapper.
            case 393229: {
                ArrayList childIds = OneNoteFiles.getChildIds(objectRecord, 603986982);
                String str2 = "ul";
                if (!childIds.isEmpty()) {
                    Object first = ld.o_2.j1(childIds);
                    Long l = 0L;
                    ObjectRecord objectRecord2 = (ObjectRecord) map.get(first);
                    if (objectRecord2 == null) {
                        throw new OneNoteException(ErrorReason.Structure);
                    }
                    Map map3 = objectRecord2.properties;
                    Assertions.check(objectRecord2.jcid == 393234);
                    Attribute attribute = (Attribute) map3.get(469769242);
                    byte[] bArr = attribute != null ? attribute.data : null;
                    String str;
                    if (bArr != null) {
                        // The bytes must have an even length before being decoded with ie.a_2.d.
                        Assertions.check(bArr.length % 2 == 0);
                        str = new String(bArr, ie.a_2.d);
                    } else {
                        str = null;
                    }
                    if (str == null)
                        str = "";
                    // the first char holds the length of the rest; U+FFFD marks a numbered list
                    // and is followed by the numbering style
                    Assertions.check(str.length() > 0 && str.charAt(0) == str.length() - 1);
                    String substring = str.substring(1);
                    int indexOf = ie.m_2.m1(substring, (char) 65533, 0, false, 6);
                    String str3;
                    String str5;
                    if (indexOf >= 0) {
                        Assertions.check(indexOf < ie.m_2.i1(substring) && ie.m_2.m1(substring, (char) 65533, indexOf + 1, false, 4) < 0);
                        NodeId nodeId4 = this.link;
                        Attribute attribute2 = (Attribute) map2.get(201333763);
                        Long value;
                        if (attribute2 != null && (value = attribute2.value) != null)
                            l = value;
                        // Items whose counter key matches share one running number; a different
                        // format string or 201333763 value starts a separate count.
                        kotlin.Triple triple = new kotlin.Triple(nodeId4, l, substring);
                        Attribute attribute3 = (Attribute) map3.get(335551671);
                        Long l2 = attribute3 != null ? attribute3.value : null;
                        LinkedHashMap linkedHashMap = this.listCounters;
                        long longValue;
                        // An explicit number in property 335551671 overrides the count and becomes
                        // the new stored value; otherwise the stored value plus one is used,
                        // starting at 1.
                        if (l2 != null) {
                            longValue = l2;
                        } else {
                            Integer num = (Integer) linkedHashMap.get(triple);
                            longValue = (num != null ? num.intValue() : 0) + 1;
                        }
                        Assertions.require(0L <= longValue && longValue < 1000001L);
                        // The range check keeps the cast to int exact and the number at most
                        // 1,000,000.
                        int i5 = (int) longValue;
                        linkedHashMap.put(triple, i5);
                        str3 = i5 + ". ";
                        // The char after U+FFFD picks the HTML type: 1 gives "I", 2 "i", 3 "A", 4
                        // "a", and any other value "1".
                        char charAt = substring.charAt(indexOf + 1);
                        String str4 = charAt != 1 ? charAt != 2 ? charAt != 3 ? charAt != 4 ? "1" : "a" : "A" : "i" : "I";
                        String listStyle = "decimal";
                        // Maps the type letter to a CSS list-style-type; "1" keeps "decimal".
                        switch (str4.hashCode()) {
                            case 65:
                                if (str4.equals("A"))
                                    listStyle = "upper-alpha";
                                break;
                            case 73:
                                if (str4.equals("I"))
                                    listStyle = "upper-roman";
                                break;
                            case 97:
                                if (str4.equals("a"))
                                    listStyle = "lower-alpha";
                                break;
                            case 105:
                                if (str4.equals("i"))
                                    listStyle = "lower-roman";
                                break;
                        }
                        // Because every item is its own list, start and counter-reset carry the
                        // running number across lists. Example: stored count 2 and no override
                        // gives i5 = 3, start="3", counter-reset list-item 2, and plain text "3.
                        // ".
                        str5 = " start=\"" + i5 + "\" type=\"" + str4 + "\" style=\"list-style-type:" + listStyle + ";counter-reset:list-item " + (i5 - 1) + "\"";
                        str2 = "ol";
                    } else {
                        str3 = "\u2022 ";
                        str5 = "";
                    }
                    append("<" + str2 + str5 + "><li>", str3);
                }
                // Children under 603986975 render before those under 603986976, both inside the
                // open li so they share the list item.
                Iterator it = OneNoteFiles.getChildIds(objectRecord, 603986975).iterator();
                while (it.hasNext())
                    renderNode((NodeId) it.next(), i + 1);
                Iterator it2 = OneNoteFiles.getChildIds(objectRecord, 603986976).iterator();
                while (it2.hasNext())
                    renderNode((NodeId) it2.next(), i + 1);
                if (!childIds.isEmpty()) {
                    append("</li></" + str2 + ">", "");
                    break;
                }
                break;
            }
            // Text comes from property 469769250; when that is empty, the raw bytes of 469775512
            // are decoded with ie.a_2.f instead.
            case 393230: {
                String stringProperty = OneNoteFiles.getStringProperty(objectRecord, 469769250);
                if (stringProperty.length() == 0) {
                    Attribute attribute4 = (Attribute) map2.get(469775512);
                    byte[] bArr3 = attribute4 != null ? attribute4.data : null;
                    stringProperty = bArr3 != null ? new String(bArr3, 0, bArr3.length, ie.a_2.f) : null;
                    if (stringProperty == null)
                        stringProperty = "";
                }
                // Inside a title, text is not written; it may only replace titleText when property
                // 134225076 is absent or nonzero and ie.m_2.q1 accepts the current title.
                if (this.inTitle) {
                    Attribute attribute5 = (Attribute) map2.get(134225076);
                    Long l3 = attribute5 != null ? attribute5.value : null;
                    if ((l3 == null || l3.longValue() != 0) && ie.m_2.q1(this.titleText))
                        this.titleText = stringProperty;
                } else {
                    // Checked up front so a paragraph that would exceed the plain-text limit fails
                    // before any of its runs are written.
                    Assertions.require(stringProperty.length() <= 2000000 - sectionParser.charCount);
                    Attribute attribute6 = (Attribute) map2.get(469769746);
                    byte[] bArr4 = attribute6 != null ? attribute6.data : null;
                    List bounds;
                    if (bArr4 != null) {
                        // Run bounds are 4-byte units, at most 4096, each read with the text
                        // length as argument and strictly greater than the one before; the first
                        // must be at least 0.
                        Assertions.check(bArr4.length % 4 == 0);
                        Assertions.require(bArr4.length / 4 <= 4096);
                        BitReader bitReader = new BitReader(6, bArr4);
                        ArrayList arrayList = new ArrayList();
                        bounds = arrayList;
                        int i6 = -1;
                        while (bitReader.remaining() > 0) {
                            int read = bitReader.read(stringProperty.length());
                            Assertions.check(read > i6);
                            arrayList.add(Integer.valueOf(read));
                            i6 = read;
                        }
                    } else {
                        bounds = null;
                    }
                    if (bounds == null)
                        bounds = ld.v_2.h;
                    // one style record per text run
                    ArrayList childIds2 = OneNoteFiles.getChildIds(objectRecord, 603987475);
                    // There must be no style records or exactly one more than the bounds, so each
                    // run after splitting has a matching record.
                    Assertions.check(childIds2.isEmpty() || childIds2.size() == bounds.size() + 1);
                    String str6 = this.inTitle ? "h2" : "p";
                    append("<" + str6 + '>', "");
                    int i7 = 0;
                    int i8 = 0;
                    // Each value produced is used as the end offset of a run that starts where the
                    // previous run ended, so i8 and i7 advance together.
                    for (Object bound : ld.o_2.B1(bounds, stringProperty.length())) {
                        int i9 = i7 + 1;
                        int intValue = ((Number) bound).intValue();
                        // Without style records, every run uses the paragraph's own properties.
                        Map map4 = map2;
                        if (!childIds2.isEmpty()) {
                            ObjectRecord objectRecord3 = (ObjectRecord) map.get(childIds2.get(i7));
                            if (objectRecord3 == null || (map4 = objectRecord3.properties) == null)
                                throw new OneNoteException(ErrorReason.Structure);
                        }
                        String substring2 = stringProperty.substring(i8, intValue);
                        // Escaping happens before the line-break replacements, so the inserted
                        // <br> tags are not escaped themselves.
                        String str7 = OfficeUtil.escapeXml(substring2);
                        String html = ie.t_2.M0(ie.t_2.M0(ie.t_2.M0(str7, "\r\n", "<br>", false), "\n", "<br>", false), "\r", "<br>", false);
                        Iterator it3 = ((List) w7.u_2.d0(new kotlin.Pair[]{new kotlin.Pair(134224900, "b"), new kotlin.Pair(134224901, "i"), new kotlin.Pair(134224902, "u"), new kotlin.Pair(134224903, "s"), new kotlin.Pair(134224904, "sup"), new kotlin.Pair(134224905, "sub")})).iterator();
                        while (it3.hasNext()) {
                            kotlin.Pair pair = (kotlin.Pair) it3.next();
                            int intValue2 = ((Number) pair.getFirst()).intValue();
                            String str8 = (String) pair.getSecond();
                            Attribute attribute7 = (Attribute) map4.get(intValue2);
                            if (attribute7 != null) {
                                Long l4 = attribute7.value;
                                // A flag wraps the whole current run markup only when its value is
                                // exactly 1; other values add nothing.
                                if (l4 != null && l4.longValue() == 1) {
                                    StringBuilder builder = new StringBuilder("<");
                                    builder.append(str8);
                                    builder.append(">");
                                    builder.append(html);
                                    builder.append("</");
                                    builder.append(str8);
                                    builder.append('>');
                                    html = builder.toString();
                                }
                            }
                        }
                        ArrayList arrayList3 = new ArrayList();
                        String hexColor = toHexColor(map4, 335551500);
                        if (hexColor != null)
                            arrayList3.add("color:".concat(hexColor));
                        String hexColor2 = toHexColor(map4, 335551501);
                        if (hexColor2 != null)
                            arrayList3.add("background-color:".concat(hexColor2));
                        Attribute attribute8 = (Attribute) map4.get(268442635);
                        Long l5 = attribute8 != null ? attribute8.value : null;
                        if (l5 != null) {
                            long longValue2 = l5.longValue();
                            // Only 2..288 is accepted. Example: stored 22 gives
                            // "font-size:11.0pt".
                            if (2L > longValue2 || longValue2 >= 289L)
                                l5 = null;
                            // stored in half points
                            if (l5 != null)
                                arrayList3.add("font-size:" + (l5.longValue() / 2.0d) + "pt");
                        }
                        Attribute attribute9 = (Attribute) map4.get(469769226);
                        String str9 = attribute9 != null ? attribute9.text() : null;
                        // The family name goes into the style attribute unescaped, so it must be
                        // 1..128 chars of letters, digits or chars accepted by the check against "
                        // -_"; anything else drops it.
                        if (str9 != null && (str9.length() < 1 || str9.length() > 128)) {
                            str9 = null;
                        }
                        if (str9 != null) {
                            for (int i10 = 0; i10 < str9.length(); i10++) {
                                char fontChar = str9.charAt(i10);
                                if (!Character.isLetterOrDigit(fontChar) && !ie.m_2.Z0(" -_", fontChar)) {
                                    str9 = null;
                                    break;
                                }
                            }
                            if (str9 != null)
                                arrayList3.add("font-family:".concat(str9));
                        }
                        if (!arrayList3.isEmpty()) {
                            html = "<span style=\"" + ld.o_2.h1(arrayList3, ";", null, null, null, 62) + "\">" + html + "</span>";
                        }
                        // Plain text receives the raw run text, without escaping or line-break
                        // changes.
                        String substring3 = stringProperty.substring(i8, intValue);
                        append(html, substring3);
                        i8 = intValue;
                        i7 = i9;
                    }
                    append("</" + str6 + ">\n", "\n");
                    break;
                }
                break;
            }
            case 393233: {
                // The file record is taken from the child list under 536884424 when that property
                // exists, else from 536878143.
                NodeId nodeId2 = (NodeId) ld.o_2.G1(OneNoteFiles.getChildIds(objectRecord, map2.containsKey(536884424) ? 536884424 : 536878143));
                ObjectRecord objectRecord4 = nodeId2 != null ? (ObjectRecord) map.get(nodeId2) : null;
                // the picture bytes are looked up by the file's GUID, taken from its name or else from its GUID property
                String imageKey = null;
                if (objectRecord4 != null) {
                    String fileData = objectRecord4.fileData;
                    if (fileData != null && !ie.t_2.R0(fileData, "<ifndf>", false))
                        fileData = null;
                    if (fileData != null) {
                        String guid = ie.m_2.m2(ie.m_2.D1("<ifndf>", fileData), '{', '}');
                        if (guid != null)
                            imageKey = guid.toLowerCase(Locale.ROOT);
                    }
                }
                if (imageKey == null) {
                    Map map5 = objectRecord4 != null ? objectRecord4.properties : null;
                    Attribute attribute10 = map5 != null ? (Attribute) map5.get(469775422) : null;
                    byte[] bArr6 = attribute10 != null ? attribute10.data : null;
                    if (bArr6 != null && bArr6.length == 16)
                        imageKey = new BitReader(6, bArr6).readGuid();
                }
                byte[] bArr5 = imageKey != null ? (byte[]) ((LinkedHashMap) sectionParser.context.images).get(imageKey) : null;
                // Alt text comes from 469769816, or from 469769687 when ie.m_2.q1 accepts the
                // first value.
                String stringProperty2 = OneNoteFiles.getStringProperty(objectRecord, 469769816);
                if (ie.m_2.q1(stringProperty2)) {
                    stringProperty2 = OneNoteFiles.getStringProperty(objectRecord, 469769687);
                }
                // The counter rises for every image node, even one with no bytes or an unreadable
                // format, so at most 128 image nodes can be rendered in total.
                Assertions.require(++sectionParser.imageCount <= 128);
                ImageInfo image;
                if (bArr5 != null) {
                    actionCategory.consume(bArr5.length);
                    try {
                        // Only 24 bytes to 8 MiB are examined; a format-reader OneNoteException
                        // also ends with no image, which leads to the placeholder text.
                        if (bArr5.length >= 24 && bArr5.length <= 8388608) {
                            // PNG signature, else JPEG start of image
                            if (Arrays.equals(ld.o_2.Q1(ld.m_2.h1(8, bArr5)), new byte[]{-119, 80, 78, 71, 13, 10, 26, 10})) {
                                image = DocumentHelpers.readPng(bArr5);
                            } else if (bArr5[0] == -1 && bArr5[1] == -40) {
                                image = DocumentHelpers.readJpeg(bArr5);
                            } else {
                                image = null;
                            }
                        } else {
                            image = null;
                        }
                    } catch (OneNoteException unused) {
                        image = null;
                    }
                } else {
                    image = null;
                }
                String str10 = image != null ? image.mimeType : null;
                // Missing bytes or an unrecognized format emit resources.text as a paragraph
                // instead of an img.
                if (bArr5 == null || str10 == null) {
                    append("<p>" + OfficeUtil.escapeXml(resources.text) + "</p>", resources.text + '\n');
                } else {
                    // Two totals are checked before either changes: raw bytes in pending up to 16
                    // MiB and image.cost in imageTotal up to 16,000,000.
                    Assertions.require(bArr5.length <= 16777216 - sectionParser.pending);
                    if (image == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    long j = image.cost;
                    Assertions.require(j <= 16000000L - sectionParser.imageTotal);
                    sectionParser.imageTotal += j;
                    sectionParser.pending += bArr5.length;
                    StringBuilder builder2 = new StringBuilder("<img alt=\"");
                    builder2.append(OfficeUtil.escapeXml(stringProperty2));
                    builder2.append("\" src=\"data:");
                    builder2.append(str10);
                    builder2.append(";base64,");
                    // The image is inlined as a base64 data URI, so the markup grows by about four
                    // chars for every three bytes, all charged to the markup limit through append.
                    builder2.append(Base64.getEncoder().encodeToString(bArr5));
                    builder2.append("\">");
                    // Plain text gets the alt text and a newline only when ie.m_2.q1 rejects it;
                    // otherwise nothing.
                    append(builder2.toString(), !ie.m_2.q1(stringProperty2) ? stringProperty2.concat("\n") : "");
                }
                break;
            }
            case 393250: {
                Attribute attribute11 = (Attribute) map2.get(335551831);
                Number number = attribute11 != null ? attribute11.value : null;
                if (number != null) {
                    long longValue3 = number.longValue();
                    // Property 335551831 must be within 0..4096 and 335551832 within 0..256 when
                    // present, and at most 4096 children are allowed.
                    Assertions.require(0L <= longValue3 && longValue3 < 4097L);
                }
                Attribute attribute12 = (Attribute) map2.get(335551832);
                Number number2 = attribute12 != null ? attribute12.value : null;
                if (number2 != null) {
                    long longValue4 = number2.longValue();
                    Assertions.require(0L <= longValue4 && longValue4 < 257L);
                }
                Assertions.require(OneNoteFiles.getChildIds(objectRecord, 603986976).size() <= 4096);
                append("<table>", "");
                renderChildren(objectRecord, i);
                append("</table>\n", "\n");
                break;
            }
            case 393251:
                append("<tr>", "");
                renderChildren(objectRecord, i);
                // Rows end with a newline and cells with a tab, so plain output lays a table out
                // as tab-separated lines.
                append("</tr>", "\n");
                break;
            case 393252:
                append("<td>", "");
                renderChildren(objectRecord, i);
                append("</td>", "\t");
                break;
            case 393260:
                // While set, text nodes below feed titleText instead of writing output; the flag
                // is cleared after the children, not restored to an earlier value.
                this.inTitle = true;
                renderChildren(objectRecord, i);
                this.inTitle = false;
                break;
            case 393269: {
                // only the file name of the path is shown
                String stringProperty3 = OneNoteFiles.getStringProperty(objectRecord, 469769628);
                String afterBackslash = ie.m_2.X1(stringProperty3, '\\', stringProperty3);
                String fileName = ie.m_2.X1(afterBackslash, '/', afterBackslash);
                if (ie.m_2.q1(fileName)) {
                    // When ie.m_2.q1 accepts the name, resources.emptyText is shown instead.
                    fileName = resources.emptyText;
                }
                append("<p>" + OfficeUtil.escapeXml(fileName) + "</p>", fileName.concat("\n"));
                break;
            }
            default:
                // Unhandled node types add the fallback notice only the first time in this writer;
                // later ones emit nothing.
                if (!this.fallbackWritten) {
                    this.fallbackWritten = true;
                    append("<p>" + OfficeUtil.escapeXml(resources.fallbackText) + "</p>", resources.fallbackText + '\n');
                    break;
                }
                break;
        }
        // Any node, whatever its type, carrying property 335551780 also triggers the one-time
        // fallback notice after its own output.
        if (map2.containsKey(335551780) && !this.fallbackWritten) {
            this.fallbackWritten = true;
            append("<p>" + OfficeUtil.escapeXml(resources.fallbackText) + "</p>", resources.fallbackText + '\n');
        }
        // Removed only on normal exit; when an exception is thrown, the node stays in visited.
        this.visited.remove(nodeId);
    }
}
