/*
 * Decodes image bytes into a Compose ImageBitmap, downsampling large images. It returns null
 * instead of throwing when the bytes cannot be decoded. The shared DECODER instance serves as a
 * one-argument function reference.
 */
package app.viewer4;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import app.util.Intrinsics;
import kotlin.Result.Failure;

public final class ImageDecoder2 extends ae.j_2 implements kotlin.jvm.functions.Function1 {
    public static final ImageDecoder2 DECODER = new ImageDecoder2(1, ae.k_2.class, "decodeImage", "DocxNativeEditor$decodeImage([B)Landroidx/compose/ui/graphics/ImageBitmap;", 0);

    public ImageDecoder2(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        byte[] bArr = (byte[]) obj;
        Intrinsics.g(bArr, "p0");
        // Read for its class-initialisation side effect.
        androidx.compose.ui.text.TextStyle textStyle = DocumentInsertKt.DefaultTextStyle;
        Object result;
        Object decoded;
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            // This first pass reads only the dimensions, so no pixel memory is allocated. A width
            // or height of zero or less yields null.
            BitmapFactory.decodeByteArray(bArr, 0, bArr.length, options);
            int i = options.outWidth;
            if (i <= 0 || options.outHeight <= 0) {
                decoded = null;
            } else {
                // Halve the sample size until both sides fit within 2048 px.
                int i2 = 1;
                // For example, a 5000 by 3000 image tries sample sizes 1, 2 and 4, and stops at 4
                // because 1250 and 750 both fit. The decoded bitmap is then about 1250 by 750.
                while (i / i2 > 2048 || options.outHeight / i2 > 2048) {
                    i2 *= 2;
                }
                BitmapFactory.Options options2 = new BitmapFactory.Options();
                options2.inSampleSize = i2;
                Bitmap bitmap = BitmapFactory.decodeByteArray(bArr, 0, bArr.length, options2);
                decoded = bitmap != null ? androidx.compose.ui.graphics.AndroidImageBitmap_androidKt.asImageBitmap(bitmap) : null;
            }
            result = decoded;
        } catch (Throwable th) {
            // Any thrown error is turned into a Failure result, which the return statement maps to
            // null.
            result = w7.u_2.H(th);
        }
        return (androidx.compose.ui.graphics.ImageBitmap) (result instanceof Failure ? null : result);
    }
}
