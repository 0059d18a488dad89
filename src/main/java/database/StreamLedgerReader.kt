/*
 * Applies a recovery step to a stream session's ledger, guarded by the open-ledger marker's
 * revision. The marker is checked for kind, decodable version, matching session and revision
 * bindings, and producer before either recovery callback runs. The resulting transition must keep
 * the session id and start from the marker's revision, and only then is its snapshot written
 * through advanceMarker.
 */
package database

import java.io.IOException
import app.document3.LedgerRecord
import ledger.LedgerRepository
import ledger.LedgerTransition
import ledger.MarkerCodec
import ledger.MarkerMissingException
import ledger.RevisionConflictException
import ledger.validateTransition

internal class StreamLedgerReader {
    suspend fun loadRecord(
        repository: LedgerRepository,
        expectedSessionId: String,
        expectedProducer: String,
        readRecovery: suspend () -> Any?,
        writeRecovery: (Any?) -> LedgerTransition,
    ): LedgerRecord {
        val openLedger = repository.markerDao
        val marker = openLedger.findMarker(expectedSessionId) ?: throw MarkerMissingException
        val markerVersion = marker.formatVersion
        if (marker.sessionKind != "STREAM") {
            throw IOException("The open-ledger marker belongs to another session kind")
        }
        // Unsupported versions fail require inside runCatching, so they are reported together with
        // decode errors as a corrupt marker, keeping the cause.
        val markerResult = runCatching {
            require(MarkerCodec.isSupportedVersion(markerVersion))
            MarkerCodec.decode(marker.recordBlob, markerVersion)
        }
        val markerFailure: Throwable? = markerResult.exceptionOrNull()
        if (markerFailure != null) {
            throw IOException("The stream ledger marker is corrupt", markerFailure)
        }
        val payload = markerResult.getOrThrow()
        val header = payload.header
        // Rejects a payload whose own session or revision differs from the marker row that holds
        // it.
        if (header.sessionId != marker.sessionId || payload.revision != marker.revision) {
            throw IOException("The stream ledger marker revision binding is corrupt")
        }
        MarkerCodec.verify(payload)
        if (header.producer != expectedProducer) {
            throw IOException("The producer binding does not match the ledger marker")
        }
        val updated = readRecovery()
        val transition = writeRecovery(updated)
        validateTransition(transition)
        if (transition.state.session.id != expectedSessionId) {
            throw IllegalStateException("Atomic ledger transition changed session identity")
        }
        val expectedRevision = transition.baseRevision
        // For example, marker revision 7 with base revision 6 fails here before anything is
        // written.
        if (expectedRevision != marker.revision) {
            throw RevisionConflictException
        }
        val snapshotBytes = transition.snapshot
        val now = LedgerRepository.nowMillis()
        val advanceResult: Int = openLedger.advanceMarker(
            snapshotBytes,
            now,
            expectedSessionId,
            expectedRevision,
        )
        // Only a result of exactly 1 counts as advanced; 0 or any other count goes to the failure
        // branch.
        val advanced = advanceResult == 1
        if (advanced) {
            return LedgerRecord(updated, transition)
        } else {
            // A vanished marker and a concurrent revision change are reported differently.
            openLedger.findMarker(expectedSessionId) ?: throw MarkerMissingException
            throw RevisionConflictException
        }
    }
}
