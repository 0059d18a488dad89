package app.document3;

import app.document2.MetadataLevel;
import app.document2.PageCountSource;
import app.document2.MetadataSource;
import app.document2.ParseLimitKind;
import java.lang.Number;
import java.nio.charset.Charset;
import java.util.List;

public final class MetadataReader implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final BoundedFileReader reader;

    public MetadataReader(BoundedFileReader reader, int kind) {
        this.kind = kind;
        this.reader = reader;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                // ID3v1 tag in the last 128 bytes of the file
                Object keys = AudioMetadata.vorbisKeys;
                long fileLength = reader.fileLength;
                ContentCollector collector = reader.budget;
                if (fileLength >= 128L) {
                    byte[] data = reader.readBytes(128, fileLength - 128L);
                    if (BinaryDecoders.bytesToString(data, 0, 3).equals("TAG")) {
                        MetadataSource group = AudioMetadata.createAudioGroup("ID3v1");
                        kotlin.Triple title = new kotlin.Triple("TITLE", 3, 30);
                        kotlin.Triple artist = new kotlin.Triple("ARTIST", 33, 30);
                        kotlin.Triple album = new kotlin.Triple("ALBUM", 63, 30);
                        kotlin.Triple date = new kotlin.Triple("DATE", 93, 4);
                        // ID3v1.1 keeps a track number in the last two comment bytes
                        int commentLength = BinaryDecoders.readUInt8(125, data) == 0 ? 28 : 30;
                        kotlin.Triple comment = new kotlin.Triple("COMMENT", 97, commentLength);
                        List<kotlin.Triple> list = (List<kotlin.Triple>) w7.u_2.d0(new kotlin.Triple[]{title, artist, album, date, comment});

                        for (kotlin.Triple triple : list) {
                            AudioMetadata.addVorbisField(
                                (String) triple.h,
                                ie.m_2.o2(
                                    BinaryDecoders.bytesToString(
                                        data,
                                        ((Number) triple.i).intValue(),
                                        ((Number) triple.j).intValue()
                                    ),
                                    '\u0000',
                                    ' '
                                ),
                                collector,
                                group
                            );
                        }

                        if (BinaryDecoders.readUInt8(125, data) == 0 && BinaryDecoders.readUInt8(126, data) > 0) {
                            AudioMetadata.addVorbisField(
                                "TRACKNUMBER",
                                String.valueOf(BinaryDecoders.readUInt8(126, data)),
                                collector,
                                group
                            );
                        }

                        String genre = (String) ld.o_2.c1(BinaryDecoders.readUInt8(127, data), Id3Genres.names);
                        if (genre != null) {
                            AudioMetadata.addVorbisField("GENRE", genre, collector, group);
                        }
                    }
                }

                return kd.o_2.a;
            }

            case 1: {
                // Ogg duration from the last granule position of the first logical stream
                Object keys = AudioMetadata.vorbisKeys;
                ContentCollector collector = reader.budget;
                long fileLength = reader.fileLength;
                MetadataEntry sampleRateEntry = collector.fields().find("sample_rate");
                Long granule = null;
                Marker4 sampleRateValue;
                if (sampleRateEntry != null) {
                    sampleRateValue = sampleRateEntry.value;
                } else {
                    sampleRateValue = null;
                }

                FormatChanges sampleRateNumber;
                if (sampleRateValue instanceof FormatChanges) {
                    sampleRateNumber = (FormatChanges) sampleRateValue;
                } else {
                    sampleRateNumber = null;
                }

                if (sampleRateNumber != null) {
                    double sampleRate = sampleRateNumber.value;
                    ParseLimitKind damaged = ParseLimitKind.DamagedBlock;
                    if (1.0D <= sampleRate && sampleRate <= 768000.0D) {
                        long serial = BinaryDecoders.readUInt32Ordered(14, true, reader.readBytes(27, 0L));
                        boolean otherStreams = false;
                        long segmentsEnd;
                        long bodySize;

                        for (long pagePos = 0L; pagePos < fileLength; pagePos = segmentsEnd + bodySize) {
                            reader.countOperation();
                            long headerSize = 27;
                            if (pagePos > fileLength - headerSize) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }

                            byte[] pageHeader = reader.readBytes(27, pagePos);
                            if (!BinaryDecoders.bytesToString(pageHeader, 0, 4).equals("OggS") || BinaryDecoders.readUInt8(4, pageHeader) != 0) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }

                            int segmentCount = BinaryDecoders.readUInt8(26, pageHeader);
                            long tableStart = pagePos + headerSize;
                            byte[] segmentTable = reader.readBytes(segmentCount, tableStart);
                            int total = 0;

                            for (byte segment : segmentTable) {
                                total += segment & 255;
                            }

                            segmentsEnd = tableStart + segmentCount;
                            bodySize = total;
                            if (bodySize > fileLength - segmentsEnd) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }

                            if (BinaryDecoders.readUInt32Ordered(14, true, pageHeader) != serial) {
                                otherStreams = true;
                            } else if ((BinaryDecoders.readUInt8(5, pageHeader) & 4) != 0) {
                                long position = BinaryDecoders.readUInt32Ordered(10, true, pageHeader) << 32
                                    | BinaryDecoders.readUInt32Ordered(6, true, pageHeader);
                                if (position >= 0L) {
                                    granule = position;
                                }
                            }
                        }

                        if (otherStreams) {
                            MetadataSource streamsGroup = AudioMetadata.createAudioGroup("additional Ogg streams");
                            collector.addIssue(ParseLimitKind.Unsupported, streamsGroup);
                        } else if (granule != null) {
                            double millis = granule.longValue() * 1000.0D / sampleRate;
                            if (Math.abs(millis) <= Double.MAX_VALUE && 0.0D <= millis && millis <= 9.223372036854776E18D) {
                                Duration2 duration = new Duration2((long) millis);
                                MetadataSource granuleGroup = AudioMetadata.createAudioGroup("Ogg granule");
                                ContentCollector.addValue(collector, "duration", duration, MetadataLevel.Technical, granuleGroup, null, PageCountSource.Calculated, 16);
                            } else {
                                collector.addIssue(damaged, AudioMetadata.createAudioGroup("Ogg granule"));
                            }
                        }
                    } else {
                        collector.addIssue(damaged, AudioMetadata.createAudioGroup("Ogg sample rate"));
                    }
                }

                return kd.o_2.a;
            }

            default: {
                // MOBI: PalmDOC record list, MOBI header and EXTH records
                ContentCollector collector = reader.budget;
                long fileLength = reader.fileLength;
                MetadataSource subEXTH = new MetadataSource(4, "MOBI", "EXTH");
                byte[] palmHeader = reader.readBytes(86, 0L);
                int recordCount = BinaryDecoders.readUInt16Ordered(76, false, palmHeader);
                if (1 > recordCount || recordCount >= 20001) {
                    throw new IllegalArgumentException("Failed requirement.");
                }

                long firstRecord = BinaryDecoders.readUInt32Ordered(78, false, palmHeader);
                long recordsEnd;
                if (recordCount > 1) {
                    recordsEnd = BinaryDecoders.readUInt32Ordered(0, false, reader.readBytes(4, 86L));
                } else {
                    recordsEnd = fileLength;
                }

                if (firstRecord < recordCount * 8L + 78L || recordsEnd < firstRecord || recordsEnd > fileLength) {
                    throw new IllegalArgumentException("Failed requirement.");
                }

                long recordsSize = recordsEnd - firstRecord;
                int size = (int) Math.min(recordsSize, Math.min(4194304L, collector.limits.maxBytes - reader.bytesRead));
                if (size < recordsSize) {
                    collector.addIssue(ParseLimitKind.ByteLimit, subEXTH);
                }

                byte[] mobiHeaders = reader.readBytes(size, firstRecord);
                if (mobiHeaders.length < 16) {
                    throw new IllegalArgumentException("Failed requirement.");
                }

                boolean encrypted = BinaryDecoders.readUInt16Ordered(12, false, mobiHeaders) != 0;
                FormatEntry encryptedEntry = new FormatEntry(encrypted);
                MetadataSource palmDOC = new MetadataSource(4, "MOBI", "PalmDOC");
                ContentCollector.addValue(collector, "encrypted", encryptedEntry, MetadataLevel.Security, palmDOC, null, null, 48);
                if (mobiHeaders.length >= 92 && BinaryDecoders.bytesToString(mobiHeaders, 16, 4).equals("MOBI")) {
                    Charset charset = BinaryDecoders.readUInt32Ordered(28, false, mobiHeaders) == 65001L ? ie.a_2.a : Charset.forName("windows-1252");
                    long fullNameOffset = BinaryDecoders.readUInt32Ordered(84, false, mobiHeaders);
                    long fullNameLength = BinaryDecoders.readUInt32Ordered(88, false, mobiHeaders);
                    long mobiHeaderEnd = (long) mobiHeaders.length;
                    MetadataLevel overview = MetadataLevel.Overview;
                    if (fullNameOffset <= mobiHeaderEnd && (fullNameLength <= (long) mobiHeaders.length - fullNameOffset && fullNameLength <= 16384L)) {
                        ae.l_2.d(charset);
                        collector.addText("title", new String(mobiHeaders, (int) fullNameOffset, (int) fullNameLength, charset), new MetadataSource(4, "MOBI", "full name"), overview);
                    }

                    long exthOffset = BinaryDecoders.readUInt32Ordered(20, false, mobiHeaders) + 16L;
                    if (exthOffset <= (long) (mobiHeaders.length - 12)) {
                        int exthPos = (int) exthOffset;
                        if (BinaryDecoders.bytesToString(mobiHeaders, exthPos, 4).equals("EXTH")) {
                            long exthEnd = BinaryDecoders.readUInt32Ordered(exthPos + 4, false, mobiHeaders) + exthOffset;
                            if (exthEnd < exthOffset + 12 || exthEnd > mobiHeaders.length) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }

                            long exthCount = BinaryDecoders.readUInt32Ordered(exthPos + 8, false, mobiHeaders);
                            int recordPos = exthPos + 12;
                            long recordIndex = 0L;
                            while (recordIndex < exthCount) {
                                reader.countOperation();
                                long recordStart = recordPos;
                                long exthMinLength = 8;
                                if (recordStart > exthEnd - exthMinLength) {
                                    throw new IllegalArgumentException("Failed requirement.");
                                }

                                long type = BinaryDecoders.readUInt32Ordered(recordPos, false, mobiHeaders);
                                long recordSize = BinaryDecoders.readUInt32Ordered(recordPos + 4, false, mobiHeaders);
                                if (recordSize < 8L || recordSize > exthEnd - recordStart) {
                                    throw new IllegalArgumentException("Failed requirement.");
                                }

                                String key = (String) ld.b0_2.A0(
                                    new kotlin.Pair[]{
                                        new kotlin.Pair(100L, "authors"),
                                        new kotlin.Pair(101L, "publisher"),
                                        new kotlin.Pair(103L, "description"),
                                        new kotlin.Pair(104L, "isbn"),
                                        new kotlin.Pair(105L, "subjects"),
                                        new kotlin.Pair(106L, "date"),
                                        new kotlin.Pair(109L, "copyright"),
                                        new kotlin.Pair(113L, "asin"),
                                        new kotlin.Pair(503L, "title"),
                                        new kotlin.Pair(524L, "language")
                                    }
                                ).get(type);
                                if (key != null) {
                                    int valueLength = (int) Math.min(recordSize - exthMinLength, 16384L);
                                    ae.l_2.d(charset);
                                    collector.addText(
                                        key,
                                        new String(mobiHeaders, recordPos + 8, valueLength, charset),
                                        subEXTH,
                                        ld.m_2.n1(new String[]{"authors", "copyright", "publisher"}).contains(key) ? MetadataLevel.Authorship : overview
                                    );
                                }

                                if (type == 201L && recordSize == 12L) {
                                    long coverRecord = BinaryDecoders.readUInt32Ordered(recordPos + 8, false, mobiHeaders);
                                    ContentCollector.addValue(
                                        collector,
                                        "cover_record",
                                        new CountedList(coverRecord),
                                        MetadataLevel.Contents,
                                        subEXTH,
                                        null,
                                        null,
                                        48
                                    );
                                }

                                recordIndex += 1L;
                                recordPos += (int) recordSize;
                            }
                        }
                    }
                }

                return kd.o_2.a;
            }
        }
    }
}
