/*
 * Reads PSD files and decodes them into packed ARGB pixels. readPsdImage and readPsdInfo first
 * check the signature with isPsdFile, then let PsdReader parse the header. readPsdImage tries a
 * direct decode and falls back to compositing layers. unpackBits and applyPredictor are byte-level
 * helpers that work in place. decodePixels turns per-channel sample planes into ints through
 * channelCount, readSample and labInverse. Exceptions become null or false results, but
 * cancellation is rethrown.
 */
package app.document2;

import app.document.DocumentUtils;
import app.docs.DocUtils;
import app.navigation.ComposeUtilsKt;
import app.navigation.MathUtils;
import app.vector.ContextException;
import constants.ArrayUtils;
import java.io.File;
import java.io.RandomAccessFile;
import java.util.Arrays;
import java.util.Set;
import java.util.concurrent.CancellationException;
import kotlin.Result;
import kotlin.jvm.internal.Intrinsics;

public abstract class PsdDecoder {
    public static final Set chunkNames = ArrayUtils.toSet(new String[]{"LMsk", "Lr16", "Lr32", "Layr", "Mt16", "Mt32", "Mtrn", "Alph", "FMsk", "lnk2", "FEid", "FXid", "PxSD"});

    // Undoes delta prediction; 32-bit data is additionally regrouped from byte planes.
    public static final void applyPredictor(int i, byte[] bArr) {
        // Any i other than 8 or 32 takes this branch: bytes are read as big-endian 16-bit samples,
        // and each sample is replaced by the running sum.
        if (i != 8 && i != 32) {
            int i2 = 0;
            int i3 = 0;
            while (true) {
                int i4 = i2 + 1;
                // An odd trailing byte has no partner and is left as it is; an empty or one-byte
                // array returns at once.
                if (i4 >= bArr.length) {
                    return;
                }
                i3 = ((bArr[i2] & 255) << 8 | (bArr[i4] & 255)) + i3;
                // Only the low 16 bits are stored, so the sum wraps modulo 65536, and they stay
                // correct even if i3 overflows int. Example: 00 05 00 03 becomes 00 05 00 08.
                int i5 = i3 & 65535;
                bArr[i2] = (byte) (i5 >>> 8);
                bArr[i4] = (byte) i5;
                i2 += 2;
            }
        } else {
            int length = bArr.length;
            // A bytewise running sum that wraps at 256: 10, 5, 250 becomes 10, 15, 9.
            for (int i6 = 1; i6 < length; i6++) {
                int i7 = i6 - 1;
                bArr[i6] = (byte) (bArr[i6] + bArr[i7]);
            }
            if (i != 32) {
                return;
            }
            byte[] copyOf = Arrays.copyOf(bArr, bArr.length);
            Intrinsics.checkNotNullExpressionValue(copyOf, "copyOf(...)");
            int length2 = bArr.length / 4;
            for (int i8 = 0; i8 < length2; i8++) {
                for (int i9 = 0; i9 < 4; i9++) {
                    // Treats the input as four planes of length/4 bytes and interleaves them: with
                    // 8 bytes the output is c0 c2 c4 c6 c1 c3 c5 c7. Bytes past the last multiple
                    // of 4 keep their summed values.
                    bArr[(i8 * 4) + i9] = copyOf[(i9 * length2) + i8];
                }
            }
        }
    }

    // PackBits run-length decoding of the first i input bytes.
    public static final void unpackBits(int i, byte[] bArr, byte[] bArr2) {
        ArrayUtils.zeroFill(bArr2);
        int i2 = 0;
        int i3 = 0;
        // Stops when i input bytes are used up or the output is full, whichever comes first; i may
        // be less than the input length.
        while (i2 < i && i3 < bArr2.length) {
            int i4 = i2 + 1;
            int i5 = bArr[i2];
            // A header n from 0 to 127 copies the next n + 1 bytes literally, clipped to what is
            // left of both the input and the output.
            if (i5 >= 0) {
                int min = Math.min(i5 + 1, Math.min(i - i4, bArr2.length - i3));
                ArrayUtils.copyRange(bArr, i3, i4, bArr2, i4 + min);
                i4 += i5 + 1;
                i3 += min;
            } else if (i5 != -128) {
                if (i4 >= i) {
                    return;
                }
                int i6 = i2 + 2;
                byte b = bArr[i4];
                int min2 = Math.min(1 - i5, bArr2.length - i3) + i3;
                Arrays.fill(bArr2, i3, min2, b);
                i3 = min2;
                i2 = i6;
                continue;
            }
            i2 = i4;
        }
    }

