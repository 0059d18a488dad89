/*
 * Reads and writes run-level formatting in WordprocessingML rPr elements held in a DOM.
 * applyRunFormat turns the non-null fields of a RunFormat into rPr children, and readRunFormat
 * builds a RunFormat back from an rPr with help from readToggle and toHighlightHex.
 * applyFormatsToRuns maps indexed elements from XmlDom.getTextOutsideMath to their parent runs and
 * calls applyRunFormat for each. stripRunProperties parses paragraph XML, removes the listed
 * formatting children from one paragraph's runs and serializes the result again. Element names are
 * matched against the prefix of the element passed in, and the value attribute name is that prefix
 * plus "val"; the highlightColors palette is shared by the nearest-colour writer and the
 * name-to-hex reader.
 */
package docx;

import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import app.kotlin.collections.ArrayUtils;
import app.kotlin.collections.ListUtils;
import app.opener.StringHelper;
import app.office2.OfficeDocument;
import app.util.Intrinsics;
import app.numbers.ButtonKt;
import app.text.NumberParser;
import app.text.StringUtils;
import app.text.StringUtils2;
import kotlin.Pair;
import app.dom.Strings;
import ooxml.RunFormat;
import ooxml.VertAlign;
import ooxml.XmlDom;
import app.lists.ResultUtils;

/**
 * Stateless utility helpers for DOCX run-level OOXML formatting (rPr).
 */
public abstract class RunFormatter {

