/*
 * Runs one organize-pages pass as a suspendable state machine whose position is kept in label. It
 * takes the mutex and asks ActionUtils.canEditPages whether to stop early. Otherwise it assembles
 * the new page order through PageAssembler and hands the two resulting byte arrays to
 * ActionUtils.savePdf under the "pdf.organize" tag. After the save, it compares the current key
 * and progress pair with the values stored on revision and shows a toast when all three match. The
 * Compose holders are shared with the caller and written in place; busyFlag is cleared and
 * onComplete is called on both normal and exceptional exits from the main block.
 */
package app.viewer4

import android.content.Context
import android.content.res.Resources
import android.widget.Toast
import java.io.File
import java.lang.ref.WeakReference
import java.util.concurrent.CancellationException
import np.NPFog
import app.encoding.ToastHolder
import app.document3.DocumentSource
import app.document3.PageLabelSpec
import app.document2.ViewerIntent
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.sync.Mutex

class OrganizePdfJob(
    val coroutineJob: Mutex,
    val onComplete: zd.c_2,
    val busyFlag: MutableState<Any?>,
    val revision: StampRevision,
    val progressHolder: MutableState<Any?>,
    val outputPathHolder: MutableState<Any?>,
    val appContext: Context,
    val viewerIntent: ViewerIntent,
    val resourceProvider: t1.r_2,
    val pageCountHolder: MutableState<Any?>,
    val selectionHolder: MutableState<Any?>,
    val optionsHolder: MutableState<Any?>,
    val rangeHolder: MutableIntState,
    val orderHolder: MutableState<Any?>,
    val sortHolder: MutableState<Any?>,
    val modeHolder: MutableIntState,
    val documentSource: DocumentSource,
    val pageLabelSpec: PageLabelSpec,
    val pdfOptions: PdfOptions,
    val fileStore: FileStore,
    val pageSource: zd.c_2,
    val statusHolder: MutableState<Any?>,
    val loadingFlag: MutableState<Any?>,
    val tempDir: File,
    val resultNameHolder: MutableState<Any?>,
    val resultSizeHolder: MutableState<Any?>,
    val outputCountHolder: MutableIntState,
    val outputTargetHolder: MutableState<Any?>,
    val outputResultHolder: MutableState<Any?>,
    completion: pd.c_2
) : rd.i_2(2, completion), zd.e_2 {

    // 0: start, 1: waiting for the lock, 2: waiting for the pages, 3: waiting for the save
    private var label = 0
    /**
     * Holds the value reported to onComplete; it is created at label 0, and h is assigned only
     * after a save, so earlier exits report the value it was created with.
     */
    private lateinit var flag: ae.s_2

    /**
     * Fresh start: builds a new instance bound to the given continuation and runs it from label 0.
     */
    override fun invoke(o1: Any?, o2: Any?): Any? {
        return (r(o1 as ke.x_2, o2 as pd.c_2) as OrganizePdfJob).t(kd.o_2.a)
    }

    /**
     * Copies every captured holder into a new instance so each run has its own label and flag; o1
     * is not used.
     */
    override fun r(o1: Any?, c: pd.c_2): pd.c_2 {
        return OrganizePdfJob(
            coroutineJob, onComplete, busyFlag, revision,
            progressHolder, outputPathHolder, appContext, viewerIntent,
            resourceProvider, pageCountHolder, selectionHolder, optionsHolder,
            rangeHolder, orderHolder, sortHolder, modeHolder,
            documentSource, pageLabelSpec, pdfOptions, fileStore,
            pageSource, statusHolder, loadingFlag, tempDir,
            resultNameHolder, resultSizeHolder, outputCountHolder, outputTargetHolder,
            outputResultHolder, c
        )
    }

    override fun t(o1: Any?): Any? {
        // Returned unchanged from any step that suspends; the later resume delivers that step's
        // result in o1.
        val suspended = qd.a_2.COROUTINE_SUSPENDED
        var result = o1
        when (label) {
            0 -> {
                w7.u_2.u0(result)
                busyFlag.value = true
                flag = ae.s_2(0)
            }
            // Resumed steps skip setup, so busyFlag and flag keep the values set at the start.
            1, 2, 3 -> {}
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        try {
            try {
                if (label == 0) {
                    label = 1
                    // label is set to 1 before this call, so a resume after suspension continues
                    // past the lock step instead of locking again.
                    if (coroutineJob.b(this) === suspended) {
                        return suspended
                    }
                } else if (label == 1) {
                    w7.u_2.u0(result)
                }
                // The lock is held from here on and released on every way out
                try {
                    // Set when nothing more is to be done while holding the lock
                    var done = false
                    if (label == 1) {
                        // A true result ends the run without assembling or saving, and done also
                        // skips the toast check.
                        if (ActionUtils.canEditPages(
                                viewerIntent, resourceProvider, pageCountHolder,
                                selectionHolder, optionsHolder, rangeHolder
                            )
                        ) {
                            done = true
                        } else {
                            // label becomes 2 first, so the pair is handled by the label-2 branch
                            // whether assemble returns directly or resumes later.
                            label = 2
                            result = PageAssembler.assemble(
                                revision,
                                SelectionStateCallback(progressHolder, outputPathHolder, orderHolder, sortHolder, modeHolder, 2),
                                DocumentSourceCallback(appContext, documentSource, 3),
                                PageLabelCallback(17, pageLabelSpec),
                                this
                            )
                            if (result === suspended) {
                                return suspended
                            }
                        }
                    } else {
                        // On a resume at label 2 or 3, result holds the value delivered by the
                        // awaited call.
                        w7.u_2.u0(result)
                    }
                    if (!done && label == 2) {
                        // A null result, or a null second value after the cast to ByteArray, sets
                        // the error string and skips the save.
                        val pair = result as kd.g_2?
                        val second = pair?.i as ByteArray?
                        if (pair == null || second == null) {
                            val res = pageCountHolder.value as Resources
                            selectionHolder.value = res.getString(NPFog.d(2143491073))
                            done = true
                        } else {
                            label = 3
                            // label becomes 3 before the call, so a resumed save still reaches the
                            // check below.
                            if (ActionUtils.savePdf(
                                    pdfOptions, fileStore, pageSource, statusHolder, loadingFlag,
                                    sortHolder, tempDir, resultNameHolder, resultSizeHolder,
                                    outputCountHolder, modeHolder, outputTargetHolder, outputResultHolder,
                                    pair.h as ByteArray?, second, "pdf.organize", this
                                ) === suspended
                            ) {
                                return suspended
                            }
                        }
                    }
                    if (!done) {
                        val progress = progressHolder.value as kd.g_2
                        // All three must match: the key, and both numbers of the progress pair;
                        // e.g. progress (2, 5) with savedFirst 2, savedSecond 5 and an equal key
                        // gives true.
                        flag.h = outputPathHolder.value == revision.savedKey &&
                            (progress.h as Number).toInt() == revision.savedFirst &&
                            (progress.i as Number).toInt() == revision.savedSecond
                        if (flag.h) {
                            val res = pageCountHolder.value as Resources
                            val msg = res.getString(NPFog.d(2143491089))
                            // Cancels the previous toast, if it is still reachable, so only one is
                            // shown; the new one is held weakly so it can be collected once gone.
                            ToastHolder.lastToast?.get()?.cancel()
                            val toast = Toast.makeText(appContext.applicationContext, msg, 0)
                            ToastHolder.lastToast = WeakReference(toast)
                            toast.show()
                        }
                    }
                } catch (e: Throwable) {
                    // Releases the mutex before rethrowing so a failure inside the locked block
                    // does not leave it held.
                    coroutineJob.unlock(null)
                    throw e
                }
                coroutineJob.unlock(null)
            } catch (exc: CancellationException) {
                throw exc
            } catch (e: Exception) {
                val res = pageCountHolder.value as Resources
                selectionHolder.value = res.getString(NPFog.d(2143491073))
            }
        } catch (e: Throwable) {
            // Clears busyFlag and reports before rethrowing, so the caller sees completion even on
            // cancellation.
            busyFlag.value = false
            onComplete.invoke(flag.h)
            throw e
        }
        busyFlag.value = false
        onComplete.invoke(flag.h)
        return kd.o_2.a
    }
}
