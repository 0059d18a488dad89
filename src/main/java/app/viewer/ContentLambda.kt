/*
 * Loads a document as a produceState producer on the IO dispatcher, publishes the result pair to
 * the scope, then suspends until the scope is cancelled. The worker and the release step share the
 * same refs and lists, so whatever loading stores there is freed afterwards in a non-cancellable
 * IO context on every exit path. Load failures become one of the configured messages, reported
 * only when shouldReport returns true, and onComplete receives null in every case.
 */
package app.viewer

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.snapshots.SnapshotStateMap
import app.data.FileLocation
import djvu2.DocumentInfo
import djvu2.DocumentLoadException
import djvu2.DocumentSource
import java.io.File
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.withContext

class ContentLambda(
    val items: SnapshotStateMap<Int, Any?>,
    val kindTwoMessage: String,
    val kindThreeMessage: String,
    val kindOneMessage: String,
    val defaultErrorMessage: String,
    val loadFlag: Boolean,
    val file: File,
    val location: FileLocation,
    val context: Context,
    val shouldReport: MutableState<() -> Boolean>,
    val name: String,
    val loading: MutableState<Boolean>,
    val currentIndex: MutableIntState,
    val onLoaded: MutableState<() -> Unit>,
    val loadProgress: MutableState<Any?>,
    val loadStatus: MutableState<Any?>,
    val loadInfo: MutableState<Any?>,
    val documentInfo: MutableState<DocumentInfo?>,
    val onError: MutableState<(String) -> Unit>,
    val onComplete: MutableState<(String?) -> Unit>,
) : suspend (ProduceStateScope<Pair<Any?, Any?>>) -> Unit {

    override suspend fun invoke(scope: ProduceStateScope<Pair<Any?, Any?>>) {
        val listOf = mutableListOf<Any>()
        val listOf2 = mutableListOf<Any>()
        val ref = Ref.ObjectRef<Any?>()
        val ref2 = Ref.ObjectRef<Any?>()
        val ref3 = Ref.ObjectRef<DocumentSource?>()
        val ref4 = Ref.ObjectRef<Any?>()
        try {
            // The worker runs as the withContext block on IO; the third element of its Triple
            // carries the index and item to show first.
            val result: Triple<Any?, Any?, Pair<Int, Any?>> = withContext(
                Dispatchers.IO,
                PageLoadWorker(
                    loadFlag, file, location, context, ref2, coroutineContext, shouldReport, name,
                    ref3, listOf, listOf2, items, scope, loading, currentIndex, onLoaded,
                    loadProgress, loadStatus, loadInfo, ref, ref4, null
                )
            )
            loading.value = false
            documentInfo.value = ref3.element?.info
            val third = result.third
            currentIndex.intValue = third.first
            // Clearing before the put leaves exactly one entry, e.g. third = (4, page) gives
            // currentIndex 4 and items {4: page}.
            items.clear()
            items.put(third.first, third.second)
            scope.value = Pair(result.first, result.second)
            if (shouldReport.value()) {
                onLoaded.value()
            }
            // Keep the producer alive until its scope is cancelled.
            awaitCancellation()
        } catch (e: CancellationException) {
            // Rethrown so the generic Exception catch below does not swallow cancellation.
            throw e
        } catch (e: DocumentLoadException) {
            if (shouldReport.value()) {
                onError.value(
                    when (e.reason.ordinal) {
                        0 -> defaultErrorMessage
                        1 -> kindOneMessage
                        2 -> kindTwoMessage
                        3 -> kindThreeMessage
                        else -> throw NoWhenBranchMatchedException()
                    }
                )
            }
        } catch (e: Exception) {
            if (shouldReport.value()) {
                onError.value(defaultErrorMessage)
            }
        } finally {
            // Called with null on success, failure and cancellation alike.
            onComplete.value(null)
            // Release the loaded resources even when the scope was cancelled.
            withContext(
                NonCancellable + Dispatchers.IO,
                ReleaseWork(ref2, ref4, ref3, ref, listOf2, listOf, null)
            )
        }
    }
}
