/*
 * Lays out document blocks into page content and, above all, turns a table into a TableElement
 * holding cell layouts, normalized column weights and a border plan. layoutPart builds one
 * ImageLayouter for a part and passes each block through collectRuns, which runs layoutElement
 * into a SegmentListBuilder and flattens the built items. computeLayout resolves the table style,
 * derives column weights, builds horizontal and vertical border runs, then lays out each cell's
 * blocks through collectRuns again. While a cell is laid out, the shared state has columnIndex
 * raised and title set to the cell's text direction, and both are restored in a finally block, so
 * nested tables see columnIndex above zero.
 */
package document.render

import app.document2.LambdaAction
import app.strings.LambdaDispatcher
import assets.AssetSource
import colors.resolveThemeColor
import docx.model.Block
import docx.model.DocxDocumentPart
import docx.model.DocxPackageModel
import docx.model.Table
import docx.model.TablePosition
import odf.Holder
import paint.PaintConfig
import style.StyleResolver

internal object DocumentTextLayout {
    /**
     * Appends the page content of one block to out, in the order the builder's items come back;
     * both top-level blocks and table cell contents go through here.
     */
    fun collectRuns(
        block: Block,
        state: ImageLayouter,
        out: MutableList<PageContent>,
    ) {
        val seg = SegmentListBuilder()
        layoutElement(block, state, seg)
        for (it in seg.buildItems()) {
            out.addAll(it.blocks)
        }
    }

    fun layoutPart(
        partName: String,
        part: DocxDocumentPart,
        model: DocxPackageModel,
        environment: LayoutEnvironment,
        layoutSettings: LayoutSettings,
        callbacks: LayoutCallbacks,
        assets: AssetSource,
    ): List<PageContent> {
        // One state object serves every block of the part, so changes a block makes to it are
        // visible to later blocks; a part with no relationships entry gets an empty map.
        val state =
            ImageLayouter(
                model.styles,
                model.relationshipsByPart[partName] ?: emptyMap(),
                LambdaDispatcher(5, assets, partName),
                environment,
                Holder(model.settings),
                model,
                null,
                layoutSettings.snapshot(),
                null,
                LambdaAction(28, callbacks),
                256,
            )
        return buildList {
            for (block in part.blocks) {
                collectRuns(block, state, this)
            }
        }
    }

    // Inside a table cell, negative values are clamped to zero.
    fun clampForNestedLayout(
        state: ImageLayouter,
        value: Int?,
    ): Int? {
        // columnIndex is above zero only while computeLayout is laying out cell contents; a null
        // value passes through unchanged, so -120 becomes 0 in a cell but stays -120 at top level.
        if (state.columnIndex > 0) {
            return value?.coerceAtLeast(0)
        }
        return value
    }

