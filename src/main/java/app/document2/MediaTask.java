/*
 * Reads audio or e-book metadata from a BoxReader and records it in the reader's guard
 * EntryCollector, with kind choosing one of three parsers. Kind 0 reads an ID3v1 tag from the last
 * 128 bytes. Kind 1 walks every Ogg page to find the end-of-stream granule and turns it into a
 * duration. Every other kind parses the first record of a Palm database for PalmDOC, MOBI and EXTH
 * fields. Kind 1 needs a "sample_rate" entry to be collected beforehand. Structural errors throw
 * IllegalArgumentException, while value-level problems are recorded as issues.
 */
package app.document2;

import app.navigation.ComposeUtilsKt;
import charsets.CharsetDecoding;
import constants.ArrayUtils;
import constants.CollectionUtils;
import constants.MapUtils;
import kotlin.jvm.functions.Function0;
import kotlin.Pair;
import geom2.Triple2;
import java.util.List;
import text.grapheme.ErrorAction;
import text3.StringUtils;

/**
 * A deferred parse step whose invoke runs one parser against the stored reader and returns the
 * shared unit value.
 */
public final class MediaTask implements Function0 {
    public final BoxReader input;
    /**
     * 0 selects ID3v1, 1 selects Ogg duration, and any other value selects MOBI.
     */
    public final int kind;

    public MediaTask(BoxReader reader, int i) {
        this.kind = i;
        this.input = reader;
    }

