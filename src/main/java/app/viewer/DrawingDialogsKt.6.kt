/*
 * Helpers for a document viewer: line and run queries over a presentation text edit, a list-type
 * toggle, slide background colour parsing, freehand stroke smoothing, and statistics for selected
 * sheet cells. The text helpers cast untyped MutableState holders to PptxEditTarget and
 * TextFieldValue, so a holder carrying another type makes the cast throw. drawText builds on
 * selectedLines, and formatStats renders computeStats output through formatNumber.
 */
package app.viewer

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.TextFieldValue
import editor.LoadingState
import java.io.File
import java.math.BigDecimal
import kotlinx.coroutines.CoroutineScope
import app.office2.OfficeSupport
import ooxml.findAttribute
import androidx.compose.runtime.snapshots.SnapshotStateList
import paging.PageList
import pptx.ListType
import pptx.TextParagraph
import sheet.parseCellNumber

/**
 * The 0-based line indexes touched by the current selection, limited to the
 * target's existing paragraphs. A collapsed (cursor-only) selection resolves
 * to the caret's line. Always ordered first→last.
 */
fun selectedLines(
    targetState: MutableState<Any?>,
    selectionState: MutableState<Any?>,
): List<Int> {
    val target = targetState.value as PptxEditTarget? ?: return emptyList()
    val sel = selectionState.value as TextFieldValue
    val text = sel.text
    val first = sel.selection.start
    val second = sel.selection.end
    val start = minOf(first, second).coerceIn(0, text.length)

    val end = maxOf(first, second).coerceIn(0, text.length)
    var offset = 0
    var startLine = 0
    var endLine = 0
    text.split('\n').forEachIndexed { index, line ->
        val lineEnd = offset + line.length
        if (start > lineEnd) startLine = index + 1
        if (end >= offset) endLine = index
        offset = lineEnd + 1
    }
    if (startLine > endLine) startLine = endLine
    // Indexes past the target's paragraphs are dropped, so the result can be empty.
    return (startLine..endLine).filter { it in 0 until target.paragraphCount }
}

/** Parse "<p:bg>...</p:bg>" into a background Color, or null. */
fun parseBackgroundColor(xml: String): Color? {
    // Only the first <p:bg> block is searched, and only its first a:srgbClr val is used.
    val start = xml.indexOf("<p:bg>").takeIf { it >= 0 } ?: return null
    val end = xml.indexOf("</p:bg>", start).takeIf { it >= 0 } ?: return null
    val block = xml.substring(start, end)
    val hex = findAttribute(block, "a:srgbClr", "val") ?: return null
    val rgb = hex.toLongOrNull(16) ?: return null
    // Each byte becomes a 0..1 channel with default alpha, so "FF8000" gives red 1.0, green
    // 128/255 ≈ 0.502 and blue 0.
    return Color(
        (rgb shr 16 and 0xffL) / 255f,
        (rgb shr 8 and 0xffL) / 255f,
        (rgb and 0xffL) / 255f,
    )
}

/** Does the selected range within a single line match [property] on every overlapping run? */
fun selectionHasProperty(
    targetState: MutableState<Any?>,
    selectionState: MutableState<Any?>,
    property: (Any?) -> Boolean,
): Boolean {
    val target = targetState.value as PptxEditTarget? ?: return false
    val sel = selectionState.value as TextFieldValue
    val (lineIndex, startOffset, endOffset) =
        locateSelection(sel.selection.start, sel.selection.end, sel.text) ?: return false
    val lineText = getLineAt(lineIndex, selectionState)
    if (lineText.isNullOrEmpty() || endOffset <= startOffset) return false
    val paragraph = target.paragraphs.getOrNull(lineIndex) as TextParagraph? ?: return false
    // Comparing the paragraph text with the editor line rejects a paragraph that no longer matches
    // what is shown, before the overlapping runs are checked.
    return paragraph.text == lineText && allRunsMatch(paragraph.runs, startOffset, endOffset, property)
}

/**
 * Smooth raw freehand points: drops points closer than 1.5 px to the last
 * kept one, then pulls each inner point halfway towards the midpoint of its
 * neighbours. The first and last points are kept as they are.
 */
