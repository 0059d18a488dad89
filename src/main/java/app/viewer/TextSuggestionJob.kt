package app.viewer

import android.os.Build
import android.view.textclassifier.TextClassifier
import android.view.textclassifier.TextSelection
import androidx.compose.ui.text.TextRange
import core2.Result
import core2.ViewModelImpl
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Reads checksum blocks under a lock and asks Android for smarter text selections.
 */
internal object TextSuggestionJob {
    /**
     * The lock lets only one readBlock call run at a time, so concurrent callers of this function
     * never interleave on the reader. The returned count is whatever readBlock reports for
     * destination.
     */
    suspend fun readChecksumBlock(
        checksumReaderLock: Mutex,
        reader: HexBlockReader,
        offset: Long,
        destination: ByteArray,
    ): Int = checksumReaderLock.withLock {
        reader.readBlock(offset, destination)
    }

    /** Asks Android for a smarter text selection span. */
    suspend fun TextClassifier.suggestTextSelection(
        text: CharSequence,
        range: TextRange,
        model: ViewModelImpl,
    ): TextRange {
        val builder = TextSelection.Request.Builder(text, range.start, range.end)
            .setDefaultLocales(model.localeList())
        // setIncludeTextClassification exists only from API 31, so older devices always get a
        // selection without a classification.
        if (Build.VERSION.SDK_INT >= 31) {
            builder.setIncludeTextClassification(true)
        }
        val selection = suggestSelection(builder.build())
        val suggested = TextRange(selection.selectionStartIndex, selection.selectionEndIndex)
        if (Build.VERSION.SDK_INT < 31 || selection.textClassification == null) {
            // The selection came without a classification, so the model classifies the text itself.
            model.classify(text, suggested, this)
            return suggested
        }
        // The result is published under classificationLock, so this write cannot interleave with
        // other writers that hold the same lock.
        model.classificationLock.withLock {
            model.state.value = Result(text, suggested, selection.textClassification!!)
        }
        return suggested
    }
}
