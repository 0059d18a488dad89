/*
 * Runs one of several suspending jobs chosen by kind, all behind one function type. Each
 * constructor fills the generic first, second, third and number slots in a fixed pattern, and
 * invoke casts them back, so slots built for one kind fail with a ClassCastException under
 * another. Several branches move heavy work to Dispatchers.IO or Dispatchers.Default through
 * withContext and write the result into the ProduceStateScope passed as the argument. Other
 * branches scroll lists, retry a billing purchase, wait for spell-check suggestions or clear
 * history, and return Unit.
 */
package tasks

import android.view.View
import android.view.textservice.SpellCheckerSession
import android.view.textservice.TextInfo
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.State
import billing.BillingRepository
import com.android.billingclient.api.Purchase
import app.data.StoreTask
import editor.DocumentModel
import editor.EntryInfo
import editor.EntryItem
import editor.PageRenderer
import editor.PageResult
import editor.PageStyle
import editor.PreviewModel
import editor.SelectionItem
import home.HomeRepository
import home.ListEntry
import java.io.File
import jobs.BackgroundTask
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import loaders.LoadTask
import spelling.SuggestionRequest

/**
 * Suspending block shared by several screens; [kind] selects which body runs,
 * the other fields hold the values that body works on.
 */
class SuspendTask private constructor(
    val kind: Int,
    var first: Any?,
    var second: Any?,
    val third: Any?,
    var number: Int
) : suspend (Any?) -> Any? {

    /**
     * Fixes kind 6: the file goes in second, the loader in third, and first stays null.
     */
    constructor(file: File, number: Int, loader: Function1<*, *>) :
        this(6, null, file, loader, number)

    /**
     * Puts the closeable in first and sets number to 0.
     */
    constructor(closeable: AutoCloseable, second: Any?, third: Any?, kind: Int) :
        this(kind, closeable, second, third, 0)

    constructor(first: Any?, number: Int, second: Any?, third: Any?, kind: Int) :
        this(kind, first, second, third, number)

    /**
     * Leaves first and second null, so it suits kinds that read only third and number, such as 9.
     */
    constructor(third: Any?, number: Int, kind: Int) :
        this(kind, null, null, third, number)

    constructor(first: Any?, second: Any?, third: Any?, number: Int, kind: Int) :
        this(kind, first, second, third, number)

    /**
     * Kind 11 matches no numbered branch and falls to the else branch, which reads only third.
     */
    constructor(repository: HomeRepository) :
        this(11, null, null, repository, 0)

    override suspend fun invoke(arg: Any?): Any? {
        return when (kind) {
            0 -> {
                // The width feeds both the width measure spec and the layout's right edge; the
                // height is fixed at 32768 / 8 = 4096 pixels.
                val width = number
                val view = third as w2.m1_2
                // Re-measure until the flag is set, waiting for the view after each pass.
                while ((first as Ref.IntRef).element == 0) {
                    (second as () -> Any?).invoke()
                    view.measure(
                        View.MeasureSpec.makeMeasureSpec(
                            width,
                            1073741824
                        ),
                        View.MeasureSpec.makeMeasureSpec(
                            32768 / 8,
                            1073741824
                        )
                    )
                    view.layout(0, 0, width, 32768 / 8)
                    awaitViewUpdate(view)
                }

                // One more wait runs after the loop, even when the flag was already set before the
                // first pass.
                awaitViewUpdate(view)
                Unit
            }

            1 -> {
                val renderer = first as PageRenderer
                val page = (arg as Number).toInt()
                val result = withContext(
                    Dispatchers.IO,
                    LoadTask(page, 7, renderer, second as () -> Any?, null)
                ) as PageResult
                // A failed load throws IllegalArgumentException here, so no page content is built
                // from it.
                require(!result.failed)
                p1.f_2(PageContent(renderer, page, result, third as PageStyle), true, 231948892)
            }

            2 -> {
                val scope = arg as ProduceStateScope<Any?>
                val model = third as DocumentModel
                val entries = (model.entries as Iterable<*>).map {
                    val entry = it as EntryInfo
                    EntryItem(entry.label(), entry.value)
                }
                // An empty selection becomes null, so the loader gets either a real range or none.
                var selection = model.selection()
                if (selection != null && selection.isEmpty()) {
                    selection = null
                }
                val selectionItem = if (selection != null) {
                    SelectionItem(selection.start(), selection.end())
                } else {
                    null
                }
                // The entries and selection are mapped on the caller's context; only the load runs
                // on Dispatchers.Default, and its result becomes the produced state.
                scope.value = withContext(
                    Dispatchers.Default,
                    LoadTask(number, 10, entries, selectionItem, null)
                )
                Unit
            }

            3 -> {
                val items = first as List<IndexedValue<*>>
                if (!items.isEmpty()) {
                    val listState = second as androidx.compose.foundation.lazy.LazyListState
                    // Only with a blank query does the list jump to the item whose original index
                    // equals number; otherwise it goes to the top. For items with indices 2, 5 and
                    // 7 and number 5, target is 1; for number 4 no item matches and target falls
                    // back to 0.
                    val target = if (((third as State<*>).value as String).isBlank()) {
                        val found = items.indexOfFirst { it.index == number }
                        if (found < 0) 0 else found
                    } else {
                        0
                    }
                    listState.k(target, 0)
                }
                Unit
            }

            4 -> {
                val items = first as List<IndexedValue<*>>
                if (!items.isEmpty()) {
                    val listState = second as androidx.compose.foundation.lazy.LazyListState
                    // Works like kind 3, except the query is a plain String and only an empty
                    // string, not a blank one, counts as no query.
                    val target = if ((third as String).isEmpty()) {
                        val found = items.indexOfFirst { it.index == number }
                        if (found < 0) 0 else found
                    } else {
                        0
                    }
                    listState.k(target, 0)
                }
                Unit
            }

            5 -> {
                val page = (arg as Number).toInt()
                renderToFile(
                    first as RenderSource,
                    second as State<*>,
                    third as File,
                    page,
                    RenderOptions(8)
                )
            }

            6 -> {
                val scope = arg as ProduceStateScope<Any?>
                val file = second as File
                val content = withContext(
                    Dispatchers.Default,
                    FileLoadTask(third as Function1<*, *>, file, null, 16)
                ) as FileContent
                // The produced state holds the value derived from the file, number unchanged, and
                // the loaded content.
                scope.value = FileState(r3.n_2.q(file), number, content)
                Unit
            }

            7 -> {
                val productId = second as String
                val attempt = number
                val repository = first as BillingRepository
                // The wait grows linearly with the attempt: attempt 0 passes 2000 and attempt 2
                // passes 6000.
                repository.retryTimer.awaitDelay((attempt + 1) * 2000L)
                // Nothing happens if the product is no longer pending, so a purchase handled
                // during the wait is not retried.
                if (repository.pending.ids().contains(productId)) {
                    if (repository.connection.client.isReady) {
                        repository.handlePurchase(third as Purchase, attempt + 1)
                    } else {
                        // When the client is not ready, the product is dropped from the pending
                        // set before reconnecting.
                        repository.removePending(productId)
                        repository.reconnect()
                    }
                }
                Unit
            }

            8 -> {
                val callbackRef = first as Ref.ObjectRef<Any?>
                val session = second as SpellCheckerSession
                val words = third as List<String>
                val cookie = number
                suspendCancellableCoroutine<Any?> { continuation ->
                    callbackRef.element = SuggestionRequest(continuation, cookie, words)
                    continuation.invokeOnCancellation(CancelCallback(4, callbackRef))
                    try {
                        // Each TextInfo carries the cookie and the word's position as its sequence
                        // number, so a result can be matched to its word; getSuggestions asks for
                        // at most 5 suggestions per word.
                        val infos = words.mapIndexed { index, word -> TextInfo(word, cookie, index) }
                        session.getSuggestions(infos.toTypedArray(), 5, false)
                    } catch (e: Exception) {
                        // If the request throws, the coroutine resumes with an empty list. The
                        // isActive check keeps a cancelled or already resumed continuation from
                        // being resumed again.
                        if (continuation.isActive) {
                            continuation.resume(emptyList<Any?>())
                        }
                    }
                }
            }

            9 -> {
                val scope = arg as ProduceStateScope<Any?>
                scope.value = withContext(
                    Dispatchers.Default,
                    BackgroundTask(third as PreviewModel, number, null, 21)
                )
                Unit
            }

            10 -> {
                val index = number
                (first as androidx.compose.foundation.lazy.LazyListState).f(index, 0)
                // The key of the entry at number selects the FocusRequester. An index outside the
                // third list throws, and a key with no requester skips the focus step.
                val focus = (second as Map<*, *>)[((third as List<*>)[index] as ListEntry).key] as androidx.compose.ui.focus.FocusRequester?
                if (focus != null) {
                    a2.x_2.b(focus)
                }
                Unit
            }

            else -> {
                val repository = third as HomeRepository
                // Failures are ignored.
                runCatching {
                    val store = repository.historyStore
                    // The store edit runs before the cache is cleared. If the edit throws, the
                    // clear is skipped too, since both share one runCatching.
                    store.storage.edit(StoreTask(store, null, 0))
                    repository.cache.clear()
                }
                Unit
            }
        }
    }
}
