/*
 * Runs one autosave pass. It first checks the cell map, the dirty flag, the draft text and the
 * pending edits to see whether there is anything to save. If there is, it waits a second and
 * freezes the cells and draft into a save map. It then hands an AutoSaveTask carrying all the
 * shared state to the busy guard, which runs it exclusively.
 */
package app.viewer

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.text.input.TextFieldValue
import app.document2.BusyGuard
import app.document2.ClockSync
import java.io.File
import kotlinx.coroutines.delay

internal suspend fun runAutoSaveLoop(
    autosaveClock: ClockSync,
    cells: SnapshotStateMap<Any, Any?>,
    pendingEdits: SnapshotStateList<Any?>,
    sheetSaver: ActionSink,
    saveGuard: BusyGuard,
    draftState: MutableState<OpTemplate?>,
    inputValue: MutableState<TextFieldValue>,
    isDirty: MutableState<Boolean>,
    file: File,
    pendingRows: SnapshotStateList<Any?>,
    savedPages: MutableState<Any?>,
    saveState: MutableState<Any?>,
) {
    // The stamp is taken before the one-second delay, so the task receives the tick from the start
    // of this pass.
    val stamp = autosaveClock.tick()
    val draft = draftState.value
    // True only when a draft exists and the field text differs from the draft's stored text.
    val draftChanged = draft != null && inputValue.value.text != draft.text
    // Nothing to save
    if (cells.isEmpty() && !isDirty.value && !draftChanged && pendingEdits.isEmpty() && !sheetSaver.queue.isClosed) {
        return
    }
    delay(1000L)
    // toMap copies the entries, so edits made while saving cannot change the map being written.
    val snapshot = cells.toMap()
    val saveMap = buildSaveSnapshot(
        snapshot,
        draft?.name,
        draft?.index ?: 0,
        draft?.entries ?: emptyList(),
        if (draft != null) inputValue.value.text else null,
    )
    saveGuard.runExclusive(
        AutoSaveTask(
            sheetSaver,
            autosaveClock,
            stamp,
            saveMap,
            file,
            cells,
            pendingRows,
            pendingEdits,
            draftState,
            inputValue,
            isDirty,
            savedPages,
            saveState,
        )
    )
}
