/*
 * Turns a legacy binary PowerPoint compound file into a FormattedPresentation or a Fallback that
 * carries a reason. parse opens the container and picks one stream layout: either a single
 * PP97_DUALSTORAGE path or prefix-less lookups. It reads the PowerPoint Document, Current User and
 * Pictures data and hands them to ExtensionInfo.convert. When the failure reason is in
 * knownErrors, parse scans the raw file bytes for likely document starts and retries each through
 * tryParse. checkActive is polled throughout, and CancellationException is always rethrown rather
 * than turned into a Fallback.
 */
package hwpx;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.time.LocalDateTime;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

import docx.jb_2;
import app.viewer4.PageContentLambda;

public final class LegacyPptReader {
    /**
     * Only a Fallback whose reason equals one of these two messages starts the raw-byte recovery
     * in parse; they match the open failure and readStream's text for a missing PowerPoint
     * Document stream. Other reasons, such as the ambiguity or PP40 messages, are returned
     * unchanged.
     */
    public static final Set knownErrors = ld.m_2.n1(new String[]{
        "Invalid or oversized compound file",
        "Missing, damaged or oversized PowerPoint Document stream"});

    public static FormattableResult parse(File input, kotlin.jvm.functions.Function0 checkActive) {
        FormattableResult result;

        try {
            CompoundOpenResult opened = CompoundFileReaderFactory.openFileFull(CompoundFileReader.UTIL, input, Long.MAX_VALUE, 50331648L, false, checkActive, 456);
            // Any open result other than Success is reported with the first knownErrors message,
            // so it still qualifies for raw recovery.
            Success success = opened instanceof Success ? (Success) opened : null;
            if (success == null) {
                fail("Invalid or oversized compound file");
                throw null;
            }

            CompoundFileReader reader = success.reader;
            try {
                if (!reader.isUnambiguous()) {
                    fail("Ambiguous compound Office streams");
                    throw null;
                }

                Map streams = reader.streamMap();
                List office = null;
                boolean found = false;
                Iterator iterator = ((Iterable) streams.keySet()).iterator();

                // The dual-storage PowerPoint Document stream must be unique to be used.
                while (iterator.hasNext()) {
                    Object element = iterator.next();
                    List path = (List) element;
                    if (path.size() == 2
                        && ie.t_2.I0((String) path.get(0), "PP97_DUALSTORAGE", true)
                        && ie.t_2.I0((String) path.get(1), "PowerPoint Document", true)) {
                        // A second match clears office and stops the loop, so the dual-storage
                        // layout is used only when exactly one such path exists; otherwise the
                        // prefix-less reads are used.
                        if (found) {
                            office = null;
                            break;
                        }

                        office = path;
                        found = true;
                    }
                }

                if (!found) {
                    office = null;
                }

                List suffix;
                // suffix is the structured path that findStream compares against; it comes from
                // office through ld.o_2.W0 when office is set, and from ld.v_2.h otherwise.
                if (office != null) {
                    suffix = ld.o_2.W0(office);
                } else {
                    suffix = null;
                }
                if (suffix == null) {
                    suffix = ld.v_2.h;
                }

                // A file with PP40 but no PowerPoint Document entry is rejected early; this reason
                // is not in knownErrors, so no raw scan follows.
                if (!reader.hasEntry("PowerPoint Document") && reader.hasEntry("PP40")) {
                    fail("Unsupported PowerPoint 4/95 PP40 storage");
                    throw null;
                }

                List pictureEntry = findStream("Pictures", suffix, streams);
                // When a Pictures entry exists under suffix, no bytes are read here: pictures
                // stays empty and a PageContentLambda over that entry goes to the converter
                // instead. Otherwise an optional readStream gives empty bytes if the stream is
                // absent.
                byte[] pictures = pictureEntry != null ? new byte[0] : readStream(office, reader, streams, suffix, "Pictures", true);
                List currentEntry = findStream("Current User", suffix, streams);
                byte[] currentUser;
                // Without a dual-storage path, readCurrentUser streams the Current User data. With
                // one, at most 4096 bytes of the entry under suffix are read, and a missing or
                // unreadable entry yields an empty array.
                if (office == null) {
                    currentUser = readCurrentUser(reader, checkActive);
                } else {
                    currentUser = null;
                    if (currentEntry != null) {
                        StreamInfo info = (StreamInfo) ld.b0_2.y0(currentEntry, streams);
                        // Caps the read: a 10000-byte entry reads 4096 bytes, a 300-byte entry
                        // reads 300, and size 0 skips the read.
                        int length = (int) Math.min(4096L, info.size);
                        if (length != 0) {
                            ReadResult read = reader.readRange(length, 0L, currentEntry);
                            ImageListCoroutine image = read instanceof ImageListCoroutine ? (ImageListCoroutine) read : null;
                            if (image != null) {
                                currentUser = image.data;
                            }
                        }
                    }
                    if (currentUser == null) {
                        currentUser = new byte[0];
                    }
                }
                // This stream is required: a missing or failed read throws
                // IllegalArgumentException, which becomes a Fallback with a knownErrors reason and
                // so leads to recovery.
                byte[] powerPoint = readStream(office, reader, streams, suffix, "PowerPoint Document", false);
                PageContentLambda pictureExtractor = pictureEntry != null ? new PageContentLambda(25, reader, pictureEntry) : null;
                FormattedPresentation conversion = new ExtensionInfo(powerPoint, currentUser, pictures, checkActive, pictureExtractor, null, 32).convert();
                Statistics stats = conversion.stats;
                boolean pictureStream;
                // The flag is set when the converter already omitted objects. It is also set when
                // neither picture bytes nor a picture entry were available, yet some entry named
                // Pictures has content. A Pictures entry that was found counts as handled.
                if (stats.omittedObjects) {
                    pictureStream = true;
                } else if (pictures.length == 0 && pictureEntry == null) {
                    pictureStream = false;

                    // A non-empty Pictures stream that was not read means pictures were left out.
                    for (Object entry : reader.entries()) {
                        StreamInfo info = (StreamInfo) entry;
                        if (info.name.equalsIgnoreCase("Pictures") && info.size > 0L) {
                            pictureStream = true;
                            break;
                        }
                    }
                } else {
                    pictureStream = false;
                }

                // Damage is reported if the converter recovered any or if the reader repaired the
                // container.
                stats = Statistics.copy(stats, pictureStream, stats.damageRecovered || reader.repaired, 183);
                result = new FormattedPresentation(conversion.pptx, stats);
            } catch (Throwable failure) {
                // On any failure, the reader and the throwable go to jb_2.d before the rethrow;
                // the close below runs only on the success path.
                jb_2.d(reader, failure);
                throw failure;
            }

            reader.close();
        } catch (CancellationException exception) {
            // This catch comes before the Exception catch, so cancellation is never turned into a
            // Fallback.
            throw exception;
        } catch (IllegalArgumentException exception) {
            // The reasons raised by fail arrive as IllegalArgumentException, so its message
            // becomes the Fallback reason; all other exceptions get the generic text.
            String message = exception.getMessage();
            result = new Fallback(message != null ? message : "Malformed PowerPoint structure");
        } catch (Exception exception) {
            result = new Fallback("Malformed PowerPoint structure");
        }

        if (result instanceof Fallback) {
            String reason = ((Fallback) result).reason;
            if (knownErrors.contains(reason)) {
                FormattedPresentation recovered = null;
                try {
                    // Recovery reads the whole file again; a null result skips the scan, and the
                    // original Fallback is returned.
                    byte[] rawFile = HangulDocumentReader.readFile(input);
                    if (rawFile != null) {
                        LinkedHashSet<Integer> offsets = new LinkedHashSet<>();

                        // Sector-aligned offsets that start with a DocumentContainer record header.
                        kotlin.ranges.IntProgression range = w7.u_2.q0(512, w7.u_2.v0(512, rawFile.length - 8));
                        int offset = range.getFirst();
                        int last = range.getLast();
                        int step = range.getStep();
                        // Walks the progression only when it is non-empty for its step direction,
                        // adding matching offsets until 64 are held.
                        if (step > 0 && offset <= last || step < 0 && last <= offset) {
                            while (offsets.size() < 64) {
                                if (HangulDocumentReader.readUInt16(offset, rawFile) == 15 && HangulDocumentReader.readUInt16(offset + 2, rawFile) == 1000) {
                                    offsets.add(offset);
                                }

                                if (offset == last) {
                                    break;
                                }

                                offset += step;
                            }
                        }

                        // Locate UserEditAtom records and derive stream starts from their PersistDirectoryAtom offsets.
                        int limit = rawFile.length - 36;
                        int position = 0;
                        int attempts = 0;
                        scan:
                        while (position < limit && offsets.size() < 64) {
                            // Polls checkActive once per 65536 positions, starting at position 0.
                            if ((position & 0xffff) == 0) {
                                checkActive.invoke();
                            }

                            if (rawFile[position] == 0 && rawFile[position + 1] == 0 && HangulDocumentReader.readUInt16(position + 2, rawFile) == 4085) {
                                int persistOffset = HangulDocumentReader.readInt32(position + 20, rawFile);
                                // Only a persist offset that points before this record is tried.
                                // Candidate starts step down by 512 from (position -
                                // persistOffset) rounded down to a multiple of 512. For example,
                                // position 5000 and persistOffset 1200 give 3800, which rounds to
                                // 3584, then 3072, and so on down to 512. The first start whose
                                // start + persistOffset + 2 holds 6002 is kept.
                                if (persistOffset >= 0 && persistOffset < position) {
                                    for (int start = (position - persistOffset) / 512 * 512; start >= 512; start -= 512) {
                                        // The counter is shared across all records; after
                                        // 4,000,000 candidates the whole scan ends, which bounds
                                        // the work on large files.
                                        if (++attempts > 4000000) {
                                            break scan;
                                        }

                                        if ((attempts & 0xffff) == 0) {
                                            checkActive.invoke();
                                        }

                                        if (HangulDocumentReader.readUInt16(start + persistOffset + 2, rawFile) == 6002) {
                                            offsets.add(start);
                                            break;
                                        }
                                    }
                                }
                            }

                            position++;
                        }

                        // Offsets are tried in insertion order, so header matches come first and
                        // the LinkedHashSet folds duplicates. Each attempt gets ld.m_2.q0 of the
                        // file from start to the file's end, plus empty Current User and Pictures
                        // data.
                        for (int start : offsets) {
                            checkActive.invoke();
                            FormattableResult attempt = tryParse(ld.m_2.q0(rawFile, start, rawFile.length), new byte[0], new byte[0], checkActive);
                            if (attempt instanceof FormattedPresentation) {
                                FormattedPresentation parsed = (FormattedPresentation) attempt;
                                // The first successful parse wins. It is marked as
                                // damage-recovered, and the second flag is set if objects were
                                // omitted or no slide came out.
                                recovered = new FormattedPresentation(
                                    parsed.pptx,
                                    Statistics.copy(parsed.stats, parsed.stats.omittedObjects || parsed.stats.slideCount == 0, true, 55)
                                );
                                break;
                            }
                        }
                    }
                } catch (CancellationException exception) {
                    throw exception;
                } catch (Exception exception) {
                    // recovery is best effort; the original failure is reported instead
                }

                // Returns the recovered presentation if one was found, otherwise the original
                // Fallback.
                return recovered != null ? recovered : result;
            }
        }

        return result;
    }

