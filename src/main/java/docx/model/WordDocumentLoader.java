/*
 * Builds a DocxPackageModel from an OPC package reader in a single static pass. load first
 * resolves the main part path and reads its relationships. It binds numbering, then reads and
 * numbering-binds the header and footer parts that are referenced only once, then the main part,
 * whose section header and footer references it prunes against those relationships. Next it reads
 * several settings flags, each in its own try block that falls back to false, and gathers bookmark
 * text across the main, header and footer documents. Last it collects comments, notes, styles,
 * numbering, theme, chart paths, per-part relationship maps and fonts. isUsableRelationship and
 * countTargets both filter relationships by type, internal target mode and non-blank target, and
 * partRelationships reads a part's relationships part. findUnqualifiedAttribute picks one
 * attribute from an indexed attribute list.
 */
package docx.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CancellationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import app.docs.CommonUtils;
import app.docs.FootnoteReader;
import app.docs2.AppUtilsKt;
import app.docs2.DocumentUtils;
import app.docs2.XmlDocuments;
import billing2.ReaderSession;
import collections.ArrayUtils;
import collections.CollectionUtils;
import collections.CollectionUtils2;
import collections.EmptyLists;
import collections.EmptyMap;
import collections.MapUtils;
import app.navigation.ComposeUtilsKt;
import kotlin.Pair;
import core.Unit;
import jvm.ClassReference;
import numbering.BoundNumbering;
import numbering.NumberingBinder;
import numbering.NumberingLimits;
import numbering.NumberingParseOptions;
import ooxml.IndexedAttributes;
import ooxml.OoxmlDom;
import ooxml.OpcPackageReader;
import ooxml.Relationship;
import ooxml.XmlParseLimits;
import opc.PartNames;
import document.render.ActionLambda;
import text.StringUtils;
import text.StringUtils2;
import xml.XmlNamespaces;

/**
 * Loads a .docx package into a {@link DocxPackageModel}: the main body with its
 * section properties, the header and footer parts referenced from the main part,
 * comments, footnotes and endnotes, styles, numbering, theme, chart parts, fonts
 * and the settings flags used for layout.
 */
public final class WordDocumentLoader {

    /**
     * Relationship types that mark a header part; load uses this set both to count header targets
     * and to validate each section's header references.
     */
    public static final Set<String> headerRelTypes = ArrayUtils.toSet(new String[]{
        "http://schemas.openxmlformats.org/officeDocument/2006/relationships/header", // ECMA-376 relationship namespace
        "http://purl.oclc.org/ooxml/officeDocument/relationships/header" // Strict document relationship namespace
    });
    /**
     * Footer counterpart of headerRelTypes, used the same two ways for footer targets and footer
     * references.
     */
    public static final Set<String> footerRelTypes = ArrayUtils.toSet(new String[]{
        "http://schemas.openxmlformats.org/officeDocument/2006/relationships/footer", // ECMA-376 relationship namespace
        "http://purl.oclc.org/ooxml/officeDocument/relationships/footer" // Strict document relationship namespace
    });

