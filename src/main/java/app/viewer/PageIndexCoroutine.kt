/*
 * Hands the list state, scope and last line index of the current text progress to
 * DocumentLoader.waitAndRetry.
 */
package app.viewer

import androidx.compose.runtime.MutableState
import androidx.compose.foundation.lazy.LazyListState as CounterState
private suspend fun PageIndexCoroutine(pager: CounterState, scope: MutableState<*>, pageState: MutableState<*>) {
    // The index is lines minus one, so ten lines give 9 and zero lines give -1.
    DocumentLoader.waitAndRetry(pager, scope, (pageState.value as IndexedTextProgress).lines - 1)
}
