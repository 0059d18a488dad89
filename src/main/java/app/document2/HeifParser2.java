/*
 * Validates and prepares HEIF and AVIF images under fixed resource limits. detectFormat sniffs ISO
 * BMFF box headers. decodeImage checks a DecodeBudget with isLimitsValid, runs HeifParser, and
 * maps HeifException codes 0, 1 and 2 (raised by fail, throwError and throwBound) to malformed,
 * unsupported and refused results. searchScale, scaleToPixels and resized pick an output size for
 * a TileGrid and recompute its Cost2 estimate, and buildImage assembles a tile's Annex B stream
 * and checks it against a recorded SHA-256. Callbacks passed through these methods run between
 * bounded slices of work.
 */
package app.document2;

import app.input.InputUtilsKt;
import app.navigation.ComposeUtilsKt;
import app.docs2.PasswordBytes;
import app.viewer.ComposeLambda6;
import app.vector.ContextException;
import callbacks.IntFactory;
import constants.ArrayUtils;
import document.render.ActionDispatcher;
import odf.SampleQueue;
import shared.reader.HashCombiner;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;

public final class HeifParser2 {
    public static final Colour defaultLimits = new Colour(true, 1, 13, 6, 0);
    /**
     * Brands that detectFormat treats as HEIF, whether they appear as the major brand or among the
     * compatible brands.
     */
    public static final Set heifBrands = ArrayUtils.setOf(new String[]{"heic", "heix", "hevc", "hevx", "heim", "heis", "hevm", "hevs", "mif1", "msf1"});

    /**
     * The three throwers differ only in their code: decodeImage turns 0 into MalformedFormat, 1
     * into UnsupportedFormat and any other code, such as 2 here, into RefusedFormat.
     */
    public static final void throwBound() {
        throw new HeifException(2, ValidationFailure.Bound);
    }

    public static final void throwError(ValidationFailure value) {
        throw new HeifException(1, value);
    }

    public static void fail(ValidationFailure value) {
        throw new HeifException(0, value);
    }

    public static void throwStructure() {
        // fail always throws, so the throw null after it never executes.
        fail(ValidationFailure.Structure);
        throw null;
    }

    /**
     * Lays out parameter extents from codecSetup.extensions and then NAL ranges from
     * codecSetup.notes, each preceded by a 00 00 00 01 start code, into a buffer of exactly
     * lengthSize bytes. For two extents of 10 and 20 bytes and one 30-byte NAL range, lengthSize
     * must be 4+10+4+20+4+30 = 72, or the final check throws IllegalStateException. The SHA-256
     * hex of the result must equal annexBSha256, otherwise IllegalArgumentException reports that
     * the source changed.
     */
    public static byte[] buildImage(CodecSetup codecSetup, byte[] bArr, kotlin.jvm.functions.Function0 function0) {
        int i = codecSetup.lengthSize;
        final byte[] bArr2 = new byte[i];
        int i2 = 0;
        for (Extent extent : (List<Extent>) codecSetup.extensions) {
            // Annex B start code
            bArr2[i2] = 0;
            bArr2[i2 + 1] = 0;
            bArr2[i2 + 2] = 0;
            bArr2[i2 + 3] = 1;
            // i3 is where this extent's payload starts, right after its start code.
            int i3 = i2 + 4;
            long j = extent.offset;
            int i4 = (int) extent.length;
            // An extent reaching outside bArr makes copyChunked throw HeifException with code 0
            // and reason Extent.
            copyChunked(bArr, (int) j, i4, bArr2, i3, function0);
            i2 = i3 + i4;
        }
        SampleQueue sampleQueue = new SampleQueue(bArr, codecSetup.units, function0, new ActionDispatcher(15));
        for (NalRange nalRange : (List<NalRange>) codecSetup.notes) {
            bArr2[i2] = 0;
            bArr2[i2 + 1] = 0;
            bArr2[i2 + 2] = 0;
            bArr2[i2 + 3] = 1;
            i2 += 4;
            int i5 = nalRange.offset;
            int i6 = nalRange.length;
            // intRef hands the write position to the per-range callback, starting just after this
            // range's start code; i2 is then advanced by the full declared length.
            final le.u_2 intRef = new le.u_2(0);
            intRef.g = i2;
            sampleQueue.forEachRange(i5, i6, new ComposeLambda6(sampleQueue, bArr2, intRef, 6));
            i2 += i6;
        }
        if (i2 != i) {
            throw new IllegalStateException("Check failed.");
        }
        if (!le.k_2.c(sha256Hex(function0, bArr2), codecSetup.annexBSha256)) {
            throw new IllegalArgumentException("The admitted HEIF source changed.");
        }
        function0.invoke();
        return bArr2;
    }

