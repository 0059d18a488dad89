package app.document2;

import constants.ArrayUtils;
import constants.MapUtils;
import kotlin.jvm.functions.Function0;
import geom.IntRef;
import geom.LongRef;
import kotlin.Pair;
import geom2.Unit;
import java.util.List;
import text3.Charsets;
import text3.StringUtils;

public final class Mp4AtomParser implements Function0 {
   public final TextBox $box;
   public final List $tracks;
   public final IntRef $trackCounter;
   public final int $depth;
   public final TrackedItem $track;
   public final boolean $useLanguageTable;
   public final BoxReader $reader;

   public Mp4AtomParser(TextBox box, List tracks, IntRef trackCounter, int depth, TrackedItem track, boolean useLanguageTable, BoxReader reader) {
      this.$box = box;
      this.$tracks = tracks;
      this.$trackCounter = trackCounter;
      this.$depth = depth;
      this.$track = track;
      this.$useLanguageTable = useLanguageTable;
      this.$reader = reader;
   }

   @Override
   public final Object invoke() {
      String type = this.$box.type;
      long end = this.$box.end;
      long start = this.$box.start;
      boolean container = false;
      boolean movieHeader = false;
      byte[] data;
      switch (type.hashCode()) {
         case 3006261:
            if (type.equals("avcC")) {
               data = ArchiveParser.readSlice(this.$reader, this.$box, 4);
               if (data.length >= 4 && DocumentUtils2.readUnsignedByte(0, data) == 1) {
                  long profile = (long)DocumentUtils2.readUnsignedByte(1, data);
                  ArchiveParser.scanMp4(this.$reader, this.$track, this.$box, "codec_profile", new Count(profile));
                  long level = (long)DocumentUtils2.readUnsignedByte(3, data);
                  ArchiveParser.scanMp4(this.$reader, this.$track, this.$box, "codec_level", new Count(level));
               }
               break;
            }
            break;
         case 3034644:
            if (type.equals("btrt")) {
               data = ArchiveParser.readSlice(this.$reader, this.$box, 12);
               if (data.length >= 12 && DocumentUtils2.readUnsignedInt(data, 8, false) > 0L) {
                  long bitrate = DocumentUtils2.readUnsignedInt(data, 8, false);
                  ArchiveParser.scanMp4(this.$reader, this.$track, this.$box, "bitrate", new Bitrate(bitrate));
               }
               break;
            }
            break;
         case 3059442:
            if (type.equals("colr")) {
               data = ArchiveParser.readSlice(this.$reader, this.$box, 12);
               if (data.length >= 10 && ArrayUtils.setOf(new String[]{"nclx", "nclc"}).contains(AdmissionDigests.bytesToLatin1String(data, 0, 4))) {
                  long primaries = (long)DocumentUtils2.readUnsignedShort(data, 4, false);
                  ArchiveParser.scanMp4(this.$reader, this.$track, this.$box, "colour_primaries", new Count(primaries));
                  int transfer = DocumentUtils2.readUnsignedShort(data, 6, false);
                  ArchiveParser.scanMp4(this.$reader, this.$track, this.$box, "transfer_characteristics", new Count((long)transfer));
                  long matrix = (long)DocumentUtils2.readUnsignedShort(data, 8, false);
                  ArchiveParser.scanMp4(this.$reader, this.$track, this.$box, "matrix_coefficients", new Count(matrix));
                  if (ArrayUtils.setOf(new Integer[]{16, 18}).contains(transfer)) {
                     String hdrTransfer = transfer == 16 ? "PQ" : "HLG";
                     ArchiveParser.scanMp4(this.$reader, this.$track, this.$box, "hdr_transfer", new PlainText(hdrTransfer));
                  }

                  if (AdmissionDigests.bytesToLatin1String(data, 0, 4).equals("nclx") && data.length >= 11) {
                     boolean fullRange = (DocumentUtils2.readUnsignedByte(10, data) & 128) != 0;
                     ArchiveParser.scanMp4(this.$reader, this.$track, this.$box, "full_range", new Flag(fullRange));
                  }
               }
               break;
            }
            break;
         case 3122621:
            if (type.equals("esds")) {
               long size = end - start;
               if (4L > size || size >= 65537L) {
                  throw new IllegalArgumentException("Failed requirement.");
               }

               byte[] payload = this.$reader.readBytes((int)size, start);
               IntRef objectType = new IntRef(0);
               objectType.element = -1;
               ArchiveParser.parseDescriptorTags(this.$reader, payload, objectType, this.$track, 4, payload.length, 0);
               break;
            }
            break;
         case 3151712:
            if (type.equals("frma")) {
               data = ArchiveParser.readSlice(this.$reader, this.$box, 4);
               EntryCollector collector = this.$reader.guard;
               if (!(data.length == 4)) {
                  throw new IllegalArgumentException("Failed requirement.");
               }

               int entryCount = collector.entries.size();
               String codec = AdmissionDigests.bytesToLatin1String(data, 0, 4);
               ArchiveParser.scanMp4(this.$reader, this.$track, this.$box, "codec", new PlainText(codec));
               if (this.$track != null && collector.entries.size() > entryCount) {
                  ArchiveParser.moveToFront(collector, this.$track, "codec");
               }

               ArchiveParser.scanMp4(this.$reader, this.$track, this.$box, "encrypted", new Flag(true));
               break;
            }
            break;
         case 3197826:
            if (type.equals("hdlr")) {
               data = ArchiveParser.readSlice(this.$reader, this.$box, 256);
               if (data.length >= 12) {
                  String handler = AdmissionDigests.bytesToLatin1String(data, 8, 4);
                  if (!handler.equals("url ") && !handler.equals("alis") && this.$track != null) {
                     String kind;
                     switch (handler) {
                        case "clcp":
                           kind = "subtitle";
                           break;
                        case "sbtl":
                           kind = "subtitle";
                           break;
                        case "soun":
                           kind = "audio";
                           break;
                        case "subt":
                           kind = "subtitle";
                           break;
                        case "text":
                           kind = "subtitle";
                           break;
                        case "vide":
                           kind = "video";
                           break;
                        default:
                           kind = "data";
                     }

                     this.$track.title = kind;
                  }

                  if (data.length > 24) {
                     String trackTitle = StringUtils.trimTrailing(new String(data, 24, data.length - 24, Charsets.UTF_8), '\u0000');
                     ArchiveParser.scanMp4(this.$reader, this.$track, this.$box, "track_title", new PlainText(trackTitle));
                  }
               }
               break;
            }
            break;
         case 3214798:
            if (type.equals("hvcC")) {
               data = ArchiveParser.readSlice(this.$reader, this.$box, 13);
               if (data.length >= 13 && DocumentUtils2.readUnsignedByte(0, data) == 1) {
                  long profile = (long)(DocumentUtils2.readUnsignedByte(1, data) & 31);
                  ArchiveParser.scanMp4(this.$reader, this.$track, this.$box, "codec_profile", new Count(profile));
                  long level = (long)DocumentUtils2.readUnsignedByte(12, data);
                  ArchiveParser.scanMp4(this.$reader, this.$track, this.$box, "codec_level", new Count(level));
               }
               break;
            }
            break;
         case 3346643:
            if (type.equals("mdhd")) {
               movieHeader = true;
               break;
            }
            break;
         case 3346671:
            if (type.equals("mdia")) {
               container = true;
               break;
            }
            break;
         case 3347973:
            if (type.equals("meta")) {
               long metaEnd = this.$box.end;
               // Skip the full-box version and flags before the children.
               if (metaEnd - start >= 4L) {
                  ArchiveParser.walkWithDepth(
                     this.$reader,
                     this.$tracks,
                     this.$trackCounter,
                     this.$useLanguageTable,
                     start + 4,
                     metaEnd,
                     this.$depth + 1,
                     this.$track
                  );
               }
               break;
            }
            break;
         case 3351636:
            if (type.equals("minf")) {
               container = true;
               break;
            }
            break;
         case 3357449:
            if (type.equals("moov")) {
               container = true;
               break;
            }
            break;
         case 3363941:
            if (type.equals("mvhd")) {
               movieHeader = true;
               break;
            }
            break;
         case 3433486:
            if (type.equals("pasp")) {
               data = ArchiveParser.readSlice(this.$reader, this.$box, 8);
               if (data.length >= 8 && DocumentUtils2.readUnsignedInt(data, 4, false) > 0L) {
                  long hSpacing = DocumentUtils2.readUnsignedInt(data, 0, false);
                  long vSpacing = DocumentUtils2.readUnsignedInt(data, 4, false);
                  ArchiveParser.scanMp4(this.$reader, this.$track, this.$box, "pixel_aspect", new Rational2(hSpacing, vSpacing, null));
               }
               break;
            }
            break;
         case 3530382:
            if (type.equals("sinf")) {
               container = true;
               break;
            }
            break;
         case 3540587:
            if (type.equals("stbl")) {
               container = true;
               break;
            }
            break;
         case 3541106:
            if (type.equals("stsd")) {
               data = ArchiveParser.readSlice(this.$reader, this.$box, 8);
               if (!(data.length >= 8)) {
                  throw new IllegalArgumentException("Failed requirement.");
               }

               LongRef seenEntries = new LongRef(0);
               long entryCount = DocumentUtils2.readUnsignedInt(data, 4, false);
               this.$reader.forEachBoxChild(start + 8, this.$box.end, new TrackParser(seenEntries, entryCount, this.$reader, this.$track, this.$box, this.$depth, this.$tracks, this.$trackCounter, this.$useLanguageTable));
               if (!(seenEntries.element == entryCount)) {
                  throw new IllegalArgumentException("Failed requirement.");
               }
               break;
            }
            break;
         case 3541128:
            if (type.equals("stsz")) {
               data = ArchiveParser.readSlice(this.$reader, this.$box, 12);
               if (!(data.length >= 12)) {
                  throw new IllegalArgumentException("Failed requirement.");
               }

               long sampleSize = DocumentUtils2.readUnsignedInt(data, 4, false);
               long sampleCount = DocumentUtils2.readUnsignedInt(data, 8, false);
               long totalBytes;
               if (sampleSize > 0L) {
                  if (!(sampleCount <= Long.MAX_VALUE / sampleSize)) {
                     throw new IllegalArgumentException("Failed requirement.");
                  }

                  totalBytes = sampleSize * sampleCount;
               } else {
                  if (!(sampleCount <= (end - start - 12) / 4)) {
                     throw new IllegalArgumentException("Failed requirement.");
                  }

                  if (sampleCount > 1000000L) {
                     throw new ReportException(ParseLimitKind.CountLimit);
                  }

                  totalBytes = 0L;

                  // Per-sample sizes are summed in chunks of at most 1024 entries.
                  int chunk;
                  for(long index = 0L; index < sampleCount; index += (long)chunk) {
                     this.$reader.checkCount();
                     chunk = (int)Math.min(1024L, sampleCount - index);
                     byte[] sizes = this.$reader.readBytes(chunk * 4, index * 4L + (start + 12));

                     for(int entry = 0; entry < chunk; ++entry) {
                        totalBytes = DocumentUtils2.readUnsignedInt(sizes, entry * 4, false) + totalBytes;
                     }
                  }
               }

               ArchiveParser.scanMp4(this.$reader, this.$track, this.$box, "sample_bytes", new ByteCount(totalBytes));
               break;
            }
            break;
         case 3541152:
            if (type.equals("stts")) {
               data = ArchiveParser.readSlice(this.$reader, this.$box, 8);
               if (!(data.length >= 8)) {
                  throw new IllegalArgumentException("Failed requirement.");
               }

               long entryCount = DocumentUtils2.readUnsignedInt(data, 4, false);
               if (!(entryCount <= (end - start - 8) / 8)) {
                  throw new IllegalArgumentException("Failed requirement.");
               }

               long offset = start + 8;
               long sampleCount = 0L;
               long sampleTicks = 0L;
               boolean variable = false;
               Long firstDelta = null;

               for(long entry = 0L; entry < entryCount; ++entry) {
                  this.$reader.checkCount();
                  byte[] record = this.$reader.readBytes(8, offset);
                  long count = DocumentUtils2.readUnsignedInt(record, 0, false);
                  long delta = DocumentUtils2.readUnsignedInt(record, 4, false);
                  if (!(count > 0L) || !(delta > 0L) || !(count <= (Long.MAX_VALUE - sampleTicks) / delta)) {
                     throw new IllegalArgumentException("Failed requirement.");
                  }

                  sampleTicks = count * delta + sampleTicks;
                  if (!(count <= Long.MAX_VALUE - sampleCount)) {
                     throw new IllegalArgumentException("Failed requirement.");
                  }

                  sampleCount += count;
                  if (firstDelta == null) {
                     firstDelta = delta;
                  } else if (firstDelta.longValue() != delta) {
                     variable = true;
                  }

                  offset += 8L;
               }

               String mode;
               if (variable) {
                  mode = "VFR";
               } else {
                  mode = "CFR";
               }

               ArchiveParser.scanMp4(this.$reader, this.$track, this.$box, "frame_rate_mode", new PlainText(mode));
               ArchiveParser.scanMp4(this.$reader, this.$track, this.$box, "sample_count", new Count(sampleCount));
               ArchiveParser.scanMp4(this.$reader, this.$track, this.$box, "sample_ticks", new Count(sampleTicks));
            }
            break;
         case 3561907:
            if (type.equals("tkhd")) {
               data = ArchiveParser.readSlice(this.$reader, this.$box, 104);
               if (!(data.length >= 84)) {
                  throw new IllegalArgumentException("Failed requirement.");
               }

               int version = DocumentUtils2.readUnsignedByte(0, data);
               if (!(0 <= version && version < 2)) {
                  throw new IllegalArgumentException("Failed requirement.");
               }

               int matrixOffset;
               if (version == 1) {
                  matrixOffset = 52;
               } else {
                  matrixOffset = 40;
               }

               int widthOffset = matrixOffset + 36;
               if (!(data.length >= matrixOffset + 44)) {
                  throw new IllegalArgumentException("Failed requirement.");
               }

               long trackId = DocumentUtils2.readUnsignedInt(data, version == 1 ? 20 : 12, false);
               if (this.$track != null) {
                  this.$track.name = String.valueOf(trackId);
               }

               ArchiveParser.scanMp4(this.$reader, this.$track, this.$box, "track_id", new Count(trackId));
               boolean enabled = (DocumentUtils2.readUnsignedByte(3, data) & 1) != 0;
               ArchiveParser.scanMp4(this.$reader, this.$track, this.$box, "enabled", new Flag(enabled));
               // Width and height are 16.16 fixed-point values.
               long width = DocumentUtils2.readUnsignedInt(data, widthOffset, false) >>> 16;
               long height = DocumentUtils2.readUnsignedInt(data, matrixOffset + 40, false) >>> 16;
               if (width > 0L && height > 0L) {
                  ArchiveParser.scanMp4(this.$reader, this.$track, this.$box, "display_dimensions", new Dimensions(width, height));
               }

               int matrixA = (int)DocumentUtils2.readUnsignedInt(data, matrixOffset, false);
               int matrixB = (int)DocumentUtils2.readUnsignedInt(data, matrixOffset + 4, false);
               int matrixC = (int)DocumentUtils2.readUnsignedInt(data, matrixOffset + 12, false);
               int matrixD = (int)DocumentUtils2.readUnsignedInt(data, matrixOffset + 16, false);
               // The identity matrix keeps a rotation of 0; unknown matrices give none.
               Integer rotation = 0;
               if (matrixA != 65536 || matrixB != 0 || matrixC != 0 || matrixD != 65536) {
                  if (matrixA == 0 && matrixB == 65536 && matrixC == -65536 && matrixD == 0) {
                     rotation = 90;
                  } else if (matrixA == -65536 && matrixB == 0 && matrixC == 0 && matrixD == -65536) {
                     rotation = 180;
                  } else if (matrixA == 0 && matrixB == -65536 && matrixC == 65536 && matrixD == 0) {
                     rotation = 270;
                  } else {
                     rotation = null;
                  }
               }

               if (rotation != null) {
                  double degrees = (double)rotation.intValue();
                  ArchiveParser.scanMp4(this.$reader, this.$track, this.$box, "rotation", new UnitNumber(degrees, "°"));
               }
               break;
            }
            break;
         case 3568424:
            if (type.equals("trak")) {
               if (this.$tracks.size() >= 256) {
                  throw new ReportException(ParseLimitKind.CountLimit);
               }

               TrackedItem item = new TrackedItem(String.valueOf(++this.$trackCounter.element));
               this.$tracks.add(item);
               ArchiveParser.walkWithDepth(
                  this.$reader, this.$tracks, this.$trackCounter, this.$useLanguageTable, this.$box.start, this.$box.end, this.$depth + 1, item
               );
               break;
            }
            break;
         case 3585340:
            if (type.equals("udta")) {
               container = true;
               break;
            }
            break;
         case 3642105:
            if (type.equals("wave")) {
               container = true;
               break;
            }
            break;
         case 5153872:
            if (type.equals("©xyz")) {
               data = ArchiveParser.readSlice(this.$reader, this.$box, 4096);
               if (data.length >= 4) {
                  String location = StringUtils.trimTrailing(new String(data, 4, data.length - 4, Charsets.UTF_8), '\u0000');
                  ArchiveParser.scanMp4(this.$reader, this.$track, this.$box, "location", new PlainText(location));
               }
               break;
            }
            break;
         case 2996621:
            if (type.equals("alac")) {
               data = ArchiveParser.readSlice(this.$reader, this.$box, 28);
               if (data.length >= 28) {
                  int bitsPerSample = DocumentUtils2.readUnsignedByte(9, data);
                  ArchiveParser.scanMp4(this.$reader, this.$track, this.$box, "bits_per_sample", new Bits(bitsPerSample));
                  long channels = (long)DocumentUtils2.readUnsignedByte(13, data);
                  ArchiveParser.scanMp4(this.$reader, this.$track, this.$box, "channels", new Count(channels));
                  long bitrate = DocumentUtils2.readUnsignedInt(data, 20, false);
                  ArchiveParser.scanMp4(this.$reader, this.$track, this.$box, "bitrate", new Bitrate(bitrate));
                  double sampleRate = DocumentUtils2.readUnsignedInt(data, 24, false);
                  ArchiveParser.scanMp4(this.$reader, this.$track, this.$box, "sample_rate", new Hertz(sampleRate));
               }
               break;
            }
            break;
         default:
            break;
      }

      if (container) {
         ArchiveParser.walkWithDepth(
            this.$reader, this.$tracks, this.$trackCounter, this.$useLanguageTable, this.$box.start, this.$box.end, this.$depth + 1, this.$track
         );
         return Unit.INSTANCE;
      }

      if (!movieHeader) {
         return Unit.INSTANCE;
      }

      // mvhd / mdhd: timestamps, timescale and duration, laid out by version.
      byte[] header = ArchiveParser.readSlice(this.$reader, this.$box, 40);
      int version;
      if (header.length < 20 || (version = DocumentUtils2.readUnsignedByte(0, header)) < 0 || version >= 2) {
         throw new IllegalArgumentException("Failed requirement.");
      } else {
         int timescaleOffset;
         if (version == 1) {
            timescaleOffset = 20;
         } else {
            timescaleOffset = 12;
         }

         if (header.length < timescaleOffset + (version == 1 ? 12 : 8)) {
            throw new IllegalArgumentException("Failed requirement.");
         } else {
            long seconds;
            if (version == 1) {
               seconds = DocumentUtils2.readLong(4, header);
            } else {
               seconds = DocumentUtils2.readUnsignedInt(header, 4, false);
            }

            FileTechnicalItem created = ArchiveParser.fromMacEpochSeconds(seconds);
            if (created != null) {
               ArchiveParser.scanMp4(this.$reader, this.$track, this.$box, "creation_date", created);
            }

            if (version == 1) {
               seconds = DocumentUtils2.readLong(12, header);
            } else {
               seconds = DocumentUtils2.readUnsignedInt(header, 8, false);
            }

            FileTechnicalItem modified = ArchiveParser.fromMacEpochSeconds(seconds);
            if (modified != null) {
               ArchiveParser.scanMp4(this.$reader, this.$track, this.$box, "modified", modified);
            }

            long timescale = DocumentUtils2.readUnsignedInt(header, timescaleOffset, false);
            if (type.equals("mdhd") && timescale > 0L) {
               ArchiveParser.scanMp4(this.$reader, this.$track, this.$box, "media_timescale", new Count(timescale));
            }

            long durationTicks;
            if (version == 1) {
               durationTicks = DocumentUtils2.readLong(timescaleOffset + 4, header);
            } else {
               durationTicks = DocumentUtils2.readUnsignedInt(header, timescaleOffset + 4, false);
            }

            if (type.equals("mdhd") && durationTicks > 0L) {
               ArchiveParser.scanMp4(this.$reader, this.$track, this.$box, "media_duration_ticks", new Count(durationTicks));
            }

            if (timescale > 0L && durationTicks > 0L) {
               double durationMs = (double)1000 * durationTicks / timescale;
               if (Math.abs(durationMs) <= Double.MAX_VALUE && durationMs <= 9.223372036854776E18) {
                  ArchiveParser.scanMp4(this.$reader, this.$track, this.$box, "duration", new Duration2((long)durationMs));
               }
            }

            if (type.equals("mdhd")) {
               int languageOffset = timescaleOffset + (version == 1 ? 12 : 8);
               if (header.length >= languageOffset + 2) {
                  int languageCode = DocumentUtils2.readUnsignedShort(header, languageOffset, false);
                  // Three 5-bit letters, each stored as the character minus 0x60.
                  String packed = "" + (char)((languageCode >>> 10 & 31) + 96)
                     + (char)((languageCode >>> 5 & 31) + 96)
                     + (char)((languageCode & 31) + 96);
                  String language;
                  if (this.$useLanguageTable) {
                     language = (String)MapUtils.pairsToMap(new kotlin.Pair[]{new kotlin.Pair(0, "eng"), new kotlin.Pair(1, "fra"), new kotlin.Pair(2, "deu"), new kotlin.Pair(3, "ita"), new kotlin.Pair(4, "nld"), new kotlin.Pair(5, "swe"), new kotlin.Pair(6, "spa"), new kotlin.Pair(7, "dan"), new kotlin.Pair(8, "por"), new kotlin.Pair(9, "nor"), new kotlin.Pair(11, "jpn"), new kotlin.Pair(19, "zho"), new kotlin.Pair(23, "kor"), new kotlin.Pair(25, "pol"), new kotlin.Pair(32, "rus"), new kotlin.Pair(33, "zho")}).get(languageCode);
                  } else {
                     language = null;
                  }

                  if (language != null) {
                     ArchiveParser.scanMp4(this.$reader, this.$track, this.$box, "language", new PlainText(language));
                  } else {
                     boolean allLetters = true;
                     for (int index = 0; index < packed.length(); index++) {
                        char letter = packed.charAt(index);
                        if ('a' > letter || letter >= '{') {
                           allLetters = false;
                           break;
                        }
                     }

                     if (allLetters) {
                        ArchiveParser.scanMp4(this.$reader, this.$track, this.$box, "language", new PlainText(packed));
                     }
                  }
               }
            }

            return Unit.INSTANCE;
         }
      }
   }
}
