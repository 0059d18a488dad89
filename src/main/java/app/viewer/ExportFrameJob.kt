/*
 * Adapts a five-argument suspend call to loadPageLayout by wrapping the four edge values in an
 * InsetsLambda and passing the frame with the stored renderer, state and file.
 */
package app.viewer

import androidx.compose.runtime.MutableState
import java.io.File

class ExportFrameJob(
    val renderer: DocumentHolder,
    val stateFlow: MutableState<Any?>,
    val file: File,
) : suspend (Int, Float, Float, Float, Float) -> Any? {

    override suspend fun invoke(frame: Int, left: Float, top: Float, right: Float, bottom: Float): Any? {
        val shading = InsetsLambda(left, top, right, bottom)
        return loadPageLayout(renderer, stateFlow, file, frame, shading)
    }
}
