/*
 * Stores the given URI's string form through the view model's uriStore.
 */
package app.browse

import android.net.Uri

suspend fun uriLookup(source: FolderAccessViewModel, uri: Uri) {
    source.uriStore.save(uri.toString())
}
