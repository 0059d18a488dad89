/*
 * Turns one document block into layout items appended to a SegmentListBuilder. A paragraph is
 * resolved and merged with styles, given a line-grid pitch, and then takes one of two paths. If it
 * holds one picture plus only bookmarks or blank runs, it becomes a single PictureSpec. Otherwise
 * it is split at breaks into chunks: each emitted chunk adds a ConvertedText followed by its
 * floating pictures and text boxes, then its break ends the page, adds a page break or adds a
 * column marker. The method writes ctx.snapToGrid and ctx.lineSpacing and edits collector.pages
 * directly; tables are handed to computeLayout.
 */
@file:JvmName("DocumentTextLayout")

package document.render

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import docx.model.Block
import docx.model.Bookmark
import docx.model.ColumnBreak
import docx.model.DocxModelUtils
import docx.model.DocxTextEditor
import docx.model.Image2
import docx.model.PageBreak
import docx.model.Paragraph
import docx.model.ParagraphContent
import docx.model.RenderedPageBreak
import docx.model.Table
import document.render.TextBoxBlock
import docx.model.TextRun
import drawing.DrawingReferences
import drawingml.CropInsets
import drawingml.PictureFill
import drawingml.TableShape
import kotlin.jvm.internal.Ref
import metrics.RunMetrics

/**
 * Relationship-type strings matched exactly to recognise a hyperlink relationship, in both of the
 * namespace forms OOXML uses.
 */
@JvmField
val HYPERLINK_TYPES: Set<String> = setOf(
    "http://schemas.openxmlformats.org/officeDocument/2006/relationships/hyperlink",
    "http://purl.oclc.org/ooxml/officeDocument/relationships/hyperlink",
)

/**
 * A Paragraph may add several items and page changes to collector, a Table adds one item, and any
 * other Block kind adds nothing since the when has no else branch.
 */
