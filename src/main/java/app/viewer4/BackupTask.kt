/*
 * Holds everything two actions need and, on each run, builds them fresh and hands both to a guard
 * together with the timeout. The lock, key, both lists, options, config and the four optional
 * states go only to the first action. The dir, sink and names go only to the second, and the
 * context and store are passed to both.
 */
package app.viewer4

import android.content.Context
import androidx.compose.runtime.MutableState
import app.document3.DocumentSource
import app.document3.GenerationGuard
import app.document2.ViewerIntent
import java.io.File
import kotlinx.coroutines.sync.Mutex

/**
 * Runs [ByteContentCoroutine] through [GenerationGuard.tryAcquireLocked],
 * with [FileLoader3] as the second action.
 */
class BackupTask(
    private val source: GenerationGuard,
    private val timeout: Long,
    private val lock: Mutex,
    private val key: ByteArray,
    private val context: Context,
    private val store: DocumentSource,
    private val itemsA: ArrayList<Any?>,
    private val itemsB: ArrayList<Any?>,
    private val options: DiskCache,
    private val stateA: MutableState<Any?>?,
    private val stateB: MutableState<Any?>?,
    private val config: PageLruCache,
    private val stateC: MutableState<Any?>?,
    private val stateD: MutableState<Any?>?,
    private val dir: File,
    private val sink: ViewerIntent,
    private val names: Set<String>,
) {
    suspend fun run() {
        val el = ByteContentCoroutine(
            lock, key, context, store, itemsA, itemsB, options,
            stateA, stateB, config, stateC, stateD,
        )
        val xz = FileLoader3(context, dir, sink, names, store)
        // Both actions are built before the guard is called, so they are created whatever the
        // guard decides. The guard's return value is dropped, and run always returns Unit.
        source.tryAcquireLocked(timeout, el, xz)
    }
}
