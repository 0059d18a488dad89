/*
 * Builds a DocxPackageModel for a Word package from its main document part and the parts around
 * it. readMainPart resolves the main part path and reads that part's relationships.
 * countTargetsByType then picks the header and footer parts that are referenced once and by one
 * kind only, and these are parsed and font-resolved with the main part against one StyleMatrix.
 * Each section's header and footer references are rebuilt, keeping what isInternalTargetOf
 * accepts. Settings flags, note settings, styles, numbering, theme, chart paths, bookmark texts
 * and per-story relationship maps follow, most of them falling back to a default or false when
 * their read fails.
 */
package docx;
import docx.model.SectionProperties;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.Attributes;

import docx.AppUtils;
import iwork.ParseBudget;
import mathml.MathmlApp;
import ooxml.OoxmlPackage;
import ooxml.OoxmlRelationship;
import ooxml.XmlDom;
import pptx.PptxRetentionLimits;
import pptx.SmartArtSlides;
import pptx.StyleMatrix;
import app.billing2.DocumentSession;
import story.MainStoryParser;
import util.StringConcat;

/**
 * Factory for the top-level, validated Word main story entry point.
 */
public final class WordMainPartReader {

    /**
     * Relationship types that mark a header part, in both the transitional and the strict OOXML
     * namespace form, so packages saved either way are matched.
     */
    public static final Set<String> headerRelTypes = ld.m_2.n1(new String[]{
            "http://schemas.openxmlformats.org/officeDocument/2006/relationships/header",
            "http://purl.oclc.org/ooxml/officeDocument/relationships/header"});
    /**
     * Footer counterpart of headerRelTypes, again with both the transitional and the strict
     * relationship type URIs.
     */
    public static final Set<String> footerRelTypes = ld.m_2.n1(new String[]{
            "http://schemas.openxmlformats.org/officeDocument/2006/relationships/footer",
            "http://purl.oclc.org/ooxml/officeDocument/relationships/footer"});

    // Value of the only namespace-less attribute with this local name; null when missing or repeated.
    public static final String findUniqueAttribute(String name, Attributes attributes) {
        // Null results from the SAX Attributes getters are replaced by empty strings, so the
        // string helpers below are never handed null.
        int length = attributes.getLength();
        String value = null;
        for (int i = 0; i < length; i++) {
            String uri = attributes.getURI(i);
            if (uri == null) {
                uri = "";
            }
            String qname = attributes.getQName(i);
            if (qname == null) {
                qname = "";
            }
            String localName = attributes.getLocalName(i);
            if (localName == null) {
                localName = "";
            }
            // When ie.m_2.q1 holds for the reported local name, the name is rebuilt from the
            // qualified name with ie.m_2.T1, so parsers that fill in only the qName can still
            // match.
            if (ie.m_2.q1(localName)) {
                localName = ie.m_2.T1(qname, ':', qname);
            }
            // An attribute counts only when ie.m_2.q1 holds for its URI, its qName passes no
            // ie.m_2.Z0 test for ':', and its local name equals the requested name.
            if (ie.m_2.q1(uri) && !ie.m_2.Z0(qname, ':') && localName.equals(name)) {
                // A second match returns at once instead of keeping either value. So an attribute
                // list carrying the name twice gives the same answer as one without it.
                if (value != null) {
                    return null;
                }
                value = attributes.getValue(i);
            }
        }
        return value;
    }

    public static Map readRelationshipMap(OoxmlPackage ooxml, String partPath) {
        // ComicPageParams is built for the source part path and filled while the .rels part is
        // read; build() turns what it gathered into the relationship map.
        ComicPageParams comicPageParams = new ComicPageParams(partPath);
        try {
            // Reads the .rels part that RelationshipResolver.relsPathFor derives from partPath,
            // passing 2097152 (2 × 1024 × 1024) as the limit. A null result from readPart yields
            // the fallback map ld.w_2.h instead of a built one.
            if (((kotlin.Unit) ooxml.readPart(RelationshipResolver.relsPathFor(partPath), 2097152L, new ActionFunction(2, comicPageParams))) != null) {
                return comicPageParams.build();
            }
            return ld.w_2.h;
        } catch (Exception ignored) {
            return ld.w_2.h;
        }
    }

