package app.document2

import kotlin.math.min

internal class IdMarkerParser(
    private val text: String,
) {

    /** Yields every "/ID" position with up to 4096 characters of text starting there. */
    fun markers(): Sequence<Pair<Int, String>> = sequence {
        var markerIndex = text.indexOf("/ID")
        while (markerIndex >= 0) {
            // The window is clipped at the end of the text.
            val markerText = text.substring(markerIndex, min(markerIndex + 4_096, text.length))
            yield(markerIndex to markerText)
            // The search resumes past the three-character marker, so each occurrence is yielded
            // once.
            markerIndex = text.indexOf("/ID", markerIndex + 3)
        }
    }
}
