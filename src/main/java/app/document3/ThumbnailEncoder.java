/*
 * Turns image data into downscaled JPEG replacements. computeThumbnailSize maps a level to
 * CompressionOptions. scaleJpeg decodes image bytes with BitmapFactory, subsampling during the
 * decode and then scaling exactly to the size limit. renderPixels decodes raw RGB samples through
 * the filter helpers and downscales them by nearest neighbour. Both encoders return a
 * ReplacementImage holding the JPEG bytes and final dimensions, or null when decoding or
 * compression fails, and they recycle their bitmaps in finally blocks.
 */
package app.document3;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;

import app.ui5.ActionRunner;
import app.util.Intrinsics;
import helpers.ResultUtils;
import kotlin.text.Regex;
import kotlin.Result.Failure;

import java.io.ByteArrayOutputStream;

public abstract class ThumbnailEncoder {
    /**
     * Matches a PDF soft-mask entry of the form /SMask N G R and captures the referenced object
     * number N in group 1.
     */
    public static final Regex SMaskPattern = new Regex("/SMask\\s+(\\d+)\\s+\\d+\\s+R");

    public static final CompressionOptions computeThumbnailSize(CompressionOptions custom, int level) {
        // Clamps level into 10..100, then sets the maximum edge to quality*16+600, capped at 2200.
        // For example, level 50 gives 1400, level 100 gives 2200, and level 3 is raised to 10,
        // which gives 760.
        int quality = ResultUtils.coerceIn(level, 10, 100);
        int size = (quality * 16) + 600;
        if (size > 2200) {
            size = 2200;
        }
        if (500 > size || size >= 2201 || 1 > quality || quality >= 101) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // The caller's maxDimension can only lower the limit; for example, a custom maximum of
        // 1024 with level 50 gives 1024 with quality 50.
        return new CompressionOptions(Math.min(size, custom.maxDimension), quality);
    }

