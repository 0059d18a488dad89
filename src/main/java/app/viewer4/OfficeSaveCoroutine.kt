/*
 * Saves staged office edits from the editor's snapshot maps and then resets the editor state. With
 * no pending edits and no recovery intent, it only calls onStart. A staged size of TooLarge is
 * reported through onDone before any I/O. Otherwise it picks a base file, builds a mutation from
 * the staged maps, and turns it into office bytes. Those bytes are persisted on Dispatchers.IO. If
 * any of these steps throws, an error message goes to onDone and no state is cleared. On success,
 * the session is marked saved, edits and caches are cleared, and counterB is incremented.
 * onFinished(false) is called next, and onStart last.
 */
package app.viewer4

import android.content.Context
import android.content.res.Resources
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.document3.Database
import app.document3.DocumentSession
import app.document3.DocumentSource
import app.preview.DocumentType
import app.document2.ViewerIntent
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import app.util.safeErrorMessage
import com.cynevex.universalfileopener.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import np.NPFog
import java.io.File

/** Saves the staged office edits and resets the editor state afterwards. */
internal class OfficeSaveCoroutine(
    private val configRef: ViewerIntent,
    private val onStart: Function0<Any?>,
    private val onDone: Function1<Any?, Any?>,
    private val scope: CoroutineScope,
    private val session: DocumentSource,
    private val dispatchHook: DocumentSession,
    private val cacheA: SnapshotStateList<Any?>,
    private val cacheB: SnapshotStateList<Any?>,
    private val onFinished: Function1<Any?, Any?>,
    private val stateA: SnapshotStateMap<Any?, Any?>,
    private val stateB: SnapshotStateMap<Any?, Any?>,
    private val stateC: SnapshotStateMap<Any?, Any?>,
    private val flagA: MutableState<Boolean>,
    private val sizeState: MutableState<ParseErrorKind>,
    private val resourcesRef: MutableState<Resources>,
    private val store: Database,
    private val backend: DocumentType,
    private val stateD: SnapshotStateMap<Any?, Any?>,
    private val flagB: MutableState<Boolean>,
    private val flagC: MutableState<Boolean>,
    private val appContextRef: Context,
    private val storageDir: File,
    private val counterA: MutableIntState,
    private val counterB: MutableIntState,
) {
    suspend fun run() {
        val hasEdits = hasPendingEdits(stateA, stateB, stateC, flagA)
        // A recovery intent forces a save even when nothing has been edited.
        if (!hasEdits && !configRef.isRecovery()) {
            onStart.invoke()
            return
        }
        if (sizeState.value == ParseErrorKind.TooLarge) {
            onDone.invoke(resourcesRef.value.getString(R.string.office_editor_staged_too_large_to_save))
            return
        }
        val result = runCatching {
            // When flagA is false, the base comes from the session's mutation preparation. When it
            // is true, the base is the store's current file. flagA is reset to false after a
            // successful save.
            val base = if (!flagA.value) {
                withContext(Dispatchers.IO) { session.prepareForMutation() }
            } else {
                store.currentFile()
            }
            val mutation = buildSnapshot(backend, stateA, stateB, stateC, stateD, flagC, base)
            val bytes = withContext(Dispatchers.IO) { buildOfficeBytes(mutation, appContextRef) }
            withContext(Dispatchers.IO) { persistSnapshot(appContextRef, bytes, storageDir, configRef) }
        }
        // Returning here skips every reset below, so the staged edits survive a failed save and
        // can be retried.
        result.exceptionOrNull()?.let { error ->
            val context = resourcesRef.value.getString(NPFog.d(2143493219))
            onDone.invoke(safeErrorMessage(context, error))
            return
        }

        // The cleanup starts only after the bytes are persisted, so edits are never discarded
        // before they are written.
        session.markSaved()
        clearEdits(stateA, stateB, stateC, stateD, counterA)
        flagA.value = false
        withContext(Dispatchers.IO) {
            store.deleteLastBuffer()
        }
        dispatchHook.reset()
        cacheA.clear()
        cacheB.clear()
        // counterB is raised by one, for example from 3 to 4, which gives readers of this state a
        // new value after each successful save.
        setIntState(counterB, counterB.intValue + 1)
        // onFinished receives false, and onStart runs last, after all state has been reset.
        onFinished.invoke(false)
        onStart.invoke()
    }
}
