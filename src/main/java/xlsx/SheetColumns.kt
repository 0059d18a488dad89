/*
 * Edits the column layout of worksheet XML held as a DOM. getColumnElement finds or creates the
 * <col> entry for one column inside <cols>, splitting a shared range so the caller gets an element
 * covering only that column. shiftColumns parses a whole sheet and refuses sheets it would not
 * rewrite consistently. Otherwise it moves cell references, <col> ranges, merged ranges and the
 * dimension end by one column for an insert or delete, then serializes the document. The helpers
 * convert between column letters and 1-based indexes and split a reference such as B12 into its
 * letter and row parts.
 */
package xlsx

import ooxml.XmlDom
import org.w3c.dom.Document
import org.w3c.dom.Element
import util.Strings

object SheetColumns {
    /**
     * Direct children of the worksheet root whose presence makes shiftColumns return null, because
     * it does not rewrite the references these parts contain.
     */
    @JvmField
    val trailingSheetTags = listOf(
        "hyperlinks",
        "conditionalFormatting",
        "dataValidations",
        "autoFilter",
        "tableParts",
        "legacyDrawing",
        "drawing",
    )

    // Returns a <col> element covering exactly columnIndex, splitting a wider range around it if needed.
    @JvmStatic
    fun getColumnElement(document: Document, worksheet: Element, columnIndex: Int): Element {
        val qualifiedName = worksheet.tagName
        var colsElement = XmlDom.findChildElement(worksheet, "cols")
        // A missing <cols> is created and placed before <sheetData> when that exists; otherwise it
        // is appended at the end of the worksheet.
        if (colsElement == null) {
            colsElement = Strings.createSheetElement(qualifiedName, "cols", document)
            val sheetDataElement = XmlDom.findChildElement(worksheet, "sheetData")
            if (sheetDataElement != null) {
                worksheet.insertBefore(colsElement, sheetDataElement)
            } else {
                worksheet.appendChild(colsElement)
            }
        }
        var existingColumn: Element? = null
        for (columnElement in XmlDom.childElementsNamed(colsElement, "col")) {
            // A <col> without a numeric min is ignored, and a missing or non-numeric max makes it
            // a one-column range at min; the first range containing columnIndex wins.
            val minimum = columnElement.getAttribute("min").toIntOrNull() ?: continue
            val maximum = columnElement.getAttribute("max").toIntOrNull() ?: minimum
            if (columnIndex in minimum..maximum) {
                existingColumn = columnElement
                break
            }
        }

        if (existingColumn == null) {
            val columnElement = Strings.createSheetElement(qualifiedName, "col", document)
            columnElement.setAttribute("min", columnIndex.toString())
            columnElement.setAttribute("max", columnIndex.toString())
            // The new single-column entry goes before the first <col> whose min is past
            // columnIndex, and a non-numeric min counts as Int.MAX_VALUE so the entry lands before
            // it. When no <col> qualifies, nextColumn stays null and insertBefore appends.
            var nextColumn: Element? = null
            for (columnElement in XmlDom.childElementsNamed(colsElement, "col")) {
                if ((columnElement.getAttribute("min").toIntOrNull() ?: Int.MAX_VALUE) > columnIndex) {
                    nextColumn = columnElement
                    break
                }
            }
            colsElement.insertBefore(columnElement, nextColumn)
            return columnElement
        }

        val element = existingColumn
        val minimum = element.getAttribute("min").toIntOrNull() ?: columnIndex
        val maximum = element.getAttribute("max").toIntOrNull() ?: minimum
        // An entry that already spans only columnIndex is returned unchanged.
        if (minimum == columnIndex && maximum == columnIndex) {
            return element
        }

        // Example: a range 3..7 with columnIndex 5 has both sides and becomes 3..4, 5..5 and 6..7;
        // with columnIndex 3 only the right piece 4..7 is made besides the middle.
        val before = minimum <= columnIndex - 1
        val after = columnIndex + 1 <= maximum

        var targetColumn: Element? = null
        if (before) {
            // Each piece is a deep clone, so it keeps every other attribute of the original entry.
            val leftColumn = element.cloneNode(true) as Element
            leftColumn.setAttribute("min", minimum.toString())
            leftColumn.setAttribute("max", (columnIndex - 1).toString())
            colsElement.insertBefore(leftColumn, element)
        }

        val middleColumn = element.cloneNode(true) as Element
        middleColumn.setAttribute("min", columnIndex.toString())
        middleColumn.setAttribute("max", columnIndex.toString())
        // Pieces are inserted before the original in left, middle, right order, which keeps the
        // children sorted; the original is removed only afterwards.
        colsElement.insertBefore(middleColumn, element)
        targetColumn = middleColumn

        if (after) {
            val rightColumn = element.cloneNode(true) as Element
            rightColumn.setAttribute("min", (columnIndex + 1).toString())
            rightColumn.setAttribute("max", maximum.toString())
            colsElement.insertBefore(rightColumn, element)
        }

        colsElement.removeChild(element)
        return targetColumn
    }

