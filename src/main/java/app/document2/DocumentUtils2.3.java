/*
 * Static helpers that open book-like files and write binary records. parseIdml reads an IDML zip's
 * design map through a SAX handler that collects story paths and flags. It then keeps the stories
 * actually present in the archive and wraps them as numbered chapters in a BookResources; the
 * strict flag turns partial results into errors. openDocument maps the outcome of readFileBounded
 * to an opened book or a refusal kind. readFileContent sniffs the first bytes to pick binary-plist
 * or saved-page parsing, with size caps, and the remaining methods format numbers or write
 * big-endian integers and length, tag, data and CRC chunks.
 */
package app.document2;

import app.docs.CommonUtils;
import app.docs.FootnoteReader;
import app.navigation.ComposeUtilsKt;
import app.vector.ContextException;
import app.viewer.FileContentLoader;
import app.viewer.PdfAnnotationBuilder;
import app.ledger.WorkerFunction;
import app.zip.ArchiveEntry;
import app.zip.ColumnNames;
import app.zip.SeekableByteSource;
import app.zip.ZipFileArchive;
import app.zip.ZipFileEntry;
import files.FileExtensions;
import kotlin.Pair;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;
import java.util.zip.CRC32;
import java.util.zip.ZipFile;
import text3.StringUtils;

import org.xml.sax.SAXParseException;

public abstract class DocumentUtils2 {

