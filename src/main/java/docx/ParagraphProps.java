/*
 * Reads and edits WordprocessingML paragraph properties through the DOM. shiftIndent parses a
 * serialized part, changes one paragraph's indent and serializes the tree again, while
 * applyParagraphFormats changes an already parsed tree in place. Both add missing property
 * elements through getOrCreateChild, which places new children in the pPrElementOrder sequence.
 * readParagraphFormat reverses applyParagraphFormats' unit conversions, and parseJustification
 * maps a jc value to an Alignment.
 */
package docx;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import app.util.l_2;
import app.kotlin.collections.ListUtils;
import app.office2.OfficeDocument;
import app.opener.StringHelper;
import errors.IllegalStateError;
import ie.m_2;
import ie.s_2;
import ie.t_2;
import app.core.ButtonKt;
import ooxml.Alignment;
import ooxml.ParagraphFormat;
import ooxml.OfficeXmlParseLimits;
import ooxml.XmlDom;
import results.ResultUtils;
import n7.Strings;

/**
 * Paragraph-property helpers for WordprocessingML: shift a paragraph's indent in serialized XML,
 * write formats into pPr elements, and read them back as a ParagraphFormat. Spacing and indents are
 * stored in twentieths of a point; line spacing under lineRule "auto" is in 240ths of a line.
 */
public abstract class ParagraphProps {
    // Child order inside pPr, used when inserting a new property element.
    public static final List pPrElementOrder = ResultUtils.listOf(new String[]{"pStyle", "keepNext", "keepLines", "pageBreakBefore", "framePr", "widowControl", "numPr", "suppressLineNumbers", "pBdr", "shd", "tabs", "suppressAutoHyphens", "kinsoku", "wordWrap", "overflowPunct", "topLinePunct", "autoSpaceDE", "autoSpaceDN", "bidi", "adjustRightInd", "snapToGrid", "spacing", "ind", "contextualSpacing", "mirrorIndents", "suppressOverlap", "jc", "textDirection", "textAlignment", "textboxTightWrap", "outlineLvl", "divId", "cnfStyle", "rPr", "sectPr", "pPrChange"});

    /**
     * Returns the reserialized XML, the input string itself when the indent would not change, or
     * null when parsing fails, the root is missing or paragraphIndex is past the last "p"
     * descendant.
     */
    public static String shiftIndent(int paragraphIndex, String str, int delta) {
        Document document;
        Integer num;
        Element element;
        Integer num2;
        int current;
        OfficeXmlParseLimits officeXmlParseLimits = XmlDom.DEFAULT_LIMITS;
        String str2 = null;
        if ((document = XmlDom.tryParse(str)) == null) {
            return null;
        }
        Element documentElement = document.getDocumentElement();
        if (documentElement == null) {
            return null;
        }
        Element paragraph = (Element) ListUtils.getOrNull(paragraphIndex, XmlDom.findDescendants(documentElement, "p"));
        if (paragraph != null && StringHelper.matchesTagName(paragraph, "getTagName(...)", ':', "p")) {
            // New attributes reuse the paragraph's own tag prefix, so they share its namespace
            // prefix.
            String prefix = Strings.tagPrefix("getTagName(...)", paragraph);
            Element pPr = XmlDom.findChildElement(paragraph, "pPr");
            if (pPr != null) {
                element = XmlDom.findChildElement(pPr, "ind");
            } else {
                element = null;
            }
            if (element == null || (str2 = element.getAttribute(prefix + "start")) == null) {
                num = null;
            } else {
                num = t_2.U0(str2);
            }
            if (element != null && (str2 = element.getAttribute(prefix + "left")) != null) {
                num2 = t_2.U0(str2);
            } else {
                num2 = null;
            }
            // The current indent comes from start first, then left, then 0 when neither yields a
            // value from t_2.U0.
            if (num != null) {
                current = num.intValue();
            } else if (num2 != null) {
                current = num2.intValue();
            } else {
                current = 0;
            }
            // The result is clamped at zero: with left="720" and delta -360 the indent becomes
            // 360, but with delta -1000 it becomes max(0, -280) = 0.
            int updated = Math.max(0, current + delta);
            // If the indent does not change, for example when a zero indent is shifted further
            // left, the original string is returned and the document is not serialized again.
            if (updated == current) {
                return str;
            }
            // The new pPr is prepended because paragraph properties come before the runs inside a
            // paragraph.
            if (pPr == null) {
                pPr = OfficeDocument.createSiblingElement("pPr", document, paragraph);
                OfficeDocument.prependChild(paragraph, pPr);
            }
            if (element == null) {
                element = getOrCreateChild("ind", prefix, document, pPr);
            }
            // A zero indent is written by removing both attributes, and the ind element itself is
            // dropped once it has no attributes or children left.
            if (updated == 0) {
                element.removeAttribute(prefix + "start");
                element.removeAttribute(prefix + "left");
                if (element.getAttributes().getLength() == 0 && !element.hasChildNodes()) {
                    pPr.removeChild(element);
                }
            } else {
                // When start already held the value it is updated and left is removed, so a single
                // attribute carries the indent; otherwise only left is written.
                if (num != null) {
                    element.setAttribute(Texts.join(prefix, "start"), String.valueOf(updated));
                    element.removeAttribute(prefix + "left");
                } else {
                    element.setAttribute(Texts.join(prefix, "left"), String.valueOf(updated));
                }
            }
            return XmlDom.toXmlString(document);
        }
        return null;
    }

