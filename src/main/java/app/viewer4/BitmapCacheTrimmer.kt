/*
 * Keeps a snapshot-state bitmap cache in step with the item list: keys no longer listed are
 * dropped, then each missing item is decoded on the IO dispatcher at a clamped size and stored
 * only once older entries are evicted to fit under a heap-based byte cap.
 */
package app.viewer4

import android.graphics.Bitmap
import androidx.compose.runtime.snapshots.SnapshotStateMap
import kotlin.jvm.internal.Ref
import kotlin.math.ceil
import kotlin.math.max
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.document3.ImageRegion

/**
 * Drops cached bitmaps whose keys are no longer listed, then decodes the missing ones on the IO
 * dispatcher, evicting cached entries to stay within the memory cap.
 */
class BitmapCacheTrimmer(
    val items: ArrayList<ImageRegion>,
    val cache: SnapshotStateMap<ByteArray, Bitmap>,
    val density: Float,
    val sizeScale: Float,
) {
    suspend fun trim() {
        // The cap is the smaller of 12 MiB and one 32nd of the heap; with a 256 MiB heap that
        // gives 8 MiB.
        val cap = minOf(MAX_BYTES, Runtime.getRuntime().maxMemory() / MAX_HEAP_FRACTION)
        // ByteArray keys compare by reference, so an item whose bytes are an equal but different
        // array counts as stale and is decoded again.
        val wanted = items.map { it.bytes }.toSet()

        val stale = cache.keys.toList().filter { it !in wanted }
        for (c in stale) cache.remove(c)

        for (item in items) {
            val c = item.bytes
            val b = item.bounds
            if (c in cache) continue
            // The longer side becomes density-independent and is then scaled: a 600x400 region at
            // density 2 and sizeScale 1 gives 300 px, clamped to 64 to 1280.
            val targetPx = ceil(max(b.width(), b.height()) / density * sizeScale).toInt().coerceIn(MIN_TARGET_PX, MAX_TARGET_PX)
            val ctx = Ref.ObjectRef<Bitmap?>()
            try {
                val decoded = withContext(Dispatchers.IO, BitmapDecodeTask(c, targetPx, ctx, null))
                if (decoded != null) {
                    val cost = decoded.allocationByteCount.toLong()
                    // Entries are removed in the map's iteration order. If the new bitmap alone
                    // exceeds the cap, this empties the cache and the bitmap is still not stored.
                    while (!cache.isEmpty() && cache.values.sumOf { it.allocationByteCount.toLong() } + cost > cap)
                        cache.remove(cache.keys.first())
                    if (cost <= cap) {
                        cache.put(c, decoded)
                        // Clearing ctx keeps the finally block from recycling a bitmap the cache
                        // now owns.
                        ctx.element = null
                    }
                }
            } finally {
                // anything still held here was not stored in the cache
                ctx.element?.recycle()
            }
        }
    }

    private companion object {
        const val MIN_TARGET_PX = 64
        const val MAX_TARGET_PX = 1280
        const val MAX_HEAP_FRACTION = 32
        const val MAX_BYTES = 12L shl 20 // 12 MiB
    }
}