    public static final BookResources parseIdml(File file, ZipFile zipFile, boolean strict) {
        try {
            le.k_2.g(file, "file");
            long length = file.length();
            ZipFileArchive archive = new ZipFileArchive(zipFile);
            // The file must hold 1 to 67,108,864 bytes; an empty or larger file fails this
            // requirement, even though the archive wrapper is already built.
            if (length < 1 || length >= 67108865L) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            ArchiveEntry designMap = archive.getEntry("designmap.xml");
            if (designMap == null) {
                throw new IllegalArgumentException("IDML design map is missing.");
            }
            // arr receives story paths in design-map order, and hashSet is later shared with both
            // builders; the three holders are mutable slots the handler fills during the parse.
            ArrayList arr = new ArrayList();
            HashSet hashSet = new HashSet();
            le.w_2 stringRef = new le.w_2(0);
            le.r_2 storiesSaved = new le.r_2(0);
            le.r_2 designMapIncomplete = new le.r_2(0);

            InputStream designMapStream = ColumnNames.openEntry(archive, designMap);
            byte[] data;
            try {
                // The design map is read with a cap of 4,194,304 bytes; on failure the stream is
                // closed with the throwable attached and the error is rethrown, otherwise it is
                // closed right after.
                data = FootnoteReader.readLimited(designMapStream, 4096 * 1024);
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    app.document.DocumentUtils.closeFinally(designMapStream, th);
                }
            }
            designMapStream.close();
            try {
                // the parser throws this checked exception without declaring it
                if (false) {
                    throw (SAXParseException) null;
                }
                android.support.v4.media.session.b_2.U(CommonUtils.asInputStream(data),
                        new PackageXmlHandler(storiesSaved, stringRef, arr, designMapIncomplete, hashSet),
                        new ooxml.XmlParseLimits(64, 100000, 12, false), 8);
            } catch (SAXParseException e) {
                // In lenient mode, a parse error after at least one story path was collected is
                // tolerated and only marks the map incomplete; strict mode, or an error before any
                // story, propagates it.
                if (strict || arr.isEmpty()) {
                    throw e;
                }
                designMapIncomplete.g = true;
            } catch (ooxml.CodedException e2) {
                if (strict || arr.isEmpty()) {
                    throw e2;
                }
                designMapIncomplete.g = true;
            }
            // Strict mode also rejects a map the handler itself flagged as incomplete, even when
            // parsing finished without an exception.
            if (strict && designMapIncomplete.g) {
                throw new IllegalArgumentException("IDML design map is incomplete.");
            }
            if (!storiesSaved.g || arr.isEmpty()) {
                throw new IllegalArgumentException("IDML has no saved stories.");
            }
            ArrayList presentStories = new ArrayList();
            // Only paths that resolve to a non-directory entry survive; listed but absent stories
            // are dropped here.
            for (Object obj : arr) {
                ArchiveEntry entry = archive.getEntry((String) obj);
                if (entry != null && !((ZipFileEntry) entry).entry.isDirectory()) {
                    presentStories.add(obj);
                }
            }
            // Lenient mode needs at least one present story, strict needs all: with 3 listed and 2
            // present, lenient yields 2 chapters while strict throws.
            if (presentStories.isEmpty() || (strict && presentStories.size() != arr.size())) {
                throw new IllegalArgumentException("IDML stories are missing.");
            }
            ArrayList chapters = new ArrayList(vd.p_2.R(presentStories, 10));
            Iterator it = presentStories.iterator();
            int i = 0;
            while (it.hasNext()) {
                Object next = it.next();
                int i2 = i + 1;
                // Guards the chapter index against int overflow; chapters are numbered from 0 in
                // the order of presentStories.
                if (i < 0) {
                    ComposeUtilsKt.throwIndexOverflow();
                    throw null;
                }
                chapters.add(new EpubChapter(i, (String) next));
                i = i2;
            }
            String str = (String) stringRef.g;

            return new BookResources(archive, chapters, vd.v_2.g, str, new PdfAnnotationBuilder(24, hashSet, archive), null, new WorkerFunction(14, hashSet, archive), null, null, false, true, 3744);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Emits the four bytes most significant first, so 0x01020304 becomes 01 02 03 04; the unsigned
     * shift and mask keep negative values correct.
     */
    public static final void writeIntBigEndian(ByteArrayOutputStream byteArrayOutputStream, int i) {
        byteArrayOutputStream.write((i >>> 24) & 255);
        byteArrayOutputStream.write((i >>> 16) & 255);
        byteArrayOutputStream.write((i >>> 8) & 255);
        byteArrayOutputStream.write(i & 255);
    }

    public static final Marker4 openDocument(File file) {
        le.k_2.g(file, "file");
        Marker26 k = readFileBounded(file, 2);

        // The refusal kind is chosen by the ordinal of the source value: 1 gives ProtectedByDrm, 3
        // gives TooComplex, and any other gives Damaged, so reordering that enum changes the
        // mapping.
        if (k instanceof SourceHolder) {
            int iOrdinal = ((SourceHolder) k).source.ordinal();

            EpubErrorKind epubErrorKind;
            if (iOrdinal == 1) {
                epubErrorKind = EpubErrorKind.ProtectedByDrm;
            } else {
                epubErrorKind = iOrdinal != 3 ? EpubErrorKind.Damaged : EpubErrorKind.TooComplex;
            }
            return new RefusedByKind(epubErrorKind);
        }
        // Any result that is neither a refusal nor a KindleBook is treated as impossible and
        // raises ContextException.
        if (!(k instanceof KindleBook)) {
            throw new ContextException(0);
        }

        try {
            return new Opened(
                    ArchiveParser.buildBook(
                            (KindleBook) k, FileExtensions.readText(file)));
        } catch (IllegalArgumentException unused) {
            return new RefusedByKind(EpubErrorKind.TooComplex);
        }
    }

    public static final void writeIntBigEndianCopy(ByteArrayOutputStream byteArrayOutputStream, int i) {
        byteArrayOutputStream.write((i >>> 24) & 255);
        byteArrayOutputStream.write((i >>> 16) & 255);
        byteArrayOutputStream.write((i >>> 8) & 255);
        byteArrayOutputStream.write(i & 255);
    }

    public static final DocumentUtils readFileContent(File file) {
        try {
            ParseFailure3 parseFailure3 = ParseFailure3.Malformed;
            Set set = MhtmlParser.htmlMimeTypes;

            le.k_2.g(file, "file");
            FileContentLoader fileContentLoader = new FileContentLoader(file);

            SeekableByteSource source = (SeekableByteSource) fileContentLoader.open();
            // A loader that cannot open the file yields Unreadable with a limit of 0.
            if (source == null) {
                return new LimitFailure(ParseFailure3.Unreadable, 0L);
            }

            try {
                try {
                    // the loader throws this checked exception without declaring it
                    if (false) {
                        throw (CodedException) null;
                    }
                    long size = source.getSize();
                    if (size <= 0) {
                        return new LimitFailure(parseFailure3, 0L);
                    }
                    ParseFailure3 parseFailure32 = ParseFailure3.TooLarge;
                    // Files above 268,435,456 bytes fail as TooLarge, carrying that limit; empty
                    // files count as Malformed.
                    if (size > 268435456) {
                        return new LimitFailure(parseFailure32, 268435456L);
                    }

                    source.seek(0L);
                    byte[] bArr = new byte[8];
                    int i = 0;
                    // Reads up to 8 header bytes and stops early at end of data, so a 5-byte file
                    // leaves i at 5 and the copy below has length 5.
                    while (i < 8) {
                        int i2 = source.read(bArr, i, 8 - i);
                        if (i2 <= 0) {
                            break;
                        }
                        i += i2;
                    }
                    byte[] bArrCopyOf = Arrays.copyOf(bArr, i);
                    le.k_2.f(bArrCopyOf, "copyOf(...)");
                    // binary property lists start with "bplist"; anything else is read as a saved web page
                    checkMagic:
                    if (bArrCopyOf.length >= 6) {
                        kotlin.ranges.IntProgression indices = StringUtils.indicesOf("bplist");
                        if (!(indices instanceof Collection) || !((Collection) indices).isEmpty()) {
                            Iterator it = indices.iterator();
                            while (((kotlin.ranges.IntProgressionIterator) it).hasNext()) {
                                int iNextInt = ((kotlin.collections.IntIterator) it).nextInt();
                                if (bArrCopyOf[iNextInt] != "bplist".charAt(iNextInt)) {
                                    break checkMagic;
                                }
                            }
                        }
                        // Property lists have a tighter cap of 4,194,304 bytes than other input.
                        if (size > 4194304) {
                            return new LimitFailure(parseFailure32, 4194304L);
                        }

                        String strReadRange = ContentUtil.readRange(source, 0L, size);
                        int length = strReadRange.length();
                        byte[] bArr2 = new byte[length];
                        // Each char is narrowed to its low 8 bits, so the original bytes come back
                        // only if readRange yields one char per byte.
                        for (int i3 = 0; i3 < length; i3++) {
                            bArr2[i3] = (byte) strReadRange.charAt(i3);
                        }
                        return FileFormatUtils.parseBinaryPlist(bArr2);
                    }

                    // Every non-plist input is parsed as a saved web page against a fixed
                    // placeholder base address.
                    return MhtmlParser.parseArchive(source, fileContentLoader, "https://saved-page.invalid");
                } catch (CodedException e) {
                    // A coded failure keeps its own code; any other exception becomes Malformed
                    // with limit 0.
                    return new LimitFailure(e.code);
                } catch (Exception unused) {
                    return new LimitFailure(parseFailure3, 0L);
                }
            } finally {
                // Runs on every path, including the early returns, so the source is always closed
                // when it is closeable.
                if (source instanceof AutoCloseable) {
                    ((AutoCloseable) source).close();
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Writes a 4-byte length of the data only, then the tag bytes, the data, and a CRC32 over tag
     * then data; a 4-character tag with 3 data bytes produces 4+4+3+4 = 15 bytes.
     */
    public static final void writeTaggedChunk(ByteArrayOutputStream byteArrayOutputStream, String str, byte[] bArr) throws IOException {
        writeIntBigEndian(byteArrayOutputStream, bArr.length);
        byte[] bytes = str.getBytes(te.b_2.e);
        le.k_2.f(bytes, "getBytes(...)");
        byteArrayOutputStream.write(bytes);
        byteArrayOutputStream.write(bArr);
        CRC32 crc32 = new CRC32();
        crc32.update(bytes);
        crc32.update(bArr);
        // getValue returns 0 to 2^32-1 as a long; the int cast keeps the low 32 bits, which are
        // written unchanged.
        writeIntBigEndian(byteArrayOutputStream, (int) crc32.getValue());
    }

    /**
     * Whole values print without a fraction, so 2.0 gives 2; others are printed with three
     * decimals in the US locale, then trailing zeros and a trailing dot are trimmed, so 1.5 gives
     * 1.500 and then 1.5.
     */
    public static final String formatFloat(float f) {
        int i = (int) f;
        if (f == i) {
            return String.valueOf(i);
        }
        return StringUtils.stripTrailing(StringUtils.stripTrailing(String.format(Locale.US, "%.3f", Arrays.copyOf(new Object[]{Float.valueOf(f)}, 1)), '0'), '.');
    }

    /**
     * Rotates the point (f, f2) inside an f3 by f4 box by the normalized angle: 90 gives (f2,
     * f3-f), 180 gives (f3-f, f4-f2), 270 gives (f4-f2, f), and any other angle returns the point
     * unchanged. With a 100 by 50 box, (10, 20) at 90 becomes (20, 90).
     */
    public static kotlin.Pair rotateBounds(float f, float f2, float f3, float f4, int i) {
        int iNormalizeAngle = normalizeAngle(i);
        return iNormalizeAngle != 90 ? iNormalizeAngle != 180 ? iNormalizeAngle != 270 ? new kotlin.Pair(Float.valueOf(f), Float.valueOf(f2)) : new kotlin.Pair(Float.valueOf(f4 - f2), Float.valueOf(f)) : new kotlin.Pair(Float.valueOf(f3 - f), Float.valueOf(f4 - f2)) : new kotlin.Pair(Float.valueOf(f2), Float.valueOf(f3 - f));
    }

    /**
     * Same chunk layout as writeTaggedChunk, built on the copied integer writer.
     */
    public static final void writeTaggedChunkCopy(ByteArrayOutputStream byteArrayOutputStream, String str, byte[] bArr) throws IOException {
        writeIntBigEndianCopy(byteArrayOutputStream, bArr.length);
        byte[] bytes = str.getBytes(te.b_2.e);
        le.k_2.f(bytes, "getBytes(...)");
        byteArrayOutputStream.write(bytes);
        byteArrayOutputStream.write(bArr);
        CRC32 crc32 = new CRC32();
        crc32.update(bytes);
        crc32.update(bArr);
        writeIntBigEndianCopy(byteArrayOutputStream, (int) crc32.getValue());
    }

    /**
     * Each argument is masked to its low 8 bits, and the first one becomes the most significant
     * byte: packBytes(1, 2, 3, 4) is 0x01020304, and an argument of 256 contributes 0.
     */
    public static final int packBytes(int i, int i2, int i3, int i4) {
        return ((i & 255) << 24) | ((i2 & 255) << 16) | ((i3 & 255) << 8) | (i4 & 255);
    }

}
