/*
 * Produces a redacted JPEG raster for one PDF page and caches it. A call takes a page index, looks
 * up that page's redaction list, and builds a cache key with ActionUtils.sha256Key from the list's
 * text form and keySalt. The useMemory state chooses between an in-memory LRU map and a disk
 * cache, both for lookup and for storing. On a miss it reads the page size, renders the page,
 * paints a black box over each redaction, encodes a JPEG and keeps it only if it fits within
 * maxBytes. A page size or render failure, a non-positive page side, or a JPEG that fails to
 * encode or exceeds maxBytes yields null; anything else thrown is rethrown unchecked.
 */
package app.viewer4;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.io.ByteArrayOutputStream;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import app.compose.runtime.ObservableState;
import app.document3.Rect2;
import app.document3.Redaction;
import app.document3.RedactionRaster;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.kotlin.FailedResult;
import kotlin.Pair;
import app.kotlin.collections.ListUtils;
import app.kotlin.collections.MapFactory;
import app.results.ResultUtils;
import app.text.StringConcat;
import app.util.NullChecks;
import docx.Closeables;

public final class PageThumbnailLoader implements Function1 {
    /**
     * Maps each page index to its list of Redaction entries. The list drives the painting and,
     * through its toString, the cache key.
     */
    public final LinkedHashMap pageOps;
    /**
     * Used only when useMemory is true. Its map and running byte size are read and updated
     * directly in invoke.
     */
    public final PageLruCache memoryCache;
    public final DiskCache diskCache;
    public final Function0 onSaved;
    public final ObservableState useMemory;
    public final PdfHandle renderer;
    /**
     * Upper bound on a single JPEG's byte length. A larger encoding is dropped, and the call
     * returns null without caching anything.
     */
    public final long maxBytes;
    /**
     * Passed with the redaction list's text to sha256Key for every key.
     */
    public final byte[] keySalt;

    public PageThumbnailLoader(LinkedHashMap pageOps, PageLruCache memoryCache, DiskCache diskCache, Function0 onSaved, ObservableState useMemory, PdfHandle renderer, long maxBytes, byte[] keySalt) {
        this.pageOps = pageOps;
        this.memoryCache = memoryCache;
        this.diskCache = diskCache;
        this.onSaved = onSaved;
        this.useMemory = useMemory;
        this.renderer = renderer;
        this.maxBytes = maxBytes;
        this.keySalt = keySalt;
    }

