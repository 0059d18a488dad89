/*
 * Compares an image tool's output size with the source size. When the output is larger in either
 * dimension, it publishes an ImageOutputReview to stateHolder and suspends until that review's
 * CompletableDeferred is completed with the user's choice.
 */
package app.viewer3

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntSize
import java.io.File
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RangeValidator(private val stateHolder: MutableState<ImageOutputReview?>) {
        suspend operator fun invoke(
                source: IntSize,
                outputFile: File,
                tool: String,
                sourceFile: ViewerReadyFileHandoffEpoch,
            ): Boolean {
                val original = source.width to source.height
                val resultDimensions = withContext(Dispatchers.IO) {
                    getImageDimensionsSafe(outputFile, tool)
                } ?: return true // can't determine — proceed anyway
                val (resW, resH) = resultDimensions
                val (origW, origH) = original

                // Any non-positive width or height skips the comparison and accepts the output.
                // For example, a 0x50 result returns true.
                val dimensionsOk = resW <= 0 || resH <= 0 || origW <= 0 || origH <= 0
                if (dimensionsOk) return true

                // For example, a 100x100 source with a 120x80 result asks, because 100 < 120.
                if (origW < resW || origH < resH) {
                    // result is larger than original — suspicious, ask user
                    val decision = CompletableDeferred<Boolean>()
                    stateHolder.value = ImageOutputReview(source, resultDimensions, sourceFile, decision)
                    return try {
                        decision.await()
                    } finally {
                        // The identity check clears the review only if it still belongs to this
                        // call. The finally block also runs when the await is cancelled.
                        if (stateHolder.value?.requestId === decision) {
                            stateHolder.value = null
                        }
                    }
                }
                return true
            }
}
