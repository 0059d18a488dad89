/*
 * Runs one AsyncLoader over the start to end range of an indexed text reader on the IO dispatcher
 * and returns its result.
 */
package app.viewer4

import app.document3.IndexedTextReader2
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Suppress("SpellCheckingInspection")
class DataFetcher(
    private val source: IndexedTextReader2,
    private val start: Int,
    private val end: Int,
    private val context: CoroutineContext,
) {
    suspend fun fetch(): Any? {
        // The context field is only passed on to AsyncLoader; the switch here is always to
        // Dispatchers.IO.
        return withContext(Dispatchers.IO) {
            AsyncLoader(source, start, end, context).invoke()
        }
    }
}
