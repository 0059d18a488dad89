/*
 * Reads and writes WordprocessingML paragraph properties on a DOM. shiftIndent parses a body
 * fragment, moves one paragraph's start or left indent and serializes the result again.
 * applyParagraphFormats writes alignment, spacing, indents and style into each targeted
 * paragraph's pPr. readParagraphFormat converts the same children back into a ParagraphFormat.
 * Both write paths create missing children through getOrCreateChild, which places them by
 * paragraphChildOrder. Lengths are stored in twentieths of a point and auto line spacing in 240ths
 * of a line, so each writer's multiplier matches a divisor in the reader.
 */
package docx.model;

import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import app.docs2.OfficeUtils;
import app.document4.DocumentUtils;
import app.navigation.ComposeUtilsKt;
import app.vector.ContextException;
import constants.CollectionUtils;
import document.render.DocxXmlUtils;
import nodes.ParagraphUtilsKt;
import ooxml.Alignment;
import ooxml.OoxmlDom;
import ooxml.ParagraphFormat;
import progress.StringResources;
import text3.NumberParser;
import text3.StringUtils;
import text3.StringUtils2;

/**
 * The position of a local name in paragraphChildOrder is the sort key getOrCreateChild uses when
 * it inserts a new child.
 */
public abstract class ParagraphUtils {
    /** Child elements permitted on a paragraph's `w:pPr`, in schema order. */
    public static final List paragraphChildOrder = ComposeUtilsKt.listOfElements(new String[]{"pStyle", "keepNext", "keepLines", "pageBreakBefore", "framePr", "widowControl", "numPr", "suppressLineNumbers", "pBdr", "shd", "tabs", "suppressAutoHyphens", "kinsoku", "wordWrap", "overflowPunct", "topLinePunct", "autoSpaceDE", "autoSpaceDN", "bidi", "adjustRightInd", "snapToGrid", "spacing", "ind", "contextualSpacing", "mirrorIndents", "suppressOverlap", "jc", "textDirection", "textAlignment", "textboxTightWrap", "outlineLvl", "divId", "cnfStyle", "rPr", "sectPr", "pPrChange"});

    /**
     * Shifts the `w:ind` start/left indent of the `index`-th paragraph in
     * `bodyFragment` by `delta` twips (floored at 0) and returns the
     * re-serialized XML, the input itself when the indent does not change,
     * or null when the XML or the paragraph is missing.
     */
    public static String shiftIndent(int index, int delta, String bodyFragment) {
        // XML that cannot be parsed gives null instead of an exception.
        Document doc = OoxmlDom.parseOrNull(bodyFragment);
        if (doc == null) return null;
        Element p = (Element) DocxXmlUtils.getNthElementText(doc, "p", index);
        // A missing index, or an element at that index that is not a paragraph, also gives null.
        if (p == null || !ParagraphUtilsKt.hasTagName("p", p)) return null;
        // Attribute and element names are built with the paragraph's own prefix, so new nodes
        // match the prefix the document already uses.
        String prefix = OoxmlDom.prefixWithColon(p.getTagName());
        Element pPr = OoxmlDom.firstChildNamed(p, "pPr");
        Element ind = pPr != null ? OoxmlDom.firstChildNamed(pPr, "ind") : null;
        String startValue;
        Integer startAttr = ind != null && (startValue = ind.getAttribute(prefix + "start")) != null ? StringUtils2.parseIntOrNull(startValue) : null;
        String leftValue;
        Integer leftAttr = ind != null && (leftValue = ind.getAttribute(prefix + "left")) != null ? StringUtils2.parseIntOrNull(leftValue) : null;
        // start takes precedence over left, and an absent or unparsable indent counts as 0.
        // Example: start=720 and delta=-1000 gives -280, which is floored to 0.
        int current = startAttr != null ? startAttr.intValue() : (leftAttr != null ? leftAttr.intValue() : 0);
        int shifted = current + delta;
        if (shifted < 0) shifted = 0;
        int target = shifted;
        // An unchanged indent returns the original string without re-serializing, so the caller
        // can detect a no-op by identity. Example: current 0 with a negative delta.
        if (target == current) return bodyFragment;
        if (pPr == null) {
            pPr = android.support.v4.media.session.b_2.u("pPr", doc, p);
            android.support.v4.media.session.b_2.J(p, pPr);
        }
        // An ind created here is placed by schema order inside pPr, so it stays ahead of later
        // children such as jc or rPr.
        if (ind == null) {
            ind = getOrCreateChild("ind", prefix, doc, pPr);
        }
        // A zero indent removes both forms, and an ind left with no attributes or children is
        // dropped so no empty element remains.
        if (target == 0) {
            ind.removeAttribute(prefix + "start");
            ind.removeAttribute(prefix + "left");
            if (OfficeUtils.attributesOf(ind).getLength() == 0 && !ind.hasChildNodes()) {
                pPr.removeChild(ind);
            }
        } else if (startAttr != null) {
            ind.setAttribute(DocxXmlUtils.concat(prefix, "start"), String.valueOf(target));
            ind.removeAttribute(prefix + "left");
        } else {
            ind.setAttribute(DocxXmlUtils.concat(prefix, "left"), String.valueOf(target));
        }
        return OoxmlDom.serialize(doc);
    }

