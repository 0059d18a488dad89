/*
 * Suspends the caller while SuspendTask2 runs on Dispatchers.Default and returns its result
 * unchanged; exceptions from SuspendTask2 reach the caller.
 */
package app.viewer

import document.render.XlsxSelection
import xlsx.XlsxSheet
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Runs one page-load step on the default dispatcher.
private suspend fun PageLoadStep(
    selection: XlsxSelection,
    items: List<Any?>,
    pageNumber: Int,
    sheet: XlsxSheet,
): Any? {
    return withContext(Dispatchers.Default) {
        SuspendTask2(selection, items, pageNumber, sheet)
    }
}
