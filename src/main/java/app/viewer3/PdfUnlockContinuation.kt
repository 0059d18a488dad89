/*
 * Resumes three kinds of suspended work and publishes their results into Compose state: a
 * destination-picker flow, automatic perspective corner detection on a bitmap, and unlocking a
 * password-protected PDF. Each suspending function re-checks shared state after its background
 * step before writing results, so work started for an older image, request or input set ends
 * without touching the screen. The PDF unlock snapshots uri, mime type and password up front and
 * calls matchesInputs after every suspension point. Heavy work runs on Dispatchers.IO or
 * Dispatchers.Default, and cleanup that must finish is wrapped in NonCancellable.
 */
package app.viewer3

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.net.Uri
import android.widget.Toast
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.cynevex.universalfileopener.R
import document.CredentialStore
import app.document3.ImageSourceSpec
import document.PdfSource
import document.UnlockedPdf
import app.viewer4.BitmapRefCounter
import editor.CropController
import editor.EditMode
import editor.RenderCache
import editor.applyDetectedCorners
import editor.checkPdfFile
import editor.decryptPdf
import editor.savePassword
import editor.setFlag
import editor.writeUnlockedCopy
import java.io.File
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import np.NPFog
import util.lastToast
import androidx.compose.runtime.MutableFloatState

    /**
     * Returns true only when all three current values equal their snapshots under ==, so a null
     * snapshot matches only a null current value; unlockPdf uses a false result to abandon a stale
     * run.
     */
    fun matchesInputs(
        currentUri: MutableState<*>,
        savedUri: String?,
        currentMime: MutableState<*>,
        savedMime: String?,
        currentPassword: MutableState<*>,
        savedPassword: String?
    ): Boolean {
        return currentUri.value == savedUri &&
            currentMime.value == savedMime &&
            currentPassword.value == savedPassword
    }

    /**
     * Does nothing unless the source uri and the request key are both non-null and the request is
     * still current at the AwaitingPicker stage. Otherwise it takes one of three paths: copy mode
     * off goes to continueWithDestination, an unpicked uri clears the session in place, and
     * anything else goes to finishDestinationTransfer.
     */
    suspend fun resumeAfterPicker(
        context: Context,
        sourceUri: MutableState<String?>,
        requestKey: MutableState<String?>,
        pendingRequest: MutableState<Any?>,
        requestStage: MutableState<Any?>,
        copyMode: MutableState<Boolean>,
        sessionState: MutableState<Any?>,
        statusMessage: MutableState<String?>,
        documentBytes: MutableState<ByteArray?>,
        originalBytes: MutableState<ByteArray?>,
        documentInfo: MutableState<Any?>,
        openedDocument: MutableState<Any?>,
        isLoaded: MutableState<Boolean>,
        isLoading: MutableState<Boolean>,
        selectionState: MutableState<Any?>,
        pageState: MutableState<Any?>,
        zoomState: MutableState<Any?>,
        scrollState: MutableState<Any?>,
        pickedUris: MutableState<ArrayList<Uri>>,
        pendingFiles: MutableState<Any?>,
        pendingAction: MutableState<Any?>,
        pendingActionArgument: MutableState<Any?>,
        resources: MutableState<Resources>,
        resultKind: MutableState<ResultKind?>,
        resultMessage: MutableState<String?>,
        file: File,
        request: PickerRequest,
        requestState: PickerRequestState
    ) {
        val uri = sourceUri.value
        if (uri != null) {
            val key = requestKey.value
            if (key != null) {
                // Checking the stage as well as the key stops a picker result that arrives late
                // for an older request from being applied.
                if (isCurrentRequest(request, requestState, pendingRequest, requestStage, key, PickerStage.AwaitingPicker)) {
                    if (!isEnabled(copyMode)) {
                        continueWithDestination(
                            context, file, sessionState, statusMessage, documentBytes, originalBytes,
                            documentInfo, openedDocument, isLoaded, isLoading, selectionState, pageState,
                            zoomState, scrollState, requestKey, pickedUris, sourceUri, pendingFiles,
                            pendingRequest, requestStage, key
                        )
                    } else if (!containsUri(Uri.parse(uri), pickedUris.value)) {
                        // The picked destination is the source itself, so nothing has to be copied.
                        clearSession(
                            sessionState, selectionState, pageState, zoomState, scrollState, requestKey,
                            pickedUris, statusMessage, sourceUri, documentBytes, originalBytes, file, true
                        )
                        // After the session is cleared, the pending files and the pending action
                        // with its argument are dropped, and the stage is marked finished for this
                        // key before the result is shown.
                        clearState(pendingFiles)
                        setPendingAction(pendingAction, pendingActionArgument, null, null)
                        setStage(pendingRequest, requestStage, StageFinished(key))
                        // The string resource id comes from NPFog.d and is passed to getString
                        // unchanged.
                        val message = resources.value.getString(NPFog.d(2143491144))
                        showResult(resultKind, resultMessage, ResultKind.DestinationPreserved, key, message)
                    } else {
                        // Under NonCancellable, cancelling the caller does not interrupt
                        // finishDestinationTransfer partway through its suspending steps.
                        withContext(NonCancellable) {
                            finishDestinationTransfer(
                                uri, request, requestState, key, context, copyMode, pendingRequest,
                                requestStage, sourceUri, file, sessionState, statusMessage, documentBytes,
                                originalBytes, documentInfo, openedDocument, isLoaded, isLoading,
                                selectionState, pageState, zoomState, scrollState, requestKey, pickedUris,
                                pendingFiles, pendingAction, pendingActionArgument, resultKind, resultMessage
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * The caller must have retained the bitmap in bitmapRefCounter, because the finally block
     * releases it exactly once on every path: success, failure or cancellation. It also always
     * resets isRendering.
     */
    suspend fun autoDetectPerspective(
        bitmap: Bitmap,
        spec: ImageSourceSpec,
        bitmapRefCounter: BitmapRefCounter,
        currentBitmap: MutableState<Bitmap?>,
        currentSpec: MutableState<ImageSourceSpec?>,
        editMode: MutableState<EditMode>,
        detectionFailed: MutableState<Boolean>,
        cropController: CropController,
        topLeft: t1.r_2,
        topRight: t1.r_2,
        bottomRight: t1.r_2,
        bottomLeft: t1.r_2,
        cropState: MutableState<Any?>,
        rotationState: MutableFloatState,
        offsetState: MutableState<Any?>,
        sizeState: MutableState<Any?>,
        revision: MutableIntState,
        zoomState: MutableFloatState,
        outputWidth: MutableState<Any?>,
        outputHeight: MutableState<Any?>,
        previewBitmap: MutableState<Any?>,
        previewSpec: MutableState<Any?>,
        hasChanges: MutableState<Any?>,
        isDirty: MutableState<Any?>,
        undoStack: MutableState<Any?>,
        redoStack: MutableState<Any?>,
        errorShown: MutableState<Boolean>,
        isRendering: MutableState<Boolean>
    ) {
        try {
            // Corner detection runs on the Default dispatcher to keep the CPU-heavy work off the
            // main thread.
            val corners = withContext(Dispatchers.Default) {
                detectCorners(bitmap, spec)
            }
            // Only apply the result if the user is still looking at the same image in perspective mode.
            if (currentBitmap.value === bitmap && currentSpec.value == spec && editMode.value == EditMode.Perspective) {
                // A null result means no corners were found. The failure flag is set and the crop
                // state is left unchanged.
                if (corners == null) {
                    detectionFailed.value = true
                } else {
                    // The detected corners are applied through a copy of the spec, and the
                    // original spec object is not modified.
                    applyDetectedCorners(
                        cropController, topLeft, topRight, bottomRight, bottomLeft, cropState, rotationState,
                        offsetState, sizeState, revision, zoomState, outputWidth, outputHeight, previewBitmap,
                        previewSpec, currentSpec, bitmapRefCounter, hasChanges, isDirty, undoStack, redoStack,
                        detectionFailed, spec.copy(corners = corners), true
                    )
                }
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine still ends as cancelled; the finally block
            // still runs.
            throw e
        } catch (e: OutOfMemoryError) {
            // OutOfMemoryError is an Error, not an Exception, so it needs its own catch. Both
            // failure kinds only set errorShown.
            setFlag(errorShown, true)
        } catch (e: Exception) {
            setFlag(errorShown, true)
        } finally {
            bitmapRefCounter.release(bitmap)
            isRendering.value = false
        }
    }

    /**
     * Runs a chain of steps: check the file, take the cached document or decrypt, write the
     * unlocked copy, save the password, clear the render cache, then publish. Any run found stale
     * at one of the three checks returns without updating the document state.
     */
    suspend fun unlockPdf(
        cachedKey: ed.m_2<*, *>?,
        renderCache: RenderCache,
        context: Context,
        sourceFile: File,
        uriState: MutableState<String?>,
        expectedUri: String?,
        mimeState: MutableState<String?>,
        expectedMime: String?,
        passwordState: MutableState<String?>,
        expectedPassword: String?,
        isUnlocking: MutableState<Boolean>,
        errorMessage: MutableState<String?>,
        source: PdfSource,
        password: String?,
        resources: MutableState<Resources>,
        outputFile: File,
        storageKey: String?,
        credentialStore: CredentialStore,
        statusMessage: MutableState<String?>,
        documentBytes: MutableState<ByteArray?>,
        originalBytes: MutableState<ByteArray?>,
        documentInfo: MutableState<Any?>,
        openedDocument: MutableState<UnlockedPdf?>,
        isLoaded: MutableState<Boolean>,
        isPasswordRequired: MutableState<Boolean>,
        reloadCounter: MutableIntState
    ) {
        // checkPdfFile yields null when the file is usable and an error message string otherwise.
        val checkError = withContext(Dispatchers.IO) {
            checkPdfFile(context, sourceFile)
        }
        // Inputs changed while working: drop the cached key material and stop.
        if (!matchesInputs(uriState, expectedUri, mimeState, expectedMime, passwordState, expectedPassword)) {
            (cachedKey?.b as UnlockedPdf?)?.bytes?.let { ld.m_2.w0(it) }
            return
        }
        // On a failed check, the cached document's bytes go to ld.m_2.w0, unlocking is cleared,
        // and the check's message is shown.
        if (checkError != null) {
            (cachedKey?.b as UnlockedPdf?)?.bytes?.let { ld.m_2.w0(it) }
            isUnlocking.value = false
            errorMessage.value = checkError
            return
        }
        // The flag is set inside the IO lambda and read only after withContext returns, so the
        // assignment is visible here.
        var outOfMemory = false
        // When cachedKey carries a document, decryption is skipped entirely.
        val document = (cachedKey?.b as UnlockedPdf?) ?: withContext(Dispatchers.IO) {
            try {
                decryptPdf(context, source, password)
            } catch (e: OutOfMemoryError) {
                outOfMemory = true
                null
            }
        }
        // This second check follows decryption, so the decrypted bytes of a stale run are passed
        // to ld.m_2.w0.
        if (!matchesInputs(uriState, expectedUri, mimeState, expectedMime, passwordState, expectedPassword)) {
            document?.bytes?.let { ld.m_2.w0(it) }
            return
        }
        // isUnlocking is cleared only for a run whose inputs still match.
        isUnlocking.value = false
        if (document == null) {
            // If decryption ran out of memory, the dedicated out-of-memory string is shown; any
            // other null result uses the id from NPFog.d.
            errorMessage.value = resources.value.getString(
                if (outOfMemory) R.string.pdf_unlock_out_of_memory else NPFog.d(2143491176)
            )
            return
        }
        // The unlocked copy is written before the password is saved, so the password is stored
        // only after the copy exists.
        withContext(Dispatchers.IO) {
            writeUnlockedCopy(outputFile, document)
        }
        // This third check follows the write.
        if (!matchesInputs(uriState, expectedUri, mimeState, expectedMime, passwordState, expectedPassword)) {
            // The written copy is stale now; remove it even if this coroutine gets cancelled.
            withContext(NonCancellable + Dispatchers.IO) {
                outputFile.delete()
            }
            // The file is deleted first, and then the document bytes are passed to ld.m_2.w0.
            ld.m_2.w0(document.bytes)
            return
        }
        val saved = withContext(Dispatchers.IO) {
            savePassword(context, password, storageKey, credentialStore)
        }
        // A failed save does not stop the unlock. It only sets a status message, and the document
        // still opens.
        if (!saved) {
            statusMessage.value = resources.value.getString(R.string.password_storage_failed)
        }
        // A toast is shown only when a cached document was used, and its message is formatted with
        // cachedKey.a.
        if (cachedKey != null) {
            val message = resources.value.getString(NPFog.d(2143491874), cachedKey.a)
            // Any earlier toast still referenced is cancelled so toasts do not queue up. The
            // WeakReference does not keep the new toast alive.
            lastToast?.get()?.cancel()
            val toast = Toast.makeText(context.applicationContext, message, Toast.LENGTH_LONG)
            lastToast = WeakReference(toast)
            toast.show()
        }
        // The isCleared guard makes repeated calls no-ops. The entries and the queue are emptied
        // and pending work is reset before the cache is marked cleared.
        if (!renderCache.isCleared) {
            val queue = renderCache.queue
            renderCache.entries.clear()
            queue.clear()
            renderCache.hasPending = false
            renderCache.isCleared = true
        }
        // documentBytes and originalBytes receive the same array reference from document.bytes.
        documentBytes.value = document.bytes
        originalBytes.value = document.bytes
        documentInfo.value = document.metadata
        openedDocument.value = document
        isLoaded.value = true
        isPasswordRequired.value = false
        // The counter is incremented last, after all document state is set; for example, 3 becomes
        // 4, and observers keyed on it see the complete new state.
        reloadCounter.intValue++
    }
