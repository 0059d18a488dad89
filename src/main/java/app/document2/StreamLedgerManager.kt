/*
 * Keeps an in-memory map of stream-ledger sessions keyed by session id and moves each one through
 * a state machine, persisting every step as a revision-checked compare-and-set on the store.
 * Sessions enter through openStream or loadSession. scheduleReconcile then launches driveSession
 * on the I/O dispatcher, which loops: it drains any queued transition, rereads the live record,
 * and either calls the backend (admit, authorize render, complete, release, cancel) or publishes a
 * waiting state and returns. The map and each session's record and revision are changed by helpers
 * that run while lock is held, while suspend backend calls run outside it. Results of backend-side
 * atomic writes are folded back in through applyAtomicResult, and terminal paths end in settle,
 * which deletes the marker and closes the session's wakeup channel.
 */
package app.document2

import app.data.FileIdentity
import app.document3.ContentAuthorization
import app.ledger.SchemaValidationException
import app.viewer.PendingTransition
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Owns the in-memory view of every durable stream-ledger marker and drives each
 * open session through admission, rendering, completion and cancellation.
 * All session bookkeeping is guarded by [lock]; ledger writes are revision-checked.
 */
class StreamLedgerManager(
    val backend: StreamSessionManager,
    val store: LedgerRepository,
    val scope: CoroutineScope,
    val ioDispatcher: CoroutineDispatcher,
    val bootstrapGuard: HandoffLedger,
) {
    var attachedJob: Job? = null
    /**
     * Kotlin does not allow a suspension point inside a synchronized block, so every backend
     * suspend call in this class happens after the guarded block ends.
     */
    val lock = Any()
    /**
     * Keyed by descriptor.sessionId. Code throughout compares the stored session with `===` to
     * detect an entry that was dropped or replaced by a newer session under the same id.
     */
    val sessions = LinkedHashMap<String, ItemSession>()
    val pendingIds = LinkedHashSet<String>()

    /** Runs [transform] (and an optional [followUp]) against a loaded session on the I/O dispatcher. */
    suspend fun transitionOnIo(
        sessionId: String,
        followUp: ((StreamOpenLedgerRecord) -> StreamOpenLedgerRecord)? = null,
        transform: (StreamOpenLedgerRecord) -> StreamOpenLedgerRecord,
        markRecovery: Boolean = true,
    ): Boolean = withContext(ioDispatcher) {
        // loadSession may read the store and reset a half-started render attempt before adopting
        // it. A null result, meaning the marker is absent, missing or corrupt, makes the whole
        // call report false.
        val session = synchronized(lock) { loadSession(sessionId, markRecovery) } ?: return@withContext false
        // transition returns null when the session is no longer the live, unsettled owner or its
        // marker vanished. In that case nothing more is written and no reconcile is started.
        transition(session, transform) ?: return@withContext false
        // The follow-up runs only after the main transform succeeded and is written as its own
        // revision. For requestReadmission, admissionPending goes in at revision n+1, and
        // streamCancelled is cleared at n+2 only if that changes the record.
        if (followUp != null && transition(session, followUp) == null) return@withContext false
        // Starts driveSession if no reconcile job is active, so the new marker state is acted on.
        scheduleReconcile(session)
        true
    }

    /** Cancels the backend stream of an open that never rendered and records the abandonment. */
    suspend fun abandonOpen(session: ItemSession) {
        // The liveness check and the capture of the record happen under lock, so the backend call
        // below uses the descriptor of a session that was live at that moment.
        val record = synchronized(lock) {
            if (sessions[session.record.descriptor.sessionId] !== session || session.isSettled) {
                return
            }
            session.needsRecovery = false
            session.record
        }
        try {
            // This suspend call runs outside lock.
            backend.cancelStream(record.descriptor.sessionId, record.descriptor.producerFingerprint)
            // A null transition means the session was dropped or replaced meanwhile, so cancel is
            // skipped.
            val cancelled = transition(session) { it.copy(streamCancelled = true) } ?: return
            cancel(session, cancelled, CancellationReason.ABANDONED_BEFORE_RENDER)
        } catch (error: Throwable) {
            // Persists the reason so a later driveSession pass takes the cancellationReason branch
            // into cancelRefundable. runCatching keeps a second failure here from preventing the
            // failed state below from being published.
            runCatching {
                transition(session) { it.copy(cancellationReason = CancellationReason.ABANDONED_BEFORE_RENDER) }
            }
            // Keeps the kind of a StreamOpenException and uses STREAM_CANCELLATION for any other
            // error.
            session.state.value = FailedState(
                record.descriptor,
                (error as? StreamOpenException)?.kind ?: StreamFailureKind.STREAM_CANCELLATION,
                failureMessage(error),
            )
            // Reconcile and the wakeup are both attempted even if the ledger write above failed.
            // trySend does not suspend.
            runCatching { scheduleReconcile(session) }
            session.wakeups.trySend(Unit)
        }
    }

    /** Restores a verified-open handoff once no live session or ledger entry still owns it. */
    suspend fun restoreHandoff(sessionId: String): Any {
        // Returns HandoffRestored or HandoffRestoreFailed. A CancellationException is rethrown so
        // coroutine cancellation still propagates, and any other error becomes a failure result
        // carrying a bounded message.
        try {
            // A live, unsettled session under this id still owns the handoff, so restoring is
            // refused.
            val active = synchronized(lock) {
                val existing = sessions[sessionId]
                existing != null && !existing.isSettled
            }
            if (active) {
                return HandoffRestoreFailed(sessionId, "The verified-open marker changed while it was being restored")
            }
            if (store.handoffs().any { it.sessionId == sessionId }) {
                return HandoffRestoreFailed(sessionId, "The verified-open marker changed while it was being restored")
            }
            // The snapshot splits handoff ids reported by the backend into in-progress and stale
            // sets, and the guard gets an empty exclusion set.
            val snapshot = bootstrapGuard.snapshot(emptySet(), backend::handoffSessionIds)
            if (snapshot.inProgress.contains(sessionId)) {
                return HandoffRestoreFailed(sessionId, "The verified-open handoff is still in progress")
            }
            // The handoffs are read again after the snapshot, so an entry that appeared while the
            // snapshot was taken still blocks the restore.
            val entries = store.handoffs()
            if (entries.any { it.sessionId == sessionId }) {
                return HandoffRestoreFailed(sessionId, "The verified-open marker changed while it was being restored")
            }
            if (snapshot.stale.contains(sessionId)) {
                backend.discardSession(sessionId)
            }
            val owned = entries.mapTo(LinkedHashSet()) { it.sessionId }
            backend.purgeHandoffs(snapshot.inProgress - owned)
            return HandoffRestored
        } catch (error: CancellationException) {
            throw error
        } catch (error: Throwable) {
            return HandoffRestoreFailed(sessionId, failureMessage(error))
        }
    }

    /**
     * Advances a session until it needs outside input. Returns true once the
     * session is settled or gone, false when it waits in a published state.
     */
    suspend fun driveSession(session: ItemSession): Boolean {
        // Each pass rereads the record, so every decision uses the latest revision. `continue`
        // restarts from the top after any write that may have changed the branch to take.
        while (true) {
            // Applies a queued PendingTransition under lock. A false result means the session is
            // gone or its marker is missing.
            val drained = synchronized(lock) { drainTransitions(session) }
            if (!drained) return true
            var current = currentRecord(session) ?: return true
            // Order matters: a corrupt receipt is handled before a rejected trial, which is
            // handled before any other cancellation. This keeps a corrupt marker away from the
            // refund path.
            if (current.cancellationReason == CancellationReason.LEDGER_RECEIPT_CORRUPT) {
                return finishCorruptReceipt(session, current)
            }
            if (current.trialAdmission is RejectedAdmission) {
                return rejectTrial(session, current)
            }
            if (current.cancellationReason != null) {
                return cancelRefundable(session, current)
            }
            // While a presentation is pending, the session publishes it and waits for outside
            // input.
            if (current.presentationPending) {
                session.state.value = presentationState(current)
                return false
            }
            if (current.admissionPending && current.trialAdmission == null) {
                // A pending admission needs the exact identity. requireNotNull throws
                // IllegalArgumentException when it is absent.
                val identity = requireNotNull(current.exactIdentity)
                session.state.value = AdmittingState(current.descriptor)
                val result = try {
                    // The record is captured in a val, so the transition the backend applies
                    // atomically is built against the same revision the request describes, even if
                    // the session record moves on.
                    val attempt = current
                    backend.admitTrial(
                        TrialAdmissionRequest(
                            trialAdmissionKey(attempt),
                            attempt.descriptor.sessionId,
                            attempt.descriptor.admissionId,
                            attempt.descriptor.producerFingerprint,
                            identity,
                        ),
                    ) { nextTransition(attempt) { it.copy(admissionPending = false) } }
                } catch (error: Throwable) {
                    // Cancellation and schema errors pass through unchanged. scheduleReconcile's
                    // job sends a SchemaValidationException to repairTrialAccounting, and any
                    // other error is wrapped as TRIAL_ADMISSION.
                    if (error is CancellationException) throw error
                    if (error is SchemaValidationException) throw error
                    throw StreamOpenException(StreamFailureKind.TRIAL_ADMISSION, error)
                }
                // The result is the adopted or refreshed record, or null when the marker is
                // missing. The loop then restarts, so the new admission is handled from the top.
                applyAtomicResult(session, result) ?: return true
                continue
            }
            // session.verification is set by scheduleReconcile. The value reflects the backend's
            // current verification status for this session.
            when (val verification = session.verification?.value) {
                is VerifiedStream -> {
                    try {
                        // Any invalid producer field is wrapped as PRODUCER_BINDING, a kind that
                        // requestRetry treats as permanent.
                        LedgerRecordCodec.requireIdentity(verification.identity)
                        LedgerRecordCodec.requireFingerprint(verification.producerFingerprint)
                        LedgerRecordCodec.requireUri(verification.producerUri)
                        LedgerRecordCodec.requireVersion(verification.producerVersion)
                    } catch (error: Throwable) {
                        throw StreamOpenException(StreamFailureKind.PRODUCER_BINDING, error)
                    }
                    val metadata = MetadataMapper.toMetadata(verification.metadata)
                    // If the copied fields equal the stored ones, no write happens. The result is
                    // not used because the record is reread on the next line.
                    transition(session) {
                        it.copy(
                            producerUri = verification.producerUri,
                            producerVersion = verification.producerVersion,
                            metadata = metadata,
                        )
                    }
                    current = currentRecord(session) ?: return true
                }
                is StreamFailure -> if (!ownsRenderedRelease(session, current)) {
                    session.state.value = FailedState(
                        current.descriptor,
                        StreamFailureKind.STREAM,
                        failureMessage(IllegalStateException(verification.message)),
                        verification.retryable,
                        verification.detail,
                    )
                    return false
                }
                // A rejection is not handled here. It is published later by the rendered branch or
                // by the verification match check.
                StreamRejected -> Unit
                StreamUnavailable, null -> if (!ownsRenderedRelease(session, current)) {
                    session.state.value = FailedState(
                        current.descriptor,
                        StreamFailureKind.STREAM,
                        "The stream verification session is unavailable",
                    )
                    return false
                }
            }
            // A rejected observed identity blocks everything after this point until the marker
            // accepts the identity.
            if (!current.identityAccepted) {
                session.state.value = IdentityMismatchState(current.descriptor, current.observedIdentity)
                return false
            }
            val admission = current.trialAdmission
            // With no admission yet, the session waits for an identity. Once it has one, it sets
            // admissionPending and loops, so the admission branch at the top runs on the next
            // pass.
            if (admission == null) {
                if (current.exactIdentity == null) {
                    session.state.value = AwaitingIdentityState(current.descriptor)
                    return false
                }
                if (!current.admissionPending) {
                    // A fresh admission request (not already pending) is only made when the
                    // current verification matches the record's identity, fingerprint, URI and
                    // version exactly.
                    if (!matchesVerification(current, session.verification?.value as? VerifiedStream)) {
                        session.state.value = AwaitingIdentityState(current.descriptor)
                        return false
                    }
                }
                if (transition(session) { it.copy(admissionPending = true) } == null) {
                    return true
                }
                continue
            }
            // The next pass reaches the RejectedAdmission check near the top and hands the record
            // to rejectTrial.
            if (admission is RejectedAdmission) {
                continue
            }
            val identity = requireNotNull(current.exactIdentity)
            // A rendered record must confirm verification again before its state is published and
            // before any completion.
            if (current.rendered) {
                when (session.verification?.value) {
                    is VerifiedStream -> Unit
                    is StreamFailure -> if (!ownsRenderedRelease(session, current)) {
                        // Reads the verification value again for its fields. If it is no longer a
                        // StreamFailure, the fallback message and retryable=false are used.
                        val failure = session.verification?.value as? StreamFailure
                        session.state.value = FailedState(
                            current.descriptor,
                            StreamFailureKind.STREAM,
                            failureMessage(IllegalStateException(failure?.message ?: "Stream verification failed")),
                            failure != null && failure.retryable,
                            failure?.detail,
                        )
                        return false
                    }
                    StreamRejected -> {
                        session.state.value = VerificationRejectedState(current.descriptor, admission)
                        return false
                    }
                    StreamUnavailable, null -> if (!ownsRenderedRelease(session, current)) {
                        session.state.value = FailedState(
                            current.descriptor,
                            StreamFailureKind.STREAM,
                            "The stream verification session is unavailable",
                        )
                        return false
                    }
                }
                // The record is reread before publishing, so the RenderedState reflects the latest
                // revision.
                current = currentRecord(session) ?: return true
                // A rendered record is expected to carry its release ledger. requireNotNull throws
                // when it does not.
                val ledger = requireNotNull(current.releaseLedger)
                session.state.value = RenderedState(
                    current.descriptor,
                    identity,
                    admission,
                    current.releaseReceipt,
                    current.releaseNote,
                    ledger,
                    current.autoRelease,
                    current.releasePending,
                    authorizationOf(current),
                )
                // Without a pending release there is nothing to complete, so the session waits.
                if (!current.releasePending) {
                    return false
                }
                when (val latest = session.verification?.value) {
                    is VerifiedStream -> if (latest.identity != identity) {
                        throw identityChanged(current, latest.identity)
                    }
                    StreamRejected -> {
                        session.state.value = VerificationRejectedState(current.descriptor, admission)
                        return false
                    }
                    is StreamFailure -> {
                        if (ownsRenderedRelease(session, current)) {
                            return abandonRendered(session, current)
                        }
                        session.state.value = FailedState(
                            current.descriptor,
                            StreamFailureKind.STREAM,
                            failureMessage(IllegalStateException(latest.message)),
                            latest.retryable,
                            latest.detail,
                        )
                        return false
                    }
                    // If completion has already started, or the release is not owned, this falls
                    // through and calls completeStream rather than cancelling the stream.
                    StreamUnavailable, null -> if (ownsRenderedRelease(session, current) && !current.completionStarted) {
                        return abandonRendered(session, current)
                    }
                }
                // completionStarted is persisted before the backend call, so a later pass or
                // reload sees that completion may already have reached the backend.
                val completing = transition(session) { it.copy(completionStarted = true) } ?: return true
                try {
                    when (
                        val result = backend.completeStream(
                            identity,
                            completing.descriptor.sessionId,
                            completing.descriptor.producerFingerprint,
                        )
                    ) {
                        // Both acceptance results settle the session: the marker is deleted at its
                        // current revision and CompletedState is published.
                        CompletionAccepted, CompletionAlreadyAccepted -> {
                            settle(
                                session,
                                CompletedState(
                                    completing.descriptor,
                                    identity,
                                    completing.releaseReceipt,
                                    completing.releaseNote,
                                    ledger,
                                    completing.autoRelease,
                                ),
                            )
                            return true
                        }
                        CompletionRejected -> {
                            // Clears completionStarted so a later release request can try
                            // completion again, then publishes the rejection.
                            if (transition(session) { it.copy(completionStarted = false) } == null) {
                                return true
                            }
                            session.state.value = VerificationRejectedState(completing.descriptor, admission)
                            return false
                        }
                        is CompletionIdentityChanged -> throw identityChanged(completing, result.identity)
                        CompletionProducerMismatch -> throw producerMismatch(completing)
                    }
                } catch (error: Throwable) {
                    // Exceptions thrown inside this try, including identityChanged and
                    // producerMismatch, are already StreamOpenException and pass through as they
                    // are. Anything else becomes STREAM_COMPLETION.
                    if (error is CancellationException) throw error
                    if (error is StreamOpenException) throw error
                    throw StreamOpenException(StreamFailureKind.STREAM_COMPLETION, error)
                }
            }
            // An unrendered open may only proceed while verification matches the record exactly.
            if (!matchesVerification(current, session.verification?.value as? VerifiedStream)) {
                session.state.value = VerificationRejectedState(current.descriptor, admission)
                return false
            }
            // The session is bound only when the producer binding belongs to this record's render
            // attempt id.
            val bound = synchronized(lock) {
                sessions[current.descriptor.sessionId] === session &&
                    session.producerBinding?.renderAttemptId == current.renderAttemptId
            }
            if (!current.renderAttemptReady || !bound) {
                val published = synchronized(lock) {
                    // ReadyState is published only if the record is still the same object under
                    // lock. If a write happened in between, the loop runs again instead of
                    // publishing a stale state.
                    if (sessions[current.descriptor.sessionId] === session && !session.isSettled && session.record === current) {
                        session.state.value = ReadyState(
                            current.descriptor,
                            admission,
                            identity,
                            current.renderAttemptId,
                            current.renderAttemptGeneration,
                            current.renderAttemptReady,
                        )
                        true
                    } else {
                        false
                    }
                }
                if (published) {
                    return false
                }
                continue
            }
            // Authorizes the render. A null result means the session is gone; otherwise the loop
            // continues with the rendered record.
            renderContent(session, current, admission, identity) ?: return true
        }
    }

    /**
     * Returns the live session for [sessionId], loading it from the store when absent.
     * Markers with a half-started render attempt are reset before they are adopted.
     */
    fun loadSession(sessionId: String, markRecovery: Boolean): ItemSession? {
        // The shown caller holds lock while calling this, so the map lookup and insertion happen
        // in one critical section.
        var session = sessions[sessionId]
        if (session == null) {
            var loaded: LedgerLoaded? = null
            // Loads the marker and, when a render attempt was only half started, clears it with a
            // compare-and-set. A CONFLICT reloads and tries again.
            while (true) {
                val result = store.load(sessionId)
                if (result !is LedgerLoaded) break
                check(result.record.revision == result.revision) { "Stream ledger row and record revisions disagree" }
                val record = result.record
                // Kept as is when rendered, or when there is no attempt id and it is not ready.
                // For example, not rendered with renderAttemptId="x" and ready=false is reset to
                // null/false at revision+1.
                if (record.rendered || record.renderAttemptId == null && !record.renderAttemptReady) {
                    loaded = result
                    break
                }
                val transition = nextTransition(record) { it.copy(renderAttemptId = null, renderAttemptReady = false) }
                when (store.compareAndSet(transition)) {
                    LedgerWriteResult.APPLIED -> {
                        loaded = LedgerLoaded(transition.record, transition.revision)
                        break
                    }
                    LedgerWriteResult.CONFLICT -> continue
                    // A missing or corrupt marker leaves loaded null, so the function returns null
                    // and no session is created.
                    LedgerWriteResult.MISSING, LedgerWriteResult.CORRUPT -> break
                }
            }
            if (loaded == null) {
                return null
            }
            val record = loaded.record
            val revision = loaded.revision
            check(record.revision == revision) { "Stream ledger row and record revisions disagree" }
            session = ItemSession(record, revision, MutableStateFlow(stateOf(record)))
            sessions[sessionId] = session
        }
        // Recovery is only ever set here, never cleared. Clearing happens in abandonOpen,
        // repairTrialAccounting and drainTransitions.
        if (markRecovery && LedgerRecordRules.requiresRecovery(session.record)) {
            session.needsRecovery = true
        }
        return session
    }

    /** Reconciles a marker whose receipt was found corrupt and deletes it when that is safe. */
    suspend fun reconcileCorruptMarker(entry: HandoffEntry): CorruptMarkerReconciliation {
        val outcome: CorruptMarkerOutcome
        try {
            // A backend failure yields a not-done result with a null outcome and the error's
            // bounded message.
            outcome = backend.reconcileCorruptMarker(CorruptMarkerRequest(entry.revision, entry.sessionId))
        } catch (error: Throwable) {
            return CorruptMarkerReconciliation(entry.sessionId, entry.revision, null, false, failureMessage(error))
        }
        when (outcome) {
            // Only the four terminal outcomes in the last branch go on to discard the backend
            // session and delete the marker. Kept, Changed, Replaced and Repaired return here, and
            // only Repaired counts as done.
            CorruptMarkerKept -> return CorruptMarkerReconciliation(entry.sessionId, entry.revision, outcome, false)
            CorruptMarkerChanged, CorruptMarkerReplaced -> return CorruptMarkerReconciliation(
                entry.sessionId,
                entry.revision,
                outcome,
                false,
                "The corrupt marker changed during reconciliation",
            )
            CorruptMarkerRepaired -> return CorruptMarkerReconciliation(entry.sessionId, entry.revision, outcome, true)
            CorruptMarkerReleased, CorruptMarkerRefunded, CorruptMarkerExpired, CorruptMarkerOrphaned -> {
                try {
                    // If discarding fails, the marker is left in place and the result is not done.
                    backend.discardSession(entry.sessionId)
                } catch (error: Throwable) {
                    return CorruptMarkerReconciliation(entry.sessionId, entry.revision, outcome, false, failureMessage(error))
                }
            }
        }
        return try {
            // The delete is conditioned on the entry's revision. MISSING counts as success because
            // the marker is already gone.
            when (store.deleteCorruptMarker(entry.revision, entry.sessionId)) {
                LedgerWriteResult.APPLIED, LedgerWriteResult.MISSING ->
                    CorruptMarkerReconciliation(entry.sessionId, entry.revision, outcome, true)
                LedgerWriteResult.CONFLICT, LedgerWriteResult.CORRUPT -> CorruptMarkerReconciliation(
                    entry.sessionId,
                    entry.revision,
                    outcome,
                    false,
                    "The corrupt marker could not be revision-deleted",
                )
            }
        } catch (error: Throwable) {
            CorruptMarkerReconciliation(entry.sessionId, entry.revision, outcome, false, failureMessage(error))
        }
    }

    /** Moves an unclaimed session into the state a later reconcile pass can cancel or release. */
    fun abandonPending(session: ItemSession) {
        synchronized(lock) {
            // Loops while the session is live, unsettled and not claimed by an opener. A claimed
            // session is left alone.
            while (sessions[session.record.descriptor.sessionId] === session && !session.isSettled && !session.isClaimed) {
                val record = session.record
                // The next state depends on the record. A corrupt marker is left as is. A rejected
                // trial asks for finalization. A rendered record asks for release. Otherwise the
                // render attempt is cleared and ABANDONED_BEFORE_RENDER is set, so a later
                // driveSession pass takes the cancelRefundable path.
                val next = if (record.cancellationReason == CancellationReason.LEDGER_RECEIPT_CORRUPT) {
                    record
                } else if (record.trialAdmission is RejectedAdmission) {
                    record.copy(trialFinalizationRequested = true)
                } else if (record.rendered) {
                    record.copy(releasePending = true)
                } else {
                    record.copy(
                        renderAttemptId = null,
                        renderAttemptGeneration = 0L,
                        renderAttemptReady = false,
                        cancellationReason = CancellationReason.ABANDONED_BEFORE_RENDER,
                    )
                }
                // An unchanged record needs no write and counts as applied. A CORRUPT store result
                // surfaces from applyTransition as an IOException.
                val outcome = if (next != record) applyTransition(session, next) else MarkerOutcome.APPLIED
                when (outcome) {
                    MarkerOutcome.APPLIED -> {
                        session.markAbandoned()
                        break
                    }
                    // The store held a newer revision. The session was refreshed, so the next
                    // state is derived again from the new record.
                    MarkerOutcome.ADVANCED -> continue
                    MarkerOutcome.MISSING -> break
                }
            }
        }
    }

    /** Records that trial accounting was reset, then retires the marker once its receipt is corrupt. */
    suspend fun repairTrialAccounting(session: ItemSession, error: SchemaValidationException): Boolean {
        while (true) {
            var current = currentRecord(session) ?: return true
            // A marker already flagged corrupt skips the repair. Recovery and the producer binding
            // are cleared only if the session is still the live owner, then the marker is
            // finished.
            if (current.cancellationReason == CancellationReason.LEDGER_RECEIPT_CORRUPT) {
                synchronized(lock) {
                    if (sessions[current.descriptor.sessionId] === session && !session.isSettled) {
                        session.needsRecovery = false
                        session.clearProducerBinding()
                    }
                }
                return finishCorruptReceipt(session, current)
            }
            // A null exception message becomes "", which resetMessage turns into its fallback
            // text.
            val message = resetMessage(error.message ?: "")
            val attempt = current
            // The backend performs the receipt repair and applies the trial-reset transition
            // atomically.
            val result = backend.repairReceipt(
                CorruptReceiptRepairRequest(current.descriptor.sessionId, current.descriptor.producerFingerprint),
            ) { nextTransition(attempt) { it.copy(trialResetMessage = message) } }
            val previousRevision = current.revision
            current = applyAtomicResult(session, result) ?: return true
            if (current.cancellationReason == CancellationReason.LEDGER_RECEIPT_CORRUPT) {
                synchronized(lock) {
                    if (sessions[current.descriptor.sessionId] === session && !session.isSettled) {
                        session.needsRecovery = false
                        session.clearProducerBinding()
                    }
                }
                return finishCorruptReceipt(session, current)
            }
            // Each round must raise the revision. For example, previous 7 with a refreshed
            // revision still at 7 throws, so the loop cannot repeat at the same revision.
            if (current.revision <= previousRevision) {
                throw IOException("Receipt-corruption repair conflicted without advancing marker revision")
            }
        }
    }

    /**
     * Authorizes, under lock, only a rendered record with no pending release or cancellation,
     * whose render attempt id and generation match the authorization. The producer binding must be
     * for that attempt, the record's identity and the pinned artifact must both equal the
     * authorized identity, the ledgers must be exactly finalized, and the current verification
     * must match the record.
     */
    fun isAuthorized(authorization: ContentAuthorization, pinnedArtifactIdentity: FileIdentity): Boolean {
        synchronized(lock) {
            val session = sessions[authorization.sessionId] ?: return false
            val record = session.record
            if (!record.releasePending && record.cancellationReason == null && record.rendered &&
                record.renderAttemptId == authorization.renderAttemptId &&
                record.renderAttemptGeneration == authorization.renderAttemptGeneration
            ) {
                if (session.producerBinding?.renderAttemptId == authorization.renderAttemptId &&
                    record.exactIdentity == authorization.exactIdentity &&
                    pinnedArtifactIdentity == authorization.exactIdentity &&
                    LedgerRecordRules.isExactlyFinalized(record)
                ) {
                    return matchesVerification(record, session.verification?.value as? VerifiedStream)
                }
            }
            return false
        }
    }

    /** True while [session] still owns a rendered, not yet claimed release of [record]. */
    fun ownsRenderedRelease(session: ItemSession, record: StreamOpenLedgerRecord): Boolean {
        // Only a record that is rendered with a pending release can be owned. Ownership also
        // requires a live, unsettled, unclaimed session.
        if (record.rendered && record.releasePending) {
            val owned = synchronized(lock) {
                sessions[record.descriptor.sessionId] === session && !session.isSettled && !session.isClaimed
            }
            if (owned) {
                return true
            }
        }
        return false
    }

    /**
     * Removes the map entry only when it still points at this session, so a newer session under
     * the same id is not evicted. Unlike settle, it leaves the durable marker untouched.
     */
    fun dropSession(session: ItemSession) {
        val sessionId = session.record.descriptor.sessionId
        if (sessions[sessionId] === session) {
            sessions.remove(session.record.descriptor.sessionId)
        }
        session.markSettled()
        session.wakeups.close()
    }

    /** Writes [record] as the session's next revision with a compare-and-set on the store. */
    fun applyTransition(session: ItemSession, record: StreamOpenLedgerRecord): MarkerOutcome {
        // Callers must hand back a record at the session's current revision; nextTransition alone
        // increments it.
        check(record.revision == session.revision) { "A marker transform changed its own revision" }
        // Built from session.record, so the compare-and-set expects the session's current
        // revision.
        val transition = nextTransition(session.record) { record }
        return when (store.compareAndSet(transition)) {
            LedgerWriteResult.APPLIED -> {
                session.record = transition.record
                session.revision = transition.revision
                MarkerOutcome.APPLIED
            }
            LedgerWriteResult.CONFLICT -> {
                // The store holds a newer revision. Adopting it and returning ADVANCED makes
                // callers rerun their transform on the newer record.
                refreshFromStore(session)
                MarkerOutcome.ADVANCED
            }
            LedgerWriteResult.MISSING -> {
                dropSession(session)
                MarkerOutcome.MISSING
            }
            LedgerWriteResult.CORRUPT -> throw IOException("Stream ledger marker is corrupt")
        }
    }

    /** Adopts a newer durable revision of the session's marker. */
    fun refreshFromStore(session: ItemSession) {
        // A missing marker drops the session before throwing. A corrupt marker throws without
        // dropping it.
        val loaded = when (val result = store.load(session.record.descriptor.sessionId)) {
            LedgerMissing -> {
                dropSession(session)
                throw IOException("Stream ledger marker is missing")
            }
            is LedgerCorrupt -> throw IOException("Stream ledger marker is corrupt")
            is LedgerLoaded -> result
        }
        check(loaded.record.descriptor == session.record.descriptor) {
            "Stream ledger descriptor changed under the same session"
        }
        // Durable revisions never move backwards. At an equal revision the content must be
        // identical, so nothing is adopted.
        check(loaded.revision >= session.revision) {
            "Stream ledger CAS conflicted with an older durable revision"
        }
        if (loaded.revision == session.revision) {
            check(loaded.record == session.record) { "Stream ledger reused a revision for divergent content" }
            return
        }
        session.record = loaded.record
        session.revision = loaded.revision
        // For an unrendered record whose render attempt changed, the producer binding is cleared,
        // so a lease for the old attempt no longer matches.
        if (!loaded.record.rendered) {
            if (session.producerBinding?.renderAttemptId != loaded.record.renderAttemptId) {
                session.clearProducerBinding()
            }
        }
        // The published state is derived again from the adopted record.
        session.state.value = stateOf(loaded.record)
    }

    /** Releases a refundable trial until the marker carries a release receipt. */
    suspend fun releaseTrial(
        session: ItemSession,
        record: StreamOpenLedgerRecord,
        admission: TrialAdmission,
        identity: FileIdentity,
    ): StreamOpenLedgerRecord? {
        // Repeats the backend release until the marker carries a release receipt. Returns null if
        // the session goes away.
        var current = record
        while (true) {
            val result = try {
                val attempt = current
                // The request id stays the same across rounds, e.g. admissionId "a1" gives
                // "a1:trial-release". The atomic transition marks refundRequested.
                backend.releaseTrial(
                    TrialReleaseRequest(
                        attempt.descriptor.admissionId + ":trial-release",
                        attempt.descriptor.sessionId,
                        attempt.descriptor.admissionId,
                        trialAdmissionKey(attempt),
                        attempt.descriptor.producerFingerprint,
                        identity,
                        admission,
                    ),
                ) { nextTransition(attempt) { it.copy(refundRequested = true) } }
            } catch (error: Throwable) {
                if (error is CancellationException) throw error
                if (error is SchemaValidationException) throw error
                throw StreamOpenException(StreamFailureKind.TRIAL_REFUND, error)
            }
            current = applyAtomicResult(session, result) ?: return null
            if (current.releaseReceipt != null) {
                return current
            }
        }
    }

    /**
     * Sets admissionPending, then clears streamCancelled as a second revision, without flagging
     * recovery, and schedules a reconcile.
     */
    suspend fun requestReadmission(sessionId: String): Boolean = transitionOnIo(
        sessionId,
        followUp = { it.copy(streamCancelled = false) },
        transform = { it.copy(admissionPending = true) },
        markRecovery = false,
    )

    /** Wakes a failed session for another attempt unless its failure is permanent. */
    fun requestRetry(sessionId: String): Boolean {
        // Looks up a live, unsettled session and refuses permanent failures. The session's
        // failureKind is preferred over the kind in a published FailedState.
        val session = synchronized(lock) {
            val candidate = sessions[sessionId] ?: return@synchronized null
            if (candidate.isSettled) return@synchronized null
            val kind = candidate.failureKind ?: (candidate.state.value as? FailedState)?.kind
            if (kind == StreamFailureKind.TRIAL_IDENTITY_CHANGED || kind == StreamFailureKind.PRODUCER_BINDING) {
                return@synchronized null
            }
            candidate.requestRetry()
            candidate
        } ?: return false
        // Returns false when the wakeup channel is already closed, which happens once the session
        // is settled or dropped.
        return !session.wakeups.trySend(Unit).isClosed
    }

    /**
     * Requires the record to have an admission and an exact identity.
     */
    fun presentationState(record: StreamOpenLedgerRecord): PresentationState {
        val descriptor = record.descriptor
        val admission = requireNotNull(record.trialAdmission)
        val identity = requireNotNull(record.exactIdentity)
        val generation = record.renderAttemptGeneration
        val presentation = synchronized(lock) {
            // A pending presentation is shown only when its authorization has the record's
            // generation and identity. A presentation from another generation yields null.
            val pending = sessions[record.descriptor.sessionId]?.pendingPresentation
            if (pending != null &&
                pending.authorization.renderAttemptGeneration == record.renderAttemptGeneration &&
                pending.authorization.exactIdentity == record.exactIdentity
            ) {
                pending.presentation
            } else {
                null
            }
        }
        return PresentationState(descriptor, admission, identity, generation, presentation)
    }

    /**
     * Clears the binding only when the lease's render attempt id and token equal the session's
     * current binding.
     */
    fun detachProducer(lease: ProducerLease): Boolean {
        synchronized(lock) {
            val session = sessions[lease.sessionId]
            if (session != null && !session.isSettled && session.producerBinding == bindingOf(lease)) {
                session.clearProducerBinding()
                return true
            }
            return false
        }
    }

    /** The session's record while it is still the live, unsettled owner of its marker. */
    fun currentRecord(session: ItemSession): StreamOpenLedgerRecord? {
        synchronized(lock) {
            val record = session.record
            if (sessions[record.descriptor.sessionId] !== session || session.isSettled) {
                return null
            }
            return record
        }
    }

    /** Starts the reconcile job for [session] unless one is already running. */
    fun scheduleReconcile(session: ItemSession) {
        synchronized(lock) {
            // A settled session never gets a new job.
            if (session.isSettled) return
            val job = session.reconcileJob
            if (job == null || !job.isActive) {
                // The verification handle is fetched again on every launch.
                session.verification = backend.verificationFor(session.record.descriptor.sessionId)
                // A SchemaValidationException from driving is routed to repairTrialAccounting.
                // Other exceptions, including StreamOpenException, are not caught here.
                session.reconcileJob = scope.launch(ioDispatcher) {
                    try {
                        driveSession(session)
                    } catch (error: SchemaValidationException) {
                        repairTrialAccounting(session, error)
                    }
                }
            }
        }
    }

    /** Applies [transform] to the live marker, retrying when the store reports a newer revision. */
    fun transition(
        session: ItemSession,
        transform: (StreamOpenLedgerRecord) -> StreamOpenLedgerRecord,
    ): StreamOpenLedgerRecord? {
        // The transform can run several times, once per ADVANCED refresh, each time on the newer
        // record. An unchanged result counts as applied without a write. MISSING returns null, and
        // CORRUPT throws IOException from applyTransition.
        return synchronized(lock) {
            var outcome: MarkerOutcome
            do {
                if (sessions[session.record.descriptor.sessionId] !== session || session.isSettled) {
                    return null
                }
                val next = transform(session.record)
                outcome = if (next != session.record) applyTransition(session, next) else MarkerOutcome.APPLIED
                if (outcome == MarkerOutcome.APPLIED) {
                    return session.record
                }
            } while (outcome == MarkerOutcome.ADVANCED)
            null
        }
    }

    /** Folds the result of a backend-side atomic ledger write into the session. */
    fun applyAtomicResult(session: ItemSession, result: AtomicLedgerResult): StreamOpenLedgerRecord? {
        synchronized(lock) {
            if (sessions[session.record.descriptor.sessionId] !== session || session.isSettled) {
                return null
            }
            return when (result) {
                is AtomicLedgerApplied -> {
                    val transition = result.transition
                    LedgerRecordRules.validate(transition)
                    check(transition.record.descriptor == session.record.descriptor) {
                        "Atomic ledger transition changed its descriptor"
                    }
                    // The result is adopted only when it was built on the live revision. Otherwise
                    // the live marker must already be at or past it. For example, live 7 with
                    // transition 5→6 keeps revision 7, while live 5 with transition 6→7 throws.
                    if (session.revision == transition.expectedRevision) {
                        session.record = transition.record
                        session.revision = transition.revision
                    } else {
                        check(session.revision >= transition.revision) {
                            "Atomic ledger result skipped the live marker revision"
                        }
                    }
                    session.record
                }
                AtomicLedgerConflict -> {
                    // The backend lost the race, so the newer durable record is adopted and
                    // returned.
                    refreshFromStore(session)
                    session.record
                }
                AtomicLedgerMissing -> {
                    dropSession(session)
                    null
                }
            }
        }
    }

    /** Applies the session's queued transition, if any. Must be called under [lock]. */
    fun drainTransitions(session: ItemSession): Boolean {
        while (true) {
            // With nothing queued, the function returns true and leaves the session as it is.
            val pending = session.pendingTransition ?: return true
            if (sessions[session.record.descriptor.sessionId] !== session || session.isSettled) {
                return false
            }
            val next = pending.transform(session.record)
            val outcome = if (next != session.record) applyTransition(session, next) else MarkerOutcome.APPLIED
            when (outcome) {
                MarkerOutcome.APPLIED -> {
                    // Recovery is cleared only once the queued transition has actually been
                    // applied.
                    if (pending.clearsRecovery) {
                        session.needsRecovery = false
                    }
                    session.clearPendingTransition()
                    return true
                }
                MarkerOutcome.ADVANCED -> continue
                // The marker is gone. The queued transition is discarded and the caller is told
                // the session is finished.
                MarkerOutcome.MISSING -> {
                    session.clearPendingTransition()
                    return false
                }
            }
        }
    }

    suspend fun openStream(request: OpenRequest): OpenedStream {
        var opened: ItemSession? = null
        try {
            val result = withContext(ioDispatcher) {
                // The backend opens the stream and reports the session it created through the
                // callback, so cleanup below can find it if opening then fails.
                backend.openStreamCore(request, this@StreamLedgerManager) { opened = it }
            }
            val session = requireNotNull(opened)
            synchronized(lock) {
                // A successful open must leave this exact session live, unsettled and claimed.
                // Otherwise check throws IllegalStateException.
                check(sessions[result.descriptor.sessionId] === session && !session.isSettled)
                check(session.isClaimed)
            }
            scheduleReconcile(session)
            return result
        } catch (error: CancellationException) {
            val session = opened
            if (session != null) {
                // After cancellation, the backend stream is cancelled. NonCancellable lets this
                // suspend cleanup run even though the caller is already cancelled.
                withContext(NonCancellable + ioDispatcher) { abandonOpen(session) }
            }
            throw error
        } catch (error: Throwable) {
            val session = opened
            if (session != null) {
                // For other errors, the session is marked abandoned for a later reconcile pass. If
                // the callback never ran, opened is null and nothing is cleaned up.
                withContext(NonCancellable + ioDispatcher) { abandonPending(session) }
            }
            throw error
        }
    }

    /** Authorizes rendering of the exact identity and publishes the authorizing state meanwhile. */
    suspend fun renderContent(
        session: ItemSession,
        record: StreamOpenLedgerRecord,
        admission: TrialAdmission,
        identity: FileIdentity,
    ): StreamOpenLedgerRecord? {
        // Requires a render attempt id, a positive generation and a ready flag. These are the
        // conditions driveSession checked before calling.
        val renderAttemptId = requireNotNull(record.renderAttemptId)
        check(record.renderAttemptGeneration > 0L && record.renderAttemptReady)
        session.state.value = AuthorizingState(record.descriptor, identity)
        val result = try {
            // The request id includes the generation, e.g. "a1:render:3", so each render attempt
            // gets its own id. The atomic transition sets rendered=true along with the admission
            // and identity.
            backend.authorizeRender(
                RenderAuthorizationRequest(
                    record.descriptor.admissionId + ":render:" + record.renderAttemptGeneration,
                    record.descriptor.sessionId,
                    record.descriptor.admissionId,
                    trialAdmissionKey(record),
                    record.descriptor.producerFingerprint,
                    identity,
                    admission,
                    record.descriptor.displayName,
                    requireNotNull(record.producerUri),
                    record.producerVersion,
                    record.descriptor.mimeType,
                    record.descriptor.openMode,
                    record.metadata,
                    renderAttemptId,
                    record.renderAttemptGeneration,
                ),
            ) {
                nextTransition(record) {
                    it.copy(trialAdmission = admission, exactIdentity = identity, rendered = true)
                }
            }
        } catch (error: Throwable) {
            // Cancellation and schema errors pass through; anything else becomes
            // CONTENT_AUTHORIZATION.
            if (error is CancellationException) throw error
            if (error is SchemaValidationException) throw error
            throw StreamOpenException(StreamFailureKind.CONTENT_AUTHORIZATION, error)
        }
        return applyAtomicResult(session, result)
    }

    suspend fun acquireProducer(sessionId: String): Any? {
        var lease: ProducerLease? = null
        try {
            return withContext(ioDispatcher) {
                // The backend reports the lease through the callback before attaching completes,
                // so cancellation can still release it.
                backend.attachProducer(sessionId, this@StreamLedgerManager) { lease = it }
            }
        } catch (error: CancellationException) {
            val acquired = lease
            if (acquired != null) {
                // Releases the lease under NonCancellable, then rethrows the cancellation.
                withContext(NonCancellable + ioDispatcher) { acquired.release() }
            }
            throw error
        }
    }

    /** The externally visible state that corresponds to [record]. */
    fun stateOf(record: StreamOpenLedgerRecord): LedgerState {
        // The checks run in priority order, and the first match wins. For example, a rendered
        // record that is not exactly finalized, with an ExactAdmission and no receipt, maps to
        // RefundPendingState.
        val admission = record.trialAdmission
        if (admission is RejectedAdmission) {
            return TrialRejectedState(record.descriptor, record.streamCancelled)
        }
        if (!record.identityAccepted) {
            return IdentityMismatchState(record.descriptor, record.observedIdentity)
        }
        if (admission == null && record.exactIdentity == null) {
            return AwaitingIdentityState(record.descriptor)
        }
        if (admission == null) {
            return AdmittingState(record.descriptor)
        }
        if (record.presentationPending) {
            return presentationState(record)
        }
        if (!record.rendered) {
            return ReadyState(
                record.descriptor,
                admission,
                requireNotNull(record.exactIdentity),
                record.renderAttemptId,
                record.renderAttemptGeneration,
                record.renderAttemptReady,
            )
        }
        if (LedgerRecordRules.isExactlyFinalized(record)) {
            return RenderedState(
                record.descriptor,
                requireNotNull(record.exactIdentity),
                admission,
                record.releaseReceipt,
                record.releaseNote,
                requireNotNull(record.releaseLedger),
                record.autoRelease,
                record.releasePending,
                authorizationOf(record),
            )
        }
        if (record.releaseReceipt == null && (admission is ExactAdmission || admission is ReplayedAdmission)) {
            return RefundPendingState(record.descriptor, requireNotNull(record.exactIdentity))
        }
        return AuthorizingState(record.descriptor, requireNotNull(record.exactIdentity))
    }

    fun scheduleHandoffRestore(sessionId: String) {
        // The restore result is discarded.
        scope.launch(ioDispatcher) { restoreHandoff(sessionId) }
    }

    /** Hands a pending presentation to the session bound to [lease] and advances its marker. */
    suspend fun bindPresentation(lease: ProducerLease, presentation: Presentation?): Boolean {
        synchronized(lock) {
            // Under lock, the lease must still hold the session's binding. The binding is then
            // consumed, and the presentation (or null) is stored for presentationState to read.
            val session = sessions[lease.sessionId] ?: return false
            if (session.isSettled || session.producerBinding != bindingOf(lease)) {
                return false
            }
            session.clearProducerBinding()
            session.pendingPresentation = if (presentation != null) {
                PendingPresentation(lease.authorization, presentation)
            } else {
                null
            }
        }
        // Both steps are guarded on the lease's render attempt. If the attempt changed meanwhile,
        // the transforms return the record unchanged, no write happens, and the call still reports
        // true.
        return transitionOnIo(
            lease.sessionId,
            followUp = { current ->
                if (current.renderAttemptId == lease.renderAttemptId) current.copy(renderAttemptReady = false) else current
            },
            transform = { current ->
                if (current.renderAttemptId == lease.renderAttemptId) current.copy(presentationPending = true) else current
            },
            markRecovery = false,
        )
    }

    /** Deletes the session's marker at its current revision and publishes the terminal [state]. */
    fun settle(session: ItemSession, state: LedgerState) {
        synchronized(lock) {
            if (sessions[session.record.descriptor.sessionId] !== session || session.isSettled) {
                return
            }
            val sessionId = session.record.descriptor.sessionId
            // The delete is conditioned on the session's current revision. MISSING is treated as
            // already deleted.
            when (store.deleteMarker(session.revision, sessionId)) {
                LedgerWriteResult.APPLIED, LedgerWriteResult.MISSING -> Unit
                LedgerWriteResult.CONFLICT -> {
                    // A newer revision is adopted and the call throws, so the terminal state is
                    // not published over a marker another owner has advanced.
                    refreshFromStore(session)
                    throw IOException("Stream ledger ownership advanced before marker deletion")
                }
                LedgerWriteResult.CORRUPT -> throw IOException("Stream ledger marker became corrupt before deletion")
            }
            // The map entry is removed, the session marked settled and the final state published,
            // all inside the lock, before the wakeup channel is closed.
            sessions.remove(session.record.descriptor.sessionId)
            session.markSettled()
            session.state.value = state
            session.wakeups.close()
        }
    }

    fun cancel(session: ItemSession, record: StreamOpenLedgerRecord, reason: CancellationReason) {
        // Carries any release receipt and note into the cancelled state.
        settle(session, CancelledState(record.descriptor, reason, record.releaseReceipt, record.releaseNote))
    }

    suspend fun finishCorruptReceipt(session: ItemSession, record: StreamOpenLedgerRecord): Boolean {
        // The backend session is discarded before the marker is settled. Always returns true,
        // because the session ends either way.
        backend.discardSession(record.descriptor.sessionId)
        if (record.rendered) {
            val identity = requireNotNull(record.exactIdentity)
            val admission = requireNotNull(record.trialAdmission)
            val receipt = record.releaseReceipt
            val note = record.releaseNote
            val ledger = requireNotNull(record.releaseLedger)
            settle(session, ReleasedState(record.descriptor, identity, admission, receipt, note, ledger, record.autoRelease))
        } else {
            cancel(session, record, CancellationReason.LEDGER_RECEIPT_CORRUPT)
        }
        return true
    }

    /** Cancels the stream behind a rendered release that failed before it was claimed. */
    suspend fun abandonRendered(session: ItemSession, record: StreamOpenLedgerRecord): Boolean {
        // Only an unclaimed, rendered, pending release with exactly finalized ledgers may be
        // abandoned.
        check(ownsRenderedRelease(session, record)) { "Only an unclaimed rendered release may abandon a failed stream" }
        val identity = requireNotNull(record.exactIdentity)
        check(LedgerRecordRules.isExactlyFinalized(record)) {
            "A rendered stream release must finalize its exact ledgers before cancellation"
        }
        val ledger = requireNotNull(record.releaseLedger)
        var current = record
        // streamCancelled is persisted after the backend call, so a repeat pass skips cancelling
        // the stream again.
        if (!record.streamCancelled) {
            try {
                backend.cancelStream(record.descriptor.sessionId, record.descriptor.producerFingerprint)
            } catch (error: Throwable) {
                if (error is CancellationException) throw error
                throw StreamOpenException(StreamFailureKind.STREAM_CANCELLATION, error)
            }
            current = transition(session) { it.copy(streamCancelled = true) } ?: return true
        }
        val admission = requireNotNull(current.trialAdmission)
        settle(
            session,
            ReleasedState(current.descriptor, identity, admission, current.releaseReceipt, current.releaseNote, ledger, current.autoRelease),
        )
        return true
    }

    /** Cancels an unrendered open, refunding its trial when the admission is refundable. */
    suspend fun cancelRefundable(session: ItemSession, record: StreamOpenLedgerRecord): Boolean {
        // driveSession calls this only when cancellationReason is set, which the requireNotNull at
        // the end relies on.
        check(!record.rendered) { "A rendered open cannot enter refundable cancellation" }
        var current = record
        if (!record.streamCancelled) {
            try {
                backend.cancelStream(record.descriptor.sessionId, record.descriptor.producerFingerprint)
            } catch (error: Throwable) {
                if (error is CancellationException) throw error
                throw StreamOpenException(StreamFailureKind.STREAM_CANCELLATION, error)
            }
            current = transition(session) { it.copy(streamCancelled = true) } ?: return true
        }
        val admission = current.trialAdmission
        // A refund is attempted only for an exact or replayed admission that has no release
        // receipt yet. Other admissions are cancelled directly.
        if (admission != null && (admission is ExactAdmission || admission is ReplayedAdmission) && current.releaseReceipt == null) {
            val identity = requireNotNull(current.exactIdentity)
            current = releaseTrial(session, current, admission, identity) ?: return true
        }
        cancel(session, current, requireNotNull(current.cancellationReason))
        return true
    }

    /** Publishes a rejected trial and, once finalization is requested, cancels its stream. */
    suspend fun rejectTrial(session: ItemSession, record: StreamOpenLedgerRecord): Boolean {
        // The rejection is published immediately, but the stream is cancelled only after
        // trialFinalizationRequested is set, for example by abandonPending.
        session.state.value = TrialRejectedState(record.descriptor, record.streamCancelled)
        if (!record.trialFinalizationRequested) {
            return false
        }
        var current = record
        if (!record.streamCancelled) {
            try {
                backend.cancelStream(record.descriptor.sessionId, record.descriptor.producerFingerprint)
                current = transition(session) { it.copy(streamCancelled = true) } ?: return true
            } catch (error: Throwable) {
                if (error is CancellationException) throw error
                // If cancelling the stream fails, the rejection is published with the bounded
                // error message, and the session waits for another pass.
                session.state.value = TrialRejectedState(record.descriptor, false, failureMessage(error))
                return false
            }
        }
        session.state.value = TrialRejectedState(current.descriptor, true)
        cancel(session, current, CancellationReason.TRIAL_REJECTED)
        return true
    }

    companion object {
        /**
         * A binding pairs a render attempt id with the lease token. Both must match for
         * detachProducer and bindPresentation to act.
         */
        fun bindingOf(lease: ProducerLease): ProducerBinding = ProducerBinding(lease.renderAttemptId, lease.token)

        fun producerMismatch(record: StreamOpenLedgerRecord): StreamOpenException {
            val message = "The immutable producer descriptor does not match this open-ledger marker (" +
                record.descriptor.sessionId + ")"
            return StreamOpenException(StreamFailureKind.PRODUCER_BINDING, IllegalStateException(message))
        }

        /** A single-line, bounded message for [error], or a generic fallback. */
        fun failureMessage(error: Throwable): String {
            val message = error.message?.trim() ?: ""
            // Keeps only a non-blank, single-line message of at most 220 characters. A
            // 221-character message, or one containing a line break, falls back to the generic
            // text.
            val safe = if (!message.isBlank() && message.length <= 220 && !message.contains('\n') && !message.contains('\r')) {
                message
            } else {
                null
            }
            return safe ?: "The stream ledger couldn't be finalized"
        }

        fun resetMessage(message: String): String {
            var trimmed: String? = message.trim()
            // Uses the same bounding rules as failureMessage, with a trial-reset fallback.
            if (trimmed!!.isBlank() || trimmed.length > 220 || trimmed.contains('\n') || trimmed.contains('\r')) {
                trimmed = null
            }
            return trimmed ?: "Trial accounting was reset while the open was active"
        }

        /** Builds the transition that stores [transform]'s result under the next revision. */
        fun nextTransition(
            record: StreamOpenLedgerRecord,
            transform: (StreamOpenLedgerRecord) -> StreamOpenLedgerRecord,
        ): LedgerTransition {
            // Guards against overflow when the revision is incremented below.
            check(record.revision < Long.MAX_VALUE) { "Stream ledger revision exhausted" }
            val next = transform(record)
            check(next.descriptor == record.descriptor) { "A marker transition changed its descriptor" }
            check(next.revision == record.revision) { "A marker transition changed its own revision" }
            // The transform keeps the revision, and this bumps it. For example, revision 4 becomes
            // LedgerTransition(expected 4, new 5, encoded record, record), which compareAndSet
            // applies only if the stored revision is still 4.
            val advanced = next.copy(revision = record.revision + 1L)
            LedgerRecordCodec.validate(advanced)
            return LedgerTransition(record.revision, advanced.revision, LedgerRecordCodec.encode(advanced), advanced)
        }

        /**
         * Requires a render attempt id and an exact identity, and throws IllegalArgumentException
         * otherwise.
         */
        fun authorizationOf(record: StreamOpenLedgerRecord): ContentAuthorization = ContentAuthorization(
            record.descriptor.sessionId,
            requireNotNull(record.renderAttemptId),
            record.renderAttemptGeneration,
            requireNotNull(record.exactIdentity),
        )

        /**
         * The same key is produced for every request on an admission, e.g.
         * "a1:trial-admission:exact".
         */
        fun trialAdmissionKey(record: StreamOpenLedgerRecord): String =
            record.descriptor.admissionId + ":trial-admission:exact"

        /**
         * A null verification never matches. Otherwise all four fields must be equal, including a
         * null producer URI or version on either side.
         */
        fun matchesVerification(record: StreamOpenLedgerRecord, verified: VerifiedStream?): Boolean =
            verified != null &&
                verified.identity == record.exactIdentity &&
                verified.producerFingerprint == record.descriptor.producerFingerprint &&
                verified.producerUri == record.producerUri &&
                verified.producerVersion == record.producerVersion

        fun identityChanged(record: StreamOpenLedgerRecord, identity: FileIdentity): StreamOpenException {
            // The message shows only the first eight characters of each digest. If the record has
            // no identity, the expected part reads "null".
            val expected = record.exactIdentity?.digest?.take(8)
            val message = "Immutable stream identity changed after exact admission was selected; " +
                "rendering and ledger completion remain blocked (" + expected + " != " + identity.digest.take(8) + ")"
            return StreamOpenException(StreamFailureKind.TRIAL_IDENTITY_CHANGED, IllegalStateException(message))
        }
    }
}
