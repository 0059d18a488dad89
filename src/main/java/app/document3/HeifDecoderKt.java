/*
 * Classifies a byte array as HEIF, AVIF, another BMFF-like file or none of these by reading its
 * leading boxes, then drives HeifParser to build a decode plan or a thumbnail under checked
 * limits, mapping its ReasonedException codes to outcome types. For a parsed DecodedImage4,
 * scaleToPixels and withDimensions choose an output size and recompute the memory estimate held in
 * its ImageStats. searchScale shrinks that size until a caller's predicate accepts it.
 * assembleItems rebuilds a start-code unit stream from a CodecConfig's extents and compares its
 * digest with a stored one. Long loops call a supplied hook or cancellation check between chunks
 * or steps.
 */
package app.document3;

import app.viewer4.LambdaBody;
import bitstream.BitSource;
import docx.DispatchFunction;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;
import mathutil.LongMath;

public final class HeifDecoderKt {
    public static final Colour defaultLimits = new Colour(true, 1, 13, 6, 0);
    /**
     * Brand codes that count as HEIF; avif and avis are checked separately in detectFormat and
     * take precedence.
     */
    public static final Set brands;

    static {
        String[] elements = {"heic", "heix", "hevc", "hevx", "heim", "heis", "hevm", "hevs", "mif1", "msf1"};
        brands = ld.m_2.n1(elements);
    }

    /**
     * Error code 2, which decodeOrFail reports as LimitExceeded.
     */
    public static final void failBound() {
        throw new ReasonedException(2, ErrorKind2.Bound);
    }

    /**
     * Raises code 0, which decodeOrFail reports as Malformed.
     */
    public static final void failStructure() {
        throwError(ErrorKind2.Structure);
        throw null;
    }

    /**
     * The copy is taken first, so later changes to the argument never show through the returned
     * read-only view.
     */
    public static final List unmodifiableCopy(Collection list) {
        List view = Collections.unmodifiableList(new ArrayList(list));
        ae.l_2.f(view, "unmodifiableList(...)");
        return view;
    }

    /**
     * Error code 1, which decodeOrFail reports as Unsupported.
     */
    public static final void failWithReason(ErrorKind2 error) {
        throw new ReasonedException(1, error);
    }

    /**
     * Reads i2 bytes starting at offset i; used for four-character box types and brands.
     */
    public static String bytesToString(byte[] bArr, int i, int i2) {
        return new String(bArr, i, i2, ie.a_2.f);
    }

