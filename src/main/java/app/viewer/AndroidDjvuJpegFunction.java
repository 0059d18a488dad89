/*
 * Adapts a two-argument call with a byte array and an int into ViewerUtilsKt.decodeThumbnail,
 * through the one shared JPEG_DECODER instance.
 */
package app.viewer;

public final class AndroidDjvuJpegFunction extends le.i_2 implements kotlin.jvm.functions.Function2 {
    public static final AndroidDjvuJpegFunction JPEG_DECODER = new AndroidDjvuJpegFunction(2, ViewerUtilsKt.class, "androidDjvuJpeg", "androidDjvuJpeg([BI)Lcom/cynevex/universalfileopener/viewer/djvu/DjvuPageDecoder$Picture;", 1);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte[] p0 = (byte[]) obj;
        int p1 = ((Number) obj2).intValue();
        le.k_2.g(p0, "p0");
        // The int goes first and the bytes second, the reverse of the order in which invoke
        // receives them.
        return ViewerUtilsKt.decodeThumbnail(p1, p0);
    }

    public AndroidDjvuJpegFunction(int arity, Class cls, String str, String str2, int i) {
        super(arity, cls, str, str2, i);
    }
}
