@file:JvmName("SupportMailKt")

package support

import android.content.Intent
import android.net.Uri
import android.os.Build

private const val SUPPORT_ADDRESS = "support@company.example"

/**
 * One line naming the platform and the device: "Android <release> (API <sdk>)" and the trimmed,
 * distinct manufacturer and model, joined with " · ". Empty parts are left out.
 */
val deviceDescription: String
	get() {
		val device = listOf(Build.MANUFACTURER, Build.MODEL)
			.map { (it ?: "").trim() }
			.filter { it.isNotEmpty() }
			.distinct()
			.joinToString(" ")
		val release = Build.VERSION.RELEASE ?: ""
		val platform = "Android $release (API ${Build.VERSION.SDK_INT})"
		return listOf(platform, device).filter { it.isNotEmpty() }.joinToString(" \u00b7 ")
	}

/**
 * A mail intent to the support address. With no streams it is a mailto SENDTO; one stream uses
 * SEND with a single STREAM extra, two or more SEND_MULTIPLE with a list.
 */
fun createSupportEmailWithStreams(subject: String, body: String, streams: List<Uri>): Intent {
	// The subject must be one line: each run of CR and LF becomes one space.
	val oneLineSubject = subject.replace(Regex("[\r\n]+"), " ")
	if (streams.isEmpty()) {
		val mailBody = body.replace("\r\n", "\n").replace('\r', '\n').replace("\n", "\r\n")
		val intent = Intent(Intent.ACTION_SENDTO)
		intent.data = Uri.parse(
			"mailto:$SUPPORT_ADDRESS?subject=" + Uri.encode(oneLineSubject) + "&body=" + Uri.encode(mailBody)
		)
		intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(SUPPORT_ADDRESS))
		intent.putExtra(Intent.EXTRA_SUBJECT, oneLineSubject)
		intent.putExtra(Intent.EXTRA_TEXT, mailBody)
		return intent
	}
	val intent = Intent(if (streams.size == 1) Intent.ACTION_SEND else Intent.ACTION_SEND_MULTIPLE)
	intent.type = "*/*"
	intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(SUPPORT_ADDRESS))
	intent.putExtra(Intent.EXTRA_SUBJECT, oneLineSubject)
	intent.putExtra(Intent.EXTRA_TEXT, body)
	if (streams.size == 1) {
		intent.putExtra(Intent.EXTRA_STREAM, streams.single())
	} else {
		intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, ArrayList(streams))
	}
	intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
	return intent
}
