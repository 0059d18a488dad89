/*
 * Builds deferred suspend blocks that open a content stream and pass it to an import task, and
 * commits stream-ledger transitions with an optimistic revision check. The commit path validates
 * the stored marker, loads state, derives a transition, then writes only if the marker revision is
 * unchanged, reporting a missing marker or a conflict otherwise.
 */
package app.data

import android.content.ContentResolver
import android.net.Uri
import java.io.IOException
import ledger.LedgerCommit
import ledger.LedgerMarkerMissing
import ledger.LedgerRevisionConflict
import ledger.LedgerTransition
import ledger.StreamLedger
import ledger.StreamMarkerCodec
import ledger.checkTransition
import tasks.ImportTask
import tasks.UriImportTask

/**
 * Pairs a stream step with a task that imports the listed child paths under the parent tree;
 * nothing runs until the returned block is invoked.
 */
internal fun StorageAccess.openStreamFromList(
    contentResolver: ContentResolver,
    uri: Uri,
    parentTreeUri: String,
    childRelativePaths: List<String>,
    requestedPath: FileIdentity,
    displayName: String,
    importMode: String
) = suspend {
    withOpenedStream(
        serialQueue,
        SourceStreamStep(contentResolver, uri, this, null, 0),
        ImportTask(this, parentTreeUri, childRelativePaths, requestedPath, displayName, importMode, null, 13)
    )
}

/**
 * Works like the list variant but imports the single uri, carrying its mime type.
 */
internal fun StorageAccess.openStreamFromUri(
    contentResolver: ContentResolver,
    uri: Uri,
    parentTreeUri: String,
    requestedPath: FileIdentity,
    displayName: String,
    mimeType: String,
    importMode: String
) = suspend {
    withOpenedStream(
        serialQueue,
        SourceStreamStep(contentResolver, uri, this, null, 3),
        UriImportTask(this, parentTreeUri, requestedPath, uri, displayName, mimeType, importMode, null)
    )
}

internal fun <T> StreamLedger.commitStreamTransition(
    sessionId: String,
    producerId: String,
    loadState: suspend () -> T,
    transform: (T) -> LedgerTransition
) = suspend {
    // The kind, decodability, binding and revision agreement, codec verification and producer
    // ownership are all checked before loadState runs, so state is never loaded for a foreign or
    // damaged marker.
    val marker = markerDao.findMarker(sessionId) ?: throw LedgerMarkerMissing
    val formatVersion = marker.formatVersion
    if (marker.kind != "STREAM") {
        throw IOException("The open-ledger marker belongs to another session kind")
    }
    // Any decode failure, including an unsupported format version, is rethrown as an IOException
    // that keeps the original cause.
    val decoded = runCatching {
        require(StreamMarkerCodec.supportsVersion(formatVersion))
        StreamMarkerCodec.decode(marker.payload, formatVersion)
    }.getOrElse { throw IOException("The stream ledger marker is corrupt", it) }
    val binding = decoded.binding
    if (binding.bindingId != marker.bindingId || decoded.revision != marker.revision) {
        throw IOException("The stream ledger marker revision binding is corrupt")
    }
    StreamMarkerCodec.verify(decoded)
    if (binding.producerId != producerId) {
        throw IOException("The producer binding does not match the ledger marker")
    }
    val state = loadState()
    val transition = transform(state)
    checkTransition(transition)
    if (transition.session.identity.id != sessionId) {
        throw IllegalStateException("Atomic ledger transition changed session identity")
    }
    val revision = transition.revision
    // For example, a marker at revision 4 accepts only a transition reporting revision 4; any
    // other value throws before the conditional write.
    if (revision != marker.revision) {
        throw LedgerRevisionConflict
    }
    val payload = transition.payload
    val committedAt = StreamLedger.currentTime()
    // The write only applies while the marker still holds the expected revision.
    if (markerDao.commitTransition(payload, committedAt, sessionId, revision) == 1) {
        LedgerCommit(state, transition)
    } else {
        // Distinguish a vanished marker from a concurrent revision change.
        if (markerDao.findMarker(sessionId) == null) {
            throw LedgerMarkerMissing
        }
        throw LedgerRevisionConflict
    }
}
