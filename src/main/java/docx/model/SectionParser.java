/*
 * Finds section-property elements in a WordprocessingML document body and edits them while keeping
 * schema child order. parseSections parses the XML, checks the root and its namespace, and walks
 * the tree twice with BodySectionVisitor, first to locate the body and then to collect candidates,
 * before returning a LiveAuthority or null. The other helpers read or change one section: they
 * read page size and orientation, set an attribute, or place a child at its schema position.
 * Structural surprises call fail, which throws DocxException; parseSections turns that into null,
 * while the other helpers let it reach their callers.
 */
package docx.model;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.docs2.OfficeUtils;
import app.document4.DocumentUtils;
import app.input.InputUtilsKt;
import app.navigation.ComposeUtilsKt;
import constants.CollectionUtils;
import constants.CollectionUtils2;
import document.render.DocxXmlUtils;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import le.k_2;
import ooxml.OoxmlDom;
import ooxml.XmlParseLimits;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import text3.StringUtils;
import text3.StringUtils2;

/** Parses Word's sections and edits their section properties. */
public abstract class SectionParser {

    /**
     * moveChildInOrder compares positions in this list. A name missing from it cannot be placed,
     * and reordering the list changes where elements are inserted.
     */
    public static final List sectionChildOrder = ComposeUtilsKt.listOfElements(new String[]{"headerReference", "footerReference", "footnotePr", "endnotePr", "type", "pgSz", "pgMar", "paperSrc", "pgBorders", "lnNumType", "pgNumType", "cols", "formProt", "vAlign", "noEndnote", "titlePg", "textDirection", "bidi", "rtlGutter", "docGrid", "printerSettings", "sectPrChange"});
    public static final List marginOrder = ComposeUtilsKt.listOfElements(new String[]{"top", "bottom", "left", "right", "header", "footer", "gutter"});

    /**
     * Creates an element named name in doc, with a prefix derived from ref's tag name through
     * OoxmlDom.prefixWithColon.
     */
    public static Element createSection(String name, Document doc, Element ref) {
        XmlParseLimits limits = OoxmlDom.DEFAULT_LIMITS;
        Element child = DocxXmlUtils.createElement(OoxmlDom.prefixWithColon(OfficeUtils.getTagName(ref)), name, doc);
        return child;
    }

    /**
     * Returns null when the XML does not parse, the root is not named document, the namespace is
     * missing or rejected by WordNamespaces, no body is found, there are no candidates, or two
     * candidates share one parent.
     */
    public static LiveAuthority parseSections(String xml) {
        XmlParseLimits limits = OoxmlDom.DEFAULT_LIMITS;
        Document doc = OoxmlDom.parseOrNull(xml);
        if (doc == null) return null;
        Element root = OfficeUtils.documentRootElement(doc);
        if (!InputUtilsKt.hasTagName("document", root)) return null;
        String ns = DocumentUtils.getNamespaceOf(root);
        if (ns == null) return null;
        if (!WordNamespaces.isValidNamespace(ns)) ns = null;
        if (ns == null) return null;
        ArrayList candidates = new ArrayList();
        try {
            ArrayList paths = new ArrayList();
            // Only the first element this walk collects is used as the body.
            kotlin.jvm.functions.Function1 finder = new BodySectionVisitor(ns, root, paths, 4);
            walkElements(finder, root);
            Element body = (Element) CollectionUtils.firstOrNull(paths);
            if (body == null) {
                fail();
                // fail always throws, so this throw null is never reached; the same pattern
                // follows every fail call in this class.
                throw null;
            }
            kotlin.jvm.functions.Function1 finder2 = new BodySectionVisitor(ns, body, candidates, 5);
            walkElements(finder2, root);
            if (candidates.isEmpty()) {
                return null;
            }
            // Groups candidates by parent node; for example, candidates under parents A, A and B
            // give A two entries, which triggers fail.
            LinkedHashMap counts = new LinkedHashMap();
            for (Object candidate : candidates) {
                Node parent = OfficeUtils.getParentNode((Element) candidate);
                Object list = counts.get(parent);
                if (list == null) {
                    list = new ArrayList();
                    counts.put(parent, list);
                }
                ((List) list).add(candidate);
            }
            if (!counts.isEmpty()) {
                for (Object entry : counts.entrySet()) {
                    if (((List) ((Map.Entry) entry).getValue()).size() <= 1) {
                        continue;
                    }
                    fail();
                    throw null;
                }
            }
            return new LiveAuthority(doc, ns, candidates);
        } catch (DocxException e) {
            return null;
        }
    }

