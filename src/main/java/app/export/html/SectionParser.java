/*
 * Turns the object graph decoded into a PendingResult into a FormatType, in one of two modes
 * chosen by context.complete. With complete set, it reads the root file node's sections and
 * collects up to 2000 .one file names, returning one list entry plus the SectionLinks. Otherwise
 * it walks the notebook object, its section groups and their pages, each page with its own graph
 * and index. It renders one ColorSpec per page through HtmlWriter. items, seen and charCount fill
 * up across that walk and enforce the limits; parse does not reset them.
 */
package app.export.html;

import app.kotlin.collections.ArrayUtils;
import app.kotlin.collections.CollectionUtils;
import app.kotlin.collections.CollectionsKt;
import app.kotlin.collections.EmptyList;
import app.kotlin.collections.ListUtils;
import app.kotlin.collections.MapsKt;
import app.opener.StringHelper;
import app.ripple.PendingResult;
import app.ripple.StringUtils;
import app.util.Intrinsics;
import docx.OfficeUtil;
import ie.StringUtils2;
import ie.TextEncodings;
import ie.TextUtils;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.Pair;
import odf.MappingFunction;
import w7.ResultUtils;

public final class SectionParser {
    public final PendingResult context;
    public final Resources2 labels;

    /**
     * The SizeBudget taken from context.lock; in complete mode its checkLimit runs once per
     * section node.
     */
    public final SizeBudget cache;

    /**
     * One ColorSpec per page, at most 2000.
     */
    public final ArrayList items = new ArrayList();

    /**
     * Node ids already visited; a repeated notebook or page id fails the require on add.
     */
    public final HashSet seen = new HashSet();

    public int pending;

    public int level;

    public int pageCount;

    /**
     * Running total of page title lengths, limited to 2,000,000 characters.
     */
    public int charCount;

    public long lastOffset;

    public SectionParser(PendingResult context, Resources2 labels) {
        Intrinsics.checkNotNullParameter(labels, "labels");
        this.context = context;
        this.labels = labels;
        // context.lock is expected to hold the SizeBudget that parseFile wraps in the
        // PendingResult.
        SizeBudget budget = (SizeBudget) context.lock;
        this.cache = budget;
    }

