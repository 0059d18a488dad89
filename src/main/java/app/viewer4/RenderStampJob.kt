/*
 * Binds the render settings, progress state and output file once, so each call supplies only a
 * page index and a region to FileTree.renderPage.
 */
package app.viewer4

import androidx.compose.runtime.MutableState as h1_2
import java.io.File

class RenderStampJob(
    private val options: RenderCache,
    private val progressState: h1_2<ToastFailure?>,
    private val outputFile: File,
) {
    /**
     * The four coordinates are packed into one FloatRangeLambda.
     */
    suspend fun apply(
        pageIndex: Int,
        x: Float,
        y: Float,
        width: Float,
        height: Float,
    ): Any? = FileTree.renderPage(
        options,
        progressState,
        outputFile,
        pageIndex,
        FloatRangeLambda(x, y, width, height),
    )
}
