/*
 * Static helpers that parse a Word document and edit its section properties in place, failing on
 * any structure they do not expect. parseSection walks the tree twice with SectionCollector, uses
 * the first pass's first hit to steer the second pass, rejects two collected elements under one
 * parent, and wraps the result in a LiveAuthority. readPageSetup, findChildElement and
 * findAttribute read values with strict namespace and duplicate checks, while insertInOrder and
 * setAttributeIfDifferent write changes back while keeping schema child order. Every failed check
 * goes through fail(), which throws XmlEditException; parseSection catches it and returns null,
 * and the other helpers let it propagate.
 */
package docx;

import app.dom.Strings;
import kotlin.jvm.functions.Function1;
import app.kotlin.collections.CollectionUtils;
import app.kotlin.collections.ListUtils;
import app.opener.StringHelper;
import app.result.ResultUtils;
import app.text.StringUtils;
import app.text.StringUtils2;
import kotlin.Pair;
import app.util.Intrinsics;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import ooxml.OfficeXmlParseLimits;
import ooxml.XmlDom;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

public abstract class SectionXml {
    /**
     * Local names of section-property children in the order insertInOrder enforces. A name's index
     * is its rank, and a name that is absent from this list cannot be inserted.
     */
    public static final List sectionChildOrder = ResultUtils.listOf(new String[]{"headerReference", "footerReference", "footnotePr", "endnotePr", "type", "pgSz", "pgMar", "paperSrc", "pgBorders", "lnNumType", "pgNumType", "cols", "formProt", "vAlign", "noEndnote", "titlePg", "textDirection", "bidi", "rtlGutter", "docGrid", "printerSettings", "sectPrChange"});
    public static final List marginSides = ResultUtils.listOf(new String[]{"top", "bottom", "left", "right", "header", "footer", "gutter"});

    /**
     * The new element is created in doc but not attached, so callers must insert it themselves.
     */
    public static Element createPrefixedElement(String namespacePrefix, Document doc, Element source) {
        OfficeXmlParseLimits officeXmlParseLimits = XmlDom.DEFAULT_LIMITS;
        Element createElement = doc.createElement(Strings.tagPrefix("getTagName(...)", source) + namespacePrefix);
        Intrinsics.checkNotNullExpressionValue(createElement, "createElement(...)");
        return createElement;
    }