    /**
     * Lays out a table: column weights, border runs, cell contents and the table-level geometry.
     */
    fun computeLayout(
        table: Table,
        state: ImageLayouter,
    ): TableElement {
        val section = state.section
        val theme = section.theme
        // Resolve the table against the document styles.
        val resolvedTable = StyleResolver.resolveTable(table, section.styles)
        val props = resolvedTable.properties

        val columnCount = BorderUtils.maxRunWidth(resolvedTable)
        val gridColumns = resolvedTable.gridColumnsTwips
        val grid =
            gridColumns
                .take(256)
        // One raw weight per grid column, filled from authored cell widths below; columns no cell
        // sets stay 0.
        val rawWeights = FloatArray(columnCount)
        val tableRows = resolvedTable.rows
        // Widest authored cell width per grid column, spread evenly over the cell's span.
        for (row in tableRows) {
            var index = 0
            for (cell in row.cells) {
                // Cells past the last grid column are ignored.
                if (index >= columnCount) break
                // The span is kept within the remaining columns so index + j stays in range; a
                // gridSpan of 3 at index 2 in a 4-column grid becomes 2.
                val span = cell.properties.gridSpan.coerceIn(1, 256).coerceAtMost(columnCount - index)
                val tcw = cell.properties.widthTwips
                // A negative width counts as 0 and a missing width adds nothing; 3000 twips over a
                // span of 2 gives 1500 per column.
                val explicitWeight = tcw?.coerceAtLeast(0)?.let { it.toFloat() / span } ?: 0f
                for (j in 0 until span) {
                    rawWeights[index + j] = maxOf(rawWeights[index + j], explicitWeight)
                }
                index += span
            }
        }

        // Grid column width, else the widest authored cell width, else 1.
        val normalizedColumnWeights = (0 until columnCount).map { i ->
            val gridW = grid.getOrNull(i)?.takeIf { it > 0 }?.toFloat()
            val author = rawWeights.getOrElse(i) { 0F }.takeIf { it > 0f }
            val ratioSource = gridW ?: author ?: 1f
            ratioSource
        }
        // The divisor is at least 1, so division is safe. Grid [2000, 1000, 0] with no authored
        // width for column 2 gives [2000, 1000, 1], a sum of 3001 and weights of about 0.666,
        // 0.333 and 0.0003.
        val maxRaw = normalizedColumnWeights.sum().coerceAtLeast(1f)
        val normalizedWeights =
            normalizedColumnWeights.map { it / maxRaw }

        val cellRuns = BorderUtils.splitRuns(resolvedTable, columnCount)
        // At least one border column is used, so the border arrays below are never empty even when
        // columnCount is 0.
        val borderColumns = columnCount.coerceIn(1, 256)
        val rowBuckets = BorderUtils.splitRuns(resolvedTable, borderColumns)
        // Horizontal border runs on every row boundary, above the first and below the last row included.
        val boundaries =
            (0 until rowBuckets.size + 1).map { boundaryIndex ->
                val topBorders = Array<BorderCandidate?>(borderColumns) { null }

                // Bottom edges of the previous row's cells; cells that continue below are skipped.
                // The merge root's bottom border is the second candidate, and the table bottom
                // applies on the last row, insideHorizontal otherwise.
                if (boundaryIndex > 0) {
                    val prevRow = rowBuckets[boundaryIndex - 1]
                    for (col in prevRow) {
                        if (col.continuesBelow) continue
                        val bottom = props.borders
                        val isLastRow = col.rowIndex + 1 >= rowBuckets.size
                        val border = BorderUtils.resolveBorder(theme, col.cell.properties.borders.bottom,
                            col.mergeRootCell?.properties?.borders?.bottom, if (isLastRow) bottom.bottom else bottom.insideHorizontal)
                        if (border != null) {
                            val startCol = col.startColumn.coerceIn(0, borderColumns)
                            val endCol = col.endColumn.coerceIn(startCol, borderColumns)
                            for (c in startCol until endCol) {
                                topBorders[c] = BorderUtils.mergeBorders(topBorders[c], border)
                            }
                        }
                    }
                }

                // Top edges of the current row, merged into the same slots as the previous row's
                // bottoms. Continuation cells write BorderUtils.NIL over their columns and skip
                // resolution; row 0 falls back to the table top border, later rows to
                // insideHorizontal.
                if (boundaryIndex < rowBuckets.size) {
                    val curRow = rowBuckets[boundaryIndex]
                    for (col in curRow) {
                        if (col.isContinuation) {
                            for (c in col.startColumn until col.endColumn) topBorders[c] = BorderUtils.NIL
                            continue
                        }
                        val top = props.borders
                        val border = BorderUtils.resolveCellBorder(theme, col.cell.properties.borders.top,
                            if (col.rowIndex == 0) top.top else top.insideHorizontal)
                        if (border != null) {
                            val sc = col.startColumn.coerceIn(0, borderColumns)
                            val ec = col.endColumn.coerceIn(sc, borderColumns)
                            for (c in sc until ec) {
                                topBorders[c] = BorderUtils.mergeBorders(topBorders[c], border)
                            }
                        }
                    }
                }

                val resolvedTops = topBorders.map { it?.rendered }
                val topRuns = mutableListOf<HorizontalBorderRun>()
                // Run-length encodes the rendered tops; the loop goes one past the last column
                // with a null target to close the final run. Tops [A, A, null, B] give runs (0, 2,
                // A) and (3, 4, B).
                var runStart = -1
                var currentRun: RenderBorder? = null
                for (x in 0..borderColumns) {
                    val target = if (x < borderColumns) resolvedTops[x] else null
                    if (target != currentRun) {
                        if (currentRun != null) {
                            topRuns += HorizontalBorderRun(runStart, x, currentRun)
                        }
                        currentRun = target
                        runStart = if (target != null) x else -1
                    }
                }
                topRuns
            }

        // Vertical border per column edge of each row.
        val verticals =
            rowBuckets.map { row ->
                val vs = Array<BorderCandidate?>(borderColumns + 1) { null }

                // Each cell contributes its left edge at startColumn and its right edge at
                // endColumn, so two neighbours' candidates merge into one shared slot. Edges at
                // column 0 or at the last column use the table's left or right border, inner edges
                // insideVertical.
                for (col in row) {
                    val sc = col.startColumn
                    val merge = col.mergeRootCell
                    val leftBorder = BorderUtils.resolveBorder(theme, col.cell.properties.borders.left,
                        merge?.properties?.borders?.left, if (sc == 0) props.borders.left else props.borders.insideVertical)
                    if (leftBorder != null && sc in vs.indices) {
                        vs[sc] = BorderUtils.mergeBorders(vs[sc], leftBorder)
                    }

                    val ec = col.endColumn
                    val rightBorder = BorderUtils.resolveBorder(theme, col.cell.properties.borders.right,
                        merge?.properties?.borders?.right, if (ec >= borderColumns) props.borders.right else props.borders.insideVertical)
                    if (rightBorder != null && ec in vs.indices) {
                        vs[ec] = BorderUtils.mergeBorders(vs[ec], rightBorder)
                    }
                }

                // Only edges with a rendered border become runs, keyed by edge index.
                buildList {
                    vs.forEachIndexed { x, candidate ->
                        candidate?.rendered?.let { add(VerticalBorderRun(x, it)) }
                    }
                }
            }
        // The plan holds rows + 1 lists of horizontal runs and one list of vertical runs per row;
        // maxOverlap reads the horizontal lists.
        val lbPlan = DocxRenderTableBorderPlan(boundaries, verticals)

        // Each table row is paired with the cell placements of the same index; a row with none
        // yields no cells.
        val flatRows =
            tableRows.mapIndexed { rowIndex, row ->
                val occurrences = cellRuns.getOrElse(rowIndex) { emptyList() }
                val rowCells =
                    occurrences.map { occ ->
                        val cell = occ.cell
                        val c = occ.startColumn
                        val d = occ.endColumn
                        val colSpan = d - c
                        val ownW = sumRange(normalizedWeights, c, d)
                        // Width is the cell's share of the normalized weights, floored at 0.01.
                        val widthDp = if (ownW < 0.01f) 0.01f else ownW

                        val out = mutableListOf<PageContent>()
                        // The raise and the title swap let nested layout see cell context; the
                        // finally block restores both even when a block throws, so the next cell
                        // and later blocks are not left in cell mode.
                        state.columnIndex++
                        val previousTitle = state.title
                        val cellProps = cell.properties
                        state.title = cellProps.textDirection
                        try {
                            cell.blocks.forEach { b -> collectRuns(b, state, out) }
                        } finally {
                            state.columnIndex--
                            state.title = previousTitle
                        }

                        val margins = props.cellMargins.merge(cellProps.margins)
                        // The top inset is the widest border run over this cell's columns at its
                        // top boundary; the bottom uses boundary rowIndex + rowSpan, capped at the
                        // row count, so rowIndex 1 with rowSpan 2 in 5 rows reads boundary 3.
                        val insetsTop = maxOverlap(lbPlan, occ, rowIndex)
                        val rowSpanIndex = (rowIndex + occ.rowSpan).coerceAtMost(tableRows.size)
                        // A floating table takes no bottom inset from a boundary inside the table.
                        val insetsBottom = if (props.position != null && rowSpanIndex < tableRows.size) {
                            0F
                        } else {
                            maxOverlap(lbPlan, occ, rowSpanIndex)
                        }

                        // Cell shading wins; the table shading is the fallback.
                        val bgColor =
                            resolveThemeColor(cellProps.shadingFill, theme) ?: resolveThemeColor(props.shadingFill, theme)

                        val horizontalMergeBackCell = occ.isContinuation

                        // Each inset side is the larger of the converted margin and the border
                        // width; left and right pass 7.2 to twipsToPixels where top and bottom
                        // pass 0. Vertical alignment is matched case-insensitively, anything else
                        // meaning top.
                        CellLayout(
                            height = out,
                            widthFactor = widthDp,
                            backgroundColor = bgColor,
                            isContinuation = horizontalMergeBackCell,
                            spanDirection = colSpan,
                            continuation = occ.rowSpan,
                            contentInsets = TableCellInsets(maxOf(twipsToPixels(margins.topTwips, 0f), insetsTop), twipsToPixels(margins.rightTwips, 7.2f), maxOf(twipsToPixels(margins.bottomTwips, 0f), insetsBottom), twipsToPixels(margins.leftTwips, 7.2f)),
                            verticalAlignment = when (cellProps.verticalAlign?.lowercase()) { "center" -> VerticalAlignment.Center; "bottom" -> VerticalAlignment.Bottom; else -> VerticalAlignment.Top },
                        )
                    }

                val tr = row.properties
                // Row height: twips to dp (1/15), capped at 1600.
                val heightTwips = tr.heightTwips
                // 0.06666667 is 1/15: 4800 twips give 320 dp and 30000 give 2000, capped to 1600;
                // a missing height gives 0.
                val rowHeight = if (heightTwips != null) {
                    val h = heightTwips.coerceAtLeast(0)
                    (h * 0.06666667f).coerceAtMost(1600f)
                } else {
                    0f
                }
                // When the last cell ends before the final column, the weight of the uncovered
                // columns goes into heightBottomDp; weights [0.5, 0.3, 0.2] with the last cell
                // ending at 2 give 0.2, and a row with no cells gets the whole sum.
                val rowSpanTop = occurrences.lastOrNull()?.let { last ->
                    if (last.endColumn < columnCount) last.endColumn else null
                }
                val rowSpanBottom = if (rowSpanTop != null) {
                    sumRange(normalizedWeights, rowSpanTop, columnCount)
                } else if (occurrences.isEmpty()) {
                    sumRange(normalizedWeights, 0, columnCount)
                } else {
                    0f
                }
                TableRowLayout(
                    cells = rowCells,
                    isHeader = tr.isHeader,
                    heightTopDp = rowHeight,
                    heightBottomDp = rowSpanBottom,
                    cantSplit = !tr.cantSplit,
                )
            }

        // Only a top-level table, columnIndex 0, gets the width limit from state.sizeLimit; nested
        // tables get null.
        val unfittedTotalWidthDp =
            if (state.columnIndex == 0) {
                state.sizeLimit
            } else {
                null
            }

        val rightToLeftAuthoring = props.rightToLeft
        val widthPercent = props.widthPercent
        val position = props.position
        // Sum of the grid columns in twips, when the grid is plausible and fits the available width.
        val gridWidthTwips: Int? =
            if (widthPercent == null && position == null && gridColumns.isNotEmpty() && gridColumns.size <= 256 &&
                gridColumns.all { it in 1..31680 }
            ) {
                val total = gridColumns.sum()
                // A fixed layout always takes the grid sum. Otherwise a top-level table keeps it
                // only if total / 15 is within 0.5 of the limit: grid [4500, 4500] is 9000 twips,
                // or 600 dp, and passes a 620 limit. The sum is capped at 24000.
                if (props.fixedLayout || unfittedTotalWidthDp != null && !(total / 15f > unfittedTotalWidthDp + 0.5f)) {
                    total.coerceAtMost(24000)
                } else {
                    null
                }
            } else {
                null
            }

        // Inset of the first cell, taken off the table indent.
        val cellInsetForCompat = flatRows.firstOrNull()?.cells?.firstOrNull()?.contentInsets
        // Applies only when the section is not in legacy layout or is in compatibility mode 15;
        // right-to-left tables use the first cell's right inset.
        val paraInsetForCompat =
            if ((!section.legacyWordLayout || section.compatibilityMode15) && cellInsetForCompat != null) {
                if (rightToLeftAuthoring) {
                    cellInsetForCompat.rightDp
                } else {
                    cellInsetForCompat.leftDp
                }
            } else {
                0f
            }

        val tbpResolved =
            if (position == null) {
                null
            } else {
                var floatLayout = position
                // With text allowed after a floating table break, the position is copied through
                // TablePosition.copyWithMask before use.
                if (section.allowTextAfterFloatingTableBreak) {
                    floatLayout = TablePosition.copyWithMask(position, 16383)
                }
                floatLayout
            }

        // Preferred width in twips, converted to dp.
        val reqWidthTwips = props.calculateWidthTwips(gridColumns) ?: gridWidthTwips
        val preferredTotalWidth =
            reqWidthTwips?.let {
                (it / 15f).coerceIn(1f, 1600f)
            }

        // The indent applies only to a table with a preferred width.
        val twipsW = props.widthTwips
        val hasPreferredWidth =
            twipsW != null && twipsW > 0 ||
                gridWidthTwips != null ||
                widthPercent != null && widthPercent.isFinite() && widthPercent > 0.0
        val indentTwips = props.indentTwips
        // An indent of 1440 twips is 96 dp; less a 7.2 inset that gives 88.8, clamped to ±400.
        val tprOffset =
            if (hasPreferredWidth && indentTwips != null) {
                (indentTwips / 15f - paraInsetForCompat).coerceIn(-400f, 400f)
            } else {
                0f
            }
        // Unknown or missing alignment gives null, except that right-to-left tables then take the
        // same value as right.
        val tprAlignmentSanitized =
            when (props.alignment) {
                "center" -> PaintConfig(3)
                "right", "end" -> PaintConfig(2)
                "left", "start" -> PaintConfig(1)
                else -> if (rightToLeftAuthoring) PaintConfig(2) else null
            }

        // hasUnfittedLayoutCandidate is always false here.
        return TableElement(
            rows = flatRows,
            columnWeights = normalizedWeights,
            hasUnfittedLayoutCandidate = false,
            dominanceRenderPlan = lbPlan,
            rightToLeft = rightToLeftAuthoring,
            layoutPreferredWidthDp = preferredTotalWidth,
            authoredIndentDp = tprOffset,
            horizontalAlignment = tprAlignmentSanitized,
            widthPercent = widthPercent,
            tblpPosition = tbpResolved,
        )
    }

    /**
     * Sums weights from start up to end exclusive in double precision; an empty range gives 0, and
     * indices outside the list throw.
     */
    fun sumRange(
        list: List<Float>,
        start: Int,
        end: Int,
    ): Float = (start until end).sumOf { list[it].toDouble() }.toFloat()

    /**
     * Keeps runs at the given boundary whose half-open column range overlaps the cell's and
     * returns the widest border; a boundary index outside the plan, or no overlap, gives 0.
     */
    fun maxOverlap(
        plan: DocxRenderTableBorderPlan,
        occurrence: TableCellGridPlacement,
        rowIndex: Int,
    ): Float {
        val overlaps = plan.horizontalBoundaries.getOrNull(rowIndex).orEmpty().filter {
            it.startColumn < occurrence.endColumn && it.endColumnExclusive > occurrence.startColumn
        }
        return overlaps.maxOfOrNull { it.border.widthDp } ?: 0f
    }

}