    /**
     * Only non-null fields of fmt are written and other rPr children are left alone, so a partial
     * RunFormat updates just those properties; each property element is fetched or created through
     * getOrCreateChild with runPropertyTags.
     */
    public static void applyRunFormat(Document doc, Element run, RunFormat fmt) {
        // The run's own tag prefix is reused so new attributes share its namespace prefix.
        String prefix = Strings.tagPrefix("getTagName(...)", run);
        Element rPr = XmlDom.findChildElement(run, "rPr");
        // A missing rPr is created and prepended, because OOXML requires run properties to come
        // before the run's content.
        if (rPr == null) {
            rPr = OfficeDocument.createSiblingElement("rPr", doc, run);
            OfficeDocument.prependChild(run, rPr);
        }
        final String valAttr = AtomicCasUtils.concatText(prefix, "val");
        // Complex-script variants (bCs/iCs) are written for RTL runs or runs whose text has complex-script characters
        boolean runMarkedRtl = isOptionOn(rPr, valAttr, "rtl") || isOptionOn(rPr, valAttr, "cs");
        // Starts true for runs marked rtl or cs, and the loop condition stops once it is true, so
        // marked runs skip the text scan entirely.
        boolean runContainsComplexScript = runMarkedRtl;
        for (Node child = run.getFirstChild(); child != null && !runContainsComplexScript; child = child.getNextSibling()) {
            if (child instanceof Element ce && StringHelper.matchesTagName(ce, "getTagName(...)", ':', "t")) {
                String text = ce.getTextContent();
                if (text == null) {
                    text = "";
                }
                // Steps by code point rather than by char, so a surrogate pair is classified as
                // one character and advances i by 2.
                for (int i = 0; i < text.length(); ) {
                    int cp = Character.codePointAt(text, i);
                    if (OfficeXmlUtils.resolveFontScript(cp, null, null) == ScriptType.Complex) {
                        runContainsComplexScript = true;
                        break;
                    }
                    i += Character.charCount(cp);
                }
            }
        }

        Boolean enabled;
        if ((enabled = fmt.bold) != null) {
            // The same bold value also goes to bCs when the run is complex-script, so both script
            // variants agree.
            boolean b = enabled;
            setToggle(doc, rPr, "b", valAttr, b);
            if (runContainsComplexScript) setToggle(doc, rPr, "bCs", valAttr, b);
        }
        if ((enabled = fmt.italic) != null) {
            boolean b = enabled;
            setToggle(doc, rPr, "i", valAttr, b);
            if (runContainsComplexScript) setToggle(doc, rPr, "iCs", valAttr, b);
        }
        if ((enabled = fmt.strike) != null) setToggle(doc, rPr, "strike", valAttr, enabled);
        if ((enabled = fmt.allCaps) != null) setToggle(doc, rPr, "caps", valAttr, enabled);
        if ((enabled = fmt.smallCaps) != null) setToggle(doc, rPr, "smallCaps", valAttr, enabled);
        if ((enabled = fmt.underline) != null) {
            boolean b = enabled;
            OfficeDocument.getOrCreateChild(doc, rPr, "u", runPropertyTags).setAttribute(valAttr, b ? "single" : "none");
        }

        Number fontSize = fmt.fontSizePoints;
        if (fontSize != null) {
            // Sizes are stored in half-points: 10.5 pt gives 21, while 0.2 pt rounds to 0 and a
            // negative size rounds below 0, and both are raised to 1.
            int halfPts = Math.max(1, ButtonKt.roundToInt(fontSize.doubleValue() * 2));
            String szValue = String.valueOf(halfPts);
            OfficeDocument.getOrCreateChild(doc, rPr, "sz", runPropertyTags).setAttribute(valAttr, szValue);
            // szCs gets the same value so complex-script text matches the requested size.
            OfficeDocument.getOrCreateChild(doc, rPr, "szCs", runPropertyTags).setAttribute(valAttr, szValue);
        }

        String font = fmt.fontFamily;
        if (font != null) {
            Element rFonts = OfficeDocument.getOrCreateChild(doc, rPr, "rFonts", runPropertyTags);
            // One family is written to the ascii, hAnsi and cs slots; no other font slot is set.
            rFonts.setAttribute(prefix + "ascii", font);
            rFonts.setAttribute(prefix + "hAnsi", font);
            rFonts.setAttribute(prefix + "cs", font);
        }

        String textColor = fmt.colorHex;
        if (textColor != null) {
            String hex = null;
            // "auto" passes through as is; anything else is trimmed, loses a leading '#', and is
            // upper-cased, so " #ff8800 " becomes "FF8800"; a value that is not exactly six hex
            // digits writes nothing.
            if (textColor.equalsIgnoreCase("auto")) hex = "auto";
            else {
                hex = StringUtils.removePrefix("#", StringUtils.trim(textColor).toString())
                        .toUpperCase(Locale.ROOT);
                if (hex.length() != 6 || !hex.chars().allMatch(c -> StringUtils.containsChar("0123456789ABCDEF", (char) c))) hex = null;
            }
            if (hex != null)
                OfficeDocument.getOrCreateChild(doc, rPr, "color", runPropertyTags).setAttribute(valAttr, hex);
        }

        String hlColor = fmt.highlightHex;
        if (hlColor != null) {
            String hlValue = null;
            // "none" is written verbatim; a valid hex colour is mapped to a named palette entry,
            // and an invalid one writes no highlight.
            if (!hlColor.equalsIgnoreCase("none")) {
                String hex = StringUtils.removePrefix("#", StringUtils.trim(hlColor).toString())
                        .toUpperCase(Locale.ROOT);
                if (hex.length() != 6 || !hex.chars().allMatch(c -> StringUtils.containsChar("0123456789ABCDEF", (char) c))) {
                    hex = null;
                }
                if (hex != null) {
                    String redHex = hex.substring(0, 2);
                    ButtonKt.checkRadix(16);
                    // For "FF8800" this gives red 255, green 136, blue 0.
                    int red = Integer.parseInt(redHex, 16);
                    String greenHex = hex.substring(2, 4);
                    ButtonKt.checkRadix(16);
                    int green = Integer.parseInt(greenHex, 16);
                    String blueHex = hex.substring(4, 6);
                    ButtonKt.checkRadix(16);
                    int blue = Integer.parseInt(blueHex, 16);
                    // Nearest named highlight color by squared RGB distance; ties keep the earlier entry
                    kotlin.Pair<String, Integer> nearest = null;
                    int nearestDistance = 0;
                    for (kotlin.Pair<String, Integer> candidate : highlightColors) {
                        int rgb = candidate.second;
                        int dr = red - (rgb >> 16 & 0xFF);
                        int dg = green - (rgb >> 8 & 0xFF);
                        int db = blue - (rgb & 0xFF);
                        // For FF8800, yellow scores 0+14161+0=14161, darkYellow 16129+64+0=16193,
                        // red 0+18496+0=18496, so yellow wins; the largest possible distance,
                        // 195075, fits easily in an int.
                        int distance = dr * dr + dg * dg + db * db;
                        if (nearest == null || distance < nearestDistance) {
                            nearest = candidate;
                            nearestDistance = distance;
                        }
                    }
                    // The palette is non-empty, so nearest is always set after the loop.
                    hlValue = nearest != null ? nearest.getFirst() : null;
                }
            } else hlValue = "none";
            if (hlValue != null)
                OfficeDocument.getOrCreateChild(doc, rPr, "highlight", runPropertyTags).setAttribute(valAttr, hlValue);
        }

        VertAlign vertAlign = fmt.vertAlign;
        if (vertAlign != null) {
            Element vertAlignEl = OfficeDocument.getOrCreateChild(doc, rPr, "vertAlign", runPropertyTags);
            // The switch covers all three VertAlign constants, mapping each to its lower-camel
            // OOXML value.
            vertAlignEl.setAttribute(valAttr, switch (vertAlign) {
                case Baseline -> "baseline";
                case Superscript -> "superscript";
                case Subscript -> "subscript";
            });
        }
    }

