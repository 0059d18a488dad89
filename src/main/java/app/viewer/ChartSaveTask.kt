/*
 * Renders chart data from the chosen range, sheet and spec on the IO dispatcher, then hands the
 * result to saveChartImage along with the same append flag, files and data/label states. A null
 * render result ends the task with a long toast, and a failed save ends it by passing the failure
 * string to onSuccess. Only a successful save clears the busy state, bumps counterB and fires
 * onDone(true) followed by onFinished.
 */
package app.viewer

import android.content.Context
import android.content.res.Resources
import android.widget.Toast
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.charts.ChartCreateOptions
import app.document2.ByteChunkBuffer
import app.ui.ToastHolder
import app.xlsx.XlsxChartSpec
import com.cynevex.universalfileopener.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.lang.ref.WeakReference

internal class ChartSaveTask(
    private val context: Context,                     //  0
    private val onSuccess: (String) -> Unit,          //  1
    private val onDone: (Boolean) -> Unit,         //  2
    private val onFinished: FinishAction,             //  3
    private val rangeText: String,                    //  4
    private val sheetName: String,                    //  5
    private val options: ChartCreateOptions,          //  6
    private val startRow: Int,                        //  7
    private val endRow: Int,                          //  8
    private val startCol: Int,                        //  9
    private val endCol: Int,                          // 10
    private val chartSpec: XlsxChartSpec,             // 11
    private val chartTitle: String,                   // 12
    private val append: Boolean,                      // 13
    private val sourceFile: File,                     // 14
    private val targetFile: File,                     // 15
    private val dataState: MutableState<Any?>,        // 16
    private val labelState: MutableState<Any?>,       // 17
    private val resourcesState: MutableState<Resources>, // 18
    private val store: ByteChunkBuffer,               // 19
    private val resultState: MutableState<Any?>,      // 20
    private val counterA: MutableIntState,            // 21
    private val busyState: MutableState<Any?>,        // 22
    private val counterB: MutableIntState)            // 23
{
    suspend operator fun invoke() {
        // Only the render step is moved to the IO dispatcher. The save below runs on the caller's
        // dispatcher.
        val dataResult = withContext(Dispatchers.IO) {
            renderChartBytes(rangeText, sheetName, options, startRow, endRow, startCol, endCol,
                chartSpec, chartTitle, append, sourceFile, targetFile, dataState, labelState)
        }
        // A null result is treated as no chartable data. The task stops here without touching
        // busyState or counterB and without calling either completion callback.
        if (dataResult == null) {
            val message = resourcesState.value
                .getString(R.string.xlsx_msg_select_a_data_range_with_numbers_to_chart)
            // Replace any toast that is still showing
            ToastHolder.lastToast?.get()?.cancel()
            // The application context is used, so the toast does not hold onto the context passed
            // in.
            val toast = Toast.makeText(
                context.applicationContext,
                message,
                Toast.LENGTH_LONG
            )
            // Held weakly so the holder does not keep the toast alive. A later call cancels it
            // through the line above before showing its own.
            ToastHolder.lastToast = WeakReference(toast)
            toast.show()
                return
        }

        // Receives the same counterA, data and label states as the render step plus the non-null
        // render result. It returns false when saving fails.
        val success = saveChartImage(store, resultState, append, sourceFile, targetFile,
            dataState, labelState, counterA, dataResult)

        if (!success) {
            // The failure message goes to onSuccess, not onDone. The busy state, counterB and
            // onFinished are left untouched.
            onSuccess(resourcesState.value.getString(R.string.xlsx_fail_save_chart))
            return
        }
        // The busy state is reset and counterB incremented before either callback runs. onDone
        // always receives true on this path.
        busyState.value = null
        counterB.intValue += 1
        onDone(true)
        onFinished.run()
    }
}
