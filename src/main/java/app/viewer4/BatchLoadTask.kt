/*
 * Builds a load block from the request, page, size, title, files and state holders, then hands
 * that block to AsyncUtils.ensureCellFinished together with the guard, the result state and the
 * progress state.
 */
package app.viewer4

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.document3.DocumentSession
import java.io.File
import xlsx.LinkItem

suspend fun buildVertexBoundsFromFlows(
    context: Context,
    onResult: (Any?) -> Unit,
    onError: (Any?) -> Unit,
    request: DocumentRequest,
    name: String,
    key: String,
    source: LinkItem,
    page: Int,
    pageCount: Int,
    width: Int,
    height: Int,
    title: String,
    enabled: Boolean,
    file: File,
    tempFile: File,
    loadingState: MutableState<*>,
    errorState: MutableState<*>,
    progressState: MutableState<*>,
    session: DocumentSession,
    counter: MutableIntState,
    previewState: MutableState<*>,
    retryCounter: MutableIntState,
    guard: LoaderOptions,
    resultState: MutableState<*>,
) {
    // The guard and resultState are not given to the builder; they reach only ensureCellFinished,
    // while progressState goes to both the builder and ensureCellFinished.
    val block = buildVertexBoundsFromVertices(
        context,
        onResult,
        onError,
        request,
        name,
        key,
        source,
        page,
        pageCount,
        width,
        height,
        title,
        enabled,
        file,
        tempFile,
        loadingState,
        errorState,
        progressState,
        session,
        counter,
        previewState,
        retryCounter,
    )
    // The block is fully built before this call, so ensureCellFinished receives a finished block
    // rather than building one itself.
    AsyncUtils.ensureCellFinished(context, guard, resultState, progressState, block)
}
