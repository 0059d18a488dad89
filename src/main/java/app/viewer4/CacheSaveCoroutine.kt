/*
 * Hands a document's pending edits to a guarded task after a one-second pause, or runs
 * CachePrefetchTask at once when nothing is pending. Each run takes a new generation from
 * requestGuard as its request id, and that id goes with the guard into PathUtils.runGuarded. When
 * edits exist, both edit maps are regrouped by the link target that cachedFile holds at each key's
 * first index, then passed to CacheTrimmer2 with a reference for a temporary file. After that task
 * returns or throws, any File left in the reference is handed to FileOperationCoroutine.
 */
package app.viewer4

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import app.document3.DocumentSession
import app.document3.DocumentSource
import app.document3.GenerationGuard
import app.document3.PathUtils
import app.document2.ViewerIntent
import model.JoinedToken
import xlsx.LinkItem
import app.support.FileOperationCoroutine
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable

private suspend fun CacheSaveCoroutine(
    cacheStore: Boolean,
    processor: DocumentSource?,
    requestGuard: GenerationGuard,
    pendingEdits: SnapshotStateMap<Pair<Int, Int>, String>,
    operationScope: SnapshotStateMap<Pair<Int, Int>, JoinedToken>,
    config: ViewerIntent,
    context: android.content.Context,
    isMoving: MutableState<Boolean?>,
    file: File,
    cacheEnabled: MutableState<Boolean?>,
    cachedFile: MutableState<List<LinkItem?>?>,
    hooks: MutexGuard,
    prefetch: File,
    documentSession: DocumentSession?,
) {
    // When cacheStore is false the generation is not bumped, so runs already under way keep their
    // request id.
    if (!cacheStore) {
        return
    }
    // A null processor throws here, also before the generation changes.
    val source = processor ?: throw IllegalArgumentException("Required value was null.")
    val requestId = requestGuard.generation.incrementAndGet()
    // isMoving.value must not be null, or the `!!` throws.
    val shouldSkipImmediateSave =
        pendingEdits.isEmpty() && operationScope.isEmpty() && !isMoving.value!!
    // Nothing is pending and the view is not moving, so only CachePrefetchTask runs, and only for
    // a saveable config.
    if (shouldSkipImmediateSave) {
        if (!config.isSaveable()) {
            return
        }
        PathUtils.runGuarded(
            context,
            config.path,
            config.name,
            requestGuard,
            requestId,
            CachePrefetchTask(
                requestGuard,
                requestId,
                source,
                context,
                file,
                config,
                null,
                6
            )
        )
        return
    }
    // A null cacheEnabled throws; when it is true, pending edits stay in the maps untouched.
    if (cacheEnabled.value!!) {
        return
    }
    // The pause is cancellable, so a cancelled caller stops here before any grouping or file work.
    delay(1000L)
    // Edits are grouped by the non-empty target of the link at each key's first index
    val groupedByLink = linkedMapOf<String, MutableMap<Int, String>>()
    // Keys are dropped when their first index is past the end of cachedFile or its link has a null
    // or empty target. Example: keys (0,3) and (0,5) whose link target is "a" become {"a": {3: …,
    // 5: …}}.
    pendingEdits.forEach { (key, transform) ->
        val link = cachedFile.value!!.getOrNull(key.first) ?: return@forEach
        val target = link.target?.takeIf { it.isNotEmpty() } ?: return@forEach
        groupedByLink.getOrPut(target) { linkedMapOf() }[key.second] = transform
    }

    // The token edits are grouped the same way, in a separate map, and CacheTrimmer2 receives
    // both.
    val groupedByLinkB = linkedMapOf<String, MutableMap<Int, JoinedToken>>()
    operationScope.forEach { (key, transform) ->
        val link = cachedFile.value!!.getOrNull(key.first) ?: return@forEach
        val target = link.target?.takeIf { it.isNotEmpty() } ?: return@forEach
        groupedByLinkB.getOrPut(target) { linkedMapOf() }[key.second] = transform
    }

    // tempFileRef starts empty and is passed to CacheTrimmer2; it is read again in the finally
    // block.
    val tempFileRef = Ref.ObjectRef<File?>()
    try {
        PathUtils.runGuarded(
            context,
            config.path,
            config.name,
            requestGuard,
            requestId,
            CacheTrimmer2(
                requestGuard,
                requestId,
                hooks,
                context,
                tempFileRef,
                prefetch,
                source,
                isMoving,
                documentSession,
                groupedByLink,
                groupedByLinkB,
                file,
                config,
                null
            )
        )
    } finally {
        val tempFile = tempFileRef.element
        if (tempFile != null) {
            // NonCancellable lets the file operation run even when this coroutine was cancelled
            // during the guarded task.
            withContext(
                NonCancellable + Dispatchers.IO,
                FileOperationCoroutine(27, tempFile, null)
            )
        }
    }
}
