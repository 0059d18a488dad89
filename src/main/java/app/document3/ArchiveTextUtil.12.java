/*
 * Decodes DDS image bytes into a DisplayRaster, shrinking by powers of two until the result fits
 * the caller's size bound. It also reads a table of per-symbol counts from a bit stream into a
 * Rar5Decoder. decode reads the header at fixed offsets and picks a format name from the
 * four-character code, the DX10 DXGI code or, with neither, the header masks. It then takes one of
 * three pixel paths: block-compressed, packed YUV or monochrome, or mask-based uncompressed and
 * palette. Each path samples every step-th source pixel, leaves pixels beyond the data at 0, and
 * fails only when none was decoded. readCodeTable is independent of decode and shares no state
 * with it.
 */
package app.document3;

import app.arith.IntOps;
import app.decode.BoundedBinaryReader;
import app.kotlin.collections.ListUtils;
import kotlin.Result.Failure;
import app.rar.crypto.Rar5Decoder;
import app.result.ResultUtils;
import app.size.SizeMath;
import app.stream.ByteSource;
import app.text.StringUtils2;
import app.util.ObjectChecks;

/**
 * Only static members, so the two methods never share state through the class.
 */
public abstract class ArchiveTextUtil {

    /**
     * maxSubsample is the largest width or height the result may have, and values below 1 are
     * treated as 1. data must hold the whole file starting at the magic, because every offset
     * below is absolute. Broken header rules throw IllegalArgumentException, while an unknown
     * compression code throws IllegalStateException.
     */
    public static final DisplayRaster decode(int maxSubsample, byte[] data) {
        ByteReader reader = new ByteReader(0, 0, 14, false, data);
        // The file must start with the magic "DDS " followed by the header size 124, read at
        // offset 4.
        if (!reader.readString(4).equals("DDS ") || reader.readInt() != 124) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // Skips the header flags at offset 8. The pitch paths re-read them later by absolute
        // position to test the value 8.
        reader.readInt();
        // Height comes first, at offset 12, and width second, at 16, so swapping these two reads
        // would transpose every image.
        int height = reader.readIntExact();
        int width = reader.readIntExact();
        // Skips the pitch field at offset 20, which the pitch paths later re-read as unsigned.
        reader.readInt();
        // Depth is at offset 24 and the mip count that follows is skipped. Depth 0 and 1 both pass
        // the check below.
        int depth = reader.readIntExact();
        reader.readInt();
        if (depth > 1) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // Each dimension must lie in 1..131072 inclusive. Products of these can pass the int
        // range, which is why the size limits below cast to long.
        if (1 > width || width >= 131073 || 1 > height || height >= 131073) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // Jumps to the pixel-format block at offset 76, whose own size field must be 32.
        reader.position = 76;
        if (reader.readInt() != 32) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // pixelFlags decides the path: the value 4 selects the four-character code, and without it
        // the value 0x20000, 0x20 and the masks are used further down.
        int pixelFlags = reader.readInt();
        String fourCc = reader.readString(4);
        int bitCount = reader.readIntExact();
        // The four masks are used by index as red, green, blue and alpha in the masks path.
        int[] masks = new int[4];
        for (int i = 0; i < 4; i++) {
            masks[i] = reader.readInt();
        }
        // Skips the field at 108 so that the next read lands on offset 112.
        reader.readInt();
        // Volume textures are not supported
        if ((reader.readInt() & 0x200000) != 0) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        int[] paletteColors = null;
        String format;
        int dataOffset;
        if ((pixelFlags & 4) != 0) {
            dataOffset = 128;
            // Legacy codes map to BC names. DXT2 and DXT4 decode as BC2 and BC3 and later get
            // their colours divided by alpha. RXGB decodes as BC3 and then has its channels moved.
            // G1, P8, UYVY and YUY2 keep the code itself as the format name.
            switch (fourCc) {
                case "ATI1":
                    format = "BC4";
                    break;
                case "ATI2":
                    format = "BC5";
                    break;
                case "BC4S":
                    format = "BC4S";
                    break;
                case "BC4U":
                    format = "BC4";
                    break;
                case "BC5S":
                    format = "BC5S";
                    break;
                case "BC5U":
                    format = "BC5";
                    break;
                case "DX10": {
                    // Extended DX10 header follows the standard header
                    reader.position = 128;
                    // The extended header holds the DXGI code at 128, the dimension at 132 and the
                    // array size at 140. Pixel data then begins at 148, and only one
                    // width-by-height image is sampled from there.
                    int dxgiFormat = reader.readIntExact();
                    int dimension = reader.readInt();
                    reader.readInt();
                    int arraySize = reader.readIntExact();
                    reader.readInt();
                    // Only dimension values 0, 2 and 3 pass, the array size may be at most 2048,
                    // and dimension 2 further requires a height of 1.
                    if (!ResultUtils.listOf(new Integer[]{0, 2, 3}).contains(dimension) || arraySize > 2048
                            || dimension == 2 && height != 1) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    // Several DXGI codes fold into one name each. Any code not listed throws
                    // IllegalStateException.
                    switch (dxgiFormat) {
                        case 24:
                            format = "RGB10A2";
                            break;
                        case 27:
                        case 28:
                        case 29:
                        case 30:
                            format = "RGBA";
                            break;
                        case 48:
                        case 49:
                            format = "RG8";
                            break;
                        case 53:
                        case 56:
                            format = "L16";
                            break;
                        case 60:
                        case 61:
                            format = "L8";
                            break;
                        case 65:
                            format = "A8";
                            break;
                        case 70:
                        case 71:
                        case 72:
                            format = "BC1";
                            break;
                        case 73:
                        case 74:
                        case 75:
                            format = "BC2";
                            break;
                        case 76:
                        case 77:
                        case 78:
                            format = "BC3";
                            break;
                        case 79:
                        case 80:
                            format = "BC4";
                            break;
                        case 81:
                            format = "BC4S";
                            break;
                        case 82:
                        case 83:
                            format = "BC5";
                            break;
                        case 84:
                            format = "BC5S";
                            break;
                        case 85:
                            format = "RGB565";
                            break;
                        case 86:
                            format = "RGB555A1";
                            break;
                        case 87:
                        case 90:
                        case 91:
                            format = "BGRA";
                            break;
                        case 88:
                        case 92:
                        case 93:
                            format = "BGRX";
                            break;
                        case 94:
                        case 95:
                            format = "BC6";
                            break;
                        case 96:
                            format = "BC6S";
                            break;
                        case 97:
                        case 98:
                        case 99:
                            format = "BC7";
                            break;
                        case 115:
                            format = "RGBA4444";
                            break;
                        default:
                            throw new IllegalStateException("DDS compression is not supported");
                    }
                    dataOffset = 148;
                    break;
                }
                case "DXT1":
                    format = "BC1";
                    break;
                case "DXT2":
                    format = "BC2";
                    break;
                case "DXT3":
                    format = "BC2";
                    break;
                case "DXT4":
                    format = "BC3";
                    break;
                case "DXT5":
                    format = "BC3";
                    break;
                case "G1  ":
                case "P8  ":
                case "UYVY":
                case "YUY2":
                    format = fourCc;
                    break;
                case "RXGB":
                    format = "BC3";
                    break;
                default:
                    throw new IllegalStateException("DDS compression is not supported");
            }
        } else {
            // With no four-character code the format stays null. The masks path then takes the bit
            // count and masks from the header.
            format = null;
            dataOffset = 128;
        }
        // Every format whose name starts with "BC" takes the block path, and that path either
        // returns or throws.
        if (format != null && StringUtils2.startsWith(format, "BC", false)) {
            if (maxSubsample < 1) {
                maxSubsample = 1;
            }
            // step doubles until both scaled sides fit maxSubsample and the pixel count is at most
            // the smaller of DefaultTimeout.getTimeoutMillis() and 4,000,000. The loop has no
            // other exit.
            int step = 1;
            while (true) {
                int scaledWidth = SizeMath.scaledSize(width, 1, step, 1);
                if (scaledWidth <= maxSubsample) {
                    int scaledHeight = SizeMath.scaledSize(height, 1, step, 1);
                    if (scaledHeight <= maxSubsample
                            && (long) scaledHeight * scaledWidth <= Math.min(DefaultTimeout.getTimeoutMillis(), 4000000L)) {
                        int pixelCount = scaledWidth * scaledHeight;
                        int[] pixels = new int[pixelCount];
                        // The width is rounded up to whole 4-pixel blocks, so a width of 10 gives
                        // 3 blocks per row.
                        int blocksPerRow = (width + 3) / 4;
                        int blockSize;
                        // BC1, BC4 and BC4S use 8-byte blocks, and every other BC name uses 16.
                        if (ResultUtils.listOf(new String[]{"BC1", "BC4", "BC4S"}).contains(format)) {
                            blockSize = 8;
                        } else {
                            blockSize = 16;
                        }
                        // Computed offsets are at least dataOffset, so the starting value of -1
                        // forces a decode for the first pixel.
                        long lastBlockOffset = -1L;
                        int[] block = null;
                        int decodedCount = 0;
                        for (int y = 0; y < scaledHeight; y++) {
                            for (int x = 0; x < scaledWidth; x++) {
                                int srcX = x * step;
                                int srcY = y * step;
                                // With width 10 and BC1, the source pixel (5, 6) sits in block row
                                // 1, column 1, giving (3 * 1 + 1) * 8 + 128 = 160.
                                long blockOffset = ((long) blocksPerRow * (srcY / 4) + srcX / 4) * blockSize + dataOffset;
                                // Each 4x4 block is decoded once and reused for the pixels inside it
                                if (blockOffset != lastBlockOffset) {
                                    // A block that would run past the end of data yields null, so
                                    // its pixels stay 0 and are not counted.
                                    if (blockOffset >= dataOffset && blockSize + blockOffset <= data.length) {
                                        Object result;
                                        // Any Throwable from a block decoder turns into a Failure
                                        // and then null, so a corrupt block blanks only its own 16
                                        // pixels.
                                        try {
                                            switch (format) {
                                                case "BC6":
                                                case "BC6S":
                                                    result = BptcDecoder.decodeBc6((int) blockOffset, format.equals("BC6S"), data);
                                                    break;
                                                case "BC7":
                                                    result = BptcDecoder.decodeBc7((int) blockOffset, data);
                                                    break;
                                                default:
                                                    result = decodeBlockCompressed(data, (int) blockOffset, blockSize, 4, 4, format);
                                                    break;
                                            }
                                        } catch (Throwable e) {
                                            result = ResultUtils.createFailure(e);
                                        }
                                        if (result instanceof Failure) {
                                            result = null;
                                        }
                                        block = (int[]) result;
                                    } else {
                                        block = null;
                                    }
                                    lastBlockOffset = blockOffset;
                                }
                                if (block != null) {
                                    // The block array is indexed row-major within the 4x4 block,
                                    // so the source pixel (5, 6) reads index 5 % 4 + (6 % 4) * 4 =
                                    // 9.
                                    pixels[y * scaledWidth + x] = block[srcX % 4 + srcY % 4 * 4];
                                    decodedCount++;
                                }
                            }
                        }
                        // The call fails only if no pixel was decoded at all. A partial image is
                        // still returned, with its fourth argument set to true.
                        if (decodedCount <= 0) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        DisplayRaster displayRaster = new DisplayRaster(scaledWidth, scaledHeight, pixels, decodedCount < pixelCount, 16);
                        // Alpha moves into the red byte, green and blue stay, and alpha becomes
                        // 255, so 0x80112233 becomes 0xFF802233.
                        if (fourCc.equals("RXGB")) {
                            int length = pixels.length;
                            for (int i = 0; i < length; i++) {
                                int pixel = pixels[i];
                                pixels[i] = pixel & 0xffff | (pixel >>> 24 << 16 | 0xff000000);
                            }
                        }
                        // Divides the colours by alpha: with alpha 128, a red of 64 becomes 64 *
                        // 255 / 128 = 127. Pixels with alpha 0 are left unchanged to avoid
                        // dividing by zero.
                        if (fourCc.equals("DXT2") || fourCc.equals("DXT4")) {
                            int length = pixels.length;
                            for (int i = 0; i < length; i++) {
                                int pixel = pixels[i];
                                int alpha = pixel >>> 24;
                                if (alpha != 0) {
                                    pixels[i] = IntMath.argb((pixel >>> 16 & 0xff) * 255 / alpha, (pixel >>> 8 & 0xff) * 255 / alpha,
                                            (pixel & 0xff) * 255 / alpha, alpha);
                                }
                            }
                        }
                        return displayRaster;
                    }
                }
                // Halving the sampling density each round means the source pixels read are always
                // multiples of step.
                step *= 2;
            }
        }
        if (maxSubsample < 1) {
            maxSubsample = 1;
        }
        int step = 1;
        while (true) {
            int scaledWidth = SizeMath.scaledSize(width, 1, step, 1);
            if (scaledWidth <= maxSubsample) {
                int scaledHeight = SizeMath.scaledSize(height, 1, step, 1);
                // This search has the same shape as the block one, but its pixel-count limit is
                // DefaultTimeout.getTimeoutMillis() alone, without the 4,000,000 cap.
                if (scaledHeight <= maxSubsample && (long) scaledHeight * scaledWidth <= DefaultTimeout.getTimeoutMillis()) {
                    int[] pixels;
                    int decodedCount;
                    // G1 is one bit per pixel, while UYVY and YUY2 pack two pixels into four
                    // bytes.
                    if (format != null && (format.equals("G1  ") || format.equals("UYVY") || format.equals("YUY2"))) {
                        boolean monochrome = format.equals("G1  ");
                        long widthLong = width;
                        long minPitch;
                        if (monochrome) {
                            // A G1 row needs one bit per pixel rounded up to bytes, so width 10
                            // needs 2 bytes. A YUV row needs 4 bytes per pixel pair, so width 5
                            // needs 12.
                            minPitch = (widthLong + 7) / 8;
                        } else {
                            minPitch = 4 * ((widthLong + 1L) / 2);
                        }
                        // The unsigned pitch at offset 20 is used only when the flags at offset 8
                        // contain the value 8. Otherwise the tightly packed minimum pitch is used.
                        long pitch = reader.at(20).readUInt();
                        if ((reader.at(8).readInt() & 8) == 0) {
                            pitch = minPitch;
                        }
                        // A declared pitch shorter than a packed row is rejected, because rows
                        // would overlap.
                        if (pitch < minPitch) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        int count = IntMath.product(scaledWidth, scaledHeight);
                        pixels = new int[count];
                        decodedCount = 0;
                        for (int index = 0; index < count; index++) {
                            // A row starts at sampled row * step * pitch + dataOffset. pitch is a
                            // long, so the product cannot wrap.
                            long rowOffset = index / scaledWidth * step * pitch + dataOffset;
                            int srcX = index % scaledWidth * step;
                            long end;
                            if (monochrome) {
                                // end is the offset within the row just past the pixel's byte, or
                                // just past its 4-byte pair.
                                end = (long) srcX / 8 + 1L;
                            } else {
                                long pair = srcX / 2;
                                long pairSize = 4;
                                end = pair * pairSize + pairSize;
                            }
                            long limit = end + rowOffset;
                            int color;
                            // A pixel whose bytes reach past data stays 0 and is not counted as
                            // decoded.
                            if (limit > data.length) {
                                color = 0;
                            } else {
                                int row = (int) rowOffset;
                                decodedCount++;
                                if (monochrome) {
                                    // Bits are taken most significant first, so srcX 10 reads byte
                                    // 1 with a shift of 5. A set bit gives white and a clear bit
                                    // gives black.
                                    int gray = ((data[srcX / 8 + row] >>> (7 - srcX % 8)) & 1) * 255;
                                    color = IntMath.argb(gray, gray, gray, 255);
                                } else {
                                    // Packed 4:2:2 YUV, two pixels per four bytes
                                    ByteReader pairReader = reader.at(srcX / 2 * 4 + row);
                                    int byte0 = pairReader.readUByte();
                                    int byte1 = pairReader.readUByte();
                                    int byte2 = pairReader.readUByte();
                                    int byte3 = pairReader.readUByte();
                                    int luma;
                                    // YUY2 stores Y0 U Y1 V and UYVY stores U Y0 V Y1, so the even
                                    // or odd pixel of the pair picks its luma byte.
                                    if (format.equals("YUY2")) {
                                        if (srcX % 2 == 0) {
                                            luma = byte0;
                                        } else {
                                            luma = byte2;
                                        }
                                    } else if (srcX % 2 == 0) {
                                        luma = byte1;
                                    } else {
                                        luma = byte3;
                                    }
                                    // After these two moves, byte0 holds U and byte2 holds V in
                                    // both layouts, so one conversion serves both.
                                    if (format.equals("YUY2")) {
                                        byte0 = byte1;
                                    }
                                    int u = byte0 - 128;
                                    if (format.equals("YUY2")) {
                                        byte2 = byte3;
                                    }
                                    int v = byte2 - 128;
                                    // Luma is offset by 16 and weighted by 298, and each channel
                                    // adds 128 before the shift by 8. Y = 235 with U = V = 128
                                    // gives green (219 * 298 + 128) >> 8 = 255, and Y = 16 gives
                                    // 0.
                                    luma -= 16;
                                    int scaledLuma = luma * 298;
                                    color = IntMath.argb(IntOps.mulAdd(v, 409, scaledLuma, 128) >> 8,
                                            (scaledLuma - u * 100 - v * 208 + 128) >> 8,
                                            IntOps.mulAdd(u, 516, scaledLuma, 128) >> 8, 255);
                                }
                            }
                            pixels[index] = color;
                        }
                    } else {
                        // A format counts as luminance if it is L8 or L16, or if it has no code
                        // but has the flag value 0x20000.
                        boolean luminance = ListUtils.contains(ResultUtils.listOf(new String[]{"L8", "L16"}), format)
                                || (format == null && (pixelFlags & 0x20000) != 0);
                        // A format counts as palette if it is P8, or if it has no code but has the
                        // flag value 0x20.
                        boolean palette = ObjectChecks.equal(format, "P8  ") || (format == null && (pixelFlags & 0x20) != 0);
                        int bitsPerPixel;
                        // Palette, L8 and A8 use 8 bits, the listed 16-bit names use 16, other
                        // named formats use 32, and unnamed formats use the header bit count.
                        if (!palette && !ListUtils.contains(ResultUtils.listOf(new String[]{"L8", "A8"}), format)) {
                            if (ListUtils.contains(ResultUtils.listOf(new String[]{"L16", "RG8", "RGB565", "RGB555A1", "RGBA4444"}), format)) {
                                bitsPerPixel = 16;
                            } else if (format != null) {
                                bitsPerPixel = 32;
                            } else {
                                bitsPerPixel = bitCount;
                            }
                        } else {
                            bitsPerPixel = 8;
                        }
                        // Luminance without a four-character code must use an 8- or 16-bit header
                        // bit count.
                        if (luminance && format == null) {
                            if (!ResultUtils.listOf(new Integer[]{8, 16}).contains(bitCount)) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                        }
                        // Only whole-byte sizes of 1 to 4 bytes are accepted, so a header bit
                        // count of 4 or 12 is rejected here.
                        if (!ResultUtils.listOf(new Integer[]{8, 16, 24, 32}).contains(bitsPerPixel)) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        int bytesPerPixel = bitsPerPixel / 8;
                        reader.position = 20;
                        long pitch = reader.readUInt();
                        long pixelStride = bytesPerPixel;
                        // This is the packed row length: width 100 at 24 bits gives 300 bytes.
                        long minPitch = width * pixelStride;
                        reader.position = 8;
                        if ((reader.readInt() & 8) == 0) {
                            pitch = minPitch;
                        }
                        // If the declared pitch makes the rows too long to fit after the header
                        // and the 1024-byte palette, a palette image falls back to the packed
                        // pitch instead of failing.
                        if (palette && height * pitch > (long) data.length - dataOffset - 1024) {
                            pitch = minPitch;
                        }
                        if (pitch < minPitch) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        // With the flag value 1, a 16-bit luminance pixel keeps luminance in its
                        // low byte and alpha in its high byte. Otherwise all 8 or 16 bits are
                        // luminance.
                        if (luminance && format == null) {
                            if ((pixelFlags & 1) != 0) {
                                if (bitCount != 16) {
                                    throw new IllegalArgumentException("Failed requirement.");
                                }
                                masks = new int[]{255, 0, 0, 65280};
                            } else {
                                masks = new int[]{bitCount == 8 ? 255 : 65535, 0, 0, 0};
                            }
                        } else if (format != null) {
                            switch (format) {
                                case "RGB565":
                                    masks = new int[]{63488, 2016, 31, 0};
                                    break;
                                case "A8":
                                    masks = new int[]{0, 0, 0, 255};
                                    break;
                                case "L8":
                                    masks = new int[]{255, 0, 0, 0};
                                    break;
                                case "L16":
                                    masks = new int[]{65535, 0, 0, 0};
                                    break;
                                case "RG8":
                                    masks = new int[]{255, 65280, 0, 0};
                                    break;
                                case "BGRA":
                                case "BGRX":
                                    masks = new int[]{16711680, 65280, 255, format.equals("BGRX") ? 0 : -16777216};
                                    break;
                                case "RGBA":
                                    masks = new int[]{255, 65280, 16711680, -16777216};
                                    break;
                                case "RGB555A1":
                                    masks = new int[]{31744, 992, 31, 32768};
                                    break;
                                case "RGBA4444":
                                    masks = new int[]{3840, 240, 15, 61440};
                                    break;
                                case "RGB10A2":
                                    masks = new int[]{1023, 1047552, 1072693248, -1073741824};
                                    break;
                                default:
                                    break;
                            }
                        }
                        // A format with no code must carry at least one of the flag bits in
                        // 0x20062.
                        if (format == null && (pixelFlags & 0x20062) == 0) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        // Masks that are all zero are rejected. Otherwise checkNoOverlappingBits
                        // receives the masks along with bitsPerPixel.
                        if (!palette) {
                            // At least one channel mask must be set
                            int length = masks.length;
                            int i = 0;
                            while (true) {
                                if (i >= length) {
                                    throw new IllegalArgumentException("Failed requirement.");
                                }
                                if (masks[i] != 0) {
                                    checkNoOverlappingBits(bitsPerPixel, masks);
                                    break;
                                }
                                i++;
                            }
                        }
                        if (palette) {
                            // The palette is 256 four-byte entries at dataOffset, checked for with
                            // ensureAvailable(1024) before any read. Each entry's bytes go to
                            // IntMath.argb in file order, and pixel data starts right after the
                            // palette.
                            reader.position = dataOffset;
                            reader.ensureAvailable(1024);
                            paletteColors = new int[256];
                            for (int i = 0; i < 256; i++) {
                                paletteColors[i] = IntMath.argb(reader.readUByte(), reader.readUByte(), reader.readUByte(), reader.readUByte());
                            }
                        }
                        int pixelStart = dataOffset + (palette ? 1024 : 0);
                        int count = IntMath.product(scaledWidth, scaledHeight);
                        pixels = new int[count];
                        decodedCount = 0;
                        for (int index = 0; index < count; index++) {
                            int row = index / scaledWidth;
                            // With step 2, pitch 300, 3-byte pixels and pixelStart 128, output row
                            // 1, column 4 reads offset 4 * 2 * 3 + 1 * 2 * 300 + 128 = 752.
                            long offset = index % scaledWidth * step * pixelStride + (row * step * pitch + pixelStart);
                            int color;
                            if (offset + pixelStride > data.length) {
                                color = 0;
                            } else {
                                decodedCount++;
                                ByteReader pixelReader = reader.at((int) offset);
                                int value = 0;
                                // Bytes are combined little-endian, so the bytes 0x34 and 0x12
                                // give 0x1234.
                                for (int i = 0; i < bytesPerPixel; i++) {
                                    value |= pixelReader.readUByte() << i * 8;
                                }
                                // Red uses masks[0]. The third argument is 255 when pixelFlags has
                                // the value 2 or the format is A8, and 0 otherwise.
                                int red = scaleChannel(value, masks[0], (pixelFlags & 2) == 0 && !ObjectChecks.equal(format, "A8") ? 0 : 255);
                                // A palette pixel is 8 bits, so its value indexes the 256 entries
                                // directly. Luminance copies red into green and blue, and A8
                                // passes 255 for green and blue.
                                color = paletteColors != null ? paletteColors[value]
                                        : IntMath.argb(red, luminance ? red : scaleChannel(value, masks[1], ObjectChecks.equal(format, "A8") ? 255 : 0),
                                        luminance ? red : scaleChannel(value, masks[2], ObjectChecks.equal(format, "A8") ? 255 : 0),
                                        scaleChannel(value, masks[3], 255));
                            }
                            pixels[index] = color;
                        }
                    }
                    if (fourCc.equals("RXGB")) {
                        int length = pixels.length;
                        for (int i = 0; i < length; i++) {
                            int pixel = pixels[i];
                            pixels[i] = pixel & 0xffff | (pixel >>> 24 << 16 | 0xff000000);
                        }
                    }
                    if (fourCc.equals("DXT2") || fourCc.equals("DXT4")) {
                        int length = pixels.length;
                        for (int i = 0; i < length; i++) {
                            int pixel = pixels[i];
                            int alpha = pixel >>> 24;
                            if (alpha != 0) {
                                pixels[i] = IntMath.argb((pixel >>> 16 & 0xff) * 255 / alpha, (pixel >>> 8 & 0xff) * 255 / alpha,
                                        (pixel & 0xff) * 255 / alpha, alpha);
                            }
                        }
                    }
                    // Only an image with no pixel read at all fails. A partial one is returned,
                    // with its fourth argument true when some pixels were missing.
                    if (decodedCount <= 0) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    return new DisplayRaster(scaledWidth, scaledHeight, pixels, decodedCount < pixels.length, 16);
                }
            }
            step *= 2;
        }
    }

