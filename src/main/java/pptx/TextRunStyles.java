/*
 * Reads, writes and strips the character formatting of DrawingML text runs by editing rPr elements
 * in a W3C DOM. applyRunStyles maps RunFormat fields onto rPr attributes and child elements,
 * readRunStyle turns an rPr back into a RunFormat using the same attribute values and colour
 * normalization, and stripRunProperties removes that formatting from every run of one paragraph in
 * a slide's XML. Colours travel as six upper-case hexadecimal digits; a value that does not
 * normalize to that form is ignored on write and read as absent.
 */
package pptx;

import android.support.v4.media.session.b_2;
import app.input.InputUtilsKt;
import app.navigation.ComposeUtilsKt;
import constants.CollectionUtils;
import document.render.DocxXmlUtils;
import errors.UnmatchedBranchException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import numbers.Rounding;
import ooxml.OoxmlDom;
import ooxml.RunFormat;
import ooxml.VertAlign;
import ooxml.XmlParseLimits;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import text3.NumberParser;
import text3.StringUtils;
import text3.StringUtils2;

public abstract class TextRunStyles {
    // Schema order of the rPr children, used when a child has to be inserted.
    public static final List rPrChildTags = ComposeUtilsKt.listOfElements(new String[]{"ln", "noFill", "solidFill", "gradFill", "blipFill", "pattFill", "grpFill", "effectLst", "effectDag", "highlight", "uLnTx", "uLn", "uFillTx", "uFill", "latin", "ea", "cs", "sym", "hlinkClick", "hlinkMouseOver", "rtl", "extLst"});
    /**
     * Attributes that stripRunProperties removes from each rPr; a superset of the attributes
     * applyRunStyles writes, adding spc and kern.
     */
    public static final String[] rPrAttributeNames = {"b", "i", "u", "strike", "sz", "baseline", "spc", "kern", "cap"};
    /**
     * Children removed on stripping: the first 18 entries of rPrChildTags, so hlinkClick,
     * hlinkMouseOver, rtl and extLst survive.
     */
    public static final String[] rPrChildTagsToReset = {"ln", "noFill", "solidFill", "gradFill", "blipFill", "pattFill", "grpFill", "effectLst", "effectDag", "highlight", "uLnTx", "uLn", "uFillTx", "uFill", "latin", "ea", "cs", "sym"};

    /**
     * Returns null when the XML does not parse or when the element DocxXmlUtils.getNthElementText
     * yields for p and slideIndex is missing or not a p; otherwise returns the input string itself
     * if nothing was removed, and freshly serialized XML if anything was.
     */
    public static String stripRunProperties(int slideIndex, String slideXml) {
        XmlParseLimits xmlParseLimits = OoxmlDom.DEFAULT_LIMITS;
        Document document = OoxmlDom.parseOrNull(slideXml);
        if (document == null) {
            return null;
        }
        Element element = (Element) DocxXmlUtils.getNthElementText(document, "p", slideIndex);
        if (element == null || !InputUtilsKt.hasTagName("p", element)) {
            return null;
        }
        ArrayList runs = OoxmlDom.descendantsNamed(element, "r");
        int size = runs.size();
        int changed = 0;
        for (int i2 = 0; i2 < size; i2++) {
            Object run = runs.get(i2);
            XmlParseLimits xmlParseLimits2 = OoxmlDom.DEFAULT_LIMITS;
            Element runProperties = OoxmlDom.firstChildNamed((Element) run, "rPr");
            if (runProperties != null) {
                for (String attributeName : rPrAttributeNames) {
                    if (runProperties.hasAttribute(attributeName)) {
                        runProperties.removeAttribute(attributeName);
                        changed = 1;
                    }
                }
                // Element children are counted before and after the removal; a different count is
                // how a removed child is detected.
                int childCountBefore = 0;
                for (Node firstChild = runProperties.getFirstChild(); firstChild != null; firstChild = firstChild.getNextSibling()) {
                    if (firstChild instanceof Element) {
                        childCountBefore++;
                    }
                }
                XmlParseLimits xmlParseLimits3 = OoxmlDom.DEFAULT_LIMITS;
                OoxmlDom.removeChildrenNamed(runProperties, Arrays.copyOf(rPrChildTagsToReset, 18));
                int childCountAfter = 0;
                for (Node firstChild2 = runProperties.getFirstChild(); firstChild2 != null; firstChild2 = firstChild2.getNextSibling()) {
                    if (firstChild2 instanceof Element) {
                        childCountAfter++;
                    }
                }
                if (childCountAfter != childCountBefore) {
                    changed = 1;
                }
            }
        }
        // The original string is returned when nothing changed, so an untouched slide is never
        // re-serialized.
        if (changed != 0) {
            return OoxmlDom.serialize(document);
        }
        return slideXml;
    }

