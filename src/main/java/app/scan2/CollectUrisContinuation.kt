/*
 * Turns picked document URIs into a BatchSession. Duplicates are dropped, at most the first 100
 * are kept, and each one gets a persisted read grant, a display name cut to 512 characters and a
 * detected file type. When the Boolean flag is true, only image inputs remain and the session is
 * marked images-only.
 */
package app.scan2

import android.content.Intent
import android.net.Uri
import app.document2.FileKind2
import app.media4.UriGrants
import com.cynevex.universalfileopener.R
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive

@Suppress("localVariableName")
suspend fun collectUris(
    container: BatchSessionViewModel, uris: List<Uri>, sessionId: Boolean,
): BatchSession {
    var inputs: List<BatchInput> = uris.distinct().take(100).map {
        currentCoroutineContext().ensureActive()
        // Any non-content URI throws IllegalArgumentException and aborts the whole collection.
        require(it.scheme == "content")
        val context = container.appContext
        // Keep read access to the picked document across restarts
        UriGrants.persistGrantFlags(
            context, it,
            Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION,
        )
        val name = getDisplayName(context, it).take(512)
        val uriString = it.toString()
        BatchInput(uriString, name, detectFileType(context, it, name))
    }
    if (uris.size > 100)
        // compareAndSet records the limit message only when no earlier error is pending.
        container.lastError.compareAndSet(null, R.string.batch_input_limit)
    if (sessionId)
        inputs = inputs.filter { it.kind == FileKind2.Image }
    return BatchSession(inputs = inputs, imagesOnly = sessionId)
}
