/*
 * Indexes the Word paragraphs of a parsed DOM tree and decides whether exact change navigation is
 * possible. The constructor numbers paragraphs in document order by element identity, takes the
 * body from the document's children named body, and stores the first reason that rules navigation
 * out, or null. Static helpers walk the DOM: collectVisualText builds a paragraph's rendered text
 * and the ranges of its ins/del children, the contains methods look for markup that makes
 * coordinates ambiguous, and unsupportedFor maps elements to a resolution that carries a reason.
 */
package docx;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;

import ooxml.LocalNames;
import ooxml.LocalNamesHolder;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import xmlnames.TagNames;
import xmltags.TagChecks;

/**
 * Mapping between native Word paragraph elements and their visual text.
 */
public final class ParagraphIndex {
    public final Element root;
    /** Null when the document allows exact change navigation. */
    public final String unsupportedReason;
    /**
     * Keyed by element identity, not equals, and created empty by the constructor.
     */
    public final IdentityHashMap runsByElement;
    public final IdentityHashMap segmentMap;
    /**
     * Position of each collected paragraph in document order, starting at 0; keys are compared by
     * identity, so two equal-looking elements get separate entries.
     */
    public final IdentityHashMap<Element, Integer> paragraphIndex;
    public final Element body;
    public int cursor;
    public boolean enabled;

    public ParagraphIndex(Element root, boolean canNavigate) {
        this.root = root;
        runsByElement = new IdentityHashMap<>();
        segmentMap = new IdentityHashMap<>();
        paragraphIndex = new IdentityHashMap<>();
        List roots = XmlNodes.hasLocalName("document", root)
            ? XmlNodes.getChildren("body", root)
            : ld.v_2.h;
        // 4096 is only an initial capacity; collection itself stops once more than 50000
        // paragraphs are found.
        ArrayList<Element> paragraphs = new ArrayList<>(4096);
        // Collection starts at root, not at body, so paragraphs outside the body are numbered too.
        collectParagraphs(paragraphs, root);
        int index = 0;
        // Indices follow collection order; with more than 50000 paragraphs only the first 50001
        // found receive one.
        for (Element paragraph : paragraphs) {
            paragraphIndex.put(paragraph, index++);
        }
        body = (Element) ld.o_2.G1(roots);
        String reason;
        // Only the first matching reason is kept, in this order: navigation disallowed, no
        // document root or body, too many paragraphs, foreign paragraph markup, AlternateContent.
        if (!canNavigate) {
            reason = "Only changes in the rendered authoritative main document body can be selected.";
        } else if (!XmlNodes.hasLocalName("document", root) || body == null) {
            reason = "The authoritative main document has no unambiguous Word body for navigation.";
        } else if (paragraphs.size() > 50000) {
            reason = "The document exceeds the safe paragraph limit for exact change navigation.";
        } else if (containsForeignParagraph(root)) {
            reason = "Foreign-namespace paragraph markup makes rendered paragraph coordinates ambiguous.";
        } else if (containsAlternateContent(root)) {
            reason = "Markup-compatibility AlternateContent makes the rendered paragraph branch ambiguous.";
        } else {
            reason = null;
        }
        this.unsupportedReason = reason;
    }

    /**
     * Maps every element to a resolution that carries the given reason.
     */
    public static final LinkedHashMap unsupportedFor(String reason, ArrayList elements) {
        int capacity;
        // The initial capacity is computed from the list size by ld helpers and is never below 16.
        LinkedHashMap map = new LinkedHashMap<>((capacity = ld.c0_2.u0(ld.p_2.y0(elements, 10))) < 16 ? 16 : capacity);
        for (Object element : elements) {
            // Each element gets its own NavigationResolution with a null first argument and the
            // shared reason; map order follows the list.
            map.put(element, new NavigationResolution(null, reason));
        }
        return map;
    }

