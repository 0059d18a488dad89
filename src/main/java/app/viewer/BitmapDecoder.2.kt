package app.viewer

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.testTag

/** Crop handle overlay and handle drawing used while cropping an image. */
object BitmapDecoder {

    /**
     * Full-size overlay that tracks drag gestures on the crop rect and draws it on a [Canvas].
     * The latest [cropFrac], [bounds] and [enabled] values are read through updated state
     * so the running gesture handler always sees them.
     */
    @Composable
    fun CropHandles(
        bounds: Rect?,
        cropFrac: Rect,
        relative: Float?,
        vari: Float,
        scale: Float,
        cropkey: Long,
        enabled: Boolean,
        onPan: (Rect) -> Unit,
        onBeginChange: () -> Unit,
        onCropFracChange: (Rect) -> Unit,
    ) {

        val cropfracState by rememberUpdatedState(cropFrac)
        val boundsState by rememberUpdatedState(bounds)
        val enabledState by rememberUpdatedState(enabled)

        val ModifierSpec = Modifier
            .fillMaxSize()
            .testTag("image-crop-handles")

        val modifier = ModifierSpec
            .pointerInput(relative) {
                PointerDragHandler(
                    boundsState, cropfracState, vari, enabledState, onBeginChange, onPan,
                    relative, scale, onCropFracChange
                )
            }

        Canvas(modifier = modifier) {
            CanvasReactor(cropFrac, bounds, cropkey)
        }
    }

    /**
     * Draws an L-shaped corner bracket at ([x], [y]): a horizontal line reaching [length] along
     * [dirX] and a vertical line reaching [length] along [dirY], each offset by half the stroke
     * width so the two lines meet flush at the corner.
     */
    fun DrawScope.drawGridLines(strokeWidth: Float, length: Float, x: Float, y: Float, dirX: Float, dirY: Float) {
        val c = Color.White
        val half = 2f
        // Shifts the horizontal line inward by half the stroke so its outer edge sits on y. For
        // example, strokeWidth 4, y 10, dirY 1 gives gy 12; dirY -1 gives 8.
        val gy = dirY * strokeWidth / half + y
        drawLine(c, Offset(x, gy), Offset(dirX * length + x, gy), strokeWidth)
        // Same half-stroke shift on x for the vertical line, so the two strokes overlap at the
        // corner without a notch.
        val gx = dirX * strokeWidth / half + x
        drawLine(c, Offset(gx, y), Offset(gx, dirY * length + y), strokeWidth)
    }
}
