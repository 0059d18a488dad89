/*
 * Keeps cached reopen sessions for documents. open saves a new descriptor to a disk-backed session
 * cache, builds a holder that publishes its state through a flow, and starts a background worker
 * that checks the source; acquire rebuilds a session by id from the stored descriptor. One lock
 * guards every map and set, and documents are closed only after the lock is released. refCounts,
 * retiredIds and pendingRemovals work together so that a released or discarded id cannot come back
 * while an acquire is running or its stored entry is still waiting to be deleted. Background work
 * writes state only through isCurrent checks, so a closed holder or an outdated worker has no
 * effect.
 */
package app.document3

import android.content.Context
import artifact.Artifact
import androidx.compose.runtime.Applier as x3_2
import com.cynevex.universalfileopener.R
import database.FileRepository
import java.io.File
import java.io.IOException
import java.util.UUID
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellationException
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
import storage.ReopenSessionCache
import docx.DocumentHelpers

class CachedReopenManager(
    context: Context,
    stager: FileStager,
    repository: FileRepository,
) {

    internal val verifier = x3_2(context, stager, repository)
    /**
     * Stored under the app's no_backup directory, which Android leaves out of automatic backup.
     */
    private val cache = ReopenSessionCache(
        6,
        File(
            File(
                context.applicationInfo.dataDir,
                "no_backup"
            ),
            "cached-reopen-sessions"
        )
    )
    /**
     * SupervisorJob lets one worker fail without cancelling the scope or the other sessions'
     * workers.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
    private val strings: (Int) -> String = context::getString
    private val lock = Any()
    /**
     * Only the holder stored here under its id counts as live; isCurrent and closeSession compare
     * by identity against this map.
     */
    private val sessions = LinkedHashMap<String, DescriptorHolder>()
    /**
     * Number of acquire calls currently running for each id, added before the cache load and
     * removed in acquire's finally block.
     */
    private val refCounts = LinkedHashMap<String, Int>()
    /**
     * Ids that acquire must refuse; an id stays here while an acquire is running or its stored
     * entry is still waiting for deletion.
     */
    private val retiredIds = LinkedHashSet<String>()
    /**
     * Ids whose stored cache entry is still waiting to be deleted; while an id is here, it stays
     * in retiredIds.
     */
    private val pendingRemovals = LinkedHashSet<String>()

    /**
     * Saves the descriptor, opens the document on the IO dispatcher, registers the session and
     * starts its worker; on any throwable, it undoes whatever steps had already run and rethrows.
     */
    suspend fun open(request: DocumentRequest): ReopenOutcome {
        val descriptor = Descriptor(
            UUID.randomUUID().toString(),
            request.source,
            request.displayName,
            request.mimeType,
            request.identity,
            request.identity.key
        )
        ReopenValidation.validate(descriptor)
        var opened: OpenedDocument? = null
        var holder: DescriptorHolder? = null
        try {
            var failure: IoFailure? = null
            withContext(dispatcher) {
                // Saved before the document is opened, so the stored entry exists once the session
                // is registered; the catch below deletes it again if a later step fails.
                cache.save(descriptor)
                try {
                    // An IOException does not fail the open; it is kept in the holder as a
                    // failure, and the state starts as ZeroState.
                    opened = verifier.D(descriptor) { true }
                } catch (e: IOException) {
                    failure = IoFailure(e)
                }
            }
            // Stops a cancelled caller here, before a session is registered.
            coroutineContext.ensureActive()
            val created = registerSession(descriptor, opened, failure)
            holder = created
            // The holder now owns the document; clearing the local stops the catch block from
            // closing it.
            opened = null
            startWorker(created)
            return ReopenOutcome(
                descriptor,
                created.owner.asStateFlow()
            )
        } catch (e: Throwable) {
            opened?.close()
            // Once registered, closeSession removes the holder and deletes the stored entry;
            // before that, only the saved descriptor needs deleting.
            if (holder != null) {
                closeSession(holder, true)
            } else {
                cache.delete(descriptor.id)
            }
            throw e
        }
    }

    /**
     * Ends a session right away, holding the lock; the id is kept retired only if an acquire is
     * running or the stored delete failed.
     */
    fun release(sessionId: String) {
        if (!ReopenValidation.isValidId(sessionId)) {
            return
        }
        val opened: OpenedDocument?
        synchronized(lock) {
            if (refCounts.containsKey(sessionId)) {
                // A running acquire must not register this id after the release finishes.
                retiredIds.add(sessionId)
            }
            val holder = sessions.remove(sessionId)
            if (holder != null) {
                holder.markClosed()
                holder.worker?.cancel()
                holder.worker = null
            }
            if (cache.delete(sessionId)) {
                pendingRemovals.remove(sessionId)
            } else {
                // The delete failed, so the id stays blocked and is left for a later deletion.
                retiredIds.add(sessionId)
                pendingRemovals.add(sessionId)
            }
            if (!refCounts.containsKey(sessionId) && !pendingRemovals.contains(sessionId)) {
                retiredIds.remove(sessionId)
            }
            opened = holder?.appearance
            holder?.appearance = null
        }
        // Closed after the lock is released.
        opened?.close()
    }

    /**
     * Always retires the id first, then closes the document and deletes the stored entry on the
     * scope; the id is freed only after the delete succeeds and no acquire is running.
     */
    fun discard(sessionId: String) {
        if (!ReopenValidation.isValidId(sessionId)) {
            return
        }
        val opened: OpenedDocument?
        synchronized(lock) {
            retiredIds.add(sessionId)
            pendingRemovals.add(sessionId)
            val holder = sessions.remove(sessionId)
            if (holder != null) {
                holder.markClosed()
                holder.worker?.cancel()
                holder.worker = null
            }
            opened = holder?.appearance
            holder?.appearance = null
        }
        scope.launch(dispatcher) {
            opened?.close()
            if (cache.delete(sessionId)) {
                synchronized(lock) {
                    pendingRemovals.remove(sessionId)
                    if (!refCounts.containsKey(sessionId)) {
                        retiredIds.remove(sessionId)
                    }
                }
            }
        }
    }

    /**
     * A missing document gives a ZeroState; the holder takes the document and any IO failure.
     */
    private fun createSession(descriptor: Descriptor, opened: OpenedDocument?, failure: IoFailure?): DescriptorHolder {
        val state = if (opened == null) {
            ZeroState(descriptor)
        } else {
            OpenedState(
                descriptor,
                DocumentArtifacts.initial(
                    opened,
                    descriptor
                )
            )
        }
        return DescriptorHolder(
            descriptor,
            MutableStateFlow<Outcome>(state),
            opened,
            failure
        )
    }

    /**
     * Makes up to three attempts. A result other than SourceUnchanged is returned at once.
     * Otherwise the ordinal of commit() decides: 0 or 2 accepts, and 1 retries. If ordinal 1 comes
     * back on attempts 0, 1 and 2, the third one returns an ObjectFailure.
     */
    private suspend fun verifySource(descriptor: Descriptor): SourceCheck {
        for (attempt in 0 until 3) {
            coroutineContext.ensureActive()
            val verification = verifier.s(descriptor.source, descriptor.expectedIdentity.key)
            val check = verification.result
            if (check != SourceUnchanged) {
                return check
            }
            when (verification.commit().ordinal) {
                0 -> return SourceUnchanged
                1 -> if (attempt == 2) {
                    return ObjectFailure("The source changed while its verification result was being committed")
                }
                2 -> return SourceUnchanged
                else -> throw NoWhenBranchMatchedException()
            }
        }
        return ObjectFailure("The source couldn't be verified consistently")
    }

    /**
     * Only the current holder and job may publish a ReopenFailed state; the message is built from
     * the string resource and the error, and the held document is released.
     */
    private fun failReopen(
        holder: DescriptorHolder,
        job: Job?,
        error: Throwable
    ) {
        val opened: OpenedDocument?
        synchronized(lock) {
            if (!isCurrent(holder, job)) {
                return
            }
            opened = holder.appearance
            holder.appearance = null
            holder.owner.value = ReopenFailed(
                holder.descriptor,
                DocumentHelpers.safeErrorMessage(
                    strings(
                        R.string.fail_verify_cached_file
                    ),
                    error
                )
            )
        }
        opened?.close()
    }

    private suspend fun verifyReplacement(
        holder: DescriptorHolder,
        job: Job?,
        descriptor: Descriptor,
        opened: OpenedDocument?,
        reason: CacheFailure2
    ) {
        // A descriptor at generation 8 or higher is refused before any document is touched.
        if (descriptor.generation >= 8) {
            throw IOException("This cached-open session exceeded its bounded replacement history. Reopen it from Recents.")
        }
        val previous: OpenedDocument?
        synchronized(lock) {
            // Takes the document only if the holder still holds the same instance this call was
            // given, so a document swapped in elsewhere stays open.
            previous = if (isCurrent(holder, job) && holder.appearance === opened) {
                holder.appearance.also {
                    holder.appearance = null
                }
            } else null
        }
        previous?.close()
        // A false result means the session is no longer current, so the replacement is abandoned.
        val continueVerification = emitState(holder, job, ReplacingState(descriptor, reason))
        if (!continueVerification) {
            return
        }
        for (attempt in 0 until 3) {
            var replacement: OpenedDocument? = null
            // Set once the replacement is handed over to the session, which then owns it.
            var committed = false
            try {
                replacement = verifier.D(descriptor) {
                    emitState(holder, job, ReplacingState(descriptor, reason))
                }
                coroutineContext.ensureActive()
                // Only SourceUnchanged commits; SourceChanged retries, and on the third attempt it
                // throws instead; the other results throw at once.
                when (val check = verifier.G(descriptor.source, requireNotNull(replacement).identity)) {
                    SourceUnchanged -> {
                        coroutineContext.ensureActive()
                        committed = commitReplacement(holder, job, descriptor, requireNotNull(replacement))
                        return
                    }
                    SourceChanged -> {
                        if (attempt == 2) {
                            throw IOException("The original source kept changing while its replacement was verified")
                        }
                        if (!emitState(holder, job, ReplacingState(descriptor, reason))) {
                            return
                        }
                    }
                    SourceUnavailable ->
                        throw IOException("The original source became unavailable while its replacement was verified")
                    is ObjectFailure ->
                        throw IOException(check.message)
                }
            } finally {
                // If commitReplacement returned false or was never reached, this call still owns
                // the replacement and closes it.
                if (!committed) {
                    replacement?.close()
                }
            }
        }
        throw IllegalStateException("Unreachable replacement verification state")
    }

    private fun registerSession(
        descriptor: Descriptor,
        opened: OpenedDocument?,
        failure: IoFailure?
    ): DescriptorHolder {
        // The holder is built outside the lock; only the map insert needs the lock.
        val holder = createSession(descriptor, opened, failure)
        synchronized(lock) {
            if (sessions.putIfAbsent(descriptor.id, holder) != null) {
                throw IllegalStateException("Cached reopen session id collision")
            }
        }
        return holder
    }

    /**
     * Does nothing if the map holds a different holder or none, so repeated calls and stale
     * holders are harmless. acquire passes false so the stored descriptor survives a failed
     * rebuild.
     */
    private fun closeSession(
        holder: DescriptorHolder,
        deleteStored: Boolean
    ) {
        val opened: OpenedDocument?
        synchronized(lock) {
            if (sessions[holder.descriptor.id] !== holder) {
                return
            }
            sessions.remove(holder.descriptor.id)
            holder.markClosed()
            holder.worker?.cancel()
            holder.worker = null
            if (deleteStored) {
                cache.delete(holder.descriptor.id)
            }
            opened = holder.appearance
            holder.appearance = null
        }
        opened?.close()
    }

    /**
     * Callers hold the lock. The job check means a worker started later replaces holder.worker,
     * and writes from the older job are then dropped.
     */
    private fun isCurrent(
        holder: DescriptorHolder,
        job: Job?
    ): Boolean {
        if (!holder.isClosed) {
            val id = holder.descriptor.id
            if (sessions[id] === holder && holder.worker === job) {
                return true
            }
        }
        return false
    }

    private fun emitState(
        holder: DescriptorHolder,
        job: Job?,
        state: Outcome
    ): Boolean {
        synchronized(lock) {
            if (!isCurrent(holder, job)) {
                return false
            }
            holder.owner.value = state
            return true
        }
    }

    /**
     * Builds the next descriptor, validates it and saves it before it changes the holder, so if
     * validation or saving throws, the session is left as it was. Returning true hands ownership
     * of the replacement to the holder.
     */
    private fun commitReplacement(
        holder: DescriptorHolder,
        job: Job?,
        descriptor: Descriptor,
        replacement: OpenedDocument
    ): Boolean {
        synchronized(lock) {
            if (!isCurrent(holder, job)) {
                return false
            }
            val source = replacement.source
            val displayName = replacement.displayName ?: descriptor.displayName
            val identity = replacement.identity
            val predecessors = descriptor.predecessors
            val previousKey = descriptor.expectedIdentity.key
            // The previous identity key is added to the lineage only once; for example,
            // predecessors [a, b] with previous key c give [a, b, c], while previous key b leaves
            // [a, b].
            val lineage: List<String> = if (predecessors.contains(previousKey)) {
                predecessors.toList()
            } else {
                val extended = predecessors + previousKey
                if (extended.size > 8) {
                    throw IllegalStateException("Cached replacement predecessor lineage exceeded its bound")
                }
                extended
            }
            val updated = descriptor.copy(
                source = source,
                displayName = displayName,
                expectedIdentity = identity,
                predecessors = lineage,
                generation = Math.addExact(descriptor.generation, 1)
            )
            ReopenValidation.validate(updated)
            cache.save(updated)
            holder.descriptor = updated
            holder.appearance = replacement
            holder.owner.value = ReadyReplacement(
                updated,
                DocumentArtifacts.replacement(
                    replacement,
                    updated
                )
            )
            return true
        }
    }

    /**
     * A registered holder is returned right away, before the id is validated; otherwise the
     * session is rebuilt from the stored descriptor, and the refCounts entry makes a concurrent
     * release or discard retire the id.
     */
    suspend fun acquire(sessionId: String): ReopenOutcome? {
        synchronized(lock) {
            if (retiredIds.contains(sessionId)) {
                return null
            }
            val holder = sessions[sessionId]
            if (holder != null) {
                return ReopenOutcome(holder.descriptor, holder.owner.asStateFlow())
            }
        }
        if (!ReopenValidation.isValidId(sessionId)) {
            return null
        }
        synchronized(lock) {
            refCounts[sessionId] = (refCounts[sessionId] ?: 0) + 1
        }
        var opened: OpenedDocument? = null
        var created: DescriptorHolder? = null
        var registered = false
        try {
            try {
                var failure: IoFailure? = null
                val descriptor = withContext(dispatcher) {
                    // Nothing stored for this id makes acquire return null.
                    val stored = cache.load(sessionId) ?: return@withContext null
                    try {
                        opened = verifier.D(stored) { true }
                    } catch (e: IOException) {
                        failure = IoFailure(e)
                    }
                    stored
                }
                if (descriptor == null) {
                    return null
                }
                coroutineContext.ensureActive()
                created = createSession(descriptor, opened, failure)
                val retired: Boolean
                val existing: DescriptorHolder?
                synchronized(lock) {
                    retired = retiredIds.contains(sessionId)
                    existing = if (retired) null else sessions[sessionId]
                    if (!retired && existing == null) {
                        sessions[sessionId] = requireNotNull(created)
                        opened = null
                        registered = true
                    }
                }
                if (!retired) {
                    // Another acquire registered first, so its session is returned and this call's
                    // document is closed.
                    if (existing != null) {
                        opened?.close()
                        opened = null
                        return ReopenOutcome(existing.descriptor, existing.owner.asStateFlow())
                    }
                    startWorker(requireNotNull(created))
                    return ReopenOutcome(descriptor, requireNotNull(created).owner.asStateFlow())
                }
                // Retired during the load: the rebuilt document is dropped and the caller gets
                // null.
                opened?.close()
                opened = null
                return null
            } catch (e: Throwable) {
                opened?.close()
                if (registered) {
                    created?.let { closeSession(it, false) }
                }
                throw e
            }
        } finally {
            // Drops this acquire's in-flight count; the last one lets a retired id be reused.
            synchronized(lock) {
                // For example, a count of 2 drops to 1. At 1 the entry is removed, and the retired
                // mark is cleared unless a stored removal is still pending.
                val count = refCounts[sessionId] ?: 0
                if (count <= 1) {
                    refCounts.remove(sessionId)
                    if (!pendingRemovals.contains(sessionId)) {
                        retiredIds.remove(sessionId)
                    }
                } else {
                    refCounts[sessionId] = count - 1
                }
            }
        }
    }

    /**
     * Returns the artifact for the states that carry one and null for the rest.
     */
    private fun flowOf(state: Outcome): Artifact? {
        return when (state) {
            is QualifiedNames -> state.artifact
            is FailedTracking -> state.artifact
            is FailedResult2 -> state.artifact
            is ReadyReplacement -> state.artifact
            is OpenedState, is ZeroState,
            is ReplacingState, is ReopenFailed -> null
        }
    }

    /**
     * Starts at most one active worker per live holder.
     */
    private fun startWorker(holder: DescriptorHolder) {
        lateinit var worker: Job
        synchronized(lock) {
            if (holder.isClosed || sessions[holder.descriptor.id] !== holder) {
                return
            }
            val current = holder.worker
            if (current != null && current.isActive) {
                return
            }
            // Launched lazily so the job is stored in holder.worker before it runs; failReopen's
            // isCurrent check then matches this worker.
            val launched = scope.launch(start = CoroutineStart.LAZY) {
                try {
                    val check = verifySource(holder.descriptor)
                    if (check is ObjectFailure) {
                        throw IOException(check.message)
                    }
                } catch (e: CancellationException) {
                    // Rethrown so that cancellation is not reported as a reopen failure.
                    throw e
                } catch (e: Throwable) {
                    failReopen(holder, worker, e)
                }
            }
            worker = launched
            holder.worker = launched
        }
        // Started after the lock is released.
        worker.start()
    }
}
