/*
 * Checks the notes declared in a DocxPackageModel against the package and throws
 * IllegalArgumentException at the first problem. Four passes run in order. First, notes are
 * grouped by (kind, id) and duplicates are rejected. Second, word/document.xml, headers and
 * footers are each read with a NoteReferenceValidator that shares the declared map and one
 * consumed set. Third, for footnotes and endnotes with declared notes, the story part must be the
 * single target of the document's matching relationship and must yield every declared id. Last,
 * each note's plain text must equal its rendered text. checkActive goes to the part readers and is
 * called before each note comparison.
 */
package docx.model;

import constants.ArrayUtils;
import constants.CollectionUtils;
import constants.MapUtils;
import document.render.ActionLambda;
import kotlin.Pair;
import app.navigation.ComposeUtilsKt;
import ooxml.OpcPackageReader;
import ooxml.Relationship;
import pptx.XmlElementHandler;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class NoteStoryValidator {
    /**
     * The WordprocessingML main namespace in its transitional and strict forms.
     */
    public static final Set WORD_NAMESPACES = ArrayUtils.asSet(new String[]{"http://schemas.openxmlformats.org/wordprocessingml/2006/main", "http://purl.oclc.org/ooxml/wordprocessingml/main"});
    public static final Set WORD_ELEMENT_NAMES = ArrayUtils.asSet(new String[]{"p", "pPr", "r", "rPr", "t", "tab", "br", "cr", "footnoteRef", "endnoteRef", "pStyle", "rStyle", "b", "bCs", "i", "iCs", "u", "strike", "dstrike", "color", "sz", "szCs", "rFonts", "lang", "vertAlign", "spacing", "ind", "jc", "keepNext", "keepLines", "widowControl", "contextualSpacing", "snapToGrid", "noProof", "tabs", "bookmarkStart", "bookmarkEnd", "proofErr", "highlight", "shd", "suppressAutoHyphens"});

    public static void validateNoteStories(OpcPackageReader reader, DocxPackageModel model, kotlin.jvm.functions.Function0 checkActive) {
        le.k_2.g(checkActive, "checkActive");
        Iterable notes = model.notes;
        // Maps each (kind, id) Pair to the list of notes that carry it; LinkedHashMap keeps
        // declaration order for the later passes.
        LinkedHashMap declared = new LinkedHashMap();
        // Group the declared notes by (kind, id)
        for (Object element : notes) {
            Annotation annotation = (Annotation) element;
            NoteKind noteKind = annotation.kind;
            String id = annotation.id;
            Object key = new kotlin.Pair(noteKind, id);
            Object group = declared.get(key);
            if (group == null) {
                Object created = new ArrayList();
                declared.put(key, created);
                group = created;
            }
            ((List) group).add(element);
        }
        for (Object group : (Iterable) declared.values()) {
            // A group exists only after its first add, so size 0 cannot occur; any size above 1
            // means two notes share both kind and id.
            if (((List) group).size() != 1) {
                throw new IllegalArgumentException("Duplicate Word note identity.".toString());
            }
        }
        // Created once and handed to every part's validator, so entries recorded while reading one
        // part are still present for the next.
        Set consumed = new LinkedHashSet();
        Map documentRelationships = model.relationshipsByPart;
        List validateableParts = CollectionUtils.plus(CollectionUtils.plus(ComposeUtilsKt.singletonListOf("word/document.xml"), model.headerPaths), model.footerPaths);
        for (Object partEntry : validateableParts) {
            String part = (String) partEntry;
            NoteReferenceValidator referenceValidator = new NoteReferenceValidator(checkActive, part, declared, consumed);
            // Each part is read with a bound of 16777216 bytes (16 MiB), and any result that does
            // not match Boolean.TRUE is reported as a missing story.
            Object result = reader.readPartBounded(part, 16777216L, new ActionLambda(29, referenceValidator));
            if (!le.k_2.c(result, Boolean.TRUE)) {
                throw new IllegalArgumentException("A Word story is missing.".toString());
            }
        }
        // Only footnote and endnote stories are checked in this pass; comment notes are not looked
        // up here.
        for (kotlin.Pair storyPart : (List<kotlin.Pair>) ComposeUtilsKt.listOfElements(new kotlin.Pair[]{new kotlin.Pair(NoteKind.Footnote, "word/footnotes.xml"), new kotlin.Pair(NoteKind.Endnote, "word/endnotes.xml")})) {
            NoteKind kind = (NoteKind) storyPart.first;
            String storyPath = (String) storyPart.second;
            Iterable declaredKeys = declared.keySet();
            Collection matching = new ArrayList();
            for (Object key : declaredKeys) {
                kotlin.Pair identity = (kotlin.Pair) key;
                if (identity.first == kind) {
                    matching.add(key);
                }
            }
            Set required = CollectionUtils.toSet((List) matching);
            // A kind with no declared notes needs no story, so neither its relationship nor its
            // part is examined.
            if (!required.isEmpty()) {
                String relationshipSegment = kind == NoteKind.Footnote ? "footnotes" : "endnotes";
                // Accepts the relationship type in its transitional and strict forms; for
                // Footnote, both URIs end in footnotes.
                Set storyRelationshipTypes = ArrayUtils.asSet(new String[]{"http://schemas.openxmlformats.org/officeDocument/2006/relationships/".concat(relationshipSegment), "http://purl.oclc.org/ooxml/officeDocument/relationships/".concat(relationshipSegment)});
                Map documentStory = (Map) documentRelationships.get("word/document.xml");
                Map storyRelationships = documentStory == null ? vd.w_2.g : documentStory;
                Iterable relationshipValues = storyRelationships.values();
                Collection storyMatches = new ArrayList();
                for (Object element : relationshipValues) {
                    Relationship relationship = (Relationship) element;
                    if (CollectionUtils.containsItem(storyRelationshipTypes, relationship.type)) {
                        storyMatches.add(element);
                    }
                }
                List authoritative = (List) storyMatches;
                // Exactly one matching relationship is allowed, and its resolved target must equal
                // storyPath. Zero relationships fail, two fail, and so does a single footnote
                // relationship pointing at word/footnotes2.xml.
                if (authoritative.size() != 1 || !le.k_2.c(((Relationship) CollectionUtils.single(authoritative)).resolvedTarget, storyPath)) {
                    throw new IllegalArgumentException("The Word note story is not authoritative.".toString());
                }
                // Fresh depth and state counters and an empty seen set are made for each story and
                // passed to the handler; seen is consulted after the read.
                le.u_2 depth = new le.u_2(0);
                le.u_2 states = new le.u_2(0);
                Set seen = new HashSet();
                XmlElementHandler handler = new XmlElementHandler(checkActive, depth, storyPath, required, kind, seen, states);
                Object result2 = reader.readPartBounded(storyPath, 16777216L, new ActionHandler(0, handler));
                if (!le.k_2.c(result2, Boolean.TRUE)) {
                    throw new IllegalArgumentException("A Word note story is missing.".toString());
                }
                Iterable requiredKeys = required;
                if (!(requiredKeys instanceof Collection) || !((Collection) requiredKeys).isEmpty()) {
                    for (Object key : requiredKeys) {
                        // seen is tested with the id alone, the second half of the (kind, id) key,
                        // because every required key in this pass shares the same kind.
                        if (!seen.contains(((kotlin.Pair) key).getSecond())) {
                            throw new IllegalArgumentException("A Word note was not read completely.".toString());
                        }
                    }
                }
            }
        }
        for (Object identity : declared.keySet()) {
            kotlin.Pair noteIdentity = (kotlin.Pair) identity;
            checkActive.invoke();
            // After the duplicate pass, each group holds exactly one note, which this lookup
            // relies on.
            Object single = CollectionUtils.single((List) MapUtils.getValue(noteIdentity, declared));
            Annotation annotation = (Annotation) single;
            // The note's plain text is compared with DocxDocumentPart.renderText of the same part,
            // given the model's document properties, bookmark texts and styles and the value 24;
            // any difference rejects the package.
            if (!le.k_2.c(annotation.part.renderPlainText(), DocxDocumentPart.renderText(annotation.part, model.documentProperties, model.bookmarkTexts, model.styles, 24))) {
                throw new IllegalArgumentException("The Word note text differs from its visible rendering.".toString());
            }
        }
    }
}
