/*
 * Shares a prepared copy of an output file through the system share chooser. The copy is made by
 * `prepareCleanCopy` on the IO dispatcher, and the `shareResolvedComplete` callback then decides
 * whether any result is shown. A null URI leads to an error toast. Otherwise a send intent is
 * launched, and a successful launch is recorded through `shareResultRecorded` and
 * `viewModel.markShared`. Each toast cancels the one held in `ToastHelper.currentToast` and
 * replaces it, so messages do not pile up.
 */
package app.viewer3

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.widget.Toast
import androidx.compose.runtime.State
import app.media4.ToastHelper
import app.viewer.OutputSpec
import com.cynevex.universalfileopener.R
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import np.NPFog

internal suspend fun CoroutineScope.shareFileCoroutine(
    context: Context,
    resources: State<Resources>,
    viewModel: ViewerViewModel,
    messageResources: State<Resources>,
    getEffectiveFile: OutputSpec,
    shareResolvedComplete: () -> Boolean,
    shareResultRecorded: () -> Unit
) {
    val file = getEffectiveFile
    val sharedUri = withContext(Dispatchers.IO) { file.prepareCleanCopy(context) }
    // The callback is checked only after the IO copy finishes, so if it returns false by then,
    // nothing is shown or launched.
    if (shareResolvedComplete()) {
        if (sharedUri == null) {
            val message = resources.value.getString(R.string.viewer_prepare_clean_failed)
            // Cancels any toast still showing from an earlier call before the new one replaces the
            // weak reference.
            ToastHelper.currentToast?.get()?.cancel()
            Toast.makeText(
                context.applicationContext,
                message,
                Toast.LENGTH_SHORT
            ).also {
                ToastHelper.currentToast = WeakReference(it)
                it.show()
            }
        } else {
            val share = Intent(Intent.ACTION_SEND).apply {
                type = file.format
                putExtra(Intent.EXTRA_STREAM, sharedUri)
                // Without this flag the receiving app could not read the content URI placed in
                // `EXTRA_STREAM`.
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            // A failure to start the chooser is caught here instead of propagating out of the
            // coroutine.
            val result = runCatching {
                context.startActivity(
                    Intent.createChooser(
                        share,
                        resources.value.getString(NPFog.d(2132456468))
                    )
                )
            }
            result.onSuccess {
                shareResultRecorded()
                viewModel.markShared()
            }
            // The callback is asked again because it may have changed while the launch was
            // attempted.
            if (result.exceptionOrNull() != null && shareResolvedComplete()) {
                val message = messageResources.value.getString(R.string.viewer_msg_no_app_available_to_share_this_file)
                ToastHelper.currentToast?.get()?.cancel()
                Toast.makeText(
                    context.applicationContext,
                    message,
                    Toast.LENGTH_SHORT
                ).also {
                    ToastHelper.currentToast = WeakReference(it)
                    it.show()
                }
            }
        }
    }
}
