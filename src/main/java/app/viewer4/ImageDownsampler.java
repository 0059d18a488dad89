/*
 * Sets up an Android ImageDecoder once the image header is known, choosing a power-of-two sample
 * size from the image dimensions and a target size. Kind 0 shrinks until both sides fit within
 * size and sets an sRGB target when size is 2048. Kind 1 keeps the longest side at or above size.
 * Both set a software allocator and call configureDecoder first.
 */
package app.viewer4;

import android.graphics.ColorSpace;
import android.graphics.ImageDecoder;

import app.ui.edge.SdkCompat;
import image.ImageDecoderUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ImageDownsampler implements ImageDecoder.OnHeaderDecodedListener {
   public final int kind;
   public final int size;

   public ImageDownsampler(int size, WordDraftLoader loader) {
      kind = 0;
      this.size = size;
   }

   public ImageDownsampler(int size) {
      this.kind = 1;
      this.size = size;
   }

   public void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source source) {

      switch (kind) {
         case 0:
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            Intrinsics.checkNotNullParameter(info, "info");
            Intrinsics.checkNotNullParameter(source, "<unused var>");
            SdkCompat.setSoftwareAllocator(decoder);
            ImageDecoderUtils.configureDecoder(decoder);
            // Only a size of exactly 2048 gets the sRGB target colour space; other sizes keep the
            // decoder's default.
            if (size == 2048) {
               ImageDecoderUtils.setTargetColorSpace(decoder, ColorSpace.get(ColorSpace.Named.SRGB));
            }

            int width = ImageDecoderUtils.getSize(info).getWidth();
            int height = ImageDecoderUtils.getSize(info).getHeight();
            int sample = 1;

            // Doubles the sample size until both sides fit within size * sample
            while(true) {
               // Long arithmetic keeps size times sample from overflowing int. Example: 5000 by
               // 3000 with size 2048 tries sample 1, then 2 (4096 is still under 5000), then 4
               // (8192 fits), and stops at 4. size must be positive for the loop to end.
               long limit = (long)size;
               if (!((long)width > (long)sample * limit) && !((long)height > limit * (long)sample)) {
                  if (sample > 1) {
                     SdkCompat.setTargetSampleSize(decoder, sample);
                  }
                  return;
               }

               sample *= 2;
            }
         default:
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            Intrinsics.checkNotNullParameter(info, "info");
            Intrinsics.checkNotNullParameter(source, "<unused var>");
            SdkCompat.setSoftwareAllocator(decoder);
            ImageDecoderUtils.configureDecoder(decoder);
            int longestSide = Math.max(ImageDecoderUtils.getSize(info).getWidth(),
                ImageDecoderUtils.getSize(info).getHeight());

            // Largest power of two that keeps the longest side at or above size
            int sampleSize;
            // Example: longest side 5000 and size 2048 gives 5000/2 = 2500, at least 2048, so
            // sampleSize becomes 2; 5000/4 = 1250 ends the loop. size must be positive here as
            // well.
            for(sampleSize = 1; longestSide / (sampleSize * 2) >= size; sampleSize *= 2) {
            }

            // A sample of 1 leaves the decoder at full size.
            if (sampleSize > 1) {
               SdkCompat.setTargetSampleSize(decoder, sampleSize);
            }
      }


   }
}
