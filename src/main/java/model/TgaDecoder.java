/*
 * Decodes a TGA image held in memory into the bytes built by ByteReader2.createImage, or returns
 * null. decode validates the header, reads an optional colour palette, then walks the pixel
 * packets with one shared read cursor, handing each colour to appendValue; readPixel and readColor
 * turn stored bytes into ARGB ints. The pixels are then moved from the file's row order into rows
 * stored top first. Any failed check or exception is caught and becomes null.
 */
package model;

import app.document2.ByteReader2;
import app.navigation.ComposeUtilsKt;
import checks.Assertions;
import constants.ArrayUtils;
import constants.CollectionUtils;
import geom.IntRef;
import geom.ObjectRef;
import kotlin.Result.Failure;

import java.util.ArrayList;
import java.util.Arrays;

public final class TgaDecoder {
    public static final TgaDecoder INSTANCE = new TgaDecoder();

    public static byte[] decode(byte[] bytes) {
        Object result;
        try {
            int bytesLength = bytes.length;
            // The data must hold at least the 18-byte header and at most 16 MiB.
            Assertions.isTrue(18 <= bytesLength && bytesLength < 16777217);
            int width = readShort(12, bytes);
            int height = readShort(14, bytes);
            long pixels = (long) width * height;
            // Each side is capped at 4096 and the area at one million, so 4096 by 4096 passes the
            // side checks but fails the area check.
            Assertions.isTrue(1 <= width && width < 4097 && 1 <= height && height < 4097 && 1 <= pixels && pixels < 1000001L);
            int type = readByte(2, bytes);
            int pixelDepth = readByte(16, bytes);
            int descriptor = readByte(17, bytes);
            int colorMapType = readByte(1, bytes);
            // Only image types 1 to 3 and their run-length forms 9 to 11 are accepted, and the top
            // two descriptor bits must be clear.
            Assertions.isTrue(ArrayUtils.asList(1, 2, 3, 9, 10, 11).contains(Integer.valueOf(type)) && colorMapType >= 0 && colorMapType < 2 && (descriptor & 192) == 0);
            boolean indexed = type == 1 || type == 9;
            boolean gray = type == 3 || type == 11;
            // Indexed images need a colour map and 8- or 16-bit indices; grey images take 8 or 16
            // bits; colour images 15, 16, 24 or 32 bits.
            Assertions.isTrue(indexed ? colorMapType == 1 && ArrayUtils.asList(8, 16).contains(Integer.valueOf(pixelDepth)) : colorMapType == 0 && (gray ? ArrayUtils.asList(8, 16) : ArrayUtils.asList(15, 16, 24, 32)).contains(Integer.valueOf(pixelDepth)));
            IntRef pos = new IntRef(0);
            // The byte at offset 0 is the length of the ID field after the header, so a value of 5
            // puts the palette or pixels at 23.
            pos.element = readByte(0, bytes) + 18;
            Assertions.isTrue(pos.element <= bytes.length);
            ArrayList palette = new ArrayList();
            int paletteOffset = readShort(3, bytes);
            int paletteLength = readShort(5, bytes);
            int paletteDepth = readByte(7, bytes);
            if (indexed) {
                // Entries are numbered from paletteOffset and the last number must fit in 16 bits,
                // so offset 65000 with 600 entries fails.
                Assertions.isTrue(ArrayUtils.asList(15, 16, 24, 32).contains(Integer.valueOf(paletteDepth)) && paletteLength > 0 && ((long) paletteOffset) + paletteLength <= 65536L);
                for (int i = 0; i < paletteLength; i++) {
                    palette.add(Integer.valueOf(readColor(pos, bytes, descriptor, paletteDepth, false)));
                }
            }
            ObjectRef pixelRef = new ObjectRef(0);
            // Starts small and grows in appendValue, so memory follows the pixels actually
            // decoded.
            pixelRef.element = new int[64];
            IntRef count = new IntRef(0);
            while (count.element < pixels) {
                int colorDepth;
                if (type >= 9) {
                    int dataPos = pos.element;
                    pos.element = dataPos + 1;
                    // Compressed types start each packet with a header byte; for types 1 to 3
                    // colorDepth stays 0, which makes every iteration a raw packet of one pixel.
                    colorDepth = readByte(dataPos, bytes);
                } else {
                    colorDepth = 0;
                }
                // The low seven bits give the count minus one: header 0x83 is a run of 4 copies,
                // 0x02 is 3 raw pixels.
                int runLength = type >= 9 ? (colorDepth & 127) + 1 : 1;
                // A packet may not run past the last pixel of the image.
                Assertions.isTrue(((long) count.element) + runLength <= pixels);
                // Run-length packets repeat one colour, raw packets read a colour per pixel.
                if ((colorDepth & 128) != 0) {
                    int color = readPixel(indexed, pixelDepth, pos, palette, paletteOffset, gray, bytes, descriptor);
                    for (int i = 0; i < runLength; i++) {
                        appendValue(count, pixels, pixelRef, color);
                    }
                } else {
                    for (int i = 0; i < runLength; i++) {
                        int pixel = readPixel(indexed, pixelDepth, pos, palette, paletteOffset, gray, bytes, descriptor);
                        appendValue(count, pixels, pixelRef, pixel);
                    }
                }
            }
            int[] oriented = new int[count.element];
            // Descriptor bit 4 mirrors the rows, bit 5 puts the origin at the top.
            for (int k = 0; k < oriented.length; k++) {
                int x;
                if ((descriptor & 16) != 0) {
                    x = (width - 1) - (k % width);
                } else {
                    x = k % width;
                }
                int y;
                if ((descriptor & 32) != 0) {
                    y = k / width;
                } else {
                    // Without bit 5 the first stored row becomes the bottom one: with width 4 and
                    // height 2, k = 0 lands at y = 1, index 4.
                    y = (height - 1) - (k / width);
                }
                oriented[(y * width) + x] = ((int[]) pixelRef.element)[k];
            }
            result = ByteReader2.createImage(width, height, oriented);
        } catch (Throwable error) {
            result = ComposeUtilsKt.wrapFailure(error);
        }
        return (byte[]) (result instanceof Failure ? null : result);
    }

