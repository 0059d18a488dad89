/*
 * Edits Word tables in WordprocessingML XML given as a string. Each public edit parses its own
 * document from the string, changes the DOM, and returns the re-serialized XML, or null when
 * parsing fails, a target is missing, or the edit would break a merge or the grid. Most edits find
 * the p element at paragraphIndex and then climb to the enclosing tc, tr and tbl with
 * findAncestor. Grid positions come from adding up each cell's gridSpan, and vertical merges are
 * read and written as vMerge restart or continue marks. Copied or emptied cells keep only the
 * listed property names and lose id attributes and revision marks.
 */
package docx.model

import android.support.v4.media.session.b_2
import app.input.hasTagName
import document.render.DocxXmlUtils
import java.util.Locale
import ooxml.OoxmlDom
import org.w3c.dom.Document
import org.w3c.dom.Element
import org.w3c.dom.Node

object WordTableUtils {
    /**
     * Cell properties that resetCellContent keeps in a copied tcPr; any other tcPr child, cnfStyle
     * included, is dropped.
     */
    val cellPropertyNames: Set<String> = setOf(
        "tcW",
        "gridSpan",
        "hMerge",
        "vMerge",
        "tcBorders",
        "shd",
        "noWrap",
        "tcMar",
        "textDirection",
        "tcFitText",
        "vAlign",
        "hideMark"
        )

    /**
     * Row properties that insertRowCopy keeps in the copied row's trPr; every other trPr child is
     * removed.
     */
    val rowPropertyNames: Set<String> = setOf(
        "cantSplit",
        "trHeight",
        "tblHeader",
        "tblCellSpacing",
        "jc",
        "gridBefore",
        "gridAfter",
        "wBefore",
        "wAfter",
        "hidden"
        )

    /**
     * Paragraph properties kept on the pPr that resetCellContent carries into a cell's fresh
     * paragraph.
     */
    val paragraphPropertyNames: Set<String> = setOf(
        "pStyle",
        "keepNext",
        "keepLines",
        "pageBreakBefore",
        "widowControl",
        "numPr",
        "pBdr",
        "shd",
        "tabs",
        "spacing",
        "ind",
        "jc",
        "contextualSpacing",
        "bidi",
        "textDirection",
        "textAlignment",
        "outlineLvl"
        )

    /**
     * The list handed to b_2.K whenever gridSpan, vMerge or vAlign is added to a tcPr; it holds
     * the cellPropertyNames entries with cnfStyle in front.
     */
    val cellPropertyOrder: List<String> = listOf(
        "cnfStyle",
        "tcW",
        "gridSpan",
        "hMerge",
        "vMerge",
        "tcBorders",
        "shd",
        "noWrap",
        "tcMar",
        "textDirection",
        "tcFitText",
        "vAlign",
        "hideMark"
        )

    val borderEdgeNames: List<String> = listOf(
        "top",
        "left",
        "start",
        "bottom",
        "right",
        "end",
        "insideH",
        "insideV",
        "tl2br",
        "tr2bl"
        )

    val borderSides: List<Side> = listOf(
        Side.Top,
        Side.Left,
        Side.Bottom,
        Side.Right
        )

    val borderAttributeNames: Set<String> = setOf(
        "val",
        "sz",
        "space",
        "color",
        "themeColor",
        "themeTint",
        "themeShade",
        "shadow",
        "frame"
        )

    val shadingAttributeNames: Set<String> = setOf(
        "val",
        "color",
        "fill",
        "themeColor",
        "themeTint",
        "themeShade",
        "themeFill",
        "themeFillTint",
        "themeFillShade"
        )

    /**
     * Makes sure the last element child of the cell is a paragraph. If it is not, an empty one is
     * appended; a cell with no element children at all also gets one.
     */
    fun ensureTrailingParagraph(
        document: Document,
        cell: Element,
    ) {
        var last: Node? = cell.lastChild
        // Whitespace text and other non-element nodes at the end are skipped, so a cell ending in
        // a nested tbl plus a newline is still judged by the tbl.
        while (last != null && last !is Element) {
            last = last.previousSibling
        }
        if (last !is Element || !hasTagName("p", last)) {
            cell.appendChild(
                createEmptyParagraph(
                    DocxXmlUtils.prefixWithColon(cell.tagName),
                    document,
                    ),
                )
        }
    }

