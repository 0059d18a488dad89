package app.viewer

import android.content.Context
import androidx.compose.runtime.snapshots.SnapshotStateList
import be.i_2
import app.document2.BusyGuard
import app.document2.EditorReplayBase
import app.document2.TileCache
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableIntState as j1_2
import kotlinx.coroutines.sync.Mutex
import java.io.File
import ke.e_2
import app.navigation.s_2
import ud.o_2
import we.x_2
import zd.c_2

/**
 * Runs one ListRefreshJob through mode's busy-flag gate; most constructor fields exist only to be
 * handed to that job.
 */
class PrefetchWorker(
    val enabled: Boolean,
    val count: Int,
    val mode: BusyGuard,
    val backupCache: TileCache,
    val coldCache: SnapshotStateList<Any?>,
    val cacheFile: j1_2,
    val fileCodec: MutableState<Any?>,
    val extraState: MutableState<Any?>,
    val auxState: MutableState<Any?>,
    val policy: Mutex,
    val readerPageCount: File,
    val prefetchWindowSize: EditorReplayBase,
    val prefetchConcurrency: MutableState<Any?>,
    val scope: Context,
    val store: j1_2,
    val pendingCache: MutableState<Any?>,
    val warmCache: MutableState<Any?>,
    val coldShare: MutableState<Any?>,
    completion: c_2<Any?>?
) : i_2(2, completion), e_2<Any?, Any?, Any?> {

    var label = 0

    override fun m(value: Any?, completion: Any?): Any? {
        // The incoming value is only cast to x_2; nothing keeps it.
        return (s(value as x_2, completion as c_2<*>) as PrefetchWorker).v(o_2.a)
    }

    override fun s(value: Any?, completion: c_2<*>): c_2<Any?> {
        // Every field is copied into a new instance so each invocation gets its own label.
        return PrefetchWorker(
            enabled,
            count,
            mode,
            backupCache,
            coldCache,
            cacheFile,
            fileCodec,
            extraState,
            auxState,
            policy,
            readerPageCount,
            prefetchWindowSize,
            prefetchConcurrency,
            scope,
            store,
            pendingCache,
            warmCache,
            coldShare,
            completion as c_2<Any?>
        )
    }

    override fun v(result: Any?): Any? {
        val x = result
        val suspended = ae.a_2.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                s_2.O(x)
                // With enabled false or count 0, no job is built and o_2.a is returned at once.
                if (enabled) {
                    if (count != 0) {
                        val lrj = ListRefreshJob(
                            backupCache,
                            coldCache,
                            cacheFile,
                            fileCodec,
                            extraState,
                            auxState,
                            policy,
                            readerPageCount,
                            prefetchWindowSize,
                            prefetchConcurrency,
                            scope,
                            store,
                            pendingCache,
                            warmCache,
                            coldShare,
                            null
                        )
                        // Label is set before the call so that, if it suspends, the resume goes to
                        // branch 1 and finishes.
                        label = 1
                        if (mode.runWithBusyFlag(lrj, this) === suspended) return suspended
                    }
                }
                return o_2.a
            }
            1 -> {
                // The gated call's result is dropped; the run ends with o_2.a either way.
                s_2.O(x)
                return o_2.a
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }
}