    /** Maps an OOXML `w:jc` value to an [Alignment], or null when unknown. */
    public static Alignment parseJustification(String value) {
        // Matching ignores case using the root locale; start/end are accepted alongside
        // left/right, and distribute is folded into Justify.
        String token = value != null ? value.toLowerCase(Locale.ROOT) : null;
        if (token != null) {
            switch (token) {
                case "center":
                    return Alignment.Center;
                case "right":
                case "end":
                    return Alignment.Right;
                case "left":
                case "start":
                    return Alignment.Left;
                case "both":
                case "distribute":
                    return Alignment.Justify;
            }
        }
        return null;
    }

    /** Returns the first child with `tagName`, creating and inserting it per schema order when absent. */
    public static Element getOrCreateChild(String tagName, String prefix, Document doc, Element parent) {
        // An existing child is returned where it stands and is never moved, even if it is out of
        // schema order.
        Element existing = DocumentUtils.findChildElement(tagName, parent);
        if (existing != null) return existing;
        Element created = DocxXmlUtils.createElement(prefix, tagName, doc);
        // A name missing from paragraphChildOrder gets MAX_VALUE, so no sibling ranks after it and
        // it is appended at the end.
        int targetIndex = paragraphChildOrder.indexOf(tagName);
        if (targetIndex < 0) targetIndex = Integer.MAX_VALUE;
        // The new child goes before the first main-namespace sibling that ranks later. Example: jc
        // (26) inserted into pStyle, spacing, rPr passes pStyle (0) and spacing (21) and lands
        // before rPr (33). Unknown siblings rank MAX_VALUE, so known tags go ahead of them.
        for (Node node = parent.getFirstChild(); node != null; node = node.getNextSibling()) {
            // Only siblings in the main namespace take part in the schema ordering.
            if (node instanceof Element && Names.isMainNamespace(DocumentUtils.getNamespaceOf((Element) node))) {
                int nodeIndex = paragraphChildOrder.indexOf(OoxmlDom.localName(((Element) node).getTagName()));
                if (nodeIndex < 0) nodeIndex = Integer.MAX_VALUE;
                if (nodeIndex > targetIndex) {
                    parent.insertBefore(created, node);
                    return created;
                }
            }
        }
        parent.appendChild(created);
        return created;
    }

