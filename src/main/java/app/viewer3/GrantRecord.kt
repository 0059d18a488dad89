/*
 * Prepares a copy of an exported document off the main thread and offers it to other apps through
 * the system share chooser. The copy is built on the IO dispatcher. Then isEnabled is checked, so
 * nothing is shown if the caller was disabled in the meantime. A null URI produces a failure
 * toast; otherwise a send intent that grants read access is launched, and only a launch that
 * succeeds calls onFinished and notifies the view model.
 */
package app.viewer3

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.cynevex.universalfileopener.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import np.NPFog
import app.viewer4.ExportRequest
import app.encoding.lastToast
import java.lang.ref.WeakReference

class GrantRecord(
    private val context: Context,
    private val resources: MutableState<Resources>,
    private val viewModel: ViewerViewModel,
    private val fallbackResources: MutableState<Resources>
) {
    suspend operator fun invoke(
        scope: CoroutineScope,
        settings: ExportRequest,
        isEnabled: () -> Boolean,
        onFinished: () -> Unit,
    ) {
        // prepareCleanCopy runs on the IO dispatcher, and a null result from it is treated below
        // as a failed preparation.
        val uri: Uri? = withContext(Dispatchers.IO) {
            prepareCleanCopy(settings, context)
        }
        if (isEnabled()) {
            if (uri == null) {
                showShortToast(
                    context,
                    resources.value.getString(R.string.viewer_prepare_clean_failed)
                )
                return
            } else {
                val intent = Intent("android.intent.action.SEND").apply {
                    type = settings.mimeType
                    putExtra("android.intent.extra.STREAM", uri)
                    // Without this read grant, the receiving app could not open the content URI
                    // passed as the stream extra.
                    addFlags(
                        Intent.FLAG_GRANT_READ_URI_PERMISSION
                    )
                }
                val result = runCatching {
                    context.startActivity(
                        Intent.createChooser(
                            intent, resources.value.getString(NPFog.d(2143489687))
                        )
                    )
                }
                // onFinished runs before the view model is told, and neither runs when
                // startActivity threw.
                if (result.isSuccess) {
                    onFinished()
                    viewModel.onShareLaunched()
                }
                // isEnabled is checked again here, so the no-app toast is skipped if the caller
                // was disabled after the first check.
                if (result.exceptionOrNull() != null && isEnabled()) {
                    showShortToast(
                        context,
                        fallbackResources.value.getString(R.string.viewer_msg_no_app_available_to_share_this_file)
                    )
                }
            }
        }
    }
}

// Replaces any toast still on screen with the new one.
private fun showShortToast(context: Context, text: String) {
    lastToast?.get()?.cancel()
    val toast = Toast.makeText(context.applicationContext, text, Toast.LENGTH_SHORT)
    lastToast = WeakReference(toast)
    toast.show()
}
