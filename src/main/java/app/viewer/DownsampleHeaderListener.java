/*
 * Configures an ImageDecoder once the image header is known. Both modes ask for the software
 * allocator and immutable output, then choose a power-of-two sample size from the image size and
 * $maxDim. Kind 0 shrinks the image until both sides fit within the limit, and for a limit of
 * exactly 2048 it also targets sRGB. Kind 1 keeps the longer side at or above the limit. A sample
 * size of 1 is never set, which leaves the decoder's own default in place.
 */
package app.viewer;

import android.graphics.ColorSpace;
import android.graphics.ImageDecoder;
import display.compat.PlatformApi;

public final class DownsampleHeaderListener
implements ImageDecoder.OnHeaderDecodedListener {
    public final int kind;
    public final int $maxDim;

    public DownsampleHeaderListener(int n) {
        this.kind = 1;
        this.$maxDim = n;
    }

    /**
     * The request argument is not kept; this constructor only selects kind 0.
     */
    public DownsampleHeaderListener(int n, DecodeRequest request) {
        this.kind = 0;
        this.$maxDim = n;
    }

    public final void onHeaderDecoded(ImageDecoder imageDecoder, ImageDecoder.ImageInfo object, ImageDecoder.Source source) {
        switch (this.kind) {
            case 0: {
                le.k_2.g((Object)imageDecoder, (String)"decoder");
                le.k_2.g((Object)object, (String)"info");
                le.k_2.g((Object)source, (String)"<unused var>");
                DecoderApi.useSoftwareAllocator(imageDecoder);
                DecoderApi.disableMutable(imageDecoder);
                int maxDim = this.$maxDim;
                if (maxDim == 2048) {
                    PlatformApi.setTargetColorSpace(imageDecoder, ColorSpace.get((ColorSpace.Named)ColorSpace.Named.SRGB));
                }
                int n2 = PlatformApi.getImageSize((ImageDecoder.ImageInfo)object).getWidth();
                int n = PlatformApi.getImageSize((ImageDecoder.ImageInfo)object).getHeight();
                // Smallest power-of-two sample size at which both sides fit into maxDim * size
                int i = 1;
                while (true) {
                    // Computing in long keeps maxDim * i from overflowing int as i doubles.
                    // Example: for 5000x3000 with maxDim 2048, i of 1 and 2 fail (bounds 2048 and
                    // 4096), and i of 4 passes (bound 8192), so the sample size is 4.
                    long bound = (long)maxDim * i;
                    if (n2 <= bound && n <= bound) {
                        if (i > 1) {
                            DecoderApi.setTargetSampleSize(imageDecoder, i);
                        }
                        return;
                    }
                    i *= 2;
                }
            }
            default: {
                le.k_2.g((Object)imageDecoder, (String)"decoder");
                le.k_2.g((Object)object, (String)"info");
                le.k_2.g((Object)source, (String)"<unused var>");
                DecoderApi.useSoftwareAllocator(imageDecoder);
                DecoderApi.disableMutable(imageDecoder);
                int n = Math.max(PlatformApi.getImageSize((ImageDecoder.ImageInfo)object).getWidth(), PlatformApi.getImageSize((ImageDecoder.ImageInfo)object).getHeight());
                // Largest power-of-two sample size that keeps the longer side at or above maxDim
                int i = 1;
                while (true) {
                    int next = i * 2;
                    // This is integer division. Example: longer side 5000 with maxDim 1024.
                    // 5000/2=2500 and 5000/4=1250 stay at or above 1024, so i grows to 4.
                    // 5000/8=625 falls below it, so the loop stops at sample size 4. An image
                    // already smaller than maxDim keeps i at 1.
                    if (n / next < this.$maxDim) {
                        break;
                    }
                    i = next;
                }
                if (i > 1) {
                    DecoderApi.setTargetSampleSize(imageDecoder, i);
                }
                return;
            }
        }
    }
}
