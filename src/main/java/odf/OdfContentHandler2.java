/*
 * Streams ODF XML through SAX callbacks and turns it into blocks: paragraphs and headings, tables,
 * shapes, pages and master pages, plus separate lists of footnotes, endnotes and comments.
 * startElement opens state, such as the paragraph being built, an open note, a frame, a shape, a
 * table row or cell, or a depth counter for a subtree to ignore. endElement closes that state in
 * matching order and passes most finished blocks to emitBlock, which places each one in the
 * innermost open shape, page or master page, or else at top level. Every stored block, row, cell
 * and piece of text is held to fixed caps and to the shared RetentionBudget; reaching one sets
 * truncated, and in strict mode a spreadsheet row that hits a limit throws TableLimitException.
 * Spreadsheet rows and cells that look empty are only counted as pending, and become real rows and
 * cells only when a later cell with content needs them, so long runs of repeated blank rows and
 * trailing blank cells are dropped.
 */
package odf;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

import app.compat.StringConcat;
import app.kotlin.chars.ButtonKt;
import app.kotlin.collections.ArrayUtils;
import app.kotlin.collections.ChangeStack;
import app.kotlin.collections.CollectionUtils;
import app.kotlin.collections.EmptyList;
import app.kotlin.collections.EmptyMap;
import kotlin.collections.IntIterator;
import app.kotlin.collections.ListUtils;
import app.kotlin.errors.IllegalStateError;
import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.IntRange;
import app.kotlin.sequences.Sequences;
import app.kotlin.text.StringUtils;
import app.kotlin.text.StringUtils2;
import app.kotlin.text.TextPattern;
import app.kotlin.util.ResultUtils;
import app.notes.Artifact;
import app.text.TextUtils;
import app.units.UnitParser;
import app.util.BooleanRef;
import app.util.Intrinsics;
import app.viewer4.DispatchTask;
import app.viewer4.TaskDispatcher;
import docx.DocumentUtils;
import docx.DocumentUtils2;
import docx.DocxImageLayout;
import docx.OfficeUtil;
import docx2.StringHelper2;
import docx.WordDrawing;
import kotlin.jvm.functions.Function1;
import hwpx.TextMapper;
import pptx.TextBody;
import pptx.PptxElementBox;
import pptx.SlideContent;

// A streaming SAX handler for ODF content and styles.
public final class OdfContentHandler2 extends DefaultHandler {
    /**
     * Local names that open a drawing shape; startElement sends them to readShapeAttributes, and
     * endElement closes them through finishShape, just as a frame is handled.
     */
    public static final Set SHAPE_ELEMENTS = ArrayUtils.setOf(new String[]{"rect", "ellipse", "circle", "custom-shape",
            "polygon", "polyline", "regular-polygon", "path", "line", "connector", "measure", "caption"});
    /**
     * Name of the master page being collected, or null when that master page was not included.
     */
    public String masterPageName;
    /**
     * Set once a captured cell in the current spreadsheet row has forced the pending rows out;
     * while it is false, the row itself can still be deferred when it ends.
     */
    public boolean rowFlushed;
    public String masterPageStyle;
    /**
     * True between the start and end of a table-cell or covered-table-cell in an active table; it
     * also sends comment notes to cellNote instead of the comments list.
     */
    public boolean inCell;
    public ArrayList masterShapes;
    /**
     * Marks a spreadsheet cell whose content is worth storing: a value, formula or span attribute,
     * non-whitespace text, an annotation, an image or a resolved object. A cell without it is only
     * counted as a pending empty cell.
     */
    public boolean cellCaptured;
    /**
     * Whether the current row began under the 10001-row cap with cells left in the budget; the
     * per-row lists are allocated only when it is true.
     */
    public boolean rowInRange;
    /**
     * Nesting level of shape and frame elements inside the one top-level shape being collected;
     * zero means no shape is open, and only the end of level one builds a ShapeBlock.
     */
    public int shapeDepth;
    /**
     * The per-row lists gain one entry per stored cell and stay parallel: texts, contents,
     * formulas, spans, styles, notes, raw values, value types and recalc flags. They are null for
     * rows out of range.
     */
    public ArrayList rowTexts;
    public ArrayList rowContents;
    /**
     * Counts page-number fields open inside a paragraph; their text is dropped, and a
     * PageNumberPart is added as each one closes.
     */
    public int pageNumberDepth;
    public ArrayList rowFormulas;
    public ArrayList shapeContent;
    public ArrayList rowCellSpans;
    public String shapeX;
    public ArrayList rowStyles;
    public String shapeY;
    public ArrayList rowNotes;
    public String shapeWidth;
    public String shapeHeight;
    /**
     * Set when the row still had room for this cell as it opened; cellTexts and cellParts exist
     * only then, and in text tables this flag alone decides whether the cell is stored.
     */
    public boolean cellHasValue;
    public String shapeTag;
    public ArrayList cellTexts;
    public String shapeTransform;
    public ArrayList cellParts;
    public String shapeViewBox;
    public String cellFormula;
    public String shapePoints;
    public StringBuilder cellNote;
    public String shapePath;
    public String cellDisplayValue;
    public List shapeLine;
    public String cellValue;
    public String shapeStyleName;
    public ArrayList rowRawValues;
    public String shapePresentation;
    /**
     * Nesting depth of table elements; only depth one has its own state, so rows and cells of
     * inner tables land in the same lists.
     */
    public int tableDepth;
    public String cellValueType;
    /**
     * Whether the outermost table passed the table and block caps; rows, columns, cells and
     * paragraphs inside a table are processed only while it is set.
     */
    public boolean tableActive;
    public ArrayList rowValueTypes;
    public String cellStyleName;
    public boolean cellValueError;
    /**
     * Depth inside a notes element, whose whole subtree is ignored.
     */
    public int notesDepth;
    /**
     * Depth inside a tracked-changes subtree, which is ignored as a whole; both callbacks check it
     * before any other counter.
     */
    public int trackedDepth;
    /**
     * The footnote, endnote or annotation being read; while it is set, nested elements only push
     * roles onto its stack, and text goes to it instead of the paragraph.
     */
    public Artifact currentNote;
    public ArrayList rowRecalcFlags;
    public int footnoteCount;
    public boolean cellRecalc;
    public int endnoteCount;
    /**
     * The paragraph being built; text, runs, links, images and drawings attach to it, and
     * finishParagraph turns it into a block or into cell content.
     */
    public BinaryUtils currentParagraph;
    public int listDepth;
    public boolean tableHidden;
    public boolean truncated;
    public boolean tableHasPrintRange;
    /**
     * Set by a spreadsheet element or by an old-format spreadsheet root; it enables row and cell
     * deferral, value formatting and strict table limits.
     */
    public boolean spreadsheet;
    /**
     * Set by the office text element; with it, blank paragraphs outside cells and shapes still
     * produce empty blocks.
     */
    public boolean textDocument;
    public String rowStyleDefault;
    /**
     * Running count of custom-shape elements, used as the key into customShapes; it also advances
     * inside ignored subtrees, so it follows document order.
     */
    public int customShapeIndex;
    public String tableName;
    /**
     * Depth of a subtree ignored after a custom shape was replaced by its pre-built text body.
     */
    public int skipDepth;
    public boolean tableProtected;
    /**
     * Blocks stored through addBounded in any list; hasCapacity stops all storing at 10000.
     */
    public int blockCount;
    public boolean tableHasFilter;
    /**
     * Pages kept so far, capped at 500 when a page opens.
     */
    public int pageCount;
    public boolean rowLimitHit;
    /**
     * Outermost tables kept so far, capped at 128.
     */
    public int tableCount;
    public boolean columnLimitHit;
    public int pageDepth;
    public boolean cellLimitHit;
    public boolean pageIncluded;
    public String pageName;
    public boolean rowHidden;
    public String pageStyleName;
    public String rowStyleName;
    public String pageMasterName;
    public ArrayList pageShapes;
    public int masterDepth;
    /**
     * Deferred empty cells in the current spreadsheet row, never more than 1025; pendingRowSpans
     * holds them grouped by style.
     */
    public int pendingEmptyCells;
    public boolean masterIncluded;
    /**
     * Deferred rows waiting in pendingRows; the arithmetic at row end keeps the count at or below
     * 10002.
     */
    public int rowsPending;
    /**
     * Replacement text bodies keyed by the position of the custom-shape element in document order.
     */
    public final Map customShapes;
    public final Function1 linkResolver;
    /**
     * When set, a spreadsheet row end that finds a row or cell limit hit throws
     * TableLimitException instead of carrying on.
     */
    public final boolean strictMode;
    /**
     * When set, content is collected only inside master pages, and no notes or comments are kept.
     */
    public final boolean stylesMode;
    /**
     * Shared budget for text length and cell count; its truncated flag is set whenever this
     * handler's flag is.
     */
    public final RetentionBudget limiter;
    public final OdfStyles styles;
    public final ArrayList blocks;
    /**
     * Master pages by name, in insertion order; a new one is accepted only while fewer than 128
     * are stored.
     */
    public final LinkedHashMap masterPages;
    public final ArrayList notes;
    public final ArrayList comments;
    /**
     * Open frame elements, innermost last; images and unresolved objects record their hrefs on the
     * last one.
     */
    public final ArrayDeque frameStack;
    /**
     * One flag per open frame, switched to TRUE once an object inside it resolved to text, which
     * stops the frame's images from being used.
     */
    public final ChangeStack frameFlags;
    /**
     * Per-table lists with one entry per stored row; they are replaced, not cleared, at each
     * outermost table, so an emitted block keeps the lists it was given.
     */
    public ArrayList tableRows;
    public ArrayList tableCellContents;
    public ArrayList tableCellFormulas;
    public ArrayList tableCellSpans;
    public ArrayList tableCellStyles;
    public ArrayList tableCellNotes;
    public ArrayList tableCellRecalc;
    public ArrayList tableRowHidden;
    public ArrayList tableColumnHidden;
    public ArrayList tableColumnStyles;
    public ArrayList tableRowStyles;
    /**
     * Default cell style for each column, filled from table-column and read by column index when
     * neither the cell nor its row names a style.
     */
    public final ArrayList cellDefaultStyles;
    public int rowRepeat;
    /**
     * Runs of deferred empty cells in the current row, each holding a count and the style name of
     * the cell that produced it.
     */
    public final ArrayList pendingRowSpans;
    /**
     * Runs of deferred rows in the current spreadsheet table, turned into placeholder rows when a
     * captured cell follows.
     */
    public final ArrayList pendingRows;
    public int cellRepeat;
    /**
     * Final per-table lists, cleared in place between tables instead of replaced.
     */
    public final ArrayList tableRawValues;
    public final ArrayList tableValueTypes;
    public CellSpan cellSpan;
    /**
     * One entry per open list-item (TRUE) or list-header (FALSE); only TRUE gives a new paragraph
     * a list level.
     */
    public final ChangeStack listHeaders;
    /**
     * Style name for each open list; a list with a blank name takes the name of the list around
     * it.
     */
    public final ChangeStack listStyles;

    /**
     * Each bit of defaults swaps one argument for a default: 1 uses an empty map for customShapes,
     * 2 drops the link resolver and 0x20 uses a fresh OdfStyles, while bits 4 and 8 turn
     * strictMode and stylesMode off. With defaults 0 both modes are on; with 0x0C both are off.
     */
    public OdfContentHandler2(Map customShapes, Function1 linkResolver, RetentionBudget limiter, OdfStyles styles,
            int defaults) {
        if ((defaults & 1) != 0) {
            customShapes = EmptyMap.INSTANCE;
        }
        OdfStyles resolvedStyles = (defaults & 0x20) != 0 ? new OdfStyles() : styles;
        Intrinsics.checkNotNullParameter(customShapes, "fontwork");
        Function1 resolver = (defaults & 2) != 0 ? null : linkResolver;
        boolean strict = (defaults & 4) == 0;
        boolean stylesOnly = (defaults & 8) == 0;
        this.customShapes = customShapes;
        this.linkResolver = resolver;
        this.strictMode = strict;
        this.stylesMode = stylesOnly;
        this.limiter = limiter;
        this.styles = resolvedStyles;
        blocks = new ArrayList<>();
        masterPages = new LinkedHashMap<>();
        notes = new ArrayList<>();
        comments = new ArrayList<>();
        frameStack = new ArrayDeque<>();
        frameFlags = new ChangeStack();
        tableRows = new ArrayList<>();
        tableCellContents = new ArrayList<>();
        tableCellFormulas = new ArrayList<>();
        tableCellSpans = new ArrayList<>();
        tableCellStyles = new ArrayList<>();
        tableCellNotes = new ArrayList<>();
        tableCellRecalc = new ArrayList<>();
        tableRowHidden = new ArrayList<>();
        tableColumnHidden = new ArrayList<>();
        tableColumnStyles = new ArrayList<>();
        tableRowStyles = new ArrayList<>();
        cellDefaultStyles = new ArrayList<>();
        rowRepeat = 1;
        pendingRowSpans = new ArrayList<>();
        pendingRows = new ArrayList<>();
        cellRepeat = 1;
        tableRawValues = new ArrayList<>();
        tableValueTypes = new ArrayList<>();
        // CellSpan(0, 0, 7) is the value the handler compares against elsewhere to recognise a
        // cell with no span.
        cellSpan = new CellSpan(0, 0, 7);
        listHeaders = new ChangeStack();
        listStyles = new ChangeStack();
    }

