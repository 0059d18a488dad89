/*
 * Helpers for a document viewer's pointer handling, all working on Compose MutableState holders
 * that the caller owns and that these functions read and overwrite. A tap can pick a text line for
 * in-place editing and place a caret from glyph positions. It can commit a typed text annotation
 * with bounds sized from measured font widths, or hit a form widget and turn it into a checkbox or
 * radio edit. findToolBounds is the entry for widget taps: it converts the view point to page
 * space, then hands the hit to dispatchItemAction, which decides between opening an editor,
 * submitting an edit or showing a message. The remaining functions convert view coordinates to
 * page coordinates, with Y flipped, and clamp or grow rectangles.
 */
package app.viewer

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import app.document2.ChartItem
import app.document2.Document4
import app.document2.DocumentUtils2
import app.document2.FontLoader
import app.document2.FontResolver
import app.document2.LoadFailure
import app.document2.LoadResult
import app.document2.LoadSuccess
import app.document2.PageGeometry
import app.document2.Rect2
import app.document2.Rgb
import app.document2.TextAnnotation
import app.document2.TextUtils
import app.strings.LocalizedStrings2
import app.strings.ToolStrings
import text.grapheme.GraphemeUtils
import kotlin.math.abs
import kotlin.math.hypot
import kotlin.math.max
import kotlin.math.min