    public static final int channelCount(ColorMode colorMode) {
        // Maps ColorMode ordinals to channel counts: ordinals 0, 1, 2, 5 and 6 have one channel, 3
        // and 7 have three, 4 has four, and any other ordinal throws. decodePixels finds the alpha
        // plane at this index, so the order of the ColorMode constants matters.
        switch (colorMode.ordinal()) {
            case 0:
            case 1:
            case 2:
            case 5:
            case 6:
                return 1;
            case 3:
            case 7:
                return 3;
            case 4:
                return 4;
            default:
                throw new ContextException(0);
        }
    }

    /**
     * Builds i ARGB ints from the sample planes, one byte per sample, so each plane needs at least
     * i bytes. When z is set, the plane after the color channels gives alpha; otherwise alpha is
     * 255.
     */
    public static final int[] decodePixels(ContentSpec contentSpec, byte[][] bArr, int i, boolean z, boolean z2) {
        int[] iArr;
        int i2;
        BufferPool bufferPool = contentSpec.reference;
        ColorMode colorMode = (ColorMode) bufferPool.pool;
        byte[] bArr2 = null;
        if (z) {
            bArr2 = bArr[channelCount(colorMode)];
        }
        byte[] bArr3 = contentSpec.data;
        // Undoing the blend against white (see readSample) happens only when z2 is set, an alpha
        // plane exists, the mode is Rgb and pooledCount is not 32.
        boolean z3 = z2 && bArr2 != null && colorMode == ColorMode.Rgb && bufferPool.pooledCount != 32;
        int[] iArr2 = new int[i];
        for (int i3 = 0; i3 < i; i3++) {
            le.u_2 intRef = new le.u_2(0);
            intRef.g = bArr2 != null ? bArr2[i3] & 255 : 255;
            switch (colorMode.ordinal()) {
                case 0:
                case 1:
                case 6:
                    i2 = readSample(bArr, i3, z3, intRef, 0);
                    iArr = new int[]{i2, i2, i2};
                    break;
                case 2:
                    i2 = readSample(bArr, i3, z3, intRef, 0);
                    // The sample equal to contentSpec.index becomes fully transparent.
                    if (contentSpec.index != null && i2 == contentSpec.index.intValue()) {
                        intRef.g = 0;
                    }
                    if (bArr3 != null) {
                        // The palette holds separate red, green and blue tables of 256 entries each.
                        iArr = new int[]{bArr3[i2] & 255, bArr3[i2 + 256] & 255, bArr3[i2 + 512] & 255};
                        break;
                    } else {
                        // With no palette data, the index itself is used as the grey level on all
                        // three channels.
                        iArr = new int[]{i2, i2, i2};
                        break;
                    }
                case 3:
                    int readSample = readSample(bArr, i3, z3, intRef, 0);
                    int readSample2 = readSample(bArr, i3, z3, intRef, 1);
                    iArr = new int[]{readSample, readSample2, readSample(bArr, i3, z3, intRef, 2)};
                    break;
                case 4:
                    int readSample3 = readSample(bArr, i3, z3, intRef, 3);
                    // Each of the first three samples is scaled by the fourth: 200 with a fourth
                    // sample of 128 gives 200 * 128 / 255 = 100.
                    iArr = new int[]{(readSample(bArr, i3, z3, intRef, 0) * readSample3) / 255, (readSample(bArr, i3, z3, intRef, 1) * readSample3) / 255, (readSample(bArr, i3, z3, intRef, 2) * readSample3) / 255};
                    break;
                case 5:
                    i2 = readSample(bArr, i3, z3, intRef, 0);
                    iArr = new int[]{i2, i2, i2};
                    break;
                case 7:
                    // Lab to XYZ (D50 white point), then to RGB.
                    int readSample4 = readSample(bArr, i3, z3, intRef, 0);
                    double readSample5 = (readSample(bArr, i3, z3, intRef, 1) - 128.0d) / 500;
                    double readSample6 = (readSample(bArr, i3, z3, intRef, 2) - 128.0d) / 200;
                    double d3 = ((readSample4 * 100.0d) / 255.0d) + 16;
                    double d4 = d3 / 116;
                    double d5 = 0.9642d * labInverse(d4 + readSample5);
                    double labInverse = labInverse(d4);
                    double labInverse2 = 0.8249d * labInverse(d4 - readSample6);
                    // Example: L = 255 with both chroma samples at 128 gives d4 = 1 and XYZ =
                    // (0.9642, 1, 0.8249), and all three linear channels land within 0.001 of 1.
                    iArr = new int[]{AdmissionDigests.toSrgbByte(MathUtils.clampDouble((3.1338561d * d5) + ((-1.6168667d) * labInverse) + ((-0.4906146d) * labInverse2), 0.0d, 1.0d)), AdmissionDigests.toSrgbByte(MathUtils.clampDouble((1.9161415d * labInverse) + ((-0.9787684d) * d5) + (0.033454d * labInverse2), 0.0d, 1.0d)), AdmissionDigests.toSrgbByte(MathUtils.clampDouble((0.0719453d * d5) + ((-0.2289914d) * labInverse) + (1.4052427d * labInverse2), 0.0d, 1.0d))};
                    break;
                default:
                    throw new ContextException(0);
            }
            int i4 = intRef.g;
            // Packs the result as alpha << 24 | red << 16 | green << 8 | blue; each part must
            // already be in 0–255, or the bits would overlap.
            iArr2[i3] = (iArr[0] << 16) | (i4 << 24) | (iArr[1] << 8) | iArr[2];
        }
        return iArr2;
    }

