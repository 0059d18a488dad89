/*
 * Writes the edited text back to the file in the chosen encoding, at most once for each raised
 * preview limit, and reports the outcome through the onLoaded and onError callbacks. The caller's
 * Compose state (previewLimitState, encodingState) records the highest limit handled and the text
 * last written. The steps run in this order: the autoSave gate, the limit check, the truncation
 * check and the unchanged-text shortcut. Only then does UtfCharsetTask run on the IO dispatcher
 * with the resolved charset.
 */
package app.viewer4

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import com.cynevex.universalfileopener.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import np.NPFog
import java.io.File
import java.nio.charset.Charset

internal class FileDecodeCoroutine(
    private val autoSave: Boolean,
    private val previewLimit: Int,
    private val encodingOption: TextLoad,
    private val onError: (String) -> Unit,
    private val initialEncoding: String,
    private val currentEncoding: String,
    private val onLoaded: (String) -> Unit,
    private val previewLimitState: MutableIntState,
    private val resourcesState: MutableState<android.content.res.Resources>,
    private val textState: MutableState<TextFieldValue>,
    private val encodingState: MutableState<String>,
    private val context: Context,
    private val file: File,
    private val name: String,
    private val reloadFlag: Boolean,
) {
    suspend operator fun invoke() {
        if (!autoSave) return

        // Skips when the limit is not positive or is not above the recorded one; with 5000
        // recorded, a limit of 5000 returns here and a limit of 8000 goes on.
        if (previewLimit <= 0 || previewLimit <= previewLimitState.intValue) return

        // The limit is recorded before the truncation check, so a truncated preview is not
        // reported again at the same limit.
        previewLimitState.intValue = previewLimit

        if (encodingOption.truncated) {
            onError(
               resourcesState.value.getString(R.string.msg_preview_truncated_no_save)
            )
            return
        }

        val value = textState.value.text
        // If the text equals the last written text and the encoding is unchanged, there is nothing
        // to write, so the load is only signalled.
        if (value == encodingState.value && initialEncoding == currentEncoding) {
            onLoaded(value)
            return
        }

        // An unknown charset name falls back to UTF-8
        val charsetResult: Result<Charset> = runCatching { Charset.forName(encodingOption.encoding) }
        val result = runCatching {
           withContext(Dispatchers.IO) {
                UtfCharsetTask(context, file, currentEncoding, value, charsetResult.getOrDefault(Charsets.UTF_8), encodingOption, initialEncoding, name, reloadFlag)()
            }
        }

        // encodingState changes only on success, so after a failed write the same text is tried
        // again next time.
        result.onSuccess {
            encodingState.value = value
            onLoaded(value)
        }

        result.onFailure {
            onError(
                resourcesState.value.getString(NPFog.d(2143489654)).safeErrorMessage(it)
            )
        }
    }

}
