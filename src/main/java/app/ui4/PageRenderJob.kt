/*
 * Runs one of two jobs chosen by mode: modes 0 to 3 scroll a Compose lazy list, and any other mode
 * renders one PDF page into a bitmap. The constructor arguments change meaning with the mode, so
 * source must be a LazyListState for 0 to 3 and a FileRef otherwise. run returns Unit after a
 * scroll, or the PreviewPage built by renderPage.
 */
package app.ui4

import androidx.compose.foundation.lazy.LazyListState as n0_2
import androidx.compose.foundation.lazy.LazyListItemInfo as z_2
import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import app.viewer4.FileRef
import app.viewer4.PreviewPage
import kotlin.math.sqrt

// In modes 0-3 pageWidth is the target item index and pageHeight the item count.
internal class PageRenderJob(
    private val mode: Int,
    private val source: Any,
    private var pageIndex: Int,
    private val pageWidth: Int,
    private val pageHeight: Int
) {
    /**
     * Suspends while the list scrolls, so it must be called from a coroutine.
     */
    suspend fun run(): Any? {
        when (mode) {
            0 -> {
                val homeCache = (source as n0_2).layoutInfo
                val it = homeCache.visibleItemsInfo
                var found = false
                if (it.isNotEmpty()) {
                    val iterator = it.iterator()
                    while (iterator.hasNext()) {
                        if ((iterator.next() as z_2).index == pageWidth) {
                            found = true
                            break
                        }
                    }
                }
                if (!found) {
                    // Runs only when no visible item has an `index` equal to the target; coerceIn
                    // throws if the item count is 0.
                    source.scrollToItem(pageWidth.coerceIn(0, pageHeight - 1), 0)
                }
            }
            1 -> {
                val loader = source as n0_2
                // Scrolls so that item pageWidth + 1 is the last of a pageHeight-sized window, or
                // to the top when it fits. Example: pageWidth 9, pageHeight 5 gives 10 - 5 + 1 =
                // 6.
                loader.animateScrollToItem(if (pageWidth + 1 < pageHeight) 0 else (pageWidth + 1 - pageHeight) + 1, 0)
            }
            // Same as mode 1 but for item pageWidth itself. Example: pageWidth 9, pageHeight 5
            // scrolls to 5.
            2, 3 -> {
                (source as n0_2).animateScrollToItem(if (pageWidth < pageHeight) 0 else (pageWidth - pageHeight) + 1, 0)
            }
            else -> return renderPage()
        }
        return Unit
    }

    /**
     * Picks the page, fits it inside pageWidth by pageHeight pixels under a pixel budget and scale
     * caps, and returns the bitmap with the clamped index and the page count.
     */
    private fun renderPage(): Any {
        val loader = source as FileRef
        val parcelFileDescriptor = ParcelFileDescriptor.open(loader.file, 268435456)
        // The renderer takes over the descriptor; close it here only if the renderer cannot be created.
        val pdfRenderer = try {
            PdfRenderer(parcelFileDescriptor)
        } catch (e: Throwable) {
            parcelFileDescriptor.close()
            throw e
        }
        return pdfRenderer.use { renderer ->
            if (renderer.pageCount <= 0) {
                // The enclosing use block still closes the renderer when this is thrown.
                throw IllegalStateException("PDF contains no pages")
            }
            // An out-of-range request shows the nearest page, for example 12 of 5 pages becomes
            // index 4.
            val safePageIndex = pageIndex.coerceIn(0, renderer.pageCount - 1)
            val pdfPage: PdfRenderer.Page = renderer.openPage(safePageIndex)
            pdfPage.use { page ->
                val intrinsicWidth = page.width
                val intrinsicHeight = page.height
                // Zero sizes are raised to 1 so the divisions below never divide by zero.
                val pageWidth2 = if (intrinsicWidth < 1) 1 else intrinsicWidth
                val pageHeight2 = if (intrinsicHeight < 1) 1 else intrinsicHeight
                val safeRenderWidth = if (pageWidth < 1) 1 else pageWidth
                val safeRenderHeight = if (pageHeight < 1) 1 else pageHeight
                val scaleX = safeRenderWidth.toDouble() / pageWidth2.toDouble()
                val scaleY = safeRenderHeight.toDouble() / pageHeight2.toDouble()
                var scale = Math.min(scaleX, scaleY)
                // Caps the bitmap near RENDER_MAX_PIXELS. Example: a 612x792 page into 1080x1920
                // gives fit 1.76 and area 2.49, so 1.76 wins and the bitmap is 1080x1397.
                val areaScale = sqrt(RENDER_MAX_PIXELS.toDouble() / (pageWidth2.toDouble() * pageHeight2.toDouble()))
                scale = Math.min(scale, areaScale)

                val maxScale = RENDER_MAX_SCALE_LIMIT
                if (scale > maxScale) {
                    scale = maxScale
                }
                // Applied last, so it overrides both caps and keeps the longer side at least one
                // pixel.
                val minScale = 1.0 / Math.max(pageWidth2, pageHeight2).toDouble()
                if (scale < minScale) {
                    scale = minScale
                }

                val widthPx = (pageWidth2.toDouble() * scale).toInt()
                val widthPx2 = if (widthPx < 1) 1 else widthPx
                val heightPx = (pageHeight2.toDouble() * scale).toInt()
                val heightPx2 = if (heightPx < 1) 1 else heightPx
                val bitmap = Bitmap.createBitmap(widthPx2, heightPx2, Bitmap.Config.ARGB_8888)
                try {
                    bitmap.eraseColor(-1)
                    page.render(bitmap, null, null, 1)
                    PreviewPage(bitmap, safePageIndex, renderer.pageCount)
                } catch (e: Throwable) {
                    // Frees the bitmap only when rendering fails; on success the PreviewPage
                    // receives it.
                    bitmap.recycle()
                    throw e
                }
            }
        }
    }

    private companion object {
        const val RENDER_MAX_PIXELS = 3_000_000L
        const val RENDER_MAX_SCALE_LIMIT = 2.0
    }
}
