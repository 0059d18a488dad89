/*
 * Runs SurfaceSizeTask as a block on the IO dispatcher, then publishes its result back on the
 * caller's context.
 */
package app.viewer

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import app.surface.SurfaceOptions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Computes the surface result on the IO dispatcher, then stores it and notifies the callbacks.
 */
class ResultCollectorJob(
    private val onLoaded: (SurfaceResult) -> Unit,
    private val onFinished: (Any?) -> Unit,
    private val dataSource: PdfHandle,
    private val limit: Int,
    private val options: SurfaceOptions,
    private val timeoutMs: Long,
    private val primaryProvider: suspend (Bitmap, SurfaceOptions) -> Int,
    private val fallbackProvider: suspend (Bitmap, SurfaceOptions) -> Int,
    private val resultState: MutableState<SurfaceResult>,
) {
    suspend fun run() {
        // A null result returns early, leaving the state and both callbacks untouched.
        val result = withContext(
            Dispatchers.IO,
            SurfaceSizeTask(
                dataSource = dataSource,
                limit = limit,
                options = options,
                timeoutMs = timeoutMs,
                primaryProvider = primaryProvider,
                fallbackProvider = fallbackProvider
            )
        ) ?: return
        // The state is set before the callbacks run, so code they trigger reads the new result;
        // onFinished always receives null.
        resultState.value = result
        onLoaded(result)
        onFinished(null)
    }
}
