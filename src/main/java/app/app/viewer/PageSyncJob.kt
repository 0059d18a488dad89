package app.viewer

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.snapshots.SnapshotStateMap
import document.ReaderConfig
import document.ReaderSettings
import app.document2.ViewerIntent
import errors.safeErrorMessage
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import render.renderDocument
import strings.StringKeys
import strings.StringResolver
import androidx.compose.runtime.MutableIntState

/**
 * Flushes the pending page edits.
 *
 * When there is nothing to flush, [cancellable] is invoked right away. Otherwise the
 * queued edits are applied on the IO dispatcher; on success the edit queue and the
 * page caches are cleared, the page bytes are reloaded from [outputFile], [onDone]
 * is told that the flush finished and [cancellable] is invoked. A failure is reported
 * through [callback] only.
 */
suspend fun runPageSyncFirst(
    pendingRequests: SnapshotStateMap<String, String>,
    sessionRef: EditorSession,
    cancellable: () -> Unit,
    loadingState: MutableState<Boolean>,
    outputFile: File,
    cacheA: androidx.compose.runtime.snapshots.SnapshotStateList<*>,
    cacheB: androidx.compose.runtime.snapshots.SnapshotStateList<*>,
    pagesState: MutableState<ByteArray?>,
    flagState: MutableState<Any?>,
    onDone: (Boolean) -> Unit,
    pageBytesState: MutableState<ByteArray?>,
    callback: (String) -> Unit,
    strings: StringResolver,
) {
    // Nothing needs flushing only when the queue is empty, no load is in progress and the document
    // reports no changes. Any one of these alone forces a flush.
    if (pendingRequests.isEmpty() && !loadingState.value && !sessionRef.document.hasChanges()) {
        cancellable()
        return
    }
    // Applying the edits runs off the main thread; any failure ends the flush here.
    runCatching {
        // The IO work gets a plain copy of the snapshot map, in insertion order, so later changes
        // to the queue never reach it.
        val edits = LinkedHashMap(pendingRequests.toMap())
        withContext(Dispatchers.IO) {
            applyPendingEdits(edits, outputFile, sessionRef)
        }
    }.getOrElse { error ->
        callback(safeErrorMessage(strings.resolve(StringKeys.saveFailed), error))
        // This returns from the whole function. The queue and the caches stay as they were, so the
        // same edits remain queued.
        return
    }
    pendingRequests.clear()

    // The cached pages and flag describe the file before the edits, so they are dropped before the
    // rewritten file is read back.
    pagesState.value = null
    loadingState.value = false
    flagState.value = null
    cacheA.clear()
    cacheB.clear()
    val newSvg = withContext(Dispatchers.IO) { outputFile.readBytes() }
    pageBytesState.value = newSvg
    onDone(false)
    cancellable()
}

/**
 * Watches the three page states and re-renders the document whenever they change.
 */
suspend fun runPageSyncSecond(
    pagesState: MutableState<*>,
    loadingState: MutableState<*>,
    errorState: MutableState<*>,
    onSyncChange: (Boolean) -> Unit,
    syncState: MutableState<Boolean>,
    pendingRequests: SnapshotStateMap<String, String>,
    otherRequests: SnapshotStateMap<String, String>,
    bookRef: ViewerIntent,
    cancellable: () -> Unit,
    outputFile: File,
    positionState: MutableState<*>,
    flagState: MutableState<*>,
    config: ReaderConfig,
    context: Context,
    cacheDir: File,
    resultState: MutableState<*>,
    source: ByteChunkBuffer,
    settings: ReaderSettings,
    callback: (Boolean) -> Unit,
    pageIndexState: MutableIntState,
    pageCountState: MutableIntState,
    renderQueue: RenderQueue,
    countState: MutableIntState,
) {
    // The three values are compared as one triple, so a change to any of them yields a new
    // emission. Reads that produce an equal triple are not emitted again.
    collectPageChanges(
        snapshotFlow { Triple(pagesState.value, loadingState.value, errorState.value) },
        { onSyncChange(syncState.value) },
        {
            renderDocument(
                pendingRequests, otherRequests, bookRef, cancellable, onSyncChange, outputFile,
                positionState, flagState, syncState, config, context, cacheDir, resultState,
                source, settings, callback, pageIndexState, pageCountState, renderQueue, countState,
            )
        },
    )
}
