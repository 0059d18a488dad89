/*
 * Stateless static helpers for inspecting files and editing text: decoding one video frame and
 * sampling its YUV values, choosing the colour standard whose converted samples best match
 * reference RGB statistics, reading big- and little-endian integers, sniffing torrent and TNEF
 * headers, decoding metadata text, and find/replace with optional case folding and whole-word
 * matching. On the video path, sampleVideoFrame calls sampleYuvGrid. That output uses the
 * three-values-per-pixel layout detectColorStandard expects, and detectColorStandard reduces both
 * inputs with channelStats. The search and replace methods share isWholeWord as their boundary
 * rule, and replaceNext builds on indexOfMatch. No state is kept between calls.
 */
package app.document3;

import android.graphics.Rect;
import android.media.Image;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.os.SystemClock;
import app.kotlin.collections.CollectionUtils;
import app.kotlin.collections.EmptyList;
import kotlin.collections.IntIterator;
import app.kotlin.collections.ListUtils;
import app.kotlin.collections.MapFactory;
import app.kotlin.collections.MapsKt;
import app.util.Intrinsics;
import docx.Closeables;
import docx2.InputStreams;
import docx2.StringBuilders;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.concurrent.CancellationException;
import kotlin.ranges.IntProgressionIterator;
import ranges.RangeUtils;
import resources.AutoCloseables;
import text.Charsets;
import text.StringUtils;
import text.StringUtils2;
import kotlin.Pair;
import util.CoreUtils;

public abstract class ArchiveTextUtil {