    /**
     * Duplicates the row that holds the paragraph and puts the copy directly below it. In the
     * copy, every tc is emptied by resetCellContent, trPr keeps only rowPropertyNames, and every
     * other child is removed.
     */
    fun insertRowCopy(
        paragraphIndex: Int,
        xml: String,
    ): String? {
        val document = DocxXmlUtils.parseOrNull(xml) ?: return null
        val paragraph = OoxmlDom.elementAt(document, "p", paragraphIndex) as Element? ?: return null
        val row = findAncestor("tr", paragraph) ?: return null
        val rowCopy = row.cloneNode(true) as Element
        rowCopy.removeRsidAttributes()
        (0 until rowCopy.childNodes.length).map { index -> rowCopy.childNodes.item(index) }.forEach { child ->
            val localName = (child as? Element)?.let { element -> DocxXmlUtils.localName(element.tagName) }
            when (localName) {
                "trPr" -> (child as Element).retainProperties(rowPropertyNames)
                "tc" -> (child as Element).resetCellContent()
                else -> rowCopy.removeChild(child)
            }
        }
        // A cell that starts a vertical merge in the original becomes a continuing cell in the
        // copy, so the new row joins the merge begun above it; cells that already continue a merge
        // stay continuing.
        DocxXmlUtils.childElements(rowCopy, "tc").forEach { cell ->
            if (cell.getVMergeType() == NumberingMode.Restart) {
                setVMerge(document, cell, false)
            }
        }
        // Inserting before nextSibling places the copy right after the row; for a last row
        // nextSibling is null, and DOM insertBefore then appends.
        row.parentNode!!.insertBefore(rowCopy, row.nextSibling)
        return DocxXmlUtils.serialize(document)
    }

    /**
     * Deletes the row that holds the paragraph unless that would break a vertical merge. Returns
     * null when it refuses or when the row is the table's only tr.
     */
    fun removeRow(
        paragraphIndex: Int,
        xml: String,
    ): String? {
        val document = DocxXmlUtils.parseOrNull(xml) ?: return null
        val paragraph = OoxmlDom.elementAt(document, "p", paragraphIndex) as Element? ?: return null
        val row = findAncestor("tr", paragraph) ?: return null
        val table = findAncestor("tbl", row) ?: return null
        if (DocxXmlUtils.childElements(table, "tr").size <= 1) {
            return null
        }
        val rows = DocxXmlUtils.childElements(table, "tr")
        val rowIndex = rows.indexOf(row)
        if (rowIndex >= 0) {
            // A restart cell in the row would leave its continuing cells below without a head, so
            // any such cell refuses the removal.
            DocxXmlUtils.childElements(row, "tc").forEach { cell ->
                if (cell.getVMergeType() != null) {
                    if (cell.getVMergeType() == NumberingMode.Restart) {
                        return null
                    }
                    // For a continuing cell, the cell in the next row with the same start column
                    // and span is checked. In a merge over rows 1–3, row 2 is kept because row 3
                    // still continues; row 3 can be removed.
                    val column = row.getColumnIndex(cell)
                    if (column != null) {
                        val nextRow =
                            rows.getOrNull(rowIndex + 1)
                        val nextCell =
                            nextRow
                                ?.let { next -> getCellAtColumn(column, cell.getGridSpan(), next) }
                        if (
                            nextCell?.getVMergeType() ==
                            NumberingMode.Continue
                            ) {
                            return null
                        }
                    }
                }
            }
        }
        // parentNode is present because the row was found below a tbl ancestor.
        row.parentNode!!.removeChild(row)
        return DocxXmlUtils.serialize(document)
    }

    /**
     * Removes the paragraph's column from every row and from tblGrid. getColumnCount accepts only
     * a plain grid, so a cell's child position equals its grid column and every row has a cell at
     * that index. A table with one column is refused.
     */
    fun removeColumn(
        paragraphIndex: Int,
        xml: String,
    ): String? {
        val document = DocxXmlUtils.parseOrNull(xml) ?: return null
        val paragraph = OoxmlDom.elementAt(document, "p", paragraphIndex) as Element? ?: return null
        val cell = findAncestor("tc", paragraph) ?: return null
        val row = findAncestor("tr", cell) ?: return null
        val table = findAncestor("tbl", row) ?: return null
        val columns = table.getColumnCount() ?: return null
        if (columns <= 1) {
            return null
        }
        val columnIndex = DocxXmlUtils.childElements(row, "tc").indexOf(cell)
        if (columnIndex < 0) {
            return null
        }
        // Indexing each row by columnIndex relies on getColumnCount having checked that all rows
        // hold the same number of tc.
        DocxXmlUtils.childElements(table, "tr").forEach { tableRow ->
            tableRow.removeChild(DocxXmlUtils.childElements(tableRow, "tc")[columnIndex])
        }
        // getColumnCount already returned null without a tblGrid, so a grid is present here.
        DocxXmlUtils.firstChildNamed(table, "tblGrid")
            ?.let { grid -> grid.removeChild(DocxXmlUtils.childElements(grid, "gridCol")[columnIndex]) }
        return DocxXmlUtils.serialize(document)
    }

