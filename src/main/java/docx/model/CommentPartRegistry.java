/*
 * Checks which Word comment side parts a package carries and whether they hang together. A fixed
 * list of four Spec entries is indexed at class load in three ways: by part path, by relationship
 * type and by lower-case file name. loadCommentParts uses those indexes to match the listed parts,
 * the relationships of the main document and comments story, and each part's root element. Two
 * helpers resolve a namespace prefix by walking xmlns attributes up the tree, and find an
 * attribute by local name and namespace.
 */
package docx.model;

import app.docs2.OfficeUtils;
import app.document4.DocumentUtils;
import app.navigation.ComposeUtilsKt;
import constants.CollectionUtils;
import constants.CollectionUtils2;
import constants.MapUtils;
import constants.MapUtils2;
import document.render.DocxXmlUtils;
import geom2.FailedResult;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import ooxml.OoxmlDom;
import ooxml.OpcPackageReader;
import ooxml.Relationship;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import text3.StringUtils;

public abstract class CommentPartRegistry {

    /**
     * Each Spec pairs a part path with its root local name, namespace, content type and
     * relationship type. The commentsExtended and people parts share the same 2012 namespace and
     * differ only by root name and relationship type.
     */
    public static final List<Spec> COMMENT_PARTS = ComposeUtilsKt.listOfElements(new Spec[]{new Spec("word/commentsExtended.xml", "commentsEx", "http://schemas.microsoft.com/office/word/2012/wordml", "application/vnd.openxmlformats-officedocument.wordprocessingml.commentsExtended+xml", "http://schemas.microsoft.com/office/2011/relationships/commentsExtended"), new Spec("word/commentsIds.xml", "commentsIds", "http://schemas.microsoft.com/office/word/2016/wordml/cid", "application/vnd.openxmlformats-officedocument.wordprocessingml.commentsIds+xml", "http://schemas.microsoft.com/office/2016/09/relationships/commentsIds"), new Spec("word/commentsExtensible.xml", "commentsExtensible", "http://schemas.microsoft.com/office/word/2018/wordml/cex", "application/vnd.openxmlformats-officedocument.wordprocessingml.commentsExtensible+xml", "http://schemas.microsoft.com/office/2018/08/relationships/commentsExtensible"), new Spec("word/people.xml", "people", "http://schemas.microsoft.com/office/word/2012/wordml", "application/vnd.openxmlformats-officedocument.wordprocessingml.people+xml", "http://schemas.microsoft.com/office/2011/relationships/people")});
    /**
     * Keyed by exact part path, so lookups are case-sensitive. A name such as word/CommentsIds.xml
     * matches commentPartNames but not this map.
     */
    public static final LinkedHashMap partsByName;
    /**
     * Keyed by relationship type URI, and used to decide whether a story relationship points at a
     * comment side part.
     */
    public static final LinkedHashMap partsByRelationship;
    /**
     * Holds lower-case bare file names such as people.xml. They are used to spot candidate parts
     * in any case and any folder under word/ before the exact path check.
     */
    public static final Set commentPartNames;
    /**
     * Holds an XML declaration, a CRLF and an empty w15:commentsEx root, built once here.
     */
    public static final String emptyCommentsXml;

