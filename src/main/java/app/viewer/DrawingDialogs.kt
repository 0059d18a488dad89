/*
 * Keeps a buffer of slide text edits, keyed by part path and line, in step with a presentation
 * being edited in place. Edits from the edit field are merged into the buffer, shifted when lines
 * are inserted or removed, grouped by part and rendered. The caller owns a shared set of Compose
 * states: the visible flag, the preview target, the text field value, the edit buffer and further
 * state values and lists. Most functions pass all of these to tryApplyEdits, launchRender or each
 * other. Several actions return early while visible is true or isRendering(visible) reports a
 * render. Other helpers find text bodies and their lines, read run properties under a selection,
 * read bytes and cap the file size.
 */
package app.viewer

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.IntState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.text.input.TextFieldValue
import app.document2.BusyGuard
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import pptx.PptxSlideContent
import pptx.ShapeLineAnchor
import pptx.TextBody
import pptx.TextParagraph
import pptx.TextRun
import app.strings.CapabilityStrings
import app.strings.LocalizedStrings
import app.strings.LocalizedStrings2
import app.strings.StringKeys
import app.strings.ToolStrings
import java.io.File
import java.io.IOException

/** Groups `(partPath, line) -> text` edits into `partPath -> (line -> text)`. */
fun groupEditsByPart(
    edits: Map<Pair<String, Int>, String>
): Map<String, Map<Int, String>> = edits.entries
    .groupBy(
        keySelector = { it.key.first },
        valueTransform = { it.key.second to it.value },
    )
    .mapValues { (_, paragraphs) -> paragraphs.toMap() }

/**
 * Flushes the buffered edits and then renders them. Returns false without rendering when a render
 * is running or tryApplyEdits reports failure. Otherwise the completion callback clears the buffer
 * and the preview target and then calls onDone. The preview callback gets the file together with
 * the edits grouped by part.
 */
fun drainBuffet(
    items: SnapshotStateMap<Pair<String, Int>, String>,
    visible: MutableState<Boolean>,
    session: EditorSession,
    strings: LocalizedStrings2,
    preview: MutableState<PptxEditTarget?>,
    selection: MutableState<TextFieldValue>,
    file: File,
    scope: CoroutineScope,
    busy: BusyGuard,
    draft: MutableState<Any?>,
    saved: MutableState<Any?>,
    pending: MutableState<Any?>,
    pages: SnapshotStateList<Any?>,
    pagesAfter: SnapshotStateList<Any?>,
    cursor: MutableState<Any?>,
    list: IntState,
    dirty: MutableState<Any?>,
    onDone: () -> Unit,
    onPreview: (Pair<File, Map<String, Map<Int, String>>>) -> Unit,
): Boolean {
    // The || short-circuits, so tryApplyEdits is never called while a render is running.
    if (isRendering(visible) || !tryApplyEdits(
            items, session, strings, preview, selection, visible, file, scope, busy,
            draft, saved, pending, pages, pagesAfter, cursor, list, dirty,
        )
    ) {
        return false
    }
    // The grouping is taken before launchRender because the completion callback clears items. The
    // preview callback then still sees the edits, for example {("a",1)->"x", ("a",3)->"y",
    // ("b",0)->"z"} becomes {"a"->{1:"x", 3:"y"}, "b"->{0:"z"}}.
    val partEdits = groupEditsByPart(items.toMap())
    launchRender(
        scope, visible, busy, items, session, strings, preview, selection, draft, saved, file, pending,
        pages, pagesAfter, cursor, list, dirty,
        {
            items.clear()
            preview.value = null
            onDone()
        },
        { onPreview(file to partEdits) },
    )
    // The result is whatever value launchRender has left in visible.
    return visible.value
}

/**
 * Merges the lines of [active] into [buffered] as edits of [part] starting at [startLine]: a line equal
 * to its [original] drops its edit, any other line is stored. Null when the line counts differ.
 */