    /**
     * Adds a column next to the paragraph's cell, before it when before is true and after it
     * otherwise. Only a plain grid is accepted.
     */
    fun insertColumn(
        xml: String,
        before: Boolean,
        paragraphIndex: Int,
    ): String? {
        val document = DocxXmlUtils.parseOrNull(xml) ?: return null
        val paragraph = OoxmlDom.elementAt(document, "p", paragraphIndex) as Element? ?: return null
        val cell = findAncestor("tc", paragraph) ?: return null
        val row = findAncestor("tr", cell) ?: return null
        val table = findAncestor("tbl", row) ?: return null
        // The count itself is unused; only a null result matters here, as a refusal for merged or
        // irregular tables.
        table.getColumnCount() ?: return null
        val columnIndex = DocxXmlUtils.childElements(row, "tc").indexOf(cell)
        if (columnIndex < 0) {
            return null
        }
        // For the cell at index 2 with before false, insertionIndex is 3. In a three-cell row
        // cells.getOrNull(3) is null, and insertBefore with a null reference appends, so the new
        // cell comes last.
        val insertionIndex = if (before) columnIndex else columnIndex + 1
        DocxXmlUtils.childElements(table, "tr").forEach { tableRow ->
            val cells = DocxXmlUtils.childElements(tableRow, "tc")
            // Each new cell is a clone of that row's cell at columnIndex, so resetCellContent
            // leaves it with that cell's kept properties (tcW among them) and the kept properties
            // of its first paragraph.
            val newCell = cells[columnIndex].cloneNode(true) as Element
            newCell.resetCellContent()
            tableRow.insertBefore(
                newCell,
                cells.getOrNull(insertionIndex),
                )
        }
        DocxXmlUtils.firstChildNamed(table, "tblGrid")
            ?.let { grid ->
                val cols = DocxXmlUtils.childElements(grid, "gridCol")
                // The new gridCol is a clone of the neighbour's, width included, so the grid's
                // total width grows by that amount.
                val column = cols[columnIndex].cloneNode(true) as Element
                grid.insertBefore(
                    column,
                    cols.getOrNull(insertionIndex),
                    )
            }
        return DocxXmlUtils.serialize(document)
    }

    /**
     * Undoes merges at the paragraph's cell. A vertical merge is dissolved into separate cells,
     * and any horizontal span is split into single-span cells. Returns null when the cell has
     * neither a span above 1 nor a vMerge.
     */
    fun mergeCellDown(
        paragraphIndex: Int,
        xml: String,
    ): String? {
        val document = DocxXmlUtils.parseOrNull(xml) ?: return null
        val paragraph = OoxmlDom.elementAt(document, "p", paragraphIndex) as Element? ?: return null
        val topCell = findAncestor("tc", paragraph) ?: return null
        val row = findAncestor("tr", topCell) ?: return null
        val table = findAncestor("tbl", row) ?: return null
        val span = topCell.getGridSpan()
        val vMerge = topCell.getVMergeType()
        if (span > 1 || vMerge != null) {
            // The vertical case wins when both apply; spans in the merged cells are then split
            // inside the loop below.
            if (vMerge != null) {
                val column = row.getColumnIndex(topCell) ?: return null
                val topGridSpan = topCell.getGridSpan()
                val rows = DocxXmlUtils.childElements(table, "tr")
                var topRow =
                    rows.indexOf(row)
                if (topRow < 0) {
                    return null
                }
                // Walk up to the row that starts the vertical merge
                while (topRow > 0) {
                    // The current row is checked first. While its cell with the same column and
                    // span continues a merge, topRow moves up one. With a restart in row 1,
                    // continues in rows 2 and 3 and the paragraph in row 3, topRow goes 3, 2, 1
                    // and stops on the restart.
                    val previousCell = getCellAtColumn(column, topGridSpan, rows[topRow])
                    if (previousCell != null && previousCell.getVMergeType() != NumberingMode.Restart && previousCell.getVMergeType() != null) {
                        topRow--

                        continue
                    }
                    break
                }
                val cellsToMerge = ArrayList<Element>()
                // Cells are collected from the head downward until a row has no aligned cell, no
                // vMerge, or a new restart. In the example above, rows 1–3 are collected and an
                // unmerged row 4 ends the loop.
                for (currentRowIndex in topRow until rows.size) {
                    val currentCell = getCellAtColumn(column, topGridSpan, rows[currentRowIndex])
                    if (currentCell == null) {
                        if (currentRowIndex > topRow) {
                            // A continuing cell at this column that doesn't line up blocks the split
                            var gridColumn = 0
                            for (cell in DocxXmlUtils.childElements(rows[currentRowIndex], "tc")) {
                                // getCellAtColumn returns null both when no cell starts at the
                                // column and when one starts there with a different span. This
                                // scan tells the two apart and refuses only a continuing cell with
                                // the other span.
                                if (gridColumn == column) {
                                    if (cell.getVMergeType() == NumberingMode.Continue) {
                                        return null
                                    }
                                    break
                                }
                                if (gridColumn > column) {
                                    break
                                }
                                gridColumn += cell.getGridSpan()
                            }
                        }
                        break
                    }
                    val currentMerge = currentCell.getVMergeType()
                    if (currentMerge == null) {
                        break
                    }
                    if (currentRowIndex > topRow && currentMerge == NumberingMode.Restart) {
                        break
                    }
                    cellsToMerge += currentCell
                }
                // The list is empty when even the top row has no aligned merged cell.
                if (cellsToMerge.isEmpty()) {
                    return null
                }
                // Each collected cell loses its vMerge; setVMerge with null creates no tcPr. A
                // spanned cell is then split, and splitCell adds its own trailing paragraph; other
                // cells get one here, so every freed cell ends in a paragraph.
                cellsToMerge.forEach { cell ->
                    setVMerge(document, cell, null)
                    val gridSpan = cell.getGridSpan()
                    if (gridSpan > 1) {
                        splitCell(document, cell, gridSpan)
                    } else {
                        ensureTrailingParagraph(document, cell)
                    }
                }
            } else {
                // Only the horizontal case reaches here, so span is above 1; splitCell returns
                // false only when the cell has no tr ancestor.
                if (span <= 1 || !splitCell(document, topCell, span)) {
                    return null
                }
            }
            return DocxXmlUtils.serialize(document)
        }
        return null
    }

