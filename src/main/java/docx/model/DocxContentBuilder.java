/*
 * Collects pasted text as formatted runs and groups them into paragraphs or tables under fixed
 * size caps, then produces a sanitized PasteFragment. Text builds up in runs. Outside a table,
 * flushText turns the runs into a Paragraph4 part. Inside a table, flushRun makes them a cell in
 * paragraphs, flushParagraphs moves that row into currentGroup, and flushGroup turns the rows into
 * a Table3 part. Any cap that is hit drops content and sets truncated, which build reports.
 */
package docx.model;

import app.navigation.ComposeUtilsKt;
import app.navigation.ViewerHelpers;
import app.vector.ContextException;
import constants.CollectionUtils;
import constants.CollectionUtils2;
import geom.NullChecks;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import ooxml.RunFormat;
import text2.HashUtils;

public final class DocxContentBuilder {
    /**
     * Finished Paragraph4 and Table3 blocks in order, capped at 2048 by appendText, flushText and
     * flushGroup.
     */
    public final ArrayList parts = new ArrayList();
    /**
     * Runs of the paragraph or cell being built; appendText merges into the last one when it can.
     */
    public final ArrayList runs = new ArrayList();
    /**
     * Cells of the current table row, each a run list; at most 64 per row.
     */
    public final ArrayList paragraphs = new ArrayList();
    /**
     * Style given to each Paragraph4 that flushText creates; it is read at flush time, so set it
     * before flushing.
     */
    public String style;
    /**
     * Rows of the open table, or null when text goes to plain paragraphs; non-null switches
     * flushText and flushRun to cell mode, with at most 512 rows.
     */
    public ArrayList currentGroup;
    /**
     * Characters accepted so far, capped at 262144 across all calls.
     */
    public int charCount;
    /**
     * Budget counter capped at 16384: each kept tab or newline adds 2 and each new run adds 1.
     */
    public int unitCount;
    /**
     * Incremented for each cell that passes the 64-cell check; cells beyond 4096 are dropped.
     */
    public int rowCount;
    /**
     * Incremented for each row that passes the 512-row check; rows beyond 2048 are dropped.
     */
    public int partCount;
    /**
     * Set whenever content is dropped or altered; this class only ever assigns it true.
     */
    public boolean truncated;

    /**
     * Appends text as a run with the given format and link, dropping control characters other than
     * tab and newline and cutting the text where the character or unit budget runs out. Example:
     * on an empty builder, "a\tb" keeps all three characters, charCount becomes 3, and unitCount
     * becomes 2 for the tab plus 1 for the new run, so 3.
     */
    public final void appendText(String text, RunFormat format, String link) {
        NullChecks.checkNotNullParameter(text, "value");
        NullChecks.checkNotNullParameter(format, "format");
        if (text.length() == 0) {
            return;
        }
        // Both budgets are already spent, so the whole text is refused.
        if (this.charCount >= 262144 || this.unitCount >= 16384) {
            this.truncated = true;
            return;
        }
        // There is no room for another part, so the text is refused up front.
        if (this.parts.size() >= 2048) {
            this.truncated = true;
            return;
        }
        StringBuilder filtered = new StringBuilder();
        int units = 0;
        int i = 0;
        while (i < text.length()) {
            char c = text.charAt(i);
            // Checked before each character so the kept text never exceeds the remaining character
            // budget; the unit limit is tested with HashUtils.scaledSum on the next unit count and
            // the stored unitCount.
            if (filtered.length() >= 262144 - this.charCount || HashUtils.scaledSum(units + 1, 2, this.unitCount, 2) >= 16384) {
                this.truncated = true;
                break;
            }
            if (c == '\t' || c == '\n') {
                units++;
            }
            // Other characters below space, such as carriage return, are skipped without stopping
            // the loop.
            if (c == '\t' || c == '\n' || NullChecks.compare(c, 32) >= 0) {
                filtered.append(c);
            }
            i++;
        }
        String filteredText = filtered.toString();
        // Shorter output means characters were dropped or the loop stopped early.
        if (filteredText.length() < text.length()) {
            this.truncated = true;
        }
        this.charCount += filteredText.length();
        this.unitCount += units * 2;
        PasteRun last = (PasteRun) CollectionUtils.lastOrNull(this.runs);
        // Merging keeps one run per stretch of equal format and link, up to 4096 characters; a
        // longer result starts a new run. An empty filtered string still merges, or adds an empty
        // run.
        if (last != null && NullChecks.areEqual(last.format, format) && NullChecks.areEqual(last.link, link) && last.text.length() + filteredText.length() <= 4096) {
            this.runs.set(ComposeUtilsKt.getLastIndex(this.runs), PasteRun.withText(last, last.text.concat(filteredText)));
            return;
        }
        this.runs.add(new PasteRun(filteredText, format, link));
        // Each new run costs one unit, on top of the units for tabs and newlines.
        this.unitCount++;
    }

