/*
 * Helpers for a spreadsheet viewer. They turn a selection into cell values, copied text, a label
 * or the single cell's metadata, and they build and render summary markers for a sheet's features.
 * They also replay an edit journal forward or backward onto edit maps and sheet snapshots, and
 * format numbers, links and file names. The selection helpers share one rule: Cell and Row
 * selections use the selection's row range, and Column selections take every loaded row. Row
 * selections span all columns. getSheetSummaries produces the Marker2 values that getSummaryText
 * renders, and applyCellEdits and applySheetEdits read the same journal, walking it in reverse on
 * undo.
 */
package app.viewer

import android.content.res.Resources
import app.input.KeyCode
import app.strings.LocalizedStrings2
import cellref.CellRefs
import com.cynevex.universalfileopener.R
import constants.ListUtils
import document.render.CellRegion
import document.render.DocxXmlUtils
import document.render.XlsxCellMeta
import document.render.XlsxSelection
import files.FilePathUtils
import textutil.TextValues
import util.LocaleUtils
import xlsx.XlsxCellFormat
import xlsx.XlsxImagePreview
import xlsx.XlsxSheet
import java.text.NumberFormat
import java.util.Locale
import java.util.concurrent.CancellationException

object SheetUtils {
    /**
     * Eleven KeyCode values; as a set it is used for membership checks by equality.
     */
    val supportedTypes = setOf(
        KeyCode.first, KeyCode.second, KeyCode.third, KeyCode.fourth,
        KeyCode.fifth, KeyCode.sixth,
        KeyCode.seventh, KeyCode.eighth,
        KeyCode.ninth,
        KeyCode.tenth,
        KeyCode.eleventh
    )

    /**
     * Returns the selected values flattened row by row. Hidden rows are skipped, but hidden
     * columns are not, and cells beyond the loaded data become "". For example, a Cell selection
     * over rows 1..2 and columns 0..1 with hiddenRows {2} yields the two values of row 1.
     */
    fun getVisibleCellValues(selection: XlsxSelection, rows: List<List<String>>, sheetColumnCount: Int, hiddenRows: Set<Int>): ArrayList<String> {
        val rowSequence = when (selection.kind) {
            CellRegion.Cell, CellRegion.Row -> selection.minRow()..selection.maxRow()
            CellRegion.Column -> rows.indices
        }
        val colSequence = when (selection.kind) {
            CellRegion.Cell -> selection.minCol()..selection.maxCol()
            CellRegion.Row -> 0 until sheetColumnCount
            CellRegion.Column -> selection.minCol()..selection.maxCol()
        }
        // Hidden rows are matched against positions in rows, the same index space the ranges use.
        val visibleRows = rowSequence.filter { it !in hiddenRows }
        val result = ArrayList<String>()
        for (line in visibleRows) {
            result.addAll(colSequence.map { col -> rows.getOrNull(line)?.getOrNull(col) ?: "" })
        }
        return result
    }

    /**
     * worksheetRow maps a position in the loaded rows to a zero-based worksheet row, and +1 makes
     * it 1-based for display. A single cell at column 0 whose position maps to worksheet row 4 is
     * formatted with row 5 and label A. A range is built by concatenation, such as A5:C9.
     */
    fun describeSelection(selection: XlsxSelection, resources: Resources, worksheetRow: (Int) -> Int): String =
        when (selection.kind) {
            CellRegion.Cell -> if (selection.minRow() == selection.maxRow() && selection.minCol() == selection.maxCol()) {
                val columnLabel = ListUtils.columnLabel(selection.minCol())
                CellRefs.format(worksheetRow(selection.minRow()) + 1, columnLabel)
            } else {
                ListUtils.columnLabel(selection.minCol()) + (worksheetRow(selection.minRow()) + 1) + ":" +
                    ListUtils.columnLabel(selection.maxCol()) + (worksheetRow(selection.maxRow()) + 1)
            }
            CellRegion.Row -> if (selection.minRow() == selection.maxRow()) {
                resources.getString(R.string.selection_row_label, worksheetRow(selection.minRow()) + 1)
            } else {
                resources.getString(R.string.selection_rows_label, worksheetRow(selection.minRow()) + 1, worksheetRow(selection.maxRow()) + 1)
            }
            CellRegion.Column -> if (selection.minCol() == selection.maxCol()) {
                resources.getString(R.string.selection_column_label, ListUtils.columnLabel(selection.minCol()))
            } else {
                resources.getString(R.string.selection_columns_label, ListUtils.columnLabel(selection.minCol()), ListUtils.columnLabel(selection.maxCol()))
            }
        }

