/*
 * Handles a result from ContentAdmissionWebView in one of two ways chosen by kind: kind 0 forwards
 * a Boolean to onSelectionActiveChanged, and any other kind parses a JSON string into a
 * SourceSnapshot, passing it to readFrame.onResult or resetting readFrame when parsing fails or no
 * callback is set.
 */
package app.viewer

import app.viewer3.SourceSnapshot
import org.json.JSONObject
import org.json.JSONTokener

internal class JsonResultHandler(
    private val webView: ContentAdmissionWebView,
    private val kind: Int
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val isSelected = p1 as Boolean
                webView.onSelectionActiveChanged(isSelected)
            }
            else -> {
                val resultJson = p1 as String
                // A malformed value or a non-string token makes this a failure, so bad input ends
                // in reset instead of an exception.
                val resultContainer = runCatching {
                    // The result is a JSON string literal whose content is itself a JSON object.
                    val obj = JSONObject(JSONTokener(resultJson).nextValue() as String)
                    // Missing keys do not throw, and progress defaults to 0 then is clamped, so
                    // 1.7 becomes 1.0 and -0.2 becomes 0.0.
                    SourceSnapshot(
                        text = obj.optString("b"),
                        href = obj.optString("a"),
                        progress = (obj.optDouble("f", 0.0).toFloat()).coerceIn(0.0f, 1.0f)
                    )
                }

                val payload = resultContainer.getOrNull()
                val callback = webView.readFrame.onResult

                if (payload != null && callback != null) {
                    callback.invoke(payload)
                } else {
                    webView.readFrame.reset()
                }
            }
        }
    }
}
