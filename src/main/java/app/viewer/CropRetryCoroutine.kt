/*
 * Starts a crop save job when the requested target index changes. The index state is updated
 * first. Then a DocumentSaveJob2 is built from every passed state, the cropper, the cache, the
 * renderer callback and this coroutine scope, and it is run through BusyGuard.runWithBusyFlag.
 * Nothing happens for a target of 0 or a target equal to the current index.
 */
package app.viewer

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.crop.Cropper
import app.document2.BusyGuard
import java.io.File
import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.cropRetryCoroutine(
    initialTarget: Int,
    busyGuard: BusyGuard,
    targetIndex: MutableIntState,
    sharedFlow: Function1<Any?, Unit>,
    cropper: Cropper,
    cache: t1.u_2,
    dispatcher: ViewerDispatcher,
    pdfRenderer: Function0<Unit>,
    rectState: MutableState<Any?>,
    widthState: MutableState<Any?>,
    heightState: MutableState<Any?>,
    marginState: MutableState<Any?>,
    leftState: MutableState<Any?>,
    topState: MutableState<Any?>,
    boundsState: t1.r_2,
    boundsStateB: t1.r_2,
    file: File,
    callback: Function1<Any?, Unit>,
    tagState: MutableState<Any?>,
    resultHandler: Function3<Any?, Any?, Any?, Unit>
) {
    // Only run when a non-zero target differs from the current index
    if (initialTarget != 0 && initialTarget != targetIndex.intValue) {
        // The index is written before the job starts, so a repeated call with the same target, for
        // example 5 after 5, is skipped even while the first job is still running.
        targetIndex.intValue = initialTarget
        busyGuard.runWithBusyFlag(
            DocumentSaveJob2(
                sharedFlow,
                cropper,
                cache,
                dispatcher,
                pdfRenderer,
                this,
                rectState,
                widthState,
                heightState,
                marginState,
                leftState,
                topState,
                boundsState,
                boundsStateB,
                file,
                callback,
                tagState,
                resultHandler,
                null
            )
        )
    }
}
