/*
 * Fronts the exact-open coordinator and the open ledger for stream sessions. Claiming a stream
 * builds a pending file entry and digests, then admits it inside the file repository's transactor.
 * Release, cancel and validation go through the coordinator, the last two under the per-session
 * lock. A concurrent map holds one ObservationBinding per observed session, and each path that
 * ends, rejects or loses a session removes that entry and cancels its collector. Claims and
 * releases take their timestamp from nowMillis, which hands each reading to
 * LedgerReceipts.requirePositive.
 */
package app.document2

import androidx.room.withTransaction

import com.cynevex.universalfileopener.data.db.AppDatabase

import app.data.FileEntryRepository
import app.data.FileIdentity
import app.data.PendingEntry
import app.data.TrialRepository


import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

import app.ledger.LedgerDao
import app.ledger.FileEntry
import app.ledger.SourceDocument
import app.ledger.OpenLedger
import app.ledger.LedgerReceipts

import app.docx.AppUtils

import java.io.File
import java.io.IOException
import java.security.NoSuchAlgorithmException
import java.util.Locale
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

/** Coordinates first observation, repeated commitment validation, and release. */
class StreamSessionManager(
    val coordinator: ExactOpenCoordinator,
    trial: TrialRepository,
    val files: FileEntryRepository,
    val database: AppDatabase,
    val receipts: OpenLedger,
    val markers: LedgerDao,
) {
    /**
     * A SupervisorJob lets one failing child fail alone without cancelling the scope or its
     * siblings, and the work runs on the Default dispatcher.
     */
    internal val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    /**
     * Maps each session id to its live ObservationBinding. getSession replaces the entry, and
     * release, cancellation, rejection or an id the coordinator no longer knows removes it and
     * cancels its collector.
     */
    private val sessions = ConcurrentHashMap<String, ObservationBinding>()

    /**
     * Claims one exact stream and records its pending file entry.
     *
     * @throws IllegalArgumentException if the source URI is blank.
     */
    suspend fun claimStream(
        request: FirstContentAuthorizationRequest,
        outbox: () -> LedgerMarkerUpdate,
    ): FirstByteAuthorizationResult {
        // One reading serves as the file entry's two timestamps, the source document's time and
        // the admission's observedAt, so all records of this claim agree.
        val observedAt = nowMillis()
        val sourceUri = request.sourceUri
        val requestedDisplayName = request.displayName
        val mimeType = request.mimeType
        val admissionOperationId = request.admissionOperationId
        val exactIdentity = request.exactIdentity
        val source = request.sourceVersion
        // Lowercased text after the last dot, kept only if fitsUtf8Length accepts it with 64.
        // "Report.PDF" gives "pdf". "README" and "name." give null.
        val extension = requestedDisplayName.substringAfterLast('.', "")
            .takeIf { it.isNotBlank() }?.lowercase(Locale.ROOT)?.takeIf { AppUtils.fitsUtf8Length(64, it) }
        // The second argument is true only when there is an admission operation id and no source
        // version.
        val entry = PendingEntry(
            admissionOperationId,
            admissionOperationId != null && source == null,
            FileEntry(
                exactIdentity.hash,
                requestedDisplayName,
                exactIdentity.size,
                mimeType,
                extension,
                sourceUri,
                observedAt,
                observedAt,
                1,
            ),
            SourceDocument(
                sourceUri,
                exactIdentity.hash,
                source?.size,
                source?.lastModified,
                source?.documentId,
                observedAt,
            ),
        )
        // The tracked digest is computed only for admissible admissions, and null is passed to
        // admit otherwise.
        val trackedDigest = if (isAdmissible(request.admission)) trackedDigestOf(request) else null
        val receiptDigest = receiptDigestOf(request)
        val ownerDigest = ownerDigestOf(
            OwnerKey(
                request.sessionId,
                request.reservationId,
                request.operationId,
                request.producerBindingFingerprint,
                request.exactIdentity,
            ),
        )
        // The blank-URI rule is checked just before the transaction, so a rejected request writes
        // nothing.
        require(request.sourceUri.isNotBlank())
        // Admission runs inside files.transactor.inTransaction, so whatever admit writes with the
        // entry and outbox shares one transaction.
        val result: FirstByteAuthorizationResult = files.transactor.inTransaction {
            receipts.admit(request, outbox, trackedDigest, receiptDigest, entry, observedAt, ownerDigest)
        }
        // The recent list is touched only for an authorized stream in COMPARE_AND_TOUCH mode, and
        // only when the payload, cast to ObservedStream, holds a stale or unverified snapshot.
        if (result is AuthorizedStream && request.recentAdmissionMode == TouchMode.COMPARE_AND_TOUCH) {
            val state = (result.payload as ObservedStream).state
            if (state is StaleSnapshot || state is UnverifiedSnapshot) {
                // The touch runs in its own transaction after the claim has committed, and its
                // failure is ignored, so it cannot fail the returned claim.
                runCatching { files.transactor.inTransaction { files.touchRecent() } }
            }
        }
        return result
    }

    /** Discards the session in the coordinator and cancels its observation job. */
    fun releaseSession(sessionId: String) {
        coordinator.discardSession(sessionId)
        // Removing the binding cancels its collector if one was registered and does nothing for an
        // unknown id.
        sessions.remove(sessionId)?.collector?.cancel()
    }

    /** Cancels a session's reservation when its producer binding authorizes it. */
    fun cancelStream(sessionId: String, expectedProducerBindingFingerprint: String) {
        // An invalid session id short-circuits to false before the fingerprint is checked, and the
        // coordinator's cancel runs under the per-session lock, whose fallback result is false.
        val cancelled = StreamLedgerMarker.isValidSessionId(sessionId) &&
            StreamLedgerMarker.validateFingerprint(expectedProducerBindingFingerprint).let {
                withSessionLock(coordinator, coordinator.database, sessionId, { false }) {
                    coordinator.cancelLedger(sessionId, expectedProducerBindingFingerprint)
                }
            }
        // A bad id, the lock fallback or a refused cancel all end here as an IOException, and the
        // binding is then left in place.
        if (!cancelled) throw IOException("The producer binding did not authorize stream cancellation")
        sessions.remove(sessionId)?.collector?.cancel()
    }

    /**
     * Revalidates one exact stream against the coordinator.
     *
     * @param expectedProducerBindingFingerprint the producer-issued binding fingerprint.
     * @throws IllegalArgumentException if the expected stream identity is invalid.
     */
    fun validateStream(
        identity: FileIdentity,
        sessionId: String,
        expectedProducerBindingFingerprint: String,
    ): ContentResult {
        val validation: TrialState = when {
            // An invalid session id counts as a missing trial, while a malformed identity below
            // throws instead.
            !StreamLedgerMarker.isValidSessionId(sessionId) -> TrialState.Missing
            else -> {
                val hash = identity.hash
                // The hash must be exactly 64 lowercase hex characters and the size at least zero,
                // so an uppercase hex digest or a size of -1 throws.
                if (!Regex("[0-9a-f]{64}").matches(hash) || identity.size < 0L) {
                    throw IllegalArgumentException("Expected stream identity is invalid")
                }
                StreamLedgerMarker.validateFingerprint(expectedProducerBindingFingerprint)
                // The coordinator check runs under the per-session lock, with Missing as the
                // fallback result.
                withSessionLock(coordinator, coordinator.database, sessionId, { TrialState.Missing }) {
                    coordinator.validateTrial(identity, sessionId, expectedProducerBindingFingerprint)
                }
            }
        }
        // Rejected or Failed results drop the session's binding and cancel its collector, and
        // other results keep observation running.
        return validation.toContentResult().also { result ->
            if (result is ContentResult.Rejected || result is ContentResult.Failed) {
                sessions.remove(sessionId)?.collector?.cancel()
            }
        }
    }

    /** Lists UUID-named handle directories together with the coordinator's active session ids. */
    fun enumerateProducerSessionIds(): Set<String> =
        synchronized(coordinator) {
            // Holding the coordinator's monitor keeps the directory scan and the registry read in
            // one step for other code that synchronizes on it. listFiles can return null, for
            // example when the folder is absent, and that becomes an empty list.
            File(coordinator.context.cacheDir, "open-handles").listFiles().orEmpty()
                .mapNotNull { directory ->
                    val name = directory.name.takeIf {
                        // A name counts only if it names a directory and parses as a UUID whose
                        // canonical form equals the lowercased name. "1-2-3-4-5" parses to
                        // 00000001-0002-0003-0004-000000000005 and is dropped, while an uppercase
                        // canonical UUID passes and is kept in its original case.
                        directory.isDirectory &&
                            runCatching { UUID.fromString(it).toString() == it.lowercase(Locale.ROOT) }
                                .getOrDefault(false)
                    }
                    name
                }
                .plus(coordinator.registry.activeSessionIds())
                .toSet()
        }

    /** Returns the observed state of a session, or null after dropping a session the coordinator no longer knows. */
    fun getSession(sessionId: String): StateFlow<*>? {
        // An id the coordinator no longer knows returns null and also clears any leftover binding.
        val status = coordinator.findSession(sessionId)
        if (status == null) {
            sessions.remove(sessionId)?.collector?.cancel()
            return null
        }
        // compute replaces any existing binding with a new one built from the current status, and
        // the caller gets a read-only view of its mapped flow.
        return requireNotNull(sessions.compute(sessionId) { _, _ -> ObservationBinding(status, this) })
            .mapped.asStateFlow()
    }

    /** Releases a tracked exact claim inside a ledger transaction. */
    @Throws(IOException::class, NoSuchAlgorithmException::class)
    suspend fun releaseClaim(
        claim: TrialReservationReleaseRequest,
        outbox: () -> LedgerMarkerUpdate,
    ): FirstByteAuthorizationResult {
        // Only admissions that pass isAdmissible can be released, and any other admission throws
        // IllegalArgumentException before any digest is computed.
        if (!isAdmissible(claim.admission)) {
            throw IllegalArgumentException("Only a tracked exact claim can be released")
        }
        val receiptDigest = releaseDigestOf(claim)
        val ownerDigest = ownerDigestOf(
            OwnerKey(
                claim.sessionId,
                claim.reservationId,
                claim.operationId,
                claim.producerBindingFingerprint,
                claim.exactIdentity,
            ),
        )
        val observedAt = nowMillis()
        // Going through withDatabaseTransaction turns reservation conflicts and an unavailable
        // ledger into result values instead of exceptions.
        return withDatabaseTransaction(
            claim.reservationId,
            claim.producerBindingFingerprint,
            outbox,
        ) {
            receipts.releaseClaim(claim, receiptDigest, ownerDigest, observedAt)
        }
    }

    /**
     * Runs block through files.settleReservation inside one Room transaction. Room rolls back on
     * any exception, and after that ReservationConflictException and LedgerUnavailableException
     * are mapped to their results while other exceptions propagate.
     */
    suspend fun withDatabaseTransaction(
        reservationId: String,
        producerBindingFingerprint: String,
        outbox: () -> LedgerMarkerUpdate,
        block: suspend () -> Any?,
    ): FirstByteAuthorizationResult =
        try {
            database.withTransaction {
                files.settleReservation(reservationId, producerBindingFingerprint, block, outbox)
            }
        } catch (e: ReservationConflictException) {
            ReservationConflict
        } catch (e: LedgerUnavailableException) {
            LedgerUnavailable
        }

    companion object {
        fun nowMillis(): Long {
            val currentTimeMillis = System.currentTimeMillis()
            // The clock reading is checked by requirePositive before any receipt stores it.
            LedgerReceipts.requirePositive(currentTimeMillis, "Open-ledger receipt time")
            return currentTimeMillis
        }
    }
}
