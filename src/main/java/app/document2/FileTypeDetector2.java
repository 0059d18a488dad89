/*
 * Sorts a file into a FileKind2 category, or names its format, by combining the name's extension,
 * an optional MIME type and probes of the file's bytes. detectKind is the entry point for
 * categories. It hands off to detectKindUnchecked, which runs content probes in a fixed order. It
 * then reconciles the extension's kind with a format name from detectValidatedFormat, which is
 * checked against the file's structure. After that it falls back to the MIME type and finally to
 * detectFromContent and classifyContent's text-or-binary test. detectTypeName and detectFormat
 * return format names instead of categories, and the class keeps no mutable state between calls.
 */
package app.document2;

import androidx.datastore.preferences.protobuf.ProtoUtils;
import access.JetDatabase;
import app.arrow.TableReader;
import dataset.DataFileReader;
import app.docs.CommonUtils;
import app.docs.DocUtils;
import app.docs2.DocumentSupport;
import app.home.CompositionLocalDefaults;
import app.iwork.IWorkDocumentParser;
import app.navigation.CharUtils;
import app.navigation.MathUtils;
import app.navigation.ResultUtils;
import app.onenote.OneNoteFiles;
import app.rtf.BinaryHelper;
import app.rtf.CompoundStreams;
import app.rtf.DefaultSupplier;
import app.rtf.LotusSheetReader;
import app.rtf.PptStreamKt;
import app.rtf.SizeLimit;
import app.rtf.TextFormatSniffer;
import app.vector.ParserFactory;
import app.viewer.ActionDispatcher4;
import app.zip.ArchiveEntry;
import app.zip.ColumnNames;
import app.zip.EnumerationIterator;
import app.zip.FileByteSource;
import app.zip.ZipFileArchive;
import billing2.Helpers;
import constants.ArrayMembership;
import constants.ArrayUtils;
import constants.CollectionUtils;
import constants.EmptyCollections;
import constants.IntCursor;
import errors.UnhandledCaseException;
import geo.FormatSniffer;
import geom.Checks;
import geom2.FailureResult;
import models.FormatDetector;
import office.util.EntryFilter;
import ooxml.FileOpener;
import postscript.PostscriptFiles;
import progress.StringResources;
import kotlin.ranges.IntRange;
import kotlin.ranges.IntProgressionIterator;
import text3.StringUtils;
import text3.StringUtils2;
import text3.TextCharsets;
import util.DocumentUtils;
import visio.VisioFiles;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;
import java.util.zip.ZipException;

/**
 * Detects file kinds and format names from file names, headers and content.
 */
public final class FileTypeDetector2 {

    /**
     * Shared instance for the instance methods detectKind, detectKindUnchecked and
     * detectFallbackKind. The static helpers need no instance, and sniffBytes accepts one but
     * never reads it.
     */
    public static final FileTypeDetector2 INSTANCE = new FileTypeDetector2();

    /**
     * Byte pattern that lacksTrailerMarker searches for in the first 1024 bytes of a file. It is
     * encoded once when the class loads, so each check only scans bytes and does not re-encode the
     * text.
     */
    public static final byte[] marker = StringUtils2.encodeToBytes("");

    /**
     * Gate for detectValidatedFormat: a name from detectTypeName that is not in this set is
     * discarded, and detectKindUnchecked then relies on the extension and MIME type. Names in the
     * set that have a case in that method's switch must also pass a structural check. Names in the
     * set without a case pass as soon as they are found here.
     */
    public static final Set detectContentFormatNamesFull = ArrayUtils.setOf(new String[]{"", "", "", "", "", "", "", "",
            "", "", "", "", "", "", "", "", "", "", "", "", "",
            "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
            "", "", "ff", "", "", "", "", "", "", "", "", "", "", "",
            "", "", "", "", "", "", "", "", "", "", "", "", "", "",
            "", "", "", "", "", "", "", "", "", "", "", "", "", "",
            "", "", "", "", "", "", "", "", "", "", "", "", "", "",
            "", "", "", "", "", "", "", "", "", "", "", "", "",
            "", "", "", "", "", "", "", "", "", "", "", "", "",
            "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
            "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
            "", "", "", "", "", "", "", "", ""});

    /**
     * The first non-null answer wins, trying detectZipSubtype, then VisioFiles, then the iWork
     * parser, and only then the entry-name scan. Every path returns a name: when the scan fails or
     * yields nothing specific, the result is "zip".
     */
    public static String detectFormat(File file) {
        String formatName = detectZipSubtype(file);
        if (formatName == null) {
            formatName = VisioFiles.detectExtensionDefault(file);
            if (formatName == null) {
                formatName = IWorkDocumentParser.detectType(file, new CompositionLocalDefaults(19));
                if (formatName == null) {
                    // The scan gives flags describing which well-known part names appear among the
                    // entries, plus an optional formatName chosen while scanning.
                    ZipScanResult zipNames = scanZipEntries(file);
                    String result;
                    if (zipNames != null) {
                        // An archive that has both a content-types part and a fixed-document part
                        // but carries a "zip" extension stays plain "zip". This test comes before
                        // formatName is read, so in that one case the extension overrides whatever
                        // the scan concluded.
                        if (!zipNames.hasContentTypes || !zipNames.hasFixedDocument
                                || !Checks.areEqual(CertValidator.extensionOf(file.getName()), "zip")) {
                            result = zipNames.formatName;
                            if (result == null) {
                                // The flags are tried in a fixed precedence: mimetype with
                                // content.xml first, then word, spreadsheet, presentation, drawing
                                // and fixed-document parts, each of which also needs a
                                // content-types part. The epub container needs nothing else. For
                                // example, an archive with content types plus both word and
                                // spreadsheet parts takes the word branch, because that branch is
                                // tested first.
                                if (zipNames.hasMimetype && zipNames.hasContentXml) {
                                    result = "";
                                } else {
                                    boolean hasContentTypes = zipNames.hasContentTypes;
                                    if (hasContentTypes && zipNames.hasWordPart) {
                                        result = "";
                                    } else if (hasContentTypes && zipNames.hasSpreadsheetPart) {
                                        result = "";
                                    } else if (hasContentTypes && zipNames.hasPresentationPart) {
                                        result = "";
                                    } else if (hasContentTypes && zipNames.hasDrawingPart) {
                                        result = "";
                                    } else if (hasContentTypes && zipNames.hasFixedDocument) {
                                        result = "";
                                    } else if (zipNames.hasEpubContainer) {
                                        result = "epub";
                                    } else {
                                        result = "zip";
                                    }
                                }
                            }
                        } else {
                            result = "zip";
                        }
                    } else {
                        result = null;
                    }
                    // A null scan, meaning the archive could not be read at all, also ends as
                    // "zip" rather than null.
                    if (result == null) {
                        return "zip";
                    }
                    return result;
                }
            }
        }
        return formatName;
    }

    /**
     * Collects entry-name flags into a ZipScanResult, reading the central directory when it opens
     * and streaming the local headers when it does not. A CancellationException passes through
     * unchanged; any other Exception makes the whole scan return null.
     */
    public static ZipScanResult scanZipEntries(File file) {
        try {
            // The result object is filled in place by addEntry or by the streaming callback, and
            // it is what both branches return.
            ZipScanResult zipNames = new ZipScanResult();
            ZipFileArchive zipEntry = null;
            try {
                String outputPath = file.getPath();
                // Opening by path reads the archive's directory. A ZipException leaves zipEntry
                // null, which selects the streaming fallback, while other exceptions escape to the
                // outer handler and turn into null.
                zipEntry = ColumnNames.open(outputPath);
            } catch (Exception e) {
                // A damaged central directory falls back to the streaming scan below
                if (!(e instanceof ZipException)) {
                    throw e;
                }
            }
            if (zipEntry == null) {
                // Streaming fallback: MediaUtils walks the raw bytes and reports each entry
                // through a ZipEntryCallback that writes into zipNames, with 256 passed as a limit
                // argument. The byte source is closed through closeFinally on both the failing and
                // the normal path.
                FileByteSource fileByteSource = new FileByteSource(file);
                try {
                    MediaUtils.scanZipEntries(fileByteSource, 256, new ZipEntryCallback(0, zipNames));
                } catch (Throwable th) {
                    StringResources.closeFinally(fileByteSource, th);
                    throw th;
                }
                StringResources.closeFinally(fileByteSource, null);
                return zipNames;
            }
            try {
                // The iterator is read through its underlying Enumeration. The 4000-entry cap
                // bounds the time spent on archives with huge directories, and the loop also stops
                // as soon as addEntry returns true.
                Iterator it = zipEntry.entries();
                int i = 0;
                while (i < 4000 && ((EnumerationIterator) it).enumeration.hasMoreElements()) {
                    ArchiveEntry entry = (ArchiveEntry) it.next();
                    i++;
                    // The archive and the current entry are passed along with the name, so
                    // addEntry can look past the name when it needs to.
                    if (zipNames.addEntry(entry.getName(), new ActionDispatcher4(27, zipEntry, entry))) {
                        break;
                    }
                }
            } catch (Throwable th3) {
                // On failure the archive is closed before the throwable is rethrown. Success
                // closes it at the call just below, so the handle is released on both paths.
                StringResources.closeFinally(zipEntry, th3);
                throw th3;
            }
            StringResources.closeFinally(zipEntry, null);
            return zipNames;
        } catch (CancellationException e) {
            throw e;
        } catch (Exception unused2) {
            return null;
        }
    }

    /**
     * Walks the top-level ISO BMFF boxes and classifies the brands of the ftyp box.
     */
    public static String readBmffBrand(FileInputStream stream, long fileSize) throws IOException {
        // Only sizes from 16 bytes up to 64 MiB are walked. 67108865 is 64 × 1024 × 1024 + 1, so a
        // 64 MiB file is accepted and anything larger returns null at once.
        if (16L <= fileSize && fileSize < 67108865L) {
            // The header size starts at 16 on every box. It drops to 8 for a box that has an
            // ordinary 32-bit size, and it is reset to 16 at the bottom of the loop before the
            // next box is read.
            int headerSize = 16;
            byte[] buffer = new byte[16];
            int index = 0;
            int boxCount = 0;
            long position = 0L;
            // The 20000-box cap ends the walk on files made of endless tiny boxes, as long as
            // neither the box type sought nor end of data is reached first.
            while (boxCount < 20000) {
                long remaining = fileSize - position;
                // Each box needs at least 8 bytes left inside fileSize for its size and type.
                // Running out of either the declared length or the actual stream ends the walk
                // with null.
                if (remaining < 8L || !readEightBytes(stream, buffer)) {
                    return null;
                }
                String typeCode = StringUtils2.decodeRange(4, 8, 4, buffer);
                // The box size is taken from bytes 0..3 as unsigned big-endian and the type from
                // bytes 4..7. For example, bytes 00 00 00 20 give a 32-byte box.
                long length = readBigEndian(4, buffer);
                if (length == 1L) {
                    // a 64-bit box size follows the type code
                    if (remaining < 16L || !readEightBytes(stream, buffer)) {
                        return null;
                    }
                    // The 64-bit size overwrites bytes 0..7 of the same buffer. readBigEndian
                    // returns -1 for a value too large for a long, and the range check below then
                    // rejects it.
                    length = readBigEndian(8, buffer);
                } else {
                    headerSize = 8;
                }
                long headerLength = headerSize;
                // A size below the header length, including 0, or beyond the bytes remaining ends
                // the walk with null. For example, with 100 bytes remaining a box claiming 120
                // bytes is rejected.
                if (length < headerLength || length > remaining) {
                    return null;
                }
                // Only the first ftyp box is examined, and whatever it yields, a brand or null,
                // ends the walk, so later boxes are never read.
                if (typeCode.equals("ftyp")) {
                    long payloadLength = length - headerLength;
                    // The payload must be 8 to 4096 bytes, with everything after the first 8 in
                    // 4-byte units. A 20-byte payload gives one major brand, the minor version and
                    // three compatible brands; a 22-byte payload is rejected.
                    if (8L <= payloadLength && payloadLength < 4097L && (payloadLength - 8) % 4 == 0L) {
                        int len = (int) payloadLength;
                        byte[] rawBytes = new byte[len];
                        int read;
                        // read may return fewer bytes than asked for, so the loop keeps reading
                        // until the whole payload is in. End of stream part way through returns
                        // null.
                        for (int i2 = 0; i2 < len; i2 += read) {
                            read = stream.read(rawBytes, i2, len - i2);
                            if (read <= 0) {
                                return null;
                            }
                        }
                        ArrayList brands = new ArrayList();
                        String majorBrand = StringUtils2.decodeRange(0, 4, 4, rawBytes);
                        Locale locale = Locale.ROOT;
                        // Each brand is run through Helpers.lowercase with the root locale, and
                        // the checks below compare against lowercase literals.
                        brands.add(Helpers.lowercase(locale, "ROOT", majorBrand, locale, "toLowerCase(...)"));
                        // compatible brands start after the 4-byte minor version
                        for (int offset = 8; offset < len; offset += 4) {
                            String brand = StringUtils2.decodeRange(offset, offset + 4, 4, rawBytes);
                            Locale locale2 = Locale.ROOT;
                            brands.add(Helpers.lowercase(locale2, "ROOT", brand, locale2, "toLowerCase(...)"));
                        }
                        // Priority among the brands: an avif or avis brand anywhere in the list
                        // wins first. Only then is HEIC_BRANDS consulted, and after that the heif
                        // pair. A file whose major brand matches HEIC_BRANDS but that lists "avif"
                        // as a compatible brand is therefore reported as avif.
                        if (!brands.isEmpty()) {
                            Iterator it = brands.iterator();
                            while (it.hasNext()) {
                                String brand2 = (String) it.next();
                                if (Checks.areEqual(brand2, "avif") || Checks.areEqual(brand2, "avis")) {
                                    return "avif";
                                }
                            }
                        }
                        if (!brands.isEmpty()) {
                            Iterator it2 = brands.iterator();
                            while (it2.hasNext()) {
                                if (MagicSignatures.HEIC_BRANDS.contains((String) it2.next())) {
                                    return "heic";
                                }
                            }
                        }
                        if (brands.isEmpty()) {
                            return null;
                        }
                        int size = brands.size();
                        // This last pass reuses index, declared at the top of the method. It is
                        // still 0 here because no earlier box reaches this point.
                        while (index < size) {
                            String brand3 = (String) brands.get(index);
                            index++;
                            if (Checks.areEqual(brand3, "") || Checks.areEqual(brand3, "")) {
                                return "heif";
                            }
                        }
                        return null;
                    }
                    return null;
                }
                // A box other than ftyp has its payload skipped. A 24-byte box with an 8-byte
                // header skips 16 bytes, keeping the stream aligned on the next box header.
                long skipLength = length - headerLength;
                while (skipLength > 0L) {
                    // The interrupt check inside the skip loop lets a caller stop detection on a
                    // large file; the CancellationException is meant to escape the callers'
                    // generic Exception handlers.
                    if (Thread.currentThread().isInterrupted()) {
                        throw new CancellationException("File detection cancelled");
                    }
                    // skip may move fewer bytes than asked, or none. When it moves none, a single
                    // read tells real end of file, which returns null, apart from a skip that
                    // merely made no progress, and the byte read counts toward the skip.
                    long skipped = stream.skip(skipLength);
                    if (skipped > 0L) {
                        skipLength -= skipped;
                        continue;
                    }
                    if (stream.read() < 0) {
                        return null;
                    }
                    skipLength += -1L;
                }
                // position advances by the whole box, header included, so fileSize minus position
                // stays equal to the bytes not yet consumed from the stream.
                position += length;
                boxCount++;
                headerSize = 16;
            }
        }
        return null;
    }

