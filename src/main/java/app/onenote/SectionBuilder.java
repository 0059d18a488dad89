/*
 * Turns a parsed OneNote object graph, reached through a PendingTask, into a OneNoteDocument of
 * pages. When the task's done flag is set, build reads the children of the top file node, looks
 * for UTF-16LE byte properties that name .one files, and returns one page listing them as
 * SectionLink entries. Otherwise it walks the root, then its sections, then their pages in order,
 * checking each object's jcid. It renders every page through an HtmlConverter that receives this
 * builder, and collects a title, markup and plain text for each page. The seen set, the sections
 * list and charCount live on the instance and only grow, so a second build on the same builder
 * fails when the root id is added again.
 */
package app.onenote;

import app.input.InputUtilsKt;
import app.navigation.ComposeUtilsKt;
import app.office.OfficeDocumentUtils;
import charsets.CharsetDecoding;
import app.ui.SemanticsLambda;
import app.coroutine.jobs.HashUtil;
import app.coroutine.jobs.PendingTask;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import text.grapheme.ErrorAction;

public final class SectionBuilder {
    public final PendingTask context;
    /**
     * Ids of the root and of every page visited by build. An add that returns false fails the
     * structure check, so a page listed under two sections is rejected.
     */
    public final HashSet seen;
    public final ArrayList sections;
    public int pageIndex;
    public final OneNoteLabels labels;
    public final ParseBudget structure;
    public int depth;
    public long sizeLimit;
    /**
     * Running total of title lengths over all pages, capped at 2,000,000. Page markup and plain
     * text are not counted here.
     */
    public int charCount;
    public int flags;

    public SectionBuilder(PendingTask context, OneNoteLabels labels) {
        this.context = context;
        this.labels = labels;
        // The task's source also serves as the parse budget, whose tick is called once per child
        // in the embedded-link path.
        this.structure = (ParseBudget) context.source;
        this.sections = new ArrayList<>();
        this.seen = new HashSet<>();
    }

