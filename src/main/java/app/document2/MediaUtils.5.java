/*
 * Decodes a TIFF byte array into a DisplayRaster of packed ARGB pixels. readImageInfo supplies the
 * layout, and then one of two paths runs. If compression is 6, the single embedded JPEG stream is
 * checked against the image size and handed to the decoder callback. Otherwise each strip or tile
 * is decompressed, un-predicted and unpacked into the shared argb array, with every block counted
 * against one byte and time budget. In lenient mode, failed or truncated blocks mark the raster as
 * incomplete instead of aborting. The finished raster goes through applyExifOrientation.
 */
package app.document2;

import app.coroutine.jobs.HashUtil;
import app.navigation.ListUtils;
import app.navigation.MathUtils;
import app.viewer.LambdaDispatcher2;
import constants.ArrayUtils;
import constants.CollectionUtils;
import kotlin.Pair;
import grid.PixelOffsets;
import kotlin.jvm.functions.Function1;
import raster.RasterIndex;
import java.util.Arrays;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.concurrent.CancellationException;
import java.util.zip.DataFormatException;

public abstract class MediaUtils {

    /**
     * Returns null when the header cannot be read, when no pixel was written, or when the JPEG
     * path yields nothing. Failures in strict mode surface as exceptions through rethrowUnchecked.
     */
    public static DisplayRaster decode(byte[] bytes, Function1<? super byte[], DisplayRaster> webpDecoder, boolean lenient, LambdaDispatcher2 decompressor, int i) throws DataFormatException {
        try {
            // The mask i overrides arguments: bit 4 forces strict mode and bit 16 discards the
            // decompressor, whatever values the caller passed.
            if ((i & 4) != 0) {
                lenient = false;
            }
            if ((i & 16) != 0) {
                decompressor = null;
            }
            // Inputs larger than 100663296 bytes are rejected before any parsing starts.
            if (bytes.length > 100663296) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            TiffDisplayPlan info = readImageInfo(bytes, lenient);
            if (info == null) {
                return null;
            }
            boolean bigEndian = info.bigEndian;
            int bits = info.bits;
            int orientation = info.orientation;
            int h = info.h;
            int w = info.w;
            List lengths = info.lengths;
            List offsets = info.offsets;
            boolean planar = info.planar;
            int compression = info.compression;
            // With compression 6, only the first offset and length are used, so the image is
            // treated as one JPEG stream.
            if (compression == 6) {
                long startOffset = ((Number) CollectionUtils.first(offsets)).longValue();
                long length = ((Number) CollectionUtils.first(lengths)).longValue();
                byte[] jpegBytes = ArrayUtils.copyOfRange(bytes, (int) startOffset, (int) (startOffset + length));
                // Walk the JPEG markers until a start-of-frame segment gives the frame size.
                kotlin.Pair<Integer, Integer> dims = null;
                // The walk runs only when the stream starts with the bytes 0xFF 0xD8, as the
                // signed values -1 and -40 show.
                if (jpegBytes.length >= 4 && jpegBytes.length <= 100663296 && jpegBytes[0] == -1 && jpegBytes[1] == -40) {
                    int markerCount = 0;
                    int pos = 2;
                    while (pos <= jpegBytes.length - 4) {
                        markerCount++;
                        // The 4096-marker cap bounds the loop on crafted input, and any byte that
                        // is not 0xFF where a marker should be ends the walk.
                        if (markerCount > 4096 || jpegBytes[pos] != -1) {
                            break;
                        }
                        int next = pos + 1;
                        int marker = jpegBytes[next] & 0xFF;
                        // A 0xFF after 0xFF is fill padding, so the scan moves forward by one byte
                        // and tries again.
                        if (marker == 255) {
                            pos = next;
                            continue;
                        }
                        // These markers either have no length field or begin scan data, so no
                        // frame header can be read from them.
                        if (marker == 218 || marker == 217 || marker == 0 || marker == 216 || 208 <= marker && marker < 216 || marker == 1) {
                            break;
                        }
                        int segmentLength = ByteFields.readUInt16(pos + 2, jpegBytes);
                        // The length counts itself but not the two marker bytes. A segment that
                        // claims more bytes than remain stops the walk, leaving dims null.
                        if (segmentLength < 2 || segmentLength > jpegBytes.length - pos - 2) {
                            break;
                        }
                        // Start-of-frame markers lie in 0xC0 to 0xCF, but 196, 200 and 204 in that
                        // range are other segment types, so they are skipped.
                        if (192 <= marker && marker < 208 && !ListUtils.listOf(new Integer[]{196, 200, 204}).contains(marker)) {
                            if (segmentLength < 8) {
                                break;
                            }
                            // Counting from the 0xFF at pos, the length sits at pos+2, precision
                            // at pos+4, height at pos+5 and width at pos+7. This is why width is
                            // read first and pos then moves by 5 for the height.
                            int frameWidth = ByteFields.readUInt16(pos + 7, jpegBytes);
                            pos += 5;
                            int frameHeight = ByteFields.readUInt16(pos, jpegBytes);
                            if (frameWidth > 0 && frameHeight > 0 && (long) frameWidth * frameHeight <= ImageLimits.maxPixels()) {
                                dims = new kotlin.Pair<>(frameWidth, frameHeight);
                            }
                            break;
                        }
                        // Adding 2 covers the marker bytes, so pos lands on the next 0xFF.
                        segmentLength += 2;
                        pos += segmentLength;
                    }
                }
                // The frame size must equal the TIFF width and height exactly. A missing or
                // unreadable frame leaves dims null, which also fails this check.
                if (!Objects.equals(dims, new kotlin.Pair<>(w, h))) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                if (webpDecoder != null) {
                    DisplayRaster out = webpDecoder.invoke(jpegBytes);
                    if (out == null) {
                        return null;
                    }
                    int i3 = out.width;
                    // The decoded raster may not exceed the TIFF size in either dimension, and its
                    // pixel array must match its own width times height.
                    if (1 > i3 || i3 > w) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    int i4 = out.height;
                    if (1 > i4 || i4 > h) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    if (out.pixels.length != ImageUtils.checkedPixelCount(i3, i4)) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    return applyExifOrientation(out, orientation);
                }
                // Without a decoder callback, compressed JPEG data cannot be shown, so the result
                // is null rather than an error.
                return null;
            }
            int photo = info.photo;
            int channels = info.channels;
            int predictor = info.predictor;
            int stripRows = info.stripRows;
            Object palette = info.palette;
            boolean hasAlpha = info.hasAlpha;
            boolean associated = info.associated;
            // argb starts as all zeros, so any pixel no block reaches stays fully transparent.
            int px = ImageUtils.checkedPixelCount(w, h);
            int[] argb = new int[px];
            int blockWidth = info.blockWidth;
            byte[] coverage = null;
            // In planar layout each block holds one sample per pixel; in chunky layout it holds
            // all channels interleaved.
            int stripWidth = planar ? 1 : channels;
            // Row bytes are rounded up to whole bytes. For example, 8 bits, 3 channels and width
            // 100 give (2400+7)/8 = 300, and 1 bit, 1 channel and width 10 give (10+7)/8 = 2.
            int rowBytes = (int) ((((long) bits) * ((long) stripWidth) * ((long) blockWidth) + 7) / 8);
            // The offsets are grouped by band. With planar layout, 3 channels and 12 offsets, each
            // band has 4 blocks, so strip 9 is tile 1 of band 2.
            int tileUnits = offsets.size() / (planar ? channels : 1);
            if (planar) {
                // coverage keeps one bit per band for each pixel, so a missing plane can be
                // detected after the loop.
                coverage = new byte[px];
            }
            long startNanos = System.nanoTime();
            int samples = 0;
            long decodedBytes = 0;
            boolean partial = false;
            outer:
            for (int strip = 0, n = offsets.size(); strip < n; strip++) {
                // The try wraps each block so that lenient mode can drop only the failing block
                // and go on to the next.
                try {
                    long dataOffset = ((Number) offsets.get(strip)).longValue();
                    long byteCount = ((Number) lengths.get(strip)).longValue();
                    if (!(0 <= dataOffset && dataOffset <= bytes.length && byteCount > 0)) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    // For example, with a 1000-byte file, offset 900 and count 200, only 100 bytes
                    // are readable. Lenient mode keeps them and marks the raster partial, while
                    // strict mode rejects the block.
                    long readable = Math.min(byteCount, bytes.length - dataOffset);
                    if (!lenient && readable != byteCount) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    if (readable < byteCount) {
                        partial = true;
                    }
                    int tile = strip % tileUnits;
                    int band = strip / tileUnits;
                    // Tiles are laid out row-major with info.across tiles per row. With across 2,
                    // tile 3 starts at column blockWidth and row stripRows.
                    int ox = tile % info.across * blockWidth;
                    int oy = tile / info.across * stripRows;
                    // Tiles are always full size and padded. The last strip is clipped instead: h
                    // 100, stripRows 32 and oy 96 give 4 rows.
                    int blockRows = info.tiled ? stripRows : Math.min(stripRows, h - oy);
                    long outputBytes = ((long) blockRows) * ((long) rowBytes);
                    // Each block's expanded size must be between 1 byte and 32 MiB.
                    if (!(1 <= outputBytes && outputBytes < 33554433)) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    // The budget sums the expected decoded size of every block, not the compressed
                    // input. It trips above 1<<27 bytes or after 10 seconds from startNanos.
                    decodedBytes += outputBytes;
                    if (decodedBytes > 1 << 27 || System.nanoTime() - startNanos > 10_000_000_000L) {
                        if (lenient) {
                            // Over the work budget: keep what has been decoded so far.
                            partial = true;
                            break outer;
                        }
                        throw new IllegalStateException("TIFF display work limit");
                    }
                    if (!(readable <= 32 * 1024 * 1024)) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    byte[] raw = ArrayUtils.copyOfRange(bytes, (int) dataOffset, (int) (dataOffset + readable));
                    // With compression 50001, each block is a separately encoded image whose
                    // reported size must be exactly blockWidth by blockRows before it is decoded.
                    if (compression == 50001) {
                        kotlin.Pair<Integer, Integer> webpDims = parseWebpDimensionsOrNull(raw);
                        if (!webpDims.equals(new kotlin.Pair<>(blockWidth, blockRows))) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        if (webpDecoder == null) {
                            throw new IllegalStateException("TIFF WebP block unavailable");
                        }
                        DisplayRaster component = webpDecoder.invoke(raw);
                        if (component == null) {
                            throw new IllegalStateException("TIFF WebP block unavailable");
                        }
                        if (!(component.width == blockWidth)) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        if (component.height != blockRows) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        // Only the rows and columns that fall inside the image are copied, so
                        // padding at the right and bottom edges is dropped.
                        int copyWidth = Math.min(blockRows, h - oy);
                        for (int y = 0; y < copyWidth; y++) {
                            int copyPixelCount = Math.min(blockWidth, w - ox);
                            ArrayUtils.copyRange(PixelOffsets.offset(oy, y, w, ox), y * blockWidth, y * blockWidth + copyPixelCount, component.pixels, argb);
                            samples += copyPixelCount;
                        }
                        continue;
                    } else if (compression == 5) {
                        int expected = (int) outputBytes;
                        WorkDeadline deadline = new WorkDeadline(startNanos);
                        if (!(1 <= expected && expected < 33554433 && raw.length <= 32 * 1024 * 1024)) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        raw = HashUtil.decodeLzw(raw, 0, raw.length, expected, deadline);
                        if (raw == null) {
                            throw new IllegalArgumentException("Required value was null.");
                        }
                    } else if (compression == 1) {
                        // Uncompressed block: trim to the expected size or require it exactly.
                        if (lenient) {
                            raw = ArrayUtils.copyOfRange(raw, 0, Math.min(raw.length, (int) outputBytes));
                        } else if (raw.length != (int) outputBytes) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                    } else if (compression != 8 && compression != 32946) {
                        if (decompressor == null) {
                            throw new IllegalArgumentException("TIFF XZ decoder unavailable");
                        }
                        raw = (byte[]) decompressor.decompress(raw, (int) outputBytes);
                    } else if (lenient) {
                        InflateResult inflated = FontParsing.inflatePartial((int) outputBytes, raw);
                        if (!inflated.complete) {
                            partial = true;
                        }
                        raw = Arrays.copyOf((byte[]) inflated.data, inflated.size);
                    } else {
                        raw = FontParsing.inflate((int) outputBytes, raw);
                    }
                    // Strict mode requires every block to decompress to exactly its expected size.
                    if (!lenient) {
                        if (!(raw.length == (int) outputBytes)) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                    }
                    // Only whole rows are used. For example, rowBytes 300 with 2500 decoded bytes
                    // gives 8 rows, and a short block marks the raster partial.
                    int rows = Math.min(blockRows, raw.length / rowBytes);
                    if (rows < blockRows) {
                        partial = true;
                    }
                    if (predictor == 3) {
                        // Floating-point predictor: undo the byte deltas, then regroup the byte planes into samples.
                        for (int y = 0; y < rows; y++) {
                            checkTimeout(startNanos);
                            // The floating predictor path treats every sample as four bytes and
                            // undoes deltas along the whole row with a stride of one pixel's
                            // channels.
                            int rowStart = y * blockWidth * channels * 4;
                            int rowSize = blockWidth * channels * 4;
                            for (int x = channels; x < rowSize; x++) {
                                int idx = rowStart + x;
                                raw[idx] += raw[idx - channels];
                            }
                            byte[] compressed = ArrayUtils.copyOfRange(raw, rowStart, rowStart + rowSize);
                            for (int x = 0; x < blockWidth * channels; x++) {
                                for (int b = 0; b < 4; b++) {
                                    // The row copy holds byte plane b, most significant first, at
                                    // offset b*blockWidth*channels. Each byte is written back into
                                    // its sample in the file's byte order.
                                    raw[rowStart + x * 4 + (bigEndian ? b : 3 - b)] = compressed[b * blockWidth * channels + x];
                                }
                            }
                        }
                    }
                    // Float samples are read as 32-bit IEEE values through the reader, one per
                    // channel, in order.
                    if (info.floating) {
                        ByteReader3 floats = new ByteReader3(0, 0, 0x0C, info.bigEndian, raw);
                        double[] values = new double[channels];
                        for (int y = 0; y < rows; y++) {
                            checkTimeout(startNanos);
                            // Every column of the block is read, even beyond the image width, so
                            // the reader stays aligned with the next pixel's data.
                            for (int x = 0; x < blockWidth; x++) {
                                for (int c = 0; c < channels; c++) {
                                    values[c] = Float.intBitsToFloat(floats.readInt());
                                }
                                if (!(ox + x < w)) continue;
                                int finalY = oy + y;
                                if (!(finalY < h)) continue;
                                double alpha = !hasAlpha ? 1.0 : ArrayUtils.last(values);
                                // Infinite or NaN alpha becomes 0, because Math.abs(NaN) is not <=
                                // MAX_VALUE. Finite values are clamped to the range 0 to 1.
                                if (!(Math.abs(alpha) <= Double.MAX_VALUE)) {
                                    alpha = 0.0;
                                } else {
                                    alpha = MathUtils.clamp(alpha, 0.0, 1.0);
                                }
                                // Associated alpha is undone by dividing by alpha. Zero alpha
                                // leaves the colours unscaled to avoid dividing by zero.
                                double unmultiply = associated && alpha > 0.0 ? 1.0 / alpha : 1.0;
                                // Photometric 0 inverts the first channel, and photometric 2 takes
                                // the second and third channels as green and blue. Any other value
                                // uses the first channel for all three.
                                double luminance = photo == 0 ? 1.0 - values[0] : values[0];
                                int i0 = RasterIndex.indexOf(finalY, w, ox, x);
                                int a = SourceTextHolder.scaledChannel(luminance, unmultiply);
                                double p1 = photo == 2 ? values[1] : luminance;
                                int g = SourceTextHolder.scaledChannel(p1, unmultiply);
                                if (photo == 2) {
                                    luminance = values[2];
                                }
                                argb[i0] = ImageUtils.packArgb(a, g, SourceTextHolder.scaledChannel(luminance, unmultiply), (int) (255 * alpha));
                                samples++;
                            }
                        }
                    } else {
                        // maskValue has the low bits set, for example 15 for 4-bit samples. The
                        // predictor sum wraps within this mask.
                        long maskValue = (1L << bits) - 1L;
                        int copyRows = Math.min(rows, h - oy);
                        for (int y = 0; y < copyRows; y++) {
                            checkTimeout(startNanos);
                            // rowSamples is fresh for each row, so the horizontal predictor
                            // restarts at zero at the start of every row.
                            long[] rowSamples = new long[stripWidth];
                            int[] values = new int[stripWidth];
                            for (int x = 0; x < blockWidth; x++) {
                                for (int c = 0; c < stripWidth; c++) {
                                    long bitOffset = (long) bits * (x * stripWidth + c);
                                    long deltaValue;
                                    // Byte-aligned depths are assembled from bits/8 bytes in the
                                    // file's byte order. Other depths are read one bit at a time,
                                    // most significant first.
                                    if (bits % 8 == 0) {
                                        int byteOffset = y * rowBytes + (int) (bitOffset / 8);
                                        int nBytes = bits / 8;
                                        long reading = 0;
                                        for (int i1 = 0; i1 < nBytes; i1++) {
                                            reading |= ((long) raw[byteOffset + i1] & 255L) << ((bigEndian ? nBytes - i1 - 1 : i1) * 8);
                                        }
                                        deltaValue = reading;
                                    } else {
                                        long deltaValue2 = 0L;
                                        for (int b = 0; b < bits; b++) {
                                            long index = bitOffset + b;
                                            // For example, with 4 bits and bitOffset 4, bit
                                            // indexes 4 to 7 of the row's first byte are taken,
                                            // which is its low nibble.
                                            deltaValue2 = (deltaValue2 << 1) | ((long) raw[y * rowBytes + (int) (index / 8)] >>> (7 - (int) (index % 8)) & 1);
                                        }
                                        deltaValue = deltaValue2;
                                    }
                                    long delta = deltaValue;
                                    // With predictor 2, each sample is a delta from the same
                                    // channel of the previous pixel, so accumulation has to run
                                    // over every column, including clipped ones.
                                    long accumulated = (predictor == 2 ? rowSamples[c] : 0) + delta & maskValue;
                                    rowSamples[c] = accumulated;
                                    // Samples are scaled to 0..255 with rounding. At 4 bits, 15
                                    // maps to (3825+7)/15 = 255 and 1 maps to 17. A palette index
                                    // in channel 0 stays raw.
                                    values[c] = photo == 3 && c == 0 ?
                                            (int) accumulated :
                                            (int) ((255 * accumulated + maskValue / 2) / maskValue);
                                }
                                if (!(ox + x < w)) continue;
                                int pixelIndex = (oy + y) * w + ox + x;
                                if (planar) {
                                    // Each plane fills one byte of the packed pixel; alpha goes to the top byte.
                                    int shift;
                                    // Bands 0, 1 and 2 fill bits 16, 8 and 0. Band 3, or the last
                                    // band when alpha is present, fills the top byte.
                                    if (band != 3 && (!hasAlpha || band != channels - 1)) {
                                        shift = 16 - band * 8;
                                    } else {
                                        shift = 24;
                                    }
                                    int argbValue;
                                    // For palette images the single plane is the index, so it
                                    // replaces the whole pixel and is resolved after all blocks
                                    // are done.
                                    if (photo == 3) {
                                        argbValue = values[0];
                                    } else {
                                        argbValue = argb[pixelIndex] & ~(255 << shift) | (values[0] << shift);
                                    }
                                    argb[pixelIndex] = argbValue;
                                    // The band's bit is set even when values repeat, so duplicate
                                    // blocks for the same band do not change the coverage count.
                                    coverage[pixelIndex] = (byte) (coverage[pixelIndex] | (1 << band));
                                } else {
                                    int r;
                                    int g;
                                    int b;
                                    if (photo == 2) {
                                        r = values[0];
                                        g = values[1];
                                        b = values[2];
                                    } else if (photo == 3) {
                                        // The palette holds all reds, then all greens, then all
                                        // blues, each 1<<bits entries long. Dividing by 257 maps
                                        // 65535 to 255.
                                        long first = ((Number) ((List) palette).get(values[0])).longValue();
                                        r = (int) (first / 257);
                                        g = (int) (((Number) ((List) palette).get(values[0] + (1 << bits))).longValue() / 257);
                                        b = (int) (((Number) ((List) palette).get((1 << bits) * 2 + values[0])).longValue() / 257);
                                    } else if (photo == 5) {
                                        // The first three channels are subtracted from 255 and
                                        // scaled by 255 minus the fourth. For example, 0, 0, 0 and
                                        // 0 give white, 255.
                                        int a = values[0];
                                        int alpha = values[3];
                                        r = (255 - alpha) * (255 - a) / 255;
                                        g = (255 - alpha) * (255 - values[1]) / 255;
                                        b = (255 - alpha) * (255 - values[2]) / 255;
                                    } else {
                                        r = g = b = (photo == 0 ? 255 - values[0] : values[0]);
                                    }
                                    int outAlpha;
                                    // The last interleaved channel is taken as alpha. The empty
                                    // check mirrors the contract of a last-element lookup.
                                    if (hasAlpha) {
                                        if (stripWidth == 0) {
                                            throw new NoSuchElementException("Array is empty.");
                                        }
                                        outAlpha = values[stripWidth - 1];
                                    } else {
                                        outAlpha = 255;
                                    }
                                    // For example, a value of 64 with associated alpha 128 becomes
                                    // (int)(64*255.0/128) = 127.
                                    double premul = associated && outAlpha > 0 ? 255.0 / outAlpha : 1.0;
                                    r = (int) (r * premul);
                                    g = (int) (g * premul);
                                    b = (int) (b * premul);
                                    argb[pixelIndex] = ImageUtils.packArgb(r, g, b, outAlpha);
                                    samples++;
                                }
                            }
                        }
                    }
                } catch (Exception failure) {
                    // Cancellation always propagates, even in lenient mode, so a cancelled decode
                    // is never turned into a partial image.
                    if (failure instanceof CancellationException || !lenient) {
                        throw failure;
                    }
                    partial = true;
                }
            }
            if (planar) {
                // Only pixels that received every plane are kept.
                for (int pixel = 0; pixel < argb.length; pixel++) {
                    // The timeout is re-checked once every 65536 pixels so the pass over all
                    // pixels still respects the time limit.
                    if ((pixel & 0xFFFF) == 0) {
                        checkTimeout(startNanos);
                    }
                    // With 3 channels every pixel needs coverage 7. A pixel missing any band is
                    // cleared to transparent.
                    if (coverage[pixel] != (1 << channels) - 1) {
                        argb[pixel] = 0;
                        partial = true;
                    } else {
                        int p = argb[pixel];
                        int a = hasAlpha ? (p >>> 24) : 255;
                        double m = associated && a > 0 ? 255.0 / a : 1.0;
                        int r = (p >>> 16) & 255;
                        int g = (p >>> 8) & 255;
                        int b = p & 255;
                        // Only the RGB case undoes associated alpha here. The palette and
                        // four-channel cases set alpha to opaque.
                        if (photo == 2) {
                            r = (int) (r * m);
                            g = (int) (g * m);
                            b = (int) (b * m);
                        } else if (photo == 3) {
                            // In palette images the stored pixel is the raw index written by the
                            // single band, so it is used directly as the palette offset.
                            int v = p;
                            r = (int) (((Number) ((List) palette).get(v)).longValue() / 257);
                            g = (int) (((Number) ((List) palette).get(v + (1 << bits))).longValue() / 257);
                            b = (int) (((Number) ((List) palette).get((1 << bits) * 2 + v)).longValue() / 257);
                            a = 255;
                        } else if (photo == 5) {
                            // The fourth plane was stored in the top byte, so it acts as the scale
                            // factor and is not treated as alpha.
                            int inv = 255 - (p >>> 24);
                            r = (255 - r) * inv / 255;
                            g = (255 - g) * inv / 255;
                            b = (255 - b) * inv / 255;
                            a = 255;
                        } else {
                            r = g = b = (photo == 0 ? 255 - r : r);
                        }
                        argb[pixel] = ImageUtils.packArgb(r, g, b, a);
                        samples++;
                    }
                }
            }
            // When no pixel was produced, for example because every block failed in lenient mode,
            // the result is null rather than a blank raster.
            if (samples == 0) {
                return null;
            }
            boolean incomplete = partial;
            // The incomplete flag and the MissingPixels warning are set together, and orientation
            // is applied last to the assembled raster.
            return applyExifOrientation(new DisplayRaster(
                    w,
                    h,
                    argb,
                    incomplete,
                    incomplete ? DecodeWarning.MissingPixels : null
            ), orientation);
        } catch (Throwable thrown) {
            // Every throwable, including the checked DataFormatException, goes through
            // rethrowUnchecked, and its result is thrown.
            throw rethrowUnchecked(thrown);
        }
    }
}
