/*
 * Turns one frame of a DICOM document into a bitmap, decoding JPEG 2000 pixel data through the
 * Codecs hooks and caching the decoded samples. renderFrame picks the frame's data, selecting it
 * first when functional group sequences are present. Documents whose transfer syntax is not in its
 * set go back to DicomPixelData.render. Otherwise it looks up, decodes, checks and caches the
 * samples before windowing them. The cache, its byte total and the generation counter are shared
 * state read and written under the cache lock. A decode runs outside that lock and is cached only
 * if the generation read beforehand is unchanged.
 */
package dicom;

import app.document2.Bitmap3;
import app.navigation.MathUtils;
import app.viewer.BoundFunctionAdapter;
import app.viewer.BridgeFunction;
import constants.ArrayUtils;
import constants.CollectionUtils;
import kotlin.Pair;
import java.util.LinkedHashMap;
import java.util.Set;
import shared.reader.HashCombiner;

public final class FrameRenderer {
    public final Codecs codecs;

    public final long maxCacheBytes;

    public final DicomPixelData document;

    /**
     * Keyed by a Pair of frame index and maxDimension. Because a hit is removed and re-added,
     * insertion order doubles as recency, and the first key is always the least recently used.
     */
    public final LinkedHashMap cache;

    /**
     * Sum of samples.length * 4 over the cached entries, kept in step by every insert and
     * eviction.
     */
    public long cachedBytes;

    /**
     * Read before decoding and compared before caching, so samples decoded across a generation
     * change are returned but not stored.
     */
    public long generation;

    public FrameRenderer(DicomPixelData document, Codecs codecs, long maxCacheBytes) {
        this.document = document;
        this.codecs = codecs;
        this.maxCacheBytes = maxCacheBytes;
        this.cache = new LinkedHashMap();
    }

