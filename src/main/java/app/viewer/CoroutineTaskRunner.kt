/*
 * Runs one of several small suspendable tasks chosen by kind, and each branch casts the untyped
 * payload to the type it expects. Kind 0 returns the result of RowLookup.find, and every other
 * branch returns Unit after its side effect. The force flag gates most branches: it skips the
 * delayed check for kind 1 and turns on the action for kinds 2, 3 and 4. In the last branch it
 * only adds the selection collapse after the text is taken.
 */
package app.viewer

import app.document2.RowLookup
import app.pdf.ConvertToPdfResult
import app.selection.SelectionHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import androidx.compose.ui.text.AnnotatedString

class CoroutineTaskRunner(
    private val kind: Int,
    private val payload: Any?,
    private val enabled: Int,
    private val force: Boolean
) {
    suspend fun run(coroutines: CoroutineScope): Any? {
        // Each kind expects its own payload type, and a mismatched payload throws
        // ClassCastException at the cast, except that kind 3 accepts null.
        when (kind) {
            0 -> {
                return RowLookup.find(enabled, payload as List<*>, force)
            }
            1 -> {
                if (force) {
                    return Unit
                }
                // Wait a moment before running the check off the main thread.
                delay(700L)
                // delay is cancellable, so if the caller is cancelled within the 700 ms, the check
                // never runs.
                withContext(Dispatchers.IO) {
                    TimedCheckJob(payload as ViewerController, 0).run()
                }
            }
            2 -> {
                if (force) {
                    (payload as e0.c_2).a(null)
                }
            }
            3 -> {
                val controller = payload as ConvertToPdfResult?
                if (controller != null && enabled > 0 && force) {
                    SelectionHolder.clear(controller.threadPool)
                }
            }
            4 -> {
                val readyState = payload as b1.k8_2
                if (force && readyState.c()) {
                    readyState.f()
                }
            }
            else -> {
                val vm = payload as v0.i1_2
                var selectedText: AnnotatedString? = null
                if (!g3.o0_2.d(vm.n().b) && vm.f !is l3.t_2) {
                    selectedText = fi.h_2.w(vm.n())
                    if (force) {
                        // Collapse the selection to its end after copying.
                        val cell = g3.o0_2.f(vm.n().b)
                        vm.c.invoke(v0.i1_2.e(vm.n().a, b4.d_2.l(cell, cell)))
                        vm.q(h0.t0_2.None)
                    }
                }
                if (selectedText != null) {
                    vm.h?.c(x.b_2.a(selectedText))
                }
            }
        }
        return Unit
    }
}
