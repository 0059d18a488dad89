/*
 * Decodes an image byte array into a Compose ImageBitmap, exposed as a one-argument function
 * through the shared instance. It reads only the image's dimensions first, then picks a
 * power-of-two sample size so both sides fit within 2048 pixels, and decodes at that reduced size.
 * Unreadable data or a failed decode yields null.
 */
package app.viewer;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import app.navigation.ComposeUtilsKt;
import androidx.compose.ui.graphics.ImageBitmap;
import kotlin.jvm.functions.Function1;
import geom.FunctionReference;
import geom.FunctionReference2;
import geom.Intrinsics;
import kotlin.Result.Failure;

public final class DecodeImageFunction extends FunctionReference implements Function1 {
   public static final DecodeImageFunction instance = new DecodeImageFunction(1, FunctionReference2.class, "decodeImage", "DocxNativeEditor$decodeImage([B)Landroidx/compose/ui/graphics/ImageBitmap;", 0);

   public DecodeImageFunction(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public final Object invoke(Object input) {
      byte[] bytes = (byte[])input;
      Intrinsics.checkNotNullParameter(bytes, "p0");
      Object fallback = null;
      Object result;
      try {
         BitmapFactory.Options bounds = new BitmapFactory.Options();
         int sampleSize = 1;
         // This bounds-only pass fills outWidth and outHeight without allocating pixel memory.
         bounds.inJustDecodeBounds = true;
         BitmapFactory.decodeByteArray(bytes, 0, bytes.length, bounds);
         // Bytes that do not decode leave a non-positive width or height, so the result is null.
         if (bounds.outWidth > 0 && bounds.outHeight > 0) {
            // Double the sample size until both sides fit within 2048 pixels
            for (; bounds.outWidth / sampleSize > 2048 || bounds.outHeight / sampleSize > 2048; sampleSize *= 2) {}
            BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
            decodeOptions.inSampleSize = sampleSize;
            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, decodeOptions);
            if (bitmap != null) {
               result = androidx.compose.ui.graphics.AndroidImageBitmap_androidKt.asImageBitmap(bitmap);
            } else {
               result = null;
            }
         } else {
            result = null;
         }
      } catch (Throwable e) {
         // A Failure produced here is replaced by the null fallback on return.
         result = ComposeUtilsKt.createFailure(e);
      }
      return (ImageBitmap)(!(result instanceof Failure) ? result : fallback);
   }
}
