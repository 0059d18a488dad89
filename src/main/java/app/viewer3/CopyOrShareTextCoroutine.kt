/*
 * Copies or shares the text that DraftHelpers.loadText produces for one ready viewer state, chosen
 * by kind: 0 puts it on the clipboard, and any other value sends it through a share chooser.
 * Nothing happens when loading gives null or the state is no longer current, and blank text gets a
 * "no text" toast instead. Every toast first cancels the one held in ToastHelper.lastToast and
 * then replaces it, so messages do not pile up.
 */
package app.viewer3

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.widget.Toast
import androidx.compose.runtime.MutableState
import app.media4.ToastHelper
import com.cynevex.universalfileopener.R
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import np.NPFog

class CopyOrShareTextCoroutine(
    private val label: ReadyState,
    private val context: Context,
    private val textLoader: MutableState<*>,
    private val shareLoader: MutableState<*>,
    private val resourcesProvider: MutableState<Resources>,
    private val viewModel: ViewerViewModel,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        val text = DraftHelpers.loadText(textLoader, shareLoader, resourcesProvider, viewModel, context, label)
        // The currency check runs after the load, so text loaded for a state the user has already
        // left is dropped.
        if (text == null || !DraftHelpers.isStateCurrent(viewModel, label)) {
            return
        }
        val resources2 = resourcesProvider.value
        if (text.isBlank()) {
            val stringChecked = resources2.getString(R.string.viewer_no_text)
            ToastHelper.lastToast?.get()?.cancel()
            val toast = Toast.makeText(context.applicationContext, stringChecked, Toast.LENGTH_SHORT)
            ToastHelper.lastToast = WeakReference(toast)
            toast.show()
            return
        }
        if (kind == 0) {
            // A clipboard failure is caught and turned into the failure toast below instead of
            // escaping the coroutine.
            val result = runCatching {
                val clipboardManager = context.getSystemService("clipboard") as ClipboardManager
                clipboardManager.setPrimaryClip(ClipData.newPlainText("File content", text))
            }
            val message = if (result.isSuccess) {
                resources2.getString(NPFog.d(2132456154))
            } else {
                resources2.getString(NPFog.d(2132456159))
            }
            ToastHelper.lastToast?.get()?.cancel()
            val toast = Toast.makeText(context.applicationContext, message, Toast.LENGTH_SHORT)
            ToastHelper.lastToast = WeakReference(toast)
            toast.show()
            return
        }
        // Very long text is cut before it is handed to another app.
        val maxPreviewChars = if (text.length > 262_144) text.take(262_144) + "\n\u2026(truncated)" else text
        val chooser = Intent("android.intent.action.SEND")
        chooser.setType("text/plain")
        chooser.putExtra("android.intent.extra.TEXT", maxPreviewChars)
        // Only a failure is reported, for instance when no app can take the chooser intent; a
        // successful start shows no toast.
        val result = runCatching {
            context.startActivity(
                Intent.createChooser(
                    chooser,
                    resourcesProvider.value.getString(NPFog.d(2132456463))
                )
            )
        }
        if (result.exceptionOrNull() != null) {
            val stringChecked = resourcesProvider.value.getString(R.string.viewer_no_share_text_app)
            ToastHelper.lastToast?.get()?.cancel()
            val toast = Toast.makeText(context.applicationContext, stringChecked, Toast.LENGTH_SHORT)
            ToastHelper.lastToast = WeakReference(toast)
            toast.show()
        }
    }
}
