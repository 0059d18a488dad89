package app.billing2

import kotlinx.coroutines.CancellationException

/**
 * Work on a [DocumentSession].
 *
 * Variant 0: a single step on the session's controller. With [enabled] set the
 * controller schedules [millis]; otherwise [millis] must be positive and is
 * handed to the controller's dao. Any failure is ignored.
 *
 * Variant 1: retries [action] until it succeeds, waiting 1s, 2s, 4s ... (at
 * most 60s) between attempts. Cancellation and errors are rethrown. With
 * [enabled] set, the session's retry count is decremented once the loop ends,
 * whether it succeeded or failed.
 */
class RetryWithBackoff private constructor(
    private val variant: Int,
    private val owner: DocumentSession,
    private val enabled: Boolean,
    private val action: (suspend () -> Unit)?,
    private val millis: Long,
) {

    constructor(action: suspend () -> Unit, owner: DocumentSession, enabled: Boolean) :
        this(1, owner, enabled, action, 0L)

    constructor(enabled: Boolean, owner: DocumentSession, millis: Long) :
        this(0, owner, enabled, null, millis)

    suspend fun run() {
        if (variant == 0) {
            val controller = owner.controller
            // runCatching also catches the require failure, so a non-positive millis is dropped
            // without notice.
            runCatching {
                if (enabled) {
                    controller.schedule(millis)
                } else {
                    require(millis > 0L)
                    controller.dao.execute(millis)
                }
            }
            return
        }

        var delayMillis = RETRY_BASE_DELAY_MS
        try {
            while (true) {
                try {
                    // The action constructor always supplies a non-null action for this path.
                    action!!()
                    break
                } catch (error: Exception) {
                    if (error is CancellationException) throw error
                    owner.backoff.await(delayMillis)
                    // The waits go 1s, 2s, 4s … 32s, then 60s. Each later doubling is capped back
                    // to 60s, so the value never grows past it.
                    delayMillis = minOf(delayMillis * 2, RETRY_MAX_DELAY_MS)
                }
            }
        } finally {
            // This runs once per run(), after success or a rethrown error, so the count drops by
            // exactly one.
            if (enabled) {
                val wrapper = owner.retryCountState
                val count = wrapper.value.toInt()
                wrapper.value = (count - 1)
            }
        }
    }

    private companion object {
        private const val RETRY_BASE_DELAY_MS = 1_000L
        private const val RETRY_MAX_DELAY_MS = 60_000L
    }
}
