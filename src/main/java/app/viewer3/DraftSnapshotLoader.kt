/*
 * Opens a path from a ready viewer state through one of four branches, picked by the ordinal of an
 * EditSource value derived from that state. Before branching, it rejects a saving state, a true
 * result from owner.tryBeginLoad and an unusable cached snapshot, and it clears
 * owner.needsRefresh. The branches open the editor directly, hand off to restoreSession or a
 * deferred openDocument, reopen a validated recovered draft, or post an error. Each branch ends by
 * calling onResult or passing it on.
 */
package app.viewer3

import app.document2.FileKind2
import app.document2.LicenseTier
import app.document2.SessionFiles
import app.document2.ToolRouter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import np.NPFog

class DraftSnapshotLoader(
    private val owner: ViewerViewModel,
    private val onResult: (Boolean) -> Unit,
    private val source: LicenseTier?,
    private val path: String,
    private val forceRefresh: Boolean,
) {
    suspend operator fun invoke() {
        val state = owner.stateFlow.first { it is ReadyState } as? ReadyState ?: run {
            onResult(false)
            return
        }
        val draft = state.recoveredDraft
        val fallbackSource = source ?: state.editorCommitTier
        if (state.saving) {
            onResult(false)
            return
        }
        if (owner.tryBeginLoad(true)) {
            onResult(false)
            return
        }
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
        owner.needsRefresh = false
        // Unsaved edits take precedence over a recovered draft, and with neither the third value
        // is chosen. For example, isDirty false with a non-null draft gives RecoveredDraft.
        val verificationTier = if (state.isDirty) EditSource.LiveEditor else {
            if (draft != null) EditSource.RecoveredDraft else EditSource.EditedContentUnavailable
        }
        // Branches follow the declaration order of EditSource.
        when (verificationTier.ordinal) {
            0 -> {
                owner.openEditor(state, path, null, forceRefresh, onResult, false, false)
            }
            1 -> {
                // A true result from restoreSession leaves the outcome to its callbacks. Otherwise
                // the callback and refresh flag are stored on the owner and openDocument takes
                // over, without raising needsRefresh.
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
                owner.pendingOpenCallback = onResult
                owner.pendingOpenForceRefresh = forceRefresh
                owner.openDocument(state, path)
            }
            2 -> {
                // The file check suspends on the IO dispatcher, so the state is read again. The
                // branch continues only if the same document is still shown, it is not saving and
                // its draft has the same id.
                val draftExists = if (draft != null) {
                    withContext(Dispatchers.IO) { draft.draftFile.exists() }
                } else {
                    false
                }
                val activeWorkspace = (owner.stateFlow.value as? ReadyState)?.takeIf { current ->
                    current.documentKey() == state.documentKey() && !current.saving &&
                        current.recoveredDraft?.id == draft?.id
                } ?: run {
                    onResult(false)
                    return
                }
                // The base hash is checked against the re-read workspace's intent hash. A mismatch
                // without ignoresBaseHash, a null draft or a missing file posts the
                // restart-recovery error.
                if (draft == null ||
                    (draft.baseHash != activeWorkspace.intent.hash && !draft.ignoresBaseHash) ||
                    !draftExists
                ) {
                    owner.stateFlow.value = activeWorkspace.copy(
                        errorCode = owner.appContext.getString(R.string.toast_file_changed_restart_recovery),
                    )
                    onResult(false)
                    return
                }
                // The restore tier prefers the Hex effective kind over the intent kind. A declined
                // prompt is handled by restoreSession's callbacks, and when restoreSession returns
                // false the editor opens on the draft file.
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
                        if (accepted) owner.openFile2(path, forceRefresh, fallbackSource, onResult)
                    },
                )
                ) {
                    return
                }
                owner.openEditor(activeWorkspace, path, draft.draftFile, forceRefresh, onResult, false, false)
            }
            3 -> {
                owner.stateFlow.value = state.copy(
                    errorCode = owner.appContext.getString(NPFog.d(2132453907)),
                )
                onResult(false)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
