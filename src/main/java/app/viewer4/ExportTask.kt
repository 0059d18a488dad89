/*
 * Builds a DocumentActionJob and a FileLoader3 on each run and passes both to the guard with the
 * timeout. The dir goes only to the job and outFile only to the loader. The store goes to both,
 * and each action gets one of the two optional states.
 */
package app.viewer4

import android.content.Context
import androidx.compose.runtime.MutableState
import app.document3.DocumentSource
import app.document3.GenerationGuard
import app.document2.ViewerIntent
import app.util.SharedRef
import java.io.File
import kotlinx.coroutines.sync.Mutex

/**
 * Runs [DocumentActionJob] through [GenerationGuard.tryAcquireLocked],
 * with [FileLoader3] as the second action.
 */
class ExportTask(
    private val source: GenerationGuard,
    private val timeout: Long,
    private val lock: Mutex,
    private val context: Context,
    private val handler: SharedRef,
    private val items: ArrayList<Any?>,
    private val dir: File,
    private val store: DocumentSource,
    private val state: MutableState<Any?>?,
    private val outFile: File,
    private val sink: ViewerIntent,
    private val state2: MutableState<Any?>?,
) {
    suspend fun run() {
        val dz = DocumentActionJob(lock, context, handler, items, dir, store, state)
        val xz = FileLoader3(context, outFile, sink, store, state2)
        // The guard's result is not used, so run gives no sign of whether either action ran.
        source.tryAcquireLocked(timeout, dz, xz)
    }
}
