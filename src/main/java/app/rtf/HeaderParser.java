/*
 * Reads an HWPX header as a stream of XML start and end events and turns its character and
 * paragraph shapes into WordprocessingML property fragments, keyed by shape id. A charPr or paraPr
 * start event opens a scope. Nested elements such as bold, underline, fontRef, align, indent or
 * lineSpacing then add to that scope's buffers. The matching end event stores the finished
 * fragment and closes the scope. Faces declared under fontface/font are looked up when a fontRef
 * arrives, so they must come before the shapes that use them. runProperties later joins a stored
 * character fragment with an rFonts element for one script.
 */
package app.rtf;

import app.coroutine.jobs.HashUtil;
import document.render.DocxXmlUtils;
import formatting.BoxFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import ooxml.IndexedAttributes;
import ooxml.OfficeXmlElementName;
import ooxml.XmlHandler;
import text2.HashUtils;

public final class HeaderParser implements XmlHandler {
    /**
     * Id of the open charPr, or null outside one. Character child elements such as bold, italic,
     * underline and fontRef are ignored while it is null.
     */
    public String currentCharId = null;
    /**
     * Id of the open paraPr, or null outside one. Paragraph child elements are ignored while it is
     * null.
     */
    public String currentParaId = null;
    /**
     * Counts every start event. Parsing stops with IllegalArgumentException after 100000 of them.
     */
    public int elementCount;
    /**
     * Face names keyed as "<fontface lang>:<font id>". fontRef reads this map with the upper-cased
     * script name as the prefix, so a match needs the lang attribute written that way.
     */
    public final HashMap fontFaces = new HashMap();
    public final HashMap charProperties = new HashMap();
    public final HashMap paraProperties = new HashMap();
    /**
     * For each character shape id, seven face names in the fixed order hangul, latin, hanja,
     * japanese, other, symbol, user. runProperties picks from this list by index.
     */
    public final HashMap charFonts = new HashMap();
    /**
     * Lang of the most recent fontface element. It becomes the key prefix for every following font
     * element until the next fontface.
     */
    public String fontLang = "";
    public StringBuilder charXml = new StringBuilder();
    /**
     * Insertion-ordered so that attributes come out in the order their elements appeared within
     * the paraPr.
     */
    public final LinkedHashMap indentAttrs = new LinkedHashMap();
    public final LinkedHashMap spacingAttrs = new LinkedHashMap();
    public String justification = "";

    /**
     * Returns an empty string for an empty map, so a paragraph with no indent or spacing gets no
     * empty element. Otherwise each entry is formatted by Converter(4), and the entries are joined
     * with single spaces inside a self-closing w: element named by the caller.
     */
    public static final String attributeElement(String name, LinkedHashMap attributes) {
        if (attributes.isEmpty()) {
            return "";
        }
        return HashUtil.concat("<w:", name, " ", vd.o_2.A0((Iterable) attributes.entrySet(), " ", null, null, new Converter(4), 30), "/>");
    }

    @Override
    public final void endElement(OfficeXmlElementName officeXmlElementName) {
        String localName = officeXmlElementName.localName;
        // Storing under the open id lets a later charPr with the same id replace the earlier one.
        // Resetting the id to null makes stray formatting elements after the scope be ignored.
        if (localName.equals("charPr")) {
            String charId = this.currentCharId;
            le.k_2.d(charId);
            String xml = this.charXml.toString();
            this.charProperties.put(charId, xml);
            this.currentCharId = null;
            return;
        }
        if (localName.equals("paraPr")) {
            String paraId = this.currentParaId;
            le.k_2.d(paraId);
            // The paragraph fragment is the optional jc element, then ind, then spacing. Elements
            // whose maps are empty drop out.
            this.paraProperties.put(paraId, this.justification + attributeElement("ind", this.indentAttrs) + attributeElement("spacing", this.spacingAttrs));
            this.currentParaId = null;
        }
    }

