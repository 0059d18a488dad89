/*
 * Parses one FLAC metadata block when invoked, reading its bytes from the source at the stored
 * position and length. The block type picks the path: stream info is decoded here into codec, bit
 * depth, channel, sample-rate and duration fields, a Vorbis comment block or a picture block goes
 * to its AudioMetadataReader parser, and any other type is skipped. Every result is written to the
 * shared ProbeContext and field list.
 */
package app.document2;

import java.util.ArrayList;
import kotlin.jvm.functions.Function0;

public final class FlacBlockReader implements Function0 {
   public final int kind;
   public final int offset;
   public final BoxReader source;
   public final long position;
   public final ProbeContext sink;
   public final ArrayList extras;
   public final Id3ChapterParser options;

   public FlacBlockReader(int kind, int offset, BoxReader source, long position, ProbeContext sink, ArrayList extras, Id3ChapterParser options) {
      this.kind = kind;
      this.offset = offset;
      this.source = source;
      this.position = position;
      this.sink = sink;
      this.extras = extras;
      this.options = options;
   }

   @Override
   public Object invoke() {
      BoxReader reader = this.source;
      EntryCollector collector = reader.guard;
      Object keyMap = AudioMetadataReader.vorbisKeyMap;
      int blockKind = this.kind;
      int length = this.offset;
      long blockPosition = this.position;
      ProbeContext context = this.sink;
      // FLAC block types: 0 is stream info, 4 a Vorbis comment and 6 a picture; every other type
      // falls through and reads nothing.
      if (blockKind != 0) {
         ArrayList fields = this.extras;
         if (blockKind != 4) {
            if (blockKind == 6) {
               AudioMetadataReader.parsePictureBlock(collector, reader.readBytes(length, blockPosition), context, fields);
            }
         } else {
            AudioMetadataReader.parseVorbisComment(reader, reader.readBytes(length, blockPosition), 0, context, fields, this.options);
         }
      } else {
         // A stream info block is always 34 bytes long, so any other length is rejected before
         // bytes are read.
         if (length != 34) {
            throw new IllegalArgumentException("Failed requirement.");
         }

         // STREAMINFO: sample rate (20 bits), channels (3), bits per sample (5), total samples (36)
         long packed = DocumentUtils2.readLong(10, reader.readBytes(length, blockPosition));
         // The top 20 bits of the 64-bit word read at offset 10 give the sample rate, e.g. 44100.
         int sampleRate = (int)(packed >>> 44);
         // The low 36 bits hold the total sample count, and zero means the count is unknown.
         long totalSamples = packed & 0xFFFFFFFFFL;
         AudioMetadataReader.addDeclaredField(collector, "codec", new PlainText("FLAC"), context);
         // Bits per sample and channel count are stored minus one, so 1 is added back: a stored 15
         // means 16 bits, a stored 1 means two channels.
         AudioMetadataReader.addDeclaredField(collector, "bits_per_sample", new Bits((int)(packed >>> 36 & 31L) + 1), context);
         AudioMetadataReader.addDeclaredField(collector, "channels", new Count((packed >>> 41 & 7L) + (long)1), context);
         // A sample rate of zero adds no rate and no duration, which also keeps the division below
         // from dividing by zero.
         if (sampleRate > 0) {
            AudioMetadataReader.addDeclaredField(collector, "sample_rate", new Hertz(sampleRate), context);
            if (totalSamples > 0L) {
               // Samples times 1000 over the rate: 441000 samples at 44100 Hz gives 10000.
               AudioMetadataReader.addDeclaredField(collector, "duration", new Duration2(totalSamples * 1000 / sampleRate), context);
            }
         }
      }

      return ud.o_2.a;
   }
}
