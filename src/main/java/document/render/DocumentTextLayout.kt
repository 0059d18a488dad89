/*
 * Turns a parsed DOCX package into page content for rendering. Section properties become
 * PageGeometry in dp, paragraph and run properties become ParagraphVisual and Compose TextStyle
 * values, and tables become cell, row and border-run layouts. buildLayout drives the body: each
 * block passes through layoutElement into a SegmentListBuilder, section boundaries retarget or
 * open segment groups, and the built pages then receive note paragraphs, header and footer chrome
 * from applyListNumbering, and pagination. Header and footer chrome is chosen per page from
 * PageChromeContext entries and admitted only within shared node and character budgets.
 * computeLayout changes the layouter's columnIndex and title around cell content and restores them
 * afterwards.
 */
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
import androidx.compose.ui.text.style.TextAlign
import app.docs.CommonUtils
import docx.model.DocxTheme
import docx.model.lookupFont
import kotlin.math.max
import app.input.clampInteger
import color.Color2
import docx.model.RevisionKind
import docx.model.RunProperties
import docx.model.ScriptType
import font.loader.FontFamily
import font.loader.FontStyle
import font.loader.FontWeight
import kotlin.math.abs
import style.BaselineShift
import style.TextDecoration
import style.TextGeometricTransform
import unit.em
import unit.sp
import app.cache.ImageDecoder2
import dicom.DicomElementReader
import docx.model.DocxScriptRun
import docx.model.resolveRunPropsDefault
import app.office2.SymbolFontMap
import segmentation.splitByScript
import shaping.resolveTextSegments
import app.navigation.ViewerHelpers
import docx.model.Block
import docx.model.Bookmark2
import docx.model.DocxDocumentPart
import geom.LongRef
import ooxml.Relationship
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import docx.model.ColumnBreak
import docx.model.DocxModelUtils
import docx.model.PageBreak
import docx.model.ParagraphContent
import docx.model.RenderedPageBreak
import drawing.DrawingReferences
import drawingml.CropInsets
import drawingml.PictureFill
import drawingml.TableShape
import metrics.RunMetrics
import app.document2.LambdaAction
import app.strings.LambdaDispatcher
import assets.AssetSource
import colors.resolveThemeColor
import docx.model.TablePosition
import odf.Holder
import paint.PaintConfig
import style.StyleResolver
import android.support.v4.media.session.b_2
import app.viewer.ContinuationDispatcher
import docx.model.AfterBodyParagraph
import docx.model.NoteKind
import docx.model.NumberingModel
import docx.model.SectionBreakType
import docx.model.StyleSheet
import spans.sectionSpans
import vd.p0
import rules.DocumentModelRules
import app.office2.OfficeSupport
import androidx.compose.ui.unit.sp
import document.render.TextBoxBlock

/**
 * Holds layout functions and constants but no mutable state of its own; the state a pass changes
 * lives in the ImageLayouter, ConversionResult or SegmentListBuilder passed in.
 */
object DocumentTextLayout {
    /**
     * Relationship types that resolveHyperlinkUrl accepts as hyperlinks: the transitional and the
     * strict OOXML namespace forms of the same type. A relationship of any other type yields no
     * URL even when its target is external.
     */
    val HYPERLINK_TYPES: Set<String> = setOf(
        "http://schemas.openxmlformats.org/officeDocument/2006/relationships/hyperlink",
        "http://purl.oclc.org/ooxml/officeDocument/relationships/hyperlink",
    )

    /**
     * Builds the TextStyle for a footnote or endnote reference mark. The run's properties are
     * first completed from the style sheet for styleId, then resolved with the section's theme and
     * legacy flags. A colour left Unspecified after that falls back to the layouter's text colour.
     */
    fun buildSuperscript(run: NoteReference, layouter: ImageLayouter, styleId: String): TextStyle {
        val runParentProps = run.properties
        val text = layouter.settings
        val context = layouter.section
        val style = DocxTextEditor.resolveRunPropsDefault(runParentProps, text, styleId)
        // Because && binds tighter than ||, an existing verticalAlign always keeps the style as
        // is, while a positionHalfPoints value keeps it only under legacyWordLayout; every other
        // case is rewritten to superscript. Example: a reference run with neither value gets
        // verticalAlign set to superscript before resolution.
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
        // Color.Unspecified marks that neither the run nor its styles chose a colour; only then is
        // the layouter's text colour substituted, so explicitly coloured marks keep their colour.
        return if (resolved.color == Color.Unspecified) resolved.copy(color = layouter.colors.textColor) else resolved
    }

