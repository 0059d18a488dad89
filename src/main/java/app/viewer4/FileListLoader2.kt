/*
 * Builds a file list and later resolves a pending selection against it, with both steps guarded by
 * the same Mutex so they never run at once. loadFileList computes a File on the IO dispatcher,
 * then runs DraftFileCreator while holding the lock, and returns that File. resolveSelection acts
 * only while the selection state still equals the given File. It passes the current list size into
 * findRandomIndex under the lock, and only an UndoneResult is written back.
 */
package app.viewer4

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import java.io.File
import app.document3.DocumentSource
import androidx.compose.runtime.MutableIntState

class FileListLoader2 {
    suspend fun loadFileList(lock: Mutex, context: Context, workingFileName: ae.x_2<*>, fileList: ArrayList<*>, fileNameToResolve: File?, cacheKey: DocumentSource?, afterResolveStringObjectRef: MutableState<List<*>?>): File {
        // The File is produced before the lock is taken, so this IO work never holds the mutex.
        val newCacheKey = withContext(Dispatchers.IO, MetaNode(context, workingFileName, null, 3))
        lock.lock()
        try {
            withContext(Dispatchers.IO, DraftFileCreator(newCacheKey, fileList, fileNameToResolve, cacheKey, afterResolveStringObjectRef, null))
        } finally {
            // Unlocking in finally keeps an exception or cancellation inside DraftFileCreator from
            // leaving the mutex held, which would block resolveSelection.
            lock.unlock()
        }
        return newCacheKey
    }

    suspend fun resolveSelection(cacheKey: File, afterResolveStringObjectRef: MutableState<File?>, afterDuplicateProgressStringObjectRef: MutableState<List<*>?>, cleanUpOldFilesDateFloat: MutableIntState, submitFileList: MutableState<*>, canRetrigger: MutableState<Any?>, recomputeOrder: MutableState<Any?>, lock: Mutex) {
        val runningDuplicateRemoval = AppGlobals.appScope
        // Only act while the selection still refers to this file
        if (afterResolveStringObjectRef.value != cacheKey) {
            return
        }
        lock.lock()
        val filter = try {
            // The size is read under the lock so it matches the list the other method writes; a
            // null list throws here, and the lock is still released.
            val listRemoveAt = afterDuplicateProgressStringObjectRef.value!!.size
            val query = SaveCallback(cleanUpOldFilesDateFloat, 19)
            val kotlinFunctionPtr = SaveDocumentJob(cacheKey, submitFileList, null, 3)
            findRandomIndex(listRemoveAt, query, kotlinFunctionPtr)
        } finally {
            lock.unlock()
        }
        // Any result other than UndoneResult leaves all four states unchanged.
        if (filter is UndoneResult<*>) {
            afterDuplicateProgressStringObjectRef.value = filter.tables
            canRetrigger.value = null
            recomputeOrder.value = null
            afterResolveStringObjectRef.value = null
        }
    }
}
