/*
 * Puts a report string on the clipboard as plain text when mode is 0, and otherwise opens the
 * system share chooser with an ACTION_SEND intent that carries it. Each branch runs inside
 * runCatching, so a missing service or a launch failure is swallowed and invoke returns normally.
 */
package app.crash.actions

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import kotlin.jvm.functions.Function0
import com.cynevex.universalfileopener.diagnostics.CrashReportActivity
import np.NPFog

/** Runs the copy-to-clipboard (mode 0) or system-share action against the rendered report text. */
class CopyOrShareAction(
    val mode: Int,
    val activity: CrashReportActivity,
    val text: String,
) : Function0<Any?> {
    override fun invoke() {
        when (mode) {
            // Only 0 selects the clipboard; every other mode value falls through to sharing.
            0 ->
                runCatching {
                    val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    clipboard.setPrimaryClip(
                        ClipData.newPlainText(
                            activity.getString(NPFog.d(2143492500)),
                            text,
                        ),
                    )
                }

            else ->
                runCatching {
                    val send =
                        Intent(Intent.ACTION_SEND)
                            .setType("text/plain")
                            .putExtra(Intent.EXTRA_TEXT, text)
                    activity.startActivity(Intent.createChooser(send, activity.getString(NPFog.d(2143492464))))
                }
        }
    }
}