    /**
     * Returns false and changes nothing when the attribute already holds value. Otherwise it
     * writes under the existing qualified name, or under prefix plus localName for a new
     * attribute, so "w:" and "orient" give "w:orient".
     */
    public static boolean ensureAttribute(Element section, String localName, String value, String namespace, String prefix) {
        OwnedAttribute old = findAttribute(section, localName, namespace);
        String current = old != null ? old.value : null;
        if (k_2.c(current, value)) return false;
        String name;
        if (old == null || (name = old.qualifiedName) == null) name = prefix.concat(localName);
        section.setAttribute(name, value);
        return true;
    }

    /**
     * Accepts the prefix only when it contains ':' and is longer than one character: "w:" passes,
     * while ":", "w" or null call fail.
     */
    public static String getPrefix(Element section) {
        String prefix = DocumentUtils.getPrefixFor(section);
        if (prefix != null) {
            if (!StringUtils.containsChar(prefix, ':') || prefix.length() <= 1) prefix = null;
            if (prefix != null) return prefix;
        }
        fail();
        throw null;
    }

    /**
     * Without a pgSz child, returns default 12240 by 15840 portrait values and no page element.
     * Otherwise width and height must parse as positive integers, so w="0" or w="abc" calls fail.
     */
    public static PageTarget readPageSetup(LiveAuthority live, Element section) {
        String ns = live.namespace;
        Element page = findChild(section, "pgSz", ns);
        PageOrientation unset = PageOrientation.Portrait;
        if (page == null) return new PageTarget(section, null, getPrefix(section), 12240, 15840, unset);
        OwnedAttribute widthAttr = findAttribute(page, "w", ns);
        Integer width = widthAttr != null ? StringUtils2.parseIntOrNull(widthAttr.value) : null;
        if (width == null || width.intValue() <= 0) width = null;
        if (width == null) {
            fail();
            throw null;
        }
        int w = width.intValue();
        OwnedAttribute heightAttr = findAttribute(page, "h", ns);
        Integer height = heightAttr != null ? StringUtils2.parseIntOrNull(heightAttr.value) : null;
        if (height == null || height.intValue() <= 0) height = null;
        if (height == null) {
            fail();
            throw null;
        }
        int h = height.intValue();
        OwnedAttribute orientAttr = findAttribute(page, "orient", ns);
        String orient = orientAttr != null ? orientAttr.value : null;
        // An explicit landscape or portrait is taken without checking the dimensions; any other
        // non-null orient value calls fail.
        boolean isLand = k_2.c(orient, "landscape");
        PageOrientation declared = PageOrientation.Landscape;
        if (!isLand) {
            boolean isPort = k_2.c(orient, "portrait");
            if (isPort) {
                declared = unset;
            } else if (orient == null) {
                // Without an explicit orientation the page size decides; a square page is ambiguous.
                if (w <= h) {
                    // With no orient, w below h gives portrait and w above h keeps Landscape, as
                    // with 15840 by 12240; with w equal to h, declared is null and fail is called.
                    if (w < h) declared = unset;
                    else declared = null;
                }
            } else {
                declared = null;
            }
        }
        if (declared == null) {
            fail();
            throw null;
        }
        return new PageTarget(section, page, getPrefix(page), w, h, declared);
    }

