/*
 * Resolves an image through GifInspector and opens it for markup along one of three paths. If no
 * edited bitmap is present, it shows a toast and reports the token through onPdfUriChange. If the
 * pending request does not match, it starts loadImageEntry in the given scope without waiting for
 * it. Otherwise it calls openImageMarkup inline and finishes with completeImageEdit. counterA is
 * read as an input to createImage and then overwritten with the resolved token, so consecutive
 * calls depend on each other through it.
 */
package app.viewer

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.widget.Toast
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.document2.ActionId
import com.cynevex.universalfileopener.R
import editing.completeImageEdit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import requests.RequestKind
import ui.ToastHolder
import app.viewer3.HomeTaskViewerRequest
import app.viewer3.ViewerPendingInputScope
import java.lang.ref.WeakReference
import java.util.WeakHashMap
import androidx.compose.runtime.MutableFloatState
import kotlinx.coroutines.sync.Mutex

/**
 * Opens the selected image for markup, either directly for a matching pending
 * request or by loading it in [scope].
 */
internal suspend fun loadImageMarkup(
    imageKey: String,
    imageIndex: Int,
    context: Context,
    onPdfUriChange: (Int) -> Unit,
    pendingAura: HomeTaskViewerRequest?,
    scope: CoroutineScope,
    counterA: MutableIntState,
    imageMarkupEditedBitmapState: MutableState<Bitmap?>,
    currentFilePathState: MutableState<String?>,
    resourcesState: MutableState<Resources>,
    inputScope: ViewerPendingInputScope,
    isLoadingState: MutableState<*>,
    errorMessageState: MutableState<*>,
    prefsTracker: Mutex,
    pdfUriState: t1.r_2,
    imageUriState: t1.r_2,
    currentTotalPagesState: t1.r_2,
    mintorig: PageList,
    currentFileTypeState: MutableState<*>,
    hpConfig: Int,
    processingLock: Mutex,
    currentFileSizeBytesState: MutableState<*>,
    editLock: Mutex,
    pageRequest: PageRequest,
    countdown: t1.r_2,
    fileTypeTrackers: t1.r_2,
    cache: WeakHashMap<*, *>,
    currentFileNameState: MutableState<*>,
    currentCacheDirState: MutableState<*>,
    isEditedState: MutableState<*>,
    currentPageState: MutableState<*>,
    currentPdfFilePathState: MutableState<*>,
    imageMarkupImageUriState: MutableState<*>,
    imageMarkupActionIdState: MutableState<*>,
    imageMarkupOriginalUriState: MutableState<*>,
    imageMarkupFileNameState: MutableState<*>,
    imageMarkupCacheDirState: MutableState<*>,
    imageMarkupFilePathState: MutableState<*>,
    runtimeArgsState: MutableState<*>,
    startTime: Long,
    valueTracker: MutableFloatState,
    rbQuoteState: MutableState<*>,
    orientationTracker: MutableState<*>,
    zoomState: MutableState<*>,
    editOperationState: MutableIntState,
    fileTypeTracker: MutableFloatState,
    rotationState: MutableState<*>,
    scaleXState: MutableState<*>,
    scaleYState: MutableState<*>,
    counterState: MutableFloatState,
    isFlippedState: MutableState<*>,
    fileName: String,
    hasChangesState: MutableState<*>,
    editedBitmapState: MutableState<*>,
) {
    // A null result ends the call before any state is touched. counterA's current value is an
    // input here, so whatever an earlier call left in it affects which image is resolved.
    val obj = GifInspector.createImage(imageIndex, counterA.intValue, imageKey) ?: return
    val lastObj = obj.token
    // Both the edited bitmap and the file path being null is treated as nothing to open, and the
    // call returns silently with no toast.
    if (imageMarkupEditedBitmapState.value == null && currentFilePathState.value == null) return
    // This branch is reached only when a file path exists but no edited bitmap does.
    if (imageMarkupEditedBitmapState.value == null) {
        // The token is stored even on this failure path, so the next call passes it to
        // createImage.
        counterA.intValue = lastObj
        val message = resourcesState.value.getString(R.string.image_msg_this_image_couldn_t_be_opened_for_editing)
        // Only one toast is shown at a time: the previous one is cancelled first.
        ToastHolder.lastToast?.get()?.cancel()
        // The toast is built from the application context, not from the caller's context directly.
        val toast = Toast.makeText(context.applicationContext, message, Toast.LENGTH_LONG)
        // The holder keeps only a weak reference, so it does not prevent the toast from being
        // garbage-collected. The cancel above may then find null and do nothing.
        ToastHolder.lastToast = WeakReference(toast)
        toast.show()
        // The caller is still told the token after the toast, even though no editing session was
        // opened.
        onPdfUriChange(lastObj)
        return
    }
    // This is reached only once an edited bitmap is known to be present, before counterA is
    // updated.
    NavigationReady.acquire()
    counterA.intValue = obj.token
    // All four checks must pass for the inline path. The pending request must exist, its token
    // must equal obj.token, and both its kind and obj.actionId must be ImageMarkup. For example,
    // pending token 7 against obj token 7 with both kinds ImageMarkup goes inline, while token 8
    // falls into the launched path.
    if (pendingAura == null || pendingAura.token != obj.token || pendingAura.kind != RequestKind.ImageMarkup || obj.actionId != ActionId.ImageMarkup) {
        // The launched coroutine is not awaited, so this function returns before loadImageEntry
        // finishes.
        scope.launch {
            loadImageEntry(
                obj, fileName, context, onPdfUriChange, inputScope, isLoadingState, errorMessageState,
                prefsTracker, pdfUriState, imageUriState, currentTotalPagesState, mintorig,
                currentFileTypeState, hpConfig, processingLock, currentFileSizeBytesState, editLock,
                pageRequest, countdown, fileTypeTrackers, cache, imageMarkupEditedBitmapState,
                resourcesState, currentFileNameState, currentCacheDirState, isEditedState,
                currentPageState, currentPdfFilePathState, imageMarkupImageUriState,
                imageMarkupActionIdState, imageMarkupOriginalUriState, imageMarkupFileNameState,
                imageMarkupCacheDirState, imageMarkupFilePathState, runtimeArgsState, startTime,
                valueTracker, rbQuoteState, orientationTracker, zoomState, editOperationState,
                fileTypeTracker, rotationState, scaleXState, scaleYState, counterState,
                isFlippedState, hasChangesState, editedBitmapState)
        }
        // Returning here keeps the inline open below from also running for a mismatched request.
        return
    }
    // The open runs in LoadMode.Background and reports success as a Boolean. Unlike
    // loadImageEntry, it is given neither fileName nor onPdfUriChange.
    val opened = openImageMarkup(
        inputScope, context, isLoadingState, errorMessageState, prefsTracker, pdfUriState,
        imageUriState, currentTotalPagesState, mintorig, currentFileTypeState, hpConfig,
        processingLock, currentFileSizeBytesState, editLock, pageRequest, countdown,
        fileTypeTrackers, cache, imageMarkupEditedBitmapState, resourcesState, currentFileNameState,
        currentCacheDirState, isEditedState, currentPageState, currentPdfFilePathState,
        imageMarkupImageUriState, imageMarkupActionIdState, imageMarkupOriginalUriState,
        imageMarkupFileNameState, imageMarkupCacheDirState, imageMarkupFilePathState,
        runtimeArgsState, startTime, valueTracker, rbQuoteState, orientationTracker, zoomState,
        editOperationState, fileTypeTracker, rotationState, scaleXState, scaleYState, counterState,
        isFlippedState, LoadMode.Background)
    if (opened) {
        // Only a successful open passes the token and callback on to completeImageEdit.
        completeImageEdit(obj.token, onPdfUriChange)
        return
    }
    // A failed inline open clears the token stored at 151, so the next createImage call receives
    // 0.
    counterA.intValue = 0
}
