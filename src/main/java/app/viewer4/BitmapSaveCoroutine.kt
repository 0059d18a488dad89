/*
 * Runs one queued bitmap save as a suspending lambda. Under a shared mutex it checks that the
 * generation counter still matches and that both bitmap states still hold the exact bitmap
 * instances captured at creation. If they do, it pins the bitmap in the ref counter, hands every
 * captured lock, state and option to saveBitmap, and releases the bitmap afterward. onSaved gets
 * the bitmap, the save result and the context captured inside the lock, and savingState is cleared
 * on every exit path.
 */
package app.viewer4

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * As a suspend function type, an instance can be invoked like a lambda taking a CoroutineScope;
 * that scope argument is never read.
 */
class BitmapSaveCoroutine(
    private val mutex: Mutex,
    private val counter: AtomicInteger,
    private val generation: Int,
    private val bitmap: Bitmap,
    private val pairedBitmap: Bitmap,
    private val cachedBitmaps: BitmapRefCounter,
    private val bitmapState: MutableState<Bitmap?>,
    private val pairedBitmapState: MutableState<Bitmap?>,
    private val onSaved: (Bitmap, Any?, CoroutineContext) -> Unit,
    private val firstSaveLock: Mutex,
    private val savingState: MutableState<Boolean>,
    private val secondSaveLock: Mutex,
    private val context: Context,
    private val firstList: t1.r_2,
    private val settings: SaveSettings,
    private val secondList: t1.r_2,
    private val thirdList: t1.r_2,
    private val firstOption: MutableState<*>,
    private val secondOption: MutableState<*>,
    private val thirdOption: MutableState<*>,
    private val fourthOption: MutableState<*>,
    private val fifthOption: MutableState<*>,
    private val sixthOption: MutableState<*>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // The checks run inside the lock, so a save that waited behind another one is checked
            // again once it gets the lock and is dropped if the generation moved on meanwhile.
            mutex.withLock {
                // Only save if no newer save started and the UI still shows these bitmaps
                if (counter.get() == generation &&
                    bitmapState.value === bitmap &&
                    pairedBitmapState.value === pairedBitmap
                ) {
                    val callContext = coroutineContext
                    // Throws CancellationException if the job was cancelled while waiting for the
                    // lock, before the bitmap is acquired.
                    callContext.ensureActive()
                    cachedBitmaps.acquire(bitmap)
                    try {
                        saveBitmap(
                            firstSaveLock,
                            savingState,
                            secondSaveLock,
                            cachedBitmaps,
                            context,
                            firstList,
                            settings,
                            secondList,
                            thirdList,
                            firstOption,
                            pairedBitmapState,
                            secondOption,
                            thirdOption,
                            fourthOption,
                            fifthOption,
                            bitmapState,
                            sixthOption,
                        ) { result -> onSaved(bitmap, result, callContext) }
                    } finally {
                        // Paired with the acquire above so the count returns to its prior value
                        // even when saveBitmap throws.
                        cachedBitmaps.release(bitmap)
                    }
                }
            }
        } finally {
            // Also runs when the checks fail or the coroutine is cancelled, so a skipped save
            // still clears the saving flag.
            setBooleanValue(savingState, false)
        }
    }
}
