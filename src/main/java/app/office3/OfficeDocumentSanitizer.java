/*
 * Produces cleaned in-memory copies of Office Open XML packages and builds the findings that
 * describe what would be removed. inspect empties the core and extended property parts, deletes
 * custom properties and the parts found by collectMetadataParts, and patches [Content_Types].xml
 * and _rels/.rels to match. removePart deletes the VBA parts under one folder, their relationship
 * parts and the main part's relationships to them, and switches a macro-enabled main content type
 * to its macro-free pair and extension. Both gather a path-to-bytes replacement map and a set of
 * removed paths while the package reader is open, close it, then pass both to saveCleaned, which
 * rewrites the zip. The XML helpers parse, edit and reserialize, and hand back the input text
 * unchanged when nothing matches, so putIfChanged can skip untouched parts.
 */
package app.office3;

import app.document2.ChunkedOutputStream;
import app.entries.LambdaDispatcher;
import app.input.InputUtilsKt;
import app.media5.MediaUtils;
import app.navigation.ComposeUtilsKt;
import app.office.OfficeDocumentUtils;
import app.sequence.SequenceUtils;

import billing2.Helpers;

import constants.CollectionUtils;
import constants.CollectionUtils2;
import constants.MapUtils;
import constants.MutableCollectionUtils;

import docx.model.DocumentProperties;
import docx.model.DocxLambdaDispatcher;
import docx.model.FieldCodeEvaluator;

import geom.NullChecks;

import geom2.FailureValue;
import kotlin.Pair;
import geom2.ResultValues;

import ooxml.ContentType;
import ooxml.FileOpener;
import ooxml.OoxmlDom;
import ooxml.OpcPackageReader;
import ooxml.XmlParseLimits;
import ooxml.ZipRewriter;

import pptx.PartNameMapper;

import progress.StringResources;

import text2.HashUtils;

import text3.StringUtils;
import text3.StringUtils2;

