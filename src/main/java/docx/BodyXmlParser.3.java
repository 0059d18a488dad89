/*
 * Turns SAX start-element events from a WordprocessingML part into pending paragraphs, runs,
 * tables, cells, sections, fields and inline items, all held in the parser's public mutable
 * fields. startElement first does bookkeeping that runs for every element: it pushes onto
 * elementStack, counts paragraphs and drawings, and updates section, instruction-text and
 * paragraph tracking. Only then does it check whether the element lies in a skipped,
 * alternate-content, math, drawing or embedded-object subtree. Any other element goes through one
 * switch on its local name, where each case updates whichever pending object is open, so enclosing
 * elements' starts must have run first.
 */
package docx;
import docx.model.PendingHyperlink;
import docx.model.RunProperties;

import java.util.ArrayList;
import java.util.List;

import iwork.ParseBudget;
import mathml.MathCollector;
import options.ConversionOptions;
import resources.ResourceResolver;
import util.Ranges;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Every piece of parse state is a public field, so the other handlers of this class can read and
 * change the same stacks, depths and flags that startElement updates. The fields carry state from
 * one event to the next with no synchronization, so an instance serves a single ordered stream of
 * events.
 */
public final class BodyXmlParser {
    /**
     * Collects the instruction text of the instrText element now being read. It is created when
     * such an element starts inside a field, and it is dropped together with instrTextDepth as
     * soon as any child element starts beneath it.
     */
    public StringBuilder instrTextBuffer;
    /**
     * The elementStack size recorded when the instrText element was pushed, or null when none is
     * open. A later start whose pushed size is larger is a descendant: with the instrText at size
     * 6, a child at size 7 triggers the flush in startElement.
     */
    public Integer instrTextDepth;
    /**
     * Deletion while a delText is being collected and null for a plain t element. It is set
     * together with textBuffer when text collection starts.
     */
    public RevisionKind textRevision;
    /**
     * Raised only when a t or delText starts in the main namespace inside a run of an open
     * paragraph.
     */
    public boolean collectingText;
    /**
     * Zero outside drawings. The drawing case sets it to 1, and every start beneath raises it by
     * one. While it is positive, each start takes the drawing branch and never reaches the switch.
     */
    public int drawingDepth;
    /**
     * Rebuilt at each drawing start from that drawing's index in document order, or from -1 when
     * the element received no index.
     */
    public DrawingInfo drawingInfo;
    public int spPrDepth;
    public int shapeDepth;
    public StringBuilder bookmarkText;
    public StringBuilder instrBuilder;
    public StringBuilder headerText;
    /**
     * Reset to false at each drawing start, together with drawingHasText and the per-drawing
     * collections.
     */
    public boolean drawingHasSection;
    /**
     * Cleared at each drawing start so that a shape from an earlier drawing is not carried into
     * the next one.
     */
    public DrawingShape currentShape;
    public int fieldDepth;
    /**
     * Restarts from zero at every drawing start, like groupDepth and textboxDepth.
     */
    public int shapeCount;
    public int groupDepth;
    public int textboxDepth;
    public DrawingGroup currentGroup;
    /**
     * Positive while inside an object or a pict that is not within a drawing. Each start beneath
     * raises it and is written out raw through rawXmlWriter instead of being dispatched.
     */
    public int objectDepth;
    public DrawingShape pendingShape;
    public StringBuilder footerText;
    public boolean drawingHasText;
    public StringBuilder noteText;
    /**
     * The section properties being filled in. A fresh PendingWordmlSection replaces it at each
     * sectPr for which detectBodyPart found a part, and every start element passes the stack size
     * to its three order hooks.
     */
    public PendingWordmlSection currentSectPr;
    /**
     * Name of the last footnotePr or endnotePr opened inside section properties. Its direct
     * children use this name to decide which of the two note property sets to extend.
     */
    public String notePropertiesElement;
    /**
     * Set only from a background element in the main namespace that is a direct child of the root.
     */
    public String backgroundColor;
    /**
     * Post-push stack size of the sectPr that created currentSectPr.
     */
    public Integer sectPrDepth;
    public DrawingParser drawingParser;
    /**
     * The part that detectBodyPart reported for the sectPr that opened currentSectPr.
     */
    public ParagraphPosition sectPrPosition;
    /**
     * Inside a drawing, this is positive from a main-namespace pict onward. Its descendants bypass
     * the drawing parser and go straight to rawXmlWriter, and each of them raises the count by
     * one.
     */
    public int nestedPictDepth;
    /**
     * The paragraph being built. Many cases act only while it is non-null, and several also
     * require that its properties block is open.
     */
    public PendingWordmlParagraph currentParagraph;
    /**
     * Raised for a p or tbl in a word namespace when change tracking is on and the element lies
     * outside the body or inside section properties.
     */
    public boolean firstInRun;
    /**
     * Advanced only for starts after which isAtDocumentBody holds.
     */
    public int depth;
    /**
     * Non-null from an oMath start onward. While it is set, every start that reaches the math
     * check is handed to it, ahead of drawing and switch handling.
     */
    public MathCollector mathCollector;
    public boolean inMathPara;
    /**
     * Read by the rPr, instrText, text and break logic to tell run content from paragraph-level
     * content.
     */
    public boolean inRun;
    /**
     * Counts lastRenderedPageBreak elements in the main namespace. Each one is also emitted as an
     * inline item.
     */
    public int renderedPageBreaks;
    /**
     * Gates every run-formatting case. It is raised by rPr inside a run or inside paragraph
     * properties, so formatting elements found anywhere else are ignored.
     */
    public boolean inRunProperties;
    /**
     * Counts every p start, whatever its namespace and whether or not it is later skipped.
     */
    public int nesting;
    /**
     * Marks that the run properties being read describe the paragraph mark, as opposed to a run.
     */
    public boolean paragraphMarkRunProperties;
    /**
     * Next drawing index. It grows by one for each drawing start in a word namespace, including
     * drawings that are later skipped.
     */
    public int drawingCount;
    /**
     * Positive while an ignored subtree, begun by rPrChange, is open. Nested starts raise it, and
     * no other handling happens for them.
     */
    public int skipDepth;
    /**
     * The namespace of the root element. It is fixed when elementStack is empty, and every
     * main-namespace test compares against it.
     */
    public String mainNamespace;
    public StringBuilder textBuffer;
    /**
     * Gates the firstInRun marking of paragraphs and tables.
     */
    public final boolean trackChanges;
    public final ConversionOptions conversionOptions;
    public final ArrayList blocks;
    /**
     * Shared limits on work. Each gridCol calls consume, and bookmarks and paragraph tab stops add
     * to retained through ParseBudget.increment with a cap of 200000 and a shared message.
     */
    public final ParseBudget budget;
    /**
     * Grows together with cellStack: each tc pushes a cell and that cell's content list.
     */
    public final ArrayList cellContents;
    /**
     * Open tables, one PendingTable per tbl start. Table cases act on the entry that ld.o_2.l1
     * picks from it.
     */
    public final ArrayList tableStack;
    /**
     * Open cells. Its emptiness also decides whether a jc element is read as table alignment.
     */
    public final ArrayList cellStack;
    /**
     * Pending alternate-content blocks. The entry picked from it absorbs starts while a choice is
     * being skipped, and it blocks all handling while it has no active branch.
     */
    public final ArrayList choiceStack;
    public final ResourceResolver resources;
    /**
     * Receives raw starts from nested picts in drawings and from objects. Main-namespace names are
     * written under the fixed WordprocessingML main URI.
     */
    public final RawXmlWriter rawXmlWriter;
    /**
     * Receives the content lists of simple fields and hyperlinks as they open.
     */
    public final ArrayList contentStack;
    public final ArrayList hyperlinkStack;
    public final ArrayList simpleFieldStack;
    /**
     * Only its emptiness is consulted here: instrText is ignored when no field is open.
     */
    public final ArrayList fieldStack;
    /**
     * Revision kinds pushed by del and ins while a paragraph is open. It decides between plain and
     * formatted inline tabs.
     */
    public final ArrayList revisionStack;
    /**
     * Current run formatting. It is replaced, never edited in place, by each run-property case,
     * and it is reset to a fresh default for paragraph-mark properties.
     */
    public RunProperties runProperties;
    /**
     * Cleared at each drawing start, as is drawingTextRuns below.
     */
    public final ArrayList drawingShapes;
    public final ArrayList drawingTextRuns;
    public final int maxRetained;
    /**
     * Post-push stack size of the open footnotePr or endnotePr. An element counts as a note
     * property only at exactly this size plus one.
     */
    public int notePropertiesDepth;
    /**
     * Ancestor chain of the current element. Its size after the push is the depth recorded by
     * sections, columns, fields and instruction text.
     */
    public final ArrayList elementStack;