    /**
     * Returns the existing child when there is one. Otherwise it creates one and inserts it before
     * the first Word-namespace child that ranks later in pPrElementOrder, so schema order is kept.
     * For example, a new "ind" (rank 22) added to a pPr holding pStyle, spacing and jc goes in
     * just before jc (rank 26).
     */
    public static Element getOrCreateChild(String name, String prefix, Document document, Element parent) {
        Element existing = XmlNodes.findChild(name, parent);
        if (existing != null) {
            return existing;
        }
        Element created = Strings.createPrefixedElement(prefix, name, document);
        List list = pPrElementOrder;
        int order = list.indexOf(name);
        // Names missing from pPrElementOrder rank as Integer.MAX_VALUE. Since no child can rank
        // higher, such elements are always appended at the end.
        if (order < 0) {
            order = Integer.MAX_VALUE;
        }
        for (Node child = parent.getFirstChild(); child != null; child = child.getNextSibling()) {
            // Children outside the Word namespace are skipped when choosing the position, so they
            // never decide where the new element goes.
            if ((child instanceof Element) && XmlNodes.isWordNamespace(XmlNodes.elementNamespace((Element) child))) {
                OfficeXmlParseLimits officeXmlParseLimits = XmlDom.DEFAULT_LIMITS;
                String tagName = ((Element) child).getTagName();
                l_2.f(tagName, "getTagName(...)");
                int childOrder = list.indexOf(m_2.X1(tagName, ':', tagName));
                if (childOrder < 0) {
                    childOrder = Integer.MAX_VALUE;
                }
                if (childOrder > order) {
                    parent.insertBefore(created, child);
                    l_2.d(created);
                    return created;
                }
            }
        }
        parent.appendChild(created);
        l_2.d(created);
        return created;
    }

