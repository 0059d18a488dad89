/*
 * Reads and writes character formatting on WordprocessingML runs through the DOM. applyRunFormat
 * writes each non-null field of a RunFormat into a run's rPr, using setToggle for on/off
 * properties and nearestColorName to turn a highlight hex into a named color. readRunFormat goes
 * the other way, using readToggle and colorHexForName. applyFormatsToRuns applies formats to runs
 * picked by text-run index. clearParagraphRunProperties strips the resettable properties from
 * every run of one paragraph in a serialized document. Attribute names are qualified with the
 * prefix taken from the tag of the element being worked on.
 */
package docx.model;

import app.cache.ImageDecoder2;
import app.docs2.AppUtilsKt;
import app.docs2.OfficeUtils;
import app.input.InputUtilsKt;
import app.media5.MediaUtils;
import app.navigation.ComposeUtilsKt;
import app.navigation.ViewerHelpers;
import app.vector.ContextException;
import constants.ArrayUtils;
import constants.CollectionUtils;
import document.render.DocxXmlUtils;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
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

public abstract class RunPropertyUtil {
    /**
     * Sixteen highlight names paired with 0xRRGGBB values. nearestColorName searches this list by
     * distance and colorHexForName searches it by name; in both, list order decides which entry
     * wins a tie.
     */
    public static final java.util.List namedColors;
    /**
     * Ordered run-property tag names, passed along with every property-element lookup in
     * applyRunFormat and setToggle.
     */
    public static final java.util.List runPropertyTags;
    /**
     * Properties that clearParagraphRunProperties removes. rStyle, rFonts, lang, rtl, cs and the
     * other tags outside this list survive a clear.
     */
    public static final String[] resettablePropertyTags;

    static {
        runPropertyTags = ComposeUtilsKt.listOfElements(new String[]{"rStyle", "rFonts", "b", "bCs", "i", "iCs", "caps", "smallCaps", "strike", "dstrike", "outline", "shadow", "emboss", "imprint", "noProof", "snapToGrid", "vanish", "webHidden", "color", "spacing", "w", "kern", "position", "sz", "szCs", "highlight", "u", "effect", "bdr", "shd", "fitText", "vertAlign", "rtl", "cs", "em", "lang", "eastAsianLayout", "specVanish", "oMath"});
        resettablePropertyTags = new String[]{"b", "bCs", "i", "iCs", "u", "strike", "dstrike", "caps", "smallCaps", "outline", "shadow", "emboss", "imprint", "color", "spacing", "w", "kern", "position", "sz", "szCs", "highlight", "shd", "vertAlign", "em", "vanish", "effect", "bdr"};
        namedColors = ComposeUtilsKt.listOfElements(new kotlin.Pair[]{new kotlin.Pair("yellow", Integer.valueOf(0xffff00)), new kotlin.Pair("green", Integer.valueOf(0x00ff00)), new kotlin.Pair("cyan", Integer.valueOf(0x00ffff)), new kotlin.Pair("magenta", Integer.valueOf(0xff00ff)), new kotlin.Pair("blue", Integer.valueOf(0x0000ff)), new kotlin.Pair("red", Integer.valueOf(0xFF0000)), new kotlin.Pair("darkBlue", Integer.valueOf(0x000080)), new kotlin.Pair("darkCyan", Integer.valueOf(0x008080)), new kotlin.Pair("darkGreen", Integer.valueOf(0x008000)), new kotlin.Pair("darkMagenta", Integer.valueOf(0x800080)), new kotlin.Pair("darkRed", Integer.valueOf(0x800000)), new kotlin.Pair("darkYellow", Integer.valueOf(0x808000)), new kotlin.Pair("darkGray", Integer.valueOf(0x808080)), new kotlin.Pair("lightGray", Integer.valueOf(0xC0C0C0)), new kotlin.Pair("black", Integer.valueOf(0x000000)), new kotlin.Pair("white", Integer.valueOf(0xFFFFFF))});
    }

