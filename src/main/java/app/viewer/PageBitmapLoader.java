package app.viewer;

import android.graphics.Bitmap;

import app.viewer3.CheckingStatus;
import app.viewer3.EmptyValue;
import app.viewer3.FileAccessRequest;
import app.viewer3.ReadyState3;

/**
 * Suspend block of arity 2 that picks which page state to publish through $applyPage. The choice
 * rests on the bitmap captured at creation and the cancellation flag.
 */
public final class PageBitmapLoader extends be.i_2 implements ke.e_2 {
    public final ke.c_2 $applyPage;
    public final Bitmap $capturedBitmap;
    public final String $capturedPath;
    public final f1.d1_2 $isCancelled$delegate;
    public final ff.a_2 $mutex;
    public final t1.r_2 $imageSizeCache;
    public final ff.a_2 $file;
    public final f1.d1_2 $brushOpacity;
    public final t1.r_2 $pageSizeCache;
    public final t1.r_2 $page;
    public final f1.d1_2 $thickness;
    public final f1.d1_2 $brushColor;
    public final f1.d1_2 $border;
    public final f1.d1_2 $brushAlignment;
    public final f1.d1_2 $draw_color;
    public final f1.d1_2 $pageReady;
    public final f1.d1_2 $pageMutex;
    public final f1.d1_2 $neededPages;
    public final f1.d1_2 $readyWidth;
    public final f1.i1_2 $drawMode;
    public final f1.d1_2 $readyHeight;
    public final f1.j1_2 $selectedShapeIndex;
    public final f1.i1_2 $cornerRadius;
    public final f1.d1_2 $animatedZoom;
    public final BitmapRefCounter $slot;
    public final long $renderTimeoutMs;
    public final int $quality;

    public PageBitmapLoader(ke.c_2 applyPage, Bitmap capturedBitmap, String capturedPath, f1.d1_2 isCancelled, ff.a_2 mutex, t1.r_2 imageSizeCache, ff.a_2 file, f1.d1_2 brushOpacity,
            t1.r_2 pageSizeCache, t1.r_2 page, f1.d1_2 thickness, f1.d1_2 brushColor, f1.d1_2 border, f1.d1_2 brushAlignment, f1.d1_2 drawColor, f1.d1_2 pageReady,
            f1.d1_2 pageMutex, f1.d1_2 neededPages, f1.d1_2 readyWidth, f1.i1_2 drawMode, f1.d1_2 readyHeight, f1.j1_2 selectedShapeIndex, f1.i1_2 cornerRadius,
            f1.d1_2 animatedZoom, BitmapRefCounter slot, long renderTimeoutMs, int quality, zd.c_2 continuation) {
        super(2, continuation);
        this.$applyPage = applyPage;
        this.$capturedBitmap = capturedBitmap;
        this.$capturedPath = capturedPath;
        this.$isCancelled$delegate = isCancelled;
        this.$mutex = mutex;
        this.$imageSizeCache = imageSizeCache;
        this.$file = file;
        this.$brushOpacity = brushOpacity;
        this.$pageSizeCache = pageSizeCache;
        this.$page = page;
        this.$thickness = thickness;
        this.$brushColor = brushColor;
        this.$border = border;
        this.$brushAlignment = brushAlignment;
        this.$draw_color = drawColor;
        this.$pageReady = pageReady;
        this.$pageMutex = pageMutex;
        this.$neededPages = neededPages;
        this.$readyWidth = readyWidth;
        this.$drawMode = drawMode;
        this.$readyHeight = readyHeight;
        this.$selectedShapeIndex = selectedShapeIndex;
        this.$cornerRadius = cornerRadius;
        this.$animatedZoom = animatedZoom;
        this.$slot = slot;
        this.$renderTimeoutMs = renderTimeoutMs;
        this.$quality = quality;
    }

    /**
     * Makes a fresh copy bound to the given continuation and runs its body with the unit value.
     * The scope argument is not used.
     */
    @Override
    public final Object m(Object scope, Object continuation) {
        PageBitmapLoader pageBitmapLoader = (PageBitmapLoader) s(scope, (zd.c_2) continuation);
        ud.o_2 unit = ud.o_2.a;
        pageBitmapLoader.v(unit);
        return unit;
    }

    /**
     * Copies every captured value into a new instance and ignores value. A new field must be added
     * here too, or the copy loses it.
     */
    @Override
    public final zd.c_2 s(Object value, zd.c_2 continuation) {
        long renderTimeoutMs = this.$renderTimeoutMs;
        int quality = this.$quality;
        return new PageBitmapLoader(this.$applyPage, this.$capturedBitmap, this.$capturedPath, this.$isCancelled$delegate, this.$mutex, this.$imageSizeCache, this.$file, this.$brushOpacity,
                this.$pageSizeCache, this.$page, this.$thickness, this.$brushColor, this.$border, this.$brushAlignment, this.$draw_color, this.$pageReady,
                this.$pageMutex, this.$neededPages, this.$readyWidth, this.$drawMode, this.$readyHeight, this.$selectedShapeIndex, this.$cornerRadius,
                this.$animatedZoom, this.$slot, renderTimeoutMs, quality, continuation);
    }

    @Override
    public final Object v(Object result) {
        o7.s_2.O(result);
        Object pageReadyState;
        // Cancellation is read once, when the body runs. A later cancel does not change the state
        // already published.
        if (this.$capturedBitmap != null && !(Boolean) this.$isCancelled$delegate.getValue()) {
            // The renderer gets a null continuation. Nothing in this method starts it; it is only
            // wrapped in a FileAccessRequest.
            PageBitmapRenderer renderer = new PageBitmapRenderer(this.$mutex, this.$capturedBitmap, this.$imageSizeCache, this.$file, this.$brushOpacity, this.$pageSizeCache, this.$page,
                    this.$thickness, this.$brushColor, this.$border, this.$brushAlignment, this.$draw_color, this.$pageReady, this.$pageMutex, this.$neededPages,
                    this.$readyWidth, this.$drawMode, this.$readyHeight, this.$selectedShapeIndex, this.$cornerRadius, this.$animatedZoom, this.$slot,
                    this.$renderTimeoutMs, this.$quality, null);
            FileAccessRequest request = new FileAccessRequest(renderer);
            EmptyValue emptyValue = EmptyValue.INSTANCE;
            pageReadyState = new ReadyState3(request, emptyValue);
        } else {
            // Without a bitmap, or once cancelled, only the captured path is passed on.
            pageReadyState = new CheckingStatus(this.$capturedPath);
        }
        // $applyPage is invoked exactly once per run, with one of the two states.
        this.$applyPage.invoke(pageReadyState);
        return ud.o_2.a;
    }
}
