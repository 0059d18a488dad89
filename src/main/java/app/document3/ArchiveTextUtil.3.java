/*
 * Pulls metadata out of binary media containers and classifies font data. The MP4/QuickTime walker
 * reads each box header, then either descends into container boxes, parses a few leaf boxes, or
 * skips to the next sibling. The Matroska walker does the same over EBML elements, and
 * probeMatroska turns its results into a MediaInfo with the duration in milliseconds. Both walkers
 * share one element counter and a depth limit across recursion, and they poll the cancel callback
 * and the thread interrupt before each element. Results go into holder objects whose h field is
 * set in place, so values read before an early stop are kept.
 */
package app.document3;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.concurrent.CancellationException;

/**
 * Has only static members; being abstract, it is never instantiated directly.
 */
public abstract class ArchiveTextUtil {

    /* ── MP4 / MOV atom walker ───────────────────────────────────────────── */

    public static final void parseMp4Atoms(ae.s_2 complete, ae.v_2 walked, kotlin.jvm.functions.Function0 cancelled, RandomAccessFile raf,
            ae.x_2 brand, LinkedHashSet codecs, ae.x_2 durationMs, ae.x_2 width, ae.x_2 height, ae.x_2 sampleRate,
            ae.x_2 channelCount, long start, long end, int depth) throws IOException {
        // Each call walks the sibling boxes in [start, end). Going past depth 8 sets complete
        // without reading anything, so a very deep tree counts as finished rather than cut short.
        if (depth > 8) {
            complete.h = true;
            return;
        }
        long pos = start;
        while (true) {
            // The walk stops when fewer than 8 header bytes remain or when the shared counter has
            // already reached 20,000. walked.h is bumped on every test at every depth. These
            // returns, and the short-read return below, leave complete unchanged.
            if (pos > end - 8 || walked.h++ >= 20_000) {
                return;
            }
            // Cancellation is checked once per box, so a long walk can be stopped between boxes;
            // the exception is not caught here.
            if ((Boolean) cancelled.invoke() || Thread.currentThread().isInterrupted()) {
                throw new CancellationException();
            }
            raf.seek(pos);
            byte[] hdr = new byte[8];
            if (raf.read(hdr) != 8) return;
            // The first four header bytes give the box size, big-endian and unsigned, counting the
            // header itself; the next four give the type code.
            long size = readBigEndianUInt32(hdr);
            Charset charset = ie.a_2.f;
            String type = new String(hdr, 4, 4, charset);
            long payload = pos + 8;
            // For example, a box at 100 with a 64-bit size has its payload at 116 instead of 108,
            // so payload - pos stays the true header length for the checks below.
            if (size == 1L) { // 64-bit largesize
                byte[] ext = new byte[8];
                if (raf.read(ext) != 8) return;
                long v = 0;
                for (byte b : ext) v = (v << 8) | (b & 0xFFL);
                size = v;
                payload += 8;
            }
            if (size == 0L) size = end - pos; // atom extends to the end of the range
            // The brand is read only for a top-level ftyp box. The generic label is set first and
            // remains if the four brand bytes can't be read or match no case.
            if (type.equals("ftyp") && depth == 0) {
                String label = "MP4 (ISO base media)";
                brand.h = label;
                // Reads the brand only when both the box and the enclosing range hold at least 4
                // payload bytes.
                if (size >= (payload - pos) + 4 && end - payload >= 4) {
                    byte[] b4 = new byte[4];
                    raf.seek(payload);
                    raf.readFully(b4);
                    brand.h = switch (new String(b4, charset)) {
                        case "qt  " -> "QuickTime";
                        case "M4A " -> "MPEG-4 audio";
                        case "M4B " -> "MPEG-4 audiobook";
                        default -> ie.t_2.R0(new String(b4, charset), "3g", false)
                                ? "3GPP" : label;
                    };
                }
            }
            // A size smaller than its own header, or running past end, ends this level through the
            // break, which marks complete. For example, size 4 on an 8-byte header.
            if (size < payload - pos || size > end - pos) break;
            long next = pos + size;
            // pos already points at the next sibling before the switch, so every continue below
            // moves on without descending.
            pos = next;
            switch (type) {
                // These container types leave the switch and reach the recursive call, which walks
                // their payload as a child range.
                case "moov": case "trak": case "mdia": case "minf": case "stbl":
                    break;
                // Version 0 layout: version byte, 3 flag bytes, 8 skipped bytes, a 32-bit
                // timescale, then a 32-bit duration. That is 20 bytes in all. Version 1 skips 16
                // bytes and has a 64-bit duration, which is 32 bytes.
                case "mvhd": {
                    long payloadSize = next - payload;
                    if (payloadSize >= 20) {
                        raf.seek(payload);
                        int ver = raf.read();
                        Long millis = null;
                        header: {
                            // Any other version, too short a payload, or a short read leaves
                            // millis null, and the earlier durationMs is kept.
                            if (ver < 0 || ver >= 2 || payloadSize < (ver == 1 ? 32 : 20)) break header;
                            raf.skipBytes(3); // flags
                            long timescale; long duration;
                            if (ver == 1) {
                                raf.skipBytes(16);
                                Long ts = readUInt32(raf);
                                if (ts == null) break header;
                                timescale = ts;
                                byte[] d = new byte[8];
                                if (raf.read(d) != 8) break header;
                                long v = 0;
                                for (byte b : d) v = (v << 8) | (b & 0xFFL);
                                duration = v;
                            } else {
                                raf.skipBytes(8);
                                Long ts = readUInt32(raf);
                                if (ts == null) break header;
                                timescale = ts;
                                Long d = readUInt32(raf);
                                if (d == null) break header;
                                duration = d;
                            }
                            if (timescale > 0 && duration > 0) {
                                // Duration is in timescale units. For example, timescale 600 and
                                // duration 3000 gives 3000 * 1000 / 600 = 5000 ms.
                                double ms = (double) duration * 1000 / timescale;
                                if (Math.abs(ms) <= Double.MAX_VALUE && ms > 0.0 && ms <= 9.223372036854776E18) {
                                    millis = (long) ms;
                                }
                            }
                        }
                        if (millis != null) durationMs.h = millis;
                    }
                    continue;
                }
                case "tkhd": {
                    long payloadSize = next - payload;
                    // The width field sits after 1 + 3 + 20 + 52 = 76 bytes in version 0, so 84
                    // bytes covers width and height. In version 1 it is 1 + 3 + 32 + 52 = 88,
                    // needing 96.
                    if (payloadSize >= 84) {
                        raf.seek(payload);
                        int ver = raf.read();
                        kotlin.Pair dim = null;
                        if (ver >= 0 && ver < 2 && payloadSize >= (ver == 1 ? 96 : 84)) {
                            raf.skipBytes(3); // flags
                            raf.skipBytes(ver == 1 ? 32 : 20);
                            raf.skipBytes(52);
                            Long wf = readUInt32(raf);
                            if (wf != null) {
                                Long hf = readUInt32(raf);
                                if (hf != null) {
                                    long fixedWidth = wf;
                                    long fixedHeight = hf;
                                    // 16.16 fixed-point values
                                    dim = new kotlin.Pair((int) (fixedWidth >> 16), (int) (fixedHeight >> 16));
                                }
                            }
                        }
                        if (dim != null) {
                            int trackWidth = ((Number) dim.getFirst()).intValue();
                            int trackHeight = ((Number) dim.getSecond()).intValue();
                            // Only the widest track with non-zero size is kept, and width and
                            // height are always set together. A 1920x1080 video track is therefore
                            // not replaced by a later 0x0 audio track. An equal-width later track
                            // also leaves the first in place.
                            if (trackWidth > 0 && trackHeight > 0) {
                                Object widest = width.h;
                                if (widest != null && trackWidth <= ((Integer) widest).intValue()) {
                                    continue;
                                }
                                width.h = trackWidth;
                                height.h = trackHeight;
                            }
                        }
                    }
                    continue;
                }
                case "stsd": {
                    // The payload starts with 4 bytes of version and flags, then a 32-bit entry
                    // count. The entries begin 8 bytes in.
                    if (next - payload < 8) continue;
                    raf.seek(payload);
                    raf.skipBytes(4); // flags
                    Long count = readUInt32(raf);
                    // found keeps this default unless the entry count is positive, and only then
                    // is it replaced by the list filled below.
                    Iterable found = ld.v_2.h;
                    if (count != null) {
                        long entryCount = count;
                        if (entryCount > 0) {
                            ArrayList<String> list = new ArrayList<>();
                            found = list;
                            // At most 64 entries are read, however large the stored count.
                            int limit = (int) Math.min(entryCount, 64L);
                            int n = 0;
                            long es;
                            for (long at = payload + 8; n < limit && at + 8 <= next; at += es, n++) {
                                raf.seek(at);
                                byte[] eh = new byte[8];
                                if (raf.read(eh) != 8) break;
                                // es is set here before the loop step uses it to jump to the next
                                // entry.
                                es = readBigEndianUInt32(eh);
                                String code = new String(eh, 4, 4, ie.a_2.f);
                                // only codes made of letters, digits, '.' and '-' are recorded
                                boolean printable = true;
                                for (int k = 0; k < code.length(); k++) {
                                    char ch = code.charAt(k);
                                    if (!Character.isLetterOrDigit(ch) && ch != '.' && ch != '-') {
                                        printable = false;
                                        break;
                                    }
                                }
                                if (printable) list.add(code);
                                // The code is recorded before the size check, so a malformed entry
                                // still adds its code but ends the scan.
                                if (es < 8 || es > next - at) break;
                                // Audio sample-entry codes carry channel + sample-rate fields.
                                if (ld.m_2.n1(new String[]{"mp4a", "alac", "sowt", "twos",
                                        "lpcm", "ac-3", "ec-3", "Opus", "fLaC"}).contains(code)
                                        && es >= 36) {
                                    // Within an audio entry, the 16-bit channel count is at offset
                                    // 24 and the rate at offset 32 is 16.16 fixed-point. For
                                    // example, 0xAC440000 shifted right by 16 gives 44100.
                                    raf.seek(at + 24);
                                    int chan = raf.readUnsignedShort();
                                    raf.seek(at + 32);
                                    long rate = (raf.readInt() & 0xFFFFFFFFL) >>> 16;
                                    // Out-of-range values are dropped. A later valid audio entry
                                    // overwrites both fields of an earlier one.
                                    if (1 <= chan && chan < 257 && 1L <= rate && rate < 768001L) {
                                        sampleRate.h = (int) rate;
                                        channelCount.h = chan;
                                    }
                                }
                            }
                        }
                    }
                    // codecs is a LinkedHashSet, so a repeated code is stored once and first-seen
                    // order is kept.
                    for (String codec : (Iterable<String>) found) {
                        codecs.add(codec);
                    }
                    continue;
                }
                default:
                    continue;
            }
            // Only the container types reach this point. The child walk shares walked, so the
            // 20,000 cap counts boxes across the whole tree.
            parseMp4Atoms(complete, walked, cancelled, raf, brand, codecs, durationMs, width, height, sampleRate,
                    channelCount, payload, next, depth + 1);
        }
        // Reached only through the break on a bad size.
        complete.h = true;
    }

