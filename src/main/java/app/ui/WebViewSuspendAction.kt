/*
 * Runs one of several suspend actions chosen by caseId, casting target to the type that case
 * expects; a mismatched target throws ClassCastException. Cases with a result return it, and the
 * others return Unit after their side effects. Any caseId outside 0–7 falls through to the batch
 * case.
 */
package app.ui

import android.webkit.WebView
import app.viewer.DocumentUtils
import app.viewer.PreviewWorker
import app.viewer.SpreadsheetReplacementOwner
import app.viewer.SuspendBlock
import app.host.Host
import support.SupportViewModel
import app.scan2.BatchSessionViewModel
import core2.TextEditSession
import core2.ViewModelSnapshot
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

// caseId selects which of the bundled suspend actions runs against target.
class WebViewSuspendAction(private val target: Any?, private val caseId: Int) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        when (caseId) {
            0 -> {
                val m = target as AnimationStateHolder
                m.state.c.value = true
                // The flag is set before suspending, and the continuation is handed to the holder.
                // This call stays suspended until something else resumes or cancels that
                // continuation.
                suspendCancellableCoroutine<Unit> { m.continuation = it }
            }
            1 -> {
                val m = target as SpreadsheetReplacementOwner
                // Runs the preview work on the Default dispatcher and returns its result to the
                // caller.
                return withContext(Dispatchers.Default, PreviewWorker(m, null, 22))
            }
            2 -> {
                val m = target as WebView
                return DocumentUtils.readWebViewText(m)
            }
            3 -> {
                val m = target as Host
                m.editor.commit()
                val r = m.listener
                // The listener is optional, and the committed flag is set after the commit whether
                // or not a listener exists.
                if (r != null) r.onChange(m.editor.buffer.snapshot().text, m.editor.buffer.snapshot().selection)
                m.editor.committed.value = true
            }
            4 -> {
                val m = target as SuspendBlock
                return m.invoke()
            }
            5 -> {
                val m = target as ViewModelSnapshot
                // With no current change, this case returns Unit at once without notifying.
                val g = m.currentChange() ?: return Unit
                val w = m.listener
                if (w != null) w.onChange(g.first, g.second)
            }
            6 -> {
                val m = target as TextEditSession
                m.prepare()
                val g = TextEditSession.pendingChange(m)
                if (g != null) {
                    val j = m.listener
                    if (j != null) j.onChange(g.first, g.second)
                }
                // done is set even when no change was pending or no listener was set.
                m.done = true
            }
            7 -> {
                val m = target as SupportViewModel
                m.refresh()
            }
            else -> {
                // Reached for every caseId other than 0–7, including negative ones: runs the
                // batch, then returns the view model's result.
                val m = target as BatchSessionViewModel
                BatchSessionViewModel.runBatch(m)
                return m.result
            }
        }
        return Unit
    }
}
