/*
 * Runs one of two suspend jobs for the table viewer, chosen by the constructor that stores a
 * lambda in block. The refresh job releases the cell editors and clears the row, cell, query,
 * counter, error, sort, filter and selection state. It then loads the selected table if it is not
 * loaded yet. The search job calls requestImage with every state object it was given, calls
 * onSuccess when that returns true, and always clears the busy flag at the end. Results go only
 * into the passed states, with no return value.
 */
package app.viewer4

import android.content.Context
import android.content.res.Resources
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import java.io.File
import se.ViewportState
import app.cache3.ItemCollection
import app.document3.FileResolver
import app.document3.TableInfo

/**
 * Coroutine body for the table viewer. The constructor used picks the work: resetting the view
 * state and reloading the selected table, or running a search and reporting success.
 */
internal class SearchResultRefresher {
    /**
     * Exactly one constructor assigns this, and invoke runs it in the caller's coroutine.
     */
    private val block: suspend () -> Unit

    constructor(
        firstEditor: ResettableState,
        secondEditor: ResettableState,
        thirdEditor: ResettableState,
        selectedRowState: MutableState<Any?>,
        editedCellState: MutableState<Any?>,
        queryState: MutableState<String>,
        counterState: MutableIntState,
        errorState: MutableState<String>,
        sortState: MutableState<Any?>,
        filterState: MutableState<Any?>,
        selectionState: MutableState<Any?>,
        flagState: MutableState<Boolean>,
        tablesState: MutableState<List<TableInfo>>,
        tableIndexState: MutableIntState,
        databaseFile: File,
        fileResolver: FileResolver,
        useDatabaseFileState: MutableState<Boolean>,
        resourcesState: MutableState<Resources>,
    ) {
        block = {
            runRefresh(
                firstEditor, secondEditor, thirdEditor, selectedRowState, editedCellState, queryState,
                counterState, errorState, sortState, filterState, selectionState, flagState, tablesState,
                tableIndexState, databaseFile, fileResolver, useDatabaseFileState, resourcesState,
            )
        }
    }

    constructor(
        onResult: (String) -> Unit,
        onSuccess: () -> Unit,
        firstViewport: ViewportState,
        busyState: MutableState<Boolean>,
        secondViewport: ViewportState,
        session: SearchSession,
        context: Context,
        firstItems: ItemCollection,
        panel: SearchPanel,
        secondItems: ItemCollection,
        thirdItems: ItemCollection,
        resultState: MutableState<Any?>,
        queryState: MutableState<Any?>,
        statusState: State<Any?>,
        errorState: MutableState<Any?>,
        progressState: MutableState<Any?>,
        selectionState: MutableState<Any?>,
        highlightState: MutableState<Any?>,
        flagState: MutableState<Any?>,
    ) {
        block = {
            runLoad(
                onResult, onSuccess, firstViewport, busyState, secondViewport, session, context, firstItems,
                panel, secondItems, thirdItems, resultState, queryState, statusState, errorState,
                progressState, selectionState, highlightState, flagState,
            )
        }
    }

    suspend operator fun invoke() = block()

    private suspend fun runLoad(
        onResult: (String) -> Unit,
        onSuccess: () -> Unit,
        firstViewport: ViewportState,
        busyState: MutableState<Boolean>,
        secondViewport: ViewportState,
        session: SearchSession,
        context: Context,
        firstItems: ItemCollection,
        panel: SearchPanel,
        secondItems: ItemCollection,
        thirdItems: ItemCollection,
        resultState: MutableState<Any?>,
        queryState: MutableState<Any?>,
        statusState: State<Any?>,
        errorState: MutableState<Any?>,
        progressState: MutableState<Any?>,
        selectionState: MutableState<Any?>,
        highlightState: MutableState<Any?>,
        flagState: MutableState<Any?>,
    ) {
        // The finally block clears busy even when requestImage throws or the coroutine is
        // cancelled, so the UI cannot stay stuck busy.
        try {
            // requestImage gets every viewport, collection and state, plus onResult, and returns
            // whether it succeeded.
            val succeeded = requestImage(
                firstViewport, busyState, secondViewport, session, context, firstItems, panel,
                secondItems, thirdItems, resultState, queryState, statusState, errorState,
                progressState, selectionState, highlightState, flagState, onResult,
            )
            if (succeeded) onSuccess()
        } finally {
            setBusy(busyState, false)
        }
    }

    private suspend fun runRefresh(
        firstEditor: ResettableState,
        secondEditor: ResettableState,
        thirdEditor: ResettableState,
        selectedRowState: MutableState<Any?>,
        editedCellState: MutableState<Any?>,
        queryState: MutableState<String>,
        counterState: MutableIntState,
        errorState: MutableState<String>,
        sortState: MutableState<Any?>,
        filterState: MutableState<Any?>,
        selectionState: MutableState<Any?>,
        flagState: MutableState<Boolean>,
        tablesState: MutableState<List<TableInfo>>,
        tableIndexState: MutableIntState,
        databaseFile: File,
        fileResolver: FileResolver,
        useDatabaseFileState: MutableState<Boolean>,
        resourcesState: MutableState<Resources>,
    ) {
        // The editors are released before the row and cell state is cleared.
        CellEditActions.releaseAll(firstEditor, secondEditor, thirdEditor)
        selectedRowState.value = null
        editedCellState.value = null
        queryState.value = ""
        // The counter is reset through the shared helper rather than by writing intValue directly.
        CellEditActions.setCounterValue(counterState, 0)
        errorState.value = ""
        sortState.value = null
        filterState.value = null
        selectionState.value = null
        flagState.value = false
        // When the index is out of range, the view state stays reset and nothing is loaded.
        val table = tablesState.value.getOrNull(tableIndexState.intValue) ?: return
        // A table that is already loaded is not read again; only the reset above happens.
        if (table.loadCompleted) return
        // The database file is used when the flag is set; otherwise the resolver supplies it.
        val file = if (useDatabaseFileState.value) databaseFile else fileResolver.resolve()
        // Resource lookup is passed as a method reference, so messages come from the current
        // Resources.
        val loaded = SqliteTables.currentCell(file, table.tableName, 500, resourcesState.value::getString, 10000L)
        // Store the result only if the same table is still selected and still not loaded.
        val current = tablesState.value.getOrNull(tableIndexState.intValue)
        if (current != null && current.tableName == table.tableName && !current.loadCompleted) {
            // The list is copied so that a new instance is assigned, and assigning it to the state
            // is what lets readers see the change.
            val updated = tablesState.value.toMutableList()
            // The entry at the current index is replaced; the check above confirmed it is the same
            // unloaded table.
            updated[tableIndexState.intValue] = loaded
            tablesState.value = updated
        }
    }
}
