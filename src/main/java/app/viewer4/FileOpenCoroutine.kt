/*
 * Opens a local file as a document and gathers three results: the document from the supplied
 * opener, an optional working draft from CacheStore, and table data read with a limit of 500 from
 * SqliteTables. When deleteFirst is set, the file resolved through CellEditActions is first copied
 * over sourceFile. Any ordinary exception becomes a failed Result. Coroutine and operation
 * cancellation are rethrown, so the caller's cancellation still propagates.
 */
package app.viewer4

import android.content.Context
import android.content.res.Resources
import android.os.OperationCanceledException
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.document3.CacheStore
import app.document3.DocumentSource
import app.document2.ViewerIntent
import app.document3.TableData
import app.document3.WorkingDraft
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CancellationException
import java.io.File

internal class FileOpenCoroutine(
    private val deleteFirst: Boolean,
    private val sourceFile: File,
    private val opener: Function2<Any?, Any?, Any?>,
    private val fileName: String,
    private val useFallback: Boolean,
    private val session: DocumentSource,
    private val stateHolder: MutableState<Any?>,
    private val appContext: Context,
    private val destDir: File,
    private val config: ViewerIntent,
    private val resourcesHolder: State<Resources>,
) {
    suspend fun run(): Result<Triple<TableData, WorkingDraft?, OpenedDocument>> =
        try {
            if (deleteFirst) {
                // This copy runs before the opener call, so the opener reads the replaced content
                // rather than the old file.
                CellEditActions.resolveFile(sourceFile, session, stateHolder).copyTo(sourceFile, overwrite = true)
            }
            val doc = opener.invoke(sourceFile, fileName) as OpenedDocument
            val draft = try {
                // A failure here does not stop the open: the generation is bumped and the draft
                // becomes null, so the Result still succeeds without a draft.
                CacheStore.prepareSnapshotState(appContext, destDir, config.hash, config.sourceUri, sourceFile)
            } catch (e: CancellationException) {
                throw e
            } catch (e: OperationCanceledException) {
                throw e
            } catch (e: Exception) {
                CacheStore.bumpGenerationIfAccepting(appContext, config.sourceUri, config.hash)
                null
            }
            val table = if (!useFallback) {
                // Resource strings are passed as the getString function reference, and the read is
                // bounded by 10,000 ms.
                SqliteTables.readTableTimed(sourceFile, fileName, limit = 500, resourcesHolder.value::getString, 10_000L)
            } else {
                // Robust read first; on failure fall back to the timed read
                try {
                    // With useFallback, the robust read runs under the same 10,000 ms bound, and
                    // any non-cancellation exception falls back to the timed read below.
                    SqliteTables.runWithTimeout(10_000L) {
                        SqliteTables.readTableRobust(sourceFile, fileName, limit = 500)
                    } as TableData
                } catch (e: CancellationException) {
                    throw e
                } catch (e: OperationCanceledException) {
                    throw e
                } catch (e: Exception) {
                    SqliteTables.readTableTimed(sourceFile, fileName, limit = 500, resourcesHolder.value::getString, 10_000L)
                }
            }
            Result.success(Triple(table, draft, doc))
        } catch (e: CancellationException) {
            throw e
        } catch (e: OperationCanceledException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
}
