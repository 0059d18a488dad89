/*
 * Writes a page file on the IO dispatcher, then queries a table from that file. Both steps run
 * under the shared mutex, so saves sharing it never overlap. Cancellation exceptions are rethrown
 * so coroutine cancellation propagates, and any other exception becomes a failed Result.
 */
package app.viewer

import android.os.OperationCanceledException
import app.document2.EditorReplayBase
import app.document2.TableData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.io.File
import java.util.concurrent.CancellationException

internal class PageFileSaver(
    private val task: Mutex,
    private val pageInfo: TableData,
    private val pageNumber: Int,
    private val overwrite: Boolean,
    private val file: File,
    private val source: EditorReplayBase?
) {
    suspend operator fun invoke(): Result<TableData> {
        return try {
            task.withLock {
                val writtenFile = withContext(Dispatchers.IO, LoadPageWork(overwrite, file, source)) as File
                // The file just written is the query payload, with the page info's name as chart
                // type, under a 10000L limit passed to runCancellable.
                Result.success(runCancellable(10000L) {
                    queryTable(pageNumber, payload = writtenFile, chartType = pageInfo.name)
                } as TableData)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: OperationCanceledException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
