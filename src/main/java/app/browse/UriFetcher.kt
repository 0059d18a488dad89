package app.browse

import android.net.Uri

/**
 * Passes [uri]'s string form to the view model's file store.
 */
internal class UriFetcher(
  private val loader: StorageFolderViewModel,
  private val uri: Uri,
) {
  suspend fun fetch() {
    // The URI's full string form is used as the path key.
    loader.files.deleteByPath(uri.toString())
  }
}
