/*
 * Processes each start-element event of a WordprocessingML body stream. Every event pushes a
 * DocxElementIdentity onto elementStack and updates state keyed to the stack depth. It then does
 * one of three things: drops the element (inside rPrChange or a skipped AlternateContent branch),
 * forwards it to a nested consumer (MathTextExtractor, the drawing converters or the VML writer),
 * or switches on the local name to update the open paragraph, run properties, table, row, cell or
 * section builder. The public mutable fields are the state shared between this method and the
 * helpers it calls. Many of them store elementStack sizes, so later events can tell when a
 * captured region has been left. The namespace of an element arriving on an empty stack becomes
 * bodyTag, and run-property cases only act on elements in that namespace.
 */
package docx.model;

import app.core2.TaggedHolder;
import app.office2.OfficeSupport;
import graphics3.ParseLimits;
import java.util.ArrayList;
import java.util.List;
import numbers.IntBounds;
import ooxml.IndexedAttributes;
import ooxml.MathTextExtractor;

public final class DocxBodyParser {
    /**
     * Stack size recorded when an instrText capture starts. While it is non-null, any later start
     * that makes the stack larger ends the capture: closeRun runs and instrBuilder and this field
     * are cleared. For example, instrText opened at size 5 stores 5, and a child opening at size 6
     * ends the capture.
     */
    public Integer bookmarkId;
    /**
     * Revision kind of the text being captured. It is set to Deletion when capture began on
     * delText and to null when it began on t.
     */
    public RevisionKind fontState;
    /**
     * Set when a t or delText start begins collecting characters into a fresh textBuilder. That
     * only happens while inBody and bold hold and a paragraph is open.
     */
    public boolean capturingText;
    /**
     * Nesting counter for a drawing element. A drawing start sets it to 1, and each nested start
     * raises it by one. While it is positive, starts go to the drawing converters instead of the
     * element-name switch.
     */
    public int drawingDepth;
    /**
     * Image under construction for the current drawing. Each drawing start replaces it, using the
     * index taken from drawingIndex, or -1 when no index was assigned.
     */
    public PendingImage currentDrawing;
    public int indentLeft;
    public StringBuilder fieldResultBuilder;
    public StringBuilder fieldText;
    public StringBuilder cellText;
    public boolean drawingFlag;
    /**
     * Shape style pending for the current drawing; each drawing start clears it so nothing carries
     * over from the previous drawing.
     */
    public PendingTextBoxStyle currentShape;
    public int markerCount;
    /**
     * Reset to 0 together with spPrDepth and endIndex on each drawing start, so every drawing
     * begins counting from zero.
     */
    public int geometryCount;
    public int spPrDepth;
    public int endIndex;
    /**
     * Cleared on each drawing start along with the other per-drawing fields.
     */
    public FillOrLine fillOrLine;
    /**
     * When positive outside a drawing, starts skip the name switch entirely. The counter is
     * raised, the element goes to elementWriter with the body namespace rewritten, then to the
     * two-argument startElement overload, and finally to readShapeStyle when that overload returns
     * false.
     */
    public int pictDepth;
    public PendingImage cellFrame;
    public boolean flagged;
    public boolean deletedText;
    public StringBuilder alignText;
    /**
     * Section being built. It is created by the sectPr case only when getParagraphType returned
     * non-null, and it receives the stack size of every later start through its three track
     * methods.
     */
    public PendingDocxSection sectionBuilder;
    /**
     * Local name, either footnotePr or endnotePr, of the last note-properties element accepted by
     * isSectionPropsEnd. It selects which settings its direct children update.
     */
    public String currentNote;
    public String backgroundColor;
    /**
     * Stack size at which the sectPr that created the current sectionBuilder was opened.
     */
    public Integer currentNumId;
    /**
     * Converter created from context at each drawing start. It receives nested drawing starts
     * unless they sit inside a pict choice, which goes only to elementWriter.
     */
    public WordmlConverter anchorState;
    /**
     * Value returned by getParagraphType for the sectPr that opened the current sectionBuilder.
     */
    public ParagraphLevel paragraphProps;
    /**
     * Inside a drawing, a pict in the body namespace sets this to 1. While it is positive, each
     * nested start raises it and is forwarded only to elementWriter.
     */
    public int choiceDepth;
    /**
     * Paragraph currently open. Most paragraph-property cases also require its isInProperties
     * state, so settings outside pPr are ignored.
     */
    public PendingDocxParagraph paragraph;
    public boolean dirty;
    public int imageCount;
    /**
     * Created by an oMath start. While non-null, every start that passes the change-tracking and
     * alternate-content checks is forwarded to it instead of the name switch.
     */
    public MathTextExtractor contentParser;
    public boolean inMath;
    /**
     * Used as a gate in three places: t and delText capture, instrText capture, and the rPr case.
     * In the rPr case, a set flag only turns on inRun and keeps the existing runProps.
     */
    public boolean bold;
    public int positionVDepth;
    /**
     * True while run properties are read. Every run-property case also requires the element to be
     * in the bodyTag namespace before it replaces runProps.
     */
    public boolean inRun;
    public int indentRight;
    public boolean inTable;
    /**
     * Counter consumed by every start named drawing whose namespace passes Names.isPresent,
     * including ones later ignored because they are outside the body. For example, two such
     * drawings get indices 0 and 1 even if only the second is in the body.
     */
    public int drawingIndex;
    /**
     * Counter for rPrChange regions. It starts at 1 on rPrChange, and while it is positive each
     * start raises it and returns early, so the formatting recorded inside never touches runProps,
     * tables or sections.
     */
    public int depth;
    /**
     * Namespace of the element that arrived on an empty stack. inBody, the run-property gates and
     * the namespace rewrite for elementWriter all compare against it.
     */
    public String bodyTag;
    public StringBuilder textBuilder;
    public StringBuilder instrBuilder;
    /**
     * Final switch read only by the dirty check; when false, paragraph and table starts never set
     * dirty.
     */
    public final boolean enabled;
    /**
     * Final collections owned by this parser and shared with its helpers; they are never
     * reassigned, only added to or cleared.
     */
    public final ArrayList paragraphs;
    /**
     * Shared limits. Its retainedCount is raised for both named bookmarks and paragraph tab stops
     * against one ceiling of 200000, and gridCol starts also report to it through addGridColumn.
     */
    public final ParseLimits config;
    /**
     * Block lists open for output; a tc start pushes its cell's block list here so the blocks that
     * follow land in that cell.
     */
    public final ArrayList blockStack;
    public final ArrayList blocks;
    /**
     * Tables opened by tbl starts; the table and row cases work on the PendingTable vd.o_2.E0
     * returns from it.
     */
    public final ArrayList tableStack;
    /**
     * Cells opened by tc starts; the cell-property cases work on the PendingDocxCell vd.o_2.E0
     * returns from it, and the jc case treats it being empty as "not inside a cell".
     */
    public final ArrayList groupStack;
    /**
     * Open AlternateContent wrappers; the one vd.o_2.E0 returns decides whether an element is
     * skipped or dropped.
     */
    public final ArrayList alternateContentStack;
    public final TaggedHolder context;
    public final VmlShapeConverter elementWriter;
    /**
     * Inline lists of open simple fields and hyperlinks, pushed when fldSimple and hyperlink
     * starts create their holders.
     */
    public final ArrayList alternateStack;
    /**
     * Hyperlinks created in document order, each with its relationship id and anchor as read from
     * the attributes.
     */
    public final ArrayList hyperlinks;
    /**
     * Simple fields created by fldSimple starts, each tagged with the stack size at which it
     * opened.
     */
    public final ArrayList comments;
    public final ArrayList cellStack;
    /**
     * Revision kinds pushed by ins and del starts inside a paragraph. The last entry tags
     * formatted tabs, and an empty list is one condition for emitting the plain tab value.
     */
    public final ArrayList footers;
    public RunProperties runProps;
    /**
     * Cleared on each drawing start together with drawingList, so handlers from one drawing never
     * reach the next.
     */
    public final ArrayList handlers;
    public final ArrayList drawingList;
    public final int baseDepth;
    public final ArrayList pendingItems;
    /**
     * Stack size of the last accepted footnotePr or endnotePr; its direct children are the
     * elements that open at this size plus one.
     */
    public int lastImageIndex;
    /**
     * One DocxElementIdentity per open element; its size is the depth value stored in the depth
     * fields and compared throughout.
     */
    public final ArrayList elementStack;

