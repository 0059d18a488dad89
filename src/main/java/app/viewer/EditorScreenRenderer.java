/*
 * Composable content that holds every value a screen render needs and forwards them to
 * BitmapCacheKt.renderState. The constructor stores each argument in a final field. invoke casts
 * the composer and the integer flag, then passes all fields in declaration order followed by those
 * two. There is no logic of its own, so state is shared only through the referenced objects. Each
 * MutableState, Mutex, PageList, AtomicInteger and WeakHashMap is the caller's own instance, so
 * changes made through them in renderState are visible to every other holder.
 */
package app.viewer;

import android.content.Context;
import android.graphics.Bitmap;
import app.document2.ViewerIntent;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import geom2.Unit;
import java.io.File;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;

import androidx.compose.runtime.MutableState;
import snapshot.PageList;
import kotlinx.coroutines.sync.Mutex;
import app.viewer3.ViewerPendingInputScope;

public final class EditorScreenRenderer implements Function2 {
    /**
     * Passed to renderState as the first argument; only the reference is kept.
     */
    public final Bitmap bitmap;
    public final long startTime;
    public final MutableState textState;
    public final MutableState selectionState;
    /**
     * Typed as a CoroutineScope and passed in fifth position.
     */
    public final CoroutineScope layoutState;
    public final MutableState cursorState;
    public final ViewerPendingInputScope scope;
    /**
     * One of three Mutex fields, with hoverRequester and dragRequester, passed in positions 8, 10
     * and 11.
     */
    public final Mutex focusRequester;
    public final MutableState toolbarState;
    public final Mutex hoverRequester;
    public final Mutex dragRequester;
    public final MutableState scrollState;
    /**
     * Typed as a BitmapPool.
     */
    public final BitmapPool density;
    public final Context context;
    public final MutableState undoState;
    public final PageList redoState;
    public final MutableState markState;
    /**
     * Typed as a CacheLock.
     */
    public final CacheLock theme;
    public final PageList insetsA;
    public final PageList insetsB;
    public final MutableState menuState;
    public final MutableState popupState;
    public final MutableState tooltipState;
    public final MutableState cacheMap;
    /**
     * A java.util.WeakHashMap, so an entry can disappear once its key is no longer strongly
     * reachable elsewhere, including between two invocations.
     */
    public final WeakHashMap weakCache;
    public final MutableState spellState;
    public final MutableState grammarState;
    /**
     * The only plain int. It is copied by value, so nothing renderState does can change it for
     * later calls.
     */
    public final int maxLines;
    public final MutableState highlightState;
    public final MutableState linkState;
    public final MutableState imeState;
    public final MutableState autoFillState;
    public final MutableState clipState;
    public final MutableIntState dimensionState;
    public final MutableState paddingState;
    public final MutableState marginState;
    public final MutableState alignState;
    /**
     * Declared with its full name, but it is the same MutableIntState type as the imported one, so
     * the compiler treats both kinds alike.
     */
    public final androidx.compose.runtime.MutableIntState activeIndex;
    public final MutableIntState gestureState;
    public final PageList animState;
    public final MutableState fadeState;
    public final MutableState pulseState;
    public final MutableState blinkState;
    public final PageList pointerState;
    public final MutableState hintState;
    /**
     * The class never updates it; every invocation passes the value given at construction.
     */
    public final long deadlineMillis;
    public final MutableState errorState;
    public final MutableState warningState;
    public final MutableState infoState;
    /**
     * A shared counter; AtomicInteger makes each update through it atomic across threads.
     */
    public final AtomicInteger counter;
    public final MutableState busyState;
    public final MutableState readyState;
    public final androidx.compose.runtime.MutableIntState retryState;
    public final MutableState pendingState;
    public final MutableIntState doneState;
    public final MutableState savedState;
    public final MutableState dirtyState;
    public final MutableIntState lockState;
    public final MutableState visibleState;
    public final MutableIntState enabledState;
    public final MutableState selectedState;
    public final MutableState focusedState;
    /**
     * The only String, passed between focusedState and headerState.
     */
    public final String title;
    public final MutableState headerState;
    public final androidx.compose.runtime.MutableIntState footerState;
    public final MutableIntState sidebarState;
    public final MutableState drawerState;
    /**
     * This class never calls it; it is only handed on.
     */
    public final Function0 onClose;
    /**
     * Handed on as is; this class neither opens nor reads the file.
     */
    public final File file;
    public final ViewerIntent exporter;
    public final ImageAutomaticCutoutHooks renderer;
    public final MutableState sizeState;
    public final MutableState zoomState;
    public final MutableState panState;
    public final MutableState rotateState;
    public final MutableState flipState;
    public final MutableState snapState;
    public final MutableState gridState;
    public final MutableState rulerState;
    public final MutableIntState pageState;
    public final MutableState outlineState;
    public final MutableState thumbState;
    public final MutableState previewState;
    public final MutableState exportState;
    public final MutableState printState;
    public final MutableState shareState;
    public final MutableState sortState;
    public final MutableState filterState;
    public final androidx.compose.runtime.MutableIntState searchState;
    public final MutableState replaceState;

