/*
 * Decodes an encoded image byte array into a Compose ImageBitmap, shrinking it by a power-of-two
 * sample size toward a requested maximum side. It first reads only the bounds, then searches for
 * the sample size, then decodes once with that size. Zero or negative bounds, a null bitmap or any
 * thrown exception all produce null. The shared INSTANCE is used as a two-argument function of
 * bytes and size.
 */
package app.viewer;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import app.navigation.ComposeUtilsKt;
import app.navigation.MathUtils;

public final class DecodeImageFunction2 extends le.i_2 implements kotlin.jvm.functions.Function2 {
    public static final DecodeImageFunction2 INSTANCE = new DecodeImageFunction2(2, le.j_2.class, "decodeImageAt", "DocxNativeEditor$decodeImageAt([BI)Landroidx/compose/ui/graphics/ImageBitmap;", 0);

    @Override
    public final Object invoke(Object p0, Object p1) {
        byte[] bs = (byte[]) p0;
        int maxDim = ((Number) p1).intValue();
        le.k_2.g(bs, "p0");
        Object decoded;
        l1:
        {
            try {
                BitmapFactory.Options options = new BitmapFactory.Options();
                int sampleSize = 1;
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeByteArray(bs, 0, bs.length, options);
                int outWidth = options.outWidth;
                if (outWidth > 0) {
                    int outHeight = options.outHeight;
                    if (outHeight > 0) {
                        int maxDimension = Math.max(outWidth, outHeight);
                        // The requested size is limited with MathUtils.clamp to between 1 and 2048
                        // before the search.
                        int limit = MathUtils.clamp(maxDim, 1, 2048);
                        // Doubles the sample size until the decoded image is close to the requested size
                        while (true) {
                            int nextSize = sampleSize * 2;
                            // The search stops at the first size where halving again would drop
                            // below the limit and the current scale is at most 2048 pixels. For a
                            // 4000-pixel side with limit 1000: at 1, 2000 is not below 1000; at 2,
                            // 1000 is not below; at 4, 500 is below and 1000 ≤ 2048, so the image
                            // decodes with sample size 4.
                            if (maxDimension / nextSize < limit && maxDimension / sampleSize <= 2048) {
                                BitmapFactory.Options sampled = new BitmapFactory.Options();
                                sampled.inSampleSize = sampleSize;
                                Bitmap bitmap = BitmapFactory.decodeByteArray(bs, 0, bs.length, sampled);
                                if (bitmap != null) {
                                    decoded = androidx.compose.ui.graphics.AndroidImageBitmap_androidKt.asImageBitmap(bitmap);
                                    break l1;
                                }
                                break;
                            }
                            sampleSize = nextSize;
                        }
                    }
                }
                decoded = null;
            } catch (Throwable e) {
                // A thrown exception is stored as a Result failure, which the return maps to null.
                decoded = ComposeUtilsKt.wrapFailure(e);
            }
        }
        return (androidx.compose.ui.graphics.ImageBitmap) (!(decoded instanceof kotlin.Result.Failure) ? decoded : null);
    }

    public DecodeImageFunction2(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
