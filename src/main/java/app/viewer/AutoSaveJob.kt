/*
 * Debounces and starts one auto-save. It takes a sequence number from the shared ClockSync and
 * returns early when nothing needs saving. Otherwise it waits one second, merges the pending edits
 * and draft text into the base document, and passes the result with that number to a
 * StorageSyncJob run under the BusyGuard.
 */
package app.viewer

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.text.input.TextFieldValue
import app.document2.BusyGuard
import app.document2.ClockSync
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import java.io.File

class AutoSaveJob(
    private val autoSave: ClockSync,
    private val materialized: SnapshotStateList<*>,
    private val replayLimiter: BusyGuard,
    private val basePageSeen: MutableState<PageSnapshot?>,
    private val baseTableSeen: MutableState<Registry?>,
    private val draftText: MutableState<TextFieldValue>,
    private val spreadsheetPushEnabled: MutableState<Boolean>,
    private val engine: ActionSink,
    private val cachePath: File,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The number is taken before any early return, so each call advances the counter even when
        // it saves nothing.
        val mySeq = autoSave.advance()
        val base = basePageSeen.value ?: return
        val table = baseTableSeen.value
        // The draft counts as changed once its text no longer matches the table it was taken from.
        val tableDirty = table != null && draftText.value.text != table.text
        if (materialized.isEmpty() && !spreadsheetPushEnabled.value && !tableDirty) return

        // Debounce before saving.
        delay(1000L)

        // The edit list is copied with toList, so edits added after this point do not change this
        // snapshot. The draft text is passed only when a table exists.
        val personSnapshot = ChartDialogs.applyEdits(
            materialized.toList(),
            table?.content,
            if (table != null) draftText.value.text else null,
            base.document,
        )
        replayLimiter.runWithBusyFlag(StorageSyncJob(
            engine, autoSave, mySeq, personSnapshot, base, cachePath,
            materialized,
        ))
    }
}
