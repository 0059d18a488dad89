/*
 * Runs a composer action as a coroutine body whose behaviour depends on caseIndex. Case 0 waits
 * through two helper calls on the view model's state and sending flows, then passes block to
 * host.submit. Any other index runs block directly and turns its failures into a string resource
 * in host.errorMessage.
 */
package support

import app.viewer.BooleanToggleCoroutine
import billing2.TransformingFlow
import com.cynevex.universalfileopener.R
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException

class ComposerErrorHandler(
    private val host: SupportViewModel,
    private val block: suspend () -> Unit,
    private val caseIndex: Int,
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (caseIndex) {
            0 -> {
                // Suspends on both flows, then hands the block over.
                ze.h_2.m(TransformingFlow(host.stateFlow, 15))
                ze.h_2.n(host.sending, BooleanToggleCoroutine(2, 6, null))
                host.submit(block)
            }
            else -> {
                // Known failures become a composer message; sending is always reset.
                try {
                    block()
                } catch (error: TimeoutCancellationException) {
                    // TimeoutCancellationException is a subclass of CancellationException, so it
                    // must be caught before the next clause. Here a timeout is shown as a failed
                    // attach instead of cancelling the caller.
                    host.errorMessage.value = R.string.support_composer_attach_failed
                } catch (error: CancellationException) {
                    // Real cancellation is rethrown so the coroutine stops, rather than falling
                    // into the generic Exception clause and showing a failure message.
                    throw error
                } catch (error: SupportLimitException) {
                    host.errorMessage.value = R.string.support_composer_limits
                } catch (error: StorageFullException) {
                    host.errorMessage.value = R.string.support_composer_storage_full
                } catch (error: Exception) {
                    host.errorMessage.value = R.string.support_composer_operation_failed
                } finally {
                    // This also runs when cancellation is rethrown, so a cancelled send still
                    // clears the flag.
                    host.sending.value = false
                }
            }
        }
    }
}
