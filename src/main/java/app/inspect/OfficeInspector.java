/*
 * Inspects Office Open XML packages for document properties, embedded files and VBA macro parts,
 * and builds cleaned in-memory copies without properties or macros. The describe methods turn what
 * they find into CleanFinding values. The two remove methods open the package, fill a map of
 * replacement bytes per part path and a set of part paths to drop, close the package, and only
 * then hand both to buildCleanedCopy, which writes a new zip through ZipWriter. The XML edit
 * helpers parse, change the DOM and reserialise, but return the input text when nothing matches,
 * so putIfChanged queues only parts whose text really differs. Results are Unchanged when nothing
 * is found, CleanFailed when inspection or rewriting fails, and CleanedCopy otherwise.
 */
package app.inspect;

import docx.Closeables;
import docx.DocumentHelpers;
import docx.DocxDocumentProperties;
import docx.FieldResolver;

import ooxml.ContentTypeEntry;
import ooxml.OfficeXmlParseLimits;
import ooxml.OoxmlPackage;
import ooxml.PackageOpener;
import ooxml.XmlDom;
import ooxml.ZipWriter;

import app.opener.MappingLambda;
import app.opener.StringHelper;

import strings.Strings;

import text.StringConcat;

import app.viewer2.MiscLambda;

import app.xps.XpsPartLookup;

import java.io.ByteArrayOutputStream;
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

/**
 * Holds only static members, so no state is kept between calls; each method works on the package
 * or strings it is given.
 */
public abstract class OfficeInspector {
    /**
     * The order of this list sets the order of the lines that describeProperties lists; names with
     * no entry in propertyLabels, such as Author or Title, are shown as written here.
     */
    public static final List corePropertyNames = w7.u_2.d0(new String[]{"Author", "LastSavedBy", "Company",
            "Manager", "Title", "Subject", "Keywords", "Comments", "Template", "CreateDate", "SaveDate", "PrintDate",
            "RevisionNumber"});
    /**
     * Display labels looked up by property name in describeProperties; a Comments value is listed
     * as Description and a RevisionNumber value as Revision number.
     */
    public static final Object propertyLabels = ld.b0_2.A0(new kotlin.Pair("LastSavedBy", "Last saved by"),
            new kotlin.Pair("CreateDate", "Created"), new kotlin.Pair("SaveDate", "Last saved"),
            new kotlin.Pair("PrintDate", "Last printed"), new kotlin.Pair("RevisionNumber", "Revision number"),
            new kotlin.Pair("Comments", "Description"));
    /**
     * Macro-enabled main part content type mapped to its macro-free content type and file extension.
     */
    public static final Object contentTypeFormats;

    static {
        // Seven entries, one per macro-enabled main type; removeMacros looks up the main part's
        // declared type here, so the macro-enabled sheet type yields the spreadsheetml sheet type
        // and xlsx, while a type not listed leaves both the content type and the extension
        // untouched.
        kotlin.Pair[] formats = new kotlin.Pair[7];
        formats[0] = new kotlin.Pair("application/vnd.ms-word.document.macroEnabled.main+xml",
                new kotlin.Pair("application/vnd.openxmlformats-officedocument.wordprocessingml.document.main+xml",
                        "docx"));
        formats[1] = new kotlin.Pair("application/vnd.ms-word.template.macroEnabledTemplate.main+xml",
                new kotlin.Pair("application/vnd.openxmlformats-officedocument.wordprocessingml.template.main+xml",
                        "dotx"));
        formats[2] = new kotlin.Pair("application/vnd.ms-excel.sheet.macroEnabled.main+xml",
                new kotlin.Pair("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet.main+xml", "xlsx"));
        formats[3] = new kotlin.Pair("application/vnd.ms-excel.template.macroEnabled.main+xml",
                new kotlin.Pair("application/vnd.openxmlformats-officedocument.spreadsheetml.template.main+xml", "xltx"));
        formats[4] = new kotlin.Pair("application/vnd.ms-powerpoint.presentation.macroEnabled.main+xml",
                new kotlin.Pair("application/vnd.openxmlformats-officedocument.presentationml.presentation.main+xml",
                        "pptx"));
        formats[5] = new kotlin.Pair("application/vnd.ms-powerpoint.slideshow.macroEnabled.main+xml",
                new kotlin.Pair("application/vnd.openxmlformats-officedocument.presentationml.slideshow.main+xml",
                        "ppsx"));
        formats[6] = new kotlin.Pair("application/vnd.ms-powerpoint.template.macroEnabled.main+xml",
                new kotlin.Pair("application/vnd.openxmlformats-officedocument.presentationml.template.main+xml",
                        "potx"));
        contentTypeFormats = ld.b0_2.A0(formats);
    }

