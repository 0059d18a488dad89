/*
 * Recognises, decodes and shrinks one-bit WBMP images, and also holds small big-endian and
 * checksummed chunk writers. parseHeader reads a zero type field, a zero byte, then width and
 * height as base-128 varints through readVarint, and reports where pixel rows start and how many
 * bytes the whole file must have. isWbmpFile, readDimensions and detectType run it on the first
 * bytes from readHeadBytes, while decodeScaled runs it on the whole file, unpacks the rows into
 * one int per pixel and samples them down when the longer edge exceeds the limit. MAX_PIXEL_COUNT
 * is set once in the static initializer and bounds every header that is accepted.
 */
package app.document3;

import java.lang.Number;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Objects;
import java.util.zip.CRC32;

public abstract class WbmpCodec {
   public static final int ORIGIN = 0;

   /**
    * Returns null when the file fails isWbmpFile, cannot be read, has a bad header, has a length
    * other than the one the header needs, or has padding bits set; otherwise returns the decoded
    * image, resized only when its longer edge exceeds maxEdge.
    */
   public static final WbmpImage decodeScaled(int maxEdge, File file, String displayName) {
      if (isWbmpFile(file, displayName)) {
         byte[] bytes = FileBytes.readBounded(file, 16777216L, 1L);
         if (bytes != null) {
            // The byte count is passed as both size and count, so the header may extend anywhere
            // in the file, and the size limit is the real file length.
            WbmpHeader header = parseHeader((long)bytes.length, bytes.length, bytes);
            WbmpImage base;
            decode: {
               invalid: {
                  if (header != null) {
                     int pos = header.dataOffset;
                     // Trailing or missing bytes reject the file, because dataLength counts the
                     // header plus every pixel row exactly.
                     if (header.dataLength == (long)bytes.length) {
                        ImageDimensions info = header.info;
                        int width = info.width;
                        int height = info.height;
                        // Rows are whole bytes: a width of 10 gives 2 bytes per row and leaves 6
                        // unused low bits in the last byte.
                        int rowBytes = (width + 7) / 8;
                        int rem = width % 8;
                        // the padding bits at the end of every row must be zero
                        if (rem != 0) {
                           // For width 10, rem is 2 and the mask is (1 << 6) - 1 = 0x3F, which
                           // checks the 6 unused low bits of each row's last byte.
                           int paddingMask = (1 << 8 - rem) - 1;
                           for (int row = 0; row < height; ++row) {
                              if ((bytes[row * rowBytes + pos + rowBytes - 1] & 255 & paddingMask) != 0) {
                                 break invalid;
                              }
                           }
                        }

                        // width * height cannot overflow here, because parseHeader rejects any
                        // product above Integer.MAX_VALUE.
                        int[] pixels = new int[width * height];
                        for (int row = 0; row < height; ++row) {
                           for (int column = 0; column < rowBytes; ++column) {
                              // pos starts at dataOffset and only moves forward, so the rows are
                              // read one after another with no gaps between them.
                              int bits = bytes[pos++] & 255;
                              for (int bit = 0; bit < 8; ++bit) {
                                 int x = column * 8 + bit;
                                 if (x >= width) {
                                    break;
                                 }

                                 // Bits are taken from the most significant bit down, so bit 7 of
                                 // the first byte in a row is the pixel at x = 0.
                                 boolean on = (bits >>> (7 - bit) & 1) != 0;
                                 // Set bits become -1 (0xFFFFFFFF) and clear bits become -16777216
                                 // (0xFF000000).
                                 pixels[row * width + x] = on ? -1 : -16777216;
                              }
                           }
                        }

                        base = new WbmpImage(info, pixels);
                        break decode;
                     }
                  }
               }

               // Reached after a failed header, a length mismatch or nonzero padding; the null
               // then makes the method return null.
               base = null;
            }

            if (base != null) {
               ImageDimensions info = base.info;
               int srcH = info.height;
               int srcW = info.width;
               // A maxEdge of zero or below means no limit, so the decoded image is returned
               // unscaled.
               int maxSide = maxEdge > 0 ? maxEdge : Integer.MAX_VALUE;
               if (Math.max(srcW, srcH) <= maxSide) {
                  return base;
               }

               // A 400x100 image with maxEdge 100 gives a ratio of 0.25 and a 100x25 result; each
               // side is kept at least 1 pixel.
               float ratio = (float)maxSide / (float)Math.max(srcW, srcH);
               int targetWidth = Math.max(1, Math.round((float)srcW * ratio));
               int targetHeight = Math.max(1, Math.round((float)srcH * ratio));
               int[] scaled = new int[targetWidth * targetHeight];

               // nearest-neighbour sampling of the source pixels
               for (int y = 0; y < targetHeight; ++y) {
                  // The product is done in long to avoid overflow and is clamped to the last row;
                  // for y = 1 with srcH 100 and targetHeight 25 this picks source row 4.
                  int sourceY = Math.min(Math.max((int)((long)y * (long)srcH / (long)targetHeight), 0), srcH - 1);
                  for (int x = 0; x < targetWidth; ++x) {
                     int sourceX = Math.min(Math.max((int)((long)x * (long)srcW / (long)targetWidth), 0), srcW - 1);
                     scaled[y * targetWidth + x] = base.pixels[sourceY * srcW + sourceX];
                  }
               }

               return new WbmpImage(new ImageDimensions(targetWidth, targetHeight), scaled);
            }
         }
      }

      return null;
   }

