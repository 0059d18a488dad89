/*
 * Bundles many small callbacks into one Function1: kind picks the branch, and items is the list
 * that branch reads or changes. Most branches turn an Integer index or a Float fraction into a
 * display string, label, key, position or quoted CSV cell taken from items. Others cancel and
 * clear a list of coroutine jobs, write column names to a stream, fill lazy list scopes with PDF
 * item rows, or extract slides. The largest branch deletes Word comments: given a CommentsPart and
 * items holding comment ids, it refuses a batch that would orphan replies, strips the comments
 * with their anchors and references, prunes the comment side parts, and returns the changed part
 * bytes.
 */
package app.browse;

import android.graphics.Bitmap;

import java.io.File;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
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

import app.document3.AnimationFrame;
import app.document2.ArchiveEntryInfo;
import app.document3.CsvCells;
import app.document3.FormatUtils;
import app.viewer4.ArchiveNode;
import app.viewer4.ColumnNames;
import app.viewer4.ImageUtils;
import app.viewer4.OfficeTextBlock;
import app.viewer4.PdfItemRenderer;
import app.viewer4.ViewerComposablesKt;

import docx.Closeables;
import docx.CommentExtension;
import docx.CommentPartPruner;
import docx.CommentsPart;
import docx.OfficeUtil;
import docx.StoryPart;
import docx.WordStoryResolver;
import docx.XmlAttrs;
import docx.XmlNodes;

import encoding.ByteMaps;

import ooxml.OoxmlPackage;
import ooxml.XmlDom;

import pptx.Config;

public final class SwitchFunction implements kotlin.jvm.functions.Function1 {
    /**
     * Branch selector read once per invoke; values not matched by an explicit case fall into the
     * default quoting branch.
     */
    public final int kind;
    /**
     * The list every branch works on; branch 2 empties it and branch 3 treats it as the comment
     * ids to delete.
     */
    public final List items;

