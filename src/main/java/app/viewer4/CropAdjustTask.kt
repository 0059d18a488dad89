/*
 * Applies a pending TextEditFrameRequest once, after a frame, by zooming and panning the viewport
 * toward a point on the requested page. It needs the view size, content bounds and an overlay
 * layout first, then checks that the loaded document and page match the request. The new zoom and
 * offset are written back through updateZoom and updateOffset. ViewportMetrics is then published
 * from the overlay layout, and the request is cleared so it is consumed once.
 */
package app.viewer4

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntSize
import docx.DispatchFunction
import docx2.PageBox
import docx2.fitInfo
import docx2.pageHeight
import docx2.pageWidth
import kotlinx.coroutines.CoroutineScope
import kotlin.math.max

class CropAdjustTask(
    private val scale: Float,
    private val configState: MutableState<TextEditFrameRequest?>,
    private val widthState: State<IntSize>,
    private val boundsState: MutableState<IntSize>,
    private val overlayState: MutableState<StageLayout?>,
    private val dataState: MutableState<LoadResult?>,
    private val cropState: MutableState<PageBox?>,
    private val zoomState: MutableFloatState,
    private val viewportState: MutableState<Offset>,
    private val resultState: MutableState<ViewportMetrics?>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Any missing input here ends the run without clearing configState, so the request stays
        // pending for a later run.
        val request = configState.value ?: return
        if (widthState.value == IntSize.Zero) return
        if (boundsState.value == IntSize.Zero) return
        if (overlayState.value == null) return

        // Wait for the next frame before reading the layout
        withFrameNanos(DispatchFunction(13))

        // From this point the request is consumed, so with no loaded data it is simply dropped.
        val data = dataState.value
        if (data == null) {
            configState.value = null
            return
        }
        val document = data.document
        // A missing crop box returns early and, unlike the other exits below, leaves the request
        // set.
        val crop = cropState.value ?: return
        if (document.id == request.documentId && data.pageIndex == request.pageIndex) {
            val viewSize = widthState.value
            val contentSize = boundsState.value
            val currentZoom = zoomState.floatValue
            val currentOffset = viewportState.value
            val (pointX, pointY) = request.point
            val boxWidth = pageWidth(crop.width, crop.height, crop.rotation)
            val boxHeight = pageHeight(crop.width, crop.height, crop.rotation)
            val fitScale = fitInfo(document).scale

            // Any zero size, non-finite value or non-positive scale falls back to the current zoom
            // and offset, so the view does not move.
            val target: Pair<Float, Offset> =
                if (viewSize.width > 0 && viewSize.height > 0 &&
                    contentSize.width > 0 && contentSize.height > 0 &&
                    boxWidth.isFinite() && boxHeight.isFinite() && boxWidth > 0f && boxHeight > 0f &&
                    fitScale.isFinite() && fitScale > 0f &&
                    currentZoom.isFinite() &&
                    currentOffset.x.isFinite() && currentOffset.y.isFinite() &&
                    scale.isFinite() && scale > 0f &&
                    pointX.toFloat().isFinite() && pointY.toFloat().isFinite()
                ) {
                    val contentHeight = contentSize.height.toFloat()
                    // Zoom is at least scale divided by the content-to-page ratio times fitScale.
                    // For example, contentHeight 1000, boxHeight 500, fitScale 1 and scale 4 give
                    // 4 / 2 = 2, so a current zoom of 1.5 becomes 2, and the result is then kept
                    // within 1 to 10.
                    val zoom = max(currentZoom, scale / (contentHeight / boxHeight * fitScale)).coerceIn(1f, 10f)
                    // Point position relative to the horizontal center and the top edge
                    val focus = Offset(
                        (pointX.toFloat().coerceIn(0f, boxWidth) / boxWidth - 0.5f) * contentSize.width,
                        (1f - pointY.toFloat().coerceIn(0f, boxHeight) / boxHeight) * contentHeight,
                    )
                    // Places the scaled focus 30% of the view height below the top, then clampPan
                    // limits the pan for this zoom, view and content size. Focus y is flipped, so
                    // pointY equal to boxHeight gives 0.
                    val pan = Offset(0f, viewSize.height * 0.3f) - focus * zoom
                    Pair(zoom, clampPan(zoom, viewSize, pan, contentSize))
                } else {
                    Pair(currentZoom, currentOffset)
                }

            updateZoom(zoomState, target.first)
            updateOffset(target.second, viewportState)
            val layout = overlayState.value
            if (layout != null) {
                resultState.value = ViewportMetrics(layout.source, boundsState.value, layout.target)
            }
            configState.value = null
            return
        }
        configState.value = null
    }
}
