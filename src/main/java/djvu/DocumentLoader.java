/*
 * Turns one fixed file plus one argument into a result, and an integer kind set at construction
 * chooses the work, so one callable type serves many file jobs. The kinds do these jobs: read a
 * named child file into bytes, stream the file to an output, parse map data into a GeoLayer,
 * summarize or list an SQLite database, check an archive password, copy or move the file into
 * place, or build tag entries from media metadata. Each call stands alone and uses only the two
 * final fields. Anything thrown inside invoke leaves it unwrapped through sneakyThrow.
 */
package djvu;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.os.CancellationSignal;
import android.os.OperationCanceledException;

import app.ui.SwitchProvider;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.Charset;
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

import app.docx.AppUtils;

import docx.AtomicCasUtils;
import docx.OfficeUtils;

import app.viewer4.FileContentReader;
import app.viewer4.GridLimitException;
import app.viewer4.SqliteTables;

import app.document3.ArchiveExtractor;
import app.document3.ArchiveUtils;
import app.document3.CacheStore;
import app.document3.MediaTags;

import app.document.DocumentUtils;

import app.billing.GeoDocument;
import app.billing.GeoFeature;
import app.billing.GeoIcon;
import app.billing.GeoJsonParser;
import app.billing.GeoLayer;
import app.billing.GeoNotice;
import app.billing.GeoStyle;
import app.billing.LimitExceededException;
import app.billing.MapFormats;
import app.billing.ParseBudget;

import app.xml.GeoJsonContext;

import geo.ComparisonUtils;

import postscript.AppContainerProvider;

import text.StringConcat;

import info.FileNames;

/**
 * Callers use the Function1 interface and pass one untyped argument whose runtime type depends on
 * kind; a wrong argument type fails with ClassCastException at the cast that opens each branch.
 */
public final class DocumentLoader implements kotlin.jvm.functions.Function1 {
    /**
     * Selects the branch in invoke: 0 through 9 have their own cases, and any other value,
     * negative ones included, falls to the media-metadata default.
     */
    public final int kind;
    /**
     * The file each branch works on: for kind 0 it is the directory the requested name is resolved
     * in, for kind 9 the snapshot moved onto the target, and otherwise the file read, copied or
     * inspected.
     */
    public final File file;

    public DocumentLoader(File file, int kind) {
        this.kind = kind;
        this.file = file;
    }

