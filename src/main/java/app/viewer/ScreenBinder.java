/*
 * Turns a three-argument callback into one call of BitmapCacheKt.cutoutProgressState, carrying the
 * many states the screen shares. Each invocation reads the current Bitmap from imageState. It
 * wraps that Bitmap, the third argument and part of the states into a new BitmapRefreshAction, and
 * wraps the first two integers into an ImageEditFunction. Both go to cutoutProgressState along
 * with the remaining states, scope, mutexes, context and cache. Nothing is stored between calls,
 * and the fields never change after construction, so updates travel through the state objects
 * themselves.
 */
package app.viewer;

import android.content.Context;
import android.graphics.Bitmap;
import java.util.WeakHashMap;

/**
 * The first two arguments are unboxed, so null there throws NullPointerException; the third is
 * only cast, so null reaches BitmapRefreshAction unchanged.
 */
public final class ScreenBinder implements kotlin.jvm.functions.Function3 {
    /**
     * Read once per invoke for a Bitmap snapshot, and also passed as a state object to both
     * callees, which therefore see later writes.
     */
    public final androidx.compose.runtime.MutableState imageState;
    public final androidx.compose.runtime.MutableState sizeState;
    public final ItemGrouper config;
    /**
     * paddingStart and paddingBottom go only to BitmapRefreshAction, while paddingEnd and
     * paddingTop go to both callees.
     */
    public final androidx.compose.runtime.snapshots.SnapshotStateList paddingStart;
    public final androidx.compose.runtime.snapshots.SnapshotStateList paddingEnd;
    public final androidx.compose.runtime.snapshots.SnapshotStateList paddingTop;
    public final androidx.compose.runtime.snapshots.SnapshotStateList paddingBottom;
    /**
     * visibleState through errorState are passed only to BitmapRefreshAction.
     */
    public final androidx.compose.runtime.MutableState visibleState;
    public final androidx.compose.runtime.MutableFloatState scrollState;
    public final androidx.compose.runtime.MutableState focusState;
    public final androidx.compose.runtime.MutableState hoverState;
    public final androidx.compose.runtime.MutableIntState pressedState;
    public final androidx.compose.runtime.MutableFloatState checkedState;
    public final androidx.compose.runtime.MutableState enabledState;
    public final androidx.compose.runtime.MutableState selectedState;
    public final androidx.compose.runtime.MutableState loadingState;
    public final androidx.compose.runtime.MutableState errorState;
    /**
     * Shared by both callees within one invoke.
     */
    public final BitmapRefCounter bitmapHolder;
    public final androidx.compose.runtime.MutableState titleState;
    public final androidx.compose.runtime.MutableState subtitleState;
    public final androidx.compose.runtime.MutableState iconState;
    /**
     * badgeState reaches only BitmapRefreshAction; titleState, subtitleState and iconState go to
     * both callees.
     */
    public final androidx.compose.runtime.MutableState badgeState;
    /**
     * dispatcher, colorState, shapeState, the two mutexes, context, widthState, cache,
     * heightState, alphaState, marginState and borderState are passed only to cutoutProgressState.
     */
    public final kotlinx.coroutines.CoroutineScope dispatcher;
    public final androidx.compose.runtime.MutableState colorState;
    public final androidx.compose.runtime.MutableState shapeState;
    public final kotlinx.coroutines.sync.Mutex leadingIcon;
    public final kotlinx.coroutines.sync.Mutex trailingIcon;
    public final Context context;
    public final androidx.compose.runtime.snapshots.SnapshotStateList widthState;
    public final WeakHashMap cache;
    public final androidx.compose.runtime.MutableState heightState;
    public final androidx.compose.runtime.MutableState alphaState;
    public final androidx.compose.runtime.MutableState marginState;
    public final androidx.compose.runtime.MutableState borderState;

