/*
 * Fills a Compose produceState value from ListLoadTask run on Dispatchers.Default: mode 0 stores
 * the task's raw result, and any other mode stores a ListSummary, or null when items is null.
 */
package app.viewer4

import androidx.compose.runtime.ProduceStateScope
import files.ListLoadTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadFilesJob(
    private val items: List<*>?,
    private val mode: Int
) : suspend (ProduceStateScope<Any?>) -> Unit {

    override suspend fun invoke(scope: ProduceStateScope<Any?>) {
        when (mode) {
            0 -> {
                scope.value = withContext(Dispatchers.Default, ListLoadTask(items, null, 1))
            }
            else -> {
                // Cleared first so observers see null rather than a stale summary while the new
                // one is computed.
                scope.value = null
                var result: ListSummary? = null
                if (items != null) {
                    result = withContext(Dispatchers.Default, ListLoadTask(items, null, 2)) as ListSummary
                }
                scope.value = result
            }
        }
    }
}