    /**
     * Converts stream bytes that are already extracted, with no picture extractor, and maps
     * failures to Fallback the same way parse does. The timestamp is taken once per call and
     * passed to ExtensionInfo.
     */
    public static FormattableResult tryParse(byte[] powerPoint, byte[] currentUser, byte[] pictures, kotlin.jvm.functions.Function0 checkActive) {
        LocalDateTime timestamp = LocalDateTime.now();

        Object fallback;
        try {
            fallback = (new ExtensionInfo(powerPoint, currentUser, pictures, checkActive, null, timestamp, 16)).convert();
        } catch (CancellationException exception) {
            throw exception;
        } catch (IllegalArgumentException exception) {
            String message = exception.getMessage();
            fallback = new Fallback(message != null ? message : "Malformed PowerPoint structure");
        } catch (Exception exception) {
            fallback = new Fallback("Malformed PowerPoint structure");
        }

        return (FormattableResult) fallback;
    }

    /**
     * Returns the one stream path that is a single element longer than structuredPath, whose
     * ld.o_2.W0 form equals structuredPath, and whose ld.o_2.j1 element is accepted by ie.t_2.I0
     * against name. Both zero matches and two or more matches return null, so an ambiguous name is
     * treated like a missing one.
     */
    public static final List findStream(String name, List structuredPath, Map streams) {
        Iterator iterator = ((Iterable) streams.keySet()).iterator();
        Object match = null;
        boolean found = false;

        while (iterator.hasNext()) {
            Object element = iterator.next();
            List path = (List) element;
            if (path.size() == structuredPath.size() + 1
                && ld.o_2.W0(path).equals(structuredPath)
                && ie.t_2.I0((String) ld.o_2.j1(path), name, true)) {
                if (found) {
                    return null;
                }

                match = element;
                found = true;
            }
        }

        if (!found) {
            match = null;
        }

        return (List) match;
    }