    /**
     * Grows the paragraph's vertical merge down by one cell. The cell just below the rows the
     * merge already covers is absorbed: its content moves into the selected cell, and it is marked
     * as continuing. Refused when the selected cell is itself continuing, when no row is left
     * below, or when the cell below is missing, misaligned or already merged.
     */
    fun mergeCellUp(
        paragraphIndex: Int,
        xml: String,
    ): String? {
        val document = DocxXmlUtils.parseOrNull(xml) ?: return null
        val paragraph = OoxmlDom.elementAt(document, "p", paragraphIndex) as Element? ?: return null
        val bottomCell = findAncestor("tc", paragraph) ?: return null
        val row = findAncestor("tr", bottomCell) ?: return null
        val table = findAncestor("tbl", row) ?: return null
        if (bottomCell.getVMergeType() == NumberingMode.Continue) {
            return null
        }
        val rows = DocxXmlUtils.childElements(table, "tr")
        var bottomRow = rows.indexOf(row)
        val column = row.getColumnIndex(bottomCell) ?: return null
        val bottomGridSpan = bottomCell.getGridSpan()
        // Skip rows already merged into this cell
        do {
            // The search starts one row down and keeps going while that row's aligned cell
            // continues a merge. A cell selected in row 2 and already merged over rows 2–3 lands
            // on row 4.
            bottomRow++
        } while (bottomRow < rows.size && getCellAtColumn(column, bottomGridSpan, rows[bottomRow])?.getVMergeType() == NumberingMode.Continue)
        // Past the last row there is nothing to merge with.
        val bottomRowNode = rows.getOrNull(bottomRow) ?: return null
        val topCell = getCellAtColumn(column, bottomGridSpan, bottomRowNode)
        if (topCell == null || topCell.getVMergeType() != null) {
            return null
        }
        // The selected cell becomes the merge head (restart), whether it was unmerged or already a
        // restart.
        setVMerge(document, bottomCell, true)
        moveCellContent(document, topCell, bottomCell)
        setVMerge(document, topCell, false)
        // moveCellContent can take every non-empty paragraph, leaving the lower cell with only
        // tcPr, so a paragraph is added back to it.
        ensureTrailingParagraph(document, topCell)
        return DocxXmlUtils.serialize(document)
    }

    /**
     * Joins the paragraph's cell with the next tc in the same row. The left cell's gridSpan
     * becomes the sum of both spans (2 and 1 give 3), the right cell's content is appended to it,
     * and the right cell is removed. A last cell is refused, and so is a vMerge on either cell.
     */
    fun mergeCellRight(
        paragraphIndex: Int,
        xml: String,
    ): String? {
        val document = DocxXmlUtils.parseOrNull(xml) ?: return null
        val paragraph = OoxmlDom.elementAt(document, "p", paragraphIndex) as Element? ?: return null
        val leftCell = findAncestor("tc", paragraph) ?: return null
        val row = findAncestor("tr", leftCell) ?: return null
        val cells = DocxXmlUtils.childElements(row, "tc")
        val leftIndex = cells.indexOf(leftCell)
        if (leftIndex < 0) {
            return null
        }
        val rightCell = cells.getOrNull(leftIndex + 1) ?: return null
        if (leftCell.getVMergeType() != null || rightCell.getVMergeType() != null) {
            return null
        }
        setGridSpan(document, leftCell, leftCell.getGridSpan() + rightCell.getGridSpan())
        moveCellContent(document, rightCell, leftCell)
        row.removeChild(rightCell)
        return DocxXmlUtils.serialize(document)
    }

    /**
     * Sets or clears vAlign on the paragraph's cell. The input is trimmed and lower-cased, so "
     * Bottom " becomes "bottom". Only "center" and "bottom" write an element; any other value,
     * null included, just removes vAlign.
     */
    fun setVerticalAlignment(
        paragraphIndex: Int,
        xml: String,
        alignment: String?,
    ): String? {
        val document = DocxXmlUtils.parseOrNull(xml) ?: return null
        val paragraph = OoxmlDom.elementAt(document, "p", paragraphIndex) as Element? ?: return null
        val cell = findAncestor("tc", paragraph) ?: return null
        val cellPrefix = DocxXmlUtils.prefixWithColon(cell.tagName)
        // A missing tcPr is created and passed to b_2.J with the cell, even when the call only
        // clears vAlign.
        val tcPr =
            DocxXmlUtils.firstChildNamed(cell, "tcPr")
                ?: document.createElement("${cellPrefix}tcPr")
                .also { properties ->
                    b_2.J(cell, properties)
                }
        DocxXmlUtils.removeChildrenNamed(tcPr, "vAlign")
        val value = alignment?.trim()?.lowercase(Locale.ROOT)
        if (value == "center" || value == "bottom") {
            OoxmlDom.createElement(cellPrefix, "vAlign", document).also { vertical ->
                vertical.setAttribute("${cellPrefix}val", value)
                b_2.K(tcPr, vertical, "vAlign", cellPropertyOrder)
            }
        }
        return DocxXmlUtils.serialize(document)
    }

