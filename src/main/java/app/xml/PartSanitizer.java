/*
 * Repairs and checks Office Open XML parts held as raw bytes. reorderParagraphProperties parses a
 * part into a DOM and walks its elements breadth-first. For each element that passes the tag and
 * Word-namespace tests, and whose children are all known property names, it sorts those children
 * with SequenceComparator over pPrSequence. The document is reserialized only if some element
 * actually changed. validatePart picks an expected root name and namespace set from the part path,
 * streams the bytes through a mode-0 PartSchemaHandler that fills a count map, and then requires a
 * count of exactly one for a required child in some part kinds.
 */
package app.xml;

import kotlin.jvm.functions.Function0;
import app.kotlin.collections.ArrayUtils;
import app.kotlin.collections.ChangeStack;
import app.kotlin.collections.ListUtils;
import app.util.Charsets;
import app.util.Intrinsics;
import app.util.StringUtils;
import app.util.StringUtils2;

import lists.MutableStringList;

import ooxml.OfficeXmlParseLimits;
import ooxml.XmlDom;

import kotlin.Pair;

import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public abstract class PartSanitizer {

    /**
     * Rank list for paragraph properties. The reorder pass sorts by it, and PartSchemaHandler
     * rejects a known property whose index here is not above the previous one, so editing this
     * list changes both the repair and the check.
     */
    public static final List pPrSequence = StringUtils.split("pStyle keepNext keepLines pageBreakBefore framePr widowControl numPr suppressLineNumbers pBdr shd tabs suppressAutoHyphens kinsoku wordWrap overflowPunct topLinePunct autoSpaceDE autoSpaceDN bidi adjustRightInd snapToGrid spacing ind contextualSpacing mirrorIndents suppressOverlap jc textDirection textAlignment textboxTightWrap outlineLvl divId cnfStyle rPr sectPr pPrChange", new char[]{}, 0, 6);

    /**
     * Holds a transitional and a strict namespace URI, so membership tests accept either flavour;
     * the Word-specific rules here and in PartSchemaHandler test against this set.
     */
    public static final java.util.Set wordNamespaces = ArrayUtils.setOf(new String[]{"http://schemas.openxmlformats.org/wordprocessingml/2006/main","http://purl.oclc.org/ooxml/wordprocessingml/main"});

    /**
     * Accepted namespaces for presentation part roots, and the set PartSchemaHandler uses to pick
     * elements for its size-attribute checks.
     */
    public static final java.util.Set presentationNamespaces = ArrayUtils.setOf(new String[]{"http://schemas.openxmlformats.org/presentationml/2006/main","http://purl.oclc.org/ooxml/presentationml/main"});

    /**
     * Accepted root namespaces for the workbook, styles and worksheet parts in validatePart.
     */
    public static final java.util.Set spreadsheetNamespaces = ArrayUtils.setOf(new String[]{"http://schemas.openxmlformats.org/spreadsheetml/2006/main","http://purl.oclc.org/ooxml/spreadsheetml/main"});

    /**
     * Returns the very same array when the input is too large, cannot be parsed or is already in
     * order, and returns new UTF-8 bytes only when at least one element was rearranged. active is
     * invoked once per dequeued element, before that element is examined.
     */
    public static byte[] reorderParagraphProperties(Function0 active, byte[] bytes) {
        Intrinsics.checkNotNullParameter(bytes, "bytes");
        Intrinsics.checkNotNullParameter(active, "active");
        // 4194304 is 4 × 1024 × 1024, so inputs over 4 MiB are passed back untouched and never
        // parsed.
        if (bytes.length > 4194304) {
            return bytes;
        }
        OfficeXmlParseLimits limits = XmlDom.DEFAULT_LIMITS;
        // The bytes are decoded as UTF-8 whatever their declared encoding; a null from tryParse
        // makes the method return the part as given instead of failing.
        Document document = XmlDom.tryParse(new java.lang.String(bytes, Charsets.UTF_8));
        if (document == null) {
            return bytes;
        }

        boolean changed = false;
        // Used as a FIFO queue: addLast together with removeFirst gives a breadth-first walk from
        // the root element.
        ChangeStack elements = new ChangeStack();
        Element documentElement = document.getDocumentElement();
        Intrinsics.checkNotNullExpressionValue(documentElement, "getDocumentElement(...)");
        elements.addLast(documentElement);
        // The label lets the child checks below abandon the current element and move straight to
        // the next queued one.
        nextElement:
        while (!elements.isEmpty()) {
            active.invoke();
            Element element = (Element)elements.removeFirst();
            Set names = OfficeRepair.NAMES;
            // Children are queued before any filtering, so descendants of skipped elements are
            // still visited.
            MutableStringList children = OfficeRepair.childElements(element);
            elements.addAll((java.util.Collection)children);
            // Only elements with the one tag name tested here go on to the namespace and sorting
            // steps.
            if (!Intrinsics.areEqual(element.getTagName(), "")) {
                continue;
            }
            // Walks up to 128 ancestors to the nearest element carrying the attribute.
            Node current = element;
            // Stays null when no Element within the first 128 steps upward carries the attribute.
            String namespace = null;
            for (int depth = 0; depth < 128; ++depth) {
                // When current is not an Element, current is not moved, so the remaining
                // iterations change nothing and namespace stays null.
                Element ancestor = current instanceof Element ? (Element)current : null;
                if (ancestor == null) {
                    continue;
                }
                if (!ancestor.hasAttribute("")) {
                    current = ancestor.getParentNode();
                    continue;
                }
                namespace = ancestor.getAttribute("");
                break;
            }
            // Elements whose resolved namespace is not one of the two Word URIs are left as they
            // are.
            if (!(ListUtils.contains((Iterable)wordNamespaces, namespace))) {
                continue;
            }
            boolean empty = children.isEmpty();
            java.lang.String expected = "";
            if (!empty) {
                ListIterator iterator = (ListIterator)children.listIterator(0);
                while (iterator.hasNext()) {
                    Element child = (Element)iterator.next();
                    String local = child.getTagName();
                    Intrinsics.checkNotNullExpressionValue(local, "getTagName(...)");
                    // Every child must carry the expected prefix; one that does not abandons the
                    // whole element and leaves all of its children in place.
                    if (!(StringUtils2.startsWith(local, expected, false))) {
                        continue nextElement;
                    }
                    String local2 = child.getTagName();
                    Intrinsics.checkNotNullExpressionValue(local2, "getTagName(...)");
                    // The name is checked without its prefix. A name outside pPrSequence also
                    // abandons the element, so an element holding any unknown property is never
                    // reordered.
                    if (!(pPrSequence.contains(StringUtils.substringAfter(local2, ':', local2)))) {
                        continue nextElement;
                    }
                }
            }
            // sortedWith returns a new list and does not touch the DOM; comparing it with the
            // current children skips elements that are already in order.
            Iterable bs = ListUtils.sortedWith((Iterable)children, new SequenceComparator(pPrSequence, 0));
            if (bs.equals(children)) {
                continue;
            }
            // All sorted children are detached first and then appended back one by one, which
            // leaves them in sorted order at the end of the element.
            for (Node child : (Iterable<Node>) bs) {
                element.removeChild(child);
            }
            for (Node child : (Iterable<Node>) bs) {
                element.appendChild(child);
            }
            changed = true;
        }

        // Serialization happens only when some element changed, so untouched parts keep their
        // exact original byte array.
        if (changed) {
            OfficeXmlParseLimits write = XmlDom.DEFAULT_LIMITS;
            byte[] bs = XmlDom.toXmlString(document).getBytes(Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(bs, "getBytes(...)");
            return bs;
        }
        return bytes;
    }

    /**
     * Part names not listed below return at once, without parsing. Each listed name maps to a pair
     * of expected root local name and accepted namespace set. For example,
     * xl/worksheets/sheet1.xml maps to worksheet with the spreadsheet set, and word/header2.xml
     * maps to the Word set.
     */
    public static void validatePart(String partName,byte[] bytes,Function0 active) {
        kotlin.Pair parts = null;
        if (partName.equals("word/document.xml")) 
            parts = new kotlin.Pair("document", wordNamespaces);
        else if (partName.equals("word/styles.xml"))
            parts = new kotlin.Pair("styles", wordNamespaces);
        else if (partName.equals("word/settings.xml"))
            parts = new kotlin.Pair("settings", wordNamespaces);
        else if (partName.equals("word/numbering.xml"))
            parts = new kotlin.Pair("numbering", wordNamespaces);
        else if (StringUtils2.startsWith(partName, "word/header", false) && StringUtils2.endsWith(partName, ".xml", false)) 
            parts = new kotlin.Pair("", wordNamespaces);
        else if (StringUtils2.startsWith(partName, "word/footer", false) && StringUtils2.endsWith(partName, ".xml", false)) 
            parts = new kotlin.Pair("", wordNamespaces);
        else if (partName.equals("xl/workbook.xml")) 
            parts = new kotlin.Pair("workbook", spreadsheetNamespaces);
        else if (partName.equals("xl/styles.xml")) 
            parts = new kotlin.Pair("styleSheet", spreadsheetNamespaces);
        else if (StringUtils2.startsWith(partName, "xl/worksheets/", false) && StringUtils2.endsWith(partName, ".xml", false)) 
            parts = new kotlin.Pair("worksheet", spreadsheetNamespaces);
        else if (partName.equals("ppt/presentation.xml")) 
            parts = new kotlin.Pair("presentation", presentationNamespaces);
        else if (StringUtils2.startsWith(partName, "ppt/slides/", false) && StringUtils2.endsWith(partName, ".xml", false)) 
            parts = new kotlin.Pair("", presentationNamespaces);
        else if (StringUtils2.startsWith(partName, "ppt/slideLayouts/", false) && StringUtils2.endsWith(partName, ".xml", false)) 
            parts = new kotlin.Pair("sldLayout", presentationNamespaces);
        else if (StringUtils2.startsWith(partName, "ppt/slideMasters/", false) && StringUtils2.endsWith(partName, ".xml", false)) 
            parts = new kotlin.Pair("sldMaster", presentationNamespaces);
        else if (StringUtils2.startsWith(partName, "ppt/notesMasters/", false) && StringUtils2.endsWith(partName, ".xml", false)) 
            parts = new kotlin.Pair("notesMaster", presentationNamespaces);
        else
            return;

        kotlin.Pair schema = parts;
        HashMap counts = new HashMap();
        OfficeXmlParseLimits limits = XmlUtils.DEFAULT_LIMITS;
        // The root, namespace and Word property-order checks run while the bytes stream. The
        // handler gets fresh element and property-index stacks and records how often each
        // root-level child name appears in an accepted namespace.
        XmlUtils.parse(bytes,new PartSchemaHandler(new ChangeStack(), schema,counts,new ChangeStack(),partName),active);
        // A missing entry and a count other than 1 both fail, so a document.xml with no body or
        // with two body children throws the same IllegalArgumentException.
        switch ((java.lang.String)schema.name) {
            case "document":
                Integer body = (Integer)counts.get("body");
                if (body == null || body.intValue() != 1) 
                    throw new IllegalArgumentException("Word body schema");
                return;
            // Styles, settings and numbering parts need no count beyond the checks already done
            // while parsing.
            case "styles":
                return;
            case "settings":
                return;
            case "numbering":
                return;
            case "workbook":
                Integer sheets = (Integer)counts.get("sheets");
                if (sheets == null || sheets.intValue() != 1) 
                    throw new IllegalArgumentException("Workbook sheets schema");
                return;
            case "styleSheet":
                return;
            case "worksheet":
                Integer sheetData = (Integer)counts.get("sheetData");
                if (sheetData == null || sheetData.intValue() != 1) 
                    throw new IllegalArgumentException("Worksheet cells schema");
                return;
            case "presentation":
                // notesSz must occur exactly once directly under the presentation root; its size
                // attributes were already checked while parsing.
                Integer notesSz = (Integer)counts.get("notesSz");
                if (notesSz == null || notesSz.intValue() != 1) 
                    throw new IllegalArgumentException("PowerPoint notes size schema");
                return;
            case "sld":
                Integer slideContent = (Integer)counts.get("");
                if (slideContent == null || slideContent.intValue() != 1) 
                    throw new IllegalArgumentException("Slide content schema");
                return;
            case "sldLayout":
                Integer slideContent2 = (Integer)counts.get("");
                if (slideContent2 == null || slideContent2.intValue() != 1) 
                    throw new IllegalArgumentException("Slide content schema");
                return;
            case "sldMaster":
                Integer slideContent3 = (Integer)counts.get("");
                if (slideContent3 == null || slideContent3.intValue() != 1) 
                    throw new IllegalArgumentException("Slide content schema");
                return;
            case "notesMaster":
                Integer slideContent4 = (Integer)counts.get("");
                if (slideContent4 == null || slideContent4.intValue() != 1) 
                    throw new IllegalArgumentException("Slide content schema");
                return;
        }
    }    
}
