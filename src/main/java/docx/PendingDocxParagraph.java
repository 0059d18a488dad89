/*
 * Accumulates one paragraph's state while XML is read with SAX callbacks: its position, inline
 * content, bookmarks and hyperlinks, plus many optional paragraph properties that stay null until
 * set. Properties arrive through setters and public fields, and addTabStop reads a tab element's
 * attributes directly. updateInlineState is fed the namespace and the current open-element path,
 * and clears simpleRunlessBodyOrTable once the paragraph departs from a simple shape. Equality,
 * hashing and toString take in every field except sawParagraphProperties, sawRun and tabStops, so
 * two paragraphs differing only in those compare equal.
 */
package docx;
import docx.model.SectionProperties;
import docx.model.RunProperties;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;

import app.opener.StringHelper;
import database.ValueHelpers;
import describe.DescriptionBuilder;
import hashing.BooleanHashing;
import intmath.IntHashing;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import support.SharedSteps;
import textjoin.StringAppends;

public final class PendingDocxParagraph {
   /**
    * Position given at creation; within this class it only feeds equality, hashing and toString.
    */
   public final int flatIndex;
   /**
    * Path index whose element updateInlineState checks for pPr or r; a negative value disables
    * that check entirely.
    */
   public final int elementDepth;
   public final List inlines;
   public final List bookmarks;
   public final List hyperlinks;
   /**
    * Set by the first direct pPr, so that a later pPr can be recognised and clear the simple flag.
    */
   public boolean sawParagraphProperties;
   /**
    * Set by the first direct run; a second run, or a pPr after it, clears the simple flag.
    */
   public boolean sawRun;
   public boolean hasCommentMarkers;
   public boolean hasTextElement;
   public boolean hasNonElementMarkup;
   /**
    * Starts from the constructor argument; updateInlineState only ever clears it and never sets it
    * back to true.
    */
   public boolean simpleRunlessBodyOrTable;
   /**
    * Set once by markInProperties and never reset in this class.
    */
   public boolean inProperties;
   public String styleId;
   public String alignment;
   public Boolean rightToLeft;
   public String numberingId;
   public Integer numberingLevel;
   public String shadingFill;
   /**
    * Never null after construction, so hashCode calls borders.hashCode() without a null check.
    */
   public TableCellBorders borders;
   public boolean inBorders;
   /**
    * This and the other indent and spacing fields are stored as given, in the units their names
    * carry, and stay null until set.
    */
   public Integer leftIndentTwips;
   public Integer rightIndentTwips;
   public Integer startIndentTwips;
   public Integer endIndentTwips;
   public Integer firstLineIndentTwips;
   public Integer hangingIndentTwips;
   public Integer spacingBeforeTwips;
   public Integer spacingAfterTwips;
   public Boolean spacingBeforeAuto;
   public Boolean spacingAfterAuto;
   public Boolean contextualSpacing;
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
    * Like borders, created in the constructor and never null here, so hashCode uses it directly.
    */
   public RunProperties paragraphMarkRunProperties;
   public SectionProperties sectionBreakAfter;
   public Boolean lineSpacingExact;
   public Boolean snapToGrid;
   /**
    * Appended in the order addTabStop is called; duplicates are kept.
    */
   public final ArrayList<TabStop> tabStops;

   /**
    * Lists start empty and every optional property null; sawParagraphProperties and sawRun start
    * false, so the first pPr and the first run are accepted.
    */
   public PendingDocxParagraph(int flatIndex, int elementDepth, boolean simpleRunlessBodyOrTable) {
      super();
      this.flatIndex = flatIndex;
      this.elementDepth = elementDepth;
      this.inlines = (List)(new ArrayList());
      this.bookmarks = (List)(new ArrayList());
      this.hyperlinks = (List)(new ArrayList());
      this.simpleRunlessBodyOrTable = simpleRunlessBodyOrTable;
      this.borders = new TableCellBorders(null, null, null, null, 63);
      this.paragraphMarkRunProperties = new RunProperties(null, null, null, null, null, null, null, null, -1, 255);
      this.tabStops = new ArrayList();
   }