fun applyLineEdits(
    buffered: Map<Pair<String, Int>, String>,
    part: String?,
    startLine: Int,
    original: List<String>,
    active: String?,
): Map<Pair<String, Int>, String>? {
    // Works on a copy, so the caller's map is never changed. When part or active is null, the copy
    // is returned unchanged.
    val edits = buffered.toMutableMap()
    if (part != null && active != null) {
        val activeLines = active.split('\n')
        // Lines are paired by index, so a different count cannot be mapped. For example, three
        // original lines and the text "a\nb" give null.
        if (activeLines.size != original.size) {
            return null
        }
        activeLines.forEachIndexed { index, line ->
            val key = Pair(part, startLine + index)
            // Example: startLine 4, original ["A","B"] and active "A\nC" remove the key (part,4)
            // and store (part,5)->"C".
            when (line == original[index]) {
                true -> edits.remove(key)
                false -> edits.put(key, line)
            }
        }
    }
    return edits
}

/**
 * Renders the current preview target again and does nothing when there is none. No completion
 * callback is passed, so the edit buffer and the preview are kept. onPreview gets the target as it
 * was read before the launch.
 */
fun refreshPreview(
    session: EditorSession,
    busy: BusyGuard,
    preview: MutableState<PptxEditTarget?>,
    visible: MutableState<Boolean>,
    selection: MutableState<TextFieldValue>,
    draft: MutableState<Any?>,
    saved: MutableState<Any?>,
    pending: MutableState<Any?>,
    cursor: MutableState<Any?>,
    dirty: MutableState<Any?>,
    list: IntState,
    file: File,
    onPreview: (Pair<File, PptxEditTarget>) -> Unit,
    strings: LocalizedStrings2,
    pages: SnapshotStateList<Any?>,
    pagesAfter: SnapshotStateList<Any?>,
    items: SnapshotStateMap<Pair<String, Int>, String>,
    scope: CoroutineScope,
) {
    val target = preview.value ?: return
    launchRender(
        scope, visible, busy, items, session, strings, preview, selection, draft, saved, file, pending,
        pages, pagesAfter, cursor, list, dirty,
        null,
        { onPreview(file to target) },
    )
}

/**
 * Finds the text body of [slide] that [drawing] refers to: by shape id when it has one,
 * otherwise by its order.
 */
fun findMatchingBlock(
    slide: PptxSlideContent,
    drawing: MediaFrame,
): TextBody? {
    // Bodies keep the order of the slide's elements, which matters for the order fallback below.
    val bodies = slide.elements.filterIsInstance<TextBody>()
    val shapeId = drawing.shapeId
    if (shapeId != null) {
        // Only a shape id that matches exactly one body returns here. No match or several matches
        // fall to the when below, which yields null for any non-null id. Matching by order is only
        // used for drawings without a shape id.
        bodies
            .filter { it.shapeId == shapeId }
            .singleOrNull()
            ?.let { return it }
    }
    return when (shapeId) {
        null -> bodies.find { it.order == drawing.order }
        else -> null
    }
}

/**
 * Returns the line at index cursor of the field's text, or null when cursor is negative or past
 * the last line. For "a\nb", cursor 1 gives "b" and cursor 2 gives null.
 */
fun getLineAt(
    cursor: Int,
    resolverState: MutableState<TextFieldValue>,
): String? = resolverState.value.text
    .split('\n')
    .getOrNull(cursor)

/** True when every run overlapping `[start, end)` has [property] and the runs cover the whole range. */
fun allRunsMatch(
    runs: List<TextRun>,
    start: Int,
    end: Int,
    property: (TextRun) -> Boolean,
): Boolean {
    // An empty or reversed range reports false rather than a vacuous true.
    if (end <= start) {
        return false
    }
    var covered = 0
    var offset = 0
    for (run in runs) {
        val runEnd = run.text.length + offset
        // Example: runs "ab" and "cde" with range [1,4) give an overlap of 1 for the first run
        // (ends at 2) and min(4,5)-max(1,2)=2 for the second, so covered is 3, which equals 4-1.
        val overlap = minOf(end, runEnd) - maxOf(start, offset)
        if (overlap > 0) {
            if (!property(run)) {
                return false
            }
            covered += overlap
        }
        offset = runEnd
    }
    // Covered falls short when the range runs past the text. For example, [3,10) over five
    // characters gives false even if every run has the property.
    return covered >= end - start
}

