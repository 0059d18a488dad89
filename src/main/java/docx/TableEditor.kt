/*
 * Edits the tables of a WordprocessingML document held as an XML string. Each operation that takes
 * fullXml parses it, picks a paragraph by its index in XmlDom.findDescendants(root, "p"), climbs
 * to the nearest enclosing tc, tr and tbl, changes the DOM, and serializes the whole document
 * again. Any failed lookup or refused edit returns null instead. Merge and split logic maps cells
 * to grid columns by adding up gridSpan values, so vertical merges are matched by starting column
 * and span rather than by cell position. Cell properties are rewritten through tcPr helpers that
 * insert children in tcPropList order, and cloned or emptied cells are stripped of revision
 * markup.
 */
package docx

import ooxml.XmlDom
import org.w3c.dom.Document
import org.w3c.dom.Element
import org.w3c.dom.Node
import xmlorder.insertInOrder

object TableEditor {

    /**
     * Local names of tcPr children that resetCellContent keeps in a cloned tcPr. cnfStyle is
     * absent, so it is dropped even though tcPropList still orders it.
     */
    val tcPropNames = arrayOf(
        "tcW", "gridSpan", "hMerge", "vMerge",
        "tcBorders", "shd", "noWrap", "tcMar",
        "textDirection", "tcFitText", "vAlign", "hideMark",
    ).toSet()

    /**
     * Local names of trPr children that insertRow keeps when it copies a row. Any other trPr child
     * is removed.
     */
    val trPropNames = arrayOf(
        "cantSplit", "trHeight", "tblHeader", "tblCellSpacing",
        "jc", "gridBefore", "gridAfter", "wBefore", "wAfter", "hidden",
    ).toSet()

    /**
     * Local names of pPr children kept for the fresh paragraph in resetCellContent. Children not
     * listed here, such as rPr, are dropped.
     */
    val pPropNames = arrayOf(
        "pStyle", "keepNext", "keepLines", "pageBreakBefore",
        "widowControl", "numPr", "pBdr", "shd", "tabs", "spacing",
        "ind", "jc", "contextualSpacing", "bidi", "textDirection", "textAlignment", "outlineLvl",
    ).toSet()

    // Schema order of the children of tcPr
    val tcPropList = listOf(
        "cnfStyle", "tcW", "gridSpan", "hMerge", "vMerge",
        "tcBorders", "shd", "noWrap", "tcMar",
        "textDirection", "tcFitText", "vAlign", "hideMark",
    )

    /** Returns the cell of [row] that starts at grid [column] and spans exactly [span] columns. */
    fun getCellAtGrid(column: Int, span: Int, row: Element): Element? {
        // cursor is the grid column where the current candidate starts. Example: spans 2, 1, 3
        // start at columns 0, 2 and 3. Column 3 with span 3 returns the third cell. Column 1
        // returns null, because cursor jumps from 0 to 2 and passes 1.
        var cursor = 0
        for (candidate in XmlDom.childElementsNamed(row, "tc")) {
            if (cursor == column) {
                // A cell that starts at the right column but has a different span ends the search
                // with null; later cells are not tried.
                return if (getGridSpan(candidate) == span) candidate else null
            }
            if (cursor > column) return null
            cursor += getGridSpan(candidate)
        }
        return null
    }

    /**
     * The prefix includes its colon, for example "w:". The result is p > r > t with an empty t.
     * createElement makes non-namespaced nodes whose names are these qualified strings.
     */
    fun createEmptyParagraph(p: String, doc: Document): Element {
        val paragraph = doc.createElement("${p}p")
        val run = doc.createElement("${p}r")
        run.appendChild(doc.createElement("${p}t"))
        paragraph.appendChild(run)
        return paragraph
    }

    /**
     * For each name in names, this gathers the attributes whose local part equals it, whatever
     * their prefix. A null or missing desired value requires no such attribute. Otherwise there
     * must be exactly one, carrying prefix p and the exact value. Example: names {val, sz} and
     * desired {val: "single"} fail on w:val="single" w:sz="4", because sz is present. Attributes
     * outside names are ignored.
     */
    fun hasAttributesMatching(
        el: Element,
        p: String,
        names: Set<String>,
        desired: Map<String, String?>,
    ): Boolean {
        val attrs = el.attributes
        for (name in names) {
            val matching = (0 until attrs.length)
                .map { attrs.item(it) }
                .filter { it.nodeName.substringAfter(':', it.nodeName) == name }
            val value = desired[name]
            val matches = if (value == null) {
                matching.isEmpty()
            } else {
                matching.size == 1 && matching.first().nodeName == "$p$name" &&
                    matching.first().nodeValue == value
            }
            if (!matches) return false
        }
        return true
    }

    fun addBorderSide(
        entries: ArrayList<CellBorderMutation>,
        cell: Element,
        side: PageMarginSide,
    ) {
        // Entries are matched by DOM identity, so each cell element gets at most one entry and
        // extra sides are added to its edges set.
        val existing = entries.find { it.cell === cell }
        if (existing != null) {
            existing.edges.add(side)
            return
        }
        entries.add(CellBorderMutation(cell, mutableSetOf(side)))
    }

    /**
     * Border child local names, including both left/start and right/end and the diagonals tl2br
     * and tr2bl.
     */
    val borderSideNames = listOf(
        "top", "left", "start", "bottom", "right", "end",
        "insideH", "insideV", "tl2br", "tr2bl",
    )

