/*
 * Describes a speaker-notes change for one slide part and applies it to a package file. apply
 * first enforces size limits. With a notes part named, it then checks that the slide still points
 * at that part and edits its editable paragraphs by id. With no notes part, it writes initialText
 * for the slide part. Any limit breach or mismatch yields null instead of bytes.
 */
package pptx;

import document.render.ArchiveHelpers;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Set;

/** A speaker-notes edit for one slide part. */
public final class NotesEdit implements PartTransform {

    public final LinkedHashMap edits;

    public final String initialText;
    public final String notesPart;
    public final String part;

    /** [edits] maps ids of editable entries in [notesPart] to their new text; without [notesPart], [initialText] is written instead. */
    public NotesEdit(String part, String notesPart, String initialText, LinkedHashMap edits) {
        le.k_2.g(part, "part");
        le.k_2.g(initialText, "initialText");
        this.part = part;
        this.notesPart = notesPart;
        this.edits = edits;
        this.initialText = initialText;
    }

    /** Returns the edited package bytes, or null when the edits are too large or do not match the notes part. */
    @Override public byte[] apply(File source) {
        le.k_2.g(source, "source");
        String initialText = this.initialText;
        // Limits are at most 65536 characters of initial text and at most 128 edit entries; for
        // example, 129 entries return null before the file is opened.
        if (initialText.length() > 65536 || this.edits.size() > 128) return null;

        // The lengths are summed in a long so that many values cannot overflow before the 65536
        // check. For example, two edits of 40000 characters total 80000 and are rejected.
        long totalLength = 0L;
        for(String value : (Collection<String>) this.edits.values()) {
            totalLength += value.length();
        }

        if (totalLength > 65536L) return null;

        String part = this.part;
        String notesPart = this.notesPart;
        if (notesPart != null) {
            AppContext parsed = ArchiveHelpers.parseSlideText(source, part);
            // The notes part found for the slide has to equal the one this edit names; otherwise
            // null is returned and nothing is written.
            if (!le.k_2.c(parsed.notesPart, notesPart)) return null;
            // Collects the ids of paragraphs flagged editable; each key in edits has to be one of
            // them, or the whole edit returns null.
            ArrayList editable = new ArrayList();
            for (Object paragraph : (Iterable) parsed.paragraphs) {
                if (((NoteParagraph) paragraph).editable) editable.add(paragraph);
            }
            ArrayList editableIds = new ArrayList(vd.p_2.R(editable, 10));
            for (Object paragraph : editable) {
                editableIds.add(Integer.valueOf(((NoteParagraph) paragraph).id));
            }
            Set capturedFrom = vd.o_2.t1(editableIds);
            // An empty edit map is rejected only on this path; when no notes part is named,
            // initialText is written whatever edits holds.
            if (this.edits.isEmpty()) return null;

            for(Object e : this.edits.keySet()) {
                int id = ((Number)e).intValue();
                if (!capturedFrom.contains(id)) return null;
            }

            // All edits go in a single call, as one pair of notes part and edit map.
            return NotesWriter.applyEdits(source, vd.c0_2.T(new kotlin.Pair(notesPart, this.edits)));
        } else {
            return FileUtils.replaceNotes(source, part, initialText);
        }
    }

    @Override public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NotesEdit)) return false;
        NotesEdit notesEdit = (NotesEdit)other;
        if (!le.k_2.c(this.part, notesEdit.part)) return false;
        if (!le.k_2.c(this.notesPart, notesEdit.notesPart)) return false;
        if (!this.edits.equals(notesEdit.edits)) return false;
        if (!le.k_2.c(this.initialText, notesEdit.initialText)) return false;
        return true;
    }

    @Override public int hashCode() { int result = part.hashCode(); result = 31 * result + (notesPart == null ? 0 : notesPart.hashCode()); result = 31 * result + edits.hashCode(); result = 31 * result + initialText.hashCode(); return result; }

    @Override public String toString() { StringBuilder sb = new StringBuilder(); sb.append("Notes(part="); sb.append(part); sb.append(", notesPart="); sb.append(notesPart); sb.append(", edits="); sb.append(edits); sb.append(", initialText="); sb.append(initialText); sb.append(")"); return sb.toString(); }
}