    /**
     * Builds one PageChromeContext per page of a single section, all with section index 0, or
     * returns null. Page numbers come from the section's restart value, default 1, plus the page
     * position through FieldNumbers.addBounded. Example: start 3 and four pages give 3, 4, 5, 6;
     * with even/odd headers on, pages two and four take the Even variant, and with titlePg set the
     * first page takes First.
     */
    fun buildCellList(
        blockFlushesLength: Int,
        model: DocxPackageModel,
        section: SectionProperties,
        page: PageGeometry,
    ): ArrayList<PageChromeContext>? {
        val evenAndOddHeaders = model.evenAndOddHeaders
        // A title-page flag that is not authoritative stops the whole build; callers then keep
        // their pages unchanged.
        if (!section.hasAuthoritativeTitlePage) return null
        val numbering = section.pageNumbering
        // A number exists only when the section's sequence is authoritative; otherwise every
        // displayNumber below stays null and no page counts as even.
        val number = if (numbering.hasAuthoritativeSequence) numbering.start ?: 1L else null
        val list = ArrayList<PageChromeContext>(blockFlushesLength)
        for (i in 0 until blockFlushesLength) {
            val displayNumber = number?.let { FieldNumbers.addBounded(i.toLong(), it) }
            // Even/odd header selection needs real page numbers, so with that document setting on
            // and no number available the method returns null on the first page.
            if (evenAndOddHeaders && displayNumber == null) return null
            // Parity comes from the lowest bit of the display number, so negative numbers are
            // handled too (−2 is even); an unknown number is treated as odd.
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
     * Checks that the headers and footers chosen for every page fit within one shared budget of
     * nodes and text characters. Each page's chrome is looked up by its page flags, and a page
     * with no entry fails the check. Story costs are cached per kind and part path, so a header
     * shared by fifty pages is measured once but its cost is charged fifty times against the
     * totals.
     */
    fun checkWithinBudget(
        list: ArrayList<PageChromeContext>,
        model: DocxPackageModel,
        map: LinkedHashMap<PageFlags, ResolvedPageChrome>,
    ): Boolean {
        val totalNodes = Ref.LongRef()
        val totalTextChars = Ref.LongRef()
        // Cache keyed by header/footer kind and part path; it lives only for this one check, so
        // costs are not reused between calls.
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
        // A slot with no part costs nothing and always fits.
        partRef ?: return true
        val path = partRef.path
        // The story is measured once per key with an explicit pair of stacks instead of recursion:
        // inlines are drained before the next block is popped, and hyperlinks, fields and table
        // cells push their children back onto the stacks. Visiting order does not matter because
        // only totals are kept.
        val storyCost = map.getOrPut(HeaderFooterStoryCostKey(kind, path)) {
            val part = partRef.part
            // Relationships of this part resolve hyperlink targets; a part without relationships
            // still counts its links, just without URL text.
            val rels = model.relationshipsByPart[path] ?: emptyMap()
            val nodes = Ref.LongRef()
            val chars = Ref.LongRef()
            val remainingBlocks = part.blocks.toMutableList()
            val remainingInlines = ArrayList<Drawable2>()
            while (remainingBlocks.isNotEmpty() || remainingInlines.isNotEmpty()) {
                if (remainingInlines.isNotEmpty()) {
                    // Popping from the end makes each stack last-in, first-out, and
                    // removeAt(lastIndex) avoids shifting the list.
                    when (val item = remainingInlines.removeAt(remainingInlines.lastIndex)) {
                        is TextRun -> {
                            addSatCount(nodes, 1L)
                            addSat(chars, item.text)
                        }
                        is Hyperlink -> {
                            addSatCount(nodes, 1L)
                            // A link costs one node, plus one node and the URL length when it
                            // resolves; a target that is not a #anchor adds one more node and its
                            // length again. Example: an https link of 20 characters counts 3 nodes
                            // and 40 characters before its children.
                            val url = resolveHyperlinkUrl(item, rels)
                            if (url != null) {
                                addSatCount(nodes, 1L)
                                addSat(chars, url)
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
                            // A text box costs two nodes plus its plain text, then one node per
                            // drawing element; text bodies add their run and paragraph counts,
                            // gradient stops, geometry adjustments and one node plus the length of
                            // each custom geometry path.
                            addSatCount(nodes, 2L)
                            addSat(chars, item.text)
                            val drawing = item.drawing
                            if (drawing != null) {
                                for (drawingElement in drawing.content.elements) {
                                    addSatCount(nodes, 1L)
                                    if (drawingElement is TextBody) {
                                        val shapeProperties = drawingElement.shapeProperties
                                        // Each paragraph counts its runs plus one for itself.
                                        // Example: paragraphs with 3 and 0 runs give 3 + 1 + 0 + 1
                                        // = 5.
                                        var sum = 0L
                                        for (paragraph in drawingElement.paragraphs) {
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
                        // Marker objects and tabs carry no text and cost one node each.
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
                    // Only Paragraph and Table blocks are expected here; any other block throws
                    // NoWhenBranchMatchedException.
                    when (val block = remainingBlocks.removeAt(remainingBlocks.lastIndex)) {
                        is Paragraph -> {
                            addSatCount(nodes, 1L)
                            remainingInlines.addAll(block.inlines)
                        }
                        is Table -> {
                            addSatCount(nodes, 1L)
                            val rows = block.rows
                            // A table charges (rows × 2 + 1) × the column count from
                            // BorderUtils.maxRunWidth before its rows and cells. Example: 3 rows
                            // and 4 columns charge 7 × 4 = 28, then 3 row nodes and one node per
                            // cell; cell blocks are pushed for later.
                            val maxCols = BorderUtils.maxRunWidth(block)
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
                // Stops walking once either local total passes its limit; such a cost already
                // exceeds the whole budget, so the fit test below fails whatever the running
                // totals are.
                if (nodes.element > 250000L || chars.element > 8000000L) break
            }
            HeaderFooterStoryCost(nodes.element, chars.element)
        }
        // The limits are compared after subtracting the running totals, which keeps the sum from
        // overflowing, and the totals grow only on success. Example: 240000 nodes used and a story
        // of 15000 gives 15000 > 10000, so false is returned and the totals stay at 240000.
        return if (
            storyCost.nodes <= 250000L - totalNodes.element &&
            storyCost.textChars <= 8000000L - totalTextChars.element
        ) {
            totalNodes.element += storyCost.nodes
            totalTextChars.element += storyCost.textChars
            true
        } else false
    }

    /**
     * Picks the document's default page geometry: the first section that declares a page size,
     * else the last section, else the built-in defaults when there are no sections. A page colour
     * is applied only when the package asks for the background shape to be displayed.
     */
    fun resolveSectionStyle(model: DocxPackageModel): PageGeometry {
        val document = model.document
        val sections = document?.sections ?: emptyList()
        val section = sections.firstOrNull { it.pageSize != null } ?: sections.lastOrNull()
        val page = buildTextStyle(section)
        val backgroundColor = document?.backgroundColor?.takeIf { model.displayBackgroundShape }
        val color: String? = if (backgroundColor != null) {
            // A "theme:" prefix names a theme colour slot, resolved through model.theme with the
            // text after the colon; any other string is passed to Assertions.toColor as it stands.
            if (backgroundColor.startsWith("theme:")) {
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
        // Example: 1440 twips give 96 dp; 100 twips give 6.67 and are raised to 16; 6000 give 400
        // and are cut to 240. A zero value is still clamped to 16 rather than replaced by the
        // fallback; only null uses the fallback.
        return if (twips != null) {
            (twips * 0.06666667f).coerceIn(16.0f, 240.0f)
        } else {
            fallback
        }
    }

    /**
     * Converts one section's page setup to PageGeometry in dp, clamping sizes, margins and column
     * values to fixed ranges and taking PageGeometry.DEFAULT for anything missing, including
     * everything when the section is null. Example: a 12240 × 15840 twip page with 1440 twip
     * margins becomes 816 × 1056 dp with 96 dp margins.
     */
    fun buildTextStyle(section: SectionProperties?): PageGeometry {
        val defaults = PageGeometry.DEFAULT
        val pageSize = section?.pageSize
        // Width is held to 400..1600 dp and height to 400..2400 dp; the height becomes the page's
        // minimum height.
        val pageWidth = pageSize?.widthTwips?.let { (it * 0.06666667f).coerceIn(400.0f, 1600.0f) } ?: defaults.pageWidthDp
        val pageHeight = pageSize?.heightTwips?.let { (it * 0.06666667f).coerceIn(400.0f, 2400.0f) } ?: defaults.pageMinHeightDp
        val margins = section?.margins
        val leftMargin = twipsOrDefault(margins?.leftTwips, defaults.marginLeftDp)
        // The gutter widens the left margin unless rtlGutter is set.
        val gutterLeft = if (section != null && section.rtlGutter) 0.0f else ((margins?.gutterTwips ?: 0) * 0.06666667f).coerceIn(0.0f, 240.0f)
        val leftWithGutter = leftMargin + gutterLeft
        // Margin plus gutter is capped at 480 dp. Example: a 1440 twip margin and a 720 twip
        // gutter give 96 + 48 = 144 dp.
        val marginLeft = if (leftWithGutter > 480.0f) 480.0f else leftWithGutter
        val marginTop = twipsOrDefault(margins?.topTwips, defaults.marginTopDp)
        val rightMargin = twipsOrDefault(margins?.rightTwips, defaults.marginRightDp)
        // With rtlGutter the gutter moves to the right edge instead of the left.
        val gutterRight = if (section != null && section.rtlGutter) ((margins?.gutterTwips ?: 0) * 0.06666667f).coerceIn(0.0f, 240.0f) else 0.0f
        val rightWithGutter = rightMargin + gutterRight
        val marginRight = if (rightWithGutter > 480.0f) 480.0f else rightWithGutter
        val marginBottom = twipsOrDefault(margins?.bottomTwips, defaults.marginBottomDp)
        val headerDistance = margins?.headerTwips?.let { (it * 0.06666667f).coerceIn(0.0f, 240.0f) } ?: defaults.headerDistanceDp
        val footerDistance = margins?.footerTwips?.let { (it * 0.06666667f).coerceIn(0.0f, 240.0f) } ?: defaults.footerDistanceDp
        val borders = section?.pageBorders
        val rightToLeftSection = section?.rightToLeft ?: false
        // A non-empty list of explicit columns decides the count over columnCount; the result is
        // clamped to 1..6, matching the six widths kept below.
        val columnCount = section?.columns?.takeIf({ it.size > 0 })?.size ?: section?.columnCount ?: 1
        val clampedColumnCount = columnCount.coerceIn(1, 6)
        // Sections without a gap use 720 twips, which is 48 dp.
        val columnGapTwips = section?.columnGapTwips ?: 720
        val columnGap = (columnGapTwips * 0.06666667f).coerceIn(0.0f, 240.0f)
        val separator = section?.columnSeparator ?: false
        // Only the first six columns are kept; each width is clamped to 1..65520 twips before
        // conversion.
        val columnWidths = (section?.columns ?: emptyList()).take(6).map {
            it.widthTwips.coerceIn(1, 65520) * 0.06666667f
        }
        // dropLast(1) leaves one space fewer than widths, as spaces sit between columns. Example:
        // three columns give three widths and two spaces, each clamped to 0..3600 twips.
        val columnSpaces = (section?.columns ?: emptyList()).take(6).dropLast(1).map {
            it.spaceTwips.coerceIn(0, 3600) * 0.06666667f
        }
        // Only the exact value tbRl turns on vertical writing; every other direction value stays
        // horizontal here.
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

    /**
     * Adjusts a size by the paragraph's line-spacing settings through
     * FontMetricsTable.computeAdjustedSize; the exact-rule flag is true only when lineSpacingExact
     * is true, a null counting as false.
     */
    fun scaleMeasure(properties: ParagraphProperties, value: Int?, size: Float): Float {
        val lineSpacingMultiple = properties.lineSpacingMultiple
        val lineSpacingTwips = properties.lineSpacingTwips
        val lineSpacingExact = properties.lineSpacingExact == true
        return FontMetricsTable.computeAdjustedSize(size, lineSpacingMultiple, lineSpacingTwips, lineSpacingExact, value)
    }

    /**
     * Resolves header and footer parts once for each distinct PageChromeSelectionKey in
     * sectionSpecs; entries of other types are skipped and duplicates collapse through distinct.
     * The LinkedHashMap keeps first-seen order, and applyListNumbering later reads it with each
     * page's flags.
     */
    fun buildHeaderFooterMap(
        sectionSpecs: ArrayList<*>,
        packageModel: DocxPackageModel,
    ): LinkedHashMap<PageChromeSelectionKey, ResolvedPageChrome> =
        sectionSpecs
            .asSequence()
            .filterIsInstance<PageChromeSelectionKey>()
            .distinct()
            .associateWithTo(LinkedHashMap()) { spec ->
                val header = resolveHeaderFooterPart(
                    docx = packageModel,
                    kind = HeaderFooterKind.Header,
                    sectionIndex = spec.sectionIndex,
                    firstPage = spec.isFirstPage,
                    isEvenPage = spec.isEvenPage,
                )
                val footer = resolveHeaderFooterPart(
                    docx = packageModel,
                    kind = HeaderFooterKind.Footer,
                    sectionIndex = spec.sectionIndex,
                    firstPage = spec.isFirstPage,
                    isEvenPage = spec.isEvenPage,
                )
                ResolvedPageChrome(header = header, footer = footer)
            }

    /**
     * Derives a paragraph's ParagraphVisual: alignment, indents, first-line offset, spacing, line
     * heights, borders, tab stops and keep flags. Size and font come from the paragraph-mark run,
     * switching to complex-script values when the paragraph or the mark is right-to-left or the
     * mark is complex-script. Values in dp come from twips through the 1/15 factor and are clamped
     * when the result is built.
     */
    fun createTextStyle(
        props: ParagraphProperties,
        theme: DocxTheme?,
        baseSize: Float?,
        listLevel: Int?,
        compact: Boolean,
        allowContextual: Boolean = true,
        fontAlternates: Map<String, String> = emptyMap(),
    ): ParagraphVisual {
        val numbering = props.numbering
        val autoSpacingBefore = props.spacingBeforeAuto
        val spacingUnits = props.lineSpacingTwips
        val lineMultiplier = props.lineSpacingMultiple
        val rtl = props.rightToLeft == true

        // Logical start and end indents win over left and right. Under right-to-left they swap
        // sides, so the start indent becomes indentEndDp.
        val leftIndentTwips = (props.startIndentTwips ?: props.leftIndentTwips) ?: 0
        val rightIndentTwips = (props.endIndentTwips ?: props.rightIndentTwips) ?: 0
        val startIndentDp = leftIndentTwips * 0.06666667f
        val endIndentDp = rightIndentTwips * 0.06666667f
        val indentStartDp = if (rtl) endIndentDp else startIndentDp
        val indentEndDp = if (rtl) startIndentDp else endIndentDp
        // Hanging indent is subtracted from first-line indent. Example: hanging 360 twips and no
        // first-line value give −360 twips, −24 dp; the result is clamped to −200..400 dp when
        // returned.
        val firstLineTwips = (props.firstLineIndentTwips ?: 0) -
            (props.hangingIndentTwips ?: 0)
        val rawFirstLineDp = firstLineTwips * 0.06666667f

        val markRun = props.paragraphMarkRunProperties
        val markRtl = markRun.rightToLeft == true
        val markItalic = markRun.italic
        val markBold = markRun.bold
        val markSize = markRun.sizeHalfPoints
        val baseFontFamily = markRun.fontFamily
        val isCs = markRun.complexScript == true
        val scomptSize = markRun.complexScriptSizeHalfPoints

        // The complex-script size is used only when present; otherwise the ordinary mark size
        // applies even for right-to-left text.
        val effectiveSizeHp = if (markRtl || isCs || rtl) scomptSize ?: markSize else markSize

        // Right-to-left or complex-script paragraphs take the complex-script font; with a list
        // level the East Asian font, then its theme font, is tried; otherwise the base family.
        // Each path falls back to the base family when its value is missing.
        val fontFamilyName = when {
            markRtl || isCs || rtl -> markRun.complexScriptFontFamily ?: baseFontFamily
            listLevel != null -> markRun.eastAsiaFontFamily
                ?: theme?.resolveFont(0, markRun.eastAsiaFontTheme, null, null)
                ?: baseFontFamily
            else -> baseFontFamily
        }

        val resolvedFamily = FontRegistry.resolveAlternateName(fontFamilyName, fontAlternates)

        // When the chosen family yields no font and the paragraph is right-to-left or
        // complex-script, arial is tried with the same weight and slant; other paragraphs keep a
        // null typeface.
        val typeface = lookupFont(
            resolvedFamily,
            markBold == true,
            markItalic == true,
        )
            ?: if (markRtl || isCs || rtl) {
                lookupFont(
                    "arial",
                    markBold == true,
                    markItalic == true,
                )
            } else {
                null
            }

        // Run sizes are in half-points; 1 pt = 4/3 dp.
        val markSizeDp: Float? = effectiveSizeHp?.toInt()?.takeIf { it in 1..3276 }?.let { sizeHp ->
            val sizeDp = sizeHp / 2f * 1.3333334f
            var lineDp = (typeface?.lineHeightScale() ?: 1.2f) * sizeDp
            // With a list level set, the line is at least 1.3 times the size divided by the line
            // multiple, the multiple limited to 0.05..20 and defaulting to 1. Example: 16 dp and
            // multiple 1 give max(19.2, 20.79) = 20.79 dp.
            if (listLevel != null) {
                val multiple = lineMultiplier?.toFloat()
                    ?.takeIf { it.isFinite() && it > 0f }
                    ?.coerceIn(0.05f, 20f)
                    ?: 1f
                lineDp = max(lineDp, (sizeDp * 1.3f - 0.01f) / multiple.coerceIn(0.05f, 20f))
            }
            lineDp
        }

        // Line spacing uses the mark size when known; with no mark size and no line spacing in
        // twips there is none; otherwise a 16 dp base is scaled.
        val spacingDp = when {
            markSizeDp != null -> scaleMeasure(props, listLevel, markSizeDp)
            spacingUnits == null -> null
            else -> scaleMeasure(props, listLevel, 16f)
        }
        // Automatic space before becomes a contextual hint only when allowContextual is true;
        // spaceBeforeDp below applies the automatic amount either way.
        val autoSpacingBeforeEnabled = allowContextual && autoSpacingBefore == true

        // Borders resolve colours against the common default scheme when no theme is given.
        val theme0 = theme ?: CommonUtils.defaultColorScheme()
        val frameTopSpec = props.borders.top
            ?.let { BorderUtils.toBorderSpec(it, theme0) }
        val frameRightSpec = props.borders.right
            ?.let { BorderUtils.toBorderSpec(it, theme0) }
        val frameBottomSpec = props.borders.bottom
            ?.let { BorderUtils.toBorderSpec(it, theme0) }
        val frameLeftSpec = props.borders.left
            ?.let { BorderUtils.toBorderSpec(it, theme0) }
        // A frame is built only when at least one side has a border; otherwise paragraphBorder
        // stays null.
        val borderFrame = if (frameTopSpec != null || frameRightSpec != null || frameBottomSpec != null || frameLeftSpec != null) {
            ParagraphFrame(
                top = frameTopSpec,
                right = frameRightSpec,
                bottom = frameBottomSpec,
                left = frameLeftSpec,
            )
        } else {
            null
        }

        // left and right flip for right-to-left paragraphs, as do start and end; both and
        // distribute justify. Under right-to-left an absent or unknown value still right-aligns;
        // otherwise it stays null.
        val alignmentView = when (props.alignment) {
            "left" -> if (rtl) TextAlign.Right else TextAlign.Left
            "center" -> TextAlign.Center
            "right" -> if (rtl) TextAlign.Left else TextAlign.Right
            "start" -> if (rtl) TextAlign.Right else TextAlign.Left
            "end" -> if (rtl) TextAlign.Left else TextAlign.Right
            "both", "distribute" -> TextAlign.Justify
            null -> if (rtl) TextAlign.Right else null
            else -> if (rtl) TextAlign.Right else null
        }

        // Automatic spacing before or after gives 280 twips, about 18.67 dp, to unnumbered
        // paragraphs and 0 to numbered ones; explicit values convert directly, and both are
        // clamped to 0..200 dp. The line multiplier is clamped to 0.8..3. The default line height
        // scales the larger of baseSize and the mark size, else a 16 dp base when twip line
        // spacing exists, else null. useExactLineSpacing takes the compact argument.
        return ParagraphVisual(
            alignmentView = alignmentView,
            indentStartDp = indentStartDp.coerceIn(-400f, 400f),
            indentEndDp = indentEndDp.coerceIn(-400f, 400f),
            firstLineDp = rawFirstLineDp.coerceIn(-200f, 400f),
            spaceBeforeDp = (if (autoSpacingBefore == true) {
                (if (numbering == null) 280 else 0) * 0.06666667f
            } else {
                (props.spacingBeforeTwips ?: 0) * 0.06666667f
            })
                .coerceIn(0f, 200f),
            spaceAfterDp = (if (props.spacingAfterAuto == true) {
                (if (numbering == null) 280 else 0) * 0.06666667f
            } else {
                (props.spacingAfterTwips ?: 0) * 0.06666667f
            })
                .coerceIn(0f, 200f),
            paragraphShadingColor = Assertions.resolveColor(props.shadingFill, theme),
            lineHeightMultiplier = lineMultiplier?.toFloat()?.coerceIn(0.8f, 3f),
            lineSpacingDp = spacingDp,
            defaultLineHeightDp = listOfNotNull(baseSize, markSizeDp).maxOrNull()
                ?.let { scaleMeasure(props, listLevel, it) }
                ?: spacingUnits?.let { scaleMeasure(props, listLevel, 16f) },
            useExactLineSpacing = compact,
            tabStops = props.tabStops.take(256),
            rightAlign = rtl,
            styleId = props.styleId,
            useContextualSpacing = props.contextualSpacing == true,
            keepBlockTogether = props.keepNext == true,
            keepLinesTogether = props.keepLines == true,
            preserveWidows = props.widowControl != false,
            preserveExplicitRunLineBreaks = spacingUnits,
            useExactContentLineHeight = props.lineSpacingExact == true,
            listSourceLevel = listLevel,
            suppressOuterContextualSpacing = markSizeDp,
            paragraphBorder = borderFrame,
            applyStyleLineHint = allowContextual,
            applyTrailingSpaceForAutoSpacing = autoSpacingBeforeEnabled,
            isTextBox = props.floatingFrame == true,
        )
    }

    /**
     * Convert RunProperties to TextStyle.
     */
    fun resolveRunStyle(
        properties: RunProperties,
        revision: RevisionKind?,
        colors: ColorSettings,
        theme: DocxTheme? = null,
        matchMetrics: Boolean = true,
        script: ScriptType? = null,
        honorPositioning: Boolean = false,
        fontAlternates: Map<String, String> = emptyMap()
    ): TextStyle {
        // A raised or lowered position is honoured only when honorPositioning is true, clamped to
        // ±3168 half-points; when present it replaces verticalAlign, so a run never gets both a
        // position shift and a superscript shift.
        val positionVal = properties.positionHalfPoints?.let { if (honorPositioning) it.clampInteger(-3168, 3168) else null }
        val verticalAlignEff = if (positionVal != null) null else properties.verticalAlign
        // Sizes of zero or less are ignored and sizes above 0x0CCC (3276) half-points are capped;
        // a missing size becomes 11 pt. Example: 24 half-points become 12 pt, and as superscript
        // 8.4 pt.
        val rawFontSizeHp = properties.sizeHalfPoints?.takeIf { it > 0 }?.let { if (it > 0x0CCC) 0x0CCC else it }
        val fontSizePt = rawFontSizeHp?.div(2f) ?: 11f  // default 11pt

        // Superscript and subscript runs render at 70% of the font size.
        val effectiveFontSizePt = if (verticalAlignEff == "superscript" || verticalAlignEff == "subscript")
            fontSizePt * 0.7f else fontSizePt

        // ── Underline / decoration ────────────────────────────────────────────
        val decorationList = buildList {
            // Tracked insertions are underlined and deletions struck through regardless of the
            // run's own flags; the two decorations can combine.
            if (properties.underline == true || revision == RevisionKind.Insertion)
                add(TextDecoration.Underline)
            if (properties.strike == true || properties.doubleStrike == true || revision == RevisionKind.Deletion)
                add(TextDecoration.LineThrough)
        }

        // ── Color: revision overrides text color ───────────────────────────────
        val tc = Color2.Unspecified
        // Revision colours from ColorSettings override the run colour; otherwise the run's colour
        // is resolved against the theme, and Unspecified means none was set.
        var textColor = when (revision) {
            RevisionKind.Insertion -> colors.insertionColor
            RevisionKind.Deletion  -> colors.deletionColor
            else -> properties.color.resolveThemeColor(theme) ?: tc
        }

        // ── Background: highlight, else shading ───────────────────────────────
        val rawHighlightColor: Color2? = properties.highlight?.lowercase()?.let { hl ->
            when (hl) {
                "yellow"      -> Color2(color.Color.fromArgb(0xFFFFFF00L))
                "green"       -> Color2(color.Color.fromArgb(0xFF00FF00L))
                "cyan"        -> Color2(color.Color.fromArgb(0xFF00FFFFL))
                "magenta"     -> Color2(color.Color.fromArgb(0xFFFF00FFL))
                "blue"        -> Color2(color.Color.fromArgb(0xFF0000FFL))
                "red"         -> Color2(color.Color.fromArgb(0xFFFF0000L))
                "darkblue"    -> Color2(color.Color.fromArgb(0xFF00008BL))
                "darkcyan"    -> Color2(color.Color.fromArgb(0xFF008B8BL))
                "darkgreen"   -> Color2(color.Color.fromArgb(0xFF006400L))
                "darkmagenta" -> Color2(color.Color.fromArgb(0xFF8B008BL))
                "darkred"     -> Color2(color.Color.fromArgb(0xFF8B0000L))
                "darkyellow"  -> Color2(color.Color.fromArgb(0xFF808000L))
                "darkgray"    -> Color2(color.Color.fromArgb(0xFFA9A9A9L))
                "lightgray"   -> Color2(color.Color.fromArgb(0xFFD3D3D3L))
                "white"       -> Color2(color.Color.fromArgb(0xFFFFFFFFL))
                "black"       -> Color2(color.Color.fromArgb(0xFF000000L))
                else          -> null
            }
        }
        // Highlight wins over shading. An unknown highlight name yields null and falls through to
        // the shading fill, so a highlight named none shows the shading.
        val rawShading = rawHighlightColor ?: properties.shadingFill.resolveThemeColor(theme) ?: tc
        // Unset text on a shaded run takes a colour derived from the page background and the shading.
        if (textColor == tc && rawShading != tc && colors.pageBackground != tc) {
            // The colour is blended from page background and shading; if the blend equals the page
            // background, the text colour stays Unspecified.
            val contrasting = blend(colors.pageBackground, rawShading)
            textColor = contrasting.takeIf { it != colors.pageBackground } ?: tc
        }

        // ── Font family: route direct font selection through FontRegistry ─────
        val directFontFamily = properties.fontFamily?.takeIf { it.isNotBlank() }
            ?: theme?.resolveFont(0, properties.fontFamilyTheme, null, null)
        // Apply the document's font alternates to the family name.
        val resolvedFontFamily = FontRegistry.resolveAlternateName(directFontFamily, fontAlternates)

        if (honorPositioning && properties.smallCaps != true) {
            // The lookup's result is not used here.
            FontFamilyIndex.lookup(resolvedFontFamily)
        }

        // Unregistered families fall back to a generic family guessed from the name.
        val fontFamily: androidx.compose.ui.text.font.FontFamily? = FontRegistry.findFont(resolvedFontFamily, smallCaps = properties.smallCaps == true)
            ?: resolvedFontFamily?.takeIf { it.length <= 256 }?.lowercase()?.let { name ->
                when {
                    // A blank family name gives way to the theme font slot before this point.
                    // Names are matched by substring in lower case, monospace hints first, so
                    // Courier New maps to Monospace and Times New Roman to Serif. Names longer
                    // than 256 characters, or with no hint, leave the family null.
                    listOf("courier", "consolas", "mono", "menlo").any { name.contains(it) } -> FontFamily.Monospace
                    listOf("times", "georgia", "garamond", "cambria", "book antiqua", "palatino", "serif")
                        .any { name.contains(it) } -> FontFamily.Serif
                    else -> null
                }
            }

        val isBold = properties.bold == true
        val isItalic = properties.italic == true

        // ── Size scale: match the declared metrics of the requested font to the rendered one ──
        val scaleAdjustedTransform: Float =
            if (matchMetrics && properties.smallCaps != true && FontRegistry.findFont(resolvedFontFamily, false) == null) {
                // Scaling applies only to unregistered fonts, with metric matching on and no small
                // caps. Cap height is compared when both sides report it, else x-height; the ratio
                // is clamped to 0.5..2 and snapped to 1 within 5%. Example: declared 0.52 of the
                // em against rendered 0.48 gives about 1.083, which is kept.
                val metrics = FontMetricsTable.lookupFont(resolvedFontFamily, isBold, isItalic)
                val rendered = if (metrics != null) FontRegistry.renderedMetrics?.lookup(fontFamily, isBold, isItalic) else null
                if (metrics != null && rendered != null) {
                    val useCapHeight = metrics.capHeight > 0 && rendered.capHeightRatio.isFinite() && rendered.capHeightRatio > 0f
                    val declaredRatio =
                        (if (useCapHeight) metrics.capHeight.toFloat() else metrics.xHeight) / metrics.unitsPerEm
                    val renderedRatio = if (useCapHeight) rendered.capHeightRatio else rendered.xHeightRatio
                    if (!renderedRatio.isFinite() || renderedRatio <= 0f || !declaredRatio.isFinite() || declaredRatio <= 0f) {
                        1f
                    } else {
                        val scale = (declaredRatio / renderedRatio).coerceIn(0.5f, 2f)
                        if (abs(scale - 1f) < 0.05f) 1f else scale
                    }
                } else 1f
            } else 1f

        // ── Width compensation: horizontal scale, else letter spacing ─────────
        val compensation: TextStyle = run {
            // Width compensation needs a script, metric matching, no small caps and an
            // unregistered font; any missing input returns an empty TextStyle, whose letter
            // spacing and transform are unspecified.
            if (!matchMetrics || script == null || properties.smallCaps == true
                || FontRegistry.findFont(resolvedFontFamily, false) != null) return@run TextStyle()
            var metrics = FontMetricsTable.lookupFont(resolvedFontFamily, isBold, isItalic)
            if (metrics == null) {
                // For scripts listed in fallbackMetricsScripts, a named but unknown family borrows
                // the metrics of that script's fallback font.
                metrics = if (resolvedFontFamily != null && script in FontRegistry.fallbackMetricsScripts)
                    FontMetricsTable.fallbackFontFor(script)?.let { FontMetricsTable.lookupFont(it, isBold, isItalic) }
                else null
            }
            if (metrics == null || metrics.scriptAdvances[script] == null) return@run TextStyle()
            val measurer = FontRegistry.glyphMeasurer ?: return@run TextStyle()
            val weight = if (isBold) FontWeight.Bold else FontWeight.Normal
            val measured = measurer.measure(fontFamily, isBold, isItalic, script, weight) ?: return@run TextStyle()
            val widthScale = metrics.advanceScale(script, measured.advance, scaleAdjustedTransform)
            if (widthScale == 1f) return@run TextStyle()
            // A horizontal scale is used when the measurer supports it; otherwise only scripts in
            // spacingCompensatedScripts get letter spacing, clamped to ±0.5 em. Example: scale
            // 1.1, advance 10 and font size 20 give 0.1 × 10 / 20 = 0.05 em.
            if (measurer.horizontalScaleSupported.value) {
                TextStyle(textGeometricTransform = TextGeometricTransform(widthScale))
            } else if (script !in FontRegistry.spacingCompensatedScripts) {
                TextStyle()
            } else if (measured.fontSize <= 0f) {
                TextStyle()
            } else {
                val spacingEm = ((widthScale - 1f) * measured.advance / measured.fontSize).coerceIn(-0.5f, 0.5f)
                TextStyle(letterSpacing = spacingEm.em)
            }
        }

        val scaleAdjustedLetterSpacing = compensation.letterSpacing

        // ── Baseline shift for superscript/subscript ──────────────────────────
        val baselineShift: BaselineShift? = if (positionVal != null) {
            // The ascent comes from the typo or win metrics as the font flags, over units per em
            // (at least 1), and defaults to 0.8 when unknown or not positive.
            val ascentRatio = FontMetricsTable.lookupFont(resolvedFontFamily, isBold, isItalic)
                ?.let { m ->
                    val ascent = if (m.useTypoMetrics) m.typoAscent else m.winAscent
                    val upm = if (m.unitsPerEm < 1) 1 else m.unitsPerEm
                    (ascent.toFloat() / upm).takeIf { it > 0f } ?: 0.8f
                } ?: 0.8f
            // The half-point offset is divided by the scaled size in half-points times the ascent
            // ratio. Example: 6 half-points at 12 pt, scale 1 and ascent 0.8 give 6 / (24 × 0.8) =
            // 0.3125 em.
            val offsetEm = positionVal / (fontSizePt * 2f * scaleAdjustedTransform * ascentRatio)
            BaselineShift(offsetEm)
        } else if (verticalAlignEff == "superscript") BaselineShift(0.5f)
        else if (verticalAlignEff == "subscript")   BaselineShift(-0.5f)
        else null

        // ── Character spacing: pack twips into sp (1 twip = 1/15 sp) ─────────
        val charSpData = if (!honorPositioning && properties.characterSpacingTwips == 0) null else properties.characterSpacingTwips
        // A zero character spacing is dropped unless honorPositioning is set; any other value,
        // clamped to ±0x7BC0 (31680) twips, is divided by 15 and added to the width-compensation
        // spacing. Example: 20 twips add 1.33 sp.
        val letterSpacing = charSpData?.let { data ->
            var existing = 0f
            when {
                // Em spacing from compensation is converted to sp with the effective point size,
                // 4/3 and the size scale, so both parts add in one unit. Example: 0.05 em at 12 pt
                // with scale 1 is 0.8 sp.
                scaleAdjustedLetterSpacing.isEm  -> existing = scaleAdjustedLetterSpacing.value * effectiveFontSizePt * 1.3333334f * scaleAdjustedTransform
                scaleAdjustedLetterSpacing.isSp  -> existing = scaleAdjustedLetterSpacing.value
            }
            val clampedTwips = data.coerceIn(-0x7BC0, 0x7BC0)
            val twipToSp = clampedTwips / 15f
            val total = twipToSp + existing
            total.sp
        }

        // ── Kerning: OTF OT tag specific to run ────────────────────────────────
        val kernFontFeature: String = run {
            val kerningThreshold = properties.kerningHalfPoints
            // Kerning is on when the threshold is positive and the font size in half-points
            // reaches it. Example: threshold 28 with a 12 pt run compares 24 < 28, so kern 0.
            if (kerningThreshold != null && kerningThreshold > 0 && fontSizePt * 2f >= kerningThreshold)
                "kern 1" else "kern 0"
        }
        // Also emit small-caps OTF tag when enabled
        val smallCapsFeatures = if (properties.smallCaps == true) ", smcp 1" else ""
        // Produces strings such as "kern 1" or "kern 0, smcp 1".
        val fontFeatureSettings = buildString {
            append(kernFontFeature)
            append(smallCapsFeatures)
        }

        // Font size in sp is the effective point size times 4/3 times the metric scale. Example:
        // 12 pt with scale 1.083 gives about 17.33 sp.
        return TextStyle(
            color = textColor,
            fontSize = effectiveFontSizePt.let { fs -> (fs * 1.3333334f * scaleAdjustedTransform).sp },
            fontWeight = if (isBold) FontWeight.Bold else null,
            fontStyle = if (isItalic) FontStyle.Italic else null,
            fontFamily = fontFamily,
            fontFeatureSettings = fontFeatureSettings,
            letterSpacing = letterSpacing ?: scaleAdjustedLetterSpacing,
            baselineShift = baselineShift,
            textGeometricTransform = compensation.textGeometricTransform,
            background = rawShading,
            // Combine all decorations into a single TextDecoration mask.
            textDecoration = decorationList.takeIf { it.isNotEmpty() }?.let { list ->
                var mergedMask = 0
                // Decorations combine by OR-ing their masks into one TextDecoration, so underline
                // and strike-through show together; an empty list leaves decoration null.
                for (i in 0 until list.size) mergedMask = mergedMask or list[i].mask
                TextDecoration(mergedMask)
            },
        )
    }

    /**
     * Chooses the first page number: the caller's override, else the document's firstPageNumber. A
     * title-page section whose authoritative restart value is 0 shifts it down by one, and a value
     * of zero or less then yields null. Example: override 5 gives 4 in that case; without the
     * title page it stays 5.
     */
    fun resolveNumberingStart(
        model: DocxPackageModel,
        section: SectionProperties,
        startOverride: Int?
    ): Long? {
        val hasStart = startOverride?.toLong() ?: model.documentProperties.firstPageNumber?.toLong()
        if (section.hasAuthoritativeTitlePage && section.titlePg) {
            val numbering = section.pageNumbering
            // A restart at zero on a title-page section shifts the start down by one.
            if (numbering.hasAuthoritativeSequence && numbering.start == 0L) {
                return hasStart?.takeIf { it > 0L }?.minus(1L)
            }
        }
        return hasStart
    }

    /**
     * Returns the slice [start, i) of list with any pending elements in front; with nothing
     * pending the result is a subList view, otherwise a new list. Example: pending [bm], start 2
     * and i 5 give [bm, list[2], list[3], list[4]].
     */
    fun <T> mergeLeadingSubList(
        pending: Ref.ObjectRef<List<T>>,
        list: List<T>,
        start: Ref.IntRef,
        i: Int
    ): List<T> =
        if (pending.element.isEmpty()) list.subList(start.element, i) else pending.element + list.subList(start.element, i)

    /**
     * Translate a single [Paragraph] into the runs and spans of a [DicomElementReader].
     * Returns null when the content can't be represented this way.
     *
     * @param paragraph the parsed paragraph
     * @param content   the paragraph's content list
     * @param context   the layout state with fonts, settings, etc.
     * @param partName  the OPC part the paragraph was read from
     */
    fun buildSpans(
        paragraph: Paragraph,
        content: List<Drawable2>,
        context: ImageLayouter,
        partName: String,
    ): DicomElementReader? {
        val doc = context.section
        val settings = context.settings
        val buffer = context.buffer

        // The line-break sentinel; it is compared by identity and emitted as a newline below.
        val lineBreakSentinel = SentinelKind.first
        val runs = ArrayList<UpperCaseText>()
        val spans = ArrayList<ProtectedTextRange>()
        // Bookmarks are dropped first, so every index below, including both revision arrays,
        // refers to visible.
        val visible = content.filterNot { it is Bookmark }

        val revisionByIndex = arrayOfNulls<RevisionKind>(visible.size)
        val revisionBridgeByIndex = BooleanArray(visible.size)
        // A negative sourceIndex returns null before any run is built.
        if (paragraph.sourceIndex < 0) return null

        // Line breaks, empty values and tabs take the revision of the runs around them.
        var gapStart = 0
        while (gapStart < visible.size) {
            val item = visible[gapStart]
            val isGap =
                item === lineBreakSentinel || item === EmptyValue || item is FormattedTab
            if (!isGap) {
                gapStart++
                continue
            }
            // Extends over consecutive gap items; despite its name it ends on the last gap index,
            // and the loops below treat it as inclusive.
            var gapEndExclusive = gapStart
            while (gapEndExclusive + 1 < visible.size) {
                val next = visible[gapEndExclusive + 1]
                if (next === lineBreakSentinel || next === EmptyValue || next is FormattedTab) {
                    gapEndExclusive++
                } else {
                    break
                }
            }
            val prevRun = visible.getOrNull(gapStart - 1) as? TextRun
            val prevRev = prevRun?.change
            val nextRun = visible.getOrNull(gapEndExclusive + 1) as? TextRun
            val nextRev = nextRun?.change
            // The gap inherits the revision of the run before it, else the run after it. Example:
            // inserted run, tab, break, deleted run gives Insertion to both gap items, and because
            // both neighbours are tracked the gap is flagged as a bridge.
            val assigned = prevRev ?: nextRev
            if (assigned != null) {
                for (index in gapStart..gapEndExclusive) {
                    revisionByIndex[index] = assigned
                }
            }
            // A bridge flag lets the run that follows the gap merge into the preceding span even
            // when its revision kind differs.
            if (prevRev != null && nextRev != null) {
                for (index in gapStart..gapEndExclusive) {
                    revisionBridgeByIndex[index] = true
                }
            }
            gapStart = gapEndExclusive + 1
        }

        // Revision of the previous visible item, passed to addSpan so adjacent pieces with the
        // same revision merge into one span.
        var currentRevision: RevisionKind? = null
        visible.forEachIndexed { index, item ->
            when (item) {
                is TextRun -> {
                    // The output length is measured before and after appending, and the difference
                    // bounds this run's span.
                    val currentLength = runs.sumOf { segment -> segment.text.length }
                    // Tracked runs are accepted here, but a hidden run or text altered by
                    // symbol-font translation makes appendTextRuns return false and the whole
                    // paragraph returns null.
                    if (!appendTextRuns(
                            context = context,
                            partName = partName,
                            out = runs,
                            run = item,
                            allowNonText = false,
                            trackOnlyInserted = true,
                        )
                    ) {
                        return null
                    }
                    val newLength = runs.sumOf { segment -> segment.text.length }
                    // A tracked run must add text; an empty tracked run returns null from
                    // buildSpans.
                    item.change?.let { revision ->
                        if (newLength <= currentLength) return null
                        // The bridge flag is read from the item just before this run.
                        addSpan(
                            spans,
                            currentRevision,
                            currentLength,
                            newLength,
                            revision,
                            index > 0 && revisionBridgeByIndex[index - 1],
                        )
                    }
                }
                is Hyperlink -> {
                    // A hyperlink is representable only when it has children, all of them text
                    // runs, and they produce text; its span carries the URL resolved from
                    // context.imageCache.
                    val inlines = item.inlines
                    if (inlines.isEmpty()) return null
                    val startLength = runs.sumOf { segment -> segment.text.length }
                    for (child in inlines) {
                        val textRun = child as? TextRun ?: return null
                        val before = runs.sumOf { segment -> segment.text.length }
                        if (!appendTextRuns(
                                context = context,
                                partName = partName,
                                out = runs,
                                run = textRun,
                                allowNonText = true,
                                trackOnlyInserted = true,
                            )
                        ) {
                            return null
                        }
                        val revision = textRun.change
                        if (revision != null) {
                            val after = runs.sumOf { segment -> segment.text.length }
                            addSpan(spans, currentRevision, before, after, revision, false)
                        }
                    }
                    val endLength = runs.sumOf { segment -> segment.text.length }
                    if (endLength <= startLength) return null
                    spans.add(
                        ProtectedTextRange(
                            start = startLength,
                            end = endLength,
                            kind = ProtectedKind.Hyperlink,
                            hyperlink = resolveHyperlinkUrl(item, context.imageCache),
                        ),
                    )
                }
                is Field2 -> {
                    val inlines = item.inlines
                    // Fields need a non-blank instruction and text-run children. trackOnlyInserted
                    // is false here, so any tracked child fails appendTextRuns and the paragraph
                    // returns null.
                    if (item.instruction.isNullOrBlank() || inlines.isEmpty()) return null
                    val startLength = runs.sumOf { segment -> segment.text.length }
                    for (child in inlines) {
                        val textRun = child as? TextRun ?: return null
                        if (
                            !appendTextRuns(
                                context = context,
                                partName = partName,
                                out = runs,
                                run = textRun,
                                allowNonText = false,
                                trackOnlyInserted = false,
                            )
                        ) {
                            return null
                        }
                    }
                    val endLength = runs.sumOf { segment -> segment.text.length }
                    if (endLength <= startLength) return null
                    spans.add(
                        ProtectedTextRange(
                            start = startLength,
                            end = endLength,
                            kind = ProtectedKind.Field,
                        ),
                    )
                }
                is NoteReference -> {
                    val id = item.id
                    val notes = item.kind
                    // Custom reference marks return null.
                    if (item.customMark) return null
                    val visibleMark = buffer.numberNote(notes, id, context, false)
                    val renderedMark = "[${buffer.nextNoteNumber(id, notes)}]"
                    // The rendered mark is [n] and the placeholder must not be longer. Example:
                    // visible mark 3 against [3] gives padding 2, so DocxXmlUtils.concat joins a
                    // word joiner, 3 and one more word joiner, three characters like the rendered
                    // mark.
                    val paddingWidth = renderedMark.length - visibleMark.length
                    // The placeholder is padded with word joiners to the rendered mark's length.
                    val placeholder = if (visibleMark.length > renderedMark.length) {
                        return null
                    } else if (paddingWidth > 0) {
                        DocxXmlUtils.concat("\u2060$visibleMark", "\u2060".repeat(paddingWidth - 1))
                    } else {
                        visibleMark
                    }
                    // The mark borrows the previous output run's properties, or empty ones at the
                    // start.
                    val properties = runs.lastOrNull()?.properties ?: RunProperties()
                    val style = buildSuperscript(item, context, partName)
                    val startLength = runs.sumOf { segment -> segment.text.length }
                    runs.add(UpperCaseText(renderedMark, properties, style))
                    spans.add(
                        ProtectedTextRange(
                            start = startLength,
                            end = startLength + renderedMark.length,
                            kind = ProtectedKind.SuperscriptPlaceholder,
                            placeholderText = placeholder,
                        ),
                    )
                }
                else -> {
                    // Only the line-break sentinel, EmptyValue and tabs get past this check; any
                    // other inline, such as an image, returns null.
                    if (
                        item != lineBreakSentinel &&
                        item != EmptyValue &&
                        item !is FormattedTab
                    ) {
                        return null
                    }
                    // Tabs resolve their own properties; breaks and empty values reuse the
                    // previous run's.
                    val isTab = item is FormattedTab
                    val properties = if (isTab) {
                        resolveRunPropsDefault(item.properties, settings, partName)
                    } else {
                        runs.lastOrNull()?.properties ?: RunProperties()
                    }
                    if (properties.hidden == true) return null
                    val startLength = runs.sumOf { segment -> segment.text.length }
                    // Only the sentinel becomes a newline; EmptyValue and tabs both become a tab
                    // character.
                    val text = if (item === lineBreakSentinel) "\n" else "\t"
                    val style = resolveRunStyle(
                        properties = properties,
                        rev = null,
                        colors = context.colors,
                        theme = doc.theme,
                        legacyWordLayout = doc.legacyWordLayout,
                        fontAlternates = doc.legacyWordFontAlternates,
                    )
                    runs.add(UpperCaseText(text, properties, style))
                    // A tab uses its own revision first; breaks and empty values use only what the
                    // gap pass inherited.
                    val revision = if (isTab) item.change else null
                    val tabRevision = revision ?: revisionByIndex[index]
                    if (tabRevision != null) {
                        addSpan(
                            spans = spans,
                            previousRev = currentRevision,
                            start = startLength,
                            end = startLength + text.length,
                            revision = tabRevision,
                            bridgeWithPrevious = false,
                        )
                    }
                }
            }
            // Sets the revision seen by the next item; any other item kind resets it to null, so
            // spans do not merge across hyperlinks, fields or note marks.
            val nextRevision = when (item) {
                is TextRun -> item.change
                is FormattedTab -> item.change ?: revisionByIndex[index]
                lineBreakSentinel, EmptyValue -> revisionByIndex[index]
                else -> null
            }
            currentRevision = nextRevision
        }

        // A paragraph with no text returns null unless it allows empty content.
        if (runs.joinToString(separator = "") { it.text }.isEmpty() && !paragraph.allowEmpty) return null
        // With an allowed empty paragraph and no runs, one empty run styled from the paragraph's
        // run properties is added, unless those properties are hidden.
        if (runs.isEmpty()) {
            val properties = resolveRunPropsDefault(
                paragraph.properties.runProperties,
                settings,
                partName,
            )
            if (properties.hidden == true) return null
            runs.add(
                UpperCaseText(
                    "",
                    properties,
                    resolveRunStyle(
                        properties = properties,
                        rev = null,
                        colors = context.colors,
                        theme = doc.theme,
                        legacyWordLayout = doc.legacyWordLayout,
                        fontAlternates = doc.legacyWordFontAlternates,
                    ),
                ),
            )
        }

        val joinedText = runs.joinToString(separator = "") { it.text }
        val geometry = paragraph.sourceIndex

        val fitsWithin = ImageDecoder2.fitsWithin(joinedText, spans)

        // The last constructor flag is false when any direct text run or tab carries a tracked
        // change; children of hyperlinks and fields are not checked.
        val hasUnsupportedProtectedContent = content.any {
            (it as? TextRun)?.change != null || (it as? FormattedTab)?.change != null
        }

        return DicomElementReader(
            geometry,
            runs,
            fitsWithin,
            spans,
            !hasUnsupportedProtectedContent,
        )
    }

    /**
     * Appends one styled piece per script segment of a text run and returns true, or returns false
     * without appending when the run is tracked while trackOnlyInserted is false, when it is
     * hidden, or when symbol-font translation would change its text.
     */
    fun appendTextRuns(
        context: ImageLayouter,
        partName: String,
        out: ArrayList<UpperCaseText>,
        run: TextRun,
        allowNonText: Boolean,
        trackOnlyInserted: Boolean,
    ): Boolean {
        val revisionKind = run.change
        val text = run.text
        if (revisionKind != null && !trackOnlyInserted) return false

        val properties = run.properties
        val settings = context.settings
        val colors = context.colors
        val doc = context.section
        val theme = doc.theme
        val resolvedProperties = resolveRunPropsDefault(properties, settings, partName)
        // Hidden runs are rejected rather than skipped, which makes the calling paragraph
        // unrepresentable.
        if (resolvedProperties.hidden == true) return false
        // The font is the run's family or its theme slot; if translating the text for that font
        // changes any character, the run is refused.
        if (SymbolFontMap.translate(
                text,
                resolvedProperties.fontFamily ?: theme.resolveFont(
                    0,
                    resolvedProperties.fontFamilyTheme,
                    null,
                    null,
                ),
            ) != text
        ) {
            return false
        }

        // An empty run still adds one empty piece, its properties taken from splitting a single
        // space so script-specific settings apply; single() requires that split to produce exactly
        // one piece.
        if (text.isEmpty()) {
            val emptyProperties =
                splitByScript(DocxScriptRun(" ", resolvedProperties, false, null, null)).single().properties
            out.add(
                UpperCaseText(
                    "",
                    emptyProperties,
                    resolveRunStyle(
                        properties = emptyProperties,
                        rev = revisionKind,
                        colors = colors,
                        theme = theme,
                        legacyWordLayout = doc.legacyWordLayout,
                        fontAlternates = doc.legacyWordFontAlternates,
                    ).let { style ->
                        if (allowNonText) {
                            // Merging the default options last makes the paragraph content colour
                            // and TextDecoration.None override the run's own colour and
                            // decoration; buildSpans asks for this for hyperlink children.
                            style.merge(createDefaultOptions(colors))
                        } else {
                            style
                        }
                    },
                ),
            )
        }

        // Each segment is styled with its own script and properties; trackOnlyInserted is passed
        // as false for East Asian segments.
        resolveTextSegments(text, resolvedProperties, theme).segments.forEach {
            val style = resolveRunStyle(
                properties = it.properties,
                rev = revisionKind,
                colors = colors,
                theme = theme,
                trackOnlyInserted = !it.eastAsian,
                script = it.advanceScript,
                legacyWordLayout = doc.legacyWordLayout,
                fontAlternates = doc.legacyWordFontAlternates,
            ).let { resolvedStyle ->
                if (allowNonText) {
                    resolvedStyle.merge(createDefaultOptions(colors))
                } else {
                    resolvedStyle
                }
            }
            // Segment bounds index into the original text, so the pieces reproduce it when the
            // segments cover it without gaps.
            val segmentText = text.substring(it.start, it.end)
            // Properties for the piece come from the first part of splitting the segment text, not
            // from the segment's own properties.
            out.add(
                UpperCaseText(
                    text = segmentText,
                    properties = splitByScript(
                        DocxScriptRun(segmentText, resolvedProperties, false, null, null),
                    ).first().properties,
                    style = style,
                ),
            )
        }
        return true
    }

    /**
     * Records a tracked-change range, merging it into the last span when they touch and either the
     * previous item had the same revision or bridgeWithPrevious is set. A merged span stays a
     * tracked insertion only if every merged piece was one. Example: [0,4) inserted followed by a
     * bridged deletion [4,7) becomes one span [0,7) with trackedInsertion false.
     */
    fun addSpan(
        spans: ArrayList<ProtectedTextRange>,
        previousRev: RevisionKind?,
        start: Int,
        end: Int,
        revision: RevisionKind,
        bridgeWithPrevious: Boolean,
    ) {
        val previous = spans.lastOrNull()
        if (
            (previousRev == revision || bridgeWithPrevious) &&
            previous != null &&
            previous.end == start
        ) {
            spans[spans.lastIndex] = previous.copy(
                end = end,
                trackedInsertion = previous.trackedInsertion && revision == RevisionKind.Insertion,
            )
            return
        }
        spans.add(
            ProtectedTextRange(
                start = start,
                end = end,
                kind = ProtectedKind.TrackedText,
                trackedInsertion = revision == RevisionKind.Insertion,
            ),
        )
    }

    /**
     * Converts twips to dp and tests the inclusive range; a null value counts as in range.
     * Example: 1440 twips, 96 dp, lies in 16..240.
     */
    fun isInRange(value: Int?, lo: Float, hi: Float): Boolean {
        val v = value?.times(0.06666667f) ?: return true
        return v in lo..hi
    }

    /**
     * Returns the first text run that is not hidden, searching hyperlinks and fields depth-first
     * in document order; return@forEach only skips a hidden run, while return leaves the whole
     * function. Other inline kinds are passed over.
     */
    fun findFirstSegment(
        content: List<Drawable2>,
        context: ImageLayouter,
        partName: String,
    ): TextRun? {
        val settings = context.settings
        content.forEach {
            when (it) {
                is TextRun -> {
                    if (resolveRunPropsDefault(it.properties, settings, partName).hidden == true) {
                        return@forEach
                    }
                    return it
                }
                is Hyperlink -> {
                    findFirstSegment(it.inlines, context, partName)?.let { s ->
                        return s
                    }
                }
                is Field2 -> {
                    findFirstSegment(it.inlines, context, partName)?.let { s ->
                        return s
                    }
                }
            }
        }
        return null
    }

    // Only checked for parsed, multi-section documents. Walks the blocks, marking those
    // that come from table cells; true when a NoOpElement inside a table cell is met and
    // the walk is not stopped first by a bookmark inside a table cell or by a hyperlink
    // or field with content.
    @JvmStatic
    internal fun hasVisibleContent(document: DocxDocumentPart): Boolean {
        if (document.hasParsedMainStoryProvenance && document.sectionTopology.multiSection) {
            // Each entry pairs a block with whether it came from a table cell; entries are popped
            // from the end.
            val queue = document.blocks.map { it to false }.toMutableList()
            var result = false
            scan@ while (queue.isNotEmpty()) {
                val (block, inTableCell) = queue.removeAt(queue.lastIndex)
                when (block) {
                    is Table -> for (row in block.rows) {
                        for (cell in row.cells) {
                            for (child in cell.blocks) queue.add(child to true)
                        }
                    }

                    is Paragraph -> for (inline in block.inlines) {
                        // A bookmark outside a table cell is ignored; inside a cell it ends the
                        // scan with false.
                        if (inline == Bookmark2) {
                            if (!inTableCell) continue
                        } else {
                            if (inline == NoOpElement) {
                                if (inTableCell) result = true
                                continue
                            }
                            val hasContent = when (inline) {
                                is Field2 -> Assertions.hasContent(inline.inlines)
                                is Hyperlink -> Assertions.hasContent(inline.inlines)
                                else -> false
                            }
                            if (!hasContent) continue
                        }
                        // Reaching here ends the scan with false even if an earlier NoOpElement
                        // had set result to true.
                        result = false
                        break@scan
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
            }
            return result
        }
        return false
    }

    // True past a nesting depth of 16, or when a paragraph without a hidden text box
    // holds non-whitespace text, searching table cells recursively.
    internal fun hasDeepNesting(block: Block?, depth: Int): Boolean =
        if (depth > 16) true
        else when (block) {
            is Table -> block.rows.any { it.cells.isNotEmpty() && it.cells.any { cell -> cell.blocks.any { hasDeepNesting(it, depth + 1) } } }

            is Paragraph -> {
                // A hidden text box anywhere in the paragraph makes the paragraph answer false,
                // whatever text it holds.
                val inlines = block.inlines
                !inlines.any { it is TextBox && it.layout.hidden } && hasNonWhitespaceText(
                    0,
                    inlines
                )
            }

            else -> throw NoWhenBranchMatchedException()
        }

    // True when a run holds a character that is neither whitespace nor an ISO control,
    // looking into hyperlinks and fields; note references and equations count as well.
    // Past a depth of 24 the answer is true.
    internal fun hasNonWhitespaceText(depth: Int, list: List<Drawable2?>): Boolean {
        if (depth > 24) return true
        return list.any { d ->
            when (d) {
                is TextRun -> d.text.any { !ViewerHelpers.isWhitespaceOrSpace(it) && !Character.isISOControl(it) }
                is Hyperlink -> hasNonWhitespaceText(depth + 1, d.inlines)
                is Field2 -> hasNonWhitespaceText(depth + 1, d.inlines)
                is NoteReference, is Equation -> true
                else -> false
            }
        }
    }

    // True when any run is present, whitespace or not, looking into hyperlinks and fields.
    internal fun containsAnyText(list: List<Drawable2?>): Boolean = list?.any { d ->
        when (d) {
            is TextRun -> true
            is Hyperlink -> containsAnyText(d.inlines)
            is Field2 -> containsAnyText(d.inlines)
            else -> false
        }
    } ?: false

    /**
     * Adds [l] to a running counter, saturating at 250001.
     */
    internal fun addCappedCount(counter: LongRef, l: Long) {
        // Example: 250000 plus 5 stores 250001, a value still above the 250000 node limit used in
        // tryAddSize.
        val value = counter.value + l
        counter.value = if (value > 250001L) 250001L else value
    }

    /**
     * Adds [s]'s length (0 for null) to a running character counter, saturating at 8000001.
     */
    internal fun addCappedLength(counter: LongRef, s: String?) {
        // A null string adds nothing; the cap 8000001 sits just above the 8000000 character limit
        // used in tryAddSize.
        val value = counter.value + (s?.length ?: 0)
        counter.value = if (value > 8000001L) 8000001L else value
    }

    // Base style: the paragraph content color and TextDecoration.None, all else default.
    internal fun createDefaultOptions(colors: ColorSettings) = TextStyle(
        color = colors.paragraphContent,
        decoration = TextDecoration.None
    )

    // Resolves a hyperlink's relationship id to its external http/https/mailto target of
    // at most 32768 characters. A hyperlink without a relationship id resolves to its
    // "#anchor" instead. Anything else resolves to null.
    internal fun resolveHyperlinkUrl(
        hyperlink: Hyperlink,
        relationships: Map<String?, Relationship>
    ): String? {
        // A present but blank relationship id returns null without trying the anchor.
        val rId = hyperlink.relationshipId
        if (rId != null) {
            if (rId.isNotBlank()) {
                // The relationship found under rId must carry the same id, a hyperlink type and
                // External mode, and its target must start with http, https or mailto in any
                // letter case.
                relationships[rId]?.takeIf {
                    it.type in HYPERLINK_TYPES && it.targetMode == "External" && it.id == rId
                }?.target?.takeIf { t -> t.startsWith("http://", true) || t.startsWith("https://", true) || t.startsWith("mailto:", true) }
                    ?.takeIf { it.length <= 32768 }?.let { return it }
            }
        } else {
            // Example: anchor _Toc1 becomes #_Toc1; blank anchors and anchors of 32768 characters
            // or more give null.
            hyperlink.anchor?.takeIf { !it.isBlank() && it.length < 32768 }?.let { return "#$it" }
        }
        return null
    }

    /**
     * Lays out one block into a fresh SegmentListBuilder, so breaks inside it go to that builder,
     * then appends the blocks of every built item to out in order.
     */
    @JvmStatic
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

    /**
     * Lays out every block of one package part using the relationships registered for that part,
     * the package settings and styles, and a snapshot of layoutSettings.
     */
    fun layoutPart(
        partName: String,
        part: DocxDocumentPart,
        model: DocxPackageModel,
        environment: LayoutEnvironment,
        layoutSettings: LayoutSettings,
        callbacks: LayoutCallbacks,
        assets: AssetSource,
    ): List<PageContent> {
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
        // Blocks are collected in document order; each collectRuns call gets its own builder but
        // all share state, so changes made to it carry from one block to the next.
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
        // computeLayout raises columnIndex while cell content is laid out, so a positive value
        // means the value belongs to content inside a table cell.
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

        // The column count comes from BorderUtils.maxRunWidth; at most 256 grid widths are used.
        val columnCount = BorderUtils.maxRunWidth(resolvedTable)
        val gridColumns = resolvedTable.gridColumnsTwips
        val grid =
            gridColumns
                .take(256)
        val rawWeights = FloatArray(columnCount)
        val tableRows = resolvedTable.rows
        // Widest authored cell width per grid column, spread evenly over the cell's span.
        for (row in tableRows) {
            var index = 0
            for (cell in row.cells) {
                if (index >= columnCount) break
                // A cell's span is limited to 1..256 and to the columns left in the row, and its
                // width is shared evenly. Example: 3000 twips over a span of 2 give 1500 to each
                // column, and each column keeps its largest such share across rows.
                val span = cell.properties.gridSpan.coerceIn(1, 256).coerceAtMost(columnCount - index)
                val tcw = cell.properties.widthTwips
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
        // Weights are divided by their sum so they add up to 1, the divisor being at least 1.
        // Example: grid [2000, 0, 1000] with no cell widths gives [2000, 1, 1000] over 3001.
        val maxRaw = normalizedColumnWeights.sum().coerceAtLeast(1f)
        val normalizedWeights =
            normalizedColumnWeights.map { it / maxRaw }

        val cellRuns = BorderUtils.splitRuns(resolvedTable, columnCount)
        val borderColumns = columnCount.coerceIn(1, 256)
        // Rows are split twice: with columnCount for cell placement and with the count clamped to
        // 1..256 for borders; both give the same buckets whenever columnCount lies in that range.
        val rowBuckets = BorderUtils.splitRuns(resolvedTable, borderColumns)
        // Horizontal border runs on every row boundary, above the first and below the last row included.
        val boundaries =
            (0 until rowBuckets.size + 1).map { boundaryIndex ->
                val topBorders = Array<BorderCandidate?>(borderColumns) { null }

                // The boundary above row n first takes the bottom borders of row n−1, skipping
                // cells that continue downward in a vertical merge; the last row falls back to the
                // table's bottom border, others to insideHorizontal.
                if (boundaryIndex > 0) {
                    val prevRow = rowBuckets[boundaryIndex - 1]
                    for (col in prevRow) {
                        if (col.continuesBelow) continue
                        val bottom = props.borders
                        val isLastRow = col.rowIndex + 1 >= rowBuckets.size
                        val border = BorderUtils.resolveBorder(theme, col.cell.properties.borders.bottom,
                            col.mergeRootCell?.properties?.borders?.bottom, if (isLastRow) bottom.bottom else bottom.insideHorizontal)
                        if (border != null) {
                            // Column spans are clamped into the grid so the loop stays inside
                            // topBorders.
                            val startCol = col.startColumn.coerceIn(0, borderColumns)
                            val endCol = col.endColumn.coerceIn(startCol, borderColumns)
                            for (c in startCol until endCol) {
                                topBorders[c] = BorderUtils.mergeBorders(topBorders[c], border)
                            }
                        }
                    }
                }

                if (boundaryIndex < rowBuckets.size) {
                    val curRow = rowBuckets[boundaryIndex]
                    for (col in curRow) {
                        // A continuation cell sets BorderUtils.NIL on every column it covers,
                        // overwriting any border merged from the row above, and continue skips the
                        // rest for that cell.
                        if (col.isContinuation) {
                            for (c in col.startColumn until col.endColumn) topBorders[c] = BorderUtils.NIL
                            continue
                        }
                        val top = props.borders
                        // The first row falls back to the table's top border, later rows to
                        // insideHorizontal; BorderUtils.mergeBorders settles conflicts with the
                        // borders from the row above.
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

                // Equal adjacent borders are run-length encoded; x runs one past the last column
                // with a null target to flush the final run. Example: [A, A, none, B] gives runs
                // (0,2,A) and (3,4,B).
                val resolvedTops = topBorders.map { it?.rendered }
                val topRuns = mutableListOf<HorizontalBorderRun>()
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

                // Each row has borderColumns + 1 vertical edges; a cell's left border goes to its
                // start edge and its right border to its end edge, outer edges falling back to the
                // table's left or right border and inner ones to insideVertical. Edges outside the
                // array are skipped.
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

                buildList {
                    vs.forEachIndexed { x, candidate ->
                        candidate?.rendered?.let { add(VerticalBorderRun(x, it)) }
                    }
                }
            }
        // The same plan is returned for drawing and read by maxOverlap to widen cell insets.
        val lbPlan = DocxRenderTableBorderPlan(boundaries, verticals)

        val flatRows =
            tableRows.mapIndexed { rowIndex, row ->
                val occurrences = cellRuns.getOrElse(rowIndex) { emptyList() }
                val rowCells =
                    occurrences.map { occ ->
                        val cell = occ.cell
                        val c = occ.startColumn
                        val d = occ.endColumn
                        val colSpan = d - c
                        // Cell width is its share of the normalized weights, at least 0.01.
                        val ownW = sumRange(normalizedWeights, c, d)
                        val widthDp = if (ownW < 0.01f) 0.01f else ownW

                        val out = mutableListOf<PageContent>()
                        // Raising columnIndex marks nested content for clampForNestedLayout and
                        // the width logic below; the finally block restores it and the text
                        // direction even if layout throws.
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
                        // Insets grow to the widest horizontal border touching the cell: the top
                        // from its own boundary, the bottom from the boundary after its vertical
                        // span.
                        val insetsTop = maxOverlap(lbPlan, occ, rowIndex)
                        val rowSpanIndex = (rowIndex + occ.rowSpan).coerceAtMost(tableRows.size)
                        // A floating table takes no bottom inset from a boundary inside the table.
                        val insetsBottom = if (props.position != null && rowSpanIndex < tableRows.size) {
                            0F
                        } else {
                            maxOverlap(lbPlan, occ, rowSpanIndex)
                        }

                        // Cell shading wins over table shading; both are resolved against the
                        // section theme.
                        val bgColor =
                            resolveThemeColor(cellProps.shadingFill, theme) ?: resolveThemeColor(props.shadingFill, theme)

                        val horizontalMergeBackCell = occ.isContinuation

                        // Top and bottom insets take the larger of margin and border width; left
                        // and right come straight from the merged margins with 7.2 passed as their
                        // fallback.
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
                // Example: 400 twips give 26.67 dp; negative heights become 0, results are capped
                // at 1600 dp, and no height gives 0.
                val rowHeight = if (heightTwips != null) {
                    val h = heightTwips.coerceAtLeast(0)
                    (h * 0.06666667f).coerceAtMost(1600f)
                } else {
                    0f
                }
                // When the row's last cell stops short of the grid, the weight of the missing
                // columns is stored; a row with no cells records the full width, 1 after
                // normalization. Example: four equal columns with the last cell ending at 3 leave
                // 0.25.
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

        // Only a top-level table, with columnIndex 0, uses the layouter's sizeLimit as available
        // width; nested tables get null.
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
                // The grid sum is used when no percent width or position is set and every grid
                // width lies in 1..31680 twips, and either the layout is fixed or the grid fits
                // the available width plus 0.5 dp. Example: 9000 twips is 600 dp, which fits 624
                // dp; the sum is capped at 24000.
                val total = gridColumns.sum()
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
        // Outside legacy layout, or in compatibility mode 15, the first cell's leading inset (its
        // right inset under right-to-left) is taken off the table indent.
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
                // When text may follow a floating table break, the position is rewritten with
                // TablePosition.copyWithMask and the mask 16383.
                if (section.allowTextAfterFloatingTableBreak) {
                    floatLayout = TablePosition.copyWithMask(position, 16383)
                }
                floatLayout
            }

        // Preferred width in twips, converted to dp.
        val reqWidthTwips = props.calculateWidthTwips(gridColumns) ?: gridWidthTwips
        // The preferred width comes from the table's own width calculation, else the grid sum, and
        // is clamped to 1..1600 dp.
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
        // Example: indent 720 twips and a 7.2 dp first-cell inset give 48 − 7.2 = 40.8 dp, clamped
        // to ±400; without a preferred width the indent is ignored.
        val tprOffset =
            if (hasPreferredWidth && indentTwips != null) {
                (indentTwips / 15f - paraInsetForCompat).coerceIn(-400f, 400f)
            } else {
                0f
            }
        // Alignment maps to PaintConfig codes; an unknown or absent value takes the same code as
        // right only for right-to-left tables, else null.
        val tprAlignmentSanitized =
            when (props.alignment) {
                "center" -> PaintConfig(3)
                "right", "end" -> PaintConfig(2)
                "left", "start" -> PaintConfig(1)
                else -> if (rightToLeftAuthoring) PaintConfig(2) else null
            }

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
     * Adds list[start until end] in double precision; an empty range gives 0 and indices outside
     * the list throw.
     */
    fun sumRange(
        list: List<Float>,
        start: Int,
        end: Int,
    ): Float = (start until end).sumOf { list[it].toDouble() }.toFloat()

    fun maxOverlap(
        plan: DocxRenderTableBorderPlan,
        occurrence: TableCellGridPlacement,
        rowIndex: Int,
    ): Float {
        // Keeps border runs on boundary rowIndex that overlap the cell's half-open column range; a
        // missing boundary or no overlap gives 0.
        val overlaps = plan.horizontalBoundaries.getOrNull(rowIndex).orEmpty().filter {
            it.startColumn < occurrence.endColumn && it.endColumnExclusive > occurrence.startColumn
        }
        return overlaps.maxOfOrNull { it.border.widthDp } ?: 0f
    }

    /**
     * Lays out the body of [model] into pages and returns them together with the
     * footnotes, endnotes and the default page geometry.
     */
    @Suppress("LongParameterList")
    fun buildLayout(
        model: DocxPackageModel,
        colorSettings: ColorSettings,
        imageBuilder: (ScaledImage?, PageSize?, ParagraphFraming?) -> ElementBase?,
        partResolver: (RelationshipTarget?, String) -> ArrayBuffer?,
    ): SectionData {
        val body = model.sections
        val defaultGeometry = resolveSectionStyle(model)
        // Two sets of section spans are built, with true for the section-aware collector and with
        // false for the closing-section handling below; both are null when there is no body.
        val spans = if (body != null) body.sectionSpans(true) else null
        val currentOnlySpans = if (body != null) body.sectionSpans(false) else null
        val sectionStyles: List<PageGeometry>? = if (spans != null || currentOnlySpans != null) {
            requireNotNull(body)
            // Each section gets its own geometry but shares the default geometry's paper colour.
            body.sections.map { buildTextStyle(it).copy(paperColor = defaultGeometry.paperColor) }
        } else {
            null
        }
        // The last section's geometry sets the collector's starting geometry and the layouter's
        // initial content width.
        val finalPageGeome = sectionStyles?.lastOrNull() ?: defaultGeometry
        // Flat paragraph indexes of the section boundaries, taken from the entries p0 yields; each
        // entry's end boundary must be an AfterBodyParagraph or the cast throws.
        val boundaryIndexes: MutableSet<Int>? = spans?.p0()?.mapTo(LinkedHashSet()) {
            (it.endBoundary as AfterBodyParagraph).paragraphFlatIndex
        }
        val boundaryIndexSet: Set<Int> = boundaryIndexes ?: emptySet()
        val styles: StyleSheet? = model.styles
        val relationships = model.relationshipsByPart[model.mainPartPath] ?: emptyMap()
        val offsetOptions = LambdaDispatcher(4, partResolver, model)
        val numbering: NumberingModel? = model.numbering
        val numberingRegister = Holder(numbering)
        // A fixed table width is set only when the first section is a single horizontal column
        // with no gutter, and its page width and side margins fall in the tested ranges, a missing
        // value counting as in range. The value is the default geometry's content width, which
        // comes from the first section that declares a page size.
        val staticTableWidth: Float? = run {
            if (body != null) {
                val section = body.sections.firstOrNull()
                if (section != null) {
                    val margins = section.margins
                    val textDir = section.textDirection
                    val columnCount = section.columnCount
                    if ((textDir == null || textDir == "lrTb") && section.columns.size <= 1 && (columnCount == null || columnCount == 1)) {
                        val gutterTwips = margins?.gutterTwips
                        if (gutterTwips == null || gutterTwips.toInt() == 0) {
                            if (isInRange(section.pageSize?.widthTwips, 400f, 1600f)) {
                                if (isInRange(margins?.leftTwips, 16f, 240f)) {
                                    if (isInRange(margins?.rightTwips, 16f, 240f)) {
                                        defaultGeometry.contentWidthDp().takeIf { it.isFinite() && it > 0f }
                                    } else {
                                        null
                                    }
                                } else {
                                    null
                                }
                            } else {
                                null
                            }
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                } else {
                    null
                }
            } else {
                null
            }
        }
        val layouter = ImageLayouter(
            styles,
            relationships,
            offsetOptions,
            colorSettings,
            numberingRegister,
            model,
            staticTableWidth,
            finalPageGeome.contentWidthDp(),
            boundaryIndexSet,
        )
        // With section-aware spans the collector starts at section 0 with the final geometry;
        // otherwise it gets that geometry only under legacy layout when closing-section spans
        // exist.
        val collector = if (spans != null) {
            SegmentListBuilder(0, finalPageGeome)
        } else {
            SegmentListBuilder(
                pageGeometry = currentOnlySpans?.let { if (LayoutUtils.legacyLayout != null) finalPageGeome else null },
            )
        }
        // Maps a body block index to the index of the section that starts after it; the next map
        // does the same for the closing-section spans.
        val sectionBoundaryAfterBlock = spans?.p0()?.associate {
            (it.endBoundary as AfterBodyParagraph).bodyBlockIndex to (it.sectionIndex + 1)
        } ?: emptyMap()
        val currentOnlyBoundaryAfterBlock = currentOnlySpans?.p0()?.associate {
            (it.endBoundary as AfterBodyParagraph).bodyBlockIndex to (it.sectionIndex + 1)
        } ?: emptyMap()
        // fitEnabled is true only when there is a body and hasDeepNesting reports false for every
        // block, that is no block holds visible text or nests past 16 levels.
        val hasDeepNesting = body?.blocks?.none { block: Block ->
            hasDeepNesting(block, 0)
        } == true
        layouter.fitEnabled = hasDeepNesting
        // Fit settings and line pitch start from the last section and switch to each closing
        // section as its boundary passes.
        layouter.fitSettings = body?.sections?.lastOrNull()
        layouter.maxLines = body?.sections?.lastOrNull()?.gridLinePitchTwips
        val blocks = body?.blocks.orEmpty()
        // For each block: lay it out, apply the section that closes after it, then open the
        // section that follows.
        for ((index, block) in blocks.withIndex()) {
            layoutElement(block, layouter, collector)
            currentOnlyBoundaryAfterBlock[index]?.let { boundarySectionIndex ->
                val closingSection = body!!.sections[boundarySectionIndex]
                layouter.fitSettings = closingSection
                layouter.maxLines = closingSection.gridLinePitchTwips
                // Legacy layout without section-aware spans: the closing section's geometry and
                // start parity go on an empty last group, or a new group is opened; past 20000
                // groups the collector is marked truncated instead.
                if (spans == null && LayoutUtils.legacyLayout != null) {
                    val closingGeome = sectionStyles!![boundarySectionIndex]
                    val breakType = closingSection.startType
                    val continuous = breakType == SectionBreakType.Continuous
                    // 1 = starts on an odd page, 2 = starts on an even page
                    val startParity = if (closingSection.hasAuthoritativeStartType) {
                        when {
                            breakType == SectionBreakType.OddPage -> 1
                            breakType == SectionBreakType.EvenPage -> 2
                            else -> 0
                        }
                    } else {
                        0
                    }
                    val groups = collector.groups
                    val group = groups.last()
                    if (group.blocks.isEmpty()) {
                        group.pageGeometry = closingGeome
                        group.startParity = startParity
                    } else if (groups.size < 20000) {
                        groups.add(
                            SegmentGroup(
                                pageGeometry = closingGeome,
                                continuous = continuous,
                                startParity = startParity,
                            ),
                        )
                    } else {
                        collector.truncated = true
                    }
                    // The content width follows the geometry the group now carries.
                    layouter.maxWidth = closingGeome.contentWidthDp()
                }
                // Outside legacy layout, a next-page, odd-page or even-page start type flushes the
                // current group.
                if (
                    spans == null &&
                    LayoutUtils.legacyLayout == null &&
                    closingSection.hasAuthoritativeStartType &&
                    closingSection.startType in listOf(
                        SectionBreakType.NextPage,
                        SectionBreakType.OddPage,
                        SectionBreakType.EvenPage,
                    )
                ) {
                    collector.flushGroup()
                }
            }
            sectionBoundaryAfterBlock[index]?.let { boundarySectionIndex ->
                val openingGeome = sectionStyles!![boundarySectionIndex]
                val openingSection = body!!.sections[boundarySectionIndex]
                // Start parity is 1 for odd-page and 2 for even-page starts when the start type is
                // authoritative, else 0.
                val startParity = if (openingSection.hasAuthoritativeStartType) {
                    val breakType = openingSection.startType
                    when {
                        breakType == SectionBreakType.OddPage -> 1
                        breakType == SectionBreakType.EvenPage -> 2
                        else -> 0
                    }
                } else {
                    0
                }
                val groups = collector.groups
                // Only a section-aware collector records the opening section: an empty last group
                // is retargeted, otherwise a new group marked followsPage is added, again limited
                // to 20000 groups.
                if (collector.sectionAware) {
                    val group = groups.last()
                    if (group.blocks.isEmpty()) {
                        group.sectionIndex = boundarySectionIndex
                        group.pageGeometry = openingGeome
                        group.startParity = startParity
                        group.followsPage = true
                        group.pendingPageBreak = false
                    } else if (groups.size < 20000) {
                        groups.add(
                            SegmentGroup(
                                followsPage = true,
                                sectionIndex = boundarySectionIndex,
                                pageGeometry = openingGeome,
                                startParity = startParity,
                            ),
                        )
                    } else {
                        collector.truncated = true
                    }
                }
                // The layouter's width switches to the opening section's content width even when
                // the collector is not section aware.
                layouter.maxWidth = openingGeome.contentWidthDp()
            }
        }
        // Notes are laid out after the body loop with the same layouter.
        val footnotes = layouter.buffer.layoutNotes(model, NoteKind.Footnote, layouter)
        val endnotes = layouter.buffer.layoutNotes(model, NoteKind.Endnote, layouter)
        val builtPages = collector.buildItems()
        val pages = builtPages.mapIndexed { index, page ->
            val nextPage = builtPages.getOrNull(index + 1)
            // Pages that hold only blank text keep their floating objects out of the flow.
            val onlyBlankContent = page.blocks.all { child ->
                when (child.kind.ordinal) {
                    // Block kinds are told apart by ordinal: paragraph text made only of
                    // whitespace, control characters or U+FFFC counts as blank, ordinals 1 and 3
                    // count as blank, 2 does not, and others throw.
                    0 -> (child as ParagraphBlock).text.text.all { ch ->
                        ch.isWhitespace() || ch.isISOControl() || ch == '\ufffc'
                    }
                    1 -> true
                    2 -> false
                    3 -> true
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            // A page is kept as is when the next page uses a different first page or when it has
            // content; otherwise text boxes and pictures are copied with anchors, wrapping,
            // alignment and z-order cleared and inline set, and passed with the page to b_2.t0.
            if (nextPage?.differentFirstPage == true || !onlyBlankContent) {
                page
            } else {
                b_2.t0(
                    page,
                    page.blocks
                        .map { child ->
                            when (child) {
                                is TextBoxBlock -> child.copy(
                                    settings = child.settings.copy(
                                        anchorPage = null,
                                        anchorParagraph = null,
                                        wrapStyle = null,
                                        behindText = false,
                                        horizontalAlign = null,
                                        verticalAlign = null,
                                        allowOverlap = false,
                                        zOrder = null,
                                        inline = true,
                                        layoutInCell = false,
                                        maxLines = Int.MAX_VALUE,
                                    ),
                                )
                                is PictureShape -> child.copy(
                                    visual = child.visual.copy(
                                        anchorPage = null,
                                        anchorParagraph = null,
                                        wrapStyle = null,
                                        behindText = false,
                                        horizontalAlign = null,
                                        verticalAlign = null,
                                        allowOverlap = false,
                                        zOrder = null,
                                        inline = true,
                                        layoutInCell = false,
                                        maxLines = Int.MAX_VALUE,
                                    ),
                                )
                                else -> child
                            }
                        },
                )
            }
        }
        // First chrome pass over the body pages.
        val numberedPages = applyListNumbering(
            spans,
            collector,
            model,
            colorSettings,
            partResolver,
            defaultGeometry,
            pages,
        ).toMutableList()
        for (note in if (LayoutUtils.legacyLayout != null) endnotes else emptyList()) {
            // Under legacy layout endnotes are appended to pages: a sectEnd note goes to the last
            // page whose section index equals the note's level, else to the last page; with no
            // pages nothing is added.
            val targetIndex = if (note.style == "sectEnd") {
                numberedPages
                    .withIndex()
                    .lastOrNull { (_, page) ->
                        page.sectionIndex == note.level
                    }
                    ?.index
                    ?.takeIf { it >= 0 }
                    ?: numberedPages.lastIndex
            } else {
                numberedPages.lastIndex
            }
            if (targetIndex >= 0) {
                numberedPages[targetIndex] = b_2.t0(
                    numberedPages[targetIndex],
                    numberedPages[targetIndex].blocks
                        .orEmpty()
                        .plus(normalizeNoteParagraphs(note)),
                )
            }
        }
        if (LayoutUtils.legacyLayout != null && body != null) {
            val hasTitlePageSection = body.sections.any { it.titlePg }
            // At most the first 4096 pages are checked, and only the first page of each run of
            // pages from one section is changed.
            numberedPages.indices.take(4096).forEach { index ->
                val page = numberedPages[index]
                if (index > 0 && numberedPages[index - 1].sectionIndex == page.sectionIndex) {
                    return@forEach
                }
                // A page after the first restarts at its restartNumber, or 0, unless it uses a
                // different first page.
                val restart = if (index > 0 && !page.differentFirstPage) page.restartNumber ?: 0 else 0
                // The chrome pass is run on a list holding the page twice, and the second result's
                // header and footer become the first-page variants; this happens only for the
                // first 256 pages and only when some section has a title page.
                val titleVariant = if (hasTitlePageSection && index < 256) {
                    applyListNumbering(spans, collector, model, colorSettings, partResolver, defaultGeometry, listOf(page, page)).getOrNull(1)
                } else {
                    null
                }
                if (titleVariant != null || restart != 0) {
                    numberedPages[index] = page.copy(
                        blocks = page.blocks,
                        differentFirstPage = page.differentFirstPage,
                        restartNumber = restart,
                        firstPageHeaderBlocks = titleVariant?.headerBlocks,
                        firstPageFooterBlocks = titleVariant?.footerBlocks,
                    )
                }
            }
        }
        // Pagination gets the chrome dispatcher and the footnotes; an unsettled result goes
        // through the chrome pass again, and bodyTextLayoutComplete reports whether it settled.
        val paginationResult = LayoutUtils.paginate(
            numberedPages,
            defaultGeometry,
            ContinuationDispatcher(
                imageBuilder,
                defaultGeometry,
                model,
                spans,
                collector,
                colorSettings,
                partResolver,
                13,
            ),
            footnotes,
        )
        val finalPages = if (paginationResult.settled) {
            paginationResult.pages
        } else {
            applyListNumbering(spans, collector, model, colorSettings, partResolver, defaultGeometry, paginationResult.pages)
        }
        // Under legacy layout the result's note lists are empty: endnotes were placed on pages
        // above and footnotes were given to pagination.
        return SectionData(
            pages = finalPages,
            footnotes = if (LayoutUtils.legacyLayout != null) emptyList() else footnotes,
            endnotes = if (LayoutUtils.legacyLayout != null) emptyList() else endnotes,
            pageGeom = defaultGeometry,
            theme = model.theme,
            bodyTextLayoutComplete = paginationResult.settled,
        )
    }

    private const val BUILD_CELL_LIST_MAX_PAGES = 20000

    /**
     * Attaches header and footer chrome to pages. With section spans and a usable index, the pages
     * must follow the sections exactly and get per-section numbering; otherwise a simple
     * single-section document uses buildCellList; when contexts result, applySectionRefs applies
     * them. Last, when the first page still has no chrome and the document passes
     * hasVisibleContent, the first section's chrome is repeated within the checkWithinBudget
     * limits.
     */
    @JvmStatic
    fun applyListNumbering(
        list: List<ListLevelDefinition>?,
        segmentListBuilder: SegmentListBuilder,
        packageModel: DocxPackageModel,
        colorSettings: ColorSettings,
        function2: ke.e_2,
        pageGeometry: PageGeometry,
        list2: List<PageContent>
    ): List<PageContent> {
        val pages: List<PageContent>
        if (list != null && segmentListBuilder.hasIndex && !segmentListBuilder.limitReached) {
            val document = packageModel.document
            // Without a document or an authoritative last section the pages pass through
            // unchanged.
            pages = if (document == null || DocumentModelRules.lastAuthoritativeSection(document, true) == null) {
                list2
            } else if (list2.isNotEmpty() && list2.size <= BUILD_CELL_LIST_MAX_PAGES) {
                val sections = document.sections
                val sectionCount = sections.size
                val expectedOffsets = IntArray(sectionCount)
                var currentSection = -1
                var hasAuthoritativeLayout = true

                // Pages must walk the sections in order, each section's pages counted from zero
                // and laid out with that section's geometry.
                for (page in list2) {
                    val sectionIndex = page.sectionIndex
                    val pageIndex = page.sectionPageIndex
                    val section = sectionIndex?.let { sections.getOrNull(it) }

                    // Every page needs a section and page index, a paginated section, geometry
                    // equal to that section's at the document scale, a section equal to or one
                    // past the current one, and a page index equal to the count so far. Example:
                    // (0,0), (0,1), (1,0) passes; (0,0), (1,0), (0,1) fails at the third page.
                    if (sectionIndex == null || pageIndex == null || section == null || !section.isPaginated ||
                        page.geometry != PageGeometry.withScale(buildTextStyle(section), resolveSectionStyle(packageModel).scale) ||
                        sectionIndex < currentSection || sectionIndex > currentSection + 1 ||
                        pageIndex != expectedOffsets[sectionIndex]
                    ) {
                        hasAuthoritativeLayout = false
                        break
                    }

                    currentSection = sectionIndex
                    expectedOffsets[sectionIndex] = expectedOffsets[sectionIndex] + 1
                }

                // Every section must own at least one page and the walk must end on the last
                // section.
                if (expectedOffsets.any { it == 0 } || currentSection != sectionCount - 1) {
                    hasAuthoritativeLayout = false
                }

                var targetCells: ArrayList<PageChromeContext>? = null

                if (hasAuthoritativeLayout) {
                    val sectionStartFallbacks = arrayOfNulls<Long>(sectionCount)
                    var previousSectionEnd: Number? = null

                    for (sectionIndex in sections.indices) {
                        val numbering = sections[sectionIndex].numbering
                        // An authoritative start uses its value, else 1 for the first section,
                        // else the previous section's end plus one; a non-authoritative start
                        // gives null, which also leaves a following section without its own value
                        // at null. Example: section 0 from 1 over 3 pages ends at 3, so section 1
                        // starts at 4.
                        val startValue =
                            if (numbering.hasAuthoritativeStart) {
                                numbering.start
                                    ?: if (sectionIndex == 0) 1L
                                    else previousSectionEnd?.let { FieldNumbers.addBounded(1, it.toLong()) }
                            } else {
                                null
                            }

                        sectionStartFallbacks[sectionIndex] = startValue
                        previousSectionEnd =
                            startValue?.let {
                                // End is start plus pages minus one, through
                                // FieldNumbers.addBounded.
                                FieldNumbers.addBounded(expectedOffsets[sectionIndex] - 1, it)
                            }
                    }

                    // With even/odd headers on, a single unnumbered page discards all contexts,
                    // and the pages pass through unchanged.
                    targetCells =
                        ArrayList<PageChromeContext>(list2.size).apply {
                            for (pageContent in list2) {
                                val sectionIndex = requireNotNull(pageContent.sectionIndex)
                                val sectionPageIndex = requireNotNull(pageContent.sectionPageIndex)
                                val numbering = sections[sectionIndex].numbering
                                val restartNumber = sectionStartFallbacks[sectionIndex]
                                // Page number is the section start plus the index within the
                                // section; parity follows its lowest bit.
                                val pageNumber = restartNumber?.let { FieldNumbers.addBounded(sectionPageIndex, it) }
                                val isEvenPage = pageNumber != null && (pageNumber and 1L) == 0L
                                add(
                                    PageChromeContext(
                                        sectionIndex = sectionIndex,
                                        sectionPageIndex = sectionPageIndex,
                                        sectionPageCount = expectedOffsets[sectionIndex],
                                        isFirstPageInSection = sectionPageIndex == 0,
                                        isEvenPageNumber = isEvenPage,
                                        pageNumber = pageNumber,
                                        pageNumberFormat = if (numbering.hasNumberingFormat) numbering.numberingFormat else null,
                                        geometry = requireNotNull(pageContent.geometry),
                                        pageVariant = when {
                                            // A section's first page takes First when the section
                                            // has a title page, which wins over Even.
                                            sectionPageIndex == 0 && sections[sectionIndex].hasTitlePage -> PageVariant.First
                                            isEvenPage && packageModel.evenAndOddHeaders -> PageVariant.Even
                                            else -> PageVariant.Default
                                        }
                                    )
                                )
                            }
                        }.takeUnless { cells -> packageModel.evenAndOddHeaders && cells.any { it.pageNumber == null } }
                }

                if (targetCells != null) {
                    val firstSection = sections.first()
                    // A page count is passed as the start override only when
                    // PathVerb.legacyLayoutFlag is set; otherwise resolveNumberingStart falls back
                    // to the document's firstPageNumber.
                    val pageCount = list2.size.takeUnless { PathVerb.legacyLayoutFlag == null }
                    applySectionRefs(list2, targetCells, packageModel, colorSettings, resolveNumberingStart(packageModel, firstSection, pageCount), function2)
                } else {
                    list2
                }
            } else {
                list2
            }
        } else {
            val document = packageModel.document
            val section = document?.sections?.singleOrNull()
            // Single-section path: the document must have exactly one section, authoritative
            // section references when parsed, no note content, no complex blocks and at least one
            // page.
            pages = if (document != null && section != null &&
                (!document.hasParsedMainStoryProvenance || document.budgetBuildResult.sectionReferencesAreAuthoritative) &&
                !DocumentModelRules.hasNoteContent(document.blocks) &&
                !DocumentModelRules.hasComplexBlocks(document.blocks) &&
                list2.isNotEmpty()
            ) {
                val targetCells = buildCellList(list2.size, packageModel, section, pageGeometry)
                if (targetCells != null) {
                    val pageCount = list2.size.takeUnless { PathVerb.legacyLayoutFlag == null }
                    applySectionRefs(list2, targetCells, packageModel, colorSettings, resolveNumberingStart(packageModel, section, pageCount), function2)
                } else {
                    list2
                }
            } else {
                list2
            }
        }
        val emptyBlocks: List<Nothing> = emptyList()

        // Pages without header and footer get them from the first section.
        val firstPage = pages.firstOrNull()
        if (firstPage != null && firstPage.header == null && firstPage.footer == null) {
            val packagePart = packageModel.document

            // Repeating the first section's chrome requires the document to pass
            // hasVisibleContent.
            if (packagePart != null && hasVisibleContent(packagePart)) {
                val firstSection = packagePart.sections.firstOrNull()
                if (firstSection != null) {
                    // Chrome repeats on every page only for a one-section document without note
                    // content; otherwise it goes just to a first page that holds no blocks or
                    // placements.
                    val canRepeatFirstSectionChrome = packagePart.sections.size == 1 && !DocumentModelRules.hasNoteContent(packagePart.blocks)
                    if (canRepeatFirstSectionChrome || firstPage.blocks.isEmpty() && firstPage.blockPlacements.isEmpty()) {
                        val targetCells = buildCellList(if (canRepeatFirstSectionChrome) pages.size else 1, packageModel, firstSection, pageGeometry)
                        if (targetCells != null) {
                            val map = buildHeaderFooterMap(targetCells, packageModel)
                            // If the chosen headers and footers exceed the budget, the pages are
                            // returned as they are.
                            if (checkWithinBudget(targetCells, packageModel, map)) {
                                return pages.mapIndexed { index, page ->
                                    val sectionRefs = targetCells.getOrNull(index)
                                    // Pages that already have chrome, or lie past the contexts,
                                    // keep their state.
                                    if (sectionRefs == null || page.header != null || page.footer != null) {
                                        page
                                    } else {
                                        val actionList = map.getValue(sectionRefs.toPageFlags())
                                        val displayPageNumber = sectionRefs.pageNumber
                                        val displayPageFormat = sectionRefs.pageNumberFormat
                                        // Total page counts are filled in only when chrome repeats
                                        // and PathVerb.legacyLayoutFlag is set; otherwise both
                                        // values are null.
                                        val displayTotalPages =
                                            if (canRepeatFirstSectionChrome && PathVerb.legacyLayoutFlag != null) pages.size.toLong() else null

                                        val displayTotalPages2 =
                                            if (canRepeatFirstSectionChrome && PathVerb.legacyLayoutFlag != null) pages.size else null

                                        val fieldValues =
                                            HeaderFooterFieldValues(
                                                displayPageNumber,
                                                displayPageFormat,
                                                displayTotalPages,
                                                1,
                                                displayTotalPages2
                                            )

                                        val headerSlot = actionList.header
                                        // Header and footer stories are laid out for each page
                                        // with that page's field values; a missing slot gives an
                                        // empty list.
                                        val headerText = headerSlot?.let { slot ->
                                            buildBlocks(
                                                slot.path,
                                                slot.part,
                                                packageModel,
                                                colorSettings,
                                                pageGeometry,
                                                fieldValues,
                                                function2
                                            )
                                        }

                                        val headerBlocks = headerText ?: emptyBlocks

                                        val footerSlot = actionList.footer
                                        val footerText = footerSlot?.let { slot ->
                                            buildBlocks(
                                                slot.path,
                                                slot.part,
                                                packageModel,
                                                colorSettings,
                                                pageGeometry,
                                                fieldValues,
                                                function2
                                            )
                                        }

                                        val footerBlocks = footerText ?: emptyBlocks

                                        // The page is rebuilt with the new header and footer, its
                                        // other fields copied across.
                                        PageContent(
                                            page.elements,
                                            headerBlocks,
                                            footerBlocks,
                                            page.sectionIndex,
                                            page.sectionPageIndex,
                                            page.geometry,
                                            annotations = page.annotations,
                                            isContinued = page.isContinued,
                                            overlays = page.overlays,
                                            zoom = page.zoom,
                                            sourceGeometry = page.sourceGeometry,
                                            contentHeight = page.contentHeight
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return pages
    }

    /**
     * Prepares a note for appending to a page. A note without blocks becomes one paragraph holding
     * its text; non-paragraph elements pass through unchanged, and paragraphs are rebuilt keeping
     * visual, images, style, spacing and keep-with-next.
     */
    @JvmStatic
    fun normalizeNoteParagraphs(note: TextBlockSnapshot): ArrayList<ElementBase> {
        val list = note.blocks
        val list2 = if (list.isEmpty()) {
            listOf(
                ParagraphState(
                    TextRun(note.text),
                    ParagraphVisual()
                )
            )
        } else list

        // Only the first paragraph carries the note marker.
        return ArrayList(list2.mapIndexed { index: Int, element: ElementBase ->
            element.let {
                // The first paragraph's run starts from OfficeSupport.createLeadingRun with the
                // note marker, later paragraphs from an empty run, and withText then applies the
                // paragraph's text.
                if (it !is ParagraphState) it
                else ParagraphState(
                    (if (index == 0) OfficeSupport.createLeadingRun(
                        note.marker,
                        it.text
                    ) else TextRun("")).withText(it.text),
                    it.visual,
                    it.inlineImages,
                    it.styleId,
                    it.spacingBefore,
                    it.spacingAfter,
                    it.keepWithNext
                )
            }
        })
    }
}

/**
 * Top-level copy of the same two hyperlink relationship types as
 * DocumentTextLayout.HYPERLINK_TYPES, exposed as a static field for Java callers.
 */
@JvmField
val HYPERLINK_TYPES: Set<String> = setOf(
    "http://schemas.openxmlformats.org/officeDocument/2006/relationships/hyperlink",
    "http://purl.oclc.org/ooxml/officeDocument/relationships/hyperlink",
)

/**
 * Converts one body block into collector items. A paragraph is resolved against its style, split
 * into chunks at page, rendered page and column breaks, and each chunk becomes a ConvertedText
 * plus its floating pictures and text boxes, followed by the chunk's break. A paragraph of one
 * picture with only bookmarks or blank runs becomes a PictureSpec instead, and a table becomes the
 * TableElement from computeLayout.
 */
fun layoutElement(element: Block, ctx: ConversionResult, collector: SegmentListBuilder) {
    when (element) {
        is Paragraph -> {
            val resolved = DocxTextEditor.resolveParagraph(element, ctx.model)
            val props = DocxTextEditor.mergeProperties(resolved.properties, ctx.options.styles, element.attributes)
            // pageBreakBefore breaks before any content of the paragraph, including a lone
            // picture.
            if (props.pageBreakBefore == true) {
                collector.pageBreak()
            }
            // Numbering resolved here is used only on the first emitted chunk.
            val numberingInfo = props.numberingReference?.let { ctx.numbering.resolve(it) }
            val label = numberingInfo?.text
            val markRunProperties = DocxTextEditor.resolveRunProperties(props.markRunProperties, ctx.model, props.styleId)
            // Spacing and indents go through clampNonNegative, and the mark run properties are
            // resolved against the paragraph style.
            val clampedProps = props.copy(
                spaceBefore = clampNonNegative(ctx, props.spaceBefore),
                spaceAfter = clampNonNegative(ctx, props.spaceAfter),
                startIndent = clampNonNegative(ctx, props.startIndent),
                endIndent = clampNonNegative(ctx, props.endIndent),
                markRunProperties = markRunProperties,
            )
            // No line grid when the paragraph opts out, or inside a table unless lineGridInTables
            // is set.
            val gridPitch = if (props.snapToGrid == false || (ctx.tableDepth != 0 && !ctx.options.lineGridInTables)) {
                null
            } else {
                ctx.gridLinePitch
            }
            val options = ctx.options
            // This first visual has no base font size; the picture-only path and text boxes use
            // it, while text chunks rebuild theirs below with the largest measured font size.
            val visual = createTextStyle(clampedProps, options.theme, null, gridPitch, false, options.compact, options.fontMap)
                .copy(bidi = ctx.bidi)
            // Stores snapToGrid and the line spacing on ctx; useLineGrid below reads snapToGrid
            // back.
            ctx.snapToGrid = props.snapToGrid != false
            ctx.lineSpacing = visual.lineSpacing ?: 1.0f
            val children = element.children
            // A paragraph made of one picture plus only bookmarks or blank runs is emitted as that picture.
            val pictureOnly = children.filterIsInstance<Image2>().takeIf { images ->
                images.size == 1 && images.isNotEmpty() && children.all {
                    // Blank text runs and bookmarks do not block the picture-only path; any other
                    // inline does.
                    it is Image2 || it is Bookmark || (it is TextRun && it.text.isBlank())
                }
            }
            if (pictureOnly == null) {
                // Split the paragraph at page, rendered page and column breaks.
                val chunks: List<ParagraphChunk> = if (children.any {
                        // Column breaks split only when ConversionKind.columnMode is set;
                        // otherwise they stay inside the text.
                        it is PageBreak || it is RenderedPageBreak || (ConversionKind.columnMode != null && it is ColumnBreak)
                    }
                ) {
                    run splitting@{
                        // Capacity is bounded at 20001 chunks, one more than the break limit.
                        val result = ArrayList<ParagraphChunk>(minOf(children.size + 1L, 20_001L).toInt())
                        val start = Ref.IntRef()
                        val pending = Ref.ObjectRef<List<ParagraphContent>>()
                        pending.element = emptyList()
                        var breakCount = 0
                        for (index in children.indices) {
                            val child = children[index]
                            val kind = when {
                                child == PageBreak -> WidthMode.Authored
                                child == RenderedPageBreak -> WidthMode.Measured
                                child == ColumnBreak && ConversionKind.columnMode != null -> WidthMode.Column
                                else -> null
                            }
                            if (kind != null) {
                                // Past this many breaks the rest of the paragraph stays in one chunk.
                                if (breakCount >= 20_000) {
                                    result.add(ParagraphChunk(mergeLeadingSubList(pending, children, start, children.size), null))
                                    return@splitting result
                                }
                                breakCount++
                                if (kind == WidthMode.Measured && start.element < index &&
                                    (start.element until index).all { children[it] is Bookmark }
                                ) {
                                    // Only bookmarks precede the break: carry them into the next chunk.
                                    pending.element = mergeLeadingSubList(pending, children, start, index)
                                    // Example: [bookmark, rendered break, run] gives ([],
                                    // Measured) then ([bookmark, run], null), so the bookmark
                                    // lands in the chunk after the break.
                                    result.add(ParagraphChunk(emptyList(), kind))
                                } else {
                                    result.add(ParagraphChunk(mergeLeadingSubList(pending, children, start, index), kind))
                                    pending.element = emptyList()
                                }
                                // The next chunk starts after the break element, which itself is
                                // not kept in any chunk.
                                start.element = index + 1
                            }
                        }
                        // A break at the very end leaves an empty last chunk.
                        result.add(ParagraphChunk(mergeLeadingSubList(pending, children, start, children.size), null))
                        result
                    }
                } else {
                    listOf(ParagraphChunk(children, null))
                }
                // lastIndex is the last chunk with elements, or 0 for a single chunk; column mode
                // keeps spaceAfter only there.
                val lastIndex = chunks.indexOfLast { it.elements.isNotEmpty() || chunks.size == 1 }
                var chunkIndex = 0
                var isFirst = true
                for (chunk in chunks) {
                    // Empty chunks emit nothing unless they are the only chunk, but their break
                    // below is still applied.
                    val index = chunkIndex++
                    if (chunk.elements.isNotEmpty() || chunks.size == 1) {
                        val elements = chunk.elements
                        val styleId = element.attributes.styleId
                        val inlineImages = LinkedHashMap<String, ResolvedImage>()
                        val textBoxes = ArrayList<TextBoxBlock>()
                        val floatingImages = ArrayList<Image2>()
                        val hasContent = Ref.BooleanRef()
                        val linePitch = ctx.gridLinePitch
                        val chunkOptions = ctx.options
                        val useLineGrid = linePitch != null && ctx.snapToGrid &&
                            (ctx.tableDepth == 0 || chunkOptions.lineGridInTables)
                        val builder = AnnotatedString.Builder()
                        // renderElements receives the builder and the three collections, which are
                        // read after it returns.
                        renderElements(builder, ctx, styleId, hasContent, useLineGrid, floatingImages, inlineImages, textBoxes, elements, 0)
                        var text = builder.toAnnotatedString()
                        val largestFontSize = Ref.ObjectRef<Float?>()
                        RunMetrics.collectMaxFontSize(Ref.IntRef(), ctx.model, styleId, chunkOptions.theme, largestFontSize, { true }, elements, 0)
                        val maxFontSize = largestFontSize.element
                        // Pictures in a chunk without visible text are not flowed with text.
                        val paragraphImages = if (text.text.all { it == '\uFFFC' || it.isWhitespace() }) {
                            inlineImages.mapValues { (_, value) ->
                                if (value.inText) value.copy(inText = false) else value
                            }
                        } else {
                            inlineImages
                        }
                        val hadContent = hasContent.element
                        // In compact mode a hidden, empty paragraph with no text boxes or floating
                        // images is skipped; continue also skips this chunk's break handling.
                        if (ctx.options.compact && markRunProperties.hidden == true && text.text.isEmpty() &&
                            textBoxes.isEmpty() && floatingImages.isEmpty()
                        ) {
                            continue
                        }
                        // Tracked spans are built only for unsplit paragraphs in horizontal text.
                        val spans = if (ctx.trackParagraphs && chunks.size == 1) {
                            if (ctx.section?.textDirection != "tbRl" && ctx.textDirection !in setOf("tbRl", "tbRlV")) {
                                buildSpans(element, chunk.elements, ctx, element.attributes.styleId)
                            } else {
                                null
                            }
                        } else {
                            null
                        }
                        val layoutOptions = ctx.options
                        // In precise, non-compact layout, spaces in justified text of at most
                        // 200000 characters are narrowed to 80% of their font size. Example: "a
                        // b" in 16 sp text styles positions 1..3 at 12.8 sp.
                        if (layoutOptions.preciseLayout && !layoutOptions.compact) {
                            val align = visual.textAlign
                            if (align != null && align == TextAlign.Justify) {
                                val plain = text.text
                                if (plain.length <= 200_000 && plain.contains(' ')) {
                                    // Font size of each space, taken from the span styles covering it.
                                    val spaceSizes = FloatArray(plain.length)
                                    for (range in text.spanStyles) {
                                        val fontSize = range.item.fontSize
                                        // Only sp sizes that are finite and positive count; later
                                        // span styles overwrite earlier ones, and spaces with no
                                        // size stay 0 and are left alone.
                                        if (fontSize.isSp && fontSize.value.isFinite() && !(fontSize.value <= 0.0f)) {
                                            for (position in range.start.coerceAtLeast(0) until range.end.coerceAtMost(plain.length)) {
                                                if (plain[position] == ' ') {
                                                    spaceSizes[position] = fontSize.value
                                                }
                                            }
                                        }
                                    }
                                    // Runs of consecutive spaces sharing the same size.
                                    val spaceRuns = ArrayList<IntArray>()
                                    var position = 0
                                    while (position < plain.length) {
                                        if (plain[position] == ' ' && spaceSizes[position] != 0.0f) {
                                            var end = position + 1
                                            // A run of spaces ends where the spaces end or their
                                            // size changes.
                                            while (end < plain.length && (plain[end] == ' ' && spaceSizes[end] == spaceSizes[position])) {
                                                end++
                                            }
                                            spaceRuns.add(intArrayOf(position, end))
                                            position = end
                                        } else {
                                            position++
                                        }
                                    }
                                    if (spaceRuns.isNotEmpty()) {
                                        val narrowed = AnnotatedString.Builder()
                                        narrowed.append(text)
                                        for (run in spaceRuns) {
                                            val runStart = run[0]
                                            val runEnd = run[1]
                                            narrowed.addStyle(SpanStyle(fontSize = (spaceSizes[runStart] * 0.8f).sp), runStart, runEnd)
                                        }
                                        text = narrowed.toAnnotatedString()
                                    }
                                }
                            }
                        }
                        val styleOptions = ctx.options
                        // Text chunks recompute their visual with the largest measured font size,
                        // except when content was seen, no grid applies and no line spacing is
                        // set; hadContent fills the compact parameter.
                        val chunkVisual = createTextStyle(
                            clampedProps,
                            styleOptions.theme,
                            if (hadContent && gridPitch == null && props.lineSpacing == null) null else maxFontSize,
                            gridPitch,
                            hadContent,
                            styleOptions.compact,
                            styleOptions.fontMap,
                        )
                        // Text is vertical for tbRl sections at top level, or when ctx carries
                        // tbRl or tbRlV as its text direction.
                        val vertical = (ctx.tableDepth == 0 && ctx.section?.textDirection == "tbRl") ||
                            ctx.textDirection in setOf("tbRl", "tbRlV")
                        val gridLineHeight = ctx.gridLineHeight().takeIf { props.snapToGrid != false }
                        val charPitch = ctx.gridCharPitch
                        val snapToChars = props.snapToGrid != false && ctx.section?.docGridType == "snapToChars"
                        val preciseLayout = ctx.options.preciseLayout
                        // In column mode only the first emitted chunk keeps spaceBefore and only
                        // the chunk at lastIndex keeps spaceAfter.
                        val spaceBefore = if (ConversionKind.columnMode != null && !isFirst) 0.0f else chunkVisual.spaceBefore
                        val spaceAfter = if (ConversionKind.columnMode != null && index != lastIndex) 0.0f else chunkVisual.spaceAfter
                        val finalVisual = chunkVisual.copy(
                            spaceBefore = spaceBefore,
                            spaceAfter = spaceAfter,
                            verticalText = vertical,
                            gridLineHeight = gridLineHeight,
                            gridCharPitch = charPitch,
                            snapToChars = snapToChars,
                            preciseLayout = preciseLayout,
                        )
                        // Numbering label, id, level and bullet flag go only to the first emitted
                        // chunk, as does the heading level.
                        val numberLabel = if (isFirst) label else null
                        val numberingId = if (isFirst) numberingInfo?.numberingId else null
                        val numberingLevel = if (isFirst) numberingInfo?.level else null
                        val isBullet = if (isFirst) numberingInfo?.isBullet else null
                        val resolvedProperties = resolved.properties
                        val outlineLevel = DocxModelUtils.resolveOutlineLevel(
                            resolvedProperties.outlineLevel,
                            resolvedProperties.styleId,
                            resolved.styleName,
                        )
                        val headingLevel = if (isFirst) outlineLevel else null
                        val styleName = resolved.styleName
                        // Source ids are collected from the chunk's elements only when paragraphs
                        // are tracked.
                        val sourceIds = if (ctx.trackParagraphs) {
                            buildSet<String> { collectStrings(this, chunk.elements) }
                        } else {
                            emptySet()
                        }
                        // The paragraph index is kept only for unsplit tracked paragraphs, else
                        // −1; selection marks the chunk at lastIndex.
                        val paragraphIndex = element.index.takeIf { ctx.trackParagraphs && chunks.size == 1 } ?: -1
                        val selected = ctx.trackParagraphs && ctx.selectedParagraphs.contains(element.index) && index == lastIndex
                        collector.add(
                            ConvertedText(
                                text, finalVisual, paragraphImages, numberLabel, numberingId, numberingLevel, isBullet,
                                headingLevel, styleName, sourceIds, paragraphIndex, spans, selected,
                            )
                        )
                        // Floating pictures follow the text as their own items, each with a fresh
                        // visual that only carries ctx.bidi.
                        for (floating in floatingImages) {
                            val resolvedImage = ctx.resolveImage(floating, false)
                            val name = floating.name
                            val bidi = ctx.bidi
                            val imageVisual = ParagraphVisual(bidi = bidi)
                            collector.add(
                                PictureSpec(
                                    resolvedImage, name, imageVisual,
                                    placement = floating.placement,
                                    transform = floating.transform,
                                    crop = floating.crop,
                                    effects = floating.effects,
                                    width = floating.width,
                                    height = floating.height,
                                )
                            )
                        }
                        for (textBox in textBoxes) {
                            val source = textBox.drawing
                            // Image relationship ids in the drawing are resolved to bitmaps,
                            // loading through the loader with 2048 when no bitmap is ready;
                            // unresolved ids map to null.
                            val imageIds: Iterable<String> =
                                (if (source != null) DrawingReferences.imageRelationshipIds(source) else null) ?: emptyList()
                            val bitmaps = imageIds.associateWith { id ->
                                ctx.resolveImage(Image2(id), false)?.let { it.bitmap ?: it.loader?.load(2048) }
                            }
                            val boxText = AnnotatedString(textBox.text)
                            val bodyProperties = textBox.bodyProperties
                            // Place the drawing's pictures into the cells of its only table shape,
                            // dropping the placeholder shapes they replace.
                            val drawing = textBox.drawing?.let { original ->
                                var updated = original
                                val shapeTree = original.shapeTree
                                val placeholderShapeIds = original.placeholderShapeIds
                                val images = original.images
                                if (images.isNotEmpty()) {
                                    val excluded = placeholderShapeIds.toSet()
                                    // Pictures are placed only when exactly one table shape
                                    // remains after excluding placeholder ids; zero or several
                                    // leave the drawing unchanged.
                                    val table = shapeTree.shapes.filterIsInstance<TableShape>()
                                        .filter { it.id !in excluded }
                                        .singleOrNull()
                                    if (table != null) {
                                        val cells = table.cells
                                        val cellPictures = LinkedHashMap<Int, MutableList<PictureFill>>()
                                        val placedShapeIds = LinkedHashSet<Int>()
                                        var imageCounter = 0
                                        // At most 256 images are used; image i goes to
                                        // cellIndices[i] and replaces placeholderShapeIds[i], and
                                        // images without both, or with a cell outside the table,
                                        // are skipped.
                                        for (image in images.take(256)) {
                                            val imageIndex = imageCounter++
                                            val cellIndex = original.cellIndices.getOrNull(imageIndex)
                                            if (cellIndex != null) {
                                                val shapeId = placeholderShapeIds.getOrNull(imageIndex)
                                                if (shapeId != null && cellIndex >= 0 && cellIndex < cells.size) {
                                                    val pictures = cellPictures.getOrPut(cellIndex) { ArrayList() }
                                                    val crop = image.crop
                                                    val transform = image.transform
                                                    // Missing sizes default to 914400 and all sizes are
                                                    // clamped to 1..13335000; rotation is reduced modulo
                                                    // 21600000 and divided by 60000.
                                                    pictures.add(
                                                        PictureFill(
                                                            image.relationshipId,
                                                            (image.width ?: 914_400L).coerceIn(1L, 13_335_000L),
                                                            (image.height ?: 914_400L).coerceIn(1L, 13_335_000L),
                                                            CropInsets(crop.left, crop.top, crop.right, crop.bottom),
                                                            transform.rotation % 21_600_000 / 60_000.0f,
                                                            transform.flipHorizontal,
                                                            transform.flipVertical,
                                                        )
                                                    )
                                                    placedShapeIds.add(shapeId)
                                                }
                                            }
                                        }
                                        // The drawing is rewritten only when a picture was placed:
                                        // replaced placeholders are removed and every cell
                                        // receives its pictures or an empty list.
                                        if (placedShapeIds.isNotEmpty()) {
                                            val shapes = shapeTree.shapes.mapNotNull { shape ->
                                                if (shape.id in placedShapeIds) {
                                                    null
                                                } else if (shape === table) {
                                                    table.copy(cells = cells.mapIndexed { position, cell ->
                                                        cell.copy(pictures = cellPictures[position] ?: emptyList())
                                                    })
                                                } else {
                                                    shape
                                                }
                                            }
                                            updated = original.copy(shapeTree = shapeTree.copy(shapes = shapes))
                                        }
                                    }
                                }
                                updated
                            }
                            val themeColors = ThemeColors(ctx.options.theme.colorScheme())
                            // Text boxes use the paragraph-level visual computed before chunking,
                            // not the chunk's own.
                            collector.add(
                                TextBoxItem(boxText, visual, bodyProperties, drawing, bitmaps, themeColors, textBox.placement, true)
                            )
                        }
                        isFirst = false
                    }
                    when (chunk.breakKind) {
                        // An authored page break on a fresh empty page only ends it; otherwise the
                        // page is ended and a new one added, up to 20000 pages, after which the
                        // collector is marked overflowed.
                        WidthMode.Authored -> {
                            val pages = collector.pages
                            val current = pages.last()
                            if (current.items.isEmpty() && current.fresh) {
                                current.ended = true
                                current.fresh = false
                            } else {
                                current.ended = true
                                if (pages.size < 20_000) {
                                    pages.add(collector.newPage(current))
                                } else {
                                    collector.overflowed = true
                                }
                            }
                        }
                        // Rendered page breaks act only outside tables: in column mode they add an
                        // invisible empty paragraph, otherwise a page break.
                        WidthMode.Measured -> if (ctx.tableDepth <= 0) {
                            if (ConversionKind.columnMode != null) {
                                collector.add(ConvertedText(AnnotatedString(""), ParagraphVisual(visible = false)))
                            } else {
                                collector.pageBreak()
                            }
                        }
                        // A column break becomes an empty paragraph flagged columnBreak.
                        WidthMode.Column -> collector.add(ConvertedText(AnnotatedString(""), ParagraphVisual(columnBreak = true)))
                        null -> {}
                    }
                }
                return
            }
            // A lone picture in a left-to-right paragraph is fitted to the free column width.
            val columnWidth = ctx.columnWidth
            // A lone picture is fitted only for left-to-right or unset direction, no numbering,
            // inline placement and a non-negative first-line indent; the negated test also rejects
            // NaN. Example: a 600 dp column minus indents 36, 0 and 0 leaves 564 dp.
            val fitWidth: Float? = if (columnWidth != null) {
                val direction = ctx.textDirection
                val available = if ((direction != null && direction != "lrTb") || pictureOnly.size != 1 ||
                    props.numberingReference != null || pictureOnly.single().placement.isFloating ||
                    !(visual.firstLineIndent >= 0.0f)
                ) {
                    null
                } else {
                    columnWidth
                }
                if (available != null) {
                    val remaining = available - (visual.startIndent + visual.endIndent + visual.firstLineIndent)
                    remaining.takeIf { it.isFinite() && it > 0.0f }
                } else {
                    null
                }
            } else {
                null
            }
            for (image in pictureOnly) {
                val resolvedImage = ctx.resolveImage(image, false)
                // The picture's name falls back to its description.
                val name = image.name ?: image.description
                val anchor = DocxModelUtils.editAnchor(image)
                // The edit anchor is passed only when paragraphs are tracked.
                val editAnchor = if (ctx.trackParagraphs) anchor else null
                collector.add(
                    PictureSpec(
                        resolvedImage, name, visual, editAnchor, image.description, image.placement, image.transform,
                        image.crop, image.effects, image.width, image.height, fitWidth,
                    )
                )
            }
            return
        }
        is Table -> collector.add(computeLayout(element, ctx))
    }
}
