/*
 * Sets the produced state's value from a FileWorker run on the IO dispatcher, with the worker's
 * mode chosen by type. When disabled, type 0 leaves the value unchanged and other types set an
 * empty list.
 */
package app.viewer4

import androidx.compose.runtime.ProduceStateScope
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.support.FileWorker

suspend fun ProduceStateScope<Any?>.FileProbeJob(
    type: Int,
    enabled: Boolean,
    file: File,
) {
    when (type) {
        0 -> {
            if (!enabled) {
                return
            }
            value = withContext(Dispatchers.IO, FileWorker(4, file, null))
        }
        else -> {
            value = if (!enabled) {
                emptyList<Any?>()
            } else {
                withContext(Dispatchers.IO, FileWorker(19, file, null))
            }
        }
    }
}