    public static ReplacementImage scaleJpeg(byte[] data, CompressionOptions compressionOptions) {
        Object decoded;
        Bitmap flattened;
        int maxDimension = compressionOptions.maxDimension;
        BitmapFactory.Options options = new BitmapFactory.Options();
        // This first pass reads only the dimensions, so no pixel memory is allocated before the
        // sample size is chosen.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(data, 0, data.length, options);
        int longestSide = Math.max(options.outWidth, options.outHeight);
        // Doubles the sample size while the subsampled longest side would still be at least
        // maxDimension. For example, a 4000 px side with a 1400 limit stops at 2 (2000 px), since
        // 4 would give 1000. When the reported dimensions are not positive, the loop is skipped
        // and the sample size stays 1.
        int sampleSize = 1;
        while (longestSide > 0) {
            int doubled = sampleSize * 2;
            if (longestSide / doubled < maxDimension) {
                break;
            }
            sampleSize = doubled;
        }
        BitmapFactory.Options options2 = new BitmapFactory.Options();
        options2.inSampleSize = sampleSize;
        // Decode errors are captured as a failure result and turned into null, so undecodable
        // input makes the method return null instead of throwing.
        try {
            decoded = BitmapFactory.decodeByteArray(data, 0, data.length, options2);
        } catch (Throwable th) {
            decoded = ResultUtils.createFailure(th);
        }
        if (decoded instanceof Failure) {
            decoded = null;
        }
        Bitmap bitmap = (Bitmap) decoded;
        if (bitmap == null) {
            return null;
        }
        int longestDecodedSide = Math.max(bitmap.getWidth(), bitmap.getHeight());
        // Subsampling only gets down to a power-of-two step above the limit, so an exact scale
        // follows; for example, 2000 px with a 1400 limit uses the factor 0.7. Each dimension is
        // kept at least 1.
        if (longestDecodedSide > maxDimension) {
            float f = (float) maxDimension / longestDecodedSide;
            int width = (int) (bitmap.getWidth() * f);
            int scaledWidth = width < 1 ? 1 : width;
            int height = (int) (bitmap.getHeight() * f);
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, scaledWidth, height < 1 ? 1 : height, true);
            // createScaledBitmap can hand back the same bitmap, which is still in use and so must
            // not be recycled here.
            if (scaled != bitmap) {
                bitmap.recycle();
            }
            bitmap = scaled;
        }
        // JPEG has no alpha channel, so transparent images are drawn onto white first.
        if (bitmap.hasAlpha()) {
            flattened = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(flattened);
            canvas.drawColor(-1);
            canvas.drawBitmap(bitmap, 0.0f, 0.0f, null);
        } else {
            flattened = bitmap;
        }
        try {
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            if (!flattened.compress(Bitmap.CompressFormat.JPEG, compressionOptions.quality, outputStream)) {
                return null;
            }
            return new ReplacementImage(outputStream.toByteArray(), flattened.getWidth(), flattened.getHeight());
        } finally {
            if (flattened != bitmap) {
                flattened.recycle();
            }
            bitmap.recycle();
        }
    }

    public static ReplacementImage renderPixels(ImageInfo2 imageInfo, String filter, CompressionOptions compressionOptions, ActionRunner actionRunner) {
        byte[] rgb;
        int width = imageInfo.width;
        int height = imageInfo.height;
        // Raw decoding is tried only when canDecodeRaw accepts the image and filter. The decoded
        // buffer must hold exactly width*height*3 bytes, three 8-bit samples per pixel, or the
        // method returns null.
        if (NumberParser.canDecodeRaw(imageInfo, filter)) {
            int expectedLength = (int) ((long) width * height * 3);
            rgb = HeaderParser.makeBox(imageInfo.data, HeaderParser.getFilterNames(filter), expectedLength + height + 1024, filter, 48);
            if (rgb == null || rgb.length != expectedLength) {
                rgb = null;
            }
        } else {
            rgb = null;
        }
        if (rgb == null) {
            return null;
        }
        // Never upscales, because scale is capped at 1. For example, 3000x1500 with a 1400 limit
        // gives a scale of about 0.467 and a 1400x700 target; each side is kept at least 1.
        float scale = Math.min(1.0f, (float) compressionOptions.maxDimension / Math.max(width, height));
        int targetWidth = (int) (width * scale);
        int scaledWidth = targetWidth < 1 ? 1 : targetWidth;
        int targetHeight = (int) (height * scale);
        int scaledHeight = targetHeight >= 1 ? targetHeight : 1;
        int[] pixels = new int[scaledWidth * scaledHeight];
        // Nearest-neighbour downscale of the raw RGB samples.
        for (int row = 0; row < scaledHeight; row++) {
            // actionRunner is consulted once per output row, before any pixel of that row is
            // written.
            actionRunner.checkCancelled();
            // Multiplies in long so row*height cannot overflow int before the division maps the
            // output row to its source row; for example, row 350 of 700 taken from a 1500-row
            // source reads row 750.
            int sourceRow = (int) ((long) row * height / scaledHeight);
            for (int column = 0; column < scaledWidth; column++) {
                int offset = ((sourceRow * width) + (int) ((long) column * width / scaledWidth)) * 3;
                // Masking with 0xff turns Java's signed bytes into 0..255 channel values before
                // they are packed as an opaque colour.
                pixels[(row * scaledWidth) + column] = Color.rgb(rgb[offset] & 0xff, rgb[offset + 1] & 0xff, rgb[offset + 2] & 0xff);
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(pixels, scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);
        Intrinsics.checkNotNullExpressionValue(bitmap, "createBitmap(...)");
        try {
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, compressionOptions.quality, outputStream)) {
                return null;
            }
            return new ReplacementImage(outputStream.toByteArray(), scaledWidth, scaledHeight);
        } finally {
            bitmap.recycle();
        }
    }
}