    /**
     * Failures differ by stage. An unreadable main-part path aborts with IllegalArgumentException.
     * Numbering, note settings, styles, numbering definitions, theme, settings flags and fonts
     * each fall back to a default or null. Where a step catches CancellationException separately,
     * it rethrows it rather than swallowing it.
     */
    public static DocxPackageModel load(OpcPackageReader reader) {
        String mainPath;
        try {
            Set authority = StoryRelationships.TYPES;
            // The main path is resolved first because later steps are keyed by it: the
            // relationship lookup, numbering binding and the list of story paths.
            mainPath = StoryRelationships.mainPartPath(reader);
        } catch (Exception error) {
            String detail = error.getMessage();
            // The message carries the cause's own text, falling back to the simple name of the
            // cause's class when that text is null; the cause is kept as the exception's cause.
            throw new IllegalArgumentException(
                    "Invalid Word main-part authority: " + (detail == null ? ClassReference.of(error.getClass()).getSimpleName() : detail),
                    error
            );
        }
        // Main-part relationships, looked up by relationship id through rels.get below. When the
        // part has no readable relationships this is empty, so every header and footer reference
        // check fails.
        Map rels = partRelationships(reader, mainPath);

        DocxDocumentPart main = null;
        BoundNumbering boundNumbering = null;
        try {
            NumberingLimits limits = new NumberingLimits();
            // The catch order matters: CancellationException is an Exception, so it must be caught
            // and rethrown first or the generic catch would swallow a cancelled load. Any other
            // failure leaves boundNumbering null, and it is then replaced with an empty
            // BoundNumbering so the header, footer and main parts can still be bound.
            boundNumbering = NumberingBinder.bind(reader, mainPath, new NumberingParseOptions(limits));
        } catch (CancellationException cancellation) {
            throw cancellation;
        } catch (Exception ignored) {
        }
        if (boundNumbering == null) {
            boundNumbering = new BoundNumbering();
        }

        Set headerTypes = headerRelTypes;
        // Counts per target path, in first-seen relationship order, which becomes the order in
        // which headers are loaded and reported.
        LinkedHashMap<String, Integer> headerPartCounts = countTargets(rels, headerTypes);
        Set footerTypes = footerRelTypes;
        LinkedHashMap<String, Integer> footerPartCounts = countTargets(rels, footerTypes);

        // Only parts referenced exactly once and not shared between headers and footers are loaded.
        Set<String> aliasedHeaderFooterParts = CollectionUtils.intersect(headerPartCounts.keySet(), footerPartCounts.keySet());
        // Example: rId2 and rId3 both targeting header1.xml give it a count of 2, so it is
        // skipped. header2.xml targeted once by a header relationship but also by a footer
        // relationship lands in the intersection and is skipped from both lists.
        ArrayList<String> singularHeaderParts = new ArrayList<>();
        for (Map.Entry<String, Integer> entry : headerPartCounts.entrySet()) {
            String key = entry.getKey();
            int it = ((Number) entry.getValue()).intValue();
            String item = (it != 1 || aliasedHeaderFooterParts.contains(key)) ? null : key;
            if (item != null) {
                singularHeaderParts.add(item);
            }
        }
        ArrayList<String> singularFooterParts = new ArrayList<>();
        for (Map.Entry<String, Integer> entry : footerPartCounts.entrySet()) {
            String key = entry.getKey();
            int it = ((Number) entry.getValue()).intValue();
            String item = (it != 1 || aliasedHeaderFooterParts.contains(key)) ? null : key;
            if (item != null) {
                singularFooterParts.add(item);
            }
        }

        // Each kept part is read and bound against the shared numbering. A part that reads as null
        // is dropped without error, so headerDocs can be shorter than singularHeaderParts. The
        // pair keeps the part path next to the bound document for the path lists built later.
        ArrayList<Pair> headerDocs = new ArrayList<>();
        for (String partPath : singularHeaderParts) {
            DocxDocumentPart doc = AppUtilsKt.readDocumentPart(reader, partPath);
            Pair entry = doc != null ? new Pair(partPath, DocumentUtils.bindNumbering(doc, boundNumbering, null, "word/document.xml")) : null;
            if (entry != null) {
                headerDocs.add(entry);
            }
        }
        ArrayList<Pair> footerDocs = new ArrayList<>();
        for (String partPath : singularFooterParts) {
            DocxDocumentPart doc = AppUtilsKt.readDocumentPart(reader, partPath);
            Pair entry = doc != null ? new Pair(partPath, DocumentUtils.bindNumbering(doc, boundNumbering, null, "word/document.xml")) : null;
            if (entry != null) {
                footerDocs.add(entry);
            }
        }

        // When the main part reads as null, main stays null and the model carries no main
        // document, although headers and footers are still returned.
        DocxDocumentPart main2 = AppUtilsKt.readDocumentPart(reader, mainPath);
        if (main2 != null) {
            DocxDocumentPart parsed = DocumentUtils.bindNumbering(main2, boundNumbering, null, "word/document.xml");
            Iterable iterable = parsed.sections;
            ArrayList inputs = new ArrayList(CollectionUtils2.sizeOrDefault(iterable, 10));
            Iterator iterator = iterable.iterator();
            while (iterator.hasNext()) {
                SectionProperties sp = (SectionProperties) iterator.next();
                // A section keeps its references only when every one resolves to a usable relationship.
                boolean headerTypesOk = false;
                // headerTypesOk becomes true only when the section flags header references and
                // either lists none or every listed id maps to a relationship accepted by
                // isUsableRelationship. The loop breaks at the first failing id and leaves the
                // flag false. A section without hasHeaderReferences always ends up false.
                if (sp.hasHeaderReferences) {
                    if (!sp.headerReferences.isEmpty()) {
                        boolean allResolvable = true;
                        Iterator iterator2 = sp.headerReferences.iterator();
                        while (true) {
                            if (!iterator2.hasNext()) {
                                headerTypesOk = allResolvable;
                                break;
                            }
                            String relationshipId = ((HeaderFooterReference) iterator2.next()).relationshipId;
                            Relationship relationship = (Relationship) rels.get(relationshipId);
                            if (relationship == null || !WordDocumentLoader.isUsableRelationship(relationship, headerTypes)) {
                                break;
                            }
                        }
                    } else {
                        headerTypesOk = true;
                    }
                }
                boolean footerTypesOk = false;
                // Same rule for footers, checked against footerTypes.
                if (sp.hasFooterReferences) {
                    if (!sp.footerReferences.isEmpty()) {
                        boolean allResolvable = true;
                        Iterator iterator2 = sp.footerReferences.iterator();
                        while (true) {
                            if (!iterator2.hasNext()) {
                                footerTypesOk = allResolvable;
                                break;
                            }
                            String relationshipId = ((HeaderFooterReference) iterator2.next()).relationshipId;
                            Relationship relationship = (Relationship) rels.get(relationshipId);
                            if (relationship == null || !WordDocumentLoader.isUsableRelationship(relationship, footerTypes)) {
                                break;
                            }
                        }
                    } else {
                        footerTypesOk = true;
                    }
                }
                // A failed check empties the whole list rather than dropping single bad entries.
                // Example: references rId1 (a valid header) and rId9 (absent from rels) yield an
                // empty header list.
                List headerReferenceList = headerTypesOk ? sp.headerReferences : EmptyLists.INSTANCE;
                List footerReferenceList = footerTypesOk ? sp.footerReferences : EmptyLists.INSTANCE;
                // Title-page candidates are the section's own title-page references when it has
                // any. Otherwise, only when the regular check failed, the rejected regular
                // references are reconsidered one by one. In the example above rId1 survives here
                // while rId9 is filtered out. When the regular check passed and there are no
                // title-page references, the list is empty.
                List titlePageHeaderReferences = !sp.titlePageHeaderReferences.isEmpty() ? sp.titlePageHeaderReferences : (headerTypesOk ? EmptyLists.INSTANCE : sp.headerReferences);
                ArrayList retainedTitleHeaders = new ArrayList();
                for (Object reference : titlePageHeaderReferences) {
                    Relationship relationship = (Relationship) rels.get(((HeaderFooterReference) reference).relationshipId);
                    if (relationship != null && WordDocumentLoader.isUsableRelationship(relationship, headerTypes)) {
                        retainedTitleHeaders.add(reference);
                    }
                }
                List titlePageFooterReferences = !sp.titlePageFooterReferences.isEmpty() ? sp.titlePageFooterReferences : (footerTypesOk ? EmptyLists.INSTANCE : sp.footerReferences);
                ArrayList retainedTitleFooters = new ArrayList();
                for (Object reference : titlePageFooterReferences) {
                    Relationship relationship = (Relationship) rels.get(((HeaderFooterReference) reference).relationshipId);
                    if (relationship != null && WordDocumentLoader.isUsableRelationship(relationship, footerTypes)) {
                        retainedTitleFooters.add(reference);
                    }
                }
                // Rebuilds the section with the filtered reference lists and the two check
                // results; every other field is copied from sp unchanged.
                inputs.add(new SectionProperties(
                    sp.pageSize, sp.pageMargins, sp.firstPageTray, sp.otherPagesTray,
                    sp.formProtection, sp.noEndnote, sp.bidi, sp.verticalAlignment, sp.rtlGutter,
                    headerReferenceList, footerReferenceList, sp.pageNumbering,
                    headerTypesOk, retainedTitleHeaders, retainedTitleFooters,
                    footerTypesOk, sp.titlePage,
                    sp.lineNumbering, sp.gutterAtTop, sp.docGrid, sp.headerDistance, sp.footerDistance,
                    sp.sectionType, sp.textDirection, sp.columns, sp.footnoteSettings,
                    sp.endnoteSettings
                ));
            }
            // The pruned sections replace the parsed ones in a copy of the numbering-bound main
            // part.
            main = DocxDocumentPart.copy(parsed, null, inputs, 61);
        }

        // Read once; these properties seed every bookmark-reading session below.
        DocumentProperties documentProperties = DocumentPropertiesReader.read(reader, false);

        Set settingsTypes = SettingsReader.TYPES;
        CompatibilitySettings compatibilitySettings;
        // Each settings flag below repeats the main-story validation and settings read inside its
        // own try block. A failure while computing one flag therefore resets only that flag and
        // leaves the others intact.
        try {
            Set authority = StoryRelationships.TYPES;
            ValidatedMainStory story = DocumentUtils.validatedMainStory(reader);
            String wNs = story.namespace;
            String storyPath = story.part.path;
            SettingsPart outcome = SettingsReader.read(reader, storyPath, StoryRelationships.relationshipsOf(reader, storyPath), wNs);
            // Default used when settings are absent, have no document, or lack a compat element in
            // the main story namespace.
            compatibilitySettings = new CompatibilitySettings(false, false);
            if (outcome.present) {
                Document doc = outcome.document;
                if (doc != null) {
                    Element root = XmlDocuments.rootElement(doc);
                    XmlParseLimits parseLimits = OoxmlDom.LIMITS;
                    // compat must be a direct child of the settings root and in the story's
                    // namespace; a compat element in any other namespace is ignored.
                    Element compat = (Element) CollectionUtils.singleOrNull(OoxmlDom.childElements(root, "compat"));
                    if (compat != null && Objects.equals(XmlNamespaces.namespaceOf(compat), wNs)) {
                        String mode = SettingsReader.settingValue(compat, story, "compatibilityMode");
                        Integer parsedMode = mode != null ? StringUtils2.toIntOrNull(mode) : null;
                        // Example: compatibilityMode "15" gives 15 and modern compatibility. "14"
                        // gives false, and so does a non-numeric value such as "x", which parses
                        // to null and then to 0.
                        int modeValue = parsedMode != null ? parsedMode : 0;
                        // True only for one of the exact strings "1", "true" or "on"; an absent
                        // value or "0" yields false.
                        boolean allowTextAfterFloatingTableBreak = CollectionUtils.contains(
                                (Iterable) ArrayUtils.toSet(new String[]{"1", "true", "on"}),
                                SettingsReader.settingValue(compat, story, "allowTextAfterFloatingTableBreak"));
                        compatibilitySettings = new CompatibilitySettings(modeValue >= 15, allowTextAfterFloatingTableBreak);
                    }
                }
            }
        } catch (Throwable th) {
            // Any throwable during this read leaves both compatibility flags false instead of
            // ending the load.
            compatibilitySettings = new CompatibilitySettings(false, false);
        }

        settingsTypes = SettingsReader.TYPES;
        boolean evenAndOddHeaders;
        try {
            // Even and odd headers are honoured only when word/settings.xml exists and the
            // validated main story sits at word/document.xml. Otherwise claimed stays false
            // without settings being read.
            boolean exists = reader.exists("word/settings.xml");
            boolean claimed = false;
            if (exists) {
                Set authority = StoryRelationships.TYPES;
                ValidatedMainStory story = DocumentUtils.validatedMainStory(reader);
                String settingsPath = story.part.path;
                if (Objects.equals(settingsPath, "word/document.xml")) {
                    Map settingsRels = StoryRelationships.relationshipsOf(reader, settingsPath);
                    SettingsPart outcome = SettingsReader.read(reader, settingsPath, settingsRels, story.namespace);
                    if (outcome.present && outcome.evenAndOddHeaders) {
                        claimed = true;
                    }
                }
            }
            evenAndOddHeaders = claimed;
        } catch (Throwable th2) {
            evenAndOddHeaders = false;
        }

        settingsTypes = SettingsReader.TYPES;
        boolean displayBackgroundShape;
        try {
            Set authority = StoryRelationships.TYPES;
            ValidatedMainStory story = DocumentUtils.validatedMainStory(reader);
            String one = story.namespace;
            String safe = story.part.path;
            SettingsPart outcome = SettingsReader.read(reader, safe, StoryRelationships.relationshipsOf(reader, safe), one);
            displayBackgroundShape = false;
            if (outcome.present) {
                Document doc = outcome.document;
                if (doc != null) {
                    Element e = XmlDocuments.rootElement(doc);
                    XmlParseLimits parseLimits = OoxmlDom.LIMITS;
                    // The element is searched among all descendants but accepted only when the
                    // lookup yields one element. That element must be a direct child of the root,
                    // be in the story namespace and have an on/off value equal to TRUE; anything
                    // else leaves the flag false.
                    Element element = (Element) CollectionUtils.singleOrNull(OoxmlDom.descendantElements(e, "displayBackgroundShape"));
                    displayBackgroundShape = false;
                    if (element != null) {
                        Node parentNode = element.getParentNode();
                        if (parentNode == e && Objects.equals(XmlNamespaces.namespaceOf(element), one)) {
                            Object value = SettingsReader.onOffValue(one, element);
                            displayBackgroundShape = Objects.equals(value, Boolean.TRUE);
                        }
                    }
                }
            }
        } catch (Throwable th3) {
            displayBackgroundShape = false;
        }

        settingsTypes = SettingsReader.TYPES;
        boolean adjustLineHeightInTable;
        try {
            Set authority = StoryRelationships.TYPES;
            ValidatedMainStory story = DocumentUtils.validatedMainStory(reader);
            String wNs = story.namespace;
            String settingsPath = story.part.path;
            SettingsPart outcome = SettingsReader.read(reader, settingsPath, StoryRelationships.relationshipsOf(reader, settingsPath), wNs);
            adjustLineHeightInTable = false;
            if (outcome.present) {
                Document doc = outcome.document;
                if (doc != null) {
                    Element root = XmlDocuments.rootElement(doc);
                    XmlParseLimits parseLimits = OoxmlDom.LIMITS;
                    // Only an adjustLineHeightInTable element directly inside a compat element in
                    // the story namespace counts, and its on/off value must be TRUE.
                    Element element = (Element) CollectionUtils.singleOrNull(OoxmlDom.childElements(root, "compat"));
                    boolean isLegacyCompatibility = false;
                    if (element != null && Objects.equals(XmlNamespaces.namespaceOf(element), wNs)) {
                        isLegacyCompatibility = true;
                    }
                    if (isLegacyCompatibility) {
                        Element adjustNode = (Element) CollectionUtils.singleOrNull(OoxmlDom.childElements(element, "adjustLineHeightInTable"));
                        adjustLineHeightInTable = false;
                        if (adjustNode != null && Objects.equals(XmlNamespaces.namespaceOf(adjustNode), wNs)) {
                            Object value = SettingsReader.onOffValue(wNs, adjustNode);
                            adjustLineHeightInTable = Objects.equals(value, Boolean.TRUE);
                        }
                    }
                }
            }
        } catch (Throwable th5) {
            adjustLineHeightInTable = false;
        }

        settingsTypes = SettingsReader.TYPES;
        boolean legacyWordLayout;
        try {
            Set authority = StoryRelationships.TYPES;
            ValidatedMainStory story = DocumentUtils.validatedMainStory(reader);
            String wNs = story.namespace;
            String settingsPath = story.part.path;
            SettingsPart outcome = SettingsReader.read(reader, settingsPath, StoryRelationships.relationshipsOf(reader, settingsPath), wNs);
            legacyWordLayout = false;
            if (outcome.present) {
                Document doc = outcome.document;
                if (doc != null) {
                    Element root = XmlDocuments.rootElement(doc);
                    XmlParseLimits parseLimits = OoxmlDom.LIMITS;
                    Element element = (Element) CollectionUtils.singleOrNull(OoxmlDom.childElements(root, "compat"));
                    boolean isLegacyCompatibility = false;
                    if (element != null && Objects.equals(XmlNamespaces.namespaceOf(element), wNs)) {
                        isLegacyCompatibility = true;
                    }
                    if (isLegacyCompatibility) {
                        // Collects the compatSetting children in the story namespace whose name
                        // attribute is legacyWordLayout and whose uri attribute matches the
                        // expected marker string.
                        List compatibilitySettings2 = OoxmlDom.childElements(element, "compatSetting");
                        ArrayList markers = new ArrayList();
                        Iterator iterator = compatibilitySettings2.iterator();
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            Element child = (Element) next;
                            boolean isLegacyCompatibility2 = Objects.equals(XmlNamespaces.namespaceOf(child), wNs);
                            if (isLegacyCompatibility2) {
                                String name = SettingsReader.attribute(child, "name", wNs);
                                if (Objects.equals(name, "legacyWordLayout")
                                        && Objects.equals(SettingsReader.attribute(child, "uri", wNs), "urn:cynevex:ufo:legacy-word-layout")) {
                                    markers.add(next);
                                }
                            }
                        }
                        // The flag needs the lookup to yield one marker whose val is exactly "1".
                        // When it yields none, val is compared as null and the flag is false.
                        Element marker = (Element) CollectionUtils.singleOrNull(markers);
                        legacyWordLayout = Objects.equals(marker != null ? SettingsReader.attribute(marker, "val", wNs) : null, "1");
                    }
                }
            }
        } catch (Throwable th7) {
            legacyWordLayout = false;
        }

