/*
 * Copies or shares the viewer's selected text, chosen by kind. Both paths fetch the selection
 * through the callbacks on Dispatchers.Default, and stop with an unavailable toast when it is
 * null. They report failures by toast. Copying sets a plain-text clip before it notifies the
 * callbacks, while sharing opens an ACTION_SEND chooser.
 */
package app.viewer3

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.widget.Toast
import androidx.compose.runtime.State
import app.encoding.ToastHelper
import app.viewer4.ActionPair
import com.cynevex.universalfileopener.R
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import np.NPFog

/** Selection-text actions.
 *  kind 0 = copy selected text to clipboard
 *  kind 1 = launch share sheet with selected text */
private class TextSelectionActions(
    private val kind: Int,
    private val callbacks: ActionPair,
    private val context: Context,
    private val resources: State<Resources>
) {
    /**
     * Every kind other than 0 shares.
     */
    suspend operator fun invoke() = when (kind) {
        0 -> copySelection()
        else -> shareSelection()
    }

    private suspend fun copySelection() {
        // The provider runs off the calling thread, and its result is used back in the caller's
        // context.
        val selectedText = withContext(Dispatchers.Default) {
            callbacks.selectedTextProvider()
        }
        if (selectedText == null) {
            showToast(resources.value.getString(R.string.viewer_selection_unavailable))
            return
        }
        // Clipboard errors are caught here, and copySelectedText and the success toast run only
        // once the clip is set.
        runCatching {
            (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
                .setPrimaryClip(ClipData.newPlainText("Selected text", selectedText))
        }
            .onSuccess {
                callbacks.copySelectedText(selectedText)
                showToast(resources.value.getString(NPFog.d(2143489692)))
            }
            .onFailure { showToast(resources.value.getString(NPFog.d(2143489683))) }
    }

    private suspend fun shareSelection() {
        val selectedText = withContext(Dispatchers.Default) {
            callbacks.selectedTextProvider()
        }
        if (selectedText == null) {
            showToast(resources.value.getString(R.string.viewer_selection_unavailable))
            return
        }
        // Very long selections are cut before they go into the intent.
        val shareText = if (selectedText.length > 262_144) selectedText.take(262_144) + "\n…(truncated)" else selectedText
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, shareText)
        }
        // Any exception from starting the chooser becomes the no-share-app toast instead of
        // propagating.
        runCatching {
            context.startActivity(Intent.createChooser(intent, resources.value.getString(NPFog.d(2143489675))))
        }
            .onFailure { showToast(resources.value.getString(R.string.viewer_no_share_selection_app)) }
    }

    /** Cancels the previously shown toast and shows a short one with [message]. */
    private fun showToast(message: String) {
        ToastHelper.lastToast?.get()?.cancel()
        val toast = Toast.makeText(context.applicationContext, message, Toast.LENGTH_SHORT)
        // Holding the toast weakly lets it be collected, while the next call can still cancel it.
        ToastHelper.lastToast = WeakReference(toast)
        toast.show()
    }
}
