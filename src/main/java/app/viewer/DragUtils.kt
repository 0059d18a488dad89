/*
 * Provides the palettes and presets, Compose controls, form-widget selection and coordinate math
 * behind an editable markup overlay on a rendered document page. The composables read the current
 * selection and tool mode from MutableState objects passed in by the caller. They write edits back
 * as copied markups through setMarkup, or as new tool defaults straight into those states.
 * MarkupOverlay remembers every piece of overlay state and starts effects keyed on it. It then
 * hands that state positionally to helpers that read and write it directly, so the order of writes
 * inside a helper decides what observers see. The DragUtils helpers map tap and drag points
 * between drawing space and page space, with y flipped, to hit-test text lines and form widgets,
 * size new text annotations and keep marks within bounds.
 */
package app.viewer

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.document2.ChartItem
import app.document2.DocumentModel
import app.document2.Rect2
import app.document2.Rgb
import app.input.setLongValue
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.unit.dp
import app.resources.Res
import app.resources.markup_color
import app.resources.markup_opacity_percent
import app.resources.markup_shape_colors
import app.resources.state_not_selected
import app.resources.state_selected
import org.jetbrains.compose.resources.stringResource
import kotlin.math.roundToInt
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.IntSize
import app.document.FormField
import app.document.FormRules
import app.document.ImageMarkup
import app.document.PageMarkup
import app.document.RgbColor
import app.strings.LocalStringTable
import app.strings.Strings
import app.strings.localizedString
import app.ui.ConfirmDialog
import app.ui.dialog.AppAlertDialog
import app.ui.dialog.LocalWideLayout
import app.ui.input.LocalShortcutHandler
import app.ui.input.LocalTouchMode
import app.ui.input.LockGestures
import kotlinx.coroutines.sync.Mutex
import app.document2.Document4
import app.document2.FontLoader
import app.document2.FontResolver
import app.document2.LoadFailure
import app.document2.LoadResult
import app.document2.LoadSuccess
import app.document2.PageGeometry
import app.document2.TextAnnotation
import app.document2.TextUtils
import app.strings.LocalizedStrings2
import app.strings.ToolStrings
import text.grapheme.GraphemeUtils
import kotlin.math.abs
import kotlin.math.hypot
import kotlin.math.max
import kotlin.math.min

/**
 * Three font family names; the first is also the literal that MarkupOverlay uses as its starting
 * font family.
 */
val defaultItemList = listOf("Helvetica", "Times", "Courier")

/**
 * Nine font sizes in ascending order; 14.0, the size MarkupOverlay starts with, is one of them.
 */
val fontSizes = listOf(8.0, 10.0, 12.0, 14.0, 18.0, 24.0, 36.0, 48.0, 64.0)

/**
 * Five stamp presets, each pairing a title with the upper-case text it stamps and a color; every
 * one of these colors also appears in annotationTypes.
 */
val fallbackFonts = listOf(
    PdfStampPreset(title = "Approved", text = "APPROVED", color = Rgb(0, 150, 60)),
    PdfStampPreset(title = "Confidential", text = "CONFIDENTIAL", color = Rgb(200, 0, 0)),
    PdfStampPreset(title = "Draft", text = "DRAFT", color = Rgb(128, 128, 128)),
    PdfStampPreset(title = "Review", text = "REVIEW", color = Rgb(0, 70, 192)),
    PdfStampPreset(title = "Sign here", text = "SIGN HERE", color = Rgb(240, 130, 0))
)

/**
 * Named palette of nine colors; the MarkupOverlay defaults match entries here, blue (0, 70, 192)
 * for strokes and yellow (255, 224, 0) for highlight and fill.
 */
val annotationTypes = listOf(
    "Black" to Rgb(0, 0, 0),
    "White" to Rgb(255, 255, 255),
    "Gray" to Rgb(128, 128, 128),
    "Red" to Rgb(200, 0, 0),
    "Orange" to Rgb(240, 130, 0),
    "Yellow" to Rgb(255, 224, 0),
    "Green" to Rgb(0, 150, 60),
    "Blue" to Rgb(0, 70, 192),
    "Purple" to Rgb(130, 40, 170)
)

/**
 * Five ascending values; 2.0, the value MarkupOverlay starts strokeWidth at, is one of them.
 */
val colorTools = listOf(1.0, 2.0, 4.0, 6.0, 10.0)

/**
 * Built once when the file is initialized: each palette label is paired with the string
 * colorToString produces for its color, in palette order.
 */
val annotationItems = annotationTypes.map { (label, color) -> label to colorToString(color) }

fun getLongState(state: MutableState<b2.b_2>): Long {
    return state.value.a
}

fun getBooleanValue(value: MutableState<Boolean?>): Boolean? {
    return value.value
}

fun getLongProperty(state: State<s3.l_2>): Long {
    return state.value.a
}

fun getFloatValue(value: MutableState<Float>): Float {
    return value.value
}

fun setIdValue(value: Long, state: MutableState<b2.b_2>) {
    setLongValue(value, state)
}

fun getModelValue(state: MutableState<DocumentModel>): DocumentModel {
    return state.value
}

fun getElementValue(state: MutableState<ViewerElement>): ViewerElement {
    return state.value
}

fun getStringValue(state: MutableState<String>): String {
    return state.value
}

fun getLayerValue(state: State<s3.l_2>): Long {
    return state.value.a
}

fun getDoubleValue(state: MutableState<Double>): Double {
    return state.value
}

fun getOptionsValue(state: MutableState<ViewerOptions>): ViewerOptions {
    return state.value
}

fun setFloat(state: MutableFloatState, value: Float) {
    state.floatValue = value
}

// Lays the item at [index] out again around the centre of its current bounds.
fun layoutItem(items: List<ChartItem>, index: Int, setBounds: (Int, Rect2) -> Unit, wrapWidth: Double) {
    val item = items[index]
    val bounds = item.bounds()
    // Midpoint of the bounds, e.g. minX 10 and maxX 30 give centerX 20; layout receives this point
    // together with the wrap width.
    val centerX = (bounds.minX() + bounds.maxX()) / 2.0
    val centerY = (bounds.minY() + bounds.maxY()) / 2.0
    // The result reaches the list only through setBounds, because items is read-only here and the
    // caller owns the update.
    setBounds(index, item.layout(wrapWidth, centerX, centerY))
}

// Replaces the markup at [index] with a copy transformed around the centre of its bounds.
fun List<PdfPageEditor.Markup>.updateMarkupBounds(
  index: Int?,
  setBounds: (Int, PdfPageEditor.Markup) -> Unit,
  offset: Double,
) = with(this[index!!]) {
  val rect = bounds
  // Index must be non-null, since index!! throws before anything else is read; e.g. left 0, right
  // 40, top 10, bottom 30 give the centre (20, 20), which move receives with offset.
  val centerX = (rect.left + rect.right) / 2.0
  val centerY = (rect.top + rect.bottom) / 2.0
  setBounds(index, move(offset, centerX, centerY))
}

