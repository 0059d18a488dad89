/*
 * Runs a two-step coroutine body. It starts a DocumentOperation on pending and tempDir and waits
 * for its result. If ExportSteps.hasStatus accepts the request status against
 * ExportStatus.Preparing, it passes that result and the name reference to ExportSteps.runExport
 * along with every captured state holder. invoke clones the instance through r and drives t, which
 * is keyed on label: step 0 starts the operation and may return the suspension marker, and step 1
 * takes the result when resumed. The MediaHolder lease is released through
 * ViewerBackgroundTasks.launchLeaseRelease on each normal return and on failures caught in t's try
 * blocks, but not when t returns the suspension marker.
 */
package app.viewer3

import android.content.Context
import app.billing.upsell.ActivityLauncher
import app.document2.DocumentOperation
import app.playback.MediaHolder
import java.io.File
import androidx.compose.runtime.MutableState

class FileCopyCoroutine(
    val validFiles: SafExportRequest,
    val files: MediaHolder,
    val pending: File,
    val tempDir: File,
    val callback: zd.e_2?,
    val collectDispatcher: MutableState<Any?>,
    val dispatcher: ExportScope,
    val byteCount3: ConvertMode,
    val sequenceStart: MutableState<Any?>,
    val remaining: MutableState<Any?>,
    val context: Context,
    val selectedFiles: MutableState<Any?>,
    val selectionLabel: MutableState<Any?>,
    val lifecycleOwner: MutableState<Any?>,
    val conversionSet: MutableState<Any?>,
    val vm1: MutableState<Any?>,
    val vm2: MutableState<Any?>,
    val vm3: MutableState<Any?>,
    val vm4: MutableState<Any?>,
    val vm5: MutableState<Any?>,
    val vm6: MutableState<Any?>,
    val vm7: MutableState<Any?>,
    val vm8: MutableState<Any?>,
    val vm9: MutableState<Any?>,
    val vm10: MutableState<Any?>,
    val vm11: MutableState<Any?>,
    val vm12: MutableState<Any?>,
    val vm13: MutableState<Any?>,
    val vm14: MutableState<Any?>,
    val vm15: MutableState<Any?>,
    val vm16: MutableState<Any?>,
    val folderELabel: String,
    val snackbar: ActivityLauncher?,
    completion: pd.c_2<Any?>?
) : rd.i_2(2, completion), zd.e_2 {
    /**
     * Carries nameRef from the first step to the resumed step, because locals of t do not survive
     * a return of the suspension marker; runExport later dereferences it with !!, so it is set
     * before label becomes 1.
     */
    var files1: ae.x_2<Any?>? = null
    /**
     * Step counter of t: 0 before the operation is started, 1 while waiting for its result; any
     * other value makes t throw IllegalStateException.
     */
    var label: Int = 0

    /**
     * o1 is ignored; r builds a fresh copy starting at label 0, and t runs on it with kd.o_2.a as
     * its first input.
     */
    override fun invoke(o1: Any?, o2: Any?): Any? =
        (r(o1, o2 as pd.c_2<*>) as FileCopyCoroutine).t(kd.o_2.a)

    @Suppress("UNCHECKED_CAST")
    override fun r(o1: Any?, c: pd.c_2<*>): pd.c_2<kd.o_2> =
        FileCopyCoroutine(
            validFiles, files, pending, tempDir, callback, collectDispatcher, dispatcher, byteCount3,
            sequenceStart, remaining, context, selectedFiles, selectionLabel, lifecycleOwner, conversionSet,
            vm1, vm2, vm3, vm4, vm5, vm6, vm7, vm8, vm9, vm10, vm11, vm12, vm13, vm14, vm15, vm16,
            folderELabel, snackbar, c as pd.c_2<Any?>
        )

    override fun t(o1: Any?): Any? {
        val nameRef: ae.x_2<Any?>?
        val outcome: Any?
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // Resumed path: the saved reference is restored, and o1 is the operation's result,
            // passed through w7.u_2.u0 before use.
            nameRef = files1
            try {
                w7.u_2.u0(o1)
                outcome = o1
            } catch (e: Throwable) {
                ViewerBackgroundTasks.launchLeaseRelease(files)
                throw e
            }
        } else {
            nameRef = q.w_2.d(o1)
            try {
                val copy = DocumentOperation(pending, tempDir, nameRef, callback, collectDispatcher, null, 5)
                // State is saved before the operation starts, so a later resume finds nameRef and
                // label 1 even if the call suspends.
                files1 = nameRef
                label = 1
                outcome = ke.a0_2.F(re.d_2.j, copy, this)
            } catch (e: Throwable) {
                ViewerBackgroundTasks.launchLeaseRelease(files)
                throw e
            }
            if (outcome == qd.a_2.COROUTINE_SUSPENDED) {
                return outcome
            }
        }
        val proceed: Boolean
        val value: Any?
        try {
            value = (outcome as kd.j_2).h
            ke.a0_2.m(this.i)
            proceed = ExportSteps.hasStatus(
                dispatcher, byteCount3, sequenceStart, remaining, validFiles.status, ExportStatus.Preparing
            )
        } catch (e: Throwable) {
            ViewerBackgroundTasks.launchLeaseRelease(files)
            throw e
        }
        // Status rejected: the export is skipped, but the lease is still released before
        // returning.
        if (!proceed) {
            ViewerBackgroundTasks.launchLeaseRelease(files)
            return kd.o_2.a
        }
        try {
            ExportSteps.runExport(
                dispatcher, byteCount3, collectDispatcher, context, pending, selectedFiles, selectionLabel,
                lifecycleOwner, conversionSet, vm1, vm2, vm3, vm4, vm5, vm6, vm7, vm8, vm9, vm10, vm11, vm12,
                sequenceStart, remaining, vm13, vm14, vm15, vm16, folderELabel, snackbar, validFiles, value,
                files, nameRef!!.h as String?
            )
        } catch (e: Throwable) {
            ViewerBackgroundTasks.launchLeaseRelease(files)
            throw e
        }
        ViewerBackgroundTasks.launchLeaseRelease(files)
        return kd.o_2.a
    }
}
