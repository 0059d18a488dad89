/*
 * Keeps an editable DOCX draft on disk and applies edits to it. The constructor inspects the
 * package and refuses it when the inspection reports a refusal. syncFormatting folds an editor's
 * buffered text, style and range-formatting changes into the working file. applyEdits then runs a
 * batch of structural operations, and each result replaces the file only when its bytes differ.
 * renderPreview produces comment and revision results and returns null whenever a reload of the
 * result does not match the expected change, while buildEditor projects a snapshot of buffered
 * edits onto a scratch copy capped at 16 MiB. The fields cachedDraft and pendingTyping carry state
 * from one call to the next.
 */
package document.render;

import app.docs.FootnoteReader;
import app.docs2.OfficeUtils;
import app.docs2.PartReader;
import app.document4.DocumentUtils;
import app.vector.ContextException;
import collections.CoreFunctions;
import app.navigation.MathUtils;
import postscript.JpxBoxParser;
import constants.ArrayUtils;
import constants.CollectionUtils;
import constants.CollectionUtils2;
import constants.IterableUtils;
import constants.MapUtils;
import app.document2.ChunkedOutputStream;
import app.viewer.MultiCaseLambda;
import app.viewer.OfficeTask;
import app.viewer.PageMarginEditor;
import docx.model.CommentLoadResult;
import docx.model.CommentLoader;
import docx.model.CommentMarkers;
import docx.model.CommentRemover;
import docx.model.DocxMarker;
import docx.model.DocxReviewComment;
import docx.model.DocxStoryPart;
import docx.model.DocxTextEditor;
import docx.model.FieldEditor;
import docx.model.FrameEditor;
import docx.model.ImageEditor;
import docx.model.InlinePictures;
import docx.model.Inspection;
import docx.model.LoadedComments;
import docx.model.LoadedRevisions;
import docx.model.MarginPreset;
import docx.model.Placement;
import docx.model.ReasonedStateException;
import docx.model.RecordedReplacement;
import docx.model.RevisionLoadResult;
import docx.model.RevisionProcessor;
import docx.model.RevisionRecord;
import docx.model.RevisionSummary;
import docx.model.RevisionTarget;
import docx.model.RevisionXml;
import docx.model.ShapeEditor;
import docx.model.StoryInventory;
import docx.model.StoryRelationships;
import drafts.CommentDraft;
import ooxml.FileOpener;
import ooxml.OoxmlDom;
import ooxml.OpcPackageReader;
import ooxml.XmlParseLimits;
import ooxml.ZipRewriter;
import files.FileExtensions;
import geom2.ResultUtils;
import kotlin.Pair;
import kotlin.Result;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import output.PackageOutputs;
import pptx.ByteSource;
import pptx.ValueList;
import reports.RewriteReport;
import revisions.RevisionReader;
import styles.StyleResolver;
import text3.StringUtils;
import text3.StringUtils2;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public final class DocxEditSession extends RecoverableDraft {

    /**
     * Pairs an editor state token with the package bytes as they were before buffered formatting
     * was applied. The token is compared by identity (==) in buildEditor, applyEdits and
     * syncFormatting, so a later sync restarts from the same base instead of stacking formatting
     * twice. Only syncFormatting sets it, and reset clears it.
     */
    public Pair cachedDraft;
    /**
     * The last single-caret insertion run: its source editor, edit counter, merged operation,
     * format, the base bytes it was rendered from and the bytes it produced. Every applyEdits
     * batch takes and clears it first, and sets it again only after a one-operation batch that
     * inserted non-empty text.
     */
    public ImagePayload pendingTyping;
    /**
     * Result of inspecting the package once at construction; a non-null refusal in it aborts the
     * constructor.
     */
    public final Inspection sessionState;

    public DocxEditSession(byte[] bytes) {
        super("DOCX", "ufo-docx-session-", ".docx", bytes);
        sessionState = FootnoteReader.read(ensureFile());
        if (sessionState.refusal != null) {
            // Deletes the working file and clears the caches before throwing, so a refused package
            // leaves no draft behind.
            reset();
            throw new ReasonedStateException(sessionState.refusal);
        }
    }

    /**
     * Returns true only when every comment has a body, a supported anchor scope and a non-null
     * anchor, and the key counted through ValueList(23, …) occurs exactly once. An empty list
     * passes. Keys [a, b, b] give b a count of 2, so the result is false. Both revision-resolving
     * paths in renderPreview require this before they touch the package.
     */
    public static boolean hasUniqueRevisionIds(ArrayList<DocxReviewComment> curs) {
        for (DocxReviewComment c : curs) {
            if (!c.bodyPresent || !c.anchorScopeSupported || c.anchor == null) {
                return false;
            }
        }
        Map counts = OfficeUtils.countByKey(new ValueList(23, curs));
        // Any key with a count other than 1 fails the check.
        for (Object entry : counts.entrySet()) {
            if (((Number) ((Map.Entry) entry).getValue()).intValue() != 1) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final synchronized DocxPlaceholder buildEditor(GroupedLists snapshot) {
        RefusedResult fail = validateSnapshot(snapshot);
        if (fail != null) {
            return fail;
        }
        Pair cached = this.cachedDraft;
        byte[] cachedBuffer = null;
        // The cached base is used only when the snapshot's tag is the very object stored with it
        // (identity, not equals).
        if (cached != null && cached.getFirst() == snapshot.tag) {
            cachedBuffer = (byte[]) cached.getSecond();
        }
        DraftState draft = readDraft();
        // When the draft could be read and a cached pre-formatting base exists, that base replaces
        // it. It is re-checked against 16777216 bytes (16 × 1024 × 1024), so an oversized base
        // becomes DraftTooLarge rather than being projected.
        if (draft instanceof BytesValue2 && cachedBuffer != null) {
            draft = cachedBuffer.length > 16777216
                    ? DraftTooLarge.INSTANCE
                    : new BytesValue2(cachedBuffer);
        }
        if (draft instanceof BytesValue2) {
            byte[] bytes = ((BytesValue2) draft).value;
            // A snapshot with no entries returns the draft bytes as they are, without creating a
            // scratch file.
            if (snapshot.hasNoEntries()) {
                return new BytesValue(bytes);
            }
            File scratch = null;
            try {
                // The editors work on a File, so every step writes its result back to this scratch
                // file before the next step reads it.
                scratch = File.createTempFile("ufo-docx-recovery-projection-", ".docx");
                Intrinsics.checkNotNullExpressionValue(scratch, "createTempFile(...)");
                StyleResolver.writeBytes(scratch, bytes);
                // Text and paragraph edits run first. Range items are then located in the
                // already-rewritten scratch file, so their boxes are measured against the edited
                // text.
                if (!snapshot.namedValues.isEmpty() || !snapshot.extras.isEmpty()) {
                    byte[] rewritten = DocxTextEditor.editDocumentParts(
                            scratch, snapshot.namedValues, snapshot.extras, snapshot.groups);
                    if (rewritten == null) {
                        return new RefusedResult(
                                EditFailureReason.TextOrParagraphFormattingRefused,
                                "Buffered text or paragraph formatting could not be projected safely.");
                    }
                    // The size limit is checked after each rewrite, so a projection that grows
                    // past 16 MiB is refused as soon as it happens.
                    if (rewritten.length > 16777216) {
                        return new RefusedResult(EditFailureReason.ResultTooLarge,
                                "The projected DOCX exceeds the 16 MiB recovery limit.");
                    }
                    // The assignment keeps the returned bytes and the scratch file in step.
                    StyleResolver.writeBytes(scratch, bytes = rewritten);
                }
                for (Object rawItem : snapshot.items) {
                    DocxRangeFormat item = (DocxRangeFormat) rawItem;
                    // Maps the item's start and end in its paragraph to a box in the current part,
                    // using the visual text. A null means the range could not be placed, which
                    // refuses the whole projection.
                    Pair box = DocxTextEditor.getParagraphBox(item.paragraph, item.start, item.end, scratch, item.visualText);
                    if (box == null) {
                        return new RefusedResult(EditFailureReason.RangeFormattingRefused,
                                "A buffered range-formatting change could not be projected safely.");
                    }
                    int start = ((Number) box.getFirst()).intValue();
                    int end = ((Number) box.getSecond()).intValue();
                    // An empty box is skipped without a rewrite; a box of (5, 5) leaves the bytes
                    // as they are.
                    if (start < end) {
                        // The format is applied only to word/document.xml.
                        byte[] rewritten2 = DocxTextEditor.applyFormatToPart(
                                item.paragraph, start, end, item.format, scratch, "word/document.xml", null);
                        if (rewritten2 == null) {
                            return new RefusedResult(EditFailureReason.RangeFormattingRefused,
                                    "A buffered range-formatting change could not be projected safely.");
                        }
                        if (rewritten2.length > 16777216) {
                            return new RefusedResult(EditFailureReason.ResultTooLarge,
                                    "The projected DOCX exceeds the 16 MiB recovery limit.");
                        }
                        StyleResolver.writeBytes(scratch, bytes = rewritten2);
                    }
                }
                return new BytesValue(bytes);
            } catch (Exception e) {
                String message = e.getMessage();
                return new RefusedResult(EditFailureReason.SnapshotFailed, message == null
                        ? "The DOCX recovery projection failed." : message);
            } finally {
                // The finally block removes the scratch file on every path, early refusals
                // included.
                if (scratch != null) {
                    scratch.delete();
                }
            }
        } else if (draft.equals(DraftTooLarge.INSTANCE)) {
            return new RefusedResult(EditFailureReason.DraftTooLarge, "The DOCX draft exceeds the 16 MiB recovery limit.");
        } else if (draft instanceof FailedResult) {
            return new RefusedResult(EditFailureReason.DraftUnavailable, "The DOCX draft could not be read: ".concat(((FailedResult) draft).detail));
        } else {
            // A draft state that is none of the known kinds is treated as a programming error.
            throw new ContextException(0);
        }
    }

    /**
     * Dispatches on the request type and returns the new package bytes, or null when the change is
     * refused. Nothing in this method calls replaceContent, so applyEdits decides whether to keep
     * the result. Unknown request types throw ContextException.
     */
    public final byte[] renderPreview(DocxBaseElement request) throws IOException {
        if (request instanceof CommentInsert) {
            CommentInsert insert = (CommentInsert) request;
            String text = StringUtils.trim(insert.text).toString();
            // The trimmed comment text must be 1 to 8000 characters long; anything else turns into
            // null and returns null.
            if (text.length() <= 0 || text.length() > 8000) {
                text = null;
            }
            if (text == null) {
                return null;
            }
            File file = ensureFile();
            int paragraph = insert.paragraph;
            int start = insert.start;
            int end = insert.end;
            StringUtils.isBlank("Me");
            // The author name is "Me", cut to 160 characters.
            String author = StringUtils.take(160, "Me");
            String date = insert.date;
            Intrinsics.checkNotNullParameter(file, "source");
            ByteSource rewritten = null;
            if (!StringUtils.isBlank(text)) {
                LinkedHashMap parts = new LinkedHashMap<>();
                // Opens the package for reading. It is closed exactly once: by closeFinally with
                // the failure in the catch, which rethrows, or by closeFinally with null after the
                // block completes normally.
                OpcPackageReader reader = FileOpener.open(14, file, null, null);
                boolean complete = false;
                try {
                    // Each break out of this block leaves complete false, so no rewrite happens
                    // and the method returns null.
                    build:
                    {
                        StoryInventory stories = OfficeUtils.loadStoriesOrNull(reader);
                        if (stories == null) {
                            break build;
                        }
                        Set supportedStories = StoryRelationships.SUPPORTED;
                        String documentXml = PartReader.readPartText(reader, stories.mainStory, null, 12);
                        Object idsResult;
                        try {
                            // Existing comment ids are collected from the whole package. A failure
                            // is turned into a Result.Failure value, which refuses the insert
                            // instead of propagating.
                            idsResult = CommentMarkers.collectIds(reader);
                        } catch (Throwable idsFailure) {
                            idsResult = CoreFunctions.createFailure(idsFailure);
                        }
                        Set usedIds = (Set) (idsResult instanceof Result.Failure ? null : idsResult);
                        if (usedIds == null) {
                            break build;
                        }
                        DocxStoryPart commentsPart = stories.commentsPart;
                        // a comments part that is not listed as a story is refused
                        if (commentsPart == null && reader.hasPart("word/comments.xml")) {
                            break build;
                        }
                        String commentsXml;
                        if (commentsPart != null) {
                            Set supportedComments = StoryRelationships.SUPPORTED;
                            commentsXml = PartReader.readPartText(reader, commentsPart, null, 12);
                        } else {
                            commentsXml = null;
                        }
                        // With no comments part, an empty comments document is derived from the
                        // main document XML. If even that cannot be built, the insert is refused.
                        if (commentsXml == null) {
                            commentsXml = OfficeUtils.emptyCommentsXml(documentXml);
                            if (commentsXml == null) {
                                break build;
                            }
                        }
                        XmlParseLimits limits = OoxmlDom.LIMITS;
                        // Comments XML that fails to parse under the DOM limits refuses the
                        // insert.
                        Document document = OoxmlDom.parse(commentsXml);
                        if (document == null) {
                            break build;
                        }
                        Element root = OfficeUtils.rootElement(document);
                        LinkedHashMap relatedParts = OfficeUtils.collectCommentParts(reader);
                        if (relatedParts == null) {
                            break build;
                        }
                        // Chooses a comment id clear of both the ids used in the package and those
                        // in the comments root; null means no id could be chosen.
                        Integer commentId = OfficeUtils.nextCommentId(documentXml, usedIds, root);
                        if (commentId == null) {
                            break build;
                        }
                        int id = commentId;
                        // Adds the range markers for the new id around paragraph, start and end in
                        // the main document XML; null means the range could not be anchored.
                        String anchoredXml = OfficeUtils.insertCommentRange(paragraph, start, end, id, documentXml);
                        if (anchoredXml == null) {
                            break build;
                        }
                        CommentDraft comment = OfficeUtils.buildComment(reader, commentsXml, documentXml, id, author, date, text);
                        if (comment == null) {
                            break build;
                        }
                        // The main document and the comments part go in first, then the related
                        // parts. Because LinkedHashMap.putAll replaces existing keys, the
                        // comment's own related parts win over the collected ones when names
                        // collide.
                        parts.put("word/document.xml", StringUtils2.encodeToByteArray(anchoredXml));
                        String commentsPartName;
                        // An existing comments part keeps its own name. Otherwise the new part is
                        // written as word/comments.xml.
                        if (commentsPart == null || (commentsPartName = commentsPart.partName) == null) {
                            commentsPartName = "word/comments.xml";
                        }
                        parts.put(commentsPartName, StringUtils2.encodeToByteArray((String) comment.commentsXml));
                        parts.putAll(relatedParts);
                        parts.putAll((Map) comment.relatedParts);
                        complete = true;
                    }
                } catch (Throwable failure) {
                    try {
                        throw failure;
                    } finally {
                        CloseableKt.closeFinally(reader, failure);
                    }
                }
                CloseableKt.closeFinally(reader, null);
                if (complete) {
                    // The package is rewritten only after the reader is closed, and only when
                    // every step succeeded.
                    rewritten = OfficeUtils.rewritePackage(file, parts);
                }
            }
            if (rewritten != null) {
                return rewritten.bytes;
            }
            return null;
        }
        // Edits one comment's text. The id must be non-negative, the text 1 to 8000 characters
        // after trimming, and the loaded comment list complete (not truncated).
        if (request instanceof CommentEdit) {
            CommentEdit edit = (CommentEdit) request;
            int commentId = edit.commentId;
            String text = StringUtils.trim(edit.text).toString();
            if (text.length() <= 0 || text.length() > 8000) {
                text = null;
            }
            if (text == null || commentId < 0) {
                return null;
            }
            Set supportedComments = CommentLoader.SUPPORTED;
            CommentLoadResult loaded = CommentLoader.load(ensureFile());
            LoadedComments comments = loaded instanceof LoadedComments ? (LoadedComments) loaded : null;
            if (comments == null || comments.truncated) {
                return null;
            }
            ArrayList all = comments.comments;
            ArrayList matching = new ArrayList<>();
            // Ids that do not parse as integers never match. Two comments that both carry "3" give
            // two matches and refuse the edit.
            for (Object comment : all) {
                Integer id = StringUtils2.toIntOrNull(((DocxReviewComment) comment).id);
                if (id == null || id.intValue() != commentId) {
                    continue;
                }
                matching.add(comment);
            }
            // Exactly one match is required, and it must be flagged editable.
            if (matching.size() == 1 && ((DocxReviewComment) CollectionUtils.single(matching)).editable) {
                File file = ensureFile();
                Intrinsics.checkNotNullParameter(file, "source");
                if (commentId >= 0 && !StringUtils.isBlank(text)) {
                    Map parts = new LinkedHashMap<>();
                    OpcPackageReader reader = FileOpener.open(14, file, null, null);
                    byte[] unchanged = null;
                    boolean rewrite = false;
                    try {
                        // Missing stories, a missing comments part or a failed replacement all
                        // leave rewrite false and unchanged null, so null is returned.
                        update:
                        {
                            StoryInventory stories = OfficeUtils.loadStoriesOrNull(reader);
                            if (stories == null) {
                                break update;
                            }
                            DocxStoryPart commentsPart = stories.commentsPart;
                            if (commentsPart == null) {
                                break update;
                            }
                            Set supportedStories = StoryRelationships.SUPPORTED;
                            String currentXml = PartReader.readPartText(reader, commentsPart, null, 12);
                            String updatedXml = OfficeUtils.replaceCommentText(commentId, currentXml, text);
                            if (updatedXml == null) {
                                break update;
                            }
                            // When replacing the text produces identical XML, the current file
                            // bytes are returned as they are instead of rewriting the package.
                            if (updatedXml.equals(currentXml)) {
                                unchanged = FileExtensions.readBytes(file);
                                break update;
                            }
                            parts.put(commentsPart.partName, StringUtils2.encodeToByteArray(updatedXml));
                            rewrite = true;
                        }
                    } catch (Throwable failure) {
                        try {
                            throw failure;
                        } finally {
                            CloseableKt.closeFinally(reader, failure);
                        }
                    }
                    if (!rewrite) {
                        CloseableKt.closeFinally(reader, null);
                        return unchanged;
                    }
                    // The output is created from the still-open reader. Only the comments part is
                    // replaced; every other entry is copied from the source file.
                    ChunkedOutputStream output = PackageOutputs.create(reader, null);
                    ZipRewriter.rewrite(file, output, parts, null, null, false, false, 120);
                    return output.toByteArray();
                }
            }
            return null;
        }
        // Deleting a comment passes its id, as a one-element set of strings, to the remover, whose
        // bytes become the result; negative ids return null.
        if (request instanceof CommentDelete) {
            int commentId = ((CommentDelete) request).commentId;
            if (commentId < 0) {
                return null;
            }
            int mode = CommentRemover.MODE;
            return CommentRemover.remove(ensureFile(), CoreFunctions.setOf(String.valueOf(commentId)));
        }
        // Resolves one tracked revision in two phases. First the target must match exactly one
        // record whose description reproduces the target, and the comments must be complete and
        // pass hasUniqueRevisionIds. Then only that record's part is rewritten, and the result is
        // reloaded and compared with the expected state.
        if (request instanceof RevisionResolve) {
            RevisionResolve resolve = (RevisionResolve) request;
            RevisionTarget target = resolve.target;
            boolean accept = resolve.accept;
            RevisionLoadResult loaded = RevisionReader.read(ensureFile());
            LoadedRevisions revisions = loaded instanceof LoadedRevisions ? (LoadedRevisions) loaded : null;
            if (revisions != null) {
                RevisionSummary summary = revisions.summary;
                ArrayList records = summary.records;
                if (summary.truncated) {
                    return null;
                }
                // exactly one record has to match the target
                RevisionRecord revision = null;
                boolean found = false;
                for (Object candidate : records) {
                    RevisionRecord item = (RevisionRecord) candidate;
                    if (!Intrinsics.areEqual(item.partName, target.partName)
                            || !Intrinsics.areEqual(item.kind, target.kind)
                            || !Intrinsics.areEqual(item.id, target.id)) {
                        continue;
                    }
                    // A second match clears the choice and stops the loop, so duplicates count the
                    // same as no match.
                    if (found) {
                        revision = null;
                        break;
                    }
                    revision = item;
                    found = true;
                }
                // Besides matching on part, kind and id, the summary's description of the record
                // must lead back to the same target.
                if (revision == null || !Intrinsics.areEqual(summary.describe(revision).target, target)) {
                    return null;
                }
                Set supportedComments = CommentLoader.SUPPORTED;
                CommentLoadResult commentLoad = CommentLoader.load(ensureFile());
                LoadedComments comments = commentLoad instanceof LoadedComments ? (LoadedComments) commentLoad : null;
                if (comments == null) {
                    return null;
                }
                ArrayList commentsBefore = comments.comments;
                if (comments.truncated || !hasUniqueRevisionIds(commentsBefore)) {
                    return null;
                }
                List processors = RevisionProcessor.SUPPORTED;
                File file = ensureFile();
                Intrinsics.checkNotNullParameter(file, "source");
                Intrinsics.checkNotNullParameter(target, "target");
                String kind = target.kind;
                String partName = target.partName;
                String id = target.id;
                byte[] resolved = null;
                // Only ins and del revisions with a supported id are attempted; any other kind
                // leaves resolved null and returns null.
                if (RevisionXml.isSupportedId(id) && ArrayUtils.toSet(new String[]{"ins", "del"}).contains(kind)) {
                    RevisionLoadResult sourceLoad = RevisionReader.read(file);
                    LoadedRevisions sourceRevisions = sourceLoad instanceof LoadedRevisions ? (LoadedRevisions) sourceLoad : null;
                    if (sourceRevisions != null) {
                        RevisionSummary sourceSummary = sourceRevisions.summary;
                        boolean sourceTruncated = sourceSummary.truncated;
                        ArrayList sourceRecords = sourceSummary.records;
                        if (!sourceTruncated) {
                            ArrayList matches = new ArrayList<>();
                            for (Object candidate : sourceRecords) {
                                RevisionRecord item = (RevisionRecord) candidate;
                                if (Intrinsics.areEqual(item.partName, partName) && Intrinsics.areEqual(item.kind, kind)
                                        && Intrinsics.areEqual(item.id, id)) {
                                    matches.add(candidate);
                                }
                            }
                            // singleOrNull gives null for zero matches and for more than one.
                            RevisionRecord sourceRecord = (RevisionRecord) CollectionUtils.singleOrNull(matches);
                            if (sourceRecord != null && Intrinsics.areEqual(sourceSummary.describe(sourceRecord).target, target)) {
                                OpcPackageReader reader = FileOpener.open(14, file, null, null);
                                String resolvedXml = null;
                                try {
                                    locate:
                                    {
                                        Object storiesResult;
                                        try {
                                            Set supportedStories = StoryRelationships.SUPPORTED;
                                            storiesResult = PartReader.loadStories(reader);
                                        } catch (Throwable loadFailure) {
                                            storiesResult = CoreFunctions.createFailure(loadFailure);
                                        }
                                        // A story-loading failure is caught as a Result value and
                                        // treats the part as not found rather than throwing.
                                        StoryInventory stories = (StoryInventory) (storiesResult instanceof Result.Failure
                                                ? null : storiesResult);
                                        if (stories == null) {
                                            break locate;
                                        }
                                        ArrayList storyParts = stories.stories;
                                        DocxStoryPart part = null;
                                        boolean partFound = false;
                                        // The same uniqueness rule as for records: a part name
                                        // that appears twice among the stories is treated as
                                        // missing.
                                        for (Object story : storyParts) {
                                            if (!Intrinsics.areEqual(((DocxStoryPart) story).partName, partName)) {
                                                continue;
                                            }
                                            if (partFound) {
                                                part = null;
                                                break;
                                            }
                                            part = (DocxStoryPart) story;
                                            partFound = true;
                                        }
                                        if (part == null) {
                                            break locate;
                                        }
                                        Set supportedParts = StoryRelationships.SUPPORTED;
                                        // Produces the part's XML with just this revision accepted
                                        // or rejected, or null when it cannot be resolved there.
                                        resolvedXml = RevisionProcessor.resolveInPart(
                                                PartReader.readPartText(reader, part, null, 12), target, accept);
                                    }
                                } catch (Throwable failure) {
                                    try {
                                        throw failure;
                                    } finally {
                                        CloseableKt.closeFinally(reader, failure);
                                    }
                                }
                                // When the part could not be resolved, the reader is closed and
                                // resolved stays null.
                                if (resolvedXml == null) {
                                    CloseableKt.closeFinally(reader, null);
                                } else {
                                    ChunkedOutputStream output = PackageOutputs.create(reader, null);
                                    byte[] partBytes = StringUtils2.encodeToByteArray(resolvedXml);
                                    RewriteReport report = ZipRewriter.rewrite(file, output,
                                            CollectionUtils2.toMap(new Pair(partName, partBytes)), null, null, false,
                                            false, 120);
                                    // The rewrite counts only if the report shows exactly the
                                    // target part written, with no missing and no extra parts.
                                    if (report.writtenParts.equals(CoreFunctions.setOf(partName))
                                            && ((ArrayList) report.missingParts).isEmpty()
                                            && ((ArrayList) report.extraParts).isEmpty()) {
                                        byte[] candidateBytes = output.toByteArray();
                                        // The candidate is written to a scratch file so its
                                        // revisions can be reloaded and compared before it is
                                        // accepted.
                                        File scratch = File.createTempFile("ufo-docx-one-revision-", ".docx");
                                        Intrinsics.checkNotNullExpressionValue(scratch, "createTempFile(...)");
                                        boolean consistent = false;
                                        try {
                                            StyleResolver.writeBytes(scratch, candidateBytes);
                                            RevisionLoadResult scratchLoad = RevisionReader.read(scratch);
                                            LoadedRevisions scratchRevisions = scratchLoad instanceof LoadedRevisions
                                                    ? (LoadedRevisions) scratchLoad : null;
                                            if (scratchRevisions != null && !scratchRevisions.summary.truncated) {
                                                // only the resolved revision may disappear
                                                ArrayList expected = CollectionUtils.toMutableList(sourceRecords);
                                                expected.remove(sourceRecord);
                                                ArrayList actual = scratchRevisions.summary.records;
                                                ArrayList normalizedActual = new ArrayList<>(
                                                        IterableUtils.collectionSizeOrDefault(actual, 10));
                                                for (Object item : actual) {
                                                    // Both lists pass through the same
                                                    // RevisionRecord.copy arguments before comparison.
                                                    // ArrayList.equals is order-sensitive: from [A, B,
                                                    // C], resolving B expects exactly [A, C].
                                                    normalizedActual.add(RevisionRecord.copy((RevisionRecord) item, 0, null, 2047));
                                                }
                                                ArrayList normalizedExpected = new ArrayList<>(
                                                        IterableUtils.collectionSizeOrDefault(expected, 10));
                                                for (Object item : expected) {
                                                    normalizedExpected.add(RevisionRecord.copy((RevisionRecord) item, 0, null, 2047));
                                                }
                                                consistent = normalizedActual.equals(normalizedExpected);
                                            }
                                        } finally {
                                            // The scratch copy is deleted whether or not the check
                                            // passed.
                                            scratch.delete();
                                        }
                                        if (consistent) {
                                            resolved = candidateBytes;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                if (resolved == null) {
                    return null;
                }
                // A second, independent check against the records from the first load. Any
                // difference returns null even though the inner check already passed.
                File check = writeTempCopy(resolved);
                try {
                    RevisionLoadResult checkLoad = RevisionReader.read(check);
                    LoadedRevisions checkRevisions = checkLoad instanceof LoadedRevisions ? (LoadedRevisions) checkLoad : null;
                    if (checkRevisions == null || checkRevisions.summary.truncated) {
                        return null;
                    }
                    ArrayList expected = CollectionUtils.toMutableList(records);
                    expected.remove(revision);
                    ArrayList actual = checkRevisions.summary.records;
                    ArrayList normalizedActual = new ArrayList<>(IterableUtils.collectionSizeOrDefault(actual, 10));
                    for (Object item : actual) {
                        normalizedActual.add(RevisionRecord.copy((RevisionRecord) item, 0, null, 2047));
                    }
                    ArrayList normalizedExpected = new ArrayList<>(IterableUtils.collectionSizeOrDefault(expected, 10));
                    for (Object item : expected) {
                        normalizedExpected.add(RevisionRecord.copy((RevisionRecord) item, 0, null, 2047));
                    }
                    if (!normalizedActual.equals(normalizedExpected)) {
                        return null;
                    }
                    CommentLoadResult checkComments = CommentLoader.load(check);
                    LoadedComments commentsAfter = checkComments instanceof LoadedComments ? (LoadedComments) checkComments : null;
                    if (commentsAfter == null || commentsAfter.truncated) {
                        return null;
                    }
                    ArrayList afterList = commentsAfter.comments;
                    // Counts by the key selected through ValueList(22, …) must be equal before and
                    // after, so a comment lost or duplicated by the resolution refuses the result.
                    if (!Intrinsics.areEqual(OfficeUtils.countByKey(new ValueList(22, afterList)),
                            OfficeUtils.countByKey(new ValueList(22, commentsBefore)))) {
                        return null;
                    }
                } finally {
                    // The temporary check copy is removed on every exit from the verification,
                    // including the early returns.
                    check.delete();
                }
                return resolved;
            }
            return null;
        }
        if (!(request instanceof RevisionsResolveAll)) {
            throw new ContextException(0);
        }
        // Resolves every revision at once, then verifies the result instead of trusting the
        // processor.
        boolean accept = ((RevisionsResolveAll) request).accept;
        RevisionLoadResult loaded = RevisionReader.read(ensureFile());
        LoadedRevisions revisions = loaded instanceof LoadedRevisions ? (LoadedRevisions) loaded : null;
        if (revisions != null) {
            RevisionSummary summary = revisions.summary;
            // Accepting needs canAcceptAll and rejecting needs canRejectAll; otherwise the request
            // is refused before anything is written.
            if (accept && !summary.canAcceptAll() || !accept && !summary.canRejectAll()) {
                return null;
            }
            Set supportedComments = CommentLoader.SUPPORTED;
            CommentLoadResult commentLoad = CommentLoader.load(ensureFile());
            LoadedComments comments = commentLoad instanceof LoadedComments ? (LoadedComments) commentLoad : null;
            if (comments == null || comments.truncated) {
                return null;
            }
            ArrayList commentsBefore = comments.comments;
            if (!hasUniqueRevisionIds(commentsBefore)) {
                return null;
            }
            // Comment ids are recorded before resolving, so the check below can confirm each of
            // them is still anchored afterwards.
            LinkedHashSet commentIds = new LinkedHashSet<>();
            for (Object comment : commentsBefore) {
                commentIds.add(((DocxReviewComment) comment).id);
            }
            List processors = RevisionProcessor.SUPPORTED;
            byte[] resolved = RevisionProcessor.resolveAll(ensureFile(), accept);
            if (resolved == null) {
                return null;
            }
            File check = writeTempCopy(resolved);
            try {
                RevisionLoadResult checkLoad = RevisionReader.read(check);
                LoadedRevisions checkRevisions = checkLoad instanceof LoadedRevisions ? (LoadedRevisions) checkLoad : null;
                if (checkRevisions == null) {
                    return null;
                }
                RevisionSummary remaining = checkRevisions.summary;
                // every revision has to be gone
                if (!(remaining.records.isEmpty() && !remaining.truncated)) {
                    return null;
                }
                CommentLoadResult checkComments = CommentLoader.load(check);
                LoadedComments commentsAfter = checkComments instanceof LoadedComments ? (LoadedComments) checkComments : null;
                if (commentsAfter == null) {
                    return null;
                }
                if (commentsAfter.truncated) {
                    return null;
                }
                ArrayList afterList = commentsAfter.comments;
                // Every comment that remains must still have a body and a supported anchor scope.
                for (Object comment : afterList) {
                    DocxReviewComment c = (DocxReviewComment) comment;
                    if (!c.bodyPresent || !c.anchorScopeSupported) {
                        return null;
                    }
                }
                int capacity = CollectionUtils2.mapCapacity(IterableUtils.collectionSizeOrDefault(afterList, 10));
                // The map starts with room for at least 16 entries and maps each comment id to its
                // anchor.
                LinkedHashMap anchors = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                for (Object comment : afterList) {
                    DocxReviewComment c = (DocxReviewComment) comment;
                    anchors.put(c.id, c.anchor);
                }
                // every comment that existed before still has to be anchored
                for (Object commentId : commentIds) {
                    // A missing id and a null anchor both refuse the result.
                    if (anchors.get((String) commentId) == null) {
                        return null;
                    }
                }
            } finally {
                check.delete();
            }
            return resolved;
        }
        // When the revisions cannot be loaded at all, nothing is resolved.
        return null;
    }

    /**
     * Runs one batch of operations against the working file. First it restores the cached
     * pre-formatting base for this editor's token, then re-syncs buffered formatting, then applies
     * each operation in order. Every operation reads the file as the previous one left it. Any
     * exception rolls the draft back to the bytes read at entry.
     */
    public final synchronized StructuralResult applyEdits(DocumentEditor typingBuffer, OperationList batch) {
        Intrinsics.checkNotNullParameter(batch, "request");
        Object readResult;
        try {
            byte[] bytes = StyleResolver.readBytes(ensureFile());
            Pair cached = this.cachedDraft;
            byte[] original = null;
            // The cached base is used only when the editor's current state token is the identical
            // object stored with it.
            if (cached != null && cached.component1() == typingBuffer.getStateToken()) {
                original = (byte[]) cached.component2();
            }
            if (original == null) {
                original = bytes;
            }
            readResult = original;
            // Identity check: the file is rewritten only when the base actually came from the
            // cache.
            if (original != bytes) {
                replaceContent(original);
            }
        } catch (Throwable failure) {
            readResult = CoreFunctions.createFailure(failure);
        }
        Throwable readFailure = ResultUtils.exceptionOrNull(readResult);
        if (readFailure != null) {
            // Nothing could be read, so the before bytes are reported as an empty array.
            return new StructuralResult(new byte[0], null, "Could not start that edit because the draft is unreadable: " + readFailure.getMessage());
        }
        byte[] beforeBytes = (byte[]) readResult;
        // The dirty flag is captured before any change, so a rollback can restore it exactly.
        boolean wasDirty = dirty;
        PictureShape formatResult = syncFormatting(typingBuffer);
        if (formatResult instanceof FailedResult2) {
            return new StructuralResult(beforeBytes, null, ((FailedResult2) formatResult).getMessage());
        }
        boolean textChanged;
        // FormattingChanged means the sync already changed the file, and Drawing means it did not;
        // any other result is a programming error.
        if (Intrinsics.areEqual(formatResult, FormattingChanged.INSTANCE)) {
            textChanged = true;
        } else {
            if (!Intrinsics.areEqual(formatResult, Drawing.INSTANCE)) {
                throw new ContextException(false);
            }
            textChanged = false;
        }
        Exception failure;
        try {
            // The previous run is taken and cleared at once, so a failing batch can never leave a
            // stale typing run behind.
            ImagePayload previous = this.pendingTyping;
            this.pendingTyping = null;
            List items = batch.operations;
            ImagePayload candidate = null;
            int structuralDone = 0;
            for (Object rawOperation : items) {
                DocumentItem operation = (DocumentItem) rawOperation;
                byte[] result;
                // The operation is first rendered alone against the current file. A null means the
                // structure refused it and ends the batch as a LayoutException.
                if (operation instanceof RecordedTextMismatch) {
                    result = StyleResolver.readBytes(ensureFile());
                    RecordedReplacement rendered = DocumentUtils.renderDocumentResult(
                            ensureFile(),
                            ((RecordedTextMismatch) operation).index,
                            ((RecordedTextMismatch) operation).expected,
                            ((RecordedTextMismatch) operation).getStart(),
                            ((RecordedTextMismatch) operation).getEnd(),
                            ((RecordedTextMismatch) operation).getText(),
                            ((RecordedTextMismatch) operation).recording,
                            ((RecordedTextMismatch) operation).annotation);
                    if (rendered == null) {
                        throw new LayoutException();
                    }
                    // consecutive single insertions at the same caret continue the buffered typing run
                    boolean appendTyping = previous != null
                            && items.size() == 1
                            && previous.getSource() == typingBuffer
                            && previous.getId() == typingBuffer.getEditCounter()
                            && previous.getBounds().index == ((RecordedTextMismatch) operation).index
                            && Intrinsics.areEqual(previous.getBounds().recording.author, ((RecordedTextMismatch) operation).recording.author)
                            && Intrinsics.areEqual(previous.getFormat(), rendered.expected)
                            && ((RecordedTextMismatch) operation).getStart() == ((RecordedTextMismatch) operation).getEnd()
                            && ((RecordedTextMismatch) operation).getStart() == previous.getBounds().getStart() + previous.getBounds().getText().length()
                            && ((RecordedTextMismatch) operation).getText().length() > 0
                            && ((long) previous.getBounds().getText().length()) + ((long) ((RecordedTextMismatch) operation).getText().length()) <= 262144L
                            && Intrinsics.areEqual(((RecordedTextMismatch) operation).expected, StringUtils.buildPath(previous.getBounds().expected, previous.getBounds().getStart(), previous.getBounds().getEnd(), previous.getBounds().getText()).toString())
                            && Arrays.equals(result, previous.getPreview());
                    // Example: the previous run inserted "ab" at start 10 in paragraph 3, and the
                    // file still equals the bytes it produced. A new "c" at 12 (10 + 2) by the
                    // same author and format becomes one insertion of "abc" at 10, checked against
                    // the previous expected text. The combined length must stay within 262144, and
                    // is added as long so it cannot overflow.
                    ImagePayload typingCandidate = appendTyping ? previous : null;
                    RecordedTextMismatch effectiveMismatch = typingCandidate == null
                            ? ((RecordedTextMismatch) operation)
                            : new RecordedTextMismatch(
                                    ((RecordedTextMismatch) operation).index,
                                    typingCandidate.getBounds().expected,
                                    typingCandidate.getBounds().getStart(),
                                    typingCandidate.getBounds().getEnd(),
                                    typingCandidate.getBounds().getText() + ((RecordedTextMismatch) operation).getText(),
                                    typingCandidate.getBounds().recording,
                                    typingCandidate.getBounds().annotation);
                    byte[] basePreview = typingCandidate == null ? null : typingCandidate.getPixels();
                    if (basePreview == null) {
                        basePreview = result;
                    }
                    // A merged run is rendered from the bytes that existed before the run began,
                    // so the whole run is applied once rather than on top of its own earlier
                    // result.
                    if (typingCandidate != null) {
                        replaceContent(basePreview);
                    }
                    result = typingCandidate == null
                            ? rendered.getBytes()
                            : DocumentUtils.renderDocumentBytes(
                                    ensureFile(), effectiveMismatch.index, effectiveMismatch.expected,
                                    effectiveMismatch.getStart(), effectiveMismatch.getEnd(),
                                    effectiveMismatch.getText(), effectiveMismatch.recording,
                                    effectiveMismatch.annotation);
                    // A new typing candidate is recorded only for a one-operation batch that
                    // inserts non-empty text at a caret (start equals end).
                    if (result != null
                            && items.size() == 1
                            && effectiveMismatch.getStart() == effectiveMismatch.getEnd()
                            && effectiveMismatch.getText().length() > 0) {
                        candidate = new ImagePayload(typingBuffer, typingBuffer.getEditCounter(),
                                effectiveMismatch, rendered.expected, basePreview, result);
                    }
                } else if (operation instanceof ExpectedValue) {
                    result = DocumentUtils.renderWithFormat(
                            ensureFile(), ((ExpectedValue) operation).getSize(),
                            ((ExpectedValue) operation).getExpected(), ((ExpectedValue) operation).getLimit(),
                            ((ExpectedValue) operation).getOffset(), ((ExpectedValue) operation).getFormat(),
                            ((ExpectedValue) operation).getTarget());
                } else if (operation instanceof ExpectedValueMismatch) {
                    result = DocumentUtils.renderDocument(
                            ensureFile(), ((ExpectedValueMismatch) operation).getLimit(),
                            ((ExpectedValueMismatch) operation).getExpected(),
                            ((ExpectedValueMismatch) operation).getRange(),
                            ((ExpectedValueMismatch) operation).getIndex(),
                            ((ExpectedValueMismatch) operation).getCount(),
                            ((ExpectedValueMismatch) operation).getStyle());
                } else if (operation instanceof TextOperation) {
                    boolean hasLabel = false;
                    if (items == null || !items.isEmpty()) {
                        for (Object next : items) {
                            // When a LabeledItem with an anchor targets the same paragraph, this
                            // text operation is folded into that split. It then returns the
                            // current bytes, which counts as no change.
                            if (next instanceof LabeledItem
                                    && ((LabeledItem) next).index == ((TextOperation) operation).index
                                    && ((LabeledItem) next).getAnchorId() != null) {
                                hasLabel = true;
                                break;
                            }
                        }
                    }
                    if (!hasLabel) {
                        result = DocxTextEditor.applyTextEdit(ensureFile(),
                                CollectionUtils2.toMap(MathUtils.pairOf(Integer.valueOf(((TextOperation) operation).index), ((TextOperation) operation).text)));
                    } else {
                        result = StyleResolver.readBytes(ensureFile());
                    }
                } else if (operation instanceof LabeledItem) {
                    // Example: old text "Hello world" with anchor 6 gives head "Hello " and tail
                    // "world". The item text must equal the tail, at most one text operation may
                    // target the paragraph, and its text must equal the head. An anchor outside 0
                    // to length also throws RenderException.
                    if (((LabeledItem) operation).getAnchorId() != null) {
                        TextEditBuffer buffer = typingBuffer.getParagraphByKey(((LabeledItem) operation).index);
                        String oldText = buffer == null ? null : buffer.getText();
                        if (oldText == null) {
                            throw new RenderException();
                        }
                        ArrayList textOperations = new ArrayList();
                        for (Object item : items) {
                            if (item instanceof TextOperation) {
                                textOperations.add(item);
                            }
                        }
                        ArrayList sameIndex = new ArrayList();
                        for (Object item : textOperations) {
                            if (((TextOperation) item).index == ((LabeledItem) operation).index) {
                                sameIndex.add(item);
                            }
                        }
                        int length = oldText.length();
                        int anchor = ((LabeledItem) operation).getAnchorId();
                        boolean valid = false;
                        if (anchor >= 0 && anchor <= length) {
                            String tail = oldText.substring(((LabeledItem) operation).getAnchorId().intValue());
                            Intrinsics.checkNotNullExpressionValue(tail, "substring(...)");
                            if (Intrinsics.areEqual(tail, ((LabeledItem) operation).text) && sameIndex.size() <= 1) {
                                valid = true;
                                for (Object item : sameIndex) {
                                    String head = oldText.substring(0, ((LabeledItem) operation).getAnchorId().intValue());
                                    Intrinsics.checkNotNullExpressionValue(head, "substring(...)");
                                    if (!Intrinsics.areEqual(((TextOperation) item).text, head)) {
                                        valid = false;
                                        break;
                                    }
                                }
                            }
                        }
                        if (!valid) {
                            throw new RenderException();
                        }
                        result = DocxTextEditor.replaceDocumentTextRange(((LabeledItem) operation).index, ((LabeledItem) operation).getAnchorId(), ensureFile(), oldText);
                    } else {
                        // Without an anchor, the item's text replaces the paragraph's text
                        // directly.
                        result = DocxTextEditor.replaceDocumentText(((LabeledItem) operation).index, ensureFile(), ((LabeledItem) operation).text);
                    }
                } else if (operation instanceof SectionChromeIndex) {
                    result = DocxTextEditor.applySectionChrome(ensureFile(), ((SectionChromeIndex) operation).getIndex());
                } else if (operation instanceof WrapOption) {
                    result = DocxTextEditor.editParagraphsByStyle(ensureFile(), CollectionUtils2.toMap(MathUtils.pairOf(((WrapOption) operation).getIndex(), ((WrapOption) operation).getWrapType())));
                } else if (operation instanceof ColumnIndexHolder) {
                    result = DocxTextEditor.applyColumnSetting(ensureFile(), ((ColumnIndexHolder) operation).getColumnIndex());
                } else if (operation instanceof ModeOption) {
                    result = JpxBoxParser.replacePart(ensureFile(), "word/document.xml", ((ModeOption) operation).getIndex(), ((ModeOption) operation).getMode());
                } else if (operation instanceof ParagraphNumbering) {
                    List supportedFields = FieldEditor.SUPPORTED;
                    result = FieldEditor.applyListNumber(ensureFile(),
                            ((ParagraphNumbering) operation).getLevel(), ((ParagraphNumbering) operation).getNumbering());
                } else if (operation instanceof IntBooleanOption) {
                    result = DocxTextEditor.applyIntBooleanOption(ensureFile(), ((IntBooleanOption) operation).getValue(), ((IntBooleanOption) operation).getFlag());
                } else if (operation instanceof InventoryItem) {
                    Set set = InlinePictures.SUPPORTED;
                    result = InlinePictures.setPictureProperties(ensureFile(), ((InventoryItem) operation).getInventoryToken(),
                            ((InventoryItem) operation).getLayout(), ((InventoryItem) operation).getProperties());
                } else if (operation instanceof InventoryEntry2) {
                    Set set2 = InlinePictures.SUPPORTED;
                    result = InlinePictures.setPictureTransform(
                            ensureFile(), ((InventoryEntry2) operation).getInventoryToken(),
                            ((InventoryEntry2) operation).getOwner(), ((InventoryEntry2) operation).getTransform());
                } else if (operation instanceof InventoryEntry) {
                    Set set3 = InlinePictures.SUPPORTED;
                    result = InlinePictures.removeInlinePicture(ensureFile(), ((InventoryEntry) operation).getDocument(), ((InventoryEntry) operation).getInventoryToken());
                } else if (operation instanceof PageIndexItem) {
                    result = DocxTextEditor.transformDocumentXml(ensureFile(), ((PageIndexItem) operation).getIndex());
                } else if (operation instanceof BooleanOption) {
                    File file = ensureFile();
                    boolean value = ((BooleanOption) operation).getValue();
                    Intrinsics.checkNotNullParameter(file, "source");
                    result = DocxTextEditor.editMainPart(file, new MultiCaseLambda(14, value));
                } else if (operation instanceof PresetOption) {
                    result = DocxTextEditor.applyPresetOption(ensureFile(), ((PresetOption) operation).getValue());
                } else if (operation instanceof PresetPatternHolder) {
                    File file = ensureFile();
                    MarginPreset preset = ((PresetPatternHolder) operation).getPreset();
                    Intrinsics.checkNotNullParameter(file, "source");
                    Intrinsics.checkNotNullParameter(preset, "preset");
                    result = DocxTextEditor.editMainPart(file, new PageMarginEditor(preset, 1));
                } else if (operation instanceof TokenTextBlock) {
                    Set set4 = ImageEditor.SUPPORTED;
                    File file = ensureFile();
                    String text = ((TokenTextBlock) operation).getText();
                    result = ImageEditor.applyImageText(((TokenTextBlock) operation).getInline(), file, text, ((TokenTextBlock) operation).getInventoryToken(), ((TokenTextBlock) operation).getLabel());
                } else if (operation instanceof DocxInventoryToken) {
                    Set set5 = ImageEditor.SUPPORTED;
                    result = ImageEditor.applyImageCrop(ensureFile(), ((DocxInventoryToken) operation).getToken(), ((DocxInventoryToken) operation).getEnabled(), ((DocxInventoryToken) operation).getValue());
                } else if (operation instanceof ImageSetting) {
                    Set set6 = ImageEditor.SUPPORTED;
                    result = ImageEditor.applyImageSetting(ensureFile(), ((ImageSetting) operation).getToken(), ((ImageSetting) operation).getValue());
                } else if (operation instanceof PlacementRequest) {
                    // A blank inventory token together with bottom placement sets the frame width.
                    // Every other placement request edits the frame for its token.
                    if (StringUtils.isBlank(((PlacementRequest) operation).inventoryToken)
                            && ((PlacementRequest) operation).placement == Placement.Bottom) {
                        Set set7 = FrameEditor.SUPPORTED;
                        result = FrameEditor.applyFrameWidth(ensureFile(), ((PlacementRequest) operation).position, ((PlacementRequest) operation).format);
                    } else {
                        Set set8 = FrameEditor.SUPPORTED;
                        result = FrameEditor.applyFrameEdit(ensureFile(), ((PlacementRequest) operation).placement,
                                ((PlacementRequest) operation).position, ((PlacementRequest) operation).format,
                                ((PlacementRequest) operation).inventoryToken);
                    }
                } else if (Intrinsics.areEqual(operation, CellProperties2.INSTANCE)) {
                    Set set9 = FrameEditor.SUPPORTED;
                    result = FrameEditor.readFrame(ensureFile());
                } else if (operation instanceof InventoryToken) {
                    Set set10 = FrameEditor.SUPPORTED;
                    result = FrameEditor.applyFrameFlag(ensureFile(), ((InventoryToken) operation).getInventoryToken());
                } else if (operation instanceof LinkAnchor) {
                    Set set11 = ShapeEditor.SUPPORTED;
                    File file = ensureFile();
                    result = ShapeEditor.applyShapeEdit(((LinkAnchor) operation).getTarget(), ((LinkAnchor) operation).getEnd(),
                            ((LinkAnchor) operation).getStart(), file, ((LinkAnchor) operation).getDepth());
                } else if (operation instanceof CellBorders) {
                    Set set12 = ShapeEditor.SUPPORTED;
                    result = ShapeEditor.applyShapeRemoval(ensureFile(), ((CellBorders) operation).getTarget(), ((CellBorders) operation).getSide(), ((CellBorders) operation).getStyle());
                } else if (operation instanceof DocxBaseElement) {
                    // Comment and revision requests reuse renderPreview. Its null result becomes a
                    // LayoutException below.
                    result = renderPreview((DocxBaseElement) operation);
                } else if (operation instanceof TableBorders) {
                    result = DocxTextEditor.applyDocumentWidths(ensureFile(), ((TableBorders) operation).getIndex(), ((TableBorders) operation).getBorders(), ((TableBorders) operation).getStyle());
                } else if (operation instanceof FileTarget) {
                    result = DocxTextEditor.applyFileTarget(ensureFile(), ((FileTarget) operation).getTarget());
                } else if (operation instanceof IndexedOffsetFirst) {
                    result = DocxTextEditor.applyFirstOffset(ensureFile(), ((IndexedOffsetFirst) operation).getIndex());
                } else if (operation instanceof PendingUpload) {
                    result = DocxTextEditor.applyPendingUpload(ensureFile(), ((PendingUpload) operation).getIndex(), ((PendingUpload) operation).getUpload());
                } else if (operation instanceof IndexOperation) {
                    result = DocxTextEditor.applyIndexOperation(ensureFile(), ((IndexOperation) operation).getIndex());
                } else if (operation instanceof IndexedItem) {
                    result = DocxTextEditor.applyIndexedItem(ensureFile(), ((IndexedItem) operation).getIndex());
                } else if (operation instanceof RowIndex) {
                    result = DocxTextEditor.applyRowIndex(ensureFile(), ((RowIndex) operation).getIndex());
                } else if (operation instanceof IndexedOffsetSecond) {
                    result = DocxTextEditor.applySecondOffset(ensureFile(), ((IndexedOffsetSecond) operation).getIndex());
                } else if (operation instanceof ChromeAlignment) {
                    File file = ensureFile();
                    result = DocxTextEditor.applyChromeAlignment(((ChromeAlignment) operation).getIndex(), file, ((ChromeAlignment) operation).getAlignment().getValue());
                } else if (operation instanceof CellEdges) {
                    result = DocxTextEditor.applyEdgesSetting(ensureFile(), ((CellEdges) operation).getIndex(), ((CellEdges) operation).getEdges(), ((CellEdges) operation).getSetting());
                } else if (operation instanceof LabeledIndex) {
                    File file = ensureFile();
                    int index = ((LabeledIndex) operation).getIndex();
                    String label = ((LabeledIndex) operation).getLabel();
                    Intrinsics.checkNotNullParameter(file, "source");
                    result = DocxTextEditor.editMainPart(file, new OfficeTask(index, label, 5));
                } else {
                    // Any operation type not handled above is a programming error. An EmbeddedFont
                    // that is not valid yields null and is refused below.
                    if (!(operation instanceof EmbeddedFont)) {
                        throw new ContextException(false);
                    }
                    if (((EmbeddedFont) operation).isValid()) {
                        result = StyleResolver.applyImageEdit(ensureFile(),
                                ((EmbeddedFont) operation).getType(), ((EmbeddedFont) operation).getBytes(),
                                ((EmbeddedFont) operation).getSource().getKey(),
                                ((EmbeddedFont) operation).getStartMs(),
                                ((EmbeddedFont) operation).getEndMs());
                    } else {
                        result = null;
                    }
                }
                // A null result is a refusal, except for IntBooleanOption, where null counts as
                // already applied. A result equal to the current file also counts as already
                // applied. Only changed bytes replace the content and mark the batch as changed.
                if (result != null || !(operation instanceof IntBooleanOption)) {
                    if (result == null) {
                        throw new LayoutException();
                    }
                    if (!Arrays.equals(result, StyleResolver.readBytes(ensureFile()))) {
                        replaceContent(result);
                        textChanged = true;
                        continue;
                    }
                }
                structuralDone++;
            }
            // The typing run is kept only once every operation has succeeded.
            this.pendingTyping = candidate;
            // The notice appears only when neither the formatting sync nor any operation changed
            // the file and at least one operation ran; for example, a batch that sets a margin
            // preset already in place.
            String notice = !textChanged && structuralDone > 0
                    ? "That setting is already applied." : null;
            byte[] resultBytes = StyleResolver.readBytes(ensureFile());
            return new StructuralResult(beforeBytes, resultBytes, notice);
        } catch (Exception caught) {
            failure = caught;
        }
        this.pendingTyping = null;
        // On failure the draft is restored to the bytes read at entry together with the saved
        // dirty flag, and any rollback message is appended to the error.
        String rollback = rollbackDraft(beforeBytes, wasDirty);
        String base = failure instanceof LayoutException
                ? "That document structure refused the edit; nothing was changed."
                : "Could not apply that edit: " + failure.getMessage();
        return new StructuralResult(beforeBytes, null, base + (rollback == null ? "" : rollback));
    }

    /**
     * Clears both caches and deletes the working file. The constructor uses this to discard a
     * refused package.
     */
    public final void reset() {
        synchronized (this) {
            cachedDraft = null;
            pendingTyping = null;
            synchronized (this) {
                draftCache = null;
                File file = this.workingFile;
                Intrinsics.checkNotNullParameter(file, "<this>");
                file.delete();
            }
        }
    }

    /**
     * Rewrites the working file from the cached base for the editor's token, or from the current
     * bytes when there is none. Text and style edits go first, then the recorded range formats,
     * then the document options. Storing (token, base) afterwards lets the next sync start from
     * the same base. It returns FormattingChanged when the file differs from the base state,
     * Drawing otherwise, or FailedResult2 on failure.
     */
    public final synchronized PictureShape syncFormatting(DocumentEditor context) {
        Object readResult;
        try {
            readResult = StyleResolver.readBytes(ensureFile());
        } catch (Throwable failure) {
            readResult = CoreFunctions.createFailure(failure);
        }
        Throwable readFailure = ResultUtils.exceptionOrNull(readResult);
        if (readFailure != null) {
            String message = readFailure.getMessage();
            return new FailedResult2("Edit failed because the draft could not be read: "
                    .concat(message == null ? "unknown error" : message));
        }
        byte[] bytes = (byte[]) readResult;
        boolean wasDirty = dirty;
        Pair cached = this.cachedDraft;
        byte[] oldBytes = null;
        // The token is compared by identity, the same way as in applyEdits and buildEditor.
        if (cached != null && cached.getFirst() == context.stateToken) {
            oldBytes = (byte[]) cached.getSecond();
        }
        if (oldBytes == null) {
            oldBytes = bytes;
        }
        try {
            if (oldBytes != bytes) {
                replaceContent(oldBytes);
            }
            boolean bytesChanged = true;
            // Restoring a different base already counts as a change, before any edit has been
            // applied.
            boolean formattingChanged = !Arrays.equals(oldBytes, bytes);
            Map textEdits = context.getEditedTextMap();
            Map styleEdits = MapUtils.toStringMap(context.pendingStyles);
            if (!textEdits.isEmpty() || !styleEdits.isEmpty()) {
                byte[] updatedBytes = DocxTextEditor.editDocumentParts(ensureFile(), textEdits, styleEdits, context.getRunMap());
                if (updatedBytes == null) {
                    throw new RenderException(0);
                }
                replaceContent(updatedBytes);
                formattingChanged = true;
            }
            ArrayList revisions = context.getRevisions();
            for (Object rawRevision : revisions) {
                Pair revision = (Pair) rawRevision;
                // Each entry pairs a paragraph index with a recording. The recording's width and
                // height are passed as the range start and end, and its format is the one applied.
                int index = ((Number) revision.getFirst()).intValue();
                ImageDimensions recording = (ImageDimensions) revision.getSecond();
                TextEditBuffer targetBuffer = context.getParagraphByKey(index);
                if (targetBuffer == null) {
                    throw new RenderException(0);
                }
                File file = ensureFile();
                String targetText = targetBuffer.text;
                Pair box = DocxTextEditor.getParagraphBox(index, recording.width, recording.height, file, targetText);
                // A range that cannot be placed aborts the whole sync with RenderException, so the
                // generic message is replaced by the safety message.
                if (box == null) {
                    throw new RenderException(0);
                }
                int start = ((Number) box.getFirst()).intValue();
                int end = ((Number) box.getSecond()).intValue();
                // An empty box is skipped, the same as in buildEditor.
                if (start < end) {
                    byte[] updatedBytes2 = DocxTextEditor.applyFormatToPart(index, start, end, recording.format, ensureFile(), "word/document.xml", null);
                    if (updatedBytes2 == null) {
                        throw new RenderException(0);
                    }
                    replaceContent(updatedBytes2);
                    formattingChanged = true;
                }
            }
            // The tracking-changes option is applied last. A non-null result always reports a
            // change; a null result leaves the report to whether earlier steps changed anything.
            // For example, a first sync with no edits and a null result here returns Drawing.
            byte[] updatedBytes3 = DocumentUtils.applyDocumentOptions(ensureFile(), context.isTrackingChanges());
            if (updatedBytes3 != null) {
                replaceContent(updatedBytes3);
            } else {
                bytesChanged = formattingChanged;
            }
            this.cachedDraft = new Pair(context.stateToken, oldBytes);
            return bytesChanged ? FormattingChanged.INSTANCE : Drawing.INSTANCE;
        } catch (Exception failure) {
            // Restores the bytes read at entry, not the cached base, together with the saved dirty
            // flag.
            String rollback = rollbackDraft(bytes, wasDirty);
            String message = failure instanceof RenderException
                    ? "A formatting change could not be applied safely; nothing was saved."
                    : "Edit failed: " + failure.getMessage();
            return new FailedResult2(message + (rollback == null ? "" : rollback));
        }
    }

    /**
     * Inspects the current working file each time it is called instead of returning a cached
     * status.
     */
    public final synchronized DocxMarker readStatus() {
        Set availableFeatures = InlinePictures.SUPPORTED;
        return InlinePictures.inspect(ensureFile());
    }

}