    /**
     * Arguments are bound purely by position, and most share the MutableState type. Swapping two
     * of them still compiles and only shows up as wrong behaviour at run time. The two longs
     * (startTime and deadlineMillis) and the MutableIntState versus androidx.compose.runtime.MutableIntState arguments are
     * just as easy to mix up.
     */
    public EditorScreenRenderer(Bitmap bitmap, long j, MutableState mutableState, MutableState mutableState2, CoroutineScope coroutineScope, MutableState mutableState3, ViewerPendingInputScope viewerPendingInputScope, Mutex mutex, MutableState mutableState4, Mutex mutex2, Mutex mutex3, MutableState mutableState5, BitmapPool bitmapPool, Context context, MutableState mutableState6, PageList pageList, MutableState mutableState7, CacheLock cacheLock, PageList pageList2, PageList pageList3, MutableState mutableState8, MutableState mutableState9, MutableState mutableState10, MutableState mutableState11, WeakHashMap weakHashMap, MutableState mutableState12, MutableState mutableState13, int i, MutableState mutableState14, MutableState mutableState15, MutableState mutableState16, MutableState mutableState17, MutableState mutableState18, MutableIntState mutableIntState, MutableState mutableState19, MutableState mutableState20, MutableState mutableState21, androidx.compose.runtime.MutableIntState mutableIntState2, MutableIntState mutableIntState3, PageList pageList4, MutableState mutableState22, MutableState mutableState23, MutableState mutableState24, PageList pageList5, MutableState mutableState25, long j2, MutableState mutableState26, MutableState mutableState27, MutableState mutableState28, AtomicInteger atomicInteger, MutableState mutableState29, MutableState mutableState30, androidx.compose.runtime.MutableIntState mutableIntState22, MutableState mutableState31, MutableIntState mutableIntState4, MutableState mutableState32, MutableState mutableState33, MutableIntState mutableIntState5, MutableState mutableState34, MutableIntState mutableIntState6, MutableState mutableState35, MutableState mutableState36, String str, MutableState mutableState37, androidx.compose.runtime.MutableIntState mutableIntState7, MutableIntState mutableIntState8, MutableState mutableState38, Function0 function0, File file, ViewerIntent viewerIntent, ImageAutomaticCutoutHooks imageAutomaticCutoutHooks, MutableState mutableState39, MutableState mutableState40, MutableState mutableState41, MutableState mutableState42, MutableState mutableState43, MutableState mutableState44, MutableState mutableState45, MutableState mutableState46, MutableIntState mutableIntState9, MutableState mutableState47, MutableState mutableState48, MutableState mutableState49, MutableState mutableState50, MutableState mutableState51, MutableState mutableState52, MutableState mutableState53, MutableState mutableState54, androidx.compose.runtime.MutableIntState mutableIntState23, MutableState mutableState55) {
        // Each argument goes into its field unchanged, with no checks, copies or null handling.
        this.bitmap = bitmap;
        this.startTime = j;
        this.textState = mutableState;
        this.selectionState = mutableState2;
        this.layoutState = coroutineScope;
        this.cursorState = mutableState3;
        this.scope = viewerPendingInputScope;
        this.focusRequester = mutex;
        this.toolbarState = mutableState4;
        this.hoverRequester = mutex2;
        this.dragRequester = mutex3;
        this.scrollState = mutableState5;
        this.density = bitmapPool;
        this.context = context;
        this.undoState = mutableState6;
        this.redoState = pageList;
        this.markState = mutableState7;
        this.theme = cacheLock;
        this.insetsA = pageList2;
        this.insetsB = pageList3;
        this.menuState = mutableState8;
        this.popupState = mutableState9;
        this.tooltipState = mutableState10;
        this.cacheMap = mutableState11;
        this.weakCache = weakHashMap;
        this.spellState = mutableState12;
        this.grammarState = mutableState13;
        this.maxLines = i;
        this.highlightState = mutableState14;
        this.linkState = mutableState15;
        this.imeState = mutableState16;
        this.autoFillState = mutableState17;
        this.clipState = mutableState18;
        this.dimensionState = mutableIntState;
        this.paddingState = mutableState19;
        this.marginState = mutableState20;
        this.alignState = mutableState21;
        this.activeIndex = mutableIntState2;
        this.gestureState = mutableIntState3;
        this.animState = pageList4;
        this.fadeState = mutableState22;
        this.pulseState = mutableState23;
        this.blinkState = mutableState24;
        this.pointerState = pageList5;
        this.hintState = mutableState25;
        this.deadlineMillis = j2;
        this.errorState = mutableState26;
        this.warningState = mutableState27;
        this.infoState = mutableState28;
        this.counter = atomicInteger;
        this.busyState = mutableState29;
        this.readyState = mutableState30;
        this.retryState = mutableIntState22;
        this.pendingState = mutableState31;
        this.doneState = mutableIntState4;
        this.savedState = mutableState32;
        this.dirtyState = mutableState33;
        this.lockState = mutableIntState5;
        this.visibleState = mutableState34;
        this.enabledState = mutableIntState6;
        this.selectedState = mutableState35;
        this.focusedState = mutableState36;
        this.title = str;
        this.headerState = mutableState37;
        this.footerState = mutableIntState7;
        this.sidebarState = mutableIntState8;
        this.drawerState = mutableState38;
        this.onClose = function0;
        this.file = file;
        this.exporter = viewerIntent;
        this.renderer = imageAutomaticCutoutHooks;
        this.sizeState = mutableState39;
        this.zoomState = mutableState40;
        this.panState = mutableState41;
        this.rotateState = mutableState42;
        this.flipState = mutableState43;
        this.snapState = mutableState44;
        this.gridState = mutableState45;
        this.rulerState = mutableState46;
        this.pageState = mutableIntState9;
        this.outlineState = mutableState47;
        this.thumbState = mutableState48;
        this.previewState = mutableState49;
        this.exportState = mutableState50;
        this.printState = mutableState51;
        this.shareState = mutableState52;
        this.sortState = mutableState53;
        this.filterState = mutableState54;
        this.searchState = mutableIntState23;
        this.replaceState = mutableState55;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The second argument is cast to Integer and unboxed, so a null or non-Integer value
        // throws here before anything renders.
        int intValue = (Integer) obj2;
        // Argument order mirrors field declaration order, so a new field must be inserted at the
        // matching position here as well as in the constructor.
        BitmapCacheKt.renderState(this.bitmap, this.startTime, this.textState, this.selectionState, this.layoutState, this.cursorState, this.scope, this.focusRequester, this.toolbarState, this.hoverRequester, this.dragRequester, this.scrollState, this.density, this.context, this.undoState, this.redoState, this.markState, this.theme, this.insetsA, this.insetsB, this.menuState, this.popupState, this.tooltipState, this.cacheMap, this.weakCache, this.spellState, this.grammarState, this.maxLines, this.highlightState, this.linkState, this.imeState, this.autoFillState, this.clipState, this.dimensionState, this.paddingState, this.marginState, this.alignState, this.activeIndex, this.gestureState, this.animState, this.fadeState, this.pulseState, this.blinkState, this.pointerState, this.hintState, this.deadlineMillis, this.errorState, this.warningState, this.infoState, this.counter, this.busyState, this.readyState, this.retryState, this.pendingState, this.doneState, this.savedState, this.dirtyState, this.lockState, this.visibleState, this.enabledState, this.selectedState, this.focusedState, this.title, this.headerState, this.footerState, this.sidebarState, this.drawerState, this.onClose, this.file, this.exporter, this.renderer, this.sizeState, this.zoomState, this.panState, this.rotateState, this.flipState, this.snapState, this.gridState, this.rulerState, this.pageState, this.outlineState, this.thumbState, this.previewState, this.exportState, this.printState, this.shareState, this.sortState, this.filterState, this.searchState, this.replaceState, composer, intValue);
        // Any result of renderState is discarded.
        return Unit.INSTANCE;
    }
}