    /**
     * Decodes the given track with the named codec until the first output buffer holding data, and samples a
     * 24x24 YUV grid from its image. Gives up after five seconds, at the end of the stream or on any exception
     * (returning null); cancellation is passed on.
     */
    public static int[] sampleVideoFrame(int trackIndex, File file, String codecName, Function0 checkCancelled) {
        Intrinsics.checkNotNullParameter(file, "file");
        MediaExtractor extractor = new MediaExtractor();
        MediaCodec codec = null;
        try {
            // The track must be selected before readSampleData returns its samples. The format
            // fetched next is the one the codec is configured with.
            extractor.setDataSource(file.getAbsolutePath());
            extractor.selectTrack(trackIndex);
            MediaFormat trackFormat = extractor.getTrackFormat(trackIndex);
            // COLOR_FormatYUV420Flexible
            trackFormat.setInteger("color-format", 2135033992);
            codec = MediaCodec.createByCodecName(codecName);
            codec.configure(trackFormat, null, null, 0);
            codec.start();
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            // The limit is measured on elapsedRealtime, a monotonic clock, so wall-clock changes
            // do not stretch or cut it.
            long deadline = SystemClock.elapsedRealtime() + 5000L;
            boolean inputDone = false;
            while (SystemClock.elapsedRealtime() < deadline) {
                // Invoked once per loop pass, so cancellation is noticed within about one output
                // wait. A CancellationException it throws is rethrown below instead of becoming
                // null.
                checkCancelled.invoke();
                if (!inputDone) {
                    // Input is polled with a zero timeout so a full input queue never stalls the
                    // loop; only the output wait below blocks.
                    int inputIndex = codec.dequeueInputBuffer(0L);
                    if (inputIndex >= 0) {
                        ByteBuffer inputBuffer = codec.getInputBuffer(inputIndex);
                        if (inputBuffer == null) {
                            // This exception is caught by the generic handler below, so the method
                            // then returns null.
                            throw new IllegalArgumentException("Required value was null.");
                        }
                        ((Buffer) inputBuffer).clear();
                        int sampleSize = extractor.readSampleData(inputBuffer, 0);
                        // A negative size means no samples are left. An empty end-of-stream buffer
                        // is queued once so the codec drains what it holds and finally emits an
                        // end-of-stream output.
                        if (sampleSize < 0) {
                            codec.queueInputBuffer(inputIndex, 0, 0, 0L, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                            inputDone = true;
                        } else {
                            codec.queueInputBuffer(inputIndex, 0, sampleSize, extractor.getSampleTime(), 0);
                            extractor.advance();
                        }
                    }
                }
                // Waits up to 10,000 microseconds (10 ms). Negative results such as try-again or
                // format-change notices hold no buffer to release, so the loop simply goes round
                // again.
                int outputIndex = codec.dequeueOutputBuffer(info, 10000L);
                if (outputIndex < 0) {
                    continue;
                }
                // Only the first output with data is sampled. Zero-size buffers are released and
                // skipped unless they carry the end-of-stream flag.
                if (info.size > 0) {
                    int[] pixels;
                    try {
                        // A null image gives a null result, but the buffer is still released
                        // before returning.
                        Image outputImage = codec.getOutputImage(outputIndex);
                        if (outputImage != null) {
                            try {
                                pixels = sampleYuvGrid(outputImage);
                            } catch (Throwable failure) {
                                // The image is closed whether or not sampling fails, and always
                                // before its output buffer goes back to the codec.
                                AutoCloseables.closeFinally(outputImage, failure);
                                throw failure;
                            }
                            AutoCloseables.closeFinally(outputImage, null);
                        } else {
                            pixels = null;
                        }
                    } catch (Throwable failure) {
                        // Releasing here keeps the codec buffer from leaking when sampling throws;
                        // the outer handler then turns the exception into null.
                        codec.releaseOutputBuffer(outputIndex, false);
                        throw failure;
                    }
                    codec.releaseOutputBuffer(outputIndex, false);
                    return pixels;
                }
                // End of stream came without any data-bearing output, so there is nothing to
                // sample.
                if ((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                    codec.releaseOutputBuffer(outputIndex, false);
                    return null;
                }
                codec.releaseOutputBuffer(outputIndex, false);
            }
            // Reached only when the deadline passes before any frame with data appears.
            return null;
        } catch (CancellationException e) {
            throw e;
        } catch (Exception e) {
            return null;
        } finally {
            // The codec is still null when anything up to createByCodecName failed. Failures from
            // stop and release are caught so the remaining cleanup, including the extractor
            // release, still runs.
            if (codec != null) {
                try {
                    codec.stop();
                } catch (Throwable e) {
                    CoreUtils.createFailure(e);
                }
            }
            if (codec != null) {
                try {
                    codec.release();
                } catch (Throwable e) {
                    CoreUtils.createFailure(e);
                }
            }
            extractor.release();
        }
    }

    /** Reads the first four bytes as an unsigned big-endian 32-bit value. */
    public static long bigEndianUInt32(byte[] bytes) {
        // Each byte is masked with 0xffL before shifting so negative Java bytes do not
        // sign-extend, keeping the result in 0..4294967295. For example {0x00, 0x00, 0x01, 0x02}
        // gives 258. The array needs at least four elements.
        return (bytes[0] & 0xffL) << 24 | (bytes[1] & 0xffL) << 16 | (bytes[2] & 0xffL) << 8 | 0xffL & bytes[3];
    }

    /**
     * Converts the YUV samples with every colour standard and compares the channel statistics with those of the
     * reference RGB samples. Returns the best matching standard only if it clearly beats the current one.
     */
    public static ColorStandard detectColorStandard(int[] samples, int[] reference, ColorStandard current) {
        // Both arrays hold interleaved triples for the same pixels (Y,U,V in samples, R,G,B in
        // reference). The non-zero length rule also keeps channelStats from dividing by zero.
        if (samples.length != reference.length || samples.length == 0 || samples.length % 3 != 0) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // Reference statistics are computed once and compared against each standard's converted
        // statistics.
        double[] referenceStats = channelStats(reference.length / 3, new PixelChannelAccessor(7, reference));
        Iterable standards = ColorStandard.entries;
        int capacity;
        // The map keeps the order of ColorStandard.entries, which decides ties in the minimum
        // search below.
        LinkedHashMap<ColorStandard, double[]> statsByStandard = new LinkedHashMap<>(
                (capacity = MapFactory.mapCapacity(CollectionUtils.collectionSizeOrDefault(standards, 10))) < 16 ? 16 : capacity);
        for (Object o : standards) {
            ColorStandard standard = (ColorStandard) o;
            int count = samples.length / 3;
            double[][] rgb = new double[count][];
            for (int pixel = 0; pixel < count; pixel++) {
                int base = pixel * 3;
                int y = samples[base];
                int u = samples[base + 1];
                int v = samples[base + 2];
                kotlin.Pair conversion = standard.conversion();
                double[] matrix = (double[]) conversion.getFirst();
                double[] offset = (double[]) conversion.getSecond();
                // U and V are centred by subtracting 128 while Y is used as is. Each output
                // channel is the matching row of the row-major matrix dotted with this vector,
                // plus that row's offset, then scaled by 255 and clamped to 0..255.
                double[] yuv = {y, u - 128.0, v - 128.0};
                double[] converted = new double[3];
                for (int row = 0; row < 3; row++) {
                    int rowStart = row * 3;
                    double d = matrix[rowStart] * yuv[0];
                    double d1 = matrix[rowStart + 1] * yuv[1] + d;
                    converted[row] = CoreUtils.coerceInDouble((matrix[rowStart + 2] * yuv[2] + d1 + offset[row]) * 255, 0.0, 255.0);
                }
                rgb[pixel] = converted;
            }
            statsByStandard.put(standard, channelStats(count, new PixelChannelAccessor(8, rgb)));
        }
        Iterator<Map.Entry<ColorStandard, double[]>> iterator = statsByStandard.entrySet().iterator();
        if (!iterator.hasNext()) {
            throw new NoSuchElementException();
        }
        // An entry replaces the best only when strictly closer, so on equal distance the standard
        // earlier in entry order wins.
        Map.Entry<ColorStandard, double[]> best = iterator.next();
        if (iterator.hasNext()) {
            double bestDistance = distance(best.getValue(), referenceStats);
            do {
                Map.Entry<ColorStandard, double[]> entry = iterator.next();
                double entryDistance = distance(entry.getValue(), referenceStats);
                if (Double.compare(bestDistance, entryDistance) > 0) {
                    best = entry;
                    bestDistance = entryDistance;
                }
            } while (iterator.hasNext());
        }
        ColorStandard candidate = best.getKey();
        // Three guards keep the current standard unless a switch is clear. The candidate must
        // differ by code, and its statistics must be at least 6 from the current standard's.
        // Against the reference it must also be under half the current distance and more than 4
        // closer. Current 20 with candidate 8 passes (8 < 10, 12 > 4); candidate 12 fails because
        // 12 is not under 10.
        if (candidate.code != current.code
                && !(distance((double[]) MapsKt.getValue(current, statsByStandard), (double[]) MapsKt.getValue(candidate, statsByStandard)) < 6.0)) {
            double currentDistance = distance((double[]) MapsKt.getValue(current, statsByStandard), referenceStats);
            double candidateDistance = distance((double[]) MapsKt.getValue(candidate, statsByStandard), referenceStats);
            if (candidateDistance < 0.5 * currentDistance && currentDistance - candidateDistance > 4.0) {
                return candidate;
            }
        }
        // Null tells the caller to keep the current standard.
        return null;
    }

    public static Long readUInt32(RandomAccessFile file) throws IOException {
        byte[] bytes = new byte[4];
        // A short read near the end, or -1 at end of file, gives null; any bytes read have still
        // advanced the file pointer.
        if (file.read(bytes) != 4) {
            return null;
        }
        return bigEndianUInt32(bytes);
    }

    public static boolean isTorrent(File file, String name) {
        Intrinsics.checkNotNullParameter(file, "file");
        Intrinsics.checkNotNullParameter(name, "name");
        // The name test short-circuits, so the file is opened only when the extension is not
        // "torrent".
        return Intrinsics.areEqual(FileNames.extension(name), "torrent") || looksLikeTorrent(file);
    }

    /** Reads a big-endian unsigned value of 1 to 8 bytes; null for other sizes or at the end of the file. */
    public static Long readBigEndian(RandomAccessFile file, long byteCount) throws IOException {
        // At most eight bytes fit in a long. Each byte is shifted in from the right: 0x01 then
        // 0x00 with a count of 2 gives 256.
        if (1L <= byteCount && byteCount < 9L) {
            int count = (int) byteCount;
            long value = 0L;
            for (int index = 0; index < count; index++) {
                int read = file.read();
                // End of file partway through gives null, and the bytes already read stay
                // consumed.
                if (read < 0) {
                    return null;
                }
                value = value << 8 | read;
            }
            return value;
        }
        return null;
    }

    public static boolean looksLikeTorrent(File file) {
        Intrinsics.checkNotNullParameter(file, "file");
        try {
            // Only two bytes are read. The stream is closed before any checks, through
            // closeFinally if reading fails.
            FileInputStream stream = new FileInputStream(file);
            byte[] header;
            try {
                header = InputStreams.readBytes(stream, 2);
            } catch (Throwable failure) {
                Closeables.closeFinally(stream, failure);
                throw failure;
            }
            stream.close();
            // A bencoded dictionary starts with 'd' followed by the length digit of its first key.
            if (header.length == 2 && header[0] == 100) {
                byte second = header[1];
                // Beyond the header, the file must be at most 8,388,608 bytes long and pass
                // validateTorrent. An exception from validateTorrent is caught below and gives
                // false, like any exception other than cancellation.
                if (48 <= second && second < 58 && file.length() <= 8388608L) {
                    validateTorrent(file);
                    return true;
                }
            }
            return false;
        } catch (CancellationException e) {
            throw e;
        } catch (Exception e) {
            return false;
        }
    }


    public static int indexOfMatch(int start, String text, String find, boolean ignoreCase, boolean wholeWord) {
        int index;
        // The start is clamped into 0..text.length(). A hit rejected by wholeWord restarts the
        // search one position later, so overlapping candidates are still tried. With "scat cat"
        // and "cat", 1 is rejected because of the 's' and 5 is returned; -1 means no match.
        for (index = StringUtils.indexOf(text, find, CoreUtils.coerceIn(start, 0, text.length()), ignoreCase);
                index >= 0 && wholeWord && !isWholeWord(index, text, find.length());
                index++, index = StringUtils.indexOf(text, find, index, ignoreCase)) {}
        return index;
    }

    /** Replaces every match and returns the new text with the number of replacements. */
    public static kotlin.Pair replaceAll(int limit, String text, String find, String replacement, boolean ignoreCase, boolean wholeWord) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(find, "find");
        Intrinsics.checkNotNullParameter(replacement, "replacement");
        int count = 0;
        // An empty search string would match at every position, so the text comes back unchanged
        // with a count of zero.
        if (find.length() == 0) {
            return new kotlin.Pair(text, 0);
        }
        // Pre-sizes the builder from the match count; limit is used only by resultLength here.
        int capacity = resultLength(text.length(), find.length(), replacement.length(), countMatches(text, find, ignoreCase, wholeWord), limit);
        StringBuilder builder = new StringBuilder(capacity);
        int index = 0;
        // Matches are taken left to right without overlap, since the index jumps past each hit:
        // "aaa" with "aa" replaced by "b" becomes "ba" with count 1. Word boundaries are judged on
        // the original text, so in "cat concat" only the first "cat" is replaced when wholeWord is
        // set.
        while (index < text.length()) {
            if (find.length() + index <= text.length()
                    && StringUtils2.regionMatches(index, 0, find.length(), text, find, ignoreCase)
                    && (!wholeWord || isWholeWord(index, text, find.length()))) {
                builder.append(replacement);
                index += find.length();
                count++;
            } else {
                // Non-matching text is copied by StringBuilders.appendChar, and its return value
                // becomes the next scan position.
                index = StringBuilders.appendChar(text, index, builder, index, 1);
            }
        }
        return new kotlin.Pair(builder.toString(), count);
    }

    /** Reads a little-endian 32-bit value at the given offset. */
    public static int readIntLE(int offset, byte[] bytes) {
        int value = 0;
        Iterator iterator = RangeUtils.stepIterator(0, 3, 1);
        while (((IntProgressionIterator) iterator).hasNext()) {
            int byteIndex = ((IntIterator) iterator).nextInt();
            // Byte i is masked and shifted by 8*i, least significant first: {0x01, 0x02, 0x00,
            // 0x00} gives 513. The byte shifted by 24 can set the sign bit, making the int
            // negative.
            value |= (bytes[offset + byteIndex] & 0xff) << byteIndex * 8;
        }
        return value;
    }

    /** Replaces the next match from the given position; returns the new text and the position after the replacement. */
    public static kotlin.Pair replaceNext(int start, String text, String find, String replacement, boolean ignoreCase, boolean wholeWord) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(find, "find");
        Intrinsics.checkNotNullParameter(replacement, "replacement");
        if (find.length() != 0) {
            // The returned position is the match index plus the replacement length, so a follow-up
            // call from there never matches inside the inserted text. "a cat" with "cat" to "dog"
            // from 0 gives "a dog" and 5. An empty search string or no match gives null.
            int index = indexOfMatch(start, text, find, ignoreCase, wholeWord);
            if (index >= 0) {
                resultLength(text.length(), find.length(), replacement.length(), 1, 200000);
                String before = text.substring(0, index);
                String after = text.substring(find.length() + index);
                String replaced = before + replacement + after;
                Integer position = replacement.length() + index;
                return new kotlin.Pair(replaced, position);
            }
        }
        return null;
    }