    /**
     * Returns null when no bytes are read, when decodeXarToc yields nothing, or when the throwable
     * path gives a Result.Failure.
     */
    public static ExportResult readFontFile(File file) {
        Object made;
        try {
            byte[] raw = FileBytes.readBytes(file, 33554432L, 1L);
            ExportResult made2 = null;
            if (raw != null) {
                byte[] data = decodeXarToc(raw);
                if (data != null) {
                    // The type comes from the leading tag: "OTTO" gives otf, "ttcf" gives ttc, and
                    // anything else is treated as ttf. The MIME type follows the same choice.
                    String dataExt = startsWithAscii("OTTO", data) ? "otf"
                            : startsWithAscii("ttcf", data) ? "ttc" : "ttf";
                    made2 = new ExportResult(dataExt,
                            dataExt.equals("otf") ? "font/otf"
                                    : dataExt.equals("ttc") ? "font/collection" : "font/ttf",
                            data);
                }
            }
            Object obj = made2;
            made = obj;
        } catch (Throwable th3) {
            made = w7.u_2.H(th3);
        }
        // The cast succeeds for a built ExportResult or null; only a Failure value is turned into
        // null here.
        if (!(made instanceof kotlin.Result.Failure)) {
            return (ExportResult) made;
        }
        return null;
    }

