/*
 * Runs FindReplaceAction on Dispatchers.Default and reports the outcome with toasts. This happens
 * only for replace-all requests whose document is still the current one. A result with a non-zero
 * count goes to applyEditState, and the count toast shows only if that call returns true and
 * showToast is set. A null result or a zero count shows a message from resources instead. Each
 * toast cancels the one remembered weakly in ToastHelper.lastToast and takes its place.
 */
package app.viewer4

import android.content.Context
import androidx.compose.runtime.MutableState
import app.encoding.ToastHelper
import app.ui5.FindReplaceAction
import app.document3.IllegalInputException
import app.document3.SlidingWindow
import com.cynevex.universalfileopener.R
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import l3.DocumentSource
import np.NPFog

internal suspend fun ReplaceResultToast(
    target: DocumentSource,
    replaceAll: Boolean,
    context: Context,
    showToast: Boolean,
    query: String,
    replacement: String,
    caseSensitive: Boolean,
    wholeWord: Boolean,
    stateFlow: MutableState<DocumentSource?>,
    scope: SlidingWindow,
    matchCount: MutableState<Int>,
    progressFlow: MutableState<Boolean>,
    loadingFlow: MutableState<Boolean>,
) {
    try {
        try {
            // The result is either null or a pair of the new source and the number of matches.
            val result = withContext(Dispatchers.Default) { FindReplaceAction(showToast, target, query, replacement, caseSensitive, wholeWord) }
            // Only report when the document is still the one that was searched.
            if (stateFlow.value == target && replaceAll) {
                if (result != null && result.second != 0) {
                    val (newSource, count) = result
                    // A false return from applyEditState suppresses the count toast, even though
                    // replacements were found.
                    if (applyEditState(replaceAll, scope, stateFlow, matchCount, progressFlow, newSource) && showToast) {
                        // The count both selects the plural form and fills it in, so 3 gives the
                        // plural text containing 3.
                        val text = context.resources.getQuantityString(R.plurals.msg_replaced_matches, count, count)
                        // Cancelling the previous toast keeps quick repeated replaces from
                        // stacking messages.
                        ToastHelper.lastToast?.get()?.cancel()
                        val t = android.widget.Toast.makeText(context.applicationContext, text, android.widget.Toast.LENGTH_SHORT)
                        ToastHelper.lastToast = WeakReference(t)
                        t.show()
                    }
                } else {
                    val text = context.getString(NPFog.d(2143488951))
                    ToastHelper.lastToast?.get()?.cancel()
                    val t = android.widget.Toast.makeText(context.applicationContext, text, android.widget.Toast.LENGTH_SHORT)
                    ToastHelper.lastToast = WeakReference(t)
                    t.show()
                }
            }
        } catch (e: IllegalInputException) {
            // Only IllegalInputException is caught here. Any other exception propagates after the
            // finally block runs.
            val message = context.getString(NPFog.d(2143488940))
            ToastHelper.lastToast?.get()?.cancel()
            val t = android.widget.Toast.makeText(context.applicationContext, message, android.widget.Toast.LENGTH_LONG)
            ToastHelper.lastToast = WeakReference(t)
            t.show()
        }
    } finally {
        // This also runs on cancellation and on uncaught exceptions, so the loading flag is
        // cleared on every exit, including when no toast was shown.
        loadingFlow.value = false
    }
}
