/*
 * Packs every input except the guard into one PageFlow and hands that flow to the guard's
 * runWithBusyFlag, so the flow itself never receives the guard. Control returns to the caller when
 * runWithBusyFlag returns, and this function adds nothing beyond that grouping step.
 */
package app.viewer

import android.content.Context
import app.document2.BusyGuard
import app.document2.ByteChunkBuffer
import app.document2.EditorScratch
import app.office2.OfficeFamily
import pages.PageList
import androidx.compose.runtime.MutableIntState as MutableIntState2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State as ResourcesState
/**
 * All parameters other than mutex are forwarded untouched; mutex is the only one used here rather
 * than passed on.
 */
internal suspend fun flowLauncher(
    mutex: BusyGuard,
    force: Boolean,
    context: Context,
    source: String,
    onResult: (Any?) -> Unit,
    doc: ByteChunkBuffer,
    coroutine: PageList,
    focusCell: PageList,
    enabled: Boolean,
    onChange: (Any?) -> Unit,
    cursoractivity: () -> Any?,
    docRepo: EditorScratch,
    frozen: MutableState<Any?>,
    coroutinee: MutableState<Any?>,
    savedCoroutine: (Any?) -> Unit,
    textPosition: ResourcesState<Any?>,
    textValue: MutableIntState2,
    viewModel: OfficeFamily,
    handel: Animator,
    ctrlPaper: MutableState<Any?>,
    strokePaper: MutableState<Any?>,
    roughPaper: MutableState<Any?>,
    graphParam: MutableState<Any?>,
    graphHandel: MutableState<Any?>,
    typePaper: MutableState<Any?>,
    stylePaper: MutableState<Any?>,
    sizePaper: MutableState<Any?>,
    directionPaper: MutableState<Any?>,
    returnPaper: MutableState<Any?>,
    strPaper: MutableState<Any?>,
    bodyPaper: MutableState<Any?>,
    replyPaper: MutableState<Any?>,
    stringScripts: MutableState<Any?>,
    topCell: MutableState<Any?>,
) {
    // Arguments are positional and follow the parameter order exactly. Many share the type
    // MutableState<Any?>, so swapping two of them would still compile while binding the wrong
    // state.
    val flow = PageFlow(
        force, context, source, onResult, doc,
        coroutine, focusCell, enabled, onChange, cursoractivity,
        docRepo, frozen, coroutinee, savedCoroutine, textPosition,
        textValue, viewModel, handel, ctrlPaper, strokePaper,
        roughPaper, graphParam, graphHandel, typePaper, stylePaper,
        sizePaper, directionPaper, returnPaper, strPaper, bodyPaper,
        replyPaper, stringScripts, topCell
    )

    mutex.runWithBusyFlag(flow)
}