/**
 * Locates the selection in the field's text through locateSelection and returns that triple only
 * when its first element is a valid paragraph index of the preview target. An index out of range
 * flushes the edits (unless rendering), posts the not-ready message and returns null. When nothing
 * is located, the select-one-paragraph message is posted and null is returned.
 */
fun resolveCursor(
    selection: MutableState<TextFieldValue>,
    file: File,
    scope: CoroutineScope,
    preview: MutableState<PptxEditTarget?>,
    busy: BusyGuard,
    items: SnapshotStateMap<Pair<String, Int>, String>,
    session: EditorSession,
    strings: LocalizedStrings2,
    visible: MutableState<Boolean>,
    draft: MutableState<Any?>,
    saved: MutableState<Any?>,
    pending: MutableState<Any?>,
    pages: SnapshotStateList<Any?>,
    pagesAfter: SnapshotStateList<Any?>,
    cursor: MutableState<Any?>,
    list: IntState,
    dirty: MutableState<Any?>,
): Triple<Int, Int, Int>? {
    val text = selection.value.text
    val range = selection.value.selection
    val located = locateSelection(range.start, range.end, text)
    // Without a preview target the count is 0, so every located index counts as out of range.
    val paragraphCount = preview.value?.paragraphCount ?: 0
    if (located != null) {
        val index = located.first
        if (index < 0 || index >= paragraphCount) {
            if (!isRendering(visible)) {
                tryApplyEdits(
                    items, session, strings, preview, selection, visible, file, scope, busy,
                    draft, saved, pending, pages, pagesAfter, cursor, list, dirty,
                )
            }
            session.select(strings.getString(ToolStrings.pptxNewLineNotReady))
            return null
        }
    }
    if (located == null) {
        session.select(strings.getString(ToolStrings.pptxSelectOneParagraph))
    }
    return located
}

/**
 * Font size in points of the runs overlapping `[start, end)` when the paragraph still holds [text],
 * else of any run of the paragraph; 18pt when no run has a size.
 */
fun getFontSize(
    paragraph: TextParagraph?,
    text: String,
    start: Int,
    end: Int,
): Double {
    if (paragraph == null) {
        return 18.0
    }
    val runs = paragraph.runs
    // Only when the paragraph still holds the given text do the offsets fit its runs. Otherwise
    // all runs are taken.
    val selected = when (paragraph.text) {
        text -> buildList {
            var offset = 0
            for (run in runs) {
                val runEnd = run.text.length + offset
                // The overlap is strict, so a run ending exactly at start is skipped. A caret with
                // start == end selects no run and falls back to the first sized run of the
                // paragraph.
                if (minOf(end, runEnd) > maxOf(start, offset)) {
                    add(run)
                }
                offset = runEnd
            }
        }
        else -> runs
    }
    // Sizes are stored in hundredths of a point.
    val size = selected.mapNotNull { run -> run.fontSize }.firstOrNull()
        ?: runs.mapNotNull { run -> run.fontSize }.firstOrNull()
    // Example: a stored size of 2400 gives 24.0. No size anywhere gives 1800, which is 18.0.
    return (size ?: 1800) / 100.0
}