   public final List getBookmarks() {
      return this.bookmarks;
   }

   public final boolean isInProperties() {
      return this.inProperties;
   }

   public final void markInProperties() {
      this.inProperties = true;
   }

   public final void markInBorders() {
      this.inBorders = true;
   }

   public final void setStyleId(String styleId) {
      this.styleId = styleId;
   }

   public final void setAlignment(String alignment) {
      this.alignment = alignment;
   }

   public final void setRightToLeft(Boolean rightToLeft) {
      this.rightToLeft = rightToLeft;
   }

   public final void setNumberingId(String numberingId) {
      this.numberingId = numberingId;
   }

   public final void setNumberingLevel(Integer numberingLevel) {
      this.numberingLevel = numberingLevel;
   }

   public final void setOutlineLevel(Integer outlineLevel) {
      this.outlineLevel = outlineLevel;
   }

   public final void setContextualSpacing(Boolean contextualSpacing) {
      this.contextualSpacing = contextualSpacing;
   }

   public final void setKeepLines(Boolean keepLines) {
      this.keepLines = keepLines;
   }

   public final void setKeepNext(Boolean keepNext) {
      this.keepNext = keepNext;
   }

   public final void setPageBreakBefore(Boolean pageBreakBefore) {
      this.pageBreakBefore = pageBreakBefore;
   }

   public final void setWidowControl(Boolean widowControl) {
      this.widowControl = widowControl;
   }

   public final void setSuppressAutoHyphens(Boolean suppressAutoHyphens) {
      this.suppressAutoHyphens = suppressAutoHyphens;
   }

   public final void setWordWrap(Boolean wordWrap) {
      this.wordWrap = wordWrap;
   }

   public final void setSnapToGrid(Boolean snapToGrid) {
      this.snapToGrid = snapToGrid;
   }

   public final void markHasCommentMarkers() {
      this.hasCommentMarkers = true;
   }

   public final void setKinsoku(Boolean kinsoku) {
      this.kinsoku = kinsoku;
   }

   public final void addTabStop(Attributes attrs) {
      // Each lookup is passed both the prefixed and the bare attribute name.
      String stopType = DocumentUtils.getAttributeValue(attrs, "w:val", "val");
      String leader = DocumentUtils.getAttributeValue(attrs, "w:leader", "leader");
      String pos = DocumentUtils.getAttributeValue(attrs, "w:pos", "pos");
      // A missing or non-numeric pos leaves the position null instead of failing; for example
      // pos="abc" gives a null position while the type and leader are still kept.
      Integer positionTwips = pos != null ? StringsKt.toIntOrNull(pos) : null;

      TabStop tabStop = new TabStop(positionTwips, stopType, leader);
      tabStops.add(tabStop);
   }

