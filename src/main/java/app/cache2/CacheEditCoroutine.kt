/*
 * Suspending helpers that run work away from the caller and then fold the outcome back into shared
 * state. Press handling starts a task, waits for the release and emits a Release or Cancel before
 * clearing the node's press. Saving an edit runs on the IO dispatcher and commits the new file
 * only if the request and the document still match. Hex search turns the input into byte patterns
 * and publishes the search result, and a byte read publishes null first, then the byte or a
 * failure flag. The scroll animation marks the node as animating and settles its queued requests
 * on every exit.
 */
package app.cache2

import editor.EditorState
import editor.EditorViewModel
import editor.SaveEditTask

import filescan.ByteReadTask
import filescan.PatternSearchTask

import gesture.AnimationState
import gesture.PressScope
import gesture.ScrollIntoViewNode
import gesture.ScrollSpec

import interaction.Cancel
import interaction.Interaction
import interaction.InteractionSink
import interaction.Release

import java.io.File
import java.util.concurrent.CancellationException

import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import model.DocumentInfo
import model.EditTarget

import np.NPFog

import priority.MutationPriority

import state.LongState
import state.ProducedState
import state.ValueState

import tasks.PressStartTask

import viewer.ByteAtOffset
import viewer.ByteSource
import viewer.ScrollAnimationTask

@Suppress("UNCHECKED_CAST")
suspend fun CoroutineScope.resumeOwnerState(pressScope: PressScope, node: ClickableNode, pressPosition: Long, interactionSource: InteractionSink) {
    // Launched in this scope, so it runs alongside the wait for release below instead of before
    // it.
    launch(block = PressStartTask(6, pressPosition, node, interactionSource, null) as suspend CoroutineScope.() -> Unit)
    // The result is whether the press ended in a release; if tryAwaitRelease returns a value at
    // once, it is used without suspending.
    val released = suspendCoroutineUninterceptedOrReturn<Boolean> { continuation -> pressScope.tryAwaitRelease(continuation) }
    // Read only after the wait, so a press set in the meantime is seen; if it is still null,
    // nothing is emitted.
    val press = node.pressInteraction
    if (press != null) {
        // A press that ended normally is released, anything else is cancelled
        val interaction: Interaction = if (released) Release(press) else Cancel(press)
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> interactionSource.emit(interaction, continuation) }
    }
    // Cleared after any emit so a later press does not pick up this interaction.
    node.pressInteraction = null
}

@Suppress("UNCHECKED_CAST")
suspend fun applyEditResult(viewModel: EditorViewModel, requestId: Long, edit: EditTarget, snapshot: EditorState, onDone: (Boolean) -> Unit) {
    val snapshotDocument = snapshot.document
    val context = viewModel.appContext
    val savedState = viewModel.savedState
    val fileStore = viewModel.fileStore
    val uiState = viewModel.uiState
    // The result is the written file or null; uiState is read again afterwards because it may have
    // changed while the save ran.
    val newPath = withContext(Dispatchers.IO, SaveEditTask(viewModel, edit, null, 0) as suspend CoroutineScope.() -> File?)
    val xgState = uiState.value as? EditorState
    val pending = viewModel.pendingRequestId
    // The result only applies while this request is still the one being edited
    val z = pending != null && pending == requestId && viewModel.activeRequestId == requestId && xgState?.editTarget?.id == edit.id && (xgState!!.isEditing && xgState.document.source == snapshotDocument.source && xgState.document.signature == snapshotDocument.signature)
    if (newPath != null && z) {
        // Cleared first so this request cannot match again.
        viewModel.pendingRequestId = null
        // The new document keeps the old source but points at the new path.
        val nContent = DocumentInfo.copyWith(xgState!!.document, newPath.absolutePath, null, null, null, 0L, null, null, null, false, null, null, false, false, false, null, xgState.document.source, false, 130942)
        viewModel.updateDocument(nContent, false)
        savedState.c(false, "editMode")
        // The new path is registered before the older saved copy and any temp backup are deleted,
        // then savedPath moves to it and tempPath is dropped.
        fileStore.register(newPath.absolutePath)
        viewModel.savedPath?.let { oldPath -> fileStore.delete(oldPath) }
        viewModel.savedPath = newPath.absolutePath
        viewModel.tempPath?.let { oldBackup -> fileStore.delete(oldBackup) }
        viewModel.tempPath = null
        // revision and saveCount each go up by one, e.g. revision 3 and saveCount 1 become 4 and
        // 2.
        val n = EditorState.copyWith(xgState, newPath, nContent, null, false, false, null, null, null, false, false, 0f, 0f, false, null, null, false, false, false, 0, xgState.revision + 1, null, false, false, false, false, null, null, null, false, false, false, null, false, false, false, false, null, null, null, null, null, null, null, null, false, false, false, null, null, false, xgState.saveCount + 1, null, null, null, null, false, false, 0L, 0L, false, null, false, -1773572, 1073283071)
        uiState.value = n
        onDone(true)
    } else {
        // Cleared only while it still names this request, so a newer request's id stays in place.
        if (viewModel.pendingRequestId != null && viewModel.pendingRequestId == requestId) viewModel.pendingRequestId = null
        val currentXg = if (xgState != null && xgState.editTarget?.id == edit.id && xgState.isEditing) xgState else null
        // The save failed while the same edit is still open: edit mode is left, revision is bumped
        // and a resource message is set, yet onDone still gets true.
        if (newPath == null && currentXg != null) { savedState.c(false, "editMode")
            val n = EditorState.copyWith(currentXg, null, null, null, false, false, null, null, null, false, false, 0f, 0f, false, null, null, false, false, false, 0, currentXg.revision + 1, context.getString(NPFog.d(2143489623)), false, false, false, false, null, null, null, false, false, false, null, false, false, false, false, null, null, null, null, null, null, null, null, false, false, false, null, null, false, 0, null, null, null, null, false, false, 0L, 0L, false, null, false, -1773569, 1073545215)
            uiState.value = n
            onDone(true)
        } else {
            // Same edit target but the match failed, so the state is rewritten with another
            // resource message.
            if (xgState != null && xgState.editTarget?.id == edit.id) {
                val n = EditorState.copyWith(xgState, null, null, null, false, false, null, null, null, false, false, 0f, 0f, false, null, null, false, false, false, 0, 0, context.getString(NPFog.d(2143488251)), false, false, false, false, null, null, null, false, false, false, null, false, false, false, false, null, null, null, null, null, null, null, null, false, false, false, null, null, false, 0, null, null, null, null, false, false, 0L, 0L, false, null, false, -1179649, 1073741823)
                uiState.value = n
            } else if (xgState != null && xgState.isSaving) {
                val n = EditorState.copyWith(xgState, null, null, null, false, false, null, null, null, false, false, 0f, 0f, false, null, null, false, false, false, 0, 0, null, false, false, false, false, null, null, null, false, false, false, null, false, false, false, false, null, null, null, null, null, null, null, null, false, false, false, null, null, false, 0, null, null, null, null, false, false, 0L, 0L, false, null, false, -131073, 1073741823)
                uiState.value = n
            }
            onDone(false)
        }
    }
}