    public static boolean isInternalTargetOf(OoxmlRelationship ooxmlRelationship, Set set) {
        // Accepts a relationship only when its type is in the given set and its targetMode is
        // absent or exactly "Internal". Its resolved target must also be non-null and fail the
        // ie.m_2.q1 test. These are the same filters countTargetsByType applies, so counted
        // targets and accepted references agree.
        if (ld.o_2.S0((Iterable) set, ooxmlRelationship.type)) {
            String targetMode = ooxmlRelationship.targetMode;
            if (targetMode != null && !targetMode.equals("Internal")) {
                return false;
            }
            String target = ooxmlRelationship.resolvedTarget;
            return (target == null || ie.m_2.q1(target)) ? false : true;
        }
        return false;
    }

    /**
     * Assembles the full DocxPackageModel in one pass. The main-part path from WordStoryResolver
     * anchors both the relationship lookups and the story list.
     */
    public static DocxPackageModel readMainPart(OoxmlPackage ooxmlPackage) {
        StyleMatrix styleMatrix;
        String partPath;
        try {
            // If no main part can be resolved, nothing else can be read, so the failure is
            // rethrown as IllegalArgumentException with the cause kept.
            partPath = WordStoryResolver.resolveWordMainPart(ooxmlPackage);
        } catch (Exception e) {
            String message = e.getMessage();
            if (message == null) {
                // An exception without a message falls back to ae.y_2.a(e.getClass()).c(), so the
                // text after the prefix is never the word null.
                message = ae.y_2.a(e.getClass()).c();
            }
            throw new IllegalArgumentException(StringConcat.concat("Invalid Word main-part authority: ", message), e);
        }
        Map relationships = readRelationshipMap(ooxmlPackage, partPath);
        try {
            // Theme styles are read with a fresh ParseBudget built from PptxRetentionLimits.
            // Cancellation propagates, while any other failure leaves the matrix null.
            styleMatrix = SmartArtSlides.loadThemeStyles(ooxmlPackage, partPath, new ParseBudget(new PptxRetentionLimits()));
        } catch (CancellationException e) {
            throw e;
        } catch (Exception ignored) {
            styleMatrix = null;
        }
        // A null matrix is replaced by a new StyleMatrix, so every resolveFonts call below gets a
        // non-null matrix.
        if (styleMatrix == null) {
            styleMatrix = new StyleMatrix();
        }
        Set headerTypes = headerRelTypes;
        // Counts how many header-type relationships point at each internal target, in first-seen
        // order. The footer count on the next lines works the same way for footer types.
        LinkedHashMap headerTargetCounts = countTargetsByType(relationships, headerTypes);
        Set footerTypes = footerRelTypes;
        LinkedHashMap footerTargetCounts = countTargetsByType(relationships, footerTypes);
        Set headerTargets = headerTargetCounts.keySet();
        Set footerTargets = footerTargetCounts.keySet();
        // sharedTargets is built from the header and footer key sets and is used below to drop any
        // target that appears in it.
        Set sharedTargets = ld.o_2.e1((Iterable) headerTargets, (Iterable) footerTargets);
        // Header and footer parts referenced exactly once and not shared between both kinds
        ArrayList headerPaths = new ArrayList();
        for (Map.Entry entry : (Set<Map.Entry>) headerTargetCounts.entrySet()) {
            String target = (String) entry.getKey();
            // Example: if rId7 and rId9 both point at word/header2.xml, its count is 2, target
            // becomes null and the path is dropped. Any count other than 1 removes the part.
            if (((Number) entry.getValue()).intValue() != 1) {
                target = null;
            }
            // Once target is null, headerPath ends up null whichever way the set test goes, so the
            // null check below discards it.
            String headerPath = true ^ sharedTargets.contains(target) ? target : null;
            if (headerPath != null) {
                headerPaths.add(headerPath);
            }
        }
        ArrayList footerPaths = new ArrayList();
        for (Map.Entry entry : (Set<Map.Entry>) footerTargetCounts.entrySet()) {
            String target = (String) entry.getKey();
            if (((Number) entry.getValue()).intValue() != 1) {
                target = null;
            }
            String footerPath = true ^ sharedTargets.contains(target) ? target : null;
            if (footerPath != null) {
                footerPaths.add(footerPath);
            }
        }
        ArrayList headerParts = new ArrayList();
        Iterator headerPathIterator = headerPaths.iterator();
        while (headerPathIterator.hasNext()) {
            String headerPath = (String) headerPathIterator.next();
            // A part that parseDocx cannot read comes back null and is skipped. Parsed parts are
            // paired with their path after font resolution against the shared style matrix.
            DocxDocumentPart headerPart = AppUtils.parseDocx(ooxmlPackage, headerPath);
            kotlin.Pair headerEntry = headerPart != null ? new kotlin.Pair(headerPath, MainStoryParser.resolveFonts(headerPart, styleMatrix, null, "word/document.xml")) : null;
            if (headerEntry != null) {
                headerParts.add(headerEntry);
            }
        }
        ArrayList footerParts = new ArrayList();
        Iterator footerPathIterator = footerPaths.iterator();
        while (footerPathIterator.hasNext()) {
            String footerPath = (String) footerPathIterator.next();
            DocxDocumentPart footerPart = AppUtils.parseDocx(ooxmlPackage, footerPath);
            kotlin.Pair footerEntry = footerPart != null ? new kotlin.Pair(footerPath, MainStoryParser.resolveFonts(footerPart, styleMatrix, null, "word/document.xml")) : null;
            if (footerEntry != null) {
                footerParts.add(footerEntry);
            }
        }
        // The main part is parsed last. If it cannot be parsed, resolvedMainPart stays null and no
        // section rewriting happens.
        DocxDocumentPart mainPart = AppUtils.parseDocx(ooxmlPackage, partPath);
        DocxDocumentPart resolvedMainPart;
        if (mainPart != null) {
            DocxDocumentPart fontResolvedPart = MainStoryParser.resolveFonts(mainPart, styleMatrix, null, "word/document.xml");
            Iterable sections = fontResolvedPart.sections;
            ArrayList updatedSections = new ArrayList(ld.p_2.y0(sections, 10));
            // Each section is rebuilt rather than changed in place. Only its own and inherited
            // header and footer lists and the two defined flags take new values.
            for (SectionProperties section : (Iterable<SectionProperties>) sections) {
                List footerReferences = section.footerReferences;
                List headerReferences = section.headerReferences;
                // Own references are kept only when every one resolves to an internal header/footer part
                boolean keepHeaders = false;
                // A section's own headers are kept only if it declares them and every reference's
                // relationship id resolves to an internal header relationship. One missing or
                // external reference rejects the whole set.
                if (section.headersDefined) {
                    keepHeaders = true;
                    for (Object reference : headerReferences) {
                        OoxmlRelationship relationship = (OoxmlRelationship) relationships.get(((HeaderFooterReference) reference).relationshipId);
                        if (relationship == null || !isInternalTargetOf(relationship, headerTypes)) {
                            keepHeaders = false;
                            break;
                        }
                    }
                }
                boolean keepFooters = false;
                // Footers follow the same all-or-nothing rule against footer relationship types.
                if (section.footersDefined) {
                    keepFooters = true;
                    for (Object reference : footerReferences) {
                        OoxmlRelationship relationship = (OoxmlRelationship) relationships.get(((HeaderFooterReference) reference).relationshipId);
                        if (relationship == null || !isInternalTargetOf(relationship, footerTypes)) {
                            keepFooters = false;
                            break;
                        }
                    }
                }
                List emptyList = ld.v_2.h;
                // Rejected own references are replaced by ld.v_2.h, so the rebuilt section never
                // carries a reference that failed the check.
                List sectionHeaders = keepHeaders ? headerReferences : null;
                if (sectionHeaders == null) {
                    sectionHeaders = emptyList;
                }
                List sectionFooters = keepFooters ? footerReferences : null;
                if (sectionFooters == null) {
                    sectionFooters = emptyList;
                }
                List inheritedHeaders = section.inheritedHeaderReferences;
                // With no inherited headers, a section whose own headers were rejected offers
                // those own references for per-item filtering instead. Example: own refs rId1
                // (internal header) and rId2 (external) give keepHeaders false; rId1 alone then
                // survives into validHeaders.
                if (inheritedHeaders.isEmpty()) {
                    inheritedHeaders = keepHeaders ? emptyList : headerReferences;
                }
                ArrayList validHeaders = new ArrayList();
                // Unlike the own-reference check, inherited references are filtered one at a time,
                // so valid ones survive beside invalid ones.
                for (Object reference : inheritedHeaders) {
                    OoxmlRelationship relationship = (OoxmlRelationship) relationships.get(((HeaderFooterReference) reference).relationshipId);
                    if (relationship != null && isInternalTargetOf(relationship, headerTypes)) {
                        validHeaders.add(reference);
                    }
                }
                List inheritedFooters = section.inheritedFooterReferences;
                if (inheritedFooters.isEmpty()) {
                    // Footers use the same fallback: rejected own footer references become
                    // candidates for the per-item filter, while kept ones are not listed twice.
                    inheritedFooters = !keepFooters ? footerReferences : emptyList;
                }
                ArrayList validFooters = new ArrayList();
                for (Object reference : inheritedFooters) {
                    OoxmlRelationship relationship = (OoxmlRelationship) relationships.get(((HeaderFooterReference) reference).relationshipId);
                    if (relationship != null && isInternalTargetOf(relationship, footerTypes)) {
                        validFooters.add(reference);
                    }
                }
                // keepHeaders and keepFooters take the place of the section's original defined
                // flags, so the flags always match the lists passed next to them.
                updatedSections.add(new SectionProperties(section.pageSize, section.pageMargins, section.firstPageTray,
                        section.otherPagesTray, section.titlePage, section.bidi, section.rtlGutter, section.sectionType,
                        section.noEndnote, sectionHeaders, sectionFooters, section.pageNumbering, keepHeaders, validHeaders,
                        validFooters, keepFooters, section.formProtection, section.pageBorders, section.hasDocumentGrid,
                        section.lineNumbering, section.gridLinePitch, section.gridCharSpace, section.gridType,
                        section.verticalAlignment, section.columns, section.footnoteSettings, section.endnoteSettings));
            }
            // The font-resolved part is copied with the rebuilt sections; passing null and 61 to
            // copyWith is how the section list alone is applied.
            resolvedMainPart = DocxDocumentPart.copyWith(fontResolvedPart, null, updatedSections, 61);
        } else {
            resolvedMainPart = null;
        }
        DocxDocumentProperties documentProperties = FieldResolver.readDocumentProperties(ooxmlPackage, false);
        Object settingsResult;
        try {
            // The flag is true only when word/settings.xml exists, the resolved main story path is
            // exactly word/document.xml, and the settings read is both present and enabled.
            boolean hasSettings = ooxmlPackage.hasPart("word/settings.xml");
            boolean enabled;
            if (hasSettings) {
                MainStoryLocation location = WordStoryResolver.resolveMainStory(ooxmlPackage, null);
                String mainPath = location.part.path;
                if (ae.l_2.c(mainPath, "word/document.xml")) {
                    SettingsDocument settings = WordSettings.readSettings(ooxmlPackage, mainPath,
                            WordStoryResolver.resolveSettingsPart(ooxmlPackage, mainPath), location.namespace);
                    enabled = settings.present && settings.enabled;
                } else {
                    enabled = false;
                }
            } else {
                enabled = false;
            }
            settingsResult = enabled;
        } catch (Throwable e) {
            settingsResult = w7.u_2.H(e);
        }
        Boolean fallback = Boolean.FALSE;
        boolean settingsEnabled = (Boolean) (settingsResult instanceof kotlin.Result.Failure ? fallback : settingsResult);
        kotlin.Pair noteSettings = null;
        try {
            // Note settings read as a footnote/endnote pair. Cancellation propagates; any other
            // failure leaves the pair null, and both halves then fall back to new
            // DocxNoteSettings(15) further down.
            noteSettings = DocumentUtils.readWordSettings(ooxmlPackage);
        } catch (CancellationException e) {
            throw e;
        } catch (Exception ignored) {
        }
        // Bookmark sources are the main part, if parsed, followed by the header and footer
        // documents, each already font-resolved.
        List mainParts = w7.u_2.e0(resolvedMainPart);
        ArrayList headerDocuments = new ArrayList(ld.p_2.y0(headerParts, 10));
        Iterator headerIterator = headerParts.iterator();
        while (headerIterator.hasNext()) {
            headerDocuments.add(((kotlin.Pair) headerIterator.next()).getSecond());
        }
        List withHeaders = ld.o_2.A1(mainParts, headerDocuments);
        ArrayList footerDocuments = new ArrayList(ld.p_2.y0(footerParts, 10));
        Iterator footerIterator = footerParts.iterator();
        while (footerIterator.hasNext()) {
            footerDocuments.add(((kotlin.Pair) footerIterator.next()).getSecond());
        }
        List allParts = ld.o_2.A1(withHeaders, footerDocuments);
        Map bookmarkTexts = new LinkedHashMap();
        Iterator partIterator = allParts.iterator();
        while (partIterator.hasNext()) {
            DocxDocumentPart docxDocumentPart = (DocxDocumentPart) partIterator.next();
            Map partBookmarks = new LinkedHashMap();
            // Each part gets its own DocumentSession over the document properties and its own
            // bookmark map, so collection state does not carry over between parts.
            DocumentSession documentSession = new DocumentSession(documentProperties, 30);
            Iterator blockIterator = docxDocumentPart.blocks.iterator();
            while (blockIterator.hasNext()) {
                DocxFieldHelper.collectBookmarkText((Block) blockIterator.next(), partBookmarks, documentSession);
            }
            for (Map.Entry entry : (Set<Map.Entry>) partBookmarks.entrySet()) {
                // putIfAbsent keeps the first text seen for a bookmark name. If the main part and
                // a header both define "intro", the main part's text wins because it is iterated
                // first.
                bookmarkTexts.putIfAbsent((String) entry.getKey(), (String) entry.getValue());
            }
        }
        // The story list always names the main part and the fixed comments, footnotes and endnotes
        // paths, whether or not those parts exist, plus the selected header and footer paths.
        List fixedStoryPaths = w7.u_2.d0(new String[]{partPath, "word/comments.xml", "word/footnotes.xml", "word/endnotes.xml"});
        ArrayList headerStoryPaths = new ArrayList(ld.p_2.y0(headerParts, 10));
        Iterator headerPathsIterator = headerParts.iterator();
        while (headerPathsIterator.hasNext()) {
            headerStoryPaths.add((String) ((kotlin.Pair) headerPathsIterator.next()).getFirst());
        }
        List withHeaderPaths = ld.o_2.A1(fixedStoryPaths, headerStoryPaths);
        ArrayList footerStoryPaths = new ArrayList(ld.p_2.y0(footerParts, 10));
        Iterator footerPathsIterator = footerParts.iterator();
        while (footerPathsIterator.hasNext()) {
            footerStoryPaths.add((String) ((kotlin.Pair) footerPathsIterator.next()).getFirst());
        }
        Iterable storyPaths = ld.o_2.U0(ld.o_2.A1(withHeaderPaths, footerStoryPaths));
        // compat/compatSetting named legacyWordLayout with value "1"
        Object legacyResult;
        try {
            // The settings part is resolved again here from the main story location. Any failure
            // becomes a Result failure that reads as false below.
            MainStoryLocation location = WordStoryResolver.resolveMainStory(ooxmlPackage, null);
            String namespace = location.namespace;
            String mainPath = location.part.path;
            SettingsDocument settings = WordSettings.readSettings(ooxmlPackage, mainPath,
                    WordStoryResolver.resolveSettingsPart(ooxmlPackage, mainPath), namespace);
            boolean legacyLayout = false;
            if (settings.present) {
                Document document = settings.document;
                if (document != null) {
                    Element documentElement = document.getDocumentElement();
                    if (documentElement != null) {
                        Element compat = (Element) ld.o_2.G1(XmlDom.children(documentElement, "compat"));
                        // The compat element is used only when its namespace equals the main story
                        // namespace, so a compat element from another namespace is ignored.
                        if (compat != null && ae.l_2.c(XmlNames.namespaceOf(compat), namespace)) {
                            ArrayList matchingSettings = new ArrayList();
                            for (Object child : XmlDom.children(compat, "compatSetting")) {
                                Element compatSetting = (Element) child;
                                if (!ae.l_2.c(XmlNames.namespaceOf(compatSetting), namespace)) {
                                    continue;
                                }
                                // Besides the name, the setting's uri attribute must equal this
                                // exact URN, and both attributes are looked up in the main story
                                // namespace.
                                if (ae.l_2.c(WordSettings.attribute(compatSetting, "name", namespace), "legacyWordLayout")
                                        && ae.l_2.c(WordSettings.attribute(compatSetting, "uri", namespace), "urn:cynevex:ufo:legacy-word-layout")) {
                                    matchingSettings.add(child);
                                }
                            }
                            Element matchingSetting = (Element) ld.o_2.G1(matchingSettings);
                            String settingValue = matchingSetting != null ? WordSettings.attribute(matchingSetting, "val", namespace) : null;
                            // Only the exact string "1" turns the flag on; a missing matching
                            // setting or any other val leaves it false.
                            legacyLayout = ae.l_2.c(settingValue, "1");
                        }
                    }
                }
            }
            legacyResult = legacyLayout;
        } catch (Throwable e) {
            legacyResult = w7.u_2.H(e);
        }
        boolean legacyWordLayout = (Boolean) (legacyResult instanceof kotlin.Result.Failure ? fallback : legacyResult);
        Set fontTableEntries = countTargetsByType(relationships, ld.m_2.n1(new String[]{
                "http://schemas.openxmlformats.org/officeDocument/2006/relationships/fontTable",
                "http://purl.oclc.org/ooxml/officeDocument/relationships/fontTable"})).entrySet();
        // The font table is taken from the main part's relationships, but only when the chosen
        // target is referenced by exactly one fontTable relationship. Two references to the same
        // target give a count of 2 and no font table path.
        Map.Entry fontTableEntry = (Map.Entry) ld.o_2.F1((Iterable) fontTableEntries);
        if (fontTableEntry != null) {
            fontTableEntry = ((Number) fontTableEntry.getValue()).intValue() == 1 ? fontTableEntry : null;
        }
        String fontTablePath = fontTableEntry != null ? (String) fontTableEntry.getKey() : null;
        // Either half missing, or the whole pair missing because the read failed, falls back to a
        // new DocxNoteSettings(15).
        DocxNoteSettings footnoteSettings = (DocxNoteSettings) (noteSettings != null ? noteSettings.getFirst() : null);
        if (footnoteSettings == null) {
            footnoteSettings = new DocxNoteSettings(15);
        }
        DocxNoteSettings endnoteSettings = (DocxNoteSettings) (noteSettings != null ? noteSettings.getSecond() : null);
        if (endnoteSettings == null) {
            endnoteSettings = new DocxNoteSettings(15);
        }
        ArrayList headerModels = new ArrayList(ld.p_2.y0(headerParts, 10));
        Iterator headerModelIterator = headerParts.iterator();
        while (headerModelIterator.hasNext()) {
            headerModels.add(((kotlin.Pair) headerModelIterator.next()).getSecond());
        }
        ArrayList footerModels = new ArrayList(ld.p_2.y0(footerParts, 10));
        Iterator footerModelIterator = footerParts.iterator();
        while (footerModelIterator.hasNext()) {
            footerModels.add(((kotlin.Pair) footerModelIterator.next()).getSecond());
        }
        // Comments and notes are read from fixed part paths. Footnotes and endnotes are passed
        // true as the last argument and comments false, and the two note lists are joined through
        // ld.o_2.A1.
        List comments = MathmlApp.readNotes(ooxmlPackage, "word/comments.xml", "comment", NoteType.Comment, false);
        List notes = ld.o_2.A1(MathmlApp.readNotes(ooxmlPackage, "word/footnotes.xml", "footnote", NoteType.Footnote, true), MathmlApp.readNotes(ooxmlPackage, "word/endnotes.xml", "endnote", NoteType.Endnote, true));
        DocxStyles docxStyles = null;
        try {
            // Styles and numbering are optional. Cancellation propagates; any other failure leaves
            // them null in the model.
            docxStyles = DocxTextEditor.readStyleSheet(ooxmlPackage);
        } catch (CancellationException e) {
            throw e;
        } catch (Exception ignored) {
        }
        DocxNumbering docxNumbering = null;
        try {
            docxNumbering = DocxTextEditor.readNumberingDefinitions(ooxmlPackage);
        } catch (CancellationException e) {
            throw e;
        } catch (Exception ignored) {
        }
        DocxTheme theme = null;
        try {
            theme = XmlReaderKt.readTheme(ooxmlPackage);
        } catch (CancellationException e) {
            throw e;
        } catch (Exception ignored) {
        }
        // The theme, unlike styles and numbering, is never left null: a failed or empty read uses
        // DocumentUtils.buildDefaultTheme().
        if (theme == null) {
            theme = DocumentUtils.buildDefaultTheme();
        }
        Iterable relationshipValues = (Iterable) relationships.values();
        ArrayList relationshipTargets = new ArrayList();
        // Chart discovery starts from the main part's relationship targets only; relationships
        // without a resolved target are skipped.
        for (Object relationship : relationshipValues) {
            String target = ((OoxmlRelationship) relationship).resolvedTarget;
            if (target != null) {
                relationshipTargets.add(target);
            }
        }
        ArrayList chartFolderTargets = new ArrayList();
        Iterator targetIterator = relationshipTargets.iterator();
        while (targetIterator.hasNext()) {
            Object next = targetIterator.next();
            // Keeps targets that pass ie.t_2.R0 against the "word/charts/" folder. The next filter
            // also tests the name portion against "chart" and requires the ".xml" ending via
            // ie.t_2.G0.
            if (ie.t_2.R0((String) next, "word/charts/", false)) {
                chartFolderTargets.add(next);
            }
        }
        ArrayList chartTargets = new ArrayList();
        Iterator chartFolderIterator = chartFolderTargets.iterator();
        while (chartFolderIterator.hasNext()) {
            Object next = chartFolderIterator.next();
            String target = (String) next;
            if (ie.t_2.R0(ie.m_2.X1(target, '/', target), "chart", false) && ie.t_2.G0(target, ".xml", false)) {
                chartTargets.add(next);
            }
        }
        List chartPaths = ld.o_2.U0(chartTargets);
        if (chartPaths.isEmpty()) {
            ArrayList listParts = ooxmlPackage.listParts("word/charts/", ".xml");
            ArrayList chartParts = new ArrayList();
            for (Object listedPart : listParts) {
                String listedPath = (String) listedPart;
                if (ie.t_2.R0(ie.m_2.X1(listedPath, '/', listedPath), "chart", false)) {
                    chartParts.add(listedPart);
                }
            }
            chartPaths = ld.o_2.H1(chartParts);
        }
        ArrayList headerModelPaths = new ArrayList(ld.p_2.y0(headerParts, 10));
        Iterator headerModelPathIterator = headerParts.iterator();
        while (headerModelPathIterator.hasNext()) {
            headerModelPaths.add(((kotlin.Pair) headerModelPathIterator.next()).getFirst());
        }
        ArrayList footerModelPaths = new ArrayList(ld.p_2.y0(footerParts, 10));
        Iterator footerModelPathIterator = footerParts.iterator();
        while (footerModelPathIterator.hasNext()) {
            footerModelPaths.add(((kotlin.Pair) footerModelPathIterator.next()).getFirst());
        }
        int capacity;
        // The map is created with a capacity of at least 16. Each story path then gets its own
        // relationship map, and readRelationshipMap never throws, so every path gets an entry.
        Map relationshipsByPart = new LinkedHashMap((capacity = ld.c0_2.u0(ld.p_2.y0(storyPaths, 10))) < 16 ? 16 : capacity);
        for (Object storyPath : storyPaths) {
            relationshipsByPart.put(storyPath, readRelationshipMap(ooxmlPackage, (String) storyPath));
        }
        // displayBackgroundShape set directly under the settings root
        Object backgroundResult;
        try {
            MainStoryLocation location = WordStoryResolver.resolveMainStory(ooxmlPackage, null);
            String namespace = location.namespace;
            String mainPath = location.part.path;
            SettingsDocument settings = WordSettings.readSettings(ooxmlPackage, mainPath,
                    WordStoryResolver.resolveSettingsPart(ooxmlPackage, mainPath), namespace);
            boolean displayBackground;
            if (settings.present) {
                Document document = settings.document;
                if (document != null) {
                    Element documentElement = document.getDocumentElement();
                    if (documentElement != null) {
                        // The element is searched among all descendants of the settings root, but
                        // it counts only if its parent is the root itself, it is in the main story
                        // namespace and its on/off value is TRUE.
                        Element element = (Element) ld.o_2.G1(XmlDom.descendants(documentElement, "displayBackgroundShape"));
                        if (element != null && (element.getParentNode() == documentElement
                                && (ae.l_2.c(XmlNames.namespaceOf(element), namespace) && ae.l_2.c(WordSettings.onOffValue(namespace, element), Boolean.TRUE)))) {
                            displayBackground = true;
                        } else {
                            displayBackground = false;
                        }
                    } else {
                        displayBackground = false;
                    }
                } else {
                    displayBackground = false;
                }
            } else {
                displayBackground = false;
            }
            backgroundResult = displayBackground;
        } catch (Throwable e) {
            backgroundResult = w7.u_2.H(e);
        }
        boolean displayBackgroundShape = (Boolean) (backgroundResult instanceof kotlin.Result.Failure ? fallback : backgroundResult);
        // compat/adjustLineHeightInTable switched on
        Object lineHeightResult;
        try {
            MainStoryLocation location = WordStoryResolver.resolveMainStory(ooxmlPackage, null);
            String namespace = location.namespace;
            String mainPath = location.part.path;
            SettingsDocument settings = WordSettings.readSettings(ooxmlPackage, mainPath,
                    WordStoryResolver.resolveSettingsPart(ooxmlPackage, mainPath), namespace);
            boolean adjustLineHeight;
            if (settings.present) {
                Document document = settings.document;
                if (document != null) {
                    Element documentElement = document.getDocumentElement();
                    if (documentElement != null) {
                        Element compat = (Element) ld.o_2.G1(XmlDom.children(documentElement, "compat"));
                        if (compat != null) {
                            // A compat element outside the main story namespace is discarded, so
                            // its adjustLineHeightInTable child is never consulted.
                            if (!ae.l_2.c(XmlNames.namespaceOf(compat), namespace)) {
                                compat = null;
                            }
                            Element adjustElement;
                            // The child must also be in the main story namespace, and
                            // WordSettings.onOffValue must yield exactly TRUE. Absent or
                            // unreadable values count as off.
                            if (compat != null && (adjustElement = (Element) ld.o_2.G1(XmlDom.children(compat,
                                    "adjustLineHeightInTable"))) != null
                                    && (ae.l_2.c(XmlNames.namespaceOf(adjustElement), namespace) && ae.l_2.c(WordSettings.onOffValue(namespace, adjustElement), Boolean.TRUE))) {
                                adjustLineHeight = true;
                            } else {
                                adjustLineHeight = false;
                            }
                        } else {
                            adjustLineHeight = false;
                        }
                    } else {
                        adjustLineHeight = false;
                    }
                } else {
                    adjustLineHeight = false;
                }
            } else {
                adjustLineHeight = false;
            }
            lineHeightResult = adjustLineHeight;
        } catch (Throwable e) {
            lineHeightResult = w7.u_2.H(e);
        }
        boolean adjustLineHeightInTable = (Boolean) (lineHeightResult instanceof kotlin.Result.Failure ? fallback : lineHeightResult);
        // Alternate font names start as ld.w_2.h. They are read only when legacy layout is on and
        // a single font table target was found.
        Map fontAltNames = ld.w_2.h;
        if (legacyWordLayout && fontTablePath != null) {
            FontTableHandler fontTableHandler = new FontTableHandler();
            try {
                // The font table is read through FontTableHandler with 1048576 (1024 × 1024) as
                // the limit. Cancellation propagates, while other exceptions are dropped and the
                // handler's fontAltNames are used as they stand.
                ooxmlPackage.readPart(fontTablePath, 1048576L, new ActionFunction(1, fontTableHandler));
            } catch (CancellationException e) {
                throw e;
            } catch (Exception ignored) {
            }
            fontAltNames = fontTableHandler.fontAltNames;
        }
        // Header and footer models and their path lists are built from the same headerParts and
        // footerParts lists, so index i in a model list matches index i in its path list.
        return new DocxPackageModel(resolvedMainPart, headerModels, footerModels, comments, notes, docxStyles, docxNumbering, theme, chartPaths, headerModelPaths, footerModelPaths, relationshipsByPart, documentProperties, bookmarkTexts, settingsEnabled, displayBackgroundShape, adjustLineHeightInTable, partPath, footnoteSettings, endnoteSettings, legacyWordLayout, fontAltNames);
    }