   // The paragraph stays simple only with at most one leading pPr and a single run
   // whose direct children are rPr or t.
   public final void updateInlineState(String namespaceUri, ArrayList path) {
      // Once the flag is cleared nothing further is examined, so later elements cost only this
      // check.
      if (this.simpleRunlessBodyOrTable) {
         int depth = this.elementDepth;
         // entry is the path element at elementDepth, the top-level child under which the current
         // element sits; relativeDepth counts how far the path extends from it, 1 meaning entry is
         // the last path element.
         if (depth >= 0 && path.size() > depth) {
            ElementEntry entry = (ElementEntry)path.get(depth);
            int relativeDepth = path.size() - depth;
            // An element at that index in another namespace, or any call with a null namespace,
            // clears the flag.
            if (namespaceUri != null && Intrinsics.areEqual(entry.namespaceUri, namespaceUri)) {
               String localName = entry.localName;
               if (localName.equals("pPr")) {
                  if (relativeDepth == 1) {
                     // A pPr after a run, or a second pPr, breaks the simple shape. Elements
                     // nested deeper inside pPr are not checked at all.
                     if (this.sawParagraphProperties || this.sawRun) {
                        this.simpleRunlessBodyOrTable = false;
                     }

                     this.sawParagraphProperties = true;
                     return;
                  }
               } else {
                  // Anything at that index other than pPr or r clears the flag.
                  if (!localName.equals("r")) {
                     this.simpleRunlessBodyOrTable = false;
                     return;
                  }

                  if (relativeDepth == 1) {
                     // Only one run is allowed; a second run clears the flag.
                     if (this.sawRun) {
                        this.simpleRunlessBodyOrTable = false;
                     }

                     this.sawRun = true;
                     return;
                  }

                  // For elements inside the run, the run's own child must be rPr or t in the same
                  // namespace, and nothing may sit inside a t. Example: r/t at relativeDepth 2
                  // passes, r/t/x at 3 clears the flag, while r/rPr/b at 3 is allowed.
                  ElementEntry child = (ElementEntry)path.get(depth + 1);
                  String childNamespaceUri = child.namespaceUri;
                  String childName = child.localName;
                  if (!Intrinsics.areEqual(childNamespaceUri, namespaceUri) || !SetsKt.setOf(new String[]{"rPr", "t"}).contains(childName)
                          || childName.equals("t") && relativeDepth > 2) {
                     this.simpleRunlessBodyOrTable = false;
                     return;
                  }
               }
            } else {
               this.simpleRunlessBodyOrTable = false;
            }
         }
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof PendingDocxParagraph) {
            PendingDocxParagraph that = (PendingDocxParagraph)other;
            // Nullable properties are compared with Intrinsics.areEqual, so two null values count
            // as equal; the list fields are compared by their own equals.
            if (flatIndex == that.flatIndex && elementDepth == that.elementDepth && Intrinsics.areEqual(inlines, that.inlines)
                    && Intrinsics.areEqual(bookmarks, that.bookmarks) && Intrinsics.areEqual(hyperlinks, that.hyperlinks)
                    && hasCommentMarkers == that.hasCommentMarkers && hasTextElement == that.hasTextElement
                    && hasNonElementMarkup == that.hasNonElementMarkup && simpleRunlessBodyOrTable == that.simpleRunlessBodyOrTable
                    && inProperties == that.inProperties && Intrinsics.areEqual(styleId, that.styleId)
                    && Intrinsics.areEqual(alignment, that.alignment) && Intrinsics.areEqual(rightToLeft, that.rightToLeft)
                    && Intrinsics.areEqual(numberingId, that.numberingId) && Intrinsics.areEqual(numberingLevel, that.numberingLevel)
                    && Intrinsics.areEqual(shadingFill, that.shadingFill) && Intrinsics.areEqual(borders, that.borders)
                    && inBorders == that.inBorders && Intrinsics.areEqual(leftIndentTwips, that.leftIndentTwips)
                    && Intrinsics.areEqual(rightIndentTwips, that.rightIndentTwips) && Intrinsics.areEqual(startIndentTwips, that.startIndentTwips)
                    && Intrinsics.areEqual(endIndentTwips, that.endIndentTwips) && Intrinsics.areEqual(firstLineIndentTwips, that.firstLineIndentTwips)
                    && Intrinsics.areEqual(hangingIndentTwips, that.hangingIndentTwips) && Intrinsics.areEqual(spacingBeforeTwips, that.spacingBeforeTwips)
                    && Intrinsics.areEqual(spacingAfterTwips, that.spacingAfterTwips) && Intrinsics.areEqual(contextualSpacing, that.contextualSpacing)
                    && Intrinsics.areEqual(spacingBeforeAuto, that.spacingBeforeAuto) && Intrinsics.areEqual(spacingAfterAuto, that.spacingAfterAuto)
                    && Intrinsics.areEqual(lineSpacingTwips, that.lineSpacingTwips) && Intrinsics.areEqual(lineSpacingMultiple, that.lineSpacingMultiple)
                    && Intrinsics.areEqual(keepNext, that.keepNext) && Intrinsics.areEqual(keepLines, that.keepLines)
                    && Intrinsics.areEqual(outlineLevel, that.outlineLevel) && Intrinsics.areEqual(widowControl, that.widowControl)
                    && Intrinsics.areEqual(suppressAutoHyphens, that.suppressAutoHyphens) && Intrinsics.areEqual(wordWrap, that.wordWrap)
                    && Intrinsics.areEqual(kinsoku, that.kinsoku) && Intrinsics.areEqual(pageBreakBefore, that.pageBreakBefore)
                    && Intrinsics.areEqual(paragraphMarkRunProperties, that.paragraphMarkRunProperties)
                    && Intrinsics.areEqual(sectionBreakAfter, that.sectionBreakAfter)
                    && Intrinsics.areEqual(lineSpacingExact, that.lineSpacingExact) && Intrinsics.areEqual(snapToGrid, that.snapToGrid)) {
               return true;
            }
         }
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // Starts from flatIndex times 31 and folds the fields in the same order equals compares
      // them.
      int start = Integer.hashCode(flatIndex) * 31;
      int hash = BooleanHashing.step(BooleanHashing.step(BooleanHashing.step(BooleanHashing.step(BooleanHashing.step(
              ValueHelpers.hashStep(ValueHelpers.hashStep(ValueHelpers.hashStep(IntHashing.step(elementDepth, start, 31), 31,
                      inlines), 31, bookmarks), 31, hyperlinks), 31, hasCommentMarkers), 31, hasTextElement), 31,
              hasNonElementMarkup), 31, simpleRunlessBodyOrTable), 31, inProperties);
      // Each nullable property adds 0 when null before the running value is multiplied by 31; with
      // running value h and a null styleId the step yields h * 31.
      hash = (hash + (styleId == null ? 0 : styleId.hashCode())) * 31;
      hash = (hash + (alignment == null ? 0 : alignment.hashCode())) * 31;
      hash = (hash + (rightToLeft == null ? 0 : rightToLeft.hashCode())) * 31;
      hash = (hash + (numberingId == null ? 0 : numberingId.hashCode())) * 31;
      hash = (hash + (numberingLevel == null ? 0 : numberingLevel.hashCode())) * 31;
      hash = (hash + (shadingFill == null ? 0 : shadingFill.hashCode())) * 31;
      hash = BooleanHashing.step((borders.hashCode() + hash) * 31, 31, inBorders);
      hash = (hash + (leftIndentTwips == null ? 0 : leftIndentTwips.hashCode())) * 31;
      hash = (hash + (rightIndentTwips == null ? 0 : rightIndentTwips.hashCode())) * 31;
      hash = (hash + (startIndentTwips == null ? 0 : startIndentTwips.hashCode())) * 31;
      hash = (hash + (endIndentTwips == null ? 0 : endIndentTwips.hashCode())) * 31;
      hash = (hash + (firstLineIndentTwips == null ? 0 : firstLineIndentTwips.hashCode())) * 31;
      hash = (hash + (hangingIndentTwips == null ? 0 : hangingIndentTwips.hashCode())) * 31;
      hash = (hash + (spacingBeforeTwips == null ? 0 : spacingBeforeTwips.hashCode())) * 31;
      hash = (hash + (spacingAfterTwips == null ? 0 : spacingAfterTwips.hashCode())) * 31;
      hash = (hash + (contextualSpacing == null ? 0 : contextualSpacing.hashCode())) * 31;
      hash = (hash + (spacingBeforeAuto == null ? 0 : spacingBeforeAuto.hashCode())) * 31;
      hash = (hash + (spacingAfterAuto == null ? 0 : spacingAfterAuto.hashCode())) * 31;
      hash = (hash + (lineSpacingTwips == null ? 0 : lineSpacingTwips.hashCode())) * 31;
      hash = (hash + (lineSpacingMultiple == null ? 0 : lineSpacingMultiple.hashCode())) * 31;
      hash = (hash + (keepNext == null ? 0 : keepNext.hashCode())) * 31;
      hash = (hash + (keepLines == null ? 0 : keepLines.hashCode())) * 31;
      hash = (hash + (outlineLevel == null ? 0 : outlineLevel.hashCode())) * 31;
      hash = (hash + (widowControl == null ? 0 : widowControl.hashCode())) * 31;
      hash = (hash + (suppressAutoHyphens == null ? 0 : suppressAutoHyphens.hashCode())) * 31;
      hash = (hash + (wordWrap == null ? 0 : wordWrap.hashCode())) * 31;
      hash = (hash + (kinsoku == null ? 0 : kinsoku.hashCode())) * 31;
      hash = (hash + (pageBreakBefore == null ? 0 : pageBreakBefore.hashCode())) * 31;
      // No null check is needed here because the constructor always assigns this field.
      hash = (paragraphMarkRunProperties.hashCode() + hash) * 31;
      hash = (hash + (sectionBreakAfter == null ? 0 : sectionBreakAfter.hashCode())) * 31;
      hash = (hash + (lineSpacingExact == null ? 0 : lineSpacingExact.hashCode())) * 31;
      return hash + (snapToGrid != null ? snapToGrid.hashCode() : 0);
   }

