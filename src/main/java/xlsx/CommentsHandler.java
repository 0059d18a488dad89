/*
 * Builds a map from cell address to comment text by handling streaming XML events from a
 * spreadsheet comments part. A `comment` start records its `ref` and opens a fresh text buffer.
 * Each `t` element inside it opens a run that `text` fills. Closing the `t` normalizes the run and
 * appends it to the buffer. Closing the `comment` parses the reference and stores any non-empty
 * text. Runs nested in `rPh` or `phoneticPr` are skipped through a depth counter, and every event
 * ticks the shared budget before anything else happens.
 */
package xlsx;

import constants.CollectionUtils;
import java.util.LinkedHashMap;
import kotlin.jvm.internal.Intrinsics;
import ooxml.IndexedAttributes;
import ooxml.OfficeXmlElementName;
import ooxml.XmlHandler;

public final class CommentsHandler implements XmlHandler {
    /**
     * Budget shared by all three event methods; each event calls `tick`, and each buffer
     * allocation or copy is charged through a reserve call first.
     */
    public final ResourceBudget reader;
    /**
     * Insertion-ordered, so entries follow document order; a second comment for the same address
     * replaces the text but keeps the first position.
     */
    public final LinkedHashMap<CellAddress, String> comments;
    /**
     * Null outside a `comment` element; `t` runs and phonetic depth are only tracked while it is
     * set.
     */
    public String cellRef;
    public StringBuilder commentText;
    public StringBuilder textRun;
    public boolean inTextRun;
    public boolean preserveSpace;
    /**
     * Count of currently open `rPh`/`phoneticPr` elements in the current comment; any nonzero
     * value suppresses `t` runs.
     */
    public int phoneticDepth;

    public CommentsHandler(ResourceBudget reader) {
        this.reader = reader;
        this.comments = new LinkedHashMap();
        this.commentText = new StringBuilder();
    }

    @Override
    public final void startElement(OfficeXmlElementName name, IndexedAttributes attributes) {
        try {
            String namespaceUri = name.namespaceUri;
            this.reader.tick(false);
            // A `t` run may hold only character data, so any child element start while a run is
            // open is rejected.
            if(this.inTextRun) {
                throw new XlsxException("Comment scalar content is malformed.", 0);
            } else if(CollectionUtils.containsItem(CellFormatter.spreadsheetNamespaces, namespaceUri)) {
                String localName = name.localName;
                // Matching `phoneticPr` or `rPh` breaks out to the depth increment below; every
                // other name returns from its case.
                switch(localName.hashCode()) {
                    case -1804872062:
                        if(localName.equals("phoneticPr")) {
                            break;
                        }

                        return;
                    case 116:
                        if(localName.equals("t")) {
                            // Phonetic runs are not part of the comment text.
                            if(this.cellRef == null || this.phoneticDepth != 0) {
                                // Runs outside a comment or inside phonetic markup are not opened,
                                // so `inTextRun` stays false and `text` ignores their characters.
                                return;
                            }

                            this.reader.reserveBytes(40L);
                            this.textRun = new StringBuilder();
                            // Whitespace handling is fixed when the run opens and used again when
                            // it closes.
                            this.preserveSpace = Intrinsics.areEqual(IndexedAttributes.findFirstNamedValue(attributes, "xml:space", "space"), "preserve");
                            this.inTextRun = true;
                            return;
                        }

                        return;
                    case 112138:
                        if(localName.equals("rPh")) {
                            break;
                        }

                        return;
                    case 950398559:
                        if(localName.equals("comment")) {
                            this.reader.reserveBytes(128L);
                            this.cellRef = IndexedAttributes.findFirstNamedValue(attributes, "ref");
                            this.commentText = new StringBuilder();
                            return;
                        }

                        return;
                    default:
                        return;
                }

                // Phonetic elements outside a comment are not counted, so they cannot suppress
                // runs in later comments.
                if(this.cellRef != null) {
                    ++this.phoneticDepth;
                }
            }
        } catch (Throwable thrown) {
            // Exceptions from the budget calls propagate unchanged, without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void endElement(OfficeXmlElementName name) {
        String namespaceUri = name.namespaceUri;
        this.reader.tick(false);
        if(CollectionUtils.containsItem(CellFormatter.spreadsheetNamespaces, namespaceUri)) {
            String localName = name.localName;
            switch(localName.hashCode()) {
                case -1804872062:
                    if(localName.equals("phoneticPr")) {
                        break;
                    }

                    return;
                case 116:
                    if(localName.equals("t")) {
                        if(this.inTextRun) {
                            ResourceBudget reader = this.reader;
                            StringBuilder run = this.textRun;
                            int runLength;
                            // A missing run is charged as zero length and later appended as an
                            // empty string.
                            if(run == null) {
                                runLength = 0;
                            } else {
                                runLength = run.length();
                            }

                            reader.reserveProduct(runLength, 2);
                            StringBuilder commentText = this.commentText;
                            run = this.textRun;
                            String runText;
                            if(run != null) {
                                runText = run.toString();
                            } else {
                                runText = null;
                            }

                            if(runText == null) {
                                runText = "";
                            }

                            // Normalization happens per run, so runs with and without preserved
                            // spacing can be mixed in one comment.
                            String normalized = ColumnLabel.normalizeRun(runText, this.preserveSpace);
                            commentText.append(normalized);
                        }

                        // Run state is cleared even for skipped runs, so a stray `t` close leaves
                        // nothing open.
                        this.textRun = null;
                        this.preserveSpace = false;
                        this.inTextRun = false;
                        return;
                    }

                    return;
                case 112138:
                    if(localName.equals("rPh")) {
                        break;
                    }

                    return;
                case 950398559:
                    if(localName.equals("comment")) {
                        this.reader.reserveProduct(this.commentText.length(), 1);
                        String ref = this.cellRef;
                        if(ref != null) {
                            // Comments whose reference does not parse are dropped. A comment whose
                            // only runs were phonetic ends with an empty buffer and is also not
                            // stored.
                            CellAddress address = CellFormatter.parseCellRef(ref);
                            if(address != null) {
                                String text = this.commentText.toString();
                                if(text.length() <= 0) {
                                    text = null;
                                }

                                if(text != null) {
                                    this.comments.put(address, text);
                                }
                            }
                        }

                        // All per-comment state is reset, including phonetic depth, so unbalanced
                        // phonetic tags cannot leak into the next comment.
                        this.cellRef = null;
                        this.commentText = new StringBuilder();
                        this.textRun = null;
                        this.inTextRun = false;
                        this.phoneticDepth = 0;
                        return;
                    }

                    return;
                default:
                    return;
            }

            // The decrement stops at zero, so a closing `rPh` with no matching start does not make
            // the depth negative.
            int depth = this.phoneticDepth;
            if(depth > 0) {
                this.phoneticDepth = depth - 1;
            }
        }

    }

    @Override
    public final void text(char[] chars, int start, int length) {
        this.reader.tick(false);
        if(this.inTextRun) {
            // Characters can arrive in several chunks for one run; each chunk is charged and
            // appended in order.
            this.reader.reserveProduct(length, 1);
            StringBuilder run = this.textRun;
            if(run != null) {
                // The count argument reduces to `length`, so exactly the given slice is appended.
                run.append(chars, start, start + length - start);
            }
        }

    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