   /**
    * A "wbmp" extension on displayName is accepted without reading the file. Any other file must
    * have a header that parses and a length equal to the header's total, and any exception counts
    * as no match.
    */
   public static final boolean isWbmpFile(File file, String displayName) {
      if (Objects.equals(PathUtils.fileExtension(displayName), "wbmp")) {
         return true;
      }

      boolean matches = true;
      try {
         kotlin.Pair head = readHeadBytes(file);
         if (head != null) {
            byte[] data = (byte[])head.getFirst();
            int count = ((Number)head.getSecond()).intValue();
            // The real file length is passed as the size, so a header whose pixel data runs past
            // the end is rejected.
            WbmpHeader header = parseHeader(file.length(), count, data);
            if (header == null || header.dataLength != file.length()) {
               matches = false;
            }
         } else {
            matches = false;
         }
      } catch (Throwable e) {
         matches = false;
      }

      return matches;
   }

   /**
    * Returns null unless the type is 0, the byte after it is 0, both sides are positive, the pixel
    * count is within MAX_PIXEL_COUNT and int range, and header plus data fit in both size and
    * 16777216 bytes. The varints must end within the first count bytes of data.
    */
   public static final WbmpHeader parseHeader(long size, int count, byte[] data) {
      VarintValue typeField = readVarint(data, 0, count);
      if (typeField != null && typeField.value == 0 && typeField.end < count) {
         // the fixed header byte after the type field must be zero
         if ((data[typeField.end] & 255) != 0) {
            return null;
         } else {
            VarintValue widthField = readVarint(data, typeField.end + 1, count);
            if (widthField == null) {
               return null;
            } else {
               VarintValue heightField = readVarint(data, widthField.end, count);
               if (heightField == null) {
                  return null;
               } else {
                  int width = widthField.value;
                  int height = heightField.value;
                  if (width > 0 && height > 0) {
                     long totalPixels = (long)width * (long)height;
                     if (totalPixels > 0L && totalPixels <= MAX_PIXEL_COUNT && totalPixels <= 2147483647L) {
                        // Bytes per row are rounded up, so width 10 and height 3 give 2 * 3 = 6
                        // data bytes; after a 4-byte header the total needed is 10.
                        long dataLen = (long)((width + 7) / 8) * (long)height;
                        int offset = heightField.end;
                        long needed = (long)offset + dataLen;
                        if (needed <= size && needed <= 16777216L) {
                           // dataLength holds the total file size the header implies, not the size
                           // of the pixel data alone.
                           return new WbmpHeader(new ImageDimensions(width, height), offset, needed);
                        } else {
                           return null;
                        }
                     } else {
                        return null;
                     }
                  } else {
                     return null;
                  }
               }
            }
         }
      } else {
         return null;
      }
   }