    val borderSides = listOf(
        PageMarginSide.Top, PageMarginSide.Left,
        PageMarginSide.Bottom, PageMarginSide.Right,
    )

    /**
     * Attribute local names of a border element, shaped as a names set for hasAttributesMatching.
     */
    val borderAttrNames = arrayOf(
        "val", "sz", "space", "color",
        "themeColor", "themeTint", "themeShade",
        "shadow", "frame",
    ).toSet()

    /**
     * Attribute local names of a shd element, in the same form as borderAttrNames.
     */
    val shadingAttrNames = arrayOf(
        "val", "color", "fill",
        "themeColor", "themeTint", "themeShade",
        "themeFill", "themeFillTint", "themeFillShade",
    ).toSet()

    /** Insert a new empty table after the body-level block holding the paragraph at paragraphIndex,
     *  or at the start of the body when paragraphIndex is negative.
     *  Returns the full document XML string, or null if the sizes are out of range or the paragraph is not found. */
    fun insertTable(paragraphIndex: Int, rows: Int, columns: Int, fullXml: String): String? {
        // Row and column counts are checked before parsing: rows must be 1..100 and columns 1..30,
        // or the result is null.
        if (rows < 1 || columns < 1) return null
        val maxRows = 100
        val maxColumns = 30
        if (rows > maxRows || columns > maxColumns) return null

        // A parse failure, a missing root or a root without a body child all give null.
        val doc = XmlDom.tryParse(fullXml) ?: return null
        val root = doc.documentElement ?: return null
        val body = XmlDom.findChildElement(root, "body") ?: return null

        // The prefix comes from the first paragraph anywhere under the root, with "w:" as the
        // fallback. Every new element and attribute uses it.
        val firstP = XmlDom.findDescendants(root, "p").firstOrNull()
        val prefix = firstP?.let { XmlDom.prefixOf(it.tagName) } ?: "w:"

        // Locate reference paragraph (negative index uses the body's first child as anchor)
        val anchor: Node? = if (paragraphIndex < 0) {
            // With a negative index the table goes before the body's first child. In an empty body
            // the anchor is null, and insertBefore then appends.
            body.firstChild
        } else {
            // The index counts every p under the root in document order, including paragraphs
            // inside tables.
            val paragraph = XmlDom.findDescendants(root, "p").getOrNull(paragraphIndex)
                ?: return null
            // Walk up to body-level child
            var node: Node = paragraph
            // Climbs to the direct child of body. For a paragraph in a table cell, that child is
            // the outer tbl, so the new table lands after the whole table.
            while (node.parentNode != null && node.parentNode != body) {
                node = node.parentNode
            }
            // The climb ended without reaching body, for example for a paragraph outside it, so
            // nothing is inserted.
            if (node.parentNode != body) return null
            // The table goes before this sibling. A null sibling means the table is appended.
            node.nextSibling
        }

        // Build table
        val pageW = 9020
        // Width in dxa (twentieths of a point). With 3 columns, 9020 / 3 = 3006 per column and the
        // remainder 2 is dropped. With the 30-column cap the width is at least 300.
        val colWidth = kotlin.math.max(pageW / columns, 1)
        val tbl = doc.createElement("${prefix}tbl")

        // tblPr
        val tblPr = doc.createElement("${prefix}tblPr")
        // tblW w="0" type="auto" leaves the table width to the columns.
        tblPr.appendChild(createPrefixedElement(doc, prefix, "tblW", "w" to "0", "type" to "auto"))
        val tblBorders = doc.createElement("${prefix}tblBorders")
        // Six single-line borders. sz is in eighths of a point, so 4 gives half-point lines.
        for (side in listOf("top", "left", "bottom", "right", "insideH", "insideV")) {
            tblBorders.appendChild(createPrefixedElement(doc, prefix, side,
                "val" to "single",
                "sz" to "4",
                "space" to "0",
                "color" to "auto"))
        }
        tblPr.appendChild(tblBorders)
        tbl.appendChild(tblPr)

        // tblGrid
        val grid = doc.createElement("${prefix}tblGrid")
        // One gridCol per column, all set to colWidth, which is the same width as each cell's tcW
        // below.
        for (c in 0 until columns) {
            grid.appendChild(createPrefixedElement(doc, prefix, "gridCol", "w" to "$colWidth"))
        }
        tbl.appendChild(grid)

        // tr × rows → tc × columns
        for (r in 0 until rows) {
            // Each cell gets a tcPr with its tcW first, then an empty paragraph, so no cell is
            // left without a paragraph.
            val tr = doc.createElement("${prefix}tr")
            for (c in 0 until columns) {
                val tc = doc.createElement("${prefix}tc")
                val tcPr = doc.createElement("${prefix}tcPr")
                tcPr.appendChild(createPrefixedElement(doc, prefix, "tcW", "w" to "$colWidth", "type" to "dxa"))
                tc.appendChild(tcPr)
                tc.appendChild(createEmptyParagraph(prefix, doc))
                tr.appendChild(tc)
            }
            tbl.appendChild(tr)
        }

        // A null anchor appends the table at the end of body.
        body.insertBefore(tbl, anchor)

        // Add a paragraph after the table when nothing follows it or another table follows it
        var sibling: Node? = tbl.nextSibling
        // Skips whitespace and other non-element nodes to find the next block.
        while (sibling != null && sibling !is Element) {
            sibling = sibling.nextSibling
        }
        // Only a missing next block or a following tbl triggers the extra paragraph. A following p
        // or sectPr does not.
        val afterTable = sibling as Element?
        if (afterTable == null || afterTable.tagName.substringAfter(':', afterTable.tagName) == "tbl") {
            // tbl.nextSibling is read after the table is inserted, so the paragraph lands directly
            // after the table.
            body.insertBefore(createEmptyParagraph(prefix, doc), tbl.nextSibling)
        }

        return XmlDom.toXmlString(doc)
    }

