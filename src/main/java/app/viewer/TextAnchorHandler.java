/*
 * Starts a cutout operation for a piece of text placed at an anchor. Each call bundles the text,
 * anchor, offset and length into a MappedFunction and builds a flag setter over flagState. It then
 * hands both, along with the coroutine scope, two mutexes, a reference counter, the page, bitmap
 * and cache lists, a weak cache and a set of compose states, to
 * BitmapCacheKt.startUndispatchedCutout. This class only stores those objects and forwards them,
 * and every call shares the same instances.
 */
package app.viewer;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import java.util.WeakHashMap;

public final class TextAnchorHandler implements Function4 {
    /**
     * This state is not forwarded directly. It is wrapped in a FlagSetter of kind 2 on each call.
     */
    public final androidx.compose.runtime.MutableState flagState;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final androidx.compose.runtime.MutableState textState;
    public final androidx.compose.runtime.MutableState anchorState;
    public final androidx.compose.runtime.MutableState selectionState;
    /**
     * The two mutexes and the reference counter are shared by every cutout this handler starts.
     * Concurrent calls therefore coordinate through the same locks and counts.
     */
    public final kotlinx.coroutines.sync.Mutex drawMutex;
    public final kotlinx.coroutines.sync.Mutex cacheMutex;
    public final BitmapRefCounter refCounter;
    public final Context context;
    public final androidx.compose.runtime.snapshots.SnapshotStateList pages;
    public final ItemGrouper itemGrouper;
    public final androidx.compose.runtime.snapshots.SnapshotStateList bitmaps;
    public final androidx.compose.runtime.snapshots.SnapshotStateList caches;
    /**
     * Forwarded as the same WeakHashMap on every call, so all cutouts read and write one map.
     */
    public final WeakHashMap weakCache;
    public final androidx.compose.runtime.MutableState overlayState;
    public final androidx.compose.runtime.MutableState scaleState;
    public final androidx.compose.runtime.MutableState offsetState;
    public final androidx.compose.runtime.MutableState sizeState;
    public final androidx.compose.runtime.MutableState visibleState;
    public final androidx.compose.runtime.MutableState progressState;
    public final androidx.compose.runtime.MutableState errorState;
    public final androidx.compose.runtime.MutableState resultState;

    public TextAnchorHandler(androidx.compose.runtime.MutableState flagState, kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState textState, androidx.compose.runtime.MutableState anchorState,
                             androidx.compose.runtime.MutableState selectionState, kotlinx.coroutines.sync.Mutex drawMutex, kotlinx.coroutines.sync.Mutex cacheMutex, BitmapRefCounter refCounter,
                             Context context, androidx.compose.runtime.snapshots.SnapshotStateList pages, ItemGrouper itemGrouper, androidx.compose.runtime.snapshots.SnapshotStateList bitmaps, androidx.compose.runtime.snapshots.SnapshotStateList caches,
                             WeakHashMap weakCache, androidx.compose.runtime.MutableState overlayState, androidx.compose.runtime.MutableState scaleState, androidx.compose.runtime.MutableState offsetState,
                             androidx.compose.runtime.MutableState sizeState, androidx.compose.runtime.MutableState visibleState, androidx.compose.runtime.MutableState progressState, androidx.compose.runtime.MutableState errorState,
                             androidx.compose.runtime.MutableState resultState) {
        this.flagState = flagState;
        this.scope = scope;
        this.textState = textState;
        this.anchorState = anchorState;
        this.selectionState = selectionState;
        this.drawMutex = drawMutex;
        this.cacheMutex = cacheMutex;
        this.refCounter = refCounter;
        this.context = context;
        this.pages = pages;
        this.itemGrouper = itemGrouper;
        this.bitmaps = bitmaps;
        this.caches = caches;
        this.weakCache = weakCache;
        this.overlayState = overlayState;
        this.scaleState = scaleState;
        this.offsetState = offsetState;
        this.sizeState = sizeState;
        this.visibleState = visibleState;
        this.progressState = progressState;
        this.errorState = errorState;
        this.resultState = resultState;
    }

    /**
     * The four arguments must be a String, a LabelHolder, an Integer offset and an Integer length,
     * in that order. A null text or anchor throws before anything starts.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        String text = (String) obj;
        LabelHolder anchor = (LabelHolder) obj2;
        int offset = (Integer) obj3;
        int length = (Integer) obj4;
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(anchor, "anchor");
        // A new flag setter and a new MappedFunction are built on each call. Only these two differ
        // between calls, while every other argument is a stored field.
        FlagSetter suspFlag = new FlagSetter(2, flagState);
        MappedFunction suspLambda = new MappedFunction(text, anchor, offset, length, 1);
        // The arguments follow the callee's fixed parameter order, so swapping two fields of the
        // same type would compile and silently misroute the state.
        BitmapCacheKt.startUndispatchedCutout(scope, textState, anchorState, selectionState, drawMutex, cacheMutex,
                refCounter, context, pages, itemGrouper, bitmaps, caches, weakCache, overlayState, scaleState,
                offsetState, sizeState, visibleState, progressState, errorState, resultState, suspFlag, suspLambda);
        // Returns Unit right after the call to startUndispatchedCutout returns.
        return Unit.INSTANCE;
    }
}
