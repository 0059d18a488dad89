/*
 * Holds the editor's shared state and runs its setup in two steps. loadWorkspace gets the whole
 * set of holders, and requestImage runs only when that call returns true, with a subset of the
 * same objects plus a scale wrapper. Both calls receive the same MutableState and list instances,
 * so requestImage reads whatever loadWorkspace wrote into them.
 */
package app.viewer4

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.MutableFloatState as ZoomState
import app.docx.LayerScaleLambda
import kotlinx.coroutines.sync.Mutex

internal class EditorSetupTask(
    private val dataSource: Mutex,
    private val cacheA: SnapshotStateList<Any?>,
    private val cacheB: SnapshotStateList<Any?>,
    private val cacheC: SnapshotStateList<Any?>,
    private val config: StrokeGroups,
    private val stateA: MutableState<Int>,
    private val stateB: MutableState<MaskBitmap?>,
    private val mode: Int,
    private val dataSourceB: Mutex,
    private val stateC: MutableState<GeneratedRecipeDefinition?>,
    private val dataSourceC: Mutex,
    private val store: BitmapRefCounter,
    private val context: Context,
    private val cacheD: SnapshotStateList<Any?>,
    private val cacheE: SnapshotStateList<Any?>,
    private val stateD: MutableState<CacheItem?>,
    private val stateE: MutableState<Msg?>,
    private val stateF: MutableState<StrokeGroups>,
    private val stateG: MutableState<List<StrokeGroups>>,
    private val stateH: MutableState<ToolMode?>,
    private val stateI: MutableState<Offset?>,
    private val stateJ: MutableState<ToolMode?>,
    private val stateK: MutableState<Msg?>,
    private val stateL: MutableState<java.io.File?>,
    private val stateM: MutableState<String?>,
    private val stateN: MutableState<Boolean>,
    private val stateO: MutableState<GeneratedRecipeDefinition?>,
    private val listState: ZoomState,
    private val stateP: MutableState<String?>,
    private val stateQ: MutableState<String?>,
    private val stateR: MutableState<TtsFormatter?>,
    private val indexState: MutableIntState,
    private val listStateB: ZoomState,
    private val stateS: MutableState<Boolean>,
    private val stateT: MutableState<Boolean>,
    private val stateU: MutableState<String?>,
    private val scale: Float
) {
    suspend fun run() {
        // A false result skips image loading entirely. The suspending call finishes before
        // requestImage starts, so the two never overlap within one run.
        if (loadWorkspace(dataSource, cacheA, cacheB, cacheC, config, stateA, stateB, mode, dataSourceB, stateC, dataSourceC, store, context, cacheD, cacheE, stateD, stateE, stateF, stateG, stateH, stateI, stateJ, stateK, stateL, stateM, stateN, stateO, listState, stateP, stateQ, stateR, indexState, listStateB, stateS, stateT, stateU)) {
            // The argument order differs from the fields: config comes before cacheC and cacheE
            // here. The first mutex and the list, index and later string states are left out.
            requestImage(dataSourceB, stateC, dataSourceC, store, context, cacheD, config, cacheC, cacheE, stateA, stateD, stateE, stateF, stateG, stateH, stateI, stateJ, LayerScaleLambda(scale))
        }
    }
}
