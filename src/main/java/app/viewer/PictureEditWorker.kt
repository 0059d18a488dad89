/*
 * Runs one picture-editing pass on a source held in pictureRef or read from a file, and reports
 * the result through progressCallback. The whole pass runs inside the job mutex, so workers that
 * share that Mutex run one at a time. The run first checks that the page count still matches. It
 * then checks the source size against maxBytes and asks the cache whether it accepts that size.
 * Only after these checks does it edit on the IO dispatcher. On success it hands both the original
 * and the edited bytes to saveEditedPictures before reporting the outcome.
 */
package app.viewer

import android.content.Context
import android.content.res.Resources
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.document2.EditFailed
import app.document2.EditOutcome
import app.document2.EditSucceeded
import app.document2.EditorReplayBase
import app.document2.FailureReason
import app.viewer.IndexMapper
import app.document2.InvalidStateFault
import app.document2.Marker
import app.document2.Placement
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import np.NPFog
import java.io.File
import java.util.concurrent.CancellationException

internal class PictureEditWorker(
    private val job: Mutex,
    private val progressCallback: (EditOutcome) -> Unit,
    private val repository: SnapshotStateList<*>,
    private val cache: ByteArrayCache,
    private val pageList: MutableIntState,
    private val resourcesRef: MutableState<Resources>,
    private val statusRef: MutableState<String?>,
    private val maxBytes: Long,
    private val pictureRef: MutableState<ByteArray?>,
    private val fileSpec: EditorReplayBase,
    private val outputRef: MutableState<*>,
    private val tempRef: MutableState<*>,
    private val context: Context,
    private val imageSource: IndexMapper,
    private val cacheDir: Placement,
    private val dispatcher: Marker,
    private val pipeline: SaveFileAction,
    private val errorCallback: (String) -> Unit,
    private val editRef: MutableState<*>,
    private val editTarget: MutableState<*>,
    private val workFile: File,
    private val resultRef: MutableState<*>,
    private val metaRef: MutableState<*>,
    private val listRef: MutableIntState,
    private val indexRef: MutableIntState,
    private val cropRef: MutableState<*>,
    private val rotateRef: MutableState<*>
) {

    /**
     * Each early return or caught failure reports an EditFailed with its reason first, while
     * cancellation is rethrown with no report.
     */
    suspend fun run() {
        try {
            job.withLock {
                // The selection was made on a different set of pages
                if (repository.size != pageList.intValue) {
                    // The string resource message goes into statusRef, so the user sees why the
                    // selection was rejected.
                    val message = resourcesRef.value.getString(NPFog.d(2132455072))
                    statusRef.value = message
                    progressCallback(EditFailed(FailureReason.StaleSelection))
                    return@withLock
                }
                // The in-memory array is measured first, so the file is only looked at when
                // pictureRef is null. For example, a 3 MB array with maxBytes of 2 MB fails here
                // without touching disk.
                val sourceSize = pictureRef.value?.size?.toLong()
                    ?: resolveSourceFile(fileSpec, outputRef, tempRef).length()
                if (sourceSize > maxBytes) {
                    showSizeLimitMessage(context, maxBytes, statusRef)
                    progressCallback(EditFailed(FailureReason.SourceLimit))
                    return@withLock
                }
                // Bytes are read on the IO dispatcher only when pictureRef is empty, and the same
                // array is later passed to saving as the original.
                val bytes = pictureRef.value ?: withContext(Dispatchers.IO) {
                    loadSourceBytes(context, maxBytes, fileSpec, outputRef, tempRef)
                }
                // This is a second gate after loading, because the cache may refuse a size that
                // already passed maxBytes.
                if (!cache.accepts(bytes.size)) {
                    progressCallback(EditFailed(FailureReason.SourceLimit))
                    return@withLock
                }
                // Running out of memory while editing counts as a too large source
                val outcome: EditOutcome = try {
                    withContext(Dispatchers.IO) {
                        editPictures(imageSource, bytes, cacheDir, dispatcher)
                    }
                } catch (e: OutOfMemoryError) {
                    showSizeLimitMessage(context, maxBytes, statusRef)
                    EditFailed(FailureReason.SourceLimit)
                }
                // Failed outcomes skip saving but are still reported just below.
                if (outcome is EditSucceeded) {
                    saveEditedPictures(
                        cache, pipeline, errorCallback, editRef, editTarget, pictureRef, workFile,
                        resultRef, metaRef, listRef, indexRef, cropRef, rotateRef, bytes,
                        outcome.bytes, "pdf.editpictures"
                    )
                }
                progressCallback(outcome)
            }
        } catch (e: CancellationException) {
            // Rethrowing lets coroutine cancellation propagate instead of being swallowed as a
            // Structure failure by the generic catch below.
            throw e
        } catch (e: InvalidStateFault) {
            showSizeLimitMessage(context, maxBytes, statusRef)
            progressCallback(EditFailed(FailureReason.SourceLimit))
        } catch (e: Exception) {
            // Any other exception, including one thrown while saving, is reported as a Structure
            // failure.
            progressCallback(EditFailed(FailureReason.Structure))
        }
    }
}