    /**
     * Empties the core and app properties and drops custom properties and the preview thumbnail.
     */
    public static CleanOutcome removeDocumentProperties(File file) {
        // Replacement bytes keyed by part path, and paths to drop, are both filled while the
        // package is open and only handed to buildCleanedCopy after it is closed; the linked
        // collections keep the order in which parts were added.
        LinkedHashMap replacements = new LinkedHashMap<>();
        LinkedHashSet removedParts = new LinkedHashSet<>();
        OoxmlPackage ooxmlPackage = PackageOpener.open(14, file, null, null);
        CleanOutcome earlyOutcome = null;
        try {
            // Each early exit breaks out of this block with earlyOutcome set, so the package is
            // still closed below before anything is returned.
            cleaning:
            {
                ArrayList messages = new ArrayList<>();
                // Any message means the properties were not fully readable, and the method then
                // refuses to clean instead of writing a partial copy; a null finding means there
                // is nothing worth removing.
                CleanFinding finding = describeProperties(ooxmlPackage, messages);
                if (!messages.isEmpty()) {
                    earlyOutcome = new CleanFailed(
                            "Document properties could not be inspected completely, so the copy keeps them.");
                    break cleaning;
                }
                if (finding == null) {
                    earlyOutcome = Unchanged.INSTANCE;
                    break cleaning;
                }
                // An existing core or app part is replaced, not dropped, with an empty root
                // element that keeps its namespace declarations.
                if (ooxmlPackage.hasPart("docProps/core.xml")) {
                    byte[] bytes = "<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?><cp:coreProperties xmlns:cp=\"http://schemas.openxmlformats.org/package/2006/metadata/core-properties\" xmlns:dc=\"http://purl.org/dc/elements/1.1/\" xmlns:dcterms=\"http://purl.org/dc/terms/\" xmlns:dcmitype=\"http://purl.org/dc/dcmitype/\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"/>"
                            .getBytes(ie.a_2.a);
                    replacements.put("docProps/core.xml", bytes);
                }
                if (ooxmlPackage.hasPart("docProps/app.xml")) {
                    byte[] bytes = "<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?><Properties xmlns=\"http://schemas.openxmlformats.org/officeDocument/2006/extended-properties\" xmlns:vt=\"http://schemas.openxmlformats.org/officeDocument/2006/docPropsVTypes\"/>"
                            .getBytes(ie.a_2.a);
                    replacements.put("docProps/app.xml", bytes);
                }
                // Both texts are edited step by step below and compared with fresh reads at the
                // end; a null text is passed through the edits unchanged.
                String contentTypes = ooxmlPackage.readText("[Content_Types].xml");
                String rootRels = ooxmlPackage.readText("_rels/.rels");
                // Dropping custom.xml also takes out its Override in the content-type index and
                // its custom-properties relationship in the root rels, so neither index refers to
                // the dropped part.
                if (ooxmlPackage.hasPart("docProps/custom.xml")) {
                    removedParts.add("docProps/custom.xml");
                    if (contentTypes != null) {
                        Document document = XmlDom.tryParse(contentTypes);
                        if (document != null) {
                            Node root = document.getDocumentElement();
                            if (root != null) {
                                Element override = null;
                                // Only the first Override whose PartName matches the
                                // slash-prefixed path is removed, and the index is reserialised
                                // only when one was found.
                                for (Object candidate : XmlDom.childElementsNamed(root, "Override")) {
                                    if (ae.l_2.c(((Element) candidate).getAttribute("PartName"),
                                            "/docProps/custom.xml")) {
                                        override = (Element) candidate;
                                        break;
                                    }
                                }
                                if (override != null) {
                                    root.removeChild(override);
                                    contentTypes = XmlDom.toXmlString(document);
                                }
                            }
                        }
                    }
                    rootRels = removeRelationshipsOfType(rootRels,
                            "http://schemas.openxmlformats.org/officeDocument/2006/relationships/custom-properties");
                }
                // Every part from listDocPropsParts is dropped; the index text is reparsed for
                // each one because the previous pass may have reserialised it, and a part with no
                // Override or an unparsable index is still dropped.
                for (String part : (List<String>) listDocPropsParts(ooxmlPackage)) {
                    removedParts.add(part);
                    if (contentTypes == null) {
                        continue;
                    }
                    String partName = "/" + part;
                    Document document = XmlDom.tryParse(contentTypes);
                    if (document == null) {
                        continue;
                    }
                    Node root = document.getDocumentElement();
                    if (root == null) {
                        continue;
                    }
                    Element override = null;
                    for (Object candidate : XmlDom.childElementsNamed(root, "Override")) {
                        if (ae.l_2.c(((Element) candidate).getAttribute("PartName"), partName)) {
                            override = (Element) candidate;
                            break;
                        }
                    }
                    if (override == null) {
                        continue;
                    }
                    root.removeChild(override);
                    contentTypes = XmlDom.toXmlString(document);
                }
                // Starts from rootRels as already edited for custom properties, so the root rels
                // replacement carries both removals.
                String cleanedRootRels = removeRelationshipsOfType(rootRels,
                        "http://schemas.openxmlformats.org/package/2006/relationships/metadata/thumbnail");
                // Comparing with a fresh read instead of the edited variable means a part is
                // queued only when an edit actually changed its text.
                putIfChanged("[Content_Types].xml", ooxmlPackage.readText("[Content_Types].xml"), contentTypes,
                        replacements);
                putIfChanged("_rels/.rels", ooxmlPackage.readText("_rels/.rels"), cleanedRootRels, replacements);
            }
        } catch (Throwable failure) {
            // On failure the package goes to Closeables.closeFinally with the throwable before it
            // is rethrown; the normal path reaches the close call after the try.
            Closeables.closeFinally(ooxmlPackage, failure);
            throw failure;
        }
        ooxmlPackage.close();
        if (earlyOutcome != null) {
            return earlyOutcome;
        }
        // No extension is given here, unlike removeMacros, which passes the one taken from
        // contentTypeFormats.
        return buildCleanedCopy(file, replacements, removedParts, null);
    }

