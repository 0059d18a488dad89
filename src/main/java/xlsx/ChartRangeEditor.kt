/*
 * Rebuilds one chart part inside an XLSX package so the chart plots category and series ranges
 * taken from the active worksheet, and returns the bytes of the rewritten package. It validates
 * the request, reads every range from the sheet, and refuses charts with features it cannot carry
 * over. A fresh chart from ChartTransplant supplies the new data. For the same chart type, only
 * the data children of each series are swapped. For a type change, the generated plot group
 * replaces the old one and styling is copied across. The package is then rewritten, reopened from
 * a temporary file and read back to verify it before the bytes are returned.
 */
package xlsx

import buffers.OutputBuffers
import ooxml.Dom
import ooxml.FormulaParser
import ooxml.FormulaRef
import ooxml.PackageRewriteEngine
import ooxml.ZipPackage
import storage.FileSizes
import java.io.File
import org.w3c.dom.Element

/**
 * Stateless; the tag lists below are shared by the edit step, the insertion helper and the
 * schema-order check.
 */
internal object ChartRangeEditor {
    /**
     * Requested chart types. "col" and "bar" both become a barChart group and differ only by its
     * barDir value.
     */
    private val supportedChartTypes = setOf("col", "bar", "line", "area", "pie")
    private val chartTypeTags = setOf("barChart", "lineChart", "areaChart", "pieChart")
    /**
     * Series children that carry data. In a same-type edit these are replaced from the generated
     * series, and every other child of the series is left in place.
     */
    private val seriesDataTags = setOf("idx", "order", "tx", "cat", "val")
    /**
     * Series styling children copied from an old series onto its generated replacement when the
     * chart type changes.
     */
    private val seriesStyleTags = setOf("spPr", "dPt", "dLbls")
    /**
     * Schema order of plot-group children. A tag not listed gets index -1, which the rank lambdas
     * below turn into Int.MAX_VALUE so it sorts last.
     */
    private val chartChildOrder = listOf(
        "barDir", "grouping", "varyColors", "ser", "dLbls", "gapWidth",
        "overlap", "serLines", "dropLines", "hiLowLines", "upDownBars",
        "marker", "smooth", "firstSliceAng", "holeSize", "axId", "extLst",
    )
    /**
     * Schema order of series children, used the same way as chartChildOrder.
     */
    private val seriesChildOrder = listOf(
        "idx", "order", "tx", "spPr", "invertIfNegative", "pictureOptions",
        "marker", "explosion", "dPt", "dLbls", "trendline", "errBars",
        "cat", "val", "shape", "smooth", "extLst",
    )

