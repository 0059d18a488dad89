/*
 * Runs one state action chosen by kind: 0 refreshes, 1 reapplies the current enabled value,
 * anything else persists.
 */
package app.cache2

internal class PreferenceSyncCoroutine(
    private val kind: Int,
    private val state: OdfDocument,
) {
    suspend operator fun invoke() {
        when (kind) {
            0 -> state.refresh()
            1 -> state.applyEnabled(state.enabled.value)
            else -> state.persist()
        }
    }
}
