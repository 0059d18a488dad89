/*
 * Extracts audio metadata from ADTS AAC streams, AMR files, MP4/QuickTime atom trees, Vorbis
 * comment blocks, ID3v2 tags and embedded picture blocks. Each parser reads through a
 * BoundedFileReader, counts an operation per loop step and writes fields, issues and limits into
 * the reader's ContentCollector. Nested bodies (atoms, ID3v2 tags) are handed to runGuarded
 * together with a MetadataSource group built by createAudioGroup. The static vorbisKeys table maps
 * comment keys to output names for addVorbisField, and every embedded picture goes through
 * addPicture, which caps the shared artwork list. Fatal malformation throws
 * IllegalArgumentException "Failed requirement.", while recoverable damage is recorded as a
 * DamagedBlock issue.
 */
package app.document3;

import app.document2.MetadataLevel;
import app.document2.ScanScope;
import app.document2.PageCountSource;
import app.document2.MetadataSource;
import app.document2.ParseLimitKind;
import app.document2.ReportException;
import java.lang.Number;
import app.billing2.FlowCallback;
import docx.AtomicCasUtils;
import hashing.HashMix;
import java.io.ByteArrayOutputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CancellationException;
import app.opener.StringHelper;
import results.ResultUtils;

public final class MetadataParsersKt {
    /**
     * Looked up as a Map by the upper-cased Vorbis key in addVorbisField; several keys share a
     * target, so ALBUMARTIST and ALBUM_ARTIST both yield album_artist, and DATE and YEAR both
     * yield date.
     */
    public static final Object vorbisKeys;
    /**
     * Maps four-letter and three-letter ID3v2 frame ids to Vorbis-style key names that are
     * themselves keys of vorbisKeys, so TIT2 gives TITLE, which gives title; TYER, TYE and TDRC
     * all land on DATE.
     */
    public static final Object id3Keys;

    static {
        kotlin.Pair[] pairArr = new kotlin.Pair[24];
        pairArr[0] = new kotlin.Pair("TITLE", "title");
        pairArr[1] = new kotlin.Pair("ARTIST", "artist");
        pairArr[2] = new kotlin.Pair("ALBUM", "album");
        pairArr[3] = new kotlin.Pair("ALBUMARTIST", "album_artist");
        pairArr[4] = new kotlin.Pair("ALBUM_ARTIST", "album_artist");
        pairArr[5] = new kotlin.Pair("COMPOSER", "composer");
        pairArr[6] = new kotlin.Pair("GENRE", "genre");
        pairArr[7] = new kotlin.Pair("DATE", "date");
        pairArr[8] = new kotlin.Pair("YEAR", "date");
        pairArr[9] = new kotlin.Pair("TRACKNUMBER", "track");
        pairArr[10] = new kotlin.Pair("TRACKTOTAL", "track_total");
        pairArr[11] = new kotlin.Pair("DISCNUMBER", "disc");
        pairArr[12] = new kotlin.Pair("DISCTOTAL", "disc_total");
        pairArr[13] = new kotlin.Pair("COPYRIGHT", "copyright");
        pairArr[14] = new kotlin.Pair("DESCRIPTION", "comment");
        pairArr[15] = new kotlin.Pair("COMMENT", "comment");
        pairArr[16] = new kotlin.Pair("LYRICS", "lyrics");
        pairArr[17] = new kotlin.Pair("ENCODER", "encoder");
        pairArr[18] = new kotlin.Pair("REPLAYGAIN_TRACK_GAIN", "replaygain_track_gain");
        pairArr[19] = new kotlin.Pair("REPLAYGAIN_ALBUM_GAIN", "replaygain_album_gain");
        pairArr[20] = new kotlin.Pair("REPLAYGAIN_TRACK_PEAK", "replaygain_track_peak");
        pairArr[21] = new kotlin.Pair("REPLAYGAIN_ALBUM_PEAK", "replaygain_album_peak");
        pairArr[22] = new kotlin.Pair("R128_TRACK_GAIN", "r128_track_gain");
        pairArr[23] = new kotlin.Pair("R128_ALBUM_GAIN", "r128_album_gain");
        vorbisKeys = ld.b0_2.A0(pairArr);
        kotlin.Pair[] id3Pairs = new kotlin.Pair[20];
        id3Pairs[0] = new kotlin.Pair("TIT2", "TITLE");
        id3Pairs[1] = new kotlin.Pair("TT2", "TITLE");
        id3Pairs[2] = new kotlin.Pair("TPE1", "ARTIST");
        id3Pairs[3] = new kotlin.Pair("TP1", "ARTIST");
        id3Pairs[4] = new kotlin.Pair("TPE2", "ALBUMARTIST");
        id3Pairs[5] = new kotlin.Pair("TP2", "ALBUMARTIST");
        id3Pairs[6] = new kotlin.Pair("TALB", "ALBUM");
        id3Pairs[7] = new kotlin.Pair("TAL", "ALBUM");
        id3Pairs[8] = new kotlin.Pair("TCOM", "COMPOSER");
        id3Pairs[9] = new kotlin.Pair("TCM", "COMPOSER");
        id3Pairs[10] = new kotlin.Pair("TCON", "GENRE");
        id3Pairs[11] = new kotlin.Pair("TCO", "GENRE");
        id3Pairs[12] = new kotlin.Pair("TYER", "DATE");
        id3Pairs[13] = new kotlin.Pair("TYE", "DATE");
        id3Pairs[14] = new kotlin.Pair("TDRC", "DATE");
        id3Pairs[15] = new kotlin.Pair("TRCK", "TRACKNUMBER");
        id3Pairs[16] = new kotlin.Pair("TRK", "TRACKNUMBER");
        id3Pairs[17] = new kotlin.Pair("TPOS", "DISCNUMBER");
        id3Pairs[18] = new kotlin.Pair("TPA", "DISCNUMBER");
        id3Pairs[19] = new kotlin.Pair("TCOP", "COPYRIGHT");
        id3Keys = ld.b0_2.A0(id3Pairs);
    }

