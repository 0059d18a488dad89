/*
 * Looks up a session entry on the IO dispatcher, then selects it and scrolls the list so that
 * entry is at the top.
 */
package database

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import ledger.SessionCatalog
import list.ScrollPosition
import state.StateCell
import state.StateList
import state.StateMap

internal object SessionEntryLoader {
    suspend fun showEntry(
        callerContext: CoroutineContext,
        catalog: SessionCatalog,
        query: String,
        items: StateList,
        filter: StateCell,
        options: StateMap,
        selectedEntry: StateCell,
        listPosition: ScrollPosition,
    ): Unit? {
        val entry = withContext(Dispatchers.IO) {
            locateEntry(catalog, query, items, filter, options, callerContext)
        }
        // If the caller was cancelled during the lookup, this throws before the selection changes.
        callerContext.ensureActive()
        // A null result is stored too, clearing the selection, and the function then returns null
        // instead of Unit.
        selectedEntry.setValue(entry)
        if (entry == null) {
            return null
        }
        listPosition.scrollTo(entry.index, 0)
        return Unit
    }
}
