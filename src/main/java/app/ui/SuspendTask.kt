/*
 * Hands a HeaderStyles built from the target list and index to the context's dispatcher.
 */
package app.ui

import androidx.compose.runtime.snapshots.SnapshotStateList
import app.tasks.TaskContext

class SuspendTask(private val context: TaskContext, private val target: SnapshotStateList<Any?>, private val index: Int) {
    suspend fun run() { context.dispatcher.dispatch(HeaderStyles(target, index)) }
}