    /**
     * Appends the visual text below node, skipping nested paragraphs, and records the
     * text range of every non-empty ins/del child of the paragraph. Stops as soon as
     * failure holds a reason.
     */
    public static final void collectVisualText(ae.x_2 failure, Element paragraph, StringBuilder text, IdentityHashMap ranges, Node node) {
        Node child = node.getFirstChild();
        // The walk stops as soon as a reason is set, so later siblings never overwrite the first
        // failure.
        while (child != null && failure.h == null) {
            if (child instanceof Element) {
                // A nested p other than the paragraph itself is skipped with its whole subtree, so
                // its text belongs to its own index entry.
                if (child != paragraph) {
                    Element nested = (Element) child;
                    if (XmlNodes.hasLocalName("p", nested)) {
                        child = nested.getNextSibling();
                        continue;
                    }
                }
                Element element = (Element) child;
                String localName = XmlNodes.getWordLocalName(element);
                // Only direct ins/del children of the paragraph get a range; deeper ins/del
                // elements go through the tag path below.
                if (element.getParentNode() == paragraph
                        && ld.o_2.S0((Iterable) ld.m_2.n1(new String[]{"ins", "del"}), localName)) {
                    int start = text.length();
                    collectVisualText(failure, paragraph, text, ranges, child);
                    int end = text.length();
                    // A range is recorded only if the walk added text and set no failure; for
                    // example, an ins that adds two characters after three existing ones is
                    // recorded with start 3 and end 5.
                    if (failure.h == null && end > start) {
                        ranges.put(child, w7.u_2.v0(start, end));
                    }
                } else {
                    Tag tag;
                    if (localName != null) {
                        tag = OfficeIcons.tagFor(element);
                    } else {
                        tag = null;
                    }
                    if (tag instanceof Text2) {
                        int length = text.length();
                        String value = ((Text2) tag).value;
                        // This is the overflow-safe form of length + value.length() > 1000000;
                        // with 999998 characters and a 3-character value, 999998 > 999997, so the
                        // failure is set and nothing is appended.
                        if (length > 1000000 - value.length()) {
                            failure.h = "This paragraph exceeds the safe visual-text limit for navigation.";
                        } else {
                            text.append(value);
                        }
                    } else if (ae.l_2.c(tag, PageSplitMarker.INSTANCE)) {
                        failure.h = "Page or column split markers make this paragraph map to multiple render segments.";
                    } else if (ae.l_2.c(tag, ListenerAdapter.INSTANCE)) {
                        failure.h = "Objects, equations, notes, or drawings make this paragraph's visual offsets context-dependent.";
                    } else {
                        // Any other non-null tag throws b3.e_2; only a null tag, which includes
                        // every element with no Word local name, descends into its children.
                        if (tag != null) {
                            throw new b3.e_2(0);
                        }
                        collectVisualText(failure, paragraph, text, ranges, child);
                    }
                }
            }
            child = child.getNextSibling();
        }
    }

    /**
     * Depth-first search, returning true at the first element whose prefix-stripped tag name is in
     * MarkupNames.WORD_ELEMENTS but whose namespace XmlNodes does not accept as a Word namespace.
     */
    public static boolean containsForeignMarkup(Node node) {
        for (Node child = node.getFirstChild(); child != null; child = child.getNextSibling()) {
            if (child instanceof Element) {
                LocalNames localNames = LocalNamesHolder.INSTANCE;
                Element element = (Element) child;
                String localName = TagNames.localPart(element, "getTagName(...)", ':');
                if (MarkupNames.WORD_ELEMENTS.contains(localName) && !XmlNodes.isWordNamespace(XmlNodes.namespaceOf(element))
                        || containsForeignMarkup(child)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns true at the first descendant whose tag name has local part p but which
     * XmlNodes.hasLocalName does not accept as a Word p, such as a p in another namespace.
     */
    public static boolean containsForeignParagraph(Node node) {
        for (Node child = node.getFirstChild(); child != null; child = child.getNextSibling()) {
            if (child instanceof Element) {
                LocalNames localNames = LocalNamesHolder.INSTANCE;
                Element element = (Element) child;
                if (TagChecks.localPartEquals(element, "getTagName(...)", ':', "p") && !XmlNodes.hasLocalName("p", element)
                        || containsForeignParagraph(child)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Matches the AlternateContent local part in any namespace, anywhere in the subtree.
     */
    public static boolean containsAlternateContent(Node node) {
        for (Node child = node.getFirstChild(); child != null; child = child.getNextSibling()) {
            if (child instanceof Element) {
                LocalNames localNames = LocalNamesHolder.INSTANCE;
                if (TagChecks.localPartEquals((Element) child, "getTagName(...)", ':', "AlternateContent")
                        || containsAlternateContent(child)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Collects the Word paragraphs below node in document order, stopping once more than
     * 50000 have been found.
     */
    public static final void collectParagraphs(ArrayList list, Node node) {
        // Size is checked before the walk, before each sibling and before each descent, so at most
        // 50001 paragraphs are collected; each paragraph's own descendants are also searched, so
        // nested paragraphs follow their parent.
        if (list.size() <= 50000) {
            for (Node child = node.getFirstChild(); child != null && list.size() <= 50000; child = child.getNextSibling()) {
                if (child instanceof Element) {
                    if (XmlNodes.hasLocalName("p", (Element) child)) {
                        list.add(child);
                    }
                    if (list.size() <= 50000) {
                        collectParagraphs(list, child);
                    }
                }
            }
        }
    }
}
