package app.viewer

import app.document2.ChartItem
import app.document2.Marker25
import app.document2.PdfObjectParser
import app.document2.Rect2
import app.document2.Rgb
import app.document2.TextElement2
import app.document2.TextTypeface
import app.strings.LocalizedStrings
import app.strings.LocalizedStrings2
import app.strings.PdfStrings
import app.strings.ToolStrings
import app.ui.LocalColorScheme
import app.ui.LocalTypography
import app.ui2.ActionButton
import geometry.Offset
import graphics.IconSpec
import input.TextFieldValue
import layout.BoxWithConstraints
import layout.Column
import layout.FlowRow
import layout.fillMaxWidth
import material.Text
import androidx.compose.ui.Modifier
import platform.testTag
import runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import runtime.remember
import unit.IntSize

// This file holds part of the DefaultStyles object: the helpers that build text
// annotations, picture and tool controls, and the zoom and edit handling. Members
// declared elsewhere in the object that this part uses:
// fun setFloat(state: MutableFloatState, value: Float)
// fun getIdValue(state: MutableState<*>): Long
// fun setIdValue(value: Long, state: MutableState<Any?>)
// fun getLongState(resources: State<*>): Long
// fun getLongProperty(resources: State<*>): Long
// fun isDragging(state: MutableState<*>): Boolean
// fun isResizing(state: MutableState<*>): Boolean
// fun isPanning(state: MutableState<*>): Boolean
object DefaultStyles {
    val annotationTypes: List<Any?> = emptyList()

    val annotationItems = ArrayList<Any?>()

    val fontSizes: List<Any?> = emptyList()

    val fallbackFonts: List<String> = emptyList()

    val colorTools: List<DragMode> = emptyList()

    fun showErrorMessage(presenter: ToastPresenter, strings: LocalizedStrings2) {
        presenter.showToast(strings.getString4(ToolStrings.picturesRefused))
    }

    /**
     * Builds a TextElement2 for the page only when both sizes are positive and the trimmed text is
     * non-blank printable ASCII; otherwise it returns before any state is touched. For width 600
     * and "Hello": 0.72*600/(5*0.58) ≈ 149 clamps to 36, so the text box is 5*36*0.58 = 104.4 wide
     * and 1.25*36 = 45 high, centred at (300, height/2). A 48-character string on the same page
     * gives ≈ 15.5, which is raised to 18.
     */
    fun addTextAnnotation(
        pageIndex: Int,
        width: Float,
        height: Float,
        items: MutableList<Any?>,
        onCreate: (Any?) -> Unit,
        colorState: MutableState<Any?>,
        indexState: MutableState<Any?>,
        readyState: MutableState<Any?>,
        textState: MutableState<Any?>,
        text: String,
        color: Rgb,
    ) {
        var annotation: TextElement2? = null
        if (!(width <= 0.0f) && !(height <= 0.0f)) {
            // Only printable ASCII text, cut to 48 characters, is placed centred on the page.
            val trimmed = text.trim().take(48)
            if (trimmed.isNotBlank() && trimmed.all { it in ' '..'~' }) {
                val pageWidth = width.toDouble()
                // The size is picked so the estimated text width, at 0.58 of the font size per
                // character, fills about 72% of the page width. It is then kept within 18..36.
                val fontSize = (0.72 * pageWidth / (trimmed.length * 0.58)).coerceIn(18.0, 36.0)
                val textWidth = trimmed.length * fontSize * 0.58
                val centerX = pageWidth / 2.0
                val centerY = height / 2.0
                val halfWidth = textWidth / 2.0
                val halfHeight = 1.25 * fontSize / 2.0
                annotation = TextElement2(
                    pageIndex,
                    Rect2(centerX - halfWidth, centerY - halfHeight, centerX + halfWidth, centerY + halfHeight),
                    trimmed,
                    fontSize,
                    color,
                    "Helvetica",
                )
            }
        }
        // Rejected text leaves the index, colour, ready and text states exactly as they were.
        if (annotation == null) return
        // Records the item count as it was before onCreate runs, together with the colour used.
        indexState.value = items.size
        colorState.value = color
        onCreate(annotation)
        // Resets the ready flag and clears the text input after the annotation is handed to
        // onCreate.
        readyState.value = false
        textState.value = ""
    }

