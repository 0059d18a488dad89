/*
 * Packs several unrelated one-argument callbacks into a single Function1, with $kind choosing the
 * branch in invoke and deciding how $target, width and height are read. Kind 0, kind 4 and any
 * other unlisted kind pass width, height and a Boolean argument on to a three-argument function.
 * Kind 1 writes a one-page PDF holding an image to the OutputStream argument. Kind 2 adds one
 * paragraph's selection outline to the target path. Kind 3 reads one numeric value from a
 * ColumnBuffer and returns it as a String, while every other branch returns Unit.
 */
package app.viewer;

import android.graphics.Path;

import app.arrow.ArrowReader;
import app.arrow.ColumnBuffer;
import app.document2.PdfFormat;
import app.document2.PdfImageCompressor;

import java.io.OutputStream;

public final class DispatchFunction implements kotlin.jvm.functions.Function1 {
    /**
     * Set to 1 or 4 by the dedicated constructors, or to any value by the general one; values
     * other than 0 to 3 reach the default branch.
     */
    public final int $kind;

    /**
     * Its runtime type must match $kind: Function3 for 0, PdfImageCompressor for 1, c2.j_2 for 2,
     * ColumnBuffer for 3 and a Function3 reference otherwise, or the cast in invoke throws
     * ClassCastException.
     */
    public final Object $target;

    /**
     * For the callbacks this is the first argument; for kind 1 it goes into the page and content
     * strings; for kind 2 it is mapped to the selection start; for kind 3 it is the element size.
     */
    public final int width;

    /**
     * For the callbacks this is the second argument; for kind 1 it goes into the page and content
     * strings; for kind 2 it is mapped to the selection end; for kind 3 it picks the decoding: 0
     * half, 1 float, anything else double.
     */
    public final int height;

    public DispatchFunction(int width, int height, PdfImageCompressor image) {
        this.$kind = 1;
        this.width = width;
        this.height = height;
        this.$target = image;
    }

    public DispatchFunction(Object target, int width, int height, int kind) {
        this.$kind = kind;
        this.$target = target;
        this.width = width;
        this.height = height;
    }

