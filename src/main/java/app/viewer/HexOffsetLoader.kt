/*
 * Two suspend helpers that publish into Compose state: one, when hex mode is on, waits and passes
 * the current callback a hex byte-offset status entry or null; the other decodes a corrected
 * bitmap and stores a done flag with it.
 */
package app.viewer

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import app.scan.ScanCorrection
import imaging.loadCorrectedBitmap
import kotlinx.coroutines.delay
import status.StatusEntry
import strings.LocalizedStrings
import strings.StringKey
import java.util.Locale
import java.util.concurrent.CancellationException

suspend fun loadHexOffset(
    offset: Int,
    enabled: Boolean,
    callback: MutableState<(StatusEntry?) -> Unit>,
    pageCount: MutableState<Int>,
    hexMode: MutableState<Boolean>,
    strings: LocalizedStrings
) {
    if (!hexMode.value || !enabled) return
    delay(250L)

    val behavior = callback.value
    val count = pageCount.value
    var entry: StatusEntry? = null
    if (offset > 0 && count > 1) {
        // Long math avoids Int overflow; offset 32 gives 256 bytes, shown as hex 100.
        val bytes = offset.toLong() * 8
        val hex = bytes.toString(16).uppercase(Locale.ROOT)
        entry = StatusEntry(
            "hex-offset",
            bytes.toString(),
            strings.format(StringKey.HEX_OFFSET, hex)
        )
    }
    // Null is passed when the offset is not positive or there is only one page.
    behavior(entry)
}

suspend fun loadBitmapPreview(
    state: MutableState<Pair<Boolean, Bitmap?>>,
    maxSize: Int,
    context: Context,
    path: String,
    value: ScanCorrection,
    preview: Boolean
) {
    state.value = Pair(false, null)

    val bitmap = try {
        loadCorrectedBitmap(
            context,
            path,
            value,
            preview,
            maxSize
        )
    } catch (error: CancellationException) {
        // Cancellation must propagate; other failures leave a null bitmap with the flag still set
        // to true.
        throw error
    } catch (ignored: Exception) {
        null
    }

    state.value = Pair(true, bitmap)
}
