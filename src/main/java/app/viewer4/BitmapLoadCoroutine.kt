/*
 * Renders the current bitmap through filter settings, adjustments and an optional crop or zoom
 * step, and publishes the result to shared Compose state. The loading flag goes false on entry and
 * true once a result, or its removal, is published. The refresh flag is set only when rendering
 * throws. The source stays retained in the tracker until the finally block releases it.
 */
package app.viewer4

import android.graphics.Bitmap
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.geometry.Rect

class BitmapLoadCoroutine(
    private val fromCrop: Boolean,
    private val source: app.document3.FilterSettings,
    private val cache: BitmapTracker,
    private val bitmapState: MutableState<Any?>,
    private val loadingState: MutableState<Any?>,
    private val refreshState: MutableState<Any?>,
    private val cropModeState: MutableState<Any?>,
    private val zoomState: MutableFloatState,
    private val cropRectState: MutableState<Any?>,
    private val alphaState: MutableState<Any?>,
    private val resultState: MutableState<Any?>
) {
    suspend operator fun invoke() {
        // With no bitmap loaded, nothing runs and every flag keeps its value.
        val current = bitmapState.getValue() as Bitmap? ?: return
        loadingState.setValue(false)
        ImageEditorScreen.writeBoolean(refreshState, false)
        // Crop or zoom work is needed only outside crop mode and when not started from a crop:
        // either zoom is non-zero or the crop rectangle leaves part of the bitmap out.
        val needsProcessing = !fromCrop && cropModeState.getValue() != ImageTool.Crop &&
            (zoomState.floatValue != 0.0f || !ImageEditorScreen.coversWholeBitmap(
                cropRectState.getValue() as Rect,
                current.width,
                current.height
            ))
        val identity = app.document3.FilterSettings()
        // Compositing is skipped only when the filters equal defaults, adjustments are default and
        // no crop or zoom is needed.
        val shouldComposite = !(source == identity && (alphaState.getValue() as Adjustments).isDefault() && !needsProcessing)
        if (!shouldComposite) {
            (resultState.getValue() as Bitmap?)?.let { prepared ->
                cache.recycleAll(w7.u_2.c0(prepared))
            }
            resultState.setValue(null)
            loadingState.setValue(true)
            return
        }
        // The pause is a suspension point, so a cancelled run ends here before the source is
        // retained.
        delay(40L)
        cache.retain(current)
        val holder = ae.x_2(0)
        try {
            val rendered = withContext(Dispatchers.Default) {
                RenderBitmapTask(current, source, holder, needsProcessing, cropRectState, zoomState, alphaState, null)()
            }
            val previous = resultState.getValue() as Bitmap?
            resultState.setValue(rendered)
            // Clearing the holder stops the finally block from recycling the bitmap that now lives
            // in the result state.
            holder.h = null
            loadingState.setValue(true)
            if (previous != null) {
                cache.recycleAll(w7.u_2.c0(previous))
            }
        } catch (error: CancellationException) {
            // Cancellation is rethrown so it is not reported as a render failure.
            throw error
        } catch (error: OutOfMemoryError) {
            ImageEditorScreen.writeBoolean(refreshState, true)
        } catch (error: Exception) {
            ImageEditorScreen.writeBoolean(refreshState, true)
        } finally {
            // Recycle an intermediate bitmap that was not handed over to the result state
            val processed = holder.h as Bitmap?
            if (!(processed == null || processed.isRecycled)) {
                processed.recycle()
            }
            cache.release(current)
        }
    }
}