    /**
     * Moves buffered plain text into a TextRun before a non-text part is added, so parts keep
     * document order; an empty buffer adds nothing.
     */
    public static void flushPendingText(BinaryUtils paragraph) {
        StringBuilder pending = paragraph.pendingText;
        if (pending.length() == 0) {
            return;
        }
        List parts = paragraph.parts;
        String text = pending.toString();
        parts.add(new TextRun(text, null));
        pending.setLength(0);
    }

    /**
     * Reads visibility from the prefixed or the plain attribute; collapse and filter, in any
     * letter case, count as hidden, while any other value or a missing attribute does not.
     */
    public static boolean isHiddenDisplay(Attributes attributes) {
        String visibility = DocumentUtils.firstAttribute(attributes, "table:visibility", "visibility");
        return visibility != null
                && (visibility.equalsIgnoreCase("collapse") || visibility.equalsIgnoreCase("filter"));
    }

    /**
     * Parses a repeat or span count from the first matching attribute and clamps it to 1..max.
     * Traces with max 1024: missing, blank or abc gives 1, 0 and -3 give 1, 50 gives 50, 5000
     * gives 1024, and a run of twenty digits, too long for a long, gives 1024.
     */
    public static int spreadsheetRepeat(Attributes attributes, String[] names, int max) {
        String value = DocumentUtils.firstAttribute(attributes, Arrays.copyOf(names, names.length));
        if (value != null) {
            String trimmed = StringUtils.trim(value).toString();
            if (trimmed != null) {
                Long parsed = StringUtils2.toLongOrNull(trimmed);
                if (parsed != null) {
                    return (int) ResultUtils.coerceIn(parsed, 1L, max);
                }
                if (trimmed.length() > 0) {
                    for (int index = 0; index < trimmed.length(); index++) {
                        if (!Character.isDigit(trimmed.charAt(index))) {
                            return 1;
                        }
                    }
                    // All digits but too large for a long.
                    return max;
                }
            }
        }
        return 1;
    }

    /**
     * Checks the text, plain and table style-name attributes in that order, and treats a blank
     * value like a missing one.
     */
    public static String readStyleName(Attributes attributes) {
        String name = DocumentUtils.firstAttribute(attributes, "text:style-name", "style-name", "table:style-name");
        if (name != null && !StringUtils.isBlank(name)) {
            return name;
        }
        return null;
    }

    /**
     * Places a finished block in the innermost open container. An open shape takes it before the
     * page that holds the shape, and a page before a master page; a container that was not
     * included marks truncation and drops the block. In styles mode, anything outside a master
     * page is dropped without marking truncation.
     */
    public final void emitBlock(Block block) {
        boolean stylesMode = this.stylesMode;
        if (stylesMode && masterDepth <= 0) {
            return;
        }
        // Blocks produced inside a table that was not included are dropped and counted as
        // truncation.
        if (tableDepth > 0 && !tableActive) {
            markTruncated();
            return;
        }
        ArrayList content = shapeContent;
        if (shapeDepth > 0) {
            if (content != null) {
                addBounded(content, block, 1024);
                return;
            }
            markTruncated();
            return;
        }
        ArrayList shapes = this.pageShapes;
        if (pageDepth > 0) {
            if (shapes != null) {
                addBounded(shapes, block, 1024);
                return;
            }
            markTruncated();
            return;
        }
        ArrayList masterContent = masterShapes;
        if (masterDepth > 0 && stylesMode) {
            if (masterContent != null) {
                addBounded(masterContent, block, 1024);
                return;
            }
            markTruncated();
            return;
        }
        // Top-level blocks have their own cap of 10000 on top of the global block count.
        addBounded(blocks, block, 10000);
    }

    /**
     * Adds a paragraph's parts to the open cell and puts a single-space TextRun between the parts
     * of successive non-empty paragraphs; a cell without cellParts, one that had no room, ignores
     * them.
     */
    public final void appendCellParts(List parts) {
        ArrayList target = cellParts;
        if (target == null) {
            return;
        }
        if (!target.isEmpty() && !parts.isEmpty()) {
            target.add(new TextRun(" ", null));
        }
        target.addAll(parts);
    }

    /**
     * With no open paragraph, the image becomes its own Paragraph with empty text; otherwise
     * pending text is flushed first, so the image comes after the text that came before it.
     */
    public final void addImage(OdfImage image) {
        BinaryUtils paragraph = this.currentParagraph;
        if (paragraph == null) {
            emitBlock(new Paragraph("", ResultUtils.listOf(image), null, 0, null, 28));
            return;
        }
        flushPendingText(paragraph);
        paragraph.parts.add(image);
    }

    /**
     * Text is ignored inside tracked changes, ignored subtrees and notes. Inside an open note it
     * reaches the note only when the innermost role is not None, so text with no role is
     * discarded. Text inside a page-number field is dropped, because the field becomes a
     * PageNumberPart.
     */
    @Override
    public final void characters(char[] ch, int start, int length) {
        Intrinsics.checkNotNullParameter(ch, "ch");
        if (trackedDepth <= 0 && skipDepth <= 0 && notesDepth <= 0) {
            Artifact note = this.currentNote;
            if (note != null) {
                NoteRole role = (NoteRole) ((ChangeStack) note.roles).peekLast();
                if (role != null && role != NoteRole.None) {
                    // The third argument is the end index, start plus length, exclusive.
                    String text = StringUtils2.concatToString(ch, start, length + start);
                    note.append(limiter.limitText(text));
                }
                return;
            }
            if (pageNumberDepth <= 0) {
                // The first non-whitespace character captures a spreadsheet cell; the scan runs
                // only while the flag is false, so a later whitespace chunk cannot clear it.
                if (inCell && !cellCaptured) {
                    IntRange range = ResultUtils.until(start, start + length);
                    boolean hasText = false;
                    Iterator iterator = range.iterator();
                    while (((IntProgressionIterator) iterator).hasNext()) {
                        if (!ButtonKt.isWhitespace(ch[((IntIterator) iterator).nextInt()])) {
                            hasText = true;
                            break;
                        }
                    }
                    cellCaptured = hasText;
                }
                appendText(StringUtils2.concatToString(ch, start, length + start));
            }
        }
    }

    /**
     * Text is kept only while a paragraph is open. After limitText it always grows the paragraph's
     * full text, and also either the open link's text or the pending buffer, never both, so link
     * text is not repeated as a TextRun.
     */
    public final void appendText(String text) {
        BinaryUtils paragraph = this.currentParagraph;
        if (paragraph == null) {
            return;
        }
        String limited = limiter.limitText(text);
        if (limited.length() == 0) {
            return;
        }
        paragraph.text.append(limited);
        OdfLinkOpen link = paragraph.link;
        if (link != null) {
            link.text.append(limited);
            return;
        }
        paragraph.pendingText.append(limited);
    }

    /**
     * Global block cap, shared by every container through addBounded.
     */
    public final boolean hasCapacity() {
        return blockCount < 10000;
    }