    /**
     * Copies i2 bytes from bArr at offset i into bArr2 at offset i3 in slices of at most 4096
     * bytes, invoking function0 before each slice. The bounds check adds in long arithmetic so a
     * large offset plus length cannot wrap; a negative value or an end past bArr.length throws
     * HeifException code 0 with reason Extent. A zero length copies nothing and never invokes the
     * callback.
     */
    public static void copyChunked(byte[] bArr, int i, int i2, byte[] bArr2, int i3, kotlin.jvm.functions.Function0 function0) {
        if (i < 0 || i2 < 0 || (long) i + i2 > bArr.length) {
            fail(ValidationFailure.Extent);
            throw null;
        }
        for (int i4 = 0; i4 < i2; i4 += 4096) {
            function0.invoke();
            ArrayUtils.copyInto(bArr, i3 + i4, i + i4, bArr2, Math.min(4096, i2 - i4) + i + i4);
        }
    }

    /**
     * Hashes bArr in slices of at most 4096 bytes, calling function0 before each slice and once
     * more before the digest, and returns FontParsing.toHex of the digest. For 10000 bytes the
     * slices are 4096, 4096 and 1808, so the callback runs four times; an empty array runs it
     * once. NoSuchAlgorithmException is rethrown unchecked through sneakyThrow.
     */
    public static String sha256Hex(kotlin.jvm.functions.Function0 function0, byte[] bArr) {
        try {
            kotlin.Lazy lazy = PasswordBytes.lazyInstance;
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            for (int i = 0; i < bArr.length; i += 4096) {
                function0.invoke();
                messageDigest.update(bArr, i, Math.min(4096, bArr.length - i));
            }
            function0.invoke();
            return FontParsing.toHex(messageDigest.digest());
        } catch (NoSuchAlgorithmException e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Walks down from the source size of tileGrid until function1 accepts a candidate, with i as
     * the largest allowed side. It requires 1 <= i <= 16384 and both source sides between 1 and i,
     * otherwise IllegalArgumentException. Each rejected candidate is replaced by a strictly
     * smaller one, and an accepted one may be swapped for an exact integer division of the target
     * size. Returns null when even 1x1 is rejected.
     */
    public static TileGrid searchScale(TileGrid tileGrid, int i, GuardedAction guardedAction, kotlin.jvm.functions.Function1 function1) {
        TileGrid candidate = tileGrid;
        int i2 = tileGrid.targetHeight;
        int i3 = tileGrid.targetWidth;
        if (1 <= i && i < 16385) {
            int i4 = tileGrid.sourceWidth;
            if (1 <= i4 && i4 <= i) {
                int i5 = tileGrid.sourceHeight;
                if (1 <= i5 && i5 <= i) {
                    int i6;
                    int i7;
                    int i11;
                    int i12;
                    do {
                        i6 = candidate.sourceWidth;
                        i7 = candidate.sourceHeight;
                        guardedAction.invoke();
                        boolean accepted = (Boolean) function1.invoke(candidate);
                        guardedAction.invoke();
                        if (accepted) {
                            long j = i6;
                            long j1 = i7;
                            long j2 = j * j1;
                            // Prefer an exact integer divisor of the target size that keeps enough pixels.
                            for (int max = (int) Math.max(2L, Math.max(HashCombiner.clampedQuotient(i3, j, 1L, j), HashCombiner.clampedQuotient(i2, j1, 1L, j1)));
                                    max <= Math.min(i3, i2); max++) {
                                guardedAction.invoke();
                                int i9 = i3 / max;
                                int i10 = i2 / max;
                                // The scan stops once a divisor would keep fewer than 80% of the
                                // accepted candidate's pixels. For an accepted 1050x780 (819000
                                // pixels) and target 4000x3000, max = 4 gives 1000x750, and
                                // 750000*5 = 3750000 is not below 4*819000 = 3276000, so that size
                                // is tried.
                                if ((long) i9 * i10 * 5 < 4 * j2) {
                                    break;
                                }
                                // Only divisors that split both target sides exactly are tested. A
                                // divisor matching the accepted size returns it without asking
                                // function1 again, and a rejected divisor moves on to the next
                                // larger one.
                                if (i3 % max == 0 && i2 % max == 0) {
                                    if (i9 == i6 && i10 == i7) {
                                        return candidate;
                                    }
                                    TileGrid obj = resized(tileGrid, i9, i10);
                                    boolean acceptedDivisor = (Boolean) function1.invoke(obj);
                                    guardedAction.invoke();
                                    if (acceptedDivisor) {
                                        return obj;
                                    }
                                }
                            }
                            // No exact divisor was accepted, so the accepted candidate is kept.
                            return candidate;
                        }
                        // A rejected 1x1 candidate cannot shrink any further.
                        if (i6 == 1 && i7 == 1) {
                            return null;
                        }
                        long j3 = i6;
                        long j4 = i7;
                        long j5 = j3 * j4;
                        long clampedQuotient;
                        // The starting budget is at least the current pixel count, and for each
                        // side above 1 it also takes the clampedQuotient of the side squared times
                        // the other target side by that side's target. For a candidate with the
                        // target's aspect ratio this equals its pixel count: target 4000x3000 and
                        // candidate 400x300 give 400*400*3000/4000 = 120000 = 400*300.
                        if (j3 > 1L) {
                            long j6 = i3;
                            clampedQuotient = HashCombiner.clampedQuotient(j3 * j3 * i2, j6, 1L, j6);
                        } else {
                            clampedQuotient = 1L;
                        }
                        long clampedQuotient2;
                        if (j4 > 1L) {
                            long j7 = i2;
                            clampedQuotient2 = HashCombiner.clampedQuotient(j4 * j4 * i3, j7, 1L, j7);
                        } else {
                            clampedQuotient2 = 1L;
                        }
                        long pixels = Math.max(j5, Math.max(clampedQuotient, clampedQuotient2));
                        // Shrink the pixel budget until the candidate gets strictly smaller.
                        do {
                            guardedAction.invoke();
                            candidate = scaleToPixels(tileGrid, pixels, i);
                            i11 = candidate.sourceHeight;
                            i12 = candidate.sourceWidth;
                            // Accept only a candidate no larger on either side and smaller on at
                            // least one, otherwise lower the budget by one pixel and try again.
                            if (i12 <= i6 && i11 <= i7 && (i12 < i6 || i11 < i7)) {
                                break;
                            }
                            pixels--;
                        } while (pixels >= 1L);
                    } while (i12 <= i6 && i11 <= i7 && (i12 < i6 || i11 < i7));
                    // Reached only when the inner loop ran its budget down to zero without finding
                    // a strictly smaller candidate.
                    throw new IllegalStateException("Check failed.");
                }
            }
        }
        throw new IllegalArgumentException("Failed requirement.");
    }

    // Sniffs the ISO BMFF box headers for an ftyp box and its brands.
    public static HeifBrand detectFormat(byte[] bytes, Long l) {
        le.k_2.g(bytes, "bytes");
        int i = 0;
        HeifBrand notHeif;
        HeifBrand bmffCandidate;
        while (true) {
            // Each pass needs 16 bytes from the box start, and only boxes starting within the
            // first 4096 bytes are examined; i1 first assumes a 16-byte header.
            int i1 = i + 16;
            int length = bytes.length;
            notHeif = HeifBrand.NotHeif;
            bmffCandidate = HeifBrand.BmffCandidate;
            if (i1 > length || i >= 4096) {
                break;
            }
            String boxType = AdmissionDigests.bytesToLatin1String(bytes, i + 4, 4);
            // The 32-bit size covers the whole box; under ISO BMFF, 1 means a 64-bit size follows
            // the type and 0 means the box runs to the end of the data.
            long readUint32 = readUint32(i, bytes);
            if (boxType.equals("ftyp")) {
                // With a plain size the major brand sits 8 bytes after the box start, and with a
                // 64-bit size it sits 16 bytes after.
                if (readUint32 != 1L) {
                    i1 = i + 8;
                }
                // i3 skips the major brand and the 4-byte minor version to reach the compatible
                // brands.
                int i3 = i1 + 8;
                if (i3 > bytes.length) {
                    return bmffCandidate;
                }
                HeifBrand heifBrand2 = HeifBrand.Heif;
                Set brands = heifBrands;
                // For a 64-bit size, a non-zero high word makes the box too large for the checks
                // below, so the major brand alone decides; otherwise the low word is used as the
                // size.
                if (readUint32 == 1L) {
                    long readUint322 = readUint32(i + 8, bytes);
                    readUint32 = readUint32(i + 12, bytes);
                    if (readUint322 != 0L) {
                        if (brands.contains(AdmissionDigests.bytesToLatin1String(bytes, i1, 4))) {
                            return heifBrand2;
                        }
                        return bmffCandidate;
                    }
                }
                if (readUint32 == 0L) {
                    return bmffCandidate;
                }
                // The brand list is read only when the box is at least header plus 8 bytes, no
                // larger than 4096, inside the data, and its brand area holds whole 4-byte
                // entries. Example: an 8-byte header and a size of 24 leave 8 bytes, which are two
                // compatible brands after the major brand.
                int headerLength = i1 - i;
                if (readUint32 >= headerLength + 8 && readUint32 <= 4096L) {
                    long end = i + readUint32;
                    if (end <= bytes.length && (readUint32 - headerLength - 8) % 4 == 0L) {
                        int i4 = (int) end;
                        ArrayList newArrayListOf = ComposeUtilsKt.newArrayListOf(new String[]{AdmissionDigests.bytesToLatin1String(bytes, i1, 4)});
                        while (true) {
                            int i5 = i3 + 4;
                            if (i5 > i4) {
                                break;
                            }
                            newArrayListOf.add(AdmissionDigests.bytesToLatin1String(bytes, i3, 4));
                            i3 = i5;
                        }
                        // AVIF brands are checked first, so a box listing both avif and heic
                        // reports Avif.
                        if (!newArrayListOf.isEmpty()) {
                            int size = newArrayListOf.size();
                            int i5 = 0;
                            while (i5 < size) {
                                String str = (String) newArrayListOf.get(i5);
                                i5++;
                                if (le.k_2.c(str, "avif") || le.k_2.c(str, "avis")) {
                                    return HeifBrand.Avif;
                                }
                            }
                        }
                        if (!newArrayListOf.isEmpty()) {
                            int size = newArrayListOf.size();
                            int i5 = 0;
                            while (i5 < size) {
                                Object brand = newArrayListOf.get(i5);
                                i5++;
                                if (brands.contains((String) brand)) {
                                    return heifBrand2;
                                }
                            }
                        }
                        // A well-formed ftyp that lists no known brand is reported as not HEIF.
                        return notHeif;
                    }
                }
                // A malformed ftyp falls back to judging by the major brand alone.
                if (brands.contains(AdmissionDigests.bytesToLatin1String(bytes, i1, 4))) {
                    return heifBrand2;
                }
                return bmffCandidate;
            }
            // Any other box must have a size from 8 to 4096 and end within the data, or scanning
            // stops; a size of 0 or 1 also stops it.
            if (readUint32 < 8L || readUint32 > 4096L || i + readUint32 > bytes.length) {
                break;
            }
            i += (int) readUint32;
        }
        // With no ftyp found, the data still counts as a BMFF candidate when its first box type is
        // printable and its first size is 0, 1, or from 8 up to l, with no upper bound when l is
        // null.
        long readUint323;
        if (bytes.length >= 4) {
            readUint323 = readUint32(0, bytes);
        } else {
            readUint323 = -1L;
        }
        if (bytes.length >= 8) {
            // The first box type must be printable ASCII.
            kotlin.ranges.IntProgression typeRange = new kotlin.ranges.IntRange(4, 7);
            if (!(typeRange instanceof Collection) || !((Collection) typeRange).isEmpty()) {
                Iterator iterator = typeRange.iterator();
                while (((kotlin.ranges.IntProgressionIterator) iterator).hasNext()) {
                    int c = bytes[((kotlin.collections.IntIterator) iterator).nextInt()] & 255;
                    if (32 > c || c >= 127) {
                        return notHeif;
                    }
                }
            }
            if (readUint323 == 0L || readUint323 == 1L || readUint323 >= 8L && readUint323 <= (l != null ? l.longValue() : Long.MAX_VALUE)) {
                return bmffCandidate;
            }
        }
        return notHeif;
    }

    /**
     * Classifies and parses bArr, reporting bad input through the returned Tagged3 value instead
     * of throwing.
     */
    public static Tagged3 decodeImage(byte[] bArr, DecodeBudget decodeBudget, GuardedAction guardedAction) {
        guardedAction.invoke();
        // The source length caps the fallback size check in detectFormat. Ordinal 0 ends early
        // with EvaluateContinuation.instance, and ordinals above 3 throw ContextException.
        int ordinal = detectFormat(bArr, (long) bArr.length).ordinal();
        if (ordinal == 0) {
            return EvaluateContinuation.instance;
        }
        if (ordinal != 1 && ordinal != 2 && ordinal != 3) {
            throw new ContextException(0);
        }
        // A second sniff with no size cap only decides whether failures are labelled AVIF.
        ImageFormat imageFormat = detectFormat(bArr, null) == HeifBrand.Avif ? ImageFormat.Avif : null;
        // Invalid limits, or a source larger than maxSourceBytes, are refused with reason Bound
        // before any parsing.
        if (isLimitsValid(decodeBudget) && bArr.length <= decodeBudget.maxSourceBytes) {
            try {
                HeifParser heifParser;
                try {
                    heifParser = new HeifParser(bArr, decodeBudget, guardedAction, false);
                    // The parser's own detectFormat picks the path: ordinal 0 ends early, ordinal
                    // 1 goes on to validateOtherImage below, and any other ordinal parses the
                    // image.
                    int iOrdinal = heifParser.detectFormat().ordinal();
                    if (iOrdinal == 0) {
                        return EvaluateContinuation.instance;
                    }
                    if (iOrdinal != 1) {
                        return new ReadyState3(heifParser.parseImage(false));
                    }
                } catch (HeifException e) {
                    ValidationFailure validationFailure = e.reason;
                    int i = e.code;
                    // The HeifException code maps 0 to MalformedFormat, 1 to UnsupportedFormat and
                    // anything else to RefusedFormat, keeping the exception's reason.
                    return i != 0 ? i != 1 ? new RefusedFormat(validationFailure, imageFormat) : new UnsupportedFormat(validationFailure, imageFormat) : new MalformedFormat(validationFailure, imageFormat);
                }
                try {
                    heifParser.validateOtherImage();
                    return new OtherBmffImage();
                } catch (HeifException e) {
                    // Failures while checking the other image are reported as AVIF.
                    ValidationFailure validationFailure = e.reason;
                    int i = e.code;
                    return i != 0 ? i != 1 ? new RefusedFormat(validationFailure, ImageFormat.Avif) : new UnsupportedFormat(validationFailure, ImageFormat.Avif) : new MalformedFormat(validationFailure, ImageFormat.Avif);
                }
            } catch (ParseException e2) {
                // ParseException carries no reason, so each code gets a fixed one (Header, Profile
                // or Bound) and no format.
                int i2 = e2.code;
                return i2 != 0 ? i2 != 1 ? new RefusedFormat(ValidationFailure.Bound, null) : new UnsupportedFormat(ValidationFailure.Profile, null) : new MalformedFormat(ValidationFailure.Header, null);
            }
        }
        return new RefusedFormat(ValidationFailure.Bound, imageFormat);
    }

    /**
     * Returns the parser's embedded bytes, or null for inputs over 67108864 bytes, for inputs
     * detectFormat calls NotHeif, or on any HeifException; other exceptions propagate. The parser
     * runs with a fixed DecodeBudget and an IntFactory as its guard.
     */
    public static byte[] tryDecode(byte[] bArr) {
        final IntFactory intFactory = new IntFactory(17);
        if (bArr.length <= 67108864L && detectFormat(bArr, (long) bArr.length) != HeifBrand.NotHeif) {
            try {
                return new HeifParser(bArr, new DecodeBudget(0, 65535, 0L), intFactory, true).getEmbeddedBytes(true);
            } catch (HeifException unused) {
                return null;
            }
        }
        return null;
    }

    // Reads a big-endian unsigned 32-bit value.
    public static long readUint32(int i, byte[] bArr) {
        // Reads bytes i through i+3, so i + 3 must lie within bArr. Example: 00 00 01 08 yields
        // 264.
        Iterator it2 = InputUtilsKt.intRangeIterator(0, 3, 1);
        long j = 0;
        while (((kotlin.ranges.IntProgressionIterator) it2).hasNext()) {
            j = (j << 8) | (bArr[((kotlin.collections.IntIterator) it2).nextInt() + i] & 255);
        }
        return j;
    }

    /**
     * Returns true only when every DecodeBudget limit is at least 1 and at most its cap. The caps
     * on maxCodedTilePixels and maxWorkingBytes are the two values read from
     * CachedTimestamp.getTimestamp() rather than constants. Any field that is out of range,
     * including zero or a negative value, yields false.
     */
    public static boolean isLimitsValid(DecodeBudget decodeBudget) {
        long timestamp = CachedTimestamp.getTimestamp();
        long timestamp2 = CachedTimestamp.getTimestamp();
        long sourceBytes = decodeBudget.maxSourceBytes;
        if (1 <= sourceBytes && sourceBytes <= 67108864) {
            long j = decodeBudget.maxCodedTilePixels;
            if (1 <= j && j <= timestamp) {
                int dimension = decodeBudget.maxDimension;
                if (1 <= dimension && dimension <= 16384) {
                    long workingBytes = decodeBudget.maxWorkingBytes;
                    if (1 <= workingBytes && workingBytes <= timestamp2) {
                        long j2 = decodeBudget.maxTotalCodedPixels;
                        if (1 <= j2 && j2 <= 80000000) {
                            int i = decodeBudget.maxTiles;
                            if (1 <= i && i <= 256) {
                                int i2 = decodeBudget.maxBoxes;
                                if (1 <= i2 && i2 <= 20000) {
                                    int i3 = decodeBudget.maxItems;
                                    if (1 <= i3 && i3 <= 4096) {
                                        int i4 = decodeBudget.maxProperties;
                                        if (1 <= i4 && i4 <= 4096) {
                                            int i5 = decodeBudget.maxExtents;
                                            if (1 <= i5 && i5 <= 16384) {
                                                int i6 = decodeBudget.maxNals;
                                                if (1 <= i6 && i6 <= 65536) {
                                                    int i7 = decodeBudget.maxAssociations;
                                                    if (1 <= i7 && i7 <= 16384) {
                                                        int i8 = decodeBudget.maxReferenceTargets;
                                                        if (1 <= i8 && i8 <= 16384) {
                                                            long j3 = decodeBudget.maxParameterBytes;
                                                            if (1 <= j3 && j3 <= 1048576) {
                                                                long j4 = decodeBudget.maxAnnexBBytes;
                                                                if (1 <= j4 && j4 <= 67108864) {
                                                                    long j5 = decodeBudget.maxWork;
                                                                    if (1 <= j5 && j5 <= 256000000) {
                                                                        return true;
                                                                    }
                                                                    return false;
                                                                }
                                                                return false;
                                                            }
                                                            return false;
                                                        }
                                                        return false;
                                                    }
                                                    return false;
                                                }
                                                return false;
                                            }
                                            return false;
                                        }
                                        return false;
                                    }
                                    return false;
                                }
                                return false;
                            }
                            return false;
                        }
                        return false;
                    }
                    return false;
                }
                return false;
            }
            return false;
        }
        return false;
    }

    /**
     * Builds a copy of tileGrid with output size i x i2 and a recomputed cost. It throws
     * IllegalArgumentException unless each side runs from 1 to the smaller of its target side and
     * 16384, and the pixel product is at most 80000000.
     */
    public static TileGrid resized(TileGrid tileGrid, int i, int i2) {
        List list = tileGrid.tiles;
        if (1 <= i && i <= Math.min(tileGrid.targetWidth, 16384) && 1 <= i2 && i2 <= Math.min(tileGrid.targetHeight, 16384)) {
            long j2 = i;
            long j5 = i2;
            long pixels = j2 * j5;
            if (pixels <= 80000000L) {
                int i3 = tileGrid.targetWidth;
                int i4 = tileGrid.targetHeight;
                long j = 0;
                // Count output pixels on tile edges that fall between target pixels.
                for (CodecSetup codecSetup : (List<CodecSetup>) list) {
                    Placement2 placement2 = codecSetup.profile;
                    int width = placement2.destinationWidth;
                    // Tiles with zero destination width or height add nothing to the boundary
                    // count.
                    if (width != 0) {
                        int height = placement2.destinationHeight;
                        if (height != 0) {
                            // Tile edges are scaled by the output size, so a scaled value
                            // divisible by the target size lies on a pixel boundary. Example:
                            // target width 1000, output width 500 and a tile spanning 0 to 333
                            // give a right edge of 333*500 = 166500, which is not a multiple of
                            // 1000, so the tile's row count is added.
                            long j3 = placement2.destinationLeft;
                            long scaledLeft = j3 * j2;
                            long scaledRight = (j3 + width) * j2;
                            long j6 = placement2.destinationTop;
                            long scaledTop = j6 * j5;
                            long targetWidth = i3;
                            long columns = HashCombiner.clampedQuotient(scaledRight, targetWidth, 1L, targetWidth) - scaledLeft / targetWidth;
                            long scaledBottom = (j6 + height) * j5;
                            long targetHeight = i4;
                            long rows = HashCombiner.clampedQuotient(scaledBottom, targetHeight, 1L, targetHeight) - scaledTop / targetHeight;
                            long partial = ((scaledLeft % targetWidth != 0L ? 1 : 0) + (scaledRight % targetWidth != 0L ? 1 : 0)) * rows + j;
                            j = columns * ((scaledTop % targetHeight != 0L ? 1 : 0) + (scaledBottom % targetHeight != 0L ? 1 : 0)) + partial;
                        }
                    }
                }
                // The estimate allows four bytes per output pixel, plus 40 bytes per boundary
                // pixel when there are alpha tiles or 32 bytes when there are none.
                long j8 = pixels * 4;
                long j9 = j * (tileGrid.hasAlphaTiles() ? 40 : 32);
                int i5 = 1;
                if (!list.isEmpty()) {
                    Iterator it2 = list.iterator();
                    while (it2.hasNext()) {
                        // Any tile with chromaFormat 3 doubles the per-tile coded-pixel allowance.
                        if (((CodecSetup) it2.next()).format.chromaFormat == 3) {
                            i5 = 2;
                            break;
                        }
                    }
                }
                Cost2 cost2 = tileGrid.cost;
                long j11 = cost2.maxCodedTilePixels * i5;
                // The Annex B estimate sums several parts: the coded-pixel allowance scaled by
                // maxDecodedPictures, a fixed 16777216 bytes, the tile Annex B bytes, the output
                // and boundary buffers, and the alpha plane bytes. With maxDecodedPictures 1 the
                // first part is (0*6+32) times the allowance.
                long maxTileAnnexBBytes = ((cost2.maxDecodedPictures - 1L) * 6 + 32) * j11 + 16777216L + cost2.maxTileAnnexBBytes + j8 + j9 + cost2.alphaPlaneBytes;
                // Cost2.copy receives the output buffer bytes, 16 bytes per pixel of the longer
                // side, the boundary bytes and the summed estimate.
                Cost2 updated = Cost2.copy(cost2, 0L, 0L, 0L, 0L, 0L, j8, (long) Math.max(i, i2) * 16, j9, maxTileAnnexBBytes, 4351);
                // Only the source size and the cost change; the tiles, target size and flags are
                // carried over.
                return new TileGrid(tileGrid.tileSize, tileGrid.sourceSha256, i, i2, tileGrid.tiles, updated, i3, i4, tileGrid.lossless, tileGrid.progressive, tileGrid.alphaTiles, tileGrid.premultiplied);
            }
        }
        throw new IllegalArgumentException("Failed requirement.");
    }

    /**
     * Picks an output size of at most j pixels, with no side longer than i, keeping the target
     * aspect ratio, never upscaling and never going below 1. It requires 1 <= j <= 80000000 and 1
     * <= i <= 16384. Example: target 4000x3000 with j 3000000 and i 1000 gives a factor of min(1,
     * 0.5, 0.25, 0.333) = 0.25, so the size is 1000x750.
     */
    public static TileGrid scaleToPixels(TileGrid tileGrid, long j, int i) {
        if (1 > j || j >= 80000001 || 1 > i || i >= 16385) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        int i2 = tileGrid.targetWidth;
        int i3 = tileGrid.targetHeight;
        double limit = i;
        double width = i2;
        double height = i3;
        double dMin = Math.min(1.0d, Math.min(Math.sqrt((double) j / ((long) i2 * i3)), Math.min(limit / width, limit / height)));
        int iMax = Math.max(1, (int) Math.floor(width * dMin));
        int iMax2 = Math.max(1, (int) Math.floor(height * dMin));
        // The floor of 1 can still push the product over budget: a 10000x1 target with j = 1
        // floors to 100x1, and the longer side is then cut to j divided by the other, giving 1x1.
        if (((long) iMax) * ((long) iMax2) > j) {
            if (iMax >= iMax2) {
                iMax = (int) (j / iMax2);
            } else {
                iMax2 = (int) (j / iMax);
            }
        }
        return resized(tileGrid, iMax, iMax2);
    }

    /**
     * Returns tileGrid unchanged when it has no alpha tiles and null when it is premultiplied.
     * Otherwise it gathers, over all tiles, the largest and total lengthSize, the total and
     * largest coded pixel count and the largest maxDecodedPictures, and stores them in a rebuilt
     * grid. An empty tile list throws NoSuchElementException.
     */
    public static TileGrid withMergedStats(TileGrid tileGrid) {
        if (!tileGrid.hasAlphaTiles()) {
            return tileGrid;
        }
        if (tileGrid.premultiplied) {
            return null;
        }
        List list = tileGrid.tiles;
        Cost2 cost2 = tileGrid.cost;
        Iterator it2 = list.iterator();
        if (!it2.hasNext()) {
            throw new NoSuchElementException();
        }
        int i = ((CodecSetup) it2.next()).lengthSize;
        while (it2.hasNext()) {
            int i2 = ((CodecSetup) it2.next()).lengthSize;
            if (i < i2) {
                i = i2;
            }
        }
        long j = i;
        Iterator it3 = list.iterator();
        long j2 = 0;
        while (it3.hasNext()) {
            j2 += ((CodecSetup) it3.next()).lengthSize;
        }
        Iterator it4 = list.iterator();
        long j3 = 0;
        while (it4.hasNext()) {
            HevcSpec hevcSpec = ((CodecSetup) it4.next()).format;
            j3 += ((long) hevcSpec.codedWidth) * ((long) hevcSpec.codedHeight);
        }
        Iterator it5 = list.iterator();
        if (!it5.hasNext()) {
            throw new NoSuchElementException();
        }
        HevcSpec hevcSpec2 = ((CodecSetup) it5.next()).format;
        long j4 = ((long) hevcSpec2.codedWidth) * ((long) hevcSpec2.codedHeight);
        while (it5.hasNext()) {
            HevcSpec hevcSpec3 = ((CodecSetup) it5.next()).format;
            long j5 = ((long) hevcSpec3.codedWidth) * ((long) hevcSpec3.codedHeight);
            if (j4 < j5) {
                j4 = j5;
            }
        }
        Iterator it6 = list.iterator();
        if (!it6.hasNext()) {
            throw new NoSuchElementException();
        }
        int i3 = ((CodecSetup) it6.next()).format.maxDecodedPictures;
        while (it6.hasNext()) {
            int i4 = ((CodecSetup) it6.next()).format.maxDecodedPictures;
            if (i3 < i4) {
                i3 = i4;
            }
        }
        // Calling resized at the existing source size recomputes the pixel-dependent cost figures
        // for the rebuilt grid.
        return resized(new TileGrid(tileGrid.tileSize, tileGrid.sourceSha256, tileGrid.sourceWidth, tileGrid.sourceHeight, list, Cost2.copy(cost2, j, j2, j3, j4, i3, 0L, 0L, 0L, 0L, 3847), tileGrid.targetWidth, tileGrid.targetHeight, tileGrid.lossless, true, null, false, 3072), tileGrid.sourceWidth, tileGrid.sourceHeight);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked exception escape undeclared, and the RuntimeException
        // return type lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
