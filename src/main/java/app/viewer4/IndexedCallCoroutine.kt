/*
 * Calls target with index. For kind 0, target must be a suspend (Int) function and is called
 * directly; for any other kind, an IndexedWorkBlock runs on the Default dispatcher.
 */
package app.viewer4

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class IndexedCallCoroutine(
    val target: Any?,
    val index: Int,
    val kind: Int,
) : suspend () -> Any? {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(): Any? = when (kind) {
        0 -> (target as (suspend (Int) -> Any?))(index)
        else -> withContext(Dispatchers.Default, app.compose.lambdas.IndexedWorkBlock(target as kd.g_2, index, null, 25))
    }
}
