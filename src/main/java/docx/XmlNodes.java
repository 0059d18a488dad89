/*
 * Helpers for reading and extending WordprocessingML DOM trees, where either URI in
 * WORD_NAMESPACES counts as the word namespace. Namespaces are resolved by hand: a name's prefix
 * is looked up by walking ancestor xmlns attributes, so results follow the literal declarations in
 * the tree. Element matching in findChild, getChildren and getDescendants goes through
 * getWordLocalName, so elements outside a word namespace never match. Attribute reads go through
 * findWordAttribute, which flags two word-namespace attributes sharing a local name, and
 * hasDuplicateAttributes scans a whole subtree for that case. resolvePrefix finds or declares a
 * prefix for writing word elements.
 */
package docx;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

import app.kotlin.collections.ArrayUtils;
import app.kotlin.collections.ListUtils;
import app.util.Intrinsics;
import common.Strings;
import text.StringUtils;
import text.StringUtils2;

public abstract class XmlNodes {
    /**
     * Membership is an exact string match against these two namespace URIs.
     */
    public static final Set WORD_NAMESPACES = ArrayUtils.setOf(
            new String[]{"http://schemas.openxmlformats.org/wordprocessingml/2006/main",
                    "http://purl.oclc.org/ooxml/wordprocessingml/main"});
    /**
     * Unprefixed attribute names resolve to null because a default namespace never applies to
     * attributes.
     */
    public static final String namespaceOf(String qualifiedName, Element context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(qualifiedName, "qualifiedName");
        return XmlNodes.resolveNamespace(context, qualifiedName, true);
    }

    /**
     * Unlike attributes, an unprefixed tag name takes the nearest default xmlns declaration.
     */
    public static final String elementNamespace(Element element) {
        Intrinsics.checkNotNullParameter(element, "element");
        final String s = element.getTagName();
        Intrinsics.checkNotNullExpressionValue(s, "getTagName(...)");
        return XmlNodes.resolveNamespace(element, s, false);
    }

    /**
     * Looks only at direct children in document order and returns the first match, or null if
     * none.
     */
    public static final Element findChild(String localName, Element parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        for (Node child = parent.getFirstChild(); child != null; child = child.getNextSibling()) {
            if (child instanceof Element && XmlNodes.hasLocalName(localName, (Element) child)) {
                return (Element) child;
            }
        }
        return null;
    }

    // True when any element in the subtree carries two word-namespace attributes with the same local name.
    public static final boolean hasDuplicateAttributes(Node node) {
        Node child;
        if (node instanceof Element) {
            Element element = (Element) node;
            // Holds the local names seen on this element only; each element starts with a fresh
            // set.
            final HashSet<String> set = new HashSet();
            final NamedNodeMap map = element.getAttributes();
            final int length = map.getLength();
            for (int i3 = 0; i3 < length; ++i3) {
                final Node attribute = map.item(i3);
                final String s = attribute.getNodeName();
                Intrinsics.checkNotNullExpressionValue(s, "getNodeName(...)");
                if (XmlNodes.isWordNamespace(XmlNodes.namespaceOf(s, element))) {
                    final String name = attribute.getNodeName();
                    Intrinsics.checkNotNullExpressionValue(name, "getNodeName(...)");
                    // An unprefixed name is kept whole, so "w:val" and "val" under the same word
                    // namespace both yield "val", and the failed add reports the duplicate.
                    if (!set.add(StringUtils.substringAfterLast(name, ':', name))) {
                        return true;
                    }
                }
            }
        }
        // Recurses into every child node; non-element nodes only pass their own children on.
        for (child = node.getFirstChild(); child != null; child = child.getNextSibling()) {
            if (XmlNodes.hasDuplicateAttributes(child)) {
                return true;
            }
        }
        return false;
    }

    public static final boolean hasLocalName(String localName, Element element) {
        Intrinsics.checkNotNullParameter(element, "element");
        Intrinsics.checkNotNullParameter(localName, "localName");
        // Elements outside a word namespace get a null local name, which never equals the non-null
        // localName.
        return Intrinsics.areEqual(XmlNodes.getWordLocalName(element), localName);
    }

