/*
 * Converts image assets into encoded PNG or JPEG bytes that fit a requested size and a pixel
 * budget. convert picks a path by file extension or media type: the first PDF page through
 * PdfRenderer, TIFF through a built-in strip decoder with a platform fallback, EMF or WMF through
 * a parsed VectorDrawing painted onto a Canvas, and common raster formats through BitmapFactory
 * re-encoding. The TIFF path is built from small helpers that read the header, one directory of
 * 12-byte entries and typed tag values in either byte order. Every method except convert is static
 * and keeps no shared state. Invalid or unsupported input gives null, and convert also turns
 * thrown exceptions into null.
 */
package graphics3;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.pdf.PdfRenderer;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;

import app.navigation.ComposeUtilsKt;
import app.navigation.MathUtils;
import app.ui.SwitchedSupplier;
import app.vector.ContextException;

import closing.CloseUtils;

import constants.ArrayUtils;
import constants.CollectionUtils;
import constants.CollectionUtils2;
import constants.EmptyLists;

import display.compat.PlatformApi;

import files.FileExtensions;

import geom.NullChecks;

import kotlin.Result.Failure;
import kotlin.Pair;

import imaging.ImageSources;

import lists.ActionList;

import pptx.ByteSource;

import progress.CommonHelpers;

import shared.reader.HashCombiner;