    /**
     * CancellationException is rethrown so coroutine cancellation still propagates instead of
     * being reported. Any other Exception goes to onError and yields null, so callers cannot tell
     * a failure from a job that returned null.
     */
    suspend fun runSuspendCatching(
        job: DraftArchiveJob,
        onError: ErrorReporter
    ): Any? = try {
        job()
    } catch (expected: CancellationException) {
        throw expected
    } catch (expected: Exception) {
        onError(expected)
        null
    }

    /**
     * Renders one marker as localized text, with one branch per marker type produced by
     * getSheetSummaries.
     */
    fun getSummaryText(summary: Marker2, resources: Resources): String = when (summary) {
        is GridSize -> resources.getString(R.string.grid_size_summary, summary.rows, summary.columns)
        is Counted -> resources.getQuantityString(summary.plural, summary.count, summary.count)
        is Labelled -> resources.getString(summary.label)
        is TextSpec -> resources.getString(R.string.grid_filter_summary, summary.value)
        is SortedConditions -> {
            val primaryConditions = summary.conditions
            val ascending = resources.getString(R.string.grid_row_order_sort_ascending)
            val descending = resources.getString(R.string.grid_row_order_sort_descending)
            // At most three sort keys are listed, as 1-based column numbers with a direction. With
            // five conditions, three are listed and the plural overflow text is built for the
            // remaining 2. With no conditions, the summary is formatted with an empty string.
            val sortedFields = if (primaryConditions.isEmpty()) {
                null
            } else {
                primaryConditions.take(3).joinToString(", ") { condition ->
                    "#${condition.columnIndex + 1} ${if (condition.ascending) ascending else descending}"
                }.let { intro ->
                    val hidden = primaryConditions.size - 3
                    val overflow = if (hidden > 0) {
                        resources.getQuantityString(R.plurals.grid_sort_overflow, hidden, hidden)
                    } else {
                        ""
                    }
                    DocxXmlUtils.joinText(intro, overflow)
                }
            }
            resources.getString(R.string.grid_sort_summary, sortedFields ?: "")
        }
        is ConditionalFormatting -> {
            val configuration = resources.configuration
            val locale = LocaleUtils.primaryLocale(configuration)
            // Rule descriptions use the configuration's primary locale, and rules the describer
            // returns null for are dropped before counting.
            val describer = CfRuleDescriber(LocalizedStrings2(resources, locale), 1)
            val rules = summary.rules.map { describer.describe(it) }.filterNotNull()
            // summary.ranges is the number of conditional formatting ranges, as set by
            // getSheetSummaries.
            val rangeSummary = resources.getString(R.string.grid_conditional_ranges, summary.ranges)
            val ruleSummary = rules.take(2).joinToString(", ")
            // Overflow counts only rules that produced a description, beyond the first two, and
            // its text is appended directly after the rule list.
            val overflowSummary = if (rules.size > 2) {
                resources.getQuantityString(R.plurals.grid_sort_overflow, rules.size - 2, rules.size - 2)
            } else {
                ""
            }
            // Blank parts are dropped, so a sheet whose rules all fail to describe shows only the
            // range count.
            listOf(rangeSummary, ruleSummary + overflowSummary).filterNot { it.isBlank() }.joinToString(" · ")
        }
    }

