/*
 * Reads, writes and strips the character formatting kept in a DrawingML run's rPr element inside
 * slide XML. stripRunFormatting works on a serialized slide string and returns new XML, while
 * applyRunStyles edits an already parsed Document in place and reports whether any run was
 * reached. readRunStyle builds a RunFormat back from an rPr, using parseBoolean for b and i and
 * readHexColor for the solidFill and highlight colors. setColorElement and readHexColor share the
 * srgbClr child format, and the three static arrays fix which attributes and children are written,
 * removed and placed.
 */
package pptx;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import app.opener.StringHelper;
import n7.Strings;
import app.office2.OfficeDocument;
import ooxml.RunFormat;
import ooxml.VertAlign;
import ooxml.XmlDom;

/**
 * Per-run character formatting (`<a:rPr>`) on a paragraph's runs.
 *
 * `applyRunStyles` writes the explicit [RunFormat] values into the
 * paragraph's runs; `readRunStyle` / `readHexColor` read them out. Both use the same
 * attribute vocabulary (`sz`, `b`/`i`, `u`/`strike`, `cap`, `baseline`) and child ordering.
 */
public abstract class RunStyles {

    /**
     * Child tags of rPr, passed to getOrCreateChild whenever latin, solidFill or highlight must be
     * created; it extends rPrChildren with the hlinkClick, hlinkMouseOver, rtl and extLst entries.
     */
    public static final List<String> rPrChildOrder = w7.u_2.d0(new String[]{
            "ln", "noFill", "solidFill", "gradFill", "blipFill", "pattFill", "grpFill",
            "effectLst", "effectDag", "highlight", "uLnTx", "uLn", "uFillTx", "uFill",
            "latin", "ea", "cs", "sym", "hlinkClick", "hlinkMouseOver", "rtl", "extLst"
    });

    /**
     * Attributes that stripRunFormatting deletes from every rPr; applyRunStyles writes all of them
     * except spc and kern.
     */
    public static final String[] runAttributes = {
            "b", "i", "u", "strike", "sz", "baseline", "spc", "kern", "cap"
    };

    /**
     * Children that stripRunFormatting removes; it matches the first eighteen entries of
     * rPrChildOrder, so hyperlink, rtl and extLst children survive stripping.
     */
    public static final String[] rPrChildren = {
            "ln", "noFill", "solidFill", "gradFill", "blipFill", "pattFill", "grpFill",
            "effectLst", "effectDag", "highlight", "uLnTx", "uLn", "uFillTx", "uFill",
            "latin", "ea", "cs", "sym"
    };

    /// Strips direct formatting from the runs of one paragraph in the given
    /// slide XML: the rPr attributes in [runAttributes] and the fill, effect and
    /// font children in [rPrChildren].
    ///
    /// The paragraph is picked by `paragraphIndex`, counting `<a:p>` elements
    /// in document order across the whole document.
    ///
    /// Returns `null` if the XML can't be parsed or the paragraph isn't found,
    /// otherwise the (possibly unchanged) slide XML string.
    public static String stripRunFormatting(int paragraphIndex, String slideXml) {
        Document doc = XmlDom.tryParse(slideXml);
        if (doc == null) return null;
        Element root = doc.getDocumentElement();
        if (root == null) return null;
        Element p = (Element) ld.o_2.c1(paragraphIndex, XmlDom.findDescendants(root, "p"));
        if (p == null || !StringHelper.matchesTagName(p, "getTagName(...)", ':', "p")) return null;
        // Every r descendant of the paragraph is visited; a run without an rPr has no direct
        // formatting and is skipped.
        List<Element> elements = XmlDom.findDescendants(p, "r");
        boolean touched = false;
        for (Element r : elements) {
            Element rPr = XmlDom.findChildElement(r, "rPr");
            if (rPr == null) continue;
            // touched is set only when an attribute was actually present, so a paragraph without
            // direct formatting does not force reserialization.
            for (String attr : runAttributes) {
                if (rPr.hasAttribute(attr)) {
                    rPr.removeAttribute(attr);
                    touched = true;
                }
            }
            // Remove the formatting children; comparing the element counts
            // before and after tells whether anything was removed.
            int childCount = 0;
            for (Node child = rPr.getFirstChild(); child != null; child = child.getNextSibling()) {
                if (child instanceof Element) childCount++;
            }
            String[] tagNames = rPrChildren;
            // A copy of rPrChildren is passed, so the shared static array is never handed to the
            // callee itself.
            XmlDom.removeChildrenNamed(rPr, Arrays.copyOf(tagNames, tagNames.length));
            int remainingChildren = 0;
            for (Node child = rPr.getFirstChild(); child != null; child = child.getNextSibling()) {
                if (child instanceof Element) remainingChildren++;
            }
            if (remainingChildren != childCount) touched = true;
        }
        // When nothing was removed the input string is returned as is, keeping its exact original
        // text instead of passing it through toXmlString.
        if (!touched) return slideXml;
        return XmlDom.toXmlString(doc);
    }

