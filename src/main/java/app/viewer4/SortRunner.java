/*
 * Defers one call of BitmapUtilsKt.applyPageOrder until this zero-argument function is invoked.
 * The constructor captures twenty-eight values. On each invoke the code reads the current
 * colorState and indexState values, wraps them in a new PageOrderFunction, and passes it with the
 * other twenty-six captures to applyPageOrder. The two states are read on every call rather than
 * at construction, so the function uses whatever they hold at the moment it runs.
 */
package app.viewer4;

import android.content.Context;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Has only final fields, so repeated invocations build a fresh PageOrderFunction each time but
 * reuse the same captured objects.
 */
public final class SortRunner implements kotlin.jvm.functions.Function0 {
    /**
     * Read only inside invoke. Its value must be a c2.v_2, whose field a goes through c2.e0_2.C
     * before reaching PageOrderFunction.
     */
    public final androidx.compose.runtime.MutableState colorState;
    /**
     * Its current int becomes the second PageOrderFunction argument; like colorState, it is never
     * forwarded to applyPageOrder itself.
     */
    public final androidx.compose.runtime.MutableIntState indexState;
    /**
     * This field and the 25 after it are forwarded to applyPageOrder in declaration order.
     * Changing the order here or in invoke shifts every later argument.
     */
    public final String key;
    public final Context context;
    public final AtomicInteger counter;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final androidx.compose.runtime.MutableState firstState;
    public final androidx.compose.runtime.MutableState secondState;
    public final androidx.compose.runtime.MutableState thirdState;
    public final androidx.compose.runtime.MutableState fourthState;
    public final androidx.compose.runtime.MutableState fifthState;
    public final androidx.compose.runtime.snapshots.SnapshotStateList firstList;
    public final androidx.compose.runtime.snapshots.SnapshotStateList secondList;
    public final androidx.compose.runtime.MutableState sixthState;
    public final androidx.compose.runtime.MutableState seventhState;
    public final androidx.compose.runtime.MutableState eighthState;
    public final androidx.compose.runtime.MutableState ninthState;
    public final androidx.compose.runtime.MutableState tenthState;
    public final androidx.compose.runtime.MutableState eleventhState;
    public final androidx.compose.runtime.MutableState twelfthState;
    public final kotlinx.coroutines.sync.Mutex firstMutex;
    public final BitmapCache bitmapCache;
    public final kotlinx.coroutines.sync.Mutex secondMutex;
    public final kotlinx.coroutines.sync.Mutex thirdMutex;
    public final CacheHolder cacheHolder;
    public final androidx.compose.runtime.snapshots.SnapshotStateList thirdList;
    public final androidx.compose.runtime.MutableState thirteenthState;
    public final androidx.compose.runtime.MutableState fourteenthState;

    /**
     * Stores each argument as given, without checks; the parameter order matches the field order.
     */
    public SortRunner(androidx.compose.runtime.MutableState colorState, androidx.compose.runtime.MutableIntState indexState, String key, Context context, AtomicInteger counter, kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState firstState, androidx.compose.runtime.MutableState secondState, androidx.compose.runtime.MutableState thirdState, androidx.compose.runtime.MutableState fourthState, androidx.compose.runtime.MutableState fifthState, androidx.compose.runtime.snapshots.SnapshotStateList firstList, androidx.compose.runtime.snapshots.SnapshotStateList secondList, androidx.compose.runtime.MutableState sixthState, androidx.compose.runtime.MutableState seventhState, androidx.compose.runtime.MutableState eighthState, androidx.compose.runtime.MutableState ninthState, androidx.compose.runtime.MutableState tenthState, androidx.compose.runtime.MutableState eleventhState, androidx.compose.runtime.MutableState twelfthState, kotlinx.coroutines.sync.Mutex firstMutex, BitmapCache bitmapCache, kotlinx.coroutines.sync.Mutex secondMutex, kotlinx.coroutines.sync.Mutex thirdMutex, CacheHolder cacheHolder, androidx.compose.runtime.snapshots.SnapshotStateList thirdList, androidx.compose.runtime.MutableState thirteenthState, androidx.compose.runtime.MutableState fourteenthState) {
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
        // A null colorState value throws NullPointerException here, and a value of another type
        // throws ClassCastException, both before applyPageOrder runs. The third PageOrderFunction
        // argument is the literal 0.
        PageOrderFunction pageOrderFunction = new PageOrderFunction(c2.e0_2.C(((c2.v_2) this.colorState.getValue()).a), this.indexState.getIntValue(), 0);
        // The PageOrderFunction is the 27th and last argument, after the 26 forwarded captures.
        BitmapUtilsKt.applyPageOrder(this.key, this.context, this.counter, this.scope, this.firstState, this.secondState, this.thirdState, this.fourthState, this.fifthState, this.firstList, this.secondList, this.sixthState, this.seventhState, this.eighthState, this.ninthState, this.tenthState, this.eleventhState, this.twelfthState, this.firstMutex, this.bitmapCache, this.secondMutex, this.thirdMutex, this.cacheHolder, this.thirdList, this.thirteenthState, this.fourteenthState, pageOrderFunction);
        // Returns the constant kd.o_2.a. An exception thrown by applyPageOrder propagates to the
        // caller instead.
        return kd.o_2.a;
    }
}
