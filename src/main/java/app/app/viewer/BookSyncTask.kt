package app.viewer

import android.content.Context
import androidx.compose.runtime.MutableState
import document.MonotonicClock
import document.ReaderConfig
import app.document2.ViewerIntent
import document.performSave
import document.render.DocumentEditor
import document.render.DocxEditSession
import export.captureSnapshot
import java.io.File
import kotlinx.coroutines.delay
import odf.OdfCellEdit

/**
 * Saves the edited document after a short quiet period, as long as the editor is
 * still open and there is something to save.
 */
suspend fun runBookSyncEditor(
    clock: MonotonicClock,
    editor: DocumentEditor,
    context: Context,
    bookRef: ViewerIntent,
    pagesState: MutableState<DocxEditSession?>,
    cacheDir: File,
    resultRef: MutableState<ByteArray?>,
) {
    val parentState = pagesState.value
        ?: return
    // Taken before the quiet period, so the time given to the save includes the wait.
    val startedAt = clock.now()
    // && binds tighter than ||. Stop when the editor is closed, or when it is unmodified and no
    // save is pending.
    if (editor.isClosed() || !editor.isModified() && !parentState.pendingSave) return
    // If this coroutine is cancelled during the wait, no snapshot is taken and nothing is saved.
    delay(1000)
    val snapshot = captureSnapshot(editor)
    // Without a snapshot nothing is written.
    if (snapshot != null) {
        performSave(context, bookRef.uri, bookRef.name, clock, startedAt) {
            saveDocxSnapshot(clock, startedAt, parentState, snapshot, context, cacheDir, bookRef, resultRef)
        }
    }
}

/**
 * Saves the sheet edits. Without cell or format edits the book is only saved when it
 * still needs it; otherwise the edits are collected after a short quiet period and
 * written sorted by sheet, row and column.
 */
suspend fun runBookSyncLoad(
    clock: MonotonicClock,
    bookRef: ViewerIntent,
    context: Context,
    pagesState: MutableState<Map<CellKey, String>>,
    titleRef: MutableState<Map<*, *>>,
    config: ReaderConfig,
    cacheDir: File,
    stateRef: MutableState<List<SheetData>>,
) {
    val startedAt = clock.now()
    if (pagesState.value.isEmpty() && titleRef.value.isEmpty()) {
        // With no edits, save only when the book itself still needs saving.
        if (!bookRef.needsSave()) return
        performSave(context, bookRef.uri, bookRef.name, clock, startedAt) {
            saveUnchangedSheet(clock, startedAt, config, context, cacheDir, bookRef)
        }
        return
    }
    delay(1000)
    // Read after the wait so edits made during it are included.
    val parentState = pagesState.value
    val formatState = titleRef.value
    val resourceState = parentState.entries.sortedWith(
        compareBy(
            { it.key.sheet },
            { it.key.row },
            { it.key.col }
        )).map {
        val callback = it.key
        // The cell's current text, if the sheet data has it.
        val column = stateRef.value.getOrNull(callback.sheet)
        // plainText is null when the sheet, row or column is out of range.
        OdfCellEdit(
            callback.sheet, callback.row, callback.col,
            value = it.value,
            plainText = column
                ?.rows?.getOrNull(callback.row)?.getOrNull(callback.col)
        )
    }
    val resultState = toFormatEntries(stateRef.value, formatState)
    performSave(context, bookRef.uri, bookRef.name, clock, startedAt) {
        saveSheetEdits(clock, startedAt, config, resourceState, resultState, context, cacheDir, bookRef)
    }
}

/**
 * Saves a changed caption after a short quiet period, unless it equals the saved one
 * or the caption is read-only.
 */
suspend fun runBookSyncCaption(
    clock: MonotonicClock,
    text: String,
    savedText: String,
    target: CaptionStyle,
    context: Context,
    uri: String,
    name: String,
    file: File,
) {
    val startedAt = clock.now()
    // Checked before the wait, so an unchanged or read-only caption never waits or saves.
    if (text == savedText || target.readOnly) return
    delay(750)
    performSave(context, uri, name, clock, startedAt) {
        saveCaption(clock, startedAt, text, target, context, file, name, uri)
    }
}