    /**
     * Fills bytes 0..7 of bArr, looping over short reads. It returns false as soon as a read gives
     * zero or end of stream, and it throws CancellationException if the thread is interrupted
     * between reads. Bytes past index 7 are left as they were.
     */
    public static final boolean readEightBytes(FileInputStream fileInputStream, byte[] bArr) throws IOException {
        int pos = 0;
        while (pos < 8) {
            if (Thread.currentThread().isInterrupted()) {
                throw new CancellationException("File detection cancelled");
            }
            int cur = fileInputStream.read(bArr, pos, 8 - pos);
            if (cur <= 0) {
                return false;
            }
            pos += cur;
        }
        return true;
    }

    /**
     * Reads the first i bytes of bArr as an unsigned big-endian number. 36028797018963967 is 2^55
     * − 1, the largest value that can still be shifted left by 8 inside a signed long, so anything
     * larger makes the method return -1. For example, bytes 00 00 01 00 with i = 4 give 256.
     */
    public static final long readBigEndian(int i, byte[] bArr) {
        long v = 0;
        for (int i2 = 0; i2 < i; i2++) {
            if (v > 36028797018963967L) {
                return -1;
            }
            v = (v << 8) | (bArr[i2] & 255);
        }
        return v;
    }

    /**
     * The detector argument is ignored, and the answer is simply FileSignatures.detectExecutable
     * on the whole array.
     */
    public static String sniffBytes(FileTypeDetector2 obj, byte[] bArr) {
        int length = bArr.length;
        return FileSignatures.detectExecutable(length, bArr);
    }

    /**
     * Delegates to CertValidator.extensionOf, which is the extension rule the rest of this class
     * uses.
     */
    public static String getExtension(String fileName) {
        return CertValidator.extensionOf(fileName);
    }

