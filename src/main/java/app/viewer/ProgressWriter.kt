/*
 * Fills a produceState scope with preview data chosen by a numeric kind, passing the file to a
 * loader for each kind.
 */
package app.viewer

import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/**
 * Produces the state value for the given preview kind; everything except
 * kind 7 is loaded on the IO dispatcher.
 */
private suspend fun writeProgress(
    platformFamily: Int,
    file: File,
    nativeFormat: ProduceStateScope<Any?>
) {
    // Kinds 1, 3, 6 and 8 go to Config.load with the kind passed along. Kinds 0, 4 and 5 share
    // BoundSheet.load and kind 9 reads file metadata. Any other kind uses the single-argument
    // Config.load.
    nativeFormat.value = if (platformFamily != 1 && platformFamily != 3 && platformFamily != 6 && platformFamily != 8) {
        when (platformFamily) {
            7 -> ChartDialogs.waitUntilFileReadable(file)
            // Kind 2 hands the scope itself to HomeRepository.load along with the file.
            2 -> withContext(Dispatchers.IO) { HomeRepository.load(file, nativeFormat) }
            0 -> withContext(Dispatchers.IO) { BoundSheet.load(file, platformFamily) }
            4 -> withContext(Dispatchers.IO) { BoundSheet.load(file, platformFamily) }
            5 -> withContext(Dispatchers.IO) { BoundSheet.load(file, platformFamily) }
            9 -> withContext(Dispatchers.IO) { FileMetadataReader.read(file) }
            else -> {
                withContext(Dispatchers.IO) { Config.load(file) }
            }
        }
    } else {
        withContext(Dispatchers.IO) { Config.load(file, platformFamily) }
    }
}