    @Override
    public final Object invoke(Object arg1) {
        try {
            Object createFailure;
            PdfHandle pdfHandle = this.renderer;
            Integer value = (Integer) arg1;
            int intValue = value;
            List list = (List) MapFactory.getValue(value, this.pageOps);
            // The key depends only on the redaction list's text and the salt, not on the page
            // index, so two pages with equal lists share one cache entry.
            String string = StringConcat.concat("page-", ActionUtils.sha256Key(list.toString(), this.keySalt));
            boolean unwrapFlag = ActionUtils.unwrapFlag(this.useMemory);
            PageLruCache pageLruCache = this.memoryCache;
            DiskCache diskCache = this.diskCache;
            if (unwrapFlag) {
                // getClass() here only forces a NullPointerException if the cache is null.
                pageLruCache.getClass();
                NullChecks.checkNotNullParameter(string, "key");
                RedactionRaster redactionRaster = (RedactionRaster) pageLruCache.map.get(string);
                if (redactionRaster != null) {
                    return redactionRaster;
                }
            } else {
                kotlin.Pair pair2 = diskCache.get(string);
                if (pair2 != null) {
                    PdfRasterGeometry pdfRasterGeometry = (PdfRasterGeometry) pair2.getFirst();
                    byte[] bArr = (byte[]) pair2.getSecond();
                    // A disk entry without geometry is treated as a miss, and the page is rendered
                    // again.
                    if (pdfRasterGeometry != null) {
                        int i = pdfRasterGeometry.width;
                        int i2 = pdfRasterGeometry.height;
                        double d = pdfRasterGeometry.widthPt;
                        double d2 = pdfRasterGeometry.heightPt;
                        return new RedactionRaster(bArr, i, i2, d, d2);
                    }
                }
            }
            try {
                // Failures are folded into a FailedResult and then mapped to null, so an
                // unreadable page ends in a null return rather than an exception.
                createFailure = pdfHandle.getPageSize(intValue);
            } catch (Throwable th) {
                createFailure = ResultUtils.failure(th);
            }
            kotlin.Pair pair22 = (kotlin.Pair) (createFailure instanceof FailedResult ? null : createFailure);
            if (pair22 != null) {
                // The page size is truncated to whole units before use. A zero or negative side on
                // either axis returns null without rendering.
                double intValue2 = ((Number) pair22.getFirst()).intValue();
                double intValue3 = ((Number) pair22.getSecond()).intValue();
                boolean z = intValue2 <= 0.0d;
                if (!z && !(intValue3 <= 0.0d)) {
                    try {
                        createFailure = pdfHandle.renderPageWithForms(intValue, 2000);
                    } catch (Throwable th2) {
                        createFailure = ResultUtils.failure(th2);
                    }
                    Bitmap bitmap = (Bitmap) (createFailure instanceof FailedResult ? null : createFailure);
                    if (bitmap != null) {
                        int width = bitmap.getWidth();
                        int height = bitmap.getHeight();
                        ByteArrayOutputStream byteArrayOutputStream;
                        try {
                            Canvas canvas = new Canvas(bitmap);
                            Paint paint = new Paint();
                            paint.setColor(-16777216);
                            // Scale factors from page units to bitmap pixels, one per axis.
                            double d3 = width / intValue2;
                            double d4 = height / intValue3;
                            // Page y runs upward, so each box is flipped against the page height.
                            for (Redaction redaction : (List<Redaction>) list) {
                                Rect2 rect2 = redaction.rect;
                                // For a 612 by 792 page rendered at 1275 by 1650, both factors are
                                // about 2.083. A box from (100, 650) to (200, 700) then paints
                                // left 208.3, top 191.7, right 416.7 and bottom 295.8.
                                canvas.drawRect((float) (rect2.getMinX() * d3), (float) ((intValue3 - rect2.getMaxY()) * d4), (float) (rect2.getMaxX() * d3), (float) ((intValue3 - rect2.getMinY()) * d4), paint);
                            }
                            byteArrayOutputStream = new ByteArrayOutputStream();
                        } catch (Throwable th5) {
                            // The bitmap is recycled on each path out of this section, including a
                            // failure while painting or encoding.
                            bitmap.recycle();
                            throw th5;
                        }
                        // Stays null when encoding fails or the JPEG exceeds the size limit.
                        byte[] byteArray = null;
                        try {
                            try {
                                // 85 is the JPEG quality. The byte count is checked against
                                // maxBytes only after the full encoding.
                                if (bitmap.compress(Bitmap.CompressFormat.JPEG, 85, byteArrayOutputStream)) {
                                    int size = byteArrayOutputStream.size();
                                    long j = this.maxBytes;
                                    if (size <= j) {
                                        byteArray = byteArrayOutputStream.toByteArray();
                                    }
                                }
                            } catch (Throwable th3) {
                                try {
                                    throw th3;
                                } catch (Throwable th4) {
                                    // Closes the stream while th3 is being rethrown.
                                    Closeables.closeFinally(byteArrayOutputStream, th3);
                                    throw th4;
                                }
                            }
                            byteArrayOutputStream.close();
                        } catch (Throwable th6) {
                            bitmap.recycle();
                            throw th6;
                        }
                        bitmap.recycle();
                        if (byteArray == null) {
                            return null;
                        }
                        // onSaved fires only once a JPEG within the limit exists, and before
                        // either cache is written.
                        this.onSaved.invoke();
                        NullChecks.checkNotNull(byteArray);
                        RedactionRaster redactionRaster2 = new RedactionRaster(byteArray, width, height, intValue2, intValue3);
                        // The flag is read again here, so the result is stored in whichever cache
                        // the state names now, which may differ from the one checked earlier.
                        if (((Boolean) this.useMemory.getValue()).booleanValue()) {
                            long j2 = pageLruCache.maxSize;
                            NullChecks.checkNotNullParameter(string, "key");
                            LinkedHashMap linkedHashMap = pageLruCache.map;
                            RedactionRaster redactionRaster3 = (RedactionRaster) linkedHashMap.remove(string);
                            if (redactionRaster3 != null) {
                                pageLruCache.size -= redactionRaster3.jpeg.length;
                            }
                            // A JPEG larger than the whole memory budget is returned without being
                            // cached. Any old entry under the same key has already been dropped
                            // and its bytes subtracted.
                            if (byteArray.length > j2) {
                                return redactionRaster2;
                            }
                            // Evicts entries from the front of the map's iteration order until the
                            // new JPEG fits. For example, with a budget of 1000, 900 bytes used
                            // and a 300-byte JPEG, removing a 400-byte first entry leaves 500,
                            // which becomes 800 after the insert.
                            while (!linkedHashMap.isEmpty() && pageLruCache.size + byteArray.length > j2) {
                                Set keySet = linkedHashMap.keySet();
                                NullChecks.checkNotNullExpressionValue(keySet, "<get-keys>(...)");
                                Object firstKey = ListUtils.first(keySet);
                                NullChecks.checkNotNullExpressionValue(firstKey, "first(...)");
                                String str = (String) firstKey;
                                long j3 = pageLruCache.size;
                                Object remove = linkedHashMap.remove(str);
                                NullChecks.checkNotNull(remove);
                                pageLruCache.size = j3 - ((RedactionRaster) remove).jpeg.length;
                            }
                            // size tracks the sum of the JPEG lengths in the map, so each put and
                            // each remove adjusts it by the same length.
                            linkedHashMap.put(string, redactionRaster2);
                            pageLruCache.size += byteArray.length;
                            return redactionRaster2;
                        }
                        // Disk entries store the page size and the bitmap size together, which the
                        // disk lookup above reads back as geometry.
                        diskCache.put(string, new PdfRasterGeometry(intValue2, intValue3, width, height), byteArray);
                        return redactionRaster2;
                    }
                }
            }
            return null;
        } catch (Throwable thrown) {
            // Rethrows the throwable unchanged, checked or not, through the RuntimeException-typed
            // helper, so invoke needs no throws clause.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable leaves unchanged, and the
        // method never returns normally.
        throw (T) thrown;
    }
}
