/*
 * Contains four static helpers that share no state and need no call order. applyTone recolours a
 * Raster's pixels into a new Raster. loadGzipFile reads a size-limited gzip file and keeps its
 * decompressed bytes only when ContentSniffer accepts them as SVG. sumAbsDiff totals the element
 * differences of two double arrays. computeEncodeSettings turns clip size, duration and frame rate
 * plus options into a VideoEncodePlan, throwing DownloadFailedException with a TranscodeIssue for
 * input it rejects.
 */
package app.document2;

import app.async.ConcurrentHelpers;
import java.io.File;
import java.io.FileInputStream;
import java.util.Iterator;
import java.util.zip.GZIPInputStream;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.IntIterator;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import kotlin.ranges.IntProgression;
import kotlin.ranges.RangesKt;
import kotlin.text.Charsets;

public abstract class MediaUtils {

    /**
     * Applies the exposure, warmth and saturation of {@code tone} to every pixel that is not fully
     * transparent, calling the heartbeat before, periodically during and after the pass.
     */
    public static Raster applyTone(Raster source, Tone tone, kotlin.jvm.functions.Function0 heartbeat) {
        int[] px = source.pixels;
        Intrinsics.checkNotNullParameter(tone, "tone");
        validatePixelBudget(source);
        heartbeat.invoke();
        // A tone equal to new Tone(31) returns the source object itself, not a copy, after a
        // single heartbeat.
        if (tone.equals(new Tone(31))) return source;

        // Exposure scales every channel by a power of two, for example exposure 100 gives 2^3 = 8
        // and exposure 0 gives 1.
        double gain = Math.pow(2.0, (tone.exposure * 3.0) / 100.0);
        int[] out = new int[px.length];
        for (int i = 0; i < px.length; i++) {
            // Fires at i = 0, 4096, 8192 and so on, so the heartbeat runs once per 4096 pixels.
            if ((i & 0xfff) == 0) heartbeat.invoke();
            int p = px[i];
            // Pixels with alpha 0 are copied unchanged, and the alpha byte of every other pixel is
            // kept as is when the colour channels are rewritten.
            if (p >>> 24 != 0) {
                double r = (p >>> 16) & 0xff, g = (p >>> 8) & 0xff, b = p & 0xff;
                double lum = (0.2126 * r + 0.7152 * g + 0.0722 * b) / 255.0;
                // Shadow/highlight lift is fixed at zero strength
                double liftStrength = 0;
                double lift = Math.pow(lum, 2.0) * liftStrength * 0.8 + Math.pow(1.0 - lum, 2.0) * liftStrength * 0.8;
                // Warmth shifts red up and blue down by 0.4 per unit, for example warmth 50 adds
                // 20 to red and takes 20 from blue.
                r = r * gain + lift + (tone.warmth * 0.4); g = g * gain + lift; b = b * gain + lift - (tone.warmth * 0.4);
                double gray2 = 0.2126 * r + 0.7152 * g + 0.0722 * b;
                // Saturation 0 gives factor 1, and each channel is mapped against the weighted
                // gray of the already adjusted channels.
                double sg = 1.0 + tone.saturation / 100.0;
                r = ConcurrentHelpers.mapLinear(r, gray2, sg, gray2); g = ConcurrentHelpers.mapLinear(g, gray2, sg, gray2); b = ConcurrentHelpers.mapLinear(b, gray2, sg, gray2);
                p = p & 0xff000000
                    | (RangesKt.coerceIn(MathKt.roundToInt(r), 0, 255) << 16)
                    | (RangesKt.coerceIn(MathKt.roundToInt(g), 0, 255) << 8)
                    | RangesKt.coerceIn(MathKt.roundToInt(b), 0, 255);
            }
            out[i] = p;
        }
        heartbeat.invoke();
        return new Raster(source.width, source.height, out);
    }



