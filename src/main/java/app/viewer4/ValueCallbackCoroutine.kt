/*
 * Maps key to an index through onTabSelected and passes it, with 0, to documentLoader.f.
 */
package app.viewer4

private suspend fun ValueCallbackCoroutine(
    documentLoader: androidx.compose.foundation.lazy.LazyListState,
    onTabSelected: (Int) -> Any?,
    key: Int
) {

    val nextIndex = (onTabSelected.invoke(key) as Number).toInt()
    documentLoader.f(nextIndex, 0)
}
