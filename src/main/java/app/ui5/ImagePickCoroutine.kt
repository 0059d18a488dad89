/*
 * The first step runs onDone inside ActionSuspendLambda and then a BackgroundTask, both on the IO
 * dispatcher. If a Uri comes back it goes to applyPickedImage; otherwise the first result is
 * stored in resultHolder. The second step scrolls a pager to the page of a target item, but only
 * once a layout exists and resultHolder is still false.
 */
package app.ui5

import android.content.Context
import android.net.Uri
import app.billing2.BackgroundTask
import app.compose.runtime.ComposerKt
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.dispatch.IoDispatcher
import app.result.ResultUtils
import app.scroll.FlingBehavior
import app.text.TextLayoutResult
import app.util3.BatchActions
import app.viewer4.EditorDialogs
import app.viewer4.lineNumberOf
import database.FileLocation
import docx.DispatchFunction
import kotlin.jvm.functions.Function0
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.withContext

internal suspend fun imagePickCoroutine(multi: Boolean, onDone: Function0<Any?>, context: Context, multiSelect: MutableState<Boolean>, limit: MutableIntState, pager: MutableIntState, pageState: MutableState<TextLayoutResult?>, resultHolder: MutableState<Any?>, source: MutableState<Boolean>, items: MutableState<Boolean>) {
    try {
        try {
            val picked = withContext(IoDispatcher.IO, ActionSuspendLambda(onDone, null, 0))
            val loadTask = BackgroundTask(picked, context, multiSelect, null, 14)
            val uri: Uri? = withContext(IoDispatcher.IO, loadTask)
            if (uri != null) {
                applyPickedImage(limit, pager, pageState, picked, uri)
            } else {
                resultHolder.value = picked
            }
        } catch (e: CancellationException) { throw e } catch (e: Exception) { showLoadError(context, source, multi, false) }
    } finally {
        // Runs on success, failure and cancellation, so items is reset on every exit.
        items.value = false
    }
}

suspend fun imagePickPageCoroutine(multiSelect: MutableState<Boolean>, source: FileLocation, items: List<*>, limit: Int?, onDone: Function0<Any?>, pageState: MutableState<TextLayoutResult?>, resultHolder: MutableState<Boolean>, pager: FlingBehavior) {
    val emptyText = EditorDialogs.emptyText
    val pageLayout = pageState.value ?: return
    if (resultHolder.value) return
    val multi = multiSelect.value
    // Single-select takes the line number of source. Multi-select uses limit minus one, clamped to
    // the item range: limit 5 with 3 items gives 4, which clamps to 2. A null limit gives no
    // target.
    val target = if (!multi) {
        lineNumberOf(source, items.size)
    } else limit?.let { ResultUtils.clamp(it - 1, 0, (items.size - 1).coerceAtLeast(0)) }
    val dispatch = DispatchFunction(13)
    val composer = ComposerKt.compositionFor(coroutineContext)
    composer.dispatch(dispatch)
    if (target != null) {
        val pagesNumber = EditorDialogs.toTextOffset(items, pageLayout, target)
        if (pagesNumber != null) {
            // The computed page is clamped into 0 through the page count before scrolling.
            val i = ResultUtils.clamp(pagesNumber.toInt(), 0, pager.pages.count())
            BatchActions.setProgress((pager.scrollToPage(i) as Number).toFloat())
        }
    }
    // Setting this true makes later calls return early at the check above, even when no target was
    // found.
    resultHolder.value = true
    if (!multi) onDone.invoke()
}
