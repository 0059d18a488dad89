package app.document3;

import app.rar.crypto.Rar5Decoder;
import ce.ButtonKt;
import docx2.CloseUtil;
import ie.StringUtils2;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.zip.CRC32;
import w7.ResultUtils;

public abstract class TgaDecoder {
    public static final byte[] PNG_SIGNATURE = {-119, 80, 78, 71, 13, 10, 26, 10};
    public static final long MAX_PIXELS = DefaultTimeout.timeoutMillis();
    public static final byte[] TGA_FOOTER = "TRUEVISION-XFILE.\u0000".getBytes(ie.a_2.e);

    public static final boolean isTgaFile(File file, String displayName) {
        ae.l_2.g(file, "file");
        ae.l_2.g(displayName, "displayName");
        return ae.l_2.c(PathUtils.extension(displayName), "tga") || hasTgaFooter(file);
    }

    public static final ImageSize2 readImageSize(final File file, final String displayName) {
        ae.l_2.g(file, "file");
        ae.l_2.g(displayName, "displayName");
        if (!isTgaFile(file, displayName)) {
            return null;
        }
        long length = file.length();
        if (18L > length || length >= 100663297L) {
            return null;
        }
        Object result;
        try {
            FileInputStream stream = new FileInputStream(file);
            byte[] header;
            try {
                header = new byte[18];
                int offset = 0;
                while (offset < 18) {
                    int read = stream.read(header, offset, 18 - offset);
                    if (read < 0) {
                        // the file ended before a whole header was read
                        header = null;
                        break;
                    }
                    offset += read;
                }
            } catch (Throwable th) {
                try {
                    throw th;
                } catch (Throwable th2) {
                    CloseUtil.closeFinally(stream, th);
                    throw th2;
                }
            }
            stream.close();
            result = header;
        } catch (Throwable th3) {
            result = ResultUtils.failure(th3);
        }
        byte[] header = (byte[]) (result instanceof kotlin.Result.Failure ? null : result);
        if (header != null) {
            TgaHeader hdr = readHeader(header);
            if (hdr != null) {
                return new ImageSize2(hdr.width, hdr.height, hdr.pixelDepth, hdr.imageType);
            }
        }
        return null;
    }

    public static final DecodedImage3 readScaled(int maxDimension, final File file, String displayName) {
        ae.l_2.g(file, "file");
        ae.l_2.g(displayName, "displayName");
        if (!isTgaFile(file, displayName)) {
            return null;
        }
        byte[] buffer = FileBytes.readBounded(file, 100663296L, 18L);
        if (buffer == null) {
            return null;
        }
        TgaHeader hdr = readHeader(buffer);
        if (hdr == null) {
            return null;
        }
        int height = hdr.height;
        int width = hdr.width;
        long numPixelsL = (long) width * height;
        if (numPixelsL <= 0L || numPixelsL > MAX_PIXELS || numPixelsL > 2147483647L) {
            return null;
        }
        int[] pixels = new int[(int) numPixelsL];

        // colour map entries directly follow the header and the image id
        int[] paletteColors;
        int entryBits = hdr.colorMapEntryBits;
        if (hdr.colorMapType == 0) {
            paletteColors = new int[0];
        } else {
            int bytesPerEntry = (entryBits + 7) / 8;
            int start = hdr.idLength + 18;
            int paletteSize = hdr.colorMapLength;
            long paletteBytes = (long) paletteSize * bytesPerEntry;
            if (start < 18 || start + paletteBytes > buffer.length) {
                return null;
            }
            paletteColors = new int[paletteSize];
            for (int i = 0; i < paletteSize; i++) {
                Integer px = readPixel(i * bytesPerEntry + start, entryBits, 0, buffer);
                if (px == null) {
                    return null;
                }
                paletteColors[i] = px;
            }
        }

        Integer dataOffset = getDataOffset(hdr);
        if (dataOffset == null || dataOffset > buffer.length) {
            return null;
        }
        Rar5Decoder reader = new Rar5Decoder(buffer, dataOffset, hdr, paletteColors);
        int totalPixels = pixels.length;
        ae.v_2 pixelIndex = new ae.v_2(0);
        if (hdr.isRunLength()) {
            while (pixelIndex.h < totalPixels) {
                Integer control = reader.readByte();
                if (control == null) {
                    return null;
                }
                int packet = control;
                int chunkLength = (packet & 0x7f) + 1;
                if ((packet & 0x80) != 0) {
                    // run-length packet: one pixel value repeated
                    Integer px = reader.decodeSymbol();
                    if (px == null) {
                        return null;
                    }
                    for (int i = 0; i < chunkLength; i++) {
                        if (!writePixel(pixelIndex, totalPixels, hdr, pixels, px)) {
                            return null;
                        }
                    }
                } else {
                    // raw packet: distinct pixel values
                    for (int i = 0; i < chunkLength; i++) {
                        Integer px = reader.decodeSymbol();
                        if (px == null || !writePixel(pixelIndex, totalPixels, hdr, pixels, px)) {
                            return null;
                        }
                    }
                }
            }
        } else {
            for (int i = 0; i < totalPixels; i++) {
                Integer px = reader.decodeSymbol();
                if (px == null || !writePixel(pixelIndex, totalPixels, hdr, pixels, px)) {
                    return null;
                }
            }
        }
        DecodedImage3 image = new DecodedImage3(new ImageSize2(width, height, hdr.pixelDepth, hdr.imageType), pixels);

        // nearest-neighbour downscale so that the longer side fits maxDimension
        ImageSize2 size = image.size;
        int srcH = size.height;
        int srcW = size.width;
        Integer limit = maxDimension > 0 ? Integer.valueOf(maxDimension) : null;
        int targetMax = limit != null ? limit.intValue() : Integer.MAX_VALUE;
        if (Math.max(srcW, srcH) <= targetMax) {
            return image;
        }
        float scale = (float) targetMax / Math.max(srcW, srcH);
        int targetW = ButtonKt.round(srcW * scale);
        int targetW2 = targetW < 1 ? 1 : targetW;
        int targetH = ButtonKt.round(srcH * scale);
        int targetH2 = targetH < 1 ? 1 : targetH;
        int[] scaledPixels = new int[targetW2 * targetH2];
        for (int y = 0; y < targetH2; y++) {
            int srcY = ResultUtils.clamp((int) ((long) y * srcH / targetH2), 0, srcH - 1);
            for (int x = 0; x < targetW2; x++) {
                int srcX = ResultUtils.clamp((int) ((long) x * srcW / targetW2), 0, srcW - 1);
                scaledPixels[y * targetW2 + x] = image.pixels[srcY * srcW + srcX];
            }
        }
        return new DecodedImage3(new ImageSize2(targetW2, targetH2, size.pixelDepth, size.imageType), scaledPixels);
    }

