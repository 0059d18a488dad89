/*
 * Function-reference object that exposes DjvuJpegDecoder.androidDjvuJpeg as a two-argument
 * function. INSTANCE is built with arity 2 and carries the target's name and signature.
 */
package app.viewer4;

public final class DjvuPictureDecoder extends ae.j_2 implements kotlin.jvm.functions.Function2 {
	public static final DjvuPictureDecoder INSTANCE = new DjvuPictureDecoder(2, DjvuJpegDecoder.class, "androidDjvuJpeg", "androidDjvuJpeg([BI)Lcom/example/universalfileopener/viewer/djvu/DjvuPageDecoder$Picture;", 1);

	public DjvuPictureDecoder(int arity, Class owner, String name, String signature, int flags) {
		super(arity, owner, name, signature, flags);
	}

	@Override
	public final Object invoke(Object p0, Object p1) {
		byte[] bytes = (byte[]) p0;
		int intValue = ((Number) p1).intValue();
		// The arguments arrive as bytes then int, but androidDjvuJpeg takes the int first, so they
		// are swapped here.
		return DjvuJpegDecoder.androidDjvuJpeg(intValue, bytes);
	}
}
