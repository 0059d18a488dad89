/*
 * Loads a deck through a temporary file off the main thread and writes the results into Compose
 * state holders supplied by the caller. State values are captured first, the conversion runs on
 * the Default dispatcher, and on success the render is published, the file bytes stored, the
 * fallback flag set and the load counter advanced before finishDeckLoad and the optional
 * cancellation callback run. A null conversion result reports a localized failure and returns
 * without touching any of the state holders.
 */
package app.viewer

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import render.Resolver
import session.PaneState
import app.document2.ViewerIntent
import app.strings.LocalizedStrings2
import strings.StringKeys
import java.io.File

// Converts the deck, publishes the native render, stores the file bytes and bumps the load counter.
private suspend fun loadDeckCache(
    request: ViewerIntent,
    nativeFallback: Resolver?,
    onFailure: ActionSink,
    localizedStrings: LocalizedStrings2,
    cancellation: (() -> Unit)?,
    requestIdRef: MutableState<DeckSource>,
    pendingRenderKey: MutableState<Resolver>,
    pendingFallbackCache: MutableState<Boolean>,
    failureHandled: MutableState<ud.g_2>,
    tmpFile: File,
    stalenessCheck: () -> Unit,
    nativeResult: MutableState<ByteArray?>,
    deckCacheState: PaneState,
    htmlFile: PaneState,
    renderVersion: MutableState<ByteArray?>,
    loadCount: MutableLongState,
    pageState: MutableState<Any?>
) {
    // Every input is snapshotted before the dispatcher switch, so the conversion and the published
    // render see the same source and resolver even if the states change in between.
    val config = request.current().config
    val source = requestIdRef.value
    // An explicit nativeFallback wins; the pending render key is used only when it is null.
    val resolver = nativeFallback ?: pendingRenderKey.value
    val ready = readFlag(pendingFallbackCache)
    val failureInfo = failureHandled.value
    var newName = withContext(Dispatchers.Default, {
        DeckCacheFile.deckCacheFile(tmpFile, config, source, resolver, stalenessCheck, onFailure)
    })
    if (newName == null) {
        onFailure(localizedStrings.getString4(StringKeys.LOAD_FAILED))
        return
    }
    // Only the first successful result is kept here; later loads leave an existing value in place.
    if (nativeResult.value == null) {
        nativeResult.value = newName
    }
    publishNativeRender(
        deckCacheState,
        htmlFile,
        DeckRenderInput(newName, config, source, resolver, ready, failureInfo)
    )
    renderVersion.value = withContext(Dispatchers.Default, { FileMetadataReader.readBytes(tmpFile) })
    pendingFallbackCache.value = true
    loadCount.longValue = loadCount.longValue + 1L
    finishDeckLoad(tmpFile, onFailure, pageState, requestIdRef)
    // The cancellation callback runs only after a successful load, because the failure path
    // returns before reaching it.
    cancellation?.invoke()
}