    /** Builds the text of the selected cells, mapping the selection through worksheet row numbers. */
    fun extractSelectedCells(
        selection: XlsxSelection,
        rows: List<List<String>>,
        sheetColumnCount: Int,
        worksheetRow: (Int) -> Int
    ): String {
        // Uses the same row and column rules as getVisibleCellValues, but it keeps hidden rows and
        // re-expands the rows to the full worksheet row range.
        val exportRows = when (selection.kind) {
            CellRegion.Cell, CellRegion.Row -> selection.minRow()..selection.maxRow()
            CellRegion.Column -> rows.indices
        }
        val lastRow = exportRows.last
        val firstRow = exportRows.first
        val exportCols = when (selection.kind) {
            CellRegion.Cell -> selection.minCol()..selection.maxCol()
            CellRegion.Row -> 0 until sheetColumnCount
            CellRegion.Column -> selection.minCol()..selection.maxCol()
        }
        // An empty row range skips the worksheet mapping, because worksheetRow cannot be called
        // for its endpoints.
        if (exportRows.isEmpty()) {
            return SheetExport.formatCells(exportRows, exportCols, rows)
        }
        // Worksheet row number -> position in [rows].
        val rowPositions = HashMap<Int, Int>(exportRows.count() * 2)
        for (position in firstRow..lastRow) {
            rowPositions[worksheetRow(position)] = position
        }
        // The output covers every worksheet row from the first to the last selected one, including
        // rows that are absent from the loaded data.
        val firstWorksheetRow = worksheetRow(firstRow)
        val lastWorksheetRow = worksheetRow(lastRow)
        // The cell count is computed in Long so it cannot overflow Int. For example, 2000
        // worksheet rows by 600 columns gives 1,200,000 cells and throws. A mapping that puts the
        // last row before the first also throws.
        if (lastWorksheetRow < firstWorksheetRow ||
            (lastWorksheetRow.toLong() - firstWorksheetRow + 1L) * maxOf(1, exportCols.count()) > 1_000_000L
        ) {
            throw IllegalStateException("The selection spans too many worksheet rows to copy.")
        }
        // Worksheet rows missing from [rows] are marked with -1.
        val rowIndices = (firstWorksheetRow..lastWorksheetRow).map { rowPositions[it] ?: -1 }
        return SheetExport.formatCells(rowIndices, exportCols, rows)
    }

    /**
     * Redo writes each entry's new value into the map. Undo restores the previous value, or
     * removes the key when there was none. Undo walks entries in reverse, so repeated edits of one
     * cell end at the earliest state. For example, if A1 went x to y and then y to z, undo sets y
     * and then x.
     */
    fun applyCellEdits(
        journal: XlsxEditJournal,
        undo: Boolean,
        edits: MutableMap<Pair<Int, String>, String>,
        formatEdits: MutableMap<Pair<Int, String>, XlsxCellFormat>
    ) {
        for (entry in if (undo) journal.cells.asReversed() else journal.cells) {
            val address = entry.sheetIndex to entry.ref
            if (undo) {
                val value = entry.prevFormula
                if (value != null) edits[address] = value else edits.remove(address)
            } else {
                edits[address] = entry.newFormula
            }
        }
        for (entry in if (undo) journal.formats.asReversed() else journal.formats) {
            val address = entry.sheetIdx to entry.ref
            if (undo) {
                val value = entry.prevBuffered
                if (value != null) formatEdits[address] = value else formatEdits.remove(address)
            } else {
                formatEdits[address] = entry.newBuffered
            }
        }
    }

