/*
 * Decides whether to take an unsaved-draft recovery snapshot of the CSV editor and, if so, runs
 * one after a short pause. It takes a fresh loader generation token first, then returns early
 * unless every state check passes. It then waits, captures the editor values and hands them, the
 * token and the file to runGuarded as a RecoverySnapshotTask.
 */
package app.viewer3

import android.content.Context
import app.document2.ViewerIntent
import codec.runGuarded
import app.viewer4.CsvEditorState
import editor.RecoverySnapshotTask
import editor.SelectionState
import java.io.File
import kotlinx.coroutines.delay

internal class DraftRecoveryJob(
    private val csv: CsvEditorState,
    private val selection: SelectionState,
    private val wasEditing: Boolean,
    private val context: Context,
    private val intent: ViewerIntent,
    private val file: File,
) {
    suspend fun run() {
        // The token is taken before the early returns, so each call advances the loader generation
        // even when no snapshot is made.
        val token = csv.loader.generation.incrementAndGet()

        if (selection.isActive()) {
            return
        }

        if (!wasEditing) {
            return
        }

        if (!csv.isBusy) {
            return
        }

        if (csv.isLocked) {
            return
        }

        if (csv.rows == csv.headers) {
            return
        }

        // The pause comes after the checks, so the values captured below may include edits made
        // during these 750 ms.
        delay(750)

        val sig = csv.rows
        val parsed = csv.headers
        val currentText = csv.cellText.value
        val selected = csv.isSorted.value

        // The same token goes to runGuarded and to the snapshot task, tying the snapshot to this
        // loader generation.
        runGuarded(
            context = context,
            sourceUri = intent.sourceUri,
            rawMimeType = intent.displayName,
            parser = csv.loader,
            token = token,
            block = RecoverySnapshotTask(
                csv,
                token,
                currentText,
                selected,
                parsed,
                sig,
                file,
                context,
                intent,
            ),
        )
    }
}
