/*
 * Decodes an XCF file from a RandomAccessFile into one ARGB pixel array. readImage checks the
 * header, reads image properties and the layer pointer list, then composites each visible layer,
 * from the last pointer to the first, over a transparent canvas. Every read goes through
 * readBytes, readInt, readOffset or seekTo, which bound counts and offsets against the file length
 * and apply a shared byte budget and a 15-second limit counted from construction. Property, tile,
 * pixel and byte counters are fields, so their limits span the whole decode. Tiles are raw, zlib
 * or per-channel run-length coded.
 */
package app.document2;

import app.coroutine.jobs.HashUtil;
import app.navigation.MathUtils;
import app.viewer.DispatchLambda;
import app.viewer.ScreenLambda;
import app.zip.ColumnNames;
import app.zip.InflaterWrapper;
import constants.ArrayUtils;
import constants.CollectionUtils;
import kotlin.jvm.functions.Function2;
import geom.BooleanRef;
import geom.IntRef;
import kotlin.Pair;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.zip.Inflater;
import progress.StringResources;
import text3.StringUtils;
import text3.StringUtils2;

/**
 * XCF decoder that flattens visible RGB, grayscale and indexed layers into ARGB pixels,
 * with limits on size, pointers, properties and work time.
 */
public final class XcfReader {

   public final RandomAccessFile file;

   /**
    * Palette colors indexed by a pixel byte; an indexed image needs it non-empty, and indices at
    * or past its length are rejected.
    */
   public int[] colormap = new int[0];
   /**
    * Running total of bytes requested through readBytes, capped at 2^28 (268,435,456).
    */
   public long bytesRead;

   /**
    * Counts properties across every list read in this decode; never reset, capped at 8192.
    */
   public int propertyCount;
   /**
    * Tiles decoded in earlier layers; readImage caps the running sum at 32768.
    */
   public int tileCount;

   /**
    * 0 for the "file" header, else the three header digits; readOffset uses it to choose 32- or
    * 64-bit offsets.
    */
   public int version;
   /**
    * Tile coding tested by readImage: 0 raw, 2 zlib, any other value run-length.
    */
   public int compression;

   /**
    * Sum of width*height over composited layers, capped at 32,000,000.
    */
   public long totalPixels;

   /**
    * Start of the 15-second work limit checked in readBytes and once per tile.
    */
   public final long startNanos = System.nanoTime();

   /**
    * Linear-light value for each 8-bit sRGB level, used by the gamma path of blendChannel.
    */
   public final double[] gammaTable;

   public XcfReader(final RandomAccessFile file) {
      this.file = file;

      final double[] table = new double[256];
      for (int i = 0; i < table.length; ++i) {
         final var c = i / 255.;
         // sRGB decoding curve: linear below .04045, power 2.4 above; 255 maps to 1.0 and 0 to 0.
         table[i] = c <= .04045 ? c / 12.92 : Math.pow((c + .055) / 1.055, 2.4);
      }

      this.gammaTable = table;
   }

   /**
    * Blends the 8-bit channel at shift (16, 8 or 0) for source-over: c is weighted by
    * sourceAlpha*255, s by currentAlpha*(255-sourceAlpha), and the sum is divided by outAlpha,
    * which uses the same 255*255 scale and must be nonzero. Example without gamma: c=200, s=100,
    * sourceAlpha=128, currentAlpha=255, outAlpha=65025 gives (32512+3238500+6528000)/65025 = 150.
    */
   public static int blendChannel(final int current, final int source, final boolean gamma, final int sourceAlpha, final int currentAlpha, final int outAlpha, final XcfReader ctx, final int shift) {
      final int c = current >>> shift & 255;
      final int s = source >>> shift & 255;

      if (!gamma) {
         // Adding outAlpha/2 before dividing rounds to the nearest integer.
         return (outAlpha / 2 + ((255 - sourceAlpha) * (s * currentAlpha) + c * sourceAlpha * 255)) / outAlpha;
      }

      // Mixes in linear light; dividing by outAlpha leaves v in 0..1.
      final var v = (ctx.gammaTable[s] * currentAlpha * (255 - sourceAlpha) + ctx.gammaTable[c] * sourceAlpha * 255) / outAlpha;
      // Re-encodes with the inverse sRGB curve, then scales to 0..255 and clamps.
      final var gc = v <= .0031308 ? v * 12.92 : Math.pow(v, 1. / 2.4) * 1.055 - .055;
      return MathUtils.coerceIn(StringResources.roundToInt(gc * 255), 0, 255);
   }

