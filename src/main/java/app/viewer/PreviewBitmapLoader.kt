/*
 * Renders a preview bitmap for an archive entry on the IO dispatcher and, when rendering yields
 * one, wraps it in a ViewerPair for the viewer; a null render is returned as null.
 */
package app.viewer

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.ui.graphics.asImageBitmap
import app.document2.ArchiveEntryInfo
import app.document2.ViewerIntent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

class PreviewBitmapLoader(
    private val context: Context,
    private val file: File,
    private val settings: ArchiveEntryInfo,
    private val path: String,
) {
    suspend operator fun invoke(intent: ViewerIntent, width: Int, height: Int, timestamp: Long): ViewerPair? {
        val bitmap: Bitmap? = withContext(Dispatchers.IO) {
            renderPreviewBitmap(this@PreviewBitmapLoader.context, file, settings, intent, path, width, height, timestamp)
        }
        if (bitmap != null) {
            // The same bitmap backs both the Compose image and the TocEntry, paired here with 0.
            return ViewerPair(bitmap.asImageBitmap(), TocEntry(bitmap, 0))
        }
        return null
    }
}