    public static LiveAuthority parseSection(String xml) {
        OfficeXmlParseLimits officeXmlParseLimits = XmlDom.DEFAULT_LIMITS;
        Document document = XmlDom.tryParse(xml);
        if (document != null) {
            Element element = document.getDocumentElement();
            // The root tag must match document and must sit in a namespace that
            // XmlNodes.isWordNamespace accepts; any other root gives null.
            if (element != null && StringHelper.matchesTagName(element, "getTagName(...)", ':', "document")) {
                String namespaceURI = XmlNodes.elementNamespace(element);
                if (namespaceURI != null) {
                    if (!XmlNodes.isWordNamespace(namespaceURI)) {
                        namespaceURI = null;
                    }
                    if (namespaceURI != null) {
                        ArrayList arrayList = new ArrayList();
                        // Any fail() inside this block is caught below, so a malformed layout
                        // yields null instead of an exception.
                        try {
                            ArrayList arrayList2 = new ArrayList();
                            // The first pass collects into arrayList2. Only its first element is
                            // used, as input to the second pass, and an empty result fails.
                            forEachElement(new SectionCollector(namespaceURI, element, arrayList2, 4), element);
                            Element element2 = (Element) ListUtils.firstOrNull(arrayList2);
                            if (element2 == null) {
                                fail();
                                throw null;
                            }
                            // The second pass walks the whole root again with a collector built
                            // around that element, filling arrayList with the elements
                            // LiveAuthority will hold.
                            forEachElement(new SectionCollector(namespaceURI, element2, arrayList, 5), element);
                            // If the second pass collects nothing, control falls through to return
                            // null.
                            if (!arrayList.isEmpty()) {
                                // Group the collected sections by parent; two under one parent are rejected.
                                LinkedHashMap linkedHashMap = new LinkedHashMap();
                                Iterator it = arrayList.iterator();
                                while (it.hasNext()) {
                                    Object next = it.next();
                                    Node parentNode = ((Element) next).getParentNode();
                                    Object group = linkedHashMap.get(parentNode);
                                    if (group == null) {
                                        group = new ArrayList();
                                        linkedHashMap.put(parentNode, group);
                                    }
                                    ((List) group).add(next);
                                }
                                Iterator entries = linkedHashMap.entrySet().iterator();
                                while (entries.hasNext()) {
                                    if (((List) ((Map.Entry) entries.next()).getValue()).size() > 1) {
                                        fail();
                                        throw null;
                                    }
                                }
                                return new LiveAuthority(document, namespaceURI, arrayList);
                            }
                        } catch (XmlEditException unused) {
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Scans every attribute except namespace declarations for one whose name matches localName. A
     * match in another namespace, or a second match, fails instead of being skipped, so null means
     * no matching attribute exists at all.
     */
    public static OwnedAttribute findAttribute(Element element, String localName, String namespace) {
        NamedNodeMap attributes = element.getAttributes();
        OwnedAttribute ownedAttribute = null;
        for (int i = 0; i < attributes.getLength(); i++) {
            Node item = attributes.item(i);
            // Both xmlns and xmlns:* declarations are skipped, so they never count as matches.
            if (!Intrinsics.areEqual(item.getNodeName(), "xmlns")) {
                String nodeName = item.getNodeName();
                Intrinsics.checkNotNullExpressionValue(nodeName, "getNodeName(...)");
                if (!StringUtils2.startsWith(nodeName, "xmlns:", false)) {
                    OfficeXmlParseLimits officeXmlParseLimits = XmlDom.DEFAULT_LIMITS;
                    if (Strings.matchesNodeName(item, "getNodeName(...)", ':', localName)) {
                        String nodeName2 = item.getNodeName();
                        Intrinsics.checkNotNullExpressionValue(nodeName2, "getNodeName(...)");
                        if (!Intrinsics.areEqual(XmlNodes.namespaceOf(nodeName2, element), namespace) || ownedAttribute != null) {
                            fail();
                            throw null;
                        }
                        String nodeName3 = item.getNodeName();
                        Intrinsics.checkNotNullExpressionValue(nodeName3, "getNodeName(...)");
                        String nodeValue = item.getNodeValue();
                        Intrinsics.checkNotNullExpressionValue(nodeValue, "getNodeValue(...)");
                        // The qualified name is kept so that setAttributeIfDifferent can reuse the
                        // existing prefix when rewriting.
                        ownedAttribute = new OwnedAttribute(nodeName3, nodeValue);
                    }
                }
            }
        }
        return ownedAttribute;
    }

    /**
     * Looks only at direct children and matches the tag regardless of prefix. Two matches fail,
     * and a single match in the wrong namespace also fails, so null means no such child exists.
     */
    public static Element findChildElement(Element element, String localName, String namespace) {
        ArrayList arrayList = new ArrayList();
        Node firstChild = element.getFirstChild();
        while (firstChild != null) {
            if (firstChild instanceof Element) {
                OfficeXmlParseLimits officeXmlParseLimits = XmlDom.DEFAULT_LIMITS;
                if (StringHelper.matchesTagName((Element) firstChild, "getTagName(...)", ':', localName)) {
                    arrayList.add(firstChild);
                }
            }
            firstChild = firstChild.getNextSibling();
        }
        if (arrayList.size() > 1) {
            fail();
            throw null;
        }
        Element element2 = (Element) ListUtils.firstOrNull(arrayList);
        if (element2 == null) {
            return null;
        }
        if (!Intrinsics.areEqual(XmlNodes.elementNamespace(element2), namespace)) {
            fail();
            throw null;
        }
        return element2;
    }

    /**
     * Reads width, height and orientation from the pgSz child of sectPr. Width and height must
     * parse as positive integers, so values such as 0, -5 or abc fail. An explicit orient other
     * than landscape or portrait also fails.
     */
    public static PageTarget readPageSetup(LiveAuthority authority, Element sectPr) {
        String namespace = authority.namespace;
        Element pageSize = findChildElement(sectPr, "pgSz", namespace);
        PageOrientation portrait = PageOrientation.Portrait;
        if (pageSize == null) {
            // Letter size in twips when the section has no pgSz.
            return new PageTarget(sectPr, null, getNamespacePrefix(sectPr), 12240, 15840, portrait);
        }
        OwnedAttribute widthAttribute = findAttribute(pageSize, "w", namespace);
        Integer width;
        if (widthAttribute == null || (width = StringUtils2.toIntOrNull(widthAttribute.value)) == null || width.intValue() <= 0) {
            width = null;
        }
        if (width == null) {
            fail();
            throw null;
        }
        int widthValue = width.intValue();
        OwnedAttribute heightAttribute = findAttribute(pageSize, "h", namespace);
        Integer height;
        if (heightAttribute == null || (height = StringUtils2.toIntOrNull(heightAttribute.value)) == null || height.intValue() <= 0) {
            height = null;
        }
        if (height == null) {
            fail();
            throw null;
        }
        int heightValue = height.intValue();
        OwnedAttribute orientAttribute = findAttribute(pageSize, "orient", namespace);
        String orient = orientAttribute != null ? orientAttribute.value : null;
        PageOrientation pageOrientation;
        if (Intrinsics.areEqual(orient, "landscape")) {
            pageOrientation = PageOrientation.Landscape;
        } else if (Intrinsics.areEqual(orient, "portrait")) {
            pageOrientation = portrait;
        } else if (orient == null) {
            // Without an explicit orient, derive it from the page dimensions; a square page is rejected.
            if (widthValue > heightValue) {
                pageOrientation = PageOrientation.Landscape;
            } else if (widthValue < heightValue) {
                pageOrientation = portrait;
            } else {
                pageOrientation = null;
            }
        } else {
            pageOrientation = null;
        }
        if (pageOrientation == null) {
            fail();
            throw null;
        }
        // Here the prefix comes from pgSz itself, whereas the case without pgSz takes it from
        // sectPr.
        return new PageTarget(sectPr, pageSize, getNamespacePrefix(pageSize), widthValue, heightValue, pageOrientation);
    }

    /**
     * Places element under parent where schema order requires, moves it only when needed, and
     * returns whether the DOM changed. The element's rank comes from looking up namespacePrefix in
     * sectionChildOrder, and an unknown name fails. For example, pgMar (rank 6) placed among type
     * (4) and cols (11) goes before cols; with no higher-ranked sibling it is appended.
     */
    public static boolean insertInOrder(Element parent, Element element, String namespacePrefix, String namespace) {
        List list = sectionChildOrder;
        int indexOf = list.indexOf(namespacePrefix);
        Integer num = indexOf;
        if (indexOf < 0) {
            num = null;
        }
        if (num == null) {
            fail();
            throw null;
        }
        int intValue = num.intValue();
        // Collects the ranked siblings in the same namespace, excluding element itself.
        ArrayList arrayList = new ArrayList();
        Node firstChild = parent.getFirstChild();
        while (firstChild != null) {
            if (firstChild instanceof Element) {
                Element element2 = (Element) firstChild;
                if (element2 != element) {
                    OfficeXmlParseLimits officeXmlParseLimits = XmlDom.DEFAULT_LIMITS;
                    String tagName = element2.getTagName();
                    Intrinsics.checkNotNullExpressionValue(tagName, "getTagName(...)");
                    // The rank is taken from the part of the tag after the colon, or from the
                    // whole tag when it has no colon.
                    if (list.indexOf(StringUtils.substringAfter(tagName, ':', tagName)) >= 0) {
                        if (Intrinsics.areEqual(XmlNodes.elementNamespace(element2), namespace)) {
                            arrayList.add(firstChild);
                        }
                    }
                }
            }
            firstChild = firstChild.getNextSibling();
        }
        ArrayList arrayList2 = new ArrayList(CollectionUtils.collectionSizeOrDefault(arrayList, 10));
        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            Node node = (Node) it2.next();
            OfficeXmlParseLimits officeXmlParseLimits2 = XmlDom.DEFAULT_LIMITS;
            Element element3 = (Element) node;
            String tagName2 = element3.getTagName();
            Intrinsics.checkNotNullExpressionValue(tagName2, "getTagName(...)");
            arrayList2.add(Integer.valueOf(list.indexOf(StringUtils.substringAfter(tagName2, ':', tagName2))));
        }
        // The existing children must already be in schema order.
        Iterator it3 = ListUtils.zipWithNext(arrayList2).iterator();
        while (it3.hasNext()) {
            kotlin.Pair pair2 = (kotlin.Pair) it3.next();
            if (((Number) pair2.getFirst()).intValue() > ((Number) pair2.getSecond()).intValue()) {
                fail();
                throw null;
            }
        }
        // A move is needed when element is not yet a child, when a ranked sibling before it
        // outranks it, or when one after it ranks lower. Equal ranks never force a move.
        boolean needsMove = element.getParentNode() != parent;
        boolean seen = false;
        for (Node firstChild2 = parent.getFirstChild(); firstChild2 != null; firstChild2 = firstChild2.getNextSibling()) {
            if (firstChild2 == element) {
                seen = true;
            } else if (firstChild2 instanceof Element) {
                Element element4 = (Element) firstChild2;
                if (Intrinsics.areEqual(XmlNodes.elementNamespace(element4), namespace)) {
                    OfficeXmlParseLimits officeXmlParseLimits3 = XmlDom.DEFAULT_LIMITS;
                    String tagName3 = element4.getTagName();
                    Intrinsics.checkNotNullExpressionValue(tagName3, "getTagName(...)");
                    int indexOf2 = list.indexOf(StringUtils.substringAfter(tagName3, ':', tagName3));
                    if (indexOf2 >= 0 && (!seen && indexOf2 > intValue || seen && indexOf2 < intValue)) {
                        needsMove = true;
                    }
                }
            }
        }
        if (!needsMove) {
            return false;
        }
        // An element that is already a child is detached first so that it can be reinserted at the
        // computed spot.
        if (element.getParentNode() == parent) {
            parent.removeChild(element);
        }
        Element element6 = null;
        // The anchor is the first ranked sibling with a strictly higher rank, so element lands
        // after any siblings of equal rank.
        Iterator it4 = arrayList.iterator();
        while (it4.hasNext()) {
            Element element5 = (Element) it4.next();
            OfficeXmlParseLimits officeXmlParseLimits4 = XmlDom.DEFAULT_LIMITS;
            String tagName4 = element5.getTagName();
            Intrinsics.checkNotNullExpressionValue(tagName4, "getTagName(...)");
            if (list.indexOf(StringUtils.substringAfter(tagName4, ':', tagName4)) > intValue) {
                element6 = element5;
                break;
            }
        }
        if (element6 != null) {
            parent.insertBefore(element, element6);
            return true;
        }
        parent.appendChild(element);
        return true;
    }

    /**
     * Returns the resolved prefix with its trailing colon, for example w:. A missing prefix, one
     * without a trailing colon, or a bare colon fails.
     */
    public static String getNamespacePrefix(Element element) {
        String prefix = XmlNodes.resolvePrefix(element);
        if (prefix != null) {
            if (!StringUtils.endsWith(prefix, ':') || prefix.length() <= 1) {
                prefix = null;
            }
            if (prefix != null) {
                return prefix;
            }
        }
        fail();
        throw null;
    }

    /**
     * Writes only when the stored value differs, and returns whether it wrote. An existing
     * attribute keeps its qualified name, while a new one is named prefix plus localName, so w:
     * plus orient gives w:orient. Namespace mismatches and duplicates fail in findAttribute before
     * anything is written.
     */
    public static boolean setAttributeIfDifferent(Element element, String localName, String value, String namespace, String prefix) {
        OwnedAttribute findAttribute = findAttribute(element, localName, namespace);
        if (Intrinsics.areEqual(findAttribute != null ? findAttribute.value : null, value)) {
            return false;
        }
        if (findAttribute != null) {
            prefix = findAttribute.qualifiedName;
        } else {
            prefix = prefix.concat(localName);
        }
        element.setAttribute(prefix, value);
        return true;
    }

    /**
     * Always throws XmlEditException, so the throw null after each call is never reached.
     */
    public static void fail() {
        throw new XmlEditException();
    }

    /**
     * Depth-first pre-order walk: the callback sees node, if it is an element, before its
     * descendants, which are visited in sibling order. Non-element nodes such as text are
     * descended into but are never passed to the callback.
     */
    public static final void forEachElement(Function1 oneArgFunction, Node node) {
        if (node instanceof Element) {
            oneArgFunction.invoke(node);
        }
        Node firstChild = node.getFirstChild();
        while (firstChild != null) {
            forEachElement(oneArgFunction, firstChild);
            firstChild = firstChild.getNextSibling();
        }
    }
}
