/*
 * Handles one AVI RIFF chunk whose fourcc, size, body offset and nesting depth are captured up
 * front, so it can run later as a deferred Function0. LIST chunks of form hdrl or strl recurse
 * through ArchiveParser.parseAviChunks over the chunk body. The avih, strh and strf chunks read a
 * fixed-size header from the BoxReader and add typed entries tagged RIFF/AVI through
 * ArchiveParser.addDeclaredEntry. One siblings list is shared across the whole walk and gains one
 * TrackedItem per stream list. strf acts on the title that strh writes, so strh must be handled
 * first within a strl.
 */
package app.document2;

import app.coroutine.jobs.HashUtil;
import java.util.ArrayList;

public final class AviChunkParser implements kotlin.jvm.functions.Function0 {
  /**
   * Chunk body size in bytes, measured from offset, which is where the body starts.
   */
  public final long $data;
  public final String $fourcc;
  /**
   * Item of the enclosing stream list, or null when the walk was started without one, as the hdrl
   * recursion does.
   */
  public final TrackedItem $stream;
  public final BoxReader $source;
  public final long offset;
  public final ArrayList siblings;
  public final int depth;

  public AviChunkParser(
      String fourcc,
      long size,
      BoxReader source,
      long offset,
      int depth,
      ArrayList siblings,
      TrackedItem stream) {
    this.$fourcc = fourcc;
    this.$data = size;
    this.$source = source;
    this.offset = offset;
    this.depth = depth;
    this.siblings = siblings;
    this.$stream = stream;
  }