@Composable
fun composeShapeMarkup(
  setMarkup: (Int, PdfPageEditor.Markup) -> Unit,
  markups: List<PdfPageEditor.Markup>,
  selectedIndex: MutableState<Int?>,
  firstIndex: Int,
  page: Int,
  markupMode: MutableState<DragMode>,
  highlightColor: MutableState<Rgb>,
  penColor: MutableState<Rgb>,
  shapeFillColor: MutableState<Rgb>,
  colorRole: MutableState<ColorRole>,
  showStyleMenu: MutableState<Boolean>,
  strokeWidth: MutableState<Double>,
  enabled: Boolean,
) {
  Box {
    // The selection only counts when it points at a markup of this page.
    val shapeIndex = selectedIndex.value
      ?.takeIf { firstIndex <= it && it < markups.size && markups[it].page == page }
      ?.takeIf { markups[it] is PdfPageEditor.Markup.Shape }
    // Same page and range check as shapeIndex, but the index passes through only for Ink markups;
    // indexes below firstIndex are ignored by both.
    val inkIndex = selectedIndex.value
      ?.takeIf { firstIndex <= it && it < markups.size && markups[it].page == page }
      ?.takeIf { markups[it] is PdfPageEditor.Markup.Ink }
    val shape = shapeIndex?.let { markups[it] as PdfPageEditor.Markup.Shape }
    // True for a selected shape or while the Shape or Oval tool is active, so with one of these
    // tools active even a selected Ink markup is treated as a shape here.
    val isShape = shape != null || markupMode.value == DragMode.Shape || markupMode.value == DragMode.Oval
    // A selected shape's own stroke wins; otherwise the Highlight tool shows highlightColor and
    // every other case penColor, so a selected Ink markup shows the pen color.
    val strokeColor =
      if (shape != null) {
        shape.strokeColor
      } else if (markupMode.value == DragMode.Highlight) {
        highlightColor.value
      } else {
        penColor.value
      }
    // With no shape selected, the fill falls back to the shared default fill.
    val fillColor = shape?.fillColor ?: shapeFillColor.value

    val strokeComposeColor = strokeColor.toComposeColor()
    val fillComposeColor = fillColor.toComposeColor()
    // Only shapes have two colors; otherwise the role is forced to Primary, so the button and menu
    // work on the stroke color.
    val role = if (isShape) colorRole.value else ColorRole.Primary
    // The button shows the stroke color, with the fill as its background only for shapes; pressing
    // it sets showStyleMenu, which expands the menu below, and remember keeps one lambda instance
    // across recompositions.
    drawPageButton(
      color = strokeComposeColor,
      buttonText = stringResource(if (isShape) Res.string.markup_shape_colors else Res.string.markup_color),
      action = remember { { showStyleMenu.value = true } },
      backgroundColor = if (isShape) fillComposeColor else null,
      colorRole = role,
      enabled = enabled,
    )
    // The menu is open while showStyleMenu is true, and dismissing it clears the flag; fillColor
    // is passed only for shapes, and the width control appears for a selected ink or shape markup
    // and for the Draw, Line, Arrow, Shape and Oval tools.
    composeMarkupStyleMenu(
      expanded = showStyleMenu.value,
      onDismiss = remember { { showStyleMenu.value = false } },
      color = strokeColor,
      fillColor = if (isShape) fillColor else null,
      colorRole = role,
      onColorRoleChange = remember { { newRole: ColorRole -> colorRole.value = newRole } },
      onColorPicked = { color: Rgb ->
        val editFill = isShape && colorRole.value != ColorRole.Primary
        when {
          // A selected shape is edited by copy through setMarkup; editFill, meaning a shape
          // context with any role other than Primary, picks fillColor and otherwise strokeColor
          // changes, with the markup reread from markups at the index.
          shapeIndex != null -> {
            val selected = markups[shapeIndex] as PdfPageEditor.Markup.Shape
            setMarkup(
              shapeIndex,
              if (editFill) selected.copy(fillColor = color) else selected.copy(strokeColor = color),
            )
          }
          // Without a selected shape the pick changes tool defaults instead: first the default
          // fill, then the highlight color in Highlight mode, else the pen color; a selected Ink
          // markup falls through to these branches too.
          editFill -> shapeFillColor.value = color
          markupMode.value == DragMode.Highlight -> highlightColor.value = color
          else -> penColor.value = color
        }
      },
      showWidth = inkIndex != null || shapeIndex != null || markupMode.value == DragMode.Draw ||
        markupMode.value == DragMode.Line || markupMode.value == DragMode.Arrow ||
        markupMode.value == DragMode.Shape || markupMode.value == DragMode.Oval,
      width = if (shape != null) {
        // Width shown: the selected shape's, else the selected ink's, else the default
        // strokeWidth.
        shape.strokeWidth
      } else if (inkIndex != null) {
        (markups[inkIndex] as PdfPageEditor.Markup.Ink).strokeWidth
      } else {
        strokeWidth.value
      },
      onWidthChange = { width: Double ->
        when {
          // Width changes check ink before shape, and the default strokeWidth changes only when
          // neither is selected.
          inkIndex != null ->
            setMarkup(inkIndex, (markups[inkIndex] as PdfPageEditor.Markup.Ink).copy(strokeWidth = width))
          shapeIndex != null ->
            setMarkup(shapeIndex, (markups[shapeIndex] as PdfPageEditor.Markup.Shape).copy(strokeWidth = width))
          else -> strokeWidth.value = width
        }
      },
    )
  }
}

@Composable
fun composeInkSizeSlider(
  selectedIndex: MutableState<Int?>,
  firstIndex: Int,
  markups: List<PdfPageEditor.Markup>,
  page: Int,
  markupMode: MutableState<DragMode>,
  shapeOpacity: MutableState<Double>,
  setMarkup: (Int, PdfPageEditor.Markup) -> Unit,
) {
  // Same page, range and type check as in composeShapeMarkup.
  val shapeIndex = selectedIndex.value
    ?.takeIf { firstIndex <= it && it < markups.size && markups[it].page == page }
    ?.takeIf { markups[it] is PdfPageEditor.Markup.Shape }

  // Nothing is drawn unless a shape is selected or the Shape or Oval tool is active; e.g. in Draw
  // mode with no selection the function returns at once.
  if (shapeIndex == null && markupMode.value !in arrayOf(DragMode.Shape, DragMode.Oval)) return

  // Opacity of the selected shape, else the default shapeOpacity; e.g. 0.35 is shown as 35 after
  // rounding 100 * opacity.
  val opacity = shapeIndex?.let { (markups[it] as PdfPageEditor.Markup.Shape).opacity } ?: shapeOpacity.value
  Row(Modifier.padding(start = 4.dp), verticalAlignment = Alignment.CenterVertically) {
    Text(
      stringResource(Res.string.markup_opacity_percent, (100 * opacity).roundToInt()),
      Modifier.padding(end = 8.dp),
      color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.7f),
      style = MaterialTheme.typography.labelSmall,
    )
    // Slider works in Float while markups store Double, hence the conversions; the range starts at
    // 0.05, so the slider never reaches full transparency.
    Slider(
      value = opacity.toFloat(),
      onValueChange = { value ->
        if (shapeIndex != null) {
          // Each slider change replaces the selected shape with a copy, so one drag can call
          // setMarkup many times.
          setMarkup(shapeIndex, (markups[shapeIndex] as PdfPageEditor.Markup.Shape).copy(opacity = value.toDouble()))
        } else {
          shapeOpacity.value = value.toDouble()
        }
      },
      modifier = Modifier.weight(1f),
      valueRange = 0.05f..1.0f,
    )
  }
}

/**
 * Resolves a neighbouring markup through findSiblingItem, then either selects the matching form
 * widget on this page or moves to the page of the hit.
 */
