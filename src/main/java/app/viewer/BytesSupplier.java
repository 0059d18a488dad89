/*
 * Wraps one byte array and a kind code into a no-argument function whose invoke runs the chosen
 * job on demand. The job is handing out a fresh input stream, reading document info, or passing
 * the bytes to the PDF parser to flatten annotations, filter annotations or rotate pages. Nothing
 * is cached, so each invoke repeats the work on the same array.
 */
package app.viewer;

import app.document2.PdfObjectParser;
import app.navigation.MathUtils;
import constants.CollectionUtils;
import kotlin.jvm.functions.Function0;
import geom.Intrinsics;
import java.io.ByteArrayInputStream;
import java.util.List;

public final class BytesSupplier implements Function0 {
    public final int kind;
    public final byte[] bytes;

    public BytesSupplier(int kind, byte[] bytes) {
        this.kind = kind;
        this.bytes = bytes;
    }

    @Override
    public final Object invoke() {
        // Kinds 0, 5, 6 and any unlisted value all return a new ByteArrayInputStream, so every
        // caller reads independently from position zero.
        switch (kind) {
            case 0:
                return new ByteArrayInputStream(this.bytes);
            case 1:
                return ComposeUtils.readDocumentInfo(this.bytes);
            case 2:
                byte[] bytes = this.bytes;
                PdfObjectParser pdfObjectParser = PdfObjectParser.INSTANCE;
                return pdfObjectParser.flattenAnnotations(bytes);
            case 3:
                byte[] bytes2 = this.bytes;
                PdfObjectParser pdfObjectParser2 = PdfObjectParser.INSTANCE;
                return pdfObjectParser2.filterAnnotations(bytes2);
            case 4:
                PdfObjectParser pdfObjectParser3 = PdfObjectParser.INSTANCE;
                byte[] bytes3 = this.bytes;
                Intrinsics.checkNotNullParameter(bytes3, "bytes");
                List pageInfos = pdfObjectParser3.getPageInfos(bytes3);
                // The page count from getPageInfos bounds the index range handed to rotatePages.
                int size = pageInfos.size();
                // Rotate every page by 90 degrees; null when the document has no pages
                return size == 0 ? null : pdfObjectParser3.rotatePages(bytes3, CollectionUtils.toList(MathUtils.rangeOf(0, size)), 90);
            case 5:
                return new ByteArrayInputStream(this.bytes);
            case 6:
                return new ByteArrayInputStream(this.bytes);
            default:
                return new ByteArrayInputStream(this.bytes);
        }
    }
}
