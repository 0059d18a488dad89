/*
 * Runs one of two suspendable jobs chosen by kind, and invoke builds a fresh instance through
 * create and runs invokeSuspend on it. Kind 0 passes a c0_2 built from its stored receiver and the
 * list state to a, along with first, last, a fixed 100 and the state's density. Kind 1 reuses the
 * caller's store as a ScrollSync and clears its pending target after four SessionTask(15) calls.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.async

import app.async.c0_2
import androidx.compose.foundation.lazy.LazyListState as n0_2
import doc.cache.a
import document.render.DocxZoomAnchor
import document.render.ScrollSync
import document.render.SessionTask
import f1.y
import u.z1_2
import kotlin.coroutines.coroutineContext

class BatchFetcher(private val kind: Int, private val source: Any, private var first: Int = 0, private var last: Int = 0, private var store: Any? = null) {
    suspend fun invoke(receiver: Any, continuation: Any?): Any = when (kind) {
        0 -> (create(receiver, continuation) as BatchFetcher).invokeSuspend(Unit)
        else -> (create(receiver, continuation) as BatchFetcher).invokeSuspend(Unit)
    }

    fun create(receiver: Any?, completion: Any?): BatchFetcher = when (kind) {
        0 -> {
            // The receiver becomes the copy's store, so it must be a z1_2 when invokeSuspend casts
            // it.
            val copy = BatchFetcher(0, source, first, last)
            copy.store = receiver
            copy
        }
        else -> BatchFetcher(1, source, store = store)
    }

    suspend fun invokeSuspend(result: Any?) {
        if (kind == 0) {
            val state = source as n0_2
            a(c0_2(store as z1_2, state, 0), first, last, 100, state.density)
            return
        }
        var step = 0
        while (step < 4) {
            y(coroutineContext).a(SessionTask(15))
            step++
        }
        val sync = store as ScrollSync
        // Clear the pending target only if it has not been replaced meanwhile.
        if (sync.pendingTarget === source as DocxZoomAnchor) {
            sync.pendingTarget = null
        }
    }
}
