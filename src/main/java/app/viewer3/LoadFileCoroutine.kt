/*
 * Renames the viewer's source while holding stateMutex and then ioMutex, which the nested finally
 * blocks release in reverse order. It always calls anchorInfo once on a normal return. It passes
 * false when the state is not a ReadyState, belongs to another I/O owner or does not allow
 * renaming, and otherwise passes whether RenameSourceTask returned a non-null result.
 */
package app.viewer3

import app.viewer.RenameSourceTask
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

class LoadFileCoroutine(
    private val viewModel: ViewerViewModel,
    private val fileTarget: ViewerReadyIoOwner,
    private val anchorInfo: AnchorInfo,
    private val path: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        val mutex = viewModel.stateMutex
        // The lock is taken before the try block, so the finally block only unlocks a mutex this
        // call actually holds.
        mutex.lock(null)
        try {
            val mutex2 = viewModel.ioMutex
            mutex2.lock(null)
            try {
                val editorState = viewModel.editorState.value as? ReadyState
                if (editorState == null) {
                    anchorInfo(false)
                    return
                }
                if (DraftHelpers.ioOwnerOf(editorState) != fileTarget || !viewModel.isActionAllowed(editorState, editorState.sourceRenameSupported)) {
                    anchorInfo(false)
                    return
                }
                viewModel.prepareSource(editorState.item, editorState.file)
                // The state may have changed while the source was being prepared.
                val currentState = (viewModel.editorState.value as? ReadyState)?.takeIf {
                    DraftHelpers.ioOwnerOf(it) == fileTarget && viewModel.isActionAllowed(it, it.sourceRenameSupported)
                }
                if (currentState == null) {
                    anchorInfo(false)
                    return
                }
                // If the coroutine was cancelled, this throws before the rename, anchorInfo is not
                // called, and the finally blocks still free both mutexes.
                coroutineContext.ensureActive()
                // The flag starts false and only RenameSourceTask receives it, so reloadSource
                // runs, still under both locks, only when that task set it.
                val stateChanged = Ref.BooleanRef()
                val result = withContext(we.o1_2.h) {
                    RenameSourceTask(viewModel, currentState, coroutineScope, stateChanged, path, fileTarget)(this)
                }
                if (stateChanged.element) {
                    viewModel.reloadSource()
                }
                anchorInfo(result != null)
            } finally {
                mutex2.unlock(null)
            }
        } finally {
            mutex.unlock(null)
        }
    }
}