    public static final TgaHeader readHeader(byte[] bytes) {
        if (bytes.length < 18) {
            return null;
        }
        TgaHeader hdr = new TgaHeader(bytes[0] & 255, bytes[1] & 255, bytes[2] & 255, readUnsignedShort(3, bytes), readUnsignedShort(5, bytes), bytes[7] & 255, readUnsignedShort(12, bytes), readUnsignedShort(14, bytes), bytes[16] & 255, bytes[17] & 255);
        if (hdr.width <= 0 || hdr.height <= 0 || (long) hdr.width * hdr.height > MAX_PIXELS) {
            return null;
        }
        int type = hdr.imageType;
        if (type != 1 && type != 9 && type != 2 && type != 10 && type != 3 && type != 11) {
            return null;
        }
        if (hdr.colorMapType < 0 || hdr.colorMapType >= 2) {
            return null;
        }
        int imageType = hdr.imageType;
        if (imageType == 1 || imageType == 9) {
            if (hdr.colorMapType == 1 && hdr.colorMapLength > 0 && ld.m_2.n1(new Integer[]{8, 16}).contains(Integer.valueOf(hdr.pixelDepth)) && ld.m_2.n1(new Integer[]{15, 16, 24, 32}).contains(Integer.valueOf(hdr.colorMapEntryBits))) {
                return hdr;
            }
            return null;
        }
        if ((imageType == 2 || imageType == 10) && !ld.m_2.n1(new Integer[]{15, 16, 24, 32}).contains(Integer.valueOf(hdr.pixelDepth))) {
            return null;
        }
        if (imageType != 3 && imageType != 11) {
            return hdr;
        }
        if (ld.m_2.n1(new Integer[]{8, 16}).contains(Integer.valueOf(hdr.pixelDepth))) {
            return hdr;
        }
        return null;
    }

    public static final int readUnsignedShort(int offset, byte[] bytes) {
        int low = bytes[offset] & 255;
        int high = (bytes[offset + 1] & 255) << 8;
        return low | high;
    }

    public static final Integer getDataOffset(TgaHeader hdr) {
        long colorMapBytes = hdr.colorMapType == 1 ? (long) hdr.colorMapLength * ((hdr.colorMapEntryBits + 7) / 8) : 0L;
        long offsetL = hdr.idLength + 18L + colorMapBytes;
        if (18 <= offsetL && offsetL < 2147483648L) {
            return Integer.valueOf((int) offsetL);
        }
        return null;
    }

    public static final boolean writePixel(ae.v_2 pixelIndex, int totalPixels, TgaHeader hdr, int[] pixels, int pixel) {
        int index = pixelIndex.h;
        if (index >= totalPixels) {
            return false;
        }
        int width = hdr.width;
        int x = index % width;
        int y = index / width;
        int descriptor = hdr.descriptor;
        // descriptor bit 4: right-to-left, bit 5: top-to-bottom
        int targetX = (descriptor & 16) != 0 ? (width - 1) - x : x;
        int targetY = (descriptor & 32) == 0 ? (hdr.height - 1) - y : y;
        pixels[(targetY * width) + targetX] = pixel;
        pixelIndex.h = index + 1;
        return true;
    }

