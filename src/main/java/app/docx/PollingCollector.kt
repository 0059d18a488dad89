/*
 * Renders a model raster at a chosen target size, publishes the resulting image, and records which
 * size to use on the next call. The starting target depends on loadingState: while loading it
 * comes from baseSizeRef or a fresh computation, otherwise from limitState. Each pass fetches on
 * Dispatchers.Default; a null result retries with the size from a downscale spec built against the
 * base thumbnail size. Cancellation is rethrown, while any other exception runs finishAction.
 */
package app.docx

import androidx.compose.runtime.MutableState
import document.DocumentUtils
import graphics.PageImage
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.model.ModelMesh
import app.model.ModelRaster
import unit.IntSizeHolder
import kotlin.coroutines.coroutineContext

suspend fun pollingCollector(
    extractor: (ModelRaster) -> PageImage,
    model: ModelDetails,
    previewState: MutableState<IntSizeHolder>,
    loadingState: MutableState<Boolean>,
    baseSizeRef: MutableState<IntSizeHolder?>,
    limitState: MutableState<IntSizeHolder>,
    schema: ModelMesh,
    targetFilename: Boolean,
    filters: List<*>,
    filenameIncluded: Int,
    sizeLimit: Int,
    fallback: ModelDetails,
    imageState: MutableState<PageImage?>,
    finishAction: MutableState<() -> Unit>
) {
    // Captured on the caller's context so the fetch running on Dispatchers.Default still receives
    // the outer coroutine context.
    val context = coroutineContext
    try {
        // Parse the base target size
        val baseSize = DocumentUtils.computeThumbnailSize(previewState.value.packed)
        // While loading, a stored size is reused; without one, the size is computed from the limit
        // with no previous size and zero elapsed time.
        var currentTarget = if (loadingState.value) {
            baseSizeRef.value?.packed
                ?: DocumentUtils.computeTargetSize(limitState.value.packed, null, 0L)
        } else {
            limitState.value.packed
        }
        if (!loadingState.value) {
            // Outside loading, the stored size is cleared so a later loading pass starts from a
            // fresh computation.
            baseSizeRef.value = null  // consume
        }

        val workerStart = System.nanoTime()

        while (true) {
            // While loading there is no smaller size to fall back to
            val spec = if (loadingState.value) {
                null
            } else {
                DocumentUtils.createDownscaleSpec(baseSize, currentTarget)
            }

            val target = currentTarget
            val downsampled = withContext(Dispatchers.Default) {
                ConfigLoader.fetch(
                    schema, target, targetFilename, filters, filenameIncluded,
                    sizeLimit, fallback, loadingState, context, spec
                )
            }

            // A null result while loading has no spec, so the requireNotNull below throws and the
            // generic catch runs finishAction.
            if (downsampled != null) {
                imageState.value = extractor.invoke(downsampled)
                model.renderLimitState.value = downsampled.incomplete

                // If still loading, scale the target by the elapsed time
                if (loadingState.value) {
                    // Integer division truncates, so for example 1,999,999 ns counts as 1 ms.
                    val elapsedMs = (System.nanoTime() - workerStart) / 1_000_000
                    val scaled = DocumentUtils.computeTargetSize(
                        limitState.value.packed,
                        IntSizeHolder(target),
                        elapsedMs
                    )
                    baseSizeRef.value = IntSizeHolder(scaled)
                } else {
                    limitState.value = IntSizeHolder(target)
                }
                return
            }

            // Nothing was produced: retry with the smaller size
            currentTarget = requireNotNull(spec).packed
        }
    } catch (e: CancellationException) {
        // Rethrown so cancellation is not swallowed by the generic catch below.
        throw e
    } catch (e: Exception) {
        finishAction.value.invoke()
    }
}
