/*
 * Saves an edited chart into a workbook file. It first confirms the chart is still at its index,
 * then produces the bytes on the IO dispatcher and checks again. It writes through
 * writeWorkbookToFile, and on success clears the pending chart, increments the revision and calls
 * onSaved. A stale chart exits silently, null bytes set a resource id in errorSlot, and a failed
 * write calls onError with a resolved message.
 */
package app.viewer

import android.content.res.Resources
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.editor.XlsxEditSession
import app.xlsx.XlsxChartData
import app.xlsx.XlsxChartStyle
import xlsx.XlsxSheet
import com.cynevex.universalfileopener.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

private suspend fun ChartSaveCoroutine(
    enabled: Boolean,
    chartIndex: Int,
    chart: XlsxSheet,
    onError: (String) -> Unit,
    onSaved: (Boolean) -> Unit,
    charts: MutableState<List<XlsxSheet>>,
    chartData: XlsxChartData,
    chartStyle: XlsxChartStyle,
    overwrite: Boolean,
    sourceFile: File,
    targetFile: File,
    workbookState: MutableState<Any?>,
    sheetState: MutableState<Any?>,
    errorSlot: MutableState<Int?>,
    session: XlsxEditSession,
    drawingState: MutableState<Any?>,
    sheetIndexState: MutableIntState,
    resourcesSlot: MutableState<Resources>,
    pendingChart: MutableState<Any?>,
    chartRevision: MutableIntState,
) {
    if (!enabled) {
        return
    }
    // getOrNull gives null for an index out of range, which never equals chart, so a removed chart
    // exits quietly.
    if (charts.value.getOrNull(chartIndex) != chart) {
        return
    }
    val bytes = withContext(Dispatchers.IO) {
        loadChartBytes(chart, chartData, chartStyle, overwrite, sourceFile, targetFile, workbookState, sheetState)
    }
    if (bytes == null) {
        // Here only a string resource id is stored and onError is not called.
        errorSlot.value = R.string.xlsx_chart_edit_unsupported
        return
    }
    // The chart list may have changed while the image was being produced
    if (charts.value.getOrNull(chartIndex) != chart) {
        return
    }
    val saved = writeWorkbookToFile(
        session, drawingState, overwrite, sourceFile, targetFile,
        workbookState, sheetState, sheetIndexState, bytes,
    )
    if (!saved) {
        // pendingChart is left set on this path, and the revision stays unchanged.
        onError(resourcesSlot.value.getString(R.string.xlsx_fail_save_chart))
        return
    }
    pendingChart.value = null
    // The revision goes up by one, for example from 3 to 4.
    setChartRevision(chartRevision, chartRevision.intValue + 1)
    onSaved(true)
}
