/*
 * Inspects a Word package for removable content and metadata, and builds the removal for one
 * chosen category. inspect opens the package once and passes it, with one shared list of
 * uninspected notes, through the properties, comments, hidden-text, extra-part, external-link and
 * tracked-change checks, then returns the findings sorted with OrdinalComparator. planRemoval
 * branches on the category's ordinal. It either delegates to OoxmlCleaner or RevisionProcessor, or
 * collects replacement part bytes and removed part names for OoxmlCleaner.rewritePackage. Each
 * read is wrapped so its Throwable becomes a failure value: failures that rethrowFatal passes on
 * and interruptions or timeouts propagate, and other failures become a note or a reason. The
 * hidden-text checks feed every story into one HiddenTextState, so counts add up across stories.
 */
package app.office3;

import app.docs2.DocumentUtils;
import app.docs2.OfficeUtils;
import app.document4.AttributeUtils;
import app.media5.MediaUtils;
import constants.ArrayUtils;
import constants.CollectionUtils;
import constants.EmptyLists;
import constants.EmptySet;
import constants.MutableCollections;
import doc.cache.DocumentCache;
import docx.model.Annotation;
import docx.model.AnnotationParseResult;
import docx.model.CommentExtractor;
import docx.model.DocxStoryPart;
import docx.model.LoadResult;
import docx.model.LoadedDocument;
import docx.model.NoteKind;
import docx.model.RevisionProcessor;
import docx.model.RevisionRecord;
import docx.model.RevisionSummary;
import docx.model.StoryInventory;
import formatting.BoxFormatter;
import geom.Equality;
import geom2.FailedResult;
import geom2.ResultOps;
import ooxml.FileOpener;
import ooxml.OoxmlDom;
import ooxml.OpcPackageReader;
import revisions.RevisionLoader;
import runtime.RuntimeUtils;
import streams.CloseUtils;
import strings.BuilderAppender;
import text2.HashUtils;
import text3.StringUtils;
import text3.StringUtils2;
import xml.ElementNames;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Declares only static members, so callers use it without creating instances.
 */
public abstract class DocumentInspector {

    // region Package scan

    public static final Set commentPartNames = ArrayUtils.toSet(new String[]{
        "comments.xml",
        "commentsExtended.xml",
        "commentsIds.xml",
        "commentsExtensible.xml",
        "people.xml"});

    /**
     * Builds an author phrase from a list of names. An empty list gives an empty string, one name
     * gives that name, two give "A and B", and three or more name only the first and count the
     * rest, so [A, B, C, D] gives "A and 3 others".
     */
    public static String describeList(List names) {
        int size;
        size = names.size();
        if (size == 0) {
            return "";
        }
        switch (size) {
            case 1:
                return (String) names.get((int) 0);
            case 2:
                return names.get((int) 0) + " and " + names.get((int) 1);
            default:
                // The first name is not counted, so the number shown is size - 1.
                return names.get((int) 0) + " and " + (names.size() - 1) + " others";
        }
    }

    /**
     * Returns the comment-related parts directly under word/, in the order listEntries gives them.
     * An entry qualifies when its file name, the text after the last '/', is one of the names in
     * commentPartNames. An empty list means the package has none of them.
     */
    public static ArrayList listCommentParts(final OpcPackageReader pkg) {
        ArrayList parts;
        ArrayList list;
        parts = pkg.listEntries("word/", ".xml");
        list = new ArrayList<>();
        final int size = parts.size();
        for (int index = 0; index < size; index++) {
            final Object element = parts.get(index);
            final String currentName = (String) element;
            // afterLastOr falls back to the whole name when there is no '/', so a name without a
            // slash is still matched on its full text.
            if (commentPartNames.contains(StringUtils.afterLastOr(currentName, '/', currentName))) {
                // Only parts directly under word/ count.
                int segments;
                segments = 0;
                // Counting slashes enforces the depth rule: word/comments.xml has one slash and is
                // kept, while word/glossary/comments.xml has two and is skipped even though its
                // file name matches.
                for (int i = 0; i < currentName.length(); i++) {
                    if (currentName.charAt(i) == '/') {
                        segments++;
                    }
                }
                if (segments == 1) {
                    list.add(element);
                }
            }
        }
        return list;
    }