  @Override
  public final Object invoke() {
    // The size check makes sure the four-byte form type fits in the chunk; children are parsed
    // from offset + 4 up to offset + size, one level deeper.
    if (this.$fourcc.equals("LIST") && this.$data >= 4) {
      String formType =
          AdmissionDigests.bytesToLatin1String(this.$source.readBytes(4, this.offset), 0, 4);
      if (formType.equals("hdrl")) {
        ArchiveParser.parseAviChunks(
            this.$source,
            this.siblings,
            this.offset + 4,
            this.offset + this.$data,
            this.depth + 1,
            null);
      } else if (formType.equals("strl")) {
        // Stream lists are capped at 256, so the 257th raises ReportException with CountLimit and
        // bounds how many stream items one file can create.
        if (this.siblings.size() >= 256) {
          throw new ReportException(ParseLimitKind.CountLimit);
        }
        // Each stream is named by its 1-based position, so the first strl becomes "1". It is added
        // before recursing so that its strh and strf children attach to it.
        var child = new TrackedItem(String.valueOf(this.siblings.size() + 1));
        this.siblings.add(child);
        ArchiveParser.parseAviChunks(
            this.$source,
            this.siblings,
            this.offset + 4,
            this.offset + this.$data,
            this.depth + 1,
            child);
      }
    } else if (this.$fourcc.equals("avih") && this.$data >= 40) {
      byte[] data = this.$source.readBytes(40, this.offset);
      // In the AVI main header, offset 0 holds microseconds per frame and offset 16 holds total
      // frames, so the product divided by 1000 is milliseconds: 40000 × 250 / 1000 = 10000.
      double durationSeconds =
          (DocumentUtils2.readUnsignedInt(data, 0, true)
                  * (double) DocumentUtils2.readUnsignedInt(data, 16, true))
              / 1000;
      // NaN, infinities, values below 1 and values beyond the long range are rejected, so the cast
      // to long stays in range and a zero-length file adds no duration.
      if (Math.abs(durationSeconds) <= Double.MAX_VALUE && 1.0 <= durationSeconds && durationSeconds <= 9.223372036854776E18) {
        ArchiveParser.addDeclaredEntry(
            this.$source,
            this.$stream,
            "duration",
            new Duration2((long) durationSeconds),
            "RIFF",
            "AVI");
      }
    } else if (this.$fourcc.equals("strh") && this.$data >= 48) {
      byte[] headerData = this.$source.readBytes(48, this.offset);
      if (this.$stream != null) {
        String streamType = AdmissionDigests.bytesToLatin1String(headerData, 0, 4);
        // The stream type fourcc at offset 0 picks the track kind; any unrecognised type becomes
        // "other".
        this.$stream.title =
            streamType.equals("auds")
                ? "audio"
                : streamType.equals("vids")
                    ? "video"
                    : streamType.equals("txts")
                        ? "subtitle"
                        : "other";
      }
      String track = this.$stream == null ? null : this.$stream.title;
      if (le.k_2.c(track, "video")) {
        // The codec is taken from the handler fourcc at offset 4 of the stream header.
        ArchiveParser.addDeclaredEntry(
            this.$source,
            this.$stream,
            "codec",
            new PlainText(AdmissionDigests.bytesToLatin1String(headerData, 4, 4)),
            "RIFF",
            "AVI");
      }
      // Offsets 20, 24 and 32 hold dwScale, dwRate and dwLength; rate divided by scale gives units
      // per second.
      long scale = DocumentUtils2.readUnsignedInt(headerData, 20, true);
      long rate = DocumentUtils2.readUnsignedInt(headerData, 24, true);
      long length = DocumentUtils2.readUnsignedInt(headerData, 32, true);
      // Both values must be positive to avoid dividing by zero. Duration is length × scale × 1000
      // / rate in milliseconds, so 300 × 1 × 1000 / 30 = 10000. It is computed in double so the
      // product cannot overflow a long.
      if (scale > 0 && rate > 0) {
        ArchiveParser.addDeclaredEntry(
            this.$source,
            this.$stream,
            "duration",
            new Duration2((long) (((double) length * scale * 1000) / rate)),
            "RIFF",
            "AVI");
        String streamTitle = this.$stream == null ? null : this.$stream.title;
        if (le.k_2.c(streamTitle, "video")) {
          // The frame rate is kept as the exact fraction rate/scale, such as 30000/1001 fps.
          ArchiveParser.addDeclaredEntry(
              this.$source, this.$stream, "frame_rate", new Rational2(rate, scale, "fps"), "RIFF", "AVI");
        }
      }
    } else if (this.$fourcc.equals("strf") && this.$stream != null) {
      // This asks for at most 40 bytes, or the chunk size when that is smaller, so the length
      // checks below guard each group of fields.
      byte[] formatData = this.$source.readBytes((int) Math.min(this.$data, 40), this.offset);
      if (le.k_2.c(this.$stream.title, "video") && formatData.length >= 20) {
        // In the bitmap header the width is at offset 4 and the height at 8. The height is signed
        // and negative for top-down images, so it is cast to int and made positive with Math.abs.
        int width = (int) DocumentUtils2.readUnsignedInt(formatData, 4, true);
        int height = (int) DocumentUtils2.readUnsignedInt(formatData, 8, true);
        // Integer.MIN_VALUE is excluded because Math.abs would leave it negative.
        if (width > 0 && height != Integer.MIN_VALUE && height != 0) {
          ArchiveParser.addDeclaredEntry(
              this.$source,
              this.$stream,
              "dimensions",
              new Dimensions(width, Math.abs(height)),
              "RIFF",
              "AVI");
        }
        // The compression fourcc at offset 16 is recorded even when the dimensions were rejected.
        ArchiveParser.addDeclaredEntry(
            this.$source,
            this.$stream,
            "codec",
            new PlainText(AdmissionDigests.bytesToLatin1String(formatData, 16, 4)),
            "RIFF",
            "AVI");
      }
      if (le.k_2.c(this.$stream.title, "audio") && formatData.length >= 16) {
        // The wave format fields are read in order: format tag at 0, channels at 2, sample rate at
        // 4, average bytes per second at 8, and bits per sample at 14.
        ArchiveParser.addDeclaredEntry(
            this.$source,
            this.$stream,
            "codec",
            new PlainText(
                HashUtil.formatTagName(
                    DocumentUtils2.readUnsignedShort(formatData, 0, true), "WAVE ")),
            "RIFF",
            "AVI");
        ArchiveParser.addDeclaredEntry(
            this.$source,
            this.$stream,
            "channels",
            new Count(DocumentUtils2.readUnsignedShort(formatData, 2, true)),
            "RIFF",
            "AVI");
        ArchiveParser.addDeclaredEntry(
            this.$source,
            this.$stream,
            "sample_rate",
            new Hertz(DocumentUtils2.readUnsignedInt(formatData, 4, true)),
            "RIFF",
            "AVI");
        ArchiveParser.addDeclaredEntry(
            this.$source,
            this.$stream,
            "bitrate",
            new Bitrate(DocumentUtils2.readUnsignedInt(formatData, 8, true) * 8),
            "RIFF",
            "AVI");
        ArchiveParser.addDeclaredEntry(
            this.$source,
            this.$stream,
            "bits_per_sample",
            new Bits(DocumentUtils2.readUnsignedShort(formatData, 14, true)),
            "RIFF",
            "AVI");
      }
    }
    return ud.o_2.a;
  }
}