    /**
     * Applies each map entry, keyed by run index, to the matching run in paragraphEl and returns
     * true if at least one entry reached a run; doc is used only to create new elements. Entries
     * with an empty style are skipped and do not count toward the result, and an empty map returns
     * false at once.
     */
    public static boolean applyRunStyles(Document doc,
                                         Element paragraphEl,
                                         Map<Integer, RunFormat> runStyles) {
        if (runStyles.isEmpty()) return false;
        boolean changed = false;
        // Run indexes refer to positions in this list, and each style lands on the parent of the
        // element chosen from it.
        List<Element> runs = XmlDom.getTextOutsideMath(paragraphEl);
        for (Map.Entry<Integer, RunFormat> entry : runStyles.entrySet()) {
            int runIndex = entry.getKey();
            RunFormat style = entry.getValue();
            if (style.isEmpty()) continue;
            Element runE = (Element) ld.o_2.c1(runIndex, runs);
            if (runE == null) continue;
            Node parentNode = runE.getParentNode();
            Element parent = parentNode instanceof Element ? (Element) parentNode : null;
            // An entry is skipped when the lookup gives null or the chosen element's parent is not
            // an r element, so stray indexes are ignored rather than failing.
            if (parent == null
                    || !StringHelper.matchesTagName(parent, "getTagName(...)", ':', "r")) continue;
            // The run's tag prefix is reused when setColorElement builds new srgbClr elements.
            String prefix = Strings.tagPrefix("getTagName(...)", parent);
            Element rPr = XmlDom.findChildElement(parent, "rPr");
            // A missing rPr is created and put first in the run, because DrawingML requires rPr to
            // precede the run's text element.
            if (rPr == null) {
                rPr = OfficeDocument.createSiblingElement("rPr", doc, parent);
                OfficeDocument.prependChild(parent, rPr);
            }
            // Explicit writes only — nulls mean "leave the inherited value alone".
            if (style.bold != null) rPr.setAttribute("b", style.bold ? "1" : "0");
            if (style.italic != null) rPr.setAttribute("i", style.italic ? "1" : "0");
            if (style.underline != null) rPr.setAttribute("u", style.underline ? "sng" : "none");
            if (style.strike != null) rPr.setAttribute("strike", style.strike ? "sngStrike" : "noStrike");
            // Clearing all caps resets cap only when it currently says all, so allCaps=false
            // leaves an existing small-caps value alone, and smallCaps=false below works the same
            // way. Because smallCaps is handled second, a style with both true ends with cap set
            // to small.
            if (style.allCaps != null) {
                if (style.allCaps) {
                    rPr.setAttribute("cap", "all");
                } else if (ae.l_2.c(rPr.getAttribute("cap"), "all")) {
                    rPr.setAttribute("cap", "none");
                }
            }
            if (style.smallCaps != null) {
                if (style.smallCaps) {
                    rPr.setAttribute("cap", "small");
                } else if (ae.l_2.c(rPr.getAttribute("cap"), "small")) {
                    rPr.setAttribute("cap", "none");
                }
            }
            // Points become hundredths of a point, the unit of sz: 12.5 pt gives a product of 1250
            // before the ce.b_2.K call, and any result under 100 is written as 100, so the
            // smallest size stored is 1 pt.
            if (style.fontSizePoints != null) {
                int sz = ce.b_2.K(style.fontSizePoints.doubleValue() * 100);
                rPr.setAttribute("sz", String.valueOf(sz < 100 ? 100 : sz));
            }
            if (style.fontFamily != null) {
                // The family goes into the latin child's typeface attribute; the child is created
                // if absent, with rPrChildOrder passed for its placement.
                Element latin = OfficeDocument.getOrCreateChild(doc, rPr, "latin", rPrChildOrder);
                latin.setAttribute("typeface", style.fontFamily);
            }
            if (style.colorHex != null) {
                if (style.colorHex.equalsIgnoreCase("auto")) {
                    // "auto" drops the override so the run falls back to the
                    // inherited color.
                    XmlDom.removeChildrenNamed(rPr,
                            "solidFill");
                } else {
                    // The color string is normalized and uppercased, then accepted only if it has
                    // exactly six characters that each pass the check against the hex digits; on
                    // any failure hex becomes null and the run's fill stays as it was, so a
                    // three-character value, for example, is rejected by the length test.
                    String hex = ie.m_2.D1("#", ie.m_2.l2(style.colorHex).toString()).toUpperCase(Locale.ROOT);
                    if (hex.length() != 6) {
                        hex = null;
                    } else {
                        for (int i = 0; i < hex.length(); i++) {
                            if (!ie.m_2.Z0("0123456789ABCDEF", hex.charAt(i))) {
                                hex = null;
                                break;
                            }
                        }
                    }
                    if (hex != null) {
                        // Other fill kinds are removed first so the new solidFill is the only fill
                        // left on the run.
                        XmlDom.removeChildrenNamed(rPr,
                                "noFill", "gradFill", "blipFill", "pattFill", "grpFill");
                        setColorElement(doc, rPr, prefix, "solidFill", hex);
                    }
                }
            }
            if (style.highlightHex != null) {
                // A highlight of none, in any case, removes the highlight element; other values go
                // through the same six-character check as the text color, and an invalid one
                // leaves any existing highlight in place.
                if (style.highlightHex.equalsIgnoreCase("none")) {
                    XmlDom.removeChildrenNamed(rPr,
                            "highlight");
                } else {
                    String hex = ie.m_2.D1("#", ie.m_2.l2(style.highlightHex).toString()).toUpperCase(Locale.ROOT);
                    if (hex.length() != 6) {
                        hex = null;
                    } else {
                        for (int i = 0; i < hex.length(); i++) {
                            if (!ie.m_2.Z0("0123456789ABCDEF", hex.charAt(i))) {
                                hex = null;
                                break;
                            }
                        }
                    }
                    if (hex != null) {
                        setColorElement(doc, rPr, prefix, "highlight", hex);
                    }
                }
            }
            if (style.vertAlign != null) {
                // Relies on VertAlign's declaration order (0 baseline, 1 superscript, 2
                // subscript). Baseline is in thousandths of a percent: 30000 raises the text 30%,
                // -25000 lowers it 25%. readRunStyle decodes only the sign.
                int ordinal = style.vertAlign.ordinal();
                // Baseline removes the attribute instead of writing 0, so the run inherits its
                // vertical position.
                if (ordinal == 0) {
                    rPr.removeAttribute("baseline");
                } else if (ordinal == 1) {
                    rPr.setAttribute("baseline", "30000");
                } else if (ordinal == 2) {
                    rPr.setAttribute("baseline", "-25000");
                } else {
                    throw new b3.e_2(0);
                }
            }
            changed = true;
        }
        return changed;
    }