    /**
     * Writes the non-empty [formats] onto the paragraphs of [body], keyed by
     * paragraph index, and returns true when at least one paragraph was
     * processed. Off-range indices and paragraphs without a prefix are skipped
     * without aborting the rest.
     */
    public static boolean applyParagraphFormats(Document doc, Element body, Map formats) {
        // An empty map, or a body the duplicate-attribute check flags, returns false without
        // touching the DOM.
        if (formats.isEmpty() || DocumentUtils.hasDuplicateAttributes(body)) return false;
        List paragraphs = DocumentUtils.getDescendantElements(body, "p");
        boolean applied = false;
        // Keys are paragraph indices among all descendant p elements of body, and values are
        // ParagraphFormat instances.
        for (Map.Entry entry : (Set<Map.Entry>) formats.entrySet()) {
            int index = ((Number) entry.getKey()).intValue();
            ParagraphFormat paragraphFormat = (ParagraphFormat) entry.getValue();
            // Empty formats do not count toward the returned flag.
            if (paragraphFormat.isEmpty()) {
                continue;
            }
            // An index past the paragraph list gives null and is skipped.
            Element target = (Element) CollectionUtils.getOrNull(index, paragraphs);
            if (target == null) {
                continue;
            }
            String prefix = DocumentUtils.getPrefixFor(target);
            if (prefix == null) {
                continue;
            }
            Element pPr = DocumentUtils.findChildElement("pPr", target);
            if (pPr == null) {
                pPr = doc.createElement(prefix.concat("pPr"));
                android.support.v4.media.session.b_2.J(target, pPr);
            }
            String styleId = paragraphFormat.styleId;
            Number lineSpacing = paragraphFormat.lineSpacing;
            Number spacingAfter = paragraphFormat.spacingAfter;
            Number spacingBefore = paragraphFormat.spacingBefore;
            if (styleId != null) {
                // A blank styleId is treated as absent, so any existing pStyle is left as it was.
                if (StringUtils.isNullOrBlank(styleId)) {
                    styleId = null;
                }
                if (styleId != null) {
                    getOrCreateChild("pStyle", prefix, doc, pPr).setAttribute(prefix + "val", styleId);
                }
            }
            Alignment alignment = paragraphFormat.alignment;
            if (alignment != null) {
                Element jc = getOrCreateChild("jc", prefix, doc, pPr);
                String valName = prefix + "val";
                // Alignment ordinals 0 to 3 map to left, center, right and both; any further
                // constant throws ContextException, which stops the remaining entries.
                int ordinal = alignment.ordinal();
                String jcValue;
                if (ordinal == 0) {
                    jcValue = "left";
                } else if (ordinal == 1) {
                    jcValue = "center";
                } else if (ordinal == 2) {
                    jcValue = "right";
                } else if (ordinal == 3) {
                    jcValue = "both";
                } else {
                    throw new ContextException(0);
                }
                jc.setAttribute(valName, jcValue);
            }
            // A spacing element is created only when at least one of the three values is set, and
            // only the given attributes are overwritten.
            if (spacingBefore != null || spacingAfter != null || lineSpacing != null) {
                Element spacing = getOrCreateChild("spacing", prefix, doc, pPr);
                // Spacing is given in points and stored in twentieths of a point.
                if (spacingBefore != null) {
                    String beforeName = prefix + "before";
                    // Points become twentieths, rounded and floored at 0. Example: 6.0 gives 120,
                    // and -2 gives 0.
                    int before = StringResources.toRoundedInt(spacingBefore.doubleValue() * 20);
                    if (before < 0) before = 0;
                    spacing.setAttribute(beforeName, String.valueOf(before));
                }
                if (spacingAfter != null) {
                    String afterName = prefix + "after";
                    int after = StringResources.toRoundedInt(spacingAfter.doubleValue() * 20);
                    if (after < 0) after = 0;
                    spacing.setAttribute(afterName, String.valueOf(after));
                }
                if (lineSpacing != null) {
                    // "auto" line spacing is stored in 240ths of a line.
                    String lineName = prefix + "line";
                    // Lines become 240ths, floored at 1 so the value stays positive. Example: 1.5
                    // gives 360. lineRule is forced to auto so the reader reads it back.
                    int line = StringResources.toRoundedInt(lineSpacing.doubleValue() * 240);
                    if (line < 1) line = 1;
                    spacing.setAttribute(lineName, String.valueOf(line));
                    spacing.setAttribute(prefix + "lineRule", "auto");
                }
            }
            Number indentLeft = paragraphFormat.indentLeft;
            if (indentLeft != null) {
                Element ind = getOrCreateChild("ind", prefix, doc, pPr);
                String leftName = prefix + "left";
                // Example: an indent of 36 points is written as left=720. Any start attribute is
                // left in place, and readParagraphFormat prefers start.
                int left = StringResources.toRoundedInt(indentLeft.doubleValue() * 20);
                if (left < 0) left = 0;
                ind.setAttribute(leftName, String.valueOf(left));
            }
            Number indentRight = paragraphFormat.indentRight;
            if (indentRight != null) {
                Element ind = getOrCreateChild("ind", prefix, doc, pPr);
                String rightName = prefix + "right";
                int right = StringResources.toRoundedInt(indentRight.doubleValue() * 20);
                if (right < 0) right = 0;
                ind.setAttribute(rightName, String.valueOf(right));
            }
            // The flag becomes true once a paragraph has passed the skip checks and its pPr
            // exists, even when no other attribute was set.
            applied = true;
        }
        return applied;
    }