    /**
     * Walks ADTS frames from startOffset and skips any ID3v2 tag it meets. The first valid frame
     * fixes codec, sample rate and channels, and later frames must keep that rate. Duration and
     * bitrate come from summed sample counts and frame bytes. The walk stops at a trailing
     * 128-byte "TAG" block, at the end of the data or at the first bad frame.
     */
    public static void parseAdtsFrames(BoundedFileReader ba, ArrayList<Picture2> artwork, long startOffset) {
        ContentCollector contentCollector = ba.budget;
        ArrayList arrayList = contentCollector.entries;
        // end starts as the file length; fileEnd keeps that value so that after the loop a
        // shortened end shows the walk stopped early.
        long end = ba.fileLength;
        MetadataSource parent = createAudioGroup("ADTS frames");
        int[] sampleRates = {96000, 88200, 64000, 48000, 44100, 32000, 24000, 22050, 16000, 12000, 11025, 8000, 7350};
        Integer sr = null;
        long totalDur = 0L;
        long totalBytes = 0L;
        long offset = startOffset;
        long fileEnd;
        while (true) {
            // A full 7-byte fixed header must fit before the end, otherwise the walk stops
            // cleanly.
            if (offset <= end - 7) {
                ba.countOperation();
                long remaining = end - offset;
                // an ID3v1 tag occupies the last 128 bytes
                if (remaining == 128L && BinaryDecoders.bytesToString(ba.readBytes(3, offset), 0, 3).equals("TAG")) {
                    fileEnd = end;
                    break;
                }
                if (BinaryDecoders.bytesToString(ba.readBytes(3, offset), 0, 3).equals("ID3")) {
                    // The returned offset must move forward; if it does not (a header shorter than
                    // 10 bytes or no magic), the requirement throws rather than looping on the
                    // same bytes.
                    long newOff = parseId3v2Header(ba, offset, ba.fileLength, artwork);
                    if (newOff <= offset) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    offset = newOff;
                    continue;
                }
                byte[] h = ba.readBytes(7, offset);
                // ADTS sync word with layer bits 00
                if (BinaryDecoders.readUnsignedByte(0, h) == 255 && (BinaryDecoders.readUnsignedByte(1, h) & 246) == 240) {
                    // The 4-bit index can reach 15, but the table only has 13 rates, so indexes 13
                    // to 15 are rejected.
                    int srIdx = (BinaryDecoders.readUnsignedByte(2, h) >>> 2) & 15;
                    if (srIdx < 0 || srIdx >= 13) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    // Channel config spans bit 0 of byte 2 and the top two bits of byte 3. Value 7
                    // is reported as 8 channels, and 0 is not reported at all.
                    int chanCfg = ((BinaryDecoders.readUnsignedByte(2, h) & 1) << 2) | (BinaryDecoders.readUnsignedByte(3, h) >>> 6);
                    // Only the first accepted frame writes codec, sample_rate and channels, so
                    // each appears once per stream.
                    if (sr == null) {
                        int rate = sampleRates[srIdx];
                        sr = rate;
                        addTechnicalField(contentCollector, "codec", new TextValue("AAC"), parent, PageCountSource.Declared);
                        fileEnd = end;
                        addTechnicalField(contentCollector, "sample_rate", new FormatChanges(rate), parent, PageCountSource.Declared);
                        if (1 <= chanCfg && chanCfg < 8) {
                            addTechnicalField(contentCollector, "channels", new CountedList(chanCfg == 7 ? 8L : chanCfg), parent, PageCountSource.Declared);
                        }
                    } else {
                        fileEnd = end;
                    }
                    // A mid-stream sample-rate change aborts the walk with an exception instead of
                    // mixing rates into one duration.
                    if (sr.intValue() != sampleRates[srIdx]) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    // 13-bit frame length, header included, taken from bytes 3 to 5; for example
                    // bytes 0x01, 0x02, 0x40 give (1<<11)|(2<<3)|(0x40>>>5) = 2048+16+2 = 2066.
                    int frameLen = ((BinaryDecoders.readUnsignedByte(3, h) & 3) << 11) | (BinaryDecoders.readUnsignedByte(4, h) << 3) | (BinaryDecoders.readUnsignedByte(5, h) >>> 5);
                    // With the protection-absent bit set the header is 7 bytes, otherwise 9
                    // because a CRC follows; a shorter length cannot hold its own header.
                    int minFrame = (BinaryDecoders.readUnsignedByte(1, h) & 1) != 0 ? 7 : 9;
                    if (frameLen < minFrame) {
                        contentCollector.addIssue(ParseLimitKind.DamagedBlock, parent);
                    } else {
                        if ((long) frameLen <= remaining) {
                            // Low two bits of byte 6 plus one give the count of raw data blocks,
                            // each 1024 samples; value 0 adds 1024, value 3 adds 4096.
                            totalDur = ((BinaryDecoders.readUnsignedByte(6, h) & 3) + 1) * 1024L + totalDur;
                            totalBytes += (long) frameLen;
                            offset += (long) frameLen;
                            end = fileEnd;
                            continue;
                        }
                        contentCollector.addIssue(ParseLimitKind.DamagedBlock, parent);
                    }
                } else {
                    fileEnd = end;
                    contentCollector.addIssue(ParseLimitKind.DamagedBlock, parent);
                }
            } else {
                fileEnd = end;
            }
            // Any early stop lands here: end becomes the stop offset, so the check below sees end
            // != fileEnd and records trailing damage. The ID3v1 break skips this line and leaves
            // end equal to fileEnd.
            end = offset;
            break;
        }
        if (end != fileEnd) {
            contentCollector.addIssue(ParseLimitKind.DamagedBlock, parent);
        }
        if (sr != null && totalDur > 0L) {
            // Samples to milliseconds: 441000 samples at 44100 Hz give 441000*1000/44100 = 10000
            // ms.
            long totalMs = (totalDur * 1000) / sr.intValue();
            ContentCollector.addEntryWithDefaults(contentCollector, "duration", new Duration2(totalMs), MetadataLevel.Technical, parent, null, PageCountSource.Counted, 16);
            if (end != fileEnd) {
                // Searches backwards for the duration entry just added for this group and, if
                // found, replaces it with the copy made by copyWithDefaults; index stays -1 when
                // nothing matches.
                ListIterator it = arrayList.listIterator(arrayList.size());
                int index = -1;
                while (it.hasPrevious()) {
                    MetadataEntry entry = (MetadataEntry) it.previous();
                    if (ae.l_2.c(entry.name, "duration") && ae.l_2.c(entry.box, parent)) {
                        index = it.nextIndex();
                        break;
                    }
                }
                if (index >= 0) {
                    arrayList.set(index, MetadataEntry.copyWithDefaults((MetadataEntry) arrayList.get(index), null, null, 63));
                }
            }
            if (totalMs > 0L) {
                // Bits per second from bytes and milliseconds: 1,250,000 bytes over 10000 ms give
                // 1,250,000*8000/10000 = 1,000,000.
                ContentCollector.addEntryWithDefaults(contentCollector, "bitrate", new Bitrate((totalBytes * 8000) / totalMs), MetadataLevel.Technical, parent, null, PageCountSource.Calculated, 16);
            }
        }
    }