    /**
     * formats maps a paragraph index among the "p" descendants of element to the format to apply.
     * Returns false for an empty map or when XmlNodes.hasDuplicateAttributes rejects the element.
     * Empty ParagraphFormats and indexes past the last paragraph are skipped.
     */
    public static boolean applyParagraphFormats(Document document, Element element, Map formats) {
        l_2.g(formats, "formats");
        if (formats.isEmpty() || XmlNodes.hasDuplicateAttributes(element)) {
            return false;
        }
        // The paragraph list is gathered once before any edits, so the map's indexes refer to the
        // paragraph order before this call.
        ArrayList descendants = XmlNodes.getDescendants(element, "p");
        boolean changed = false;
        for (Map.Entry entry : (Set<Map.Entry>) formats.entrySet()) {
            int index = ((Number) entry.getKey()).intValue();
            ParagraphFormat gridState = (ParagraphFormat) entry.getValue();
            Element paragraph;
            if (!gridState.isEmpty() && (paragraph = (Element) ListUtils.getOrNull(index, descendants)) != null) {
                String prefix = XmlNodes.resolvePrefix(paragraph);
                // A paragraph for which resolvePrefix returns null is left untouched.
                if (prefix != null) {
                    Element pPr = XmlNodes.findChild("pPr", paragraph);
                    // A missing pPr is created as the paragraph's first child, or appended when
                    // the paragraph has no children.
                    if (pPr == null) {
                        pPr = document.createElement(prefix.concat("pPr"));
                        l_2.d(pPr);
                        Node firstChild = paragraph.getFirstChild();
                        if (firstChild != null) {
                            paragraph.insertBefore(pPr, firstChild);
                        } else {
                            paragraph.appendChild(pPr);
                        }
                    }
                    String str = gridState.styleId;
                    Alignment alignment = gridState.alignment;
                    Number number = gridState.spaceAfterPoints;
                    Number number2 = gridState.spaceBeforePoints;
                    Number number3 = gridState.lineSpacingMultiple;
                    if (str != null) {
                        // A styleId that m_2.q1 accepts is discarded, and no pStyle is written for
                        // it.
                        if (m_2.q1(str)) {
                            str = null;
                        }
                        if (str != null) {
                            getOrCreateChild("pStyle", prefix, document, pPr).setAttribute(prefix.concat("val"), str);
                        }
                    }
                    if (alignment != null) {
                        Element jc = getOrCreateChild("jc", prefix, document, pPr);
                        String valName = prefix.concat("val");
                        // The mapping follows Alignment's ordinal order (Left, Center, Right,
                        // Justify → "both"). Any further constant throws IllegalStateError.
                        int ordinal = alignment.ordinal();
                        String value;
                        if (ordinal == 0) {
                            value = "left";
                        } else if (ordinal == 1) {
                            value = "center";
                        } else if (ordinal == 2) {
                            value = "right";
                        } else if (ordinal == 3) {
                            value = "both";
                        } else {
                            throw new IllegalStateError(0);
                        }
                        jc.setAttribute(valName, value);
                    }
                    // The spacing element is only created when at least one of the three spacing
                    // values is set, so a format with none of them leaves spacing alone.
                    if (number2 != null || number != null || number3 != null) {
                        Element spacing = getOrCreateChild("spacing", prefix, document, pPr);
                        if (number2 != null) {
                            // Points become twentieths and are clamped at zero: 12 points gives 12
                            // × 20 = 240, and -3 points gives 0.
                            spacing.setAttribute(prefix.concat("before"), String.valueOf(Math.max(0, ButtonKt.roundToInt(number2.doubleValue() * 20))));
                        }
                        if (number != null) {
                            spacing.setAttribute(prefix.concat("after"), String.valueOf(Math.max(0, ButtonKt.roundToInt(number.doubleValue() * 20))));
                        }
                        if (number3 != null) {
                            // A line multiple is stored in 240ths with a floor of 1, and lineRule
                            // "auto" marks it as proportional: 1.15 gives round(276.0) = 276.
                            spacing.setAttribute(prefix.concat("line"), String.valueOf(Math.max(1, ButtonKt.roundToInt(number3.doubleValue() * 240))));
                            spacing.setAttribute(prefix.concat("lineRule"), "auto");
                        }
                    }
                    Number number4 = gridState.leftIndentPoints;
                    if (number4 != null) {
                        // Both indents use the same twentieths conversion and share one ind
                        // element, which is created on first use.
                        getOrCreateChild("ind", prefix, document, pPr).setAttribute(prefix.concat("left"), String.valueOf(Math.max(0, ButtonKt.roundToInt(number4.doubleValue() * 20))));
                    }
                    Number number5 = gridState.rightIndentPoints;
                    if (number5 != null) {
                        getOrCreateChild("ind", prefix, document, pPr).setAttribute(prefix.concat("right"), String.valueOf(Math.max(0, ButtonKt.roundToInt(number5.doubleValue() * 20))));
                    }
                } else if (!changed) {
                    changed = false;
                    continue;
                }
                // The result becomes true once any paragraph with a nonempty format and a
                // resolvable prefix has been written.
                changed = true;
            }
        }
        return changed;
    }