    // ─── Insert Column ──────────────────────────────────────────────────

    fun insertColumn(fullXml: String, before: Boolean, paragraphElementIndex: Int): String? {
        // Returns null on a parse failure, an unknown paragraph index or a paragraph outside a
        // table. The nearest tc, tr and tbl are used, so a paragraph in a nested table edits the
        // innermost table.
        val doc = XmlDom.tryParse(fullXml) ?: return null
        val root = doc.documentElement ?: return null
        val paragraph = XmlDom.findDescendants(root, "p").getOrNull(paragraphElementIndex) ?: return null
        val cell = findAncestor("tc", paragraph) ?: return null
        val row = findAncestor("tr", cell) ?: return null
        val table = findAncestor("tbl", row) ?: return null

        // The table must have equal cell counts in every row, no gridSpan or vMerge, and a
        // matching gridCol count. That makes colIdx a direct index into every row and into the
        // grid, so cells[colIdx] and gridCols[colIdx] stay in range.
        if (getGridColumnCount(table) == null) return null
        val colIdx = XmlDom.childElementsNamed(row, "tc").indexOf(cell)
        if (colIdx < 0) return null

        // Example: 3 columns, cursor in column 2, insert after gives targetIdx 3. getOrElse then
        // yields null and the cell is appended.
        val targetIdx = if (before) colIdx else colIdx + 1

        // Each row's cell at colIdx is deep-cloned, so the new column copies its properties,
        // including its tcW. resetCellContent then clears the copied content.
        for (tableRow in XmlDom.childElementsNamed(table, "tr")) {
            val cells = XmlDom.childElementsNamed(tableRow, "tc")
            val srcCell = cells[colIdx]
            val newCell = srcCell.cloneNode(true) as Element
            resetCellContent(newCell)
            // Use cells.getOrElse to handle insert-at-end
            tableRow.insertBefore(newCell, cells.getOrElse(targetIdx) { null })
        }

        // Insert gridCol into tblGrid
        val tblGrid = XmlDom.findChildElement(table, "tblGrid")
        // getGridColumnCount already required a tblGrid, so this branch runs whenever the column
        // was added.
        if (tblGrid != null) {
            val gridCols = XmlDom.childElementsNamed(tblGrid, "gridCol")
            // The copied gridCol carries the source column's width, so the grid grows by that
            // width instead of redistributing.
            val srcGridCol = gridCols[colIdx]
            val newGridCol = srcGridCol.cloneNode(true) as Element
            tblGrid.insertBefore(newGridCol, gridCols.getOrElse(targetIdx) { null })
        }

        return XmlDom.toXmlString(doc)
    }

    // ─── Insert Row ─────────────────────────────────────────────────────

    fun insertRow(paragraphElementIndex: Int, fullXml: String): String? {
        // Returns null on a parse failure, an unknown paragraph index or a paragraph outside a
        // row. No plain-table check is made, so spans and merges are copied with the row.
        val doc = XmlDom.tryParse(fullXml) ?: return null
        val root = doc.documentElement ?: return null
        val paragraph = XmlDom.findDescendants(root, "p").getOrNull(paragraphElementIndex) ?: return null
        // This is the nearest tr ancestor, so a paragraph in a nested table copies the inner row.
        val row = findAncestor("tr", paragraph) ?: return null

        // Clone entire row, then reset each cell's content
        val newRow = row.cloneNode(true) as Element

        // Remove rsid attributes from the cloned row element
        removeRsidAttributes(newRow)

        // Iterate children by index so we can safely mutate the cloned tree
        for (child in (0 until newRow.childNodes.length).map { newRow.childNodes.item(it) }) {
            val tag = (child as? Element)?.tagName?.let { it.substringAfter(':', it) }
            when (tag) {
                "trPr" -> removeChildrenNotIn(child as Element, trPropNames)
                "tc" -> resetCellContent(child as Element)
                else -> newRow.removeChild(child)
            }
        }

        // Scan cloned row for vMerge w:val="restart" cells and reset them to "continue"
        for (tc in XmlDom.childElementsNamed(newRow, "tc")) {
            // A copied restart cell would open a second merge group. As a continue cell, the new
            // row instead extends the merge started in the original row. Copied continue cells
            // already continue, and plain cells stay plain.
            if (getVMergeState(tc) == RestartMode.Restart) setVerticalMerge(doc, tc, false)
        }

        // Insert after original row
        row.parentNode.insertBefore(newRow, row.nextSibling)

        // The new row sits directly after the original row, under the same parent.
        return XmlDom.toXmlString(doc)
    }

    // ─── Delete Column ──────────────────────────────────────────────────