    /**
     * Skips the 6- or 9-byte file header, then steps over frames by table size until the end of
     * the file. Any bad header byte, unknown frame type or truncated last frame throws, so
     * duration and bitrate are written only after a complete walk.
     */
    public static void parseAmrFrames(BoundedFileReader ba, boolean isWb) {
        MetadataSource parent = createAudioGroup("AMR frames");
        ContentCollector contentCollector = ba.budget;
        long totalEnd = ba.fileLength;
        addTechnicalField(contentCollector, "codec", new TextValue(isWb ? "AMR-WB" : "AMR-NB"), parent, PageCountSource.Declared);
        addTechnicalField(contentCollector, "sample_rate", new FormatChanges(isWb ? 16000.0d : 8000.0d), parent, PageCountSource.Declared);
        addTechnicalField(contentCollector, "channels", new CountedList(1L), parent, PageCountSource.Declared);
        // payload sizes per frame type, indexed by the 4-bit frame type
        int[] sizes = isWb
                ? new int[]{17, 23, 32, 36, 40, 46, 50, 58, 60, 5, 0, 0, 0, 0, 0, 0}
                : new int[]{12, 13, 15, 17, 19, 20, 26, 31, 5, 0, 0, 0, 0, 0, 0, 0};
        long headerLen = isWb ? 9L : 6L;
        long off = headerLen;
        long frames = 0L;
        while (off < totalEnd) {
            ba.countOperation();
            int b = BinaryDecoders.readUnsignedByte(0, ba.readBytes(1, off));
            // The top bit and the two lowest bits of the frame header byte must be clear.
            if ((b & 131) != 0) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            int ft = (b >>> 3) & 15;
            // Accepted types are the speech modes below the per-variant limit, type 15, and for
            // the wideband variant type 14; types 14 and 15 have table size 0, so such a frame is
            // just its header byte.
            if (ft < (isWb ? 10 : 9) || ft == 15 || (isWb && ft == 14)) {
                // Adds one for the header byte itself; a narrowband type 7 frame is 31+1 = 32
                // bytes.
                long frameLen = sizes[ft] + 1;
                if (frameLen <= totalEnd - off) {
                    off += frameLen;
                    frames++;
                } else {
                    throw new IllegalArgumentException("Failed requirement.");
                }
            } else {
                throw new IllegalArgumentException("Failed requirement.");
            }
        }
        if (frames > 0L) {
            // Each frame covers 20 ms, so 500 frames give 10000 ms.
            ContentCollector.addEntryWithDefaults(contentCollector, "duration", new Duration2(20 * frames), MetadataLevel.Technical, parent, null, PageCountSource.Counted, 16);
            // Payload bits per 20 ms scaled to seconds equals bytes*8*1000/(frames*20) =
            // bytes*400/frames. For example, 500 narrowband 32-byte frames give 16000*400/500 =
            // 12800.
            ContentCollector.addEntryWithDefaults(contentCollector, "bitrate", new Bitrate(((totalEnd - headerLen) * 400) / frames), MetadataLevel.Technical, parent, null, PageCountSource.Calculated, 16);
        }
    }

