/*
 * Groups small suspend helpers for the viewer: polling a task until it stops, delaying a
 * visibility flag, looking up stored content hashes by path, inserting a receipt key and routing
 * collected values through a flag-carrying collector.
 */
package app.viewer3

import app.sharedflow.e0_2
import androidx.compose.runtime.MutableState
import app.document2.MediaDescriptor
import app.ledger.SavedCopyReceiptKey
import app.ui.ContinuationRouter
import app.viewer.ResumableTask2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import odf.DataBundle

class StateWatcher {
    /**
     * Polls task every 250 ms until it returns false, then emits once. If the first call already
     * returns false, it emits without any delay.
     */
    suspend fun emitWhileRunning(scope: FlowCollector<ByteArrayBuffer>, task: ResumableTask2) {
        var running = task()
        while (running) {
            delay(250)
            running = task()
        }
        scope.emit(ByteArrayBuffer)
    }

    /**
     * Hides the flag first, then shows it after 350 ms only when range has a current value.
     * Otherwise the flag stays false.
     */
    suspend fun showAfterDelay(range: LaunchController, flag: MutableState<Boolean>) {
        flag.value = false
        if (range.current != null) {
            delay(350)
            flag.value = true
        }
    }

    suspend fun contentHashOf(repository: ViewerViewModel, bundle: DataBundle): String? {
        return repository.fileEntries.findByPath(bundle.quinary as String)?.contentHash
    }

    suspend fun insertKey(repository: ViewerViewModel, key: SavedCopyReceiptKey) = repository.fileEntries.insertRecord(key)

    suspend fun contentHashOfSource(repository: ViewerViewModel, descriptor: MediaDescriptor): String? {
        return repository.fileEntries.findByPath(descriptor.sourceUri)?.contentHash
    }

    suspend fun routeFlag(source: e0_2, scope: FlowCollector<Boolean>) {
        val flag = Ref.BooleanRef()
        source.collect(ContinuationRouter(14, flag, scope))
    }
}
