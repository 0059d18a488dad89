/*
 * Looks up a stored file entry for a URI, or, in its other mode, uses that lookup to decide how
 * the view model should show the URI. Kind 0 returns the entry found by the URI's string form. Any
 * other kind runs kind 0 on the IO dispatcher, then loads the entry it finds or opens the raw URI.
 */
package app.strings

import android.net.Uri
import app.ledger.FileEntry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

internal class UriPrefetch(private val viewModel: StreamViewModel, private val uri: Uri, private val kind: Int) {
    suspend fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val selectedQuality = viewModel
                selectedQuality.uiPreferences.findByPath(uri.toString())
            }
            else -> {
                // Failed lookups become null so the URI is still opened, but cancellation is
                // rethrown so the coroutine can still be cancelled.
                val result = try {
                    withContext(Dispatchers.IO) {
                        UriPrefetch(viewModel, uri, 0).invoke()
                    } as FileEntry?
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    null
                }
                if (result != null) {
                    viewModel.load(result)
                } else {
                    viewModel.open(uri)
                }
                // The non-lookup mode always returns Unit.
                Unit
            }
        }
    }
}
