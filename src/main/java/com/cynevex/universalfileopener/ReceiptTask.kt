/*
 * Runs one of several suspending jobs chosen by a case index over an untyped receiver and a
 * millisecond value. Depending on the case, it schedules a ledger receipt task on the ledger's
 * database, waits and then fails a pending continuation with a timeout error, passes the value to
 * a host component, or suspends until a WebView reports its visual state. Each case casts the
 * receiver to its own type, so the receiver must match the case index.
 */
package com.cynevex.universalfileopener

import android.webkit.WebView
import app.ledger.DelayedTask
import app.viewer4.VisualStateCompleter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine

class ReceiptTask(val receiver: Any, val timeMillis: Long, private val caseIndex: Int) : suspend (CoroutineScope) -> Any? {

    /**
     * This constructor always selects the timeout case, 1.
     */
    constructor(timeMillis: Long, receiver: p2.o0_2) : this(receiver, timeMillis, 1)

    override suspend fun invoke(scope: CoroutineScope): Any? {
        when (this.caseIndex) {
            0 -> {
                // The ledger is fetched fresh from the application on each run, and its database
                // is passed along with a DelayedTask bound to the same time value.
                val ledger = (receiver as UniversalFileOpenerApplication).streamLedgerReceipts.get()
                return ce.b_2.H(ledger.database, DelayedTask(ledger, timeMillis, null))
            }
            1 -> {
                // Waits out the timeout, then fails the pending continuation
                delay(timeMillis - 8L)
                // The two delays add up to the full timeout; a value below 8 makes the first delay
                // negative, which returns at once.
                delay(8L)
                (receiver as p2.o0_2).j?.resumeWith(Result.failure(p2.n_2(timeMillis)))
                return Unit
            }
            2 -> {
                val host = receiver as s0.h_2
                val d = host.C
                val offset = b2.b_2(timeMillis)
                val d1 = v0.o0_2.d
                d.c(offset, d1)
                return Unit
            }
            3 -> {
                val webView = receiver as WebView
                // The coroutine stays suspended until the VisualStateCompleter resumes it, and
                // timeMillis serves as the callback's request id.
                suspendCancellableCoroutine<Unit> { continuation ->
                    webView.postVisualStateCallback(timeMillis, VisualStateCompleter(continuation, 0))
                }
                return Unit
            }
            4 -> {
                @Suppress("UNCHECKED_CAST")
                val host = receiver as o.d_2<Any, *>
                val offset = b2.b_2(timeMillis)
                val d1 = v0.o0_2.d
                host.c(offset, d1)
                return Unit
            }
            else -> {
                // Covers every case index other than 0 to 4, negative ones included.
                val host = receiver as v3.h_2
                val h = host.h
                h.b(timeMillis)
                return Unit
            }
        }
    }
}
