package app.viewer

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
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.unit.dp
import app.document2.Rgb
import app.resources.Res
import app.resources.markup_color
import app.resources.markup_opacity_percent
import app.resources.markup_shape_colors
import app.resources.state_not_selected
import app.resources.state_selected
import org.jetbrains.compose.resources.stringResource
import kotlin.math.roundToInt

// Replaces the markup at [index] with a copy transformed around the centre of its bounds.
fun List<PdfPageEditor.Markup>.updateMarkupBounds(
  index: Int?,
  setBounds: (Int, PdfPageEditor.Markup) -> Unit,
  offset: Double,
) = with(this[index!!]) {
  val rect = bounds
  val centerX = (rect.left + rect.right) / 2.0
  val centerY = (rect.top + rect.bottom) / 2.0
  // The centre is the midpoint of the bounds. For left 10 and right 30, centerX is 20. A null
  // index throws at the `!!` above before any move happens.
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
    // The range test runs before `markups[it]`, so a stale index past the end of the list yields
    // null instead of throwing. Indices below firstIndex are also ignored.
    val inkIndex = selectedIndex.value
      ?.takeIf { firstIndex <= it && it < markups.size && markups[it].page == page }
      ?.takeIf { markups[it] is PdfPageEditor.Markup.Ink }
    val shape = shapeIndex?.let { markups[it] as PdfPageEditor.Markup.Shape }
    val isShape = shape != null || markupMode.value == DragMode.Shape || markupMode.value == DragMode.Oval
    val strokeColor =
      if (shape != null) {
        shape.strokeColor
      } else if (markupMode.value == DragMode.Highlight) {
        highlightColor.value
      } else {
        penColor.value
      }
    val fillColor = shape?.fillColor ?: shapeFillColor.value

    val strokeComposeColor = strokeColor.toComposeColor()
    val fillComposeColor = fillColor.toComposeColor()
    // Outside shape editing the role is forced to Primary, so a picked colour never lands on a
    // fill.
    val role = if (isShape) colorRole.value else ColorRole.Primary
    drawPageButton(
      color = strokeComposeColor,
      buttonText = stringResource(if (isShape) Res.string.markup_shape_colors else Res.string.markup_color),
      action = remember { { showStyleMenu.value = true } },
      backgroundColor = if (isShape) fillComposeColor else null,
      colorRole = role,
      enabled = enabled,
    )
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
          // A selected shape takes the colour itself. The mode defaults below only change when no
          // shape on this page is selected.
          shapeIndex != null -> {
            val selected = markups[shapeIndex] as PdfPageEditor.Markup.Shape
            setMarkup(
              shapeIndex,
              if (editFill) selected.copy(fillColor = color) else selected.copy(strokeColor = color),
            )
          }
          // With no shape selected, a fill pick only changes the default fill used for new shapes.
          editFill -> shapeFillColor.value = color
          markupMode.value == DragMode.Highlight -> highlightColor.value = color
          else -> penColor.value = color
        }
      },
      showWidth = inkIndex != null || shapeIndex != null || markupMode.value == DragMode.Draw ||
        markupMode.value == DragMode.Line || markupMode.value == DragMode.Arrow ||
        markupMode.value == DragMode.Shape || markupMode.value == DragMode.Oval,
      width = if (shape != null) {
        shape.strokeWidth
      } else if (inkIndex != null) {
        (markups[inkIndex] as PdfPageEditor.Markup.Ink).strokeWidth
      } else {
        strokeWidth.value
      },
      onWidthChange = { width: Double ->
        when {
          // Ink is checked first. A markup is either Ink or Shape, so at most one of the two
          // indices is non-null.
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
  val shapeIndex = selectedIndex.value
    ?.takeIf { firstIndex <= it && it < markups.size && markups[it].page == page }
    ?.takeIf { markups[it] is PdfPageEditor.Markup.Shape }

  // The opacity row only appears for a selected shape or while drawing shapes or ovals.
  if (shapeIndex == null && markupMode.value !in arrayOf(DragMode.Shape, DragMode.Oval)) return

  val opacity = shapeIndex?.let { (markups[it] as PdfPageEditor.Markup.Shape).opacity } ?: shapeOpacity.value
  Row(Modifier.padding(start = 4.dp), verticalAlignment = Alignment.CenterVertically) {
    // Opacity is a 0..1 fraction shown as a percent, so 0.374 displays as 37.
    Text(
      stringResource(Res.string.markup_opacity_percent, (100 * opacity).roundToInt()),
      Modifier.padding(end = 8.dp),
      color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.7f),
      style = MaterialTheme.typography.labelSmall,
    )
    // The range keeps opacity between 0.05 and 1.0.
    Slider(
      value = opacity.toFloat(),
      onValueChange = { value ->
        if (shapeIndex != null) {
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
  val hit = findSiblingItem(markups, editingWidget, page, onNavigate, hitSlop) ?: return
  // A hit on this page selects the matching form widget. A hit on another page goes through
  // handleSubmit before navigating.
  if (hit.page == page) {
    formWidgets.firstOrNull { it.annotation.id == hit.id }
      ?.let {
        selectMarkup(
          canvas, editingWidget, editedText, isSaving, editor, savedMessage, onSaved,
          showDiscardDialog, pendingWidget, onCommitText, pendingAction, editedValues, it,
        )
      }
    // This returns even when no widget has the hit's id, so the other page is never navigated to.
    return
  }
  handleSubmit(editedValues, showDiscardDialog, editingWidget, editedText, onCommitText, pendingAction) {
    onNavigate(hit.page, hit)
  }
}

@Composable
fun composeSelectableLabel(text: String, selected: Boolean, onClick: () -> Unit) {
  // stringResource is composable, so both descriptions are resolved here rather than inside the
  // semantics block.
  val selectedDescription = stringResource(Res.string.state_selected)
  val notSelectedDescription = stringResource(Res.string.state_not_selected)
  val background = if (selected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.surfaceVariant
  val textColor = if (selected) MaterialTheme.colorScheme.onPrimary else MaterialTheme.colorScheme.onSurfaceVariant

  Text(
    text,
    Modifier
      .clip(RoundedCornerShape(8.dp))
      .background(background, RectangleShape)
      .selectable(selected = selected, role = Role.Button, onClick = onClick)
      .semantics(mergeDescendants = false) {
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
  // Null contents count as the empty string. This is computed before handleSubmit runs its action,
  // so it reflects the state at the moment of selection.
  val hasUnsavedChanges = current != null && editedText.value != (current.annotation.contents ?: "")
  handleSubmit(editedValues, showDiscardDialog, editingWidget, editedText, onCommitText, pendingAction) {
    if (hasUnsavedChanges) {
      // The pending edit is committed before selectFormWidget overwrites editedText with the new
      // widget's contents.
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
  DropdownMenu(expanded = expanded, onDismissRequest = onDismiss) {
    MarkupStylePanel(
      fillColor, colorRole, color, onColorPicked, onDismiss, showWidth, onColorRoleChange, width, onWidthChange,
    )
  }
}

fun selectFormWidget(
  isSaving: MutableState<Boolean>,
  pendingWidget: MutableState<PdfFormWidgetInfo?>,
  editedText: MutableState<String>,
  editingWidget: MutableState<PdfFormWidgetInfo?>,
  widget: PdfFormWidgetInfo,
) {
  // Selection is ignored while a save is in progress, leaving the current widget and text
  // untouched.
  if (isSaving.value) {
    return
  }
  pendingWidget.value = null
  // The text starts equal to the widget's contents, so the new widget begins with no unsaved
  // changes.
  editedText.value = widget.annotation.contents ?: ""
  editingWidget.value = widget
}