   /**
    * Reads a big-endian base-128 number of at most 5 bytes from start, stopping before count. It
    * returns the value and the index just past its last byte, or null when start is out of range,
    * input ends first, the number is too long or the first byte is 0x80.
    */
   public static final VarintValue readVarint(byte[] data, int start, int count) {
      if (start >= 0 && start < count) {
         int pos = start;
         int value = 0;

         byte current;
         int digits;
         for(digits = 0; pos < count && digits < 5; ++pos) {
            current = data[pos];
            // A first byte of 0x80 adds only a leading zero group, so that encoding is refused.
            if (digits == 0 && (current & 255) == 128) {
               return null;
            }

            // Keeping value at or below 16777215 before the shift means value << 7 | 127 always
            // stays below 2^31; for example bytes 0x81 0x00 decode to 128.
            if (value > 16777215) {
               return null;
            }

            value = value << 7 | current & 127;
            ++digits;
            if ((current & 128) == 0) {
               return new VarintValue(value, pos + 1);
            }
         }

         return null;
      } else {
         return null;
      }
   }

   /**
    * Reads at most the first 64 bytes of a file whose length is between 1 and 16777216 bytes. The
    * result holds the buffer and the number of bytes read; it is null for other lengths, on an
    * error, or when nothing was read.
    */
   public static final kotlin.Pair readHeadBytes(File file) {
      long length = file.length();
      kotlin.Pair result = null;
      if (1L <= length && length < 16777217L) {
         byte[] head = new byte[(int)Math.min(length, 64L)];
         Integer read;
         try (FileInputStream stream = new FileInputStream(file)) {
            // A single read call may fill less than the buffer, which is why the count it returns
            // is kept with the bytes.
            read = stream.read(head);
         } catch (Throwable e) {
            read = null;
         }

         if (read != null && read > 0) {
            result = new kotlin.Pair(head, read);
         }
      }

      return result;
   }

   /**
    * A file accepted through isWbmpFile must still have a header that parses from its first bytes;
    * the dimensions come from that header, and the length is not compared again here.
    */
   public static final ImageDimensions readDimensions(File file, String displayName) {
      if (isWbmpFile(file, displayName)) {
         kotlin.Pair head = readHeadBytes(file);
         if (head != null) {
            byte[] data = (byte[])head.getFirst();
            int count = ((Number)head.getSecond()).intValue();
            WbmpHeader header = parseHeader(file.length(), count, data);
            if (header != null) {
               return header.info;
            }
         }
      }

      return null;
   }

   /**
    * Upper limit on width * height that parseHeader accepts.
    */
   public static final long MAX_PIXEL_COUNT;

   /**
    * Returns "wbmp" only when fileSize is known, at least one byte is given, and the header's
    * total length equals fileSize exactly; otherwise returns null.
    */
   public static final String detectType(byte[] head, int headSize, Long fileSize) {
      if (fileSize != null && headSize > 0) {
         WbmpHeader header = parseHeader((long)fileSize, headSize, head);
         if (header != null && header.dataLength == fileSize.longValue()) {
            return "wbmp";
         }
      }

      return null;
   }

   /**
    * Writes the four bytes of value, most significant first.
    */
   public static final void writeInt(ByteArrayOutputStream stream, int value) {
      stream.write(value >>> 24 & 255);
      stream.write(value >>> 16 & 255);
      stream.write(value >>> 8 & 255);
      stream.write(value & 255);
   }

   /**
    * Writes the payload length, the UTF-8 type bytes, the payload, then a CRC-32 taken over the
    * type and payload only. The length field counts the payload alone.
    */
   public static final void writeChunk(ByteArrayOutputStream stream, String type, byte[] data) throws IOException {
      writeInt(stream, data.length);
      byte[] typeBytes = type.getBytes(StandardCharsets.UTF_8);
      stream.write(typeBytes);
      stream.write(data);
      CRC32 crc = new CRC32();
      crc.update(typeBytes);
      crc.update(data);
      // The CRC-32 is an unsigned 32-bit value held in a long; casting it to int keeps all 32 bits
      // for writeInt.
      writeInt(stream, (int)crc.getValue());
   }

   static {
      MAX_PIXEL_COUNT = DefaultTimeout.timeoutMillis();
   }
}
