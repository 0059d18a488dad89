/*
 * Kind 0 or 1 runs ResetCoroutine on the IO dispatcher; other kinds return the page size, or null
 * on failure, rethrowing cancellation.
 */
package app.viewer4

import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun FetchTask(kind: Int, page: Int, handle: PdfHandle) = when (kind) {
    0, 1 -> { withContext(Dispatchers.IO) { ResetCoroutine(handle, kind = kind) }; Unit }
    else -> { try { handle.getPageSize(page) } catch (e: CancellationException) { throw e } catch (e: Exception) { null } }
}