    /**
     * prefix only selects the mode. When it is non-null, findStream locates the stream under
     * structuredPath and readEntry reads it; otherwise reader.readStream reads it by name. Both
     * reads are capped at 33554432 bytes. An optional stream that is absent or unreadable gives an
     * empty array, while a required one throws IllegalArgumentException with the Missing, damaged
     * or oversized message.
     */
    public static final byte[] readStream(List prefix, CompoundFileReader reader, Map streams, List structuredPath, String name, boolean optional) {
        if (prefix != null) {
            List absolute = findStream(name, structuredPath, streams);
            if (absolute == null && optional) {
                return new byte[0];
            } else {
                ReadResult read = absolute != null ? reader.readEntry(33554432L, absolute) : null;
                ImageListCoroutine image = read instanceof ImageListCoroutine ? (ImageListCoroutine) read : null;
                if (image != null) {
                    return image.data;
                } else if (!optional) {
                    fail("Missing, damaged or oversized " + name + " stream");
                    throw null;
                } else {
                    return new byte[0];
                }
            }
        } else if (optional && !reader.hasEntry(name)) {
            return new byte[0];
        } else {
            ReadResult read = reader.readStream(ce.b_2.P(name), 33554432L);
            ImageListCoroutine image = read instanceof ImageListCoroutine ? (ImageListCoroutine) read : null;
            if (image != null) {
                return image.data;
            } else if (!optional) {
                fail("Missing, damaged or oversized " + name + " stream");
                throw null;
            } else {
                return new byte[0];
            }
        }
    }

