/*
 * Saves an ItemListLambda for the request into the preferences DataStore, with 0 from writeFirst
 * and 1 from writeSecond, and discards any edit exception.
 */
package app.viewer3

import app.document3.ActionId
import database.ItemListLambda
import docx.DocumentHelpers

internal class RequestCacheWriter(
    private val viewerModel: ViewerModel,
    private val request: ActionId,
) {
    suspend fun writeFirst() {
        runCatching {
            DocumentHelpers.edit(viewerModel.preferences.dataStore, ItemListLambda(request, null, 0))
        }
    }

    suspend fun writeSecond() {
        runCatching {
            DocumentHelpers.edit(viewerModel.preferences.dataStore, ItemListLambda(request, null, 1))
        }
    }
}
