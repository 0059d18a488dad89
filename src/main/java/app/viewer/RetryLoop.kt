/*
 * Applies pending edits once the viewer moves to a new target page. It stops early for page 0 or
 * for the page already recorded in signal. Otherwise it records the page, queues a page sync, and
 * calls tryApplyEdits, retrying while the save fails. On final failure it reports a localized
 * message through onError. On success it queues ApplyEditsJob with the receiving scope.
 */
package app.viewer

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.document2.EditQueue
import app.text.StringProvider
import app.text.Strings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import java.io.File
import androidx.compose.runtime.MutableLongState

internal class RetryLoop(
    private val targetPage: Int,
    private val editQueue: EditQueue,
    private val onError: Function1<String, Unit>,
    private val strings: StringProvider,
    private val signal: MutableIntState,
    private val pages: t1.u_2,
    private val controller: EditorController,
    private val flag: MutableState<Boolean>,
    private val loading: MutableState<Boolean>,
    private val busy: MutableState<Boolean>,
    private val targetFile: File,
    private val scope: CoroutineScope,
    private val overlayState: MutableState<Boolean>,
    private val pageChanged: MutableState<Boolean>,
    private val displayOverlay: MutableState<Boolean>,
    private val pageEdits: t1.r_2,
    private val overlayEdits: t1.r_2,
    private val autoSaved: MutableState<Boolean>,
    private val progress: MutableLongState,
    private val previewHost: MutableState<Boolean>,
    private val formatter: Function0<Unit>,
    private val onApplied: Function1<Any?, Unit>,
    private val appliedState: MutableState<Boolean>
) : suspend CoroutineScope.() -> Unit {

    override suspend operator fun invoke(receiverScope: CoroutineScope) {
        // Page 0 is treated as having no target.
        if (targetPage == 0) return
        if (targetPage == signal.intValue) return
        // The page is recorded before the edits are attempted, so a repeat call for the same page
        // returns at the check above even while this one is still retrying.
        signal.intValue = targetPage
        editQueue.submit(PageSyncJob(1, 0))
        var saved = tryApplyEdits(pages, controller, strings, flag, loading, busy, targetFile, scope, editQueue, overlayState, pageChanged, displayOverlay, pageEdits, overlayEdits, autoSaved, progress, previewHost, null, 393216)
        // Retry up to 50 times, 100 ms apart, skipping attempts while busy
        var attempt = 0
        while (!saved && attempt < 50) {
            delay(100L)
            // A skipped attempt still increments the counter, so a busy flag that stays set ends
            // the loop after 50 rounds instead of hanging.
            if (!busy.value) {
                saved = tryApplyEdits(pages, controller, strings, flag, loading, busy, targetFile, scope, editQueue, overlayState, pageChanged, displayOverlay, pageEdits, overlayEdits, autoSaved, progress, previewHost, null, 393216)
            }
            attempt++
        }
        // On failure no ApplyEditsJob is queued; the only effects left are the signal update and
        // the page sync already submitted.
        if (!saved) {
            onError(strings.getString(Strings.applyFailed))
            return
        }
        // receiverScope, the scope this block runs in, goes to the job; the scope field only goes
        // to tryApplyEdits.
        editQueue.submit(
            ApplyEditsJob(
                pages, controller, formatter, receiverScope, overlayState, targetFile, pageEdits, overlayEdits,
                flag, loading, pageChanged, displayOverlay, onApplied, appliedState, autoSaved, previewHost,
                onError, strings
            )
        )
    }
}
