/*
 * Holds the mutable state of a streaming body parser and routes each chunk of character data to
 * one active text sink: the math extractor, or the cell, alignment, field-result, field,
 * instruction or general text buffer. While their depth counters are open, VML shapes and drawing
 * anchors also get the text. The size of elementStack serves as the current element depth.
 * Non-whitespace text at or below a depth recorded in the section builder, the numbering id or a
 * picture clears that pending state. Retained text and inline objects are counted against
 * ParseLimits. getParagraphType classifies a sectPr element by the element names on the stack.
 */
package docx.model;

import graphics3.ParseLimits;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import ooxml.MathTextExtractor;

// Tracks text capture, block and paragraph state while character data arrives.
public final class DocxBodyParser {
    /**
     * Its size is the current element depth in characters; getParagraphType reads names by
     * position, with index 0 as the outermost element.
     */
    public final ArrayList elementStack;
    public final ArrayList alternateStack;
    public final ArrayList pendingList;
    public final ParseLimits config;
    public final ArrayList paragraphs;
    public final ArrayList tableStack;
    public final ArrayList blocks;
    public final ArrayList blockStack;
    public final VmlShapeConverter elementWriter;
    public final ArrayList alternateContentStack;
    public final ArrayList pictureStack;
    /**
     * Upper bound on pendingList entries; addStyle stops recording once the list holds this many.
     */
    public final int maxCount;
    public final boolean enabled;

    public String bodyTag;

    public boolean dirty;

    public PendingDocxSection sectionBuilder;

    public PendingDocxTable pendingTable;

    public WordmlConverter anchorState;

    public PendingTextBoxStyle drawingInfo;

    public int indentRight;

    public PendingDocxParagraph paragraph;

    public PendingImage cellFrame;

    /**
     * While positive, characters feeds text only to the open VML shape and returns before any
     * other sink sees it.
     */
    public int choiceDepth;

    public int drawingDepth;

    public boolean flagged;

    public int pictDepth;

    public boolean bold;

    public boolean capturingText;

    /**
     * While positive, characters returns before any paragraph-level buffer receives text.
     */
    public int depth;

    public StringBuilder textBuilder;

    public String imageDescr;
    /**
     * Pending image size and description; addStyle copies them into the next new entry and then
     * clears them.
     */
    public Long imageWidth;

    public Long imageHeight;

    /**
     * Compared with the exact element depth in characters; on a match, non-whitespace text clears
     * the section's page numbering.
     */
    public Integer currentNumId;

    public StringBuilder cellText;
    public String cellKey;
    public StringBuilder alignText;

    public StringBuilder fieldResultBuilder;

    public StringBuilder fieldText;

    public StringBuilder instrBuilder;

    public boolean inRun;
    public RunProperties runProps;

    public MathTextExtractor contentParser;

    // Records a non-blank id once, as long as the list is below its limit.
    public final void addStyle(String str) {
        if (te.n_2.P0(str) || this.pendingList.size() >= this.maxCount) {
            return;
        }
        // Linear scan over the stored relationship ids; a duplicate returns early and leaves the
        // pending width, height and description in place for a later id.
        ArrayList arrayList = this.pendingList;
        Iterator it = arrayList.iterator();
        while (true) {
            if (!it.hasNext()) {
                arrayList.add(new Image2(str, this.imageWidth, this.imageHeight, this.imageDescr, null, null, null, null, null, 0, false, 4080));
                // Cleared after use so the next recorded id does not inherit this image's size or
                // description.
                this.imageWidth = null;
                this.imageHeight = null;
                this.imageDescr = null;
                return;
            }
            Object next = it.next();
            if (le.k_2.c(((Image2) next).relationshipId, str)) {
                return;
            }
        }
    }

