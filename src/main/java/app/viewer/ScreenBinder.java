package app.viewer;

import android.content.Context;
import android.graphics.Bitmap;
import java.util.WeakHashMap;

/**
 * Three-argument callback that builds a BitmapRefreshAction and an ImageEditFunction on each call
 * and passes them, with the stored states, to BitmapCacheKt.cutoutProgressState.
 */
public final class ScreenBinder implements kotlin.jvm.functions.Function3 {
    public final f1.d1_2 imageState;
    public final f1.d1_2 sizeState;
    public final ItemGrouper config;
    public final androidx.compose.runtime.snapshots.SnapshotStateList paddingStart;
    public final androidx.compose.runtime.snapshots.SnapshotStateList paddingEnd;
    public final androidx.compose.runtime.snapshots.SnapshotStateList paddingTop;
    public final androidx.compose.runtime.snapshots.SnapshotStateList paddingBottom;
    public final f1.d1_2 visibleState;
    public final androidx.compose.runtime.MutableFloatState scrollState;
    public final f1.d1_2 focusState;
    public final f1.d1_2 hoverState;
    public final androidx.compose.runtime.MutableIntState pressedState;
    public final androidx.compose.runtime.MutableFloatState checkedState;
    public final f1.d1_2 enabledState;
    public final f1.d1_2 selectedState;
    public final f1.d1_2 loadingState;
    public final f1.d1_2 errorState;
    public final BitmapRefCounter bitmapHolder;
    public final f1.d1_2 titleState;
    public final f1.d1_2 subtitleState;
    public final f1.d1_2 iconState;
    public final f1.d1_2 badgeState;
    public final kotlinx.coroutines.CoroutineScope dispatcher;
    public final f1.d1_2 colorState;
    public final f1.d1_2 shapeState;
    public final kotlinx.coroutines.sync.Mutex leadingIcon;
    public final kotlinx.coroutines.sync.Mutex trailingIcon;
    public final Context context;
    public final androidx.compose.runtime.snapshots.SnapshotStateList widthState;
    public final WeakHashMap cache;
    public final f1.d1_2 heightState;
    public final f1.d1_2 alphaState;
    public final f1.d1_2 marginState;
    public final f1.d1_2 borderState;

    /**
     * Only stores the references given. Nothing is checked for null or copied here.
     */
    public ScreenBinder(f1.d1_2 mutableState, f1.d1_2 mutableState2, ItemGrouper itemGrouper, androidx.compose.runtime.snapshots.SnapshotStateList pageList, androidx.compose.runtime.snapshots.SnapshotStateList pageList2, androidx.compose.runtime.snapshots.SnapshotStateList pageList3, androidx.compose.runtime.snapshots.SnapshotStateList pageList4, f1.d1_2 mutableState3, androidx.compose.runtime.MutableFloatState mutableIntState, f1.d1_2 mutableState4, f1.d1_2 mutableState5, androidx.compose.runtime.MutableIntState mutableIntState2, androidx.compose.runtime.MutableFloatState mutableIntState3, f1.d1_2 mutableState6, f1.d1_2 mutableState7, f1.d1_2 mutableState8, f1.d1_2 mutableState9, BitmapRefCounter bitmapRefCounter, f1.d1_2 mutableState10, f1.d1_2 mutableState11, f1.d1_2 mutableState12, f1.d1_2 mutableState13, kotlinx.coroutines.CoroutineScope coroutineScope, f1.d1_2 mutableState14, f1.d1_2 mutableState15, kotlinx.coroutines.sync.Mutex mutex, kotlinx.coroutines.sync.Mutex mutex2, Context context, androidx.compose.runtime.snapshots.SnapshotStateList pageList5, WeakHashMap weakHashMap, f1.d1_2 mutableState16, f1.d1_2 mutableState17, f1.d1_2 mutableState18, f1.d1_2 mutableState19) {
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
        // The first two arguments are unboxed, so a null there throws NullPointerException.
        int intValue = ((Integer) obj).intValue();
        int intValue2 = ((Integer) obj2).intValue();
        // The third argument is only cast, not unboxed, so a null here reaches BitmapRefreshAction
        // unchanged.
        Integer intValue3 = (Integer) obj3;
        f1.d1_2 mutableState = this.imageState;
        // The bitmap is read once per call. The action gets both this snapshot and imageState
        // itself.
        Bitmap bitmap = (Bitmap) mutableState.getValue();
        androidx.compose.runtime.snapshots.SnapshotStateList pageList = this.widthState;
        f1.d1_2 mutableState2 = this.loadingState;
        f1.d1_2 mutableState3 = this.errorState;
        BitmapRefCounter bitmapRefCounter = this.bitmapHolder;
        f1.d1_2 mutableState4 = this.titleState;
        f1.d1_2 mutableState5 = this.subtitleState;
        f1.d1_2 mutableState6 = this.iconState;
        f1.d1_2 mutableState7 = this.badgeState;
        // A fresh action is built on every call. None is stored on this object between calls.
        BitmapRefreshAction bitmapRefreshAction = new BitmapRefreshAction(intValue3, bitmap, this.sizeState, mutableState, this.config, this.paddingStart, this.paddingEnd, this.paddingTop, this.paddingBottom, this.visibleState, this.scrollState, this.focusState, this.hoverState, this.pressedState, this.checkedState, this.enabledState, this.selectedState, mutableState2, mutableState3, bitmapRefCounter, mutableState4, mutableState5, mutableState6, mutableState7);
        // The third constructor argument is always 1 here.
        ImageEditFunction imageEditFunction = new ImageEditFunction(intValue, intValue2, 1);
        // paddingEnd and paddingTop are passed again here alongside widthState, and sizeState and
        // the title, subtitle and icon states are shared with the action above.
        BitmapCacheKt.cutoutProgressState(this.dispatcher, this.colorState, mutableState, this.shapeState, this.leadingIcon, this.trailingIcon, bitmapRefCounter, this.context, pageList, this.config, this.paddingEnd, this.paddingTop, this.cache, this.heightState, this.sizeState, mutableState4, mutableState5, mutableState6, this.alphaState, this.marginState, this.borderState, bitmapRefreshAction, imageEditFunction);
        return ud.o_2.a;
    }
}
