/*
 * Serves as a single Function1 with two unrelated modes, chosen by which constructor is used. Mode
 * 0 renders one PDF page to a bitmap, compresses it as JPEG or PNG into the OutputStream passed to
 * invoke, and returns Unit. Mode 1 is called with an element index and returns the text of a
 * 4-byte float or 8-byte double read from DICOM pixel bytes. The fields are shared between the
 * modes with different meanings, and invoke switches on kind to read them. Mode 0 throws on bad
 * settings and on any failed render or write.
 */
package app.viewer;

import android.graphics.Bitmap;

import dicom.DicomElement;
import dicom.DicomParser;
import dicom.DicomPixelData;
import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.io.OutputStream;

public final class BitmapWriter implements Function1 {
    /**
     * 0 for page writing, 1 for value reading; each constructor fixes it.
     */
    public final int kind;
    // PNG output when writing a page, big-endian byte order when reading a value
    public final boolean flag;
    public final Object source;
    /**
     * Page index in mode 0; byte width of one value in mode 1, where 4 means float and any other
     * width is read as 8 bytes.
     */
    public final int position;
    public final Object payload;

    public BitmapWriter(PdfHandle pdfHandle, int pageIndex, boolean png, CompressSettings compressSettings) {
        this.kind = 0;
        this.flag = png;
        this.source = pdfHandle;
        this.position = pageIndex;
        this.payload = compressSettings;
    }

    public BitmapWriter(DicomElement dicomElement, int width, DicomPixelData dicomPixelData, boolean bigEndian) {
        this.kind = 1;
        this.source = dicomElement;
        this.position = width;
        this.payload = dicomPixelData;
        this.flag = bigEndian;
    }

    @Override
    public final Object invoke(Object obj) {
        int position = this.position;
        boolean flag = this.flag;
        switch (this.kind) {
            case 0: {
                OutputStream outputStream = (OutputStream) obj;
                Intrinsics.checkNotNullParameter(outputStream, "output");
                CompressSettings compressSettings = (CompressSettings) this.payload;
                int quality = compressSettings.jpegQuality;
                int maxDimension = compressSettings.maxDimension;
                // Quality must lie in 1..100 and maxDimension in 500..2400, so quality 0 or
                // maxDimension 2401 throws before anything is rendered.
                if (1 > quality || quality >= 101 || 500 > maxDimension || maxDimension >= 2401) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                PdfHandle pdfHandle = (PdfHandle) this.source;
                boolean written = false;
                // An out-of-range page index skips rendering and leaves written false, so the call
                // ends in the IllegalStateException below.
                if (position >= 0 && position < pdfHandle.pageCount) {
                    Object rendered;
                    try {
                        rendered = pdfHandle.renderPage(position, maxDimension);
                    } catch (Throwable th) {
                        rendered = o7.s_2.h(th);
                    }
                    // A Result.Failure from the render is treated as having no bitmap.
                    Bitmap bitmap = (Bitmap) (rendered instanceof Result.Failure ? null : rendered);
                    if (bitmap != null) {
                        try {
                            Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
                            // Quality is still passed for PNG, but Android ignores it for that
                            // lossless format.
                            if (flag) {
                                compressFormat = Bitmap.CompressFormat.PNG;
                            }
                            Object compressed;
                            try {
                                compressed = bitmap.compress(compressFormat, quality, outputStream);
                            } catch (Throwable th) {
                                compressed = o7.s_2.h(th);
                            }
                            // Both a false return and a Result.Failure from compress leave written
                            // false.
                            written = (Boolean) (compressed instanceof Result.Failure ? Boolean.FALSE : compressed);
                        } finally {
                            // The bitmap is recycled even when compression throws, so it must not
                            // be used after this block.
                            bitmap.recycle();
                        }
                    }
                }
                if (!written) {
                    throw new IllegalStateException("Check failed.");
                }
                return Unit.INSTANCE;
            }

            default: {
                // Reads a 4-byte float or an 8-byte double element value as text
                byte[] bytes = ((DicomPixelData) this.payload).bytes;
                int intValue = ((Integer) obj).intValue();
                // Worked example: dataOffset 100, index 3 and width 8 give offset 124.
                int offset = ((DicomElement) this.source).dataOffset + (intValue * position);
                if (position == 4) {
                    obj = String.valueOf(Float.intBitsToFloat((int) DicomParser.readUInt(bytes, offset, flag)));
                } else {
                    // Builds the 64-bit pattern from two 4-byte reads: big-endian takes the high
                    // word from offset, and little-endian takes it from offset + 4.
                    obj = String.valueOf(Double.longBitsToDouble(flag ? (DicomParser.readUInt(bytes, offset, true) << 32) | DicomParser.readUInt(bytes, offset + 4, true) : (DicomParser.readUInt(bytes, offset + 4, false) << 32) | DicomParser.readUInt(bytes, offset, false)));
                }
                return obj;
            }
        }
    }
}
