/*
 * Handles each closing tag of a streamed WordprocessingML body and turns the state built while the
 * element was open into finished output: paragraphs and tables go into the list taken from
 * blockStack, inlines go through retainInline, rows and cells go onto the open table, and section
 * properties go into sections. endElement checks its cases in a fixed order: section sub-element
 * markers, skipDepth, alternate-content branches, a captured math element, drawing content
 * (drawingDepth), pict/object content (contextLevel), and then one switch on the element name.
 * Every step after the markers returns once it handles the tag, so the first matching step wins.
 * Recorded depths such as sectPrDepth and instrStartIndex are compared with the elementStack size
 * read when the call starts.
 */
package docx;
import docx.model.SectionProperties;
import docx.model.PendingHyperlink;
import docx.model.RunProperties;

import app.billing2.DocumentSession;
import kotlin.jvm.functions.Function0;
import app.emf.RetainedLimits;
import iwork.ParseBudget;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import math.ElementFilter;
import ooxml.ParagraphBuilder;
import org.xml.sax.SAXException;
import util.HashMix;

// Streams the document body XML; closing tags finish paragraphs, tables,
// drawings, fields, hyperlinks and sections.
public final class BodyXmlParser {
    /**
     * Instruction text collected for an open instrText element; read and set to null when that
     * instrText closes at the depth in instrStartIndex.
     */
    public StringBuilder footnoteText;
    /**
     * elementStack size stored for the open instrText; the close is handled only when the size
     * read at the start of endElement equals it, so same-named tags at other depths are ignored.
     */
    public Integer instrStartIndex;
    /**
     * Revision kind given to the next t or delText run; when null the run uses the latest
     * attributeList entry instead, and it is set to null after each text close.
     */
    public RevisionKind pendingRun;
    /**
     * A closing t or delText emits a TextRun only when this is true and contentBuffer is non-null;
     * every such close resets it to false.
     */
    public boolean inDeletedText;
    /**
     * Nesting count inside a drawing; while above zero, closing tags go to the drawing branch, and
     * reaching zero on "drawing" calls flushParagraph.
     */
    public int drawingDepth;
    /**
     * Target for picture data found inside a drawing: the relationship id, transform, crop and
     * adjustments from pic, the align values and the EMU offsets from posOffset.
     */
    public PendingDocxImage anchorInfo;
    /**
     * Decremented, never below zero, when positionH closes.
     */
    public int positionHDepth;
    /**
     * When above zero, a closing align value is stored as verticalAlign; otherwise it is stored as
     * horizontalAlign.
     */
    public int positionVDepth;
    /**
     * Text of the open align element; set to null when align closes, even if nothing was stored.
     */
    public StringBuilder textBuffer;
    /**
     * posOffset text parsed into horizontalOffsetEmu when posOffset closes.
     */
    public StringBuilder instrBuffer;
    /**
     * posOffset text parsed into verticalOffsetEmu on the same close as instrBuffer.
     */
    public StringBuilder bookmarkText;
    /**
     * Decremented, never below zero, when prstGeom closes inside a drawing.
     */
    public int fieldDepth;
    /**
     * The extLst close lowers extLstDepth only while this is above zero.
     */
    public int spPrDepth;
    /**
     * Decremented, never below zero, on an ln close inside a drawing, and only while extLstDepth
     * is zero.
     */
    public int cellIndex;
    public int extLstDepth;
    /**
     * Set to null when solidFill closes inside a drawing.
     */
    public PendingSolidFill currentField;
    /**
     * Nesting count for pict and object content outside a drawing; the outermost pict or object
     * close, which takes it to zero, builds the inline result.
     */
    public int contextLevel;
    /**
     * Converted with toImage, or with toFallbackImage as a last resort, when the outermost pict or
     * object closes, then set to null.
     */
    public PendingDocxImage currentImage;
    public PendingPictShape currentPictShape;
    /**
     * When false, a pict that produced no shapes and no image may still emit the fallback from
     * toFallbackImage.
     */
    public boolean frameHasContent;
    /**
     * Section properties being collected; they become a SectionProperties when the matching
     * w:sectPr closes.
     */
    public PendingDocxSection currentSectPr;
    /**
     * Set to null either when a closing tag finds the elementStack size equal to lastIndex2 or
     * when sectPr closes.
     */
    public String imageTarget;
    public String pendingValue;
    /**
     * elementStack size recorded for the open w:sectPr; only a close at that same size finishes
     * the section.
     */
    public Integer sectPrDepth;
    /**
     * Receives the shapes gathered from nested VML in a drawing, and the closing events of drawing
     * elements.
     */
    public WordmlDrawingHandler contextState;
    /**
     * Decides how a finished section is recorded: BODY sets bodySectionRange, PARAGRAPH adds to
     * blockRanges, UNSUPPORTED only sets flagged; null records nothing beyond sections.
     */
    public SectionKind pendingSectionKind;
    /**
     * Nesting count for VML content inside a drawing; while above zero, closing tags go to
     * shapeParser instead of the drawing handling.
     */
    public int bookmarkCount;
    /**
     * Position of the first body-level section: its index in sections and the blockList size at
     * that moment.
     */
    public SectionRange bodySectionRange;
    public PendingDocxParagraph currentParagraph;
    /**
     * Count of BODY sections closed; any count above 1 sets flagged instead of moving
     * bodySectionRange.
     */
    public int bodySectionCount;
    /**
     * Set when a section cannot be placed: a second BODY section, a PARAGRAPH section without a
     * current paragraph or with blockRanges at 20000, or an UNSUPPORTED kind.
     */
    public boolean flagged;
    // Set once all 20000 section slots are used.
    public boolean sectionBudgetExceeded;
    /**
     * While set, every closing tag goes to the math capture; the first tag for which isIgnored
     * returns false ends the capture and sets this field to null.
     */
    public ElementFilter ignoredElementFilter;
    /**
     * Passed to toMathMl and LinkNode when captured math is emitted; set to false when oMathPara
     * closes.
     */
    public boolean hasLink;
    public boolean inRun;
    public boolean frameDone;
    /**
     * When true at an rPr close, currentRunProps is stored as the current paragraph's markRunProps
     * and then replaced with defaults.
     */
    public boolean hasTextOutput;
    /**
     * Count of closing tags to swallow; each one lowers it by one and returns before any other
     * handling.
     */
    public int skipDepth;
    // WordprocessingML main namespace of the part being parsed.
    public String mainNamespace;
    /**
     * Text of the open t or delText element; it becomes a TextRun when the element closes.
     */
    public StringBuilder contentBuffer;
    public final Function0 noArgFunction;
    /**
     * Its size is stored as the block position in bodySectionRange and in each
     * ParagraphSectionRange.
     */
    public final ArrayList blockList;
    /**
     * Running counts of retained blocks, cells, rows and links; each is updated through
     * RetainedLimits.increment with its own limit.
     */
    public final RetainedLimits limits;
    /**
     * Finished paragraphs and tables are added to the list ld.o_2.l1 returns from this stack; a
     * table cell's close passes it to ld.t_2.J0.
     */
    public final ArrayList blockStack;
    /**
     * Every finished SectionProperties in order, capped at 20000 entries; the index of an entry is
     * what the range records point to.
     */
    public final ArrayList sections;
    /**
     * Tables being built; rows, borders, margins and properties flags are updated on the entry
     * ld.o_2.l1 returns.
     */
    public final ArrayList tableStack;
    /**
     * Cells being built (PendingDocxCell); tc closes take an entry through ld.t_2.J0, while
     * tcBorders, tcPr and tcMar only clear flags.
     */
    public final ArrayList cellStack2;
    /**
     * PendingAlternateContent entries for open mc:AlternateContent elements.
     */
    public final ArrayList choiceStack;
    public final ParseBudget partContext;
    /**
     * Receives closing VML tags while bookmarkCount or contextLevel is active, and collects the
     * shapes that are emitted as inlines.
     */
    public final VmlShapeParser shapeParser;
    public final ArrayList inlineContainerStack;
    /**
     * PendingHyperlink entries; a hyperlink close takes one through ld.t_2.J0, and a paragraph
     * close clears the whole list.
     */
    public final ArrayList cellStack3;
    /**
     * PendingSimpleField entries; a fldSimple close is handled only when the entry's depth equals
     * the current size.
     */
    public final ArrayList fieldStack;
    /**
     * Complex fields still open; a paragraph close runs endField and startParagraph until the list
     * is empty.
     */
    public final ArrayList complexFieldStack;
    /**
     * Revision kinds for open del and ins elements; text runs fall back to an entry from this list
     * when pendingRun is null.
     */
    public final ArrayList attributeList;
    /**
     * Run formatting applied to emitted text; run, rPr and paragraph closes replace it with
     * default RunProperties.
     */
    public RunProperties currentRunProps;
    /**
     * PendingDrawingPicture entries for pictures inside a drawing; pic and blip closes read them.
     */
    public final ArrayList cellStack;
    /**
     * elementStack size at which imageTarget is set to null; -1 can never equal a size, so it
     * keeps this off until set again.
     */
    public int lastIndex2;
    /**
     * ParagraphSectionRange records for sections carried by a paragraph, capped at 20000 entries.
     */
    public final ArrayList blockRanges;
    // Qualified names of every element currently open.
    public final ArrayList elementStack;

