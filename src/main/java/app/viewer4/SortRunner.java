package app.viewer4;

import android.content.Context;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Holds the page-order captures and passes them, plus a freshly built PageOrderFunction, to
 * applyPageOrder each time a() runs. Nothing is computed at construction.
 */
public final class SortRunner implements kotlin.jvm.functions.Function0 {
    public final f1.h1_2 colorState;
    public final androidx.compose.runtime.MutableIntState indexState;
    public final String key;
    public final Context context;
    public final AtomicInteger counter;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final f1.h1_2 firstState;
    public final f1.h1_2 secondState;
    public final f1.h1_2 thirdState;
    public final f1.h1_2 fourthState;
    public final f1.h1_2 fifthState;
    public final androidx.compose.runtime.snapshots.SnapshotStateList firstList;
    public final androidx.compose.runtime.snapshots.SnapshotStateList secondList;
    public final f1.h1_2 sixthState;
    public final f1.h1_2 seventhState;
    public final f1.h1_2 eighthState;
    public final f1.h1_2 ninthState;
    public final f1.h1_2 tenthState;
    public final f1.h1_2 eleventhState;
    public final f1.h1_2 twelfthState;
    public final se.a_2 firstMutex;
    public final BitmapCache bitmapCache;
    public final se.a_2 secondMutex;
    public final se.a_2 thirdMutex;
    public final CacheHolder cacheHolder;
    public final androidx.compose.runtime.snapshots.SnapshotStateList thirdList;
    public final f1.h1_2 thirteenthState;
    public final f1.h1_2 fourteenthState;

    public SortRunner(f1.h1_2 colorState, androidx.compose.runtime.MutableIntState indexState, String key, Context context, AtomicInteger counter, kotlinx.coroutines.CoroutineScope scope, f1.h1_2 firstState, f1.h1_2 secondState, f1.h1_2 thirdState, f1.h1_2 fourthState, f1.h1_2 fifthState, androidx.compose.runtime.snapshots.SnapshotStateList firstList, androidx.compose.runtime.snapshots.SnapshotStateList secondList, f1.h1_2 sixthState, f1.h1_2 seventhState, f1.h1_2 eighthState, f1.h1_2 ninthState, f1.h1_2 tenthState, f1.h1_2 eleventhState, f1.h1_2 twelfthState, se.a_2 firstMutex, BitmapCache bitmapCache, se.a_2 secondMutex, se.a_2 thirdMutex, CacheHolder cacheHolder, androidx.compose.runtime.snapshots.SnapshotStateList thirdList, f1.h1_2 thirteenthState, f1.h1_2 fourteenthState) {
        this.colorState = colorState;
        this.indexState = indexState;
        this.key = key;
        this.context = context;
        this.counter = counter;
        this.scope = scope;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.fourthState = fourthState;
        this.fifthState = fifthState;
        this.firstList = firstList;
        this.secondList = secondList;
        this.sixthState = sixthState;
        this.seventhState = seventhState;
        this.eighthState = eighthState;
        this.ninthState = ninthState;
        this.tenthState = tenthState;
        this.eleventhState = eleventhState;
        this.twelfthState = twelfthState;
        this.firstMutex = firstMutex;
        this.bitmapCache = bitmapCache;
        this.secondMutex = secondMutex;
        this.thirdMutex = thirdMutex;
        this.cacheHolder = cacheHolder;
        this.thirdList = thirdList;
        this.thirteenthState = thirteenthState;
        this.fourteenthState = fourteenthState;
    }

    @Override
    public final Object invoke() {
        // colorState and indexState are read on every call, so the order uses their values at that
        // moment rather than at construction. colorState must hold a c2.v_2, or the cast throws.
        PageOrderFunction pageOrderFunction = new PageOrderFunction(c2.e0_2.C(((c2.v_2) this.colorState.getValue()).a), this.indexState.getIntValue(), 0);
        BitmapUtilsKt.applyPageOrder(this.key, this.context, this.counter, this.scope, this.firstState, this.secondState, this.thirdState, this.fourthState, this.fifthState, this.firstList, this.secondList, this.sixthState, this.seventhState, this.eighthState, this.ninthState, this.tenthState, this.eleventhState, this.twelfthState, this.firstMutex, this.bitmapCache, this.secondMutex, this.thirdMutex, this.cacheHolder, this.thirdList, this.thirteenthState, this.fourteenthState, pageOrderFunction);
        return kd.o_2.a;
    }
}