fun dispatchMarkupSelection(
  page: Int,
  formWidgets: List<PdfFormWidgetInfo>,
  markups: List<PdfPageEditor.Markup>,
  editingWidget: MutableState<PdfFormWidgetInfo?>,
  onNavigate: (Int, MarkupHit) -> Unit,
  canvas: androidx.compose.ui.graphics.ImageBitmap,
  editedText: MutableState<String>,
  isSaving: MutableState<Boolean>,
  editor: MarkupEditor,
  savedMessage: app.strings.LocalizedStrings2,
  onSaved: () -> Unit,
  showDiscardDialog: MutableState<Boolean>,
  pendingWidget: MutableState<PdfFormWidgetInfo?>,
  onCommitText: (PdfFormWidgetInfo, String) -> Unit,
  pendingAction: MutableState<(() -> Unit)?>,
  editedValues: Map<Int, String>,
  hitSlop: Int,
) {
  // With no hit the call ends without changing any state.
  val hit = findSiblingItem(markups, editingWidget, page, onNavigate, hitSlop) ?: return
  // A hit on this page selects the form widget with the same annotation id through selectMarkup;
  // if no widget matches, nothing happens and the page stays.
  if (hit.page == page) {
    formWidgets.firstOrNull { it.annotation.id == hit.id }
      ?.let {
        selectMarkup(
          canvas, editingWidget, editedText, isSaving, editor, savedMessage, onSaved,
          showDiscardDialog, pendingWidget, onCommitText, pendingAction, editedValues, it,
        )
      }
    return
  }
  // A hit on another page goes through handleSubmit, which gets the same edit state that
  // selectMarkup passes, with the navigation as its block.
  handleSubmit(editedValues, showDiscardDialog, editingWidget, editedText, onCommitText, pendingAction) {
    onNavigate(hit.page, hit)
  }
}

