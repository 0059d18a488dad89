/*
 * Imports pages from a document source and appends them to a shared page list, recording their
 * index range and tagging each page with a batch number and a source label. The invoke path sets a
 * running flag, runs the import while holding the mutex, and then takes one of three branches. A
 * null result shows a short toast, and a batch with an undecodable page sets a title message.
 * Otherwise the pages are appended and the status and completion callbacks fire. Both the mutex
 * and the running flag are released in finally blocks.
 */
package app.viewer4

import android.content.Context
import android.content.res.Resources
import android.widget.Toast
import app.document3.DocumentSource
import app.document3.PdfText
import app.document3.PdfUtils
import androidx.compose.runtime.State as a3_2
import androidx.compose.runtime.MutableState as h1_2
import androidx.compose.runtime.MutableIntState as n1_2
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import java.lang.ref.WeakReference
import java.util.IdentityHashMap
import java.util.WeakHashMap
import java.util.concurrent.atomic.AtomicBoolean
import np.NPFog
import postscript.BackgroundTask
import kotlinx.coroutines.sync.Mutex
import app.cache3.r_2
import app.encoding.ToastHelper

class StampPagesJob(
    private val mutex: Mutex,
    private val runningState: h1_2<Boolean>,
    private val dispatcher: StampRevision,
    private val context: Context,
    private val resId: Int,
    private val pageModel: PendingEntries,
    private val pageItems: r_2<PdfText>,
    private val onStatus: Function1<Any?, Any?>,
    private val onComplete: Function0<Any?>,
    private val resourcesHolder: a3_2<Resources?>,
    private val sourceHolder: a3_2<App?>,
    private val progressState: h1_2<ToastFailure?>,
    private val errorState: h1_2<ToastFailure?>,
    private val limitState: n1_2,
    private val stampSpec: DocumentSource,
    private val nestedJob: Function2<Any?, Any?, Any?>,
    private val workScope: PdfHandle,
    private val resourcesState: a3_2<Resources>,
    private val titleState: h1_2<String?>,
    private val countState: h1_2<Long>,
    private val pageOffsetMap: WeakHashMap<PdfText, Long>,
    private val pageSourceMap: IdentityHashMap<PdfText, String>,
    private val pendingStateRef: h1_2<AtomicBoolean?>,
    private val sourceState: a3_2<String?>,
) {
    suspend operator fun invoke() {
        // Observers see the job as busy from here on, and the outer finally clears the flag on
        // every exit, including exceptions.
        runningState.value = true
        try {
            // Imports are serialized; the lock is released even if loading fails.
            mutex.b()
            try {
                when (val result = PageImport.importPages(
                    dispatcher,
                    BackgroundTask(resourcesHolder, sourceHolder, progressState, errorState, limitState, 20),
                    FileBytesLoader(context, stampSpec, 4),
                    MultiLambda(21, nestedJob, workScope),
                )) {
                    null -> {
                        val message = resourcesState.value.getString(resId)
                        // Any earlier toast that is still referenced is cancelled, and only a weak
                        // reference to the new one is kept, so repeated failures replace toasts
                        // rather than stack them.
                        ToastHelper.lastToast?.get()?.cancel()
                        val toast = Toast.makeText(context.applicationContext, message, Toast.LENGTH_SHORT)
                        ToastHelper.lastToast = WeakReference(toast)
                        toast.show()
                    }
                    else -> {
                        // A single page failing PdfUtils.canDecodeBytes rejects the whole batch,
                        // and nothing is appended.
                        val encrypted = result.firstOrNull { !PdfUtils.canDecodeBytes(it.text) }
                        if (encrypted != null) {
                            titleState.value = resourcesState.value.getString(NPFog.d(2143491242))
                        } else {
                            val baseIndex = pageItems.size
                            val appended = result.size
                            require(baseIndex >= 0)
                            require(appended > 0)
                            // The range is inclusive: with 3 existing items and 2 imported, first
                            // is 3 and last is 4.
                            val endIndex = appended + baseIndex - 1
                            // This checks that the Int index arithmetic cannot overflow before the
                            // range is stored.
                            require(baseIndex.toLong() + appended <= Int.MAX_VALUE.toLong())
                            pageModel.entries.add(PageRange().apply {
                                first = baseIndex
                                last = endIndex
                            })
                            // Each successful import raises the counter by one, and every page in
                            // this batch is mapped to that same new value.
                            val nextBatch = ActionUtils.getLongState(countState) + 1L
                            countState.value = nextBatch
                            val stamp = countState.value
                            for (page in result) {
                                pageOffsetMap[page] = stamp
                                pageSourceMap[page] = "pdf.stamp"
                            }
                            // Pages reach the list only after both maps hold their entries.
                            pageItems.addAll(result)
                            ActionUtils.unlockPro(pendingStateRef, sourceState, "pdf.stamp")
                            onStatus.invoke(true)
                            onComplete.invoke()
                        }
                    }
                }
            } finally {
                mutex.unlock(null)
            }
        } finally {
            runningState.value = false
        }
    }
}
