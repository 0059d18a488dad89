/*
 * Header callback for ImageDecoder. It switches the decoder to a software allocator and computes
 * the target size from the request's box and pixel cap. It then keeps doubling the sample size
 * while both downsampled dimensions still reach that target.
 */
package graphics3;

import android.graphics.ImageDecoder;

import app.viewer.PlatformApi;

import compat.ImageInfoCompat;

import kotlin.Pair;

// Picks the largest power-of-two sample size that still decodes at least the target size.
public final class SubsampleDecodeListener implements ImageDecoder.OnHeaderDecodedListener {

    public final ConversionRequest options;

    public SubsampleDecodeListener(ConversionRequest options) {
        this.options = options;
    }

    public void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source source) {
        PlatformApi.useSoftwareAllocator(decoder);
        int iw = ImageInfoCompat.getImageSize(info).getWidth();
        int ih = ImageInfoCompat.getImageSize(info).getHeight();
        ConversionRequest options = this.options;
        kotlin.Pair fit = GlyphLayout.computeScaledSize(iw, ih, options.targetBox, options.maxOutputPixels);
        int tw = ((Number) fit.getFirst()).intValue();
        int th = ((Number) fit.getSecond()).intValue();
        int width = ImageInfoCompat.getImageSize(info).getWidth();
        int height = ImageInfoCompat.getImageSize(info).getHeight();
        int sample = 1;
        while (true) {
            int next = sample * 2;
            // Example: a 4000x3000 image with a 900x700 target. Sample 2 gives 2000x1500 and
            // sample 4 gives 1000x750, but sample 8 gives 500x375, which is below 900, so the
            // sample stays at 4.
            if (width / next < tw || height / next < th) {
                break;
            }
            sample = next;
        }
        // Sample 1 means full size, so the decoder's default is left untouched.
        if (sample > 1) {
            PlatformApi.setTargetSampleSize(decoder, sample);
        }
    }

}