    /**
     * Reads at most 4096 bytes of the Current User stream and polls checkActive before each read.
     * A missing stream gives an empty array, an IOException mid-read keeps the bytes gathered so
     * far, and the result is trimmed to the count actually read.
     */
    public static byte[] readCurrentUser(CompoundFileReader reader, kotlin.jvm.functions.Function0 checkActive) {
        DicomValueReader lookup = reader.openStream(ce.b_2.P("Current User"), Long.MAX_VALUE);
        StreamSource source = lookup instanceof StreamSource ? (StreamSource) lookup : null;
        int total = 0;
        if (source == null) {
            return new byte[0];
        }

        byte[] buffer = new byte[4096];
        try {
            InputStream stream = source.stream;
            try {
                while (total < 4096) {
                    checkActive.invoke();
                    int read = stream.read(buffer, total, 4096 - total);
                    // A read that returns zero or -1 ends the loop, so a short stream returns
                    // fewer than 4096 bytes.
                    if (read <= 0) {
                        break;
                    }
                    total += read;
                }
            } catch (Throwable failure) {
                jb_2.d(stream, failure);
                throw failure;
            }

            stream.close();
        } catch (CancellationException exception) {
            throw exception;
        } catch (IOException exception) {
            // keep whatever was read before the failure
        }

        return Arrays.copyOf(buffer, total);
    }

