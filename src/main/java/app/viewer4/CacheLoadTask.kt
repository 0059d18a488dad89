/*
 * Holds two suspend entry points for loading a document. restoreCachedDocument runs a TempHost
 * lookup on the IO dispatcher and, when that gives a result, passes its second component with
 * every state holder on to WebViewUtils.animateAndPersistScale. joinToPromptMessage builds a
 * document load block from the document string and key, then runs it through
 * AsyncUtils.ensureCellFinished, the same way the batch loader does.
 */
package app.viewer4

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.cache.OfficeDocumentUtils
import app.document3.DocumentSession
import app.document2.ViewerIntent
import app.preview.DocumentFormatHolder
import app.viewer3.TempHost
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import java.io.File

suspend fun restoreCachedDocument(
    enabled: Boolean,
    context: Context,
    intent: ViewerIntent,
    holder: DocumentFormatHolder,
    file: File,
    owner: OfficeUnlockOwner,
    scope: CoroutineScope,
    loadingState: MutableState<*>,
    errorState: MutableState<*>,
    onResult: (Any?) -> Unit,
    onError: (Any?) -> Unit,
    progressState: MutableState<*>,
    scaleState: MutableState<*>,
    titleState: MutableState<*>,
    passwordState: MutableState<*>,
    contentState: MutableState<*>,
) {
    // When disabled, the function returns at once, so no lookup runs and no state changes.
    if (!enabled) return
    // A null result ends the function without touching any state or calling onResult or onError.
    val info = OfficeDocumentUtils.runOnDispatcher(Dispatchers.IO, TempHost(context, intent, holder, file, 20))
    if (info != null) {
        // Only info.second is forwarded from the lookup, and the last argument is always null.
        WebViewUtils.animateAndPersistScale(
            file,
            owner,
            holder,
            scope,
            loadingState,
            errorState,
            context,
            enabled,
            onResult,
            onError,
            progressState,
            scaleState,
            titleState,
            intent,
            passwordState,
            contentState,
            info.second,
            null,
        )
    }
}

suspend fun joinToPromptMessage(
    context: Context,
    onResult: (Any?) -> Unit,
    onError: (Any?) -> Unit,
    document: String,
    key: String,
    enabled: Boolean,
    file: File,
    tempFile: File,
    loadingState: MutableState<*>,
    errorState: MutableState<*>,
    progressState: MutableState<*>,
    session: DocumentSession,
    counter: MutableIntState,
    retryCounter: MutableIntState,
    loader: LoaderOptions,
    resultState: MutableState<*>,
) {
    // loader and resultState are kept out of the builder and reach only ensureCellFinished, which
    // also receives the built block.
    val block = buildDocumentLoadBlock(
        context,
        onResult,
        onError,
        document,
        key,
        enabled,
        file,
        tempFile,
        loadingState,
        errorState,
        progressState,
        session,
        counter,
        retryCounter,
    )
    AsyncUtils.ensureCellFinished(context, loader, resultState, progressState, block)
}
