/*
 * Turns the current image draft into a byte array in two stages. Under sourceFlow it reads the
 * draft bitmap and holds it in draftCache while a LoadContinuation built from keyFinal, maxAge and
 * outputHolder produces a bitmap. The loaded bitmap is stored in outputHolder and passed, with the
 * layout, scale, quality, filter and output-file settings, to a BitmapPipeline, whose result is
 * returned. Both stages share outputHolder, and any bitmap it holds is recycled and cleared on
 * every exit.
 */
package app.viewer4

import android.content.Context
import android.graphics.Bitmap
import app.util.x_2
import app.billing2.LoadContinuation
import app.document3.ImageSourceSpec
import androidx.compose.runtime.MutableState as h1_2
import geometry.FloatRect
import app.coroutines.a0_2
import app.coroutines.k0_2
import java.io.File
import kotlinx.coroutines.sync.Mutex
class DraftBitmapJob(
    private val sourceFlow: Mutex,
    private val outputHolder: x_2,
    private val draftCache: BitmapCache,
    private val draft: h1_2<Any?>,
    private val keyFinal: ImageSourceSpec,
    private val maxAge: Long,
    private val policy: LayoutParamsSpec,
    private val scale: Float,
    private val transform: FloatRect,
    private val options: MeasurementSet,
    private val quality: Int,
    private val radius: Float,
    private val filters: List<*>,
    private val label: String,
    private val flagged: Boolean,
    private val context: Context,
    private val outputFile: File,
    private val sizeIndex: Int,
    private val fallbackDraft: h1_2<Any?>
) {
    suspend operator fun invoke(): ByteArray {
        val bitmap: Bitmap?
        try {
            sourceFlow.b()
            try {
                // A null draft throws here, before acquire, so there is nothing to release, and
                // the inner finally still unlocks sourceFlow.
                val bitmap2: Bitmap = draft.value as Bitmap?
                    ?: throw IllegalStateException("Couldn't copy the image draft")
                // Paired with the release in the finally below, so the draft is released even when
                // the load throws.
                draftCache.acquire(bitmap2)
                bitmap =
                    try {
                        a0_2.F(k0_2.a, LoadContinuation(
                            keyFinal,
                            bitmap2,
                            maxAge,
                            outputHolder
                        ))
                    } finally {
                        draftCache.release(bitmap2)
                    }
            } finally {
                // Unlocked before the pipeline runs, so sourceFlow is held only for the draft read
                // and the load.
                sourceFlow.unlock(null)
            }

            bitmap?.let {
                // Set before the pipeline runs, so the outer finally recycles this bitmap whether
                // the pipeline returns or throws.
                outputHolder.h = it
                return a0_2.F(
                    k0_2.a,
                    BitmapPipeline(
                        it,
                        policy,
                        scale,
                        transform,
                        options,
                        quality,
                        radius,
                        filters,
                        label,
                        flagged,
                        context,
                        outputFile,
                        sizeIndex,
                        outputHolder,
                        fallbackDraft
                    )
                )
            }
            // Reached only when the load returned null.
            throw IllegalStateException("Couldn't copy the image draft")
        } finally {
            (outputHolder.h as Bitmap?)?.takeIf { !it.isRecycled }?.recycle()
            // The takeIf above skips a bitmap that is already recycled, and clearing the field
            // leaves the holder without a reference to it.
            outputHolder.h = null
        }
    }
}
