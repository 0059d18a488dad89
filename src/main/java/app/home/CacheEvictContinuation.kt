package app.home

import classpath.x_2
import androidx.compose.foundation.MutatePriority
import app.data.RecentEntry
import app.coroutine2.d0_2
import app.coroutine2.z_2

internal suspend fun evictCacheEntry(
    store: d0_2,
    prefix: String,
    ids: List<RecentEntry>,
    index: Int,
    baseIndex: Int,
    offset: Int,
    cache: MutableMap<String, x_2>,
) {
    val key = prefix + ids[index].id
    // Scrolls to the item only when none of the visible items carries its key.
    if (store.g().m.none { it.b == key }) {
        // Converts to a scroll index. For example, baseIndex 2, index 3 and offset 1 give 4.
        val i = baseIndex + index - offset
        store.c(MutatePriority.Default, z_2(store, i, null, 0))
    }
    // Runs for a cached key whether or not a scroll was started.
    cache[key]?.let { x_2.b(it) }
}
