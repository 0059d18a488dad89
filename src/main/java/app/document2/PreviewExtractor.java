package app.document2;

import app.input.InputUtilsKt;
import constants.ArrayUtils;
import constants.CollectionUtils;
import constants.MapUtils;
import io.CloseUtils;
import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.IntIterator;
import kotlin.jvm.internal.Intrinsics;
import ole.CompoundFile;
import ole.CompoundFiles;
import text3.StringUtils;

public abstract class PreviewExtractor {
    public static final Set SOLID_WORKS_EXTENSIONS = ArrayUtils.toSet(new String[]{"sldprt", "slddrw", "sldasm"});

    public static ImageDecodeRequest detectImage(byte[] bArr) {
        FileFormat fileFormat = FileFormat.ModelPicture;
        ImageDecodeRequest decodeImage = FormatDetector.decodeImage(bArr, fileFormat);
        if (decodeImage != null) {
            return decodeImage;
        }
        if (bArr.length >= 54 && bArr[0] == 66 && bArr[1] == 77) {
            Object decoded;
            try {
                decoded = IconDecoder.decodeIco(bArr, null, false);
            } catch (Throwable th) {
                decoded = ResultKt.createFailure(th);
            }
            DisplayRaster displayRaster = (DisplayRaster) (decoded instanceof Result.Failure ? null : decoded);
            if (displayRaster != null) {
                byte[] png = ByteReader2.encodePng(displayRaster.width, displayRaster.height, displayRaster.pixels);
                return new ImageDecodeRequest(fileFormat, ImageFormat3.Png, png, displayRaster.width, displayRaster.height, 0, 96);
            }
        }
        return null;
    }