    // Handles the start of an element and routes it to the matching builder or handler.
    public final void startElement(IndexedAttributes atts, String localName, String namespace) {
        // ns keeps the incoming namespace unless the te.n_2.P0 check holds for it, in which case
        // ns is null. A null ns fails the inBody comparison below, so elements without a namespace
        // never count as body elements.
        String ns;
        if (!te.n_2.P0(namespace)) {
            ns = namespace;
        } else {
            ns = null;
        }
        // The index is taken before any other check, so drawingIndex advances even for drawings
        // later ignored. For example, a drawing whose namespace fails Names.isPresent gets no
        // index and ends up with -1 in the drawing case.
        Integer imageId = le.k_2.c(localName, "drawing") && Names.isPresent(ns) ? Integer.valueOf(drawingIndex++) : null;
        ArrayList elements = this.elementStack;
        // An empty stack means this element is the outermost one, so its namespace becomes the
        // reference namespace for the whole body.
        if (elements.isEmpty()) {
            this.bodyTag = ns;
        }
        String bodyTag = this.bodyTag;
        // inBody compares this element's namespace with bodyTag. isInDocument additionally
        // requires Names.isPresent and is the stricter gate used for fields and the dirty flag.
        boolean inBody = bodyTag != null && le.k_2.c(ns, bodyTag);
        boolean isInDocument = inBody && Names.isPresent(ns);
        DocxElementIdentity identity = new DocxElementIdentity(localName, ns);
        // Computed before this element is pushed, so isDocumentPath sees only the ancestors of the
        // paragraph, not the paragraph itself.
        boolean isParagraph = le.k_2.c(localName, "p") && inBody && Names.isPresent(ns)
                && isDocumentPath(this.bodyTag, elements);
        // From here on, elements.size() is this element's own depth. The root is 1 and its direct
        // children are 2, which is why the background case accepts only size 2.
        elements.add(identity);
        // Every start named p raises indentRight, whatever its namespace and whether or not it is
        // in the body.
        if (le.k_2.c(localName, "p")) {
            indentRight++;
        }
        // imageCount is raised whenever isDocumentRoot reports true after the push.
        if (isDocumentRoot()) {
            imageCount++;
        }
        // dirty is raised for a p or tbl in the document namespace when enabled is true. The extra
        // condition is that either isInBody is false or isSectionClosed holds.
        if (this.enabled && isInDocument && (le.k_2.c(localName, "p") || le.k_2.c(localName, "tbl"))
                && (!isInBody() || isSectionClosed())) {
            dirty = true;
        }
        // markBodyEnd runs for every start, before any of the early returns below, so it sees
        // swallowed elements too.
        markBodyEnd();
        ParagraphLevel sectionProps;
        // sectPr is evaluated before the change-tracking and alternate-content checks, so
        // getParagraphType and handleEvent run even for a sectPr that is later swallowed.
        // sectionProps is kept so the sectPr case can decide whether to open a new section.
        if (le.k_2.c(localName, "sectPr")) {
            sectionProps = getParagraphType(ns);
            handleEvent(ns, sectionProps);
        } else {
            sectionProps = null;
        }
        // An instrText capture ends as soon as any element opens below the instrText element. The
        // stored size is the instrText's own depth, and the new element is already on the stack.
        Integer instrDepth = bookmarkId;
        if (instrDepth != null) {
            int intValue = instrDepth.intValue();
            if (elements.size() > intValue) {
                closeRun();
                this.instrBuilder = null;
                bookmarkId = null;
            }
        }
        // The section builder tracks every start's depth here, before any early return. That way
        // its depth bookkeeping stays aligned even for elements that this method later ignores.
        if (this.sectionBuilder != null) {
            this.sectionBuilder.trackDepth(elements.size());
        }
        if (this.sectionBuilder != null) {
            this.sectionBuilder.trackOpenDepth(elements.size());
        }
        if (this.sectionBuilder != null) {
            this.sectionBuilder.trackNestedDepth(elements.size());
        }
        // The open paragraph also sees every start together with bodyTag and the full stack,
        // before the early returns below.
        PendingDocxParagraph openParagraph = this.paragraph;
        if (openParagraph != null) {
            openParagraph.trackElements(this.bodyTag, elements);
        }
        // Inside an rPrChange region, each start only deepens the counter and is otherwise
        // ignored. This keeps the recorded former run formatting out of runProps.
        int changeDepth = this.depth;
        if (changeDepth > 0) {
            changeDepth++;
            this.depth = changeDepth;
            return;
        }
        // Opening rPrChange starts the ignored region at depth 1; the rPrChange element itself
        // reaches none of the handlers below.
        if (le.k_2.c(localName, "rPrChange")) {
            this.depth = 1;
            return;
        }
        // Inside a branch that isInsideAlternateBranch marks, the element only raises the skip
        // depth of the AlternateContent wrapper vd.o_2.E0 returns from alternateContentStack. If
        // that lookup gives null, nothing else happens for this element.
        boolean insideAlternateBranch = isInsideAlternateBranch();
        ArrayList alternates = this.alternateContentStack;
        if (insideAlternateBranch) {
            PendingDocxAlternateContent alternate = (PendingDocxAlternateContent) vd.o_2.E0(alternates);
            if (alternate != null) {
                alternate.setSkipDepth(alternate.getSkipDepth() + 1);
                return;
            }
        } else if (!handleMarkupElement(localName)) {
            PendingDocxAlternateContent alternate = (PendingDocxAlternateContent) vd.o_2.E0(alternates);
            // While a wrapper is open but no branch has been chosen as active, elements between
            // the wrapper and its branches are dropped.
            if (alternate != null && alternate.activeBranch == null) {
                return;
            }
            // After an oMath start, every element is forwarded to the math extractor, and none of
            // them reaches the name switch.
            MathTextExtractor mathParser = this.contentParser;
            if (mathParser != null) {
                mathParser.startElement(atts, localName);
                return;
            }
            int currentDrawingDepth = drawingDepth;
            VmlShapeConverter writer = this.elementWriter;
            // Inside a drawing, the depth grows with each nested start, and routing depends on
            // whether a pict choice is open.
            if (currentDrawingDepth > 0) {
                drawingDepth = currentDrawingDepth + 1;
                // Inside a pict choice, elements go only to elementWriter. Body-namespace elements
                // are reported under the standard WordprocessingML main namespace, so the writer
                // sees the same URI whatever namespace the root used.
                int currentChoiceDepth = choiceDepth;
                if (currentChoiceDepth > 0) {
                    currentChoiceDepth++;
                    choiceDepth = currentChoiceDepth;
                    writer.startElement(atts, localName,
                            le.k_2.c(ns, this.bodyTag) ? "http://schemas.openxmlformats.org/wordprocessingml/2006/main" : ns);
                    return;
                }
                // The anchor converter sees every nested drawing element, including the pict that
                // opens a choice, because it is called before the pict check.
                WordmlConverter converter = this.anchorState;
                if (converter != null) {
                    converter.startElement(atts, localName, ns);
                }
                // A pict in the body namespace opens a choice region at depth 1. Its own start is
                // not forwarded to the writer.
                if (le.k_2.c(localName, "pict") && le.k_2.c(ns, this.bodyTag)) {
                    choiceDepth = 1;
                    return;
                }
                // Picture effects are read first. Then the two-argument startElement overload is
                // tried, and handleElement gets the element only when that overload returns false.
                readPictureEffect(atts, localName, ns);
                if (!startElement(atts, localName)) {
                    handleElement(atts, localName, ns);
                    return;
                }
            } else {
                // Outside any drawing or pict region, the note-properties bookkeeping and the
                // element-name switch run.
                int currentPictDepth = pictDepth;
                if (currentPictDepth <= 0) {
                    // footnotePr or endnotePr accepted by isSectionPropsEnd records its name and
                    // depth. For example, footnotePr opening at size 4 stores 4, so children
                    // opening at size 5 count as its settings.
                    if (vd.g0_2.U0(new String[]{"footnotePr", "endnotePr"}).contains(localName) && isSectionPropsEnd(ns)) {
                        this.currentNote = localName;
                        lastImageIndex = elements.size();
                    } else if (elements.size() == lastImageIndex + 1 && Names.isPresent(ns)) {
                        PendingDocxSection section = this.sectionBuilder;
                        if (section != null) {
                            if (le.k_2.c(this.currentNote, "footnotePr")) {
                                section.setFootnoteSettings(section.getFootnoteSettings().withValue(localName,
                                        OfficeSupport.findFirstNamedValue(atts, "val")));
                            }
                            if (le.k_2.c(this.currentNote, "endnotePr")) {
                                section.setEndnoteSettings(section.getEndnoteSettings().withValue(localName,
                                        OfficeSupport.findFirstNamedValue(atts, "val")));
                            }
                        }
                    }
                    // Every case returns, including default, so the pict-region handling after the
                    // switch is reached only when pictDepth is positive.
                    switch (localName) {
                        // spacing inside run properties in the body namespace replaces runProps
                        // with a copy carrying the te.u_2.t0 result of the val attribute.
                        // Elsewhere it is handed to readSpacing.
                        case "spacing": {
                            if (inRun && le.k_2.c(ns, this.bodyTag)) {
                                RunProperties props = this.runProps;
                                String spacingValue = OfficeSupport.findFirstNamedValue(atts, "w:val", "val");
                                this.runProps = RunProperties.copy(props, null, null, null, null, null, null, null, null, null,
                                        null, null, null, null, null, null, null, null, null, null,
                                        null, null, null, null, null, null, null, null, null, null,
                                        spacingValue != null ? te.u_2.t0(spacingValue) : null, null, null, null, null, null,
                                        null, null, null, null, null, -536870913, 255);
                                return;
                            }
                            readSpacing(atts);
                            return;
                        }
                        // snapToGrid applies only to paragraph properties outside a run. An
                        // rPr/snapToGrid therefore leaves the paragraph untouched.
                        case "snapToGrid": {
                            PendingDocxParagraph current = this.paragraph;
                            if (current != null && current.isInProperties() && !inRun) {
                                current.setSnapToGrid(DocxFieldText.isNotFalse(atts));
                            }
                            return;
                        }
                        case "tblCellSpacing":
                            readTableIndent(atts);
                            return;
                        // The cell flags fitText, noWrap, vAlign and vMerge apply only to the cell
                        // vd.o_2.E0 returns from groupStack, and only while it is inside its tcPr.
                        case "tcFitText": {
                            PendingDocxCell cell = (PendingDocxCell) vd.o_2.E0(this.groupStack);
                            if (cell != null && cell.isInProperties()) {
                                cell.setFitText(DocxFieldText.isNotFalse(atts));
                            }
                            return;
                        }
                        // Each rendered page break inside the body raises positionVDepth and
                        // retains a NoOpElement inline.
                        case "lastRenderedPageBreak":
                            if (!inBody) {
                                return;
                            }
                            positionVDepth++;
                            retainInline(NoOpElement.INSTANCE);
                            return;
                        // pgNumType accepted by isSectionPropsEnd passes its attributes and depth
                        // to the section. Otherwise the section's page numbering is reset, but
                        // only when the namespace is present, isSectionClosed holds and
                        // hasSectionChange does not.
                        case "pgNumType": {
                            if (isSectionPropsEnd(ns)) {
                                PendingDocxSection section = this.sectionBuilder;
                                if (section != null) {
                                    section.parsePgNumStart(atts, ns, elements.size());
                                }
                                return;
                            }
                            if (Names.isPresent(ns) && isSectionClosed() && !hasSectionChange()) {
                                PendingDocxSection section = this.sectionBuilder;
                                if (section != null) {
                                    section.resetPageNumbering();
                                }
                            }
                            return;
                        }
                        case "keepLines": {
                            PendingDocxParagraph current = this.paragraph;
                            if (current != null && current.isInProperties()) {
                                current.setKeepLines(DocxFieldText.isNotFalse(atts));
                            }
                            return;
                        }
                        case "smallCaps":
                            if (!inRun || !le.k_2.c(ns, this.bodyTag)) {
                                return;
                            }
                            this.runProps = RunProperties.copy(this.runProps, null, null, null, null, null, null, null, null,
                                    DocxFieldText.isNotFalse(atts), null, null, null, null, null, null, null, null, null,
                                    null, null, null, null, null, null, null, null, null, null, null,
                                    null, null, null, null, null, null, null, null, null, null, null,
                                    -257, 255);
                            return;
                        case "specVanish":
                            if (!inRun || !le.k_2.c(ns, this.bodyTag)) {
                                return;
                            }
                            this.runProps = DocxFieldText.withBold(this.runProps, DocxFieldText.isNotFalse(atts));
                            return;
                        // tblLook is read only while the table is in its tblPr. A missing val, or
                        // one that te.u_2.s0 with 16 cannot turn into a number, gives a look value
                        // of 0. With 0, no bit of look is set, and each flag then rests on
                        // getBooleanOrFlag and the named attribute.
                        case "tblLook": {
                            PendingTable table = (PendingTable) vd.o_2.E0(this.tableStack);
                            if (table != null && table.isInProperties()) {
                                String lookValue = OfficeSupport.findFirstNamedValue(atts, "val");
                                Integer parsedLook;
                                int look;
                                if (lookValue != null && (parsedLook = te.u_2.s0(16, lookValue)) != null) {
                                    look = parsedLook;
                                } else {
                                    look = 0;
                                }
                                // Each flag is built from one bit mask of the look value and one
                                // attribute name. The two banding flags are negated, so a true
                                // noHBand (mask 512) turns horizontal banding off and a true
                                // noVBand (mask 1024) turns vertical banding off.
                                boolean firstRow = getBooleanOrFlag(look, 32, atts, "firstRow");
                                boolean lastRow = getBooleanOrFlag(look, 64, atts, "lastRow");
                                boolean firstCol = getBooleanOrFlag(look, 128, atts, "firstColumn");
                                boolean lastCol = getBooleanOrFlag(look, 256, atts, "lastColumn");
                                boolean hBand = !getBooleanOrFlag(look, 512, atts, "noHBand");
                                boolean vBand = !getBooleanOrFlag(look, 1024, atts, "noVBand");
                                table.setLook(new TableLook(firstRow, lastRow, firstCol, lastCol, hBand, vBand));
                            }
                            return;
                        }
                        // webHidden is ignored; it never changes runProps.
                        case "webHidden":
                            return;
                        case "vertAlign":
                            if (!inRun || !le.k_2.c(ns, this.bodyTag)) {
                                return;
                            }
                            this.runProps = RunProperties.copy(this.runProps, null, null, null, null, null, null, null, null,
                                    null, null, null, null, null, null, null, null, null, null, null,
                                    null, null, null, null, null, null, null, null, null, null, null,
                                    null, null, null, null, null, OfficeSupport.findFirstNamedValue(atts, "w:val", "val"), null,
                                    null, null, null, -1, 247);
                            return;
                        case "tblBorders": {
                            PendingTable table = (PendingTable) vd.o_2.E0(this.tableStack);
                            if (table != null && table.isInProperties()) {
                                table.beginBorders();
                            }
                            return;
                        }
                        // The page background is taken only from a body-namespace element at depth
                        // 2, so a background nested deeper, for instance in a drawing, is ignored.
                        // Its color comes from w:color/color with w:themeColor/themeColor as the
                        // theme alternative.
                        case "background":
                            if (!inBody || elements.size() != 2) {
                                return;
                            }
                            this.backgroundColor = DocxFieldText.resolveColorAttr(atts, new String[]{"w:color", "color"},
                                    new String[]{"w:themeColor", "themeColor"});
                            return;
                        // titlePg accepted by isSectionPropsEnd is parsed into the section. When
                        // isSectionChildOf holds instead, both the first-page flags of the section
                        // are cleared.
                        case "titlePg": {
                            if (isSectionPropsEnd(ns)) {
                                PendingDocxSection section = this.sectionBuilder;
                                if (section != null) {
                                    section.parseTitlePage(atts, ns, elements.size());
                                }
                                return;
                            }
                            if (isSectionChildOf(ns)) {
                                PendingDocxSection section = this.sectionBuilder;
                                if (section != null) {
                                    section.hasFirstPage = false;
                                    section.titlePg = false;
                                }
                            }
                            return;
                        }
                        case "emboss":
                            if (!inRun || !le.k_2.c(ns, this.bodyTag)) {
                                return;
                            }
                            this.runProps = RunProperties.copy(this.runProps, null, null, null, null, null, null, null, null,
                                    null, null, null, null, DocxFieldText.isNotFalse(atts), null, null, null, null, null,
                                    null, null, null, null, null, null, null, null, null, null, null,
                                    null, null, null, null, null, null, null, null, null, null, null,
                                    -4097, 255);
                            return;
                        case "contextualSpacing": {
                            PendingDocxParagraph current = this.paragraph;
                            if (current != null && current.isInProperties()) {
                                current.setContextualSpacing(DocxFieldText.isNotFalse(atts));
                            }
                            return;
                        }
                        case "outline":
                            if (!inRun || !le.k_2.c(ns, this.bodyTag)) {
                                return;
                            }
                            this.runProps = RunProperties.copy(this.runProps, null, null, null, null, null, null, null, null,
                                    null, null, null, DocxFieldText.isNotFalse(atts), null, null, null, null, null, null,
                                    null, null, null, null, null, null, null, null, null, null, null,
                                    null, null, null, null, null, null, null, null, null, null, null,
                                    -2049, 255);
                            return;
                        case "noWrap": {
                            PendingDocxCell cell = (PendingDocxCell) vd.o_2.E0(this.groupStack);
                            if (cell != null && cell.isInProperties()) {
                                cell.setNoWrap(DocxFieldText.isNotFalse(atts));
                            }
                            return;
                        }
                        case "tcBorders": {
                            PendingDocxCell cell = (PendingDocxCell) vd.o_2.E0(this.groupStack);
                            if (cell != null && cell.isInProperties()) {
                                cell.beginBorders();
                            }
                            return;
                        }
                        // object and pict starts both call resetRunState before their content is
                        // seen.
                        case "object":
                            resetRunState();
                            return;
                        // pStyle, ilvl and numId set their values on any open paragraph without
                        // the isInProperties check the other paragraph cases use.
                        case "pStyle": {
                            PendingDocxParagraph current = this.paragraph;
                            if (current != null) {
                                current.setStyleId(OfficeSupport.findFirstNamedValue(atts, "w:val", "val"));
                            }
                            return;
                        }
                        // Row flags apply to the currentRow of the table vd.o_2.E0 returns from
                        // tableStack, and only while that row is in its trPr.
                        case "tblHeader": {
                            PendingTable table = (PendingTable) vd.o_2.E0(this.tableStack);
                            if (table != null) {
                                PendingDocxTableRow row = table.currentRow;
                                if (row != null && row.inProperties) {
                                    row.setHeader(DocxFieldText.isNotFalse(atts));
                                }
                            }
                            return;
                        }
                        // headerReference accepted by isSectionPropsEnd is added to the section
                        // together with its depth. When isSectionChildOf holds instead, headers
                        // are disabled for the section.
                        case "headerReference": {
                            if (isSectionPropsEnd(ns)) {
                                PendingDocxSection section = this.sectionBuilder;
                                if (section != null) {
                                    section.addHeaderReference(atts, ns, elements.size());
                                }
                                return;
                            }
                            if (isSectionChildOf(ns)) {
                                PendingDocxSection section = this.sectionBuilder;
                                if (section != null) {
                                    section.disableHeaders();
                                }
                            }
                            return;
                        }
                        // rFonts reads several font slots, each with its own length limit:
                        // ascii/hAnsi, cs and eastAsia up to 256 characters; their theme variants
                        // up to 64; hint up to 16. A value over its limit, or one rejected by
                        // te.n_2.P0, is passed as null. For example, a 300-character ascii name
                        // never reaches runProps.
                        case "rFonts": {
                            if (!inRun || !le.k_2.c(ns, this.bodyTag)) {
                                return;
                            }
                            RunProperties props = this.runProps;
                            // The ascii font takes w:ascii or ascii first, and w:hAnsi or hAnsi
                            // are listed as further names for the same slot. asciiTheme likewise
                            // lists the hAnsiTheme names after its own.
                            String ascii = OfficeSupport.findFirstNamedValue(atts, "w:ascii", "ascii", "w:hAnsi", "hAnsi");
                            String asciiFont = ascii != null && !te.n_2.P0(ascii) && ascii.length() <= 256 ? ascii : null;
                            String complex = OfficeSupport.findFirstNamedValue(atts, "w:cs", "cs");
                            String complexFont = complex != null && !te.n_2.P0(complex) && complex.length() <= 256 ? complex
                                    : null;
                            String complexTheme = OfficeSupport.findFirstNamedValue(atts, "w:cstheme", "cstheme", "w:csTheme",
                                    "csTheme");
                            String complexThemeFont = complexTheme != null && !te.n_2.P0(complexTheme)
                                    && complexTheme.length() <= 64 ? complexTheme : null;
                            String eastAsia = OfficeSupport.findFirstNamedValue(atts, "w:eastAsia", "eastAsia");
                            String eastAsiaFont = eastAsia != null && !te.n_2.P0(eastAsia) && eastAsia.length() <= 256
                                    ? eastAsia : null;
                            String eastAsiaTheme = OfficeSupport.findFirstNamedValue(atts, "w:eastAsiaTheme", "eastAsiaTheme");
                            String eastAsiaThemeFont = eastAsiaTheme != null && !te.n_2.P0(eastAsiaTheme)
                                    && eastAsiaTheme.length() <= 64 ? eastAsiaTheme : null;
                            String hint = OfficeSupport.findFirstNamedValue(atts, "w:hint", "hint");
                            String hintValue = hint != null && !te.n_2.P0(hint) && hint.length() <= 16 ? hint : null;
                            String asciiTheme = OfficeSupport.findFirstNamedValue(atts, "w:asciiTheme", "asciiTheme",
                                    "w:hAnsiTheme", "hAnsiTheme");
                            this.runProps = RunProperties.copy(props, null, null, null, null, null, null, null, null, null,
                                    null, null, null, null, null, null, null, null, null, null,
                                    null, null, null, null, null, complexFont, complexThemeFont, eastAsiaFont,
                                    eastAsiaThemeFont, hintValue, null,
                                    null, asciiFont,
                                    asciiTheme != null && !te.n_2.P0(asciiTheme) && asciiTheme.length() <= 64 ? asciiTheme
                                    : null, null, null, null, null, null, null, null, 1627389951,
                                    254);
                            return;
                        }
                        case "rStyle":
                            if (!inRun || !le.k_2.c(ns, this.bodyTag)) {
                                return;
                            }
                            this.runProps = RunProperties.copy(this.runProps, null, null, null, null, null, null, null, null,
                                    null, null, null, null, null, null, null, null, null, null, null,
                                    null, null, null, null, null, null, null, null, null, null, null,
                                    null, null, null, null, null, null, null,
                                    OfficeSupport.findFirstNamedValue(atts, "w:val", "val"), null, null, -1, 223);
                            return;
                        // A new section builder opens only when getParagraphType gave a non-null
                        // value earlier in this call. currentNumId then records the sectPr's
                        // depth, and paragraphProps keeps that value.
                        case "sectPr":
                            if (sectionProps == null) {
                                return;
                            }
                            this.sectionBuilder = new PendingDocxSection();
                            currentNumId = elements.size();
                            paragraphProps = sectionProps;
                            return;
                        case "shadow":
                            if (!inRun || !le.k_2.c(ns, this.bodyTag)) {
                                return;
                            }
                            this.runProps = RunProperties.copy(this.runProps, null, null, null, null, null, null, null, null,
                                    null, null, DocxFieldText.isNotFalse(atts), null, null, null, null, null, null, null,
                                    null, null, null, null, null, null, null, null, null, null, null,
                                    null, null, null, null, null, null, null, null, null, null, null,
                                    -1025, 255);
                            return;
                        case "tblCaption": {
                            PendingTable table = (PendingTable) vd.o_2.E0(this.tableStack);
                            if (table != null && table.isInProperties()) {
                                String caption = OfficeSupport.findFirstNamedValue(atts, "w:val", "val");
                                table.setCaption(caption != null && !te.n_2.P0(caption) ? caption : null);
                            }
                            return;
                        }
                        case "strike":
                            if (!inRun || !le.k_2.c(ns, this.bodyTag)) {
                                return;
                            }
                            this.runProps = RunProperties.copy(this.runProps, null, null, null, null, null,
                                    DocxFieldText.isNotFalse(atts), null,
                                    null, null, null, null, null, null, null, null, null, null, null,
                                    null, null, null, null, null, null, null, null, null, null, null,
                                    null, null, null, null, null, null, null, null, null, null, null,
                                    -33, 255);
                            return;
                        case "tblInd":
                            readCellWidth(atts);
                            return;
                        case "tblpPr":
                            readTablePosition(atts);
                            return;
                        // The fixed-layout flag is the te.u_2.h0 result for the type attribute
                        // checked against fixed with true; it is set only while the table is in
                        // tblPr.
                        case "tblLayout": {
                            PendingTable table = (PendingTable) vd.o_2.E0(this.tableStack);
                            if (table != null && table.isInProperties()) {
                                table.setFixedLayout(te.u_2.h0(OfficeSupport.findFirstNamedValue(atts, "w:type", "type"),
                                        "fixed", true));
                            }
                            return;
                        }
                        case "outlineLvl": {
                            PendingDocxParagraph current = this.paragraph;
                            if (current != null && current.isInProperties()) {
                                current.setOutlineLevel(DocxFieldText.parseLevel(atts));
                            }
                            return;
                        }
                        case "vAlign": {
                            PendingDocxCell cell = (PendingDocxCell) vd.o_2.E0(this.groupStack);
                            if (cell != null && cell.isInProperties()) {
                                cell.setVerticalAlign(OfficeSupport.findFirstNamedValue(atts, "w:val", "val"));
                            }
                            return;
                        }
                        // A vMerge without val is stored as continue, so a bare vMerge element
                        // marks a continuation cell.
                        case "vMerge": {
                            PendingDocxCell cell = (PendingDocxCell) vd.o_2.E0(this.groupStack);
                            if (cell != null && cell.isInProperties()) {
                                String merge = OfficeSupport.findFirstNamedValue(atts, "w:val", "val");
                                cell.setVerticalMerge(merge == null ? "continue" : merge);
                            }
                            return;
                        }
                        case "vanish":
                            if (!inRun || !le.k_2.c(ns, this.bodyTag)) {
                                return;
                            }
                            this.runProps = DocxFieldText.withItalic(this.runProps, DocxFieldText.isNotFalse(atts));
                            return;
                        case "tblCellMar": {
                            PendingTable table = (PendingTable) vd.o_2.E0(this.tableStack);
                            if (table != null && table.isInProperties()) {
                                table.beginCellMargins();
                            }
                            return;
                        }
                        // fldChar is always passed on; the third argument says whether it sits in
                        // a document-namespace run element by isRunTag.
                        case "fldChar":
                            handleFieldChar(atts, ns, isInDocument && isRunTag(ns));
                            return;
                        case "kinsoku": {
                            PendingDocxParagraph current = this.paragraph;
                            if (current != null && current.isInProperties()) {
                                current.setKinsoku(DocxFieldText.isNotFalse(atts));
                            }
                            return;
                        }
                        // Inside section properties, text direction is kept only when it is one of
                        // the six listed values and is otherwise null. Inside a cell's tcPr the
                        // raw val is stored without that check.
                        case "textDirection": {
                            if (isSectionPropsEnd(ns)) {
                                PendingDocxSection section = this.sectionBuilder;
                                if (section != null) {
                                    String direction = DocxFieldText.findAttributeSetting(atts, ns, "val");
                                    section.setTextDirection(direction != null && vd.g0_2.U0(new String[]{"lrTb", "tbRl",
                                            "btLr", "lrTbV", "tbRlV", "tbLrV"}).contains(direction) ? direction
                                            : null);
                                }
                                return;
                            }
                            PendingDocxCell cell = (PendingDocxCell) vd.o_2.E0(this.groupStack);
                            if (cell != null && cell.isInProperties()) {
                                cell.setTextDirection(OfficeSupport.findFirstNamedValue(atts, "w:val", "val"));
                            }
                            return;
                        }
                        case "highlight":
                            if (!inRun || !le.k_2.c(ns, this.bodyTag)) {
                                return;
                            }
                            this.runProps = RunProperties.copy(this.runProps, null, null, null, null, null, null, null, null,
                                    null, null, null, null, null, null, null, null, null, null,
                                    OfficeSupport.findFirstNamedValue(atts, "w:val", "val"), null, null, null, null, null,
                                    null,
                                    null, null, null, null, null, null, null, null, null, null, null,
                                    null, null, null, null, -262145, 255);
                            return;
                        // The floating-frame flag is the negation of the vd.o_2.l0 check of the
                        // wrap setting against none and notBeside. Like snapToGrid, it is read
                        // only from paragraph properties outside a run.
                        case "framePr": {
                            PendingDocxParagraph current = this.paragraph;
                            if (current != null && current.isInProperties() && !inRun) {
                                current.setFloatingFrame(!vd.o_2.l0((Iterable) vd.g0_2.U0(new String[]{"none",
                                        "notBeside"}), DocxFieldText.findAttributeSetting(atts, ns, "wrap")));
                            }
                            return;
                        }
                        case "tblDescription": {
                            PendingTable table = (PendingTable) vd.o_2.E0(this.tableStack);
                            if (table != null && table.isInProperties()) {
                                String description = OfficeSupport.findFirstNamedValue(atts, "w:val", "val");
                                table.setDescription(description != null && !te.n_2.P0(description) ? description : null);
                            }
                            return;
                        }
                        // softHyphen, noBreakHyphen and plain breaks each retain a distinct
                        // SentinelKind constant as an inline.
                        case "softHyphen":
                            retainInline(SentinelKind.third);
                            return;
                        case "rtlGutter": {
                            if (!isSectionPropsEnd(ns)) {
                                return;
                            }
                            PendingDocxSection section = this.sectionBuilder;
                            if (section != null) {
                                section.setRtlGutter(DocxFieldText.isNotFalse(atts));
                            }
                            return;
                        }
                        case "keepNext": {
                            PendingDocxParagraph current = this.paragraph;
                            if (current != null && current.isInProperties()) {
                                current.setKeepNext(DocxFieldText.isNotFalse(atts));
                            }
                            return;
                        }
                        // Each run-property case builds a fresh RunProperties through
                        // RunProperties.copy with a single argument position filled. The two
                        // trailing integers differ from case to case and are passed along with it.
                        // Only run properties in the body namespace are applied.
                        case "b":
                            if (!inRun || !le.k_2.c(ns, this.bodyTag)) {
                                return;
                            }
                            this.runProps = RunProperties.copy(this.runProps, DocxFieldText.isNotFalse(atts), null, null,
                                    null, null, null, null,
                                    null, null, null, null, null, null, null, null, null, null, null,
                                    null, null, null, null, null, null, null, null, null, null, null,
                                    null, null, null, null, null, null, null, null, null, null, null,
                                    -2, 255);
                            return;
                        case "i":
                            if (!inRun || !le.k_2.c(ns, this.bodyTag)) {
                                return;
                            }
                            this.runProps = RunProperties.copy(this.runProps, null, DocxFieldText.isNotFalse(atts), null,
                                    null, null, null, null,
                                    null, null, null, null, null, null, null, null, null, null, null,
                                    null, null, null, null, null, null, null, null, null, null, null,
                                    null, null, null, null, null, null, null, null, null, null, null,
                                    -3, 255);
                            return;
                        // A body paragraph opens a block at its own depth; isParagraph tells
                        // openBlock whether the ancestor path qualified as a document paragraph.
                        case "p":
                            if (!inBody) {
                                return;
                            }
                            openBlock(elements.size(), isParagraph);
                            return;
                        // A run start in the body calls resetTableState and does nothing else
                        // here.
                        case "r":
                            if (!inBody) {
                                return;
                            }
                            resetTableState();
                            return;
                        // The underline style and color are kept only when the element is active
                        // by isNotDisabled with the false values of DocxFieldText. An inactive
                        // underline stores false with null style and color, even if val or color
                        // attributes are present.
                        case "u": {
                            if (!inRun || !le.k_2.c(ns, this.bodyTag)) {
                                return;
                            }
                            boolean isActive = DocxFieldText.isNotDisabled(atts, DocxFieldText.getFalseValues());
                            RunProperties props = this.runProps;
                            Boolean underlineValue = isActive;
                            String rawStyle = OfficeSupport.findFirstNamedValue(atts, "w:val", "val");
                            String styleName = rawStyle != null && isActive ? rawStyle : null;
                            String rawColor = DocxFieldText.resolveThemeColor(atts, new String[]{"w:color", "color"});
                            this.runProps = RunProperties.copy(props, null, null, underlineValue, styleName,
                                    rawColor != null && isActive ? rawColor : null,
                                    null, null, null, null, null, null, null, null, null, null,
                                    null, null, null, null, null, null, null, null, null, null,
                                    null, null, null, null, null, null, null, null, null, null,
                                    null, null, null, null, null, -29, 255);
                            return;
                        }
                        case "cs":
                            if (!inRun || !le.k_2.c(ns, this.bodyTag)) {
                                return;
                            }
                            this.runProps = RunProperties.copy(this.runProps, null, null, null, null, null, null, null, null,
                                    null, null, null, null, null, null, null, null, null, null, null,
                                    null, null, null, null, DocxFieldText.isNotFalse(atts), null, null, null, null, null,
                                    null, null, null, null, null, null, null, null, null, null, null,
                                    -8388609, 255);
                            return;
                        // An em element without val records the emphasis mark as dot.
                        case "em": {
                            if (!inRun || !le.k_2.c(ns, this.bodyTag)) {
                                return;
                            }
                            RunProperties props = this.runProps;
                            String emphasis = OfficeSupport.findFirstNamedValue(atts, "w:val", "val");
                            this.runProps = RunProperties.copy(props, null, null, null, null, null, null, null, null, null,
                                    null, null, null, null, null, emphasis == null ? "dot" : emphasis, null,
                                    null, null, null, null, null, null, null, null, null, null,
                                    null, null, null, null, null, null, null, null, null, null,
                                    null, null, null, null, -16385, 255);
                            return;
                        }
                        // jc sets table alignment only when the table is in tblPr and no cell is
                        // open. In every other case it becomes the alignment of any open
                        // paragraph.
                        case "jc": {
                            PendingTable table = (PendingTable) vd.o_2.E0(this.tableStack);
                            if (table != null && table.isInProperties() && this.groupStack.isEmpty()) {
                                table.setAlignment(OfficeSupport.findFirstNamedValue(atts, "w:val", "val"));
                                return;
                            }
                            PendingDocxParagraph current = this.paragraph;
                            if (current != null) {
                                current.setAlignment(OfficeSupport.findFirstNamedValue(atts, "w:val", "val"));
                            }
                            return;
                        }
                        case "sz": {
                            if (!inRun || !le.k_2.c(ns, this.bodyTag)) {
                                return;
                            }
                            RunProperties props = this.runProps;
                            String size = OfficeSupport.findFirstNamedValue(atts, "w:val", "val");
                            this.runProps = RunProperties.copy(props, null, null, null, null, null, null, null, null, null,
                                    null, null, null, null, null, null, null, null, null, null,
                                    size != null ? te.u_2.t0(size) : null, null, null, null, null, null,
                                    null, null, null, null, null, null, null, null, null, null,
                                    null, null, null, null, null, -524289, 255);
                            return;
                        }
                        // A cell start pushes the new cell onto groupStack and its block list onto
                        // blockStack, so the paragraphs that follow are collected into that cell.
                        case "tc": {
                            PendingDocxCell cell = new PendingDocxCell();
                            this.groupStack.add(cell);
                            this.blockStack.add(cell.getBlocks());
                            return;
                        }
                        // tr asks the table vd.o_2.E0 returns from tableStack to start a new
                        // current row; the row-property cases then work on that row.
                        case "tr": {
                            PendingTable table = (PendingTable) vd.o_2.E0(this.tableStack);
                            if (table != null) {
                                table.startCurrentRow();
                            }
                            return;
                        }
                        case "bCs":
                            if (!inRun || !le.k_2.c(ns, this.bodyTag)) {
                                return;
                            }
                            this.runProps = RunProperties.copy(this.runProps, null, null, null, null, null, null, null, null,
                                    null, null, null, null, null, null, null, null, null, null, null,
                                    null, null, DocxFieldText.isNotFalse(atts), null, null, null, null, null, null, null,
                                    null, null, null, null, null, null, null, null, null, null, null,
                                    -2097153, 255);
                            return;
                        // A col is kept only under these conditions: the section declared unequal
                        // columns; the element opens directly below the depth recorded by the cols
                        // case; the entry vd.o_2.v0 fetches is a cols in the same namespace; fewer
                        // than six columns are stored. The last condition caps the list at six.
                        case "col": {
                            PendingDocxSection section = this.sectionBuilder;
                            if (section != null && Names.isPresent(ns) && section.isUnequalColumns()
                                    && elements.size() == section.getColumnsDepth() + 1) {
                                DocxElementIdentity parent = (DocxElementIdentity) vd.o_2.v0(o7.s_2.u(elements) - 1,
                                        elements);
                                if (parent != null && le.k_2.c(parent.getLocalName(), "cols")
                                        && le.k_2.c(parent.getNamespaceUri(), ns) && section.columns.size() < 6) {
                                    String widthValue = DocxFieldText.findAttributeSetting(atts, ns, "w");
                                    if (widthValue != null) {
                                        Integer width = te.u_2.t0(widthValue);
                                        if (width != null) {
                                            int widthTwips = width.intValue();
                                            // Widths outside 1 to 65520 are dropped together with
                                            // the whole column. For example, w=720 is kept, while
                                            // w=0 or w=70000 adds nothing. A missing or unparsable
                                            // space becomes 0, and a parsed one passes through
                                            // o7.t_2.t with limits 0 and 65520.
                                            if (1 > widthTwips || widthTwips >= 65521) {
                                                width = null;
                                            }
                                            if (width != null) {
                                                int columnWidth = width.intValue();
                                                List columns = section.columns;
                                                String spaceValue = DocxFieldText.findAttributeSetting(atts, ns, "space");
                                                Integer parsedSpace;
                                                int space;
                                                if (spaceValue != null && (parsedSpace = te.u_2.t0(spaceValue)) != null) {
                                                    space = o7.t_2.t(parsedSpace, 0, 65520);
                                                } else {
                                                    space = 0;
                                                }
                                                columns.add(new SectionColumn(columnWidth, space));
                                            }
                                        }
                                    }
                                }
                            }
                            return;
                        }
                        // del and ins inside an open paragraph push their revision kind onto
                        // footers. Formatted tabs are then tagged with the last kind pushed.
                        case "del":
                            if (this.paragraph == null) {
                                return;
                            }
                            this.footers.add(RevisionKind.Deletion);
                            return;
                        case "iCs":
                            if (!inRun || !le.k_2.c(ns, this.bodyTag)) {
                                return;
                            }
                            this.runProps = RunProperties.copy(this.runProps, null, null, null, null, null, null, null, null,
                                    null, null, null, null, null, null, null, null, null, null, null,
                                    null, null, null, DocxFieldText.isNotFalse(atts), null, null, null, null, null, null,
                                    null, null, null, null, null, null, null, null, null, null, null,
                                    -4194305, 255);
                            return;
                        case "ind":
                            readIndent(atts);
                            return;
                        case "ins":
                            if (this.paragraph == null) {
                                return;
                            }
                            this.footers.add(RevisionKind.Insertion);
                            return;
                        case "pPr": {
                            PendingDocxParagraph current = this.paragraph;
                            if (current != null) {
                                current.setInProperties();
                            }
                            return;
                        }
                        // rPr in the body either only sets inRun, when bold is set, or begins
                        // paragraph-mark run properties. In the second case runProps restarts from
                        // a default RunProperties and both inRun and inTable are set, but only
                        // while the paragraph is in pPr.
                        case "rPr": {
                            if (!inBody) {
                                return;
                            }
                            if (this.bold) {
                                inRun = true;
                                return;
                            }
                            PendingDocxParagraph current = this.paragraph;
                            if (current != null && current.isInProperties()) {
                                this.runProps = new RunProperties(null, null, null, null, null, null, null, null,
                                        -1, 255);
                                inRun = true;
                                inTable = true;
                            }
                            return;
                        }
                        case "rtl":
                            if (!inRun || !le.k_2.c(ns, this.bodyTag)) {
                                return;
                            }
                            this.runProps = RunProperties.copy(this.runProps, null, null, null, null, null, null, null, null,
                                    null, null, null, null, null, null, null, DocxFieldText.isNotFalse(atts), null, null,
                                    null, null, null, null, null, null, null, null, null, null, null,
                                    null, null, null, null, null, null, null, null, null, null, null,
                                    -32769, 255);
                            return;
                        case "shd":
                            readShading(atts);
                            return;
                        // Inside paragraph properties, a tab defines a tab stop and counts toward
                        // the shared limit of 200000. checkedIncrement receives the message about
                        // too many bookmarks, links or tab stops. Elsewhere it is an inline tab.
                        case "tab": {
                            if (!inBody) {
                                return;
                            }
                            PendingDocxParagraph current = this.paragraph;
                            if (current != null && current.isInProperties()) {
                                config.retainedCount = ParseLimits.checkedIncrement(config.retainedCount, 200000,
                                        "too many retained bookmarks, links, or tab stops");
                                current.addTabStop(atts);
                                return;
                            }
                            // EmptyValue is used when the le.k_2.c comparison of runProps with a
                            // default RunProperties holds and no revision kind is pending. Any
                            // other formatting or revision produces a FormattedTab carrying both
                            // values.
                            Drawable2 tabStop;
                            if (le.k_2.c(this.runProps,
                                    new RunProperties(null, null, null, null, null, null, null, null, -1,
                                    255)) && this.footers.isEmpty()) {
                                tabStop = EmptyValue.INSTANCE;
                            } else {
                                RunProperties props = this.runProps;
                                RevisionKind revision = (RevisionKind) vd.o_2.E0(this.footers);
                                tabStop = new FormattedTab(props, revision);
                            }
                            retainInline(tabStop);
                            return;
                        }
                        // tbl pushes an empty PendingTable. tblPr then switches it into properties
                        // mode, and the table-level cases check that mode.
                        case "tbl":
                            this.tableStack.add(new PendingTable());
                            return;
                        case "tcW":
                            setPageSize(atts);
                            return;
                        case "bidi": {
                            if (isSectionPropsEnd(ns)) {
                                PendingDocxSection section = this.sectionBuilder;
                                if (section != null) {
                                    section.setBidi(DocxFieldText.isNotFalse(atts));
                                }
                                return;
                            }
                            PendingDocxParagraph current = this.paragraph;
                            if (current != null && current.isInProperties()) {
                                current.setBidi(DocxFieldText.isNotFalse(atts));
                            }
                            return;
                        }
                        case "caps":
                            if (!inRun || !le.k_2.c(ns, this.bodyTag)) {
                                return;
                            }
                            this.runProps = RunProperties.copy(this.runProps, null, null, null, null, null, null, null,
                                    DocxFieldText.isNotFalse(atts), null, null, null, null, null, null, null, null, null,
                                    null, null, null, null, null, null, null, null, null, null, null,
                                    null, null, null, null, null, null, null, null, null, null, null,
                                    null, -129, 255);
                            return;
                        // cols inside section properties resets the column list and records its
                        // own depth, so only col children one level deeper are collected. The
                        // count passes through IntBounds.bounded with limits 1 and 6, and the
                        // spacing with limits 0 and 65520. Columns are unequal when the equalWidth
                        // setting matches 0, false or off by the vd.o_2.l0 check.
                        case "cols": {
                            if (!isSectionPropsEnd(ns)) {
                                return;
                            }
                            PendingDocxSection section = this.sectionBuilder;
                            if (section != null) {
                                String numValue = DocxFieldText.findAttributeSetting(atts, ns, "num");
                                Integer parsedNum;
                                Integer columnCount;
                                if (numValue != null && (parsedNum = te.u_2.t0(numValue)) != null) {
                                    columnCount = IntBounds.bounded(1, 6, parsedNum);
                                } else {
                                    columnCount = null;
                                }
                                section.setColumnCount(columnCount);
                                String spaceValue = DocxFieldText.findAttributeSetting(atts, ns, "space");
                                Integer parsedSpace;
                                Integer columnSpace;
                                if (spaceValue != null && (parsedSpace = te.u_2.t0(spaceValue)) != null) {
                                    columnSpace = IntBounds.bounded(0, 65520, parsedSpace);
                                } else {
                                    columnSpace = null;
                                }
                                section.setColumnSpace(columnSpace);
                                section.setColumnSeparator(DocxFieldText.isSeparatorOn(atts, ns));
                                section.setUnequalColumns(vd.o_2.l0((Iterable) vd.g0_2.U0(new String[]{"0", "false",
                                        "off"}), DocxFieldText.findAttributeSetting(atts, ns, "equalWidth")));
                                section.columns.clear();
                                section.setColumnsDepth(elements.size());
                            }
                            return;
                        }
                        case "ilvl": {
                            PendingDocxParagraph current = this.paragraph;
                            if (current != null) {
                                String level = OfficeSupport.findFirstNamedValue(atts, "w:val", "val");
                                current.setListLevel(level != null ? te.u_2.t0(level) : null);
                            }
                            return;
                        }
                        // A kern without a usable val stores 0 rather than null. For example, kern
                        // with val="abc" records 0 when te.u_2.t0 gives null for it.
                        case "kern": {
                            if (!inRun || !le.k_2.c(ns, this.bodyTag)) {
                                return;
                            }
                            RunProperties props = this.runProps;
                            String kernValue = OfficeSupport.findFirstNamedValue(atts, "w:val", "val");
                            Integer parsedKern;
                            int kern;
                            if (kernValue != null && (parsedKern = te.u_2.t0(kernValue)) != null) {
                                kern = parsedKern;
                            } else {
                                kern = 0;
                            }
                            this.runProps = RunProperties.copy(props, null, null, null, null, null, null, null, null, null,
                                    null, null, null, null, null, null, null, null, null, null,
                                    null, null, null, null, null, null, null, null, null, null,
                                    null, kern, null, null, null, null, null, null, null, null,
                                    null, -1073741825, 255);
                            return;
                        }
                        case "lang": {
                            if (!inRun || !le.k_2.c(ns, this.bodyTag)) {
                                return;
                            }
                            RunProperties props = this.runProps;
                            String langValue = OfficeSupport.findFirstNamedValue(atts, "w:val", "val", "w:eastAsia",
                                    "eastAsia", "w:bidi", "bidi");
                            this.runProps = RunProperties.copy(props, null, null, null, null, null, null, null, null, null,
                                    null, null, null, null, null, null, null, null, null, null,
                                    null, null, null, null, null, null, null, null, null, null,
                                    null, null, null, null, null,
                                    langValue != null && !te.n_2.P0(langValue) ? langValue : null, null, null, null,
                                    null, null, -1, 251);
                            return;
                        }
                        case "pBdr": {
                            PendingDocxParagraph current = this.paragraph;
                            if (current != null && current.isInProperties()) {
                                current.beginBorders();
                            }
                            return;
                        }
                        // Page size is read only from section properties. Width and height go
                        // through DocxFieldText.parseSmallInt, and orient is kept raw.
                        case "pgSz": {
                            if (!isSectionPropsEnd(ns)) {
                                return;
                            }
                            PendingDocxSection section = this.sectionBuilder;
                            if (section != null) {
                                String widthValue = DocxFieldText.findAttributeSetting(atts, ns, "w");
                                Integer width = widthValue != null ? DocxFieldText.parseSmallInt(widthValue) : null;
                                String heightValue = DocxFieldText.findAttributeSetting(atts, ns, "h");
                                Integer height = heightValue != null ? DocxFieldText.parseSmallInt(heightValue) : null;
                                String orientation = DocxFieldText.findAttributeSetting(atts, ns, "orient");
                                section.setPageSize(new PageSize(width, height, orientation));
                            }
                            return;
                        }
                        case "pict":
                            resetRunState();
                            return;
                        // Complex-script size keeps only values from 1 to 3276. For example, val
                        // 24 is stored, while 0 or 4000 becomes null.
                        case "szCs": {
                            if (!inRun || !le.k_2.c(ns, this.bodyTag)) {
                                return;
                            }
                            RunProperties props = this.runProps;
                            String sizeValue = OfficeSupport.findFirstNamedValue(atts, "val");
                            Integer complexSize = null;
                            if (sizeValue != null) {
                                complexSize = te.u_2.t0(sizeValue);
                                if (complexSize != null) {
                                    int sizeInt = complexSize.intValue();
                                    if (1 > sizeInt || sizeInt >= 3277) {
                                        complexSize = null;
                                    }
                                }
                            }
                            this.runProps = RunProperties.copy(props, null, null, null, null, null, null, null, null, null,
                                    null, null, null, null, null, null, null, null, null, null,
                                    null, complexSize, null, null, null, null, null, null, null, null,
                                    null, null, null, null, null, null, null, null, null, null,
                                    null, -1048577, 255);
                            return;
                        }
                        case "tblW":
                            readPageSize(atts);
                            return;
                        case "tcPr": {
                            PendingDocxCell cell = (PendingDocxCell) vd.o_2.E0(this.groupStack);
                            if (cell != null) {
                                cell.markInProperties();
                            }
                            return;
                        }
                        case "trPr": {
                            PendingTable table = (PendingTable) vd.o_2.E0(this.tableStack);
                            if (table != null) {
                                PendingDocxTableRow row = table.currentRow;
                                if (row != null) {
                                    row.markInProperties();
                                }
                            }
                            return;
                        }
                        // type accepted by isSectionPropsEnd is parsed as the section type.
                        // Otherwise, when isSectionVisible holds, the section's page numbering is
                        // cleared.
                        case "type": {
                            if (isSectionPropsEnd(ns)) {
                                PendingDocxSection section = this.sectionBuilder;
                                if (section != null) {
                                    section.parseSectionType(atts, ns, elements.size());
                                }
                                return;
                            }
                            if (isSectionVisible()) {
                                PendingDocxSection section = this.sectionBuilder;
                                if (section != null) {
                                    section.clearPageNumbering();
                                }
                            }
                            return;
                        }
                        case "wordWrap": {
                            PendingDocxParagraph current = this.paragraph;
                            if (current != null && current.isInProperties()) {
                                current.setWordWrap(DocxFieldText.isNotFalse(atts));
                            }
                            return;
                        }
                        // instrText needs an open paragraph and a non-empty cellStack. In a
                        // document-namespace run with bold set, it starts a fresh instruction
                        // capture and records its own depth in bookmarkId. Otherwise it closes the
                        // run.
                        case "instrText":
                            if (this.paragraph == null || this.cellStack.isEmpty()) {
                                return;
                            }
                            if (isInDocument && isRunTag(ns) && this.bold) {
                                this.instrBuilder = new StringBuilder();
                                bookmarkId = elements.size();
                                return;
                            }
                            closeRun();
                            return;
                        case "color":
                            if (!inRun || !le.k_2.c(ns, this.bodyTag)) {
                                return;
                            }
                            this.runProps = RunProperties.copy(this.runProps, null, null, null, null, null, null, null, null,
                                    null, null, null, null, null, null, null, null,
                                    DocxFieldText.resolveThemeColor(atts, new String[]{"w:val", "val"}), null, null, null,
                                    null,
                                    null, null, null, null, null, null, null, null, null, null, null,
                                    null, null, null, null, null, null, null, null, -65537, 255);
                            return;
                        // Each oMath start replaces contentParser. From the next element on,
                        // starts go to the new extractor.
                        case "oMath":
                            this.contentParser = new MathTextExtractor(0);
                            return;
                        case "numId": {
                            PendingDocxParagraph current = this.paragraph;
                            if (current != null) {
                                current.setNumberingId(OfficeSupport.findFirstNamedValue(atts, "w:val", "val"));
                            }
                            return;
                        }
                        // Margins are read only from section properties. All seven attributes go
                        // through DocxFieldText.parseSmallInt and stay null when absent.
                        case "pgMar": {
                            if (!isSectionPropsEnd(ns)) {
                                return;
                            }
                            PendingDocxSection section = this.sectionBuilder;
                            if (section != null) {
                                String topValue = DocxFieldText.findAttributeSetting(atts, ns, "top");
                                Integer top = topValue != null ? DocxFieldText.parseSmallInt(topValue) : null;
                                String rightValue = DocxFieldText.findAttributeSetting(atts, ns, "right");
                                Integer right = rightValue != null ? DocxFieldText.parseSmallInt(rightValue) : null;
                                String bottomValue = DocxFieldText.findAttributeSetting(atts, ns, "bottom");
                                Integer bottom = bottomValue != null ? DocxFieldText.parseSmallInt(bottomValue) : null;
                                String leftValue = DocxFieldText.findAttributeSetting(atts, ns, "left");
                                Integer left = leftValue != null ? DocxFieldText.parseSmallInt(leftValue) : null;
                                String headerValue = DocxFieldText.findAttributeSetting(atts, ns, "header");
                                Integer header = headerValue != null ? DocxFieldText.parseSmallInt(headerValue) : null;
                                String footerValue = DocxFieldText.findAttributeSetting(atts, ns, "footer");
                                Integer footer = footerValue != null ? DocxFieldText.parseSmallInt(footerValue) : null;
                                String gutterValue = DocxFieldText.findAttributeSetting(atts, ns, "gutter");
                                Integer gutter = gutterValue != null ? DocxFieldText.parseSmallInt(gutterValue) : null;
                                section.setMargins(new DocxPageMargins(top, right, bottom, left, header,
                                        footer, gutter));
                            }
                            return;
                        }
                        case "tblPr": {
                            PendingTable table = (PendingTable) vd.o_2.E0(this.tableStack);
                            if (table != null) {
                                table.beginProperties();
                            }
                            return;
                        }
                        case "tcMar": {
                            PendingDocxCell cell = (PendingDocxCell) vd.o_2.E0(this.groupStack);
                            if (cell != null && cell.isInProperties()) {
                                cell.markInMargins();
                            }
                            return;
                        }
                        case "tblStyle": {
                            PendingTable table = (PendingTable) vd.o_2.E0(this.tableStack);
                            if (table != null && table.isInProperties()) {
                                table.setStyleId(OfficeSupport.findFirstNamedValue(atts, "val"));
                            }
                            return;
                        }
                        // Page borders record display raw, offsetFrom compared with page, and
                        // zOrder compared with back.
                        case "pgBorders": {
                            if (!isSectionPropsEnd(ns)) {
                                return;
                            }
                            PendingDocxSection section = this.sectionBuilder;
                            if (section != null) {
                                boolean offsetFromPage = le.k_2.c(DocxFieldText.findAttributeSetting(atts, ns, "offsetFrom"),
                                        "page");
                                String display = DocxFieldText.findAttributeSetting(atts, ns, "display");
                                boolean behindText = le.k_2.c(DocxFieldText.findAttributeSetting(atts, ns, "zOrder"), "back");
                                section.setPageBorders(new PageBorders(display, offsetFromPage, behindText));
                            }
                            return;
                        }
                        // A grid column width is added to the list that table.getRows() returns,
                        // and only when that list is non-null and the w:w or w value gives a
                        // te.u_2.t0 result. Each accepted width is first reported to config
                        // through addGridColumn.
                        case "gridCol": {
                            PendingTable table = (PendingTable) vd.o_2.E0(this.tableStack);
                            if (table != null) {
                                List gridColumns = table.getRows();
                                if (gridColumns != null) {
                                    String widthValue = OfficeSupport.findFirstNamedValue(atts, "w:w", "w");
                                    if (widthValue != null) {
                                        Integer widthTwips = te.u_2.t0(widthValue);
                                        if (widthTwips != null) {
                                            config.addGridColumn();
                                            gridColumns.add(widthTwips);
                                        }
                                    }
                                }
                            }
                            return;
                        }
                        // A missing or unparsable gridSpan counts as 1, and the value is then
                        // passed through o7.t_2.t with limits 1 and 256 before reaching the cell.
                        case "gridSpan": {
                            PendingDocxCell cell = (PendingDocxCell) vd.o_2.E0(this.groupStack);
                            if (cell != null && cell.isInProperties()) {
                                String spanValue = OfficeSupport.findFirstNamedValue(atts, "w:val", "val");
                                Integer parsedSpan;
                                int span;
                                if (spanValue != null && (parsedSpan = te.u_2.t0(spanValue)) != null) {
                                    span = parsedSpan;
                                } else {
                                    span = 1;
                                }
                                cell.setGridSpan(o7.t_2.t(span, 1, 256));
                            }
                            return;
                        }
                        // A bookmark name that fails the te.n_2.P0 check counts toward the shared
                        // retained limit. It is also added to the paragraph's bookmark list when
                        // both exist, and retained as a Bookmark inline even without an open
                        // paragraph.
                        case "bookmarkStart": {
                            String name = OfficeSupport.findFirstNamedValue(atts, "w:name", "name");
                            if (name != null) {
                                if (te.n_2.P0(name)) {
                                    name = null;
                                }
                                if (name != null) {
                                    config.retainedCount = ParseLimits.checkedIncrement(config.retainedCount, 200000,
                                            "too many retained bookmarks, links, or tab stops");
                                    PendingDocxParagraph current = this.paragraph;
                                    if (current != null) {
                                        List bookmarks = current.getBookmarks();
                                        if (bookmarks != null) {
                                            bookmarks.add(name);
                                        }
                                    }
                                    retainInline(new Bookmark(name));
                                }
                            }
                            return;
                        }
                        // Row height is recorded only when hRule does not match auto by the
                        // te.u_2.h0 check. A missing, unparsable, zero or negative val stores
                        // null, so a trHeight with val 0 clears the height.
                        case "trHeight": {
                            PendingTable table = (PendingTable) vd.o_2.E0(this.tableStack);
                            if (table != null) {
                                PendingDocxTableRow row = table.currentRow;
                                if (row != null && row.inProperties && !te.u_2.h0(OfficeSupport.findFirstNamedValue(atts,
                                        "w:hRule", "hRule"), "auto", true)) {
                                    String heightValue = OfficeSupport.findFirstNamedValue(atts, "w:val", "val");
                                    Integer heightTwips;
                                    if (heightValue == null || (heightTwips = te.u_2.t0(heightValue)) == null
                                            || heightTwips.intValue() <= 0) {
                                        heightTwips = null;
                                    }
                                    row.setHeightTwips(heightTwips);
                                }
                            }
                            return;
                        }
                        // A simple field needs an open paragraph in the document namespace. An
                        // ambiguous or absent instr attribute, or one whose value is null or fails
                        // te.n_2.P0, creates no field. Otherwise the field records its depth and
                        // its inline list is pushed onto alternateStack.
                        case "fldSimple": {
                            if (this.paragraph == null || !isInDocument) {
                                return;
                            }
                            WordAttributeLookup instrAttr = DocxFieldText.findInstrAttribute(atts, ns);
                            if (instrAttr.isAmbiguous()) {
                                instrAttr = null;
                            }
                            String instr;
                            if (instrAttr != null) {
                                if (!instrAttr.isPresent()) {
                                    instrAttr = null;
                                }
                                if (instrAttr != null) {
                                    instr = instrAttr.getValue();
                                    if (instr == null || te.n_2.P0(instr)) {
                                        instr = null;
                                    }
                                } else {
                                    instr = null;
                                }
                            } else {
                                instr = null;
                            }
                            if (instr != null) {
                                int fieldDepth = elements.size();
                                PendingDocxField field = new PendingDocxField(instr, fieldDepth);
                                this.comments.add(field);
                                this.alternateStack.add(field.getInlines());
                            }
                            return;
                        }
                        case "position": {
                            if (!inRun || !le.k_2.c(ns, this.bodyTag)) {
                                return;
                            }
                            RunProperties props = this.runProps;
                            String positionValue = OfficeSupport.findFirstNamedValue(atts, "w:val", "val");
                            this.runProps = RunProperties.copy(props, null, null, null, null, null, null, null, null, null,
                                    null, null, null, null, null, null, null, null, null, null,
                                    null, null, null, null, null, null, null, null, null, null,
                                    null, null, null, null, null, null, null,
                                    positionValue != null ? te.u_2.t0(positionValue) : null, null, null, null, -1, 239);
                            return;
                        }
                        // A hyperlink opened inside a paragraph records its relationship id and
                        // anchor. Its inline list goes onto alternateStack next to the field
                        // inline lists.
                        case "hyperlink": {
                            if (this.paragraph == null) {
                                return;
                            }
                            String relationId = OfficeSupport.findFirstNamedValue(atts, "r:id", "id");
                            String anchor = OfficeSupport.findFirstNamedValue(atts, "w:anchor", "anchor");
                            PendingHyperlink link = new PendingHyperlink(relationId, anchor);
                            this.hyperlinks.add(link);
                            this.alternateStack.add(link.getInlines());
                            return;
                        }
                        case "bidiVisual": {
                            PendingTable table = (PendingTable) vd.o_2.E0(this.tableStack);
                            if (table != null && table.isInProperties()) {
                                table.setRightToLeft(DocxFieldText.isNotFalse(atts));
                            }
                            return;
                        }
                        case "cantSplit": {
                            PendingTable table = (PendingTable) vd.o_2.E0(this.tableStack);
                            if (table != null) {
                                PendingDocxTableRow row = table.currentRow;
                                if (row != null && row.inProperties) {
                                    row.setCantSplit(DocxFieldText.isNotFalse(atts));
                                }
                            }
                            return;
                        }
                        case "widowControl": {
                            PendingDocxParagraph current = this.paragraph;
                            if (current != null && current.isInProperties()) {
                                current.setWidowControl(DocxFieldText.isNotFalse(atts));
                            }
                            return;
                        }
                        case "suppressAutoHyphens": {
                            PendingDocxParagraph current = this.paragraph;
                            if (current != null && current.isInProperties()) {
                                current.setSuppressAutoHyphens(DocxFieldText.isNotFalse(atts));
                            }
                            return;
                        }
                        // oMathPara only sets inMath; the extractor itself is created later by
                        // oMath.
                        case "oMathPara":
                            inMath = true;
                            return;
                        case "footerReference": {
                            if (isSectionPropsEnd(ns)) {
                                PendingDocxSection section = this.sectionBuilder;
                                if (section != null) {
                                    section.addFooterReference(atts, ns, elements.size());
                                }
                                return;
                            }
                            if (isSectionChildOf(ns)) {
                                PendingDocxSection section = this.sectionBuilder;
                                if (section != null) {
                                    section.disableFooters();
                                }
                            }
                            return;
                        }
                        // docGrid keeps the type only when it is lines, linesAndChars or
                        // snapToChars. The pitch and char-space checks below read section.gridType
                        // after this assignment, so an unlisted type also drops both numbers.
                        case "docGrid": {
                            if (!isSectionPropsEnd(ns)) {
                                return;
                            }
                            PendingDocxSection section = this.sectionBuilder;
                            if (section != null) {
                                String gridType = DocxFieldText.findAttributeSetting(atts, ns, "type");
                                section.setGridType(gridType == null || !vd.g0_2.U0(new String[]{"lines",
                                        "linesAndChars", "snapToChars"}).contains(gridType) ? null : gridType);
                                String linePitchValue = DocxFieldText.findAttributeSetting(atts, ns, "linePitch");
                                Integer linePitch = null;
                                if (linePitchValue != null) {
                                    linePitch = te.u_2.t0(linePitchValue);
                                    if (linePitch != null) {
                                        int pitch = linePitch.intValue();
                                        // Line pitch is kept from 1 to 65520 and only with a grid
                                        // type. For example, linePitch 360 with type lines is
                                        // stored, but the same value with an unlisted type is
                                        // dropped.
                                        if (1 > pitch || pitch >= 65521 || section.gridType == null) {
                                            linePitch = null;
                                        }
                                    }
                                }
                                section.setGridLinePitch(linePitch);
                                String charSpaceValue = DocxFieldText.findAttributeSetting(atts, ns, "charSpace");
                                Integer charSpace = null;
                                if (charSpaceValue != null) {
                                    charSpace = te.u_2.t0(charSpaceValue);
                                    if (charSpace != null) {
                                        int spacing = charSpace.intValue();
                                        // Character spacing must lie from -6705152 to 6705152, and
                                        // the grid type must match linesAndChars or snapToChars by
                                        // the vd.o_2.l0 check. Under type lines, any charSpace is
                                        // therefore dropped.
                                        if (-6705152 > spacing || spacing >= 6705153
                                                || !vd.o_2.l0((Iterable) vd.g0_2.U0(new String[]{"linesAndChars",
                                                "snapToChars"}), section.gridType)) {
                                            charSpace = null;
                                        }
                                    }
                                }
                                section.setGridCharSpace(charSpace);
                            }
                            return;
                        }
                        // A body drawing resets every per-drawing field and list, so nothing from
                        // the previous drawing leaks into this one. Its nested elements then go to
                        // the drawing branch because drawingDepth is 1.
                        case "drawing": {
                            if (!inBody) {
                                return;
                            }
                            drawingDepth = 1;
                            this.anchorState = this.context.createResult();
                            int index = imageId != null ? imageId.intValue() : -1;
                            currentDrawing = new PendingImage(index, 16777214);
                            drawingFlag = false;
                            deletedText = false;
                            drawingList.clear();
                            currentShape = null;
                            handlers.clear();
                            geometryCount = 0;
                            spPrDepth = 0;
                            endIndex = 0;
                            fillOrLine = null;
                            return;
                        }
                        case "imprint":
                            if (!inRun || !le.k_2.c(ns, this.bodyTag)) {
                                return;
                            }
                            this.runProps = RunProperties.copy(this.runProps, null, null, null, null, null, null, null, null,
                                    null, null, null, null, null, DocxFieldText.isNotFalse(atts), null, null, null, null,
                                    null, null, null, null, null, null, null, null, null, null, null,
                                    null, null, null, null, null, null, null, null, null, null, null,
                                    -8193, 255);
                            return;
                        case "dstrike":
                            if (!inRun || !le.k_2.c(ns, this.bodyTag)) {
                                return;
                            }
                            this.runProps = RunProperties.copy(this.runProps, null, null, null, null, null, null,
                                    DocxFieldText.isNotFalse(atts),
                                    null, null, null, null, null, null, null, null, null, null, null,
                                    null, null, null, null, null, null, null, null, null, null, null,
                                    null, null, null, null, null, null, null, null, null, null, null,
                                    -65, 255);
                            return;
                        case "noBreakHyphen":
                            retainInline(SentinelKind.second);
                            return;
                        case "noProof":
                            if (!inRun || !le.k_2.c(ns, this.bodyTag)) {
                                return;
                            }
                            this.runProps = RunProperties.copy(this.runProps, null, null, null, null, null, null, null, null,
                                    null, null, null, null, null, null, null, null, null, null, null,
                                    null, null, null, null, null, null, null, null, null, null, null,
                                    null, null, null, DocxFieldText.isNotFalse(atts), null, null, null, null, null, null,
                                    -1, 253);
                            return;
                        case "pageBreakBefore": {
                            PendingDocxParagraph current = this.paragraph;
                            if (current != null && current.isInProperties()) {
                                current.setPageBreakBefore(DocxFieldText.isNotFalse(atts));
                            }
                            return;
                        }
                        // page and column break types retain their dedicated break instances. Any
                        // other or missing type retains the plain line-break sentinel, and the
                        // same test applies to cr.
                        case "br":
                        case "cr": {
                            if (!inBody) {
                                return;
                            }
                            String breakType = OfficeSupport.findFirstNamedValue(atts, "w:type", "type");
                            if (le.k_2.c(breakType, "page")) {
                                retainInline(PageBreak.INSTANCE);
                                return;
                            }
                            if (le.k_2.c(breakType, "column")) {
                                retainInline(ColumnBreak.INSTANCE);
                                return;
                            }
                            retainInline(SentinelKind.first);
                            return;
                        }
                        // Text capture starts only inside the body, with bold set and a paragraph
                        // open; otherwise t and delText are ignored.
                        case "t":
                        case "delText":
                            if (inBody && this.bold && this.paragraph != null) {
                                capturingText = true;
                                textBuilder = new StringBuilder();
                                fontState = le.k_2.c(localName, "delText") ? RevisionKind.Deletion : null;
                            }
                            return;
                        // The three comment markers only flag the open paragraph as having comment
                        // markers; no range is recorded here.
                        case "commentReference":
                        case "commentRangeStart":
                        case "commentRangeEnd": {
                            PendingDocxParagraph current = this.paragraph;
                            if (current != null) {
                                current.setHasCommentMarkers();
                            }
                            return;
                        }
                        // A note reference with an id is retained with the current runProps. It is
                        // a footnote or an endnote according to the local name, and
                        // customMarkFollows is read as a flag.
                        case "footnoteReference":
                        case "endnoteReference": {
                            String noteId = OfficeSupport.findFirstNamedValue(atts, "w:id", "id");
                            if (noteId != null) {
                                NoteKind2 kind = le.k_2.c(localName, "footnoteReference") ? NoteKind2.Footnote
                                        : NoteKind2.Endnote;
                                RunProperties props = this.runProps;
                                boolean customMark = DocxFieldText.isEnabledAttribute(atts, "w:customMarkFollows",
                                        "customMarkFollows");
                                retainInline(new NoteReference(noteId, kind, props, customMark));
                            }
                            return;
                        }
                        // Every border or margin edge name is passed in turn to six helpers with
                        // the same attributes and local name. Any of them may record the edge
                        // according to its own checks.
                        case "bottom":
                        case "end":
                        case "top":
                        case "left":
                        case "right":
                        case "start":
                        case "tl2br":
                        case "tr2bl":
                        case "insideH":
                        case "insideV":
                            applyBorderEdge(atts, localName, ns);
                            setParagraphBorder(atts, localName);
                            setColorValue(atts, localName);
                            applyTableMargin(atts, localName);
                            setBorder(atts, localName);
                            applyTableBorder(atts, localName);
                            return;
                        default:
                            return;
                    }
                }
                // Reached only inside a pict region. The depth grows, the writer gets the element
                // with the body namespace rewritten to the standard main namespace, and shape
                // style is read only when the overload declines the element.
                currentPictDepth++;
                pictDepth = currentPictDepth;
                writer.startElement(atts, localName,
                        le.k_2.c(ns, this.bodyTag) ? "http://schemas.openxmlformats.org/wordprocessingml/2006/main" : ns);
                if (!startElement(atts, localName)) {
                    readShapeStyle(atts, localName);
                    return;
                }
            }
        }
    }
}
