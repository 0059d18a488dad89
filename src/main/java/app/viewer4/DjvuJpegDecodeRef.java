/*
 * Singleton function reference that adapts a two-argument call of (bytes, page) to
 * ComposeActions.decodeBitmapToPixels, so callers can pass the decoder around as a plain
 * Function2.
 */
package app.viewer4;

import app.util.FunctionReference;
import app.util.Intrinsics;
import kotlin.jvm.functions.Function2;

public final class DjvuJpegDecodeRef extends FunctionReference implements Function2 {
    public static final DjvuJpegDecodeRef decoder = new DjvuJpegDecodeRef(2, ComposeActions.class, "androidDjvuJpeg", "androidDjvuJpeg([BI)Lcom/cynevex/universalfileopener/viewer/djvu/DjvuPageDecoder$Picture;", 1);

    public DjvuJpegDecodeRef(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object byteArray, Object viewPage) {
        byte[] bytes = (byte[]) byteArray;
        // Any Number is accepted and truncated to int, so 2.9 becomes page 2.
        int page = ((Number) viewPage).intValue();
        Intrinsics.checkNotNullParameter(bytes, "p0");
        // The target takes the page first, so the arguments are swapped here.
        return ComposeActions.decodeBitmapToPixels(page, bytes);
    }
}
