/*
 * Exposes ComposeActions.decodeDjvuJpeg as a two-argument function value through the shared
 * instance, so callers can hand it around as a Function2.
 */
package app.viewer4;

import app.util.FunctionReferenceImpl;
import app.util.Intrinsics;
import kotlin.jvm.functions.Function2;

public final class DjvuJpegDecoder extends FunctionReferenceImpl implements Function2 {
    public static final DjvuJpegDecoder instance = new DjvuJpegDecoder(2, ComposeActions.class, "androidDjvuJpeg", "androidDjvuJpeg([BI)Lcom/sampledev/universalfileopener/viewer/djvu/DjvuPageDecoder$Picture;", 1);

    public DjvuJpegDecoder(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte[] p0 = (byte[]) obj;
        // Any Number is accepted and narrowed with intValue, so 3.9 arrives as 3. The two
        // arguments reach decodeDjvuJpeg in swapped order, with the int first.
        int iIntValue = ((Number) obj2).intValue();
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ComposeActions.decodeDjvuJpeg(iIntValue, p0);
    }
}
