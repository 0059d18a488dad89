/*
 * Applies two checks to OOXML parts. normalizeParagraphProperties parses a part into a DOM and
 * walks every element breadth first. Where all of a w:pPr element's children are recognised
 * paragraph properties, it puts them into the order of paragraphPropertyOrder, and it reserialises
 * only if something moved. validatePartSchema picks an expected root name and namespace set from
 * the part's path and streams the bytes through an ElementStructureHandler that fills a count map.
 * For some root kinds it then requires exactly one of a key child element.
 */
package office.repair;

import app.viewer.ElementOrderComparator;

import ooxml.OoxmlDom;
import ooxml.XmlParseLimits;

import java.util.HashMap;
import java.util.List;
import java.util.Set;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public abstract class PartProcessor {
    /**
     * Paragraph property names in the sequence the sort puts w:pPr children into; a child whose
     * name is not listed blocks reordering of its parent.
     */
    public static final List<String> paragraphPropertyOrder = te.n_2.l1("pStyle keepNext keepLines pageBreakBefore framePr widowControl numPr suppressLineNumbers pBdr shd tabs suppressAutoHyphens kinsoku wordWrap overflowPunct topLinePunct autoSpaceDE autoSpaceDN bidi adjustRightInd snapToGrid spacing ind contextualSpacing mirrorIndents suppressOverlap jc textDirection textAlignment textboxTightWrap outlineLvl divId cnfStyle rPr sectPr pPrChange", new char[]{' '}, 0, 6);
    /**
     * Namespace URIs accepted for the w prefix before a w:pPr is reordered, covering both the
     * transitional and the strict WordprocessingML URIs.
     */
    public static final Set<String> wordNamespaces = vd.l_2.a2(new String[]{"http://schemas.openxmlformats.org/wordprocessingml/2006/main", "http://purl.oclc.org/ooxml/wordprocessingml/main"});
    public static final Set<String> presentationNamespaces = vd.l_2.a2(new String[]{"http://schemas.openxmlformats.org/presentationml/2006/main", "http://purl.oclc.org/ooxml/presentationml/main"});
    public static final Set<String> spreadsheetNamespaces = vd.l_2.a2(new String[]{"http://schemas.openxmlformats.org/spreadsheetml/2006/main", "http://purl.oclc.org/ooxml/spreadsheetml/main"});

    /**
     * Returns the same array when nothing is reordered or the part cannot be handled, and a newly
     * serialised copy otherwise.
     */
    public static byte[] normalizeParagraphProperties(kotlin.jvm.functions.Function0 cancellation, byte[] bytes) {
        le.k_2.g(bytes, "bytes");
        le.k_2.g(cancellation, "active");
        // Parts above 4 MiB (4194304 bytes) are passed through unmodified, without parsing.
        if (bytes.length > 4194304) {
            return bytes;
        }
        XmlParseLimits xmlParseLimits = OoxmlDom.DEFAULT_LIMITS;
        Document documentParseOrNull = OoxmlDom.parseOrNull(new String(bytes, te.b_2.a));
        // Unparseable input is not an error here; the original bytes are returned.
        if (documentParseOrNull == null) {
            return bytes;
        }
        kotlin.collections.ArrayDeque queue = new kotlin.collections.ArrayDeque();
        Element documentElement = documentParseOrNull.getDocumentElement();
        le.k_2.f(documentElement, "getDocumentElement(...)");
        // Breadth-first walk from the root element; the queue holds the elements still to visit.
        queue.addLast(documentElement);
        boolean zReorder = false;
        outer:
        while (!queue.isEmpty()) {
            cancellation.invoke();
            Element element = (Element) queue.removeFirst();
            Set set2 = OfficeRepair.supportedExtensions;
            List<Element> listChildElements = OfficeRepair.childElements(element);
            // Children are queued before the w:pPr test, so the walk still descends below every
            // element, including a w:pPr whose reorder is skipped by continue outer.
            queue.addAll(listChildElements);
            // The match is on the literal qualified name, so a pPr element under another prefix
            // bound to the same namespace is not touched.
            if (le.k_2.c(element.getTagName(), "w:pPr")) {
                // namespace bound to the "w" prefix, searched at most 128 element levels up
                String namespace = null;
                Node parentNode = element;
                int i = 0;
                while (i < 128) {
                    // The loop ends at the Document node above the root, which leaves namespace
                    // null when no ancestor declares xmlns:w.
                    Element element2 = parentNode instanceof Element ? (Element) parentNode : null;
                    if (element2 == null) {
                        break;
                    }
                    if (element2.hasAttribute("xmlns:w")) {
                        namespace = element2.getAttribute("xmlns:w");
                        break;
                    }
                    parentNode = element2.getParentNode();
                    i++;
                }
                // The found namespace, possibly null, is tested against wordNamespaces; elements
                // under any other binding are left alone.
                if (vd.o_2.l0(wordNamespaces, namespace)) {
                    // only reorder when every child is a known w: paragraph property
                    if (!listChildElements.isEmpty()) {
                        for (Element element3 : listChildElements) {
                            String tagName = element3.getTagName();
                            le.k_2.f(tagName, "getTagName(...)");
                            if (!te.u_2.p0(tagName, "w:", false)) {
                                continue outer;
                            }
                            String tagName2 = element3.getTagName();
                            le.k_2.f(tagName2, "getTagName(...)");
                            // A child whose name, as derived by te.n_2.t1, is not in
                            // paragraphPropertyOrder stops the reorder for this w:pPr.
                            if (!paragraphPropertyOrder.contains(te.n_2.t1(tagName2, ':', tagName2))) {
                                continue outer;
                            }
                        }
                    }
                    // Sorted copy of the children, keyed by their position in
                    // paragraphPropertyOrder through ElementOrderComparator.
                    Iterable<Element> sortedChildren = vd.o_2.c1(listChildElements, new ElementOrderComparator(paragraphPropertyOrder, 1));
                    // Each sorted child is removed and then re-appended in sorted order. Appending
                    // places these elements after any remaining text or comment nodes of the
                    // w:pPr, and zReorder records that the DOM now differs from the input.
                    if (!sortedChildren.equals(listChildElements)) {
                        for (Node node : sortedChildren) {
                            element.removeChild(node);
                        }
                        for (Node node : sortedChildren) {
                            element.appendChild(node);
                        }
                        zReorder = true;
                    }
                }
            }
        }
        // Unchanged documents keep their exact original bytes instead of a reserialised form.
        if (!zReorder) {
            return bytes;
        }
        XmlParseLimits xmlParseLimits2 = OoxmlDom.DEFAULT_LIMITS;
        byte[] bytes2 = OoxmlDom.serialize(documentParseOrNull).getBytes(te.b_2.a);
        le.k_2.f(bytes2, "getBytes(...)");
        return bytes2;
    }

    /**
     * Only the listed part paths are checked; any other path returns at once without parsing. A
     * missing or repeated key element throws IllegalArgumentException, and errors from parseXml or
     * the handler propagate.
     */
    public static void validatePartSchema(String partName, byte[] bytes, kotlin.jvm.functions.Function0 cancellation) {
        kotlin.Pair elementStructure;
        if (partName.equals("word/document.xml")) {
            elementStructure = new kotlin.Pair("document", wordNamespaces);
        } else if (partName.equals("word/styles.xml")) {
            elementStructure = new kotlin.Pair("styles", wordNamespaces);
        } else if (partName.equals("word/settings.xml")) {
            elementStructure = new kotlin.Pair("settings", wordNamespaces);
        } else if (partName.equals("word/numbering.xml")) {
            elementStructure = new kotlin.Pair("numbering", wordNamespaces);
        } else if (te.u_2.p0(partName, "word/header", false) && te.u_2.f0(partName, ".xml", false)) {
            elementStructure = new kotlin.Pair("hdr", wordNamespaces);
        } else if (te.u_2.p0(partName, "word/footer", false) && te.u_2.f0(partName, ".xml", false)) {
            elementStructure = new kotlin.Pair("ftr", wordNamespaces);
        } else if (partName.equals("xl/workbook.xml")) {
            elementStructure = new kotlin.Pair("workbook", spreadsheetNamespaces);
        } else if (partName.equals("xl/styles.xml")) {
            elementStructure = new kotlin.Pair("styleSheet", spreadsheetNamespaces);
        } else if (te.u_2.p0(partName, "xl/worksheets/", false) && te.u_2.f0(partName, ".xml", false)) {
            elementStructure = new kotlin.Pair("worksheet", spreadsheetNamespaces);
        } else if (partName.equals("ppt/presentation.xml")) {
            elementStructure = new kotlin.Pair("presentation", presentationNamespaces);
        } else if (te.u_2.p0(partName, "ppt/slides/", false) && te.u_2.f0(partName, ".xml", false)) {
            elementStructure = new kotlin.Pair("sld", presentationNamespaces);
        } else if (te.u_2.p0(partName, "ppt/slideLayouts/", false) && te.u_2.f0(partName, ".xml", false)) {
            elementStructure = new kotlin.Pair("sldLayout", presentationNamespaces);
        } else if (te.u_2.p0(partName, "ppt/slideMasters/", false) && te.u_2.f0(partName, ".xml", false)) {
            elementStructure = new kotlin.Pair("sldMaster", presentationNamespaces);
        } else {
            // Paths under ppt/notesMasters/ ending in .xml are the last case checked; every other
            // path returns here.
            if (!te.u_2.p0(partName, "ppt/notesMasters/", false) || !te.u_2.f0(partName, ".xml", false)) {
                return;
            }
            elementStructure = new kotlin.Pair("notesMaster", presentationNamespaces);
        }
        // The handler fills counts during the parse, and only counts is read afterwards, keyed by
        // element name.
        HashMap counts = new HashMap();
        kotlin.collections.ArrayDeque stack = new kotlin.collections.ArrayDeque();
        kotlin.collections.ArrayDeque orderBuffers = new kotlin.collections.ArrayDeque();
        // parseXml rejects inputs over 16 MiB with IllegalArgumentException before any parsing.
        XmlRecovery.parseXml(bytes, new ElementStructureHandler(stack, elementStructure, counts, orderBuffers, partName), cancellation);
        // Root kinds not listed here, such as styles, settings, numbering, hdr, ftr and
        // styleSheet, get no count check beyond what the parse itself enforces.
        switch ((String) elementStructure.getFirst()) {
            case "sldLayout":
            case "sldMaster":
            case "sld":
            case "notesMaster":
                Integer slideCount = (Integer) counts.get("cSld");
                // Exactly one cSld is required; a slide whose counts map has no cSld entry, or a
                // count of 2, throws.
                if (slideCount == null || slideCount.intValue() != 1) {
                    throw new IllegalArgumentException("Slide content schema");
                }
                return;
            case "workbook":
                Integer sheetsCount = (Integer) counts.get("sheets");
                if (sheetsCount == null || sheetsCount.intValue() != 1) {
                    throw new IllegalArgumentException("Workbook sheets schema");
                }
                return;
            case "presentation":
                Integer notesSizeCount = (Integer) counts.get("notesSz");
                if (notesSizeCount == null || notesSizeCount.intValue() != 1) {
                    throw new IllegalArgumentException("PowerPoint notes size schema");
                }
                return;
            case "document":
                Integer bodyCount = (Integer) counts.get("body");
                if (bodyCount == null || bodyCount.intValue() != 1) {
                    throw new IllegalArgumentException("Word body schema");
                }
                return;
            case "worksheet":
                Integer sheetDataCount = (Integer) counts.get("sheetData");
                if (sheetDataCount == null || sheetDataCount.intValue() != 1) {
                    throw new IllegalArgumentException("Worksheet cells schema");
                }
                return;
            default:
                return;
        }
    }
}
