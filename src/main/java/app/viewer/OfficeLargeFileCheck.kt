/*
 * Decides, after blocking work, whether to show a confirmation prompt for an office file. check
 * runs AssetResult on the IO dispatcher, then writes a PendingDestructiveEdit into resultState. It
 * does so only if the name, width, height and enabled states still equal the values captured at
 * construction and DocUtils finds no unsaved edits.
 */
package app.viewer

import android.content.res.Resources
import app.document2.ByteChunkBuffer
import com.cynevex.universalfileopener.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.compose.runtime.MutableIntState as MutableIntState2
import androidx.compose.runtime.MutableState
import java.io.File

internal class OfficeLargeFileCheck(
    private val cachedName: String,
    private val targetWidth: Int,
    private val targetHeight: Int,
    private val enabled: Boolean,
    private val fileName: String,
    private val headerText: String,
    private val actionText: String,
    private val onResult: (PendingDestructiveEdit?) -> Unit,
    private val repository: ByteChunkBuffer,
    private val file: File,
    private val nameState: MutableState<Any?>,
    private val widthState: MutableIntState2,
    private val heightState: MutableIntState2,
    private val enabledState: MutableState<Any?>,
    private val sourceRef: ItemList,
    private val compareRef: ItemList,
    private val fallbackRef: ItemList,
    private val resourcesState: MutableState<Any?>,
    private val resultState: MutableState<PendingDestructiveEdit?>
) {
    /**
     * Must be called from a coroutine. The state reads happen after withContext returns, so any
     * input change made while the IO work ran leaves the prompt unpublished.
     */
    suspend fun check() {
        // The result picks the prompt body: true shows only the file name, and false shows the
        // detailed large-file text.
        val isNormal = withContext(Dispatchers.IO) { AssetResult(repository, file) }
        // Only publish the prompt if the inputs have not changed in the meantime
        if ((nameState.value as String?) == cachedName && widthState.intValue == targetWidth && heightState.intValue == targetHeight && (enabledState.value as Boolean) == enabled) {
            // When unsaved edits are reported, nothing is published and resultState keeps its
            // previous value.
            if (!DocUtils.hasUnsavedEdits(sourceRef, compareRef, fallbackRef)) {
                resultState.value = PendingDestructiveEdit(
                    headerText = headerText,
                    body = if (isNormal) fileName else (resourcesState.value as Resources).getString(
                        R.string.office_confirm_large_file_detail,
                        fileName
                    ),
                    actionText = actionText,
                    onResult = onResult,
                    name = cachedName,
                    width = targetWidth,
                    height = targetHeight,
                    enabled = enabled
                )
            }
        }
    }
}