    /**
     * The button is shown only when onPick is non-null, but onPick itself is never called here.
     * The button counts as selected only while the tool is Select and the picked flag is set. The
     * click action is a remembered PictureChooser that is rebuilt only when one of the listed keys
     * changes.
     */
    @Composable
    fun PicturesToolSection(
        onPick: ((Picture) -> Unit)?,
        pictures: List<Picture>,
        maxCount: Int,
        host: ToastPresenter,
        text: LocalizedStrings2,
        onDone: () -> Unit,
        pickedState: MutableState<Boolean>,
        selectionState: MutableState<Picture?>,
        toolState: MutableState<DragMode>,
    ) {
        if (onPick != null) {
            ActionButton(
                label = LocalizedStrings.getString(ToolStrings.pictures),
                modifier = Modifier.testTag("pdf-pictures-tool"),
                icon = DocumentUtils.getPhotoLibraryIcon(),
                selected = toolState.value == DragMode.Select && pickedState.value,
                onClick = remember(pictures, maxCount, host, text, onDone, pickedState, selectionState) {
                    PictureChooser(pictures, maxCount, onDone, host, text, toolState, pickedState, selectionState, 1)
                },
            )
        }
    }

    /**
     * Wraps a single field and its change into a FormFieldBatch and sends it to submit.
     * SelectionHandler receives the busy and error states along with onDone.
     */
    fun submitEdit(
        submit: (Any?, Any?) -> Unit,
        busyState: MutableState<Boolean>,
        errorState: MutableState<String?>,
        widget: PdfFormWidgetInfo,
        change: FieldValueChange,
        onDone: () -> Unit,
    ) {
        // When isPanning reports true for the busy state, nothing is submitted.
        if (isPanning(busyState)) return
        // Busy is set before submit runs, so a repeated call hits the guard above until busy is
        // cleared again.
        busyState.value = true
        submit(
            FormFieldBatch(listOf(widget.field), listOf(change)),
            SelectionHandler(onDone, busyState, errorState, 0),
        )
    }

    @Composable
    fun TabletToolButton(
        state: MutableState<DragMode>,
        tool: DragMode,
        text: String,
        icon: IconSpec,
    ) {
        // The test tag is built from the lowercased tool name, so DragMode.Select gives
        // "pdf-tablet-tool-select".
        ActionButton(
            label = text,
            modifier = Modifier.testTag("pdf-tablet-tool-${tool.name.lowercase()}"),
            icon = icon,
            selected = state.value == tool,
            onClick = remember { LambdaAction(14, tool, state) },
        )
    }