        Pair noteBundle = null;
        try {
            // The pair holds footnote settings first and endnote settings second, as unpacked
            // below. A non-cancellation failure leaves it null, and both then fall back to
            // defaults.
            noteBundle = FootnoteReader.readNoteSettings(reader);
        } catch (CancellationException cancellation2) {
            throw cancellation2;
        } catch (Exception ignored) {
        }

        // Bookmark lookup order: the main document, then headers, then footers, each in load
        // order.
        List mainDocuments = ComposeUtilsKt.listOfNotNull(main);
        ArrayList headerOnlyDocuments = new ArrayList(CollectionUtils2.sizeOrDefault(headerDocs, 10));
        for (Pair pair : headerDocs) {
            headerOnlyDocuments.add((DocxDocumentPart) pair.second);
        }
        ArrayList withHeaders = CollectionUtils.plus(mainDocuments, headerOnlyDocuments);
        ArrayList footerOnlyDocuments = new ArrayList(CollectionUtils2.sizeOrDefault(footerDocs, 10));
        for (Pair pair : footerDocs) {
            footerOnlyDocuments.add((DocxDocumentPart) pair.second);
        }
        ArrayList orderedDocuments = CollectionUtils.plus(withHeaders, footerOnlyDocuments);

        // The first document that defines a bookmark wins.
        Map<String, String> bookmarkIdToText = new LinkedHashMap<>();
        for (Object part : orderedDocuments) {
            DocxDocumentPart doc = (DocxDocumentPart) part;
            Set lines = DocxFieldText.NAMES;
            LinkedHashMap<String, String> bkMap = new LinkedHashMap<>();
            // Each document gets a new session, built from the shared document properties, while
            // its bookmark text is collected.
            ReaderSession session = new ReaderSession(documentProperties, 30);
            for (Object item : doc.blocks) {
                Block it = (Block) item;
                DocxFieldText.collectBookmarkText(it, bkMap, session);
            }
            // Example: if the main part and a header both define bookmark "5", the main part's
            // text is kept because it is collected first.
            for (Map.Entry<String, String> entry : bkMap.entrySet()) {
                String key = entry.getKey();
                String it = entry.getValue();
                if (!bookmarkIdToText.containsKey(key)) {
                    bookmarkIdToText.put(key, it);
                }
            }
        }