    /**
     * Closes any open table and pending paragraph, then copies every part with its run texts
     * passed through sanitizeRuns. truncated is read only after the loop, so removals made by
     * sanitizeRuns show in the returned fragment.
     */
    public final PasteFragment build() {
        if (this.currentGroup != null) {
            flushGroup();
        }
        flushText();
        ArrayList parts = this.parts;
        ArrayList converted = new ArrayList(CollectionUtils2.collectionSizeOrDefault(parts, 10));
        int size = parts.size();
        int i = 0;
        while (i < size) {
            DocxBlockElement part = (DocxBlockElement) parts.get(i);
            i++;
            Object docxBlockElement;
            if (part instanceof Paragraph4) {
                Paragraph4 paragraph = (Paragraph4) part;
                docxBlockElement = new Paragraph4(sanitizeRuns(this, paragraph.runs), paragraph.style);
            } else {
                // flushText and flushGroup add only Paragraph4 and Table3; any other type fails
                // with ContextException.
                if (!(part instanceof Table3)) {
                    throw new ContextException(0);
                }
                Iterable rows = ((Table3) part).rows;
                ArrayList sanitizedRows = new ArrayList(CollectionUtils2.collectionSizeOrDefault(rows, 10));
                Iterator it = rows.iterator();
                while (it.hasNext()) {
                    Iterable row = (List) it.next();
                    ArrayList sanitizedRow = new ArrayList(CollectionUtils2.collectionSizeOrDefault(row, 10));
                    // Each cell is a run list and is sanitized on its own, keeping the row and
                    // cell shape.
                    for (List cell : (Iterable<List>) row) {
                        sanitizedRow.add(sanitizeRuns(this, cell));
                    }
                    sanitizedRows.add(sanitizedRow);
                }
                docxBlockElement = new Table3(sanitizedRows);
            }
            converted.add(docxBlockElement);
        }
        return new PasteFragment(converted, this.truncated);
    }

    /**
     * Ends the current paragraph. It does nothing when no runs are pending.
     */
    public final void flushText() {
        if (this.runs.isEmpty()) {
            return;
        }
        // Inside a table the paragraph break becomes a newline run with a default RunFormat, so
        // the runs stay in the same cell until flushRun.
        if (this.currentGroup != null) {
            appendText("\n", new RunFormat(null, null, null, null, null, null, null, null, null, 2047), null);
            return;
        }
        // When the part cap is hit the runs are still cleared, so that paragraph is lost.
        if (this.parts.size() >= 2048) {
            this.truncated = true;
        } else {
            this.parts.add(new Paragraph4(CollectionUtils.toList(this.runs), this.style));
        }
        this.runs.clear();
    }

    /**
     * Ends the current table row: pending runs become its last cell, then the row joins
     * currentGroup if that holds fewer than 512 rows and partCount stays within 2048. With no open
     * table, the fallback size 512 sends the row to the truncated branch. The row buffer is
     * cleared either way.
     */
    public final void flushParagraphs() {
        if (!this.runs.isEmpty()) {
            flushRun();
        }
        if (!this.paragraphs.isEmpty()) {
            ArrayList arrayList = this.currentGroup;
            if ((arrayList != null ? arrayList.size() : 512) < 512 && ++this.partCount <= 2048) {
                ArrayList arrayList2 = this.currentGroup;
                if (arrayList2 != null) {
                    arrayList2.add(CollectionUtils.toList(this.paragraphs));
                }
            } else {
                this.truncated = true;
            }
            this.paragraphs.clear();
        }
    }

    /**
     * Ends the current cell. Outside a table it does nothing and leaves runs in place for
     * flushText. Inside, the runs become a cell if the row has under 64 cells and rowCount stays
     * within 4096, and they are cleared even when dropped.
     */
    public final void flushRun() {
        if (this.currentGroup == null) {
            return;
        }
        // rowCount is incremented only when the 64-cell check passes, because && short-circuits.
        if (this.paragraphs.size() < 64 && ++this.rowCount <= 4096) {
            this.paragraphs.add(CollectionUtils.toList(this.runs));
        } else {
            this.truncated = true;
        }
        this.runs.clear();
    }

    /**
     * Ends the open table: it closes the last row, adds the rows as a Table3 part when there are
     * any and parts has room, and leaves no table open. An empty table adds nothing and sets no
     * flag.
     */
    public final void flushGroup() {
        flushParagraphs();
        ArrayList list = this.currentGroup;
        if (list != null) {
            if (list.isEmpty()) {
                list = null;
            }
            if (list != null) {
                if (this.parts.size() >= 2048) {
                    this.truncated = true;
                } else {
                    this.parts.add(new Table3(CollectionUtils.toList(list)));
                }
            }
        }
        this.currentGroup = null;
    }

    /** Drops lone surrogates and the noncharacters U+FFFE/U+FFFF, keeping valid surrogate pairs. */
    public static final ArrayList sanitizeRuns(DocxContentBuilder contentBuilder, List runs) {
        // Each input run yields exactly one output run, in order, even when its text becomes
        // empty.
        ArrayList destination = new ArrayList(CollectionUtils2.collectionSizeOrDefault(runs, 10));
        for (PasteRun run : (List<PasteRun>) runs) {
            StringBuilder clean = new StringBuilder();
            String text = run.text;
            int i = 0;
            while (i < text.length()) {
                char char0 = text.charAt(i);
                int index = i;
                int index2 = index + 1;
                if (Character.isHighSurrogate(char0) && index2 < text.length() && Character.isLowSurrogate(text.charAt(index2))) {
                    clean.append(char0);
                    i = index2 + 1;
                    clean.append(text.charAt(index2));
                } else {
                    // Dropping a character sets the builder's truncated flag, which build reads
                    // after sanitizing.
                    if (ViewerHelpers.isSurrogate(char0) || char0 == '\ufffe' || char0 == '\uffff') {
                        contentBuilder.truncated = true;
                    } else {
                        clean.append(char0);
                    }
                    i = index2;
                }
            }
            String cleanText = clean.toString();
            destination.add(PasteRun.withText(run, cleanText));
        }
        return destination;
    }
}