    /**
     * script indexes the seven-face list kept in charFonts. For example, 1 selects the latin face
     * for ascii and hAnsi, while eastAsia always takes index 0, the hangul face. An index outside
     * 0..6 throws IndexOutOfBoundsException. An empty id passes the check even when no shape has
     * it, and then yields an empty string unless charFonts has an entry for it.
     */
    public final String runProperties(int script, String id) {
        le.k_2.g(id, "id");
        if (id.length() != 0 && !this.charProperties.containsKey(id)) {
            throw new IllegalArgumentException("Invalid HWPX character shape reference");
        }
        List fonts = (List) this.charFonts.get(id);
        String fontXml;
        if (fonts == null) {
            fontXml = "";
        } else {
            // The face names go through BinaryHelper.escapeXml before being placed into attribute
            // values.
            String ascii = BinaryHelper.escapeXml((String) fonts.get(script));
            String hAnsi = BinaryHelper.escapeXml((String) fonts.get(script));
            String eastAsia = BinaryHelper.escapeXml((String) fonts.get(0));
            fontXml = HashUtil.appendToString(HashUtils.builderOf2("<w:rFonts w:ascii=\"", ascii, "\" w:hAnsi=\"", hAnsi, "\" w:eastAsia=\""), eastAsia, "\"/>");
        }
        String properties = (String) this.charProperties.get(id);
        return DocxXmlUtils.concat2(properties != null ? properties : "", fontXml);
    }

