package app.loader

import androidx.lifecycle.k0_2

import app.document2.StreamSessionManager
import app.home.SuspendRunContinuation
import app.ledger.ReleaseLedgerContinuation

import java.io.FileInputStream
import java.io.FileNotFoundException
import java.util.LinkedHashSet

import app.navigation.t_2

import app.docs.b0_2
import app.docs.f0_2

import u4.a_2
import u4.f_2

import w7.s_2
import w7.u_2

/**
 * Suspend step selected by [kind]:
 * 0 runs a block on a writable connection of the database in [first],
 * 1 hands the keys in [second] and the current time to the ledger's database,
 * 2 reads the stored preferences file,
 * anything else runs a block inside a database transaction.
 */
@Suppress("UNCHECKED_CAST")
class StepContinuation(private val first: Any?, private val second: Any?, private val kind: Int) :
    suspend () -> Any? {

    /**
     * Database goes into first and the block into second; kind 3 selects the transaction branch.
     */
    constructor(block: suspend () -> Any?, database: s_2) : this(database, block, 3)

    /**
     * Only second is used here; first stays null.
     */
    constructor(storage: f0_2) : this(null, storage, 2)

    override suspend fun invoke(): Any? = when (kind) {
        0 -> {
            val database = first as s_2
            database.l(false, k0_2(second as Function1<Any?, Any?>, database, null))
        }

        1 -> {
            val ledger = (first as StreamSessionManager).ledger
            val keys = second as LinkedHashSet<*>
            val time = StreamSessionManager.currentTime()
            val database = ledger.database
            u_2.L(ReleaseLedgerContinuation(ledger, keys, time, null), database)
        }

        2 -> {
            val storage = second as f0_2
            try {
                FileInputStream(storage.a).use { f_2.a(it) }
            } catch (e: FileNotFoundException) {
                // The file may have been created after the first attempt; read it once more.
                if (storage.a.exists()) {
                    try {
                        FileInputStream(storage.a).use { f_2.a(it) }
                    } catch (retryError: Exception) {
                        throw if (retryError is FileNotFoundException) {
                            // The file existed yet could not be opened, so the error is passed to
                            // b0_2.E with the parent directory path.
                            b0_2.E(storage.a.parent, retryError)
                        } else {
                            retryError
                        }
                    }
                } else {
                    // When the file is still absent after the failed open, a_2(true) is returned
                    // instead of an error.
                    a_2(true)
                }
            }
        }

        else -> {
            val database = first as s_2
            database.a()
            database.a()
            val writable = database.f().Q()
            if (!writable.g()) {
                t_2.K(SuspendRunContinuation(database.e(), null, 1))
            }
            if (writable.i0()) writable.L() else writable.m()
            try {
                val result = (second as suspend () -> Any?).invoke()
                // K() is reached only when the block returns normally; a thrown block skips it,
                // while U() in finally always runs.
                database.f().Q().K()
                result
            } finally {
                database.f().Q().U()
                // The tracker is notified only when j() is false.
                if (!database.j()) {
                    val tracker = database.e()
                    tracker.b.e(tracker.e, tracker.f)
                }
            }
        }
    }
}