    /**
     * obj is cast to the type the chosen branch expects: String for 0 and 7, OutputStream for 1
     * and 3, byte[] for 2, CancellationSignal for 4 to 6, File for 8 and 9, and
     * MediaMetadataRetriever for any other kind.
     */
    @Override
    public final Object invoke(Object obj) {
        try {
            int kind = this.kind;
            // unit is the result of the branches that only write output and have nothing else to
            // return.
            kotlin.Unit unit = kd.o_2.a;
            File file = this.file;
            switch (kind) {
                case 0: {
                    String name = (String) obj;
                    ae.l_2.g(name, "name");
                    // Names rejected by DjvuDecoder.isSafeFileName yield null without touching the
                    // disk.
                    if (DjvuDecoder.isSafeFileName(name)) {
                        try {
                            // The canonical form resolves links and dot segments, so the parent
                            // check below sees where the name really leads rather than the name as
                            // written.
                            File canonicalFile = new File(file, name).getCanonicalFile();
                            // The canonical parent is compared with the directory; when that
                            // comparison fails the result is null and nothing is opened.
                            if (!ae.l_2.c(canonicalFile.getParentFile(), file)) {
                                return null;
                            }
                            // Directories and missing entries fail isFile and give null.
                            if (!canonicalFile.isFile()) {
                                return null;
                            }
                            // Files over 67108864 bytes (64 MiB) are refused before any byte is
                            // read, which bounds the array that readAllBytes builds.
                            if (canonicalFile.length() > 67108864L) {
                                return null;
                            }
                            FileInputStream fileInputStream = new FileInputStream(canonicalFile);
                            byte[] bytes;
                            try {
                                bytes = DjvuDecoder.readAllBytes(fileInputStream, new SwitchProvider(13));
                            } catch (Throwable th) {
                                // On failure the stream goes with the throwable to pb.jb_2.d
                                // before the rethrow, so the caller sees the original error; the
                                // normal path closes the stream itself afterward.
                                pb.jb_2.d(fileInputStream, th);
                                throw th;
                            }
                            fileInputStream.close();
                            return bytes;
                        } catch (IOException e) {
                            // unreadable files are treated as absent
                        }
                    }
                    return null;
                }
                // Copies the whole file into the caller's stream; the caller keeps ownership of
                // outputStream, and only the input stream is closed here.
                case 1: {
                    OutputStream outputStream = (OutputStream) obj;
                    ae.l_2.g(outputStream, "output");
                    FileInputStream fileInputStream = new FileInputStream(file);
                    try {
                        OfficeUtils.copyStreamCounting(fileInputStream, outputStream);
                    } catch (Throwable th) {
                        pb.jb_2.d(fileInputStream, th);
                        throw th;
                    }
                    fileInputStream.close();
                    return unit;
                }
                // Parses map data handed in as bytes; the input format is detected from the bytes,
                // and the file supplies only its name.
                case 2: {
                    byte[] bytes = (byte[]) obj;
                    ae.l_2.g(bytes, "");
                    int base = MapFormats.BASE;
                    // Used only in the error message thrown when no format matches.
                    String fileName = wd.j_2.S0(file);
                    // The size check comes before any parsing, so oversized input fails at once
                    // with this message instead of running into a parse budget later.
                    if (bytes.length > 33554432) {
                        throw new IllegalArgumentException("Map file exceeds 32 MiB.");
                    }
                    // One ParseBudget is shared by the archive reader and every parser below, so
                    // all work for one input counts against the same limits.
                    ParseBudget parseBudget = new ParseBudget();
                    int length = bytes.length;
                    GeoNotice imagesOmitted = GeoNotice.ImagesOmitted;
                    GeoDocument geoDocument;
                    // ZIP archive ("PK" signature)
                    if (length >= 4 && bytes[0] == 80 && bytes[1] == 75) {
                        // Archive path: members are read into memory under a shared 32 MiB total,
                        // kept by path when their extension is accepted, and then either a main
                        // XML document or a set of shapefile layers is built from the kept
                        // members.
                        LinkedHashMap members = new LinkedHashMap<>();
                        ByteArrayInputStream byteStream = new ByteArrayInputStream(bytes);
                        ZipInputStream zipInputStream = new ZipInputStream(byteStream);
                        // entryCount counts every entry, including directories and skipped
                        // extensions, while totalSize sums the bytes actually read; the limit
                        // passed to readZipLimited shrinks as members are read, e.g. after 30 MiB
                        // the next entry may read at most 2 MiB.
                        int entryCount = 0;
                        int totalSize = 0;
                        try {
                            ZipEntry nextEntry;
                            while ((nextEntry = zipInputStream.getNextEntry()) != null) {
                                entryCount++;
                                // The 513th entry ends the whole load with LimitExceededException,
                                // even when every earlier member was fine.
                                if (entryCount > 512) {
                                    throw new LimitExceededException();
                                }
                                String entryName = nextEntry.getName();
                                ae.l_2.f(entryName, "getName(...)");
                                String path = ie.t_2.N0(entryName, '\\', '/');
                                if (path.length() > 1024 || ie.m_2.P1(path, '/')) {
                                    throw new IllegalArgumentException("Invalid map archive path.");
                                }
                                // Any segment equal to ".." rejects the whole archive; the entry
                                // is not just skipped.
                                List segments = ie.m_2.M1(path, new char[]{}, 0, 6);
                                for (Object segment : segments) {
                                    if (ae.l_2.c((String) segment, "..")) {
                                        throw new IllegalArgumentException("Invalid map archive path.");
                                    }
                                }
                                // The pair carries the member bytes and a flag; when the flag is
                                // false the loop stops after this entry, so later entries are
                                // never read.
                                kotlin.Pair chunk = MapFormats.readZipLimited(zipInputStream, 33554432 - totalSize);
                                byte[] data = (byte[]) chunk.getFirst();
                                boolean booleanValue = (Boolean) chunk.getSecond();
                                totalSize += data.length;
                                // Called once per entry, directories included, so the budget can
                                // stop a long archive between members.
                                parseBudget.checkpoint();
                                // Directories and members whose extension is not in the accepted
                                // set are still read and counted toward both limits, but they are
                                // not kept.
                                if (!nextEntry.isDirectory()) {
                                    Set extensions = ld.m_2.n1(new String[]{"", "", "", "", "", ""});
                                    String extension = ie.m_2.X1(path, '.', path).toLowerCase(Locale.ROOT);
                                    ae.l_2.f(extension, "toLowerCase(...)");
                                    if (extensions.contains(extension)) {
                                        Set keys = members.keySet();
                                        ae.l_2.f(keys, "<get-keys>(...)");
                                        // Each kept path is checked against the new one before it
                                        // is stored, and a match throws; without the check, put
                                        // would silently let one member replace another.
                                        for (Object key : keys) {
                                            if (ie.t_2.I0((String) key, path, true)) {
                                                throw new IllegalArgumentException("Duplicate map archive member.");
                                            }
                                        }
                                        // LinkedHashMap keeps insertion order, so the first-match
                                        // searches below follow archive order.
                                        members.put(path, data);
                                    }
                                }
                                if (!booleanValue) {
                                    break;
                                }
                            }
                        } catch (Throwable th) {
                            pb.jb_2.d(zipInputStream, th);
                            throw th;
                        }
                        zipInputStream.close();
                        // The main document is the first kept member that passes the first test,
                        // or failing that the first that passes the second test; with neither, the
                        // archive is treated as shapefile layers.
                        Set keys = members.keySet();
                        ae.l_2.f(keys, "<get-keys>(...)");
                        String mainPath = null;
                        for (Object key : keys) {
                            if (ie.t_2.I0((String) key, "", true)) {
                                mainPath = (String) key;
                                break;
                            }
                        }
                        if (mainPath == null) {
                            Set keys2 = members.keySet();
                            ae.l_2.f(keys2, "<get-keys>(...)");
                            for (Object key : keys2) {
                                String candidate = (String) key;
                                ae.l_2.d(candidate);
                                if (ie.t_2.G0(candidate, "", true)) {
                                    mainPath = candidate;
                                    break;
                                }
                            }
                        }
                        if (mainPath != null) {
                            // The main member's bytes are parsed as geographic XML, and icon
                            // references in its features are then resolved against other members
                            // of the same archive.
                            GeoDocument parsed = AppUtils.parseGeographicXml((byte[]) ld.b0_2.y0(mainPath, members), parseBudget);
                            // icons caches decoded icons keyed by path and marker color, so
                            // features that reuse one image and tint decode it once; a stored null
                            // records a failed decode and is reused as well.
                            LinkedHashMap icons = new LinkedHashMap<>();
                            Iterable features = parsed.features;
                            ArrayList updated = new ArrayList<>(ld.p_2.y0(features, 10));
                            int omitted = 0;
                            for (Object item : features) {
                                GeoFeature geoFeature = (GeoFeature) item;
                                GeoStyle style = geoFeature.style;
                                String iconHref = style.iconHref;
                                Integer markerColor = style.markerColor;
                                if (iconHref != null) {
                                    Iterable parts = w7.u_2.d0(new String[]{ie.m_2.d2(mainPath, '/', ""),
                                            ie.m_2.D1("./", iconHref)});
                                    // Blank parts are dropped before iconPath is built from the
                                    // rest, so an empty piece adds no empty path segment.
                                    ArrayList nonBlank = new ArrayList<>();
                                    for (Object part : parts) {
                                        if (!ie.m_2.q1((String) part)) {
                                            nonBlank.add(part);
                                        }
                                    }
                                    String iconPath = ld.o_2.h1(nonBlank, "/", null, null, null, 62);
                                    // icon references must stay relative and inside the archive
                                    boolean safe;
                                    // An href that fails the ':' or '/' test, or has a ".."
                                    // segment, gets a null icon, which later marks the document as
                                    // having omitted images.
                                    if (!ie.m_2.Z0(iconHref, ':') && !ie.m_2.P1(iconHref, '/')) {
                                        safe = true;
                                        List iconSegments = ie.m_2.M1(iconHref, new char[]{}, 0, 6);
                                        for (Object segment : iconSegments) {
                                            if (ae.l_2.c((String) segment, "..")) {
                                                safe = false;
                                                break;
                                            }
                                        }
                                    } else {
                                        safe = false;
                                    }
                                    kotlin.Pair cacheKey = new kotlin.Pair(iconPath, markerColor);
                                    GeoIcon icon;
                                    if (!safe) {
                                        icon = null;
                                    } else if (icons.containsKey(cacheKey)) {
                                        icon = (GeoIcon) icons.get(cacheKey);
                                    } else {
                                        byte[] iconBytes = (byte[]) members.get(iconPath);
                                        icon = null;
                                        // A decode is tried only while fewer than 64 keys are
                                        // cached; once the cache is full, new paths get no icon
                                        // and are not cached, so the 65th distinct image counts as
                                        // omitted.
                                        if (iconBytes != null && icons.size() < 64) {
                                            try {
                                                icon = DocumentUtils.decodePngIcon(iconBytes);
                                                if (markerColor != null) {
                                                    int width = icon.width;
                                                    int height = icon.height;
                                                    int[] pixels = icon.pixels;
                                                    ArrayList tinted = new ArrayList<>(pixels.length);
                                                    for (int pixel : pixels) {
                                                        // The channels at shifts 24, 16, 8 and 0 are tinted
                                                        // one by one by AppUtils.tintChannel, and the
                                                        // results are OR-ed back into a single int per
                                                        // pixel.
                                                        int value = AppUtils.tintChannel(pixel, 24, markerColor)
                                                                | AppUtils.tintChannel(pixel, 16, markerColor)
                                                                | AppUtils.tintChannel(pixel, 8, markerColor)
                                                                | AppUtils.tintChannel(pixel, 0, markerColor);
                                                        tinted.add(Integer.valueOf(value));
                                                    }
                                                    icon = new GeoIcon(width, height, ld.o_2.V1(tinted));
                                                }
                                            } catch (CancellationException e) {
                                                throw e;
                                            } catch (Exception e) {
                                                icon = null;
                                            }
                                        }
                                        if (icons.size() < 64) {
                                            icons.put(cacheKey, icon);
                                        }
                                    }
                                    // One missing icon is enough to set the flag that attaches
                                    // ImagesOmitted to the document's notices below.
                                    if (icon == null) {
                                        omitted = 1;
                                    }
                                    // The feature is rebuilt with a style carrying the decoded,
                                    // possibly tinted, icon, or null.
                                    geoFeature = GeoFeature.copy$default(geoFeature, 0, null,
                                            GeoStyle.copy$default(geoFeature.style, 0, icon, 111), 31);
                                }
                                updated.add(geoFeature);
                            }
                            geoDocument = GeoDocument.copy$default(parsed, updated,
                                    ld.h0_2.g0(parsed.notices, (Iterable) (omitted != 0 ? ce.b_2.P(imagesOmitted) : ld.x_2.h)), 502);
                        } else {
                            // With no main document, every kept member that passes the second test
                            // becomes a layer, and having none is an error.
                            Set keys3 = members.keySet();
                            ae.l_2.f(keys3, "<get-keys>(...)");
                            ArrayList shapePaths = new ArrayList<>();
                            for (Object key : keys3) {
                                String candidate = (String) key;
                                ae.l_2.d(candidate);
                                if (ie.t_2.G0(candidate, "", true)) {
                                    shapePaths.add(key);
                                }
                            }
                            if (shapePaths.isEmpty()) {
                                throw new IllegalArgumentException("No KML or shapefile in this archive.");
                            }
                            ArrayList layers = new ArrayList<>();
                            for (Object next : shapePaths) {
                                ae.l_2.f(next, "next(...)");
                                String shapePath = (String) next;
                                // Each layer gets its main member plus three companion members
                                // found by AppUtils.findBytesByKeySuffix, and any of them may be
                                // absent.
                                layers.add(ComparisonUtils.parseLayer((byte[]) ld.b0_2.y0(shapePath, members),
                                        AppUtils.findBytesByKeySuffix(shapePath, "", members),
                                        AppUtils.findBytesByKeySuffix(shapePath, "", members),
                                        AppUtils.findBytesByKeySuffix(shapePath, "", members), parseBudget));
                            }
                            ArrayList projections = new ArrayList<>(ld.p_2.y0(layers, 10));
                            for (Object layer : layers) {
                                GeoDocument layerDocument = (GeoDocument) layer;
                                projections.add(new kotlin.Pair(layerDocument.crs, layerDocument.geographic));
                            }
                            // The size check on the pairs collected from every layer rejects
                            // archives whose layers disagree, as the message below states.
                            if (ld.o_2.U0(projections).size() != 1) {
                                throw new IllegalArgumentException("Archive layers use different coordinate systems.");
                            }
                            ArrayList combined = new ArrayList<>();
                            int layerIndex = 0;
                            for (Object layer : layers) {
                                Iterable layerFeatures = ((GeoDocument) layer).features;
                                ArrayList renamed = new ArrayList<>(ld.p_2.y0(layerFeatures, 10));
                                for (Object item : layerFeatures) {
                                    GeoFeature geoFeature = (GeoFeature) item;
                                    // shapePaths and layers were filled in the same order, so
                                    // layerIndex picks the path each layer came from, and that
                                    // path feeds the new feature name.
                                    Object pathObject = shapePaths.get(layerIndex);
                                    ae.l_2.f(pathObject, "get(...)");
                                    String shapePath = (String) pathObject;
                                    renamed.add(GeoFeature.copy$default(geoFeature, 0,
                                            AtomicCasUtils.concat(ie.m_2.X1(shapePath, '/', shapePath),
                                                    ie.m_2.q1(geoFeature.name) ? "" : StringConcat.concat(" / ", geoFeature.name)),
                                            null, 47));
                                }
                                ld.t_2.C0(combined, renamed);
                                layerIndex++;
                            }
                            ArrayList indexed = new ArrayList<>(ld.p_2.y0(combined, 10));
                            int featureIndex = 0;
                            for (Object feature : combined) {
                                // Features are numbered in order across all layers: with layers of
                                // 3 and 2 features, the second layer's features get indices 3 and
                                // 4.
                                indexed.add(GeoFeature.copy$default((GeoFeature) feature, featureIndex, null, null, 62));
                                featureIndex++;
                            }
                            // crs and geographic are taken from the first layer once the check
                            // above has passed.
                            String crs = ((GeoDocument) ld.o_2.Z0(layers)).crs;
                            boolean geographic = ((GeoDocument) ld.o_2.Z0(layers)).geographic;
                            ArrayList notices = new ArrayList<>();
                            for (Object layer : layers) {
                                ld.t_2.C0(notices, (Iterable) ((GeoDocument) layer).notices);
                            }
                            // Notices from all layers are stored as a Set, so a notice raised by
                            // several layers appears once.
                            Set noticeSet = ld.o_2.a2(notices);
                            geoDocument = new GeoDocument(indexed, crs, geographic, noticeSet, null, null, null, 0, null, 496);
                        }
                    } else if (ComparisonUtils.looksLikeKml(bytes)) {
                        // KML outside an archive goes through the same layer parser, with no
                        // companion members.
                        geoDocument = ComparisonUtils.parseLayer(bytes, null, null, null, parseBudget);
                    } else if (bytes.length >= 16 && new String(bytes, 0, 16, ie.a_2.f).equals("")) {
                        // The 16-byte header test selects the PostScript parser.
                        geoDocument = AppContainerProvider.parsePostScript(bytes, parseBudget);
                    } else if (bytes.length >= 2
                            // UTF-16 byte order mark or UTF-16 encoded '<'
                            && (bytes[0] == -1 && bytes[1] == -2 || bytes[0] == -2 && bytes[1] == -1
                            || bytes[0] == 0 && bytes[1] == 60 || bytes[0] == 60 && bytes[1] == 0)) {
                        // UTF-16 XML is parsed directly; with no archive to resolve icons in, any
                        // feature with an icon href adds ImagesOmitted to the notices.
                        geoDocument = AppUtils.parseGeographicXml(bytes, parseBudget);
                        for (Object feature : geoDocument.features) {
                            if (((GeoFeature) feature).style.iconHref != null) {
                                geoDocument = GeoDocument.copy$default(geoDocument, null,
                                        ld.h0_2.h0(geoDocument.notices, imagesOmitted), 503);
                                break;
                            }
                        }
                    } else {
                        // Other input is decoded to text, and the text decides the branch: the "{"
                        // test leads to GeoJSON, the "<" test leads to XML, and anything else is
                        // rejected with the file name.
                        Charset charset = ie.a_2.a;
                        String text = ie.m_2.p2(ie.m_2.D1("", new String(bytes, charset))).toString();
                        if (ie.t_2.R0(text, "{", false)) {
                            // The same collections and holder objects go to the parser and to the
                            // non-collection path, so features collected before a failure are
                            // still here when the catch below runs.
                            LinkedHashMap topLevel = new LinkedHashMap<>();
                            ArrayList features = new ArrayList<>();
                            LinkedHashSet notices = new LinkedHashSet<>();
                            ae.v_2 counter = new ae.v_2(0);
                            ae.v_2 skippedCount = new ae.v_2(0);
                            ae.x_2 pendingError = new ae.x_2(0);
                            try {
                                boolean isCollection = new GeoJsonParser(text, parseBudget).parse(topLevel,
                                        new GeoJsonContext(parseBudget, notices, counter, pendingError, skippedCount, features));
                                // The parser's answer must agree with the top-level "type" member;
                                // a mismatch either way is rejected.
                                if (isCollection != ae.l_2.c(topLevel.get("type"), "FeatureCollection")) {
                                    throw new IllegalArgumentException("Invalid GeoJSON collection.");
                                }
                                // A top-level object that is not a collection is passed to
                                // android.support.v4.media.session.b_2.v0 together with the same
                                // state and the top-level map.
                                if (!isCollection) {
                                    android.support.v4.media.session.b_2.v0(parseBudget, notices, counter, pendingError,
                                            skippedCount, features, topLevel);
                                }
                            } catch (LimitExceededException e) {
                                // Hitting a parse limit keeps what was parsed: with at least one
                                // feature the Limit notice is recorded and loading goes on, and
                                // with none the limit error propagates.
                                if (features.isEmpty()) {
                                    throw e;
                                }
                                notices.add(GeoNotice.Limit);
                            }
                            // A stored error is thrown only when nothing was parsed; once any
                            // feature exists it is dropped.
                            if (features.isEmpty()) {
                                Object error = pendingError.h;
                                if (error != null) {
                                    throw (Throwable) error;
                                }
                            }
                            // CRS data is looked up in a top-level member, then in its
                            // "properties" map, then in that map's "name"; if any level is missing
                            // or is not a map, crsName falls back to the default set below.
                            Object crsObject = topLevel.get("");
                            Map crsMap;
                            if (crsObject instanceof Map) {
                                crsMap = (Map) crsObject;
                            } else {
                                crsMap = null;
                            }
                            Object properties;
                            if (crsMap != null) {
                                properties = crsMap.get("properties");
                            } else {
                                properties = null;
                            }
                            Map propertiesMap;
                            if (properties instanceof Map) {
                                propertiesMap = (Map) properties;
                            } else {
                                propertiesMap = null;
                            }
                            Object nameObject;
                            String crsName;
                            if (propertiesMap == null || (nameObject = propertiesMap.get("name")) == null
                                    || (crsName = nameObject.toString()) == null) {
                                crsName = "";
                            }
                            // The layer counts as geographic when crsName equals the default or
                            // passes either of two tests, one of them against "4326".
                            boolean geographic = crsName.equals("")
                                    || (ie.m_2.Y0(crsName, "", true) || ie.t_2.G0(crsName, "4326", false));
                            String crs = ie.m_2.h2(1024, crsName);
                            // The number of skipped features counted during parsing travels with
                            // the document.
                            int skipped = skippedCount.h;
                            geoDocument = new GeoDocument(features, crs, geographic, notices, null, null, null, skipped, null, 368);
                        } else {
                            // Text that passes neither the "{" test nor the "<" test is rejected,
                            // and the message names the file.
                            if (!ie.t_2.R0(text, "<", false)) {
                                String message = "Unsupported or damaged map file: ".concat(fileName);
                                throw new IllegalArgumentException(message);
                            }
                            // The "<" branch parses the original bytes, not the decoded text, and
                            // flags icon hrefs the same way as the UTF-16 branch.
                            geoDocument = AppUtils.parseGeographicXml(bytes, parseBudget);
                            for (Object feature : geoDocument.features) {
                                if (((GeoFeature) feature).style.iconHref != null) {
                                    geoDocument = GeoDocument.copy$default(geoDocument, null,
                                            ld.h0_2.h0(geoDocument.notices, imagesOmitted), 503);
                                    break;
                                }
                            }
                        }
                    }
                    // Each accepted format ends in one GeoLayer wrapping the document.
                    return new GeoLayer(geoDocument);
                }
                // Same copy as kind 1: the file streams into the caller's output, and only the
                // input stream is closed here.
                case 3: {
                    OutputStream outputStream = (OutputStream) obj;
                    ae.l_2.g(outputStream, "output");
                    FileInputStream fileInputStream = new FileInputStream(file);
                    try {
                        OfficeUtils.copyStreamCounting(fileInputStream, outputStream);
                    } catch (Throwable th) {
                        pb.jb_2.d(fileInputStream, th);
                        throw th;
                    }
                    fileInputStream.close();
                    return unit;
                }
                // Builds header entries for an SQLite database: up to the first 100 bytes are
                // read, entries come only from a full 100-byte header with the right magic, and a
                // table count is added when listing succeeds.
                case 4: {
                    CancellationSignal cancellationSignal = (CancellationSignal) obj;
                    ae.l_2.g(cancellationSignal, "signal");
                    ae.l_2.g(file, "file");
                    Object header;
                    try {
                        FileInputStream fileInputStream = new FileInputStream(file);
                        try {
                            byte[] buffer = new byte[100];
                            int total;
                            int read;
                            // read may return fewer bytes than asked, so the loop keeps reading
                            // until 100 bytes or end of file; a 60-byte file leaves total at 60,
                            // and such a short header yields no entries.
                            for (total = 0; total < 100; total += read) {
                                read = fileInputStream.read(buffer, total, 100 - total);
                                if (read < 0) {
                                    break;
                                }
                            }
                            header = Arrays.copyOf(buffer, total);
                            ae.l_2.f(header, "copyOf(...)");
                        } catch (Throwable th) {
                            pb.jb_2.d(fileInputStream, th);
                            throw th;
                        }
                        fileInputStream.close();
                    } catch (CancellationException e) {
                        throw e;
                    } catch (OperationCanceledException e) {
                        throw e;
                    } catch (Exception e) {
                        // Cancellation of either kind propagates above this line; any other read
                        // error becomes a failure value instead of an exception.
                        header = w7.u_2.H(e);
                    }
                    byte[] empty = new byte[0];
                    // A failure value is treated like an empty header, which matches none of the
                    // checks below, so the result is an empty list.
                    byte[] headerBytes = (byte[]) (header instanceof kotlin.Result.Failure ? empty : header);
                    int length = headerBytes.length;
                    List extra = ld.v_2.h;
                    List list;
                    if (length >= 100) {
                        // The expected value is "SQLite format 3" followed by one zero byte, 16
                        // bytes in all, which is the magic string the SQLite file format puts at
                        // the start of the file.
                        byte[] magic = "SQLite format 3".getBytes(ie.a_2.f);
                        ae.l_2.f(magic, "getBytes(...)");
                        int magicLength = magic.length;
                        byte[] expected = Arrays.copyOf(magic, magicLength + 1);
                        expected[magicLength] = 0;
                        if (Arrays.equals(ld.m_2.q0(headerBytes, 0, 16), expected)) {
                            // SQLite header: page size, page count, text encoding, user version
                            int pageSize = (headerBytes[16] & 0xff) << 8 | headerBytes[17] & 0xff;
                            if (pageSize == 1) {
                                pageSize = 65536;
                            }
                            // Offset 56 holds the text encoding; any code other than 1, 2 or 3
                            // leaves encodingName null, and no encoding entry is shown.
                            long encoding = SqliteTables.readUInt32(56, headerBytes);
                            String encodingName;
                            if (encoding == 1L) {
                                encodingName = "UTF-8";
                            } else if (encoding == 2L) {
                                encodingName = "UTF-16LE";
                            } else if (encoding == 3L) {
                                encodingName = "UTF-16BE";
                            } else {
                                encodingName = null;
                            }
                            java.util.List entries = w7.u_2.N();
                            String pageSizeText = String.format("", Arrays.copyOf(new Object[]{Integer.valueOf(pageSize)}, 1));
                            entries.add(new kotlin.Pair("Page size", pageSizeText));
                            FileNames.addEntry("Pages",
                                    String.format("",
                                            Arrays.copyOf(new Object[]{Long.valueOf(SqliteTables.readUInt32(28, headerBytes))}, 1)),
                                    entries);
                            if (encodingName != null) {
                                FileNames.addEntry("Text encoding", encodingName, entries);
                            }
                            // A user version of zero is treated as unset and gives no entry.
                            long userVersion = SqliteTables.readUInt32(60, headerBytes);
                            Number number = userVersion;
                            if (userVersion == 0L) {
                                number = null;
                            }
                            if (number != null) {
                                FileNames.addEntry("User version", String.valueOf(number.longValue()), entries);
                            }
                            list = w7.u_2.p(entries);
                        } else {
                            list = extra;
                        }
                    } else {
                        list = extra;
                    }
                    // The table count is looked up only for files whose header produced entries,
                    // so files without the SQLite magic are never opened as databases.
                    if (!list.isEmpty()) {
                        Object tableCount;
                        try {
                            tableCount = SqliteTables.listTables(file, cancellationSignal).tables.size();
                        } catch (CancellationException e) {
                            throw e;
                        } catch (OperationCanceledException e) {
                            throw e;
                        } catch (Exception e) {
                            tableCount = w7.u_2.H(e);
                        }
                        // When the lookup failed, SqliteTables.rethrowIfFatal gets the throwable
                        // first; if it returns, the Tables entry is left out.
                        Throwable exceptionOrNull = kd.j_2.a(tableCount);
                        Number number;
                        if (exceptionOrNull == null) {
                            number = ((Number) tableCount).intValue();
                        } else {
                            SqliteTables.rethrowIfFatal(exceptionOrNull);
                            number = null;
                        }
                        if (number != null) {
                            String count = String.valueOf(number.intValue());
                            extra = w7.u_2.c0(new kotlin.Pair("Tables", count));
                        }
                        list = ld.o_2.A1(list, extra);
                    }
                    return list;
                }
                case 5: {
                    CancellationSignal cancellationSignal = (CancellationSignal) obj;
                    ae.l_2.g(cancellationSignal, "signal");
                    // Flags 17 combine OPEN_READONLY and NO_LOCALIZED_COLLATORS, so the check
                    // never writes to the file.
                    SQLiteDatabase database = SQLiteDatabase.openDatabase(file.getAbsolutePath(), null, 17);
                    try {
                        ae.l_2.d(database);
                        // TRUE is returned only after verifySchema finishes with the caller's
                        // signal; any failure propagates out of invoke.
                        SqliteTables.verifySchema(database, cancellationSignal, false);
                    } catch (Throwable th) {
                        pb.jb_2.d(database, th);
                        throw th;
                    }
                    pb.jb_2.d(database, null);
                    return Boolean.TRUE;
                }
                case 6:
                    return readSchema(obj);
                // Checks a candidate password against the archive and returns it only if it
                // verifies and the file's length and modification time are unchanged; otherwise
                // the result is null.
                case 7: {
                    String candidate = (String) obj;
                    ae.l_2.g(candidate, "candidate");
                    String name = file.getName();
                    ae.l_2.f(name, "getName(...)");
                    // Length and time are captured before the check, so a file rewritten during
                    // verification cannot have a password accepted for different content.
                    long length = file.length();
                    long lastModified = file.lastModified();
                    try {
                        ArchiveUtils archiveUtils = ArchiveExtractor.utils;
                        if (ArchiveExtractor.verifyPassword(file, name, candidate)
                                && (length == file.length() && lastModified == file.lastModified())) {
                            return candidate;
                        }
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Exception e) {
                        // a failed check rejects the candidate
                    }
                    return null;
                }
                case 8: {
                    File target = (File) obj;
                    ae.l_2.g(target, "target");
                    CacheStore cacheStore = CacheStore.INSTANCE;
                    // The whole copy is left to CacheStore.copyFileAtomically; this branch only
                    // returns unit once it completes.
                    CacheStore.copyFileAtomically(file, target);
                    return unit;
                }
                case 9:
                    return moveTo(obj);
                default: {
                    // Builds labeled tag entries from the caller's retriever in a fixed order, and
                    // only for tags that return a value.
                    MediaMetadataRetriever retriever = (MediaMetadataRetriever) obj;
                    ae.l_2.g(retriever, "retriever");
                    String date = MediaTags.extractString(retriever, 5);
                    String yearTag = MediaTags.extractString(retriever, 8);
                    FileContentReader fileContentReader = new FileContentReader(file, 4);
                    String year = null;
                    // Order for the year: the year tag, normalized when possible, then the
                    // normalized date tag, then the file's own content read by fileContentReader;
                    // the first non-null year wins.
                    if (yearTag != null) {
                        String normalized = MediaTags.normalizeDate(yearTag);
                        year = MediaTags.extractYear(normalized != null ? normalized : yearTag);
                    }
                    if (year == null) {
                        String normalizedDate;
                        if (date != null && (normalizedDate = MediaTags.normalizeDate(date)) != null) {
                            year = MediaTags.extractYear(normalizedDate);
                        }
                        if (year == null) {
                            String content = (String) fileContentReader.read();
                            if (content != null) {
                                year = MediaTags.extractYear(content);
                            }
                        }
                    }
                    java.util.List entries = w7.u_2.N();
                    String title = MediaTags.extractString(retriever, 7);
                    if (title != null) {
                        FileNames.addEntry("Title", title, entries);
                    }
                    String artist = MediaTags.extractString(retriever, 2);
                    if (artist != null) {
                        FileNames.addEntry("Artist", artist, entries);
                    }
                    String album = MediaTags.extractString(retriever, 1);
                    if (album != null) {
                        FileNames.addEntry("Album", album, entries);
                    }
                    String albumArtist = MediaTags.extractString(retriever, 13);
                    if (albumArtist != null) {
                        FileNames.addEntry("Album artist", albumArtist, entries);
                    }
                    String author = MediaTags.extractString(retriever, 3);
                    if (author != null) {
                        FileNames.addEntry("Author", author, entries);
                    }
                    String composer = MediaTags.extractString(retriever, 4);
                    if (composer != null) {
                        FileNames.addEntry("Composer", composer, entries);
                    }
                    String writer = MediaTags.extractString(retriever, 11);
                    if (writer != null) {
                        FileNames.addEntry("Writer", writer, entries);
                    }
                    // A date identical to the year string is dropped so the same value is not
                    // listed twice: date "1999" with year "1999" shows only Year.
                    if (date != null) {
                        if (date.equals(year)) {
                            date = null;
                        }
                        if (date != null) {
                            String formattedDate = MediaTags.formatDate(date);
                            if (formattedDate != null) {
                                FileNames.addEntry("Date", formattedDate, entries);
                            }
                        }
                    }
                    String compilation = MediaTags.extractString(retriever, 15);
                    if (compilation != null) {
                        FileNames.addEntry("Compilation", compilation, entries);
                    }
                    String genre = MediaTags.extractString(retriever, 6);
                    if (genre != null) {
                        FileNames.addEntry("Genre", genre, entries);
                    }
                    if (year != null) {
                        FileNames.addEntry("Year", year, entries);
                    }
                    String track = MediaTags.extractString(retriever, 0);
                    if (track != null) {
                        FileNames.addEntry("Track", track, entries);
                    }
                    String disc = MediaTags.extractString(retriever, 14);
                    if (disc != null) {
                        FileNames.addEntry("Disc", disc, entries);
                    }
                    // Duration and bitrate are read as numbers and passed through their
                    // formatters; a null result gives no entry.
                    Number duration = MediaTags.extractLong(retriever, 9);
                    if (duration != null) {
                        FileNames.addEntry("Duration", MediaTags.formatDuration(duration.longValue()), entries);
                    }
                    Number bitrate = MediaTags.extractLong(retriever, 20);
                    if (bitrate != null) {
                        FileNames.addEntry("Bitrate", MediaTags.formatBitrate(bitrate.longValue()), entries);
                    }
                    // The two sample-format keys are queried only on API level 31 and above.
                    if (Build.VERSION.SDK_INT >= 31) {
                        Number sampleRate = MediaTags.extractLong(retriever, 38);
                        if (sampleRate != null) {
                            FileNames.addEntry("Sample rate", MediaTags.formatSampleRate(sampleRate.longValue()), entries);
                        }
                        String bitsPerSample = MediaTags.extractString(retriever, 39);
                        if (bitsPerSample != null) {
                            FileNames.addEntry("Bits per sample", bitsPerSample, entries);
                        }
                    }
                    String mimeType = MediaTags.extractString(retriever, 12);
                    if (mimeType != null) {
                        FileNames.addEntry("Media MIME", mimeType, entries);
                    }
                    return w7.u_2.p(entries);
                }
            }
        } catch (Throwable th) {
            // Anything thrown in a branch, checked IOException included, leaves invoke unwrapped,
            // because Function1.invoke declares no checked exceptions.
            throw sneakyThrow(th);
        }
    }