/** Moves to the match [delta] steps away (wrapping around) and records it once its slide is shown. */
fun cycleSelection(
    matches: List<PptxFindHit>,
    layout: RowLayoutData,
    scope: CoroutineScope,
    currentMatch: MutableIntState,
    visible: MutableState<Boolean>,
    items: SnapshotStateMap<Pair<String, Int>, String>,
    session: EditorSession,
    strings: LocalizedStrings2,
    preview: MutableState<PptxEditTarget?>,
    selection: MutableState<TextFieldValue>,
    file: File,
    busy: BusyGuard,
    draft: MutableState<Any?>,
    saved: MutableState<Any?>,
    pending: MutableState<Any?>,
    pages: SnapshotStateList<Any?>,
    pagesAfter: SnapshotStateList<Any?>,
    cursor: MutableState<Any?>,
    list: IntState,
    dirty: MutableState<Any?>,
    selectedPart: MutableState<String?>,
    listState: LazyListState,
    delta: Int,
) {
    if (matches.isEmpty()) return
    // Kotlin's % keeps the sign of delta, so adding the size first makes the index non-negative.
    // With 3 matches, delta -1 gives (3-1)%3 = 2 and delta 4 gives (3+1)%3 = 1.
    val wrapped = delta % matches.size
    val index = (matches.size + wrapped) % matches.size
    if (tryApplySlide(
            layout, scope, visible, items, session, strings, preview, selection, file, busy,
            draft, saved, pending, pages, pagesAfter, cursor, list, dirty, selectedPart, listState,
            matches[index].slideIndex,
        )
    ) {
        // The index is stored only when the slide switch succeeded, so a blocked switch keeps the
        // previous match.
        currentMatch.intValue = index
    }
}

/**
 * Moves the edits of [partPath] from line [start] on by [delta] lines. With a negative [delta]
 * the edits of the removed lines before [start] are dropped.
 */
fun shiftLineEdits(
    start: Int,
    delta: Int,
    partPath: String,
    edits: Map<Pair<String, Int>, String>,
): Map<Pair<String, Int>, String> {
    // A zero delta returns the same map instance, not a copy.
    if (delta == 0) {
        return edits
    }
    // A LinkedHashMap keeps the input's iteration order for the keys that are copied or moved.
    val shifted = LinkedHashMap<Pair<String, Int>, String>(edits.size * 2)
    for ((key, value) in edits) {
        val (part, line) = key
        // Example with start 5 and delta -2 for this part: edits at 2, 3, 4, 5 and 7 keep 2, drop
        // 3 and 4, and move 5 to 3 and 7 to 5. Moved keys never collide with kept ones because
        // kept lines lie below start+delta. Other parts are copied as they are.
        if (part == partPath && line >= minOf(delta, 0) + start) {
            if (line >= start) {
                shifted[Pair(part, line + delta)] = value
            }
            continue
        }
        shifted[key] = value
    }
    return shifted
}

/**
 * Builds a request only while visible is false and the slide exists and has a part path, otherwise
 * returns null. The buffer is copied with toMap, and the other values are read at call time.
 */
fun buildEditRequest(
    layout: RowLayoutData,
    slideIndex: Int,
    session: EditorSession,
    items: SnapshotStateMap<Pair<String, Int>, String>,
    start: Int,
    end: Int,
    visible: MutableState<Boolean>,
    list: IntState,
    preview: MutableState<PptxEditTarget?>,
    selection: MutableState<TextFieldValue>,
    findRange: MutableState<Pair<Int, Int>?>,
): SlideTextEditRequest? {
    // When visible is true the request is never built.
    if (!visible.value) {
        val slide = layout.slides.getOrNull(slideIndex)
        if (slide != null) {
            val partPath = slide.partPath
            if (partPath != null) {
                return SlideTextEditRequest(
                    session.state.documentUri,
                    layout,
                    partPath,
                    list.intValue,
                    preview.value,
                    selection.value,
                    items.toMap(),
                    findRange.value,
                    start,
                    end,
                )
            }
        }
    }
    return null
}

/**
 * Maps each text body of [slide], keyed by its order, to the first of [lines] that holds its
 * paragraphs: taken from its anchor when that fits, otherwise, for bodies without a shape id, from
 * the single place where the trimmed paragraph texts match. Null when neither gives a line.
 */