    /**
     * Iterates 8-byte headers holding a 4-character name followed by a 32-bit size in the byte
     * order chosen by big; the size counts only the body. Depth above 12 raises DepthLimit. A body
     * larger than the remaining range records damage and abandons the rest of the range.
     */
    public static final void parseAtoms(ContentCollector collector, BoundedFileReader ba, boolean big, String containerType, ArrayList<Picture2> artwork, ae.w_2 bitrate, ae.w_2 sampleSize, long offset, long end, int depth, boolean isQt) {
        if (depth > 12) {
            throw new ReportException(ParseLimitKind.DepthLimit);
        }
        long cur = offset;
        while (cur <= end - 8) {
            ba.countOperation();
            byte[] hdr = ba.readBytes(8, cur);
            String boxName = BinaryDecoders.bytesToString(hdr, 0, 4);
            long boxSize = BinaryDecoders.readUInt32Ordered(4, big, hdr);
            long dataStart = cur + 8;
            MetadataSource bp = createAudioGroup(containerType + ":" + boxName);
            if (boxSize > end - dataStart) {
                collector.addIssue(ParseLimitKind.DamagedBlock, bp);
                return;
            }
            // The body is processed by AudioChunkReader under runGuarded with this box's group,
            // receiving depth, byte order and the shared artwork list.
            ba.runGuarded(bp, new AudioChunkReader(boxName, boxSize, ba, dataStart, depth, isQt, collector, bp, artwork, bitrate, containerType, sampleSize, big));
            // boxes are padded to an even length
            cur = (1L & boxSize) + (dataStart + boxSize);
        }
        // Fewer than 8 leftover bytes cannot form a header and are reported against the container
        // group.
        if (cur < end) {
            collector.addIssue(ParseLimitKind.DamagedBlock, createAudioGroup(containerType));
        }
    }