    /**
     * Reads one signed count per symbol from 0 upward until the counts use up the 2^accuracyLog
     * budget. It then builds a Rar5Decoder from the accuracy, maxSymbol and the counts. Every
     * broken rule ends in ContentParser.throwDamagedStream().
     */
    public static Rar5Decoder readCodeTable(ByteSource source, int maxSymbol, int maxAccuracyLog) {
        BoundedBinaryReader boundedBinaryReader = new BoundedBinaryReader(source);
        // The first 4 bits plus 5 give the accuracy, so the value 1 gives an accuracy of 6 and a
        // budget of 64.
        int bitCount = boundedBinaryReader.consumeBits(4);
        int accuracyLog = bitCount + 5;
        if (accuracyLog > maxAccuracyLog) {
            byte[] bytes = StreamConstants.BYTES;
            ContentParser.throwDamagedStream();
            throw null;
        }
        // Symbols that are never reached, or are skipped as zero runs, keep a count of 0.
        int[] counts = new int[256];
        int threshold = 1 << accuracyLog;
        // remaining starts at the budget plus 1 and loses the size of each count. Reading stops
        // when it reaches 1 or maxSymbol is passed.
        int remaining = threshold + 1;
        // bitCount becomes accuracyLog + 1, the width of a full count field: 7 for an accuracy of
        // 6.
        bitCount += 6;
        int previousZero = 0;
        int next;
        for (int symbol = 0; remaining > 1 && symbol <= maxSymbol; symbol = next) {
            // After a zero count comes a run length of further zero-count symbols, which advances
            // symbol without writing counts.
            if (previousZero != 0) {
                // Runs of symbols with a zero count
                while (boundedBinaryReader.readBits(16) == 65535) {
                    boundedBinaryReader.consumeBits(16);
                    symbol += 24;
                    if (symbol > maxSymbol) {
                        byte[] bytes = StreamConstants.BYTES;
                        ContentParser.throwDamagedStream();
                        throw null;
                    }
                }
                int repeat;
                // 2-bit values are added until one is below 3, so the values 3 then 1 skip 4
                // symbols. Passing maxSymbol marks the stream as damaged.
                do {
                    repeat = boundedBinaryReader.consumeBits(2);
                    symbol += repeat;
                    if (symbol > maxSymbol) {
                        byte[] bytes = StreamConstants.BYTES;
                        ContentParser.throwDamagedStream();
                        throw null;
                    }
                } while (repeat == 3);
            }
            // Values below max fit in one bit fewer. With threshold 64 and remaining 65, max is 62
            // and lowBits is 6: a 6-bit value under 62 is taken as it is, and otherwise 7 bits are
            // read, with 62 subtracted when the result is 64 or more.
            int max = threshold * 2 - 1 - remaining;
            int lowBits = bitCount - 1;
            int count;
            if (boundedBinaryReader.readBits(lowBits) < max) {
                count = boundedBinaryReader.consumeBits(lowBits);
            } else {
                count = boundedBinaryReader.consumeBits(bitCount);
                if (count >= threshold) {
                    count -= max;
                }
            }
            // A coded 0 becomes -1, and abs makes it use 1 unit of the budget just like a count of
            // 1.
            count--;
            remaining -= Math.abs(count);
            // A count larger than the budget left marks the stream as damaged.
            if (remaining < 1) {
                byte[] bytes = StreamConstants.BYTES;
                ContentParser.throwDamagedStream();
                throw null;
            }
            next = symbol + 1;
            counts[symbol] = count;
            // Only an exact zero count opens a run of zero symbols before the next symbol.
            previousZero = count == 0 ? 1 : 0;
            // As the budget shrinks, the threshold halves and the field loses a bit: with
            // remaining 40 and threshold 64, threshold becomes 32 and bitCount 6.
            for (; remaining < threshold; threshold >>>= 1) {
                bitCount--;
            }
        }
        // The counts must use up the budget exactly. Stopping at maxSymbol with budget left over
        // also fails here.
        if (remaining != 1) {
            byte[] bytes = StreamConstants.BYTES;
            ContentParser.throwDamagedStream();
            throw null;
        }
        // Give back the whole bytes that were read ahead but not consumed
        ((ByteSource) boundedBinaryReader.source).limit -= boundedBinaryReader.operationCount / 8;
        // accuracyLog and the counts array go to the decoder as read. maxSymbol is the caller's
        // bound, not the last symbol that was read.
        return new Rar5Decoder(accuracyLog, maxSymbol, counts);
    }
}
