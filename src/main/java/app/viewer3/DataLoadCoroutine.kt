/*
 * Runs one store operation on key, chosen by variant, and catches any failure. Variants 0 and 2
 * remove the folder, 1 looks up an entry, and any other value sends a tag-filter request to the
 * preferences data store.
 */
package app.viewer3

import database.TagFilterLambda
import app.store.StoreRequests

internal class DataLoadCoroutine(
    private val repository: ViewerModel,
    private val key: String,
    private val variant: Int
) {

    suspend operator fun invoke(): Any? {
        return when (variant) {
            0 -> runCatching<Unit> { repository.folderStore.removeFolder(key) }
            // Yields null when the lookup throws.
            1 -> runCatching { repository.folderStore.getEntry(key) }.getOrNull()
            2 -> runCatching<Unit> { repository.folderStore.removeFolder(key) }
            else -> {
                runCatching {
                    StoreRequests.executeRequest(repository.preferences.dataStore, TagFilterLambda(3, key, null))
                }
                Unit
            }
        }
    }
}