    /**
     * Reads a vendor string, a 32-bit little-endian entry count, then length-prefixed KEY=value
     * entries, all with the h field of intRef as the cursor. The vendor text is stored as encoder,
     * decoding at most 16384 bytes, but the cursor still skips the full vendor length.
     */
    public static void parseVorbisComments(BoundedFileReader ba, byte[] data, int pos, MetadataSource parent, ArrayList<Picture2> artwork) {
        ae.v_2 intRef = new ae.v_2(0);
        intRef.h = pos;
        int vLen = readLittleEndianInt(intRef, data);
        ContentCollector contentCollector = ba.budget;
        contentCollector.addText("encoder", new String(data, intRef.h, Math.min(vLen, 16384), ie.a_2.a), parent, MetadataLevel.Technical);
        int countPos = intRef.h + vLen;
        intRef.h = countPos;
        if (countPos > data.length - 4) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // The count comes straight from the data and is not capped. A bogus large count fails at
        // the first entry length that overruns the array, because readLittleEndianInt checks each
        // one.
        long cl = BinaryDecoders.readUInt32Ordered(countPos, true, data);
        intRef.h += 4;
        long l = 0L;
        while (l < cl) {
            ba.countOperation();
            int entryLen = readLittleEndianInt(intRef, data);
            String entry = new String(data, intRef.h, entryLen, ie.a_2.a);
            intRef.h += entryLen;
            l++;
            String key = ie.m_2.a2(entry, '=', entry);
            String value = ie.m_2.T1(entry, '=', "");
            // Picture entries are base64 text capped at 4194304 characters. Cancellation is
            // rethrown so the scan can stop, while any other failure becomes an issue, so one bad
            // picture does not drop the remaining comments.
            if (key.equalsIgnoreCase("METADATA_BLOCK_PICTURE")) {
                try {
                    if (value.length() > 4194304) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    byte[] bytes = Base64.getDecoder().decode(value);
                    parsePicture(contentCollector, bytes, parent, artwork);
                } catch (CancellationException e) {
                    throw e;
                } catch (ReportException e) {
                    contentCollector.addIssue(e.report, parent);
                } catch (Exception e) {
                    contentCollector.addIssue(ParseLimitKind.DamagedBlock, parent);
                }
            } else {
                addVorbisField(key, value, contentCollector, parent);
            }
        }
    }

    /**
     * Reads a 32-bit little-endian length at the cursor, advances by 4, and returns it only if
     * that many bytes remain after the cursor. A length of 10 with 6 bytes left throws.
     */
    public static final int readLittleEndianInt(ae.v_2 intRef, byte[] data) {
        if (intRef.h <= data.length - 4) {
            long length = BinaryDecoders.readUInt32Ordered(intRef.h, true, data);
            int next = intRef.h += 4;
            if (length <= (long) (data.length - next)) {
                return (int) length;
            }
            throw new IllegalArgumentException("Failed requirement.");
        }
        throw new IllegalArgumentException("Failed requirement.");
    }

    /**
     * Shorthand for a Technical-level entry with no extra argument and default mask 16; the count
     * mode says whether the value was declared, counted or calculated.
     */
    public static void addTechnicalField(ContentCollector collector, String name, Marker4 value, MetadataSource parent, PageCountSource countMode) {
        ContentCollector.addEntryWithDefaults(collector, name, value, MetadataLevel.Technical, parent, null, countMode, 16);
    }

    /**
     * Big-endian picture block: picture type, MIME string, description string, four integers that
     * are read and dropped, then data length and data. Data over 16777216 bytes records a
     * ByteLimit issue instead of throwing; a length past the array end throws.
     */
    public static void parsePicture(ContentCollector collector, byte[] data, MetadataSource parent, ArrayList<Picture2> artwork) {
        ae.v_2 ref = new ae.v_2(0);
        int pt = readBigEndianInt(ref, data);
        String mime = readLengthPrefixedString(ref, data);
        String desc = readLengthPrefixedString(ref, data);
        // width, height, colour depth, colour count
        for (int i = 0; i < 4; i++) {
            readBigEndianInt(ref, data);
        }
        int pLen = readBigEndianInt(ref, data);
        int dataPos = ref.h;
        if (pLen <= data.length - dataPos) {
            if (pLen > 16777216) {
                collector.addIssue(ParseLimitKind.ByteLimit, parent);
                return;
            }
            addPicture(collector, artwork, new Picture2(mime, ld.m_2.q0(data, dataPos, pLen + dataPos), pt, ie.m_2.h2(4096, desc), parent));
            return;
        }
        throw new IllegalArgumentException("Failed requirement.");
    }

    /**
     * Values above Integer.MAX_VALUE are rejected, so callers always get a non-negative int and
     * the cursor has moved 4 bytes.
     */
    public static final int readBigEndianInt(ae.v_2 intRef, byte[] data) {
        if (intRef.h <= data.length - 4) {
            long u = BinaryDecoders.readUInt32Ordered(intRef.h, false, data);
            intRef.h += 4;
            if (u <= Integer.MAX_VALUE) {
                return (int) u;
            }
            throw new IllegalArgumentException("Failed requirement.");
        }
        throw new IllegalArgumentException("Failed requirement.");
    }

