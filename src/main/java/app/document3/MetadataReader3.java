/*
 * Builds a MetadataResult for a file from its display name and kind, choosing a reader by the
 * kind's ordinal. Image and audio files go through a ContentCollector fed by a BoundedFileReader,
 * ordinal 5 goes through ArchiveTextUtil.probe, and the other kinds go through a switch of
 * format-specific readers that each yield a MetadataDocument. readMetadataSafely supplies the raw
 * inspection result that the image, audio and ordinal-5 branches merge their output into.
 * getCachedMetadata sits on top: it bounds the size of the returned entries and keeps a small
 * insertion-ordered cache keyed by path, name, size, modification time, kind and identity.
 * Cancellation is passed upward, while several readers absorb ordinary parse failures and leave
 * their fields empty.
 */
package app.document3;

import app.document2.MetadataLevel;
import app.document2.PageCountSource;
import app.document2.MetadataSource;
import app.document2.ParseLimitKind;
import java.lang.Number;
import app.document2.FileKind2;

import app.opener.MediaTask;
import app.viewer3.DefaultValueProvider;
import app.viewer4.ConstantProvider;
import database.ValueHelpers;
import helpers.HashMix;
import odf.OdfDocumentLoader;
import odf.OdfMetaHandler;
import odf.OdfPackage;
import odf.OdfPreviewer;
import ooxml.OfficeDocumentProperties;
import ooxml.OoxmlPackage;
import ooxml.OoxmlRelationship;
import ooxml.PackageOpener;
import ooxml.PropertiesHandler;
import ooxml.WorkbookInfoHandler;
import postscript.BackgroundTask;
import xml.XmlMapHandler;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

/**
 * getCachedMetadata is the only instance method, and its synchronized modifier locks the object it
 * is called on, so callers that share instance serialise their access to the static cache.
 */
public final class MetadataReader3 {
    public static final MetadataReader3 instance = new MetadataReader3();
    /**
     * Built with the default LinkedHashMap constructor, so it keeps insertion order and a get does
     * not move an entry. A cache hit therefore does not protect an entry from eviction. The map is
     * not thread-safe by itself and is guarded only as far as callers use getCachedMetadata on a
     * shared object.
     */
    public static final LinkedHashMap<FileKey, MetadataResult> cache = new LinkedHashMap<>();