    /**
     * Builds a new rows-by-columns table with borders and puts it in the body. With a negative
     * index it goes at the start of the body; otherwise it goes after the top-level block that
     * holds paragraph afterParagraphIndex. Sizes outside 1–100 rows or 1–30 columns are refused.
     */
    fun insertTable(
        afterParagraphIndex: Int,
        rows: Int,
        columns: Int,
        xml: String,
    ): String? {
        if (rows < 1 || columns < 1 || rows > 100 || columns > 30) {
            return null
        }
        val document = DocxXmlUtils.parseOrNull(xml) ?: return null
        val root = document.documentElement
        val body = DocxXmlUtils.firstChildNamed(root, "body") ?: return null
        // The prefix comes from the first paragraph found, so new elements match it; a document
        // with no paragraphs uses "w:".
        val prefix =
            DocxXmlUtils.descendantsNamed(root, "p").firstOrNull()
                ?.let { first -> DocxXmlUtils.prefixWithColon(first.tagName) }
                ?: "w:"
        val anchor: Node? =
            if (afterParagraphIndex < 0) {
                body.firstChild
            } else {
                // The index selects from descendantsNamed(root, "p"). When that paragraph sits in
                // a table cell, the climb stops at the whole table, and the new table goes after
                // it.
                var node: Node = DocxXmlUtils.descendantsNamed(root, "p").getOrNull(afterParagraphIndex) ?: return null
                // Climb to the top-level block that holds the paragraph
                while (node.parentNode != null && node.parentNode !== body) {
                    node = node.parentNode!!
                }
                // Refused when the paragraph's top-level ancestor is not a child of body.
                if (node.parentNode !== body) {
                    return null
                }
                // A null nextSibling, for the last block, makes insertBefore append.
                node.nextSibling
            }
        // Spread a fixed total width evenly over the columns
        val cellWidth = maxOf(1, 9020 / columns)
        val table = document.createElement("${prefix}tbl")
        val tableProperties = document.createElement("${prefix}tblPr")
        // Table width is "auto" with w "0"; every outer and inside border is written as single, sz
        // 4, space 0, color auto.
        tableProperties.appendChild(createElementWithAttributes(document, prefix, "tblW", "w" to "0", "type" to "auto"))
        val tableBorders = document.createElement("${prefix}tblBorders")
        for (side in listOf("top", "left", "bottom", "right", "insideH", "insideV")) {
            tableBorders.appendChild(
                createElementWithAttributes(
                    document,
                    prefix,
                    side,
                    "val" to "single",
                    "sz" to "4",
                    "space" to "0",
                    "color" to "auto",
                    ),
                )
        }
        tableProperties.appendChild(tableBorders)
        table.appendChild(tableProperties)
        val grid = document.createElement("${prefix}tblGrid")
        repeat(columns) {
            grid.appendChild(createElementWithAttributes(document, prefix, "gridCol", "w" to cellWidth.toString()))
        }
        table.appendChild(grid)
        repeat(rows) {
            val row = document.createElement("${prefix}tr")
            repeat(columns) {
                // Each cell holds a dxa-typed tcW equal to the grid width and one empty paragraph
                // from createEmptyParagraph.
                val cell = document.createElement("${prefix}tc")
                val cellProperties = document.createElement("${prefix}tcPr")
                cellProperties.appendChild(
                    createElementWithAttributes(document, prefix, "tcW", "w" to cellWidth.toString(), "type" to "dxa"),
                    )
                cell.appendChild(cellProperties)
                cell.appendChild(createEmptyParagraph(prefix, document))
                row.appendChild(cell)
            }
            table.appendChild(row)
        }
        body.insertBefore(table, anchor)
        // Non-element nodes after the table are skipped, so only the next element decides.
        var next: Node? = table.nextSibling
        while (next != null && next !is Element) {
            next = next.nextSibling
        }
        // Keep a paragraph after the table when nothing or another table follows
        if (next !is Element || hasTagName("tbl", next)) {
            // The paragraph goes directly after the table. When a non-table element already
            // follows, nothing is added.
            body.insertBefore(createEmptyParagraph(prefix, document), table.nextSibling)
        }
        return DocxXmlUtils.serialize(document)
    }

    /**
     * Returns the nearest proper ancestor with the given tag name. The element itself is never
     * matched, and null comes back once the walk passes the document node.
     */
    fun findAncestor(
        name: String,
        element: Element,
    ): Element? {
        var parent: Node? = element.parentNode
        while (parent != null) {
            if (parent is Element && hasTagName(name, parent)) {
                return parent
            }
            parent = parent.parentNode
        }
        return null
    }

    /**
     * Reads "w:val" first, then val with this element's own prefix. DOM getAttribute gives an
     * empty string when the attribute is absent, so a missing val yields an empty string, never
     * null.
     */
    fun Element.getValAttribute(): String {
        val attribute = getAttribute("w:val")
        if (attribute.isEmpty()) {
            return getAttribute("${DocxXmlUtils.prefixWithColon(tagName)}val")
        }
        return attribute
    }