        // Story paths whose relationships are kept: the main part, the fixed comments, footnotes
        // and endnotes paths, then loaded headers and footers. distinct removes a repeated path
        // and keeps its first position.
        List footnotePartPaths = ComposeUtilsKt.listOf(new String[]{mainPath, "word/comments.xml", "word/footnotes.xml", "word/endnotes.xml"});
        ArrayList headerPartPaths = new ArrayList(CollectionUtils2.sizeOrDefault(headerDocs, 10));
        for (Pair pair : headerDocs) {
            headerPartPaths.add((String) pair.first);
        }
        ArrayList storyPartPaths = CollectionUtils.plus(footnotePartPaths, headerPartPaths);
        ArrayList footerPartPaths = new ArrayList(CollectionUtils2.sizeOrDefault(footerDocs, 10));
        for (Pair pair : footerDocs) {
            footerPartPaths.add((String) pair.first);
        }
        Iterable distinctPartPaths = CollectionUtils.distinct(CollectionUtils.plus(storyPartPaths, footerPartPaths));

        // Font table relationships are counted by target in the same way as headers, accepting
        // both namespaces.
        Set fontTableEntries = countTargets(rels, ArrayUtils.toSet(new String[]{"http://schemas.openxmlformats.org/officeDocument/2006/relationships/fontTable", "http://purl.oclc.org/ooxml/officeDocument/relationships/fontTable"})).entrySet();
        String fontTablePath = null;
        // A font table path is used only when this lookup yields an entry whose count is exactly
        // 1. Example: two relationships to the same font table target give a count of 2, leave
        // fontTablePath null, and no fonts are read.
        Map.Entry entry = (Map.Entry) CollectionUtils.singleOrNull((Iterable) fontTableEntries);
        if (entry != null) {
            Integer value = (Integer) entry.getValue();
            boolean match = value == null || value.intValue() != 1;
            fontTablePath = match ? null : (String) entry.getKey();
        }

