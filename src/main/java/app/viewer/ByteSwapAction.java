/*
 * Builds a callback that changes the page order or rotation of a PDF held as bytes and returns the
 * new bytes. Kind 0 swaps two pages by building an index permutation for
 * PdfObjectParser.reorderPages. Any other kind rotates the single page at index, passing offset to
 * rotatePages.
 */
package app.viewer;

import java.util.List;

public final class ByteSwapAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final byte[] bytes;
    public final int index;
    public final int offset;

    /**
     * Parameters arrive as index, offset, kind, bytes and are stored in a different order, so
     * watch the positions when calling.
     */
    public ByteSwapAction(int i, int i2, int i3, byte[] bArr) {
        this.kind = i3;
        this.bytes = bArr;
        this.index = i;
        this.offset = i2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        byte[] bArrReorderPages = this.bytes;
        int i2 = this.index;
        switch (i) {
            case 0:
                // Swaps the page at index with the page offset positions away, if both exist
                app.document2.PdfObjectParser pdfObjectParser = app.document2.PdfObjectParser.INSTANCE;
                int size = pdfObjectParser.getPageInfos(bArrReorderPages).size();
                // Target position. For example, size 5, index 1, offset 1 gives target 2, and the
                // permutation becomes [0, 2, 1, 3, 4].
                int i3 = this.offset + i2;
                if (i2 >= 0 && i2 < size && i3 >= 0 && i3 < size) {
                    List listMutableList = constants.CollectionUtils.toMutableList(app.navigation.MathUtils.until(0, size));
                    listMutableList.set(i2, Integer.valueOf(i3));
                    listMutableList.set(i3, Integer.valueOf(i2));
                    bArrReorderPages = pdfObjectParser.reorderPages(bArrReorderPages, listMutableList);
                } else {
                    // A null result signals that either position falls outside the page range, so
                    // the caller gets no bytes.
                    bArrReorderPages = null;
                }
                return (byte[]) bArrReorderPages;
            default:
                // Here offset is handed to rotatePages as its rotation argument rather than as a
                // position.
                return app.document2.PdfObjectParser.INSTANCE.rotatePages(bArrReorderPages, app.navigation.ComposeUtilsKt.singletonListOf(Integer.valueOf(i2)), this.offset);
        }
    }
}