    /**
     * formatsByText maps the index of a text element among the paragraph's runs to the format for
     * it. Entries with an empty format, an index past the end, or a text element whose parent is
     * not an r are skipped, and only non-null RunFormat fields are written. Returns false for an
     * empty map or when every entry is skipped, and true once any entry reaches the end of the
     * loop.
     */
    public static boolean applyRunStyles(Document document, Element paragraph, Map formatsByText) {
        if (formatsByText.isEmpty()) {
            return false;
        }
        XmlParseLimits xmlParseLimits = OoxmlDom.DEFAULT_LIMITS;
        ArrayList textElements = OoxmlDom.runTextElements(paragraph);
        boolean changed = false;
        for (Map.Entry entry : (Set<Map.Entry>) formatsByText.entrySet()) {
            int index = ((Number) entry.getKey()).intValue();
            RunFormat format = (RunFormat) entry.getValue();
            if (format.isEmpty()) {
                continue;
            }
            Node textElement = (Element) CollectionUtils.getOrNull(index, textElements);
            if (textElement == null) {
                continue;
            }
            Node parentNode = textElement.getParentNode();
            Element run = parentNode instanceof Element ? (Element) parentNode : null;
            if (run == null) {
                continue;
            }
            XmlParseLimits xmlParseLimits2 = OoxmlDom.DEFAULT_LIMITS;
            if (!InputUtilsKt.hasTagName("r", run)) {
                continue;
            }
            String prefix = OoxmlDom.prefixOf(run.getTagName());
            Element runProperties = OoxmlDom.firstChildNamed(run, "rPr");
            // A run without rPr gets one before any attribute is set.
            if (runProperties == null) {
                runProperties = b_2.u("rPr", document, run);
                b_2.J(run, runProperties);
            }
            // Booleans map to fixed on/off spellings: b and i use 1 or 0, u uses sng or none,
            // strike uses sngStrike or noStrike.
            Boolean bold = format.bold;
            if (bold != null) {
                runProperties.setAttribute("b", bold.booleanValue() ? "1" : "0");
            }
            Boolean italic = format.italic;
            if (italic != null) {
                runProperties.setAttribute("i", italic.booleanValue() ? "1" : "0");
            }
            Boolean underline = format.underline;
            if (underline != null) {
                runProperties.setAttribute("u", underline.booleanValue() ? "sng" : "none");
            }
            Boolean strike = format.strike;
            if (strike != null) {
                runProperties.setAttribute("strike", strike.booleanValue() ? "sngStrike" : "noStrike");
            }
            // allCaps and smallCaps share the cap attribute; false clears only its own value, so
            // allCaps false leaves an existing small untouched. If both are true, smallCaps runs
            // second and small wins.
            Boolean allCaps = format.allCaps;
            if (allCaps != null) {
                if (allCaps.booleanValue()) {
                    runProperties.setAttribute("cap", "all");
                } else if (le.k_2.c(runProperties.getAttribute("cap"), "all")) {
                    runProperties.setAttribute("cap", "none");
                }
            }
            Boolean smallCaps = format.smallCaps;
            if (smallCaps != null) {
                if (smallCaps.booleanValue()) {
                    runProperties.setAttribute("cap", "small");
                } else if (le.k_2.c(runProperties.getAttribute("cap"), "small")) {
                    runProperties.setAttribute("cap", "none");
                }
            }
            Number fontSize = format.fontSize;
            if (fontSize != null) {
                // sz is in hundredths of a point, at least 1pt
                int size = 100;
                // Example: 10.5 pt becomes 1050; 0.4 pt rounds to 40 and is raised to 100.
                int rounded = Rounding.roundToInt(fontSize.doubleValue() * 100);
                if (rounded >= 100) {
                    size = rounded;
                }
                runProperties.setAttribute("sz", String.valueOf(size));
            }
            String latinTypeface = format.latinTypeface;
            if (latinTypeface != null) {
                b_2.q(document, runProperties, "latin", rPrChildTags).setAttribute("typeface", latinTypeface);
            }
            String color = format.color;
            if (color != null) {
                // auto, in any letter case, removes solidFill and sets no colour.
                if (color.equalsIgnoreCase("auto")) {
                    OoxmlDom.removeChildrenNamed(runProperties, "solidFill");
                } else {
                    String hex = StringUtils.prefixed("#", StringUtils.trimmed(color).toString()).toUpperCase(Locale.ROOT);
                    le.k_2.f(hex, "toUpperCase(...)");
                    // After trimming, normalizing and upper-casing, the value must be exactly six
                    // hexadecimal digits; anything else sets hex to null and the colour request is
                    // ignored without error.
                    if (hex.length() == 6) {
                        for (int i = 0; i < hex.length(); i++) {
                            if (!StringUtils.containsChar("0123456789ABCDEF", hex.charAt(i))) {
                                hex = null;
                                break;
                            }
                        }
                    } else {
                        hex = null;
                    }
                    if (hex != null) {
                        // A valid colour first removes every other fill kind, then replaces the
                        // solidFill content with a single srgbClr.
                        OoxmlDom.removeChildrenNamed(runProperties, "noFill", "gradFill", "blipFill", "pattFill", "grpFill");
                        Node solidFill = b_2.q(document, runProperties, "solidFill", rPrChildTags);
                        Node child;
                        while ((child = solidFill.getFirstChild()) != null) {
                            solidFill.removeChild(child);
                        }
                        Element srgbClr = b_2.t(prefix, "srgbClr", document);
                        srgbClr.setAttribute("val", hex);
                        solidFill.appendChild(srgbClr);
                    }
                }
            }
            String highlight = format.highlight;
            if (highlight != null) {
                // none, in any letter case, removes the highlight; other values follow the same
                // six-digit rule as color but touch only the highlight element.
                if (highlight.equalsIgnoreCase("none")) {
                    OoxmlDom.removeChildrenNamed(runProperties, "highlight");
                } else {
                    String hex = StringUtils.prefixed("#", StringUtils.trimmed(highlight).toString()).toUpperCase(Locale.ROOT);
                    le.k_2.f(hex, "toUpperCase(...)");
                    if (hex.length() == 6) {
                        for (int i = 0; i < hex.length(); i++) {
                            if (!StringUtils.containsChar("0123456789ABCDEF", hex.charAt(i))) {
                                hex = null;
                                break;
                            }
                        }
                    } else {
                        hex = null;
                    }
                    if (hex != null) {
                        Node highlightNode = b_2.q(document, runProperties, "highlight", rPrChildTags);
                        Node child;
                        while ((child = highlightNode.getFirstChild()) != null) {
                            highlightNode.removeChild(child);
                        }
                        Element srgbClr = b_2.t(prefix, "srgbClr", document);
                        srgbClr.setAttribute("val", hex);
                        highlightNode.appendChild(srgbClr);
                    }
                }
            }
            VertAlign vertAlign = format.vertAlign;
            // Set for every entry that reaches here, whether or not an attribute actually changed.
            changed = true;
            if (vertAlign != null) {
                // 0 = baseline, 1 = superscript, 2 = subscript
                int ordinal = vertAlign.ordinal();
                // Superscript is written as a positive baseline and subscript as a negative one,
                // which is the sign readRunStyle tests.
                if (ordinal == 0) {
                    runProperties.removeAttribute("baseline");
                } else if (ordinal == 1) {
                    runProperties.setAttribute("baseline", "30000");
                } else if (ordinal == 2) {
                    runProperties.setAttribute("baseline", "-25000");
                } else {
                    throw new UnmatchedBranchException(0);
                }
            }
        }
        return changed;
    }