    /**
     * Reads a run's explicit formatting back into a RunFormat. An absent attribute reads as
     * an empty string and maps to null, meaning inherited.
     */
    public static RunFormat readRunStyle(Element rPr) {
        // An underline of none reads as false and any other nonempty style, such as sng or dbl,
        // reads as true; strike works the same way with noStrike.
        String uAttr = rPr.getAttribute("u");
        Boolean bool = ie.m_2.q1(uAttr) ? null : Boolean.valueOf(!uAttr.equalsIgnoreCase("none"));
        String strikeAttr = rPr.getAttribute("strike");
        Boolean strike = ie.m_2.q1(strikeAttr) ? null : Boolean.valueOf(!strikeAttr.equalsIgnoreCase("noStrike"));
        // cap of all gives capAll true, none gives capAll false, and small gives capSmall true;
        // capSmall is never false, so a cap of none reads back as not all caps with small caps
        // left inherited.
        String capAttr = rPr.getAttribute("cap").toLowerCase(Locale.ROOT);
        Boolean capAll = capAttr.equals("all") ? Boolean.TRUE : capAttr.equals("none") ? Boolean.FALSE : null;
        Boolean capSmall = capAttr.equals("small") ? Boolean.TRUE : null;
        Double fontSizePt = null;
        // sz is in hundredths of a point, so 1800 reads back as 18.0; when the call yields null
        // the size stays inherited.
        Number size = ie.s_2.z0(rPr.getAttribute("sz"));
        if (size != null) fontSizePt = Double.valueOf(size.doubleValue() / 100.0d);
        Element latin = XmlDom.findChildElement(rPr, "latin");
        String fontFamily = null;
        if (latin != null) {
            String attribute = latin.getAttribute("typeface");
            // An empty typeface counts as no font family.
            fontFamily = attribute == null || ie.m_2.q1(attribute) ? null : attribute;
        }
        String fillColorHex = readHexColor("solidFill", rPr);
        String highlightHex = readHexColor("highlight", rPr);
        VertAlign vertAlign = null;
        // Only the sign of baseline is decoded: 30000 or any other positive value reads as
        // Superscript, a negative one as Subscript, and 0 as Baseline.
        Integer baseline = Strings.intAttribute(rPr, "baseline", "getAttribute(...)");
        if (baseline != null) {
            int value = baseline.intValue();
            vertAlign = value > 0 ? VertAlign.Superscript : value < 0 ? VertAlign.Subscript : VertAlign.Baseline;
        }
        return new RunFormat(
                parseBoolean("b", rPr), parseBoolean("i", rPr), bool, strike,
                fontFamily, fontSizePt,
                fillColorHex, highlightHex, vertAlign,
                capAll, capSmall
        );
    }

