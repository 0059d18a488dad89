/*
 * Runs convertPptToOdf on a file and returns its Boolean result, passing a callback that hands the
 * shared viewer and editor state holders to openConvertedDocument. Two generation counters are
 * read before and after the suspending conversion. If either counter has moved, the result is
 * discarded by throwing CancellationException instead of being returned.
 */
package app.viewer

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.document2.BusyGuard
import app.document2.EditorScratch
import app.office2.OfficeFamily
import androidx.compose.runtime.snapshots.SnapshotStateList
import java.io.File
import java.util.concurrent.CancellationException

suspend fun fileCheckJob(
    modificationState: File,
    focusTextResetKey: () -> Unit,
    context: Context,
    shakeOffset2: String,
    backgroundGeneration: MutableIntState,
    documentGeneration: MutableIntState,
    sparseDocument: MutableState<Any?>,
    imageState: BusyGuard,
    consoleWidthState: EditorScratch,
    zoomLevel: MutableState<Any?>,
    secondRecomposerState: MutableState<Any?>,
    currentLayout: SnapshotStateList<Any?>,
    locks3: SnapshotStateList<Any?>,
    mainState: SnapshotStateList<Any?>,
    mainState3: OfficeFamily,
    navStrip: SnapshotStateList<Any?>,
    currentStrip: MutableState<Any?>
): Boolean {
                // Pair compares both counters together, so a change to either one fails the later
                // check; background 3→4 with document still 7 gives (4,7) ≠ (3,7).
                val snapshot = Pair(backgroundGeneration.intValue, documentGeneration.intValue)
                val convertPptxDeckToEditableOdf = convertPptToOdf(
                    context,
                    shakeOffset2,
                    modificationState,
                    focusTextResetKey,
                    sparseDocument.value
                ) {
                    // This trailing lambda only forwards the state holders; convertPptToOdf
                    // decides when, and whether, it runs.
                    openConvertedDocument(
                        imageState,
                        consoleWidthState,
                        zoomLevel,
                        secondRecomposerState,
                        currentLayout,
                        locks3,
                        mainState,
                        mainState3,
                        navStrip,
                        currentStrip,
                        focusTextResetKey,
                        context
                    )
                }
                // Abort if either generation changed while converting
                if (Pair(backgroundGeneration.intValue, documentGeneration.intValue) != snapshot) {
                    // Throwing rather than returning false makes the caller treat a superseded
                    // conversion as cancellation, not as a failed conversion.
                    throw CancellationException()
                }
                return convertPptxDeckToEditableOdf
}
