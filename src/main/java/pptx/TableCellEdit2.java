/*
 * Replaces one table cell's text in a PPTX file and returns the patched bytes. apply validates
 * file size, slide number, cell coordinates and replacement characters, then opens the deck, finds
 * the slide part and the single table with the given shape id, and maps that cell's paragraph key
 * to its new text. SlidePatcher builds the new bytes, which are written to a temp file, read back
 * and checked cell by cell before being returned. The edit is wrapped in a one-item list, so the
 * batch checks always see exactly one cell.
 */
package pptx;

import app.async.ConcurrentHelpers;
import app.coroutine.jobs.HashUtil;
import constants.CollectionSizes;
import constants.CollectionUtils;
import constants.MapUtils2;
import deck.SlideOrder;
import fileio.FileWrites;
import files.FileUtilsKt;
import geom.Intrinsics;
import kotlin.Pair;
import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import lists._Collections;
import ooxml.FileOpener;
import ooxml.OpcPackageReader;
import pairs.PairLists;
import slideedit.PptxEdits;
import text3.StringUtils;

/**
 * Replaces the text of one existing table cell.
 *
 * The edit loads the named slide, resolves the named table by shape id,
 * verifies the addressed cell is a single plain-text (non-merged)
 * paragraph whose current text matches [expected], and writes a
 * one-paragraph patch. The written deck is read back to check every
 * edited cell. A cell edit that cannot keep its paragraph, names no
 * discovered cell, targets a merged or rich-text cell, or does not
 * change text fails before the write.
 */
public final class TableCellEdit2 implements PartTransform {

    /** Slide part name. */
    public final String part;

    /** Shape id of the table to edit. */
    public final int shapeId;

    /**
     * Holds the row, column, expected current text and replacement text for the one cell edited.
     */
    public final CellEdit edit;

    public TableCellEdit2(String partt, int shapeIdd, CellEdit cellEdit2) {
        this.part = partt;
        this.shapeId = shapeIdd;
        this.edit = cellEdit2;
    }