    /**
     * The list is stored as given, so callers and branch 2 share the same instance.
     */
    public SwitchFunction(List items, int kind) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object arg) {
        try {
            int switchId = this.kind;
            // Returned by the side-effect branches (2, 9, 12, 13) that have no value to give back.
            kotlin.Unit unit = kd.o_2.a;
            List list = this.items;
            switch (switchId) {
                case 0:
                    {
                        // The fraction is mapped to a position over the list size; a null hit or
                        // null text yields the empty string instead of null.
                        ContentHit contentHit = (ContentHit) ld.o_2.c1(ViewerComposablesKt.fractionToIndex((Float) arg, list.size()), list);
                        String text;
                        if (contentHit != null) {
                            text = contentHit.text;
                        } else {
                            text = null;
                        }
                        return text != null ? text : "";
                    }
                case 1:
                    {
                        // Arg is a position into the roots; the result is that root's tree URI as
                        // a string.
                        BrowseRoot root = (BrowseRoot) list.get((Integer) arg);
                        String scopedDirectoryPath = root.treeUri.toString();
                        return scopedDirectoryPath;
                    }
                case 2:
                    {
                        // Every job is cancelled before the list is cleared, so no job is dropped
                        // while still running.
                        Iterator it = list.iterator();
                        while (it.hasNext()) {
                            ((kotlinx.coroutines.Job) it.next()).cancel(null);
                        }
                        // Clearing afterwards leaves the shared list empty and ready for new jobs,
                        // and a second call cancels nothing.
                        list.clear();
                        return unit;
                    }
                case 3:
                    {
                        // Arg is the comments part; items are the ids of the comments to delete,
                        // and part.comments are the matching comment elements inside
                        // part.document.
                        CommentsPart part = (CommentsPart) arg;
                        ArrayList comments = part.comments;
                        LinkedHashMap updates = new LinkedHashMap<>();
                        LinkedHashSet removed = new LinkedHashSet<>();
                        OoxmlPackage pkg = part.pkg;
                        // paragraph id -> id of the comment that contains the paragraph
                        HashMap commentByParaId = new HashMap<>();
                        // Finds the comments story through the package; with no such story, no
                        // readable text or no parseable XML, the paragraph map stays empty and no
                        // reply can be detected.
                        StoryPart commentsStory = WordStoryResolver.resolve(pkg, null).commentsPart;
                        String commentsPath;
                        if (commentsStory != null) {
                            commentsPath = commentsStory.path;
                        } else {
                            commentsPath = null;
                        }
                        Element commentsRoot;
                        if (commentsPath != null) {
                            String commentsXml = pkg.readText(commentsPath);
                            Document commentsDoc;
                            if (commentsXml != null) {
                                commentsDoc = XmlDom.parse(commentsXml);
                            } else {
                                commentsDoc = null;
                            }
                            if (commentsDoc != null) {
                                commentsRoot = commentsDoc.getDocumentElement();
                            } else {
                                commentsRoot = null;
                            }
                        } else {
                            commentsRoot = null;
                        }
                        // Only a root named comments is scanned, and comments without an id
                        // attribute are skipped because nothing could point at them.
                        if (commentsRoot != null && XmlNodes.isNamed("comments", commentsRoot)) {
                            for (Element comment : (ArrayList<Element>) XmlNodes.findAll(commentsRoot, "comment")) {
                                String commentId = XmlNodes.attr("id", comment);
                                if (commentId == null) {
                                    continue;
                                }
                                for (Element paragraph : (ArrayList<Element>) XmlNodes.findAll(comment, "p")) {
                                    String paraId = XmlAttrs.get(paragraph, "http://schemas.microsoft.com/office/word/2010/wordml",
                                            "paraId");
                                    if (paraId != null) {
                                        // putIfAbsent keeps the first comment that claims a
                                        // paragraph id, so a duplicate paraId later in the part
                                        // does not reassign it.
                                        commentByParaId.putIfAbsent(paraId, commentId);
                                    }
                                }
                            }
                        }
                        // comment id -> its commentsExtended entry
                        HashMap extensions = new HashMap<>();
                        // The extended part is read from its fixed package path; when it is absent
                        // or unparseable there are no extensions, so the reply check below never
                        // throws.
                        String extendedXml = pkg.readText("word/commentsExtended.xml");
                        Document extendedDoc;
                        if (extendedXml != null) {
                            extendedDoc = XmlDom.parse(extendedXml);
                        } else {
                            extendedDoc = null;
                        }
                        Element extendedRoot;
                        if (extendedDoc != null) {
                            extendedRoot = extendedDoc.getDocumentElement();
                        } else {
                            extendedRoot = null;
                        }
                        if (extendedRoot != null) {
                            for (Element commentEx : (ArrayList<Element>) XmlDom.elementsNamed(extendedRoot, "commentEx")) {
                                String paraId = XmlAttrs.get(commentEx, "http://schemas.microsoft.com/office/word/2012/wordml",
                                        "paraId");
                                if (paraId != null) {
                                    String commentId = (String) commentByParaId.get(paraId);
                                    // A commentEx whose paraId belongs to no known comment
                                    // paragraph is dropped, since it cannot be tied to a comment
                                    // id.
                                    if (commentId != null) {
                                        String done = XmlAttrs.get(commentEx,
                                                "http://schemas.microsoft.com/office/word/2012/wordml", "done");
                                        boolean isDone = ae.l_2.c(done, "1") || ae.l_2.c(done, "true");
                                        // Each extension keeps the parent paragraph id, which
                                        // links a reply to its parent comment, and the done flag.
                                        extensions.put(commentId,
                                                new CommentExtension(XmlAttrs.get(commentEx,
                                                "http://schemas.microsoft.com/office/word/2012/wordml", "paraIdParent"),
                                                isDone));
                                    }
                                }
                            }
                        }
                        // A comment may only be deleted together with all of its replies.
                        Set removedIds = ld.o_2.a2(list);
                        for (String commentId : (List<String>) list) {
                            LinkedHashMap replies = new LinkedHashMap<>();
                            for (Map.Entry entry : (Set<Map.Entry>) extensions.entrySet()) {
                                String replyId = (String) entry.getKey();
                                CommentExtension extension = (CommentExtension) entry.getValue();
                                if (!removedIds.contains(replyId)) {
                                    String parentParaId = extension.parentParaId;
                                    // A reply belongs to commentId when its parent paragraph maps
                                    // to that id. Example: deleting only 3 while 4 has
                                    // paraIdParent on a paragraph of 3 collects 4 and throws;
                                    // deleting 3 and 4 together passes.
                                    if (ae.l_2.c(parentParaId != null ? (String) commentByParaId.get(parentParaId) : null, commentId)) {
                                        replies.put(entry.getKey(), entry.getValue());
                                    }
                                }
                            }
                            List replyIds = ld.o_2.H1((Iterable) replies.keySet());
                            // The check runs before any part is touched, so a refused batch leaves
                            // the document and package as they were.
                            if (!replyIds.isEmpty()) {
                                int size = replyIds.size();
                                // The suffix gives reply for one and replies for more than one;
                                // the message names the comment and the offending reply ids.
                                String suffix = replyIds.size() == 1 ? "y" : "ies";
                                String joined = ld.o_2.h1(replyIds, ", ", null, null, null, 62);
                                String message = a1.j_2.p(a0.t_2.s(size, "comment ", commentId, " has ", " repl"), suffix, " (", joined,
                                        "); delete them in the same batch");
                                throw new IllegalArgumentException(message.toString());
                            }
                        }
                        // Collects the w14 paragraph ids of the comments being removed; these, not
                        // the comment ids, key the entries in commentsExtended and commentsIds.
                        ArrayList removedParaIds = new ArrayList<>();
                        for (Element comment : (ArrayList<Element>) comments) {
                            ArrayList paragraphs = XmlNodes.findAll(comment, "p");
                            ArrayList paraIds = new ArrayList<>();
                            for (Element paragraph : (ArrayList<Element>) paragraphs) {
                                String paraId = XmlAttrs.get(paragraph, "http://schemas.microsoft.com/office/word/2010/wordml",
                                        "paraId");
                                if (paraId != null) {
                                    paraIds.add(paraId);
                                }
                            }
                            ld.t_2.C0(removedParaIds, paraIds);
                        }
                        Set removedParaIdSet = ld.o_2.a2(removedParaIds);
                        // Each comment element is detached from its parent in part.document; an
                        // element already without a parent is left alone.
                        Iterator commentIterator = comments.iterator();
                        while (commentIterator.hasNext()) {
                            Node node = (Element) commentIterator.next();
                            Node parentNode = node.getParentNode();
                            if (parentNode != null) {
                                parentNode.removeChild(node);
                            }
                        }
                        String commentsPartName = part.partName;
                        // The edited comments part is serialized and stored as bytes in updates
                        // under its own part name.
                        ByteMaps.putEncoded(XmlDom.serialize(part.document), ie.a_2.a, "getBytes(...)", updates, commentsPartName);
                        // Drop the comment anchors and references from every story part.
                        for (String storyPath : (List<String>) part.storyParts) {
                            String storyXml = pkg.readText(storyPath);
                            if (storyXml == null) {
                                continue;
                            }
                            // The id set is rebuilt for each story part; anchors and references
                            // are matched on their id attribute against the requested comment ids.
                            Set ids = ld.o_2.a2(list);
                            Document storyDoc = XmlDom.parse(storyXml);
                            String updatedXml;
                            if (storyDoc != null) {
                                Element storyRoot = storyDoc.getDocumentElement();
                                // Parts that fail to parse, have no root or are reported
                                // unsupported are left unchanged and get no entry in updates.
                                if (storyRoot != null && !XmlNodes.isUnsupported(storyRoot)) {
                                    boolean changed = false;
                                    for (String tag : (List<String>) w7.u_2.d0(new String[]{"commentRangeStart",
                                            "commentRangeEnd"})) {
                                        ArrayList candidates = XmlNodes.findAll(storyRoot, tag);
                                        ArrayList matches = new ArrayList<>();
                                        for (Object candidate : candidates) {
                                            Element element = (Element) candidate;
                                            // Matches are gathered first and removed afterwards,
                                            // so the scan never runs over nodes it is detaching.
                                            if (ld.o_2.S0((Iterable) ids, XmlNodes.attr("id", element))) {
                                                matches.add(candidate);
                                            }
                                        }
                                        Iterator matchIterator = matches.iterator();
                                        while (matchIterator.hasNext()) {
                                            Node node = (Element) matchIterator.next();
                                            Node parentNode = node.getParentNode();
                                            if (parentNode != null) {
                                                parentNode.removeChild(node);
                                            }
                                            changed = true;
                                        }
                                    }
                                    // References are handled after the range markers with the same
                                    // gather-then-remove pattern.
                                    ArrayList references = XmlNodes.findAll(storyRoot, "commentReference");
                                    ArrayList matchedReferences = new ArrayList<>();
                                    for (Object candidate : references) {
                                        Element element = (Element) candidate;
                                        if (ld.o_2.S0((Iterable) ids, XmlNodes.attr("id", element))) {
                                            matchedReferences.add(candidate);
                                        }
                                    }
                                    Iterator referenceIterator = matchedReferences.iterator();
                                    while (referenceIterator.hasNext()) {
                                        Node reference = (Element) referenceIterator.next();
                                        Node parentNode = reference.getParentNode();
                                        Element run;
                                        if (parentNode instanceof Element) {
                                            run = (Element) parentNode;
                                        } else {
                                            run = null;
                                        }
                                        // The whole run goes when it holds nothing but its properties and the reference.
                                        boolean removeRun = false;
                                        // Only a parent named r is a candidate for whole-run
                                        // removal; any other parent keeps its content and loses
                                        // just the reference.
                                        if (run != null && XmlNodes.isNamed("r", run)) {
                                            ArrayList children = new ArrayList<>();
                                            // Only element children count, so whitespace text
                                            // nodes between them do not keep a run alive.
                                            for (Node child = run.getFirstChild(); child != null; child = child.getNextSibling()) {
                                                if (child instanceof Element) {
                                                    children.add((Element) child);
                                                }
                                            }
                                            removeRun = true;
                                            // Example: a run holding rPr and commentReference is
                                            // deleted whole; a run that also holds t with text
                                            // keeps its text and loses only the reference.
                                            for (Object child : children) {
                                                if (!ld.o_2.S0((Iterable) ld.m_2.n1(new String[]{"rPr",
                                                        "commentReference"}), XmlNodes.localName((Element) child))) {
                                                    removeRun = false;
                                                    break;
                                                }
                                            }
                                        }
                                        if (removeRun) {
                                            Node runParent = run.getParentNode();
                                            if (runParent != null) {
                                                runParent.removeChild(run);
                                            }
                                        } else {
                                            Node referenceParent = reference.getParentNode();
                                            if (referenceParent != null) {
                                                referenceParent.removeChild(reference);
                                            }
                                        }
                                        // Any removal marks the part changed, so it is serialized
                                        // once after all three tags have been handled.
                                        changed = true;
                                    }
                                    if (changed) {
                                        updatedXml = XmlDom.serialize(storyDoc);
                                    } else {
                                        updatedXml = null;
                                    }
                                } else {
                                    updatedXml = null;
                                }
                            } else {
                                updatedXml = null;
                            }
                            // Only parts that actually changed are written into updates; untouched
                            // story parts add no entry.
                            if (updatedXml != null) {
                                ByteMaps.putEncoded(updatedXml, ie.a_2.a, "getBytes(...)", updates, storyPath);
                            }
                        }
                        // Drops commentEx entries whose paraId is one of the removed paragraphs; a
                        // null result means nothing was written, so no update is stored.
                        byte[] extendedBytes = CommentPartPruner.prune(pkg, "word/commentsExtended.xml", "commentEx",
                                "http://schemas.microsoft.com/office/word/2012/wordml", removedParaIdSet, "paraId");
                        if (extendedBytes != null) {
                            updates.put("word/commentsExtended.xml", extendedBytes);
                        }
                        String idsXml = pkg.readText("word/commentsIds.xml");
                        Document idsDoc;
                        if (idsXml != null) {
                            idsDoc = XmlDom.parse(idsXml);
                        } else {
                            idsDoc = null;
                        }
                        Element idsRoot;
                        Set durableIds;
                        // Durable ids are read from the commentsIds part as loaded from the
                        // package, before its pruned bytes replace it, because commentsExtensible
                        // is keyed by durableId rather than paraId.
                        if (idsDoc != null && (idsRoot = idsDoc.getDocumentElement()) != null) {
                            ArrayList entries = XmlDom.elementsNamed(idsRoot, "commentId");
                            ArrayList matched = new ArrayList<>();
                            for (Object entry : entries) {
                                Element element = (Element) entry;
                                // An entry is chosen when its cid paraId is one of the removed
                                // paragraph ids; its durableId, if present, is kept for the
                                // extensible prune.
                                if (ld.o_2.S0((Iterable) removedParaIdSet,
                                        XmlAttrs.get(element, "http://schemas.microsoft.com/office/word/2016/wordml/cid",
                                        "paraId"))) {
                                    matched.add(entry);
                                }
                            }
                            ArrayList durableIdList = new ArrayList<>();
                            for (Element element : (ArrayList<Element>) matched) {
                                String durableId = XmlAttrs.get(element, "http://schemas.microsoft.com/office/word/2016/wordml/cid",
                                        "durableId");
                                if (durableId != null) {
                                    durableIdList.add(durableId);
                                }
                            }
                            durableIds = ld.o_2.a2(durableIdList);
                        } else {
                            durableIds = ld.x_2.h;
                        }
                        // commentsIds is pruned by paraId in the same way as commentsExtended.
                        byte[] idsBytes = CommentPartPruner.prune(pkg, "word/commentsIds.xml", "commentId",
                                "http://schemas.microsoft.com/office/word/2016/wordml/cid", removedParaIdSet, "paraId");
                        if (idsBytes != null) {
                            updates.put("word/commentsIds.xml", idsBytes);
                        }
                        // The extensible part is pruned by the durable ids gathered above, which
                        // links it to the removed comments through commentsIds.
                        byte[] extensibleBytes = CommentPartPruner.prune(pkg, "word/commentsExtensible.xml", "commentExtensible",
                                "http://schemas.microsoft.com/office/word/2018/wordml/cex", durableIds, "durableId");
                        if (extensibleBytes != null) {
                            updates.put("word/commentsExtensible.xml", extensibleBytes);
                        }
                        // The pair carries the part path to new bytes map and the removed set
                        // created at the start of this branch.
                        return new kotlin.Pair(updates, removed);
                    }
                case 4:
                    {
                        // Same fraction lookup as branch 0 but over archive nodes; a missing node
                        // or null label gives the empty string.
                        ArchiveNode archiveNode = (ArchiveNode) ld.o_2.c1(ViewerComposablesKt.fractionToIndex((Float) arg, list.size()), list);
                        Object label = null;
                        if (archiveNode != null) {
                            label = archiveNode.label;
                        }
                        return label != null ? label : "";
                    }
                case 5:
                    {
                        int i = (Integer) arg;
                        // Builds a key from position, directory flag and path; for position 3, a
                        // directory, and path docs it reads 3:true:docs.
                        return i + ":" + ((ArchiveNode) list.get(i)).isDir + ":" + ((ArchiveNode) list.get(i)).path;
                    }
                case 6:
                    // Arg is a position; the entry's name is returned and an out-of-range position
                    // throws from get.
                    return ((ArchiveEntryInfo) list.get((Integer) arg)).name;
                case 7:
                    {
                        Bitmap bitmap = (Bitmap) arg;
                        // Arg is the target bitmap; the whole list is handed to ImageUtils to
                        // draw.
                        return ImageUtils.renderItems(bitmap, list);
                    }
                case 8:
                    return list.get((Integer) arg);
                case 9:
                    {
                        OutputStream output = (OutputStream) arg;
                        // The writer wraps the caller's stream with the charset held in ie.a_2.a.
                        OutputStreamWriter writer = new OutputStreamWriter(output, ie.a_2.a);
                        try {
                            writer.write(ColumnNames.format(list));
                        } catch (Throwable e) {
                            Closeables.closeAfterFailure(writer, e);
                            throw e;
                        }
                        // Closing flushes the writer and, as OutputStreamWriter does, also closes
                        // the caller's stream.
                        writer.close();
                        return unit;
                    }
                case 10:
                    return (String) list.get((Integer) arg);
                case 11:
                    {
                        int i2 = (Integer) arg;
                        // Returns the block's part and paragraph index as a pair for the given
                        // position.
                        return new kotlin.Pair(((OfficeTextBlock) list.get(i2)).part, ((OfficeTextBlock) list.get(i2)).paraIndex);
                    }
                case 12:
                    {
                        androidx.compose.foundation.lazy.LazyListScope lazyColumn = (androidx.compose.foundation.lazy.LazyListScope) arg;
                        int size = list.size();
                        PdfItemRenderer pdfItemRenderer = new PdfItemRenderer(list, 0);
                        // Registers one lazy item per list element, each drawn by a renderer in
                        // mode 0.
                        a0.l_2.s(lazyColumn, size, null, p1.ComposableLambdas.of(pdfItemRenderer, true, -705119759), 6);
                        return unit;
                    }
                case 13:
                    {
                        androidx.compose.foundation.lazy.LazyListScope lazyColumn2 = (androidx.compose.foundation.lazy.LazyListScope) arg;
                        int size = list.size();
                        PdfItemRenderer pdfItemRenderer = new PdfItemRenderer(list, 1);
                        // Same as branch 12 but the renderer runs in mode 1.
                        a0.l_2.s(lazyColumn2, size, null, p1.ComposableLambdas.of(pdfItemRenderer, true, 213351084), 6);
                        return unit;
                    }
                case 14:
                    {
                        File outputFile = (File) arg;
                        List slideParts = OfficeUtil.readSlideParts(outputFile);
                        // Turns each requested slide part name into its 1-based position in the
                        // file. Example: parts a, b, c and request c give 3.
                        ArrayList arrayList = new ArrayList<>(ld.p_2.y0(list, 10));
                        Iterator it2 = list.iterator();
                        while (it2.hasNext()) {
                            arrayList.add(Integer.valueOf(slideParts.indexOf((String) it2.next()) + 1));
                        }
                        // Every requested part must exist (1-based positions).
                        if (!arrayList.isEmpty()) {
                            Iterator it3 = arrayList.iterator();
                            while (it3.hasNext()) {
                                // indexOf returns -1 for a missing name, which becomes 0 here, so
                                // any unknown part makes the whole extract return null; an empty
                                // request skips the check.
                                if (((Number) it3.next()).intValue() <= 0) {
                                    return null;
                                }
                            }
                        }
                        return Config.extract(outputFile, ld.v_2.h, arrayList, ld.v_2.h).value;
                    }
                case 15:
                    {
                        String value = (String) list.get((Integer) arg);
                        // Uses get, so an out-of-range position throws, unlike branches 16, 18, 20
                        // and the default, which fall back to an empty cell.
                        return CsvCells.quote(FormatUtils.sanitize(value));
                    }
                case 16:
                    {
                        String s = "";
                        // A missing or null entry is replaced by the empty string before
                        // sanitizing and quoting.
                        String str3 = (String) ld.o_2.c1((Integer) arg, list);
                        if (str3 != null) {
                            s = str3;
                        }
                        return CsvCells.quote(FormatUtils.sanitize(s));
                    }
                case 17:
                    // Returns the index stored in the IndexedValue at that position, not the
                    // position itself.
                    return ((kotlin.collections.IndexedValue) list.get((Integer) arg)).getIndex();
                case 18:
                    {
                        String s = "";
                        String str4 = (String) ld.o_2.c1((Integer) arg, list);
                        if (str4 != null) {
                            s = str4;
                        }
                        // Quotes the cell without sanitizing it first, unlike branches 15, 16 and
                        // the default.
                        return CsvCells.quote(s);
                    }
                case 19:
                    return (CharSequence) list.get((Integer) arg);
                case 20:
                    {
                        String s = "";
                        String str5 = (String) ld.o_2.c1((Integer) arg, list);
                        if (str5 != null) {
                            s = str5;
                        }
                        // Same as branch 18: empty string for a missing entry, quoted without
                        // sanitizing.
                        return CsvCells.quote(s);
                    }
                case 21:
                    // Arg is a frame position; the result is that frame's delay in milliseconds.
                    return ((AnimationFrame) list.get((Integer) arg)).delayMs;
                case 22:
                    {
                        List row = (List) arg;
                        // Arg is a row; the row is wrapped in a kind 23 instance, which lands in
                        // the default branch, so each element produced from the list must be an
                        // Integer position and becomes the quoted, sanitized row cell, joined with
                        // commas.
                        return ld.o_2.h1(w7.u_2.S(list), ",", null, null, new SwitchFunction(row, 23), 30);
                    }
                default:
                    {
                        // Reached by kind 23 and any other unmatched kind: the entry at the
                        // position, or the empty string if there is none, is sanitized and quoted.
                        String s = "";
                        String str6 = (String) ld.o_2.c1((Integer) arg, list);
                        if (str6 != null) {
                            s = str6;
                        }
                        return CsvCells.quote(FormatUtils.sanitize(s));
                    }
            }
        } catch (Throwable thrown) {
            // Function1.invoke cannot declare checked exceptions, so every throwable, checked ones
            // such as IOException included, is rethrown unchanged instead of wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as IOException from the writer) unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the same throwable object is thrown as is; the
        // RuntimeException return type only lets callers write throw in front of the call.
        throw (T) thrown;
    }
}
