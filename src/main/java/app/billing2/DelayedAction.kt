package app.billing2

/**
 * Hands [inline], [grace] and [payload] to the session's controller.
 */
class DelayedAction(
    private val owner: DocumentSession,
    private val inline: Boolean,
    private val grace: Long,
    private val payload: SubscriptionChronology,
) {

    suspend fun run() {
        // The values go through unchanged and in this order, with no checks here.
        owner.controller.record(inline, grace, payload)
    }
}
