/*
 * Gathers the distinct IDs carried by comment range start, range end and reference elements in
 * Word XML parts. parseMarkerIds parses one part's XML and rejects it if it is malformed, has no
 * root or holds duplicate attributes. It then walks the tree with collectMarkerIds.
 * collectNonDocumentMarkerIds repeats this for each story part other than the main document and
 * merges the results into one set. Both the walk and the merge throw IllegalArgumentException once
 * more than 20000 distinct IDs have been gathered.
 */
package docx;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import ooxml.OfficeXmlParseLimits;
import ooxml.OoxmlPackage;
import ooxml.XmlDom;

public abstract class CommentMarkers {
    /**
     * Local names compared with what XmlNodes.getWordLocalName returns for each element.
     */
    public static final Set<String> commentMarkerElements = ArraysKt.toSet(new String[]{
            "commentRangeStart", "commentRangeEnd", "commentReference"});

    /**
     * Depth-first walk over element children only, so text and other node types are skipped.
     * Recursion also enters marker elements, so markers nested anywhere below are found. The set
     * is shared across calls and keeps first-seen order.
     */
    public static void collectMarkerIds(LinkedHashSet<String> linkedHashSet, Node node) {
        for (Node firstChild = node.getFirstChild(); firstChild != null; firstChild = firstChild.getNextSibling()) {
            if (firstChild instanceof Element) {
                if (CollectionsKt.contains(commentMarkerElements, XmlNodes.getWordLocalName((Element) firstChild))) {
                    String wordAttribute = XmlNodes.getWordAttribute("id", (Element) firstChild);
                    // The limit is checked only when add returns true, so repeated IDs never trip
                    // it. The 20001st distinct ID throws.
                    if (wordAttribute != null && linkedHashSet.add(wordAttribute) && linkedHashSet.size() > 20000) {
                        throw new IllegalArgumentException("Too many comment marker IDs to validate safely.");
                    }
                }
                collectMarkerIds(linkedHashSet, firstChild);
            }
        }
    }

    /**
     * str is the part's XML and str2 is a label used only in error messages. The checks run in
     * this order: malformed, no root, duplicate attributes.
     */
    public static LinkedHashSet<String> parseMarkerIds(String str, String str2) {
        OfficeXmlParseLimits officeXmlParseLimits = XmlDom.DEFAULT_LIMITS;
        Document tryParse = XmlDom.tryParse(str);
        if (tryParse != null) {
            Element documentElement = tryParse.getDocumentElement();
            if (documentElement != null) {
                if (!XmlNodes.hasDuplicateAttributes(documentElement)) {
                    LinkedHashSet<String> linkedHashSet = new LinkedHashSet<>();
                    collectMarkerIds(linkedHashSet, documentElement);
                    return linkedHashSet;
                }
                throw new IllegalArgumentException((str2 + " contains duplicate Word attributes with the same expanded name.").toString());
            }
            throw new IllegalArgumentException(str2 + " has no document element");
        }
        throw new IllegalArgumentException(str2 + " is malformed");
    }

    /** Collects the comment marker IDs of every story part except the main document. */
    public static LinkedHashSet<String> collectNonDocumentMarkerIds(OoxmlPackage ooxmlPackage) {
        StoryCollection stories = WordStoryResolver.collectStoryParts(ooxmlPackage, null);
        ArrayList<StoryPart> parts = stories.parts;
        ArrayList<StoryPart> otherParts = new ArrayList<>();
        // A part counts as the main document only when its path string equals the main path, so
        // every other story part is kept.
        for (StoryPart part : parts) {
            if (!Intrinsics.areEqual(part.path, stories.main.path)) {
                otherParts.add(part);
            }
        }
        LinkedHashSet<String> linkedHashSet = new LinkedHashSet<>();
        for (StoryPart part : otherParts) {
            CollectionsKt.addAll(linkedHashSet, parseMarkerIds(WordStoryResolver.getStoryXml(ooxmlPackage, part, null, 12), part.path));
            // Checked after each part is merged, so the combined set can pass 20000 from several
            // parts. A single part that size already throws inside collectMarkerIds.
            if (linkedHashSet.size() > 20000) {
                throw new IllegalArgumentException("Too many non-document comment markers to validate safely.");
            }
        }
        return linkedHashSet;
    }
}
