/*
 * Saves a draft snapshot of an open document, either as a plain snapshot or as a save of pending
 * edits. The clock is advanced once at the start, and that value goes to the snapshot call and to
 * the job it is given, so both share one start time. With no pending edits, only saveable requests
 * get a snapshot, built by SaveSnapshotJob. With pending edits, a save request is built from the
 * edit lists and handed to SaveEditsJob together with the shared edit state.
 */
package app.viewer

import android.content.Context
import androidx.compose.runtime.MutableState
import app.document2.ClockSync
import app.document2.EditorReplayBase
import app.document2.EditorScratch
import app.document2.FileFormats
import app.document2.ViewerIntent
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.office2.OfficeFamily
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.io.File

internal suspend fun DocumentOpenJob(
    context: Context,
    fileProvider: EditorScratch,
    request2: ViewerIntent,
    scope: EditorReplayBase,
    pendingItems: SnapshotStateList<Any?>,
    cacheItems: SnapshotStateList<Any?>,
    openOptions: SnapshotStateList<Any?>,
    isReady: MutableState<Boolean>,
    isLoading: MutableState<Boolean>,
    sizeState: MutableState<CompressionFailure?>,
    fileType: OfficeFamily,
    outputFile: File,
    sourceItems: SnapshotStateList<Any?>,
    progress: MutableState<PasswordValidationState?>,
    result: MutableState<String?>,
    clock: ClockSync,
) {
    // Taken before the early returns, so the clock advances even when nothing is saved.
    val startTime = clock.advance()
    // Nothing is saved while a load is running or once the size check has marked the document too
    // large.
    if (isLoading.value || sizeState.value == CompressionFailure.TooLarge) return
    val pendingForSave = hasPendingEdits(pendingItems, cacheItems, openOptions, isReady)
    if (!pendingForSave) {
        // Without pending edits a snapshot is only stored for saveable requests.
        if (!request2.isSaveable()) return
        FileFormats.saveDraftSnapshot(
            context,
            request2.sourceUri,
            request2.hash,
            clock,
            startTime,
            {
                SaveSnapshotJob(
                    clock,
                    startTime,
                    scope,
                    context,
                    outputFile,
                    request2,
                )
            },
        )
        return
    }

    // The pause comes before isReady is read, so the file choice below sees any readiness change
    // made during that second.
    delay(1000L)
    // A document that is not ready gets its file from DocumentCloseAction on the IO dispatcher;
    // otherwise the provider's active file is used as is.
    val file = if (!isReady.value) {
        withContext(Dispatchers.IO) {
            DocumentCloseAction(scope)
        }
    } else {
        fileProvider.activeFile()
    }
    val r = buildSaveRequest(fileType, pendingItems, cacheItems, openOptions, sourceItems, result, file)
    FileFormats.saveDraftSnapshot(
        context,
        request2.sourceUri,
        request2.hash,
        clock,
        startTime,
        {
            SaveEditsJob(
                clock,
                startTime,
                r,
                fileType,
                pendingItems,
                cacheItems,
                openOptions,
                sourceItems,
                fileProvider,
                isReady,
                progress,
                result,
                context,
                outputFile,
                request2,
                scope,
            )
        },
    )
}
