/*
 * Runs one text-file load as a suspend sequence and publishes the outcome into Compose state
 * holders. A space check runs first on the IO dispatcher; if it fails, a no-space error is
 * published and nothing else runs. Otherwise a cache loader puts a reader into a shared reference,
 * which is exposed through handleState and then passed with the caller's coroutine context to an
 * updater. The coroutine then waits until it is cancelled, and any reader held in the reference is
 * closed in finally.
 */
package app.viewer4

import android.content.Context
import androidx.compose.runtime.MutableState
import app.document3.ArchiveException
import app.document3.IndexedTextReader2
import codec.ReaderStats
import java.io.File
import java.nio.charset.Charset
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.withContext

internal class StorageWorker(
    private val file: File,
    private val context: Context,
    private val progressState: MutableState<CharsetScanProgress?>,
    private val errorState: MutableState<TextReadError?>,
    private val successState: MutableState<String?>,
    private val loadingState: MutableState<Boolean>,
    private val charset: Charset,
    private val key: String,
    private val sizeLimit: Long,
    private val handleState: MutableState<IndexedTextReader2?>,
    private val dataState: MutableState<ReaderStats?>,
    private val configState: MutableState<Boolean?>
) {
    suspend fun run() {
        // This mutable box lets the loader on the IO dispatcher hand back the reader. It also lets
        // finally close that reader if a later step throws.
        val handleRef = Ref.ObjectRef<IndexedTextReader2?>()
        try {
            // Captured before switching dispatchers; handed on to the updater.
            val callerContext = coroutineContext

            val hasSpace = withContext(Dispatchers.IO) {
                FileInfoLoader(file, context).invoke()
            }

            if (!hasSpace) {
                ChipUtils.publishResult(
                    progressState, errorState, successState, loadingState,
                    TextReadError.noSpaceError
                )
                return
            }

            withContext(Dispatchers.IO) {
                TextCacheLoader(
                    handleRef, file, context, charset, key, sizeLimit
                ).invoke()
            }

            handleState.value = handleRef.element

            withContext(Dispatchers.IO) {
                ResourceUpdater(
                    handleRef, callerContext, dataState, configState
                ).invoke()
            }

            // Keeps the reader open while the caller stays active. The only way out is
            // cancellation, which runs finally and closes the reader at that point.
            awaitCancellation()

        } catch (ce: CancellationException) {
            // Rethrown so cancellation is not caught by the Exception handler below and reported
            // as a read error.
            throw ce
        } catch (ae: ArchiveException) {
            handleState.value = null
            // Failure resets the stats to an empty ReaderStats. The OutOfMemoryError handler
            // leaves dataState as it was.
            dataState.value = ReaderStats()
            ChipUtils.publishResult(
                progressState, errorState, successState, loadingState,
                TextReadError.fromFailure(ae)
            )
        } catch (e: Exception) {
            handleState.value = null
            dataState.value = ReaderStats()
            ChipUtils.publishResult(
                progressState, errorState, successState, loadingState,
                TextReadError.fromFailure(e)
            )
        } catch (oom: OutOfMemoryError) {
            // OutOfMemoryError is an Error, not an Exception, so the Exception handler does not
            // catch it.
            handleState.value = null
            ChipUtils.publishResult(
                progressState, errorState, successState, loadingState,
                TextReadError.fromFailure(oom)
            )
        } finally {
            handleRef.element?.close()
        }
    }
}