    /**
     * Starting from the image's current size, asks function1 whether that size is acceptable and
     * shrinks until it is. Returns the accepted image, possibly swapped for an exact integer
     * fraction of the source, or null once even 1x1 is rejected. Requires i in 1..16384 and the
     * current width and height in 1..i, else IllegalArgumentException. cancellableAction is
     * checked around every predicate call.
     */
    public static DecodedImage4 searchScale(DecodedImage4 decodedImage4, int i, CancellableAction cancellableAction, Function1 function1) {
        DecodedImage4 decodedImage4WithDimensions = decodedImage4;
        int sourceHeight = decodedImage4.sourceHeight;
        int sourceWidth = decodedImage4.sourceWidth;
        if (1 <= i && i < 16385) {
            int i2 = decodedImage4.width;
            if (1 <= i2 && i2 <= i) {
                int i3 = decodedImage4.height;
                if (1 <= i3 && i3 <= i) {
                    int i4;
                    int i5;
                    int newWidth;
                    int newHeight;
                    do {
                        i4 = decodedImage4WithDimensions.width;
                        i5 = decodedImage4WithDimensions.height;
                        cancellableAction.throwIfCancelled();
                        boolean accepted = (Boolean) function1.invoke(decodedImage4WithDimensions);
                        cancellableAction.throwIfCancelled();
                        if (accepted) {
                            // Look for an exact integer divisor of the source size that still keeps enough pixels.
                            long j5 = i4;
                            long j6 = i5;
                            long j7 = j5 * j6;
                            // The first divisor is at least 2 and grows with the ratio of each
                            // source side to the accepted side; the loop ends at the smaller
                            // source side.
                            for (int divisor = (int) Math.max(2L, Math.max(LongMath.roundUpDivide(sourceWidth, j5, 1L, j5), LongMath.roundUpDivide(sourceHeight, j6, 1L, j6)));
                                    divisor <= Math.min(sourceWidth, sourceHeight); divisor++) {
                                cancellableAction.throwIfCancelled();
                                int i7 = sourceWidth / divisor;
                                int i8 = sourceHeight / divisor;
                                // Stops once a candidate has under 80% of the accepted pixel
                                // count: with 1000x750 accepted (750000 pixels), 5 * p must reach
                                // 4 * 750000, so at least 600000 pixels. Larger divisors only
                                // shrink the sides, so no later one can pass.
                                if ((long) i7 * i8 * 5 < 4 * j7) {
                                    break;
                                }
                                if (sourceWidth % divisor == 0 && sourceHeight % divisor == 0) {
                                    // An exact divisor that matches the accepted size gains
                                    // nothing, so the current image is kept.
                                    if (i7 == i4 && i8 == i5) {
                                        return decodedImage4WithDimensions;
                                    }
                                    DecodedImage4 candidate = withDimensions(decodedImage4, i7, i8);
                                    boolean candidateAccepted = (Boolean) function1.invoke(candidate);
                                    cancellableAction.throwIfCancelled();
                                    if (candidateAccepted) {
                                        return candidate;
                                    }
                                }
                            }
                            // No exact divisor passed, so the size the predicate accepted is
                            // returned.
                            return decodedImage4WithDimensions;
                        }
                        // Nothing smaller than 1x1 exists, so a rejection here means no size
                        // works.
                        if (i4 == 1 && i5 == 1) {
                            return null;
                        }
                        long j = i4;
                        long j2 = i5;
                        long j3 = j * j2;
                        long k;
                        if (j > 1) {
                            // w * w * sourceHeight / sourceWidth, through LongMath.roundUpDivide,
                            // is the area of a source-shaped image of the rejected width; j4 does
                            // the same from the rejected height.
                            k = LongMath.roundUpDivide(j * j * sourceHeight, sourceWidth, 1L, sourceWidth);
                        } else {
                            k = 1;
                        }
                        long j4 = j2 > 1 ? LongMath.roundUpDivide(j2 * j2 * sourceWidth, sourceHeight, 1L, sourceHeight) : 1L;
                        // The budget starts at the largest of the rejected area and the two
                        // source-shaped areas; the inner loop lowers it one pixel at a time.
                        long jMax = Math.max(j3, Math.max(k, j4));
                        // Lower the pixel budget until the result is strictly smaller than the rejected one.
                        do {
                            cancellableAction.throwIfCancelled();
                            // Each attempt rescales from the original image, not the rejected one,
                            // so the result depends only on the budget.
                            decodedImage4WithDimensions = scaleToPixels(decodedImage4, jMax, i);
                            newHeight = decodedImage4WithDimensions.height;
                            newWidth = decodedImage4WithDimensions.width;
                            // Strictly smaller means neither side grows and at least one shrinks,
                            // so each outer pass moves toward 1x1.
                            if (newWidth <= i4 && newHeight <= i5 && (newWidth < i4 || newHeight < i5)) {
                                break;
                            }
                            jMax--;
                        } while (jMax >= 1);
                    } while (newWidth <= i4 && newHeight <= i5 && (newWidth < i4 || newHeight < i5));
                    // Reached only when no budget down to 1 gives a strictly smaller size.
                    throw new IllegalStateException("Check failed.");
                }
            }
        }
        throw new IllegalArgumentException("Failed requirement.");
    }