    /**
     * Expects the properties element itself, since jc, pStyle, spacing and ind are looked up as
     * its direct children. Fields that are absent or cannot be parsed come back as null in the
     * ParagraphFormat.
     */
    public static ParagraphFormat readParagraphFormat(Element element) {
        Double before;
        Double after;
        Double line;
        Double left = null;
        Double right = null;
        OfficeXmlParseLimits officeXmlParseLimits = XmlDom.DEFAULT_LIMITS;
        // Attribute names are built from this element's tag prefix, matching the way
        // applyParagraphFormats writes them.
        String prefix = Strings.tagPrefix("getTagName(...)", element);
        String valName = Texts.join(prefix, "val");
        String style = null;
        Element jc = XmlDom.findChildElement(element, "jc");
        Alignment alignment = parseJustification(jc != null ? jc.getAttribute(valName) : null);
        Element pStyle = XmlDom.findChildElement(element, "pStyle");
        String styleValue = pStyle != null ? pStyle.getAttribute(valName) : null;
        if (styleValue != null && !m_2.q1(styleValue)) {
            style = styleValue;
        }
        Element spacing = XmlDom.findChildElement(element, "spacing");
        Number parsed;
        String beforeValue = spacing != null ? spacing.getAttribute(prefix + "before") : null;
        if (beforeValue != null && (parsed = s_2.z0(beforeValue)) != null) {
            // Twentieths are converted back to points: before="240" gives 12.0.
            before = Double.valueOf(parsed.doubleValue() / 20.0d);
        } else {
            before = null;
        }
        String afterValue = spacing != null ? spacing.getAttribute(prefix + "after") : null;
        if (afterValue != null && (parsed = s_2.z0(afterValue)) != null) {
            after = Double.valueOf(parsed.doubleValue() / 20.0d);
        } else {
            after = null;
        }
        if (spacing != null) {
            String lineRule = spacing.getAttribute(prefix + "lineRule");
            l_2.d(lineRule);
            // DOM getAttribute returns an empty string for a missing attribute, and an absent
            // lineRule counts as auto. Only then is line read as a multiple (276 / 240 = 1.15).
            // Other rules give a null line spacing.
            if (lineRule.length() == 0 || lineRule.equalsIgnoreCase("auto")) {
                String lineValue = spacing.getAttribute(prefix + "line");
                if (lineValue == null || (parsed = s_2.z0(lineValue)) == null) {
                    line = null;
                } else {
                    line = Double.valueOf(parsed.doubleValue() / 240.0d);
                }
            } else {
                line = null;
            }
        } else {
            line = null;
        }
        Element ind = XmlDom.findChildElement(element, "ind");
        if (ind != null) {
            String startValue = ind.getAttribute(prefix + "start");
            // The logical start attribute takes precedence, and left is used only when m_2.q1
            // accepts the start value. For example, start="720" gives 36.0 points whatever left
            // holds.
            if (m_2.q1(startValue)) {
                startValue = ind.getAttribute(prefix + "left");
            }
            Number parsedLeft = startValue != null ? s_2.z0(startValue) : null;
            left = parsedLeft != null ? Double.valueOf(parsedLeft.doubleValue() / 20.0d) : null;
        }
        if (ind != null) {
            String endValue = ind.getAttribute(prefix + "end");
            // Right indent follows the same pattern: end first, then right, converted from
            // twentieths to points.
            if (m_2.q1(endValue)) {
                endValue = ind.getAttribute(prefix + "right");
            }
            Number parsedRight = endValue != null ? s_2.z0(endValue) : null;
            right = parsedRight != null ? Double.valueOf(parsedRight.doubleValue() / 20.0d) : null;
        }
        return new ParagraphFormat(alignment, before, after, line, left, right, style);
    }

    /**
     * Matching ignores case through Locale.ROOT, so "CENTER" gives Center. Both "both" and
     * "distribute" give Justify, and the logical "start" and "end" map to Left and Right. Null or
     * unrecognized values give null.
     */
    public static Alignment parseJustification(String str) {
        String lowerCase;
        if (str != null) {
            lowerCase = str.toLowerCase(Locale.ROOT);
            l_2.f(lowerCase, "toLowerCase(...)");
        } else {
            lowerCase = null;
        }
        if (lowerCase != null) {
            switch (lowerCase) {
                case "distribute":
                    break;
                case "center":
                    return Alignment.Center;
                case "end":
                    return Alignment.Right;
                case "both":
                    break;
                case "left":
                    return Alignment.Left;
                case "right":
                    return Alignment.Right;
                case "start":
                    return Alignment.Left;
                default:
                    return null;
            }
            return Alignment.Justify;
        }
        return null;
    }
}