    public final FormatType parse() {
        // context.listeners maps node ids to graph views and context.error holds the root id;
        // without that root's graph the input is a Structure error.
        LinkedHashMap graphViewsById = (LinkedHashMap) this.context.listeners;
        ErrorReason errorReason = ErrorReason.Structure;

        NodeId notebookId = (NodeId) this.context.error;
        GraphView notebookRoot = (GraphView) graphViewsById.get(notebookId);
        if (notebookRoot == null) {
            throw new OneNoteException(errorReason);
        }
        if (this.context.complete) {
            kotlin.Pair indexedObjectSpace = this.context.buildIndex(notebookRoot);
            Map objectsById = (Map) indexedObjectSpace.getFirst();
            // In each index pair, the second map's entry keyed 1L gives the id that the first map
            // resolves to the starting object.
            ObjectRecord oneNoteFileNode = (ObjectRecord) objectsById.get(((Map) indexedObjectSpace.getSecond()).get(1L));
            if (oneNoteFileNode == null) {
                throw new OneNoteException(errorReason);
            }
            // Both the file node and every section node must have jcid 131073.
            Assertions.require(oneNoteFileNode.jcid == 131073);

            ArrayList sections = new ArrayList();

            NodeId[] nodes = {oneNoteFileNode.id};
            // Seeding the set with the file node's own id makes any child that points back to it,
            // or any duplicated child id, fail the require.
            HashSet processedNodeIds = new HashSet(MapsKt.capacityFor(1));
            ArrayUtils.toCollection(nodes, (Collection) processedNodeIds);
            Iterable fileProperties = oneNoteFileNode.properties.values();

            ArrayList sectionNodeIds = new ArrayList();
            // Child ids from every attribute of the file node are gathered in property order.
            for (Object element : fileProperties) {
                Attribute attribute = (Attribute) element;
                CollectionsKt.addAll((Collection) sectionNodeIds, attribute.children);
            }
            for (Object sectionNodeId : sectionNodeIds) {
                this.cache.checkLimit();
                Assertions.require(processedNodeIds.add((NodeId) sectionNodeId));

                ObjectRecord sourceNode = (ObjectRecord) objectsById.get((NodeId) sectionNodeId);
                if (sourceNode == null) {
                    throw new OneNoteException(errorReason);
                }
                Assertions.require(sourceNode.jcid == 131073);

                Iterable sourceProperties = sourceNode.properties.values();
                ArrayList buffers = new ArrayList();
                for (Object element : sourceProperties) {
                    byte[] bytes = ((Attribute) element).bytes;
                    if (bytes != null) buffers.add(bytes);
                }
                for (Object element : buffers) {
                    byte[] buffer = (byte[]) element;
                    // Byte properties of even length from 2 to 512 are decoded as UTF-16LE with
                    // trailing NULs trimmed; for example, 14 bytes spelling "A.one" plus two NULs
                    // give "A.one".
                    if (2 <= buffer.length && buffer.length < 513 && buffer.length % 2 == 0) {
                        String path = TextUtils.trimEnd(new String(buffer, TextEncodings.UTF_16LE), (char) 0);
                        // Only names ending in .one, in any case, are kept, and each must pass
                        // isValidFileName; checking below 2000 before each add caps the list at
                        // 2000.
                        if (StringUtils2.endsWith(path, ".one", true)) {
                            Assertions.require(OneNoteFiles.isValidFileName(path));
                            Assertions.check(sections.size() < 2000);
                            sections.add(new SectionLink(path));
                        }
                    }
                }
            }
            Assertions.check(sections.size() <= 2000);

            // The HTML form is the escaped heading paragraph followed by a list built by
            // MappingFunction(19) over the links; the plain form joins MappingFunction(20) results
            // with newlines.
            String htmlContent = StringUtils.concat("<p>",
                    OfficeUtil.escapeXml(this.labels.heading),
                    "</p><ul>",
                    ListUtils.joinToString(sections, "", null, null, new MappingFunction(19), 30),
                    "</ul>"
            );

            ColorSpec bubbleContent = new ColorSpec(
                    this.labels.sectionName,
                    htmlContent,
                    ListUtils.joinToString(sections, "\n", null, null, new MappingFunction(20), 30)
            );
            List list = ResultUtils.listOf(bubbleContent);

            // The links are returned alongside the single content entry.
            return new FormatType(list, sections);
        }
        else {

            // The notebook root is marked seen first, so a page id equal to it fails.
            NodeId id = notebookRoot.id;
            Assertions.require(this.seen.add(id));
            Assertions.check(this.seen.size() <= 2000);

            kotlin.Pair objectSpaceIndex = this.context.buildIndex(notebookRoot);
            Map objectsById = (Map) objectSpaceIndex.getFirst();
            ObjectRecord notebookNode = (ObjectRecord) objectsById.get(((Map) objectSpaceIndex.getSecond()).get(1L));
            if (notebookNode == null) {
                throw new OneNoteException(errorReason);
            }
            // Required jcids on this path are 393223 for the notebook, 393224 for each section
            // group and 393271 for each page.
            Assertions.require(notebookNode.jcid == 393223);

            // Section groups come from property 603986976 of the notebook, and pages from property
            // 738205027 of each group.
            ArrayList sectionGroups = OneNoteFiles.getChildIds(notebookNode, 603986976);
            Assertions.check(sectionGroups.size() <= 2000);
            for (Object sectionGroupId : sectionGroups) {
                ObjectRecord sectionGroupNode = (ObjectRecord) objectsById.get((NodeId) sectionGroupId);
                if (sectionGroupNode == null) {
                    throw new OneNoteException(errorReason);
                }
                Assertions.require(sectionGroupNode.jcid == 393224);

                ArrayList pages = OneNoteFiles.getChildIds(sectionGroupNode, 738205027);
                for (Object pageId : pages) {
                    // Checked before the add, so at most 2000 pages are produced across all
                    // groups.
                    Assertions.check(this.items.size() < 2000);
                    Assertions.require(this.seen.add((NodeId) pageId));

                    GraphView pageRoot = (GraphView) graphViewsById.get((NodeId) pageId);
                    if (pageRoot == null) {
                        throw new OneNoteException(errorReason);
                    }
                    // Each page is indexed from its own graph view; the ids below are resolved in
                    // that page index, not the notebook's.
                    kotlin.Pair pageObjectSpaceIndex = this.context.buildIndex(pageRoot);
                    Map pageObjectsById = (Map) pageObjectSpaceIndex.getFirst();
                    Map pageIndexById = (Map) pageObjectSpaceIndex.getSecond();
                    ObjectRecord pageNode = (ObjectRecord) pageObjectsById.get(pageIndexById.get(1L));
                    if (pageNode == null) {
                        throw new OneNoteException(errorReason);
                    }
                    Assertions.require(pageNode.jcid == 393271);

                    // Every page child listed under property 603986975 must resolve, or the input
                    // is a Structure error.
                    ArrayList pageChildIds = OneNoteFiles.getChildIds(pageNode, 603986975);
                    ArrayList pageChildren = new ArrayList(CollectionUtils.collectionSizeOrDefault(pageChildIds, 10));
                    for (Object item : pageChildIds) {
                        NodeId childId = (NodeId) item;
                        ObjectRecord childNode = (ObjectRecord) pageObjectsById.get(childId);
                        if (childNode == null) {
                            throw new OneNoteException(errorReason);
                        }
                        pageChildren.add(childNode);
                    }
                    // The title node must be the only child of its kind.
                    Object titleRecord = null;
                    boolean found = false;
                    Iterator iterator = pageChildren.iterator();
                    // Yields the single child with jcid 393227; no match, or a second match (as
                    // with jcids [393227, x, 393227]), leaves titleRecord null and raises
                    // Structure.
                    while (true) {
                        if (iterator.hasNext()) {
                            Object element = iterator.next();
                            ObjectRecord record = (ObjectRecord) element;
                            if (record.jcid != 393227) continue;
                            if (!found) {
                                titleRecord = element;
                                found = true;
                                continue;
                            }
                        } else if (found) {
                            break;
                        }
                        titleRecord = null;
                        break;
                    }
                    ObjectRecord titleNodeRecord = (ObjectRecord) titleRecord;
                    if (titleNodeRecord == null) {
                        throw new OneNoteException(errorReason);
                    }

                    // Title text is looked for first in property 469769532 of the title record.
                    String plainText = OneNoteFiles.getStringProperty(titleNodeRecord, 469769532);

                    if (TextUtils.isNullOrEmpty(plainText)) {
                        // Fallback: the object keyed 2L in the page index, else the first child
                        // with jcid 131120, read through property 469769459; if neither exists,
                        // the text stays empty.
                        ObjectRecord titleTextRecord = (ObjectRecord) pageObjectsById.get(pageIndexById.get(2L));

                        if (titleTextRecord == null) {
                            Iterator it = pageChildren.iterator();
                            while (true) {
                                Object element;
                                if (it.hasNext()) {
                                    element = it.next();
                                    if (((ObjectRecord) element).jcid != 131120) continue;
                                } else {
                                    element = null;
                                }
                                titleTextRecord = (ObjectRecord) element;
                                break;
                            }
                        }
                        if (titleTextRecord != null)
                            plainText = OneNoteFiles.getStringProperty(titleTextRecord, 469769459);
                        else
                            plainText = null;
                        if (plainText == null)
                            plainText = "";
                    }
                    // HtmlWriter renders from the title node's id and builds the page's markup and
                    // plain text; its titleText is the next title fallback, then
                    // labels.defaultTitle.
                    HtmlWriter writer = new HtmlWriter(this, pageObjectsById);
                    writer.renderNode(titleNodeRecord.id, 0);

                    if (TextUtils.isNullOrEmpty(plainText)) {
                        String collectedText = writer.titleText;
                        plainText = TextUtils.isNullOrEmpty(collectedText) ? this.labels.defaultTitle : collectedText;
                    }
                    int totalCharCount = this.charCount;
                    // charCount is raised before the check, so a failed check leaves the exceeded
                    // total stored.
                    this.charCount = totalCharCount + plainText.length();
                    Assertions.check((totalCharCount + plainText.length()) <= 2000000);

                    // Each page becomes a ColorSpec of title, HTML markup and trimmed plain text.
                    this.items.add(
                            new ColorSpec(
                                    plainText,

                                    writer.markup.toString(),

                                    StringHelper.trimBuilder(writer.plain, "toString(...)")
                            )
                    );
                }
            }
            // At least one page is required.
            Assertions.require(!this.items.isEmpty());

            // This mode has no section links, so the second list is empty.
            return new FormatType(this.items, EmptyList.INSTANCE);
        }
    }
}