    fun deleteColumn(paragraphElementIndex: Int, fullXml: String): String? {
        // Same lookup as insertColumn, and the same plain-table requirement applies.
        val doc = XmlDom.tryParse(fullXml) ?: return null
        val root = doc.documentElement ?: return null
        val paragraph = XmlDom.findDescendants(root, "p").getOrNull(paragraphElementIndex) ?: return null
        val cell = findAncestor("tc", paragraph) ?: return null
        val row = findAncestor("tr", cell) ?: return null
        val table = findAncestor("tbl", row) ?: return null

        val colCount = getGridColumnCount(table) ?: return null
        // Deleting the only column would leave rows without cells, so this is refused.
        if (colCount <= 1) return null  // refuse to delete last column

        val colIdx = XmlDom.childElementsNamed(row, "tc").indexOf(cell)
        if (colIdx < 0) return null

        // The plain-table check guarantees that every row has a cell at colIdx.
        for (tableRow in XmlDom.childElementsNamed(table, "tr")) {
            val cells = XmlDom.childElementsNamed(tableRow, "tc")
            tableRow.removeChild(cells[colIdx])
        }

        // Remove corresponding gridCol
        val tblGrid = XmlDom.findChildElement(table, "tblGrid")
        if (tblGrid != null) {
            val gridCols = XmlDom.childElementsNamed(tblGrid, "gridCol")
            // The gridCol at the same index goes too, keeping the grid count equal to the cell
            // count.
            tblGrid.removeChild(gridCols[colIdx])
        }

        return XmlDom.toXmlString(doc)
    }

    // ─── Delete Row ─────────────────────────────────────────────────────

    fun deleteRow(paragraphElementIndex: Int, fullXml: String): String? {
        // Returns null on a parse failure, an unknown paragraph index or a paragraph outside a
        // table row.
        val doc = XmlDom.tryParse(fullXml) ?: return null
        val root = doc.documentElement ?: return null
        val paragraph = XmlDom.findDescendants(root, "p").getOrNull(paragraphElementIndex) ?: return null
        val row = findAncestor("tr", paragraph) ?: return null
        val table = findAncestor("tbl", row) ?: return null

        val allRows = XmlDom.childElementsNamed(table, "tr")
        // Only direct tr children are counted. A table with a single row keeps it.
        if (allRows.size <= 1) return null  // refuse to delete last row

        // If the row is not a direct tr child of the table, rowIdx is -1, the merge checks are
        // skipped and the row is still removed.
        val rowIdx = allRows.indexOf(row)
        if (rowIdx >= 0) {
            // Guard: check for vMerge continuation dependencies in cells below
            for (cell in XmlDom.childElementsNamed(row, "tc")) {
                when (getVMergeState(cell)) {
                    null -> { /* normal cell, no constraint */ }
                    // A restart cell heads its merge group, so deleting its row is refused.
                    RestartMode.Restart -> return null  // can't delete a row that starts a merge group
                    // Deletion is refused only when the cell below, at the same column and span,
                    // also continues. Example: restart in row 0, continue in rows 1 and 2.
                    // Deleting row 1 is refused. Deleting row 2 proceeds, because row 3 does not
                    // exist.
                    RestartMode.Continue -> {
                        // The cell is a child of this row, so the index is normally found.
                        val col = getGridColumnIndex(row, cell) ?: continue
                        val span = getGridSpan(cell)
                        val cellBelow = allRows.getOrNull(rowIdx + 1)
                            ?.let { getCellAtGrid(col, span, it) }
                        if (cellBelow != null && getVMergeState(cellBelow) == RestartMode.Continue) {
                            return null
                        }
                    }
                }
            }
        }

        // The row is removed from its actual parent.
        row.parentNode.removeChild(row)
        return XmlDom.toXmlString(doc)
    }

    // ─── Merge Cell with Below ──────────────────────────────────────────

    fun mergeCellWithBelow(paragraphElementIndex: Int, fullXml: String): String? {
        // Returns null on a parse failure, an unknown paragraph index or a paragraph outside a
        // table.
        val doc = XmlDom.tryParse(fullXml) ?: return null
        val root = doc.documentElement ?: return null
        val paragraph = XmlDom.findDescendants(root, "p").getOrNull(paragraphElementIndex) ?: return null
        val cell = findAncestor("tc", paragraph) ?: return null
        val row = findAncestor("tr", cell) ?: return null
        val table = findAncestor("tbl", row) ?: return null

        // Not applicable if already a continue cell
        if (getVMergeState(cell) == RestartMode.Continue) return null

        val allRows = XmlDom.childElementsNamed(table, "tr")
        // Index of the row among the table's direct tr children. The downward search starts at the
        // row after it.
        val rowIdx = allRows.indexOf(row)
        val gridCol = getGridColumnIndex(row, cell) ?: return null
        // The target below must start at the same grid column and have exactly this span.
        val span = getGridSpan(cell)

        // Find cell in a following row at same grid column + span,
        // skipping rows whose cell already continues this merge
        val targetCell = run {
            // Continue cells below already belong to this cell's group and are skipped. The first
            // cell that is not a continue cell becomes the target. Because run is inline, the
            // return null inside it returns from mergeCellWithBelow, so one row without a matching
            // cell cancels the merge.
            var idx = rowIdx + 1
            while (idx < allRows.size) {
                val c = getCellAtGrid(gridCol, span, allRows[idx])
                if (c == null) return null
                when (getVMergeState(c)) {
                    RestartMode.Continue -> { idx++; continue }
                    else -> return@run c
                }
            }
            // Every remaining row continues the merge, so there is nothing to add.
            return null
        }

        // Target must not already be part of another vMerge group
        val targetState = getVMergeState(targetCell)
        // Continue cells were skipped above, so a non-null state here means a restart, which heads
        // another group.
        if (targetState != null) return null

        // Set current cell as restart
        setVerticalMerge(doc, cell, true)

        // Move content; keep dst's trailing paragraph
        moveContent(doc, targetCell, cell)

        // Mark target as a continuation of the merge
        setVerticalMerge(doc, targetCell, false)
        // moveContent leaves paragraphs holding only pPr in the target, so the target may already
        // end in a paragraph. Only otherwise is an empty one added. Example: restart in row 0 with
        // row 1 continuing and row 2 plain. Row 2 becomes a continue cell and its content is
        // appended to the row 0 cell.
        ensureTrailingParagraph(doc, targetCell)

        return XmlDom.toXmlString(doc)
    }