    /* ── Matroska / WebM EBML walker ─────────────────────────────────────── */

    public static MediaInfo probeMatroska(RandomAccessFile raf, kotlin.jvm.functions.Function0 cancelled) {
        // Each holder starts empty. timecodeScale defaults to 1,000,000 and is used whenever the
        // file has no scale element.
        ae.x_2 width = new ae.x_2(0);
        ae.x_2 height = new ae.x_2(0);
        LinkedHashSet codecs = new LinkedHashSet<>();
        ae.x_2 sampleRate = new ae.x_2(0);
        ae.x_2 channelCount = new ae.x_2(0);
        ae.w_2 timecodeScale = new ae.w_2(0);
        timecodeScale.h = 1_000_000L;
        ae.x_2 rawDuration = new ae.x_2(0);
        ae.v_2 walked = new ae.v_2(0);
        try {
            // Walks the whole file at depth 0. An IOException is swallowed, but a
            // CancellationException still reaches the caller.
            parseEbmlElements(walked, cancelled, raf, rawDuration, codecs, timecodeScale, width, height, channelCount,
                    sampleRate, 0L, raf.length(), 0);
        } catch (IOException e) {
            // whatever was read before the error is still reported
        }
        Double duration = (Double) rawDuration.h;
        Long durationMs = null;
        if (duration != null) {
            // The raw duration is in ticks of timecodeScale. For example, 5000.0 ticks at
            // 1,000,000 gives 5000.0 * 1,000,000 / 1e6 = 5000 ms.
            double ms = duration.doubleValue() * timecodeScale.h / 1E06;
            // Zero is accepted here, unlike the MP4 path, which needs a positive value.
            if (Math.abs(ms) <= Double.MAX_VALUE && ms >= 0.0 && ms <= 9.223372036854776E18) {
                durationMs = (long) ms;
            }
        }
        return new MediaInfo("Matroska (MKV/WebM)", durationMs, (Integer) width.h, (Integer) height.h,
                ld.o_2.W1(codecs), null, (Integer) sampleRate.h, (Integer) channelCount.h, 3840);
    }


