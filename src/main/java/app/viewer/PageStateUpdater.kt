/*
 * Packs several coroutine bodies into one suspend function type. Each constructor fixes the kind
 * value and stores its inputs in the generic source, holder, target and count fields. Kinds 0 and
 * 1 publish values into the ProduceStateScope passed as the argument. Kind 2 reports a page
 * indicator, and kind 3 renders a page bitmap and caches it. The last branch calls a list-state
 * method and then focuses an item. What each field means depends on the kind, so every branch
 * casts the fields back to the types that its constructor stored.
 */
package app.viewer

import android.content.res.Resources
import android.graphics.Bitmap
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.focus.FocusRequester
import com.cynevex.universalfileopener.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.KeyedItem
import status.PageIndicator
import vd.o_2

/** Coroutine bodies for async page state updates, selected by [kind]. */
class PageStateUpdater private constructor(
    val kind: Int,
    val source: Any?,
    val page: Int,
    val enabled: Boolean,
    val holder: Any?,
    val target: Any?,
    val count: Int
) : suspend (Any?) -> Any? {

    /**
     * Leaves holder and target null and count 0, so only the branches that read source, page and
     * enabled suit this constructor.
     */
    constructor(source: Any?, page: Int, enabled: Boolean, kind: Int) :
        this(kind, source, page, enabled, null, null, 0)

    /**
     * Kind 4 stores the items in source, the list state in holder and the focus-requester map in
     * target.
     */
    constructor(
        enabled: Boolean, page: Int, listState: LazyListState,
        focusRequesters: Map<*, *>, items: List<*>
    ) : this(4, items, page, enabled, listState, focusRequesters, 0)

    /**
     * Kind 2 stores the resources in source, overridePage in holder, the callback in target and
     * pageCount in count.
     */
    constructor(
        enabled: Boolean, overridePage: Int?, pageCount: Int,
        onIndicator: (PageIndicator) -> Unit, page: Int, resources: State<Resources>
    ) : this(2, resources, page, enabled, overridePage, onIndicator, pageCount)

    /**
     * Kind 3 stores the renderer in source, the bitmap cache in holder and the current-bitmap
     * state in target.
     */
    constructor(
        enabled: Boolean, bitmaps: SnapshotStateMap<Int, Bitmap>, page: Int,
        currentBitmap: State<Bitmap?>, renderer: PageRenderer
    ) : this(3, renderer, page, enabled, bitmaps, currentBitmap, 0)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(arg: Any?): Any? {
        when (this.kind) {
            0 -> {
                // The list work runs on Dispatchers.Default, and its result becomes the produced
                // state value.
                val scope = arg as ProduceStateScope<Any?>
                scope.value = withContext(
                    Dispatchers.Default,
                    PageListTask(source as List<*>, page, enabled, null, 0)
                )
            }
            1 -> {
                val scope = arg as ProduceStateScope<Any?>
                // Setting null first means observers see null while the fetch suspends, rather
                // than the value for the previous page.
                scope.value = null
                scope.value = (source as PageSource).fetcher.fetch(page, enabled)
            }
            2 -> {
                // Reports only when enabled and no override page is set. A document with one page
                // gets no indicator.
                if (enabled && (holder as Int?) == null) {
                    val pageCount = count
                    if (pageCount > 1) {
                        val onIndicator = target as (PageIndicator) -> Unit
                        val resources = source as State<Resources>
                        // Clamps the page into 1 to pageCount. For example, with 5 pages, page 0
                        // shows as 1 and page 9 shows as 5.
                        val shownPage = page.coerceIn(1, if (pageCount < 1) 1 else pageCount)
                        val total = if (pageCount >= 1) pageCount else 1
                        val label = shownPage.toString()
                        val description = resources.value.getString(R.string.a11y_page_of, shownPage, total)
                        onIndicator(PageIndicator("office-page", label, description))
                    }
                }
            }
            3 -> {
                val bitmaps = holder as SnapshotStateMap<Int, Bitmap>
                // Does not render when a bitmap is already shown or the updater is disabled.
                if ((target as State<Bitmap?>).value != null || !enabled) {
                    return Unit
                }
                val bitmap = withContext(
                    Dispatchers.IO,
                    RenderPageTask(source as PageRenderer, page, null, 1)
                ) as Bitmap?
                if (bitmap != null) {
                    // The new bitmap is stored before any eviction, and the current page is
                    // excluded from the eviction candidates.
                    bitmaps[page] = bitmap
                    // Once more than 32 bitmaps are cached, evict some of the other pages.
                    if (bitmaps.size > 32) {
                        // Collects every cached page except the current one.
                        val others = ArrayList<Int>()
                        for (key in bitmaps.keys) {
                            if ((key as Number).toInt() != page) {
                                others.add(key)
                            }
                        }
                        // The candidates are sorted by a PageComparator built from the current
                        // page. They are passed with 31 to a helper, and each page number the
                        // helper returns is removed from the cache.
                        for (number in o_2.o0(others.sortedWith(PageComparator(page, 1)), 31) as List<Number>) {
                            bitmaps.remove(number.toInt())
                        }
                    }
                }
            }
            else -> {
                // Does nothing when disabled or when page is 0 or negative.
                if (!enabled || page <= 0) {
                    return Unit
                }
                (holder as LazyListState).k(0, 0)
                // Uses the key of the KeyedItem that a helper picks from the items list. If the
                // map has no requester for that key, no focus is requested.
                val requester = (target as Map<*, *>)[(o_2.s0(source as List<*>) as KeyedItem).key] as FocusRequester?
                requester?.requestFocus()
            }
        }
        return Unit
    }
}