    public final OneNoteDocument build() {
        LinkedHashMap nodes = (LinkedHashMap) this.context.finder;
        // The task's result id selects the start node, and a missing entry is a structure error.
        Node parent = (Node) nodes.get((OneId) this.context.result);
        if (parent == null) {
            throw new OneNoteException(ErrorReason.Structure);
        }
        if (this.context.done) {
            // Create embedded section links and stop here.
            kotlin.Pair entries = this.context.collectEntries(parent);
            Map objects = (Map) entries.getFirst();
            // collectEntries yields an id-to-object map and a Long-keyed index map. Index 1 names
            // the top object of the node.
            OneObject fileNode = (OneObject) objects.get(((Map) entries.getSecond()).get(1L));
            if (fileNode == null) {
                throw new OneNoteException(ErrorReason.Structure);
            }
            OneNoteChecks.checkStructure(fileNode.jcid == 0x20001);
            ArrayList links = new ArrayList();
            HashSet visited = new HashSet(vd.c0_2.S(1));
            vd.l_2.V1(new OneId[]{fileNode.id}, visited);
            ArrayList childIds = new ArrayList();
            for (OneValue value : fileNode.properties.values()) {
                vd.t_2.V(childIds, value.refs);
            }
            for (Object element : childIds) {
                OneId cid = (OneId) element;
                this.structure.tick();
                // Each child id must be new to visited, so a child listed twice, or one matching
                // an id already in visited, fails.
                OneNoteChecks.checkStructure(visited.add(cid));
                OneObject childNode = (OneObject) objects.get(cid);
                if (childNode == null) {
                    throw new OneNoteException(ErrorReason.Structure);
                }
                // Collect file name candidates from the byte properties.
                OneNoteChecks.checkStructure(childNode.jcid == 0x20001);
                ArrayList byteValues = new ArrayList();
                for (OneValue value : childNode.properties.values()) {
                    byte[] bytes = value.bytes;
                    if (bytes != null) {
                        byteValues.add(bytes);
                    }
                }
                for (Object candidate : byteValues) {
                    byte[] data = (byte[]) candidate;
                    // Only even lengths from 2 to 512 bytes are decoded, since UTF-16LE uses two
                    // bytes per code unit. A 10-byte value gives 5 units, while 11-byte or
                    // 514-byte values are skipped.
                    if (data.length < 2 || data.length >= 513 || data.length % 2 != 0) {
                        continue;
                    }
                    // Malformed sequences are replaced rather than raising an error, and the
                    // decoded string is passed with the NUL character to O1 before the .one test.
                    String name = te.n_2.O1(CharsetDecoding.decode(data, "UTF-16LE", ErrorAction.Replace, 0, data.length), '\0');
                    // A candidate is dropped unless f0 returns true for it with ".one" and true as
                    // arguments. A candidate that passes must then satisfy isValidFileName, or the
                    // whole build fails.
                    if (!te.u_2.f0(name, ".one", true)) {
                        continue;
                    }
                    OneNoteChecks.checkStructure(OneNoteFiles.isValidFileName(name));
                    // The limit is checked before adding, so at most 2,000 links are ever stored.
                    OneNoteChecks.checkLimit(links.size() < 2_000);
                    links.add(new SectionLink(name));
                }

            }
            OneNoteChecks.checkLimit(links.size() <= 2_000);

            // The link page's markup is the escaped sibling label in a paragraph, followed by a ul
            // element wrapping the text produced from the links with SemanticsLambda(12). The
            // page's title is the section label.
            String html = HashUtil.concat5("<p>", OfficeDocumentUtils.escapeXml(this.labels.sibling), "</p><ul>",
                vd.o_2.A0(links, "", null, null, new SemanticsLambda(12), 30), "</ul>");
            String text = this.labels.section;
            String plain = vd.o_2.A0(links, "\n", null, null, new SemanticsLambda(13), 30);
            List pages = ComposeUtilsKt.singletonListOf(new OneNotePage(text, html, plain));
            return new OneNoteDocument(pages, links);
        }
        OneId rootId = parent.id;
        // The root id is added first, so a page whose id equals the root id also fails the seen
        // check below.
        OneNoteChecks.checkStructure(this.seen.add(rootId));
        OneNoteChecks.checkLimit(this.seen.size() <= 2_000);

        // Examine the root object.
        kotlin.Pair entries = this.context.collectEntries(parent);
        Map objects = (Map) entries.getFirst();
        OneObject notebookNode = (OneObject) objects.get(((Map) entries.getSecond()).get(1L));
        if (notebookNode == null) {
            throw new OneNoteException(ErrorReason.Structure);
        }
        OneNoteChecks.checkStructure(notebookNode.jcid == 0x60007);
        // Section ids come from the notebook's property 0x24001C20, and their order fixes the
        // order of pages in the result.
        ArrayList sectionIds = OneNoteFiles.getChildIds(notebookNode, 0x24001C20);
        OneNoteChecks.checkLimit(sectionIds.size() <= 2_000);

        // Examine each section listed by the root.
        for (Object sectionId : sectionIds) {
            ArrayList pageIds;
            OneObject sectionNode;

            sectionNode = (OneObject) objects.get((OneId) sectionId);
            if (sectionNode == null) {
                throw new OneNoteException(ErrorReason.Structure);
            }
            OneNoteChecks.checkStructure(sectionNode.jcid == 0x60008);
            pageIds = OneNoteFiles.getChildIds(sectionNode, 0x2C001D63);
            // Examine each page listed by the section.
            for (Object element : pageIds) {
                OneId pageId = (OneId) element;
                // The limit is checked before each add, so the result holds at most 2,000 pages
                // across all sections.
                OneNoteChecks.checkLimit(this.sections.size() < 2_000);
                OneNoteChecks.checkStructure(this.seen.add(pageId));

                // Each page id names its own node in the task-wide map, and that node's entries
                // are collected separately from the root's.
                Node pageRoot = (Node) nodes.get(pageId);
                if (pageRoot == null) {
                    throw new OneNoteException(ErrorReason.Structure);
                }
                OneObject pageNode;
                // Collect the elements of the page.
                kotlin.Pair childEntries = this.context.collectEntries(pageRoot);
                Map pageObjects = (Map) childEntries.getFirst();
                Map pageIndexes = (Map) childEntries.getSecond();
                pageNode = (OneObject) pageObjects.get(pageIndexes.get(1L));
                if (pageNode == null) {
                    throw new OneNoteException(ErrorReason.Structure);
                }
                OneNoteChecks.checkStructure(pageNode.jcid == 0x60037);
                ArrayList childIds = OneNoteFiles.getChildIds(pageNode, 0x24001C1F);
                ArrayList childNodes = new ArrayList(vd.p_2.R(childIds, 10));
                for (Object childId : childIds) {
                    OneObject childNode = (OneObject) pageObjects.get((OneId) childId);
                    if (childNode == null) {
                        throw new OneNoteException(ErrorReason.Structure);
                    }
                    childNodes.add(childNode);
                }
                // Collect the title element of the page; it must be the only one of its kind.
                OneObject titleElement = null;
                boolean found = false;
                for (Object candidate : childNodes) {
                    if (((OneObject) candidate).jcid != 0x6000B) {
                        continue;
                    }
                    // A second match resets titleElement to null and stops the loop, so the check
                    // after the loop throws both when there is no title element and when there are
                    // two.
                    if (found) {
                        titleElement = null;
                        break;
                    }
                    titleElement = (OneObject) candidate;
                    found = true;
                }
                if (titleElement == null) {
                    throw new OneNoteException(ErrorReason.Structure);
                }
                // Collect the text of the title element.
                String text = OneNoteFiles.getText(titleElement, 0x1C001D3C);
                // When P0 holds for the title element's text, index 2 of the page's index map is
                // tried first, then the first child with jcid 0x20030. If neither exists, or the
                // property read is null, text becomes an empty string.
                if (te.n_2.P0(text)) {
                    OneObject titlePayload = (OneObject) pageObjects.get(pageIndexes.get(2L));
                    if (titlePayload == null) {
                        for (Object candidate : childNodes) {
                            if (((OneObject) candidate).jcid == 0x20030) {
                                titlePayload = (OneObject) candidate;
                                break;
                            }
                        }
                    }
                    text = titlePayload != null
                        ? OneNoteFiles.getText(titlePayload, 0x1C001CF3)
                        : null;
                    if (text == null) {
                        text = "";
                    }
                }
                // The converter gets this builder and the page's object map, and starts at the
                // title element at level 0. Markup and plain text are read from its buffers after
                // it returns.
                HtmlConverter renderer = new HtmlConverter(this, pageObjects);
                OneId payloadId = titleElement.id;
                renderer.convertNode(payloadId, 0);
                String html = renderer.markupBuffer.toString();
                String content = InputUtilsKt.buildNormalizedString("toString(...)", renderer.plainBuffer);
                // If the text still passes the P0 test after rendering, the converter's
                // pendingText is used instead, and if that also passes, the untitled label is
                // used.
                if (te.n_2.P0(text)) {
                    text = renderer.pendingText;
                }
                String title = te.n_2.P0(text)
                    ? this.labels.untitled
                    : text;
                this.charCount += title.length();
                OneNoteChecks.checkLimit(this.charCount <= 2_000_000);
                this.sections.add(new OneNotePage(title, html, content));

            }
        }
        // A notebook whose sections list no pages is a structure error rather than an empty
        // document.
        OneNoteChecks.checkStructure(!this.sections.isEmpty());

        // The returned document holds the builder's own sections list, not a copy.
        ArrayList pages = this.sections;
        return new OneNoteDocument(pages, vd.v_2.g);
    }
}