    /**
     * Dispatches one closing tag; qName is the local name and uri its namespace, and depth is the
     * elementStack size read before elementStack is passed to ld.t_2.J0.
     */
    public final void endElement(String qName, String uri) throws SAXException {
        // A blank namespace counts as none, so an unqualified tag never matches mainNamespace.
        String namespaceUri = (uri == null || StringsKt.isBlank(uri)) ? null : uri;
        String mainNs = this.mainNamespace;
        // False until mainNamespace is set, so "p", "r", "rPr" and text closes are ignored before
        // then.
        boolean isMainNamespace = mainNs != null && Intrinsics.areEqual(namespaceUri, mainNs);
        // Requires both a match with the part's own namespace and acceptance by
        // XmlNodes.isWordNamespace; instrText and fldSimple use this stricter test.
        boolean isWordNs = isMainNamespace && XmlNodes.isWordNamespace(namespaceUri);
        ArrayList elements = this.elementStack;
        // Read before the stack changes; every depth comparison below except the blip case uses
        // this value.
        int depth = elements.size();
        // Example: lastIndex2 is 7 and a tag closes with seven names open, so imageTarget is set
        // to null and lastIndex2 returns to -1.
        if (depth == this.lastIndex2) { this.imageTarget=null; this.lastIndex2=-1; }
        ld.t_2.J0(elements);
        PendingDocxSection pendingSect = this.currentSectPr;
        // These section marker checks run before skipDepth and the branch filters, so a marker is
        // cleared even when the tag itself is swallowed.
        if (pendingSect != null) {
            SectionSurfaceKey hdrFtrlikeItem = pendingSect.currentReference;
            // A header or footer reference ends only when a tag closes at the depth stored in the
            // reference; both the current and pending reference are then set to null.
            if (hdrFtrlikeItem != null && hdrFtrlikeItem.elementDepth == depth) {
                pendingSect.currentReference = null;
                pendingSect.pendingReference = null;
            }
        }
        // Matches "type" in any namespace, while the pgNumType check below also requires a Word
        // namespace.
        if (qName.equals("type")) {
            PendingDocxSection section = this.currentSectPr;
            if (section != null) {
                Integer pgSzEntry = section.valueOrder;
                if (pgSzEntry != null && pgSzEntry.intValue() == depth) {
                    section.valueOrder = null;
                }
            }
        }
        if (qName.equals("pgNumType") && XmlNodes.isWordNamespace(namespaceUri)) {
            PendingDocxSection section = this.currentSectPr;
            if (section != null) {
                Integer startValue = section.startOrder;
                if (startValue != null && startValue.intValue() == depth) {
                    section.startOrder = null;
                }
            }
        }
        // Swallowed tags still update elementStack and the section markers above, but nothing
        // else.
        if (this.skipDepth > 0) { this.skipDepth--; return; }
        // mc:AlternateContent: skipped branches only count their depth down.
        ArrayList alternateContent = this.choiceStack;
        PendingAlternateContent current = (PendingAlternateContent) ld.o_2.l1(alternateContent);
        // A skipped branch only counts down. Example: skipDepth 2, an inner close gives 1; the
        // Choice close then gives 0 and sets activeBranch to null, so the next branch can be
        // chosen.
        if (current != null && current.skipDepth > 0) {
            int i = current.skipDepth - 1;
            // Keeps the count at zero or above.
            if (i < 0) {
                i = 0;
            }
            current.skipDepth = i;
            if (i == 0 && (qName.equals("Choice") || qName.equals("Fallback"))) {
                current.activeBranch = null;
            }
            return;
        }
        if (current != null) {
            // The hash picks a candidate name and equals confirms it, so a different name with the
            // same hash falls through to the next steps.
            switch (qName.hashCode()) {
                case 1590178495:
                    // Closing the container passes choiceStack to ld.t_2.J0 and stops here.
                    if (qName.equals("AlternateContent")) {
                        ld.t_2.J0(alternateContent);
                        return;
                    }
                    break;
                case 825887490:
                    if (qName.equals("Fallback")) {
                        // Ending the active branch sets activeBranch to null, so later content in
                        // the same container is ignored until another branch becomes active.
                        current.activeBranch = null;
                        return;
                    }
                    break;
                case 2017610177:
                    if (qName.equals("Choice")) {
                        current.activeBranch = null;
                        return;
                    }
                    break;
            }
        }
        // This count-down path only runs when isInMarkupCompatibility returns true and an
        // alternate-content entry exists; otherwise processing continues below.
        if (isInMarkupCompatibility()) {
            current = (PendingAlternateContent) ld.o_2.l1(alternateContent);
            if (current != null) {
                int i2 = current.skipDepth - 1;
                current.skipDepth = i2 >= 0 ? i2 : 0;
                return;
            }
        } else {
            current = (PendingAlternateContent) ld.o_2.l1(alternateContent);
            // Inside alternate content with no active branch, closing tags are dropped.
            if (current != null && current.activeBranch == null) {
                return;
            }
            ElementFilter em = this.ignoredElementFilter;
            if (em != null) {
                // Tags that isIgnored accepts are swallowed while math is being captured; the
                // first tag it rejects ends the capture.
                if (!em.isIgnored(qName)) {
                    ParagraphBuilder omml = (ParagraphBuilder) em.token;
                    // An empty capture emits nothing, but the filter is still set to null.
                    if (!omml.items.isEmpty()) {
                        String textFallback = DocumentHelpers.toPlainMathText(omml);
                        String oMathXml = DocumentHelpers.toMathMl(omml, this.hasLink);
                        boolean z = this.hasLink;
                        // The MathML and plain-text forms come from the same builder, and hasLink
                        // is passed as it stands.
                        retainInline(new LinkNode(oMathXml, textFallback, z));
                    }
                    this.ignoredElementFilter = null;
                    return;
                }
                return;
            }
            VmlShapeParser shapeParser = this.shapeParser;
            int i3 = this.drawingDepth;
            // Nested VML inside a drawing: bookmarkCount counts its depth, and drawingDepth falls
            // by one in both paths.
            if (i3 > 0) {
                int i4 = this.bookmarkCount;
                if (i4 > 0) {
                    this.bookmarkCount = i4 - 1;
                    // Example: bookmarkCount 2 becomes 1, so the tag goes to shapeParser; when 1
                    // becomes 0 the VML is finished and its shapes are passed to contextState.
                    if (i4 - 1 > 0) {
                        // The part's own main namespace is replaced with the fixed 2006 main URI
                        // before forwarding; any other URI is passed unchanged.
                        shapeParser.endElement(qName, Intrinsics.areEqual(namespaceUri, this.mainNamespace)
                                ? "http://schemas.openxmlformats.org/wordprocessingml/2006/main" : namespaceUri);
                    } else {
                        ArrayList shapeSource = shapeParser.shapes;
                        List shapes = ld.o_2.W1(shapeSource);
                        // shapeParser.shapes is cleared after ld.o_2.W1 runs, and the loop walks
                        // the list W1 returned; shapes are dropped when contextState is null.
                        shapeSource.clear();
                        Iterator it = shapes.iterator();
                        while (it.hasNext()) {
                            Block m = (Block) it.next();
                            WordmlDrawingHandler dw = this.contextState;
                            if (dw != null) {
                                dw.addInline(m);
                            }
                        }
                        WordmlDrawingHandler dw2 = this.contextState;
                        if (dw2 != null) {
                            // The closing VML tag itself reaches contextState after its shapes.
                            dw2.handleEndElement(qName, namespaceUri);
                        }
                    }
                    this.drawingDepth--;
                    return;
                }
                // The outermost drawing's own close is not passed to contextState; every other
                // close inside a drawing is.
                if (!qName.equals("drawing") || i3 != 1) {
                    WordmlDrawingHandler dw3 = this.contextState;
                    if (dw3 != null) {
                        dw3.handleEndElement(qName, namespaceUri);
                    }
                }
                // When endTag returns true, only drawingDepth is lowered, and the switch and
                // flushParagraph are skipped.
                if (endTag(qName)) {
                    this.drawingDepth--;
                    return;
                }
                switch (qName.hashCode()) {
                    case -1353661746:
                        if (qName.equals("solidFill")) {
                            this.currentField = null;
                            break;
                        }
                        break;
                    case -1289068052:
                        if (qName.equals("extLst") && this.spPrDepth > 0) {
                            // Counted down only inside spPr and never below zero.
                            int i5 = this.extLstDepth - 1;
                            this.extLstDepth = i5 >= 0 ? i5 : 0;
                            break;
                        }
                        break;
                    case -875836993:
                        if (qName.equals("prstGeom")) {
                            int i6 = this.fieldDepth - 1;
                            this.fieldDepth = i6 >= 0 ? i6 : 0;
                            break;
                        }
                        break;
                    case 3458:
                        // Counted only outside extLst, so an ln inside an extension list leaves
                        // cellIndex as it is.
                        if (qName.equals("ln") && this.extLstDepth == 0) {
                            int i7 = this.cellIndex - 1;
                            this.cellIndex = i7 >= 0 ? i7 : 0;
                            break;
                        }
                        break;
                    case 110986:
                        if (qName.equals("pic")) {
                            PendingDrawingPicture p = (PendingDrawingPicture) ld.o_2.l1(cellStack);
                            // Only a pic in the same namespace as the open picture ends it; other
                            // pic closes leave cellStack and anchorInfo unchanged.
                            if (p != null && Intrinsics.areEqual(namespaceUri, p.namespaceUri)) {
                                cellStack.remove(w7.u_2.U(cellStack));
                                String relId = p.relationshipId;
                                // Without a relationship id the picture data is not copied, and
                                // anchorInfo keeps its earlier values.
                                if (relId != null) {
                                    PendingDocxImage a = this.anchorInfo;
                                    if (a != null) {
                                        a.relationshipId = relId;
                                    }
                                    if (a != null) {
                                        a.transform = p.transform;
                                    }
                                    if (a != null) {
                                        a.crop = p.crop;
                                    }
                                    if (a != null) {
                                        // cropBounds is used only when a crop was applied, no crop
                                        // source is still pending, no reset was seen and the
                                        // bounds are valid; in every other case the result is
                                        // ImageAdjustments(0, 0, 0).
                                        a.adjustments = (p.cropApplied && p.cropSourceIndex == null && !p.cropReset && p.cropBounds.isValid()) ? p.cropBounds : new ImageAdjustments(0, 0, 0);
                                        break;
                                    }
                                }
                            }
                        }
                        break;
                    case 3026673:
                        if (qName.equals("blip")) {
                            PendingDrawingPicture pic = (PendingDrawingPicture) ld.o_2.l1(cellStack);
                            if (pic != null) {
                                // Read again here, after elementStack was passed to ld.t_2.J0, so
                                // it can differ from depth.
                                int depth2 = elements.size();
                                Integer sd = pic.cropSourceIndex;
                                if (sd != null) {
                                    int j = sd.intValue();
                                    // Example: cropSourceIndex 5 and a registered namespace, the
                                    // size is now 4, so cropSourceIndex becomes null; any other
                                    // size leaves it set.
                                    if (pic.isRegisteredNamespace(namespaceUri) && depth2 == j - 1) {
                                        pic.cropSourceIndex = null;
                                        break;
                                    }
                                }
                            }
                        }
                        break;
                    case 3536191:
                        if (qName.equals("spPr")) {
                            int i8 = this.spPrDepth - 1;
                            this.spPrDepth = i8 >= 0 ? i8 : 0;
                            break;
                        }
                        break;
                    case 92903173:
                        if (qName.equals("align")) {
                            StringBuilder sb = this.textBuffer;
                            if (sb != null) {
                                // Surrounding whitespace is trimmed, and a blank value is treated
                                // as missing.
                                String alignVal = StringsKt.trim(sb.toString()).toString();
                                if (StringsKt.isBlank(alignVal)) {
                                    alignVal = null;
                                }
                                if (alignVal != null) {
                                    // The align value belongs to positionV while positionVDepth is
                                    // above zero, otherwise to the horizontal position.
                                    if (this.positionVDepth > 0) {
                                        PendingDocxImage image = this.anchorInfo;
                                        if (image != null) {
                                            image.verticalAlign = alignVal;
                                        }
                                    } else {
                                        PendingDocxImage image2 = this.anchorInfo;
                                        if (image2 != null) {
                                            image2.horizontalAlign = alignVal;
                                        }
                                    }
                                }
                            }
                            this.textBuffer = null;
                            break;
                        }
                        break;
                    case 949744647:
                        if (qName.equals("posOffset")) {
                            StringBuilder sb2 = this.instrBuffer;
                            if (sb2 != null) {
                                // Example: instrBuffer holds "  914400 "; it is trimmed to
                                // "914400", and if ie.t_2.W0 returns a number it becomes
                                // horizontalOffsetEmu.
                                Number parseLong = ie.t_2.W0(StringsKt.trim(sb2.toString()).toString());
                                if (parseLong != null) {
                                    long off = parseLong.longValue();
                                    PendingDocxImage image3 = this.anchorInfo;
                                    if (image3 != null) {
                                        image3.horizontalOffsetEmu = off;
                                    }
                                }
                            }
                            // Both offset buffers are set to null on every posOffset close,
                            // whether or not their text produced a number.
                            this.instrBuffer = null;
                            StringBuilder sb3 = this.bookmarkText;
                            if (sb3 != null) {
                                // The same parse applied to bookmarkText supplies the vertical
                                // offset.
                                Number parseLong2 = ie.t_2.W0(StringsKt.trim(sb3.toString()).toString());
                                if (parseLong2 != null) {
                                    long off2 = parseLong2.longValue();
                                    PendingDocxImage image4 = this.anchorInfo;
                                    if (image4 != null) {
                                        image4.verticalOffsetEmu = off2;
                                    }
                                }
                            }
                            this.bookmarkText = null;
                            break;
                        }
                        break;
                    case 1707117631:
                        if (qName.equals("positionH")) {
                            int i9 = this.positionHDepth - 1;
                            // Kept at zero or above.
                            this.positionHDepth = i9 >= 0 ? i9 : 0;
                            break;
                        }
                        break;
                    case 1707117645:
                        if (qName.equals("positionV")) {
                            int i10 = this.positionVDepth - 1;
                            // Once this reaches zero, later align values go to horizontalAlign.
                            this.positionVDepth = i10 >= 0 ? i10 : 0;
                            break;
                        }
                        break;
                }
                int i11 = this.drawingDepth;
                int i12 = i11 - 1;
                this.drawingDepth = i12;
                // Example: drawingDepth 1 and "drawing" closes, so it becomes 0 and flushParagraph
                // runs; a nested drawing close at depth 2 only lowers the count to 1.
                if (i12 != 0 || !qName.equals("drawing")) {
                    return;
                }
                flushParagraph();
                return;
            }
            int i13 = this.contextLevel;
            if (i13 > 0) {
                // Every close inside pict or object goes to shapeParser except the outermost pict
                // or object close itself.
                if (i13 > 1 || (!qName.equals("pict") && !qName.equals("object"))) {
                    shapeParser.endElement(qName, Intrinsics.areEqual(namespaceUri, this.mainNamespace)
                            ? "http://schemas.openxmlformats.org/wordprocessingml/2006/main" : namespaceUri);
                }
                // When endTag returns true, only contextLevel is lowered and finishing is skipped.
                if (endTag(qName)) {
                    this.contextLevel--;
                    return;
                }
                int i14 = this.contextLevel - 1;
                this.contextLevel = i14;
                // Only the close that brings contextLevel to zero on pict or object emits output
                // and resets the shape state.
                if (i14 != 0 || (!qName.equals("pict") && !qName.equals("object"))) {
                    return;
                }
                PendingDocxImage pict = this.currentImage;
                Img img = pict != null ? pict.toImage() : null;
                if (img != null) {
                    Integer verticalPosition = this.currentRunProps.verticalPosition;
                    // The run's vertical position is clamped into -3168..3168. Example: 5000
                    // becomes 3168, -4000 becomes -3168, and null passes null to Img.withOffset.
                    img = Img.withOffset(img, verticalPosition != null ? HashMix.clampInt(-3168, 3168, verticalPosition) : null);
                }
                ArrayList shapeSource2 = shapeParser.shapes;
                List shapes2 = ld.o_2.W1(shapeSource2);
                shapeSource2.clear();
                // Priority: any collected shapes win, then the converted image, then the fallback
                // image, which is used only when frameHasContent is false.
                if (!shapes2.isEmpty()) {
                    Iterator it2 = shapes2.iterator();
                    while (it2.hasNext()) {
                        retainInline((Block) it2.next());
                    }
                } else if (img != null) {
                    retainInline(img);
                } else if (!this.frameHasContent && pict != null) {
                    TextBox finalImg = pict.toFallbackImage();
                    if (finalImg != null) {
                        retainInline(finalImg);
                    }
                }
                // Reset on every outermost close so the next pict starts empty.
                this.currentImage = null;
                this.currentPictShape = null;
                this.frameHasContent = false;
                return;
            }
            // Shared empty list used for cleared or unset footnote, endnote and paper-source data
            // and for missing row cells.
            List emptyList = ld.v_2.h;
            // "t" and "delText" leave this block to flush the collected text below.
            textEnd:
            {
                switch (qName.hashCode()) {
                    case -1380755415: {
                        // Names that match a hash but not the exact string end the call without
                        // further handling.
                        if (!qName.equals("tblBorders")) {
                            return;
                        }
                        PendingDocxTable bordersTable = (PendingDocxTable) ld.o_2.l1(tableStack);
                        if (bordersTable != null) {
                            // Only leaves the borders mode of the table ld.o_2.l1 returns from
                            // tableStack.
                            bordersTable.inBorders = false;
                        }
                        return;
                    }
                    case -1034858408: {
                        if (!qName.equals("tcBorders")) {
                            return;
                        }
                        PendingDocxCell bordersCell = (PendingDocxCell) ld.o_2.l1(cellStack2);
                        if (bordersCell != null) {
                            bordersCell.inBorders = false;
                            return;
                        }
                        return;
                    }
                    case -906275931: {
                        // Only a Word-namespace sectPr closing at the depth in sectPrDepth is
                        // finished; nested or foreign sectPr closes are ignored.
                        if (!qName.equals("sectPr") || !XmlNodes.isWordNamespace(namespaceUri)) {
                            return;
                        }
                        Integer sectStart = this.sectPrDepth;
                        if (sectStart == null || sectStart.intValue() != depth) {
                            return;
                        }
                        PendingDocxSection sectPr = this.currentSectPr;
                        // With no collected properties nothing is built, but the section tracking
                        // below is still reset.
                        if (sectPr != null) {
                            PageSize pageSize = sectPr.pageSize;
                            PageMargins pageMargins = sectPr.pageMargins;
                            Integer pageNumberStart = sectPr.pageNumberStart;
                            HeaderFooterRefs headerRefs = sectPr.headerRefs;
                            HeaderFooterRefs footerRefs = sectPr.footerRefs;
                            Integer gutter = sectPr.gutter;
                            boolean titlePage = sectPr.titlePage;
                            boolean rtlGutter = sectPr.rtlGutter;
                            boolean bidi = sectPr.bidi;
                            String sectionType = sectPr.sectionType;
                            boolean formProtection = sectPr.formProtection;
                            List headerReferences = ld.o_2.W1(sectPr.headerReferences);
                            List footerReferences = ld.o_2.W1(sectPr.footerReferences);
                            PageBorders pageBorders = sectPr.pageBorders;
                            boolean footnotesCleared = sectPr.footnotesCleared;
                            Iterable footnoteSource = sectPr.footnoteProperties;
                            // A cleared flag drops the collected footnote properties, so the copy
                            // is made from emptyList.
                            if (footnotesCleared) {
                                footnoteSource = null;
                            }
                            List footnoteProperties = ld.o_2.W1(footnoteSource == null ? emptyList : footnoteSource);
                            Iterable endnoteSource = sectPr.endnoteProperties;
                            if (sectPr.endnotesCleared) {
                                endnoteSource = null;
                            }
                            List endnoteProperties = ld.o_2.W1(endnoteSource == null ? emptyList : endnoteSource);
                            boolean endnotesCleared = sectPr.endnotesCleared;
                            boolean noEndnote = sectPr.noEndnote;
                            LineNumbering lineNumbering = sectPr.lineNumbering;
                            boolean lineNumberingSet = sectPr.lineNumberingSet;
                            // Line numbering is applied only when lineNumberingSet is true;
                            // otherwise the field is null while lineNumberingSet is still passed
                            // on.
                            LineNumbering appliedLineNumbering = lineNumberingSet ? lineNumbering : null;
                            Columns columns = sectPr.columns;
                            Integer docGridLinePitch = sectPr.docGridLinePitch;
                            Integer docGridCharSpace = sectPr.docGridCharSpace;
                            String docGridType = sectPr.docGridType;
                            String verticalAlign = sectPr.verticalAlign;
                            // Paper sources are copied only when paperSourcesSet is true;
                            // otherwise emptyList is used.
                            List paperSources = sectPr.paperSourcesSet ? ld.o_2.W1(sectPr.paperSources) : emptyList;
                            SectionProperties sectionProperties = new SectionProperties(pageSize, pageMargins,
                                    pageNumberStart, gutter, titlePage, rtlGutter, bidi, sectionType, formProtection,
                                    headerReferences, footerReferences, pageBorders, footnotesCleared,
                                    footnoteProperties, endnoteProperties, endnotesCleared, noEndnote,
                                    appliedLineNumbering, lineNumberingSet, columns, docGridLinePitch,
                                    docGridCharSpace, docGridType, verticalAlign, paperSources, headerRefs, footerRefs);
                            PendingDocxParagraph owner = this.currentParagraph;
                            // The properties are attached to the open paragraph whatever
                            // pendingSectionKind is, even when the sections budget is full.
                            if (owner != null) {
                                owner.sectionProperties = sectionProperties;
                            }
                            ArrayList sectionList = this.sections;
                            // At 20000 stored sections a new one is dropped and only
                            // sectionBudgetExceeded is set; no range record is written.
                            if (sectionList.size() >= 20000) {
                                this.sectionBudgetExceeded = true;
                            } else {
                                // The index of the entry about to be added, used by the range
                                // records below.
                                int sectionIndex = sectionList.size();
                                sectionList.add(sectionProperties);
                                SectionKind kind = this.pendingSectionKind;
                                if (kind != null) {
                                    ArrayList bodyBlocks = this.blockList;
                                    switch (kind) {
                                        case BODY: {
                                            // Only the first body section records where it starts.
                                            // Example: sections holds 3 entries and blockList 12,
                                            // so the range is (3, 12); a second BODY section only
                                            // sets flagged.
                                            if (++this.bodySectionCount == 1) {
                                                int blockCount = bodyBlocks.size();
                                                this.bodySectionRange = new SectionRange(sectionIndex, blockCount);
                                            } else {
                                                this.flagged = true;
                                            }
                                            break;
                                        }
                                        case PARAGRAPH: {
                                            PendingDocxParagraph carrierParagraph = this.currentParagraph;
                                            if (carrierParagraph != null) {
                                                ArrayList ranges = this.blockRanges;
                                                // The range list has its own cap of 20000; past it
                                                // the section stays in sections but flagged is set.
                                                if (ranges.size() < 20000) {
                                                    int blockCount = bodyBlocks.size();
                                                    // Records the index of the paragraph carrying the
                                                    // section along with the block count and section
                                                    // index.
                                                    int paragraphIndex = carrierParagraph.index;
                                                    ranges.add(new ParagraphSectionRange(sectionIndex, blockCount, paragraphIndex));
                                                } else {
                                                    this.flagged = true;
                                                }
                                            } else {
                                                this.flagged = true;
                                            }
                                            break;
                                        }
                                        case UNSUPPORTED:
                                            this.flagged = true;
                                            break;
                                        default:
                                            // Any kind other than the three listed ends in an
                                            // exception.
                                            throw new b3.e_2(0);
                                    }
                                }
                            }
                        }
                        // One sectPr close resets all section tracking, so the next sectPr starts
                        // empty.
                        this.currentSectPr = null;
                        this.imageTarget = null;
                        this.lastIndex2 = -1;
                        this.sectPrDepth = null;
                        this.pendingSectionKind = null;
                        return;
                    }
                    case -784869634: {
                        if (!qName.equals("tblCellMar")) {
                            return;
                        }
                        PendingDocxTable marginTable = (PendingDocxTable) ld.o_2.l1(tableStack);
                        if (marginTable != null) {
                            marginTable.inCellMargins = false;
                            return;
                        }
                        return;
                    }
                    case 112:
                        // Only the part's own namespace counts, and a paragraph close with no
                        // current paragraph does nothing.
                        if (qName.equals("p") && isMainNamespace) {
                            PendingDocxParagraph paragraph = this.currentParagraph;
                            if (paragraph == null) {
                                return;
                            }
                            Collection hyperlinks = paragraph.hyperlinks;
                            Collection bookmarks = paragraph.bookmarks;
                            List inlines = paragraph.inlines;
                            // Any complex field still open at the paragraph end runs endField and
                            // then startParagraph, repeating until complexFieldStack is empty.
                            while (!complexFieldStack.isEmpty()) {
                                endField();
                                startParagraph();
                            }
                            ld.t_2.J0(inlineContainerStack);
                            // Plain text of the inlines, trimmed; it decides retention below and
                            // becomes the paragraph text.
                            String textPlain = StringsKt.trim(DocxFieldHelper.toPlainTextDefault(inlines)).toString();
                            // Read again because endField and startParagraph may have run; when it
                            // is null, the all-null properties with -1 are used.
                            PendingDocxParagraph source = this.currentParagraph;
                            ParagraphProperties properties;
                            if (source == null) {
                                properties = new ParagraphProperties(null, null, null, null, null, null, null, null, null, null,
                                        null, null, null, null, null, null, null, null, null, null,
                                        null, null, null, null, null, null, null, null, null, null,
                                        null, -1);
                            } else {
                                String styleId = source.styleId;
                                String justification = source.justification;
                                Boolean keepNext = source.keepNext;
                                String numId = source.numId;
                                ParagraphNumbering numbering;
                                // Numbering is built only when a numId or a numLevel is present;
                                // with neither it stays null.
                                if (numId == null && source.numLevel == null) {
                                    numbering = null;
                                } else {
                                    Integer numLevel = source.numLevel;
                                    numbering = new ParagraphNumbering(numLevel, numId);
                                }
                                String textAlignment = source.textAlignment;
                                Shading shading = source.shading;
                                Integer spacingBefore = source.spacingBefore;
                                Integer spacingAfter = source.spacingAfter;
                                Integer lineSpacing = source.lineSpacing;
                                Integer indentLeft = source.indentLeft;
                                Integer indentRight = source.indentRight;
                                Integer indentFirstLine = source.indentFirstLine;
                                Integer indentHanging = source.indentHanging;
                                Integer outlineLevel = source.outlineLevel;
                                Boolean keepLines = source.keepLines;
                                Boolean pageBreakBefore = source.pageBreakBefore;
                                Boolean widowControl = source.widowControl;
                                Integer lineRule = source.lineRule;
                                Double lineSpacingMultiple = source.lineSpacingMultiple;
                                Boolean bidi = source.bidi;
                                Boolean contextualSpacing = source.contextualSpacing;
                                Integer dropCapLines = source.dropCapLines;
                                Boolean suppressLineNumbers = source.suppressLineNumbers;
                                Boolean suppressAutoHyphens = source.suppressAutoHyphens;
                                Boolean snapToGrid = source.snapToGrid;
                                Boolean mirrorIndents = source.mirrorIndents;
                                Boolean wordWrap = source.wordWrap;
                                RunProperties markRunProps = source.markRunProps;
                                List tabStops = ld.o_2.W1(source.tabStops);
                                SectionProperties sectionProperties = source.sectionProperties;
                                Boolean autoSpaceDE = source.autoSpaceDE;
                                Boolean autoSpaceDN = source.autoSpaceDN;
                                properties = new ParagraphProperties(styleId, justification, keepNext, numbering,
                                        textAlignment, shading, spacingBefore, spacingAfter, lineSpacing, indentLeft,
                                        indentRight, indentFirstLine, indentHanging, outlineLevel, keepLines,
                                        pageBreakBefore, widowControl, lineRule, lineSpacingMultiple, bidi,
                                        contextualSpacing, dropCapLines, suppressLineNumbers, suppressAutoHyphens,
                                        snapToGrid, mirrorIndents, wordWrap, markRunProps, tabStops, sectionProperties,
                                        autoSpaceDE, autoSpaceDN);
                            }
                            // The paragraph is kept if any of these holds: non-blank text, visible
                            // inline content, bookmarks, hyperlinks, a break, text, an object, the
                            // complete flag, or properties that differ by equals from the all-null
                            // default.
                            if (!StringsKt.isBlank(textPlain) || DocxFieldHelper.hasVisibleContent(inlines) || !bookmarks.isEmpty() || !hyperlinks.isEmpty() || paragraph.hasBreak || paragraph.hasText || paragraph.hasObject || paragraph.complete || !properties.equals(new ParagraphProperties(null, null, null, null, null, null, null, null, null, null,
                                    null, null, null, null, null, null, null, null, null, null,
                                    null, null, null, null, null, null, null, null, null, null,
                                    null, -1))) {
                                // The block limit is counted before the parent lookup, so a kept
                                // paragraph counts even when there is no parent list to add it to.
                                limits.blockCount = RetainedLimits.increment(limits.blockCount, "too many retained blocks", 50000);
                                List parent = (List) ld.o_2.l1(blockStack);
                                if (parent != null) {
                                    List bookmarkList = ld.o_2.W1(bookmarks);
                                    List hyperlinkList = ld.o_2.W1(hyperlinks);
                                    boolean hasBreak = paragraph.hasBreak;
                                    List inlineList = ld.o_2.W1(inlines);
                                    Paragraph carrier = new Paragraph(textPlain, bookmarkList, hyperlinkList, hasBreak, properties, inlineList);
                                    // index and complete are copied after construction so the
                                    // retained Paragraph matches the pending one.
                                    carrier.index = paragraph.index;
                                    carrier.complete = paragraph.complete;
                                    parent.add(carrier);
                                }
                            }
                            // Per-paragraph state is reset whether or not the paragraph was kept,
                            // so nothing leaks into the next paragraph.
                            this.currentParagraph = null;
                            cellStack3.clear();
                            fieldStack.clear();
                            complexFieldStack.clear();
                            attributeList.clear();
                            inlineContainerStack.clear();
                            inDeletedText = false;
                            contentBuffer = null;
                            footnoteText = null;
                            instrStartIndex = null;
                            pendingRun = null;
                            this.hasTextOutput = false;
                            this.frameDone = false;
                            // Default run formatting for the next paragraph; -1 and 255 are passed
                            // as given.
                            this.currentRunProps = new RunProperties(null, null, null, null, null, null, null, null, -1, 255);
                            return;
                        }
                        return;
                    case 114:
                        if (qName.equals("r") && isMainNamespace) {
                            // Ending a run clears the run flags and resets the formatting, so the
                            // next run does not inherit it.
                            this.inRun = false;
                            this.frameDone = false;
                            this.hasTextOutput = false;
                            this.currentRunProps = new RunProperties(null, null, null, null, null, null, null, null, -1, 255);
                            return;
                        }
                        return;
                    case 116:
                        if (!qName.equals("t")) {
                            return;
                        }
                        break textEnd;
                    case 3695:
                        if (qName.equals("tc")) {
                            // The cell is taken from cellStack2 through ld.t_2.J0, and blockStack
                            // is passed to ld.t_2.J0 just after, before the table and row checks.
                            PendingDocxCell cell = (PendingDocxCell) ld.t_2.J0(cellStack2);
                            if (cell == null) {
                                return;
                            }
                            Iterable content = cell.content;
                            ld.t_2.J0(blockStack);
                            ArrayList acc = new ArrayList<>();
                            // Each block is rendered to text, blank results are dropped and the
                            // rest are joined with spaces. Example: blocks rendering "A", "  " and
                            // "B" give "A B".
                            for (BodyBlock xs : (Iterable<BodyBlock>) content) {
                                String textOf = DocxFieldHelper.renderBlockText(xs, new DocumentSession(null, 31), null);
                                if (StringsKt.isBlank(textOf)) {
                                    textOf = null;
                                }
                                if (textOf != null) {
                                    acc.add(textOf);
                                }
                            }
                            String flattenedText = StringsKt.trim(ld.o_2.h1(acc, " ", null, null, null, 62)).toString();
                            PendingDocxTable table = (PendingDocxTable) ld.o_2.l1(tableStack);
                            // Without an open table or row the cell is dropped, after cellStack2
                            // and blockStack were already changed.
                            if (table == null) {
                                return;
                            }
                            PendingDocxTableRow row = table.currentRow;
                            if (row == null) {
                                return;
                            }
                            limits.cellCount = RetainedLimits.increment(limits.cellCount, "too many retained table cells", 200000);
                            List blocks2 = ld.o_2.W1(content);
                            String cellId = cell.cellId;
                            Integer width = cell.width;
                            Double pct = cell.widthPercent;
                            String vAlign = cell.verticalAlign;
                            String textDirection = cell.textDirection;
                            int i15 = cell.gridSpan;
                            // A grid span below 1 is stored as 1, so a value of 0 or -2 becomes 1.
                            int gridSpan = i15 < 1 ? 1 : i15;
                            String vMerge = cell.verticalMerge;
                            boolean noWrap = cell.noWrap;
                            boolean fitText = cell.fitText;
                            Margins margins = cell.margins;
                            Shading shading = cell.shading;
                            TableCellProperties x = new TableCellProperties(cellId, width, pct, vAlign, textDirection, gridSpan, vMerge, noWrap, fitText, margins, shading);
                            DocxTableCell y = new DocxTableCell(flattenedText, blocks2, x);
                            row.cells.add(y);
                            return;
                        }
                        return;
                    case 3710:
                        if (qName.equals("tr")) {
                            PendingDocxTable table2 = (PendingDocxTable) ld.o_2.l1(tableStack);
                            if (table2 != null) {
                                PendingDocxTableRow row2 = table2.currentRow;
                                List blocks4 = row2 != null ? row2.cells : null;
                                if (blocks4 == null) {
                                    blocks4 = emptyList;
                                }
                                // A row is kept only if at least one cell has non-blank text or
                                // blocks; the loop adds the whole row once, at the first such
                                // cell, and then breaks.
                                if (!blocks4.isEmpty()) {
                                    for (DocxTableCell it5 : (List<DocxTableCell>) blocks4) {
                                        if (StringsKt.isBlank(it5.text) && it5.blocks.isEmpty()) {
                                            continue;
                                        }
                                        // Counted once per kept row, not once per cell.
                                        limits.rowCount = RetainedLimits.increment(limits.rowCount, "too many retained table rows", 50000);
                                        List rows2 = table2.rows;
                                        boolean cantSplit = row2 != null && row2.cantSplit;
                                        boolean header = row2 != null && row2.header;
                                        Integer height = row2 != null ? row2.height : null;
                                        TableRowProperties tableRowProperties = new TableRowProperties(cantSplit, header, height);
                                        rows2.add(new TableRow(blocks4, tableRowProperties));
                                        break;
                                    }
                                }
                                // The row is cleared even when it was dropped, so the next tr
                                // starts fresh.
                                table2.currentRow = null;
                                return;
                            }
                            return;
                        }
                        return;
                    case 99339:
                        if (!qName.equals("del")) {
                            return;
                        }
                        // del and ins leave the switch and reach the revision pop after it.
                        break;
                    case 104430:
                        if (!qName.equals("ins")) {
                            return;
                        }
                        break;
                    case 110226:
                        if (qName.equals("pPr")) {
                            PendingDocxParagraph paragraph2 = this.currentParagraph;
                            if (paragraph2 != null) {
                                // Leaving pPr ends property collection for the current paragraph.
                                paragraph2.inProperties = false;
                                return;
                            }
                            return;
                        }
                        return;
                    case 112148:
                        if (qName.equals("rPr") && isMainNamespace) {
                            // Run properties seen after text output become the paragraph's
                            // markRunProps, and fresh defaults replace them for the next run.
                            if (this.hasTextOutput) {
                                PendingDocxParagraph p3 = this.currentParagraph;
                                if (p3 != null) {
                                    p3.markRunProps = this.currentRunProps;
                                }
                                this.hasTextOutput = false;
                                this.currentRunProps = new RunProperties(null, null, null, null, null, null, null, null, -1, 255);
                            }
                            this.frameDone = false;
                            return;
                        }
                        return;
                    case 114622:
                        if (qName.equals("tbl")) {
                            // The table is taken from tableStack through ld.t_2.J0; a table
                            // without rows is dropped without counting toward the block limit.
                            PendingDocxTable table4 = (PendingDocxTable) ld.t_2.J0(tableStack);
                            if (table4 == null) {
                                return;
                            }
                            Collection rows3 = table4.rows;
                            if (!rows3.isEmpty()) {
                                limits.blockCount = RetainedLimits.increment(limits.blockCount, "too many retained blocks", 50000);
                                List parent2 = (List) ld.o_2.l1(blockStack);
                                if (parent2 != null) {
                                    List rows4 = ld.o_2.W1(rows3);
                                    List columns = ld.o_2.W1(table4.columns);
                                    String style = table4.style;
                                    String caption = table4.caption;
                                    String description = table4.description;
                                    Integer tableWidth = table4.width;
                                    Double widthPercent = table4.widthPercent;
                                    Integer indentWidth = table4.indentWidth;
                                    DocxImageLayout position = table4.position;
                                    Integer cellSpacing = table4.cellSpacing;
                                    Margins cellMargins = table4.cellMargins;
                                    String alignment = table4.alignment;
                                    boolean fixedLayout = table4.fixedLayout;
                                    boolean rightToLeft = table4.rightToLeft;
                                    String overlap = table4.overlap;
                                    TableLook look = table4.look;
                                    TableBorders borders = table4.borders;
                                    TableProperties col = new TableProperties(style, caption, description, tableWidth, widthPercent, indentWidth, position, cellSpacing, cellMargins, alignment, fixedLayout, rightToLeft, borders, overlap, look);
                                    // The Table goes into the list ld.o_2.l1 returns from
                                    // blockStack, so a table nested in a cell lands in that cell's
                                    // block list.
                                    parent2.add(new Table(rows4, columns, col));
                                    return;
                                }
                            }
                            return;
                        }
                        return;
                    case 3403232: {
                        if (!qName.equals("pBdr")) {
                            return;
                        }
                        PendingDocxParagraph bordered = this.currentParagraph;
                        if (bordered != null) {
                            bordered.inBorders = false;
                            return;
                        }
                        return;
                    }
                    case 3553489: {
                        if (!qName.equals("tcPr")) {
                            return;
                        }
                        PendingDocxCell propertiesCell = (PendingDocxCell) ld.o_2.l1(cellStack2);
                        if (propertiesCell != null) {
                            propertiesCell.inProperties = false;
                            return;
                        }
                        return;
                    }
                    case 3567904: {
                        if (!qName.equals("trPr")) {
                            return;
                        }
                        PendingDocxTable rowTable = (PendingDocxTable) ld.o_2.l1(tableStack);
                        if (rowTable != null) {
                            PendingDocxTableRow propertiesRow = rowTable.currentRow;
                            if (propertiesRow != null) {
                                propertiesRow.inProperties = false;
                                return;
                            }
                        }
                        return;
                    }
                    case 44025401: {
                        // Needs the stricter Word namespace test and a close at the depth stored
                        // in instrStartIndex; any other instrText close is ignored.
                        if (!qName.equals("instrText") || !isWordNs) {
                            return;
                        }
                        Integer instrStart = this.instrStartIndex;
                        if (instrStart == null || instrStart.intValue() != depth) {
                            return;
                        }
                        StringBuilder instrBuilder = this.footnoteText;
                        String instr;
                        if (instrBuilder != null) {
                            instr = instrBuilder.toString();
                        } else {
                            instr = null;
                        }
                        // A null buffer counts as empty text, and empty text changes no field.
                        if (instr == null) {
                            instr = "";
                        }
                        if (instr.length() > 0) {
                            PendingComplexField openField = (PendingComplexField) ld.o_2.l1(complexFieldStack);
                            // After a field separator the instruction text is shown as a visible
                            // TextRun; before the separator it is appended to the field's
                            // instruction.
                            if (openField != null && openField.separated) {
                                openField.awaitingResult = false;
                                PendingDocxParagraph instrParagraph = this.currentParagraph;
                                if (instrParagraph != null) {
                                    instrParagraph.hasText = true;
                                }
                                RunProperties instrRunProps = this.currentRunProps;
                                // The run carries the revision kind from attributeList, not
                                // pendingRun.
                                RevisionKind instrRevision = (RevisionKind) ld.o_2.l1(attributeList);
                                retainInline(new TextRun(instr, instrRunProps, instrRevision));
                            } else if (openField != null) {
                                StringBuilder instruction = openField.instruction;
                                if (instruction != null) {
                                    instruction.append(instr);
                                }
                            }
                        }
                        // Both instruction markers are reset even when nothing was appended or
                        // emitted.
                        this.footnoteText = null;
                        this.instrStartIndex = null;
                        return;
                    }
                    case 110154336:
                        if (qName.equals("tblPr")) {
                            PendingDocxTable table3 = (PendingDocxTable) ld.o_2.l1(tableStack);
                            if (table3 != null) {
                                table3.inProperties = false;
                                return;
                            }
                            return;
                        }
                        return;
                    case 110154863:
                        if (qName.equals("tcMar")) {
                            PendingDocxCell cell2 = (PendingDocxCell) ld.o_2.l1(cellStack2);
                            if (cell2 != null) {
                                cell2.inMargins = false;
                                return;
                            }
                            return;
                        }
                        return;
                    case 600796080: {
                        if (!qName.equals("fldSimple") || !isWordNs) {
                            return;
                        }
                        PendingSimpleField simpleField = (PendingSimpleField) ld.o_2.l1(fieldStack);
                        // Only the close at the depth stored in the field ends it, so nested
                        // fldSimple elements close in order.
                        if (simpleField != null && simpleField.depth == depth) {
                            PendingSimpleField closedField = (PendingSimpleField) ld.t_2.J0(fieldStack);
                            if (closedField == null) {
                                return;
                            }
                            // inlineContainerStack is passed to ld.t_2.J0 before the field inline
                            // is emitted through retainInline.
                            ld.t_2.J0(inlineContainerStack);
                            String fieldInstruction = closedField.instruction;
                            List fieldInlines = ld.o_2.W1(closedField.inlines);
                            retainInline(new SimpleFieldInline(fieldInstruction, fieldInlines));
                            return;
                        }
                        return;
                    }
                    case 751294566: {
                        if (!qName.equals("hyperlink")) {
                            return;
                        }
                        // The hyperlink is taken from cellStack3 through ld.t_2.J0; with no entry
                        // the close does nothing.
                        PendingHyperlink link = (PendingHyperlink) ld.t_2.J0(cellStack3);
                        if (link == null) {
                            return;
                        }
                        String anchor = link.anchor;
                        String relationshipId = link.relationshipId;
                        List linkInlines = link.inlines;
                        ld.t_2.J0(inlineContainerStack);
                        String linkText = StringsKt.trim(DocxFieldHelper.toPlainTextDefault(linkInlines)).toString();
                        List inlineCopy = ld.o_2.W1(linkInlines);
                        // The inline is emitted even when its text is blank; only non-blank text
                        // is counted against the link limit and added to the paragraph's
                        // hyperlinks.
                        retainInline(new HyperlinkInline(relationshipId, anchor, inlineCopy));
                        if (!StringsKt.isBlank(linkText)) {
                            limits.linkCount = RetainedLimits.increment(limits.linkCount, "too many retained bookmarks, links, or tab stops",
                                    200000);
                            PendingDocxParagraph linkParagraph = this.currentParagraph;
                            if (linkParagraph != null) {
                                List paragraphLinks = linkParagraph.hyperlinks;
                                if (paragraphLinks != null) {
                                    paragraphLinks.add(new HyperlinkRef(relationshipId, anchor, linkText));
                                    return;
                                }
                                return;
                            }
                        }
                        return;
                    }
                    case 1549942744:
                        if (!qName.equals("delText")) {
                            return;
                        }
                        break textEnd;
                    case 1601478807:
                        if (qName.equals("oMathPara")) {
                            // Ending a math paragraph turns hasLink off for later math.
                            this.hasLink = false;
                            return;
                        }
                        return;
                    default:
                        return;
                }
                // end of w:del / w:ins
                if (!this.attributeList.isEmpty()) {
                    this.attributeList.remove(w7.u_2.U(this.attributeList));
                    return;
                }
                return;
            }
            // Text closes outside the main namespace emit no run and leave the text state as it
            // is.
            if (isMainNamespace) {
                StringBuilder collected = this.contentBuffer;
                if (this.inDeletedText && collected != null) {
                    String text = collected.toString();
                    PendingComplexField field = (PendingComplexField) ld.o_2.l1(complexFieldStack);
                    // Before a field separator, empty text ends the text without a run; non-empty
                    // text first calls endField, so the run is emitted after that call.
                    if (field != null && !field.separated) {
                        if (text.length() == 0) {
                            this.inDeletedText = false;
                            this.contentBuffer = null;
                            this.pendingRun = null;
                            return;
                        }
                        endField();
                    }
                    PendingDocxParagraph textParagraph = this.currentParagraph;
                    if (textParagraph != null) {
                        textParagraph.hasText = true;
                    }
                    RunProperties runProps = this.currentRunProps;
                    RevisionKind revision = this.pendingRun;
                    // pendingRun wins; without it the revision kind comes from attributeList, and
                    // it stays null when both are missing.
                    RevisionKind appliedRevision = revision == null ? (RevisionKind) ld.o_2.l1(attributeList) : revision;
                    retainInline(new TextRun(text, runProps, appliedRevision));
                    this.inDeletedText = false;
                    this.contentBuffer = null;
                    this.pendingRun = null;
                    return;
                }
                // Without collected text, or when inDeletedText is false, the text state is reset
                // and no run is emitted.
                this.inDeletedText = false;
                this.contentBuffer = null;
                this.pendingRun = null;
                return;
            }
        }
    }
}
