/*
 * Three suspend helpers run work off the caller's thread and then write the result into shared
 * Compose states, but only if those states still hold the inputs the work started from; otherwise
 * the result is dropped. loadLayout loads a layout, pushes the previous state onto the history,
 * resets the text and viewport, and clears the busy flag on every exit path. applyRedaction hands
 * its arguments to SearchHighlighter.runRedaction. checkUnlocked asks canRedact on the IO
 * dispatcher and then either reports an error or confirms.
 */
package app.viewer

import android.content.res.Resources
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import app.strings.ActionKeys
import app.strings.LocalizedStrings2
import com.cynevex.universalfileopener.R
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.compose.runtime.MutableIntState

class RedactionFlow {

    internal suspend fun loadLayout(dispatcher: CoroutineDispatcher, layoutSource: TextFieldValue, matcher: TextMatcher, callback: (Any?, Boolean) -> Unit, strings: LocalizedStrings2, flags: TextHistory, onFailure: (Throwable) -> Any?, loader: LayoutLoader, sourceFlag: Boolean, stateFlow: MutableState<Any?>, pageFlow: MutableState<Any?>, viewportFlow: MutableState<Any?>, selectionFlow: MutableState<Any?>, historyFlow: MutableState<Any?>, busyFlow: MutableState<Any?>) {
        try {
            // The caller's context is captured before withContext, so loader.load receives the
            // outer context rather than the dispatcher's.
            val context = coroutineContext
            val loaded = withContext(dispatcher) { loader.load(matcher, layoutSource, sourceFlag, context) }
            // Only apply the result if the source and matcher are still current
            if (stateFlow.value == layoutSource && pageFlow.value === matcher) {
                // The guard above compares pageFlow by identity, so an equal but different matcher
                // object also discards the result. A null load reports LOAD_FAILED with false,
                // while a thrown failure below passes true.
                if (loaded == null) {
                    callback.invoke(strings.message(ActionKeys.LOAD_FAILED), false)
                } else {
                    // The entry is taken before pageFlow and stateFlow are overwritten, so it
                    // describes the page being replaced; when it is null, nothing is pushed.
                    val entry = SearchHighlighter.historyEntry(pageFlow, stateFlow)
                    if (entry != null) {
                        flags.push(entry)
                    }
                    pageFlow.value = loaded
                    val text = loaded.text
                    // The new text starts with the cursor at offset 0 and nothing selected.
                    stateFlow.value = TextFieldValue(text, TextRange(0, 0))
                    viewportFlow.value = ViewportState(Position(0L, 0L), 0.0f, 0.0f)
                    SearchHighlighter.refreshHistory(flags, selectionFlow, historyFlow)
                }
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so it propagates instead of being reported through
            // callback.
            throw e
        } catch (e: Throwable) {
            callback.invoke(onFailure(e), true)
        } finally {
            // This runs after success, a stale result, a failure or a cancellation alike.
            SearchHighlighter.setBusy(busyFlow, false)
        }
    }

    internal suspend fun applyRedaction(annotated: AnnotatedText, sourceFlag: Boolean, uiState: androidx.compose.ui.platform.ClipboardManager, dispatcher: CoroutineDispatcher, callback: (Any?, Boolean) -> Unit, onChange: (Any?) -> Unit, second: LocalizedStrings2, first: MutableState<Any?>, pageFlow: MutableState<Any?>, flags: TextHistory, history: MutableState<Any?>, scrollState: androidx.compose.foundation.ScrollState, selectionFlow: MutableState<Any?>, historyFlow: MutableState<Any?>, busyFlow: MutableState<Any?>) {
        // The first three fields of annotated are copied, and its fourth is replaced by
        // sourceFlag.
        SearchHighlighter.runRedaction(dispatcher, callback, onChange, second, first, pageFlow, flags, history, scrollState, selectionFlow, historyFlow, busyFlow, AnnotatedText(annotated.first, annotated.second, annotated.third, sourceFlag), uiState)
    }

    internal suspend fun checkUnlocked(statusFlow: MutableState<Any?>, first: String, pageFlow: MutableState<Any?>, second: String, passwordFlow: MutableState<Any?>, third: String, unlockedFlow: MutableState<Any?>, flag: Boolean, pages: t1.r_2, pageList: List<Any?>, onError: (String) -> Unit, callback: (Boolean) -> Unit, onDone: () -> Unit, stateFlow: MutableIntState, resources: MutableState<Any?>) {
        val booleanValue = withContext(Dispatchers.IO) { canRedact(flag, second, third) }
        // Ignore the result if any of the inputs changed while checking
        if (statusFlow.value == first && pageFlow.value == second && passwordFlow.value == third && (unlockedFlow.value as Boolean) == flag && vd.o_2.o0(pages, stateFlow.intValue) == pageList) {
            // If the guard fails, neither onError nor callback runs. On false, resources must hold
            // a Resources for the cast to succeed.
            if (!booleanValue) {
                onError((resources.value as Resources).getString(R.string.pdf_msg_redaction_needs_unlocked))
            } else {
                // callback(true) runs before onDone.
                callback.invoke(true)
                onDone()
            }
        }
    }
}
