/*
 * Runs an attachment action in one of two modes, chosen by which public constructor was used. Mode
 * 0 waits until a draft exists and no send is in progress, then hands the action to startSending.
 * Mode 1 runs the action itself, turns its failures into message resources in errorState, and
 * clears sendingState on every exit.
 */
package app.support

import com.cynevex.universalfileopener.R
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import java.util.concurrent.CancellationException

class AttachmentErrorTask private constructor(
    private val variant: Int,
    private val action: suspend () -> Any?,
    private val store: SupportViewModel,
) {
    /**
     * Only the argument order picks the mode: putting the store first gives the waiting mode 0.
     */
    constructor(store: SupportViewModel, action: suspend () -> Any?) : this(0, action, store)

    constructor(action: suspend () -> Any?, store: SupportViewModel) : this(1, action, store)

    suspend fun run() {
        when (variant) {
            0 -> {
                val dt = store.draftFlow
                dt.filterNotNull().first()
                // startSending is reached only after the draft is non-null and sendingState reads
                // false.
                store.sendingState.first { it == false }
                store.startSending(action)
            }
            else -> {
                val errorState = store.errorState
                val sendingState = store.sendingState
                try {
                    action()
                    sendingState.value = false
                } catch (e: TimeoutCancellationException) {
                    errorState.value = R.string.support_composer_attach_failed
                    sendingState.value = false
                } catch (e: CancellationException) {
                    sendingState.value = false
                    throw e
                } catch (e: AttachmentLimitException) {
                    errorState.value = R.string.support_composer_limits
                    sendingState.value = false
                } catch (e: StorageFullException) {
                    errorState.value = R.string.support_composer_storage_full
                    sendingState.value = false
                } catch (e: Exception) {
                    errorState.value = R.string.support_composer_operation_failed
                    sendingState.value = false
                } catch (e: Throwable) {
                    sendingState.value = false
                    throw e
                }
            }
        }
    }
}