    static {
        Iterable entries = COMMENT_PARTS;
        // Sizes the map for the four entries but never below 16 buckets.
        int capacity = MapUtils2.mapCapacity(CollectionUtils2.collectionSizeOrDefault(entries, 10));
        if (capacity < 16) {
            capacity = 16;
        }
        LinkedHashMap destination = new LinkedHashMap(capacity);
        Iterator entriesIterator = entries.iterator();
        while (entriesIterator.hasNext()) {
            Object element = entriesIterator.next();
            destination.put(((Spec) element).path, element);
        }
        partsByName = destination;
        Iterable collection = COMMENT_PARTS;
        int mapCapacity = MapUtils2.mapCapacity(CollectionUtils2.collectionSizeOrDefault(collection, 10));
        if (mapCapacity < 16) {
            mapCapacity = 16;
        }
        destination = new LinkedHashMap(mapCapacity);
        Iterator<Object> iterator = collection.iterator();
        while (iterator.hasNext()) {
            Object element = iterator.next();
            destination.put(((Spec) element).relationshipType, element);
        }
        partsByRelationship = destination;
        Iterable names = COMMENT_PARTS;
        Collection destination1 = new ArrayList(CollectionUtils2.collectionSizeOrDefault(names, 10));
        Iterator<Object> iterator2 = names.iterator();
        while (iterator2.hasNext()) {
            Spec element = (Spec) iterator2.next();
            String path = element.path;
            // Keeps the text after the last slash, or the whole path when there is none, then
            // lower-cases it. For example, word/commentsIds.xml becomes commentsids.xml.
            destination1.add(StringUtils.substringAfterLast(path, '/', path).toLowerCase(Locale.ROOT));
        }
        commentPartNames = CollectionUtils.toSet((List) destination1);
        StringBuilder append = new StringBuilder().append("<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?>");
        append.append("\r\n");
        append.append("<w15:commentsEx xmlns:w15=\"http://schemas.microsoft.com/office/word/2012/wordml\">");
        append.append("</w15:commentsEx>");
        emptyCommentsXml = append.toString();
    }

