/*
 * Applies one edit to a chosen paragraph of a parsed WordprocessingML document, packaged as a
 * four-argument function. The first constructor sets kind 1, which reformats the runs inside a
 * character range and records the old run properties as tracked changes. The second sets kind 0,
 * which pastes a fragment of paragraphs and tables over a range. Both paths locate the paragraph
 * by `index` and compare its current text to `expected` before editing. Pasting may also write
 * `word/numbering.xml` and `word/_rels/document.xml.rels` into the caller's entry map. New
 * revision ids start at `RevisionMarks.nextRevisionId` and go up by one per mark.
 */
package docx

import kotlin.jvm.internal.Ref
import markup.Strings
import ooxml.DocumentSource
import ooxml.OoxmlPackage
import ooxml.PackageOpener
import ooxml.XmlDom
import app.opener.StringHelper
import org.w3c.dom.Document
import org.w3c.dom.Element
import org.w3c.dom.Node

internal class ParagraphEditor : Function4<Any?, Any?, Any?, Any?, Any?> {
    /**
     * Selects the operation in `invoke`: 0 pastes, any other value reformats; only the
     * constructors set it.
     */
    private val kind: Int
    /**
     * Zero-based position among all descendants named "p" of the root given to `invoke`; an index
     * past the end makes either path return false.
     */
    private val index: Int
    /**
     * Text the paragraph must currently read as, so that `start` and `end` still point at the
     * intended characters.
     */
    private val expected: String
    /**
     * Start offset into `expected`; the paste path accepts 0 to `end`, and the format path
     * requires it strictly below `end`.
     */
    private val start: Int
    private val end: Int
    /**
     * When null, the paste path writes no insertion or property-change marks.
     */
    private val revision: RevisionRecording?
    private val source: Any

    /**
     * Builds the formatting variant, where `source` supplies the run format applied by
     * `RunFormatter.applyRunFormat`.
     */
    constructor(index: Int, start: Int, end: Int, expected: String, revision: RevisionRecording?, source: DocumentSource) {
        this.kind = 1
        this.index = index
        this.expected = expected
        this.start = start
        this.end = end
        this.revision = revision
        this.source = source
    }

    /**
     * Builds the paste variant, where `source` is the fragment whose blocks are inserted.
     */
    constructor(index: Int, start: Int, end: Int, expected: String, source: DocxPasteFragment, revision: RevisionRecording?) {
        this.kind = 0
        this.source = source
        this.index = index
        this.expected = expected
        this.start = start
        this.end = end
        this.revision = revision
    }

    /**
     * `a` is the document and `b` its root element; `c` (the package) and `d` (entry path to bytes
     * to write) are used only by the paste path.
     */
    override fun invoke(a: Any?, b: Any?, c: Any?, d: Any?): Any? = when (this.kind) {
        0 -> pasteFragment(a as Document, b as Element, c as OoxmlPackage, d as LinkedHashMap<String, ByteArray?>, this.source as DocxPasteFragment)
        else -> insertRevisionRuns(a as Document, b as Element, this.source as DocumentSource)
    }

