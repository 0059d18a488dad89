/*
 * Reloads the document's table into a fresh database, one call at a time under the shared mutex.
 * It first clears the cached session of the current draft and deletes the database file together
 * with its files ending in -journal, -wal and -shm. It then reads the table again from the source
 * file, using the current retry count and a formula reader built from the current resources. If
 * the reload fails with an ordinary exception, the call returns the list that is already in
 * stateB. Cancellation is rethrown to the caller.
 */
package app.viewer4

import android.content.Context
import android.content.res.Resources
import android.os.OperationCanceledException
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.document3.CacheStore
import app.document3.DocumentSource
import app.document3.WorkingDraft
import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.sync.Mutex

class ReplaceDatabaseTask(
    private val scope: Mutex,
    private val databaseFile: File,
    private val locator: DocumentSource,
    private val dbStateHolder: MutableState<WorkingDraft?>,
    private val appContext: Context,
    private val retryCount: MutableIntState,
    private val resourcesState: MutableState<Resources>,
    private val stateB: MutableState<List<*>>
) {
    internal suspend operator fun invoke(): List<*> {
        // The lock is taken before the try, so the finally block only unlocks a mutex this call
        // holds; overlapping calls wait here in turn.
        scope.lock()
        try {
            val result = try {
                val appScope = AppGlobals.appScope
                // The old draft's session is cleared before its files are deleted, and a null
                // draft skips this step.
                dbStateHolder.value?.let { oldDraft ->
                    CacheStore.clearSession(
                        appContext,
                        oldDraft.sessionId
                    )
                }
                // The boolean results of delete are ignored, so a file that is already missing
                // does not stop the reload.
                databaseFile.delete()
                File(databaseFile.path + "-journal").delete()
                File(databaseFile.path + "-wal").delete()
                File(databaseFile.path + "-shm").delete()
                val windowSnapshot = locator.sourceFile()
                val h = retryCount.intValue
                val it2 =
                    CancelledException2.readTableSuspend(windowSnapshot, h, FormulaReader(resourcesState.value))
                // A snapshot that is not a DbSnapshot throws ClassCastException, which the generic
                // catch below turns into the stateB fallback.
                when (val dbSnapshot = it2 as DbSnapshot) {
                    else -> {
                        dbSnapshot.result
                    }
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: OperationCanceledException) {
                throw e
            } catch (e: Exception) {
                Result.failure(e)
            }
            // A failed reload falls back to the list that is currently shown.
            return result.getOrDefault(stateB.value)
        } finally {
            scope.unlock()
        }
    }
}
