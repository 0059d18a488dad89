package app.viewer4

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** Restores [state] to its defaults when [trigger] is non-zero. */
internal fun resetSearchTask(trigger: Int, state: SearchState): suspend CoroutineScope.() -> Unit = {
    if (trigger != 0) {
        // The filter is written only when it differs from the default.
        if (state.filter != state.defaultFilter) {
            state.filter = state.defaultFilter
        }
        state.selectedResult = null
        state.focusedResult = null
        state.pendingResult = null
        state.results.value = null
        state.error.value = null
        state.queryText.value = ""
        state.history.undo.clear()
        state.history.redo.clear()
        // The version restarts at zero together with the cleared undo and redo stacks.
        state.history.version = 0L
        state.isSearching = false
        state.isExpanded = false
    }
}

/** Publishes the trimmed query after a 250 ms pause while the search is active. */
internal fun debounceQueryTask(state: SearchState): suspend CoroutineScope.() -> Unit = {
    if (state.isActive) {
        // If the task is cancelled during the delay, nothing is published.
        delay(250L)
        // Input that is only whitespace is published as an empty query.
        val trimmed = state.queryInput.trim().toString()
        state.debouncedQuery.value = trimmed.takeIf { it.isNotEmpty() } ?: ""
    }
}
