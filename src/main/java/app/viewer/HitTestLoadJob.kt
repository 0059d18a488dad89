/*
 * Handles a tap on a slide and opens the shape editor for the shape under it. It returns early
 * when there is no tap or work is already busy. Otherwise it marks the job busy, selects the slide
 * and scrolls to it. It then converts the tap to slide units with the layout's scale and picks the
 * topmost shape whose box contains that point.
 */
package app.viewer

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import edit.EditHistory
import focus.EditorFocus
import focus.FocusHandle
import java.io.File
import kotlinx.coroutines.CoroutineScope
import pptx.ShapeElement
import settings.EditorOptions
import androidx.compose.runtime.MutableLongState

internal class HitTestLoadJob(
    private val hitInfo: SlideTap?,
    private val layout: SlideLayout,
    private val listState: LazyListState,
    private val isBusy: MutableState<Boolean>,
    private val activeEdit: MutableState<ActiveShapeEdit?>,
    private val selectedPart: MutableState<String?>,
    private val canvas: SlideCanvasState,
    private val history: EditHistory,
    private val editingText: MutableState<*>,
    private val editorVisible: MutableState<*>,
    private val focus: EditorFocus,
    private val editorBounds: MutableState<*>,
    private val editorScale: MutableState<*>,
    private val file: File,
    private val scope: CoroutineScope,
    private val options: EditorOptions,
    private val textStyle: MutableState<*>,
    private val textColor: MutableState<*>,
    private val firstFocus: FocusHandle,
    private val secondFocus: FocusHandle,
    private val undoState: MutableState<*>,
    private val offsetState: MutableLongState,
    private val pendingHit: MutableState<*>,
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        val info = hitInfo ?: return
        val slideIndex = info.slideIndex
        // The busy flag keeps a second tap from starting while one is being handled.
        if (isBusy.value) return
        isBusy.value = true

        // An out-of-range slide index returns with isBusy already set to true.
        val slide = layout.slides.getOrNull(slideIndex) ?: return
        // While a shape edit is open, the tap does not change the selected part.
        if (activeEdit.value != null) return
        selectedPart.value = slide.partPath
        listState.scrollToItem(slideIndex)

        // Tap position in slide units
        val pointX = info.x * layout.scaleX
        val pointY = info.y * layout.scaleY

        // Topmost shape whose bounds contain the tap
        val hit = slide.content.elements.filterIsInstance<ShapeElement>().lastOrNull { shape ->
            val box = shape.box ?: return@lastOrNull false
            pointX >= box.x && pointX <= box.x + (box.width ?: 0L) &&
                pointY >= box.y && pointY <= box.y + (box.height ?: 0L)
        }
        // A tap on empty space selects and scrolls to the slide but opens no editor.
        if (hit != null) {
            showShapeEditor(
                canvas,
                history,
                editingText,
                editorVisible,
                focus,
                activeEdit,
                editorBounds,
                editorScale,
                file,
                scope,
                options,
                textStyle,
                textColor,
                firstFocus,
                secondFocus,
                undoState,
                offsetState,
                pendingHit,
                selectedPart,
                info.slideIndex,
                slide,
                hit,
            )
        }
    }
}