    /**
     * Scans top-level boxes in the first 4096 bytes for ftyp and classifies the data by its
     * brands; if no ftyp is found, the fallback only checks that the first box header looks
     * plausible. l caps the first box size the fallback accepts, and null means no cap.
     */
    public static HeifKind detectFormat(byte[] bytes, Long l) {
        ae.l_2.g(bytes, "bytes");
        int i = 0;
        // Each step needs 16 bytes, enough for a header with a 64-bit size.
        while (i + 16 <= bytes.length && i < 4096) {
            String strBytesToString = bytesToString(bytes, i + 4, 4);
            long boxSize = readBigEndianLong(i, bytes);
            if (!strBytesToString.equals("ftyp")) {
                // A box other than ftyp is skipped only if its size is 8..4096 and it fits in the
                // data; anything else ends the scan and the fallback decides.
                if (boxSize < 8 || boxSize > 4096 || i + boxSize > bytes.length) {
                    break;
                }
                i += (int) boxSize;
            } else {
                // A box size of 1 means a 64-bit size follows the box type.
                int i2 = i + 8;
                if (boxSize == 1) {
                    i2 = i + 16;
                }
                // i3 skips the 4-byte major brand and the 4-byte minor version to reach the
                // compatible brands.
                int i3 = i2 + 8;
                if (i3 > bytes.length) {
                    // Too short to read the brands, so the data is only a possible BMFF file.
                    return HeifKind.BmffCandidate;
                }
                HeifKind heifKind = HeifKind.Heif;
                Set set = brands;
                if (boxSize == 1) {
                    long highSize = readBigEndianLong(i + 8, bytes);
                    boxSize = readBigEndianLong(i + 12, bytes);
                    // A nonzero high word means a size of 2^32 or more, far beyond the 4096-byte
                    // window, so only the major brand decides.
                    if (highSize != 0) {
                        return set.contains(bytesToString(bytes, i2, 4)) ? heifKind : HeifKind.BmffCandidate;
                    }
                }
                // Per ISO BMFF, size 0 means the box runs to the end of the file; its brands are
                // not read.
                if (boxSize == 0) {
                    return HeifKind.BmffCandidate;
                }
                // i4 is the header length, 8 or 16.
                int i4 = i2 - i;
                // The area after header, major brand and minor version must be whole 4-byte
                // entries: size 24 with an 8-byte header leaves 8 bytes, two compatible brands.
                // Otherwise only the major brand decides.
                if (boxSize < i4 + 8 || boxSize > 4096 || i + boxSize > bytes.length || (boxSize - i4 - 8) % 4 != 0) {
                    return set.contains(bytesToString(bytes, i2, 4)) ? heifKind : HeifKind.BmffCandidate;
                }
                // i5 is the end of the ftyp box; compatible brands are read up to it.
                int i5 = i + ((int) boxSize);
                // Major brand followed by the compatible brands after the minor version.
                ArrayList arrayListG0 = w7.u_2.g0(new String[]{bytesToString(bytes, i2, 4)});
                while (i3 + 4 <= i5) {
                    arrayListG0.add(bytesToString(bytes, i3, 4));
                    i3 += 4;
                }
                // AVIF brands are searched first, so a list with both avif and heic gives Avif.
                if (!arrayListG0.isEmpty()) {
                    Iterator it = arrayListG0.iterator();
                    while (it.hasNext()) {
                        String str = (String) it.next();
                        if (ae.l_2.c(str, "avif") || ae.l_2.c(str, "avis")) {
                            return HeifKind.Avif;
                        }
                    }
                }
                if (!arrayListG0.isEmpty()) {
                    Iterator it2 = arrayListG0.iterator();
                    while (it2.hasNext()) {
                        if (set.contains((String) it2.next())) {
                            return heifKind;
                        }
                    }
                }
                // A well-formed ftyp with no known brand gives NotHeif, not BmffCandidate.
                return HeifKind.NotHeif;
            }
        }
        // j is -1 when fewer than 4 bytes exist, but such input returns NotHeif just below.
        long j = bytes.length >= 4 ? readBigEndianLong(0, bytes) : -1L;
        if (bytes.length < 8) {
            return HeifKind.NotHeif;
        }
        // The box type of the first box must be printable ASCII.
        kotlin.ranges.IntProgression range = new kotlin.ranges.IntRange(4, 7);
        if (!(range instanceof Collection) || !((Collection) range).isEmpty()) {
            Iterator it3 = range.iterator();
            while (((kotlin.ranges.IntProgressionIterator) it3).hasNext()) {
                int i6 = bytes[((kotlin.collections.IntIterator) it3).nextInt()] & 255;
                if (32 > i6 || i6 >= 127) {
                    return HeifKind.NotHeif;
                }
            }
        }
        // Size 0, size 1 or 8 up to l is accepted; with l = 100, a first box size of 200 gives
        // NotHeif.
        return (j == 0 || j == 1 || (8 <= j && j <= (l != null ? l.longValue() : Long.MAX_VALUE))) ? HeifKind.BmffCandidate : HeifKind.NotHeif;
    }

