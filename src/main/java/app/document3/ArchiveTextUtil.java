/*
 * Turns a TIFF byte array into a packed ARGB pixel raster and also supplies small helpers for
 * formatting times, checking cancellation and deadlines, validating file names, doing bounded
 * duration arithmetic, clamping buffer sizes and decoding text. decodeRaster takes its layout from
 * parseTiff, then for each strip or tile checks the source slice, decompresses it, undoes any
 * predictor, converts the samples to ARGB and finally applies the orientation. One start timestamp
 * is shared with checkDeadline and WorkChecker, so the whole decode is limited to ten seconds, and
 * a running byte total caps the decoded work at 128 MiB. In recovery mode a failure in one block
 * only sets the partial flag and the loop moves on, except for cancellation, which always
 * propagates.
 */
package app.document3;

import java.lang.Number;
import app.emf.ImageCodec;
import app.grid.StringConcat;
import app.io.BufferedInput;
import app.kotlin.collections.ArrayUtils;
import app.math.ResultUtils;
import app.ripple.StringUtils;
import app.tuple.Pair2;
import docx.Closeables;
import kotlin.jvm.functions.Function1;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.concurrent.CancellationException;
import java.util.zip.DataFormatException;
import java.util.Locale;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import util.CoreUtils;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CodingErrorAction;

public abstract class ArchiveTextUtil {

