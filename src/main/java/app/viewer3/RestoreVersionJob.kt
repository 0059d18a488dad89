/*
 * Restores a stored version over the document the viewer shows, one job at a time, because run
 * holds the view model's restoreMutex throughout. The job checks that the current ReadyState is
 * eligible, marks it as restoring, takes a lease, stages the version's bytes, checks the source,
 * and backs up and verifies the current file. It then re-checks the state, prepares a receipt,
 * publishes a staged state, writes the bytes and commits. Failures after the staged state is
 * published go through commit recovery, while earlier ones only report an error. The finally block
 * clears the flags it set and discards the staging files and the lease.
 */
package app.viewer3

import document.RestoreSupport
import app.document2.Version
import document.isRestoreTarget
import errors.failureMessage
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import np.NPFog
import restore.SourceChanged
import restore.SourceCheckFailed
import restore.SourceUnavailable
import restore.SourceUnchanged
import java.io.File
import java.io.IOException

/**
 * documentId and versionKey are matched against document.id and document.revision when deciding
 * whether an error belongs on the current state.
 */
class RestoreVersionJob(
    private val viewModel: ViewerViewModel,
    private val toast: ToastInvoker,
    private val version: Version,
    private val documentId: String,
    private val versionKey: String
) {

    /**
     * Every early return still passes through finally, which undoes only what had been set up by
     * then.
     */
    suspend fun run() {
        viewModel.restoreMutex.withLock {
            // These locals sit outside try so that catch and finally can see how far the run got.
            // staged means the staged state was published, committed means commitRestore was
            // reached, and preparedReceipt means a receipt may need clearing.
            var stagedFile: File? = null
            var backup: Any? = null
            var committed = false
            var restoring: ReadyState? = null
            var staged: ReadyState? = null
            var preparedReceipt: ViewerSaveReceipt? = null
            try {
                // Only an idle, unmodified viewer showing the requested document may be restored.
                val candidate = (viewModel.uiState.value as? ReadyState)?.takeIf { state ->
                    val document = state.document
                    isRestoreTarget(
                        document.lastModified,
                        version.modifiedAt,
                        document.id,
                        document.revision,
                        documentId,
                        versionKey,
                        version.sourceRevision,
                        version.revision
                    ) && !document.readOnly && state.isRestorable && !state.isSaving &&
                        !state.isDirty && !state.isClosing && !state.isBusy &&
                        state.editSession?.active != true &&
                        RestoreSupport.isSupported(state.fileKind)
                }
                // Nothing has changed yet, so finally finds restoring and stagedFile null and has
                // only cleanup left to do.
                if (candidate == null) {
                    toast(false)
                    return
                }

                // This exact instance is kept so the later === checks can tell whether anything
                // else replaced the state in the meantime.
                restoring = candidate.copy(isRestoringVersion = true)
                viewModel.uiState.value = restoring
                // The lease is released in finally through discardRestoreFiles, whatever the
                // outcome.
                backup = acquireRestoreLease()

                // stagedFile is assigned inside the IO block, and a null result from stageVersion
                // counts as a staging failure.
                val stagedOk = withContext(Dispatchers.IO) {
                    stagedFile = viewModel.stageVersion(version)
                    stagedFile != null
                }
                if (!stagedOk) {
                    toast(false)
                    return
                }

                // Only SourceUnchanged lets the restore go on. Every other result records a
                // RestoreIssue and stops.
                when (withContext(Dispatchers.IO) { viewModel.checkSource(candidate) }) {
                    SourceUnchanged -> Unit
                    SourceChanged -> {
                        // The issue is recorded only if the restoring instance is still shown.
                        // Copying from candidate also drops the restoring flag.
                        if (viewModel.uiState.value === restoring) {
                            viewModel.uiState.value = candidate.copy(restoreIssue = RestoreIssue.CHANGED)
                        }
                        toast(false)
                        return
                    }
                    SourceUnavailable -> {
                        if (viewModel.uiState.value === restoring) {
                            viewModel.uiState.value = candidate.copy(restoreIssue = RestoreIssue.UNAVAILABLE)
                        }
                        toast(false)
                        return
                    }
                    is SourceCheckFailed -> {
                        if (viewModel.uiState.value === restoring) {
                            viewModel.uiState.value = candidate.copy(restoreIssue = RestoreIssue.CHECK_FAILED)
                        }
                        toast(false)
                        return
                    }
                }

                // The original file is overwritten only after a backup exists, the file is
                // writable and verifyBackup accepts the backup.
                viewModel.backUpCurrent(candidate.file, candidate.document)
                val writable = withContext(Dispatchers.IO) { candidate.file.canWrite() }
                if (!writable || !viewModel.verifyBackup(candidate.file, candidate.document, candidate.fileKind)) {
                    val current = viewModel.uiState.value as? ReadyState
                    // The error message is set only when isSameDocument accepts the current state
                    // for the candidate's key.
                    if (isSameDocument(documentKey(candidate), current)) {
                        viewModel.uiState.value = requireNotNull(current).copy(
                            errorMessage = viewModel.appContext.getString(NPFog.d(2132456014)),
                            isRestoringVersion = false
                        )
                    }
                    toast(false)
                    return
                }

                // The viewer must still show exactly the same content that was checked above.
                val refreshed = (viewModel.uiState.value as? ReadyState)?.takeIf { state ->
                    state.document.id == candidate.document.id &&
                        state.document.revision == candidate.document.revision &&
                        state.document.lastModified == candidate.document.lastModified &&
                        state.file.absolutePath == candidate.file.absolutePath &&
                        state.restoreGeneration == candidate.restoreGeneration &&
                        state.contentVersion == candidate.contentVersion &&
                        !state.isSaving && !state.isDirty && !state.isClosing
                }
                // Any save, edit, close or content change since the candidate was read makes
                // refreshed null, and the restore stops there.
                if (refreshed == null) {
                    toast(false)
                    return
                }

                // The receipt is built for contentVersion + 1, the same value stagedState gets, so
                // the fingerprints can match. For example, a contentVersion of 4 gives 5 in both.
                val receipt = viewModel.prepareRestore(
                    refreshed,
                    refreshed.document.id,
                    refreshed.contentVersion + 1
                )
                preparedReceipt = receipt
                val stagedState = refreshed.copy(
                    document = refreshed.document.copy(stagedCopy = null),
                    reloadRequested = true,
                    contentVersion = refreshed.contentVersion + 1,
                    errorMessage = null,
                    isRestoringVersion = false,
                    restoreIssue = null
                )
                // This throw happens before staged is set, so catch treats it as a preparation
                // failure rather than a commit to recover.
                if (receipt.fingerprint != restoreFingerprint(stagedState)) {
                    throw IOException("The document changed while restore preparation was finishing")
                }
                // The receipt is stored on the view model before the staged state is published.
                // Setting staged first routes any later failure into recovery.
                viewModel.preparedReceipt = receipt
                staged = stagedState
                viewModel.uiState.value = stagedState
                withContext(Dispatchers.IO) { viewModel.writeStagedVersion(stagedFile, stagedState) }

                // committed is set before commitRestore is called, so recovery is told that a
                // commit may already have started.
                committed = true
                val commit = viewModel.commitRestore(stagedState)
                // When commitRestore returns null, confirmed is false and null receipt fields are
                // passed on.
                val confirmed = if (commit != null) viewModel.awaitCommit(commit) else false
                if (!hasCompletedReceipt(
                        confirmed,
                        commit?.receiptId,
                        commit?.committedAt,
                        version.revision,
                        version.modifiedAt
                    )
                ) {
                    throw IOException("The restored bytes committed, but their completed receipt is unavailable")
                }
                // The state is updated only if it now shows the restored revision and is not
                // closing.
                val latest = (viewModel.uiState.value as? ReadyState)?.takeIf { state ->
                    state.document.id == stagedState.document.id &&
                        state.document.revision == version.revision &&
                        !state.isClosing
                }
                if (latest != null) {
                    // Bumping restoreGeneration makes any snapshot taken earlier fail the
                    // generation comparison in the refreshed check.
                    viewModel.uiState.value = latest.copy(restoreGeneration = latest.restoreGeneration + 1)
                }
                toast(true)
            } catch (e: CancellationException) {
                // Cancellation is rethrown unreported, and finally still cleans up.
                throw e
            } catch (e: Throwable) {
                // failedState is non-null only once the staged state has been published.
                val failedState = staged
                if (failedState != null) {
                    // Once the staged content was published, find out whether the commit still went through.
                    val pending = viewModel.pendingCommit?.takeIf { it.state == PendingState.PENDING }
                    // A commit that is still pending counts as finished without calling
                    // recoverCommit.
                    val finished = pending != null ||
                        withContext(Dispatchers.IO) { viewModel.recoverCommit(committed, failedState) }
                    // NONE leaves the state as it is, KEPT_CURRENT shows an error, and FINALIZING
                    // replaces the viewer with an ErrorState that keeps canReopen.
                    when (restoreFailureOutcome(finished)) {
                        RestoreFailureOutcome.NONE -> Unit
                        RestoreFailureOutcome.KEPT_CURRENT -> {
                            viewModel.showError(
                                failureMessage("Couldn't restore this version. The current file was kept.", e)
                            )
                            toast(false)
                        }
                        RestoreFailureOutcome.FINALIZING -> {
                            viewModel.uiState.value = ErrorState(
                                failureMessage(
                                    "The file was restored, but its result is still being finalized safely. Reopen this viewer to resume it.",
                                    e
                                ),
                                failedState.canReopen
                            )
                        }
                    }
                } else {
                    val current = viewModel.uiState.value as? ReadyState
                    // The message is added only while the viewer still shows documentId at the
                    // revision named by versionKey.
                    if (current != null && current.document.id == documentId && current.document.revision == versionKey) {
                        viewModel.uiState.value = current.copy(
                            errorMessage = failureMessage("Couldn't prepare this version for a safe restore.", e)
                        )
                    }
                    toast(false)
                }
            } finally {
                val current = viewModel.uiState.value as? ReadyState
                // The restoring flag is cleared only for the same document key while the state is
                // still busy and not closing.
                if (restoring != null && current != null &&
                    documentKey(current) == documentKey(restoring) &&
                    current.isBusy && !current.isClosing
                ) {
                    viewModel.uiState.value = current.copy(isRestoringVersion = false)
                }
                // The receipt is cleared only if it is still the one this run stored, so a newer
                // receipt is left alone.
                if (preparedReceipt != null && viewModel.preparedReceipt == preparedReceipt) {
                    viewModel.preparedReceipt = null
                }
                // NonCancellable lets this cleanup finish even when the coroutine was cancelled.
                // stagedFile and backup may be null here.
                withContext(NonCancellable + Dispatchers.IO) { discardRestoreFiles(stagedFile, backup) }
            }
        }
    }
}
