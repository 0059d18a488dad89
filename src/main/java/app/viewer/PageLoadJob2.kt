/*
 * Suspendable job that loads a document for the current request, page and text field value, then
 * resolves its fields and stores the result. It runs only when enabled and when prefetchDistance
 * is above the page buffer counter, which it then raises to that distance. A cached result, or an
 * unchanged page and text with refetchIfSame set, short-circuits the load. While loading,
 * sourceResultState is held true and is cleared in finally on every exit from the try.
 * Non-cancellation failures are mapped through onError and handed to onSuccess.
 */
package app.viewer

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.ui.core.d2_2

class PageLoadJob2(
    private val enabled: Boolean,
    private val prefetchDistance: Int,
    private val refetchIfSame: Boolean,
    private val onRefresh: () -> Unit,
    private val dispatcher: CoroutineDispatcher,
    private val source: FieldResolver,
    private val onSuccess: (Any?) -> Unit,
    private val onError: (Throwable) -> Any?,
    private val pageBuffer: MutableIntState,
    private val cachedResultState: MutableState<ErrorInfo?>,
    private val requestState: MutableState<DocumentHandle?>,
    private val pageState: MutableState<TextLayout?>,
    private val querySourceState: MutableState<TextFieldValue>,
    private val resultState: MutableState<PieceTable?>,
    private val sourceResultState: MutableState<Boolean>,
    private val refreshFlow: d2_2,
    private val allowRetry: Boolean,
    private val retryFlow: d2_2,
    private val itemState: MutableState<SelectionOffset?>,
    private val maxRetries: Int,
    private val errorState: MutableState<SelectionOffset?>
) {
    suspend operator fun invoke() {
        if (!this.enabled) return
        if (this.prefetchDistance <= 0) return
        // Example: prefetchDistance 5 with pageBuffer 3 continues and later sets the buffer to 5,
        // so a second call with distance 5 returns here.
        if (this.prefetchDistance <= this.pageBuffer.intValue) return
        val cachedResult = this.cachedResultState.value
        // A cached result is reported as success without loading, and the buffer is still raised
        // so the same distance is not handled again.
        if (cachedResult != null) {
            this.pageBuffer.intValue = this.prefetchDistance
            this.onSuccess.invoke(cachedResult.message)
            return
        }
        val request = this.requestState.value
        val page = this.pageState.value
        // Returns before the buffer is raised, so a later call with the same distance still
        // proceeds once both values exist.
        if (request == null || page == null) return
        this.pageBuffer.intValue = this.prefetchDistance
        val query = this.querySourceState.value
        // The page's table is already the stored result and the text matches, so only a refresh is
        // signalled.
        if (page.pieceTable === this.resultState.value &&
            query.text == page.text &&
            this.refetchIfSame
        ) {
            this.onRefresh.invoke()
            return
        }
        TextEditing.setFlag(this.sourceResultState, true)
        try {
            // The layout refresh needs the table loaded on the line before, so these two steps run
            // in order.
            val table = withContext(this.dispatcher, PageLoadDocument(request, page, query, null, 0)::invoke)
            val refreshed = withContext(this.dispatcher, LayoutRefreshTask(request, page, query, table, null, 0)::invoke)
            // Only apply the loaded layout if neither the text nor the page changed meanwhile.
            if (this.querySourceState.value == query && this.pageState.value === page) {
                if (refreshed != null) {
                    this.pageState.value = refreshed
                } else {
                    // The action is taken at the selection end, before the page is replaced below.
                    val action = page.actionAt(query.selection.end, query.text)
                    val selection = TextEditing.findSelectionOffset(
                        this.refreshFlow,
                        this.allowRetry,
                        this.retryFlow,
                        this.pageState,
                        this.itemState,
                        this.querySourceState,
                        this.maxRetries,
                        0f,
                        0f
                    )?.second
                    val updated = withContext(this.dispatcher, DocumentTask(request, table, action, null, 23)::invoke)
                    this.pageState.value = updated
                    // The caret is collapsed to the action's offset in the new layout, or to 0
                    // when offsetOf returns null.
                    val offset = updated.offsetOf(action) ?: 0
                    this.querySourceState.value = TextFieldValue(text = updated.text, selection = TextRange(offset, offset))
                    this.errorState.value = selection
                }
            }
            // Field resolution runs even when the layout was not applied because the page or text
            // changed.
            val result = withContext(Dispatchers.IO, FieldResolveTask(this.source, request, table, null, 2)::invoke)
            when (result.ordinal) {
                0 -> {
                    this.resultState.value = table
                    this.onRefresh.invoke()
                }
                // Ordinal 1 leaves resultState unchanged and signals no refresh.
                1 -> {}
                else -> throw NoWhenBranchMatchedException()
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so it is not reported through onError as a load failure.
            throw e
        } catch (e: Throwable) {
            this.onSuccess.invoke(this.onError.invoke(e))
        } finally {
            TextEditing.setFlag(this.sourceResultState, false)
        }
    }
}
