/*
 * Loads a document for display. When no decrypted bytes are held yet, it reads the source and
 * decrypts it on the IO dispatcher, writes the result to file, and publishes the bytes, details
 * and result into Compose state. It then opens a renderer on one of two files, swaps it into
 * rendererState, and retires older renderers and page bitmaps. Each failure is reported through
 * messageState and errorCallback only when attemptCounter reads zero. The class holds no state of
 * its own; every step works through the holders the caller passes in.
 */
package app.viewer

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.widget.Toast
import com.cynevex.universalfileopener.R
import app.document2.EditorReplayBase
import app.document2.PdfDecryptionResult
import app.document2.ViewerIntent
import app.errors.formatErrorMessage
import app.toast.currentToast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import np.NPFog
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.lang.ref.WeakReference
import kotlin.jvm.internal.Ref
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.runtime.withFrameNanos

class FileOpenCoroutine5(
    val settings: ActionSettings?,
    val errorCallback: (String) -> Unit,
    val bitmapCache: ByteArrayCache,
    val file: File,
    val attemptCounter: MutableIntState,
    val passwordState: MutableState<ByteArray?>,
    val context: Context,
    val editorState: EditorReplayBase,
    val cacheState: MutableState<ByteArray?>,
    val passwordHelper: MutableState<String?>,
    val resourcesState: MutableState<Resources>,
    val messageState: MutableState<String?>,
    val viewerIntent: ViewerIntent,
    val finishedState: MutableState<Boolean?>,
    val bytesState: MutableState<ByteArray?>,
    val detailsState: MutableState<Any?>,
    val resultState: MutableState<PdfDecryptionResult?>,
    val loadedState: MutableState<Boolean?>,
    val outputFileState: MutableState<File>,
    val openedDocs: MutableList<DocumentRenderer>,
    val pageBitmaps: SnapshotStateMap<Int, Bitmap>,
    val rendererState: MutableState<DocumentRenderer?>,
    val progressCounter: MutableIntState,
) {

    /**
     * Returns without loading or reporting anything when attemptCounter is zero and settings is
     * non-null.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        if (attemptCounter.intValue == 0 && settings != null) return
        // The read-and-decrypt stage runs only while passwordState is null; once it holds
        // result.bytes, later calls go straight to opening a renderer.
        if (passwordState.value == null) {
            // readSourceBytes signals cancellation through this flag, separately from its nullable
            // return value.
            val cancelledOnToast = Ref.BooleanRef()
            val bytesOrNull = withContext(Dispatchers.IO) {
                readSourceBytes(context, cancelledOnToast, editorState, cacheState, passwordHelper)
            }
            if (cancelledOnToast.element) {
                if (attemptCounter.intValue == 0) {
                    val message = resourcesString(NPFog.d(2132455018))
                    messageState.value = message
                    errorCallback(message)
                }
                return
            }
            // If the read yields null without cancelling, decryption is skipped and passwordState
            // stays null, so the renderer is opened on outputFileState.value.
            if (bytesOrNull != null) {
                val decryptCancelled = Ref.BooleanRef()
                val usedPassword = Ref.ObjectRef<String?>()
                val result = withContext(Dispatchers.IO) {
                    decryptDocument(bytesOrNull, decryptCancelled, context, viewerIntent, usedPassword)
                }
                // A null result that was not cancelled marks finishedState true and ends the call
                // without opening any renderer.
                if (result == null) {
                    if (decryptCancelled.element) {
                        if (attemptCounter.intValue == 0) {
                            val message = resourcesString(NPFog.d(2132455018))
                            messageState.value = message
                            errorCallback(message)
                        }
                        return
                    }
                    finishedState.value = true
                    return
                }

                // The decrypted file is written before passwordState is set, so the file chosen at
                // the renderer-open step already holds the output.
                withContext(Dispatchers.IO) { writeDecryptedFile(file, result) }
                // isReset makes this clear run once; later decryptions leave an already reset
                // cache alone.
                if (!bitmapCache.isReset) {
                    bitmapCache.entries.clear()
                    bitmapCache.pending.clear()
                    bitmapCache.isDirty = false
                    bitmapCache.isReset = true
                }
                passwordState.value = result.bytes
                bytesState.value = result.bytes
                detailsState.value = result.details
                resultState.value = result
                loadedState.value = true
                // A toast appears only when the decryption step stored the password it used.
                val pw = usedPassword.element
                if (pw != null) {
                    val message = resourcesState.value.getString(R.string.password_used, pw)
                    // The previous toast is cancelled so two do not stack; the weak reference does
                    // not keep the new one alive.
                    currentToast?.get()?.cancel()
                    val toast = Toast.makeText(context.applicationContext, message, Toast.LENGTH_LONG)
                    currentToast = WeakReference(toast)
                    toast.show()
                }
            }
        }

        // The attempt value is captured before the renderer opens and later copied into
        // progressCounter.
        val attempt = attemptCounter.intValue
        // For example, after a decryption in this call passwordState holds bytes, so target is
        // file; if it is still null, target is outputFileState.value.
        val target = if (passwordState.value == null) outputFileState.value else file
        val opened = runCatching {
            withContext(Dispatchers.IO) { openRenderer(target) }
        }
        if (opened.isSuccess) {
            val renderer = opened.getOrThrow()
            // A renderer with zero pages is closed at once and, on the first attempt, reported as
            // an error.
            if (renderer.pageCount > 0) {
                openedDocs.add(renderer)
                // Keep at most three renderers open; older ones are closed in the background.
                while (openedDocs.size > 3) {
                    val oldest = openedDocs.removeAt(0)
                    AppScope.scope.launch { oldest.close() }
                }
                // The old bitmaps are copied before clear(), which would otherwise drop the only
                // references needed to recycle them.
                val oldBitmaps = pageBitmaps.values.toList()
                pageBitmaps.clear()
                rendererState.value = renderer
                progressCounter.intValue = attempt
                // Let two frames pass before recycling the previous page bitmaps.
                withFrameNanos { it }
                withFrameNanos { it }
                // Bitmaps already recycled elsewhere are skipped.
                for (bitmap in oldBitmaps) {
                    if (!bitmap.isRecycled) {
                        bitmap.recycle()
                    }
                }
            } else {
                renderer.close()
                if (attemptCounter.intValue == 0) {
                    val message = resourcesString(NPFog.d(2132455371))
                    messageState.value = message
                    errorCallback(message)
                }
            }
        }

        // The error is null both on success and on the zero-page path, so neither reaches the
        // branches below.
        val error = opened.exceptionOrNull()
        if (error == null || attemptCounter.intValue != 0) return
        // SecurityException is checked first. Non-IO errors and FileNotFoundException get the
        // generic formatted message. Only other IOExceptions go to describeIoError.
        if (error is SecurityException) {
            val message = resourcesString(NPFog.d(2132455017))
            messageState.value = message
            errorCallback(message)
            return
        }
        if (error !is IOException || error is FileNotFoundException) {
            val message = formatErrorMessage(resourcesString(NPFog.d(2132453306)), error)
            messageState.value = message
            errorCallback(message)
            return
        }
        val message = withContext(Dispatchers.IO) { describeIoError(context, target) }
        messageState.value = message
        errorCallback(message)
    }

    /**
     * The string is looked up in whatever Resources the state holds at call time.
     */
    private fun resourcesString(id: Int): String =
        resourcesState.value.getString(id)

}
