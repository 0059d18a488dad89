/*
 * Refreshes a page and its selected item held in Compose states, in one of two modes set by which
 * constructor was used. Mode 0 reloads the page through action only while selection mode is
 * Select. It then finds the previously selected item on the new page by id, and otherwise clears
 * the selection and loading flag. Mode 1 sets selectionState to false, awaits action through a
 * SelectionBlock, stores the LoadResult, and sets selectionState back to true. The states are
 * typed Any?, so each field carries different value types in each mode.
 */
package app.viewer4

import androidx.compose.runtime.MutableState
import app.document3.LoadResult
import app.document3.Page
import app.document3.SelectionItem

internal class SelectionUpdater3 {
    /**
     * Stays 1 unless the first constructor sets 0, so the argument order alone selects the mode.
     */
    private var mode: Int = 1
    private var selectionState: MutableState<Any?>? = null
    private var action: (suspend () -> Any?)? = null
    private var itemsState: MutableState<Any?>? = null
    private var resultState: MutableState<Any?>? = null
    private var loadingState: MutableState<Any?>? = null

    constructor(
        action: (suspend () -> Any?)?,
        selectionState: MutableState<Any?>,
        itemsState: MutableState<Any?>,
        resultState: MutableState<Any?>,
        loadingState: MutableState<Any?>
    ) {
        mode = 0
        this.action = action
        this.selectionState = selectionState
        this.itemsState = itemsState
        this.resultState = resultState
        this.loadingState = loadingState
    }

    constructor(
        selectionState: MutableState<Any?>,
        action: (suspend () -> Any?)?,
        itemsState: MutableState<Any?>,
        resultState: MutableState<Any?>,
        loadingState: MutableState<Any?>
    ) {
        this.selectionState = selectionState
        this.action = action
        this.itemsState = itemsState
        this.resultState = resultState
        this.loadingState = loadingState
    }

    suspend fun invokeSuspend() {
        if (mode == 0) {
            val act = action
            // Without an action there is nothing to reload, so the selection and loading flag are
            // reset.
            if (act == null) {
                resultState?.value = null
                loadingState?.value = false
            } else if (selectionState?.value != SelectMode.Select) {
                resultState?.value = null
                loadingState?.value = false
            } else {
                // The new page is stored before the lookup, which reads it back from itemsState.
                itemsState?.value = act() as Page
                val selected = resultState?.value as SelectionItem?
                var match: SelectionItem? = null
                if (selected != null) {
                    val page = itemsState?.value as Page?
                    if (page != null) {
                        // Linear search by id where the first hit wins. For example, a previous
                        // selection with id 7 resolves to the placement with id 7 on the new page.
                        for (candidate in page.placements) {
                            if (candidate.id == selected.id) {
                                match = candidate
                                break
                            }
                        }
                    }
                }
                // match stays null when nothing was selected or the id is absent from the new
                // page, so an item from the old page is not kept.
                resultState?.value = match
            }
        } else {
            // If awaitResult throws, selectionState stays false because nothing restores it.
            selectionState?.value = false
            itemsState?.value = CoroutineRunner.awaitResult(
                SelectionBlock(2, null, action)) as LoadResult
            selectionState?.value = true
            resultState?.value as Boolean
        }
    }
}
