/*
 * Holds the suspended state of BitmapCacheKt.loadBitmap between suspension points. The many public
 * fields keep its locals, coroutineLabel records where to resume, and result holds the value it is
 * resumed with. invokeSuspend re-enters loadBitmap with this object, so execution continues from
 * the saved state rather than starting over.
 */
package app.viewer;

import android.content.Context;
import android.graphics.Bitmap;

import paging.PageList;
import androidx.compose.runtime.State;

import java.util.WeakHashMap;

public final class RenderContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public CacheLock cacheLoader;
    public BitmapPool document;
    public PageList overlaySource;
    public Bitmap bitmap;
    public boolean rendering;
    public PageList renderer;
    public kotlinx.coroutines.sync.Mutex offsetAnimation;
    public kotlinx.coroutines.sync.Mutex scaleAnimation;
    public androidx.compose.runtime.MutableState pageOffset;
    public androidx.compose.runtime.MutableState pageScale;
    public kotlinx.coroutines.sync.Mutex scrollState;
    public int coroutineLabel;
    public WeakHashMap weakCache;
    public Context context;
    public kotlin.jvm.functions.Function0 editState;
    public int pageWidth;
    public int pageHeight;
    public int tileCount;
    public androidx.compose.runtime.MutableState selectionState;
    public androidx.compose.runtime.MutableState annotationState;
    public Object result;
    public le.w_2 layoutState;
    public kotlin.jvm.functions.Function1 drawListener;
    public PageList tileSource;
    public ResourceHolder gestureHandler;
    public androidx.compose.runtime.MutableState rotation;
    public androidx.compose.runtime.MutableState zoomState;
    public androidx.compose.runtime.MutableState thumbSource;
    public androidx.compose.runtime.MutableState pageSource;
    public androidx.compose.runtime.MutableState searchState;
    public androidx.compose.runtime.MutableState linkState;
    public State dirtyRegions;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this call as a resumption. By the standard Kotlin coroutine
        // convention, loadBitmap clears the bit and reuses this continuation instead of allocating
        // a new one.
        this.coroutineLabel |= Integer.MIN_VALUE;
        // The placeholder arguments are not used on resumption; the state comes from this object's
        // fields.
        return BitmapCacheKt.loadBitmap(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, this);
    }

    public RenderContinuation2(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