    /**
     * Only cell entries are applied here; format entries are handled by applyCellEdits. Without
     * cell entries the input list itself is returned.
     */
    fun applySheetEdits(sheets: List<XlsxSheet>, journal: XlsxEditJournal, undo: Boolean): List<XlsxSheet> {
        if (journal.cells.isEmpty()) return sheets
        val updatedSheets = sheets.toMutableList()
        val rowMapByIdx = journal.cells.groupBy { it.sheetIndex }
        for ((idx, evs) in rowMapByIdx) {
            // Journal entries for sheet indices outside the list are ignored.
            var base = updatedSheets.getOrNull(idx) ?: continue
            val worksheetRows = evs.mapNotNull { ev ->
                ev.worksheetRow.takeIf { it >= 0 }
            }
            // Entries that carry a worksheet row are addressed by it. The sheet is first passed
            // through withWorksheetRows with those rows, and then indexed. Entries whose row is
            // not in that index are skipped.
            if (worksheetRows.isNotEmpty()) {
                base = SheetRows.withWorksheetRows(base, worksheetRows)
            }
            val worksheetRowToIndex = if (worksheetRows.isEmpty()) {
                emptyMap()
            } else {
                SheetRows.worksheetRowIndex(base)
            }
            // Edits are written into newly built mutable lists, not into the lists held by base.
            val newRows = base.rows.mapTo(mutableListOf()) { it.toMutableList() }
            val newIndices = base.rowIndices.toMutableList()
            val newFormulas = base.formulas.mapTo(mutableListOf()) { it.toMutableList() }
            // Reverse order on undo, for the same reason as in applyCellEdits.
            for (ev in evs.let { list -> if (undo) list.asReversed() else list }) {
                val targetRowIdx = if (ev.worksheetRow >= 0) {
                    worksheetRowToIndex[ev.worksheetRow] ?: continue
                } else {
                    ev.rowIndex
                }
                val targetColIdx = ev.colIndex
                if (targetRowIdx < 0 || targetColIdx < 0) continue
                val targetValue = if (undo) ev.previousCellValue else ev.newFormula
                val targetFormula = if (undo) ev.previousCellFormula else ev.newCellFormula
                // Missing rows are appended up to the target. Each new row gets its index from
                // base.rowIndexAt at that position, and formulas are padded separately because
                // their list can be shorter than rows.
                while (newRows.size <= targetRowIdx) {
                    newIndices.add(base.rowIndexAt(newRows.size))
                    newRows.add(mutableListOf())
                }
                while (newFormulas.size <= targetRowIdx) {
                    newFormulas.add(mutableListOf())
                }
                val targetRow = newRows[targetRowIdx]
                // Short rows are padded with "" for values and null for formulas before the target
                // cell is set.
                while (targetRow.size <= targetColIdx) targetRow.add("")
                targetRow[targetColIdx] = targetValue
                val targetFormRow = newFormulas[targetRowIdx]
                while (targetFormRow.size <= targetColIdx) targetFormRow.add(null)
                targetFormRow[targetColIdx] = targetFormula
            }
            // Only rows, rowIndices and formulas change; every other field of the sheet is copied
            // from base.
            updatedSheets[idx] = base.copy(rows = newRows, rowIndices = newIndices, formulas = newFormulas)
        }
        return updatedSheets
    }

    /**
     * Without an anchor the selection is the single cell at row and column. With one, it spans
     * from the anchor to that cell.
     */
    fun createSelection(
        row: Int,
        column: Int,
        anchor: Pair<Int, Int>?
    ): XlsxSelection {
        val anchorRow = anchor?.first ?: row
        val anchorCol = anchor?.second ?: column
        return XlsxSelection(CellRegion.Cell, anchorRow, anchorCol, row, column)
    }

    /**
     * Formula exports get a "-formulas" part before the .csv extension, so both exports of one
     * sheet have different names.
     */
    fun buildCsvFileName(displayName: String, sheetName: String, exportFormulas: Boolean): String {
        val formulaSuffix = if (exportFormulas) "-formulas" else ""
        return FilePathUtils.join(SheetExport.baseFileName(displayName, sheetName), formulaSuffix, ".csv")
    }

    fun parseNumber(input: String): Double? =
        NumericInput.normalize(input)?.toDoubleOrNull()?.takeIf { it > 0.0 }

    /**
     * The label joins the formatted cell address with the fallback detail or the file name from
     * the path, separated by a space. If both are missing or blank, the generic preview string is
     * used.
     */
    fun buildPreviewLabel(
        resources: Resources,
        preview: XlsxImagePreview
    ): EmbeddedImagePreviewItem {
        val metadataLabel = preview.address?.let { ListUtils.formatAddress(it) }
        // For example, "xl/media/image1.png" yields "image1.png", and a path ending in '/' yields
        // nothing.
        val fallbackLabel = preview.fallbackDetail ?: preview.path.substringAfterLast('/').takeIf { it.isNotBlank() }
        val label = listOfNotNull(metadataLabel, fallbackLabel).joinToString(" ").ifBlank {
            resources.getString(R.string.grid_image_preview_item)
        }
        return EmbeddedImagePreviewItem(label, preview.dataUri, preview.fallbackLabel)
    }