    /**
     * The stored reference is cast back to Function3 and called by the default branch in invoke.
     */
    public DispatchFunction(kotlin.jvm.functions.Function3 callback, int width, int height) {
        this.$kind = 4;
        this.$target = (kotlin.jvm.internal.FunctionReferenceImpl) callback;
        this.width = width;
        this.height = height;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.$kind;
        kotlin.Unit unit = ud.o_2.a;
        int height = this.height;
        int width = this.width;
        Object target = this.$target;
        switch (kind) {
            case 0:
                {
                    kotlin.jvm.functions.Function3 callback = (kotlin.jvm.functions.Function3) target;
                    Boolean value = (Boolean) obj;
                    // Unboxing throws NullPointerException on a null argument before the callback
                    // is reached.
                    value.booleanValue();
                    callback.invoke(width, height, value);
                    return unit;
                }
            case 1:
                {
                    // Writes a single-page PDF whose page draws the image at its full size.
                    PdfImageCompressor image = (PdfImageCompressor) target;
                    OutputStream stream = (OutputStream) obj;
                    le.k_2.g(stream, "output");
                    le.v_2 position = new le.v_2(0);
                    // writeObject gets this array along with each object number, and the xref loop
                    // later reads slots 1 to 5; slot 0 belongs to the free entry and needs no
                    // offset.
                    long[] offsets = new long[6];
                    PdfImageCompressor.write(stream, position, "%PDF-1.7\n");
                    // The catalog points at the page tree (2), which lists the single page (3);
                    // the page refers to content (4) and image (5) before they are written, which
                    // PDF permits.
                    PdfImageCompressor.writeObject(offsets, position, stream, 1, "<< /Type /Catalog /Pages 2 0 R >>\nendobj\n");
                    PdfImageCompressor.writeObject(offsets, position, stream, 2, "<< /Type /Pages /Count 1 /Kids [3 0 R] >>\nendobj\n");
                    PdfImageCompressor.writeObject(offsets, position, stream, 3,
                            a1.j_2.g(width, height, "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 ", " ",
                            "] /Resources << /XObject << /Img 5 0 R >> >> /Contents 4 0 R >>\nendobj\n"));
                    // q and Q save and restore the graphics state, so the cm matrix, which maps
                    // the image's unit square onto the page, affects only this Do.
                    String content = a1.j_2.g(width, height, "q ", " 0 0 ", " 0 0 cm /Img Do Q\n");
                    PdfImageCompressor.writeObject(offsets, position, stream, 4,
                            pb.md_2.g(content.length(), "<< /Length ", " >>\nstream\n", content, "endstream\nendobj\n"));
                    int imageWidth = image.width;
                    int imageHeight = image.height;
                    String imageEntries = (String) image.imageEntries;
                    long dataLength = image.dataLength;
                    PdfImageCompressor.writeObject(offsets, position, stream, 5,
                            k5.e_2.r(imageWidth, imageHeight, "<< /Type /XObject /Subtype /Image /Width ", " /Height ", " ").append(imageEntries)
                            .append(" /Length ").append(dataLength).append(" >>\nstream\n").toString());
                    ((kotlin.jvm.functions.Function1) image.dataWriter).invoke(stream);
                    // The data writer receives only the stream, so position is advanced here by
                    // the declared dataLength; the writer must emit exactly that many bytes for
                    // xrefOffset and the later offsets to point at the right place.
                    position.g += dataLength;
                    PdfImageCompressor.write(stream, position, "\nendstream\nendobj\n");
                    // Captured before the table is written, because startxref in the trailer must
                    // give the byte offset of the xref keyword.
                    long xrefOffset = position.g;
                    PdfImageCompressor.write(stream, position, "xref\n0 6\n");
                    // Entry 0 is the free-list head with generation 65535 and flag f; objects 1 to
                    // 5 follow with generation 0 and flag n.
                    PdfImageCompressor.write(stream, position, PdfFormat.xrefEntry(0L, 65535, 'f'));
                    for (int index = 1; index < 6; index++) {
                        PdfImageCompressor.write(stream, position, PdfFormat.xrefEntry(offsets[index], 0, 'n'));
                    }
                    // /Size 6 counts object 0 plus the five written objects.
                    PdfImageCompressor.write(stream, position, a1.j_2.j(xrefOffset, "trailer\n<< /Size 6 /Root 1 0 R >>\nstartxref\n", "\n%%EOF\n"));
                    return unit;
                }
            case 2:
                {
                    // Adds the selection path of one paragraph, moved down to the paragraph's top.
                    c2.j_2 path = (c2.j_2) target;
                    g3.q_2 paragraphInfo = (g3.q_2) obj;
                    g3.a_2 paragraph = paragraphInfo.a;
                    // width and height are mapped through paragraphInfo.d into start and end,
                    // which are then checked against the length of paragraph.e.
                    int start = paragraphInfo.d(width);
                    int end = paragraphInfo.d(height);
                    CharSequence text = paragraph.e;
                    // For example, start 5 with end 3, or end 12 on a 10-character text, fails
                    // this check; start equal to end passes.
                    if (start < 0 || start > end || end > text.length()) {
                        m3.a_2.a(k5.e_2.r(start, end, "start(", ") or end(", ") is out of range [0..").append(text.length())
                                .append("], or start > end!").toString());
                    }
                    Path selection = new Path();
                    h3.j_2 layout = paragraph.d;
                    // The layout's getSelectionPath fills selection with the outline between start
                    // and end in the layout's own coordinates.
                    layout.f.getSelectionPath(start, end, selection);
                    int topPadding = layout.h;
                    // Skipped for zero padding or an empty path, where offsetting would change
                    // nothing.
                    if (topPadding != 0 && !selection.isEmpty()) {
                        selection.offset(0.0F, topPadding);
                    }
                    c2.j_2 paragraphPath = new c2.j_2(selection);
                    float top = paragraphInfo.f;
                    // Packs two floats into one long: x 0.0 in the upper 32 bits and top in the
                    // lower 32, so top 120f gives 0x0000000042F00000; the mask stops a negative
                    // top such as -1f (0xBF800000) from sign-extending into the x half.
                    paragraphPath.n((long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL);
                    c2.j_2.a(path, paragraphPath);
                    return unit;
                }
            case 3:
                {
                    // The row index times width gives the read position, so row 3 of a 4-wide
                    // column reads from 12.
                    long bits = ((ColumnBuffer) target).readBits(width, (Long) obj * width);
                    float intBitsToFloat;
                    // Height 0 converts the low 16 bits through ArrowReader.halfToFloat, height 1
                    // reinterprets the low 32 bits as a float, and any other height takes all 64
                    // bits as a double.
                    if (height != 0) {
                        if (height != 1) {
                            return String.valueOf(Double.longBitsToDouble(bits));
                        }
                        intBitsToFloat = Float.intBitsToFloat((int) bits);
                    } else {
                        kotlin.text.Regex pattern = ArrowReader.pattern;
                        intBitsToFloat = ArrowReader.halfToFloat((int) bits);
                    }
                    return String.valueOf(intBitsToFloat);
                }
            default:
                {
                    kotlin.jvm.internal.FunctionReferenceImpl reference = (kotlin.jvm.internal.FunctionReferenceImpl) target;
                    Boolean value = (Boolean) obj;
                    // getClass on a null value throws NullPointerException, which serves here as
                    // the null check that case 0 gets from unboxing.
                    value.getClass();
                    ((kotlin.jvm.functions.Function3) reference).invoke(width, height, value);
                    return unit;
                }
        }
    }
}
