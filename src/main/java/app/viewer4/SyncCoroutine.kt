/*
 * Waits until the table data reports loaded, then restores a saved list scroll position once and
 * starts following scrolling. The restore runs only while isRunning is false, and only when the
 * saved source equals the current source and syncing is enabled. Afterwards every change of the
 * first visible item index goes to a ShareCoroutine through collectLatest, which cancels the
 * previous handling when a newer index arrives.
 */
package app.viewer4

import android.os.OperationCanceledException
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import app.document3.TableData
import app.batch.ShareCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import java.util.concurrent.CancellationException

class SyncCoroutine(
    val config: TableData,
    val lastState: EncoderConfig?,
    val enabled: Boolean,
    val isRunning: MutableState<Boolean>,
    val source: MutableIntState,
    val store: LazyListState,
    val items: List<*>,
    val pageState: MutableState<OhcharStack?>,
    val sizeState: MutableState<Long?>,
    val countState: MutableState<Int>,
    val loadingState: MutableState<Boolean>,
    val errorState: MutableState<Throwable?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(coroutineScope: CoroutineScope) {
        // isRunning stays untouched here, so a later run can still attempt the restore once
        // loading completes.
        if (!config.loaded) return

        if (!isRunning.value) {
            val last = lastState
            if (last != null && last.source == source.intValue && enabled) {
                try {
                    // The saved position is clamped to the list size, so 120 with 100 items
                    // scrolls to index 100.
                    val target = if (last.position > items.size) items.size
                    else last.position
                    store.scrollToItem(target, 0)
                } catch (e: CancellationException) {
                    // Cancellation is rethrown so the coroutine can still be cancelled; only other
                    // failures are ignored.
                    throw e
                } catch (e: OperationCanceledException) {
                    throw e
                } catch (e: Exception) {
                    // restoring the scroll position is best effort
                }
            }
            // Set even when the restore was skipped or failed, so it is attempted only once until
            // isRunning is reset.
            isRunning.value = true
        }

        // When disabled, isRunning is still marked true, but no scroll tracking starts.
        if (!enabled) return

        snapshotFlow { store.firstVisibleItemIndex }
            .collectLatest(
                ShareCoroutine(
                    pageState,
                    sizeState,
                    countState,
                    loadingState,
                    isRunning,
                    errorState,
                    null,
                )
            )
    }
}
