/*
 * Runs one of several operations on a single file, chosen by the mode given at construction,
 * through a one-argument Function1. invoke switches on mode, casts its argument to the type that
 * branch expects (bytes, a stream, a cancellation signal, a string, a target file and so on), and
 * returns that branch's result. The branches parse map data into features, stream the file to an
 * output, summarise or list a SQLite database, test an archive password, cap an archive's entry
 * count, move a snapshot onto a target, read media tags and an embedded ID3 cover, sniff columnar
 * formats, and read a named child of a directory. Instances hold only their two final fields, so
 * one task can be invoked repeatedly. Any throwable raised inside invoke, checked or not, leaves
 * through sneakyThrow unchanged.
 */
package app.viewer;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.os.CancellationSignal;
import android.os.OperationCanceledException;

import app.arrow.ArrowReader;
import app.arrow.ColumnarFileReader;
import app.arrow.Message;
import app.cache.ImageDecoder2;
import app.document.DocumentUtils;
import app.document2.AdmissionDigests;
import app.document2.ArchiveKt;
import app.document2.ArchiveSupport;
import app.document2.FileFormatUtils;
import app.document2.FileParsers;
import app.document2.Id3Header;
import app.document2.Id3Tags;
import app.document2.MediaMetadataUtils;
import app.document2.MimeContent;
import app.document2.SchemaLimitException;
import app.document2.SessionFiles;
import app.document2.SwitchProvider;
import app.media.TaggedHolder;
import app.media5.MediaUtils;
import app.navigation.ComposeUtilsKt;
import app.navigation.ViewerHelpers;
import app.ui.SwitchedSupplier;
import app.zip.ColumnNames;
import app.zip.SeekableByteSource;
import billing2.Helpers;
import constants.ArrayMembership;
import constants.ArrayUtils;
import constants.CollectionUtils;
import constants.CollectionUtils2;
import constants.EmptyLists;
import constants.EmptySet;
import constants.ListUtils;
import constants.MapUtils;
import djvu2.DjvuParser;
import files.FileExtensions;
import formats.Assertions;
import formats.PageMapper;
import kotlin.jvm.functions.Function1;
import geo.FeatureSet;
import geo.FormatSniffer;
import geo.GeoDocument;
import geo.GeoFeature;
import geo.GeoIcon;
import geo.ImportWarning;
import geo.MapArchiveFormats;
import geo.MapJsonParser;
import geo.MapPreviewLimitException;
import geo.ParseBudget;
import geo.Style;
import geom.IntRef;
import geom.Intrinsics;
import geom.ObjectRef;
import kotlin.Result.Failure;
import kotlin.Pair;
import kotlin.Result;
import geom2.Unit;
import lists.ActionList;
import progress.StringResources;
import text.grapheme.ErrorAction;
import text3.Charsets;
import kotlin.text.Regex;
import text3.StringUtils;
import text3.StringUtils2;
import charsets.CharsetDecoding;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.AtomicMoveNotSupportedException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

// File task whose mode selects which operation invoke runs on the file.
public final class DataFileTask implements Function1 {
    /**
     * Picks the branch invoke runs. Values 0 through 11 have their own cases. Any other value
     * falls to the default branch, which streams the file just as mode 1 does.
     */
    public final int mode;
    /**
     * The file every branch works on. For mode 11 it is the directory whose direct children may be
     * read, and for mode 7 it is the prepared snapshot that gets moved onto the target.
     */
    public final File file;

    /**
     * Both values are stored as given with no checks, so a mode that doesn't suit the file or the
     * later argument only fails when invoke runs.
     */
    public DataFileTask(File file, int mode) {
        this.mode = mode;
        this.file = file;
    }