    /**
     * Reads alignment, spacing, indents and style from the `jc`, `spacing`,
     * `ind` and `pStyle` children of [paragraph].
     */
    public static ParagraphFormat readParagraphFormat(Element paragraph) {
        // jc, pStyle, spacing and ind are looked up as direct children of the element passed in,
        // and the prefix comes from that element's tag.
        String prefix = OoxmlDom.prefixWithColon(paragraph.getTagName());
        String valName = DocxXmlUtils.concat(prefix, "val");
        Element jc = OoxmlDom.firstChildNamed(paragraph, "jc");
        String jcValue;
        Alignment alignment;
        if (jc != null && (jcValue = jc.getAttribute(valName)) != null) {
            alignment = parseJustification(jcValue);
        } else {
            alignment = null;
        }
        Element pStyle = OoxmlDom.firstChildNamed(paragraph, "pStyle");
        String styleId;
        // A missing or blank pStyle value gives a null styleId, matching the writer, which ignores
        // blank ids.
        if (pStyle == null || (styleId = pStyle.getAttribute(valName)) == null || StringUtils.isNullOrBlank(styleId)) {
            styleId = null;
        }
        Element spacing = OoxmlDom.firstChildNamed(paragraph, "spacing");
        String value;
        Number number;
        // Twentieths are converted back to points, e.g. before=120 gives 6.0; a missing or
        // unparsable value gives null.
        Double spacingBefore = (spacing == null || (value = spacing.getAttribute(prefix + "before")) == null || (number = NumberParser.parseNumberOrNull(value)) == null) ? null : Double.valueOf(number.doubleValue() / 20.0d);
        Double spacingAfter = (spacing == null || (value = spacing.getAttribute(prefix + "after")) == null || (number = NumberParser.parseNumberOrNull(value)) == null) ? null : Double.valueOf(number.doubleValue() / 20.0d);
        // Line spacing is only read when the rule is absent or "auto".
        Double lineSpacing = (spacing == null || (value = spacing.getAttribute(prefix + "lineRule")).length() != 0 && !value.equalsIgnoreCase("auto") || (value = spacing.getAttribute(prefix + "line")) == null || (number = NumberParser.parseNumberOrNull(value)) == null) ? null : Double.valueOf(number.doubleValue() / 240.0d);
        Element ind = OoxmlDom.firstChildNamed(paragraph, "ind");
        Double indentLeft = null;
        if (ind != null) {
            // A blank start falls back to left, the same precedence shiftIndent uses.
            String start = ind.getAttribute(prefix + "start");
            if (StringUtils.isNullOrBlank(start)) {
                start = ind.getAttribute(prefix + "left");
            }
            if (start != null && (number = NumberParser.parseNumberOrNull(start)) != null) {
                indentLeft = number.doubleValue() / 20.0d;
            }
        }
        Double indentRight = null;
        if (ind != null) {
            // end is preferred over right in the same way, and the value is divided by 20 to give
            // points.
            String end = ind.getAttribute(prefix + "end");
            if (StringUtils.isNullOrBlank(end)) {
                end = ind.getAttribute(prefix + "right");
            }
            if (end != null && (number = NumberParser.parseNumberOrNull(end)) != null) {
                indentRight = number.doubleValue() / 20.0d;
            }
        }
        // Each field that is missing or unparsable is null, so a round trip through
        // applyParagraphFormats leaves those properties untouched.
        return new ParagraphFormat(alignment, spacingBefore, spacingAfter, lineSpacing, indentLeft, indentRight, styleId);
    }
}
