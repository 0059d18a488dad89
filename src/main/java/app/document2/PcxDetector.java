/*
 * Recognises the 128-byte PCX header and turns it into a PcxHeader, or returns null when anything
 * fails to match. parseHeader checks the magic byte, the allowed versions and bit depths, the
 * plane count and the image size against a pixel limit. Only then does it read the 16-colour
 * palette. detectFormat calls it with no pixel limit, and readUShort reads the little-endian
 * 16-bit fields both of them rely on.
 */
package app.document2;

import app.async.ConcurrentHelpers;
import constants.ArrayUtils;
import java.util.Set;

public abstract class PcxDetector {
   public static final long epochNanos = CachedTimestamp.getTimestamp();
   /**
    * Allowed header versions; the name does not match the contents, which are version numbers.
    */
   public static final Set bitDepths = ArrayUtils.toSet(new Integer[]{0, 2, 3, 4, 5});
   /**
    * Allowed bits per pixel; despite the name these are bit depths, not colour types.
    */
   public static final Set colorTypes = ArrayUtils.toSet(new Integer[]{1, 2, 4, 8});

   public static final PcxHeader parseHeader(long maxPixels, int size, byte[] bytes) {
      // Both the declared size and the array must hold the full 128-byte header, and byte 0 must
      // be 10. Because the array has at least 128 bytes, every readUShort below at offsets 4 to 68
      // finds its two bytes and never returns null.
      if (size >= 128 && bytes.length >= 128 && (bytes[0] & 255) == 10) {
         int version = bytes[1] & 255;
         int encoding = bytes[2] & 255;
         int bitsPerPixel = bytes[3] & 255;
         Integer value = readUShort(4, bytes);
         if (value != null) {
            int xMin = value;
            value = readUShort(6, bytes);
            if (value != null) {
               int yMin = value;
               value = readUShort(8, bytes);
               if (value != null) {
                  int xMax = value;
                  value = readUShort(10, bytes);
                  if (value != null) {
                     int yMax = value;
                     int planes = bytes[65] & 255;
                     value = readUShort(66, bytes);
                     if (value != null) {
                        int bytesPerLine = value;
                        Integer paletteValue = readUShort(68, bytes);
                        int paletteInfo;
                        if (paletteValue != null) {
                           paletteInfo = paletteValue;
                        } else {
                           paletteInfo = 0;
                        }

                        // Encoding must be 1 (run-length), the reserved byte at 64 must be zero,
                        // and there must be 1 to 4 planes.
                        if (bitDepths.contains(version) && encoding == 1 && colorTypes.contains(bitsPerPixel) && (bytes[64] & 255) == 0 && 1 <= planes && planes < 5 && bytesPerLine > 0) {
                           // The header stores inclusive bounds, hence the +1: xMin 0 and xMax 639
                           // give a width of 640.
                           int width = xMax - xMin + 1;
                           int height = yMax - yMin + 1;
                           // The pixel product is taken as a long so that 65536 × 65536 cannot
                           // overflow int before it is compared with maxPixels. The bytes per line
                           // must also reach the affineDivide result for the width and bit depth.
                           if (width > 0 && height > 0 && (long)width * height <= maxPixels && bytesPerLine >= ConcurrentHelpers.affineDivide(width, bitsPerPixel, 7, 8)) {
                              long scanlineBytes = (long)bytesPerLine * planes;
                              // A scanline across all planes may not exceed 8388608 bytes (8 MiB);
                              // for example 80 bytes per line with 4 planes is 320.
                              if (scanlineBytes > 0L && scanlineBytes <= 8388608L) {
                                 // 16-color palette stored as RGB triplets from offset 16
                                 int[] palette = new int[16];
                                 int offset = 16;
                                 for (int index = 0; index < 16; index++) {
                                    // Each entry is three bytes made into opaque ARGB: bytes 0x12,
                                    // 0x34, 0x56 give 0xFF123456. The 16 triplets fill offsets 16
                                    // to 63.
                                    palette[index] = 0xFF000000 | (bytes[offset] & 255) << 16 | (bytes[offset + 1] & 255) << 8 | bytes[offset + 2] & 255;
                                    offset += 3;
                                 }
                                 return new PcxHeader(version, bitsPerPixel, xMin, yMin, xMax, yMax, palette, planes, bytesPerLine, paletteInfo);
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

   public static final String detectFormat(int size, byte[] bytes) {
      // Long.MAX_VALUE turns off the pixel limit, so this only tests whether the header is a valid
      // PCX header.
      return parseHeader(Long.MAX_VALUE, size, bytes) != null ? "pcx" : null;
   }

   public static final Integer readUShort(int offset, byte[] bytes) {
      // Returns null when the two bytes would run past the end of the array.
      if (offset + 2 > bytes.length) {
         return null;
      } else {
         int low = bytes[offset] & 255;
         int high = bytes[offset + 1] & 255;
         // Little-endian: low byte 0x80 and high byte 0x02 give 0x0280, which is 640.
         return high << 8 | low;
      }
   }
}
