/*
 * Decides whether a page bitmap may be rendered now. When allowed it returns the current page
 * number from currentPage, otherwise null. Nothing is decided when the policy is disabled or the
 * page already sits in pendingPages. Two tests must both pass. The size test passes when there is
 * no usable bitmap, or when the cached one is narrower than the target width and both of its sides
 * stay under 4095. The memory test depends on distance from the current page, budget.renderWindow,
 * native heap use and budget.cacheBudgetBytes.
 */
package app.viewer;

import android.graphics.Bitmap;
import android.os.Debug;

import app.navigation.ComposeUtilsKt;
import constants.CollectionUtils2;
import constants.MapUtils2;
import kotlin.jvm.functions.Function0;
import geom2.ErrorResult;
import items.ItemIterator;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import items.ItemSet;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableIntState;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class BitmapPrefetchPolicy implements Function0 {
    public final boolean enabled;
    public final SnapshotStateMap pendingPages;
    public final int page;
    public final SnapshotStateMap bitmaps;
    public final int targetWidth;
    public final Function0 currentPage;
    public final boolean skipPrefetch;
    public final PdfRenderBudget budget;
    public final MutableIntState maxWidth;

    public BitmapPrefetchPolicy(boolean enabled, SnapshotStateMap pendingPages, int page, SnapshotStateMap bitmaps, int targetWidth, Function0 currentPage, boolean skipPrefetch, PdfRenderBudget budget, CoroutineScope scope, MutableIntState maxWidth) {
        this.enabled = enabled;
        this.pendingPages = pendingPages;
        this.page = page;
        this.bitmaps = bitmaps;
        this.targetWidth = targetWidth;
        this.currentPage = currentPage;
        this.skipPrefetch = skipPrefetch;
        this.budget = budget;
        this.maxWidth = maxWidth;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        boolean sizeAllows;
        boolean memoryAllows;
        Object heapSize;
        if (this.enabled) {
            int page = this.page;
            Integer pageKey = Integer.valueOf(page);
            if (!this.pendingPages.containsKey(pageKey)) {
                Bitmap bitmap = (Bitmap) this.bitmaps.get(Integer.valueOf(page));
                // A recycled bitmap counts as missing, so the size test passes and the page can be
                // drawn again.
                if (bitmap != null && bitmap.isRecycled()) {
                    bitmap = null;
                }
                int targetWidth = this.targetWidth;
                if (bitmap != null) {
                    int width = bitmap.getWidth();
                    int height = bitmap.getHeight();
                    MutableIntState maxWidth = this.maxWidth;
                    int limit = maxWidth.getIntValue();
                    // maxWidth lowers the target only when positive: width 720 with target 1080
                    // and limit 0 gives 720 < 1080, true; with limit 600 it gives 720 < 600,
                    // false.
                    sizeAllows = width < (limit > 0 ? Math.min(targetWidth, limit) : targetWidth) && Math.max(width, height) < 4095;
                } else {
                    sizeAllows = true;
                }
                int current = ((Number) this.currentPage.invoke()).intValue();
                int distance = page - current;
                int absDistance = Math.abs(distance);
                // The current page always passes the memory test; other pages fail when
                // skipPrefetch is set or when they lie farther than renderWindow from the current
                // page.
                if (absDistance == 0) {
                    memoryAllows = true;
                } else if (this.skipPrefetch) {
                    memoryAllows = false;
                } else {
                    PdfRenderBudget budget = this.budget;
                    if (absDistance <= budget.renderWindow) {
                        try {
                            heapSize = Long.valueOf(Debug.getNativeHeapAllocatedSize());
                        } catch (Throwable th) {
                            // A failed heap read becomes an ErrorResult, which is then replaced by
                            // 0, so the heap check passes in that case.
                            heapSize = ComposeUtilsKt.wrapFailure(th);
                        }
                        Long fallback = 0L;
                        // Prefetch only while the native heap stays below 220 MiB
                        if (((Number) (heapSize instanceof ErrorResult ? fallback : heapSize)).longValue() < 230686720L) {
                            ItemSet entries = this.bitmaps.getEntries();
                            // Capacity is derived from the entry count, with 10 used as
                            // sizeOrDefault's default, and is raised to at least 16.
                            int capacity = MapUtils2.capacityFor(CollectionUtils2.sizeOrDefault(entries, 10));
                            if (capacity < 16) {
                                capacity = 16;
                            }
                            LinkedHashMap sizes = new LinkedHashMap(capacity);
                            Iterator it = entries.iterator();
                            while (((ItemIterator) it).hasNext()) {
                                Map.Entry entry = (Map.Entry) ((ItemIterator) it).next();
                                int key = ((Number) entry.getKey()).intValue();
                                Bitmap value = (Bitmap) entry.getValue();
                                // Recycled bitmaps are recorded as zero bytes, so they never count
                                // against the budget.
                                sizes.put(Integer.valueOf(key), Long.valueOf(value.isRecycled() ? 0L : (long) value.getAllocationByteCount()));
                            }
                            Bitmap currentBitmap = (Bitmap) this.bitmaps.get(Integer.valueOf(current));
                            float aspect;
                            if (currentBitmap != null) {
                                if (currentBitmap.isRecycled()) {
                                    currentBitmap = null;
                                }
                                // Height over width of the current page's bitmap, or 1.5 when that
                                // bitmap is missing or recycled.
                                aspect = currentBitmap != null ? (float) currentBitmap.getHeight() / currentBitmap.getWidth() : 1.5f;
                            } else {
                                aspect = 1.5f;
                            }
                            // With targetWidth 1080 and aspect 1.5 this gives 1620, so
                            // requiredBytes becomes 1080 * 1620 * 4 = 6,998,400; the floor of 1
                            // keeps the estimate positive when targetWidth is zero or negative.
                            long estimatedHeight = (long) (targetWidth * aspect);
                            if (estimatedHeight < 1) {
                                estimatedHeight = 1;
                            }
                            // ARGB_8888 uses four bytes per pixel
                            long requiredBytes = targetWidth * estimatedHeight * 4;
                            long cacheBudget = budget.cacheBudgetBytes;
                            int window = Math.abs(distance);
                            if (window != 0) {
                                long usedBytes = 0;
                                for (Map.Entry sizeEntry : (Set<Map.Entry>) sizes.entrySet()) {
                                    int otherPage = ((Number) sizeEntry.getKey()).intValue();
                                    long bytes = ((Number) sizeEntry.getValue()).longValue();
                                    // Only other pages within the same distance of the current
                                    // page count: for current 5 and page 7 (window 2), pages 3 to
                                    // 6 count, page 7 itself is left out, and page 8 is outside.
                                    if (otherPage == page || Math.abs(otherPage - current) > window) {
                                        bytes = 0;
                                    }
                                    usedBytes += bytes;
                                }
                                // The new bitmap must fit beside the counted ones within
                                // cacheBudgetBytes, equality allowed.
                                memoryAllows = usedBytes + requiredBytes <= cacheBudget;
                            } else {
                                memoryAllows = true;
                            }
                        } else {
                            memoryAllows = false;
                        }
                    } else {
                        memoryAllows = false;
                    }
                }
                // The value returned is the current page index, not page; null comes back whenever
                // either test fails.
                return sizeAllows && memoryAllows ? Integer.valueOf(current) : null;
            }
        }
        return null;
    }
}