    public static boolean isEmojiCodePoint(int codePoint) {
        // Each range includes its lower bound and excludes its upper bound; the trailing terms are
        // single code points. Taking an int lets values above 0xFFFF be tested, which a char could
        // not hold.
        return 126976 <= codePoint && codePoint < 129792 || 9728 <= codePoint && codePoint < 10176
                || 8960 <= codePoint && codePoint < 9216 || 11008 <= codePoint && codePoint < 11264
                || 8592 <= codePoint && codePoint < 8704 || codePoint == 169 || codePoint == 174 || codePoint == 8252
                || codePoint == 8265 || codePoint == 8482 || codePoint == 8505 || codePoint == 12336 || codePoint == 12349;
    }

    /** Samples a 24x24 grid of Y, U and V values from a YUV_420_888 image, three values per point. */
    public static int[] sampleYuvGrid(Image image) {
        // Any other format, or a plane count other than three, gives null.
        if (image.getFormat() == 35 && image.getPlanes().length == 3) {
            Rect cropRect = image.getCropRect();
            int[] samples = new int[1728];
            for (int row = 0; row < 24; row++) {
                for (int column = 0; column < 24; column++) {
                    int left = cropRect.left;
                    double gridSize = 24;
                    // Points sit at cell centres of the crop rectangle: with a width of 1920,
                    // column 0 maps to left + 40 and column 23 to left + 1880.
                    int x = left + (int) ((column + 0.5) / gridSize * cropRect.width());
                    int y = cropRect.top + (int) ((row + 0.5) / gridSize * cropRect.height());
                    // Each grid point owns three consecutive slots in plane order (Y, U, V),
                    // giving 24*24*3 = 1728 values.
                    int base = (row * 24 + column) * 3;
                    Image.Plane[] planes = image.getPlanes();
                    int planeIndex = 0;
                    for (Image.Plane plane : planes) {
                        int nextPlaneIndex = planeIndex + 1;
                        // The chroma planes are subsampled by two in both directions.
                        int planeX = planeIndex == 0 ? x : x / 2;
                        int planeY = planeIndex == 0 ? y : y / 2;
                        int target = planeIndex + base;
                        ByteBuffer buffer = plane.getBuffer();
                        int rowOffset = plane.getRowStride() * planeY;
                        // The absolute get leaves the buffer position untouched. Pixel stride
                        // covers interleaved chroma planes and row stride covers row padding.
                        samples[target] = buffer.get(plane.getPixelStride() * planeX + rowOffset) & 0xff;
                        planeIndex = nextPlaneIndex;
                    }
                }
            }
            return samples;
        }
        return null;
    }

