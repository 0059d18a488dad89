/*
 * Saves the open office document once for each new version token, then reloads it so the editor
 * shows what was written. The token is recorded in savedVersion to skip repeats. The job waits for
 * a loaded document, skips writing when nothing changed, and claims the session with tryBeginSave.
 * DocumentSaveTask and DocumentWriteTask run on Dispatchers.IO, then reloadDocument refreshes
 * loadResult and the session content. pendingRestore keeps the scroll position across the reload
 * and is cleared when the save fails or the reload yields no content.
 */
package app.viewer4

import android.content.Context
import android.content.res.Resources
import android.widget.Toast
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.cynevex.universalfileopener.R
import engine.SaveOptions
import java.io.File
import java.lang.ref.WeakReference
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import np.NPFog
import app.layout.DocumentLoader
import office.EditorSession
import office.LoadResult
import office.SaveDone
import office.SaveFailed
import office.SaveOutcome
import office.SaveSkipped
import ui.lastToastRef
import util.describeError

class SaveDocumentJob(
    private val savedVersionToken: Int,
    private val showError: (String) -> Unit,
    private val session: EditorSession,
    private val options: SaveOptions,
    private val onDone: () -> Unit,
    private val listState: LazyListState,
    private val scrollState: ScrollState,
    private val setPending: (Boolean) -> Unit,
    private val savedVersion: MutableIntState,
    private val sourceState: MutableState<*>,
    private val loadResult: MutableState<LoadResult?>,
    private val editorState: MutableState<*>,
    private val resources: MutableState<Resources>,
    private val pendingRestore: MutableState<ViewRestorePoint?>,
    private val context: Context,
    private val file: File,
    private val loader: DocumentLoader
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Token 0 never triggers a save.
        if (savedVersionToken == 0) {
            return
        }
        // This version has already been handled
        if (savedVersionToken == savedVersion.intValue) {
            return
        }
        // Recorded before any suspension, so a rerun with the same token stops at the check above
        // even if this save later fails.
        savedVersion.intValue = savedVersionToken

        // A null result is reported as an open failure and nothing is saved.
        val document = awaitDocument(
            CapturedStateLambda(10, sourceState, loadResult),
            SingleStateLambda(6, editorState)
        )
        if (document == null) {
            showError(resources.value.getString(R.string.office_msg_open_failed_not_saved))
            return
        }

        // Nothing to write unless there are edits or saving is forced
        if (!session.hasUnsavedEdits() && !document.hasChanges && !options.shouldAlwaysSave()) {
            onDone()
            return
        }
        // From here, every path that stops without applying reloaded content calls endSave to
        // release the session.
        if (!session.tryBeginSave()) {
            showError(resources.value.getString(R.string.office_msg_editor_busy))
            return
        }

        // Remember the scroll position so the view can be restored after reloading
        pendingRestore.value = ViewRestorePoint(
            listState.firstVisibleItemIndex,
            listState.firstVisibleItemScrollOffset,
            scrollState.value,
            loadResult.value?.content
        )

        var failure: String? = null
        var notice: String? = null
        try {
            // SaveFailed only records the message and releases the session. SaveDone and
            // SaveSkipped both write the file and reload it.
            val outcome = withContext(Dispatchers.IO, DocumentSaveTask(document, session, null, 2)) as SaveOutcome
            when (outcome) {
                is SaveFailed -> {
                    failure = outcome.message
                    session.endSave()
                }
                SaveDone, SaveSkipped -> {
                    withContext(Dispatchers.IO, DocumentWriteTask(document, context, file, options, null, 14))
                    val reloaded = reloadDocument(loader, document)
                    val content = reloaded.content
                    val refreshError = reloaded.error
                    // Without reloaded content the save still counts as done. The restore point is
                    // dropped, and the message is shown as a toast rather than as an error.
                    if (content == null) {
                        pendingRestore.value = null
                        session.endSave()
                        notice = refreshError ?: "Saved, but the document could not be refreshed."
                    } else {
                        loadResult.value = reloaded
                        EditorSession.applyContent(session, content)
                    }
                }
            }
        } catch (e: CancellationException) {
            pendingRestore.value = null
            session.endSave()
            throw e
        } catch (e: Exception) {
            pendingRestore.value = null
            // Any other exception becomes a failure message built from a resource prefix and the
            // exception.
            val prefix = resources.value.getString(NPFog.d(2143493219))
            failure = describeError(prefix, e)
            session.endSave()
            notice = null
        }

        // setPending(false) and onDone run only when no failure was recorded, so a failed save
        // leaves the pending state unchanged.
        if (failure != null) {
            pendingRestore.value = null
            showError(failure)
        } else {
            if (notice != null) {
                // Cancels the previous toast so notices don't stack. The weak reference does not
                // keep the toast alive.
                lastToastRef?.get()?.cancel()
                val toast = Toast.makeText(context.applicationContext, notice, Toast.LENGTH_SHORT)
                lastToastRef = WeakReference(toast)
                toast.show()
            }
            setPending(false)
            onDone()
        }
    }
}