        NoteSettings footnoteSettings;
        // A missing bundle or a null side gives a default NoteSettings, so the model never
        // receives null note settings.
        if (noteBundle == null || (footnoteSettings = (NoteSettings) noteBundle.getFirst()) == null) {
            footnoteSettings = new NoteSettings(15);
        }
        NoteSettings endnoteSettings;
        if (noteBundle == null || (endnoteSettings = (NoteSettings) noteBundle.getSecond()) == null) {
            endnoteSettings = new NoteSettings(15);
        }

        // headerParts and headerPaths are built from headerDocs in the same order, so their
        // entries line up index by index; the footer lists follow the same rule.
        ArrayList headerParts = new ArrayList(CollectionUtils2.sizeOrDefault(headerDocs, 10));
        for (Pair pair : headerDocs) {
            headerParts.add((DocxDocumentPart) pair.second);
        }
        ArrayList footerParts = new ArrayList(CollectionUtils2.sizeOrDefault(footerDocs, 10));
        for (Pair pair : footerDocs) {
            footerParts.add((DocxDocumentPart) pair.second);
        }

        // Footnotes come before endnotes in the combined notes list; comments are kept in a
        // separate list.
        List comments = CommonUtils.readNotes(reader, "word/comments.xml", "comment", NoteKind.Comment, false);
        ArrayList notes = CollectionUtils.plus(
            CommonUtils.readNotes(reader, "word/footnotes.xml", "footnote", NoteKind.Footnote, true),
            CommonUtils.readNotes(reader, "word/endnotes.xml", "endnote", NoteKind.Endnote, true)
        );

