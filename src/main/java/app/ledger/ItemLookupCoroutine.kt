package app.ledger

// Two merged suspend lambdas; caseIndex 0 runs the first body, any other value the second.
suspend fun ItemLookupCoroutine(caseIndex: Int, store: LedgerStoreImpl, key: String) {
    when (caseIndex) {
        // Any caseIndex other than 0, negatives included, removes the record instead.
        0 -> SavedCopyWorkflow.deleteEntry(store, key)
        else -> SavedCopyWorkflow.removeRecord(store, key)
    }
}
