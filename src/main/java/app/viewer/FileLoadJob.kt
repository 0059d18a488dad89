/*
 * Loads a document under a shared mutex, so loads that share it run one at a time. A cache-file
 * step runs on the IO dispatcher to produce a source. An open step then runs inside a timeout
 * wrapper, which is given the cancel function of a new CancellationSignal.
 */
package app.viewer

import android.os.CancellationSignal
import android.os.OperationCanceledException
import app.document2.EditorReplayBase
import app.document2.LoadedDocument
import app.loader.OpenDocumentTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.io.File
import java.util.concurrent.CancellationException

class FileLoadJob(
    private val mutex: Mutex,
    private val label: String,
    private val useCache: Boolean,
    private val file: File,
    private val settings: EditorReplayBase
) {
    suspend fun run(): Result<LoadedDocument> {
        // Cancellation is passed on; any other exception becomes a failed result.
        return try {
            Result.success(mutex.withLock {
                val source = withContext(Dispatchers.IO, CacheFileTask(useCache, file, settings, null, 1))
                // Each call gets its own signal, so a timeout's cancel reaches only this open.
                val signal = CancellationSignal()
                // The wrapper receives a limit of 10_000 ms and signal::cancel. A result of
                // another type fails the cast, and that exception is caught below as a failure.
                coroutineScope(
                    TimeoutTask(10_000L, OpenDocumentTask(source, label, signal, null, 4), signal::cancel, null)
                ) as LoadedDocument
            })
        } catch (e: CancellationException) {
            throw e
        } catch (e: OperationCanceledException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
