/*
 * Wraps a two-argument function reference as one shared instance whose invoke takes a byte array
 * and an index and returns the result of ViewerUtilsKt.decodeThumbnail.
 */
package app.viewer;

public final class DjvuPageDecoderRef extends le.i_2 implements kotlin.jvm.functions.Function2 {
    public static final DjvuPageDecoderRef DECODER = new DjvuPageDecoderRef(2, ViewerUtilsKt.class, "androidDjvuJpeg", "androidDjvuJpeg([BI)Lcom/cynevex/universalfileopener/viewer/djvu/DjvuPageDecoder$Picture;", 1);

    @Override
    public final Object invoke(Object p0, Object p1) {
        byte[] stream = (byte[]) p0;
        int selection = ((Number) p1).intValue();
        le.k_2.g(stream, "p0");
        // The arguments are passed in reverse order, index first and then the bytes. The name and
        // signature strings given to DECODER go only to the super constructor; the call made here
        // is decodeThumbnail.
        return ViewerUtilsKt.decodeThumbnail(selection, stream);
    }

    public DjvuPageDecoderRef(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
