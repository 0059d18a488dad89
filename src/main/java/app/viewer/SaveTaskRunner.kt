/*
 * Starts one guarded save. caseIndex picks the variants of TempFileResolver and
 * FileStoreCoroutine, and both are passed with timeout to CommitScheduler.tryCommit. The run ends
 * with o_2.a whether tryCommit suspended or not. invoke makes a fresh runner for the given
 * callback and runs it at state 0, while state 1 only finishes the resumed run.
 */
package app.viewer

import android.content.Context
import app.coroutine.a_2
import be.i_2
import app.document2.CommitScheduler
import app.document2.SaveSink
import app.document2.TaskStore
import java.io.File
import ke.c_2
import app.navigation.s_2
import ud.o_2

class SaveTaskRunner(
    val clock: CommitScheduler,
    val timeout: Long,
    val store: TaskStore,
    val context: Context,
    val cacheDir: File,
    val sink: SaveSink,
    callback: zd.c_2?,
    val caseIndex: Int,
) : i_2(1, callback), c_2 {

    private var state: Int = 0

    override fun invoke(x: Any?): Any? =
        SaveTaskRunner(
            clock = clock,
            timeout = timeout,
            store = store,
            context = context,
            cacheDir = cacheDir,
            sink = sink,
            callback = x as zd.c_2?,
            caseIndex = when (caseIndex) {
                // Values 0 to 5 are kept; anything else, such as -1 or 7, becomes 6.
                0, 1, 2, 3, 4, 5 -> caseIndex
                else -> 6
            },
        ).v(o_2.a)

    override fun v(value: Any?): Any? {
        when (state) {
            0 -> {
                s_2.O(value)
                // Worked example: caseIndex 3 gives resolverIndex 3 and storeIndex 5; an
                // out-of-range caseIndex gives 6 and 9.
                val resolverIndex = when (caseIndex) {
                    0, 1, 2, 3, 4, 5 -> caseIndex
                    else -> 6
                }
                // FileStoreCoroutine numbers its variants differently from caseIndex.
                val storeIndex = when (caseIndex) {
                    0 -> 0
                    1 -> 1
                    2 -> 3
                    3 -> 5
                    4 -> 7
                    5 -> 8
                    else -> 9
                }
                val lockAdapter = TempFileResolver(store, null, resolverIndex)
                val guarded = FileStoreCoroutine(context, cacheDir, sink, store, null, storeIndex)
                // state is set before tryCommit so a suspended commit resumes in branch 1; a
                // result that is not the suspension marker is discarded and o_2.a returned.
                state = 1
                val task = clock.tryCommit(timeout, lockAdapter, guarded, this)
                return if (task === a_2.COROUTINE_SUSPENDED) task else o_2.a
            }
            1 -> {
                s_2.O(value)
                return o_2.a
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }
}