    @Override
    public final void startElement(OfficeXmlElementName officeXmlElementName, IndexedAttributes indexedAttributes) {
        String namespaceUri = officeXmlElementName.namespaceUri;
        String localName = officeXmlElementName.localName;
        int count = this.elementCount + 1;
        this.elementCount = count;
        // Hard cap on element count. It bounds the work and memory that one header can cause.
        if (count > 100000) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // Only the first element is checked. It must be head in the expected namespace, otherwise
        // the whole header is rejected.
        if (count == 1 && (!localName.equals("head") || !namespaceUri.equals("http://www.hancom.co.kr/hwpml/2011/head"))) {
            throw new IllegalArgumentException("Invalid HWPX header");
        }
        // Default result for align elements whose horizontal value is none of JUSTIFY, RIGHT or
        // CENTER.
        String alignment = "left";
        // Dispatches on the hash of the local name. Each case checks the name again with equals,
        // so another name with the same hash falls through to a plain return. indent, left, right,
        // prev and next break out to the shared length handling below.
        switch (localName.hashCode()) {
            case -1625116241: {
                if (!localName.equals("lineSpacing") || this.currentParaId == null) {
                    return;
                }
                String valueText = indexedAttributes.getValueByQName("value");
                Integer parsedValue = te.u_2.t0(valueText == null ? "" : valueText);
                // A missing attribute, or one that the parse helper returns null for, counts as
                // 100. Values outside 0..100000 are rejected.
                int lineValue = parsedValue != null ? parsedValue : 100;
                if (lineValue < 0 || lineValue >= 100001) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                String typeText = indexedAttributes.getValueByQName("type");
                boolean percent = (typeText != null ? typeText : "").equals("PERCENT");
                // PERCENT values become 240ths of a line with rule auto: 160 gives 160·240/100 =
                // 384. Any other type is divided by 5 with rule exact: 1000 gives 200.
                this.spacingAttrs.put("line", String.valueOf(percent ? (lineValue * 240) / 100 : lineValue / 5));
                this.spacingAttrs.put("lineRule", percent ? "auto" : "exact");
                return;
            }
            case -1361633288: {
                if (!localName.equals("charPr")) {
                    return;
                }
                // No more than 4096 character shapes may be stored. The check runs before the new
                // one is added.
                if (this.charProperties.size() >= 4096) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                String idText = indexedAttributes.getValueByQName("id");
                // A missing id becomes the empty string, so the scope still counts as open. Each
                // charPr gets a fresh buffer, so nothing leaks from the previous shape.
                this.currentCharId = idText == null ? "" : idText;
                this.charXml = new StringBuilder();
                String heightText = indexedAttributes.getValueByQName("height");
                Integer parsedHeight = te.u_2.t0(heightText == null ? "" : heightText);
                // Default height 1000; the accepted range is 100..72000. The w:sz value is
                // height/50, so 1000 gives 20 and 1250 gives 25.
                int height = parsedHeight != null ? parsedHeight : 1000;
                if (100 > height || height >= 72001) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                StringBuilder sb = this.charXml;
                DocxXmlUtils.appendFormattedLine(height / 50, "<w:sz w:val=\"", "\"/>", sb);
                String textColor = indexedAttributes.getValueByQName("textColor");
                String color = te.n_2.c1("#", textColor != null ? textColor : "");
                // A colour element is written only when the derived value matches the pattern
                // [A-Fa-f0-9]{6}. Any other value leaves the run colour unset.
                if (HashUtil.matches("[A-Fa-f0-9]{6}", "compile(...)", color)) {
                    DocxXmlUtils.appendConcat("<w:color w:val=\"", color, "\"/>", this.charXml);
                    return;
                }
                return;
            }
            case -1184239444:
                if (!localName.equals("indent")) {
                    return;
                }
                break;
            case -1178781136:
                if (localName.equals("italic") && this.currentCharId != null) {
                    this.charXml.append("<w:i/>");
                    return;
                }
                return;
            case -1026963764:
                if (localName.equals("underline") && this.currentCharId != null) {
                    String typeText = indexedAttributes.getValueByQName("type");
                    // Every underline type except NONE becomes a single underline, and a missing
                    // type counts as underlined.
                    if (!(typeText != null ? typeText : "").equals("NONE")) {
                        this.charXml.append("<w:u w:val=\"single\"/>");
                        return;
                    }
                    return;
                }
                return;
            case -995428862: {
                if (!localName.equals("paraPr")) {
                    return;
                }
                if (this.paraProperties.size() >= 4096) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                String idText = indexedAttributes.getValueByQName("id");
                this.currentParaId = idText == null ? "" : idText;
                // Starting a paraPr clears the shared buffers so that attributes from the previous
                // paragraph shape are not carried over.
                this.indentAttrs.clear();
                this.spacingAttrs.clear();
                this.justification = "";
                return;
            }
            case -680944188:
                if (localName.equals("fontRef") && this.currentCharId != null) {
                    Iterable scripts = o7.s_2.x(new String[]{"hangul", "latin", "hanja", "japanese", "other", "symbol", "user"});
                    String hangulId = indexedAttributes.getValueByQName("hangul");
                    HashMap hashMap = this.fontFaces;
                    // The face for the hangul reference is the fallback for every script whose own
                    // reference has no entry. If that face is missing too, a fixed default face
                    // name is used.
                    String fallbackFace = (String) hashMap.get("HANGUL:".concat(hangulId == null ? "" : hangulId));
                    if (fallbackFace == null) {
                        fallbackFace = "Malgun Gothic";
                    }
                    String charId = this.currentCharId;
                    le.k_2.d(charId);
                    ArrayList faces = new ArrayList(vd.p_2.R(scripts, 10));
                    // Builds the seven faces in the same order as the scripts array. runProperties
                    // relies on this order when indexing.
                    for (String script : (Iterable<String>) scripts) {
                        String upperCase = script.toUpperCase(Locale.ROOT);
                        le.k_2.f(upperCase, "toUpperCase(...)");
                        String fontId = indexedAttributes.getValueByQName(script);
                        if (fontId == null) {
                            fontId = "";
                        }
                        String face = (String) hashMap.get(upperCase + ":" + fontId);
                        if (face == null) {
                            face = fallbackFace;
                        }
                        faces.add(face);
                    }
                    this.charFonts.put(charId, faces);
                    return;
                }
                return;
            case 3029637:
                if (localName.equals("bold") && this.currentCharId != null) {
                    this.charXml.append("<w:b/>");
                    return;
                }
                return;
            case 3148879:
                if (!localName.equals("font")) {
                    return;
                }
                // Up to 28672 faces may be stored, each with a face name of at most 256
                // characters. Breaking either limit throws IllegalArgumentException.
                if (this.fontFaces.size() < 28672) {
                    String faceText = indexedAttributes.getValueByQName("face");
                    if ((faceText == null ? "" : faceText).length() <= 256) {
                        String idText = indexedAttributes.getValueByQName("id");
                        String key = BoxFormatter.concat(this.fontLang, ":", idText == null ? "" : idText);
                        String face = indexedAttributes.getValueByQName("face");
                        this.fontFaces.put(key, face != null ? face : "");
                        return;
                    }
                }
                throw new IllegalArgumentException("Failed requirement.");
            case 3317767:
                if (!localName.equals("left")) {
                    return;
                }
                break;
            case 3377907:
                if (!localName.equals("next")) {
                    return;
                }
                break;
            case 3449395:
                if (!localName.equals("prev")) {
                    return;
                }
                break;
            case 92903173:
                if (localName.equals("align") && this.currentParaId != null) {
                    String horizontalText = indexedAttributes.getValueByQName("horizontal");
                    String horizontal = horizontalText != null ? horizontalText : "";
                    int horizontalHash = horizontal.hashCode();
                    if (horizontalHash != -531499408) {
                        if (horizontalHash != 77974012) {
                            if (horizontalHash == 1984282709 && horizontal.equals("CENTER")) {
                                alignment = "center";
                            }
                        } else if (horizontal.equals("RIGHT")) {
                            alignment = "right";
                        }
                    } else if (horizontal.equals("JUSTIFY")) {
                        alignment = "both";
                    }
                    this.justification = HashUtils.concat("<w:jc w:val=\"", alignment, "\"/>");
                    return;
                }
                return;
            case 108511772:
                if (!localName.equals("right")) {
                    return;
                }
                break;
            case 366158636:
                if (localName.equals("fontface")) {
                    String lang = indexedAttributes.getValueByQName("lang");
                    this.fontLang = lang != null ? lang : "";
                    return;
                }
                return;
            default:
                return;
        }
        // The shared handling for indent, left, right, prev and next. It runs only inside a
        // paraPr. A missing value counts as 0, and values outside −7200000..7200000 are rejected.
        if (this.currentParaId == null) {
            return;
        }
        String valueText = indexedAttributes.getValueByQName("value");
        Integer parsedValue = te.u_2.t0(valueText != null ? valueText : "");
        int value = parsedValue != null ? parsedValue : 0;
        if (-7200000 > value || value >= 7200001) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // Integer division truncates toward zero: 1003 gives 200, and −7 gives −1.
        int twips = value / 5;
        switch (localName.hashCode()) {
            case -1184239444:
                if (!localName.equals("indent")) {
                    return;
                }
                // The sign selects the attribute: −1000 gives a hanging value of 200, and 1000
                // gives a firstLine value of 200.
                this.indentAttrs.put(twips < 0 ? "hanging" : "firstLine", String.valueOf(Math.abs(twips)));
                return;
            case 3317767:
                if (!localName.equals("left")) {
                    return;
                }
                this.indentAttrs.put("left", String.valueOf(twips));
                return;
            case 3377907:
                if (!localName.equals("next")) {
                    return;
                }
                // Spacing after cannot be negative. A negative next value is written as 0, and
                // prev below is handled the same way.
                this.spacingAttrs.put("after", String.valueOf(Math.max(0, twips)));
                return;
            case 3449395:
                if (!localName.equals("prev")) {
                    return;
                }
                this.spacingAttrs.put("before", String.valueOf(Math.max(0, twips)));
                return;
            case 108511772:
                if (!localName.equals("right")) {
                    return;
                }
                this.indentAttrs.put("right", String.valueOf(twips));
                return;
            default:
                return;
        }
    }
}
