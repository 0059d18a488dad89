/*
 * Scales a surface point into page pixels, then asks up to two lookups for what lies there.
 */
package app.viewer

import android.os.Build
import app.geometry.FloatRect

// Maps a surface point to page coordinates and looks up what lies there.
private suspend fun SurfaceSizeTask(
    source: PageRenderer,
    tileIndex: Int,
    scale: FloatRect,
    maxSize: Long,
    fallback: suspend (Int, Float, Float, Float, Float) -> Outcome?,
    secondary: suspend (Int, Float, Float, Float, Float) -> Outcome?,
): Outcome? =
    // Any failure yields null.
    runCatching {
        val size = source.pageSize(tileIndex)
        val width = (size.first as Number).toInt()
        val height = (size.second as Number).toInt()
        // The high halves hold x as float bits and surface width as an int: x 540 on width 1080
        // with page width 600 gives 300.
        val p = Float.fromBits((scale.packedValue shr 32).toInt()) / (maxSize shr 32).toInt() * width
        val q = Float.fromBits((scale.packedValue and 0xFFFFFFFFL).toInt()) / (maxSize and 0xFFFFFFFFL).toInt() * height
        // On SDK 35 and above the renderer's hitTest is used, and otherwise fallback.
        val found = if (Build.VERSION.SDK_INT >= 35) {
            source.hitTest(p, q, p, q, tileIndex)
        } else {
            fallback(tileIndex, p, q, p, q)
        }
        // secondary runs only when the first lookup returns null.
        found ?: secondary(tileIndex, p, q, p, q)
    }.getOrNull()
