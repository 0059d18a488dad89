/*
 * Converts the input document on the IO dispatcher, prepares the output as a PreparedOfficePdf,
 * renders a preview bitmap and publishes both to Compose state. Each kind of failure becomes a
 * message in errorState, built from resourceState. Cancellation other than a timeout propagates.
 * The finally block deletes the prepared file and recycles the pending bitmap unless publication
 * completed, and it always clears loadingState.
 */
package app.viewer

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import app.data.ConversionOutput
import app.document2.ConversionIssue
import app.document2.ViewerIntent
import app.document.issueFor
import app.session.ViewSession
import java.io.File
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withContext
import np.NPFog

/** Converts the input document and publishes the prepared file with its preview bitmap. */
internal class ThumbnailGenerationTask(
    private val cacheManager: ViewSession,
    private val appContext: Context,
    private val inputFile: File,
    private val fileName: String,
    private val limitState: MutableState<Any?>,
    private val outputFile: File,
    private val options: ViewerIntent,
    private val deadline: Long,
    private val resultState: MutableState<ConversionOutput?>,
    private val progressState: MutableState<Any?>,
    private val preparedState: MutableState<PreparedOfficePdf?>,
    private val bitmapState: MutableState<Bitmap?>,
    private val resourceState: MutableState<Resources>,
    private val errorState: MutableState<String?>,
    private val loadingState: MutableState<Boolean>,
) {
    suspend fun run() {
        // Passed to renderPreview; whatever bitmap it still holds when finally runs is recycled.
        val pendingBitmap = Ref.ObjectRef<Bitmap?>()
        var prepared: PreparedOfficePdf? = null
        // The prepared file is only kept once it has been published.
        var published = false
        try {
            try {
                // The same handle goes to conversion and preparation and is invoked once more
                // before publishing.
                val handle = ConversionHandle(coroutineContext, limitState)
                // A closed session returns here, and finally still runs, so loadingState is
                // cleared even though nothing was converted.
                if (cacheManager.isClosed()) return
                val output = withContext(Dispatchers.IO) {
                    convertDocument(inputFile, outputFile, options, handle, deadline)
                }
                // Set before preparation, so the conversion output stays published even if a later
                // step fails.
                resultState.value = output
                prepared = OfficePdfPreparer.prepare(
                    appContext,
                    inputFile,
                    fileName,
                    output.path,
                    output.size,
                    ProgressListener(progressState),
                    handle,
                )
                val document = requireNotNull(prepared)
                val bitmap = withContext(Dispatchers.IO) { renderPreview(document, pendingBitmap) }
                // Invoked after rendering but before anything is published, so if it throws,
                // published stays false and finally cleans up.
                handle()
                preparedState.value = document
                bitmapState.value = bitmap
                // Cleared so finally does not recycle the bitmap now held by bitmapState.
                pendingBitmap.element = null
                published = true
            } catch (error: TimeoutCancellationException) {
                errorState.value = getIssueMessage(resourceState.value, ConversionIssue.TimeLimit)
            } catch (error: CancellationException) {
                throw error
            } catch (error: Exception) {
                // A DocumentFormatException gets a fixed resource string; any other exception is
                // mapped through issueFor with ConversionIssue.Failed and the error.
                errorState.value = if (error is DocumentFormatException) {
                    resourceState.value.getString(NPFog.d(2132455301))
                } else {
                    getIssueMessage(resourceState.value, issueFor(ConversionIssue.Failed, error))
                }
            } catch (error: OutOfMemoryError) {
                errorState.value = getIssueMessage(resourceState.value, ConversionIssue.MemoryLimit)
            }
        } finally {
            // Any run that did not publish, including one that failed after preparation, deletes
            // the prepared file.
            if (!published) {
                prepared?.file?.delete()
            }
            pendingBitmap.element?.recycle()
            // Cleared on every path, including the early return and rethrown cancellation.
            loadingState.value = false
        }
    }
}