    public final synchronized Bitmap3 renderFrame(int frameIndex, DicomWindow dicomWindow, int maxDimension) {
        // Pixel budget passed to both decoder hooks as their second argument.
        Integer maxPixels = 8000000;
        // Accepts preview sizes from 1 to 4096 inclusive.
        DicomChecks.require("Invalid DICOM preview dimension.", 1 <= maxDimension && maxDimension < 4097);
        DicomPixelData frameData;
        // Only documents with shared or per-frame functional group sequences need a per-frame
        // view; otherwise the document itself supplies the attributes for every frame.
        if (!this.document.elementsByTag.containsKey(1375769129) && !this.document.elementsByTag.containsKey(1375769136)) {
            frameData = this.document;
        } else {
            frameData = this.document.selectFrame(frameIndex);
        }
        if (!ArrayUtils.toSet(new String[]{"", ""}).contains(frameData.transferSyntax)) {
            return this.document.render(frameIndex, dicomWindow, this.codecs);
        }
        ProgressReporter progress = new ProgressReporter(0);
        frameData.validateAttributes();
        DicomChecks.require("DICOM frame is out of range.", frameIndex >= 0 && frameIndex < frameData.frameCount);
        kotlin.Pair key = new kotlin.Pair(Integer.valueOf(frameIndex), Integer.valueOf(maxDimension));
        long generation;
        DecodedSamples decodedSamples;
        // Removing and re-inserting a hit moves it to the end of the LinkedHashMap, marking it
        // most recently used.
        synchronized (this.cache) {
            generation = this.generation;
            decodedSamples = (DecodedSamples) this.cache.remove(key);
            if (decodedSamples != null) {
                this.cache.put(key, decodedSamples);
            }
        }
        if (decodedSamples == null) {
            DicomElement pixelData = (DicomElement) frameData.elementsByTag.get(2145386512);
            if (pixelData == null) {
                throw new DicomException("DICOM contains no image pixel data.", 0);
            }
            // Encapsulated pixel data must have fragments to pull the frame's bytes from.
            DicomChecks.require("DICOM pixel encapsulation does not match the transfer syntax.", !pixelData.fragments.isEmpty());
            DicomChecks.require("JPEG 2000 DICOM decoding is unavailable in this build.", this.codecs.jpeg2000 != null);
            byte[] frameBytes = frameData.extractFrameBytes(pixelData, frameIndex);
            Codecs codecs = this.codecs;
            BridgeFunction decodeAtSize = codecs.jpeg2000AtSize;
            // The size-aware decoder is preferred because it receives maxDimension. The plain
            // decoder is the fallback and gets only the pixel budget. The shown Codecs constructor
            // sets both hooks.
            if (decodeAtSize != null) {
                decodedSamples = (DecodedSamples) decodeAtSize.invoke(frameBytes, maxPixels, maxDimension);
            } else {
                DecodedSamples decoded = null;
                BoundFunctionAdapter decode = codecs.jpeg2000;
                if (decode != null) {
                    decoded = (DecodedSamples) decode.invoke(frameBytes, maxPixels);
                }
                if (decoded == null) {
                    throw new DicomException("JPEG 2000 DICOM decoding is unavailable in this build.", 0);
                }
                decodedSamples = decoded;
            }
            // Clamping keeps the shift within 0..16 even for a bad reduction; the range check
            // below rejects such a value anyway.
            int scale = 1 << MathUtils.clampInt(decodedSamples.reduction, 0, 16);
            boolean valid = false;
            int reduction = decodedSamples.reduction;
            if ((reduction >= 0 && reduction < 17) && decodedSamples.sourceWidth == frameData.columns && decodedSamples.sourceHeight == frameData.rows) {
                int maxWidth = HashCombiner.roundUpDivide(frameData.columns, scale, 1, scale);
                int width = decodedSamples.width;
                // Output width must lie between max(1, columns / scale) and the rounded-up bound;
                // e.g. 1000 columns at reduction 2 (scale 4) need a width of at least 250.
                if (Math.max(1, frameData.columns / scale) <= width && width <= maxWidth) {
                    int maxHeight = HashCombiner.roundUpDivide(frameData.rows, scale, 1, scale);
                    int height = decodedSamples.height;
                    // The length product is computed as a long, so width * height *
                    // samplesPerPixel cannot overflow int before the comparison.
                    if (Math.max(1, frameData.rows / scale) <= height && height <= maxHeight && frameData.checkSamplesInRange(decodedSamples, progress) && decodedSamples.samplesPerPixel == frameData.samplesPerPixel && decodedSamples.samples.length == (long) decodedSamples.width * decodedSamples.height * frameData.samplesPerPixel) {
                        valid = true;
                    }
                }
            }
            DicomChecks.require("JPEG 2000 samples do not match DICOM dimensions or precision.", valid);
            progress.finish();
            long bytesPerSample = 4;
            // Each int sample counts as 4 bytes; e.g. 512 * 512 single-channel samples cost
            // 1048576 bytes.
            long byteCount = decodedSamples.samples.length * bytesPerSample;
            synchronized (this.cache) {
                // Samples larger than the whole budget, or decoded across a generation change, are
                // still rendered but are never cached.
                if (generation == this.generation && byteCount <= this.maxCacheBytes) {
                    // Evict the oldest entries until at most one remains and the new samples fit.
                    while (!this.cache.isEmpty() && (this.cache.size() >= 2 || this.cachedBytes + byteCount > this.maxCacheBytes)) {
                        Set keys = this.cache.keySet();
                        kotlin.Pair oldest = (kotlin.Pair) CollectionUtils.first((Iterable) keys);
                        long cachedBytes = this.cachedBytes;
                        Object removed = this.cache.remove(oldest);
                        this.cachedBytes = cachedBytes - ((DecodedSamples) removed).samples.length * bytesPerSample;
                    }
                    // After eviction at most one older entry remains, so the cache never holds
                    // more than two frames.
                    this.cachedBytes += byteCount;
                    this.cache.put(key, decodedSamples);
                }
            }
        }
        // Windowing uses the decoded size, which is smaller than the frame's rows and columns when
        // the decoder reduced the resolution.
        Bitmap3 bitmap = frameData.applywindowing(decodedSamples.samples, dicomWindow, frameIndex, progress, Boolean.FALSE, true, decodedSamples.width, decodedSamples.height);
        // When no window is given, the frame's default window is recorded under frameIndex while
        // holding the document's windowCache lock.
        if (dicomWindow == null) {
            synchronized (this.document.windowCache) {
                this.document.windowCache.put(frameIndex, frameData.defaultWindow(frameIndex));
            }
        }
        return bitmap;
    }
}