    /**
     * Moves the snapshot held in file onto the target passed to invoke, in an order that keeps the
     * data durable. The source must be a regular file and must not resolve to the target's
     * canonical path. The target's parent directory is then created, the snapshot's bytes are
     * synced to storage, and only then is it renamed. Returns Unit. Failures other than an
     * unsupported atomic move propagate.
     */
    private final Object commitSnapshot(Object obj) throws IOException {
        File target = (File) obj;
        Intrinsics.checkNotNullParameter(target, "target");
        SessionFiles sessionFiles = SessionFiles.INSTANCE;
        File sourceSnapshot = this.file;
        Intrinsics.checkNotNullParameter(sourceSnapshot, "source");
        // Checking the source first means a missing snapshot never creates directories or touches
        // the target.
        if (!sourceSnapshot.isFile()) {
            throw new IllegalArgumentException("Prepared snapshot is missing");
        }
        Object separate;
        try {
            separate = !Intrinsics.areEqual(sourceSnapshot.getCanonicalFile(), target.getCanonicalFile());
        } catch (Throwable e) {
            separate = ComposeUtilsKt.wrapFailure(e);
        }
        // A failed canonical-path comparison counts as separate.
        if (!(Boolean) (separate instanceof Failure ? Boolean.TRUE : separate)) {
            throw new IllegalArgumentException("Prepared snapshot must be separate from its durable target");
        }
        // The result of mkdirs is ignored. If the directory still can't be made, the move below
        // fails instead.
        File parentFile = target.getParentFile();
        if (parentFile != null) {
            parentFile.mkdirs();
        }
        // Append mode keeps the snapshot's bytes untouched. The stream exists only to reach the
        // file descriptor so it can be synced.
        FileOutputStream fileOutputStream = new FileOutputStream(sourceSnapshot, true);
        try {
            // The sync has to finish before the rename, so the target never names a file whose
            // data is still only in memory. If the sync fails, the stream is closed with the error
            // attached and the error is rethrown.
            fileOutputStream.getFD().sync();
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                DocumentUtils.closeFinally(fileOutputStream, e);
            }
        }
        fileOutputStream.close();
        try {
            // ATOMIC_MOVE together with REPLACE_EXISTING swaps the target in one step, so readers
            // see either the old file or the new one, never a partial one.
            Files.move(sourceSnapshot.toPath(), target.toPath(), StandardCopyOption.ATOMIC_MOVE, StandardCopyOption.REPLACE_EXISTING);
            // Both directories are synced so the new entry in the target's directory and the
            // removed entry in the snapshot's directory are both recorded. When the two are the
            // same directory, it is synced twice.
            SessionFiles.syncFileToDisk(target.getParentFile());
            SessionFiles.syncFileToDisk(sourceSnapshot.getParentFile());
        } catch (AtomicMoveNotSupportedException | UnsupportedOperationException e) {
            // Only these two exceptions select the copy fallback, for example when the file system
            // can't rename atomically. Any other IOException from the move propagates to the
            // caller.
            SessionFiles.copyFileAtomically(sourceSnapshot, target);
        }
        return Unit.INSTANCE;
    }

    /**
     * Turns a MediaMetadataRetriever into a list of labelled name/value rows. Each row is added
     * only when its value is non-null, and rows keep the fixed order below, so tags that are
     * absent leave no empty rows.
     */
    private final Object readMediaTags(Object obj) {
        MediaMetadataRetriever retriever = (MediaMetadataRetriever) obj;
        Intrinsics.checkNotNullParameter(retriever, "retriever");
        String dateTag = MediaMetadataUtils.extractMetadataString(retriever, 5);
        String yearTag = MediaMetadataUtils.extractMetadataString(retriever, 8);
        // The loader is created up front but consulted only when neither the year tag nor the date
        // tag produces a year.
        FileContentLoader fileContentLoader = new FileContentLoader(file, 7);
        String year = null;
        // The year comes from three sources in turn. First is the year tag: its extracted year, or
        // the raw tag when no year can be extracted. Next is a year extracted from the date tag,
        // and last is the loader's text. Each candidate passes through nullIfAllZeros, and a null
        // result falls through to the next source.
        if (yearTag != null) {
            String extractedYear = MediaMetadataUtils.extractYear(yearTag);
            year = MediaMetadataUtils.nullIfAllZeros(extractedYear != null ? extractedYear : yearTag);
        }
        if (year == null) {
            if (dateTag != null) {
                String yearFromDate = MediaMetadataUtils.extractYear(dateTag);
                if (yearFromDate != null) {
                    year = MediaMetadataUtils.nullIfAllZeros(yearFromDate);
                }
            }
            if (year == null) {
                String loaded = (String) fileContentLoader.load();
                if (loaded != null) {
                    year = MediaMetadataUtils.nullIfAllZeros(loaded);
                }
            }
        }
        ActionList rows = ComposeUtilsKt.newDefaultBuilder();
        String title = MediaMetadataUtils.extractMetadataString(retriever, 7);
        if (title != null) {
            Helpers.addNamePair("Title", title, rows);
        }
        String artist = MediaMetadataUtils.extractMetadataString(retriever, 2);
        if (artist != null) {
            Helpers.addNamePair("Artist", artist, rows);
        }
        String album = MediaMetadataUtils.extractMetadataString(retriever, 1);
        if (album != null) {
            Helpers.addNamePair("Album", album, rows);
        }
        String albumArtist = MediaMetadataUtils.extractMetadataString(retriever, 13);
        if (albumArtist != null) {
            Helpers.addNamePair("Album artist", albumArtist, rows);
        }
        String author = MediaMetadataUtils.extractMetadataString(retriever, 3);
        if (author != null) {
            Helpers.addNamePair("Author", author, rows);
        }
        String composer = MediaMetadataUtils.extractMetadataString(retriever, 4);
        if (composer != null) {
            Helpers.addNamePair("Composer", composer, rows);
        }
        String writer = MediaMetadataUtils.extractMetadataString(retriever, 11);
        if (writer != null) {
            Helpers.addNamePair("Writer", writer, rows);
        }
        // The date row is skipped when the raw date tag equals the resolved year, so a date tag
        // holding only the year isn't shown twice. Otherwise the row appears only if
        // normalizeDateTime returns a value.
        if (dateTag != null && !dateTag.equals(year)) {
            String date = MediaMetadataUtils.normalizeDateTime(dateTag);
            if (date != null) {
                Helpers.addNamePair("Date", date, rows);
            }
        }
        String compilation = MediaMetadataUtils.extractMetadataString(retriever, 15);
        if (compilation != null) {
            Helpers.addNamePair("Compilation", compilation, rows);
        }
        String genre = MediaMetadataUtils.extractMetadataString(retriever, 6);
        if (genre != null) {
            Helpers.addNamePair("Genre", genre, rows);
        }
        if (year != null) {
            Helpers.addNamePair("Year", year, rows);
        }
        String track = MediaMetadataUtils.extractMetadataString(retriever, 0);
        if (track != null) {
            Helpers.addNamePair("Track", track, rows);
        }
        String disc = MediaMetadataUtils.extractMetadataString(retriever, 14);
        if (disc != null) {
            Helpers.addNamePair("Disc", disc, rows);
        }
        // Duration and bitrate are read as numbers and then formatted, so a tag that can't be read
        // as a long gives no row.
        Number duration = MediaMetadataUtils.getLongMetadata(retriever, 9);
        if (duration != null) {
            Helpers.addNamePair("Duration", MediaMetadataUtils.formatDuration(duration.longValue()), rows);
        }
        Number bitrate = MediaMetadataUtils.getLongMetadata(retriever, 20);
        if (bitrate != null) {
            Helpers.addNamePair("Bitrate", MediaMetadataUtils.formatBitrate(bitrate.longValue()), rows);
        }
        // These two keys are read only on API level 31 or higher. On older releases their rows
        // never appear.
        if (Build.VERSION.SDK_INT >= 31) {
            Number sampleRate = MediaMetadataUtils.getLongMetadata(retriever, 38);
            if (sampleRate != null) {
                Helpers.addNamePair("Sample rate", MediaMetadataUtils.formatFrequency(sampleRate.longValue()), rows);
            }
            String bitsPerSample = MediaMetadataUtils.extractMetadataString(retriever, 39);
            if (bitsPerSample != null) {
                Helpers.addNamePair("Bits per sample", bitsPerSample, rows);
            }
        }
        String mimeType = MediaMetadataUtils.extractMetadataString(retriever, 12);
        if (mimeType != null) {
            Helpers.addNamePair("Media MIME", mimeType, rows);
        }
        // The builder is frozen into a persistent list, which is the method's result.
        return ComposeUtilsKt.buildPersistentList(rows);
    }

    /**
     * Finds an attached picture in the ID3v2 tag of file, preferring a front cover. The
     * SeekableByteSource argument is only null-checked; the header is read from file itself.
     * Returns the chosen MimeContent, or null when there is no usable tag or picture.
     */
    private final Object readEmbeddedCover(Object obj) throws IOException {
        Intrinsics.checkNotNullParameter((SeekableByteSource) obj, "");
        List frameList = Id3Tags.ENTRIES;
        File file = this.file;
        Intrinsics.checkNotNullParameter(file, "file");
        Id3Header header = Id3Tags.readHeader(file);
        if (header != null) {
            byte[] data = header.data;
            int version = header.version;
            // A negative tag size means the header can't be trusted, so no picture is returned.
            if (header.size < 0) {
                return null;
            }
            // Only tag versions 3 and 4 are walked. Any other version returns null.
            if (3 <= version && version < 5) {
                int flags = header.flags;
                // When header flag bit 0x80 is set, no frame is parsed and the method returns
                // null.
                if ((flags & 0x80) != 0) {
                    return null;
                }
                // Frames start where getFramesOffset says, based on the flags and version. Each
                // frame has a 10-byte header: four ID bytes, four size bytes read by
                // readFrameSize, and two flag bytes.
                int frameOffset = Id3Tags.getFramesOffset(data, flags, version);
                int pictureType = -1;
                MimeContent picture = null;
                while (true) {
                    int bodyStart = frameOffset + 10;
                    // The walk ends at a zero byte where an ID should start (padding), or when a
                    // whole frame header no longer fits. It then returns whatever picture has been
                    // chosen so far.
                    if (bodyStart > data.length || data[frameOffset] == 0) {
                        return picture;
                    }
                    String frameId = CharsetDecoding.decode(data, "ISO-8859-1", ErrorAction.Replace, frameOffset, 4);
                    // An ID containing any character that isn't a letter or digit also ends the
                    // walk, because the bytes no longer look like a frame header.
                    for (int index = 0; index < frameId.length(); index++) {
                        if (!Character.isLetterOrDigit(frameId.charAt(index))) {
                            return picture;
                        }
                    }
                    int frameSize = Id3Tags.readFrameSize(data, frameOffset, version);
                    // A negative size, or a body running past the tag data, stops the walk. The
                    // long cast keeps offset plus size from overflowing int. For example, offset
                    // 100 with size 50 in 200 bytes reaches 160 and is in range, while size 200
                    // reaches 310 and stops.
                    if (frameSize < 0 || (long) frameOffset + 10 + frameSize > data.length) {
                        break;
                    }
                    byte[] frameFlags = {data[frameOffset + 8], data[frameOffset + 9]};
                    byte[] body = ArrayUtils.copyOfRange(data, bodyStart, bodyStart + frameSize);
                    // Every APIC frame is examined until a front cover has been taken. After that,
                    // later APIC frames are ignored.
                    if (frameId.equals("APIC") && (picture == null || pictureType != 3)) {
                        byte formatFlags = frameFlags[1];
                        // Compressed, encrypted or unsynchronised frames are skipped.
                        if (version == 4 ? (formatFlags & 0xe) != 0 : (formatFlags & 0xc0) != 0) {
                            body = null;
                        } else if (version == 4 && (formatFlags & 1) != 0 && body.length > 4) {
                            // In version 4, when the lowest format flag bit is set, four leading
                            // bytes are dropped before the picture is parsed. A body of four bytes
                            // or fewer is parsed as it is.
                            body = ArrayUtils.copyOfRange(body, 4, body.length);
                        }
                        if (body != null) {
                            kotlin.Pair parsed = FileParsers.parseAttachedPicture(body);
                            if (parsed != null) {
                                int type = ((Number) parsed.getFirst()).intValue();
                                MimeContent content = (MimeContent) parsed.getSecond();
                                // Type 3 is the front cover and wins over any earlier picture.
                                if (picture == null || type == 3) {
                                    picture = content;
                                    pictureType = type;
                                }
                            }
                        }
                    }
                    // The walk moves past the header and body. For example, a frame at offset 10
                    // with size 20 moves the walk to offset 40.
                    frameSize += 10;
                    frameOffset += frameSize;
                }
                // Reached only through the size check's break, returning the picture chosen before
                // the bad frame.
                return picture;
            }
        }
        return null;
    }

    /**
     * Identifies a columnar file from the first eight bytes of the input. It returns a format
     * name, or null when nothing matches. The final check reads file itself to parse one message.
     */
    private final Object detectFormat(Object obj) {
        SeekableByteSource input = (SeekableByteSource) obj;
        Intrinsics.checkNotNullParameter(input, "input");
        byte[] magic = new byte[8];
        // Short reads are allowed. Each check first requires enough bytes, so a 3-byte file can
        // only match the 3-byte check.
        int read = input.read(magic, 0, 8);
        // The first four bytes are compared against a fixed list of signatures, so any one of them
        // selects parquet.
        if (read >= 4 && ArrayUtils.asList(new String[]{"", "PARE"}).contains(AdmissionDigests.asciiBytesToString(magic, 0, 4))) {
            return "parquet";
        }
        if (read >= 6 && AdmissionDigests.asciiBytesToString(magic, 0, 6).equals("ARROW1")) {
            return "arrow";
        }
        if (read >= 4 && AdmissionDigests.asciiBytesToString(magic, 0, 4).equals("")) {
            return "feather";
        }
        if (read >= 3 && AdmissionDigests.asciiBytesToString(magic, 0, 3).equals("")) {
            return "";
        }
        // Only a full 8-byte read reaches the message probe. Fewer bytes that matched no prefix
        // give null.
        if (read == 8) {
            // The bytes checked here must all be 0xFF before a message header is read.
            List marker = ArrayUtils.sliceAsList(4, magic);
            for (Object value : marker) {
                if (((Number) value).byteValue() != -1) {
                    return null;
                }
            }
            // The probe opens file through its own reader, not through the given input, and parses
            // one message from offset 0 across the whole file size.
            SwitchProvider provider = new SwitchProvider(7);
            File file = this.file;
            ColumnarFileReader reader = new ColumnarFileReader(file, provider);
            String result;
            try {
                Regex pattern = ArrowReader.PATTERN;
                Message message = ArrowReader.readMessage(reader, 0L, reader.fileSize);
                // The match is accepted only when a message parses with type 1 and a zero body
                // length. Any other parse result gives null.
                result = message != null && message.type == 1 && message.bodyLength == 0L ? "" : null;
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    // The reader is closed on both paths. On failure it is closed with the error
                    // attached, and the error propagates out of detectFormat.
                    StringResources.closeFinally(reader, e);
                }
            }
            StringResources.closeFinally(reader, null);
            return result;
        }
        return null;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        try {
            switch (this.mode) {
                // Parses map bytes into a FeatureSet. ZIP archives are unpacked in memory and
                // yield either an XML document with icons resolved or merged shapefile layers.
                // Loose input is sniffed as a shapefile, a 16-byte header format, XML or GeoJSON.
                case 0: {
                    byte[] input = (byte[]) obj;
                    Intrinsics.checkNotNullParameter(input, "");
                    int noFlags = FormatSniffer.NO_FLAGS;
                    String fileExtension = FileExtensions.getFileExtension(this.file);
                    // Input over 32 MiB (33554432 bytes) is rejected before any parsing. The same
                    // figure also caps the combined size of all entries read from an archive.
                    if (input.length > 33554432) {
                        throw new IllegalArgumentException("Map file exceeds 32 MiB.");
                    }
                    // One ParseBudget is shared by every parser below, so unpacking the archive
                    // and parsing XML, shapefiles and JSON all draw on the same limits and
                    // timeout.
                    ParseBudget budget = new ParseBudget();
                    ImportWarning imagesOmitted = ImportWarning.ImagesOmitted;
                    GeoDocument geoDocument;
                    // Input of at least four bytes starting with ASCII 'P' and 'K', the ZIP
                    // signature's first bytes, is read as a ZIP archive.
                    if (input.length >= 4 && input[0] == 80 && input[1] == 75) {
                        LinkedHashMap<String, byte[]> entries = new LinkedHashMap<>();
                        ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(input);
                        ZipInputStream zipInputStream = new ZipInputStream(byteArrayInputStream);
                        try {
                            // entryCount caps the number of members and totalSize caps their
                            // combined bytes. Both count every entry read, including directories
                            // and members that aren't kept.
                            int entryCount = 0;
                            int totalSize = 0;
                            while (true) {
                                ZipEntry entry = zipInputStream.getNextEntry();
                                if (entry == null) {
                                    break;
                                }
                                entryCount++;
                                // The 513th entry raises MapPreviewLimitException, whether or not
                                // any earlier entries were kept.
                                if (entryCount > 512) {
                                    throw new MapPreviewLimitException();
                                }
                                String name = entry.getName();
                                Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                                // Backslashes become slashes first, so the path checks below also
                                // catch paths written with backslashes.
                                String path = StringUtils2.replaceChar(name, '\\', '/');
                                Set extensions = MapArchiveFormats.EXTENSIONS;
                                // A path longer than 1024 characters, an absolute path, or a path
                                // with a ".." segment rejects the whole archive rather than being
                                // skipped.
                                boolean invalidPath = path.length() > 1024 || StringUtils.startsWithChar(path, '/');
                                if (!invalidPath) {
                                    for (Object segment : StringUtils.split(path, new char[]{}, 0, 6)) {
                                        if (Intrinsics.areEqual((String) segment, "..")) {
                                            invalidPath = true;
                                            break;
                                        }
                                    }
                                }
                                if (invalidPath) {
                                    throw new IllegalArgumentException("Invalid map archive path.");
                                }
                                // Each entry may use only what remains of the 32 MiB total. For
                                // example, after 30 MiB of earlier entries, this one may read at
                                // most 2 MiB. The flag reports whether the entry fit.
                                kotlin.Pair limitedEntry = ColumnNames.readEntryLimited(zipInputStream, 33554432 - totalSize);
                                byte[] entryBytes = (byte[]) limitedEntry.getFirst();
                                boolean withinLimit = (Boolean) limitedEntry.getSecond();
                                totalSize += entryBytes.length;
                                // The budget's timeout is checked after each entry, so a slow
                                // archive is stopped between entries.
                                budget.checkTimeout();
                                // Directories, and entries whose lower-cased text after the last
                                // '.' is not in EXTENSIONS, are read but not kept.
                                if (!entry.isDirectory()) {
                                    Set supported = MapArchiveFormats.EXTENSIONS;
                                    String extension = StringUtils.substringAfterLast(path, '.', path).toLowerCase(Locale.ROOT);
                                    if (supported.contains(extension)) {
                                        // Names that differ only in case count as duplicates and
                                        // fail the import, so a later lookup by name can't match
                                        // two members.
                                        for (String key : entries.keySet()) {
                                            if (StringUtils2.equals(key, path, true)) {
                                                throw new IllegalArgumentException("Duplicate map archive member.");
                                            }
                                        }
                                        entries.put(path, entryBytes);
                                    }
                                }
                                // Reading stops after the entry that hit the size limit. That
                                // entry's bytes were already stored above.
                                if (!withinLimit) {
                                    break;
                                }
                            }
                        } catch (Throwable e) {
                            try {
                                throw e;
                            } finally {
                                DocumentUtils.closeFinally(zipInputStream, e);
                            }
                        }
                        zipInputStream.close();
                        // The document entry is the first key equal to a fixed name, ignoring
                        // case. Failing that, it is the first key ending with a fixed suffix. The
                        // LinkedHashMap keeps archive order, so the earliest match wins.
                        String documentEntry = null;
                        for (String key : entries.keySet()) {
                            if (StringUtils2.equals(key, "", true)) {
                                documentEntry = key;
                                break;
                            }
                        }
                        if (documentEntry == null) {
                            for (String key : entries.keySet()) {
                                if (StringUtils2.endsWith(key, "", true)) {
                                    documentEntry = key;
                                    break;
                                }
                            }
                        }
                        // When there is a document entry, it is parsed as XML and each feature's
                        // icon href is resolved against the other archive members.
                        if (documentEntry != null) {
                            GeoDocument parsedDocument = MediaUtils.parseGeographicXml((byte[]) MapUtils.getValue(documentEntry, entries), budget);
                            LinkedHashMap iconCache = new LinkedHashMap();
                            List features = parsedDocument.features;
                            ArrayList resolvedFeatures = new ArrayList(CollectionUtils2.collectionSizeOrDefault(features, 10));
                            boolean missingIcon = false;
                            for (Object element : features) {
                                GeoFeature feature = (GeoFeature) element;
                                Style style = feature.style;
                                String iconHref = style.iconHref;
                                Integer markerColor = style.markerColor;
                                if (iconHref != null) {
                                    ArrayList pathParts = new ArrayList();
                                    // The icon path joins the document's directory with the href
                                    // minus a leading "./", dropping blank parts. For example,
                                    // entry "doc/a.kml" with href "./img/p.png" gives
                                    // "doc/img/p.png". Entry "a.kml" has a blank directory, so the
                                    // path is "img/p.png".
                                    for (Object part : ComposeUtilsKt.listOfElements(new String[]{StringUtils.substringBeforeLast(documentEntry, '/', ""),
                                            StringUtils.removePrefix("./", iconHref)})) {
                                        if (!StringUtils.isBlank((String) part)) {
                                            pathParts.add(part);
                                        }
                                    }
                                    String iconPath = CollectionUtils.joinToString(pathParts, "/", null, null, null, 62);
                                    // Only relative hrefs without a scheme or ".." segment are looked up in the archive.
                                    boolean localHref = !StringUtils.containsChar(iconHref, ':') && !StringUtils.startsWithChar(iconHref, '/');
                                    if (localHref) {
                                        for (Object segment : StringUtils.split(iconHref, new char[]{}, 0, 6)) {
                                            if (Intrinsics.areEqual((String) segment, "..")) {
                                                localHref = false;
                                                break;
                                            }
                                        }
                                    }
                                    // The cache key pairs the path with the marker colour, so one
                                    // image tinted two ways is decoded and cached twice.
                                    kotlin.Pair cacheKey = new kotlin.Pair(iconPath, markerColor);
                                    GeoIcon icon;
                                    if (!localHref) {
                                        icon = null;
                                    } else if (iconCache.containsKey(cacheKey)) {
                                        icon = (GeoIcon) iconCache.get(cacheKey);
                                    } else {
                                        byte[] iconBytes = entries.get(iconPath);
                                        icon = null;
                                        // Decoding happens only while the cache holds fewer than
                                        // 64 keys. After that, any new path or colour pair gets no
                                        // icon and counts as missing.
                                        if (iconBytes != null && iconCache.size() < 64) {
                                            try {
                                                icon = PageMapper.decodeIcon(iconBytes);
                                                if (markerColor != null) {
                                                    int width = icon.width;
                                                    int height = icon.height;
                                                    int[] pixels = icon.pixels;
                                                    ArrayList tinted = new ArrayList(pixels.length);
                                                    for (int pixel : pixels) {
                                                        // Each pixel is rebuilt from four channels at shifts
                                                        // 24, 16, 8 and 0. Each channel passes through
                                                        // tintChannel with the marker colour, and the
                                                        // results are combined with OR.
                                                        tinted.add(Integer.valueOf(MediaUtils.tintChannel(pixel, 24, markerColor)
                                                                | MediaUtils.tintChannel(pixel, 16, markerColor)
                                                                | MediaUtils.tintChannel(pixel, 8, markerColor)
                                                                | MediaUtils.tintChannel(pixel, 0, markerColor)));
                                                    }
                                                    icon = new GeoIcon(width, height, CollectionUtils.toIntArray(tinted));
                                                }
                                            } catch (CancellationException e) {
                                                throw e;
                                            } catch (Exception e) {
                                                // Cancellation was passed on above. Any other decode
                                                // error just leaves this icon null, and that null is
                                                // cached.
                                                icon = null;
                                            }
                                        }
                                        if (iconCache.size() < 64) {
                                            iconCache.put(cacheKey, icon);
                                        }
                                    }
                                    // Any href that resolves to no icon sets missingIcon, which
                                    // later adds a single ImagesOmitted notice for the whole
                                    // document.
                                    if (icon == null) {
                                        missingIcon = true;
                                    }
                                    // The feature keeps its data, but its style is replaced by a
                                    // copy carrying the resolved icon, which may be null.
                                    feature = GeoFeature.copy(feature, 0, null, Style.copy(feature.style, 0, icon, 111), 31);
                                }
                                resolvedFeatures.add(feature);
                            }
                            // The resolved features replace the parsed ones. ImagesOmitted joins
                            // the existing notices only when some icon was missing.
                            geoDocument = GeoDocument.copy(parsedDocument, resolvedFeatures,
                                    ArrayMembership.plus(parsedDocument.notices, (Iterable) (missingIcon ? ViewerHelpers.singletonSet(imagesOmitted) : EmptySet.INSTANCE)),
                                    502);
                        } else {
                            // Without a document entry, every key ending with a fixed suffix is
                            // taken as a shapefile layer, in archive order. An archive with no
                            // such key fails.
                            ArrayList shapefileNames = new ArrayList();
                            for (String key : entries.keySet()) {
                                if (StringUtils2.endsWith(key, "", true)) {
                                    shapefileNames.add(key);
                                }
                            }
                            if (shapefileNames.isEmpty()) {
                                throw new IllegalArgumentException("No KML or shapefile in this archive.");
                            }
                            ArrayList layers = new ArrayList();
                            for (Object element : shapefileNames) {
                                String shapefileName = (String) element;
                                // Each layer is parsed from its main entry plus three companion
                                // entries that findEntryBytes looks up from the same name, all
                                // under the shared budget.
                                layers.add(Assertions.parseShapefile((byte[]) MapUtils.getValue(shapefileName, entries),
                                        MediaUtils.findEntryBytes(shapefileName, "", entries),
                                        MediaUtils.findEntryBytes(shapefileName, "", entries),
                                        MediaUtils.findEntryBytes(shapefileName, "", entries), budget));
                            }
                            ArrayList coordinateSystems = new ArrayList(CollectionUtils2.collectionSizeOrDefault(layers, 10));
                            for (Object element : layers) {
                                GeoDocument layer = (GeoDocument) element;
                                coordinateSystems.add(new kotlin.Pair(layer.crs, layer.geographic));
                            }
                            // Layers may be merged only when they all share one pair of CRS and
                            // geographic flag. A single difference rejects the archive.
                            if (CollectionUtils.distinct(coordinateSystems).size() != 1) {
                                throw new IllegalArgumentException("Archive layers use different coordinate systems.");
                            }
                            ArrayList mergedFeatures = new ArrayList();
                            int layerIndex = 0;
                            for (Object element : layers) {
                                int nextLayerIndex = layerIndex + 1;
                                // Guards the running layer index against int overflow before it is
                                // used to look up the layer's name.
                                if (layerIndex < 0) {
                                    ComposeUtilsKt.throwIndexOverflow();
                                    throw null;
                                }
                                List layerFeatures = ((GeoDocument) element).features;
                                ArrayList renamedFeatures = new ArrayList(CollectionUtils2.collectionSizeOrDefault(layerFeatures, 10));
                                for (Object featureElement : layerFeatures) {
                                    GeoFeature feature = (GeoFeature) featureElement;
                                    // Features are renamed after their layer's file: the part
                                    // after the last '/', then " / " and the feature's own layer
                                    // when that isn't blank. For example, "maps/roads" with layer
                                    // "North" gives "roads / North", and a blank layer gives just
                                    // "roads".
                                    String shapefileName = (String) shapefileNames.get(layerIndex);
                                    String baseName = StringUtils.substringAfterLast(shapefileName, '/', shapefileName);
                                    renamedFeatures.add(GeoFeature.copy(feature, 0,
                                            baseName + (StringUtils.isBlank(feature.layer) ? "" : " / " + feature.layer), null, 47));
                                }
                                ListUtils.addAll(mergedFeatures, renamedFeatures);
                                layerIndex = nextLayerIndex;
                            }
                            // After merging, features are renumbered from 0 in merge order, so
                            // their indices stay unique across layers.
                            ArrayList numberedFeatures = new ArrayList(CollectionUtils2.collectionSizeOrDefault(mergedFeatures, 10));
                            int featureIndex = 0;
                            for (Object element : mergedFeatures) {
                                int nextFeatureIndex = featureIndex + 1;
                                if (featureIndex < 0) {
                                    ComposeUtilsKt.throwIndexOverflow();
                                    throw null;
                                }
                                numberedFeatures.add(GeoFeature.copy((GeoFeature) element, featureIndex, null, null, 62));
                                featureIndex = nextFeatureIndex;
                            }
                            // Taking crs and geographic from the last layer is the same as taking
                            // them from any layer, because the check above proved all layers
                            // equal.
                            String crs = ((GeoDocument) CollectionUtils.last(layers)).crs;
                            boolean geographic = ((GeoDocument) CollectionUtils.last(layers)).geographic;
                            ArrayList notices = new ArrayList();
                            for (Object element : layers) {
                                ListUtils.addAll(notices, (Iterable) ((GeoDocument) element).notices);
                            }
                            // Notices from all layers are merged into one set, so a notice
                            // repeated by several layers appears once.
                            Set noticeSet = CollectionUtils.toSet(notices);
                            geoDocument = new GeoDocument(numberedFeatures, crs, geographic, noticeSet, null, null, null, 0, null, 496);
                        }
                    } else if (Assertions.isShapefile(input)) {
                        // Input that is not a ZIP archive is tried in a fixed order: shapefile, a
                        // 16-byte Latin-1 header, UTF-16 XML, then decoded text.
                        geoDocument = Assertions.parseShapefile(input, null, null, null, budget);
                    } else if (input.length >= 16 && AdmissionDigests.bytesToLatin1String(input, 0, 16).equals("")) {
                        geoDocument = ImageDecoder2.parseDocument(input, budget);
                    } else if (input.length >= 2 && (input[0] == -1 && input[1] == -2 || input[0] == -2 && input[1] == -1
                            || input[0] == 0 && input[1] == 60 || input[0] == 60 && input[1] == 0)) {
                        // UTF-16 byte order marks or a UTF-16 '<' mean an XML document.
                        geoDocument = MediaUtils.parseGeographicXml(input, budget);
                        List features = geoDocument.features;
                        for (Object element : features) {
                            if (((GeoFeature) element).style.iconHref != null) {
                                // One feature with an icon href is enough to add ImagesOmitted,
                                // because outside an archive there are no members to load icons
                                // from. The loop stops at the first such feature.
                                geoDocument = GeoDocument.copy(geoDocument, null, ArrayMembership.plusElement(geoDocument.notices, imagesOmitted), 503);
                                break;
                            }
                        }
                    } else {
                        // The bytes are decoded to text, a fixed prefix is removed and leading
                        // whitespace is trimmed, so a JSON object or XML may start after blank
                        // lines.
                        String text = StringUtils.trimStart(StringUtils.removePrefix("", StringUtils2.bytesToString(input))).toString();
                        if (StringUtils2.startsWith(text, "{", false)) {
                            LinkedHashMap root = new LinkedHashMap();
                            ArrayList features = new ArrayList();
                            LinkedHashSet notices = new LinkedHashSet();
                            // These holders are shared with FeatureCollector and
                            // collectSingleFeature. Those add features and notices, count into
                            // counter and skippedCount, and keep a deferred error in pendingError.
                            IntRef counter = new IntRef(0);
                            IntRef skippedCount = new IntRef(0);
                            ObjectRef pendingError = new ObjectRef(0);
                            try {
                                MapJsonParser mapJsonParser = new MapJsonParser(text, budget);
                                FeatureCollector collector = new FeatureCollector(budget, notices, counter, pendingError, skippedCount, features, 17);
                                boolean isCollection = mapJsonParser.parseFeatureObject(root, collector);
                                boolean typedCollection = Intrinsics.areEqual(root.get("type"), "FeatureCollection");
                                // The parser's report that the root is a feature collection must
                                // agree with the root's "type" member. A mismatch in either
                                // direction is rejected.
                                if (isCollection != typedCollection) {
                                    throw new IllegalArgumentException("Invalid GeoJSON collection.");
                                }
                                // A root that isn't a collection is handled as one single feature,
                                // using the same shared holders.
                                if (!isCollection) {
                                    DocumentUtils.collectSingleFeature(budget, notices, counter, pendingError, skippedCount, features, root);
                                }
                            } catch (MapPreviewLimitException e) {
                                // Hitting a preview limit after at least one feature keeps what
                                // was read and adds the Limit notice. With nothing read, the limit
                                // error propagates.
                                if (features.isEmpty()) {
                                    throw e;
                                }
                                notices.add(ImportWarning.Limit);
                            }
                            // A deferred error is thrown only when no feature was collected at
                            // all. Otherwise the partial result wins and the error is dropped.
                            if (features.isEmpty()) {
                                Object pending = pendingError.element;
                                if (pending != null) {
                                    throw (Throwable) pending;
                                }
                            }
                            // The CRS name is read from a root member, then its "properties" map,
                            // then "name". Any missing or non-map level leaves the name empty.
                            Object crsValue = root.get("");
                            Map crsMap = crsValue instanceof Map ? (Map) crsValue : null;
                            Object properties = crsMap != null ? crsMap.get("properties") : null;
                            Map propertiesMap = properties instanceof Map ? (Map) properties : null;
                            Object nameValue;
                            String crsName;
                            if (propertiesMap == null || (nameValue = propertiesMap.get("name")) == null || (crsName = nameValue.toString()) == null) {
                                crsName = "";
                            }
                            // geographic holds when the name matches one of the fixed forms (the
                            // contains test ignores case) or ends with "4326". Otherwise the
                            // coordinates are treated as projected.
                            boolean geographic = crsName.equals("")
                                    || (StringUtils.contains(crsName, "", true) || StringUtils2.endsWith(crsName, "4326", false));
                            // The CRS text kept in the document is cut to at most 1024 characters.
                            // geographic was already decided on the full name.
                            String crs = StringUtils.take(1024, crsName);
                            geoDocument = new GeoDocument(features, crs, geographic, notices, null, null, null, skippedCount.element, null, 368);
                        } else {
                            // Text that isn't JSON must start with '<' to be parsed as XML.
                            // Otherwise the error names the file's extension.
                            if (!StringUtils2.startsWith(text, "<", false)) {
                                throw new IllegalArgumentException("Unsupported or damaged map file: ".concat(fileExtension));
                            }
                            geoDocument = MediaUtils.parseGeographicXml(input, budget);
                            List features = geoDocument.features;
                            for (Object element : features) {
                                if (((GeoFeature) element).style.iconHref != null) {
                                    geoDocument = GeoDocument.copy(geoDocument, null, ArrayMembership.plusElement(geoDocument.notices, imagesOmitted), 503);
                                    break;
                                }
                            }
                        }
                    }
                    return new FeatureSet(geoDocument);
                }
                // Copies the whole file into the given stream in 8192-byte chunks and returns
                // Unit. The file stream is closed here; the output stream is left open for the
                // caller.
                case 1: {
                    OutputStream output = (OutputStream) obj;
                    Intrinsics.checkNotNullParameter(output, "output");
                    FileInputStream fileInputStream = new FileInputStream(this.file);
                    try {
                        PageMapper.copyTo(fileInputStream, output, 8192);
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            DocumentUtils.closeFinally(fileInputStream, e);
                        }
                    }
                    fileInputStream.close();
                    return Unit.INSTANCE;
                }
                // Summarises a SQLite file's header as label/value rows and appends a table count
                // when tables can be listed. For a file that isn't SQLite, or can't be read, it
                // returns an empty list.
                case 2: {
                    CancellationSignal signal = (CancellationSignal) obj;
                    Intrinsics.checkNotNullParameter(signal, "signal");
                    File file = this.file;
                    Intrinsics.checkNotNullParameter(file, "file");
                    // Reads up to the 100-byte database header.
                    Object headerResult;
                    // IO errors while reading the header become a failure value and then an empty
                    // header, so an unreadable file gives an empty list rather than an error.
                    // Cancellation is still rethrown.
                    try {
                        FileInputStream fileInputStream = new FileInputStream(file);
                        try {
                            byte[] buffer = new byte[100];
                            int filled = 0;
                            // Reading loops until 100 bytes or end of file, because a single read
                            // may return fewer bytes than asked for.
                            while (filled < 100) {
                                int read = fileInputStream.read(buffer, filled, 100 - filled);
                                if (read < 0) {
                                    break;
                                }
                                filled += read;
                            }
                            headerResult = Arrays.copyOf(buffer, filled);
                            Intrinsics.checkNotNullExpressionValue(headerResult, "copyOf(...)");
                        } catch (Throwable e) {
                            try {
                                throw e;
                            } finally {
                                DocumentUtils.closeFinally(fileInputStream, e);
                            }
                        }
                        fileInputStream.close();
                    } catch (CancellationException e) {
                        throw e;
                    } catch (OperationCanceledException e) {
                        throw e;
                    } catch (Exception e) {
                        headerResult = ComposeUtilsKt.wrapFailure(e);
                    }
                    byte[] header = (byte[]) (headerResult instanceof Failure ? new byte[0] : headerResult);
                    List emptyList = EmptyLists.INSTANCE;
                    List rowsList = emptyList;
                    // A header shorter than 100 bytes, or one lacking the 16-byte magic (the text
                    // plus a trailing zero byte), leaves rowsList empty.
                    if (header.length >= 100) {
                        byte[] bytes = "SQLite format 3".getBytes(Charsets.UTF_8);
                        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                        int magicLength = bytes.length;
                        byte[] expectedMagic = Arrays.copyOf(bytes, magicLength + 1);
                        expectedMagic[magicLength] = 0;
                        if (Arrays.equals(ArrayUtils.copyOfRange(header, 0, 16), expectedMagic)) {
                            // The page size is a big-endian 16-bit value in bytes 16 and 17. For
                            // example, 0x10 then 0x00 gives 4096.
                            int pageSize = (header[16] & 0xff) << 8 | header[17] & 0xff;
                            // A stored page size of 1 stands for 65536.
                            if (pageSize == 1) {
                                pageSize = 65536;
                            }
                            // Offset 56 holds the text encoding code. Codes 1, 2 and 3 map to
                            // names; any other value adds no row.
                            long textEncoding = ArchiveFilesKt.readBigEndianInt32(56, header);
                            String encodingName;
                            if (textEncoding == 1L) {
                                encodingName = "UTF-8";
                            } else if (textEncoding == 2L) {
                                encodingName = "UTF-16LE";
                            } else if (textEncoding == 3L) {
                                encodingName = "UTF-16BE";
                            } else {
                                encodingName = null;
                            }
                            ActionList rows = ComposeUtilsKt.newDefaultBuilder();
                            String pageSizeText = String.format("", Arrays.copyOf(new Object[]{Integer.valueOf(pageSize)}, 1));
                            rows.add(new kotlin.Pair("Page size", pageSizeText));
                            // The page count is read from offset 28 and formatted like the page
                            // size.
                            Helpers.addNamePair("Pages",
                                    String.format("", Arrays.copyOf(new Object[]{Long.valueOf(ArchiveFilesKt.readBigEndianInt32(28, header))}, 1)), rows);
                            if (encodingName != null) {
                                Helpers.addNamePair("Text encoding", encodingName, rows);
                            }
                            long userVersion = ArchiveFilesKt.readBigEndianInt32(60, header);
                            // The user version at offset 60 is shown only when it is nonzero.
                            if (userVersion != 0L) {
                                Helpers.addNamePair("User version", String.valueOf(userVersion), rows);
                            }
                            rowsList = ComposeUtilsKt.buildPersistentList(rows);
                        }
                    }
                    // Tables are counted only for files whose header passed, and the listing
                    // honours the cancellation signal.
                    if (!rowsList.isEmpty()) {
                        Object tableCount;
                        try {
                            tableCount = Integer.valueOf(ArchiveFilesKt.listTableNames(file, signal).tables.size());
                        } catch (CancellationException e) {
                            throw e;
                        } catch (OperationCanceledException e) {
                            throw e;
                        } catch (Exception e) {
                            tableCount = ComposeUtilsKt.wrapFailure(e);
                        }
                        Throwable exceptionOrNull = kd.j_2.a(tableCount);
                        Integer count = null;
                        if (exceptionOrNull == null) {
                            count = ((Number) tableCount).intValue();
                        } else {
                            ArchiveFilesKt.rethrowIfFatal(exceptionOrNull);
                        }
                        // When no count was obtained, no Tables row is added and the header rows
                        // are still returned.
                        List extraRows = emptyList;
                        if (count != null) {
                            extraRows = ComposeUtilsKt.singletonListOf(new kotlin.Pair("Tables", String.valueOf(count.intValue())));
                        }
                        rowsList = CollectionUtils.plus(rowsList, extraRows);
                    }
                    return rowsList;
                }
                // Opens the database at file, runs validateSqliteSchema on it with the signal, and
                // returns TRUE. Any failure propagates instead of returning false, and the
                // database is closed on both paths.
                case 3: {
                    CancellationSignal signal = (CancellationSignal) obj;
                    Intrinsics.checkNotNullParameter(signal, "signal");
                    SQLiteDatabase db = SQLiteDatabase.openDatabase(this.file.getAbsolutePath(), null, 17);
                    try {
                        Intrinsics.checkNotNull(db);
                        FileFormatUtils.validateSqliteSchema(new TaggedHolder(6, db, signal), false);
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            DocumentUtils.closeFinally(db, e);
                        }
                    }
                    db.close();
                    return Boolean.TRUE;
                }
                // Lists schema objects as pairs of label and SQL text, ordered by name. Objects
                // without SQL, and names starting with sqlite_, are left out.
                case 4: {
                    CancellationSignal signal = (CancellationSignal) obj;
                    Intrinsics.checkNotNullParameter(signal, "signal");
                    File file = this.file;
                    Intrinsics.checkNotNullParameter(file, "file");
                    ArrayList schema = new ArrayList();
                    try {
                        SQLiteDatabase db = SQLiteDatabase.openDatabase(file.getAbsolutePath(), null, 17);
                        try {
                            // The query truncates each column and fetches one row more than the
                            // 2000 allowed, so having too many objects is detected rather than
                            // silently cut off.
                            Cursor cursor = db.rawQuery("SELECT substr(type,1,32), substr(name,1,1024), length(name), length(sql), substr(sql,1,16384) FROM sqlite_master WHERE sql IS NOT NULL AND name NOT LIKE 'sqlite_%' ORDER BY name LIMIT 2001", null, signal);
                            int totalLength = 0;
                            try {
                                while (cursor.moveToNext()) {
                                    // Full lengths are compared because substr has already
                                    // shortened the text. A name over 1024 characters, SQL over
                                    // 16384 characters, or a 2001st row throws
                                    // SchemaLimitException.
                                    if (schema.size() >= 2000 || cursor.getLong(2) > 1024L || cursor.getLong(3) > 16384L) {
                                        throw new SchemaLimitException();
                                    }
                                    String type = cursor.getString(0);
                                    if (type == null) {
                                        type = "";
                                    }
                                    String name = cursor.getString(1);
                                    if (name == null) {
                                        name = "";
                                    }
                                    // The label is the type and name joined by a space and
                                    // trimmed, so a blank type leaves just the name.
                                    String label = StringUtils.trim(type + " " + name).toString();
                                    String sql = cursor.getString(4);
                                    if (sql == null) {
                                        sql = "";
                                    }
                                    String sqlText = StringUtils.trim(sql).toString();
                                    // The total characters kept must stay within 4194304. The test
                                    // subtracts from the limit instead of adding to the total, so
                                    // it can't overflow. For example, a total of 4194000 with a
                                    // 200-character label and 200-character SQL gives 4194000 >
                                    // 4193904, so it throws.
                                    if (totalLength > 4194304 - label.length() - sqlText.length()) {
                                        throw new SchemaLimitException();
                                    }
                                    totalLength += label.length() + sqlText.length();
                                    schema.add(new kotlin.Pair(label, sqlText));
                                }
                            } catch (Throwable e) {
                                try {
                                    throw e;
                                } finally {
                                    DocumentUtils.closeFinally(cursor, e);
                                }
                            }
                            // The cursor and then the database are closed on success. On failure
                            // each is closed with the error attached before the error moves
                            // outward.
                            DocumentUtils.closeFinally(cursor, null);
                        } catch (Throwable e) {
                            try {
                                throw e;
                            } finally {
                                DocumentUtils.closeFinally(db, e);
                            }
                        }
                        DocumentUtils.closeFinally(db, null);
                        return schema;
                    } catch (Throwable e) {
                        // SchemaLimitException propagates, and rethrowIfFatal may rethrow other
                        // errors. Any remaining error returns the rows gathered so far, which may
                        // be none.
                        ArchiveFilesKt.rethrowIfFatal(e);
                        if (e instanceof SchemaLimitException) {
                            throw e;
                        }
                        return schema;
                    }
                }
                // Tests a password candidate against the archive at file. Returns the candidate
                // when it is accepted, otherwise null.
                case 5: {
                    String candidate = (String) obj;
                    Intrinsics.checkNotNullParameter(candidate, "candidate");
                    String name = this.file.getName();
                    Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                    long length = this.file.length();
                    // The size and modification time taken before the test are compared after it.
                    // If the file changed during the test, the candidate is rejected even though
                    // the test passed.
                    long lastModified = this.file.lastModified();
                    String accepted = null;
                    try {
                        ArchiveSupport archiveSupport = ArchiveKt.SUPPORT;
                        if (ArchiveKt.testPassword(this.file, name, candidate) && length == this.file.length() && lastModified == this.file.lastModified()) {
                            accepted = candidate;
                        }
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Exception e) {
                        // A failing check leaves the candidate rejected.
                    }
                    return accepted;
                }
                // Requires the archive to list at most maxEntries entries. More entries throw
                // IllegalArgumentException; otherwise it returns Unit. A null argument fails on
                // unboxing.
                case 6: {
                    int maxEntries = (Integer) obj;
                    if (ArchiveKt.listEntries(this.file, "book.zip", null).size() > maxEntries) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    return Unit.INSTANCE;
                }
                case 7:
                    return commitSnapshot(obj);
                case 8:
                    return readMediaTags(obj);
                case 9:
                    return readEmbeddedCover(obj);
                case 10:
                    return detectFormat(obj);
                // Reads the bytes of a direct child of the directory file by name. Returns null
                // when the name fails isSafeName, the name resolves elsewhere, the target isn't a
                // regular file, it exceeds 64 MiB, or reading raises IOException.
                case 11: {
                    String name = (String) obj;
                    Intrinsics.checkNotNullParameter(name, "name");
                    if (!Assertions.isSafeName(name)) {
                        return null;
                    }
                    try {
                        File canonicalFile = new File(this.file, name).getCanonicalFile();
                        // Canonical resolution removes ".." segments and links, and the result's
                        // parent must then equal file itself. Because file is not canonicalised
                        // here, it must already be in canonical form for any child to match.
                        if (!Intrinsics.areEqual(canonicalFile.getParentFile(), this.file) || !canonicalFile.isFile()
                                || canonicalFile.length() > 67108864L) {
                            return null;
                        }
                        FileInputStream fileInputStream = new FileInputStream(canonicalFile);
                        byte[] bytes;
                        try {
                            // Errors other than IOException that occur while reading propagate.
                            // The stream is closed on both paths.
                            bytes = DjvuParser.readSourceBytes(fileInputStream, new SwitchedSupplier(14));
                        } catch (Throwable e) {
                            try {
                                throw e;
                            } finally {
                                DocumentUtils.closeFinally(fileInputStream, e);
                            }
                        }
                        fileInputStream.close();
                        return bytes;
                    } catch (IOException e) {
                        return null;
                    }
                }
                // Any mode without its own case streams the file to the given output exactly as
                // mode 1 does.
                default: {
                    OutputStream output = (OutputStream) obj;
                    Intrinsics.checkNotNullParameter(output, "output");
                    FileInputStream fileInputStream = new FileInputStream(this.file);
                    try {
                        PageMapper.copyTo(fileInputStream, output, 8192);
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            DocumentUtils.closeFinally(fileInputStream, e);
                        }
                    }
                    fileInputStream.close();
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // Every throwable, checked ones included, leaves invoke unchanged through sneakyThrow.
            // Declaring a return type lets the call be written as a throw.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable unchanged without declaring checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so nothing is converted at run time. The compiler
        // simply treats the throw as an undeclared type.
        throw (T) thrown;
    }
}
