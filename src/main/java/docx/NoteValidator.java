/*
 * Checks a parsed Word package model's notes against the raw package parts and throws
 * IllegalArgumentException at the first mismatch. It groups notes by kind and id and rejects
 * duplicates. It then scans the main document, header and footer parts with a
 * MultiFormatXmlHandler that shares the grouped map and one set. Next, for each note kind that has
 * notes, it requires one document relationship to the fixed notes part and parses that part with a
 * ContentSaxHandler. Finally it compares each note's plain text with its rendered text;
 * checkActive goes to every handler and is invoked once per note in that last pass.
 */
package docx;

import app.xml.MultiFormatXmlHandler;
import ooxml.OoxmlPackage;
import ooxml.OoxmlRelationship;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import xlsx.ContentSaxHandler;

public abstract class NoteValidator {
    /**
     * The transitional and strict WordprocessingML main namespace URIs, built once at class load.
     */
    public static final Set mainNamespaces;
    /**
     * Local names of paragraph, run, text, break, note-reference, bookmark and formatting
     * elements, built once at class load.
     */
    public static final Set knownElements;

    /**
     * Checks run in a fixed order: duplicate identities, story reads, note part relationship and
     * completeness, then text agreement, so a structural failure is reported before any text is
     * rendered.
     */
    public static void validateNotes(OoxmlPackage wordOoxmlPackage, DocxPackageModel docxPackageModel, kotlin.jvm.functions.Function0 noArgFunction) {
        ae.l_2.g(noArgFunction, "checkActive");

        // Group the notes by (kind, id); every group must hold exactly one note.
        Iterable iterable = docxPackageModel.notes;
        // LinkedHashMap keeps first-seen order, which also fixes the order of the final text pass.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (Object note : iterable) {
            Annotation annotation = (Annotation) note;
            kotlin.Pair key = new kotlin.Pair(annotation.kind, annotation.id);
            Object group = linkedHashMap.get(key);
            if (group == null) {
                group = new ArrayList();
                linkedHashMap.put(key, group);
            }
            ((List) group).add(note);
        }
        Iterable values = (Iterable) linkedHashMap.values();

        // With no notes the map is empty and this check passes without looping.
        if (!(values instanceof Collection) || !((Collection) values).isEmpty()) {
            for (List group : (Iterable<List>) values) {
                if (group.size() != 1) {
                    throw new IllegalArgumentException("Duplicate Word note identity.");
                }
            }
        }

        LinkedHashSet<String> linkedHashSet = new LinkedHashSet();
        // Parts scanned are word/document.xml first, then each header path, then each footer path,
        // in the model's order.
        List<String> partList = (List<String>) ld.o_2.A1(ld.o_2.A1(w7.u_2.c0("word/document.xml"), docxPackageModel.headerPaths), docxPackageModel.footerPaths);
        for (String path : partList) {
            // Every handler gets the same note map and the same linkedHashSet, so anything they
            // record accumulates across all scanned parts.
            MultiFormatXmlHandler handler = new MultiFormatXmlHandler(noArgFunction, path, linkedHashMap, linkedHashSet, 4);
            // Any readPart result other than Boolean.TRUE, including null or FALSE, counts as a
            // missing story.
            if (!ae.l_2.c(wordOoxmlPackage.readPart(path, 0x1000000L, new ActionFunction(3, handler)), Boolean.TRUE)) {
                throw new IllegalArgumentException("A Word story is missing.");
            }
        }

