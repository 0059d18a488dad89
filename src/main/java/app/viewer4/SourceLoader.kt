/*
 * Reads state from a Docx edit session into pendingState on the IO dispatcher. Kind 0 reads a
 * DocumentSnapshot using argument 0, and any other kind reads a ReviewState using argument 4.
 * While editor.isBusy() is true, nothing is read and pendingState keeps its previous value.
 */
package app.viewer4

import androidx.compose.runtime.MutableState
import docx2.DocumentSnapshot
import app.docx.DocumentEditor
import app.docx.DocxEditSession
import app.docx.ReviewState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SourceLoader(
    private val kind: Int,
    private val editor: DocumentEditor,
    private val session: DocxEditSession,
    private val pendingState: MutableState<Any?>,
) {
    suspend fun run() = if (kind == 0) {
        if (!editor.isBusy()) {
            val result = withContext(Dispatchers.IO) {
                // The cast throws ClassCastException if the read returns any other type.
                ReadSuspendLambda(session, 0).run() as DocumentSnapshot
            }
            pendingState.value = result
        }
    } else {
        if (!editor.isBusy()) {
            val result = withContext(Dispatchers.IO) {
                ReadSuspendLambda(session, 4).run() as ReviewState
            }
            pendingState.value = result
        }
    }
}
