/*
 * Reads a numeric item index from pages at position and scrolls listState so that item sits at the
 * top with zero offset, then returns Unit as the result.
 */
package app.viewer

import androidx.compose.foundation.lazy.LazyListState

/** Passes the item index stored at [position] in [pages] to [listState]. */
class PageLoader3(
    val listState: LazyListState, val pages: ArrayList<*>, val position: Int, val kind: Int
) : suspend (Any?) -> Any? {

    override suspend fun invoke(arg: Any?): Any? {
        when (this.kind) {
            0 -> {
                // The entry must be a Number, so a value such as 7.9 becomes index 7; a
                // non-numeric entry throws ClassCastException and an out-of-range position throws
                // IndexOutOfBoundsException.
                val index = (pages[position] as Number).toInt()
                listState.scrollToItem(index, 0)
            }
            else -> {
                val index = (pages[position] as Number).toInt()
                listState.scrollToItem(index, 0)
            }
        }
        return Unit
    }
}