    public ScreenBinder(androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, ItemGrouper itemGrouper, androidx.compose.runtime.snapshots.SnapshotStateList pageList, androidx.compose.runtime.snapshots.SnapshotStateList pageList2, androidx.compose.runtime.snapshots.SnapshotStateList pageList3, androidx.compose.runtime.snapshots.SnapshotStateList pageList4, androidx.compose.runtime.MutableState mutableState3, androidx.compose.runtime.MutableFloatState mutableIntState, androidx.compose.runtime.MutableState mutableState4, androidx.compose.runtime.MutableState mutableState5, androidx.compose.runtime.MutableIntState mutableIntState2, androidx.compose.runtime.MutableFloatState mutableIntState3, androidx.compose.runtime.MutableState mutableState6, androidx.compose.runtime.MutableState mutableState7, androidx.compose.runtime.MutableState mutableState8, androidx.compose.runtime.MutableState mutableState9, BitmapRefCounter bitmapRefCounter, androidx.compose.runtime.MutableState mutableState10, androidx.compose.runtime.MutableState mutableState11, androidx.compose.runtime.MutableState mutableState12, androidx.compose.runtime.MutableState mutableState13, kotlinx.coroutines.CoroutineScope coroutineScope, androidx.compose.runtime.MutableState mutableState14, androidx.compose.runtime.MutableState mutableState15, kotlinx.coroutines.sync.Mutex mutex, kotlinx.coroutines.sync.Mutex mutex2, Context context, androidx.compose.runtime.snapshots.SnapshotStateList pageList5, WeakHashMap weakHashMap, androidx.compose.runtime.MutableState mutableState16, androidx.compose.runtime.MutableState mutableState17, androidx.compose.runtime.MutableState mutableState18, androidx.compose.runtime.MutableState mutableState19) {
        this.imageState = mutableState;
        this.sizeState = mutableState2;
        this.config = itemGrouper;
        this.paddingStart = pageList;
        this.paddingEnd = pageList2;
        this.paddingTop = pageList3;
        this.paddingBottom = pageList4;
        this.visibleState = mutableState3;
        this.scrollState = mutableIntState;
        this.focusState = mutableState4;
        this.hoverState = mutableState5;
        this.pressedState = mutableIntState2;
        this.checkedState = mutableIntState3;
        this.enabledState = mutableState6;
        this.selectedState = mutableState7;
        this.loadingState = mutableState8;
        this.errorState = mutableState9;
        this.bitmapHolder = bitmapRefCounter;
        this.titleState = mutableState10;
        this.subtitleState = mutableState11;
        this.iconState = mutableState12;
        this.badgeState = mutableState13;
        this.dispatcher = coroutineScope;
        this.colorState = mutableState14;
        this.shapeState = mutableState15;
        this.leadingIcon = mutex;
        this.trailingIcon = mutex2;
        this.context = context;
        this.widthState = pageList5;
        this.cache = weakHashMap;
        this.heightState = mutableState16;
        this.alphaState = mutableState17;
        this.marginState = mutableState18;
        this.borderState = mutableState19;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int intValue = ((Integer) obj).intValue();
        int intValue2 = ((Integer) obj2).intValue();
        Integer intValue3 = (Integer) obj3;
        androidx.compose.runtime.MutableState mutableState = this.imageState;
        // Taken before the action is built, so the action holds this Bitmap even if imageState
        // changes afterwards.
        Bitmap bitmap = (Bitmap) mutableState.getValue();
        androidx.compose.runtime.snapshots.SnapshotStateList pageList = this.widthState;
        androidx.compose.runtime.MutableState mutableState2 = this.loadingState;
        androidx.compose.runtime.MutableState mutableState3 = this.errorState;
        BitmapRefCounter bitmapRefCounter = this.bitmapHolder;
        androidx.compose.runtime.MutableState mutableState4 = this.titleState;
        androidx.compose.runtime.MutableState mutableState5 = this.subtitleState;
        androidx.compose.runtime.MutableState mutableState6 = this.iconState;
        androidx.compose.runtime.MutableState mutableState7 = this.badgeState;
        // A new action is built on every invoke, so no state from an earlier call carries over in
        // it.
        BitmapRefreshAction bitmapRefreshAction = new BitmapRefreshAction(intValue3, bitmap, this.sizeState, mutableState, this.config, this.paddingStart, this.paddingEnd, this.paddingTop, this.paddingBottom, this.visibleState, this.scrollState, this.focusState, this.hoverState, this.pressedState, this.checkedState, this.enabledState, this.selectedState, mutableState2, mutableState3, bitmapRefCounter, mutableState4, mutableState5, mutableState6, mutableState7);
        // Takes the first two arguments in order, plus a constant third argument.
        ImageEditFunction imageEditFunction = new ImageEditFunction(intValue, intValue2, 1);
        // Most parameters share the MutableState type, so the compiler cannot catch two swapped
        // arguments; the order must match the callee's declaration exactly.
        BitmapCacheKt.cutoutProgressState(this.dispatcher, this.colorState, mutableState, this.shapeState, this.leadingIcon, this.trailingIcon, bitmapRefCounter, this.context, pageList, this.config, this.paddingEnd, this.paddingTop, this.cache, this.heightState, this.sizeState, mutableState4, mutableState5, mutableState6, this.alphaState, this.marginState, this.borderState, bitmapRefreshAction, imageEditFunction);
        return ud.o_2.a;
    }
}
