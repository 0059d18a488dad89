/*
 * Reads MAPI property lists from winmail.dat data into a map, decodes BLP1 and BLP2 images into
 * pixel arrays, and converts or blends packed pixel colours. The property reader moves one IntRef
 * cursor through the bytes with readInt and readUnsignedShort. Each read first calls
 * checkAvailable, so a short or damaged buffer raises IllegalArgumentException instead of reading
 * past the end. A DecodeBudget passed in by the caller is reduced as values are counted, so
 * several calls that share one budget also share one limit. decodeBlp reads the header, finds the
 * first mipmap, and decodes it as JPEG, block-compressed, raw four-byte or palette data.
 */
package app.document3;

import app.kotlin.collections.ArrayUtils;
import kotlin.jvm.functions.Function1;
import app.layout.LayoutMath;
import compression.lzma.DecodeBudget;
import lists.ListUtils;
import app.util.IntRef;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.CancellationException;

/*
 * Helpers that read MAPI property lists from winmail.dat data, decode BLP image files and
 * blend or unpack pixel colours.
 */
public abstract class ArchiveTextUtil {

    /**
     * Per-call limit on the total number of values counted from multi-valued and variable-length
     * properties, kept in iq next to the caller's shared budget.
     */
    private static final int MAPI_PROPERTY_BYTES_MAX = 20000;