    /**
     * Never returns null, because each branch ends in a constructed or copied MetadataResult.
     * Anything thrown, checked or not, leaves unchanged through sneakyThrow.
     */
    public static MetadataResult readMetadata(File file, String name, FileKind2 kind) {
        try {
            // Branches test raw ordinals, so reordering the FileKind2 constants would send files
            // down different branches without any error.
            int ordinal = kind.ordinal();
            // Used as the error kind whenever a BoundedFileReader cannot be opened, in the audio,
            // SQLite and image branches alike.
            ParseLimitKind formatKey = ParseLimitKind.DamagedBlock;
            MetadataResult result;
            if (ordinal != 2) {
                // ld.v_2.h, held as emptyList, is reused as the fallback for covers, for documents
                // without fields and for the entries of the result built after the switch.
                List emptyList = ld.v_2.h;
                if (ordinal == 4) {
                    MetadataLimits limits = new MetadataLimits(31);
                    ConstantProvider context = new ConstantProvider(20);
                    ContentCollector collector = new ContentCollector(limits, context);
                    collector.begin();
                    ArrayList coverImages = new ArrayList<>();
                    // Mutable holder handed to the MediaTask. After reading, its h field is read
                    // back as the chapter list, so whatever the task stores there becomes the
                    // chapters.
                    ae.x_2 chapterRef = new ae.x_2(0);
                    chapterRef.h = emptyList;
                    MetadataSource boxContext = new MetadataSource(6, "audio", null);
                    collector.begin();
                    BoundedFileReader reader;
                    try {
                        // lets the IOException handler below stand for a constructor without a throws clause
                        if (false) {
                            throw (IOException) null;
                        }
                        reader = new BoundedFileReader(file, collector);
                    } catch (IOException | SecurityException e) {
                        collector.reportError(formatKey, boxContext);
                        reader = null;
                    }
                    // When the reader could not be opened, no section is read, but collector.build
                    // still runs and returns whatever the collector holds next to the reported
                    // error.
                    if (reader != null) {
                        try {
                            // Two sections run in order on the same reader: first the audio
                            // section with the MediaTask, which also receives coverImages and
                            // chapterRef, then an ID3v1 group read by a MetadataReader.
                            reader.readSection(new MetadataSource(6, "audio", null), new MediaTask(reader, coverImages, collector, file, limits, context, chapterRef, 17));
                            reader.readSection(MetadataParsersKt.createAudioGroup("ID3v1"), new MetadataReader(reader, 0));
                        } catch (Throwable e) {
                            try {
                                // On failure, me.u_2.m gets the reader and the error before the
                                // error propagates, and the later call with null is then never
                                // reached. So m runs exactly once on either path.
                                throw e;
                            } finally {
                                me.u_2.m(reader, e);
                            }
                        }
                        me.u_2.m(reader, null);
                    }
                    MetadataDocument collected = collector.build();
                    List collectedCovers = ld.o_2.W1(coverImages);
                    List chapters = (List) chapterRef.h;
                    MetadataDocument normalized = FormatUtils.normalizeCodecMetadata(collected);
                    // prefer the front cover (picture type 3), else the first picture
                    Picture2 frontCover = null;
                    for (Object element : collectedCovers) {
                        // A null picture type never matches 3. Such a picture can still be chosen
                        // only through the fallback below.
                        Integer type = ((Picture2) element).type;
                        if (type != null && type.intValue() == 3) {
                            frontCover = (Picture2) element;
                            break;
                        }
                    }
                    if (frontCover == null) {
                        frontCover = (Picture2) ld.o_2.b1(collectedCovers);
                    }
                    List coverList;
                    if (frontCover != null) {
                        coverList = w7.u_2.c0(frontCover);
                    } else {
                        coverList = null;
                    }
                    // A null from the cover choice leaves covers as emptyList, so BookContent
                    // always receives a list.
                    List covers = coverList != null ? coverList : emptyList;
                    BookContent content = new BookContent(normalized, covers, chapters);
                    MetadataResult raw = readMetadataSafely(file, name, kind);
                    Iterable rawFields = FormatUtils.mapMetadataRows(raw.entries).fields;
                    ArrayList extraFields = new ArrayList<>();
                    // Keeps only raw fields whose name has no field in normalized. A field read by
                    // both sources therefore appears once, with normalized's value.
                    for (Object element : rawFields) {
                        if (normalized.findFieldById(((MetadataEntry) element).name) == null) {
                            extraFields.add(element);
                        }
                    }
                    // The audio result is raw with a new document built from normalized's fields
                    // and the extra raw fields, plus the book content, whose chapters are passed
                    // again as the result's chapter list.
                    return MetadataResult.copy$default(raw, null, false, MetadataDocument.copy$default(normalized, ld.o_2.A1(normalized.fields, extraFields), null, 2), content, null, content.chapters, 39);
                }
                if (ordinal == 5) {
                    // One probe yields the metadata, pictures, tracks and chapters together. The
                    // BookContent keeps the unnormalized fileMetadata, while the document and each
                    // track's metadata are normalized.
                    MatroskaInfo matroskaProbe = ArchiveTextUtil.probe(file);
                    MetadataDocument fileMetadata = matroskaProbe.metadata;
                    MetadataResult raw = readMetadataSafely(file, name, kind);
                    MetadataDocument normalized = FormatUtils.normalizeCodecMetadata(fileMetadata);
                    List pictures = matroskaProbe.pictures;
                    BookContent content = new BookContent(fileMetadata, pictures, 4);
                    Iterable tracks = matroskaProbe.tracks;
                    // Each track is rebuilt with its id and kind unchanged, and only its metadata
                    // goes through normalizeCodecMetadata.
                    ArrayList normalizedTracks = new ArrayList<>(ld.p_2.y0(tracks, 10));
                    for (Object item : tracks) {
                        VideoMetadataTrack track = (VideoMetadataTrack) item;
                        MetadataDocument trackMetadata = FormatUtils.normalizeCodecMetadata(track.metadata);
                        String id = track.id;
                        String trackKind = track.kind;
                        normalizedTracks.add(new VideoMetadataTrack(id, trackKind, trackMetadata));
                    }
                    return MetadataResult.copy$default(raw, null, false, normalized, content, normalizedTracks, matroskaProbe.chapters, 7);
                }
                // Only ordinals other than 2, 4 and 5 reach this switch. An ordinal without a case
                // gets a document with no fields.
                int ordinal2 = kind.ordinal();
                MetadataLevel contents = MetadataLevel.Contents;
                MetadataLevel technical = MetadataLevel.Technical;
                MetadataLevel overview = MetadataLevel.Overview;
                MetadataLevel authorship = MetadataLevel.Authorship;
                MetadataDocument document;
                switch (ordinal2) {
                    case 0: {
                        // PDF properties become extra entries only when pdfMetadata has no field
                        // with the derived key, so a property never duplicates a field that was
                        // already read.
                        PdfInfo pdfInfo = PdfReader.instance.readInfo(file);
                        MetadataDocument pdfMetadata = pdfInfo.metadata;
                        Iterable properties = pdfInfo.properties;
                        ArrayList extraEntries = new ArrayList<>();
                        for (Object item : properties) {
                            kotlin.Pair property = (kotlin.Pair) item;
                            String propertyName = (String) property.getFirst();
                            String propertyValue = (String) property.getSecond();
                            Locale locale = Locale.ROOT;
                            // The key is the property name lower-cased under Locale.ROOT, which
                            // avoids locale-specific case rules, then passed through ie.t_2.N0
                            // with a space and an underscore. The same key drives the duplicate
                            // check, the PdfEntry lookup and the category.
                            String key = ie.t_2.N0(ValueHelpers.toLowerCaseLocalized(locale, "ROOT", propertyName, locale, "toLowerCase(...)"), ' ', '_');
                            MetadataEntry entry;
                            if (pdfMetadata.findFieldById(key) == null) {
                                PdfEntry parsed = null;
                                // The first PdfEntry with an equal key supplies a FormattedValue
                                // whose flag is the inverse of isRaw. Without such an entry, the
                                // property's own string becomes a TextValue.
                                for (Object candidate : pdfInfo.fields) {
                                    if (((PdfEntry) candidate).key.equals(key)) {
                                        parsed = (PdfEntry) candidate;
                                        break;
                                    }
                                }
                                Marker4 value;
                                if (parsed != null) {
                                    value = new FormattedValue(parsed.text, !parsed.isRaw);
                                } else {
                                    value = new TextValue(propertyValue);
                                }
                                MetadataLevel category;
                                // The category tests run in order, so a key in the overview set is
                                // never checked against the later sets. For example, pages lands
                                // in Contents and an unlisted key such as version in Technical.
                                // The Security test accepts either Y0's check against permission
                                // or an exact match on encryption or protection.
                                if (ld.m_2.n1(new String[]{"title", "subject", "keywords", "description"}).contains(key)) {
                                    category = overview;
                                } else if (ld.m_2.n1(new String[]{"author", "creator", "producer", "copyright"}).contains(key)) {
                                    category = authorship;
                                } else if (ie.m_2.Y0(key, "permission", false)
                                        || ld.m_2.n1(new String[]{"encryption", "protection"}).contains(key)) {
                                    category = MetadataLevel.Security;
                                } else if (ld.m_2.n1(new String[]{"pages", "embedded_files", "outlines"}).contains(key)) {
                                    category = contents;
                                } else {
                                    category = technical;
                                }
                                entry = new MetadataEntry(key, value, category, new MetadataSource(4, "PDF", "properties"), null, 112);
                            } else {
                                entry = null;
                            }
                            if (entry != null) {
                                extraEntries.add(entry);
                            }
                        }
                        document = MetadataDocument.copy$default(pdfMetadata, ld.o_2.A1(pdfMetadata.fields, extraEntries), null, 2);
                        break;
                    }
                    case 6:
                        document = HeaderParser.readArchive(file, name);
                        break;
                    case 7: {
                        Set bookExtensions = ld.m_2.n1(new String[]{"epub", "fb2", "mobi", "azw", "azw3", "prc"});
                        // Book metadata is read only when the text X1 returns for the name,
                        // lower-cased under Locale.ROOT, is in the listed set. Any other name
                        // under this ordinal gets an empty document and the file is never opened.
                        String extension = ie.m_2.X1(name, '.', "");
                        Locale locale = Locale.ROOT;
                        if (bookExtensions.contains(ValueHelpers.toLowerCaseLocalized(locale, "ROOT", extension, locale, "toLowerCase(...)"))) {
                            document = HeaderParser.readBook(file, name).metadata;
                        } else {
                            document = new MetadataDocument(emptyList, emptyList);
                        }
                        break;
                    }
                    case 8:
                    case 17: {
                        String extension = ie.m_2.X1(name, '.', "");
                        Locale locale = Locale.ROOT;
                        String lowerExtension = ValueHelpers.toLowerCaseLocalized(locale, "ROOT", extension, locale, "toLowerCase(...)");
                        // Names in this set take the ODF path and all others the OOXML path.
                        // properties starts as ld.w_2.h and is kept whenever neither path replaces
                        // it.
                        boolean isOpenDocument = ld.m_2.n1(new String[]{"odt", "ods", "odp", "odg", "ott", "ots", "otp"}).contains(lowerExtension);
                        Map properties = ld.w_2.h;
                        if (isOpenDocument) {
                            String odfExtension = ie.m_2.X1(name, '.', "").toLowerCase(locale);
                            // The extension must also be in OdfPreviewer.supportedExtensions. An
                            // extension in the set above that the previewer does not list skips
                            // reading and keeps the starting properties.
                            if (OdfPreviewer.supportedExtensions.contains(odfExtension)) {
                                try {
                                    OdfPackage odfPackage = OdfDocumentLoader.open(file, 0, null, null, 30);
                                    Map metaProperties;
                                    try {
                                        OdfMetaHandler metaHandler = new OdfMetaHandler();
                                        // When readEntry returns false, meta.xml contributes no
                                        // properties. Otherwise the handler's properties are
                                        // passed through ld.b0_2.I0.
                                        if (!odfPackage.readEntry("meta.xml", metaHandler, 2097152L)) {
                                            metaProperties = ld.w_2.h;
                                        } else {
                                            metaProperties = ld.b0_2.I0(metaHandler.properties);
                                        }
                                    } catch (Throwable e) {
                                        try {
                                            // On failure, pb.jb_2.d gets the package and the error
                                            // before the rethrow, and the outer catch then decides
                                            // whether the error escapes. The explicit close below
                                            // runs only when reading succeeded.
                                            throw e;
                                        } finally {
                                            pb.jb_2.d(odfPackage, e);
                                        }
                                    }
                                    odfPackage.close();
                                    properties = metaProperties;
                                } catch (Throwable e) {
                                    // an unreadable package leaves the properties empty
                                    if (e instanceof Error || e instanceof CancellationException) {
                                        // Errors and cancellation still propagate. Any other
                                        // Throwable is absorbed, and properties keeps its starting
                                        // value.
                                        throw e;
                                    }
                                }
                            }
                        } else {
                            String ooxmlExtension = ie.m_2.X1(name, '.', "").toLowerCase(locale);
                            // The OOXML path runs only for extensions listed in
                            // OfficeDocumentProperties.supportedExtensions. Other names keep the
                            // starting properties.
                            if (OfficeDocumentProperties.supportedExtensions.contains(ooxmlExtension)) {
                                Map officeProperties;
                                try {
                                    OoxmlPackage ooxmlPackage = PackageOpener.open(14, file, null, null);
                                    try {
                                        PropertiesHandler coreHandler = new PropertiesHandler();
                                        PropertiesHandler appHandler = new PropertiesHandler();
                                        // a missing or broken part is skipped
                                        try {
                                            ooxmlPackage.parsePart("docProps/core.xml", coreHandler, false);
                                        } catch (CancellationException e) {
                                            throw e;
                                        } catch (Exception e) {
                                        }
                                        try {
                                            // core.xml, app.xml and custom.xml are each parsed in
                                            // their own try, so one failing part does not stop the
                                            // others, while a cancellation in any of them stops
                                            // the whole read.
                                            ooxmlPackage.parsePart("docProps/app.xml", appHandler, false);
                                        } catch (CancellationException e) {
                                            throw e;
                                        } catch (Exception e) {
                                        }
                                        XmlMapHandler customHandler = new XmlMapHandler(8);
                                        try {
                                            ooxmlPackage.parsePart("docProps/custom.xml", customHandler, false);
                                        } catch (CancellationException e) {
                                            throw e;
                                        } catch (Exception e) {
                                        }
                                        WorkbookInfoHandler workbookHandler = new WorkbookInfoHandler();
                                        Map noWorkbookProperties = ld.w_2.h;
                                        boolean parsedWorkbook;
                                        // Only spreadsheet extensions look for a workbook part.
                                        // The relationships are scanned for the first one with a
                                        // non-null type that passes G0 with /officeDocument and is
                                        // not external, and its target is used, else
                                        // xl/workbook.xml.
                                        if (ld.m_2.n1(new String[]{"xlsx", "xlsm", "xltx", "xltm"}).contains(ooxmlExtension)) {
                                            try {
                                                OoxmlRelationship officeDocument = null;
                                                for (Object value : ooxmlPackage.getRelationships().values()) {
                                                    OoxmlRelationship relationship = (OoxmlRelationship) value;
                                                    String type = relationship.type;
                                                    if (type == null) {
                                                        continue;
                                                    }
                                                    if (ie.t_2.G0(type, "/officeDocument", false) && !relationship.isExternal()) {
                                                        officeDocument = relationship;
                                                        break;
                                                    }
                                                }
                                                String workbookPath = officeDocument != null ? officeDocument.target : null;
                                                if (workbookPath == null) {
                                                    workbookPath = "xl/workbook.xml";
                                                }
                                                // parsedWorkbook holds parsePart's own result, so
                                                // either a false return or an exception leaves the
                                                // workbook out of the combined map.
                                                parsedWorkbook = ooxmlPackage.parsePart(workbookPath, workbookHandler, false);
                                            } catch (CancellationException e) {
                                                throw e;
                                            } catch (Exception e) {
                                                parsedWorkbook = false;
                                            }
                                        } else {
                                            parsedWorkbook = false;
                                        }
                                        // The maps are combined with ld.b0_2.D0 in the order core,
                                        // app, custom, then the workbook properties or ld.w_2.h.
                                        officeProperties = ld.b0_2.D0(ld.b0_2.D0(ld.b0_2.D0(coreHandler.properties, appHandler.properties),
                                                (LinkedHashMap) customHandler.values), parsedWorkbook ? workbookHandler.toProperties() : noWorkbookProperties);
                                    } catch (Throwable e) {
                                        try {
                                            throw e;
                                        } finally {
                                            pb.jb_2.d(ooxmlPackage, e);
                                        }
                                    }
                                    ooxmlPackage.close();
                                } catch (CancellationException e) {
                                    throw e;
                                } catch (Exception e) {
                                    // A package that cannot be opened or read gives null here, and
                                    // properties then keeps its earlier value instead of being
                                    // replaced.
                                    officeProperties = null;
                                }
                                if (officeProperties != null) {
                                    properties = officeProperties;
                                }
                            }
                        }
                        // ld.o_2.O1 is applied to the entry set with 512, the same count
                        // getCachedMetadata allows, and each property it yields becomes one
                        // MetadataEntry.
                        Iterable limitedProperties = ld.o_2.O1((Iterable) properties.entrySet(), 512);
                        ArrayList propertyEntries = new ArrayList<>(ld.p_2.y0(limitedProperties, 10));
                        for (Object item : limitedProperties) {
                            Map.Entry property = (Map.Entry) item;
                            String key = (String) property.getKey();
                            String value = (String) property.getValue();
                            Number number = ie.t_2.W0(value);
                            Marker4 propertyValue;
                            // A non-negative number from W0 becomes a CountedList. A null or
                            // negative result keeps the text, passed through h2 with 32768, as a
                            // TextValue. When W0 returns 12 the entry holds CountedList(12), while
                            // a result of -1 falls back to text.
                            if (number != null && number.longValue() >= 0L) {
                                propertyValue = new CountedList(number.longValue());
                            } else {
                                propertyValue = new TextValue(ie.m_2.h2(32768, value));
                            }
                            MetadataLevel category;
                            // The counted_ prefix test here and the one that picks PageCountSource below
                            // must stay in step. Both send such keys to Contents as Counted, and
                            // every other key to SavedByProducer.
                            if (ie.t_2.R0(key, "counted_", false)) {
                                category = contents;
                            } else {
                                Set countKeys = ld.m_2.n1(new String[]{"worksheet_names", "worksheets", "pages", "slides",
                                        "words", "characters", "paragraphs"});
                                Locale keyLocale = Locale.ROOT;
                                // Count keys and author keys are both compared after lower-casing
                                // under Locale.ROOT. So Pages goes to Contents, LastModifiedBy to
                                // Authorship, and any other key to Overview.
                                if (countKeys.contains(ValueHelpers.toLowerCaseLocalized(keyLocale, "ROOT", key, keyLocale, "toLowerCase(...)"))) {
                                    category = contents;
                                } else {
                                    Set authorKeys = ld.m_2.n1(new String[]{"creator", "author", "lastmodifiedby", "company",
                                            "manager", "application", "generator"});
                                    category = authorKeys.contains(key.toLowerCase(keyLocale)) ? authorship : overview;
                                }
                            }
                            MetadataSource boxContext = new MetadataSource(4, "Office", "properties");
                            PageCountSource countMode = ie.t_2.R0(key, "counted_", false) ? PageCountSource.Counted : PageCountSource.SavedByProducer;
                            propertyEntries.add(new MetadataEntry(key, propertyValue, category, boxContext, countMode, 80));
                        }
                        document = new MetadataDocument(propertyEntries, emptyList);
                        break;
                    }
                    case 9:
                    case 18:
                        document = StructuredFileReader.read(file);
                        break;
                    case 10: {
                        // Same open, read and release pattern as the audio branch, with a single
                        // header section read by HeaderParseTask. The header MetadataSource serves
                        // both as the section and as the context reported when the file cannot be
                        // opened.
                        DefaultValueProvider valueProvider = new DefaultValueProvider(6);
                        MetadataLimits limits = new MetadataLimits(31);
                        ContentCollector collector = new ContentCollector(limits, valueProvider);
                        MetadataSource header = new MetadataSource(4, "SQLite", "header");
                        collector.begin();
                        BoundedFileReader reader;
                        try {
                            // lets the IOException handler below stand for a constructor without a throws clause
                            if (false) {
                                throw (IOException) null;
                            }
                            reader = new BoundedFileReader(file, collector);
                        } catch (IOException | SecurityException e) {
                            collector.reportError(formatKey, header);
                            reader = null;
                        }
                        if (reader != null) {
                            try {
                                reader.readSection(header, new HeaderParseTask(reader, collector, header, 1));
                            } catch (Throwable e) {
                                try {
                                    throw e;
                                } finally {
                                    me.u_2.m(reader, e);
                                }
                            }
                            me.u_2.m(reader, null);
                        }
                        document = collector.build();
                        break;
                    }
                    case 11: {
                        Locale locale = Locale.ROOT;
                        ConstantProvider valueProvider = new ConstantProvider(28);
                        // Checked before any font work, so an interrupted thread gets a
                        // CancellationException instead of starting the load. isInterrupted does
                        // not clear the interrupt flag, so it stays set for the caller.
                        if (Thread.currentThread().isInterrupted()) {
                            throw new CancellationException();
                        }
                        ValueMarker valueMarker = FontLoader.detectFormat(file);
                        FontMetadata meta;
                        // A FileFontSource is loaded straight from its path. ConvertedBytes are
                        // first written to a temporary file and loaded from there. Any other
                        // marker throws b3.e_2.
                        if (valueMarker instanceof FileFontSource) {
                            meta = FontLoader.load(((FileFontSource) valueMarker).path, locale, valueProvider);
                        } else {
                            if (!(valueMarker instanceof ConvertedBytes)) {
                                throw new b3.e_2(0);
                            }
                            File metadataFile = Files.createTempFile("ufo-font-metadata-", ".sfnt").toFile();
                            try {
                                wd.j_2.Y0(metadataFile, ((ConvertedBytes) valueMarker).bytes);
                                meta = FontLoader.load(metadataFile, locale, valueProvider);
                            } finally {
                                // Deleting in finally removes the temporary file whether loading
                                // succeeds or throws.
                                metadataFile.delete();
                            }
                        }
                        // Rows keep this fixed order. embedding_flags becomes decimal text only
                        // when present, and a null in any row drops that row further down.
                        kotlin.Pair[] pairs = {new kotlin.Pair("family", meta.family), new kotlin.Pair("style", meta.style), new kotlin.Pair("full_name", meta.fullName), new kotlin.Pair("version", meta.version), new kotlin.Pair("designer", meta.designer), new kotlin.Pair("copyright", meta.copyright), new kotlin.Pair("vendor", meta.vendor), new kotlin.Pair("vendor_url", meta.vendorUrl), new kotlin.Pair("licence", meta.licence), new kotlin.Pair("licence_url", meta.licenceUrl), new kotlin.Pair("embedding_flags", meta.embeddingFlags == null ? null : String.valueOf(meta.embeddingFlags.intValue()))};
                        List fontFields = w7.u_2.d0(pairs);
                        Iterable axes = meta.axes;
                        ArrayList axisRows = new ArrayList<>(ld.p_2.y0(axes, 10));
                        for (Object item : axes) {
                            VariationAxis axis = (VariationAxis) item;
                            // Each axis adds a variation_axes row built from tag, minimum, default
                            // and maximum, such as wght: 100 / 400 / 900.
                            HashMix.addRow("variation_axes", axis.tag + ": " + axis.minimum + " / " + axis.defaultValue + " / " + axis.maximum, axisRows);
                        }
                        ArrayList withAxes = ld.o_2.A1(fontFields, axisRows);
                        Iterable namedInstances = meta.namedInstances;
                        ArrayList instanceRows = new ArrayList<>(ld.p_2.y0(namedInstances, 10));
                        for (Object item : namedInstances) {
                            FontNamedInstance instance = (FontNamedInstance) item;
                            String instanceName = instance.name;
                            // A missing instance name becomes an empty string, so the row still
                            // reads ": " followed by the coordinates instead of "null: ".
                            if (instanceName == null) {
                                instanceName = "";
                            }
                            HashMix.addRow("named_instances", instanceName + ": " + instance.coordinates, instanceRows);
                        }
                        ArrayList allRows = ld.o_2.A1(withAxes, instanceRows);
                        ArrayList fontEntries = new ArrayList<>();
                        for (Object item : allRows) {
                            kotlin.Pair row = (kotlin.Pair) item;
                            String key = (String) row.getFirst();
                            String value = (String) row.getSecond();
                            MetadataEntry entry;
                            // Rows with a null value are skipped, so absent font fields leave no
                            // entry. The listed keys are Authorship, and all others, including the
                            // axis and instance rows, are Technical.
                            if (value != null) {
                                TextValue textValue = new TextValue(value);
                                MetadataLevel category = ld.m_2.n1(new String[]{"designer", "vendor", "vendor_url",
                                        "licence", "licence_url", "copyright"}).contains(key) ? authorship : technical;
                                entry = new MetadataEntry(key, textValue, category, new MetadataSource(6, "font", null), null, 96);
                            } else {
                                entry = null;
                            }
                            if (entry != null) {
                                fontEntries.add(entry);
                            }
                        }
                        document = new MetadataDocument(fontEntries, emptyList);
                        break;
                    }
                    case 16: {
                        FileInputStream stream = new FileInputStream(file);
                        byte[] bytes;
                        try {
                            // The bytes come from pb.o7_2.X with the stream and 1048576. On
                            // failure, the stream is handed to pb.jb_2.d with the error. On
                            // success, it is closed explicitly after the read.
                            bytes = pb.o7_2.X(stream, 1048576);
                        } catch (Throwable e) {
                            try {
                                throw e;
                            } finally {
                                pb.jb_2.d(stream, e);
                            }
                        }
                        stream.close();
                        ArrayList headers = MimeParser.parseRawHeaders(MimeParser.instance, bytes);
                        ArrayList headerEntries = new ArrayList<>(ld.p_2.y0(headers, 10));
                        for (Object item : headers) {
                            Header header = (Header) item;
                            String headerName = header.name;
                            Locale locale = Locale.ROOT;
                            // Keys are header names lower-cased under Locale.ROOT and passed
                            // through N0 with a hyphen and an underscore. From and Sender match
                            // case-insensitively and are Authorship, and every other header is
                            // Overview.
                            String key = ie.t_2.N0(ValueHelpers.toLowerCaseLocalized(locale, "ROOT", headerName, locale, "toLowerCase(...)"), '-', '_');
                            TextValue value = new TextValue(header.value);
                            MetadataLevel category = !headerName.equalsIgnoreCase("From")
                                    && !headerName.equalsIgnoreCase("Sender") ? overview : authorship;
                            headerEntries.add(new MetadataEntry(key, value, category, new MetadataSource(4, "EML", "headers"), null, 112));
                        }
                        document = new MetadataDocument(headerEntries, emptyList);
                        break;
                    }
                    default:
                        document = new MetadataDocument(emptyList, emptyList);
                        break;
                }
                // Kinds handled by the switch get a fresh result around the chosen document, so
                // readMetadataSafely is never called for them.
                result = new MetadataResult(emptyList, null, document, 118);
            } else {
                // The image branch starts from the inspection result and replaces only its
                // document with the collector output. That output is built even when the reader
                // could not be opened.
                MetadataResult raw = readMetadataSafely(file, name, kind);
                MetadataLimits limits = new MetadataLimits(31);
                DefaultValueProvider valueProvider = new DefaultValueProvider(6);
                ContentCollector collector = new ContentCollector(limits, valueProvider);
                collector.begin();
                MetadataSource boxContext = new MetadataSource(6, "image", null);
                collector.begin();
                BoundedFileReader reader;
                try {
                    // lets the IOException handler below stand for a constructor without a throws clause
                    if (false) {
                        throw (IOException) null;
                    }
                    reader = new BoundedFileReader(file, collector);
                } catch (IOException | SecurityException e) {
                    collector.reportError(formatKey, boxContext);
                    reader = null;
                }
                if (reader != null) {
                    try {
                        // BackgroundTask drives the image section with the same limits, collector
                        // and value provider that the collector itself was built with.
                        reader.readSection(new MetadataSource(6, "image", null), new BackgroundTask(reader, limits, collector, file, valueProvider, 28));
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            me.u_2.m(reader, e);
                        }
                    }
                    me.u_2.m(reader, null);
                }
                result = MetadataResult.copy$default(raw, null, false, collector.build(), null, null, null, 119);
            }
            return result;
        } catch (Throwable e) {
            // Every throwable, including a checked IOException from the readers, leaves unchanged.
            // The throw keyword only marks this path as ending.
            throw sneakyThrow(e);
        }
    }

    /**
     * Wraps BinaryDecoders.inspect so that an ordinary failure yields an empty MetadataResult.
     * Cancellation and Errors still propagate, because only Exception is caught.
     */
    public static final MetadataResult readMetadataSafely(File file, String displayName, FileKind2 kind) {
        try {
            return BinaryDecoders.inspect(file, displayName, kind);
        } catch (CancellationException e) {
            throw e;
        } catch (Exception e) {
            return new MetadataResult(ld.v_2.h, null, null, 126);
        }
    }

    public final synchronized MetadataResult getCachedMetadata(File file, String displayName, FileKind2 kind, String identity) {
        String absolutePath = file.getAbsolutePath();
        long length = file.length();
        long lastModified = file.lastModified();
        // Every part must match for a hit, so a file whose length or modification time changes is
        // read again. For a missing file, File reports both as 0, and a key is still formed.
        FileKey key = new FileKey(absolutePath, displayName, length, lastModified, kind, identity);
        MetadataResult result = cache.get(key);
        if (result != null) {
            return result;
        }
        // A miss calls readMetadata without catching, so a throw leaves the cache untouched. Only
        // the bounded copy built below is stored and returned.
        MetadataResult raw = readMetadata(file, displayName, kind);
        // keeps at most 512 entries and about 1 MiB of text, 32 KiB per value and 256 chars per key
        boolean fieldsTruncated = raw.truncated || raw.entries.size() > 512;
        Iterable limitedEntries = ld.o_2.O1(raw.entries, 512);
        ArrayList fields = new ArrayList<>();
        int remainingOutputChars = 1048576;
        for (Object item : limitedEntries) {
            kotlin.Pair entry = (kotlin.Pair) item;
            String entryKey = (String) entry.getFirst();
            String value = (String) entry.getSecond();
            kotlin.Pair safeEntry;
            // Once the 1048576-char budget is spent, every later entry is dropped and flagged. For
            // example, 32 values each returned at 32768 chars use the whole budget, and the 33rd
            // entry onward is gone.
            if (remainingOutputChars <= 0) {
                safeEntry = null;
                fieldsTruncated = true;
            } else {
                // The cap is the smaller of the remaining budget and 32768, so the last kept value
                // may be shorter than the others. Truncation is flagged when a value changed
                // length or its key is longer than 256.
                String safeValue = ie.m_2.h2(Math.min(remainingOutputChars, 32768), value);
                remainingOutputChars -= safeValue.length();
                fieldsTruncated = fieldsTruncated || safeValue.length() != value.length() || entryKey.length() > 256;
                String safeKey = ie.m_2.h2(256, entryKey);
                safeEntry = new kotlin.Pair(safeKey, safeValue);
            }
            if (safeEntry != null) {
                fields.add(safeEntry);
            }
        }
        // The bounded field list and the combined flag replace raw's entries and truncated.
        MetadataResult safeResult = MetadataResult.copy$default(raw, fields, fieldsTruncated, null, null, null, null, 122);
        // holds four results at most, dropping the oldest
        if (cache.size() >= 4) {
            // Eviction runs before the put, so the map never holds more than four entries. Y0
            // receives the keySet, which LinkedHashMap iterates in insertion order.
            cache.remove(ld.o_2.Y0((Iterable) cache.keySet()));
        }
        cache.put(key, safeResult);
        return safeResult;
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the unchecked cast never fails
        // and a checked exception passes out without a throws clause. The method never returns
        // normally.
        throw (T) thrown;
    }
}