    public static final Integer readPixel(int offset, int bits, int alphaBits, byte[] bytes) {
        Integer bVal;
        if (bits == 15 || bits == 16) {
            Integer low = readByte(offset, bytes);
            if (low != null) {
                int b = low.intValue();
                Integer high = readByte(offset + 1, bytes);
                if (high != null) {
                    int pixel = b | (high.intValue() << 8);
                    int b5 = pixel & 31;
                    int g5 = (pixel >>> 5) & 31;
                    int r5 = (pixel >>> 10) & 31;
                    boolean isOpaque = alphaBits <= 0 || bits != 16 || (32768 & pixel) != 0;
                    int alpha = isOpaque ? 255 : 0;
                    int r = (r5 << 3) | (r5 >>> 2);
                    int g = (g5 << 3) | (g5 >>> 2);
                    int b2 = (b5 << 3) | (b5 >>> 2);
                    return Integer.valueOf(packArgb(alpha, r, g, b2));
                }
            }
        } else if (bits == 24) {
            Integer b3 = readByte(offset, bytes);
            if (b3 != null) {
                int b4 = b3.intValue();
                Integer g2 = readByte(offset + 1, bytes);
                if (g2 != null) {
                    int g3 = g2.intValue();
                    Integer r2 = readByte(offset + 2, bytes);
                    if (r2 != null) {
                        return Integer.valueOf(packArgb(255, r2.intValue(), g3, b4));
                    }
                }
            }
        } else if (bits == 32) {
            Integer b5 = readByte(offset, bytes);
            if (b5 != null) {
                int b6 = b5.intValue();
                Integer g4 = readByte(offset + 1, bytes);
                if (g4 != null) {
                    int g5g = g4.intValue();
                    Integer r3 = readByte(offset + 2, bytes);
                    if (r3 != null && (bVal = readByte(offset + 3, bytes)) != null) {
                        int value = bVal.intValue();
                        return Integer.valueOf(packArgb(value, r3.intValue(), g5g, b6));
                    }
                }
            }
        }
        return null;
    }

    public static final Integer readByte(int offset, byte[] bytes) {
        if (offset < 0 || offset >= bytes.length) {
            return null;
        }
        return Integer.valueOf(bytes[offset] & 255);
    }

    public static final int packArgb(int alpha, int red, int green, int blue) {
        return ((alpha & 255) << 24) | ((red & 255) << 16) | ((green & 255) << 8) | (blue & 255);
    }

    public static final boolean hasTgaFooter(File file) {
        byte[] footer = TGA_FOOTER;
        ae.l_2.g(file, "file");
        Object result;
        try {
            long tgaFileSize = file.length();
            boolean matches = false;
            // smaller than an 18-byte header plus the 26-byte footer
            if (tgaFileSize >= 44L) {
                FileInputStream stream = new FileInputStream(file);
                try {
                    long remaining = file.length() - footer.length;
                    while (remaining > 0) {
                        long skippedCount = stream.skip(remaining);
                        if (skippedCount <= 0) {
                            break;
                        }
                        remaining -= skippedCount;
                    }
                    if (remaining <= 0) {
                        byte[] tail = new byte[footer.length];
                        int offset = 0;
                        while (offset < tail.length) {
                            int byteCount = stream.read(tail, offset, tail.length - offset);
                            if (byteCount < 0) {
                                break;
                            }
                            offset += byteCount;
                        }
                        if (offset >= tail.length) {
                            matches = Arrays.equals(tail, footer);
                        }
                    }
                } catch (Throwable th) {
                    try {
                        throw th;
                    } catch (Throwable th2) {
                        CloseUtil.closeFinally(stream, th);
                        throw th2;
                    }
                }
                stream.close();
            }
            result = Boolean.valueOf(matches);
        } catch (Throwable th3) {
            result = ResultUtils.failure(th3);
        }
        return (Boolean) (result instanceof kotlin.Result.Failure ? Boolean.FALSE : result);
    }

    public static final void writeChunk(ByteArrayOutputStream stream, String name, byte[] data) throws IOException {
        byte[] type = StringUtils2.encodeToBytes(name);
        writeInt(stream, data.length);
        stream.write(type);
        stream.write(data);
        CRC32 crc = new CRC32();
        crc.update(type);
        crc.update(data);
        long value = crc.getValue();
        writeInt(stream, (int) value);
    }

    public static final void writeInt(ByteArrayOutputStream stream, int value) {
        stream.write((value >>> 24) & 255);
        stream.write((value >>> 16) & 255);
        stream.write((value >>> 8) & 255);
        stream.write(value & 255);
    }
}
