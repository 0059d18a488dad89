/*
 * Runs one copy-then-export pass. The injected caller copies sourceFile to targetFile on the IO
 * dispatcher, and any failure message goes to sink. If the coroutine is still active and
 * isPhaseActive accepts the Preparing phase for the owner's MIME type, startExport receives the
 * copy Result and the exported name along with every held UI state. The lease goes to
 * launchLeaseRelease in a finally block, whatever the outcome.
 */
package app.viewer3

import android.content.Context
import androidx.compose.runtime.MutableState
import java.io.File
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

class ImportTask(
    private val owner: SafExportRequest,
    private val lease: PhotoPdfStore,
    private val sourceFile: File,
    private val targetFile: File,
    private val caller: (File, File) -> Unit,
    private val sink: MutableState<String?>,
    private val exportState: StateOwnerRegistry,
    private val progress: StateOwner,
    private val flagA: MutableState<*>,
    private val flagB: MutableState<*>,
    private val context: Context,
    private val state1: MutableState<*>,
    private val state2: MutableState<*>,
    private val state3: MutableState<*>,
    private val state4: MutableState<*>,
    private val state5: MutableState<*>,
    private val state6: MutableState<*>,
    private val state7: MutableState<*>,
    private val state8: MutableState<*>,
    private val state9: MutableState<*>,
    private val state10: MutableState<*>,
    private val state11: MutableState<*>,
    private val state12: MutableState<*>,
    private val state13: MutableState<*>,
    private val state14: MutableState<*>,
    private val state15: MutableState<*>,
    private val state16: MutableState<*>,
    private val state17: MutableState<*>,
    private val state18: MutableState<*>,
    private val state19: MutableState<*>,
    private val state20: MutableState<*>,
    private val label2: String,
    private val safeLauncher: SafeLauncher,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // Stays null unless caller returns normally, so startExport sees a null name after a
        // failed copy.
        var exportName: String? = null
        // The lease is released on every way out, including failures and cancellation
        try {
            // runCatching turns anything caller throws into a failed Result instead of letting it
            // leave the block, so the export step still runs and can inspect the failure.
            val copyResult = withContext(Dispatchers.IO) {
                runCatching {
                    caller(sourceFile, targetFile)
                    // Assigned only after caller returns, so a name is never reported for a copy
                    // that threw partway.
                    exportName = targetFile.name
                }.onFailure { sink.value = it.message }
            }
            // Throws if the job was cancelled while the copy ran, so a cancelled import never
            // reaches the phase check or startExport.
            coroutineContext.ensureActive()
            // A false result ends the task here without exporting.
            if (!isPhaseActive(exportState, progress, flagA, flagB, owner.mimeType, CopyPhase.Preparing)) {
                return
            }
            // Both copyResult and exportName are passed, so the failed and successful copy paths
            // reach startExport in the same call.
            startExport(
                exportState, progress, sink, context, sourceFile, state1,
                state2, state3, state4, state5, state6, state7, state8,
                state9, state10, state11, state12, state13, state14,
                state15, state16, flagA, flagB, state17, state18,
                state19, state20, label2, safeLauncher,
                owner, copyResult, lease, exportName,
            )
        } finally {
            launchLeaseRelease(lease)
        }
    }

}