fun locateShapeLines(
    slide: PptxSlideContent,
    lines: List<String>,
    anchors: List<ShapeLineAnchor>,
): Map<Int, Int?> {
    // Anchors are grouped by shape, and singleOrNull below gives no anchor when a shape has more
    // than one.
    val anchorsByShape = anchors.groupBy { it.shapeId }
    return buildMap<Int, Int?> {
        for (body in slide.elements.filterIsInstance<TextBody>()) {
            val shapeId = body.shapeId
            val paragraphs = body.paragraphs
            val startLine: Int? = run {
                if (shapeId != null) {
                    val anchored = anchorsByShape[shapeId]
                        ?.singleOrNull()
                        ?.takeIf {
                            // An anchor is used only when it spans exactly the body's paragraphs
                            // and lies within lines. For example, startLine 8 with lineCount 3
                            // over 10 lines fails, since 11 > 10.
                            it.lineCount == paragraphs.size &&
                                it.startLine >= 0 &&
                                it.startLine + it.lineCount <= lines.size
                        }
                        ?.startLine
                    if (anchored != null) {
                        return@run anchored
                    }
                }
                // The text search is only for bodies without a shape id. A body with an id whose
                // anchor was rejected maps to null.
                if (body.shapeId == null) {
                    val texts = paragraphs.map { it.text }
                    if (texts.isNotEmpty() && lines.size >= texts.size) {
                        val trimmedLines = lines.map { it.trim() }
                        val trimmedTexts = texts.map { it.trim() }
                        var matchAt = -1
                        // Trimmed texts are compared at every start position. For lines ["T"," A
                        // ","B","A","B"] and paragraphs ["A","B"], matches at 1 and 3 give null,
                        // while a single match gives its position.
                        for (candidate in 0..lines.size - texts.size) {
                            val matches = trimmedTexts.indices.all { offset ->
                                trimmedLines[candidate + offset] == trimmedTexts[offset]
                            }
                            if (matches) {
                                // A second match leaves the position ambiguous.
                                if (matchAt >= 0) {
                                    return@run null
                                }
                                matchAt = candidate
                            }
                        }
                        if (matchAt >= 0) {
                            return@run matchAt
                        }
                    }
                }
                null
            }
            // Keys are body orders, so a later body with the same order replaces an earlier entry.
            put(body.order, startLine)
        }
    }
}

/** Applies the pending edits, then switches to the slide at [slideIndex] and scrolls to it. */
fun tryApplySlide(
    layout: RowLayoutData,
    scope: CoroutineScope,
    visible: MutableState<Boolean>,
    items: SnapshotStateMap<Pair<String, Int>, String>,
    session: EditorSession,
    strings: LocalizedStrings2,
    preview: MutableState<PptxEditTarget?>,
    selection: MutableState<TextFieldValue>,
    file: File,
    busy: BusyGuard,
    draft: MutableState<Any?>,
    saved: MutableState<Any?>,
    pending: MutableState<Any?>,
    pages: SnapshotStateList<Any?>,
    pagesAfter: SnapshotStateList<Any?>,
    cursor: MutableState<Any?>,
    list: IntState,
    dirty: MutableState<Any?>,
    selectedPart: MutableState<String?>,
    listState: LazyListState,
    slideIndex: Int,
): Boolean {
    // No flush is attempted while visible is true, and the slide switch happens only after
    // tryApplyEdits succeeds.
    if (!visible.value && tryApplyEdits(
            items, session, strings, preview, selection, visible, file, scope, busy,
            draft, saved, pending, pages, pagesAfter, cursor, list, dirty,
        )
    ) {
        // An index with no slide returns false even though the edits were already flushed.
        val slide = layout.slides.getOrNull(slideIndex)
        if (slide != null) {
            // The preview target and saved are cleared before the new part is selected.
            preview.value = null
            saved.value = null
            selectedPart.value = slide.partPath
            // The scroll runs in its own coroutine, so true is returned before it finishes.
            scope.launch { listState.animateScrollToItem(slideIndex) }
            return true
        }
    }
    return false
}

