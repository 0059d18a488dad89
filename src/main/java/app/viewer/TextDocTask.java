/*
 * A Function0 that captures thirty-two values. On each call it builds a CutoutParams from the
 * current contents of two states and a fixed long, then forwards the captures and those params to
 * BitmapCacheKt.startCutoutIfReady. Nothing is computed beyond the params; the captures are passed
 * through unchanged, and the call returns ud.o_2.a.
 */
package app.viewer;

import android.content.Context;

import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class TextDocTask implements kotlin.jvm.functions.Function0 {
    /**
     * Read on every invoke: the value's field a goes through c2.e0_2.C to produce the first
     * CutoutParams component.
     */
    public final androidx.compose.runtime.MutableState L$0;
    /**
     * Read through h() on every invoke to produce the second CutoutParams component.
     */
    public final androidx.compose.runtime.MutableIntState L$1;
    /**
     * Used twice: as the third CutoutParams component and as the second argument to
     * startCutoutIfReady.
     */
    public final long L$2;
    /**
     * Passed as the first argument to startCutoutIfReady, ahead of L$2, even though it is stored
     * after it.
     */
    public final String L$3;
    /**
     * From here on, each field is only forwarded, in declaration order, as the arguments that
     * follow L$2.
     */
    public final Context L$4;
    public final AtomicInteger L$5;
    public final kotlinx.coroutines.CoroutineScope L$6;
    public final androidx.compose.runtime.MutableState L$7;
    public final androidx.compose.runtime.MutableState L$8;
    public final androidx.compose.runtime.MutableState L$9;
    public final androidx.compose.runtime.MutableState L$10;
    public final androidx.compose.runtime.MutableState L$11;
    public final androidx.compose.runtime.snapshots.SnapshotStateList L$12;
    public final androidx.compose.runtime.snapshots.SnapshotStateList L$13;
    public final androidx.compose.runtime.MutableState L$14;
    public final androidx.compose.runtime.MutableState L$15;
    public final androidx.compose.runtime.MutableState L$16;
    public final androidx.compose.runtime.MutableState L$17;
    public final androidx.compose.runtime.MutableState L$18;
    public final androidx.compose.runtime.MutableState L$19;
    public final androidx.compose.runtime.MutableState L$20;
    public final kotlinx.coroutines.sync.Mutex L$21;
    public final BitmapRefCounter L$22;
    public final kotlinx.coroutines.sync.Mutex L$23;
    public final kotlinx.coroutines.sync.Mutex L$24;
    public final ItemGrouper L$25;
    public final androidx.compose.runtime.snapshots.SnapshotStateList L$26;
    /**
     * Passed through unchanged after L$26; this class never reads it or adds to it.
     */
    public final WeakHashMap $scrollTargetY;
    public final androidx.compose.runtime.MutableState $pagesState;
    public final androidx.compose.runtime.MutableState $visiblePages$delegate;
    public final androidx.compose.runtime.MutableState $visiblePageIndex;
    public final androidx.compose.runtime.MutableState $isRenderingTiles;

    /**
     * The parameter order matches the field order L$0 to L$26, then the five named fields. Callers
     * must keep this order, because invoke forwards the fields by position.
     */
    public TextDocTask(androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableIntState mutableIntState2, long j, String str, Context context, AtomicInteger atomicInteger, kotlinx.coroutines.CoroutineScope coroutineScope, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState3, androidx.compose.runtime.MutableState mutableState4, androidx.compose.runtime.MutableState mutableState5, androidx.compose.runtime.MutableState mutableState6, androidx.compose.runtime.snapshots.SnapshotStateList pageList, androidx.compose.runtime.snapshots.SnapshotStateList pageList2, androidx.compose.runtime.MutableState mutableState7, androidx.compose.runtime.MutableState mutableState8, androidx.compose.runtime.MutableState mutableState9, androidx.compose.runtime.MutableState mutableState10, androidx.compose.runtime.MutableState mutableState11, androidx.compose.runtime.MutableState mutableState12, androidx.compose.runtime.MutableState mutableState13, kotlinx.coroutines.sync.Mutex mutex, BitmapRefCounter bitmapRefCounter, kotlinx.coroutines.sync.Mutex mutex2, kotlinx.coroutines.sync.Mutex mutex3, ItemGrouper itemGrouper, androidx.compose.runtime.snapshots.SnapshotStateList pageList3, WeakHashMap weakHashMap, androidx.compose.runtime.MutableState mutableState14, androidx.compose.runtime.MutableState mutableState15, androidx.compose.runtime.MutableState mutableState16, androidx.compose.runtime.MutableState mutableState17) {
        this.L$0 = mutableState;
        this.L$1 = mutableIntState2;
        this.L$2 = j;
        this.L$3 = str;
        this.L$4 = context;
        this.L$5 = atomicInteger;
        this.L$6 = coroutineScope;
        this.L$7 = mutableState2;
        this.L$8 = mutableState3;
        this.L$9 = mutableState4;
        this.L$10 = mutableState5;
        this.L$11 = mutableState6;
        this.L$12 = pageList;
        this.L$13 = pageList2;
        this.L$14 = mutableState7;
        this.L$15 = mutableState8;
        this.L$16 = mutableState9;
        this.L$17 = mutableState10;
        this.L$18 = mutableState11;
        this.L$19 = mutableState12;
        this.L$20 = mutableState13;
        this.L$21 = mutex;
        this.L$22 = bitmapRefCounter;
        this.L$23 = mutex2;
        this.L$24 = mutex3;
        this.L$25 = itemGrouper;
        this.L$26 = pageList3;
        this.$scrollTargetY = weakHashMap;
        this.$pagesState = mutableState14;
        this.$visiblePages$delegate = mutableState15;
        this.$visiblePageIndex = mutableState16;
        this.$isRenderingTiles = mutableState17;
    }

    @Override
    public final Object invoke() {
        // Both states are read when invoked, not when constructed, so each call uses their current
        // values.
        int argb = c2.e0_2.C(((c2.v_2) this.L$0.getValue()).a);
        int intValue = this.L$1.h();
        long j = this.L$2;
        CutoutParams cutoutParams = new CutoutParams(argb, intValue, j);
        // The argument order is L$3, then the long, then L$4 through L$26, the five named fields,
        // and cutoutParams last. It has to match the parameter order of startCutoutIfReady.
        BitmapCacheKt.startCutoutIfReady(this.L$3, j, this.L$4, this.L$5, this.L$6, this.L$7, this.L$8, this.L$9, this.L$10, this.L$11, this.L$12, this.L$13, this.L$14, this.L$15, this.L$16, this.L$17, this.L$18, this.L$19, this.L$20, this.L$21, this.L$22, this.L$23, this.L$24, this.L$25, this.L$26, this.$scrollTargetY, this.$pagesState, this.$visiblePages$delegate, this.$visiblePageIndex, this.$isRenderingTiles, cutoutParams);
        return ud.o_2.a;
    }
}