@Suppress("UNCHECKED_CAST")
suspend fun parseHexInput(input: String, state: ProducedState<List<*>>, file: File, position: Long) {
    val empty: List<ByteArray> = emptyList()
    var valid = empty
    if (input.isNotEmpty()) {
        val patterns = ArrayList<ByteArray>()
        val hexClean = buildString { for (ch in input) { if (!ch.isWhitespace()) append(ch) } }
        val hexInput = if (hexClean.startsWith("0x", false) || hexClean.startsWith("0X", false)) hexClean.substring(2) else hexClean
        // Needs an even count of at least two digits, e.g. "0x4A 6b" becomes "4A6b" and then bytes
        // 0x4A and 0x6B, while "ABC" or "4G" gives null.
        val hexBytes = if (hexInput.length >= 2 && hexInput.length % 2 == 0) { val res = ByteArray(hexInput.length / 2); var parseError = false; for (i in res.indices) { val n1 = Character.digit(hexInput[i * 2], 16); val n2 = Character.digit(hexInput[i * 2 + 1], 16); if (n1 < 0 || n2 < 0) { parseError = true; break }; res[i] = ((n1 shl 4) or n2).toByte() }; if (!parseError) res else null } else null
        if (hexBytes != null) patterns.add(hexBytes)
        // Text with only single-byte characters is also searched for as raw bytes
        val rawBytes = if (input.isNotEmpty() && input.all { it.code <= 255 }) input.toByteArray(Charsets.ISO_8859_1) else null
        // Added only if it differs from the hex pattern, so "4A" yields two patterns: byte 0x4A
        // and the bytes of '4' and 'A'.
        if (rawBytes != null) { if (patterns.isNotEmpty()) { if (!patterns.any { it.contentEquals(rawBytes) }) patterns.add(rawBytes) } else { patterns.add(rawBytes) } }
        valid = patterns
    }
    val validList = valid
    var result: List<*> = empty
    if (!validList.isEmpty()) {
        result = withContext(Dispatchers.IO, PatternSearchTask(1, position, file, validList, null) as suspend CoroutineScope.() -> List<*>)
    }
    // Set even when empty, so earlier results are replaced.
    state.setValue(result)
}

/**
 * Reads the byte at the offset taken at the start on the IO dispatcher, after publishing null.
 * Cancellation is rethrown, and so is any other exception if the coroutine was cancelled
 * meanwhile; otherwise that exception, or OutOfMemoryError, sets failed to true.
 */
@Suppress("UNCHECKED_CAST")
suspend fun readByteWithRetry(failed: ValueState<Boolean>, source: ByteSource, state: ProducedState<ByteAtOffset?>, offsetState: LongState) { val addr = offsetState.currentValue(); state.setValue(null); try { val value = withContext(Dispatchers.IO, ByteReadTask(source, addr, null) as suspend CoroutineScope.() -> Any?); state.setValue(ByteAtOffset(source, addr, (value as Number).toByte())) } catch (e: CancellationException) { throw e } catch (e: Exception) { coroutineContext.ensureActive(); failed.setValue(true) } catch (oom: OutOfMemoryError) { failed.setValue(true) } }

suspend fun CoroutineScope.runGuardedRead(node: ScrollIntoViewNode, animationState: AnimationState, spec: ScrollSpec, timestamp: Long) {
    val requests = node.requests
    val job = this.coroutineContext.job
    var cancellation: CancellationException? = null
    try {
        node.animating = true
        val task = ScrollAnimationTask(animationState, node, spec, timestamp, job, null)
        // Runs the animation through the node's scroll target at default priority, with animating
        // true for its whole length.
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> node.scrollTarget.scroll(MutationPriority.Default, task, continuation) }
        // Pending requests are resumed only after the scroll completes.
        requests.resumeAll()
    } catch (e: CancellationException) {
        // Kept so the queued requests are cancelled with the same cause.
        cancellation = e
        throw e
    } finally {
        // Runs on every exit; cancelAll gets null unless the exit was a cancellation.
        node.animating = false
        requests.cancelAll(cancellation)
        node.trackingFocus = false
    }
}
