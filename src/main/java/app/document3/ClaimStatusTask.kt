/*
 * Runs one claim operation chosen by kind: 0 treats the request as a ClaimQuery, and any other
 * value treats it as a ReleaseRequest. Both paths call receipts.releaseClaim with the current time
 * and map the result's ordinal to a fixed outcome. The release path first screens the stored
 * marker and can return early.
 */
package app.document3

internal class ClaimStatusTask(
    private val repository: ClaimCoordinator,
    private val kind: Int,
    private val request: Any,
) {
    suspend fun run(): Any {
        return when (kind) {
            // The cast must match kind; a request of the other type makes the cast throw
            // ClassCastException.
            0 -> runStatus(request as ClaimQuery)
            else -> runRelease(request as ReleaseRequest)
        }
    }

    private suspend fun runStatus(command: ClaimQuery): Any {
        val claim = repository.receipts.releaseClaim(command.id, ClaimCoordinator.nowMillis())
        // Outcomes are chosen by ordinal position, so reordering the result's constants changes
        // which disposition is returned; an ordinal above 3 throws.
        return when (claim.ordinal) {
            0 -> ClaimDisposition.ACTIVE_RELEASED
            1 -> ClaimDisposition.COMMITTED_PRESERVED
            2 -> ClaimDisposition.RELEASED_PRESERVED
            3 -> ClaimDisposition.NO_CLAIM
            else -> throw NoWhenBranchMatchedException()
        }
    }

    private suspend fun runRelease(command: ReleaseRequest): Any {
        val stored = repository.markers.findMarker(command.id)
            ?: return MarkerMissing
        val version = stored.version
        // Checks run in order, so a generation mismatch wins over the marker kind, and VIEWER
        // markers return before any claim is released.
        if (stored.generation != command.generation) return StaleGeneration
        if ("VIEWER" == stored.kind) return ViewerMarker
        if ("STREAM" == stored.kind) {
            // Any failed step, including a require, is caught here; only a fully verified STREAM
            // token returns early, otherwise execution falls through to releasing the claim like
            // other kinds.
            val authority = runCatching {
                require(StreamTokens.isSupported(version))
                val entry = StreamTokens.decode(stored.token, version)
                StreamTokens.verify(entry)
                require(entry.owner.id == stored.ownerId)
                require(entry.generation == stored.generation)
            }
            val failure = authority.exceptionOrNull()
            if (failure == null) return StreamVerified
        }
        val claim = repository.receipts.releaseClaim(command.id, ClaimCoordinator.nowMillis())
        return when (claim.ordinal) {
            0 -> ActiveReleased
            1 -> CommittedPreserved
            2 -> ReleasedPreserved
            3 -> NoClaim
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