    @JvmStatic
    fun columnNameToIndex(columnName: String): Int {
        // Bijective base 26: "AB" is 1*26+2 = 28 and "XFD" is 16384. Empty input, or any character
        // outside A..Z after uppercasing, yields 0.
        if (columnName.isEmpty()) return 0
        val upper = columnName.uppercase()
        var value = 0
        for (character in upper) {
            val code = character.code
            if (code !in 65..90) return 0
            value = value * 26 + (code - 64)
        }
        return value
    }

    @JvmStatic
    fun indexToColumnName(index: Int): String {
        var value = index
        return buildString {
            // Each step subtracts 1 before taking the remainder because there is no zero digit.
            // For 28: 27 % 26 = 1 gives 'B' and 27 / 26 = 1, then 0 % 26 gives 'A', and reversing
            // yields "AB". Zero or negative input gives an empty string.
            while (value > 0) {
                value -= 1
                append(('A' + (value % 26)))
                value /= 26
            }
        }.reversed()
    }

    @JvmStatic
    fun splitCellReference(reference: String): Pair<String, String>? {
        // Both scans stop at the first non-letter, so the column part is the leading letters and
        // the row part is everything after them: "B12" gives ("B", "12") and "AB" gives ("AB",
        // "").
        var columnEnd = reference.length
        for (index in reference.indices) {
            if (!reference[index].isLetter()) {
                columnEnd = index
                break
            }
        }
        // An empty reference, or one starting with a non-letter such as "$B$1", returns null.
        if (columnEnd == 0) return null
        var rowStart = reference.length
        for (index in reference.indices) {
            if (!reference[index].isLetter()) {
                rowStart = index
                break
            }
        }
        val columnName = reference.substring(0, columnEnd)
        val rowName = reference.substring(rowStart)
        return columnName to rowName
    }