    /**
     * Every refusal is an IllegalArgumentException with a user-facing message. All worksheet cells
     * are read and validated before the package is opened for editing.
     */
    fun rewriteChart(source: java.io.File, sheetName: String, chartPart: String, requested: ChartSpec): ByteArray {
        val points = requested.categories.size
        // The limit is 48 × 1,048,576 = 50,331,648 bytes.
        if (FileSizes.sizeOf(source) > 48L * 1_048_576L) {
            throw IllegalArgumentException("XLSX exceeds the 48 MiB range source limit")
        }
        require(requested.type in supportedChartTypes) { "This chart type cannot be edited here." }
        require(requested.series.size in 1..24 && points in 1..120) { "A chart takes at most 24 series and 120 categories." }
        if (requested.type == "pie") require(requested.series.size == 1) { "A pie chart needs exactly one numeric series; select one series so no data is dropped." }
        val sheet = XlsxReader.readInfo(source).firstOrNull { it.name == sheetName } ?: throw IllegalArgumentException("That worksheet is no longer available.")
        val sheetPath = sheet.path
        val categories = readRangeCells(source, sheetName, requested.categoriesFormula).map { it.formatted ?: it.text.orEmpty() }
        // The category range must yield exactly as many cells as the request lists categories.
        // Blank cells count, because they become empty strings.
        require(categories.size == points) { "The chart range contains omitted rows; choose a contiguous range." }
        val series = requested.series.map { series ->
            val values = readRangeCells(source, sheetName, series.valuesFormula).map { cell ->
                (cell.formatted ?: cell.text)?.toDoubleOrNull()?.takeIf { it.isFinite() } ?: run {
                    val text = cell.formatted ?: cell.text
                    if (text != null && !text.isBlank()) throw IllegalArgumentException("Cell ${cell.reference} is not a calculated number; choose numeric chart data.")
                    null
                }
            }
            require(values.size == categories.size) { "Each chart series must contain every category row." }
            val nameFormula = series.nameFormula
            // A series name range must be a single cell. If that cell has neither formatted nor
            // raw text, the requested name is kept.
            val name = if (nameFormula != null) {
                val nameCells = readRangeCells(source, sheetName, nameFormula)
                if (nameCells.size != 1) throw IllegalArgumentException("A chart series name must reference one cell.")
                nameCells.single().formatted ?: nameCells.single().text ?: series.name
            } else {
                series.name
            }
            series.copy(name = name, values = values)
        }
        // From here on the spec carries the values read from the worksheet, not those the caller
        // sent.
        val desired = requested.copy(categories = categories, series = series)
        return ZipPackage.open(source).use { input ->
            val (charts, complete) = XlsxCharts.load(input, sheetPath)
            if (!complete) throw IllegalArgumentException("This worksheet's chart inventory is incomplete, so its charts stay unchanged.")
            if (charts.none { it.part == chartPart }) throw IllegalArgumentException("This chart is no longer anchored on the active worksheet.")
            val part = input.partOrNull(chartPart) ?: throw IllegalArgumentException("This chart part is missing.")
            val parsed = Dom.parse(part, "chart $chartPart")
            val root = requireNotNull(parsed.documentElement)
            // The c: and a: prefixes must resolve to the DrawingML namespaces used by the generated chart.
            for ((prefix, uri) in mapOf(
                "c" to "http://schemas.openxmlformats.org/drawingml/2006/chart",
                "a" to "http://schemas.openxmlformats.org/drawingml/2006/main",
            )) {
                val declared = root.getAttribute("xmlns:$prefix")
                if (!declared.isBlank() && declared != uri) throw IllegalArgumentException("This chart uses conflicting namespace prefixes, so it stays unchanged.")
                // A missing declaration is added so that c: and a: names imported from the
                // generated chart resolve. A prefix already bound to another URI is refused rather
                // than rebound.
                if (declared.isBlank()) root.setAttribute("xmlns:$prefix", uri)
            }
            if (Dom.elements(root, "externalData").isNotEmpty()) throw IllegalArgumentException("A chart with linked external data stays unchanged.")
            if (Dom.elements(root, "extLst").isNotEmpty()) throw IllegalArgumentException("This chart contains extensions that this editor cannot preserve through a range/type change.")
            val plotArea = Dom.elements(root, "plotArea").singleOrNull() ?: throw IllegalArgumentException("This chart has no single plot area to edit.")
            // Order is recorded before editing. verify checks order after the rewrite only when
            // the original chart was already ordered.
            val schemaOrdered = isSchemaOrdered(root)
            // Child names ending in "Chart" count the plot groups. Exactly one group, of one of
            // the four 2D tags, is accepted.
            val topCharts = Dom.children(plotArea).filter { localName(it).endsWith("Chart") }
            if (topCharts.size != 1 || localName(topCharts.single()) !in chartTypeTags) throw IllegalArgumentException("Combined, 3D and advanced chart types stay unchanged.")
            val topChart = topCharts.single()
            // A barChart whose barDir is missing, or is anything other than "bar", is read as
            // "col".
            val originalType = when (localName(topChart)) {
                "barChart" -> if (Dom.child(topChart, "barDir")?.getAttribute("val") == "bar") "bar" else "col"
                "lineChart" -> "line"
                "areaChart" -> "area"
                else -> "pie"
            }
            val sameType = originalType == desired.type
            val oldSeries = Dom.children(topChart, "ser")
            if (oldSeries.isEmpty() || oldSeries.size > 24) throw IllegalArgumentException("This chart's series cannot be edited safely.")
            val preservedSeriesChildren = seriesStyleTags
            // Everything in this block only rejects; nothing is modified before the checks pass.
            if (!sameType) {
                // A type change only goes ahead when every plot and series option can be carried over safely.
                for (child in Dom.children(topChart).filterNot { localName(it) in setOf("barDir", "grouping", "varyColors", "ser", "dLbls", "gapWidth", "overlap", "marker", "smooth", "firstSliceAng", "axId") }) throw IllegalArgumentException(
                    "This chart has plot options that cannot be carried to a different type safely.",
                )
                if (Dom.child(topChart, "smooth")?.getAttribute("val") == "1") throw IllegalArgumentException("A smoothed chart stays unchanged; choose the same chart type.")
                val grouping = Dom.child(topChart, "grouping")?.getAttribute("val")
                // A missing grouping passes. Only clustered and standard groupings are accepted.
                if (grouping != null && grouping !in setOf("clustered", "standard")) throw IllegalArgumentException("Stacked chart types stay unchanged; their grouping cannot be converted safely.")
                // More than one category axis plus one value axis means a secondary axis.
                if (Dom.children(plotArea).count { localName(it) == "catAx" || localName(it) == "valAx" } > 2) throw IllegalArgumentException("Charts with secondary axes stay unchanged.")
                for (series in oldSeries) {
                    val children = Dom.children(series)
                    if (children.any { localName(it) !in setOf("marker", "smooth", "invertIfNegative") && localName(it) !in seriesStyleTags && localName(it) !in seriesDataTags }) {
                        throw IllegalArgumentException("This chart series has options that cannot be carried to a different chart type safely.")
                    }
                    val marker = Dom.child(series, "marker")
                    if (marker != null) {
                        val markerChildren = Dom.children(marker)
                        if (markerChildren.any { localName(it) !in setOf("symbol", "size") }) throw IllegalArgumentException("This chart's custom markers stay unchanged; choose the same chart type.")
                        val symbol = Dom.child(marker, "symbol")?.getAttribute("val")
                        val size = Dom.child(marker, "size")?.getAttribute("val")
                        // Because && binds tighter than ||, this rejects a missing or other
                        // symbol, or a size other than "5". For example, circle with size 7
                        // throws, and none with no size passes.
                        if (symbol !in setOf("circle", "none") || size != null && size != "5") throw IllegalArgumentException("This chart's custom markers stay unchanged; choose the same chart type.")
                    }
                    if (Dom.child(series, "smooth")?.getAttribute("val") == "1") throw IllegalArgumentException("A smoothed chart stays unchanged; choose the same chart type.")
                    if (Dom.child(series, "invertIfNegative")?.getAttribute("val") == "1") throw IllegalArgumentException("This chart's negative-value formatting cannot be carried to a different type safely.")
                }
            }
            // This check holds for same-type edits too. A series that would be dropped may hold
            // only data tags and marker, smooth or invertIfNegative; any spPr, dPt or dLbls blocks
            // the edit.
            if (desired.series.size < oldSeries.size) {
                val removed = oldSeries.drop(desired.series.size)
                if (removed.any { s -> Dom.children(s).any { child -> localName(child) !in setOf("marker", "smooth", "invertIfNegative") && localName(child) !in seriesDataTags } }) throw IllegalArgumentException("The shorter range would remove a series with custom formatting; choose a range that keeps every series.")
            }
            // The generated chart is parsed only to supply nodes. Its first plot group serves as
            // the template and its series as the new data.
            val generatedRoot = requireNotNull(Dom.parseOrNull(ChartTransplant.chartXml(desired))?.documentElement)
            val generatedPlotArea = Dom.elements(generatedRoot, "plotArea").single()
            val template = Dom.children(generatedPlotArea).first { element -> localName(element).endsWith("Chart") }
            val generatedSeries = Dom.children(template, "ser")
            // For the same type, the existing group is edited in place. Otherwise the template is
            // imported into the chart's document and replaces it.
            val editedTopChart = if (sameType) topChart else parsed.importNode(template, true) as Element
            if (!sameType) {
                plotArea.replaceChild(editedTopChart, topChart)
                // After replaceChild the old group is detached but still readable, so its labels
                // and axis IDs are taken from it below.
                Dom.child(topChart, "dLbls")?.let { labels ->
                    val imported = parsed.importNode(labels, true) as Element
                    sanitizeLabelPositions(desired.type, imported)
                    insertInSchemaOrder(editedTopChart, imported) { chartChildOrder.indexOf(it).takeIf { value -> value >= 0 } ?: Int.MAX_VALUE }
                }
                // Between two axis-bearing types, the old axis IDs are written into the new group
                // so the existing catAx and valAx elements still match. When a pie is involved,
                // all axes are removed, and generated axes are added only for a non-pie target.
                if (originalType != "pie" && desired.type != "pie") {
                    val old = Dom.children(topChart, "axId")
                    val next = Dom.children(editedTopChart, "axId")
                    if (old.size != 2 || next.size != 2) throw IllegalArgumentException("This chart's axes cannot be preserved safely.")
                    next.forEachIndexed { index, axisId -> axisId.setAttribute("val", old[index].getAttribute("val")) }
                } else {
                    Dom.children(plotArea).filter { localName(it) in setOf("catAx", "valAx", "dateAx", "serAx") }.forEach(plotArea::removeChild)
                    if (desired.type != "pie") Dom.children(generatedPlotArea).filter { localName(it) in setOf("catAx", "valAx") }.forEach { axis ->
                        insertInSchemaOrder(plotArea, parsed.importNode(axis, true) as Element) { plotAreaRank(it).takeIf { value -> value >= 0 } ?: Int.MAX_VALUE }
                    }
                }
            }
            val editedSeries = Dom.children(editedTopChart, "ser")
            // Three cases per generated series: on a type change, copy styling onto the
            // already-imported series; for the same type with a matching old series, swap its data
            // children; for the same type with no matching old series, append the whole generated
            // series.
            generatedSeries.forEachIndexed { index, generatedElement ->
                val sourceElement = oldSeries.getOrNull(index)
                if (!sameType) {
                    val target = editedSeries[index]
                    if (sourceElement != null) {
                        // Generated series beyond the old count keep the generated defaults, since
                        // there is no source styling to copy.
                        for (tag in preservedSeriesChildren) for (child in Dom.children(sourceElement, tag)) {
                            val imported = parsed.importNode(child, true) as Element
                            if (tag == "dLbls") sanitizeLabelPositions(desired.type, imported)
                            insertInSchemaOrder(target, imported) { seriesChildOrder.indexOf(it).takeIf { value -> value >= 0 } ?: Int.MAX_VALUE }
                        }
                    }
                } else if (index < editedSeries.size) {
                    val target = editedSeries[index]
                    // The result follows the generated series: a data tag it lacks is removed from
                    // the target, and one only it has is inserted in schema order. Styling
                    // children stay untouched.
                    for (tag in seriesDataTags) {
                        val oldChild = Dom.child(target, tag)
                        val newChild = Dom.child(generatedElement, tag)
                        when {
                            oldChild != null && newChild != null -> target.replaceChild(parsed.importNode(newChild, true), oldChild)
                            oldChild != null -> target.removeChild(oldChild)
                            newChild != null -> insertInSchemaOrder(target, parsed.importNode(newChild, true) as Element) { seriesChildOrder.indexOf(it).takeIf { value -> value >= 0 } ?: Int.MAX_VALUE }
                        }
                    }
                } else {
                    val appended = parsed.importNode(generatedElement, true) as Element
                    // Ranking by chartChildOrder places the new series before any dLbls, gapWidth
                    // or axId in the group.
                    insertInSchemaOrder(editedTopChart, appended) { chartChildOrder.indexOf(it).takeIf { value -> value >= 0 } ?: Int.MAX_VALUE }
                }
            }
            // Surplus old series are removed only after the removal check above has passed.
            if (sameType) for (old in editedSeries.drop(generatedSeries.size)) editedTopChart.removeChild(old)
            val chartBytes = Dom.writeXml(parsed).encodeToByteArray()
            val output = OutputBuffers.create(input, null)
            // Only the chart part is replaced in the rewritten package.
            PackageRewriteEngine.rewrite(source, output, mapOf(chartPart to chartBytes))
            val rewritten = output.toByteArray()
            // The rewritten bytes are reopened from disk to verify them. The temporary file is
            // deleted in finally, so a failed verify throws and no bytes are returned.
            val rewrittenFile = File.createTempFile("ufo-chart-range-", ".xlsx")
            try {
                rewrittenFile.writeBytes(rewritten)
                ZipPackage.open(rewrittenFile).use { reopened ->
                    verify(reopened, sheetPath, chartPart, desired, schemaOrdered)
                }
            } finally {
                rewrittenFile.delete()
            }
            rewritten
        }
    }