    /**
     * Runs an ordered if-else chain of signature tests on the first headerLength bytes, and the
     * first test that matches decides. Most matches carry a final kind. Zip, compound-file,
     * signed-data and PDF-candidate matches instead yield marker tokens that are resolved by
     * looking at the whole file. Null means nothing matched or a candidate was rejected.
     */
    public static FileKind2 detectFromHeader(byte[] header, int headerLength, File file) {
        long fileLength = file.length();
        // The trimmed copy is for probes that take a whole array, so they never see bytes past
        // headerLength. Probes that take header together with headerLength use the original
        // buffer.
        byte[] bArrCopyOf = Arrays.copyOf(header, headerLength);
        Object knownToken;
        detection:
        {
            // Order is significant: image, 3D model, drawing and spreadsheet probes run before the
            // fixed signatures. A header that satisfies both an early and a later test gets the
            // early test's kind.
            if (MagicSignatures.looksLikeImage(bArrCopyOf)) {
                knownToken = MagicSignatures.tokenFor(FileKind2.Image);
            } else if (FormatDetector.detectModel(fileLength, Arrays.copyOf(header, headerLength)) != null) {
                knownToken = MagicSignatures.tokenFor(FileKind2.Model3d);
            } else if (MagicSignatures.detectDrawing(headerLength, header) != null) {
                knownToken = MagicSignatures.tokenFor(FileKind2.Drawing);
            } else if (CollectionUtils.contains(ArrayMembership.plus(MagicSignatures.SPREADSHEET_FORMATS, (Iterable) MagicSignatures.TABULAR_FORMATS),
                    MagicSignatures.detectFormat(header, headerLength, fileLength))) {
                knownToken = MagicSignatures.tokenFor(FileKind2.Spreadsheet);
            } else if (headerLength >= 2 && header.length >= 2 && ((((header[0] & 255) == 219 || (header[0] & 255) == 155) && (header[1] & 255) == 165) || ((header[0] & 255) == 254 && (header[1] & 255) == 55))) {
                knownToken = MagicSignatures.tokenFor(FileKind2.OfficeText);
            } else if (MagicSignatures.matchesAscii(headerLength, 0, "ITSF", header)) {
                knownToken = MagicSignatures.tokenFor(FileKind2.Web);
            } else if (headerLength >= 10 && header.length >= 10 && header[0] == -1 && header[1] == 87 && header[2] == 80 && header[3] == 67 && header[8] == 1 && (header[9] == 10 || header[9] == 44)) {
                knownToken = MagicSignatures.tokenFor(FileKind2.OfficeText);
            } else if (MagicSignatures.matchesAscii(headerLength, 0, "", header)) {
                knownToken = MagicSignatures.tokenFor(FileKind2.Pdf);
            } else if (MagicSignatures.matchesAscii(headerLength, 60, "BOOKMOBI", header) || MagicSignatures.matchesAscii(headerLength, 60, "", header)) {
                knownToken = MagicSignatures.tokenFor(FileKind2.Web);
            } else if (MagicSignatures.matchesBytes(headerLength, header, 137, 80, 78, 71, 13, 10, 26, 10)) {
                knownToken = MagicSignatures.tokenFor(FileKind2.Image);
            } else if (MagicSignatures.matchesBytes(headerLength, header, 255, 216, 255)) {
                knownToken = MagicSignatures.tokenFor(FileKind2.Image);
            } else if (MagicSignatures.matchesAscii(headerLength, 0, "", header) || MagicSignatures.matchesAscii(headerLength, 0, "", header)) {
                knownToken = MagicSignatures.tokenFor(FileKind2.Image);
            } else if (MagicSignatures.matchesAscii(headerLength, 0, "", header)) {
                knownToken = MagicSignatures.tokenFor(FileKind2.Image);
            } else if (HeicAvifDecoder.detectSignature(headerLength, header) != null) {
                knownToken = MagicSignatures.tokenFor(FileKind2.Image);
            } else if (HeicAvifDecoder.hasSignature(headerLength, header)) {
                knownToken = MagicSignatures.tokenFor(FileKind2.Image);
            } else if (MagicSignatures.matchesAscii(headerLength, 0, "", header)) {
                knownToken = MagicSignatures.tokenFor(FileKind2.Pdf);
            } else if (MagicSignatures.matchesBytes(headerLength, header, 73, 73, 42, 0) || MagicSignatures.matchesBytes(headerLength, header, 77, 77, 0, 42)) {
                knownToken = MagicSignatures.tokenFor(FileKind2.Image);
            } else if (MagicSignatures.detectImage(header, headerLength, fileLength) != null) {
                knownToken = MagicSignatures.tokenFor(FileKind2.Image);
            } else if (MagicSignatures.matchesAscii(headerLength, 0, "RIFF", header) && MagicSignatures.matchesAscii(headerLength, 8, "", header)) {
                knownToken = MagicSignatures.tokenFor(FileKind2.Image);
            } else if (HeicAvifDecoder.detectExtendedSignature(headerLength, header) != null) {
                knownToken = MagicSignatures.tokenFor(FileKind2.Image);
            } else if (HeicAvifDecoder.detectRawSignature(headerLength, header) != null) {
                knownToken = MagicSignatures.tokenFor(FileKind2.Image);
            } else if (HeicAvifDecoder.detectVariantSignature(headerLength, header) != null) {
                knownToken = MagicSignatures.tokenFor(FileKind2.Image);
            } else if (RasterProbe.detect(headerLength, header) != null) {
                knownToken = MagicSignatures.tokenFor(FileKind2.Image);
            } else if (HeicAvifDecoder.detectWrappedSignature(headerLength, header) != null) {
                knownToken = MagicSignatures.tokenFor(FileKind2.Image);
            } else if (HeicAvifDecoder.detectLegacySignature(headerLength, header) != null) {
                knownToken = MagicSignatures.tokenFor(FileKind2.Image);
            } else if (LegacyImageProbe.detect(headerLength, header) != null) {
                knownToken = MagicSignatures.tokenFor(FileKind2.Image);
            } else if (TextureProbe.detect(headerLength, header) != null) {
                knownToken = MagicSignatures.tokenFor(FileKind2.Image);
            } else if (XcfImageReader.detect(headerLength, header) != null) {
                knownToken = MagicSignatures.tokenFor(FileKind2.Image);
            } else if (PaletteImageProbe.detect(headerLength, header) != null) {
                knownToken = MagicSignatures.tokenFor(FileKind2.Image);
            } else if (ScanImageProbe.detect(headerLength, header) != null) {
                knownToken = MagicSignatures.tokenFor(FileKind2.Image);
            } else if (SizedImageProbe.detect(header, headerLength, fileLength) != null) {
                knownToken = MagicSignatures.tokenFor(FileKind2.Image);
            } else if (MagicSignatures.detectSizedImage(header, headerLength, fileLength) != null) {
                knownToken = MagicSignatures.tokenFor(FileKind2.Image);
            } else if (AdmissionDigests.hasImageSignature(headerLength, header)) {
                knownToken = MagicSignatures.tokenFor(FileKind2.Image);
            } else if (MagicSignatures.looksLikeAudio(Arrays.copyOf(header, headerLength)) || MagicSignatures.detectAudio(headerLength, header) != null) {
                knownToken = MagicSignatures.tokenFor(FileKind2.Audio);
            } else if (MagicSignatures.matchesAscii(headerLength, 0, "", header) || MagicSignatures.matchesAscii(headerLength, 0, "", header) || MagicSignatures.matchesAscii(headerLength, 0, "OggS", header)) {
                knownToken = MagicSignatures.tokenFor(FileKind2.Audio);
            } else if ((MagicSignatures.matchesAscii(headerLength, 0, "RIFF", header) && MagicSignatures.matchesAscii(headerLength, 8, "WAVE", header))
                    || MagicSignatures.isAudioHeader(headerLength, header)
                    || Checks.areEqual(MagicSignatures.detectMediaContainer(header, headerLength, fileLength), "")) {
                knownToken = MagicSignatures.tokenFor(FileKind2.Audio);
            } else if ((MagicSignatures.matchesAscii(headerLength, 0, "RIFF", header) && MagicSignatures.matchesAscii(headerLength, 8, "AVI ", header))
                    || MagicSignatures.matchesBytes(headerLength, header, 26, 69, 223, 163)
                    || Checks.areEqual(MagicSignatures.detectMediaContainer(header, headerLength, fileLength), "")) {
                knownToken = MagicSignatures.tokenFor(FileKind2.Video);
            } else if (MagicSignatures.matchesAscii(headerLength, 0, "", header) || MagicSignatures.matchesAscii(headerLength, 0, "", header)) {
                // A zip-like header does not settle the kind by itself. The token defers the
                // decision to the entry-based checks after the chain.
                knownToken = ZipToken.INSTANCE;
            } else if (MagicSignatures.matchesAscii(headerLength, 0, "", header)) {
                knownToken = ZipToken.INSTANCE;
            } else if (MagicSignatures.matchesBytes(headerLength, header, 208, 207, 17, 224, 161, 177, 26, 225)) {
                // Compound-file signature. The token is later resolved into Image, Email, Archive
                // or OfficeText by looking into the file's streams.
                knownToken = OleToken.INSTANCE;
            } else if (MagicSignatures.matchesBytes(headerLength, header, 120, 159, 62, 34)) {
                knownToken = MagicSignatures.tokenFor(FileKind2.Email);
            } else if (MagicSignatures.detectArchive(headerLength, header) != null) {
                knownToken = MagicSignatures.tokenFor(FileKind2.Archive);
            } else if (MagicSignatures.matchesAscii(headerLength, 0, "", header) || MagicSignatures.matchesBytes(headerLength, header, 55, 122, 188, 175, 39, 28)
                    || MagicSignatures.matchesBytes(headerLength, header, 31, 139) || MagicSignatures.isArchiveHeader(headerLength, header)
                    || MagicSignatures.matchesBytes(headerLength, header, 253, 55, 122, 88, 90, 0) || MagicSignatures.matchesAscii(headerLength, 257, "ustar", header)) {
                knownToken = MagicSignatures.tokenFor(FileKind2.Archive);
            } else if (MagicSignatures.matchesAscii(headerLength, 0, "", header)) {
                knownToken = MagicSignatures.tokenFor(FileKind2.Sqlite);
            } else {
                // Both font layouts read fields as far as offset 15, so headers under 16 bytes
                // skip straight to the wOFF test and the remaining checks.
                if (headerLength >= 16) {
                    if (MagicSignatures.matchesAscii(headerLength, 0, "", header)) {
                        // Two 16-bit fields at offsets 8 and 10 are joined into one 32-bit count,
                        // high half first. For example, 0x0000 followed by 0x0003 gives 3.
                        long recordLen = (long) MagicSignatures.readUInt16(8, header) << 16 | MagicSignatures.readUInt16(10, header);
                        int version = MagicSignatures.readUInt16(4, header);
                        // Only versions 1 and 2 pass, the 16-bit field at offset 6 must be zero,
                        // and the count must be 1 to 4096.
                        if (1 <= version && version < 3 && MagicSignatures.readUInt16(6, header) == 0 && 1L <= recordLen && recordLen < 4097L) {
                            long offsetHigh = (long) MagicSignatures.readUInt16(12, header) << 16;
                            long dataLength = MagicSignatures.readUInt16(14, header) | offsetHigh;
                            // The 32-bit value from offsets 12..15 must leave room for 4 bytes per
                            // record after a 12-byte header, and must also lie inside the file.
                            // With a count of 3 it must be at least 24 and below the file length.
                            // Failing here falls through to the later tests rather than returning.
                            if (4 * recordLen + 12 <= dataLength && dataLength < fileLength) {
                                knownToken = MagicSignatures.tokenFor(FileKind2.Font);
                                break detection;
                            }
                        }
                    } else {
                        boolean isSfnt = MagicSignatures.matchesBytes(headerLength, header, 0, 1, 0, 0) || MagicSignatures.matchesAscii(headerLength, 0, "OTTO", header)
                                || MagicSignatures.matchesAscii(headerLength, 0, "true", header) || MagicSignatures.matchesAscii(headerLength, 0, "", header);
                        int tableCount = MagicSignatures.readUInt16(4, header);
                        // Between 1 and 512 tables are allowed, and a directory of 12 bytes plus
                        // 16 per table must fit in the file. Ten tables need at least 172 bytes.
                        if (isSfnt && 1 <= tableCount && tableCount < 513 && tableCount * 16L + 12L <= fileLength) {
                            Iterable tagRange = MathUtils.until(12, 16);
                            if (tagRange instanceof Collection && ((Collection) tagRange).isEmpty()) {
                                knownToken = MagicSignatures.tokenFor(FileKind2.Font);
                                break detection;
                            }
                            // the first table tag must be printable ASCII
                            boolean printableTag = true;
                            // The range covers offsets 12 to 15, the end being exclusive. Each
                            // byte there must be in 32..126, so a tag of four letters passes while
                            // a zero byte fails the test.
                            Iterator it = tagRange.iterator();
                            while (((IntProgressionIterator) it).hasNext()) {
                                int tagChar = header[((IntCursor) it).nextInt()] & 255;
                                if (32 > tagChar || tagChar >= 127) {
                                    printableTag = false;
                                    break;
                                }
                            }
                            if (printableTag) {
                                knownToken = MagicSignatures.tokenFor(FileKind2.Font);
                                break detection;
                            }
                        }
                    }
                }
                // Also reached when one of the font layouts above matched its tag but failed its
                // size checks.
                if (MagicSignatures.matchesAscii(headerLength, 0, "wOFF", header)) {
                    knownToken = MagicSignatures.tokenFor(FileKind2.Font);
                } else if (FileFormats.isSignedData(Arrays.copyOf(header, headerLength))) {
                    knownToken = SignedToken.INSTANCE;
                } else if (StringUtils2.startsWith(MagicSignatures.headerText(headerLength, header), "", false)) {
                    knownToken = MagicSignatures.tokenFor(FileKind2.Certificate);
                } else if (MagicSignatures.looksLikeEmail(headerLength, header)) {
                    knownToken = MagicSignatures.tokenFor(FileKind2.Email);
                } else if (MagicSignatures.looksLikeMailbox(headerLength, header)) {
                    knownToken = MagicSignatures.tokenFor(FileKind2.Email);
                } else {
                    if (headerLength > 0) {
                        // At most the first 4096 bytes are decoded as ASCII for the mail-header
                        // test, however large the header buffer is.
                        String content = AdmissionDigests.decodeAscii(header, 0, headerLength <= 4096 ? headerLength : 4096);
                        int headerEnd = StringUtils.indexOf(content, "\r\n\r\n", 0, false, 6);
                        int bodyEnd = StringUtils.indexOf(content, "\n\n", 0, false, 6);
                        int headerSectionEnd = headerEnd;
                        // The header section ends at whichever blank line, CRLF or bare LF, comes
                        // first, or takes the whole text if there is none. With the CRLF blank
                        // line at 120 and the LF one at 80, the section is the first 80
                        // characters.
                        if (headerEnd < 0 && bodyEnd < 0) {
                            headerSectionEnd = content.length();
                        } else if (headerEnd < 0 || bodyEnd >= 0 && headerEnd > bodyEnd) {
                            headerSectionEnd = bodyEnd;
                        }
                        String headerSection = content.substring(0, headerSectionEnd);
                        Pattern foldedPattern = Pattern.compile("");
                        String unfolded = foldedPattern.matcher(headerSection).replaceAll(" ");
                        // Both patterns use case-insensitive multiline mode. A Mime-Version line
                        // and a multipart/related Content-Type line must both begin a line of the
                        // unfolded section.
                        Pattern mimeVersionPattern = Pattern.compile("(?im)^mime-version\\s*:");
                        if (mimeVersionPattern.matcher(unfolded).find()) {
                            Pattern multipartPattern = Pattern.compile("(?im)^content-type\\s*:\\s*multipart/related\\b");
                            if (multipartPattern.matcher(unfolded).find()) {
                                knownToken = MagicSignatures.tokenFor(FileKind2.Web);
                                break detection;
                            }
                        }
                    }
                    // The HTML test works on lowercased header text, so a doctype or html tag in
                    // any letter case matches the lowercase literals.
                    String content2 = MagicSignatures.headerText(headerLength, header).toLowerCase(Locale.ROOT);
                    if (StringUtils2.startsWith(content2, "<!doctype html", false) || StringUtils2.startsWith(content2, "<html", false)
                            || (StringUtils2.startsWith(content2, "<?xml", false) && StringUtils.contains(content2, "<html", false))) {
                        knownToken = MagicSignatures.tokenFor(FileKind2.Web);
                    } else {
                        // a PDF header with a plausible version further into the file
                        int psEnd = MagicSignatures.indexOf(Math.min(headerLength, 1024), header, MagicSignatures.PDF_HEADER);
                        // A match at offset 0 is not taken here, and the version bytes at +5..+7
                        // must lie inside the header. With a match at offset 40, bytes 45, 46 and
                        // 47 are checked.
                        if (psEnd > 0 && psEnd + 8 <= headerLength) {
                            char major = (char) header[psEnd + 5];
                            char minor = (char) header[psEnd + 7];
                            // ':' is the character after '9', so the minor digit may be 0..9,
                            // while the major digit may only be 1 or 2; a match gives a candidate
                            // to be confirmed below.
                            if ('1' <= major && major < '3' && (char) header[psEnd + 6] == '.' && '0' <= minor && minor < ':') {
                                knownToken = PdfCandidateToken.INSTANCE;
                                break detection;
                            }
                        }
                        knownToken = null;
                    }
                }
            }
        }
        // A KnownToken already carries its final kind, so no further file access is needed.
        if (knownToken instanceof KnownToken) {
            return ((KnownToken) knownToken).kind;
        }
        if (Checks.areEqual(knownToken, ZipToken.INSTANCE)) {
            // The zip kind starts as Model3d and stays so only when detectZipSubtype names a
            // subtype. Every other outcome is reassigned below.
            FileKind2 zipKind = FileKind2.Model3d;
            if (detectZipSubtype(file) == null) {
                if (isZipPackage(file)) {
                    zipKind = FileKind2.Map;
                } else if (VisioFiles.detectExtension(file, new SwitchProvider(21)) == null
                        && IWorkDocumentParser.detectType(file, new CompositionLocalDefaults(19)) == null) {
                    ZipScanResult partClassified = scanZipEntries(file);
                    if (partClassified != null) {
                        // Same extension rule as in detectFormat: content types plus a fixed
                        // document, named with a zip extension, counts as Archive.
                        if (partClassified.hasContentTypes && partClassified.hasFixedDocument && Checks.areEqual(CertValidator.extensionOf(file.getName()), "zip")) {
                            zipKind = FileKind2.Archive;
                        } else if (partClassified.hasMimetype && partClassified.hasContentXml) {
                            zipKind = FileKind2.OfficeText;
                        } else if (!CollectionUtils.contains((Iterable) ArrayUtils.setOf(new String[]{"epub", ""}), partClassified.formatName)) {
                            // A specific formatName, a content-types part with office parts, or a
                            // manifest together with an index means OfficeText. An epub container
                            // alone means Web, and none of these leaves null.
                            if (partClassified.formatName != null
                                    || partClassified.hasContentTypes && (partClassified.hasWordPart || partClassified.hasPresentationPart || partClassified.hasDrawingPart || partClassified.hasFixedDocument)
                                    || partClassified.hasManifest && partClassified.hasIndex) {
                                zipKind = FileKind2.OfficeText;
                            } else if (!partClassified.hasEpubContainer) {
                                zipKind = null;
                            } else {
                                zipKind = FileKind2.Web;
                            }
                        } else {
                            zipKind = FileKind2.Web;
                        }
                    } else {
                        zipKind = null;
                    }
                } else {
                    zipKind = FileKind2.OfficeText;
                }
            }
            // A null zipKind becomes Archive, so a zip-like header always resolves to some kind.
            if (zipKind == null) {
                return FileKind2.Archive;
            }
            return zipKind;
        }
        // The compound-file checks run in priority order: embedded image, mail message, archive
        // container, and OfficeText when none of these applies.
        if (Checks.areEqual(knownToken, OleToken.INSTANCE)) {
            if (CertValidator.detectCompoundImage(file) != null) {
                return FileKind2.Image;
            }
            if (MailFiles.isOutlookMessage(file)) {
                return FileKind2.Email;
            }
            if (TextUtils2.isCompoundArchive(file)) {
                return FileKind2.Archive;
            }
            return FileKind2.OfficeText;
        }
        if (Checks.areEqual(knownToken, SignedToken.INSTANCE)) {
            // Enveloped data counts as a certificate; any other signed data is treated as an
            // archive.
            if (SignedFiles.isEnvelopedData(file)) {
                return FileKind2.Certificate;
            }
            return FileKind2.Archive;
        }
        if (Checks.areEqual(knownToken, PdfCandidateToken.INSTANCE)) {
            // only a file that also ends with the PDF trailer counts as PDF
            byte[] trailerMarker = StringUtils2.encodeToBytes("%%EOF");
            boolean hasTrailer;
            try {
                FileByteSource source = new FileByteSource(file);
                long size = source.size;
                boolean found;
                try {
                    try {
                        // At most the last 2048 bytes are read. A 10000-byte file is read from
                        // offset 7952, and a file shorter than 2048 bytes is read from offset 0. A
                        // failed readAt counts as no trailer.
                        int tailLength = (int) Math.min(size, 2048L);
                        byte[] tail = new byte[tailLength];
                        found = CommonUtils.readAt(source, size - tailLength, tail, tailLength)
                                && MagicSignatures.indexOf(tailLength, tail, trailerMarker) >= 0;
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Exception e) {
                        found = false;
                    }
                } catch (Throwable th) {
                    StringResources.closeFinally(source, th);
                    throw th;
                }
                StringResources.closeFinally(source, null);
                hasTrailer = found;
            } catch (CancellationException e) {
                throw e;
            } catch (Exception e) {
                hasTrailer = false;
            }
            // A candidate with no trailer yields null, so callers continue with their later probes
            // instead of treating the file as PDF.
            return hasTrailer ? FileKind2.Pdf : null;
        }
        // Any other token type means a chain branch without a resolution step, and that is
        // reported by throwing rather than by returning null.
        if (knownToken != null) {
            throw new UnhandledCaseException(0);
        }
        return null;
    }

