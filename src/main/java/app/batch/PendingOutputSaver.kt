/*
 * Loads the bytes for a pending entry on the IO dispatcher and either records a failure or hands
 * them to saveOutput together with the request's id, name, type and replace flag and all the state
 * targets. On the failure path the request's job is cleared, the entry is kept in retryTarget and
 * the status becomes MissingPendingOutput. The saving itself, including status updates on success,
 * happens inside saveOutput.
 */
package app.batch

import androidx.compose.runtime.MutableState
import app.opener.HandoffRequest
import app.opener.PendingEntry
import app.opener.ReopenViewModel
import app.session.clearJob
import app.session.saveOutput
import app.viewer3.PrepareGate
import app.viewer3.PrepareSettings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PendingOutputSaver(
    val request: HandoffRequest,
    val pendingEntry: PendingEntry,
    val scanOptions: ScanOptions?,
    val pendingStore: ReopenViewModel,
    val progressTarget: MutableState<Map<String, BatchJob>>,
    val retryTarget: MutableState<PendingEntry?>,
    val statusTarget: MutableState<SavedResult?>,
    val onSaved: (String) -> Unit,
    val prepareSettings: PrepareSettings,
    val repository: PrepareGate,
    val resultTarget: MutableState<Any?>,
    val outputTarget: MutableState<Any?>,
    val selectionTarget: MutableState<Any?>,
    val progressIndexTarget: MutableState<Any?>,
    val noticeTarget: MutableState<Any?>,
) : suspend () -> Unit {

    override suspend fun invoke() {
        // getOrNull turns a failed Result into null, so a thrown load and absent bytes both take
        // the failure path below.
        val outputBytes = withContext(Dispatchers.IO, PendingBytesLoader(pendingStore, pendingEntry, 0)).getOrNull()
        if (outputBytes == null) {
            clearJob(progressTarget, request.id)
            // The same entry that could not be loaded is kept, so the caller still holds what was
            // pending after the job is cleared.
            retryTarget.value = pendingEntry
            statusTarget.value = SavedResult(SavedResultState.MissingPendingOutput, 0L)
            return
        }

        saveOutput(
            onSaved,
            prepareSettings,
            repository,
            progressTarget,
            resultTarget,
            pendingStore,
            statusTarget,
            retryTarget,
            outputTarget,
            selectionTarget,
            progressIndexTarget,
            noticeTarget,
            request.id,
            outputBytes,
            request.name,
            request.type,
            scanOptions,
            request.replace,
        )
    }
}