    /**
     * Builds a RunFormat from an rPr, leaving a field null when its attribute or child is absent
     * or unrecognised, so a round trip through applyRunStyles writes only what was present.
     */
    public static RunFormat readRunStyle(Element rPr) {
        Boolean underline;
        Boolean strike;
        String attribute = rPr.getAttribute("u");
        if (StringUtils.isNullOrBlank(attribute)) {
            attribute = null;
        }
        // Any non-blank u other than none counts as underlined, so dbl or wavy read as true.
        if (attribute != null) {
            underline = Boolean.valueOf(true ^ attribute.equalsIgnoreCase("none"));
        } else {
            underline = null;
        }
        String attribute2 = rPr.getAttribute("strike");
        if (StringUtils.isNullOrBlank(attribute2)) {
            attribute2 = null;
        }
        if (attribute2 != null) {
            strike = Boolean.valueOf(true ^ attribute2.equalsIgnoreCase("noStrike"));
        } else {
            strike = null;
        }
        // cap drives both flags: all gives allCaps true, none gives allCaps false, small gives
        // smallCaps true; smallCaps is never read as false.
        String lowerCase = rPr.getAttribute("cap").toLowerCase(Locale.ROOT);
        le.k_2.f(lowerCase, "toLowerCase(...)");
        Boolean allCaps = lowerCase.equals("all") ? Boolean.TRUE : lowerCase.equals("none") ? Boolean.FALSE : null;
        Boolean smallCaps = lowerCase.equals("small") ? Boolean.TRUE : null;
        Number size = NumberParser.parseNumber(rPr.getAttribute("sz"));
        // sz holds hundredths of a point: 1050 reads as 10.5.
        Double fontSize = size != null ? Double.valueOf(size.doubleValue() / 100.0d) : null;
        XmlParseLimits xmlParseLimits = OoxmlDom.DEFAULT_LIMITS;
        Element latin = OoxmlDom.firstChildNamed(rPr, "latin");
        String typeface;
        if (latin == null || (typeface = latin.getAttribute("typeface")) == null || StringUtils.isNullOrBlank(typeface)) {
            typeface = null;
        }
        String color = readColorChild("solidFill", rPr);
        String highlight = readColorChild("highlight", rPr);
        Integer intOrNull = StringUtils2.parseIntOrNull(rPr.getAttribute("baseline"));
        // Only the sign of baseline matters: 30000 and any other positive value read as
        // superscript, negatives as subscript, zero as baseline, and a non-integer as null.
        VertAlign vertAlign = intOrNull != null ? intOrNull.intValue() > 0 ? VertAlign.Superscript : intOrNull.intValue() < 0 ? VertAlign.Subscript : VertAlign.Baseline : null;
        Boolean bold = parseBooleanAttribute("b", rPr);
        Boolean italic = parseBooleanAttribute("i", rPr);
        return new RunFormat(bold, italic, underline, strike, typeface, fontSize, color, highlight, vertAlign, allCaps, smallCaps);
    }

