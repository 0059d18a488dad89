/*
 * Removes chosen comments from a Word package and returns the rewritten package as bytes.
 * removeComments first checks the requested ids, then opens the package. It checks the main story,
 * the comments part and the modern comment metadata, finds each target comment element, and
 * gathers paragraph ids from the comments and main parts. It passes these, with the story part
 * paths, to a SwitchFunction that returns replacement part bytes and part paths to drop. ZipWriter
 * then copies the source file into memory with those changes applied, and removeMatchingElements
 * deletes elements by attribute value from one part and serializes it again.
 */
package docx;

import kotlin.Pair;
import app.kotlin.collections.CollectionUtils;
import app.kotlin.collections.CollectionsKt;
import app.kotlin.collections.ListUtils;
import app.kotlin.text.Charsets;
import app.kotlin.text.StringsKt;
import app.browse.SwitchFunction;
import app.result.ResultUtils;
import app.strings.StringConcat;
import app.util.Intrinsics;
import ooxml.OfficeXmlParseLimits;
import ooxml.OoxmlPackage;
import ooxml.PackageOpener;
import ooxml.XmlDom;
import ooxml.ZipWriter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public abstract class DocxCommentRemover {
    public static final int NO_FLAGS = 0;

    static {
        List registeredParts = CommentPartRegistry.commentParts;
    }

    /**
     * Checks run cheapest first: the count, then distinctness, then the form of each id, and each
     * failure throws IllegalArgumentException before the package is opened. For example ["4","4"]
     * fails with "comment ids must be distinct", and ["7","x"] fails with "'x' is not a comment
     * id".
     */
    public static byte[] removeComments(File source, List list) {
        Intrinsics.checkNotNullParameter(source, "source");
        // The removal step is built from the id list up front but is only invoked after every
        // package check has passed.
        SwitchFunction switchFunction = new SwitchFunction(list, 3);
        // Passed as the limit both when loading the main part and when collecting story parts.
        Integer maxComments = 200000;

        // An empty list, or one with more than 32 ids, falls through to the last throw in this
        // method.
        if (!list.isEmpty() && list.size() <= 32) {
            if (ListUtils.distinct(list).size() == list.size()) {
                // every id must be a non-blank run of at most 32 digits
                Iterator iterator = list.iterator();
                boolean allNumeric = true;
                String invalidId = null;
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    String str = (String) next;
                    boolean invalid = false;
                    // Blank ids and ids longer than 32 characters are rejected without scanning;
                    // otherwise the first non-digit character marks the id invalid.
                    if (!StringsKt.isBlank(str) && str.length() <= 32) {
                        for (int i = 0; i < str.length(); i++) {
                            if (!Character.isDigit(str.charAt(i))) {
                                invalid = true;
                                break;
                            }
                        }
                    } else {
                        invalid = true;
                    }
                    // The first bad id stops the loop, and that id is quoted in the error.
                    if (invalid) {
                        allNumeric = false;
                        invalidId = str;
                        break;
                    }
                }

                if (allNumeric) {
                    // The package stays open until the removal step has run; on failure it is
                    // closed in the catch path, and on success it is closed explicitly afterwards.
                    OoxmlPackage ooxmlPackage = PackageOpener.open(14, source, null, null);
                    kotlin.Pair pair;
                    try {
                        Set namespaces = WordStoryResolver.packageRelationshipNamespace;
                        ValidatedMainStory mainStory = WordStoryResolver.loadMainPart(ooxmlPackage, maxComments);
                        StoryPart mainPart = mainStory.part;
                        // Only a main part at the canonical path is accepted, and anything else
                        // aborts before comments are examined.
                        if (!Intrinsics.areEqual(mainPart.path, "word/document.xml")) {
                            throw new IllegalArgumentException("comment changes require the canonical Word main part");
                        }

                        DocumentPartRef partRef = WordStoryResolver.collectStoryParts(ooxmlPackage, maxComments);
                        // A null scan result means the modern comment parts could not be mapped,
                        // so the change is refused rather than leaving those parts out of step.
                        if (CommentPartRegistry.scanCommentParts(ooxmlPackage) == null) {
                            throw new IllegalArgumentException("modern comment metadata cannot be safely addressed");
                        }

                        StoryPart commentsPart = partRef.comments;
                        if (commentsPart == null) {
                            throw new IllegalArgumentException("the document has no comments part");
                        }

                        String commentsPath = commentsPart.path;
                        String xml = WordStoryResolver.getStoryXml(ooxmlPackage, commentsPart, null, 12);
                        OfficeXmlParseLimits limits = XmlDom.DEFAULT_LIMITS;
                        // tryParse returns null instead of throwing on unparseable XML, so null is
                        // turned into a domain error here.
                        Document document = XmlDom.tryParse(xml);
                        if (document == null) {
                            throw new IllegalArgumentException("word/comments.xml is malformed");
                        }

                        Element documentElement = document.getDocumentElement();
                        if (documentElement == null) {
                            throw new IllegalArgumentException("word/comments.xml has no root element");
                        }

                        if (!XmlNodes.hasLocalName("comments", documentElement)) {
                            throw new IllegalArgumentException("word/comments.xml is not a Word comments part");
                        }

                        if (XmlNodes.hasDuplicateAttributes(documentElement)) {
                            throw new IllegalArgumentException("word/comments.xml declares ambiguous Word attributes");
                        }

                        // Comment elements are grouped by their Word id in document order, so an
                        // id carried by several elements maps to a list of all of them.
                        ArrayList commentNodes = XmlNodes.getDescendants(documentElement, "comment");
                        LinkedHashMap commentsById = new LinkedHashMap();
                        for (Object item : commentNodes) {
                            Object element;
                            Object original = element = item;
                            String id = XmlNodes.getWordAttribute("id", (Element) element);
                            Object existing = commentsById.get(id);
                            if (existing == null) {
                                existing = new ArrayList();
                                commentsById.put(id, existing);
                            }
                            ((List) existing).add(original);
                        }

                        ArrayList targets = new ArrayList(CollectionUtils.sizeOrDefault(list, 10));
                        // Targets follow the order of the requested ids, not document order. An id
                        // with no comment element aborts the whole call, so no comment is removed
                        // on its own.
                        for (String commentId : (List<String>) list) {
                            List matches = (List) commentsById.get(commentId);
                            if (matches == null) {
                                throw new IllegalArgumentException("comment " + commentId + " is not in this document");
                            }

                            Element element = (Element) ListUtils.firstOrNull(matches);
                            if (element == null) {
                                throw new IllegalArgumentException("comment " + commentId + " appears more than once");
                            }

                            targets.add(element);
                        }

                        // Paragraph ids from the 2010 Word namespace are gathered into one set
                        // from paragraphs in both the comments part and the main document.
                        // Paragraphs without the attribute are skipped, and the set drops repeats.
                        ArrayList paragraphs = XmlNodes.getDescendants(documentElement, "p");
                        HashSet paraIds = new HashSet();
                        for (Element element : (ArrayList<Element>) paragraphs) {
                            String paraId = CommentPartRegistry.getAttributeValue(
                                    element, "http://schemas.microsoft.com/office/word/2010/wordml", "paraId");
                            if (paraId != null) {
                                paraIds.add(paraId);
                            }
                        }

                        OfficeXmlParseLimits otherLimits = XmlDom.DEFAULT_LIMITS;
                        Element documentElement1 = mainStory.document.getDocumentElement();
                        Intrinsics.checkNotNullExpressionValue(documentElement1, "getDocumentElement(...)");
                        ArrayList mainParagraphs = XmlDom.findDescendants(documentElement1, "p");
                        ArrayList mainParaIds = new ArrayList();
                        for (Element element : (ArrayList<Element>) mainParagraphs) {
                            String paraId = CommentPartRegistry.getAttributeValue(
                                    element, "http://schemas.microsoft.com/office/word/2010/wordml", "paraId");
                            if (paraId != null) {
                                mainParaIds.add(paraId);
                            }
                        }
                        CollectionsKt.addAll(paraIds, mainParaIds);

                        // The main part comes first, followed by the other story parts; distinct
                        // collapses repeated paths.
                        ArrayList allParts = ListUtils.plus(ResultUtils.listOf(mainPart), partRef.otherParts);
                        ArrayList partPaths = new ArrayList(CollectionUtils.sizeOrDefault(allParts, 10));
                        for (StoryPart part : (ArrayList<StoryPart>) allParts) {
                            partPaths.add(part.path);
                        }
                        List distinctPaths = ListUtils.distinct(partPaths);

                        // The removal step receives the package, the parsed comments document, its
                        // path, the target elements, the story paths and the paragraph ids. It
                        // must return a pair of a replacement map and a removal set.
                        pair = (kotlin.Pair) switchFunction.invoke(
                                new HeaderStyles(ooxmlPackage, document, commentsPath, targets, distinctPaths, paraIds));
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            CloseUtils.closeFinally(ooxmlPackage, e);
                        }
                    }

                    // The package is closed before the rewrite; ZipWriter reads the source file
                    // again by itself.
                    ooxmlPackage.close();
                    Map replacements = (Map) pair.getFirst();
                    Set removals = (Set) pair.getSecond();

                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    // Parts in the replacement map get new contents and parts in the removal set
                    // are left out, all buffered in memory rather than written to disk.
                    ZipWriter.write(source, stream, replacements, removals, null, false, false, 112);
                    byte[] bs = stream.toByteArray();
                    Intrinsics.checkNotNullExpressionValue(bs, "toByteArray(...)");
                    return bs;
                }

                throw new IllegalArgumentException(StringConcat.concatThree("'", invalidId, "' is not a comment id"));
            }

            throw new IllegalArgumentException("comment ids must be distinct");
        }

        throw new IllegalArgumentException("name 1 to 32 comment ids");
    }

    /**
     * Removes the {@code elementName} elements whose {@code attributeName} attribute is one of {@code ids},
     * returning the rewritten part, or null when nothing matched.
     */
    public static byte[] removeMatchingElements(OoxmlPackage ooxmlPackage, String path, String elementName,
            String namespace, Set ids, String attributeName) {
        // An empty id set returns null at once, without reading the part.
        if (!ids.isEmpty()) {
            String xml = ooxmlPackage.readText(path);
            Document document;
            // A missing part and unparseable XML both end in a null result.
            if (xml != null) {
                document = XmlDom.tryParse(xml);
            } else {
                document = null;
            }
            if (document != null) {
                Element documentElement = document.getDocumentElement();
                if (documentElement != null) {
                    OfficeXmlParseLimits limits = XmlDom.DEFAULT_LIMITS;
                    // Elements are matched on the attribute in the given namespace; an element
                    // without the attribute yields a value not in the set and is kept.
                    ArrayList elements = XmlDom.findDescendants(documentElement, elementName);
                    ArrayList matches = new ArrayList();
                    for (Object item : elements) {
                        Object original = item;
                        Element element = (Element) original;
                        if (ListUtils.contains(ids, CommentPartRegistry.getAttributeValue(element,
                                namespace, attributeName))) {
                            matches.add(original);
                        }
                    }
                    // Matches are removed only after the whole scan, so the scan sees the
                    // unchanged tree; a match whose parent is null stays in place.
                    if (!matches.isEmpty()) {
                        Iterator iterator = matches.iterator();
                        while (iterator.hasNext()) {
                            Node node = (Element) iterator.next();
                            Node parentNode = node.getParentNode();
                            if (parentNode != null) {
                                parentNode.removeChild(node);
                            }
                        }
                        OfficeXmlParseLimits otherLimits = XmlDom.DEFAULT_LIMITS;
                        // Serialized as UTF-8. For example, ids {"5"} with elements carrying 4, 5
                        // and 5 removes both 5 elements and returns the rest.
                        byte[] bytes = XmlDom.toXmlString(document).getBytes(Charsets.UTF_8);
                        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                        return bytes;
                    }
                }
            }
        }
        // Null also means nothing matched, which lets a caller tell an unchanged part from a
        // rewritten one.
        return null;
    }
}
