/*
 * Extracts metadata from a file by dispatching on the ordinal of its FileKind2 to a
 * format-specific reader, and keeps a small cache of the results. loadMetadata is the cached entry
 * point. It keys each file by path, display name, size, modification time, kind and identity. On a
 * miss it calls extractMetadata, caps the rows and their lengths, and stores the result in an
 * insertion-ordered map. extractMetadata handles ordinals 2, 4 and 5 by enriching the result of
 * extractMetadataOrEmpty. Every other kind builds a single MetadataDocument, which is wrapped in a
 * result with no rows.
 */
package app.document2;

import app.core.MultiHolder;
import app.docs2.DocumentSupport;
import app.vector.ContextException;
import app.viewer.DataFileTask;
import app.viewer.FileContentLoader;
import app.viewer.SuspendTask3;
import app.viewer3.ConstantProvider;
import app.zip.FileByteSource;
import billing2.Helpers;
import constants.ArrayUtils;
import constants.CollectionUtils;
import constants.CollectionUtils2;
import constants.EmptyLists;
import constants.EmptyMaps;
import constants.MapUtils;
import factory.IntFactory;
import kotlin.Pair;
import icons.LocaleUtils;
import kotlin.jvm.internal.Intrinsics;
import lists.ListBuilders;
import odf.MetadataHandler;
import odf.OdfDocuments;
import odf.OdfPackage;
import odf.OdfPreview2;
import office.util.OfficeUtilsKt;
import docx.model.CorePropertiesHandler;
import ooxml.CustomPropertiesHandler;
import ooxml.FileOpener;
import ooxml.OfficeMetadata;
import ooxml.OpcPackageReader;
import ooxml.Relationship;
import ooxml.WorkbookInfoHandler;
import progress.StringResources;
import runtime.CancellationState;
import runtime.PairLists;
import style.StyleResolver;
import text3.StringUtils;
import text3.StringUtils2;
import textmatch.KeyMatcher;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

/**
 * Stateless apart from the static cache; INSTANCE exists so loadMetadata can synchronize on one
 * shared object.
 */
public final class MetadataCache {
    /**
     * Single shared instance whose monitor guards the lookup, eviction and insertion done in
     * loadMetadata.
     */
    public static final MetadataCache INSTANCE = new MetadataCache();
    /**
     * Maps FileKey to the capped MediaDocumentMetadata. The default LinkedHashMap keeps insertion
     * order, and a cache hit does not reorder entries, so eviction in loadMetadata removes the
     * oldest inserted entry rather than the least recently read one.
     */
    public static final LinkedHashMap cache = new LinkedHashMap();