    /**
     * Scans the preview and summary information streams of a compound file for an embedded image.
     */
    public static ImageDecodeRequest extractOlePreview(File file) {
        try {
            // DIB header sizes that may start an embedded bitmap
            Integer bitmapV5HeaderSize = 124;
            Integer bitmapV4HeaderSize = 108;
            Integer bitmapV3HeaderSize = 56;
            Integer bitmapV2HeaderSize = 52;
            Integer bitmapInfoHeaderSize = 40;
            ImageDecodeRequest found = null;
            CompoundFile document = CompoundFiles.open(8, 134217728L, file, null);
            if (document == null) {
                return null;
            }
            try {
                ArrayList candidates = new ArrayList();
                for (Object key : document.streamSizes.keySet()) {
                    List path = (List) key;
                    if (StringUtils.contains((CharSequence) CollectionUtils.last(path), "preview", true)
                            || Intrinsics.areEqual(CollectionUtils.last(path), "\u0005summaryinformation")) {
                        candidates.add(key);
                    }
                }
                Iterator paths = CollectionUtils.take(candidates, 32).iterator();
                long remainingRead = 33554432L;
                long remainingScan = 67108864L;
                search:
                while (paths.hasNext()) {
                    List path = (List) paths.next();
                    long size = ((Number) MapUtils.getValue(path, document.streamSizes)).longValue();
                    if (40L > size || size > Math.min(16777216L, remainingRead)) {
                        continue;
                    }
                    remainingRead -= size;
                    Object read;
                    try {
                        read = document.readStream(16777216L, path);
                    } catch (Throwable th) {
                        read = ResultKt.createFailure(th);
                    }
                    if (read instanceof Result.Failure) {
                        read = null;
                    }
                    byte[] bytes = (byte[]) read;
                    if (bytes == null) {
                        continue;
                    }
                    if (Intrinsics.areEqual(CollectionUtils.last(path), "\u0005summaryinformation")) {
                        found = extractEmbeddedImage(bytes);
                        if (found != null) {
                            break;
                        }
                        continue;
                    }
                    int limit = Math.min(128, bytes.length - 40);
                    for (int offset = 0; offset <= limit; offset++) {
                        if (CancellationState.isCancelled()) {
                            throw new CancellationException();
                        }
                        int marker = bytes[offset] & 0xff;
                        if (ArrayUtils.toSet(new Integer[]{66, 137, 255, bitmapInfoHeaderSize, bitmapV2HeaderSize,
                                bitmapV3HeaderSize, bitmapV4HeaderSize, bitmapV5HeaderSize}).contains(marker)) {
                            if (bytes.length - offset > remainingScan) {
                                break;
                            }
                            remainingScan -= (long) (bytes.length - offset);
                            if ((marker == 66 && bytes[offset + 1] == 77 || (marker == 137 || marker == 255))
                                    && (found = detectImage(ArrayUtils.copyOfRange(bytes, offset, bytes.length))) != null) {
                                break search;
                            }
                            if (ArrayUtils.toSet(new Integer[]{bitmapInfoHeaderSize, bitmapV2HeaderSize,
                                    bitmapV3HeaderSize, bitmapV4HeaderSize, bitmapV5HeaderSize}).contains(marker)
                                    && bytes[offset + 1] == 0) {
                                byte[] bitmap = FileFormats.convertDibToBmp(ArrayUtils.copyOfRange(bytes, offset, bytes.length));
                                if (bitmap != null) {
                                    found = detectImage(bitmap);
                                    if (found != null) {
                                        break search;
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (Throwable e) {
                CloseUtils.closeFinally(document, e);
                throw e;
            }
            document.close();
            return found;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Reads an embedded DIB thumbnail from a summary information property set.
     */
    public static ImageDecodeRequest extractEmbeddedImage(byte[] bArr) {
        if (bArr.length < 48) {
            return null;
        }
        if ((bArr[0] & 255 | (bArr[1] & 255) << 8) != 65534) {
            return null;
        }
        long readLittleEndian = readLittleEndian(24, bArr);
        if (!(1 <= readLittleEndian && readLittleEndian < 9)) {
            return null;
        }
        if ((((int) readLittleEndian) * 20) + 28 > bArr.length) {
            return null;
        }
        int i5 = (int) readLittleEndian;
        for (int i6 = 0; i6 < i5; i6++) {
            long readLittleEndian2 = readLittleEndian(i6 * 20 + 44, bArr);
            if (readLittleEndian2 > bArr.length - 8) {
                continue;
            }
            int i8 = (int) readLittleEndian2;
            long readLittleEndian3 = readLittleEndian(i8, bArr);
            long readLittleEndian4 = readLittleEndian(i8 + 4, bArr);
            if (readLittleEndian3 >= 8 && readLittleEndian3 <= bArr.length - i8 && readLittleEndian4 <= 4096) {
                long j = 8;
                long j2 = (readLittleEndian4 * j) + j;
                if (j2 <= readLittleEndian3) {
                    int i9 = (int) readLittleEndian4;
                    for (int i11 = 0; i11 < i9; i11++) {
                        int i10 = i11 * 8 + (i8 + 8);
                        if (readLittleEndian(i10, bArr) == 17) {
                            long readLittleEndian5 = readLittleEndian(i10 + 4, bArr);
                            if (readLittleEndian5 >= j2 && readLittleEndian5 <= readLittleEndian3 - 16) {
                                int i12 = i8 + (int) readLittleEndian5;
                                long readLittleEndian6 = readLittleEndian(i12 + 4, bArr);
                                if (readLittleEndian(i12, bArr) == 71 && readLittleEndian6 >= 8 && readLittleEndian6 <= (readLittleEndian3 - readLittleEndian5) - j) {
                                    int i13 = i12 + 8;
                                    if (readLittleEndian(i13, bArr) == 4294967295L) {
                                        byte[] c1 = ArrayUtils.copyOfRange(bArr, i12 + 16, i13 + (int) readLittleEndian6);
                                        if (readLittleEndian(i12 + 12, bArr) == 8) {
                                            byte[] bitmap = FileFormats.convertDibToBmp(c1);
                                            if (bitmap != null) {
                                                ImageDecodeRequest image = detectImage(bitmap);
                                                if (image != null) {
                                                    return image;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Reads an unsigned 32-bit little-endian value at the given offset.
     */
    public static final long readLittleEndian(int i, byte[] bArr) {
        Iterator iterator = InputUtilsKt.intRangeIterator(0, 3, 1);
        long j = 0;
        while (iterator.hasNext()) {
            int i2 = ((IntIterator) iterator).nextInt();
            j |= (bArr[i + i2] & 0xffL) << (i2 * 8);
        }
        return j;
    }

    /**
     * Rethrows a throwable without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
