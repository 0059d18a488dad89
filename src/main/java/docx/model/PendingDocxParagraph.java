/*
 * Collects the state of one paragraph while its markup is read: where it was opened, lists for
 * inlines, bookmarks and hyperlinks, its tab stops, and many paragraph formatting values. The
 * formatting fields use boxed types that start as null, so null marks a value the markup never
 * set, kept apart from false or zero; only borders and the paragraph mark run properties start as
 * objects. Callers fill it as elements arrive: addTabStop once per tab stop, the setters for
 * properties, and checkSimpleRunlessPath for each element below the paragraph, which keeps or
 * drops the simpleRunlessBodyOrTable flag. equals, hashCode and toString all cover the same set of
 * fields.
 */
package docx.model;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import constants.ArrayUtils;
import ooxml.IndexedAttributes;
import text3.StringUtils2;

/**
 * Every field is public and most are not final, so other code can write them directly as well as
 * through the setters, which store their argument without any check.
 */
public final class PendingDocxParagraph {
    /**
     * Fixed at construction; elementDepth is the index in the element path where entries below
     * this paragraph begin, and a negative value makes checkSimpleRunlessPath do nothing.
     */
    public final int flatIndex;
    public final int elementDepth;
    /**
     * Each instance gets its own empty ArrayList for these three; the references never change, but
     * the contents grow as callers add to them.
     */
    public final List inlines;
    public final List bookmarks;
    public final List hyperlinks;
    /**
     * The class's own methods only ever set this to true, through setHasCommentMarkers.
     */
    public boolean hasCommentMarkers;
    public boolean hasTextElement;
    public boolean hasNonElementMarkup;
    /**
     * Written by checkSimpleRunlessPath to detect a second pPr, a second r, or a pPr that comes
     * after an r; it is left out of equals, hashCode and toString.
     */
    public boolean hasParagraphProperties;
    public boolean hasRunElement;
    /**
     * Starts from the constructor argument, and the class's methods can only turn it from true to
     * false.
     */
    public boolean simpleRunlessBodyOrTable;
    public boolean inProperties;
    public String styleId;
    public String alignment;
    public Boolean rightToLeft;
    public String numberingId;
    public Integer numberingLevel;
    public String shadingFill;
    /**
     * Starts as its own default object rather than null; hashCode calls borders.hashCode()
     * directly, so this must hold an object whenever hashCode runs.
     */
    public DocxTableCellBorders borders;
    public boolean inBorders;
    /**
     * Each indent and spacing value stays null until a setter or direct write supplies it.
     */
    public Integer leftIndentTwips;
    public Integer rightIndentTwips;
    public Integer startIndentTwips;
    public Integer endIndentTwips;
    public Integer firstLineIndentTwips;
    public Integer hangingIndentTwips;
    public Integer spacingBeforeTwips;
    public Integer spacingAfterTwips;
    public Boolean contextualSpacing;
    public Boolean spacingBeforeAuto;
    public Boolean spacingAfterAuto;
    public Integer lineSpacingTwips;
    public Double lineSpacingMultiple;
    public Boolean keepNext;
    public Boolean keepLines;
    public Integer outlineLevel;
    public Boolean widowControl;
    public Boolean suppressAutoHyphens;
    public Boolean wordWrap;
    public Boolean kinsoku;
    public Boolean pageBreakBefore;
    /**
     * Like borders, this starts as a fresh object and is hashed without a null check.
     */
    public RunProperties paragraphMarkRunProperties;
    public SectionProperties sectionBreakAfter;
    public Boolean lineSpacingExact;
    public Boolean snapToGrid;
    public Boolean floatingFrame;
    /**
     * Tab stops are appended by addTabStop in call order; this list is left out of equals,
     * hashCode and toString.
     */
    public final ArrayList tabStops;

