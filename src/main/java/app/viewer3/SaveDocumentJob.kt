/*
 * Saves the shown document to a path under the owner's save lock, but only while the state still
 * matches the target snapshot. A path that differs from the source URI takes the save-as
 * preparation; otherwise the file is saved directly. A receipt is then built with the next save
 * tick, the state is checked again, and the save is committed. Any failure other than cancellation
 * resolves the pending callbacks with false, resets the save flags and shows an error message.
 */
package app.viewer3

import java.io.IOException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.sync.withLock
import messages.errorMessage

internal class SaveDocumentJob(
    private val owner: ViewerViewModel,
    private val path: String,
    private val forceSave: Boolean,
    private val target: ReadyState
) {

    // The state still shows the same document version as `expected` and is not already saving.
    private fun matchingState(value: Any?, expected: ReadyState): ReadyState? {
        val state = value as? ReadyState ?: return null
        if (state.saving) return null
        return state.takeIf {
            it.intent.sourceUri == expected.intent.sourceUri && it.intent.hash == expected.intent.hash && it.intent.sizeBytes == expected.intent.sizeBytes && it.file.getAbsolutePath() == expected.file.getAbsolutePath() && it.rebindGeneration == expected.rebindGeneration && it.saveTick == expected.saveTick
        }
    }

    suspend operator fun invoke(): Unit {
        val session = owner
        // The lock serializes save jobs, so checks and commits from two jobs cannot interleave.
        session.saveLock.withLock {
            // If the document changed or a save is already running, the job does nothing.
            val ready = matchingState(session.state.value, target) ?: return
            try {
                val file = ready.file
                val intent = ready.intent
                if (path != intent.sourceUri) {
                    session.prepareSaveAs(intent, file)
                } else {
                    session.saveDirect(file, intent, ready.effectiveKind)
                }
                val receipt = session.prepareSaveReceipt(ready, path, ready.saveTick + 1)
                // Preparation suspends, so the state may have moved on. It is checked again
                // against ready, and a mismatch goes to the failure branch.
                val current = matchingState(session.state.value, ready)
                    ?: throw IOException("The document changed while save preparation was finishing")
                session.commitSave(current, path, forceSave, true, receipt)
            } catch (e: CancellationException) {
                throw e
            } catch (t: Throwable) {
                // Report the failure only while the same document is shown and not being saved.
                val failed = session.state.value as? ReadyState
                if (failed != null && documentKey(failed) == documentKey(target) && !failed.saving) {
                    // Each callback is cleared before it is invoked, so it fires at most once.
                    session.saveCompletionCallback?.let { callback ->
                        session.saveCompletionCallback = null
                        callback(false)
                    }
                    session.saveResultCallback?.let { callback ->
                        session.saveResultCallback = null
                        callback(false)
                    }
                    session.saveInProgress = false
                    session.saveConfirmed = false
                    session.state.value = failed.copy(
                        errorMessage = errorMessage("Couldn't prepare a recoverable save. No file was written.", t),
                        isPreparingSave = false
                    )
                }
            }
        }
    }
}