    /**
     * A present element counts as on unless val is "0", "false" or "off" in any case; with no val
     * it is on, since DOM getAttribute returns an empty string for a missing attribute.
     */
    public static final boolean isOptionOn(Element rPr, String valAttr, String tag) {
        Element opt = XmlDom.findChildElement(rPr, tag);
        if (opt == null)
            return false;
        var falseVals = ArrayUtils.setOf("0", "false", "off");
        return !falseVals.contains(opt.getAttribute(valAttr).toLowerCase(Locale.ROOT));
    }

    /**
     * Names of rPr child elements, passed with every property element created in this class.
     */
    public static final List runPropertyTags = ResultUtils.listOf("rStyle", "rFonts", "b", "bCs", "i", "iCs", "caps", "smallCaps", "strike", "dstrike", "outline", "shadow", "emboss", "imprint", "noProof", "snapToGrid", "vanish", "webHidden", "color", "spacing", "w", "kern", "position", "sz", "szCs", "highlight", "u", "effect", "bdr", "shd", "fitText", "vertAlign", "rtl", "cs", "em", "lang", "eastAsianLayout", "specVanish", "oMath");

    /**
     * Direct formatting removed by stripRunProperties; children not listed, such as rStyle,
     * rFonts, lang, rtl, cs and noProof, are kept.
     */
    public static final String[] runPropertyTagNames = {"b", "bCs", "i", "iCs", "u", "strike", "dstrike", "caps", "smallCaps", "outline", "shadow", "emboss", "imprint", "color", "spacing", "w", "kern", "position", "sz", "szCs", "highlight", "shd", "vertAlign", "em", "vanish", "effect", "bdr",};

    /**
     * Counts only element children, ignoring text, whitespace and comment nodes.
     */
    public static int countChildElements(Element parent) {
        int count = 0;
        for (Node c = parent.getFirstChild(); c != null; c = c.getNextSibling())
            if (c instanceof Element) count++;
        return count;
    }

    /**
     * Returns null when the XML does not parse, the index is out of range, or the paragraph's
     * prefix differs from the root's; returns the input string itself when nothing was removed, so
     * an unchanged paragraph is not serialized again.
     */
    public static String stripRunProperties(int paragraphIndex, String paragraphXml) {
        Document doc = XmlDom.tryParse(paragraphXml);
        if (doc == null) return null;
        Element root = doc.getDocumentElement();
        if (root == null) return null;
        String nsPrefix = Strings.tagPrefix("getTagName(...)", root);

        List<Element> paragraphs = XmlDom.findDescendants(root, "p");
        // paragraphIndex indexes the list of p descendants from findDescendants, not only direct
        // children of the root.
        Element paragraph = ListUtils.getOrNull(paragraphIndex, paragraphs);
        if (paragraph == null || !StringHelper.matchesTagName(paragraph, "getTagName(...)", ':', "p"))
            return null;
        String pTag = paragraph.getTagName();
        String pPrefix = XmlDom.prefixOf(pTag);
        if (!Intrinsics.areEqual(pPrefix, nsPrefix))
            return null;

        List<Element> runs = XmlDom.findDescendants(paragraph, "r");
        boolean changed = false;

        for (Element run : runs) {
            String runTag = run.getTagName();
            String runPrefix = XmlDom.prefixOf(runTag);
            if (!Intrinsics.areEqual(runPrefix, nsPrefix))
                continue;

            // Only process runs that belong to this paragraph (not nested paragraphs)
            Node ancestor = run.getParentNode();
            while (ancestor != null) {
                if (ancestor instanceof Element ae && StringHelper.matchesTagName(ae, "getTagName(...)", ':', "p")) {
                    break;
                }
                ancestor = ancestor.getParentNode();
            }
            // The nearest enclosing p must be the target paragraph itself; a run inside a
            // paragraph nested in this one reaches that inner p first and is skipped.
            if (ancestor != paragraph) continue;

            Element rPr = XmlDom.findChildElement(run, "rPr");
            if (rPr == null) continue;

            // Counting before and after the removal is how the method learns whether this run
            // changed.
            int beforeCount = countChildElements(rPr);
            XmlDom.removeChildrenNamed(rPr, runPropertyTagNames);
            int afterCount = countChildElements(rPr);

            if (afterCount != beforeCount) changed = true;

            // If all children removed, remove empty rPr
            if (countChildElements(rPr) == 0) {
                run.removeChild(rPr);
                changed = true;
            }
        }

        if (!changed) return paragraphXml;
        return XmlDom.toXmlString(doc);
    }