    /**
     * Used for header, footer and font table selection. Only relationships whose type is in the
     * set and whose targetMode is absent or "Internal" are counted, and LinkedHashMap keeps
     * targets in first-seen order.
     */
    public static LinkedHashMap countTargetsByType(Map map, Set set) {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (OoxmlRelationship ooxmlRelationship : (Collection<OoxmlRelationship>) map.values()) {
            if (ld.o_2.S0((Iterable) set, ooxmlRelationship.type)) {
                String targetMode = ooxmlRelationship.targetMode;
                if (targetMode == null || targetMode.equals("Internal")) {
                    String target = ooxmlRelationship.resolvedTarget;
                    if (target != null) {
                        // A target for which ie.m_2.q1 holds is treated like a missing one and not
                        // counted.
                        if (ie.m_2.q1(target)) {
                            target = null;
                        }
                        if (target != null) {
                            Integer count = (Integer) linkedHashMap.get(target);
                            // Each matching relationship adds one to its target's count. Example:
                            // rId1 and rId3 both resolving to word/header1.xml give
                            // {word/header1.xml=2}.
                            linkedHashMap.put(target, Integer.valueOf(((count != null ? count.intValue() : 0) * 1) + 1));
                        }
                    }
                }
            }
        }
        return linkedHashMap;
    }
}
