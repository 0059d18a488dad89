/*
 * Turns a rising count into at most one query run. It checks the bounds flag and the count,
 * rejects library sources with a localized message, and reuses the last successful query when
 * allowed. Otherwise it calls the current executor, remembers the query on Success and sends
 * failures to onError.
 */
package app.viewer

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import app.strings.LocalizedStrings2
import app.strings.StringKey
import java.util.concurrent.CancellationException

/** Runs the current query once per new positive count. */
internal class QueryDispatchTask(
    private val bounds: Boolean,
    private val maxCount: Int,
    private val source: NavigationLambda,
    private val onError: (String) -> Unit,
    private val strings: LocalizedStrings2,
    private val reuseLast: Boolean,
    private val onQueryReady: (String) -> Unit,
    private val toError: (Throwable) -> String,
    private val countHolder: MutableIntState,
    private val queryState: MutableState<TextFieldValue>,
    private val lastQueryState: MutableState<String>,
    private val executor: MutableState<suspend (String) -> QueryOutcome>,
) {
    suspend fun run() {
        if (!bounds) return
        // Counts of zero or less never run a query.
        if (maxCount <= 0) return
        // countHolder keeps the highest count already handled: with 3 stored, a maxCount of 2 or 3
        // returns here and only 4 or more goes on.
        if (maxCount <= countHolder.intValue) return
        // Stored before the library check and the search, so the count is used up even when no
        // search runs or the search fails.
        countHolder.intValue = maxCount
        if (source.isLibrary) {
            onError(strings.getString(StringKey.name))
            return
        }
        val query = queryState.value.text
        // With reuseLast set, text equal to the last successful query is reported as ready without
        // searching again.
        if (query == lastQueryState.value && reuseLast) {
            onQueryReady(query)
            return
        }
        try {
            // The executor is read from state here, so the function current at dispatch time is
            // the one called.
            val search = executor.value
            when (search(query)) {
                QueryOutcome.Success -> {
                    lastQueryState.value = query
                    onQueryReady(query)
                }
                // Skipped leaves lastQueryState unchanged and reports nothing.
                QueryOutcome.Skipped -> Unit
            }
        } catch (error: CancellationException) {
            throw error
        } catch (error: Throwable) {
            onError(toError(error))
        }
    }
}