    /**
     * Scales the zoom by factor, keeping it within 1..10, and computes a new packed scroll origin.
     * Zoom and origin are written together at the end.
     */
    fun applyZoom(
        stageState: MutableState<StageLayout?>,
        viewSize: State<IntSize>,
        viewportState: MutableState<ViewportMetrics?>,
        zoomState: MutableFloatState,
        originState: MutableState<Any?>,
        pageSize: State<*>,
        factor: Float,
        pan: Long,
        focus: Long,
    ) {
        val stageLayout = stageState.value
        // The packed view size holds the width in the high 32 bits and the height in the low 32
        // bits. Viewport metrics are refreshed only when both are positive and a stage layout
        // exists.
        if (stageLayout != null &&
            (getLongProperty(viewSize) shr 32).toInt() > 0 &&
            (viewSize.value.packedValue and 0xffffffffL).toInt() > 0
        ) {
            viewportState.value = ViewportMetrics(stageLayout.size, viewSize.value.packedValue, stageLayout.origin)
        }
        val zoom = zoomState.floatValue
        val origin = getIdValue(originState)
        val pageSizeValue = getLongState(pageSize)
        val viewSizeValue = getLongProperty(viewSize)
        val newZoom = (zoom * factor).coerceIn(1.0f, 10.0f)
        val result: Pair<Float, Offset> =
            if (newZoom == 1.0f && factor != 1.0f) {
                Pair(1.0f, Offset(0L))
            } else {
                // ratio is the relative change. Going from zoom 2 to 3 gives 1.5, so the focus
                // term below is weighted by 1 - 1.5 = -0.5 and the old origin by 1.5.
                val ratio = newZoom / zoom
                // The page width comes from the high 32 bits of the packed page size, so centerX
                // is half the page width.
                val centerX = (pageSizeValue shr 32).toInt() / 2.0f
                // Packed offset of (centerX, 0).
                val center = (0.0f.toRawBits().toLong() and 0xffffffffL) or (centerX.toRawBits().toLong() shl 32)
                // The focus, measured against the page centre, and the old origin are weighted by
                // 1 - ratio and ratio, and pan is combined with them. clampScrollOffset then
                // bounds the result for the new zoom, page size and view size.
                val target = Offset.h(
                    Offset.h(
                        Offset.i(1.0f - ratio, Offset.g(focus, center)),
                        Offset.i(ratio, origin)
                    ),
                    pan
                )
                Pair(newZoom, Offset(clampScrollOffset(newZoom, pageSizeValue, target, viewSizeValue)))
            }
        val zoomValue = result.first
        val offsetValue = result.second.packedValue
        setFloat(zoomState, zoomValue)
        setIdValue(offsetValue, originState)
    }

    /**
     * Returns the negation of PdfObjectParser.canEncodeText, called with the draft and original
     * strings and the current drag and resize flags.
     */
    fun hasChanged(
        draft: MutableState<String?>,
        original: MutableState<String?>,
        dragState: MutableState<*>,
        resizeState: MutableState<*>,
    ): Boolean {
        val value = draft.value
        val value2 = original.value
        val dragging = isDragging(dragState)
        val resizing = isResizing(resizeState)
        return !PdfObjectParser.canEncodeText(value, value2, dragging, resizing)
    }

    /**
     * Copies a pending style, if there is one, back into the text, family, size, bold, italic and
     * colour states. The pending, editing and cursor states are cleared in every case, so a second
     * call changes only those three.
     */
    fun restoreState(
        pendingStyle: MutableState<TextRunStyle?>,
        textState: MutableState<String>,
        familyState: MutableState<String>,
        sizeState: MutableState<Double>,
        boldState: MutableState<Boolean>,
        italicState: MutableState<Boolean>,
        colorState: MutableState<Rgb>,
        editingState: MutableState<PdfTextObjectRef?>,
        cursorState: MutableState<Int?>,
    ) {
        val pending = pendingStyle.value
        if (pending != null) {
            textState.value = pending.text
            familyState.value = pending.family
            sizeState.value = pending.size
            boldState.value = pending.bold
            italicState.value = pending.italic
            colorState.value = pending.color
        }
        pendingStyle.value = null
        editingState.value = null
        cursorState.value = null
    }