    /** Dispatches the start of a WordprocessingML element to the matching handler. */
    public final void startElement(String localName, String uri, Attributes attributes) throws SAXException {
        // namespace ends up null when uri is null or when ie.m_2.q1 holds for it. Later checks
        // against mainNamespace and XmlNodes.isWordNamespace therefore see null rather than the
        // raw value.
        String namespace;
        if (uri != null && !ie.m_2.q1(uri)) {
            namespace = uri;
        } else {
            namespace = null;
        }
        // Each drawing start in a word namespace takes the next index here, before any skip or
        // subtree test. Indices therefore follow document order even when later handling ignores
        // the element: three such drawings get 0, 1 and 2. Every other element gets null.
        Integer drawingIndex = ae.l_2.c(localName, "drawing") && XmlNodes.isWordNamespace(namespace)
                ? Integer.valueOf(drawingCount++) : null;
        ArrayList elementStack = this.elementStack;
        // The first element seen, the root, fixes mainNamespace for the whole part, since the
        // stack is empty only before that push.
        if (elementStack.isEmpty()) {
            mainNamespace = namespace;
        }
        String rootNamespace = mainNamespace;
        // A null root namespace makes inMainNamespace false for every element, so each case that
        // requires it stays inactive. inWordNamespace additionally needs XmlNodes.isWordNamespace.
        boolean inMainNamespace = rootNamespace != null && ae.l_2.c(namespace, rootNamespace);
        boolean inWordNamespace = inMainNamespace && XmlNodes.isWordNamespace(namespace);
        ElementEntry entry = new ElementEntry(localName, namespace);
        // bodyParagraph is computed before the push below. matchesBodyPath therefore looks at the
        // paragraph's ancestors only, not at the paragraph itself.
        boolean bodyParagraph = ae.l_2.c(localName, "p") && inMainNamespace && XmlNodes.isWordNamespace(namespace)
                && matchesBodyPath(mainNamespace, elementStack);
        // From here on elementStack.size() includes this element. The depths recorded below, such
        // as sectPrDepth, notePropertiesDepth, columnsDepth and instrTextDepth, are this post-push
        // size, and their direct children sit at that size plus one.
        elementStack.add(entry);
        // Counts every p regardless of namespace, before any skip or subtree test can return.
        if (ae.l_2.c(localName, "p")) {
            nesting++;
        }
        // isAtDocumentBody is asked after the push, so it sees the new element on the stack.
        if (isAtDocumentBody()) {
            depth++;
        }
        // With change tracking on, a p or tbl in a word namespace under the main namespace raises
        // firstInRun when it lies outside the body or inside section properties.
        if (trackChanges && inWordNamespace && (ae.l_2.c(localName, "p") || ae.l_2.c(localName, "tbl"))
                && (!isInsideBody() || isInSectionProperties())) {
            firstInRun = true;
        }
        // markSectionEnd runs for every element, before sectPr detection and before any skip test.
        markSectionEnd();
        ParagraphPosition sectPrPart;
        // For sectPr, detectBodyPart and prepareSection run here, before the switch case replaces
        // currentSectPr, so preparation still sees the previous pending section. sectPrPart stays
        // null for every other element, and a null part also stops the sectPr case from opening a
        // section.
        if (ae.l_2.c(localName, "sectPr")) {
            sectPrPart = detectBodyPart(namespace);
            prepareSection(namespace, sectPrPart);
        } else {
            sectPrPart = null;
        }
        // Any element that starts while instrTextDepth is set and the stack is deeper than the
        // recorded size lies inside the instruction text. The collected text is flushed and
        // collection ends before the child is handled at all.
        Number instrDepth = instrTextDepth;
        if (instrDepth != null) {
            int startDepth = instrDepth.intValue();
            if (elementStack.size() > startDepth) {
                flushInstrText();
                instrTextBuffer = null;
                instrTextDepth = null;
            }
        }
        // The pending section is given the current stack size by three hooks, always in this
        // order, on every start. This includes starts inside skipped, choice, math, drawing and
        // object subtrees, because these calls come before those tests.
        PendingWordmlSection pendingSection = this.currentSectPr;
        if (pendingSection != null) {
            pendingSection.resetOnStartOrder(elementStack.size());
        }
        PendingWordmlSection pendingSection1 = this.currentSectPr;
        if (pendingSection1 != null) {
            pendingSection1.advanceReference(elementStack.size());
        }
        PendingWordmlSection pendingSection2 = this.currentSectPr;
        if (pendingSection2 != null) {
            pendingSection2.resetOnValueOrder(elementStack.size());
        }
        // The open paragraph is shown every element together with the current stack, also before
        // any skipping.
        PendingWordmlParagraph openParagraph = currentParagraph;
        if (openParagraph != null) {
            openParagraph.trackElement(mainNamespace, elementStack);
        }
        // Inside an ignored subtree, each start only raises skipDepth by one and returns, so
        // nothing inside reaches the handlers below.
        int skip = skipDepth;
        if (skip > 0) {
            skip++;
            skipDepth = skip;
            return;
        }
        // rPrChange opens an ignored subtree of depth one. Run formatting recorded inside it never
        // reaches runProperties.
        if (ae.l_2.c(localName, "rPrChange")) {
            skipDepth = 1;
            return;
        }
        // Inside a choice, the element is counted on the PendingAlternateContent that ld.o_2.l1
        // picks from choiceStack and is not handled. If that pick is null, the method ends with no
        // further work.
        boolean inChoice = isInChoice();
        ArrayList choiceStack = this.choiceStack;
        if (inChoice) {
            PendingAlternateContent choice = (PendingAlternateContent) ld.o_2.l1(choiceStack);
            if (choice != null) {
                choice.setSkipDepth(choice.getSkipDepth() + 1);
                return;
            }
        } else if (!handleMcTag(localName)) {
            // Reached only outside a choice and only when handleMcTag returned false. An
            // alternate-content block whose active branch is still null swallows the start without
            // effect.
            PendingAlternateContent choice = (PendingAlternateContent) ld.o_2.l1(choiceStack);
            if (choice != null && choice.activeBranch == null) {
                return;
            }
            // Once an oMath has begun, every start goes to the math collector. Math markup
            // therefore never reaches the drawing branch or the switch.
            MathCollector math = this.mathCollector;
            if (math != null) {
                math.startElement(localName, attributes);
                return;
            }
            // Inside a drawing, drawingDepth rises before the nested-pict test, so it counts every
            // descendant, including those copied raw.
            int currentDrawingDepth = drawingDepth;
            RawXmlWriter rawWriter = rawXmlWriter;
            if (currentDrawingDepth > 0) {
                drawingDepth = currentDrawingDepth + 1;
                int pictDepth = this.nestedPictDepth;
                // Within a nested pict, each descendant raises nestedPictDepth and is written
                // straight to rawWriter, skipping the drawing parser. Names in the document's main
                // namespace are emitted under the fixed WordprocessingML main URI; others keep
                // their own namespace.
                if (pictDepth > 0) {
                    pictDepth++;
                    this.nestedPictDepth = pictDepth;
                    rawWriter.startElement(localName,
                            ae.l_2.c(namespace, mainNamespace) ? "http://schemas.openxmlformats.org/wordprocessingml/2006/main" : namespace,
                            attributes);
                    return;
                }
                DrawingParser drawing = this.drawingParser;
                // The drawing parser sees every drawing descendant that is not already inside a
                // nested pict, including the pict start itself.
                if (drawing != null) {
                    drawing.startElement(localName, namespace, attributes);
                }
                // A main-namespace pict only switches on raw copying. The pict element itself is
                // not written to rawWriter, only what lies beneath it.
                if (ae.l_2.c(localName, "pict") && ae.l_2.c(namespace, mainNamespace)) {
                    this.nestedPictDepth = 1;
                    return;
                }
                // trackDrawingElement runs for every remaining drawing descendant.
                // handleDrawingElement runs only when handleChoiceElement does not claim the
                // element.
                trackDrawingElement(localName, namespace, attributes);
                if (!handleChoiceElement(localName, attributes)) {
                    handleDrawingElement(localName, namespace, attributes);
                    return;
                }
            } else {
                // Outside drawings, elements reach the note-properties check and then the switch
                // only while objectDepth is zero or less. Inside an object they are written out
                // raw instead.
                int currentObjectDepth = objectDepth;
                if (currentObjectDepth <= 0) {
                    // A footnotePr or endnotePr inside section properties records its name and
                    // post-push depth, so that its direct children can be recognised by depth
                    // alone.
                    if (ld.h0_2.i0(new String[]{"footnotePr", "endnotePr"}).contains(localName) && isInSectPr(namespace)) {
                        this.notePropertiesElement = localName;
                        notePropertiesDepth = elementStack.size();
                    } else if (elementStack.size() == notePropertiesDepth + 1 && XmlNodes.isWordNamespace(namespace)) {
                        PendingWordmlSection section = this.currentSectPr;
                        if (section != null) {
                            // The stored name chooses the target set; footnote and endnote
                            // settings are updated by separate, independent tests.
                            if (ae.l_2.c(this.notePropertiesElement, "footnotePr")) {
                                section.setFootnoteProperties(section.getFootnoteProperties().with(localName,
                                        AttributeReader.first(attributes, "val")));
                            }
                            if (ae.l_2.c(this.notePropertiesElement, "endnotePr")) {
                                section.setEndnoteProperties(section.getEndnoteProperties().with(localName,
                                        AttributeReader.first(attributes, "val")));
                            }
                        }
                    }
                    // Dispatch uses the local name's hash code, and every case repeats the equals
                    // test because different names can share a hash. A failed recheck returns
                    // without effect, as does the default.
                    int hashCode = localName.hashCode();
                    ArrayList contents = this.contentStack;
                    ParseBudget budget = this.budget;
                    ArrayList revisions = this.revisionStack;
                    ArrayList cells = this.cellStack;
                    ArrayList tables = tableStack;
                    // The labelled blocks provide shared tails. A plain break lands right after
                    // the switch, in the break code. break textElement, commentMark, noteReference
                    // and borderElement each land after the block of that name, and every tail
                    // ends in a return.
                    borderElement: {
                        noteReference: {
                            commentMark: {
                                textElement: {
                                    switch (hashCode) {
                                        case -2012158909:
                                            // Inside run properties in the main namespace, spacing
                                            // fills the character-spacing slot of the run from
                                            // val. Anywhere else it is handed to parseSpacing.
                                            if (!localName.equals("spacing")) {
                                                return;
                                            }
                                            if (inRunProperties && ae.l_2.c(namespace, mainNamespace)) {
                                                RunProperties runProps = this.runProperties;
                                                String value = AttributeReader.first(attributes, "w:val", "val");
                                                // Each run-formatting case replaces runProperties
                                                // with the result of RunProperties.copy. It passes
                                                // the new value in one position and null in all
                                                // others, and the two trailing integers, which
                                                // differ per case, are passed as they stand.
                                                this.runProperties = RunProperties.copy(runProps, null, null, null, null, null, null, null, null, null,
                                                        null, null, null, null, null, null, null, null, null, null,
                                                        null, null, null, null, null, null, null, null, null, null,
                                                        value != null ? ie.t_2.U0(value) : null, null, null, null, null, null,
                                                        null, null, null, null, null, -536870913, 255);
                                                return;
                                            }
                                            parseSpacing(attributes);
                                            return;
                                        case -1996049205:
                                            {
                                                if (!localName.equals("snapToGrid")) {
                                                    return;
                                                }
                                                PendingWordmlParagraph paragraph = currentParagraph;
                                                // snapToGrid counts as a paragraph setting only
                                                // while paragraph properties are open and no run
                                                // properties are being read. A snapToGrid met inside
                                                // run properties changes nothing.
                                                if (paragraph != null && paragraph.isInProperties() && !inRunProperties) {
                                                    PendingWordmlParagraph target = currentParagraph;
                                                    if (target != null) {
                                                        target.setSnapToGrid(WordAttributes.onOff(attributes));
                                                        return;
                                                    }
                                                }
                                                return;
                                            }
                                        case -1986705949:
                                            if (!localName.equals("tblCellSpacing")) {
                                                return;
                                            }
                                            // parseTableCellSpacing receives the attributes with
                                            // no table-state check here.
                                            parseTableCellSpacing(attributes);
                                            return;
                                        case -1950215313:
                                            {
                                                if (!localName.equals("tcFitText")) {
                                                    return;
                                                }
                                                // Cell-level settings such as fitText apply only to
                                                // the cell that ld.o_2.l1 picks from cellStack, and
                                                // only while that cell's properties are open.
                                                PendingCell cell = (PendingCell) ld.o_2.l1(cells);
                                                if (cell != null && cell.isInProperties()) {
                                                    cell.setFitText(WordAttributes.onOff(attributes));
                                                    return;
                                                }
                                                return;
                                            }
                                        case -1835168123:
                                            // Only main-namespace rendered page breaks count. Each
                                            // adds to renderedPageBreaks and emits the shared
                                            // RenderedPageBreak item.
                                            if (!localName.equals("lastRenderedPageBreak") || !inMainNamespace) {
                                                return;
                                            }
                                            renderedPageBreaks++;
                                            addInline(RenderedPageBreak.INSTANCE);
                                            return;
                                        case -1786859031:
                                            if (!localName.equals("pgNumType")) {
                                                return;
                                            }
                                            // Inside section properties, the pending section reads
                                            // the page numbering attributes along with the current
                                            // stack size.
                                            if (isInSectPr(namespace)) {
                                                PendingWordmlSection section = this.currentSectPr;
                                                if (section != null) {
                                                    section.readPageNumberType(attributes, namespace, elementStack.size());
                                                    return;
                                                }
                                                return;
                                            }
                                            // Outside sectPr, a word-namespace pgNumType met while
                                            // isInSectionProperties holds, and before any page
                                            // number type is set, clears the pending section's
                                            // page number type.
                                            if (XmlNodes.isWordNamespace(namespace) && isInSectionProperties() && !isPageNumberTypeSet()) {
                                                PendingWordmlSection section = this.currentSectPr;
                                                if (section != null) {
                                                    section.clearPageNumberType();
                                                    return;
                                                }
                                            }
                                            return;
                                        case -1765433734:
                                            {
                                                if (!localName.equals("keepLines")) {
                                                    return;
                                                }
                                                PendingWordmlParagraph paragraph = currentParagraph;
                                                // keepLines applies only to an open paragraph whose
                                                // properties block is open, with the value from
                                                // WordAttributes.onOff.
                                                if (paragraph != null && paragraph.isInProperties()) {
                                                    PendingWordmlParagraph target = currentParagraph;
                                                    if (target != null) {
                                                        target.setKeepLines(WordAttributes.onOff(attributes));
                                                        return;
                                                    }
                                                }
                                                return;
                                            }
                                        case -1623742328:
                                            // Run toggles such as smallCaps take their value from
                                            // WordAttributes.onOff. They apply only inside run
                                            // properties, and only when the namespace passes the
                                            // ae.l_2.c check against mainNamespace.
                                            if (!localName.equals("smallCaps") || !inRunProperties || !ae.l_2.c(namespace, mainNamespace)) {
                                                return;
                                            }
                                            this.runProperties = RunProperties.copy(this.runProperties, null, null, null, null, null, null, null, null,
                                                    WordAttributes.onOff(attributes), null, null, null, null, null, null, null, null,
                                                    null, null, null, null, null, null, null, null, null, null, null,
                                                    null, null, null, null, null, null, null, null, null, null, null,
                                                    null, -257, 255);
                                            return;
                                        case -1541847530:
                                            if (!localName.equals("specVanish") || !inRunProperties || !ae.l_2.c(namespace, mainNamespace)) {
                                                return;
                                            }
                                            // specVanish uses WordAttributes.withSpecVanish
                                            // instead of a copy call, under the same
                                            // run-properties and namespace conditions.
                                            this.runProperties = WordAttributes.withSpecVanish(this.runProperties, WordAttributes.onOff(attributes));
                                            return;
                                        case -1515984003:
                                            {
                                                if (!localName.equals("tblLook")) {
                                                    return;
                                                }
                                                // Table look is read only for the table that
                                                // ld.o_2.l1 picks, and only while its properties are
                                                // open.
                                                PendingTable table = (PendingTable) ld.o_2.l1(tables);
                                                if (table != null && table.isInProperties()) {
                                                    String value = AttributeReader.first(attributes, "val");
                                                    Integer parsed;
                                                    int lookBits;
                                                    // lookBits comes from val through ie.t_2.T0 with 16.
                                                    // It is 0 when val is absent or that call returns
                                                    // null, and then each flag rests on lookFlag's own
                                                    // answer for its attribute.
                                                    if (value != null && (parsed = ie.t_2.T0(16, value)) != null) {
                                                        lookBits = parsed;
                                                    } else {
                                                        lookBits = 0;
                                                    }
                                                    // Each flag is asked of lookFlag with its own mask
                                                    // and attribute name: 32 firstRow, 64 lastRow, 128
                                                    // firstColumn, 256 lastColumn, 512 noHBand and 1024
                                                    // noVBand.
                                                    boolean firstRow = lookFlag(lookBits, 32, "firstRow", attributes);
                                                    boolean lastRow = lookFlag(lookBits, 64, "lastRow", attributes);
                                                    boolean firstColumn = lookFlag(lookBits, 128, "firstColumn", attributes);
                                                    boolean lastColumn = lookFlag(lookBits, 256, "lastColumn", attributes);
                                                    // Banding is the negation of the no-band answers. A
                                                    // true answer for noHBand gives rowBands false, and
                                                    // likewise noVBand for columnBands.
                                                    boolean rowBands = !lookFlag(lookBits, 512, "noHBand", attributes);
                                                    boolean columnBands = !lookFlag(lookBits, 1024, "noVBand", attributes);
                                                    table.setLook(new TableLook(firstRow, lastRow, firstColumn, lastColumn, rowBands, columnBands));
                                                    return;
                                                }
                                                return;
                                            }
                                        case -1466137058:
                                            {
                                                localName.equals("webHidden");
                                                return;
                                            }
                                        case -1415507884:
                                            if (!localName.equals("vertAlign") || !inRunProperties || !ae.l_2.c(namespace, mainNamespace)) {
                                                return;
                                            }
                                            // The vertical alignment value is stored as read from
                                            // val, without filtering.
                                            this.runProperties = RunProperties.copy(this.runProperties, null, null, null, null, null, null, null, null,
                                                    null, null, null, null, null, null, null, null, null, null, null,
                                                    null, null, null, null, null, null, null, null, null, null, null,
                                                    null, null, null, null, null, AttributeReader.first(attributes, "w:val", "val"),
                                                    null, null, null, null, -1, 247);
                                            return;
                                        case -1383228885:
                                            if (!localName.equals("bottom")) {
                                                return;
                                            }
                                            // bottom has no handling of its own. It joins the
                                            // other edge names at the shared tail after the
                                            // borderElement block.
                                            break borderElement;
                                        case -1380755415:
                                            {
                                                if (!localName.equals("tblBorders")) {
                                                    return;
                                                }
                                                // tblBorders only tells the open table, while its
                                                // properties are open, that border edges follow.
                                                PendingTable table = (PendingTable) ld.o_2.l1(tables);
                                                if (table != null && table.isInProperties()) {
                                                    table.startBorders();
                                                    return;
                                                }
                                                return;
                                            }
                                        case -1332194002:
                                            // Only a main-namespace background that is a direct
                                            // child of the root, at stack size 2, sets
                                            // backgroundColor. The colour comes from
                                            // WordAttributes.color with the color and themeColor
                                            // attribute names.
                                            if (!localName.equals("background") || !inMainNamespace || elementStack.size() != 2) {
                                                return;
                                            }
                                            this.backgroundColor = WordAttributes.color(attributes, new String[]{"w:color", "color"},
                                                    new String[]{"w:themeColor", "themeColor"});
                                            return;
                                        case -1307249041:
                                            if (!localName.equals("titlePg")) {
                                                return;
                                            }
                                            // Inside section properties, the title-page setting is
                                            // read with the current stack size.
                                            if (isInSectPr(namespace)) {
                                                PendingWordmlSection section = this.currentSectPr;
                                                if (section != null) {
                                                    section.readTitlePage(attributes, namespace, elementStack.size());
                                                    return;
                                                }
                                                return;
                                            }
                                            // Outside sectPr, when shouldResetSection holds, both
                                            // title-page flags of the pending section are cleared
                                            // rather than read.
                                            if (shouldResetSection(namespace)) {
                                                PendingWordmlSection section = this.currentSectPr;
                                                if (section != null) {
                                                    section.titlePage = false;
                                                    section.titlePageSpecified = false;
                                                    return;
                                                }
                                            }
                                            return;
                                        case -1299729387:
                                            // emboss is handled like the other run toggles: onOff
                                            // into its own slot of the copied run properties.
                                            if (!localName.equals("emboss") || !inRunProperties || !ae.l_2.c(namespace, mainNamespace)) {
                                                return;
                                            }
                                            this.runProperties = RunProperties.copy(this.runProperties, null, null, null, null, null, null, null, null,
                                                    null, null, null, null, WordAttributes.onOff(attributes), null, null, null, null,
                                                    null, null, null, null, null, null, null, null, null, null, null,
                                                    null, null, null, null, null, null, null, null, null, null, null,
                                                    null, -4097, 255);
                                            return;
                                        case -1290382414:
                                            {
                                                if (!localName.equals("contextualSpacing")) {
                                                    return;
                                                }
                                                // contextualSpacing is honoured only while the open
                                                // paragraph's properties are open.
                                                PendingWordmlParagraph paragraph = currentParagraph;
                                                if (paragraph != null && paragraph.isInProperties()) {
                                                    PendingWordmlParagraph target = currentParagraph;
                                                    if (target != null) {
                                                        target.setContextualSpacing(WordAttributes.onOff(attributes));
                                                        return;
                                                    }
                                                }
                                                return;
                                            }
                                        case -1106245566:
                                            if (!localName.equals("outline") || !inRunProperties || !ae.l_2.c(namespace, mainNamespace)) {
                                                return;
                                            }
                                            this.runProperties = RunProperties.copy(this.runProperties, null, null, null, null, null, null, null, null,
                                                    null, null, null, WordAttributes.onOff(attributes), null, null, null, null, null,
                                                    null, null, null, null, null, null, null, null, null, null, null,
                                                    null, null, null, null, null, null, null, null, null, null, null,
                                                    null, -2049, 255);
                                            return;
                                        case -1062047106:
                                            // An endnote reference shares the note-reference tail
                                            // with footnoteReference; the element name later picks
                                            // the kind.
                                            if (!localName.equals("endnoteReference")) {
                                                return;
                                            }
                                            break noteReference;
                                        case -1040545365:
                                            {
                                                if (!localName.equals("noWrap")) {
                                                    return;
                                                }
                                                // noWrap is stored on the open cell only while that
                                                // cell's properties are open.
                                                PendingCell cell = (PendingCell) ld.o_2.l1(cells);
                                                if (cell != null && cell.isInProperties()) {
                                                    cell.setNoWrap(WordAttributes.onOff(attributes));
                                                    return;
                                                }
                                                return;
                                            }
                                        case -1034858408:
                                            {
                                                if (!localName.equals("tcBorders")) {
                                                    return;
                                                }
                                                // tcBorders tells the open cell, while its
                                                // properties are open, that border edges follow.
                                                PendingCell cell = (PendingCell) ld.o_2.l1(cells);
                                                if (cell != null && cell.isInProperties()) {
                                                    cell.startBorders();
                                                    return;
                                                }
                                                return;
                                            }
                                        case -1023368385:
                                            // object starts the raw-copy mode through startObject.
                                            // Its descendants then take the objectDepth branch
                                            // instead of the switch.
                                            if (!localName.equals("object")) {
                                                return;
                                            }
                                            startObject();
                                            return;
                                        case -1008274655:
                                            {
                                                if (!localName.equals("pStyle")) {
                                                    return;
                                                }
                                                // pStyle is stored whenever a paragraph is open,
                                                // without checking that its properties block is
                                                // open, unlike most paragraph settings.
                                                PendingWordmlParagraph paragraph = currentParagraph;
                                                if (paragraph != null) {
                                                    paragraph.setStyle(AttributeReader.first(attributes, "w:val", "val"));
                                                    return;
                                                }
                                                return;
                                            }
                                        case -990885909:
                                            {
                                                if (!localName.equals("tblHeader")) {
                                                    return;
                                                }
                                                // The header-row flag goes to the table's current
                                                // row, and only while that row's properties are
                                                // open.
                                                PendingTable table = (PendingTable) ld.o_2.l1(tables);
                                                if (table != null) {
                                                    PendingRow row = table.currentRow;
                                                    if (row != null && row.inProperties) {
                                                        row.setHeader(WordAttributes.onOff(attributes));
                                                        return;
                                                    }
                                                }
                                                return;
                                            }
                                        case -974517442:
                                            if (!localName.equals("headerReference")) {
                                                return;
                                            }
                                            // Inside section properties, a header reference is
                                            // added with the current stack size.
                                            if (isInSectPr(namespace)) {
                                                PendingWordmlSection section = this.currentSectPr;
                                                if (section != null) {
                                                    section.addHeaderReference(attributes, namespace, elementStack.size());
                                                    return;
                                                }
                                                return;
                                            }
                                            // Outside sectPr, a headerReference clears the pending
                                            // section's header references when shouldResetSection
                                            // holds.
                                            if (shouldResetSection(namespace)) {
                                                PendingWordmlSection section = this.currentSectPr;
                                                if (section != null) {
                                                    section.clearHeaderReferences();
                                                    return;
                                                }
                                            }
                                            return;
                                        case -963181390:
                                            {
                                                // Font selection is read only inside run properties
                                                // in the main namespace. Each font slot is filtered
                                                // separately before one copy call stores them all.
                                                if (!localName.equals("rFonts") || !inRunProperties || !ae.l_2.c(namespace, mainNamespace)) {
                                                    return;
                                                }
                                                RunProperties runProps = this.runProperties;
                                                // The ascii and hAnsi attribute names go to a single
                                                // AttributeReader.first lookup, ascii names first;
                                                // the asciiTheme lookup below pairs asciiTheme with
                                                // hAnsiTheme the same way.
                                                String ascii = AttributeReader.first(attributes, "w:ascii", "ascii", "w:hAnsi", "hAnsi");
                                                // Font names longer than 256 characters, theme names
                                                // longer than 64 and hints longer than 16 are
                                                // dropped, as are values for which ie.m_2.q1 holds.
                                                // A 300-character ascii name, for example, leaves
                                                // the ascii slot null.
                                                String asciiFont = ascii != null && !ie.m_2.q1(ascii) && ascii.length() <= 256 ? ascii
                                                        : null;
                                                String cs = AttributeReader.first(attributes, "w:cs", "cs");
                                                String csFont = cs != null && !ie.m_2.q1(cs) && cs.length() <= 256 ? cs
                                                        : null;
                                                String csTheme = AttributeReader.first(attributes, "w:cstheme", "cstheme", "w:csTheme",
                                                        "csTheme");
                                                String csThemeFont = csTheme != null && !ie.m_2.q1(csTheme) && csTheme.length() <= 64 ? csTheme
                                                        : null;
                                                String eastAsia = AttributeReader.first(attributes, "w:eastAsia", "eastAsia");
                                                String eastAsiaFont = eastAsia != null && !ie.m_2.q1(eastAsia) && eastAsia.length() <= 256 ? eastAsia
                                                        : null;
                                                String eastAsiaTheme = AttributeReader.first(attributes, "w:eastAsiaTheme", "eastAsiaTheme");
                                                String eastAsiaThemeFont = eastAsiaTheme != null && !ie.m_2.q1(eastAsiaTheme) && eastAsiaTheme.length() <= 64 ? eastAsiaTheme
                                                        : null;
                                                String hint = AttributeReader.first(attributes, "w:hint", "hint");
                                                String hintValue = hint != null && !ie.m_2.q1(hint) && hint.length() <= 16 ? hint
                                                        : null;
                                                String asciiTheme = AttributeReader.first(attributes, "w:asciiTheme", "asciiTheme",
                                                        "w:hAnsiTheme", "hAnsiTheme");
                                                this.runProperties = RunProperties.copy(runProps, null, null, null, null, null, null, null, null, null,
                                                        null, null, null, null, null, null, null, null, null, null,
                                                        null, null, null, null, null, csFont, csThemeFont, eastAsiaFont, eastAsiaThemeFont, hintValue, null, null,
                                                        asciiFont,
                                                        asciiTheme != null && !ie.m_2.q1(asciiTheme) && asciiTheme.length() <= 64 ? asciiTheme
                                                        : null, null, null, null, null, null, null, null, 1627389951,
                                                        254);
                                                return;
                                            }
                                        case -951016353:
                                            // The run style id is stored as read from val.
                                            if (!localName.equals("rStyle") || !inRunProperties || !ae.l_2.c(namespace, mainNamespace)) {
                                                return;
                                            }
                                            this.runProperties = RunProperties.copy(this.runProperties, null, null, null, null, null, null, null, null,
                                                    null, null, null, null, null, null, null, null, null, null, null,
                                                    null, null, null, null, null, null, null, null, null, null, null,
                                                    null, null, null, null, null, null, null,
                                                    AttributeReader.first(attributes, "w:val", "val"), null, null, -1, 223);
                                            return;
                                        case -906275931:
                                            // A sectPr opens a new pending section only when
                                            // detectBodyPart found a part for it. The section's
                                            // post-push depth and part are kept alongside it.
                                            if (!localName.equals("sectPr") || sectPrPart == null) {
                                                return;
                                            }
                                            this.currentSectPr = new PendingWordmlSection();
                                            sectPrDepth = elementStack.size();
                                            sectPrPosition = sectPrPart;
                                            return;
                                        case -903579360:
                                            // shadow is stored through onOff in its own slot of
                                            // the copied run properties.
                                            if (!localName.equals("shadow") || !inRunProperties || !ae.l_2.c(namespace, mainNamespace)) {
                                                return;
                                            }
                                            this.runProperties = RunProperties.copy(this.runProperties, null, null, null, null, null, null, null, null,
                                                    null, null, WordAttributes.onOff(attributes), null, null, null, null, null, null,
                                                    null, null, null, null, null, null, null, null, null, null, null,
                                                    null, null, null, null, null, null, null, null, null, null, null,
                                                    null, -1025, 255);
                                            return;
                                        case -895426488:
                                            {
                                                if (!localName.equals("tblCaption")) {
                                                    return;
                                                }
                                                // Caption is taken only while the open table's
                                                // properties are open.
                                                PendingTable table = (PendingTable) ld.o_2.l1(tables);
                                                if (table != null && table.isInProperties()) {
                                                    String value = AttributeReader.first(attributes, "w:val", "val");
                                                    // A missing caption, or one for which ie.m_2.q1
                                                    // holds, is stored as null.
                                                    table.setCaption(value == null || ie.m_2.q1(value) ? null : value);
                                                    return;
                                                }
                                                return;
                                            }
                                        case -891985998:
                                            // strike fills its own slot through onOff. dstrike,
                                            // further down, fills a different slot.
                                            if (!localName.equals("strike") || !inRunProperties || !ae.l_2.c(namespace, mainNamespace)) {
                                                return;
                                            }
                                            this.runProperties = RunProperties.copy(this.runProperties, null, null, null, null, null, WordAttributes.onOff(attributes),
                                                    null, null, null, null, null, null, null, null, null, null, null,
                                                    null, null, null, null, null, null, null, null, null, null, null,
                                                    null, null, null, null, null, null, null, null, null, null, null,
                                                    null, -33, 255);
                                            return;
                                        case -880189631:
                                            // Table indent parsing happens in parseTableIndent,
                                            // which gets only the attributes.
                                            if (!localName.equals("tblInd")) {
                                                return;
                                            }
                                            parseTableIndent(attributes);
                                            return;
                                        case -880153068:
                                            // Floating-table positioning goes to
                                            // parseTablePositioning with the raw attributes.
                                            if (!localName.equals("tblpPr")) {
                                                return;
                                            }
                                            parseTablePositioning(attributes);
                                            return;
                                        case -879337336:
                                            {
                                                if (!localName.equals("tblLayout")) {
                                                    return;
                                                }
                                                // Fixed layout is the result of the ie.t_2.I0 test
                                                // of the type attribute against fixed, with true as
                                                // the last argument.
                                                PendingTable table = (PendingTable) ld.o_2.l1(tables);
                                                if (table != null && table.isInProperties()) {
                                                    table.setFixedLayout(ie.t_2.I0(AttributeReader.first(attributes, "w:type", "type"), "fixed", true));
                                                    return;
                                                }
                                                return;
                                            }
                                        case -877517696:
                                            {
                                                if (!localName.equals("outlineLvl")) {
                                                    return;
                                                }
                                                // The outline level comes from
                                                // WordAttributes.intValue and applies only to open
                                                // paragraph properties.
                                                PendingWordmlParagraph paragraph = currentParagraph;
                                                if (paragraph != null && paragraph.isInProperties()) {
                                                    PendingWordmlParagraph target = currentParagraph;
                                                    if (target != null) {
                                                        target.setOutlineLevel(WordAttributes.intValue(attributes));
                                                        return;
                                                    }
                                                }
                                                return;
                                            }
                                        case -853376977:
                                            {
                                                if (!localName.equals("vAlign")) {
                                                    return;
                                                }
                                                // The cell's vertical alignment is stored as read
                                                // from val.
                                                PendingCell cell = (PendingCell) ld.o_2.l1(cells);
                                                if (cell != null && cell.isInProperties()) {
                                                    cell.setVerticalAlignment(AttributeReader.first(attributes, "w:val", "val"));
                                                    return;
                                                }
                                                return;
                                            }
                                        case -842494622:
                                            {
                                                if (!localName.equals("vMerge")) {
                                                    return;
                                                }
                                                // A vMerge with no val is stored as continue; with
                                                // val restart it stores restart.
                                                PendingCell cell = (PendingCell) ld.o_2.l1(cells);
                                                if (cell != null && cell.isInProperties()) {
                                                    String value = AttributeReader.first(attributes, "w:val", "val");
                                                    cell.setVerticalMerge(value == null ? "continue" : value);
                                                    return;
                                                }
                                                return;
                                            }
                                        case -823764357:
                                            // vanish uses WordAttributes.withVanish, under the
                                            // usual run-properties and namespace conditions.
                                            if (!localName.equals("vanish") || !inRunProperties || !ae.l_2.c(namespace, mainNamespace)) {
                                                return;
                                            }
                                            this.runProperties = WordAttributes.withVanish(this.runProperties, WordAttributes.onOff(attributes));
                                            return;
                                        case -784869634:
                                            {
                                                if (!localName.equals("tblCellMar")) {
                                                    return;
                                                }
                                                // tblCellMar tells the open table, while its
                                                // properties are open, that default cell margin
                                                // edges follow.
                                                PendingTable table = (PendingTable) ld.o_2.l1(tables);
                                                if (table != null && table.isInProperties()) {
                                                    table.startCellMargins();
                                                    return;
                                                }
                                                return;
                                            }
                                        case -777505580:
                                            if (!localName.equals("fldChar")) {
                                                return;
                                            }
                                            // fldChar always reaches handleFieldChar. The flag
                                            // passed tells it whether the element is in a word
                                            // namespace under the main namespace and in field
                                            // context.
                                            handleFieldChar(attributes, namespace, inWordNamespace && isFieldContext(namespace));
                                            return;
                                        case -710169706:
                                            {
                                                if (!localName.equals("kinsoku")) {
                                                    return;
                                                }
                                                // kinsoku applies only to open paragraph properties.
                                                PendingWordmlParagraph paragraph = currentParagraph;
                                                if (paragraph != null && paragraph.isInProperties()) {
                                                    PendingWordmlParagraph target = currentParagraph;
                                                    if (target != null) {
                                                        target.setKinsoku(WordAttributes.onOff(attributes));
                                                        return;
                                                    }
                                                }
                                                return;
                                            }
                                        case -687708974:
                                            {
                                                if (!localName.equals("textDirection")) {
                                                    return;
                                                }
                                                // textDirection means two things: inside section
                                                // properties it sets the section's direction, and
                                                // elsewhere it can set a cell's direction.
                                                if (isInSectPr(namespace)) {
                                                    PendingWordmlSection section = this.currentSectPr;
                                                    if (section != null) {
                                                        String value = WordAttributes.value(namespace, "val", attributes);
                                                        // The section keeps the value only when it is one of
                                                        // the six listed directions; any other value, or
                                                        // none, stores null.
                                                        section.setTextDirection(value == null || !ld.h0_2.i0(new String[]{"lrTb", "tbRl",
                                                                "btLr", "lrTbV", "tbRlV", "tbLrV"}).contains(value) ? null
                                                                : value);
                                                        return;
                                                    }
                                                    return;
                                                }
                                                // Outside sectPr, the open cell's properties take
                                                // val unfiltered.
                                                PendingCell cell = (PendingCell) ld.o_2.l1(cells);
                                                if (cell != null && cell.isInProperties()) {
                                                    cell.setTextDirection(AttributeReader.first(attributes, "w:val", "val"));
                                                    return;
                                                }
                                                return;
                                            }
                                        case -681210700:
                                            // The highlight value is stored as read from val.
                                            if (!localName.equals("highlight") || !inRunProperties || !ae.l_2.c(namespace, mainNamespace)) {
                                                return;
                                            }
                                            this.runProperties = RunProperties.copy(this.runProperties, null, null, null, null, null, null, null, null,
                                                    null, null, null, null, null, null, null, null, null, null,
                                                    AttributeReader.first(attributes, "w:val", "val"), null, null, null, null, null,
                                                    null, null, null, null, null, null, null, null, null, null, null,
                                                    null, null, null, null, null, -262145, 255);
                                            return;
                                        case -541840468:
                                            // commentReference shares the comment tail with the
                                            // range start and end marks.
                                            if (!localName.equals("commentReference")) {
                                                return;
                                            }
                                            break commentMark;
                                        case -499594914:
                                            {
                                                if (!localName.equals("tblDescription")) {
                                                    return;
                                                }
                                                // Description is taken only while table properties
                                                // are open. A missing value, or one for which
                                                // ie.m_2.q1 holds, stores null.
                                                PendingTable table = (PendingTable) ld.o_2.l1(tables);
                                                if (table != null && table.isInProperties()) {
                                                    String value = AttributeReader.first(attributes, "w:val", "val");
                                                    table.setDescription(value == null || ie.m_2.q1(value) ? null : value);
                                                    return;
                                                }
                                                return;
                                            }
                                        case -462474756:
                                            // softHyphen emits the shared soft-hyphen inline item,
                                            // with no run or namespace check here.
                                            if (!localName.equals("softHyphen")) {
                                                return;
                                            }
                                            addInline(SimpleInline.SOFT_HYPHEN);
                                            return;
                                        case -378400731:
                                            {
                                                // rtlGutter counts only inside section properties.
                                                if (!localName.equals("rtlGutter") || !isInSectPr(namespace)) {
                                                    return;
                                                }
                                                PendingWordmlSection section = this.currentSectPr;
                                                if (section != null) {
                                                    section.setRtlGutter(WordAttributes.onOff(attributes));
                                                    return;
                                                }
                                                return;
                                            }
                                        case -56893416:
                                            {
                                                // keepNext applies only to open paragraph
                                                // properties.
                                                if (!localName.equals("keepNext")) {
                                                    return;
                                                }
                                                PendingWordmlParagraph paragraph = currentParagraph;
                                                if (paragraph != null && paragraph.isInProperties()) {
                                                    PendingWordmlParagraph target = currentParagraph;
                                                    if (target != null) {
                                                        target.setKeepNext(WordAttributes.onOff(attributes));
                                                        return;
                                                    }
                                                }
                                                return;
                                            }
                                        case 98:
                                            // b sets the first slot of the copied run properties
                                            // through onOff.
                                            if (!localName.equals("b") || !inRunProperties || !ae.l_2.c(namespace, mainNamespace)) {
                                                return;
                                            }
                                            this.runProperties = RunProperties.copy(this.runProperties, WordAttributes.onOff(attributes), null, null, null, null, null,
                                                    null, null, null, null, null, null, null, null, null, null, null,
                                                    null, null, null, null, null, null, null, null, null, null, null,
                                                    null, null, null, null, null, null, null, null, null, null, null,
                                                    null, -2, 255);
                                            return;
                                        case 105:
                                            // i sets the second slot of the copied run properties
                                            // through onOff.
                                            if (!localName.equals("i") || !inRunProperties || !ae.l_2.c(namespace, mainNamespace)) {
                                                return;
                                            }
                                            this.runProperties = RunProperties.copy(this.runProperties, null, WordAttributes.onOff(attributes), null, null, null, null,
                                                    null, null, null, null, null, null, null, null, null, null, null,
                                                    null, null, null, null, null, null, null, null, null, null, null,
                                                    null, null, null, null, null, null, null, null, null, null, null,
                                                    null, -3, 255);
                                            return;
                                        case 112:
                                            // startParagraph receives the post-push stack size and
                                            // the bodyParagraph result computed before the push.
                                            if (!localName.equals("p") || !inMainNamespace) {
                                                return;
                                            }
                                            startParagraph(elementStack.size(), bodyParagraph);
                                            return;
                                        case 114:
                                            // Only main-namespace runs call startRun.
                                            if (!localName.equals("r") || !inMainNamespace) {
                                                return;
                                            }
                                            startRun();
                                            return;
                                        case 116:
                                            // t shares the text-collection tail with delText.
                                            if (!localName.equals("t")) {
                                                return;
                                            }
                                            break textElement;
                                        case 117:
                                            {
                                                // Underline is read only inside run properties in
                                                // the main namespace.
                                                if (!localName.equals("u") || !inRunProperties || !ae.l_2.c(namespace, mainNamespace)) {
                                                    return;
                                                }
                                                // active comes from WordAttributes.isActive against
                                                // WordAttributes.offValues. Style and colour are
                                                // stored only while active, so an inactive underline
                                                // stores false with a null style and colour.
                                                boolean active = WordAttributes.isActive(attributes, WordAttributes.offValues());
                                                RunProperties runProps = this.runProperties;
                                                Boolean underline = active;
                                                String value = AttributeReader.first(attributes, "w:val", "val");
                                                String style = value != null && active ? value : null;
                                                String color = WordAttributes.colorValue(attributes, new String[]{"w:color", "color"});
                                                this.runProperties = RunProperties.copy(runProps, null, null, underline, style, color != null && active ? color : null,
                                                        null, null, null, null, null, null, null, null, null, null,
                                                        null, null, null, null, null, null, null, null, null, null,
                                                        null, null, null, null, null, null, null, null, null, null,
                                                        null, null, null, null, null, -29, 255);
                                                return;
                                            }
                                        case 3152:
                                            // br and cr reach the shared break code after the
                                            // switch through a plain break.
                                            if (!localName.equals("br")) {
                                                return;
                                            }
                                            break;
                                        case 3183:
                                            // cr uses the same break code, type lookup included.
                                            if (!localName.equals("cr")) {
                                                return;
                                            }
                                            break;
                                        case 3184:
                                            // cs is the complex-script toggle, stored through
                                            // onOff.
                                            if (!localName.equals("cs") || !inRunProperties || !ae.l_2.c(namespace, mainNamespace)) {
                                                return;
                                            }
                                            this.runProperties = RunProperties.copy(this.runProperties, null, null, null, null, null, null, null, null,
                                                    null, null, null, null, null, null, null, null, null, null, null,
                                                    null, null, null, null, WordAttributes.onOff(attributes), null, null, null, null,
                                                    null, null, null, null, null, null, null, null, null, null, null,
                                                    null, -8388609, 255);
                                            return;
                                        case 3240:
                                            {
                                                // Emphasis mark is read only inside run properties
                                                // in the main namespace.
                                                if (!localName.equals("em") || !inRunProperties || !ae.l_2.c(namespace, mainNamespace)) {
                                                    return;
                                                }
                                                RunProperties runProps = this.runProperties;
                                                String value = AttributeReader.first(attributes, "w:val", "val");
                                                // An em element with no val stores dot.
                                                this.runProperties = RunProperties.copy(runProps, null, null, null, null, null, null, null, null, null,
                                                        null, null, null, null, null, value == null ? "dot" : value, null,
                                                        null, null, null, null, null, null, null, null, null, null,
                                                        null, null, null, null, null, null, null, null, null, null,
                                                        null, null, null, null, -16385, 255);
                                                return;
                                            }
                                        case 3385:
                                            {
                                                // jc can mean table alignment or paragraph
                                                // alignment, depending on what is open.
                                                if (!localName.equals("jc")) {
                                                    return;
                                                }
                                                PendingTable table = (PendingTable) ld.o_2.l1(tables);
                                                // Table alignment is taken only while table
                                                // properties are open and no cell is on cellStack.
                                                // Otherwise the value goes to the open paragraph, if
                                                // there is one.
                                                if (table != null && table.isInProperties() && cells.isEmpty()) {
                                                    table.setAlignment(AttributeReader.first(attributes, "w:val", "val"));
                                                    return;
                                                }
                                                PendingWordmlParagraph paragraph = currentParagraph;
                                                if (paragraph != null) {
                                                    paragraph.setAlignment(AttributeReader.first(attributes, "w:val", "val"));
                                                    return;
                                                }
                                                return;
                                            }
                                        case 3687:
                                            {
                                                // Font size is val through ie.t_2.U0 with no range
                                                // check, unlike szCs below.
                                                if (!localName.equals("sz") || !inRunProperties || !ae.l_2.c(namespace, mainNamespace)) {
                                                    return;
                                                }
                                                RunProperties runProps = this.runProperties;
                                                String value = AttributeReader.first(attributes, "w:val", "val");
                                                this.runProperties = RunProperties.copy(runProps, null, null, null, null, null, null, null, null, null,
                                                        null, null, null, null, null, null, null, null, null, null,
                                                        value != null ? ie.t_2.U0(value) : null, null, null, null, null, null,
                                                        null, null, null, null, null, null, null, null, null, null,
                                                        null, null, null, null, null, -524289, 255);
                                                return;
                                            }
                                        case 3695:
                                            {
                                                // tc opens a cell regardless of namespace or of an
                                                // open table.
                                                if (!localName.equals("tc")) {
                                                    return;
                                                }
                                                // The new cell and its content list are pushed
                                                // together, so cellStack and cellContents grow in
                                                // step.
                                                PendingCell cell = new PendingCell();
                                                cells.add(cell);
                                                cellContents.add(cell.getContent());
                                                return;
                                            }
                                        case 3710:
                                            {
                                                // tr starts a row on the table that ld.o_2.l1 picks;
                                                // with no table it does nothing.
                                                if (!localName.equals("tr")) {
                                                    return;
                                                }
                                                PendingTable table = (PendingTable) ld.o_2.l1(tables);
                                                if (table != null) {
                                                    table.startRow();
                                                    return;
                                                }
                                                return;
                                            }
                                        case 96370:
                                            // bCs is the complex-script bold toggle, in its own
                                            // slot.
                                            if (!localName.equals("bCs") || !inRunProperties || !ae.l_2.c(namespace, mainNamespace)) {
                                                return;
                                            }
                                            this.runProperties = RunProperties.copy(this.runProperties, null, null, null, null, null, null, null, null,
                                                    null, null, null, null, null, null, null, null, null, null, null,
                                                    null, null, WordAttributes.onOff(attributes), null, null, null, null, null, null,
                                                    null, null, null, null, null, null, null, null, null, null, null,
                                                    null, -2097153, 255);
                                            return;
                                        case 98688:
                                            {
                                                // col is a column definition, collected only under a
                                                // cols that is being read.
                                                if (!localName.equals("col")) {
                                                    return;
                                                }
                                                PendingWordmlSection section = this.currentSectPr;
                                                // A column counts only while the section is reading
                                                // columns, the element sits exactly one level below
                                                // the recorded cols depth, and its parent is cols in
                                                // the same namespace. At most six columns are
                                                // collected.
                                                if (section != null && XmlNodes.isWordNamespace(namespace) && section.isReadingColumns()
                                                        && elementStack.size() == section.getColumnsDepth() + 1) {
                                                    ElementEntry parent = (ElementEntry) ld.o_2.c1(w7.u_2.U(elementStack) - 1, elementStack);
                                                    if (parent != null && ae.l_2.c(parent.name(), "cols")
                                                            && ae.l_2.c(parent.namespace(), namespace) && section.columns.size() < 6) {
                                                        // The column width comes from WordAttributes.value
                                                        // for w; when it is absent, no column is added.
                                                        String width = WordAttributes.value(namespace, "w", attributes);
                                                        if (width != null) {
                                                            Number widthValue = ie.t_2.U0(width);
                                                            if (widthValue != null) {
                                                                int parsedWidth = widthValue.intValue();
                                                                // Widths outside 1 to 65520 are rejected. A width of
                                                                // 2880 adds a column, while 0 or 65521 adds none.
                                                                if (1 > parsedWidth || parsedWidth >= 65521) {
                                                                    widthValue = null;
                                                                }
                                                                if (widthValue != null) {
                                                                    int columnWidth = widthValue.intValue();
                                                                    List columns = section.columns;
                                                                    String space = WordAttributes.value(namespace, "space", attributes);
                                                                    Integer spaceValue;
                                                                    int columnSpace;
                                                                    // Column space is 0 when absent or when ie.t_2.U0
                                                                    // yields null. Otherwise it goes through w7.u_2.A
                                                                    // with 0 and 65520.
                                                                    if (space != null && (spaceValue = ie.t_2.U0(space)) != null) {
                                                                        columnSpace = w7.u_2.A(spaceValue, 0, 65520);
                                                                    } else {
                                                                        columnSpace = 0;
                                                                    }
                                                                    columns.add(new ColumnDefinition(columnWidth, columnSpace));
                                                                    return;
                                                                }
                                                                return;
                                                            }
                                                        }
                                                        return;
                                                    }
                                                }
                                                return;
                                            }
                                        case 99339:
                                            {
                                                // del pushes a Deletion kind, and only while a
                                                // paragraph is open.
                                                if (!localName.equals("del") || currentParagraph == null) {
                                                    return;
                                                }
                                                revisions.add(RevisionKind.Deletion);
                                                return;
                                            }
                                        case 100571:
                                            // end is an edge name handled by the shared edge tail.
                                            if (!localName.equals("end")) {
                                                return;
                                            }
                                            break borderElement;
                                        case 103097:
                                            // iCs is the complex-script italic toggle, in its own
                                            // slot.
                                            if (!localName.equals("iCs") || !inRunProperties || !ae.l_2.c(namespace, mainNamespace)) {
                                                return;
                                            }
                                            this.runProperties = RunProperties.copy(this.runProperties, null, null, null, null, null, null, null, null,
                                                    null, null, null, null, null, null, null, null, null, null, null,
                                                    null, null, null, WordAttributes.onOff(attributes), null, null, null, null, null,
                                                    null, null, null, null, null, null, null, null, null, null, null,
                                                    null, -4194305, 255);
                                            return;
                                        case 104415:
                                            // ind goes to parseIndent with only the attributes.
                                            if (!localName.equals("ind")) {
                                                return;
                                            }
                                            parseIndent(attributes);
                                            return;
                                        case 104430:
                                            {
                                                // ins pushes an Insertion kind, and only while a
                                                // paragraph is open.
                                                if (!localName.equals("ins") || currentParagraph == null) {
                                                    return;
                                                }
                                                revisions.add(RevisionKind.Insertion);
                                                return;
                                            }
                                        case 110226:
                                            {
                                                // pPr opens the paragraph's properties block, which
                                                // many paragraph cases require.
                                                if (!localName.equals("pPr")) {
                                                    return;
                                                }
                                                PendingWordmlParagraph paragraph = currentParagraph;
                                                if (paragraph != null) {
                                                    paragraph.startProperties();
                                                    return;
                                                }
                                                return;
                                            }
                                        case 112148:
                                            {
                                                // rPr counts only in the main namespace.
                                                if (!localName.equals("rPr") || !inMainNamespace) {
                                                    return;
                                                }
                                                // Inside a run, rPr starts formatting that edits the
                                                // current runProperties.
                                                if (inRun) {
                                                    inRunProperties = true;
                                                    return;
                                                }
                                                // Within paragraph properties, rPr describes the
                                                // paragraph mark. runProperties is reset to a fresh
                                                // default, and the flag records that what follows
                                                // belongs to the mark. Any other rPr is ignored.
                                                PendingWordmlParagraph paragraph = currentParagraph;
                                                if (paragraph != null && paragraph.isInProperties()) {
                                                    this.runProperties = new RunProperties(null, null, null, null, null, null, null, null,
                                                            -1, 255);
                                                    inRunProperties = true;
                                                    paragraphMarkRunProperties = true;
                                                    return;
                                                }
                                                return;
                                            }
                                        case 113258:
                                            // rtl is stored through onOff in its own slot.
                                            if (!localName.equals("rtl") || !inRunProperties || !ae.l_2.c(namespace, mainNamespace)) {
                                                return;
                                            }
                                            this.runProperties = RunProperties.copy(this.runProperties, null, null, null, null, null, null, null, null,
                                                    null, null, null, null, null, null, null, WordAttributes.onOff(attributes), null,
                                                    null, null, null, null, null, null, null, null, null, null, null,
                                                    null, null, null, null, null, null, null, null, null, null, null,
                                                    null, -32769, 255);
                                            return;
                                        case 113839:
                                            // shd goes to parseShading with only the attributes.
                                            if (!localName.equals("shd")) {
                                                return;
                                            }
                                            parseShading(attributes);
                                            return;
                                        case 114581:
                                            {
                                                // tab counts only in the main namespace. It is a tab
                                                // stop or an inline tab depending on context.
                                                if (!localName.equals("tab") || !inMainNamespace) {
                                                    return;
                                                }
                                                PendingWordmlParagraph paragraph = currentParagraph;
                                                // A tab inside paragraph properties is a tab stop.
                                                // It is counted against the retained budget before
                                                // the paragraph records it.
                                                if (paragraph != null && paragraph.isInProperties()) {
                                                    budget.retained = ParseBudget.increment(budget.retained,
                                                            "too many retained bookmarks, links, or tab stops", 200000);
                                                    PendingWordmlParagraph target = currentParagraph;
                                                    if (target != null) {
                                                        target.addTabStop(attributes);
                                                        return;
                                                    }
                                                    return;
                                                }
                                                // An inline tab is the shared PlainTab only when the
                                                // ae.l_2.c test against a fresh default
                                                // RunProperties holds and no revision is open.
                                                // Otherwise it is a FormattedTab with the current
                                                // properties and the revision that ld.o_2.l1 picks.
                                                InlineItem tab;
                                                if (ae.l_2.c(this.runProperties,
                                                        new RunProperties(null, null, null, null, null, null, null, null, -1,
                                                        255)) && revisions.isEmpty()) {
                                                    tab = PlainTab.INSTANCE;
                                                } else {
                                                    RunProperties runProps = this.runProperties;
                                                    RevisionKind revision = (RevisionKind) ld.o_2.l1(revisions);
                                                    tab = new FormattedTab(runProps, revision);
                                                }
                                                addInline(tab);
                                                return;
                                            }
                                        case 114622:
                                            {
                                                // tbl pushes a new table regardless of namespace.
                                                if (!localName.equals("tbl")) {
                                                    return;
                                                }
                                                tables.add(new PendingTable());
                                                return;
                                            }
                                        case 114632:
                                            // tcW goes to parseCellWidth with only the attributes.
                                            if (!localName.equals("tcW")) {
                                                return;
                                            }
                                            parseCellWidth(attributes);
                                            return;
                                        case 115029:
                                            // top is one of the edge names handled at the shared
                                            // edge tail.
                                            if (!localName.equals("top")) {
                                                return;
                                            }
                                            break borderElement;
                                        case 3023628:
                                            {
                                                // bidi applies to a section or to a paragraph,
                                                // depending on context.
                                                if (!localName.equals("bidi")) {
                                                    return;
                                                }
                                                // Inside section properties, bidi sets the section's
                                                // flag.
                                                if (isInSectPr(namespace)) {
                                                    PendingWordmlSection section = this.currentSectPr;
                                                    if (section != null) {
                                                        section.setBidi(WordAttributes.onOff(attributes));
                                                        return;
                                                    }
                                                    return;
                                                }
                                                // Elsewhere it applies only to open paragraph
                                                // properties.
                                                PendingWordmlParagraph paragraph = currentParagraph;
                                                if (paragraph != null && paragraph.isInProperties()) {
                                                    PendingWordmlParagraph target = currentParagraph;
                                                    if (target != null) {
                                                        target.setBidi(WordAttributes.onOff(attributes));
                                                        return;
                                                    }
                                                }
                                                return;
                                            }
                                        case 3046113:
                                            // caps fills its own slot through onOff, separate from
                                            // smallCaps.
                                            if (!localName.equals("caps") || !inRunProperties || !ae.l_2.c(namespace, mainNamespace)) {
                                                return;
                                            }
                                            this.runProperties = RunProperties.copy(this.runProperties, null, null, null, null, null, null, null,
                                                    WordAttributes.onOff(attributes), null, null, null, null, null, null, null, null,
                                                    null, null, null, null, null, null, null, null, null, null, null,
                                                    null, null, null, null, null, null, null, null, null, null, null,
                                                    null, null, -129, 255);
                                            return;
                                        case 3059443:
                                            {
                                                // cols is honoured only inside section properties.
                                                if (!localName.equals("cols") || !isInSectPr(namespace)) {
                                                    return;
                                                }
                                                PendingWordmlSection section = this.currentSectPr;
                                                if (section != null) {
                                                    String num = WordAttributes.value(namespace, "num", attributes);
                                                    Integer parsedNum;
                                                    Integer columnCount;
                                                    // The column count goes through Ranges.clamp with
                                                    // bounds 1 and 6 when num yields a number through
                                                    // ie.t_2.U0; otherwise it is null.
                                                    if (num != null && (parsedNum = ie.t_2.U0(num)) != null) {
                                                        columnCount = Ranges.clamp(1, 6, parsedNum);
                                                    } else {
                                                        columnCount = null;
                                                    }
                                                    section.setColumnCount(columnCount);
                                                    String space = WordAttributes.value(namespace, "space", attributes);
                                                    Integer parsedSpace;
                                                    Integer columnSpace;
                                                    // Column space goes through Ranges.clamp with bounds
                                                    // 0 and 65520, or is null when absent or when
                                                    // ie.t_2.U0 yields null.
                                                    if (space != null && (parsedSpace = ie.t_2.U0(space)) != null) {
                                                        columnSpace = Ranges.clamp(0, 65520, parsedSpace);
                                                    } else {
                                                        columnSpace = null;
                                                    }
                                                    section.setColumnSpace(columnSpace);
                                                    section.setColumnSeparator(WordAttributes.columnSeparator(namespace, attributes));
                                                    // The unequal-columns flag is the result of
                                                    // ld.o_2.S0 over the list 0, false and off together
                                                    // with the equalWidth value.
                                                    section.setUnequalColumns(ld.o_2.S0((Iterable) ld.h0_2.i0(new String[]{"0", "false",
                                                            "off"}), WordAttributes.value(namespace, "equalWidth", attributes)));
                                                    // Earlier column entries are cleared and the cols
                                                    // depth recorded, so col children at that depth plus
                                                    // one are collected afresh.
                                                    section.columns.clear();
                                                    section.setColumnsDepth(elementStack.size());
                                                    return;
                                                }
                                                return;
                                            }
                                        case 3235609:
                                            {
                                                // The list level is stored whenever a paragraph is
                                                // open, as ie.t_2.U0 of val, or null when val is
                                                // absent.
                                                if (!localName.equals("ilvl")) {
                                                    return;
                                                }
                                                PendingWordmlParagraph paragraph = currentParagraph;
                                                if (paragraph != null) {
                                                    String value = AttributeReader.first(attributes, "w:val", "val");
                                                    paragraph.setListLevel(value != null ? ie.t_2.U0(value) : null);
                                                    return;
                                                }
                                                return;
                                            }
                                        case 3288342:
                                            {
                                                // kern is read only inside run properties in the
                                                // main namespace.
                                                if (!localName.equals("kern") || !inRunProperties || !ae.l_2.c(namespace, mainNamespace)) {
                                                    return;
                                                }
                                                RunProperties runProps = this.runProperties;
                                                String value = AttributeReader.first(attributes, "w:val", "val");
                                                Integer parsed;
                                                int kerning;
                                                // Kerning is 0 when val is absent or when ie.t_2.U0
                                                // yields null.
                                                if (value != null && (parsed = ie.t_2.U0(value)) != null) {
                                                    kerning = parsed;
                                                } else {
                                                    kerning = 0;
                                                }
                                                this.runProperties = RunProperties.copy(runProps, null, null, null, null, null, null, null, null, null,
                                                        null, null, null, null, null, null, null, null, null, null,
                                                        null, null, null, null, null, null, null, null, null, null,
                                                        null, kerning, null, null, null, null, null, null, null, null,
                                                        null, -1073741825, 255);
                                                return;
                                            }
                                        case 3314158:
                                            {
                                                // lang is read only inside run properties in the
                                                // main namespace.
                                                if (!localName.equals("lang") || !inRunProperties || !ae.l_2.c(namespace, mainNamespace)) {
                                                    return;
                                                }
                                                RunProperties runProps = this.runProperties;
                                                // The language is the first match among the val,
                                                // eastAsia and bidi attribute names, in that order.
                                                // A value for which ie.m_2.q1 holds stores null.
                                                String value = AttributeReader.first(attributes, "w:val", "val", "w:eastAsia", "eastAsia",
                                                        "w:bidi", "bidi");
                                                this.runProperties = RunProperties.copy(runProps, null, null, null, null, null, null, null, null, null,
                                                        null, null, null, null, null, null, null, null, null, null,
                                                        null, null, null, null, null, null, null, null, null, null,
                                                        null, null, null, null, null,
                                                        value != null && !ie.m_2.q1(value) ? value : null, null, null, null,
                                                        null, null, -1, 251);
                                                return;
                                            }
                                        case 3317767:
                                            // left is one of the edge names handled at the shared
                                            // edge tail.
                                            if (!localName.equals("left")) {
                                                return;
                                            }
                                            break borderElement;
                                        case 3403232:
                                            {
                                                // pBdr opens paragraph borders only while paragraph
                                                // properties are open.
                                                if (!localName.equals("pBdr")) {
                                                    return;
                                                }
                                                PendingWordmlParagraph paragraph = currentParagraph;
                                                if (paragraph != null && paragraph.isInProperties()) {
                                                    PendingWordmlParagraph target = currentParagraph;
                                                    if (target != null) {
                                                        target.startBorders();
                                                        return;
                                                    }
                                                }
                                                return;
                                            }
                                        case 3438270:
                                            {
                                                // pgSz counts only inside section properties.
                                                if (!localName.equals("pgSz") || !isInSectPr(namespace)) {
                                                    return;
                                                }
                                                PendingWordmlSection section = this.currentSectPr;
                                                if (section != null) {
                                                    // Width and height go through
                                                    // WordAttributes.parseMeasure, and an absent
                                                    // attribute stays null. Orientation is stored as
                                                    // read.
                                                    String width = WordAttributes.value(namespace, "w", attributes);
                                                    Integer widthValue = width != null ? WordAttributes.parseMeasure(width) : null;
                                                    String height = WordAttributes.value(namespace, "h", attributes);
                                                    Integer heightValue = height != null ? WordAttributes.parseMeasure(height) : null;
                                                    String orientation = WordAttributes.value(namespace, "orient", attributes);
                                                    section.setPageSize(new PageSize(widthValue, heightValue, orientation));
                                                    return;
                                                }
                                                return;
                                            }
                                        case 3440682:
                                            // Outside drawings, pict behaves like object and
                                            // starts raw copying through startObject.
                                            if (!localName.equals("pict")) {
                                                return;
                                            }
                                            startObject();
                                            return;
                                        case 3545399:
                                            {
                                                // The complex-script size reads only the unprefixed
                                                // val name.
                                                if (!localName.equals("szCs") || !inRunProperties || !ae.l_2.c(namespace, mainNamespace)) {
                                                    return;
                                                }
                                                RunProperties runProps = this.runProperties;
                                                String value = AttributeReader.first(attributes, "val");
                                                Integer size;
                                                if (value != null) {
                                                    size = ie.t_2.U0(value);
                                                    if (size != null) {
                                                        int parsedSize = size.intValue();
                                                        // Accepted complex-script sizes are 1 to 3276. A
                                                        // value of 24 is kept, while 0, 3277, or a val that
                                                        // does not parse stores null.
                                                        if (1 > parsedSize || parsedSize >= 3277) {
                                                            size = null;
                                                        }
                                                    } else {
                                                        size = null;
                                                    }
                                                } else {
                                                    size = null;
                                                }
                                                this.runProperties = RunProperties.copy(runProps, null, null, null, null, null, null, null, null, null,
                                                        null, null, null, null, null, null, null, null, null, null,
                                                        null, size, null, null, null, null, null, null, null, null,
                                                        null, null, null, null, null, null, null, null, null, null,
                                                        null, -1048577, 255);
                                                return;
                                            }
                                        case 3553369:
                                            // tblW goes to parseTableWidth with only the
                                            // attributes.
                                            if (!localName.equals("tblW")) {
                                                return;
                                            }
                                            parseTableWidth(attributes);
                                            return;
                                        case 3553489:
                                            {
                                                // tcPr opens properties on the cell that ld.o_2.l1
                                                // picks.
                                                if (!localName.equals("tcPr")) {
                                                    return;
                                                }
                                                PendingCell cell = (PendingCell) ld.o_2.l1(cells);
                                                if (cell != null) {
                                                    cell.startProperties();
                                                    return;
                                                }
                                                return;
                                            }
                                        case 3567904:
                                            {
                                                // trPr opens properties on the current row of the
                                                // picked table, if any.
                                                if (!localName.equals("trPr")) {
                                                    return;
                                                }
                                                PendingTable table = (PendingTable) ld.o_2.l1(tables);
                                                if (table != null) {
                                                    PendingRow row = table.currentRow;
                                                    if (row != null) {
                                                        row.startProperties();
                                                        return;
                                                    }
                                                }
                                                return;
                                            }
                                        case 3575610:
                                            // type is the section break type.
                                            if (!localName.equals("type")) {
                                                return;
                                            }
                                            // Inside section properties, the section type is read
                                            // with the current stack size.
                                            if (isInSectPr(namespace)) {
                                                PendingWordmlSection section = this.currentSectPr;
                                                if (section != null) {
                                                    section.readSectionType(attributes, namespace, elementStack.size());
                                                    return;
                                                }
                                                return;
                                            }
                                            // Outside sectPr, the pending section type is cleared
                                            // when shouldResetSectionType holds.
                                            if (shouldResetSectionType()) {
                                                PendingWordmlSection section = this.currentSectPr;
                                                if (section != null) {
                                                    section.clearSectionType();
                                                    return;
                                                }
                                            }
                                            return;
                                        case 28472948:
                                            {
                                                // wordWrap applies only to open paragraph
                                                // properties.
                                                if (!localName.equals("wordWrap")) {
                                                    return;
                                                }
                                                PendingWordmlParagraph paragraph = currentParagraph;
                                                if (paragraph != null && paragraph.isInProperties()) {
                                                    PendingWordmlParagraph target = currentParagraph;
                                                    if (target != null) {
                                                        target.setWordWrap(WordAttributes.onOff(attributes));
                                                        return;
                                                    }
                                                }
                                                return;
                                            }
                                        case 44025401:
                                            // instrText is ignored unless a paragraph is open and
                                            // at least one field is on fieldStack.
                                            if (!localName.equals("instrText") || currentParagraph == null || this.fieldStack.isEmpty()) {
                                                return;
                                            }
                                            // A new buffer and depth are recorded only inside a
                                            // run, in field context, and in a word namespace under
                                            // the main namespace.
                                            if (inWordNamespace && isFieldContext(namespace) && inRun) {
                                                instrTextBuffer = new StringBuilder();
                                                instrTextDepth = elementStack.size();
                                                return;
                                            }
                                            // An instrText that fails those tests flushes any
                                            // pending instruction text instead of starting new
                                            // collection.
                                            flushInstrText();
                                            return;
                                        case 94842723:
                                            // The run colour comes from WordAttributes.colorValue
                                            // with the val names.
                                            if (!localName.equals("color") || !inRunProperties || !ae.l_2.c(namespace, mainNamespace)) {
                                                return;
                                            }
                                            this.runProperties = RunProperties.copy(this.runProperties, null, null, null, null, null, null, null, null,
                                                    null, null, null, null, null, null, null, null,
                                                    WordAttributes.colorValue(attributes, new String[]{"w:val", "val"}), null, null, null,
                                                    null, null, null, null, null, null, null, null, null, null, null,
                                                    null, null, null, null, null, null, null, null, null, -65537, 255);
                                            return;
                                        case 104901655:
                                            // oMath creates a collector with 1. The math check
                                            // above then routes all later starts to it.
                                            if (!localName.equals("oMath")) {
                                                return;
                                            }
                                            this.mathCollector = new MathCollector(1);
                                            return;
                                        case 105179969:
                                            {
                                                // The numbering id is stored whenever a paragraph is
                                                // open.
                                                if (!localName.equals("numId")) {
                                                    return;
                                                }
                                                PendingWordmlParagraph paragraph = currentParagraph;
                                                if (paragraph != null) {
                                                    paragraph.setNumberingId(AttributeReader.first(attributes, "w:val", "val"));
                                                    return;
                                                }
                                                return;
                                            }
                                        case 106579943:
                                            {
                                                // pgMar counts only inside section properties.
                                                if (!localName.equals("pgMar") || !isInSectPr(namespace)) {
                                                    return;
                                                }
                                                PendingWordmlSection section = this.currentSectPr;
                                                if (section != null) {
                                                    // Each of the seven margins is read on its own
                                                    // through parseMeasure, so a missing attribute
                                                    // leaves only that margin null.
                                                    String top = WordAttributes.value(namespace, "top", attributes);
                                                    Integer topValue = top != null ? WordAttributes.parseMeasure(top) : null;
                                                    String right = WordAttributes.value(namespace, "right", attributes);
                                                    Integer rightValue = right != null ? WordAttributes.parseMeasure(right) : null;
                                                    String bottom = WordAttributes.value(namespace, "bottom", attributes);
                                                    Integer bottomValue = bottom != null ? WordAttributes.parseMeasure(bottom) : null;
                                                    String left = WordAttributes.value(namespace, "left", attributes);
                                                    Integer leftValue = left != null ? WordAttributes.parseMeasure(left) : null;
                                                    String header = WordAttributes.value(namespace, "header", attributes);
                                                    Integer headerValue = header != null ? WordAttributes.parseMeasure(header) : null;
                                                    String footer = WordAttributes.value(namespace, "footer", attributes);
                                                    Integer footerValue = footer != null ? WordAttributes.parseMeasure(footer) : null;
                                                    String gutter = WordAttributes.value(namespace, "gutter", attributes);
                                                    Integer gutterValue = gutter != null ? WordAttributes.parseMeasure(gutter) : null;
                                                    section.setPageMargins(new PageMargins(topValue, rightValue, bottomValue, leftValue, headerValue,
                                                            footerValue, gutterValue));
                                                    return;
                                                }
                                                return;
                                            }
                                        case 108511772:
                                            // right is one of the edge names handled at the shared
                                            // edge tail.
                                            if (!localName.equals("right")) {
                                                return;
                                            }
                                            break borderElement;
                                        case 109757538:
                                            // start is one of the edge names handled at the shared
                                            // edge tail.
                                            if (!localName.equals("start")) {
                                                return;
                                            }
                                            break borderElement;
                                        case 110154336:
                                            {
                                                // tblPr opens properties on the table that ld.o_2.l1
                                                // picks.
                                                if (!localName.equals("tblPr")) {
                                                    return;
                                                }
                                                PendingTable table = (PendingTable) ld.o_2.l1(tables);
                                                if (table != null) {
                                                    table.startProperties();
                                                    return;
                                                }
                                                return;
                                            }
                                        case 110154863:
                                            {
                                                // tcMar tells the open cell, while its properties
                                                // are open, that margin edges follow.
                                                if (!localName.equals("tcMar")) {
                                                    return;
                                                }
                                                PendingCell cell = (PendingCell) ld.o_2.l1(cells);
                                                if (cell != null && cell.isInProperties()) {
                                                    cell.startMargins();
                                                    return;
                                                }
                                                return;
                                            }
                                        case 110397066:
                                            // Diagonal border names also go to the shared edge
                                            // tail.
                                            if (!localName.equals("tl2br")) {
                                                return;
                                            }
                                            break borderElement;
                                        case 110575806:
                                            // tr2bl joins tl2br at the shared edge tail.
                                            if (!localName.equals("tr2bl")) {
                                                return;
                                            }
                                            break borderElement;
                                        case 255759507:
                                            {
                                                // The table style is taken only while table
                                                // properties are open.
                                                if (!localName.equals("tblStyle")) {
                                                    return;
                                                }
                                                PendingTable table = (PendingTable) ld.o_2.l1(tables);
                                                if (table != null && table.isInProperties()) {
                                                    table.setStyle(AttributeReader.first(attributes, "val"));
                                                    return;
                                                }
                                                return;
                                            }
                                        case 281298896:
                                            {
                                                // pgBorders counts only inside section properties.
                                                if (!localName.equals("pgBorders") || !isInSectPr(namespace)) {
                                                    return;
                                                }
                                                PendingWordmlSection section = this.currentSectPr;
                                                if (section != null) {
                                                    // The offset is from the page when offsetFrom is
                                                    // page, and behind text when zOrder is back. display
                                                    // is stored as read.
                                                    boolean fromPage = ae.l_2.c(WordAttributes.value(namespace, "offsetFrom", attributes), "page");
                                                    String display = WordAttributes.value(namespace, "display", attributes);
                                                    boolean behindText = ae.l_2.c(WordAttributes.value(namespace, "zOrder", attributes), "back");
                                                    section.setPageBorders(new PageBorderSettings(display, fromPage, behindText));
                                                    return;
                                                }
                                                return;
                                            }
                                        case 287338586:
                                            {
                                                // gridCol adds a grid width to the picked table.
                                                if (!localName.equals("gridCol")) {
                                                    return;
                                                }
                                                PendingTable table = (PendingTable) ld.o_2.l1(tables);
                                                if (table != null) {
                                                    List gridColumns = table.getGridColumns();
                                                    // Grid widths are kept only while the table's grid
                                                    // column list exists and the width yields a number
                                                    // through ie.t_2.U0.
                                                    if (gridColumns != null) {
                                                        String width = AttributeReader.first(attributes, "w:w", "w");
                                                        if (width != null) {
                                                            Integer widthValue = ie.t_2.U0(width);
                                                            if (widthValue != null) {
                                                                // budget.consume runs before each width is added.
                                                                budget.consume();
                                                                gridColumns.add(widthValue);
                                                                return;
                                                            }
                                                        }
                                                        return;
                                                    }
                                                }
                                                return;
                                            }
                                        case 318038960:
                                            {
                                                // gridSpan is taken only while the picked cell's
                                                // properties are open.
                                                if (!localName.equals("gridSpan")) {
                                                    return;
                                                }
                                                PendingCell cell = (PendingCell) ld.o_2.l1(cells);
                                                if (cell != null && cell.isInProperties()) {
                                                    String value = AttributeReader.first(attributes, "w:val", "val");
                                                    Integer parsed;
                                                    int span;
                                                    // The span is 1 when val is absent or when ie.t_2.U0
                                                    // yields null.
                                                    if (value != null && (parsed = ie.t_2.U0(value)) != null) {
                                                        span = parsed;
                                                    } else {
                                                        span = 1;
                                                    }
                                                    // The span then goes through w7.u_2.A with 1 and 256
                                                    // before being stored.
                                                    cell.setGridSpan(w7.u_2.A(span, 1, 256));
                                                    return;
                                                }
                                                return;
                                            }
                                        case 358940876:
                                            {
                                                // bookmarkStart keeps only named bookmarks.
                                                if (!localName.equals("bookmarkStart")) {
                                                    return;
                                                }
                                                String name = AttributeReader.first(attributes, "w:name", "name");
                                                // A missing name, or one for which ie.m_2.q1 holds,
                                                // adds nothing.
                                                if (name != null) {
                                                    if (ie.m_2.q1(name)) {
                                                        name = null;
                                                    }
                                                    if (name != null) {
                                                        // A kept name counts against the retained budget and
                                                        // joins the paragraph's bookmark list when that list
                                                        // exists.
                                                        budget.retained = ParseBudget.increment(budget.retained,
                                                                "too many retained bookmarks, links, or tab stops",
                                                                200000);
                                                        PendingWordmlParagraph paragraph = currentParagraph;
                                                        if (paragraph != null) {
                                                            List bookmarks = paragraph.getBookmarks();
                                                            if (bookmarks != null) {
                                                                bookmarks.add(name);
                                                            }
                                                        }
                                                        // The inline BookmarkStart is emitted even when no
                                                        // paragraph is open.
                                                        addInline(new BookmarkStart(name));
                                                        return;
                                                    }
                                                }
                                                return;
                                            }
                                        case 556545349:
                                            {
                                                // trHeight applies to the current row of the picked
                                                // table.
                                                if (!localName.equals("trHeight")) {
                                                    return;
                                                }
                                                PendingTable table = (PendingTable) ld.o_2.l1(tables);
                                                if (table != null) {
                                                    PendingRow row = table.currentRow;
                                                    // Height is recorded only while row properties are
                                                    // open and unless the ie.t_2.I0 test of hRule
                                                    // against auto holds.
                                                    if (row != null && row.inProperties && !ie.t_2.I0(AttributeReader.first(attributes, "w:hRule",
                                                            "hRule"), "auto", true)) {
                                                        String value = AttributeReader.first(attributes, "w:val", "val");
                                                        Integer height;
                                                        // An absent val, one that yields null through
                                                        // ie.t_2.U0, or a value of zero or less stores null.
                                                        if (value == null || (height = ie.t_2.U0(value)) == null
                                                                || height.intValue() <= 0) {
                                                            height = null;
                                                        }
                                                        row.setHeight(height);
                                                        return;
                                                    }
                                                }
                                                return;
                                            }
                                        case 600796080:
                                            {
                                                // fldSimple counts only when a paragraph is open and
                                                // the element is in a word namespace under the main
                                                // namespace.
                                                if (!localName.equals("fldSimple") || currentParagraph == null || !inWordNamespace) {
                                                    return;
                                                }
                                                // The field code comes from
                                                // WordAttributes.fieldInstruction.
                                                FieldCode code = WordAttributes.fieldInstruction(namespace, attributes);
                                                if (code.isEmpty()) {
                                                    code = null;
                                                }
                                                String instruction;
                                                if (code != null) {
                                                    if (!code.isSimple()) {
                                                        code = null;
                                                    }
                                                    if (code != null) {
                                                        instruction = code.getInstruction();
                                                        if (instruction == null || ie.m_2.q1(instruction)) {
                                                            instruction = null;
                                                        }
                                                    } else {
                                                        instruction = null;
                                                    }
                                                } else {
                                                    instruction = null;
                                                }
                                                // The instruction survives only if the code is
                                                // non-empty, simple, and has an instruction for
                                                // which ie.m_2.q1 does not hold. The field then
                                                // records the post-push stack size, and its content
                                                // list is pushed onto contentStack beside it.
                                                if (instruction != null) {
                                                    int size = elementStack.size();
                                                    PendingSimpleField field = new PendingSimpleField(instruction, size);
                                                    simpleFieldStack.add(field);
                                                    contents.add(field.getContent());
                                                    return;
                                                }
                                                return;
                                            }
                                        case 734762443:
                                            // footnoteReference shares the note-reference tail
                                            // with endnoteReference.
                                            if (!localName.equals("footnoteReference")) {
                                                return;
                                            }
                                            break noteReference;
                                        case 747804969:
                                            {
                                                // The vertical position is ie.t_2.U0 of val, or null
                                                // when val is absent.
                                                if (!localName.equals("position") || !inRunProperties || !ae.l_2.c(namespace, mainNamespace)) {
                                                    return;
                                                }
                                                RunProperties runProps = this.runProperties;
                                                String value = AttributeReader.first(attributes, "w:val", "val");
                                                this.runProperties = RunProperties.copy(runProps, null, null, null, null, null, null, null, null, null,
                                                        null, null, null, null, null, null, null, null, null, null,
                                                        null, null, null, null, null, null, null, null, null, null,
                                                        null, null, null, null, null, null, null,
                                                        value != null ? ie.t_2.U0(value) : null, null, null, null, -1, 239);
                                                return;
                                            }
                                        case 751294566:
                                            {
                                                // hyperlink counts only when a paragraph is open.
                                                if (!localName.equals("hyperlink") || currentParagraph == null) {
                                                    return;
                                                }
                                                // The relationship id and anchor are stored as read,
                                                // and either may be null. The link and its content
                                                // list are pushed onto their stacks together.
                                                String relationshipId = AttributeReader.first(attributes, "r:id", "id");
                                                String anchor = AttributeReader.first(attributes, "w:anchor", "anchor");
                                                PendingHyperlink link = new PendingHyperlink(relationshipId, anchor);
                                                hyperlinkStack.add(link);
                                                contents.add(link.getContent());
                                                return;
                                            }
                                        case 860953964:
                                            {
                                                // bidiVisual is taken only while table properties
                                                // are open.
                                                if (!localName.equals("bidiVisual")) {
                                                    return;
                                                }
                                                PendingTable table = (PendingTable) ld.o_2.l1(tables);
                                                if (table != null && table.isInProperties()) {
                                                    table.setBidiVisual(WordAttributes.onOff(attributes));
                                                    return;
                                                }
                                                return;
                                            }
                                        case 946779862:
                                            {
                                                // cantSplit goes to the current row only while its
                                                // properties are open.
                                                if (!localName.equals("cantSplit")) {
                                                    return;
                                                }
                                                PendingTable table = (PendingTable) ld.o_2.l1(tables);
                                                if (table != null) {
                                                    PendingRow row = table.currentRow;
                                                    if (row != null && row.inProperties) {
                                                        row.setCantSplit(WordAttributes.onOff(attributes));
                                                        return;
                                                    }
                                                }
                                                return;
                                            }
                                        case 1096374979:
                                            {
                                                // widowControl applies only to open paragraph
                                                // properties.
                                                if (!localName.equals("widowControl")) {
                                                    return;
                                                }
                                                PendingWordmlParagraph paragraph = currentParagraph;
                                                if (paragraph != null && paragraph.isInProperties()) {
                                                    PendingWordmlParagraph target = currentParagraph;
                                                    if (target != null) {
                                                        target.setWidowControl(WordAttributes.onOff(attributes));
                                                        return;
                                                    }
                                                }
                                                return;
                                            }
                                        case 1360298717:
                                            {
                                                // suppressAutoHyphens applies only to open paragraph
                                                // properties.
                                                if (!localName.equals("suppressAutoHyphens")) {
                                                    return;
                                                }
                                                PendingWordmlParagraph paragraph = currentParagraph;
                                                if (paragraph != null && paragraph.isInProperties()) {
                                                    PendingWordmlParagraph target = currentParagraph;
                                                    if (target != null) {
                                                        target.setSuppressAutoHyphens(WordAttributes.onOff(attributes));
                                                        return;
                                                    }
                                                }
                                                return;
                                            }
                                        case 1466661092:
                                            // commentRangeStart shares the comment tail.
                                            if (!localName.equals("commentRangeStart")) {
                                                return;
                                            }
                                            break commentMark;
                                        case 1549942744:
                                            // delText shares the text-collection tail with t, and
                                            // the tail marks its text as a deletion.
                                            if (!localName.equals("delText")) {
                                                return;
                                            }
                                            break textElement;
                                        case 1601478807:
                                            // oMathPara only raises the flag. The collector is
                                            // created by oMath itself.
                                            if (!localName.equals("oMathPara")) {
                                                return;
                                            }
                                            inMathPara = true;
                                            return;
                                        case 1797375984:
                                            // footerReference behaves like headerReference, for
                                            // footers.
                                            if (!localName.equals("footerReference")) {
                                                return;
                                            }
                                            if (isInSectPr(namespace)) {
                                                PendingWordmlSection section = this.currentSectPr;
                                                if (section != null) {
                                                    section.addFooterReference(attributes, namespace, elementStack.size());
                                                    return;
                                                }
                                                return;
                                            }
                                            if (shouldResetSection(namespace)) {
                                                PendingWordmlSection section = this.currentSectPr;
                                                if (section != null) {
                                                    section.clearFooterReferences();
                                                    return;
                                                }
                                            }
                                            return;
                                        case 1827547294:
                                            {
                                                // docGrid counts only inside section properties.
                                                if (!localName.equals("docGrid") || !isInSectPr(namespace)) {
                                                    return;
                                                }
                                                PendingWordmlSection section = this.currentSectPr;
                                                if (section != null) {
                                                    String type = WordAttributes.value(namespace, "type", attributes);
                                                    // The grid type is kept only when it is lines,
                                                    // linesAndChars or snapToChars, and is null
                                                    // otherwise.
                                                    section.setDocGridType(type == null || !ld.h0_2.i0(new String[]{"lines",
                                                            "linesAndChars", "snapToChars"}).contains(type) ? null : type);
                                                    String linePitch = WordAttributes.value(namespace, "linePitch", attributes);
                                                    Integer pitch;
                                                    // Line pitch is kept for 1 to 65520, and only when
                                                    // the grid type read back from the section is set. A
                                                    // value of 360 with type lines is kept; 360 with no
                                                    // type stores null.
                                                    if (linePitch != null) {
                                                        pitch = ie.t_2.U0(linePitch);
                                                        if (pitch != null) {
                                                            int pitchValue = pitch.intValue();
                                                            if (1 > pitchValue || pitchValue >= 65521 || section.docGridType == null) {
                                                                pitch = null;
                                                            }
                                                        } else {
                                                            pitch = null;
                                                        }
                                                    } else {
                                                        pitch = null;
                                                    }
                                                    section.setLinePitch(pitch);
                                                    String charSpace = WordAttributes.value(namespace, "charSpace", attributes);
                                                    Integer spacing;
                                                    if (charSpace != null) {
                                                        spacing = ie.t_2.U0(charSpace);
                                                        if (spacing != null) {
                                                            int spacingValue = spacing.intValue();
                                                            // Character spacing is kept for -6705152 to 6705152,
                                                            // and only when ld.o_2.S0 over linesAndChars and
                                                            // snapToChars with the grid type holds.
                                                            if (-6705152 > spacingValue || spacingValue >= 6705153
                                                                    || !ld.o_2.S0((Iterable) ld.h0_2.i0(new String[]{"linesAndChars",
                                                                    "snapToChars"}), section.docGridType)) {
                                                                spacing = null;
                                                            }
                                                        } else {
                                                            spacing = null;
                                                        }
                                                    } else {
                                                        spacing = null;
                                                    }
                                                    section.setCharSpace(spacing);
                                                    return;
                                                }
                                                return;
                                            }
                                        case 1913009182:
                                            {
                                                // drawing counts only in the main namespace.
                                                if (!localName.equals("drawing") || !inMainNamespace) {
                                                    return;
                                                }
                                                // drawingDepth set to 1 routes every later start to
                                                // the drawing branch. A fresh DrawingParser and the
                                                // reset collections and counters keep the previous
                                                // drawing's state from carrying over.
                                                drawingDepth = 1;
                                                this.drawingParser = new DrawingParser(resources, conversionOptions);
                                                // The index is -1 when the element got no
                                                // drawingIndex, that is when it failed the
                                                // word-namespace test.
                                                int index = drawingIndex != null ? drawingIndex.intValue() : -1;
                                                drawingInfo = new DrawingInfo(index, 16777214);
                                                drawingHasSection = false;
                                                drawingHasText = false;
                                                drawingTextRuns.clear();
                                                currentShape = null;
                                                drawingShapes.clear();
                                                shapeCount = 0;
                                                groupDepth = 0;
                                                textboxDepth = 0;
                                                currentGroup = null;
                                                return;
                                            }
                                        case 1926118409:
                                            // imprint fills its own slot through onOff.
                                            if (!localName.equals("imprint") || !inRunProperties || !ae.l_2.c(namespace, mainNamespace)) {
                                                return;
                                            }
                                            this.runProperties = RunProperties.copy(this.runProperties, null, null, null, null, null, null, null, null,
                                                    null, null, null, null, null, WordAttributes.onOff(attributes), null, null, null,
                                                    null, null, null, null, null, null, null, null, null, null, null,
                                                    null, null, null, null, null, null, null, null, null, null, null,
                                                    null, -8193, 255);
                                            return;
                                        case 1957244876:
                                            // insideH goes to the shared edge tail.
                                            if (!localName.equals("insideH")) {
                                                return;
                                            }
                                            break borderElement;
                                        case 1957244890:
                                            // insideV goes to the shared edge tail.
                                            if (!localName.equals("insideV")) {
                                                return;
                                            }
                                            break borderElement;
                                        case 1959036182:
                                            // dstrike fills a slot separate from strike.
                                            if (!localName.equals("dstrike") || !inRunProperties || !ae.l_2.c(namespace, mainNamespace)) {
                                                return;
                                            }
                                            this.runProperties = RunProperties.copy(this.runProperties, null, null, null, null, null, null,
                                                    WordAttributes.onOff(attributes), null, null, null, null, null, null, null, null,
                                                    null, null, null, null, null, null, null, null, null, null, null,
                                                    null, null, null, null, null, null, null, null, null, null, null,
                                                    null, null, null, -65, 255);
                                            return;
                                        case 2001013392:
                                            // noBreakHyphen emits the shared non-breaking-hyphen
                                            // item.
                                            if (!localName.equals("noBreakHyphen")) {
                                                return;
                                            }
                                            addInline(SimpleInline.NON_BREAKING_HYPHEN);
                                            return;
                                        case 2066314717:
                                            // commentRangeEnd shares the comment tail.
                                            if (!localName.equals("commentRangeEnd")) {
                                                return;
                                            }
                                            break commentMark;
                                        case 2096380931:
                                            // noProof is stored through onOff in its own slot.
                                            if (!localName.equals("noProof") || !inRunProperties || !ae.l_2.c(namespace, mainNamespace)) {
                                                return;
                                            }
                                            this.runProperties = RunProperties.copy(this.runProperties, null, null, null, null, null, null, null, null,
                                                    null, null, null, null, null, null, null, null, null, null, null,
                                                    null, null, null, null, null, null, null, null, null, null, null,
                                                    null, null, null, WordAttributes.onOff(attributes), null, null, null, null, null,
                                                    null, -1, 253);
                                            return;
                                        case 2121002831:
                                            {
                                                // pageBreakBefore applies only to open paragraph
                                                // properties.
                                                if (!localName.equals("pageBreakBefore")) {
                                                    return;
                                                }
                                                PendingWordmlParagraph paragraph = currentParagraph;
                                                if (paragraph != null && paragraph.isInProperties()) {
                                                    PendingWordmlParagraph target = currentParagraph;
                                                    if (target != null) {
                                                        target.setPageBreakBefore(WordAttributes.onOff(attributes));
                                                        return;
                                                    }
                                                }
                                                return;
                                            }
                                        // Names with no case are ignored.
                                        default:
                                            return;
                                    }
                                    // br and cr: a page, column or line break
                                    if (inMainNamespace) {
                                        // Breaks outside the main namespace are ignored. Type page
                                        // gives a page break and column a column break; any other
                                        // or missing type gives a line break.
                                        String breakType = AttributeReader.first(attributes, "w:type", "type");
                                        if (ae.l_2.c(breakType, "page")) {
                                            addInline(PageBreak.INSTANCE);
                                            return;
                                        }
                                        if (ae.l_2.c(breakType, "column")) {
                                            addInline(ColumnBreak.INSTANCE);
                                            return;
                                        }
                                        addInline(SimpleInline.LINE_BREAK);
                                        return;
                                    }
                                    return;
                                }
                                // t and delText: start collecting run text
                                if (inMainNamespace && inRun && currentParagraph != null) {
                                    // Collection starts only in the main namespace inside a run of
                                    // an open paragraph. A delText marks the text as a deletion,
                                    // and a t leaves textRevision null.
                                    collectingText = true;
                                    textBuffer = new StringBuilder();
                                    textRevision = ae.l_2.c(localName, "delText") ? RevisionKind.Deletion : null;
                                    return;
                                }
                                return;
                            }
                            // comment references and comment ranges
                            PendingWordmlParagraph paragraph = currentParagraph;
                            // These marks only flag the open paragraph; with no paragraph open
                            // they are ignored.
                            if (paragraph != null) {
                                paragraph.markComment();
                                return;
                            }
                            return;
                        }
                        // footnote and endnote references
                        String noteId = AttributeReader.first(attributes, "w:id", "id");
                        // A note reference without an id is dropped. Otherwise the kind follows
                        // the element name, and the reference carries the current run properties
                        // and the customMarkFollows flag.
                        if (noteId != null) {
                            NoteKind kind = ae.l_2.c(localName, "footnoteReference") ? NoteKind.Footnote : NoteKind.Endnote;
                            RunProperties runProps = this.runProperties;
                            boolean customMark = WordAttributes.flag(attributes, "w:customMarkFollows", "customMarkFollows");
                            addInline(new NoteReference(noteId, kind, runProps, customMark));
                            return;
                        }
                        return;
                    }
                    // border and margin edges
                    parsePageBorder(localName, namespace, attributes);
                    // Together with the page-border call just above, each edge name is offered to
                    // all six parsers in this fixed order; only the page-border parser also
                    // receives the namespace.
                    parseParagraphBorder(localName, attributes);
                    parseTableBorder(localName, attributes);
                    parseCellBorder(localName, attributes);
                    parseTableCellMargin(localName, attributes);
                    parseCellMargin(localName, attributes);
                    return;
                }
                // Inside an object, each start raises objectDepth and is written raw, with
                // main-namespace names mapped to the fixed WordprocessingML main URI.
                currentObjectDepth++;
                objectDepth = currentObjectDepth;
                rawWriter.startElement(localName,
                        ae.l_2.c(namespace, mainNamespace) ? "http://schemas.openxmlformats.org/wordprocessingml/2006/main" : namespace,
                        attributes);
                // handleObjectElement runs only when handleChoiceElement does not claim the
                // element.
                if (!handleChoiceElement(localName, attributes)) {
                    handleObjectElement(localName, attributes);
                    return;
                }
            }
        }
    }
}
