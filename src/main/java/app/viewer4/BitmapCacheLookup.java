/*
 * Decides whether the page at index should be rendered now, returning the current page number from
 * pageSupplier when it should and null when it should not. invoke skips pages that already have an
 * entry in bitmapCache, then asks whether the page's bitmap in bitmaps is missing or too narrow,
 * and then whether the page is close enough to the current page and memory allows it. The memory
 * test adds the byte sizes of cached bitmaps no farther from the current page than this one to the
 * estimated size of the new bitmap, and compares the sum with config.cacheBudgetBytes. Both maps
 * are only read here.
 */
package app.viewer4;
import app.viewer.PdfRenderBudget;

import android.graphics.Bitmap;
import android.os.Debug;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import androidx.compose.runtime.MutableIntState;
import app.kotlin.collections.CollectionUtils;
import collections.MapCapacity;
import common.ResultUtils;
import kotlin.Result.Failure;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import snapshots.EntrySet;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import app.cache3.SnapshotMapIterator;
import ui.graphics.GraphicsConstant;

/**
 * Holds one page's render context; each invoke call reads the maps, widthState and pageSupplier
 * afresh, so the answer follows their current values.
 */
public final class BitmapCacheLookup implements Function0 {
    public final boolean enabled;
    public final SnapshotStateMap bitmapCache;
    public final int index;
    public final SnapshotStateMap bitmaps;
    public final int targetWidth;
    public final Function0 pageSupplier;
    public final boolean horizontal;
    public final PdfRenderBudget config;
    public final MutableIntState widthState;

    public BitmapCacheLookup(boolean enabled, SnapshotStateMap bitmapCache, int index, SnapshotStateMap bitmaps, int targetWidth, Function0 pageSupplier, boolean horizontal, PdfRenderBudget config, CoroutineScope scope, MutableIntState widthState) {
        this.enabled = enabled;
        this.bitmapCache = bitmapCache;
        this.index = index;
        this.bitmaps = bitmaps;
        this.targetWidth = targetWidth;
        this.pageSupplier = pageSupplier;
        this.horizontal = horizontal;
        this.config = config;
        this.widthState = widthState;
    }