fun smoothPoints(points: List<Offset>): List<Offset> {
    var result = points
    if (points.size >= 3) {
        val filtered = ArrayList<Offset>(points.size)
        filtered.add(points[0])
        for (i in 1 until points.size - 1) {
            val last = filtered[filtered.size - 1]
            val dx = points[i].x - last.x
            val dy = points[i].y - last.y
            // 2.25 is 1.5 squared, so no square root is needed. The distance is measured to the
            // last kept point, not the previous raw one.
            if (dy * dy + dx * dx >= 2.25f) {
                filtered.add(points[i])
            }
        }
        filtered.add(points[points.size - 1])
        result = filtered
    }
    if (result.size >= 3) {
        val strength = 0.5f.coerceIn(0f, 1f)
        repeat(1) {
            val smoothed = ArrayList<Offset>(result.size)
            smoothed.add(result[0])
            for (i in 1 until result.size - 1) {
                val prev = result[i - 1]
                val current = result[i]
                // Neighbours come from the unsmoothed list, so earlier moves in the pass do not
                // affect later points. With prev (0,0), current (2,2) and next (4,0), the midpoint
                // is (2,0), and the point moves to (2,1).
                val next = result[i + 1]
                val midX = (prev.x + next.x) / 2f
                val midY = (prev.y + next.y) / 2f
                smoothed.add(
                    Offset(
                        (midX - current.x) * strength + current.x,
                        (midY - current.y) * strength + current.y,
                    )
                )
            }
            smoothed.add(result[result.size - 1])
            result = smoothed
        }
    }
    return result
}

fun drawText(
    selectionState: MutableState<Any?>,
    resolverState: MutableState<Any?>,
    file: File,
    scope: CoroutineScope,
    undoStack: MutableState<Any?>,
    loadingState: LoadingState,
    listState: SnapshotStateList,
    editorViewModel: EditorViewModel,
    officeSupport: OfficeSupport,
    paletteState: MutableState<Any?>,
    activityState: MutableState<Any?>,
    sheetState: MutableState<Any?>,
    signatureState: PageList,
    exportPath: PageList,
    visibilityState: MutableState<Any?>,
    uiState: SnapshotStateList<Any?>,
    supportState: MutableState<Any?>,
    position: ListType,
) {
    val target = selectionState.value as PptxEditTarget? ?: return
    // Here selectionState holds the edit target and resolverState the text selection, matching the
    // parameter order of selectedLines.
    val lines = selectedLines(selectionState, resolverState)
    if (lines.isEmpty()) return
    val paragraphs = target.paragraphs
    val first = paragraphs.getOrNull(lines.first()) as TextParagraph?
    // Choosing the list type the first paragraph already has toggles it off.
    val resolvedPosition = when (position) {
        ListType.None -> position

        ListType.Bulleted ->
            if (first?.bulleted == true) ListType.None else position

        ListType.AutoNumbered ->
            if (first?.autoNumbered == true) ListType.None else position
    }
    // The list change runs inside the lambda given to refreshPreview, and every selected paragraph
    // gets the one type decided from the first paragraph.
    refreshPreview(
        editorViewModel,
        loadingState,
        selectionState,
        undoStack,
        resolverState,
        paletteState,
        activityState,
        sheetState,
        visibilityState,
        supportState,
        uiState,
        file,
        { _ ->
            target.setListTypeForParagraphs(lines, resolvedPosition)
        },
        officeSupport,
        signatureState,
        exportPath,
        listState,
        scope,
    )
}

fun formatNumber(value: Double): String {
    if (!value.isFinite()) {
        return "-"
    }

    // Math.rint rounds to six decimals and sends ties to the even neighbour, so 2.0000004 becomes
    // 2.0.
    val rounded = Math.rint(value * 1_000_000.0) / 1_000_000.0
    // Whole values below 1e15 print through Long, which turns -0.0 into "0". Other values use
    // BigDecimal, which avoids exponents, so 0.1234567 prints "0.123457".
    return if (rounded == rounded.toLong().toDouble() && kotlin.math.abs(rounded) < 1e15) {
        rounded.toLong().toString()
    } else {
        BigDecimal.valueOf(rounded).stripTrailingZeros().toPlainString()
    }
}

/** Count, and sum/average/min/max of the numeric ones, over the non-blank cells; null for fewer than two. */
fun computeStats(cells: List<String>): SelectionStats? {
    val nonBlank = cells.filter { !it.isBlank() }
    if (nonBlank.size < 2) {
        return null
    }
    // Text cells count as cells but not as numbers. For "3", "x", "5", "" where only "3" and "5"
    // parse, the result is 3 cells, 2 numbers, sum 8, average 4, min 3 and max 5.
    val numbers = nonBlank.mapNotNull { parseCellNumber(it) }
    if (numbers.isEmpty()) {
        return SelectionStats(nonBlank.size, 0, 0.0, 0.0, 0.0, 0.0)
    }
    val sum = numbers.sum()
    return SelectionStats(nonBlank.size, numbers.size, sum, sum / numbers.size, numbers.min(), numbers.max())
}

fun formatStats(stats: SelectionStats): String {
    // The example above renders as "Sum 8   Avg 4   Count 3   Min 3   Max 5". The zero
    // placeholders of a text-only selection are hidden here.
    return if (stats.numberCount == 0) {
        "Count ${stats.cellCount}"
    } else {
        "Sum ${formatNumber(stats.sum)}   Avg ${formatNumber(stats.average)}   Count ${stats.cellCount}   Min ${formatNumber(stats.min)}   Max ${formatNumber(stats.max)}"
    }
}