    /**
     * The cursor starts at 0, so data must begin with the 32-bit property count. The result maps
     * each stored id (Integer) to a TnefProperty holding the base type and a list of value byte
     * arrays.
     */
    public static HashMap readMapiProperties(byte[] data, DecodeBudget decodeBudget) {
        boolean z;
        boolean z2;
        ArrayList arrayList;
        int i;
        int valueCount;
        HashMap hashMap = new HashMap();
        IntRef i2 = new IntRef(0);
        try {
            int iReadInt = readInt(i2, data);
            // Counts above 4096 or below zero are rejected before any property is read, and the
            // catch below turns that into an empty map.
            if (iReadInt < 0 || iReadInt >= 4097) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            int iq = MAPI_PROPERTY_BYTES_MAX;
            for (int i3 = 0; i3 < iReadInt; i3++) {
                // Checking for interruption once per property lets a cancelled thread stop
                // parsing; the CancellationException is rethrown, not swallowed.
                if (Thread.currentThread().isInterrupted()) {
                    throw new CancellationException();
                }
                int iq2 = readUnsignedShort(i2, data);
                int iq3 = readUnsignedShort(i2, data);
                if (iq3 >= 32768) {
                    // Named property: a 16-byte set id and a kind, then a numeric id or a length-prefixed name.
                    checkAvailable(20L, i2, data);
                    i2.value += 16;
                    if (readInt(i2, data) == 0) {
                        checkAvailable(4L, i2, data);
                        i2.value += 4;
                    } else {
                        long j = 3;
                        // The mask reads the name length as unsigned, and the result is rounded up
                        // to a multiple of 4; for example, length 5 gives (5+3)/4*4 = 8 bytes
                        // skipped, while a huge length fails checkAvailable.
                        long jReadInt = (readInt(i2, data) & 4294967295L) + j;
                        long j2 = 4;
                        long j3 = (jReadInt / j2) * j2;
                        checkAvailable(j3, i2, data);
                        i2.value += (int) j3;
                    }
                }
                // Bit 0x1000 marks a multi-valued property; its values are skipped over but never
                // copied, and the property is never put into the map.
                if ((iq2 & 4096) != 0) {
                    z = true;
                } else {
                    z = false;
                }
                ArrayList arrayList2 = new ArrayList();
                int i4 = iq2 & 4095;
                // Types 13, 258, 30 and 31 have variable length: a value count, then each value
                // with its own 32-bit length padded to 4 bytes.
                if (i4 == 13 || i4 == 258 || i4 == 30 || i4 == 31) {
                    int iReadInt2 = readInt(i2, data);
                    iq -= iReadInt2;
                    int i5 = decodeBudget.remaining - iReadInt2;
                    decodeBudget.remaining = i5;
                    // Both limits are reduced before this check, so a rejected property still uses
                    // up part of the shared budget.
                    if (iReadInt2 < 0 || iReadInt2 >= 4097 || iq < 0 || i5 < 0) {
                        throw new IllegalArgumentException("The winmail.dat properties are too large.");
                    }
                    for (int i6 = 0; i6 < iReadInt2; i6++) {
                        long j4 = 3;
                        long jReadInt2 = (readInt(i2, data) & 4294967295L) + j4;
                        long j5 = 4;
                        long j6 = (jReadInt2 / j5) * j5;
                        checkAvailable(j6, i2, data);
                        if (!z && i6 == 0) {
                            int i7 = i2.value;
                            // Only the first value of a single-valued property is copied, without
                            // its padding: a length of 5 copies 5 bytes and then skips 8.
                            arrayList2.add(ArrayUtils.copyRange(data, i7, ((int) (jReadInt2 - j4)) + i7));
                        }
                        i2.value += (int) j6;
                    }
                    z2 = z;
                    arrayList = arrayList2;
                } else {
                    // Fixed sizes: types 10, 11, 2, 3 and 4 take 4 bytes; types 20, 64, 5, 6 and 7
                    // take 8; type 72 takes 16; any other type throws and ends the parse.
                    if (i4 != 10 && i4 != 11) {
                        if (i4 != 20 && i4 != 64) {
                            if (i4 == 72) {
                                i = 16;
                            } else {
                                switch (i4) {
                                    case 2:
                                        i = 4;
                                        break;
                                    case 3:
                                        i = 4;
                                        break;
                                    case 4:
                                        i = 4;
                                        break;
                                    case 5:
                                        i = 8;
                                        break;
                                    case 6:
                                        i = 8;
                                        break;
                                    case 7:
                                        i = 8;
                                        break;
                                    default:
                                        throw new IllegalArgumentException("Unknown property type.");
                                }
                            }
                        } else {
                            i = 8;
                        }
                    } else {
                        i = 4;
                    }
                    // Multi-valued fixed-size properties carry their own count, which is held to
                    // the same limits; single-valued ones always have exactly one value.
                    if (z) {
                        int iReadInt3 = readInt(i2, data);
                        iq -= iReadInt3;
                        int i8 = decodeBudget.remaining - iReadInt3;
                        decodeBudget.remaining = i8;
                        if (iReadInt3 < 0 || iReadInt3 >= 4097 || iq < 0 || i8 < 0) {
                            throw new IllegalArgumentException("The winmail.dat properties are too large.");
                        }
                        z2 = z;
                        arrayList = arrayList2;
                        valueCount = iReadInt3;
                    } else {
                        z2 = z;
                        arrayList = arrayList2;
                        valueCount = 1;
                    }
                    for (int i9 = 0; i9 < valueCount; i9++) {
                        checkAvailable(i, i2, data);
                        if (!z2) {
                            int i10 = i2.value;
                            arrayList.add(ArrayUtils.copyRange(data, i10, i + i10));
                        }
                        i2.value += i;
                    }
                }
                // Only single-valued properties with ids below 32768 enter the map, and a later
                // entry replaces an earlier one with the same id. The exception is a type 30
                // entry, which never replaces a stored type 31 entry.
                if (iq3 < 32768 && !z2) {
                    if (i4 == 30) {
                        TnefProperty existing = (TnefProperty) hashMap.get(iq3);
                        if (existing != null && existing.type == 31) {
                            continue;
                        }
                    }
                    hashMap.put(Integer.valueOf(iq3), new TnefProperty(i4, arrayList));
                }
            }
        } catch (CancellationException e) {
            throw e;
        } catch (IllegalArgumentException unused) {
            // Damaged or oversized property lists yield the properties read so far.
        }
        // After an IllegalArgumentException this holds every property stored before the failure.
        return hashMap;
    }

    /**
     * For each of red, green and blue, passes the channel from meta[1], k, the channel from
     * meta[0] times alpha, and half to divideLinear; the result's alpha is always 255.
     */
    public static final int blendPixel(int alpha, int k, int half, int[] meta) {
        int prev = meta[0];
        int pixel = meta[1];
        int r = LayoutMath.divideLinear((pixel >>> 16) & 255, k, ((prev >>> 16) & 255) * alpha, half);
        return IntMath.argb(r, LayoutMath.divideLinear((pixel >>> 8) & 255, k, ((prev >>> 8) & 255) * alpha, half), LayoutMath.divideLinear(pixel & 255, k, (prev & 255) * alpha, half), 255);
    }

    public static final void checkAvailable(long bytes, IntRef pos, byte[] data) {
        // The sum is computed in long, so a position near the int limit cannot wrap; negative byte
        // counts are rejected too.
        if (bytes < 0 || pos.value + bytes > data.length) {
            throw new IllegalArgumentException("The winmail.dat properties are damaged.");
        }
    }

