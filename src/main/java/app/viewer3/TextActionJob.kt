/*
 * Reads the open file's text and either copies it to the clipboard (mode 0) or offers it to a
 * share chooser (any other mode). Both branches read through readFileText and act only when text
 * came back and isFileStillOpen still accepts the same file. Because of that check, a result that
 * finishes after the viewer has moved on is dropped silently. Blank text gets a "no text" toast
 * instead of an action. Every message goes through showShortToast, which shares the lastToast
 * reference and cancels the previous toast.
 */
package app.viewer3

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.cynevex.universalfileopener.R
import kotlinx.coroutines.CoroutineScope
import np.NPFog
import app.encoding.lastToast
import java.lang.ref.WeakReference

class TextActionJob(
    private val file: ReadyState,
    private val context: Context,
    private val resourceHolder: MutableState<Resources>,
    private val fallbackResourceHolder: MutableState<Resources>,
    private val resourceHolderExtra: MutableState<Resources>,
    private val viewModel: ViewerViewModel,
    private val mode: Int
) {
    suspend operator fun invoke(
        scope: CoroutineScope,
    ) {
        // Mode selects the action, and the two branches differ only after the blank check.
        if (mode == 0) {
            val content = readFileText(
                resourceHolder, fallbackResourceHolder, resourceHolderExtra, viewModel,
                context, file
            )
            // The open-file check comes after the suspending read because the read can finish
            // late. A null content ends the call without any toast.
            if (content != null && isFileStillOpen(
                    viewModel, file
                )
            ) {
                if (content.isBlank()) {
                    showShortToast(
                        context,
                        resourceHolderExtra.value.getString(R.string.viewer_no_text)
                    )
                } else {
                    // runCatching turns any exception here into the failure toast instead of
                    // letting it escape the coroutine. That includes the cast throwing when the
                    // service lookup returns null.
                    val result =
                        runCatching {
                            val clipboardManager = context.getSystemService("clipboard") as ClipboardManager
                            clipboardManager.setPrimaryClip(
                                ClipData.newPlainText("File content", content)
                            )
                        }
                    showShortToast(
                        context,
                        if (result.isSuccess) {
                            resourceHolderExtra.value.getString(NPFog.d(2143488220))
                        } else {
                            resourceHolderExtra.value.getString(NPFog.d(2143488209))
                        }
                    )
                }
            }
        } else {
            val content2 = readFileText(
                resourceHolder, fallbackResourceHolder, resourceHolderExtra, viewModel,
                context, file
            )
            if (content2 != null && isFileStillOpen(
                    viewModel, file
                )
            ) {
                if (content2.isBlank()) {
                    showShortToast(
                        context,
                        resourceHolderExtra.value.getString(R.string.viewer_no_text)
                    )
                } else {
                    // This cap is 256 * 1024 = 262,144 characters. A 300,000-character text is cut
                    // to its first 262,144 characters plus the truncation marker. A text of
                    // exactly 262,144 characters is sent unchanged.
                    val MAX_CHARS = 256 * 1024
                    val contentShare =
                        if (content2.length > MAX_CHARS) {
                            content2.take(MAX_CHARS) + "\n…(truncated)"
                        } else {
                            content2
                        }
                    val shareSendIntent = Intent("android.intent.action.SEND").apply {
                        type = "text/plain"
                        putExtra(Intent.EXTRA_TEXT, contentShare)
                    }
                    // A successful launch shows nothing. Any exception while starting the chooser
                    // is reported with the no-share-app message.
                    val result = runCatching {
                        context.startActivity(
                            Intent.createChooser(
                                shareSendIntent,
                                resourceHolderExtra.value.getString(NPFog.d(2143489674))
                            )
                        )
                    }
                    if (result.exceptionOrNull() != null) {
                        showShortToast(
                            context,
                            resourceHolderExtra.value.getString(R.string.viewer_no_share_text_app)
                        )
                    }
                }
            }
        }
    }
}

// Replaces any toast still on screen with the new one.
private fun showShortToast(context: Context, text: String) {
    // If the earlier toast has already been collected, get() yields null and nothing is cancelled.
    lastToast?.get()?.cancel()
    // The toast is built on the application context, and only a weak reference to it is kept in
    // lastToast.
    val toast = Toast.makeText(context.applicationContext, text, Toast.LENGTH_SHORT)
    lastToast = WeakReference(toast)
    toast.show()
}