        // Styles, numbering definitions and theme fail independently: cancellation is rethrown and
        // other exceptions leave null. Only the theme is given a default afterwards.
        StyleSheet styles = null;
        try {
            styles = DocxTextEditor.parseStyles(reader);
        } catch (CancellationException cancellation) {
            throw cancellation;
        } catch (Exception ignored) {
        }
        NumberingDefinitions numbering = null;
        try {
            numbering = DocxTextEditor.parseNumbering(reader);
        } catch (CancellationException cancellation) {
            throw cancellation;
        } catch (Exception ignored) {
        }
        DocxTheme theme = null;
        try {
            theme = FootnoteReader.readTheme(reader);
        } catch (CancellationException cancellation) {
            throw cancellation;
        } catch (Exception ignored) {
        }
        if (theme == null) {
            theme = CommonUtils.defaultTheme();
        }

        // Chart paths come from the main part's relationship targets, and the package listing is
        // consulted only when none qualify.
        ArrayList<String> relationshipTargets = new ArrayList<>();
        for (Object value : rels.values()) {
            String target = ((Relationship) value).target;
            if (target != null) {
                relationshipTargets.add(target);
            }
        }
        ArrayList<String> chartFolderTargets = new ArrayList<>();
        for (String target : relationshipTargets) {
            if (StringUtils2.startsWith(target, "word/charts/", false)) {
                chartFolderTargets.add(target);
            }
        }
        ArrayList<String> chartTargets = new ArrayList<>();
        // Example: word/charts/chart1.xml is kept; word/charts/colors1.xml fails the file-name
        // test, and word/charts/chart1.xml.rels fails the suffix test.
        for (String target : chartFolderTargets) {
            if (StringUtils2.startsWith(StringUtils.substringAfterLast(target, '/', target), "chart", false)
                    && StringUtils2.endsWith(target, ".xml", false)) {
                chartTargets.add(target);
            }
        }
        // Duplicate targets collapse into one, keeping relationship order.
        List chartPaths = CollectionUtils.distinct(chartTargets);
        if (chartPaths.isEmpty()) {
            // No chart relationships on the main part: fall back to the chart parts present in the package.
            List packageCharts = reader.listParts("word/charts/", ".xml");
            ArrayList<String> namedCharts = new ArrayList<>();
            for (Object candidate : packageCharts) {
                String path = (String) candidate;
                if (StringUtils2.startsWith(StringUtils.substringAfterLast(path, '/', path), "chart", false)) {
                    namedCharts.add(path);
                }
            }
            chartPaths = CollectionUtils.sorted(namedCharts);
        }

