/*
 * Copies a width-by-height region of a bitmap, starting at offsetX and offsetY, into packed RGB
 * bytes. It then recycles the bitmap and builds an InMemoryPage from the bytes on the IO
 * dispatcher.
 */
package app.viewer

import android.content.Context
import android.graphics.Bitmap
import java.io.File
import java.util.HashSet
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ImageBytesExporter(
    private val width: Int,
    private val height: Int,
    private val bitmap: Bitmap,
    private val progress: () -> Unit,
    private val offsetX: Int,
    private val offsetY: Int,
    private val file: File,
    private val format: PdfWriter,
    private val quality: OcrTextPage,
    private val sourceUris: HashSet<Pair<String, Integer>>,
    private val context: Context
) {
    suspend fun export() {
        // Three bytes per pixel with alpha dropped, so a 100-by-50 region needs 15000 bytes.
        val bs = ByteArray(width * height * 3)
        val pixels = IntArray(width)
        var i = 0
        var i1 = 0
        while (i < height) {
            progress.invoke()
            // Reads one row at a time into the reused buffer, with progress called before each
            // row.
            bitmap.getPixels(pixels, 0, width, offsetX, offsetY + i, width, 1)
            var i2 = 0
            while (i2 < width) {
                val pixel = pixels[i2]
                val b = 255
                // A pixel 0xFF102030 yields bytes 0x10, 0x20, 0x30 in red, green, blue order.
                bs[i1++] = (pixel shr 16 and b).toByte()
                bs[i1++] = (pixel shr 8 and b).toByte()
                bs[i1++] = (pixel and b).toByte()
                i2++
            }
            i++
        }
        bitmap.recycle()
        withContext(Dispatchers.IO) {
            InMemoryPage(
                file,
                format,
                bs,
                width,
                height,
                quality,
                sourceUris,
                context
            )
        }
    }
}
