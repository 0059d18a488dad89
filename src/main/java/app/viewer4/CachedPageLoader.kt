/*
 * Pops the newest cached byte entry under a mutex and writes it to a file on the IO dispatcher. If
 * the write succeeds, the entry becomes the current key, and the previous key bytes are pushed
 * onto a history stack. If the write fails, the entry goes back onto the stack and a toast is
 * shown. Compose state holders are updated at the end, so observers see the new key, flags, tool
 * config and counters.
 */
package app.viewer4

import android.content.Context
import android.content.res.Resources
import android.widget.Toast
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.document3.DocumentSource
import app.encoding.ToastHelper
import java.io.File
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import np.NPFog

internal class CachedPageLoader(
    private val lockFactory: Mutex,
    private val cacheFactory: ByteCache,
    private val appContext: Context,
    private val entryFactory: ExactPdfSemanticSeed?,
    private val enabledFlag: Boolean,
    private val callbackFactory: (PdfToolConfig) -> Unit,
    private val keyStateFactory: MutableState<ByteArray?>,
    private val requestData: DocumentSource?,
    private val valueStateFactory: MutableState<ByteArray?>,
    private val file: File,
    private val counterFactory: MutableIntState,
    private val sourceState: MutableState<Resources>,
    private val flagFactory: MutableState<Boolean>,
    private val lengthState: MutableState<Boolean>,
    private val errorState: MutableState<(PdfToolConfig) -> Unit>,
    private val sizeFactory: MutableIntState,
    private val itemFactory: SnapshotStateList<*>,
    private val sizeFactory2: MutableIntState,
) {

    suspend fun load() {
        val entries = cacheFactory.entries


        // The pop and every later step run under lockFactory, so calls sharing this mutex handle
        // one entry at a time.
        lockFactory.withLock {
            val snapshot = entries.removeLastOrNull()
            if (snapshot != null) {
                // The popped tag becomes currentMap before the write, so the failure path
                // re-pushes the entry with that same tag.
                cacheFactory.currentMap = snapshot.tag
            }
            val lastEntry = snapshot?.bytes
            if (lastEntry == null) return


            // True when no key was present before this step
            val referenceSnapshot = keyStateFactory.value == null


            // This is read before keyStateFactory is overwritten below, so it holds the previous
            // key; only when no key exists yet is it produced by CheckpointAction.
            val referenceBitmap = keyStateFactory.value
                ?: withContext(Dispatchers.IO) {
                    CheckpointAction(appContext, requestData).invoke()
                }


            // result is true when there was no key before, or when the value bytes equal the
            // reference byte for byte; for example, a key that is set with a null value gives
            // false.
            val result: Boolean = if (!referenceSnapshot) {
                val reference = valueStateFactory.value
                if (referenceBitmap != null && reference != null && reference.contentEquals(referenceBitmap)) {
                    true
                } else {
                    false
                }
            } else {
                true
            }


            val errorMessage = withContext(Dispatchers.IO) {
                FileOperationTask(file, lastEntry).invoke()
            }

            if (!errorMessage) {
                // Put the popped entry back and tell the user
                cacheFactory.entries.addLast(CacheEntry(lastEntry, cacheFactory.currentMap))
                // counterFactory goes up by one on a failed write as well as on success.
                counterFactory.intValue += 1
                val message = sourceState.value.getString(NPFog.d(2143492076))
                // Cancelling the last toast first keeps only one message on screen when loads fail
                // in a row.
                ToastHelper.lastToast?.get()?.cancel()
                val toast = Toast.makeText(appContext.applicationContext, message, Toast.LENGTH_SHORT)
                ToastHelper.lastToast = WeakReference(toast)
                toast.show()
                return
            }

            keyStateFactory.value = lastEntry


            // The reference enters history only if cacheFactory accepts its size; otherwise the
            // whole history is released and dirty is cleared.
            val sizeValue = referenceBitmap
                ?.takeIf { cacheFactory.isValidSize(it.size) }


            val stack = cacheFactory.history


            if (sizeValue != null) {
                val wasEmpty = stack.isEmpty()

                // When enabled is set, history gets its own array, so it shares no storage with
                // the reference array.
                val copy = if (cacheFactory.enabled) {
                    sizeValue.copyOf(sizeValue.size)
                } else {
                    sizeValue
                }

                stack.addLast(CacheEntry(copy, cacheFactory.previousMap))

                // dirty takes result only when this push creates the first history entry; later
                // pushes leave it unchanged.
                if (wasEmpty) {
                    cacheFactory.dirty = result
                }
            } else {
                cacheFactory.releaseAll(stack)
                cacheFactory.dirty = false
            }


            // previousMap advances after the push, so the pushed entry carries the tag that was
            // current before this load.
            cacheFactory.previousMap = cacheFactory.currentMap
            cacheFactory.trim()


            val unwrap = flagFactory.value


            discard(
                listOfNotNull(referenceBitmap),
                listOfNotNull(lastEntry, valueStateFactory.value, entryFactory?.decryptedBytes),
                unwrap
            )


            // lengthState is set from the new previousMap before getToolConfig reads it, so the
            // config handed to errorState's callback matches it.
            lengthState.value = cacheFactory.previousMap.flag
            errorState.value(getToolConfig(lengthState.value, enabledFlag))


            counterFactory.intValue += 1
            sizeFactory.intValue += 1
            // The callback gets the item count beyond sizeFactory2; for example, 5 items with
            // sizeFactory2 at 3 passes 2.
            callbackFactory(
                hasContentChanged(
                    itemFactory.size - sizeFactory2.intValue,
                    keyStateFactory.value,
                    valueStateFactory.value
                )
            )
        }
    }
}
