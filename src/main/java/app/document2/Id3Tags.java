/*
 * Reads and rewrites ID3 tags on audio files: it parses the ID3v2 header and frames and the
 * 128-byte ID3v1 trailer into a TrackFields value, and rewrites a file with new field values.
 * readHeader loads the raw frame bytes into an Id3Header, and parseFrames, presentFields and
 * writeTags all walk those bytes with the same frame loop, sized by readFrameSize. readMetadata is
 * the read path and writeTags the write path; both call readHeader and readTagError first, and
 * writeTags refuses to go on when readTagError reports a problem. writeTags streams a fresh ID3v2
 * tag, the untouched audio bytes and a patched ID3v1 tail into the destination stream, in that
 * order.
 */
package app.document2;

import app.coroutine.jobs.HashUtil;
import app.docs.DocUtils;
import app.document.DocumentUtils;
import app.files.FileUtilsKt;
import app.navigation.ComposeUtilsKt;
import app.navigation.MathUtils;
import charsets.CharsetDecoding;
import app.vector.ContextException;
import constants.ArrayUtils;
import constants.CollectionUtils;
import constants.EmptySet;
import constants.EntryList;
import kotlin.collections.IntIterator;
import constants.MapUtils;
import geom.IntRef;
import geom.Intrinsics;
import kotlin.Result.Failure;
import kotlin.Pair;
import java.io.BufferedOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntProgressionIterator;
import text.grapheme.ErrorAction;
import kotlin.text.MatchResult;
import text3.StringUtils;
import text3.StringUtils2;

public final class Id3Tags {

    /**
     * Genre names indexed by the numeric genre code, used to turn ID3v1 genre bytes and "(n)" TCON
     * values into names and back; lookups use getOrNull, so an out-of-range code gives null
     * instead of an exception.
     */
    public static final List genreNames;

    static {
        List genres = GenreSource.names;
        genreNames = GenreSource.names;
    }

    /**
     * Writes one text frame to out, but only when the FrameId mapped from frameId is in
     * presentFields. The value is trimmed, and a null or blank value writes nothing, so a cleared
     * field that writeTags also leaves out of its kept frames ends up with no frame at all.
     */
    public static final void writeTextFrame(Set presentFields, Map frameIds, ChunkedOutputStream out, int version, String frameId, String value) {
        if (CollectionUtils.containsItem((Iterable) presentFields, frameIds.get(frameId))) {
            String trimmed = value != null ? StringUtils.trim(value).toString() : null;
            if (trimmed == null) {
                trimmed = "";
            }
            // The scan below picks the encoding: if every char is below 256 the loop runs off the
            // end and the frame is written as Latin-1, and the first wider char switches to UTF-16
            // instead.
            if (trimmed.length() != 0) {
                int i = 0;
                while (true) {
                    if (i >= trimmed.length()) {
                        // ISO-8859-1 text frame
                        byte[] latin1Bytes = toLatin1Bytes(trimmed);
                        // Frame body is the encoding byte 0 (ISO-8859-1) followed by one byte per
                        // char, with no terminator.
                        byte[] body = ArrayUtils.concat(new byte[]{0}, latin1Bytes);
                        out.write(buildFrameHeader(body.length, version, frameId));
                        out.write(body);
                        return;
                    } else {
                        if (trimmed.charAt(i) >= 256) {
                            // UTF-16 text frame with byte order mark
                            byte[] utf16Bytes = toUtf16Bytes("\ufeff".concat(trimmed));
                            byte[] body2 = ArrayUtils.concat(new byte[]{1}, utf16Bytes);
                            out.write(buildFrameHeader(body2.length, version, frameId));
                            out.write(body2);
                            return;
                        }
                        i++;
                    }
                }
            }
        }
    }

