/*
 * Opens, releases and settles sessions over a coordinator, a file store and a Room database.
 * startOpen and releaseClaim stamp one receipt time and a record fingerprint, then run their write
 * inside a transaction. cancelStream, verifyStream and closeSession consult the coordinator and
 * cancel the local stream when a session ends, while observeSession restores or reuses one stream
 * per session id.
 */
package app.document3

import androidx.room.withTransaction
import checks.isSafeExtension
import com.cynevex.universalfileopener.data.db.AppDatabase
import database.ClaimTransaction
import database.ExactIdentity
import database.OpenFileStore
import database.PreferredCandidate
import database.SourceProvenance
import database.StaleCacheSweep
import database.TrialStore
import java.io.IOException
import java.security.NoSuchAlgorithmException
import java.util.Locale
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.regex.Pattern
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import ledger.CandidateRecord
import ledger.MarkerStore
import ledger.ObservationRecord
import ledger.ReceiptStore
import ledger.ReleaseCommit
import ledger.requireValidUtcMillis
import streams.VerifyStreamAction
import tasks.CancelStreamAction
import tasks.OpenLedgerWrite
import validation.checkFingerprint
import validation.isValidSessionId

class OpenSessionManager(
    val coordinator: ExactOpenCoordinator,
    trial: TrialStore,
    val files: OpenFileStore,
    val database: AppDatabase,
    val receipts: ReceiptStore,
    val markers: MarkerStore
) {
    /**
     * SupervisorJob keeps one failing session stream from cancelling the scope and with it every
     * other stream.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    /**
     * Keyed by session id; every path that ends a session removes its entry and cancels the
     * entry's job.
     */
    val sessions = ConcurrentHashMap<String, SessionStream>()

    suspend fun startOpen(request: OpenRequest, producer: OpenProducer): OpenOutcome {
        val receiptUtcMillis = nowMillis()
        val sourceUri = request.sourceUri
        val requestedDisplayName = request.requestedDisplayName
        val mimeType = request.mimeType
        val sourceId = request.sourceId
        val exactIdentity = request.exactIdentity
        val preferredRevision = request.preferredRevision
        // Null when no preferred revision is given, which leaves the observation's size, document
        // id and last-modified null.
        val preferredProvenance = preferredRevision?.let {
            SourceProvenance(it.size, it.lastModified, it.documentId)
        }
        // For example, "Report.PDF" yields "pdf"; a name with no dot or ending in a dot yields
        // null, as does any extension isSafeExtension rejects.
        val extension = requestedDisplayName.substringAfterLast('.', "").takeUnless { it.isBlank() }
            ?.lowercase(Locale.ROOT)?.takeIf { isSafeExtension(64, it) }
        val preferredCandidate = PreferredCandidate(
            sourceId,
            sourceId != null && preferredProvenance == null,
            CandidateRecord(
                exactIdentity.hash,
                requestedDisplayName,
                exactIdentity.size,
                mimeType,
                extension,
                sourceUri,
                receiptUtcMillis,
                receiptUtcMillis,
                1
            ),
            ObservationRecord(
                sourceUri,
                exactIdentity.hash,
                preferredProvenance?.size,
                preferredProvenance?.documentId,
                preferredProvenance?.lastModified,
                receiptUtcMillis
            )
        )
        val extractionStartMetadata = if (isTracked(request.tracking)) openStartMetadata(request) else null
        val metadata = openMetadata(request)
        // releaseClaim builds its RecordKey from the same five fields in the same order.
        val fingerprint = recordFingerprint(
            RecordKey(
                request.producerId,
                request.sourceRevisionId,
                request.claimVersion,
                request.verifiedHash,
                request.exactIdentity
            )
        )
        val write = OpenLedgerWrite(
            this,
            request,
            producer,
            extractionStartMetadata,
            metadata,
            preferredCandidate,
            receiptUtcMillis,
            fingerprint,
            null
        )
        // Checked after the write is assembled but before the transaction runs, so a blank URI
        // throws IllegalArgumentException without reaching the store.
        require(!request.sourceUri.isBlank())
        return (files.transactor.transact(write) as OpenOutcome).also { result ->
            val invalidatedSharedCache = result is OpenSuccess &&
                request.compareMode == CompareMode.COMPARE_AND_TOUCH &&
                (result.value as OpenedStream).state.let { it is FreshState || it is ReplacedState }
            // A sweep follows only a successful COMPARE_AND_TOUCH open whose stream came back
            // fresh or replaced; every other outcome is returned as is.
            if (invalidatedSharedCache) {
                // Follow-up transaction; a failure here does not change the returned outcome.
                runCatching {
                    files.transactor.transact(StaleCacheSweep(files, null, 1))
                }
            }
        }
    }

    companion object {
        fun nowMillis(): Long = System.currentTimeMillis().also {
            requireValidUtcMillis(it, "Open-ledger receipt time")
        }
    }

    fun closeSession(sessionId: String) {
        // The coordinator release comes first; the local stream is then removed and cancelled, and
        // an unknown id simply finds nothing to cancel locally.
        coordinator.releaseSession(sessionId)
        sessions.remove(sessionId)?.job?.cancel()
    }

    fun cancelStream(sessionId: String, receiptId: String) {
        // An invalid session id short-circuits to false, skipping the fingerprint check and the
        // binding, and so ends in the IOException below.
        val closed = isValidSessionId(sessionId) && run {
            checkFingerprint(receiptId)
            (withSessionBinding(
                coordinator,
                coordinator.stateLock,
                sessionId,
                BindingFallback(23),
                CancelStreamAction(coordinator, sessionId, receiptId, 26)
            ) as Boolean)
        }
        if (!closed) {
            throw IOException("The producer binding did not authorize stream cancellation")
        }
        // Reached only when the binding authorized it.
        sessions.remove(sessionId)?.job?.cancel()
    }

    fun verifyStream(
        expectedIdentity: ExactIdentity,
        sessionId: String,
        receiptId: String
    ): StreamState {
        val result = if (!isValidSessionId(sessionId)) {
            InvalidSession
        } else {
            // The hash must be exactly 64 lower-case hex characters, so an upper-case hash or a
            // negative size throws IllegalArgumentException.
            require(
                Pattern.compile("[0-9a-f]{64}").matcher(expectedIdentity.hash).matches() &&
                    expectedIdentity.size >= 0L
            ) {
                "Expected stream identity is invalid"
            }
            checkFingerprint(receiptId)
            withSessionBinding(
                coordinator,
                coordinator.stateLock,
                sessionId,
                BindingFallback(24),
                VerifyStreamAction(coordinator, sessionId, expectedIdentity, receiptId, 3)
            ) as StreamVerification
        }
        // Only rejected or closed states drop the local stream; other states leave it running.
        val terminal = toStreamState(result)
        if (terminal is StreamRejected || terminal is StreamClosed) {
            sessions.remove(sessionId)?.job?.cancel()
        }
        return terminal
    }

    fun listSessionIds(): Set<String> = synchronized(coordinator) {
        // Both reads run under the coordinator's monitor; a missing directory lists as null and
        // becomes empty.
        val tracked = coordinator.context.cacheDir.resolve("open-handles")
            .listFiles()
            .orEmpty()
            .mapNotNull { child ->
                val name = child.name.takeIf { child.isDirectory }
                // Only directories named by a canonical lower-case UUID count as sessions.
                name?.takeIf {
                    // The comparison ignores case, so an upper-case name passes; a short form such
                    // as 1-1-1-1-1 parses yet fails, since its string form is zero-padded.
                    runCatching { UUID.fromString(it).toString() == it.lowercase(Locale.ROOT) }
                        .getOrDefault(false)
                }
            }
            .toList()
        val claimed = coordinator.registry.liveSessionIds()
        (tracked + claimed).toSet()
    }

    fun observeSession(sessionId: String): ne.m0_2? {
        // Without a restorable entry any leftover stream is cancelled and null is returned.
        val restored = coordinator.getOrRestoreEntry(sessionId) ?: run {
            sessions.remove(sessionId)?.job?.cancel()
            return null
        }
        val session = requireNotNull(sessions.compute(sessionId) { id, current ->
            if (current?.job?.isActive == true) {
                current
            } else {
                current?.job?.cancel()
                SessionStream(id, restored, scope, this)
            }
        })
        return ne.m0_2(session.flow)
    }

    @Throws(IOException::class, NoSuchAlgorithmException::class)
    suspend fun releaseClaim(
        claim: ExactClaim,
        producer: OpenProducer
    ): OpenOutcome {
        // Untracked claims throw IllegalArgumentException before any metadata, fingerprint or
        // receipt time is produced.
        require(isTracked(claim.tracking)) { "Only a tracked exact claim can be released" }
        val extractionStartMetadata = releaseStartMetadata(claim)
        val fingerprint = recordFingerprint(
            RecordKey(claim.producerId, claim.sourceRevisionId, claim.claimVersion, claim.verifiedHash, claim.exactIdentity)
        )
        val receiptUtcMillis = nowMillis()
        val commit = ReleaseCommit(
            this,
            claim,
            extractionStartMetadata,
            fingerprint,
            receiptUtcMillis,
            null
        )
        return runClaimTransaction(
            sourceRevisionId = claim.sourceRevisionId,
            verifiedHash = claim.verifiedHash,
            producer = producer,
            commit = commit
        )
    }

    suspend fun runClaimTransaction(
        sourceRevisionId: String,
        verifiedHash: String,
        producer: Function1<*, *>,
        commit: Function1<*, *>
    ): OpenOutcome = try {
        val transaction = ClaimTransaction(
            this,
            sourceRevisionId,
            verifiedHash,
            commit,
            producer,
            null
        )
        // Room's withTransaction commits only if the block returns normally; a throw rolls back
        // the claim's writes and propagates to the handlers below.
        val result = database
            .withTransaction { transaction() }
            as OpenOutcome
        result
    } catch (e: ClaimConflictException) {
        ClaimConflict
    } catch (e: ClaimMissingException) {
        ClaimMissing
    }
}
