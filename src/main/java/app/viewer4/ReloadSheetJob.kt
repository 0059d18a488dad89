/*
 * Runs a two-phase reload of viewer state. The job first passes its locks, item collections,
 * caches and Compose state holders to ReloadOps.prepareReload. Only when that call returns true
 * does it build a PageProcessor and pass a subset of the same objects to ReloadOps.applyReload.
 * The job keeps no state of its own beyond the constructor references, so the caller owns every
 * lock and state object and the job only threads them through in this fixed order.
 */
package app.viewer4

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.opener.PageProcessor
import androidx.compose.runtime.MutableFloatState
import kotlinx.coroutines.sync.Mutex

/**
 * Every constructor parameter is stored as a public val and forwarded unchanged. preserveState is
 * the only one not given to prepareReload; it is used solely to configure the PageProcessor for
 * the second phase.
 */
public class ReloadSheetJob(
    public val sourceLock: Mutex,
    public val items: t1.r_2,
    public val secondaryItems: t1.r_2,
    public val pendingItems: t1.r_2,
    public val cacheHolder: CacheHolder,
    public val pageState: MutableState<*>,
    public val zoomState: MutableState<*>,
    public val targetIndex: Int,
    public val renderLock: Mutex,
    public val loadingState: MutableState<*>,
    public val displayLock: Mutex,
    public val bitmapCache: BitmapCache,
    public val context: Context,
    public val loadedItems: t1.r_2,
    public val visibleItems: t1.r_2,
    public val errorState: MutableState<*>,
    public val titleState: MutableState<*>,
    public val progressState: MutableState<*>,
    public val contentState: MutableState<*>,
    public val selectionState: MutableState<*>,
    public val scrollState: MutableState<*>,
    public val modeState: MutableState<*>,
    public val sizeState: MutableState<*>,
    public val offsetState: MutableState<*>,
    public val statusState: MutableState<*>,
    public val headerState: MutableState<*>,
    public val footerState: MutableState<*>,
    public val scaleState: MutableFloatState,
    public val filterState: MutableState<*>,
    public val sortState: MutableState<*>,
    public val searchState: MutableState<*>,
    public val countState: MutableIntState,
    public val fractionState: MutableFloatState,
    public val layoutState: MutableState<*>,
    public val previewState: MutableState<*>,
    public val dialogState: MutableState<*>,
    public val preserveState: Boolean
) {
    /**suspend fun run() implementation
     */
    public suspend fun run() {
        // prepareReload receives every field except preserveState, and its Boolean result gates
        // the whole second phase. When it returns false, run returns without creating a processor
        // or calling applyReload.
        if (ReloadOps.prepareReload(sourceLock, items, secondaryItems, pendingItems, cacheHolder, pageState, zoomState, targetIndex, renderLock, loadingState, displayLock, bitmapCache, context, loadedItems, visibleItems, errorState, titleState, progressState, contentState, selectionState, scrollState, modeState, sizeState, offsetState, statusState, headerState, footerState, scaleState, filterState, sortState, searchState, countState, fractionState, layoutState, previewState, dialogState)) {
            val pageProcessor = PageProcessor(preserveState, 3)
            // applyReload gets the render and display locks, the caches and only some of the
            // states. sourceLock, secondaryItems, zoomState, sizeState and dialogState are passed
            // to prepareReload alone.
            ReloadOps.applyReload(renderLock, loadingState, displayLock, bitmapCache, context, loadedItems, cacheHolder, pendingItems, visibleItems, pageState, errorState, titleState, progressState, contentState, selectionState, scrollState, modeState, pageProcessor)
        }
    }

}