    /**
     * Classifies the bytes, validates the limits and runs HeifParser, turning ReasonedException
     * and DecodeException into Malformed, Unsupported or LimitExceeded outcomes; other exceptions
     * propagate.
     */
    public static DecodeOutcome decodeOrFail(byte[] bytes, ParseLimits parseLimits, CancellableAction cancellableAction) {
        cancellableAction.throwIfCancelled();
        // Passing the input length as the cap makes the fallback reject a first box that claims
        // more bytes than exist.
        HeifKind heifKind = detectFormat(bytes, Long.valueOf(bytes.length));
        int iOrdinal = heifKind.ordinal();
        if (iOrdinal != 0) {
            if (iOrdinal == 1 || iOrdinal == 2 || iOrdinal == 3) {
                // A second pass without the cap is used only to tag failures as AVIF.
                HeifKind heifKindDetectFormat = detectFormat(bytes, null);
                HeifKind heifKind2 = HeifKind.Avif;
                ImageFormat2 imageFormat2 = ImageFormat2.Avif;
                if (heifKindDetectFormat != heifKind2) {
                    imageFormat2 = null;
                }
                // Out-of-range limits are reported the same way as an oversized input.
                if (!checkLimits(parseLimits) || bytes.length > parseLimits.maxInputBytes) {
                    return new LimitExceeded(ErrorKind2.Bound, imageFormat2);
                }
                ReasonedException reasonedException = null;
                ImageFormat2 failureFormat = imageFormat2;
                try {
                    HeifParser heifParser = null;
                    try {
                        heifParser = new HeifParser(bytes, parseLimits, cancellableAction, false);
                        int iOrdinal2 = heifParser.detectFormat().ordinal();
                        // The parser's own detection has the final say; its ordinal 0 also ends as
                        // NotHeifImage.
                        if (iOrdinal2 == 0) {
                            return NotHeifImage.INSTANCE;
                        }
                        if (iOrdinal2 != 1) {
                            return new ReadyPlan(heifParser.buildImage(false));
                        }
                    } catch (ReasonedException e) {
                        reasonedException = e;
                    }
                    // Reached for parser ordinal 1 or after the parser threw; a throw skips
                    // parseMetaBox and goes straight to the mapping below.
                    if (reasonedException == null) {
                        try {
                            heifParser.parseMetaBox();
                            return new OtherBmffImage();
                        } catch (ReasonedException e) {
                            reasonedException = e;
                            // A failure while parsing the meta box is reported as AVIF.
                            failureFormat = ImageFormat2.Avif;
                        }
                    }
                } catch (DecodeException e) {
                    // Fixed kinds with no format tag: code 0 becomes Malformed Header, 1 becomes
                    // Unsupported Profile and any other code becomes LimitExceeded Bound.
                    int code = e.code;
                    return code != 0 ? code != 1 ? new LimitExceeded(ErrorKind2.Bound, null) : new Unsupported(ErrorKind2.Profile, null) : new Malformed(ErrorKind2.Header, null);
                }
                // Code 0 from throwError becomes Malformed, 1 from failWithReason becomes
                // Unsupported, and any other code, such as 2 from failBound, becomes
                // LimitExceeded, each with the exception's reason.
                ErrorKind2 errorKind2 = reasonedException.reason;
                int i = reasonedException.errorCode;
                return i != 0 ? i != 1 ? new LimitExceeded(errorKind2, failureFormat) : new Unsupported(errorKind2, failureFormat) : new Malformed(errorKind2, failureFormat);
            }
            throw new b3.e_2(0);
        }
        return NotHeifImage.INSTANCE;
    }

    /**
     * Returns bytes from HeifParser.extractThumbnail, or null for input over 64 MiB, input
     * classified NotHeif or any ReasonedException; other exceptions propagate.
     */
    public static byte[] tryDecode(byte[] bytes) {
        ResourceLoader resourceLoader = new ResourceLoader(0);
        if (bytes.length > 67108864L || detectFormat(bytes, Long.valueOf(bytes.length)) == HeifKind.NotHeif) {
            return null;
        }
        try {
            return new HeifParser(bytes, new ParseLimits(0, 65535, 0L), resourceLoader, true).extractThumbnail(true);
        } catch (ReasonedException e) {
            return null;
        }
    }

