/*
 * Serves an indexed view in one of two modes fixed by the constructor. Kind 0 wraps a list of
 * strings and fires a loader callback as elements are read. Kind 1 holds an int array of
 * cumulative per-page end offsets and a list of pairs whose first element is a page number. It
 * turns a flat index into a PdfMatchRef of page number and offset within that page. contains,
 * indexOf and lastIndexOf reject values of the wrong type for the mode before deferring to ld.f_2.
 */
package app.viewer3;

import java.util.ArrayList;
import java.util.List;

import app.viewer4.PdfMatchRef;

public final class MixedIndexList extends ld.f_2 {
    public final int kind;
    public final Object source;
    public final Object loader;
    /**
     * In kind 1 this is the element count; in kind 0 it starts at zero and counts get calls
     * instead, so a() does not read it there.
     */
    public int size;

    public MixedIndexList(ae.w_2 totalLen, int[] snapshot, ArrayList offsets) {
        super(0);
        this.kind = 1;
        this.source = snapshot;
        this.loader = offsets;
        // Only the low 32 bits of totalLen.h survive this int cast.
        this.size = (int) totalLen.h;
    }

    public MixedIndexList(List source, kotlin.jvm.functions.Function0 loader) {
        super(0);
        this.kind = 0;
        this.source = source;
        this.loader = loader;
    }

    @Override
    public final int a() {
        switch (this.kind) {
            case 0:
                return ((List) this.source).size();
            default:
                return this.size;
        }
    }

    @Override
    public final boolean contains(Object obj) {
        switch (this.kind) {
            case 0:
                if (!(obj instanceof String)) {
                    return false;
                }
                return super.contains((String) obj);
            default:
                if (!(obj instanceof PdfMatchRef)) {
                    return false;
                }
                return super.contains((PdfMatchRef) obj);
        }
    }

    @Override
    public final Object get(int index) {
        switch (this.kind) {
            case 0:
                // Notify the loader on every 256th access, starting with the first.
                if ((this.size++ & 0xff) == 0) {
                    ((kotlin.jvm.functions.Function0) this.loader).invoke();
                }
                return (String) ((List) this.source).get(index);
            default:
                int[] arr = (int[]) this.source;
                if (index < 0 || index >= this.size) {
                    String msg = String.valueOf(index);
                    throw new IndexOutOfBoundsException(msg);
                }
                // firstIndexWhere(offsets, 0, offsets.length - 1, v => v > index)
                int i = 0;
                int j = arr.length - 1;
                // Binary search for the first offset above index. With offsets [3, 5, 9] and index
                // 4, k=1 sees 5 > 4 so j=1, then k=0 sees 3 <= 4 so i=1, giving page entry 1.
                while (i < j) {
                    int k = (i + j) >>> 1;
                    if (arr[k] <= index) {
                        i = k + 1;
                    } else {
                        j = k;
                    }
                }
                int pageIndex = i;
                ArrayList pages = (ArrayList) this.loader;
                kotlin.Pair cachedCandidates = (kotlin.Pair) pages.get(pageIndex);
                int pageNumber = ((Number) cachedCandidates.getFirst()).intValue();
                // Page 0 starts at flat index 0; later pages start at the previous end offset, so
                // index 4 above yields offset 4 - 3 = 1.
                int pageStart = pageIndex != 0 ? arr[pageIndex - 1] : 0;
                int offsetInPage = index - pageStart;
                return new PdfMatchRef(pageNumber, offsetInPage);
        }
    }

    @Override
    public final int indexOf(Object obj) {
        switch (this.kind) {
            case 0:
                if (!(obj instanceof String)) {
                    return -1;
                }
                return super.indexOf((String) obj);
            default:
                if (!(obj instanceof PdfMatchRef)) {
                    return -1;
                }
                return super.indexOf((PdfMatchRef) obj);
        }
    }

    @Override
    public final int lastIndexOf(Object obj) {
        switch (this.kind) {
            case 0:
                if (!(obj instanceof String)) {
                    return -1;
                }
                return super.lastIndexOf((String) obj);
            default:
                if (!(obj instanceof PdfMatchRef)) {
                    return -1;
                }
                return super.lastIndexOf((PdfMatchRef) obj);
        }
    }
}