    /**
     * Lists up to 2000 schema objects as pairs of title and SQL, sorted by name, skipping entries
     * with no SQL or named like sqlite_%. A name over 1024 chars, SQL over 16384 chars, more than
     * 2000 rows or over 4194304 characters in total throws GridLimitException. Fatal errors go
     * through SqliteTables.rethrowIfFatal, and other errors return the pairs collected so far.
     */
    private final Object readSchema(Object obj) {
        CancellationSignal cancellationSignal = (CancellationSignal) obj;
        ae.l_2.g(cancellationSignal, "signal");
        File file = this.file;
        ae.l_2.g(file, "file");
        ArrayList list = new ArrayList<>();
        Throwable failure;
        try {
            SQLiteDatabase database = SQLiteDatabase.openDatabase(file.getAbsolutePath(), null, 17);
            try {
                // The query cuts each value with substr and asks for 2001 rows, one more than
                // allowed, while also returning the full lengths, so the loop can tell an overlong
                // result from one that fits instead of silently cutting it.
                Cursor cursor = database.rawQuery("SELECT substr(type,1,32), substr(name,1,1024), length(name), length(sql), substr(sql,1,16384) FROM sqlite_master WHERE sql IS NOT NULL AND name NOT LIKE 'sqlite_%' ORDER BY name LIMIT 2001",
                        null, cancellationSignal);
                int totalLength = 0;
                try {
                    while (cursor.moveToNext()) {
                        // Row 2001 arrives when list.size() is already 2000 and throws; the length
                        // checks use columns 2 and 3, which hold the full lengths.
                        if (list.size() >= 2000 || cursor.getLong(2) > 1024L || cursor.getLong(3) > 16384L) {
                            throw new GridLimitException();
                        }
                        String type = cursor.getString(0);
                        String sql = "";
                        if (type == null) {
                            type = "";
                        }
                        String name = cursor.getString(1);
                        if (name == null) {
                            name = "";
                        }
                        String title = ie.m_2.l2(type + " " + name).toString();
                        String rawSql = cursor.getString(4);
                        if (rawSql != null) {
                            sql = rawSql;
                        }
                        String trimmedSql = ie.m_2.l2(sql).toString();
                        // The test is written as a subtraction so the sum is never formed when it
                        // would exceed the limit: with 4194000 used, a 200-char title and 200-char
                        // SQL give 4194000 > 4193904, which throws.
                        if (totalLength > 4194304 - title.length() - trimmedSql.length()) {
                            throw new GridLimitException();
                        }
                        totalLength += title.length() + trimmedSql.length();
                        list.add(new kotlin.Pair(title, trimmedSql));
                    }
                } catch (Throwable th) {
                    pb.jb_2.d(cursor, th);
                    throw th;
                }
                pb.jb_2.d(cursor, null);
            } catch (Throwable th) {
                pb.jb_2.d(database, th);
                throw th;
            }
            pb.jb_2.d(database, null);
            return list;
        } catch (Throwable th) {
            failure = th;
        }
        // Fatal failures are rethrown by SqliteTables.rethrowIfFatal and GridLimitException is
        // rethrown as is; any other error returns the pairs gathered before it, possibly none.
        SqliteTables.rethrowIfFatal(failure);
        if (failure instanceof GridLimitException) {
            throw sneakyThrow(failure);
        }
        return list;
    }

