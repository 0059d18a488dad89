/*
 * Produces the HTML preview for a document, first from a shared in-memory cache and otherwise by
 * running ScanActionCoroutine on Dispatchers.IO. A cache hit marks the view ready and not loading,
 * then publishes the cached page at once. After a fresh render, a failure is reported through
 * onFailure only when nothing is shown yet. A cacheable success is stored under LruCache.lock with
 * a bound on total size. ScanActionCoroutine also receives the ready, loading and html states, so
 * they are read again after it returns.
 */
package app.viewer4

import app.batch.ScanActionCoroutine
import androidx.compose.runtime.MutableState
import app.export.html.Resources2
import app.preview.DocumentFormatHolder
import app.preview.DocumentType
import app.viewer3.RenderFailure
import codec.LruCache
import app.document2.ViewerIntent
import docx2.ViewMode
import iwork.IworkLabels
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import odf.OdfPackagePreviewLabels
import pptx.Theme

internal suspend fun HtmlCacheLoader(
    session: ViewerIntent,
    details: DocumentFormatHolder,
    prefix: String,
    text: String,
    position: String,
    nativeFallback: Boolean,
    useCache: Boolean,
    onFailure: (RenderFailure) -> Unit,
    wordPerfectError: String,
    iworkLabels: IworkLabels,
    genericError: String,
    viewMode: MutableState<ViewMode>,
    readyFlow: MutableState<Boolean>,
    loadingFlow: MutableState<Boolean>,
    htmlFlow: MutableState<String?>,
    repository: DocumentType,
    file: File,
    odfLabels: OdfPackagePreviewLabels,
    uri: String,
    output: String,
    board: String,
    cacheFn: String,
    query: String,
    stream: Resources2,
    result: String,
    filter: String,
    lock: String,
    authority: String,
    window: String,
    resolver: String,
    table: String,
    caption: String,
    title: String,
    subtitle: String,
    layout: Theme,
    footer: String,
) {
    val contentHash = session.contentHash
    val extension = details.extension
    // For example, a view mode named X with position "/2" and nativeFallback false gives
    // "X/2:deck-progress-v2"; setting nativeFallback adds ":odp-native-fallback-v1".
    val layoutMode = "${viewMode.value.name}$position:deck-progress-v2${if (nativeFallback) ":odp-native-fallback-v1" else ""}"
    // The fields are joined with '|', so the same content hash with a different extension, prefix,
    // text or layout misses the cache.
    val htmlKey = "$contentHash|$extension|$prefix|$text|$layoutMode"
    val cached = if (useCache) {
        synchronized(LruCache.lock) {
            LruCache.cache[htmlKey]
        }
    } else {
        null
    }
    if (cached != null) {
        readyFlow.value = true
        loadingFlow.value = false
        htmlFlow.value = cached
        return
    }
    // readyFlow, loadingFlow and htmlFlow go into the render as well, so their values may have
    // changed by the time it returns.
    val result1 = withContext(Dispatchers.IO) { ScanActionCoroutine(session, repository, details, file, prefix, text, odfLabels, iworkLabels, uri, wordPerfectError, output, board, cacheFn, query, stream, genericError, result, filter, lock, authority, window, resolver, table, caption, title, subtitle, layout, footer, viewMode, htmlFlow, readyFlow, loadingFlow) }
    // These values are read before readyFlow is set true below, so keepCurrentHtml reflects
    // whether a page was already shown before this render.
    val ready = readyFlow.value
    val loading = loadingFlow.value
    // An already shown page is kept when this load failed or is neither cacheable nor still loading.
    val keepCurrentHtml = ready && (result1.failed || !result1.cacheable && !loading)
    if (result1.failed) {
        // A failure while a page is already shown raises no error and leaves that page in place.
        if (!readyFlow.value) {
            // The render's own message wins. Otherwise extension wpd or wp gets wordPerfectError,
            // an Iwork type gets its unsupported message, and anything else gets genericError.
            onFailure(RenderFailure(result1.message
                ?: if (setOf("wpd", "wp").contains(details.extension)) wordPerfectError
                else if (details.type == DocumentType.Iwork) iworkLabels.unsupportedMessage
                else genericError, null, false))
        }
    } else {
        readyFlow.value = true
        val html = result1.html
        // Pages up to 2M chars are cached; oldest entries are evicted above 6M chars in total.
        if (useCache && result1.cacheable) {
            if (html.length <= 2_000_000) {
                synchronized(LruCache.lock) {
                    // The old value's length is subtracted before the new page is added, so
                    // sequence stays the total length of all cached pages.
                    val oldValue = LruCache.cache.remove(htmlKey)
                    if (oldValue != null) LruCache.sequence -= oldValue.length.toLong()
                    LruCache.cache[htmlKey] = html
                    LruCache.sequence += html.length.toLong()
                    // Entries are dropped in the map's iteration order until the total is at most
                    // 6,000,000. For example, a total of 6.5M whose first entry is 1M loses only
                    // that entry.
                    val iterator = LruCache.cache.entries.iterator()
                    while (LruCache.sequence > 6_000_000L && iterator.hasNext()) {
                        LruCache.sequence -= iterator.next().value.length.toLong()
                        iterator.remove()
                    }
                }
            }
        }
    }
    // When the current page is kept, loadingFlow is left alone. Otherwise the html is replaced,
    // even with a failed result's html, and loading ends.
    if (!keepCurrentHtml) {
        htmlFlow.value = result1.html
        loadingFlow.value = false
    }
}