object DragUtils {
    /**
     * Chooses the non-blank line under or near the tap. If a replacement text is already stored
     * for that line index, it only puts that text into pendingText and leaves every other state
     * untouched. Otherwise it opens the line in the editor with a collapsed caret and clears drag,
     * scale and highlight state.
     */
    fun <A, B, C> startLineEdit(
        messageBar: MessageBar,
        strings: LocalizedStrings2,
        editedLines: MutableState<List<String>>,
        pendingText: MutableState<String?>,
        fieldValue: MutableState<TextFieldValue>,
        editStatus: MutableState<EditStatus>,
        dragStart: MutableState<A?>,
        textScale: MutableState<Float>,
        dragEnd: MutableState<B?>,
        highlight: MutableState<C?>,
        editingLine: MutableState<EditingLine?>,
        editOrigin: MutableState<TextEditOrigin?>,
        block: Document4,
        x: Float,
        y: Float
    ) {
        val lines = block.lines
        // Blank lines are dropped here, so they can never be hit or chosen as the nearest line,
        // and indices stay those of the full list.
        val candidates = lines.withIndex().filter { !it.value.text().isBlank() }
        // A line is hit when the point lies in its box, padded by 6 horizontally and 4 vertically
        val hit = candidates.firstOrNull { (_, line) ->
            val (pageX, pageY) = PageGeometry.viewToPage(x, y, block.width, block.height, line.rotation, block.pageRotation)
            // The tap is converted again for each line because each line carries its own rotation.
            val box = line.bounds
            pageX in (box.minX - 6f)..(box.maxX + 6f) && pageY in (box.minY - 4f)..(box.maxY + 4f)
        }
        val index: Int? = if (hit != null) {
            hit.index
        } else {
            // Otherwise take the nearest line within 24 units
            var nearest: Int? = null
            var nearestDistance = Float.MAX_VALUE
            for ((lineIndex, line) in candidates) {
                val (pageX, pageY) = PageGeometry.viewToPage(x, y, block.width, block.height, line.rotation, block.pageRotation)
                val box = line.bounds
                // On each axis the gap is zero when the point lies within the box's extent. A
                // point 10 units left of and 5 above a box gives hypot(10, 5) ≈ 11.2 and
                // qualifies, while a point 30 units away does not.
                val distance = hypot(
                    max(box.minX - pageX, max(pageX - box.maxX, 0f)),
                    max(box.minY - pageY, max(pageY - box.maxY, 0f))
                )
                // The strict comparison keeps the earlier line when two lie at equal distance.
                if (distance <= 24f && distance < nearestDistance) {
                    nearest = lineIndex
                    nearestDistance = distance
                }
            }
            nearest
        }
        if (index == null) {
            messageBar.show(strings.getString(ToolStrings.NoTextAtPoint))
            return
        }
        // getOrNull gives null when editedLines is shorter than lines, so such indices take the
        // normal editing path.
        val edited = editedLines.value.getOrNull(index)
        if (edited != null) {
            pendingText.value = edited
            return
        }
        val line = lines[index]
        val (pageX, pageY) = PageGeometry.viewToPage(x, y, block.width, block.height, line.rotation, block.pageRotation)
        val text = line.text()
        // With no rows the caret stays at the start of the text.
        var caret = 0
        val rows = line.rows
        if (rows.isNotEmpty()) {
            // Row closest to the point vertically
            var rowIndex = 0
            var rowDistance = Float.MAX_VALUE
            rows.forEachIndexed { i, row ->
                val box = row.bounds
                // Only vertical distance counts; a point inside a row's vertical span scores 0,
                // and ties keep the earlier row.
                val distance = if (pageY > box.maxY) {
                    pageY - box.maxY
                } else if (pageY < box.minY) {
                    box.minY - pageY
                } else {
                    0f
                }
                if (distance < rowDistance) {
                    rowIndex = i
                    rowDistance = distance
                }
            }
            // Rows are joined by a line break
            var rowStart = 0
            for (i in 0 until rowIndex) {
                // Example: rows "ab" and "cde" give the second row a start offset of 2 + 1 = 3.
                rowStart += rows[i].text().length + 1
            }
            // Glyph edge closest to the point horizontally
            var column = 0
            var offset = 0
            var columnDistance = Float.MAX_VALUE
            // Each glyph offers two caret positions, its leading and trailing edge, and the offset
            // advances by the glyph's text length so multi-character glyphs count fully. Example:
            // glyph at x 100, width 10, tap at 107 gives 7 before and 3 after, so the caret goes
            // after it.
            for (word in rows[rowIndex].words) {
                for (glyph in word.glyphs) {
                    val before = abs(pageX - glyph.x)
                    if (before < columnDistance) {
                        column = offset
                        columnDistance = before
                    }
                    offset += glyph.text.length
                    val after = abs(pageX - (glyph.x + glyph.width))
                    if (after < columnDistance) {
                        column = offset
                        columnDistance = after
                    }
                }
            }
            // Clamping keeps the caret inside the line's text even if the row offsets add up past
            // its end.
            caret = (rowStart + column).coerceIn(0, line.text().length)
        }
        fieldValue.value = TextFieldValue(text = text, selection = TextRange(caret, caret))
        editStatus.value = EditStatus.Pending
        dragStart.value = null
        textScale.value = 1.0f
        dragEnd.value = null
        highlight.value = null
        pendingText.value = null
        // The content hash is stored with the line, and the tap point is kept in editOrigin
        // alongside the line index.
        editingLine.value = EditingLine(line, line.contentHash())
        editOrigin.value = TextEditOrigin(line.index, line.contentHash(), Pair(x, y))
    }