    /**
     * i becomes flatIndex, i2 becomes elementDepth, and z is the starting value of
     * simpleRunlessBodyOrTable; every other flag starts false and every optional value starts
     * null.
     */
    public PendingDocxParagraph(int i, int i2, boolean z) {
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        ArrayList arrayList3 = new ArrayList();
        // The default borders and run properties are built with new here, so no two instances
        // share these objects.
        DocxTableCellBorders dtcb = new DocxTableCellBorders(null, null, null, null, 63);
        RunProperties rp = new RunProperties(null, null, null, null, null, null, null, null, -1, 255);
        this.flatIndex = i;
        this.elementDepth = i2;
        this.inlines = arrayList;
        this.bookmarks = arrayList2;
        this.hyperlinks = arrayList3;
        this.hasCommentMarkers = false;
        this.hasTextElement = false;
        this.hasNonElementMarkup = false;
        this.hasParagraphProperties = false;
        this.hasRunElement = false;
        this.simpleRunlessBodyOrTable = z;
        this.inProperties = false;
        this.styleId = null;
        this.alignment = null;
        this.rightToLeft = null;
        this.numberingId = null;
        this.numberingLevel = null;
        this.shadingFill = null;
        this.borders = dtcb;
        this.inBorders = false;
        this.leftIndentTwips = null;
        this.rightIndentTwips = null;
        this.startIndentTwips = null;
        this.endIndentTwips = null;
        this.firstLineIndentTwips = null;
        this.hangingIndentTwips = null;
        this.spacingBeforeTwips = null;
        this.spacingAfterTwips = null;
        this.contextualSpacing = null;
        this.spacingBeforeAuto = null;
        this.spacingAfterAuto = null;
        this.lineSpacingTwips = null;
        this.lineSpacingMultiple = null;
        this.keepNext = null;
        this.keepLines = null;
        this.outlineLevel = null;
        this.widowControl = null;
        this.suppressAutoHyphens = null;
        this.wordWrap = null;
        this.kinsoku = null;
        this.pageBreakBefore = null;
        this.paragraphMarkRunProperties = rp;
        this.sectionBreakAfter = null;
        this.lineSpacingExact = null;
        this.snapToGrid = null;
        this.floatingFrame = null;
        this.tabStops = new ArrayList();
    }

    /**
     * Each attribute is looked up under both its w:-prefixed name and its bare name. The position
     * is converted only when present; otherwise null is passed. The constructor takes position,
     * value, leader, which is not the order they are read in. For example, w:val="left" with
     * w:pos="720" produces a DocxTabStop with position 720, value "left" and whatever the leader
     * lookup returned.
     */
    public final void addTabStop(IndexedAttributes attrs) {
        String text = IndexedAttributes.findFirstNamedValue(attrs, "w:val", "val");
        String text2 = IndexedAttributes.findFirstNamedValue(attrs, "w:leader", "leader");
        String text3 = IndexedAttributes.findFirstNamedValue(attrs, "w:pos", "pos");
        this.tabStops.add(new DocxTabStop(text3 != null ? StringUtils2.toIntOrNull(text3) : null, text, text2));
    }

    /**
     * Clears {@code simpleRunlessBodyOrTable} as soon as the element path below this paragraph
     * leaves the simple shape: one pPr, then at most one r holding only rPr or t.
     */
    public final void checkSimpleRunlessPath(String str, ArrayList path) {
        // Once the flag is false it never becomes true again, so every later call returns at once.
        if (this.simpleRunlessBodyOrTable) {
            int i = this.elementDepth;
            // Nothing lies below the paragraph yet when the path has no entry at elementDepth, and
            // the flag is left as it is.
            if (i < 0 || path.size() <= i) {
                return;
            }
            DocxElementIdentity docxElementIdentity = (DocxElementIdentity) path.get(i);
            // size counts the levels below the paragraph, where 1 means the current element is a
            // direct child. With elementDepth 2 and a path of 4 entries, size is 2: entry 2 is the
            // direct child and entry 3 is its child.
            int size = path.size() - i;
            // A null namespace, or a direct child in a namespace other than str, ends the simple
            // shape.
            if (str == null || !Objects.equals(docxElementIdentity.namespaceUri, str)) {
                this.simpleRunlessBodyOrTable = false;
                return;
            }
            String str2 = docxElementIdentity.localName;
            if (str2.equals("pPr")) {
                // Only the pPr entry itself, at size 1, is counted; anything nested inside pPr
                // passes without checks.
                if (size == 1) {
                    // A second pPr, or a pPr after a run, clears the flag; hasParagraphProperties
                    // is set either way.
                    if (this.hasParagraphProperties || this.hasRunElement) {
                        this.simpleRunlessBodyOrTable = false;
                    }
                    this.hasParagraphProperties = true;
                    return;
                }
                return;
            }
            if (str2.equals("r")) {
                // Inside a run, the child must be rPr or t in the same namespace. A t may not
                // contain further elements, while rPr content may nest at any depth. So r/t (size
                // 2) passes, r/t/x (size 3) fails and r/rPr/b (size 3) passes.
                if (size != 1) {
                    DocxElementIdentity docxElementIdentity2 = (DocxElementIdentity) path.get(i + 1);
                    String str3 = docxElementIdentity2.localName;
                    if (!Objects.equals(docxElementIdentity2.namespaceUri, str) || !ArrayUtils.toSet(new String[]{"rPr", "t"}).contains(str3) || (str3.equals("t") && size > 2)) {
                        this.simpleRunlessBodyOrTable = false;
                        return;
                    }
                    return;
                }
                // A second run clears the flag; hasRunElement is set either way.
                if (this.hasRunElement) {
                    this.simpleRunlessBodyOrTable = false;
                }
                this.hasRunElement = true;
                return;
            }
            // Any direct child whose local name is neither pPr nor r clears the flag.
            this.simpleRunlessBodyOrTable = false;
        }
    }