    /**
     * Every attribute name gets the element's prefix, so prefix "w:" with "sz" to "4" sets
     * w:sz="4".
     */
    fun createElementWithAttributes(
        document: Document,
        prefix: String,
        localName: String,
        vararg attributes: Pair<String, String>,
    ): Element {
        val element = OoxmlDom.createElement(prefix, localName, document)
        for ((name, value) in attributes) {
            element.setAttribute(prefix + name, value)
        }
        return element
    }

    /**
     * Returns the cell's first tcPr, or a new one with the cell's prefix, handed to b_2.J together
     * with the cell.
     */
    fun ensureTcPr(
        document: Document,
        cell: Element,
    ): Element {
        DocxXmlUtils.firstChildNamed(cell, "tcPr")?.let { return it }
        return document.createElement("${DocxXmlUtils.prefixWithColon(cell.tagName)}tcPr").also { tcPr -> b_2.J(cell, tcPr) }
    }

    /**
     * The receiver is a row. The cell's start column is the sum of the spans before it: with spans
     * 2, 1, 3 the third cell starts at 3. Returns null when the cell is not a direct tc child of
     * the row.
     */
    fun Element.getColumnIndex(cell: Element): Int? {
        var column = 0
        val cells = DocxXmlUtils.childElements(this, "tc")
        for (index in 0 until cells.size) {
            val candidate = cells[index]
            if (candidate === cell) {
                return column
            }
            column += candidate.getGridSpan()
        }
        return null
    }

    /**
     * Finds the tc in the row that starts exactly at column and has exactly gridSpan. With spans
     * 1, 2, 1, column 3 walks 0, 1, 3 and returns the third cell if its span matches. Column 2
     * falls inside the second cell, so 3 > 2 gives null; a column past the row's end also gives
     * null.
     */
    fun getCellAtColumn(
        column: Int,
        gridSpan: Int,
        row: Element,
    ): Element? {
        var currentColumn = 0
        val cells = DocxXmlUtils.childElements(row, "tc")
        for (index in 0 until cells.size) {
            val cell = cells[index]
            if (currentColumn == column) {
                return if (cell.getGridSpan() == gridSpan) cell else null
            }
            if (currentColumn > column) {
                return null
            }
            currentColumn += cell.getGridSpan()
        }
        return null
    }

    /**
     * The span is the val of tcPr/gridSpan; a missing, non-numeric, zero or negative value counts
     * as 1.
     */
    fun Element.getGridSpan(): Int {
        val spanValue =
            DocxXmlUtils.firstChildNamed(this, "tcPr")
                ?.let { properties -> DocxXmlUtils.firstChildNamed(properties, "gridSpan") }
                ?.getValAttribute()
                ?.toIntOrNull()
        return if (spanValue != null && spanValue >= 1) spanValue else 1
    }

    /**
     * Null when tcPr has no vMerge. A val of "restart" in any case gives Restart; any other val,
     * even an absent one, gives Continue, which is how the bare vMerge written by setVMerge(false)
     * reads back.
     */
    fun Element.getVMergeType(): NumberingMode? {
        val vMerge =
            DocxXmlUtils.firstChildNamed(this, "tcPr")
                ?.let { properties -> DocxXmlUtils.firstChildNamed(properties, "vMerge") }
                ?: return null
        return if (vMerge.getValAttribute().equals("restart", ignoreCase = true)) {
            NumberingMode.Restart
        } else {
            NumberingMode.Continue
        }
    }

    /**
     * Turns a spanned cell into columns single-span cells. The original keeps its content but
     * loses its gridSpan and tcW, and columns − 1 new cells are inserted after it. Returns true
     * whenever the cell has a tr ancestor.
     */
    fun splitCell(
        document: Document,
        cell: Element,
        columns: Int,
    ): Boolean {
        val row = findAncestor("tr", cell) ?: return false
        setGridSpan(document, cell, 1)
        DocxXmlUtils.firstChildNamed(cell, "tcPr")?.let { tcPr -> DocxXmlUtils.removeChildrenNamed(tcPr, "tcW") }
        val cellPrefix = DocxXmlUtils.prefixWithColon(cell.tagName)
        // Each new cell is inserted directly after the original. Each gets a copy of the
        // original's tcPr without gridSpan, vMerge, hMerge and tcW, plus an empty paragraph, so
        // all the new cells are alike.
        repeat(columns - 1) {
            val insertedCell = OoxmlDom.createElement(cellPrefix, "tc", document)
            DocxXmlUtils.firstChildNamed(cell, "tcPr")?.let { tcPr ->
                val clonedTcPr = tcPr.cloneNode(true) as Element
                DocxXmlUtils.removeChildrenNamed(clonedTcPr, "gridSpan", "vMerge", "hMerge", "tcW")
                insertedCell.appendChild(clonedTcPr)
            }
            insertedCell.appendChild(
                createEmptyParagraph(
                    cellPrefix,
                    document,
                    ),
                )
            row.insertBefore(insertedCell, cell.nextSibling)
        }
        ensureTrailingParagraph(document, cell)
        return true
    }

