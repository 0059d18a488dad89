/*
 * Static decoding helpers live here: big-endian and unsigned byte reads, an offset date-time
 * check, shifting layout segments, cleaning source-version metadata, opening an IDML package as a
 * book, and decoding tagged byte payloads. readDesignMapStories reads designmap.xml from the zip
 * and parses it with a handler that fills shared holders with the story paths, the name and two
 * flags. It then keeps only the stories that exist as zip entries and numbers them as chapters of
 * a BookArchive. parseTagBytes writes into whichever holder matches the tag, so a caller passing
 * the same holders across calls builds up one record.
 */
package app.document3;

import app.xml.PartSchemaHandler;
import docx2.SafeXmlParser;
import docx2.StreamUtils;
import ooxml.OfficeXmlCodedException;
import ooxml.OfficeXmlParseLimits;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import org.xml.sax.SAXParseException;

// Part 2 of 9 of the BinaryDecoders class. This part holds byte-reading helpers, a date-time
// check, segment translation, metadata normalization, IDML design map reading and tag parsing.
// Members used here but declared in other parts:
//   public static int readUInt16Le(int offset, byte[] bytes)
//   public static void throwDamagedError()
//   public static BookArchive buildBook(ResourceSource source, String name)
//   private static <T extends Throwable> RuntimeException rethrowUndeclared(Throwable thrown) throws T
public abstract class BinaryDecoders {