    /**
     * Maps the OOXML boolean spellings 0/1, on/off and true/false, in any case, to a Boolean, and
     * anything else, including an absent attribute read as an empty string, to null. Each case
     * label is the String.hashCode of the literal its branch then checks, for example 48 for "0";
     * the equals test rejects other strings that share that hash.
     */
    public static Boolean parseBoolean(String attribute, Element element) {
        String lowerCase = element.getAttribute(attribute).toLowerCase(Locale.ROOT);
        switch (lowerCase.hashCode()) {
            case 48:
                if (lowerCase.equals("0")) return false;
                return null;
            case 49:
                if (lowerCase.equals("1")) return true;
                return null;
            case 3551:
                if (lowerCase.equals("on")) return true;
                return null;
            case 109935:
                if (lowerCase.equals("off")) return false;
                return null;
            case 3569038:
                if (lowerCase.equals("true")) return true;
                return null;
            case 97196323:
                if (lowerCase.equals("false")) return false;
                return null;
            default:
                return null;
        }
    }

    /**
     * Makes tagName a child of rPr holding exactly one srgbClr with the given hex; an existing
     * tagName element is reused but emptied first, so no earlier color child remains beside the
     * new one.
     */
    public static void setColorElement(Document doc, Element rPr, String prefix, String tagName, String hex) {
        Element colorParent = OfficeDocument.getOrCreateChild(doc, rPr, tagName, rPrChildOrder);
        while (colorParent.getFirstChild() != null) {
            colorParent.removeChild(colorParent.getFirstChild());
        }
        // The prefix is joined to the local name, so the new element's tag carries the same prefix
        // as the run.
        Element srgbClr = doc.createElement(prefix.concat("srgbClr"));
        srgbClr.setAttribute("val", hex);
        colorParent.appendChild(srgbClr);
    }

    /**
     * Returns the six-character uppercase hex of the srgbClr inside the named fill child, or null
     * when the fill is missing, holds no srgbClr, or its val fails the same length and digit
     * checks used when writing; a fill given through any other color element therefore reads as
     * null.
     */
    public static String readHexColor(String fillName, Element rPr) {
        String attribute;
        Element fill = XmlDom.findChildElement(rPr, fillName);
        if (fill == null) return null;
        Element srgb = XmlDom.findChildElement(fill, "srgbClr");
        if (srgb == null || (attribute = srgb.getAttribute("val")) == null) return null;
        String hex = ie.m_2.D1("#", ie.m_2.l2(attribute).toString()).toUpperCase(Locale.ROOT);
        if (hex.length() != 6) return null;
        for (int i = 0; i < hex.length(); i++) {
            if (!ie.m_2.Z0("0123456789ABCDEF", hex.charAt(i))) {
                return null;
            }
        }
        return hex;
    }
}
