package app.viewer

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ud.g_2

/** Runs [block] for a single page index. */
class PageTask(
    private val block: suspend (Int) -> Any?,
    private val page: Int,
) {
    suspend fun run(): Any? = block(page)
}

/** Computes the value for [page] on the default dispatcher. */
class BackgroundPageTask(
    private val value: g_2,
    private val page: Int,
) {
    /**
     * computePage runs on Dispatchers.Default, not on the caller's thread.
     */
    suspend fun run(): Any? = withContext(Dispatchers.Default) {
        computePage(value, page)
    }
}

/** Returns the part of [text] between [start] and [end]. */
class SubstringTask(
    private val text: String,
    private val start: Int,
    private val end: Int,
) {
    /**
     * end is exclusive: for "abcdef" with 1 and 4 this gives "bcd". Indices that are out of range
     * or reversed throw IndexOutOfBoundsException.
     */
    suspend fun run(): String = text.substring(start, end)
}
