/*
 * Runs one image request under the primary mutex, but only while the shared generationFinal
 * counter still equals the targetGeneration fixed at construction. On a match it builds a
 * BitmapCropFunction from policyFinal, limit and enabled, with mode choosing the constructor. It
 * then passes that function to requestImage along with the secondary and tertiary mutexes, the
 * cache, the context, the snapshot lists and the state slots. Any increment of the counter before
 * the check cancels the run.
 */
package app.viewer4

import android.content.Context
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.MutableState as h1_2
import kotlinx.coroutines.sync.Mutex
import java.util.concurrent.atomic.AtomicInteger

class CacheSyncJob2(
    private val mode: Int,
    private val primary: Mutex,
    private val generationFinal: AtomicInteger,
    private val targetGeneration: Int,
    private val policyFinal: LayoutParamsSpec,
    private val limit: Int,
    private val enabled: Boolean,
    private val secondary: Mutex,
    private val stateSlot: h1_2<Any?>,
    private val tertiary: Mutex,
    private val cacheT: BitmapCache,
    private val contextU: Context,
    private val storeV: SnapshotStateList<Any?>,
    private val sinkW: CacheHolder,
    private val storeX: SnapshotStateList<Any?>,
    private val storeY: SnapshotStateList<Any?>,
    private val fallbackSlot: h1_2<Any?>,
    private val overlaySlot: h1_2<Any?>,
    private val maskSlot: h1_2<Any?>,
    private val tintSlot: h1_2<Any?>,
    private val borderSlot: h1_2<Any?>,
    private val shadowSlot: h1_2<Any?>,
    private val glowSlot: h1_2<Any?>,
    private val strokeSlot: h1_2<Any?>
) {
    /**
     * Does nothing unless generationFinal still equals targetGeneration. primary.unlock(null) runs on
     * every exit, including the early return.
     */
    suspend operator fun invoke() {
        // Called before the try, so if b() throws, the finally never calls unlock.
        primary.b()
        try {
            // Checked only after b() returns; for example, with targetGeneration 3 and the counter
            // already at 4, nothing is requested.
            if (generationFinal.get() != targetGeneration) {
                return
            }

            // The two modes build the crop function through different constructors.
            val cropFunction = if (mode != 0) {
                // Any nonzero mode, negative values included, takes this branch.
                BitmapCropFunction(
                    policyFinal,
                    limit,
                    enabled
                )
            } else {
                BitmapCropFunction(
                    enabled,
                    policyFinal,
                    limit
                )
            }

            // Runs inside the try, so primary stays held until requestImage finishes or throws.
            requestImage(
                secondary,
                stateSlot,
                tertiary,
                cacheT,
                contextU,
                storeV,
                sinkW,
                storeX,
                storeY,
                fallbackSlot,
                overlaySlot,
                maskSlot,
                tintSlot,
                borderSlot,
                shadowSlot,
                glowSlot,
                strokeSlot,
                cropFunction
            )
        } finally {
            primary.unlock(null)
        }
    }
}