@Composable
fun composeSelectableLabel(text: String, selected: Boolean, onClick: () -> Unit) {
  // Both descriptions are read during composition because stringResource is composable and cannot
  // be called inside the semantics block.
  val selectedDescription = stringResource(Res.string.state_selected)
  val notSelectedDescription = stringResource(Res.string.state_not_selected)
  val background = if (selected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.surfaceVariant
  val textColor = if (selected) MaterialTheme.colorScheme.onPrimary else MaterialTheme.colorScheme.onSurfaceVariant

  // Modifier order matters: clip comes first so the background and press indication are rounded,
  // selectable covers the whole padded chip, and padding applied last insets only the text.
  Text(
    text,
    Modifier
      .clip(RoundedCornerShape(8.dp))
      .background(background, RectangleShape)
      .selectable(selected = selected, role = Role.Button, onClick = onClick)
      .semantics(mergeDescendants = false) {
        // Screen readers get the selected or not-selected string as the state; mergeDescendants
        // false keeps this node's semantics unmerged.
        stateDescription = if (selected) selectedDescription else notSelectedDescription
      }
      .padding(horizontal = 12.dp, vertical = 6.dp),
    color = textColor,
    style = MaterialTheme.typography.labelMedium,
  )
}

fun selectMarkup(
  canvas: androidx.compose.ui.graphics.ImageBitmap,
  editingWidget: MutableState<PdfFormWidgetInfo?>,
  editedText: MutableState<String>,
  isSaving: MutableState<Boolean>,
  editor: MarkupEditor,
  savedMessage: app.strings.LocalizedStrings2,
  onSaved: () -> Unit,
  showDiscardDialog: MutableState<Boolean>,
  pendingWidget: MutableState<PdfFormWidgetInfo?>,
  onCommitText: (PdfFormWidgetInfo, String) -> Unit,
  pendingAction: MutableState<(() -> Unit)?>,
  editedValues: Map<Int, String>,
  widget: PdfFormWidgetInfo,
) {
  val current = editingWidget.value
  // Unsaved means a widget is being edited and editedText differs from its stored contents, with
  // null contents treated as an empty string.
  val hasUnsavedChanges = current != null && editedText.value != (current.annotation.contents ?: "")
  // hasUnsavedChanges is computed before handleSubmit, so the block sees the state as it was at
  // the call; when the block runs it commits the old widget's text before selectFormWidget
  // overwrites editedText, and the reverse order would lose that edit.
  handleSubmit(editedValues, showDiscardDialog, editingWidget, editedText, onCommitText, pendingAction) {
    if (hasUnsavedChanges) {
      editingWidget.value?.let { onCommitText(it, editedText.value) }
    }
    selectFormWidget(isSaving, pendingWidget, editedText, editingWidget, widget)
  }
}

@Composable
fun composeMarkupStyleMenu(
  expanded: Boolean,
  onDismiss: () -> Unit,
  color: Rgb,
  fillColor: Rgb?,
  colorRole: ColorRole,
  onColorRoleChange: (ColorRole) -> Unit,
  onColorPicked: (Rgb) -> Unit,
  showWidth: Boolean,
  width: Double,
  onWidthChange: (Double) -> Unit,
) {
  // Arguments go to MarkupStylePanel positionally, in an order that differs from this function's
  // parameter list, so a change to either signature must keep them aligned.
  DropdownMenu(expanded = expanded, onDismissRequest = onDismiss) {
    MarkupStylePanel(
      fillColor, colorRole, color, onColorPicked, onDismiss, showWidth, onColorRoleChange, width, onWidthChange,
    )
  }
}

/**
 * Makes widget the one being edited, unless a save is running.
 */
fun selectFormWidget(
  isSaving: MutableState<Boolean>,
  pendingWidget: MutableState<PdfFormWidgetInfo?>,
  editedText: MutableState<String>,
  editingWidget: MutableState<PdfFormWidgetInfo?>,
  widget: PdfFormWidgetInfo,
) {
  // While isSaving is true the call is ignored, and the current widget and text stay in place.
  if (isSaving.value) {
    return
  }
  // Any pending widget is dropped and editedText starts from the stored contents, with null
  // becoming "", so selectMarkup's unsaved-change check sees the new widget as unchanged.
  pendingWidget.value = null
  editedText.value = widget.annotation.contents ?: ""
  editingWidget.value = widget
}

// Markup overlay for a single page: tool state, form field editing, zoom and pan, and the dialogs
// opened from the overlay.
object DragUtils {
    /**
     * Three lists held by the singleton: two are empty and read-only, while _annotationItems is
     * one mutable ArrayList shared by every caller.
     */
    val _annotationTypes: List<ImageAnnotation> = emptyList()

    val _annotationItems: ArrayList<ImageAnnotation> = ArrayList()

    val _defaultItemList: List<ImageAnnotation> = emptyList()

    /**
     * Holds all overlay state as remembered MutableState, runs effects keyed on it, and hands
     * everything to MarkupOverlayContent and five dialogs. State remembered with pageIndex as its
     * key is created again when the page changes. State remembered without a key, such as colors,
     * fonts and tool mode, carries over between pages.
     */
    @Composable
    @JvmStatic
    fun MarkupOverlay(
        pageBitmap: ImageBitmap,
        pageIndex: Int,
        pageWidth: Float,
        pageHeight: Float,
        zoom: Float,
        pan: Offset,
        fitScale: Float?,
        viewportLimit: IntSize?,
        scrollOffset: Long,
        isActivePage: Boolean,
        markups: List<PageMarkup>,
        onAdd: (PageMarkup) -> Unit,
        onUpdate: (Any?) -> Unit,
        onUndo: () -> Unit,
        onRedo: () -> Unit,
        onDiscard: () -> Unit,
        editingEnabled: Boolean,
        markupColor: Int,
        onShare: (Any?, Any?) -> Unit,
        onPageAction: (Any?) -> Unit,
        onBack: () -> Unit,
        onClose: () -> Unit,
        pageCount: Int,
        onPreviousPage: () -> Unit,
        onNextPage: () -> Unit,
        onSave: () -> Unit,
        settings: ViewerSettings,
        onSelectionChanged: (Any?) -> Unit,
        onPrint: () -> Unit,
        onTextPlaced: (Any?, Any?, Any?) -> Unit,
        onPlaceMarkup: (Any?, Any?) -> Unit,
        onToolModeChanged: (Any?) -> Unit,
        onSignatureRequest: () -> Unit,
        onFieldFocused: (Any?) -> Unit = onToolModeChanged,
        onImagePicked: (Any?) -> Unit,
        onFormAction: (Any?, Any?) -> Unit,
        onFieldEdit: (Any?, Any?, Any?, Any?) -> Unit,
        onImageRequest: () -> Unit,
        focusRequest: Int,
        requestedToolMode: ToolMode?,
        onToolModeConsumed: () -> Unit,
        dialogRequest: Int,
        onDialogRequestHandled: (Any?) -> Unit,
        pendingInsertion: Pair<Any?, Any?>?,
        onPendingInsertionHandled: () -> Unit,
        fields: List<FormField>,
        fieldValues: Map<Any?, Any?>,
        onFieldValueChange: (Any?, Any?) -> Unit,
        onEditingChanged: (Boolean) -> Unit = {},
        onFormChanged: () -> Unit,
        focusFieldIndex: Int?,
        onFieldIndexHandled: () -> Unit,
        onFieldAction: (Any?, Any?) -> Unit
    ) {
        // Tool defaults: strokeColor starts as the palette's blue, highlightColor and fillColor as
        // its yellow, and strokeWidth at 2.0.
        val toolMode = remember { mutableStateOf(ToolMode.Select) }
        val strokeColor = remember { mutableStateOf(RgbColor(0, 70, 192)) }
        val highlightColor = remember { mutableStateOf(RgbColor(255, 224, 0)) }
        val colorSlot = remember { mutableStateOf(ColorSlot.Primary) }
        val fillColor = remember { mutableStateOf(RgbColor(255, 224, 0)) }
        val strokeWidth = remember { mutableStateOf(2.0) }
        val toolPanelVisible = remember { mutableStateOf(false) }
        // Each new requestedToolMode is handed to applyRequestedToolMode together with
        // onToolModeConsumed and the tool and panel states it may change.
        LaunchedEffect(requestedToolMode) {
            applyRequestedToolMode(requestedToolMode, onToolModeConsumed, toolMode, toolPanelVisible)
        }
        val colorPickerVisible = remember { mutableStateOf(false) }
        // Drag points go back to null on a page change because pageIndex is their remember key.
        val dragStart = remember(pageIndex) { mutableStateOf<Any?>(null) }
        val dragEnd = remember(pageIndex) { mutableStateOf<Any?>(null) }
        // Fixed pixel counts converted to dp at the current density; e.g. at density 2.0 the 7 px
        // handle is 3.5 dp.
        val handleSize = with(LocalDensity.current) { 7.toDp() }
        val toolbarOffset = with(LocalDensity.current) { 24.toDp() }
        val platform = LocalPlatformBridge.current
        val strings = LocalStringTable.current
        platform.Bind()
        rememberCoroutineScope()
        // Body text size in pixels, later passed to zoomToFocus.
        val bodyFontSizePx = with(LocalDensity.current) { MaterialTheme.typography.bodyLarge.fontSize.toPx() }
        val selectionActive = remember(pageIndex) { mutableStateOf(false) }
        val pressStart = remember(pageIndex) { mutableStateOf<Any?>(null) }
        val pressCurrent = remember(pageIndex) { mutableStateOf<Any?>(null) }
        val importInProgress = remember { mutableStateOf(false) }
        val selectionRevision = remember(pageIndex) { mutableStateOf(0) }
        // Selection is reported again when the page, bitmap, tool, selection flag or
        // selectionRevision changes, so bumping the revision forces a report even when nothing
        // else changed.
        LaunchedEffect(pageIndex, pageBitmap, toolMode.value, selectionActive.value, selectionRevision.value) {
            reportSelection(onSelectionChanged, toolMode, selectionRevision, pressStart, pressCurrent, selectionActive)
        }
        val pendingImport = remember { mutableStateOf<Any?>(null) }
        val launchImagePicker = platform.rememberPicker { result ->
            handlePickedImage(
                result, importInProgress, pressCurrent, pendingImport, platform, strings, markups, markupColor,
                onTextPlaced, selectionRevision
            )
        }
        val pageImages = remember { mutableStateListOf<Any?>() }
        val addPageImage = remember { { image: Any? -> addImage(pageImages, image) } }
        // Window width in pixels; it is also a key of the image loading effect, so a resize starts
        // a reload.
        val screenWidth = (LocalWindowInfo.current.containerSize.width).toFloat()

        // Image markups of this page, one per key
        val snapshot = markups.filterIsInstance<ImageMarkup>()
        val snapshotItems = ArrayList<ImageMarkup>()
        for (item in snapshot) {
            if (item.page == pageIndex) {
                snapshotItems.add(item)
            }
        }
        // Two passes: the first keeps image markups of this page, the second drops any later
        // markup whose key was already seen; e.g. keys A, B, A keep the first A and B.
        val seenKeys = HashSet<Any?>()
        val pageImageMarkups = ArrayList<ImageMarkup>()
        for (item in snapshotItems) {
            if (seenKeys.add(item.key)) {
                pageImageMarkups.add(item)
            }
        }
        // The list is rebuilt on every composition, but LaunchedEffect compares keys with equals,
        // and ArrayList equality is by content, so the effect restarts only when the contents or
        // screenWidth change.
        LaunchedEffect(pageImageMarkups, screenWidth) {
            loadMarkupImages(pageImageMarkups, pageImages, pageWidth, screenWidth, platform)
        }
        val launchSignaturePicker = platform.rememberPicker { result ->
            placePickedImage(
                result, platform, strings, pageWidth, pageHeight, markups, pageIndex, onPlaceMarkup, markupColor,
                onAdd, dragStart, toolMode, selectionActive, importInProgress, pressCurrent, selectionRevision
            )
        }
        DisposableEffect(Unit) {
            releaseImages(pageImages)
        }
        // Saved items are read from platform storage once, on first composition; deleteSavedItem
        // and createSavedItem receive this state so they can update it.
        val savedItems = remember { mutableStateOf(platform.storage().savedItems()) }
        val recentItems = remember { mutableStateOf<List<Any?>?>(null) }
        val showSavedItems = remember { mutableStateOf(false) }
        val showCreateItem = remember { mutableStateOf(false) }
        // Each new dialogRequest value goes to handleDialogRequest along with showSavedItems and
        // the callback that reports the request as handled.
        LaunchedEffect(dialogRequest) {
            handleDialogRequest(dialogRequest, showSavedItems, onDialogRequestHandled)
        }
        val showLinkDialog = remember { mutableStateOf(false) }
        val linkText = remember { mutableStateOf("") }
        val fieldBounds = remember { mutableStateMapOf<Any?, Any?>() }
        val fieldMenuAnchor = remember { mutableStateOf<Any?>(null) }
        val fieldMenuTarget = remember { mutableStateOf<Any?>(null) }
        val pendingTextPlacement = remember { mutableStateOf<Pair<Any?, Any?>?>(null) }
        val textDraft = remember { mutableStateOf("") }
        val pendingNote = remember(pageIndex) { mutableStateOf<Pair<Any?, Any?>?>(null) }
        val noteText = remember { mutableStateOf("") }
        val textAnchor = remember(pageIndex) { mutableStateOf<Any?>(null) }
        val textTarget = remember { mutableStateOf<Any?>(null) }
        val fontFamily = remember { mutableStateOf("Helvetica") }
        val fontSize = remember { mutableStateOf(14.0) }
        val bold = remember { mutableStateOf(false) }
        val italic = remember { mutableStateOf(false) }
        // Fields of this page are recomputed only when fields, values or page change;
        // hasInteractiveFields and fieldIndex depend on fields alone.
        val fieldsOnPage = remember(fields, fieldValues, pageIndex) { fieldsForPage(fields, fieldValues, pageIndex) }
        val hasInteractiveFields = remember(fields) { fields.any { FormRules.isInteractive(it) } }
        val fieldIndex = remember(fields) { indexFields(fields) }
        val focusedField = remember(pageIndex) { mutableStateOf<FieldSelection?>(null) }
        val focusedFieldText = remember { mutableStateOf("") }
        val previousFocusedField = remember(pageIndex) { mutableStateOf<Any?>(null) }
        // Keyed on whether any field is focused, not on which one, so moving focus from one field
        // to another does not rerun the effect.
        LaunchedEffect(pageIndex, focusedField.value != null) {
            notifyFieldFocus(onFieldFocused, focusedField, previousFocusedField)
        }
        val fieldEditor = remember(pageIndex) { mutableStateOf<FieldSelection?>(null) }
        val fieldCommitPending = remember(pageIndex) { mutableStateOf(false) }
        // rememberUpdatedState keeps one State whose lambda is replaced on every composition, so
        // readers of commitField always call the latest closure.
        val commitField = rememberUpdatedState<(Any?) -> Unit> { value ->
            commitFieldValue(
                value, fieldIndex, fieldCommitPending, focusedField, focusedFieldText, onFieldValueChange, toolMode
            )
        }
        val selection = focusedField.value
        // A focused field counts as changed when its edited text differs from its stored value,
        // with null treated as empty.
        val fieldTextChanged = if (selection != null) {
            focusedFieldText.value != (selection.field.value ?: "")
        } else {
            false
        }
        // Reruns only when fieldTextChanged flips, that is when the text starts or stops
        // differing, not on every keystroke.
        LaunchedEffect(fieldTextChanged) {
            reportFieldEditing(onEditingChanged, fieldTextChanged, commitField)
        }
        // Reports false when the overlay leaves composition, so an earlier true does not outlive
        // it.
        DisposableEffect(Unit) {
            onDispose { onEditingChanged(false) }
        }
        val renderRequest = remember(pageIndex) { mutableStateOf<Pair<Any?, Any?>?>(null) }
        LaunchedEffect(renderRequest.value, pageBitmap, fieldsOnPage) {
            renderFields(
                pageBitmap, fieldsOnPage, renderRequest, platform, strings, onFormChanged, fieldCommitPending,
                fieldEditor, focusedFieldText, focusedField, onFieldValueChange, toolMode
            )
        }
        val orderedFields = remember(fields, fieldValues) { sortFields(fields, fieldValues) }
        val wideLayout = LocalWideLayout.current
        LaunchedEffect(focusFieldIndex, fieldsOnPage) {
            focusFieldByIndex(
                focusFieldIndex, fieldsOnPage, onFieldIndexHandled, toolMode, platform, strings, onFormChanged,
                fieldCommitPending, fieldEditor, focusedFieldText, focusedField, onFieldValueChange
            )
        }
        LaunchedEffect(toolMode.value) {
            onToolModeSwitched(toolMode, dragStart, focusedField, fieldEditor)
        }
        // While either field state is set, back clears both of them.
        platform.BackHandler(focusedField.value != null || fieldEditor.value != null) {
            focusedField.value = null
            fieldEditor.value = null
        }
        val overlayOpacity = remember { mutableStateOf(0.35) }
        val showDiscardDialog = remember { mutableStateOf(false) }
        // Width over height of the rendered bitmap; coerceAtLeast(1) avoids a division by zero, so
        // e.g. a 600 by 0 bitmap gives 600.
        val aspectRatio = pageBitmap.width.toFloat() / pageBitmap.height.coerceAtLeast(1)
        // Zoom starts clamped to 1..10, e.g. 0.5 becomes 1.0 and 12 becomes 10; the state is
        // created once per page, so later zoom arguments do not reset it here.
        val zoomState = remember(pageIndex) { mutableFloatStateOf(zoom.coerceIn(1.0f, 10.0f)) }
        val panState = remember(pageIndex) { mutableStateOf(pan) }
        val viewport = remember { mutableStateOf<Viewport?>(null) }
        val pageLayout = remember(pageIndex) { mutableStateOf<Any?>(null) }
        // derivedStateOf recomputes the size only when viewport changes, and readers are notified
        // only when the resulting size differs.
        val viewportSize = remember { derivedStateOf { viewportSizeOf(viewport.value) } }
        // Fitted size follows aspectRatio and viewport width on every composition, read through a
        // State so running effects see the latest value.
        val fittedSize = rememberUpdatedState(fitSize(aspectRatio, viewportSize.value.width))
        val contentBounds = remember(pageIndex) { mutableStateOf<Any?>(null) }
        val scrollTarget = remember(pageIndex) { mutableStateOf<Any?>(null) }
        // The focused field takes precedence over the field editor.
        val activeField = focusedField.value ?: fieldEditor.value
        val density = LocalDensity.current.density
        val activeFieldPage = activeField?.field?.page
        // Keyed on the active field's page rather than the field, so scrolling reruns for a page,
        // viewport or fitted size change but not for a move between fields on the same page.
        LaunchedEffect(activeFieldPage, viewportSize.value, fittedSize.value) {
            scrollToField(
                activeField, wideLayout, pageHeight, density, viewportSize, fittedSize, zoomState, panState,
                scrollTarget
            )
        }
        val activeStamp = remember(pageIndex) { mutableStateOf<Any?>(null) }
        val strokePoints = remember(pageIndex) { mutableStateOf<List<Any?>>(emptyList()) }
        val selectedMarkup = remember(pageIndex) { mutableStateOf<MarkupSelection?>(null) }
        // dragHandle and previewState are keyed on the selected markup, so selecting another
        // markup resets them.
        val dragHandle = remember(selectedMarkup.value) { mutableStateOf<Any?>(null) }
        val textFieldValue = remember { mutableStateOf(TextFieldValue("")) }
        val textFieldFocused = remember { mutableStateOf(false) }
        val previewState = remember(selectedMarkup.value) { mutableStateOf(LoadState.Pending) }
        val previewImage = remember(pageIndex, pageBitmap) { mutableStateOf<Any?>(null) }
        val previewReady = remember(pageIndex, pageBitmap) { mutableStateOf(false) }
        // A fresh Mutex is created for each new preview image and handed to updatePreview.
        val previewMutex = remember(previewImage.value) { Mutex() }
        val eraseTarget = remember(pageIndex) { mutableStateOf<Any?>(null) }
        val previewCrop = remember(pageIndex) { mutableStateOf<Any?>(null) }
        val previewScale = remember { mutableStateOf(1.0f) }
        val previewMatrix = remember { mutableStateOf<FloatArray?>(null) }
        val previewRange = remember { mutableStateOf<Any?>(null) }
        val strokeStart = remember { mutableStateOf<Any?>(null) }
        val strokeEnd = remember { mutableStateOf<Any?>(null) }
        val zoomFocus = remember(pageIndex) { mutableStateOf<Any?>(null) }
        val shortcuts = LocalShortcutHandler.current
        // Shortcuts are bound again when the handler changes or when markup selection, field focus
        // or the pending commit flag flips.
        DisposableEffect(
            shortcuts, selectedMarkup.value == null, focusedField.value == null, fieldCommitPending.value
        ) {
            bindUndoShortcuts(selectedMarkup, focusedField, fieldCommitPending, shortcuts, onUndo, onRedo)
        }
        LaunchedEffect(toolMode.value, pageIndex, pageBitmap) {
            prepareTool(
                onToolModeChanged, onSignatureRequest, onImagePicked, platform, strings, onImageRequest, toolMode,
                dragStart, previewReady, previewImage, strokeStart, strokeEnd, activeStamp, strokePoints, eraseTarget,
                textFieldValue, previewState, previewCrop, previewScale, previewMatrix, previewRange, selectedMarkup,
                zoomFocus
            )
        }
        LaunchedEffect(
            previewImage.value, previewReady.value, selectedMarkup.value, textFieldValue.value.text,
            previewScale.value, previewMatrix.value, previewRange.value, previewCrop.value
        ) {
            updatePreview(
                selectedMarkup, previewImage, previewReady, previewState, textFieldValue, previewScale,
                previewMatrix, previewRange, previewMutex, previewCrop
            )
        }
        // Three effects start on a tool change: onToolModeSwitched, prepareTool (which also reruns
        // for page and bitmap) and this reset.
        LaunchedEffect(toolMode.value) {
            resetToolState(
                toolMode, selectedMarkup, previewImage, previewReady, strokeStart, strokeEnd, eraseTarget
            )
        }
        // focusRequest is handled twice, here with 0 and toolMode, and again below with 1 and
        // savedToolMode.
        LaunchedEffect(focusRequest) {
            handleFocusRequest(focusRequest, 0, toolMode)
        }
        LaunchedEffect(pendingInsertion) {
            insertPending(pendingInsertion, onPendingInsertionHandled, strokeStart, toolMode)
        }
        // The initial fit uses the caller's zoom, fitScale, pan, viewportLimit and scrollOffset
        // and writes zoomState and panState; it reruns when the viewport or fitted size changes.
        LaunchedEffect(viewport.value, fittedSize.value) {
            fitViewport(
                zoom, fitScale, pan, viewportLimit, scrollOffset, viewportSize, fittedSize, viewport, contentBounds,
                zoomState, panState
            )
        }
        LaunchedEffect(zoomFocus.value, viewport.value, fittedSize.value, activeStamp.value) {
            zoomToFocus(
                bodyFontSizePx, zoomFocus, viewportSize, fittedSize, viewport, selectedMarkup, activeStamp,
                zoomState, panState, contentBounds
            )
        }
        // While a markup is selected, back clears it along with the erase target.
        platform.BackHandler(selectedMarkup.value != null) {
            clearSelection(selectedMarkup, eraseTarget)
        }
        // While a text placement is pending, back cancels it; cancelTextPlacement also receives
        // the font and color states along with the draft.
        platform.BackHandler(pendingTextPlacement.value != null) {
            cancelTextPlacement(
                textTarget, textDraft, fontFamily, fontSize, bold, italic, strokeColor, pendingTextPlacement,
                textAnchor
            )
        }
        // rememberSaveable keeps the tool mode and panel state through saved-state restoration,
        // unlike the plain remember states above.
        val savedToolMode = rememberSaveable { mutableStateOf(toolMode.value) }
        val panelState = rememberSaveable { initialPanelState() }
        val touchMode = LocalTouchMode.current
        LaunchedEffect(toolMode.value, selectionActive.value) {
            rememberToolMode(toolMode, selectionActive, savedToolMode)
        }
        LaunchedEffect(recentItems.value) {
            applyRecentItems(recentItems, savedToolMode)
        }
        LaunchedEffect(focusRequest) {
            handleFocusRequest(focusRequest, 1, savedToolMode)
        }
        // Gestures are locked while a markup is selected, a field is focused or a text placement
        // is pending.
        LockGestures(
            selectedMarkup.value != null || focusedField.value != null || pendingTextPlacement.value != null
        )
        BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
            // All state and callbacks are passed positionally, so this order must match
            // MarkupOverlayContent's parameter list.
            MarkupOverlayContent(
                savedToolMode, touchMode, panelState, editingEnabled, settings, pageIndex, fittedSize,
                contentBounds, zoomState, panState, selectedMarkup, pendingTextPlacement, focusedField,
                fieldCommitPending, onSave, hasInteractiveFields, onToolModeChanged, toolMode, onSelectionChanged,
                markups, markupColor, platform, strings, onPrint, selectionActive, dragStart, onFormChanged,
                recentItems, showSavedItems, launchSignaturePicker, showLinkDialog, showDiscardDialog,
                onPreviousPage, pageCount, onNextPage, onBack, onClose, viewportSize, viewport, onShare, fillColor,
                strokeColor, highlightColor, colorSlot, colorPickerVisible, strokeWidth, overlayOpacity,
                onPageAction, textAnchor, textDraft, fontFamily, fontSize, bold, italic, textTarget, onUndo, onRedo,
                pressCurrent, onTextPlaced, selectionRevision, launchImagePicker, aspectRatio, pageLayout,
                pageBitmap, isActivePage, pageWidth, pageHeight, onUpdate, dragEnd, toolbarOffset, onAdd,
                fieldsOnPage, activeStamp, strokePoints, eraseTarget, previewState, previewCrop, zoomFocus,
                onFieldEdit, fieldIndex, onFieldValueChange, fieldEditor, renderRequest, pendingNote, handleSize,
                fieldBounds, fieldMenuAnchor, fieldMenuTarget, textFieldValue, previewScale, previewMatrix,
                previewRange, strokeEnd, textFieldFocused, focusedFieldText, noteText, addPageImage, pressStart,
                importInProgress, pendingImport, onFormAction, dragHandle, wideLayout, orderedFields, onFieldAction,
                scrollTarget, toolPanelVisible, previewImage, previousFocusedField
            )
        }
        // Confirming runs onDiscard and then hides the dialog; cancelling only hides it.
        if (showDiscardDialog.value) {
            val title = localizedString(Strings.confirmTitle)
            val message = localizedString(Strings.confirmMessage)
            val confirmLabel = localizedString(Strings.confirmAction)
            ConfirmDialog(
                title,
                message,
                confirmLabel,
                {
                    onDiscard()
                    showDiscardDialog.value = false
                },
                { showDiscardDialog.value = false },
                true,
                false,
                false
            )
        }
        if (showLinkDialog.value) {
            // Invalid when the text is rejected or contains control characters
            val linkInvalid = !FormRules.isValidLink(linkText.value) ||
                linkText.value.any { it < ' ' || it in '\u007f'..'\u009f' }
            // linkInvalid is recomputed on every composition from linkText and passed to both the
            // confirm button and the body.
            AppAlertDialog(
                onDismissRequest = { showLinkDialog.value = false },
                confirmButton = {
                    LinkConfirmButton(
                        linkInvalid, pageIndex, pageWidth, pageHeight, dragStart, markups, onAdd, linkText,
                        strokeColor, showLinkDialog
                    )
                },
                dismissButton = { LinkDismissButton(showLinkDialog) },
                icon = { LinkDialogIcon() },
                title = {
                    LinkDialogBody(
                        linkInvalid, pageIndex, pageWidth, pageHeight, dragStart, markups, onAdd, strokeColor,
                        showLinkDialog, linkText
                    )
                }
            )
        }
        // pendingNote is read once into note so the confirm button gets a non-null value;
        // dismissing clears both the note and its text.
        val note = pendingNote.value
        if (note != null) {
            AppAlertDialog(
                onDismissRequest = {
                    pendingNote.value = null
                    noteText.value = ""
                },
                confirmButton = { NoteConfirmButton(onAdd, pageIndex, note, pendingNote, noteText) },
                dismissButton = { NoteDismissButton(pendingNote, noteText) },
                icon = { NoteDialogIcon() },
                title = { NoteTextField(noteText) }
            )
        }
        // Choosing create hides the list and opens CreateItemDialog in the same event.
        if (showSavedItems.value) {
            SavedItemsDialog(
                savedItems.value,
                { item -> selectSavedItem(item, recentItems, showSavedItems) },
                { item -> deleteSavedItem(item, platform, savedItems) },
                {
                    showSavedItems.value = false
                    showCreateItem.value = true
                },
                { showSavedItems.value = false }
            )
        }
        if (showCreateItem.value) {
            CreateItemDialog(
                onDismiss = { showCreateItem.value = false },
                onCreate = { item -> createSavedItem(item, platform, savedItems, recentItems, showCreateItem) }
            )
        }
    }

    /**
     * Finds the text line of block under the view point (x, y), then either hands over an edit
     * already made to that line or opens an editor with the caret at the nearest glyph edge. The
     * point is converted to page coordinates separately for each line, using that line's rotation.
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
        // Blank lines are never candidates, but withIndex keeps their original indexes, so index
        // still addresses lines and editedLines.
        val candidates = lines.withIndex().filter { !it.value.text().isBlank() }
        // A line is hit when the point lies in its box, padded by 6 horizontally and 4 vertically
        val hit = candidates.firstOrNull { (_, line) ->
            val (pageX, pageY) = PageGeometry.viewToPage(x, y, block.width, block.height, line.rotation, block.pageRotation)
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
                // Distance from the point to the box, zero on any axis where the point lies
                // inside; e.g. box x 0..100 and y 0..20 with point (110, 30) gives hypot(10, 10),
                // about 14.1, which is within 24.
                val distance = hypot(
                    max(box.minX - pageX, max(pageX - box.maxX, 0f)),
                    max(box.minY - pageY, max(pageY - box.maxY, 0f))
                )
                // Strict less-than keeps the earlier line when two lines are equally close.
                if (distance <= 24f && distance < nearestDistance) {
                    nearest = lineIndex
                    nearestDistance = distance
                }
            }
            nearest
        }
        // No line in reach shows a message and leaves all edit state untouched.
        if (index == null) {
            messageBar.show(strings.getString(ToolStrings.NoTextAtPoint))
            return
        }
        // An existing edit for the line is handed over through pendingText, and the editor is not
        // opened.
        val edited = editedLines.value.getOrNull(index)
        if (edited != null) {
            pendingText.value = edited
            return
        }
        val line = lines[index]
        val (pageX, pageY) = PageGeometry.viewToPage(x, y, block.width, block.height, line.rotation, block.pageRotation)
        val text = line.text()
        var caret = 0
        val rows = line.rows
        // A line without rows keeps the caret at 0.
        if (rows.isNotEmpty()) {
            // Row closest to the point vertically
            var rowIndex = 0
            var rowDistance = Float.MAX_VALUE
            rows.forEachIndexed { i, row ->
                val box = row.bounds
                val distance = if (pageY > box.maxY) {
                    pageY - box.maxY
                } else if (pageY < box.minY) {
                    box.minY - pageY
                } else {
                    0f
                }
                // Zero distance means the point lies within the row; ties keep the earlier row.
                if (distance < rowDistance) {
                    rowIndex = i
                    rowDistance = distance
                }
            }
            // Rows are joined by a line break
            var rowStart = 0
            // E.g. rows "abc" and "de" with the point on row 1 give rowStart 4: three characters
            // plus one line break.
            for (i in 0 until rowIndex) {
                rowStart += rows[i].text().length + 1
            }
            // Glyph edge closest to the point horizontally
            var column = 0
            var offset = 0
            var columnDistance = Float.MAX_VALUE
            // Each glyph offers two caret positions, before and after it, and offset counts
            // characters. E.g. glyph a at x 0 and glyph b at x 5, both 5 wide, with pageX 9: after
            // a is 4 away (column 1), before b ties and keeps column 1, after b is 1 away, so
            // column becomes 2.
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
            // coerceIn keeps the caret within the line text.
            caret = (rowStart + column).coerceIn(0, line.text().length)
        }
        // Opening the editor clears the drag points, scale, highlight and pending text, then
        // stores the line with its content hash, and the tap point as the edit origin.
        fieldValue.value = TextFieldValue(text = text, selection = TextRange(caret, caret))
        editStatus.value = EditStatus.Pending
        dragStart.value = null
        textScale.value = 1.0f
        dragEnd.value = null
        highlight.value = null
        pendingText.value = null
        editingLine.value = EditingLine(line, line.contentHash())
        editOrigin.value = TextEditOrigin(line.index, line.contentHash(), Pair(x, y))
    }

    /**
     * Turns the draft text at anchor into a TextAnnotation and returns false only when rejectsText
     * refuses it, which leaves every state as it was.
     */
    @JvmStatic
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
        // No anchor means there is nothing to commit; the call returns true without changing
        // anything.
        val point = anchor.value ?: return true
        val (anchorX, anchorY) = point
        // Blank text resets the input states and counts as committed.
        if (text.value.isBlank()) {
            resetTextInput(caretState, text, fontFamily, fontSize, bold, italic, color, anchor, editingIndex)
            return true
        }
        if (rejectsText(text, fontFamily, bold, italic)) {
            return false
        }
        val size = fontSize.value
        val lines = text.value.split("\n")
        // Longest line in characters, at least 1; used only by the fallback width estimate.
        val longestLine = lines.maxOf { it.length }.coerceAtLeast(1)
        val value = text.value
        val family = fontFamily.value
        val isBold = bold.value
        val isItalic = italic.value
        // Width in multiples of the font size, or null when the text cannot be rendered or
        // measured.
        val measuredWidth: Double? = if (DocumentUtils2.canRenderText(value, family, isBold, isItalic)) {
            if (DocumentUtils2.fitsSingleByteEncoding(value) && !FontResolver.customFamilies.contains(family)) {
                // Standard font widths are given in thousandths of the font size
                val metrics = FontLoader.load("/" + DocumentUtils2.standardFont(family, isBold, isItalic).resourceName, "")
                value.split(*charArrayOf()).maxOf { part ->
                    var sum = 0.0
                    // and 0xff turns each signed byte into 0..255 to index the width table.
                    for (byte in DocumentUtils2.encodeSingleByte(part)!!) {
                        sum += metrics.widthOf(byte.toInt() and 0xff).toDouble()
                    }
                    // E.g. widths 500 and 600 add up to 1100, which is 1.1 font sizes.
                    sum / 1000
                }
            } else {
                run measure@{
                    var widest = 0.0
                    for (part in value.split(*charArrayOf())) {
                        // Any part that cannot be split into font runs makes the whole measurement
                        // null through the labelled return.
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
                            // The shaped advance is in thousandths, like the metrics;
                            // face.measure's result is added unchanged.
                            sum += if (needsShaping) {
                                val shaped = face.shape(runText) ?: return@measure null
                                shaped.advance / 1000.0
                            } else {
                                face.measure(runText)
                            }
                        }
                        widest = max(widest, sum)
                    }
                    // A non-finite or negative total falls back to the character estimate.
                    if (widest.isFinite() && widest >= 0.0) widest else null
                }
            }
        } else {
            null
        }
        // E.g. two lines, longest 5 characters, size 10, no measurement: width 5 * 0.6 * 10 + 4 =
        // 34 and height 2 * 10 * 1.2 + 2 = 26.
        val width = (measuredWidth ?: longestLine * 0.6) * size + 4
        val height = lines.size * size * 1.2 + 2
        // anchorY is the larger y, the top in page space where y grows upward, and the box extends
        // height below it.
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
        // editingIndex decides between replacing an existing annotation and adding a new one.
        val index = editingIndex.value
        if (index != null) {
            updateAnnotation(index, annotation)
        } else {
            addAnnotation(annotation)
        }
        // Only the draft is cleared; font family, size, style and color stay for the next
        // annotation.
        caretState.value = null
        anchor.value = null
        editingIndex.value = null
        text.value = ""
        return true
    }

    /**
     * Clears loading for both outcomes; success stores the value and increments reloadCount, while
     * failure leaves loadedData as it was and shows a message.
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
     * Handles a tap in Select mode when interaction is enabled. The draw-space offset is converted
     * to page coordinates, with x scaled and y flipped. If a widget lies there, the selection is
     * cleared, the tool switches to Form and the widget is dispatched. Returns true only on such a
     * hit; e.g. drawWidth 400 and pageWidth 600 map offsetX 100 to 150.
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
     * Normalizes two drag corners into a page rectangle: the smaller x goes left, and because y
     * flips, the lower screen point becomes the smaller page y. E.g. corners (10, 20) and (30, 60)
     * on a 100 by 100 drawing mapped to a 200 by 200 page give x 20..60 and y 80..160.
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
     * Finds the item beside the selected widget's field, matched by object number, at offset
     * direction from it; e.g. direction 1 gives the following item. The sibling is refused when
     * its generation differs and no mover is given, while with a mover any generation passes.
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
     * Non-finite inputs give null, and heights under 6 in magnitude give 1.0. Otherwise width over
     * height is clamped to 0.1..10, e.g. 200 by 10 gives 10.0 and 30 by 600 gives 0.1, the 0.05
     * raised to the minimum.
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
     * Acts on a tapped form widget by its type: opens the field editor, toggles a check button or
     * switches a radio button through submitEdit, or shows a message for blocked or unsupported
     * fields.
     */
    @JvmStatic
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
        // While busy the tap is ignored.
        if (!isBusy(busy)) {
            val field = hit.field
            // A blocked widget shows its reason and stops; blockedReason is called twice, and
            // checkNotNull throws if the second call returns null.
            if (hit.blockedReason() != null) {
                val reason = checkNotNull(hit.blockedReason())
                messageBar.show(strings.getString(reason))
                return
            }
            val fieldType = field.fieldType
            val generation = field.generation
            val objectNumber = field.objectNumber
            val onState = field.onState
            // An empty field type opens the field editor.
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
                messageBar.show(strings.getString(ToolStrings.UnsupportedTextField))
                if (onReadOnly != null) {
                    onReadOnly()
                    return
                }
            } else {
                // A Btn field that is not a toggle button flips: checked is the opposite of its
                // current on state, and the value is the on-state name or "Yes" when there is
                // none.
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
                    // Any other field type that is not a toggle button is reported as unsupported.
                    messageBar.show(strings.getString(ToolStrings.UnsupportedFieldType))
                    return
                }
                // A toggle button needs a non-blank on-state name to switch to.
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

    @JvmStatic
    fun scaleValue(value: Float, size: Float, targetSize: Float): Double {
        // Proportional mapping, e.g. 100 of 400 onto 600 gives 150.
        return value.toDouble() / size * targetSize
    }

    fun <A, B> getEndPoint(point: MutableState<Pair<A, B>?>): Pair<A, B>? {
        return point.value
    }

    // Same scaling as scaleValue, with the axis flipped
    @JvmStatic
    fun scaleValueInverse(value: Float, size: Float, targetSize: Float): Double {
        val target = targetSize.toDouble()
        // E.g. 100 of 400 onto 600 gives 450, measured from the opposite edge.
        return target - value.toDouble() / size * target
    }

    fun <A, B> getHitRect(mutableStateOf: MutableState<Pair<A, B>?>): Pair<A, B>? {
        return mutableStateOf.value
    }

    fun maxAxisDistance(start: Offset, end: Offset): Float {
        // The larger of the horizontal and vertical distances, e.g. (0, 0) to (3, 7) gives 7.
        return max(abs(end.x - start.x), abs(end.y - start.y))
    }

    fun getEditingIndex(state: MutableState<Int?>): Int? {
        return state.value
    }

    fun expandedRectToCorners(
        corner1: Offset,
        corner2: Offset,
        pageWidth: Float,
        pageHeight: Float,
        drawWidth: Float,
        drawHeight: Float,
        minDrawable: Float
    ): Pair<Offset, Offset> {
        // The minimum is given in drawing units and converted to page units, e.g. minDrawable 20
        // on a 400 wide drawing of a 600 wide page needs at least 30.
        val pointMinDocX = minDrawable / drawWidth * pageWidth
        val pointMinDocY = minDrawable / drawHeight * pageHeight

        var fixedMinX = min(corner1.x, corner2.x)
        var fixedMaxX = max(corner1.x, corner2.x)
        var fixedMinY = min(corner1.y, corner2.y)
        var fixedMaxY = max(corner1.y, corner2.y)

        // A rectangle below the minimum size grows around its center
        if (fixedMaxX - fixedMinX < pointMinDocX) {
            // E.g. x values 100 and 110 are 10 apart, under 30, so they become 90 and 120 around
            // the centre 105.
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

        // Returned as the (min, min) and (max, max) corners, whatever order the inputs came in.
        return Pair(Offset(fixedMinX, fixedMinY), Offset(fixedMaxX, fixedMaxY))
    }

    fun getToolMode(state: MutableState<AnnotationTool>): AnnotationTool {
        return state.value
    }

    fun colorToHex(color: Rgb): String {
        // Joins the three channel strings in red, green, blue order.
        return ColorHex.channel(color.red) + ColorHex.channel(color.green) + ColorHex.channel(color.blue)
    }

    @JvmStatic
    fun isDragging(flag: MutableState<Boolean>): Boolean {
        return flag.value
    }

    fun findPresetColor(hex: String): Rgb? {
        // The comparison ignores letter case, the first matching preset wins, and no match gives
        // null.
        val preset = colorPresets.firstOrNull { colorToHex(it.second).equals(hex, ignoreCase = true) }
        if (preset != null) {
            return preset.second
        }
        return null
    }

    @JvmStatic
    fun isResizing(flag: MutableState<Boolean>): Boolean {
        return flag.value
    }

    /**
     * Shifts the mark by the smallest amount that puts its rectangle inside 0..dx by 0..dy, so dx
     * and dy act as the available width and height. E.g. minX 10, maxX 50, dx 40 give the range
     * -10..-10, so the mark moves by -10 and ends at 40.
     */
    fun annotationClampedOffset(mark: ChartItem, dx: Double, dy: Double): ChartItem {
        val bounds = mark.getRect()
        var minDx = -bounds.minX
        var maxDx = dx - bounds.maxX
        // A mark wider than the range yields reversed limits, which are swapped; e.g. minX -5,
        // maxX 50, dx 40 give -10..5, which contains 0, so that axis stays unmoved.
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

        // When neither axis moves, the same mark is returned instead of a translated copy.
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
