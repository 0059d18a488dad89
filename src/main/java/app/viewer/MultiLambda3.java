/*
 * Packs many small one-argument callbacks into a single Function1 whose behaviour is picked by the
 * kind number fixed at construction, with every branch reading the same shared items list. Most
 * branches turn an index or a scroll position into a label, key, name or formatted cell taken from
 * that list. Others write a table to a stream, fill a lazy list, pick file entries by position,
 * edit PDF bytes, cancel jobs or delete Word comments. Branch 23 builds a branch 24 instance over
 * each row, so one callback nests another. The comment-deletion branch only returns rewritten part
 * bytes and writes nothing back to the package itself.
 */
package app.viewer;

import android.graphics.Bitmap;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import app.async.ConcurrentHelpers;
import app.async.GroupBuilder;
import app.browse.BrowseEntry;
import app.browse.BrowseRoot;
import app.document2.AnimationFrame;
import app.document2.ArchiveEntryInfo;
import app.document2.ByteStrings;
import app.document2.MediaUtils;
import app.document2.PdfCatalogReader;
import app.document2.PdfObjectParser;
import app.document2.StrictArgumentException;
import app.document2.TextUtils2;
import app.document4.DocumentUtils;
import app.docs2.DomNodes;
import app.navigation.ComposeUtilsKt;
import common.IoUtils;
import androidx.compose.runtime.internal.ComposableLambda;
import constants.ArrayUtils;
import constants.CollectionUtils;
import constants.CollectionUtils2;
import constants.EmptyLists;
import constants.EmptySet;
import constants.IndexedValue;
import constants.ListUtils;
import docx.model.CommentExtractor2;
import docx.model.CommentPartRegistry;
import docx.model.CommentsContext;
import docx.model.DocxStoryPart;
import docx.model.Extension;
import kotlin.jvm.functions.Function1;
import geom.Intrinsics;
import kotlin.Pair;
import geom2.Unit;
import kotlinx.coroutines.Job;
import ooxml.OoxmlDom;
import ooxml.OpcPackageReader;
import pptx.PptxPartFilter;
import strings.StringBuilders;
import text3.Charsets;
import text3.StringUtils2;

/**
 * One class serves every branch, so a caller must pair the kind with a list of the element type
 * that branch casts to; a mismatch fails only at invoke time with a ClassCastException.
 */
public final class MultiLambda3 implements Function1 {
    /**
     * Shared with the creator rather than copied, so later changes to the list show up in later
     * calls, and branch 25 empties it in place.
     */
    public final List items;
    /**
     * Any value from 29 upward falls through to the default branch, which behaves like branch 5.
     */
    public final int kind;

    public MultiLambda3(List list, int i) {
        this.kind = i;
        this.items = list;
    }