    /**
     * A null namespace is not in the set, so it gives false.
     */
    public static final boolean isWordNamespace(String namespace) {
        return ListUtils.contains(XmlNodes.WORD_NAMESPACES, namespace);
    }

    // Walks up the ancestors for the nearest declaration; a blank value undeclares the prefix.
    public static final String lookupNamespace(String prefix, Element from) {
        Node parentNode = from;
        final String attrName;
        // A null prefix means the default namespace, declared by a plain "xmlns" attribute.
        if (prefix == null) {
            attrName = "xmlns";
        } else {
            attrName = "xmlns:".concat(prefix);
        }
        while (parentNode instanceof Element) {
            final Element name = (Element) parentNode;
            if (name.hasAttribute(attrName)) {
                final String attribute = name.getAttribute(attrName);
                if (StringUtils.isBlank(attribute)) {
                    return null;
                }
                return attribute;
            }
            // The walk ends at the Document node, which is not an Element, giving null when no
            // ancestor declares the prefix.
            parentNode = name.getParentNode();
        }
        return null;
    }

    public static final String resolveNamespace(Element element, String raw, boolean ignoreDefault) {
        final int index = StringUtils.indexOf(raw, ':', 0, false, 6);
        if (index < 0) {
            return ignoreDefault ? null : XmlNodes.lookupNamespace(null, element);
        }
        // The reserved prefixes xml and xmlns map to their fixed URIs without any declaration
        // lookup.
        final String substring = raw.substring(0, index);
        Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
        if (substring.equals("xml")) {
            return "http://www.w3.org/XML/1998/namespace";
        }
        if (substring.equals("xmlns")) {
            return "http://www.w3.org/2000/xmlns/";
        }
        return XmlNodes.lookupNamespace(substring, element);
    }

    public static final String getWordAttribute(String localName, Element element) {
        Intrinsics.checkNotNullParameter(element, "element");
        WordAttributeLookup lookup = XmlNodes.findWordAttribute(localName, element);
        // An ambiguous lookup is dropped, so two conflicting word attributes read as absent rather
        // than picking one.
        if (lookup.ambiguous) {
            lookup = null;
        }
        if (lookup != null) {
            return lookup.value;
        }
        return null;
    }

    public static final WordAttributeLookup findWordAttribute(String localName, Element element) {
        Intrinsics.checkNotNullParameter(element, "element");
        final NamedNodeMap attributes = element.getAttributes();
        final int length = attributes.getLength();
        int found = 0;
        String value = null;
        for (int i = 0; i < length; ++i) {
            final Node namedItem = attributes.item(i);
            // Matches on local name regardless of prefix; the next check drops attributes from
            // other namespaces, and these count neither as matches nor as duplicates.
            if (Strings.localNameEquals(namedItem, "getNodeName(...)", ':', localName)) {
                final String nodeName = namedItem.getNodeName();
                Intrinsics.checkNotNullExpressionValue(nodeName, "getNodeName(...)");
                if (!XmlNodes.isWordNamespace(XmlNodes.namespaceOf(nodeName, element))) {
                    continue;
                }
                // A second word-namespace match ends the scan at once with no value.
                if (found != 0) {
                    return new WordAttributeLookup(null, true, 0);
                }
                value = namedItem.getNodeValue();
                // A blank value still counts as found, so a later second match is still reported
                // as ambiguous.
                if (StringUtils.isBlank(value)) {
                    value = null;
                }
                found = 1;
            }
        }
        return new WordAttributeLookup(value, found != 0, 4);
    }

    /**
     * Collects every matching direct child in document order; the list is empty when none match.
     */
    public static final ArrayList getChildren(String localName, Element parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        final ArrayList list = new ArrayList();
        for (Node child = parent.getFirstChild(); child != null; child = child.getNextSibling()) {
            if (child instanceof Element && XmlNodes.hasLocalName(localName, (Element) child)) {
                list.add(child);
            }
        }
        return list;
    }