    /**
     * Drops the VBA parts and switches the main part to its macro-free content type; the copy carries the
     * matching file extension when one is known.
     */
    public static CleanOutcome removeMacros(File file, String partFolder, String mainPartPath) {
        LinkedHashMap replacements = new LinkedHashMap<>();
        LinkedHashSet removedParts = new LinkedHashSet<>();
        OoxmlPackage ooxmlPackage = PackageOpener.open(14, file, null, null);
        CleanOutcome earlyOutcome = null;
        String formatExtension = null;
        try {
            cleaning:
            {
                // There is nothing to remove when none of the four fixed VBA part names exists
                // under partFolder; the package is still closed before Unchanged is returned.
                ArrayList vbaParts = findVbaParts(ooxmlPackage, partFolder);
                if (vbaParts.isEmpty()) {
                    earlyOutcome = Unchanged.INSTANCE;
                    break cleaning;
                }
                ld.t_2.C0(removedParts, vbaParts);
                // Each VBA part's own relationships part, for example
                // word/_rels/vbaProject.bin.rels for word/vbaProject.bin, is dropped too when
                // present.
                for (String part : (ArrayList<String>) vbaParts) {
                    String relsPath = relsPathFor(part);
                    if (ooxmlPackage.hasPart(relsPath)) {
                        removedParts.add(relsPath);
                    }
                }
                // Without the index the main content type cannot be switched, so the copy is
                // refused rather than written with a macro-enabled type.
                String contentTypes = ooxmlPackage.readText("[Content_Types].xml");
                if (contentTypes == null) {
                    earlyOutcome = new CleanFailed("The file's content-type index could not be read.");
                    break cleaning;
                }
                // Same Override removal as in removeDocumentProperties, reparsing the latest text
                // for each VBA part so earlier removals are kept.
                Iterator partIterator = vbaParts.iterator();
                while (partIterator.hasNext()) {
                    String partName = "/" + (String) partIterator.next();
                    Document document = XmlDom.tryParse(contentTypes);
                    if (document == null) {
                        continue;
                    }
                    Node root = document.getDocumentElement();
                    if (root == null) {
                        continue;
                    }
                    Element override = null;
                    for (Object candidate : XmlDom.childElementsNamed(root, "Override")) {
                        if (ae.l_2.c(((Element) candidate).getAttribute("PartName"), partName)) {
                            override = (Element) candidate;
                            break;
                        }
                    }
                    if (override != null) {
                        root.removeChild(override);
                        contentTypes = XmlDom.toXmlString(document);
                    }
                }
                // Two lookups are built from the declarations: part name to every content type
                // declared for it, and extension to content type, where a later entry for the same
                // extension overwrites an earlier one.
                ArrayList declarations = ooxmlPackage.contentTypeDeclarations();
                HashMap typesByPart = new HashMap<>();
                HashMap typesByExtension = new HashMap<>();
                for (ContentTypeEntry entry : (ArrayList<ContentTypeEntry>) declarations) {
                    String entryPartName = entry.partName;
                    String contentType = entry.contentType;
                    if (entryPartName != null) {
                        // Keys are lowercased with Locale.ROOT so the lookup ignores letter case
                        // and the default locale; mainKey is built the same way below so it can
                        // match.
                        String key = ie.m_2.D1("/", entryPartName).toLowerCase(Locale.ROOT);
                        Object types = typesByPart.get(key);
                        if (types == null) {
                            types = new ArrayList<>();
                            typesByPart.put(key, types);
                        }
                        ((Collection) types).add(contentType);
                    }
                    String extension = entry.extension;
                    if (extension != null) {
                        typesByExtension.put(extension.toLowerCase(Locale.ROOT), contentType);
                    }
                }
                String mainKey = ie.m_2.D1("/", mainPartPath).toLowerCase(Locale.ROOT);
                List mainTypes = (List) typesByPart.get(mainKey);
                String mainType;
                // Declared Override types take precedence; only when mainKey has none is the
                // extension-keyed map consulted, with a key derived from mainPartPath through X1
                // and a dot.
                if (mainTypes != null) {
                    mainType = (String) ld.o_2.G1(mainTypes);
                } else {
                    mainType = (String) typesByExtension.get(
                            ie.m_2.X1(mainPartPath, '.', "").toLowerCase(Locale.ROOT));
                }
                kotlin.Pair format;
                if (mainType != null) {
                    format = (kotlin.Pair) ((Map) contentTypeFormats).get(mainType);
                } else {
                    format = null;
                }
                if (format != null) {
                    // For a main part at xl/workbook.xml the Override for /xl/workbook.xml gets
                    // the macro-free type; a null result means the index could not be parsed and
                    // the copy is refused, while an index without that Override comes back
                    // unchanged.
                    contentTypes = setOverrideContentType(contentTypes, "/" + mainPartPath, (String) format.getFirst());
                    if (contentTypes == null) {
                        earlyOutcome = new CleanFailed("The file's content-type index could not be rewritten.");
                        break cleaning;
                    }
                    formatExtension = (String) format.getSecond();
                }
                // The main part's relationships to any dropped part, VBA parts and their rels
                // alike, are removed so none of them point at a part the copy lacks.
                String mainRelsPath = relsPathFor(mainPartPath);
                String mainRels = ooxmlPackage.readText(mainRelsPath);
                putIfChanged(mainRelsPath, mainRels, removeRelationshipsToParts(mainRels, mainPartPath, removedParts),
                        replacements);
                putIfChanged("[Content_Types].xml", ooxmlPackage.readText("[Content_Types].xml"), contentTypes,
                        replacements);
            }
        } catch (Throwable failure) {
            Closeables.closeFinally(ooxmlPackage, failure);
            throw failure;
        }
        ooxmlPackage.close();
        if (earlyOutcome != null) {
            return earlyOutcome;
        }
        // formatExtension stays null when the main type was not found in contentTypeFormats.
        return buildCleanedCopy(file, replacements, removedParts, formatExtension);
    }