    /**
     * Returns the field itself, so anything a caller adds to or removes from the result changes
     * this paragraph.
     */
    public final List getBookmarks() {
        return this.bookmarks;
    }

    /**
     * True only after setInProperties has been called, unless the public field is written
     * directly.
     */
    public final boolean isInProperties() {
        return this.inProperties;
    }

    /**
     * Stores the value as given, including null, which returns alignment to unset.
     */
    public final void setAlignment(String str) {
        this.alignment = str;
    }

    /**
     * Compares every field except tabStops, hasParagraphProperties and hasRunElement, so two
     * paragraphs that differ only in those are equal. The lists are compared with their own
     * equals, and nullable values with Objects.equals.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PendingDocxParagraph)) {
            return false;
        }
        PendingDocxParagraph that = (PendingDocxParagraph) other;
        return this.flatIndex == that.flatIndex && this.elementDepth == that.elementDepth
                && Objects.equals(this.inlines, that.inlines) && Objects.equals(this.bookmarks, that.bookmarks)
                && Objects.equals(this.hyperlinks, that.hyperlinks) && this.hasCommentMarkers == that.hasCommentMarkers
                && this.hasTextElement == that.hasTextElement && this.hasNonElementMarkup == that.hasNonElementMarkup
                && this.simpleRunlessBodyOrTable == that.simpleRunlessBodyOrTable && this.inProperties == that.inProperties
                && Objects.equals(this.styleId, that.styleId) && Objects.equals(this.alignment, that.alignment)
                && Objects.equals(this.rightToLeft, that.rightToLeft) && Objects.equals(this.numberingId, that.numberingId)
                && Objects.equals(this.numberingLevel, that.numberingLevel) && Objects.equals(this.shadingFill, that.shadingFill)
                && Objects.equals(this.borders, that.borders) && this.inBorders == that.inBorders
                && Objects.equals(this.leftIndentTwips, that.leftIndentTwips)
                && Objects.equals(this.rightIndentTwips, that.rightIndentTwips)
                && Objects.equals(this.startIndentTwips, that.startIndentTwips)
                && Objects.equals(this.endIndentTwips, that.endIndentTwips)
                && Objects.equals(this.firstLineIndentTwips, that.firstLineIndentTwips)
                && Objects.equals(this.hangingIndentTwips, that.hangingIndentTwips)
                && Objects.equals(this.spacingBeforeTwips, that.spacingBeforeTwips)
                && Objects.equals(this.spacingAfterTwips, that.spacingAfterTwips)
                && Objects.equals(this.contextualSpacing, that.contextualSpacing)
                && Objects.equals(this.spacingBeforeAuto, that.spacingBeforeAuto)
                && Objects.equals(this.spacingAfterAuto, that.spacingAfterAuto)
                && Objects.equals(this.lineSpacingTwips, that.lineSpacingTwips)
                && Objects.equals(this.lineSpacingMultiple, that.lineSpacingMultiple)
                && Objects.equals(this.keepNext, that.keepNext) && Objects.equals(this.keepLines, that.keepLines)
                && Objects.equals(this.outlineLevel, that.outlineLevel) && Objects.equals(this.widowControl, that.widowControl)
                && Objects.equals(this.suppressAutoHyphens, that.suppressAutoHyphens)
                && Objects.equals(this.wordWrap, that.wordWrap) && Objects.equals(this.kinsoku, that.kinsoku)
                && Objects.equals(this.pageBreakBefore, that.pageBreakBefore)
                && Objects.equals(this.paragraphMarkRunProperties, that.paragraphMarkRunProperties)
                && Objects.equals(this.sectionBreakAfter, that.sectionBreakAfter)
                && Objects.equals(this.lineSpacingExact, that.lineSpacingExact)
                && Objects.equals(this.snapToGrid, that.snapToGrid) && Objects.equals(this.floatingFrame, that.floatingFrame);
    }

    /**
     * Passing null returns the field to its initial unset state; the same holds for each Boolean
     * and Integer setter below.
     */
    public final void setContextualSpacing(Boolean bool) {
        this.contextualSpacing = bool;
    }