    @Override // pptx.PartTransform
    public final byte[] apply(File source) {
        try {
            // The part name becomes a slide number here; the range check below rejects any result
            // outside 1 to 500.
            int slideNumber = SlideParts.slideNumber(source, this.part);
            List<CellEdit> edits = _Collections.singletonListOf(this.edit);
            // 50331648 is 48 × 1024 × 1024 bytes, so files over 48 MiB are refused before the
            // reader below is opened.
            if (FileUtilsKt.sizeOf(source) > 50331648L) {
                throw new IllegalArgumentException("PPTX exceeds the 48 MiB slide source limit");
            }
            if (1 > slideNumber || slideNumber >= 501) {
                throw new IllegalArgumentException("slide must be between 1 and 500");
            }
            int size = edits.size();
            if (1 > size || size >= 65) {
                throw new IllegalArgumentException("table edits must have 1 to 64 distinct cells");
            }
            // Each edit becomes a (row, column) pair; if the set of pairs is smaller than the
            // list, two edits name the same cell, e.g. (1,2) twice gives a set of size 1 against a
            // list of 2.
            ArrayList cellKeys = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(edits, 10));
            for (CellEdit cellEdit : edits) {
                PairLists.addPair(cellEdit.row, cellEdit.column, cellKeys);
            }
            if (CollectionUtils.toSet(cellKeys).size() != edits.size()) {
                throw new IllegalArgumentException("table edits must name distinct cells");
            }
            for (CellEdit cellEdit : edits) {
                String replacement = cellEdit.replacement;
                if (cellEdit.row < 0 || cellEdit.column < 0) {
                    throw new IllegalArgumentException("table rows and columns count from 0");
                }
                // Lengths are in UTF-16 units, so a character above U+FFFF counts as 2 toward the
                // 4096 limit.
                if (cellEdit.expected.length() > 4096 || replacement.length() > 4096) {
                    throw new IllegalArgumentException("table cell text exceeds the 4096 character limit");
                }
                if (StringUtils.contains(replacement, '\n') || StringUtils.contains(replacement, '\r')) {
                    throw new IllegalArgumentException("a table cell cannot take a line break; this write keeps the cell's one paragraph");
                }
                int codePoint;
                // Walks by code point, stepping 2 chars over a surrogate pair. Allowed are tab,
                // LF, CR, U+0020 to U+D7FF, U+E000 to U+FFFD and U+10000 to U+10FFFF, the XML 1.0
                // character ranges; e.g. U+0007 is refused and U+1F600 passes. LF and CR never
                // reach this loop, having been refused above.
                for (int i = 0; i < replacement.length(); i += codePoint >= 65536 ? 2 : 1) {
                    codePoint = PptxEdits.codePointAt(i, replacement);
                    if (codePoint != 9 && codePoint != 10 && codePoint != 13 && (32 > codePoint || codePoint >= 55296)
                            && (57344 > codePoint || codePoint >= 65534) && (65536 > codePoint || codePoint >= 1114112)) {
                        throw new IllegalArgumentException("replacement contains invalid XML characters");
                    }
                }
            }
            // At least one edit must alter text; with a single edit, expected equal to replacement
            // fails here.
            boolean changesText = false;
            for (CellEdit cellEdit : edits) {
                if (!Intrinsics.areEqual(cellEdit.expected, cellEdit.replacement)) {
                    changesText = true;
                    break;
                }
            }
            if (!changesText) {
                throw new IllegalArgumentException("the table batch makes no changes");
            }

            // Paragraph key of each edited cell to its new text.
            Map<Integer, String> paragraphTexts = new LinkedHashMap<>();
            String slidePart;
            // The reader is closed by try-with-resources when this block ends, before patching
            // starts.
            try (OpcPackageReader reader = FileOpener.open(14, source, null, null)) {
                List slideParts = SlideOrder.slidePartNames(reader);
                // slideNumber counts from 1 and getOrNull yields null past the end, e.g. slide 5
                // of a 3-slide deck fails with a message that the deck has 3 slides.
                slidePart = (String) CollectionUtils.getOrNull(slideNumber - 1, slideParts);
                if (slidePart == null) {
                    throw new IllegalArgumentException("slide " + slideNumber + " does not exist; the deck has "
                            + slideParts.size() + " slides");
                }
                String slideXml = reader.readPart(slidePart);
                if (slideXml == null) {
                    throw new IllegalArgumentException("slide part " + slidePart + " is missing");
                }
                Iterable tables = TableScanner.tables(slideXml);
                List<SlideTable> matches = new ArrayList<>();
                for (Object candidate : tables) {
                    if (((SlideTable) candidate).shapeId == this.shapeId) {
                        matches.add((SlideTable) candidate);
                    }
                }
                if (matches.isEmpty()) {
                    // Lists the slide's tables in the message, or says "no tables" when the joined
                    // text is empty.
                    String tableList = CollectionUtils.joinToString(tables, ", ", null, null, new LabelFunctions(24), 30);
                    if (tableList.length() <= 0) {
                        tableList = null;
                    }
                    throw new IllegalArgumentException("slide " + slideNumber + " has no table with shape id " + this.shapeId
                            + "; it has " + (tableList == null ? "no tables" : tableList));
                }
                // More than one table with the id is refused instead of picking one.
                if (matches.size() != 1) {
                    throw new IllegalArgumentException("slide " + slideNumber + " has " + matches.size()
                            + " shapes with id " + this.shapeId);
                }
                SlideTable table = (SlideTable) CollectionUtils.single(matches);
                for (CellEdit cellEdit : edits) {
                    ArrayList cells = table.cells;
                    int cellCount = cells.size();
                    TableCell cell = null;
                    // Takes the first cell whose content row and column match the edit.
                    for (int i = 0; i < cellCount; i++) {
                        TableCell candidate = (TableCell) cells.get(i);
                        CellContent content = candidate.content;
                        if (content.row == cellEdit.row && content.column == cellEdit.column) {
                            cell = candidate;
                            break;
                        }
                    }
                    if (cell == null) {
                        throw new IllegalArgumentException("cell " + cellEdit.row + ":" + cellEdit.column
                                + " does not exist; table " + this.shapeId + " has " + table.rows + " rows and "
                                + table.columns + " columns");
                    }
                    Integer paragraphKey = cell.paragraphKey;
                    CellContent content = cell.content;
                    // Merge is tested before the plain-paragraph rule, so a merged cell always
                    // reports the merge message.
                    if (cell.merged) {
                        throw new IllegalArgumentException("cell " + cellEdit.row + ":" + cellEdit.column
                                + " is part of a merge; a merged cell is not edited here");
                    }
                    boolean plainParagraph = content.plainParagraph;
                    String currentText = content.text;
                    // The paragraph key is what the patch addresses, so a cell without one is
                    // refused even if its text is plain.
                    if (!plainParagraph || paragraphKey == null) {
                        throw new IllegalArgumentException("cell " + cellEdit.row + ":" + cellEdit.column
                                + " is not a single plain paragraph, so it is not edited here");
                    }
                    // Exact comparison, case and whitespace included, so an edit made against
                    // stale text fails instead of overwriting newer text.
                    if (!currentText.equals(cellEdit.expected)) {
                        throw new IllegalArgumentException(PptxEdits.withValue("cell " + cellEdit.row + ":"
                                + cellEdit.column + " does not match the expected text", currentText));
                    }
                    paragraphTexts.put(paragraphKey, cellEdit.replacement);
                }
            }

            // The patch map is slide part to (paragraph key to new text); slidePart was set inside
            // the reader block above.
            byte[] bytes = SlidePatcher.patch(source, MapUtils2.mapOf(new kotlin.Pair(slidePart, paragraphTexts)));
            // The temp file exists only to re-read the result and is deleted in finally whether
            // the check passes or throws.
            File file = File.createTempFile("ufo-slide-table-", ".pptx");
            try {
                FileWrites.writeBytes(file, bytes);
                // Re-read the written deck and check every edited cell.
                try (OpcPackageReader written = FileOpener.open(14, file, null, null)) {
                    String slideXml = written.readPart(slidePart);
                    if (slideXml == null) {
                        throw new IllegalArgumentException("slide part " + slidePart + " is missing");
                    }
                    SlideTable writtenTable = null;
                    boolean found = false;
                    // Same single-table rule as before, checked by hand: zero matches throws
                    // NoSuchElementException, a second match throws IllegalArgumentException.
                    for (Object candidate : TableScanner.tables(slideXml)) {
                        if (((SlideTable) candidate).shapeId == this.shapeId) {
                            if (found) {
                                throw new IllegalArgumentException("Collection contains more than one matching element.");
                            }
                            writtenTable = (SlideTable) candidate;
                            found = true;
                        }
                    }
                    if (!found) {
                        throw new NoSuchElementException("Collection contains no element matching the predicate.");
                    }
                    for (CellEdit cellEdit : edits) {
                        ArrayList cells = writtenTable.cells;
                        int cellCount = cells.size();
                        int i = 0;
                        // Searches for the edited cell; running off the end means the cell
                        // vanished and throws, while a match is checked and then ends the search.
                        while (true) {
                            if (i >= cellCount) {
                                throw new NoSuchElementException("Collection contains no element matching the predicate.");
                            }
                            TableCell cell = (TableCell) cells.get(i);
                            i++;
                            CellContent content = cell.content;
                            if (content.row == cellEdit.row && content.column == cellEdit.column) {
                                // The written text must equal the replacement exactly, otherwise
                                // the write is rejected.
                                if (!cell.content.text.equals(cellEdit.replacement)) {
                                    throw new IllegalArgumentException("cell " + cellEdit.row + ":" + cellEdit.column
                                            + " postcondition failed");
                                }
                                break;
                            }
                        }
                    }
                }
            } finally {
                file.delete();
            }
            // The bytes, not the temp file, are the result; the file is already deleted at this
            // point.
            return bytes;
        } catch (Throwable thrown) {
            // Any throwable, checked ones such as IOException from the temp file included, is
            // rethrown as is rather than wrapped, so callers see the original type and message.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TableCellEdit2)) {
            return false;
        }
        TableCellEdit2 tableCellEdit2 = (TableCellEdit2) other;
        return Intrinsics.areEqual(this.part, tableCellEdit2.part) && this.shapeId == tableCellEdit2.shapeId && Intrinsics.areEqual(this.edit, tableCellEdit2.edit);
    }

    @Override
    public final int hashCode() {
        return this.edit.hashCode() + HashUtil.mix(this.shapeId, this.part.hashCode() * 31, 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return ConcurrentHelpers.startBuilder(this.shapeId, "Cell(part=", this.part, ", shapeId=", ", edit=").append(this.edit).append(')').toString();
    }

    /** Rethrows any throwable without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and unchecked, so the original throwable is thrown; the
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