    /**
     * Runs whole-file probes in a fixed order before falling back to the header chain, then to
     * TGA, BMFF and archive probes. Any Exception other than cancellation gives null.
     */
    public static FileKind2 detectFromContent(File file) {
        try {
            FileInputStream in = new FileInputStream(file);
            boolean isPdf;
            try {
                // Only the first 16 bytes are read for the PDF test, and the stream is closed
                // before the later probes reopen the file.
                isPdf = MagicSignatures.isPdf(DocumentSupport.readBytes(in, 16));
            } catch (Throwable th) {
                DocumentUtils.closeFinally(in, th);
                throw th;
            }
            in.close();
            if (isPdf) {
                return FileKind2.Pdf;
            }
            // The blend test comes before the generic KnownFormatSniffer test, because the same
            // sniffer result would otherwise be reported as Image.
            if (Checks.areEqual(KnownFormatSniffer.detect(file), "blend")) {
                return FileKind2.Model3d;
            }
            if (ProtoUtils.isMaxFile(file)) {
                return FileKind2.Model3d;
            }
            if (KnownFormatSniffer.detect(file) != null) {
                return FileKind2.Image;
            }
            if (DocumentUtils2.looksLikeMailbox(file)) {
                return FileKind2.Email;
            }
            if (AdmissionDigests.isTorrent(file)) {
                return FileKind2.Archive;
            }
            if (FormatSniffer.isGeoFile(file)) {
                return FileKind2.Map;
            }
            if (OneNoteFiles.detect(file) != null) {
                return FileKind2.OfficeText;
            }
            if (detectOleFormat(file) != null) {
                return FileKind2.OfficeText;
            }
            if (DataFileReader.detect(file) != null) {
                return FileKind2.Spreadsheet;
            }
            if (TableReader.detect(file) != null) {
                return FileKind2.Spreadsheet;
            }
            if (JetDatabase.isJetDatabase(file)) {
                return FileKind2.Spreadsheet;
            }
            if (DbfReader.isDbf(file)) {
                return FileKind2.Spreadsheet;
            }
            // Only files starting with the two bytes 31 and 139 are passed to GzipSniffer, and any
            // type it names is treated as an image.
            if (detectGzipType(file) != null) {
                return FileKind2.Image;
            }
            if (RawPreviews.detect(file) != null) {
                return FileKind2.Image;
            }
            // A single read call fills at most 4096 bytes and may return fewer even when the file
            // is longer, so the header chain sees whatever that one call delivered.
            byte[] h = new byte[4096];
            FileInputStream fileInputStream = new FileInputStream(file);
            int i;
            try {
                i = fileInputStream.read(h);
            } catch (Throwable th2) {
                DocumentUtils.closeFinally(fileInputStream, th2);
                throw th2;
            }
            fileInputStream.close();
            // An empty file, or a read at end of file, has no header to classify, so the method
            // returns null.
            if (i <= 0) {
                return null;
            }
            FileKind2 fileKind = detectFromHeader(h, i, file);
            if (fileKind != null) {
                return fileKind;
            }
            if (TgaImages.isTga(file)) {
                return FileKind2.Image;
            }
            // The BMFF walk needs at least one box header of 8 bytes. ContainerSniffer.classify
            // first confirms a plausible container before the file is reopened and its boxes are
            // read.
            if (i >= 8) {
                byte[] bArrCopyOf = Arrays.copyOf(h, i);
                if (ContainerSniffer.classify(bArrCopyOf, file.length()) == HeifBrand.BmffCandidate) {
                    FileInputStream bmffStream = new FileInputStream(file);
                    String format;
                    try {
                        format = readBmffBrand(bmffStream, file.length());
                    } catch (Throwable th) {
                        DocumentUtils.closeFinally(bmffStream, th);
                        throw th;
                    }
                    bmffStream.close();
                    if (format != null) {
                        return FileKind2.Image;
                    }
                }
            }
            if (ArchiveParser.detect(file) != null) {
                return FileKind2.Archive;
            }
            return null;
        } catch (CancellationException e) {
            throw e;
        } catch (Exception unused) {
            return null;
        }
    }

    /**
     * Lowercases with Locale.ROOT, so letter case never affects the result, and then looks the
     * type up in FormatCatalog.KINDS_BY_MIME. That catalog answer, if any, overrides every rule
     * below.
     */
    public static FileKind2 fromMimeType(String mimeType) {
        if (mimeType != null && !StringUtils.isBlank(mimeType)) {
            String lower = mimeType.toLowerCase(Locale.ROOT);
            FileKind2 fk = (FileKind2) FormatCatalog.KINDS_BY_MIME.get(lower);
            if (fk != null) {
                return fk;
            }
            if (lower.equals("application/pdf")) {
                return FileKind2.Pdf;
            }
            // The svg prefix gives the same kind as the generic image prefix just after it; both
            // branches return Image.
            if (StringUtils2.startsWith(lower, "image/svg", false)) {
                return FileKind2.Image;
            }
            if (StringUtils2.startsWith(lower, "image/", false)) {
                return FileKind2.Image;
            }
            if (StringUtils2.startsWith(lower, "audio/", false)) {
                return FileKind2.Audio;
            }
            if (StringUtils2.startsWith(lower, "video/", false)) {
                return FileKind2.Video;
            }
            // Exact matches only: a parameter such as "; charset=..." after the type makes these
            // comparisons fail.
            if (lower.equals("application/zip") || lower.equals("application/x-zip-compressed")
                    || lower.equals("application/java-archive") || lower.equals("application/x-tar")
                    || lower.equals("application/gzip") || lower.equals("application/x-7z-compressed")
                    || lower.equals("application/vnd.rar") || lower.equals("application/x-rar-compressed")
                    || lower.equals("application/vnd.ms-cab-compressed") || lower.equals("application/x-cab")
                    || lower.equals("application/x-iso9660-image") || lower.equals("application/x-apple-diskimage")
                    || lower.equals("application/x-lha") || lower.equals("application/x-xz")
                    || lower.equals("application/x-bzip2") || lower.equals("application/vnd.android.package-archive")) {
                return FileKind2.Archive;
            }
            if (lower.equals("application/epub+zip")) {
                return FileKind2.Web;
            }
            // Specific text types are tested before the generic text prefix, so "Text/CSV" becomes
            // "text/csv" and maps to Spreadsheet rather than Text.
            if (lower.equals("text/html") || lower.equals("application/xhtml+xml")) {
                return FileKind2.Web;
            }
            if (lower.equals("text/markdown")) {
                return FileKind2.Markdown;
            }
            if (lower.equals("text/csv") || lower.equals("text/tab-separated-values")) {
                return FileKind2.Spreadsheet;
            }
            if (lower.equals("text/calendar") || lower.equals("text/x-vcalendar")) {
                return FileKind2.Calendar;
            }
            if (lower.equals("text/vcard") || lower.equals("text/x-vcard") || lower.equals("text/directory")) {
                return FileKind2.Contact;
            }
            if (lower.equals("message/rfc822")) {
                return FileKind2.Email;
            }
            // Any text subtype not matched above becomes Text, and so do JSON and XML, which do
            // not carry a text prefix.
            if (StringUtils2.startsWith(lower, "text/", false)) {
                return FileKind2.Text;
            }
            if (lower.equals("application/json") || lower.equals("application/xml")) {
                return FileKind2.Text;
            }
            if (lower.equals("application/vnd.openxmlformats-officedocument.wordprocessingml.document")
                    || lower.equals("application/vnd.ms-word.document.macroenabled.12")
                    || lower.equals("application/vnd.openxmlformats-officedocument.wordprocessingml.template")
                    || lower.equals("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet")
                    || lower.equals("application/vnd.ms-excel.sheet.macroenabled.12")
                    || lower.equals("application/vnd.openxmlformats-officedocument.spreadsheetml.template")
                    || lower.equals("application/vnd.openxmlformats-officedocument.presentationml.presentation")
                    || lower.equals("application/vnd.ms-powerpoint.presentation.macroenabled.12")
                    || lower.equals("application/vnd.openxmlformats-officedocument.presentationml.slideshow")
                    || lower.equals("application/vnd.openxmlformats-officedocument.presentationml.template")
                    || lower.equals("application/vnd.oasis.opendocument.text")
                    || lower.equals("application/vnd.oasis.opendocument.text-web")
                    || lower.equals("application/vnd.oasis.opendocument.text-master")
                    || lower.equals("application/vnd.oasis.opendocument.text-template")
                    || lower.equals("application/vnd.oasis.opendocument.spreadsheet")
                    || lower.equals("application/vnd.oasis.opendocument.spreadsheet-template")
                    || lower.equals("application/vnd.oasis.opendocument.presentation")
                    || lower.equals("application/vnd.oasis.opendocument.presentation-template")
                    || lower.equals("application/msword") || lower.equals("application/vnd.ms-excel")
                    || lower.equals("application/vnd.ms-powerpoint") || lower.equals("application/vnd.ms-xpsdocument")
                    || lower.equals("application/oxps")
                    || lower.equals("application/vnd.ms-package.xps-fixeddocumentsequence+xml")) {
                return FileKind2.OfficeText;
            }
            if (lower.equals("application/x-sqlite3") || lower.equals("application/vnd.sqlite3")) {
                return FileKind2.Sqlite;
            }
            if (lower.equals("") || lower.equals("") || lower.equals("font/collection") || lower.equals("font/woff")
                    || lower.equals("") || lower.equals("application/font-sfnt")
                    || lower.equals("application/x-font-ttf") || lower.equals("application/x-font-otf")
                    || lower.equals("application/vnd.ms-opentype")) {
                return FileKind2.Font;
            }
            if (lower.equals("application/x-x509-ca-cert") || lower.equals("application/x-pem-file")) {
                return FileKind2.Certificate;
            }
        }
        // A null, blank or unlisted type gives null, which leaves the decision to extension or
        // content.
        return null;
    }

    /**
     * Returns true only if all of these hold: the archive opens, every entry is listed within 512,
     * at least one non-directory entry has an extension in MAP_EXTENSIONS, and no entry's name is
     * in PACKAGE_MARKER_NAMES.
     */
    public static boolean isZipPackage(File file) {
        String name = file.getName();
        ZipFileArchive zipEntry;
        try {
            String ext = CertValidator.extensionOf(name);
            // Shortcut: an extension other than "zip" that already maps to a kind other than Map
            // returns false without opening the file.
            if (!Checks.areEqual(ext, "zip")) {
                FileKind2 detected = FileSignatures.kindForExtension(ext);
                if (detected != null && detected != FileKind2.Map) {
                    return false;
                }
            }
            String outputPath = file.getPath();
            zipEntry = ColumnNames.open(outputPath);
        } catch (Exception unused) {
            return false;
        }
        boolean z;
        try {
            Iterator it = zipEntry.entries();
            int i = 0;
            boolean hasMapFile = false;
            boolean hasMarker = false;
            // At most 512 entries are read. If more remain, the final result is false no matter
            // what was found.
            while (((EnumerationIterator) it).enumeration.hasMoreElements() && i < 512) {
                i++;
                ArchiveEntry entry = (ArchiveEntry) it.next();
                String lowerName = entry.getName().toLowerCase(Locale.ROOT);
                if (ContainerTypeDetector.PACKAGE_MARKER_NAMES.contains(lowerName)) {
                    hasMarker = true;
                }
                if (!entry.isDirectory()) {
                    String namePart = entry.getName();
                    // The extension is everything after the last dot, or the whole name if there
                    // is no dot. For example, "tiles/a.PBF" gives "pbf".
                    String lowerNamePart = StringUtils.substringAfterLast(namePart, '.', namePart).toLowerCase(Locale.ROOT);
                    if (ContainerTypeDetector.MAP_EXTENSIONS.contains(lowerNamePart)) {
                        hasMapFile = true;
                    }
                }
            }
            // every entry was seen, at least one map file and no package marker
            z = hasMapFile && !hasMarker && !((EnumerationIterator) it).enumeration.hasMoreElements();
        } catch (Throwable th) {
            // A failure while listing entries, or while closing the archive, makes the result
            // false rather than an exception, for any Exception the close or listing raises.
            try {
                StringResources.closeFinally(zipEntry, th);
                throw th;
            } catch (Exception e) {
                return false;
            }
        }
        try {
            StringResources.closeFinally(zipEntry, null);
            return z;
        } catch (Exception unused) {
            return false;
        }
    }

