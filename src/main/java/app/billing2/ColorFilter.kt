/*
 * Suspend helpers for viewer and billing state: a delayed retry of purchase acknowledgement,
 * scrolling a list to a resolved page, loading file content on the IO dispatcher into produced
 * state, rendering a page bitmap after a short wait, and reporting a line number. Each runs as one
 * coroutine step and writes its result into a state holder or callback.
 */
package app.billing2

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import androidx.compose.foundation.lazy.LazyListState
import app.tasks.ItemLayoutTask
import app.viewer4.FileTree
import app.viewer4.PdfDetailRequest
import app.viewer4.PdfHandle
import app.viewer4.SuspendBlock
import app.viewer4.ViewerContentLambda2
import app.viewer4.createTextLineNode
import app.viewer4.flushPendingChanges
import app.viewer4.resolvePageNumber
import com.android.billingclient.api.Purchase
import database.FileLocation
import docx.AtomicCasUtils
import java.io.File
import java.util.LinkedHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import w7.ResultUtils

suspend fun BillingClientController.releaseAcknowledgement(productId: ActionCategory, token: String, purchase: Purchase, attempt: Int) {
    connectionFactory.delay(15000L)
    @Suppress("UNCHECKED_CAST")
    val pending = acknowledgeStore.map as LinkedHashMap<String, Any?>
    val key = productId.id
    // Only retry if this entry is still the one registered for the key
    if (pending[key] == productId) {
        // The entry and its token are dropped before acknowledgePurchase runs again, so that call
        // starts from a cleared slot.
        pending.remove(key)
        pendingTokens.remove(token)
        acknowledgePurchase(purchase, attempt)
    }
}

suspend fun loadFileLocation(bookId: FileLocation?, index: Int, onDone: Function0<Any?>, libraryHolder: LazyListState) {
    // A null location returns at once, without calling onDone.
    bookId ?: return
    val parsedId = resolvePageNumber(bookId, index)

    if (parsedId != null) {
        try {
            // Scrolls with zero offset; any throwable is handed to ResultUtils.failure and the
            // result is dropped, so onDone still runs.
            libraryHolder.scrollToItem(parsedId.toInt(), 0)
        } catch (e: Throwable) {
            // catch CancellationException, etc.
            ResultUtils.failure(e)
        }
    }
    onDone.invoke()
}

suspend fun ProduceStateScope<Any?>.loadFileContent(file: File, pageIdx: ByteArray, pageMetaState: Int) {
    value = withContext(
        Dispatchers.IO,
        SuspendBlock(pageMetaState, 4, file, pageIdx, null)
    )
}

suspend fun refreshPageDetail(page: PdfDetailRequest?, anchorPage: MutableState<Pair<PdfDetailRequest, Bitmap>?>, pdfHandle: PdfHandle, fontItemSize: Int) {
    val cmd = page

    // A null request clears the state and passes the previous bitmap, if any, to
    // flushPendingChanges.
    if (cmd == null) {
        val oldCmd = anchorPage.value
        anchorPage.value = null
        val recycle = ResultUtils.listOfNullable(oldCmd?.second)
        flushPendingChanges(recycle)
        return
    }

    // If the coroutine is cancelled during this wait, nothing is rendered.
    delay(120L)

    // A null bitmap returns early and leaves the previous pair in place.
    val bmp = FileTree.runTask(
        ItemLayoutTask(pdfHandle, fontItemSize, cmd, 5)
    ) as Bitmap? ?: return

    val oldCmd = anchorPage.value
    anchorPage.value = Pair(
        cmd, bmp
    )

    // The replaced bitmap goes to flushPendingChanges only after the new pair is stored.
    val recycle = ResultUtils.listOfNullable(oldCmd?.second)
    flushPendingChanges(recycle)
}

suspend fun notifyLineNumber(lastFetchedLocator: MutableState<Function1<Any?, Any?>>, pendingCenterLocator: MutableState<Function1<Any?, Any?>>, activeClusterRadius: MutableState<Int>, currentlySlidingIndex: MutableState<*>, chapterIndex: Int) {
    // The number is one-based: chapterIndex 0 is reported as 1.
    AtomicCasUtils.invokeWithInt(chapterIndex + 1, lastFetchedLocator.value)

    delay(250L)

    pendingCenterLocator.value.invoke(
        createTextLineNode(
            chapterIndex + 1,
            activeClusterRadius.value,
            ViewerContentLambda2(25, currentlySlidingIndex),
        )
    )
}