    // ─── Merge Cell with Next ───────────────────────────────────────────

    fun mergeCellWithNext(paragraphElementIndex: Int, fullXml: String): String? {
        // Returns null on a parse failure, an unknown paragraph index or a paragraph outside a
        // row.
        val doc = XmlDom.tryParse(fullXml) ?: return null
        val root = doc.documentElement ?: return null
        val paragraph = XmlDom.findDescendants(root, "p").getOrNull(paragraphElementIndex) ?: return null
        val cell = findAncestor("tc", paragraph) ?: return null
        val row = findAncestor("tr", cell) ?: return null

        // Neither cell may have vMerge
        if (getVMergeState(cell) != null) return null

        val allCells = XmlDom.childElementsNamed(row, "tc")
        val colIdx = allCells.indexOf(cell)
        // The last cell of a row, or a cell that is not a direct tc child, has no right neighbour
        // to absorb.
        if (colIdx < 0 || colIdx + 1 >= allCells.size) return null

        val nextCell = allCells[colIdx + 1]
        // Merging a vertically merged neighbour would break its column group, so it is refused.
        if (getVMergeState(nextCell) != null) return null

        // Increase current span
        val currentSpan = getGridSpan(cell)
        val nextSpan = getGridSpan(nextCell)
        // Spans add up. Example: a span-2 cell merged with a span-1 neighbour becomes span 3,
        // still covering the same grid columns.
        setGridSpan(doc, cell, currentSpan + nextSpan)

        // Move content
        moveContent(doc, nextCell, cell)

        // Remove next cell
        row.removeChild(nextCell)

        // The neighbour's non-empty content has moved into the current cell before the neighbour
        // is removed.
        return XmlDom.toXmlString(doc)
    }

    /**
     * Attribute names are gathered before removal because removing attributes shifts the
     * NamedNodeMap indices. Matching uses the local name, so any prefix counts. Only this
     * element's own attributes are removed, not those of its descendants.
     */
    fun removeRsidAttributes(element: Element) {
        val names = (0 until element.attributes.length)
            .map { element.attributes.item(it).nodeName }
        val toRemove = names.filter { name ->
            val local = name.substringAfter(':', name)
            local.startsWith("rsid") || local in arrayOf("id", "paraId", "textId",
                "author", "date", "durableId")
        }
        for (name in toRemove) {
            element.removeAttribute(name)
        }
    }

    /**
     * Only element children are tested, so text nodes remain. Track-change cleanup then recurses
     * through the children that are left.
     */
    fun removeChildrenNotIn(parent: Element, allowed: Set<String>) {
        val children = (0 until parent.childNodes.length)
            .map { parent.childNodes.item(it) }
        for (child in children.filterIsInstance<Element>()) {
            if (child.tagName.substringAfter(':', child.tagName) !in allowed) {
                parent.removeChild(child)
            }
        }
        removeTrackChanges(parent)
    }

    /**
     * Walks the whole subtree, removing rsid and revision-identity attributes at each level. A
     * child whose local name ends in Change, such as pPrChange, is removed with its content. So is
     * any listed marker; for ins this drops the inserted content as well.
     */
    fun removeTrackChanges(element: Element) {
        removeRsidAttributes(element)
        val children = (0 until element.childNodes.length).map { element.childNodes.item(it) }
        for (child in children.filterIsInstance<Element>()) {
            val tag = child.tagName.substringAfter(':', child.tagName)
            if (tag.endsWith("Change") ||
                tag in arrayOf("ins", "del", "cellIns", "cellDel", "cellMerge", "numberingChange")) {
                element.removeChild(child)
            } else {
                removeTrackChanges(child)
            }
        }
    }

    /**
     * Attributes whose local name is not in excluded are copied by qualified name, overwriting any
     * target attribute of the same name. Children are then moved, not copied, leaving source
     * empty. appendChild detaches firstChild from source, which is what ends the loop.
     */
    fun transferContent(source: Element, target: Element, excluded: Set<String>) {
        // Copy attributes
        val attributes = source.attributes
        for (i in 0 until attributes.length) {
            val attr = attributes.item(i)
            if (attr.nodeName.substringAfter(':', attr.nodeName) !in excluded) {
                target.setAttribute(attr.nodeName, attr.nodeValue)
            }
        }
        // Move children
        while (source.firstChild != null) {
            target.appendChild(source.firstChild)
        }
    }

    /**
     * The search starts at the parent, so the element itself never matches. The nearest ancestor
     * with this local name wins, whatever its prefix.
     */
    fun findAncestor(localName: String, element: Element): Element? {
        var node: Node? = element.parentNode
        while (node != null) {
            val el = node as? Element
            if (el != null && el.tagName.substringAfter(':', el.tagName) == localName) return el
            node = node.parentNode
        }
        return null
    }

