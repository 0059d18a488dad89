/*
 * Performs one undo step under the mutex. It pops the newest hot history entry and writes either
 * that snapshot or the original base bytes to the file on the IO dispatcher. If the write fails,
 * the entry is pushed back, the state tick is bumped and a toast is shown. If it succeeds, the
 * replaced bytes may go onto the cold list and the tags and dirty flag are refreshed. The change
 * is then recorded, both ticks are bumped and onCommit receives a rebuilt commit value.
 */
package app.viewer

import android.content.Context
import android.content.res.Resources
import android.widget.Toast
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.media4.ToastHelper
import java.io.File
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import np.NPFog

class UndoPopJob(
    val lock: Mutex,
    val bufs: ByteArrayCache,
    val context: Context,
    val markDirtyAfterUndo: Boolean,
    val attachment: ActionSettings?,
    val onCommit: (Any?) -> Unit,
    val currentBytes: MutableState<ByteArray?>,
    val originBase: MutableState<ByteArray?>,
    val file: File,
    val stateTick: MutableIntState,
    val resources: MutableState<Resources>,
    val modified: MutableState<Boolean>,
    val callback: MutableState<(Any?) -> Unit>,
    val flagState: MutableState<Boolean>,
    val redrawTick: MutableIntState,
    val zoomState: t1.r_2,
    val zoomValue: MutableIntState,
    val watermark: MutableState<Any?>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        lock.withLock {
            val entry = bufs.hotEntries.removeLastOrNull()
            val popped = if (entry != null) {
                // coldIndex takes the popped entry's tag before the write, so both the push-back
                // on failure and the currentTag update on success use that tag.
                bufs.coldIndex = entry.tag
                entry.bytes
            } else {
                null
            }
            if (popped == null) {
                // With an empty hot list nothing is written, ticked or shown.
                return@withLock
            }
            val previous = currentBytes.value
            // Once the history is drained, a pending undo goes back to the original document.
            val target = if (bufs.hotEntries.isEmpty() && bufs.pending) originBase.value else popped
            val written = withContext(Dispatchers.IO, PdfWriteBlock(target, file, 3))
            if (!written) {
                // Puts the popped snapshot back at the end, so the next undo retries the same
                // entry.
                bufs.hotEntries.addLast(HistoryEntry(popped, bufs.coldIndex))
                setStateTick(stateTick, stateTick.intValue + 1)
                val string = resources.value.getString(NPFog.d(2132455389))
                // A toast still showing from an earlier call is cancelled before the new one
                // replaces it in the weak reference.
                ToastHelper.currentToast?.get()?.cancel()
                val toast = Toast.makeText(context.applicationContext, string, Toast.LENGTH_SHORT)
                ToastHelper.currentToast = WeakReference(toast)
                toast.show()
            } else {
                currentBytes.value = target
                // The previous bytes are kept only if the cache accepts their size; otherwise the
                // cold list is trimmed instead of growing.
                val kept = if (previous != null && bufs.canKeep(previous.size)) previous else null
                val redo = bufs.coldEntries
                // Once this undo has emptied the hot list, pending is cleared, so later pops write
                // their snapshot as is rather than originBase.
                if (bufs.hotEntries.isEmpty()) {
                    bufs.pending = false
                }
                if (kept != null) {
                    // With copyOnPush the stored entry is a copy, so later changes to the previous
                    // array do not alter it.
                    val data = if (bufs.copyOnPush) kept.copyOf() else kept
                    redo.addLast(HistoryEntry(data, bufs.currentTag))
                } else {
                    bufs.trimEntries(redo)
                }
                bufs.currentTag = bufs.coldIndex
                bufs.refresh()
                modified.value = bufs.currentTag.dirty
                callback.value.invoke(undoStatus(modified.value, markDirtyAfterUndo))
                val flag = readFlag(flagState)
                recordChange(
                    o7.s_2.x(arrayOf<ByteArray?>(previous, popped)),
                    o7.s_2.x(arrayOf<ByteArray?>(target, originBase.value, attachment?.data)),
                    flag,
                )
                // modified and the callback are set again after recordChange, so they match the
                // tag state as it stands after that call.
                modified.value = bufs.currentTag.dirty
                callback.value.invoke(undoStatus(modified.value, markDirtyAfterUndo))
                // Both int states are incremented by one, so anything reading them sees a new
                // value after every successful undo.
                setStateTick(stateTick, stateTick.intValue + 1)
                setRedrawTick(redrawTick, redrawTick.intValue + 1)
                onCommit.invoke(buildCommit(zoomState, zoomValue, currentBytes, originBase, watermark))
            }
        }
    }
}
