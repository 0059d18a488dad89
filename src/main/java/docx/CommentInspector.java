/*
 * Inspects the comments of a Word package and reports, for each one, its clipped text and
 * metadata, its anchor, and why it can or cannot be edited natively. inspectComments opens the
 * package and reads the main story. It collects comment anchors and marker ids from the main story
 * and from other parts, then parses the comments part into annotations. Each parsed comment gets
 * an ordered verdict; markers without a body become extra records placed after the parsed ones.
 * Any failure inside the work is converted into a FailedResult3 instead of propagating.
 * findAnchoredCommentIds and getChildElements supply the structural check on each comment's XML
 * that feeds one of those verdicts.
 */
package docx;

import app.billing2.ProjectionComparator;
import app.grouping.ListGrouping;
import ooxml.OoxmlPackage;
import ooxml.PackageOpener;
import ooxml.XmlDom;
import postscript.AppContainerProvider;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public abstract class CommentInspector {
    // Part file names whose presence marks modern or threaded comments.
    public static final Set COMMENT_PART_NAMES = ld.m_2.n1(new String[]{"commentsextended.xml", "commentsids.xml",
            "commentsextensible.xml", "people.xml"});

    /**
     * Collects only the element children, in document order, skipping text, comment and
     * processing-instruction nodes; returns an empty list when there are none.
     * findAnchoredCommentIds uses it both to step down one level and to check that a w:t holds no
     * elements.
     */
    public static ArrayList getChildElements(Element element) {
        ArrayList result = new ArrayList();
        Node child = element.getFirstChild();
        while (child != null) {
            if (child instanceof Element) {
                result.add(child);
            }
            child = child.getNextSibling();
        }
        return result;
    }

    /**
     * Never lets an error from the work inside the outer try escape: on success it returns
     * LoadedComments, otherwise a FailedResult3 whose message starts with "Comments could not be
     * inspected: ".
     */
    public static LoadResult2 inspectComments(File source) {
        ae.l_2.g(source, "source");
        Object outcome;
        try {
            // The package is owned by this method: it is closed after a successful build, or
            // through closeFinally with the pending throwable when any step throws.
            OoxmlPackage ooxmlPackage = PackageOpener.open(14, source, null, null);
            LoadedComments loadedComments;
            try {
                DocumentPartRef doc = WordStoryResolver.collectStoryParts(ooxmlPackage, null);
                StoryPart commentsPart = doc.comments;
                // The same main-story XML feeds both anchor parsing and marker-id parsing, so it
                // is read only once.
                String main = WordStoryResolver.getStoryXml(ooxmlPackage, doc.main, null, 12);
                Iterable anchors = AppContainerProvider.parseCommentAnchors(main);
                int capacity = ld.c0_2.u0(ld.p_2.y0(anchors, 10));
                // The map starts with a capacity of at least 16. When two anchors share an id, the
                // later one replaces the value while keeping the first insertion position.
                LinkedHashMap anchorsById = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                for (Object anchor : anchors) {
                    anchorsById.put(((CommentAnchor) anchor).id, anchor);
                }
                LinkedHashSet markerIds = CommentMarkers.parseMarkerIds(main, "word/document.xml");
                // These are ids found outside word/document.xml; they later block native editing
                // and set the flag in each record's eighth constructor argument.
                Set nonDocumentMarkerIds = CommentMarkers.collectNonDocumentMarkerIds(ooxmlPackage);
                String commentsXml = commentsPart != null ? WordStoryResolver.getStoryXml(ooxmlPackage, commentsPart, null, 12) : null;
                Document commentsDocument = commentsXml != null ? XmlDom.tryParse(commentsXml) : null;
                // A comments part that is present but cannot be parsed aborts the whole inspection
                // with this exception, and so produces a FailedResult3 rather than an empty
                // result.
                if (commentsXml != null && commentsDocument == null) {
                    throw new IllegalArgumentException("word/comments.xml is malformed");
                }
                boolean hasModernComments = doc.modernComments;
                // When the story resolver has not already flagged modern comments, any part under
                // "word/" with a name in COMMENT_PART_NAMES sets the flag. The scan stops at the
                // first match.
                if (!hasModernComments) {
                    ArrayList partNames = OoxmlPackage.listPartNames(ooxmlPackage, "word/", null, 2);
                    for (Object partName : partNames) {
                        String name = (String) partName;
                        String string = ie.m_2.X1(name, '/', name).toLowerCase(Locale.ROOT);
                        ae.l_2.f(string, "toLowerCase(...)");
                        if (COMMENT_PART_NAMES.contains(string)) {
                            hasModernComments = true;
                            break;
                        }
                    }
                }
                List emptyList = ld.v_2.h;
                DocxAnnotationParseResult annotations;
                if (commentsPart != null) {
                    AnnotationCollector collector = new AnnotationCollector("comment", AnnotationKind.Comment, false, 10000);
                    // If parsePart reports failure, the result is an empty, untruncated list; the
                    // orphan pass below then reports every marker id as a comment without a body.
                    if (ooxmlPackage.parsePart(commentsPart.path, collector, true)) {
                        annotations = new DocxAnnotationParseResult(collector.items, collector.truncated);
                    } else {
                        annotations = new DocxAnnotationParseResult(emptyList, false);
                    }
                } else {
                    annotations = new DocxAnnotationParseResult(emptyList, false);
                }
                boolean isTruncated = annotations.truncated;
                List parsed = annotations.annotations;
                // Keyed by comment id; a count of exactly 1 is what marks an id as unique in the
                // verdict below.
                Map idCounts = AppContainerProvider.countIds(new ListGrouping(parsed, 1));
                Set anchoredIds = findAnchoredCommentIds(commentsDocument, idCounts.keySet());
                ArrayList indexedComments = new ArrayList<>(ld.p_2.y0(parsed, 10));
                Iterator iterator = parsed.iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    int nextIndex = index + 1;
                    // The index can only turn negative through int overflow; this branch never
                    // completes normally.
                    if (index < 0) {
                        w7.u_2.t0();
                        throw null;
                    }
                    Annotation annotation = (Annotation) item;
                    String id = annotation.id;
                    DocxAnnotationPart part = annotation.part;
                    CommentAnchor anchor = (CommentAnchor) anchorsById.get(id);
                    // Uses the same 8000-character threshold as the limit passed to h2 for the
                    // displayed text below.
                    boolean bodyTruncated = part.text().length() > 8000;
                    Integer rangeCount = (Integer) idCounts.get(id);
                    // Reason why native editing is unavailable; null when the comment can be edited.
                    String reason;
                    // Checks run in a fixed order and the first match wins. For example, a unique
                    // id "5" whose body is 9000 characters and that also appears as a footer
                    // marker gets the header/footer reason, not the length reason. Ids that do not
                    // yield a non-negative number are rejected first.
                    if (rangeCount != null && rangeCount.intValue() == 1) {
                        Integer numericId = ie.t_2.U0(id);
                        if (numericId == null || numericId.intValue() < 0) {
                            numericId = null;
                        }
                        if (numericId == null) {
                            reason = "This comment has an invalid Word ID, so it is inspect-only.";
                        } else if (nonDocumentMarkerIds.contains(id)) {
                            reason = "This comment ID is also used in a header, footer, or note, so native editing is unavailable.";
                        } else if (hasModernComments) {
                            reason = "This document uses modern or threaded comments. Open it in Word to edit this comment safely.";
                        } else if (bodyTruncated) {
                            reason = "This comment is too long for safe native editing; its displayed content is truncated.";
                        } else if (!anchoredIds.contains(id)) {
                            reason = "This comment has rich or complex content. Open it in Word to edit it safely.";
                        } else if (anchor == null) {
                            reason = "This comment's text anchor is missing or malformed, so it is inspect-only.";
                        } else {
                            reason = null;
                        }
                    } else {
                        reason = "This document contains duplicate comment IDs, so this comment is inspect-only.";
                    }
                    String str = annotation.id;
                    // Text, author, initials and date pass through h2 with limits 8000, 256, 32
                    // and 96; null metadata stays null.
                    String truncate = ie.m_2.h2(8000, part.text());
                    String str2 = annotation.author;
                    String truncate2 = str2 != null ? ie.m_2.h2(256, str2) : null;
                    String str3 = annotation.initials;
                    String truncate3 = str3 != null ? ie.m_2.h2(32, str3) : null;
                    String str4 = annotation.dateIso;
                    String truncate4 = str4 != null ? ie.m_2.h2(96, str4) : null;
                    boolean z = !nonDocumentMarkerIds.contains(id);
                    // The editable flag is computed as reason == null, so the flag and the
                    // explanation cannot disagree.
                    RunStyle comment = new RunStyle(str, truncate, truncate2, truncate3, truncate4, anchor, true, z, reason == null, reason);
                    // The order value is the position in parse order. Orphans continue the
                    // sequence from parsed.size(): with 3 parsed comments and 2 orphans, the
                    // orphans get orders 3 and 4.
                    Integer order = index;
                    indexedComments.add(new kotlin.Pair(comment, order));
                    index = nextIndex;
                }
                List orphans = emptyList;
                // Skipped when parsing was truncated: the parsed list then covers only part of the
                // comments, so an unmatched marker could not be told apart from a body beyond the
                // cut.
                if (!isTruncated) {
                    HashSet parsedIds = new HashSet<>();
                    Iterator parsedIterator = parsed.iterator();
                    while (parsedIterator.hasNext()) {
                        parsedIds.add(((Annotation) parsedIterator.next()).id);
                    }
                    // Main-document markers come first, then markers from other parts; an id found
                    // in both appears once, at its first position.
                    LinkedHashSet allMarkerIds = new LinkedHashSet<>();
                    allMarkerIds.addAll(markerIds);
                    allMarkerIds.addAll(nonDocumentMarkerIds);
                    ArrayList missingIds = new ArrayList<>();
                    Iterator markerIterator = allMarkerIds.iterator();
                    while (markerIterator.hasNext()) {
                        Object markerId = markerIterator.next();
                        if (!parsedIds.contains((String) markerId)) {
                            missingIds.add(markerId);
                        }
                    }
                    ArrayList orphanComments = new ArrayList<>(ld.p_2.y0(missingIds, 10));
                    orphans = orphanComments;
                    Iterator missingIterator = missingIds.iterator();
                    int orphanIndex = 0;
                    while (missingIterator.hasNext()) {
                        Object item = missingIterator.next();
                        int nextOrphanIndex = orphanIndex + 1;
                        if (orphanIndex < 0) {
                            w7.u_2.t0();
                            throw null;
                        }
                        String id = (String) item;
                        CommentAnchor anchor = (CommentAnchor) anchorsById.get(id);
                        boolean z = !nonDocumentMarkerIds.contains(id);
                        // Orphans have empty text and no author, initials or date. They are never
                        // editable and always carry this fixed reason.
                        RunStyle comment = new RunStyle(id, "", null, null, null, anchor, false, z, false,
                                "This comment anchor has no matching body in Word's comments part, so it is inspect-only.");
                        Integer order = parsed.size() + orphanIndex;
                        orphanComments.add(new kotlin.Pair(comment, order));
                        orphanIndex = nextOrphanIndex;
                    }
                }
                // Parsed records come first, followed by orphans, before sorting with the nested
                // ProjectionComparator chain built on SortKeySelector(6).
                ArrayList combined = ld.o_2.A1(indexedComments, orphans);
                SortKeySelector selector = new SortKeySelector(6);
                ProjectionComparator firstComparator = new ProjectionComparator(24, selector);
                ProjectionComparator secondComparator = new ProjectionComparator(25, firstComparator);
                Iterable sorted = ld.o_2.O1(ld.o_2.J1(combined, new ProjectionComparator(26, secondComparator)), 10000);
                ArrayList comments = new ArrayList<>(ld.p_2.y0(sorted, 10));
                for (kotlin.Pair pair : (Iterable<kotlin.Pair>) sorted) {
                    comments.add((RunStyle) pair.h);
                }
                // The truncated flag is set even when the collector was not cut off, provided the
                // combined list is larger than the cap. For example, 9990 parsed comments plus 20
                // orphans give 10010 entries and therefore truncated = true.
                boolean truncated = isTruncated || combined.size() > 10000;
                loadedComments = new LoadedComments(comments, truncated);
            } catch (Throwable th) {
                CloseableUtils.closeFinally(ooxmlPackage, th);
                throw th;
            }
            ooxmlPackage.close();
            outcome = loadedComments;
        } catch (Throwable th2) {
            // The throwable is wrapped, so the check below can separate a failure from a
            // LoadedComments outcome.
            outcome = w7.u_2.H(th2);
        }
        Throwable failure = kd.j_2.a(outcome);
        LoadResult2 result;
        if (failure == null) {
            result = (LoadedComments) outcome;
        } else {
            String message = failure.getMessage();
            // Falls back to the exception's class name, and then to "unknown error", so the
            // message is never null.
            if (message == null) {
                message = ae.y_2.a(failure.getClass()).c();
                if (message == null) {
                    message = "unknown error";
                }
            }
            result = new FailedResult3("Comments could not be inspected: ".concat(message));
        }
        return result;
    }

    // Ids from the given set whose comment starts with a paragraph, run and plain text element.
    public static Set findAnchoredCommentIds(Document document, Set ids) {
        // With no document, no requested ids or no root element, the method returns the shared set
        // ld.x_2.h instead of allocating one.
        if (document != null && !ids.isEmpty()) {
            Element root = document.getDocumentElement();
            if (root != null) {
                int size = ids.size();
                // The initial capacity never exceeds 10000, whatever the size of the id set.
                HashSet result = new HashSet<>(size > 10000 ? 10000 : size);
                Node child = root.getFirstChild();
                // The scan ends early once every requested id has been found.
                while (child != null && result.size() < ids.size()) {
                    Element comment = child instanceof Element ? (Element) child : null;
                    child = child.getNextSibling();
                    // Only direct children of the root named "comment" are examined. Names are
                    // matched by local name only, so the namespace prefix does not matter.
                    if (comment != null && XmlNodes.hasLocalName("comment", comment)) {
                        String id = XmlNodes.getWordAttribute("id", comment);
                        if (id != null) {
                            String it = ids.contains(id) ? id : null;
                            if (it != null) {
                                // Each level takes the element that G1 picks from the child
                                // elements and requires w:p, then w:r, then w:t. A comment whose
                                // only content is a w:tbl fails here, and inspectComments then
                                // gives it the "rich or complex content" reason.
                                Element it2 = (Element) ld.o_2.G1(getChildElements(comment));
                                if (it2 != null) {
                                    Element it3 = XmlNodes.hasLocalName("p", it2) ? it2 : null;
                                    if (it3 != null) {
                                        Element it4 = (Element) ld.o_2.G1(getChildElements(it3));
                                        if (it4 != null) {
                                            Element it5 = XmlNodes.hasLocalName("r", it4) ? it4 : null;
                                            if (it5 != null) {
                                                Element it6 = (Element) ld.o_2.G1(getChildElements(it5));
                                                if (it6 != null) {
                                                    Element it7 = XmlNodes.hasLocalName("t", it6) ? it6 : null;
                                                    // The w:t may hold text but no child elements.
                                                    if (it7 != null && getChildElements(it7).isEmpty()) {
                                                        result.add(id);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return result;
            }
        }
        return ld.x_2.h;
    }
}
