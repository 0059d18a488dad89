/*
 * Asks the support store to try saving its draft.
 */
package app.support

class RepeatTask(
    private val store: SupportViewModel,
    private val variant: Int,
) {
    suspend fun run() {
        store.trySaveDraft()
    }
}