    public static final ArrayList getDescendants(Node root, String localName) {
        Intrinsics.checkNotNullParameter(root, "root");
        Intrinsics.checkNotNullParameter(localName, "localName");
        final ArrayList list = new ArrayList();
        // Results are in depth-first pre-order, and the root itself is never included.
        XmlNodes.collectDescendants(localName, list, root);
        return list;
    }

    public static final void collectDescendants(String localName, ArrayList list, Node node) {
        for (Node child = node.getFirstChild(); child != null; child = child.getNextSibling()) {
            if (child instanceof Element) {
                if (XmlNodes.hasLocalName(localName, (Element) child)) {
                    list.add(child);
                }
                // Recursion continues below matching elements too, so nested matches are also
                // collected.
                XmlNodes.collectDescendants(localName, list, child);
            }
        }
    }

    public static final String getWordLocalName(Element element) {
        Intrinsics.checkNotNullParameter(element, "element");
        final String localName = Strings.localNameOf(element, "getTagName(...)", ':');
        // The local name is returned only for word-namespace elements; any other element yields
        // null.
        if (XmlNodes.isWordNamespace(XmlNodes.elementNamespace(element))) {
            return localName;
        }
        return null;
    }

    // Finds or declares a prefix bound to the element's word namespace, e.g. "w:".
    public static final String resolvePrefix(Element context) {
        Intrinsics.checkNotNullParameter(context, "context");
        final String elementNamespace = XmlNodes.elementNamespace(context);
        // Returns null for elements not in a word namespace, so callers get no prefix for foreign
        // elements.
        if (elementNamespace != null && XmlNodes.isWordNamespace(elementNamespace)) {
            final String s = context.getTagName();
            Intrinsics.checkNotNullExpressionValue(s, "getTagName(...)");
            // Uses the element's own prefix when it has one, e.g. tag "w:p" gives "w:".
            String prefix = StringUtils.substringBefore(s, ':', "");
            if (StringUtils.isBlank(prefix)) {
                prefix = null;
            }
            if (prefix != null) {
                return prefix + ":";
            }
            // For an unprefixed word element bound by a default declaration, searches it and its
            // ancestors for any "xmlns:x" attribute whose value equals the namespace and returns
            // "x:".
            Node parentNode = context;
            while (parentNode instanceof Element) {
                final Element owner = (Element) parentNode;
                final NamedNodeMap attributes = owner.getAttributes();
                final int length = attributes.getLength();
                for (int n = 0; n < length; n++) {
                    final String nodeName = attributes.item(n).getNodeName();
                    Intrinsics.checkNotNull(nodeName);
                    if (StringUtils2.startsWith(nodeName, "xmlns:", false) && Intrinsics.areEqual(attributes.item(n).getNodeValue(), elementNamespace)) {
                        return StringUtils.substringAfter(nodeName, ':', nodeName) + ":";
                    }
                }
                parentNode = owner.getParentNode();
            }
            // The new declaration goes on the document element so the prefix is in scope
            // everywhere; the context element is used when there is no owner document or document
            // element.
            final Document ownerDocument = context.getOwnerDocument();
            Element documentElement;
            if (ownerDocument == null || (documentElement = ownerDocument.getDocumentElement()) == null) {
                documentElement = context;
            }
            // Try "w" first, then numbered fallbacks, until a prefix is free or already bound to the namespace.
            for (int n2 = 0; n2 < 100; ++n2) {
                String candidate;
                if (n2 == 0) {
                    candidate = "w";
                } else {
                    candidate = app.ripple.StringUtils.concatInt(n2, "ufoW");
                }
                final String lookupNamespace = XmlNodes.lookupNamespace(candidate, context);
                // The candidate is checked from the context upward; a candidate already bound to
                // the same namespace is reused, and setAttribute then writes that same value on
                // the document element.
                if (lookupNamespace == null || lookupNamespace.equals(elementNamespace)) {
                    documentElement.setAttribute("xmlns:" + candidate, elementNamespace);
                    return candidate + ":";
                }
            }
            // Null is returned once all 100 candidates are bound to other namespaces.
            return null;
        }
        return null;
    }
}