    /** Checks for the TNEF signature. */
    public static boolean isTnef(byte[] bytes) {
        Intrinsics.checkNotNullParameter(bytes, "bytes");
        // The signature is compared as a little-endian int built from the first four bytes.
        return bytes.length >= 6 && readIntLE(0, bytes) == 574529400;
    }

    public static boolean startsWithTag(String tag, byte[] bytes) {
        // Because of short-circuiting, the tag's first four chars are read only when four bytes
        // exist. Each char is narrowed to its low 8 bits before comparing.
        return bytes.length >= 4 && bytes[0] == (byte) tag.charAt(0) && bytes[1] == (byte) tag.charAt(1)
                && bytes[2] == (byte) tag.charAt(2) && bytes[3] == (byte) tag.charAt(3);
    }

    public static boolean isWholeWord(int index, String text, int length) {
        Intrinsics.checkNotNullParameter(text, "text");
        // Positions outside the text give null, so matches at either end of the text count as
        // bounded. Only letters and digits join words: "cat_x" still holds "cat" as a whole word,
        // since '_' is neither.
        Character before = StringUtils.getOrNull(text, index - 1);
        Character after = StringUtils.getOrNull(text, index + length);
        return (before == null || !Character.isLetterOrDigit(before.charValue()))
                && (after == null || !Character.isLetterOrDigit(after.charValue()));
    }