import xmlsupport.DomNodes;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public abstract class OfficeDocumentSanitizer {
    /**
     * Standard properties read by findDocumentProperties, in the order their detail lines appear;
     * Author is also read separately for the summary.
     */
    public static final List standardPropertyNames = ComposeUtilsKt.listOfElements("Author", "LastSavedBy", "Company", "Manager", "Title", "Subject", "Keywords", "Comments", "Template", "CreateDate", "SaveDate", "PrintDate", "RevisionNumber");
    /**
     * Display labels for some property names; a name with no entry is shown as is, so "Title"
     * stays "Title" while "SaveDate" is shown as "Last saved".
     */
    public static final Object propertyLabels = MapUtils.mapOfPairs(new kotlin.Pair("LastSavedBy", "Last saved by"), new kotlin.Pair("CreateDate", "Created"), new kotlin.Pair("SaveDate", "Last saved"), new kotlin.Pair("PrintDate", "Last printed"), new kotlin.Pair("RevisionNumber", "Revision number"), new kotlin.Pair("Comments", "Description"));
    /**
     * Maps a macro-enabled main-part content type to a pair of its macro-free content type and the
     * file extension for the copy. For example, a main part typed
     * application/vnd.ms-excel.sheet.macroEnabled.main+xml becomes ...spreadsheetml.sheet.main+xml
     * and the copy gets "xlsx". Types with no entry keep both their type and extension.
     */
    public static final Object extensionByContentType = MapUtils.mapOfPairs(new kotlin.Pair("application/vnd.ms-word.document.macroEnabled.main+xml", new kotlin.Pair("application/vnd.openxmlformats-officedocument.wordprocessingml.document.main+xml", "docx")), new kotlin.Pair("application/vnd.ms-word.template.macroEnabledTemplate.main+xml", new kotlin.Pair("application/vnd.openxmlformats-officedocument.wordprocessingml.template.main+xml", "dotx")), new kotlin.Pair("application/vnd.ms-excel.sheet.macroEnabled.main+xml", new kotlin.Pair("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet.main+xml", "xlsx")), new kotlin.Pair("application/vnd.ms-excel.template.macroEnabled.main+xml", new kotlin.Pair("application/vnd.openxmlformats-officedocument.spreadsheetml.template.main+xml", "xltx")), new kotlin.Pair("application/vnd.ms-powerpoint.presentation.macroEnabled.main+xml", new kotlin.Pair("application/vnd.openxmlformats-officedocument.presentationml.presentation.main+xml", "pptx")), new kotlin.Pair("application/vnd.ms-powerpoint.slideshow.macroEnabled.main+xml", new kotlin.Pair("application/vnd.openxmlformats-officedocument.presentationml.slideshow.main+xml", "ppsx")), new kotlin.Pair("application/vnd.ms-powerpoint.template.macroEnabled.main+xml", new kotlin.Pair("application/vnd.openxmlformats-officedocument.presentationml.template.main+xml", "potx")));

    /**
     * Strips document properties from the package at file. The result is a ReasonOutcome when the
     * properties could not be read cleanly, NoOp when nothing was found, and otherwise whatever
     * saveCleaned returns.
     */
    public static CleanOutcome inspect(File file) {
        // Part path to replacement UTF-8 bytes, in insertion order; removedParts is a set, so a
        // path added twice is removed once.
        LinkedHashMap replacements = new LinkedHashMap();
        LinkedHashSet removedParts = new LinkedHashSet();
        OpcPackageReader reader = FileOpener.openPackage(14, file, null, null);
        // Early exits store their outcome here and leave the labeled block instead of returning,
        // so the reader is always closed before the result is handed back.
        CleanOutcome earlyOutcome = null;
        try {
            process: {
                ArrayList errors = new ArrayList();
                CleanFinding finding = findDocumentProperties(reader, errors);
                // Any recorded read error aborts the whole clean, so the copy keeps every property
                // rather than a partial set.
                if (!errors.isEmpty()) {
                    earlyOutcome = new ReasonOutcome("Document properties could not be inspected completely, so the copy keeps them.");
                    break process;
                }
                // A null finding with no errors means no non-blank standard property, no custom
                // properties and no thumbnail parts, so nothing is rewritten.
                if (finding == null) {
                    earlyOutcome = NoOp.INSTANCE;
                    break process;
                }
                // The core part is replaced with an empty root that keeps its namespaces, not
                // deleted. Its content-type override and package relationship are left alone and
                // still point at a part that exists.
                if (reader.hasPart("docProps/core.xml")) {
                    replacements.put("docProps/core.xml", StringUtils2.encodeUtf8("<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?><cp:coreProperties xmlns:cp=\"http://schemas.openxmlformats.org/package/2006/metadata/core-properties\" xmlns:dc=\"http://purl.org/dc/elements/1.1/\" xmlns:dcterms=\"http://purl.org/dc/terms/\" xmlns:dcmitype=\"http://purl.org/dc/dcmitype/\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"/>"));
                }
                if (reader.hasPart("docProps/app.xml")) {
                    replacements.put("docProps/app.xml", StringUtils2.encodeUtf8("<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?><Properties xmlns=\"http://schemas.openxmlformats.org/officeDocument/2006/extended-properties\" xmlns:vt=\"http://schemas.openxmlformats.org/officeDocument/2006/docPropsVTypes\"/>"));
                }
                // Working copies that the removal steps edit one after another; the originals are
                // read again at the end to decide whether anything changed.
                String contentTypes = reader.readPartText("[Content_Types].xml");
                String packageRelationships = reader.readPartText("_rels/.rels");
                // Custom properties are removed outright, unlike the core and extended parts, so
                // their override and package relationship must go as well.
                if (reader.hasPart("docProps/custom.xml")) {
                    removedParts.add("docProps/custom.xml");
                    if (contentTypes != null) {
                        // Drop the content-type override of the removed part
                        Document document = OoxmlDom.parseOrNull(contentTypes);
                        // Unparseable content-type text is left as it is, and the part is still
                        // removed.
                        if (document != null) {
                            Node root = DomNodes.requireDocumentElement(document);
                            Element override = null;
                            // Only the first Override whose PartName matches exactly is dropped;
                            // the comparison is case-sensitive and needs the leading slash.
                            for (Object candidate : OoxmlDom.childrenNamed(root, "Override")) {
                                if (NullChecks.areEqual(((Element) candidate).getAttribute("PartName"), "/docProps/custom.xml")) {
                                    override = (Element) candidate;
                                    break;
                                }
                            }
                            if (override != null) {
                                root.removeChild(override);
                                // Reserialized only after an actual removal, so unchanged text
                                // stays identical and putIfChanged later skips it.
                                contentTypes = OoxmlDom.serialize(document);
                            }
                        }
                    }
                    // Drops every package relationship of the custom-properties type; a missing
                    // _rels/.rels stays null.
                    packageRelationships = removeRelationshipsOfType(packageRelationships, "http://schemas.openxmlformats.org/officeDocument/2006/relationships/custom-properties");
                }
                // Each metadata part is removed, and its override is dropped by parsing the latest
                // contentTypes text, so the edits from earlier iterations and the custom.xml step
                // add up.
                for (String partPath : (List<String>) collectMetadataParts(reader)) {
                    removedParts.add(partPath);
                    if (contentTypes != null) {
                        // PartName values are absolute, so for example "docProps/custom.xml" is
                        // looked up as "/docProps/custom.xml".
                        String partName = "/" + partPath;
                        Document document = OoxmlDom.parseOrNull(contentTypes);
                        if (document != null) {
                            Node root = DomNodes.requireDocumentElement(document);
                            Element override = null;
                            for (Object candidate : OoxmlDom.childrenNamed(root, "Override")) {
                                if (NullChecks.areEqual(((Element) candidate).getAttribute("PartName"), partName)) {
                                    override = (Element) candidate;
                                    break;
                                }
                            }
                            if (override != null) {
                                root.removeChild(override);
                                contentTypes = OoxmlDom.serialize(document);
                            }
                        }
                    }
                }
                // Thumbnail relationships are stripped from the package relationships whether or
                // not any part was removed above.
                String packageRelationships2 = removeRelationshipsOfType(packageRelationships, "http://schemas.openxmlformats.org/package/2006/relationships/metadata/thumbnail");
                // Fresh reads give the comparison baseline; only texts that now differ become
                // replacements.
                putIfChanged("[Content_Types].xml", reader.readPartText("[Content_Types].xml"), contentTypes, replacements);
                putIfChanged("_rels/.rels", reader.readPartText("_rels/.rels"), packageRelationships2, replacements);
            }
        } catch (Throwable e) {
            // Closes the reader with the failure attached before rethrowing it, so an error while
            // cleaning never leaves the package open.
            StringResources.closeResource(reader, e);
            throw e;
        }
        StringResources.closeResource(reader, null);
        if (earlyOutcome != null) {
            return earlyOutcome;
        }
        // With empty replacements and removals this still yields NoOp through saveCleaned.
        return saveCleaned(file, replacements, removedParts, null);
    }

    /**
     * Removes the VBA parts that findVbaParts finds under the folder pathPartName, together with
     * their relationship parts. It also drops the relationships of mainPartPath that point at any
     * removed part and retypes the main part when it is macro-enabled. For example, pathPartName
     * "word" and mainPartPath "word/document.xml" check word/vbaProject.bin and the other VBA
     * names.
     */
    public static CleanOutcome removePart(File file, String pathPartName, String mainPartPath) {
        LinkedHashMap replacements = new LinkedHashMap();
        LinkedHashSet removedParts = new LinkedHashSet();
        OpcPackageReader reader = FileOpener.openPackage(14, file, null, null);
        CleanOutcome earlyOutcome = null;
        // Stays null unless the main part's content type has an entry in extensionByContentType.
        String newExtension = null;
        try {
            process: {
                ArrayList vbaParts = findVbaParts(reader, pathPartName);
                // Without VBA parts nothing is changed, even when the main part's content type is
                // a macro-enabled one.
                if (vbaParts.isEmpty()) {
                    earlyOutcome = NoOp.INSTANCE;
                    break process;
                }
                MutableCollectionUtils.addAllItems(removedParts, vbaParts);
                // For example, word/vbaProject.bin adds word/_rels/vbaProject.bin.rels when that
                // part exists.
                Iterator it = vbaParts.iterator();
                while (it.hasNext()) {
                    String relationshipsPath = relationshipsPathFor((String) it.next());
                    if (reader.hasPart(relationshipsPath)) {
                        removedParts.add(relationshipsPath);
                    }
                }
                String contentTypes = reader.readPartText("[Content_Types].xml");
                // Unlike inspect, this path needs the content-type index, because the main part's
                // type may have to be rewritten.
                if (contentTypes == null) {
                    earlyOutcome = new ReasonOutcome("The file's content-type index could not be read.");
                    break process;
                }
                Iterator partIterator = vbaParts.iterator();
                while (partIterator.hasNext()) {
                    String partName = "/" + ((String) partIterator.next());
                    // Reparsed for each part so that every removal builds on the text left by the
                    // previous one.
                    Document document = OoxmlDom.parseOrNull(contentTypes);
                    if (document != null) {
                        Node root = DomNodes.requireDocumentElement(document);
                        Element override = null;
                        for (Object candidate : OoxmlDom.childrenNamed(root, "Override")) {
                            if (NullChecks.areEqual(((Element) candidate).getAttribute("PartName"), partName)) {
                                override = (Element) candidate;
                                break;
                            }
                        }
                        if (override != null) {
                            root.removeChild(override);
                            contentTypes = OoxmlDom.serialize(document);
                        }
                    }
                }
                // Builds two case-insensitive lookups from the package's content types: absolute
                // part name to the list of override types, and extension to default type, where a
                // later entry for the same extension replaces an earlier one.
                Iterator contentTypeIterator = reader.getContentTypes().iterator();
                HashMap hashMap = new HashMap();
                HashMap hashMap2 = new HashMap();
                while (contentTypeIterator.hasNext()) {
                    ContentType contentType = (ContentType) contentTypeIterator.next();
                    String partName = contentType.partName;
                    String typeName = contentType.contentType;
                    if (partName != null) {
                        Locale locale = Locale.ROOT;
                        // For example, "word/Document.xml" is stored under "/word/document.xml".
                        String lowerPartName = StringUtils.ensurePrefix("/", partName).toLowerCase(locale);
                        NullChecks.checkNotNullExpressionValue(lowerPartName, "toLowerCase(...)");
                        Object types = hashMap.get(lowerPartName);
                        if (types == null) {
                            types = new ArrayList();
                            hashMap.put(lowerPartName, types);
                        }
                        ((Collection) types).add(typeName);
                    }
                    String extension = contentType.extension;
                    if (extension != null) {
                        String lowerExtension = extension.toLowerCase(Locale.ROOT);
                        NullChecks.checkNotNullExpressionValue(lowerExtension, "toLowerCase(...)");
                        hashMap2.put(lowerExtension, typeName);
                    }
                }
                // The main part's type comes from its override if there is one; otherwise it comes
                // from the default for its extension, so "xl/workbook.xml" with no override falls
                // back to the type registered for "xml".
                String lowerMainPart = StringUtils.ensurePrefix("/", mainPartPath).toLowerCase(Locale.ROOT);
                NullChecks.checkNotNullExpressionValue(lowerMainPart, "toLowerCase(...)");
                List mainPartTypes = (List) hashMap.get(lowerMainPart);
                String mainContentType;
                if (mainPartTypes != null) {
                    // When several overrides name the same part, the first one read is used.
                    mainContentType = (String) CollectionUtils.firstOrNull(mainPartTypes);
                } else {
                    String lowerMainExtension = StringUtils.substringAfterLast(mainPartPath, '.', "").toLowerCase(Locale.ROOT);
                    NullChecks.checkNotNullExpressionValue(lowerMainExtension, "toLowerCase(...)");
                    mainContentType = (String) hashMap2.get(lowerMainExtension);
                }
                // Only main types listed in extensionByContentType are switched; any other type
                // leaves the content-type text and the extension untouched.
                kotlin.Pair pair2 = mainContentType != null ? (kotlin.Pair) ((Map) extensionByContentType).get(mainContentType) : null;
                if (pair2 != null) {
                    // setOverrideContentType returns null only when the index cannot be parsed,
                    // and that aborts the clean.
                    contentTypes = setOverrideContentType(contentTypes, "/" + mainPartPath, (String) pair2.getFirst());
                    if (contentTypes == null) {
                        earlyOutcome = new ReasonOutcome("The file's content-type index could not be rewritten.");
                        break process;
                    }
                    newExtension = (String) pair2.getSecond();
                }
                // Relationships of the main part whose resolved target is one of the removed
                // parts, VBA or relationship part, are dropped.
                String relationshipsPath = relationshipsPathFor(mainPartPath);
                String relationshipsXml = reader.readPartText(relationshipsPath);
                // A missing relationships part reads as null, passes through as null and is
                // skipped by putIfChanged.
                putIfChanged(relationshipsPath, relationshipsXml, removeRelationshipsToParts(relationshipsXml, mainPartPath, removedParts), replacements);
                putIfChanged("[Content_Types].xml", reader.readPartText("[Content_Types].xml"), contentTypes, replacements);
            }
        } catch (Throwable e) {
            StringResources.closeResource(reader, e);
            throw e;
        }
        StringResources.closeResource(reader, null);
        if (earlyOutcome != null) {
            return earlyOutcome;
        }
        // The copy carries the macro-free extension when one was chosen, and null otherwise.
        return saveCleaned(file, replacements, removedParts, newExtension);
    }

    /**
     * Reads the property data through readCustomProperties and turns it into a finding. Failures
     * that rethrowFatal or isInterruptedOrTimeout pick out propagate. Any other failure is added
     * to overflowErrors and gives null, which inspect tells apart from "nothing found" by checking
     * that list.
     */
    public static CleanFinding findDocumentProperties(OpcPackageReader openPackage, ArrayList overflowErrors) {
        try {
            Object createFailure;
            try {
                createFailure = readCustomProperties(openPackage);
            } catch (Throwable th) {
                // The throwable is captured as a failure value, so the checks below can inspect it
                // instead of unwinding at once.
                createFailure = ComposeUtilsKt.wrapFailure(th);
            }
            Throwable failure = ResultValues.exceptionOrNull(createFailure);
            if (failure != null) {
                MediaUtils.rethrowFatal(failure);
                if (MediaUtils.isInterruptedOrTimeout(failure)) {
                    throw failure;
                }
            }
            Throwable readError = ResultValues.exceptionOrNull(createFailure);
            if (readError != null) {
                String message = readError.getMessage();
                MediaUtils.addUniqueItem("Document properties", "This content could not be read completely: ".concat(message == null ? "unknown error" : message), overflowErrors);
                // Clearing the value makes the null check below return null for a read failure.
                createFailure = null;
            }
            DocumentPropertiesInspection propertiesInspection = (DocumentPropertiesInspection) createFailure;
            if (propertiesInspection == null) {
                return null;
            }
            DocumentProperties documentProperties = propertiesInspection.properties;
            ArrayList details = new ArrayList();
            // Blank values are skipped, a label replaces the raw name when one exists, and values
            // are cut with truncate(120, ...); for example, CreateDate appears as "Created: ...".
            for (String name : (List<String>) standardPropertyNames) {
                String value = documentProperties.resolveProperty(name);
                if (value != null) {
                    if (StringUtils.isBlank(value)) {
                        value = null;
                    }
                    if (value != null) {
                        String label = (String) ((Map) propertyLabels).get(name);
                        if (label != null) {
                            name = label;
                        }
                        details.add(name + ": " + StringUtils.truncate(120, value));
                    }
                }
            }
            int customCount = propertiesInspection.customPropertyCount;
            if (customCount > 0) {
                // For example, 1 gives "1 custom property" and 3 gives "3 custom properties".
                details.add(customCount + " custom propert" + (customCount == 1 ? "y" : "ies"));
            }
            if (!propertiesInspection.thumbnailParts.isEmpty()) {
                details.add("Document preview thumbnail");
            }
            // The count is the number of detail lines, including the custom-count and thumbnail
            // lines. Title, Author and two custom properties give 3 lines and "3 properties
            // including author \"...\"".
            if (!details.isEmpty()) {
                int size = details.size();
                String pluralSuffix = "ies";
                String author = documentProperties.resolveProperty("Author");
                // Without a non-blank author, the summary is built from the count, " document
                // propert" and the singular or plural suffix.
                String summary = (author == null || StringUtils.isBlank(author)) ? Helpers.concatIntStrings3(size, " document propert", size == 1 ? "y" : pluralSuffix) : size + " propert" + (size == 1 ? "y" : pluralSuffix) + " including author \"" + StringUtils.truncate(80, author) + "\"";
                String authorForKind = documentProperties.resolveProperty("Author");
                // The kind and the truncated author detail follow the same blank-author test as
                // the summary, so all three agree.
                SummaryKind summaryKind = (authorForKind == null || StringUtils.isBlank(authorForKind)) ? SummaryKind.Properties : SummaryKind.PropertiesWithAuthor;
                String authorForDetail = documentProperties.resolveProperty("Author");
                String truncate = (authorForDetail == null || StringUtils.isBlank(authorForDetail)) ? null : StringUtils.truncate(80, authorForDetail);
                return new CleanFinding(CleanCategory.DocumentProperties, size, summary, details, true, "All document properties are removed, including title and dates.", summaryKind, truncate, false, null, null, 1792);
            }
            return null;
        } catch (Throwable th) {
            // Rethrows without wrapping, so callers see the original throwable.
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Lists parts under prefix + "/embeddings/". The count covers every part, but only the first
     * 12 are named. For example, 15 parts give "15 embedded files or objects" and 12 names.
     */
    public static CleanFinding findEmbeddedFiles(OpcPackageReader openPackage, String prefix) {
        ArrayList listParts = OpcPackageReader.listParts(openPackage, prefix.concat("/embeddings/"), null, 2);
        if (listParts.isEmpty()) {
            return null;
        }
        List take = CollectionUtils.take(listParts, 12);
        int size = listParts.size();
        String summary = listParts.size() + " embedded file" + (listParts.size() == 1 ? "" : "s") + " or object" + (listParts.size() == 1 ? "" : "s");
        ArrayList fileNames = new ArrayList(CollectionUtils2.initialCapacity(take, 10));
        Iterator it = take.iterator();
        while (it.hasNext()) {
            String partPath = (String) it.next();
            // Keeps only the last path segment, so "word/embeddings/oleObject1.bin" becomes
            // "oleObject1.bin"; a path with no slash is kept whole.
            fileNames.add(StringUtils.substringAfterLast(partPath, '/', partPath));
        }
        return new CleanFinding(CleanCategory.EmbeddedFiles, size, summary, fileNames, false, "Embedded files stay in the copy. Removing them would break the document. They are listed so you know they travel with it.", SummaryKind.EmbeddedFiles, null, false, null, take, 896);
    }

    /**
     * Bundles the resolved properties, the number of custom properties and the metadata parts. A
     * custom.xml that cannot be read and is not fatal counts as absent, giving 0, but one that
     * reads and fails to parse throws IllegalArgumentException, which findDocumentProperties
     * records as a read error.
     */
    public static DocumentPropertiesInspection readCustomProperties(OpcPackageReader reader) {
        try {
            DocumentProperties readDocumentProperties = FieldCodeEvaluator.readDocumentProperties(reader, true);
            Object createFailure;
            try {
                createFailure = reader.readPartText("docProps/custom.xml");
            } catch (Throwable th) {
                createFailure = ComposeUtilsKt.wrapFailure(th);
            }
            Throwable failure = ResultValues.exceptionOrNull(createFailure);
            if (failure != null) {
                MediaUtils.rethrowFatal(failure);
                if (MediaUtils.isInterruptedOrTimeout(failure)) {
                    throw failure;
                }
            }
            // A captured failure becomes null, so the count stays 0.
            String customXml = (String) (createFailure instanceof FailureValue ? null : createFailure);
            int customCount = 0;
            if (customXml != null) {
                XmlParseLimits xmlParseLimits = OoxmlDom.DEFAULT_LIMITS;
                Document document = OoxmlDom.parseOrNull(customXml);
                if (document == null) {
                    throw new IllegalArgumentException("docProps/custom.xml is malformed");
                }
                Element element = document.getDocumentElement();
                if (element == null) {
                    throw new IllegalArgumentException("docProps/custom.xml has no document element");
                }
                // Only direct children named "property" of the root are counted.
                customCount = OoxmlDom.childrenNamed(element, "property").size();
            }
            List metadataParts = collectMetadataParts(reader);
            return new DocumentPropertiesInspection(readDocumentProperties, customCount, metadataParts);
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Checks four fixed VBA part names under rootPartPath and returns the ones present, in that
     * fixed order; for example, "xl" checks xl/vbaProject.bin, xl/vbaData.xml and the two
     * signature parts.
     */
    public static ArrayList findVbaParts(OpcPackageReader reader, String rootPartPath) {
        Iterable listOfElements = ComposeUtilsKt.listOfElements(rootPartPath.concat("/vbaProject.bin"), rootPartPath.concat("/vbaData.xml"), rootPartPath.concat("/vbaProjectSignature.bin"), rootPartPath.concat("/vbaProjectSignatureAgile.bin"));
        ArrayList existingParts = new ArrayList();
        Iterator it = listOfElements.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (reader.hasPart((String) next)) {
                existingParts.add(next);
            }
        }
        return existingParts;
    }

    /**
     * Reports the VBA parts found; the found paths serve both as the details and as the final list
     * argument.
     */
    public static CleanFinding findMacros(OpcPackageReader reader, String documentRootPath) {
        ArrayList findVbaParts = findVbaParts(reader, documentRootPath);
        if (findVbaParts.isEmpty()) {
            return null;
        }
        int size = findVbaParts.size();
        return new CleanFinding(CleanCategory.Macros, size, "This file contains a VBA macro project", findVbaParts, true, "Macros are removed and the copy is saved as a macro-free file.", SummaryKind.VbaMacroProject, null, false, null, findVbaParts, 896);
    }

    /**
     * Builds the relationships-part path for a part: "word/document.xml" becomes
     * "word/_rels/document.xml.rels".
     */
    public static String relationshipsPathFor(String partPath) {
        NullChecks.checkNotNullParameter(partPath, "partPath");
        String normalizePath = OfficeDocumentUtils.normalizePath(partPath);
        String substringBeforeLast = StringUtils.substringBeforeLast(normalizePath, '/', "");
        String substringAfterLast = StringUtils.substringAfterLast(normalizePath, '/', normalizePath);
        // A part with no directory gets a top-level path, so "foo.xml" becomes
        // "_rels/foo.xml.rels".
        return StringUtils.isBlank(substringBeforeLast) ? HashUtils.joinParts("_rels/", substringAfterLast, ".rels") : InputUtilsKt.concatFour(substringBeforeLast, "/_rels/", substringAfterLast, ".rels");
    }

    /**
     * Null input gives null, and text that cannot be parsed or has no root comes back unchanged.
     * Every Relationship whose Type matches exactly is removed, not just the first.
     */
    public static String removeRelationshipsOfType(String relationshipsXml, String relationshipType) {
        XmlParseLimits xmlParseLimits = OoxmlDom.DEFAULT_LIMITS;
        if (relationshipsXml == null) {
            return null;
        }
        Document document = OoxmlDom.parseOrNull(relationshipsXml);
        if (document == null || (document.getDocumentElement() == null)) {
            return relationshipsXml;
        }
        Element element = document.getDocumentElement();
        ArrayList<Element> relationships = OoxmlDom.childrenNamed(element, "Relationship");
        ArrayList matching = new ArrayList();
        for (Object relationship : relationships) {
            if (NullChecks.areEqual(((Element) relationship).getAttribute("Type"), relationshipType)) {
                matching.add(relationship);
            }
        }
        if (matching.isEmpty()) {
            // Returning the original text instead of reserializing keeps it identical, so
            // putIfChanged sees no change.
            return relationshipsXml;
        }
        Iterator it = matching.iterator();
        while (it.hasNext()) {
            element.removeChild((Element) it.next());
        }
        XmlParseLimits xmlParseLimits2 = OoxmlDom.DEFAULT_LIMITS;
        return OoxmlDom.serialize(document);
    }

    /**
     * Resolves each Relationship's Target against basePartPath, and removes those whose resolved
     * path is in partsBeingRemoved. It returns null, unchanged or reserialized text under the same
     * rules as removeRelationshipsOfType.
     */
    public static String removeRelationshipsToParts(String relationshipsXml, String basePartPath, LinkedHashSet partsBeingRemoved) {
        NullChecks.checkNotNullParameter(basePartPath, "basePartPath");
        XmlParseLimits xmlParseLimits = OoxmlDom.DEFAULT_LIMITS;
        if (relationshipsXml == null) {
            return null;
        }
        Document document = OoxmlDom.parseOrNull(relationshipsXml);
        if (document == null || (document.getDocumentElement() == null)) {
            return relationshipsXml;
        }
        Element element = document.getDocumentElement();
        // The removed paths are normalized so they compare with resolved targets on equal terms.
        ArrayList normalizedPaths = new ArrayList(CollectionUtils2.initialCapacity(partsBeingRemoved, 10));
        Iterator it = partsBeingRemoved.iterator();
        while (it.hasNext()) {
            normalizedPaths.add(OfficeDocumentUtils.normalizePath((String) it.next()));
        }
        Set<String> removedPathSet = CollectionUtils.toSet(normalizedPaths);
        XmlParseLimits xmlParseLimits2 = OoxmlDom.DEFAULT_LIMITS;
        ArrayList<Element> relationships = OoxmlDom.childrenNamed(element, "Relationship");
        ArrayList matching = new ArrayList();
        for (Object relationship : relationships) {
            Element relationshipElement = (Element) relationship;
            String target = relationshipElement.getAttribute("Target");
            String targetMode = relationshipElement.getAttribute("TargetMode");
            // DOM getAttribute returns "" for a missing attribute, so an absent TargetMode is
            // passed on as null.
            if (targetMode.length() == 0) {
                targetMode = null;
            }
            String resolveRelativePath = OfficeDocumentUtils.resolveRelativePath(basePartPath, target, targetMode);
            // A target that resolves to null is never matched and its relationship is kept.
            if (resolveRelativePath != null && removedPathSet.contains(resolveRelativePath)) {
                matching.add(relationship);
            }
        }
        if (matching.isEmpty()) {
            return relationshipsXml;
        }
        Iterator matchIterator = matching.iterator();
        while (matchIterator.hasNext()) {
            element.removeChild((Element) matchIterator.next());
        }
        XmlParseLimits xmlParseLimits3 = OoxmlDom.DEFAULT_LIMITS;
        return OoxmlDom.serialize(document);
    }

    /**
     * Returns NoOp when there is nothing to replace or remove. Otherwise it streams the rewritten
     * archive into memory and returns the bytes together with fileExtension, which may be null.
     */
    public static CleanOutcome saveCleaned(File source, LinkedHashMap replacements, Set partPathsToRemove, String fileExtension) {
        NullChecks.checkNotNullParameter(source, "source");
        if (replacements.isEmpty() && partPathsToRemove.isEmpty()) {
            return NoOp.INSTANCE;
        }
        ChunkedOutputStream byteArrayOutputStream = new ChunkedOutputStream((byte) 0, 1);
        ZipRewriter.rewriteArchive(source, byteArrayOutputStream, replacements, partPathsToRemove, null, false, false, 112);
        return new ContentOutcome(fileExtension, byteArrayOutputStream.toByteArray());
    }

    public static void putIfChanged(String path, String oldXml, String newXml, LinkedHashMap replacements) {
        NullChecks.checkNotNullParameter(path, "path");
        // Null new text, as from a missing part, or text equal to the old one adds no replacement.
        if (newXml == null || newXml.equals(oldXml)) {
            return;
        }
        replacements.put(path, StringUtils2.encodeUtf8(newXml));
    }

    /**
     * Sets ContentType on the first Override whose PartName matches exactly. It returns null when
     * the text cannot be parsed or has no root, and the input unchanged when no Override matches.
     */
    public static String setOverrideContentType(String contentTypesXml, String partName, String contentType) {
        XmlParseLimits xmlParseLimits = OoxmlDom.DEFAULT_LIMITS;
        Document document = OoxmlDom.parseOrNull(contentTypesXml);
        Element element = (document == null || document.getDocumentElement() == null) ? null : document.getDocumentElement();
        if (element == null) {
            return null;
        }
        Element override = null;
        Iterator it = OoxmlDom.childrenNamed(element, "Override").iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (NullChecks.areEqual(((Element) next).getAttribute("PartName"), partName)) {
                override = (Element) next;
                break;
            }
        }
        if (override == null) {
            return contentTypesXml;
        }
        override.setAttribute("ContentType", contentType);
        XmlParseLimits xmlParseLimits2 = OoxmlDom.DEFAULT_LIMITS;
        return OoxmlDom.serialize(document);
    }

    // Parts found through the package relationships and under docProps/ that hold preview thumbnails.
    public static List collectMetadataParts(OpcPackageReader reader) {
        // Maps the root relationship values, filters them and maps the rest through
        // PartNameMapper. It then appends the docProps/ listing mapped by its own function,
        // removes duplicates by the final function and returns the result as a list, with entries
        // from the relationship branch first.
        return SequenceUtils.toList(SequenceUtils.distinctBy(SequenceUtils.plus(
                SequenceUtils.map(SequenceUtils.filter(SequenceUtils.map(CollectionUtils.asSequence((Iterable) reader.getRootRelationships().values()), new LambdaDispatcher(7)), new LambdaDispatcher(8)), new PartNameMapper(reader, 3)),
                SequenceUtils.map(CollectionUtils.asSequence(OpcPackageReader.listParts(reader, "docProps/", null, 2)), new LambdaDispatcher(9))),
                new DocxLambdaDispatcher(20)));
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Type erasure makes the cast unchecked, so any throwable, checked or not, escapes
        // undeclared. The RuntimeException return type lets callers write "throw
        // rethrowUnchecked(th)", so no value is needed after the call.
        throw (T) thrown;
    }
}