    /**
     * Places elem under parent at localName's position in sectionChildOrder and returns whether
     * the DOM changed. A localName outside that list, or existing children that are already out of
     * order, calls fail.
     */
    public static boolean moveChildInOrder(Element parent, Element elem, String localName, String namespace) {
        List order = sectionChildOrder;
        Integer idx = order.indexOf(localName);
        if (idx < 0) idx = null;
        if (idx == null) {
            fail();
            throw null;
        }
        int insertAt = idx;
        // Collects the other element children in namespace whose local names appear in the order
        // list; elem itself is excluded.
        ArrayList siblings = new ArrayList();
        Node c = OfficeUtils.firstChildOf(parent);
        while (c != null) {
            if (c instanceof Element && c != elem) {
                XmlParseLimits limits = OoxmlDom.DEFAULT_LIMITS;
                Element el = (Element) c;
                if (order.indexOf(OoxmlDom.localName(el.getTagName())) >= 0 && k_2.c(DocumentUtils.getNamespaceOf(el), namespace)) {
                    siblings.add(c);
                }
            }
            c = c.getNextSibling();
        }
        ArrayList indexes = new ArrayList(CollectionUtils2.sizeOrDefault(siblings, 10));
        Iterator valid = siblings.iterator();
        while (valid.hasNext()) {
            Element sibling = (Element) ((Node) valid.next());
            XmlParseLimits limits = OoxmlDom.DEFAULT_LIMITS;
            indexes.add(Integer.valueOf(order.indexOf(OoxmlDom.localName(OfficeUtils.getTagName(sibling)))));
        }
        // The existing children must already be in schema order.
        List pairs = CollectionUtils.zipWithNext(indexes);
        // Equal neighbouring indexes pass, so repeated names are allowed: indexes 5, 6, 11 pass,
        // and 6, 5 calls fail.
        if (!pairs.isEmpty()) {
            Iterator decreasing = pairs.iterator();
            while (decreasing.hasNext()) {
                kotlin.Pair pair = (kotlin.Pair) decreasing.next();
                if (((Number) pair.getFirst()).intValue() > ((Number) pair.getSecond()).intValue()) {
                    fail();
                    throw null;
                }
            }
        }
        // An elem not yet under parent always counts as a change. For an elem already there, a
        // known child before it with a larger index, or after it with a smaller index, marks it as
        // misplaced.
        boolean changed = OfficeUtils.getParentNode(elem) != parent;
        Node after = parent.getFirstChild();
        boolean beforeAnchor = false;
        while (after != null) {
            if (after == elem) {
                beforeAnchor = true;
            } else if (after instanceof Element) {
                String ns = DocumentUtils.getNamespaceOf((Element) after);
                if (k_2.c(ns, namespace)) {
                    XmlParseLimits limits = OoxmlDom.DEFAULT_LIMITS;
                    int afterIdx = order.indexOf(OoxmlDom.localName(((Element) after).getTagName()));
                    if (afterIdx >= 0 && (!beforeAnchor && afterIdx > insertAt || beforeAnchor && afterIdx < insertAt)) {
                        changed = true;
                    }
                }
            }
            after = after.getNextSibling();
        }
        if (!changed) return false;
        if (elem.getParentNode() == parent) parent.removeChild(elem);
        Element nextAnchor = null;
        for (Object sibling : siblings) {
            Element el = (Element) sibling;
            XmlParseLimits limits = OoxmlDom.DEFAULT_LIMITS;
            // The anchor is the first sibling with a strictly larger index, so elem lands after
            // siblings of equal rank. Inserting pgMar (6) among pgSz (5) and cols (11) puts it
            // before cols; with no larger sibling, elem is appended.
            if (order.indexOf(OoxmlDom.localName(OfficeUtils.getTagName(el))) > insertAt) {
                nextAnchor = el;
                break;
            }
        }
        if (nextAnchor != null) parent.insertBefore(elem, nextAnchor);
        else parent.appendChild(elem);
        return true;
    }

    /**
     * Collects the children that hasTagName accepts for name. More than one match, or a single
     * match outside ns, calls fail; no match returns null.
     */
    public static Element findChild(Element parent, String name, String ns) {
        ArrayList matches = new ArrayList();
        Node c = OfficeUtils.firstChildOf(parent);
        while (c != null) {
            if (c instanceof Element) {
                XmlParseLimits limits = OoxmlDom.DEFAULT_LIMITS;
                if (InputUtilsKt.hasTagName(name, (Element) c)) matches.add(c);
            }
            c = c.getNextSibling();
        }
        if (matches.size() > 1) {
            fail();
            throw null;
        }
        Element child = (Element) CollectionUtils.firstOrNull(matches);
        if (child != null) {
            if (!k_2.c(DocumentUtils.getNamespaceOf(child), ns)) {
                fail();
                throw null;
            }
            return child;
        }
        return null;
    }

    /**
     * Skips namespace declarations and matches the remaining attributes by local name. A match in
     * another namespace, or a second match, calls fail instead of being skipped.
     */
    public static OwnedAttribute findAttribute(Element el, String localName, String namespace) {
        NamedNodeMap map = OfficeUtils.attributesOf(el);
        int count = map.getLength();
        OwnedAttribute hit = null;
        for (int i = 0; i < count; i++) {
            Node attr = map.item(i);
            if (k_2.c(OfficeUtils.getNodeName(attr), "xmlns") || StringUtils2.startsWithPrefix(attr.getNodeName(), "xmlns:", false)) continue;
            XmlParseLimits limits = OoxmlDom.DEFAULT_LIMITS;
            String name = OoxmlDom.localName(attr.getNodeName());
            if (!name.equals(localName)) continue;
            if (!k_2.c(DocumentUtils.resolveQualifiedNamespace(attr.getNodeName(), el), namespace) || hit != null) {
                fail();
                throw null;
            }
            hit = new OwnedAttribute(attr.getNodeName(), OfficeUtils.nodeValueOrEmpty(attr));
        }
        return hit;
    }

    public static void fail() {
        throw new DocxException();
    }

    /**
     * Walks depth-first in pre-order and calls fn on every Element, including node itself; the
     * recursion depth equals the tree depth.
     */
    public static final void walkElements(kotlin.jvm.functions.Function1 fn, Node node) {
        if (node instanceof Element) fn.invoke(node);
        Node c = node.getFirstChild();
        while (c != null) {
            walkElements(fn, c);
            c = c.getNextSibling();
        }
    }
}
