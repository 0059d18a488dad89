/*
 * Chooses how page data is fetched. Kinds 0 and 1 run CodecException2 work on the IO dispatcher,
 * and any other kind reads the page size directly.
 */
package app.viewer

import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun PageLoadCoroutine3(source: PdfHandle, pageIndex: Int, kind: Int) =
    when (kind) {
        0 -> withContext(Dispatchers.IO, CodecException2(source, null, 0))
        1 -> withContext(Dispatchers.IO, CodecException2(source, null, 1))
        else -> try {
            source.getPageSize(pageIndex)
        } catch (exception: CancellationException) {
            // Cancellation is rethrown before the general catch, so it is not turned into a null
            // result.
            throw exception
        } catch (exception: Exception) {
            null
        }
    }
