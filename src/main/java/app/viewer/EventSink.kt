/*
 * Runs a StateSuspendWork for the given index and checked flag on the IO dispatcher and returns
 * its result.
 */
package app.viewer

import document.render.CacheWindow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tasks.StateSuspendWork

class EventSink(
    val storage: Storage, val cacheWindow: CacheWindow,
) : suspend (Int, Boolean) -> Any? {

    override suspend fun invoke(index: Int, checked: Boolean): Any? =
        withContext(Dispatchers.IO, StateSuspendWork(checked, storage, cacheWindow, index, null))
}