    // Inserts (insert = true) or deletes the column at columnIndex in worksheet XML.
    // Returns null when the sheet cannot be edited safely.
    @JvmStatic
    fun shiftColumns(xml: String, insert: Boolean, columnIndex: Int): String? {
        // 16384 is column XFD. Every refusal returns null instead of XML, so a caller never
        // receives a partly shifted sheet.
        if (columnIndex !in 1..16384) return null
        val document = XmlDom.tryParse(xml) ?: return null
        val root = document.documentElement ?: return null
        val sheetDataElement = XmlDom.findChildElement(root, "sheetData") ?: return null
        // Any formula in the sheet data blocks the edit, as do the parts in trailingSheetTags and
        // a sheetProtection whose sheet attribute is "1" or "true".
        if (XmlDom.findDescendants(sheetDataElement, "f").isNotEmpty()) {
            return null
        }
        if (trailingSheetTags.any { XmlDom.findChildElement(root, it) != null }) {
            return null
        }
        if (listOf("1", "true").contains(XmlDom.findChildElement(root, "sheetProtection")?.getAttribute("sheet"))) {
            return null
        }

        if (insert) {
            // On insert, a cell, merged range or dimension already reaching column 16384 would be
            // pushed past the last column, so the edit is refused. Each side of a range is checked
            // after stripping '$'; a side that does not split counts as in range.
            if (
                (
                    XmlDom.findDescendants(root, "c").map { it.getAttribute("r") } +
                        XmlDom.findDescendants(root, "mergeCell").map { it.getAttribute("ref") } +
                        XmlDom.childElementsNamed(root, "dimension").map { it.getAttribute("ref") }
                    ).any { reference ->
                    reference.split(':').any { part ->
                        val column = splitCellReference(part.replace("$", ""))?.first ?: return@any false
                        columnNameToIndex(column) >= 16384
                    }
                }
            ) {
                return null
            }

            // A <col> whose max is 16384 or more refuses the insert for the same reason; a missing
            // max counts as 0.
            if (XmlDom.childElementsNamed(root, "cols").flatMap { XmlDom.childElementsNamed(it, "col") }.any {
                val maximum = it.getAttribute("max").toIntOrNull() ?: 0
                maximum >= 16384
            }
            ) {
                return null
            }
        }

        val delta = if (insert) 1 else -1

        // Each row's cells are mapped to target positions before any cell is touched; rowNumber
        // may be null.
        for (reference in AttributeParser.collectRefs(sheetDataElement)) {
            val rowElement = reference.element
            val rowNumber = reference.indexOrNull
            // A position of 0 stays as is; on delete, cells in the removed column get no target.
            val cellInfos = AttributeParser.collectInfos(rowElement, rowNumber)
                .map { info ->
                    val targetPosition = when {
                        info.position == 0 -> info.position
                        !insert && info.position == columnIndex -> null
                        // Example with columnIndex 3: an insert moves positions 3 and up by one,
                        // so 3 becomes 4; a delete drops 3 and moves 4 to 3, while 1 and 2 never
                        // change.
                        if (insert) info.position >= columnIndex else info.position > columnIndex -> info.position + delta
                        else -> info.position
                    }
                    info to targetPosition
                }
            // previous holds the last target written, so a cell without an r attribute gets one
            // only when it would no longer sit directly after its predecessor.
            var previous = 0
            for ((info, targetPosition) in cellInfos) {
                val cellElement = info.element
                if (targetPosition == null) {
                    // Removing here does not disturb the loop, because cellInfos was fully built
                    // before it started.
                    rowElement.removeChild(cellElement)
                    continue
                }
                // A position of 0 is left alone and does not advance previous.
                if (targetPosition == 0) continue
                val expected = previous + 1
                val cellReference = cellElement.getAttribute("r")
                if (cellReference.isNotEmpty()) {
                    // The leading letters are replaced and the rest is kept, so "C5" moved to
                    // position 4 becomes "D5".
                    val updatedReference = CellReference.columnLetters(targetPosition) + cellReference.dropWhile { it in 'A'..'Z' || it in 'a'..'z' }
                    if (updatedReference != cellReference) {
                        cellElement.setAttribute("r", updatedReference)
                    }
                } else if (targetPosition != expected) {
                    // Without a known row number no explicit reference can be built, so the whole
                    // edit is abandoned.
                    val rowIndex = rowNumber ?: return null
                    cellElement.setAttribute("r", CellReference.columnLetters(targetPosition) + rowIndex)
                }
                previous = targetPosition
            }
        }

        val colsElement = XmlDom.findChildElement(root, "cols")
        if (colsElement != null) {
            val removedColumns = mutableListOf<Element>()
            for (columnElement in XmlDom.childElementsNamed(colsElement, "col")) {
                // Entries lacking a numeric min or max stay as they are.
                val minimum = columnElement.getAttribute("min").toIntOrNull() ?: continue
                val maximum = columnElement.getAttribute("max").toIntOrNull() ?: continue
                if (!insert && minimum == columnIndex && maximum == columnIndex) {
                    removedColumns.add(columnElement)
                    continue
                }

                // min and max move separately: deleting 3 turns 3..5 into 3..4 and 4..6 into 3..5,
                // while inserting at 3 turns 1..3 into 1..4 and 3..5 into 4..6.
                val updatedMinimum = if (if (insert) minimum >= columnIndex else minimum > columnIndex) minimum + delta else minimum
                columnElement.setAttribute("min", updatedMinimum.toString())
                val updatedMaximum = if (if (insert) maximum >= columnIndex else maximum > columnIndex) maximum + delta else maximum
                columnElement.setAttribute("max", updatedMaximum.toString())
            }
            // Removals are collected and done after the scan, so the scan never edits the <col>
            // list it walks; an emptied <cols> is then removed.
            for (removedColumn in removedColumns) {
                colsElement.removeChild(removedColumn)
            }
            if (XmlDom.childElementsNamed(colsElement, "col").isEmpty()) {
                root.removeChild(colsElement)
            }
        }

        XmlDom.findChildElement(root, "mergeCells")?.let { mergeCellsElement ->
            val removedElements = mutableListOf<Element>()
            for (mergeCellElement in XmlDom.childElementsNamed(mergeCellsElement, "mergeCell")) {
                val reference = mergeCellElement.getAttribute("ref")
                val parts = reference.split(":")
                // Only two-sided refs whose halves both split are rewritten; anything else is left
                // untouched.
                if (parts.size != 2) continue
                val (firstColumnName, firstRow) = splitCellReference(parts[0]) ?: continue
                val (secondColumnName, secondRow) = splitCellReference(parts[1]) ?: continue
                var firstColumn = columnNameToIndex(firstColumnName)
                var secondColumn = columnNameToIndex(secondColumnName)
                if (!insert && firstColumn == columnIndex && secondColumn == columnIndex) {
                    removedElements.add(mergeCellElement)
                    continue
                }

                if (if (insert) firstColumn >= columnIndex else firstColumn > columnIndex) {
                    firstColumn += delta
                }
                // On delete the end also moves back when it sits on the removed column, so B1:C4
                // with column 3 deleted becomes B1:B4; an insert at 3 makes it B1:D4.
                if ((!insert && secondColumn == columnIndex) || if (insert) secondColumn >= columnIndex else secondColumn > columnIndex) {
                    secondColumn += delta
                }

                val firstReference = indexToColumnName(firstColumn) + firstRow
                val secondReference = indexToColumnName(secondColumn) + secondRow
                // A delete that shrinks a range to one cell, such as B1:C1 becoming B1:B1, drops
                // the merge.
                if (!insert && firstReference == secondReference) {
                    removedElements.add(mergeCellElement)
                    continue
                }
                mergeCellElement.setAttribute("ref", firstReference + ":" + secondReference)
            }
            for (removedElement in removedElements) {
                mergeCellsElement.removeChild(removedElement)
            }
            val remaining = XmlDom.childElementsNamed(mergeCellsElement, "mergeCell")
            // A <mergeCells> with no merges left is removed; otherwise count is reset to the
            // number remaining.
            if (remaining.isEmpty()) {
                root.removeChild(mergeCellsElement)
            } else {
                mergeCellsElement.setAttribute("count", remaining.size.toString())
            }
        }

        XmlDom.findChildElement(root, "dimension")?.let { dimensionElement ->
            val reference = dimensionElement.getAttribute("ref")
            val parts = reference.split(":")
            // Only the end column of a two-part dimension moves, and only when it is at or past
            // columnIndex; the start part is copied unchanged. A1:E10 becomes A1:F10 on insert at
            // 3 and A1:D10 on delete of 3, and an end that does not split leaves the dimension as
            // it was.
            if (parts.size == 2) {
                val (columnName, row) = splitCellReference(parts[1]) ?: run {
                    return@let null
                }
                val endColumn = columnNameToIndex(columnName)
                if (endColumn >= columnIndex) {
                    dimensionElement.setAttribute("ref", parts[0] + ":" + indexToColumnName(endColumn + delta) + row)
                }
            }
        }

        return XmlDom.toXmlString(document)
    }
}