    /**
     * With a paragraph already open, the arguments are ignored and the paragraph only loses its
     * simple-runless mark; otherwise a new paragraph is created with indentRight minus one.
     */
    public final void openBlock(int i, boolean z) {
        PendingDocxParagraph pendingDocxParagraph = this.paragraph;
        if (pendingDocxParagraph != null) {
            pendingDocxParagraph.simpleRunlessBodyOrTable = false;
            return;
        }
        PendingDocxParagraph pendingDocxParagraph2 = new PendingDocxParagraph(this.indentRight - 1, i, z);
        this.paragraph = pendingDocxParagraph2;
        // Registering the inline list in blocks is what lets retainInline append objects to this
        // paragraph.
        this.blocks.add(pendingDocxParagraph2.inlines);
    }

    public final void retainInline(Drawable2 drawable) {
        List list = (List) vd.o_2.E0(this.blocks);
        ParseLimits parseLimits = this.config;
        if (list != null) {
            // The counter is checked against 300000 before the add, so an object is appended only
            // once the count step has returned; when the list is null, nothing is counted.
            parseLimits.paragraphCount = ParseLimits.checkIncrement(parseLimits.paragraphCount, 300000, "too many retained inline objects");
            list.add(drawable);
        }
    }

    public final void resetRunState() {
        // Setting pictDepth to one makes characters forward later text to the topmost open VML
        // shape while skipDepth is zero.
        this.pictDepth = 1;
        this.cellFrame = new PendingImage(0, 16777215);
        this.drawingInfo = null;
        this.flagged = false;
    }

    public final void resetTableState() {
        // Starts a fresh run context: new default RunProperties and no run open.
        this.bold = true;
        this.runProps = new RunProperties(null, null, null, null, null, null, null, null, -1, 255);
        this.inRun = false;
    }

