/*
 * Image-decoder header callback that selects the software allocator, then sets a power-of-two
 * sample size. The sample size shrinks decoding while keeping the image at least as large as the
 * size computed from the request's target box and pixel limit.
 */
package app.emf;

import android.graphics.ImageDecoder;

import app.ui.edge.SdkCompat;

import imaging.SizeUtils;

public final class SampleSizeListener implements ImageDecoder.OnHeaderDecodedListener {

    public final OfficeAssetConversionRequest options;

    public SampleSizeListener(OfficeAssetConversionRequest options) {
        this.options = options;
    }

    @Override
    public final void onHeaderDecoded(ImageDecoder imageDecoder, ImageDecoder.ImageInfo imageInfo, ImageDecoder.Source source) {
        SdkCompat.setSoftwareAllocator(imageDecoder);
        int width = SizeUtils.size(imageInfo).getWidth();
        int height = SizeUtils.size(imageInfo).getHeight();
        OfficeAssetConversionRequest request = this.options;
        // The target is derived from the full source size, the request's target box and its pixel
        // cap.
        kotlin.Pair targetSize = EmfParser.computeScaledSize(width, height, request.targetBox, request.maxOutputPixels);
        int targetWidth = ((Number) targetSize.getFirst()).intValue();
        int targetHeight = ((Number) targetSize.getSecond()).intValue();
        int sourceWidth = SizeUtils.size(imageInfo).getWidth();
        int sourceHeight = SizeUtils.size(imageInfo).getHeight();
        // Largest power of two that keeps the decoded image at least as big as the target.
        int sample = 1;
        while (true) {
            int next = sample * 2;
            // Example: a 4000×3000 source with a 900×600 target accepts 2 (2000×1500) and 4
            // (1000×750). It stops at 8 because 500 < 900.
            if (sourceWidth / next < targetWidth || sourceHeight / next < targetHeight) {
                break;
            } else {
                sample = next;
            }
        }
        // With a sample of 1, the decoder's default is left unchanged.
        if (sample > 1) {
            SdkCompat.setTargetSampleSize(imageDecoder, sample);
        }
    }
}
