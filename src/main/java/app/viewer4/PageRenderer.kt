/*
 * Renders the page region under a view position. On SDK 35 and up it uses the document's own
 * region rendering, and below that it uses the passed renderer. It falls back to fallbackRenderer
 * when either of them yields null, and any exception gives null.
 */
package app.viewer4

import android.os.Build
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntSize

class PageRenderer(
    private val document: PdfHandle,
    private val pageIndex: Int,
    private val position: Offset,
    private val pageSize: IntSize,
    private val renderer: suspend (Int, Float, Float, Float, Float) -> PageRegion?,
    private val fallbackRenderer: suspend (Int, Float, Float, Float, Float) -> PageRegion?
) {
    suspend operator fun invoke(): PageRegion? = runCatching {
        val (pageWidth, pageHeight) = document.getPageSize(pageIndex)
        // Map the position from view coordinates to page coordinates
        val x = position.x / pageSize.width * pageWidth
        val y = position.y / pageSize.height * pageHeight
        val region = if (Build.VERSION.SDK_INT >= 35) {
            document.renderRegion(x, y, x, y, pageIndex)
        } else {
            renderer(pageIndex, x, y, x, y)
        }
        region ?: fallbackRenderer(pageIndex, x, y, x, y)
    }.getOrNull()
}
