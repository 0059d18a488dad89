/*
 * Runs one of several delayed or guarded writes to a shared Compose state, chosen by variant.
 * Variants 0 and 1 clear a Boolean after a short delay, variant 2 loops on a timestamp, and any
 * other variant sets an editing value or flag only when phase is positive.
 */
package app.docx

import android.support.v4.media.session.SessionState
import androidx.compose.runtime.MutableState
import app.ui5.HomeScreenKt
import app.viewer4.AnnotationTool
import app.viewer4.FileTree
import app.viewer4.FormFieldMessages
import app.viewer4.RibbonMode
import kotlinx.coroutines.delay

class PollTask(
    private val variant: Int,
    private var phase: Int,
    private val result: MutableState<Any?>
) {
    /**
     * This constructor starts phase at 0, so every variant from 3 up returns without writing.
     */
    constructor(result: MutableState<Any?>, variant: Int) : this(variant, 0, result)

    suspend fun run() {
        when (variant) {
            0 -> {
                delay(140L)
                @Suppress("UNCHECKED_CAST")
                (result as MutableState<Boolean>).value = false
            }
            1 -> {
                // Variant 1 exits with no delay and no write when SessionState.isActive reports
                // false for the state.
                if (!SessionState.isActive(result)) return
                delay(150L)
                @Suppress("UNCHECKED_CAST")
                (result as MutableState<Boolean>).value = false
            }
            2 -> {
                // Publishes the current time once a minute, forever.
                delay(60000L)
                while (true) {
                    // The time is read before getDocExtensions runs, so the published value marks
                    // when the refresh began.
                    val refreshedAt = System.currentTimeMillis()
                    HomeScreenKt.getDocExtensions()
                    @Suppress("UNCHECKED_CAST")
                    (result as MutableState<Long>).value = refreshedAt
                    delay(60000L)
                }
            }
            3 -> {
                if (phase <= 0) return
                FormFieldMessages.getColorPairs()
                @Suppress("UNCHECKED_CAST")
                (result as MutableState<AnnotationTool?>).value = AnnotationTool.EditText
            }
            4 -> {
                if (phase <= 0) return
                FormFieldMessages.getColorPairs()
                @Suppress("UNCHECKED_CAST")
                (result as MutableState<RibbonMode?>).value = RibbonMode.Edit
            }
            else -> {
                // Variants above 4 or below 0 land here and set the flag through FileTree.
                if (phase <= 0) return
                FileTree.setFlag(result, true)
            }
        }
    }
}