    /**
     * Splits a 5-6-5 value into red (top 5 bits), green (6 bits) and blue (low 5 bits), and scales
     * each with its field maximum of 31 or 63; bits above 16 would end up in the red field.
     */
    public static final int unpackRgb565(int v) {
        return IntMath.argb(LayoutMath.divideLinear(v >>> 11, 255, 15, 31), LayoutMath.divideLinear((v >>> 5) & 63, 255, 31, 63), LayoutMath.divideLinear(v & 31, 255, 15, 31), 255);
    }

    public static final int readUnsignedShort(IntRef pos, byte[] data) {
        checkAvailable(2L, pos, data);
        int i = pos.value;
        // Little-endian order: the bytes 0x34, 0x12 give 0x1234.
        int v = (data[i] & 255) | ((data[i + 1] & 255) << 8);
        pos.value = i + 2;
        return v;
    }

    /**
     * Returns null only when jpegDecoder returns null; every other failure throws.
     */
    public static final DecodedImage decodeBlp(byte[] data, Function1 jpegDecoder) {
        ByteReader byteReader = new ByteReader(0, 0, 14, false, data);
        String strJ = byteReader.readString(4);
        if (!strJ.equals("BLP1") && !strJ.equals("BLP2")) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        int iG = byteReader.readInt();
        int encoding;
        int alphaType;
        int alphaDepth;
        // A BLP2 file must have version 1 and stores encoding, alpha depth and alpha type as
        // single bytes, while BLP1 takes its alpha depth from the low byte of the next field and
        // always uses palette encoding.
        if (strJ.equals("BLP2")) {
            if (iG != 1) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            encoding = byteReader.readUnsignedByte();
            alphaDepth = byteReader.readUnsignedByte();
            alphaType = byteReader.readUnsignedByte();
            byteReader.readUnsignedByte();
        } else {
            alphaDepth = byteReader.readRawInt() & 255;
            encoding = 1;
            alphaType = 0;
        }
        int iG2 = byteReader.readInt();
        int i4 = byteReader.readInt();
        int i5 = IntMath.product(iG2, i4);
        if (strJ.equals("BLP1")) {
            byteReader.skip(8);
        }
        // Two 64-byte tables follow, and only their first entries are read: the offset and the
        // size of the first mipmap.
        ByteReader byteReaderI = byteReader.slice(64);
        ByteReader byteReaderI2 = byteReader.slice(64);
        int iG3 = byteReaderI.readInt();
        int iG4 = byteReaderI2.readInt();
        // The mipmap must start after the header and lie within data; the end is computed in long
        // so the sum cannot wrap.
        if (iG3 < byteReader.position || iG4 <= 0 || iG3 + (long) iG4 > data.length) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // BLP1 with compression 0 stores a shared JPEG header followed by the mipmap data.
        if (strJ.equals("BLP1") && iG == 0) {
            int iG5 = byteReader.readInt();
            if (iG5 > 1048576) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            byteReader.requireAvailable(iG5);
            int i6 = byteReader.position;
            int i7 = i6 + iG5;
            // 100663296 is 96 MiB, the limit for the JPEG header plus the mipmap combined.
            if (iG3 < i7 || iG5 + (long) iG4 > 100663296L) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            int i8 = iG5 + iG4;
            byte[] bArr = new byte[i8];
            ArrayUtils.copyInto(data, 0, i6, bArr, i7);
            ArrayUtils.copyInto(data, iG5, iG3, bArr, iG3 + iG4);
            // The joined buffer must start with the JPEG start-of-image marker 0xFF 0xD8, stored
            // as the signed bytes -1 and -40.
            if (i8 < 4 || bArr[0] != -1 || bArr[1] != -40) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            DecodedImage decodedImage = (DecodedImage) jpegDecoder.invoke(bArr);
            if (decodedImage == null) {
                return null;
            }
            int[] iArr = decodedImage.pixels;
            int i9 = decodedImage.height;
            int i10 = decodedImage.width;
            if (i10 <= 0 || i9 <= 0 || iArr.length != ((long) i10) * i9) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            // The output is cropped to the smaller of the header size and the decoded size; a
            // 256x256 header with a 256x128 decode gives 256x128.
            int iMin = Math.min(iG2, i10);
            int iMin2 = Math.min(i4, i9);
            int[] iArr2 = new int[IntMath.product(iMin, iMin2)];
            for (int i11 = 0; i11 < iArr2.length; i11++) {
                // Output index i11 maps to column i11 % iMin and row i11 / iMin, using the decoded
                // width i10 as the row stride.
                int i12 = iArr[(i11 % iMin) + ((i11 / iMin) * i10)];
                // Swap the red and blue channels.
                iArr2[i11] = ((i12 >>> 16) & 255) | (i12 & (-16711936)) | ((i12 & 255) << 16);
            }
            boolean z4;
            // The image is marked inexact when the decoder reported inexact output or when its
            // size differs from the header.
            if (!decodedImage.inexact && i10 == iG2 && i9 == i4) {
                z4 = false;
            } else {
                z4 = true;
            }
            return new DecodedImage(iMin, iMin2, iArr2, z4, 16);
        }
        if (strJ.equals("BLP1") && iG != 1) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (encoding == 2) {
            // Alpha depth 0 or 1 selects BC1; otherwise alpha type 1 selects BC2 and 7 selects
            // BC3. Any other combination throws IllegalStateException, which callers must catch
            // separately.
            String str = (alphaDepth == 0 || alphaDepth == 1) ? "BC1" : alphaType == 1 ? "BC2" : alphaType == 7 ? "BC3" : null;
            if (str == null) {
                throw new IllegalStateException("BLP alpha");
            }
            return new DecodedImage(iG2, i4, decodeBlockCompressed(data, iG3, iG4, iG2, i4, str), false, 24);
        }
        ByteReader byteReader2 = new ByteReader(iG3, iG3 + iG4, 2, false, data);
        if (encoding == 3) {
            // Encoding 3 stores 4 bytes per pixel, so the mipmap must hold width*height*4 bytes;
            // for each pixel the third, second, first and fourth bytes are passed to IntMath.argb
            // in that order.
            if (((long) i5) * 4 > iG4) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            int[] iArr3 = new int[i5];
            for (int i13 = 0; i13 < i5; i13++) {
                int iM3 = byteReader2.readUnsignedByte();
                int iM4 = byteReader2.readUnsignedByte();
                iArr3[i13] = IntMath.argb(byteReader2.readUnsignedByte(), iM4, iM3, byteReader2.readUnsignedByte());
            }
            return new DecodedImage(iG2, i4, iArr3, false, 24);
        }
        // Palette data is accepted only with alpha depths 0, 1, 4 or 8.
        if (encoding != 1 || !ListUtils.listOf(new Integer[]{0, 1, 4, 8}).contains(alphaDepth)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // The palette holds 256 entries of 4 bytes each.
        ByteReader byteReaderI3 = byteReader.slice(1024);
        if (iG3 < byteReader.position) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        long pixelCount = i5;
        long bitsPerAlpha = alphaDepth;
        long bitsPerByte = 8;
        // Palette indices are followed by the packed alpha values.
        if ((pixelCount * bitsPerAlpha + 7) / bitsPerByte + pixelCount > iG4) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        int[] iArr4 = new int[i5];
        for (int i16 = 0; i16 < i5; i16++) {
            // Each entry sits at the palette start plus index*4, and its first three bytes are
            // passed to argb in reverse order.
            int iM5 = byteReaderI3.position + (byteReader2.readUnsignedByte() * 4);
            ByteReader byteReaderA = byteReaderI3.at(iM5);
            int iM6 = byteReaderA.readUnsignedByte();
            int iM7 = byteReaderA.readUnsignedByte();
            int iM8 = byteReaderA.readUnsignedByte();
            int i18;
            if (alphaDepth == 0) {
                i18 = 255;
            } else {
                // The alpha bits come after all the index bytes and are scaled to the range 0 to
                // 255. At depth 4, pixel 3 reads byte 3*4/8 = 1 and shifts it right by 12%8 = 4; a
                // value of 0xA then gives 10*255/15 = 170.
                int alphaByte = data[iG3 + i5 + (int) (i16 * bitsPerAlpha / bitsPerByte)] & 255;
                int alphaMax = (1 << alphaDepth) - 1;
                i18 = ((alphaByte >>> ((i16 * alphaDepth) % 8)) & alphaMax) * 255 / alphaMax;
            }
            iArr4[i16] = IntMath.argb(iM8, iM7, iM6, i18);
        }
        return new DecodedImage(iG2, i4, iArr4, false, 24);
    }

    public static final int readInt(IntRef pos, byte[] data) {
        // The availability check comes before the read, and the cursor advances only after a
        // successful read.
        checkAvailable(4L, pos, data);
        int jReadLittleEndianInt = readLittleEndianInt(pos.value, data);
        pos.value += 4;
        return jReadLittleEndianInt;
    }

}
