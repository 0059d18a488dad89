/*
 * Exports a PDF form while holding fillFormMutex, and returns early if the request no longer
 * matches current state or a form is already pending. BackgroundTask5 writes the form to a fresh
 * cache file on the IO dispatcher, and a failure deletes that file and sets an error status. A
 * success records the previous scratch file as a new PageItem2, points both scratch states at the
 * new file, bumps the counters and calls onResult(true).
 */
package app.viewer

import android.content.Context
import android.content.res.Resources
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.document2.EditorReplayBase
import app.document2.TooComplexLimit
import app.document2.WrittenPages
import app.document2.ArchiveParser
import app.document2.ViewerIntent
import java.io.File
import java.util.ArrayList
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext

suspend fun exportPdfForm(fillFormMutex: Mutex, htmlVarName: State<Any?>, pdfName: String, htmlStaticFlat1: State<Any?>, htmlStaticFlat0: Any?, context: Context, pdfForm: ViewerIntent, fillFormMutex2: Int, result: ArrayList<PageItem2>, triggerCounter: String, onResult: (Boolean) -> Unit, pendingPdfForm: MutableState<ByteArray?>, noPageScaleCap: EditorReplayBase, scratchFile: MutableState<File?>, editedTextFingerprint: MutableState<Long>, tryPdfFormFromModifyHtml: Function2<Any?, Any?, Any?>, fillFormSnapshot: State<Resources>, status: MutableState<String>, docIdCounter: MutableState<Long>, triggerAtSizeMb: MutableIntState, scratchFile2: MutableState<File?>, docDraftCounter: MutableState<Any?>, currentTriggerCounter2: State<Any?>, pdfFormPermitTicket: MutableIntState) {
    fillFormMutex.lock()
    try {
        // Any mismatch or pending form returns without calling onResult, and finally still
        // releases the mutex.
        if (htmlVarName.value != pdfName) return
        if (htmlStaticFlat1.value != htmlStaticFlat0) return
        if (pendingPdfForm.value != null) return
        val srcName = DocumentUtils.resolveFile(noPageScaleCap, scratchFile, editedTextFingerprint)
        val cacheDir = File(context.applicationInfo.dataDir, "cache")
        // The random UUID in the name keeps repeated exports from reusing the same file.
        val tmp = File(cacheDir, "pdfform-${UUID.randomUUID()}.pdf")

        val outcome = withContext(Dispatchers.IO, BackgroundTask5(tmp, tryPdfFormFromModifyHtml, srcName, null, 9))
        if (outcome !is WrittenPages) {
            tmp.delete()
            // For TooComplexLimit, a low-memory message based on pdfForm.sizeBytes is preferred,
            // falling back to the string resource fillFormMutex2 when that message is null.
            status.value = if (outcome is TooComplexLimit) {
                ArchiveParser.buildLowMemoryMessage(context, pdfForm.sizeBytes) ?: fillFormSnapshot.value.getString(fillFormMutex2)
            } else {
                fillFormSnapshot.value.getString(fillFormMutex2)
            }
            return
        }

        // For example, a stored 4 becomes 5, which is then used as the new entry's docId.
        docIdCounter.value = DocumentUtils.unwrapLong(docIdCounter) + 1L
        val nextDocId = docIdCounter.value

        // The entry keeps the old scratchFile value, so it must be built before scratchFile is
        // reassigned below.
        val inserted = PageItem2(docId = nextDocId, createdAtMs = 0L, isPortrait = false, pdfReplayFile = scratchFile.value, shareReplay = true)
        result.add(inserted)
        scratchFile.value = tmp
        triggerAtSizeMb.intValue = triggerAtSizeMb.intValue + 1
        scratchFile2.value = tmp
        DocumentUtils.unlockProFeature(docDraftCounter, currentTriggerCounter2, triggerCounter)
        DocumentUtils.setIndexValue(pdfFormPermitTicket, pdfFormPermitTicket.intValue + 1)
        onResult(true)
    } finally {
        fillFormMutex.unlock()
    }
}
