/*
 * Decodes three raster formats from a byte array into a DisplayRaster of packed ARGB ints: FITS,
 * SGI and Sun raster. Each reader wraps the bytes in a ByteReader3 and validates the header
 * fields. It checks that the declared pixel data fits in the bytes left, then fills an int array
 * row by row. FITS parsing collects 80-byte header cards into a keyword map and converts values
 * through readDoubleKeyword and readSample. SGI decoding writes every channel sample through
 * putSgiSample, which keeps the column position in a shared IntRef. Malformed input ends in
 * IllegalArgumentException or IllegalStateException, and linearToSrgb is a standalone tone-curve
 * helper.
 */
package app.document2;

import app.async.ConcurrentHelpers;
import app.navigation.ComposeUtilsKt;
import app.navigation.MathUtils;
import geom.IntRef;
import geom.Intrinsics;
import progress.StringResources;
import kotlin.ranges.IntProgression;
import text3.StringUtils;
import text3.StringUtils2;

import java.util.HashMap;
import java.util.Set;

public abstract class FitsDecoder {

    // Keywords that must not appear twice in a FITS header
    public static final Set KNOWN_KEYWORDS = constants.ArrayUtils.setOf(new String[]{
        "SIMPLE",
        "BITPIX",
        "NAXIS",
        "NAXIS1",
        "NAXIS2",
        "NAXIS3",
        "BSCALE",
        "BZERO",
        "BLANK"
    });