    /**
     * Decompresses at most the first 512 bytes and tests them for an SVG start, directly or after
     * an XML declaration. Any failure, including input that is not valid compressed data, gives
     * false.
     */
    public static boolean isGzippedSvg(File file) {
        try {
            FileInputStream in = new FileInputStream(file);
            GZIPInputStream gzipInputStream = new GZIPInputStream(new BufferedInputStream(in, 8192));
            boolean isSvg;
            try {
                byte[] buf = new byte[512];
                int total = 0;
                while (total < 512) {
                    int n = gzipInputStream.read(buf, total, 512 - total);
                    if (n <= 0) {
                        break;
                    }
                    total += n;
                }
                // ISO-8859-1 maps each byte to exactly one char, so decoding cannot fail on
                // arbitrary binary data. Leading whitespace is trimmed before the prefix test.
                String text = StringUtils.trimStartChars(new String(buf, 0, total, TextCharsets.ISO_8859_1), '\ufeff', ' ', '\t', '\r', '\n');
                isSvg = StringUtils2.startsWith(text, "<svg", true)
                        || (StringUtils2.startsWith(text, "<?xml", true) && StringUtils.contains(text, "<svg", true));
            } catch (Throwable th) {
                DocumentUtils.closeFinally(gzipInputStream, th);
                throw th;
            }
            gzipInputStream.close();
            return isSvg;
        } catch (CancellationException e) {
            throw e;
        } catch (Exception unused) {
            return false;
        }
    }

    /**
     * Reads the first two bytes, and only if they are 31 and 139 asks GzipSniffer for a type.
     * IOException goes to the caller, and the stream is closed on both paths.
     */
    public static String detectGzipType(File file) throws IOException {
        FileInputStream in = new FileInputStream(file);
        String type;
        try {
            type = in.read() == 31 && in.read() == 139 ? GzipSniffer.detect(file) : null;
        } catch (Throwable th) {
            DocumentUtils.closeFinally(in, th);
            throw th;
        }
        in.close();
        return type;
    }

    /**
     * Reads up to 8 bytes and returns FileSignatures.isCompoundFile for them, passing the byte
     * count. The count is -1 for an empty file. Failure gives false; cancellation propagates.
     */
    public static boolean hasZipSignature(File file) {
        try {
            byte[] header = new byte[8];
            FileInputStream in = new FileInputStream(file);
            int n;
            try {
                n = in.read(header);
            } catch (Throwable th) {
                DocumentUtils.closeFinally(in, th);
                throw th;
            }
            in.close();
            return FileSignatures.isCompoundFile(n, header);
        } catch (CancellationException e) {
            throw e;
        } catch (Exception unused) {
            return false;
        }
    }

    /**
     * Returns true when marker occurs within the first 1024 bytes, and also when the file cannot
     * be read. It returns false only for a readable file whose start lacks the marker.
     */
    public static boolean lacksTrailerMarker(File file) {
        try {
            byte[] buf = new byte[1024];
            FileInputStream in = new FileInputStream(file);
            int total = 0;
            try {
                // read may return fewer bytes than asked for, so the loop keeps reading until 1024
                // bytes or end of file.
                while (total < 1024) {
                    int n = in.read(buf, total, 1024 - total);
                    if (n <= 0) {
                        break;
                    }
                    total += n;
                }
            } catch (Throwable th) {
                DocumentUtils.closeFinally(in, th);
                throw th;
            }
            in.close();
            return MagicSignatures.indexOf(total, buf, marker) >= 0;
        } catch (CancellationException e) {
            throw e;
        } catch (Exception unused) {
            return true;
        }
    }

    /**
     * Only for names whose extension is "key". The result is null when the first two bytes are 80
     * and 75, and Certificate otherwise, including an empty file where read returns -1. Any
     * failure gives null.
     */
    public static FileKind2 detectKeyFile(File file, String name) {
        if (Checks.areEqual(CertValidator.extensionOf(name), "key")) {
            try {
                FileInputStream in = new FileInputStream(file);
                FileKind2 fileKind;
                try {
                    // a zip-based .key file is not key material
                    fileKind = in.read() == 80 && in.read() == 75 ? null : FileKind2.Certificate;
                } catch (Throwable th) {
                    DocumentUtils.closeFinally(in, th);
                    throw th;
                }
                in.close();
                return fileKind;
            } catch (Exception unused) {
                return null;
            }
        }
        return null;
    }

    /**
     * Only for names whose extension is in the set, that are non-empty and that fail
     * hasZipSignature. It reads the first 4096 bytes and returns Web, Text or null. Null tells
     * detectKindUnchecked to keep the kind the extension gave.
     */
    public static FileKind2 detectWebOrText(File file, String displayName) {
        try {
            if (CollectionUtils.contains((Iterable) ArrayUtils.setOf(new String[]{"", "", "", "", "", "", "",
                    "", "", "", "", "", "", "", "", "", "", "", "", "",
                    "", ""}), CertValidator.extensionOf(displayName)) && file.length() > 0L && !hasZipSignature(file)) {
                byte[] hdr;
                try {
                    FileInputStream fis = new FileInputStream(file);
                    try {
                        hdr = DocumentSupport.readBytes(fis, 4096);
                    } catch (Throwable th) {
                        DocumentUtils.closeFinally(fis, th);
                        throw th;
                    }
                    fis.close();
                } catch (CancellationException e) {
                    throw e;
                } catch (Exception unused) {
                    return null;
                }
                // The charset is guessed from the header bytes. An unsupported name from
                // Charset.forName escapes through the outer rethrow to the caller.
                Charset charsetForName = Charset.forName(EncodingDetector.detectCharset(hdr.length, hdr));
                String text = new String(hdr, charsetForName);
                // A leading byte-order-mark character is dropped, so the prefix tests see the
                // first real character.
                if (text.length() > 0 && text.charAt(0) == '\ufeff') {
                    text = text.substring(1);
                }
                String prefix = StringUtils.trimWhitespace(text).toString();
                if (StringUtils2.startsWith(prefix, "", true)) {
                    return null;
                }
                // Whole-file content detection decides next. Web is accepted at once, any other
                // kind it finds makes this method return null, and only a null result goes on to
                // the markup and text tests.
                FileKind2 fileKind_detectFromContent = detectFromContent(file);
                if (fileKind_detectFromContent != FileKind2.Web) {
                    if (fileKind_detectFromContent != null) {
                        return null;
                    }
                    if (StringUtils2.startsWith(prefix, "<table", true)) {
                        // The character after "<table" must be '>' or whitespace. "<table>" and
                        // "<table border=1>" qualify, while "<tablex" and a bare "<table" at the
                        // end of the text do not.
                        Character chCharAtOrNull = StringUtils.getOrNull(prefix, 6);
                        if (chCharAtOrNull != null) {
                            char cCharValue = chCharAtOrNull;
                            if (cCharValue == '>' || CharUtils.isWhitespace(cCharValue)) {
                                return FileKind2.Web;
                            }
                        }
                    }
                    ByteArrayInputStream in = new ByteArrayInputStream(hdr);
                    FileKind2 kind;
                    try {
                        // The classifier runs on the in-memory header only, and just a Text answer
                        // is returned; Hex becomes null.
                        kind = classifyContent(in);
                    } catch (Throwable th) {
                        DocumentUtils.closeFinally(in, th);
                        throw th;
                    }
                    in.close();
                    if (kind == FileKind2.Text) {
                        return kind;
                    }
                    return null;
                }
                return FileKind2.Web;
            }
            return null;
        } catch (Throwable th) {
            // Rethrows the throwable unchanged, checked exceptions included, even though the
            // method does not declare them.
            throw rethrow(th);
        }
    }

    /**
     * Returns the first format name any probe reports, trying specialised sniffers, then
     * compound-file internals, databases and signed data, and then the generic header table. Zip,
     * plist and one other header name are refined by looking at the file and its name. Failures
     * other than cancellation give null.
     */
    public static String detectTypeName(File file) {
        try {
            String tdf = TextFormatSniffer.detect(file, new ParserFactory(29));
            if (tdf != null) {
                return tdf;
            }
            String formatId = OneNoteFiles.detect(file);
            if (formatId != null) {
                return formatId;
            }
            String formatId2 = KnownFormatSniffer.detect(file);
            if (formatId2 != null) {
                return formatId2;
            }
            String importId = OutlineFormats.detect(file);
            if (importId != null) {
                return importId;
            }
            if (DocumentUtils2.looksLikeMailbox(file)) {
                return "";
            }
            if (AdmissionDigests.isTorrent(file)) {
                return "torrent";
            }
            String formatId3 = FormatSniffer.detect(file);
            if (formatId3 != null) {
                return formatId3;
            }
            String formatId4 = VisioFiles.detectExtension(file, new SwitchProvider(21));
            if (formatId4 != null) {
                return formatId4;
            }
            String formatId5 = RawPreviews.detect(file);
            if (formatId5 != null) {
                return formatId5;
            }
            // Compound-file branch: the checks run from most to least specific and end with the
            // names of the streams inside the file.
            if (hasZipSignature(file)) {
                if (ProtoUtils.isMaxFile(file)) {
                    return "max";
                }
                String entryName = CertValidator.detectCompoundImage(file);
                if (entryName != null) {
                    return entryName;
                }
                if (MailFiles.isOutlookMessage(file)) {
                    return "msg";
                }
                String format2 = detectOleFormat(file);
                if (format2 != null) {
                    return format2;
                }
                if (TextUtils2.isCompoundArchive(file)) {
                    return "";
                }
                // The stream names are compared in lowercase, and a word-document stream takes
                // precedence over workbook and presentation streams.
                SizeLimit sizeLimitQ = PptStreamKt.readStreams(file, 14);
                if (sizeLimitQ instanceof CompoundStreams) {
                    Set set = ((CompoundStreams) sizeLimitQ).names;
                    String type;
                    if (set.contains("worddocument")) {
                        type = "doc";
                    } else if (set.contains("workbook") || set.contains("book")) {
                        type = "";
                    } else if (set.contains("powerpoint document")) {
                        type = "";
                    } else {
                        type = null;
                    }
                    if (type != null) {
                        return type;
                    }
                }
            }
            String type2 = detectOleFormat(file);
            if (type2 != null) {
                return type2;
            }
            String entryName2 = DataFileReader.detect(file);
            if (entryName2 != null) {
                return entryName2;
            }
            String entryName3 = TableReader.detect(file);
            if (entryName3 != null) {
                return entryName3;
            }
            if (JetDatabase.isJetDatabase(file)) {
                FileInputStream in = new FileInputStream(file);
                int v4;
                try {
                    // Only the byte at offset 20 is read, and it chooses between the two database
                    // names: 2 or above gives one, anything lower, including end of file, the
                    // other.
                    in.skip(20L);
                    v4 = in.read();
                } catch (Throwable th) {
                    DocumentUtils.closeFinally(in, th);
                    throw th;
                }
                in.close();
                if (v4 >= 2) {
                    return "";
                }
                return "";
            }
            if (DbfReader.isDbf(file)) {
                return "";
            }
            if (SignedFiles.isPkcs7(file)) {
                if (SignedFiles.isEnvelopedData(file)) {
                    return "";
                }
                return "";
            }
            byte[] header = new byte[4096];
            FileInputStream in2 = new FileInputStream(file);
            int n;
            try {
                // A single read of up to 4096 bytes; the header table gets exactly the count
                // returned, along with the real file length.
                n = in2.read(header);
            } catch (Throwable th) {
                DocumentUtils.closeFinally(in2, th);
                throw th;
            }
            in2.close();
            String knownToken;
            if (n > 0) {
                knownToken = MagicSignatures.detectFormat(header, n, file.length());
                if (knownToken == null) {
                    if (TgaImages.isTga(file)) {
                        knownToken = "";
                    } else {
                        knownToken = null;
                    }
                }
            } else {
                knownToken = null;
            }
            // The BMFF walk is tried only when the header table found nothing and at least 8 bytes
            // were read, so a known header name is never replaced by a brand.
            if (knownToken == null && n >= 8) {
                byte[] bArrCopyOf = Arrays.copyOf(header, n);
                if (ContainerSniffer.classify(bArrCopyOf, file.length()) == HeifBrand.BmffCandidate) {
                    FileInputStream bmffStream = new FileInputStream(file);
                    String brand;
                    try {
                        brand = readBmffBrand(bmffStream, file.length());
                    } catch (Throwable th) {
                        DocumentUtils.closeFinally(bmffStream, th);
                        throw th;
                    }
                    bmffStream.close();
                    if (brand != null) {
                        return brand;
                    }
                }
            }
            // The archive parser is the last probe, and the format name of its payload is returned
            // as is.
            if (knownToken == null) {
                Payload payload = ArchiveParser.detect(file);
                if (payload != null) {
                    return payload.formatName;
                }
            }
            if (knownToken != null) {
                // Dispatch on the string's hash code and then on equals. 120609 is
                // "zip".hashCode() and 106756366 is "plist".hashCode(), so only these literals
                // reach their branches.
                int hashCode = knownToken.hashCode();
                if (hashCode == 3315) {
                    if (knownToken.equals("")) {
                        String gzipType = GzipSniffer.detect(file);
                        if (gzipType == null) {
                            if (isGzippedSvg(file)) {
                                return "";
                            }
                            return "";
                        }
                        return gzipType;
                    }
                } else if (hashCode == 120609) {
                    if (knownToken.equals("zip")) {
                        // A zip that isZipPackage accepts, or a name with either of the two book
                        // endings, gets a fixed name. Anything else is passed to detectFormat,
                        // which always returns some name.
                        if (isZipPackage(file)) {
                            return "";
                        }
                        String entryName4 = file.getName();
                        if (!StringUtils2.endsWith(entryName4, "", true) && !StringUtils2.endsWith(entryName4, ".fb2.zip", true)) {
                            return detectFormat(file);
                        }
                        return "";
                    }
                } else if (hashCode == 106756366 && knownToken.equals("plist")) {
                    // A property list named with a webarchive extension is reported as webarchive,
                    // and any other property list as plist.
                    if (Checks.areEqual(CertValidator.extensionOf(file.getName()), "webarchive")) {
                        return "webarchive";
                    }
                    return "plist";
                }
            }
            // Otherwise the header table's name is returned unchanged, or null when nothing at all
            // matched.
            return knownToken;
        } catch (CancellationException e) {
            throw e;
        } catch (Exception unused) {
            return null;
        }
    }