    public static final void parseEbmlElements(ae.v_2 walked, kotlin.jvm.functions.Function0 cancelled, RandomAccessFile raf,
            ae.x_2 rawDuration, LinkedHashSet codecs, ae.w_2 timecodeScale, ae.x_2 width, ae.x_2 height,
            ae.x_2 channelCount, ae.x_2 sampleRate, long start, long end, int depth) throws IOException {
        // Elements deeper than 8 levels are skipped silently, with no flag set.
        if (depth > 8) return;
        long pos = start;
        long payload;
        long size;
        // The walk stops at end, at absolute offset 64 MiB, or after 20,000 elements shared across
        // all depths. Each pass jumps to payload + size.
        for (; pos < end && pos < 67108864L && walked.h++ < 20_000; pos = payload + size) {
            if ((Boolean) cancelled.invoke() || Thread.currentThread().isInterrupted()) {
                throw new CancellationException();
            }
            raf.seek(pos);
            // element ID: 1 to 4 bytes, the length marker bit is kept
            int first = raf.read();
            Long id = null;
            if (first >= 0) {
                int idLength;
                // The first set bit among the top four gives the ID length. For example, 0x1A has
                // bit 0x10 set, so the ID is 4 bytes. A first byte with none of those bits set
                // ends this level.
                if ((first & 0x80) != 0) {
                    idLength = 1;
                } else if ((first & 0x40) != 0) {
                    idLength = 2;
                } else if ((first & 0x20) != 0) {
                    idLength = 3;
                } else if ((first & 0x10) != 0) {
                    idLength = 4;
                } else {
                    idLength = 0;
                }
                if (idLength > 0) {
                    long value = first;
                    int k = 1;
                    for (; k < idLength; k++) {
                        int b = raf.read();
                        if (b < 0) break;
                        value = value << 8 | b;
                    }
                    // A short read leaves id null, which ends the walk at this level.
                    if (k >= idLength) id = value;
                }
            }
            if (id == null) return;
            long xid = id;
            // element size: 1 to 8 bytes, the length marker bit is stripped
            int sizeFirst = raf.read();
            Long sizeValue = null;
            if (sizeFirst >= 0) {
                int probe = 0x80;
                int sizeLength = 1;
                // The marker position sets the length. For example, 0x82 is 1 byte with value 2,
                // and 0x40 0x10 is 2 bytes with value 16. A zero first byte gives no length and
                // ends the level.
                while (sizeLength <= 8 && (sizeFirst & probe) == 0) {
                    probe >>= 1;
                    sizeLength++;
                }
                if (sizeLength <= 8) {
                    long value = sizeFirst & (probe - 1);
                    int k = 1;
                    for (; k < sizeLength; k++) {
                        int b = raf.read();
                        if (b < 0) break;
                        value = value << 8 | b;
                    }
                    if (k >= sizeLength) {
                        // all bits set means "unknown size"
                        sizeValue = value == (1L << sizeLength * 7) - 1L ? -1L : value;
                    }
                }
            }
            if (sizeValue == null) return;
            size = sizeValue;
            payload = raf.getFilePointer();
            // An unknown size is accepted only for ID 0x18538067 and runs to the end of the parent
            // range.
            if (size < 0 && xid == 0x18538067L) size = end - payload; // unknown-size element runs to the end
            // This returns instead of skipping, so all later siblings at this level are lost.
            if (size < 0 || size > end - payload) return; // over-long element — corrupt tree
            if (xid == 0x18538067L || xid == 0x1549A966L || xid == 0x1654AE6BL
                    || xid == 0xAEL || xid == 0xE0L || xid == 0xE1L) { // master elements whose children are walked
                // The child walk covers only this element's payload, and the loop then resumes
                // right after it.
                parseEbmlElements(walked, cancelled, raf, rawDuration, codecs, timecodeScale, width, height,
                        channelCount, sampleRate, payload, payload + size, depth + 1);
            } else if (xid == 0x2AD7B1L) {
                // The scale is replaced only when readBigEndianLong returns a value, so an
                // unreadable one keeps the default.
                Long scale = readBigEndianLong(raf, size);
                if (scale != null) timecodeScale.h = scale;
            } else if (xid == 0x4489L) {
                // Unlike the other fields, this stores even a null result, which erases a duration
                // read earlier.
                rawDuration.h = readFloatOrDouble(raf, size);
            } else if (xid == 0xB0L) {
                Long v = readBigEndianLong(raf, size);
                if (v != null && 1L <= v && v < 2147483648L) width.h = (int) (long) v;
            } else if (xid == 0xBAL) {
                Long v = readBigEndianLong(raf, size);
                if (v != null && 1L <= v && v < 2147483648L) height.h = (int) (long) v;
            } else if (xid == 0x9FL) {
                Long v = readBigEndianLong(raf, size);
                if (v != null && 1L <= v && v < 257L) channelCount.h = (int) (long) v;
            } else if (xid == 0xB5L) {
                Double v = readFloatOrDouble(raf, size);
                // The rate is truncated toward zero, so 44100.7 is stored as 44100.
                if (v != null && Math.abs(v) <= Double.MAX_VALUE && 1.0 <= v && v <= 768_000.0) {
                    sampleRate.h = (int) (double) v;
                }
            } else if (xid == 0x86L) {
                String id2 = null;
                // Only codec strings of 1 to 64 bytes are read; other sizes add nothing.
                if (1L <= size && size < 65L) {
                    int length = (int) size;
                    byte[] bytes = new byte[length];
                    if (raf.read(bytes) == length) {
                        String text = new String(bytes, ie.a_2.f);
                        // trim control characters, spaces and NULs from both ends
                        int begin = 0;
                        int last = text.length() - 1;
                        // Chars up to ' ' are removed from both ends. An all-blank string ends up
                        // empty.
                        while (begin <= last && (text.charAt(begin) <= ' ' || text.charAt(begin) == '\0')) {
                            begin++;
                        }
                        while (last >= begin && (text.charAt(last) <= ' ' || text.charAt(last) == '\0')) {
                            last--;
                        }
                        id2 = text.substring(begin, last + 1);
                        // The trimmed text is dropped when the q1 check returns true.
                        if (ie.m_2.q1(id2)) {
                            id2 = null;
                        }
                    }
                }
                if (id2 != null) codecs.add(id2);
            }
        }
    }
}