    public static final int readSample(byte[][] bArr, int i, boolean z, le.u_2 intRef, int i2) {
        // Plane i2 is the channel and i is the pixel; the byte is read as unsigned.
        int i3 = bArr[i2][i] & 255;
        if (z) {
            int i4 = intRef.g;
            // Alpha 0 or 255 leaves the sample as it is, which also keeps alpha 0 from dividing by
            // zero.
            if (i4 != 0 && i4 != 255) {
                // Inverts s = c * a / 255 + (255 - a), a blend over white, with rounding: s = 200
                // and a = 128 give (73 * 255 + 64) / 128 = 145.
                i3 = MathUtils.clampInt((((i3 - (255 - i4)) * 255) + (i4 / 2)) / i4, 0, 255);
            }
        }
        return i3;
    }

    /**
     * Returns the InnerTask held by a ForwardingSource result. It returns null when the signature
     * check fails, when there is no header, or when neither path gives a ForwardingSource. i is
     * passed on to decodeImage and compositeLayers.
     */
    public static final InnerTask readPsdImage(int i, File file, String str) {
        PpmImage result;
        Intrinsics.checkNotNullParameter(file, "file");
        Intrinsics.checkNotNullParameter(str, "displayName");
        if (isPsdFile(file, str)) {
            try {
                RandomAccessFile openReadOnly = DocUtils.openReadOnly(file);
                try {
                    PsdReader psdReader = new PsdReader(openReadOnly);
                    ContentSpec readHeader = psdReader.readHeader();
                    if (readHeader == null) {
                        result = new EmptyFrameSink();
                    } else {
                        // A direct decode is tried only when the header has no recorded problem; a
                        // thrown error is wrapped as a failure and becomes null.
                        if (readHeader.info.problem == null) {
                            Object decoded;
                            try {
                                decoded = psdReader.decodeImage(readHeader, i);
                            } catch (Throwable th2) {
                                decoded = ComposeUtilsKt.wrapFailure(th2);
                            }
                            result = (PpmImage) (decoded instanceof Result.Failure ? null : decoded);
                        } else {
                            result = null;
                        }
                        // Any direct result that is not a ForwardingSource falls back to layer
                        // compositing, which replaces the result when it is non-null.
                        if (!(result instanceof ForwardingSource)) {
                            ForwardingSource compositeLayers = psdReader.compositeLayers(readHeader, i);
                            if (compositeLayers != null) {
                                result = compositeLayers;
                            } else if (result == null) {
                                FlattenError flattenError = readHeader.info.problem;
                                result = new EmptyFrameSink();
                            }
                        }
                    }
                } catch (Throwable th) {
                    // On an error, the file is closed with the original throwable kept as the
                    // primary one and then rethrown; on success it is closed just below.
                    DocumentUtils.closeFinally(openReadOnly, th);
                    throw th;
                }
                openReadOnly.close();
            } catch (CancellationException e) {
                throw e;
            } catch (OutOfMemoryError | Exception unused) {
                result = new EmptyFrameSink();
            }
        } else {
            result = new EmptyFrameSink();
        }
        ForwardingSource forwardingSource = result instanceof ForwardingSource ? (ForwardingSource) result : null;
        if (forwardingSource != null) {
            return forwardingSource.source;
        }
        return null;
    }