        // Footnotes are handled first, then endnotes, each paired with its fixed part path.
        for (kotlin.Pair element : (List<kotlin.Pair>) w7.u_2.d0(new kotlin.Pair[]{new kotlin.Pair(NoteType.Footnote, "word/footnotes.xml"), new kotlin.Pair(NoteType.Endnote, "word/endnotes.xml")})) {
            NoteType noteType = (NoteType) element.h;
            String partPath = (String) element.i;
            Iterable iterable2 = (Iterable) linkedHashMap.keySet();
            ArrayList<Object> keysOfType = new ArrayList();
            for (Object key : iterable2) {
                if (((kotlin.Pair) key).h == noteType) {
                    keysOfType.add(key);
                }
            }
            // Only keys of this kind; a kind with no notes skips its relationship and part checks,
            // so its notes part is never read.
            Set noteKeys = ld.o_2.a2(keysOfType);
            if (!noteKeys.isEmpty()) {
                String contentTypeSuffix;
                if (noteType == NoteType.Footnote) {
                    contentTypeSuffix = "footnotes";
                } else {
                    contentTypeSuffix = "endnotes";
                }
                // The relationship type is accepted under either the transitional or the strict
                // relationship prefix.
                Set expectedRelTypes = ld.m_2.n1(new String[]{"http://schemas.openxmlformats.org/officeDocument/2006/relationships/".concat(contentTypeSuffix), "http://purl.oclc.org/ooxml/officeDocument/relationships/".concat(contentTypeSuffix)});
                Map partRels = (Map) docxPackageModel.relationshipsByPart.get("word/document.xml");
                // If the main document has no relationship entry it is treated as having none,
                // which then fails the single-relationship check below.
                if (partRels == null) partRels = ld.w_2.h;
                Iterable relationships = (Iterable) partRels.values();
                ArrayList<Object> noteRelationships = new ArrayList();
                for (Object relationship : relationships) {
                    if (ld.o_2.S0((Iterable) expectedRelTypes, ((OoxmlRelationship) relationship).type)) {
                        noteRelationships.add(relationship);
                    }
                }
                // Exactly one matching relationship must exist and its resolved target must equal
                // the fixed path; zero matches, two matches or one pointing elsewhere all throw.
                if (noteRelationships.size() != 1 || !ae.l_2.c(((OoxmlRelationship) ld.o_2.E1(noteRelationships)).resolvedTarget, partPath)) {
                    throw new IllegalArgumentException("The Word note story is not authoritative.");
                }
                // Fresh depth counters and a fresh visitedIds set for each note kind, so ids seen
                // for footnotes never count toward endnotes.
                ae.v_2 depthRef = new ae.v_2(0);
                ae.v_2 sheetDepthRef = new ae.v_2(0);
                HashSet<String> visitedIds = new HashSet();
                ContentSaxHandler validateHandler = new ContentSaxHandler(noArgFunction, depthRef, partPath, noteKeys, noteType, visitedIds, sheetDepthRef);
                if (!ae.l_2.c(wordOoxmlPackage.readPart(partPath, 0x1000000L, new ActionFunction(4, validateHandler)), Boolean.TRUE)) {
                    throw new IllegalArgumentException("A Word note story is missing.");
                }
                // Only ids are compared, which is enough because noteKeys holds keys of this one
                // kind.
                for (Object key : (Iterable) noteKeys) {
                    if (!visitedIds.contains(((kotlin.Pair) key).getSecond())) {
                        throw new IllegalArgumentException("A Word note was not read completely.");
                    }
                }
            }
        }

        for (kotlin.Pair key : (Set<kotlin.Pair>) linkedHashMap.keySet()) {
            // checkActive is called before each note's text rendering, once per note.
            noArgFunction.invoke();
            // After the duplicate check each group holds exactly one note, so its first element is
            // that note.
            Annotation annotation = (Annotation) ld.o_2.E1((List) ld.b0_2.y0(key, linkedHashMap));
            // The part's own plain text must equal the text extracted with the document
            // properties, bookmark texts and styles; any difference throws.
            if (!ae.l_2.c(annotation.part.extractPlainText(), DocxDocumentPart.extractTextWithDefaults(annotation.part, docxPackageModel.documentProperties, docxPackageModel.bookmarkTexts, docxPackageModel.styles, 24))) {
                throw new IllegalArgumentException("The Word note text differs from its visible rendering.");
            }
        }
    }

    static {
        mainNamespaces = ld.m_2.n1(new String[]{"http://schemas.openxmlformats.org/wordprocessingml/2006/main", "http://purl.oclc.org/ooxml/wordprocessingml/main"});
        knownElements = ld.m_2.n1(new String[]{"p", "pPr", "r", "rPr", "t", "tab", "br", "cr", "footnoteRef", "endnoteRef", "pStyle", "rStyle", "b", "bCs", "i", "iCs", "u", "strike", "dstrike", "color", "sz", "szCs", "rFonts", "lang", "vertAlign", "spacing", "ind", "jc", "keepNext", "keepLines", "widowControl", "contextualSpacing", "snapToGrid", "noProof", "tabs", "bookmarkStart", "bookmarkEnd", "proofErr", "highlight", "shd", "suppressAutoHyphens"});
    }
}