    @Override
    public final Object invoke() {
        final kotlin.Unit unit = ud.o_2.a;
        final BoxReader boxReader = this.input;
        // Every branch writes its tags, entries and issues into this collector rather than
        // returning them.
        EntryCollector entryCollector = boxReader.guard;
        switch (this.kind) {
            case 0: {
                Object vorbisKeyMap = AudioMetadataReader.vorbisKeyMap;
                int commentLength = 30;
                Integer fieldLength = 30;
                long size = boxReader.size;
                // Files shorter than 128 bytes cannot hold an ID3v1 trailer, so they are skipped
                // silently.
                if (size >= 128L) {
                    // Reads the trailer starting at size - 128; for a 1000-byte file that is bytes
                    // 872 to 999.
                    byte[] tag = boxReader.bytesReadOrThrow(128, size - 128);
                    if (ByteStrings.text(tag, 0, 3).equals("TAG")) {
                        MetadataSource source = AudioMetadataReader.source("ID3v1");
                        // A zero byte at 125 shortens the comment and leaves byte 126 for the track number
                        Triple2[] fields = new Triple2[]{new Triple2("TITLE", 3, fieldLength), new Triple2("ARTIST", 33, fieldLength), new Triple2("ALBUM", 63, fieldLength), new Triple2("DATE", 93, 4), new Triple2("COMMENT", 97, DocumentUtils2.readUnsignedByte(125, tag) == 0 ? 28 : commentLength)};
                        // Each triple gives a name, a start offset and a length; trailing NULs and
                        // spaces are trimmed before the tag is added.
                        for (Triple2 field : (List<Triple2>) ComposeUtilsKt.listOf(fields)) {
                            AudioMetadataReader.addTag(entryCollector, source, (String) field.first, StringUtils.trimChars(ByteStrings.text(tag, ((Number) field.second).intValue(), ((Number) field.third).intValue()), '\0', ' '));
                        }
                        if (DocumentUtils2.readUnsignedByte(125, tag) == 0 && DocumentUtils2.readUnsignedByte(126, tag) > 0) {
                            AudioMetadataReader.addTag(entryCollector, source, "TRACKNUMBER", String.valueOf(DocumentUtils2.readUnsignedByte(126, tag)));
                        }
                        // The genre byte is used as a list index, and out-of-range values such as
                        // 255 give null and add no tag.
                        String genre = (String) CollectionUtils.getOrNull(DocumentUtils2.readUnsignedByte(127, tag), Id3Genres.names);
                        if (genre != null) {
                            AudioMetadataReader.addTag(entryCollector, source, "GENRE", genre);
                        }
                    }
                }
                return unit;
            }
            case 1: {
                Object vorbisKeyMap = AudioMetadataReader.vorbisKeyMap;
                long size = boxReader.size;
                // Builds the collected entries so far and looks up the sample rate from an earlier
                // parse step.
                MetadataEntry sampleRateEntry = entryCollector.build().find("sample_rate");
                Long granule = null;
                MetadataValue sampleRateValue = sampleRateEntry != null ? sampleRateEntry.value : null;
                Hertz hertz = sampleRateValue instanceof Hertz ? (Hertz) sampleRateValue : null;
                if (hertz != null) {
                    double sampleRate = hertz.value;
                    ParseLimitKind parseLimitKind = ParseLimitKind.DamagedBlock;
                    // Rates outside 1 to 768000 Hz are reported as damaged rather than used as a
                    // divisor.
                    if (1.0d <= sampleRate && sampleRate <= 768000.0d) {
                        // Serial number of the first logical stream
                        long serial = DocumentUtils2.firstInt(boxReader.bytesReadOrThrow(27, 0L), 14, true);
                        long offset = 0;
                        boolean multipleStreams = false;
                        // Steps page by page until the offset reaches the file size, and a
                        // truncated page throws.
                        while (offset < size) {
                            boxReader.checkCount();
                            if (offset > size - 27) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            byte[] header = boxReader.bytesReadOrThrow(27, offset);
                            // Each page must begin with the OggS capture pattern and a zero
                            // version byte.
                            if (!ByteStrings.text(header, 0, 4).equals("OggS") || DocumentUtils2.readUnsignedByte(4, header) != 0) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            int segmentCount = DocumentUtils2.readUnsignedByte(26, header);
                            long segmentTableStart = offset + 27;
                            byte[] segmentTable = boxReader.bytesReadOrThrow(segmentCount, segmentTableStart);
                            int segmentSum = 0;
                            for (byte segment : segmentTable) {
                                // The body size is the sum of the unsigned segment lacing bytes;
                                // for example, segments 255, 255 and 10 give a 520-byte body.
                                segmentSum += segment & 255;
                            }
                            long bodyStart = segmentTableStart + segmentCount;
                            long bodySize = segmentSum;
                            if (bodySize > size - bodyStart) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            // Pages from another serial number only set a flag, so any chained or
                            // multiplexed file ends with an Unsupported issue instead of a
                            // duration.
                            if (DocumentUtils2.firstInt(header, 14, true) != serial) {
                                multipleStreams = true;
                            } else if ((DocumentUtils2.readUnsignedByte(5, header) & 4) != 0) {
                                // End-of-stream page: the granule position is the total sample count
                                long granulePosition = (DocumentUtils2.firstInt(header, 10, true) << 32) | DocumentUtils2.firstInt(header, 6, true);
                                // A value with the top bit set, such as all ones, is negative and
                                // is not kept as a sample count.
                                if (granulePosition >= 0) {
                                    granule = Long.valueOf(granulePosition);
                                }
                            }
                            // The next page starts right after this body, e.g. offset + 27 + 3 +
                            // 520 for the example above.
                            offset = bodySize + bodyStart;
                        }
                        if (multipleStreams) {
                            entryCollector.addIssue(ParseLimitKind.Unsupported, AudioMetadataReader.source("additional Ogg streams"));
                        } else if (granule != null) {
                            // Samples times 1000 divided by the rate; 441000 samples at 44100 Hz
                            // give 10000 ms.
                            double millis = (granule.longValue() * 1000.0d) / sampleRate;
                            // Rejects NaN, infinity and negatives, and keeps the value within long
                            // range so the cast does not saturate.
                            if (Math.abs(millis) <= Double.MAX_VALUE && 0.0d <= millis && millis <= 9.223372036854776E18d) {
                                EntryCollector.addWithDefaults$default(entryCollector, "duration", new Duration2((long) millis), MetadataLevel.Technical, AudioMetadataReader.source("Ogg granule"), null, ValueOrigin.Calculated, 16);
                            } else {
                                entryCollector.addIssue(parseLimitKind, AudioMetadataReader.source("Ogg granule"));
                            }
                        }
                    } else {
                        entryCollector.addIssue(parseLimitKind, AudioMetadataReader.source("Ogg sample rate"));
                    }
                }
                return unit;
            }
            default:
                MetadataSource exthSource = new MetadataSource(4, "MOBI", "EXTH");
                byte[] palmHeader = boxReader.bytesReadOrThrow(86, 0L);
                // The record count is read from the database header, and 1 to 20000 records are
                // accepted.
                int recordCount = DocumentUtils2.firstShort(palmHeader, 76, false);
                if (1 > recordCount || recordCount >= 20001) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                long recordOffset = DocumentUtils2.firstInt(palmHeader, 78, false);
                // The first record ends where the second begins; if there is only one record, it
                // runs to the end of the file.
                long recordEnd = recordCount > 1 ? DocumentUtils2.firstInt(boxReader.bytesReadOrThrow(4, 86L), 0, false) : boxReader.size;
                // The record list needs 8 bytes per record after offset 78, so 3 records require
                // the data to start at 102 or later.
                if (!(recordOffset >= ((long) recordCount) * 8 + 78 && recordEnd >= recordOffset && recordEnd <= boxReader.size)) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                long recordLength = recordEnd - recordOffset;
                // The read is capped at 4 MiB and at the input bytes still left in the budget; a
                // truncated read is reported as ByteLimit, and parsing continues on the shorter
                // bytes.
                int readLength = (int) Math.min(recordLength, Math.min(4194304L, entryCollector.limits.inputBytes - boxReader.bytesRead));
                if (readLength < recordLength) {
                    entryCollector.addIssue(ParseLimitKind.ByteLimit, exthSource);
                }
                byte[] record = boxReader.bytesReadOrThrow(readLength, recordOffset);
                // The 16-byte PalmDOC header holds the encryption field at offset 12, and any
                // non-zero value marks the book as encrypted.
                if (record.length < 16) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                EntryCollector.addWithDefaults$default(entryCollector, "encrypted", new DictionaryThumb(DocumentUtils2.firstShort(record, 12, false) != 0), MetadataLevel.Security, new MetadataSource(4, "MOBI", "PalmDOC"), null, null, 48);
                // The MOBI header follows PalmDOC at offset 16 and must reach at least offset 92
                // to hold the title fields.
                if (record.length >= 92 && ByteStrings.text(record, 16, 4).equals("MOBI")) {
                    String encoding;
                    // Code page 65001 selects UTF-8, and every other value falls back to
                    // windows-1252.
                    if (DocumentUtils2.firstInt(record, 28, false) == 65001L) {
                        encoding = "UTF-8";
                    } else {
                        encoding = "windows-1252";
                    }
                    long titleOffset = DocumentUtils2.firstInt(record, 84, false);
                    long titleLength = DocumentUtils2.firstInt(record, 88, false);
                    ErrorAction errorAction = ErrorAction.Replace;
                    // The title is decoded only when it lies inside the record and is at most
                    // 16384 bytes, and malformed bytes are replaced.
                    if (titleOffset <= record.length && titleLength <= record.length - titleOffset && titleLength <= 16384) {
                        entryCollector.addText("title", CharsetDecoding.decode(record, encoding, errorAction, (int) titleOffset, (int) titleLength), new MetadataSource(4, "MOBI", "full name"), MetadataLevel.Overview);
                    }
                    // The EXTH block follows the MOBI header, whose length is at offset 20; a
                    // length of 232 puts EXTH at offset 248.
                    long exthOffset = DocumentUtils2.firstInt(record, 20, false) + 16;
                    if (exthOffset <= record.length - 12 && ByteStrings.text(record, (int) exthOffset, 4).equals("EXTH")) {
                        // The declared EXTH length is measured from the block start, and it must
                        // cover the 12-byte header while staying inside the record.
                        long exthEnd = DocumentUtils2.firstInt(record, ((int) exthOffset) + 4, false) + exthOffset;
                        if (!(exthEnd >= exthOffset + 12 && exthEnd <= record.length)) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        long exthCount = DocumentUtils2.firstInt(record, ((int) exthOffset) + 8, false);
                        int position = ((int) exthOffset) + 12;
                        long index = 0;
                        // Reads exthCount entries, and the loop throws if an entry header would
                        // pass the block end.
                        while (index < exthCount) {
                            boxReader.checkCount();
                            if (!(position <= exthEnd - 8)) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            long type = DocumentUtils2.firstInt(record, position, false);
                            long length = DocumentUtils2.firstInt(record, position + 4, false);
                            // Each entry length includes its own 8-byte header, so lengths below 8
                            // or past the block end throw.
                            if (length >= 8 && length <= exthEnd - position) {
                                // Maps known EXTH type numbers to entry names, and unlisted types
                                // are skipped.
                                String key = (String) MapUtils.toMap(new kotlin.Pair[]{new kotlin.Pair(100L, "authors"), new kotlin.Pair(101L, "publisher"), new kotlin.Pair(103L, "description"), new kotlin.Pair(104L, "isbn"), new kotlin.Pair(105L, "subjects"), new kotlin.Pair(106L, "date"), new kotlin.Pair(109L, "copyright"), new kotlin.Pair(113L, "asin"), new kotlin.Pair(503L, "title"), new kotlin.Pair(524L, "language")}).get(Long.valueOf(type));
                                if (key != null) {
                                    entryCollector.addText(key, CharsetDecoding.decode(record, encoding, errorAction, position + 8, (int) Math.min(length - 8, 16384L)), exthSource, ArrayUtils.asList(new String[]{"authors", "copyright", "publisher"}).contains(key) ? MetadataLevel.Authorship : MetadataLevel.Overview);
                                }
                                // A 12-byte type-201 entry carries a 4-byte value that is stored
                                // as the cover record count.
                                if (type == 201 && length == 12) {
                                    EntryCollector.addWithDefaults$default(entryCollector, "cover_record", new Count(DocumentUtils2.firstInt(record, position + 8, false)), MetadataLevel.Contents, exthSource, null, null, 48);
                                }
                                // Moves to the next entry by the full entry length, header
                                // included.
                                position += (int) length;
                                index++;
                            } else {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                        }
                    }
                }
                return unit;
        }
    }
}
