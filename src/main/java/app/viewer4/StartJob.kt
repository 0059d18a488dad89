/*
 * Packs its context, document session, database, string lists and many Compose state holders into
 * a FileOpenContinuation and runs it through MutexBlockRunner.runLocked. Each constructor value is
 * passed through unchanged, so StartJob only carries arguments to the continuation and can be
 * launched as a suspend block on a coroutine scope.
 */
package app.viewer4

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.document3.Database
import app.document3.DocumentSession
import app.document3.MutexBlockRunner
import app.preview.DocumentType
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.snapshots.SnapshotStateList

/**
 * scope is never passed to the continuation; it serves only to run the continuation through
 * runLocked.
 */
class StartJob(
    val scope: MutexBlockRunner,
    val context: Context,
    val name: String,
    val onResult: Function1<*, *>,
    val source: DocumentSession,
    val inputA: SnapshotStateList<String>,
    val inputB: SnapshotStateList<String>,
    val tag: String,
    val onError: Function1<*, *>,
    val settings: StateSetter,
    val client: Database,
    val stateX: MutableState<List<StateSetter>>,
    val stateY: MutableState<Boolean>,
    val dispatcher: DocumentType,
    val flag: Boolean,
    val stateB: MutableState<EncoderConfig?>,
    val holder: MutableIntState,
    val provider: AppTheme,
    val stateE: MutableState<PageDropdown?>,
    val stateF: MutableState<PositionState.P2?>,
    val stateG: MutableState<TableCellEditorState?>,
    val stateH: MutableState<Regex?>,
    val stateI: MutableState<PageDropdown?>,
    val stateJ: MutableState<PageDropdown?>,
    val stateK: MutableState<Boolean>,
    val stateL: MutableState<Int>,
    val stateM: MutableState<BoolArray?>,
    val stateN: MutableState<Shape?>,
    val stateO: MutableState<Setting?>,
    val stateP: MutableState<Boolean>,
    val stateQ: MutableState<PageDropdown?>,
    val stateR: MutableState<Colors?>,
    val stateS: MutableState<Int?>,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The given coroutineScope is unused; the work runs in whatever context runLocked provides.
     */
    override suspend operator fun invoke(coroutineScope: CoroutineScope) {
        // Arguments go in the declared field order, leaving out scope and ending with null as the
        // last argument.
        val job = FileOpenContinuation(
            context,
            name,
            onResult,
            source,
            inputA,
            inputB,
            tag,
            onError,
            settings,
            client,
            stateX,
            stateY,
            dispatcher,
            flag,
            stateB,
            holder,
            provider,
            stateE,
            stateF,
            stateG,
            stateH,
            stateI,
            stateJ,
            stateK,
            stateL,
            stateM,
            stateN,
            stateO,
            stateP,
            stateQ,
            stateR,
            stateS,
            null,
        )
        // Suspends until runLocked returns, so this block finishes only after the runner has run
        // the continuation.
        scope.runLocked(job)
    }
}