    /**
     * NaN and infinities are returned as plain text because converting them to BigDecimal throws.
     * Finite values get locale grouping and at most six fraction digits, so 1234.5678 in Locale.US
     * becomes "1,234.5678".
     */
    fun formatNumber(value: Double, locale: Locale): String {
        val rawDecimal = NumberText.plainString(value)
        return if (value.isFinite()) {
            NumberFormat.getNumberInstance(locale).apply {
                maximumFractionDigits = 6
            }.format(rawDecimal.toBigDecimal())
        } else {
            rawDecimal
        }
    }

    /**
     * Each row is as wide as the longer of its values and formulas. A non-blank formula is shown
     * with a leading "=" instead of the value, and rows past the end of formulas show values only.
     */
    fun getDisplayRows(sheet: XlsxSheet): ArrayList<ArrayList<String>> =
        sheet.rows.mapIndexed { rowIndex, rowValues ->
            val rowFormulas = sheet.formulas.getOrElse(rowIndex) { emptyList() }
            val columnCount = maxOf(rowValues.size, rowFormulas.size)
            ArrayList<String>(columnCount).apply {
                repeat(columnCount) { colIndex ->
                    val formula = rowFormulas.getOrNull(colIndex)?.takeIf(String::isNotBlank)
                    val displayValue = if (formula != null) {
                        "=$formula"
                    } else {
                        rowValues.getOrNull(colIndex).orEmpty()
                    }
                    this += displayValue
                }
            }
        }.toCollection(ArrayList())

    /** Returns [value] when it is a web, mail or phone link, otherwise null. */
    fun safeLinkTarget(value: String): String? {
        // The scheme check is case-insensitive, and the returned string is the normalized
        // candidate rather than the raw argument. Blank text and in-document references starting
        // with "#" give null.
        val candidate = TextValues.normalizedValue(value, "value", value)
        if (!candidate.isBlank() && !candidate.startsWith("#")) {
            val lower = candidate.lowercase(Locale.ROOT)
            if (lower.startsWith("http://") || lower.startsWith("https://") || lower.startsWith("mailto:") ||
                lower.startsWith("tel:")
            ) {
                return candidate
            }
        }
        return null
    }

    /**
     * Produces tab-separated lines padded to the widest row, with null cells written as "". For
     * example, [[a],[b,c]] becomes "a\t" and "b\tc" on two lines.
     */
    fun joinRowsWithWidth(rows: List<List<String?>>): String {
        val columnCount = rows.maxOfOrNull { it.size } ?: 0
        return rows.joinToString("\n") { row ->
            (0 until columnCount).joinToString("\t") { row.getOrNull(it).orEmpty() }
        }
    }

    /**
     * Applies only to a single-cell selection. The metadata is returned only when the cell has a
     * hyperlink, a comment or drawing content.
     */
    fun getSingleCellInfo(sheetData: XlsxSheet, selection: XlsxSelection): XlsxCellMeta? {
        if (selection.kind != CellRegion.Cell || selection.minRow() != selection.maxRow() || selection.minCol() != selection.maxCol()) {
            return null
        }
        val meta = ListUtils.cellMeta(
            sheetData,
            selection.minRow(),
            selection.minCol(),
            false,
            emptyMap()
        )
        return meta.takeIf { it.hyperlink != null || it.comment != null || it.drawingMarker?.hasContent() == true }
    }

    /**
     * Column selections put the row at 0 and Row selections put the column at 0. Both values are
     * clamped into the grid, and a zero size clamps to 0 rather than throwing.
     */
    fun toCellPosition(selection: XlsxSelection, maxRows: Int, maxCols: Int): Pair<Int, Int> =
        Pair(
            when (selection.kind) {
                CellRegion.Cell, CellRegion.Row -> selection.row
                CellRegion.Column -> 0
            }.coerceIn(0, (maxRows - 1).coerceAtLeast(0)),
            when (selection.kind) {
                CellRegion.Cell, CellRegion.Column -> selection.col
                CellRegion.Row -> 0
            }.coerceIn(0, (maxCols - 1).coerceAtLeast(0))
        )

