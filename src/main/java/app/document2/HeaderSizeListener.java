/*
 * Configures an Android ImageDecoder once the image header is known. Images with either side
 * outside 1..131072 are rejected. Otherwise the decoder is given a target size whose longer side
 * is at most 2048 pixels, never upscaled, and is switched to a software allocator with a
 * partial-image listener. Failed checks throw IllegalArgumentException from inside the callback.
 */
package app.document2;

import android.graphics.ImageDecoder;
import decode.DecoderCompat;
import display.compat.PlatformApi;
import geom.Intrinsics;

public final class HeaderSizeListener implements ImageDecoder.OnHeaderDecodedListener {
    public final void onHeaderDecoded(ImageDecoder imageDecoder, ImageDecoder.ImageInfo imageInfo, ImageDecoder.Source _unused) {
        Intrinsics.g(imageDecoder, "decoder");
        Intrinsics.g(imageInfo, "info");
        int width = PlatformApi.getImageSize(imageInfo).getWidth();
        // For example, a 4000 by 3000 image gives a scale of 0.512 and a target of 2048 by 1536.
        if (1 <= width && width < 131073) {
            int height = PlatformApi.getImageSize(imageInfo).getHeight();
            if (1 <= height && height < 131073) {
                // Scale so that the longer side is at most 2048 pixels.
                double scale = Math.min(1.0d, ((double) 2048) / ((double) Math.max(PlatformApi.getImageSize(imageInfo).getWidth(), PlatformApi.getImageSize(imageInfo).getHeight())));
                // Truncation can reach zero for extreme aspect ratios, so each side is clamped to
                // at least 1. For example, 131072 by 1 scales to 2048 by 1.
                int targetWidth = Math.max(1, (int) (((double) PlatformApi.getImageSize(imageInfo).getWidth()) * scale));
                int targetHeight = Math.max(1, (int) (((double) PlatformApi.getImageSize(imageInfo).getHeight()) * scale));
                // Capping the longer side at 2048 bounds the product by 2048*2048 = 4194304, the
                // limit checked here.
                if ((long) targetWidth * targetHeight > 4194304L) {
                    throw new IllegalArgumentException("Failed requirement.".toString());
                }
                PlatformApi.setTargetSize(imageDecoder, targetWidth, targetHeight);
                DecoderCompat.useSoftwareAllocator(imageDecoder);
                DecoderCompat.setPartialImageListener(imageDecoder, new PartialImageDecodeListener());
                return;
            }
        }
        throw new IllegalArgumentException("Failed requirement.".toString());
    }
}
