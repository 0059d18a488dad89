/*
 * Builds the bytes for a presentation's notes from a source file, returning null whenever the
 * request is rejected. `read` first enforces size limits on the initial text and the edits. It
 * then takes one of two paths. With no notes part name, it writes the initial text through
 * `GeometryBudget`. Otherwise it reads the existing notes for `part` and applies the edits through
 * `FileNames`, but only after checking that the notes match and that every edit targets an
 * editable paragraph. Equality, hashing and `toString` cover all four fields.
 */
package pptx;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import app.kotlin.collections.CollectionUtils;
import app.kotlin.collections.ListUtils;
import collections.MapUtils;
import docx.XmlReaderKt;
import fmt.StringConcat;
import runtime.RuntimeChecks;
import text.TextPattern;
import kotlin.Pair;

public final class Notes implements FileBytesReader {
    public final String part;
    public final String notesPart;
    /**
     * Keys are paragraph indexes read as `Number`, and values are the replacement `String` texts;
     * iteration order follows insertion order.
     */
    public final LinkedHashMap edits;
    public final String initialText;

    public Notes(String part, String notesPart, String initialText, LinkedHashMap edits) {
        RuntimeChecks.checkParameterNotNull(part, "part");
        RuntimeChecks.checkParameterNotNull(initialText, "initialText");
        this.part = part;
        this.notesPart = notesPart;
        this.edits = edits;
        this.initialText = initialText;
    }

    @Override
    public final byte[] read(File source) {
        RuntimeChecks.checkParameterNotNull(source, "source");
        String text = this.initialText;
        // The limits are 65536 characters of initial text, 128 edits and 65536 characters across
        // all edit values; exceeding any one of them falls through to the final null.
        if (text.length() <= 65536) {
            int size = this.edits.size();
            if (size <= 128) {
                Iterator it = this.edits.values().iterator();
                // The total is kept in a `long` so that summing up to 128 string lengths cannot
                // overflow before it is compared with the limit.
                long totalLength = 0;
                while (it.hasNext()) {
                    totalLength += ((String) it.next()).length();
                }
                if (totalLength <= 65536) {
                    String partName = this.part;
                    String notesPartName = this.notesPart;
                    // Without a notes part name, the edits are not used and only the initial text
                    // is written.
                    if (notesPartName == null) {
                        List emptyList = GeometryBudget.DEFAULT_ENTRIES;
                        return GeometryBudget.writeInitialNotes(source, partName, text);
                    }
                    Notes2 notes = XmlReaderKt.readNotes(source, partName);
                    // If the notes read from the source name a different part than `notesPart`,
                    // the request is rejected by falling through to null.
                    if (RuntimeChecks.areEqual(notes.part, notesPartName)) {
                        Object paragraphs = notes.paragraphs;
                        ArrayList editableParagraphs = new ArrayList();
                        Iterator it2 = ((Iterable) paragraphs).iterator();
                        while (it2.hasNext()) {
                            Object next = it2.next();
                            if (((Paragraph2) next).editable) {
                                editableParagraphs.add(next);
                            }
                        }
                        // The list is presized from the editable paragraph count, so it never has
                        // to grow while the indexes are collected.
                        ArrayList indexes = new ArrayList(CollectionUtils.sizeOrDefault(editableParagraphs, 10));
                        Iterator it3 = editableParagraphs.iterator();
                        while (it3.hasNext()) {
                            indexes.add(Integer.valueOf(((Paragraph2) it3.next()).index));
                        }
                        Set editableIndexes = ListUtils.toSet(indexes);
                        LinkedHashMap editMap = this.edits;
                        // An empty edit map produces null rather than unchanged bytes, even when
                        // every limit above passed.
                        if (editMap.isEmpty()) {
                            return null;
                        }
                        // Every edited paragraph index must refer to an editable paragraph.
                        Iterable iterable = (Iterable) editMap.keySet();
                        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                            Iterator it4 = iterable.iterator();
                            while (it4.hasNext()) {
                                // For example, edits keyed {0, 2} with editable indexes {0, 1}
                                // stop at key 2 and return null, so no edits are applied at all.
                                if (!editableIndexes.contains(((Number) it4.next()).intValue())) {
                                    return null;
                                }
                            }
                        }
                        TextPattern pattern = FileNames.PATTERN;
                        // The edits are wrapped in a single-entry map from the notes part name to
                        // the edit map.
                        return FileNames.applyEdits(source, MapUtils.singletonMapOf(new kotlin.Pair(notesPartName, editMap)));
                    }
                }
            }
        }
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Notes)) {
            return false;
        }
        Notes notes = (Notes) obj;
        // `edits` is compared with `equals` directly, because the constructor does not null-check
        // it; a null `edits` here would throw.
        return RuntimeChecks.areEqual(this.part, notes.part) && RuntimeChecks.areEqual(this.notesPart, notes.notesPart) && this.edits.equals(notes.edits) && RuntimeChecks.areEqual(this.initialText, notes.initialText);
    }

    @Override
    public final int hashCode() {
        int partHash = this.part.hashCode() * 31;
        String notesPartName = this.notesPart;
        // Computes ((part·31 + notesPart)·31 + edits)·31 + initialText, where a null `notesPart`
        // contributes 0.
        return this.initialText.hashCode() + ((this.edits.hashCode() + ((partHash + (notesPartName == null ? 0 : notesPartName.hashCode())) * 31)) * 31);
    }

    @Override
    public final String toString() {
        String partName = this.part;
        String notesPartName = this.notesPart;
        LinkedHashMap editMap = this.edits;
        String text = this.initialText;
        StringBuilder builder = StringConcat.builderOf("Notes(part=", partName, ", notesPart=", notesPartName, ", edits=");
        builder.append(editMap);
        builder.append(", initialText=");
        builder.append(text);
        builder.append(")");
        return builder.toString();
    }
}
