package document.render

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import docx.model.Bookmark
import docx.model.DocxPackageModel
import docx.model.DocxTextEditor
import docx.model.Drawable2
import docx.model.EmptyValue
import docx.model.Equation
import docx.model.Field2
import docx.model.FieldNumbers
import docx.model.FontMetricsTable
import docx.model.FormattedTab
import docx.model.Hyperlink
import docx.model.Image2
import docx.model.InlineMarker
import docx.model.NoOpElement
import docx.model.NoteReference
import docx.model.PageVariant
import docx.model.Paragraph
import docx.model.ParagraphProperties
import docx.model.SectionProperties
import docx.model.SentinelKind
import docx.model.SingletonHolder
import docx.model.Table
import docx.model.TextBox
import docx.model.TextRun
import kotlin.jvm.internal.Ref
import pptx.TextBody
import util.Assertions

object DocumentTextLayout {
    val HYPERLINK_TYPES: Set<String> = setOf(
        "http://schemas.openxmlformats.org/officeDocument/2006/relationships/hyperlink",
        "http://purl.oclc.org/ooxml/officeDocument/relationships/hyperlink",
    )

    fun buildSuperscript(run: NoteReference, layouter: ImageLayouter, styleId: String): TextStyle {
        val runParentProps = run.properties
        val text = layouter.settings
        val context = layouter.section
        val style = DocxTextEditor.resolveRunPropsDefault(runParentProps, text, styleId)
        // Because && binds tighter than ||, the style is kept when it already has a vertical
        // alignment, or when it has a position and legacy layout is on. Otherwise the note
        // reference is forced to superscript.
        val resolved = resolveRunStyleWithDefaults(
            if (style.verticalAlign != null || style.positionHalfPoints != null && context.legacyWordLayout) style else {
                style.copy(verticalAlign = "superscript")
            },
            null,
            layouter.colors,
            context.theme,
            legacyWordLayout = context.legacyWordLayout,
            legacyWordFontAlternates = context.legacyWordFontAlternates,
        )
        // An unresolved color falls back to the palette text color, so the reference mark is never
        // drawn without a color.
        return if (resolved.color == Color.Unspecified) resolved.copy(color = layouter.colors.textColor) else resolved
    }

    /**
     * Returns null when the section has no authoritative title page. It also returns null when
     * even/odd headers are on but a page's display number is unknown, since that page's header
     * could not be chosen.
     */
    fun buildCellList(
        blockFlushesLength: Int,
        model: DocxPackageModel,
        section: SectionProperties,
        page: PageGeometry,
    ): ArrayList<PageChromeContext>? {
        val evenAndOddHeaders = model.evenAndOddHeaders
        if (!section.hasAuthoritativeTitlePage) return null
        val numbering = section.pageNumbering
        // displayNumber stays null when the section has no authoritative sequence. A missing start
        // counts from 1.
        val number = if (numbering.hasAuthoritativeSequence) numbering.start ?: 1L else null
        val list = ArrayList<PageChromeContext>(blockFlushesLength)
        for (i in 0 until blockFlushesLength) {
            val displayNumber = number?.let { FieldNumbers.addBounded(i.toLong(), it) }
            if (evenAndOddHeaders && displayNumber == null) return null
            // Parity follows the displayed number, not the index. With start 5, index 1 shows 6
            // and is even.
            val evenPage = displayNumber != null && (displayNumber and 1L) == 0L
            val format = if (numbering.hasAuthoritativeFormat) numbering.format else null
            // The first page takes the title-page variant; even pages only when even/odd headers are enabled
            val variant = if (i == 0 && section.titlePg) PageVariant.First
            else if (evenPage && evenAndOddHeaders) PageVariant.Even
            else PageVariant.Default
            list.add(
                PageChromeContext(0, i, blockFlushesLength, i == 0, evenPage, displayNumber, format, page, variant)
            )
        }
        return list
    }