    /**
     * Returns false only when rejectsText refuses the current text and font; every other path
     * returns true. A blank text resets the input, and otherwise the annotation replaces the one
     * at editingIndex or is added as new. Afterwards the caret, anchor, index and text are
     * cleared, while the font settings are kept.
     */
    fun <A> commitTextAnnotation(
        pageIndex: Int,
        updateAnnotation: (Int, TextAnnotation) -> Unit,
        addAnnotation: (TextAnnotation) -> Unit,
        anchor: MutableState<Pair<Double, Double>?>,
        text: MutableState<String>,
        caretState: MutableState<A?>,
        fontFamily: MutableState<String>,
        fontSize: MutableState<Double>,
        bold: MutableState<Boolean>,
        italic: MutableState<Boolean>,
        color: MutableState<Rgb>,
        editingIndex: MutableState<Int?>
    ): Boolean {
        // Without an anchor there is nothing to place, so it reports success without changing
        // anything.
        val point = anchor.value ?: return true
        val (anchorX, anchorY) = point
        if (text.value.isBlank()) {
            resetTextInput(caretState, text, fontFamily, fontSize, bold, italic, color, anchor, editingIndex)
            return true
        }
        if (rejectsText(text, fontFamily, bold, italic)) {
            return false
        }
        val size = fontSize.value
        val lines = text.value.split("\n")
        // At least 1, so the character-count fallback never yields a zero width.
        val longestLine = lines.maxOf { it.length }.coerceAtLeast(1)
        val value = text.value
        val family = fontFamily.value
        val isBold = bold.value
        val isItalic = italic.value
        // The width is measured in multiples of the font size; null means it could not be measured
        // and the character estimate is used instead.
        val measuredWidth: Double? = if (DocumentUtils2.canRenderText(value, family, isBold, isItalic)) {
            // Text that fits a single-byte encoding in a non-custom family is measured from the
            // standard font's per-byte metrics.
            if (DocumentUtils2.fitsSingleByteEncoding(value) && !FontResolver.customFamilies.contains(family)) {
                // Standard font widths are given in thousandths of the font size
                val metrics = FontLoader.load("/" + DocumentUtils2.standardFont(family, isBold, isItalic).resourceName, "")
                value.split(*charArrayOf()).maxOf { part ->
                    var sum = 0.0
                    for (byte in DocumentUtils2.encodeSingleByte(part)!!) {
                        // Masking maps the signed byte to 0..255 before it is used as a width
                        // index.
                        sum += metrics.widthOf(byte.toInt() and 0xff).toDouble()
                    }
                    sum / 1000
                }
            } else {
                // The labelled run lets any failed run split or shaping step abandon the whole
                // measurement with null.
                run measure@{
                    var widest = 0.0
                    for (part in value.split(*charArrayOf())) {
                        val runs = FontResolver.splitRuns(part, family, isBold, isItalic) ?: return@measure null
                        var sum = 0.0
                        for ((face, runText) in runs) {
                            // Runs in scripts that need shaping are measured from the shaped result
                            val needsShaping = TextUtils.codePoints(runText).any { codePoint ->
                                codePoint in 2304 until 2432 || codePoint in 1424 until 1536 ||
                                    GraphemeUtils.isShapedScript(codePoint) ||
                                    GraphemeUtils.isCombiningMark(codePoint) ||
                                    GraphemeUtils.isComplexScript(codePoint)
                            }
                            sum += if (needsShaping) {
                                val shaped = face.shape(runText) ?: return@measure null
                                // Shaped advances are in thousandths of the font size, like the
                                // standard metrics.
                                shaped.advance / 1000.0
                            } else {
                                face.measure(runText)
                            }
                        }
                        widest = max(widest, sum)
                    }
                    // A non-finite or negative total is discarded so the estimate is used instead.
                    if (widest.isFinite() && widest >= 0.0) widest else null
                }
            }
        } else {
            null
        }
        // Example: "Hello" at size 12 with no measurement gives 5 × 0.6 × 12 + 4 = 40 wide, and
        // one line gives 12 × 1.2 + 2 = 16.4 high. The anchor becomes the box's left edge and its
        // maxY.
        val width = (measuredWidth ?: longestLine * 0.6) * size + 4
        val height = lines.size * size * 1.2 + 2
        val bounds = Rect2(anchorX, anchorY - height, anchorX + width, anchorY)
        val annotation = TextAnnotation(
            pageIndex,
            bounds,
            text.value,
            size,
            color.value,
            fontFamily.value,
            bold.value,
            italic.value
        )
        // A non-null editing index means an existing annotation is being rewritten rather than a
        // new one placed.
        val index = editingIndex.value
        if (index != null) {
            updateAnnotation(index, annotation)
        } else {
            addAnnotation(annotation)
        }
        caretState.value = null
        anchor.value = null
        editingIndex.value = null
        text.value = ""
        return true
    }

    /**
     * The loading flag is cleared first, for both outcomes. A success stores the value and
     * increments reloadCount, so anything observing the counter sees each successful load as a
     * change.
     */
    fun onLoadResult(
        loading: MutableState<Boolean>,
        loadedData: MutableState<Any?>,
        reloadCount: MutableState<Int>,
        messageBar: MessageBar,
        strings: LocalizedStrings2,
        result: LoadResult
    ) {
        loading.value = false
        when (result) {
            is LoadSuccess -> {
                loadedData.value = result.value
                reloadCount.value = reloadCount.value + 1
            }
            is LoadFailure -> showLoadFailure(messageBar, strings)
        }
    }