    /**
     * Every limit must be at least 1 and no more than its cap, so a zero or negative field fails.
     * The memory and scratch caps come from DefaultTimeout.limit(); the others are fixed, such as
     * 67108864 for maxInputBytes and 80000000 for maxPixels.
     */
    public static boolean checkLimits(ParseLimits parseLimits) {
        long j = DefaultTimeout.limit();
        long j2 = DefaultTimeout.limit();
        long j3 = parseLimits.maxInputBytes;
        if (1 > j3 || j3 >= 67108865) {
            return false;
        }
        long j4 = parseLimits.maxMemoryBytes;
        if (1 > j4 || j4 > j) {
            return false;
        }
        int i = parseLimits.maxDimension;
        if (1 > i || i >= 16385) {
            return false;
        }
        long j5 = parseLimits.maxScratchBytes;
        if (1 > j5 || j5 > j2) {
            return false;
        }
        long j6 = parseLimits.maxPixels;
        if (1 > j6 || j6 >= 80000001) {
            return false;
        }
        int i2 = parseLimits.maxItemCount;
        if (1 > i2 || i2 >= 257) {
            return false;
        }
        int i3 = parseLimits.maxBoxCount;
        if (1 > i3 || i3 >= 20001) {
            return false;
        }
        int i4 = parseLimits.maxColumnCount;
        if (1 > i4 || i4 >= 4097) {
            return false;
        }
        int i5 = parseLimits.maxRowCount;
        if (1 > i5 || i5 >= 4097) {
            return false;
        }
        int i6 = parseLimits.maxSpanCount;
        if (1 > i6 || i6 >= 16385) {
            return false;
        }
        int i7 = parseLimits.maxTileCount;
        if (1 > i7 || i7 >= 65537) {
            return false;
        }
        int i8 = parseLimits.maxSliceCount;
        if (1 > i8 || i8 >= 16385) {
            return false;
        }
        int i9 = parseLimits.maxNalCount;
        if (1 > i9 || i9 >= 16385) {
            return false;
        }
        long j7 = parseLimits.maxPropertyBytes;
        if (1 > j7 || j7 >= 1048577) {
            return false;
        }
        long j8 = parseLimits.maxPayloadBytes;
        if (1 > j8 || j8 >= 67108865) {
            return false;
        }
        long j9 = parseLimits.maxOperations;
        // Operations are capped at 256000000.
        return 1 <= j9 && j9 < 256000001;
    }