    /** Returns mean and standard deviation of each of the three channels. */
    public static double[] channelStats(int count, Function2 valueAt) {
        // Layout is [mean0, sd0, mean1, sd1, mean2, sd2]. Each channel takes two passes, the mean
        // first and then squared deviations from it. The sum is divided by count (population
        // deviation), so a count of zero yields NaN.
        double[] stats = new double[6];
        for (int channel = 0; channel < 3; channel++) {
            double squares = 0.0;
            double sum = 0.0;
            for (int index = 0; index < count; index++) {
                sum += ((Number) valueAt.invoke(index, channel)).doubleValue();
            }
            double total = count;
            double mean = sum / total;
            for (int index = 0; index < count; index++) {
                double deviation = ((Number) valueAt.invoke(index, channel)).doubleValue() - mean;
                squares += deviation * deviation;
            }
            int slot = channel * 2;
            stats[slot] = mean;
            stats[slot + 1] = Math.sqrt(squares / total);
        }
        return stats;
    }

    public static int lastIndexOfMatch(int start, String text, String find, boolean ignoreCase, boolean wholeWord) {
        // Searches backwards from start and steps back one place after each rejected hit. With
        // "cat scat" and "cat" from 7, 5 is rejected because of the 's' and 0 is returned.
        int index = StringUtils.lastIndexOf(text, find, start, ignoreCase);
        while (index >= 0 && wholeWord && !isWholeWord(index, text, find.length())) {
            // No earlier position remains at index 0, so -1 ends the loop as not found.
            if (index == 0) {
                index = -1;
                continue;
            }
            index--;
            index = StringUtils.lastIndexOf(text, find, index, ignoreCase);
        }
        return index;
    }