    @Override
    public final Object invoke() {
        // When disabled, or when bitmapCache already has the page, the result is null and no other
        // state is read.
        if (this.enabled) {
            int index = this.index;
            Integer num = index;
            if (!this.bitmapCache.containsKey(num)) {
                Integer num2 = index;
                SnapshotStateMap bitmaps = this.bitmaps;
                Bitmap bitmap = (Bitmap) bitmaps.get(num2);
                // A recycled bitmap counts as absent, so it forces a render just like a missing
                // one.
                if (bitmap == null || bitmap.isRecycled()) {
                    bitmap = null;
                }
                int targetWidth = this.targetWidth;
                boolean needsRender;
                if (bitmap != null) {
                    int width = bitmap.getWidth();
                    int height = bitmap.getHeight();
                    List fontSizes = ViewerUi.fontSizes;
                    MutableIntState widthState = this.widthState;
                    // widthState caps the width only when it holds a positive value: targetWidth
                    // 1440 with widthState 1080 gives 1080, and widthState 0 leaves 1440. A bitmap
                    // 800 wide and 1200 high is then below both limits and needs a render.
                    int widthLimit = widthState.getIntValue() > 0 ? Math.min(targetWidth, widthState.getIntValue()) : targetWidth;
                    GraphicsConstant graphicsConstant = PdfHelpersKt.sharedGraphics;
                    // an existing bitmap that already covers the width, or hits the size cap, is not rendered again
                    needsRender = width < widthLimit && Math.max(width, height) < 4095;
                } else {
                    // With no usable bitmap the page always needs rendering, and the budget test
                    // below decides alone.
                    needsRender = true;
                }
                int intValue = ((Number) this.pageSupplier.invoke()).intValue();
                // distance is the signed offset from the current page; index 7 with current page 5
                // gives 2.
                int distance = index - intValue;
                int iAbs = Math.abs(distance);
                boolean withinBudget;
                // The current page is always allowed, horizontal layouts allow no other page, and
                // vertical layouts allow pages up to config.renderWindow away.
                if (iAbs == 0) {
                    withinBudget = true;
                } else if (this.horizontal) {
                    withinBudget = false;
                } else {
                    PdfRenderBudget config = this.config;
                    if (iAbs <= config.renderWindow) {
                        Object heapSize;
                        try {
                            heapSize = Debug.getNativeHeapAllocatedSize();
                        } catch (Throwable th) {
                            // A failure to read the native heap size is kept as a Failure and
                            // treated as 0 at the next test, so the heap limit then passes.
                            heapSize = ResultUtils.failure(th);
                        }
                        Long zero = 0L;
                        // prefetching stops once the native heap reaches 220 MiB
                        if (((Number) (heapSize instanceof Failure ? zero : heapSize)).longValue() < 230686720L) {
                            EntrySet entries = bitmaps.map;
                            int capacity = MapCapacity.capacityFor(CollectionUtils.collectionSizeOf(entries, 10));
                            // Copies each cached page's byte size into a map of at least 16
                            // buckets; recycled bitmaps count as 0 bytes.
                            LinkedHashMap linkedHashMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);
                            Iterator it = entries.iterator();
                            while (((SnapshotMapIterator) it).hasNext()) {
                                Map.Entry entry = (Map.Entry) ((SnapshotMapIterator) it).next();
                                int pageIndex = ((Number) entry.getKey()).intValue();
                                Bitmap cached = (Bitmap) entry.getValue();
                                linkedHashMap.put(pageIndex, cached.isRecycled() ? 0L : (long) cached.getAllocationByteCount());
                            }
                            Bitmap current = (Bitmap) bitmaps.get(intValue);
                            // The new bitmap's height ratio is taken from the current page's live
                            // bitmap, or 1.5 when it has none.
                            float aspect = 1.5f;
                            if (current != null) {
                                if (current.isRecycled()) {
                                    current = null;
                                }
                                if (current != null) {
                                    aspect = (float) current.getHeight() / current.getWidth();
                                }
                            }
                            GraphicsConstant sharedGraphics = PdfHelpersKt.sharedGraphics;
                            long scaledHeight = (long) (targetWidth * aspect);
                            // The estimate uses 4 bytes per pixel, with height at least 1:
                            // targetWidth 1000 and aspect 1.5 give 1000 × 1500 × 4 = 6,000,000
                            // bytes.
                            long neededBytes = targetWidth * (scaledHeight < 1L ? 1L : scaledHeight) * 4L;
                            long budgetBytes = config.cacheBudgetBytes;
                            int iAbs2 = Math.abs(distance);
                            if (iAbs2 != 0) {
                                long usedBytes = 0L;
                                Iterator it2 = linkedHashMap.entrySet().iterator();
                                while (it2.hasNext()) {
                                    Map.Entry entry2 = (Map.Entry) it2.next();
                                    int pageIndex2 = ((Number) entry2.getKey()).intValue();
                                    long size = ((Number) entry2.getValue()).longValue();
                                    // The page itself and pages farther from the current page than
                                    // this one add nothing; with current page 5 and index 7, pages
                                    // 3 to 6 count, while 7, 8 and 2 do not.
                                    if (pageIndex2 == index || Math.abs(pageIndex2 - intValue) > iAbs2) {
                                        size = 0L;
                                    }
                                    usedBytes += size;
                                }
                                // For example, 20,000,000 used plus 6,000,000 needed against a
                                // budget of 24,000,000 gives false.
                                withinBudget = usedBytes + neededBytes <= budgetBytes;
                            } else {
                                withinBudget = true;
                            }
                        } else {
                            withinBudget = false;
                        }
                    } else {
                        withinBudget = false;
                    }
                }
                // Both tests must pass, and the value returned is the current page number, not
                // index.
                return needsRender && withinBudget ? Integer.valueOf(intValue) : null;
            }
        }
        return null;
    }
}