    /**
     * Accepts 0, false, off and 1, true, on in any letter case; every other value, including a
     * missing attribute, gives null.
     */
    public static final Boolean parseBooleanAttribute(String attributeName, Element element) {
        String lowerCase = element.getAttribute(attributeName).toLowerCase(Locale.ROOT);
        le.k_2.f(lowerCase, "toLowerCase(...)");
        switch (lowerCase) {
            case "0":
            case "false":
            case "off":
                return Boolean.FALSE;
            case "1":
            case "on":
            case "true":
                return Boolean.TRUE;
            default:
                return null;
        }
    }

    /**
     * Returns the val of the first srgbClr inside the first childName child, normalized as
     * applyRunStyles does; null if either element is missing or the value is not six hexadecimal
     * digits, so colours given in other forms such as scheme colours read as no colour.
     */
    public static String readColorChild(String childName, Element element) {
        XmlParseLimits xmlParseLimits = OoxmlDom.DEFAULT_LIMITS;
        Element colorElement = OoxmlDom.firstChildNamed(element, childName);
        if (colorElement == null) {
            return null;
        }
        Element srgbClr = OoxmlDom.firstChildNamed(colorElement, "srgbClr");
        String hexColor = srgbClr != null ? srgbClr.getAttribute("val") : null;
        if (hexColor == null) {
            return null;
        }
        String upperCase = StringUtils.prefixed("#", StringUtils.trimmed(hexColor).toString()).toUpperCase(Locale.ROOT);
        le.k_2.f(upperCase, "toUpperCase(...)");
        if (upperCase.length() != 6) {
            return null;
        }
        for (int i = 0; i < upperCase.length(); i++) {
            if (!StringUtils.containsChar("0123456789ABCDEF", upperCase.charAt(i))) {
                return null;
            }
        }
        return upperCase;
    }
}