/** Colour swatches as `(label, six-digit RGB hex)` pairs. */
@Composable
fun defaultColorPalette(): List<Pair<String, String>> = listOf(
    LocalizedStrings.getString(CapabilityStrings.colorBlack) to "000000",
    LocalizedStrings.getString(StringKeys.colorWhite) to "FFFFFF",
    LocalizedStrings.getString(CapabilityStrings.colorGray) to "808080",
    LocalizedStrings.getString(StringKeys.colorRed) to "C00000",
    LocalizedStrings.getString(StringKeys.colorOrange) to "E36C0A",
    LocalizedStrings.getString(StringKeys.colorYellow) to "FFC000",
    LocalizedStrings.getString(CapabilityStrings.colorGreen) to "2E7D32",
    LocalizedStrings.getString(CapabilityStrings.colorBlue) to "1F4E79",
    LocalizedStrings.getString(StringKeys.colorPurple) to "7030A0",
)

/**
 * Applies the pending edits and queues [command] for the slide at [slideIndex], at the line of the
 * caret's paragraph within the current edit target.
 */
fun requestParagraphCommand(
    layout: RowLayoutData,
    slideIndex: Int,
    visible: MutableState<Boolean>,
    items: SnapshotStateMap<Pair<String, Int>, String>,
    session: EditorSession,
    strings: LocalizedStrings2,
    preview: MutableState<PptxEditTarget?>,
    selection: MutableState<TextFieldValue>,
    file: File,
    scope: CoroutineScope,
    busy: BusyGuard,
    draft: MutableState<Any?>,
    saved: MutableState<Any?>,
    pending: MutableState<Any?>,
    pages: SnapshotStateList<Any?>,
    pagesAfter: SnapshotStateList<Any?>,
    cursor: MutableState<Any?>,
    list: IntState,
    dirty: MutableState<Any?>,
    pendingCommand: MutableState<ParagraphCommandRequest?>,
    command: ParagraphCommand,
) {
    if (!isRendering(visible) && tryApplyEdits(
            items, session, strings, preview, selection, visible, file, scope, busy,
            draft, saved, pending, pages, pagesAfter, cursor, list, dirty,
        )
    ) {
        // A missing slide or part path returns silently after the edits were flushed, and no
        // command is queued.
        val slide = layout.slides.getOrNull(slideIndex) ?: return
        val partPath = slide.partPath ?: return
        val target = preview.value
        var line = 0
        if (target != null) {
            val lineOffset = target.lineOffset
            val located = resolveCursor(
                selection, file, scope, preview, busy, items, session, strings, visible,
                draft, saved, pending, pages, pagesAfter, cursor, list, dirty,
            )
            if (located != null) {
                line = located.first
            }
            line = lineOffset + line
        }
        pendingCommand.value = ParagraphCommandRequest(command, partPath, line)
    }
}

/**
 * Reads [size] bytes of [source] from [offset]. Loops because [ByteSource.readAt] may return fewer
 * bytes than asked; a shorter array is returned when the source ends early.
 */
fun readBytes(source: ByteSource, offset: Long, size: Int): ByteArray {
    val buffer = ByteArray(size)
    var read = 0
    while (read < size) {
        val count = source.readAt(offset + read, buffer, read, size - read)
        // A count of zero or less is taken as end of data. For example, with size 10, reading 6
        // bytes and then 0 returns a 6-byte copy.
        if (count <= 0) {
            return buffer.copyOf(read)
        }
        read += count
    }
    // When all bytes arrive, the buffer itself is returned without a copy.
    return buffer
}

/**
 * Records the target of a slide jump unless visible is set. It stores the 1-based slide number as
 * text (index 0 gives "1"), the part paths of all slides in order, and the range start and end.
 */
fun beginSlideJump(
    slideIndex: Int,
    layout: RowLayoutData,
    start: Int,
    end: Int,
    visible: MutableState<Boolean>,
    slideNumber: MutableState<String>,
    partPaths: MutableState<List<String?>>,
    startState: MutableIntState,
    endState: MutableIntState,
) {
    if (visible.value) return
    slideNumber.value = (slideIndex + 1).toString()
    partPaths.value = layout.slides.map { it.partPath }
    startState.intValue = start
    endState.intValue = end
}

/** Rejects presentations larger than 24 MiB. */
fun requireEditableSize(bytes: ByteArray): ByteArray =
    bytes.takeIf { it.size <= 25_165_824L }
        ?: throw IOException("The edited presentation exceeds the in-slide editing limit.")