    /**
     * Acts only in Select mode with interaction enabled. The view offset is scaled to page units,
     * with Y flipped, before hit-testing widgets. On a hit it clears the selection, switches to
     * Form mode and dispatches the widget, returning true so the caller treats the tap as handled.
     */
    fun <S, T, U> findToolBounds(
        interactionEnabled: Boolean,
        widgets: List<PdfFormWidgetInfo>,
        pageWidth: Float,
        pageHeight: Float,
        toolMode: MutableState<AnnotationTool>,
        selection: MutableState<S?>,
        messageBar: MessageBar,
        strings: LocalizedStrings2,
        onReadOnly: (() -> Unit)?,
        busy: MutableState<Boolean>,
        activeWidget: MutableState<PdfFormWidgetInfo?>,
        editorText: MutableState<T>,
        editorTarget: MutableState<U>,
        applyEdit: (Int, FieldEdit) -> Unit,
        offsetX: Float,
        offsetY: Float,
        drawWidth: Float,
        drawHeight: Float
    ): Boolean {
        if (toolMode.value == AnnotationTool.Select && interactionEnabled) {
            val hit = DocumentUtils3.findWidgetAtPoint(
                widgets,
                scaleValue(offsetX, drawWidth, pageWidth),
                scaleValueInverse(offsetY, drawHeight, pageHeight)
            )
            if (hit != null) {
                selection.value = null
                toolMode.value = AnnotationTool.Form
                dispatchItemAction(
                    messageBar,
                    strings,
                    onReadOnly,
                    busy,
                    activeWidget,
                    editorText,
                    editorTarget,
                    applyEdit,
                    toolMode,
                    hit
                )
                return true
            }
        }
        return false
    }

    /**
     * Sorts the two corners, then maps them to page space. Because Y is flipped, the larger view Y
     * becomes the smaller page Y. Example: draw 200×400, page 100×800, corners (20,100) and
     * (60,300) give minX 10, minY 200, maxX 30, maxY 600.
     */
    fun cornersToPageRect(
        start: Offset,
        end: Offset,
        drawWidth: Float,
        drawHeight: Float,
        pageWidth: Float,
        pageHeight: Float
    ): Rect2 {
        return Rect2(
            scaleValue(min(start.x, end.x), drawWidth, pageWidth),
            scaleValueInverse(max(start.y, end.y), drawHeight, pageHeight),
            scaleValue(max(start.x, end.x), drawWidth, pageWidth),
            scaleValueInverse(min(start.y, end.y), drawHeight, pageHeight)
        )
    }

    /**
     * Locates the selected widget's field among the items by object number and steps by direction,
     * for example -1 or +1. A sibling whose generation differs is rejected unless a mover is
     * given, because && binds tighter than ||.
     */
    fun findSiblingItem(
        items: List<ListItem2>,
        selection: MutableState<PdfFormWidgetInfo?>,
        generation: Int,
        mover: Function2<*, *, *>?,
        direction: Int
    ): ListItem2? {
        val sel = selection.value ?: return null
        val ref = sel.field.objectNumber
        val index = items.indexOfFirst { it.objectNumber == ref }
        if (index < 0) return null
        val sibling = items.getOrNull(index + direction)
        if (sibling == null || sibling.generation != generation && mover == null) return null
        return sibling
    }

    /**
     * Heights under 6 in magnitude give 1.0 rather than an extreme ratio; other ratios are clamped
     * to 0.1..10, so 300/20 = 15 becomes 10 and 0/50 becomes 0.1. Non-finite input gives null.
     */
    fun safeAspectRatio(width: Float, height: Float): Double? {
        if (width.isFinite() && height.isFinite()) {
            if (abs(height) < 6f) {
                return 1.0
            }
            val ratio = (width / height).toDouble()
            if (ratio.isFinite()) {
                return ratio.coerceIn(0.1, 10.0)
            }
        }
        return null
    }

