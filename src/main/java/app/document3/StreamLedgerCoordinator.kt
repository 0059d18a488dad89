/*
 * Keeps one in-memory StreamRender per session id, each mirroring a durable, revisioned
 * LedgerRecord marker in SessionStore. Every marker change goes through transitionOf, which adds
 * one to the revision, validates and encodes the record, and is then written by compare-and-set. A
 * stale write refreshes from the store and retries; a missing one drops the session. A cleanup job
 * per session calls drive repeatedly; drive moves the marker through admission, verification,
 * rendering and then finalization or cancellation, publishing an OpenState to the session's state
 * flow and waiting on its signal channel between steps. The lock guards the session map and the
 * session fields; backend calls run outside it.
 */
package app.document3

import androidx.room.withTransaction
import app.ledger.LedgerReceiptException
import database.Identity
import hooks.LedgerHook
import java.io.IOException
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The backend runs the stream and ledger operations and owns the Room database used for
 * transactions. The context scope launches cleanup and restore jobs, always on ioDispatcher.
 */
class StreamLedgerCoordinator(
    internal val backend: OpenSessionManager,
    private val store: SessionStore,
    private val context: CoroutineScope,
    private val ioDispatcher: CoroutineDispatcher,
    internal val bootstrapGuard: BootstrapGuard
) {
    var scope: Job? = null
    /**
     * Guards sessionsById and each StreamRender's marker, revision, pin, closed and resume fields.
     * Store reads and compare-and-set writes also run under it, so a read-modify-write of a marker
     * cannot interleave with another.
     */
    internal val lock = Any()
    /**
     * A session counts as live only while this map holds that same instance (checked with ===) and
     * it is not closed. Methods repeat this check so that a replaced or removed StreamRender stops
     * acting.
     */
    private val sessionsById = LinkedHashMap<String, StreamRender>()
    val activeSessionIds = LinkedHashSet<String>()

    /**
     * A pin matches only when both handle and token are equal, so releasePin and bindHandoff
     * ignore a handle that carries a different token.
     */
    private fun pinOf(handle: SessionHandle) = MountedRender(handle.handle, handle.token)

    /**
     * PRODUCER_BINDING is one of the two failure kinds that make hasLiveSession refuse to wake the
     * session.
     */
    private fun producerMismatch(record: LedgerRecord) = RefusedReason(
        ErrorKind.PRODUCER_BINDING,
        IllegalStateException("The immutable producer descriptor does not match this open-ledger marker (${record.descriptor.sessionId})")
    )

    // Only short single-line messages are surfaced to the user.
    private fun safeMessage(e: Throwable): String {
        // A null message becomes empty, which fails the blank test and takes the fallback. A
        // message longer than 220 characters, or one containing a line break, is also replaced.
        val message = e.message?.trim() ?: ""
        return message.takeIf { !it.isBlank() && it.length <= 220 && '\n' !in it && '\r' !in it }
            ?: "The stream ledger couldn't be finalized"
    }

    /**
     * Applies the same filter as safeMessage to the reason given to the trial-reset callback, with
     * a reset-specific fallback.
     */
    private fun sanitizeReason(reason: String): String =
        reason.trim().takeIf { !it.isBlank() && it.length <= 220 && '\n' !in it && '\r' !in it }
            ?: "Trial accounting was reset while the open was active"

    /**
     * Loads the session, or rebuilds it from the store, and then writes prepare and transform as
     * two separate revisioned marker updates before waking the cleanup loop. Returns false if the
     * session cannot be loaded, if either write fails, or if the signal cannot be delivered.
     */
    private suspend fun updateSession(
        sessionId: String,
        resume: Boolean = false,
        prepare: ((LedgerRecord) -> LedgerRecord)? = null,
        transform: (LedgerRecord) -> LedgerRecord
    ): Boolean = withContext(ioDispatcher) {
        // loadSession needs the lock, and with resume set it may mark the session for resumption.
        val session = synchronized(lock) { loadSession(sessionId, resume) } ?: return@withContext false
        if (prepare != null) {
            // prepare is written as its own revision first; if it fails, transform is never
            // attempted.
            updateMarker(session, prepare) ?: return@withContext false
        }
        updateMarker(session, transform) ?: return@withContext false
        // The signal wakes the launchCleanup loop waiting in receiveCatching. It fails once
        // removeSession or finishSession has closed the channel.
        session.signals.trySend(Unit).isSuccess
    }

    /**
     * Cancels the backend stream and finishes the session as ABANDONED_BEFORE_RENDER. On any
     * failure it records AbortedOpen instead and makes sure a cleanup job exists so drive can
     * continue.
     */
    internal suspend fun abandon(session: StreamRender) {
        val record: LedgerRecord
        synchronized(lock) {
            // A replaced or already closed instance does nothing.
            if (sessionsById[session.marker.descriptor.sessionId] !== session || session.closed) return
            session.resumeRequested = false
            // The record is captured under the lock so that the backend call below uses one
            // consistent snapshot.
            record = session.marker
        }
        try {
            backend.cancelStream(record.descriptor.sessionId, record.descriptor.producerFingerprint)
            // null means the session vanished or the marker is missing from the store; nothing is
            // left to finish.
            val updated = updateMarker(session, MarkerPatch(29)) ?: return
            finishWithOutcome(session, updated, OpenOutcome.ABANDONED_BEFORE_RENDER)
        } catch (e: Throwable) {
            // Wrapped in runCatching so that a second failure while writing the marker cannot hide
            // the original error reported below.
            runCatching { updateMarker(session, MarkerUpdate(0)) }
            // A RefusedReason keeps its own kind; any other error is reported as
            // STREAM_CANCELLATION.
            session.state.value = AbortedOpen(
                record.descriptor,
                if (e is RefusedReason) e.kind else ErrorKind.STREAM_CANCELLATION,
                safeMessage(e)
            )
            // launchCleanup does nothing when a job is already active or the session is closed;
            // the signal then wakes an existing loop.
            runCatching { launchCleanup(session) }
            session.signals.trySend(Unit)
        }
    }

    /**
     * Returns RestoreRefused or RestoreCompleted. It refuses while an in-memory session is live,
     * while the store reports a corrupt marker for the id, or while a handoff is in progress.
     * Otherwise it discards an orphaned backend session and prunes every backend session that is
     * not protected, in one transaction.
     */
    internal suspend fun restoreSession(sessionId: String): Any {
        try {
            val active = synchronized(lock) {
                val session = sessionsById[sessionId]
                session != null && !session.closed
            }
            if (active) {
                return RestoreRefused(sessionId, "The verified-open marker changed while it was being restored")
            }
            // The corrupt markers are checked before the snapshot and read again after it, so a
            // marker that becomes corrupt while the snapshot runs still causes a refusal.
            if (store.corruptMarkers().any { it.sessionId == sessionId }) {
                return RestoreRefused(sessionId, "The verified-open marker changed while it was being restored")
            }
            // The snapshot built from backend.liveHandoffs() provides the inProgress and orphaned
            // id sets used below.
            val snapshot = bootstrapGuard.snapshot(emptySet()) { backend.liveHandoffs() }
            if (sessionId in snapshot.inProgress) {
                return RestoreRefused(sessionId, "The verified-open handoff is still in progress")
            }
            val markers = store.corruptMarkers()
            if (markers.any { it.sessionId == sessionId }) {
                return RestoreRefused(sessionId, "The verified-open marker changed while it was being restored")
            }
            // An orphaned session is discarded here, before pruning.
            if (sessionId in snapshot.orphaned) {
                backend.discardSession(sessionId)
            }
            // The ids of corrupt markers are protected from pruning so that reconcileCorruptMarker
            // can still settle them.
            val markerIds = LinkedHashSet<String>()
            for (marker in markers) {
                markerIds.add(marker.sessionId)
            }
            // Set plus set is a union. For example, inProgress {a} and corrupt markers {b} keep
            // only a and b. Every other backend session is pruned, including sessionId itself
            // unless it is protected.
            val protectedIds = snapshot.inProgress + markerIds
            // Room's withTransaction makes the prune all-or-nothing.
            backend.database.withTransaction { backend.pruneSessionsExcept(protectedIds) }
            return RestoreCompleted
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            return RestoreRefused(sessionId, safeMessage(e))
        }
    }

    // Returns true once the session no longer needs driving, false while it waits for a signal.
    internal suspend fun drive(session: StreamRender): Boolean {
        // Each pass drains a pending transform, re-reads the marker and takes the first matching
        // case: corrupt receipt, rejected trial, outcome, pending handoff, exact admission,
        // verification, identity, admission selection, the rendered release path or the render
        // request. A continue restarts the pass after the marker has moved. Exceptions propagate
        // to the job in launchCleanup.
        while (true) {
            // drainTransforms returns false once the session has left the map or closed, so there
            // is nothing left to drive.
            val ready = synchronized(lock) { drainTransforms(session) }
            if (!ready) return true
            var record = currentMarker(session) ?: return true
            // The order matters. A corrupt receipt wins over everything, and a rejected trial is
            // handled before a set outcome, so it goes to rejectTrial rather than to
            // cancelRefundable.
            if (record.outcome == OpenOutcome.LEDGER_RECEIPT_CORRUPT) return recoverCorrupt(session, record)
            if (record.admission is RejectedTrial) return rejectTrial(session, record)
            if (record.outcome != null) return cancelRefundable(session, record)
            // Waits for bindHandoff, which updates the marker and signals the loop.
            if (record.handoffPending) {
                session.state.value = handoffState(record)
                return false
            }
            if (record.requiresExactAdmission && record.admission == null) {
                // Exact admission requires that an identity is already recorded; requireNotNull
                // throws otherwise.
                val identity = requireNotNull(record.identity)
                session.state.value = AwaitingAdmission(record.descriptor)
                val result = try {
                    // The ticket key is admissionKey: an openId of o1 gives
                    // "o1:trial-admission:exact".
                    val ticket = AdmissionTicket(
                        admissionKey(record),
                        record.descriptor.sessionId,
                        record.descriptor.openId,
                        record.descriptor.producerFingerprint,
                        identity
                    )
                    val callback = LedgerCallback(this, record, LedgerHook(21), 13)
                    // The digest and the timestamp are computed once, before the transition, and
                    // captured by the lambda that runTransition executes.
                    val digest = LedgerRules.digestOf(ticket)
                    val now = OpenSessionManager.now()
                    backend.runTransition(ticket.sessionId, ticket.producerFingerprint, callback) {
                        backend.admitExact(ticket, digest, now)
                    }
                } catch (e: Throwable) {
                    // Cancellation and LedgerReceiptException pass through unchanged.
                    // launchCleanup sends the latter to resetAfterTrialReset, and everything else
                    // becomes a TRIAL_ADMISSION refusal.
                    if (e is CancellationException) throw e
                    if (e is LedgerReceiptException) throw e
                    throw RefusedReason(ErrorKind.TRIAL_ADMISSION, e)
                }
                // A committed or refreshed marker restarts the pass; null means the session was
                // removed.
                applyResult(session, result) ?: return true
                continue
            }
            // The verification value is read once for this part of the pass and may be null when
            // no verification flow is attached.
            val verification = session.verification?.value
            if (verification is VerifiedStream) {
                // Each verified field is validated, and any failure is refused as
                // PRODUCER_BINDING.
                try {
                    LedgerValidator.checkIdentity(verification.identity)
                    LedgerValidator.checkFingerprint(verification.producerFingerprint)
                    LedgerValidator.checkAccountingKey(verification.accountingKey)
                    LedgerValidator.checkAccountingScope(verification.accountingScope)
                } catch (e: Throwable) {
                    throw RefusedReason(ErrorKind.PRODUCER_BINDING, e)
                }
                val attestation = AttestationParser.parse(verification.attestationSource)
                // Stores the verification result and the parsed attestation in the marker, then
                // re-reads the marker rather than using the return value.
                updateMarker(session, LedgerCallback(verification, this, attestation))
                record = currentMarker(session) ?: return true
            } else if (verification is FailedVerification) {
                // A failed verification aborts only when no live claim is held. With a rendered,
                // release-requested session, the pass goes on to the release handling below.
                if (!holdsLiveClaim(session, record)) {
                    session.state.value = AbortedOpen(
                        record.descriptor,
                        ErrorKind.STREAM,
                        safeMessage(IllegalStateException(verification.message)),
                        verification.retryable,
                        verification.details
                    )
                    return false
                }
            } else if (verification != VerificationIdle && verification != null) {
                // VerificationDeclined passes on. VerificationIdle and null fall to the next
                // branch, which aborts unless a live claim is held. Any other value throws.
                if (verification != VerificationDeclined) throw NoWhenBranchMatchedException()
            } else if (!holdsLiveClaim(session, record)) {
                session.state.value = AbortedOpen(
                    record.descriptor,
                    ErrorKind.STREAM,
                    "The stream verification session is unavailable"
                )
                return false
            }
            // An unconfirmed identity stops the flow here, before any admission is selected.
            if (!record.identityConfirmed) {
                session.state.value = IdentityMismatch(record.descriptor, record.observedIdentity)
                return false
            }
            val admission = record.admission
            // Before an admission is chosen, an identity must exist. For non-exact admission, the
            // verified accounting must also match the marker. Then MarkerUpdate(9) is written and
            // the pass restarts.
            if (admission == null) {
                if (record.identity == null) {
                    session.state.value = AwaitingIdentity(record.descriptor)
                    return false
                }
                if (!record.requiresExactAdmission) {
                    val current = session.verification?.value
                    if (!accountingMatches(record, current as? VerifiedStream)) {
                        session.state.value = AwaitingIdentity(record.descriptor)
                        return false
                    }
                }
                updateMarker(session, MarkerUpdate(9)) ?: return true
                continue
            }
            // A rejected admission reached here restarts the pass so that the rejectTrial branch
            // at the top handles it.
            if (admission is RejectedTrial) continue
            val identity = requireNotNull(record.identity)
            // Rendered path: the verification state decides whether to wait, to abort or to go on
            // to the release request.
            if (record.rendered) {
                val current = session.verification?.value
                if (current !is VerifiedStream) {
                    if (current is FailedVerification) {
                        if (!holdsLiveClaim(session, record)) {
                            val failed = session.verification?.value as? FailedVerification
                            // failed is re-read from the flow, so when it is no longer a
                            // FailedVerification, a generic message with retryable false is used.
                            session.state.value = AbortedOpen(
                                record.descriptor,
                                ErrorKind.STREAM,
                                safeMessage(IllegalStateException(failed?.message ?: "Stream verification failed")),
                                failed != null && failed.retryable,
                                failed?.details
                            )
                            return false
                        }
                    } else {
                        // A declined verification asks the user to verify again instead of
                        // aborting.
                        if (current == VerificationDeclined) {
                            session.state.value = VerificationRequired(record.descriptor, admission)
                            return false
                        }
                        if (current != VerificationIdle && current != null) throw NoWhenBranchMatchedException()
                        if (!holdsLiveClaim(session, record)) {
                            session.state.value = AbortedOpen(
                                record.descriptor,
                                ErrorKind.STREAM,
                                "The stream verification session is unavailable"
                            )
                            return false
                        }
                    }
                }
                // Re-read under the lock; null means the session was removed while the checks
                // above ran.
                record = currentMarker(session) ?: return true
                val receipt = requireNotNull(record.receipt)
                // Publishes Rendered with a ContentAuthorization built from the marker;
                // isAuthorized later checks content access against it.
                session.state.value = Rendered(
                    record.descriptor,
                    identity,
                    admission,
                    record.refund,
                    record.refundNote,
                    receipt,
                    record.expanded,
                    record.releaseRequested,
                    authorizationFor(record)
                )
                // Rendered content stays available until a release is requested.
                if (!record.releaseRequested) return false
                val latest = session.verification?.value
                if (latest is VerifiedStream) {
                    // The identity verified at release time must equal the admitted identity;
                    // otherwise the release is refused with TRIAL_IDENTITY_CHANGED.
                    if (latest.identity != identity) throw identityChanged(record, latest.identity)
                } else {
                    if (latest == VerificationDeclined) {
                        session.state.value = VerificationRequired(record.descriptor, admission)
                        return false
                    }
                    if (latest is FailedVerification) {
                        // With a live claim, a failed verification abandons the rendered stream,
                        // which cancels it and finishes as Cancelled.
                        if (holdsLiveClaim(session, record)) return abandonRendered(session, record)
                        session.state.value = AbortedOpen(
                            record.descriptor,
                            ErrorKind.STREAM,
                            safeMessage(IllegalStateException(latest.message)),
                            latest.retryable,
                            latest.details
                        )
                        return false
                    }
                    if (latest != VerificationIdle && latest != null) throw NoWhenBranchMatchedException()
                    // An idle or missing verification with an unclaimed release also abandons.
                    // Once the release is claimed, the pass falls through to finalization.
                    if (holdsLiveClaim(session, record) && !record.releaseClaimed) {
                        return abandonRendered(session, record)
                    }
                }
                // The marker is written before finalizeStream is called, and that written record
                // is used from here on.
                val finalizing = updateMarker(session, MarkerUpdate(10)) ?: return true
                record = finalizing
                try {
                    val outcome = backend.finalizeStream(
                        identity,
                        finalizing.descriptor.sessionId,
                        record.descriptor.producerFingerprint
                    )
                    // Finalized and AlreadyFinalized both end the session as Completed, so
                    // repeating finalization after a success still completes. finishSession runs
                    // inside the try, so its IOException becomes a STREAM_COMPLETION refusal.
                    if (outcome == Finalized || outcome == AlreadyFinalized) {
                        finishSession(
                            session,
                            Completed(record.descriptor, identity, record.refund, record.refundNote, receipt, record.expanded)
                        )
                        return true
                    }
                    // A rejected finalization is recorded in the marker, and the user is asked to
                    // verify again.
                    if (outcome == FinalizeRejected) {
                        updateMarker(session, MarkerPatch(28)) ?: return true
                        session.state.value = VerificationRequired(record.descriptor, admission)
                        return false
                    }
                    if (outcome is FinalizeIdentityChanged) throw identityChanged(record, outcome.identity)
                    if (outcome == FinalizeProducerMismatch) throw producerMismatch(record)
                    throw NoWhenBranchMatchedException()
                } catch (e: Throwable) {
                    // RefusedReason values built just above keep their kind; any other failure is
                    // wrapped as STREAM_COMPLETION.
                    if (e is CancellationException) throw e
                    if (e is RefusedReason) throw e
                    throw RefusedReason(ErrorKind.STREAM_COMPLETION, e)
                }
            }
            // Not yet rendered: the verified accounting must match the marker before a render can
            // be published or performed.
            val current = session.verification?.value
            if (!accountingMatches(record, current as? VerifiedStream)) {
                session.state.value = VerificationRequired(record.descriptor, admission)
                return false
            }
            // The session counts as pinned only while it is still mapped and its pin handle equals
            // the selected handle.
            val pinned = synchronized(lock) {
                sessionsById[record.descriptor.sessionId] === session &&
                    session.pin?.handle == record.selectedHandle
            }
            // When no render was requested, or the pin is missing, ReadyToRender is published.
            // This only happens if the marker is still the exact record read in this pass;
            // otherwise the pass restarts with the newer marker.
            if (!record.renderRequested || !pinned) {
                val published = synchronized(lock) {
                    if (sessionsById[record.descriptor.sessionId] === session && !session.closed && session.marker === record) {
                        session.state.value = ReadyToRender(
                            record.descriptor,
                            admission,
                            identity,
                            record.selectedHandle,
                            record.descriptorRevision,
                            record.renderRequested
                        )
                        true
                    } else {
                        false
                    }
                }
                if (published) return false
                continue
            }
            // A successful render result restarts the pass, which then takes the rendered branch;
            // null means the session is gone.
            renderContent(session, record, admission, identity) ?: return true
        }
    }

    // Callers hold the lock.
    internal fun loadSession(sessionId: String, resume: Boolean): StreamRender? {
        // Returns the cached session, or builds one from the store. Before caching, an unrendered
        // marker that has a selected handle or a requested render is rewritten once with
        // MarkerUpdate(1). The loop retries when the revision is stale and returns null when the
        // marker is absent, corrupt or missing.
        var session = sessionsById[sessionId]
        if (session == null) {
            var present: MarkerPresent?
            while (true) {
                val lookup = store.read(sessionId)
                // An absent or corrupt marker gives no session, and null is returned.
                if (lookup == MarkerAbsent || lookup is MarkerCorrupt) {
                    present = null
                    break
                }
                if (lookup !is MarkerPresent) throw NoWhenBranchMatchedException()
                present = lookup
                // The revision stored in the row must equal the record's own revision field.
                check(lookup.record.revision == lookup.revision) { "Stream ledger row and record revisions disagree" }
                val record = lookup.record
                // Operator precedence makes this rendered || (no handle && no render request);
                // such records are cached unchanged.
                if (record.rendered || record.selectedHandle == null && !record.renderRequested) break
                val transition = transitionOf(record, MarkerUpdate(1))
                // 0 applied, 1 stale revision, 2 missing, 3 corrupt
                val status = store.compareAndSet(transition).ordinal
                if (status == 0) {
                    present = MarkerPresent(transition.record, transition.revision)
                    break
                }
                // A stale revision means another writer advanced the marker, so it is read again
                // and the rewrite is recomputed.
                if (status == 1) continue
                if (status != 2 && status != 3) throw NoWhenBranchMatchedException()
                present = null
                break
            }
            if (present != null) {
                val record = present.record
                val revision = present.revision
                check(record.revision == revision) { "Stream ledger row and record revisions disagree" }
                // A new session starts with the state that stateOf derives from the record.
                session = StreamRender(record, revision, MutableStateFlow(stateOf(record)))
                sessionsById[sessionId] = session
            }
            if (session == null) return null
        }
        // A cached session can be flagged too, but only when LedgerRules.resumable accepts its
        // current marker.
        if (resume && LedgerRules.resumable(session.marker)) {
            session.resumeRequested = true
        }
        return session
    }

    /**
     * Asks the backend, inside a transaction, to reconcile one corrupt marker, and reports whether
     * it was cleared. Retained, Changed and Superseded leave it in place. AlreadyCleared counts as
     * cleared. The four settled outcomes discard the backend session and then revision-delete the
     * marker. Failures are reported rather than thrown.
     */
    internal suspend fun reconcileCorruptMarker(marker: CorruptMarker): ReconcileReport {
        val outcome: ReconcileOutcome
        try {
            // The key binds the exact revision, so reconciliation applies only to the marker
            // version that was listed.
            val key = MarkerKey(marker.revision, marker.sessionId)
            outcome = backend.database.withTransaction { backend.reconcileMarker(key) }
        } catch (e: Throwable) {
            // The transaction failed before any outcome existed, so the report carries a null
            // outcome.
            return ReconcileReport(marker.sessionId, marker.revision, null, false, safeMessage(e))
        }
        if (outcome == Retained) {
            return ReconcileReport(marker.sessionId, marker.revision, outcome, false)
        }
        if (outcome == Changed || outcome == Superseded) {
            return ReconcileReport(
                marker.sessionId,
                marker.revision,
                outcome,
                false,
                "The corrupt marker changed during reconciliation"
            )
        }
        if (outcome == AlreadyCleared) {
            return ReconcileReport(marker.sessionId, marker.revision, outcome, true)
        }
        // Any unexpected outcome throws outside the try blocks, so it escapes instead of being
        // reported.
        if (outcome != Released && outcome != Refunded && outcome != Expired && outcome != Orphaned) {
            throw NoWhenBranchMatchedException()
        }
        try {
            // The backend session is discarded before the marker is deleted. If discarding fails,
            // the marker stays and the report says it was not cleared.
            backend.discardSession(marker.sessionId)
        } catch (e: Throwable) {
            return ReconcileReport(marker.sessionId, marker.revision, outcome, false, safeMessage(e))
        }
        try {
            // Ordinals 0 and 2 count as cleared; 1 and 3 are reported as a failed revision delete.
            when (store.deleteCorruptMarker(marker.revision, marker.sessionId).ordinal) {
                0, 2 -> {}
                1, 3 -> return ReconcileReport(
                    marker.sessionId,
                    marker.revision,
                    outcome,
                    false,
                    "The corrupt marker could not be revision-deleted"
                )
                else -> throw NoWhenBranchMatchedException()
            }
            return ReconcileReport(marker.sessionId, marker.revision, outcome, true)
        } catch (e: Throwable) {
            return ReconcileReport(marker.sessionId, marker.revision, outcome, false, safeMessage(e))
        }
    }

    internal fun shutdownSession(session: StreamRender) {
        // Runs without suspending and entirely under the lock. The session is driven toward a
        // closing marker and then marked abandoned; handed-off sessions are left alone.
        synchronized(lock) {
            while (sessionsById[session.marker.descriptor.sessionId] === session && !session.closed && !session.handedOff) {
                val record = session.marker
                // A corrupt receipt is kept as is. A rejected trial is asked to finish, and a
                // rendered session to release. Anything else gets the ABANDONED_BEFORE_RENDER
                // outcome with its selection cleared and descriptorRevision reset to 0.
                val updated = when {
                    record.outcome == OpenOutcome.LEDGER_RECEIPT_CORRUPT -> record
                    record.admission is RejectedTrial -> record.copy(finishRequested = true)
                    record.rendered -> record.copy(releaseRequested = true)
                    else -> record.copy(
                        outcome = OpenOutcome.ABANDONED_BEFORE_RENDER,
                        selectedHandle = null,
                        descriptorRevision = 0L,
                        renderRequested = false
                    )
                }
                // An unchanged record needs no store write. ADVANCED means transformMarker
                // refreshed the marker, so the target is recomputed from the newer record.
                when (if (updated != record) transformMarker(session, updated) else ApplyStatus.APPLIED) {
                    ApplyStatus.APPLIED -> {
                        // markAbandoned runs only after the target marker is written, or when no
                        // write was needed.
                        session.markAbandoned()
                        return
                    }
                    ApplyStatus.ADVANCED -> continue
                    ApplyStatus.MISSING -> return
                }
            }
        }
    }

    /**
     * Called by the cleanup job when drive throws LedgerReceiptException. It runs the backend
     * trial reset until the marker records a corrupt receipt, then hands over to
     * recoverAfterReset. Returns true when the session is gone or has been recovered.
     */
    internal suspend fun resetAfterTrialReset(session: StreamRender, error: LedgerReceiptException): Boolean {
        while (true) {
            // The ObjectRef goes to the callback and is pointed at each new marker, so the
            // callback and this loop share the current record.
            val recordRef = Ref.ObjectRef<LedgerRecord>()
            recordRef.element = currentMarker(session) ?: return true
            if (recordRef.element.outcome == OpenOutcome.LEDGER_RECEIPT_CORRUPT) {
                return recoverAfterReset(session, recordRef.element)
            }
            // A null message becomes empty and therefore takes the default reason from
            // sanitizeReason.
            val reason = sanitizeReason(error.message ?: "")
            val request = ResetRequest(
                recordRef.element.descriptor.sessionId,
                recordRef.element.descriptor.producerFingerprint
            )
            val callback = LedgerCallback(this, recordRef, reason, 12)
            val result = backend.runTransition(request.sessionId, request.producerFingerprint, callback) {
                backend.resetTrial(request)
            }
            val previousRevision = recordRef.element.revision
            val updated = applyResult(session, result) ?: return true
            recordRef.element = updated
            if (updated.outcome == OpenOutcome.LEDGER_RECEIPT_CORRUPT) {
                return recoverAfterReset(session, recordRef.element)
            }
            // Every round must advance the marker. For example, previous revision 7 and result
            // revision 7 throws IOException instead of repeating the same reset forever.
            if (recordRef.element.revision <= previousRevision) {
                throw IOException("Receipt-corruption repair conflicted without advancing marker revision")
            }
        }
    }

    /**
     * If the session is still live, it stops resuming and drops its pin before recoverCorrupt
     * discards the backend session.
     */
    private suspend fun recoverAfterReset(session: StreamRender, record: LedgerRecord): Boolean {
        synchronized(lock) {
            if (sessionsById[record.descriptor.sessionId] === session && !session.closed) {
                session.resumeRequested = false
                session.unpin()
            }
        }
        return recoverCorrupt(session, record)
    }

    /**
     * The transform must keep the descriptor and the revision; the new revision is derived here.
     * For example, revision 4 gives LedgerTransition(4, 5, encoded bytes, record with revision 5).
     * The Long.MAX_VALUE check prevents the increment from overflowing.
     */
    private fun transitionOf(record: LedgerRecord, transform: (LedgerRecord) -> LedgerRecord): LedgerTransition {
        check(record.revision < Long.MAX_VALUE) { "Stream ledger revision exhausted" }
        val updated = transform(record)
        check(updated.descriptor == record.descriptor) { "A marker transition changed its descriptor" }
        check(updated.revision == record.revision) { "A marker transition changed its own revision" }
        val next = updated.copy(revision = record.revision + 1L)
        LedgerValidator.validate(next)
        return LedgerTransition(record.revision, next.revision, LedgerValidator.encode(next), next)
    }

    /**
     * Requires a selected handle and an identity, and throws otherwise. isAuthorized compares each
     * of these four fields.
     */
    private fun authorizationFor(record: LedgerRecord): ContentAuthorization {
        val sessionId = record.descriptor.sessionId
        val handle = requireNotNull(record.selectedHandle)
        val revision = record.descriptorRevision
        val identity = requireNotNull(record.identity)
        return ContentAuthorization(sessionId, handle, revision, identity)
    }

    /**
     * For example, openId o1 gives "o1:trial-admission:exact". The same key is used by the
     * admission, the refund release and the render request.
     */
    private fun admissionKey(record: LedgerRecord) = record.descriptor.openId + ":trial-admission:exact"

    /**
     * Without a VerifiedStream this is false. Identity, producer fingerprint, accounting key and
     * accounting scope must all be equal.
     */
    private fun accountingMatches(record: LedgerRecord, verified: VerifiedStream?): Boolean =
        verified != null &&
            verified.identity == record.identity &&
            verified.producerFingerprint == record.descriptor.producerFingerprint &&
            verified.accountingKey == record.accountingKey &&
            verified.accountingScope == record.accountingScope

    /**
     * Only the first 8 characters of each digest appear in the message. A record without an
     * identity prints null as the expected value.
     */
    private fun identityChanged(record: LedgerRecord, observed: Identity): RefusedReason {
        val expected = record.identity?.digest?.take(8)
        return RefusedReason(
            ErrorKind.TRIAL_IDENTITY_CHANGED,
            IllegalStateException(
                "Immutable stream identity changed after exact admission was selected; rendering " +
                    "and ledger completion remain blocked " +
                    "($expected != ${observed.digest.take(8)})"
            )
        )
    }

    /**
     * Grants content access only while the session is mapped, rendered, finalized, without an
     * outcome and without a release request. The handle, descriptor revision, pin and identities
     * must match the authorization, and the verified accounting must still match. Any mismatch
     * gives false.
     */
    fun isAuthorized(authorization: ContentAuthorization, pinnedArtifactIdentity: Identity): Boolean {
        synchronized(lock) {
            val session = sessionsById[authorization.sessionId] ?: return false
            val record = session.marker
            if (record.releaseRequested ||
                record.outcome != null ||
                !record.rendered ||
                record.selectedHandle != authorization.handle ||
                record.descriptorRevision != authorization.descriptorRevision
            ) {
                return false
            }
            if (session.pin?.handle != authorization.handle ||
                record.identity != authorization.identity ||
                pinnedArtifactIdentity != authorization.identity ||
                !LedgerRules.ledgersFinalized(record)
            ) {
                return false
            }
            return accountingMatches(record, session.verification?.value as? VerifiedStream)
        }
    }

    /**
     * True only for a rendered session whose release was requested and which is still mapped, open
     * and not handed off.
     */
    private fun holdsLiveClaim(session: StreamRender, record: LedgerRecord): Boolean {
        if (record.rendered && record.releaseRequested) {
            val live = synchronized(lock) {
                sessionsById[record.descriptor.sessionId] === session && !session.closed && !session.handedOff
            }
            if (live) return true
        }
        return false
    }

    private fun removeSession(session: StreamRender) {
        // Callers hold the lock. The map entry is removed only if it still points to this
        // instance, but the session is always detached and its channel closed, which ends the
        // cleanup loop.
        val sessionId = session.marker.descriptor.sessionId
        if (sessionsById[sessionId] === session) {
            sessionsById.remove(session.marker.descriptor.sessionId)
        }
        session.detach()
        session.signals.close()
    }

    private fun transformMarker(session: StreamRender, updated: LedgerRecord): ApplyStatus {
        // updated must carry the session's current revision, since transitionOf derives the next
        // one. The compare-and-set is made against the session's own marker.
        check(updated.revision == session.revision) { "A marker transform changed its own revision" }
        val transition = transitionOf(session.marker) { updated }
        // Applied adopts the new marker. Stale refreshes from the store and reports ADVANCED so
        // the caller recomputes. Missing removes the session. Corrupt throws IOException.
        return when (store.compareAndSet(transition).ordinal) {
            0 -> {
                session.marker = transition.record
                session.revision = transition.revision
                ApplyStatus.APPLIED
            }
            1 -> {
                refreshFromStore(session)
                ApplyStatus.ADVANCED
            }
            2 -> {
                removeSession(session)
                ApplyStatus.MISSING
            }
            3 -> throw IOException("Stream ledger marker is corrupt")
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Reloads the marker after a conflict. Absent removes the session and throws; corrupt throws.
     * The descriptor must be unchanged and the revision must not go backwards. An equal revision
     * must carry identical content, and only a newer marker is adopted and republished.
     */
    private fun refreshFromStore(session: StreamRender) {
        val sessionId = session.marker.descriptor.sessionId
        val lookup = store.read(sessionId)
        if (lookup == MarkerAbsent) {
            removeSession(session)
            throw IOException("Stream ledger marker is missing")
        }
        if (lookup is MarkerCorrupt) throw IOException("Stream ledger marker is corrupt")
        if (lookup !is MarkerPresent) throw NoWhenBranchMatchedException()
        check(lookup.record.descriptor == session.marker.descriptor) {
            "Stream ledger descriptor changed under the same session"
        }
        check(lookup.revision >= session.revision) { "Stream ledger CAS conflicted with an older durable revision" }
        if (lookup.revision == session.revision) {
            check(lookup.record == session.marker) { "Stream ledger reused a revision for divergent content" }
            return
        }
        session.marker = lookup.record
        session.revision = lookup.revision
        // An unrendered marker whose selected handle no longer matches the pin drops the pin, so
        // the render is not carried out on a stale handle.
        if (!lookup.record.rendered && session.pin?.handle != lookup.record.selectedHandle) {
            session.unpin()
        }
        session.state.value = stateOf(lookup.record)
    }

    /**
     * Calls backend.releaseTrial with the request id openId + ":trial-release" until the marker
     * records a refund. Conflicts refresh the marker and retry with the newer record. Returns null
     * if the session is removed.
     */
    private suspend fun releaseTrial(
        session: StreamRender,
        record: LedgerRecord,
        admission: TrialRefund,
        identity: Identity
    ): LedgerRecord? {
        var current = record
        while (true) {
            val result = try {
                backend.releaseTrial(
                    AdmissionRequest(
                        current.descriptor.openId + ":trial-release",
                        current.descriptor.sessionId,
                        current.descriptor.openId,
                        admissionKey(current),
                        current.descriptor.producerFingerprint,
                        identity,
                        admission
                    ),
                    LedgerCallback(this, current, LedgerHook(this), 13)
                )
            } catch (e: Throwable) {
                // Cancellation and receipt exceptions pass through; all others become TRIAL_REFUND
                // refusals.
                if (e is CancellationException) throw e
                if (e is LedgerReceiptException) throw e
                throw RefusedReason(ErrorKind.TRIAL_REFUND, e)
            }
            current = applyResult(session, result) ?: return null
            if (current.refund != null) return current
        }
    }

    /**
     * Two marker writes through updateSession, with resume left false.
     */
    internal suspend fun requestFinish(sessionId: String): Boolean =
        updateSession(sessionId, prepare = MarkerUpdate(7), transform = MarkerUpdate(8))

    fun hasLiveSession(sessionId: String): Boolean {
        // Returns true only when a signal reached a mapped, open session whose failure kind is not
        // TRIAL_IDENTITY_CHANGED or PRODUCER_BINDING. The kind comes from session.failure, or else
        // from an AbortedOpen state.
        val session = synchronized(lock) {
            var candidate = sessionsById[sessionId]
            if (candidate != null) {
                if (!candidate.closed) {
                    val kind = candidate.failure ?: (candidate.state.value as? AbortedOpen)?.kind
                    if (kind == ErrorKind.TRIAL_IDENTITY_CHANGED || kind == ErrorKind.PRODUCER_BINDING) {
                        candidate = null
                    }
                } else {
                    candidate = null
                }
                // resetFailure runs only on a candidate that survived the checks, before the loop
                // is woken.
                candidate?.resetFailure()
            }
            candidate
        } ?: return false
        return session.signals.trySend(Unit).isSuccess
    }

    /**
     * Requires an admission and an identity. A stored handoff failure is shown only when its
     * authorization matches the current descriptor revision and identity, so a failure from an
     * earlier render is not reported.
     */
    private fun handoffState(record: LedgerRecord): AwaitingHandoff {
        val descriptor = record.descriptor
        val admission = requireNotNull(record.admission)
        val identity = requireNotNull(record.identity)
        val revision = record.descriptorRevision
        val failure = synchronized(lock) {
            sessionsById[record.descriptor.sessionId]?.handoff
                ?.takeIf {
                    it.authorization.descriptorRevision == record.descriptorRevision &&
                        it.authorization.identity == record.identity
                }
                ?.failure
        }
        return AwaitingHandoff(descriptor, admission, identity, revision, failure)
    }

    /**
     * Unpins only when the pin matches both the handle and the token of this SessionHandle.
     */
    internal fun releasePin(handle: SessionHandle): Boolean = synchronized(lock) {
        val session = sessionsById[handle.sessionId]
        if (session != null && !session.closed && session.pin == pinOf(handle)) {
            session.unpin()
            true
        } else {
            false
        }
    }

    /**
     * Returns null once the session has been replaced, removed or closed; callers treat that as
     * done.
     */
    private fun currentMarker(session: StreamRender): LedgerRecord? = synchronized(lock) {
        val record = session.marker
        if (sessionsById[record.descriptor.sessionId] !== session || session.closed) null else record
    }

    /**
     * At most one active job per session. A new backend queue is opened each time a job is
     * launched. The job calls drive, or resetAfterTrialReset after a receipt exception, until one
     * of them returns true or the signal channel closes. Any other exception ends the job.
     */
    private fun launchCleanup(session: StreamRender) {
        synchronized(lock) {
            if (session.closed) return
            val job = session.job
            if (job != null && job.isActive) return
            session.queue = backend.openQueue(session.marker.descriptor.sessionId)
            session.job = context.launch(ioDispatcher) {
                do {
                    val finished = try {
                        drive(session)
                    } catch (e: LedgerReceiptException) {
                        resetAfterTrialReset(session, e)
                    }
                    if (finished) break
                } while (session.signals.receiveCatching().isSuccess)
            }
        }
    }

    /**
     * Applies transform to the latest marker under the lock and retries after ADVANCED, so the
     * transform can run more than once. An unchanged result returns the current marker without
     * writing. Returns null when the session is gone or its marker is missing.
     */
    private fun updateMarker(session: StreamRender, transform: (LedgerRecord) -> LedgerRecord): LedgerRecord? {
        synchronized(lock) {
            var status: ApplyStatus
            do {
                if (sessionsById[session.marker.descriptor.sessionId] !== session || session.closed) return null
                val updated = transform(session.marker)
                status = if (updated != session.marker) transformMarker(session, updated) else ApplyStatus.APPLIED
                if (status == ApplyStatus.APPLIED) return session.marker
            } while (status == ApplyStatus.ADVANCED)
            return null
        }
    }

    /**
     * Adopts a backend-committed transition only if it builds on the session's revision. For
     * example, session 5 with transition 5→6 adopts it; session 6 (already refreshed) with 5→6
     * keeps the marker; session 5 with 6→7 fails the check. A conflict refreshes the marker and a
     * missing marker removes the session.
     */
    private fun applyResult(session: StreamRender, result: TransitionResult): LedgerRecord? {
        synchronized(lock) {
            if (sessionsById[session.marker.descriptor.sessionId] !== session || session.closed) return null
            return when (result) {
                is TransitionCommitted -> {
                    val transition = result.transition
                    LedgerRules.requireValid(transition)
                    check(transition.record.descriptor == session.marker.descriptor) {
                        "Atomic ledger transition changed its descriptor"
                    }
                    if (session.revision == transition.previousRevision) {
                        session.marker = transition.record
                        session.revision = transition.revision
                    } else {
                        check(session.revision >= transition.revision) {
                            "Atomic ledger result skipped the live marker revision"
                        }
                    }
                    session.marker
                }
                TransitionConflict -> {
                    refreshFromStore(session)
                    session.marker
                }
                TransitionMissing -> {
                    removeSession(session)
                    null
                }
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }

    // Runs with the lock held.
    private fun drainTransforms(session: StreamRender): Boolean {
        // Applies session.pendingTransform, retrying whenever the marker advances. It clears the
        // transform once it is applied or the marker is missing, and clears resumeRequested when
        // the transform says so. Returns true with nothing pending, false when the session is
        // gone.
        while (true) {
            val pending = session.pendingTransform ?: return true
            val sessionId = session.marker.descriptor.sessionId
            if (sessionsById[sessionId] !== session || session.closed) return false
            val updated = pending.transform(session.marker)
            when (if (updated != session.marker) transformMarker(session, updated) else ApplyStatus.APPLIED) {
                ApplyStatus.APPLIED -> {
                    if (pending.consumesResume) {
                        session.resumeRequested = false
                    }
                    session.clearPendingTransform()
                    return true
                }
                ApplyStatus.ADVANCED -> {}
                ApplyStatus.MISSING -> {
                    session.clearPendingTransform()
                    return false
                }
            }
        }
    }

    /**
     * Opens the stream, loads its session, requires it to be mapped, open and handed off, and
     * starts its cleanup job. On cancellation it abandons the session without being cancelled
     * itself; on other errors it shuts the session down. Either way the error is rethrown.
     */
    internal suspend fun openAndWait(request: StreamRequest): OpenedStream {
        var opened: StreamRender? = null
        try {
            val result = withContext(ioDispatcher) {
                val started = backend.open(request)
                // opened stays null if backend.open fails, in which case there is nothing to undo.
                opened = synchronized(lock) { loadSession(started.descriptor.sessionId, false) }
                started
            }
            val session = requireNotNull(opened)
            synchronized(lock) {
                check(sessionsById[result.descriptor.sessionId] === session && !session.closed)
                check(session.handedOff)
            }
            launchCleanup(session)
            return result
        } catch (e: CancellationException) {
            opened?.let { withContext(NonCancellable + ioDispatcher) { abandon(it) } }
            throw e
        } catch (e: Throwable) {
            opened?.let { withContext(NonCancellable + ioDispatcher) { shutdownSession(it) } }
            throw e
        }
    }

    /**
     * Requires a selected handle, a positive descriptor revision and a requested render. NoMatch
     * is published while the backend authorizes. For example, openId o1 at descriptor revision 3
     * gets the request id "o1:render:3". The accounting key must be present.
     */
    private suspend fun renderContent(
        session: StreamRender,
        record: LedgerRecord,
        admission: TrialRefund,
        identity: Identity
    ): LedgerRecord? {
        val handle = requireNotNull(record.selectedHandle)
        check(record.descriptorRevision > 0L && record.renderRequested)
        session.state.value = NoMatch(record.descriptor, identity)
        val result = try {
            val request = TrialRecord(
                "${record.descriptor.openId}:render:${record.descriptorRevision}",
                record.descriptor.sessionId,
                record.descriptor.openId,
                admissionKey(record),
                record.descriptor.producerFingerprint,
                identity,
                admission,
                record.descriptor.serviceName,
                requireNotNull(record.accountingKey),
                record.accountingScope,
                record.descriptor.mimeType,
                record.descriptor.target,
                record.attestation,
                handle,
                record.descriptorRevision
            )
            val guard = RenderGuard(admission, this, identity)
            backend.authorizeRender(request, LedgerCallback(this, record, guard, 13))
        } catch (e: Throwable) {
            // Cancellation and receipt exceptions pass through; others become
            // CONTENT_AUTHORIZATION refusals.
            if (e is CancellationException) throw e
            if (e is LedgerReceiptException) throw e
            throw RefusedReason(ErrorKind.CONTENT_AUTHORIZATION, e)
        }
        return applyResult(session, result)
    }

    /**
     * Returns false when the backend has nothing to reopen, otherwise the result of releasePin for
     * the reopened handle. If cancelled after reopening, the handle is released in a
     * non-cancellable context.
     */
    internal suspend fun reopenHandle(sessionId: String): Boolean {
        var handle: SessionHandle? = null
        try {
            return withContext(ioDispatcher) {
                val reopened = backend.reopen(sessionId) ?: return@withContext false
                handle = reopened
                releasePin(reopened)
            }
        } catch (e: CancellationException) {
            handle?.let { withContext(NonCancellable + ioDispatcher) { it.release() } }
            throw e
        }
    }

    /**
     * Derives the state to show from a stored marker, checking cases in a fixed order. A rejected
     * admission wins even over an unconfirmed identity. A rendered marker whose ledgers are not
     * finalized shows RefundPending for refundable or metered admissions without a refund, and
     * NoMatch otherwise.
     */
    private fun stateOf(record: LedgerRecord): OpenState {
        val admission = record.admission
        if (admission is RejectedTrial) {
            return TrialRejectedState(record.descriptor, record.cancelled)
        }
        if (!record.identityConfirmed) {
            return IdentityMismatch(record.descriptor, record.observedIdentity)
        }
        if (admission == null && record.identity == null) {
            return AwaitingIdentity(record.descriptor)
        }
        if (admission == null) {
            return AwaitingAdmission(record.descriptor)
        }
        if (record.handoffPending) {
            return handoffState(record)
        }
        if (!record.rendered) {
            return ReadyToRender(
                record.descriptor,
                admission,
                requireNotNull(record.identity),
                record.selectedHandle,
                record.descriptorRevision,
                record.renderRequested
            )
        }
        if (LedgerRules.ledgersFinalized(record)) {
            val identity = requireNotNull(record.identity)
            val refund = record.refund
            val refundNote = record.refundNote
            val receipt = requireNotNull(record.receipt)
            return Rendered(
                record.descriptor,
                identity,
                admission,
                refund,
                refundNote,
                receipt,
                record.expanded,
                record.releaseRequested,
                authorizationFor(record)
            )
        }
        if (record.refund == null && (admission is RefundableTrial || admission is MeteredTrial)) {
            return RefundPending(record.descriptor, requireNotNull(record.identity))
        }
        return NoMatch(record.descriptor, requireNotNull(record.identity))
    }

    /**
     * Fire-and-forget: the RestoreRefused or RestoreCompleted result is dropped.
     */
    fun scheduleRestore(sessionId: String) {
        context.launch(ioDispatcher) { restoreSession(sessionId) }
    }

    /**
     * Under the lock, requires the pin to match handle and token, drops the pin, and stores or
     * clears the handoff failure that handoffState later reports. Then two marker writes are made
     * through updateSession.
     */
    internal suspend fun bindHandoff(handle: SessionHandle, failure: RenderFailure?): Boolean {
        synchronized(lock) {
            val session = sessionsById[handle.sessionId] ?: return false
            if (session.closed || session.pin != pinOf(handle)) return false
            session.unpin()
            session.handoff = if (failure != null) HandoffBinding(handle.authorization, failure) else null
        }
        return updateSession(
            handle.sessionId,
            prepare = HandoffUpdate(handle, 2),
            transform = HandoffUpdate(handle, 3)
        )
    }

    /**
     * Deletes the marker at the session's exact revision before closing. A stale revision
     * refreshes the session and throws, leaving it live for another pass; a corrupt marker throws.
     * On success the session is removed, detached and given its final state, and its channel is
     * closed, ending the cleanup loop.
     */
    private fun finishSession(session: StreamRender, state: OpenState) {
        synchronized(lock) {
            if (sessionsById[session.marker.descriptor.sessionId] !== session || session.closed) return
            val sessionId = session.marker.descriptor.sessionId
            // 0 deleted, 1 stale revision, 2 already gone, 3 corrupt
            when (store.deleteMarker(session.revision, sessionId).ordinal) {
                0, 2 -> {}
                1 -> {
                    refreshFromStore(session)
                    throw IOException("Stream ledger ownership advanced before marker deletion")
                }
                3 -> throw IOException("Stream ledger marker became corrupt before deletion")
                else -> throw NoWhenBranchMatchedException()
            }
            sessionsById.remove(session.marker.descriptor.sessionId)
            session.detach()
            session.state.value = state
            session.signals.close()
        }
    }

    private fun finishWithOutcome(session: StreamRender, record: LedgerRecord, outcome: OpenOutcome) {
        finishSession(session, Terminated(record.descriptor, outcome, record.refund, record.refundNote))
    }

    /**
     * Discards the backend session first. A rendered marker finishes as Cancelled, keeping its
     * receipt; otherwise the result is Terminated with LEDGER_RECEIPT_CORRUPT. Returns true,
     * except when an exception propagates.
     */
    private suspend fun recoverCorrupt(session: StreamRender, record: LedgerRecord): Boolean {
        backend.discardSession(record.descriptor.sessionId)
        if (record.rendered) {
            val identity = requireNotNull(record.identity)
            val admission = requireNotNull(record.admission)
            val receipt = requireNotNull(record.receipt)
            finishSession(
                session,
                Cancelled(record.descriptor, identity, admission, record.refund, record.refundNote, receipt, record.expanded)
            )
        } else {
            finishWithOutcome(session, record, OpenOutcome.LEDGER_RECEIPT_CORRUPT)
        }
        return true
    }

    /**
     * Preconditions: a live claim and finalized ledgers. The stream is cancelled, and
     * MarkerUpdate(5) written, only when the marker is not already cancelled, so a retry skips
     * both. It then finishes as Cancelled.
     */
    private suspend fun abandonRendered(session: StreamRender, record: LedgerRecord): Boolean {
        var current = record
        check(holdsLiveClaim(session, record)) { "Only an unclaimed rendered release may abandon a failed stream" }
        val identity = requireNotNull(record.identity)
        check(LedgerRules.ledgersFinalized(record)) {
            "A rendered stream release must finalize its exact ledgers before cancellation"
        }
        val receipt = requireNotNull(record.receipt)
        if (!record.cancelled) {
            try {
                backend.cancelStream(record.descriptor.sessionId, record.descriptor.producerFingerprint)
            } catch (e: Throwable) {
                if (e is CancellationException) throw e
                throw RefusedReason(ErrorKind.STREAM_CANCELLATION, e)
            }
            current = updateMarker(session, MarkerUpdate(5)) ?: return true
        }
        finishSession(
            session,
            Cancelled(
                current.descriptor,
                identity,
                requireNotNull(current.admission),
                current.refund,
                current.refundNote,
                receipt,
                current.expanded
            )
        )
        return true
    }

    /**
     * Only for unrendered markers that have an outcome. The stream is cancelled once and
     * MarkerUpdate(2) written. A refundable or metered admission without a refund then has its
     * trial released. The session finishes with the marker's own outcome.
     */
    private suspend fun cancelRefundable(session: StreamRender, record: LedgerRecord): Boolean {
        check(!record.rendered) { "A rendered open cannot enter refundable cancellation" }
        var current = record
        if (!record.cancelled) {
            try {
                backend.cancelStream(record.descriptor.sessionId, record.descriptor.producerFingerprint)
            } catch (e: Throwable) {
                if (e is CancellationException) throw e
                throw RefusedReason(ErrorKind.STREAM_CANCELLATION, e)
            }
            current = updateMarker(session, MarkerUpdate(2)) ?: return true
        }
        val admission = current.admission
        if (admission != null && (admission is RefundableTrial || admission is MeteredTrial) && current.refund == null) {
            val identity = requireNotNull(current.identity)
            current = releaseTrial(session, current, admission, identity) ?: return true
        }
        finishWithOutcome(session, current, requireNotNull(current.outcome))
        return true
    }

    /**
     * Publishes the rejected state and waits until finishRequested is set, which shutdownSession
     * does. A failed cancellation republishes the state with the error and waits for another
     * signal. Success finishes with TRIAL_REJECTED.
     */
    private suspend fun rejectTrial(session: StreamRender, record: LedgerRecord): Boolean {
        var current = record
        session.state.value = TrialRejectedState(record.descriptor, record.cancelled)
        if (!record.finishRequested) return false
        if (!record.cancelled) {
            try {
                backend.cancelStream(record.descriptor.sessionId, record.descriptor.producerFingerprint)
                current = updateMarker(session, MarkerUpdate(4)) ?: return true
            } catch (e: Throwable) {
                if (e is CancellationException) throw e
                session.state.value = TrialRejectedState(current.descriptor, false, safeMessage(e))
                return false
            }
        }
        session.state.value = TrialRejectedState(current.descriptor, true)
        finishWithOutcome(session, current, OpenOutcome.TRIAL_REJECTED)
        return true
    }
}
