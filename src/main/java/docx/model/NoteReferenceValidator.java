/*
 * Checks, as start-element events stream by, that each footnote or endnote reference points to a
 * collected note, and records which notes are referenced. The notifier runs on every start element
 * before any filtering. References are accepted only in the main document part, and any bad
 * reference aborts parsing with IllegalArgumentException.
 */
package docx.model;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

import constants.CollectionUtils;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import ooxml.IndexedAttributes;
import ooxml.OfficeXmlElementName;
import ooxml.XmlHandler;

public final class NoteReferenceValidator implements XmlHandler {
    public final kotlin.jvm.functions.Function0 notifier;
    public final String documentPath;
    public final LinkedHashMap notesById;
    public final LinkedHashSet referencedNotes;

    public NoteReferenceValidator(kotlin.jvm.functions.Function0 notifier, String documentPath, LinkedHashMap notesById, LinkedHashSet referencedNotes) {
        this.notifier = notifier;
        this.documentPath = documentPath;
        this.notesById = notesById;
        this.referencedNotes = referencedNotes;
    }

    @Override
    public final void startElement(OfficeXmlElementName officeXmlElementName, IndexedAttributes indexedAttributes) {
        NoteKind noteKind;
        this.notifier.invoke();
        String str = officeXmlElementName.namespaceUri;
        // Elements outside the Word namespaces are skipped without further checks.
        if (!NoteStoryValidator.WORD_NAMESPACES.contains(str)) {
            return;
        }
        String str2 = officeXmlElementName.localName;
        if (str2.equals("footnoteReference")) {
            noteKind = NoteKind.Footnote;
        } else if (str2.equals("endnoteReference")) {
            noteKind = NoteKind.Endnote;
        } else {
            return;
        }
        // A footnote or endnote reference found in any part other than word/document.xml is
        // rejected immediately.
        if (!Intrinsics.areEqual(this.documentPath, "word/document.xml")) {
            throw new IllegalArgumentException("Word notes in a header or footer are not supported.");
        }
        String valueByUriAndName = indexedAttributes.getValueByUriAndName(str, "id");
        if (valueByUriAndName != null) {
            kotlin.Pair pair2 = new kotlin.Pair(noteKind, valueByUriAndName);
            List list = (List) this.notesById.get(pair2);
            // A reference counts only when its (kind, id) key maps to a non-empty list; a missing
            // id, an unknown key or an empty list all fall through to the exception below.
            if ((list != null ? (Annotation) CollectionUtils.firstOrNull(list) : null) != null) {
                // The set keeps one entry per key, so repeated references to the same note are
                // recorded once.
                this.referencedNotes.add(new kotlin.Pair(noteKind, valueByUriAndName));
                return;
            }
        }
        throw new IllegalArgumentException("A referenced Word note is missing.");
    }
}