    public static final boolean isPsdFile(File file, String str) {
        Intrinsics.checkNotNullParameter(file, "file");
        Intrinsics.checkNotNullParameter(str, "displayName");
        Object result;
        try {
            // Reads a prefix of up to 26 bytes; detectPsdVariant gets the count actually read, so
            // a shorter file is judged on the bytes it has.
            byte[] bArr = new byte[26];
            RandomAccessFile openReadOnly = DocUtils.openReadOnly(file);
            int i = 0;
            try {
                while (i < 26) {
                    int read = openReadOnly.read(bArr, i, 26 - i);
                    if (read < 0) {
                        break;
                    }
                    i += read;
                }
            } catch (Throwable th) {
                DocumentUtils.closeFinally(openReadOnly, th);
                throw th;
            }
            openReadOnly.close();
            result = Boolean.valueOf(ImageSniffer.detectPsdVariant(i, bArr) != null);
        } catch (Throwable th2) {
            result = ComposeUtilsKt.wrapFailure(th2);
        }
        Boolean bool = Boolean.FALSE;
        return (Boolean) (result instanceof Result.Failure ? bool : result);
    }

    public static final double labInverse(double d) {
        // Inverse of the Lab f function: cubes values above 6/29 (0.2069) and uses (d - 4/29) *
        // 108/841 below that. For example, 1 maps to 1 and 0.1 maps to about -0.0049.
        return d > 0.20689655172413793d ? d * d * d : (d - 0.13793103448275862d) * 0.12841854934601665d;
    }

    public static final PsdImageInfo readPsdInfo(File file, String str) {
        Intrinsics.checkNotNullParameter(file, "file");
        Intrinsics.checkNotNullParameter(str, "displayName");
        if (!isPsdFile(file, str)) {
            return null;
        }
        Object obj;
        try {
            RandomAccessFile openReadOnly = DocUtils.openReadOnly(file);
            try {
                ContentSpec readHeader = new PsdReader(openReadOnly).readHeader();
                obj = readHeader != null ? readHeader.info : null;
            } catch (Throwable th) {
                DocumentUtils.closeFinally(openReadOnly, th);
                throw th;
            }
            openReadOnly.close();
        } catch (Throwable th2) {
            obj = ComposeUtilsKt.wrapFailure(th2);
        }
        // Returns null both for a missing header and for any thrown failure.
        return (PsdImageInfo) (obj instanceof Result.Failure ? null : obj);
    }
}
