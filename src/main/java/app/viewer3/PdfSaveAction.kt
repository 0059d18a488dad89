/*
 * Reopens a viewer from its saved intent and settles any interrupted PDF save before the document
 * is shown. It loads the save journal, handles a recorded terminal copy failure, and may pick up
 * the document's export state from the registry. It then verifies, matches or locates the saved
 * PDF result. Intent, artifact, target and rebound values live in Ref holders so that later steps
 * can replace them. At the end those holders go to finishOpen, unless a restore is still
 * requested, in which case the export is resumed instead.
 */
package app.viewer3

import app.document2.Artifact
import content.ExportFinished
import content.OriginTypes
import app.document2.ViewerIntent
import java.io.File
import java.io.IOException
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.jvm.internal.Ref.ObjectRef
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import util.withErrorDetail

/**
 * The action is itself a suspend function of a CoroutineScope, so callers run it by invoking the
 * instance, and the scope is only passed on to finishOpen.
 */
class PdfSaveAction(
    private val viewModel: ViewerViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Cleared first so that every early return leaves pendingJournal unset, unless the
        // journal-load failure branch or the pending-journal step below assigns it again.
        viewModel.pendingJournal = null
        val intentRef = ObjectRef<ViewerIntent>()
        val initialIntent = ViewerViewModel.readIntent(viewModel.savedStateHandle)
        // Without a saved intent nothing can be restored, so only an error is published.
        if (initialIntent == null) {
            viewModel.messages.value = ErrorState(viewModel.appContext.getString(R.string.err_restore_no_intent))
            return
        }
        intentRef.element = initialIntent

        // Cancellation is rethrown so that coroutine cancellation still propagates; any other load
        // failure becomes a user-facing error.
        val loaded: SaveJournal? = try {
            viewModel.loadJournal(initialIntent)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // runCatching keeps a failing recovery lookup from hiding the original load error; a
            // null result means no recovery was kept.
            val recovered = runCatching { viewModel.findRecoverableJournal(intentRef.element) }.getOrNull()
            viewModel.pendingJournal = recovered
            val message = withErrorDetail(viewModel.appContext.getString(R.string.err_restore_invalid), e)
            val current = intentRef.element
            // Retryable uses the same test as restoreRequested below: a save target, or an
            // editable origin that has a URI.
            viewModel.messages.value = ErrorState(
                message,
                retryable = current.saveTarget != null ||
                    (OriginTypes.isEditable(current.origin) && current.originUri != null),
                recoveryKept = recovered != null,
            )
            return
        }

        // A terminal copy failure recorded for this operation must be settled before anything else.
        val copyFailure = viewModel.pendingCopyFailure()
            ?.takeIf { viewModel.savedStateHandle.get<String>("pendingCopyTerminalFailureOperationId") == it.operationId }
        // A pending copy failure counts only when its operationId equals the operation id stored
        // in saved state; a failure from another operation is ignored here.
        if (copyFailure != null) {
            val sessionId = viewModel.savedStateHandle.get<String>("pendingCopyTerminalFailureSessionId")
            // A true result means the recovery metadata is inconsistent; the saved-state keys are
            // then left in place, so the same failure is met again on the next run.
            val inconsistent = withContext(Dispatchers.IO) {
                viewModel.keepCopyFailureDiagnostics(sessionId, copyFailure)
            }
            if (inconsistent) {
                viewModel.messages.value = ErrorState(
                    "The saved copy has inconsistent recovery metadata. Its diagnostic recovery was kept, and no second copy was written. Reopen the destination or contact support."
                )
                return
            }
            // Both keys are removed only once the diagnostics were kept consistently, so the
            // failure is settled once.
            viewModel.savedStateHandle.remove<String>("pendingCopyTerminalFailureOperationId")
            viewModel.savedStateHandle.remove<String>("pendingCopyTerminalFailureSessionId")
        }

        val restoreRequested = BooleanRef()
        val intent = intentRef.element
        restoreRequested.element = intent.saveTarget != null ||
            (OriginTypes.isEditable(intent.origin) && intent.originUri != null)
        val artifactRef = ObjectRef<Artifact>()
        val targetRef = ObjectRef<ViewerIntent>()
        val reboundRef = ObjectRef<ViewerIntent>()
        // Only a PENDING journal is kept; a journal with any other status is treated as absent
        // from here on.
        val journal = loaded?.takeIf { it.status == SaveJournalStatus.PENDING }
        viewModel.pendingJournal = journal
        // A "forceKind" in saved state may override the intent's kind, and the intent kind is used
        // whenever resolveKind returns null.
        val kind = SaveRules.resolveKind(
            intentRef.element.kind,
            viewModel.savedStateHandle.get<String>("forceKind"),
        ) ?: intentRef.element.kind
        val sameDocument = journal != null && ViewerViewModel.matchesIntent(journal, intentRef.element)
        val sameTarget = journal != null && ViewerViewModel.matchesTarget(journal, intentRef.element, kind)
        val boundRef = BooleanRef()
        // The IO binding check runs only for a journal that matches this document or this target;
        // for example, a journal for an unrelated document is unbound without touching storage.
        boundRef.element = if (journal == null) {
            false
        } else if (!sameTarget && !sameDocument) {
            false
        } else {
            withContext(Dispatchers.IO) { viewModel.isJournalBound(journal) }
        }

        val registry = viewModel.exportRegistry
        if (registry != null) {
            val snapshot = try {
                // The snapshot asks only for this document's id when a restore is requested, and
                // for no ids otherwise.
                val ids = if (restoreRequested.element) {
                    intentRef.element.documentId?.let { setOf(it) } ?: emptySet()
                } else {
                    emptySet()
                }
                registry.snapshot(ids, emptySet()) { viewModel.onExportChanged(intentRef.element) }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                // A failed snapshot only skips export restoration; the save recovery below still
                // runs.
                null
            }
            if (restoreRequested.element) {
                val documentId = intentRef.element.documentId
                val entry = snapshot?.entries?.firstOrNull { it.info.id == documentId }
                // The entry is adopted only if the view model tracks that export id, and the
                // finished flag is taken from its current state.
                if (entry != null && viewModel.tracksExport(entry.info.id)) {
                    viewModel.activeExport = entry
                    val state = entry.state.value
                    viewModel.exportFinished = state is ExportFinished
                    viewModel.hasRestoredState = true
                    viewModel.publishState()
                }
            }
        }

        if (restoreRequested.element && SaveRules.supportsRecovery(intentRef.element.kind, intentRef.element.mimeType)) {
            // A bound journal for this same target must have a result file and pass verification;
            // an Error is rethrown, while any other exception counts as unverified.
            if (journal != null && boundRef.element && sameTarget) {
                val resultFile = viewModel.findResultFile(intentRef.element, journal)
                val verified = resultFile != null && try {
                    viewModel.verifyJournal(journal)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    if (e is Error) throw e
                    false
                }
                if (!verified) {
                    viewModel.messages.value = ErrorState(
                        viewModel.appContext.getString(R.string.err_restore_invalid),
                        retryable = true,
                    )
                    return
                }
            }

            // There are three cases. A bound journal for the same target yields success(null),
            // with nothing to reopen. A missing or unbound journal is matched or looked up. A
            // bound journal that matches only the document loads its saved artifact.
            val outcome: Result<Artifact?> = if (journal != null && boundRef.element && sameTarget) {
                Result.success(null)
            } else if (journal == null || !boundRef.element) {
                if (journal != null) {
                    try {
                        // An unreadable journal is turned into a failure so that the recovery is
                        // kept rather than guessed at.
                        if (withContext(Dispatchers.IO) { viewModel.isJournalUnreadable() }) {
                            throw IOException("An exact PDF recovery journal is unreadable")
                        }
                        // A Save As to another target must have its policy bound before recovery.
                        if (sameTarget && journal.sourceId != journal.targetId) {
                            val policyBound = withContext(Dispatchers.IO) { viewModel.bindSaveAsPolicy(journal) }
                            if (!policyBound) {
                                throw IOException("The pending PDF Save As policy is not durably bound")
                            }
                        }
                        // The journal's rebound intent replaces the current one for the same
                        // target, or whenever needsRebind asks for it; reboundRef records it so
                        // that it can become the target below.
                        val source = if (sameTarget || viewModel.needsRebind(intentRef.element, journal)) {
                            val rebound = viewModel.reboundIntent(intentRef.element, journal)
                            reboundRef.element = rebound
                            rebound
                        } else {
                            intentRef.element
                        }
                        val file = File(source.path)
                        // A null match means the file no longer fits the journal, which is
                        // reported as a failure.
                        val artifact = withContext(Dispatchers.IO) { viewModel.matchJournal(journal, source, file) }
                            ?: throw IOException("The pending PDF save no longer matches its exact recovery journal")
                        Result.success(artifact)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Result.failure(e)
                    }
                } else {
                    // With no journal, the Result from findCompletedArtifact is used as it is.
                    withContext(Dispatchers.IO) { viewModel.findCompletedArtifact(intentRef.element) }
                }
            } else {
                val artifact = withContext(Dispatchers.IO) { viewModel.savedArtifact(journal) }
                if (artifact == null) {
                    Result.failure(IOException("The saved PDF result artifact is unavailable"))
                } else {
                    Result.success(artifact)
                }
            }

            // Every failure keeps the recovery; recoveryKept reports whether a journal was still
            // pending.
            if (outcome.isFailure) {
                val cause = requireNotNull(outcome.exceptionOrNull())
                viewModel.messages.value = ErrorState(
                    withErrorDetail("The interrupted PDF save could not be verified safely. Its recovery was kept.", cause),
                    retryable = true,
                    recoveryKept = journal != null,
                )
                return
            }
            val artifact = outcome.getOrNull()
            if (artifact != null) {
                // The target is the rebound intent when one was made, and otherwise the current
                // intent.
                targetRef.element = reboundRef.element ?: intentRef.element
                artifactRef.element = artifact
                viewModel.restoredDocumentId = intentRef.element.documentId
                viewModel.hasRestoredState = true
                viewModel.publishState()
                val absolutePath = artifact.file.absolutePath
                // The viewer reopens the saved artifact file as a restored document, with no save
                // target or origin URI, so that a later save cannot write back to the old
                // destination.
                intentRef.element = intentRef.element.copy(
                    path = absolutePath,
                    editable = false,
                    restored = true,
                    readOnly = false,
                    saveTarget = null,
                    originUri = null,
                )
                // Clearing the flag sends control to finishOpen rather than resumeExport; a
                // success(null) outcome leaves it set.
                restoreRequested.element = false
            }
        }

        // A request that is still open resumes the export; every other case finishes opening with
        // the shared Ref state.
        if (restoreRequested.element) {
            viewModel.resumeExport(intentRef.element)
        } else {
            finishOpen(viewModel, intentRef, scope, journal, boundRef, artifactRef, sameDocument, targetRef, reboundRef)
        }
    }
}