    public final void characters(char[] cArr, int i, int i2) {
        PendingDocxSection pendingDocxSection = this.sectionBuilder;
        ArrayList arrayList = this.elementStack;
        // This check runs for any non-empty chunk, whitespace included; page numbering is cleared
        // once the depth reaches numValue.
        if (pendingDocxSection != null) {
            int size = arrayList.size();
            Integer num = pendingDocxSection.numValue;
            if (num != null && i2 > 0 && size >= num.intValue()) {
                pendingDocxSection.clearPageNumbering();
            }
        }
        if (i2 > 0) {
            int i3 = i + i2;
            // The end index is clamped to the array length, so for i=5, i2=10 and a 12-char array
            // only indices 5 through 11 are scanned.
            if (i3 > cArr.length) {
                i3 = cArr.length;
            }
            kotlin.ranges.IntProgression indexRange = o7.t_2.O(i, i3);
            if (!(indexRange instanceof Collection) || !((Collection) indexRange).isEmpty()) {
                Iterator it = indexRange.iterator();
                boolean hasText = false;
                while (((kotlin.ranges.IntProgressionIterator) it).i) {
                    if (!DocxFieldText.isWhitespaceChar(cArr[((kotlin.collections.IntIterator) it).nextInt()])) {
                        hasText = true;
                        break;
                    }
                }
                // Section updates only apply once the chunk holds non-whitespace text.
                if (hasText) {
                    if (arrayList.size() == 2 && isInBody()) {
                        this.dirty = true;
                    }
                    PendingDocxSection pendingDocxSection2 = this.sectionBuilder;
                    if (pendingDocxSection2 != null) {
                        int size2 = arrayList.size();
                        Integer num2 = pendingDocxSection2.startValue;
                        // The check is at-or-below: with startValue 3 and an element depth of 4,
                        // page numbering is reset.
                        if (num2 != null && size2 >= num2.intValue()) {
                            pendingDocxSection2.resetPageNumbering();
                        }
                    }
                    PendingDocxSection pendingDocxSection3 = this.sectionBuilder;
                    if (pendingDocxSection3 != null) {
                        int size3 = arrayList.size();
                        SectionSurfaceProperty sectionSurfaceProperty = pendingDocxSection3.lastReference;
                        // A pending reference is flushed before its break kind is applied, and
                        // only when the depth has reached the one it recorded.
                        if (sectionSurfaceProperty != null && size3 >= sectionSurfaceProperty.elementDepth) {
                            pendingDocxSection3.flushPendingReference();
                            pendingDocxSection3.applyBreakType(sectionSurfaceProperty.kind);
                        }
                    }
                    Integer num3 = this.currentNumId;
                    int size4 = arrayList.size();
                    if (num3 != null && num3.intValue() == size4) {
                        PendingDocxSection pendingDocxSection4 = this.sectionBuilder;
                        if (pendingDocxSection4 != null) {
                            pendingDocxSection4.clearPageNumbering();
                        }
                    }
                }
            }
        }
        int i4 = this.choiceDepth;
        VmlShapeConverter vmlShapeConverter = this.elementWriter;
        ParseLimits parseLimits = this.config;
        // Inside a choice, the text is counted as retained even when skipDepth blocks forwarding,
        // and no later sink receives it.
        if (i4 > 0) {
            parseLimits.addRetainedText(i2);
            if (vmlShapeConverter.skipDepth == 0) {
                Pending pending = (Pending) vd.o_2.E0(vmlShapeConverter.openShapes);
                if (pending == null) {
                    return;
                }
                pending.text.characters(cArr, i, i2);
                return;
            }
            return;
        }
        // Outside a choice, open picture content still receives non-empty text, but processing
        // goes on to the drawing and paragraph sinks.
        if (this.pictDepth > 0 && i2 > 0 && vmlShapeConverter.skipDepth == 0) {
            Pending pending2 = (Pending) vd.o_2.E0(vmlShapeConverter.openShapes);
            if (pending2 != null) {
                pending2.text.characters(cArr, i, i2);
            }
        }
        // Drawing text goes to the anchor writer first; the innermost pending picture is reset
        // only when a character fails o0 and the depth has reached its zIndex.
        if (this.drawingDepth > 0 && i2 > 0) {
            WordmlConverter wordmlConverter = this.anchorState;
            if (wordmlConverter != null) {
                wordmlConverter.writeText(cArr, i, i2);
            }
            int i5 = i + i2;
            if (i5 > cArr.length) {
                i5 = cArr.length;
            }
            PendingPicture pendingPicture = (PendingPicture) vd.o_2.E0(this.pictureStack);
            if (pendingPicture != null) {
                int size5 = arrayList.size();
                kotlin.ranges.IntProgression indexRange2 = o7.t_2.O(i, i5);
                boolean z = false;
                if (!(indexRange2 instanceof Collection) || !((Collection) indexRange2).isEmpty()) {
                    Iterator it2 = indexRange2.iterator();
                    while (((kotlin.ranges.IntProgressionIterator) it2).i) {
                        if (!o7.r_2.o0(cArr[((kotlin.collections.IntIterator) it2).nextInt()])) {
                            z = true;
                            break;
                        }
                    }
                }
                Integer num4 = pendingPicture.zIndex;
                if (num4 != null && z && size5 >= num4.intValue()) {
                    pendingPicture.reset();
                }
            }
        }
        // When no text is being captured, the first character that fails o0 turns off the
        // paragraph's simple-runless mark.
        if (!this.capturingText) {
            PendingDocxParagraph pendingDocxParagraph = this.paragraph;
            if (pendingDocxParagraph != null && pendingDocxParagraph.simpleRunlessBodyOrTable) {
                int i6 = i + i2;
                if (i6 > cArr.length) {
                    i6 = cArr.length;
                }
                kotlin.ranges.IntProgression indexRange3 = o7.t_2.O(i, i6);
                if (!(indexRange3 instanceof Collection) || !((Collection) indexRange3).isEmpty()) {
                    Iterator it3 = indexRange3.iterator();
                    while (((kotlin.ranges.IntProgressionIterator) it3).i) {
                        if (!o7.r_2.o0(cArr[((kotlin.collections.IntIterator) it3).nextInt()])) {
                            PendingDocxParagraph pendingDocxParagraph2 = this.paragraph;
                            if (pendingDocxParagraph2 != null) {
                                pendingDocxParagraph2.simpleRunlessBodyOrTable = false;
                            }
                            break;
                        }
                    }
                }
            }
        }
        // Text that is nested too deep, or that isTextSuppressed rejects, stops here after the
        // shape and drawing sinks have seen it.
        if (this.depth > 0 || isTextSuppressed()) {
            return;
        }
        PendingDocxAlternateContent pendingDocxAlternateContent = (PendingDocxAlternateContent) vd.o_2.E0(this.alternateContentStack);
        // An alternate-content block with no chosen branch drops its text.
        if (pendingDocxAlternateContent != null && pendingDocxAlternateContent.activeBranch == null) {
            return;
        }
        // Retained text is counted once, before a sink is picked, whenever any sink is active.
        if (this.contentParser != null || this.cellText != null || this.alignText != null || this.fieldResultBuilder != null || this.fieldText != null || this.instrBuilder != null || this.capturingText) {
            parseLimits.addRetainedText(i2);
        }
        // The sinks are tried in a fixed priority order and the first non-null one takes the whole
        // chunk; (i + i2) - i is just i2.
        MathTextExtractor mathTextExtractor = this.contentParser;
        if (mathTextExtractor != null) {
            mathTextExtractor.appendText(cArr, i, i2);
            return;
        }
        StringBuilder sb = this.cellText;
        if (sb != null) {
            sb.append(cArr, i, (i + i2) - i);
            return;
        }
        StringBuilder sb2 = this.alignText;
        if (sb2 != null) {
            sb2.append(cArr, i, (i + i2) - i);
            return;
        }
        StringBuilder sb3 = this.fieldResultBuilder;
        if (sb3 != null) {
            sb3.append(cArr, i, (i + i2) - i);
            return;
        }
        StringBuilder sb4 = this.fieldText;
        if (sb4 != null) {
            sb4.append(cArr, i, (i + i2) - i);
            return;
        }
        StringBuilder sb5 = this.instrBuilder;
        if (sb5 != null) {
            sb5.append(cArr, i, (i + i2) - i);
        } else {
            // The general text buffer is used only as the last fallback, and only while
            // capturingText is set.
            if (this.capturingText && (sb5 = this.textBuilder) != null) {
                sb5.append(cArr, i, (i + i2) - i);
            }
        }
    }