    /**
     * Returns true when the named child exists and its attribute, lowercased, is not 0, false or
     * off; a missing child returns false. DOM getAttribute yields an empty string for a missing
     * attribute, so a bare element such as <w:rtl/> counts as on.
     */
    public static final boolean isPropertyEnabled(Element element, String str, String str2) {
        XmlParseLimits xmlParseLimits = OoxmlDom.DEFAULT_LIMITS;
        Element element2 = OoxmlDom.firstChildNamed(element, str2);
        if (element2 != null) {
            Set offValues = ArrayUtils.setOf(new String[]{"0", "false", "off"});
            String attribute = element2.getAttribute(str);
            Locale locale = Locale.ROOT;
            String lowerCase = attribute.toLowerCase(locale);
            le.k_2.f(lowerCase, "toLowerCase(...)");
            if (!offValues.contains(lowerCase)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Writes every non-null field of fmt into the run's rPr and leaves null fields untouched, so a
     * RunFormat acts as a partial update. The complex-script check must finish before bold and
     * italic are written, because it decides whether bCs and iCs are written as well.
     */
    public static void applyRunFormat(Document document, Element element, RunFormat runFormat) {
        le.k_2.g(document, "doc");
        le.k_2.g(element, "run");
        le.k_2.g(runFormat, "fmt");
        XmlParseLimits xmlParseLimits = OoxmlDom.DEFAULT_LIMITS;
        // This is the prefix of the run's own tag, such as "w:" for w:r, and it qualifies every
        // attribute written below.
        String prefixWithColon = OoxmlDom.prefixWithColon(element.getTagName());
        Element firstChildNamed = OoxmlDom.firstChildNamed(element, "rPr");
        // When the run has no rPr child, the element returned by the helper takes its place, so
        // all later writes land in it.
        if (firstChildNamed == null) {
            firstChildNamed = android.support.v4.media.session.b_2.u("rPr", document, element);
            android.support.v4.media.session.b_2.J(element, firstChildNamed);
        }
        String concat = DocxXmlUtils.concat(prefixWithColon, "val");
        // Complex-script mode starts from the rtl or cs toggle on the run; the scan below can only
        // switch it on, never off.
        boolean z2 = isPropertyEnabled(firstChildNamed, concat, "rtl") || isPropertyEnabled(firstChildNamed, concat, "cs");
        Node firstChild = element.getFirstChild();
        // A run containing complex-script text also gets the complex-script toggles.
        while (true) {
            // Scans only the run's direct children and stops as soon as one complex-script code
            // point is found.
            if (z2 || firstChild == null) {
                break;
            }
            if (firstChild instanceof Element) {
                XmlParseLimits xmlParseLimits2 = OoxmlDom.DEFAULT_LIMITS;
                // Only t children are examined, so text held in any other child type never
                // triggers complex-script mode.
                if (InputUtilsKt.hasTagName("t", (Element) firstChild)) {
                    String text = OfficeUtils.textContentOrEmpty(firstChild);
                    int i = 0;
                    while (true) {
                        if (i >= text.length()) {
                            break;
                        }
                        // Walks the text by code point, so a surrogate pair is resolved as one
                        // character and the index advances by its char count.
                        int codePointAt = Character.codePointAt(text, i);
                        if (AppUtilsKt.resolveScript(codePointAt, null, null) == ThemeFontScript.Complex) {
                            z2 = true;
                            break;
                        }
                        i += MediaUtils.charCount(codePointAt);
                    }
                }
            }
            firstChild = firstChild.getNextSibling();
        }
        // In complex-script mode, bold and italic also write bCs and iCs, so both variants carry
        // the same value.
        Boolean bool = runFormat.bold;
        if (bool != null) {
            boolean booleanValue = bool.booleanValue();
            setToggle(document, firstChildNamed, "b", concat, booleanValue);
            if (z2) {
                setToggle(document, firstChildNamed, "bCs", concat, booleanValue);
            }
        }
        Boolean bool2 = runFormat.italic;
        if (bool2 != null) {
            boolean booleanValue2 = bool2.booleanValue();
            setToggle(document, firstChildNamed, "i", concat, booleanValue2);
            if (z2) {
                setToggle(document, firstChildNamed, "iCs", concat, booleanValue2);
            }
        }
        Boolean bool3 = runFormat.strike;
        if (bool3 != null) {
            setToggle(document, firstChildNamed, "strike", concat, bool3.booleanValue());
        }
        Boolean bool4 = runFormat.allCaps;
        if (bool4 != null) {
            setToggle(document, firstChildNamed, "caps", concat, bool4.booleanValue());
        }
        Boolean bool5 = runFormat.smallCaps;
        if (bool5 != null) {
            setToggle(document, firstChildNamed, "smallCaps", concat, bool5.booleanValue());
        }
        Boolean bool6 = runFormat.underline;
        java.util.List list = runPropertyTags;
        if (bool6 != null) {
            // True maps to single and false to none; no other underline style is written here.
            android.support.v4.media.session.b_2.q(document, firstChildNamed, "u", list).setAttribute(concat, bool6.booleanValue() ? "single" : "none");
        }
        Number d = runFormat.fontSizePoints;
        if (d != null) {
            // Points become half-points, so 11.5 points gives 23.0 before conversion. The result
            // is floored at 1, so a zero or negative size still writes 1. sz and szCs receive the
            // same number.
            int halfPoints = ne.b_2.Z(d.doubleValue() * 2);
            if (halfPoints < 1) {
                halfPoints = 1;
            }
            String valueOf = String.valueOf(halfPoints);
            android.support.v4.media.session.b_2.q(document, firstChildNamed, "sz", list).setAttribute(concat, valueOf);
            android.support.v4.media.session.b_2.q(document, firstChildNamed, "szCs", list).setAttribute(concat, valueOf);
        }
        String str = runFormat.fontFamily;
        if (str != null) {
            Element orCreateChild = android.support.v4.media.session.b_2.q(document, firstChildNamed, "rFonts", list);
            // Theme font attributes are dropped first, so only the explicit family remains on
            // rFonts; both cstheme spellings are removed. eastAsia is neither set nor cleared.
            Iterator iterator = ComposeUtilsKt.listOfElements(new String[]{"asciiTheme", "hAnsiTheme", "csTheme", "cstheme"}).iterator();
            while (iterator.hasNext()) {
                orCreateChild.removeAttribute(prefixWithColon + (String) iterator.next());
            }
            orCreateChild.setAttribute(prefixWithColon + "ascii", str);
            orCreateChild.setAttribute(prefixWithColon + "hAnsi", str);
            orCreateChild.setAttribute(prefixWithColon + "cs", str);
        }
        String str3 = runFormat.colorHex;
        if (str3 != null) {
            // auto is written unchanged. Anything else is trimmed, stripped of one leading #,
            // uppercased and must then be exactly six hex digits. For example, " #ff8800" becomes
            // FF8800, while "fff" or "GG0000" leaves the color untouched.
            String str4 = "auto";
            if (!str3.equalsIgnoreCase("auto")) {
                String upperCase = StringUtils.removePrefix("#", StringUtils.trim(str3).toString()).toUpperCase(Locale.ROOT);
                le.k_2.f(upperCase, "toUpperCase(...)");
                str4 = null;
                if (upperCase.length() == 6) {
                    int i2 = 0;
                    while (true) {
                        if (i2 >= upperCase.length()) {
                            str4 = upperCase;
                            break;
                        }
                        if (!StringUtils.contains("0123456789ABCDEF", upperCase.charAt(i2))) {
                            break;
                        }
                        i2++;
                    }
                }
            }
            // A null value here means the input was rejected, so no color element is touched at
            // all.
            if (str4 != null) {
                Element orCreateChild2 = android.support.v4.media.session.b_2.q(document, firstChildNamed, "color", list);
                // Theme color attributes are removed so that only the explicit val remains.
                Iterator iterator = ComposeUtilsKt.listOfElements(new String[]{"themeColor", "themeTint", "themeShade"}).iterator();
                while (iterator.hasNext()) {
                    orCreateChild2.removeAttribute(prefixWithColon + (String) iterator.next());
                }
                orCreateChild2.setAttribute(concat, str4);
            }
        }
        String str6 = runFormat.highlightHex;
        if (str6 != null) {
            // Highlight accepts only names, so the hex is mapped to the nearest named color. An
            // invalid hex gives null and the highlight is left alone, while "none" passes through
            // as none.
            String highlightName = nearestColorName(str6);
            if (highlightName != null) {
                android.support.v4.media.session.b_2.q(document, firstChildNamed, "highlight", list).setAttribute(concat, highlightName);
            }
        }
        VertAlign vertAlign = runFormat.vertAlign;
        if (vertAlign != null) {
            Element orCreateChild3 = android.support.v4.media.session.b_2.q(document, firstChildNamed, "vertAlign", list);
            // Ordinals 0, 1 and 2 map to baseline, superscript and subscript; any other ordinal
            // throws ContextException.
            int ordinal = vertAlign.ordinal();
            String alignValue;
            if (ordinal != 0) {
                if (ordinal == 1) {
                    alignValue = "superscript";
                } else {
                    if (ordinal != 2) {
                        throw new ContextException(0);
                    }
                    alignValue = "subscript";
                }
            } else {
                alignValue = "baseline";
            }
            orCreateChild3.setAttribute(concat, alignValue);
        }
    }

    /**
     * Counts element children only, so text, whitespace and comment nodes are ignored.
     * clearParagraphRunProperties compares these counts before and after removal to detect a
     * change.
     */
    public static int countChildElements(Element parent) {
        Node child = parent.getFirstChild();
        int i = 0;
        while (child != null) {
            if (child instanceof Element)
                i++;
            child = child.getNextSibling();
        }
        return i;
    }

    /**
     * Returns null when the XML does not parse or no matching paragraph exists. It returns the
     * re-serialized document when something was removed, and the input string itself when nothing
     * changed, so an unchanged document is never re-serialized.
     */
    public static String clearParagraphRunProperties(int i, String str) {
        XmlParseLimits xmlParseLimits = OoxmlDom.DEFAULT_LIMITS;
        Document parseOrNull = OoxmlDom.parseOrNull(str);
        if (parseOrNull == null)
            return null;
        Element documentRootElement = OfficeUtils.documentRootElement(parseOrNull);
        String prefixWithColon = OoxmlDom.prefixWithColon(documentRootElement.getTagName());
        // The index counts the p descendants of the root; an out-of-range index gives null, and
        // the method then returns null.
        Element element = (Element) CollectionUtils.getOrNull(i, OoxmlDom.descendantsNamed(documentRootElement, "p"));
        // The chosen paragraph must also carry the root's prefix; a p in a different prefix is
        // rejected with null.
        if (element != null && InputUtilsKt.hasTagName("p", element) && le.k_2.c(OoxmlDom.prefixWithColon(element.getTagName()), prefixWithColon)) {
            boolean z = false;
            ArrayList runs = OoxmlDom.descendantsNamed(element, "r");
            int size = runs.size();
            for (int index = 0; index < size; index++) {
                Element element2 = (Element) runs.get(index);
                XmlParseLimits xmlParseLimits1 = OoxmlDom.DEFAULT_LIMITS;
                if (le.k_2.c(OoxmlDom.prefixWithColon(OfficeUtils.getTagName(element2)), prefixWithColon)) {
                    // Only runs whose nearest enclosing paragraph is the selected one are cleared.
                    Node ancestor = element2.getParentNode();
                    while (ancestor != null && !((ancestor instanceof Element) && InputUtilsKt.hasTagName("p", (Element) ancestor))) {
                        ancestor = ancestor.getParentNode();
                    }
                    if (ancestor == element) {
                        XmlParseLimits xmlParseLimits3 = OoxmlDom.DEFAULT_LIMITS;
                        Element element4 = OoxmlDom.firstChildNamed(element2, "rPr");
                        if (element4 != null) {
                            // The method detects a change by comparing element counts before and
                            // after removal, because the removal call reports nothing back here.
                            int iCountChildElements = countChildElements(element4);
                            OoxmlDom.removeChildrenNamed(element4, Arrays.copyOf(resettablePropertyTags, resettablePropertyTags.length));
                            if (countChildElements(element4) != iCountChildElements)
                                z = true;
                            // An rPr left with no element children is removed from the run, and
                            // that counts as a change. An rPr that was already empty is removed
                            // the same way.
                            if (countChildElements(element4) == 0) {
                                element2.removeChild(element4);
                                z = true;
                            }
                        }
                    }
                }
            }
            if (z) {
                XmlParseLimits xmlParseLimits4 = OoxmlDom.DEFAULT_LIMITS;
                return OoxmlDom.serialize(parseOrNull);
            }
            // Nothing was removed, so the caller gets back the exact string it passed in.
            return str;
        }
        return null;
    }

    /**
     * Keys index into the list getTextRuns returns for element, and values are the formats for
     * those runs. An empty map returns false at once, and the method returns true when at least
     * one run was written. Empty formats, out-of-range indexes and entries whose parent is not an
     * r with the element's prefix are skipped without error.
     */
    public static boolean applyFormatsToRuns(Document document, Element element, Map map) {
        if (map.isEmpty())
            return false;
        XmlParseLimits xmlParseLimits = OoxmlDom.DEFAULT_LIMITS;
        String prefixWithColon = OoxmlDom.prefixWithColon(element.getTagName());
        java.util.List textRuns = OoxmlDom.getTextRuns(element);
        Iterator it = map.entrySet().iterator();
        boolean z = false;
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            int iIntValue = ((Number) entry.getKey()).intValue();
            RunFormat runFormat = (RunFormat) entry.getValue();
            if (!runFormat.isEmpty()) {
                Element element2 = (Element) CollectionUtils.getOrNull(iIntValue, textRuns);
                if (element2 != null) {
                    Node parentNode = element2.getParentNode();
                    // The format goes on the parent r. If two indexes point at entries under the
                    // same r, both write to it, and map iteration order decides which value lands
                    // last.
                    Element element3 = parentNode instanceof Element ? (Element) parentNode : null;
                    if (element3 != null) {
                        XmlParseLimits xmlParseLimits2 = OoxmlDom.DEFAULT_LIMITS;
                        if (InputUtilsKt.hasTagName("r", element3) && le.k_2.c(OoxmlDom.prefixWithColon(element3.getTagName()), prefixWithColon)) {
                            applyRunFormat(document, element3, runFormat);
                            z = true;
                        }
                    }
                }
            }
        }
        return z;
    }

    /**
     * Maps a hex color to the name in namedColors with the smallest squared RGB distance. "none",
     * in any case, returns none. Input that is not six hex digits after trimming and removing a
     * leading # returns null.
     */
    public static String nearestColorName(String str) {
        Object next;
        le.k_2.g(str, "hex");
        if (str.equalsIgnoreCase("none"))
            return "none";
        String upperCase = StringUtils.removePrefix("#", StringUtils.trim(str).toString()).toUpperCase(Locale.ROOT);
        le.k_2.f(upperCase, "toUpperCase(...)");
        if (upperCase.length() != 6) {
            upperCase = null;
        } else {
            int i = 0;
            while (true) {
                if (i < upperCase.length()) {
                    if (!StringUtils.contains("0123456789ABCDEF", upperCase.charAt(i))) {
                        upperCase = null;
                        break;
                    }
                    i++;
                } else {
                    break;
                }
            }
        }
        if (upperCase != null) {
            String strSubstring = upperCase.substring(0, 2);
            le.k_2.f(strSubstring, "substring(...)");
            ViewerHelpers.checkRadix(16);
            // Each pair of hex digits becomes one channel from 0 to 255, so FFA500 gives 255, 165
            // and 0.
            int i2 = Integer.parseInt(strSubstring, 16);
            String strSubstring2 = upperCase.substring(2, 4);
            le.k_2.f(strSubstring2, "substring(...)");
            ViewerHelpers.checkRadix(16);
            int i3 = Integer.parseInt(strSubstring2, 16);
            String strSubstring3 = upperCase.substring(4, 6);
            le.k_2.f(strSubstring3, "substring(...)");
            ViewerHelpers.checkRadix(16);
            int i4 = Integer.parseInt(strSubstring3, 16);
            // Picks the named color with the smallest squared RGB distance.
            Iterator it = namedColors.iterator();
            // An empty list yields null, and a single entry is returned without any distance
            // check.
            if (!it.hasNext()) {
                next = null;
            } else {
                next = it.next();
                if (it.hasNext()) {
                    int iIntValue = ((Number) ((kotlin.Pair) next).getSecond()).intValue();
                    int dr = i2 - ((iIntValue >> 16) & 0xff);
                    int dg = i3 - ((iIntValue >> 8) & 0xff);
                    int db = i4 - (iIntValue & 0xff);
                    int bestDistance = db * db + (dg * dg + dr * dr);
                    do {
                        Object next2 = it.next();
                        int iIntValue2 = ((Number) ((kotlin.Pair) next2).getSecond()).intValue();
                        int dr2 = i2 - ((iIntValue2 >> 16) & 0xff);
                        int dg2 = i3 - ((iIntValue2 >> 8) & 0xff);
                        int db2 = i4 - (iIntValue2 & 0xff);
                        int distance = db2 * db2 + (dg2 * dg2 + dr2 * dr2);
                        // Strict greater-than keeps the earlier entry on a tie. Example: FFA500
                        // lies 8100 from yellow (only green differs, by 90), 17498 from darkYellow
                        // and 27225 from red, so the result is yellow.
                        if (bestDistance > distance) {
                            bestDistance = distance;
                            next = next2;
                        }
                    } while (it.hasNext());
                }
            }
            kotlin.Pair pair3 = (kotlin.Pair) next;
            if (pair3 != null)
                return (String) pair3.getFirst();
        }
        return null;
    }

    /**
     * Looks up the name case-insensitively in namedColors and formats its value with toHex at
     * width 6. A null, "none" or unknown name returns null. readRunFormat uses this, so highlights
     * come back as hex just like colors.
     */
    public static String colorHexForName(String str) {
        if (str == null || str.equalsIgnoreCase("none"))
            return null;
        Iterator it = namedColors.iterator();
        Object next = null;
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next2 = it.next();
            if (StringUtils2.equals((String) ((kotlin.Pair) next2).getFirst(), str, true)) {
                next = next2;
                break;
            }
        }
        kotlin.Pair pair = (kotlin.Pair) next;
        if (pair != null) {
            return ImageDecoder2.toHex(((Number) pair.getSecond()).intValue(), 6);
        }
        return null;
    }

    /**
     * Builds a RunFormat from an rPr element, leaving each property null when its markup is absent
     * or rejected. bCs, iCs and szCs are not read.
     */
    public static RunFormat readRunFormat(Element element) {
        Double dW;
        String attribute;
        XmlParseLimits xmlParseLimits = OoxmlDom.DEFAULT_LIMITS;
        String prefixWithColon = OoxmlDom.prefixWithColon(element.getTagName());
        String strConcat = DocxXmlUtils.concat(prefixWithColon, "val");
        Element elementFirstChildNamed = OoxmlDom.firstChildNamed(element, "u");
        VertAlign vertAlign = null;
        // Underline is true for any u value except none, compared case-insensitively. A u with no
        // val also reads as true, because getAttribute then gives an empty string.
        Boolean boolValueOf = elementFirstChildNamed != null ? Boolean.valueOf(!StringUtils2.equals(elementFirstChildNamed.getAttribute(strConcat), "none", true)) : null;
        Element elementFirstChildNamed2 = OoxmlDom.firstChildNamed(element, "sz");
        // sz holds half-points, so "23" reads as 11.5; a value that does not parse leaves the size
        // null.
        if (elementFirstChildNamed2 != null && (attribute = elementFirstChildNamed2.getAttribute(strConcat)) != null && (dW = NumberParser.toDoubleOrNull(attribute)) != null) {
            dW = Double.valueOf(dW.doubleValue() / 2.0);
        } else {
            dW = null;
        }
        Element elementFirstChildNamed3 = OoxmlDom.firstChildNamed(element, "rFonts");
        String attribute2 = null;
        if (elementFirstChildNamed3 != null) {
            // ascii is preferred, and hAnsi is used when ascii is blank. If both are blank the
            // family is null, so an rFonts carrying only theme attributes reads as no family.
            attribute2 = elementFirstChildNamed3.getAttribute(prefixWithColon + "ascii");
            if (StringUtils.isBlank(attribute2)) {
                attribute2 = elementFirstChildNamed3.getAttribute(prefixWithColon + "hAnsi");
            }
            if (attribute2 == null || StringUtils.isBlank(attribute2))
                attribute2 = null;
        }
        Element elementFirstChildNamed4 = OoxmlDom.firstChildNamed(element, "color");
        String colorHex = null;
        if (elementFirstChildNamed4 != null) {
            String attribute3 = elementFirstChildNamed4.getAttribute(strConcat);
            if (attribute3 != null) {
                // A blank or auto color reads as null. Any other value goes through the same
                // normalisation applyRunFormat uses and is dropped unless it ends as six hex
                // digits.
                if (StringUtils.isBlank(attribute3) || attribute3.equalsIgnoreCase("auto"))
                    attribute3 = null;
                if (attribute3 != null) {
                    colorHex = StringUtils.removePrefix("#", StringUtils.trim(attribute3).toString()).toUpperCase(Locale.ROOT);
                    le.k_2.f(colorHex, "toUpperCase(...)");
                    if (colorHex.length() == 6) {
                        for (int i = 0; i < colorHex.length(); i++) {
                            if (!StringUtils.contains("0123456789ABCDEF", colorHex.charAt(i))) {
                                colorHex = null;
                                break;
                            }
                        }
                    } else {
                        colorHex = null;
                    }
                }
            }
        }
        Element elementFirstChildNamed5 = OoxmlDom.firstChildNamed(element, "highlight");
        String strColorHexForName = null;
        if (elementFirstChildNamed5 != null) {
            String attribute4 = elementFirstChildNamed5.getAttribute(strConcat);
            if (attribute4 != null) {
                strColorHexForName = colorHexForName(attribute4);
            }
        }
        Element elementFirstChildNamed6 = OoxmlDom.firstChildNamed(element, "vertAlign");
        if (elementFirstChildNamed6 != null) {
            String attribute5 = elementFirstChildNamed6.getAttribute(strConcat);
            if (attribute5 != null) {
                String lowerCase = attribute5.toLowerCase(Locale.ROOT);
                le.k_2.f(lowerCase, "toLowerCase(...)");
                // Matches by string hash and then confirms with equals, so only the words
                // baseline, superscript and subscript, in any case, set a value; anything else
                // leaves vertAlign null.
                int iHashCode = lowerCase.hashCode();
                if (iHashCode != -1720785339) {
                    if (iHashCode != -1165985786) {
                        if (iHashCode == 514842379 && lowerCase.equals("subscript")) {
                            vertAlign = VertAlign.Subscript;
                        }
                    } else if (lowerCase.equals("superscript")) {
                        vertAlign = VertAlign.Superscript;
                    }
                } else if (lowerCase.equals("baseline")) {
                    vertAlign = VertAlign.Baseline;
                }
            }
        }
        // b, i, strike, caps and smallCaps are read with readToggle, so each is null when its
        // element is absent.
        return new RunFormat(readToggle(element, strConcat, "b"), readToggle(element, strConcat, "i"), boolValueOf, readToggle(element, strConcat, "strike"), attribute2, dW, colorHex, strColorHexForName, vertAlign, readToggle(element, strConcat, "caps"), readToggle(element, strConcat, "smallCaps"));
    }

    /**
     * An absent tag gives null. A present tag is true unless val is 0, false or off (the last two
     * in any case), so a bare <w:b/> reads as true.
     */
    public static final Boolean readToggle(Element element, String str, String str2) {
        XmlParseLimits xmlParseLimits = OoxmlDom.DEFAULT_LIMITS;
        Element element2 = OoxmlDom.firstChildNamed(element, str2);
        if (element2 == null)
            return null;
        String attribute = element2.getAttribute(str);
        le.k_2.g(attribute, "value");
        return Boolean.valueOf(!(attribute.equals("0") || attribute.equalsIgnoreCase("false") || attribute.equalsIgnoreCase("off")));
    }

    /**
     * Switches a property on by removing the val attribute, which leaves a bare element that
     * readToggle reads as true. Switches it off by writing val="0"; in both cases the element is
     * kept, so the off state is recorded explicitly rather than by absence.
     */
    public static void setToggle(Document document, Element element, String str, String str2, boolean z) {
        Element orCreateChild = android.support.v4.media.session.b_2.q(document, element, str, runPropertyTags);
        if (z) {
            orCreateChild.removeAttribute(str2);
        } else {
            orCreateChild.setAttribute(str2, "0");
        }
    }
}
