/*
 * Bundles suspend bodies for viewer effects; the class holds no state of its own, and every value
 * comes in through parameters such as produceState scopes, MutableState holders, repositories and
 * the view model. Work runs on Dispatchers.IO, Dispatchers.Default or a render queue, and results
 * are published by writing to the given state. Some bodies pause first with a fixed delay or by
 * waiting on a billing connection. Failures in the reload and delete steps are absorbed with
 * runCatching. A null location or render result ends a body early without changing its holder.
 */
package app.viewer

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import com.android.billingclient.api.Purchase
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import app.data.FileLocation
import app.document2.UntitledFiles
import app.viewer3.ViewerViewModel
import billing2.RetryAttempt
import app.ledger.SourceDocument
import app.ui.PreviewTask
import app.data.FileEntryRepository
import app.ui.list.ListEvents

// Suspend bodies that load viewer resources and state.
class ResourceLoaderCoroutine {

    suspend fun runBranch0(
        state: ProduceStateScope<Any?>,
        file: File,
        bytes: ByteArray,
        index: Int,
    ) {
        // Whatever withContext returns for the PreviewTask replaces the produced value.
        val result = withContext(
            Dispatchers.IO,
            PreviewTask(
                index,
                13,
                file,
                bytes,
                null
            )
        )
        state.value =
            result
    }
    suspend fun runBranch1(
        state: ProduceStateScope<Any?>,
        file: File,
        index: Int,
        loader: Function3<Any?, Any?, Any?, Any?>,
    ) {
        // Same pattern as runBranch0 but on Dispatchers.Default, with loader passed through to
        // FileLoadTask.
        val result = withContext(
            Dispatchers.Default,
            FileLoadTask(
                file,
                index,
                loader,
                null
            )
        )
        state.value =
            result
    }
    suspend fun runBranch2(
        scope: ArchiveEntryFinder?,
        holder: MutableState<Pair<ArchiveEntryFinder, Bitmap>?>,
        document: PageRenderer,
        index: Int,
    ) {
        // Without a spec the shown bitmap is dropped; otherwise it is rendered again after a short pause.
        if (scope == null) {
            // The holder is cleared before the old bitmap goes to ListsHelper.processAll, so it no
            // longer references what was handed off.
            val current = holder.value
            holder.value = null
            ListsHelper.processAll(
                listOfNotNull(current?.second)
            )
            return
        }
        // If the coroutine is cancelled during this 120 ms pause, no render is submitted.
        delay(
            120L
        )
        val bitmap =
            RenderQueue.submit(
                PageRenderTask(
                    document,
                    index,
                    scope,
                    2
                )
            ) as Bitmap?
                ?: return
        // The new pair is stored before the previous bitmap is passed on, so the holder never
        // points at a handed-off bitmap.
        val previous =
            holder.value
        holder.value =
            Pair(
                scope,
                bitmap
            )
        ListsHelper.processAll(
            listOfNotNull(previous?.second)
        )
    }

    suspend fun runBranch3(
        scope: FileLocation?,
        index: Int,
        onEvict: () -> Unit,
        entries: FileEntryRepository,
    ) {
        // A null location ends the body without calling onEvict.
        val location =
            scope
                ?: return
        val number =
            Lookup.find(
                location,
                index
            )
        // A null lookup skips the reload, and a thrown reload is ignored; either way onEvict still
        // runs.
        if (number != null) {
            runCatching {
                entries.reload(
                    number.toInt(),
                    0
                )
            }
        }
        onEvict()
    }
    suspend fun runBranch4(
        index: Int,
        listener: MutableState<Function1<Any?, Any?>>,
        state: MutableState<Function1<Any?, Any?>>,
        count: MutableState<Int>,
        callback: MutableState<Function1<Any?, Any?>?>,
    ) {
        // Both the event and the range start at index + 1; e.g. index 4 dispatches 5 and builds
        // from 5 up to count.value.
        ListEvents.dispatch(
            index +
                1,
            listener.value
        )
        delay(
            250L
        )
        // state.value is read after the 250 ms delay, so a function swapped in during the pause is
        // the one invoked.
        state
            .value
            .invoke(
                Layouts.buildRange(
                    index +
                        1,
                    count.value,
                    ViewerLambda(
                        0,
                        callback
                    )
                )
            )
    }

    suspend fun runBranch5(
        holder: SourceDocument,
        request: RetryAttempt,
        token: String,
        purchase: Purchase,
        index: Int,
    ) {
        holder.connection.awaitReady(
            15_000L
        )
        // The cast assumes the items map is a LinkedHashMap; any other type throws
        // ClassCastException.
        val pending =
            (
                holder.pendingPurchases.items
                    as LinkedHashMap<String, Any?>
                )
        val key =
            request.token
        // Only the attempt still registered under its token is processed.
        if (pending[
                key
            ] ==
            request
        ) {
            // Both registrations are removed before process runs, so a later attempt under the
            // same key finds nothing registered and does nothing.
            pending.remove(
                key
            )
            holder.pendingTokens.remove(
                token
            )
            SourceDocument.process(
                holder,
                purchase,
                index
            )
        }
    }

    suspend fun runBranch6(
        container: ViewerViewModel,
    ) {
        // If listing untitled sources throws, the list is empty and nothing is deleted.
        val paths =
            runCatching {
                UntitledFiles.openSources(
                    container.uri
                )
            }.getOrDefault(
                emptyList()
            )
        for (path in paths) {
            // Each delete is wrapped on its own, so one failing path does not stop the rest.
            runCatching {
                container.dao.deleteByPath(path)
            }
        }
    }
}