    /**
     * Unlike check, a false value raises IllegalArgumentException, which parse turns into a
     * Fallback that carries this message.
     */
    public static void require(String message, boolean value) {
        if (!value) {
            fail(message);
            throw null;
        }
    }

    /**
     * Raises CorruptFileException rather than IllegalArgumentException.
     */
    public static final void check(String message, boolean value) {
        if (!value) {
            throw new CorruptFileException(message);
        }
    }

    /**
     * Little-endian: the low half comes from offset and the high half from offset+2. Bytes 01 00
     * 02 00 give 0x00020001 = 131073, and a high half of 0x8000 or more gives a negative int.
     */
    public static int readInt32(int offset, byte[] b) {
        return readUInt16(offset, b) | readUInt16(offset + 2, b) << 16;
    }

    public static int readUInt16(int offset, byte[] b) {
        // The bound is computed in long, so an offset near Integer.MAX_VALUE cannot overflow past
        // the check; bytes 34 12 give 0x1234.
        require("PowerPoint offset outside stream", offset >= 0 && (long) offset + 2 <= b.length);
        return (b[offset] & 0xff) | (b[offset + 1] & 0xff) << 8;
    }

    public static long toEmu(int points) {
        // Accepts -1000000 through 1000000. The product is formed in long and then divided with
        // truncation toward zero: 10 gives 15875, 1 gives 1587 and -1 gives -1587.
        require("PowerPoint coordinate limit", -1000000 <= points && points < 1000001);
        return (long) points * 15875 / 10;
    }

    public static String escapeXml(String text) {
        StringBuilder out = new StringBuilder();
        int i = 0;

        for (int length = text.length(); i < length; ++i) {
            char ch = text.charAt(i);
            String entity;
            // Only these four characters become entities, and an apostrophe passes through
            // unchanged, so a<b&'c becomes a&lt;b&amp;'c.
            if (ch != '"') {
                if (ch != '&') {
                    if (ch != '<') {
                        if (ch != '>') {
                            // Characters that are not allowed in XML are dropped.
                            if (ae.l_2.i(ch, 32) >= 0 && ch != '\ufffe' && ch != '\uffff' || ch == '\t' || ch == '\n') {
                                out.append(ch);
                            }
                            continue;
                        }

                        entity = "&gt;";
                    } else {
                        entity = "&lt;";
                    }
                } else {
                    entity = "&amp;";
                }
            } else {
                entity = "&quot;";
            }

            out.append(entity);
        }

        return out.toString();
    }

    /**
     * Never returns normally; callers put throw null after it only so their method has no
     * fall-through path.
     */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static Object withTempFile(FormattedPresentation result, kotlin.jvm.functions.Function1 reader) {
        try {
            // Each call gets a fresh temp directory. The file and result.pptx are handed to
            // wd.j_2.Y0, then reader runs on the file and its value is returned.
            File parent = Files.createTempDirectory("ufo-legacy-ppt-").toFile();
            File file = new File(parent, "document.pptx");

            try {
                wd.j_2.Y0(file, result.pptx);
                return reader.invoke(file);
            } finally {
                // The file is deleted before its directory because File.delete does not remove a
                // non-empty directory. Both deletes run even when reader throws, and their results
                // are ignored.
                file.delete();
                parent.delete();
            }
        } catch (Throwable thrown) {
            // Any throwable, including a checked IOException from creating the directory, is
            // rethrown unchanged through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as is; the RuntimeException
        // return type only lets callers write throw.
        throw (T) thrown;
    }
}