    /**
     * True when the chars of magic, taken as single bytes, match buf from offset. len.element is the
     * count of filled bytes, and a magic running past it fails.
     */
    public static final boolean matchesAt(int offset, String magic, IntRef len, byte[] buf) {
        // The whole magic has to fit inside the filled bytes before any byte is compared; for
        // example "ftyp" at offset 4 needs len.element of at least 8, so a 6-byte read fails here
        // without touching buf.
        if (magic.length() + offset <= len.element) {
            Iterable indices = StringUtils.indicesOf(magic);
            if (!(indices instanceof Collection) || !((Collection) indices).isEmpty()) {
                Iterator iterator = indices.iterator();
                while (((IntProgressionIterator) iterator).hasNext()) {
                    int next = ((IntIterator) iterator).nextInt();
                    // Each char is narrowed to a byte before comparison, which is exact for the
                    // ASCII magics used by writeTags.
                    if (buf[next + offset] != (byte) magic.charAt(next)) {
                        return false;
                    }
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Copies value as Latin-1 into tail starting at off, stopping after max bytes or the end of
     * the value, whichever comes first; bytes after a short value are left as they are, and a null
     * value copies nothing.
     */
    public static final void putFixedString(int off, int max, String value, byte[] tail) {
        if (value == null) {
            value = "";
        }
        byte[] bytes = toLatin1Bytes(value);
        int length = Math.min(max, bytes.length);
        for (int i = 0; i < length; i++) {
            tail[off + i] = bytes[i];
        }
    }

    /**
     * Accepts a COMM body when its encoding byte is 0 to 3 and its short description is either
     * empty or decodes to non-blank text. Layout read here: encoding byte, three language bytes,
     * then the description ending in a terminator. Bodies under 4 bytes are rejected.
     */
    public static boolean isValidComment(byte[] data) {
        if (data.length < 4) {
            return false;
        }
        int enc = data[0] & 255;
        if (enc > 3) {
            return false;
        }
        // UTF-16 encodings (1 and 2) end strings with two zero bytes, the single-byte encodings
        // with one.
        int term = (enc == 1 || enc == 2) ? 2 : 1;
        // the short description starts after the encoding byte and the language code
        int i = 4;
        while (i + term <= data.length) {
            // For two-byte terminators both bytes of the pair must be zero; the index steps by the
            // terminator width, so a pair is only ever read on an even distance from offset 4.
            if (term == 2 ? !(data[i] != 0 || data[i + 1] != 0) : data[i] == 0) {
                break;
            }
            i += term;
        }
        // If no terminator is found, i stops at the last position a full terminator would still
        // fit, and the description runs up to there.
        int textLen = i - 4;
        // Example: body 00 'e' 'n' 'g' 00 'h' 'i' stops at i = 4, so textLen is 0 and the comment
        // counts as valid.
        if (textLen == 0) {
            return true;
        }
        String decoded = textLen > 0 ? decodeText(enc, 4, textLen, data) : null;
        String description = decoded != null ? StringUtils.substringBefore(decoded, (char) 0, decoded) : null;
        return description != null && StringUtils.isNotBlank(description);
    }

    /**
     * Returns the fields that have a frame the caller treats as unsafe to overwrite: a frame with
     * a non-zero second flag byte, a text frame whose value decodes oddly, a Year longer than four
     * chars, or a field that occurs in more than one frame. writeTags throws when any changed
     * field appears here. Both TYER and TDRC map to Year, so a tag holding both counts Year twice
     * and reports it.
     */
    public static LinkedHashSet presentFields(Id3Header header) {
        Map map = MapUtils.mapOf(new kotlin.Pair("TIT2", FrameId.Title), new kotlin.Pair("TPE1", FrameId.Artist), new kotlin.Pair("TALB", FrameId.Album), new kotlin.Pair("TPE2", FrameId.AlbumArtist), new kotlin.Pair("TYER", FrameId.Year), new kotlin.Pair("TDRC", FrameId.Year), new kotlin.Pair("TRCK", FrameId.Track), new kotlin.Pair("TCON", FrameId.Genre), new kotlin.Pair("COMM", FrameId.Comment));
        LinkedHashSet fields = new LinkedHashSet();
        LinkedHashMap counts = new LinkedHashMap();
        byte[] data = header.data;
        int framesOffset = getFramesOffset(data, header.flags, header.version);
        scan:
        while (framesOffset + 10 <= data.length && data[framesOffset] != 0) {
            String id = CharsetDecoding.decode(data, "ISO-8859-1", ErrorAction.Replace, framesOffset, 4);
            for (int i = 0; i < id.length(); i++) {
                if (!Character.isLetterOrDigit(id.charAt(i))) {
                    break scan;
                }
            }
            int frameSize = readFrameSize(data, framesOffset, header.version);
            // A negative size or a frame running past the tag data ends the scan; the long cast
            // keeps the sum from overflowing int.
            if (frameSize < 0 || (long) framesOffset + 10 + frameSize > data.length) {
                break;
            }
            byte[] frameFlags = {data[framesOffset + 8], data[framesOffset + 9]};
            byte[] body = ArrayUtils.copyRange(data, framesOffset + 10, framesOffset + 10 + frameSize);
            FrameId frameId = (FrameId) map.get(id);
            // COMM frames only count when their description is valid, unless the second flag byte
            // is set, in which case they count and are reported regardless.
            if (frameId != null && (!id.equals("COMM") || frameFlags[1] != 0 || isValidComment(body))) {
                Integer num = (Integer) counts.get(frameId);
                int count = (num != null ? num.intValue() : 0) + 1;
                counts.put(frameId, Integer.valueOf(count));
                if (frameFlags[1] != 0) {
                    fields.add(frameId);
                }
                // The encoding byte is passed signed, so values outside 0 to 3, including
                // negatives, make decodeText return null and the field is reported.
                if (StringUtils2.startsWith(id, "T", false) && body.length != 0) {
                    String decoded = decodeText(body[0], 1, body.length - 1, body);
                    String text = decoded != null ? StringUtils.substringBefore(decoded, (char) 0) : null;
                    if (text == null || StringUtils.endsWithChar(text, (char) 0) || (frameId == FrameId.Year && text.length() > 4)) {
                        fields.add(frameId);
                    }
                }
            }
            framesOffset += frameSize + 10;
        }
        // fields that occur in more than one frame
        LinkedHashMap repeated = new LinkedHashMap();
        // Collects every field counted more than once; they are appended after the ones already
        // added, keeping insertion order.
        for (Map.Entry entry : (Set<Map.Entry>) counts.entrySet()) {
            if (((Number) entry.getValue()).intValue() > 1) {
                repeated.put(entry.getKey(), entry.getValue());
            }
        }
        for (Object key : repeated.keySet()) {
            fields.add(key);
        }
        return fields;
    }

    /**
     * Maps an ID3v2 text encoding byte to a charset: 0 Latin-1, 1 UTF-16 (byte order from its
     * BOM), 2 UTF-16BE, 3 UTF-8; any other value returns null. Malformed bytes are replaced, not
     * raised.
     */
    public static String decodeText(int n, int offset, int length, byte[] data) {
        String charset;
        if (n == 0) {
            charset = "ISO-8859-1";
        } else if (n == 1) {
            charset = "UTF-16";
        } else if (n == 2) {
            charset = "UTF-16BE";
        } else if (n == 3) {
            charset = "UTF-8";
        } else {
            return null;
        }
        return CharsetDecoding.decode(data, charset, ErrorAction.Replace, offset, length);
    }

    /**
     * Returns the first value of a text frame, cut at the first NUL and trimmed, or null when the
     * body is empty, holds only the encoding byte, has an unknown encoding, or the value is blank.
     */
    public static String decodeTextFrame(byte[] body) {
        String str;
        if (body.length != 0) {
            int enc = body[0] & 255;
            int length = body.length - 1;
            String decoded = length > 0 ? decodeText(enc, 1, length, body) : null;
            if (decoded != null) {
                str = StringUtils.substringBefore(decoded, (char) 0, decoded);
            } else {
                str = null;
            }
            if (str != null) {
                String string = StringUtils.trim(str).toString();
                if (string != null && string.length() > 0) {
                    return string;
                }
            }
        }
        return null;
    }

    /**
     * Returns where the first frame starts within the tag data: 0 normally, or past the extended
     * header when flag bit 0x40 is set, clamped to the data length.
     */
    public static int getFramesOffset(byte[] data, int flags, int version) {
        // skip the extended header when its flag is set
        if ((flags & 64) != 0 && data.length >= 4) {
            // The size is syncsafe for v2.4 and a plain 32-bit int for v2.3; only the v2.3 branch
            // adds 4, because there the stored size leaves out the four size bytes. Example: v2.3
            // size 6 gives offset 10.
            return MathUtils.clamp(version == 4 ? readSyncsafeInt(0, data) : readInt32(0, data) + 4, 0, data.length);
        }
        return 0;
    }

    /**
     * Reads the TrackFields member for a FrameId by its ordinal; any ordinal past 7 throws
     * ContextException.
     */
    public static String getField(TrackFields trackFields, FrameId frameId) {
        switch (frameId.ordinal()) {
            case 0:
                return trackFields.title;
            case 1:
                return trackFields.artist;
            case 2:
                return trackFields.album;
            case 3:
                return trackFields.albumArtist;
            case 4:
                return trackFields.year;
            case 5:
                return trackFields.track;
            case 6:
                return trackFields.genre;
            case 7:
                return trackFields.comment;
            default:
                throw new ContextException(0);
        }
    }

    /**
     * Checks that a frame of the given size fits at offset and that what follows it looks like the
     * end of the tag, padding, or another frame ID of four letters or digits; readFrameSize uses
     * this to choose between two size readings.
     */
    public static boolean hasValidFrameAt(byte[] data, int offset, int size) {
        if (size < 0 || (long) offset + 10 + size > data.length) {
            return false;
        }
        int next = offset + 10 + size;
        if (next == data.length || data[next] == 0) {
            return true;
        }
        // A next frame whose ID would run past the data is rejected rather than read.
        if (next + 4 > data.length) {
            return false;
        }
        String id = CharsetDecoding.decode(data, "ISO-8859-1", ErrorAction.Replace, next, 4);
        for (int i = 0; i < id.length(); i++) {
            if (!Character.isLetterOrDigit(id.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Builds the 10-byte frame header: the four-character ID as Latin-1, the size, and two flag
     * bytes left at zero.
     */
    public static byte[] buildFrameHeader(int size, int version, String id) {
        byte[] header = new byte[10];
        byte[] bytes = toLatin1Bytes(id);
        ArrayUtils.writeFrameBytes(0, 0, 0, 14, bytes, header);
        // v2.4 stores frame sizes syncsafe, v2.3 as a big-endian 32-bit int.
        ArrayUtils.writeFrameBytes(4, 0, 0, 12, version == 4 ? encodeSyncsafe(size) : new byte[]{(byte) (size >>> 24), (byte) (size >>> 16), (byte) (size >>> 8), (byte) size}, header);
        return header;
    }

    /**
     * Reads the four size bytes after the frame ID; v2.3 sizes are plain big-endian ints, v2.4
     * sizes are syncsafe.
     */
    public static int readFrameSize(byte[] data, int offset, int version) {
        if (version != 4) {
            return readInt32(offset + 4, data);
        }
        // some v2.4 writers store plain sizes; use whichever one leads to a valid next frame
        int syncsafeInt = readSyncsafeInt(offset + 4, data);
        int int32 = readInt32(offset + 4, data);
        // The plain reading is used only when the two readings differ, the syncsafe one does not
        // land on a valid next frame and the plain one does. Example: size bytes 00 00 00 80 read
        // as 0 syncsafe but 128 plain.
        if (syncsafeInt != int32 && !hasValidFrameAt(data, offset, syncsafeInt) && hasValidFrameAt(data, offset, int32)) {
            return int32;
        }
        return syncsafeInt;
    }

    /**
     * Returns true when the last 128 bytes of the file start with "TAG"; files shorter than 128
     * bytes have no ID3v1 tag.
     */
    public static boolean hasId3v1Tag(File file) throws IOException {
        long length = fileLength(file);
        if (length < 128) {
            return false;
        }
        byte[] tag = new byte[3];
        RandomAccessFile randomAccessFile = DocUtils.openReadOnly(file);
        try {
            randomAccessFile.seek(length - 128);
            randomAccessFile.readFully(tag);
        } catch (Throwable th) {
            // closeFinally closes the file while keeping th as the primary exception, and th is
            // then rethrown.
            DocumentUtils.closeFinally(randomAccessFile, th);
            throw th;
        }
        randomAccessFile.close();
        // 84, 65, 71 are the ASCII codes of "T", "A", "G".
        return tag[0] == 84 && tag[1] == 65 && tag[2] == 71;
    }

    /**
     * Returns true when the three bytes at position spell "3DI", the ID3v2.4 footer marker; a
     * short read gives false, and any I/O error is caught and also gives false.
     */
    public static boolean hasId3v2Footer(long position, File file) {
        Object result;
        try {
            byte[] footer = new byte[3];
            RandomAccessFile randomAccessFile = DocUtils.openReadOnly(file);
            int read;
            try {
                randomAccessFile.seek(position);
                read = randomAccessFile.read(footer);
            } catch (Throwable th) {
                DocumentUtils.closeFinally(randomAccessFile, th);
                throw th;
            }
            randomAccessFile.close();
            if (read != 3) {
                return false;
            }
            result = Boolean.valueOf(footer[0] == 51 && footer[1] == 68 && footer[2] == 73);
        } catch (Throwable th) {
            result = ComposeUtilsKt.wrapFailure(th);
        }
        // A caught failure becomes false, so callers never see an exception from this check.
        return ((Boolean) (result instanceof Failure ? Boolean.FALSE : result)).booleanValue();
    }

    /**
     * Big-endian 32-bit read, or -1 when fewer than four bytes remain. Example: 00 00 01 00 gives
     * 256.
     */
    public static int readInt32(int offset, byte[] data) {
        if (offset + 4 > data.length) {
            return -1;
        }
        return (data[offset + 3] & 255) | ((data[offset] & 255) << 24) | ((data[offset + 1] & 255) << 16) | ((data[offset + 2] & 255) << 8);
    }

    /**
     * Splits value into four 7-bit groups, most significant first, so no byte has its high bit
     * set. Example: 257 gives 00 00 02 01, which readSyncsafeInt turns back into 257; bits above
     * 28 are lost.
     */
    public static byte[] encodeSyncsafe(int value) {
        return new byte[]{(byte) ((value >>> 21) & 127), (byte) ((value >>> 14) & 127), (byte) ((value >>> 7) & 127), (byte) (value & 127)};
    }

    /**
     * File length, or 0 when the length call throws.
     */
    public static long fileLength(File file) {
        Object result;
        try {
            result = Long.valueOf(FileUtilsKt.length(file));
        } catch (Throwable th) {
            result = ComposeUtilsKt.wrapFailure(th);
        }
        Long l = 0L;
        return ((Number) (result instanceof Failure ? l : result)).longValue();
    }

    /**
     * Walks the frames from start and collects the eight text fields. Later TIT2, TPE1, TALB,
     * TPE2, TRCK and TCON frames overwrite earlier ones, while Year and Comment keep the first
     * usable value. Frames with other IDs are skipped by their size.
     */
    public static TrackFields parseFrames(byte[] data, int start, int version) {
        String title = null;
        String artist = null;
        String album = null;
        String albumArtist = null;
        String year = null;
        String track = null;
        String genre = null;
        String comment = null;
        int i = start;
        scan:
        while (i + 10 <= data.length && data[i] != 0) {
            String id = CharsetDecoding.decode(data, "ISO-8859-1", ErrorAction.Replace, i, 4);
            for (int i2 = 0; i2 < id.length(); i2++) {
                if (!Character.isLetterOrDigit(id.charAt(i2))) {
                    break scan;
                }
            }
            int frameSize = readFrameSize(data, i, version);
            if (frameSize < 0 || (long) i + 10 + frameSize > data.length) {
                break;
            }
            byte b = data[i + 8];
            byte b2 = data[i + 9];
            byte[] body = ArrayUtils.copyRange(data, i + 10, i + 10 + frameSize);
            // Switches on the ID's hash code and then confirms with equals, so a different ID with
            // the same hash falls through to break.
            switch (id.hashCode()) {
                case 2074380:
                    // Only the first COMM frame that passes isValidComment is used; later ones are
                    // skipped.
                    if (!id.equals("COMM") || comment != null || !isValidComment(body)) {
                        break;
                    }
                    if (body.length >= 4) {
                        int enc = body[0] & 255;
                        int term = (enc == 1 || enc == 2) ? 2 : 1;
                        int next = 4;
                        int textStart;
                        // skip the short description and its terminator
                        while (true) {
                            textStart = next;
                            next = textStart + term;
                            if (next > body.length) {
                                break;
                            }
                            if (term == 2) {
                                if (body[textStart] != 0) {
                                    continue;
                                }
                                textStart++;
                                if (body[textStart] != 0) {
                                    continue;
                                }
                            } else if (body[textStart] != 0) {
                                continue;
                            }
                            textStart = next;
                            break;
                        }
                        // Only the first NUL-separated value is kept, trimmed, and a blank comment
                        // stays null.
                        if (textStart < body.length) {
                            int textLen = body.length - textStart;
                            String decoded = textLen > 0 ? decodeText(enc, textStart, textLen, body) : null;
                            String text = decoded != null ? StringUtils.substringBefore(decoded, (char) 0, decoded) : null;
                            if (text != null) {
                                comment = StringUtils.trim(text).toString();
                                if (comment.length() <= 0) {
                                    comment = null;
                                }
                            }
                        }
                    }
                    break;
                case 2567331:
                    if (id.equals("TALB")) {
                        album = decodeTextFrame(body);
                    }
                    break;
                case 2569358:
                    if (id.equals("TCON")) {
                        genre = decodeTextFrame(body);
                        if (genre != null) {
                            // numeric genre reference such as "(17)"
                            Pattern pattern = Pattern.compile("^\\(([0-9]{1,3})\\)$");
                            String input = StringUtils.trim(genre).toString();
                            Matcher matcher = pattern.matcher(input);
                            MatchResult match = ComposeUtilsKt.findMatcherResult(matcher, 0, input);
                            if (match != null) {
                                Integer index = StringUtils2.parseIntOrNull((String) ((MatchGroups) match.getGroups()).get(1));
                                if (index != null) {
                                    // An index with no entry in genreNames leaves the raw "(n)"
                                    // text as the genre.
                                    String name = (String) CollectionUtils.getOrNull(index.intValue(), genreNames);
                                    if (name != null) {
                                        genre = name;
                                    }
                                }
                            }
                        }
                    }
                    break;
                case 2570401:
                    if (id.equals("TDRC")) {
                        // Whichever of TDRC or TYER comes first sets the year, cut to four chars,
                        // so "2004-05-01" becomes "2004".
                        if (year == null) {
                            String text = decodeTextFrame(body);
                            if (text != null) {
                                year = StringUtils.take(4, text);
                            } else {
                                year = null;
                            }
                        }
                    }
                    break;
                case 2575251:
                    if (id.equals("TIT2")) {
                        title = decodeTextFrame(body);
                    }
                    break;
                case 2581512:
                    if (id.equals("TPE1")) {
                        artist = decodeTextFrame(body);
                    }
                    break;
                case 2581513:
                    if (id.equals("TPE2")) {
                        albumArtist = decodeTextFrame(body);
                    }
                    break;
                case 2583398:
                    if (id.equals("TRCK")) {
                        track = decodeTextFrame(body);
                    }
                    break;
                case 2590194:
                    if (id.equals("TYER")) {
                        if (year == null) {
                            String text = decodeTextFrame(body);
                            if (text != null) {
                                year = StringUtils.take(4, text);
                            } else {
                                year = null;
                            }
                        }
                    }
                    break;
                default:
                    break;
            }
            i += frameSize + 10;
        }
        return new TrackFields(title, artist, album, albumArtist, year, track, genre, comment);
    }

    /**
     * Returns a message for a tag this code will not rewrite, checked in order: corrupt size
     * (readHeader marks those with -1), v2.2, any version besides 3 and 4, the unsynchronisation
     * flag 0x80, and a file with no audio bytes. A null header or an acceptable tag returns null.
     */
    public static String readTagError(Id3Header header) {
        if (header != null) {
            if (header.size < 0) {
                return "This file's tag header is corrupt.";
            }
            int version = header.version;
            if (version == 2) {
                return "This file uses the very old ID3v2.2 tag format, which this editor doesn't rewrite.";
            }
            String str = null;
            if (version != 3 && version != 4) {
                return "Unsupported ID3 version.";
            }
            if ((header.flags & 128) != 0) {
                return "This file's tag uses unsynchronisation, which this editor doesn't rewrite.";
            }
            if (!header.hasAudio) {
                return "The audio content is missing. These tags are read only.";
            }
            return str;
        }
        return null;
    }

    /**
     * Reads tags for display. A file recognised by probeAudioFormat gets its container tags marked
     * read only; otherwise the ID3v2 tag is used, then the ID3v1 tag, then empty fields.
     */
    public static Tags readMetadata(File file) throws IOException {
        AudioInfo2 audioInfo = FileParsers.probeAudioFormat(file);
        java.util.Set emptySet = EmptySet.INSTANCE;
        if (audioInfo != null) {
            LinkedHashMap tags = audioInfo.tags;
            return new Tags(new TrackFields((String) tags.get("Title"), (String) tags.get("Artist"), null, null, null, null, (String) tags.get("Description"), 124), audioInfo.container, "These audio tags are read only.", emptySet);
        }
        Id3Header header = readHeader(file);
        String formatVersion = null;
        if (header != null) {
            int flags = header.flags;
            int size = header.size;
            byte[] data = header.data;
            int version = header.version;
            if (size >= 0) {
                // The version string is only set when the header size is valid.
                formatVersion = HashUtil.formatVersion(version, "ID3v2.");
            }
            String tagError = readTagError(header);
            // For structural errors the frames cannot be parsed, so the ID3v1 tag or empty fields
            // stand in. A missing-audio error does not match this test, so its frames are still
            // parsed and returned with the message.
            if (tagError != null && (size < 0 || 3 > version || version >= 5 || (flags & 128) != 0)) {
                TrackFields id3v1 = readId3v1(file);
                if (id3v1 == null) {
                    id3v1 = new TrackFields(null, null, null, null, null, null, null, 255);
                }
                return new Tags(id3v1, formatVersion, tagError, emptySet);
            }
            // The result carries the fields presentFields reports, so callers can see which fields
            // writeTags would refuse to change.
            return new Tags(parseFrames(data, getFramesOffset(data, flags, version), version), formatVersion, tagError, presentFields(header));
        }
        TrackFields id3v12 = readId3v1(file);
        if (id3v12 != null) {
            return new Tags(id3v12, "ID3v1", null, emptySet);
        }
        return new Tags(new TrackFields(null, null, null, null, null, null, null, 255), null, null, emptySet);
    }

    /**
     * Reads and checks the 10-byte ID3v2 header and loads the tag body. Returns null when the file
     * does not start with "ID3". A damaged header yields an Id3Header with size -1 and no data,
     * which readTagError reports as corrupt.
     */
    public static Id3Header readHeader(File file) throws IOException {
        byte[] head = new byte[10];
        RandomAccessFile randomAccessFile = DocUtils.openReadOnly(file);
        int read;
        try {
            read = randomAccessFile.read(head);
        } catch (Throwable th) {
            DocumentUtils.closeFinally(randomAccessFile, th);
            throw th;
        }
        randomAccessFile.close();
        // starts with "ID3" but is too short for a full header
        if (read >= 3 && read < 10 && head[0] == 73 && head[1] == 68 && head[2] == 51) {
            return new Id3Header(0, 0, -1, true, new byte[0]);
        }
        if (read == 10 && head[0] == 73 && head[1] == 68 && head[2] == 51) {
            int version = head[3] & 255;
            byte flagByte = head[5];
            int flags = flagByte & 255;
            // Header size is syncsafe in bytes 6 to 9 and excludes the 10-byte header itself.
            int size = readSyncsafeInt(6, head);
            // every size byte must have its high bit clear
            Iterable sizeBytes = new IntProgression(6, 9, 1);
            boolean syncsafe = true;
            if (!(sizeBytes instanceof Collection) || !((Collection) sizeBytes).isEmpty()) {
                Iterator iterator = sizeBytes.iterator();
                while (((IntProgressionIterator) iterator).hasNext()) {
                    if ((head[((IntIterator) iterator).nextInt()] & 128) != 0) {
                        syncsafe = false;
                        break;
                    }
                }
            }
            // A size byte with its high bit set, a negative size, a size above 67108864, or a tag
            // longer than the file all yield the corrupt header below.
            if (syncsafe && size >= 0 && size < 67108865) {
                long tagEnd = size + 10L;
                if (tagEnd <= fileLength(file)) {
                    // For versions besides 3 and 4, or with the unsynchronisation flag, the header
                    // keeps its size but no data is loaded; readTagError reports these cases.
                    if (version != 3 && version != 4 || (flagByte & 128) != 0) {
                        return new Id3Header(version, flags, size, true, new byte[0]);
                    }
                    // A v2.4 tag with footer flag 0x10 and "3DI" right after it has a 10-byte
                    // footer, and the audio starts after that footer.
                    long audioStart = tagEnd + (version != 4 || (flagByte & 16) == 0 || !hasId3v2Footer(tagEnd, file) ? 0 : 10);
                    // The audio ends before the 128-byte ID3v1 tag when one is present.
                    long audioEnd = fileLength(file) - (!hasId3v1Tag(file) ? 0 : 128);
                    byte[] data = new byte[size];
                    RandomAccessFile tagFile = DocUtils.openReadOnly(file);
                    Id3Header truncated = null;
                    try {
                        tagFile.seek(10L);
                        int total = 0;
                        // read can return fewer bytes than asked, so it loops until size bytes are
                        // in; hitting end of file first marks the header corrupt.
                        while (total < size) {
                            int count = tagFile.read(data, total, size - total);
                            if (count < 0) {
                                truncated = new Id3Header(version, flags, -1, true, new byte[0]);
                                break;
                            }
                            total += count;
                        }
                    } catch (Throwable th) {
                        DocumentUtils.closeFinally(tagFile, th);
                        throw th;
                    }
                    tagFile.close();
                    if (truncated != null) {
                        return truncated;
                    }
                    // hasAudio is false when nothing lies between the tag (and footer) and the
                    // ID3v1 tag or file end.
                    return new Id3Header(version, flags, size, audioStart < audioEnd, data);
                }
            }
            return new Id3Header(version, flags, -1, true, new byte[0]);
        }
        return null;
    }

    /**
     * Reads the 128-byte ID3v1 tag at the file end. Layout: "TAG", title 30 bytes, artist 30,
     * album 30, year 4, comment 28, then two bytes that may hold a track number, and the genre
     * byte. Returns null when the file is shorter than 128 bytes or the marker is absent.
     */
    public static TrackFields readId3v1(File file) throws IOException {
        long length = fileLength(file);
        if (length < 128) {
            return null;
        }
        byte[] tag = new byte[128];
        RandomAccessFile randomAccessFile = DocUtils.openReadOnly(file);
        try {
            randomAccessFile.seek(length - 128);
            randomAccessFile.readFully(tag);
        } catch (Throwable th) {
            DocumentUtils.closeFinally(randomAccessFile, th);
            throw th;
        }
        randomAccessFile.close();
        if (tag[0] == 84 && tag[1] == 65 && tag[2] == 71) {
            int genreIndex = tag[127] & 255;
            String title = readFixedString(tag, 3, 30);
            String artist = readFixedString(tag, 33, 30);
            String album = readFixedString(tag, 63, 30);
            String year = readFixedString(tag, 93, 4);
            String comment = readFixedString(tag, 97, 28);
            // ID3v1.1: a zero byte before the last comment byte marks a track number
            String track = (tag[125] == 0 && tag[126] != 0) ? String.valueOf(tag[126] & 255) : null;
            // Genre byte 255 or any code past the list gives a null genre.
            String genre = (String) CollectionUtils.getOrNull(genreIndex, genreNames);
            return new TrackFields(title, artist, album, year, track, genre, comment, 8);
        }
        return null;
    }

    /**
     * Decodes ln bytes of tail as Latin-1, cuts at the first NUL, trims, and returns null if
     * nothing is left.
     */
    public static final String readFixedString(byte[] tail, int off, int ln) {
        String decoded = CharsetDecoding.decode(tail, "ISO-8859-1", ErrorAction.Replace, off, ln);
        String string = StringUtils.trim(StringUtils.substringBefore(decoded, (char) 0, decoded)).toString();
        if (string.length() > 0) {
            return string;
        }
        return null;
    }

    /**
     * Syncsafe read of four 7-bit groups, high bit of each byte ignored, or -1 when fewer than
     * four bytes remain. Example: 00 00 02 01 gives 2 * 128 + 1 = 257.
     */
    public static int readSyncsafeInt(int offset, byte[] data) {
        if (offset + 4 > data.length) {
            return -1;
        }
        return (data[offset + 3] & Byte.MAX_VALUE) | ((data[offset] & Byte.MAX_VALUE) << 21) | ((data[offset + 1] & Byte.MAX_VALUE) << 14) | ((data[offset + 2] & Byte.MAX_VALUE) << 7);
    }

    /**
     * One byte per char; chars at 256 or above become '?', so the result always has the string's
     * length.
     */
    public static byte[] toLatin1Bytes(String s) {
        int length = s.length();
        byte[] bytes = new byte[length];
        for (int i = 0; i < length; i++) {
            char c = s.charAt(i);
            if (c >= 256) {
                c = '?';
            }
            bytes[i] = (byte) c;
        }
        return bytes;
    }

    /** Encodes as UTF-16LE; unpaired surrogates become '?'. */
    public static byte[] toUtf16Bytes(String s) {
        // Two bytes per char, low byte first; a valid surrogate pair fills exactly the four bytes
        // of its two chars, so the array size is always twice the length.
        byte[] bytes = new byte[s.length() * 2];
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            boolean surrogatePair = false;
            // A high surrogate (D800 to DBFF) only pairs with an immediately following low
            // surrogate (DC00 to DFFF).
            if ('\ud800' <= c && c < '\udc00' && i + 1 < s.length()) {
                char next = s.charAt(i + 1);
                surrogatePair = '\udc00' <= next && next < '\ue000';
            }
            // Any surrogate that is not part of a valid pair is written as '?'.
            if ('\ud800' <= c && c < '\ue000' && !surrogatePair) {
                c = '?';
            }
            int pos = i * 2;
            bytes[pos] = (byte) c;
            bytes[pos + 1] = (byte) (c >>> 8);
            if (surrogatePair) {
                // Advances past the low surrogate so the next iteration does not encode it again.
                i++;
                char low = s.charAt(i);
                bytes[pos + 2] = (byte) low;
                bytes[pos + 3] = (byte) (low >>> 8);
            }
        }
        return bytes;
    }

    /**
     * Writes src to dst with its tags replaced by fields. Only fields that differ from the current
     * tag, intersected with only when it is non-null, are rewritten. The output is a new ID3v2
     * tag, the source audio bytes, and the ID3v1 tail when the source has one. Throws IOException
     * for tags readTagError rejects, for audio in another container format, and when a changed
     * field is in presentFields.
     */
    public static void writeTags(File src, BufferedOutputStream dst, TrackFields fields, Set only) throws IOException {
        String comment = fields.comment;
        Id3Header header = readHeader(src);
        String tagError = readTagError(header);
        if (tagError != null) {
            throw new IOException(tagError);
        }
        int size = header != null ? header.size : 0;
        // The v2.4 footer is detected the same way as in readHeader, so audioStart points past the
        // footer too.
        int hasFooter = (header == null || header.version != 4 || (header.flags & 16) == 0 || !hasId3v2Footer(((long) size) + 10, src)) ? 0 : 1;
        long audioStart = header != null ? ((long) size) + 10 + (hasFooter == 0 ? 0L : 10L) : 0L;
        Object result;
        try {
            RandomAccessFile randomAccessFile = DocUtils.openReadOnly(src);
            try {
                randomAccessFile.seek(audioStart);
                // Reads up to 16 bytes from the audio start, looping because read may return fewer
                // bytes; fewer than 12 bytes skips format detection.
                byte[] head = new byte[16];
                IntRef intRef = new IntRef(0);
                while (true) {
                    int filled = intRef.element;
                    if (filled >= 16) {
                        break;
                    }
                    int read = randomAccessFile.read(head, filled, 16 - filled);
                    if (read <= 0) {
                        break;
                    }
                    intRef.element += read;
                }
                if (intRef.element < 12) {
                    result = null;
                } else {
                    int first = head[0] & 255;
                    byte second = head[1];
                    // Recognises MP4, ADTS AAC, WAV, Ogg and FLAC by their leading bytes. ADTS has
                    // 12 sync bits set and layer bits 00, which MPEG audio frames do not use, so
                    // an MP3 frame header does not match.
                    result = matchesAt(4, "ftyp", intRef, head) ? "an MP4/M4A stream" : (first == 255 && (second & 240) == 240 && (((second & 255) >> 1) & 3) == 0) ? "an AAC (ADTS) stream" : (matchesAt(0, "RIFF", intRef, head) && matchesAt(8, "WAVE", intRef, head)) ? "a WAV stream" : matchesAt(0, "OggS", intRef, head) ? "an Ogg stream" : matchesAt(0, "fLaC", intRef, head) ? "a FLAC stream" : null;
                }
            } catch (Throwable th) {
                DocumentUtils.closeFinally(randomAccessFile, th);
                throw th;
            }
            randomAccessFile.close();
        } catch (Throwable th2) {
            result = ComposeUtilsKt.wrapFailure(th2);
        }
        // A failure while sniffing is treated as no other format found, and writing continues.
        String otherFormat = (String) (result instanceof Failure ? null : result);
        if (otherFormat != null) {
            throw new IOException("This file's audio is " + otherFormat + ", not MP3, so its tags can't be edited here.");
        }
        // Files with no ID3v2 tag are written with a v2.3 tag.
        int version = header != null ? header.version : 3;
        TrackFields current;
        if (header != null) {
            byte[] data = header.data;
            current = parseFrames(data, getFramesOffset(data, header.flags, version), version);
        } else {
            current = readId3v1(src);
            if (current == null) {
                current = new TrackFields(null, null, null, null, null, null, null, 255);
            }
        }
        Set changed = new LinkedHashSet();
        EntryList entries = FrameId.entries;
        for (Object entry : entries) {
            FrameId frameId = (FrameId) entry;
            // A field counts as changed whenever the current and new values differ by equals, with
            // null equal only to null.
            if (!Intrinsics.areEqual(getField(current, frameId), getField(fields, frameId))) {
                changed.add(entry);
            }
        }
        if (only != null) {
            changed = CollectionUtils.intersect((Iterable) only, changed);
        }
        // Without an existing tag every field is written, since no old frames are kept; with a tag
        // only the changed fields get new frames.
        Set allFields = header == null ? CollectionUtils.toSet(entries) : changed;
        if (header != null && !changed.isEmpty()) {
            // presentFields is recomputed for each changed field, so it is called once per field.
            for (Object frameId : changed) {
                if (presentFields(header).contains((FrameId) frameId)) {
                    throw new DocumentIOException(null);
                }
            }
        }
        // Nothing to change: the source is copied byte for byte, including its existing tags.
        if (changed.isEmpty()) {
            RandomAccessFile copyFile = DocUtils.openReadOnly(src);
            try {
                byte[] buffer = new byte[262144];
                while (true) {
                    int read = copyFile.read(buffer);
                    if (read < 0) {
                        break;
                    }
                    dst.write(buffer, 0, read);
                }
            } catch (Throwable th) {
                DocumentUtils.closeFinally(copyFile, th);
                throw th;
            }
            copyFile.close();
            return;
        }
        Map map = MapUtils.mapOf(new kotlin.Pair("TIT2", FrameId.Title), new kotlin.Pair("TPE1", FrameId.Artist), new kotlin.Pair("TALB", FrameId.Album), new kotlin.Pair("TPE2", FrameId.AlbumArtist), new kotlin.Pair("TYER", FrameId.Year), new kotlin.Pair("TDRC", FrameId.Year), new kotlin.Pair("TRCK", FrameId.Track), new kotlin.Pair("TCON", FrameId.Genre), new kotlin.Pair("COMM", FrameId.Comment));
        // byte ranges of existing frames that are copied unchanged
        ArrayList keptFrames = new ArrayList();
        if (header != null) {
            byte[] data = header.data;
            int framesOffset = getFramesOffset(data, header.flags, version);
            int frameStart = framesOffset;
            scan:
            while (framesOffset + 10 <= data.length && data[framesOffset] != 0) {
                String id = CharsetDecoding.decode(data, "ISO-8859-1", ErrorAction.Replace, framesOffset, 4);
                for (int i = 0; i < id.length(); i++) {
                    if (!Character.isLetterOrDigit(id.charAt(i))) {
                        break scan;
                    }
                }
                int frameSize = readFrameSize(data, framesOffset, version);
                if (frameSize < 0 || (long) framesOffset + 10 + frameSize > data.length) {
                    break;
                }
                byte[] frameFlags = {data[framesOffset + 8], data[framesOffset + 9]};
                byte[] body = ArrayUtils.copyRange(data, framesOffset + 10, framesOffset + 10 + frameSize);
                boolean validComment = frameFlags[1] == 0 && isValidComment(body);
                // A frame is kept unless it maps to a changed field; a COMM frame that is not a
                // valid comment, or has a non-zero second flag byte, is always kept.
                if (!CollectionUtils.containsItem((Iterable) changed, map.get(id)) || (id.equals("COMM") && !validComment)) {
                    keptFrames.add(MathUtils.until(frameStart, frameStart + 10 + body.length));
                }
                // Both offsets move by the frame's header plus body, so frameStart tracks the same
                // frame as framesOffset.
                frameStart += body.length + 10;
                framesOffset += frameSize + 10;
            }
        }
        ChunkedOutputStream chunkedOutputStream = new ChunkedOutputStream((byte) 0, 1);
        // Frames go out in a fixed order: the new text frames, the new comment, then the kept
        // frames in their original order.
        writeTextFrame(allFields, map, chunkedOutputStream, version, "TIT2", fields.title);
        writeTextFrame(allFields, map, chunkedOutputStream, version, "TPE1", fields.artist);
        writeTextFrame(allFields, map, chunkedOutputStream, version, "TALB", fields.album);
        writeTextFrame(allFields, map, chunkedOutputStream, version, "TPE2", fields.albumArtist);
        // The year uses TDRC for v2.4 and TYER for v2.3.
        writeTextFrame(allFields, map, chunkedOutputStream, version, version == 4 ? "TDRC" : "TYER", fields.year);
        writeTextFrame(allFields, map, chunkedOutputStream, version, "TRCK", fields.track);
        writeTextFrame(allFields, map, chunkedOutputStream, version, "TCON", fields.genre);
        // The comment is only written when Comment is among the fields being written, and not when
        // it is blank after trimming.
        String commentText = (comment != null && allFields.contains(FrameId.Comment)) ? comment : null;
        String trimmedComment = commentText != null ? StringUtils.trim(commentText).toString() : null;
        if (trimmedComment != null && trimmedComment.length() > 0) {
            boolean wide = false;
            for (int i = 0; i < trimmedComment.length(); i++) {
                if (trimmedComment.charAt(i) >= 256) {
                    wide = true;
                }
            }
            byte[] commentBody;
            if (wide) {
                // UTF-16, language "eng", empty description with byte order mark
                byte[] prefix = ArrayUtils.concat(ArrayUtils.concat(ArrayUtils.concat(new byte[]{1}, toLatin1Bytes("eng")), toUtf16Bytes("\ufeff")), new byte[]{0, 0});
                // The UTF-16 body is the encoding byte 1, "eng", an empty description made of a
                // byte order mark and two zero bytes, then the byte order mark and the text, all
                // little-endian.
                commentBody = ArrayUtils.concat(prefix, toUtf16Bytes("\ufeff".concat(trimmedComment)));
            } else {
                // The Latin-1 body is the encoding byte 0, "eng", a single zero byte ending the
                // empty description, and the text.
                commentBody = ArrayUtils.concat(ArrayUtils.concat(ArrayUtils.concat(new byte[]{0}, toLatin1Bytes("eng")), new byte[]{0}), toLatin1Bytes(trimmedComment));
            }
            chunkedOutputStream.write(buildFrameHeader(commentBody.length, version, "COMM"));
            chunkedOutputStream.write(commentBody);
        }
        Iterator iterator = keptFrames.iterator();
        while (iterator.hasNext()) {
            IntProgression range = (IntProgression) iterator.next();
            byte[] data = header.data;
            int first = range.getFirst();
            // Kept frames are copied from the old tag data; keptFrames is only filled when header
            // is non-null, so this never reads a null header.
            chunkedOutputStream.write(data, first, (range.getLast() - first) + 1);
        }
        byte[] frames = chunkedOutputStream.toByteArray();
        // frames plus 512 bytes of padding
        int tagSize = frames.length + 512;
        // "ID3", the version, a zero revision byte and zero flags, so the new tag has no extended
        // header, footer or unsynchronisation.
        dst.write(new byte[]{73, 68, 51, (byte) version, 0, 0});
        // The tag size counts the frames and the 512 zero padding bytes written after them.
        // Example: 300 bytes of frames gives a size of 812.
        dst.write(encodeSyncsafe(tagSize));
        dst.write(frames);
        dst.write(new byte[512]);
        long length = fileLength(src);
        boolean hasV1Tag = hasId3v1Tag(src);
        // The audio is copied from audioStart up to the old ID3v1 tag, or up to the file end when
        // there is none.
        long audioEnd = hasV1Tag ? length - 128 : length;
        RandomAccessFile audioFile = DocUtils.openReadOnly(src);
        try {
            audioFile.seek(audioStart);
            byte[] buffer = new byte[262144];
            long remaining = audioEnd - audioStart;
            if (remaining < 0) {
                remaining = 0;
            }
            while (remaining > 0) {
                // Each read is capped at the buffer size and at the bytes left; end of file before
                // audioEnd raises EOFException.
                int read = audioFile.read(buffer, 0, (int) Math.min(262144L, remaining));
                if (read < 0) {
                    throw new EOFException();
                }
                dst.write(buffer, 0, read);
                remaining -= read;
            }
        } catch (Throwable th) {
            DocumentUtils.closeFinally(audioFile, th);
            throw th;
        }
        audioFile.close();
        // The old ID3v1 tag is patched instead of rebuilt, so its bytes for unchanged fields stay
        // as they were.
        if (hasV1Tag) {
            byte[] oldTag = new byte[128];
            RandomAccessFile tailFile = DocUtils.openReadOnly(src);
            try {
                tailFile.seek(length - 128);
                tailFile.readFully(oldTag);
            } catch (Throwable th) {
                DocumentUtils.closeFinally(tailFile, th);
                throw th;
            }
            tailFile.close();
            byte[] newTag = new byte[128];
            newTag[0] = 84;
            newTag[1] = 65;
            newTag[2] = 71;
            putFixedString(3, 30, fields.title, newTag);
            putFixedString(33, 30, fields.artist, newTag);
            putFixedString(63, 30, fields.album, newTag);
            putFixedString(93, 4, fields.year, newTag);
            putFixedString(97, 28, comment, newTag);
            String track = fields.track;
            int index = 0;
            if (track != null) {
                Integer number = StringUtils2.parseIntOrNull(StringUtils.substringBefore(track, '/', track));
                // The track number before any "/" is used, so "3/12" writes 3; values outside 1 to
                // 255 leave bytes 125 and 126 at zero.
                if (number != null && 1 <= number.intValue() && number.intValue() < 256) {
                    newTag[125] = 0;
                    newTag[126] = (byte) number.intValue();
                }
            }
            String genre = fields.genre;
            int genreIndex = -1;
            if (genre != null) {
                // Genre lookup ignores case and takes the first match; index counts positions in
                // genreNames.
                for (String name : (List<String>) genreNames) {
                    if (StringUtils2.equalsIgnoreCase(name, genre, true)) {
                        genreIndex = index;
                        break;
                    }
                    index++;
                }
            }
            // An unknown or null genre writes 255.
            newTag[127] = (byte) (genreIndex < 0 ? 255 : genreIndex);
            // only the changed fields are replaced in the existing ID3v1 tag
            Map ranges = MapUtils.mapOf(new kotlin.Pair(FrameId.Title, MathUtils.until(3, 33)), new kotlin.Pair(FrameId.Artist, MathUtils.until(33, 63)), new kotlin.Pair(FrameId.Album, MathUtils.until(63, 93)), new kotlin.Pair(FrameId.Year, MathUtils.until(93, 97)), new kotlin.Pair(FrameId.Comment, MathUtils.until(97, 125)), new kotlin.Pair(FrameId.Track, MathUtils.until(125, 127)), new kotlin.Pair(FrameId.Genre, MathUtils.until(127, 128)));
            // Only the byte ranges of changed fields are copied from the new tag into the old one;
            // Track covers bytes 125 and 126, so changing the track rewrites the zero marker byte
            // too.
            for (Object frameId : changed) {
                IntProgression range = (IntProgression) ranges.get((FrameId) frameId);
                if (range == null) {
                    range = IntProgression.EMPTY;
                }
                for (int i = range.getFirst(); i <= range.getLast(); i++) {
                    oldTag[i] = newTag[i];
                }
            }
            dst.write(oldTag);
        }
    }
}
