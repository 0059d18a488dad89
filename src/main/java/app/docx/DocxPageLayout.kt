/*
 * Splits document sections into pages and columns: it slices laid-out paragraphs into page blocks,
 * collects the footnotes they reference, records wrap rectangles for floating images and shapes,
 * and works out how much note space is left on a page. A DocxPageLayout instance holds the page
 * size, the footnote index and some mutable flags. The companion's static helpers take that
 * instance as an argument and read or set its ended, overflowed and previewSent flags. nextLine
 * pulls blocks one at a time through layoutBlock, which yields a ParagraphLine of per-line end
 * offsets and heights; sliceLines and truncateToFit turn those lines back into blocks. Positions
 * are kept as slots: slot / columns is the page and slot % columns is the column.
 */
package app.docx

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import app.anchor.anchorOf
import app.anchor.floatWidth
import app.anchor.isWrapFloat
import app.anchor.positionFloat
import app.flow.FlowCursor
import app.units.distToPx
import java.util.IdentityHashMap
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * Holds the page size, the text measurer, the optional section callback and the footnote index for
 * one layout run, plus flags that the companion helpers set while they place blocks.
 */
class DocxPageLayout(
    val textMeasurer: g3.q0_2,
    val onSection: ((DocxSection) -> Unit)?,
    val pageWidthPx: Int,
    val pageHeightPx: Int,
    footnotes: List<Footnote>
) {
    /**
     * Set by emitPreview just before it invokes onSection, so that callback fires for at most one
     * preview per instance.
     */
    var previewSent: Boolean = false
    var callCount: Int = 0
    var count: Int = 0
    var consumedHeight: Int = 0
    /**
     * While true, nextLine returns null and measureAll stops before laying out further blocks.
     */
    var ended: Boolean = false
    /**
     * Set when a cap is hit: 256 wrap rectangles on one page (addWrapRect) or 4096 distinct floats
     * (registerFloat). Layout goes on and the extra item is simply not recorded.
     */
    var overflowed: Boolean = false
    var truncated: Boolean = false
    var maxLines: Int = 0
    /**
     * Upper bound for singleLine's height clamp, so a height of 2000 becomes 864 unless this field
     * is changed first.
     */
    var maxHeightPx: Float = 864f
    val measureCache = a1.f_2(1)
    val defaultTextStyle = TextStyle(fontSize = 14.666667f.sp)

    // At most 4096 footnotes are indexed by id.
    val footnotesById: LinkedHashMap<String, Footnote> =
        footnotes.take(4096).associateByTo(LinkedHashMap()) { it.id }
    val pendingIds: LinkedHashSet<Any> = LinkedHashSet()
    val columnLines: LinkedHashMap<Any, Any> = LinkedHashMap()
    val columnBreaks: LinkedHashMap<Any, Any> = LinkedHashMap()

    /**
     * The helpers are static and receive the layout explicitly, so they share state only through
     * the instance and collections they are handed.
     */
    companion object {

        /**
         * Emits the lines [from] until [to] of a laid-out paragraph as separate blocks into [out]
         * and returns the height of each emitted block.
         */
        @JvmStatic
        fun sliceLines(
            out: MutableList<PageEvent>,
            line: ParagraphLine,
            from: Int,
            to: Int,
            before: Float,
            after: Float
        ): List<Float> {
            val block = line.block
            val heights = line.heights
            val offsets = line.offsets
            // The cast throws ClassCastException for any block that is not a TextRun, so callers
            // may pass only text lines here.
            val run = block as TextRun
            val visual = run.visual
            val grid = visual.lineGrid
            // With a line grid, the whole range becomes one block whose height is the line count
            // times the grid line height. For example, from 2, to 5, lineHeight 20, before 6 and
            // after 4 give 3 × 20 + 10 = 70.
            if (grid != null) {
                val lineHeight = grid.lineHeight
                // offsets[k] is the character offset where line k ends, so a slice starts at the
                // end of the previous line, or at 0 for the first line.
                val start = if (from == 0) 0 else offsets[from - 1]
                val end = offsets[to - 1]
                val runVisual = run.visual
                // Grid lines are shifted so that they start at the slice's first character.
                val lines = grid.lines.subList(from, to).map { gridLine ->
                    GridLine(
                        gridLine.start - start,
                        gridLine.segments.map { segment ->
                            GridSegment(
                                segment.start - start,
                                segment.end - start,
                                segment.offsetX,
                                segment.width,
                                segment.justify
                            )
                        }
                    )
                }
                val gridExtra = grid.extra
                out.add(
                    sliceParagraph(
                        run, start, end, before, after,
                        runVisual.copy(lineGrid = LineGrid(lines, lineHeight, gridExtra))
                    )
                )
                return listOf((to - from) * lineHeight + before + after)
            }
            // When a paragraph with an exact line height is taken whole and its lines differ by
            // 0.1 or more, it is emitted once, unsplit. For example, heights [20, 20, 24] give one
            // block of 64 + before + after.
            if (run.exactLineHeight != null && from == 0 && to == offsets.size) {
                if ((from until to).any { abs(heights[it] - heights[from]) >= 0.1f }) {
                    out.add(sliceParagraph(run, 0, offsets[to - 1], before, after))
                    return listOf(heights.subList(from, to).sum() + before + after)
                }
            }
            // Otherwise lines are grouped into blocks of equal height, and the height of each
            // block is returned in order.
            val result = ArrayList<Float>()
            var i = from
            while (i < to) {
                val height = heights[i]
                // Consecutive lines of (almost) equal height share one block.
                var j = i + 1
                // Each line is compared with the first line of its group, not with its neighbour,
                // so small drift cannot chain. With heights [20, 20.06, 20.12], the third line
                // differs by 0.12 and starts a new group.
                while (j < to && abs(heights[j] - height) < 0.1f) j++
                val start = if (i == 0) 0 else offsets[i - 1]
                val end = offsets[j - 1]
                val images = run.text.getStringAnnotations(
                    "androidx.compose.foundation.text.inlineContent", start, end
                )
                // If the slice holds an anchored inline image whose wrap mode is null or 0, the
                // paragraph's own visual is kept. Otherwise the minimum and maximum line height
                // are both pinned to the group height, so re-laying the slice reproduces the
                // measured height.
                val sliceVisual = if (images.any { range ->
                        val image = run.inlineImages[range.item]
                        image != null && image.isAnchored && image.wrapMode.let { it == null || it == 0 }
                    }) {
                    visual
                } else {
                    run.visual.copy(lineHeightMin = height, lineHeightMax = height)
                }
                // Spacing before goes only on the first group and spacing after only on the last,
                // so the blocks together carry the paragraph's spacing exactly once.
                out.add(
                    sliceParagraph(
                        run, start, end,
                        if (i == from) before else 0f,
                        if (j == to) after else 0f,
                        sliceVisual
                    )
                )
                // Each returned height includes the same spacing its block received. For example,
                // heights [20, 20, 30] with before 6 and after 4 yield 46 and 34.
                result.add(
                    heights.subList(i, j).sum() + (if (i == from) before else 0f) + (if (j == to) after else 0f)
                )
                i = j
            }
            return result
        }

        /** True if the table holds only plain text runs within the block and character limits. */
        @JvmStatic
        fun isSimpleTable(table: TableBlock): Boolean {
            // Both counters run across every cell of the table, not per cell.
            var blockCount = 0
            var charCount = 0
            for (row in table.rows) {
                for (cell in row.cells) {
                    for (block in cell.blocks) {
                        // The counter is incremented before the test, so the 4097th block fails. A
                        // block that is not a TextRun, or a run with inline images, also returns
                        // false at once, while a table with no blocks returns true.
                        if (++blockCount <= 4096 && block is TextRun) {
                            if (block.inlineImages.isEmpty()) {
                                val length = block.text.text.length
                                // The total text length may reach at most 100000. With 99990
                                // characters already counted, a 10-character run fits but an
                                // 11-character run returns false.
                                if (length <= 100000 - charCount) {
                                    charCount += length
                                    continue
                                }
                            }
                        }
                        return false
                    }
                }
            }
            return true
        }

        // Lays out a block at an arbitrary width, passing null as layoutBlock's last argument.
        @JvmStatic
        fun layoutAtWidth(layout: DocxPageLayout, block: PageEvent, width: Float, column: Int): ParagraphLine =
            layout.layoutBlock(block, width, column, null)

        // Builds a one-line entry starting at offset 0, with the height clamped to the range 0.1
        // to maxHeightPx, so a zero height becomes 0.1.
        @JvmStatic
        fun singleLine(layout: DocxPageLayout, height: Float, block: PageEvent): ParagraphLine =
            ParagraphLine(block, listOf(0), listOf(height.coerceIn(0.1f, layout.maxHeightPx)))

        /** Collects the ids of footnotes referenced by the lines [from] until [to]. */
        @JvmStatic
        fun footnoteIdsIn(line: ParagraphLine, from: Int, to: Int): LinkedHashSet<String> {
            val ids = LinkedHashSet<String>()
            val block = line.block
            val rowEnds = line.rowEnds
            val offsets = line.offsets
            var start = 0
            // For text, getStringAnnotations returns every reference that intersects the range.
            // The filter keeps only references that begin inside it, so a reference is counted in
            // the slice where it starts.
            if (block is TextRun) {
                if (from != 0) {
                    start = offsets[from - 1]
                }
                // If to is 0 or beyond the known offsets, end falls back to start, which gives an
                // empty range and no ids.
                val end = offsets.getOrNull(to - 1) ?: start
                val refs = block.text.getStringAnnotations("docx-footnote", start, end)
                    .filter { it.start >= start && it.start < end }
                for (ref in refs) {
                    if (ids.size < 4096) {
                        ids.add(ref.item)
                    }
                }
            } else if (block is TableBlock) {
                var firstRow = from
                var lastRow = to
                if (from == 0) {
                    firstRow = 0
                } else if (rowEnds != null) {
                    firstRow = rowEnds[from - 1]
                }
                if (rowEnds != null) {
                    val end = rowEnds.getOrNull(to - 1)
                    if (end != null) {
                        lastRow = end
                    }
                }
                val rows = block.rows
                val size = rows.size
                // The end row is clamped to the number of rows before the sublist is taken.
                for (row in rows.subList(firstRow, if (lastRow > size) size else lastRow)) {
                    for (cell in row.cells) {
                        for (cellBlock in cell.blocks) {
                            // Nested cell content starts at depth 0 and is walked recursively.
                            collectFootnoteIds(ids, cellBlock, 0)
                        }
                    }
                }
            }
            return ids
        }

        // Adds footnote ids from a text run, or from every cell block of a table, to ids. It
        // recurses through nested tables down to depth 16 and stops adding once 4096 ids are held;
        // the LinkedHashSet drops duplicates and keeps first-seen order.
        @JvmStatic
        fun collectFootnoteIds(ids: LinkedHashSet<String>, block: PageEvent, depth: Int) {
            if (depth <= 16 && ids.size < 4096) {
                if (block is TextRun) {
                    val text = block.text
                    for (ref in text.getStringAnnotations("docx-footnote", 0, text.text.length)) {
                        if (ids.size < 4096) {
                            ids.add(ref.item)
                        }
                    }
                } else if (block is TableBlock) {
                    for (row in block.rows) {
                        for (cell in row.cells) {
                            for (cellBlock in cell.blocks) {
                                collectFootnoteIds(ids, cellBlock, depth + 1)
                            }
                        }
                    }
                }
            }
        }

        // Cuts a text run to the characters covered by its laid-out lines and keeps the run's own
        // spacing before and after. Any other block is returned unchanged. For example, 500
        // characters whose last line ends at 320 become a slice from 0 to 320.
        @JvmStatic
        fun truncateToFit(item: ParagraphLine): PageEvent {
            val tr = item.block as? TextRun ?: return item.block
            // When there are no offsets, keep is 0, so non-empty text becomes an empty slice.
            val keep = item.offsets.lastOrNull() ?: 0
            if (keep >= tr.text.text.length) return tr  // Fully fits: no slicing needed.
            val v = tr.visual
            return sliceParagraph(
                tr,
                0,
                keep,
                v.spacingBeforeDp,
                v.spacingAfterDp
            )
        }

        /** Returns the column list at [index], appending empty columns up to it. */
        @JvmStatic
        fun <T, U> columnAt(
            columns: ArrayList<MutableList<T>>,
            extras: ArrayList<MutableList<U>>,
            tops: ArrayList<Float>,
            firstPageColumns: Int,
            top: Float,
            index: Int
        ): List<T> {
            // The three lists grow together so their indices stay aligned. The first
            // firstPageColumns columns start at top and later ones at 0; with firstPageColumns 2
            // and top 50, growing an empty list to index 3 gives tops [50, 50, 0, 0].
            while (columns.size <= index) {
                columns.add(ArrayList())
                extras.add(ArrayList())
                tops.add(if (columns.lastIndex < firstPageColumns) top else 0f)
            }
            return columns[index]
        }

        // A null value counts as 0, and the value is clamped to the range 0 to 2286000 before
        // dividing by 9525. So 95250 gives 10, and the result never exceeds 240.
        @JvmStatic
        fun emuToPx(emu: Long?): Float = (emu ?: 0L).coerceIn(0L, 2286000L) / 9525f

        /** Records the wrap rectangle of a floating block on the page it is anchored to. */
        @JvmStatic
        fun addWrapRect(
            frame: PageFrame,
            top: Float,
            bottom: Float,
            columns: Int,
            rects: LinkedHashMap<Int, MutableList<LineRect>>,
            layout: DocxPageLayout,
            block: PageEvent,
            slot: Int,
            y: Float
        ) {
            // The slot encodes both page and column. With 2 columns, slot 5 is column 1 here and
            // page 2 at the rects lookup below.
            val column = slot % columns
            val left = frame.left
            val anchor = anchorOf(block)
            var rect: LineRect? = null
            if (anchor != null) {
                val wrap = anchor.wrapType
                val visual = when (block) {
                    is ImageBlock -> block.visual
                    is ShapeBlock -> block.visual
                    else -> null
                }
                // Only images and shapes that are neither behind the text nor inline, and that use
                // one of the four listed wrap types, produce a rectangle.
                if (visual != null && !anchor.behindDoc && !visual.isInline &&
                    wrap in listOf("wrapSquare", "wrapTight", "wrapThrough", "wrapTopAndBottom")
                ) {
                    val width = floatWidth(block)
                    // The cap is a finite, positive heightLimit no greater than 32768; otherwise
                    // it is 32768.
                    val heightCap = visual.heightLimit
                        ?.takeIf { abs(it) <= Float.MAX_VALUE && it > 0f }
                        ?.let { if (it > 32768f) 32768f else it }
                        ?: 32768f
                    // Image height comes from the image itself, then from heightEmu divided by
                    // 9525, then 24. Shape height comes from extent.cy divided by 9525, then 48.
                    val height = when (block) {
                        is ImageBlock -> block.image?.height ?: block.heightEmu?.let { it / 9525f } ?: 24f
                        is ShapeBlock -> block.extent?.let { it.cy / 9525f } ?: 48f
                        else -> throw b3.e_2(0)
                    }
                    val boxHeight = height.takeIf { abs(it) <= Float.MAX_VALUE && it > 0f }
                    // A height that is non-finite or not positive falls back to the smaller of 24
                    // and the cap.
                    val clampedHeight = if (boxHeight != null) boxHeight.coerceIn(0.1f, heightCap) else min(24f, heightCap)
                    // positionFloat receives the absolute y, top + y, and returns (x, y).
                    // Subtracting the frame's left and top makes the rectangle frame-relative, and
                    // the distance margins are then added on each side. With zero margins, px 100,
                    // left 72 and width 50 give left 28 and right 78.
                    val position = positionFloat(anchor, frame, width, clampedHeight, top + y, 0, column)
                    val py = position.second
                    val px = position.first
                    val rectLeft = px - left - distToPx(anchor.distL)
                    val rectTop = py - top - distToPx(anchor.distT)
                    val rectRight = distToPx(anchor.distR) + (px - left + width)
                    val rectBottom = distToPx(anchor.distB) + (py - top + clampedHeight)
                    // The rectangle is kept only if it overlaps the area from 0 to contentWidth
                    // and from 0 to bottom. Its top and bottom are then clamped into that range,
                    // while its left and right are left as computed.
                    if (!(rectBottom <= 0f) && !(rectTop >= bottom) && !(rectRight <= 0f) &&
                        !(rectLeft >= frame.contentWidth())
                    ) {
                        // The fifth argument is true only for wrapTopAndBottom. The sixth is true
                        // when the anchor is relative to a paragraph, a line or nothing.
                        rect = LineRect(
                            rectLeft,
                            if (rectTop < 0f) 0f else rectTop,
                            rectRight,
                            if (rectBottom > bottom) bottom else rectBottom,
                            wrap == "wrapTopAndBottom",
                            anchor.relativeFrom in listOf(null, "paragraph", "line")
                        )
                    }
                }
            }
            if (rect != null) {
                // Rectangles are grouped by page, which is slot / columns.
                val list = rects.getOrPut(slot / columns) { ArrayList() }
                // At most 256 wrap rectangles per page.
                if (list.size < 256) {
                    list.add(rect)
                    return
                }
                // A rectangle beyond the 256th on a page is dropped, and only the flag records it.
                layout.overflowed = true
            }
        }

        @JvmStatic
        fun trackFloatWidth(widest: Ref.FloatRef, block: PageEvent): Boolean {
            // Returns false only for unanchored blocks. Any anchored block returns true, but the
            // widest width is raised only for wrap floats placed relative to a paragraph, a line
            // or nothing.
            val anchor = anchorOf(block) ?: return false
            if (isWrapFloat(block) && anchor.relativeFrom in listOf(null, "paragraph", "line")) {
                widest.element = max(widest.element, floatWidth(block))
            }
            return true
        }

        @JvmStatic
        fun nextLine(
            index: Ref.IntRef,
            section: DocxSection,
            layout: DocxPageLayout,
            fixedWidth: Boolean,
            width: Float,
            columnWidths: ArrayList<Float>,
            frame: PageFrame,
            cursor: FlowCursor,
            columns: Int
        ): ParagraphLine? {
            val current = index.element
            val blocks = section.blocks
            // Each call consumes one block by post-incrementing the index. It returns null once
            // the blocks run out or the layout has ended.
            if (current < blocks.size && !layout.ended) {
                var lineWidth = width
                if (!fixedWidth) {
                    // Without a fixed width, the width is the width of the column the cursor's
                    // slot falls in. The copy records the width that was used.
                    lineWidth = columnWidths[frame.columnIndexAt(cursor.slot % columns)]
                }
                return layout.layoutBlock(blocks[index.element++], lineWidth, 0, null).copy(width = lineWidth)
            }
            return null
        }

        @JvmStatic
        fun remainingNoteSpace(
            reserved: LinkedHashMap<Int, Float>,
            notes: LinkedHashMap<Int, MutableList<NoteLine>>,
            page: Int
        ): Float {
            // Reserved note space minus the spacing after the page's last note, floored at 0. For
            // example, 40 reserved and 8 of trailing spacing leave 32, and a page with nothing
            // reserved yields 0.
            val space = (reserved[page] ?: 0f) - trailingSpacing(notes[page]?.lastOrNull())
            if (space < 0f) {
                return 0f
            }
            return space
        }

        // A pending line's block takes precedence over the next unread block of the section. The
        // result is null when both are exhausted.
        @JvmStatic
        fun currentBlock(lines: ArrayList<ParagraphLine>, section: DocxSection, index: Ref.IntRef): PageEvent? =
            lines.firstOrNull()?.block ?: section.blocks.getOrNull(index.element)

        /** Hands the first laid-out page to [onSection] once, before the whole section is done. */
        @JvmStatic
        fun emitPreview(
            layout: DocxPageLayout,
            pending: ArrayList<ParagraphLine>,
            cursor: FlowCursor,
            columns: Int,
            sections: List<DocxSection>,
            columnBlocks: ArrayList<List<PageEvent>>,
            notes: LinkedHashMap<Int, MutableList<NoteLine>>,
            columnHeights: ArrayList<Float>,
            noteTops: LinkedHashMap<Int, Float>,
            compactNotes: LinkedHashMap<Int, Boolean>,
            pageHeight: Float,
            header: List<PageEvent>,
            footer: List<PageEvent>,
            section: DocxSection,
            columnPositions: ArrayList<List<BlockPosition>>,
            reserved: LinkedHashMap<Int, Float>,
            frame: PageFrame,
            top: Float
        ) {
            val firstPage = 0
            val sent = layout.previewSent
            val callback = layout.onSection
            // Fires only when no preview has been sent, a callback exists, no lines are pending,
            // and the cursor has moved past the first page's columns, meaning page 0 is complete.
            if (!sent && callback != null && pending.isEmpty() && cursor.slot >= columns) {
                // Returns without setting previewSent, so the check is repeated on later calls.
                if (sections.any { it.isTruncated }) {
                    return
                }
                // The first columns lists are page 0.
                val pageColumns = columnBlocks.take(columns)
                var total = 0
                // The entries are running totals of list sizes, so sizes 3 and 2 give [3, 5]; each
                // entry marks where a list ends in the flattened block list.
                val columnEnds = ld.o_2.W0(pageColumns).map { column ->
                    total += column.size
                    total
                }
                val pageNotes: List<NoteLine> = notes[firstPage] ?: emptyList()
                // Content height is the tallest first-page column or the top of the notes,
                // whichever is larger.
                val tallest = columnHeights.take(columns).maxOrNull() ?: 0f
                val contentHeight = max(tallest, noteTops[firstPage] ?: 0f)
                // Compact notes start 12 below the content if that is higher than the bottom
                // placement. With pageHeight 900, 100 of note space and content 500, that gives
                // min(800, 512) = 512, instead of 800.
                val notesStart = if (compactNotes[firstPage] == true) {
                    min(pageHeight - remainingNoteSpace(reserved, notes, 0), contentHeight + 12f)
                } else {
                    pageHeight - remainingNoteSpace(reserved, notes, 0)
                }
                var y = notesStart
                // Notes are stacked downward from the notes start at full content width, each one
                // advancing y by its height.
                val notePositions = pageNotes.map { note ->
                    val position = BlockPosition(0f, y, frame.contentWidth())
                    y += note.height
                    position
                }
                layout.previewSent = true
                val resolved = pageColumns.flatten().map { layout.replaceFootnoteRefs(it, 0) }
                val blocks = resolved + pageNotes.map { it.block }
                val startNumber = section.startNumber
                val sectionNumber = section.sectionNumber
                val sectionFrame = section.frame
                // Positions follow the same order as blocks: column blocks first, then notes, so
                // each index pairs a block with its position.
                val positions = columnPositions.take(columns).flatten() + notePositions
                val footnoteFrame = section.footnoteFrame
                // A separator position exists only if page 0 reserved note space; it sits 6 above
                // where the notes start, in page coordinates.
                val separatorY = if (reserved[firstPage] != null) top + notesStart - 6f else null
                callback(
                    DocxSection(
                        blocks,
                        header,
                        footer,
                        startNumber,
                        sectionNumber,
                        sectionFrame,
                        columnEnds = columnEnds,
                        positions = positions,
                        contentHeight = contentHeight,
                        footnoteFrame = footnoteFrame,
                        footnoteTop = separatorY
                    )
                )
            }
        }

        /**
         * Registers a floating block once and records its wrap rectangle.
         *
         * @return `true` if [block] is a wrapping float, `false` otherwise.
         */
        @JvmStatic
        fun registerFloat(
            seen: IdentityHashMap<PageEvent, Pair<Int, Float>>,
            cursor: FlowCursor,
            layout: DocxPageLayout,
            frame: PageFrame,
            top: Float,
            bottom: Float,
            columns: Int,
            rects: LinkedHashMap<Int, MutableList<LineRect>>,
            block: PageEvent
        ): Boolean {
            // The seen map compares blocks by identity, so equal but distinct blocks are tracked
            // separately. Only the first sighting records its slot and y and adds a wrap
            // rectangle. Once 4096 floats are held, new ones set overflowed and are not recorded,
            // yet any anchored wrap float still returns true.
            if (anchorOf(block) != null && isWrapFloat(block)) {
                if (!seen.containsKey(block)) {
                    if (seen.size < 4096) {
                        seen[block] = Pair(cursor.slot, cursor.y)
                        addWrapRect(frame, top, bottom, columns, rects, layout, block, cursor.slot, cursor.y)
                        return true
                    }
                    layout.overflowed = true
                }
                return true
            }
            return false
        }

        /** Lays out [blocks] at the frame width; the total height is capped at 32768. */
        @JvmStatic
        fun measureAll(layout: DocxPageLayout, frame: PageFrame, blocks: List<PageEvent>): Pair<List<PageEvent>, Float> {
            // Each block is laid out at the full content width regardless of columns and is cut to
            // its laid-out lines. The running total, made up of line heights plus paragraph
            // spacing, saturates at 32768 after each block; heights of 20000 and 15000 give 32768.
            val measured = ArrayList<PageEvent>()
            var total = 0f
            for (block in blocks) {
                if (layout.ended) {
                    break
                }
                val width = frame.contentWidth()
                val line = layout.layoutBlock(block, width, 0, null)
                measured.add(truncateToFit(line))
                val visual = (block as? TextRun)?.visual
                val next = line.heights.sum() + total +
                    (visual?.spacingBeforeDp ?: 0f) + (visual?.spacingAfterDp ?: 0f)
                total = if (next > 32768f) 32768f else next
            }
            return Pair(measured, total)
        }

        // The spacing after a text note, or 0 for no note or a note that is not a TextRun.
        @JvmStatic
        fun trailingSpacing(note: NoteLine?): Float =
            (note?.block as? TextRun)?.visual?.spacingAfterDp ?: 0f
    }
}
