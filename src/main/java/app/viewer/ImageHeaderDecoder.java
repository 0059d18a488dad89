/*
 * An ImageDecoder header callback. Once the source's size is known, it fits that size to maxBytes
 * with FilterTable.fitToPixelBudget. It then sets up the decoder with
 * ImageDecoderCompat.useSoftwareAllocator, an sRGB target colour space and the fitted size.
 */
package app.viewer;

import android.graphics.ColorSpace;
import android.graphics.ImageDecoder;

import platform.PlatformApi;

public final class ImageHeaderDecoder implements ImageDecoder.OnHeaderDecodedListener {
    public final long maxBytes;

    public ImageHeaderDecoder(long maxBytes) {
        this.maxBytes = maxBytes;
    }

    public final void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source source) {
        le.k_2.g(decoder, "decoder");
        le.k_2.g(info, "info");
        le.k_2.g(source, "<unused var>");
        kotlin.Pair p = FilterTable.fitToPixelBudget(PlatformApi.getImageSize(info).getWidth(), PlatformApi.getImageSize(info).getHeight(), this.maxBytes);
        int width = ((Number) p.getFirst()).intValue();
        int height = ((Number) p.getSecond()).intValue();
        ImageDecoderCompat.useSoftwareAllocator(decoder);
        PlatformApi.setTargetColorSpace(decoder, ColorSpace.get(ColorSpace.Named.SRGB));
        // ImageDecoder accepts these settings only inside this callback, before pixels are
        // decoded.
        PlatformApi.setTargetSize(decoder, width, height);
    }
}