    /**
     * Keys index the list from getTextOutsideMath; entries with an empty format, an out-of-range
     * index, or a parent that is not an r in the paragraph's prefix are skipped. Returns true only
     * if at least one format was applied. Two indices under the same run both apply to it, the
     * later entry in map order overwriting shared fields.
     */
    public static boolean applyFormatsToRuns(Document doc, Element paragraph, Map<Integer, RunFormat> runFormats) {
        if (runFormats.isEmpty()) return false;
        String nsPrefix = Strings.tagPrefix("getTagName(...)", paragraph);
        List<Element> runs = XmlDom.getTextOutsideMath(paragraph);
        boolean any = false;
        for (var entry : runFormats.entrySet()) {
            int runIdx = entry.getKey();
            RunFormat fmt = entry.getValue();
            if (fmt.isEmpty()) continue;
            Element run = ListUtils.getOrNull(runIdx, runs);
            if (run == null) continue;
            // The format is applied to the element's parent run
            Node parent = run.getParentNode();
            Element pe = parent instanceof Element ? (Element) parent : null;
            if (pe == null) continue;
            // The parent must be a run in the paragraph's namespace
            if (!StringHelper.matchesTagName(pe, "getTagName(...)", ':', "r")) continue;
            String paraPrefix = XmlDom.prefixOf(pe.getTagName());
            if (!Intrinsics.areEqual(paraPrefix, nsPrefix)) continue;
            applyRunFormat(doc, pe, fmt);
            any = true;
        }
        return any;
    }

    public static RunFormat readRunFormat(Element rPr) {
        String p = Strings.tagPrefix("getTagName(...)", rPr);
        String valAttr = AtomicCasUtils.concatText(p, "val");

        Element ue = XmlDom.findChildElement(rPr, "u");
        // Any val other than "none", ignoring case, counts as underlined, including "double" or a
        // missing val.
        Boolean underline = ue != null ? !StringUtils2.textEquals(ue.getAttribute(valAttr), "none", true) : null;

        Element et = XmlDom.findChildElement(rPr, "sz");
        String szAttr;
        Number sz;
        // sz holds half-points, so 21 reads as 10.5; a non-numeric or empty val gives null.
        Double fontSize = et != null && (szAttr = et.getAttribute(valAttr)) != null && (sz = NumberParser.toDoubleOrNull(szAttr)) != null
                ? sz.doubleValue() / 2.0
                : null;

        Element f = XmlDom.findChildElement(rPr, "rFonts");
        String font = null;
        if (f != null) {
            // ascii is preferred and hAnsi is the fallback; if both are blank the font is null,
            // and the cs slot is not read.
            font = f.getAttribute(p + "ascii");
            if (StringUtils.isBlank(font)) font = f.getAttribute(p + "hAnsi");
            if (font == null || StringUtils.isBlank(font)) font = null;
        }

        Element cl = XmlDom.findChildElement(rPr, "color");
        String color = cl != null ? cl.getAttribute(valAttr) : null;
        // Blank and "auto" are read as no colour, so an "auto" written by applyRunFormat reads
        // back as null.
        if (color != null && (StringUtils.isBlank(color) || color.equalsIgnoreCase("auto")))
            color = null;
        if (color != null) {
            // Same normalisation as the writer: a stored "#ff8800" reads as "FF8800", and anything
            // not six hex digits becomes null.
            color = StringUtils.removePrefix("#", StringUtils.trim(color).toString()).toUpperCase(Locale.ROOT);
            if (color.length() != 6 || !color.chars().allMatch(c -> StringUtils.containsChar("0123456789ABCDEF", (char) c)))
                color = null;
        }

        // The highlight name is turned back into the hex of its palette entry; "none" and unknown
        // names give null.
        String highlight = (cl = XmlDom.findChildElement(rPr, "highlight")) != null ? toHighlightHex(cl.getAttribute(valAttr)) : null;

        VertAlign vertAlign = null;
        String alignValue;
        if ((cl = XmlDom.findChildElement(rPr, "vertAlign")) != null && (alignValue = cl.getAttribute(valAttr)) != null) {
            // Matching is case-insensitive; an unrecognised value leaves vertAlign null.
            vertAlign = switch (alignValue.toLowerCase(Locale.ROOT)) {
                case "baseline" -> VertAlign.Baseline;
                case "superscript" -> VertAlign.Superscript;
                case "subscript" -> VertAlign.Subscript;
                default -> null;
            };
        }

        return new RunFormat(readToggle(rPr, valAttr, "b"), readToggle(rPr, valAttr, "i"), underline, readToggle(rPr, valAttr, "strike"), font, fontSize, color, highlight, vertAlign, readToggle(rPr, valAttr, "caps"), readToggle(rPr, valAttr, "smallCaps")
        );
    }