    /**
     * Returns no markers when the sheet has none of the listed features. Otherwise markers are
     * added in a fixed order, and counted items with a zero count are left out.
     */
    fun getSheetSummaries(sheetData: XlsxSheet): List<Marker2> {
        val autoFilterRange = sheetData.autoFilterRange
        val sheetProtection = sheetData.sheetProtection
        if (sheetData.hyperlinks.isEmpty() && sheetData.comments.isEmpty() && sheetData.mergedRanges.isEmpty() &&
            sheetData.hiddenRows.isEmpty() && sheetData.hiddenColumns.isEmpty() && sheetData.rowHeightsPx.isEmpty() &&
            sheetData.frozenRows <= 0 && sheetData.frozenColumns <= 0 && autoFilterRange == null &&
            sheetData.sortConditions.isEmpty() && sheetData.conditionalFormattingRanges.isEmpty() &&
            sheetData.conditionalFormattingRules.isEmpty() && sheetProtection == null &&
            sheetData.chartPaths.isEmpty() && sheetData.chartPreviews.isEmpty() && sheetData.imagePaths.isEmpty() &&
            sheetData.imagePreviews.isEmpty() &&
            (sheetData.columnWidthsPx.isEmpty() && !sheetData.hasStyledCells() && sheetData.formulaEvaluations.isEmpty())
        ) {
            return emptyList()
        }
        val summaries = ArrayList<Marker2>()
        if (sheetData.frozenRows > 0 || sheetData.frozenColumns > 0) {
            summaries += GridSize(sheetData.frozenRows, sheetData.frozenColumns)
        }
        summaries.addSummaryItem(R.plurals.grid_hidden_rows, sheetData.hiddenRows.size)
        summaries.addSummaryItem(R.plurals.grid_hidden_cols, sheetData.hiddenColumns.size)
        summaries.addSummaryItem(R.plurals.grid_custom_row_heights, sheetData.rowHeightsPx.size)
        summaries.addSummaryItem(R.plurals.grid_merged_ranges, sheetData.mergedRanges.size)
        summaries.addSummaryItem(R.plurals.grid_notes, sheetData.comments.size)
        summaries.addSummaryItem(R.plurals.grid_links, sheetData.hyperlinks.size)
        if (autoFilterRange != null) {
            summaries += TextSpec(ListUtils.formatRange(autoFilterRange))
        }
        if (sheetData.sortConditions.isNotEmpty()) {
            summaries += SortedConditions(sheetData.sortConditions)
        }
        if (sheetData.conditionalFormattingRanges.isNotEmpty()) {
            summaries += ConditionalFormatting(sheetData.conditionalFormattingRanges.size, sheetData.conditionalFormattingRules)
        }
        // Charts are counted from their paths only when there are no chart previews.
        if (sheetData.chartPreviews.isEmpty()) {
            summaries.addSummaryItem(R.plurals.grid_charts, sheetData.chartPaths.size)
        }
        // Previews are split into those with image data and fallbacks without it; plain image
        // paths are counted only when there are no previews.
        if (sheetData.imagePreviews.isNotEmpty()) {
            val activeCount = sheetData.imagePreviews.count { it.dataUri != null }
            summaries.addSummaryItem(R.plurals.grid_image_previews, activeCount)
            summaries.addSummaryItem(R.plurals.grid_image_fallbacks, sheetData.imagePreviews.size - activeCount)
        } else {
            summaries.addSummaryItem(R.plurals.grid_images, sheetData.imagePaths.size)
        }
        if (sheetProtection != null) {
            // The string chosen depends on whether a password hash is present.
            summaries += Labelled(if (sheetProtection.passwordHashPresent) R.string.grid_protected_sheet else R.string.grid_sheet_protection)
        }
        if (sheetData.hasStyledCells()) {
            // Counts styled cells across all rows, ignoring null styles and styles with only
            // default settings.
            summaries.addSummaryItem(R.plurals.grid_styled_cells, sheetData.cellStyles.sumOf { row -> row.count { it != null && it.hasNonDefault() } })
        }
        summaries.addSummaryItem(R.plurals.grid_evaluated_formulas, sheetData.formulaEvaluations.size)
        return summaries
    }

    /**
     * Zero or negative counts add nothing, so empty categories never appear in the summary.
     */
    fun ArrayList<Marker2>.addSummaryItem(plural: Int, count: Int) {
        if (count > 0) {
            this += Counted(plural, count)
        }
    }

}
