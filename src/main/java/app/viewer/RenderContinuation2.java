package app.viewer;

import android.content.Context;
import android.graphics.Bitmap;

import paging.PageList;
import runtime.ResourcesState;

import java.util.WeakHashMap;

public final class RenderContinuation2 extends be.c_2 {
    /**
     * These fields keep loadBitmap's state between suspensions.
     */
    public CacheLock cacheLoader;
    public BitmapPool document;
    public PageList overlaySource;
    public Bitmap bitmap;
    public boolean rendering;
    public PageList renderer;
    public ff.a_2 offsetAnimation;
    public ff.a_2 scaleAnimation;
    public f1.d1_2 pageOffset;
    public f1.d1_2 pageScale;
    public ff.a_2 scrollState;
    public int coroutineLabel;
    public WeakHashMap weakCache;
    public Context context;
    public ke.a_2 editState;
    public int pageWidth;
    public int pageHeight;
    public int tileCount;
    public f1.d1_2 selectionState;
    public f1.d1_2 annotationState;
    public Object result;
    public le.w_2 layoutState;
    public ke.c_2 drawListener;
    public PageList tileSource;
    public ResourceHolder gestureHandler;
    public f1.d1_2 rotation;
    public f1.d1_2 zoomState;
    public f1.d1_2 thumbSource;
    public f1.d1_2 pageSource;
    public f1.d1_2 searchState;
    public f1.d1_2 linkState;
    public ResourcesState dirtyRegions;

    @Override
    public final Object v(Object obj) {
        this.result = obj;
        // Sets the sign bit of coroutineLabel. loadBitmap checks this bit to treat the call as a
        // resumption of this continuation rather than a fresh call.
        this.coroutineLabel |= Integer.MIN_VALUE;
        return BitmapCacheKt.loadBitmap(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, this);
    }

    public RenderContinuation2(zd.c_2 completion) {
        super(completion);
    }
}