    public static String decodeText(MetadataEntry entry, Charset charset) {
        // Only the first chunk is decoded; an entry with no chunks gives null.
        byte[] bytes = (byte[]) ListUtils.firstOrNull(entry.chunks);
        if (bytes != null) {
            int type = entry.type;
            String text;
            l1: {
                // Types 30 and 258 fall through to the given charset, 31 is decoded as UTF-16LE,
                // and any other type gives null.
                if (type != 30) {
                    if (type == 31) {
                        // UTF-16 needs whole two-byte units, so an odd trailing byte is dropped: 7
                        // bytes become 6.
                        byte[] evenBytes = Arrays.copyOf(bytes, bytes.length & ~1);
                        text = new String(evenBytes, Charsets.UTF_16LE);
                        break l1;
                    }
                    if (type != 258) {
                        return null;
                    }
                }
                text = new String(bytes, charset);
            }
            // Decoded text longer than 2,097,152 chars raises an exception instead of being
            // returned.
            if (text.length() > 2097152) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            // Trailing NUL padding is removed, and text that is blank afterwards gives null.
            String trimmed = StringUtils.trimEnd(text, '\0');
            if (!StringUtils.isBlank(trimmed)) {
                return trimmed;
            }
        }
        return null;
    }

    public static boolean matchesAt(int offset, String tag, byte[] bytes) {
        // Bounds are checked first so the loop never reads past the array; an empty tag matches.
        // Chars are narrowed to their low byte.
        if (tag.length() + offset <= bytes.length) {
            int length = tag.length();
            for (int index = 0; index < length; index++) {
                if (bytes[offset + index] != (byte) tag.charAt(index)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /** Lists each tab with the width it takes up, starting at the given column. */
    public static List tabStops(CharSequence text, int tabWidth, int startColumn) {
        Intrinsics.checkNotNullParameter(text, "text");
        // Only tab widths of 4 and 8 are accepted.
        if (tabWidth != 4 && tabWidth != 8) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (StringUtils.indexOfCharDefault(text, '\t', 0, false, 6) < 0) {
            return EmptyList.INSTANCE;
        }
        ArrayList list = new ArrayList<>();
        // column holds the position inside the current tab cell and always stays within
        // 0..tabWidth-1.
        int column = startColumn % tabWidth;
        int length = text.length();
        for (int index = 0; index < length; index++) {
            char charAt = text.charAt(index);
            if (charAt == '\t') {
                // The width reaches the next multiple of tabWidth. With width 4 and startColumn 0,
                // "a\tb" moves column to 1 at 'a', so the tab at index 1 takes 3.
                list.add(new TabStop(index, tabWidth - column % tabWidth));
            }
            if (charAt != '\t' && charAt != '\n' && charAt != '\r') {
                column++;
                column %= tabWidth;
            } else {
                // A tab ends at a cell boundary and a line break starts a new line, so both reset
                // column to 0.
                column = 0;
            }
        }
        return list;
    }

}