    /**
     * Closes whatever startElement opened. It checks the ignore counters in the same order
     * (tracked changes, ignored subtree, notes) and then the open note before it looks at the tag.
     * Any throwable, TableLimitException included, leaves through sneakyThrow as the same object.
     */
    @Override
    public final void endElement(String uri, String localName, String qName) {
        try {
            int tracked = this.trackedDepth;
            if (tracked > 0) {
                tracked--;
                this.trackedDepth = tracked;
                return;
            }
            int skipped = this.skipDepth;
            if (skipped > 0) {
                skipped--;
                this.skipDepth = skipped;
                return;
            }
            int notesLevel = this.notesDepth;
            if (notesLevel > 0) {
                notesLevel--;
                this.notesDepth = notesLevel;
                return;
            }
            Artifact note = this.currentNote;
            RetentionBudget limiter = this.limiter;
            // While a note is open, each end tag pops one role; only when the stack is already
            // empty does the end tag close the note itself.
            if (note != null) {
                if (((ChangeStack) note.roles).removeLastOrNull() != null) {
                    return;
                }
                this.currentNote = null;
                // The collected body is split into lines, mapped and filtered by the two
                // LineFunction steps, and joined again with newlines.
                String body = Sequences.joinToString(Sequences.filter(Sequences.map(
                        StringUtils.lineSequence((StringBuilder) note.body), new LineFunction(12)),
                        new LineFunction(13)), "\n", null, 62);
                NoteKind kind = (NoteKind) note.kind;
                // A comment inside a cell becomes that cell's note, with several comments joined
                // by newlines, and only when the cell had room. Outside cells it goes to comments,
                // and an empty author becomes null.
                if (kind == NoteKind.Comment) {
                    if (inCell) {
                        if (cellHasValue && body.length() > 0) {
                            StringBuilder builder = cellNote;
                            if (builder == null) {
                                builder = new StringBuilder();
                                cellNote = builder;
                            }
                            if (builder.length() > 0) {
                                builder.append('\n');
                            }
                            builder.append(body);
                            return;
                        }
                    } else if (body.length() > 0 && canAddBlock()) {
                        String author = TextUtils.toStringChecked((StringBuilder) note.author, "toString(...)");
                        String authorOrNull = author.length() > 0 ? author : null;
                        comments.add(new Comment(body, authorOrNull));
                        return;
                    }
                } else {
                    // Footnotes and endnotes are numbered separately, and the counter advances
                    // even when the note is dropped later. A blank citation falls back to that
                    // number, so the third footnote with no citation is shown as [3].
                    boolean endnote = kind == NoteKind.Endnote;
                    int number;
                    if (endnote) {
                        number = endnoteCount + 1;
                        endnoteCount = number;
                    } else {
                        number = footnoteCount + 1;
                        footnoteCount = number;
                    }
                    String citation = TextUtils.toStringChecked((StringBuilder) note.citation, "toString(...)");
                    if (citation.length() == 0) {
                        citation = String.valueOf(number);
                    }
                    String id = StringConcat.concat(number, endnote ? "endnote-" : "footnote-");
                    // When allowed, the marker joins the paragraph text; inside an open link it
                    // becomes part of the link text instead of a NoteReference part. The note
                    // itself is stored only when its body is not empty.
                    if (canAddBlock()) {
                        BinaryUtils paragraph = this.currentParagraph;
                        if (paragraph != null) {
                            String marker = limiter.limitText("[" + citation + "]");
                            if (marker.length() > 0) {
                                paragraph.text.append(marker);
                                OdfLinkOpen link = paragraph.link;
                                if (link != null) {
                                    link.text.append(marker);
                                } else {
                                    flushPendingText(paragraph);
                                    paragraph.parts.add(new NoteReference(citation, id, endnote));
                                }
                            }
                        }
                        if (body.length() > 0) {
                            this.notes.add(new Note(citation, body, id, endnote));
                            return;
                        }
                    }
                }
                return;
            }
            String tag = OfficeUtil.resolveLocalName(localName, qName);
            if (tag.equals("h") || tag.equals("p")) {
                finishParagraph();
                return;
            }
            if (tag.equals("list")) {
                // Depth is clamped at zero, so an extra end tag cannot give later paragraphs a
                // negative list level.
                int depth = listDepth - 1;
                listDepth = depth < 0 ? 0 : depth;
                this.listStyles.removeLastOrNull();
                return;
            }
            if (tag.equals("list-item") || tag.equals("list-header")) {
                listHeaders.removeLastOrNull();
                return;
            }
            if (tag.equals("a")) {
                finishLink();
                return;
            }
            boolean isCell = tag.equals("table-cell");
            ArrayList pendingRows = this.pendingRows;
            int columnCount = 1024;
            ArrayList valueTypes = tableValueTypes;
            ArrayList rawValues = tableRawValues;
            ArrayList pendingSpans = pendingRowSpans;
            List empty = EmptyList.INSTANCE;
            // At the end of a cell, a spreadsheet first decides whether this cell forces deferred
            // rows and empty cells out or is itself deferred; then the cell's value is stored once
            // for each repeated column.
            if (isCell || tag.equals("covered-table-cell")) {
                if (inCell && spreadsheet) {
                    if (cellCaptured) {
                        if (!rowFlushed) {
                            // Materialise the repeated rows that were held back while they looked empty.
                            int pending = this.rowsPending;
                            // Example: with 9990 rows stored and 20 pending, room is 11, so only
                            // 11 placeholder rows are added and rowLimitHit is set.
                            int room = 10001 - tableRows.size();
                            int remaining = Math.min(pending, room < 0 ? 0 : room);
                            if (remaining < this.rowsPending) {
                                this.rowLimitHit = true;
                                markTruncated();
                            }
                            // Each pending run becomes placeholder rows, each with one empty cell
                            // if the row had cells, or with none. Every placeholder cell is
                            // reserved from the budget, and a short grant sets cellLimitHit and
                            // ends the loop.
                            for (PendingRow row : (ArrayList<PendingRow>) pendingRows) {
                                int count = row.count;
                                int width = row.hasCells ? 1 : 0;
                                int requested = Math.min(count, remaining);
                                int granted = limiter.reserveCells(width, requested);
                                if (granted < requested) {
                                    cellLimitHit = true;
                                }
                                for (int index = 0; index < granted; index++) {
                                    tableRows.add(width != 0 ? ResultUtils.listOf("") : empty);
                                    rawValues.add(width != 0 ? ResultUtils.listOf("") : empty);
                                    valueTypes.add(width != 0 ? ResultUtils.listOf(null) : empty);
                                    tableCellContents.add(width != 0 ? ResultUtils.listOf(empty) : empty);
                                    tableCellFormulas.add(width != 0 ? ResultUtils.listOf(null) : empty);
                                    tableCellSpans.add(width != 0 ? ResultUtils.listOf(new CellSpan(0, 0, 7)) : empty);
                                    this.tableCellStyles.add(width != 0 ? ResultUtils.listOf(row.cellStyleName) : empty);
                                    this.tableCellNotes.add(width != 0 ? ResultUtils.listOf(null) : empty);
                                    this.tableCellRecalc.add(width != 0 ? ResultUtils.listOf(Boolean.FALSE) : empty);
                                    this.tableRowHidden.add(Boolean.valueOf(row.hidden));
                                    this.tableRowStyles.add(row.styleName);
                                }
                                remaining -= granted;
                                if (remaining == 0 || granted < requested) {
                                    break;
                                }
                            }
                            pendingRows.clear();
                            this.rowsPending = 0;
                            // The row stays in range only if the flush left room for both rows and
                            // cells.
                            rowInRange = rowInRange && tableRows.size() < 10001 && limiter.remainingCells() > 0;
                        }
                        rowFlushed = true;
                        // Empty cells that came before this one in the row are materialised, so
                        // the captured cell lands in its real column.
                        if (rowInRange) {
                            flushPendingCells();
                        }
                    } else if (rowInRange) {
                        // An empty cell is only counted. With a repeat of 1025 the count is 1025
                        // minus what is already pending, so the total never goes past 1025.
                        int count = Math.min(cellRepeat, 1025 - pendingEmptyCells);
                        if (count > 0) {
                            String styleName = cellStyleName;
                            pendingSpans.add(new PendingRowSpan(count, styleName));
                        }
                        pendingEmptyCells += count;
                    }
                }
                // Spreadsheets store only captured cells in rows that are in range; text tables
                // store every cell that had room.
                boolean keep = spreadsheet ? cellCaptured && rowInRange : cellHasValue;
                if (inCell && keep) {
                    ArrayList texts = cellTexts;
                    String text = StringUtils.trim(ListUtils.joinToString(texts == null ? empty : texts, " ", null,
                            null, null, 62)).toString();
                    // With no paragraph text, the display value is used, or else the formula with
                    // an of: or oooc: prefix removed, unless the cell is flagged for
                    // recalculation. Example: a formula of:=A1+B1 with no display value shows
                    // =A1+B1.
                    if (StringUtils.isBlank(text)) {
                        String display = cellDisplayValue;
                        if (display == null) {
                            String formula = cellFormula;
                            if (formula != null) {
                                if (cellRecalc) {
                                    formula = null;
                                }
                                if (formula != null) {
                                    display = StringUtils.removePrefix("oooc:", StringUtils.removePrefix("of:", formula));
                                } else {
                                    display = null;
                                }
                            } else {
                                display = null;
                            }
                        }
                        if (display != null) {
                            text = limiter.limitText(display);
                        } else {
                            text = null;
                        }
                        if (text == null) {
                            text = "";
                        }
                    }
                    Collection parts = cellParts;
                    if (parts == null) {
                        parts = empty;
                    }
                    // A cell with no parts but non-blank text gets a single TextRun, so its
                    // contents match its text.
                    if (parts.isEmpty()) {
                        if (StringUtils.isBlank(text)) {
                            parts = empty;
                        } else {
                            parts = ResultUtils.listOf(new TextRun(text, null));
                        }
                    }
                    StringBuilder noteBuilder = cellNote;
                    String noteText;
                    String trimmedNote;
                    if (noteBuilder == null || (noteText = noteBuilder.toString()) == null
                            || (trimmedNote = StringUtils.trim(noteText).toString()) == null
                            || StringUtils.isBlank(trimmedNote)) {
                        trimmedNote = null;
                    }
                    List currentTexts = rowTexts;
                    // Copies are limited by the 1024-column cap and by the cells left in the
                    // budget, both counted against the cells already in the row. Example: 1020
                    // cells stored and a repeat of 10 give 4 copies, and whichever room is smaller
                    // decides which limit flag is set.
                    int columnRoom = 1024 - (currentTexts != null ? currentTexts.size() : 0);
                    if (columnRoom < 0) {
                        columnRoom = 0;
                    }
                    int remainingCells = limiter.remainingCells();
                    List textsForCells = rowTexts;
                    int cellRoom = remainingCells - (textsForCells != null ? textsForCells.size() : 0);
                    if (cellRoom < 0) {
                        cellRoom = 0;
                    }
                    int count = Math.min(cellRepeat, Math.min(columnRoom, cellRoom));
                    if (count < cellRepeat) {
                        if (columnRoom <= cellRoom) {
                            this.columnLimitHit = true;
                        } else {
                            cellLimitHit = true;
                        }
                        markTruncated();
                    }
                    for (int index = 0; index < count; index++) {
                        List rowCells = rowTexts;
                        if (rowCells == null) {
                            rowCells = empty;
                        }
                        int column = rowCells.size();
                        // Style order: the cell's own style, then the row's default cell style,
                        // then the default cell style of the column at this index.
                        String styleName = cellStyleName;
                        if (styleName == null) {
                            styleName = rowStyleDefault;
                            if (styleName == null) {
                                styleName = (String) ListUtils.getOrNull(column, cellDefaultStyles);
                            }
                        }
                        // skipFormat is shared with the onUnsupported callback, and formatting
                        // further down runs only while it is false.
                        BooleanRef skipFormat = new BooleanRef(0);
                        boolean error = cellValueError;
                        String valueType;
                        if (error) {
                            valueType = "error";
                        } else {
                            valueType = cellValueType;
                        }
                        TextPattern pattern = CellValueFormatter.pattern;
                        String value;
                        if (error || (value = cellValue) == null) {
                            value = text;
                        }
                        // onUnsupported runs for a value longer than 32768 characters, a style
                        // marked unsupported, a condition that cannot be evaluated, or a matching
                        // condition whose style does not exist.
                        TaskDispatcher onUnsupported = new TaskDispatcher(8, skipFormat, this);
                        OdfStyles styles = this.styles;
                        if (value.length() > 32768) {
                            onUnsupported.run();
                        } else {
                            CellStyle cellStyle = styles.findCellStyle(styleName);
                            if (cellStyle != null && cellStyle.unsupported) {
                                onUnsupported.run();
                            }
                            // A value accepted by parseNumber is rewritten as its double text, so
                            // 3 becomes 3.0 before the style conditions are tested.
                            Double number = CellValueFormatter.parseNumber(value, valueType);
                            if (number != null) {
                                String numberText = String.valueOf(number.doubleValue());
                                if (numberText != null) {
                                    value = numberText;
                                }
                            }
                            CellStyle conditionalStyle = styles.findCellStyle(styleName);
                            List conditions;
                            if (conditionalStyle != null) {
                                conditions = conditionalStyle.conditions;
                            } else {
                                conditions = null;
                            }
                            if (conditions == null) {
                                conditions = empty;
                            }
                            // The first matching condition whose style exists wins.
                            for (StyleCondition condition : (List<StyleCondition>) conditions) {
                                String expression = condition.condition;
                                String appliedStyle = condition.styleName;
                                Boolean matches = CellValueFormatter.evaluateCondition(expression, value);
                                if (matches == null) {
                                    onUnsupported.run();
                                    continue;
                                }
                                if (matches.equals(Boolean.TRUE)) {
                                    if (styles.cellStyles.containsKey(appliedStyle)) {
                                        styleName = appliedStyle;
                                        break;
                                    }
                                    onUnsupported.run();
                                } else if (!matches.equals(Boolean.FALSE)) {
                                    throw new IllegalStateError(0);
                                }
                            }
                        }
                        String formatted;
                        // The column width comes from the column's style, in pixels, and is 85
                        // when the style or its width is missing or cannot be parsed.
                        if (spreadsheet && !skipFormat.element) {
                            String rawValue = cellValue;
                            ColumnStyle columnStyle = styles.findColumnStyle(
                                    (String) ListUtils.getOrNull(column, tableColumnStyles));
                            String width;
                            Integer parsedWidth;
                            int columnWidth;
                            if (columnStyle != null && (width = columnStyle.width) != null
                                    && (parsedWidth = UnitParser.toPixels(width)) != null) {
                                columnWidth = parsedWidth;
                            } else {
                                columnWidth = 85;
                            }
                            formatted = CellValueFormatter.format(styles, styleName, rawValue, valueType, text,
                                    columnWidth, new DispatchTask(8, this));
                        } else {
                            formatted = text;
                        }
                        List textList = rowTexts;
                        if (textList != null) {
                            // Formatted text goes through the budget only when formatting changed
                            // it; the plain text already went through limitText.
                            textList.add(formatted.equals(text) ? text : limiter.limitText(formatted));
                        }
                        List rawList = rowRawValues;
                        if (rawList != null) {
                            // The raw value is the cell's value attribute, or the shown text when
                            // there is none.
                            String raw = cellValue;
                            if (raw == null) {
                                raw = text;
                            }
                            rawList.add(raw);
                        }
                        List typeList = rowValueTypes;
                        if (typeList != null) {
                            typeList.add(cellValueType);
                        }
                        List contentList = rowContents;
                        if (contentList != null) {
                            contentList.add(parts);
                        }
                        List formulaList = rowFormulas;
                        if (formulaList != null) {
                            formulaList.add(cellFormula);
                        }
                        List spanList = rowCellSpans;
                        if (spanList != null) {
                            spanList.add(cellSpan);
                        }
                        List styleList = rowStyles;
                        if (styleList != null) {
                            styleList.add(styleName);
                        }
                        List noteList = rowNotes;
                        if (noteList != null) {
                            noteList.add(trimmedNote);
                        }
                        List recalcList = this.rowRecalcFlags;
                        if (recalcList != null) {
                            recalcList.add(Boolean.valueOf(cellRecalc));
                        }
                    }
                }
                // Every per-cell field is reset whether or not the cell was stored, so the next
                // cell starts from defaults.
                cellHasValue = false;
                inCell = false;
                cellCaptured = false;
                cellTexts = null;
                cellParts = null;
                cellFormula = null;
                cellRecalc = false;
                cellNote = null;
                cellDisplayValue = null;
                cellSpan = new CellSpan(0, 0, 7);
                cellStyleName = null;
                cellValueError = false;
                cellRepeat = 1;
                return;
            }
            if (tag.equals("table-row")) {
                List texts = rowTexts;
                if (texts == null) {
                    texts = empty;
                }
                Collection contents = rowContents;
                if (contents == null) {
                    contents = empty;
                }
                Collection formulas = rowFormulas;
                if (formulas == null) {
                    formulas = empty;
                }
                Collection spans = rowCellSpans;
                if (spans == null) {
                    spans = empty;
                }
                Collection styleNames = rowStyles;
                if (styleNames == null) {
                    styleNames = empty;
                }
                Collection noteTexts = rowNotes;
                if (noteTexts == null) {
                    noteTexts = empty;
                }
                boolean isSpreadsheet = spreadsheet;
                rowDone: {
                    // A spreadsheet row whose cells were all empty is deferred instead of stored.
                    // Example: an empty row repeated 1048576 times arrives capped at 10001 by
                    // spreadsheetRepeat and is held as one PendingRow; it turns into rows only if
                    // a later cell has content.
                    if (isSpreadsheet && !rowFlushed) {
                        // Hold back rows without captured cells until a later cell needs them.
                        int count = Math.min(this.rowRepeat, 10002 - this.rowsPending);
                        if (count > 0) {
                            boolean hidden = this.rowHidden;
                            String styleName = this.rowStyleName;
                            // hasCells records whether the row had any empty cells, and the style
                            // of the last run becomes the placeholder cell's style.
                            boolean hasCells = pendingEmptyCells > 0;
                            PendingRowSpan lastSpan = (PendingRowSpan) ListUtils.lastOrNull(pendingSpans);
                            String cellStyle = lastSpan != null ? lastSpan.styleName : null;
                            pendingRows.add(new PendingRow(count, styleName, cellStyle, hidden, hasCells));
                        }
                        this.rowsPending += count;
                    } else if (isSpreadsheet && !rowInRange) {
                        if (tableRows.size() >= 10001) {
                            this.rowLimitHit = true;
                        }
                        if (limiter.remainingCells() <= 0) {
                            cellLimitHit = true;
                        }
                        markTruncated();
                    } else {
                        rowHasContent: {
                            if (!rowInRange) {
                                // A row outside the range is kept only if one of its cells has content.
                                for (Object value : texts) {
                                    if (!StringUtils.isBlank((String) value)) {
                                        break rowHasContent;
                                    }
                                }
                                for (Object cell : contents) {
                                    List cellContent = (List) cell;
                                    if (cellContent != null && cellContent.isEmpty()) {
                                        continue;
                                    }
                                    for (Object part : cellContent) {
                                        if (!((InlinePart) part instanceof TextRun)) {
                                            break rowHasContent;
                                        }
                                    }
                                }
                                for (Object value : formulas) {
                                    String formula = (String) value;
                                    if (formula != null && !StringUtils.isBlank(formula)) {
                                        break rowHasContent;
                                    }
                                }
                                for (Object value : spans) {
                                    if (!Intrinsics.areEqual((CellSpan) value, new CellSpan(0, 0, 7))) {
                                        break rowHasContent;
                                    }
                                }
                                for (Object value : styleNames) {
                                    String styleName = (String) value;
                                    if (styleName != null && !StringUtils.isBlank(styleName)) {
                                        break rowHasContent;
                                    }
                                }
                                for (Object value : noteTexts) {
                                    String noteText = (String) value;
                                    if (noteText != null && !StringUtils.isBlank(noteText)) {
                                        break rowHasContent;
                                    }
                                }
                                break rowDone;
                            }
                        }
                        // Example: with 10000 rows stored and a repeat of 1, room is 1 and count
                        // is 1, but this would be row 10001, so rowLimitHit is set while the row
                        // is still added.
                        int repeat = this.rowRepeat;
                        int room = 10001 - tableRows.size();
                        int count = Math.min(repeat, room < 0 ? 0 : room);
                        if (count < this.rowRepeat || tableRows.size() + count > 10000) {
                            this.rowLimitHit = true;
                            markTruncated();
                        }
                        // Cells for all copies are reserved at once; each granted copy adds the
                        // same row lists, while raw values, value types and recalc flags go
                        // through ListUtils.toList.
                        int granted = limiter.reserveCells(texts.size(), count);
                        if (granted < count) {
                            cellLimitHit = true;
                        }
                        for (int index = 0; index < granted; index++) {
                            tableRows.add(texts);
                            Iterable raw = rowRawValues;
                            if (raw == null) {
                                raw = empty;
                            }
                            rawValues.add(ListUtils.toList(raw));
                            Iterable types = rowValueTypes;
                            if (types == null) {
                                types = empty;
                            }
                            valueTypes.add(ListUtils.toList(types));
                            tableCellContents.add(contents);
                            tableCellFormulas.add(formulas);
                            tableCellSpans.add(spans);
                            this.tableCellStyles.add(styleNames);
                            this.tableCellNotes.add(noteTexts);
                            ArrayList recalcRows = this.tableCellRecalc;
                            Iterable recalc = this.rowRecalcFlags;
                            if (recalc == null) {
                                recalc = empty;
                            }
                            recalcRows.add(ListUtils.toList(recalc));
                            this.tableRowHidden.add(Boolean.valueOf(this.rowHidden));
                            this.tableRowStyles.add(this.rowStyleName);
                        }
                    }
                }
                rowTexts = null;
                rowContents = null;
                rowFormulas = null;
                rowCellSpans = null;
                rowStyles = null;
                rowNotes = null;
                this.rowRecalcFlags = null;
                pendingSpans.clear();
                pendingEmptyCells = 0;
                rowInRange = false;
                this.rowRepeat = 1;
                this.rowHidden = false;
                this.rowStyleName = null;
                // Strict spreadsheet parsing stops here, after the row state has been reset,
                // instead of going on with rows being dropped.
                if (strictMode && spreadsheet && (this.rowLimitHit || cellLimitHit)) {
                    throw new TableLimitException();
                }
            } else if (tag.equals("table")) {
                // Only the end of the outermost table builds a block; inner table ends only lower
                // the depth.
                int depth = tableDepth - 1;
                if (depth < 0) {
                    depth = 0;
                }
                tableDepth = depth;
                if (depth == 0) {
                    if (spreadsheet) {
                        // Widest row, counting the columns covered by spans.
                        Integer widest = null;
                        // Example: spans of 1, 3 and 1 columns at indices 0, 1 and 2 give max(3,
                        // 1, 4, 3) = 4 columns. A width over 1024 leaves the count at 1024, a
                        // table with no rows gets 0, and text tables keep 1024.
                        for (Object rowObject : tableCellSpans) {
                            List row = (List) rowObject;
                            int width = row.size();
                            int index = 0;
                            for (Object span : row) {
                                width = Math.max(width, ((CellSpan) span).columns + index);
                                index++;
                            }
                            if (widest == null || widest.compareTo(width) < 0) {
                                widest = width;
                            }
                        }
                        if (widest != null) {
                            int value = widest;
                            if (value <= 1024) {
                                columnCount = value;
                            }
                        } else {
                            columnCount = 0;
                        }
                    }
                    // Text tables are emitted only if they have rows; spreadsheet tables are
                    // emitted even when empty.
                    if (tableActive && (!tableRows.isEmpty() || spreadsheet)) {
                        ArrayList rows = tableRows;
                        List rawValueRows = ListUtils.toList(rawValues);
                        List valueTypeRows = ListUtils.toList(valueTypes);
                        String name = this.tableName;
                        boolean hidden = this.tableHidden;
                        boolean printRange = this.tableHasPrintRange;
                        ArrayList contents = tableCellContents;
                        ArrayList formulas = tableCellFormulas;
                        ArrayList spans = tableCellSpans;
                        ArrayList cellStyles = this.tableCellStyles;
                        ArrayList hiddenRows = this.tableRowHidden;
                        // Hidden flags, column styles, row styles and recalc flags each become an
                        // empty list when none of them carries anything, and the column lists are
                        // cut to the column count.
                        List hiddenColumns = ListUtils.take(tableColumnHidden, columnCount);
                        anyHiddenColumn: {
                            for (Object value : hiddenColumns) {
                                if ((Boolean) value) {
                                    break anyHiddenColumn;
                                }
                            }
                            hiddenColumns = null;
                        }
                        List hiddenColumnList = hiddenColumns == null ? empty : hiddenColumns;
                        List columnStyles = ListUtils.take(tableColumnStyles, columnCount);
                        anyColumnStyle: {
                            for (Object value : columnStyles) {
                                String styleName = (String) value;
                                if (styleName != null && !StringUtils.isBlank(styleName)) {
                                    break anyColumnStyle;
                                }
                            }
                            columnStyles = null;
                        }
                        List columnStyleList = columnStyles == null ? empty : columnStyles;
                        ArrayList rowStyleNames = this.tableRowStyles;
                        anyRowStyle: {
                            for (Object value : rowStyleNames) {
                                String styleName = (String) value;
                                if (styleName != null && !StringUtils.isBlank(styleName)) {
                                    break anyRowStyle;
                                }
                            }
                            rowStyleNames = null;
                        }
                        List rowStyleList = rowStyleNames == null ? empty : rowStyleNames;
                        ArrayList noteRows = this.tableCellNotes;
                        ArrayList recalc = this.tableCellRecalc;
                        anyRecalc: {
                            for (Object rowObject : recalc) {
                                List row = (List) rowObject;
                                if (row != null && row.isEmpty()) {
                                    continue;
                                }
                                for (Object value : row) {
                                    if ((Boolean) value) {
                                        break anyRecalc;
                                    }
                                }
                            }
                            recalc = null;
                        }
                        List recalcRows = recalc == null ? empty : recalc;
                        boolean isProtected = this.tableProtected;
                        boolean hasFilter = this.tableHasFilter;
                        boolean rowLimit = this.rowLimitHit;
                        boolean columnLimit = this.columnLimitHit;
                        boolean cellLimit = cellLimitHit;
                        emitBlock(new TableBlock(rows, name, contents, formulas, spans, cellStyles, hiddenRows,
                                hiddenColumnList, columnStyleList, rowStyleList, noteRows, isProtected, hasFilter,
                                rowLimit, columnLimit, cellLimit, rawValueRows, valueTypeRows, recalcRows, hidden,
                                printRange));
                    }
                    // Lists given to the block are replaced with new ones; rawValues and
                    // valueTypes are final, so they are cleared in place after the block received
                    // ListUtils.toList of them.
                    tableRows = new ArrayList<>();
                    rawValues.clear();
                    valueTypes.clear();
                    tableCellContents = new ArrayList<>();
                    tableCellFormulas = new ArrayList<>();
                    tableCellSpans = new ArrayList<>();
                    this.tableCellStyles = new ArrayList<>();
                    this.tableCellNotes = new ArrayList<>();
                    this.tableCellRecalc = new ArrayList<>();
                    this.tableRowHidden = new ArrayList<>();
                    tableColumnHidden = new ArrayList<>();
                    tableColumnStyles = new ArrayList<>();
                    this.tableRowStyles = new ArrayList<>();
                    this.tableName = null;
                    this.tableProtected = false;
                    this.tableHasFilter = false;
                    this.rowLimitHit = false;
                    this.columnLimitHit = false;
                    cellLimitHit = false;
                    pendingRows.clear();
                    this.rowsPending = 0;
                    tableActive = false;
                    return;
                }
            } else if (tag.equals("page")) {
                // Pages go straight to blocks through addBounded instead of emitBlock, and
                // pageCount counts only the pages actually stored.
                if (this.pageDepth == 1) {
                    if (pageIncluded) {
                        String name = this.pageName;
                        ArrayList shapes = this.pageShapes;
                        List shapeList = shapes != null ? shapes : empty;
                        String styleName = pageStyleName;
                        String masterName = pageMasterName;
                        PageBlock page = new PageBlock(name, styleName, masterName, shapeList);
                        if (addBounded(blocks, page, 10000)) {
                            pageCount++;
                        }
                    }
                    this.pageName = null;
                    pageStyleName = null;
                    pageMasterName = null;
                    this.pageShapes = null;
                    pageIncluded = false;
                }
                int depth = this.pageDepth - 1;
                this.pageDepth = depth < 0 ? 0 : depth;
                return;
            } else if (tag.equals("master-page")) {
                if (this.stylesMode) {
                    // A master page is kept only if it was included and has shapes or a non-blank
                    // style; a later master with the same name replaces the earlier one in the
                    // map.
                    if (masterDepth == 1) {
                        String name = masterPageName;
                        if (name == null) {
                            name = "__default__";
                        }
                        ArrayList shapes = masterShapes;
                        List shapeList = empty;
                        if (shapes != null) {
                            shapeList = shapes;
                        }
                        keepMaster: {
                            if (this.masterIncluded) {
                                if (shapeList.isEmpty()) {
                                    String style = masterPageStyle;
                                    if (style == null || StringUtils.isBlank(style)) {
                                        break keepMaster;
                                    }
                                }
                                String style = masterPageStyle;
                                MasterPage masterPage = new MasterPage(name, style, shapeList);
                                this.masterPages.put(name, masterPage);
                            }
                        }
                        masterPageName = null;
                        masterPageStyle = null;
                        masterShapes = null;
                        this.masterIncluded = false;
                    }
                    int depth = masterDepth - 1;
                    masterDepth = depth < 0 ? 0 : depth;
                    return;
                }
            } else if (tag.equals("page-number")) {
                // A part is added only for a field that opened inside a paragraph, since
                // pageNumberDepth is not raised otherwise.
                int depth = pageNumberDepth;
                if (depth > 0) {
                    depth--;
                    pageNumberDepth = depth;
                    BinaryUtils paragraph = this.currentParagraph;
                    if (paragraph != null) {
                        flushPendingText(paragraph);
                        paragraph.parts.add(PageNumberPart.INSTANCE);
                        return;
                    }
                }
            } else if (tag.equals("frame")) {
                ArrayDeque frames = frameStack;
                ImageFrame frame = (ImageFrame) frames.peekLast();
                ChangeStack flags = frameFlags;
                // Frames whose object resolved to text skip their images entirely.
                if (frame != null && !Intrinsics.areEqual(flags.peekLast(), Boolean.TRUE)) {
                    Iterator iterator = frame.imageHrefs.iterator();
                    Object best;
                    if (!iterator.hasNext()) {
                        best = null;
                    } else {
                        best = iterator.next();
                        if (iterator.hasNext()) {
                            // Prefer raster images, then metafiles, then anything else.
                            String first = (String) best;
                            // The extension is the text after the last dot, or the whole href when
                            // there is no dot, compared in lower case. Ties keep the earlier href,
                            // so a.svg, b.wmf, c.png and d.jpg rank 1, 2, 3 and 3, and c.png is
                            // picked.
                            String firstExtension = StringUtils.substringAfterLast(first, '.', first)
                                    .toLowerCase(Locale.ROOT);
                            int bestRank;
                            switch (firstExtension) {
                                case "emf":
                                case "wmf":
                                    bestRank = 2;
                                    break;
                                case "gif":
                                case "jpg":
                                case "png":
                                case "jpeg":
                                case "webp":
                                    bestRank = 3;
                                    break;
                                default:
                                    bestRank = 1;
                                    break;
                            }
                            do {
                                Object candidate = iterator.next();
                                String candidateHref = (String) candidate;
                                String extension = StringUtils.substringAfterLast(candidateHref, '.', candidateHref)
                                        .toLowerCase(Locale.ROOT);
                                int rank;
                                switch (extension) {
                                    case "emf":
                                    case "wmf":
                                        rank = 2;
                                        break;
                                    case "gif":
                                    case "jpg":
                                    case "png":
                                    case "jpeg":
                                    case "webp":
                                        rank = 3;
                                        break;
                                    default:
                                        rank = 1;
                                        break;
                                }
                                if (bestRank < rank) {
                                    bestRank = rank;
                                    best = candidate;
                                }
                            } while (iterator.hasNext());
                        }
                    }
                    String href = (String) best;
                    // With no image, the href recorded by an unresolved object is used as the
                    // image source.
                    String source = href == null ? frame.objectHref : href;
                    if (source != null) {
                        String width = frame.width;
                        String height = frame.height;
                        String transform = frame.transform;
                        String objectHref = frame.objectHref;
                        addImage(new OdfImage(source, width, height, transform, objectHref, 2));
                    }
                }
                // Flags and frames are popped even when the top entry was not used, so they stay
                // paired with their start tags.
                if (!flags.isEmpty()) {
                    flags.removeLast();
                }
                if (!frames.isEmpty()) {
                    frames.removeLast();
                }
                // A frame also closes the shape level that readShapeAttributes opened for it.
                finishShape();
                return;
            } else if (SHAPE_ELEMENTS.contains(tag)) {
                finishShape();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Inner shape ends only lower the depth. The top-level end builds a ShapeBlock from the saved
     * attributes, clears them, and emits it only if it has content, or has a tag with either a
     * full line or a non-blank width and height; frames have a null tag, so an empty frame is
     * dropped. shapeDepth is set to zero before emitBlock, so the shape goes to its page, master
     * or the top level, not into its own content.
     */
    public final void finishShape() {
        int depth = shapeDepth;
        if (depth > 0) {
            if (depth > 1) {
                depth--;
                shapeDepth = depth;
                return;
            }
            List content = shapeContent;
            List items = content == null ? EmptyList.INSTANCE : content;
            String width = shapeWidth;
            String height = shapeHeight;
            ShapeBlock shape = new ShapeBlock(items, shapeX, shapeY, width, height, shapeTag, shapeStyleName,
                    shapePresentation, shapeTransform, shapeViewBox, shapePoints, shapePath, shapeLine, null, 8192);
            shapeDepth = 0;
            shapeContent = null;
            shapeX = null;
            shapeY = null;
            shapeWidth = null;
            shapeHeight = null;
            shapeTag = null;
            shapeStyleName = null;
            shapePresentation = null;
            shapeTransform = null;
            shapeViewBox = null;
            shapePoints = null;
            shapePath = null;
            shapeLine = null;
            if (!items.isEmpty() || shape.tag != null && (shape.line != null
                    || width != null && !StringUtils.isBlank(width) && height != null && !StringUtils.isBlank(height))) {
                emitBlock(shape);
            }
        }
    }

    /**
     * The link text is already in the paragraph's plain text, so a blank link adds no part but its
     * text stays in that plain text.
     */
    public final void finishLink() {
        BinaryUtils paragraph = this.currentParagraph;
        if (paragraph != null) {
            OdfLinkOpen link = paragraph.link;
            if (link != null) {
                String text = link.text.toString();
                if (!StringUtils.isBlank(text)) {
                    paragraph.parts.add(new LinkPart(link.href, text));
                }
                paragraph.link = null;
            }
        }
    }

    /**
     * Closes the open link and flushes pending text, then decides where the paragraph goes. Inside
     * a cell, its text and parts join the cell; elsewhere it becomes a Heading or Paragraph, with
     * parts attached only when some part is not a TextRun. A blank paragraph is kept only for an
     * image, an inline drawing or a page number, or, in text documents outside shapes, as an empty
     * block.
     */
    public final void finishParagraph() {
        BinaryUtils paragraph = this.currentParagraph;
        if (paragraph == null) {
            return;
        }
        String styleName = paragraph.styleName;
        BlockStyle kind = paragraph.kind;
        finishLink();
        flushPendingText(paragraph);
        String text = TextUtils.toStringChecked(paragraph.text, "toString(...)");
        List parts = ListUtils.toList(paragraph.parts);
        boolean hasInlineObjects = false;
        if (!parts.isEmpty()) {
            for (Object part : parts) {
                if (!((InlinePart) part instanceof TextRun)) {
                    hasInlineObjects = true;
                    break;
                }
            }
        }
        boolean blank = StringUtils.isBlank(text);
        ExportOptions bodyStyle = ExportOptions.DEFAULT;
        if (!blank) {
            List texts = cellTexts;
            if (texts != null) {
                texts.add(text);
                ArrayList styledParts = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(parts, 10));
                for (InlinePart part : (List<InlinePart>) parts) {
                    if (part instanceof TextRun) {
                        TextRun run = (TextRun) part;
                        // Inside cells each run takes the paragraph's style, but a style name
                        // longer than 256 characters is dropped.
                        String runStyle = styleName != null && styleName.length() <= 256 ? styleName : null;
                        String runText = run.text;
                        part = new TextRun(runText, runStyle);
                    }
                    styledParts.add(part);
                }
                appendCellParts(styledParts);
            } else {
                Block block;
                if (kind instanceof HeadingLevel) {
                    block = hasInlineObjects ? new Heading(((HeadingLevel) kind).level, text, styleName, parts)
                            : new Heading(((HeadingLevel) kind).level, text, styleName);
                } else {
                    // The kind is either a HeadingLevel or ExportOptions.DEFAULT; any other kind
                    // throws.
                    if (!Intrinsics.areEqual(kind, bodyStyle)) {
                        throw new IllegalStateError(0);
                    }
                    block = hasInlineObjects
                            ? new Paragraph(text, parts, paragraph.styleName, paragraph.listLevel, paragraph.listStyleName)
                            : new Paragraph(text, null, paragraph.styleName, paragraph.listLevel, paragraph.listStyleName, 2);
                }
                emitBlock(block);
            }
        } else {
            // A blank cell paragraph is kept only when it holds an image, and then all of its
            // parts go to the cell.
            if (cellTexts != null && !parts.isEmpty()) {
                for (Object part : parts) {
                    if ((InlinePart) part instanceof OdfImage) {
                        appendCellParts(parts);
                        this.currentParagraph = null;
                        return;
                    }
                }
            }
            if (cellTexts == null && !parts.isEmpty()) {
                for (InlinePart part : (List<InlinePart>) parts) {
                    if (!(part instanceof OdfImage) && !(part instanceof InlineDrawing)
                            && !(part instanceof PageNumberPart)) {
                        continue;
                    }
                    Block block;
                    if (kind instanceof HeadingLevel) {
                        block = new Heading(((HeadingLevel) kind).level, text, styleName, parts);
                    } else {
                        if (!Intrinsics.areEqual(kind, bodyStyle)) {
                            throw new IllegalStateError(0);
                        }
                        block = new Paragraph(text, parts, paragraph.styleName, 0, null, 24);
                    }
                    emitBlock(block);
                    this.currentParagraph = null;
                    return;
                }
            }
            if (cellTexts == null && textDocument && shapeDepth == 0) {
                Block block;
                if (kind instanceof HeadingLevel) {
                    block = new Heading(((HeadingLevel) kind).level, "", styleName);
                } else {
                    if (!Intrinsics.areEqual(kind, bodyStyle)) {
                        throw new IllegalStateError(0);
                    }
                    block = new Paragraph("", null, paragraph.styleName, 0, null, 26);
                }
                emitBlock(block);
            }
        }
        // The paragraph is cleared on every path, so the next p or h can open one.
        this.currentParagraph = null;
    }

    /**
     * Turns the deferred empty cells of the current row into real empty cells, each with the style
     * its run recorded, within the column and budget room. Example: runs (2, A) and (1, B) with
     * room for all give cells styled A, A, B; with room for only 2, the cells are A, A and a limit
     * flag is set.
     */
    public final void flushPendingCells() {
        List texts = rowTexts;
        List empty = EmptyList.INSTANCE;
        int columnRoom = 1024 - (texts == null ? empty : texts).size();
        if (columnRoom < 0) {
            columnRoom = 0;
        }
        int remaining = limiter.remainingCells();
        List textsForCells = rowTexts;
        int cellRoom = remaining - (textsForCells == null ? empty : textsForCells).size();
        if (cellRoom < 0) {
            cellRoom = 0;
        }
        int count = Math.min(pendingEmptyCells, Math.min(columnRoom, cellRoom));
        if (count < pendingEmptyCells) {
            if (columnRoom <= cellRoom) {
                columnLimitHit = true;
            } else {
                cellLimitHit = true;
            }
            markTruncated();
        }
        ArrayList pendingSpans = pendingRowSpans;
        for (PendingRowSpan span : (ArrayList<PendingRowSpan>) pendingSpans) {
            int take = Math.min(span.count, count);
            for (int index = 0; index < take; index++) {
                List textList = rowTexts;
                if (textList != null) {
                    textList.add("");
                }
                List rawList = rowRawValues;
                if (rawList != null) {
                    rawList.add("");
                }
                List typeList = rowValueTypes;
                if (typeList != null) {
                    typeList.add(null);
                }
                List contentList = rowContents;
                if (contentList != null) {
                    contentList.add(empty);
                }
                List formulaList = rowFormulas;
                if (formulaList != null) {
                    formulaList.add(null);
                }
                List spanList = rowCellSpans;
                if (spanList != null) {
                    spanList.add(new CellSpan(0, 0, 7));
                }
                List styleList = rowStyles;
                if (styleList != null) {
                    styleList.add(span.styleName);
                }
                List noteList = rowNotes;
                if (noteList != null) {
                    noteList.add(null);
                }
                List recalcList = this.rowRecalcFlags;
                if (recalcList != null) {
                    recalcList.add(Boolean.FALSE);
                }
            }
            count -= take;
            if (count == 0) {
                break;
            }
        }
        pendingSpans.clear();
        pendingEmptyCells = 0;
    }

    /**
     * Records truncation both on the handler and on the shared limiter.
     */
    public final void markTruncated() {
        truncated = true;
        limiter.truncated = true;
    }

    // Emits the rows collected so far for the open top-level table.
    public final void finishPartialTable() {
        // Only an active outermost table is emitted. The row still open is added when it is in
        // range, has a cell with non-empty text, and both the row cap and a one-row cell
        // reservation allow it. Contents are rebuilt from the texts alone, formulas, notes and
        // value types are null, spans are the default, the shown texts also serve as raw values,
        // and the row-limit flag is set.
        markTruncated();
        if (tableDepth == 1 && tableActive) {
            List texts = rowTexts;
            java.util.List empty = EmptyList.INSTANCE;
            if (texts == null) {
                texts = empty;
            }
            pendingRow: {
                if (rowInRange && !texts.isEmpty()) {
                    Iterator iterator = texts.iterator();
                    do {
                        if (!iterator.hasNext()) {
                            break pendingRow;
                        }
                    } while (((String) iterator.next()).length() <= 0);
                    if (tableRows.size() < 10001 && limiter.reserveCells(texts.size(), 1) == 1) {
                        tableRows.add(ListUtils.toList(texts));
                        ArrayList cellStyleRows = this.tableCellStyles;
                        Iterable styleNames = rowStyles;
                        cellStyleRows.add(ListUtils.toList(styleNames == null ? empty : styleNames));
                        tableRowHidden.add(Boolean.valueOf(rowHidden));
                        tableRowStyles.add(rowStyleName);
                    }
                }
            }
            if (!tableRows.isEmpty()) {
                List rows = ListUtils.toList(tableRows);
                String name = this.tableName;
                List cellStyles = ListUtils.toList(this.tableCellStyles);
                List hiddenRows = ListUtils.toList(tableRowHidden);
                List hiddenColumns = ListUtils.toList(tableColumnHidden);
                List columnStyles = ListUtils.toList(tableColumnStyles);
                List rowStyleNames = ListUtils.toList(tableRowStyles);
                boolean hidden = this.tableHidden;
                boolean printRange = this.tableHasPrintRange;
                ArrayList contents = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(rows, 10));
                for (Object rowObject : rows) {
                    Iterable row = (List) rowObject;
                    ArrayList cells = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(row, 10));
                    for (String cell : (Iterable<String>) row) {
                        List cellContent;
                        if (StringUtils.isBlank(cell)) {
                            cellContent = empty;
                        } else {
                            cellContent = ResultUtils.listOf(new TextRun(cell, null));
                        }
                        cells.add(cellContent);
                    }
                    contents.add(cells);
                }
                ArrayList formulas = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(rows, 10));
                for (Object rowObject : rows) {
                    int size = ((List) rowObject).size();
                    ArrayList cells = new ArrayList<>(size);
                    for (int index = 0; index < size; index++) {
                        cells.add(null);
                    }
                    formulas.add(cells);
                }
                ArrayList spans = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(rows, 10));
                for (Object rowObject : rows) {
                    int size = ((List) rowObject).size();
                    ArrayList cells = new ArrayList<>(size);
                    for (int index = 0; index < size; index++) {
                        cells.add(new CellSpan(0, 0, 7));
                    }
                    spans.add(cells);
                }
                ArrayList noteRows = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(rows, 10));
                for (Object rowObject : rows) {
                    int size = ((List) rowObject).size();
                    ArrayList cells = new ArrayList<>(size);
                    for (int index = 0; index < size; index++) {
                        cells.add(null);
                    }
                    noteRows.add(cells);
                }
                ArrayList valueTypeRows = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(rows, 10));
                for (Object rowObject : rows) {
                    int size = ((List) rowObject).size();
                    ArrayList cells = new ArrayList<>(size);
                    for (int index = 0; index < size; index++) {
                        cells.add(null);
                    }
                    valueTypeRows.add(cells);
                }
                emitBlock(new TableBlock(rows, name, contents, formulas, spans, cellStyles, hiddenRows, hiddenColumns,
                        columnStyles, rowStyleNames, noteRows, true, false, true, false, false, rows, valueTypeRows,
                        empty, hidden, printRange));
            }
        }
    }

    /**
     * Adds to the given list only while both the global count and that list's own limit allow it;
     * each stored block counts toward the global cap, whichever list it lands in.
     */
    public final boolean addBounded(ArrayList target, Block block, int limit) {
        if (hasCapacity() && target.size() < limit) {
            target.add(block);
            blockCount++;
            return true;
        }
        markTruncated();
        return false;
    }

    /**
     * Controls whether notes and comments are kept: never in styles mode or in an excluded page,
     * and inside tables only when the table is active and the cell had room. Notes and comments
     * together stop at 10000.
     */
    public final boolean canAddBlock() {
        if (!stylesMode && (pageDepth <= 0 || pageIncluded) && (tableDepth <= 0 || tableActive && cellTexts != null)) {
            int noteCount = notes.size();
            if (comments.size() + noteCount >= 10000) {
                markTruncated();
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * A shape inside a shape only deepens the count. A new shape opens only inside a page or
     * master page, outside tables and open paragraphs; an excluded page or master, or a full block
     * budget, marks truncation instead. Blank attributes are stored as null, and line coordinates
     * are kept only when all four are present.
     */
    public final void readShapeAttributes(String tag, Attributes attributes) {
        int depth = shapeDepth;
        if (depth > 0) {
            shapeDepth = depth + 1;
            return;
        }
        int pages = this.pageDepth;
        // Shapes outside pages and master pages, inside tables, or inside an open paragraph are
        // not collected as shapes.
        if ((pages > 0 || masterDepth > 0) && tableDepth <= 0 && currentParagraph == null) {
            if (pages > 0 && !pageIncluded || masterDepth > 0 && !masterIncluded || !hasCapacity()) {
                markTruncated();
                return;
            }
            shapeDepth = 1;
            shapeContent = new ArrayList<>();
            String x = DocumentUtils.firstAttribute(attributes, "svg:x", "x");
            shapeX = x == null || StringUtils.isBlank(x) ? null : x;
            String y = DocumentUtils.firstAttribute(attributes, "svg:y", "y");
            shapeY = y == null || StringUtils.isBlank(y) ? null : y;
            String width = DocumentUtils.firstAttribute(attributes, "svg:width", "width");
            shapeWidth = width == null || StringUtils.isBlank(width) ? null : width;
            String height = DocumentUtils.firstAttribute(attributes, "svg:height", "height");
            shapeHeight = height == null || StringUtils.isBlank(height) ? null : height;
            shapeTag = tag;
            String transform = DocumentUtils.firstAttribute(attributes, "draw:transform", "transform");
            shapeTransform = transform == null || StringUtils.isBlank(transform) ? null : transform;
            String viewBox = DocumentUtils.firstAttribute(attributes, "svg:viewBox", "viewBox");
            shapeViewBox = viewBox == null || StringUtils.isBlank(viewBox) ? null : viewBox;
            String points = DocumentUtils.firstAttribute(attributes, "draw:points", "points");
            shapePoints = points == null || StringUtils.isBlank(points) ? null : points;
            String path = DocumentUtils.firstAttribute(attributes, "svg:d", "d");
            shapePath = path == null || StringUtils.isBlank(path) ? null : path;
            List line = ArrayUtils.filterNotNull(new String[]{
                    DocumentUtils.firstAttribute(attributes, "svg:x1", "x1"),
                    DocumentUtils.firstAttribute(attributes, "svg:y1", "y1"),
                    DocumentUtils.firstAttribute(attributes, "svg:x2", "x2"),
                    DocumentUtils.firstAttribute(attributes, "svg:y2", "y2")});
            shapeLine = ((ArrayList) line).size() != 4 ? null : line;
            String styleName = DocumentUtils.firstAttribute(attributes, "draw:style-name", "presentation:style-name",
                    "style-name");
            shapeStyleName = styleName == null || StringUtils.isBlank(styleName) ? null : styleName;
            String presentationClass = DocumentUtils.firstAttribute(attributes, "presentation:class", "class");
            shapePresentation = presentationClass != null && !StringUtils.isBlank(presentationClass)
                    ? presentationClass : null;
        }
    }

    /**
     * A paragraph opens only if none is open, so nested paragraphs merge into the outer one. It
     * also needs a master page in styles mode, an active table and a cell with room inside a
     * table, an included container inside a page or master, and block capacity outside cells.
     */
    public final void startParagraph(BlockStyle style, String styleName) {
        boolean stylesMode = this.stylesMode;
        if (!stylesMode || masterDepth > 0) {
            int tables = tableDepth;
            if ((tables <= 0 || cellTexts != null) && (tables <= 0 || tableActive) && (this.pageDepth <= 0 || pageIncluded)
                    && (masterDepth <= 0 || !stylesMode || masterIncluded)
                    && (cellTexts != null || hasCapacity()) && currentParagraph == null) {
                // Only a list-item counts; list-header paragraphs and paragraphs outside lists get
                // level 0 and no list style.
                boolean listItem = Intrinsics.areEqual(listHeaders.peekLast(), Boolean.TRUE);
                currentParagraph = new BinaryUtils(style, styleName, listItem ? listDepth : 0,
                        listItem ? (String) listStyles.peekLast() : null);
            }
        }
    }

    /**
     * Each start tag is checked in a fixed order: tracked changes, custom-shape replacement,
     * ignored subtrees, notes, an open note, then the tag itself. The custom-shape index advances
     * before the ignore checks, so it keeps counting custom shapes in subtrees that are otherwise
     * ignored.
     */
    @Override
    public final void startElement(String uri, String localName, String qName, Attributes attrs) {
        Intrinsics.checkNotNullParameter(attrs, "attrs");
        if (trackedDepth > 0) {
            if (OfficeUtil.resolveLocalName(localName, qName).equals("custom-shape")) {
                this.customShapeIndex++;
            }
            trackedDepth++;
            return;
        }
        // Only a tracked-changes element in one of the two text namespaces starts an ignored
        // subtree.
        if (OfficeUtil.resolveLocalName(localName, qName).equals("tracked-changes")
                && ListUtils.contains((Iterable) ArrayUtils.setOf(new String[]{
                        "urn:oasis:names:tc:opendocument:xmlns:text:1.0", "http://openoffice.org/2000/text"}), uri)) {
            trackedDepth = 1;
            return;
        }
        String tag = OfficeUtil.resolveLocalName(localName, qName);
        TextBody fallback;
        if (tag.equals("custom-shape")) {
            Integer index = this.customShapeIndex++;
            fallback = (TextBody) this.customShapes.get(index);
        } else {
            fallback = null;
        }
        int skipped = this.skipDepth;
        if (skipped > 0) {
            this.skipDepth = skipped + 1;
            return;
        }
        List empty = EmptyList.INSTANCE;
        RetentionBudget limiter = this.limiter;
        // Outside notes, a custom shape that has a replacement text body is drawn from that body
        // instead of from its own children.
        if (fallback != null) {
            PptxElementBox box = fallback.box;
            if (this.notesDepth == 0 && this.currentNote == null) {
                // The replacement text is the body's lines, mapped by TextMapper(21) and joined
                // with newlines.
                String text = ListUtils.joinToString(fallback.lines, "\n", null, null, new TextMapper(21), 30);
                // The replacement is used only when its text fits the budget unchanged.
                if (limiter.limitText(text).equals(text)) {
                    // Missing box sizes default to 914400 by 457200 EMU, which is one inch by half
                    // an inch.
                    Long boxWidth;
                    long widthEmu;
                    if (box != null && (boxWidth = box.width) != null) {
                        widthEmu = boxWidth;
                    } else {
                        widthEmu = 914400L;
                    }
                    Long boxHeight;
                    long heightEmu;
                    if (box != null && (boxHeight = box.height) != null) {
                        heightEmu = boxHeight;
                    } else {
                        heightEmu = 457200L;
                    }
                    PptxElementBox origin;
                    if (box != null) {
                        origin = PptxElementBox.copy(box, 0L, 0L, null, null, null, null, 252);
                    } else {
                        origin = null;
                    }
                    List shapes = ResultUtils.listOf(TextBody.copy(fallback, origin, 0, null, null, null, null, null,
                            1022));
                    SlideContent content = new SlideContent(shapes, null, null, null, 14);
                    WordDrawing drawing = new WordDrawing(content, widthEmu, heightEmu, empty, empty, empty);
                    String anchor = DocumentUtils.firstAttribute(attrs, "text:anchor-type", "anchor-type");
                    // Anchor types page, paragraph and char mark the drawing as anchored; a page
                    // anchor measures from the page, any other from the column and the paragraph.
                    boolean anchored = ListUtils.contains((Iterable) ArrayUtils.setOf(new String[]{"page", "paragraph",
                            "char"}), anchor);
                    Long x = box != null ? Long.valueOf(box.x) : null;
                    Long y = box != null ? Long.valueOf(box.y) : null;
                    String horizontalRelative = Intrinsics.areEqual(anchor, "page") ? "page" : "column";
                    String verticalRelative = Intrinsics.areEqual(anchor, "page") ? "page" : "paragraph";
                    DocxImageLayout layout = new DocxImageLayout(anchored, null, x, y, null, null, null, null, false,
                            horizontalRelative, verticalRelative, null, 0L, 13298);
                    InlineDrawing inline = new InlineDrawing(drawing, layout);
                    BinaryUtils paragraph = this.currentParagraph;
                    // In a page with no open paragraph, the replacement becomes a ShapeBlock
                    // placed in pixels; for example, 914400 EMU gives 96.0px.
                    if (this.pageDepth > 0 && paragraph == null) {
                        List shapeText = ResultUtils.listOf(new Paragraph(text, null, null, 0, null, 30));
                        // 9525 EMU per pixel.
                        String left = (box != null ? box.x : 0L) / 9525.0 + "px";
                        String top = (box != null ? box.y : 0L) / 9525.0 + "px";
                        String width = widthEmu / 9525.0 + "px";
                        String height = heightEmu / 9525.0 + "px";
                        emitBlock(new ShapeBlock(shapeText, left, top, width, height, null, null, null, null, null, null,
                                null, null, drawing, 8160));
                    } else if (paragraph != null) {
                        flushPendingText(paragraph);
                        paragraph.parts.add(inline);
                        // The text already fits the budget unchanged, so it goes into the plain
                        // text directly, without appendText.
                        paragraph.text.append(text);
                    } else {
                        List inlineParts = ResultUtils.listOf(inline);
                        emitBlock(new Paragraph(text, inlineParts, null, 0, null, 28));
                    }
                    // Once the replacement is placed, the custom shape's own subtree is ignored.
                    this.skipDepth = 1;
                    return;
                }
            }
        }
        int notesLevel = this.notesDepth;
        if (notesLevel > 0) {
            this.notesDepth = notesLevel + 1;
            return;
        }
        if (tag.equals("notes")) {
            this.notesDepth = 1;
            return;
        }
        Artifact note = this.currentNote;
        // Inside a note, citation and creator count as roles only when they are direct children; p
        // and h start a Body line, separated from earlier body text by a newline, and any other
        // element takes its parent's role.
        if (note != null) {
            ChangeStack roles = (ChangeStack) note.roles;
            StringBuilder body = (StringBuilder) note.body;
            boolean topLevel = roles.isEmpty();
            NoteRole none = NoteRole.None;
            NoteRole role;
            if (topLevel && tag.equals("note-citation")) {
                role = NoteRole.Citation;
            } else if (topLevel && tag.equals("creator")) {
                role = NoteRole.Author;
            } else if (!tag.equals("p") && !tag.equals("h")) {
                role = (NoteRole) roles.peekLast();
                if (role == null) {
                    role = none;
                }
            } else {
                if (body.length() > 0) {
                    body.append('\n');
                }
                role = NoteRole.Body;
            }
            roles.addLast(role);
            NoteRole current = (NoteRole) roles.peekLast();
            if (current != null && current != none) {
                switch (tag) {
                    case "line-break":
                        note.append(limiter.limitText("\n"));
                        break;
                    case "s":
                        note.append(limiter.limitText(StringUtils2.repeat(" ",
                                spreadsheetRepeat(attrs, new String[]{"text:c", "c"}, 64))));
                        break;
                    case "tab":
                        note.append(limiter.limitText("\t"));
                        break;
                    default:
                        break;
                }
            }
            return;
        }
        // Old-format documents declare a spreadsheet with an office:class attribute on the root
        // instead of a spreadsheet element.
        if (!tag.equals("document") && !tag.equals("document-content")) {
            if (tag.equals("spreadsheet")) {
                spreadsheet = true;
                return;
            }
            if (tag.equals("text")) {
                if (Intrinsics.areEqual(uri, "urn:oasis:names:tc:opendocument:xmlns:office:1.0")
                        || Intrinsics.areEqual(uri, "http://openoffice.org/2000/office")) {
                    this.textDocument = true;
                    return;
                }
            } else {
                boolean isMasterPage = tag.equals("master-page");
                boolean stylesMode = this.stylesMode;
                if (isMasterPage) {
                    // Master pages are handled only in styles mode, and the tag is ignored
                    // otherwise. At most 128 are included, and an included one with no name is
                    // stored under __default__.
                    if (stylesMode) {
                        if (masterDepth == 0) {
                            boolean include = this.masterPages.size() < 128 && hasCapacity();
                            this.masterIncluded = include;
                            if (!include) {
                                markTruncated();
                            }
                            String name;
                            if (this.masterIncluded) {
                                name = DocumentUtils.firstAttribute(attrs, "style:name", "name");
                                if (name != null) {
                                    if (StringUtils.isBlank(name)) {
                                        name = null;
                                    }
                                    if (name == null) {
                                        name = "__default__";
                                    }
                                } else {
                                    name = "__default__";
                                }
                            } else {
                                name = null;
                            }
                            masterPageName = name;
                            String style;
                            if (!this.masterIncluded
                                    || (style = DocumentUtils.firstAttribute(attrs, "draw:style-name", "style-name")) == null
                                    || StringUtils.isBlank(style)) {
                                style = null;
                            }
                            masterPageStyle = style;
                            masterShapes = this.masterIncluded ? new ArrayList<>() : null;
                        }
                        masterDepth++;
                        return;
                    }
                } else if (tag.equals("page")) {
                    // Pages count toward the cap of 500 unless they are outside master pages in
                    // styles mode, where they are excluded without marking truncation.
                    if (this.pageDepth == 0) {
                        boolean counted = !(stylesMode && masterDepth <= 0);
                        boolean include = counted && pageCount < 500 && hasCapacity();
                        pageIncluded = include;
                        if (counted && !include) {
                            markTruncated();
                        }
                        String name;
                        if (!pageIncluded || (name = DocumentUtils.firstAttribute(attrs, "draw:name", "name")) == null
                                || StringUtils.isBlank(name)) {
                            name = null;
                        }
                        pageName = name;
                        pageStyleName = pageIncluded ? readStyleName(attrs) : null;
                        String masterName;
                        if (!pageIncluded || (masterName = DocumentUtils.firstAttribute(attrs, "draw:master-page-name",
                                "master-page-name")) == null || StringUtils.isBlank(masterName)) {
                            masterName = null;
                        }
                        pageMasterName = masterName;
                        pageShapes = pageIncluded ? new ArrayList<>() : null;
                    }
                    this.pageDepth++;
                    return;
                } else if (tag.equals("page-number")) {
                    // page-number is counted only inside an open paragraph; elsewhere the tag is
                    // ignored.
                    if (this.currentParagraph != null) {
                        pageNumberDepth++;
                        return;
                    }
                } else {
                    boolean isFrame = tag.equals("frame");
                    ArrayDeque frames = frameStack;
                    ChangeStack flags = frameFlags;
                    // A frame pushes its flag and its record together, and also opens a shape
                    // level with a null tag.
                    if (isFrame) {
                        flags.addLast(Boolean.FALSE);
                        String width = DocumentUtils.firstAttribute(attrs, "svg:width", "width");
                        String height = DocumentUtils.firstAttribute(attrs, "svg:height", "height");
                        String transform = DocumentUtils.firstAttribute(attrs, "draw:transform", "transform");
                        frames.addLast(new ImageFrame(width, height, transform));
                        readShapeAttributes(null, attrs);
                        return;
                    }
                    if (SHAPE_ELEMENTS.contains(tag)) {
                        readShapeAttributes(OfficeUtil.resolveLocalName(localName, qName), attrs);
                        return;
                    }
                    boolean isTable = tag.equals("table");
                    ArrayList defaultStyles = this.cellDefaultStyles;
                    if (isTable) {
                        // At the outermost table all per-table state is reset. At most 128 tables
                        // are kept, and tables outside master pages in styles mode are excluded
                        // without marking truncation.
                        if (tableDepth == 0) {
                            boolean counted = !(stylesMode && masterDepth <= 0);
                            boolean include = counted && tableCount < 128 && hasCapacity();
                            tableActive = include;
                            if (include) {
                                tableCount++;
                            } else if (counted) {
                                markTruncated();
                            }
                            tableRows = new ArrayList<>();
                            tableRawValues.clear();
                            tableValueTypes.clear();
                            tableCellContents = new ArrayList<>();
                            tableCellFormulas = new ArrayList<>();
                            tableCellSpans = new ArrayList<>();
                            tableCellStyles = new ArrayList<>();
                            tableCellNotes = new ArrayList<>();
                            tableCellRecalc = new ArrayList<>();
                            tableRowHidden = new ArrayList<>();
                            tableColumnHidden = new ArrayList<>();
                            tableColumnStyles = new ArrayList<>();
                            tableRowStyles = new ArrayList<>();
                            String name;
                            if (!tableActive || (name = DocumentUtils.firstAttribute(attrs, "table:name", "name")) == null
                                    || StringUtils.isBlank(name)) {
                                name = null;
                            }
                            tableName = name;
                            TableStyle tableStyle = (TableStyle) styles.tableStyles.get(readStyleName(attrs));
                            // A table is hidden when its table style sets display to false.
                            tableHidden = tableStyle != null ? Intrinsics.areEqual(tableStyle.display, Boolean.FALSE) : false;
                            defaultStyles.clear();
                            tableHasPrintRange = false;
                            String protectedValue;
                            boolean isProtected;
                            if (tableActive && (protectedValue = DocumentUtils.firstAttribute(attrs, "table:protected",
                                    "protected")) != null
                                    && (protectedValue.equalsIgnoreCase("true") || protectedValue.equals("1"))) {
                                isProtected = true;
                            } else {
                                isProtected = false;
                            }
                            tableProtected = isProtected;
                            tableHasFilter = false;
                            rowLimitHit = false;
                            columnLimitHit = false;
                            cellLimitHit = false;
                            pendingRows.clear();
                            rowsPending = 0;
                        }
                        tableDepth++;
                        return;
                    }
                    if (tag.equals("filter")) {
                        if (tableDepth > 0 && tableActive) {
                            tableHasFilter = true;
                            return;
                        }
                    } else if (tag.equals("table-column")) {
                        if (tableDepth > 0 && tableActive) {
                            int repeat = spreadsheetRepeat(attrs,
                                    new String[]{"table:number-columns-repeated", "number-columns-repeated"}, 1024);
                            boolean hidden = isHiddenDisplay(attrs);
                            String defaultStyle = DocumentUtils.firstAttribute(attrs, "table:default-cell-style-name",
                                    "default-cell-style-name");
                            String cellDefault = defaultStyle != null && defaultStyle.length() <= 256 ? defaultStyle : null;
                            String styleName = readStyleName(attrs);
                            // Columns stop at 1024 per table, and only text tables flag the
                            // overflow here.
                            int count = Math.min(repeat, ResultUtils.coerceAtLeast(1024 - tableColumnHidden.size(), 0));
                            if (count < repeat && !spreadsheet) {
                                columnLimitHit = true;
                                markTruncated();
                            }
                            for (int index = 0; index < count; index++) {
                                tableColumnHidden.add(Boolean.valueOf(hidden));
                                tableColumnStyles.add(styleName);
                                defaultStyles.add(cellDefault);
                            }
                        }
                    } else if (tag.equals("table-row")) {
                        if (tableDepth > 0 && tableActive) {
                            // Row repeats are capped at 10001, and the row lists exist only when
                            // the row is in range, so a row out of range stores no cells.
                            rowRepeat = spreadsheetRepeat(attrs,
                                    new String[]{"table:number-rows-repeated", "number-rows-repeated"}, 10001);
                            String defaultStyle = DocumentUtils.firstAttribute(attrs, "table:default-cell-style-name",
                                    "default-cell-style-name");
                            rowStyleDefault = defaultStyle == null || defaultStyle.length() > 256 ? null : defaultStyle;
                            rowHidden = isHiddenDisplay(attrs);
                            rowStyleName = readStyleName(attrs);
                            rowFlushed = false;
                            pendingRowSpans.clear();
                            pendingEmptyCells = 0;
                            boolean inRange = tableRows.size() < 10001 && limiter.remainingCells() > 0;
                            rowInRange = inRange;
                            // Spreadsheets raise these flags at the end of the row instead.
                            if (!inRange && !spreadsheet) {
                                if (tableRows.size() >= 10001) {
                                    rowLimitHit = true;
                                }
                                if (limiter.remainingCells() <= 0) {
                                    cellLimitHit = true;
                                }
                                markTruncated();
                            }
                            rowRawValues = rowInRange ? new ArrayList<>() : null;
                            rowValueTypes = rowInRange ? new ArrayList<>() : null;
                            rowTexts = rowInRange ? new ArrayList<>() : null;
                            rowContents = rowInRange ? new ArrayList<>() : null;
                            rowFormulas = rowInRange ? new ArrayList<>() : null;
                            rowCellSpans = rowInRange ? new ArrayList<>() : null;
                            rowStyles = rowInRange ? new ArrayList<>() : null;
                            rowNotes = rowInRange ? new ArrayList<>() : null;
                            rowRecalcFlags = rowInRange ? new ArrayList<>() : null;
                            return;
                        }
                    } else if (tag.equals("table-cell")) {
                        if (tableDepth > 0 && tableActive) {
                            inCell = true;
                            // A spreadsheet cell may repeat across up to 1025 columns, a text
                            // table cell across up to 1024.
                            cellRepeat = spreadsheetRepeat(attrs,
                                    new String[]{"table:number-columns-repeated", "number-columns-repeated"},
                                    (spreadsheet ? 1 : 0) + 1024);
                            boolean hasRoom;
                            // The cell has room when the row holds fewer cells than both 1024 and
                            // the cells left in the budget.
                            if (rowInRange) {
                                List texts = rowTexts;
                                hasRoom = (texts == null ? empty : texts).size() < Math.min(1024, limiter.remainingCells());
                            } else {
                                hasRoom = false;
                            }
                            cellHasValue = hasRoom;
                            if (!hasRoom && !spreadsheet) {
                                List texts = rowTexts;
                                if ((texts == null ? empty : texts).size() >= 1024) {
                                    columnLimitHit = true;
                                } else {
                                    cellLimitHit = true;
                                }
                                markTruncated();
                            }
                            cellTexts = cellHasValue ? new ArrayList<>() : null;
                            cellParts = cellHasValue ? new ArrayList<>() : null;
                            String formula;
                            if (!cellHasValue || (formula = DocumentUtils.firstAttribute(attrs, "table:formula",
                                    "formula")) == null || StringUtils.isBlank(formula)) {
                                formula = null;
                            }
                            cellFormula = formula;
                            // A cell flagged for recalculation does not show its formula as the
                            // fallback text, and a calcext value type of error forces the error
                            // value type.
                            cellRecalc = Intrinsics.areEqual(attrs.getValue("urn:cynevex:ufo:recalculation:1.0",
                                    "needs-recalculation"), "true");
                            cellValueError = Intrinsics.areEqual(attrs.getValue(
                                    "urn:org:documentfoundation:names:experimental:calc:xmlns:calcext:1.0",
                                    "value-type"), "error");
                            cellNote = null;
                            cellValue = cellHasValue
                                    ? DocumentUtils.firstAttribute(attrs, "value", "date-value", "time-value",
                                            "boolean-value")
                                    : null;
                            String valueTypeAttribute;
                            String valueType;
                            if (cellHasValue && (valueTypeAttribute = DocumentUtils.firstAttribute(attrs,
                                    "office:value-type", "value-type")) != null) {
                                // The value type is lower-cased, so Float and float are treated
                                // the same.
                                valueType = valueTypeAttribute.toLowerCase(Locale.ROOT);
                            } else {
                                valueType = null;
                            }
                            cellValueType = valueType;
                            String display;
                            // The fallback text depends on the value type: percentage and currency
                            // values are formatted, string, date, time, boolean and float read
                            // their own attribute, and an unknown or missing type takes the first
                            // value attribute present. Blank results become null.
                            if (cellHasValue) {
                                String typeAttribute = DocumentUtils.firstAttribute(attrs, "office:value-type",
                                        "value-type");
                                String type;
                                if (typeAttribute != null) {
                                    type = typeAttribute.toLowerCase(Locale.ROOT);
                                } else {
                                    type = null;
                                }
                                if (type != null) {
                                    switch (type) {
                                        case "percentage": {
                                            String value = DocumentUtils.firstAttribute(attrs, "office:value", "value");
                                            if (value != null) {
                                                display = DocumentUtils2.formatPercentage(value);
                                                break;
                                            }
                                            display = null;
                                            break;
                                        }
                                        case "string":
                                            display = DocumentUtils.firstAttribute(attrs, "office:string-value",
                                                    "string-value");
                                            break;
                                        case "date":
                                            display = DocumentUtils.firstAttribute(attrs, "office:date-value",
                                                    "date-value");
                                            break;
                                        case "time":
                                            display = DocumentUtils.firstAttribute(attrs, "office:time-value",
                                                    "time-value");
                                            break;
                                        case "boolean":
                                            display = DocumentUtils.firstAttribute(attrs, "office:boolean-value",
                                                    "boolean-value");
                                            break;
                                        case "float":
                                            display = DocumentUtils.firstAttribute(attrs, "office:value", "value");
                                            break;
                                        case "currency": {
                                            String value = DocumentUtils.firstAttribute(attrs, "office:value", "value");
                                            if (value != null) {
                                                display = StringHelper2.formatCurrency(DocumentUtils2.currencySymbol(
                                                        DocumentUtils.firstAttribute(attrs, "office:currency",
                                                                "currency")), value);
                                                break;
                                            }
                                            display = null;
                                            break;
                                        }
                                        default:
                                            display = DocumentUtils.firstAttribute(attrs, "office:string-value",
                                                    "string-value", "office:value", "value", "office:date-value",
                                                    "date-value", "office:time-value", "time-value",
                                                    "office:boolean-value", "boolean-value");
                                            break;
                                    }
                                } else {
                                    display = DocumentUtils.firstAttribute(attrs, "office:string-value", "string-value",
                                            "office:value", "value", "office:date-value", "date-value",
                                            "office:time-value", "time-value", "office:boolean-value", "boolean-value");
                                }
                                if (display == null || StringUtils.isBlank(display)) {
                                    display = null;
                                }
                            } else {
                                display = null;
                            }
                            cellDisplayValue = display;
                            cellStyleName = cellHasValue ? readStyleName(attrs) : null;
                            // Spans are 1 when absent and are clamped to 1..1024.
                            int columnsSpanned = spreadsheetRepeat(attrs,
                                    new String[]{"table:number-columns-spanned", "number-columns-spanned"}, 1024);
                            int rowsSpanned = spreadsheetRepeat(attrs,
                                    new String[]{"table:number-rows-spanned", "number-rows-spanned"}, 1024);
                            cellSpan = new CellSpan(columnsSpanned, rowsSpanned, 4);
                            boolean captured;
                            // A cell is captured up front when it has a value attribute, a
                            // non-blank formula, or a span other than CellSpan(0, 0, 7); otherwise
                            // later text, annotations, images or objects can still capture it.
                            if (DocumentUtils.firstAttribute(attrs, "value", "string-value", "date-value", "time-value",
                                    "boolean-value") == null) {
                                String cellFormulaAttribute = DocumentUtils.firstAttribute(attrs, "table:formula",
                                        "formula");
                                if ((cellFormulaAttribute == null || StringUtils.isBlank(cellFormulaAttribute))
                                        && Intrinsics.areEqual(cellSpan, new CellSpan(0, 0, 7))) {
                                    captured = false;
                                } else {
                                    captured = true;
                                }
                            } else {
                                captured = true;
                            }
                            cellCaptured = captured;
                            return;
                        }
                    } else if (tag.equals("covered-table-cell")) {
                        // A covered cell is always captured, so it is stored and later cells keep
                        // their columns.
                        if (tableDepth > 0 && tableActive) {
                            inCell = true;
                            cellCaptured = true;
                            cellRepeat = spreadsheetRepeat(attrs,
                                    new String[]{"table:number-columns-repeated", "number-columns-repeated"},
                                    (spreadsheet ? 1 : 0) + 1024);
                            boolean hasRoom;
                            if (rowInRange) {
                                List texts = rowTexts;
                                hasRoom = (texts == null ? empty : texts).size() < Math.min(1024, limiter.remainingCells());
                            } else {
                                hasRoom = false;
                            }
                            cellHasValue = hasRoom;
                            if (!hasRoom && !spreadsheet) {
                                List texts = rowTexts;
                                if ((texts == null ? empty : texts).size() >= 1024) {
                                    columnLimitHit = true;
                                } else {
                                    cellLimitHit = true;
                                }
                                markTruncated();
                            }
                            cellTexts = cellHasValue ? new ArrayList<>() : null;
                            cellParts = cellHasValue ? new ArrayList<>() : null;
                            cellFormula = null;
                            cellRecalc = false;
                            cellNote = null;
                            cellDisplayValue = null;
                            cellValue = null;
                            cellValueType = null;
                            cellStyleName = cellHasValue ? readStyleName(attrs) : null;
                            cellSpan = new CellSpan(0, 0, 3);
                            return;
                        }
                    } else if (tag.equals("annotation")) {
                        // An annotation captures the open cell, so its comment has a stored cell
                        // to attach to.
                        if (inCell) {
                            cellCaptured = true;
                        }
                        this.currentNote = new Artifact(NoteKind.Comment);
                        return;
                    } else if (tag.equals("note")) {
                        // A note-class of endnote opens an endnote; anything else, including a
                        // missing class, opens a footnote.
                        NoteKind kind = Intrinsics.areEqual(DocumentUtils.firstAttribute(attrs, "text:note-class",
                                "note-class"), "endnote") ? NoteKind.Endnote : NoteKind.Footnote;
                        this.currentNote = new Artifact(kind);
                        return;
                    } else if (tag.equals("h")) {
                        String levelAttribute = DocumentUtils.firstAttribute(attrs, "text:outline-level",
                                "outline-level");
                        Integer parsedLevel;
                        int level;
                        // The outline level is clamped to 1..5 and is 2 when missing or not a
                        // number; level 9 becomes 5.
                        if (levelAttribute != null && (parsedLevel = StringUtils2.toIntOrNull(levelAttribute)) != null) {
                            level = ResultUtils.clamp(parsedLevel, 1, 5);
                        } else {
                            level = 2;
                        }
                        startParagraph(new HeadingLevel(level), readStyleName(attrs));
                        return;
                    } else if (tag.equals("p")) {
                        startParagraph(ExportOptions.DEFAULT, readStyleName(attrs));
                        return;
                    } else if (tag.equals("list")) {
                        listDepth++;
                        String styleName = DocumentUtils.firstAttribute(attrs, "text:style-name", "style-name");
                        if (styleName == null || StringUtils.isBlank(styleName)) {
                            styleName = null;
                        }
                        ChangeStack styleStack = this.listStyles;
                        // A list without its own style takes the style of the list around it,
                        // which may be null.
                        styleStack.addLast(styleName == null ? (String) styleStack.peekLast() : styleName);
                        return;
                    } else if (tag.equals("list-item")) {
                        listHeaders.addLast(Boolean.TRUE);
                        return;
                    } else if (tag.equals("list-header")) {
                        listHeaders.addLast(Boolean.FALSE);
                        return;
                    } else if (tag.equals("a")) {
                        BinaryUtils paragraph = this.currentParagraph;
                        if (paragraph != null) {
                            String href = DocumentUtils.firstAttribute(attrs, "xlink:href", "href");
                            // A link opens only inside a paragraph and only when none is open, so
                            // a nested link adds its text to the outer one.
                            if (href != null && paragraph.link == null) {
                                flushPendingText(paragraph);
                                paragraph.link = new OdfLinkOpen(href);
                            }
                        }
                        return;
                    } else if (tag.equals("object")) {
                        String href = DocumentUtils.firstAttribute(attrs, "xlink:href", "href");
                        Function1 resolver;
                        String resolved;
                        // An object that linkResolver turns into non-blank text is inserted as
                        // text and stops its frame's images from being used; an unresolved object
                        // leaves its href on the frame as a fallback image source.
                        if (href != null && (resolver = this.linkResolver) != null) {
                            resolved = (String) resolver.invoke(href);
                        } else {
                            resolved = null;
                        }
                        if (resolved == null || StringUtils.isBlank(resolved)) {
                            ImageFrame frame = (ImageFrame) frames.peekLast();
                            if (frame != null) {
                                frame.objectHref = href;
                            }
                        }
                        if (resolved != null && !StringUtils.isBlank(resolved)) {
                            if (!flags.isEmpty()) {
                                flags.removeLast();
                                flags.addLast(Boolean.TRUE);
                            }
                            if (inCell) {
                                cellCaptured = true;
                            }
                            if (this.currentParagraph != null) {
                                appendText(resolved);
                                return;
                            }
                            String limited = limiter.limitText(resolved);
                            emitBlock(new Paragraph(limited, null, null, 0, null, 30));
                            return;
                        }
                    } else if (tag.equals("image")) {
                        // Images are ignored in frames whose object resolved to text. Inside a
                        // frame, up to 8 hrefs are collected for the frame end to choose from;
                        // outside a frame the image is added at once.
                        if (!Intrinsics.areEqual(flags.peekLast(), Boolean.TRUE)) {
                            if (inCell) {
                                cellCaptured = true;
                            }
                            if ((!this.stylesMode || masterDepth > 0) && (tableDepth <= 0 || cellTexts != null)) {
                                String href = DocumentUtils.firstAttribute(attrs, "xlink:href", "href");
                                if (href != null) {
                                    String path = StringUtils.isBlank(href) ? null : href;
                                    if (path != null) {
                                        ImageFrame frame = (ImageFrame) frameStack.peekLast();
                                        if (frame != null) {
                                            List imageHrefs = frame.imageHrefs;
                                            if (imageHrefs.size() < 8) {
                                                imageHrefs.add(path);
                                            } else {
                                                markTruncated();
                                            }
                                        } else {
                                            addImage(new OdfImage(path, null, null, null, null, 62));
                                        }
                                    }
                                }
                            }
                            return;
                        }
                    } else if (tag.equals("s")) {
                        // text:c gives the number of spaces, from 1 to 64, and is 1 when absent.
                        appendText(StringUtils2.repeat(" ", spreadsheetRepeat(attrs, new String[]{"text:c", "c"}, 64)));
                        return;
                    } else if (tag.equals("tab")) {
                        appendText("\t");
                        return;
                    } else if (tag.equals("line-break")) {
                        appendText("\n");
                        return;
                    }
                }
            }
        } else if (Intrinsics.areEqual(uri, "http://openoffice.org/2000/office")
                && Intrinsics.areEqual(DocumentUtils.firstAttribute(attrs, "office:class", "class"), "spreadsheet")) {
            spreadsheet = true;
        }
    }

    /**
     * Rethrows any throwable, checked or not, as the same object; the unchecked cast lets the
     * catch-all in endElement pass exceptions on without wrapping them.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
