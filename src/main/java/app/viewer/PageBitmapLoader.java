/*
 * Coroutine block that decides which page state to publish for a captured bitmap and hands it to
 * $applyPage. When a bitmap is present and the cancellation state is false, it bundles the
 * captured Compose states, both mutexes, the ref counter, the timeout and the quality into a
 * PageBitmapRenderer. It wraps that renderer in a FileAccessRequest and publishes a ReadyState3.
 * Otherwise it publishes a CheckingStatus carrying the path. Each invoke works on a fresh copy
 * made by create, so the captured values are shared but no run state is kept on the original.
 */
package app.viewer;

import android.graphics.Bitmap;

import app.viewer3.CheckingStatus;
import app.viewer3.EmptyValue;
import app.viewer3.FileAccessRequest;
import app.viewer3.ReadyState3;

public final class PageBitmapLoader extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final kotlin.jvm.functions.Function1 $applyPage;
    /**
     * $capturedBitmap may be null, and null sends the block down the CheckingStatus path instead
     * of building a renderer.
     */
    public final Bitmap $capturedBitmap;
    public final String $capturedPath;
    /**
     * Read as a Boolean each time invokeSuspend runs, so a cancellation set before the block
     * executes still takes effect.
     */
    public final androidx.compose.runtime.MutableState $isCancelled$delegate;
    /**
     * Every field from here down, along with $capturedBitmap, is handed unchanged to
     * PageBitmapRenderer. This class itself reads only $isCancelled$delegate, $capturedBitmap,
     * $capturedPath and $applyPage.
     */
    public final kotlinx.coroutines.sync.Mutex $mutex;
    public final androidx.compose.runtime.snapshots.SnapshotStateList $imageSizeCache;
    public final kotlinx.coroutines.sync.Mutex $file;
    public final androidx.compose.runtime.MutableState $brushOpacity;
    public final androidx.compose.runtime.snapshots.SnapshotStateList $pageSizeCache;
    public final androidx.compose.runtime.snapshots.SnapshotStateList $page;
    public final androidx.compose.runtime.MutableState $thickness;
    public final androidx.compose.runtime.MutableState $brushColor;
    public final androidx.compose.runtime.MutableState $border;
    public final androidx.compose.runtime.MutableState $brushAlignment;
    public final androidx.compose.runtime.MutableState $draw_color;
    public final androidx.compose.runtime.MutableState $pageReady;
    public final androidx.compose.runtime.MutableState $pageMutex;
    public final androidx.compose.runtime.MutableState $neededPages;
    public final androidx.compose.runtime.MutableState $readyWidth;
    public final androidx.compose.runtime.MutableFloatState $drawMode;
    public final androidx.compose.runtime.MutableState $readyHeight;
    public final androidx.compose.runtime.MutableIntState $selectedShapeIndex;
    public final androidx.compose.runtime.MutableFloatState $cornerRadius;
    public final androidx.compose.runtime.MutableState $animatedZoom;
    public final BitmapRefCounter $slot;
    public final long $renderTimeoutMs;
    public final int $quality;

    public PageBitmapLoader(kotlin.jvm.functions.Function1 applyPage, Bitmap capturedBitmap, String capturedPath, androidx.compose.runtime.MutableState isCancelled, kotlinx.coroutines.sync.Mutex mutex, androidx.compose.runtime.snapshots.SnapshotStateList imageSizeCache, kotlinx.coroutines.sync.Mutex file, androidx.compose.runtime.MutableState brushOpacity,
            androidx.compose.runtime.snapshots.SnapshotStateList pageSizeCache, androidx.compose.runtime.snapshots.SnapshotStateList page, androidx.compose.runtime.MutableState thickness, androidx.compose.runtime.MutableState brushColor, androidx.compose.runtime.MutableState border, androidx.compose.runtime.MutableState brushAlignment, androidx.compose.runtime.MutableState drawColor, androidx.compose.runtime.MutableState pageReady,
            androidx.compose.runtime.MutableState pageMutex, androidx.compose.runtime.MutableState neededPages, androidx.compose.runtime.MutableState readyWidth, androidx.compose.runtime.MutableFloatState drawMode, androidx.compose.runtime.MutableState readyHeight, androidx.compose.runtime.MutableIntState selectedShapeIndex, androidx.compose.runtime.MutableFloatState cornerRadius,
            androidx.compose.runtime.MutableState animatedZoom, BitmapRefCounter slot, long renderTimeoutMs, int quality, kotlin.coroutines.Continuation continuation) {
        // Arity 2 matches the scope and continuation pair that invoke receives.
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

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // create copies the block before running it, so repeated launches never share one
        // instance's coroutine state. The value returned by invokeSuspend is discarded, and the
        // same Unit-typed value is returned every time.
        PageBitmapLoader pageBitmapLoader = (PageBitmapLoader) create(scope, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = ud.o_2.a;
        pageBitmapLoader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        // The scope argument is ignored, so the copy differs from this instance only in its
        // continuation.
        long renderTimeoutMs = this.$renderTimeoutMs;
        int quality = this.$quality;
        return new PageBitmapLoader(this.$applyPage, this.$capturedBitmap, this.$capturedPath, this.$isCancelled$delegate, this.$mutex, this.$imageSizeCache, this.$file, this.$brushOpacity,
                this.$pageSizeCache, this.$page, this.$thickness, this.$brushColor, this.$border, this.$brushAlignment, this.$draw_color, this.$pageReady,
                this.$pageMutex, this.$neededPages, this.$readyWidth, this.$drawMode, this.$readyHeight, this.$selectedShapeIndex, this.$cornerRadius,
                this.$animatedZoom, this.$slot, renderTimeoutMs, quality, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        o7.s_2.O(result);
        Object pageReadyState;
        // Both conditions are needed: a null bitmap or a true cancellation value each lead to
        // CheckingStatus. For example, a present bitmap with cancellation true still gives
        // CheckingStatus(path).
        if (this.$capturedBitmap != null && !(Boolean) this.$isCancelled$delegate.getValue()) {
            PageBitmapRenderer renderer = new PageBitmapRenderer(this.$mutex, this.$capturedBitmap, this.$imageSizeCache, this.$file, this.$brushOpacity, this.$pageSizeCache, this.$page,
                    this.$thickness, this.$brushColor, this.$border, this.$brushAlignment, this.$draw_color, this.$pageReady, this.$pageMutex, this.$neededPages,
                    this.$readyWidth, this.$drawMode, this.$readyHeight, this.$selectedShapeIndex, this.$cornerRadius, this.$animatedZoom, this.$slot,
                    this.$renderTimeoutMs, this.$quality, null);
            FileAccessRequest request = new FileAccessRequest(renderer);
            EmptyValue emptyValue = EmptyValue.INSTANCE;
            pageReadyState = new ReadyState3(request, emptyValue);
        } else {
            // Only $capturedPath travels in this state, and none of the renderer inputs are used
            // on this path.
            pageReadyState = new CheckingStatus(this.$capturedPath);
        }
        // $applyPage is called exactly once per run, on whichever branch was taken, and its return
        // value is ignored.
        this.$applyPage.invoke(pageReadyState);
        return ud.o_2.a;
    }
}
