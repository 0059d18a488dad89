/*
 * Turns a seed's decrypted PDF bytes into an unlocked file on the IO dispatcher. The file is
 * published to outputState only if settings still allow it once loading ends; otherwise it goes to
 * FileInspector. runningState stays true for the whole attempt, and the finally block always runs
 * FileCleanup and clears it, even on cancellation.
 */
package app.viewer4

import android.content.Context
import androidx.compose.runtime.MutableState
import app.viewer3.FileCleanup
import app.viewer3.FileInspector
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref
import java.io.File

internal class PdfUnlockTask(
    private val source: ExactPdfSemanticSeed?,
    private val force: Boolean,
    private val settingsState: MutableState<PreferenceHelper?>,
    private val outputState: MutableState<File?>,
    private val errorMessageState: MutableState<String?>,
    private val runningState: MutableState<Boolean>,
    private val context: Context,
    private val timeoutMillis: Long
) {
    suspend fun run() {
        val seed = source ?: return
        if (!isReadyAndAllowed(settingsState.value, force)) return
        val bytes = seed.decryptedBytes
        // A file already in outputState is kept, and no second unlock starts.
        if (bytes == null || outputState.value != null) return
        errorMessageState.value = null
        runningState.value = true
        // Temporary file still to be cleaned up when the task ends
        val pendingFile = Ref.ObjectRef<File?>()
        try {
            val unlocked = withContext(Dispatchers.IO) { BytesLoader(context, timeoutMillis, bytes, pendingFile) }.getOrNull()
            // Settings are checked again because they may change while the IO work suspends.
            if (unlocked != null && seed.handle === source?.handle && isReadyAndAllowed(settingsState.value, force)) {
                outputState.value = unlocked
                // Cleared so the final FileCleanup is not handed the published file.
                pendingFile.element = null
            } else {
                withContext(NonCancellable + Dispatchers.IO) { FileInspector(unlocked) }
                pendingFile.element = null
                // Only a failed load sets a message; a file rejected by the recheck ends silently.
                if (unlocked == null) {
                    errorMessageState.value = "The unlocked PDF couldn't be prepared safely. Nothing was written outside app-private storage."
                }
            }
        } finally {
            withContext(NonCancellable + Dispatchers.IO) { FileCleanup(pendingFile) }
            runningState.value = false
        }
    }
}
