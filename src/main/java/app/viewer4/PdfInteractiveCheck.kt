/*
 * After a short delay, builds a PDF form inventory for one generation and records it through
 * ResultUtils.updatePageState. The generation is read from retryLimit before the wait, and the run
 * stops if maxRetries has already reached it. With no bytes in memory, the size from ImageTask is
 * checked first, and an oversized file gets an empty inventory plus an error message. Loading runs
 * on the IO dispatcher while holding DocumentLocks.pdfMutex, so it never overlaps other code that
 * holds that lock.
 */
package app.viewer4

import android.content.Context
import android.content.res.Resources
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.cynevex.universalfileopener.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import app.document3.DocumentSource

class PdfInteractiveCheck(
    private val retryLimit: MutableIntState,
    private val pdfDataFlow: MutableState<ByteArray?>,
    private val maxRetries: MutableIntState,
    private val progressFlow: MutableState<String?>,
    private val statusFlow: MutableState<Float>,
    private val messageFlow: MutableState<String?>,
    private val interactiveFlow: MutableState<Boolean?>,
    private val resourcesFlow: MutableState<Resources?>,
    private val errorFlow: MutableState<OverlayController?>,
    private val context: Context,
    private val storage: DocumentSource
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Both values are read before the delay, so the run works on the generation and bytes that
        // were current when it started.
        val generation = retryLimit.intValue
        val pdfBytes = pdfDataFlow.value
        delay(700L)
        // A maxRetries at or above the captured generation ends the run with no update; for
        // example, generation 5 against maxRetries 5 returns here.
        if (maxRetries.intValue >= generation) {
            return
        }
        if (pdfBytes == null) {
            // This is only reached when no bytes are in memory; the size is computed on the IO
            // dispatcher and used as a Number.
            val size = withContext(Dispatchers.IO, ImageTask(progressFlow, null, 2)) as Number
            // Files above 32 MiB are not opened interactively
            if (size.toLong() > 33554432L) {
                // The empty inventory is still recorded for this generation before the unavailable
                // message is set.
                ResultUtils.updatePageState(maxRetries, statusFlow, messageFlow, interactiveFlow, generation, PdfFormInventory.EMPTY)
                PathBuilder.setStringResource(resourcesFlow.value, R.string.pdf_interactive_unavailable, "getString(...)", errorFlow)
                return
            }
        }
        val inventory = DocumentLocks.pdfMutex.withLock {
            // pdfBytes may still be null here when the size check passed.
            withContext(Dispatchers.IO, PdfLoaderTask(pdfBytes, context, storage, null)) as PdfFormInventory
        }
        ResultUtils.updatePageState(maxRetries, statusFlow, messageFlow, interactiveFlow, generation, inventory)
    }
}