    /**
     * Returns false when any page's flags have no resolved chrome, or when all header and footer
     * stories together exceed the node or character limits.
     */
    fun checkWithinBudget(
        list: ArrayList<PageChromeContext>,
        model: DocxPackageModel,
        map: LinkedHashMap<PageFlags, ResolvedPageChrome>,
    ): Boolean {
        val totalNodes = Ref.LongRef()
        val totalTextChars = Ref.LongRef()
        // The cache only spares re-walking a story. Its cost is still added once for every page
        // that uses it.
        val storyCache = LinkedHashMap<HeaderFooterStoryCostKey, HeaderFooterStoryCost>()
        for (each in list) {
            val pageChrome = map[each.toPageFlags()] ?: return false
            if (!tryAddSize(storyCache, totalNodes, totalTextChars, model, HeaderFooterKind.Header, pageChrome.header)) return false
            if (!tryAddSize(storyCache, totalNodes, totalTextChars, model, HeaderFooterKind.Footer, pageChrome.footer)) return false
        }
        return true
    }

    // Adds the cost of a header or footer story to the running totals if it still fits the limits.
    fun tryAddSize(
        map: LinkedHashMap<HeaderFooterStoryCostKey, HeaderFooterStoryCost>,
        totalNodes: Ref.LongRef,
        totalTextChars: Ref.LongRef,
        model: DocxPackageModel,
        kind: HeaderFooterKind,
        partRef: HeaderFooterPartRef?,
    ): Boolean {
        // A page with no header or footer part adds nothing and always fits.
        partRef ?: return true
        val path = partRef.path
        val storyCost = map.getOrPut(HeaderFooterStoryCostKey(kind, path)) {
            val part = partRef.part
            val rels = model.relationshipsByPart[path] ?: emptyMap()
            val nodes = Ref.LongRef()
            val chars = Ref.LongRef()
            // Explicit stacks stand in for recursion, so deeply nested tables, hyperlinks and
            // fields cannot grow the call stack.
            val remainingBlocks = part.blocks.toMutableList()
            val remainingInlines = ArrayList<Drawable2>()
            while (remainingBlocks.isNotEmpty() || remainingInlines.isNotEmpty()) {
                // Pending inlines are drained before the next block is popped, so one paragraph's
                // content is counted before moving on.
                if (remainingInlines.isNotEmpty()) {
                    when (val item = remainingInlines.removeAt(remainingInlines.lastIndex)) {
                        is TextRun -> {
                            addSatCount(nodes, 1L)
                            addSat(chars, item.text)
                        }
                        is Hyperlink -> {
                            addSatCount(nodes, 1L)
                            val url = resolveHyperlinkUrl(item, rels)
                            if (url != null) {
                                addSatCount(nodes, 1L)
                                addSat(chars, url)
                                // The URL is counted once more, with an extra node, when it is not
                                // an in-document "#" anchor.
                                if (!url.startsWith("#")) {
                                    addSatCount(nodes, 1L)
                                    addSat(chars, url)
                                }
                            }
                            remainingInlines.addAll(item.inlines)
                        }
                        is Field2 -> {
                            addSatCount(nodes, 1L)
                            addSat(chars, item.instruction)
                            remainingInlines.addAll(item.inlines)
                        }
                        is Bookmark -> {
                            addSatCount(nodes, 1L)
                        }
                        is NoteReference -> {
                            addSatCount(nodes, 1L)
                        }
                        is Image2 -> {
                            addSatCount(nodes, 1L)
                            addSat(chars, item.altText)
                            addSat(chars, item.title)
                        }
                        is TextBox -> {
                            addSatCount(nodes, 2L)
                            addSat(chars, item.text)
                            val drawing = item.drawing
                            if (drawing != null) {
                                for (drawingElement in drawing.content.elements) {
                                    addSatCount(nodes, 1L)
                                    if (drawingElement is TextBody) {
                                        val shapeProperties = drawingElement.shapeProperties
                                        var sum = 0L
                                        for (paragraph in drawingElement.paragraphs) {
                                            // Each paragraph costs one node plus one per run. Two
                                            // paragraphs of 3 and 0 runs give 5.
                                            sum += paragraph.runs.size + 1L
                                        }
                                        val gradientStops = shapeProperties.gradientFill?.stops ?: emptyList()
                                        addSatCount(nodes, sum + gradientStops.size + shapeProperties.geometryAdjustments.size)
                                        val paths = shapeProperties.customGeometry?.paths
                                        if (paths != null) {
                                            for (geometryPath in paths) {
                                                addSatCount(nodes, 1L)
                                                addSat(chars, geometryPath)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        is Equation -> {
                            addSatCount(nodes, 1L)
                            addSat(chars, item.text)
                        }
                        EmptyValue,
                        is FormattedTab,
                        SentinelKind.first,
                        SingletonHolder.instance,
                        NoOpElement,
                        InlineMarker,
                        SentinelKind.second,
                        SentinelKind.third -> {
                            addSatCount(nodes, 1L)
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                } else {
                    when (val block = remainingBlocks.removeAt(remainingBlocks.lastIndex)) {
                        is Paragraph -> {
                            addSatCount(nodes, 1L)
                            remainingInlines.addAll(block.inlines)
                        }
                        is Table -> {
                            addSatCount(nodes, 1L)
                            val rows = block.rows
                            val maxCols = BorderUtils.maxRunWidth(block)
                            // Adds a grid-sized estimate on top of the per-row and per-cell nodes.
                            // 3 rows and 4 columns add (3*2+1)*4 = 28.
                            addSatCount(nodes, (rows.size * 2L + 1L) * maxCols)
                            for (row in rows) {
                                addSatCount(nodes, 1L)
                                for (cell in row.cells) {
                                    addSatCount(nodes, 1L)
                                    remainingBlocks.addAll(cell.blocks)
                                }
                            }
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
                // Stops walking once either limit is passed. The partial cost is already above the
                // limit, so the check below always rejects it.
                if (nodes.element > 250000L || chars.element > 8000000L) break
            }
            HeaderFooterStoryCost(nodes.element, chars.element)
        }
        // The remaining budget is compared instead of adding to the totals. The totals never
        // exceed the limits, so the subtraction stays non-negative.
        return if (
            storyCost.nodes <= 250000L - totalNodes.element &&
            storyCost.textChars <= 8000000L - totalTextChars.element
        ) {
            totalNodes.element += storyCost.nodes
            totalTextChars.element += storyCost.textChars
            true
        } else false
    }

    fun resolveSectionStyle(model: DocxPackageModel): PageGeometry {
        val document = model.document
        val sections = document?.sections ?: emptyList()
        // The first section with a page size wins. Failing that, the last section is used, or null
        // when there are none.
        val section = sections.firstOrNull { it.pageSize != null } ?: sections.lastOrNull()
        val page = buildTextStyle(section)
        // A background color is applied only when the document asks for its background shape to be
        // displayed.
        val backgroundColor = document?.backgroundColor?.takeIf { model.displayBackgroundShape }
        val color: String? = if (backgroundColor != null) {
            if (backgroundColor.startsWith("theme:")) {
                // "theme:accent1" yields the key "accent1", which is then looked up in the theme.
                val key = backgroundColor.substringAfter(':', backgroundColor)
                model.theme.resolveColor(key)
            } else {
                backgroundColor
            }
        } else {
            null
        }
        return PageGeometry.withPaperColor(page, Assertions.toColor(color))
    }

    // 0.06666667 = 1/15 converts twips to dp.
    fun twipsOrDefault(twips: Int?, fallback: Float): Float {
        // Clamped to 16..240 dp, so 1440 twips gives 96 dp. The fallback is returned unclamped.
        return if (twips != null) {
            (twips * 0.06666667f).coerceIn(16.0f, 240.0f)
        } else {
            fallback
        }
    }

    fun buildTextStyle(section: SectionProperties?): PageGeometry {
        val defaults = PageGeometry.DEFAULT
        val pageSize = section?.pageSize
        // 12240 twips gives 816 dp. Height is clamped to 400..2400 dp, so 15840 twips gives 1056
        // dp.
        val pageWidth = pageSize?.widthTwips?.let { (it * 0.06666667f).coerceIn(400.0f, 1600.0f) } ?: defaults.pageWidthDp
        val pageHeight = pageSize?.heightTwips?.let { (it * 0.06666667f).coerceIn(400.0f, 2400.0f) } ?: defaults.pageMinHeightDp
        val margins = section?.margins
        val leftMargin = twipsOrDefault(margins?.leftTwips, defaults.marginLeftDp)
        // The gutter widens the left margin unless rtlGutter is set.
        val gutterLeft = if (section != null && section.rtlGutter) 0.0f else ((margins?.gutterTwips ?: 0) * 0.06666667f).coerceIn(0.0f, 240.0f)
        val leftWithGutter = leftMargin + gutterLeft
        // The gutter alone is capped at 240 dp, and margin plus gutter is capped at 480 dp.
        val marginLeft = if (leftWithGutter > 480.0f) 480.0f else leftWithGutter
        val marginTop = twipsOrDefault(margins?.topTwips, defaults.marginTopDp)
        val rightMargin = twipsOrDefault(margins?.rightTwips, defaults.marginRightDp)
        // With rtlGutter the gutter moves to the right edge instead of the left.
        val gutterRight = if (section != null && section.rtlGutter) ((margins?.gutterTwips ?: 0) * 0.06666667f).coerceIn(0.0f, 240.0f) else 0.0f
        val rightWithGutter = rightMargin + gutterRight
        val marginRight = if (rightWithGutter > 480.0f) 480.0f else rightWithGutter
        val marginBottom = twipsOrDefault(margins?.bottomTwips, defaults.marginBottomDp)
        // Header and footer distances may be zero, unlike margins, whose floor is 16 dp.
        val headerDistance = margins?.headerTwips?.let { (it * 0.06666667f).coerceIn(0.0f, 240.0f) } ?: defaults.headerDistanceDp
        val footerDistance = margins?.footerTwips?.let { (it * 0.06666667f).coerceIn(0.0f, 240.0f) } ?: defaults.footerDistanceDp
        val borders = section?.pageBorders
        val rightToLeftSection = section?.rightToLeft ?: false
        // An explicit column list sets the count ahead of columnCount. Either way the count is
        // clamped to 1..6, matching the six widths kept below.
        val columnCount = section?.columns?.takeIf({ it.size > 0 })?.size ?: section?.columnCount ?: 1
        val clampedColumnCount = columnCount.coerceIn(1, 6)
        // Without a stated gap, 720 twips, which is 48 dp, is used.
        val columnGapTwips = section?.columnGapTwips ?: 720
        val columnGap = (columnGapTwips * 0.06666667f).coerceIn(0.0f, 240.0f)
        val separator = section?.columnSeparator ?: false
        val columnWidths = (section?.columns ?: emptyList()).take(6).map {
            it.widthTwips.coerceIn(1, 65520) * 0.06666667f
        }
        // One space fewer than widths: the space after the last column is dropped.
        val columnSpaces = (section?.columns ?: emptyList()).take(6).dropLast(1).map {
            it.spaceTwips.coerceIn(0, 3600) * 0.06666667f
        }
        // Only "tbRl" turns on vertical writing. Any other direction, or none, stays horizontal.
        val verticalWriting = section?.textDirection == "tbRl"
        return PageGeometry(
            pageWidthDp = pageWidth,
            pageMinHeightDp = pageHeight,
            marginLeftDp = marginLeft,
            marginTopDp = marginTop,
            marginRightDp = marginRight,
            marginBottomDp = marginBottom,
            headerDistanceDp = headerDistance,
            footerDistanceDp = footerDistance,
            pageBorders = borders,
            rightToLeftSection = rightToLeftSection,
            columnCount = clampedColumnCount,
            columnGapDp = columnGap,
            columnSeparator = separator,
            columnWidthsDp = columnWidths,
            columnSpacesDp = columnSpaces,
            verticalWriting = verticalWriting,
        )
    }

    fun scaleMeasure(properties: ParagraphProperties, value: Int?, size: Float): Float {
        val lineSpacingMultiple = properties.lineSpacingMultiple
        val lineSpacingTwips = properties.lineSpacingTwips
        // An absent exact flag is treated as false.
        val lineSpacingExact = properties.lineSpacingExact == true
        return FontMetricsTable.computeAdjustedSize(size, lineSpacingMultiple, lineSpacingTwips, lineSpacingExact, value)
    }
}
