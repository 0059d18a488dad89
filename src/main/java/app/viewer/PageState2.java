/*
 * Keeps a suspended call's state between resumptions, with its many fields holding values across
 * suspension points. invokeSuspend records the outcome and flags the label. It then re-enters
 * BitmapCacheKt.runTransformPipeline with this object as the continuation.
 */
package app.viewer;

import android.content.Context;

import kotlin.coroutines.Continuation;
import java.util.WeakHashMap;
import pages.PageList;
import androidx.compose.runtime.MutableIntState;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlinx.coroutines.sync.Mutex;

public final class PageState2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Context pageRenderer;
    public WeakHashMap layoutState;
    public BitmapRefCounter urlState;
    public PageList contentState;
    public MutableState responseState;
    public MutableState headerState;
    public MutableState bodyState;
    public MutableState queryState;
    public MutableState cookieState;
    public MutableState attrsState;
    public MutableIntState pageState;
    public MutableState maxWidthState;
    public PageList clickHandler;
    public State searchState;
    public MutableState scaleRef;
    public MutableState indexRef;
    public MutableIntState cursorRef;
    public MutableState focusRef;
    public MutableState resultRef;
    public MutableState startRef;
    public MutableState coordRef;
    public MutableState addressRef;
    public androidx.compose.runtime.MutableIntState labelRef;
    public MutableState curveRef;
    public MutableState steppersRef;
    public MutableState pendingRef;
    public MutableState actionState;
    public PageList pixelState;
    public Mutex posRef;
    public Mutex durationRef;
    public PageList nodeState;
    public MutableState lineState;
    public PageList sizeRef;
    public MutableState offsetRef;
    public MutableState verbState;
    /**
     * startTime serves as the resumption label that invokeSuspend flags.
     */
    public int startTime;
    public int ownerOffset;
    public long endTime;
    public int rendererCount;
    public ItemGrouper cacheRef;
    /**
     * collectorState holds the latest outcome passed to invokeSuspend.
     */
    public Object collectorState;

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.collectorState = outcome;
        // 0x80000000 is the int sign bit, and OR-ing it keeps the label's low bits, so label 2
        // becomes 0x80000002.
        int indexMask = 0x80000000;
        int label = this.startTime;
        this.startTime = (indexMask |= label);
        // Every argument except the last is null or zero, so this call can only get its resumption
        // state from this object's fields.
        return BitmapCacheKt.runTransformPipeline(null, null, null, null, null, null, 0, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, 0L, null, null, null, null,
                null, null, null, null, null, this);
    }

    public PageState2(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }
}