    public static final String readLengthPrefixedString(ae.v_2 intRef, byte[] data) {
        int len = readBigEndianInt(intRef, data);
        // A negative length cannot occur because readBigEndianInt rejects it; only overrunning the
        // array throws here.
        if (len <= data.length - intRef.h) {
            String str = new String(data, intRef.h, len, ie.a_2.a);
            intRef.h += len;
            return str;
        }
        throw new IllegalArgumentException("Failed requirement.");
    }

    /**
     * Returns offset unchanged when fewer than 10 bytes remain or the "ID3" magic is absent.
     * Otherwise the body is parsed by AudioTreeParser under runGuarded, and the offset just past
     * the tag is returned, clamped to end. Example: size 1000 at offset 0 returns 1010, or 1020
     * with a version 4 footer flag.
     */
    public static long parseId3v2Header(BoundedFileReader ba, long offset, long end, ArrayList<Picture2> artwork) {
        if (end - offset < 10) {
            return offset;
        }
        byte[] hdr = ba.readBytes(10, offset);
        if (!BinaryDecoders.bytesToString(hdr, 0, 3).equals("ID3")) {
            return offset;
        }
        int version = BinaryDecoders.readUnsignedByte(3, hdr);
        int flags = BinaryDecoders.readUnsignedByte(5, hdr);
        // Size comes from header bytes 6 to 9 and excludes the 10-byte header.
        long sz = readSynchsafeInt(6, hdr);
        MetadataSource bp = createAudioGroup("ID3v2." + version);
        // v2.4 tags may carry a 10-byte footer
        long dataEnd = (offset + 10) + sz + (version == 4 && (flags & 16) != 0 ? 10 : 0);
        ba.runGuarded(bp, new AudioTreeParser(version, sz, end, offset, flags, ba, bp, artwork));
        if (dataEnd > end) {
            return end;
        }
        return dataEnd;
    }

    /**
     * Walks all atoms from offset 0 to the file length. For QuickTime input it then probes the
     * file a second time and merges that probe's codec, whole-file entries, first audio track
     * entries, sample rate, channels, duration and missing-data flag into the same collector.
     */
    public static void parseMp4(BoundedFileReader ba, ArrayList<Picture2> artwork, boolean isQt) {
        ContentCollector contentCollector = ba.budget;
        ae.x_2 ilstStack = new ae.x_2(0);
        ilstStack.h = ld.v_2.h;
        parseAtomRange(contentCollector, ba, ilstStack, artwork, 0L, ba.fileLength, 0);
        if (isQt) {
            contentCollector.checkCancelled();
            MatroskaInfo qt = ArchiveTextUtil.probeWithLimits(ba.file, contentCollector.limits, contentCollector.cancelled);
            String qtCodec = (String) ld.o_2.b1(qt.codecs);
            if (qtCodec != null) {
                // Sample-entry codes are renamed so mp4a reads as AAC and alac as ALAC; other
                // codes pass through unchanged.
                if (qtCodec.equals("mp4a")) {
                    qtCodec = "AAC";
                } else if (qtCodec.equals("alac")) {
                    qtCodec = "ALAC";
                }
                addTechnicalField(contentCollector, "codec", new TextValue(qtCodec), createAudioGroup("stsd"), PageCountSource.Declared);
            }
            Iterable qtEntries = qt.metadata.entries;
            ArrayList destination = new ArrayList<>();
            // whole-file entries not already collected
            outer:
            for (Object element : qtEntries) {
                MetadataEntry candidate = (MetadataEntry) element;
                if (candidate.previewMode == ScanScope.WholeFile) {
                    ArrayList existing = contentCollector.entries;
                    // When the collector holds no entries the duplicate scan is skipped and every
                    // whole-file candidate is kept.
                    if (existing == null || !existing.isEmpty()) {
                        for (MetadataEntry other : (ArrayList<MetadataEntry>) existing) {
                            if (ae.l_2.c(other.name, candidate.name) && ae.l_2.c(other.value, candidate.value) && ae.l_2.c(other.box, candidate.box)) {
                                // An entry matching an existing one on name, value and box is
                                // dropped, so fields found by the atom walk are not doubled.
                                continue outer;
                            }
                        }
                    }
                    destination.add(element);
                }
            }
            // Candidates are gathered first and added afterwards, so the duplicate scan never sees
            // entries copied from the same probe.
            for (MetadataEntry entry : (ArrayList<MetadataEntry>) destination) {
                contentCollector.addEntry(entry.name, entry.value, entry.section, entry.box, entry.previewMode, entry.countMode);
            }
            Iterator iterator = qt.tracks.iterator();
            VideoMetadataTrack audioTrack = null;
            while (iterator.hasNext()) {
                VideoMetadataTrack track = (VideoMetadataTrack) iterator.next();
                // Only the first track typed audio contributes its entries; later audio tracks are
                // ignored.
                if (ae.l_2.c(track.type, "audio")) {
                    audioTrack = track;
                    break;
                }
            }
            if (audioTrack != null) {
                Iterable trackEntries = audioTrack.metadata.entries;
                if (trackEntries != null) {
                    for (MetadataEntry entry : (Iterable<MetadataEntry>) trackEntries) {
                        contentCollector.addEntry(entry.name, entry.value, entry.section, entry.box, entry.previewMode, entry.countMode);
                    }
                }
            }
            Number number = qt.sampleRate;
            if (number != null) {
                // The probed rate is truncated to an int, so a fractional rate loses its fraction.
                double sr = number.intValue();
                addTechnicalField(contentCollector, "sample_rate", new FormatChanges(sr), createAudioGroup("stsd"), PageCountSource.Declared);
            }
            Number number2 = qt.channels;
            if (number2 != null) {
                long channels = number2.intValue();
                addTechnicalField(contentCollector, "channels", new CountedList(channels), createAudioGroup("stsd"), PageCountSource.Declared);
            }
            Number number3 = qt.duration;
            if (number3 != null) {
                long dms = number3.longValue();
                addTechnicalField(contentCollector, "duration", new Duration2(dms), createAudioGroup("mvhd"), PageCountSource.Declared);
            }
            if (qt.missingData != null) {
                MetadataSource parent = createAudioGroup("MP4");
                contentCollector.addIssue(ParseLimitKind.MissingData, parent);
            }
        }
    }

