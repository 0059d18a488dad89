/*
 * Clears pending edits and caches, then, if saving is enabled, reloads a document from outputFile
 * into a set of Compose states and writes it back for the Docx format. The steps run in strict
 * order: edits and caches are cleared and the revision counter is bumped before the enabled check.
 * Cleanup and reload then run on the IO dispatcher, and applyLoadResult spreads the ProcessResult
 * across fifteen states. The completion callback gets false on every return path.
 */
package app.viewer

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.document2.ByteChunkBuffer
import app.document2.EditorScratch
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DocumentSaveJob(
    private val sessionStore: ByteChunkBuffer,
    private val pageCacheMain: PageList,
    private val pageCacheBackup: PageList,
    private val exportFormat: OfficeFamily,
    private val completion: (Boolean) -> Unit,
    private val primaryTarget: ItemList,
    private val secondaryTarget: ItemList,
    private val tertiaryTarget: ItemList,
    private val cursorTarget: ItemList,
    private val pendingCounter: MutableIntState,
    private val revisionCounter: MutableIntState,
    private val saveEnabled: MutableState<Boolean>,
    private val outputSettings: EditorScratch,
    private val outputFile: File,
    private val documentModel: Animator,
    private val titleState: MutableState<*>,
    private val authorState: MutableState<*>,
    private val bodyState: MutableState<Any?>,
    private val footerState: MutableState<*>,
    private val headerState: MutableState<*>,
    private val styleState: MutableState<*>,
    private val imageState: MutableState<*>,
    private val tableState: MutableState<*>,
    private val linkState: MutableState<*>,
    private val fontState: MutableState<*>,
    private val colorState: MutableState<*>,
    private val indentState: MutableState<*>,
    private val spacingState: MutableState<*>,
    private val marginState: MutableState<*>,
    private val pageState: MutableState<*>,
    private val resultHolder: MutableState<*>,
) {
    suspend fun run() {
        clearAllEdits(primaryTarget, secondaryTarget, tertiaryTarget, cursorTarget, pendingCounter)
        sessionStore.clear()
        pageCacheMain.clear()
        pageCacheBackup.clear()
        // This runs before the enabled check, so each call moves the revision forward by one even
        // when it returns early.
        setIntState(revisionCounter, revisionCounter.value + 1)
        if (!saveEnabled.value) {
            completion(false)
            return
        }
        // The flag is cleared before any IO work, so a second run started meanwhile stops at the
        // check above.
        saveEnabled.value = false
        withContext(Dispatchers.IO, CleanupTask(outputSettings, null, 1))
        val loaded = withContext(
            Dispatchers.IO,
            BookLoader(outputFile, exportFormat, documentModel, null, 1),
        ) as ProcessResult
        // Its result decides whether the document is written back.
        val ok = applyLoadResult(
            titleState,
            authorState,
            bodyState,
            footerState,
            headerState,
            styleState,
            imageState,
            tableState,
            linkState,
            fontState,
            colorState,
            indentState,
            spacingState,
            marginState,
            pageState,
            loaded,
        )
        // The body state is cleared after the load is applied, whether or not applying succeeded.
        bodyState.value = null
        // Only a successfully reloaded Docx document is written back to the output file.
        if (!ok || exportFormat != OfficeFamily.Docx) {
            // A skipped write records false as the saving result.
            setSavingFlag(resultHolder, false)
            completion(false)
            return
        }
        // FileOperation2 returns a Boolean that becomes the saving result shown through
        // resultHolder.
        val saved = withContext(
            Dispatchers.IO,
            FileOperation2(outputFile, null, 10),
        ) as Boolean
        setSavingFlag(resultHolder, saved)
        completion(false)
    }
}
