/*
 * Resets the image editor by collecting every bitmap other than the primary one, clearing the
 * lists and caches that held them, and handing that set to the bitmap cache. The collection and
 * clearing happen while two mutexes are held, so other holders of these locks see either the old
 * lists or the cleared ones. The remaining editor fields are reset after both locks are released.
 */
package app.viewer4

import android.graphics.Bitmap
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import app.document3.ImageSourceSpec
import androidx.compose.ui.geometry.Rect

/**
 * Birincil bitmap dışındaki bitmap'leri BitmapCache'e iletir, listeleri temizler
 * ve düzenleyici durumunu varsayılanlara döndürür.
 */
class BitmapRecycler(
    private val enabled: kotlin.Int,
    private val activeCount: AtomicInteger,
    private val guard: Mutex,
    private val cacheA: SnapshotStateList<*>,
    private val cacheB: SnapshotStateList<*>,
    private val cacheC: SnapshotStateList<*>,
    private val primaryState: MutableState<Bitmap?>,
    private val scope: CoroutineScope,
    private val dispatcher: BitmapCache,
    private val bitmapStateA: MutableState<Bitmap?>,
    private val bitmapStateB: MutableState<Bitmap?>,
    private val guardB: Mutex,
    private val listA: SnapshotStateList<BitmapEntry>,
    private val listB: SnapshotStateList<BitmapEntry>,
    private val sink: CacheHolder,
    private val stateC: MutableState<Bitmap?>,
    private val stateD: MutableState<Bitmap?>,
    private val stateE: MutableState<Bitmap?>,
    private val stateF: MutableState<Bitmap?>,
    private val stateG: MutableState<DecorationSpec?>,
    private val stateH: MutableState<Bitmap?>,
    private val overlayState: MutableState<ImageSourceSpec?>,
    private val visibleState: MutableState<Boolean>,
    private val sourceState: MutableState<Rect?>,
    private val alphaState: MutableFloatState,
    private val maskState: MutableState<Bitmap?>,
    private val colorState: MutableState<ImageAdjustments?>,
    private val sizeState: MutableIntState,
    private val scaleState: MutableFloatState,
    private val flagStateA: MutableState<DecorationSpec?>,
    private val flagStateB: MutableState<DecorationSpec?>,
    private val flagStateC: MutableState<DecorationSpec?>
) {
    // Does nothing when enabled is 0; otherwise it counts the call, cancels the edit job, does the
    // locked collect-and-clear, and then resets editor state without any lock.
    suspend fun recycleUnusedBitmaps() {
        // This return comes before the increment, so a disabled recycler leaves activeCount
        // unchanged.
        if (enabled == 0) return
        activeCount.incrementAndGet()
        cancelEditJob(primaryState, scope, dispatcher, bitmapStateA)
        bitmapStateB.value = null

        // The locks are taken in a fixed order, guard then guardB, and both are held until the
        // bitmaps have been handed to the dispatcher.
        guard.withLock {
            guardB.withLock {
                // Birincil bitmap dışında kalan bitmap'leri tekil olarak topla
                val tools = editorTools
                val primary = stateC.value
                // Comparison is by reference, so only the primary instance itself is skipped; the
                // set passes a bitmap held in several places only once (stateD and listA both
                // holding B with primary P gives {B}).
                val retainedSet = buildSet {
                    stateD.value?.let { if (it !== primary) add(it) }
                    stateE.value?.let { if (it !== primary) add(it) }
                    stateF.value?.let { if (it !== primary) add(it) }
                    listA.forEach { val b = it.bitmap; if (b !== primary) add(b) }
                    listB.forEach { val b = it.bitmap; if (b !== primary) add(b) }
                }

                // The set must be built before this point, because these clears drop the only
                // references the lists hold.
                listA.clear()
                listB.clear()
                sink.firstCache.clear()
                sink.secondCache.clear()
                // The primary may be null, in which case stateD becomes null too.
                stateD.value = primary
                stateF.value = null
                // stateE keeps the primary only when stateG is Background; any other value,
                // including null, clears it.
                stateE.value = if (stateG.value == DecorationSpec.Background) primary else null
                stateH.writeFlag(false)

                // The set is passed only after every list and state above has stopped referring to
                // its bitmaps.
                dispatcher.retainBitmaps(retainedSet)
            }
        }

        // Düzenleyici durumunu varsayılanlara döndür, listeleri temizle
        overlayState.value = ImageSourceSpec()
        visibleState.value = false
        sourceState.value = defaultPadding
        alphaState.floatValue = 0f
        maskState.value = null
        colorState.value = ImageAdjustments()
        sizeState.intValue = 0
        scaleState.floatValue = 1f
        cacheA.clear()
        // withLock can suspend, so other code may run between the first clear and here; this
        // second write leaves the value null when the method returns.
        bitmapStateB.value = null
        flagStateA.value = null
        flagStateB.value = null
        flagStateC.value = null
        cacheB.clear()
        cacheC.clear()
    }
}
