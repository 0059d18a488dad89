/*
 * Starts a save through SaveDocumentCoroutine at most once per sync request id. A zero id, or an
 * id equal to the last recorded one, is ignored. Otherwise the id is recorded in syncId and the
 * save runs inside the runner's runLocked block. The many state holders are handed straight to the
 * save; this function itself only reads and writes syncId.
 */
package app.viewer4

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.preview.DocumentType
import app.document3.Database
import app.document3.DocumentSession
import app.document3.MutexBlockRunner
import java.io.File

internal suspend fun ConfigSyncJob(
    requestedSyncId: Int,
    scope: MutexBlockRunner,
    syncId: MutableIntState,
    cloudFlow: DocumentSession,
    cloudScope: SnapshotStateList<Any?>,
    user: SnapshotStateList<Any?>,
    dialogController: DocumentType,
    renameFlow: (Any?) -> Unit,
    removeFlow: SnapshotStateMap<Any?, Any?>,
    clearFlow: SnapshotStateMap<Any?, Any?>,
    setFlow: SnapshotStateMap<Any?, Any?>,
    deleteFlow: SnapshotStateMap<Any?, Any?>,
    pageFlow: MutableIntState,
    zoomFlow: MutableIntState,
    syncEnabled: MutableState<Boolean>,
    handle: Database,
    appFile: File,
    editor: DocumentEditor,
    keyword: MutableState<*>,
    subjectFlow: MutableState<*>,
    languageFlow: MutableState<*>,
    laneFlow: MutableState<*>,
    providerFlow: MutableState<*>,
    handlerFlow: MutableState<*>,
    contextFlow: MutableState<*>,
    receiverFlow: MutableState<*>,
    stableFlow: MutableState<*>,
    stateFlow: MutableState<*>,
    viewModelFlow: MutableState<*>,
    statusFlow: MutableState<*>,
    environmentFlow: MutableState<*>,
    recordFlow: MutableState<*>,
    eventFlow: MutableState<*>,
    modeFlow: MutableState<*>,
) {
    // Run only for a new, non-zero request.
    if (requestedSyncId == 0 || requestedSyncId == syncId.intValue) return
    // The id is stored before the locked run starts. A later call with the same id therefore
    // returns early, even while this save is still waiting for the lock or running.
    syncId.intValue = requestedSyncId
    scope.runLocked {
        // If the save throws, syncId already holds the new id, so repeating the same request id
        // will not start another attempt.
        SaveDocumentCoroutine(cloudFlow, cloudScope, user, dialogController, renameFlow, removeFlow, clearFlow, setFlow, deleteFlow, pageFlow, zoomFlow, syncEnabled, handle, appFile, editor, keyword, subjectFlow, languageFlow, laneFlow, providerFlow, handlerFlow, contextFlow, receiverFlow, stableFlow, stateFlow, viewModelFlow, statusFlow, environmentFlow, recordFlow, eventFlow, modeFlow)
    }
}