    /**
     * Lays out an optional caption above a wrapping row that holds FormatToolbar. FormatToolbar
     * takes its arguments by position in an order different from this function's parameters, so
     * any change to either parameter list must keep the two in step.
     */
    @Composable
    fun ToolPanel(
        text: String,
        onTextChange: (String) -> Unit,
        fontSize: Double,
        onFontSelect: (String) -> Unit,
        bold: Boolean,
        onBold: () -> Unit,
        italic: Boolean,
        onItalic: () -> Unit,
        selectedFont: String,
        onFontSizeChange: (Double) -> Unit,
        showCaption: Boolean,
        enabled: Boolean,
        showHint: Boolean,
        onUnderline: () -> Unit,
        onStrikethrough: () -> Unit,
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(1.0f),
            verticalArrangement = y.k_2.c,
            horizontalAlignment = v1.b_2.s,
        ) {
            if (showCaption) {
                Text(
                    text = LocalizedStrings.getString(PdfStrings.plainCharactersOnly),
                    modifier = y.a2_2.x(Modifier, 12, 2),
                    color = LocalColorScheme.current.w,
                    style = LocalTypography.current.o,
                )
            }
            FlowRow(
                modifier = y.a2_2.y(Modifier.fillMaxWidth(1.0f), 8, 0.0f, 2),
                verticalArrangement = y.k_2.e,
            ) {
                FormatToolbar(
                    bold, onBold, italic, onItalic, onUnderline, onStrikethrough,
                    enabled, text, onTextChange, fontSize, onFontSelect, selectedFont, onFontSizeChange,
                    showHint
                )
            }
        }
    }

    /**
     * Copies the editor selection into rangeState only when it spans characters. A collapsed caret
     * leaves the previous range in place.
     */
    fun updateSelectionBounds(resolverState: MutableState<TextFieldValue>, rangeState: MutableState<IntRange?>) {
        val selection = resolverState.value.selection
        if (!isCollapsed(selection)) {
            rangeState.value = indexRange(start(selection), end(selection))
        }
    }

    /**
     * Fills the available constraints and hands everything to TextBoxContent. Arguments go by
     * position, with x and width first, then y and height, which differs from the parameter order
     * here.
     */
    @Composable
    fun LabeledText(
        originX: Double,
        originY: Double,
        width: Float,
        height: Float,
        label: String,
        onChange: (String) -> Unit,
        scale: Double,
        hint: String,
        enabled: Boolean,
        readOnly: Boolean,
        colorIndex: Int,
    ) {
        BoxWithConstraints(modifier = y.q2_2.c) {
            TextBoxContent(
                originX, width, originY, height, scale, label, hint, onChange,
                colorIndex, enabled, readOnly
            )
        }
    }

    /**
     * Requires the item count to equal count; otherwise it shows the finishAnnotations toast. A
     * null placement or a submission already in flight returns silently.
     */
    fun validateAndSubmit(
        items: MutableList<Any?>,
        count: Int,
        submit: ((Any?, Any?, PictureDoneHandler) -> Unit)?,
        toast: ToastPresenter,
        strings: LocalizedStrings2,
        placementState: MutableState<Any?>,
        submittingState: MutableState<Boolean>,
        errorState: MutableState<String?>,
        marker: Marker25,
    ) {
        if (items.size != count) {
            toast.showToast(strings.getString4(ToolStrings.finishAnnotations))
            return
        }
        val placement = placementState.value ?: return
        if (submittingState.value) return
        // The flag is raised before submit, and PictureDoneHandler receives the submitting,
        // placement and error states to settle afterwards.
        submittingState.value = true
        if (submit != null) {
            submit(placement, marker, PictureDoneHandler(submittingState, placementState, errorState, toast, strings, 0))
        } else {
            // Without a submit callback, the flag is dropped straight away and the
            // pictures-refused message is shown.
            submittingState.value = false
            showErrorMessage(toast, strings)
        }
    }

    /**
     * Uses the same item-count check as validateAndSubmit. Only when check() also passes does it
     * switch to the Select tool, mark the tool active and clear the selection.
     */
    fun selectTool(
        items: MutableList<Any?>,
        count: Int,
        check: () -> Boolean,
        toast: ToastPresenter,
        strings: LocalizedStrings2,
        toolState: MutableState<DragMode>,
        activeState: MutableState<Boolean>,
        selectionState: MutableState<Any?>,
    ) {
        if (items.size != count) {
            toast.showToast(strings.getString4(ToolStrings.finishAnnotations))
            return
        }
        if (check()) {
            toolState.value = DragMode.Select
            activeState.value = true
            selectionState.value = null
        }
    }

    /**
     * Submits the text typed for the selected form widget. A field whose value is null counts as
     * "", so saving an unchanged value only deselects and calls onDone, with no submit.
     */
    fun handleSubmit(
        fieldNumbers: Map<Int, Int>,
        busyState: MutableState<Boolean>,
        selectedState: MutableState<PdfFormWidgetInfo?>,
        textState: MutableState<String>,
        submit: (Any?, Any?) -> Unit,
        errorState: MutableState<String?>,
        onDone: () -> Unit,
    ) {
        if (isPanning(busyState)) return
        val selected = selectedState.value ?: return
        val pdfFormField = selected.field
        val newValue = textState.value
        if (newValue == (pdfFormField.value ?: "")) {
            selectedState.value = null
            onDone()
            return
        }
        // The field's limit is looked up in fieldNumbers by fieldObjectNumber. Text over that
        // limit makes the call return silently, keeping the selection and text for further
        // editing.
        val limit = codePointLimit(fieldNumbers[pdfFormField.fieldObjectNumber], newValue)
        if (limit != null && limit.used > limit.maximum) {
            return
        }
        // The change is a PdfTextObjectRef with the field's object number, generation and new
        // value. Completion goes through SuspendTask3, which holds the selection, the value,
        // onDone and the selected and text states.
        submitEdit(
            submit, busyState, errorState, selected,
            PdfTextObjectRef(pdfFormField.objectNumber, pdfFormField.generation, newValue),
            SuspendTask3(selected, newValue, onDone, selectedState, textState, 10)
        )
    }

    /**
     * Returns the highest index at or above minIndex whose item is on the page and whose scaled
     * rectangle, grown by 20 units on every side, contains the point. Returns null when none
     * match.
     */
    fun findHitIndex(
        items: List<ChartItem>,
        minIndex: Int,
        page: Int,
        originX: Float,
        originY: Float,
        point: Long,
        scaleX: Float,
        scaleY: Float,
    ): Int? {
        // Walking from the end makes later items win where rectangles overlap.
        for (i in items.indices.reversed()) {
            val item = items[i]
            if (i >= minIndex && item.page == page) {
                val rect = item.rect
                val left = scaleByRatio(rect.minX, scaleX, originX) - 20.0f
                val right = scaleByRatio(rect.maxX, scaleX, originX) + 20.0f
                // The top edge is mapped from maxY and the bottom from minY through
                // scaleComplement, so the vertical axis is flipped relative to the rect.
                val top = scaleComplement(rect.maxY, scaleY, originY) - 20.0f
                val bottom = scaleComplement(rect.minY, scaleY, originY) + 20.0f
                // The point packs x as float bits in the high 32 bits and y in the low 32. For
                // example, a rect mapped to x 100..200 accepts any x from 80 to 220.
                val pointX = Float.fromBits((point shr 32).toInt())
                if (pointX !in left..right) continue
                val pointY = Float.fromBits((point and 0xffffffffL).toInt())
                if (pointY in top..bottom) {
                    return i
                }
            }
        }
        return null
    }

    /**
     * Commits the edited line unless nothing is selected or a commit is already running.
     */
    fun commitEdit(
        committer: ((Any?, Any?, String, Float, FloatArray?, IntRange?, TextTypeface?, Any?) -> Unit)?,
        selectedState: MutableState<LineSelection?>,
        busyState: MutableState<Boolean>,
        resolverState: MutableState<TextFieldValue>,
        scaleState: MutableState<Float>,
        spacingState: MutableState<FloatArray?>,
        typefaceState: MutableState<TextTypeface?>,
        enabledState: MutableState<Rgb?>,
        fontState: MutableState<IntRange?>,
    ) {
        val selection = selectedState.value ?: return
        val line = selection.line
        if (busyState.value) return
        // Newlines are flattened to spaces before comparing and sending, so the committed text
        // stays on one line.
        val text = resolverState.value.annotatedString.text.replace('\n', ' ')
        // Text equal to the line's joined values, with scale 1 and no spacing or typeface
        // override, counts as no edit. The selection and enabledState are cleared and nothing is
        // committed.
        if (text == line.joinValues() && scaleState.value == 1.0f && spacingState.value == null && typefaceState.value == null) {
            enabledState.value = null
            selectedState.value = null
            return
        }
        // A missing committer returns before busy is set, so the selection stays open.
        val current = committer ?: return
        busyState.value = true
        current(
            line.index,
            selection.index,
            text,
            scaleState.value,
            spacingState.value,
            fontState.value,
            typefaceState.value,
            EditorStateCallback(2, busyState, enabledState, selectedState)
        )
    }

}
