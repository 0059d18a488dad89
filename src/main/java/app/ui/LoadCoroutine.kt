/*
 * Runs one of nine suspend actions chosen by kind against the single target, cast to the type that
 * action expects, so a mismatched pair throws ClassCastException. Most branches return Unit. Kind
 * 2 returns the upload result, kinds 4 to 6 return whatever their call yields, and kind 0 returns
 * once its stored continuation is resumed.
 */
package app.ui

import android.webkit.WebView
import app.batch.BatchSessionViewModel
import app.loading.LoadAction
import app.selection.SelectionController
import app.selection.SelectionNode
import app.support.SupportViewModel
import app.textfield.TextFieldNode
import app.viewer4.ActionUtils
import app.viewer4.OfficeTask
import app.viewer4.SpreadsheetReplacement
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

internal class LoadCoroutine(private val kind: Int, private val target: Any) {
    suspend fun invokeSuspend(): Any? = when (kind) {
        0 -> {
            val tooltip = target as TooltipVisibility
            // Suspends until the stored continuation is resumed from outside
            suspendCancellableCoroutine<Unit> { c ->
                tooltip.transition.targetState = true
                tooltip.job = c
            }
        }
        1 -> {
            (target as SupportViewModel).resetDraft()
            Unit
        }
        2 -> {
            val session = target as BatchSessionViewModel
            BatchSessionViewModel.uploadPending(session)
            // This is read after uploadPending returns, so it reflects that upload.
            session.uploadResult
        }
        3 -> {
            val node = target as TextFieldNode
            // commit runs first so the handler sees the committed text and selection.
            node.fieldState.commit()
            node.rangeHandler?.handle(node.fieldState.buffer.snapshot().text, node.fieldState.buffer.snapshot().selection)
            node.fieldState.updated.value = true
            Unit
        }
        4 -> (target as LoadAction).invoke()
        5 -> withContext(Dispatchers.Default, OfficeTask(target as SpreadsheetReplacement, null, 26))
        6 -> ActionUtils.evaluateWebView(target as WebView)
        7 -> {
            val selection = target as SelectionNode
            // The handler is called only when there is selected text and a handler is set;
            // otherwise nothing happens.
            selection.selectedText()?.let { (text, range) ->
                selection.rangeHandler?.handle(text, range)
            }
            Unit
        }
        else -> {
            val controller = target as SelectionController
            // The selection is read only after awaitReady resumes, and handled becomes true even
            // when there is no selection or handler.
            controller.awaitReady()
            SelectionController.selectedText(controller)?.let { (text, range) ->
                controller.rangeHandler?.handle(text, range)
            }
            controller.handled = true
            Unit
        }
    }
}