    // Returns the valid comment parts of the package, or null when they are inconsistent or unreadable.
    public static final SetHolder loadCommentParts(OpcPackageReader opcReader) {
        Object failure;
        try {
            // Candidates are every listed word/ name whose lower-case file name is a known comment
            // part name, wherever it sits and in any case.
            List wordParts = OpcPackageReader.listPartNames(opcReader, "word/", null, 2);
            ArrayList items = new ArrayList();
            for (Object index : wordParts) {
                String name = (String) index;
                Set names = CommentPartRegistry.commentPartNames;
                String lowerName = StringUtils.substringAfterLast(name, '/', name).toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerName, "toLowerCase(...)");
                if (names.contains(lowerName)) {
                    items.add(index);
                }
            }

            boolean missingPartNames = items.isEmpty();

            Map parts = CommentPartRegistry.partsByName;
            // A candidate must be the exact registered path. word/People.xml or
            // word/sub/people.xml fails the whole load with null rather than being ignored.
            if (!missingPartNames) {
                for (Object current : items) {
                    String name = (String) current;
                    if (!parts.containsKey(name)) {
                        return null;
                    }
                }
            }

            Map collectedRelationships = new HashMap();
            // Only the main document and comments.xml are searched for relationships, and a story
            // part that is absent is skipped.
            Iterable storyPartsIterator = ComposeUtilsKt.listOfElements(new String[]{"word/document.xml", "word/comments.xml"});
            for (Object storyPartName : storyPartsIterator) {
                String partName = (String) storyPartName;
                if (!opcReader.hasPart(partName)) continue;
                List relationships = StoryRelationships.relationshipsOf(opcReader, partName);
                for (Object current2 : relationships) {
                    Relationship relationship = (Relationship) current2;
                    // Relationships of other types are ignored. A comment-part relationship whose
                    // resolved target differs from the registered path makes the load fail.
                    Spec commentPart = (Spec) CommentPartRegistry.partsByRelationship.get(relationship.type);
                    if (commentPart == null) continue;

                    String commentPartName = commentPart.path;
                    String resolvedPartName = StoryRelationships.resolveTarget(opcReader, partName, relationship);
                    if (!resolvedPartName.equals(commentPartName)) {
                        return null;
                    }
                    // Keyed by registered path, so the same part referenced from both stories is
                    // recorded once.
                    collectedRelationships.put(commentPartName, resolvedPartName);
                }
            }

            LinkedHashSet list = new LinkedHashSet();
            // Sorted order makes the result's iteration order independent of the listing order.
            // Each candidate needs a relationship, readable text, parseable XML, and a root whose
            // local name and resolved namespace match its Spec; any miss returns null.
            for (Object part : CollectionUtils.sorted(items)) {
                String path = (String) part;
                Spec descriptor = (Spec) MapUtils.getValue(path, parts);
                if (!collectedRelationships.containsKey(path)) {
                    return null;
                }
                String xml = opcReader.readPartText(path);
                if (xml == null) {
                    return null;
                }
                Document document = OoxmlDom.parseDocument(xml);
                if (document == null) {
                    return null;
                }
                Element rootElement = OfficeUtils.documentElement(document);
                // For people.xml, the root must be named people and its prefix must resolve to the
                // 2012 wordml namespace. A commentsEx root in that same namespace is rejected
                // there.
                if (!OoxmlDom.localName(rootElement.getTagName()).equals(descriptor.rootLocal) || !Intrinsics.areEqual(lookupNamespaceUri(rootElement), descriptor.namespace)) {
                    return null;
                }
                list.add(path);
            }

            Set keySet = collectedRelationships.keySet();
            Intrinsics.checkNotNullExpressionValue(keySet, "<get-keys>(...)");
            Iterable<Object> objects2 = (Iterable) keySet;

            boolean found = false;

            // Every relationship must point to a part that was validated above.
            block18: {
                // With no relationships the check passes at once. Otherwise, a relationship from
                // document.xml to commentsIds.xml when no such part was listed fails the load.
                if (objects2 instanceof Collection && ((Collection) objects2).isEmpty()) {
                    break block18;
                }
                for (Object current3 : objects2) {
                    String relationshipPath = (String) current3;
                    if (list.contains(relationshipPath)) continue;
                    found = true;
                    break;
                }
            }
            if (found) {
                return null;
            }
            // A package with no comment parts and no such relationships yields an empty set rather
            // than null.
            failure = new SetHolder(list);
            if (failure instanceof FailedResult) {
                return null;
            }
            return (SetHolder) failure;
        } catch (Throwable failureThrowable) {
            // Any exception thrown above, such as a read or parse error, is passed to
            // createFailure; a FailedResult from it is returned as null.
            failure = ComposeUtilsKt.createFailure(failureThrowable);
            if (failure instanceof FailedResult) {
                return null;
            }
            return (SetHolder) failure;
        }
    }

    /**
     * Resolves the namespace of an element's prefix by hand: w15:commentsEx looks for xmlns:w15,
     * and an unprefixed name looks for xmlns. It checks the element first, then each ancestor
     * element, and the nearest declaration wins. A blank value such as xmlns="" gives null, as
     * does no declaration at all.
     */
    public static String lookupNamespaceUri(Element element) {
        Node current = element;
        String prefix = StringUtils.substringBefore(element.getTagName(), ':', "");
        String namespaceAttribute = StringUtils.isBlank(prefix) ? "xmlns" : "xmlns:".concat(prefix);
        while (current instanceof Element) {
            Element currentElement = (Element) current;
            if (currentElement.hasAttribute(namespaceAttribute)) {
                String namespaceUri = currentElement.getAttribute(namespaceAttribute);
                return StringUtils.isBlank(namespaceUri) ? null : namespaceUri;
            }
            current = current.getParentNode();
        }
        return null;
    }

    /**
     * Scans the attributes for the first whose name matches localName and whose prefix, resolved
     * relative to element, gives namespace. It returns that attribute's value, empty when the node
     * has none, or null when no attribute matches.
     */
    public static String findAttribute(Element element, String namespace, String localName) {
        Intrinsics.checkNotNullParameter(element, "element");
        NamedNodeMap attributes = OfficeUtils.attributes(element);
        for (int i = 0; i < attributes.getLength(); i++) {
            Node attribute = attributes.item(i);
            if (DocxXmlUtils.nodeNameEquals(attribute, localName) && Intrinsics.areEqual(DocumentUtils.resolveQualifiedNamespace(attribute.getNodeName(), element), namespace)) {
                return OfficeUtils.nodeValueOrEmpty(attribute);
            }
        }
        return null;
    }
}
