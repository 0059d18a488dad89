package app.ledger

// Two merged suspend lambdas; caseIndex 0 runs the first body, any other value the second.
suspend fun TimeoutCoroutine(caseIndex: Int, store: LedgerStoreImpl) {
    when (caseIndex) {
        // Only caseIndex 0 purges; every other value trims with 300.
        0 -> SavedCopyWorkflow.purgeStale(store)
        else -> SavedCopyWorkflow.trimHistory(store, 300)
    }
}
