/*
 * Indexes a DOM tree for navigation. The constructor walks the whole root to collect matching
 * elements in document order and numbers them in paragraphOffsets. It then runs a fixed sequence
 * of checks and stores the message of the first failing one in unsupportedReason, or null when all
 * pass. The static helpers do the depth-first walks. appendVisibleText builds a paragraph's text
 * into a StringBuilder, records the character range each qualifying child produced, and reports
 * the first blocker through an ObjectRef. The constructor creates textOffsets and objectOffsets
 * empty.
 */
package docx.model;

import text.grapheme.IdentityMapCache;
import collections.ArrayUtils;
import collections.CollectionUtils;
import collections.CollectionUtils2;
import collections.EmptyLists;
import collections.MapUtils2;
import app.document4.DocumentUtils;
import app.vector.ContextException;
import app.input.InputUtilsKt;
import app.navigation.ComposeUtilsKt;
import lists.RangeMap;
import app.docs.DocUtils;
import ooxml.OoxmlDom;
import ooxml.XmlParseLimits;
import runtime.Intrinsics;
import runtime.ObjectRef;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public final class ParagraphIndex {
    public final Element body;
    public boolean bodyChecked;
    public int paragraphCount;
    public final IdentityMapCache objectOffsets;
    /**
     * Maps each collected element to its zero-based position in document order, as assigned by the
     * constructor loop.
     */
    public final IdentityMapCache paragraphOffsets;
    public final Element root;
    public final IdentityMapCache textOffsets;
    /**
     * Null only when every constructor check passed; otherwise it holds the message of the first
     * check that failed.
     */
    public final String unsupportedReason;

    public ParagraphIndex(Element root, boolean isAuthoritative) {
        this.root = root;
        this.textOffsets = new IdentityMapCache(0);
        this.objectOffsets = new IdentityMapCache(0);
        this.paragraphOffsets = new IdentityMapCache(0);

        List paragraphData;

        // A body is only looked for under a root whose local name is document. Any other root
        // yields an empty list, so body stays null.
        if (DocumentUtils.hasLocalName("document", root)) {
            paragraphData = DocumentUtils.getChildElements("body", root);
        } else {
            paragraphData = EmptyLists.EMPTY;
        }

        List bodyElements = paragraphData;
        // Initial capacity is min(50001, 4096) = 4096. The list can still grow to 50001 entries,
        // because collectParagraphs stops adding only after the size passes 50000.
        ArrayList paragraphs = new ArrayList(Math.min(50001, 4096));

        collectParagraphs(paragraphs, root);

        int n = 0;
        for (Object p : paragraphs) {
            Element paragraph = (Element) p;
            if (n < 0) {
                ComposeUtilsKt.throwIndexOverflow();
            }
            paragraphOffsets.store(paragraph, n);
            n++;
        }

        // Only the first body child is kept. When isAuthoritative is true, a null here fails the
        // second check.
        body = (Element) CollectionUtils.firstOrNull(bodyElements);

        // The checks run in this order and the first failure wins. Offsets and body are filled
        // before any of them, so they are present even when navigation is refused.
        if (!isAuthoritative) {
            unsupportedReason = "Only changes in the rendered authoritative main document body can be selected.";
            return;
        }
        if (!DocumentUtils.hasLocalName("document", root) || body == null) {
            unsupportedReason = "The authoritative main document has no unambiguous Word body for navigation.";
            return;
        }
        // A size of 50001 means the walk was cut off. Navigation is refused rather than left
        // working on a partial index.
        if (paragraphs.size() > 50000) {
            unsupportedReason = "The document exceeds the safe paragraph limit for exact change navigation.";
            return;
        }

        // Each of these two checks is a separate full-tree walk and runs only when every earlier
        // check passed.
        if (containsForeignNamespace(root)) {
            unsupportedReason = "Foreign-namespace paragraph markup makes rendered paragraph coordinates ambiguous.";
            return;
        }

        if (containsAlternateContent(root)) {
            unsupportedReason = "Markup-compatibility AlternateContent makes the rendered paragraph branch ambiguous.";
            return;
        }

        unsupportedReason = null;
    }

    /**
     * Maps each given paragraph to a NavigationResolution built from null and str. Input order is
     * kept through the LinkedHashMap, and a repeated paragraph collapses to one key. Capacity is
     * mapCapacity of the list size, with a floor of 16.
     */
    public static final LinkedHashMap createStoryMap(String str, ArrayList paragraphs) {
        int capacity;
        LinkedHashMap map = new LinkedHashMap((capacity = MapUtils2.mapCapacity(CollectionUtils2.collectionSizeOrDefault(paragraphs, 10))) < 16 ? 16 : capacity);
        for (Object paragraph : paragraphs) {
            map.put(paragraph, new NavigationResolution(null, str));
        }
        return map;
    }

    // Appends the paragraph's visible text and records the text range of each direct run; stops with a reason in ref.
    public static final void appendVisibleText(ObjectRef ref, Element root, StringBuilder sb, IdentityMapCache offsets, Node node) {
        // Visits direct children only. The loop ends as soon as ref.element holds a reason, and
        // because nested calls share the same ref, one blocker deep in the tree stops every level.
        Node child = node.getFirstChild();

        while (child != null && ref.element == null) {
            if (child instanceof Element) {
                // Children other than root that pass this local-name test are skipped along with
                // all their text.
                if (child != root && DocumentUtils.hasLocalName("", (Element) child)) {
                    child = child.getNextSibling();
                    continue;
                }

                Element element = (Element) child;
                String name = DocumentUtils.getLocalName(element);

                // Direct children of root named in the listed set (which includes del) are walked
                // recursively. The text they add is recorded as a range: if sb grows from length 5
                // to 12, the range 5..12 is stored for that child. Nothing is stored when the walk
                // was blocked or the child added no text.
                if (child.getParentNode() == root && CollectionUtils.contains(ArrayUtils.toSet(new String[]{"", "del"}), name)) {
                    int len = sb.length();
                    appendVisibleText(ref, root, sb, offsets, child);

                    int newLen = sb.length();
                    if (ref.element == null && newLen > len) {
                        offsets.store(child, RangeMap.rangeOf(len, newLen));
                    }
                } else {
                    DocxMarker2 marker;
                    if (name != null) {
                        // mapElementToRun classifies the element. An element without a local name
                        // gets no classification and is treated like an unclassified element.
                        marker = DocUtils.mapElementToRun(element);
                    } else {
                        marker = null;
                    }

                    if (marker instanceof TextRun2) {
                        int len = sb.length();
                        String value = ((TextRun2) marker).value;

                        // The test is written as len > limit - value.length() so the sum cannot
                        // overflow. For example, len 999990 with a 20-character value gives 999990
                        // > 999980, so the value is refused and not appended.
                        if (len > 1000000 - value.length()) {
                            ref.element = "This paragraph exceeds the safe visual-text limit for navigation.";
                        } else {
                            sb.append(value);
                        }
                    } else if (Intrinsics.areEqual(marker, PageSplitMarker.marker)) {
                        ref.element = "Page or column split markers make this paragraph map to multiple render segments.";
                    } else if (Intrinsics.areEqual(marker, EntryListBuilder.marker)) {
                        ref.element = "Objects, equations, notes, or drawings make this paragraph's visual offsets context-dependent.";
                    } else {
                        // Any other recognized marker kind throws ContextException. Only
                        // unclassified elements (null marker) are descended into, so their
                        // descendants can contribute text.
                        if (marker != null) {
                            throw new ContextException(0);
                        }

                        appendVisibleText(ref, root, sb, offsets, child);
                    }
                }
            }

            child = child.getNextSibling();
        }
    }

    /**
     * Depth-first search that returns true at the first element whose local name is in
     * RevisionXml.paragraphContentTags but whose namespace Names.isKnownNamespace rejects.
     * Matching elements with known namespaces are still searched below.
     */
    public static boolean containsUnsupportedElement(Node node) {
        XmlParseLimits limits = OoxmlDom.DEFAULT_LIMITS;
        Node child = node.getFirstChild();

        while (child != null) {
            if (child instanceof Element) {
                boolean result;
                Element element = (Element) child;
                String name = OoxmlDom.localName(element.getTagName());

                if (RevisionXml.paragraphContentTags.contains(name)) {
                    String namespace = DocumentUtils.getNamespaceOf(element);
                    if (!Names.isKnownNamespace(namespace)) {
                        return true;
                    }
                }

                result = containsUnsupportedElement(child);

                if (result) {
                    return true;
                }
            }

            child = child.getNextSibling();
        }

        return false;
    }

    /**
     * Depth-first search that returns true at the first element for which the tag-name test passes
     * while the local-name test with the same argument fails, meaning the two tests disagree about
     * that element.
     */
    public static boolean containsForeignNamespace(Node node) {
        XmlParseLimits limits = OoxmlDom.DEFAULT_LIMITS;
        Node child = node.getFirstChild();

        while (child != null) {
            if (child instanceof Element) {
                boolean result;
                Element element = (Element) child;

                if (InputUtilsKt.hasTagName("", element) && !DocumentUtils.hasLocalName("", element)) {
                    return true;
                }

                result = containsForeignNamespace(child);

                if (result) {
                    return true;
                }
            }

            child = child.getNextSibling();
        }

        return false;
    }

    /**
     * Depth-first search that returns true as soon as any element at any depth passes the
     * AlternateContent tag-name test.
     */
    public static boolean containsAlternateContent(Node node) {
        XmlParseLimits limits = OoxmlDom.DEFAULT_LIMITS;
        Node child = node.getFirstChild();

        while (child != null) {
            if (child instanceof Element) {
                boolean result;
                Element element = (Element) child;

                if (InputUtilsKt.hasTagName("AlternateContent", element)) {
                    return true;
                }

                result = containsAlternateContent(child);

                if (result) {
                    return true;
                }
            }

            child = child.getNextSibling();
        }

        return false;
    }

    /**
     * Pre-order walk: an element is added before its children, so list positions follow document
     * order. Adding and recursion stop once the size exceeds 50000, which caps the list at 50001
     * entries. Recursion depth equals the tree depth.
     */
    public static final void collectParagraphs(ArrayList paragraphs, Node node) {
        if (paragraphs.size() <= 50000) {
            Node child = node.getFirstChild();

            while (child != null && paragraphs.size() <= 50000) {
                if (child instanceof Element) {
                    Element element = (Element) child;

                    if (DocumentUtils.hasLocalName("", element)) {
                        paragraphs.add(child);
                    }

                    if (paragraphs.size() <= 50000) {
                        collectParagraphs(paragraphs, child);
                    }
                }

                child = child.getNextSibling();
            }
        }
    }
}