    public static final void appendValue(IntRef count, long limit, ObjectRef pixels, int value) {
        // The caller's limit is at most one million, equal to the capacity cap, so this check also
        // keeps a full capped array from being written past.
        Assertions.isTrue(count.element < limit);
        if (count.element == ((int[]) pixels.element).length) {
            // Capacity doubles from 64 up to 524288, after which the next growth stops at 1000000.
            pixels.element = Arrays.copyOf((int[]) pixels.element, Math.min(1000000, ((int[]) pixels.element).length * 2));
        }
        int index = count.element;
        count.element = index + 1;
        ((int[]) pixels.element)[index] = value;
    }

    public static final int readPixel(boolean indexed, int depth, IntRef pos, ArrayList palette, int paletteOffset, boolean gray, byte[] bytes, int descriptor) {
        if (indexed) {
            int index;
            if (depth == 8) {
                int offset = pos.element;
                pos.element = offset + 1;
                index = readByte(offset, bytes);
            } else {
                index = readShort(pos.element, bytes);
                pos.element += 2;
            }
            // Stored indices count from paletteOffset, so with offset 16 an index of 20 reads
            // entry 4; anything outside the list gives null and is rejected.
            Integer color = (Integer) CollectionUtils.getOrNull(index - paletteOffset, palette);
            if (color == null) {
                throw new ModelLimitException("Invalid TGA texture palette index.", 0);
            }
            return color;
        }
        return readColor(pos, bytes, descriptor, depth, gray);
    }

    public static final int readColor(IntRef pos, byte[] bytes, int descriptor, int depth, boolean gray) {
        // Rounds bits up to whole bytes: 8 needs 1, 15 and 16 need 2, 24 needs 3, 32 needs 4.
        int size = (depth + 7) / 8;
        Assertions.isTrue(((long) pos.element) + size <= bytes.length);
        int color;
        if (gray) {
            int level = readByte(pos.element, bytes);
            // The level fills red, green and blue; 16-bit grey takes alpha from its second byte,
            // while 8-bit grey is opaque.
            color = ((depth == 16 ? readByte(pos.element + 1, bytes) : 255) << 24) | (level << 16) | (level << 8) | level;
        } else if (depth != 15 && depth != 16) {
            // Bytes are stored blue, green, red, then alpha; alpha is read only for 32-bit data
            // whose descriptor declares alpha bits, otherwise it is 255.
            int upper = ((depth == 32 && (descriptor & 15) != 0 ? readByte(pos.element + 3, bytes) : 255) << 24) | (readByte(pos.element + 2, bytes) << 16) | (readByte(pos.element + 1, bytes) << 8);
            color = readByte(pos.element, bytes) | upper;
        } else {
            int packed = readShort(pos.element, bytes);
            int red = (packed >>> 10) & 31;
            int green = (packed >>> 5) & 31;
            int blue = packed & 31;
            // Each 5-bit channel is widened by copying its top three bits into the low three, so
            // 31 becomes 255 and 16 becomes 132; alpha is 0 only for 16-bit data with declared
            // alpha bits and the top bit clear.
            color = ((depth != 16 || (descriptor & 15) == 0 || (packed & 0x8000) != 0 ? 255 : 0) << 24) | (((red << 3) | (red >>> 2)) << 16) | (((green << 3) | (green >>> 2)) << 8) | (blue << 3) | (blue >>> 2);
        }
        pos.element += size;
        return color;
    }

    public static final int readShort(int offset, byte[] bytes) {
        int low = readByte(offset, bytes);
        int high = readByte(offset + 1, bytes);
        // Little-endian: bytes 0x34 then 0x12 give 0x1234.
        return (high << 8) | low;
    }

    public static final int readByte(int offset, byte[] bytes) {
        Assertions.isTrue(offset >= 0 && offset < bytes.length);
        // Masking yields 0 to 255 instead of a negative signed byte.
        return bytes[offset] & 255;
    }
}