    public final void setFloatingFrame(Boolean bool) {
        this.floatingFrame = bool;
    }

    /**
     * There is no matching method to clear this flag.
     */
    public final void setHasCommentMarkers() {
        this.hasCommentMarkers = true;
    }

    /**
     * Folds the same fields as equals, in the same order, with the multiplier 31, so equal objects
     * get equal hashes. Starting from flatIndex 3 and elementDepth 1, the value before inlines is
     * added is (3 * 31 + 1) * 31 = 2914. The int arithmetic wraps silently on overflow.
     */
    public final int hashCode() {
        int result = Integer.hashCode(this.flatIndex) * 31;
        result = (result + Integer.hashCode(this.elementDepth)) * 31;
        result = (result + this.inlines.hashCode()) * 31;
        result = (result + this.bookmarks.hashCode()) * 31;
        result = (result + this.hyperlinks.hashCode()) * 31;
        result = (result + Boolean.hashCode(this.hasCommentMarkers)) * 31;
        result = (result + Boolean.hashCode(this.hasTextElement)) * 31;
        result = (result + Boolean.hashCode(this.hasNonElementMarkup)) * 31;
        result = (result + Boolean.hashCode(this.simpleRunlessBodyOrTable)) * 31;
        result = (result + Boolean.hashCode(this.inProperties)) * 31;
        result = (result + Objects.hashCode(this.styleId)) * 31;
        result = (result + Objects.hashCode(this.alignment)) * 31;
        result = (result + Objects.hashCode(this.rightToLeft)) * 31;
        result = (result + Objects.hashCode(this.numberingId)) * 31;
        result = (result + Objects.hashCode(this.numberingLevel)) * 31;
        result = (result + Objects.hashCode(this.shadingFill)) * 31;
        // borders is hashed directly, unlike the nullable fields around it, so a null here would
        // throw.
        result = (result + this.borders.hashCode()) * 31;
        result = (result + Boolean.hashCode(this.inBorders)) * 31;
        result = (result + Objects.hashCode(this.leftIndentTwips)) * 31;
        result = (result + Objects.hashCode(this.rightIndentTwips)) * 31;
        result = (result + Objects.hashCode(this.startIndentTwips)) * 31;
        result = (result + Objects.hashCode(this.endIndentTwips)) * 31;
        result = (result + Objects.hashCode(this.firstLineIndentTwips)) * 31;
        result = (result + Objects.hashCode(this.hangingIndentTwips)) * 31;
        result = (result + Objects.hashCode(this.spacingBeforeTwips)) * 31;
        result = (result + Objects.hashCode(this.spacingAfterTwips)) * 31;
        result = (result + Objects.hashCode(this.contextualSpacing)) * 31;
        result = (result + Objects.hashCode(this.spacingBeforeAuto)) * 31;
        result = (result + Objects.hashCode(this.spacingAfterAuto)) * 31;
        result = (result + Objects.hashCode(this.lineSpacingTwips)) * 31;
        result = (result + Objects.hashCode(this.lineSpacingMultiple)) * 31;
        result = (result + Objects.hashCode(this.keepNext)) * 31;
        result = (result + Objects.hashCode(this.keepLines)) * 31;
        result = (result + Objects.hashCode(this.outlineLevel)) * 31;
        result = (result + Objects.hashCode(this.widowControl)) * 31;
        result = (result + Objects.hashCode(this.suppressAutoHyphens)) * 31;
        result = (result + Objects.hashCode(this.wordWrap)) * 31;
        result = (result + Objects.hashCode(this.kinsoku)) * 31;
        result = (result + Objects.hashCode(this.pageBreakBefore)) * 31;
        // paragraphMarkRunProperties is hashed directly too, so it must not be null when this
        // runs.
        result = (result + this.paragraphMarkRunProperties.hashCode()) * 31;
        result = (result + Objects.hashCode(this.sectionBreakAfter)) * 31;
        result = (result + Objects.hashCode(this.lineSpacingExact)) * 31;
        result = (result + Objects.hashCode(this.snapToGrid)) * 31;
        // The last field is added without a final multiply by 31.
        return result + Objects.hashCode(this.floatingFrame);
    }

    /**
     * Like setHasCommentMarkers, this sets the flag to true and nothing in the class resets it.
     */
    public final void setInBorders() {
        this.inBorders = true;
    }

    /**
     * Marks that the paragraph's properties are being read; isInProperties reports it back, and
     * nothing here clears it.
     */
    public final void setInProperties() {
        this.inProperties = true;
    }

    public final void setKeepLines(Boolean bool) {
        this.keepLines = bool;
    }

