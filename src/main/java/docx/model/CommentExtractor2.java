/*
 * Checks a list of numeric comment ids, opens the package, and requires the canonical main part, a
 * non-null result from CommentPartRegistry.loadCommentParts and a well-formed comments part before
 * building any change. Each id must match exactly one comment element. Those elements, the paraId
 * values from comment and main-document paragraphs, and the distinct paths of the possible anchor
 * parts go to the callback built from the id list. Its result, a map of changed parts and a set of
 * parts to drop, drives a rewrite of the archive.
 */
package docx.model;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.docs2.DocumentUtils;
import app.docs2.OfficeUtils;
import app.document2.ChunkedOutputStream;
import app.viewer.MultiLambda3;
import constants.CollectionUtils;
import constants.CollectionUtils2;
import constants.ListUtils;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import lists.ListFactory;
import ooxml.FileOpener;
import ooxml.OoxmlDom;
import ooxml.OoxmlDomCompanion;
import ooxml.OpcPackageReader;
import ooxml.ZipRewriter;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import progress.StringResources;
import text2.HashUtils;
import text3.StringUtils;
import text3.StringUtils2;
import wordml.WordElements;

/** Validates the requested comment ids against the comments part and rewrites the package with the resulting changes. */
public abstract class CommentExtractor2 {
    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
        final List parts = CommentPartRegistry.PARTS;
    }

    /**
     * Returns the bytes of a rewritten copy of source; every rejected input throws
     * IllegalArgumentException, and the reader is closed on both the success and the failure path.
     */
    public static byte[] extractComments(final File source, final List<String> idsToKeep) {
        Intrinsics.checkNotNullParameter(source, "source"); final MultiLambda3 remove = new MultiLambda3(
                idsToKeep, 26);
        // The list must hold 1 to 32 ids with no repeats, so an empty list is an error rather than
        // a no-op.
        if (idsToKeep.isEmpty() || idsToKeep.size() > 32) throw new IllegalArgumentException("name 1 to 32 comment ids");
        if (CollectionUtils.distinct(idsToKeep).size() != idsToKeep.size()) throw new IllegalArgumentException("comment ids must be distinct");
        for (final String id : idsToKeep) {
            // Each id must be non-blank, at most 32 characters and all digits: "12" passes, while
            // "1a" or a 33-digit id fails; Character.isDigit also accepts non-ASCII Unicode
            // digits.
            if (StringUtils.isBlank(id) || id.length() > 32 || !id.chars().allMatch(Character::isDigit))
                throw new IllegalArgumentException(HashUtils.concat3("'", id, "' is not a comment id"));
        }

        final OpcPackageReader reader = FileOpener.open(14, source, null, null);
        final kotlin.Pair removed;
        try {
            final Set partSets = DocxPartSets.DEFAULTS;
            final ValidatedMainStory main = DocumentUtils.loadStory(reader, 200_000);
            final DocxStoryPart mainPart = main.part;
            // Only a main story stored at word/document.xml is accepted.
            if (!Intrinsics.areEqual(mainPart.path, "word/document.xml")) {
                throw new IllegalArgumentException("comment changes require the canonical Word main part");
            }
            final StoryInventory inventory = DocumentUtils.loadWordDocumentLimited(reader, 200_000);
            if (CommentPartRegistry.loadCommentParts(reader) == null)
                throw new IllegalArgumentException("modern comment metadata cannot be safely addressed");
            final DocxStoryPart commentsPart = inventory.commentBodyPart;
            if (commentsPart == null) throw new IllegalArgumentException("the document has no comments part");
            final String commentsPath = commentsPart.path;
            final String comments = DocumentUtils.getXml(reader, commentsPart, null, 12);
            final OoxmlDomCompanion parseCompanion = OoxmlDom.COMPANION;
            final Document document = OoxmlDom.parseOrNull(comments);
            if (document == null) throw new IllegalArgumentException("word/comments.xml is malformed");
            final Element root = OfficeUtils.documentRootElement(document);
            if (!WordElements.hasLocalName("comments", root))
                throw new IllegalArgumentException("word/comments.xml is not a Word comments part");
            if (WordElements.hasDuplicateAttributes(root))
                throw new IllegalArgumentException("word/comments.xml declares ambiguous Word attributes");

            final List<Element> entries = WordElements.getDescendantElements(root, "comment");
            final Map<String, List<Element>> byId = new LinkedHashMap<>();
            // Groups comment elements by id attribute in document order, so repeated ids collect
            // in one list instead of overwriting each other.
            for (final Element entry : entries) byId.computeIfAbsent(WordElements.getAttributeValue("id", entry), key -> new ArrayList<>()).add(entry);
            final List<Element> selected = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(idsToKeep, 10));
            // Selected elements follow the order of the requested ids; an id with no group fails,
            // and a group with no single element is reported as a duplicate.
            for (final String id : idsToKeep) {
                final List<Element> matches = byId.get(id);
                if (matches == null) throw new IllegalArgumentException("comment " + id + " is not in this document");
                final Element match = CollectionUtils.singleOrNull(matches);
                if (match == null) throw new IllegalArgumentException("comment " + id + " appears more than once");
                selected.add(match);
            }

            // Gathers the Word 2010 paraId values of the comments part's paragraphs, skipping
            // paragraphs without one.
            final List<Element> commentParagraphs = WordElements.getDescendantElements(root, "p");
            final Set<String> commentParaIds = new HashSet<>();
            for (final Element paragraph : commentParagraphs) {
                final String paraId = CommentPartRegistry.findAttribute(paragraph, "http://schemas.microsoft.com/office/word/2010/wordml", "paraId");
                if (paraId != null) commentParaIds.add(paraId);
            }
            final OoxmlDomCompanion searchCompanion = OoxmlDom.COMPANION;
            // The main document's paragraph paraIds are collected too and added to the same set,
            // so it spans both parts.
            final List<String> documentAttributes = new ArrayList<>();
            for (final Element paragraph : OoxmlDom.descendantsNamed(OfficeUtils.documentRootElement(main.document), "p")) {
                final String paraId = CommentPartRegistry.findAttribute(paragraph, "http://schemas.microsoft.com/office/word/2010/wordml", "paraId");
                if (paraId != null) documentAttributes.add(paraId);
            }
            ListUtils.addAll(commentParaIds, documentAttributes);

            // Anchor parts are the main part followed by the inventory's comment marker parts,
            // reduced to distinct paths.
            final List<DocxStoryPart> anchorParts = CollectionUtils.plus(ListFactory.listOf(mainPart), inventory.commentMarkerParts);
            final List<String> anchorPaths = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(anchorParts, 10));
            for (final DocxStoryPart part : anchorParts) anchorPaths.add(part.path);
            final List<String> distinctAnchorPaths = CollectionUtils.distinct(anchorPaths);
            // The Pair's first value is used as the map of part changes, its second as the set of
            // parts to remove.
            removed = (kotlin.Pair) remove.invoke(new CommentsContext(reader, document, commentsPath, selected, distinctAnchorPaths, commentParaIds));
        } catch (Throwable throwable) {
            // On failure the reader is closed with the caught throwable, which is then rethrown
            // unchanged.
            try {
                throw throwable;
            } finally {
                StringResources.closeWithError(reader, throwable);
            }
        }
        StringResources.closeWithError(reader, null);
        final Map changes = (Map) removed.getFirst();
        final Set removedParts = (Set) removed.getSecond();
        // The reader is already closed here; the archive is rewritten from source into an
        // in-memory stream whose bytes are returned.
        final ChunkedOutputStream output = new ChunkedOutputStream((byte) 0, 1);
        ZipRewriter.rewriteArchive(source, output, changes, removedParts, null, false,
                false, 112);
        return output.toByteArray();
    }

    /**
     * Returns the UTF-8 bytes of partPath after removing each tag element whose ns:localName value
     * is in idsToRemove, or null when the set is empty, the part is unreadable or unparseable, or
     * nothing matched.
     */
    public static byte[] removeParagraphsByIds(
            final OpcPackageReader reader,final String partPath, final String tag,final String ns, final Set<String> idsToRemove,final String localName) {
        if (idsToRemove.isEmpty()) return null;
        final String xml = reader.readPartText(partPath);
        final Document document = xml == null ? null : OoxmlDom.parseOrNull(xml);
        if (document == null) return null;
        final Element root = OfficeUtils.documentRootElement(document);
        final OoxmlDomCompanion searchCompanion = OoxmlDom.COMPANION;

        final List<Element> paragraphs = OoxmlDom.descendantsNamed(root, tag);
        final List<Element> removed = new ArrayList<>();
        // Matches are collected first and detached in a second pass, so the walked list is not
        // changed mid-loop; an element without a parent is skipped.
        for (final Element paragraph : paragraphs) {
            if (idsToRemove.contains(CommentPartRegistry.findAttribute(paragraph, ns, localName))) removed.add(paragraph);
        }
        if (removed.isEmpty()) return null;
        for (final Element paragraph : removed) {
            final Node parent = OfficeUtils.getParentNode(paragraph);
            if (parent != null) parent.removeChild(paragraph);
        }
        final OoxmlDomCompanion serializeCompanion = OoxmlDom.COMPANION;

        return StringUtils2.encodeUtf8(OoxmlDom.serialize(document));
    }
}