fun layoutElement(element: Block, ctx: ConversionResult, collector: SegmentListBuilder) {
    when (element) {
        is Paragraph -> {
            // The resolved result supplies the raw properties and style name that are used again
            // further down for outline level and heading data.
            val resolved = DocxTextEditor.resolveParagraph(element, ctx.model)
            // These merged props drive all later decisions: page break, numbering, grid, spacing
            // and picture fitting.
            val props = DocxTextEditor.mergeProperties(resolved.properties, ctx.options.styles, element.attributes)
            // pageBreakBefore is nullable, so only an explicit true adds the break, and it comes
            // before any chunk of this paragraph.
            if (props.pageBreakBefore == true) {
                collector.pageBreak()
            }
            // Numbering is resolved once per paragraph, but its label, id, level and bullet flag
            // are attached only to the first emitted chunk.
            val numberingInfo = props.numberingReference?.let { ctx.numbering.resolve(it) }
            val label = numberingInfo?.text
            // The paragraph-mark run properties are resolved against the paragraph style; their
            // hidden flag lets compact mode drop empty chunks.
            val markRunProperties = DocxTextEditor.resolveRunProperties(props.markRunProperties, ctx.model, props.styleId)
            // Only the styled copy has spacing and indents passed through clampNonNegative; props
            // keeps the raw values for the other checks.
            val clampedProps = props.copy(
                spaceBefore = clampNonNegative(ctx, props.spaceBefore),
                spaceAfter = clampNonNegative(ctx, props.spaceAfter),
                startIndent = clampNonNegative(ctx, props.startIndent),
                endIndent = clampNonNegative(ctx, props.endIndent),
                markRunProperties = markRunProperties,
            )
            // A snapToGrid of null counts as on. The pitch is dropped when the paragraph opts out,
            // or inside any table unless lineGridInTables is set; otherwise it is
            // ctx.gridLinePitch, which may itself be null.
            val gridPitch = if (props.snapToGrid == false || (ctx.tableDepth != 0 && !ctx.options.lineGridInTables)) {
                null
            } else {
                ctx.gridLinePitch
            }
            val options = ctx.options
            // This paragraph-level style has no max font size and hadContent false. The
            // picture-only path, text boxes and the justify check use it; each chunk builds its
            // own style further down.
            val visual = createTextStyle(clampedProps, options.theme, null, gridPitch, false, options.compact, options.fontMap)
                .copy(bidi = ctx.bidi)
            // Stored on ctx and read back for every chunk's useLineGrid test; it stays set after
            // this call returns.
            ctx.snapToGrid = props.snapToGrid != false
            // Falls back to 1.0f when the style defines no line spacing.
            ctx.lineSpacing = visual.lineSpacing ?: 1.0f
            val children = element.children
            // A paragraph made of one picture plus only bookmarks or blank runs is emitted as that picture.
            val pictureOnly = children.filterIsInstance<Image2>().takeIf { images ->
                images.size == 1 && images.isNotEmpty() && children.all {
                    // For example [Bookmark, Image2, TextRun(" ")] yields that one image, while
                    // [Image2, TextRun("a")] or two images yield null and go to the text path.
                    it is Image2 || it is Bookmark || (it is TextRun && it.text.isBlank())
                }
            }
            // The text path always ends at the return below, so the picture-only code runs only
            // when pictureOnly is non-null.
            if (pictureOnly == null) {
                // Split the paragraph at page, rendered page and column breaks.
                val chunks: List<ParagraphChunk> = if (children.any {
                        // A column break counts only while ConversionKind.columnMode is set;
                        // otherwise it stays ordinary content for renderElements.
                        it is PageBreak || it is RenderedPageBreak || (ConversionKind.columnMode != null && it is ColumnBreak)
                    }
                ) {
                    // The label lets the break cap hand back the chunks built so far.
                    run splitting@{
                        // Capacity is children + 1, capped at 20_001; the sum is done in Long
                        // before the Int conversion.
                        val result = ArrayList<ParagraphChunk>(minOf(children.size + 1L, 20_001L).toInt())
                        // start marks where the current chunk begins, and pending holds bookmarks
                        // carried into the next chunk.
                        val start = Ref.IntRef()
                        val pending = Ref.ObjectRef<List<ParagraphContent>>()
                        pending.element = emptyList()
                        var breakCount = 0
                        for (index in children.indices) {
                            val child = children[index]
                            // PageBreak maps to Authored, RenderedPageBreak to Measured and
                            // ColumnBreak (in column mode) to Column; any other child is content.
                            val kind = when {
                                child == PageBreak -> WidthMode.Authored
                                child == RenderedPageBreak -> WidthMode.Measured
                                child == ColumnBreak && ConversionKind.columnMode != null -> WidthMode.Column
                                else -> null
                            }
                            if (kind != null) {
                                // Past this many breaks the rest of the paragraph stays in one chunk.
                                if (breakCount >= 20_000) {
                                    // Once the cap is reached, everything from start to the end,
                                    // further breaks included, becomes one last chunk with no
                                    // break kind.
                                    result.add(ParagraphChunk(mergeLeadingSubList(pending, children, start, children.size), null))
                                    return@splitting result
                                }
                                // The break element itself is never put into a chunk, because
                                // start moves past it below.
                                breakCount++
                                if (kind == WidthMode.Measured && start.element < index &&
                                    (start.element until index).all { children[it] is Bookmark }
                                ) {
                                    // Only bookmarks precede the break: carry them into the next chunk.
                                    pending.element = mergeLeadingSubList(pending, children, start, index)
                                    // An empty chunk still carries the break. For example
                                    // [Bookmark, RenderedPageBreak, TextRun] gives ([], Measured)
                                    // then ([Bookmark, TextRun], null).
                                    result.add(ParagraphChunk(emptyList(), kind))
                                } else {
                                    // The elements before the break, with any carried bookmarks in
                                    // front, form a chunk ended by this break kind.
                                    result.add(ParagraphChunk(mergeLeadingSubList(pending, children, start, index), kind))
                                    pending.element = emptyList()
                                }
                                start.element = index + 1
                            }
                        }
                        // The trailing chunk after the last break is empty when the paragraph ends
                        // with a break.
                        result.add(ParagraphChunk(mergeLeadingSubList(pending, children, start, children.size), null))
                        result
                    }
                } else {
                    // With no breaks, the paragraph is a single chunk holding all children.
                    listOf(ParagraphChunk(children, null))
                }
                // This is the index of the last non-empty chunk, or 0 for a single chunk even if
                // empty; it is -1 when several chunks are all empty. It controls spaceAfter and
                // selection.
                val lastIndex = chunks.indexOfLast { it.elements.isNotEmpty() || chunks.size == 1 }
                var chunkIndex = 0
                // isFirst is cleared only after a chunk is emitted, so numbering and heading data
                // go to the first emitted chunk, not necessarily chunk 0.
                var isFirst = true
                for (chunk in chunks) {
                    val index = chunkIndex++
                    if (chunk.elements.isNotEmpty() || chunks.size == 1) {
                        val elements = chunk.elements
                        val styleId = element.attributes.styleId
                        // Inline images keep their insertion order by string key.
                        val inlineImages = LinkedHashMap<String, ResolvedImage>()
                        val textBoxes = ArrayList<TextBoxBlock>()
                        val floatingImages = ArrayList<Image2>()
                        // renderElements sets this flag, and the chunk style later uses it to
                        // choose its font-size basis.
                        val hasContent = Ref.BooleanRef()
                        val linePitch = ctx.gridLinePitch
                        val chunkOptions = ctx.options
                        // This is the same table and grid test as gridPitch, but read through
                        // ctx.snapToGrid, which was stored above.
                        val useLineGrid = linePitch != null && ctx.snapToGrid &&
                            (ctx.tableDepth == 0 || chunkOptions.lineGridInTables)
                        val builder = AnnotatedString.Builder()
                        // Fills builder with the chunk's styled text and puts inline images,
                        // floating images and text boxes into the containers passed in.
                        renderElements(builder, ctx, styleId, hasContent, useLineGrid, floatingImages, inlineImages, textBoxes, elements, 0)
                        var text = builder.toAnnotatedString()
                        val largestFontSize = Ref.ObjectRef<Float?>()
                        // The largest font size across the chunk's elements, accepted by the
                        // always-true filter, is written into largestFontSize, which stays null if
                        // none is found.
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
                        // In compact mode a chunk is dropped when its paragraph mark is hidden and
                        // it has no text, text boxes or floating images.
                        if (ctx.options.compact && markRunProperties.hidden == true && text.text.isEmpty() &&
                            textBoxes.isEmpty() && floatingImages.isEmpty()
                        ) {
                            // continue skips the rest of this iteration, including the break
                            // handling below, and leaves isFirst unchanged.
                            continue
                        }
                        // Spans are built only when paragraphs are tracked, the paragraph was not
                        // split, and neither the section nor ctx uses the tbRl or tbRlV direction.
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
                        // The narrowing of justified spaces runs only with preciseLayout on and
                        // compact off.
                        if (layoutOptions.preciseLayout && !layoutOptions.compact) {
                            val align = visual.textAlign
                            if (align != null && align == TextAlign.Justify) {
                                val plain = text.text
                                // It is limited to texts of at most 200_000 characters that
                                // contain at least one space.
                                if (plain.length <= 200_000 && plain.contains(' ')) {
                                    // Font size of each space, taken from the span styles covering it.
                                    val spaceSizes = FloatArray(plain.length)
                                    // Span ranges are clamped to the text, and a later range
                                    // overwrites an earlier size at the same position. Spaces with
                                    // no valid sp size stay 0.0f and are left alone.
                                    for (range in text.spanStyles) {
                                        val fontSize = range.item.fontSize
                                        // Only finite, positive sp sizes count; em or unspecified
                                        // sizes are ignored.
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
                                        // A run starts at a sized space and grows while the next
                                        // character is a space of exactly the same size. For
                                        // example "a  b" with both spaces at 12sp gives the run
                                        // [1, 3).
                                        if (plain[position] == ' ' && spaceSizes[position] != 0.0f) {
                                            var end = position + 1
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
                                        // The text is copied and each run gets an extra span at
                                        // 0.8 of its size, so 12sp spaces become 9.6sp; the text
                                        // itself is unchanged.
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
                        // Unlike the paragraph-level style, this one gets the chunk's max font
                        // size and hadContent. It passes no max size when the chunk had content
                        // and neither a grid pitch nor explicit line spacing applies.
                        val chunkVisual = createTextStyle(
                            clampedProps,
                            styleOptions.theme,
                            if (hadContent && gridPitch == null && props.lineSpacing == null) null else maxFontSize,
                            gridPitch,
                            hadContent,
                            styleOptions.compact,
                            styleOptions.fontMap,
                        )
                        // Text is vertical at top level in a tbRl section, or at any depth when
                        // ctx.textDirection is tbRl or tbRlV.
                        val vertical = (ctx.tableDepth == 0 && ctx.section?.textDirection == "tbRl") ||
                            ctx.textDirection in setOf("tbRl", "tbRlV")
                        // The grid line height is dropped when the paragraph opts out of the grid;
                        // a null snapToGrid keeps it.
                        val gridLineHeight = ctx.gridLineHeight().takeIf { props.snapToGrid != false }
                        val charPitch = ctx.gridCharPitch
                        // Characters snap to the grid only when the section's docGridType is
                        // "snapToChars" and the paragraph has not opted out.
                        val snapToChars = props.snapToGrid != false && ctx.section?.docGridType == "snapToChars"
                        val preciseLayout = ctx.options.preciseLayout
                        // In column mode a split paragraph keeps spaceBefore only on its first
                        // emitted chunk and spaceAfter only on the chunk at lastIndex. Outside
                        // column mode every chunk keeps both.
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
                        // Continuation chunks after a break carry no numbering label, id, level or
                        // bullet flag.
                        val numberLabel = if (isFirst) label else null
                        val numberingId = if (isFirst) numberingInfo?.numberingId else null
                        val numberingLevel = if (isFirst) numberingInfo?.level else null
                        val isBullet = if (isFirst) numberingInfo?.isBullet else null
                        val resolvedProperties = resolved.properties
                        // Outline level comes from the resolved, unmerged properties together with
                        // the style id and name, and only the first chunk marks a heading.
                        val outlineLevel = DocxModelUtils.resolveOutlineLevel(
                            resolvedProperties.outlineLevel,
                            resolvedProperties.styleId,
                            resolved.styleName,
                        )
                        val headingLevel = if (isFirst) outlineLevel else null
                        val styleName = resolved.styleName
                        // Source ids are collected from this chunk's elements only, and only while
                        // paragraphs are tracked.
                        val sourceIds = if (ctx.trackParagraphs) {
                            buildSet<String> { collectStrings(this, chunk.elements) }
                        } else {
                            emptySet()
                        }
                        // The paragraph index is -1 unless tracking is on and the paragraph was
                        // not split.
                        val paragraphIndex = element.index.takeIf { ctx.trackParagraphs && chunks.size == 1 } ?: -1
                        // Selection is set on the last non-empty chunk only, and only if the
                        // paragraph index is in selectedParagraphs.
                        val selected = ctx.trackParagraphs && ctx.selectedParagraphs.contains(element.index) && index == lastIndex
                        // The text item is added before its floating pictures and text boxes,
                        // which fixes their order in the collector.
                        collector.add(
                            ConvertedText(
                                text, finalVisual, paragraphImages, numberLabel, numberingId, numberingLevel, isBullet,
                                headingLevel, styleName, sourceIds, paragraphIndex, spans, selected,
                            )
                        )
                        // Floating pictures get a fresh ParagraphVisual carrying only bidi, not
                        // the paragraph's spacing or indents.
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
                            // These are the image relationship ids referenced by the text box's
                            // drawing; there are none when it has no drawing.
                            val imageIds: Iterable<String> =
                                (if (source != null) DrawingReferences.imageRelationshipIds(source) else null) ?: emptyList()
                            // Each id maps to a ready bitmap or the result of loader.load(2048);
                            // the value is null when the image cannot be resolved.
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
                                // Without images the drawing passes through unchanged.
                                if (images.isNotEmpty()) {
                                    val excluded = placeholderShapeIds.toSet()
                                    // The table must be the one table shape that is not a
                                    // placeholder; with zero or several such tables the drawing is
                                    // kept as it is.
                                    val table = shapeTree.shapes.filterIsInstance<TableShape>()
                                        .filter { it.id !in excluded }
                                        .singleOrNull()
                                    if (table != null) {
                                        val cells = table.cells
                                        val cellPictures = LinkedHashMap<Int, MutableList<PictureFill>>()
                                        val placedShapeIds = LinkedHashSet<Int>()
                                        var imageCounter = 0
                                        // Up to 256 images are taken. The i-th image pairs with
                                        // cellIndices[i] and placeholderShapeIds[i], and it is
                                        // skipped if either is missing or the cell index is out of
                                        // range.
                                        for (image in images.take(256)) {
                                            val imageIndex = imageCounter++
                                            val cellIndex = original.cellIndices.getOrNull(imageIndex)
                                            if (cellIndex != null) {
                                                val shapeId = placeholderShapeIds.getOrNull(imageIndex)
                                                if (shapeId != null && cellIndex >= 0 && cellIndex < cells.size) {
                                                    val pictures = cellPictures.getOrPut(cellIndex) { ArrayList() }
                                                    val crop = image.crop
                                                    val transform = image.transform
                                                    // Width and height default to 914_400 and are
                                                    // clamped to 1..13_335_000, so 0 becomes 1. Rotation
                                                    // is reduced by 21_600_000 and divided by 60_000, so
                                                    // 27_000_000 gives 90.0f. Several pictures in one
                                                    // cell keep the image order.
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
                                        // The drawing is rewritten only if at least one picture
                                        // was placed.
                                        if (placedShapeIds.isNotEmpty()) {
                                            // Placed placeholder shapes are removed, and the table
                                            // (matched by identity) is replaced by a copy whose
                                            // cells get their picture lists, or empty lists for
                                            // cells without pictures. Other shapes are kept in
                                            // place.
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
                            // Text boxes take their colors from the theme in ctx.options.
                            val themeColors = ThemeColors(ctx.options.theme.colorScheme())
                            // The text box uses the paragraph-level visual, not the chunk's.
                            collector.add(
                                TextBoxItem(boxText, visual, bodyProperties, drawing, bitmaps, themeColors, textBox.placement, true)
                            )
                        }
                        // Later chunks count as continuations for numbering, heading and
                        // column-mode spaceBefore.
                        isFirst = false
                    }
                    // The break is applied for every chunk that reaches this point, including
                    // empty ones.
                    when (chunk.breakKind) {
                        WidthMode.Authored -> {
                            // collector.pages must not be empty, since last() throws on an empty
                            // list.
                            val pages = collector.pages
                            val current = pages.last()
                            // A page that is still fresh and empty is only marked ended, so a
                            // break on an untouched page does not add a blank page.
                            if (current.items.isEmpty() && current.fresh) {
                                current.ended = true
                                current.fresh = false
                            } else {
                                current.ended = true
                                // New pages stop at 20_000. After that, overflowed is set and the
                                // current page is only marked ended.
                                if (pages.size < 20_000) {
                                    pages.add(collector.newPage(current))
                                } else {
                                    collector.overflowed = true
                                }
                            }
                        }
                        // Rendered page breaks are ignored inside tables. In column mode they
                        // become an invisible empty text item; otherwise they become a page break.
                        WidthMode.Measured -> if (ctx.tableDepth <= 0) {
                            if (ConversionKind.columnMode != null) {
                                collector.add(ConvertedText(AnnotatedString(""), ParagraphVisual(visible = false)))
                            } else {
                                collector.pageBreak()
                            }
                        }
                        // A column break becomes an empty text item flagged columnBreak.
                        WidthMode.Column -> collector.add(ConvertedText(AnnotatedString(""), ParagraphVisual(columnBreak = true)))
                        null -> {}
                    }
                }
                // Returning here keeps the text path from falling into the picture-only code.
                return
            }
            // A lone picture in a left-to-right paragraph is fitted to the free column width.
            val columnWidth = ctx.columnWidth
            // The width is fitted only when a column width is known, the direction is null or
            // lrTb, and the paragraph has no numbering. The picture must also be inline and the
            // first-line indent non-negative; a NaN indent fails that check.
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
                    // For example 468 - (36 + 0 + 18) = 414. A result that is zero, negative or
                    // not finite gives no fit width.
                    val remaining = available - (visual.startIndent + visual.endIndent + visual.firstLineIndent)
                    remaining.takeIf { it.isFinite() && it > 0.0f }
                } else {
                    null
                }
            } else {
                null
            }
            // pictureOnly holds exactly one image here, so one PictureSpec is added with the
            // paragraph-level visual.
            for (image in pictureOnly) {
                val resolvedImage = ctx.resolveImage(image, false)
                // The description is used as the name when there is none.
                val name = image.name ?: image.description
                val anchor = DocxModelUtils.editAnchor(image)
                // The edit anchor is passed on only while paragraphs are tracked.
                val editAnchor = if (ctx.trackParagraphs) anchor else null
                collector.add(
                    PictureSpec(
                        resolvedImage, name, visual, editAnchor, image.description, image.placement, image.transform,
                        image.crop, image.effects, image.width, image.height, fitWidth,
                    )
                )
            }
            // Returning here skips the Table branch, so a paragraph never reaches computeLayout.
            return
        }
        is Table -> collector.add(computeLayout(element, ctx))
    }
}