   /**
    * Each side must be 1..16384, and the area no larger than the smaller of 8,000,000 and
    * CachedTimestamp.getTimestamp(); the area is computed in long. Example: 4000x2000 passes,
    * 4000x2001 fails.
    */
   public static void checkDimensions(final int width, final int height) {
      if (width < 1 || width > 16384 || height < 1 || height > 16384 || (long) width * height > Math.min(8_000_000L, CachedTimestamp.getTimestamp())) {
         throw new IllegalArgumentException("Failed requirement.");
      }
   }

   // -- Main decoding pipeline --

   public final PixelImage readImage() throws IOException {
      final var fileLength = file.length();
      // Accepts files of 26 bytes up to 2^27 (134,217,728) bytes.
      if (fileLength < 26L || fileLength > 1L << 27) {
         throw new IllegalArgumentException("Failed requirement.");
      }

      // 14-byte header: 9 ASCII marker bytes, 4 version bytes, then a zero byte.
      final var magic = readBytes(14);
      if (!AsciiUtils.asciiBytesToString(magic, 0, 9).equals("gimp xcf ") || magic[13] != 0) {
         throw new IllegalArgumentException("Failed requirement.");
      }

      final var versionStr = AsciiUtils.asciiBytesToString(magic, 9, 4);
      // "file" means version 0; otherwise the text must be v plus three digits, so v011 parses to
      // 11. Only 0..11 pass.
      if (versionStr.equals("file")) {
         version = 0;
      } else {
         if (!HashUtil.matchesPattern("v[0-9]{3}", "compile(...)", versionStr)) {
            throw new IllegalArgumentException("Failed requirement.");
         }
         version = Integer.parseInt(StringUtils.substringFrom(1, versionStr));
      }
      if (version < 0 || version >= 12) {
         throw new IllegalArgumentException("Failed requirement.");
      }

      final var imageWidth = readInt();
      final var imageHeight = readInt();
      checkDimensions(imageWidth, imageHeight);

      // 0, 1 or 2; compositing treats these as RGB, gray and palette lookups.
      final var imageType = readInt();
      if (imageType < 0 || imageType >= 3) {
         throw new IllegalArgumentException("Failed requirement.");
      }
      // Version 4 and later store an extra int, which must be 0 for version 4 and 150 above it.
      if (version >= 4 && readInt() != (version == 4 ? 0 : 150)) {
         throw new IllegalArgumentException("XCF precision unsupported");
      }

      // Image-level properties go to the DispatchLambda callback, and readProperties bounds each
      // one.
      readProperties(new DispatchLambda(29, this));

      // An indexed image needs a non-empty colormap by this point and a version above 0.
      if (imageType == 2 && (colormap.length == 0 || version <= 0)) {
         throw new IllegalArgumentException("Failed requirement.");
      }

      // At most 256 layer pointers, and at least one is required.
      final var layerOffsets = readPointerList(256);
      if (layerOffsets.isEmpty()) {
         throw new IllegalArgumentException("Failed requirement.");
      }
      // The next pointer list is read only for its checks; its pointers are not used.
      readPointerList(256);

      // Zero-filled, so the canvas starts fully transparent; checkDimensions keeps the product
      // within int.
      final var pixels = new int[imageWidth * imageHeight];

      // Layers are stored top-first, so composite them from the bottom up
      for (final Object layerOffset : CollectionUtils.asReversed(layerOffsets)) {
         seekTo(((Number) layerOffset).longValue());

         final var layerWidth = readInt();
         final var layerHeight = readInt();
         checkDimensions(layerWidth, layerHeight);

         final var layerType = readInt();
         // Layer type must be 2*imageType or 2*imageType+1, and the odd one carries alpha; for
         // example type 3 fits a gray image.
         if (layerType < 0 || layerType >= 6 || layerType / 2 != imageType) {
            throw new IllegalArgumentException("Failed requirement.");
         }

         final var paletteSize = readInt();
         // Palette bytes number 0..4096; when present they need a zero ArrayUtils.checksum before
         // being parsed and passed to StringUtils.setColormap.
         if (paletteSize < 0 || paletteSize > 4096) {
            throw new IllegalArgumentException("Failed requirement.");
         }
         if (paletteSize != 0) {
            final var bytes = readBytes(paletteSize);
            if (ArrayUtils.checksum(bytes) != 0) {
               throw new IllegalArgumentException("Failed requirement.");
            }

            StringUtils.setColormap(256, StringUtils2.readPalette(0, paletteSize - 1, 4, bytes));
         }

         // Defaults the property callback may override: visible, opacity 255, mask visible,
         // offsets 0, not a group, not linear, blend mode 0, direction 1.
         final BooleanRef isVisible = new BooleanRef(0);
         isVisible.element = true;
         final IntRef opacity = new IntRef(0);
         opacity.element = 255;
         final IntRef offsetX = new IntRef(0);
         final IntRef offsetY = new IntRef(0);
         final BooleanRef isGroup = new BooleanRef(0);
         final BooleanRef hasVisibleMask = new BooleanRef(0);
         hasVisibleMask.element = true;
         final BooleanRef isLinear = new BooleanRef(0);
         final IntRef blendMode = new IntRef(0);
         final IntRef applyDirection = new IntRef(0);
         applyDirection.element = 1;

         readProperties(new ScreenLambda(opacity, this, blendMode, isVisible, hasVisibleMask, offsetX, offsetY, isGroup, applyDirection, isLinear, 1));

         final var hierarchyOffset = readOffset();
         final var maskOffset = readOffset();

         // Groups are rejected even when hidden. Hidden or zero-opacity layers are skipped before
         // mask checks and tile reads, so they add nothing to the tile or pixel totals.
         if (isGroup.element) {
            throw new IllegalArgumentException("XCF groups unsupported");
         }

         if (!isVisible.element || opacity.element == 0) {
            continue;
         }

         // A mask offset is rejected only while the mask is flagged visible.
         if (maskOffset != 0L && hasVisibleMask.element) {
            throw new IllegalArgumentException("XCF groups or masks unsupported");
         }
         if ((blendMode.element == 0 || blendMode.element == 28) && applyDirection.element != 1 && applyDirection.element != -1) {
            throw new IllegalArgumentException("Failed requirement.");
         }

         // From the layer type: RGB 3, RGB with alpha 4, gray or indexed 1, gray or indexed with
         // alpha 2.
         final var bpp = switch (layerType) {
            case 0 -> 3;
            case 1 -> 4;
            case 2, 4 -> 1;
            default -> 2;
         };

         seekTo(hierarchyOffset);
         // The hierarchy header must repeat the layer's width, height and bpp.
         if (readInt() != layerWidth || readInt() != layerHeight || readInt() != bpp) {
            throw new IllegalArgumentException("Failed requirement.");
         }

         // Up to 32 level pointers; the last one is followed, and its size must match the layer.
         final var tiles = readPointerList(32);
         if (tiles.isEmpty()) {
            throw new IllegalArgumentException("Failed requirement.");
         }
         seekTo(((Number) CollectionUtils.last(tiles)).longValue());

         if (readInt() != layerWidth || readInt() != layerHeight) {
            throw new IllegalArgumentException("Failed requirement.");
         }

         // Tiles are 64x64 with smaller edge tiles: 100x70 gives 2x2 = 4 tiles, a right column 36
         // wide and a bottom row 6 high.
         final var tilesX = (layerWidth + 63) / 64;
         final var tilesY = (layerHeight + 63) / 64;
         final var tileCount = tilesY * tilesX;
         // This local count shadows the field, which holds tiles from earlier layers.
         if (tileCount > 32768 || this.tileCount + tileCount > 32768) {
            throw new IllegalArgumentException("Failed requirement.");
         }

         totalPixels = (long) layerWidth * layerHeight + totalPixels;
         if (totalPixels > 32_000_000L) {
            throw new IllegalArgumentException("Failed requirement.");
         }

         // Exactly one pointer per tile, strictly increasing, so each gap bounds one tile's stored
         // length.
         final var offsets = readPointerList(tileCount);
         if (offsets.size() != tileCount) {
            throw new IllegalArgumentException("Failed requirement.");
         }
         for (final Object pair : CollectionUtils.adjacentPairs(offsets)) {
            final kotlin.Pair offsetPair = (kotlin.Pair) pair;
            if (((Number) offsetPair.getSecond()).longValue() <= ((Number) offsetPair.getFirst()).longValue()) {
               throw new IllegalArgumentException("Failed requirement.");
            }
         }

         // y is the tile index in row-major order; index 3 with tilesX 2 starts at (64, 64).
         for (var y = 0; y < offsets.size(); ++y) {
            ++this.tileCount;
            if (System.nanoTime() - startNanos >= 15_000_000_000L) {
               throw new IllegalArgumentException("XCF work limit");
            }

            final int tileX = y % tilesX * 64;
            final int tileWidth = Math.min(64, layerWidth - tileX);
            final int tileY = y / tilesX * 64;
            final int tileHeight = Math.min(64, layerHeight - tileY);

            // Decoded size; a full RGB tile is 64*64*3 = 12288 bytes.
            final int outLen = tileWidth * tileHeight * bpp;
            seekTo(offsets.get(y));

            final Long nextOffset = (Long) CollectionUtils.getOrNull(y + 1, offsets);
            // Coded tiles read up to the next tile pointer (the file end for the last tile),
            // capped at 65536 bytes; raw tiles read exactly outLen.
            int readLength = (int) Math.min(65536L, (nextOffset != null ? nextOffset : file.length()) - offsets.get(y));
            if (this.compression == 0) {
               readLength = outLen;
            }
            final byte[] trimmedTile = readBytes(readLength);

            byte[] tile;
            if (this.compression == 0) {
               if (trimmedTile.length != outLen) {
                  throw new IllegalArgumentException("Failed requirement.");
               }
               tile = trimmedTile;
            } else if (this.compression == 2) {
               // zlib header: deflate method in the low nibble of byte 0, the two header bytes as
               // a big-endian number divisible by 31, and no preset-dictionary flag.
               if (trimmedTile.length < 6 || (trimmedTile[0] & 0x0F) != 8 || ((trimmedTile[0] & 0xFF) << 8 | trimmedTile[1] & 0xFF) % 31 != 0 || (trimmedTile[1] & 0x20) != 0) {
                  throw new IllegalArgumentException("Failed requirement.");
               }

               try (final InflaterWrapper inflaterWrapper = ColumnNames.newInflater()) {
                  final Inflater inflater = inflaterWrapper.inflater;
                  // Skips the 2 header bytes, so the inflater sees only deflate data and the
                  // trailer.
                  inflaterWrapper.setInput(trimmedTile, 2, trimmedTile.length - 2);
                  // One spare byte, so overlong output shows up as inflatedLength != outLen.
                  final int capacity = outLen + 1;
                  final byte[] inflated = new byte[capacity];
                  int inflatedLength = 0;
                  while (!inflater.finished() && inflatedLength < capacity) {
                     final int read = inflaterWrapper.inflate(inflated, inflatedLength, capacity - inflatedLength);
                     // A call that makes no progress before the stream ends means the input is
                     // truncated.
                     if (read <= 0 && !inflater.finished()) {
                        throw new IllegalArgumentException("Failed requirement.");
                     }
                     inflatedLength += read;
                  }
                  // Needs the exact size, a finished stream and at least 4 unconsumed bytes for
                  // the trailer.
                  if (inflatedLength != outLen || !inflater.finished() || inflater.getRemaining() < 4) {
                     throw new IllegalArgumentException("Failed requirement.");
                  }

                  // Big-endian Adler-32 trailer of the zlib stream
                  final int trailer = trimmedTile.length - inflater.getRemaining();
                  // getRemaining counts back from the input end, so the trailer starts at the
                  // first byte the inflater left unused.
                  final long expected = (trimmedTile[trailer] & 0xFFL) << 24
                        | (trimmedTile[trailer + 1] & 0xFFL) << 16
                        | (trimmedTile[trailer + 2] & 0xFFL) << 8
                        | trimmedTile[trailer + 3] & 0xFFL;
                  if (expected != ZlibChecksum.adler32(outLen, inflated)) {
                     throw new IllegalArgumentException("Failed requirement.");
                  }
                  tile = Arrays.copyOf(inflated, outLen);
               }
            } else {
               // RLE, one plane per channel
               tile = new byte[outLen];
               // Each channel is a separate plane, stored in turn and interleaved into tile at
               // pixel*bpp+channel; decodedOffset carries on across planes.
               final int pixelCount = outLen / bpp;
               final IntRef decodedOffset = new IntRef(0);
               for (int channel = 0; channel < bpp; channel++) {
                  int pixel = 0;
                  while (pixel < pixelCount) {
                     final int opcode = readByte(decodedOffset, trimmedTile);
                     final int length;
                     // Opcodes 0..126 repeat one byte opcode+1 times; 127 (repeat) and 128
                     // (literal) take a 16-bit big-endian length; 129..255 copy 256-opcode literal
                     // bytes, so 200 copies 56.
                     if (opcode == 127 || opcode == 128) {
                        length = readByte(decodedOffset, trimmedTile) << 8 | readByte(decodedOffset, trimmedTile);
                     } else if (opcode >= 0 && opcode < 127) {
                        length = opcode + 1;
                     } else {
                        length = 256 - opcode;
                     }
                     // A run may not be empty or spill past the channel's pixels, so a long length
                     // of 0 fails here.
                     if (length < 1 || length > pixelCount - pixel) {
                        throw new IllegalArgumentException("Failed requirement.");
                     }

                     if (opcode > 127) {
                        for (int k = 0; k < length; k++) {
                           tile[pixel * bpp + channel] = (byte) readByte(decodedOffset, trimmedTile);
                           pixel++;
                        }
                     } else {
                        final byte repeated = (byte) readByte(decodedOffset, trimmedTile);
                        for (int k = 0; k < length; k++) {
                           tile[pixel * bpp + channel] = repeated;
                           pixel++;
                        }
                     }
                  }
               }
            }

            for (var ty = 0; ty < tileHeight; ty++) {
               for (var tx = 0; tx < tileWidth; tx++) {
                  // Layer offsets place the tile on the canvas; pixels outside it are clipped, and
                  // long arithmetic avoids overflow.
                  final long px = (long) offsetX.element + tileX + tx;
                  final long py = (long) offsetY.element + tileY + ty;
                  if (px < 0L || px >= imageWidth || py < 0L || py >= imageHeight) {
                     continue;
                  }

                  final int tIdx = (ty * tileWidth + tx) * bpp;
                  final int argb = switch (imageType) {
                     case 0 -> (tile[tIdx] & 0xFF) << 16 | (tile[tIdx + 1] & 0xFF) << 8 | tile[tIdx + 2] & 0xFF;
                     // Gray copies the byte into R, G and B: 0x40 gives 0x404040.
                     case 1 -> (tile[tIdx] & 0xFF) * 0x010101;
                     default -> {
                        final int i = tile[tIdx] & 0xFF;
                        if (i >= colormap.length) {
                           throw new IllegalArgumentException("Failed requirement.");
                        }
                        yield colormap[i];
                     }
                  };

                  // Odd layer types carry alpha in the last byte of each pixel; the others count
                  // as opaque.
                  final int alpha = layerType % 2 == 1 ? tile[tIdx + bpp - 1] & 0xFF : 255;

                  // Effective layer alpha: opacity 128 at alpha 255 gives 128.
                  final int dAlpha = opacity.element * alpha / 255;
                  final int off = (int) py * imageWidth + (int) px;
                  final int dArgb = pixels[off];
                  // Transparent layer pixels leave the canvas untouched, which also keeps outA
                  // nonzero for blendChannel.
                  if (dAlpha != 0) {
                     final int dAlpha2 = dArgb >>> 24;
                     // Result alpha in 255*255 units: a layer at 128 over opaque 255 gives 65025,
                     // and over empty 0 gives 32640; these round to 255 and 128.
                     final int outA = (255 - dAlpha) * dAlpha2 + dAlpha * 255;

                     pixels[off] = (outA + 255 / 2) / 255 << 24
                           | blendChannel(argb, dArgb, isLinear.element, dAlpha, dAlpha2, outA, this, 16) << 16
                           | blendChannel(argb, dArgb, isLinear.element, dAlpha, dAlpha2, outA, this, 8) << 8
                           | blendChannel(argb, dArgb, isLinear.element, dAlpha, dAlpha2, outA, this, 0);
                  }
               }
            }
         }
      }

      return new PixelImage(imageWidth, imageHeight, pixels);
   }

