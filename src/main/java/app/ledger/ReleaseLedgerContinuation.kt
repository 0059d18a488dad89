/*
 * Has the OpenLedger release absent claims for an insertion-ordered set of activations within the
 * timeout.
 */
package app.ledger

private class ReleaseLedgerContinuation(
    private val store: OpenLedger,
    private val keys: LinkedHashSet<ExactActivation>,
    private val timeoutMillis: Long
) {
    suspend operator fun invoke(): Boolean {
        return store.releaseAbsentClaims(keys, timeoutMillis)
    }
}
