/*
 * Wraps PDF bytes and a page index as a no-argument action. Variant 0 returns PdfUtils.selectPages
 * output that omits the page at that index, or null when it cannot. Any other variant returns
 * PdfUtils.insertPage's result for the index.
 */
package app.viewer4;

import app.document3.PdfUtils;
import java.util.ArrayList;
import java.util.Iterator;

public final class PageRemover implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final byte[] bytes;
    public final int pageIndex;

    /**
     * The arguments are the bytes, the page index and then the variant.
     */
    public PageRemover(byte[] byArray, int n2, int n3) {
        this.variant = n3;
        this.bytes = byArray;
        this.pageIndex = n2;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                PdfUtils pdfUtils = PdfUtils.INSTANCE;
                byte[] byArray = this.bytes;
                long l2 = byArray.length;
                byte[] result = null;
                // Documents larger than 100 MB are left untouched.
                if (l2 <= 104857600L) {
                    int size = pdfUtils.readPageRotations(byArray).size();
                    // The page count is the number of entries readPageRotations reports. A
                    // document with fewer than two pages, or an index outside 0 to size minus 1,
                    // returns null.
                    if (size > 1) {
                        int n2 = this.pageIndex;
                        if (n2 >= 0 && n2 < size) {
                            kotlin.ranges.IntProgression range = w7.u_2.v0(0, size);
                            ArrayList pages = new ArrayList<>();
                            Iterator iterator = range.iterator();
                            while (((kotlin.ranges.IntProgressionIterator)iterator).hasNext()) {
                                Object page = ((kotlin.collections.IntIterator)iterator).next();
                                // Each index from the progression that equals pageIndex is
                                // dropped; the rest stay in iteration order.
                                if (((Number)page).intValue() != n2) {
                                    pages.add(page);
                                }
                            }
                            try {
                                // The same 104857600-byte cap (100 × 1024 × 1024) is passed to
                                // selectPages; only IllegalArgumentException is caught, and any
                                // other exception propagates.
                                result = pdfUtils.selectPages(byArray, pages, 104857600L, true, true);
                            }
                            catch (IllegalArgumentException illegalArgumentException) {
                                // Rejected page selection: no result.
                            }
                        }
                    }
                }
                return result;
            }
            default: {
                int n2 = this.pageIndex;
                // There is no size check or exception handling here: insertPage's result or
                // exception goes straight to the caller.
                return PdfUtils.INSTANCE.insertPage(n2, this.bytes);
            }
        }
    }
}