    /**
     * Returns a copy of the image at width i and height i2 with a fresh memory estimate in its
     * stats. Each side must be from 1 up to its source side capped at 16384, with at most 80000000
     * pixels in all, else IllegalArgumentException.
     */
    public static DecodedImage4 withDimensions(DecodedImage4 decodedImage4, int i, int i2) {
        List list = decodedImage4.configs;
        if (1 <= i && i <= Math.min(decodedImage4.sourceWidth, 16384) && 1 <= i2 && i2 <= Math.min(decodedImage4.sourceHeight, 16384)) {
            long j = i;
            long j2 = i2;
            long j13 = j * j2;
            if (j13 <= 80000000) {
                int sourceWidth = decodedImage4.sourceWidth;
                int sourceHeight = decodedImage4.sourceHeight;
                long j5 = 0;
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    // A config whose ppsInfo has zero width or height adds nothing to the edge
                    // count.
                    PpsInfo ppsInfo = ((CodecConfig) it.next()).ppsInfo;
                    int i3 = ppsInfo.width;
                    if (i3 != 0) {
                        int i4 = ppsInfo.height;
                        if (i4 != 0) {
                            // Count the partially covered rows and columns along the scaled edges of this region.
                            long left = ppsInfo.left;
                            // Region edges are multiplied by the output size; dividing by the
                            // source size maps them onto output pixels, and a nonzero remainder
                            // marks an edge that falls inside an output pixel.
                            long scaledLeft = left * j;
                            long scaledRight = (left + i3) * j;
                            long top = ppsInfo.top;
                            long scaledTop = top * j2;
                            long width = sourceWidth;
                            long columns = LongMath.roundUpDivide(scaledRight, width, 1L, width) - scaledLeft / width;
                            long scaledBottom = (top + i4) * j2;
                            long height = sourceHeight;
                            long rows = LongMath.roundUpDivide(scaledBottom, height, 1L, height) - scaledTop / height;
                            // With left 0, region width 100, source width 300 and output width
                            // 100, scaledRight is 10000 and 10000 % 300 = 100, so the right edge
                            // is partial once per row; j5 carries the running total across
                            // configs.
                            long partialColumns = ((scaledLeft % width != 0 ? 1 : 0) + (scaledRight % width != 0 ? 1 : 0)) * rows + j5;
                            int topPartial = scaledTop % height != 0 ? 1 : 0;
                            int bottomPartial = 0;
                            if (scaledBottom % height != 0) {
                                bottomPartial = 1;
                            }
                            j5 = columns * (topPartial + bottomPartial) + partialColumns;
                        }
                    }
                }
                // Output cost is four times the pixel count; edge cost is 40 per partial edge
                // pixel for grids and 32 otherwise.
                long j4 = j13 * 4;
                long jA = j5 * (decodedImage4.isGrid() ? 40 : 32);
                int i5 = 1;
                // Any config with chromaFormat 3 doubles the per-plane cost.
                if (!list.isEmpty()) {
                    Iterator it2 = list.iterator();
                    while (it2.hasNext()) {
                        if (((CodecConfig) it2.next()).spsInfo.chromaFormat == 3) {
                            i5 = 2;
                            break;
                        }
                    }
                }
                ImageStats imageStats = decodedImage4.stats;
                long planes = imageStats.planeBytes * i5;
                // Plane cost is multiplied by 32 plus 6 per extra layer (32 for one layer, 38 for
                // two), then a fixed 16777216, the base and extra bytes and both new costs are
                // added.
                long total = ((imageStats.layerCount - 1L) * 6 + 32) * planes + 16777216L + imageStats.baseBytes + j4 + jA + imageStats.extraBytes;
                // Passes the output cost, 16 times the longer side, the edge cost and the total to
                // ImageStats.copy.
                ImageStats copy = ImageStats.copy(imageStats, 0L, 0L, 0L, 0L, 0L, j4, (long) Math.max(i, i2) * 16, jA, total, 4351);
                return new DecodedImage4(decodedImage4.source, decodedImage4.descriptor, i, i2, decodedImage4.configs, copy, sourceWidth, sourceHeight, decodedImage4.properties, decodedImage4.summarized, decodedImage4.pendingResult, decodedImage4.summaryBlocked);
            }
        }
        throw new IllegalArgumentException("Failed requirement.");
    }

    /**
     * Picks the largest source-shaped size within j pixels and i per side, never upscaling, and
     * builds it with withDimensions. Requires j in 1..80000000 and i in 1..16384.
     */
    public static DecodedImage4 scaleToPixels(DecodedImage4 decodedImage4, long j, int i) {
        boolean z = false;
        if (1 <= j && j < 80000001) {
            if (1 <= i && i < 16385) {
                z = true;
            }
        }
        if (!z) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        int sourceWidth = decodedImage4.sourceWidth;
        int sourceHeight = decodedImage4.sourceHeight;
        double length = Math.sqrt((double) j / ((long) sourceWidth * sourceHeight));
        double d = i;
        double d2 = sourceWidth;
        double d3 = sourceHeight;
        // Source 4000x3000 with j = 3000000 gives sqrt(0.25) = 0.5, so 2000x1500.
        double dMin = Math.min(1.0, Math.min(length, Math.min(d / d2, d / d3)));
        int iMax = Math.max(1, (int) Math.floor(d2 * dMin));
        int iMax2 = Math.max(1, (int) Math.floor(d3 * dMin));
        // Raising a side to 1 can overshoot j, so the longer side is cut to fit: source 10000x1
        // with j = 5000 and i = 16384 gives 7071x1, cut to 5000x1.
        if ((long) iMax * iMax2 > j) {
            if (iMax >= iMax2) {
                iMax = (int) (j / iMax2);
            } else {
                iMax2 = (int) (j / iMax);
            }
        }
        return withDimensions(decodedImage4, iMax, iMax2);
    }

    /**
     * For grid images, folds all codec configs into one summary: the largest and the summed
     * nalLengthSize, the summed and the largest coded area, and the largest maxDecodedPictures.
     * These go to ImageStats.copy and are then re-estimated by withDimensions at the same size.
     * Non-grid images come back unchanged, a blocked summary gives null, and an empty config list
     * throws NoSuchElementException.
     */
    public static DecodedImage4 summarize(DecodedImage4 decodedImage4) {
        if (!decodedImage4.isGrid()) {
            return decodedImage4;
        }
        if (decodedImage4.summaryBlocked) {
            return null;
        }
        List configs = decodedImage4.configs;
        ImageStats imageStats = decodedImage4.stats;
        Iterator it = configs.iterator();
        if (!it.hasNext()) {
            throw new NoSuchElementException();
        }
        int i = ((CodecConfig) it.next()).nalLengthSize;
        while (it.hasNext()) {
            int i2 = ((CodecConfig) it.next()).nalLengthSize;
            if (i < i2) {
                i = i2;
            }
        }
        long i3 = i;
        Iterator it1 = configs.iterator();
        long totalLength = 0;
        while (it1.hasNext()) {
            totalLength += (long) ((CodecConfig) it1.next()).nalLengthSize;
        }
        long j = 0;
        Iterator it2 = configs.iterator();
        while (it2.hasNext()) {
            DpbLimits dpbLimits = ((CodecConfig) it2.next()).spsInfo;
            j += (long) dpbLimits.codedWidth * dpbLimits.codedHeight;
        }
        Iterator it3 = configs.iterator();
        if (!it3.hasNext()) {
            throw new NoSuchElementException();
        }
        DpbLimits dpbLimits2 = ((CodecConfig) it3.next()).spsInfo;
        long j2 = (long) dpbLimits2.codedWidth * dpbLimits2.codedHeight;
        while (it3.hasNext()) {
            DpbLimits dpbLimits3 = ((CodecConfig) it3.next()).spsInfo;
            long j3 = (long) dpbLimits3.codedWidth * dpbLimits3.codedHeight;
            if (j2 < j3) {
                j2 = j3;
            }
        }
        Iterator it4 = configs.iterator();
        if (!it4.hasNext()) {
            throw new NoSuchElementException();
        }
        int i4 = ((CodecConfig) it4.next()).spsInfo.maxDecodedPictures;
        while (it4.hasNext()) {
            int i5 = ((CodecConfig) it4.next()).spsInfo.maxDecodedPictures;
            if (i4 < i5) {
                i4 = i5;
            }
        }
        ImageStats summary = ImageStats.copy(imageStats, i3, totalLength, j, j2, i4, 0L, 0L, 0L, 0L, 3847);
        // The new image is marked summarized, with no pending result and not blocked.
        return withDimensions(new DecodedImage4(decodedImage4.source, decodedImage4.descriptor, decodedImage4.width, decodedImage4.height, configs, summary, decodedImage4.sourceWidth, decodedImage4.sourceHeight, decodedImage4.properties, true, null, false, 3072), decodedImage4.width, decodedImage4.height);
    }

    /**
     * Fills a buffer sized by nalLengthSize with SEI extents copied from bArr, then slices
     * streamed through BitSource with the VPS list. The filled length must equal the buffer size:
     * SEI units of 10 and 20 bytes and one 100-byte slice need 4+10+4+20+4+100 = 142. sha256Hex of
     * the result must equal annexBDigest, or IllegalArgumentException is thrown.
     */
    public static byte[] assembleItems(CodecConfig codecConfig, byte[] bArr, Function0 function0) {
        byte[] bArr2 = new byte[codecConfig.nalLengthSize];
        int i = 0;
        // Every unit is preceded by a four-byte 00 00 00 01 start code.
        Iterator<Extent3> it = codecConfig.seiList.iterator();
        while (it.hasNext()) {
            Extent3 next = it.next();
            bArr2[i] = 0;
            bArr2[i + 1] = 0;
            bArr2[i + 2] = 0;
            int i2 = i + 4;
            bArr2[i + 3] = 1;
            long j = next.offset;
            int i3 = (int) next.length;
            // copyChunked rejects an extent that lies outside bArr.
            copyChunked(bArr, (int) j, i3, bArr2, i2, function0);
            i = i2 + i3;
        }
        DispatchFunction dispatchFunction = new DispatchFunction(13);
        List parameterSets = codecConfig.vpsList;
        BitSource bitSource = new BitSource(bArr, parameterSets, function0, dispatchFunction);
        Iterator<NalSpan> it2 = codecConfig.sliceList.iterator();
        while (it2.hasNext()) {
            NalSpan next2 = it2.next();
            bArr2[i] = 0;
            bArr2[i + 1] = 0;
            bArr2[i + 2] = 0;
            int i4 = i + 4;
            bArr2[i + 3] = 1;
            int i5 = next2.offset;
            int i6 = next2.length;
            ae.v_2 intRef = new ae.v_2(0);
            intRef.h = i4;
            // The callback gets the output buffer and a cursor set just past the start code; the
            // slice's declared length, not what the callback writes, advances i.
            bitSource.streamRange(i5, i6, new LambdaBody(bitSource, bArr2, intRef, 28));
            i = i4 + i6;
        }
        // Catches extents and slices that leave the buffer short; a start code written past the
        // end fails earlier on the array bound.
        if (i != bArr2.length) {
            throw new IllegalStateException("Check failed.");
        }
        String strSha256Hex = sha256Hex(function0, bArr2);
        if (!ae.l_2.c(strSha256Hex, codecConfig.annexBDigest)) {
            throw new IllegalArgumentException("The admitted HEIF source changed.");
        }
        function0.invoke();
        return bArr2;
    }

    /**
     * Rejects a negative offset or length, or a range past the end of bArr, with an Extent error
     * (code 0, Malformed); the sum is taken as a long so large values can't wrap. It then walks
     * the range in pieces of at most 4096 bytes and calls function0 before each: 10000 bytes give
     * 4096, 4096 and 1808. A zero length makes no calls.
     */
    public static void copyChunked(byte[] bArr, int i, int i2, byte[] bArr2, int i3, Function0 function0) {
        if (i < 0 || i2 < 0 || (long) i + i2 > bArr.length) {
            throwError(ErrorKind2.Extent);
            throw null;
        }
        int iMin;
        for (int i4 = 0; i4 < i2; i4 += iMin) {
            function0.invoke();
            iMin = Math.min(4096, i2 - i4);
            ld.m_2.j0(bArr, i3 + i4, i + i4, bArr2, i + i4 + iMin);
        }
    }

    /**
     * Feeds the digest 4096 bytes at a time, calling function0 before each piece and once more
     * before finishing, then joins the digest bytes with no separator through ld.m_2.R0. Any
     * throwable, checked or not, is rethrown unchanged.
     */
    public static String sha256Hex(Function0 function0, byte[] bArr) {
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            int iMin;
            for (int i = 0; i < bArr.length; i += iMin) {
                function0.invoke();
                iMin = Math.min(4096, bArr.length - i);
                messageDigest.update(bArr, i, iMin);
            }
            function0.invoke();
            byte[] bArrDigest = messageDigest.digest();
            ae.l_2.f(bArrDigest, "digest(...)");
            return ld.m_2.R0(bArrDigest, "", null, null, new MetadataLambda(1), 30);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Shifts in bytes from offset i, most significant first, so 00 00 00 18 gives 24; the result
     * is never negative, and an offset too near the end throws ArrayIndexOutOfBoundsException.
     */
    public static long readBigEndianLong(int i, byte[] bytes) {
        Iterator it = lf.b_2.p(0, 3, 1);
        long j = 0;
        while (((kotlin.ranges.IntProgressionIterator) it).hasNext()) {
            j = (j << 8) | ((long) (bytes[i + ((kotlin.collections.IntIterator) it).nextInt()] & 255));
        }
        return j;
    }

    /**
     * Code 0, which decodeOrFail reports as Malformed.
     */
    public static void throwError(ErrorKind2 error) {
        throw new ReasonedException(0, error);
    }

    /**
     * The unchecked cast lets a checked Throwable escape without being declared; the
     * RuntimeException return type only lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
