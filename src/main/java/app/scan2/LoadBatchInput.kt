/*
 * Loads a batch from a URI. The URI is prepared, up to 101 entries are detected, an overflow sets
 * an error message, and the session keeps the first 100.
 */
package app.scan2

import android.net.Uri
import com.cynevex.universalfileopener.R
import app.media4.prepareUri
import app.home.ViewModelTask

class LoadBatchInput(
    private val host: BatchSessionViewModel,
    private val uri: Uri,
    private val allowDirectories: Boolean,
) : suspend () -> BatchSession {
    override suspend fun invoke(): BatchSession {
        prepareUri(host.appContext, uri, 67)
        // One more than the limit is read so that an overflow can be reported.
        val inputs = detectFileTypeAsync(host.appContext, uri, 101, allowDirectories, ViewModelTask(host, 26))
        if (inputs.size > 100) host.lastError.value = R.string.batch_input_limit
        // Keeps at most 100 entries. With 101 detected, one is dropped and the limit error above
        // is set; the URI is stored as a string.
        return BatchSession(inputs.take(100), uri.toString(), allowDirectories = allowDirectories)
    }
}