    /**
     * Moves a prepared snapshot onto the target: the source must be an existing file distinct from
     * the target, it is synced, then renamed atomically with replacement, and both parent
     * directories are forced to disk. Where atomic moves are unavailable,
     * CacheStore.copyFileAtomically is used instead.
     */
    private final Object moveTo(Object obj) throws IOException {
        File target = (File) obj;
        ae.l_2.g(target, "target");
        CacheStore cacheStore = CacheStore.INSTANCE;
        File source = this.file;
        ae.l_2.g(source, "source");
        if (!source.isFile()) {
            throw new IllegalArgumentException("Prepared snapshot is missing");
        }
        Object separate;
        try {
            // Canonical paths catch the same file reached through different names; if resolving
            // them fails, the two are assumed separate and the move goes ahead.
            separate = !ae.l_2.c(source.getCanonicalFile(), target.getCanonicalFile());
        } catch (Throwable e) {
            separate = w7.u_2.H(e);
        }
        Boolean fallback = Boolean.TRUE;
        if (!(Boolean) (separate instanceof kotlin.Result.Failure ? fallback : separate)) {
            throw new IllegalArgumentException("Prepared snapshot must be separate from its durable target");
        }
        File parentFile = target.getParentFile();
        // Missing parent directories of the target are created first; a target with no parent
        // needs none.
        if (parentFile != null) {
            parentFile.mkdirs();
        }
        // flush the snapshot to disk before moving it into place
        FileOutputStream fileOutputStream = new FileOutputStream(source, true);
        try {
            fileOutputStream.getFD().sync();
        } catch (Throwable th) {
            pb.jb_2.d(fileOutputStream, th);
            throw th;
        }
        fileOutputStream.close();
        try {
            Files.move(source.toPath(), target.toPath(), StandardCopyOption.ATOMIC_MOVE, StandardCopyOption.REPLACE_EXISTING);
            // After the rename, both directories are forced to disk so the new entry in the
            // target's directory and the removed one in the source's are durable.
            CacheStore.forceFileToDisk(target.getParentFile());
            CacheStore.forceFileToDisk(source.getParentFile());
        } catch (AtomicMoveNotSupportedException | UnsupportedOperationException e) {
            CacheStore.copyFileAtomically(source, target);
        }
        return kd.o_2.a;
    }

    /**
     * Throws the given throwable unchanged, while Java's checked-exception rules see only the
     * inferred type T; it never returns, and the RuntimeException return type lets callers write
     * throw sneakyThrow(th) so the code after it is unreachable.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