    public static ByteResult loadGzipFile(File file, long maxCompressed, long maxBytes) {
        Intrinsics.checkNotNullParameter(file, "file");
        Object result = null;
        // With a non-positive limit nothing is tried and result stays null.
        if (maxCompressed > 0L && maxBytes > 0L) {
            try {
                long fileLen = file.length();
                if (fileLen <= 0L || fileLen > maxCompressed) {
                    return null;
                }
                // Check the two-byte gzip magic number; any failure counts as "not gzip"
                Object utils;
                try {
                    FileInputStream fis = new FileInputStream(file);
                    boolean isGzip;
                    try {
                        isGzip = (fis.read() & 0xff) == 0x1f && (fis.read() & 0xff) == 0x8b;
                    } catch (Throwable th) {
                        try { throw th; } finally { CloseableKt.closeFinally(fis, th); }
                    }
                    fis.close();
                    utils = isGzip;
                } catch (Throwable th) { utils = ResultKt.createFailure(th); }
                // A read failure stored as Result.Failure is treated like a false magic check.
                if (!(Boolean) (utils instanceof Result.Failure ? Boolean.FALSE : utils)) {
                    return null;
                }
                GZIPInputStream gin = new GZIPInputStream(new FileInputStream(file));
                byte[] bArr;
                try {
                    // Decompressed data is gathered in 8192-byte reads into a stream built with
                    // maxBytes.
                    LimitedByteArrayStream limitedByteArrayStream = new LimitedByteArrayStream(maxBytes);
                    byte[] byteArray = new byte[8192];
                    for (int size = gin.read(byteArray); size >= 0; size = gin.read(byteArray)) {
                        limitedByteArrayStream.write(byteArray, 0, size);
                    }
                    byte[] decompressed = limitedByteArrayStream.toByteArray();
                    Intrinsics.checkNotNullExpressionValue(decompressed, "toByteArray(...)");
                    bArr = decompressed;
                } catch (Throwable th3) {
                    try {
                        throw th3;
                    } finally {
                        CloseableKt.closeFinally(gin, th3);
                    }
                }
                gin.close();
                // Only the first 65536 bytes at most are given to the SVG check, and an empty
                // output is rejected before it.
                if (bArr.length == 0 || !ContentSniffer.isSvgContent(bArr.length > 65536 ? 65536 : bArr.length, bArr)) {
                    return null;
                }
                result = new ByteResult(bArr);
            } catch (Throwable th4) { result = ResultKt.createFailure(th4); }
        }
        return (ByteResult) (!(result instanceof Result.Failure) ? result : null);
    }


    public static double sumAbsDiff(double[] dArr, double[] dArr2) {
        Intrinsics.checkNotNullParameter(dArr, "<this>");
        // Walks indices 0 to dArr.length - 1, so an empty dArr gives 0.0. For example [1, 4]
        // against [3, 1] gives 2 + 3 = 5.
        Iterator it = new IntProgression(0, dArr.length - 1, 1).iterator();
        double dSumOfDouble = 0.0;
        while (it.hasNext()) {
            int iNextInt = ((IntIterator) it).nextInt();
            dSumOfDouble += Math.abs(dArr[iNextInt] - dArr2[iNextInt]);
        }
        return dSumOfDouble;
    }

    public static final VideoEncodePlan computeEncodeSettings(int clipW, int clipH, long durationUs, int clipFps, VideoEncodeOptions options, int widthMultiple, int heightMultiple, int audioBitrate) {
        try {
            Intrinsics.checkNotNullParameter(options, "options");
            if (clipW < 16 || clipH < 16 || (long) clipW * clipH > 12582912L) throw new DownloadFailedException(TranscodeIssue.UnsafeDimensions);
            int maxSide = options.maxSide;
            // maxSide must be within 32..1920, and each size multiple within 1..64.
            if (!(32 <= maxSide && maxSide < 1921 && 1 <= widthMultiple && widthMultiple < 65 && 1 <= heightMultiple && heightMultiple < 65)) throw new DownloadFailedException(TranscodeIssue.UnsafeDimensions);
            if (durationUs <= 0L || durationUs > 21600000000L) throw new DownloadFailedException(TranscodeIssue.UnknownDuration);
            double ratio = Math.min(1.0, (double) maxSide / Math.max(clipW, clipH));
            // Scaling never enlarges and then rounds each side down to its multiple. For example
            // 1920x1080 with maxSide 960 gives ratio 0.5 and 960x540, and a heightMultiple of 16
            // turns 540 into 528.
            int bw = (((int) (clipW * ratio)) / widthMultiple) * widthMultiple, bh = (((int) (clipH * ratio)) / heightMultiple) * heightMultiple;
            if (bw < 16 || bh < 16 || (long) bw * bh > 3686400L) throw new DownloadFailedException(TranscodeIssue.UnsafeDimensions);
            if (1 > clipFps || clipFps >= 61) throw new DownloadFailedException(TranscodeIssue.UnsupportedVideo);
            Long target = options.targetBytes;
            if (target != null && target < 16384L) throw new DownloadFailedException(TranscodeIssue.TargetTooSmall);
            // The bitrate comes from pixels per frame times fps times the quality's bits per
            // pixel, clamped to 64000..20000000.
            int bitrate = RangesKt.coerceIn(MathKt.roundToInt((long) bw * bh * clipFps * options.quality.bitsPerPixel), 64000, 20000000);
            if (target != null) {
                // Video bitrate that fits 85% of the target size minus a fixed overhead, after the audio bitrate
                long budget = (long) ((target * 0.85 - 8192) * 8 * 1000000 / durationUs - audioBitrate);
                if (budget < 32000L) throw new DownloadFailedException(TranscodeIssue.TargetTooSmall);
                // A size target can only lower the quality-based bitrate, never raise it.
                bitrate = (int) Math.min(bitrate, budget);
            }
            return new VideoEncodePlan(bw, bh, clipFps, bitrate, target);
        } catch (Throwable thrown) {
            // Every throwable, including the DownloadFailedException thrown above, goes through
            // rethrowUnchecked and its result is thrown.
            throw rethrowUnchecked(thrown);
        }
    }

}
