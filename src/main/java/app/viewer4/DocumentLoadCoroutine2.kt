/*
 * Packs the inputs of a document load into one PageContext and hands it to a MutexBlockRunner
 * through runLocked. The runner is the only argument left out of the context. Every other argument
 * is forwarded in order, followed by a final null. The function keeps no state of its own.
 */
package app.viewer4

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.document3.Database
import app.document3.DocumentSession
import app.document3.MutexBlockRunner
import app.preview.DocumentType
import androidx.compose.runtime.MutableIntState

/**
 * Arguments reach PageContext by position, so this parameter order must match the constructor's.
 * Neighbours of the same type, such as the several MutableState<Int?> values, would still compile
 * if swapped, so reorder them only together with PageContext.
 */
private suspend fun DocumentLoadCoroutine2(
    runner: MutexBlockRunner,
    fallback: Boolean,
    context: android.content.Context,
    fileName: String,
    loader: (Any?) -> Any?,
    processor: DocumentSession?,
    allowedTypes: androidx.compose.runtime.snapshots.SnapshotStateList<*>,
    cachedFile: androidx.compose.runtime.snapshots.SnapshotStateList<*>,
    pendingCachedFile: Boolean,
    reportProgress: (Any?) -> Any?,
    cancellation: () -> Unit,

    database: Database,
    loadedDocuments: MutableState<Any?>,
    selectedTabKey: MutableState<String?>,
    tabKeyGenerator: (Any?) -> Any?,
    openTabs: State<Any?>,
    loadRequestId: MutableIntState,
    loadGeneration: DocumentType,
    lruCacheRef: DocumentLruCache,
    errorMessage: MutableState<String?>,
    scrollPercent: MutableState<Int?>,
    layoutCache: MutableState<Any?>,
    trimmer: MutableState<Any?>,
    loadStartedAt: MutableState<Long?>,
    scrollState: MutableState<Int?>,
    knownEndBottom: MutableState<Int?>,
    lastParsedWidth: MutableState<Int?>,
    firstPageDone: MutableState<Boolean?>,
    activeCacheHintState: MutableState<String?>,
    activeCacheHintPercentState: MutableState<Int?>,
    statusState: MutableState<Any?>,
    progressState: MutableState<Any?>,
    anchorState: MutableState<Any?>,
    resultState: MutableState<Any?>,
): Unit {
    // A new context is built on every call, and the trailing null fills its last constructor slot.
    val pageContext = PageContext(
        fallback,
        context,
        fileName,
        loader,
        processor,
        allowedTypes,
        cachedFile,
        pendingCachedFile,
        reportProgress,
        cancellation,
        database,
        loadedDocuments,
        selectedTabKey,
        tabKeyGenerator,
        openTabs,
        loadRequestId,
        loadGeneration,
        lruCacheRef,
        errorMessage,
        scrollPercent,
        layoutCache,
        trimmer,
        loadStartedAt,
        scrollState,
        knownEndBottom,
        lastParsedWidth,
        firstPageDone,
        activeCacheHintState,
        activeCacheHintPercentState,
        statusState,
        progressState,
        anchorState,
        resultState,
        null
    )
    // The block body returns Unit, so any value runLocked returns is dropped.
    runner.runLocked(pageContext)
}