   // -- Primitive operations --

   public final void seekTo(final long offset) throws IOException {
      // Unlike readOffset, zero is refused: the target must lie past the 14-byte header and inside
      // the file.
      if (offset < 14L || offset >= file.length()) {
         throw new IllegalArgumentException("Failed requirement.");
      }
      file.seek(offset);
   }

   /**
    * Bounds-checked unsigned read that advances the shared cursor held in offset.
    */
   public static int readByte(final IntRef offset, final byte[] bytes) {
      final int index = offset.element;
      if (index >= bytes.length) {
         throw new IllegalArgumentException("Failed requirement.");
      }
      offset.element = index + 1;
      return bytes[index] & 0xFF;
   }

   public final int readInt() {
      final byte[] bytes = readBytes(4);
      // Big-endian; the first byte keeps its sign, so the result is a signed int.
      final int high = bytes[0] << 24 | (bytes[1] & 0xFF) << 16 | (bytes[2] & 0xFF) << 8;
      return bytes[3] & 0xFF | high;
   }

   public final byte[] readBytes(final int count) {
      try {
         // At most 65536 bytes per request, and no more than remain in the file.
         if (count < 0 || count > 65536 || count > file.length() - file.getFilePointer()) {
            throw new IllegalArgumentException("Failed requirement.");
         }

         bytesRead += count;
         if (bytesRead > 1L << 28) {
            throw new IllegalArgumentException("Failed requirement.");
         }
         if (System.nanoTime() - startNanos >= 15_000_000_000L) {
            throw new IllegalArgumentException("XCF work limit");
         }

         final byte[] buf = new byte[count];
         file.readFully(buf);

         return buf;
      } catch (final Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   public final long readOffset() throws IOException {
      // Version 11 and later store 64-bit offsets with the high word first; earlier versions store
      // an unsigned 32-bit value. Zero passes as a list terminator; any other value must be in
      // 14..length-1, and a set top bit makes the 64-bit value negative, which fails.
      final long offset = version >= 11 ? (long) readInt() << 32 | 0xFFFFFFFFL & readInt() : readInt() & 0xFFFFFFFFL;
      if (offset < 0L || offset != 0L && (offset < 14L || offset >= file.length())) {
         throw new IllegalArgumentException("Failed requirement.");
      }

      return offset;
   }

   /**
    * For each entry, reads the type and size and calls block with the file at the payload start,
    * then seeks to the payload end so unread bytes are skipped. Type 0 with size 0 ends the list.
    */
   public final void readProperties(final Function2 block) throws IOException {
      int i = 0;
      while (i < 256) {
         if (++propertyCount > 8192) {
            throw new IllegalArgumentException("Failed requirement.");
         }

         final int type = readInt();
         final int size = readInt();
         // Payload of at most 4,194,304 bytes, and it must fit in the rest of the file.
         if (size < 0 || size > 1 << 22 || size > file.length() - file.getFilePointer()) {
            throw new IllegalArgumentException("Failed requirement.");
         }
         if (type == 0) {
            if (size != 0) {
               throw new IllegalArgumentException("Failed requirement.");
            }
            return;
         }

         final long start = file.getFilePointer();
         block.invoke(type, size);
         final long end = file.getFilePointer();
         final long next = start + size;
         // The callback may read less than size but never past it.
         if (end > next) {
            throw new IllegalArgumentException("Failed requirement.");
         }
         file.seek(next);
         i++;
      }

      // Each list allows 256 reads, so at most 255 properties can come before the terminator.
      throw new IllegalStateException("XCF property limit");
   }

   /**
    * Reads zero-terminated offsets and rejects duplicates or more than maxLen entries; with maxLen
    * 256, 256 pointers plus a terminator pass, and a nonzero 257th fails.
    */
   public final ArrayList<Long> readPointerList(final int maxLen) throws IOException {
      final ArrayList<Long> pointers = new ArrayList<>();
      final HashSet<Long> seen = new HashSet<>();

      for (var y = 0; y <= maxLen; ++y) {
         final long ptr = readOffset();
         if (ptr == 0L) {
            return pointers;
         }
         if (pointers.size() >= maxLen || !seen.add(ptr)) {
            throw new IllegalArgumentException("Failed requirement.");
         }
         pointers.add(ptr);
      }

      throw new IllegalStateException("XCF pointer limit");
   }

   // Rethrows checked I/O errors without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
      // The unchecked cast lets a checked exception escape without a throws clause; the return
      // type lets callers write throw sneakyThrow(...).
      throw (T) thrown;
   }
}
