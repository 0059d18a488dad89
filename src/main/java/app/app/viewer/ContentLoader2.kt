/*
 * Runs one of six suspendable viewer tasks behind a single callable type. Each secondary
 * constructor captures its arguments in a lambda that calls one private top-level function, and
 * invoke passes the caller's coroutine scope to that lambda. Results go back mostly through
 * Compose MutableState holders or supplied callbacks rather than the return value; only the
 * spelling check returns a meaningful map. Some tasks move blocking work to Dispatchers.IO and
 * check state again after resuming, so a result for an outdated target or job is discarded or
 * reported.
 */
package app.viewer

import android.content.Context
import android.net.Uri
import android.view.textservice.SentenceSuggestionsInfo
import android.view.textservice.SpellCheckerSession
import android.view.textservice.SuggestionsInfo
import android.view.textservice.TextInfo
import android.view.textservice.TextServicesManager
import androidx.compose.runtime.MutableState
import com.cynevex.universalfileopener.R
import common.localizedContext
import documents.DocumentSource
import errors.ViewerException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import media.ActiveSession
import media.DocumentRenderer
import media.OpenedSource
import media.PendingSession
import media.RendererController
import messages.describeFailure
import np.NPFog
import office.LoadingState
import office.OfficeDocumentModel
import office.OfficeOpenOptions
import office.ReadyState
import office.openOfficeDocument
import screens.MediaScreen
import screens.showRetryableError
import java.io.File
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume

/**
 * Background work for the viewer screens; each public constructor selects one task,
 * which runs when the instance is invoked with a coroutine scope.
 */
