/*
 * Gives the crash report screen a no-argument callback that hands its text to Android, as a
 * plain-text clip or as an ACTION_SEND intent inside a chooser.
 */
package app.share

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import com.cynevex.universalfileopener.diagnostics.CrashReportActivity
import np.NPFog

/** Copies the crash text to the clipboard (kind 0) or shares it through a chooser (any other kind). */
class ShareTextTask(
    private val kind: Int,
    private val activity: CrashReportActivity,
    private val text: String,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> copyToClipboard()
            else -> shareText()
        }
    }

    private fun shareText() {
        // runCatching drops any failure from startActivity, so invoke returns normally and the
        // user sees nothing.
        runCatching {
            activity.startActivity(
                Intent.createChooser(
                    Intent(Intent.ACTION_SEND)
                        .setType("text/plain")
                        .putExtra(Intent.EXTRA_TEXT, text),
                    activity.getString(NPFog.d(2132452049)),
                ),
            )
        }
    }

    private fun copyToClipboard() {
        // A failing clipboard call is dropped the same way; the clip label is a string resource
        // found through NPFog.d.
        runCatching {
            (activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
                .setPrimaryClip(ClipData.newPlainText(activity.getString(NPFog.d(2132452021)), text))
        }
    }
}