    /**
     * Does nothing while busy. A widget with a blocked reason only shows that reason.
     */
    fun <T, U> dispatchItemAction(
        messageBar: MessageBar,
        strings: LocalizedStrings2,
        onReadOnly: (() -> Unit)?,
        busy: MutableState<Boolean>,
        activeWidget: MutableState<PdfFormWidgetInfo?>,
        editorText: MutableState<T>,
        editorTarget: MutableState<U>,
        applyEdit: (Int, FieldEdit) -> Unit,
        toolMode: MutableState<AnnotationTool>,
        hit: PdfFormWidgetInfo
    ) {
        if (!isBusy(busy)) {
            val field = hit.field
            if (hit.blockedReason() != null) {
                val reason = checkNotNull(hit.blockedReason())
                messageBar.show(strings.getString(reason))
                return
            }
            val fieldType = field.fieldType
            val generation = field.generation
            val objectNumber = field.objectNumber
            val onState = field.onState
            if (fieldType == "") {
                openFieldEditor(busy, activeWidget, editorText, editorTarget, hit)
                return
            }
            if (fieldType == "") {
                if (!DocumentUtils2.isReadOnly(field)) {
                    if (field.options.isEmpty()) {
                        openFieldEditor(busy, activeWidget, editorText, editorTarget, hit)
                        return
                    }
                    activeWidget.value = hit
                    return
                }
                // A read-only text field shows a message and then calls onReadOnly when one is
                // given.
                messageBar.show(strings.getString(ToolStrings.UnsupportedTextField))
                if (onReadOnly != null) {
                    onReadOnly()
                    return
                }
            } else {
                // A non-toggle button of type Btn is flipped as a checkbox: checked becomes the
                // opposite of its current on state, using its on state name or "Yes". Any other
                // non-toggle type is reported as unsupported.
                if (!DocumentUtils2.isToggleButton(field)) {
                    if (fieldType == "Btn") {
                        submitEdit(
                            applyEdit,
                            busy,
                            toolMode,
                            hit,
                            CheckItem(
                                objectNumber = objectNumber,
                                generation = generation,
                                value = onState ?: "Yes",
                                checked = !DocumentUtils3.isNotOff(field)
                            ),
                            {}
                        )
                        return
                    }
                    messageBar.show(strings.getString(ToolStrings.UnsupportedFieldType))
                    return
                }
                // A radio-style button needs a non-blank on state name to write into the field.
                if (onState == null || onState.isBlank()) {
                    messageBar.show(strings.getString(ToolStrings.MissingOnState))
                    return
                }
                // Only a button that is not already on with this state gets switched
                if (!DocumentUtils3.isNotOff(field) || field.value != onState) {
                    submitEdit(applyEdit, busy, toolMode, hit, RadioItem(objectNumber, generation, onState), {})
                    return
                }
            }
        }
    }

    /**
     * Proportional mapping between sizes; 50 of 200 becomes 25 of 100.
     */
    fun scaleValue(value: Float, size: Float, targetSize: Float): Double {
        return value.toDouble() / size * targetSize
    }

    fun <A, B> getEndPoint(point: MutableState<Pair<A, B>?>): Pair<A, B>? {
        return point.value
    }

    // Same scaling as scaleValue, with the axis flipped
    fun scaleValueInverse(value: Float, size: Float, targetSize: Float): Double {
        // Example: 100 of a 400 view height maps to 800 − 200 = 600 on an 800 page.
        val target = targetSize.toDouble()
        return target - value.toDouble() / size * target
    }

    fun <A, B> getHitRect(mutableStateOf: MutableState<Pair<A, B>?>): Pair<A, B>? {
        return mutableStateOf.value
    }

    /**
     * Larger of the horizontal and vertical movement, not the straight-line length.
     */
    fun maxAxisDistance(start: Offset, end: Offset): Float {
        return max(abs(end.x - start.x), abs(end.y - start.y))
    }

    fun getEditingIndex(state: MutableState<Int?>): Int? {
        return state.value
    }

