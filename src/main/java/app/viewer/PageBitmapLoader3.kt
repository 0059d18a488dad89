/*
 * Renders an adjusted preview of the bitmap in bitmapRef off the main thread and publishes it into
 * the resources state. load clears isPdf and disables freeTransforms through BitmapScaler, then
 * decides whether any recipe, adjustment or crop applies. When none applies, it drops the previous
 * preview and sets isPdf back to true. Otherwise it holds the source in the BitmapRefCounter for
 * the duration of the render, swaps the new bitmap in, and recycles the old one.
 */
package app.viewer

import android.graphics.Bitmap
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import app.document2.RasterPhotoRecipe
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class PageBitmapLoader3(
    private val customStamp: Boolean,
    private val metrics: RasterPhotoRecipe,
    private val stamp: BitmapRefCounter,
    private val bitmapRef: MutableState<Bitmap?>,
    private val isPdf: MutableState<Boolean>,
    private val freeTransforms: MutableState<Boolean>,
    private val codesignBitmap: MutableState<CropTab>,
    private val savedStack: MutableFloatState,
    private val updateCustomStamp: MutableState<Rect>,
    private val trailingSpaces: MutableState<Adjustments>,
    private val resources: MutableState<Bitmap?>
) {
    suspend fun load() {
        val source = bitmapRef.value ?: return
        isPdf.value = false
        BitmapScaler.setEnabledState(freeTransforms, false)
        // Cropping is needed only when customStamp is off, the tab is not Crop, and the rect is
        // rotated or partial. For example, savedStack 0f with a rect covering the whole source
        // gives false.
        val cropStamp = !customStamp && codesignBitmap.value != CropTab.Crop && (savedStack.floatValue != 0f || !(SizeUtils.coversWholeImage(
                updateCustomStamp.value, source.width, source.height)))
        val defaultSettings = RasterPhotoRecipe()
        // The recipe is compared by equality against a freshly constructed default.
        val noTransforms = (metrics == defaultSettings && trailingSpaces.value.isIdentity() && !cropStamp)
        if (noTransforms) {
            resources.value?.let { stamp.recycleUnused(listOf(it)) }
            resources.value = null
            isPdf.value = true
            return
        }
        // Cancellation during this wait happens before retain, so there is nothing to release.
        delay(40)
        // Paired with release in finally, so the source stays counted while PreviewWorker reads
        // it.
        stamp.retain(source)
        var result: Bitmap? = null
        try {
            val rendered = withContext(Dispatchers.Default) {
                PreviewWorker.run(
                    source,
                    metrics,
                    cropStamp,
                    updateCustomStamp.value,
                    savedStack.floatValue,
                    trailingSpaces.value
                ).also { result = it } // held until published so it is recycled if this job is cancelled
            }
            val previous = resources.value
            resources.value = rendered
            // Once state owns the bitmap, clearing result stops finally from recycling it.
            result = null
            isPdf.value = true
            // The old preview is recycled only after the new one is published.
            previous?.let { stamp.recycleUnused(listOf(it)) }
        } catch (e: CancellationException) {
            // Rethrown so cancellation propagates; finally still recycles any unpublished result.
            throw e
        } catch (e: OutOfMemoryError) {
            // On failure freeTransforms is re-enabled and isPdf stays false.
            BitmapScaler.setEnabledState(freeTransforms, true)
        } catch (e: Exception) {
            BitmapScaler.setEnabledState(freeTransforms, true)
        } finally {
            result?.takeIf { !it.isRecycled }?.recycle()
            stamp.release(source)
        }
    }
}