    /**
     * Only a property that is actually present and not blank counts as a reason to clean.
     */
    public static CleanFinding describeProperties(OoxmlPackage ooxmlPackage, ArrayList messages) {
        try {
            Object value;
            try {
                value = readDocumentProperties(ooxmlPackage);
            } catch (Throwable cause) {
                value = w7.u_2.H(cause);
            }
            // Only throwables for which b_2.m returns true leave the method from here; every other
            // failure is handled as a message below.
            Throwable fatal = kd.j_2.a(value);
            if (fatal != null) {
                android.support.v4.media.session.b_2.M0(fatal);
                if (android.support.v4.media.session.b_2.m(fatal)) {
                    throw fatal;
                }
            }
            Throwable failure = kd.j_2.a(value);
            String author = null;
            CleanFinding finding = null;
            // A read failure is added to messages, with unknown error when it has no message, and
            // value becomes null so the method returns null; removeDocumentProperties checks
            // messages first and refuses to clean.
            if (failure != null) {
                String message = failure.getMessage();
                android.support.v4.media.session.b_2.p("Document properties",
                        "This content could not be read completely: "
                                .concat(message == null ? "unknown error" : message), messages);
                value = null;
            }
            DocumentPropertiesInspection documentPropertiesInspection = (DocumentPropertiesInspection) value;
            if (documentPropertiesInspection == null) {
                return null;
            }
            DocxDocumentProperties docxDocumentProperties = documentPropertiesInspection.properties;
            ArrayList lines = new ArrayList<>();
            // Each core property whose value q1 does not flag becomes a line such as Last saved
            // by: followed by the value, labelled through propertyLabels; a null or flagged value
            // adds no line.
            for (String name : (List<String>) corePropertyNames) {
                String property = docxDocumentProperties.getProperty(name);
                if (property != null) {
                    if (ie.m_2.q1(property)) {
                        property = null;
                    }
                    if (property == null) {
                        continue;
                    }
                    String label = (String) ((Map) propertyLabels).get(name);
                    if (label != null) {
                        name = label;
                    }
                    lines.add(name + ": " + ie.m_2.h2(120, property));
                }
            }
            // Custom properties and the thumbnail add one summary line each: a count of 1 gives 1
            // custom property and 3 gives 3 custom properties.
            int customPropertyCount = documentPropertiesInspection.customPropertyCount;
            if (customPropertyCount > 0) {
                lines.add(customPropertyCount + " custom propert" + (customPropertyCount == 1 ? "y" : "ies"));
            }
            if (!documentPropertiesInspection.thumbnailParts.isEmpty()) {
                lines.add("Document preview thumbnail");
            }
            // With no lines there is no finding and null is returned. For three lines and a usable
            // author the summary reads 3 properties including author followed by the quoted value;
            // with no usable author a single line gives 1 document property.
            if (!lines.isEmpty()) {
                String plural = "ies";
                int size = lines.size();
                String summaryAuthor = docxDocumentProperties.getProperty("Author");
                int count = lines.size();
                String summary = summaryAuthor != null && !ie.m_2.q1(summaryAuthor)
                        ? count + " propert" + (count == 1 ? "y" : plural) + " including author \""
                                + ie.m_2.h2(80, summaryAuthor) + "\""
                        : count + " document propert" + (count == 1 ? "y" : plural);
                // A usable author picks PropertiesWithAuthor instead of Properties as the category
                // and also fills the finding's author field.
                String categoryAuthor = docxDocumentProperties.getProperty("Author");
                CleanCategory cleanCategory = categoryAuthor != null && !ie.m_2.q1(categoryAuthor)
                        ? CleanCategory.PropertiesWithAuthor : CleanCategory.Properties;
                String authorProperty = docxDocumentProperties.getProperty("Author");
                if (authorProperty != null) {
                    if (ie.m_2.q1(authorProperty)) {
                        authorProperty = null;
                    }
                    if (authorProperty != null) {
                        author = ie.m_2.h2(80, authorProperty);
                    }
                }
                // The finding counts one item per listed line, so its count always equals the
                // number of lines.
                finding = new CleanFinding(FindingCategory.DocumentProperties, size, summary, lines, true,
                        "All document properties are removed, including title and dates.", cleanCategory, author,
                        false, null, null, 1792);
            }
            return finding;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    public static CleanFinding describeEmbeddedFiles(OoxmlPackage ooxmlPackage, String partFolder) {
        // Lists parts under partFolder/embeddings/; only shownParts, taken from that list with 12,
        // feed the file names and the last argument, while the count and summary use the full
        // list.
        ArrayList embeddedParts = OoxmlPackage.listParts(ooxmlPackage, partFolder.concat("/embeddings/"), null, 2);
        if (embeddedParts.isEmpty()) {
            return null;
        }
        List shownParts = ld.o_2.O1(embeddedParts, 12);
        int size = embeddedParts.size();
        // One part gives 1 embedded file or object, and three give 3 embedded files or objects.
        StringBuilder sb = new StringBuilder();
        sb.append(embeddedParts.size());
        sb.append(" embedded file");
        sb.append(embeddedParts.size() == 1 ? "" : "s");
        sb.append(" or object");
        sb.append(embeddedParts.size() == 1 ? "" : "s");
        String summary = sb.toString();
        ArrayList fileNames = new ArrayList(ld.p_2.y0(shownParts, 10));
        Iterator it = shownParts.iterator();
        while (it.hasNext()) {
            String part = (String) it.next();
            fileNames.add(ie.m_2.X1(part, '/', part));
        }
        return new CleanFinding(FindingCategory.EmbeddedFiles, size, summary, fileNames, false, "Embedded files stay in the copy. Removing them would break the document. They are listed so you know they travel with it.", CleanCategory.EmbeddedFiles, null, false, null, shownParts, 896);
    }

    public static DocumentPropertiesInspection readDocumentProperties(OoxmlPackage ooxmlPackage) {
        try {
            // Core and app values come from FieldResolver; any failure in this method is caught
            // below and rethrown through sneakyThrow, so it reaches describeProperties as the
            // thrown failure.
            DocxDocumentProperties documentProperties = FieldResolver.readDocumentProperties(ooxmlPackage, true);
            Object customText;
            try {
                customText = ooxmlPackage.readText("docProps/custom.xml");
            } catch (Throwable cause) {
                customText = w7.u_2.H(cause);
            }
            Throwable failure = kd.j_2.a(customText);
            if (failure != null) {
                android.support.v4.media.session.b_2.M0(failure);
                if (android.support.v4.media.session.b_2.m(failure)) {
                    throw failure;
                }
            }
            // A value that is a kotlin.Result.Failure is treated as no text, which gives a count
            // of zero just as a null text does.
            String customXml = (String) (customText instanceof kotlin.Result.Failure ? null : customText);
            int customPropertyCount;
            if (customXml == null) {
                customPropertyCount = 0;
            } else {
                OfficeXmlParseLimits officeXmlParseLimits = XmlDom.DEFAULT_LIMITS;
                // Text that is present but does not parse, or has no root, throws, and
                // describeProperties reports that as a message so the copy is refused.
                Document document = XmlDom.tryParse(customXml);
                if (document == null) {
                    throw new IllegalArgumentException("docProps/custom.xml is malformed");
                }
                Element documentElement = document.getDocumentElement();
                if (documentElement == null) {
                    throw new IllegalArgumentException("docProps/custom.xml has no document element");
                }
                // The count is the number of property elements found under the root; a root with
                // three of them gives 3.
                customPropertyCount = XmlDom.childElementsNamed(documentElement, "property").size();
            }
            // The thumbnail parts come from listDocPropsParts, the same list that
            // removeDocumentProperties drops.
            List docPropsParts = listDocPropsParts(ooxmlPackage);
            return new DocumentPropertiesInspection(documentProperties, customPropertyCount, docPropsParts);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    public static ArrayList findVbaParts(OoxmlPackage ooxmlPackage, String partFolder) {
        // The four names are checked in a fixed order and only those present are returned, in that
        // order; for partFolder word the first candidate is word/vbaProject.bin.
        Iterable candidates = w7.u_2.d0(new String[]{partFolder.concat("/vbaProject.bin"), partFolder.concat("/vbaData.xml"), partFolder.concat("/vbaProjectSignature.bin"), partFolder.concat("/vbaProjectSignatureAgile.bin")});
        ArrayList vbaParts = new ArrayList();
        Iterator it = candidates.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (ooxmlPackage.hasPart((String) next)) {
                vbaParts.add(next);
            }
        }
        return vbaParts;
    }

    public static CleanFinding describeMacros(OoxmlPackage ooxmlPackage, String partFolder) {
        ArrayList vbaParts = findVbaParts(ooxmlPackage, partFolder);
        if (vbaParts.isEmpty()) {
            return null;
        }
        // The count is how many of the four VBA parts exist, and the same list serves as both the
        // detail lines and the last argument.
        int size = vbaParts.size();
        return new CleanFinding(FindingCategory.Macros, size, "This file contains a VBA macro project", vbaParts, true, "Macros are removed and the copy is saved as a macro-free file.", CleanCategory.VbaMacroProject, null, false, null, vbaParts, 896);
    }

    public static String relsPathFor(String partPath) {
        ae.l_2.g(partPath, "partPath");
        // The path is normalized first; with folder word and file name document.xml the result is
        // word/_rels/document.xml.rels, and a folder for which q1 returns true gives _rels/
        // followed by the file name and .rels.
        String normalizedPath = DocumentHelpers.normalizePath(partPath);
        String folder = ie.m_2.d2(normalizedPath, '/', "");
        String fileName = ie.m_2.X1(normalizedPath, '/', normalizedPath);
        if (ie.m_2.q1(folder)) {
            return StringConcat.concat("_rels/", fileName, ".rels");
        }
        return Strings.concat(folder, "/_rels/", fileName, ".rels");
    }

    public static String removeRelationshipsOfType(String relsXml, String relationshipType) {
        OfficeXmlParseLimits officeXmlParseLimits = XmlDom.DEFAULT_LIMITS;
        // A null text stays null, and text that cannot be parsed or has no root is returned as is,
        // so callers see no change and queue nothing.
        if (relsXml == null) {
            return null;
        }
        Document document = XmlDom.tryParse(relsXml);
        if (document == null) {
            return relsXml;
        }
        Node documentElement = document.getDocumentElement();
        if (documentElement == null) {
            return relsXml;
        }
        // Every Relationship of the given type is removed, not just the first; matches are
        // collected before any removal so the scan never runs over a tree being changed.
        ArrayList matches = new ArrayList();
        Iterator it = XmlDom.childElementsNamed(documentElement, "Relationship").iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (ae.l_2.c(((Element) next).getAttribute("Type"), relationshipType)) {
                matches.add(next);
            }
        }
        // Returning the original string when nothing matched keeps putIfChanged from queuing a
        // reserialised but identical part.
        if (matches.isEmpty()) {
            return relsXml;
        }
        Iterator it2 = matches.iterator();
        while (it2.hasNext()) {
            documentElement.removeChild((Element) it2.next());
        }
        OfficeXmlParseLimits officeXmlParseLimits2 = XmlDom.DEFAULT_LIMITS;
        return XmlDom.toXmlString(document);
    }

    /**
     * Removes the relationships whose resolved target is one of the removed parts.
     */
    public static String removeRelationshipsToParts(String relsXml, String basePartPath, LinkedHashSet removedParts) {
        ae.l_2.g(basePartPath, "basePartPath");
        OfficeXmlParseLimits officeXmlParseLimits = XmlDom.DEFAULT_LIMITS;
        if (relsXml == null) {
            return null;
        }
        Document document = XmlDom.tryParse(relsXml);
        if (document == null) {
            return relsXml;
        }
        Node documentElement = document.getDocumentElement();
        if (documentElement == null) {
            return relsXml;
        }
        // Removed paths go through DocumentHelpers.normalizePath before the set is built, so they
        // are held in normalized form when checked against each resolved target.
        ArrayList normalizedParts = new ArrayList(ld.p_2.y0(removedParts, 10));
        Iterator it = removedParts.iterator();
        while (it.hasNext()) {
            normalizedParts.add(DocumentHelpers.normalizePath((String) it.next()));
        }
        Set removedPaths = ld.o_2.a2(normalizedParts);
        OfficeXmlParseLimits officeXmlParseLimits2 = XmlDom.DEFAULT_LIMITS;
        ArrayList matches = new ArrayList();
        for (Object element : XmlDom.childElementsNamed(documentElement, "Relationship")) {
            Element relationship = (Element) element;
            String target = relationship.getAttribute("Target");
            String targetMode = relationship.getAttribute("TargetMode");
            // An absent TargetMode attribute reads as an empty string in DOM and is passed on as
            // null; a null resolved target never matches.
            String resolvedTarget = DocumentHelpers.resolveRelationshipTarget(basePartPath, target, targetMode.length() == 0 ? null : targetMode);
            if (resolvedTarget != null && removedPaths.contains(resolvedTarget)) {
                matches.add(element);
            }
        }
        ArrayList toRemove = matches;
        if (toRemove.isEmpty()) {
            return relsXml;
        }
        Iterator it4 = toRemove.iterator();
        while (it4.hasNext()) {
            documentElement.removeChild((Element) it4.next());
        }
        OfficeXmlParseLimits officeXmlParseLimits3 = XmlDom.DEFAULT_LIMITS;
        return XmlDom.toXmlString(document);
    }

    /**
     * Returns Unchanged when there is nothing to replace or remove.
     */
    public static CleanOutcome buildCleanedCopy(File source, LinkedHashMap replacements, Set removedParts, String extension) {
        ae.l_2.g(source, "source");
        // Nothing is written when both collections are empty; otherwise the whole copy is built in
        // memory and its bytes are carried by CleanedCopy with the given extension, which may be
        // null.
        if (replacements.isEmpty() && removedParts.isEmpty()) {
            return Unchanged.INSTANCE;
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        ZipWriter.writeCopy(source, byteArrayOutputStream, replacements, removedParts, null, false, false, 112);
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        ae.l_2.f(byteArray, "toByteArray(...)");
        return new CleanedCopy(extension, byteArray);
    }

    public static void putIfChanged(String path, String original, String updated, LinkedHashMap replacements) {
        ae.l_2.g(path, "path");
        // This check is where the helpers' null and unchanged results end up leaving a part out of
        // replacements.
        if (updated != null && !updated.equals(original)) {
            StringHelper.putEncodedBytes(updated, ie.a_2.a, "getBytes(...)", replacements, path);
        }
    }

    public static String setOverrideContentType(String contentTypesXml, String partName, String contentType) {
        OfficeXmlParseLimits officeXmlParseLimits = XmlDom.DEFAULT_LIMITS;
        // A null return means the index could not be parsed or has no root, which removeMacros
        // turns into CleanFailed; text with no Override for partName comes back unchanged.
        Document document = XmlDom.tryParse(contentTypesXml);
        if (document == null) {
            return null;
        }
        Node documentElement = document.getDocumentElement();
        if (documentElement == null) {
            return null;
        }
        // Only the first Override with a matching PartName gets the new ContentType; Default
        // entries keyed by extension are never touched.
        Iterator it = XmlDom.childElementsNamed(documentElement, "Override").iterator();
        Object found;
        while (true) {
            if (!it.hasNext()) {
                found = null;
                break;
            }
            Object next = it.next();
            if (ae.l_2.c(((Element) next).getAttribute("PartName"), partName)) {
                found = next;
                break;
            }
        }
        Element element = (Element) found;
        if (element == null) {
            return contentTypesXml;
        }
        element.setAttribute("ContentType", contentType);
        OfficeXmlParseLimits officeXmlParseLimits2 = XmlDom.DEFAULT_LIMITS;
        return XmlDom.toXmlString(document);
    }

    public static List listDocPropsParts(OoxmlPackage ooxmlPackage) {
        // Merges two sources into one list, the values of the package's root relationships and the
        // parts listed under docProps/, each passed through the lambdas and XpsPartLookup shown;
        // removeDocumentProperties drops every part it returns and readDocumentProperties keeps
        // them as thumbnail parts.
        return he.q_2.I0(he.q_2.u0(he.q_2.F0(he.q_2.w0(he.q_2.D0(he.q_2.w0(ld.o_2.O0((Iterable) ooxmlPackage.getRootRelationships().values()), new MappingLambda(22)), new MappingLambda(23)), new XpsPartLookup(ooxmlPackage, 1)), he.q_2.w0(ld.o_2.O0(OoxmlPackage.listParts(ooxmlPackage, "docProps/", null, 2)), new MappingLambda(24))), new MiscLambda(26)));
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked throwable leave methods that declare none; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...), since no
        // value is ever returned.
        throw (T) thrown;
    }
}
