/*
 * Resolves a file on the IO dispatcher and loads a table page from it while holding a mutex. The
 * outcome is wrapped in a Result, with 10000L passed to runWithTimeout for the load.
 */
package app.viewer4

import android.os.OperationCanceledException
import app.coroutines.Mutex
import app.document3.DocumentSource
import app.document3.TableData
import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.withContext

suspend fun selectSafeSyncRunner(
    mutex: Mutex,
        source: TableData,
        retryLimit: Int,
        overwriteFlag: Boolean,
        target: File,
        fileStore: DocumentSource
): Result<TableData> {
        return try {
                mutex.lock()
                try {
                        // Resolve the file on the IO dispatcher
                        val file = withContext(kotlinx.coroutines.Dispatchers.IO, FileResolveJob(overwriteFlag, target, fileStore, null, 0))
                        Result.success(runWithTimeout(10000L, TablePageLoader(retryLimit, 1, file, source.name)))
                } finally {
                        // Runs even when resolving or loading throws, so the mutex is not left
                        // held.
                        mutex.unlock()
                }
        } catch (ce: CancellationException) {
                // Cancellation is rethrown rather than turned into a failure, so it still reaches
                // the caller.
                throw ce
        } catch (e: OperationCanceledException) {
                throw e
        } catch (e: Exception) {
                // Any other exception, including one from mutex.lock, becomes Result.failure.
                Result.failure(e)
        }
}