    /**
     * Reads the rewritten chart back through XlsxCharts and compares its type, categories, series
     * count, values and names with the spec that was written.
     */
    private fun verify(reopened: ZipPackage, sheetPath: String, chartPart: String, desired: ChartSpec, schemaOrdered: Boolean) {
        val reread = XlsxCharts.load(reopened, sheetPath).first.single { it.part == chartPart }
        if (schemaOrdered) {
            val rereadRoot = Dom.parse(requireNotNull(reopened.partOrNull(chartPart)), "chart $chartPart").documentElement
            if (rereadRoot == null || !isSchemaOrdered(rereadRoot)) throw IllegalArgumentException("The changed chart did not keep its elements in schema order.")
        }
        val rereadType = reread.type
        val rereadSeries = reread.series
        // XlsxCharts reports both "col" and "bar" as "bar", so the expected type is normalised
        // before comparing.
        if (rereadType != (if (desired.type in setOf("col", "bar")) "bar" else desired.type)) throw IllegalArgumentException("The changed chart's type did not read back exactly.")
        if (reread.categories != desired.categories || rereadSeries.size != desired.series.size) throw IllegalArgumentException("The changed chart's category/series check failed.")
        rereadSeries.zip(desired.series).forEach { (got, wanted) ->
            val values = got.values.map { it?.toString()?.toDoubleOrNull() }
            if (values != wanted.values || got.name != wanted.name) throw IllegalArgumentException("The changed chart's data did not read back exactly.")
        }
    }

