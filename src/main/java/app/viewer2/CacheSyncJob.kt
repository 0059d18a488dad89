package app.viewer2

import app.browse.StorageFolderViewModel
import app.browse.runSuspendCatching
import app.document2.FileVersions
import app.document2.RenderPageTask
import app.ledger.FileEntry
import app.passwords.PasswordStore
import app.tasks.CacheBlock
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.concurrent.CancellationException

/**
 * Suspend block that opens [store] under [name] with the passwords and callback it is invoked with.
 */
internal fun openStoreAsync(
    store: PasswordStore,
    name: String,
    failureMessage: () -> String,
): suspend (Set<String>, (Any?, Any?) -> Any?) -> Any? = { passwords, keyDuration ->
    openStore(store, name, passwords, keyDuration, failureMessage)
}

/**
 * Suspend block that renders the page for a name and key, records the key in the no-backup files
 * directory and, when [cachedPageMap] has an entry for the name, runs the cache task for it.
 */
internal fun syncPageRenderResult(
    cachedPageMap: LinkedHashMap<String, FileEntry>,
    pageList: ArrayList<Any?>,
    viewModel: StorageFolderViewModel,
): suspend (String, String) -> Unit = { name, sourceKey ->
    runSuspendCatching(
        RenderPageTask(
            pageData = pageList,
            docId = name,
            stateFlow = viewModel,
            cacheKey = sourceKey,
            breadIcon = null
        )
    )
    try {
        // The key is recorded only after the render task call has returned.
        val noBackupFilesDir = viewModel.context.noBackupFilesDir
        FileVersions.save(noBackupFilesDir, name, sourceKey)
    } catch (e: CancellationException) {
        // Cancellation is rethrown so the coroutine stays cancellable; the broad Exception catch
        // below would otherwise swallow it.
        throw e
    } catch (e: Exception) {
        // A failure to record the key is ignored.
        Result.failure<Unit>(e)
    }
    val fileEntry = cachedPageMap[name]
    if (fileEntry != null) {
        // Names without an entry in cachedPageMap get no cache task, though their key is still
        // recorded above.
        runSuspendCatching(CacheBlock(viewModel, name, sourceKey, fileEntry, null, 11))
    }
}