class ContentLoader2 private constructor(
    private val block: suspend (CoroutineScope) -> Any?
) : suspend (CoroutineScope) -> Any? {

    /**
     * The lambda holders are read through .value while the task runs, so the functions used are
     * the ones current at that moment, not when the loader was built.
     */
    constructor(
        target: Any?,
        failureMessage: Int,
        isTargetCurrent: MutableState<(Any) -> Boolean>,
        context: Context,
        message: MutableState<String?>,
        loadImage: MutableState<(Any, Uri) -> Any?>,
        uri: Uri,
        applyImage: MutableState<(Any, Any) -> Boolean>,
        busy: MutableState<Boolean>
    ) : this({
        insertImage(target, failureMessage, isTargetCurrent, context, message, loadImage, uri, applyImage, busy)
    })

    /**
     * Only a non-null load result changes anything; when load returns null, document, error and
     * both callbacks are left untouched.
     */
    constructor(
        onLoaded: (LoadedDocument) -> Unit,
        onError: (String?) -> Unit,
        load: (Int, LoadOptions) -> LoadedDocument?,
        pageIndex: Int,
        options: LoadOptions,
        current: LoadedDocument?,
        merge: (LoadedDocument?, LoadedDocument) -> LoadedDocument,
        document: MutableState<LoadedDocument?>,
        error: MutableState<String?>
    ) : this({
        reloadDocument(onLoaded, onError, load, pageIndex, options, current, merge, document, error)
    })

    /**
     * Reads the file, keeps at most maxChars characters, converts them, and then either stores the
     * content or shows a retryable error.
     */
    constructor(
        read: (File) -> String,
        file: File,
        convert: (String) -> Any?,
        maxChars: Int,
        describeError: MutableState<(Throwable?) -> String>,
        errorText: MutableState<String?>,
        showError: MutableState<(String) -> Unit>,
        retry: MutableState<() -> Unit>,
        content: MutableState<Any?>
    ) : this({
        readPreview(read, file, convert, maxChars, describeError, errorText, showError, retry, content)
    })

    /**
     * The only task whose result is a map of misspelled words to their suggestions.
     */
    constructor(context: Context, words: List<String>, locale: Locale) :
        this({ scope -> checkSpelling(scope, context, words, locale) })

    constructor(model: OfficeDocumentModel, source: DocumentSource, options: OfficeOpenOptions) :
        this({ scope -> loadOfficeDocument(scope, model, source, options) })

    constructor(controller: RendererController, screen: MediaScreen, source: OpenedSource, key: String) :
        this({ mountProtectedRenderer(controller, screen, source, key) })

    /**
     * Returns whatever the selected task returns: the suggestion map for the spelling task and
     * Unit for the others.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? = block(scope)
}

private suspend fun insertImage(
    target: Any?,
    failureMessage: Int,
    isTargetCurrent: MutableState<(Any) -> Boolean>,
    context: Context,
    message: MutableState<String?>,
    loadImage: MutableState<(Any, Uri) -> Any?>,
    uri: Uri,
    applyImage: MutableState<(Any, Any) -> Boolean>,
    busy: MutableState<Boolean>
) {
    try {
        // A null target, or one that is no longer current, stops the task before any loading and
        // shows the 'target changed' message.
        if (target == null || !isTargetCurrent.value(target)) {
            showMessage(context, message, R.string.office_image_insert_target_changed)
            return
        }
        // The loader is taken from its holder before switching to IO, so the IO block uses that
        // snapshot even if the holder is replaced meanwhile.
        val load = loadImage.value
        val image = withContext(Dispatchers.IO) { load(target, uri) }
        // The target may have changed while the image was loading.
        if (!isTargetCurrent.value(target)) {
            showMessage(context, message, R.string.office_image_insert_target_changed)
        } else if (image == null || !applyImage.value(target, image)) {
            showMessage(context, message, failureMessage)
        }
    } catch (e: CancellationException) {
        // Cancellation is rethrown so the coroutine still stops; it must be caught before the
        // general Exception handler below.
        throw e
    } catch (e: Exception) {
        showMessage(context, message, failureMessage)
    } finally {
        // busy is cleared on every exit, including the early return, failures and cancellation.
        setBusy(busy, false)
    }
}

private suspend fun reloadDocument(
    onLoaded: (LoadedDocument) -> Unit,
    onError: (String?) -> Unit,
    load: (Int, LoadOptions) -> LoadedDocument?,
    pageIndex: Int,
    options: LoadOptions,
    current: LoadedDocument?,
    merge: (LoadedDocument?, LoadedDocument) -> LoadedDocument,
    document: MutableState<LoadedDocument?>,
    error: MutableState<String?>
) {
    // merge also runs on IO, combining the current document with the newly loaded page; it is
    // skipped when load returns null.
    val loaded = withContext(Dispatchers.IO) { load(pageIndex, options)?.let { merge(current, it) } }
    if (loaded != null) {
        // State is written before the callbacks run, so onLoaded already sees the new document;
        // onError(null) matches the cleared error.
        document.value = loaded
        error.value = null
        onLoaded(loaded)
        onError(null)
    }
}

private suspend fun readPreview(
    read: (File) -> String,
    file: File,
    convert: (String) -> Any?,
    maxChars: Int,
    describeError: MutableState<(Throwable?) -> String>,
    errorText: MutableState<String?>,
    showError: MutableState<(String) -> Unit>,
    retry: MutableState<() -> Unit>,
    content: MutableState<Any?>
) {
    // Reading, truncation and conversion all run inside runCatching, so an exception from any of
    // them becomes a failed Result. Example: with maxChars 1000, a 5000-character file passes only
    // its first 1000 characters to convert.
    val result = withContext(Dispatchers.IO) { runCatching { convert(read(file).take(maxChars)) } }
    val loaded = result.getOrNull()
    // A null conversion result is treated like an exception; in that case describeError receives
    // null as the cause.
    if (loaded == null) {
        val text = describeError.value(result.exceptionOrNull())
        errorText.value = text
        val show = showError.value
        showRetryableError(text, retry.value, show)
    } else {
        content.value = loaded
    }
}

/** Checks the words in batches of 128, waiting at most 350 ms for each batch. */
private suspend fun checkSpelling(
    scope: CoroutineScope,
    context: Context,
    words: List<String>,
    locale: Locale
): Map<String, List<String>> {
    // If the manager is missing, or creating the session fails below, the result is an empty map
    // rather than an error.
    val manager = context.getSystemService("textservices") as? TextServicesManager ?: return emptyMap()
    // Holds the callback for the batch in flight; the listener forwards results only while it is
    // set.
    var pending: ((Array<out SuggestionsInfo>?) -> Unit)? = null
    val listener = object : SpellCheckerSession.SpellCheckerSessionListener {
        override fun onGetSuggestions(results: Array<out SuggestionsInfo>?) {
            pending?.invoke(results)
        }

        override fun onGetSentenceSuggestions(results: Array<out SentenceSuggestionsInfo>?) = Unit
    }
    // Uses the given locale rather than the user's spell checker language settings, and a null
    // bundle.
    val session = runCatching { manager.newSpellCheckerSession(null, locale, listener, false) }.getOrNull()
        ?: return emptyMap()
    val suggestions = LinkedHashMap<String, List<String>>()
    try {
        var batchNumber = 0
        // Example: 300 words form batches of 128, 128 and 44. Batch numbers 1 to 3 become the
        // TextInfo cookie, and each word's index in its batch becomes the sequence number.
        for (batch in words.chunked(128)) {
            batchNumber++
            val cookie = batchNumber
            scope.ensureActive()
            // If a batch gets no reply within 350 ms, the result is null and the loop stops; words
            // collected from earlier batches are still returned.
            val batchSuggestions = withTimeoutOrNull(350L) {
                suspendCancellableCoroutine<Map<String, List<String>>> { continuation ->
                    pending = { results ->
                        val found = LinkedHashMap<String, List<String>>()
                        results?.forEachIndexed { index, info ->
                            val word = batch.getOrNull(index)
                            // Keeps only words the checker does not report as in its dictionary.
                            // Results are matched to words by position, and results beyond the
                            // batch size are ignored.
                            if (word != null &&
                                info.suggestionsAttributes and SuggestionsInfo.RESULT_ATTR_IN_THE_DICTIONARY == 0
                            ) {
                                found[word] = List(info.suggestionsCount) { info.getSuggestionAt(it) }
                            }
                        }
                        continuation.resume(found)
                    }
                    // Asks for up to 5 suggestions per word.
                    session.getSuggestions(Array(batch.size) { TextInfo(batch[it], cookie, it) }, 5, false)
                }
            }
            // With pending cleared, a reply that arrives between batches is ignored.
            pending = null
            if (batchSuggestions == null) {
                break
            }
            // A repeated word takes the suggestions from its latest batch but keeps its first
            // position in the LinkedHashMap.
            suggestions.putAll(batchSuggestions)
        }
    } finally {
        // Runs even when the task is cancelled, on the main thread, so pending is cleared and the
        // session is closed.
        withContext(NonCancellable + Dispatchers.Main) {
            pending = null
            session.close()
        }
    }
    return suggestions
}

private suspend fun loadOfficeDocument(
    scope: CoroutineScope,
    model: OfficeDocumentModel,
    source: DocumentSource,
    options: OfficeOpenOptions
) {
    // Compared with model.loadJob after opening to tell whether a newer load has replaced this
    // one.
    val job = scope.coroutineContext[Job]
    val result = runCatching {
        model.uiState.value = LoadingState(localizedContext(model.context).getString(NPFog.d(2132456862)))
        val opened = model.openSource(source, false)
        // A protected source is turned into an exception, so handleOpenFailure deals with it below
        // like any other open error.
        if (opened.isProtected) {
            throw ViewerException(localizedContext(model.context).getString(NPFog.d(2132456189)), 0)
        }
        openOfficeDocument(opened, options, { model.onProgress(it) }, { model.onPageLoaded(it) }, {})
    }
    if (result.isSuccess) {
        val document = result.getOrThrow()
        if (model.loadJob !== job) {
            // A newer load has started; drop this result.
            document.renderer?.close()
        } else {
            // The title is read on IO before the renderer is published.
            val title = withContext(Dispatchers.IO) { document.readTitle() }
            val slot = model.activeRenderer
            val renderer = document.renderer
            // The swap happens under slot.lock, and the old renderer is closed outside the lock,
            // only if it is non-null and differs from the new one.
            val previous = synchronized(slot.lock) {
                val current = slot.value as DocumentRenderer?
                slot.value = renderer
                current
            }
            if (previous !== renderer && previous != null) {
                previous.close()
            }
            model.uiState.value = ReadyState(
                document.document,
                document.pageCount,
                document.pages,
                document.format,
                title,
                document.editable
            )
        }
    }
    // Any exception from the runCatching block goes to handleOpenFailure together with this job
    // and the source.
    val error = result.exceptionOrNull()
    if (error != null) {
        model.handleOpenFailure(error, job, source)
    }
}

private suspend fun mountProtectedRenderer(
    controller: RendererController,
    screen: MediaScreen,
    source: OpenedSource,
    key: String
) {
    val result = runCatching {
        // The controller's current state picks the action: a pending session is mounted as
        // pending, an active one is prepared and then attached under key, and any other state
        // unmounts key.
        when (val state = controller.state.value) {
            is PendingSession -> screen.mountPending(source, controller, state)
            is ActiveSession -> {
                screen.prepareRenderer(source, controller, state.session)
                screen.attachRenderer(key, state.session, state.config)
            }
            else -> screen.renderers().unmount(key)
        }
    }
    val error = result.exceptionOrNull()
    // The error is shown only while key is still the screen's active key; failures for a renderer
    // that is no longer shown are dropped silently.
    if (error != null && screen.activeKey == key) {
        screen.showRendererError(
            key,
            describeFailure("The protected media renderer could not be mounted. Tap to retry.", error),
            false,
            null
        )
    }
}
