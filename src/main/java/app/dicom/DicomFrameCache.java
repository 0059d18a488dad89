/*
 * Renders single DICOM frames to display rasters and keeps recently decoded JPEG 2000 samples in a
 * small cache bounded by byte size. Frames outside the two listed JPEG 2000 transfer syntaxes go
 * straight to the source's decodeFrame. JPEG 2000 frames are looked up by frame index and preview
 * size. On a miss they are decoded through the codec functions, checked against the image
 * geometry, possibly cached, and then rendered. The whole render holds the instance lock, and
 * cache and window-cache updates take their own locks as well.
 */
package app.dicom;

import app.kotlin.collections.ArrayUtils;
import app.kotlin.collections.ListUtils;
import app.opener.StringHelper;
import app.util.Intrinsics;
import app.document3.DisplayRaster;
import database.CallSiteFunction;
import decode.DecodeOptions;
import kotlin.Pair;
import ranges.ResultUtils;

import java.util.LinkedHashMap;
import java.util.Set;

public final class DicomFrameCache {
    public final DicomImage source;
    public final DicomCodecs codecs;
    public final long cacheLimit;
    /**
     * Keys are (frameIndex, previewSize) pairs and values are DecodedSamples. Insertion order also
     * tracks recency, because each hit is removed and put back at the end.
     */
    public final LinkedHashMap cache;
    /**
     * Read before a decode starts; the result is cached only if this value is still the same when
     * the decode finishes.
     */
    public long generation;
    /**
     * Running total at 4 bytes per cached sample, updated on every put and every eviction.
     */
    public long cachedBytes;

    public DicomFrameCache(DicomImage image, DicomCodecs codecs,
                           long limit) {
        Intrinsics.checkNotNullParameter(codecs, "codecs");
        this.source = image;
        this.codecs = codecs;
        this.cacheLimit = limit;
        this.cache = new LinkedHashMap();
    }

