/*
 * Saves a chart edit: it builds new chart bytes on the IO dispatcher, writes them into an editable
 * copy of the workbook, then reports the result through Compose state and callbacks. The work only
 * goes ahead while the item at pageIndex in itemsState is still the very same chartRef object. A
 * null build result sets colorState to an unsupported-edit string resource id and calls no
 * callback. A failed write sends a localized message to onError.
 */
package app.viewer4

import android.content.res.Resources
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import xlsx.ChartSpec2
import xlsx.LinkItem
import xlsx.XlsxChartPreview
import com.cynevex.universalfileopener.R
import app.document3.DocumentSession
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

internal class ChartSaveTask(
    private val enabled: Boolean,
    private val pageIndex: Int,
    private val chartRef: LinkItem,
    private val onError: (Any?) -> Unit,
    private val onDone: (Any?) -> Unit,
    private val itemsState: MutableState<List<Any?>>,
    private val seriesData: XlsxChartPreview,
    private val axisData: ChartSpec2,
    private val autoSave: Boolean,
    private val sourceFile: File,
    private val targetFile: File,
    private val titleState: MutableState<Any?>,
    private val labelsState: MutableState<Any?>,
    private val colorState: MutableState<Any?>,
    private val session: DocumentSession,
    private val historyIndex: MutableIntState,
    private val resourcesState: MutableState<Resources>,
    private val pendingState: MutableState<Any?>,
    private val historyCounter: MutableIntState
) {
    suspend fun run() {
        if (!enabled) return
        // The check is by identity, so an equal but different LinkItem, or an index past the end
        // (which yields null), stops the task silently.
        if (itemsState.value.getOrNull(pageIndex) !== chartRef) return
        val bytes = withContext(Dispatchers.IO) {
            ChartBytesBuilder(
                chartRef,
                seriesData,
                axisData,
                autoSave,
                sourceFile,
                targetFile,
                titleState,
                labelsState,
                null,
                2
            ).run()
        }
        if (bytes == null) {
            colorState.value = R.string.xlsx_chart_edit_unsupported
            return
        }
        // The selected chart may have changed while the bytes were built
        if (itemsState.value.getOrNull(pageIndex) !== chartRef) return
        val saved = writeEditableCopy(
            session,
            autoSave,
            sourceFile,
            targetFile,
            titleState,
            labelsState,
            historyIndex,
            bytes
        )
        if (!saved) {
            onError(resourcesState.value.getString(R.string.xlsx_fail_save_chart))
            return
        }
        pendingState.value = null
        // historyCounter advances only after a successful write, so unsupported or failed saves
        // leave it unchanged.
        setRevision(historyCounter, historyCounter.value + 1)
        onDone(true)
    }
}