    /**
     * Guards depth like parseAtoms and hands the range to readBoxes with a FlowCallback that
     * carries the ilst stack, collector, depth and artwork list.
     */
    public static final void parseAtomRange(ContentCollector collector, BoundedFileReader ba, ae.x_2 ilstStack, ArrayList<Picture2> artwork, long start, long end, int depth) {
        if (depth > 12) {
            throw new ReportException(ParseLimitKind.DepthLimit);
        }
        ba.readBoxes(start, end, new FlowCallback(ba, ilstStack, collector, depth, artwork, 3));
    }

    /**
     * Cursor-based single-byte read that throws at the end of the array and advances the cursor by
     * one otherwise.
     */
    public static final int readUnsignedByte(ae.v_2 intRef, byte[] data) {
        int pos = intRef.h;
        if (!(pos < data.length)) {
            throw new IllegalArgumentException("Failed requirement.");
        } else {
            intRef.h = pos + 1;
            return BinaryDecoders.readUnsignedByte(pos, data);
        }
    }

    /**
     * Each byte adds 7 bits, and a set high bit means more follow; bytes 0x81 0x00 give (1<<7)|0 =
     * 128. More than 4 bytes, over 28 bits, throws.
     */
    public static final int readVlqInt(ae.v_2 intRef, byte[] data) {
        int v = 0;
        int count = 0;
        while (count < 4) {
            int b = readUnsignedByte(intRef, data);
            int v2 = (v << 7) | (b & 127);
            if (b < 128) {
                return v2;
            }
            count++;
            v = v2;
        }
        throw new IllegalStateException("VLQ");
    }

    /**
     * Accepts a picture only if it is at most 16777216 bytes, fewer than 8 pictures are held, and
     * the combined size stays within 16777216. Otherwise it records a ByteLimit issue on the
     * picture's own source.
     */
    public static void addPicture(ContentCollector collector, ArrayList<Picture2> artwork, Picture2 pic) {
        byte[] bytes = pic.bytes;
        if (bytes.length <= 16777216 && artwork.size() < 8) {
            long sum = 0L;
            for (Picture2 element : artwork) {
                sum += (long) element.bytes.length;
            }
            if (sum + bytes.length <= 16777216L) {
                artwork.add(pic);
                return;
            }
        }
        collector.addIssue(ParseLimitKind.ByteLimit, pic.source);
    }

    public static MetadataSource createAudioGroup(String name) {
        return new MetadataSource(4, "audio", name);
    }

    /**
     * Rejects the value if any byte in the range starting at offset has its high bit set, then
     * joins four 7-bit groups. Bytes 00 00 02 01 give 2*128+1 = 257, and the largest result is
     * 2^28-1.
     */
    public static long readSynchsafeInt(int offset, byte[] data) {
        kotlin.ranges.IntProgression range = ResultUtils.rangeOf(offset, offset + 4);
        if (!((Object) range instanceof Collection) || !((Collection) (Object) range).isEmpty()) {
            Iterator it2 = range.iterator();
            while (((kotlin.ranges.IntProgressionIterator) it2).hasNext()) {
                if (BinaryDecoders.readUnsignedByte(((kotlin.collections.IntIterator) it2).nextInt(), data) >= 128) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
            }
        }
        // four 7-bit groups, most significant first
        Iterator it3 = HashMix.progressionIterator(0, 3, 1);
        long v = 0L;
        while (((kotlin.ranges.IntProgressionIterator) it3).hasNext()) {
            v = (v << 7) | BinaryDecoders.readUnsignedByte(((kotlin.collections.IntIterator) it3).nextInt() + offset, data);
        }
        return v;
    }

