package app.browse

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import app.document2.DocumentLookup2
import app.media4.UriGrants
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.compose.runtime.MutableState as MutableStateHolder
/** Decodes [uri] into a bitmap and publishes it, or an empty image, to a state. */
internal class ThumbnailLoader(
  private val context: Context,
  private val uri: Uri,
  private val path: String,
) {
  suspend fun load(
    state: MutableStateHolder<Any?>
  ) {
    // The lookup runs on the IO dispatcher. A null result publishes EmptyImage, so the state never
    // keeps a stale bitmap.
    val bitmap = withContext(Dispatchers.IO) { DocumentLookup2(context, uri, path) as Bitmap? }
    state.setValue(if (bitmap != null) BitmapProvider(bitmap) else EmptyImage)
  }

  // Failures are swallowed.
  suspend fun revoke(flags: Int) {
    runCatching { UriGrants.revoke(flags, context, uri, path) }
  }
}