import text3.StringUtils;
import text3.StringUtils2;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public final class ImageConverter {
   /**
    * Shared instance; convert is the only instance method, and every other member is static.
    */
   public static final ImageConverter INSTANCE = new ImageConverter();

   /**
    * Builds a closed ellipse inside the box as one move, four cubic quarters and a close. It
    * starts at the right edge midpoint and goes through the bottom, left and top points. Example:
    * left 0, top 0, width 4, height 2 gives center (2, 1), radii 2 and 1, start (4, 1), and the
    * first quarter ends at (2, 2).
    */
   public static final List ellipsePath(float left, float top, float width, float height) {
      float divisor = 2;
      float radiusX = width / divisor;
      float centerX = left + radiusX;
      float radiusY = height / divisor;
      float centerY = top + radiusY;
      VectorSegment[] segments = new VectorSegment[6];
      float rightEdge = centerX + radiusX;
      float[] start = {rightEdge, centerY};
      segments[0] = new VectorSegment(PathVerb.MOVE, start);
      // 0.5522848 places the Bezier handles so that four cubics approximate an ellipse
      float handleY = radiusY * 0.5522848F;
      // Handle offsets scale each radius separately, so the same constant serves circles and
      // stretched ellipses; with radiusY 1 the vertical handles sit 0.5522848 from centerY.
      float lowerHandleY = centerY + handleY;
      float handleX = 0.5522848F * radiusX;
      float rightHandleX = centerX + handleX;
      float bottomEdge = centerY + radiusY;
      float[] firstQuarter = {rightEdge, lowerHandleY, rightHandleX, bottomEdge, centerX, bottomEdge};
      segments[1] = new VectorSegment(PathVerb.CUBIC, firstQuarter);
      float leftHandleX = centerX - handleX;
      float leftEdge = centerX - radiusX;
      float[] secondQuarter = {leftHandleX, bottomEdge, leftEdge, lowerHandleY, leftEdge, centerY};
      segments[2] = new VectorSegment(PathVerb.CUBIC, secondQuarter);
      float upperHandleY = centerY - handleY;
      float topEdge = centerY - radiusY;
      float[] thirdQuarter = {leftEdge, upperHandleY, leftHandleX, topEdge, centerX, topEdge};
      segments[3] = new VectorSegment(PathVerb.CUBIC, thirdQuarter);
      float[] fourthQuarter = {rightHandleX, topEdge, rightEdge, upperHandleY, rightEdge, centerY};
      VectorSegment lastCurve = new VectorSegment(PathVerb.CUBIC, fourthQuarter);
      VectorSegment close = new VectorSegment(PathVerb.CLOSE, new float[0]);
      segments[4] = lastCurve;
      segments[5] = close;
      return ComposeUtilsKt.listOf(segments);
   }

   /**
    * Always throws IllegalArgumentException and never returns normally.
    */
   public static final void throwUnsupportedRecord() {
      throw new IllegalArgumentException("Unsupported EMF+ record");
   }

   /**
    * Builds a closed axis-aligned rectangle: move to the top-left corner, lines to top-right,
    * bottom-right and bottom-left, then close. Example: (1, 2, 3, 4) visits (1,2), (4,2), (4,6),
    * (1,6). A negative width or height is not rejected and only reverses the winding.
    */
   public static final List rectanglePath(float left, float top, float width, float height) {
      VectorSegment[] segments = new VectorSegment[5];
      float[] topLeft = {left, top};
      segments[0] = new VectorSegment(PathVerb.MOVE, topLeft);
      float right = width + left;
      float[] topRight = {right, top};
      segments[1] = new VectorSegment(PathVerb.LINE, topRight);
      float bottom = top + height;
      float[] bottomRight = {right, bottom};
      segments[2] = new VectorSegment(PathVerb.LINE, bottomRight);
      float[] bottomLeft = {left, bottom};
      segments[3] = new VectorSegment(PathVerb.LINE, bottomLeft);
      segments[4] = new VectorSegment(PathVerb.CLOSE, new float[0]);
      return ComposeUtilsKt.listOf(segments);
   }

   /**
    * Packs four channels into one ARGB int, masking each to its low 8 bits so an out-of-range
    * input cannot spill into a neighbouring channel. Example: red 0x12, green 0x34, blue 0x56,
    * alpha 0xff gives 0xff123456.
    */
   public static int packArgb(int red, int green, int blue, int alpha) {
      return (red & 0xff) << 16 | (alpha & 0xff) << 24 | (green & 0xff) << 8 | blue & 0xff;
   }

   /**
    * Decodes an uncompressed DIB header and its pixels from bytes[offset, offset + length) into
    * opaque ARGB pixels in top-down order. If any header, size, depth or bounds check fails, it
    * returns null instead of throwing. When rawMaskIndices is set, 1-bit pixels keep their raw 0
    * or 1 bit instead of a palette color.
    */
   public static DecodedImage decodeDibPixels(int offset, int length, boolean rawMaskIndices, byte[] bytes) {
      NullChecks.checkNotNullParameter(bytes, "bytes");
      // The region must hold at least the 12-byte minimum header and lie inside the array. length
      // is compared with bytes.length - offset so that offset + length cannot overflow.
      if (length >= 12 && offset >= 0 && offset <= bytes.length && length <= bytes.length - offset) {
         ByteSource source = new ByteSource(5, bytes);
         int headerSize = source.readIntLe(offset);
         // a 12-byte header is the old core header with 16-bit dimensions and RGB palette entries
         boolean coreHeader = headerSize == 12;
         // Header sizes from 13 to 39 are rejected, and the header may not extend past the given
         // region.
         if ((coreHeader || headerSize >= 40) && headerSize <= length) {
            int signedHeight;
            short bitCount;
            int paletteSize;
            int compression;
            int width;
            if (coreHeader) {
               // Core header fields are 16-bit: width at +4, height at +6 and bit count at +10.
               // There is no compression field, so compression is taken as none.
               width = source.readShortLe(offset + 4);
               signedHeight = source.readShortLe(offset + 6);
               bitCount = source.readShortLe(offset + 10);
               if (bitCount <= 8) {
                  paletteSize = 1 << bitCount;
               } else {
                  paletteSize = 0;
               }
               compression = 0;
            } else {
               // Extended header fields are 32-bit: width at +4, height at +8, bit count at +14,
               // compression at +16 and palette count at +32. A count of zero or less falls back
               // to 2^bitCount for depths up to 8.
               width = source.readIntLe(offset + 4);
               signedHeight = source.readIntLe(offset + 8);
               bitCount = source.readShortLe(offset + 14);
               compression = source.readIntLe(offset + 16);
               paletteSize = source.readIntLe(offset + 32);
               if (paletteSize <= 0) {
                  if (bitCount <= 8) {
                     paletteSize = 1 << bitCount;
                  } else {
                     paletteSize = 0;
                  }
               }
            }
            // Only uncompressed data at 1, 4, 8, 24 or 32 bits per pixel is decoded; anything else
            // returns null.
            if (compression == 0 && (bitCount == 1 || bitCount == 4 || bitCount == 8 || bitCount == 24 || bitCount == 32)) {
               int height;
               if (signedHeight < 0) {
                  height = -signedHeight;
               } else {
                  height = signedHeight;
               }
               if (width > 0 && height > 0) {
                  long heightLong = height;
                  // The 16,000,000-pixel area cap is computed in long so width times height cannot
                  // overflow, and palettes over 256 entries are rejected.
                  if (width * heightLong <= 16000000L && paletteSize >= 0 && paletteSize < 257) {
                     int paletteEntrySize;
                     if (coreHeader) {
                        paletteEntrySize = 3;
                     } else {
                        paletteEntrySize = 4;
                     }
                     int paletteStart = headerSize + offset;
                     int pixelStart = paletteSize * paletteEntrySize + paletteStart;
                     // Each row is padded to a multiple of 4 bytes. Example: width 10 at 24 bits
                     // is 240 bits, and (240 + 31) / 32 * 4 = 32 bytes per row.
                     int stride = (width * bitCount + 31) / 32 * 4;
                     // The whole pixel array must fit inside the region, again in long arithmetic;
                     // otherwise null.
                     if (stride * heightLong + pixelStart <= offset + length) {
                        int[] palette = new int[paletteSize];
                        for (int index = 0; index < paletteSize; index++) {
                           // Palette entries are stored blue, green, red, with an unused fourth
                           // byte in 4-byte entries, and are made fully opaque.
                           int entry = index * paletteEntrySize + paletteStart;
                           int blue = bytes[entry] & 0xff;
                           int green = bytes[entry + 1] & 0xff;
                           palette[index] = 0xff000000 | (bytes[entry + 2] & 0xff) << 16 | green << 8 | blue;
                        }
                        int[] pixels = new int[width * height];
                        // a positive height means the rows are stored bottom-up
                        boolean bottomUp = signedHeight > 0;
                        for (int row = 0; row < height; row++) {
                           int rowStart = row * stride + pixelStart;
                           // Bottom-up data fills the output from its last row upward, so the
                           // result is always top-down. Example: with height 3, stored row 0 lands
                           // at output row 2.
                           int target = (bottomUp ? height - 1 - row : row) * width;
                           if (bitCount == 1) {
                              for (int x = 0; x < width; x++) {
                                 // Bit 7 of each byte is the leftmost pixel. Example: x = 9 reads
                                 // byte 1 of the row and shifts it right by 7 - 1 = 6.
                                 int value = bytes[(x >> 3) + rowStart] >> 7 - (x & 7) & 1;
                                 int targetIndex = target + x;
                                 // Outside a palette, or with a short one, bit 0 becomes -16777216
                                 // (the same value as 0xff000000, opaque black) and bit 1 becomes
                                 // -1, with all channels set.
                                 if (!rawMaskIndices) {
                                    if (value >= 0 && value < paletteSize) {
                                       value = palette[value];
                                    } else if (value == 0) {
                                       value = -16777216;
                                    } else {
                                       value = -1;
                                    }
                                 }
                                 pixels[targetIndex] = value;
                              }
                           } else if (bitCount == 4) {
                              for (int x = 0; x < width; x++) {
                                 byte packed = bytes[(x >> 1) + rowStart];
                                 int unsigned = packed & 0xff;
                                 int index;
                                 // The high nibble holds the even, left pixel and the low nibble
                                 // the odd one. Indexes beyond the palette become opaque black.
                                 if ((x & 1) == 0) {
                                    index = unsigned >> 4;
                                 } else {
                                    index = packed & 0xf;
                                 }
                                 pixels[target + x] = index >= 0 && index < paletteSize ? palette[index] : -16777216;
                              }
                           } else if (bitCount == 8) {
                              for (int x = 0; x < width; x++) {
                                 int index = bytes[rowStart + x] & 0xff;
                                 pixels[target + x] = index >= 0 && index < paletteSize ? palette[index] : -16777216;
                              }
                           } else if (bitCount == 24) {
                              // Triples are stored blue, green, red and are packed with full
                              // alpha.
                              for (int x = 0; x < width; x++) {
                                 int position = x * 3 + rowStart;
                                 int blue = bytes[position] & 0xff;
                                 int green = bytes[position + 1] & 0xff;
                                 pixels[target + x] = (bytes[position + 2] & 0xff) << 16 | 0xff000000
                                       | green << 8 | blue;
                              }
                           } else {
                              // 32-bit pixels use the same byte order. The fourth byte is skipped,
                              // so alpha is always forced to 0xff.
                              for (int x = 0; x < width; x++) {
                                 int position = x * 4 + rowStart;
                                 int blue = bytes[position] & 0xff;
                                 int green = bytes[position + 1] & 0xff;
                                 pixels[target + x] = (bytes[position + 2] & 0xff) << 16 | 0xff000000
                                       | green << 8 | blue;
                              }
                           }
                        }
                        return new DecodedImage(width, height, pixels);
                     }
                  }
               }
            }
         }
      }
      return null;
   }

   /**
    * Decodes the first image directory of a TIFF into ARGB pixels. It returns null for any layout
    * it does not handle: only strips, chunky sample order, no predictor or horizontal
    * differencing, and no, LZW or PackBits compression are accepted. Pixel forms are 1-bit or
    * 8-bit gray, 4-bit or 8-bit palette, and three or four 8-bit samples read as RGB or RGBA. Rows
    * missing from short strips are cleared to transparent and mark the result incomplete, and the
    * orientation tag is applied last.
    */
   public static TiffImage decodeTiffPixels(byte[] bytes) {
      NullChecks.checkNotNullParameter(bytes, "bytes");
      TiffDirectory directory = parseTiffHeader(bytes);
      if (directory == null) {
         return null;
      }
      ByteOrder2 order = directory.byteOrder;
      LinkedHashMap tags = directory.tags;
      // Width (tag 256) and height (tag 257) are required and must be positive int values; only
      // their first value is used.
      Long widthValue = (Long) CollectionUtils.firstOrNull(readTagValues(tags, 256, bytes, order));
      if (widthValue == null) {
         return null;
      }
      Integer widthInt = toPositiveInt(widthValue);
      if (widthInt == null) {
         return null;
      }
      int width = widthInt;
      Long heightValue = (Long) CollectionUtils.firstOrNull(readTagValues(tags, 257, bytes, order));
      if (heightValue == null) {
         return null;
      }
      Integer heightInt = toPositiveInt(heightValue);
      if (heightInt == null) {
         return null;
      }
      int height = heightInt;
      // The pixel cap is checked in long arithmetic so a huge width times height cannot overflow.
      if ((long) width * height > 16000000L) {
         return null;
      }
      // Missing compression, photometric, samples, planar and predictor tags all default to 1.
      Long compressionValue = (Long) CollectionUtils.firstOrNull(readTagValues(tags, 259, bytes, order));
      int compression;
      if (compressionValue != null) {
         compression = (int) compressionValue.longValue();
      } else {
         compression = 1;
      }
      // Compression 1 is copied as is, 5 goes to decodeLzw and 32773 to the run-length loop below;
      // all other values are rejected here.
      if (!ArrayUtils.setOf(new Integer[]{1, 5, 32773}).contains(compression)) {
         return null;
      }
      Long photometricValue = (Long) CollectionUtils.firstOrNull(readTagValues(tags, 262, bytes, order));
      int photometric;
      if (photometricValue != null) {
         photometric = (int) photometricValue.longValue();
      } else {
         photometric = 1;
      }
      Long samplesValue = (Long) CollectionUtils.firstOrNull(readTagValues(tags, 277, bytes, order));
      int samplesPerPixel;
      if (samplesValue != null) {
         samplesPerPixel = (int) samplesValue.longValue();
      } else {
         samplesPerPixel = 1;
      }
      Long planarValue = (Long) CollectionUtils.firstOrNull(readTagValues(tags, 284, bytes, order));
      int planarConfiguration = planarValue != null ? (int) planarValue.longValue() : 1;
      Long predictorValue = (Long) CollectionUtils.firstOrNull(readTagValues(tags, 317, bytes, order));
      int predictor;
      if (predictorValue != null) {
         predictor = (int) predictorValue.longValue();
      } else {
         predictor = 1;
      }
      // Only chunky data, with all samples of a pixel stored together, is accepted.
      if (planarConfiguration != 1) {
         return null;
      }
      if (!ArrayUtils.setOf(new Integer[]{1, 2}).contains(predictor)) {
         return null;
      }
      List bitsValues = readTagValues(tags, 258, bytes, order);
      // A missing BitsPerSample tag means 1 bit. Non-positive values are dropped, which can leave
      // fewer entries than samples and fail the check below.
      List bitsSource = bitsValues.isEmpty() ? ComposeUtilsKt.listOfSingle(Long.valueOf(1L)) : bitsValues;
      ArrayList bitsPerSample = new ArrayList<>();
      Iterator bitsIterator = bitsSource.iterator();
      while (bitsIterator.hasNext()) {
         Integer bits = toPositiveInt(((Number) bitsIterator.next()).longValue());
         if (bits != null) {
            bitsPerSample.add(bits);
         }
      }
      // a single BitsPerSample value applies to every sample
      if (bitsPerSample.size() == 1 && samplesPerPixel > 1) {
         ArrayList expanded = new ArrayList<>(samplesPerPixel);
         for (int sample = 0; sample < samplesPerPixel; sample++) {
            expanded.add(Integer.valueOf(((Number) CollectionUtils.first(bitsPerSample)).intValue()));
         }
         bitsPerSample = expanded;
      }
      // Example: three samples with BitsPerSample [8] were expanded above to [8, 8, 8] and pass,
      // while [8, 8] with three samples is not expanded and fails.
      if (!ArrayUtils.setOf(new Integer[]{1, 3, 4}).contains(samplesPerPixel) || bitsPerSample.size() < samplesPerPixel) {
         return null;
      }
      int[] palette;
      if (photometric == 3) {
         if (samplesPerPixel != 1) {
            return null;
         }
         if (!ArrayUtils.setOf(new Integer[]{4, 8}).contains(CollectionUtils.first(bitsPerSample))) {
            return null;
         }
         // Example: 4-bit indexes give a 16-entry palette, so the color map must hold exactly 48
         // values.
         int paletteSize = 1 << ((Number) CollectionUtils.first(bitsPerSample)).intValue();
         List colorMap = readTagValues(tags, 320, bytes, order);
         if (colorMap.size() != paletteSize * 3) {
            return null;
         }
         // the color map holds all red, then all green, then all blue 16-bit values
         palette = new int[paletteSize];
         for (int index = 0; index < paletteSize; index++) {
            // Each 16-bit map value keeps only its high byte. Example: 0xff00 becomes 0xff, and
            // 0x00ff becomes 0.
            palette[index] = packArgb((int) (((Number) colorMap.get(index)).longValue() >> 8) & 0xff,
                  (int) (((Number) colorMap.get(paletteSize + index)).longValue() >> 8) & 0xff,
                  (int) (((Number) colorMap.get(paletteSize * 2 + index)).longValue() >> 8) & 0xff, 255);
         }
      } else {
         palette = null;
      }
      // Non-palette single-sample images must be 1-bit or 8-bit.
      if (samplesPerPixel == 1 && palette == null
            && !ArrayUtils.setOf(new Integer[]{1, 8}).contains(CollectionUtils.first(bitsPerSample))) {
         return null;
      }
      if (3 <= samplesPerPixel && samplesPerPixel < 5) {
         for (Object bits : CollectionUtils.take(bitsPerSample, samplesPerPixel)) {
            if (((Number) bits).intValue() != 8) {
               return null;
            }
         }
      }
      // Photometric values outside 0 to 3 are rejected, and 2 needs at least three samples. Below,
      // 0 inverts gray and 3 has already selected the palette.
      if (!ArrayUtils.setOf(new Integer[]{0, 1, 2, 3}).contains(photometric) || photometric == 2 && samplesPerPixel < 3) {
         return null;
      }
      // Differencing is undone byte by byte, so it is accepted only when every sample is 8 bits.
      if (predictor == 2) {
         for (Object bits : CollectionUtils.take(bitsPerSample, samplesPerPixel)) {
            if (((Number) bits).intValue() != 8) {
               return null;
            }
         }
      }
      // Every strip offset must be a positive int, or the whole decode fails. Byte counts that are
      // not positive ints are dropped instead, which shortens that list and fails the size match
      // below.
      List offsetValues = readTagValues(tags, 273, bytes, order);
      ArrayList stripOffsets = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(offsetValues, 10));
      for (Number number : (Iterable<Number>) offsetValues) {
         long value = number.longValue();
         if (value > 0L && value <= 2147483647L) {
            stripOffsets.add(Integer.valueOf((int) value));
            continue;
         }
         return null;
      }
      List byteCountValues = readTagValues(tags, 279, bytes, order);
      ArrayList stripByteCounts = new ArrayList<>();
      for (Number number : (Iterable<Number>) byteCountValues) {
         Integer byteCount = toPositiveInt(number.longValue());
         if (byteCount != null) {
            stripByteCounts.add(byteCount);
         }
      }
      if (stripOffsets.isEmpty() || stripOffsets.size() != stripByteCounts.size()) {
         return null;
      }
      // A missing or invalid RowsPerStrip means the whole image is one strip.
      Long rowsValue = (Long) CollectionUtils.firstOrNull(readTagValues(tags, 278, bytes, order));
      Integer rowsInt;
      int rowsPerStrip;
      if (rowsValue != null && (rowsInt = toPositiveInt(rowsValue)) != null) {
         rowsPerStrip = rowsInt;
      } else {
         rowsPerStrip = height;
      }
      int bitsPerPixel = CollectionUtils.sum(CollectionUtils.take(bitsPerSample, samplesPerPixel));
      // Example: width 10 at 1 bit per pixel needs ceil(10 / 8.0) = 2 bytes per row.
      int rowBytes = CommonHelpers.roundToInt(Math.ceil(width * bitsPerPixel / 8.0));
      if (rowBytes < 1) {
         rowBytes = 1;
      }
      // With at most 16,000,000 pixels of up to 32 bits each, totalBytes stays within int range.
      int totalBytes = rowBytes * height;
      byte[] data = new byte[totalBytes];
      int stripCount = stripOffsets.size();
      int[] stripLengths = new int[stripCount];
      Iterator offsetIterator = stripOffsets.iterator();
      int strip = 0;
      int rowsRead = 0;
      int bytesRead = 0;
      while (offsetIterator.hasNext()) {
         int nextStrip = strip + 1;
         int stripOffset = ((Number) offsetIterator.next()).intValue();
         // Strips beyond the image height are ignored.
         if (rowsRead >= height) {
            break;
         }
         // The last strip may be shorter. Example: height 10 with 4 rows per strip gives strips of
         // 4, 4 and 2 rows.
         int stripRows = Math.min(rowsPerStrip, height - rowsRead);
         int expectedBytes = stripRows * rowBytes;
         int byteCount = ((Number) stripByteCounts.get(strip)).intValue();
         // A strip that starts past the end of the file, or whose count overruns it, is read only
         // as far as the file goes. Uncompressed data is also cut to the bytes its rows need.
         int available = bytes.length - stripOffset;
         if (available < 0) {
            available = 0;
         }
         int readable = Math.min(byteCount, available);
         byte[] stripData;
         if (compression == 1) {
            if (readable == 0) {
               stripData = new byte[0];
            } else {
               stripData = ArrayUtils.copyOfRange(bytes, stripOffset, Math.min(readable, expectedBytes) + stripOffset);
            }
         } else if (compression == 5) {
            if (readable == 0) {
               stripData = new byte[0];
            } else {
               // LZW output is bounded by expectedBytes, and a null result becomes an empty strip.
               stripData = ImageConverterKt.decodeLzw(bytes, stripOffset, readable, expectedBytes, new SwitchedSupplier(14));
               if (stripData == null) {
                  stripData = new byte[0];
               }
            }
         } else if (compression == 32773) {
            // PackBits run-length decoding
            ByteArrayOutputStream stream = new ByteArrayOutputStream(expectedBytes);
            int end = readable + stripOffset;
            int position = stripOffset;
            stripData = null;
            while (true) {
               // Decoding stops at the end of the strip input or once enough bytes are produced. A
               // header of -128 matches neither branch and is skipped as a no-op.
               if (position < end && stream.size() < expectedBytes) {
                  int header = bytes[position];
                  int headerPosition = position;
                  position = headerPosition + 1;
                  // Literal run: header n copies the next n + 1 bytes, and a run that would read
                  // past the strip stops decoding.
                  if (header >= 0 && header < 128) {
                     header++;
                     int next = position + header;
                     if (next > end) {
                        break;
                     }
                     stream.write(bytes, position, header);
                     position = next;
                  } else if (-127 <= header && header < 0) {
                     if (position >= end) {
                        break;
                     }
                     // Repeat run: header n repeats the next byte 1 - n times. Example: header -3
                     // writes the byte four times.
                     int repeat = 1 - header;
                     byte value = bytes[position];
                     position = headerPosition + 2;
                     for (int copy = 0; copy < repeat; copy++) {
                        stream.write(value);
                     }
                  }
                  if (stream.size() > expectedBytes) {
                     break;
                  }
               } else {
                  // Output is kept only when its length is exactly the expected length.
                  byte[] decoded = stream.toByteArray();
                  if (decoded.length == expectedBytes) {
                     stripData = decoded;
                  }
                  break;
               }
            }
            // Any other exit from the loop, such as an overrun or a truncated run, also leaves the
            // strip empty, so its rows are cleared later.
            if (stripData == null) {
               stripData = new byte[0];
            }
         } else {
            return null;
         }
         // Strip bytes are placed at the offset of the strip's first row. The decoded length is
         // kept per strip so the clearing pass below knows how much each strip covered.
         ArrayUtils.copyInto(stripData, rowsRead * rowBytes, 0, data, stripData.length);
         stripLengths[strip] = stripData.length;
         bytesRead += stripData.length;
         strip = nextStrip;
         rowsRead += stripRows;
      }
      // If nothing was decoded at all, the result is null rather than a blank image.
      if (rowsRead <= 0 || bytesRead == 0) {
         return null;
      }
      if (predictor == 2) {
         // undo horizontal differencing
         int rowSamples = width * samplesPerPixel;
         for (int y = 0; y < height; y++) {
            int rowStart = y * rowBytes;
            // Each byte after a row's first pixel adds the byte one pixel to its left. Example:
            // the RGB row 10, 20, 30, 1, 2, 3 becomes 10, 20, 30, 11, 22, 33.
            for (int sample = samplesPerPixel; sample < rowSamples; sample++) {
               int position = rowStart + sample;
               data[position] = (byte) ((data[position] & 0xff) + (data[position - samplesPerPixel] & 0xff));
            }
         }
      }
      int[] pixels = new int[width * height];
      // Palette indexes are 8-bit, or two 4-bit nibbles per byte with the high nibble first. Every
      // index fits the palette because the palette size is 2^bits.
      if (palette != null) {
         for (int y = 0; y < height; y++) {
            int rowStart = y * rowBytes;
            for (int x = 0; x < width; x++) {
               int index;
               if (((Number) CollectionUtils.first(bitsPerSample)).intValue() == 8) {
                  index = data[rowStart + x] & 0xff;
               } else {
                  byte packed = data[x / 2 + rowStart];
                  index = x % 2 == 0 ? (packed & 0xff) >> 4 : packed & 0xf;
               }
               pixels[y * width + x] = palette[index];
            }
         }
      } else if (samplesPerPixel == 1 && ((Number) CollectionUtils.first(bitsPerSample)).intValue() == 1) {
         // Bit 7 is the leftmost pixel. With photometric 0 a set bit is black; otherwise a clear
         // bit is black.
         boolean whiteIsZero = photometric == 0;
         for (int y = 0; y < height; y++) {
            int rowStart = y * rowBytes;
            for (int x = 0; x < width; x++) {
               int bit = (data[x / 8 + rowStart] & 0xff) >> 7 - x % 8 & 1;
               int gray;
               if (whiteIsZero ? bit != 0 : bit == 0) {
                  gray = 0;
               } else {
                  gray = 255;
               }
               pixels[y * width + x] = packArgb(gray, gray, gray, 255);
            }
         }
      } else if (samplesPerPixel == 1) {
         // 8-bit gray, where photometric 0 inverts the value. Example: a stored 40 becomes 215.
         boolean whiteIsZero = photometric == 0;
         for (int y = 0; y < height; y++) {
            int rowStart = y * rowBytes;
            for (int x = 0; x < width; x++) {
               int gray = data[rowStart + x] & 0xff;
               if (whiteIsZero) {
                  gray = 255 - gray;
               }
               pixels[y * width + x] = packArgb(gray, gray, gray, 255);
            }
         }
      } else {
         // Three or four interleaved 8-bit samples: red, green, blue and, with four samples,
         // alpha.
         for (int y = 0; y < height; y++) {
            int rowStart = y * rowBytes;
            for (int x = 0; x < width; x++) {
               int position = x * samplesPerPixel + rowStart;
               int red = data[position] & 0xff;
               int green = data[position + 1] & 0xff;
               int blue = data[position + 2] & 0xff;
               int alpha;
               if (samplesPerPixel >= 4) {
                  position += 3;
                  alpha = data[position] & 0xff;
               } else {
                  alpha = 255;
               }
               pixels[y * width + x] = packArgb(red, green, blue, alpha);
            }
         }
      }
      // clear the part of each row that no decoded strip data covered
      int row = 0;
      // Example: width 30 at 8 bits (rowBytes 30) and 10 rows per strip, with strip 0 decoding
      // only 75 bytes. Row 2 is covered for clamp(75 - 60, 0, 30) = 15 bytes, so its pixels 15 to
      // 29 are zeroed, and rows 3 to 9 are zeroed entirely.
      while (row < height) {
         int stripIndex = row / rowsPerStrip;
         int clearStart = row * width + Math.min(width,
               MathUtils.clamp((stripIndex >= 0 && stripIndex < stripCount ? stripLengths[stripIndex]
               : 0) - row % rowsPerStrip * rowBytes, 0, rowBytes) * 8 / bitsPerPixel);
         row++;
         Arrays.fill(pixels, clearStart, row * width, 0);
      }
      Long orientationValue = (Long) CollectionUtils.firstOrNull(readTagValues(tags, 274, bytes, order));
      int orientation;
      if (orientationValue != null) {
         orientation = (int) orientationValue.longValue();
      } else {
         orientation = 1;
      }
      // The image is marked incomplete when fewer bytes were decoded than the full image size.
      TiffImage image = new TiffImage(width, height, pixels, bytesRead < totalBytes);
      if (orientation > 1 && orientation <= 8) {
         // orientations 5 to 8 swap width and height
         boolean transposed = orientation >= 5;
         int outWidth;
         if (transposed) {
            outWidth = height;
         } else {
            outWidth = width;
         }
         int outHeight;
         if (transposed) {
            outHeight = width;
         } else {
            outHeight = height;
         }
         int[] oriented = new int[outWidth * outHeight];
         // Each source pixel is written to its place in the oriented image. Example: orientation 6
         // with width 3 and height 2 gives a 2 by 3 result, and source pixel (x 0, y 0) lands at
         // row 0, column 1.
         for (int y = 0; y < height; y++) {
            int rowStart = y * width;
            for (int x = 0; x < width; x++) {
               int pixel = pixels[rowStart + x];
               int targetRow;
               int targetColumn;
               switch (orientation) {
                  case 2:
                     targetColumn = width - 1 - x;
                     targetRow = y;
                     break;
                  case 3:
                     targetColumn = width - 1 - x;
                     targetRow = height - 1 - y;
                     break;
                  case 4:
                     targetRow = height - 1 - y;
                     targetColumn = x;
                     break;
                  case 5:
                     targetColumn = y;
                     targetRow = x;
                     break;
                  case 6:
                     targetColumn = height - 1 - y;
                     targetRow = x;
                     break;
                  case 7:
                     targetColumn = height - 1 - y;
                     targetRow = width - 1 - x;
                     break;
                  // The default branch handles orientation 8, the only value left after the range
                  // check.
                  default:
                     targetRow = width - 1 - x;
                     targetColumn = y;
                     break;
               }
               oriented[targetRow * outWidth + targetColumn] = pixel;
            }
         }
         return new TiffImage(outWidth, outHeight, oriented, image.incomplete);
      }
      return image;
   }

   /**
    * Converts a TIFF to PNG, first with decodeTiffPixels plus a box-filter resize. If that returns
    * null, it falls back to the platform decoder. Target width and height come from the request,
    * with a missing side taken from the source aspect ratio, and the area is then capped at
    * maxPixels.
    */
   public static ConversionResult convertTiff(ConversionRequest request) throws IOException {
      PixelSize targetSize = request.targetSize;
      byte[] sourceBytes = request.sourceBytes;
      int maxPixels = request.maxPixels;
      TiffImage image = decodeTiffPixels(sourceBytes);
      ConversionResult result;
      if (image == null) {
         result = null;
      } else {
         boolean incomplete = image.incomplete;
         int sourceWidth = image.width;
         int sourceHeight = image.height;
         Integer requestedWidth;
         // Requested dimensions that are zero or negative count as absent.
         if (targetSize == null || (requestedWidth = targetSize.widthPx) == null || requestedWidth.intValue() <= 0) {
            requestedWidth = null;
         }
         Integer requestedHeight;
         if (targetSize == null || (requestedHeight = targetSize.heightPx) == null || requestedHeight.intValue() <= 0) {
            requestedHeight = null;
         }
         int targetWidth;
         if (requestedWidth != null) {
            targetWidth = requestedWidth;
         } else if (requestedHeight != null) {
            targetWidth = CommonHelpers.roundToInt((double) requestedHeight.intValue() / sourceHeight * sourceWidth);
         } else {
            targetWidth = sourceWidth;
         }
         if (targetWidth < 1) {
            targetWidth = 1;
         }
         int targetHeight;
         if (requestedHeight != null) {
            targetHeight = requestedHeight;
         } else if (requestedWidth != null) {
            // Example: a 400 by 200 source with only width 100 requested gives height round(100 /
            // 400 * 200) = 50.
            targetHeight = CommonHelpers.roundToInt((double) requestedWidth.intValue() / sourceWidth * sourceHeight);
         } else {
            targetHeight = sourceHeight;
         }
         if (targetHeight < 1) {
            targetHeight = 1;
         }
         double widthDouble = targetWidth;
         double heightDouble = targetHeight;
         double area = widthDouble * heightDouble;
         double pixelLimit = maxPixels < 1 ? 1 : maxPixels;
         // Both sides shrink by the square root of the area ratio, which keeps the aspect ratio.
         // Example: 100 by 50 with maxPixels 1000 scales by sqrt(0.2), about 0.447, giving 44 by
         // 22.
         if (area > pixelLimit) {
            double scale = Math.sqrt(pixelLimit / area);
            targetWidth = (int) (widthDouble * scale);
            if (targetWidth < 1) {
               targetWidth = 1;
            }
            int scaledHeight = (int) (heightDouble * scale);
            targetHeight = scaledHeight < 1 ? 1 : scaledHeight;
         }
         boolean resultIncomplete;
         if (targetWidth == sourceWidth && targetHeight == sourceHeight) {
            resultIncomplete = incomplete;
         } else {
            // box-filter downscale: average every source pixel that falls into a target pixel
            int[] scaled = new int[targetWidth * targetHeight];
            int nextY;
            for (int y = 0; y < targetHeight; y = nextY) {
               long sourceHeightLong = sourceHeight;
               long targetHeightLong = targetHeight;
               // Source rows [startY, endY) feed target row y. endY is at least startY + 1, so
               // when enlarging, each target pixel copies a single source pixel. Example: 10
               // source rows into 3 target rows use rows 0-2, 3-5 and 6-9.
               int startY = MathUtils.clamp((int) (y * sourceHeightLong / targetHeightLong), 0, sourceHeight - 1);
               nextY = y + 1;
               int endY = MathUtils.clamp((int) (nextY * sourceHeightLong / targetHeightLong), startY + 1, sourceHeight);
               int nextX;
               for (int x = 0; x < targetWidth; x = nextX) {
                  long sourceWidthLong = sourceWidth;
                  long targetWidthLong = targetWidth;
                  int startX = MathUtils.clamp((int) (x * sourceWidthLong / targetWidthLong), 0, sourceWidth - 1);
                  nextX = x + 1;
                  int endX = MathUtils.clamp((int) (nextX * sourceWidthLong / targetWidthLong), startX + 1, sourceWidth);
                  long redSum = 0L;
                  long count = 0L;
                  long greenSum = 0L;
                  long blueSum = 0L;
                  long alphaSum = 0L;
                  for (int sourceY = startY; sourceY < endY; sourceY++) {
                     int rowStart = sourceY * sourceWidth;
                     for (int sourceX = startX; sourceX < endX; sourceX++) {
                        int pixel = image.pixels[rowStart + sourceX];
                        alphaSum += pixel >>> 24 & 0xffL;
                        redSum += pixel >>> 16 & 0xffL;
                        greenSum += pixel >>> 8 & 0xffL;
                        blueSum += pixel & 0xffL;
                        count += 1L;
                     }
                  }
                  // count is never zero because every range holds at least one pixel, and the
                  // averages are truncated.
                  scaled[y * targetWidth + x] = packArgb((int) (redSum / count), (int) (greenSum / count),
                        (int) (blueSum / count), (int) (alphaSum / count));
               }
            }
            // The incomplete flag carries over from the decode to the resized image.
            image = new TiffImage(targetWidth, targetHeight, scaled, resultIncomplete = incomplete);
         }
         int encodedWidth = image.width;
         int encodedHeight = image.height;
         int[] encodedPixels = image.pixels;
         result = new ConversionResult(8, "image/png", resultIncomplete,
               ImageConverterKt.encodePng(encodedWidth, encodedHeight, encodedPixels));
      }
      if (result != null) {
         return result;
      }
      // Fallback for files that decodeTiffPixels rejects.
      Bitmap bitmap;
      // Before API 28 the bounds are read first and a power-of-two sample size is chosen. From API
      // 28 the platform decoder is used with a listener built from the request.
      if (Build.VERSION.SDK_INT < 28) {
         BitmapFactory.Options boundsOptions = new BitmapFactory.Options();
         boundsOptions.inJustDecodeBounds = true;
         BitmapFactory.decodeByteArray(sourceBytes, 0, sourceBytes.length, boundsOptions);
         int outWidth = boundsOptions.outWidth;
         int outHeight = boundsOptions.outHeight;
         if (outWidth <= 0 || outHeight <= 0) {
            return null;
         }
         kotlin.Pair size = ImageConverterKt.computeScaledSize(outWidth, outHeight, targetSize, maxPixels);
         int scaledWidth = ((Number) size.getFirst()).intValue();
         int scaledHeight = ((Number) size.getSecond()).intValue();
         BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
         int sampleSize = 1;
         // The sample size doubles while both subsampled sides stay at least the target. Example:
         // 4000 by 3000 with target 900 by 675 stops at 4, because 8 would give only 500 wide.
         while (true) {
            int nextSample = sampleSize * 2;
            if (outWidth / nextSample < scaledWidth || outHeight / nextSample < scaledHeight) {
               break;
            }
            sampleSize = nextSample;
         }
         decodeOptions.inSampleSize = sampleSize;
         bitmap = BitmapFactory.decodeByteArray(sourceBytes, 0, sourceBytes.length, decodeOptions);
      } else {
         bitmap = PlatformApi.decodeBitmap(ImageSources.createSource(ByteBuffer.wrap(sourceBytes)),
               new SubsampleDecodeListener(request));
      }
      // The bitmap is resized to the computed size only if it differs, then compressed, and every
      // bitmap created here is recycled. A null bitmap gives null.
      if (bitmap != null) {
         kotlin.Pair size = ImageConverterKt.computeScaledSize(bitmap.getWidth(), bitmap.getHeight(), targetSize, maxPixels);
         int scaledWidth = ((Number) size.getFirst()).intValue();
         int scaledHeight = ((Number) size.getSecond()).intValue();
         Bitmap scaledBitmap;
         if (scaledWidth == bitmap.getWidth() && scaledHeight == bitmap.getHeight()) {
            scaledBitmap = bitmap;
         } else {
            scaledBitmap = Bitmap.createScaledBitmap(bitmap, scaledWidth, scaledHeight, true);
         }
         ConversionResult compressed = compressPng(scaledBitmap);
         if (scaledBitmap != bitmap) {
            scaledBitmap.recycle();
         }
         bitmap.recycle();
         return compressed;
      }
      return null;
   }

   /**
    * Re-encodes a raster image only when it must shrink or recompression is forced; otherwise it
    * returns null. Images with alpha are encoded as lossless PNG and opaque ones as JPEG at
    * quality 82.
    */
   public static ConversionResult decodeAndCompress(ConversionRequest request) {
      byte[] sourceBytes = request.sourceBytes;
      BitmapFactory.Options boundsOptions = new BitmapFactory.Options();
      boundsOptions.inJustDecodeBounds = true;
      // A bounds-only decode fills outWidth and outHeight without allocating pixels.
      BitmapFactory.decodeByteArray(sourceBytes, 0, sourceBytes.length, boundsOptions);
      int outWidth = boundsOptions.outWidth;
      int outHeight = boundsOptions.outHeight;
      Integer maxSide = 32768;
      PixelSize limitSize = new PixelSize(maxSide, maxSide);
      int maxPixels = request.maxPixels;
      // computeRasterPlan gets a 32768-pixel side limit and the pixel budget, and a null plan
      // means no conversion.
      RasterPreviewPlan plan = ImageConverterKt.computeRasterPlan(outWidth, outHeight, limitSize, maxPixels);
      if (plan != null) {
         kotlin.Pair size = ImageConverterKt.computeScaledSize(outWidth, outHeight, request.targetSize, maxPixels);
         int scaledWidth = ((Number) size.getFirst()).intValue();
         int scaledHeight = ((Number) size.getSecond()).intValue();
         // Example: a 2000 by 1000 source scaled to 1000 by 500 is re-encoded. A source already at
         // or below its scaled size is re-encoded only when forceRecompress is set.
         if (request.forceRecompress || (long) outWidth * outHeight > (long) scaledWidth * scaledHeight) {
            BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
            int planSample = plan.sample;
            int sampleSize = 1;
            while (true) {
               int nextSample = sampleSize * 2;
               if (outWidth / nextSample < scaledWidth || outHeight / nextSample < scaledHeight) {
                  break;
               }
               sampleSize = nextSample;
            }
            // Of the plan's sample and the power-of-two fit, the larger one is used, which decodes
            // the fewer pixels.
            decodeOptions.inSampleSize = Math.max(planSample, sampleSize);
            Bitmap decoded = BitmapFactory.decodeByteArray(sourceBytes, 0, sourceBytes.length, decodeOptions);
            if (decoded == null) {
               return null;
            }
            Bitmap scaled;
            // The final resize runs only if the subsampled bitmap is still larger than the target
            // on some side. A bitmap within both sides is used as is, even if it is smaller.
            if (decoded.getWidth() <= scaledWidth && decoded.getHeight() <= scaledHeight) {
               scaled = decoded;
            } else {
               scaled = Bitmap.createScaledBitmap(decoded, scaledWidth, scaledHeight, true);
            }
            boolean hasAlpha = scaled.hasAlpha();
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            boolean compressed = hasAlpha ? scaled.compress(Bitmap.CompressFormat.PNG, 100, stream)
                  : scaled.compress(Bitmap.CompressFormat.JPEG, 82, stream);
            if (scaled != decoded) {
               scaled.recycle();
            }
            decoded.recycle();
            // Both bitmaps are already recycled at this point, so a failed compress returns
            // without holding them.
            if (!compressed) {
               return null;
            }
            byte[] encoded = stream.toByteArray();
            NullChecks.checkNotNull(encoded);
            // An empty encoding counts as a failure.
            if (encoded.length == 0) {
               encoded = null;
            }
            if (encoded == null) {
               return null;
            }
            return new ConversionResult(12, hasAlpha ? "image/png" : "image/jpeg", false, encoded);
         }
      }
      return null;
   }

   // true when a second IFD follows that is not marked as a reduced-resolution image
   public static boolean isSupportedTiff(byte[] bs) {
      if (bs.length >= 8) {
         byte first = bs[0];
         ByteOrder2 order;
         // Byte values 73 73 select little-endian order and 77 77 big-endian order; the next
         // 16-bit value must then be 42.
         if (first == 73 && bs[1] == 73) {
            order = ByteOrder2.Little;
         } else {
            if (first != 77 || bs[1] != 77) {
               return false;
            }
            order = ByteOrder2.Big;
         }
         if (readUInt16(bs, 2, order) == 42) {
            Integer firstIfd = toValidOffset(readUInt32(bs, 4, order), bs);
            if (firstIfd != null) {
               int ifdOffset = firstIfd;
               if (ifdOffset >= 0) {
                  int entriesStart = ifdOffset + 2;
                  if (entriesStart <= bs.length) {
                     int entryCount = readUInt16(bs, ifdOffset, order);
                     // The next-directory pointer follows the 12-byte entries. If the first
                     // directory cannot be read or there is no next directory, the result is
                     // false.
                     int nextPointer = entryCount * 12 + entriesStart;
                     if (entryCount >= 0 && nextPointer + 4 <= bs.length) {
                        long nextIfd = readUInt32(bs, nextPointer, order);
                        if (nextIfd != 0L) {
                           Integer nextOffset = toValidOffset(nextIfd, bs);
                           if (nextOffset != null) {
                              LinkedHashMap tags = readTiffIfd(bs, nextOffset, order);
                              if (tags != null) {
                                 Long subfileType = (Long) CollectionUtils.firstOrNull(readTagValues(tags, 254, bs, order));
                                 if (subfileType != null && (subfileType.longValue() & 1L) != 0L) {
                                    return false;
                                 }
                              }
                           }
                           // A next directory that cannot be located or parsed still counts as
                           // true.
                           return true;
                        }
                     }
                  }
               }
            }
         }
      }
      return false;
   }

   /**
    * Accepts by the lowercased text after the last dot, using the root locale so the result does
    * not depend on the device language. If the extension does not match, the media type is checked
    * against the matching set through HashCombiner.containsIgnoreCase, so a match on either one is
    * enough.
    */
   public static boolean isSupportedImage(ConversionRequest request) {
      String extension = StringUtils.substringAfterLast(request.packagePath, '.', "");
      Locale locale = Locale.ROOT;
      String lowerExtension = extension.toLowerCase(locale);
      NullChecks.checkNotNullExpressionValue(lowerExtension, "toLowerCase(...)");
      if (!ArrayUtils.setOf(new String[]{"png", "jpg", "jpeg", "webp", "bmp"}).contains(lowerExtension)) {
         Set mediaTypes = ArrayUtils.setOf(new String[]{"image/png", "image/jpeg", "image/webp", "image/bmp"});
         if (!HashCombiner.containsIgnoreCase(request.mediaType, locale, "toLowerCase(...)", mediaTypes)) {
            return false;
         }
      }
      return true;
   }

   /**
    * Rasterizes a parsed vector drawing onto an ARGB bitmap and returns it as PNG. It returns null
    * if validation fails, a text or image step fails, or every pixel stays transparent. Unless
    * ignoreCoverage is set, incomplete drawings and drawings with too many unsupported records are
    * refused. fixedSize, when given, replaces the computed bitmap size but must still fit
    * maxPixels.
    */
   public static ConversionResult renderMetafile(VectorDrawing drawing, PixelSize targetSize, int maxPixels, kotlin.Pair fixedSize, boolean ignoreCoverage) {
      float top = drawing.boundsTop;
      float left = drawing.boundsLeft;
      float height = drawing.boundsHeight;
      float width = drawing.boundsWidth;
      List ops = drawing.ops;
      // An empty op list gives null before any other check.
      if (ops.isEmpty()) {
         return null;
      }
      if (!ignoreCoverage) {
         if (drawing.incomplete) {
            return null;
         }
         int totalRecords = drawing.totalDrawRecords;
         // require at least three quarters of the drawing records to be supported
         if ((totalRecords == 0 ? 0.0 : (double) (totalRecords - drawing.unsupportedDrawRecords) / totalRecords) < 0.75) {
            return null;
         }
      }
      // Bounds must be finite and strictly positive; Math.abs(v) <= Float.MAX_VALUE is false for
      // NaN and for infinities.
      if (!(ImageConverterKt.isValidPathLength(drawing, 1.0F) && Math.abs(left) <= Float.MAX_VALUE && Math.abs(top) <= Float.MAX_VALUE
            && Math.abs(width) <= Float.MAX_VALUE && Math.abs(height) <= Float.MAX_VALUE && !(width <= 0.0F)
            && !(height <= 0.0F))) {
         return null;
      }
      ArrayList filledPaths = new ArrayList<>();
      for (Object op : ops) {
         if (op instanceof FilledPath) {
            filledPaths.add(op);
         }
      }
      // Every filled path is validated before any bitmap is allocated. It needs a finite,
      // non-negative stroke width, at most 512 dash entries, a finite miter limit from 1 to 1000,
      // and only positive finite dash lengths.
      if (!filledPaths.isEmpty()) {
         int count = filledPaths.size();
         int index = 0;
         while (index < count) {
            Object op = filledPaths.get(index);
            index++;
            FilledPath filledPath = (FilledPath) op;
            float strokeWidth = filledPath.strokeWidth;
            VectorStroke style = filledPath.strokeStyle;
            if (!(Math.abs(strokeWidth) <= Float.MAX_VALUE) || filledPath.strokeWidth < 0.0F) {
               return null;
            }
            List dash = style.dash;
            float miterLimit = style.miterLimit;
            if (dash.size() > 512 || !(Math.abs(miterLimit) <= Float.MAX_VALUE) || miterLimit < 1.0F || miterLimit > 1000.0F) {
               return null;
            }
            List dashValues = style.dash;
            // An empty dash list needs no further checks.
            if (dashValues != null && dashValues.isEmpty()) {
               continue;
            }
            Iterator dashIterator = dashValues.iterator();
            while (dashIterator.hasNext()) {
               float dashValue = ((Number) dashIterator.next()).floatValue();
               if (!(Math.abs(dashValue) <= Float.MAX_VALUE) || dashValue <= 0.0F) {
                  return null;
               }
            }
         }
      }
      kotlin.Pair size;
      if (fixedSize == null) {
         float aspect = width / height;
         Integer requestedWidth;
         if (targetSize == null || (requestedWidth = targetSize.widthPx) == null || requestedWidth.intValue() <= 0) {
            requestedWidth = null;
         }
         Integer requestedHeight;
         if (targetSize == null || (requestedHeight = targetSize.heightPx) == null || requestedHeight.intValue() <= 0) {
            requestedHeight = null;
         }
         // A requested size is doubled, and a missing side follows the drawing's aspect ratio.
         // Example: bounds 200 by 100 (aspect 2) with width 50 requested give 100 by round(100 /
         // 2) = 50 pixels. With no request, the rounded bounds are used.
         int pixelWidth;
         if (requestedWidth != null) {
            pixelWidth = requestedWidth.intValue() * 2;
         } else if (requestedHeight != null) {
            pixelWidth = CommonHelpers.roundFloatToInt(requestedHeight.intValue() * 2 * aspect);
         } else {
            pixelWidth = CommonHelpers.roundFloatToInt(width);
         }
         if (pixelWidth < 1) {
            pixelWidth = 1;
         }
         int pixelHeight;
         if (requestedHeight != null) {
            pixelHeight = requestedHeight.intValue() * 2;
         } else if (requestedWidth != null) {
            pixelHeight = CommonHelpers.roundFloatToInt(requestedWidth.intValue() * 2 / aspect);
         } else {
            pixelHeight = CommonHelpers.roundFloatToInt(height);
         }
         if (pixelHeight < 1) {
            pixelHeight = 1;
         }
         double widthDouble = pixelWidth;
         double heightDouble = pixelHeight;
         double area = widthDouble * heightDouble;
         double pixelLimit = maxPixels < 1 ? 1 : maxPixels;
         // The same square-root scaling as in convertTiff fits maxPixels while keeping the aspect
         // ratio.
         if (area > pixelLimit) {
            double scale = Math.sqrt(pixelLimit / area);
            int scaledWidth = (int) (widthDouble * scale);
            pixelWidth = scaledWidth < 1 ? 1 : scaledWidth;
            pixelHeight = (int) (heightDouble * scale);
            if (pixelHeight < 1) {
               pixelHeight = 1;
            }
         }
         size = new kotlin.Pair(Integer.valueOf(pixelWidth), Integer.valueOf(pixelHeight));
      } else {
         size = fixedSize;
      }
      int bitmapWidth = ((Number) size.getFirst()).intValue();
      int bitmapHeight = ((Number) size.getSecond()).intValue();
      // This is checked again here because a fixed size skips the capping above; the product is
      // taken in long.
      if (bitmapWidth < 1 || bitmapHeight < 1 || (long) bitmapWidth * bitmapHeight > maxPixels) {
         return null;
      }
      // Path length is checked again at the actual scale before the bitmap is allocated.
      float scaleX = bitmapWidth / width;
      if (!ImageConverterKt.isValidPathLength(drawing, scaleX)) {
         return null;
      }
      Bitmap bitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
      NullChecks.checkNotNullExpressionValue(bitmap, "createBitmap(...)");
      Canvas canvas = new Canvas(bitmap);
      float scaleY = bitmapHeight / height;
      // Scaling and then translating maps drawing point (left, top) to pixel (0, 0) and (left +
      // width, top + height) to the bitmap's far corner.
      canvas.scale(scaleX, scaleY);
      canvas.translate(-left, -top);
      // baseSave marks the state with only this transform. Each Clip returns to it, so a new clip
      // replaces the previous one instead of intersecting with it.
      int baseSave = canvas.save();
      Paint fillPaint = new Paint(1);
      fillPaint.setStyle(Paint.Style.FILL);
      Paint strokePaint = new Paint(1);
      strokePaint.setStyle(Paint.Style.STROKE);
      Paint textPaint = new Paint(1);
      // end point of each drawn text, keyed by op index, for text placed after an earlier one
      HashMap textEnds = new HashMap<>();
      Iterator iterator = ops.iterator();
      int opIndex = 0;
      while (iterator.hasNext()) {
         // opIndex counts every op, not just text, so positionFrom refers to positions in ops.
         int nextIndex = opIndex + 1;
         DrawOp op = (DrawOp) iterator.next();
         if (op instanceof Clip) {
            canvas.restoreToCount(baseSave);
            canvas.save();
            for (VectorClipPath clipPath : (List<VectorClipPath>) ((Clip) op).paths) {
               // Clip paths are converted through a temporary FilledPath. The paths of one Clip
               // intersect, and paths marked exclude are cut out.
               Path path = toAndroidPath(new FilledPath(clipPath.segments, null, clipPath.fillEvenOdd, null, 0.0F, null, null, 96));
               path.setFillType(clipPath.fillEvenOdd ? Path.FillType.EVEN_ODD : Path.FillType.WINDING);
               if (clipPath.exclude) {
                  canvas.clipOutPath(path);
               } else {
                  canvas.clipPath(path);
               }
            }
         } else if (op instanceof FilledPath) {
            // The fill is drawn before the stroke, and each is drawn only when its color is set.
            FilledPath filledPath = (FilledPath) op;
            float strokeWidth = filledPath.strokeWidth;
            Path path = toAndroidPath(filledPath);
            Number fillArgb = filledPath.fillArgb;
            if (fillArgb != null) {
               fillPaint.setColor(fillArgb.intValue());
               path.setFillType(filledPath.fillEvenOdd ? Path.FillType.EVEN_ODD : Path.FillType.WINDING);
               PixelPattern pattern = filledPath.fillPattern;
               Bitmap patternBitmap;
               if (pattern != null) {
                  int[] patternPixels = pattern.pixels;
                  // With shifted set, zero pixels take the value of offsetX and all other pixels
                  // the value of offsetY, used as ARGB colors.
                  if (pattern.shifted) {
                     int length = patternPixels.length;
                     int[] colored = new int[length];
                     for (int index = 0; index < length; index++) {
                        int color;
                        if (patternPixels[index] == 0) {
                           color = pattern.offsetX;
                        } else {
                           color = pattern.offsetY;
                        }
                        colored[index] = color;
                     }
                     patternPixels = colored;
                  }
                  patternBitmap = Bitmap.createBitmap(patternPixels, pattern.width, pattern.height, Bitmap.Config.ARGB_8888);
               } else {
                  patternBitmap = null;
               }
               try {
                  Shader shader;
                  if (patternBitmap != null) {
                     shader = new BitmapShader(patternBitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
                     // keep the pattern at device pixel size regardless of the canvas scale
                     Matrix matrix = new Matrix();
                     matrix.setScale(1.0F / scaleX, 1.0F / scaleY);
                     // The translation anchors the tile grid at the drawing's origin, which maps
                     // to the bitmap's top-left corner.
                     matrix.postTranslate(left, top);
                     shader.setLocalMatrix(matrix);
                  } else {
                     shader = null;
                  }
                  fillPaint.setShader(shader);
                  // Full alpha keeps the fill color's own alpha from dimming the pattern.
                  if (patternBitmap != null) {
                     fillPaint.setAlpha(255);
                  }
                  canvas.drawPath(path, fillPaint);
               } finally {
                  fillPaint.setShader(null);
                  if (patternBitmap != null) {
                     patternBitmap.recycle();
                  }
               }
            }
            Number strokeArgb = filledPath.strokeArgb;
            if (strokeArgb != null) {
               strokePaint.setColor(strokeArgb.intValue());
               // a zero stroke width means a one-pixel line
               strokePaint.setStrokeWidth(strokeWidth <= 0.0F ? 1.0F / (scaleX < 0.01F ? 0.01F : scaleX) : strokeWidth);
               VectorStroke style = filledPath.strokeStyle;
               int cap = style.cap;
               // Cap code 1 selects square, 2 butt and any other value round; join code 1 selects
               // bevel, 2 miter and any other value round.
               strokePaint.setStrokeCap(cap != 1 ? cap != 2 ? Paint.Cap.ROUND : Paint.Cap.BUTT
                     : Paint.Cap.SQUARE);
               strokePaint.setStrokeMiter(style.miterLimit);
               int join = style.join;
               strokePaint.setStrokeJoin(join != 1 ? join != 2 ? Paint.Join.ROUND : Paint.Join.MITER
                     : Paint.Join.BEVEL);
               // For zero-width strokes, the phase and dash intervals are divided by the
               // horizontal scale, like the width, so the dashes keep their size in pixels; scaleX
               // is clamped to 0.01 to bound the division. Example: with scaleX 4, a dash of 8
               // becomes 2 drawing units, which is 8 pixels again.
               float phase = ImageConverterKt.getDashPhase(style) / (strokeWidth <= 0.0F ? scaleX < 0.01F ? 0.01F : scaleX : 1.0F);
               List dash = style.dash;
               if (dash.isEmpty()) {
                  dash = null;
               }
               DashPathEffect effect;
               if (dash != null) {
                  ArrayList intervals = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(dash, 10));
                  Iterator dashIterator = dash.iterator();
                  while (dashIterator.hasNext()) {
                     float interval = ((Number) dashIterator.next()).floatValue();
                     if (strokeWidth <= 0.0F) {
                        interval /= scaleX < 0.01F ? 0.01F : scaleX;
                     }
                     intervals.add(Float.valueOf(interval));
                  }
                  float[] intervalArray = CollectionUtils.toFloatArray(intervals);
                  effect = new DashPathEffect(intervalArray, phase);
               } else {
                  effect = null;
               }
               // The path effect is set on every stroke, null included, so a dash from an earlier
               // op never carries over.
               strokePaint.setPathEffect(effect);
               canvas.drawPath(path, strokePaint);
            }
         } else if (op instanceof Text2) {
            Text2 text = (Text2) op;
            String content = text.text;
            boolean italic = text.italic;
            float textHeight = text.height;
            float rotation = text.rotationDegrees;
            int alignFlags = text.alignFlags;
            textPaint.setColor(text.argb);
            textPaint.setTextSize(textHeight);
            textPaint.setUnderlineText(text.underline);
            textPaint.setStrikeThruText(text.strikeout);
            boolean bold = text.bold;
            // Style 3 combines bold and italic, 1 is bold, 2 is italic and 0 is normal, matching
            // the Typeface style constants.
            int typefaceStyle;
            if (bold && italic) {
               typefaceStyle = 3;
            } else if (bold) {
               typefaceStyle = 1;
            } else if (italic) {
               typefaceStyle = 2;
            } else {
               typefaceStyle = 0;
            }
            Typeface baseTypeface = text.monospace ? Typeface.MONOSPACE
                  : text.serif ? Typeface.SERIF : Typeface.SANS_SERIF;
            String family = text.fontFamily;
            Typeface typeface;
            if (family != null) {
               // Blank names and names over 128 characters are ignored.
               if (StringUtils.isBlank(family) || family.length() > 128) {
                  family = null;
               }
               if (family != null) {
                  typeface = Typeface.create(family, typefaceStyle);
               } else {
                  typeface = null;
               }
            } else {
               typeface = null;
            }
            // an unknown family falls back to the default typeface, so use the generic family instead
            if (typeface == null || typeface.equals(Typeface.create(Typeface.DEFAULT, typefaceStyle))) {
               typeface = Typeface.create(baseTypeface, typefaceStyle);
            }
            textPaint.setTypeface(typeface);
            if (text.cellHeight) {
               Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
               // Rescales so that the span from ascent to descent equals the given height.
               // Example: height 20 with a 25-unit span gives size 16.
               textPaint.setTextSize(textHeight * textHeight / (fontMetrics.descent - fontMetrics.ascent));
            }
            // Bits 2 and 4 together center the text, bit 2 alone right-aligns it, and anything
            // else left-aligns it. The same test sets offsetX below, because the layout itself
            // always draws left-aligned.
            int horizontalAlign = alignFlags & 6;
            textPaint.setTextAlign(horizontalAlign == 6 ? Paint.Align.CENTER
                  : (alignFlags & 2) != 0 ? Paint.Align.RIGHT : Paint.Align.LEFT);
            // Bits 8 and 16 together leave the anchor on the baseline. Bit 8 alone places it at
            // the bottom (descent); otherwise it is at the top (ascent).
            float baselineOffset = (alignFlags & 0x18) == 24 ? 0.0F
                  : -((alignFlags & 8) != 0 ? textPaint.getFontMetrics().descent
                  : textPaint.getFontMetrics().ascent);
            int length = content.length();
            TextPaint layoutPaint = new TextPaint(textPaint);
            layoutPaint.setTextAlign(Paint.Align.LEFT);
            Layout layout = StaticLayout.Builder.obtain(content, 0, length, layoutPaint,
                  MathUtils.clamp((int) Math.ceil(textPaint.measureText(content)), 1, 16000000))
                  .setTextDirection((alignFlags & 0x100) != 0 ? TextDirectionHeuristics.RTL
                  : TextDirectionHeuristics.LTR).setIncludePad(false).build();
            NullChecks.checkNotNullExpressionValue(layout, "build(...)");
            float lineWidth = layout.getLineWidth(0);
            Float advanceWidth = text.advanceWidth;
            float targetWidth;
            if (advanceWidth != null) {
               targetWidth = advanceWidth;
            } else {
               targetWidth = lineWidth;
            }
            // A target width that is not finite, is negative or is above 1e12 aborts the whole
            // render and frees the bitmap.
            if (!(Math.abs(targetWidth) <= Float.MAX_VALUE) || targetWidth < 0.0F
                  || targetWidth > 1E12F) {
               bitmap.recycle();
               return null;
            }
            float offsetX;
            if (horizontalAlign == 6) {
               offsetX = -targetWidth / 2;
            } else if ((alignFlags & 2) != 0) {
               offsetX = -targetWidth;
            } else {
               offsetX = 0.0F;
            }
            Number positionFrom = text.positionFrom;
            float[] origin;
            if (positionFrom != null) {
               // positionFrom names the op index of an earlier text whose end point becomes the
               // origin; an unknown index aborts the render.
               origin = (float[]) textEnds.get(positionFrom.intValue());
               if (origin == null) {
                  bitmap.recycle();
                  return null;
               }
            } else {
               origin = null;
            }
            float x = text.x + (origin != null ? origin[0] : 0.0F);
            float y = text.y + (origin != null ? origin[1] : 0.0F);
            if (!(Math.abs(rotation) <= Float.MAX_VALUE) || !(Math.abs(x) <= Float.MAX_VALUE)
                  || !(Math.abs(y) <= Float.MAX_VALUE)) {
               bitmap.recycle();
               return null;
            }
            double radians = Math.toRadians(rotation);
            Integer key = opIndex;
            double cos = Math.cos(radians);
            // The end point is the anchor moved endDistance along the rotated baseline. Example:
            // left-aligned text 60 wide at (10, 5) with no rotation ends at (70, 5), and centered
            // text ends 30 past its anchor.
            double endDistance = offsetX + targetWidth;
            textEnds.put(key,
                  new float[]{x + (float) (cos * endDistance),
                  (float) (Math.sin(radians) * endDistance) + y});
            // The transforms apply in this order: move to the anchor, rotate, shift for alignment
            // and baseline, stretch the line to targetWidth, then cancel the line's left offset.
            // Example: lineWidth 50 with advanceWidth 60 stretches by 1.2.
            canvas.save();
            canvas.translate(x, y);
            canvas.rotate(rotation);
            canvas.translate(offsetX, baselineOffset - layout.getLineBaseline(0));
            if (lineWidth > 0.0F) {
               canvas.scale(targetWidth / lineWidth, 1.0F);
            }
            canvas.translate(-layout.getLineLeft(0), 0.0F);
            layout.draw(canvas);
            canvas.restore();
         } else {
            // Any op other than a clip, path, text or image throws; when reached through convert,
            // the exception becomes a null result.
            if (!(op instanceof BmpImage)) {
               throw new ContextException(0);
            }
            BmpImage image = (BmpImage) op;
            Object decoded;
            try {
               // Decode exceptions are caught and treated like a null decode, which aborts the
               // render.
               decoded = BitmapFactory.decodeByteArray(image.data, 0, image.data.length);
            } catch (Throwable e) {
               decoded = ComposeUtilsKt.createFailure(e);
            }
            if (decoded instanceof Failure) {
               decoded = null;
            }
            Bitmap imageBitmap = (Bitmap) decoded;
            if (imageBitmap == null) {
               bitmap.recycle();
               return null;
            }
            int imageSave = canvas.save();
            try {
               float imageLeft = image.left;
               float flipOffsetX;
               // A flip translates by the image size and mirrors with a negative scale, so the
               // picture stays inside the same rectangle.
               if (image.flipX) {
                  flipOffsetX = image.width;
               } else {
                  flipOffsetX = 0.0F;
               }
               float drawX = imageLeft + flipOffsetX;
               float imageTop = image.top;
               float flipOffsetY;
               if (image.flipY) {
                  flipOffsetY = image.height;
               } else {
                  flipOffsetY = 0.0F;
               }
               canvas.translate(drawX, imageTop + flipOffsetY);
               float scaleImageX = image.flipX ? -1.0F : 1.0F;
               float scaleImageY = image.flipY ? -1.0F : 1.0F;
               canvas.scale(scaleImageX, scaleImageY);
               canvas.drawBitmap(imageBitmap, null,
                     new RectF(0.0F, 0.0F, image.width, image.height), null);
            } finally {
               // The canvas state is restored and the decoded bitmap recycled even if drawing
               // throws.
               canvas.restoreToCount(imageSave);
               imageBitmap.recycle();
            }
         }
         opIndex = nextIndex;
      }
      // only produce an image when at least one pixel is not fully transparent
      int[] row = new int[bitmapWidth];
      for (int y = 0; y < bitmapHeight; y++) {
         bitmap.getPixels(row, 0, bitmapWidth, 0, y, bitmapWidth, 1);
         for (int x = 0; x < bitmapWidth; x++) {
            // The first pixel with non-zero alpha ends the scan and starts encoding; a fully
            // transparent result returns null.
            if (row[x] >>> 24 != 0) {
               ByteArrayOutputStream stream = new ByteArrayOutputStream();
               boolean compressed = bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
               bitmap.recycle();
               if (!compressed) {
                  return null;
               }
               byte[] encoded = stream.toByteArray();
               NullChecks.checkNotNull(encoded);
               if (encoded.length == 0) {
                  encoded = null;
               }
               if (encoded == null) {
                  return null;
               }
               return new ConversionResult(12, "image/png", false, encoded);
            }
         }
      }
      bitmap.recycle();
      return null;
   }

   /**
    * Bit 8 of defaultMask drops fixedSize so the size is computed from the target, and the
    * coverage checks always apply. Example: convert passes 24, which has bit 8 set, so fixedSize
    * is ignored.
    */
   public static ConversionResult renderMetafileWithDefaults(VectorDrawing drawing, PixelSize targetSize, int maxPixels, kotlin.Pair fixedSize, int defaultMask) {
      return renderMetafile(drawing, targetSize, maxPixels, (defaultMask & 8) != 0 ? null : fixedSize, false);
   }

   /**
    * Reads the TIFF header and the first image directory and returns the byte order with the tag
    * entries. It returns null if the header or directory cannot be read.
    */
   public static TiffDirectory parseTiffHeader(byte[] bs) {
      if (bs.length >= 8) {
         byte first = bs[0];
         ByteOrder2 order;
         if (first == 73 && bs[1] == 73) {
            order = ByteOrder2.Little;
         } else {
            if (first != 77 || bs[1] != 77) {
               return null;
            }
            order = ByteOrder2.Big;
         }
         if (readUInt16(bs, 2, order) == 42) {
            Integer firstIfd = toValidOffset(readUInt32(bs, 4, order), bs);
            if (firstIfd != null) {
               LinkedHashMap tags = readTiffIfd(bs, firstIfd, order);
               if (tags != null) {
                  return new TiffDirectory(order, tags);
               }
            }
         }
      }
      return null;
   }

   /**
    * Returns the displayed width and height of the first TIFF image, or null if either is missing
    * or is not a positive int.
    */
   public static kotlin.Pair readTiffSize(byte[] bs) {
      TiffDirectory directory = parseTiffHeader(bs);
      if (directory != null) {
         ByteOrder2 order = directory.byteOrder;
         LinkedHashMap tags = directory.tags;
         Long widthValue = (Long) CollectionUtils.firstOrNull(readTagValues(tags, 256, bs, order));
         if (widthValue != null) {
            Integer width = toPositiveInt(widthValue);
            if (width != null) {
               Long heightValue = (Long) CollectionUtils.firstOrNull(readTagValues(tags, 257, bs, order));
               if (heightValue != null) {
                  Integer height = toPositiveInt(heightValue);
                  if (height != null) {
                     Long orientationValue = (Long) CollectionUtils.firstOrNull(readTagValues(tags, 274, bs, order));
                     int orientation;
                     if (orientationValue != null) {
                        orientation = (int) orientationValue.longValue();
                     } else {
                        orientation = 1;
                     }
                     // orientations 5 to 8 are rotated by 90 degrees
                     if (5 <= orientation && orientation < 9) {
                        return new kotlin.Pair(height, width);
                     }
                     return new kotlin.Pair(width, height);
                  }
               }
            }
         }
      }
      return null;
   }

   /**
    * Reads one directory: a 16-bit entry count, that many 12-byte entries (tag, type, count, then
    * a 4-byte value field), and a 4-byte next pointer that must also fit. The position of each
    * value field is stored rather than its contents, and a repeated tag keeps the data of its last
    * entry.
    */
   public static LinkedHashMap readTiffIfd(byte[] bs, int offset, ByteOrder2 order) {
      if (offset >= 0) {
         int entriesStart = offset + 2;
         if (entriesStart <= bs.length) {
            int entryCount = readUInt16(bs, offset, order);
            int end = entryCount * 12 + entriesStart;
            if (entryCount >= 0) {
               end += 4;
               if (end <= bs.length) {
                  LinkedHashMap tags = new LinkedHashMap<>();
                  for (int index = 0; index < entryCount; index++) {
                     int entry = index * 12 + entriesStart;
                     int tag = readUInt16(bs, entry, order);
                     int type = readUInt16(bs, entry + 2, order);
                     long count = readUInt32(bs, entry + 4, order);
                     tags.put(tag, new TiffEntry(type, entry + 8, count));
                  }
                  return tags;
               }
            }
         }
      }
      return null;
   }

   /**
    * Renders the first PDF page as a PNG on a white background. PdfRenderer reads from a file
    * descriptor, so the bytes are written to a temporary file first, and that file is deleted on
    * every exit path, normal or exceptional.
    */
   public static ConversionResult renderPdf(ConversionRequest request) throws IOException {
      File file = File.createTempFile("ufo-office-asset-", ".pdf");
      ParcelFileDescriptor descriptor;
      try {
         NullChecks.checkNotNull(file);
         FileExtensions.writeBytes(file, request.sourceBytes);
         descriptor = ParcelFileDescriptor.open(file, 268435456);
      } catch (Throwable e) {
         // If writing or opening fails, the temporary file is removed before the exception is
         // rethrown.
         file.delete();
         throw e;
      }
      ConversionResult result;
      try {
         PdfRenderer renderer = new PdfRenderer(descriptor);
         try {
            // A document with no pages gives null.
            if (renderer.getPageCount() <= 0) {
               result = null;
            } else {
               PdfRenderer.Page page = renderer.openPage(0);
               NullChecks.checkNotNullExpressionValue(page, "openPage(...)");
               try {
                  kotlin.Pair size = ImageConverterKt.computeScaledSize(page.getWidth(), page.getHeight(), request.targetSize, request.maxPixels);
                  int bitmapWidth = ((Number) size.getFirst()).intValue();
                  int bitmapHeight = ((Number) size.getSecond()).intValue();
                  Bitmap bitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
                  // Erasing to -1, with all ARGB bits set, gives an opaque white background behind
                  // any transparent page areas.
                  bitmap.eraseColor(-1);
                  Matrix matrix = new Matrix();
                  // The matrix scales page units to the computed bitmap size separately on each
                  // axis.
                  matrix.postScale((float) bitmapWidth / page.getWidth(), (float) bitmapHeight / page.getHeight());
                  page.render(bitmap, null, matrix, 1);
                  result = compressPng(bitmap);
                  bitmap.recycle();
               } finally {
                  page.close();
               }
            }
         } catch (Throwable e) {
            // Closes the renderer while keeping the original exception, then rethrows. The outer
            // handler then closes the descriptor and deletes the file.
            CommonHelpers.closeAutoCloseable(renderer, e);
            throw e;
         }
         CommonHelpers.closeAutoCloseable(renderer, null);
      } catch (Throwable e) {
         try {
            CloseUtils.closeFinally(descriptor, e);
         } finally {
            file.delete();
         }
         throw e;
      }
      // Closing the descriptor can also throw, and the file is deleted in that case too.
      try {
         CloseUtils.closeFinally(descriptor, null);
      } catch (Throwable e) {
         file.delete();
         throw e;
      }
      file.delete();
      return result;
   }

   /**
    * Converts segments to an android Path. started tracks whether there is a current point: a line
    * or cubic before any move starts a new subpath at its first point instead, and close does not
    * reset it.
    */
   public static Path toAndroidPath(FilledPath filledPath) {
      Path path = new Path();
      boolean started = false;
      for (VectorSegment segment : (List<VectorSegment>) filledPath.segments) {
         PathVerb kind = segment.kind;
         float[] points = segment.points;
         int ordinal = kind.ordinal();
         if (ordinal == 0) {
            path.moveTo(points[0], points[1]);
         } else if (ordinal == 1) {
            if (started) {
               path.lineTo(points[0], points[1]);
               continue;
            }
            path.moveTo(points[0], points[1]);
         } else if (ordinal == 2) {
            if (!started) {
               path.moveTo(points[0], points[1]);
               started = true;
            }
            path.cubicTo(points[0], points[1], points[2], points[3], points[4], points[5]);
            continue;
         } else if (ordinal == 3) {
            path.close();
            continue;
         } else {
            // An unknown verb throws.
            throw new ContextException(0);
         }
         started = true;
      }
      return path;
   }

   /**
    * Accepts offsets from 0 up to and including bs.length. The end position itself is allowed, so
    * callers still bound-check the bytes they read there.
    */
   public static Integer toValidOffset(long value, byte[] bs) {
      if (value >= 0L && value <= 2147483647L) {
         int offset = (int) value;
         Integer boxed = offset;
         if (offset >= 0 && offset < bs.length || offset == bs.length) {
            return boxed;
         }
      }
      return null;
   }

   /**
    * Returns an Integer only for 1..Integer.MAX_VALUE; zero, negative values and larger longs give
    * null.
    */
   public static Integer toPositiveInt(long value) {
      if (value > 0L && value <= 2147483647L) {
         return (int) value;
      }
      return null;
   }

   /**
    * Encodes as PNG at quality 100 and returns null when compression fails or produces no bytes.
    */
   public static ConversionResult compressPng(Bitmap bitmap) {
      ByteArrayOutputStream stream = new ByteArrayOutputStream();
      if (bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)) {
         byte[] encoded = stream.toByteArray();
         NullChecks.checkNotNull(encoded);
         if (encoded.length == 0) {
            encoded = null;
         }
         if (encoded != null) {
            return new ConversionResult(12, "image/png", false, encoded);
         }
      }
      return null;
   }

   /**
    * Returns -1 when the two bytes are not inside the array, which callers see as an invalid count
    * or value. Ordinal 0 combines the bytes little-endian and ordinal 1 big-endian. Example: bytes
    * 0x2a 0x00 read as 42 for ordinal 0 and 10752 for ordinal 1.
    */
   public static int readUInt16(byte[] bs, int offset, ByteOrder2 order) {
      if (offset >= 0 && offset + 2 <= bs.length) {
         int first = bs[offset] & 0xff;
         int second = bs[offset + 1] & 0xff;
         int ordinal = order.ordinal();
         if (ordinal != 0) {
            if (ordinal != 1) {
               throw new ContextException(0);
            }
            return second | first << 8;
         }
         return second << 8 | first;
      }
      return -1;
   }

   /**
    * Returns -1 when the four bytes do not fit, which toValidOffset then rejects. The result is a
    * long so values up to 0xffffffff stay positive. Example: bytes 01 02 03 04 give 0x04030201 for
    * ordinal 0 and 0x01020304 for ordinal 1.
    */
   public static long readUInt32(byte[] bs, int offset, ByteOrder2 order) {
      if (offset >= 0 && offset + 4 <= bs.length) {
         long first = bs[offset] & 0xffL;
         long second = bs[offset + 1] & 0xffL;
         long third = bs[offset + 2] & 0xffL;
         long fourth = bs[offset + 3] & 0xffL;
         int ordinal = order.ordinal();
         long combined;
         if (ordinal != 0) {
            if (ordinal != 1) {
               throw new ContextException(0);
            }
            combined = first << 24 | second << 16 | third << 8;
         } else {
            combined = first | second << 8 | third << 16;
            fourth <<= 24;
         }
         return fourth | combined;
      }
      return -1L;
   }

   /**
    * Returns all values of a tag as Longs. The list is empty if the tag is missing, its type is
    * not 1, 3 or 4, its count is zero or over 100,000, or its data lies outside the file. Types 1,
    * 3 and 4 use 1-, 2- and 4-byte elements.
    */
   public static List readTagValues(LinkedHashMap tags, int tag, byte[] bs, ByteOrder2 order) {
      TiffEntry entry = (TiffEntry) tags.get(tag);
      if (entry != null) {
         int valueOffset = entry.valueOffset;
         long count = entry.count;
         int type = entry.type;
         Integer elementSize;
         if (type != 1) {
            if (type != 3) {
               if (type != 4) {
                  elementSize = null;
               } else {
                  elementSize = 4;
               }
            } else {
               elementSize = 2;
            }
         } else {
            elementSize = 1;
         }
         if (elementSize != null) {
            int size = elementSize;
            long totalSize = size * count;
            if (count > 0L && count <= 100000L && totalSize <= 2147483647L) {
               // values longer than four bytes are stored elsewhere and the entry holds their offset
               if (totalSize > 4L) {
                  // Example: three type-3 values take 6 bytes, so the value field is read as an
                  // offset to them, while one or two type-3 values sit in the field itself.
                  Integer pointer = toValidOffset(readUInt32(bs, valueOffset, order), bs);
                  if (pointer == null) {
                     return EmptyLists.EMPTY;
                  }
                  valueOffset = pointer;
               }
               if (valueOffset >= 0 && (int) totalSize + valueOffset <= bs.length) {
                  ActionList values = ComposeUtilsKt.newListBuilder();
                  int itemCount = (int) count;
                  for (int index = 0; index < itemCount; index++) {
                     int position = index * size + valueOffset;
                     if (type != 1) {
                        if (type != 3) {
                           if (type != 4) {
                              return EmptyLists.EMPTY;
                           }
                           values.add(Long.valueOf(readUInt32(bs, position, order)));
                        } else {
                           values.add(Long.valueOf(readUInt16(bs, position, order)));
                        }
                     } else {
                        values.add(Long.valueOf(bs[position] & 0xff));
                     }
                  }
                  return ComposeUtilsKt.buildList(values);
               }
            }
         }
      }
      return EmptyLists.EMPTY;
   }

   /**
    * Routes a request by file extension or media type to PDF, TIFF, EMF/WMF or common raster
    * handling, after tripling the requested size. Any exception is caught and, like unsupported
    * input, gives null.
    */
   public ConversionResult convert(ConversionRequest request) {
      PixelSize targetSize = request.targetSize;
      PixelSize renderSize;
      if (targetSize == null) {
         renderSize = null;
      } else {
         Number requestedWidth = targetSize.widthPx;
         Integer tripledWidth;
         if (requestedWidth != null) {
            if (requestedWidth.intValue() <= 0) {
               requestedWidth = null;
            }
            if (requestedWidth != null) {
               // Example: a width of 200 becomes 600. Sides that are zero or negative become
               // absent, and a target with neither side still becomes a PixelSize of two nulls.
               tripledWidth = CommonHelpers.roundToInt(requestedWidth.intValue() * 3.0);
            } else {
               tripledWidth = null;
            }
         } else {
            tripledWidth = null;
         }
         Number requestedHeight = targetSize.heightPx;
         Integer tripledHeight;
         if (requestedHeight != null) {
            if (requestedHeight.intValue() <= 0) {
               requestedHeight = null;
            }
            if (requestedHeight != null) {
               tripledHeight = CommonHelpers.roundToInt(requestedHeight.intValue() * 3.0);
            } else {
               tripledHeight = null;
            }
         } else {
            tripledHeight = null;
         }
         renderSize = new PixelSize(tripledWidth, tripledHeight);
      }
      String packagePath = request.packagePath;
      String mediaType = request.mediaType;
      byte[] sourceBytes = request.sourceBytes;
      int maxPixels = request.maxPixels;
      boolean forceRecompress = request.forceRecompress;
      NullChecks.checkNotNullParameter(packagePath, "packagePath");
      NullChecks.checkNotNullParameter(mediaType, "mediaType");
      NullChecks.checkNotNullParameter(sourceBytes, "sourceBytes");
      ConversionRequest scaledRequest = new ConversionRequest(packagePath, mediaType, sourceBytes, renderSize, maxPixels, forceRecompress);
      Object result;
      try {
         if (!StringUtils2.endsWith(packagePath, ".pdf", true) && !mediaType.equalsIgnoreCase("application/pdf")) {
            if (!StringUtils2.endsWith(packagePath, ".tif", true) && !StringUtils2.endsWith(packagePath, ".tiff", true) && !mediaType.equalsIgnoreCase("image/tiff")) {
               if (!StringUtils2.endsWith(packagePath, ".emf", true) && !StringUtils2.endsWith(packagePath, ".wmf", true)
                     && !mediaType.equalsIgnoreCase("image/x-emf") && !mediaType.equalsIgnoreCase("image/x-wmf")) {
                  if (isSupportedImage(scaledRequest)) {
                     result = decodeAndCompress(scaledRequest);
                  } else {
                     result = null;
                  }
               } else {
                  VectorDrawing drawing;
                  // The metafile format is chosen from the bytes, not the extension, and bytes
                  // that are neither format give null.
                  if (ImageConverterKt.isEmf(sourceBytes)) {
                     drawing = ImageConverterKt.parseEmf(sourceBytes);
                  } else if (ImageConverterKt.isWmf(sourceBytes)) {
                     drawing = ImageConverterKt.parseWmf(sourceBytes);
                  } else {
                     drawing = null;
                  }
                  if (drawing != null) {
                     // Metafiles get the tripled size directly. The mask 24 has bit 8 set, so no
                     // fixed size is used.
                     result = renderMetafileWithDefaults(drawing, renderSize, maxPixels, null, 24);
                  } else {
                     result = null;
                  }
               }
            } else {
               result = convertTiff(scaledRequest);
            }
         } else {
            result = renderPdf(scaledRequest);
         }
      } catch (Throwable e) {
         result = ComposeUtilsKt.createFailure(e);
      }
      // A caught exception is stored as a Failure object and maps to null.
      return (ConversionResult) (!(result instanceof Failure) ? result : null);
   }
}
