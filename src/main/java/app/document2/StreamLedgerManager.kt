/*
 * Keeps an in-memory session for each durable open-ledger marker and drives it through trial
 * admission, render authorization, stream completion, cancellation or release. Marker updates are
 * built by transitionMarker, which advances the revision by exactly one, and are written with a
 * compare-and-set replace; on a conflict, refreshFromStore adopts the stored revision and the
 * caller re-runs its transform on it. reconcileSession is the drive loop, launched by
 * scheduleReconcile as at most one job per session: it drains a queued transition, takes the first
 * branch that applies, and either calls the backend and loops or publishes a waiting state and
 * stops. Terminal paths go through settle, which deletes the marker at the session's revision,
 * removes the session from the map and closes its events channel. The map and the session fields
 * changed here are touched under lock, while the backend calls in the drive loop run outside it.
 */
package app.document2

import app.data.FileIdentity
import app.ledger.SchemaValidationException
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
    @JvmField val backend: StreamSessionManager,
    @JvmField val store: LedgerRepository,
    @JvmField val scope: CoroutineScope,
    @JvmField val ioDispatcher: CoroutineDispatcher,
    @JvmField val bootstrapGuard: HandoffLedger,
) {
    @JvmField var pendingJob: Job? = null
    /**
     * Monitor for the sessions map and for every ItemSession field this class reads or writes;
     * store replaces and deletes made through applyTransition, refreshFromStore and settle also
     * happen while it is held.
     */
    @JvmField val lock = Any()
    /**
     * Keyed by descriptor.sessionId. The check sessions[id] === session is how each method decides
     * whether a session is still the live owner of its marker, since a dropped session object can
     * still be held by callers.
     */
    @JvmField val sessions = LinkedHashMap<String, ItemSession>()
    @JvmField val pendingIds = LinkedHashSet<String>()

    /** Runs [transform] (and an optional [followUp]) against a loaded session on the I/O dispatcher. */
    suspend fun transitionOnIo(
        sessionId: String,
        followUp: ((StreamOpenLedgerRecord) -> StreamOpenLedgerRecord)? = null,
        transform: (StreamOpenLedgerRecord) -> StreamOpenLedgerRecord,
        markRecovery: Boolean = true,
    ): Boolean = withContext(ioDispatcher) {
        // loadSession runs under lock and may rewrite the stored marker while adopting it; when it
        // finds no valid marker the whole call returns false and nothing is written or scheduled.
        val session = synchronized(lock) { loadSession(sessionId, markRecovery) } ?: return@withContext false
        // A null result means the session was dropped, settled or its marker vanished, so no
        // reconcile is scheduled and the caller sees false.
        transition(session, transform) ?: return@withContext false
        // followUp runs only after transform was stored, on the record transform produced.
        // Example: at revision 4, transform sets admissionRequested and stores 5, then followUp
        // clears streamCancelled and stores 6; if streamCancelled was already false, followUp
        // writes nothing.
        if (followUp != null && transition(session, followUp) == null) return@withContext false
        // Reached even when transform left the record unchanged, which is how redrive restarts the
        // drive loop without touching the marker.
        scheduleReconcile(session)
        true
    }

    /** Cancels the backend stream of an open that never rendered and records the abandonment. */
    suspend fun abandonSession(session: ItemSession) {
        // Under lock, stop when the map no longer points at this session or it already settled;
        // otherwise deactivate it and take its record for the backend call made after the lock is
        // released.
        val record = synchronized(lock) {
            if (sessions[session.record.descriptor.sessionId] !== session || session.settled) {
                return
            }
            session.active = false
            session.record
        }
        try {
            // The marker is flagged streamCancelled only after cancelStream returns, so a throw
            // here leaves the flag false and a later cancelOpen pass calls cancelStream again.
            backend.cancelStream(record.descriptor.sessionId, record.descriptor.expectedProducerBindingFingerprint)
            // A null transition means the session was dropped in the meantime, so nothing is
            // settled here.
            val cancelled = transition(session) { it.copy(streamCancelled = true) } ?: return
            cancel(session, cancelled, CancellationReason.ABANDONED_BEFORE_RENDER)
        } catch (error: Throwable) {
            // Best effort: recording the reason lets a later reconcile pass finish the
            // cancellation through cancelOpen.
            runCatching {
                transition(session) { it.copy(cancellationReason = CancellationReason.ABANDONED_BEFORE_RENDER) }
            }
            // The published failure uses the phase carried by a ProcessingException2, else
            // STREAM_CANCELLATION, so requestRetry judges retryability from the real cause.
            session.source.value = RetryableFailure(
                record.descriptor,
                (error as? ProcessingException2)?.descriptor ?: TicketPhase.STREAM_CANCELLATION,
                errorMessage(error),
            )
            // Scheduling is wrapped as well so the catch block itself cannot throw; trySend does
            // not suspend and only reports failure on a closed or full channel.
            runCatching { scheduleReconcile(session) }
            session.events.trySend(Unit)
        }
    }

    /** Restores a verified-open handoff once no live session or ledger entry still owns it. */
    suspend fun restoreVerified(sessionId: String): Any {
        // Every refusal or error is returned as a SessionFailure rather than thrown; only
        // coroutine cancellation leaves this method as an exception.
        try {
            // A mapped, unsettled session still owns the marker, so restoring now would race its
            // drive loop.
            val active = synchronized(lock) {
                val existing = sessions[sessionId]
                existing != null && !existing.settled
            }
            if (active) {
                return SessionFailure(sessionId, "The verified-open marker changed while it was being restored")
            }
            if (store.listSessions().any { it.sessionId == sessionId }) {
                return SessionFailure(sessionId, "The verified-open marker changed while it was being restored")
            }
            // The snapshot pairs the guard's protected session ids with the producer session ids
            // enumerated by the backend; a protected id means a handoff is still registered.
            val snapshot = HandoffLedger.snapshot(bootstrapGuard, emptySet<String>()) { backend.enumerateProducerSessionIds() }
            if (snapshot.protectedSessionIds.contains(sessionId)) {
                return SessionFailure(sessionId, "The verified-open handoff is still in progress")
            }
            // The store is listed again after the snapshot, so a marker written while the snapshot
            // was being taken still blocks the restore.
            val entries = store.listSessions()
            if (entries.any { it.sessionId == sessionId }) {
                return SessionFailure(sessionId, "The verified-open marker changed while it was being restored")
            }
            // Only a producer session the backend reported is released; an id it did not report
            // needs no release and still counts as restored.
            if (snapshot.producerSessionIds.contains(sessionId)) {
                backend.releaseSession(sessionId)
            }
            // In-progress handoffs are not purged here: HandoffLedger drops each registration on its
            // own once it is 30 seconds old.
            return HandoffRestored
        } catch (error: CancellationException) {
            // Rethrown ahead of the generic catch so cancelling the caller's coroutine is not
            // turned into a SessionFailure.
            throw error
        } catch (error: Throwable) {
            return SessionFailure(sessionId, errorMessage(error))
        }
    }

    /**
     * Advances a session until it needs outside input. Returns true once the
     * session is settled or gone, false when it waits in a published state.
     */
    suspend fun reconcileSession(session: ItemSession): Boolean {
        while (true) {
            // False from drainTransitions means the session is gone or its marker went missing
            // while the queued transform was written, which ends the loop as finished.
            val drained = synchronized(lock) { drainTransitions(session) }
            if (!drained) return true
            var current = currentRecord(session) ?: return true
            // The branch order sets priority: corrupt receipt, rejected trial, any other
            // cancellation, render retry, pending admission, then verification, rendered release
            // and render authorization.
            if (current.cancellationReason == CancellationReason.LEDGER_RECEIPT_CORRUPT) {
                return discardCorruptReceipt(session, current)
            }
            if (current.trialAdmission is PlaybackCancelled) {
                return rejectTrial(session, current)
            }
            if (current.cancellationReason != null) {
                return cancelOpen(session, current)
            }
            // A failed render waits for outside input; presentationState attaches the stored
            // failure reason only when it belongs to this generation and target identity.
            if (current.renderRetryRequired) {
                session.source.value = presentationState(current)
                return false
            }
            // Admission runs when it was requested and no admission is stored yet. The backend
            // writes the ledger transition itself, which sets admissionStarted together with storing
            // the result, and the loop then re-reads the record.
            if (current.admissionRequested && current.trialAdmission == null) {
                val identity = requireNotNull(current.exactTargetIdentity)
                session.source.value = AdmittingTrial(current.descriptor)
                val result = try {
                    // attempt pins the record the lambda builds from, so the transition handed to
                    // the backend expects attempt.revision and stores attempt.revision + 1.
                    val attempt = current
                    backend.admitTrial(
                        TrialAdmissionRequest(
                            trialAdmissionKey(attempt),
                            attempt.descriptor.sessionId,
                            attempt.descriptor.admissionId,
                            attempt.descriptor.expectedProducerBindingFingerprint,
                            identity,
                        ),
                    ) { transitionMarker(attempt) { it.copy(admissionStarted = true) } }
                } catch (error: Throwable) {
                    // Cancellation and schema errors keep their type: scheduleReconcile turns a
                    // SchemaValidationException into a repairTrialAccounting pass. Any other
                    // failure is tagged TRIAL_ADMISSION.
                    if (error is CancellationException) throw error
                    if (error is SchemaValidationException) throw error
                    throw ProcessingException2(TicketPhase.TRIAL_ADMISSION, error)
                }
                // Null means the session was dropped; otherwise the loop restarts on the record
                // the backend wrote, or on the reloaded one after a conflict, and the admission
                // branch is skipped once trialAdmission is set.
                applyAtomicResult(session, result) ?: return true
                continue
            }
            // session.snapshot is set by scheduleReconcile from backend.getSession before the job
            // launches; a null holder or value takes the StreamUnavailable branch.
            when (val verification = session.snapshot?.value) {
                is ExactDescriptor -> {
                    try {
                        // An invalid verified field is reported as PRODUCER_BINDING, one of the
                        // two phases requestRetry treats as permanent.
                        StreamLedgerMarker.validateIdentity(verification.identity)
                        StreamLedgerMarker.validateFingerprint(verification.producerBindingFingerprint)
                        StreamLedgerMarker.validateDisplayName(verification.exactDisplayName)
                        verification.sourceVersion?.let { StreamLedgerMarker.validateVersion(it) }
                    } catch (error: Throwable) {
                        throw ProcessingException2(TicketPhase.PRODUCER_BINDING, error)
                    }
                    val metadata = verification.exactMimeType
                    // Copies the verified display name, version and MIME type into the marker;
                    // when they already match, transition writes nothing and returns the same
                    // record.
                    transition(session) {
                        it.copy(
                            exactDisplayName = verification.exactDisplayName,
                            exactSourceVersion = verification.sourceVersion,
                            exactMimeType = metadata,
                        )
                    }
                    // Re-read so later checks, including matchesAuthorization, see the copied
                    // exact fields; a dropped session ends the loop.
                    current = currentRecord(session) ?: return true
                }
                is Failure -> if (!ownsRenderedRelease(session, current)) {
                    session.source.value = RetryableFailure(
                        current.descriptor,
                        TicketPhase.STREAM,
                        errorMessage(IllegalStateException(verification.message)),
                        verification.readable,
                        verification.constraint,
                    )
                    return false
                }
                // A rejection is not acted on yet; it is reported by the rendered-release or
                // authorization checks below.
                StreamRejected -> Unit
                StreamUnavailable, null -> if (!ownsRenderedRelease(session, current)) {
                    session.source.value = RetryableFailure(
                        current.descriptor,
                        TicketPhase.STREAM,
                        "The stream verification session is unavailable",
                    )
                    return false
                }
            }
            // An observed identity that differs from the target arms the session and waits; no
            // ledger call is made until the two agree or nothing is observed.
            if (!identityAccepted(current)) {
                session.source.value = ArmedIdentity(current.descriptor, current.observedExactIdentity)
                return false
            }
            val admission = current.trialAdmission
            if (admission == null) {
                // Without a target identity there is nothing to admit, so the session waits for
                // one.
                if (current.exactTargetIdentity == null) {
                    session.source.value = AwaitingExactTrialAdmission(current.descriptor)
                    return false
                }
                // A request set from outside, such as by requestAdmission, skips this check; a
                // request started here needs the verified descriptor to match the marker's
                // identity, fingerprint, display name and version.
                if (!current.admissionRequested) {
                    if (!matchesAuthorization(current, session.snapshot?.value as? ExactDescriptor)) {
                        session.source.value = AwaitingExactTrialAdmission(current.descriptor)
                        return false
                    }
                }
                // A null write result means the session is gone; on success the next pass takes
                // the admission branch.
                if (transition(session) { it.copy(admissionRequested = true) } == null) {
                    return true
                }
                // Setting admissionRequested and looping hands control to the admission branch
                // above.
                continue
            }
            // A PlaybackCancelled admission can appear here through the re-read after copying
            // exact fields; continuing hands it to rejectTrial at the top of the next pass.
            if (admission is PlaybackCancelled) {
                continue
            }
            val identity = requireNotNull(current.exactTargetIdentity)
            // The rendered path either waits, publishes FinalizedState, abandons the stream
            // through resume or completes it; every branch in it returns or throws, so it never
            // reaches the render steps below.
            if (current.rendered) {
                when (session.snapshot?.value) {
                    is ExactDescriptor -> Unit
                    is Failure -> if (!ownsRenderedRelease(session, current)) {
                        val failure = session.snapshot?.value as? Failure
                        session.source.value = RetryableFailure(
                            current.descriptor,
                            TicketPhase.STREAM,
                            errorMessage(IllegalStateException(failure?.message ?: "Stream verification failed")),
                            failure != null && failure.readable,
                            failure?.constraint,
                        )
                        return false
                    }
                    // A rendered stream whose verification was rejected is shown as rejected and
                    // no release is attempted.
                    StreamRejected -> {
                        session.source.value = VerificationRejectedState(current.descriptor, admission)
                        return false
                    }
                    StreamUnavailable, null -> if (!ownsRenderedRelease(session, current)) {
                        session.source.value = RetryableFailure(
                            current.descriptor,
                            TicketPhase.STREAM,
                            "The stream verification session is unavailable",
                        )
                        return false
                    }
                }
                // Earlier steps in this pass may have written the marker, so FinalizedState is
                // built from the latest record.
                current = currentRecord(session) ?: return true
                // requireNotNull throws IllegalArgumentException if a rendered marker lacks its
                // recent admission.
                val ledger = requireNotNull(current.recentAdmission)
                session.source.value = FinalizedState(
                    current.descriptor,
                    identity,
                    admission,
                    current.trialReservationFinalization,
                    current.trialFinalizationMessage,
                    ledger,
                    current.insertedRecentByThisOpen,
                    current.releaseRequested,
                    authorizationOf(current),
                )
                // Without a release request the session stays finalized and the loop stops;
                // abandonPending is one path here that sets releaseRequested on a rendered marker.
                if (!current.releaseRequested) {
                    return false
                }
                // The verification is read again rather than reusing the earlier match, so the
                // release decision uses the value seen at this point.
                when (val latest = session.snapshot?.value) {
                    is ExactDescriptor -> if (latest.identity != identity) {
                        throw identityChangedError(current, latest.identity)
                    }
                    StreamRejected -> {
                        session.source.value = VerificationRejectedState(current.descriptor, admission)
                        return false
                    }
                    is Failure -> {
                        // Owning the release means a failed verification abandons the stream
                        // through resume; otherwise the failure is published and the loop stops.
                        if (ownsRenderedRelease(session, current)) {
                            return resume(session, current)
                        }
                        session.source.value = RetryableFailure(
                            current.descriptor,
                            TicketPhase.STREAM,
                            errorMessage(IllegalStateException(latest.message)),
                            latest.readable,
                            latest.constraint,
                        )
                        return false
                    }
                    // A matching ExactDescriptor goes on to completion, as does an unavailable
                    // verification once completion has started or when the session does not own
                    // the release.
                    StreamUnavailable, null -> if (ownsRenderedRelease(session, current) && !current.streamCompletionStarted) {
                        return resume(session, current)
                    }
                }
                // streamCompletionStarted is persisted before validateStream is called. Once it is set,
                // an unavailable verification no longer abandons the release (see the
                // StreamUnavailable branch above), and a repeated completion is reported as
                // CompletionAlreadyAccepted.
                val completing = transition(session) { it.copy(streamCompletionStarted = true) } ?: return true
                try {
                    when (
                        val result = backend.validateStream(
                            identity,
                            completing.descriptor.sessionId,
                            completing.descriptor.expectedProducerBindingFingerprint,
                        )
                    ) {
                        // Both accepted outcomes settle with OpenCompletion, so repeating
                        // completion after streamCompletionStarted was already stored ends the
                        // same way as the first run.
                        CompletionAccepted, CompletionAlreadyAccepted -> {
                            settle(
                                session,
                                OpenCompletion(
                                    completing.descriptor,
                                    identity,
                                    completing.trialReservationFinalization,
                                    completing.trialFinalizationMessage,
                                    ledger,
                                    completing.insertedRecentByThisOpen,
                                ),
                            )
                            // settle runs inside the try, so an IOException from a delete conflict
                            // there is tagged STREAM_COMPLETION by the catch below.
                            return true
                        }
                        CompletionRejected -> {
                            // Clearing streamCompletionStarted after a rejection lets a later
                            // unavailable verification abandon the release again.
                            if (transition(session) { it.copy(streamCompletionStarted = false) } == null) {
                                return true
                            }
                            session.source.value = VerificationRejectedState(completing.descriptor, admission)
                            return false
                        }
                        is CompletionIdentityChanged -> throw identityChangedError(completing, result.identity)
                        CompletionProducerMismatch -> throw producerBindingError(completing)
                    }
                } catch (error: Throwable) {
                    if (error is CancellationException) throw error
                    if (error is ProcessingException2) throw error
                    throw ProcessingException2(TicketPhase.STREAM_COMPLETION, error)
                }
            }
            // Unrendered path: the verified descriptor must still match the marker before a render
            // is authorized.
            if (!matchesAuthorization(current, session.snapshot?.value as? ExactDescriptor)) {
                session.source.value = VerificationRejectedState(current.descriptor, admission)
                return false
            }
            // bound is true only while this session is the map entry and its pending trial is
            // mounted for the marker's renderAttemptId, so an attempt mounted under another id is
            // not claimed.
            val bound = synchronized(lock) {
                sessions[current.descriptor.sessionId] === session &&
                    session.pendingTrial?.attemptId == current.renderAttemptId
            }
            // If the attempt is not ready or not bound, AwaitingRender is published and the loop
            // waits for the render side.
            if (!current.renderAttemptReady || !bound) {
                val published = synchronized(lock) {
                    // AwaitingRender is published only if the record checked here is still the
                    // session's record. If it moved, the loop re-evaluates instead of publishing
                    // stale state.
                    if (sessions[current.descriptor.sessionId] === session && !session.settled && session.record === current) {
                        session.source.value = AwaitingRender(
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
                // The session's record moved during this pass, so the loop evaluates again from
                // the top.
                continue
            }
            // Null means the session was dropped; otherwise the loop continues and takes the
            // rendered path on the record claimStream stored.
            renderContent(session, current, admission, identity) ?: return true
        }
    }

    /**
     * Returns the live session for [sessionId], loading it from the store when absent.
     * Markers with a half-started render attempt are reset before they are adopted.
     */
    fun loadSession(sessionId: String, markRecovery: Boolean): ItemSession? {
        // Callers hold lock: this reads and inserts into sessions. A session already in the map is
        // returned without reloading.
        var session = sessions[sessionId]
        if (session == null) {
            var loaded: ValidRecord? = null
            while (true) {
                // Absent and corrupt loads end the loop with nothing loaded, so the method returns
                // null and creates no session.
                val result = store.loadSession(sessionId)
                if (result !is ValidRecord) break
                // The row revision and the revision inside the encoded record must agree before
                // the record is used.
                check(result.record.revision == result.revision) { "Stream ledger row and record revisions disagree" }
                val record = result.record
                // Adopted unchanged when rendered, or when no render attempt is in flight.
                // Example: renderAttemptId set and rendered false, so the attempt is cleared and
                // stored as revision n + 1 before the session is created.
                if (record.rendered || record.renderAttemptId == null && !record.renderAttemptReady) {
                    loaded = result
                    break
                }
                val transition = transitionMarker(record) { it.copy(renderAttemptId = null, renderAttemptReady = false) }
                when (store.replace(transition)) {
                    WriteOutcome.Updated -> {
                        loaded = ValidRecord(transition.record, transition.nextRevision)
                        break
                    }
                    // Another writer advanced the row; reload it and decide again.
                    WriteOutcome.RevisionConflict -> continue
                    // A marker that goes missing or corrupt during the reset is not adopted.
                    WriteOutcome.Missing, WriteOutcome.Corrupt -> break
                }
            }
            if (loaded == null) {
                return null
            }
            val record = loaded.record
            val revision = loaded.revision
            check(record.revision == revision) { "Stream ledger row and record revisions disagree" }
            // The session starts out publishing stateOf for the adopted record.
            session = ItemSession(record, revision, MutableStateFlow(stateOf(record)))
            sessions[sessionId] = session
        }
        // active is only ever set here, never cleared; it is set for a marker with pending
        // cancellation, release, acknowledged rejection or render retry, unless the caller passes
        // markRecovery false, as requestAdmission, redrive and bindPresentation do.
        if (markRecovery && requiresRecovery(session.record)) {
            session.active = true
        }
        return session
    }

    /** Reconciles a marker whose receipt was found corrupt and deletes it when that is safe. */
    suspend fun discardCorruptMarker(entry: LedgerMarkerEntry): CorruptMarkerReconciliation {
        val outcome: CorruptMarkerOutcome
        try {
            // A throwing backend reconcile is reported with a null outcome, and the marker is left
            // as it is.
            outcome = backend.reconcileCorruptMarker(CorruptLedgerRepairRequest(entry.revision, entry.sessionId))
        } catch (error: Throwable) {
            return CorruptMarkerReconciliation(entry.sessionId, entry.revision, null, false, errorMessage(error))
        }
        when (outcome) {
            // Kept, changed and replaced outcomes leave the marker in place and report it
            // unresolved; a repaired one reports resolved without a delete.
            CorruptMarkerKept -> return CorruptMarkerReconciliation(entry.sessionId, entry.revision, outcome, false)
            CorruptMarkerChanged, CorruptMarkerReplaced -> return CorruptMarkerReconciliation(
                entry.sessionId,
                entry.revision,
                outcome,
                false,
                "The corrupt marker changed during reconciliation",
            )
            CorruptMarkerRepaired -> return CorruptMarkerReconciliation(entry.sessionId, entry.revision, outcome, true)
            // Released, refunded, expired and orphaned outcomes release the backend session first;
            // a failure there returns before the marker is deleted, so it is tried again later.
            CorruptMarkerReleased, CorruptMarkerRefunded, CorruptMarkerExpired, CorruptMarkerOrphaned -> {
                try {
                    backend.releaseSession(entry.sessionId)
                } catch (error: Throwable) {
                    return CorruptMarkerReconciliation(entry.sessionId, entry.revision, outcome, false, errorMessage(error))
                }
            }
        }
        return try {
            // The delete is conditioned on the revision seen in entry, so a marker rewritten since
            // it was listed is kept; Missing already counts as done.
            when (store.removeSessionIfMatches(entry.revision, entry.sessionId)) {
                DeleteOutcome.Deleted, DeleteOutcome.Missing ->
                    CorruptMarkerReconciliation(entry.sessionId, entry.revision, outcome, true)
                DeleteOutcome.RevisionConflict, DeleteOutcome.Corrupt -> CorruptMarkerReconciliation(
                    entry.sessionId,
                    entry.revision,
                    outcome,
                    false,
                    "The corrupt marker could not be revision-deleted",
                )
            }
        } catch (error: Throwable) {
            CorruptMarkerReconciliation(entry.sessionId, entry.revision, outcome, false, errorMessage(error))
        }
    }

    /** Moves an unclaimed session into the state a later reconcile pass can cancel or release. */
    fun abandonPending(session: ItemSession) {
        synchronized(lock) {
            // Repeats while this session is still the live, unsettled and unfinished owner; after
            // a revision conflict the choice below is made again on the refreshed record.
            while (sessions[session.record.descriptor.sessionId] === session && !session.settled && !session.finished) {
                val record = session.record
                // A corrupt-receipt marker is already retired by the reconcile loop, so it is left
                // unchanged.
                val next = if (record.cancellationReason == CancellationReason.LEDGER_RECEIPT_CORRUPT) {
                    record
                } else if (record.trialAdmission is PlaybackCancelled) {
                    // Acknowledging the rejection lets rejectTrial cancel the stream and settle.
                    record.copy(trialRejectionAcknowledged = true)
                } else if (record.rendered) {
                    // A rendered open requests its release, which the rendered path of
                    // reconcileSession then completes or abandons.
                    record.copy(releaseRequested = true)
                } else {
                    // An unrendered open drops its render attempt and generation and is marked
                    // ABANDONED_BEFORE_RENDER, which cancelOpen turns into a stream cancel and,
                    // for an admitted trial, a refund.
                    record.copy(
                        renderAttemptId = null,
                        renderAttemptGeneration = 0L,
                        renderAttemptReady = false,
                        renderRetryRequired = false,
                        cancellationReason = CancellationReason.ABANDONED_BEFORE_RENDER,
                    )
                }
                // An unchanged record counts as applied without a store write.
                val outcome = if (next != record) applyTransition(session, next) else MarkerOutcome.APPLIED
                when (outcome) {
                    MarkerOutcome.APPLIED -> {
                        session.markReleased()
                        break
                    }
                    MarkerOutcome.ADVANCED -> continue
                    // MISSING already dropped the session inside applyTransition.
                    MarkerOutcome.MISSING -> break
                }
            }
        }
    }

    /** Records that trial accounting was reset, then retires the marker once its receipt is corrupt. */
    suspend fun repairTrialAccounting(session: ItemSession, error: SchemaValidationException): Boolean {
        while (true) {
            // Entered from the reconcile job after reconcileSession threw
            // SchemaValidationException.
            var current = currentRecord(session) ?: return true
            // Already marked corrupt: deactivate the session and forget its pending trial before
            // the marker is retired.
            if (current.cancellationReason == CancellationReason.LEDGER_RECEIPT_CORRUPT) {
                synchronized(lock) {
                    if (sessions[current.descriptor.sessionId] === session && !session.settled) {
                        session.active = false
                        session.clearPendingTrial()
                    }
                }
                return discardCorruptReceipt(session, current)
            }
            // The message is sanitized into a single bounded line; the backend stores it in the
            // marker through the transition the lambda builds.
            val message = sanitizeReason(error.message ?: "")
            val attempt = current
            // The lambda builds from attempt, so the backend's write expects the revision this
            // pass read.
            val result = backend.repairReceipt(
                CorruptReceiptRepairRequest(current.descriptor.sessionId, current.descriptor.expectedProducerBindingFingerprint),
            ) { transitionMarker(attempt) { it.copy(trialResetMessage = message) } }
            val previousRevision = current.revision
            current = applyAtomicResult(session, result) ?: return true
            // The loop ends only when the marker carries LEDGER_RECEIPT_CORRUPT or the session is
            // gone; any other outcome repeats the repair.
            if (current.cancellationReason == CancellationReason.LEDGER_RECEIPT_CORRUPT) {
                synchronized(lock) {
                    if (sessions[current.descriptor.sessionId] === session && !session.settled) {
                        session.active = false
                        session.clearPendingTrial()
                    }
                }
                return discardCorruptReceipt(session, current)
            }
            // Stops a repair that made no progress from repeating forever. Example: revision 7
            // before, a conflict reload still at 7, so this throws IOException.
            if (current.revision <= previousRevision) {
                throw IOException("Receipt-corruption repair conflicted without advancing marker revision")
            }
        }
    }

    /**
     * Answers under lock whether authorization still names the live rendered attempt: no release
     * or cancellation, equal attempt id and generation, the pending trial mounted for that
     * attempt, target and pinned artifact identity equal to the authorized one, finalized ledgers
     * and a still-matching verification. An unknown session or any mismatch gives false.
     */
    fun isAuthorized(authorization: ContentAuthorization, pinnedArtifactIdentity: FileIdentity): Boolean {
        synchronized(lock) {
            val session = sessions[authorization.sessionId] ?: return false
            val record = session.record
            if (!record.releaseRequested && record.cancellationReason == null && record.rendered &&
                record.renderAttemptId == authorization.renderAttemptId &&
                record.renderAttemptGeneration == authorization.renderAttemptGeneration
            ) {
                if (session.pendingTrial?.attemptId == authorization.renderAttemptId &&
                    record.exactTargetIdentity == authorization.exactIdentity &&
                    pinnedArtifactIdentity == authorization.exactIdentity &&
                    isExactlyFinalized(record)
                ) {
                    return matchesAuthorization(record, session.snapshot?.value as? ExactDescriptor)
                }
            }
            return false
        }
    }

    /** True while [session] still owns a rendered, not yet claimed release of [record]. */
    fun ownsRenderedRelease(session: ItemSession, record: StreamOpenLedgerRecord): Boolean {
        // The lock is taken only for the ownership check, so record may be older than
        // session.record.
        if (record.rendered && record.releaseRequested) {
            val owned = synchronized(lock) {
                sessions[record.descriptor.sessionId] === session && !session.settled && !session.finished
            }
            if (owned) {
                return true
            }
        }
        return false
    }

    /**
     * Removes the map entry only when it still points at this session, then marks it settled and
     * closes events; the stored marker is not touched. The callers in this class reach it with
     * lock held.
     */
    fun dropSession(session: ItemSession) {
        val sessionId = session.record.descriptor.sessionId
        if (sessions[sessionId] === session) {
            sessions.remove(session.record.descriptor.sessionId)
        }
        session.markSettled()
        session.events.close()
    }

    /** Writes [record] as the session's next revision with a compare-and-set on the store. */
    fun applyTransition(session: ItemSession, record: StreamOpenLedgerRecord): MarkerOutcome {
        // A transform must leave revision alone; transitionMarker is the only place that bumps it,
        // so the compare-and-set expects exactly the revision this session last saw.
        check(record.revision == session.offset) { "A marker transform changed its own revision" }
        // transitionMarker advances from session.record.revision, which gives the compare-and-set
        // its expected revision; record is passed through as the transform result.
        val transition = transitionMarker(session.record) { record }
        return when (store.replace(transition)) {
            WriteOutcome.Updated -> {
                session.record = transition.record
                session.offset = transition.nextRevision
                MarkerOutcome.APPLIED
            }
            // A conflict adopts the newer stored revision and reports ADVANCED, so the caller
            // re-runs its transform on it.
            WriteOutcome.RevisionConflict -> {
                refreshFromStore(session)
                MarkerOutcome.ADVANCED
            }
            // A missing row means the marker was deleted elsewhere, so the session is dropped.
            WriteOutcome.Missing -> {
                dropSession(session)
                MarkerOutcome.MISSING
            }
            WriteOutcome.Corrupt -> throw IOException("Stream ledger marker is corrupt")
        }
    }

    /** Adopts a newer durable revision of the session's marker. */
    fun refreshFromStore(session: ItemSession) {
        // A missing marker drops the session before throwing, so later calls see it as gone.
        val loaded = when (val result = store.loadSession(session.record.descriptor.sessionId)) {
            AbsentRecord.INSTANCE -> {
                dropSession(session)
                throw IOException("Stream ledger marker is missing")
            }
            is ValidRecord -> result
            // Corrupt is the only other load result.
            else -> throw IOException("Stream ledger marker is corrupt")
        }
        check(loaded.record.descriptor == session.record.descriptor) {
            "Stream ledger descriptor changed under the same session"
        }
        // A stored revision older than the one this session already saw means the store went
        // backwards, which fails loudly.
        check(loaded.revision >= session.offset) {
            "Stream ledger CAS conflicted with an older durable revision"
        }
        // Equal revisions must carry equal content, and then nothing changes.
        if (loaded.revision == session.offset) {
            check(loaded.record == session.record) { "Stream ledger reused a revision for divergent content" }
            return
        }
        session.record = loaded.record
        session.offset = loaded.revision
        // For an unrendered marker, a pending trial mounted for a different render attempt is
        // cleared; a rendered marker keeps its binding.
        if (!loaded.record.rendered) {
            if (session.pendingTrial?.attemptId != loaded.record.renderAttemptId) {
                session.clearPendingTrial()
            }
        }
        // The published state is recomputed from the adopted record, replacing whatever was shown
        // before.
        session.source.value = stateOf(loaded.record)
    }

    /** Releases a refundable trial until the marker carries a release receipt. */
    suspend fun releaseTrial(
        session: ItemSession,
        record: StreamOpenLedgerRecord,
        admission: Marker19,
        identity: FileIdentity,
    ): StreamOpenLedgerRecord? {
        var current = record
        while (true) {
            val result = try {
                val attempt = current
                // The request key is built only from admissionId, so repeated release calls for
                // one open send the same key.
                backend.releaseClaim(
                    TrialReservationReleaseRequest(
                        attempt.descriptor.admissionId + ":trial-release",
                        attempt.descriptor.sessionId,
                        attempt.descriptor.admissionId,
                        trialAdmissionKey(attempt),
                        attempt.descriptor.expectedProducerBindingFingerprint,
                        identity,
                        admission,
                    ),
                ) { transitionMarker(attempt) { it.copy(refundRequested = true) } }
            } catch (error: Throwable) {
                if (error is CancellationException) throw error
                if (error is SchemaValidationException) throw error
                throw ProcessingException2(TicketPhase.TRIAL_REFUND, error)
            }
            // Loops until the stored record carries a reservation finalization; a conflict reloads
            // the record and the release is requested again.
            current = applyAtomicResult(session, result) ?: return null
            if (current.trialReservationFinalization != null) {
                return current
            }
        }
    }

    /**
     * Sets admissionRequested and then clears streamCancelled as separate revisions, without
     * marking recovery, then schedules reconcile; false when no valid marker exists or the session
     * is gone.
     */
    suspend fun requestAdmission(sessionId: String): Boolean = transitionOnIo(
        sessionId,
        followUp = { it.copy(streamCancelled = false) },
        transform = { it.copy(admissionRequested = true) },
        markRecovery = false,
    )

    /** Wakes a failed session for another attempt unless its failure is permanent. */
    fun requestRetry(sessionId: String): Boolean {
        val session = synchronized(lock) {
            val candidate = sessions[sessionId] ?: return@synchronized null
            if (candidate.settled) return@synchronized null
            // A failure kind stored on the session takes precedence over the one in a published
            // RetryableFailure.
            val kind = candidate.outcome ?: (candidate.source.value as? RetryableFailure)?.stage
            // These two phases mark an identity or producer mismatch that a retry cannot change,
            // so the call reports false.
            if (kind == TicketPhase.TRIAL_IDENTITY_CHANGED || kind == TicketPhase.PRODUCER_BINDING) {
                return@synchronized null
            }
            // Clearing outcome means the next check falls back to the published RetryableFailure.
            candidate.outcome = null
            candidate
        } ?: return false
        // Only a closed channel gives false; a full channel fails the send without closing, so the
        // call still returns true.
        return !session.events.trySend(Unit).isClosed
    }

    /**
     * Builds RetryRequired for a marker needing a render retry; requireNotNull throws without an
     * admission or target identity. Example: retryPolicy recorded generation 3 but the marker is
     * at generation 4, so the reason is null.
     */
    fun presentationState(record: StreamOpenLedgerRecord): RetryRequired {
        val descriptor = record.descriptor
        val admission = requireNotNull(record.trialAdmission)
        val identity = requireNotNull(record.exactTargetIdentity)
        val generation = record.renderAttemptGeneration
        val presentation = synchronized(lock) {
            val pending = sessions[record.descriptor.sessionId]?.retryPolicy
            if (pending != null &&
                pending.attempt.generation == record.renderAttemptGeneration &&
                pending.attempt.exactIdentity == record.exactTargetIdentity
            ) {
                pending.reason
            } else {
                null
            }
        }
        return RetryRequired(descriptor, admission, identity, generation, presentation)
    }

    /** Re-drives [sessionId] on the I/O dispatcher without changing its marker. */
    suspend fun redrive(sessionId: String): Boolean = transitionOnIo(sessionId, transform = { it }, markRecovery = false)

    /**
     * Clears the pending trial when the lease's attempt id and label equal the session's
     * pendingTrial, returning whether it did; an unknown or settled session, or another binding,
     * changes nothing. The marker is not written.
     */
    fun tryFinishOpen(lease: ClosableSession): Boolean {
        synchronized(lock) {
            val session = sessions[lease.sessionId]
            if (session != null && !session.settled && session.pendingTrial == descriptorOf(lease)) {
                session.clearPendingTrial()
                return true
            }
            return false
        }
    }

    /** The session's record while it is still the live, unsettled owner of its marker. */
    fun currentRecord(session: ItemSession): StreamOpenLedgerRecord? {
        synchronized(lock) {
            val record = session.record
            if (sessions[record.descriptor.sessionId] !== session || session.settled) {
                return null
            }
            return record
        }
    }

    /** Starts the reconcile job for [session] unless one is already running. */
    fun scheduleReconcile(session: ItemSession) {
        synchronized(lock) {
            if (session.settled) return
            // decoder holds the reconcile job; an absent or no longer active job is replaced, so
            // at most one loop per session is launched from here.
            val job = session.decoder
            if (job == null || !job.isActive) {
                // The verification holder is fetched once for each launched job.
                session.snapshot = backend.getSession(session.record.descriptor.sessionId)
                session.decoder = scope.launch(ioDispatcher) {
                    try {
                        // Only SchemaValidationException is handled here, by a
                        // repairTrialAccounting pass; any other throw ends the launched job.
                        reconcileSession(session)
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
        return synchronized(lock) {
            var outcome: MarkerOutcome
            // Repeats while a conflict advanced the marker, re-running transform on the refreshed
            // record. Example: at revision 5 a conflict reloads 6, transform runs again and stores
            // 7.
            do {
                if (sessions[session.record.descriptor.sessionId] !== session || session.settled) {
                    return null
                }
                val next = transform(session.record)
                outcome = if (next != session.record) applyTransition(session, next) else MarkerOutcome.APPLIED
                if (outcome == MarkerOutcome.APPLIED) {
                    return session.record
                }
            } while (outcome == MarkerOutcome.ADVANCED)
            // Reached only on MISSING, after applyTransition dropped the session.
            null
        }
    }

    /** Folds the result of a backend-side atomic ledger write into the session. */
    fun applyAtomicResult(session: ItemSession, result: AtomicLedgerResult): StreamOpenLedgerRecord? {
        synchronized(lock) {
            if (sessions[session.record.descriptor.sessionId] !== session || session.settled) {
                return null
            }
            return when (result) {
                is AtomicLedgerApplied -> {
                    val transition = result.transition
                    // The backend-written record is validated and must keep this session's
                    // descriptor before it is adopted.
                    StreamLedgerMarker.validateRecord(transition.record)
                    check(transition.record.descriptor == session.record.descriptor) {
                        "Atomic ledger transition changed its descriptor"
                    }
                    // Adopted only when the session still sits at the expected revision. Otherwise
                    // it must already be at or past the next revision: with expected 4 and next 5,
                    // offset 6 keeps its record, offset 3 fails the check.
                    if (session.offset == transition.expectedRevision) {
                        session.record = transition.record
                        session.offset = transition.nextRevision
                    } else {
                        check(session.offset >= transition.nextRevision) {
                            "Atomic ledger result skipped the live marker revision"
                        }
                    }
                    session.record
                }
                AtomicLedgerConflict -> {
                    // A conflict reloads the stored marker, and the caller goes on with the
                    // refreshed record.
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
            // pendingTask holds a single queued transform; with none queued, draining succeeds at
            // once.
            val pending = session.pendingTask ?: return true
            if (sessions[session.record.descriptor.sessionId] !== session || session.settled) {
                return false
            }
            // The queued value is applied as a record transform to the live record.
            val next = (pending.value as (StreamOpenLedgerRecord) -> StreamOpenLedgerRecord)(session.record)
            val outcome = if (next != session.record) applyTransition(session, next) else MarkerOutcome.APPLIED
            when (outcome) {
                MarkerOutcome.APPLIED -> {
                    // A task carrying flag also deactivates the session once its write lands.
                    if (pending.flag) {
                        session.active = false
                    }
                    session.clearPendingTask()
                    return true
                }
                // A conflict reloads and applies the same task to the newer record.
                MarkerOutcome.ADVANCED -> continue
                MarkerOutcome.MISSING -> {
                    // MISSING discards the task together with the dropped session.
                    session.clearPendingTask()
                    return false
                }
            }
        }
    }

    suspend fun openStream(request: OpenRequest): OpenedStream {
        var opened: ItemSession? = null
        try {
            val result = withContext(ioDispatcher) {
                // The callback records the session openStreamCore created, so the catch blocks
                // know whether there is one to clean up.
                backend.openStreamCore(request, this@StreamLedgerManager) { opened = it }
            }
            val session = requireNotNull(opened)
            synchronized(lock) {
                // On success the session must be the live map entry and already finished before
                // its reconcile job starts.
                check(sessions[result.descriptor.sessionId] === session && !session.settled)
                check(session.finished)
            }
            scheduleReconcile(session)
            return result
        } catch (error: CancellationException) {
            // Caller cancellation abandons the stream; NonCancellable lets this cleanup suspend
            // even though the coroutine is cancelled.
            val session = opened
            if (session != null) {
                withContext(NonCancellable + ioDispatcher) { abandonSession(session) }
            }
            throw error
        } catch (error: Throwable) {
            // Any other failure only moves the marker into a state a later reconcile pass can
            // cancel or release, without a backend call.
            val session = opened
            if (session != null) {
                withContext(NonCancellable + ioDispatcher) { abandonPending(session) }
            }
            throw error
        }
    }

    /** Authorizes rendering of the exact identity and publishes the authorizing state meanwhile. */
    suspend fun renderContent(
        session: ItemSession,
        record: StreamOpenLedgerRecord,
        admission: Marker19,
        identity: FileIdentity,
    ): StreamOpenLedgerRecord? {
        // Only a ready attempt with a positive generation may be claimed; anything else throws
        // before the backend is called.
        val renderAttemptId = requireNotNull(record.renderAttemptId)
        check(record.renderAttemptGeneration > 0L && record.renderAttemptReady)
        session.source.value = AdmittingExactRecent(record.descriptor, identity)
        val result = try {
            // The request key includes the render generation, so each generation gets its own key,
            // while exact name and MIME type fall back to the descriptor's when not yet copied.
            // Example: generation 2 gives admissionId + ":render:2".
            backend.claimStream(
                FirstContentAuthorizationRequest(
                    record.descriptor.admissionId + ":render:" + record.renderAttemptGeneration,
                    record.descriptor.sessionId,
                    record.descriptor.admissionId,
                    trialAdmissionKey(record),
                    record.descriptor.expectedProducerBindingFingerprint,
                    identity,
                    admission,
                    record.descriptor.sourceUri,
                    record.exactDisplayName ?: record.descriptor.displayName,
                    record.exactMimeType ?: record.descriptor.mimeType,
                    record.descriptor.expectedRecentHash,
                    record.descriptor.recentAdmissionMode,
                    record.exactSourceVersion,
                    renderAttemptId,
                    record.renderAttemptGeneration,
                ),
            ) {
                // The claim's transition stores rendered together with the admission and identity,
                // expecting record.revision.
                transitionMarker(record) {
                    it.copy(trialAdmission = admission, exactTargetIdentity = identity, rendered = true)
                }
            }
        } catch (error: Throwable) {
            // Cancellation and schema errors keep their type; any other failure is tagged
            // CONTENT_AUTHORIZATION.
            if (error is CancellationException) throw error
            if (error is SchemaValidationException) throw error
            throw ProcessingException2(TicketPhase.CONTENT_AUTHORIZATION, error)
        }
        // A conflict or missing result is folded in like any other backend-side write.
        return applyAtomicResult(session, result)
    }

    /**
     * Attaches a producer on the I/O dispatcher; the callback hands over the lease, so a
     * cancellation arriving after the attach closes it under NonCancellable before rethrowing.
     */
    suspend fun acquireProducer(sessionId: String): Any? {
        var lease: ClosableSession? = null
        try {
            return withContext(ioDispatcher) {
                backend.attachProducer(sessionId, this@StreamLedgerManager) { lease = it }
            }
        } catch (error: CancellationException) {
            val acquired = lease
            if (acquired != null) {
                withContext(NonCancellable + ioDispatcher) { acquired.close() }
            }
            throw error
        }
    }

    /** The externally visible state that corresponds to [record]. */
    fun stateOf(record: StreamOpenLedgerRecord): MarkerB {
        // The checks follow the same priority as reconcileSession, so a freshly loaded session shows
        // the state the drive loop would publish.
        val admission = record.trialAdmission
        // Checks run in the drive loop's order: rejected trial first, then an unaccepted observed
        // identity.
        if (admission is PlaybackCancelled) {
            return TrialRejected(record.descriptor, record.streamCancelled)
        }
        if (!identityAccepted(record)) {
            return ArmedIdentity(record.descriptor, record.observedExactIdentity)
        }
        // No admission and no target identity: waiting for an exact admission target.
        if (admission == null && record.exactTargetIdentity == null) {
            return AwaitingExactTrialAdmission(record.descriptor)
        }
        // A target is known but no admission result is stored yet.
        if (admission == null) {
            return AdmittingTrial(record.descriptor)
        }
        if (record.renderRetryRequired) {
            return presentationState(record)
        }
        // Admitted but not rendered: waiting for a render attempt to become ready.
        if (!record.rendered) {
            return AwaitingRender(
                record.descriptor,
                admission,
                requireNotNull(record.exactTargetIdentity),
                record.renderAttemptId,
                record.renderAttemptGeneration,
                record.renderAttemptReady,
            )
        }
        if (isExactlyFinalized(record)) {
            return FinalizedState(
                record.descriptor,
                requireNotNull(record.exactTargetIdentity),
                admission,
                record.trialReservationFinalization,
                record.trialFinalizationMessage,
                requireNotNull(record.recentAdmission),
                record.insertedRecentByThisOpen,
                record.releaseRequested,
                authorizationOf(record),
            )
        }
        // A rendered admitted trial without a reservation outcome is still committing it.
        if (record.trialReservationFinalization == null && (admission is TrialAdmitted || admission is TrialAdmittedReplacing)) {
            return CommittingTrialReservation(record.descriptor, requireNotNull(record.exactTargetIdentity))
        }
        // Every other rendered case is shown as still admitting the exact recent entry.
        return AdmittingExactRecent(record.descriptor, requireNotNull(record.exactTargetIdentity))
    }

    /**
     * Runs restoreVerified on the I/O dispatcher without waiting; its result is discarded.
     */
    fun scheduleRecovery(sessionId: String) {
        scope.launch(ioDispatcher) { restoreVerified(sessionId) }
    }

    /** Hands a pending presentation to the session bound to [lease] and advances its marker. */
    suspend fun bindPresentation(lease: ClosableSession, presentation: RenderFailure?): Boolean {
        synchronized(lock) {
            val session = sessions[lease.sessionId] ?: return false
            // Only the session whose pendingTrial was mounted for this lease may take the
            // presentation.
            if (session.settled || session.pendingTrial != descriptorOf(lease)) {
                return false
            }
            session.clearPendingTrial()
            // A failure is kept with the lease's attempt so presentationState can match it by
            // generation and identity; null clears an older one.
            session.retryPolicy = if (presentation != null) {
                FailedRender(lease.attempt, presentation)
            } else {
                null
            }
        }
        // The transforms act only while the marker still names this lease's attempt, so a lease
        // for a superseded attempt writes nothing; the first marks the render for retry and drops
        // the attempt.
        return transitionOnIo(
            lease.sessionId,
            followUp = { current ->
                if (current.renderAttemptId == lease.attempt.id) current.copy(renderAttemptReady = false) else current
            },
            transform = { current ->
                if (current.renderAttemptId == lease.attempt.id) {
                    current.copy(renderRetryRequired = true, renderAttemptId = null, renderAttemptReady = false)
                } else {
                    current
                }
            },
            markRecovery = false,
        )
    }

    /** Deletes the session's marker at its current revision and publishes the terminal [state]. */
    fun settle(session: ItemSession, state: MarkerB) {
        synchronized(lock) {
            if (sessions[session.record.descriptor.sessionId] !== session || session.settled) {
                return
            }
            val sessionId = session.record.descriptor.sessionId
            // The delete is a compare-and-delete at session.offset; Missing is accepted as already
            // deleted.
            when (store.removeSession(session.offset, sessionId)) {
                DeleteOutcome.Deleted, DeleteOutcome.Missing -> Unit
                // A conflict adopts the newer marker and throws, so the caller sees the failure
                // instead of settling on stale state.
                DeleteOutcome.RevisionConflict -> {
                    refreshFromStore(session)
                    throw IOException("Stream ledger ownership advanced before marker deletion")
                }
                DeleteOutcome.Corrupt -> throw IOException("Stream ledger marker became corrupt before deletion")
            }
            // Only after the delete succeeds is the session removed, settled, given its terminal
            // state and its channel closed, all under one lock hold.
            sessions.remove(session.record.descriptor.sessionId)
            session.markSettled()
            session.source.value = state
            session.events.close()
        }
    }

    /**
     * Settles with Cancelled, carrying the reason and any trial finalization outcome and message
     * from record.
     */
    fun cancel(session: ItemSession, record: StreamOpenLedgerRecord, reason: CancellationReason) {
        settle(session, Cancelled(record.descriptor, reason, record.trialReservationFinalization, record.trialFinalizationMessage))
    }

    /**
     * Releases the backend session, then settles: a rendered marker ends as
     * ReleasedAfterStreamFailure with its ledger details, an unrendered one is cancelled with
     * LEDGER_RECEIPT_CORRUPT. Returns true so the loop stops; a throwing release propagates and
     * the marker stays.
     */
    suspend fun discardCorruptReceipt(session: ItemSession, record: StreamOpenLedgerRecord): Boolean {
        backend.releaseSession(record.descriptor.sessionId)
        if (record.rendered) {
            val identity = requireNotNull(record.exactTargetIdentity)
            val admission = requireNotNull(record.trialAdmission)
            val receipt = record.trialReservationFinalization
            val note = record.trialFinalizationMessage
            val ledger = requireNotNull(record.recentAdmission)
            settle(session, ReleasedAfterStreamFailure(record.descriptor, identity, admission, receipt, note, ledger, record.insertedRecentByThisOpen))
        } else {
            cancel(session, record, CancellationReason.LEDGER_RECEIPT_CORRUPT)
        }
        return true
    }

    /** Cancels the stream behind a rendered release that failed before it was claimed. */
    suspend fun resume(session: ItemSession, record: StreamOpenLedgerRecord): Boolean {
        // Throws IllegalStateException unless this session owns a rendered release whose ledgers
        // are exactly finalized.
        check(ownsRenderedRelease(session, record)) { "Only an unclaimed rendered release may abandon a failed stream" }
        val identity = requireNotNull(record.exactTargetIdentity)
        check(isExactlyFinalized(record)) {
            "A rendered stream release must finalize its exact ledgers before cancellation"
        }
        val ledger = requireNotNull(record.recentAdmission)
        var current = record
        // cancelStream is skipped when streamCancelled is already stored, so a pass repeated after
        // a failed settle does not cancel twice.
        if (!record.streamCancelled) {
            try {
                backend.cancelStream(record.descriptor.sessionId, record.descriptor.expectedProducerBindingFingerprint)
            } catch (error: Throwable) {
                if (error is CancellationException) throw error
                throw ProcessingException2(TicketPhase.STREAM_CANCELLATION, error)
            }
            // A null here means the session was dropped, so there is nothing to settle.
            current = transition(session) { it.copy(streamCancelled = true) } ?: return true
        }
        val admission = requireNotNull(current.trialAdmission)
        settle(
            session,
            ReleasedAfterStreamFailure(current.descriptor, identity, admission, current.trialReservationFinalization, current.trialFinalizationMessage, ledger, current.insertedRecentByThisOpen),
        )
        return true
    }

    /** Cancels an unrendered open, refunding its trial when the admission is refundable. */
    suspend fun cancelOpen(session: ItemSession, record: StreamOpenLedgerRecord): Boolean {
        // Only unrendered opens come here; rendered ones end through resume or completion.
        check(!record.rendered) { "A rendered open cannot enter refundable cancellation" }
        var current = record
        if (!record.streamCancelled) {
            try {
                backend.cancelStream(record.descriptor.sessionId, record.descriptor.expectedProducerBindingFingerprint)
            } catch (error: Throwable) {
                if (error is CancellationException) throw error
                throw ProcessingException2(TicketPhase.STREAM_CANCELLATION, error)
            }
            current = transition(session) { it.copy(streamCancelled = true) } ?: return true
        }
        val admission = current.trialAdmission
        // A refund is requested only for an admitted trial that has no finalization yet;
        // releaseTrial loops until one is stored.
        if (admission != null && (admission is TrialAdmitted || admission is TrialAdmittedReplacing) && current.trialReservationFinalization == null) {
            val identity = requireNotNull(current.exactTargetIdentity)
            current = releaseTrial(session, current, admission, identity) ?: return true
        }
        // The reason is taken from the latest record; requireNotNull throws if it was cleared
        // after reconcileSession chose this branch.
        cancel(session, current, requireNotNull(current.cancellationReason))
        return true
    }

    /** Publishes a rejected trial and, once finalization is requested, cancels its stream. */
    suspend fun rejectTrial(session: ItemSession, record: StreamOpenLedgerRecord): Boolean {
        session.source.value = TrialRejected(record.descriptor, record.streamCancelled)
        // Without an acknowledgement the rejection is only published and the loop waits;
        // abandonPending is one path here that sets it.
        if (!record.trialRejectionAcknowledged) {
            return false
        }
        var current = record
        if (!record.streamCancelled) {
            try {
                backend.cancelStream(record.descriptor.sessionId, record.descriptor.expectedProducerBindingFingerprint)
                current = transition(session) { it.copy(streamCancelled = true) } ?: return true
            } catch (error: Throwable) {
                if (error is CancellationException) throw error
                // A cancel failure is published with its message while streamCancelled stays false
                // in the marker, so a later pass tries the cancel again.
                session.source.value = TrialRejected(record.descriptor, false, errorMessage(error))
                return false
            }
        }
        // The final published state shows the stream cancelled just before settle replaces it with
        // Cancelled.
        session.source.value = TrialRejected(current.descriptor, true)
        cancel(session, current, CancellationReason.TRIAL_REJECTED)
        return true
    }

    /**
     * Static forms for callers outside Kotlin, plus helpers that build keys, messages,
     * authorizations and marker transitions.
     */
    companion object {
        @JvmStatic
        suspend fun abandonSession(manager: StreamLedgerManager, session: ItemSession) = manager.abandonSession(session)

        @JvmStatic
        suspend fun restoreVerified(manager: StreamLedgerManager, sessionId: String): Any = manager.restoreVerified(sessionId)

        @JvmStatic
        suspend fun reconcileSession(manager: StreamLedgerManager, session: ItemSession): Boolean =
            manager.reconcileSession(session)

        @JvmStatic
        suspend fun discardCorruptMarker(manager: StreamLedgerManager, entry: LedgerMarkerEntry) =
            manager.discardCorruptMarker(entry)

        /**
         * The binding compared with session.pendingTrial: the lease's attempt id paired with its
         * label.
         */
        @JvmStatic
        fun descriptorOf(lease: ClosableSession): MountedRender = MountedRender(lease.attempt.id, lease.label)

        /**
         * The message carries only the session id; the phase is PRODUCER_BINDING.
         */
        @JvmStatic
        fun producerBindingError(record: StreamOpenLedgerRecord): ProcessingException2 {
            val message = "The immutable producer descriptor does not match this open-ledger marker (" +
                record.descriptor.sessionId + ")"
            return ProcessingException2(TicketPhase.PRODUCER_BINDING, IllegalStateException(message))
        }

        /** A single-line, bounded message for [error], or a generic fallback. */
        @JvmStatic
        fun errorMessage(error: Throwable): String {
            val message = error.message?.trim() ?: ""
            // Example: a 300-character message or one containing a line break becomes the
            // fallback, while a 40-character single line is returned trimmed.
            val safe = if (!message.isBlank() && message.length <= 220 && !message.contains('\n') && !message.contains('\r')) {
                message
            } else {
                null
            }
            return safe ?: "The stream ledger couldn't be finalized"
        }

        /**
         * Same rule as errorMessage: a blank, multi-line or over-220-character message becomes
         * the fallback.
         */
        @JvmStatic
        fun sanitizeReason(message: String): String {
            var trimmed: String? = message.trim()
            if (trimmed!!.isBlank() || trimmed.length > 220 || trimmed.contains('\n') || trimmed.contains('\r')) {
                trimmed = null
            }
            return trimmed ?: "Trial accounting was reset while the open was active"
        }

        /** Builds the transition that stores [transform]'s result under the next revision. */
        @JvmStatic
        fun transitionMarker(
            record: StreamOpenLedgerRecord,
            transform: (StreamOpenLedgerRecord) -> StreamOpenLedgerRecord,
        ): LedgerMarkerUpdate {
            // A record at Long.MAX_VALUE cannot advance, so this fails instead of wrapping to a
            // negative revision.
            check(record.revision < Long.MAX_VALUE) { "Stream ledger revision exhausted" }
            val next = transform(record)
            check(next.descriptor == record.descriptor) { "A marker transition changed its descriptor" }
            check(next.revision == record.revision) { "A marker transition changed its own revision" }
            // Example: a record at revision 9 yields an update expecting 9 and storing 10 with the
            // record carrying revision 10.
            val advanced = next.copy(revision = record.revision + 1L)
            StreamLedgerMarker.validateRecord(advanced)
            // The update carries the expected and next revisions, the encoded form and the
            // advanced record itself, so store and session receive the same value.
            return LedgerMarkerUpdate(record.revision, advanced.revision, StreamLedgerMarker.encode(advanced), advanced)
        }

        /**
         * Throws if the record has no render attempt id or target identity; used here for
         * rendered, finalized records.
         */
        @JvmStatic
        fun authorizationOf(record: StreamOpenLedgerRecord): ContentAuthorization = ContentAuthorization(
            record.descriptor.sessionId,
            requireNotNull(record.renderAttemptId),
            record.renderAttemptGeneration,
            requireNotNull(record.exactTargetIdentity),
        )

        /**
         * Built only from admissionId, so admission, release and render requests of one open all
         * carry the same trial key.
         */
        @JvmStatic
        fun trialAdmissionKey(record: StreamOpenLedgerRecord): String =
            record.descriptor.admissionId + ":trial-admission:exact"

        /**
         * All four comparisons must hold and a null verification never matches; the MIME type is
         * not part of the comparison.
         */
        @JvmStatic
        fun matchesAuthorization(record: StreamOpenLedgerRecord, verified: ExactDescriptor?): Boolean =
            verified != null &&
                verified.identity == record.exactTargetIdentity &&
                verified.producerBindingFingerprint == record.descriptor.expectedProducerBindingFingerprint &&
                verified.exactDisplayName == record.exactDisplayName &&
                verified.sourceVersion == record.exactSourceVersion

        /**
         * Only the first 8 characters of each hash appear in the message; a missing target shows
         * as null.
         */
        @JvmStatic
        fun identityChangedError(record: StreamOpenLedgerRecord, identity: FileIdentity): ProcessingException2 {
            val expected = record.exactTargetIdentity?.hash?.take(8)
            val message = "Immutable stream identity changed after exact admission was selected; " +
                "rendering and ledger completion remain blocked (" + expected + " != " + identity.hash.take(8) + ")"
            return ProcessingException2(TicketPhase.TRIAL_IDENTITY_CHANGED, IllegalStateException(message))
        }

        /**
         * An observed identity is accepted while nothing was observed yet, or once it equals the
         * exact target identity.
         */
        /**
         * A rendered marker whose ledgers are final: a recent admission is stored and an admitted
         * trial's reservation was committed (COMMITTED or DEGRADED). StreamLedgerMarker.validateRecord
         * requires the same of every rendered marker.
         */
        @JvmStatic
        fun isExactlyFinalized(record: StreamOpenLedgerRecord): Boolean {
            if (!record.rendered || record.recentAdmission == null || record.exactTargetIdentity == null) {
                return false
            }
            val admission = record.trialAdmission
            if (admission == null || admission is PlaybackCancelled) {
                return false
            }
            if (admission is TrialAdmitted || admission is TrialAdmittedReplacing) {
                val finalization = record.trialReservationFinalization
                // An admitted trial counts only when its reservation was COMMITTED or DEGRADED;
                // other admission kinds need no reservation outcome.
                return finalization == CommitOutcome.COMMITTED || finalization == CommitOutcome.DEGRADED
            }
            return true
        }

        /** A loaded marker still has work for the reconcile loop: a cancellation, release or rejection. */
        @JvmStatic
        fun requiresRecovery(record: StreamOpenLedgerRecord): Boolean =
            record.cancellationReason != null || record.releaseRequested || record.trialRejectionAcknowledged ||
                record.renderRetryRequired

        /**
         * Example: nothing observed passes; observed X with target X passes; observed X with no
         * target fails.
         */
        @JvmStatic
        fun identityAccepted(record: StreamOpenLedgerRecord): Boolean =
            record.observedExactIdentity == null || record.observedExactIdentity == record.exactTargetIdentity
    }
}

/** The record with the named fields replaced; the descriptor never changes. */
fun StreamOpenLedgerRecord.copy(
    revision: Long = this.revision,
    admissionRequested: Boolean = this.admissionRequested,
    admissionStarted: Boolean = this.admissionStarted,
    trialAdmission: Marker19? = this.trialAdmission,
    renderAttemptId: String? = this.renderAttemptId,
    renderAttemptGeneration: Long = this.renderAttemptGeneration,
    renderAttemptReady: Boolean = this.renderAttemptReady,
    renderRetryRequired: Boolean = this.renderRetryRequired,
    rendered: Boolean = this.rendered,
    releaseRequested: Boolean = this.releaseRequested,
    cancellationReason: CancellationReason? = this.cancellationReason,
    trialRejectionAcknowledged: Boolean = this.trialRejectionAcknowledged,
    observedExactIdentity: FileIdentity? = this.observedExactIdentity,
    exactTargetIdentity: FileIdentity? = this.exactTargetIdentity,
    exactSourceVersion: LedgerSourceVersion? = this.exactSourceVersion,
    exactDisplayName: String? = this.exactDisplayName,
    exactMimeType: String? = this.exactMimeType,
    trialReservationFinalization: CommitOutcome? = this.trialReservationFinalization,
    trialFinalizationMessage: String? = this.trialFinalizationMessage,
    recentAdmission: Marker15? = this.recentAdmission,
    recentLedgerHash: String? = this.recentLedgerHash,
    insertedRecentByThisOpen: Boolean = this.insertedRecentByThisOpen,
    streamCancelled: Boolean = this.streamCancelled,
    streamCompletionStarted: Boolean = this.streamCompletionStarted,
): StreamOpenLedgerRecord = StreamOpenLedgerRecord(
    descriptor, revision, admissionRequested, admissionStarted, trialAdmission, renderAttemptId,
    renderAttemptGeneration, renderAttemptReady, renderRetryRequired, rendered, releaseRequested,
    cancellationReason, trialRejectionAcknowledged, observedExactIdentity, exactTargetIdentity,
    exactSourceVersion, exactDisplayName, exactMimeType, trialReservationFinalization,
    trialFinalizationMessage, recentAdmission, recentLedgerHash, insertedRecentByThisOpen,
    streamCancelled, streamCompletionStarted,
)