        ArrayList headerPaths = new ArrayList(CollectionUtils2.sizeOrDefault(headerDocs, 10));
        for (Pair pair : headerDocs) {
            headerPaths.add((String) pair.first);
        }
        ArrayList footerPaths = new ArrayList(CollectionUtils2.sizeOrDefault(footerDocs, 10));
        for (Pair pair : footerDocs) {
            footerPaths.add((String) pair.first);
        }

        int capacity = MapUtils.capacityFor(CollectionUtils2.sizeOrDefault(distinctPartPaths, 10));
        // Initial capacity is at least 16, and insertion order follows distinctPartPaths. A path
        // without readable relationships maps to an empty map rather than being left out.
        Map partRelationshipMaps = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
        for (Object partPath : distinctPartPaths) {
            partRelationshipMaps.put(partPath, partRelationships(reader, (String) partPath));
        }

        Map fonts;
        if (fontTablePath != null) {
            // The handler collects fonts while the font table is parsed. If parsing throws a
            // non-cancellation exception, whatever the handler holds at that point is still used.
            FontTableHandler fontHandler = new FontTableHandler();
            try {
                kotlin.Unit parsedFonts = (kotlin.Unit) reader.parse(fontTablePath, 1048576L, new ActionLambda(27, fontHandler));
            } catch (CancellationException cancellation) {
                throw cancellation;
            } catch (Exception ignored) {
            }
            fonts = fontHandler.fonts;
        } else {
            fonts = EmptyMap.INSTANCE;
        }