    /**
     * minDrawable is in view units and is converted to page units on each axis separately. Corners
     * are normalized so the result is always (min, min) and (max, max).
     */
    fun expandedRectToCorners(
        corner1: Offset,
        corner2: Offset,
        pageWidth: Float,
        pageHeight: Float,
        drawWidth: Float,
        drawHeight: Float,
        minDrawable: Float
    ): Pair<Offset, Offset> {
        val pointMinDocX = minDrawable / drawWidth * pageWidth
        val pointMinDocY = minDrawable / drawHeight * pageHeight

        var fixedMinX = min(corner1.x, corner2.x)
        var fixedMaxX = max(corner1.x, corner2.x)
        var fixedMinY = min(corner1.y, corner2.y)
        var fixedMaxY = max(corner1.y, corner2.y)

        // A rectangle below the minimum size grows around its center
        if (fixedMaxX - fixedMinX < pointMinDocX) {
            // Example: minDrawable 20, draw width 200, page width 100 gives a minimum of 10; x
            // corners 40 and 44 widen to 37..47 around center 42.
            val centerX = (fixedMinX + fixedMaxX) / 2f
            val halfX = pointMinDocX / 2f
            fixedMaxX = centerX + halfX
            fixedMinX = centerX - halfX
        }

        if (fixedMaxY - fixedMinY < pointMinDocY) {
            val centerY = (fixedMinY + fixedMaxY) / 2f
            val halfY = pointMinDocY / 2f
            fixedMinY = centerY - halfY
            fixedMaxY = centerY + halfY
        }

        return Pair(Offset(fixedMinX, fixedMinY), Offset(fixedMaxX, fixedMaxY))
    }

    fun getToolMode(state: MutableState<AnnotationTool>): AnnotationTool {
        return state.value
    }

    /**
     * The three channel strings from ColorHex are joined in red, green, blue order.
     */
    fun colorToHex(color: Rgb): String {
        return ColorHex.channel(color.red) + ColorHex.channel(color.green) + ColorHex.channel(color.blue)
    }

    fun isDragging(flag: MutableState<Boolean>): Boolean {
        return flag.value
    }

    fun findPresetColor(hex: String): Rgb? {
        // Hex matching ignores case, and the first preset with that hex wins.
        val preset = colorPresets.firstOrNull { colorToHex(it.second).equals(hex, ignoreCase = true) }
        if (preset != null) {
            return preset.second
        }
        return null
    }

    fun isResizing(flag: MutableState<Boolean>): Boolean {
        return flag.value
    }

    /**
     * dx and dy act as the extent of the area; the result is the smallest shift that brings the
     * mark's rectangle inside 0..dx by 0..dy. The bounds are swapped when the rectangle is larger
     * than the area. Example: minX −5, maxX 30, dx 100 gives the range 5..70, so 0 clamps to 5.
     */
    fun annotationClampedOffset(mark: ChartItem, dx: Double, dy: Double): ChartItem {
        val bounds = mark.getRect()
        var minDx = -bounds.minX
        var maxDx = dx - bounds.maxX
        if (!(minDx <= maxDx)) {
            val swap = maxDx
            maxDx = minDx
            minDx = swap
        }
        val clampedDx = 0.0.coerceIn(minDx, maxDx)

        var minDy = -bounds.minY
        var maxDy = dy - bounds.maxY
        if (!(minDy <= maxDy)) {
            val swap = maxDy
            maxDy = minDy
            minDy = swap
        }
        val clampedDy = 0.0.coerceIn(minDy, maxDy)

        // An unmoved mark is returned as the same instance rather than a translated one.
        return if (clampedDx == 0.0 && clampedDy == 0.0) mark else mark.translated(clampedDx, clampedDy)
    }

    fun getSelectedWidget(state: MutableState<PdfFormWidgetInfo?>): PdfFormWidgetInfo? {
        return state.value
    }

    fun getTextBlock(state: MutableState<Document4?>): Document4? {
        return state.value
    }

    fun isBusy(flag: MutableState<Boolean>): Boolean {
        return flag.value
    }

    fun <A, B> getFrameRect(mutableStateOf: MutableState<Pair<A, B>?>): Pair<A, B>? {
        return mutableStateOf.value
    }

    fun isEditing(flag: MutableState<Boolean>): Boolean {
        return flag.value
    }
}