    /**
     * A missing tcPr or gridSpan, a non-numeric value, or a value below 1 all count as span 1.
     * Examples: "0" and "abc" both give 1, and "3" gives 3.
     */
    fun getGridSpan(cell: Element): Int {
        val tcPr = XmlDom.findChildElement(cell, "tcPr") ?: return 1
        val span = XmlDom.findChildElement(tcPr, "gridSpan") ?: return 1
        val valStr = getValAttribute(span)
        return valStr.toIntOrNull()?.takeIf { it >= 1 } ?: 1
    }

    /**
     * No vMerge means the cell is not merged (null). val "restart", in any case, starts a group.
     * Any other value, including an absent val, counts as continue, which is the standard's
     * default for vMerge.
     */
    fun getVMergeState(cell: Element): RestartMode? {
        val tcPr = XmlDom.findChildElement(cell, "tcPr") ?: return null
        val vMerge = XmlDom.findChildElement(tcPr, "vMerge") ?: return null
        val valStr = getValAttribute(vMerge)
        return if (valStr.equals("restart", ignoreCase = true)) RestartMode.Restart else RestartMode.Continue
    }

    /** Returns the column count of a plain table (no spans or merges, grid matching), or null. */
    fun getGridColumnCount(table: Element): Int? {
        // Cells without a tcPr count as plain. Example: three rows of 3 cells each and 3 gridCols
        // return 3, while any gridSpan or vMerge returns null.
        val rows = XmlDom.childElementsNamed(table, "tr")
        if (rows.isEmpty()) return null
        val firstRowCells = XmlDom.childElementsNamed(rows.first(), "tc")
        val expectedCount = firstRowCells.size
        if (expectedCount == 0) return null

        for (row in rows) {
            val cells = XmlDom.childElementsNamed(row, "tc")
            if (cells.size != expectedCount) return null
            for (cell in cells) {
                val tcPr = XmlDom.findChildElement(cell, "tcPr") ?: continue
                if (XmlDom.findChildElement(tcPr, "gridSpan") != null) return null
                if (XmlDom.findChildElement(tcPr, "vMerge") != null) return null
            }
        }
        val tblGrid = XmlDom.findChildElement(table, "tblGrid") ?: return null
        if (XmlDom.childElementsNamed(tblGrid, "gridCol").size != expectedCount) return null
        return expectedCount
    }

    /**
     * Adds up the spans of the cells before this one, matched by identity. Example: preceding
     * spans 2 and 1 give column 3. A cell that is not a direct tc child gives null.
     */
    fun getGridColumnIndex(row: Element, cell: Element): Int? {
        var col = 0
        for (c in XmlDom.childElementsNamed(row, "tc")) {
            if (c === cell) return col
            col += getGridSpan(c)
        }
        return null
    }

    /**
     * null clears vMerge and does not create a tcPr when none exists. true writes val="restart".
     * false writes a bare vMerge, which means continue. Any existing vMerge is removed first, so
     * at most one remains, and the new one is placed by tcPropList order with the cell's prefix on
     * the attribute.
     */
    fun setVerticalMerge(doc: Document, cell: Element, restart: Boolean?) {
        val tcPr = if (restart == null) {
            XmlDom.findChildElement(cell, "tcPr") ?: return
        } else {
            getOrCreateTcPr(doc, cell)
        }
        XmlDom.removeChildrenNamed(tcPr, "vMerge")
        if (restart == null) return
        val p = XmlDom.prefixOf(cell.tagName)
        val vMerge = doc.createElement("${p}vMerge")
        if (restart) vMerge.setAttribute("${p}val", "restart")
        tcPr.insertInOrder(vMerge, "vMerge", tcPropList)
    }

    /**
     * A span of 1 or less just removes gridSpan, since 1 is the default. A tcPr is still created
     * if missing.
     */
    fun setGridSpan(doc: Document, cell: Element, span: Int) {
        val tcPr = getOrCreateTcPr(doc, cell)
        XmlDom.removeChildrenNamed(tcPr, "gridSpan")
        if (span > 1) {
            val p = XmlDom.prefixOf(cell.tagName)
            val el = doc.createElement("${p}gridSpan")
            el.setAttribute("${p}val", span.toString())
            val tcPr2 = tcPr
            tcPr2.insertInOrder(el, "gridSpan", tcPropList)
        }
    }

    /**
     * Trailing text nodes are skipped, so only the last element child decides whether a paragraph
     * is appended.
     */
    fun ensureTrailingParagraph(doc: Document, cell: Element) {
        var lastChild: Node? = cell.lastChild
        while (lastChild != null && lastChild !is Element) {
            lastChild = lastChild.previousSibling
        }
        val lastNode = lastChild as Element?
        if (lastNode != null && lastNode.tagName.substringAfter(':', lastNode.tagName) == "p") return
        val prefix = XmlDom.prefixOf(cell.tagName)
        cell.appendChild(createEmptyParagraph(prefix, doc))
    }

    /**
     * Children are gathered first and moved afterwards, because appending them to dst removes them
     * from source's live child list. They go after dst's existing content, in their original
     * order. Skipped tcPr and empty paragraphs stay in source.
     */
    fun moveContent(doc: Document, source: Element, dst: Element) {
        // Collect children to move (all except tcPr and paragraphs holding nothing but pPr)
        val childrenToMove = mutableListOf<org.w3c.dom.Node>()
        for (i in 0 until source.childNodes.length) {
            val child = source.childNodes.item(i)
            val el = child as? Element ?: continue
            val localTag = el.tagName.substringAfter(':', el.tagName)
            if (localTag == "tcPr") continue

            if (localTag == "p") {
                // Check if it's a pure-empty paragraph (only pPr, no r/t/ins content)
                val hasOnlyPPr = (0 until el.childNodes.length).all { j ->
                    val gc = el.childNodes.item(j) as? Element ?: return@all true
                    gc.tagName.substringAfter(':', gc.tagName) == "pPr"
                }
                if (hasOnlyPPr) continue
            }
            childrenToMove.add(child)
        }

        // Move content to dst
        for (child in childrenToMove) {
            dst.appendChild(child)
        }

        // Ensure dst has trailing paragraph
        ensureTrailingParagraph(doc, dst)
    }

