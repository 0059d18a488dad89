/*
 * Builds the call that renders an edited bitmap page and wires in a deferred save. The file and
 * save parameters (fileName, targetIndex, overwrite, context, outputFile) are not used directly;
 * they are captured in a lambda for saveEditedImage. Every state holder, pageRequest, startTime
 * and counter is passed through unchanged.
 */
package app.viewer

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import java.io.File
import androidx.compose.runtime.MutableFloatState
import kotlinx.coroutines.sync.Mutex

/**
 * Hands the bitmap and the viewer state to [renderEditedBitmap].
 */
internal suspend fun loadBitmapPage(
    previewZoomCla: Bitmap?,
    fileName: String,
    targetIndex: Int?,
    overwrite: Boolean,
    context: Context,
    outputFile: File,
    pdfUriState: t1.r_2,
    imageUriState: Mutex,
    isLoadingState: MutableState<*>,
    errorMessageState: t1.r_2,
    currentFilePathState: t1.r_2,
    currentTotalPagesState: MutableState<*>,
    currentFileTypeState: MutableState<*>,
    currentFileSizeBytesState: MutableState<*>,
    currentFileNameState: MutableState<*>,
    currentCacheDirState: MutableState<*>,
    zoomState: MutableState<*>,
    rotationState: MutableState<*>,
    scaleXState: MutableState<*>,
    scaleYState: MutableState<*>,
    isFlippedState: MutableFloatState,
    isEditedState: MutableState<*>,
    editOperationState: MutableIntState,
    fileTypeTracker: MutableFloatState,
    hasChangesState: MutableState<*>,
    pageRequest: PageRequest,
    startTime: Long,
    counter: Int,
) {
    // Arguments are positional, so the order must match renderEditedBitmap's parameter list. The
    // second-to-last argument is an empty callback. The last one runs saveEditedImage only when
    // renderEditedBitmap invokes it, so nothing is written to outputFile here.
    renderEditedBitmap(
        pdfUriState, imageUriState, isLoadingState, errorMessageState, currentFilePathState,
        currentTotalPagesState, currentFileTypeState, currentFileSizeBytesState, currentFileNameState,
        currentCacheDirState, zoomState, rotationState, scaleXState, scaleYState, isFlippedState,
        isEditedState, editOperationState, fileTypeTracker, hasChangesState, pageRequest,
        startTime, counter, previewZoomCla, {},
        { saveEditedImage(fileName, targetIndex, overwrite, context, outputFile) })
}
