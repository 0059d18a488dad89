package app.viewer2

import app.browse.ExportJob
import app.browse.FolderAccessViewModel
import app.browse.StorageUtils
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import app.ledger.FileEntry
import app.ledger.StorageTask
import app.savedpassword.PasswordStore
import app.document3.DocumentVersionCache
import java.util.concurrent.CancellationException

/** Builds the suspending step that unlocks [store] for [name] with the given entries. */
fun unlock(
    store: PasswordStore,
    name: String,
    fn: Function0<Any?>,
): suspend (Set<String>, Function2<Any?, Any?, Any?>) -> Any? =
    { set, callback ->
        unlockStore(store, name, set, callback, fn)
    }

/**
 * Builds the suspending step that runs the export job, moves the cached data under the new key
 * and, when the map holds an entry for the old key, runs its storage task.
 */
fun clear(
    list: ArrayList<Any?>,
    map: LinkedHashMap<String, FileEntry>,
    viewModel: FolderAccessViewModel,
): suspend (String, String) -> Unit =
    { name, value ->
        StorageUtils.runSuspending(ExportJob(list, name, viewModel, value, null))
        try {
            // This runs only after the export job has finished. name is the old key and value is
            // the new one.
            DocumentVersionCache.migrateSourceKey(viewModel.context.noBackupFilesDir, name, value)
        } catch (e: CancellationException) {
            // Cancellation must keep propagating. Any other migration failure is ignored so the
            // storage task below still runs.
            throw e
        } catch (e: Exception) {
            Result.failure<Unit>(e)
        }
        val entry = map[name]
        if (entry != null) {
            // Only entries recorded under the old key get a storage task.
            StorageUtils.runSuspending(
                StorageTask(viewModel, name, value, entry, null)
            )
        }
    }
