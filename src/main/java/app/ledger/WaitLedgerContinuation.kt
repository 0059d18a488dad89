/*
 * Has the OpenLedger prune its open entries within the timeout, with a fixed 500, returning the
 * entries.
 */
package app.ledger

private class WaitLedgerContinuation(
    private val store: OpenLedger,
    private val timeoutMillis: Long
) {
    suspend operator fun invoke(): List<OpenLedgerEntry> {
        return store.pruneOpenLedger(timeoutMillis, 500)
    }
}