    /**
     * Drops keys absent from vorbisKeys. ReplayGain gains become values in dB, peaks become
     * unitless values, and R128 gains are divided by 256, so -512 gives -2.0 dB. Values that do
     * not parse fall back to plain text.
     */
    public static void addVorbisField(String key, String value, ContentCollector collector, MetadataSource parent) {
        Locale locale = Locale.ROOT;
        String upperCase = StringHelper.toUpperCaseLocale(locale, "ROOT", key, locale, "toUpperCase(...)");
        String mapped = (String) ((Map) vorbisKeys).get(upperCase);
        if (mapped == null) {
            return;
        }
        boolean isReplayGain = ie.t_2.R0(mapped, "replaygain_", false);
        SheetImage sheetImage = null;
        if (isReplayGain && ie.t_2.G0(mapped, "_gain", false)) {
            Number number = ie.s_2.z0(ie.m_2.l2(ie.m_2.F1(ie.m_2.l2(value).toString(), "dB")).toString());
            if (number != null) {
                sheetImage = new SheetImage(number.doubleValue(), "dB");
            }
        } else if (ie.t_2.R0(mapped, "replaygain_", false) && ie.t_2.G0(mapped, "_peak", false)) {
            Number number = AtomicCasUtils.parseDoubleText(value);
            if (number != null) {
                sheetImage = new SheetImage(number.doubleValue(), null);
            }
        } else if (ie.t_2.R0(mapped, "r128_", false)) {
            Number number = ie.t_2.U0(ie.m_2.l2(value).toString());
            if (number != null) {
                // R128 gains are stored in 1/256 dB steps
                sheetImage = new SheetImage(number.intValue() / 256.0d, "dB");
            }
        }
        // The bound rejects infinities, and NaN also fails because any comparison with it is
        // false, so such values are stored as text.
        if (sheetImage != null && Math.abs(sheetImage.value) <= Double.MAX_VALUE) {
            ContentCollector.addEntryWithDefaults(collector, mapped, sheetImage, MetadataLevel.Technical, parent, null, null, 48);
            return;
        }
        collector.addText(mapped, value, parent,
                ld.m_2.n1(new String[]{"artist", "album_artist", "composer", "copyright"}).contains(mapped) ? MetadataLevel.Authorship
                : MetadataLevel.Overview);
    }

    /**
     * Encodings 1 and 2 need a two-byte zero aligned to the step from offset; others need a single
     * zero. Encoding 1 over bytes 41 00 00 00 from 0 returns 2. Without a terminator it returns
     * data.length.
     */
    public static int findNullTerminator(byte[] data, int offset, int encoding) {
        int step;
        if (1 <= encoding && encoding < 3) {
            step = 2;
        } else {
            step = 1;
        }
        for (; offset <= data.length - step; offset += step) {
            if (data[offset] == 0 && (step == 1 || data[offset + 1] == 0)) {
                return offset;
            }
        }
        return data.length;
    }

    /**
     * Decodes from offset to the end of the array with a charset chosen by the encoding byte 0 to
     * 3; any other value throws, and an offset at or past the end gives "".
     */
    public static String decodeText(byte[] data, int offset, int encoding) {
        Charset charset;
        if (offset >= data.length) {
            return "";
        }
        int len = data.length - offset;
        switch (encoding) {
            case 0:
                charset = ie.a_2.f;
                break;
            case 1:
                charset = ie.a_2.b;
                break;
            case 2:
                charset = ie.a_2.c;
                break;
            case 3:
                charset = ie.a_2.a;
                break;
            default:
                throw new IllegalStateException("encoding");
        }
        return ie.m_2.o2(new String(data, offset, len, charset), '\0');
    }

    /**
     * Copies the data but drops a zero byte that directly follows 0xFF, so FF 00 E0 becomes FF E0
     * and FF 00 00 becomes FF 00. The output is never longer than the input.
     */
    public static byte[] removeUnsynchronisation(byte[] data) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int i = 0;
        while (i < data.length) {
            byte b = data[i];
            i++;
            baos.write(b);
            // skip the zero byte inserted after 0xFF
            if (b == -1 && i < data.length && data[i] == 0) {
                i++;
            }
        }
        return baos.toByteArray();
    }

}
