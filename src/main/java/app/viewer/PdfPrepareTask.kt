/*
 * Saves the loaded PDF in one of two ways. If no edit is running, the bytes are unchanged, no PDF
 * file is pending and no items are visible, it only exports the document, and only when the
 * document reports it can be saved. Otherwise it waits 1200 ms, splits the visible items into
 * redactions and everything else, picks a one-tag set and passes all shared state to savePdfEdits.
 * Both paths run inside runPdfTask with the same name, path, clock and start time.
 */
package app.viewer

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.document2.AddNumbersAct
import app.document2.ComboItem
import app.document2.PdfOverview
import app.document2.RedactRegion
import app.document2.runPdfTask
import app.tools.ApplyFillName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import java.io.File

internal class PdfPrepareTask(
    private val clock: AddNumbersAct,
    private val items: SnapshotStateList<ComboItem>,
    private val fileInfo: PdfOverview.LoadedDoc,
    private val context: Context,
    private val editable: Boolean,
    private val running: MutableState<Boolean>,
    private val counter: MutableIntState,
    private val originalBytes: MutableState<ByteArray?>,
    private val savedBytes: MutableState<ByteArray?>,
    private val pdfFile: MutableState<File?>,
    private val source: PdfOverview.AddedDoc,
    private val outputFile: File,
    private val annotateMode: MutableState<Boolean>,
    private val listener: ApplyFillName,
    private val tempFile: File,
    private val annotations: MutableState<Any?>,
    private val pageState: MutableState<Any?>,
    private val session: PdfEditSession,
    private val handler: PdfEditHandler,
    private val zoomState: MutableState<Any?>,
    private val scrollState: MutableState<Any?>)
 {
    suspend operator fun invoke(scope: CoroutineScope){
        if (running.value) return
        val startTime = clock.now()
        // Only the first counter.intValue items count. For example, a counter of 2 with 5 items
        // gives 2 items, and a counter above the size gives all of them.
        val visibleItems = items.take(counter.intValue)
        // contentEquals treats two null arrays as equal, so a document with neither array set
        // counts as unchanged unless a PDF file is pending.
        val changed = !originalBytes.value.contentEquals(savedBytes.value) || pdfFile.value != null
        if (!changed && visibleItems.isEmpty()) {
            // With no changes and a document that cannot be saved, the task does nothing.
            if (!fileInfo.canSave()) return
            runPdfTask(context, fileInfo.fileName, fileInfo.filePath, clock, startTime) {
                exportPdf(clock, startTime, source, context, outputFile, fileInfo)
            }
            return
        }
        delay(1200L)
        // The bytes are read after the delay, so a value written during the wait is the one that
        // gets saved.
        val bytes = originalBytes.value
        // The set always holds one tag. It is "pdf.edittext" when annotate mode or editable is
        // true, and "pdf.annotate" otherwise.
        val hashState = setOf(if (annotateMode.value || editable)
            "pdf.edittext" else "pdf.annotate")
        // partition keeps the original order within each list. Only RedactRegion items go to the
        // first list.
        val (redactions, others) = visibleItems.partition { it is RedactRegion }

        runPdfTask(context, fileInfo.fileName, fileInfo.filePath, clock, startTime) {
            savePdfEdits(clock, startTime, listener, bytes, redactions, others, tempFile, context, source,
                pdfFile, annotations, pageState, session, handler, running, zoomState, scrollState,
                outputFile, fileInfo, hashState)
        }
    }
 }