    private fun pasteFragment(document: Document, root: Element, pkg: OoxmlPackage, entries: LinkedHashMap<String, ByteArray?>, fragment: DocxPasteFragment): Boolean {
        val blocks: List<DocxBlock> = fragment.blocks
        // A fragment must hold 1 to 2048 blocks.
        if (blocks.isEmpty() || blocks.size > 2048) {
            return false
        }
        // Size limits for the pasted content, counted over all blocks
        val sharedRuns = Ref.LongRef()
        val note = Ref.IntRef()
        var rows = 0
        var cells = 0
        for (block in blocks) {
            when (block) {
                is DocxParagraph -> {
                    // Only unstyled, "bullet" and "decimal" paragraphs are accepted; any other
                    // style rejects the whole paste.
                    if (block.style !in setOf(null, "bullet", "decimal") || !OfficeIcons.countRunsWithinLimit(sharedRuns, note, block.runs)) {
                        return false
                    }
                }
                is DocxTable -> {
                    val tableRows = block.rows
                    // Each table needs 1 to 512 rows.
                    if (tableRows.size < 1 || tableRows.size >= 513) {
                        return false
                    }
                    // `rows` and `cells` keep counting across all tables, capping totals at 2048
                    // rows and 4096 cells, and each row needs 1 to 64 cells. For example, 100 rows
                    // of 41 cells pass at row 99 (4059 cells) and fail at row 100 (4100).
                    val cells2 = tableRows.all { row ->
                        ++rows
                        cells += row.size
                        rows <= 2048 && cells <= 4096 && row.size >= 1 && row.size < 65 && row.all { v ->
                            OfficeIcons.countRunsWithinLimit(sharedRuns, note, v)
                        }
                    }
                    if (!cells2) {
                        return false
                    }
                }
            }
        }
        val p = XmlDom.findDescendants(root, "p").getOrNull(this.index) ?: return false
        // Namespace prefix of the target paragraph, reused for every created element so new markup
        // matches the document's prefix.
        val tag = Strings.prefixOf("getTagName(...)", p)
        val targetRels = Ref.ObjectRef<String?>()
        // Held in a ref so the run helpers can replace it when they add relationships; a
        // difference from the package copy at the end triggers writing it out.
        targetRels.element = pkg.readText("word/_rels/document.xml.rels")
        val first = blocks.first()
        // A single unstyled paragraph replaces the range inside the existing paragraph, with no
        // split.
        if (blocks.size == 1 && first is DocxParagraph && first.style == null) {
            if (!TrackedTextEditor.applyTextChange(p, this.expected, this.start, this.end, OfficeIcons.collectParagraphRuns(p, this.start, targetRels, document, tag, first.runs), this.revision)) {
                return false
            }
        } else {
            val parentElement = p.parentNode
            // Splitting needs the paragraph directly under the body and free of comment range
            // markers.
            if (parentElement !is Element || !StringHelper.matchesTagName(parentElement, "getTagName(...)", ':', "body") || XmlDom.findDescendants(p, "commentRangeStart").isNotEmpty() || XmlDom.findDescendants(p, "commentRangeEnd").isNotEmpty()) {
                return false
            }
            val paragraphText = TrackedTextEditor.readParagraphText(p, true)
            // Requires 0 <= start <= end <= expected.length; with "Hello", start 5 and end 5 is an
            // insertion at the end.
            if (paragraphText?.text != this.expected || this.start < 0 || this.start > this.expected.length || this.start > this.end || this.end > this.expected.length) {
                return false
            }
            // `splitAt` holds the content after `end`; below, its children move into the last
            // pasted paragraph, or it is inserted itself after a trailing table.
            val splitAt = TrackedTextEditor.splitParagraphAt(p, this.end)
            if (splitAt == null) {
                return false
            }
            // Only the text up to `end` is left in `p`, so the expected text is cut there before
            // removing start..end.
            if (!TrackedTextEditor.applyTextChange(p, this.expected.substring(0, this.end), this.start, this.end, emptyList(), this.revision)) {
                return false
            }
            // New blocks go before `anchor`, the node that followed `p`, which keeps them in
            // fragment order.
            val tail = p.parentNode
            val anchor = p.nextSibling
            val nextId = Ref.IntRef()
            nextId.element = RevisionMarks.nextRevisionId(root)
            // Ids must be at least 1 and leave 65536 values of room below Int.MAX_VALUE.
            if (nextId.element < 1 || nextId.element + 65536L > 2147483647L) {
                return false
            }
            // `childrenSansRef` pairs paragraphs with their list style for numbering later;
            // `appended` collects created paragraphs for insertion marks.
            val childrenSansRef = ArrayList<Pair<Element, String>>()
            val appended = ArrayList<Element>()
            // A leading paragraph is written into the split paragraph itself
            if (first is DocxParagraph) {
                // `p` is both the source of formatting context and the target, so the first
                // block's runs continue the split paragraph.
                OfficeIcons.appendParagraphRuns(this.revision, document, nextId, p, this.start, targetRels, tag, p, first.runs)
                val style = first.style
                if (style != null) {
                    childrenSansRef.add(p to style)
                }
            }
            // Tracks the last pasted paragraph and becomes null after a table, which decides where
            // the trailing text ends up.
            var cursor: Node? = p
            for (block in blocks.drop(if (first is DocxParagraph) 1 else 0)) {
                val inserted: Node = when (block) {
                    is DocxParagraph -> {
                        val paragraph = document.createElement(tag + "p")
                        OfficeIcons.appendParagraphRuns(this.revision, document, nextId, p, this.start, targetRels, tag, paragraph, block.runs)
                        appended.add(paragraph)
                        val style = block.style
                        if (style != null) {
                            childrenSansRef.add(paragraph to style)
                        }
                        cursor = paragraph
                        paragraph
                    }
                    is DocxTable -> {
                        val table = Strings.createPrefixed(tag, "tbl", document)
                        // The grid has one 2400-wide column per cell of the widest row; shorter
                        // rows just carry fewer cells.
                        val maxOf = block.rows.maxOfOrNull { row -> row.size } ?: 0
                        val properties = Strings.createPrefixed(tag, "tblPr", document)
                        val width = Strings.createPrefixed(tag, "tblW", document)
                        width.setAttribute("${tag}w", "0")
                        width.setAttribute("${tag}type", "auto")
                        properties.appendChild(width)
                        table.appendChild(properties)
                        val grid = document.createElement(tag + "tblGrid")
                        var gridCol = 0
                        while (gridCol < maxOf) {
                            val col = Strings.createPrefixed(tag, "gridCol", document)
                            col.setAttribute("${tag}w", "2400")
                            grid.appendChild(col)
                            gridCol++
                        }
                        table.appendChild(grid)
                        for (row in block.rows) {
                            val tr = Strings.createPrefixed(tag, "tr", document)
                            val RevisionRecording = this.revision
                            // With revision recording, each row is marked as inserted in its own
                            // row properties.
                            if (RevisionRecording != null) {
                                val trPr = document.createElement(tag + "trPr")
                                val rev = RevisionRecording.createRevisionElement(document, trPr, "ins", nextId.element++)
                                trPr.appendChild(rev)
                                tr.appendChild(trPr)
                            }
                            for (cell in row) {
                                val tc = Strings.createPrefixed(tag, "tc", document)
                                val paragraph = document.createElement(tag + "p")
                                OfficeIcons.appendParagraphRuns(this.revision, document, nextId, p, this.start, targetRels, tag, paragraph, cell)
                                tc.appendChild(paragraph)
                                tr.appendChild(tc)
                            }
                            table.appendChild(tr)
                        }
                        cursor = null
                        table
                    }
                }
                tail.insertBefore(inserted, anchor)
            }
            val last = cursor
            // A new last paragraph takes a copy of the trailing part's paragraph properties, so
            // text after the range keeps its formatting.
            if (last != null && last !== p) {
                val pPr = XmlDom.findChildElement(splitAt, "pPr")
                if (pPr != null) {
                    last.insertBefore(pPr.cloneNode(true), last.firstChild)
                }
            }
            // The text after the split joins the last paragraph, or stays a paragraph of its own after a table
            if (last != null) {
                // All children except the trailing part's paragraph properties are moved; those
                // were cloned above instead.
                for (child in XmlDom.childElements(splitAt).filterNot { n -> StringHelper.matchesTagName(n, "getTagName(...)", ':', "pPr") }) {
                    last.appendChild(child)
                }
            } else {
                tail.insertBefore(splitAt, anchor)
            }
            this.revision?.let { rec ->
                val by = rec.author
                val on = rec.dateIso
                // The paragraph mark of `p` is marked inserted unless `p` is also the last
                // paragraph; likewise every created paragraph except the last.
                if (last !== p) {
                    RevisionMarks.markInserted(nextId.element++, by, on, document, p)
                }
                for (inserted in appended) {
                    if (inserted !== last) {
                        RevisionMarks.markInserted(nextId.element++, by, on, document, inserted)
                    }
                }
            }
            if (childrenSansRef.isNotEmpty()) {
                // Snapshots each styled paragraph's properties before numbering is applied, for
                // use as the old state in a property change.
                val pPr = childrenSansRef.associateBy({ entry -> entry.first }, { entry ->
                    XmlDom.findChildElement(entry.first, "pPr")?.cloneNode(true) ?: Strings.createPrefixed(tag, "pPr", document)
                })
                val numberingXml = pkg.readText("word/numbering.xml")
                // A package without numbering starts from an empty numbering root.
                val lists = requireNotNull(XmlDom.tryParse(numberingXml ?: "<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?><w:numbering xmlns:w=\"http://schemas.openxmlformats.org/wordprocessingml/2006/main\"></w:numbering>"))
                val numbering = lists.documentElement!!
                // These `require` checks throw IllegalArgumentException instead of returning
                // false.
                require(XmlDom.findDescendants(numbering, "num").size < 4096 && XmlDom.findDescendants(numbering, "abstractNum").size < 4096)
                // Collects each child's numId, or its abstractNumId if numId is absent or not a
                // number; any value below 0 or at least 2147483643 throws.
                val mapNotNull = XmlDom.childElements(numbering).mapNotNull { element ->
                    element.getAttribute("${Strings.prefixOf("getTagName(...)", element)}numId").toIntOrNull()
                        ?: element.getAttribute("${Strings.prefixOf("getTagName(...)", element)}abstractNumId").toIntOrNull()
                }
                require(mapNotNull.none { value -> value < 0 || value >= 2147483643 })
                for ((paragraph, style) in childrenSansRef) {
                    SmartArtHandlerBase.applyNumbering(paragraph.ownerDocument, paragraph, Strings.prefixOf("getTagName(...)", paragraph), SmartArtHandlerBase.resolveNumbering(style, lists, numbering))
                }
                StringHelper.putEncodedBytes(XmlDom.toXmlString(lists), Charsets.UTF_8, "getBytes(...)", entries, "word/numbering.xml")
                // When numbering.xml is new, its relationship is registered through the entry map.
                if (numberingXml == null) {
                    SmartArtHandlerBase.ensureNumberingRelationship(pkg, entries)
                }
                val rec = this.revision
                if (rec != null) {
                    // Only the last paragraph gets a property-change record, since the other
                    // pasted paragraphs carry insertion marks.
                    for ((inserted, added) in pPr) {
                        if (inserted !== last) {
                            continue
                        }
                        val prop = XmlDom.findChildElement(inserted, "pPr")
                        if (prop != null) {
                            val change = rec.createRevisionElement(document, inserted, "pPrChange", nextId.element++)
                            change.appendChild(added)
                            prop.appendChild(change)
                        }
                    }
                }
            }
        }
        if (targetRels.element != pkg.readText("word/_rels/document.xml.rels")) {
            val written = entries["word/_rels/document.xml.rels"]?.let { String(it, Charsets.UTF_8) }
            // If the entry map already holds a relationships file with a numbering relationship
            // that the edited text lacks, it is added, so writing the edited text keeps it.
            if (written != null && PackageOpener.findRelationship(written, "http://schemas.openxmlformats.org/officeDocument/2006/relationships/numbering") != null && PackageOpener.findRelationship(targetRels.element, "http://schemas.openxmlformats.org/officeDocument/2006/relationships/numbering") == null) {
                targetRels.element = PackageOpener.addRelationship(targetRels.element, "http://schemas.openxmlformats.org/officeDocument/2006/relationships/numbering", "numbering.xml", null).first
            }
            val relationships = requireNotNull(targetRels.element)
            StringHelper.putEncodedBytes(relationships, Charsets.UTF_8, "getBytes(...)", entries, "word/_rels/document.xml.rels")
        }
        return true
    }