    /**
     * Consumes up to 4096 bytes with one read and never closes the stream, which stays the
     * caller's to close. No file length is available, so null is passed to the header table. A
     * "zip" answer is discarded because there is no File whose entries could refine it.
     */
    public static String detectFromStream(InputStream input) {
        try {
            byte[] header = new byte[4096];
            int total = input.read(header);
            String format;
            if (total <= 0) {
                format = null;
            } else {
                format = MagicSignatures.detectFormat(header, total, null);
            }
            if (format != null && !format.equals("zip")) {
                return format;
            }
        } catch (CancellationException e) {
            throw e;
        } catch (Exception unused) {
        }
        return null;
    }

    /**
     * Only files of 1 byte up to 128 MiB are examined, 134217729 being 128 × 1024 × 1024 + 1.
     * ContainerTypeDetector gets the bytes plus the file name, and any exception gives null.
     */
    public static String detectZipSubtype(File file) {
        try {
            long length = file.length();
            if (1L > length || length >= 134217729L) {
                return null;
            }
            FileByteSource fileByteSource = new FileByteSource(file);
            String subtype;
            try {
                subtype = ContainerTypeDetector.detectFormat(fileByteSource, file.getName());
            } catch (Throwable th) {
                StringResources.closeFinally(fileByteSource, th);
                throw th;
            }
            StringResources.closeFinally(fileByteSource, null);
            return subtype;
        } catch (Exception unused) {
            return null;
        }
    }

    /**
     * Applies only when the extension test passes and FileChecks does not recognise the file. A
     * validated format name that maps to a kind wins; otherwise the text classifier decides. Any
     * failure other than cancellation gives Hex rather than null.
     */
    public static FileKind2 detectBinaryOrText(File file, String name) {
        if (Checks.areEqual(CertValidator.extensionOf(name), "") && !FileChecks.isRecognized(file, name)) {
            FileInputStream in;
            try {
                String formatName = detectValidatedFormat(file);
                if (formatName != null) {
                    FileKind2 fileKind = FileSignatures.kindForExtension(formatName);
                    if (fileKind != null) {
                        return fileKind;
                    }
                }
                in = new FileInputStream(file);
            } catch (CancellationException e) {
                throw e;
            } catch (Exception unused) {
                return FileKind2.Hex;
            }
            try {
                FileKind2 kind;
                try {
                    kind = classifyContent(in);
                } catch (Throwable th) {
                    DocumentUtils.closeFinally(in, th);
                    throw th;
                }
                in.close();
                return kind;
            } catch (CancellationException e) {
                throw e;
            } catch (Exception unused) {
                return FileKind2.Hex;
            }
        }
        return null;
    }

    /**
     * Reads until i bytes or end of stream. It returns the buffer itself when full and a trimmed
     * copy otherwise: asking for 84 bytes from a 60-byte file gives a 60-byte array.
     */
    public static byte[] readUpTo(FileInputStream fileInputStream, int i) throws IOException {
        byte[] buf = new byte[i];
        int total = 0;
        while (total < i) {
            int n = fileInputStream.read(buf, total, i - total);
            if (n <= 0) {
                break;
            }
            total += n;
        }
        if (total == i) {
            return buf;
        }
        return Arrays.copyOf(buf, total);
    }

    /**
     * BinaryHelper is asked first and LotusSheetReader only if that returns null, so the first
     * recogniser's name wins.
     */
    public static String detectOleFormat(File file) {
        String outlookType = BinaryHelper.detect(file, new DefaultSupplier(5));
        if (outlookType == null) {
            return LotusSheetReader.detect(file, new DefaultSupplier(4));
        }
        return outlookType;
    }

