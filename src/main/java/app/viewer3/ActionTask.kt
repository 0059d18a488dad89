/*
 * Runs one text action on a message, chosen by actionId, when the object is invoked as a function.
 * Ids 0 and 4 copy through ComposeActions with a confirmation toast. Id 1 opens a plain-text share
 * chooser. Id 2 posts a support report built from the file extension and the message. Id 3 writes
 * the clipboard directly, and any other id goes to CacheStore.
 */
package app.viewer3

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.widget.Toast
import app.encoding.ToastHelper
import app.support.ReportSender
import app.viewer4.ComposeActions
import app.document3.CacheStore
import app.document3.PathUtils
import com.cynevex.universalfileopener.R
import java.lang.ref.WeakReference
import np.NPFog

class ActionTask(
  val displayName: String,
  val actionId: Int, val context: Context, val message: String,
) : () -> Unit {
  override fun invoke() {

    when (actionId) {
      0 -> ComposeActions.copyWithConfirmToast(context, displayName, message, displayName)
      // runCatching swallows any exception from startActivity, so a failed launch leaves the
      // action silently doing nothing.
      1 -> runCatching {
        val intent = Intent() //Create intent with action ACTION_SEND.
        intent.action = Intent.ACTION_SEND
        intent.type = "text/plain"
        intent.putExtra("android.intent.extra.TEXT", message)
        context.startActivity(Intent.createChooser(intent, displayName))
      }
      2 -> {
        // For "report.docx" this gives ".docx". A null or empty extension falls back to a string
        // resource instead.
        val ext = PathUtils.extensionOf(displayName).takeUnless(String?::isNullOrEmpty)?.let { ".$it" }
                  ?: context.getString(NPFog.d(2143488879))
                  // Include the message only when it is not blank.
        val msg = message.takeUnless(String::isBlank)?.let {
          context.getString(R.string.support_message_shown, it)
        } ?: ""

        // The same ext value goes into both the subject and the body, and msg is empty when the
        // message is blank.
        ReportSender.postReport(
                4,
                context.getString(R.string.support_format_request_subject, ext),
                context.getString(R.string.support_unavailable_body, ext, msg),
        )
      }
      3 -> {
        (context.getSystemService("clipboard") as ClipboardManager).setPrimaryClip(
                ClipData.newPlainText(displayName.trim(), message)
        )
        // Android 13 (API 33) and later show their own clipboard confirmation, so this toast
        // appears only on older versions.
        if (Build.VERSION.SDK_INT < 33) {
          val text = context.getString(NPFog.d(2143490299), displayName.trim())
          // Cancelling the previously shown toast stops rapid repeated copies from stacking
          // toasts. The weak reference does not keep the toast alive.
          ToastHelper.lastToast?.get()?.cancel()
          val toast = Toast.makeText(context.applicationContext, text, Toast.LENGTH_SHORT)
          ToastHelper.lastToast = WeakReference(toast)
          toast.show()
        }
      }
      4 -> {
        ComposeActions.copyWithConfirmToast(context, displayName, message, displayName)
      }
      else -> CacheStore.bumpGenerationIfAccepting(context, displayName, message)
    }
  }
}