    /**
     * Builds uncapped metadata for one file; name supplies the extension for the kinds that branch
     * on it. Ordinals 2, 4 and 5 return early with the decoder result merged in. Every other
     * ordinal falls through to the switch and gets a result whose rows are empty.
     */
    public static MediaDocumentMetadata extractMetadata(File file, String name, FileKind2 kind) {
        // Everything runs inside one try so any throwable, checked or not, leaves through
        // sneakyThrow unchanged.
        try {
            // dispatch on the ordinal of the file kind
            int ordinal = kind.ordinal();
            // The decoder result is kept for its other parts, and its document is replaced by what
            // the EntryCollector gathers while the file is read through a BoxReader.
            if (ordinal == 2) {
                MediaDocumentMetadata extractMetadataOrEmpty3 = extractMetadataOrEmpty(file, name, kind);
                MetadataLimits metadataLimits5 = new MetadataLimits(31);
                ConstantProvider constantProvider5 = new ConstantProvider(15);
                Intrinsics.checkNotNullParameter(file, "file");
                EntryCollector entryCollector2 = new EntryCollector(metadataLimits5, constantProvider5);
                // The cancellation check runs before the file is opened, so a cancelled request
                // does no file work here.
                entryCollector2.checkCancelled();
                BoxReader openSafely2 = DocumentUtils.openSafely(file, entryCollector2, new MetadataSource(6, "image", (String) null));
                // When openSafely returns null the guarded read is skipped, and the collector is
                // still built as it stands.
                if (openSafely2 != null) {
                    try {
                        openSafely2.runGuarded(new MetadataSource(6, "image", (String) null), new SuspendTask3(openSafely2, metadataLimits5, entryCollector2, file, constantProvider5, 17));
                    } catch (Throwable th) {
                        StringResources.closeResource(openSafely2, th);
                        throw th;
                    }
                    StringResources.closeResource(openSafely2, null);
                }
                return MediaDocumentMetadata.copy$default(extractMetadataOrEmpty3, null, false, entryCollector2.build(), null, null, null, 119);
            }
            // Shared empty list used below as the fallback for pictures, issues, fields and rows.
            List emptyList = EmptyLists.INSTANCE;
            if (ordinal == 4) {
                // makes sure the audio reader is initialized before reading
                Object obj = AudioMetadataReader.vorbisKeyMap;
                MetadataResult readAudioFile = DocumentUtils.readAudioFile(file);
                MetadataDocument normalizeCodecFields = MediaUtils.normalizeCodecFields(readAudioFile.metadata);
                Picture coverImage = readAudioFile.getCoverImage();
                // A missing cover yields an empty picture list, not null, so MetadataResult always
                // gets a list.
                List pictures = coverImage != null ? ListBuilders.listOf(coverImage) : null;
                if (pictures == null) {
                    pictures = emptyList;
                }
                List chapters = readAudioFile.chapters;
                Intrinsics.checkNotNullParameter(chapters, "chapters");
                MetadataResult metadataResult = new MetadataResult(normalizeCodecFields, pictures, chapters);
                MediaDocumentMetadata extractMetadataOrEmpty = extractMetadataOrEmpty(file, name, kind);
                // Fields are rebuilt from the decoder's rows so they can be merged with the fields
                // read from the audio file.
                Iterable iterable = MediaUtils.documentFromRows(extractMetadataOrEmpty.rows).fields;
                ArrayList arrayList3 = new ArrayList();
                // A decoder field is kept only when the normalized audio document has no field
                // with the same id. For example, audio fields title and artist plus decoder fields
                // title and duration give title, artist, duration, with the audio title winning.
                for (Object obj2 : iterable) {
                    if (normalizeCodecFields.findFieldById(((MetadataField) obj2).id) == null) {
                        arrayList3.add(obj2);
                    }
                }
                // The normalized audio fields come first in the merged list; the copy keeps the
                // normalized document's remaining properties.
                return MediaDocumentMetadata.copy$default(extractMetadataOrEmpty, null, false, MetadataDocument.copy$default(normalizeCodecFields, CollectionUtils.concatLists(normalizeCodecFields.fields, arrayList3), null, 2), metadataResult, null, metadataResult.chapters, 39);
            }
            // The document comes from the normalized probe metadata. The MetadataResult wraps the
            // probe metadata as returned, before normalization, together with its pictures.
            if (ordinal == 5) {
                MediaInfo probe = AdmissionDigests.probe(file);
                MetadataDocument probeMetadata = probe.metadata;
                MediaDocumentMetadata extractMetadataOrEmpty2 = extractMetadataOrEmpty(file, name, kind);
                MetadataDocument normalizeCodecFields2 = MediaUtils.normalizeCodecFields(probeMetadata);
                List probePictures = probe.pictures;
                MetadataResult probeResult = new MetadataResult(probeMetadata, probePictures, 4);
                Iterable<VideoMetadataTrack> iterable3 = probe.tracks;
                ArrayList arrayList4 = new ArrayList(CollectionUtils2.sizeHint(iterable3, 10));
                // Each track is rebuilt with normalized metadata while its id and kind are carried
                // over unchanged.
                for (VideoMetadataTrack videoMetadataTrack : iterable3) {
                    MetadataDocument normalizeCodecFields3 = MediaUtils.normalizeCodecFields(videoMetadataTrack.metadata);
                    String str7 = videoMetadataTrack.id;
                    String str8 = videoMetadataTrack.kind;
                    Intrinsics.checkNotNullParameter(str7, "id");
                    arrayList4.add(new VideoMetadataTrack(normalizeCodecFields3, str7, str8));
                }
                return MediaDocumentMetadata.copy$default(extractMetadataOrEmpty2, null, false, normalizeCodecFields2, probeResult, arrayList4, probe.chapters, 7);
            }
            // The remaining kinds only produce a MetadataDocument; file and name are checked for
            // null here because the earlier branches did not check name.
            Intrinsics.checkNotNullParameter(file, "file");
            Intrinsics.checkNotNullParameter(name, "name");
            MetadataDocument document;
            switch (kind.ordinal()) {
                case 0:
                    // The catalog reader's output is converted to a document by
                    // MediaUtils.buildMetadata.
                    document = MediaUtils.buildMetadata(PdfCatalogReader.INSTANCE.extractMetadata(file, new IntFactory(24)));
                    break;
                case 6:
                    document = FileParsers.openArchive(file, name);
                    break;
                case 7: {
                    // Only these extensions are parsed as books; any other name, including one
                    // without a dot (extension ""), gets an empty document. The extension is
                    // lowercased with Locale.ROOT, so Story.EPUB matches epub.
                    Set asList2 = ArrayUtils.asList(new String[]{"epub", "fb2", "mobi", "azw", "azw3", "prc"});
                    String extension = StringUtils.substringAfterLast(name, '.', "");
                    Locale locale = Locale.ROOT;
                    if (asList2.contains(Helpers.toLowerLocalized(locale, "ROOT", extension, locale, "toLowerCase(...)"))) {
                        MetadataLimits metadataLimits3 = new MetadataLimits(31);
                        ConstantProvider constantProvider3 = new ConstantProvider(15);
                        FileByteSource fileByteSource2 = null;
                        try {
                            // An IOException from opening the source leaves it null; any other
                            // exception propagates.
                            fileByteSource2 = new FileByteSource(file);
                        } catch (Exception e) {
                            // only a file that cannot be opened is reported as a damaged book
                            if (!(e instanceof IOException)) {
                                throw e;
                            }
                        }
                        BookParseResult bookParseResult;
                        // If the file could not be opened, the result is a document with no fields
                        // and one DamagedBlock issue tagged with the EPUB source. The cancellation
                        // check comes first so a cancelled request throws instead of reporting
                        // damage.
                        if (fileByteSource2 == null) {
                            ArrayList fields = new ArrayList();
                            LinkedHashSet issues = new LinkedHashSet();
                            if (CancellationState.isCancelled()) {
                                throw new CancellationException();
                            }
                            MetadataSource epubSource = new MetadataSource(6, "EPUB", null);
                            // The issues set is freshly created here, so this size check against
                            // 64 always passes.
                            if (issues.size() < 64) {
                                issues.add(new MetadataIssue(IssueType.DamagedBlock, epubSource));
                            }
                            MetadataDocument damaged = new MetadataDocument(CollectionUtils.toList(fields), CollectionUtils.toList(issues));
                            bookParseResult = new BookParseResult(damaged, null, null);
                        } else {
                            try {
                                // readBook gets the byte source plus a MultiHolder of three
                                // loaders over the same file; the source is closed on both the
                                // success and failure paths.
                                bookParseResult = FileParsers.readBook(fileByteSource2, name, metadataLimits3, constantProvider3, new MultiHolder(new DataFileTask(file, 6), new FileContentLoader(file, 4), new FileContentLoader(file, 5), 13));
                            } catch (Throwable th5) {
                                StringResources.closeResource(fileByteSource2, th5);
                                throw th5;
                            }
                            StringResources.closeResource(fileByteSource2, null);
                        }
                        document = bookParseResult.metadata;
                    } else {
                        document = new MetadataDocument(emptyList, emptyList);
                    }
                    break;
                }
                // Kinds 8 and 17 share one path: ODF extensions read meta.xml, other extensions
                // are tried as OOXML packages, and both end as a flat key/value map turned into
                // fields.
                case 8:
                case 17: {
                    Locale locale = Locale.ROOT;
                    String lowerLocalized4 = Helpers.toLowerLocalized(locale, "ROOT", StringUtils.substringAfterLast(name, '.', ""), locale, "toLowerCase(...)");
                    boolean contains = ArrayUtils.asList(new String[]{"odt", "ods", "odp", "odg", "ott", "ots", "otp"}).contains(lowerLocalized4);
                    // The map starts empty and stays empty whenever a package cannot be opened or
                    // parsed.
                    Map map = EmptyMaps.INSTANCE;
                    if (contains) {
                        Set set = OdfDocuments.ODF_EXTENSIONS;
                        String lowerCase = StringUtils.substringAfterLast(name, '.', "").toLowerCase(locale);
                        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                        // This second test against OdfDocuments.ODF_EXTENSIONS must also pass
                        // before the package is opened.
                        if (OdfDocuments.ODF_EXTENSIONS.contains(lowerCase)) {
                            try {
                                OdfPackage openPackage$default = OdfPreview2.openPackage$default(file, 0, null, null, 30);
                                Map parsed;
                                try {
                                    MetadataHandler metadataHandler = new MetadataHandler();
                                    // When parseEntry reports false the map stays empty; otherwise
                                    // the handler's collected metadata is copied.
                                    if (!openPackage$default.parseEntry("meta.xml", metadataHandler, 2097152L)) {
                                        parsed = map;
                                    } else {
                                        parsed = MapUtils.copyMap(metadataHandler.metadata);
                                    }
                                } catch (Throwable th7) {
                                    StringResources.closeResource(openPackage$default, th7);
                                    throw th7;
                                }
                                StringResources.closeResource(openPackage$default, null);
                                map = parsed;
                            } catch (Throwable th9) {
                                // Errors and cancellation propagate; any other failure opening or
                                // reading the ODF package is swallowed and leaves the map empty.
                                if ((th9 instanceof Error) || (th9 instanceof CancellationException)) {
                                    throw th9;
                                }
                            }
                        }
                    } else {
                        Set set2 = OfficeMetadata.OFFICE_EXTENSIONS;
                        String lowerCase2 = StringUtils.substringAfterLast(name, '.', "").toLowerCase(locale);
                        Intrinsics.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
                        // Only extensions in OfficeMetadata.OFFICE_EXTENSIONS are opened as OPC
                        // packages.
                        if (OfficeMetadata.OFFICE_EXTENSIONS.contains(lowerCase2)) {
                            Map officeMap;
                            try {
                                OpcPackageReader openPackage = FileOpener.openPackage(14, file, null, null);
                                try {
                                    // Two separate CorePropertiesHandler instances keep the
                                    // properties from core.xml and app.xml apart until they are
                                    // merged.
                                    CorePropertiesHandler corePropertiesHandler = new CorePropertiesHandler();
                                    CorePropertiesHandler corePropertiesHandler2 = new CorePropertiesHandler();
                                    // Each part is parsed on its own, so a missing or broken
                                    // core.xml, app.xml or custom.xml only loses that part.
                                    // Cancellation is still rethrown.
                                    try {
                                        OfficeUtilsKt.parseZipEntry(openPackage, "docProps/core.xml", corePropertiesHandler);
                                    } catch (CancellationException e) {
                                        throw e;
                                    } catch (Exception ignored) {
                                    }
                                    try {
                                        OfficeUtilsKt.parseZipEntry(openPackage, "docProps/app.xml", corePropertiesHandler2);
                                    } catch (CancellationException e) {
                                        throw e;
                                    } catch (Exception ignored) {
                                    }
                                    CustomPropertiesHandler customPropertiesHandler = new CustomPropertiesHandler();
                                    try {
                                        OfficeUtilsKt.parseZipEntry(openPackage, "docProps/custom.xml", customPropertiesHandler);
                                    } catch (CancellationException e) {
                                        throw e;
                                    } catch (Exception ignored) {
                                    }
                                    WorkbookInfoHandler workbookInfoHandler = new WorkbookInfoHandler();
                                    // A workbook summary is read only for these spreadsheet
                                    // extensions; for every other extension z stays false.
                                    boolean asList3 = ArrayUtils.asList(new String[]{"xlsx", "xlsm", "xltx", "xltm"}).contains(lowerCase2);
                                    boolean z;
                                    if (asList3) {
                                        try {
                                            // first internal relationship pointing at the main office document
                                            Relationship officeDocument = null;
                                            // Relationship values are scanned in iteration order;
                                            // the first one with a non-null type ending in
                                            // "/officeDocument" that is not external wins.
                                            Iterator iterator = ((Iterable) openPackage.getRelationships().values()).iterator();
                                            while (iterator.hasNext()) {
                                                Relationship relationship = (Relationship) iterator.next();
                                                String type = relationship.type;
                                                if (type != null && StringUtils2.endsWith(type, "/officeDocument", false) && !relationship.isExternal()) {
                                                    officeDocument = relationship;
                                                    break;
                                                }
                                            }
                                            String target = officeDocument != null ? officeDocument.target : null;
                                            // Without such a relationship the conventional
                                            // xl/workbook.xml path is tried.
                                            if (target == null) {
                                                target = "xl/workbook.xml";
                                            }
                                            // z records whether parseZipEntry reports that the
                                            // workbook part was parsed; any non-cancellation
                                            // exception sets it to false.
                                            z = OfficeUtilsKt.parseZipEntry(openPackage, target, workbookInfoHandler);
                                        } catch (CancellationException e) {
                                            throw e;
                                        } catch (Exception e) {
                                            z = false;
                                        }
                                    } else {
                                        z = false;
                                    }
                                    // Properties are merged in the order core, app, custom, and
                                    // then the workbook summary, or the empty map when no workbook
                                    // was parsed.
                                    LinkedHashMap mergeMaps = MapUtils.mergeMaps(MapUtils.mergeMaps(corePropertiesHandler.properties, corePropertiesHandler2.properties), customPropertiesHandler.properties);
                                    Map summary;
                                    if (z) {
                                        summary = workbookInfoHandler.toSummary();
                                    } else {
                                        summary = map;
                                    }
                                    officeMap = MapUtils.mergeMaps(mergeMaps, summary);
                                } catch (Throwable th) {
                                    app.document.DocumentUtils.closeFinally(openPackage, th);
                                    throw th;
                                }
                                // The package is closed explicitly on success; the catch above
                                // closes it with the failure attached.
                                openPackage.close();
                            } catch (CancellationException e) {
                                throw e;
                            } catch (Exception unused3) {
                                officeMap = null;
                            }
                            if (officeMap != null) {
                                map = officeMap;
                            }
                        }
                    }
                    // At most 512 map entries become fields.
                    Iterable takeEntries = CollectionUtils.take(map.entrySet(), 512);
                    ArrayList arrayList = new ArrayList(CollectionUtils2.sizeHint(takeEntries, 10));
                    Iterator it = takeEntries.iterator();
                    while (it.hasNext()) {
                        Map.Entry entry = (Map.Entry) it.next();
                        String str4 = (String) entry.getKey();
                        String str5 = (String) entry.getValue();
                        // A value that parses as a non-negative number becomes a Count, and
                        // anything else becomes text cut by truncate with 32768. For example, "12"
                        // gives Count(12), while "-3" parses to -3, is discarded, and is kept as
                        // the text "-3".
                        Number parseNumber = StringUtils2.parseNumber(str5);
                        Metric value;
                        if (parseNumber != null && parseNumber.longValue() < 0) {
                            parseNumber = null;
                        }
                        if (parseNumber != null) {
                            long longValue = parseNumber.longValue();
                            value = new Metric.Count(longValue);
                        } else {
                            value = new PlainText(StringUtils.truncate(32768, str5));
                        }
                        MetadataLevel section;
                        // Keys starting with "counted_" or equal, ignoring case, to one of the
                        // count keys go to Contents. Of the rest, keys that KeyMatcher matches
                        // against the authorship terms go to Authorship, and all others go to
                        // Overview.
                        if (!StringUtils2.startsWith(str4, "counted_", false)) {
                            Set asList4 = ArrayUtils.asList(new String[]{"worksheet_names", "worksheets", "pages", "slides", "words", "characters", "paragraphs"});
                            Locale locale1 = Locale.ROOT;
                            if (!asList4.contains(Helpers.toLowerLocalized(locale1, "ROOT", str4, locale1, "toLowerCase(...)"))) {
                                section = KeyMatcher.containsLowercase(str4, locale1, "toLowerCase(...)", ArrayUtils.asList(new String[]{"creator", "author", "lastmodifiedby", "company", "manager", "application", "generator"})) ? MetadataLevel.Authorship : MetadataLevel.Overview;
                            } else {
                                section = MetadataLevel.Contents;
                            }
                        } else {
                            section = MetadataLevel.Contents;
                        }
                        MetadataSource officeSource = new MetadataSource(4, "Office", "properties");
                        // The "counted_" prefix marks a value as Counted; every other key is
                        // tagged SavedByProducer.
                        PageCountSource countSource = StringUtils2.startsWith(str4, "counted_", false) ? PageCountSource.Counted : PageCountSource.SavedByProducer;
                        arrayList.add(new MetadataField(str4, value, section, officeSource, countSource, 80));
                    }
                    document = new MetadataDocument(arrayList, emptyList);
                    break;
                }
                case 9:
                case 18:
                    document = ArchiveParser.analyzeTextFile(file);
                    break;
                // Same open, guarded read and close sequence as ordinal 2, with the source
                // labelled SQLite header; the document is whatever the collector built.
                case 10: {
                    ConstantProvider constantProvider4 = new ConstantProvider(15);
                    MetadataLimits metadataLimits4 = new MetadataLimits(31);
                    EntryCollector entryCollector = new EntryCollector(metadataLimits4, constantProvider4);
                    MetadataSource metadataSource = new MetadataSource(4, "SQLite", "header");
                    BoxReader openSafely = DocumentUtils.openSafely(file, entryCollector, metadataSource);
                    if (openSafely != null) {
                        try {
                            openSafely.runGuarded(metadataSource, new ProbeTask(openSafely, entryCollector, metadataSource, 1));
                        } catch (Throwable th) {
                            StringResources.closeResource(openSafely, th);
                            throw th;
                        }
                        StringResources.closeResource(openSafely, null);
                    }
                    document = entryCollector.build();
                    break;
                }
                case 11: {
                    List defaultFields = FontMetadataReader.DEFAULT_FIELDS;
                    Locale fontLocale = LocaleUtils.localeOf("", "");
                    IntFactory intFactory = new IntFactory(15);
                    // Cancellation is checked before the font source is detected.
                    if (CancellationCheck.isCancelled()) {
                        throw new CancellationException();
                    }
                    FontSource fontSource = FontMetadataReader.detectSource(file);
                    FontInfo fontInfo;
                    // A file-backed source is read in place. A byte-backed source is written to a
                    // temporary file, read from it, and deleted in the finally block even if
                    // reading fails. Any other source type throws ContextException.
                    if (fontSource instanceof FontFileSource) {
                        fontInfo = FontMetadataReader.readFontInfo(((FontFileSource) fontSource).file, fontLocale, intFactory);
                    } else {
                        if (!(fontSource instanceof FontBytesSource)) {
                            throw new ContextException(0);
                        }
                        File tempFile = File.createTempFile("ufo-font-metadata-", ".sfnt");
                        Intrinsics.checkNotNullExpressionValue(tempFile, "createTempFile(...)");
                        try {
                            StyleResolver.writeBytes(tempFile, ((FontBytesSource) fontSource).bytes);
                            fontInfo = FontMetadataReader.readFontInfo(tempFile, fontLocale, intFactory);
                        } finally {
                            tempFile.delete();
                        }
                    }
                    Integer embeddingFlags = fontInfo.embeddingFlags;
                    // Embedding flags become their decimal text, or null, in which case the field
                    // is dropped below.
                    String embeddingFlagsText = embeddingFlags != null ? String.valueOf(embeddingFlags.intValue()) : null;
                    kotlin.Pair[] fontPairs = new kotlin.Pair[]{
                            new kotlin.Pair("family", fontInfo.family),
                            new kotlin.Pair("style", fontInfo.style),
                            new kotlin.Pair("full_name", fontInfo.fullName),
                            new kotlin.Pair("version", fontInfo.version),
                            new kotlin.Pair("designer", fontInfo.designer),
                            new kotlin.Pair("copyright", fontInfo.copyright),
                            new kotlin.Pair("vendor", fontInfo.vendor),
                            new kotlin.Pair("vendor_url", fontInfo.vendorUrl),
                            new kotlin.Pair("licence", fontInfo.licence),
                            new kotlin.Pair("licence_url", fontInfo.licenceUrl),
                            new kotlin.Pair("embedding_flags", embeddingFlagsText)};
                    List basicPairs = ListBuilders.arrayToList(fontPairs);
                    Iterable variationAxes = fontInfo.variationAxes;
                    ArrayList axisPairs = new ArrayList(CollectionUtils2.sizeHint(variationAxes, 10));
                    // Each variation axis adds one "variation_axes" pair formatted as tag: min /
                    // default / max, for example "wght: 100 / 400 / 900".
                    for (VariationAxis axis : (Iterable<VariationAxis>) variationAxes) {
                        PairLists.addPair("variation_axes", axis.tag + ": " + axis.minValue + " / " + axis.defaultValue + " / " + axis.maxValue, axisPairs);
                    }
                    ArrayList withAxes = CollectionUtils.concatLists(basicPairs, axisPairs);
                    Iterable namedInstances = fontInfo.namedInstances;
                    ArrayList instancePairs = new ArrayList(CollectionUtils2.sizeHint(namedInstances, 10));
                    for (NamedInstance instance : (Iterable<NamedInstance>) namedInstances) {
                        String instanceName = instance.name;
                        // A null instance name becomes empty so the pair still reads ": " followed
                        // by the coordinates.
                        if (instanceName == null) {
                            instanceName = "";
                        }
                        PairLists.addPair("named_instances", instanceName + ": " + instance.coordinates, instancePairs);
                    }
                    ArrayList allPairs = CollectionUtils.concatLists(withAxes, instancePairs);
                    ArrayList fontFields = new ArrayList();
                    int size = allPairs.size();
                    int index = 0;
                    // Pairs with null text are skipped. Keys such as variation_axes can repeat,
                    // one field per axis or instance.
                    while (index < size) {
                        kotlin.Pair pair = (kotlin.Pair) allPairs.get(index);
                        index++;
                        String key = (String) pair.getFirst();
                        String text = (String) pair.getSecond();
                        MetadataField field;
                        if (text != null) {
                            PlainText plainText = new PlainText(text);
                            MetadataLevel section = ArrayUtils.asList(new String[]{"designer", "vendor", "vendor_url", "licence", "licence_url", "copyright"}).contains(key) ? MetadataLevel.Authorship : MetadataLevel.Technical;
                            MetadataSource fontMetadataSource = new MetadataSource(6, "font", null);
                            field = new MetadataField(key, plainText, section, fontMetadataSource, null, 96);
                        } else {
                            field = null;
                        }
                        if (field != null) {
                            fontFields.add(field);
                        }
                    }
                    document = new MetadataDocument(fontFields, emptyList);
                    break;
                }
                case 16: {
                    // The whole header block is read into memory through readBytes with 1048576 as
                    // its bound before parsing; the stream is closed on both the success and
                    // failure paths.
                    FileInputStream fileInputStream = new FileInputStream(file);
                    byte[] readBytes;
                    try {
                        readBytes = DocumentSupport.readBytes(fileInputStream, 1048576);
                    } catch (Throwable th10) {
                        app.document.DocumentUtils.closeFinally(fileInputStream, th10);
                        throw th10;
                    }
                    fileInputStream.close();
                    ArrayList<Header> readHeaderFields = MailParser.readHeaderFields(MailParser.instance, readBytes);
                    ArrayList arrayList2 = new ArrayList(CollectionUtils2.sizeHint(readHeaderFields, 10));
                    for (Header header : readHeaderFields) {
                        String str6 = header.name;
                        // Header names are lowercased with Locale.ROOT and each '-' becomes '_',
                        // so Content-Type becomes content_type.
                        String lowerLocalized7 = StringUtils2.replaceChars(Helpers.toLowerLocalized(Locale.ROOT, "ROOT", str6, Locale.ROOT, "toLowerCase(...)"), '-', '_');
                        PlainText plainText2 = new PlainText(header.value);
                        // From and Sender, matched case-insensitively, go to Authorship; every
                        // other header goes to Overview.
                        arrayList2.add(new MetadataField(lowerLocalized7, plainText2, (str6.equalsIgnoreCase("From") || str6.equalsIgnoreCase("Sender")) ? MetadataLevel.Authorship : MetadataLevel.Overview, new MetadataSource(4, "EML", "headers"), (PageCountSource) null, 112));
                    }
                    document = new MetadataDocument(arrayList2, emptyList);
                    break;
                }
                default:
                    // Unhandled ordinals yield an empty document rather than an error.
                    document = new MetadataDocument(emptyList, emptyList);
                    break;
            }
            // Results from the switch carry no rows, only the document.
            return new MediaDocumentMetadata(emptyList, null, document, 118);
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw form satisfies the compiler that this path
            // ends.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns the Decoder result for the file, or an empty result when decoding throws any
     * non-cancellation Exception. Cancellation and Errors propagate, so callers can merge without
     * handling decode failures.
     */
    public static final MediaDocumentMetadata extractMetadataOrEmpty(File file, String str, FileKind2 fileKind2) {
        try {
            return Decoder.decode(file, str, fileKind2);
        } catch (CancellationException e) {
            throw e;
        } catch (Exception unused) {
            return new MediaDocumentMetadata(EmptyLists.INSTANCE, null, null, 126);
        }
    }

    /**
     * Synchronized on the instance, so concurrent callers never interleave the cache lookup, the
     * extraction and the eviction. A hit returns the stored result without touching the file
     * contents.
     */
    public final synchronized MediaDocumentMetadata loadMetadata(File file, String displayName, FileKind2 kind, String identity) {
        Intrinsics.checkNotNullParameter(file, "file");
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        Intrinsics.checkNotNullParameter(kind, "kind");
        Intrinsics.checkNotNullParameter(identity, "identity");
        String absolutePath = file.getAbsolutePath();
        Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
        long length = file.length();
        long lastModified = file.lastModified();
        // Length and modification time are part of the key, so a file that changed on disk misses
        // the cache and is extracted again.
        FileKey fileKey = new FileKey(absolutePath, displayName, length, lastModified, kind, identity);
        MediaDocumentMetadata mediaDocumentMetadata = (MediaDocumentMetadata) cache.get(fileKey);
        if (mediaDocumentMetadata != null) {
            return mediaDocumentMetadata;
        }
        // Extraction runs while the lock is held, so a slow file blocks other callers of
        // loadMetadata.
        MediaDocumentMetadata extractMetadata = extractMetadata(file, displayName, kind);
        // The result is marked limited when the extractor already flagged it or when rows beyond
        // the first 512 are about to be dropped.
        boolean limited = extractMetadata.displayLimited || extractMetadata.rows.size() > 512;
        Iterable rows = CollectionUtils.take(extractMetadata.rows, 512);
        ArrayList arrayList = new ArrayList();
        // remaining character budget shared by all row values
        int remaining = 1048576;
        for (kotlin.Pair row : (Iterable<kotlin.Pair>) rows) {
            String key = (String) row.getFirst();
            String value = (String) row.getSecond();
            kotlin.Pair pair;
            // Once the budget is used up, every later row is dropped and the result is marked
            // limited.
            if (remaining <= 0) {
                pair = null;
                limited = true;
            } else {
                // Each value is truncated with min(remaining, 32768). For example, with 40000
                // left, a 50000-character value keeps 32768 and leaves 7232; a following
                // 10000-character value keeps 7232 and leaves 0, so any rows after it are dropped.
                String truncatedValue = StringUtils.truncate(Math.min(remaining, 32768), value);
                remaining -= truncatedValue.length();
                // A key longer than 256 characters also marks the result limited before it is
                // truncated to 256.
                limited = limited || truncatedValue.length() != value.length() || key.length() > 256;
                String truncatedKey = StringUtils.truncate(256, key);
                pair = new kotlin.Pair(truncatedKey, truncatedValue);
            }
            if (pair != null) {
                arrayList.add(pair);
            }
        }
        // Only the rows and the limited flag are replaced; the document and the other parts come
        // from the extraction as they are.
        MediaDocumentMetadata result = MediaDocumentMetadata.copy$default(extractMetadata, arrayList, limited, null, null, null, null, 122);
        LinkedHashMap linkedHashMap = cache;
        // With 4 entries already stored, the first inserted one is removed before the put, so the
        // cache never holds more than 4 results.
        if (linkedHashMap.size() >= 4) {
            Set keys = linkedHashMap.keySet();
            Intrinsics.checkNotNullExpressionValue(keys, "<get-keys>(...)");
            linkedHashMap.remove(CollectionUtils.firstElement((Iterable) keys));
        }
        linkedHashMap.put(fileKey, result);
        return result;
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original throwable is thrown
        // as is without being wrapped; the RuntimeException return type lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