    /**
     * Dispatches on kind; the argument's runtime type differs per branch (Float, Integer, Bitmap,
     * OutputStream, File, byte[], list or context object) and is cast without checks.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                // A fractional scroll position comes in and is mapped onto the list size, so the
                // label shown follows the page currently in view.
                float currentPage = ((Float) obj).floatValue();
                List<ArchiveNode> nodes = items;
                int pageIndex = DocumentUtils2.toPageIndex(currentPage, nodes.size());
                // getOrNull keeps an index outside the list from throwing; that case, like a node
                // with a null label, yields an empty string.
                ArchiveNode archiveNode = (ArchiveNode) CollectionUtils.getOrNull(pageIndex, nodes);
                String label = archiveNode != null ? archiveNode.label : null;
                return label == null ? "" : label;
            case 1:
                // Builds a key of the form index:isDir:path, for example 2, true and "a/b" give
                // "2:true:a/b", so entries with the same path at different positions still get
                // distinct keys.
                int intValue = ((Integer) obj).intValue();
                List list = items;
                return intValue + ":" + ((ArchiveNode) list.get(intValue)).isDir + ":" + ((ArchiveNode) list.get(intValue)).path;
            case 2:
                // Unlike the getOrNull branches, this and the other plain get lookups throw
                // IndexOutOfBoundsException for an index outside the list.
                return ((ArchiveEntryInfo) items.get(((Integer) obj).intValue())).name;
            case 3:
                return ((IndexedValue) items.get(((Integer) obj).intValue())).index;
            case 4:
                Bitmap it = (Bitmap) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                // The whole items list is handed over as the effects to apply to the incoming
                // bitmap.
                return BitmapUtils.applyEffects(it, items);
            case 5:
                return items.get(((Integer) obj).intValue());
            case 6:
                OutputStream output = (OutputStream) obj;
                Intrinsics.checkNotNullParameter(output, "output");
                // Output is encoded as UTF-8 whatever the platform default charset is.
                Charset charset = Charsets.UTF_8;
                OutputStreamWriter outputStreamWriter = new OutputStreamWriter(output, charset);
                try {
                    try {
                        // The rows are joined into one string in memory before anything is
                        // written.
                        outputStreamWriter.write(SheetUtils.joinRowsWithWidth(items));
                    } catch (Throwable th) {
                        try {
                            // On failure the writer, and with it the caller's stream, is closed
                            // through closeFinally, which is given the pending throwable before it
                            // is rethrown.
                            throw th;
                        } finally {
                            IoUtils.closeFinally(outputStreamWriter, th);
                        }
                    }
                    // On success closing the writer flushes its buffered characters and also
                    // closes the caller's stream, so the stream is unusable after this branch.
                    outputStreamWriter.close();
                } catch (IOException e) {
                    // Lets an IOException leave a method that cannot declare checked exceptions.
                    throw sneakyThrow(e);
                }
                return Unit.INSTANCE;
            case 7:
                return (String) items.get(((Integer) obj).intValue());
            case 8:
                return (String) items.get(((Integer) obj).intValue());
            case 9:
                return (String) items.get(((Integer) obj).intValue());
            case 10:
                int index = ((Integer) obj).intValue();
                // Each block is looked up twice by index; the result pairs the block's part with
                // its paragraph index, which may be null since it is a boxed Integer.
                String part = ((OfficeTextBlock) items.get(index)).part;
                Integer paraIndex = ((OfficeTextBlock) items.get(index)).paraIndex;
                return new kotlin.Pair(part, paraIndex);
            case 11:
                GroupBuilder LazyColumn = (GroupBuilder) obj;
                Intrinsics.checkNotNullParameter(LazyColumn, "$this$LazyColumn");
                // The section is sized to the list at the moment this runs; the renderer keeps the
                // list itself, so it reads the current contents when it draws each row.
                int size = items.size();
                // Renderer variant 1 here and variant 0 in branch 12 are the only difference
                // between the two LazyColumn branches apart from the lambda key.
                ItemRenderer2 itemRenderer = new ItemRenderer2(items, 1);
                ComposableLambda composableLambda = p1.ComposableLambdas.of(itemRenderer, true, 587039815);
                GroupBuilder.addSection(LazyColumn, size, null, composableLambda, 6);
                return Unit.INSTANCE;
            case 12:
                GroupBuilder listScope = (GroupBuilder) obj;
                Intrinsics.checkNotNullParameter(listScope, "$this$LazyColumn");
                int rowCount = items.size();
                ItemRenderer2 rowRenderer = new ItemRenderer2(items, 0);
                ComposableLambda rowContent = p1.ComposableLambdas.of(rowRenderer, true, -1980100190);
                GroupBuilder.addSection(listScope, rowCount, null, rowContent, 6);
                return Unit.INSTANCE;
            case 13:
                File base = (File) obj;
                Intrinsics.checkNotNullParameter(base, "base");
                // Each wanted name is turned into its 1-based position among the base's entries;
                // for names [a, b, c] and wanted [c, a] the positions are [3, 1].
                List names = IoUtils.listEntryNames(base);
                List wanted = items;
                ArrayList positions = new ArrayList(CollectionUtils2.collectionSizeOrDefault(wanted, 10));
                Iterator nameIterator = wanted.iterator();
                while (nameIterator.hasNext()) {
                    // indexOf gives -1 for a missing name, which becomes 0 after the +1, and the
                    // check below treats it as not found.
                    positions.add(Integer.valueOf(names.indexOf(nameIterator.next()) + 1));
                }
                // If any wanted name is missing the whole branch gives null instead of a partial
                // result; an empty wanted list skips the check and is passed on as an empty
                // position list.
                if (!positions.isEmpty()) {
                    Iterator positionIterator = positions.iterator();
                    while (positionIterator.hasNext()) {
                        if (((Number) positionIterator.next()).intValue() <= 0) {
                            return null;
                        }
                    }
                }
                return PptxPartFilter.filter(base, EmptyLists.INSTANCE, positions, EmptyLists.INSTANCE).output;
            case 14:
                Function1 emit = (Function1) obj;
                Intrinsics.checkNotNullParameter(emit, "emit");
                // Items are passed to emit one at a time in list order, and the return value of
                // each emit call is ignored.
                Iterator emitIterator = items.iterator();
                while (emitIterator.hasNext()) {
                    emit.invoke(emitIterator.next());
                }
                return Unit.INSTANCE;
            case 15:
                // A strict lookup, so an index outside the list throws; branch 16 is the lenient
                // form of the same normalize-then-format step.
                String value = (String) items.get(((Integer) obj).intValue());
                Intrinsics.checkNotNullParameter(value, "value");
                return TextUtils2.format(MediaUtils.normalize(value));
            case 16:
                // An index outside the list yields an empty string instead of throwing, and the
                // empty string still goes through normalize and format.
                String raw = (String) CollectionUtils.getOrNull(((Integer) obj).intValue(), items);
                if (raw == null) {
                    raw = "";
                }
                return TextUtils2.format(MediaUtils.normalize(raw));
            case 17:
                // Same lenient lookup as branch 16 but without the normalize step; branch 18
                // repeats it exactly.
                String plain = (String) CollectionUtils.getOrNull(((Integer) obj).intValue(), items);
                if (plain == null) {
                    plain = "";
                }
                return TextUtils2.format(plain);
            case 18:
                String text = (String) CollectionUtils.getOrNull(((Integer) obj).intValue(), items);
                if (text == null) {
                    text = "";
                }
                return TextUtils2.format(text);
            case 19:
                return ((AnimationFrame) items.get(((Integer) obj).intValue())).frameId;
            case 20:
                byte[] view = (byte[]) obj;
                Intrinsics.checkNotNullParameter(view, "view");
                try {
                    // A StrictArgumentException from applying the markups is turned into a null
                    // result; any other exception still propagates.
                    return PdfObjectParser.INSTANCE.applyMarkups(view, items);
                } catch (StrictArgumentException ignored) {
                    return null;
                }
            case 21:
                // Latin-1 maps each byte to exactly one char, so byte offsets in the PDF match
                // string indices during parsing.
                String latin1String = ByteStrings.toLatin1String((byte[]) items.get(((Integer) obj).intValue()));
                // Parsing happens only when isEncrypted returns exactly Boolean.FALSE; a TRUE or a
                // null answer both give null.
                return Intrinsics.areEqual(PdfCatalogReader.isEncrypted(latin1String), Boolean.FALSE) ? PdfObjectParser.INSTANCE.parseDocument(latin1String) : null;
            case 22:
                byte[] pdf = (byte[]) obj;
                Intrinsics.checkNotNullParameter(pdf, "it");
                // The items list is handed over unchanged as the page order to apply to the
                // incoming PDF bytes.
                return PdfObjectParser.INSTANCE.reorderPages(pdf, items);
            case 23:
                List<String> row = (List) obj;
                Intrinsics.checkNotNullParameter(row, "row");
                // items is used only for its indices, one per column; each index is mapped through
                // a branch 24 instance over the row, so a row shorter than the list gets empty
                // cells, for example three columns and a row of two values end in an empty third
                // field.
                return CollectionUtils.joinToString(ComposeUtilsKt.indicesOf(items), ",", null, null, new MultiLambda3(row, 24), 30);
            case 24:
                // Cells read here come from the row passed to branch 23, since that branch builds
                // this instance with the row as its items.
                String column = (String) CollectionUtils.getOrNull(((Integer) obj).intValue(), items);
                if (column == null) {
                    column = "";
                }
                return TextUtils2.format(MediaUtils.normalize(column));
            case 25:
                Iterator jobIterator = items.iterator();
                // Every job in the list is cancelled with no cause, then the shared list is
                // cleared so a repeat call finds nothing to cancel.
                while (jobIterator.hasNext()) {
                    ((Job) jobIterator.next()).cancel(null);
                }
                items.clear();
                return Unit.INSTANCE;
            case 26:
                // items holds the ids of the comments to delete, and state.comments holds their
                // elements; the branch returns a map from part path to new bytes plus a set that
                // nothing here adds to, so it comes back empty.
                CommentsContext state = (CommentsContext) obj;
                Intrinsics.checkNotNullParameter(state, "state");
                ArrayList comments = state.comments;
                LinkedHashMap updatedParts = new LinkedHashMap();
                LinkedHashSet extraParts = new LinkedHashSet();
                OpcPackageReader opcPackageReader = state.documentPart;
                // Maps each w14 paragraph id inside a comment to that comment's id, so
                // commentsExtended entries, which are keyed by paragraph id, can be tied back to
                // comments.
                HashMap commentIdByParaId = new HashMap();
                DocxStoryPart commentsPart = app.docs2.DocumentUtils.loadWordDocumentDefault(opcPackageReader).commentsPart;
                Element commentsRoot = null;
                String commentsPath = commentsPart != null ? commentsPart.path : null;
                // A missing comments part, unreadable text or XML that fails to parse all leave
                // the map empty, which later disables the reply check.
                if (commentsPath != null) {
                    Document commentsDocument = null;
                    String commentsXml = opcPackageReader.readPartText(commentsPath);
                    if (commentsXml != null) {
                        commentsDocument = OoxmlDom.parseOrNull(commentsXml);
                    }
                    if (commentsDocument != null) {
                        commentsRoot = DomNodes.rootElement(commentsDocument);
                    }
                }
                if (commentsRoot != null && DocumentUtils.hasLocalName("comments", commentsRoot)) {
                    ArrayList commentElements = DocumentUtils.getDescendantElements(commentsRoot, "comment");
                    int commentCount = commentElements.size();
                    for (int i = 0; i < commentCount; i++) {
                        Element comment = (Element) commentElements.get(i);
                        String commentId = DocumentUtils.getAttributeValue("id", comment);
                        if (commentId != null) {
                            ArrayList paragraphs = DocumentUtils.getDescendantElements(comment, "p");
                            int paragraphCount = paragraphs.size();
                            for (int j = 0; j < paragraphCount; j++) {
                                String paraId = CommentPartRegistry.getAttributeNs((Element) paragraphs.get(j), "http://schemas.microsoft.com/office/word/2010/wordml", "paraId");
                                if (paraId != null) {
                                    // When a paragraph id shows up under more than one comment,
                                    // the first comment met keeps it.
                                    if (((String) commentIdByParaId.get(paraId)) == null) {
                                        commentIdByParaId.put(paraId, commentId);
                                    }
                                }
                            }
                        }
                    }
                }
                // Keyed by comment id, each value holds the parent paragraph id and the done flag
                // read from commentsExtended.
                HashMap extensions = new HashMap();
                String extendedXml = opcPackageReader.readPartText("word/commentsExtended.xml");
                Document extendedDocument = extendedXml != null ? OoxmlDom.parseOrNull(extendedXml) : null;
                Element extendedRoot = extendedDocument != null ? DomNodes.rootElement(extendedDocument) : null;
                if (extendedRoot != null) {
                    for (Object node : OoxmlDom.descendantsNamed(extendedRoot, "commentEx")) {
                        Element commentEx = (Element) node;
                        String paraId = CommentPartRegistry.getAttributeNs(commentEx, "http://schemas.microsoft.com/office/word/2012/wordml", "paraId");
                        if (paraId != null) {
                            // commentEx entries whose paragraph id matches no known comment are
                            // skipped.
                            if (((String) commentIdByParaId.get(paraId)) != null) {
                                String done = CommentPartRegistry.getAttributeNs(commentEx, "http://schemas.microsoft.com/office/word/2012/wordml", "done");
                                // Both "1" and "true" count as done; any other value, or no
                                // attribute at all, counts as not done.
                                boolean isDone = Intrinsics.areEqual(done, "1") || Intrinsics.areEqual(done, "true");
                                extensions.put((String) commentIdByParaId.get(paraId), new Extension(CommentPartRegistry.getAttributeNs(commentEx, "http://schemas.microsoft.com/office/word/2012/wordml", "paraIdParent"), isDone));
                            }
                        }
                    }
                }
                List ids = items;
                Set idSet = CollectionUtils.toSet(ids);
                // Before anything is modified, each deleted comment is checked for replies that
                // are not themselves being deleted, so a rejected batch leaves state.document
                // untouched.
                Iterator idIterator = ids.iterator();
                while (idIterator.hasNext()) {
                    String id = (String) idIterator.next();
                    LinkedHashMap replies = new LinkedHashMap();
                    Set<Map.Entry> entrySet = extensions.entrySet();
                    Iterator entryIterator = entrySet.iterator();
                    while (entryIterator.hasNext()) {
                        Map.Entry entry = (Map.Entry) entryIterator.next();
                        String key = (String) entry.getKey();
                        Extension extension = (Extension) entry.getValue();
                        if (!idSet.contains(key)) {
                            String parentParaId = extension.parentParaId;
                            // A reply is an extension whose parent paragraph id resolves to the
                            // comment being checked; for example, deleting 3 alone while 5 replies
                            // to it collects 5 and fails.
                            if (Intrinsics.areEqual(parentParaId != null ? (String) commentIdByParaId.get(parentParaId) : null, id)) {
                                replies.put(entry.getKey(), entry.getValue());
                            }
                        }
                    }
                    List replyIds = CollectionUtils.toList(replies.keySet());
                    if (!replyIds.isEmpty()) {
                        Intrinsics.checkNotNullParameter(id, "id");
                        int replyCount = replyIds.size();
                        String suffix = replyIds.size() == 1 ? "y" : "ies";
                        String joined = CollectionUtils.joinToString(replyIds, ", ", null, null, null, 62);
                        // The message names the comment, the reply count with "y" or "ies" chosen
                        // by that count, and the reply ids joined by commas.
                        String message = StringBuilders.appendAll(ConcurrentHelpers.messageBuilder(replyCount, "comment ", id, " has ", " repl"), suffix, " (", joined, "); delete them in the same batch");
                        throw new IllegalArgumentException(message.toString());
                    }
                }
                // Paragraph ids of all deleted comments are gathered here and drive the cleanup of
                // commentsExtended and commentsIds further down.
                ArrayList removedParaIds = new ArrayList();
                Iterator commentIterator = comments.iterator();
                while (commentIterator.hasNext()) {
                    ArrayList commentParagraphs = DocumentUtils.getDescendantElements((Element) commentIterator.next(), "p");
                    ArrayList commentParaIds = new ArrayList();
                    Iterator paragraphIterator = commentParagraphs.iterator();
                    while (paragraphIterator.hasNext()) {
                        // Only w14 paragraph ids are collected; paragraphs without one add
                        // nothing.
                        String paraId = CommentPartRegistry.getAttributeNs((Element) paragraphIterator.next(), "http://schemas.microsoft.com/office/word/2010/wordml", "paraId");
                        if (paraId != null) {
                            commentParaIds.add(paraId);
                        }
                    }
                    ListUtils.addAll(removedParaIds, commentParaIds);
                }
                Set removedParaIdSet = CollectionUtils.toSet(removedParaIds);
                Iterator removeIterator = comments.iterator();
                // Comment elements are detached from state.document after their paragraph ids have
                // been read, and elements without a parent are skipped.
                while (removeIterator.hasNext()) {
                    Element comment = (Element) removeIterator.next();
                    Node parent = DomNodes.parentOf(comment);
                    if (parent != null) {
                        parent.removeChild(comment);
                    }
                }
                // The comments part is always written back, under the path held by the context
                // rather than the one found through the package above.
                updatedParts.put(state.commentsPath, StringUtils2.encodeToByteArray(OoxmlDom.serialize(state.document)));
                // Each listed part is parsed from the package's original text, and only parts
                // where something was removed end up in the result.
                for (String partPath : (List<String>) state.entries) {
                    String partXml = opcPackageReader.readPartText(partPath);
                    if (partXml != null) {
                        Set deletedIds = CollectionUtils.toSet(ids);
                        boolean changed = false;
                        Document partDocument = OoxmlDom.parseOrNull(partXml);
                        String updatedXml = null;
                        Element partRoot = partDocument != null ? DomNodes.rootElement(partDocument) : null;
                        // A part without a root, or one that fails the duplicate-attribute check,
                        // is left as it is.
                        if (partRoot != null && !DocumentUtils.hasDuplicateAttributes(partRoot)) {
                            Iterator rangeTagIterator = ComposeUtilsKt.listOfElements(new String[]{"commentRangeStart", "commentRangeEnd"}).iterator();
                            while (rangeTagIterator.hasNext()) {
                                ArrayList rangeElements = DocumentUtils.getDescendantElements(partRoot, (String) rangeTagIterator.next());
                                ArrayList deletedRanges = new ArrayList();
                                int rangeCount = rangeElements.size();
                                // Range markers whose id is among the deleted ids are listed first
                                // and detached in a second pass.
                                for (int k = 0; k < rangeCount; k++) {
                                    Element range = (Element) rangeElements.get(k);
                                    if (CollectionUtils.contains((Iterable) deletedIds, DocumentUtils.getAttributeValue("id", range))) {
                                        deletedRanges.add(range);
                                    }
                                }
                                int deletedRangeCount = deletedRanges.size();
                                for (int k = 0; k < deletedRangeCount; k++) {
                                    Element range = (Element) deletedRanges.get(k);
                                    Node rangeParent = DomNodes.parentOf(range);
                                    if (rangeParent != null) {
                                        rangeParent.removeChild(range);
                                    }
                                    changed = true;
                                }
                            }
                            ArrayList references = DocumentUtils.getDescendantElements(partRoot, "commentReference");
                            ArrayList deletedReferences = new ArrayList();
                            int referenceCount = references.size();
                            for (int k = 0; k < referenceCount; k++) {
                                Element reference = (Element) references.get(k);
                                if (CollectionUtils.contains((Iterable) deletedIds, DocumentUtils.getAttributeValue("id", reference))) {
                                    deletedReferences.add(reference);
                                }
                            }
                            int deletedReferenceCount = deletedReferences.size();
                            for (int k = 0; k < deletedReferenceCount; k++) {
                                Node reference = (Element) deletedReferences.get(k);
                                Node referenceParent = DomNodes.parentOf(reference);
                                // The reference's parent is treated as a run only when it is an
                                // element with local name r.
                                Element run = referenceParent instanceof Element ? (Element) referenceParent : null;
                                boolean removeRun = false;
                                if (run != null && DocumentUtils.hasLocalName("r", run)) {
                                    ArrayList runChildren = new ArrayList();
                                    // Only element children are counted, so text or whitespace
                                    // nodes directly in the run do not stop it from being removed.
                                    for (Node child = run.getFirstChild(); child != null; child = child.getNextSibling()) {
                                        Element childElement = child instanceof Element ? (Element) child : null;
                                        if (childElement != null) {
                                            runChildren.add(childElement);
                                        }
                                    }
                                    // The run goes as a whole when it holds nothing but run properties and the reference.
                                    removeRun = true;
                                    int childCount = runChildren.size();
                                    for (int m = 0; m < childCount; m++) {
                                        Element childElement = (Element) runChildren.get(m);
                                        // A run with rPr and commentReference only is removed
                                        // whole; one that also holds, say, a text element loses
                                        // just the reference.
                                        if (!CollectionUtils.contains((Iterable) ArrayUtils.toSet(new String[]{"rPr", "commentReference"}), DocumentUtils.getLocalName(childElement))) {
                                            removeRun = false;
                                            break;
                                        }
                                    }
                                }
                                if (removeRun) {
                                    // run is non-null here, because removeRun is set to true only
                                    // after the run was found.
                                    Node runParent = run.getParentNode();
                                    if (runParent != null) {
                                        runParent.removeChild(run);
                                    }
                                } else {
                                    Node referenceOwner = reference.getParentNode();
                                    if (referenceOwner != null) {
                                        referenceOwner.removeChild(reference);
                                    }
                                }
                                // Set even when the node had no parent and nothing was detached,
                                // so the part is still serialized and returned.
                                changed = true;
                            }
                            updatedXml = changed ? OoxmlDom.serialize(partDocument) : null;
                        }
                        if (updatedXml != null) {
                            updatedParts.put(partPath, StringUtils2.encodeToByteArray(updatedXml));
                        }
                    }
                }
                // commentsExtended entries are dropped by w15 paragraph id using the set gathered
                // from the deleted comments' paragraphs.
                byte[] extendedBytes = CommentExtractor2.removeParagraphsByIds(opcPackageReader, "word/commentsExtended.xml", "commentEx", "http://schemas.microsoft.com/office/word/2012/wordml", removedParaIdSet, "paraId");
                if (extendedBytes != null) {
                    updatedParts.put("word/commentsExtended.xml", extendedBytes);
                }
                // Durable ids must be read from commentsIds before its entries are dropped,
                // because commentsExtensible is keyed only by durable id.
                String idsXml = opcPackageReader.readPartText("word/commentsIds.xml");
                Document idsDocument = idsXml != null ? OoxmlDom.parseOrNull(idsXml) : null;
                Set durableIds;
                // With no commentsIds part or none that parses, the durable id set is empty and no
                // commentsExtensible entries are removed.
                if (idsDocument != null) {
                    Element idsRoot = DomNodes.rootElement(idsDocument);
                    ArrayList commentIdElements = OoxmlDom.descendantsNamed(idsRoot, "commentId");
                    ArrayList matching = new ArrayList();
                    int commentIdCount = commentIdElements.size();
                    for (int k = 0; k < commentIdCount; k++) {
                        Element commentIdElement = (Element) commentIdElements.get(k);
                        // Matches w16cid paragraph ids against the removed set; a commentId
                        // element without one yields null, which matches only if the set holds
                        // null.
                        if (CollectionUtils.contains((Iterable) removedParaIdSet, CommentPartRegistry.getAttributeNs(commentIdElement, "http://schemas.microsoft.com/office/word/2016/wordml/cid", "paraId"))) {
                            matching.add(commentIdElement);
                        }
                    }
                    ArrayList durableIdList = new ArrayList();
                    int matchingCount = matching.size();
                    for (int k = 0; k < matchingCount; k++) {
                        String durableId = CommentPartRegistry.getAttributeNs((Element) matching.get(k), "http://schemas.microsoft.com/office/word/2016/wordml/cid", "durableId");
                        if (durableId != null) {
                            durableIdList.add(durableId);
                        }
                    }
                    durableIds = CollectionUtils.toSet(durableIdList);
                } else {
                    durableIds = EmptySet.INSTANCE;
                }
                // A null result from removeParagraphsByIds leaves that part out of the returned
                // map.
                byte[] idsBytes = CommentExtractor2.removeParagraphsByIds(opcPackageReader, "word/commentsIds.xml", "commentId", "http://schemas.microsoft.com/office/word/2016/wordml/cid", removedParaIdSet, "paraId");
                if (idsBytes != null) {
                    updatedParts.put("word/commentsIds.xml", idsBytes);
                }
                // The durable ids taken from the matching commentsIds entries select which
                // commentsExtensible entries are dropped.
                byte[] extensibleBytes = CommentExtractor2.removeParagraphsByIds(opcPackageReader, "word/commentsExtensible.xml", "commentExtensible", "http://schemas.microsoft.com/office/word/2018/wordml/cex", durableIds, "durableId");
                if (extensibleBytes != null) {
                    updatedParts.put("word/commentsExtensible.xml", extensibleBytes);
                }
                return new kotlin.Pair(updatedParts, extraParts);
            case 27:
                return ((BrowseRoot) items.get(((Integer) obj).intValue())).treeUri;
            case 28:
                float position = ((Float) obj).floatValue();
                List<BrowseEntry> browseEntries = items;
                // Same position-to-index mapping as branch 0, applied to browse entries, with an
                // empty string for a missing entry or name.
                int entryIndex = DocumentUtils2.toPageIndex(position, browseEntries.size());
                BrowseEntry browseEntry = (BrowseEntry) CollectionUtils.getOrNull(entryIndex, browseEntries);
                String entryName = browseEntry != null ? browseEntry.name : null;
                return entryName == null ? "" : entryName;
            default:
                // Any unlisted kind returns the raw list element at the given index.
                return items.get(((Integer) obj).intValue());
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original checked exception propagates
        // unchanged; the RuntimeException return type only lets call sites write throw.
        throw (T) thrown;
    }
}