    /**
     * Appends the source cell's element children to the target cell. tcPr stays behind, as does
     * any paragraph whose only element children are pPr or that has none, so empty paragraphs are
     * not carried over. Text nodes also stay. The source may be left with only tcPr, so callers
     * must add a paragraph to it or remove it.
     */
    fun moveCellContent(
        document: Document,
        sourceCell: Element,
        targetCell: Element,
    ) {
        // Cell properties and paragraphs holding nothing but properties stay behind
        val movedNodes =
            (0 until sourceCell.childNodes.length)
                .map { index -> sourceCell.childNodes.item(index) }
                .filterIsInstance<Element>()
                .filter { node ->
                    val localName = DocxXmlUtils.localName(node.tagName)
                    // A p holding just pPr stays in the source, a p holding pPr and r moves, and a
                    // nested tbl always moves.
                    localName != "tcPr" &&
                        (
                            localName != "p" ||
                                (0 until node.childNodes.length)
                                    .map { index -> node.childNodes.item(index) }
                                    .any { child -> child is Element && !hasTagName("pPr", child) }
                        )
                }
        // The list is built before any move because appendChild detaches each node from the
        // source.
        movedNodes.forEach { node -> targetCell.appendChild(node) }
        ensureTrailingParagraph(document, targetCell)
    }

    /**
     * Replaces any gridSpan in the cell's tcPr, creating tcPr if needed. A value of 1 or less
     * writes no element, which getGridSpan reads as 1.
     */
    fun setGridSpan(
        document: Document,
        cell: Element,
        gridSpan: Int,
    ) {
        val tcPr = ensureTcPr(document, cell)
        DocxXmlUtils.removeChildrenNamed(tcPr, "gridSpan")
        if (gridSpan > 1) {
            val cellPrefix = DocxXmlUtils.prefixWithColon(cell.tagName)
            val span = OoxmlDom.createElement(cellPrefix, "gridSpan", document)
            span.setAttribute("${cellPrefix}val", gridSpan.toString())
            b_2.K(tcPr, span, "gridSpan", cellPropertyOrder)
        }
    }

    /**
     * null removes vMerge without creating a tcPr; true writes val "restart"; false writes a bare
     * vMerge, read back as Continue.
     */
    fun setVMerge(
        document: Document,
        cell: Element,
        restart: Boolean?,
    ) {
        val tcPr = if (restart == null) {
            DocxXmlUtils.firstChildNamed(cell, "tcPr")
        } else {
            ensureTcPr(document, cell)
        }
        if (tcPr != null) {
            DocxXmlUtils.removeChildrenNamed(tcPr, "vMerge")
            if (restart != null) {
                val cellPrefix = DocxXmlUtils.prefixWithColon(cell.tagName)
                val vMerge = OoxmlDom.createElement(cellPrefix, "vMerge", document)
                if (restart) {
                    vMerge.setAttribute("${cellPrefix}val", "restart")
                }
                b_2.K(tcPr, vMerge, "vMerge", cellPropertyOrder)
            }
        }
    }

    // Drops revision-session ids and identity/authoring attributes
    fun Element.removeRsidAttributes() {
        (0 until attributes.length)
            .map { index ->
                attributes
                    .item(index).nodeName
            }.filter { name ->
                val localName = DocxXmlUtils.localName(name)
                // Matching uses the local name, so rsidR, rsidTr and the like go whatever their
                // prefix. Names are collected before removal because removing shifts the attribute
                // indexes.
                localName.startsWith("rsid") ||
                    localName in setOf("id", "paraId", "textId", "author", "date", "durableId")
            }.forEach { name -> removeAttribute(name) }
    }

    /**
     * Removes every element child whose local name is not in names. Then removeRevisions strips
     * ids and revision marks from the receiver and from everything left under it.
     */
    fun Element.retainProperties(names: Set<String>) {
        (0 until childNodes.length)
            .map { index -> childNodes.item(index) }
            .filterIsInstance<Element>()
            .filter { child -> DocxXmlUtils.localName(child.tagName) !in names }
            .forEach { child -> removeChild(child) }
        removeRevisions()
    }

    /**
     * Works recursively through all element descendants. Any element whose local name ends in
     * "Change", such as tcPrChange, is removed with its subtree, as are the listed names. An ins
     * or del goes with all its content, so text inside it is dropped too.
     */
    fun Element.removeRevisions() {
        removeRsidAttributes()
        (0 until childNodes.length)
            .map { index -> childNodes.item(index) }
            .filterIsInstance<Element>()
            .forEach { child ->
                val localName = DocxXmlUtils.localName(child.tagName)
                if (localName.endsWith("Change") || localName in setOf("ins", "del", "cellIns", "cellDel", "cellMerge", "numberingChange")) {
                    removeChild(child)
                } else {
                    child.removeRevisions()
                }
            }
    }

