/*
 * Reacts to a new nonzero page count by trying to apply it to the document and, once that
 * succeeds, building output through PdfBuildCoroutine. run stores the count, runs an
 * UploadCoroutine block through the shared MutexBlockRunner, then calls
 * DocumentOps.tryApplyPageCount. When that fails, it retries on a fixed schedule while the
 * document is not busy. If no attempt succeeds, a string resource message is shown instead of the
 * build.
 */
package app.viewer4

import android.content.Context
import android.content.res.Resources
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.cynevex.universalfileopener.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import docx.AtomicCasUtils
import app.batch.PdfBuildCoroutine
import app.batch.UploadCoroutine
import app.document3.MutexBlockRunner
import app.document2.ViewerIntent
import java.io.File
import androidx.compose.runtime.MutableLongState

public class WaitForPageCountJob(
    public val pageCount: Int,
    public val runner: MutexBlockRunner,
    public val showMessage: (String) -> Unit,
    public val pageCountState: MutableIntState,
    public val entries: t1.u_2,
    public val context: Context,
    public val documentState: MutableState<*>,
    public val pathState: MutableState<*>,
    public val isBusy: MutableState<Boolean>,
    public val file: File,
    public val viewerScope: CoroutineScope,
    public val pagesState: MutableState<*>,
    public val layoutState: MutableState<*>,
    public val resources: MutableState<Resources>,
    public val statusState: MutableState<*>,
    public val paragraphs: t1.r_2,
    public val runs: t1.r_2,
    public val errorState: MutableState<*>,
    public val timestamp: MutableLongState,
    public val modeState: MutableState<*>,
    public val intent: ViewerIntent,
    public val onDone: () -> Unit,
    public val onResult: (String) -> Unit
) {
    /**suspend fun run() implementation
     */
    public suspend fun run(scope: CoroutineScope) {
        // A zero count, or one equal to the stored count, is ignored. Otherwise the count is
        // stored before anything else, so the same value arriving again will not restart the
        // sequence even if this attempt fails.
        if (this.pageCount != 0 && this.pageCount != this.pageCountState.intValue) {
            this.pageCountState.intValue = this.pageCount
            this.runner.runBlock(UploadCoroutine(1, 1, null))
            var i = 0
            var shouldPersist = DocumentOps.tryApplyPageCount(this.entries, this.context, this.documentState, this.pathState, this.isBusy, this.file, this.viewerScope, this.runner, this.pagesState, this.layoutState, this.resources, this.statusState, this.paragraphs, this.runs, this.errorState, this.timestamp, this.modeState, null, 393216)
            if (!shouldPersist) {
                // Retry every 100 ms, up to 50 times, while the document is not busy.
                while (true) {
                    if (i >= 50) {
                        break
                    }
                    delay(100)
                    // isBusy is checked first, so tryApplyPageCount is not called on a tick where
                    // the flag is set.
                    if (!this.isBusy.value && DocumentOps.tryApplyPageCount(this.entries, this.context, this.documentState, this.pathState, this.isBusy, this.file, this.viewerScope, this.runner, this.pagesState, this.layoutState, this.resources, this.statusState, this.paragraphs, this.runs, this.errorState, this.timestamp, this.modeState, null, 393216)) {
                        shouldPersist = true
                        break
                    }
                    // The counter advances on busy ticks as well as on failed tries. A document
                    // that stays busy for the whole 5 seconds (50 × 100 ms) therefore gets no
                    // retry at all.
                    i++
                }
            }
            if (shouldPersist) {
                // The build goes through the same runner as the earlier UploadCoroutine. It
                // receives the scope passed to run, which is separate from the viewerScope handed
                // to tryApplyPageCount.
                this.runner.runBlock(PdfBuildCoroutine(this.entries, this.intent, this.onDone, scope, this.pagesState, this.file, this.context, this.paragraphs, this.runs, this.onResult, this.documentState, this.statusState, this.errorState, this.showMessage, this.resources, null))
                return
            }
            // This is reached only after the first attempt and every retry have failed.
            AtomicCasUtils.showStringResource(this.resources.value, R.string.office_msg_keep_paragraph_count, "getString(...)", this.showMessage)
        }
    }

}
