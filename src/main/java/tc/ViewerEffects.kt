package tc

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.State
import app.billing2.HexReadTask
import app.billing2.SearchTask
import java.io.EOFException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import androidx.compose.ui.text.AnnotatedString

/**
 * Loads one 8-byte hex row at [offset] unless [row] is already present.
 * Any failure other than cancellation marks [failed].
 */
fun hexRowProducer(
    row: HexRow?,
    source: HexByteSource,
    offset: Long,
    failed: MutableState<Boolean>,
): suspend ProduceStateScope<LoadedHexRow?>.() -> Unit = {
    if (row == null) {
        try {
            val buffer = ByteArray(8)
            val count = (withContext(Dispatchers.IO, HexReadTask(2, offset, source, buffer, null)) as Number).toInt()
            // A count of zero or less means nothing was read at this offset, so the EOFException
            // is caught below and sets the failed flag.
            if (count <= 0) {
                throw EOFException("Missing hex row")
            }
            value = LoadedHexRow(source, HexRow(offset, count, buffer))
        } catch (e: CancellationException) {
            // Cancellation must propagate so the producer stops; it is never reported as a load
            // failure.
            throw e
        } catch (e: Exception) {
            // If the failure came from this coroutine being cancelled, this rethrows cancellation
            // instead of marking the row as failed.
            coroutineContext.ensureActive()
            failed.value = true
        } catch (e: OutOfMemoryError) {
            // OutOfMemoryError is not an Exception, so it needs its own handler to set the flag.
            failed.value = true
        }
    }
}

/** Runs [query] against [text]; an empty query yields no matches. */
fun searchProducer(
    query: String,
    text: MutableState<AnnotatedString>,
    searcher: TextSearcher,
    offset: Long,
): suspend ProduceStateScope<SearchResult>.() -> Unit = {
    val textState: State<AnnotatedString> = text
    value = if (query.length == 0) {
        SearchResult(emptyList(), textState.value)
    } else {
        withContext(Dispatchers.Default, SearchTask(searcher, query, offset, textState, null, 4)) as SearchResult
    }
}

fun scrollAnimation(
    animation: u.n3_2,
    controller: u.h_2,
    target: u.d_2,
    offset: Long,
    job: ke.c1_2,
): suspend u.t2_2.() -> Unit = {
    animation.e = u.h_2.h1(controller, target, offset)
    animation.a(
        AnimationStepCallback(controller, animation, job, this),
        AnimationEndCallback(controller, animation, target, 21),
    )
}

/**
 * Looks up the range for [key] and, if it changed and the field still shows [key]
 * with the same offset mapping, pushes the mapped selection to [manager].
 */
fun selectionUpdate(
    finder: v0.r_2,
    key: String,
    offset: Long,
    previous: g3.r0_2,
    manager: v0.i1_2,
    mapping: l3.r_2,
): suspend CoroutineScope.() -> Unit = {
    val range = finder.d(key, offset)
    if (range != null) {
        // For a packed value of (3 shl 32) or 7, start is 3 and end is 7.
        val packed = range.a
        // Start is in the high 32 bits, end in the low 32 bits.
        val mapped = b4.d_2.c(mapping.b((packed shr 32).toInt()), mapping.b((packed and 0xffffffffL).toInt()))
        // The mapping check compares identity, not equality.
        if (!g3.r0_2.b(mapped, previous) && manager.n().a.i == key && mapping === manager.b) {
            manager.c.invoke(v0.i1_2.e(manager.n().a, mapped))
            manager.w = g3.r0_2(mapped)
        }
    }
}
