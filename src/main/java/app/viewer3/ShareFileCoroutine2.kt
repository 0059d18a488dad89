/*
 * Writes the given bytes to a staged file through PhotoPdfStore on the IO dispatcher, then offers
 * that file to other apps through a share chooser. The result is used only if the view model is
 * still showing a Ready state whose handoff epoch equals the one captured at construction;
 * otherwise it is dropped. A failed write or a failed chooser launch shows a short toast that
 * replaces any toast still tracked in lastToast. Whatever happens, the staged copy is cleared in a
 * finally block that cancellation cannot skip.
 */
package app.viewer3

import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.widget.Toast
import androidx.compose.runtime.State
import java.io.File
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import np.NPFog
import app.photo.PhotoPdfStore
import toasts.lastToast
import app.viewer.ImageScrubFormat

class ShareFileCoroutine2(
    private val file: File,
    private val viewModel: ViewerViewModel,
    private val settings: ViewerReadyFileHandoffEpoch,
    private val context: Context,
    private val resourcesProvider: State<Resources>,
    private val shareInfo: ImageScrubFormat,
    private val fallbackResourcesProvider: State<Resources>
) {

    suspend operator fun invoke(scope: CoroutineScope, data: ByteArray, title: String, options: ShareOptions) {
        val fileRef = PhotoPdfStore(this.file, null)
        try {
            val written = withContext(Dispatchers.IO) { fileRef.write(context, title, data) }
            val currentState = this.viewModel.uiState.value as? ViewerState.Ready
            // When the state is not Ready, the let yields null, which never equals the non-null
            // settings, so a stale or closed viewer drops the share.
            val isStillSameFile = currentState?.let { handoffEpoch(it) } == this.settings
            if (!isStillSameFile) {
                return
            }
            // A null result from write counts as a failed write and ends the share with an error
            // toast.
            if (written == null) {
                val text = this.resourcesProvider.value.getString(NPFog.d(2132456857))
                // The previous toast is cancelled so messages replace each other instead of
                // queueing; the weak reference keeps lastToast from holding a finished toast in
                // memory.
                lastToast?.get()?.cancel()
                val toast = Toast.makeText(this.context.applicationContext, text, Toast.LENGTH_SHORT)
                lastToast = WeakReference(toast)
                toast.show()
                return
            }
            val (sharedFile, uri) = written
            val shareIntent = Intent("android.intent.action.SEND")
            val mimeType = this.shareInfo.mimeType
            shareIntent.setType(mimeType)
            shareIntent.putExtra("android.intent.extra.STREAM", uri)
            shareIntent.putExtra("android.intent.extra.TITLE", title)
            // The URI is also set as ClipData, labelled with the title and carrying the single
            // MIME type.
            shareIntent.setClipData(
                ClipData(
                    title,
                    arrayOf(mimeType),
                    ClipData.Item(uri)
                )
            )
            shareIntent.addFlags(1)
            // Any exception from building or launching the chooser goes to onFailure, which shows
            // a toast from the fallback resources.
            runCatching {
                context.startActivity(
                    Intent.createChooser(
                        shareIntent,
                        resourcesProvider.value.getString(NPFog.d(2132456468))
                    )
                )
            }.onSuccess {
                // check throws IllegalStateException when the store does not own the shared file;
                // that throw escapes invoke, but the finally block still clears the staged copy.
                check(fileRef.owns(sharedFile))
                viewModel.releaseFile()
            }.onFailure {
                val text = fallbackResourcesProvider.value.getString(NPFog.d(2132456933))
                lastToast?.get()?.cancel()
                val toast = Toast.makeText(context.applicationContext, text, Toast.LENGTH_SHORT)
                lastToast = WeakReference(toast)
                toast.show()
            }
        } finally {
            // The staged copy is cleaned up even when the share was cancelled.
            withContext(NonCancellable + Dispatchers.IO) { fileRef.clear() }
        }
    }
}
