/*
 * Adapts a two-argument call with a byte array and a page number into a call to
 * ViewerUtilsKt.decodeThumbnail. The shared djvuJpegDecoder instance exposes it as a function.
 */
package app.viewer;

public final class DjvuJpegDecoder extends le.i_2 implements kotlin.jvm.functions.Function2 {
    public static final DjvuJpegDecoder djvuJpegDecoder = new DjvuJpegDecoder(2, ViewerUtilsKt.class, "androidDjvuJpeg",
            "androidDjvuJpeg([BI)Lcom/cynevex/universalfileopener/viewer/djvu/DjvuPageDecoder$Picture;", 1);

    @Override
    public final Object invoke(Object first, Object second) {
        byte[] bytes = (byte[]) first;
        int page = ((Number) second).intValue();
        le.k_2.g(bytes, "p0");
        // The arguments swap places on the way through: the page number goes first and the byte
        // array second.
        return ViewerUtilsKt.decodeThumbnail(page, bytes);
    }

    public DjvuJpegDecoder(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