    /**
     * Looks up the name case-insensitively and formats its RGB as six upper-case hex digits with
     * zero padding, so "darkBlue" gives "000080" and "black" gives "000000".
     */
    public static String toHighlightHex(String valAttr) {
        if (valAttr == null || valAttr.equalsIgnoreCase("none")) return null;
        kotlin.Pair<String, Integer> match = null;
        for (kotlin.Pair<String, Integer> candidate : highlightColors) {
            if (StringUtils2.textEquals(candidate.first, valAttr, true)) {
                match = candidate;
                break;
            }
        }
        return match != null ? String.format("%06X", match.getSecond().intValue()) : null;
    }

    /**
     * Same on/off rule as isOptionOn, but an absent element gives null so callers can tell unset
     * from off.
     */
    public static final Boolean readToggle(Element rPr, String valAttr, String tag) {
        Element e = XmlDom.findChildElement(rPr, tag);
        if (e == null) return null;
        String v = e.getAttribute(valAttr);
        return !(v.equals("0") || v.equalsIgnoreCase("false") || v.equalsIgnoreCase("off"));
    }

    /**
     * On removes val, since a bare toggle element means on; off writes val="0", so the element
     * stays and an explicit off is recorded.
     */
    public static void setToggle(Document doc, Element rPr, String tag, String valAttr, boolean enabled) {
        Element el = OfficeDocument.getOrCreateChild(doc, rPr, tag, runPropertyTags);
        if (enabled) el.removeAttribute(valAttr);
        else el.setAttribute(valAttr, "0");
    }

    /**
     * Named highlight values with their 0xRRGGBB colours; order matters, because the
     * nearest-colour search keeps the earlier entry on ties and toHighlightHex takes the first
     * name match.
     */
    public static final List<kotlin.Pair<String, Integer>> highlightColors = ResultUtils.listOf(
            new kotlin.Pair<>("yellow", 0xFFFF00),
            new kotlin.Pair<>("green", 0x00FF00),
            new kotlin.Pair<>("cyan", 0x00FFFF),
            new kotlin.Pair<>("magenta", 0xFF00FF),
            new kotlin.Pair<>("blue", 0x0000FF),
            new kotlin.Pair<>("red", 0xFF0000),
            new kotlin.Pair<>("darkBlue", 0x000080),
            new kotlin.Pair<>("darkCyan", 0x008080),
            new kotlin.Pair<>("darkGreen", 0x008000),
            new kotlin.Pair<>("darkMagenta", 0x800080),
            new kotlin.Pair<>("darkRed", 0x800000),
            new kotlin.Pair<>("darkYellow", 0x808000),
            new kotlin.Pair<>("darkGray", 0x808080),
            new kotlin.Pair<>("lightGray", 0xC0C0C0),
            new kotlin.Pair<>("black", 0x000000),
            new kotlin.Pair<>("white", 0xFFFFFF)
    );

}
