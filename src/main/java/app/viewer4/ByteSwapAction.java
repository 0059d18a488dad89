/*
 * Produces new PDF bytes from a stored byte array in one of two ways chosen by mode. Mode 0 swaps
 * two page positions through PdfUtils.reorderPages, and any other mode hands the stored values to
 * PdfUtils.rotatePages. Nothing is computed until invoke runs, and invoke reads only the four
 * final fields the constructor sets.
 */
package app.viewer4;

import app.document3.PdfUtils;

import java.util.ArrayList;
import java.util.List;

public final class ByteSwapAction implements kotlin.jvm.functions.Function0 {
    public final byte[] bytes;
    public final int mode;
    public final int fromIndex;
    /**
     * Holds the constructor's toIndex. Mode 0 adds it to fromIndex to find the partner page; other
     * modes pass it unchanged as the third argument of rotatePages.
     */
    public final int offset;

    public ByteSwapAction(int fromIndex, int toIndex, int mode, byte[] bytes) {
        this.bytes = bytes;
        this.fromIndex = fromIndex;
        this.offset = toIndex;
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                {
                    PdfUtils pdfUtils = PdfUtils.INSTANCE;
                    byte[] bytes = this.bytes;
                    // The size of the list readPageRotations returns is the bound for both
                    // indices.
                    int size = pdfUtils.readPageRotations(bytes).size();
                    int fromIndex = this.fromIndex;
                    int targetIndex = offset + fromIndex;
                    byte[] result;
                    // Both indices must lie in [0, size), or the result is null rather than an
                    // exception. Example: size 5, fromIndex 4 and offset 1 give targetIndex 5, so
                    // null is returned.
                    if (fromIndex >= 0 && fromIndex < size && targetIndex >= 0 && targetIndex < size) {
                        List order = ld.o_2.Y1(w7.u_2.v0(0, size));
                        Integer target = targetIndex;
                        ArrayList orderList = (ArrayList) order;
                        // Writes each index into the other's slot. With five pages, fromIndex 1
                        // and offset 2, slot 1 gets 3 and slot 3 gets 1, so if the list starts in
                        // page order those two pages trade places.
                        orderList.set(fromIndex, target);
                        orderList.set(targetIndex, fromIndex);
                        result = pdfUtils.reorderPages(bytes, order);
                    } else {
                        result = null;
                    }
                    return result;
                }
            default:
                {
                    PdfUtils pdfUtils = PdfUtils.INSTANCE;
                    byte[] bytes = this.bytes;
                    ae.l_2.g(bytes, "bytes");
                    return pdfUtils.rotatePages(bytes, w7.u_2.c0(this.fromIndex), offset);
                }
        }
    }
}