    /**
     * Decode a TIFF image into an ARGB raster, strip by strip or tile by tile.
     * Handles uncompressed, LZW, Deflate, WebP and other stream-coded blocks, integer and
     * floating point samples, chunky and planar layouts, and the orientation tag.
     * With includeRecovery, damaged or truncated blocks are skipped and the raster is
     * flagged as missing pixels; returns null when nothing could be decoded.
     */
    public static final DisplayRaster decodeRaster(byte[] data, Function1 webpDecode, boolean includeRecovery) throws IOException, NoSuchAlgorithmException, DataFormatException {
        // Every throwable raised anywhere in the decode is handed to rethrowUnchecked, and
        // whatever that returns is thrown, so checked exceptions leave the method through this
        // single path.
        try {
            TiffDisplayPlan parsedTiff = parseTiff(data, includeRecovery);
            // A null layout from parseTiff becomes a null result, the same as a decode that wrote
            // no pixels.
            if (parsedTiff == null) {
                return null;
            }
            boolean bigEndian = parsedTiff.bigEndian;
            int bits = parsedTiff.bits;
            boolean planar = parsedTiff.planar;
            int width = parsedTiff.width;
            int height = parsedTiff.height;
            int compression = parsedTiff.compression;
            int photometric = parsedTiff.photometric;
            int channels = parsedTiff.channels;
            int predictor = parsedTiff.predictor;
            int rowsPerStrip = parsedTiff.stripRows;
            List list = (List) parsedTiff.offsets;
            List list2 = (List) parsedTiff.lengths;
            List list3 = (List) parsedTiff.palette;
            boolean hasAlpha = parsedTiff.hasAlpha;
            boolean alphaAssociated = parsedTiff.associated;
            int orientation = parsedTiff.orientation;
            // The destination is row-major: the pixel at column x of row y sits at y * width + x,
            // as the offset at the chunky write shows.
            int output = IntMath.pixelCount(width, height);
            int[] pixels = new int[output];
            int blockWidth = parsedTiff.blockWidth;
            // Planar blocks carry one sample per pixel, chunky blocks carry all channels.
            int samplesPerPixel = planar ? 1 : channels;
            // Row bytes are rounded up to whole bytes, and the long multiplication keeps large
            // widths from overflowing int: 1-bit samples, 3 chunky channels and blockWidth 10 give
            // (30 + 7) / 8 = 4 bytes.
            int bytesPerRow = (int) ((bits * ((long) samplesPerPixel * blockWidth) + 7) / 8);
            // In planar files the offset list holds one full run of blocks per channel, so across
            // is the block count of one plane and block i belongs to plane i / across.
            int across = list.size() / (planar ? channels : 1);
            // Per pixel, one bit for each plane that has been written.
            byte[] bArr = planar ? new byte[output] : null;
            long startNanos = System.nanoTime();
            int blockCount = list.size();
            long totalValidated = 0L;
            boolean srcPartial = false;
            int written = 0;
            for (int i = 0; i < blockCount; i++) {
                try {
                    long srcOffset = ((Number) list.get(i)).longValue();
                    long srcAvailable = ((Number) list2.get(i)).longValue();
                    // The block must start inside data and declare a positive length, otherwise it
                    // counts as a failed block.
                    if (srcOffset < 0 || srcOffset > data.length || srcAvailable <= 0) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    // The length is clipped to the bytes that actually exist: offset 900 with
                    // length 200 in a 1000-byte file gives 100. Strict mode rejects the block, and
                    // recovery mode marks the raster partial.
                    long srcAvailable2 = Math.min(srcAvailable, data.length - srcOffset);
                    if (!includeRecovery && srcAvailable2 != srcAvailable) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    if (srcAvailable2 < srcAvailable) {
                        srcPartial = true;
                    }
                    int blockInPlane = i % across;
                    int plane = i / across;
                    int tilesAcross = parsedTiff.across;
                    // With 4 tiles across and blockWidth 256, block 6 of its plane lands at xOff
                    // 512 and on the second block row, so yOff equals rowsPerStrip.
                    int xOff = blockInPlane % tilesAcross * blockWidth;
                    int yOff = blockInPlane / tilesAcross * rowsPerStrip;
                    // Tiles always decode their full height even past the image bottom, while
                    // strips keep only the remaining rows: height 100 with 32 rows per strip
                    // leaves 4 rows for the strip at yOff 96.
                    int availableRows = parsedTiff.tiled
                            ? rowsPerStrip
                            : Math.min(rowsPerStrip, height - yOff);
                    long rawBytes = (long) availableRows * bytesPerRow;
                    // The expected decoded size of a single block must lie between 1 byte and 32
                    // MiB.
                    if (1 > rawBytes || rawBytes >= 33554433) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    // The budget is counted from the expected size before any decompression, so an
                    // oversized file is stopped before its bytes are inflated.
                    totalValidated += rawBytes; // Calculate output size before decompressing
                    // When the 128 MiB total or the ten-second limit is passed, recovery mode
                    // keeps the blocks decoded so far and stops the loop, while strict mode fails
                    // the whole decode.
                    if (totalValidated > 134217728 || System.nanoTime() - startNanos > 10000000000L) {
                        if (includeRecovery) {
                            srcPartial = true;
                            break;
                        }
                        throw new IllegalStateException("TIFF display work limit");
                    }
                    int maxCompressedSize = 33554432;
                    // The compressed slice gets the same 32 MiB cap as the decoded size.
                    if (srcAvailable2 > maxCompressedSize) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }

                    byte[] raster = ArrayUtils.copyOfRange(data, (int) srcOffset, (int) (srcOffset + srcAvailable2));
                    // For this compression code the header size reported by readWebpSize must
                    // match the block before webpDecode runs, and the decoded raster is checked
                    // against the block size again afterwards.
                    if (compression == 50001) {
                        if (!readWebpSize(raster).equals(new Pair2(blockWidth, availableRows))) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        DisplayRaster raster2 = (DisplayRaster) webpDecode.invoke(raster);
                        if (raster2 == null) {
                            throw new IllegalStateException("TIFF WebP block unavailable");
                        }
                        if (raster2.width != blockWidth || raster2.height != availableRows) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        // Only the rows and columns that fall inside the image are copied, and
                        // written counts the copied pixels so that a decode producing only such
                        // blocks is not mistaken for an empty one.
                        int visibleRows = Math.min(availableRows, height - yOff);
                        for (int row = 0; row < visibleRows; row++) {
                            int visibleCols = Math.min(blockWidth, width - xOff);
                            int srcStart = row * blockWidth;
                            ArrayUtils.copyInto(StringUtils.blockOffset(yOff, row, width, xOff), srcStart, srcStart + visibleCols, raster2.pixels, pixels);
                            written += visibleCols;
                        }
                        continue;
                    }

                    //decompress
                    byte[] raw;
                    // For uncompressed blocks, recovery mode trims a slice that is longer than
                    // expected, and strict mode requires the exact expected length.
                    if (compression == 1) {
                        raw = raster;
                        if (includeRecovery) {
                            raw = ArrayUtils.copyOfRange(raw, 0, Math.min(raw.length, (int) rawBytes));
                        } else if (raw.length != (int) rawBytes) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                    } else if (compression == 5) {
                        // The LZW decoder gets the shared start time through WorkChecker and an
                        // output limit equal to the expected block size; a null result counts as a
                        // failed block.
                        WorkChecker workChecker = new WorkChecker(startNanos);
                        int i11 = (int) rawBytes;
                        if (1 > i11 || i11 >= 33554433) {
                            throw new IllegalArgumentException("Failed requirement.");
                        } else if (raster.length > maxCompressedSize) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        raw = ImageCodec.decompressLzw(raster, 0, raster.length, i11, workChecker);
                        if (raw == null) throw new IllegalArgumentException("Required value was null.");
                    } else if (compression == 8 || compression == 32946) {
                        // Recovery inflation keeps whatever bytes were produced before the stream
                        // ended or broke and marks the raster partial when it did not finish.
                        if (includeRecovery) {
                            InflatedImage inflate = Decompressors.inflatePartial((int) rawBytes, raster);
                            if (!inflate.complete) {
                                srcPartial = true;
                            }
                            raw = Arrays.copyOf(inflate.bytes, inflate.count);
                        } else {
                            raw = Decompressors.inflate((int) rawBytes, raster);
                        }
                    } else {
                        // Any other compression code is read from the slice through BufferedInput,
                        // which must supply exactly the expected byte count. A short read fails,
                        // and so does any trailing byte.
                        BufferedInput input = new BufferedInput(new ByteArrayInputStream(raster), 65536);
                        int expected = (int) rawBytes;
                        try {
                            raw = new byte[expected];
                            int offset = 0;
                            while (offset < expected) {
                                int read = input.read(raw, offset, expected - offset);
                                if (read <= 0) throw new IllegalArgumentException("Failed requirement.");
                                offset += read;
                            }
                            // The block must hold exactly the expected bytes.
                            if (input.read() != -1) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                        } catch (Throwable th) {
                            // On failure the input is closed with the original throwable passed
                            // along before it is rethrown; on success it is closed normally below.
                            Closeables.closeFinally(input, th);
                            throw th;
                        }
                        input.close();
                    }

                    // Strict mode accepts only a block that decoded to exactly the expected size,
                    // while recovery mode continues with however many whole rows arrived.
                    if (!includeRecovery) {
                        if (raw.length != ((int) rawBytes)) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                    }
                    // Only complete rows are used: 1000 decoded bytes at 300 bytes per row give 3
                    // rows, and the shortfall marks the raster partial.
                    int top = Math.min(availableRows, raw.length / bytesPerRow);
                    if (top < availableRows) {
                        srcPartial = true;
                    }
                    // The floating-point predictor assumes 4-byte samples, so each row spans
                    // blockWidth * channels * 4 bytes.
                    if (predictor == 3) {
                        // Floating point predictor: undo byte differencing, then re-interleave the byte planes.
                        for (int row = 0; row < top; row++) {
                            checkDeadline(startNanos);

                            int rowSamples = blockWidth * channels;
                            int rowStartInRaw = row * rowSamples * 4; // Start of the current row in the raw array
                            int rowLengthInRaw = rowSamples * 4; // Length of the current row in the raw array
                            // Every byte adds the byte one pixel earlier (channels bytes back),
                            // which reverses the horizontal differencing over the whole row.
                            for (int c = channels; c < rowLengthInRaw; c++) {
                                raw[rowStartInRaw + c] += raw[rowStartInRaw + c - channels];
                            }

                            // The row is copied first because the re-interleave writes back into
                            // the same bytes it reads from.
                            byte[] rowData = ArrayUtils.copyOfRange(raw, rowStartInRaw, rowLengthInRaw + rowStartInRaw);

                            // The copy holds byte planes: byte k of sample x is at rowData[k *
                            // rowSamples + x]. Big-endian files keep the plane order, and
                            // little-endian files reverse it so the first plane becomes the
                            // highest byte of each sample.
                            for (int x = 0; x < rowSamples; x++) {
                                for (int sampleIndex = 0; sampleIndex < 4; sampleIndex++) {
                                    int channelIndex = bigEndian ? sampleIndex : 3 - sampleIndex;
                                    raw[x * 4 + rowStartInRaw + channelIndex] = rowData[sampleIndex * rowSamples + x];
                                }
                            }
                        }
                    }

                    if (!parsedTiff.floating) {
                        // The mask is the largest sample value, for example 255 for 8 bits or 15
                        // for 4 bits, and the horizontal predictor wraps its sums modulo mask + 1.
                        long mask = (1L << bits) - 1L;
                        // Rows of an edge tile that lie below the image are skipped.
                        int rows = Math.min(top, height - yOff);
                        for (int row = 0; row < rows; row++) {
                            checkDeadline(startNanos);
                            // The predictor sums are reset for each row, because horizontal
                            // differencing restarts at the left edge of every row.
                            long[] sum = new long[samplesPerPixel];
                            int[] samples = new int[samplesPerPixel];
                            for (int dstX = 0; dstX < blockWidth; dstX++) {
                                for (int channel = 0; channel < samplesPerPixel; channel++) {
                                    long value;
                                    long sampleBitOff = (long) bits * (dstX * samplesPerPixel + channel);

                                    // Byte-aligned samples are assembled according to the file
                                    // byte order: 16-bit bytes 0x12 0x34 give 0x1234 in big-endian
                                    // files and 0x3412 in little-endian files.
                                    if (bits % 8 == 0) {
                                        int sampleOff = row * bytesPerRow + (int) (sampleBitOff / 8);
                                        int sampleBytes = bits / 8;
                                        value = 0L;
                                        for (int byteIndex = 0; byteIndex < sampleBytes; byteIndex++) {
                                            int byteOff = bigEndian ? sampleBytes - byteIndex - 1 : byteIndex;
                                            value |= (raw[sampleOff + byteIndex] & 0xffL) << byteOff * 8;
                                        }
                                    } else {
                                        // Other bit depths are read one bit at a time, most
                                        // significant bit first. The second 4-bit sample of a row
                                        // is therefore the low nibble of that row's first byte.
                                        value = 0L;
                                        for (int bit = 0; bit < bits; bit++) {
                                            long bitPos = bit + sampleBitOff;
                                            int bitPosition = 7 - (int) (bitPos % 8);
                                            value = (value << 1)
                                                    | (((long) raw[row * bytesPerRow + (int) (bitPos / 8)] >>> bitPosition) & 1L);
                                        }
                                    }

                                    // With predictor 2 the stored value is a difference from the
                                    // previous pixel of the same channel, so the running sum
                                    // restores the actual value.
                                    long previous = predictor == 2 ? sum[channel] : 0L;
                                    long i18 = (value + previous) & mask;
                                    sum[channel] = i18;
                                    // Palette indices stay unscaled.
                                    if (photometric != 3 || channel != 0) {
                                        // Samples are rescaled to 0..255 with rounding: at 4 bits
                                        // the value 15 becomes (3825 + 7) / 15 = 255, and 8
                                        // becomes 136.
                                        i18 = (255 * i18 + mask / 2) / mask;
                                    }
                                    samples[channel] = (int) i18;
                                }
                                // Columns of an edge tile that lie past the image width are
                                // decoded, to keep the bit position right, but are never stored.
                                if (xOff + dstX < width) {
                                    int off = (yOff + row) * width + xOff + dstX;
                                    if (!planar) {
                                        int r;
                                        int g;
                                        int b;
                                        int a;
                                        // The photometric codes follow the TIFF standard: 2 is
                                        // RGB, 3 is a palette, 5 is separated ink handled as CMYK,
                                        // 0 is white-is-zero grey, and all other codes are read as
                                        // black-is-zero grey.
                                        switch (photometric) {
                                            case 2:
                                                r = samples[0];
                                                g = samples[1];
                                                b = samples[2];
                                                break;
                                            case 3: {
                                                int base = samples[0];
                                                // The palette holds three consecutive tables of
                                                // 2^bits 16-bit entries for red, green and blue, and
                                                // dividing by 257 maps 65535 to 255.
                                                int k = 1 << bits;
                                                r = (int) (((Number) list3.get(base)).longValue() / 257);
                                                g = (int) (((Number) list3.get(base + k)).longValue() / 257);
                                                b = (int) (((Number) list3.get(k * 2 + base)).longValue() / 257);
                                                break;
                                            }
                                            case 5: {
                                                // CMYK
                                                int black = samples[3];
                                                r = (255 - black) * (255 - samples[0]) / 255;
                                                g = (255 - black) * (255 - samples[1]) / 255;
                                                b = (255 - black) * (255 - samples[2]) / 255;
                                                break;
                                            }
                                            case 0:
                                                r = g = b = 255 - samples[0];
                                                break;
                                            default:
                                                r = g = b = samples[0];
                                                break;
                                        }
                                        if (hasAlpha) {
                                            if (samplesPerPixel == 0) {
                                                throw new NoSuchElementException("Array is empty.");
                                            }
                                            // Alpha is taken from the last sample of the pixel.
                                            a = samples[samplesPerPixel - 1];
                                        } else {
                                            a = 255;
                                        }

                                        // Premultiplied colour is divided back out: with alpha
                                        // 128, a red of 64 becomes (int)(64 * 255 / 128) = 127.
                                        double t = alphaAssociated && a > 0 ? 255.0 / a : 1.0;

                                        pixels[off] = IntMath.argb((int) (r * t), (int) (g * t), (int) (b * t), a);

                                        written++;

                                    } else {

                                        // Each plane fills its own byte of the packed pixel.
                                        int shift = 16 - plane * 8;
                                        if (plane == 3 || (hasAlpha && plane == channels - 1)) {
                                            shift = 24;
                                        }
                                        // The other bytes of the packed pixel are kept and only
                                        // this plane's byte is replaced. Palette files store the
                                        // raw index instead, which the final pass looks up.
                                        int colormix = photometric == 3 ? samples[0] : ((pixels[off] & ~(255 << shift)) | (samples[0] << shift));

                                        pixels[off] = colormix;

                                        Objects.requireNonNull(bArr);
                                        bArr[off] |= 1 << plane;
                                    }
                                }
                            }
                        }
                    } else {
                        // Floating-point samples are read as 32-bit IEEE floats in the file's byte
                        // order, one per channel.
                        ByteReader stream2 = new ByteReader(0, 0, 12, parsedTiff.bigEndian, raw);
                        double[] dArr = new double[channels];
                        for (int row = 0; row < top; row++) {
                            checkDeadline(startNanos);
                            for (int dstX = 0; dstX < blockWidth; dstX++) {
                                for (int channel = 0; channel < channels; channel++) {
                                    dArr[channel] = Float.intBitsToFloat(stream2.readInt());
                                }
                                if (xOff + dstX < width) {
                                    int dstRow = yOff + row;
                                    if (dstRow < height) {
                                        double alpha;
                                        if (hasAlpha) {
                                            // A finite alpha is clamped to 0..1, and an infinite
                                            // or NaN alpha becomes 0.
                                            double last = ArrayUtils.last(dArr);
                                            // Non-finite alpha counts as transparent.
                                            alpha = Math.abs(last) <= Double.MAX_VALUE ? ResultUtils.coerceIn(last, 0.0, 1.0) : 0.0;
                                        } else {
                                            alpha = 1.0;
                                        }

                                        // Undo associated (premultiplied) alpha.
                                        double alphaMultiplier = (alphaAssociated && alpha > 0.0) ? (1.0 / alpha) : 1.0;

                                        // For white-is-zero the first channel is inverted. Non-RGB
                                        // pixels use that one value for red, green and blue.
                                        double red = (photometric == 0) ? 1.0 - dArr[0] : dArr[0];

                                        int off = StringConcat.pixelIndex(dstRow, width, xOff, dstX);
                                        int i20 = FormatUtils.toChannel(red, alphaMultiplier);
                                        int i19 = FormatUtils.toChannel(photometric == 2 ? dArr[1] : red, alphaMultiplier);
                                        // Alpha is scaled to 0..255 and truncated, so 0.5 becomes
                                        // 127.
                                        pixels[off] = IntMath.argb(i20, i19, FormatUtils.toChannel(photometric == 2 ? dArr[2] : red, alphaMultiplier), (int) (255 * alpha));
                                        written++;
                                    }
                                }
                            }
                        }
                    }
                } catch (Exception ex) {
                    // Cancellation always reaches the caller. Other failures are rethrown in
                    // strict mode, while recovery mode only marks the raster partial and goes on
                    // to the next block.
                    if (ex instanceof CancellationException || !includeRecovery) {
                        throw ex;
                    }
                    srcPartial = true;
                }
            }
            if (planar) {
                // After all blocks, any planar pixel that some plane never reached is cleared to
                // 0: with 3 channels the mask must equal 7.
                for (int idx = 0; idx < output; idx++) {
                    // The deadline is checked once every 65536 pixels so the pass stays cheap.
                    if ((0xffff & idx) == 0) {
                        checkDeadline(startNanos);
                    }
                    Objects.requireNonNull(bArr);
                    if (bArr[idx] != (1 << channels) - 1) {
                        pixels[idx] = 0;
                        srcPartial = true;
                    } else {
                        int packed = pixels[idx];
                        int alpha = hasAlpha ? packed >>> 24 : 255;

                        double alphaMultiplier = (alphaAssociated && alpha > 0) ? 255.0 / alpha : 1.0;

                        int red = (packed >>> 16) & 0xff;
                        int green = (packed >>> 8) & 0xff;
                        int blue = packed & 0xff;

                        int color;
                        switch (photometric) {
                            case 2:
                                color = IntMath.argb(
                                        (int) (red * alphaMultiplier),
                                        (int) (green * alphaMultiplier),
                                        (int) (blue * alphaMultiplier),
                                        alpha);
                                break;
                            case 3: {
                                // The palette index is the whole packed value, because palette
                                // planes stored the raw sample there.
                                int chanLen = 1 << bits;
                                color = IntMath.argb((int) (((Number) list3.get(packed)).longValue() / 257),
                                        (int) (((Number) list3.get(packed + chanLen)).longValue() / 257),
                                        (int) (((Number) list3.get(chanLen * 2 + packed)).longValue() / 257), 255);
                                break;
                            }
                            case 5: {
                                // CMYK
                                int k = 255 - (packed >>> 24);
                                color = IntMath.argb((255 - red) * k / 255, (255 - green) * k / 255,
                                        (255 - blue) * k / 255, 255);
                                break;
                            }
                            default: {
                                int v = photometric == 0 ? (255 - red) : red;
                                color = IntMath.argb(v, v, v, alpha);
                                break;
                            }

                        }
                        pixels[idx] = color;
                        written++;
                    }
                }
            }

            // A decode that stored no pixel at all returns null, even in recovery mode.
            if (written == 0) return null;
            ImageFlaw flaw = srcPartial ? ImageFlaw.MissingPixels : null;
            DisplayRaster dr = new DisplayRaster(width, height, pixels, srcPartial, flaw);
            // Apply orientation (1=Normal, 3=180, 6=90 CW, 8=90 CCW)
            if (orientation != 1) {
                // Orientations 5 to 8 turn the image a quarter turn, so the output width and
                // height are swapped.
                int n2 = orientation >= 5 ? height : width;
                int n3 = orientation >= 5 ? width : height;
                int[] newPixels = new int[IntMath.pixelCount(n2, n3)];
                for (int y = 0; y < height; ++y) {
                    for (int x = 0; x < width; ++x) {
                        int srcIdx = y * width + x;
                        int nx = x, ny = y;

                        switch (orientation) {
                            case 2:
                                nx = width - 1 - x;
                                break; // Mirror horizontal
                            case 3:
                                nx = width - 1 - x;
                                ny = height - 1 - y; // 180 Rotate
                                break;
                            case 4:
                                ny = height - 1 - y;
                                break; // Mirror vertical
                            case 5:
                                nx = y;
                                ny = x;
                                break; // Transpose
                            case 6:
                                nx = height - 1 - y;
                                ny = x;
                                break; // Rotate 90 CW
                            case 7:
                                nx = height - 1 - y;
                                ny = width - 1 - x;
                                break; // Transverse
                            case 8:
                                ny = width - 1 - x;
                                nx = y;
                                break; // Rotate 90 CCW
                        }
                        // Destination rows are n2 pixels wide, the output width after any swap.
                        newPixels[ny * n2 + nx] = dr.pixels[srcIdx];
                    }
                }
                // The rotated raster keeps the partial flag and flaw of the unrotated one.
                return new DisplayRaster(n2, n3, newPixels, dr.incomplete, dr.recovery);
            }
            return dr;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    public static final String formatDuration(long millis) {
        // Negative input counts as zero, and sub-second remainders are dropped.
        long totalSeconds = (millis < 0L ? 0L : millis) / 1000;
        long secondsPerHour = 3600;
        long hours = totalSeconds / secondsPerHour;
        long secondsInHour = totalSeconds % secondsPerHour;
        long secondsPerMinute = 60;
        long minutes = secondsInHour / secondsPerMinute;
        long seconds = totalSeconds % secondsPerMinute;
        // Hours appear only when there is at least one, and they are not padded: 3723000 ms gives
        // 1:02:03, while 65000 ms gives 1:05.
        if (hours > 0L) {
            return String.format("%d:%02d:%02d", Long.valueOf(hours), Long.valueOf(minutes), Long.valueOf(seconds));
        }
        return String.format("%d:%02d", Long.valueOf(minutes), Long.valueOf(seconds));
    }

    public static String formatTimestamp(long ms) {
        long safe = ms < 0 ? 0 : ms;
        // The millisecond remainder is formatted as three digits and then passed with the
        // character '0' to ie.m_2.o2.
        String frac = ie.m_2.o2(String.format(Locale.ROOT, "%03d", java.util.Arrays.copyOf(new Object[]{safe % 1000}, 1)), '0');
        // An empty result from that call is shown as 0.
        String fracText = frac.length() == 0 ? "0" : frac;
        // Minutes are not reduced modulo 60, so 3723000 ms shows 62 minutes and 3 seconds.
        return String.format(Locale.ROOT, "%d:%02d.%s", java.util.Arrays.copyOf(new Object[]{safe / 60000, safe / 1000 % 60, fracText}, 3));
    }

    public static final void checkCancelled(Function0 shouldContinue) {
        Intrinsics.checkNotNullParameter(shouldContinue, "shouldContinue");
        // The callback returns true to keep going; false stops the operation with a
        // CancellationException.
        if (!((Boolean) shouldContinue.invoke()).booleanValue()) {
            throw new CancellationException("video operation cancelled");
        }
    }

    public static final void checkDeadline(long startNs) {
        // The timeout is checked before the interrupt flag. isInterrupted leaves the flag set, so
        // later checks on the same thread also cancel.
        if (System.nanoTime() - startNs > 10_000_000_000L) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (Thread.currentThread().isInterrupted()) throw new CancellationException();
    }

	public static final void validateFileName(String str) {
		// Empty names and the directory names . and .. are rejected.
		if (str.length() <= 0 || ArrayUtils.asList(new String[]{".", ".."}).contains(str)) {
			throw new IllegalArgumentException("Failed requirement.".toString());
		}
		for (int i = 0; i < str.length(); i++) {
			char cCharAt = str.charAt(i);
			// Control characters below space are rejected, as is any character that
			// StringUtils.contains finds among slash, backslash and colon.
			if (Intrinsics.compare(cCharAt, 32) < 0 || StringUtils.contains("/\\:", cCharAt)) {
				throw new IllegalArgumentException("Failed requirement.".toString());
			}
		}
	}

	public static final long subtractDuration(long j, long j2) throws CodedException {
		// The subtrahend must be non-negative and no larger than j, so the difference is never
		// negative.
		if (j2 < 0 || j < j2) {
			throw new CodedException(Rejection.UnknownDuration);
		}
		long j3 = j - j2;
		// The difference may not exceed 21600000000, the same bound that incrementChecked
		// enforces.
		if (j3 > 21600000000L) {
			throw new CodedException(Rejection.UnknownDuration);
		}
		return j3;
	}

	public static final long incrementChecked(long j) throws CodedException {
		// The result may not exceed 21600000000: j one below that bound returns the bound, and j
		// at the bound is rejected. Negative inputs are rejected too.
		if (j < 0 || j > 21600000000L || 1 > 21600000000L - j) {
			throw new CodedException(Rejection.UnknownDuration);
		}
		return j + 1;
	}

    public static final int clampBufferSize(int size) {
        // Sizes are forced into 1 MiB to 32 MiB: 4096 becomes 1048576 and 100000000 becomes
        // 33554432.
        return CoreUtils.coerceIn(size, 1048576, 33554432);
    }

    public static final String decodeUtf8Text(Object value) throws CharacterCodingException {
        // Any value that is not a byte array, null included, yields an empty string.
        byte[] bytes = value instanceof byte[] b ? b : null;
        String text = null;
        if (bytes != null) {
            // Inputs over 32 KiB are refused before decoding.
            if (bytes.length > 32 * 1024) throw new IllegalArgumentException("Failed requirement.");
            // The decoder for the charset in ie.a_2.a reports malformed and unmappable input, so
            // bad bytes raise CharacterCodingException instead of being replaced.
            String decoded = ie.a_2.a.newDecoder().onMalformedInput(CodingErrorAction.REPORT).onUnmappableCharacter(CodingErrorAction.REPORT).decode(ByteBuffer.wrap(bytes)).toString();
            // The decoded text is passed with the byte order mark character U+FEFF to ie.m_2.D1,
            // and its result is returned.
            text = ie.m_2.D1("\uFEFF", decoded);
        }
        return text == null ? "" : text;
    }
}