    public final ParagraphLevel getParagraphType(String str) {
        // Only an element that passes ArchiveEntryFinder.isValid and equals bodyTag is classified;
        // lastIndex is treated as the innermost stack position.
        if (ArchiveEntryFinder.isValid(str) && le.k_2.c(str, this.bodyTag)) {
            ArrayList arrayList = this.elementStack;
            int lastIndex = o7.s_2.u(arrayList);
            if (DocxBodyParser.matchesFieldAt(this, str, lastIndex, "sectPr")) {
                int i = lastIndex - 1;
                // For document, body, sectPr, lastIndex is 2 and i is 1, which gives FinalBody.
                if (DocxBodyParser.matchesFieldAt(this, str, i, "body") && i == 1 && DocxBodyParser.matchesFieldAt(this, str, 0, "document")) {
                    return ParagraphLevel.FinalBody;
                }
                if (DocxBodyParser.matchesFieldAt(this, str, i, "pPr") && DocxBodyParser.matchesFieldAt(this, str, lastIndex - 2, "p")) {
                    // For document, body, p, pPr, sectPr, i is 3, which gives TopLevelParagraph; a
                    // sectPr under p/pPr any deeper, such as inside a table, gives
                    // NestedParagraph.
                    if (i == 3 && DocxBodyParser.matchesFieldAt(this, str, 0, "document") && DocxBodyParser.matchesFieldAt(this, str, 1, "body") && DocxBodyParser.matchesFieldAt(this, str, 2, "p")) {
                        return ParagraphLevel.TopLevelParagraph;
                    }
                    return ParagraphLevel.NestedParagraph;
                }
            }
        }
        // Null means the element is not a section-properties element on a recognised path.
        return null;
    }

}
