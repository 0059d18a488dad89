/*
 * Handles the closing tag of each element while a WordprocessingML body is read as a stream,
 * turning state gathered since the matching start into finished model objects. endElement records
 * the closing depth and pops elementStack. It then sends the end through a fixed chain of gates: a
 * plain skip counter, the AlternateContent stack, an active math parser, DrawingML drawing state,
 * VML pict state, and finally body elements such as paragraphs, runs, tables, cells, rows, fields,
 * hyperlinks and section properties. Finished paragraphs and tables go into the list on top of
 * blockStack, inlines go through addInline, and section properties go into sections with a marker
 * into blocks. All state lives in the parser's public fields and stacks, so the stacks and depth
 * markers read here must match what was recorded when each element opened.
 */
package docx.model;
import docx.TableRow;

import config.ParserConfig;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import limits.RetentionBudget;
import math.MathNode;
import math.MathParser;
import mathformat.MathFormatter;
import textconfig.TextExtractionOptions;
import util.MathUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Holds the mutable state of one body parse: depth counters for nested drawing, picture and shape
 * elements, text buffers for the element being read, pending builders for paragraphs, tables,
 * cells and sections, and stacks that follow the element nesting.
 */
public final class DocxBodyParser {
    /**
     * Depth compared with the closing instrText's depth; that close is handled only when the two
     * match, and this value is cleared afterwards.
     */
    public Integer instrTextDepth;
    /**
     * Revision used for the text run being captured; when null, the top of revisionStack is used
     * when the run is emitted.
     */
    public Revision textRevision;
    /**
     * True while t or delText content is gathered into textBuilder; reset when that element
     * closes, whether or not a run is emitted.
     */
    public boolean capturingText;
    /**
     * Nesting depth inside a drawing element; while above zero, every end is routed to the
     * DrawingML handling, and a return to zero on a drawing close finishes the pending image.
     */
    public int drawingDepth;
    /**
     * Image being assembled for the current drawing; pic, align and posOffset closes copy values
     * into it and do nothing to it when it is null.
     */
    public PendingImage currentDrawing;
    /**
     * Nesting counters for positionH and positionV; an align close goes to the vertical alignment
     * only while positionVDepth is above zero.
     */
    public int positionHDepth;
    public int positionVDepth;
    /**
     * Text buffers for align and posOffset content; each one is turned into a value and set back
     * to null when its element closes.
     */
    public StringBuilder alignText;
    public StringBuilder horizontalOffsetText;
    public StringBuilder verticalOffsetText;
    /**
     * Counters for prstGeom, spPr, ln and extLst nesting, decremented on close and never below
     * zero; extLst only counts inside spPr, and ln only counts outside extLst.
     */
    public int prstGeomDepth;
    public int spPrDepth;
    public int lineDepth;
    public int extLstDepth;
    /**
     * Fill currently being read; cleared on each solidFill close inside a drawing.
     */
    public SolidFill solidFill;
    /**
     * Nesting depth inside a VML pict or object element; an inline is produced only when it drops
     * back to zero on one of those two names.
     */
    public int pictDepth;
    /**
     * Picture and text box data gathered for the current pict, together with the two fields below;
     * all three are reset when the pict or object closes.
     */
    public PendingImage pictImage;
    public PendingTextBoxStyle pictTextBoxStyle;
    public boolean pictTextBoxSuppressed;
    /**
     * Section properties being gathered for the open sectPr; its depth markers are cleared as
     * matching elements close, and the whole builder is dropped when sectPr closes.
     */
    public PendingDocxSection sectionBuilder;
    /**
     * Name and depth of a scoped element; both are reset when an element closes at
     * scopedElementDepth and when sectPr closes, with -1 meaning no scoped element.
     */
    public String scopedElementName;
    /**
     * Depth of the open main-namespace sectPr; a sectPr close at any other depth is ignored.
     */
    public Integer sectPrDepth;
    /**
     * Receives DrawingML ends while drawingDepth is above zero, along with any VML inlines
     * finished inside a Choice branch.
     */
    public DrawingMLConverter drawingConverter;
    /**
     * Tells how the section now closing maps onto blocks: as the final section, as a paragraph's
     * section, or not exactly.
     */
    public SectionEndKind sectionEndKind;
    /**
     * Nesting depth of Choice elements inside a drawing; while above zero, ends go to the VML
     * converter instead of the local drawing handling.
     */
    public int choiceDepth;
    /**
     * Section index and block count recorded for the first final section only; later final
     * sections just mark the mapping inexact.
     */
    public FinalSectionEnd finalSectionEnd;
    /**
     * Paragraph being built; its properties, inlines, links and bookmarks become a DocxParagraph
     * when p closes.
     */
    public PendingDocxParagraph paragraph;
    /**
     * Count of final sections seen so far; only a count of exactly one is mapped.
     */
    public int finalSectionCount;
    /**
     * Set whenever a section end cannot be tied to one exact position in blocks.
     */
    public boolean sectionMappingInexact;
    /**
     * Set once sections already holds 20000 entries and a further section is not stored.
     */
    public boolean sectionLimitReached;
    /**
     * Active math parser; while it is set, it takes every end until it reports that its math
     * element has closed.
     */
    public MathParser mathParser;
    /**
     * True inside oMathPara, which makes finished math display math instead of inline math.
     */
    public boolean inMathParagraph;
    public boolean inRun;
    public boolean inRunProperties;
    public boolean readingParagraphMarkProperties;
    /**
     * Number of pending ends to swallow; while above zero, each end only decrements it, after the
     * depth bookkeeping at the top of endElement has run.
     */
    public int skipDepth;
    /**
     * Namespace that body elements must carry for paragraph, run, rPr and text closes to count;
     * when null, those branches do nothing.
     */
    public String documentNamespace;
    public StringBuilder textBuilder;
    public StringBuilder instrTextBuilder;
    public final boolean enabled;
    /**
     * Top-level blocks; their count at a section end is the block index stored for that section.
     */
    public final ArrayList blocks;
    /**
     * Tracks retained blocks, table cells, table rows and references, each increment given its own
     * cap and message.
     */
    public final RetentionBudget retentionBudget;
    /**
     * Stack of block lists; finished paragraphs and tables are added to the list on top, and each
     * tc close pops one entry.
     */
    public final ArrayList blockStack;
    /**
     * Finished SectionProperties in document order; an entry's index is what the section end
     * markers refer to.
     */
    public final ArrayList sections;
    /**
     * Open tables and, below, open cells, innermost last; tbl and tc closes pop them, while
     * property, margin and border closes only clear flags on the top entry.
     */
    public final ArrayList tableStack;
    public final ArrayList cellStack;
    /**
     * Open AlternateContent elements, innermost last, each tracking its active branch and a count
     * of ends to skip.
     */
    public final ArrayList alternateContentStack;
    public final ParserConfig parserConfig;
    /**
     * Converts VML shapes; it receives ends inside pict and inside drawing Choice branches, and
     * its finishedInlines are drained after those close.
     */
    public final VmlShapeConverter vmlConverter;
    /**
     * Stack of inline targets; p, fldSimple and hyperlink closes each pop one entry.
     */
    public final ArrayList inlineTargetStack;
    /**
     * Open hyperlinks, simple fields, complex fields and revisions; all four are cleared when a
     * paragraph closes.
     */
    public final ArrayList hyperlinkStack;
    public final ArrayList simpleFieldStack;
    public final ArrayList complexFieldStack;
    public final ArrayList revisionStack;
    /**
     * Properties for the run being read; replaced by a fresh default on each run close, paragraph
     * close and paragraph-mark rPr close.
     */
    public RunProperties runProperties;
    /**
     * Open pic elements, each holding relationship id, transform, crop and adjustments until its
     * pic closes.
     */
    public final ArrayList pictureStack;
    public int scopedElementDepth;
    /**
     * Exact paragraph section ends, capped at 20000 entries.
     */
    public final ArrayList paragraphSectionEnds;
    /**
     * One entry per open element; its size before the pop is the depth of the element now closing.
     */
    public final ArrayList elementStack;