    public final void setKeepNext(Boolean bool) {
        this.keepNext = bool;
    }

    public final void setKinsoku(Boolean bool) {
        this.kinsoku = bool;
    }

    public final void setNumberingId(String str) {
        this.numberingId = str;
    }

    /**
     * Boxed so that null can mean "no level given" rather than level 0.
     */
    public final void setNumberingLevel(Integer num) {
        this.numberingLevel = num;
    }

    /**
     * Null leaves the outline level unset; any other value is stored without a range check.
     */
    public final void setOutlineLevel(Integer num) {
        this.outlineLevel = num;
    }

    public final void setPageBreakBefore(Boolean bool) {
        this.pageBreakBefore = bool;
    }

    public final void setRightToLeft(Boolean bool) {
        this.rightToLeft = bool;
    }

    public final void setSnapToGrid(Boolean bool) {
        this.snapToGrid = bool;
    }

    public final void setStyleId(String str) {
        this.styleId = str;
    }

    /**
     * Lists the same fields in the same order as equals, using each value's own toString, so null
     * values print as "null".
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("PendingDocxParagraph(flatIndex=");
        sb.append(this.flatIndex).append(", elementDepth=").append(this.elementDepth)
                .append(", inlines=").append(this.inlines)
                .append(", bookmarks=").append(this.bookmarks)
                .append(", hyperlinks=").append(this.hyperlinks)
                .append(", hasCommentMarkers=").append(this.hasCommentMarkers)
                .append(", hasTextElement=").append(this.hasTextElement)
                .append(", hasNonElementMarkup=").append(this.hasNonElementMarkup)
                .append(", simpleRunlessBodyOrTable=").append(this.simpleRunlessBodyOrTable)
                .append(", inProperties=").append(this.inProperties)
                .append(", styleId=").append(this.styleId)
                .append(", alignment=").append(this.alignment)
                .append(", rightToLeft=").append(this.rightToLeft)
                .append(", numberingId=").append(this.numberingId)
                .append(", numberingLevel=").append(this.numberingLevel)
                .append(", shadingFill=").append(this.shadingFill)
                .append(", borders=").append(this.borders)
                .append(", inBorders=").append(this.inBorders)
                .append(", leftIndentTwips=").append(this.leftIndentTwips)
                .append(", rightIndentTwips=").append(this.rightIndentTwips)
                .append(", startIndentTwips=").append(this.startIndentTwips)
                .append(", endIndentTwips=").append(this.endIndentTwips)
                .append(", firstLineIndentTwips=").append(this.firstLineIndentTwips)
                .append(", hangingIndentTwips=").append(this.hangingIndentTwips)
                .append(", spacingBeforeTwips=").append(this.spacingBeforeTwips)
                .append(", spacingAfterTwips=").append(this.spacingAfterTwips)
                .append(", contextualSpacing=").append(this.contextualSpacing)
                .append(", spacingBeforeAuto=").append(this.spacingBeforeAuto)
                .append(", spacingAfterAuto=").append(this.spacingAfterAuto)
                .append(", lineSpacingTwips=").append(this.lineSpacingTwips)
                .append(", lineSpacingMultiple=").append(this.lineSpacingMultiple)
                .append(", keepNext=").append(this.keepNext)
                .append(", keepLines=").append(this.keepLines)
                .append(", outlineLevel=").append(this.outlineLevel)
                .append(", widowControl=").append(this.widowControl)
                .append(", suppressAutoHyphens=").append(this.suppressAutoHyphens)
                .append(", wordWrap=").append(this.wordWrap)
                .append(", kinsoku=").append(this.kinsoku)
                .append(", pageBreakBefore=").append(this.pageBreakBefore)
                .append(", paragraphMarkRunProperties=").append(this.paragraphMarkRunProperties)
                .append(", sectionBreakAfter=").append(this.sectionBreakAfter)
                .append(", lineSpacingExact=").append(this.lineSpacingExact)
                .append(", snapToGrid=").append(this.snapToGrid)
                .append(", floatingFrame=").append(this.floatingFrame)
                .append(")");
        return sb.toString();
    }

    /**
     * Stores the value unchanged, as the other Boolean setters do.
     */
    public final void setSuppressAutoHyphens(Boolean bool) {
        this.suppressAutoHyphens = bool;
    }

    /**
     * Null leaves widow control unset, as it is at construction.
     */
    public final void setWidowControl(Boolean bool) {
        this.widowControl = bool;
    }

    /**
     * Stores the given value; null returns the field to unset.
     */
    public final void setWordWrap(Boolean bool) {
        this.wordWrap = bool;
    }
}
