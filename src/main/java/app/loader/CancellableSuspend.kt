package app.loader

import android.os.CancellationSignal

import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Kind 0 runs a suspend block and ignores its argument; any other kind runs a blocking call
 * with a [CancellationSignal] that is cancelled together with the coroutine.
 */
@Suppress("UNCHECKED_CAST")
class CancellableSuspend(private val kind: Int, private val block: Function<Any?>) : suspend (Any?) -> Any? {

    override suspend fun invoke(argument: Any?): Any? = when (kind) {
        0 -> (block as suspend () -> Any?).invoke()

        else -> {
            val call = block as (CancellationSignal) -> Any?
            suspendCancellableCoroutine { continuation ->
                val cancellationSignal = CancellationSignal()
                // Registered before the blocking call, so cancelling the coroutine during the call
                // also cancels the signal.
                continuation.invokeOnCancellation { cancellationSignal.cancel() }
                // Skips the call entirely if the coroutine was cancelled first.
                if (continuation.isActive) {
                    try {
                        continuation.resumeWith(Result.success(call(cancellationSignal)))
                    } catch (e: Exception) {
                        continuation.resumeWith(Result.failure(e))
                    }
                }
            }
        }
    }
}
