/*
 * Renders pages one at a time and appends each to the PdfBuilder sink as an RGB image. For each
 * index, sizeProvider gives the page size in EMU, which sets both the bitmap tile size (from the
 * budget) and the image's size in points. tileFactory supplies the page's composable, which is
 * hosted in a ComposeView attached to container only while that page is drawn. Pages are handled
 * strictly in index order, and ticker is invoked before each page, on every wait for composition,
 * after composition and for every pixel row.
 */
package app.viewer

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.platform.ComposeView
import app.document2.PdfBuilder
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sqrt
import kotlinx.coroutines.CoroutineScope

class ChunkedBitmapRenderer(
    private val count: Int,
    private val ticker: () -> Unit,
    private val sizeProvider: (Int) -> Pair<Long, Long>,
    private val budget: Long,
    private val tileFactory: suspend (Int) -> (@Composable () -> Unit),
    private val context: Context,
    private val container: ViewGroup,
    private val sink: PdfBuilder
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        var i = 0
        while (i < count) {
            ticker()
            val (width, height) = sizeProvider(i)
            var plan: TileSize? = null
            // A tile size is planned only for a positive page size and a count from 1 to 500; in
            // any other case plan stays null and requireNotNull below throws.
            if (width > 0L && height > 0L && count in 1..500) {
                // Pixels per page: a twentieth of the budget, capped, shared by all pages
                var pixels = min(12000000L, budget.coerceAtLeast(0L) / 20) / count
                if (pixels >= 4096L) {
                    pixels = pixels.coerceAtMost(2000000L)
                    val aspect = width.toDouble() / height
                    // Sizes the tile to the page aspect within the pixel allowance, e.g. budget
                    // 1e9, count 1: 12,000,000 capped to 2,000,000, aspect 2.0 gives width 2000
                    // and height 1000, exactly 2,000,000 pixels.
                    val tileWidth = sqrt(pixels * aspect).toInt().coerceIn(1, 2048)
                    val tileHeight = (tileWidth / aspect).toInt().coerceIn(1, 2048)
                    // Clamping a side to 2048 can change the product, so the plan is kept only if
                    // it still fits the allowance.
                    if (tileWidth.toLong() * tileHeight <= pixels) {
                        plan = TileSize(tileWidth, tileHeight)
                    }
                }
            }
            val resId = requireNotNull(plan)
            val child = tileFactory(i)
            val view = ComposeView(context)
            // Keep the host off screen and hidden from accessibility
            view.setTranslationX(16384.0f)
            view.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS)
            // Renders through the software pipeline, matching the later draw into a Bitmap-backed
            // Canvas.
            view.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
            container.addView(view, ViewGroup.LayoutParams(resId.width, resId.height))
            try {
                var loaded = false
                view.setContent {
                    child()
                    SideEffect { loaded = true }
                }
                // SideEffect runs only after a composition is applied, so the view is measured,
                // laid out and given frames until the page content has composed once.
                while (!loaded) {
                    ticker()
                    view.measure(
                        View.MeasureSpec.makeMeasureSpec(resId.width, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(resId.height, View.MeasureSpec.EXACTLY)
                    )
                    view.layout(0, 0, resId.width, resId.height)
                    AsyncImageRepository.awaitFrame(view)
                }
                AsyncImageRepository.awaitFrame(view)
                ticker()
                val tile = Bitmap.createBitmap(resId.width, resId.height, Bitmap.Config.ARGB_8888)
                try {
                    // Starts from opaque white, so transparent areas keep that colour when alpha
                    // is dropped below.
                    tile.eraseColor(-1)
                    view.draw(Canvas(tile))
                    val rowWidth = resId.width
                    // Three bytes per pixel in row-major order, e.g. 2000×1000 needs 6,000,000
                    // bytes.
                    val rgb = ByteArray(rowWidth * resId.height * 3)
                    val pixels = IntArray(rowWidth)
                    var offset = 0
                    for (y in 0 until resId.height) {
                        ticker()
                        tile.getPixels(pixels, 0, resId.width, 0, y, resId.width, 1)
                        for (x in 0 until rowWidth) {
                            val pixel = pixels[x]
                            // Keeps red, green and blue from the ARGB int and drops the alpha
                            // byte.
                            rgb[offset] = (pixel ushr 16).toByte()
                            rgb[offset + 1] = (pixel ushr 8).toByte()
                            rgb[offset + 2] = pixel.toByte()
                            offset += 3
                        }
                    }
                    // 12700 EMU per point; the longer side is limited to 2000 pt
                    val wPt = width / 12700.0
                    val hPt = height / 12700.0
                    // Example: 3000×1000 pt gives f ≈ 0.667, so the image is placed at 2000×666.7
                    // pt; smaller pages keep f = 1.
                    val f = min(1.0, 2000.0 / max(wPt, hPt))
                    sink.addRgbImage(rgb, resId.width, resId.height, (wPt * f).toFloat(), (hPt * f).toFloat())
                } finally {
                    // Recycled even when conversion or the sink throws.
                    tile.recycle()
                }
            } finally {
                // Runs for any failure after the view was added, so no host view remains in
                // container.
                view.disposeComposition()
                container.removeView(view)
            }
            i++
        }
    }
}