    /**
     * Undoes a merge despite its name. Vertical merges take priority over horizontal spans.
     * Returns null when the cell has neither, or when an edit is refused.
     */
    fun mergeCellDown(paragraphElementIndex: Int, fullXml: String): String? {
        val doc = XmlDom.tryParse(fullXml) ?: return null
        val root = doc.documentElement ?: return null
        val paragraph = XmlDom.findDescendants(root, "p").getOrNull(paragraphElementIndex) ?: return null
        val cell = findAncestor("tc", paragraph) ?: return null
        val row = findAncestor("tr", cell) ?: return null
        val table = findAncestor("tbl", row) ?: return null

        val gridSpan = getGridSpan(cell)
        val vMerge = getVMergeState(cell)

        if (gridSpan <= 1 && vMerge == null) return null

        if (vMerge != null) {
            // Unmerge vertical: find the column index and span
            val colIdx = getGridColumnIndex(row, cell) ?: return null
            val span = getGridSpan(cell)
            val allRows = XmlDom.childElementsNamed(table, "tr")
            val startRowIdx = allRows.indexOf(row)
            if (startRowIdx < 0) return null

            // Scan backwards to find the restart row
            var firstRowIdx = startRowIdx
            while (firstRowIdx > 0) {
                val prevCell = getCellAtGrid(colIdx, span, allRows[firstRowIdx])
                if (prevCell == null) break
                val prevState = getVMergeState(prevCell)
                if (prevState == RestartMode.Restart || prevState == null) break
                firstRowIdx--
            }

            // Walk forward collecting continue cells
            val mergeCells = mutableListOf<Element>()
            // Collects the group from firstRowIdx down. It stops at a missing cell, a plain cell,
            // or a second restart that opens a new group. When firstRowIdx points at a plain cell,
            // nothing is collected and the call returns null.
            for (rowIdx in firstRowIdx until allRows.size) {
                val c = getCellAtGrid(colIdx, span, allRows[rowIdx])
                if (c == null) {
                    // Refuse when a continuation cell with another span starts at this column
                    if (rowIdx > firstRowIdx) {
                        // Finds the cell that starts at colIdx in this row. A continue cell there
                        // with a different span cannot be detached cleanly, so the whole unmerge
                        // is refused.
                        var cursor = 0
                        for (checkCell in XmlDom.childElementsNamed(allRows[rowIdx], "tc")) {
                            if (cursor == colIdx) {
                                if (getVMergeState(checkCell) == RestartMode.Continue) return null
                                break
                            }
                            if (cursor > colIdx) break
                            cursor += getGridSpan(checkCell)
                        }
                    }
                    break
                }
                val state = getVMergeState(c)
                if (state == null) break
                if (rowIdx > firstRowIdx && state == RestartMode.Restart) break
                mergeCells.add(c)
            }
            if (mergeCells.isEmpty()) return null

            // Clear all vMerge properties and ensure trailing paragraphs
            for (mergeCell in mergeCells) {
                // Each cell of the group loses its vMerge. Cells spanning several columns are also
                // split into single-span cells; the others just get a trailing paragraph.
                setVerticalMerge(doc, mergeCell, null)
                val cellSpan = getGridSpan(mergeCell)
                if (cellSpan > 1) {
                    splitCellSpan(doc, mergeCell, cellSpan)
                } else {
                    ensureTrailingParagraph(doc, mergeCell)
                }
            }
        } else {
            // gridSpan > 1: split into individual cells
            if (!splitCellSpan(doc, cell, gridSpan)) return null
        }

        // In the horizontal case splitCellSpan returns false only when the cell has no tr
        // ancestor.
        return XmlDom.toXmlString(doc)
    }

    fun splitCellSpan(doc: Document, cell: Element, span: Int): Boolean {
        // A cell without a tr ancestor is left unchanged and false is returned.
        val row = findAncestor("tr", cell) ?: return false
        val p = XmlDom.prefixOf(cell.tagName)

        // Set current to span=1
        setGridSpan(doc, cell, 1)

        // Remove tcW from current cell
        val tcPr = XmlDom.findChildElement(cell, "tcPr")
        if (tcPr != null) {
            XmlDom.removeChildrenNamed(tcPr, "tcW")
        }

        // Create span - 1 new tc elements, inheriting tcPr (except gridSpan/vMerge/hMerge/tcW) from original
        for (i in 0 until span - 1) {
            // setGridSpan above created a tcPr if there was none, and gridSpan and tcW have
            // already been removed from it. The filter on the copy still clears them along with
            // vMerge and hMerge. Example: span 3 yields the original cell plus 2 new cells, each
            // inserted right after the original.
            val newTc = doc.createElement("${p}tc")
            val origTcPr = XmlDom.findChildElement(cell, "tcPr")
            if (origTcPr != null) {
                val newTcPr = origTcPr.cloneNode(true) as Element
                XmlDom.removeChildrenNamed(newTcPr, "gridSpan", "vMerge", "hMerge", "tcW")
                newTc.appendChild(newTcPr)
            }
            newTc.appendChild(createEmptyParagraph(p, doc))
            row.insertBefore(newTc, cell.nextSibling)
        }

        // Ensure this cell still ends with a paragraph
        ensureTrailingParagraph(doc, cell)

        // The original cell also ends in a paragraph now, so all cells of the split have one.
        return true
    }

