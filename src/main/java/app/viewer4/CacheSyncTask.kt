/*
 * Runs one cache sync attempt for a document. It stops early when disabledFlag is set or sizeFlag
 * is TooLarge. When hasPendingEdits is true for the three state maps and hasDirectory, it waits
 * one second, picks a file and builds a snapshot, then passes a SnapshotSyncStep to
 * PathUtils.runForDocument. Otherwise it acts only on a recovery request, calling tryAcquireLocked
 * through the same runForDocument call.
 */
package app.viewer4

import android.content.Context
import android.os.ParcelFileDescriptor
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import app.preview.DocumentType
import app.document3.Database
import app.document3.DocumentSource
import app.document3.GenerationGuard
import app.document3.PathUtils
import app.document2.ViewerIntent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

class CacheSyncTask(
    private val retryer: GenerationGuard,
    private val request: ViewerIntent,
    private val context: Context,
    private val resolver: Database,
    private val disabledFlag: MutableState<Boolean>,
    private val sizeFlag: MutableState<ParseErrorKind?>,
    private val connState: SnapshotStateMap<Any?, Any?>,
    private val networkState: SnapshotStateMap<Any?, Any?>,
    private val batteryState: SnapshotStateMap<Any?, Any?>,
    private val hasDirectory: MutableState<Boolean>,
    private val store: DocumentSource,
    private val dir: File,
    private val logger: DocumentType,
    private val fileState: SnapshotStateMap<Any?, Any?>,
    private val loadState: MutableState<ParcelFileDescriptor?>,
    private val saveState: MutableState<FileProviderPathStrategy>,
) {

    suspend fun run() {
        // This runs before the early returns, so a skipped run still advances the generation; the
        // new value goes to every downstream call below.
        val incrementAndGet = retryer.generation.incrementAndGet()
        if (disabledFlag.value) return
        if (sizeFlag.value == ParseErrorKind.TooLarge) return
        val isEligibleFallback: Boolean = DocumentPartBuilder.hasPendingEdits(connState, networkState, batteryState, hasDirectory)
        if (isEligibleFallback) {
            // The delay is cancellable, so cancelling the coroutine here ends the run before any
            // file is chosen.
            kotlinx.coroutines.delay(1000L)
            // With a directory, the resolver supplies the current file; without one, the store
            // task runs on the IO dispatcher.
            val treeUri: File = if (hasDirectory.value) {
                resolver.currentFile()
            } else {
                withContext(Dispatchers.IO, DocumentSourceTask(store, null, 9))
            }
            val isEmpty = DocumentPartBuilder.buildSnapshot(logger, connState, networkState, batteryState, fileState, saveState, treeUri)
            // The snapshot result and the generation taken at the top of run are both handed into
            // the step.
            PathUtils.runForDocument(context, request.sourceUri, request.hash, retryer, incrementAndGet, SnapshotSyncStep(retryer, incrementAndGet, isEmpty, logger, connState, networkState, batteryState, fileState, resolver, hasDirectory, loadState, saveState, context, dir, request, store, null))
            return
        }
        val isFallback: Boolean = request.isRecovery()
        // Without pending edits, only a recovery request leads to any work.
        if (!isFallback) return
        PathUtils.runForDocument(context, request.sourceUri, request.hash, retryer, incrementAndGet, suspend {
            retryer.tryAcquireLocked(incrementAndGet, CacheFileFetcher(store, null, 3), DecodeWindow(context, dir, request, store, null, 5))
            kotlin.Unit
        })
        return
    }

}