    /**
     * Accepts one sheet-qualified A1 range covering a single row or a single column. Reversed ends
     * are put in ascending order, so Sheet1!B5:B2 reads B2, B3, B4 and B5. The list is returned in
     * that order.
     */
    fun readRangeCells(source: java.io.File, sheetName: String, formula: String): List<XlsxCell> {
        val range = FormulaParser.A1Pattern.matchEntire(formula)?.let { match ->
            val rangeSheet = (match.groupValues[1].takeIf(String::isNotEmpty)?.replace("''", "'") ?: match.groupValues[2]).trim()
            if (rangeSheet.isEmpty()) return@let null
            val firstColumnName = match.groupValues[4].uppercase()
            val firstRow = match.groupValues[6].toIntOrNull() ?: return@let null
            val lastColumnName = match.groupValues[8].takeIf(String::isNotEmpty)?.uppercase() ?: firstColumnName
            val lastRow = match.groupValues[10].takeIf(String::isNotEmpty)?.toIntOrNull() ?: firstRow
            if (firstRow !in 1..1_048_576 || lastRow !in 1..1_048_576) return@let null
            val firstColumn = XlsxReader.columnNumber(firstColumnName)
            val lastColumn = XlsxReader.columnNumber(lastColumnName)
            if (firstColumn !in 1..16_384 || lastColumn !in 1..16_384) return@let null
            val references = if (firstColumn == lastColumn) {
                (minOf(firstRow, lastRow)..maxOf(firstRow, lastRow)).map { "$firstColumnName$it" }
            } else if (firstRow == lastRow) {
                (minOf(firstColumn, lastColumn)..maxOf(firstColumn, lastColumn)).map { c -> "${XlsxReader.columnName(c)}$firstRow" }
            } else return@let null
            // More than 500 cells makes the range unsupported, and the call falls through to the
            // exception below.
            if (references.size <= 500) FormulaRef(rangeSheet, references) else null
        } ?: throw IllegalArgumentException("This chart range is not a supported worksheet row or column.")
        // The sheet name must match the active sheet exactly, with a case-sensitive comparison.
        if (range.sheetName != sheetName) throw IllegalArgumentException("Choose a chart range on the active worksheet.")
        val references = range.references
        if (references.size !in 1..2000) throw IllegalArgumentException("a cell read names 1 to 2000 cells")
        val sheet = XlsxReader.findSheet(sheetName, XlsxReader.readInfo(source))
        val cells = XlsxReader.open(source).use { input ->
            val sharedStrings = XlsxReader.sharedStrings(input)
            // The index covers every worksheet row, 1 through 1,048,576, and is keyed by
            // upper-case reference.
            val cellsByReference = XlsxReader.cellsByReference(XlsxReader.sheetRows(input, sheet), 1, 1_048_576)
            references.map { reference ->
                val upper = reference.uppercase()
                val position = XlsxReader.parseReference(upper)
                XlsxReader.readCell(upper, position.first, position.second, cellsByReference[upper], sharedStrings)
            }
        }
        // Any cell error rejects the whole range instead of plotting a partial value.
        if (cells.any { it.error != null }) throw IllegalArgumentException("A chart range contains a cell that cannot be read exactly.")
        return cells
    }

