/*
 * Saves the current PDF bytes to a cache file on the IO dispatcher, then wraps the saved file in a
 * PdfPrintSource and passes it to the callback. A FileCacheLoader resolver is built only when
 * prefetching is requested or prefetch ids are given. If saving fails, both resolver and source
 * are null.
 */
package app.viewer

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableIntState
import app.document2.AccessLevel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import java.io.File
import pages.PageList
import app.viewer3.PdfPrintSource

private suspend fun resourceLoadContinuation(
    shouldPrefetch: Boolean,
    prefetchIds: List<Long>,
    onSourceReady: (PdfPrintSource?) -> Unit,
    pdfBytesState: MutableState<ByteArray>,
    sessionIdState: MutableIntState,
    cacheFile: File,
    lastSelectionMs: MutableState<Long>,
    lastPageAdvanceMs: MutableState<Long>,
    cacheMutex: Mutex,
    pageList: PageList,
    pageSkipSessionId: MutableIntState,
    context: Context,
    pdfLoader: LruCache3,
    pageLoader: DiskCache,
    pdfSource: MutableState<Uri?>,
    cacheKey: MutableState<Long?>,
    diskLoader: MutableState<FourArgFunction2?>,
    accessLevel: MutableState<AccessLevel>,
) {
    // Both state values are read once, before the IO switch, so later state changes cannot alter
    // what is saved or handed to the loader.
    val pdfBytes = pdfBytesState.value
    val pageCount = sessionIdState.intValue
    val savedFile = withContext(Dispatchers.IO) {
        // runCatching turns any exception from saving into null.
        runCatching { saveUri(pdfBytes, cacheFile, lastSelectionMs, lastPageAdvanceMs) }.getOrNull()
    }
    val resolver = if (savedFile != null && (shouldPrefetch || prefetchIds.isNotEmpty())) {
        FileCacheLoader(
            cacheMutex,
            pdfBytes,
            pageCount,
            savedFile,
            pageList,
            prefetchIds,
            pdfBytesState,
            sessionIdState,
            lastPageAdvanceMs,
            pageSkipSessionId,
            context,
            lastSelectionMs,
            pdfLoader,
            pageLoader,
            pdfSource,
            cacheKey,
            diskLoader,
            null,
        )
    } else {
        null
    }
    // The callback runs even when the source is null, so it must handle a failed save.
    val source = savedFile?.let { PdfPrintSource(it, accessLevel.value, null, resolver) }
    onSourceReady(source)
}
