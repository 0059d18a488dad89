package app.viewer

import app.files.outputFileName
import app.media.ToolPlatform
import app.media.ToolRegistry
import app.media.readBytesLimited
import app.media.resizeGif
import app.share.SharePayload
import app.tools.ToolInput
import app.tools.ToolOutput
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.compose.runtime.MutableState

/**
 * Loads a count for [state] on [Dispatchers.IO] and hands it to [applyCount]
 * together with [value] and [field].
 */
class IndexedCountUpdater(
    private val state: PaddingPackage,
    private val level: Int,
    private val value: androidx.compose.foundation.lazy.LazyListState,
    private val field: MutableState<Any?>,
    private val variant: Int
) {
    suspend fun run() {
        // The load runs off the caller's thread; applyCount then runs back in the caller's
        // context.
        val count: Int = withContext(Dispatchers.IO) {
            PaddingLoader(state, level, variant).load()
        }
        applyCount(value, field, count)
    }
}

/**
 * Resizes the GIF behind [input] to [width] x [height] and wraps the result as a
 * "image/gif" output. Returns null when the size is not positive, the file could
 * not be read or resizing failed.
 */
class GifAdjuster(
    private val input: ToolInput,
    private val width: Int,
    private val height: Int,
    private val title: String,
    private val description: String,
    private val baseName: String
) {
    suspend fun run(): ToolOutput? {
        val file = input.file
        // Any exception from reading or resizing becomes null, so callers see a failed resize the
        // same as an unreadable file.
        val resized = runCatching {
            // A zero or negative dimension skips reading the file entirely.
            if (width > 0 && height > 0) {
                // Reads at most 8 MiB of the source file.
                readBytesLimited(file, 8388608L, 1L)?.let { resizeGif(it, width, height) }
            } else {
                null
            }
        }.getOrNull() ?: return null

        val entry = ToolRegistry.entry("image.adjust", ToolPlatform.AndroidApp)
        // The note is appended only when resizing reported dropped frames; otherwise the title is
        // used unchanged.
        val label = title + if (resized.framesDropped) " (some frames were dropped to stay within the size limit)" else ""
        val payload = SharePayload(label, description, null, resized.bytes)
        val fileName = outputFileName(input.document.name, baseName, "gif", "Output")
        return ToolOutput(payload, "image/gif", fileName, entry)
    }
}