    /**
     * Checks the plotArea children, each plot group and each series against their rank tables.
     * Tags with rank -1 are ignored, and a missing or repeated plotArea counts as unordered.
     */
    private fun isSchemaOrdered(element: Element): Boolean {
        val plotArea = Dom.elements(element, "plotArea").singleOrNull() ?: return false
        if (!isRankOrdered(plotArea) { plotAreaRank(it) }) return false
        val charts = Dom.children(plotArea).filter { localName(it).endsWith("Chart") }
        return charts.all { chart ->
            isRankOrdered(chart) { groupRank(it) } && Dom.children(chart, "ser").all { series ->
                isRankOrdered(series) { seriesRank(it) }
            }
        }
    }

    /**
     * Ranks plotArea children as layout, plot groups, axes, dTable, spPr, extLst. Any other tag
     * returns -1.
     */
    private fun plotAreaRank(tag: String) = when { tag == "layout" -> 0; tag.endsWith("Chart") -> 1; tag in setOf("valAx", "catAx", "dateAx", "serAx") -> 2; tag == "dTable" -> 3; tag == "spPr" -> 4; tag == "extLst" -> 5; else -> -1 }

    private fun groupRank(tag: String) = chartChildOrder.indexOf(tag)

    private fun seriesRank(tag: String) = seriesChildOrder.indexOf(tag)