        // The last two arguments unpack compatibilitySettings, while the other settings flags pass
        // through exactly as computed above.
        return new DocxPackageModel(
            main,
            headerParts,
            footerParts,
            comments,
            notes,
            styles,
            numbering,
            theme,
            chartPaths,
            headerPaths,
            footerPaths,
            partRelationshipMaps,
            documentProperties, bookmarkIdToText,
            evenAndOddHeaders,
            displayBackgroundShape,
            adjustLineHeightInTable,
            mainPath,
            footnoteSettings,
            endnoteSettings,
            legacyWordLayout,
            fonts,
            compatibilitySettings.modernCompatibility,
            compatibilitySettings.allowTextAfterFloatingTableBreak
        );
    }

    /**
     * Accepts a relationship when its type is in allowedTypes, its target mode is absent or
     * exactly "Internal", and its target is non-null and non-blank. Example: a header relationship
     * whose target mode is "External" is rejected even when its target is set.
     */
    public static boolean isUsableRelationship(Relationship rel, Set allowedTypes) {
        if (CollectionUtils.contains((Iterable) allowedTypes, rel.type)) {
            String mode = rel.targetMode;
            if ((mode == null || mode.equals("Internal")) && rel.target != null && !StringUtils.isBlank(rel.target)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reads the relationships part derived from partPath and returns the handler's map, which load
     * looks up by relationship id. A null parse result or any exception yields the shared empty
     * map, so callers see no difference between a missing relationships part and an unreadable
     * one.
     */
    public static Map partRelationships(OpcPackageReader reader, String partPath) {
        RelationshipsHandler handler = new RelationshipsHandler(partPath);
        try {
            kotlin.Unit parsed = (kotlin.Unit) reader.parse(PartNames.relationshipsPath(partPath), 2097152L, new ActionLambda(28, handler));
            if (parsed != null) {
                return handler.getRelationships();
            }
        } catch (Exception ignored) {
        }
        return EmptyMap.INSTANCE;
    }

    /**
     * Returns the value of the only namespace-less, unprefixed attribute with the given
     * local name, or null when there is none or more than one.
     */
    public static final String findUnqualifiedAttribute(IndexedAttributes indexedAttributes, String str) {
        int size = indexedAttributes.getSize();
        String candidate = null;
        for (int i = 0; i < size; i++) {
            String namespace = indexedAttributes.getUri(i);
            String raw = indexedAttributes.getQName(i);
            String local = indexedAttributes.getLocalName(i);
            // When the parser reports a blank local name, the text after the ':' of the qualified
            // name is used, or the whole qualified name when it has no colon.
            if (StringUtils.isBlank(local)) {
                local = StringUtils.substringAfter(raw, ':', raw);
            }
            // Only attributes with a blank namespace and no prefix qualify. Example: for name="a"
            // and w:name="b" the prefixed one is skipped and "a" is returned. Two unprefixed name
            // attributes return null at the second match.
            if (StringUtils.isBlank(namespace) && !StringUtils.contains(raw, ':') && local.equals(str)) {
                if (candidate != null) {
                    return null;
                }
                candidate = indexedAttributes.getValue(i);
            }
        }
        return candidate;
    }

    /** Counts how often each internal, non-blank target of the given relationship types occurs. */
    public static LinkedHashMap<String, Integer> countTargets(Map map, Set set) {
        LinkedHashMap<String, Integer> counts = new LinkedHashMap<>();
        for (Relationship rel : (Collection<Relationship>) map.values()) {
            if (CollectionUtils.contains((Iterable) set, rel.type)) {
                String mode = rel.targetMode;
                // A null target mode counts as internal; any other mode, such as "External", skips
                // the relationship.
                if (mode != null && !mode.equals("Internal")) {
                    continue;
                }
                String target = rel.target;
                if (target != null && !StringUtils.isBlank(target)) {
                    // The LinkedHashMap keeps targets in the order they first appear, and load
                    // relies on that order for headers and footers.
                    Integer count = counts.get(target);
                    int value = count != null ? count : 0;
                    value++;
                    counts.put(target, value);
                }
            }
        }
        return counts;
    }
}
