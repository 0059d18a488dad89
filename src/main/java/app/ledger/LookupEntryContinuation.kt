/*
 * Suspends to have the OpenLedger reconcile the corrupt marker for one key within the timeout.
 */
package app.ledger

private class LookupEntryContinuation(
    private val store: OpenLedger,
    private val key: String,
    private val timeoutMillis: Long
) {
    suspend operator fun invoke(): Enum<*> {
        return store.reconcileCorruptMarker(key, timeoutMillis)
    }
}