    /**
     * tcPr and the pPr of the first paragraph descendant are cloned before the cell is emptied,
     * because the originals are removed. That first paragraph may sit inside a nested table.
     */
    fun resetCellContent(cell: Element) {
        val doc = cell.ownerDocument
        val p = XmlDom.prefixOf(cell.tagName)

        // Capture tcPr
        val srcTcPr = XmlDom.findChildElement(cell, "tcPr")
        val tcPrClone = srcTcPr?.cloneNode(true) as? Element

        // Capture first paragraph for pPr reference
        val srcP = XmlDom.findDescendants(cell, "p").firstOrNull()
        // Only the first paragraph's pPr is kept. Runs, rPr and every other paragraph are
        // discarded.
        val pPrClone = srcP?.let { XmlDom.findChildElement(it, "pPr")?.cloneNode(true) as? Element }

        // Build fresh content
        while (cell.firstChild != null) cell.removeChild(cell.firstChild)

        // Remove rsid attributes from the cleared cell
        removeRsidAttributes(cell)

        // Append filtered tcPr
        if (tcPrClone != null) {
            removeChildrenNotIn(tcPrClone, tcPropNames)
            // The filtered tcPr goes back first, before the new paragraph.
            cell.appendChild(tcPrClone)
        }

        // Append fresh paragraph
        val newP = doc.createElement("${p}p")
        if (pPrClone != null) {
            removeChildrenNotIn(pPrClone, pPropNames)
            newP.appendChild(pPrClone)
        }
        // Unlike createEmptyParagraph, the new paragraph has no run.
        cell.appendChild(newP)
    }

    fun setVerticalAlignment(
        paragraphElementIndex: Int,
        fullXml: String,
        alignment: String?,
    ): String? {
        // Returns null on a parse failure, an unknown paragraph index or a paragraph outside a
        // cell.
        val doc = XmlDom.tryParse(fullXml) ?: return null
        val root = doc.documentElement ?: return null
        val paragraph = XmlDom.findDescendants(root, "p").getOrNull(paragraphElementIndex) ?: return null
        val cell = findAncestor("tc", paragraph) ?: return null

        val p = XmlDom.prefixOf(cell.tagName)
        var tcPr = XmlDom.findChildElement(cell, "tcPr")
        if (tcPr == null) {
            tcPr = doc.createElement("${p}tcPr")
            // A missing tcPr is created as the cell's first child.
            cell.firstChild?.let { cell.insertBefore(tcPr, it) } ?: cell.appendChild(tcPr)
        }
        XmlDom.removeChildrenNamed(tcPr, "vAlign")
        val value = alignment?.trim()?.lowercase()
        // Only center and bottom are written, in lowercase after trimming. null, "top" or any
        // other value leaves no vAlign, which means the default top alignment.
        if (value == "center" || value == "bottom") {
            val vAlign = doc.createElement("${p}vAlign")
            vAlign.setAttribute("${p}val", value)
            tcPr.insertInOrder(vAlign, "vAlign", tcPropList)
        }
        return XmlDom.toXmlString(doc)
    }

    fun getValAttribute(element: Element): String {
        // getAttribute returns an empty string for a missing attribute, so a missing val reads as
        // "". The literal "w:val" is tried before the element's own prefix.
        val wVal = element.getAttribute("w:val")
        if (wVal.isNotEmpty()) return wVal
        return element.getAttribute("${XmlDom.prefixOf(element.tagName)}val")
    }

    fun getOrCreateTcPr(doc: Document, cell: Element): Element {
        val existing = XmlDom.findChildElement(cell, "tcPr")
        if (existing != null) return existing
        // A new tcPr takes the cell's prefix and is placed first, before any content.
        val tcPr = doc.createElement("${XmlDom.prefixOf(cell.tagName)}tcPr")
        val firstChild = cell.firstChild
        if (firstChild != null) {
            cell.insertBefore(tcPr, firstChild)
            return tcPr
        }
        cell.appendChild(tcPr)
        return tcPr
    }

    /** Creates a prefixed element whose attributes get the same prefix. */
    fun createPrefixedElement(
        doc: Document,
        prefix: String,
        name: String,
        vararg attributes: Pair<String, String>,
    ): Element {
        // Example: prefix "w:", name "gridCol" and "w" to "3006" give <w:gridCol w:w="3006"/>.
        val element = doc.createElement("$prefix$name")
        for ((attrName, value) in attributes) {
            element.setAttribute("$prefix$attrName", value)
        }
        return element
    }

    /** Returns the child elements whose local tag name satisfies [predicate]. */
    fun filterChildElements(element: Element, predicate: (String) -> Boolean): ArrayList<Element> {
        val result = ArrayList<Element>()
        // Walks the sibling chain directly and returns a separate list, so it stays valid if the
        // caller later removes the listed elements.
        var child: Node? = element.firstChild
        while (child != null) {
            if (child is Element) {
                val tagName = child.tagName
                if (predicate(tagName.substringAfter(':', tagName))) {
                    result.add(child)
                }
            }
            child = child.nextSibling
        }
        return result
    }

}
