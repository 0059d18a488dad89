/*
 * Opens a path from a ready viewer state by choosing between a plain editor open, a restoreSession
 * handoff, a deferred openDocument and reopening a recovered draft file. It waits for the first
 * ReadyState and stops when the state is saving or the cached snapshot is unusable. Every outcome
 * is reported through onResult, either directly or through the callbacks it passes on.
 */
package app.viewer3

import app.document2.FileKind2
import app.document2.LicenseTier
import app.document2.SessionFiles
import app.document2.ToolRouter
import billing2.ProStatusFalse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

class CachedSnapshotLoader(
    private val owner: ViewerViewModel,
    private val onResult: (Boolean) -> Unit,
    private val source: LicenseTier?,
    private val path: String,
    private val forceRefresh: Boolean,
) {
    suspend operator fun invoke() {
        val state = owner.stateFlow.first { it is ReadyState } as? ReadyState
        if (state == null || state.saving) {
            onResult(false)
            return
        }
        val fallbackSource = source ?: state.editorCommitTier
        val snapshotUsable = isSnapshotUsable(
            state.intent.sourceUri,
            path,
            state.intent.cachedSnapshot,
        )
        if (!snapshotUsable) {
            val code = "This verified cached snapshot is read-only. Save a copy to keep changes."
            owner.stateFlow.value = state.copy(errorCode = code)
            onResult(false)
            return
        }
        // The recovered draft is used only when it is not already active. Otherwise the run block
        // opens without it and returns on every path.
        val draft = state.recoveredDraft?.takeUnless { state.recoveredDraftActive } ?: run {
            if (!state.editMode) {
                owner.openEditor(state, path, null, forceRefresh, onResult, false, false)
                return
            }
            // A true result from restoreSession leaves the outcome to its callbacks. A false
            // result falls through to the deferred open, which also raises needsRefresh.
            if (state.isDirty) {
                if (owner.restoreSession(
                    fallbackSource,
                    onCancel = { onResult(false) },
                    ownerToken = state.ownerToken(),
                    onConfirm = { accepted ->
                        if (accepted) owner.openFile2(path, forceRefresh, fallbackSource, onResult)
                    },
                )
                ) {
                    return
                }
            } else if (owner.proStatusChecker.resolveProStatus(fallbackSource) == ProStatusFalse) {
                owner.openEditor(state, path, null, forceRefresh, onResult, false, false)
                return
            }
            owner.pendingOpenCallback = onResult
            owner.pendingOpenForceRefresh = forceRefresh
            owner.needsRefresh = true
            owner.openDocument(state, path)
            return
        }
        // Because this call suspends, the state is read again. The draft is used only if the same
        // document is still shown, it is not saving, the draft is inactive and its id is
        // unchanged.
        val draftExists = withContext(Dispatchers.IO) { draft.draftFile.exists() }
        val activeWorkspace = (owner.stateFlow.value as? ReadyState)?.takeIf { current ->
            current.documentKey() == state.documentKey() && !current.saving &&
                !current.recoveredDraftActive && current.recoveredDraft?.id == draft.id
        } ?: run {
            onResult(false)
            return
        }
        // A draft whose baseHash differs from the opened file's hash is rejected unless
        // ignoresBaseHash is set. A missing draft file is also rejected.
        if ((draft.baseHash != state.intent.hash && !draft.ignoresBaseHash) || !draftExists) {
            owner.stateFlow.value = activeWorkspace.copy(
                errorCode = owner.appContext.getString(R.string.toast_file_changed_restart_recovery),
            )
            onResult(false)
            return
        }
        // The restore tier prefers the Hex effective kind over the intent kind and includes PDF
        // actions read from the draft. A confirmed prompt still reopens with fallbackSource.
        val recoveryTier = ToolRouter.extractTier(
            activeWorkspace.effectiveKind.takeIf { it == FileKind2.Hex } ?: activeWorkspace.intent.kind,
            fallbackSource,
            SessionFiles.readPdfActions(owner.appContext, draft.draftFile),
        )
        if (owner.restoreSession(
            recoveryTier,
            onCancel = { onResult(false) },
            ownerToken = state.ownerToken(),
            onConfirm = { accepted ->
                if (accepted) {
                    owner.openFile2(path, forceRefresh, fallbackSource, onResult)
                }
            },
        )
        ) {
            return
        }
        owner.openEditor(activeWorkspace, path, draft.draftFile, forceRefresh, onResult, false, false)
    }
}
