/*
 * Lays out sections of blocks into pages. For each section it resolves the page geometry and
 * measures the header and footer to settle the margins. It then pulls measured items one at a time
 * and places their lines into per-column slots through a FlowCursor, handling break hints, page
 * and column breaks, anchored frames, floating tables, text wrapping, keep-with-next chains,
 * contextual spacing, repeated table headers and a character budget. When a section's flow ends,
 * its slots are grouped by column count into ParagraphBlock pages with placements and footnotes.
 * The instance counters and flags build up across sections and feed the incomplete flag of the
 * returned Layout2.
 */
package docx

import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Constraints
import document.render.BlockPlacement as Placement
import flow.FlowCursor
import frames.Frames
import java.util.IdentityHashMap
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import tables.TableContext
import wrap.Wrapping

/**
 * Holds the measurer, limits and counters shared by breakIntoLines and the helper functions it
 * passes itself to; maxChars bounds the characters placed across all sections, and workLimit
 * bounds table relayout work.
 */
class PagedLayout(
    val textMeasurer: TextMeasurer,
    val onFirstPage: ((ParagraphBlock) -> Unit)?,
    val workLimit: Int,
    val maxChars: Int,
    val tableContext: TableContext,
    val measureStyle: TextStyle,
) {
    /**
     * Set once onFirstPage has been called, so the callback fires at most once per instance.
     */
    var firstPageReported: Boolean = false
    /**
     * This counter and tableRelayoutWork gate floating-table relayout: it is skipped once
     * tableRelayouts exceeds 90000 or tableRelayoutWork exceeds workLimit minus 100000.
     */
    var tableRelayouts = 0
    var tableRelayoutWork = 0
    /**
     * Characters placed so far across all sections; maxChars minus this is the budget given to
     * each FlowCursor and to per-block truncation.
     */
    var consumedChars = 0
    /**
     * Set when sections, pages, characters or flow run out; breakIntoLines does not clear it, so a
     * set flag stops every later section at the top of the loop.
     */
    var truncated: Boolean = false
    /**
     * Set when a cap makes the layout approximate rather than cutting content: too many exclusion
     * checks or too many exclusion rectangles on a page.
     */
    var lossy: Boolean = false
    /**
     * True only while the current section's header and footer are measured.
     */
    var measuringHeaderFooter: Boolean = false
    /**
     * Running total of exclusion rectangles tested; once it passes 2,000,000, wrapping is skipped
     * and lossy is set.
     */
    var exclusionChecks = 0
    /**
     * Column height of the section being laid out, stored before its flow starts.
     */
    var columnHeight = 0f
    /**
     * Keyed storage kept on the instance for the helpers that receive it; breakIntoLines itself
     * does not read these maps.
     */
    val measureCache = LinkedHashMap<Any?, Any?>()
    val measuredKeys = LinkedHashSet<Any?>()
    val textCache = LinkedHashMap<Any?, Any?>()
    val tableCache = LinkedHashMap<Any?, Any?>()

    /**
     * Returns pages for at most 20,000 sections and 20,000 pages; fallback is handed to
     * resolveStyle for each section and stands in for the previous page's style on the first
     * section.
     */
    fun breakIntoLines(blocks: List<ParagraphBlock>, fallback: CellStyle): Layout2 {
        val pages = ArrayList<ParagraphBlock>()
        // Counts pages already emitted per section index, giving each page its 0-based occurrence
        // within its section.
        val occurrences = LinkedHashMap<Int, Int>()
        for (section in blocks.take(20_000)) {
            // An earlier section that set truncated ends the whole layout here, before any more
            // work is done.
            if (truncated || pages.size >= 20_000) {
                truncated = true
                break
            }
            val style = section.resolveStyle(fallback)
            val footer = section.footer
            val header = section.header
            val pageHeight = style.pageHeight
            var marginBottom = style.marginBottom
            var marginTop = style.marginTop
            // The clamped count (1..6) is used both as the stride of the slot grid and, through
            // widthIndex, to pick entries of columnWidths.
            val columns = style.columnCount.coerceIn(1, 6)
            val columnWidths = style.columnWidths
            val vertical = style.vertical
            // Columns of unequal width force a re-measure whenever a block lands in another column.
            val unevenColumns = columnWidths.isNotEmpty() &&
                columnWidths.any { abs(it - columnWidths.first()) > 0.01f }

            // The flag brackets the two chrome measurements only and is cleared once the column
            // height is known.
            measuringHeaderFooter = true
            val (headerBlocks, headerHeight) = measureChrome(this, style, header)
            val (footerBlocks, footerHeight) = measureChrome(this, style, footer)
            if (header.isNotEmpty()) {
                // Example: header distance 36 and header height 80 with marginTop 96 give max(96,
                // 116) = 116, so the body starts below the header.
                marginTop = max(marginTop, style.headerDistance + headerHeight)
            }
            val top = marginTop
            if (footer.isNotEmpty()) {
                marginBottom = max(marginBottom, style.footerDistance + footerHeight)
            }
            // Example: pageHeight 1056 with top 96 and bottom 96 gives 864; a negative or
            // oversized result is clamped into 1..2400.
            val bodyHeight = (pageHeight - top - marginBottom).coerceIn(1f, 2400f)
            // In vertical mode lines run along the body height and the content width becomes the column height.
            val rawHeight = if (vertical) style.contentWidth else bodyHeight
            // A NaN or infinite value fails the magnitude check and falls back to 864.
            val height = if (abs(rawHeight) <= Float.MAX_VALUE) rawHeight.coerceIn(1f, 2400f) else 864f
            measuringHeaderFooter = false
            columnHeight = height

            val previous = pages.lastOrNull()
            // On the first section there is no previous page, so the fallback style is compared
            // instead.
            val previousStyle = previous?.resolveStyle(fallback) ?: fallback
            // A continuous section keeps filling the last page when the page geometry matches.
            val continuesPrevious = section.continuous && previous != null && !vertical &&
                !previousStyle.vertical && previousStyle.pageWidth == style.pageWidth &&
                previousStyle.pageHeight == pageHeight && previous.contentHeight < height - 1f &&
                previous.footnoteTop == null
            // Flow resumes at the previous page's content height, so a continuing section starts
            // below what is already there.
            val startY = if (continuesPrevious) previous!!.contentHeight else 0f

            // The cursor receives the column height, start Y, the remaining page allowance (20,000
            // minus pages so far) and the remaining character budget, each kept at least 1.
            val cursor = FlowCursor(
                height,
                startY,
                (20_000 - pages.size).coerceAtLeast(1),
                (maxChars - consumedChars).coerceAtLeast(1),
                columns,
            )
            // Bottom reached per page index, later combined with column Y values to give each
            // page's content height.
            val pageBottoms = LinkedHashMap<Int, Float>()
            // Obstacles per page index (slot divided by columns) that later text wraps around.
            val exclusions = LinkedHashMap<Int, MutableList<ExclusionRect>>()
            // Keyed by block identity to the slot and Y where a frame was placed, so a frame
            // placed ahead of time keeps that spot when its own turn comes.
            val placedFrames = IdentityHashMap<Block, Pair<Int, Float>>()
            val pageDeferrals = LinkedHashMap<Int, Float>()
            // Footnotes collected per page index; the two maps below record per page whether notes
            // follow the text and how much height is reserved.
            val footnotes = LinkedHashMap<Int, MutableList<Footnote>>()
            val footnotesFollowText = LinkedHashMap<Int, Boolean>()
            val footnoteReserved = LinkedHashMap<Int, Float>()
            // Example: height 864 gives 604.8; the value is handed to LineLimit and
            // ColumnBreakHandler.
            val keepLimit = (0.7f * height).coerceAtLeast(1f)
            // One entry per column slot; slot index = page * columns + column.
            val columnBlocks = arrayListOf<MutableList<Block>>(ArrayList())
            val columnPlacements = arrayListOf<MutableList<Placement>>(ArrayList())
            // Next free Y per slot; columnAt grows columnBlocks, columnPlacements and columnY
            // together so a slot index is valid in all three.
            val columnY = arrayListOf(startY)
            // Pending measured items; re-queued remainders and deferred items are pushed to the
            // front so they are placed next.
            val queue = ArrayList<MeasuredItem>()
            // Position in section.blocks, shared with nextItem and peekNext so both advance
            // through the same sequence.
            val blockIndex = Ref.IntRef()
            // Top Y and slot of the last text block, used to place paragraph-anchored frames
            // beside it.
            var lastTextY = startY
            // Slot and keep-with-next state from the previous step, used by the next break hint to
            // detect a chain.
            var lastBreakColumn = 0
            var lastKeepWithNext = false
            var lastTextColumn: Int? = null

            // Ends when the cursor runs out of pages or characters, or when nextItem returns null
            // at the end of the section.
            while (!cursor.exhausted) {
                if (queue.isEmpty()) {
                    val next = nextItem(blockIndex, section, this, vertical, bodyHeight, columnWidths, style, cursor, columns)
                        ?: break
                    queue.add(next)
                }
                // Held in an ObjectRef so LineLimit and ColumnBreakHandler, built later from it,
                // see any replacement of the item.
                val current = Ref.ObjectRef<MeasuredItem>()
                current.element = queue.removeAt(0)
                var block = current.element.block
                val table = current.element.table
                val tableFrame = table?.frame
                // A floating table that is not pinned to a Y is re-measured at the Y its frame
                // resolves to in horizontal flow.
                if (table != null && tableFrame != null && tableFrame.pinnedY == null && !vertical) {
                    if (table.rows.size <= 256) {
                        var cells = 0
                        for (row in table.rows) {
                            cells += row.cells.size
                        }
                        // Relayout runs only for tables of at most 256 rows and 1024 cells, within
                        // the relayout counters, and when canRelayout agrees.
                        if (cells <= 1024 && tableRelayouts <= 90000 && tableRelayoutWork <= workLimit - 100000 &&
                            canRelayout(table)
                        ) {
                            // column % columns turns the slot index into the column within the
                            // page.
                            val width = columnWidths[style.widthIndex(cursor.column % columns)]
                            val frame = table.frame
                            val tableWidth = table.widthFor(width)
                            // Frames.resolve works in page coordinates, so top is added on the way
                            // in and subtracted from the returned Y.
                            val y = Frames.resolve(
                                frame, style, tableWidth, 0f, cursor.y + top, 0, cursor.column % columns,
                            ).second - top
                            current.element = measureTable(table, width, 0, y).copy(width = width)
                            block = current.element.block
                        }
                    }
                }

                var props = (block as? TextBlock)?.props
                // A break hint carries no content; it only decides whether to move to the next
                // column and is never placed.
                if (props != null && props.isBreakHint) {
                    if (queue.isEmpty()) {
                        val next = nextItem(blockIndex, section, this, vertical, bodyHeight, columnWidths, style, cursor, columns)
                        if (next != null) {
                            queue.add(next)
                        }
                    }
                    // The first queued item is fetched if needed so its total line height can be
                    // tested.
                    val nextHeight = queue.firstOrNull()?.lineHeights?.sum() ?: 0f
                    val chained = lastKeepWithNext && queue.firstOrNull()?.keepWithNext == true &&
                        cursor.column == lastBreakColumn
                    // Example: height 864, cursor.y 700 and a 40-high next item give 740 ≥ 734.4,
                    // so the column breaks; a hint at the column top never breaks.
                    if (cursor.y > 0f && (chained || cursor.y + nextHeight >= 0.85f * height)) {
                        cursor.breakColumn()
                        columnAt(columnBlocks, columnPlacements, columnY, columns, startY, cursor.column)
                    }
                    lastBreakColumn = cursor.column
                    // flushFrames runs only when the next block has no frame, so a run of
                    // consecutive framed blocks is flushed once, after the last of them.
                    if (peekNext(queue, section, blockIndex)?.let { Frames.frameOf(it) } == null) {
                        flushFrames(
                            this, pages, cursor, columns, blocks, columnBlocks, footnotes, columnY, pageBottoms,
                            footnotesFollowText, height, headerBlocks, footerBlocks, section, columnPlacements,
                            footnoteReserved, style, top,
                        )
                    }
                    continue
                }

                if (Frames.frameOf(block) != null) {
                    // Framed blocks are placed at their anchor instead of flowing.
                    val placedAt = placedFrames[block]
                    // A frame placed earlier keeps its slot; a paragraph-anchored frame follows
                    // the last text block's slot; otherwise the current slot is used.
                    val column = when {
                        placedAt != null -> placedAt.first
                        Frames.isParagraphAnchored(block) && lastTextColumn != null -> lastTextColumn
                        else -> cursor.column
                    }
                    val frameY = when {
                        placedAt != null -> placedAt.second
                        Frames.isParagraphAnchored(block) -> lastTextY
                        column >= 0 && column < columnY.size -> columnY[column]
                        else -> cursor.y
                    }
                    columnAt(columnBlocks, columnPlacements, columnY, columns, startY, column).add(block)
                    val placements = columnPlacements[column]
                    val local = column % columns
                    // Each framed block gets a placement at its column's x, the chosen Y and the
                    // full column width.
                    placements.add(Placement(style.columnX(local), frameY, columnWidths[style.widthIndex(local)]))
                    // Only frames not already placed ahead are recorded, so a frame's obstacle is
                    // not added twice.
                    if (placedAt == null) {
                        recordFrame(style, top, height, columns, exclusions, this, block, column, frameY)
                    }
                    if (peekNext(queue, section, blockIndex)?.let { Frames.frameOf(it) } == null) {
                        flushFrames(
                            this, pages, cursor, columns, blocks, columnBlocks, footnotes, columnY, pageBottoms,
                            footnotesFollowText, height, headerBlocks, footerBlocks, section, columnPlacements,
                            footnoteReserved, style, top,
                        )
                    }
                    continue
                }

                if (props != null && props.pageBreakBefore) {
                    cursor.breakColumn()
                    // Example: with 3 columns and the cursor moved to slot 4 by the break, it
                    // advances to slot 6, the first column of the next page.
                    while (cursor.column % columns != 0 && !cursor.exhausted) {
                        cursor.advanceColumn(true)
                    }
                    columnAt(columnBlocks, columnPlacements, columnY, columns, startY, cursor.column)
                }
                if (props != null && props.columnBreakBefore) {
                    // An empty block with a column break only marks the break; it is dropped after
                    // the move and never placed.
                    val emptyText = block is TextBlock && block.text.length == 0
                    cursor.advanceColumn(emptyText)
                    columnAt(columnBlocks, columnPlacements, columnY, columns, startY, cursor.column)
                    if (emptyText) {
                        if (peekNext(queue, section, blockIndex)?.let { Frames.frameOf(it) } == null) {
                            flushFrames(
                                this, pages, cursor, columns, blocks, columnBlocks, footnotes, columnY, pageBottoms,
                                footnotesFollowText, height, headerBlocks, footerBlocks, section, columnPlacements,
                                footnoteReserved, style, top,
                            )
                        }
                        continue
                    }
                }

                // Visible text places the frames of upcoming blocks first so it can wrap around them.
                if (!vertical && block is TextBlock &&
                    block.text.any { !it.isWhitespace() && !Character.isISOControl(it) }
                ) {
                    // Up to 256 queued items and then up to 256 upcoming section blocks are
                    // offered to placeFrame, stopping at the first false.
                    run placing@{
                        for (item in queue.take(256)) {
                            if (!placeFrame(placedFrames, cursor, this, style, top, height, columns, exclusions, item.block)) {
                                return@placing
                            }
                        }
                        val end = min(section.blocks.size, blockIndex.element + 256)
                        for (index in blockIndex.element until end) {
                            if (!placeFrame(placedFrames, cursor, this, style, top, height, columns, exclusions, section.blocks[index])) {
                                return@placing
                            }
                        }
                    }
                }

                // In vertical mode lines run along the body height; otherwise the current column's
                // width is used.
                val lineWidth = if (vertical) bodyHeight else columnWidths[style.widthIndex(cursor.column % columns)]
                if (unevenColumns) {
                    val measuredWidth = current.element.width
                    // An item measured for another width, or with no recorded width, is
                    // re-measured for this column.
                    if (measuredWidth == null || measuredWidth != lineWidth) {
                        current.element = measureBlock(this, block, lineWidth, 0).copy(width = lineWidth)
                        block = current.element.block
                        props = (block as? TextBlock)?.props
                    }
                }
                val visible = (block as? TextBlock)?.text
                    ?.any { !it.isWhitespace() && !Character.isISOControl(it) } == true
                val pageExclusions: List<ExclusionRect> = exclusions[cursor.column / columns] ?: emptyList()
                // Text with no visible characters only avoids obstacles that span the whole width.
                val activeExclusions = if (visible) pageExclusions else pageExclusions.filter { it.spansWidth }

                var placedBlock = block
                var placedProps = props
                var wrapped = false
                var wrapOffset = 0f
                var wrapWidth = lineWidth
                if (!vertical && block is TextBlock && activeExclusions.isNotEmpty()) {
                    exclusionChecks += activeExclusions.size
                    // Past the cap the block is laid out as if there were no obstacles, and lossy
                    // records it.
                    if (exclusionChecks <= 2_000_000) {
                        val columnLeft = style.columnX(cursor.column % columns)
                        // The fit gives the free band's left and width at cursor.y for the first
                        // line's height, nextY when the line must move down, and clearY where the
                        // band ends.
                        var fit = Wrapping.fit(
                            activeExclusions, columnLeft, lineWidth, cursor.y,
                            current.element.lineHeights.firstOrNull() ?: 1f, height,
                        )
                        val fitLeft = fit.left
                        val fitWidth = fit.width
                        if (fit.nextY == null && fitWidth < lineWidth - 0.01f) {
                            // Width of the first word plus indents decides whether the narrowed line can hold anything.
                            val textBlock = block
                            val raw = textBlock.text.text
                            // The first word is the run of non-whitespace after leading
                            // whitespace, capped at 128 characters.
                            val wordStart = raw.indexOfFirst { !it.isWhitespace() }.coerceAtLeast(0)
                            var wordEnd = wordStart
                            while (wordEnd < textBlock.text.length) {
                                if (wordEnd - wordStart >= 128 || textBlock.text[wordEnd].isWhitespace()) {
                                    break
                                }
                                wordEnd++
                            }
                            val leading = Ref.FloatRef()
                            // For whitespace-only text the needed width comes from following
                            // blocks via addLeadingWidth until it returns false.
                            if (wordEnd <= wordStart) {
                                run scan@{
                                    for (item in queue.take(256)) {
                                        if (!addLeadingWidth(leading, item.block)) {
                                            return@scan
                                        }
                                    }
                                    val end = min(section.blocks.size, blockIndex.element + 256)
                                    for (index in blockIndex.element until end) {
                                        if (!addLeadingWidth(leading, section.blocks[index])) {
                                            return@scan
                                        }
                                    }
                                }
                            } else {
                                val word = textBlock.text.subSequence(wordStart, wordEnd)
                                val measured = textMeasurer.measure(
                                    word,
                                    measureStyle,
                                    softWrap = false,
                                    maxLines = 1,
                                    constraints = Constraints(maxWidth = 1600),
                                    skipCache = true,
                                )
                                val wordWidth = measured.size.width.toFloat()
                                // Indents already covered by the obstacle offset are not counted
                                // again. Example: leftIndent 20 with an offset of 50 adds 0, so a
                                // 40-wide word, no right excess and firstLineIndent 10 need 50.
                                val withLeft = (textBlock.props.leftIndent - (fitLeft - columnLeft)).coerceAtLeast(0f) +
                                    wordWidth
                                val withRight = (textBlock.props.rightIndent - (lineWidth - (fitLeft - columnLeft) - fitWidth))
                                    .coerceAtLeast(0f) + withLeft
                                leading.element = textBlock.props.firstLineIndent.coerceAtLeast(0f) + withRight
                            }
                            var needed = leading.element
                            // Never asks for more than the full column width, so a long word can
                            // still start on a clear column.
                            if (needed > lineWidth) {
                                needed = lineWidth
                            }
                            if (fitWidth < needed) {
                                // When the band cannot hold the first word, the fit is deferred to
                                // clearY, below the obstacle.
                                fit = WrapFit.deferredTo(fit, fit.clearY)
                            }
                        }
                        val clearY = fit.clearY
                        val nextY = fit.nextY
                        // Moving down does not split lines: the cursor skips the gap, each skipped
                        // slot's Y grows by the same shift, and the item is retried from the
                        // queue.
                        if (nextY != null && nextY > cursor.y + 0.01f) {
                            val shift = nextY - cursor.y
                            val skipped = cursor.advanceBy(shift.roundToInt(), allowSplit = false)
                            for (run in skipped) {
                                columnAt(columnBlocks, columnPlacements, columnY, columns, startY, run.column)
                                columnY[run.column] = columnY[run.column] + shift
                            }
                            queue.add(0, current.element)
                            continue
                        }
                        val offset = fit.left - columnLeft
                        val newWidth = fit.width
                        // No wrap is needed only when the band starts at the column edge, keeps
                        // the full width and reaches the column bottom (clearY ≥ height).
                        val needsWrap = !(offset == 0f && !(abs(newWidth - lineWidth) > 0.01f) && !(clearY < height))
                        wrapped = needsWrap
                        wrapOffset = offset
                        wrapWidth = newWidth
                        if (needsWrap) {
                            val textBlock = block
                            // The narrowed copy reduces its indents by the space the obstacle
                            // takes on each side, never below zero, so the text is not pushed in
                            // twice.
                            val narrowed = Slices.sliceText(
                                textBlock, 0, textBlock.text.length, textBlock.props.beforeSpacing,
                                textBlock.props.afterSpacing,
                                textBlock.props.copy(
                                    leftIndent = (textBlock.props.leftIndent - offset).coerceAtLeast(0f),
                                    rightIndent = (textBlock.props.rightIndent - (lineWidth - offset - newWidth))
                                        .coerceAtLeast(0f),
                                ),
                                null,
                            )
                            current.element = measureBlock(this, narrowed, newWidth, 0).copy(width = newWidth)
                            val measuredBlock = current.element.block
                            val measuredText = measuredBlock as? TextBlock
                            var measuredProps = measuredText?.props
                            var used = measuredProps?.beforeSpacing ?: 0f
                            var fitted = 0
                            // The first line always fits; further lines fit while before-spacing
                            // plus heights stay within clearY − cursor.y. Example: room 50,
                            // spacing 6, lines of 16 give 22, then 38, and 54 stops, so 2 lines
                            // fit.
                            while (fitted < current.element.lineHeights.size && (fitted == 0 ||
                                    current.element.lineHeights[fitted] + used <= clearY - cursor.y + 0.01f)
                            ) {
                                used += current.element.lineHeights[fitted]
                                fitted++
                            }
                            if (1 <= fitted && fitted < current.element.lineEnds.size && measuredText != null) {
                                // Lines below the obstacle go back to the queue at full width.
                                val splitAt = current.element.lineEnds[fitted - 1]
                                // The rest of the text after the fitted lines is re-measured at
                                // full width with no first-line indent or space before; it uses
                                // the original props when present.
                                queue.add(
                                    0,
                                    measureBlock(
                                        this,
                                        Slices.sliceText(
                                            measuredText, splitAt, measuredText.text.length, 0f,
                                            measuredText.props.afterSpacing,
                                            (props ?: measuredText.props).copy(firstLineIndent = 0f, spaceBefore = 0f),
                                            null,
                                        ),
                                        lineWidth,
                                        0,
                                    ).copy(width = lineWidth),
                                )
                                // The head keeps its before spacing and drops after spacing, and
                                // its line lists are cut to the fitted count.
                                val head = Slices.sliceText(
                                    measuredText, 0, measuredText.text.length, measuredText.props.beforeSpacing, 0f,
                                    measuredText.props.copy(spaceAfter = 0f), null,
                                )
                                placedBlock = head
                                val item = current.element
                                current.element = item.copy(
                                    block = head,
                                    lineEnds = item.lineEnds.take(fitted),
                                    lineHeights = current.element.lineHeights.take(fitted),
                                )
                                measuredProps = head.props
                            } else {
                                placedBlock = measuredBlock
                            }
                            placedProps = measuredProps
                        }
                    } else {
                        lossy = true
                    }
                }
                val placed = placedBlock

                val budget = (maxChars - consumedChars).coerceAtLeast(0)
                val units = current.element.cumulativeUnits
                // With cumulative units a line fits while its running total stays within budget.
                // Example: units [3, 7, 12] and budget 8 keep 2 lines; without units each line
                // counts as one.
                val fitting = if (units != null) {
                    units.takeWhile { it <= budget }.size
                } else {
                    min(current.element.lineHeights.size, budget)
                }
                if (fitting < current.element.lineHeights.size) {
                    truncated = true
                    val item = current.element
                    current.element = item.copy(
                        lineEnds = item.lineEnds.take(fitting),
                        lineHeights = current.element.lineHeights.take(fitting),
                        cumulativeUnits = current.element.cumulativeUnits?.take(fitting),
                    )
                }

                // Height of the keep-with-next chain that has to follow this block.
                var keepHeight = 0f
                // Queued items are pulled in as needed. The first item that does not keep with
                // next is still added, and the scan stops at 256 items or once the total exceeds
                // the column height.
                if (placedProps != null && placedProps.keepWithNext) {
                    var chained = true
                    var index = 0
                    var total = 0f
                    while (chained && index < 256 && total <= height) {
                        if (index >= queue.size) {
                            val next = nextItem(blockIndex, section, this, vertical, bodyHeight, columnWidths, style, cursor, columns)
                                ?: break
                            queue.add(next)
                        }
                        val item = queue[index++]
                        val itemProps = (item.block as? TextBlock)?.props
                        total = item.lineHeights.sum() + (itemProps?.beforeSpacing ?: 0f) +
                            (itemProps?.afterSpacing ?: 0f) + total
                        chained = itemProps != null && itemProps.keepWithNext
                    }
                    keepHeight = total
                }

                // Contextual spacing compares style ids with the last block in the newest slot and
                // with the next block.
                val lastPlaced = columnBlocks.last().lastOrNull() as? TextBlock
                val nextText = peekNext(queue, section, blockIndex) as? TextBlock
                val suppressBefore = placedProps != null && placedProps.contextualSpacing && lastPlaced != null &&
                    lastPlaced.props.styleId == placedProps.styleId
                val suppressAfter = placedProps != null && placedProps.contextualSpacing && nextText != null &&
                    nextText.props.styleId == placedProps.styleId

                val placedTable = placed as? TableBlock
                // Leading header rows among the first 32 rows are counted. With cumulative units,
                // this row count becomes a line count. Example: units [1, 3, 4] with 2 header rows
                // give 1 line.
                var headerRows = placedTable?.rows?.take(32)?.takeWhile { it.isHeader }?.size ?: 0
                val headerUnits = current.element.cumulativeUnits
                if (headerUnits != null) {
                    val limit = headerRows
                    headerRows = headerUnits.takeWhile { it <= limit }.size
                }
                val headerLinesHeight = current.element.lineHeights.take(headerRows).sum()
                // Header rows repeat on continuation pages only when they take less than half a column.
                val repeatHeader = if (headerLinesHeight < height / 2f) headerLinesHeight else 0f

                val framedTable = placedTable?.takeIf { it.frame != null }
                val startColumn = cursor.column
                val startCursorY = cursor.y
                // For a framed table the first Y of each slot it touches is saved so the flow can
                // be put back afterwards.
                val savedColumnY: LinkedHashMap<Int, Float>? = if (framedTable != null) LinkedHashMap() else null
                if (framedTable != null) {
                    columnAt(columnBlocks, columnPlacements, columnY, columns, startY, startColumn)
                    savedColumnY!![startColumn] = columnY[startColumn]
                    val frame = requireNotNull(framedTable.frame)
                    val tableWidth = framedTable.widthFor(columnWidths[style.widthIndex(cursor.column % columns)])
                    val tableHeight = current.element.lineHeights.sum().coerceIn(0.1f, 32768f)
                    // The cursor jumps to the Y the frame resolves to for the table's clamped
                    // total height, converted back to body coordinates.
                    cursor.moveTo(
                        Frames.resolve(
                            frame, style, tableWidth, tableHeight, cursor.y + top, cursor.column / columns,
                            cursor.column % columns,
                        ).second - top,
                    )
                    columnAt(columnBlocks, columnPlacements, columnY, columns, startY, cursor.column)
                    columnY[cursor.column] = cursor.y
                }

                val lineHeights = current.element.lineHeights
                // Before spacing is dropped when contextual spacing suppresses it, or when the
                // props collapse it and the block starts at the column top.
                val spaceBefore = if (!suppressBefore && placedProps != null &&
                    (!placedProps.collapsesAtColumnTop || cursor.y != 0f)
                ) placedProps.beforeSpacing else 0f
                val spaceAfter = if (suppressAfter || placedProps == null) 0f else placedProps.afterSpacing
                val keepLines = placedProps != null && placedProps.keepLines
                val widowControl = placedProps?.widowControl ?: false
                // Only text laid out for uneven columns or around an obstacle may be split, so its
                // remaining lines can be re-measured for the next width.
                val splittable = (unevenColumns || wrapped) && placed is TextBlock
                // Both collaborators share the current item, the footnote maps and the limits;
                // placeLines returns runs, each giving a slot, a line range and the spacing it
                // carries.
                val limit = LineLimit(
                    current, columns, footnoteReserved, footnotes, this, style, keepLimit, pageBottoms, startY, height,
                )
                val onBreak = ColumnBreakHandler(
                    current, cursor, columns, pageBottoms, this, pageDeferrals, style, footnoteReserved, keepLimit,
                    footnotes, pages, footnotesFollowText,
                )
                val runs = cursor.placeLines(
                    lineHeights, spaceBefore, spaceAfter, keepLines, widowControl, keepHeight, repeatHeader,
                    splittable, limit, onBreak,
                )
                val isText = placed is TextBlock
                if (isText) {
                    // The Y is read before the lines are appended, so it is the top of the
                    // paragraph in its first slot.
                    val firstColumn = runs.firstOrNull()?.column
                    lastTextY = if (firstColumn != null) {
                        columnAt(columnBlocks, columnPlacements, columnY, columns, startY, firstColumn)
                        columnY[firstColumn]
                    } else {
                        cursor.y
                    }
                    lastTextColumn = firstColumn
                }

                val keepWithNext = current.element.keepWithNext
                for (run in runs) {
                    val column = columnAt(columnBlocks, columnPlacements, columnY, columns, startY, run.column)
                    val before = column.size
                    // getOrPut keeps the earliest Y of each slot, the one restored after the
                    // framed table.
                    savedColumnY?.getOrPut(run.column) { columnY[run.column] }
                    val lineWidths: List<Float>?
                    if (isText) {
                        // The values returned for text are used below as the height of each block
                        // appended in this run.
                        lineWidths = appendTextLines(
                            column, current.element, run.startLine, run.endLine, run.spaceBefore, run.spaceAfter,
                        )
                    } else {
                        if (placedTable != null) {
                            val rowUnits = current.element.cumulativeUnits
                            val firstRow = if (run.startLine == 0) {
                                0
                            } else if (rowUnits != null) {
                                rowUnits[run.startLine - 1]
                            } else {
                                run.startLine
                            }
                            val endUnits = current.element.cumulativeUnits
                            val lastRow = if (endUnits != null) endUnits[run.endLine - 1] else run.endLine
                            // Header rows are prepended only to runs that start after the first
                            // row, and only when repeatHeader is non-zero.
                            val repeatedRows = if (firstRow > 0 && repeatHeader > 0f) {
                                placedTable.rows.take(32).takeWhile { it.isHeader }
                            } else {
                                emptyList()
                            }
                            column.add(
                                Slices.sliceTable(
                                    placedTable,
                                    (repeatedRows.indices + (firstRow until lastRow)).toSet(),
                                    repeatedRows.size,
                                    tableContext,
                                ),
                            )
                        } else {
                            column.add(placed)
                        }
                        lineWidths = null
                    }
                    val columnWidth = columnWidths[style.widthIndex(run.column % columns)]
                    // Tables draw at their own width for the column, wrapped text at the band
                    // width, and anything else at the column width.
                    val drawWidth = when {
                        placedTable != null -> placedTable.widthFor(columnWidth)
                        wrapped -> wrapWidth
                        else -> columnWidth
                    }
                    val runFrame = placedTable?.frame
                    // A framed table's x comes from resolving its frame at this slot's Y, then
                    // shifted by marginLeft into content coordinates.
                    val x = if (placedTable != null && runFrame != null) {
                        val tableHeight = current.element.lineHeights.sum().coerceIn(0.1f, 32768f)
                        val frameTop = columnY[run.column] + top
                        Frames.resolve(
                            runFrame, style, drawWidth, tableHeight, frameTop, run.column / columns,
                            run.column % columns,
                        ).first - style.marginLeft
                    } else {
                        style.columnX(run.column % columns) + (placedTable?.xOffset(columnWidth) ?: wrapOffset)
                    }
                    // Each block appended by this run gets one placement and advances its slot's Y
                    // by its height.
                    for (index in before until column.size) {
                        val itemHeight = lineWidths?.getOrNull(index - before)
                            ?: (current.element.lineHeights.subList(run.startLine, run.endLine).sum() +
                                run.spaceBefore + run.spaceAfter)
                        val placements = columnPlacements[run.column]
                        if (vertical) {
                            // Vertical columns count from the right. Example: height 600, rowY 100
                            // and an item of 40 give x 460.
                            val rowY = columnY[run.column]
                            placements.add(
                                Placement(
                                    (height - rowY - itemHeight).coerceAtLeast(0f),
                                    0f,
                                    itemHeight.coerceAtLeast(1f),
                                ),
                            )
                        } else {
                            placements.add(Placement(x, columnY[run.column], drawWidth))
                        }
                        if (framedTable != null) {
                            val frame = requireNotNull(framedTable.frame)
                            val rowY = columnY[run.column]
                            // The obstacle is padded by the frame distances and clamped vertically
                            // into 0..height; continuation runs add the repeated header height; it
                            // spans the width when close to the content width.
                            val rect = ExclusionRect(
                                x - toPx(frame.distLeft),
                                (rowY - toPx(frame.distTop)).coerceIn(0f, height),
                                toPx(frame.distRight) + (x + drawWidth),
                                (toPx(frame.distBottom) +
                                    (rowY + itemHeight + (if (run.startLine > 0) repeatHeader else 0f)))
                                    .coerceIn(0f, height),
                                drawWidth >= style.contentWidth - 1f,
                            )
                            val pageRects = exclusions.getOrPut(run.column / columns) { ArrayList() }
                            // Each page keeps at most 4096 obstacles; extras are dropped and
                            // marked lossy.
                            if (pageRects.size < 4096) {
                                pageRects.add(rect)
                            } else {
                                lossy = true
                            }
                        }
                        val newY = itemHeight + columnY[run.column]
                        // Slot Y is capped at 32768.
                        columnY[run.column] = if (newY > 32768f) 32768f else newY
                    }
                }
                if (framedTable != null) {
                    // A floating table does not advance the flow it sits in.
                    for ((column, y) in savedColumnY!!) {
                        columnY[column] = y
                    }
                    // The cursor returns to where the table started, so following text flows as if
                    // the table were absent.
                    cursor.restore(startCursorY, startColumn)
                }

                val lastEnd = runs.lastOrNull()?.endLine ?: 0
                // Applies only to split text whose last placed line is not its final line, and not
                // when the character budget already cut the block.
                if ((unevenColumns || wrapped) && isText && lastEnd >= 1 &&
                    lastEnd < current.element.lineEnds.size && !truncated
                ) {
                    // Lines that did not fit are re-queued so they are measured for the next column's width.
                    val splitAt = current.element.lineEnds[lastEnd - 1]
                    val text = placed as TextBlock
                    // The remainder starts with no before spacing and keeps the after spacing, so
                    // spacing is applied once across the split.
                    val remainder = Slices.sliceText(
                        text, splitAt, text.text.length, 0f, placedProps?.afterSpacing ?: 0f,
                        props ?: text.props, null,
                    )
                    val width = columnWidths[style.widthIndex(cursor.column % columns)]
                    queue.add(0, measureBlock(this, remainder, width, 0).copy(width = width))
                }

                var consumed = 0
                for (run in runs) {
                    val runUnits = current.element.cumulativeUnits
                    val end: Int
                    val start: Int
                    if (runUnits != null) {
                        end = runUnits[run.endLine - 1]
                        start = if (run.startLine == 0) 0 else runUnits[run.startLine - 1]
                    } else {
                        end = run.endLine
                        start = run.startLine
                    }
                    consumed += end - start
                }
                consumedChars += consumed
                // An exhausted cursor means pages or characters ran out before the section ended.
                if (cursor.exhausted) {
                    truncated = true
                }
                if (peekNext(queue, section, blockIndex)?.let { Frames.frameOf(it) } == null) {
                    flushFrames(
                        this, pages, cursor, columns, blocks, columnBlocks, footnotes, columnY, pageBottoms,
                        footnotesFollowText, height, headerBlocks, footerBlocks, section, columnPlacements,
                        footnoteReserved, style, top,
                    )
                }
                // Remembered so the next break hint can tell whether it sits inside a
                // keep-with-next chain.
                lastKeepWithNext = keepWithNext
            }

            val lastFootnotePage = footnotes.keys.maxOrNull()
            if (lastFootnotePage != null) {
                // Creates the slots for the last page holding footnotes, so that page is emitted
                // even if no text reached it.
                columnAt(columnBlocks, columnPlacements, columnY, columns, startY, lastFootnotePage * columns)
            }
            var page = 0
            // Each chunk of columns slots becomes one page, in page order.
            for (pageColumns in columnBlocks.chunked(columns)) {
                val finalBlocks = pageColumns.flatten().map { finalizeBlock(it, 0) }.toMutableList()
                val footnotePlacements = ArrayList<Placement>()
                val contentBottom = if (vertical) {
                    bodyHeight
                } else {
                    // Horizontal content bottom is the lowest slot Y on the page or the recorded
                    // page bottom, whichever is larger.
                    max(columnY.drop(page * columns).take(columns).maxOrNull() ?: 0f, pageBottoms[page] ?: 0f)
                }
                // Notes sit at the bottom of the column above their reserve; when they follow the
                // text they move up to 12 below the content bottom.
                var footnoteTop = (height - footnoteReserve(footnoteReserved, footnotes, page)).coerceAtLeast(0f)
                if (footnotesFollowText[page] == true) {
                    footnoteTop = min(footnoteTop, 12f + contentBottom)
                }
                var noteY = footnoteTop
                for (note in footnotes[page] ?: emptyList()) {
                    finalBlocks.add(note.block)
                    footnotePlacements.add(Placement(0f, noteY, style.contentWidth))
                    noteY += note.height
                }
                // The footnote area is given in page coordinates, 6 above the first note.
                val footnoteArea = if (footnotePlacements.isEmpty()) null else top + footnoteTop - 6f
                val columnEnds = ArrayList<Int>()
                var running = 0
                // Column ends are running block counts for every column except the last. Example:
                // sizes [3, 2, 4] give [3, 5].
                for (pageColumn in pageColumns.dropLast(1)) {
                    running += pageColumn.size
                    columnEnds.add(running)
                }
                val sectionIndex = section.sectionIndex
                // Pages of the same section index are numbered 0, 1, 2 in emission order.
                val occurrence: Int? = if (sectionIndex != null) {
                    val count = occurrences.getOrDefault(sectionIndex, 0)
                    occurrences[sectionIndex] = count + 1
                    count
                } else {
                    null
                }
                val pagePlacements = columnPlacements.drop(page * columns).take(columns).flatten() + footnotePlacements
                // The first page of a continuing section is merged into the previous page: blocks
                // and placements are appended, the taller content height is kept, and the previous
                // footnote area is kept when this page has none.
                if (continuesPrevious && page == 0) {
                    val prev = pages.removeAt(pages.lastIndex)
                    pages.add(
                        ParagraphBlock(
                            prev.blocks + finalBlocks,
                            prev.header,
                            prev.footer,
                            styleOverride = null,
                            placements = prev.placements + pagePlacements,
                            contentHeight = max(prev.contentHeight, contentBottom),
                            pageStyle = prev.resolveStyle(style),
                            footnoteTop = footnoteArea ?: prev.footnoteTop,
                        ),
                    )
                } else {
                    pages.add(
                        ParagraphBlock(
                            finalBlocks,
                            headerBlocks,
                            footerBlocks,
                            section.sectionIndex,
                            occurrence,
                            section.styleOverride,
                            section.headerPart,
                            section.footerPart,
                            columnEnds,
                            placements = pagePlacements,
                            contentHeight = contentBottom,
                            pageStyle = section.pageStyle,
                            footnoteTop = footnoteArea,
                        ),
                    )
                }
                page++
            }
            // The callback fires after the first section that yields pages.
            if (!firstPageReported) {
                val callback = onFirstPage
                if (callback != null && pages.isNotEmpty()) {
                    firstPageReported = true
                    callback(pages.first())
                }
            }
        }
        // Sections beyond the first 20,000 were never processed.
        if (blocks.size > 20_000) {
            truncated = true
        }
        // The result is flagged incomplete when content was cut or the layout was approximated.
        return Layout2(pages, truncated || lossy)
    }
}
