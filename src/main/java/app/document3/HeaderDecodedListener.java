/*
 * Header callback for ImageDecoder. It rejects images with either side outside 1 to 131072 pixels.
 * It then requests a target size whose longest side is at most 2048, forces a software allocator
 * and attaches a DecoderListener. Every rejection throws IllegalArgumentException from inside the
 * decode call.
 */
package app.document3;

import android.graphics.ImageDecoder;
import app.ui.edge.SdkCompat;
import app.util.Intrinsics;
import decoding.ListenerCalls;
import platform.ImageDecoderCalls;

public final class HeaderDecodedListener implements ImageDecoder.OnHeaderDecodedListener {
    @Override
    public final void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source source) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        Intrinsics.checkNotNullParameter(info, "info");
        Intrinsics.checkNotNullParameter(source, "<unused var>");
        boolean valid = false;
        if (1 <= ImageDecoderCalls.getSize(info).getWidth() && ImageDecoderCalls.getSize(info).getWidth() < 131073 && 1 <= ImageDecoderCalls.getSize(info).getHeight()) valid = ImageDecoderCalls.getSize(info).getHeight() < 131073;
        if (!valid) throw new IllegalArgumentException("Failed requirement.");
        int longest = Math.max(ImageDecoderCalls.getSize(info).getWidth(), ImageDecoderCalls.getSize(info).getHeight());
        // Downscale so the longest side is at most 2048 pixels
        double scale = Math.min(1.0d, (double) 2048 / longest);
        // Example: 4000 by 3000 gives scale 0.512 and a target of 2048 by 1536; Math.max keeps a
        // very thin image from truncating a side to 0.
        int targetWidth = Math.max(1, (int) (ImageDecoderCalls.getSize(info).getWidth() * scale));
        int targetHeight = Math.max(1, (int) (ImageDecoderCalls.getSize(info).getHeight() * scale));
        // The product is taken in long arithmetic so a large width times height cannot overflow
        // int before the comparison.
        if ((long) targetWidth * targetHeight > 4194304L) throw new IllegalArgumentException("Failed requirement.");
        ImageDecoderCalls.setTargetSize(decoder, targetWidth, targetHeight);
        SdkCompat.setSoftwareAllocator(decoder);
        ListenerCalls.setListener(decoder, new DecoderListener());
    }
}