    public final DisplayRaster renderFrame(int frameIndex,
                                           DicomWindow window,
                                           int previewSize) {
        synchronized (this) {
            DjvuPageDecoder.check("Invalid DICOM preview dimension.",
                    1 <= previewSize && previewSize < 4097);
            // If either of the two probed tags is present, the frame is split into its own image
            // first; otherwise the whole source image is used.
            DicomImage frameImage =
                    source.tagIndex.containsKey(1375769129)
                            || source.tagIndex.containsKey(1375769136)
                            ? source.splitFrame(frameIndex)
                            : source;
            Set j2kSyntaxes = ArrayUtils.toSet(
                    new String[]{"1.2.840.10008.1.2.4.90",
                            "1.2.840.10008.1.2.4.91"});
            if (!j2kSyntaxes.contains(frameImage.transferSyntax)) {
                // Non-JPEG 2000 syntaxes bypass the cache entirely, and they decode from source,
                // not from frameImage.
                return source.decodeFrame(frameIndex, window, codecs);
            } else {
                DecodeOptions decodeOpts = new DecodeOptions(2);
                frameImage.validateGeometry();
                DjvuPageDecoder.check("DICOM frame is out of range.",
                        frameIndex >= 0
                                && frameIndex < frameImage.frameCount);
                kotlin.Pair cacheKey = new kotlin.Pair(frameIndex, previewSize);
                DecodedSamples decoded;
                long generationWhenStarted;
                synchronized (cache) {
                    generationWhenStarted = generation;
                    // Removing a hit and putting it back moves it to the tail, so under this lock
                    // the head is the least recently used key.
                    DecodedSamples cached = (DecodedSamples) cache.remove(cacheKey);
                    if (cached != null) {
                        cache.put(cacheKey, cached);
                        decoded = cached;
                    } else {
                        decoded = null;
                    }
                }
                if (decoded == null) {
                    DicomElement2 pixelData =
                            (DicomElement2) frameImage.tagIndex.get(2145386512);
                    if (pixelData == null) {
                        throw new DicomException("DICOM contains no image pixel data.", 0);
                    }
                    DjvuPageDecoder.check(
                            "DICOM pixel encapsulation does not match the transfer syntax.",
                            !pixelData.fragments.isEmpty());
                    DjvuPageDecoder.check("JPEG 2000 DICOM decoding is unavailable in this build.",
                            codecs.decodeFn != null);
                    byte[] frameBytes = frameImage.getFrameBytes(pixelData, frameIndex);
                    // A decoder that takes a size is preferred and receives the preview size;
                    // otherwise decodeFn decodes at full resolution. Both get an 8,000,000 pixel
                    // bound, the highest value the JPEG 2000 decoder accepts.
                    if (codecs.decodeAtSizeFn != null) {
                        decoded = (DecodedSamples) codecs.decodeAtSizeFn.invoke(frameBytes,
                                8000000, previewSize);
                    } else {
                        CallSiteFunction decodeFn = codecs.decodeFn;
                        decoded = decodeFn != null ? (DecodedSamples) decodeFn.invoke(frameBytes, 8000000) : null;
                        if (decoded == null) {
                            throw new DicomException("JPEG 2000 DICOM decoding is unavailable in this build.", 0);
                        }
                    }
                    // The reduction is clamped to 0..16 before shifting, so the shift stays in
                    // range. For example, reduction 2 gives a stride of 4, and 1000 columns then
                    // need a width of at least 250, up to the bound from subtractThenDivideInt.
                    int reducedStride = 1 << ResultUtils.coerceIn(decoded.reduction, 0, 16);
                    // Every check must pass: the source size equals the DICOM columns and rows,
                    // the reduced size lies within the bounds for the stride, validateCodecSamples
                    // accepts the samples, the component counts match, and the array length equals
                    // width*height*samplesPerPixel computed in long.
                    boolean dimensionsValid =
                            decoded.reduction >= 0 && decoded.reduction < 17
                                    && decoded.sourceWidth == frameImage.columns
                                    && decoded.sourceHeight == frameImage.rows
                                    && Math.max(1, frameImage.columns / reducedStride)
                                    <= decoded.width
                                    && decoded.width
                                    <= StringHelper.subtractThenDivideInt(frameImage.columns, reducedStride, 1, reducedStride)
                                    && Math.max(1, frameImage.rows / reducedStride)
                                    <= decoded.height
                                    && decoded.height
                                    <= StringHelper.subtractThenDivideInt(frameImage.rows, reducedStride, 1, reducedStride)
                                    && frameImage.validateCodecSamples(decoded, decodeOpts)
                                    && decoded.samplesPerPixel == frameImage.samplesPerPixel
                                    && decoded.samples.length
                                    == (long) decoded.width * decoded.height
                                    * frameImage.samplesPerPixel;
                    DjvuPageDecoder.check("JPEG 2000 samples do not match DICOM dimensions or precision.", dimensionsValid);
                    decodeOpts.complete();
                    // Each int sample costs 4 bytes, so a 512x512 single-component frame costs
                    // 1,048,576 bytes. Results larger than cacheLimit are never stored.
                    long cost = (long) decoded.samples.length * 4L;
                    synchronized (cache) {
                        if (generationWhenStarted == generation
                                && cost <= cacheLimit) {
                            // Evicts from the head until at most one entry remains and the new
                            // cost fits. After the put, the map therefore holds at most two
                            // entries.
                            while (!cache.isEmpty() && (cache.size() >= 2 || cachedBytes + cost > cacheLimit)) {
                                Set keys = cache.keySet();
                                Intrinsics.checkNotNullExpressionValue(keys, "<get-keys>(...)");
                                Object firstKey = ListUtils.first((Iterable) keys);
                                Intrinsics.checkNotNullExpressionValue(firstKey, "first(...)");
                                kotlin.Pair firstKeyTyped =
                                        (kotlin.Pair) firstKey;
                                long previousBytes = cachedBytes;
                                Object removed = cache.remove(firstKeyTyped);
                                Intrinsics.checkNotNull(removed);
                                // Subtracts the removed entry's own cost, so cachedBytes stays
                                // equal to the sum over the entries that remain.
                                cachedBytes = previousBytes
                                        - (long) ((DecodedSamples) removed).samples.length * 4L;
                            }
                            cachedBytes += cost;
                            cache.put(cacheKey, decoded);
                        }
                    }
                }
                DisplayRaster rendered = frameImage.renderPixels(
                        decoded.samples, window, frameIndex, decodeOpts,
                        Boolean.FALSE, true, decoded.width, decoded.height);
                // With no explicit window, the frame image's resulting window is recorded in the
                // source's window cache under the frame index.
                if (window == null) {
                    Object windowCache = source.windowCache;
                    synchronized (windowCache) {
                        source.windowCache.put(frameIndex, frameImage.getWindow(frameIndex));
                    }
                }
                return rendered;
            }
        }
    }
}
