/*
 * Tracks cached-reopen sessions in an in-memory map keyed by session id, guarded by one lock
 * together with per-id reopen counters, tombstones and pending store ids. open and reopen build or
 * read an EditRequest, register a Session holding a state flow, an optional retained candidate and
 * an activation job, then start a lazily launched worker that verifies the source. delete, discard
 * and release remove sessions, cancel their workers and close any retained candidate outside the
 * lock. Tombstones and pending-reopen counts make a reopen that races a removal return null
 * instead of bringing the session back. Worker-driven state writes first check isCurrent under the
 * lock, so a cancelled or superseded worker cannot overwrite a newer state.
 */
package app.document2

import android.content.Context
import androidx.lifecycle.b_2
import app.data.FileEntryRepository
import app.errors.safeErrorMessage
import app.viewer.ViewerSource
import androidx.compose.runtime.Applier as x3_2
import com.cynevex.universalfileopener.R
import java.io.File
import java.io.IOException
import java.util.UUID
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Coordinates cached-reopen sessions: opening, verification of their sources and
 * replacements, and removal.
 */
class StateMachine(
    context: Context,
    stager: ArchiveCache,
    repository: FileEntryRepository,
) {
    companion object {
        /**
         * Upper bound on predecessor keys; commitReplacement's check throws IllegalStateException
         * when appending the previous key would make the lineage longer than this.
         */
        const val MaxPredecessors: Int = 8

        @JvmStatic
        fun newSession(
            request: EditRequest,
            candidate: CandidateHandle?,
            capability: CachedFileEncryptionCapability?,
        ): Session {
            // Without a candidate the session starts as ProvisionalState; with one it starts as
            // StreamSource, with initial staged views built from that candidate and request.
            val initial: ResumableCall =
                if (candidate == null) ProvisionalState(request)
                else StreamSource(request, StagedViews.initial(candidate, request))
            return Session(request, MutableStateFlow(initial), candidate, capability)
        }

        @JvmStatic
        fun state(value: ResumableCall): ViewerSource? =
            when (value) {
                is TrustedSnapshot -> value.source
                is TrustedCurrent -> value.source
                is SourceCheckFailed -> value.source
                is ReadyReplacement -> value.source
                is StreamSource, is ProvisionalState, is CheckingSource, is Failed -> null
            }
    }

    private val activationAuthority = x3_2(context, stager, repository)
    /**
     * Placed under the app's no_backup directory, which Android excludes from automatic backup.
     */
    private val sessionStore = b_2(
        7,
        File(File(context.applicationInfo.dataDir, "no_backup"), "cached-reopen-sessions"),
    )
    /**
     * The SupervisorJob keeps one failing worker from cancelling the scope or the other sessions'
     * workers.
     */
    private val authorityScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
    private val loadFailureMessage: (Int) -> String = context::getString

    /**
     * Guards sessions, pendingReopens, terminalTombstones, mutatingIds and the retained,
     * activation and state fields of each session.
     */
    private val sessionLock = Any()
    private val sessions = mutableMapOf<String, Session>()

    // Number of reopen attempts in flight per session id.
    private val pendingReopens = mutableMapOf<String, Int>()
    /**
     * Ids for which reopen must return null; an id is added when deleted during a pending reopen,
     * when its stored data could not be removed, or when discarded, and stays until no reopen is
     * pending and it has left mutatingIds.
     */
    private val terminalTombstones = mutableSetOf<String>()

    // Ids whose stored session could not be deleted yet.
    private val mutatingIds = mutableSetOf<String>()

    /**
     * Runs at most three rounds: a non-current outcome is returned at once, and a current one is
     * returned only after commit reports COMMITTED or SUPERSEDED. Example: CHANGED, CHANGED,
     * COMMITTED yields SourceCurrent, while a third CHANGED yields SourceInvalid.
     */
    private suspend fun verifySource(request: EditRequest): SourceCheck {
        val attempts = 3
        var attempt = 0
        while (attempt < attempts) {
            // Checked each round, so cancelling the session's activation stops further retries.
            coroutineContext.ensureActive()
            val step = activationAuthority.t(request.sourceUri, request.identity.key)
            val outcome = step.outcome
            if (outcome != SourceCurrent) return outcome
            when (step.commit()) {
                CommitStatus.COMMITTED -> return SourceCurrent
                CommitStatus.CHANGED ->
                    if (attempt == 2) {
                        return SourceInvalid("The source changed while its verification result was being committed")
                    }
                CommitStatus.SUPERSEDED -> return SourceCurrent
            }
            attempt++
        }
        return SourceInvalid("The source couldn't be verified consistently")
    }

    /**
     * Acts only while the worker is still current; the retained candidate is detached under the
     * lock but closed after it, so close never runs while the lock is held.
     */
    private fun onVerificationFailed(session: Session, worker: Job, cause: Throwable) {
        val candidate: CandidateHandle?
        synchronized(sessionLock) {
            if (!isCurrent(session, worker)) return
            candidate = session.retained
            session.retained = null
            session.state.value = Failed(
                session.request,
                safeErrorMessage(loadFailureMessage(R.string.fail_verify_cached_file), cause),
            )
        }
        candidate?.close()
    }

    /**
     * Replaces the session's retained candidate with a newly obtained one once the original source
     * still matches, retrying up to three times while the source keeps changing.
     */
    private suspend fun verifyReplacement(
        session: Session,
        worker: Job,
        request: EditRequest,
        retained: CandidateHandle?,
        replacement: ReplacementCandidate,
    ) {
        // Generations 0 to 7 may still be replaced; a request already at 8 fails before anything
        // is touched.
        if (request.replacementGeneration >= 8) {
            throw IOException("This cached-open session exceeded its bounded replacement history. Reopen it from Recents.")
        }
        val previous: CandidateHandle?
        synchronized(sessionLock) {
            // The old candidate is detached only if it is still the one this caller passed in, so
            // a candidate adopted meanwhile by another path is left alone.
            if (isCurrent(session, worker) && session.retained === retained) {
                previous = session.retained
                session.retained = null
            } else {
                previous = null
            }
        }
        previous?.close()
        // Returns quietly if the worker was superseded before the checking state could be shown.
        if (!publish(session, worker, CheckingSource(request, replacement))) return

        val attempts = 3
        var attempt = 0
        while (attempt < attempts) {
            // The lambda lets the candidate lookup ask, under the lock, whether this worker is
            // still current.
            val candidate = activationAuthority.D(request) {
                synchronized(sessionLock) { isCurrent(session, worker) }
            }
            // Set once the candidate has been handed over to the session.
            var adopted = false
            try {
                coroutineContext.ensureActive()
                // requireNotNull throws IllegalArgumentException when no candidate was produced;
                // the finally block then has nothing to close.
                when (val outcome = activationAuthority.G(request.sourceUri, requireNotNull(candidate).identity)) {
                    SourceCurrent -> {
                        coroutineContext.ensureActive()
                        // commitReplacement returns false for a stale worker, leaving adopted
                        // false so the finally block closes the candidate.
                        adopted = commitReplacement(session, worker, request, requireNotNull(candidate))
                        return
                    }
                    SourceChanged -> {
                        // Rounds 0 and 1 re-publish the checking state and retry; a change seen in
                        // round 2 fails the replacement.
                        if (attempt == 2) {
                            throw IOException("The original source kept changing while its replacement was verified")
                        }
                        if (!publish(session, worker, CheckingSource(request, replacement))) return
                    }
                    SourceUnavailable ->
                        throw IOException("The original source became unavailable while its replacement was verified")
                    is SourceInvalid -> throw IOException(outcome.message)
                }
            } finally {
                // Closes any candidate that the session did not take over, whether the round
                // failed, threw or was cancelled.
                if (!adopted) candidate?.close()
            }
            attempt++
        }
        throw IllegalStateException("Unreachable replacement verification state")
    }

    suspend fun open(request: SourceRequest): SessionHandle {
        // Each open gets a fresh random session id, so two opens of the same source produce
        // separate sessions.
        val stored = EditRequest(
            UUID.randomUUID().toString(),
            request.sourceUri,
            request.displayName,
            request.mimeType,
            request.identity,
            request.identity.key,
        )
        // Validated before anything is stored or registered, so an invalid request leaves no
        // trace.
        CachedReopenCodec.validate(stored)
        var candidate: CandidateHandle? = null
        var session: Session? = null
        try {
            var capability: CachedFileEncryptionCapability? = null
            withContext(ioDispatcher) {
                sessionStore.S(stored)
            }
            coroutineContext.ensureActive()
            // register throws IllegalStateException if the id is already mapped.
            val registered = register(stored, candidate, capability)
            session = registered
            candidate = null
            ensureWorkerStarted(registered)
            return SessionHandle(stored, registered.state.asStateFlow())
        } catch (e: Throwable) {
            candidate?.close()
            val current = session
            // Once registered, release removes the session and passes true for deleteStored;
            // before that only sessionStore.t is called with the id.
            if (current != null) {
                release(current, true)
            } else {
                sessionStore.t(stored.sessionId)
            }
            throw e
        }
    }

    fun delete(sessionId: String) {
        // Ids failing the codec check are ignored without touching any state.
        if (!CachedReopenCodec.isValidSessionId(sessionId)) return
        val candidate: CandidateHandle?
        synchronized(sessionLock) {
            // A reopen already in flight will see this tombstone when it rechecks after its read
            // and return null.
            if (pendingReopens.containsKey(sessionId)) {
                terminalTombstones += sessionId
            }
            val session = sessions.remove(sessionId)
            if (session != null) {
                session.cancel()
                session.activation?.cancel()
                session.activation = null
            }
            // When sessionStore.t returns false the id stays tombstoned and in mutatingIds, so
            // later reopens keep returning null.
            if (sessionStore.t(sessionId)) {
                mutatingIds -= sessionId
            } else {
                terminalTombstones += sessionId
                mutatingIds += sessionId
            }
            // The tombstone is dropped only when no reopen is pending and no store work for the id
            // is outstanding.
            if (!pendingReopens.containsKey(sessionId) && sessionId !in mutatingIds) {
                terminalTombstones -= sessionId
            }
            candidate = session?.retained
            session?.retained = null
        }
        candidate?.close()
    }

    fun discard(sessionId: String) {
        if (!CachedReopenCodec.isValidSessionId(sessionId)) return
        val candidate: CandidateHandle?
        synchronized(sessionLock) {
            // The id is blocked before the session is removed, so reopens return null until the
            // background store call returns true.
            terminalTombstones += sessionId
            mutatingIds += sessionId
            val session = sessions.remove(sessionId)
            if (session != null) {
                session.cancel()
                session.activation?.cancel()
                session.activation = null
            }
            candidate = session?.retained
            session?.retained = null
        }
        // The candidate close and store call run on the IO scope, so discard returns without
        // waiting for them.
        authorityScope.launch(ioDispatcher) {
            candidate?.close()
            if (sessionStore.t(sessionId)) {
                synchronized(sessionLock) {
                    mutatingIds -= sessionId
                    // A reopen still pending keeps the tombstone; its own finally block clears it
                    // after the last reopen finishes.
                    if (!pendingReopens.containsKey(sessionId)) {
                        terminalTombstones -= sessionId
                    }
                }
            }
        }
    }

    fun register(
        request: EditRequest,
        candidate: CandidateHandle?,
        capability: CachedFileEncryptionCapability?,
    ): Session {
        val session = newSession(request, candidate, capability)
        synchronized(sessionLock) {
            // putIfAbsent keeps an existing session; a collision throws instead of replacing it.
            check(sessions.putIfAbsent(request.sessionId, session) == null) {
                "Cached reopen session id collision"
            }
        }
        return session
    }

    fun release(session: Session, deleteStored: Boolean) {
        val candidate: CandidateHandle?
        synchronized(sessionLock) {
            // The identity check makes release a no-op for a session that was already removed or
            // replaced under the same id.
            if (sessions[session.request.sessionId] !== session) return
            sessions.remove(session.request.sessionId)
            session.cancel()
            session.activation?.cancel()
            session.activation = null
            if (deleteStored) {
                // Runs inside the lock, so a concurrent reopen cannot register the id between the
                // removal and this call.
                sessionStore.t(session.request.sessionId)
            }
            candidate = session.retained
            session.retained = null
        }
        candidate?.close()
    }

    /**
     * A worker is current only while its session is not cancelling, is still the mapped session
     * for its id, and still has that worker as its activation; callers hold sessionLock.
     */
    fun isCurrent(session: Session, worker: Job): Boolean =
        !session.cancelling &&
            sessions[session.request.sessionId] === session &&
            session.activation === worker

    /**
     * Returns false instead of writing when the worker is stale, so callers can stop their work.
     */
    fun publish(session: Session, worker: Job, value: ResumableCall): Boolean {
        synchronized(sessionLock) {
            if (!isCurrent(session, worker)) return false
            session.state.value = value
            return true
        }
    }

    @Throws(IOException::class)
    fun commitReplacement(
        session: Session,
        worker: Job,
        request: EditRequest,
        candidate: CandidateHandle,
    ): Boolean {
        synchronized(sessionLock) {
            // Everything below runs under the lock, so the store call, request, retained candidate
            // and state change together for any reader.
            if (!isCurrent(session, worker)) return false
            val sourceUri = candidate.sourceUri
            val displayName = candidate.displayName ?: request.displayName
            val identity = candidate.identity
            val predecessors = request.predecessors
            val previousKey = request.identity.key
            // Example: predecessors [a, b] with previous key c become [a, b, c]; if c is already
            // present the list is kept unchanged.
            val lineage = if (previousKey in predecessors) {
                predecessors.toList()
            } else {
                val extended = predecessors + previousKey
                check(extended.size <= MaxPredecessors) {
                    "Cached replacement predecessor lineage exceeded its bound"
                }
                extended
            }
            val next = request.copy(
                sourceUri = sourceUri,
                displayName = displayName,
                identity = identity,
                predecessors = lineage,
                replacementGeneration = Math.addExact(request.replacementGeneration, 1),
            )
            // Validated before sessionStore.S, so an invalid request leaves the session and its
            // state unchanged.
            CachedReopenCodec.validate(next)
            sessionStore.S(next)
            session.request = next
            session.retained = candidate
            session.state.value = ReadyReplacement(next, StagedViews.replacement(candidate, next))
            return true
        }
    }

    suspend fun reopen(sessionId: String): SessionHandle? {
        // The fast path returns a live session's handle, or null for a tombstoned id, without
        // reading anything.
        synchronized(sessionLock) {
            if (sessionId in terminalTombstones) return null
            val existing = sessions[sessionId]
            if (existing != null) {
                return SessionHandle(existing.request, existing.state.asStateFlow())
            }
        }
        if (!CachedReopenCodec.isValidSessionId(sessionId)) return null
        synchronized(sessionLock) {
            // The pending count tells delete to tombstone this id while the read below is in
            // progress.
            pendingReopens[sessionId] = (pendingReopens[sessionId] ?: 0) + 1
        }
        var candidate: CandidateHandle? = null
        var session: Session? = null
        var registered = false
        try {
            var capability: CachedFileEncryptionCapability? = null
            val restored = withContext(ioDispatcher) {
                CachedReopenCodec.read(sessionId)
            } ?: return null
            coroutineContext.ensureActive()
            session = newSession(restored, candidate, capability)
            val blocked: Boolean
            val existing: Session?
            synchronized(sessionLock) {
                // Rechecked after the read because delete or discard may have run while it was in
                // progress.
                blocked = sessionId in terminalTombstones
                existing = if (blocked) null else sessions[sessionId]
                if (!blocked && existing == null) {
                    sessions[sessionId] = requireNotNull(session)
                    candidate = null
                    registered = true
                }
            }
            if (blocked) {
                candidate?.close()
                candidate = null
                return null
            }
            // Another reopen registered this id first, so its session is shared instead of
            // creating a second one.
            if (existing != null) {
                candidate?.close()
                candidate = null
                return SessionHandle(existing.request, existing.state.asStateFlow())
            }
            ensureWorkerStarted(requireNotNull(session))
            return SessionHandle(restored, requireNotNull(session).state.asStateFlow())
        } catch (e: Throwable) {
            candidate?.close()
            if (registered) {
                session?.let { release(it, false) }
            }
            throw e
        } finally {
            // Runs on every exit path; the last pending reopen clears the tombstone unless store
            // work for the id is still outstanding.
            synchronized(sessionLock) {
                val count = pendingReopens[sessionId] ?: 0
                if (count <= 1) {
                    pendingReopens.remove(sessionId)
                    if (sessionId !in mutatingIds) {
                        terminalTombstones -= sessionId
                    }
                } else {
                    pendingReopens[sessionId] = count - 1
                }
            }
        }
    }

    /**
     * Does nothing for a removed or cancelling session, or when its activation is still active.
     */
    fun ensureWorkerStarted(session: Session) {
        lateinit var worker: Job
        synchronized(sessionLock) {
            if (session.cancelling || sessions[session.request.sessionId] !== session) return
            val running = session.activation
            if (running != null && running.isActive) return
            // Lazy start makes sure worker is assigned and stored as the activation before the
            // body runs, since the failure path compares it against session.activation.
            worker = authorityScope.launch(start = CoroutineStart.LAZY) {
                try {
                    verifySource(session.request)
                } catch (e: CancellationException) {
                    // Cancellation is rethrown so that a cancelled worker is never reported as a
                    // failed verification.
                    throw e
                } catch (e: Throwable) {
                    onVerificationFailed(session, worker, e)
                }
            }
            session.activation = worker
        }
        // Started outside the lock, so the worker's own lock use cannot block the caller here.
        worker.start()
    }
}
