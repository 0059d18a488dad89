/*
 * Bundles the inputs of a PDF session load so the load can run as a suspend function value taking
 * a coroutine scope. The constructor captures three mutexes, five snapshot lists, many Compose
 * states, a reader, a controller and a context. invoke passes all of them unchanged to
 * loadPdfSession, which does the actual work.
 */
package app.viewer4

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex
import androidx.compose.runtime.MutableFloatState

/**
 * Holds no logic of its own. The constructor order must match loadPdfSession's parameter order,
 * because arguments are passed by position and many share the type MutableState<Any?>, so a swap
 * would still compile.
 */
class PdfSessionLoader(
    private val mutex: Mutex,
    private val listA: SnapshotStateList<Any?>,
    private val listB: SnapshotStateList<Any?>,
    private val listC: SnapshotStateList<Any?>,
    private val pdfReader: PdfReader,
    private val state: MutableState<Boolean>,
    private val flag: MutableState<Boolean>,
    private val stepIndex: Int,
    private val fileLoader: Mutex,
    private val stateA: MutableState<Any?>,
    private val outputLoader: Mutex,
    private val controller: SessionController,
    private val context: Context,
    private val listD: SnapshotStateList<Any?>,
    private val listE: SnapshotStateList<Any?>,
    private val stateB: MutableState<Any?>,
    private val stateC: MutableState<Any?>,
    private val stateD: MutableState<Any?>,
    private val stateE: MutableState<Any?>,
    private val stateF: MutableState<Any?>,
    private val stateG: MutableState<Any?>,
    private val stateH: MutableState<Any?>,
    private val stateI: MutableState<Any?>,
    private val stateJ: MutableState<Any?>,
    private val stateK: MutableState<Any?>,
    private val stateL: MutableState<Any?>,
    private val stateM: MutableState<Any?>,
    private val numberStateA: MutableFloatState,
    private val stateN: MutableState<Any?>,
    private val stateO: MutableState<Any?>,
    private val stateP: MutableState<Any?>,
    private val counter: MutableIntState,
    private val numberStateB: MutableFloatState,
    private val stateQ: MutableState<Any?>,
    private val stateR: MutableState<Any?>,
    private val stateS: MutableState<Any?>
) : suspend (CoroutineScope) -> Unit {

    // The scope argument is not used, so the load depends only on the captured values.
    override suspend fun invoke(scope: CoroutineScope) {
        loadPdfSession(
            mutex, listA, listB, listC, pdfReader, state, flag, stepIndex, fileLoader, stateA, outputLoader,
            controller, context, listD, listE, stateB, stateC, stateD, stateE, stateF, stateG, stateH, stateI,
            stateJ, stateK, stateL, stateM, numberStateA, stateN, stateO, stateP, counter, numberStateB, stateQ,
            stateR, stateS
        )
    }
}
