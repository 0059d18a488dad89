package app.ledger

class DelayedTask(
    private val store: OpenLedger,
    private val delayMillis: Long
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        // The 500 passed after delayMillis is fixed for every call.
        return store.prune(delayMillis, 500)
    }
}
