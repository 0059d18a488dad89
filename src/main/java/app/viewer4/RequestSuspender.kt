package app.viewer4

/**
 * Collects [request] with a collector bound to [requester]; does not return normally.
 */
class RequestSuspender {
    suspend fun awaitLoad(requester: w2.l2_2, request: w2.s2_2): Nothing {
        // The body compiles only because h0 is declared to return Nothing.
        request.h0(o3.f_2(19, requester))
    }
}