    /**
     * Reformats the runs covering start..end, with each run's previous properties kept in an
     * `rPrChange`.
     */
    private fun insertRevisionRuns(document: Document, root: Element, source: DocumentSource): Boolean {
        val element = XmlDom.findDescendants(root, "p").getOrNull(this.index) ?: return false
        val paragraphText = TrackedTextEditor.readParagraphText(element, true)
        val RevisionRecording = this.revision
        val start = this.start
        val end = this.end
        val elements: List<Element>? = paragraphText?.let { paragraph ->
            val tokens = paragraph.tokens
            // The only insertion by the same author that covers the whole range, if there is exactly one
            var blockingIsInserted = false
            // The loop picks the one insertion by the current author that covers the whole range;
            // a second match clears it, and with no recording there is none.
            var ownerInserted: ElementRange? = null
            for (entry in TrackedTextEditor.toRangeList(tokens)) {
                if (RevisionRecording == null) {
                    continue
                }
                if (start < entry.start || end > entry.end) {
                    continue
                }
                val tag = entry.element
                if (!StringHelper.matchesTagName(tag, "getTagName(...)", ':', "ins") || tag.getAttribute("${Strings.prefixOf("getTagName(...)", tag)}author") != RevisionRecording.author) {
                    continue
                }
                if (blockingIsInserted) {
                    ownerInserted = null
                    break
                }
                ownerInserted = entry
                blockingIsInserted = true
            }
            val owner = ownerInserted?.element
            // Also requires a non-empty range whose ends do not split a surrogate pair; with "a😀"
            // (length 3), offset 2 is rejected.
            if (paragraph.text != this.expected || start < 0 || end <= start || end > this.expected.length || TrackedTextEditor.isInsideSurrogatePair(start, this.expected) || TrackedTextEditor.isInsideSurrogatePair(end, this.expected)) {
                return@let null
            }
            val collection = TrackedTextEditor.toRangeList(tokens)
            // Any tracked range overlapping start..end other than that insertion rejects the edit.
            if (collection.any { range -> range.element !== owner && start < range.end && end > range.start }) {
                return@let null
            }
            // Splits runs at both ends so that whole runs line up with the range.
            if (!TrackedTextEditor.splitRunAt(end, element.ownerDocument, element, owner) || !TrackedTextEditor.splitRunAt(start, element.ownerDocument, element, owner)) {
                return@let null
            }
            // Re-reads the text after splitting and keeps only non-empty spans lying fully inside
            // the range.
            TrackedTextEditor.readParagraphText(element, true)?.let { updated ->
                val spanCollection = TrackedTextEditor.toSpanList(updated.tokens).filter { span -> span.start >= start && span.end <= end && span.end > span.start }
                spanCollection.map(RunSpan::run).toList()
            }
        }
        if (elements == null || elements.isEmpty()) {
            return false
        }
        // Runs whose formatting change belongs to another author are left alone
        if (elements.any { v ->
                val child = XmlDom.findChildElement(v, "rPr")
                val change = if (child != null) XmlDom.findChildElement(child, "rPrChange") else null
                change != null && change.getAttribute("${Strings.prefixOf("getTagName(...)", change)}author") != RevisionRecording!!.author
            }) {
            return false
        }
        var revisionId = RevisionMarks.nextRevisionId(root)
        // Each run may use one id, so `elements.size` ids must fit below Int.MAX_VALUE.
        if (revisionId < 1 || revisionId.toLong() + elements.size > 2147483647L) {
            return false
        }
        for (element in elements) {
            val tag = Strings.prefixOf("getTagName(...)", element)
            val currentProperties = XmlDom.findChildElement(element, "rPr")
            val currentChange = if (currentProperties != null) XmlDom.findChildElement(currentProperties, "rPrChange") else null
            val cloneRunProperties = XmlDom.findChildElement(element, "rPr")
            // Old properties are cloned before formatting, or an empty `rPr` stands in for a run
            // with none.
            val before = cloneRunProperties?.cloneNode(true) ?: Strings.createPrefixed(tag, "rPr", document)
            RunFormatter.applyRunFormat(document, element, source)
            // Runs already processed stay formatted if a later run ends with no properties.
            val properties = XmlDom.findChildElement(element, "rPr") ?: return false
            // A run that already had a change by this author keeps that older snapshot and gets no
            // second record.
            if (currentChange == null) {
                val change = RevisionRecording!!.createRevisionElement(document, element, "rPrChange", revisionId++)
                change.appendChild(before)
                properties.appendChild(change)
            }
        }
        return true
    }
}