    public static final DisplayRaster readFits(byte[] bytes) {
        ByteReader3 byteReader3 = new ByteReader3(0, 0, 12, true, bytes);
        int i = 0;
        HashMap map = new HashMap();
        boolean z = false;
        // The header is read as 80-byte cards, at most 4096 of them and only as many whole cards
        // as the array holds; an 800-byte input gives 10 cards.
        int iMin = Math.min(4096, bytes.length / 80);
        int i2 = 0;
        while (true) {
            if (i2 >= iMin) {
                break;
            }
            // Once END is seen z stays true and the loop only counts, so no card after END is
            // parsed or stored.
            if (!z) {
                String string = byteReader3.readString(80);
                String strSubstringTrimmed = ConcurrentHelpers.substringTrimmed(string, 0, 8, "substring(...)");
                if (Intrinsics.areEqual(strSubstringTrimmed, "END")) {
                    z = true;
                } else if (string.charAt(8) == '=') {
                    // A repeated keyword from KNOWN_KEYWORDS rejects the file; any other repeat
                    // keeps its first value.
                    if (!KNOWN_KEYWORDS.contains(strSubstringTrimmed) || !map.containsKey(strSubstringTrimmed)) {
                        if (!map.containsKey(strSubstringTrimmed)) {
                            String strSubstring = string.substring(10);
                            Intrinsics.checkNotNullExpressionValue(strSubstring, "substring(...)");
                            map.put(strSubstringTrimmed, StringUtils.trim(StringUtils.substringBefore(strSubstring, '/', strSubstring)).toString());
                        }
                    } else {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                }
            }
            i2++;
        }
        // Decoding needs an END card and SIMPLE equal to T.
        if (!z || !Intrinsics.areEqual(map.get("SIMPLE"), "T")) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        String str = (String) map.get("NAXIS");
        if (str != null) {
            // NAXIS 2 gives a single plane; any value other than 2 or 3 is rejected.
            switch (str.hashCode()) {
                case 50:
                    if (str.equals("2")) {
                        i = 1;
                        break;
                    } else {
                        throw new IllegalStateException("Unsupported FITS axes");
                    }
                case 51:
                    if (str.equals("3")) {
                        IntProgression fromClosedRange = new IntProgression(1, 1024, 1);
                        String str2 = (String) map.get("NAXIS3");
                        Integer intOrNull = str2 != null ? StringUtils2.toIntOrNull(str2) : null;
                        // NAXIS3 must parse as an integer from 1 to 1024. Exactly 3 planes decode
                        // as red, green and blue; any other count decodes only the first plane as
                        // grey.
                        if (intOrNull == null || !fromClosedRange.contains(intOrNull)) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        if (Intrinsics.areEqual(map.get("NAXIS3"), "3")) {
                            i = 3;
                            break;
                        } else {
                            i = 1;
                            break;
                        }
                    } else {
                        throw new IllegalStateException("Unsupported FITS axes");
                    }
                default:
                    throw new IllegalStateException("Unsupported FITS axes");
            }
            int i3 = i;
            String str3 = (String) map.get("NAXIS1");
            Integer intOrNull2 = str3 != null ? StringUtils2.toIntOrNull(str3) : null;
            if (intOrNull2 != null) {
                int iIntValue = intOrNull2.intValue();
                String str4 = (String) map.get("NAXIS2");
                Integer intOrNull3 = str4 != null ? StringUtils2.toIntOrNull(str4) : null;
                if (intOrNull3 != null) {
                    int iIntValue2 = intOrNull3.intValue();
                    int iCheckedPixelCount = ImageUtils.checkedPixelCount(iIntValue, iIntValue2);
                    String str5 = (String) map.get("BITPIX");
                    Integer intOrNull4 = str5 != null ? StringUtils2.toIntOrNull(str5) : null;
                    if (intOrNull4 != null) {
                        int iIntValue3 = intOrNull4.intValue();
                        if (!ComposeUtilsKt.listOfElements(new Integer[]{8, 16, 32, 64, -32, -64}).contains(Integer.valueOf(iIntValue3))) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        // Bytes per sample are |BITPIX| / 8, so -32 gives 4. The position is then
                        // rounded up to a multiple of 2880: after 37 cards (2960 bytes) data
                        // begins at 5760.
                        int iAbs = Math.abs(iIntValue3) / 8;
                        // Data starts at the next 2880-byte block
                        byteReader3.position = ((byteReader3.position + 2879) / 2880) * 2880;
                        int iIntValue4;
                        if (Intrinsics.areEqual(map.get("NAXIS"), "3")) {
                            String strNaxis3 = (String) map.get("NAXIS3");
                            Integer intOrNull5 = strNaxis3 != null ? StringUtils2.toIntOrNull(strNaxis3) : null;
                            if (intOrNull5 == null) {
                                throw new IllegalArgumentException("Required value was null.");
                            }
                            iIntValue4 = intOrNull5.intValue();
                        } else {
                            iIntValue4 = 1;
                        }
                        // The size check counts every plane in NAXIS3 even when only one is
                        // decoded, and it is computed in long so the product cannot overflow.
                        if (((long) iCheckedPixelCount) * iAbs * iIntValue4 > byteReader3.limit - byteReader3.position) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        // BSCALE defaults to 1 and BZERO to 0, leaving raw values unchanged when
                        // both are absent.
                        double dReadDoubleKeyword = readDoubleKeyword(map, "BSCALE", 1.0d);
                        double dReadDoubleKeyword2 = readDoubleKeyword(map, "BZERO", 0.0d);
                        String str6 = (String) map.get("BLANK");
                        // BLANK is null when absent or not an integer, and then no sample becomes
                        // NaN.
                        Long longOrNull = str6 != null ? StringUtils2.toLongOrNull(str6) : null;
                        int i4 = byteReader3.position;
                        int i5 = i3;
                        double d = Double.POSITIVE_INFINITY;
                        double d2 = Double.NEGATIVE_INFINITY;
                        // First pass: find the range of finite sample values
                        for (int i6 = 0; i6 < iCheckedPixelCount * i5; i6++) {
                            double fReadSample = readSample(iIntValue3, byteReader3, longOrNull, dReadDoubleKeyword, dReadDoubleKeyword2);
                            // abs(x) <= MAX_VALUE is false for NaN and infinities, so blank and
                            // non-finite samples stay out of the range.
                            if (Math.abs(fReadSample) <= Double.MAX_VALUE) {
                                d = Math.min(d, fReadSample);
                                d2 = Math.max(d2, fReadSample);
                            }
                        }
                        // If no sample was finite the minimum is still infinite and decoding
                        // fails.
                        if (!(Math.abs(d) <= Double.MAX_VALUE)) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        // Rewinding to the data start lets the second pass read the same samples
                        // again, this time to convert them.
                        byteReader3.position = i4;
                        int[] iArr = new int[iCheckedPixelCount];
                        for (int i7 = 0; i7 < i5; i7++) {
                            for (int i8 = 0; i8 < iIntValue2; i8++) {
                                for (int i9 = 0; i9 < iIntValue; i9++) {
                                    double fReadSample2 = readSample(iIntValue3, byteReader3, longOrNull, dReadDoubleKeyword, dReadDoubleKeyword2);
                                    // Each sample maps to (v - min) / (max - min), scaled to
                                    // 0..255: with min 10 and max 20, a sample of 15 gives 0.5,
                                    // about 128.
                                    double d3 = d2 - d;
                                    double d4;
                                    if (Math.abs(d3) <= Double.MAX_VALUE) {
                                        d4 = fReadSample2 - d;
                                    } else {
                                        // Halve the values when the range overflows a double
                                        double d5 = d * 0.5d;
                                        d4 = (fReadSample2 * 0.5d) - d5;
                                        d3 = (0.5d * d2) - d5;
                                    }
                                    double dNormalized = d4 / d3;
                                    // Non-finite samples become 0. When max equals min every pixel
                                    // is 0, which also keeps the division by zero out of the
                                    // result.
                                    int iRoundToInt = Math.abs(fReadSample2) <= Double.MAX_VALUE && d2 > d ? MathUtils.clamp(StringResources.roundToInt(dNormalized * 255), 0, 255) : 0;
                                    // Row y goes to raster row height-1-y, so the first stored row
                                    // lands at the bottom.
                                    int i10 = ((iIntValue2 - 1) - i8) * iIntValue + i9;
                                    // With one plane the grey value fills red, green and blue with
                                    // alpha 255. With three, planes 0, 1 and 2 are ORed into bits
                                    // 16, 8 and 0 next to full alpha, building each pixel over the
                                    // three plane passes.
                                    iArr[i10] = i5 == 1 ? ImageUtils.packArgb(iRoundToInt, iRoundToInt, iRoundToInt, 255) : iArr[i10] | (-16777216) | (iRoundToInt << (16 - (i7 * 8)));
                                }
                            }
                        }
                        return new DisplayRaster(iIntValue, iIntValue2, iArr, false, 24);
                    }
                    throw new IllegalStateException("FITS samples");
                }
                throw new IllegalStateException("FITS height");
            }
            throw new IllegalStateException("FITS width");
        }
        throw new IllegalStateException("Unsupported FITS axes");
    }

    /**
     * Returns the default when the keyword is absent. Otherwise it swaps the D exponent letter for
     * E, so "1.5D2" parses as 150.0, and rejects NaN or infinite results. Text that is not a
     * number makes parseDouble throw NumberFormatException.
     */
    public static final double readDoubleKeyword(HashMap map, String str, double d) {
        String str2 = (String) map.get(str);
        if (str2 == null) {
            return d;
        }
        double d2 = Double.parseDouble(StringUtils2.replace(str2, 'D', 'E'));
        if (Math.abs(d2) <= Double.MAX_VALUE) {
            return d2;
        }
        throw new IllegalArgumentException("Failed requirement.");
    }

    /**
     * Reads one sample for the given BITPIX. Sizes 8, 16, 32 and 64 read integers, the 16-bit one
     * cast to short so it is sign-extended; -32 and -64 reinterpret raw bits as float or double.
     * An integer equal to BLANK becomes NaN, and floating samples are never compared to it. The
     * result is raw * scale + zero: raw 100 with BSCALE 2 and BZERO 32768 gives 32968.
     */
    public static final double readSample(int i, ByteReader3 byteReader3, Long l, double d, double d2) {
        Long longValueOf = i != 8 ? i != 16 ? i != 32 ? i != 64 ? null : Long.valueOf(byteReader3.readLong()) : Long.valueOf(byteReader3.readInt()) : Long.valueOf((short) byteReader3.readShort()) : Long.valueOf(byteReader3.readByte());
        double dBitsToDouble = longValueOf != null ? (l == null || longValueOf.longValue() != l.longValue()) ? longValueOf.longValue() : Double.NaN : i == -32 ? Float.intBitsToFloat(byteReader3.readInt()) : Double.longBitsToDouble(byteReader3.readLong());
        return (dBitsToDouble * d) + d2;
    }

    /**
     * After the magic number the header gives the storage kind (0 verbatim, else run-length),
     * bytes per channel (1 or 2), a field that must be 1 to 3, then width, height and channel
     * count (1 to 4).
     */
    public static final DisplayRaster readSgi(byte[] bytes) {
        ByteReader3 byteReader3 = new ByteReader3(0, 0, 12, true, bytes);
        if (byteReader3.readShort() != 474) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        int i = byteReader3.readByte();
        int i2 = byteReader3.readByte();
        int i3 = byteReader3.readShort();
        int i4 = byteReader3.readShort();
        int i5 = byteReader3.readShort();
        int i6 = byteReader3.readShort();
        if (i >= 0 && i < 2 && 1 <= i2 && i2 < 3 && 1 <= i3 && i3 < 4 && 1 <= i6 && i6 < 5) {
            int iCheckedPixelCount = ImageUtils.checkedPixelCount(i4, i5);
            // The int at offset 104 must be zero; pixel data and tables begin at 512.
            byteReader3.position = 104;
            if (byteReader3.readInt() != 0) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            byteReader3.position = 512;
            byteReader3.require(0);
            long j = i6;
            // j2 counts scanlines as height times channels. With run-length storage the offset and
            // length tables take 4 bytes per scanline each, hence j2 * 8 bytes after offset 512.
            long j2 = i5 * j;
            if (i == 0) {
                // Verbatim data must hold pixels x channels x bytes per channel, computed in long.
                if (((long) iCheckedPixelCount) * j * i2 > bytes.length - 512L) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
            } else if (j2 * 8 > bytes.length - 512L) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            // Every pixel starts as opaque black, so images without an alpha channel stay opaque.
            int[] iArr = new int[iCheckedPixelCount];
            for (int i7 = 0; i7 < iCheckedPixelCount; i7++) {
                iArr[i7] = -16777216;
            }
            // The outer loop walks channels and the inner loop rows, matching the order of
            // verbatim planes and of table entries.
            for (int i8 = 0; i8 < i6; i8++) {
                for (int i9 = 0; i9 < i5; i9++) {
                    ByteReader3 byteReader3SlicePosition;
                    if (i == 0) {
                        // Verbatim rows start at 512 + (row * width + channel * pixelCount) *
                        // bytesPerChannel: row 2, channel 1 of a 4x3 one-byte image starts at 512
                        // + 8 + 12 = 532.
                        byteReader3SlicePosition = byteReader3.slice(((i9 * i4) + (i8 * iCheckedPixelCount)) * i2 + 512);
                    } else {
                        // RLE scanlines are located through the offset and length tables
                        int iTableIndex = i8 * i5 + i9;
                        // The offset is entry channel*height+row of the first table and the length
                        // the same entry of the second table, which begins j2 entries later.
                        // Offsets that point into the tables, or runs that end past the array, are
                        // rejected.
                        int iOffset = byteReader3.slice(iTableIndex * 4 + 512).readLength();
                        int iLength = byteReader3.slice(((int) j2 + iTableIndex) * 4 + 512).readLength();
                        long j3 = iOffset;
                        if (j3 < 8 * j2 + 512 || j3 + iLength > bytes.length) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        byteReader3SlicePosition = new ByteReader3(iOffset, iLength + iOffset, true, bytes);
                    }
                    int i10 = byteReader3SlicePosition.limit;
                    IntRef intRef = new IntRef(0);
                    // z marks rows that skip the end-of-data check: verbatim rows, and run-length
                    // rows that reach a zero-count packet.
                    boolean z = i == 0;
                    if (i != 0) {
                        while (byteReader3SlicePosition.position < i10) {
                            int i11 = i2 == 1 ? byteReader3SlicePosition.readByte() : byteReader3SlicePosition.readShort();
                            // The low 7 bits give the count, and count 0 ends the row; a count
                            // wider than the columns left fails. With bit 7 set the next count
                            // values are copied, otherwise one value repeats count times. Headers
                            // and values are 1 or 2 bytes, matching the sample size.
                            int i12 = i11 & 127;
                            if (i12 == 0) {
                                z = true;
                                break;
                            }
                            if (i12 > i4 - intRef.element) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            if ((i11 & 128) != 0) {
                                for (int i13 = 0; i13 < i12; i13++) {
                                    putSgiSample(intRef, i4, i2, i5, i9, i6, i8, iArr, i2 == 1 ? byteReader3SlicePosition.readByte() : byteReader3SlicePosition.readShort());
                                }
                            } else {
                                int i14 = i2 == 1 ? byteReader3SlicePosition.readByte() : byteReader3SlicePosition.readShort();
                                for (int i15 = 0; i15 < i12; i15++) {
                                    putSgiSample(intRef, i4, i2, i5, i9, i6, i8, iArr, i14);
                                }
                            }
                        }
                    } else {
                        for (int i16 = 0; i16 < i4; i16++) {
                            putSgiSample(intRef, i4, i2, i5, i9, i6, i8, iArr, i2 == 1 ? byteReader3SlicePosition.readByte() : byteReader3SlicePosition.readShort());
                        }
                    }
                    // Each row must fill exactly width columns, and a run-length row without a
                    // terminating packet must use its whole length.
                    if (intRef.element != i4 || (!z && byteReader3SlicePosition.position != i10)) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                }
            }
            return new DisplayRaster(i4, i5, iArr, false, 24);
        }
        throw new IllegalArgumentException("Failed requirement.");
    }

    /**
     * Writes one sample at the column held in intRef and advances it, refusing to pass width. Rows
     * are flipped so the first stored row lands at the bottom. With 1 or 2 channels, channel 0 is
     * grey and channel 1 goes to alpha; with 3 or 4, channels 0 to 3 go to red, green, blue and
     * alpha.
     */
    public static final void putSgiSample(IntRef intRef, int i, int i2, int i3, int i4, int i5, int i6, int[] iArr, int i7) {
        int i8 = intRef.element;
        if (i8 >= i) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (i2 != 1) {
            // Scale 16-bit samples down to 8 bits
            i7 += 128;
            // Adding 128 before dividing rounds: 65535 gives 255 and 32896 gives 128.
            i7 /= 257;
        }
        int i9 = ((i3 - 1) - i4) * i + i8;
        intRef.element = i8 + 1;
        // Bit shift of the target channel; -1 means grey into all colour channels
        int shift = 24;
        if (i5 <= 2) {
            if (i6 == 0) {
                shift = -1;
            }
        } else if (i6 == 0) {
            shift = 16;
        } else if (i6 == 1) {
            shift = 8;
        } else if (i6 == 2) {
            shift = 0;
        }
        if (shift == -1) {
            // Multiplying by 65793 copies the byte into the red, green and blue bytes at once
            // while alpha is kept: 0x40 gives 0x404040.
            iArr[i9] = (iArr[i9] & ~0xffffff) | (i7 * 65793);
            return;
        }
        // Any other channel replaces only its own byte.
        iArr[i9] = (i7 << shift) | (iArr[i9] & ~(255 << shift));
    }

    /**
     * After the magic number come seven ints used as width, height, depth, data length, type,
     * colormap type and colormap length.
     */
    public static final DisplayRaster readSunRaster(byte[] bytes) {
        ByteReader3 byteReader3SubReader;
        int iRound;
        ByteReader3 byteReader3 = new ByteReader3(0, 0, 12, true, bytes);
        if (byteReader3.readInt() != 1504078485) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        int length = byteReader3.readLength();
        int length2 = byteReader3.readLength();
        int length3 = byteReader3.readLength();
        int length4 = byteReader3.readLength();
        int length5 = byteReader3.readLength();
        int length6 = byteReader3.readLength();
        int length7 = byteReader3.readLength();
        int iCheckedPixelCount = ImageUtils.checkedPixelCount(length, length2);
        // Depth must be 1, 8, 24 or 32, type 0 to 3 and colormap type 0 or 1; a colormap holds at
        // most 768 bytes, and a multiple of 3 for colormap type 1.
        if (!ComposeUtilsKt.listOfElements(new Integer[]{1, 8, 24, 32}).contains(Integer.valueOf(length3)) || length5 < 0 || length5 >= 4 || length6 < 0 || length6 >= 2) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (length7 > 768 || (length6 == 1 && length7 % 3 != 0)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // The colormap bytes are split off first, so pixel data starts right after them.
        ByteReader3 byteReader3SubReader2 = byteReader3.subReader(length7);
        // Scanlines are padded to 16 bits
        int j = (int) ((((long) length * length3) + 15) / 16 * 2);
        // For example, width 3 at depth 24 is 72 bits, rounded up to 80, so each row takes 10
        // bytes; stride times height is capped at 100663296 bytes.
        long j2 = (long) j * length2;
        if (j2 > 100663296L) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // For types other than 2, a positive data length confines pixel data to that many bytes;
        // zero or less uses whatever follows the colormap.
        if (length4 > 0 && length5 != 2 && length4 > byteReader3.limit - byteReader3.position) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        byteReader3SubReader = byteReader3;
        if (length4 > 0 && length5 != 2) {
            byteReader3SubReader = byteReader3.subReader(length4);
        }
        // Data that is not encoded must hold stride x height bytes.
        if (length5 != 2) {
            byteReader3SubReader.require((int) j2);
        } else {
            // Byte-encoded data: 0x80, count, value repeats value count + 1 times
            int i = (int) j2;
            byte[] bArr = new byte[i];
            int i2 = 0;
            while (i2 < i) {
                int iReadByte = byteReader3.readByte();
                // A 0x80 followed by count 0 stands for one literal 0x80 byte, and a run longer
                // than the space left fails. This path reads from the main reader and ignores the
                // data length, stopping once stride x height bytes are filled.
                if (iReadByte != 128) {
                    iRound = i2 + 1;
                    bArr[i2] = (byte) iReadByte;
                } else {
                    int iReadByte2 = byteReader3.readByte();
                    if (iReadByte2 != 0) {
                        int i3 = iReadByte2 + 1;
                        if (i3 <= i - i2) {
                            byte bReadByte = (byte) byteReader3.readByte();
                            for (int i4 = 0; i4 < i3; i4++) {
                                bArr[i2] = bReadByte;
                                i2++;
                            }
                            continue;
                        } else {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                    } else {
                        iRound = i2 + 1;
                        bArr[i2] = Byte.MIN_VALUE;
                    }
                }
                i2 = iRound;
            }
            byteReader3SubReader = new ByteReader3(0, 0, 14, false, bArr);
        }
        int[] iArr = new int[iCheckedPixelCount];
        // Each row seeks to start + row x stride, which skips padding and the depth-1 bits that
        // are read without moving the position.
        int i5 = byteReader3SubReader.position;
        for (int i6 = 0; i6 < length2; i6++) {
            byteReader3SubReader.position = (i6 * j) + i5;
            for (int i7 = 0; i7 < length; i7++) {
                int i8 = (i6 * length) + i7;
                if (length3 == 1 || length3 == 8) {
                    if (length3 == 1) {
                        byte[] bArr2 = byteReader3SubReader.data;
                        int i9 = byteReader3SubReader.position;
                        // Depth 1 takes bits most significant first: pixel 10 is bit 5 of byte 1
                        // in its row.
                        int i10 = 7 - (i7 % 8);
                        int i11 = (i7 / 8) + i9;
                        iRound = (bArr2[i11] >>> i10) & 1;
                    } else {
                        iRound = byteReader3SubReader.readByte();
                    }
                    // With colormap type 1 the map holds length/3 entries, laid out as a red
                    // table, then green, then blue. The index must be below that count; index 5 in
                    // a 768-byte map reads bytes 5, 261 and 517.
                    if (length6 == 1 && length7 > 0) {
                        int i12 = length7 / 3;
                        if (!(iRound < i12)) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        iArr[i8] = ImageUtils.packArgb(byteReader3SubReader2.slice(byteReader3SubReader2.position + iRound).readByte(), byteReader3SubReader2.slice(byteReader3SubReader2.position + i12 + iRound).readByte(), byteReader3SubReader2.slice(byteReader3SubReader2.position + (i12 * 2) + iRound).readByte(), 255);
                    } else {
                        if (length3 == 1) {
                            // Without a colormap, depth 1 maps bit 1 to black and bit 0 to white.
                            iRound = 255 * (1 - iRound);
                        }
                        iArr[i8] = ImageUtils.packArgb(iRound, iRound, iRound, 255);
                    }
                } else {
                    if (length3 == 32) {
                        // Depth 32 skips a leading byte per pixel.
                        byteReader3SubReader.readByte();
                    }
                    int iFirst = byteReader3SubReader.readByte();
                    int iSecond = byteReader3SubReader.readByte();
                    int iThird = byteReader3SubReader.readByte();
                    // Type 3 stores RGB, the others BGR
                    iArr[i8] = length5 == 3 ? ImageUtils.packArgb(iFirst, iSecond, iThird, 255) : ImageUtils.packArgb(iThird, iSecond, iFirst, 255);
                }
            }
        }
        return new DisplayRaster(length, length2, iArr, false, 24);
    }

    /**
     * Scales a linear value by d2, clamps it to 1 and applies the sRGB transfer curve, returning
     * 0..255; non-finite or non-positive input gives 0. For 0.5 with factor 1: 1.055 x 0.5^(1/2.4)
     * - 0.055 is about 0.735, and times 255 plus 0.5 that gives 188.
     */
    public static final int linearToSrgb(double d, double d2) {
        if (!(Math.abs(d) <= Double.MAX_VALUE) || d <= 0.0d) {
            return 0;
        }
        double dMin = d * d2;
        if (dMin > 1.0d) {
            dMin = 1.0d;
        }
        return MathUtils.clamp((int) ((dMin <= 0.0031308d ? dMin * 12.92d : (Math.pow(dMin, 0.4166666666666667d) * 1.055d) - 0.055d) * 255 + 0.5d), 0, 255);
    }
}