    /**
     * Ranks must be non-decreasing. For example, idx, tx, spPr, val gives 0, 2, 3, 13 and passes,
     * while val followed by cat fails.
     */
    private fun isRankOrdered(element: Element, rank: (String) -> Int): Boolean =
        Dom.children(element).map { rank(localName(it)) }.filter { it >= 0 }.zipWithNext().all { (a, b) -> a <= b }

    /**
     * Inserts before the first sibling with a strictly greater rank, or appends when there is
     * none. Equal ranks keep source order, so repeated dPt stay in sequence. For example, spPr (3)
     * goes before cat (12).
     */
    private fun insertInSchemaOrder(parent: Element, child: Element, rank: (String) -> Int) {
        val childRank = rank(localName(child))
        parent.insertBefore(child, Dom.children(parent).firstOrNull { rank(localName(it)) > childRank })
    }

    private fun sanitizeLabelPositions(type: String, labels: Element) {
        // Each target type keeps only the label positions listed here. Area and any other type get
        // an empty set, which removes every dLblPos.
        val allowed = when (type) { "bar", "col" -> setOf("ctr", "inEnd", "inBase", "outEnd"); "pie" -> setOf("ctr", "inEnd", "outEnd", "bestFit"); "line" -> setOf("t", "b", "l", "r", "ctr"); else -> emptySet() }
        Dom.elements(labels, "dLblPos")
            .filterNot { it.getAttribute("val") in allowed }
            .toList()
            .forEach { it.parentNode?.removeChild(it) }
    }

    /**
     * Drops a namespace prefix; an unprefixed tag name is returned unchanged.
     */
    private fun localName(element: Element) = element.tagName.substringAfter(':')
}