    public static final long readBigEndianLong(int offset, byte[] bytes) {
        // Each step shifts the value left by 8 bits and ORs in the next unsigned byte, so the
        // first byte read ends up most significant.
        long value = 0;
        Iterator it = lf.b_2.p(0, 7, 1);
        while (((kotlin.ranges.IntProgressionIterator) it).hasNext()) {
            value = (value << 8) | getUnsignedByte(offset + ((kotlin.collections.IntIterator) it).nextInt(), bytes);
        }
        return value;
    }
    public static final int getUnsignedByte(int i, byte[] bytes) {
        // Masking with 255 turns the signed byte into 0..255; for example the byte -128 becomes
        // 128, so sign bits never leak into the shifted value.
        ae.l_2.g(bytes, "<this>");
        return bytes[i] & 255;
    }
    /**
     * Text that OffsetDateTime rejects, such as a value without a zone offset, yields false. The
     * raw text is kept in the CellKey either way.
     */
    public static final CellKey checkDateTime(String raw) {
        ae.l_2.g(raw, "raw");
        Object obj;
        try {
            OffsetDateTime.parse(raw);
            obj = true;
        } catch (Throwable e) {
            obj = w7.u_2.H(e);
        }
        if (obj instanceof kotlin.Result.Failure) {
            obj = false;
        }
        return new CellKey(raw, ((Boolean) obj).booleanValue());
    }
    /**
     * Glyphs and strokes are shifted by f on x and f2 on y. For example, with f=10 and f2=-5, a
     * glyph at (3,4) moves to (13,-1). Any other segment type throws.
     */
    public static final ArrayList translateSegments(LayoutBox box, float f, float f2) {
        Iterable iterable = box.segments;
        ArrayList arrayList = new ArrayList(ld.p_2.y0(iterable, 10));
        for (Object obj : iterable) {
            if (obj instanceof ScaledGlyph) {
                ScaledGlyph glyph = (ScaledGlyph) obj;
                obj = ScaledGlyph.copy(glyph, glyph.x + f, glyph.y + f2, 0.0f, 25);
            } else {
                if (!(obj instanceof Stroke)) {
                    throw new b3.e_2(0);
                }
                Stroke stroke = (Stroke) obj;
                MathPoint mathPoint = stroke.from;
                // A stroke is rebuilt with both endpoints shifted and its thickness unchanged.
                MathPoint mathPoint2 = new MathPoint(mathPoint.x + f, mathPoint.y + f2);
                MathPoint mathPoint3 = stroke.to;
                obj = new Stroke(mathPoint2, new MathPoint(mathPoint3.x + f, mathPoint3.y + f2), stroke.thickness);
            }
            arrayList.add(obj);
        }
        return arrayList;
    }
    public static LedgerSourceVersion normalizeMetadata(LedgerSourceVersion metadata) {
        if (metadata == null) {
            return null;
        }
        Long size = metadata.size;
        Long lastModified = metadata.lastModified;
        String documentId = metadata.documentId;
        // A negative size is dropped, but zero is kept as a valid size.
        if (size != null && size.longValue() < 0) {
            size = null;
        }
        // A timestamp of zero or below is treated as unknown.
        if (lastModified != null && lastModified.longValue() <= 0) {
            lastModified = null;
        }
        String id = (documentId == null || ie.m_2.q1(documentId)) ? null : documentId;

        if (id != null) {
            Charset charset = StandardCharsets.UTF_8;
            ae.l_2.f(charset, "UTF_8");
            // The limit counts UTF-8 bytes, not characters, so 1000 three-byte characters (3000
            // bytes) exceed 2048 and the id is dropped.
            if (id.getBytes(charset).length > 2048) {
                id = null;
            }
        }
        // Returns null rather than an all-null record when nothing usable survives.
        if (size == null && lastModified == null && id == null) return null;
        return new LedgerSourceVersion(size, lastModified, id);
    }
    public static BookArchive readDesignMapStories(File file, ZipFile zipFile, boolean strict) {
        try {
            ae.l_2.g(file, "file");
            long length = file.length();
            // Accepts files from 1 byte up to 67108864 bytes inclusive; an empty or larger file
            // fails here, before any entry is read.
            if (1L > length || length >= 67108865L) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            ZipEntry entry = zipFile.getEntry("designmap.xml");
            if (entry == null) {
                throw new IllegalArgumentException("IDML design map is missing.");
            }
            ArrayList storyPaths = new ArrayList<>();
            HashSet entryNames = new HashSet<>();
            ae.x_2 nameRef = new ae.x_2(0);
            ae.s_2 storiesListedRef = new ae.s_2(0);
            ae.s_2 incompleteRef = new ae.s_2(0);
            InputStream inputStream = zipFile.getInputStream(entry);
            byte[] designMap;
            // Closes the stream on failure while keeping the original error.
            try {
                ae.l_2.d(inputStream);
                // The design map is read with a 4194304-byte cap before parsing.
                designMap = StreamUtils.readAtMost(inputStream, 4194304);
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    pb.jb_2.d(inputStream, e);
                }
            }
            inputStream.close();
            int index = 0;
            try {
                // Declares SAXParseException for the handler below.
                if (false) {
                    throw (SAXParseException) null;
                }
                // The handler fills storyPaths, nameRef, entryNames and the two flags while
                // parsing, so their contents after a failed parse are whatever was collected
                // before the error.
                SafeXmlParser.parse(new ByteArrayInputStream(designMap),
                        new PartSchemaHandler(storiesListedRef, nameRef, storyPaths, incompleteRef, entryNames, 4),
                        new OfficeXmlParseLimits(64, 100000, 12, false));
            } catch (SAXParseException e) {
                // In lenient mode a parse error is tolerated once at least one story path has been
                // collected; the map is then only flagged incomplete.
                if (strict || storyPaths.isEmpty()) {
                    throw e;
                }
                incompleteRef.h = true;
            } catch (OfficeXmlCodedException e) {
                if (strict || storyPaths.isEmpty()) {
                    throw e;
                }
                incompleteRef.h = true;
            }
            if (strict && incompleteRef.h) {
                throw new IllegalArgumentException("IDML design map is incomplete.");
            }
            // Fails unless the handler marked the story list as seen and at least one path was
            // collected.
            if (!storiesListedRef.h || storyPaths.isEmpty()) {
                throw new IllegalArgumentException("IDML has no saved stories.");
            }
            ArrayList presentPaths = new ArrayList<>();
            // A listed path counts only if it names an existing, non-directory zip entry.
            for (Object path : storyPaths) {
                ZipEntry storyEntry = zipFile.getEntry((String) path);
                if (storyEntry != null && !storyEntry.isDirectory()) {
                    presentPaths.add(path);
                }
            }
            // Lenient mode needs at least one present story; strict mode needs every listed story
            // present.
            if (presentPaths.isEmpty() || strict && presentPaths.size() != storyPaths.size()) {
                throw new IllegalArgumentException("IDML stories are missing.");
            }
            int capacity = ld.p_2.y0(presentPaths, 10);
            ArrayList chapters = new ArrayList<>(capacity);
            // Chapters are numbered from 0 in design-map order, counting present stories only, so
            // a skipped missing story leaves no gap.
            for (Object path : presentPaths) {
                int nextIndex = index + 1;
                if (index < 0) {
                    w7.u_2.t0();
                    throw null;
                }
                String storyPath = (String) path;
                chapters.add(new ChapterEntry(index, storyPath));
                index = nextIndex;
            }
            String name = (String) nameRef.h;
            // The reader and the check share entryNames and the zip, so later entry access works
            // against the names the handler collected.
            ZipEntryReader entryReader = new ZipEntryReader(1, entryNames, zipFile);
            ZipEntryCheck entryCheck = new ZipEntryCheck(2, entryNames, zipFile);
            java.util.List emptyList = ld.v_2.h;
            return new BookArchive(zipFile, chapters, emptyList, name, entryReader, null, entryCheck, null, null, false, true, 3744);
        } catch (Throwable undeclared) {
            throw rethrowUndeclared(undeclared);
        }
    }
    public static ParseResult openIdmlFile(File file) {
        ae.l_2.g(file, "file");
        CacheFile cacheFile = HeaderParser.openCacheFile(file, 2);
        if (cacheFile instanceof OpenFailure) {
            int ordinal = ((OpenFailure) cacheFile).source.ordinal();
            // Maps the failure source ordinal 1 to ProtectedByDrm, 3 to TooComplex, and any other
            // value to Damaged.
            return new ProbeFailure(ordinal != 1 ? ordinal != 3 ? ProbeFailureReason.Damaged : ProbeFailureReason.TooComplex : ProbeFailureReason.ProtectedByDrm);
        }
        if (cacheFile instanceof ResourceSource) {
            try {
                return new ProbeSuccess(buildBook((ResourceSource) cacheFile, wd.j_2.T0(file)));
            } catch (IllegalArgumentException e) {
                return new ProbeFailure(ProbeFailureReason.TooComplex);
            }
        }
        throw new b3.e_2(0);
    }
    public static final void parseTagBytes(ae.x_2 pairRef, ae.x_2 textRef, ae.x_2 listRef, ae.x_2 plainRef, ae.x_2 pathRef, ae.v_2 intRef, int tag, byte[] bytes, int i) {
        // Payloads over 8192 bytes are rejected before any tag is examined.
        if (bytes.length > 8192) {
            throw new VolumeLimitException();
        }
        // Tag 0 stores the caller's index i with the first little-endian 16-bit value; a payload
        // shorter than 2 bytes leaves pairRef unchanged.
        if (tag == 0) {
            if (bytes.length >= 2) {
                pairRef.h = new kotlin.Pair(Integer.valueOf(i), readUInt16Le(0, bytes));
            }
        } else if (tag == 1) {
            textRef.h = ByteReader4.decodeText(bytes);
        } else if (tag == 2) {
            ArrayList arrayList = new ArrayList(bytes.length);
            for (byte b : bytes) {
                // Bytes equal to 0xFF are replaced with 47, the '/' code, before text decoding.
                if (b == -1) {
                    b = 47;
                }
                arrayList.add(b);
            }
            listRef.h = ByteReader4.decodeText(ld.o_2.Q1(arrayList));
        } else if (tag != 68) {
            if (tag != 69) {
                // Tag 80 stores the first little-endian 16-bit value; other unlisted tags and
                // short payloads are ignored.
                if (tag == 80 && bytes.length >= 2) {
                    intRef.h = readUInt16Le(0, bytes);
                    return;
                }
                return;
            }
            // Tags 69 and 68 are decoded as text with the ie.a_2.d charset, and an odd byte count
            // is treated as a damaged file.
            if ((bytes.length & 1) != 0) {
                throwDamagedError();
                throw null;
            }
            pathRef.h = ie.t_2.N0(new String(bytes, ie.a_2.d), (char) 65535, '/');
        } else {
            if ((bytes.length & 1) != 0) {
                throwDamagedError();
                throw null;
            }
            plainRef.h = new String(bytes, ie.a_2.d);
        }
    }
}
