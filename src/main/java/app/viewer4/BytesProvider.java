/*
 * Deferred producer that turns a captured byte array into a result chosen by kind. Kinds 0, 5, 6
 * and any unknown kind give a fresh ByteArrayInputStream over the same array, 1 goes through
 * FileTree.fromBytes, and 2 and 3 go through PdfUtils flattening and annotation removal.
 */
package app.viewer4;

import java.io.ByteArrayInputStream;

public final class BytesProvider implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final byte[] bytes;

    public BytesProvider(int kind, byte[] bytes) {
        this.kind = kind;
        this.bytes = bytes;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        byte[] data = this.bytes;
        switch (kind) {
            case 0:
                return new ByteArrayInputStream(data);
            case 1:
                return FileTree.fromBytes(data);
            case 2:
                return app.document3.PdfUtils.INSTANCE.flattenDocument(data);
            case 3:
                return app.document3.PdfUtils.INSTANCE.removeAnnotations(data);
            case 4:
                app.document3.PdfUtils pdfUtils = app.document3.PdfUtils.INSTANCE;
                ae.l_2.g(data, "bytes");
                // The page count is the size of the rotation list. A document reporting no pages
                // yields null instead of a rotated copy; otherwise indices built from 0 and that
                // count are passed to rotatePages with 90.
                int size = pdfUtils.readPageRotations(data).size();
                return size == 0 ? null : pdfUtils.rotatePages(data, ld.o_2.W1(w7.u_2.v0(0, size)), 90);
            case 5:
                return new ByteArrayInputStream(data);
            case 6:
                return new ByteArrayInputStream(data);
            default:
                return new ByteArrayInputStream(data);
        }
    }
}