    /**
     * Parses word/comments.xml for annotations, checks that the other comment parts can be read,
     * and builds a Comments finding. It returns null when comments.xml cannot be read, or when
     * there are no parsed comments and no other comment part. Read problems are added to
     * uninspected under "Comments".
     */
    public static CleanFinding inspectComments(final OpcPackageReader pkg, final ArrayList uninspected) {
        try {
            Object loaded;
            try {
                CommentExtractor extractor;
                // The extractor collects the annotations and records in its truncated flag whether
                // it stopped early; both are copied into the parse result below.
                extractor = new CommentExtractor("comment", NoteKind.Comment, false, 500);
                if (pkg.isPartMatchingSmall("word/comments.xml", extractor, true)) {
                    loaded = new AnnotationParseResult(extractor.comments, extractor.truncated);
                } else {
                    // When isPartMatchingSmall returns false, the result is empty and not
                    // truncated, so the other comment parts can still produce a finding.
                    loaded = new AnnotationParseResult(EmptyLists.INSTANCE, false);
                }
            } catch (Throwable e) {
                // Catching Throwable here turns any failure into a value, so the checks below
                // decide between rethrowing it and recording it.
                loaded = RuntimeUtils.failureOf(e);
            }
            Throwable exception = ResultOps.exceptionOrNull(loaded);
            if (exception != null) {
                // rethrowFatal handles failures that must propagate. Interruption or timeout is
                // rethrown as well, so a cancelled inspection stops instead of being reported as
                // unreadable content.
                MediaUtils.rethrowFatal(exception);
                if (MediaUtils.isInterruptedOrTimeout(exception)) {
                    throw exception;
                }
            }
            // Any failure still present at this point is recorded as a note with its message, or
            // "unknown error" when it has none. Setting the result to null makes the method return
            // no finding.
            Throwable readError = ResultOps.exceptionOrNull(loaded);
            if (readError != null) {
                String detail = readError.getMessage();
                MediaUtils.addUniqueItem("Comments",
                        "This content could not be read completely: "
                        .concat(detail == null ? "unknown error" : detail), uninspected);
                loaded = null;
            }
            final AnnotationParseResult result = (AnnotationParseResult) loaded;
            if (result == null) {
                return null;
            }
            // The part list is built even when comments.xml had nothing to match, since the other
            // parts alone can produce a finding.
            final ArrayList commentParts;
            commentParts = listCommentParts(pkg);
            final int partCount = commentParts.size();
            for (int index = 0; index < partCount; index++) {
                final String name = (String) commentParts.get(index);
                // comments.xml was already parsed above, so only the other comment parts are read
                // here.
                if (!Equality.areEqual(name, "word/comments.xml")) {
                    Object read;
                    try {
                        // EmptyPartHandler only drives the read. The boolean result is ignored and
                        // only a failure matters; a failure becomes a note while the loop
                        // continues with the next part.
                        read = pkg.isPartMatchingSmall(name, new EmptyPartHandler(), false);
                    } catch (Throwable e) {
                        read = RuntimeUtils.failureOf(e);
                    }
                    Throwable exception2 = ResultOps.exceptionOrNull(read);
                    if (exception2 != null) {
                        MediaUtils.rethrowFatal(exception2);
                        if (MediaUtils.isInterruptedOrTimeout(exception2)) {
                            throw exception2;
                        }
                    }
                    Throwable readError2 = ResultOps.exceptionOrNull(read);
                    if (readError2 != null) {
                        String detail = readError2.getMessage();
                        if (detail == null) {
                            detail = "unknown error";
                        }
                        MediaUtils.addUniqueItem("Comments", "This content could not be read completely: ".concat(detail), uninspected);
                    }
                }
            }
            List annotations = result.annotations;
            if (annotations.isEmpty()) {
                // Without parsed comments, only another comment part besides comments.xml makes a finding.
                boolean hasOtherPart = false;
                for (int index = 0; index < commentParts.size(); index++) {
                    if (!Equality.areEqual((String) commentParts.get(index), "word/comments.xml")) {
                        hasOtherPart = true;
                        break;
                    }
                }
                // Example: comments.xml parses with no comments and commentsExtended.xml exists,
                // so the method continues and reports "Comment data is present" with a count of 0.
                if (!hasOtherPart) {
                    return null;
                }
            }
            final ArrayList authors2;
            authors2 = new ArrayList<>();
            final Iterator iterator = annotations.iterator();
            while (iterator.hasNext()) {
                // Null and blank author names are dropped before deduplication, so comments
                // without an author affect the count but not the author list.
                String author = ((Annotation) iterator.next()).author;
                if (author == null || StringUtils.isBlank(author)) {
                    author = null;
                }
                if (author != null) {
                    authors2.add(author);
                }
            }
            List authors = CollectionUtils.distinctList(authors2);
            String count;
            String description;
            final SummaryKind kind;
            String summary;
            List examples;
            // When the extractor stopped early, the count carries a "+" suffix, since
            // annotations.size() is then only the number collected before stopping.
            if (result.truncated) {
                count = BuilderAppender.countWithSuffix(annotations.size(), "+");
            }
            else {
                count = String.valueOf(annotations.size());
            }
            // Description and kind are split into the same three cases: no parsed comments,
            // comments with no named author, and comments with at least one author. For example,
            // three comments by two distinct authors A and B give the count "3", the plural "s"
            // and the phrase "A and B".
            if (annotations.isEmpty()) {
                description = "Comment data is present";
            }
            else if (authors.isEmpty()) {
                // The plural suffix is chosen from annotations.size(), not from the count string.
                description = BoxFormatter.format(count, " comment", (annotations.size() == 1 ? "" : "s"));
            }
            else {
                description = BuilderAppender.formatPhrase(count, " comment", (annotations.size() == 1 ? "" : "s"), " by ", describeList(authors));
            }
            if (annotations.isEmpty()) {
                kind = SummaryKind.CommentDataPresent;
            }
            else if (authors.isEmpty()) {
                kind = SummaryKind.Comments;
            }
            else {
                kind = SummaryKind.CommentsBy;
            }
            if (!authors.isEmpty()) {
                summary = describeList(authors);
            }
            else {
                summary = null;
            }
            final boolean truncated = result.truncated;
            // Up to the first six distinct authors are passed on as examples. The author phrase
            // goes in summary, or null when no author is named.
            examples = CollectionUtils.takeFirst(authors, 6);
            // Comment findings are always marked removable and carry the extractor's truncated
            // flag.
            return new CleanFinding(CleanCategory.Comments, annotations.size(), description, examples, true, "Comments and their author list are removed.", kind, summary, truncated, null, null, 1536);
        } catch (Throwable undeclared) {
            // Throwables rethrown above, checked ones included, leave through sneakyThrow without
            // being wrapped.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Loads the story inventory within partBudget, scans every revision story into one
     * HiddenTextState, and turns the combined counts into a HiddenText finding. It returns null
     * when the inventory cannot be loaded, which is noted in uninspected, or when no hidden runs
     * and no hidden paragraph marks were seen.
     */
    public static CleanFinding inspectHiddenText(final OpcPackageReader pkg, final ArrayList uninspected, final Integer partBudget) {
        try {
            List hiddenRuns;
            boolean removable;
            int runCount;
            int markCount;
            final HiddenTextState state;
            state = new HiddenTextState();
            Object loaded;
            try {
                loaded = DocumentUtils.loadWordDocumentLimited(pkg, partBudget);
            } catch (Throwable e) {
                loaded = RuntimeUtils.failureOf(e);
            }
            Throwable exception = ResultOps.exceptionOrNull(loaded);
            if (exception != null) {
                MediaUtils.rethrowFatal(exception);
                if (MediaUtils.isInterruptedOrTimeout(exception)) {
                    throw exception;
                }
            }
            // A non-fatal load failure becomes null here and is reported as an unvalidated
            // structure rather than by its message.
            final StoryInventory inventory = (StoryInventory) (loaded instanceof FailedResult ? null : loaded);
            if (inventory == null) {
                uninspected.add(new CleanUninspected("Hidden text", "The document structure could not be validated."));
                return null;
            }
            final ArrayList parts = inventory.revisionParts;
            final int size = parts.size();
            for (int index = 0; index < size; index++) {
                final DocxStoryPart part = (DocxStoryPart) parts.get(index);
                // A story that fails to scan is noted by its file name, but the loop goes on and
                // the other stories still add to the counts, so the finding may cover only part of
                // the document.
                if (!scanStory(pkg, part.path, state)) {
                    uninspected.add(new CleanUninspected("Hidden text", HashUtils.concatParts("A document story could not be scanned (", StringUtils.afterLastOr(part.path, '/', part.path), ").")));
                }
            }
            runCount = state.hiddenCount;
            // state.startIndex is read as the hidden paragraph mark signal. Both values at zero
            // means nothing is hidden, while startIndex > 0 with runCount 0 still gives the
            // finding "0 hidden text runs plus hidden paragraph marks".
            if (runCount == 0 && state.startIndex == 0) {
                return null;
            }
            if (state.startIndex > 0) {
                markCount = 1;
            }
            else {
                markCount = 0;
            }
            // Removal is offered only when there are no hidden paragraph marks and state.inHidden
            // was left false at the end of the scan. planRemoval repeats these same two checks in
            // its hidden-text branch before deleting anything.
            if (markCount == 0 && !state.inHidden) {
                removable = true;
            }
            else {
                removable = false;
            }
            final String description = runCount + " hidden text run" + (runCount == 1 ? "" : "s") + (markCount != 0 ? " plus hidden paragraph marks" : "");
            final SummaryKind kind;
            if (markCount != 0) {
                kind = SummaryKind.HiddenTextRunsAndParagraphMarks;
            } else {
                kind = SummaryKind.HiddenTextRuns;
            }
            // The raw hidden-run count and startIndex are passed on as a two-element list, in that
            // order.
            hiddenRuns = RuntimeUtils.listOfElements(new Integer[]{state.hiddenCount, state.startIndex});
            final String basis;
            // The basis message follows the same priority as the removal checks: paragraph marks
            // are reported before the field-code case.
            if (removable) {
                basis = "Hidden runs are deleted; visible layout is unchanged.";
            } else if (markCount != 0) {
                basis = "Hidden paragraph marks join paragraphs together. Removing them would change the visible text, so they stay.";
            } else {
                basis = "Some hidden text is part of a field code. Removing it would break the field, so it stays.";
            }
            return new CleanFinding(CleanCategory.HiddenText, runCount, description, null, removable, basis, kind, null, false, hiddenRuns, null, 1416);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Runs all checks against one opened package and collects what they find. Findings and notes
     * from checks that completed are kept even when a later check throws, because the outer catch
     * only adds a "Document package" note.
     */
    public static CleanInspection inspect(final File docx, final DocumentCache cache) {
        // The budget applies only when a cache is given. Without a cache, hidden text and tracked
        // changes are read with a null budget.
        final Integer partBudget = 100000;
        final ArrayList findings = new ArrayList<>();
        final ArrayList uninspected = new ArrayList<>();
        try {
            final OpcPackageReader pkg = MediaUtils.openCacheSource(docx, cache);
            // closeWith is handed the failure that ended the checks, or null after a normal run,
            // so closing the package in the finally block sees the original error.
            Throwable closeCause = null;
            try {
                // The order of these calls sets the order in which notes are added to uninspected;
                // the findings themselves are sorted afterwards.
                CleanFinding findProperties = OoxmlCleaner.findProperties(pkg, uninspected);
                if (findProperties != null) {
                    findings.add(findProperties);
                }
                CleanFinding comments = inspectComments(pkg, uninspected);
                if (comments != null) {
                    findings.add(comments);
                }
                CleanFinding hiddenText = inspectHiddenText(pkg, uninspected, cache != null ? partBudget : null);
                if (hiddenText != null) {
                    findings.add(hiddenText);
                }
                CleanFinding extraParts = OoxmlCleaner.inspectExtraParts(pkg, "word");
                if (extraParts != null) {
                    findings.add(extraParts);
                }
                CleanFinding externalLinks = OoxmlCleaner.inspectExternalLinks(pkg, "word");
                if (externalLinks != null) {
                    findings.add(externalLinks);
                }
                CleanFinding trackedChanges = inspectTrackedChanges(pkg, uninspected, cache == null ? null : partBudget);
                if (trackedChanges != null) {
                    findings.add(trackedChanges);
                }
            } catch (Throwable e) {
                closeCause = e;
                throw e;
            } finally {
                CloseUtils.closeWith(pkg, closeCause);
            }
        } catch (Throwable exception) {
            // A throwable that rethrowFatal lets through becomes one note, with its message
            // falling back to "unknown error". This includes an interruption or timeout rethrown
            // by an inspector, unless rethrowFatal propagates it.
            MediaUtils.rethrowFatal(exception);
            String message = exception.getMessage();
            uninspected.add(new CleanUninspected("Document package",
                    "The file could not be fully read: ".concat(message == null ? "unknown error" : message)));
        }
        // Findings are returned as a sorted copy using OrdinalComparator(0), while uninspected
        // keeps insertion order.
        return new CleanInspection(uninspected, CollectionUtils.sortedCopy(findings, new OrdinalComparator(0)));
    }

    // endregion Package scan

    // region Story scan

    public static String stripHiddenRuns(final String rawXml) {
        // Removes every run whose properties carry a vanish element that is not switched off, and
        // returns the serialized story. It returns null both when the XML cannot be parsed or has
        // no root and when no run was hidden, so callers treat null as "leave this story
        // unchanged".
        ArrayList hiddenRuns;
        boolean removed;

        final Document document = OoxmlDom.parseOrNull(rawXml);
        if (document == null) {
            return null;
        }
        Element documentElement = document.getDocumentElement();
        if (documentElement == null)
            return null;
        // The runs are collected before any removal, so detaching a run does not shift the indexes
        // used by this loop.
        hiddenRuns = OoxmlDom.descendantsNamed(documentElement, "r");
        removed = false;
        final int size = hiddenRuns.size();
        for (int index = 0; index < size; index++) {
            Node run = (Element) hiddenRuns.get(index);
            Element firstChildNamed = OoxmlDom.firstChildNamed(run, "rPr");
            if (firstChildNamed == null)
                continue;
            Element firstChildNamed2 = OoxmlDom.firstChildNamed(firstChildNamed, "vanish");
            if (firstChildNamed2 == null)
                continue;
            // An explicit false value turns the hidden flag off.
            String attributeValue = AttributeUtils.getAttributeValue("val", firstChildNamed2);
            // Example: val="False" or val="0" keeps the run, while a missing val, "1" or "true"
            // removes it.
            if (attributeValue != null && (attributeValue.equals("0") || attributeValue.equalsIgnoreCase("false")))
                continue;
            Node parent = run.getParentNode();
            if (parent != null) {
                parent.removeChild(run);
            }
            // removed is set even for a run without a parent, so the story is still re-serialized
            // in that case.
            removed = true;
        }
        if (removed) {
            return OoxmlDom.serialize(document);
        }
        return null;
    }

    /**
     * Scans one story into the shared state and returns whether the story was
     * read completely.
     */
    public static boolean scanStory(final OpcPackageReader pkg, final String partPath, final HiddenTextState state) {
        try {
            // The handler writes into the caller's state, so calling this for several stories with
            // one state object adds their counts together.
            final MarkupHandler handler = new MarkupHandler(state);
            Object obj;
            try {
                obj = pkg.isPartMatchingSmall(partPath, handler, false);
            } catch (Throwable e) {
                obj = RuntimeUtils.failureOf(e);
            }
            Throwable exception = ResultOps.exceptionOrNull(obj);
            if (exception != null) {
                MediaUtils.rethrowFatal(exception);
                if (MediaUtils.isInterruptedOrTimeout(exception)) {
                    throw exception;
                }
            }
            // A non-fatal failure yields false, so callers see only whether the story was read
            // fully, not why it was not.
            Boolean fallback = Boolean.FALSE;
            return (Boolean) (obj instanceof FailedResult ? fallback : obj);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // endregion Story scan

    // region Automatic removal

    public static CleanOutcome planRemoval(final File docx, final CleanCategory category) {
        try {
            // Dispatch depends on the enum's declaration order: ordinal 0 removes properties, 1
            // removes comments, 2 accepts tracked changes, 3 strips hidden text and 8 goes to
            // removeFromMainPart. Every other ordinal gets a reason. Reordering the CleanCategory
            // constants would change which branch runs.
            final int ordinal = category.ordinal();
            if (ordinal == 0) {
                return OoxmlCleaner.removeProperties(docx);
            }
            // Branches that find nothing to change, or that stop early with a reason, fall through
            // and return this value after closing their package.
            CleanOutcome outcome = UnchangedOutcome.INSTANCE;
            if (ordinal == 1) {
                final LinkedHashMap replacements = new LinkedHashMap<>();
                final LinkedHashSet removed = new LinkedHashSet<>();
                final OpcPackageReader pkg = FileOpener.openPackage(14, docx, null, null);
                // Breaking out of this block skips the rewrite; control then reaches the close
                // below the block and returns outcome.
                comments:
                {
                    try {
                        final ArrayList commentParts = listCommentParts(pkg);
                        Object loaded;
                        try {
                            loaded = DocumentUtils.loadWordDocument(pkg);
                        } catch (Throwable e) {
                            loaded = RuntimeUtils.failureOf(e);
                        }
                        Throwable exception = ResultOps.exceptionOrNull(loaded);
                        if (exception != null) {
                            MediaUtils.rethrowFatal(exception);
                            if (MediaUtils.isInterruptedOrTimeout(exception)) {
                                throw exception;
                            }
                        }
                        final StoryInventory inventory = (StoryInventory) (loaded instanceof FailedResult ? null : loaded);
                        // A failed inventory load aborts the whole removal with a reason, so no
                        // partial rewrite happens.
                        if (inventory == null) {
                            outcome = new ReasonOutcome("The document structure could not be validated.");
                            break comments;
                        }
                        final ArrayList stories = inventory.commentStories;
                        final int size = stories.size();
                        boolean changed = false;
                        for (int index = 0; index < size; index++) {
                            final DocxStoryPart part = (DocxStoryPart) stories.get(index);
                            Object read;
                            try {
                                read = DocumentUtils.readStoryXml(pkg, part, null, 12);
                            } catch (Throwable e) {
                                read = RuntimeUtils.failureOf(e);
                            }
                            Throwable exception2 = ResultOps.exceptionOrNull(read);
                            if (exception2 != null) {
                                MediaUtils.rethrowFatal(exception2);
                                if (MediaUtils.isInterruptedOrTimeout(exception2)) {
                                    throw exception2;
                                }
                            }
                            if (read instanceof FailedResult) {
                                read = null;
                            }
                            final String xml = (String) read;
                            // An unreadable story also aborts everything, whereas a story for
                            // which stripCommentMarkers returns null is left as it is.
                            if (xml == null) {
                                outcome = new ReasonOutcome("A document story could not be read safely.");
                                break comments;
                            }
                            final String stripped = stripCommentMarkers(xml);
                            if (stripped == null) {
                                continue;
                            }
                            // The replacement is keyed by the story's part path and stored as
                            // encoded bytes for rewritePackage.
                            replacements.put(part.path, StringUtils2.encodeToBytes(stripped));
                            changed = true;
                        }
                        // With no comment parts and no story changes there is nothing to do, and
                        // the outcome stays unchanged.
                        if (commentParts.isEmpty() && !changed) {
                            break comments;
                        }
                        // The removed set collects the comment parts and, where present, each
                        // one's relationship part, so the relationship and content-type edits
                        // below refer to the same names.
                        MutableCollections.addAll(removed, commentParts);
                        final int partCount = commentParts.size();
                        for (int index = 0; index < partCount; index++) {
                            final String relsPath = OoxmlCleaner.relsPathFor((String) commentParts.get(index));
                            if (pkg.hasPart(relsPath)) {
                                removed.add(relsPath);
                            }
                        }
                        final String rels = pkg.readPartText("word/_rels/document.xml.rels");
                        // Relationships from word/document.xml to any removed part are dropped,
                        // and putIfChanged is given both the old and the new text.
                        OoxmlCleaner.putIfChanged("word/_rels/document.xml.rels", rels, OoxmlCleaner.removeRelationshipsTo(rels, "word/document.xml", removed), replacements);
                        String contentTypes = pkg.readPartText("[Content_Types].xml");
                        // contentTypes is updated after each part, so each pass re-parses the
                        // latest text. For word/comments.xml, the pass removes the first Override
                        // whose PartName is "/word/comments.xml".
                        for (int index = 0; index < partCount; index++) {
                            final String partName = (String) commentParts.get(index);
                            if (contentTypes != null) {
                                final String partPath = "/" + partName;
                                final Document document = OoxmlDom.parseOrNull(contentTypes);
                                if (document != null) {
                                    final Node root = OfficeUtils.documentRootElement(document);
                                    final ArrayList overrides = OoxmlDom.childElementsNamed(root, "Override");
                                    final int overrideCount = overrides.size();
                                    Element match = null;
                                    for (int overrideIndex = 0; overrideIndex < overrideCount; overrideIndex++) {
                                        final Element candidate = (Element) overrides.get(overrideIndex);
                                        if (Equality.areEqual(candidate.getAttribute("PartName"), partPath)) {
                                            match = candidate;
                                            break;
                                        }
                                    }
                                    if (match != null) {
                                        root.removeChild(match);
                                        contentTypes = OoxmlDom.serialize(document);
                                    }
                                }
                            } else {
                                contentTypes = null;
                            }
                        }
                        // The result is compared against a fresh read of [Content_Types].xml. The
                        // text differs from it only when at least one Override was removed and the
                        // document re-serialized.
                        OoxmlCleaner.putIfChanged("[Content_Types].xml", pkg.readPartText("[Content_Types].xml"), contentTypes, replacements);
                    } catch (Throwable e) {
                        // On any failure the package is closed with that cause and the throwable
                        // is rethrown unchanged.
                        CloseUtils.closeWith(pkg, e);
                        throw e;
                    }
                    CloseUtils.closeWith(pkg, null);
                    // The package is closed before rewritePackage is given the file, the
                    // replacements and the removed part names.
                    return OoxmlCleaner.rewritePackage(docx, replacements, removed, null);
                }
                CloseUtils.closeWith(pkg, null);
            } else if (ordinal == 2) {
                Object loaded;
                try {
                    // Tracked changes are loaded straight from the file. Anything other than a
                    // LoadedDocument, including a non-fatal failure, ends with a reason.
                    loaded = RevisionLoader.loadFromFile(docx);
                } catch (Throwable e) {
                    loaded = RuntimeUtils.failureOf(e);
                }
                Throwable exception = ResultOps.exceptionOrNull(loaded);
                if (exception != null) {
                    MediaUtils.rethrowFatal(exception);
                    if (MediaUtils.isInterruptedOrTimeout(exception)) {
                        throw exception;
                    }
                }
                if (loaded instanceof FailedResult) {
                    loaded = null;
                }
                LoadedDocument document = null;
                if (loaded instanceof LoadedDocument) {
                    document = (LoadedDocument) loaded;
                }
                if (document == null) {
                    outcome = new ReasonOutcome("The revision structure could not be read.");
                } else {
                    final RevisionSummary summary = document.summary;
                    final ArrayList revisions = summary.revisions;
                    final boolean truncated = summary.truncated;
                    // With no revisions and no truncation the outcome stays unchanged. A truncated
                    // list is refused outright; otherwise every change must be resolvable before
                    // acceptAll is called.
                    if (!revisions.isEmpty() || truncated) {
                        if (truncated) {
                            outcome = new ReasonOutcome("There are too many tracked changes to resolve safely here.");
                        } else if (!summary.canResolveAll()) {
                            outcome = new ReasonOutcome("Some tracked changes can't be resolved automatically. Accept them in the editor first.");
                        } else {
                            final byte[] bytes = RevisionProcessor.acceptAll(docx, true);
                            // A null result from acceptAll is reported as a reason; otherwise the
                            // accepted bytes become the outcome.
                            outcome = bytes == null
                                    ? new ReasonOutcome("Tracked changes could not be accepted safely; the copy keeps them.")
                                    : new BytesOutcome(bytes);
                        }
                    }
                }
            } else if (ordinal == 3) {
                final LinkedHashMap replacements = new LinkedHashMap<>();
                final OpcPackageReader pkg = FileOpener.openPackage(14, docx, null, null);
                hidden:
                {
                    try {
                        final HiddenTextState state = new HiddenTextState();
                        Object loaded;
                        try {
                            loaded = DocumentUtils.loadWordDocument(pkg);
                        } catch (Throwable e) {
                            loaded = RuntimeUtils.failureOf(e);
                        }
                        Throwable exception = ResultOps.exceptionOrNull(loaded);
                        if (exception != null) {
                            MediaUtils.rethrowFatal(exception);
                            if (MediaUtils.isInterruptedOrTimeout(exception)) {
                                throw exception;
                            }
                        }
                        final StoryInventory inventory = (StoryInventory) (loaded instanceof FailedResult ? null : loaded);
                        if (inventory == null) {
                            outcome = new ReasonOutcome("The document structure could not be validated.");
                            break hidden;
                        }
                        final ArrayList stories = inventory.revisionParts;
                        final int size = stories.size();
                        // Every revision story must scan fully before anything is stripped, since
                        // the checks below rely on the combined state.
                        for (int index = 0; index < size; index++) {
                            if (!scanStory(pkg, ((DocxStoryPart) stories.get(index)).path, state)) {
                                outcome = new ReasonOutcome("A document story could not be scanned safely.");
                                break hidden;
                            }
                        }
                        // With no hidden runs the file is left unchanged, even when startIndex is
                        // above zero.
                        if (state.hiddenCount == 0) {
                            break hidden;
                        }
                        // These two refusals match the conditions under which inspectHiddenText
                        // reports the finding as not removable.
                        if (state.startIndex > 0) {
                            outcome = new ReasonOutcome("Hidden paragraph marks join paragraphs together; removing them would change the visible text.");
                            break hidden;
                        }
                        if (state.inHidden) {
                            outcome = new ReasonOutcome("Some hidden text is part of a field code; removing it would break the field.");
                            break hidden;
                        }
                        // Stories are read a second time for their XML. A story that
                        // stripHiddenRuns returns null for gets no replacement.
                        final ArrayList parts = inventory.revisionParts;
                        final int partCount = parts.size();
                        for (int index = 0; index < partCount; index++) {
                            final DocxStoryPart part = (DocxStoryPart) parts.get(index);
                            Object read;
                            try {
                                read = DocumentUtils.readStoryXml(pkg, part, null, 12);
                            } catch (Throwable e) {
                                read = RuntimeUtils.failureOf(e);
                            }
                            Throwable exception2 = ResultOps.exceptionOrNull(read);
                            if (exception2 != null) {
                                MediaUtils.rethrowFatal(exception2);
                                if (MediaUtils.isInterruptedOrTimeout(exception2)) {
                                    throw exception2;
                                }
                            }
                            if (read instanceof FailedResult) {
                                read = null;
                            }
                            final String xml = (String) read;
                            if (xml == null) {
                                outcome = new ReasonOutcome("A document story could not be read safely.");
                                break hidden;
                            }
                            final String stripped = stripHiddenRuns(xml);
                            if (stripped == null) {
                                continue;
                            }
                            replacements.put(part.path, StringUtils2.encodeToBytes(stripped));
                        }
                    } catch (Throwable e) {
                        CloseUtils.closeWith(pkg, e);
                        throw e;
                    }
                    CloseUtils.closeWith(pkg, null);
                    // Only story contents are replaced here; no part is removed, so the removed
                    // set is empty.
                    return OoxmlCleaner.rewritePackage(docx, replacements, EmptySet.INSTANCE, null);
                }
                CloseUtils.closeWith(pkg, null);
            } else if (ordinal == 8) {
                // Ordinal 8 is handed to OoxmlCleaner with the word folder and the main document
                // part.
                return OoxmlCleaner.removeFromMainPart(docx, "word", "word/document.xml");
            } else {
                return new ReasonOutcome("This category can't be removed from a Word document.");
            }
            return outcome;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Removes comment range markers and comment references from one story and returns the new XML.
     * It returns null when nothing was removed or the XML could not be parsed.
     */
    public static String stripCommentMarkers(final String rawXml) {
        final Document document = OoxmlDom.parseOrNull(rawXml);
        if (document == null) {
            return null;
        }
        final Element documentElement = document.getDocumentElement();
        if (documentElement == null) {
            return null;
        }
        boolean removed = false;
        // Start and end markers are removed on their own, without touching the content between
        // them, so the commented text stays.
        for (String markerName : (List<String>) RuntimeUtils.listOfElements(new String[]{"commentRangeStart", "commentRangeEnd"})) {
            final ArrayList markers = OoxmlDom.descendantsNamed(documentElement, markerName);
            final int size = markers.size();
            for (int index = 0; index < size; index++) {
                final Element marker = (Element) markers.get(index);
                final Node parent = OfficeUtils.parentOf(marker);
                if (parent != null) {
                    parent.removeChild(marker);
                }
                removed = true;
            }
        }
        final ArrayList references = OoxmlDom.descendantsNamed(documentElement, "commentReference");
        final int size = references.size();
        for (int index = 0; index < size; index++) {
            final Node reference = (Element) references.get(index);
            final Node parentNode = OfficeUtils.parentOf(reference);
            final Element run;
            if (parentNode instanceof Element) {
                run = (Element) parentNode;
            } else {
                run = null;
            }
            // A run holding nothing but the reference and its properties goes as a whole.
            boolean removeRun = false;
            if (run != null && ElementNames.isNamed("r", run)) {
                removeRun = true;
                // Only element children are checked, so whitespace text inside the run does not
                // keep it. Any element other than the reference and rPr keeps the run, and then
                // only the reference is removed.
                for (Node child = run.getFirstChild(); child != null; child = child.getNextSibling()) {
                    if (child instanceof Element && child != reference && !ElementNames.isNamed("rPr", (Element) child)) {
                        removeRun = false;
                        break;
                    }
                }
            }
            if (removeRun) {
                final Node parent = run.getParentNode();
                if (parent != null) {
                    parent.removeChild(run);
                }
            } else {
                final Node parent = reference.getParentNode();
                if (parent != null) {
                    parent.removeChild(reference);
                }
            }
            // removed is set for every reference found, so one reference is enough to re-serialize
            // the story.
            removed = true;
        }
        if (removed) {
            return OoxmlDom.serialize(document);
        }
        return null;
    }

    /**
     * Loads the revision summary within partBudget and builds a TrackedChanges finding when there
     * is at least one revision or the list was truncated. A load that fails without being rethrown
     * returns null with no note, while a result that is not a LoadedDocument adds a "Tracked
     * changes" note.
     */
    public static CleanFinding inspectTrackedChanges(final OpcPackageReader pkg, final ArrayList uninspected, final Integer partBudget) {
        try {
            Object loaded;
            try {
                loaded = RevisionLoader.load(pkg, partBudget);
            } catch (Throwable e) {
                loaded = RuntimeUtils.failureOf(e);
            }
            Throwable exception = ResultOps.exceptionOrNull(loaded);
            if (exception != null) {
                MediaUtils.rethrowFatal(exception);
                if (MediaUtils.isInterruptedOrTimeout(exception)) {
                    throw exception;
                }
            }
            // Any LoadResult passes this cast; only a LoadedDocument carries the summary used
            // below.
            final LoadResult result = (LoadResult) (loaded instanceof FailedResult ? null : loaded);
            final LoadedDocument document;
            if (result instanceof LoadedDocument) {
                document = (LoadedDocument) result;
            } else {
                document = null;
            }
            if (document == null) {
                if (result != null) {
                    uninspected.add(new CleanUninspected("Tracked changes", "The revision structure could not be read."));
                }
            } else {
                final RevisionSummary summary = document.summary;
                final ArrayList revisions = summary.revisions;
                final boolean truncated = summary.truncated;
                if (!revisions.isEmpty() || truncated) {
                    if (truncated) {
                        // A truncated summary adds a note and still produces a finding, with the
                        // count marked by "+".
                        uninspected.add(new CleanUninspected("Tracked changes",
                                "There were too many changes to list completely; the count below is partial."));
                    }
                    final ArrayList authors2 = new ArrayList<>();
                    final int size = revisions.size();
                    for (int index = 0; index < size; index++) {
                        // Blank or missing authors are left out, as in inspectComments, so they
                        // count toward the total but not the author list.
                        String author = ((RevisionRecord) revisions.get(index)).author;
                        if (author == null || StringUtils.isBlank(author)) {
                            author = null;
                        }
                        if (author != null) {
                            authors2.add(author);
                        }
                    }
                    final List authors = CollectionUtils.distinctList(authors2);
                    final int total = revisions.size();
                    String count;
                    if (truncated) {
                        count = BuilderAppender.countWithSuffix(total, "+");
                    } else {
                        count = String.valueOf(total);
                    }
                    final String description = authors.isEmpty()
                            ? BoxFormatter.format(count, " tracked change", revisions.size() == 1 ? "" : "s")
                            : BuilderAppender.formatPhrase(count, " tracked change", revisions.size() == 1 ? "" : "s", " by ", describeList(authors));
                    final SummaryKind kind = authors.isEmpty() ? SummaryKind.TrackedChanges : SummaryKind.TrackedChangesBy;
                    final String authorSummary = !authors.isEmpty() ? describeList(authors) : null;
                    final List examples = CollectionUtils.takeFirst(authors, 6);
                    // The finding is removable only when every change can be resolved and the list
                    // is complete. planRemoval applies the same two tests before accepting
                    // changes.
                    final boolean removable = summary.canResolveAll() && !truncated;
                    return new CleanFinding(CleanCategory.TrackedChanges, revisions.size(), description, examples, removable,
                            "All changes are accepted, keeping the text exactly as shown.", kind, authorSummary, summary.truncated, null, null,
                            1536);
                }
            }
            return null;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // endregion Automatic removal

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at runtime, so the throwable is rethrown as it is. The
        // RuntimeException return type only lets callers write throw sneakyThrow(e); the method
        // never returns normally.
        throw (T) thrown;
    }
}