    /**
     * Reads a sample of up to 4096 bytes and returns only Text or Hex. An empty stream counts as
     * Text. Otherwise three tests run in order: byte-order marks and text ratios, then a
     * decoded-text scan, then the share of printable bytes.
     */
    public static FileKind2 classifyContent(InputStream input) {
        try {
            int total = 0;
            byte[] sample = new byte[4096];
            while (total < 4096) {
                // A read that returns 0 without reaching end of stream is followed by a
                // single-byte read, so a stream that keeps returning 0 still makes progress or
                // hits end.
                int n = input.read(sample, total, 4096 - total);
                if (n < 0) {
                    break;
                }
                if (n != 0) {
                    total += n;
                    continue;
                }
                int b = input.read();
                if (b < 0) {
                    break;
                }
                sample[total] = (byte) b;
                total++;
            }
            // total never exceeds 4096, so sampleSize is simply the number of bytes read.
            int sampleSize = Math.min(total, Math.min(4096, 4096));
            if (sampleSize <= 0) {
                return FileKind2.Text;
            }
            if (sampleSize >= 4) {
                int bom0 = sample[0] & 255;
                int bom1 = sample[1] & 255;
                // Needs at least 4 bytes. Either of the two byte-order marks at the start, or a
                // textRatio of at least 0.85 with either flag value, means Text.
                if ((bom0 == 255 && bom1 == 254) || (bom0 == 254 && bom1 == 255)
                        || FileSignatures.textRatio(sample, sampleSize, true) >= 0.85d
                        || FileSignatures.textRatio(sample, sampleSize, false) >= 0.85d) {
                    return FileKind2.Text;
                }
            }
            // The last argument is true when the stream ended inside the sample. A null or empty
            // decoding skips straight to the byte count.
            String decoded = MediaUtils.decodeText(sample, sampleSize, sampleSize < 4096);
            decodedCheck:
            if (decoded != null && decoded.length() != 0) {
                int length = decoded.length();
                for (int i = 0; i < length; i++) {
                    char c = decoded.charAt(i);
                    // Any C0 control character, DEL or C1 control character other than tab, LF or
                    // CR leaves the labelled block, so the byte ratio below decides.
                    if ((c <= 31 || (127 <= c && c < 160)) && c != '\t' && c != '\n' && c != '\r') {
                        break decodedCheck;
                    }
                }
                return FileKind2.Text;
            }
            // Counts printable ASCII plus tab, LF and CR. 3500 of 4096 bytes gives about 0.854 and
            // Text, while 3400 gives 0.83 and Hex.
            int printable = 0;
            for (int i2 = 0; i2 < sampleSize; i2++) {
                int bv = sample[i2] & 255;
                if ((32 <= bv && bv < 127) || bv == 9 || bv == 10 || bv == 13) {
                    printable++;
                }
            }
            return ((double) printable) / sampleSize >= 0.85d ? FileKind2.Text : FileKind2.Hex;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Takes detectTypeName's answer, drops names outside detectContentFormatNamesFull, and for a
     * few names confirms the file's structure. It returns the name only when it is accepted. I/O
     * errors in some cases propagate via rethrow, while the qoi and tga cases treat them as
     * failure.
     */
    public static String detectValidatedFormat(File file) {
        try {
            String formatName = detectTypeName(file);
            if (formatName == null || !detectContentFormatNamesFull.contains(formatName)) {
                return null;
            }
            boolean zIsValid;
            switch (formatName) {
                case "ff": {
                    // 16-byte header followed by 8 bytes per pixel
                    FarbfeldHeader ffHeader = FarbfeldParser.readHeader(file, DocUtils.readPrefix(file));
                    zIsValid = false;
                    if (ffHeader != null) {
                        long expectedSize = (long) ffHeader.width * ffHeader.height * 8 + 16L;
                        if (FileChecks.sizeOf(file) == expectedSize) {
                            zIsValid = true;
                        }
                    }
                    break;
                }
                case "ply": {
                    FileInputStream s = new FileInputStream(file);
                    try {
                        // At most 4096 bytes are decoded as ASCII, and only a binary little- or
                        // big-endian format line passes. An ASCII-format file is rejected here.
                        String fff = new String(readUpTo(s, 4096), TextCharsets.US_ASCII);
                        zIsValid = StringUtils.contains(fff, "format binary_little_endian 1.0", false)
                                || StringUtils.contains(fff, "format binary_big_endian 1.0", false);
                    } catch (Throwable th) {
                        DocumentUtils.closeFinally(s, th);
                        throw th;
                    }
                    s.close();
                    break;
                }
                case "qoi": {
                    byte[] endMarker = QoiImages.END_MARKER;
                    Object result;
                    try {
                        boolean valid = false;
                        // The smallest file that can pass holds the 14-byte header read below, at
                        // least one more byte and the end marker. Files of up to 128 MiB are
                        // walked.
                        int minimumSize = endMarker.length + 15;
                        long fileSize = FileChecks.sizeOf(file);
                        if (minimumSize <= fileSize && fileSize < 134217729L) {
                            RandomAccessFile raf = DocUtils.openRandomAccess(file);
                            try {
                                byte[] bArr = new byte[14];
                                raf.readFully(bArr);
                                QoiImageInfo qoiImageInfoG = QoiImages.parseHeader(QoiImages.INSTANCE, bArr);
                                if (qoiImageInfoG != null) {
                                    // dataEnd is where the end marker must begin. The chunk walk
                                    // may not read past it.
                                    long dataEnd = FileChecks.sizeOf(file) - endMarker.length;
                                    long pixelCount = (long) qoiImageInfoG.width * qoiImageInfoG.height;
                                    long decoded = 0L;
                                    // walk the chunks until every pixel is covered, then expect the end marker
                                    do {
                                        // Once every pixel is accounted for, the file is valid
                                        // only if the read position is exactly at dataEnd and the
                                        // remaining bytes equal the marker.
                                        if (decoded >= pixelCount) {
                                            if (raf.getFilePointer() != dataEnd) {
                                                break;
                                            }
                                            byte[] trailer = new byte[endMarker.length];
                                            raf.readFully(trailer);
                                            valid = Arrays.equals(trailer, endMarker);
                                            break;
                                        }
                                        if (raf.getFilePointer() >= dataEnd) {
                                            break;
                                        }
                                        // Tag 254 is followed by 3 data bytes and tag 255 by 4. A
                                        // tag whose top two bits are 10 has 1 more byte, and every
                                        // other tag stands alone. A chunk that would cross dataEnd
                                        // ends the walk as invalid.
                                        int tag = raf.readUnsignedByte();
                                        int advance;
                                        if (tag == 254) {
                                            advance = 3;
                                        } else if (tag == 255) {
                                            advance = 4;
                                        } else if ((tag & 0xc0) == 128) {
                                            advance = 1;
                                        } else {
                                            advance = 0;
                                        }
                                        long filePointer = raf.getFilePointer();
                                        long advanceLength = advance;
                                        if (filePointer + advanceLength > dataEnd) {
                                            break;
                                        }
                                        if (advance > 0) {
                                            raf.seek(raf.getFilePointer() + advanceLength);
                                        }
                                        // A tag whose top bits are 11, other than 254 and 255, is
                                        // a run of (tag & 0x3f) + 1 pixels. 197 is 0xC5 and gives
                                        // 6 pixels; every other chunk covers one pixel.
                                        decoded += (tag & 0xc0) == 192 && tag != 254 && tag != 255
                                                ? (tag & 0x3f) + 1L : 1L;
                                    } while (decoded <= pixelCount);
                                }
                            } catch (Throwable th) {
                                DocumentUtils.closeFinally(raf, th);
                                throw th;
                            }
                            raf.close();
                        }
                        result = valid;
                    } catch (Throwable th2) {
                        result = ResultUtils.createFailure(th2);
                    }
                    // A failure captured by ResultUtils.createFailure counts as invalid, so read
                    // errors reject the format rather than escape.
                    zIsValid = (Boolean) (result instanceof FailureResult ? Boolean.FALSE : result);
                    break;
                }
                case "stl": {
                    FileInputStream stream = new FileInputStream(file);
                    try {
                        byte[] bArrReadUpTo2 = readUpTo(stream, 84);
                        if (bArrReadUpTo2.length >= 84) {
                            // 80-byte header, triangle count, 50 bytes per triangle
                            long triangleCount = ByteBuffer.wrap(bArrReadUpTo2, 80, 4).order(ByteOrder.LITTLE_ENDIAN).getInt()
                                    & 0xffffffffL;
                            zIsValid = triangleCount > 0L && triangleCount * 50 + 84 == file.length();
                        } else {
                            zIsValid = false;
                        }
                    } catch (Throwable th) {
                        DocumentUtils.closeFinally(stream, th);
                        throw th;
                    }
                    stream.close();
                    break;
                }
                case "tga": {
                    Object result;
                    try {
                        boolean valid = false;
                        if (TgaImages.isTga(file)) {
                            long fileSize = FileChecks.sizeOf(file);
                            // Sizes from 44 bytes up to 96 MiB are checked, 100663297 being 96 ×
                            // 1024 × 1024 + 1, and the TGA test must already pass.
                            if (44L <= fileSize && fileSize < 100663297L) {
                                byte[] bArr2 = new byte[18];
                                RandomAccessFile randomAccessFile = DocUtils.openRandomAccess(file);
                                int i = 0;
                                boolean complete = true;
                                try {
                                    // The 18 header bytes are read with a loop over short reads.
                                    // Early end of file clears complete, and the header is then
                                    // not parsed.
                                    while (i < 18) {
                                        int n = randomAccessFile.read(bArr2, i, 18 - i);
                                        if (n < 0) {
                                            complete = false;
                                            break;
                                        }
                                        i += n;
                                    }
                                } catch (Throwable th) {
                                    DocumentUtils.closeFinally(randomAccessFile, th);
                                    throw th;
                                }
                                randomAccessFile.close();
                                if (complete) {
                                    TgaHeader tgaHeaderG = TgaImages.parseHeader(TgaImages.INSTANCE, bArr2);
                                    if (tgaHeaderG != null) {
                                        Integer numJ = TgaImages.dataOffset(tgaHeaderG);
                                        if (numJ != null) {
                                            long jIntValue = numJ.intValue();
                                            // The pixel depth in bits is rounded up to whole
                                            // bytes: 15 bits gives 2 and 24 bits gives 3.
                                            long bytesPerPixel = (tgaHeaderG.pixelDepth + 7L) / 8L;
                                            long pixelCount = (long) tgaHeaderG.width * tgaHeaderG.height;
                                            // smallest possible pixel data, with run-length packets of up to 128 pixels
                                            long minimumData = tgaHeaderG.isRunLength()
                                                    ? (bytesPerPixel + 1L) * ((pixelCount + 127L) / 128L)
                                                    : bytesPerPixel * pixelCount;
                                            // The data offset plus that minimum must fit within
                                            // the file size less 26 bytes.
                                            if (jIntValue + minimumData <= FileChecks.sizeOf(file) - 26) {
                                                valid = true;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        result = valid;
                    } catch (Throwable th3) {
                        result = ResultUtils.createFailure(th3);
                    }
                    zIsValid = (Boolean) (result instanceof FailureResult ? Boolean.FALSE : result);
                    break;
                }
                default:
                    // Names in the set that have no case here need no structural check and are
                    // accepted.
                    zIsValid = true;
                    break;
            }
            if (zIsValid) {
                return formatName;
            }
            return null;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Entry point for kinds. For a name whose extension is in the set and whose archive has an
     * entry accepted by EntryFilter(14), the answer is OfficeText. Otherwise any Exception other
     * than cancellation from the main cascade becomes Hex, so the only null a caller can see is
     * one the cascade returns.
     */
    public final FileKind2 detectKind(File file, String mimeType, String displayName) {
        String name;
        if (displayName == null) {
            name = file.getName();
        } else {
            name = displayName;
        }
        if (CollectionUtils.contains((Iterable) ArrayUtils.setOf(new String[]{"", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "", "", ""}), CertValidator.extensionOf(name))
                && FileOpener.containsMatchingEntry(file, new EntryFilter(14))) {
            return FileKind2.OfficeText;
        }
        try {
            // displayName is passed on unchanged; the cascade repeats the same fallback to the
            // file's own name.
            return detectKindUnchecked(file, mimeType, displayName);
        } catch (CancellationException e) {
            throw e;
        } catch (Exception e) {
            return FileKind2.Hex;
        }
    }

    /**
     * Ordered cascade in which each probe returns as soon as it is sure. It runs PDF, map, book,
     * mail and other special formats first, then compound files and databases. Then the
     * extension-derived kind is reconciled with the validated format, and the MIME type and
     * content fallbacks follow. Throwables escape via rethrow for detectKind to handle.
     */
    public final FileKind2 detectKindUnchecked(File file, String mimeType, String displayName) {
        try {
            String name;
            if (displayName == null) {
                name = file.getName();
            } else {
                name = displayName;
            }
            // FileFormats.findPdf gets the first chance; only if it finds nothing are the first 16
            // bytes tested.
            PdfProbeResult pdfProbe = FileFormats.findPdf(file);
            if (pdfProbe != null) {
                return FileKind2.Pdf;
            }
            FileInputStream stream = new FileInputStream(file);
            boolean isPdf;
            try {
                isPdf = MagicSignatures.isPdf(DocumentSupport.readBytes(stream, 16));
            } catch (Throwable th) {
                DocumentUtils.closeFinally(stream, th);
                throw th;
            }
            stream.close();
            if (isPdf) {
                return FileKind2.Pdf;
            }
            if (FormatSniffer.isGeoFile(file)) {
                return FileKind2.Map;
            }
            if (StringUtils2.endsWith(name, "", true) || StringUtils2.endsWith(name, ".fb2.zip", true)) {
                FileInputStream bookStream = new FileInputStream(file);
                boolean isBook;
                try {
                    byte[] bytes = DocumentSupport.readBytes(bookStream, 4096);
                    // A book-named file counts as Web if its first two bytes are 80 and 75, or if
                    // "FictionBook" appears in the first 4096 bytes decoded as UTF-8.
                    isBook = bytes.length >= 2
                            && (bytes[0] == 80 && bytes[1] == 75 || StringUtils.contains(new String(bytes, TextCharsets.UTF_8), "FictionBook", false));
                } catch (Throwable th) {
                    DocumentUtils.closeFinally(bookStream, th);
                    throw th;
                }
                bookStream.close();
                if (isBook) {
                    return FileKind2.Web;
                }
            }
            if (Checks.areEqual(CertValidator.extensionOf(name), "webarchive") && WebArchives.isWebArchive(file)) {
                return FileKind2.Web;
            }
            FileInputStream mailStream = new FileInputStream(file);
            boolean isMail = false;
            try {
                byte[] bytes = DocumentSupport.readBytes(mailStream, 4096);
                int lineEnd = ArrayUtils.indexOf(bytes, (byte) 10);
                // a short all-digit first line followed by mail headers
                if (1 <= lineEnd && lineEnd < 33) {
                    String firstLine = StringUtils.trimChars(AdmissionDigests.decodeAscii(bytes, 0, lineEnd), ' ', '\r');
                    int length = firstLine.length();
                    if (1 <= length && length < 21) {
                        boolean allDigits = true;
                        for (int k = 0; k < firstLine.length(); k++) {
                            char c = firstLine.charAt(k);
                            if ('0' > c || c >= ':') {
                                allDigits = false;
                                break;
                            }
                        }
                        if (allDigits) {
                            int headerStart = ArrayUtils.indexOf(bytes, (byte) 10);
                            if (MailHeaders.looksLikeHeaders(ArrayUtils.copyOfRange(bytes, headerStart + 1, bytes.length))) {
                                isMail = true;
                            }
                        }
                    }
                }
            } catch (Throwable th) {
                DocumentUtils.closeFinally(mailStream, th);
                throw th;
            }
            mailStream.close();
            if (isMail) {
                return FileKind2.Email;
            }
            // Exact name match, with no content probe.
            if (name.equals(".nomedia")) {
                return FileKind2.Hex;
            }
            // Any name with an "mm" extension ends here: Spreadsheet if the outline sniffer
            // confirms the format, Text otherwise.
            if (Checks.areEqual(CertValidator.extensionOf(name), "mm")) {
                if (Checks.areEqual(OutlineFormats.detectOutline(file), "mm")) {
                    return FileKind2.Spreadsheet;
                }
                return FileKind2.Text;
            }
            if (Checks.areEqual(CertValidator.extensionOf(name), "") || DocumentUtils2.isMailbox(file)) {
                return FileKind2.Email;
            }
            if (Checks.areEqual(CertValidator.extensionOf(name), "torrent")) {
                return FileKind2.Archive;
            }
            if (Checks.areEqual(CertValidator.extensionOf(name), "xmind")) {
                return FileKind2.Spreadsheet;
            }
            // Very large archives, over 128 MiB with an extension from LargeArchiveFormats and a
            // positive hasZipSignature, are labelled Archive without the costlier probes below.
            if (CollectionUtils.contains((Iterable) LargeArchiveFormats.EXTENSIONS, CertValidator.extensionOf(name))
                    && file.length() > 134217728L && hasZipSignature(file)) {
                return FileKind2.Archive;
            }
            // The blend and max checks come before the image sniffer, because KnownFormatSniffer
            // also names blend files and would otherwise make them Image.
            if (Checks.areEqual(CertValidator.extensionOf(name), "blend")
                    || Checks.areEqual(KnownFormatSniffer.detect(file), "blend")
                    || Checks.areEqual(CertValidator.extensionOf(name), "max")
                    || ProtoUtils.isMaxFile(file)) {
                return FileKind2.Model3d;
            }
            if (KnownFormatSniffer.detect(file) != null
                    || CollectionUtils.contains((Iterable) KnownFormatSniffer.EXTENSIONS, CertValidator.extensionOf(name))) {
                return FileKind2.Image;
            }
            if (RawPreviews.detect(file) != null) {
                return FileKind2.Image;
            }
            if (hasZipSignature(file)) {
                // Inside this branch a compound image, or an extension in the two-item set, gives
                // Image. Any other compound file becomes OfficeText unless an earlier test in the
                // branch settles it. Email needs a "msg" extension or a positive Outlook check.
                if (CertValidator.detectCompoundImage(file) == null
                        && !CollectionUtils.contains((Iterable) ArrayUtils.setOf(new String[]{"", ""}), CertValidator.extensionOf(name))) {
                    if (detectOleFormat(file) != null) {
                        return FileKind2.OfficeText;
                    }
                    if (TextUtils2.isCompoundArchive(file) && TextUtils2.formatForName(name) == null) {
                        return FileKind2.Archive;
                    }
                    if (VisioFiles.detectExtension(file, new SwitchProvider(21)) != null) {
                        return FileKind2.OfficeText;
                    }
                    if (!Checks.areEqual(CertValidator.extensionOf(name), "msg")) {
                        if (!MailFiles.isOutlookMessage(file)) {
                            return FileKind2.OfficeText;
                        }
                    }
                    return FileKind2.Email;
                }
                return FileKind2.Image;
            }
            if (detectOleFormat(file) != null) {
                return FileKind2.OfficeText;
            }
            if (DataFileReader.detect(file) != null) {
                return FileKind2.Spreadsheet;
            }
            if (TableReader.detect(file) != null) {
                return FileKind2.Spreadsheet;
            }
            if (JetDatabase.isJetDatabase(file)) {
                return FileKind2.Spreadsheet;
            }
            if (DbfReader.isDbf(file)) {
                return FileKind2.Spreadsheet;
            }
            // Only reaches the classifier for names matching detectBinaryOrText's extension rule;
            // null means it did not apply.
            FileKind2 binaryKind = detectBinaryOrText(file, name);
            if (binaryKind != null) {
                return binaryKind;
            }
            // PostScript content: the EPS variant counts as an image and other PostScript is
            // sorted with PDF documents.
            if (!Checks.areEqual(CertValidator.extensionOf(name), "") && PostscriptFiles.isPostscript(file)) {
                if (RawPreviews.detectPostscriptKind(file, name) == PostscriptKind.Eps) {
                    return FileKind2.Image;
                }
                return FileKind2.Pdf;
            }
            if (Checks.areEqual(CertValidator.extensionOf(name), "msg")) {
                FileInputStream msgStream = new FileInputStream(file);
                byte[] bytes;
                try {
                    // For a msg-named file that is not a compound file, mail headers within the
                    // first 64 KiB decide first. Then content detection runs, and the text
                    // classifier is the last resort.
                    bytes = DocumentSupport.readBytes(msgStream, 65536);
                } catch (Throwable th) {
                    DocumentUtils.closeFinally(msgStream, th);
                    throw th;
                }
                msgStream.close();
                if (MailHeaders.looksLikeHeaders(bytes)) {
                    return FileKind2.Email;
                }
                FileKind2 contentKind = detectFromContent(file);
                if (contentKind == null) {
                    FileInputStream textStream = new FileInputStream(file);
                    FileKind2 textKind;
                    try {
                        textKind = classifyContent(textStream);
                    } catch (Throwable th) {
                        DocumentUtils.closeFinally(textStream, th);
                        throw th;
                    }
                    textStream.close();
                    return textKind;
                }
                return contentKind;
            }
            // A "key" file that does not start with the two bytes checked in detectKeyFile becomes
            // Certificate. Every other name falls back to the kind FileSignatures maps its
            // extension to.
            FileKind2 kind = detectKeyFile(file, name);
            if (kind == null) {
                String extension = CertValidator.extensionOf(name);
                kind = FileSignatures.kindForExtension(extension);
            }
            // An extension in the ambiguous list that maps to Pdf is accepted only when
            // lacksTrailerMarker returns true. A false result sends the file to the text
            // classifier.
            if (kind == FileKind2.Pdf && CollectionUtils.contains((Iterable) FileSignatures.AMBIGUOUS_EXTENSIONS, CertValidator.extensionOf(name))
                    && !lacksTrailerMarker(file)) {
                if (Checks.areEqual(CertValidator.extensionOf(name), "") && PostscriptFiles.isPostscript(file)) {
                    return FileKind2.Text;
                }
                try {
                    FileInputStream textStream = new FileInputStream(file);
                    FileKind2 textKind;
                    try {
                        textKind = classifyContent(textStream);
                    } catch (Throwable th) {
                        DocumentUtils.closeFinally(textStream, th);
                        throw th;
                    }
                    textStream.close();
                    return textKind;
                } catch (CancellationException e) {
                    throw e;
                } catch (Exception e) {
                    return FileKind2.Hex;
                }
            }
            // An ambiguous extension that maps to Image keeps that kind only when the PostScript
            // preview check succeeds. Otherwise content detection decides, then the text
            // classifier, with failure giving Hex.
            if (kind == FileKind2.Image && CollectionUtils.contains((Iterable) FileSignatures.AMBIGUOUS_EXTENSIONS, CertValidator.extensionOf(name))) {
                if (RawPreviews.detectPostscriptKind(file, name) != null) {
                    return FileKind2.Image;
                }
                FileKind2 contentKind = detectFromContent(file);
                if (contentKind == null) {
                    try {
                        FileInputStream textStream = new FileInputStream(file);
                        FileKind2 textKind;
                        try {
                            textKind = classifyContent(textStream);
                        } catch (Throwable th) {
                            DocumentUtils.closeFinally(textStream, th);
                            throw th;
                        }
                        textStream.close();
                        return textKind;
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Exception e) {
                        return FileKind2.Hex;
                    }
                }
                return contentKind;
            }
            if (kind != null) {
                // Without a validated format name, the extension kind mostly stands, but three
                // positions in FileKind2's declaration order (0, 6 and 8) get an extra content
                // check below.
                String validated = detectValidatedFormat(file);
                if (validated == null) {
                    int ordinal = kind.ordinal();
                    if (ordinal == 0) {
                        FileKind2 override = FileKind2.Web;
                        // For ordinal 0, the kind is replaced only for a non-empty file for which
                        // lacksTrailerMarker returns false. Content detection saying Web gives
                        // Web, and no content kind with a Text classification gives Text. In every
                        // other case the extension kind is kept.
                        if (file.length() > 0L && !lacksTrailerMarker(file)) {
                            FileKind2 contentKind = detectFromContent(file);
                            if (contentKind != FileKind2.Web) {
                                override = null;
                                if (contentKind == null) {
                                    try {
                                        FileInputStream textStream = new FileInputStream(file);
                                        FileKind2 textKind;
                                        try {
                                            textKind = classifyContent(textStream);
                                        } catch (Throwable th) {
                                            DocumentUtils.closeFinally(textStream, th);
                                            throw th;
                                        }
                                        textStream.close();
                                        if (textKind == FileKind2.Text) {
                                            override = textKind;
                                        }
                                    } catch (CancellationException e) {
                                        throw e;
                                    } catch (Exception e) {
                                        override = null;
                                    }
                                }
                            }
                        } else {
                            override = null;
                        }
                        if (override != null) {
                            kind = override;
                        }
                    } else if (ordinal == 6) {
                        // For ordinal 6, extensions outside SignedFiles.EXTENSIONS may be
                        // overridden by the text-only fallback. A null fallback keeps the
                        // extension kind.
                        if (!CollectionUtils.contains((Iterable) SignedFiles.EXTENSIONS, CertValidator.extensionOf(name))) {
                            FileKind2 fallbackKind = detectFallbackKind(file, true);
                            if (fallbackKind != null) {
                                return fallbackKind;
                            }
                        }
                    } else if (ordinal == 8) {
                        // For ordinal 8, detectWebOrText may return Web or Text; null keeps the
                        // extension kind.
                        FileKind2 webKind = detectWebOrText(file, name);
                        if (webKind != null) {
                            return webKind;
                        }
                    }
                    return kind;
                }
                // These rules settle the clashes where a zip extension and a package format, or a
                // package extension and a plain zip format, are found together, before the generic
                // comparison.
                if (ArrayUtils.setOf(new String[]{"", "oxps"}).contains(validated) && Checks.areEqual(CertValidator.extensionOf(name), "zip")) {
                    return FileKind2.Archive;
                }
                if (validated.equals("zip")
                        && CollectionUtils.contains((Iterable) ArrayUtils.setOf(new String[]{"", "oxps"}), CertValidator.extensionOf(name))) {
                    return FileKind2.OfficeText;
                }
                if (validated.equals("zip") && CollectionUtils.contains((Iterable) IWorkDocumentParser.EXTENSIONS, CertValidator.extensionOf(name))) {
                    return FileKind2.OfficeText;
                }
                if (validated.equals("zip") && Checks.areEqual(CertValidator.extensionOf(name), "")) {
                    return FileKind2.Model3d;
                }
                FileKind2 validatedKind = FileSignatures.kindForExtension(validated);
                String extension = CertValidator.extensionOf(name);
                Set set = (Set) ((Map) FileSignatures.FORMAT_EXTENSIONS).get(validated);
                // FORMAT_EXTENSIONS lists the extensions each format normally carries. A format
                // with no entry is looked up in the empty set, so no extension counts as known for
                // it.
                boolean knownExtension = CollectionUtils.contains((Iterable) (set == null ? EmptyCollections.EMPTY_SET : set), extension);
                // The format's kind overrides the extension's kind only when the two differ and
                // the extension is not one the format normally carries. A file whose extension
                // maps to one kind but whose content validates as a format of another kind, with
                // an extension that format never uses, therefore takes the content's kind.
                if (validatedKind != null && validatedKind != kind && !knownExtension) {
                    return validatedKind;
                }
                return kind;
            }
            // From here on neither the extension nor a validated format named a kind, so the MIME
            // type is consulted next.
            FileKind2 mimeKind = fromMimeType(mimeType);
            contentCheck:
            if (CertValidator.extensionOf(name) == null && mimeKind != null) {
                int ordinal = mimeKind.ordinal();
                if (ordinal != 7 && ordinal != 9) {
                    switch (ordinal) {
                        case 14:
                        case 15:
                        case 16:
                        case 17:
                        case 18:
                            break;
                        default:
                            break contentCheck;
                    }
                }
                // The content kind replaces the MIME kind only if it sits at one of the listed
                // positions or is Email, and if it differs from the MIME kind; otherwise the MIME
                // rules below apply.
                FileKind2 contentKind = detectFromContent(file);
                if (contentKind != null) {
                    switch (contentKind.ordinal()) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 8:
                        case 10:
                        case 11:
                            break;
                        default:
                            if (contentKind == FileKind2.Email) {
                                break;
                            }
                            break contentCheck;
                    }
                    if (contentKind != mimeKind) {
                        return contentKind;
                    }
                }
            }
            // A non-archive MIME kind is taken as final. An archive MIME kind goes through the
            // fallback and stays Archive only when that finds nothing.
            if (mimeKind != null && mimeKind != FileKind2.Archive) {
                return mimeKind;
            }
            if (mimeKind == FileKind2.Archive) {
                FileKind2 fallbackKind = detectFallbackKind(file, false);
                if (fallbackKind == null) {
                    return mimeKind;
                }
                return fallbackKind;
            }
            // Last resort: content detection, then the text classifier, with Hex when the file
            // cannot even be read.
            FileKind2 contentKind = detectFromContent(file);
            if (contentKind != null) {
                return contentKind;
            }
            try {
                FileInputStream textStream = new FileInputStream(file);
                FileKind2 textKind;
                try {
                    textKind = classifyContent(textStream);
                } catch (Throwable th) {
                    DocumentUtils.closeFinally(textStream, th);
                    throw th;
                }
                textStream.close();
                return textKind;
            } catch (CancellationException e) {
                throw e;
            } catch (Exception e) {
                return FileKind2.Hex;
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Refines a weak guess. It returns null when the file looks structured, when content says
     * Archive, or when text-looking data holds binary further on. textOnly stops the executable
     * check and turns the final Hex into null.
     */
    public final FileKind2 detectFallbackKind(File file, boolean textOnly) {
        try {
            long length;
            try {
                // A SecurityException from reading the length gives null rather than an exception.
                length = file.length();
            } catch (SecurityException e) {
                return null;
            }
            if (length != 0L) {
                byte[] head;
                try {
                    FileInputStream stream = new FileInputStream(file);
                    try {
                        byte[] buffer = new byte[4096];
                        // readInto's count trims the buffer, so head holds only bytes actually
                        // read, at most 4096.
                        head = Arrays.copyOf(buffer, DocumentSupport.readInto(stream, buffer, 4096));
                    } catch (Throwable th) {
                        DocumentUtils.closeFinally(stream, th);
                        throw th;
                    }
                    stream.close();
                } catch (CancellationException e) {
                    throw e;
                } catch (Exception e) {
                    return null;
                }
                boolean structured;
                try {
                    FileByteSource source = new FileByteSource(file);
                    boolean result;
                    try {
                        // A structured file, judged from the whole source plus the head, is left
                        // to the caller's existing kind by returning null.
                        result = ContentInspector.looksStructured(source, head);
                    } catch (Throwable th) {
                        StringResources.closeFinally(source, th);
                        throw th;
                    }
                    StringResources.closeFinally(source, null);
                    structured = result;
                } catch (CancellationException e) {
                    throw e;
                } catch (Exception e) {
                    structured = false;
                }
                if (structured) {
                    return null;
                }
                FileKind2 contentKind = detectFromContent(file);
                // An Archive result from content detection is treated as no refinement, so the
                // caller's own kind stands.
                if (contentKind == FileKind2.Archive) {
                    return null;
                }
                if (contentKind != null) {
                    return contentKind;
                }
                // Skipped when textOnly. An executable signature in the head that ExecutableFiles
                // confirms from the path gives Hex before the text test runs.
                if (!textOnly && sniffBytes(this, head) != null) {
                    String path = file.getPath();
                    if (ExecutableFiles.inspect(path) != null) {
                        return FileKind2.Hex;
                    }
                }
                ByteArrayInputStream input = new ByteArrayInputStream(head);
                FileKind2 textKind;
                try {
                    textKind = classifyContent(input);
                } catch (Throwable th) {
                    DocumentUtils.closeFinally(input, th);
                    throw th;
                }
                input.close();
                if (textKind == FileKind2.Text) {
                    boolean binary = false;
                    try {
                        FileByteSource source = new FileByteSource(file);
                        boolean result;
                        try {
                            // A text-looking head is only accepted as Text if ContentInspector
                            // finds no binary anywhere in the file. Failure in that scan counts as
                            // no binary.
                            result = ContentInspector.containsBinary(source);
                        } catch (Throwable th) {
                            StringResources.closeFinally(source, th);
                            throw th;
                        }
                        StringResources.closeFinally(source, null);
                        binary = result;
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Exception e) {
                        binary = false;
                    }
                    return !binary ? FileKind2.Text : null;
                }
                return !textOnly ? FileKind2.Hex : null;
            }
            // A zero-length regular file is Hex. A directory or a path that does not exist gives
            // null.
            if (file.isFile()) {
                return FileKind2.Hex;
            }
            return null;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /** Rethrows any throwable without declaring checked exceptions. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original throwable is thrown
        // unchanged. The declared RuntimeException return lets callers write "throw rethrow(th)",
        // so the compiler knows that path ends.
        throw (T) thrown;
    }
}