    /**
     * Checks only the attributes listed in names, matched by local name. With no expected value,
     * no such attribute may exist. With one, exactly one must exist, named prefix + name and
     * holding that value. With names {val, sz}, expected {val: "single"} and prefix "w:",
     * w:val="single" passes only when no sz attribute is present.
     */
    fun attributesMatch(
        element: Element,
        prefix: String,
        names: Set<String>,
        expectedValues: Map<String, String>,
    ): Boolean {
        val attributes = element.attributes
        for (name in names) {
            val matching =
                (0 until attributes.length)
                    .map { index -> attributes.item(index) }
                    .filter { attribute -> OoxmlDom.hasLocalName(attribute, name) }
            val expected = expectedValues[name]
            val matches =
                if (expected == null) {
                    matching.isEmpty()
                } else {
                    matching.size == 1 &&
                        matching.single().nodeName == prefix + name &&
                        matching.single().nodeValue == expected
                }
            if (!matches) {
                return false
            }
        }
        return true
    }

    /**
     * Copies the source's attributes onto the target, skipping excluded local names and
     * overwriting same-named ones. Then it moves all children. The source ends with no children
     * but keeps its attributes.
     */
    fun transferContent(
        source: Element,
        target: Element,
        excludedAttributes: Set<String>,
    ) {
        val attributes = source.attributes
        for (index in 0 until attributes.length) {
            val attribute = attributes.item(index)
            if (DocxXmlUtils.localName(attribute.nodeName) !in excludedAttributes) {
                target.setAttribute(
                    attribute.nodeName,
                    attribute.nodeValue,
                    )
            }
        }
        // appendChild detaches the first child, so the loop ends when the source is empty.
        while (source.firstChild != null) {
            target.appendChild(source.firstChild)
        }
    }

    /**
     * Empties the receiver cell down to an optional tcPr and one paragraph. Both the tcPr and the
     * pPr of the first p below the cell, which may sit in a nested table, are cloned before the
     * children are cleared. The new paragraph has no run.
     */
    fun Element.resetCellContent() {
        val document = ownerDocument
        val cellPrefix = DocxXmlUtils.prefixWithColon(tagName)
        val tcPr =
            DocxXmlUtils.firstChildNamed(
                this,
                "tcPr",
                )?.cloneNode(true) as? Element
        val pPr =
            DocxXmlUtils.descendantsNamed(
                this,
                "p",
                )
                .firstOrNull()
                ?.let { first ->
                    DocxXmlUtils.firstChildNamed(
                        first,
                        "pPr",
                        )
                }?.cloneNode(true) as? Element
        while (firstChild != null) {
            removeChild(firstChild)
        }
        // Ids on the tc element itself are removed too, not only on its properties.
        removeRsidAttributes()
        tcPr?.let { properties ->
            properties.retainProperties(cellPropertyNames)
            appendChild(properties)
        }
        val paragraph = OoxmlDom.createElement(cellPrefix, "p", document)
        pPr?.let { properties ->
            properties.retainProperties(paragraphPropertyNames)
            paragraph.appendChild(properties)
        }
        appendChild(paragraph)
    }

    /**
     * Builds p > r > t, with the t left empty, all using the given prefix; callers pass either a
     * cell's prefix or the document's paragraph prefix.
     */
    fun createEmptyParagraph(
        cellPrefix: String,
        document: Document,
    ): Element {
        val paragraph = OoxmlDom.createElement(cellPrefix, "p", document)
        val run = OoxmlDom.createElement(cellPrefix, "r", document)
        run.appendChild(document.createElement("${cellPrefix}t"))
        paragraph.appendChild(run)
        return paragraph
    }

    // A plain grid: same cell count in every row, no spans or vertical merges
    fun Element.getColumnCount(): Int? {
        // Returns the cell count, or null for any of these: no rows, no cells in the first row, a
        // row with a different count, any gridSpan or vMerge element (even gridSpan val 1), a
        // missing tblGrid, or a gridCol count that differs.
        val rows = DocxXmlUtils.childElements(this, "tr")
        if (rows.isEmpty()) {
            return null
        }
        val columns = DocxXmlUtils.childElements(rows.first(), "tc").size
        if (columns == 0) {
            return null
        }
        rows.forEach { row ->
            val cells = DocxXmlUtils.childElements(row, "tc")
            if (cells.size != columns) {
                return null
            }
            cells.forEach { cell ->
                val properties = DocxXmlUtils.firstChildNamed(cell, "tcPr")
                if (properties != null &&
                    (
                        DocxXmlUtils.firstChildNamed(properties, "gridSpan") != null ||
                            DocxXmlUtils.firstChildNamed(properties, "vMerge") != null
                        )
                ) {
                    return null
                }
            }
        }
        val grid = DocxXmlUtils.firstChildNamed(this, "tblGrid") ?: return null
        return if (DocxXmlUtils.childElements(grid, "gridCol").size == columns) columns else null
    }

    /**
     * Records a side for a cell, matching entries by identity, not equality. Later calls for the
     * same cell add to its set, where a repeated side is kept once.
     */
    fun addCellSide(
        cells: ArrayList<CellSides>,
        cell: Element,
        side: Side,
    ) {
        val existing = cells.firstOrNull { entry -> entry.cell === cell }
        if (existing != null) {
            existing.sides.add(side)
            return
        }
        cells.add(CellSides(cell, mutableSetOf(side)))
    }
}