   @Override
   public final String toString() {
      // Text follows the equals order; each helper call takes a value and the label of the next
      // field, so every label must be emitted before its value.
      StringBuilder builder = StringHelper.startBuilder(flatIndex, elementDepth, "PendingDocxParagraph(flatIndex=", ", elementDepth=", ", inlines=");
      DescriptionBuilder.appendObjects(builder, inlines, ", bookmarks=", bookmarks, ", hyperlinks=");
      builder.append(hyperlinks);
      builder.append(", hasCommentMarkers=");
      builder.append(hasCommentMarkers);
      builder.append(", hasTextElement=");
      SharedSteps.appendBooleans(builder, hasTextElement, ", hasNonElementMarkup=", hasNonElementMarkup, ", simpleRunlessBodyOrTable=");
      SharedSteps.appendBooleans(builder, simpleRunlessBodyOrTable, ", inProperties=", inProperties, ", styleId=");
      StringAppends.appendStrings(builder, styleId, ", alignment=", alignment, ", rightToLeft=");
      builder.append(rightToLeft);
      builder.append(", numberingId=");
      builder.append(numberingId);
      builder.append(", numberingLevel=");
      builder.append(numberingLevel);
      builder.append(", shadingFill=");
      builder.append(shadingFill);
      builder.append(", borders=");
      builder.append(borders);
      builder.append(", inBorders=");
      builder.append(inBorders);
      builder.append(", leftIndentTwips=");
      DescriptionBuilder.appendIntegers(builder, leftIndentTwips, ", rightIndentTwips=", rightIndentTwips, ", startIndentTwips=");
      DescriptionBuilder.appendIntegers(builder, startIndentTwips, ", endIndentTwips=", endIndentTwips, ", firstLineIndentTwips=");
      DescriptionBuilder.appendIntegers(builder, firstLineIndentTwips, ", hangingIndentTwips=", hangingIndentTwips, ", spacingBeforeTwips=");
      DescriptionBuilder.appendIntegers(builder, spacingBeforeTwips, ", spacingAfterTwips=", spacingAfterTwips, ", contextualSpacing=");
      DescriptionBuilder.appendNullableBooleans(builder, contextualSpacing, ", spacingBeforeAuto=", spacingBeforeAuto, ", spacingAfterAuto=");
      builder.append(spacingAfterAuto);
      builder.append(", lineSpacingTwips=");
      builder.append(lineSpacingTwips);
      builder.append(", lineSpacingMultiple=");
      builder.append(lineSpacingMultiple);
      builder.append(", keepNext=");
      builder.append(keepNext);
      builder.append(", keepLines=");
      builder.append(keepLines);
      builder.append(", outlineLevel=");
      builder.append(outlineLevel);
      builder.append(", widowControl=");
      DescriptionBuilder.appendNullableBooleans(builder, widowControl, ", suppressAutoHyphens=", suppressAutoHyphens, ", wordWrap=");
      DescriptionBuilder.appendNullableBooleans(builder, wordWrap, ", kinsoku=", kinsoku, ", pageBreakBefore=");
      return builder.append(pageBreakBefore).append(", paragraphMarkRunProperties=").append(paragraphMarkRunProperties)
              .append(", sectionBreakAfter=").append(sectionBreakAfter).append(", lineSpacingExact=").append(lineSpacingExact)
              .append(", snapToGrid=").append(snapToGrid).append(")").toString();
   }
}
