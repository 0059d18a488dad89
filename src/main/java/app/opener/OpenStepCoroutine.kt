package app.opener

import codec.LinkState
import app.document3.StreamRequest
import app.document2.ViewerIntent

/**
 * Suspend steps used while opening a document, selected by [kind]:
 * 0 resolves a viewer intent, 1 looks up the fingerprint stored for a source,
 * anything else opens the stream for a request.
 */
class OpenStepCoroutine(val owner: OpenFileViewModel, val kind: Int) : suspend (Any?) -> Any? {

    override suspend fun invoke(input: Any?): Any? {
        return when (kind) {
            // A wrong input type fails with ClassCastException for every kind.
            0 -> LinkState.resolve(input as ViewerIntent, owner.stager)
            // Null when no entry exists for this source.
            1 -> owner.files.getEntry(input as String)?.fingerprint
            else -> {
                // Waits until the stream is open, then returns Unit.
                owner.streamLedgers.openAndWait(input as StreamRequest)
                Unit
            }
        }
    }
}
