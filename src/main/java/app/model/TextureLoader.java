/*
 * Loads model texture files by path, deduplicates them, converts TGA images through ImageEncoder,
 * and keeps a running byte total under fixed limits. As a loader, its Object-typed fields hold a
 * BytesLoader, a path-to-index HashMap and a set of paths that could not be loaded. As a task
 * handler, the same fields hold a ModelSink, lists and a skipped flag. dispatch queues a copy of
 * the handler on the ingestor's executor, and complete hands the collected bytes and the total to
 * the sink.
 */
package app.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;

import app.codec.ImageEncoder;
import app.common.ResultUtils;
import app.document.util.IngestorHolder;
import app.document.util.Preconditions;
import app.document.util.TaskHandler;
import app.image.TgaReader;
import app.kotlin.collections.ArrayUtils;
import app.sink.ModelSink;
import app.split.Ingestor;
import app.splitcompat.SplitCompatState;
import app.task.IngestTask;
import app.text.StringUtils2;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class TextureLoader implements TaskHandler {
  /**
   * These fields change type with the constructor, so each method casts them to whatever its
   * constructor stored.
   */
  public final Object source;
  public final ArrayList items;
  public final Object lookup;
  public final Object target;
  public long total;
  public boolean skipped;

  public TextureLoader(final BytesLoader loader) {
    this.source = loader;
    this.items = new ArrayList<>();
    this.lookup = new HashMap<>();
    this.target = new LinkedHashSet<>();
  }

  /**
   * Handler form: target is the sink, source holds external asset bytes, and lookup is the list
   * passed on to IngestTask.
   */
  public TextureLoader(final ModelSink sink, final ArrayList items, final ArrayList source, final long total, final boolean skipped, final ArrayList lookup) {
    this.target = sink;
    this.items = items;
    this.source = source;
    this.total = total;
    this.skipped = skipped;
    this.lookup = lookup;
  }

  /**
   * Returns the index of path's bytes in items, or -1 if the loader returned null. Every result,
   * -1 included, is cached by path, so a repeated path costs no second load or limit check.
   */
  public int addTexture(final String path) {
    if (!ModelParser.isAllowedPath(path)) {
      throw new DecodeException("Model texture must stay inside the granted folder or package.", 0);
    }
    final HashMap indices = (HashMap) this.lookup;
    final Number textureIndex = (Integer) indices.get(path);
    if (textureIndex != null) {
      return textureIndex.intValue();
    }
    // At most 64 distinct paths, counting those that failed to load.
    if (!(indices.size() < 64)) {
      throw new DecodeException("Model texture count limit exceeded.", 0);
    }
    byte[] bytes = ((BytesLoader) source).load(path);
    if (bytes != null) {
      if (StringUtils2.endsWith(path, ".tga", true)) {
        // Decodes the TGA image and re-encodes it; on failure the original bytes are kept.
        Object result;
        try {
          final int length = bytes.length;
          // A TGA header is 18 bytes. Width and height are read from offsets 12 and 14; each must
          // be from 1 to 4096, and their product at most 1,000,000.
          Preconditions.ValidState(18 <= length && length < 16777217);
          final int width = TgaReader.readShort(12, bytes);
          final int height = TgaReader.readShort(14, bytes);
          final long pixelCount = (long) width * height;
          Preconditions.ValidState(1 <= width && width < 4097 && 1 <= height && height < 4097 && 1L <= pixelCount && pixelCount < 1000001L);
          final int imageType = TgaReader.readByte(2, bytes);
          final int pixelDepth = TgaReader.readByte(16, bytes);
          final int descriptor = TgaReader.readByte(17, bytes);
          final int colorMapType = TgaReader.readByte(1, bytes);
          // Accepted image types are 1/2/3 (color-mapped, truecolor, grayscale) and 9/10/11 (their
          // run-length encoded forms). Descriptor bits 0xC0 must be clear.
          Preconditions.ValidState(ArrayUtils.toSet(new Integer[]{1, 2, 3, 9, 10, 11}).contains(imageType) && colorMapType >= 0 && colorMapType < 2
              && (descriptor & 0xc0) == 0);
          final boolean colorMapped = imageType == 1 || imageType == 9;
          final boolean grayscale = imageType == 3 || imageType == 11;
          final boolean validDepth;
          if (colorMapped) {
            validDepth = colorMapType == 1 && ArrayUtils.toSet(new Integer[]{8, 16}).contains(pixelDepth);
          } else {
            validDepth = colorMapType == 0 && (grayscale ? ArrayUtils.toSet(new Integer[]{8, 16})
                : ArrayUtils.toSet(new Integer[]{15, 16, 24, 32})).contains(pixelDepth);
          }
          Preconditions.ValidState(validDepth);
          final IntRef offset = new IntRef(0);
          // Pixel data starts after the header and the image ID field, whose length is stored in
          // byte 0.
          Preconditions.ValidState((offset.element = TgaReader.readByte(0, bytes) + 18) <= bytes.length);
          final ArrayList palette = new ArrayList<>();
          final int paletteStart = TgaReader.readShort(3, bytes);
          final int paletteLength = TgaReader.readShort(5, bytes);
          final int paletteDepth = TgaReader.readByte(7, bytes);
          if (colorMapped) {
            // The color map entries are read in order from the current offset, and paletteStart
            // plus paletteLength must fit in 16 bits.
            Preconditions.ValidState(ArrayUtils.toSet(new Integer[]{15, 16, 24, 32}).contains(paletteDepth) && paletteLength > 0 && (long) paletteStart + paletteLength <= 65536L);
            for (int n = 0; n < paletteLength; n++) {
              palette.add(Integer.valueOf(TgaReader.readColor(offset, bytes, descriptor, paletteDepth, false)));
            }
          }
          final ObjectRef pixels = new ObjectRef(0);
          pixels.element = new int[64];
          final IntRef written = new IntRef(0);
          int pixelsWritten;
          while (true) {
            pixelsWritten = written.element;
            if (pixelsWritten >= pixelCount) {
              break;
            }
            final int packetHeader;
            // In RLE types, each packet begins with a header byte: the low 7 bits hold the count
            // minus one and the high bit marks a run. So 0x83 repeats one pixel 4 times, and 0x03
            // reads 4 raw pixels.
            if (imageType >= 9) {
              packetHeader = TgaReader.readByte(offset.element++, bytes);
            } else {
              packetHeader = 0;
            }
            final int runLength;
            if (imageType >= 9) {
              runLength = (packetHeader & 0x7f) + 1;
            } else {
              runLength = 1;
            }
            // A packet may not write past the image's pixel count.
            Preconditions.ValidState((long) written.element + runLength <= pixelCount);
            if ((packetHeader & 0x80) != 0) {
              final int pixel = TgaReader.readPixel(colorMapped, pixelDepth, offset, palette, paletteStart, grayscale, bytes, descriptor);
              for (int n = 0; n < runLength; n++) {
                TgaReader.appendPixel(written, pixelCount, pixels, pixel);
              }
            } else {
              for (int n = 0; n < runLength; n++) {
                TgaReader.appendPixel(written, pixelCount, pixels, TgaReader.readPixel(colorMapped, pixelDepth, offset, palette, paletteStart, grayscale, bytes, descriptor));
              }
            }
          }
          final int[] image = new int[pixelsWritten];
          for (int n = 0; n < pixelsWritten; n++) {
            // TGA rows are stored bottom-up unless descriptor bit 0x20 is set, and right-to-left
            // when bit 0x10 is set. Pixel n is therefore placed into a top-down, left-to-right
            // image.
            final int x = (descriptor & 0x10) != 0 ? width - 1 - n % width : n % width;
            image[((descriptor & 0x20) != 0 ? n / width : height - 1 - n / width) * width + x] = ((int[]) pixels.element)[n];
          }
          result = ImageEncoder.encode(width, height, image);
        } catch (Throwable e) {
          result = ResultUtils.createFailure(e);
        }
        // Any decode or encode failure is caught, and the original file bytes are stored instead.
        final byte[] decoded = (byte[]) (!(result instanceof kotlin.Result.Failure) ? result : null);
        if (decoded != null) {
          bytes = decoded;
        }
      }
    }
    final int index;
    // Missing files mark the loader as skipped and are recorded in the target set.
    if (bytes == null) {
      this.skipped = true;
      ((LinkedHashSet) this.target).add(path);
      index = -1;
    } else {
      final int length = bytes.length;
      // Each texture must be 1 byte to 16 MiB, and all stored textures together at most 32 MiB;
      // these limits count the converted bytes.
      if (!(1 <= length && length < 16777217 && this.total + bytes.length <= 33554432L)) {
        throw new DecodeException("Model texture byte limit exceeded.", 0);
      }
      this.total += (long) bytes.length;
      final ArrayList items = this.items;
      items.add(bytes);
      index = ResultUtils.getLastIndex(items);
    }
    indices.put(path, index);
    return index;
  }

  @Override
  public void reportProgress(final int i) {
    ((ModelSink) this.target).statusChanged(6, i, null, null, null, null, null);
  }

  @Override
  public void dispatch() {
    if (!this.skipped) {
      final ModelSink sink = (ModelSink) this.target;
      final ArrayList lookup = (ArrayList) this.lookup;
      final ArrayList source = (ArrayList) this.source;
      final long total = this.total;
      final Ingestor ingestor = (Ingestor) IngestorHolder.instance.get();
      final TextureLoader next = new TextureLoader(sink, this.items, source, total, true, lookup);
      if (SplitCompatState.instance.get() == null) {
        throw new IllegalStateException("Ingestion should only be called in SplitCompat mode.");
      }
      ingestor.executor.execute(new IngestTask(ingestor, lookup, next));
    }
  }

  @Override
  public void complete() {
    final ModelSink sink = (ModelSink) this.target;
    final ArrayList list = (ArrayList) this.source;
    final long total = this.total;
    sink.textureBytes.addAll(this.items);
    sink.externalAssetBytes.addAll(list);
    final Long boxedTotal = total;
    sink.statusChanged(5, 0, boxedTotal, boxedTotal, null, null, null);
  }
}