    /**
     * Takes the local name and namespace of a closing element; a blank namespace becomes null, so
     * it matches neither documentNamespace nor the main namespace. Each gate returns once it
     * claims the end, so of the skip, AlternateContent, math, drawing, pict and body branches at
     * most one acts on a single close.
     */
    public final void endElement(String name, String namespaceUri) {
        boolean blankNamespace = StringsKt.isBlank(namespaceUri);
        ImageAdjustments adjustments = null;
        String namespace;
        if (!blankNamespace) {
            namespace = namespaceUri;
        } else {
            namespace = null;
        }
        String documentNamespace = this.documentNamespace;
        // A null documentNamespace means nothing counts as in the document namespace, so p, r and
        // rPr closes return at once and t closes emit nothing.
        boolean inDocumentNamespace = documentNamespace != null && Intrinsics.areEqual(namespace, documentNamespace);
        // The main-namespace test only runs after the document namespace matched; instrText and
        // fldSimple closes need both.
        boolean inMainNamespace = inDocumentNamespace && WordNamespaces.isMain(namespace);
        ArrayList elementStack = this.elementStack;
        // Read before the pop, so depth is the closing element's own level, e.g. a p under body
        // under document closes at depth 3 if each level pushed one entry.
        int depth = elementStack.size();
        // A scoped element is released when its own level closes.
        if (depth == scopedElementDepth) {
            scopedElementName = null;
            scopedElementDepth = -1;
        }
        // Popped before any gate can swallow the end, so the stack follows nesting even for
        // skipped content.
        CollectionsKt.removeLastOrNull(elementStack);
        PendingDocxSection section = this.sectionBuilder;
        if (section != null) {
            // A reference marker in the section builder is dropped, with its pending reference,
            // once the element at the marker's depth closes.
            ElementMarker marker = section.lastReference;
            if (marker != null && marker.depth == depth) {
                section.lastReference = null;
                section.pendingReference = null;
            }
        }
        // The type and pgNumType depth markers are cleared at their own depth; pgNumType also
        // needs the main namespace, while type does not.
        if (name.equals("type")) {
            PendingDocxSection typeSection = this.sectionBuilder;
            if (typeSection != null) {
                Integer typeDepth = typeSection.typeDepth;
                if (typeDepth != null && typeDepth.intValue() == depth) {
                    typeSection.typeDepth = null;
                }
            }
        }
        if (name.equals("pgNumType") && WordNamespaces.isMain(namespace)) {
            PendingDocxSection pgNumTypeSection = this.sectionBuilder;
            if (pgNumTypeSection != null) {
                Integer pgNumTypeDepth = pgNumTypeSection.pgNumTypeDepth;
                if (pgNumTypeDepth != null && pgNumTypeDepth.intValue() == depth) {
                    pgNumTypeSection.pgNumTypeDepth = null;
                }
            }
        }
        // This counter runs after the stack and section bookkeeping, so skipped elements still
        // keep those in line.
        int skipped = this.skipDepth;
        if (skipped > 0) {
            this.skipDepth = skipped - 1;
            return;
        }
        ArrayList alternateContentStack = this.alternateContentStack;
        PendingAlternateContent alternateContent = (PendingAlternateContent) CollectionsKt.lastOrNull(alternateContentStack);
        if (alternateContent != null) {
            // While a branch is being skipped, ends count down clamped at zero and touch nothing
            // else; reaching zero on a Choice or Fallback close also clears the active branch.
            int branchSkipDepth = alternateContent.skipDepth;
            if (branchSkipDepth > 0) {
                int remaining = branchSkipDepth - 1;
                alternateContent.skipDepth = remaining >= 0 ? remaining : 0;
                if (alternateContent.skipDepth == 0 && (name.equals("Choice") || name.equals("Fallback"))) {
                    alternateContent.activeBranch = null;
                }
                return;
            }
            // With no skipping under way, closing AlternateContent pops it and closing Choice or
            // Fallback clears the active branch; any other name goes on to the next gate.
            switch (name) {
                case "AlternateContent":
                    CollectionsKt.removeLastOrNull(alternateContentStack);
                    return;
                case "Choice", "Fallback":
                    alternateContent.activeBranch = null;
                    return;
                default:
                    break;
            }
        }
        // Ends inside a branch that was not selected are swallowed, with the top skip count
        // stepped toward zero.
        if (isInUnselectedBranch()) {
            PendingAlternateContent skippedContent = (PendingAlternateContent) CollectionsKt.lastOrNull(alternateContentStack);
            if (skippedContent != null) {
                int remaining = skippedContent.skipDepth - 1;
                skippedContent.skipDepth = remaining >= 0 ? remaining : 0;
            }
            return;
        }
        PendingAlternateContent activeContent = (PendingAlternateContent) CollectionsKt.lastOrNull(alternateContentStack);
        // Inside AlternateContent but outside any active branch, ends are ignored.
        if (activeContent != null && activeContent.activeBranch == null) {
            return;
        }
        MathParser mathParser = this.mathParser;
        if (mathParser != null) {
            // The math parser reports false once the math element it started on has closed.
            if (!mathParser.handleEnd(name)) {
                // An empty root adds no inline; otherwise the same tree yields both plain text and
                // markup, and inMathParagraph picks the display or inline form.
                MathNode root = (MathNode) mathParser.root;
                if (!root.children.isEmpty()) {
                    String plainText = MathFormatter.toPlainText(root);
                    String markup = MathFormatter.toMarkup(root, this.inMathParagraph);
                    boolean display = this.inMathParagraph;
                    addInline(new MathInline(markup, plainText, display));
                }
                // Cleared so the next end goes through the normal gates again.
                this.mathParser = null;
            }
            return;
        }
        VmlShapeConverter vmlConverter = this.vmlConverter;
        // Inside a drawing, an end is checked for Choice nesting first, then forwarded to the
        // DrawingML converter, then matched against local shape and position state.
        if (drawingDepth > 0) {
            int nested = choiceDepth;
            // Within Choice, ends go to the VML converter with the document namespace replaced by
            // the main WordprocessingML URI; the close that brings choiceDepth to zero hands any
            // finished VML inlines to the DrawingML converter before passing that close to it.
            if (nested > 0) {
                nested--;
                choiceDepth = nested;
                if (nested > 0) {
                    vmlConverter.endElement(name, Intrinsics.areEqual(namespace, this.documentNamespace)
                            ? "http://schemas.openxmlformats.org/wordprocessingml/2006/main" : namespace);
                } else {
                    ArrayList finished = vmlConverter.finishedInlines;
                    // The list is copied and then emptied, so each VML inline is handed on once.
                    List drained = CollectionsKt.toList(finished);
                    finished.clear();
                    for (DocxInline inline : (List<DocxInline>) drained) {
                        DrawingMLConverter converter = this.drawingConverter;
                        if (converter != null) {
                            converter.addInline(inline);
                        }
                    }
                    DrawingMLConverter converter = this.drawingConverter;
                    if (converter != null) {
                        converter.endElement(name, namespace);
                    }
                }
                // Every path through a Choice close still steps drawingDepth down.
                drawingDepth--;
                return;
            }
            // The outermost drawing close is kept from the converter; all other ends inside the
            // drawing reach it.
            if (!name.equals("drawing") || drawingDepth != 1) {
                DrawingMLConverter converter = this.drawingConverter;
                if (converter != null) {
                    converter.endElement(name, namespace);
                }
            }
            // When the shared end handler claims the element, the local switch is skipped and only
            // the depth is stepped down, so finishDrawing does not run for that close.
            if (handleCommonEnd(name)) {
                drawingDepth--;
                return;
            }
            ArrayList pictureStack = this.pictureStack;
            switch (name) {
                case "solidFill" -> solidFill = null;
                case "extLst" -> {
                    // extLst is only tracked inside spPr, and ln only counts while outside any
                    // extLst, so an ln inside an extLst leaves lineDepth alone.
                    if (spPrDepth > 0) {
                        int remaining = extLstDepth - 1;
                        extLstDepth = remaining >= 0 ? remaining : 0;
                    }
                }
                case "prstGeom" -> {
                    int remaining = prstGeomDepth - 1;
                    prstGeomDepth = remaining >= 0 ? remaining : 0;
                }
                case "ln" -> {
                    if (extLstDepth == 0) {
                        int remaining = lineDepth - 1;
                        lineDepth = remaining >= 0 ? remaining : 0;
                    }
                }
                case "pic" -> {
                    // A pic close matches the top picture only when the namespaces agree;
                    // otherwise the picture stays on the stack and nothing is copied.
                    PendingPicture picture = (PendingPicture) CollectionsKt.lastOrNull(pictureStack);
                    if (picture == null || !Intrinsics.areEqual(namespace, picture.namespaceUri)) {
                        break;
                    }
                    pictureStack.remove(CollectionsKt.getLastIndex(pictureStack));
                    String relationshipId = picture.relationshipId;
                    // Without a relationship id the picture is popped but nothing reaches the
                    // drawing's image.
                    if (relationshipId == null) {
                        break;
                    }
                    PendingImage image = currentDrawing;
                    if (image != null) {
                        image.relationshipId = relationshipId;
                    }
                    if (image != null) {
                        image.transform = picture.transform;
                    }
                    if (image != null) {
                        image.crop = picture.crop;
                    }
                    if (image != null) {
                        ImageAdjustments pictureAdjustments = picture.adjustments;
                        // Adjustments are used only when some were read, the blip has closed, none
                        // were rejected and the set passes isValid; otherwise the image gets
                        // ImageAdjustments(0, 0, 0).
                        if (picture.hasAdjustments && picture.blipDepth == null && !picture.adjustmentsInvalid
                                && pictureAdjustments.isValid()) {
                            adjustments = pictureAdjustments;
                        }
                        image.adjustments = adjustments == null ? new ImageAdjustments(0, 0, 0) : adjustments;
                    }
                }
                case "blip" -> {
                    PendingPicture picture = (PendingPicture) CollectionsKt.lastOrNull(pictureStack);
                    if (picture != null) {
                        // Read after the pop, so this is one less than the closing blip's depth;
                        // e.g. a blip recorded at depth 7 gives 6 here and clears blipDepth, while
                        // a blip close at depth 8 gives 7 and does not.
                        int currentDepth = elementStack.size();
                        Integer blipDepth = picture.blipDepth;
                        if (blipDepth != null) {
                            int expectedDepth = blipDepth;
                            if (picture.matchesNamespace(namespace) && currentDepth == expectedDepth - 1) {
                                picture.blipDepth = null;
                            }
                        }
                    }
                }
                case "spPr" -> {
                    int remaining = spPrDepth - 1;
                    spPrDepth = remaining >= 0 ? remaining : 0;
                }
                case "align" -> {
                    // Trimmed align text goes to verticalAlign inside positionV and to
                    // horizontalAlign otherwise; blank text such as two spaces stores nothing.
                    StringBuilder builder = alignText;
                    if (builder != null) {
                        String str = builder.toString();
                        if (str != null) {
                            String value = StringsKt.trim((CharSequence) str).toString();
                            if (value != null) {
                                if (StringsKt.isBlank(value)) {
                                    value = null;
                                }
                                if (value != null) {
                                    if (positionVDepth > 0) {
                                        PendingImage image = currentDrawing;
                                        if (image != null) {
                                            image.verticalAlign = value;
                                        }
                                    } else {
                                        PendingImage image = currentDrawing;
                                        if (image != null) {
                                            image.horizontalAlign = value;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Cleared whatever the outcome, so the next align starts from an empty buffer.
                    alignText = null;
                }
                case "posOffset" -> {
                    // Any posOffset close parses both offset buffers that are set and then clears
                    // both; text that is not a whole number, e.g. 1.5, is skipped, while text with
                    // spaces around 914400 stores 914400.
                    StringBuilder builder = horizontalOffsetText;
                    if (builder != null) {
                        String str = builder.toString();
                        if (str != null) {
                            String value = StringsKt.trim((CharSequence) str).toString();
                            if (value != null) {
                                Number number = StringsKt.toLongOrNull(value);
                                if (number != null) {
                                    long offset = number.longValue();
                                    PendingImage image = currentDrawing;
                                    if (image != null) {
                                        image.horizontalOffsetEmu = offset;
                                    }
                                }
                            }
                        }
                    }
                    horizontalOffsetText = null;
                    StringBuilder verticalBuilder = verticalOffsetText;
                    if (verticalBuilder != null) {
                        String str = verticalBuilder.toString();
                        if (str != null) {
                            String value = StringsKt.trim((CharSequence) str).toString();
                            if (value != null) {
                                Number number = StringsKt.toLongOrNull(value);
                                if (number != null) {
                                    long offset = number.longValue();
                                    PendingImage image = currentDrawing;
                                    if (image != null) {
                                        image.verticalOffsetEmu = offset;
                                    }
                                }
                            }
                        }
                    }
                    verticalOffsetText = null;
                }
                case "positionH" -> {
                    int remaining = positionHDepth - 1;
                    positionHDepth = remaining >= 0 ? remaining : 0;
                }
                case "positionV" -> {
                    int remaining = positionVDepth - 1;
                    positionVDepth = remaining >= 0 ? remaining : 0;
                }
                default -> {
                }
            }
            // The pending image is finished only when the depth returns to zero on the drawing
            // element itself.
            if (--drawingDepth == 0 && name.equals("drawing")) {
                finishDrawing();
            }
            return;
        }
        int pict = pictDepth;
        if (pict > 0) {
            // All ends inside pict go to the VML converter except the outermost pict or object
            // close, with the document namespace replaced by the main URI.
            if (pict > 1 || !name.equals("pict") && !name.equals("object")) {
                vmlConverter.endElement(name, Intrinsics.areEqual(namespace, this.documentNamespace)
                        ? "http://schemas.openxmlformats.org/wordprocessingml/2006/main" : namespace);
            }
            // A close claimed by the shared handler only steps pictDepth down, so it cannot
            // complete the picture.
            if (handleCommonEnd(name)) {
                pictDepth--;
                return;
            }
            if (--pictDepth == 0 && (name.equals("pict") || name.equals("object"))) {
                PendingImage image = pictImage;
                InlineImage inlineImage;
                InlineImage positionedImage;
                // An image that converts to an inline picture gets the run's vertical position,
                // passed through MathUtils.clamp with bounds -3168 and 3168 half points; a null
                // position stays null.
                if (image != null && (inlineImage = image.toInlineImage()) != null) {
                    Integer position = this.runProperties.positionHalfPoints;
                    positionedImage = InlineImage.withPositionHalfPoints(inlineImage,
                            position != null ? MathUtils.clamp(-3168, 3168, position) : null);
                } else {
                    positionedImage = null;
                }
                // VML inlines finished anywhere inside this pict are collected here and the
                // converter's list emptied.
                ArrayList finished = vmlConverter.finishedInlines;
                List drained = CollectionsKt.toList(finished);
                finished.clear();
                // Converted VML shapes win over the picture, which wins over the text box fallback.
                if (!drained.isEmpty()) {
                    Iterator iterator = drained.iterator();
                    while (iterator.hasNext()) {
                        addInline((DocxInline) iterator.next());
                    }
                } else if (positionedImage != null) {
                    addInline(positionedImage);
                } else if (!pictTextBoxSuppressed && image != null) {
                    TextBox textBox = image.toTextBox();
                    if (textBox != null) {
                        addInline(textBox);
                    }
                }
                // These three fields are reset so the next pict starts with no leftover state.
                pictImage = null;
                pictTextBoxStyle = null;
                pictTextBoxSuppressed = false;
            }
            return;
        }
        // Everything below handles body structure; emptyList replaces absent reference lists in
        // the snapshots built here.
        List emptyList = EmptyList.INSTANCE;
        RetentionBudget retentionBudget = this.retentionBudget;
        switch (name) {
            // Property-group closes such as tblBorders only clear an in-group flag on the
            // innermost open table, cell, row or paragraph, doing nothing when that entry is
            // missing.
            case "tblBorders": {
                PendingTable table = (PendingTable) CollectionsKt.lastOrNull(tableStack);
                if (table != null) {
                    table.inBorders = false;
                }
                return;
            }
            case "tcBorders": {
                PendingTableCell cell = (PendingTableCell) CollectionsKt.lastOrNull(cellStack);
                if (cell != null) {
                    cell.inBorders = false;
                }
                return;
            }
            case "sectPr": {
                // Only a main-namespace sectPr at its recorded depth is finalized, so a nested or
                // foreign sectPr close changes nothing.
                if (!WordNamespaces.isMain(namespace)) {
                    return;
                }
                Integer sectPrDepth = this.sectPrDepth;
                if (sectPrDepth == null || sectPrDepth.intValue() != depth) {
                    return;
                }
                PendingDocxSection pending = this.sectionBuilder;
                // Snapshot of the builder: lists are copied, references whose reset flag is set
                // become empty, the doc grid is kept only when docGridSet is true, and note
                // references only when hasNoteReferences is true.
                if (pending != null) {
                    PageSize pageSize = pending.pageSize;
                    PageMargins pageMargins = pending.pageMargins;
                    Integer columnCount = pending.columnCount;
                    HeaderFooterSet headers = pending.headers;
                    HeaderFooterSet footers = pending.footers;
                    Integer pageNumberStart = pending.pageNumberStart;
                    boolean titlePage = pending.titlePage;
                    boolean bidi = pending.bidi;
                    boolean rtlGutter = pending.rtlGutter;
                    String sectionType = pending.sectionType;
                    boolean formProtection = pending.formProtection;
                    List columnWidths = CollectionsKt.toList(pending.columnWidths);
                    List columnSpacings = CollectionsKt.toList(pending.columnSpacings);
                    LineNumbering lineNumbering = pending.lineNumbering;
                    boolean headerReferencesReset = pending.headerReferencesReset;
                    Iterable headerReferences = pending.headerReferences;
                    if (headerReferencesReset) {
                        headerReferences = null;
                    }
                    List headerReferenceList = CollectionsKt.toList(headerReferences == null ? emptyList : headerReferences);
                    Iterable footerReferences = pending.footerReferences;
                    if (pending.footerReferencesReset) {
                        footerReferences = null;
                    }
                    List footerReferenceList = CollectionsKt.toList(footerReferences == null ? emptyList : footerReferences);
                    boolean footerReferencesReset = pending.footerReferencesReset;
                    boolean suppressEndnotes = pending.suppressEndnotes;
                    DocGrid docGrid = pending.docGrid;
                    boolean docGridSet = pending.docGridSet;
                    DocGrid appliedDocGrid = docGridSet ? docGrid : null;
                    PageBorders pageBorders = pending.pageBorders;
                    Integer gutter = pending.gutter;
                    Integer paperSource = pending.paperSource;
                    String verticalAlignment = pending.verticalAlignment;
                    String textDirection = pending.textDirection;
                    List noteReferences = pending.hasNoteReferences ? CollectionsKt.toList(pending.noteReferences) : emptyList;
                    SectionProperties properties = new SectionProperties(pageSize, pageMargins, columnCount,
                            pageNumberStart, titlePage, bidi, rtlGutter, sectionType, formProtection, columnWidths,
                            columnSpacings, lineNumbering, headerReferencesReset, headerReferenceList,
                            footerReferenceList, footerReferencesReset, suppressEndnotes, appliedDocGrid, docGridSet,
                            pageBorders, gutter, paperSource, verticalAlignment, textDirection, noteReferences,
                            headers, footers);
                    // The current paragraph receives the properties even when the section list is
                    // full.
                    PendingDocxParagraph owner = this.paragraph;
                    if (owner != null) {
                        owner.sectionProperties = properties;
                    }
                    ArrayList sections = this.sections;
                    // At 20000 stored sections the new one is neither stored nor mapped, and
                    // sectionLimitReached records that.
                    if (sections.size() >= 20000) {
                        sectionLimitReached = true;
                    } else {
                        // Index taken before the add, so the first stored section gets index 0.
                        int sectionIndex = sections.size();
                        sections.add(properties);
                        SectionEndKind kind = this.sectionEndKind;
                        if (kind != null) {
                            ArrayList blocks = this.blocks;
                            switch (kind) {
                                case FINAL_SECTION:
                                    // Only a single final section can be mapped exactly.
                                    if (++finalSectionCount == 1) {
                                        // Block index is the number of top-level blocks so far,
                                        // e.g. with 12 blocks already stored the marker holds the
                                        // section index and 12.
                                        int blockIndex = blocks.size();
                                        finalSectionEnd = new FinalSectionEnd(sectionIndex, blockIndex);
                                    } else {
                                        sectionMappingInexact = true;
                                    }
                                    break;
                                case PARAGRAPH_SECTION: {
                                    // A paragraph section end needs an open paragraph and room
                                    // under the 20000 cap; it records section, block and paragraph
                                    // indexes, and either miss marks the mapping inexact.
                                    PendingDocxParagraph sectionParagraph = this.paragraph;
                                    if (sectionParagraph != null) {
                                        ArrayList sectionEnds = this.paragraphSectionEnds;
                                        if (sectionEnds.size() < 20000) {
                                            int blockIndex = blocks.size();
                                            int paragraphIndex = sectionParagraph.paragraphIndex;
                                            sectionEnds.add(new ExactParagraphSectionEnd(sectionIndex, blockIndex, paragraphIndex));
                                        } else {
                                            sectionMappingInexact = true;
                                        }
                                    } else {
                                        sectionMappingInexact = true;
                                    }
                                    break;
                                }
                                case UNMAPPED:
                                    sectionMappingInexact = true;
                                    break;
                                default:
                                    // Any other kind raises an exception.
                                    throw new b3.e_2(0);
                            }
                        }
                    }
                }
                // Section state is reset even when no builder existed, so the next sectPr starts
                // from nothing.
                this.sectionBuilder = null;
                scopedElementName = null;
                scopedElementDepth = -1;
                this.sectPrDepth = null;
                this.sectionEndKind = null;
                return;
            }
            case "tblCellMar": {
                PendingTable table = (PendingTable) CollectionsKt.lastOrNull(tableStack);
                if (table != null) {
                    table.inCellMargins = false;
                }
                return;
            }
            case "p": {
                // Only a paragraph in the document namespace with a pending builder is finalized.
                if (!inDocumentNamespace) {
                    return;
                }
                PendingDocxParagraph paragraph = this.paragraph;
                if (paragraph == null) {
                    return;
                }
                Collection links = paragraph.links;
                Collection bookmarks = paragraph.bookmarks;
                List inlines = paragraph.inlines;
                // Complex fields still open are flushed and popped one at a time until the stack
                // is empty, before the text is computed.
                while (!complexFieldStack.isEmpty()) {
                    flushFieldInstruction();
                    popComplexField();
                }
                // Pops one inline target for the paragraph.
                CollectionsKt.removeLastOrNull(inlineTargetStack);
                // Plain text of all inlines, trimmed at both ends; it decides retention and
                // becomes the paragraph's text.
                String text = StringsKt.trim((CharSequence) BlockText.plainText(inlines)).toString();
                PendingDocxParagraph current = this.paragraph;
                ParagraphProperties properties;
                // When the paragraph field is null here, the properties fall back to the
                // all-default value: every field null, then -1 and 1.
                if (current == null) {
                    properties = new ParagraphProperties(null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, null,
                            -1, 1);
                } else {
                    String styleId = current.styleId;
                    String alignment = current.alignment;
                    Boolean contextualSpacing = current.contextualSpacing;
                    String numberingId = current.numberingId;
                    NumberingReference numbering;
                    // A numbering reference exists when either the id or the level is set, e.g. a
                    // level with no id still gives NumberingReference(level, null).
                    if (numberingId == null && current.numberingLevel == null) {
                        numbering = null;
                    } else {
                        Integer numberingLevel = current.numberingLevel;
                        numbering = new NumberingReference(numberingLevel, numberingId);
                    }
                    String textAlignment = current.textAlignment;
                    Shading shading = current.shading;
                    Integer spacingBefore = current.spacingBefore;
                    Integer spacingAfter = current.spacingAfter;
                    Integer lineSpacing = current.lineSpacing;
                    Integer indentLeft = current.indentLeft;
                    Integer indentRight = current.indentRight;
                    Integer indentFirstLine = current.indentFirstLine;
                    Integer indentHanging = current.indentHanging;
                    Integer outlineLevel = current.outlineLevel;
                    Boolean keepNext = current.keepNext;
                    Boolean keepLines = current.keepLines;
                    Boolean pageBreakBefore = current.pageBreakBefore;
                    Integer lineSpacingType = current.lineSpacingType;
                    Double lineSpacingMultiple = current.lineSpacingMultiple;
                    Boolean widowControl = current.widowControl;
                    Boolean suppressAutoHyphens = current.suppressAutoHyphens;
                    Integer dropCapLines = current.dropCapLines;
                    Boolean bidi = current.bidi;
                    Boolean snapToGrid = current.snapToGrid;
                    Boolean suppressLineNumbers = current.suppressLineNumbers;
                    Boolean mirrorIndents = current.mirrorIndents;
                    Boolean wordWrap = current.wordWrap;
                    RunProperties markRunProperties = current.runProperties;
                    // Tab stops are copied into a new list so the paragraph's own value is not
                    // tied to the builder.
                    List tabStops = CollectionsKt.toList(current.tabStops);
                    SectionProperties sectionProperties = current.sectionProperties;
                    Boolean autoSpaceDE = current.autoSpaceDE;
                    Boolean autoSpaceDN = current.autoSpaceDN;
                    Boolean adjustRightIndent = current.adjustRightIndent;
                    properties = new ParagraphProperties(styleId, alignment, contextualSpacing, numbering,
                            textAlignment, shading, spacingBefore, spacingAfter, lineSpacing, indentLeft, indentRight,
                            indentFirstLine, indentHanging, outlineLevel, keepNext, keepLines, pageBreakBefore,
                            lineSpacingType, lineSpacingMultiple, widowControl, suppressAutoHyphens, dropCapLines,
                            bidi, snapToGrid, suppressLineNumbers, mirrorIndents, wordWrap, markRunProperties,
                            tabStops, sectionProperties, autoSpaceDE, autoSpaceDN, adjustRightIndent);
                }
                // Empty paragraphs without properties, links or markers are not retained.
                if (!StringsKt.isBlank(text) || BlockText.containsNonText(inlines) || !bookmarks.isEmpty()
                        || !links.isEmpty() || paragraph.hasPageBreak || paragraph.hasText
                        || paragraph.hasDrawing || paragraph.sectionBreak
                        || !properties.equals(new ParagraphProperties(null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null,
                        -1, 1))) {
                    // Each kept paragraph goes through checkedIncrement with a cap of 50000 blocks
                    // before it is added.
                    retentionBudget.blockCount = RetentionBudget.checkedIncrement(retentionBudget.blockCount, 50000,
                            "too many retained blocks");
                    // With no list on blockStack the paragraph is counted but not stored.
                    List container = (List) CollectionsKt.lastOrNull(blockStack);
                    if (container != null) {
                        List bookmarkList = CollectionsKt.toList(bookmarks);
                        List linkList = CollectionsKt.toList(links);
                        boolean hasPageBreak = paragraph.hasPageBreak;
                        List inlineList = CollectionsKt.toList(inlines);
                        DocxParagraph docxParagraph = new DocxParagraph(text, bookmarkList, linkList, hasPageBreak,
                                properties, inlineList);
                        // Source index and section break flag are set after construction.
                        docxParagraph.sourceIndex = paragraph.paragraphIndex;
                        docxParagraph.sectionBreak = paragraph.sectionBreak;
                        container.add(docxParagraph);
                    }
                }
                // All per-paragraph stacks, capture buffers and run state are reset whether or not
                // the paragraph was kept.
                this.paragraph = null;
                hyperlinkStack.clear();
                simpleFieldStack.clear();
                complexFieldStack.clear();
                revisionStack.clear();
                inlineTargetStack.clear();
                capturingText = false;
                this.textBuilder = null;
                this.instrTextBuilder = null;
                instrTextDepth = null;
                textRevision = null;
                this.readingParagraphMarkProperties = false;
                inRunProperties = false;
                this.runProperties = new RunProperties(null, null, null, null, null, null, null, null, -1, 255);
                return;
            }
            case "r":
                if (!inDocumentNamespace) {
                    return;
                }
                // Closing a run clears the run flags and starts a fresh default RunProperties for
                // the next run.
                this.inRun = false;
                inRunProperties = false;
                this.readingParagraphMarkProperties = false;
                this.runProperties = new RunProperties(null, null, null, null, null, null, null, null, -1, 255);
                return;
            case "tc": {
                // cellStack and blockStack are popped together before any check, so they stay
                // paired even when no table or row receives the cell.
                PendingTableCell cell = (PendingTableCell) CollectionsKt.removeLastOrNull(cellStack);
                if (cell == null) {
                    return;
                }
                Iterable cellBlocks = cell.blocks;
                CollectionsKt.removeLastOrNull(blockStack);
                ArrayList texts = new ArrayList<>();
                // Cell text joins the non-blank text of each block with single spaces, e.g. blocks
                // A, a blank one and B give A B.
                for (DocxBlock block : (Iterable<DocxBlock>) cellBlocks) {
                    String blockText = BlockText.blockText(block, new TextExtractionOptions(null, 31), null);
                    if (StringsKt.isBlank(blockText)) {
                        blockText = null;
                    }
                    if (blockText != null) {
                        texts.add(blockText);
                    }
                }
                String text = StringsKt.trim((CharSequence) CollectionsKt.joinToString(texts, " ", "", "", -1, "...",
                        null)).toString();
                PendingTable table = (PendingTable) CollectionsKt.lastOrNull(tableStack);
                if (table == null) {
                    return;
                }
                PendingTableRow row = table.currentRow;
                if (row == null) {
                    return;
                }
                // Cells are counted only once a table and current row exist, with a cap of 200000.
                retentionBudget.tableCellCount = RetentionBudget.checkedIncrement(retentionBudget.tableCellCount,
                        200000, "too many retained table cells");
                List blockList = CollectionsKt.toList(cellBlocks);
                String widthType = cell.widthType;
                Integer width = cell.width;
                Double widthPercent = cell.widthPercent;
                String verticalAlignment = cell.verticalAlignment;
                String textDirection = cell.textDirection;
                int gridSpan = cell.gridSpan;
                // A grid span below 1 is stored as 1, e.g. 0 becomes 1.
                int span = gridSpan < 1 ? 1 : gridSpan;
                String verticalMerge = cell.verticalMerge;
                boolean noWrap = cell.noWrap;
                boolean hideMark = cell.hideMark;
                BorderSet borders = cell.borders;
                Shading shading = cell.shading;
                CellProperties cellProperties = new CellProperties(widthType, width, widthPercent, verticalAlignment,
                        textDirection, span, verticalMerge, noWrap, hideMark, borders, shading);
                TableCell tableCell = new TableCell(text, blockList, cellProperties);
                row.cells.add(tableCell);
                return;
            }
            case "tr": {
                // A row is stored only when one of its cells has content; the loop stops at the
                // first such cell, so the row is counted and added once.
                PendingTable table = (PendingTable) CollectionsKt.lastOrNull(tableStack);
                if (table != null) {
                    PendingTableRow row = table.currentRow;
                    List rowCells;
                    if (row != null) {
                        rowCells = row.cells;
                    } else {
                        rowCells = null;
                    }
                    List cells = emptyList;
                    if (rowCells != null) {
                        cells = rowCells;
                    }
                    if (!cells.isEmpty()) {
                        // A row is kept only when at least one of its cells has text or blocks.
                        for (TableCell tableCell : (List<TableCell>) cells) {
                            if (StringsKt.isBlank(tableCell.text) && tableCell.blocks.isEmpty()) {
                                continue;
                            }
                            retentionBudget.tableRowCount = RetentionBudget.checkedIncrement(
                                    retentionBudget.tableRowCount, 50000, "too many retained table rows");
                            List rows = table.rows;
                            boolean header = row != null && row.header;
                            boolean cantSplit = row != null && row.cantSplit;
                            Integer height = row != null ? row.height : null;
                            RowProperties rowProperties = new RowProperties(header, cantSplit, height);
                            rows.add(new TableRow(cells, rowProperties));
                            break;
                        }
                    }
                    // currentRow is cleared whether or not the row was kept.
                    table.currentRow = null;
                }
                return;
            }
            case "del", "ins":
                // del and ins each pop one revision, and the close is ignored when the stack is
                // empty.
                if (!revisionStack.isEmpty()) {
                    revisionStack.remove(CollectionsKt.getLastIndex(revisionStack));
                }
                return;
            case "pPr": {
                PendingDocxParagraph paragraph = this.paragraph;
                if (paragraph != null) {
                    paragraph.inProperties = false;
                }
                return;
            }
            case "rPr":
                if (!inDocumentNamespace) {
                    return;
                }
                // An rPr under the paragraph mark moves the gathered run properties onto the
                // paragraph and starts a new default set.
                if (this.readingParagraphMarkProperties) {
                    PendingDocxParagraph paragraph = this.paragraph;
                    if (paragraph != null) {
                        paragraph.runProperties = this.runProperties;
                    }
                    this.readingParagraphMarkProperties = false;
                    this.runProperties = new RunProperties(null, null, null, null, null, null, null, null, -1, 255);
                }
                inRunProperties = false;
                return;
            case "tbl": {
                // A table with no kept rows is dropped without touching the block budget.
                PendingTable table = (PendingTable) CollectionsKt.removeLastOrNull(tableStack);
                if (table == null) {
                    return;
                }
                Collection rows = table.rows;
                if (!rows.isEmpty()) {
                    retentionBudget.blockCount = RetentionBudget.checkedIncrement(retentionBudget.blockCount, 50000,
                            "too many retained blocks");
                    List container = (List) CollectionsKt.lastOrNull(blockStack);
                    if (container != null) {
                        List rowList = CollectionsKt.toList(rows);
                        List gridColumns = CollectionsKt.toList(table.gridColumns);
                        String styleId = table.styleId;
                        String alignment = table.alignment;
                        String widthType = table.widthType;
                        Integer width = table.width;
                        Double widthPercent = table.widthPercent;
                        Integer indent = table.indent;
                        CellMargins cellMargins = table.cellMargins;
                        Integer cellSpacing = table.cellSpacing;
                        BorderSet borders = table.borders;
                        String layout = table.layout;
                        boolean bidiVisual = table.bidiVisual;
                        boolean overlap = table.overlap;
                        String caption = table.caption;
                        TableLook look = table.look;
                        TablePosition position = table.position;
                        TableProperties tableProperties = new TableProperties(styleId, alignment, widthType, width,
                                widthPercent, indent, cellMargins, cellSpacing, borders, layout, bidiVisual, overlap,
                                position, caption, look);
                        container.add(new DocxTable(rowList, gridColumns, tableProperties));
                    }
                }
                return;
            }
            case "pBdr": {
                PendingDocxParagraph paragraph = this.paragraph;
                if (paragraph != null) {
                    paragraph.inBorders = false;
                }
                return;
            }
            case "tcPr": {
                PendingTableCell cell = (PendingTableCell) CollectionsKt.lastOrNull(cellStack);
                if (cell != null) {
                    cell.inProperties = false;
                }
                return;
            }
            case "trPr": {
                PendingTable table = (PendingTable) CollectionsKt.lastOrNull(tableStack);
                if (table != null) {
                    PendingTableRow row = table.currentRow;
                    if (row != null) {
                        row.inProperties = false;
                    }
                }
                return;
            }
            case "instrText": {
                // Only the main-namespace instrText at the recorded depth is handled, and its
                // buffer and depth are cleared afterwards.
                if (!inMainNamespace) {
                    return;
                }
                Integer instrTextDepth = this.instrTextDepth;
                if (instrTextDepth == null || instrTextDepth.intValue() != depth) {
                    return;
                }
                StringBuilder builder = this.instrTextBuilder;
                String instruction;
                if (builder != null) {
                    instruction = builder.toString();
                } else {
                    instruction = null;
                }
                if (instruction == null) {
                    instruction = "";
                }
                // Empty instruction text is ignored. For a field shown as text it becomes a
                // TextRun and clears instructionPending; otherwise it is appended to the field's
                // instruction, and with no open field it is discarded.
                if (instruction.length() > 0) {
                    PendingComplexField field = (PendingComplexField) CollectionsKt.lastOrNull(complexFieldStack);
                    if (field != null && field.instructionAsText) {
                        field.instructionPending = false;
                        PendingDocxParagraph paragraph = this.paragraph;
                        if (paragraph != null) {
                            paragraph.hasText = true;
                        }
                        RunProperties properties = this.runProperties;
                        Revision revision = (Revision) CollectionsKt.lastOrNull(revisionStack);
                        addInline(new TextRun(instruction, properties, revision));
                    } else if (field != null) {
                        StringBuilder fieldInstruction = field.instruction;
                        if (fieldInstruction != null) {
                            fieldInstruction.append(instruction);
                        }
                    }
                }
                this.instrTextBuilder = null;
                this.instrTextDepth = null;
                return;
            }
            case "tblPr": {
                PendingTable table = (PendingTable) CollectionsKt.lastOrNull(tableStack);
                if (table != null) {
                    table.inProperties = false;
                }
                return;
            }
            case "tcMar": {
                PendingTableCell cell = (PendingTableCell) CollectionsKt.lastOrNull(cellStack);
                if (cell != null) {
                    cell.inMargins = false;
                }
                return;
            }
            case "fldSimple": {
                if (!inMainNamespace) {
                    return;
                }
                PendingSimpleField field = (PendingSimpleField) CollectionsKt.lastOrNull(simpleFieldStack);
                // A simple field closes only when the top entry's depth matches, which leaves a
                // mismatched stack untouched.
                if (field != null && field.depth == depth) {
                    PendingSimpleField closed = (PendingSimpleField) CollectionsKt.removeLastOrNull(simpleFieldStack);
                    if (closed == null) {
                        return;
                    }
                    CollectionsKt.removeLastOrNull(inlineTargetStack);
                    String instruction = closed.instruction;
                    List fieldInlines = CollectionsKt.toList(closed.inlines);
                    addInline(new SimpleField(instruction, fieldInlines));
                }
                return;
            }
            case "hyperlink": {
                // Hyperlink closes pop with no namespace check; the inline is always added, but a
                // link reference is recorded only when the trimmed text is not blank, counted
                // under the shared 200000 reference cap.
                PendingHyperlink hyperlink = (PendingHyperlink) CollectionsKt.removeLastOrNull(hyperlinkStack);
                if (hyperlink == null) {
                    return;
                }
                String anchor = hyperlink.anchor;
                String target = hyperlink.target;
                List linkInlines = hyperlink.inlines;
                CollectionsKt.removeLastOrNull(inlineTargetStack);
                String text = StringsKt.trim((CharSequence) BlockText.plainText(linkInlines)).toString();
                List inlineList = CollectionsKt.toList(linkInlines);
                addInline(new Hyperlink(target, anchor, inlineList));
                if (!StringsKt.isBlank(text)) {
                    retentionBudget.referenceCount = RetentionBudget.checkedIncrement(retentionBudget.referenceCount,
                            200000, "too many retained bookmarks, links, or tab stops");
                    PendingDocxParagraph paragraph = this.paragraph;
                    if (paragraph != null) {
                        List links = paragraph.links;
                        if (links != null) {
                            links.add(new LinkReference(target, anchor, text));
                        }
                    }
                }
                return;
            }
            // Leaving oMathPara makes later math inline again.
            case "oMathPara":
                this.inMathParagraph = false;
                return;
            // t and delText fall through to the text capture handling below; every other name ends
            // here.
            case "t", "delText":
                break;
            default:
                return;
        }
        // Outside the document namespace nothing below runs, so capture state set for such an
        // element is left as it is.
        if (inDocumentNamespace) {
            StringBuilder builder = this.textBuilder;
            if (capturingText && builder != null) {
                String text = builder.toString();
                PendingComplexField field = (PendingComplexField) CollectionsKt.lastOrNull(complexFieldStack);
                // Inside a complex field whose instruction is not shown as text, an empty run is
                // discarded; non-empty text first flushes the pending instruction.
                if (field != null && !field.instructionAsText) {
                    if (text.length() == 0) {
                        capturingText = false;
                        this.textBuilder = null;
                        textRevision = null;
                        return;
                    }
                    flushFieldInstruction();
                }
                PendingDocxParagraph paragraph = this.paragraph;
                if (paragraph != null) {
                    paragraph.hasText = true;
                }
                RunProperties properties = this.runProperties;
                Revision revision = textRevision;
                // textRevision wins; otherwise the innermost open del or ins revision applies, or
                // none.
                Revision appliedRevision = revision == null ? (Revision) CollectionsKt.lastOrNull(revisionStack) : revision;
                addInline(new TextRun(text, properties, appliedRevision));
                capturingText = false;
                this.textBuilder = null;
                textRevision = null;
                return;
            }
            // An end with no active capture or no buffer still clears the capture state.
            capturingText = false;
            this.textBuilder = null;
            textRevision = null;
        }
    }
}
