/*
 * Tracks the state of a WordprocessingML body parse and turns the collected blocks and paragraphs
 * into a document part. The element stack holds DocxElementIdentity entries, and bodyTag is the
 * namespace they are compared against. The predicates read that stack to tell whether parsing is
 * under document/body, inside a sectPr, or inside a sectPrChange revision. reset finishes pending
 * section, field and drawing work, while handleEvent and markBodyEnd raise the dirty flag.
 * buildContext reads dirty, bodyCount, blockLimitReached and changeCount to decide whether exact
 * section spans can be built or the default context is used.
 */
package docx.model;

import graphics3.ParseLimits;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class DocxBodyParser {
  public Integer bookmarkId;
  public int drawingDepth;
  public PendingDrawing currentDrawing;
  public StringBuilder runTextBuilder;
  public StringBuilder fieldCodeBuilder;
  public StringBuilder fieldResultBuilder;
  public boolean fieldActive;
  public PendingTextBoxStyle currentShape;
  public int tableDepth;
  public int rowDepth;
  public int cellDepth;
  public PendingDocxTable currentTable;
  public int hyperlinkDepth;
  public PendingDrawing previousDrawing;
  public PendingTextBoxStyle previousShape;
  public boolean insideDeletion;
  public int fieldDepth;
  public StringBuilder listTextBuilder;
  public Long pendingTimestamp;
  public PendingDocxSection sectionBuilder;
  public String errorMessage;
  /**
   * Used as a stack position for sectPr: the section checks look for sectPr at currentNumId - 1,
   * so null disables all of them.
   */
  public Integer currentNumId;
  public FinalSectionEnd border;
  public PendingDocxParagraph paragraph;
  public int changeCount;
  /**
   * Once set, buildContext can only produce the default context.
   */
  public boolean dirty;
  public boolean blockLimitReached;
  public int bodyCount;
  public boolean inBody;
  public boolean trackingRevision;
  public int fromIndent;
  public String bodyTag;
  public StringBuilder instrBuilder;
  public final boolean enabled;
  public final ArrayList blocks;
  public final ParseLimits config;
  public final ArrayList blockStack;
  public final ArrayList paragraphs;
  public final ArrayList alternateContentStack;
  /**
   * Receives a complex field's inlines when closeRun switches that field to its result part.
   */
  public final ArrayList alternateStack;
  public final ArrayList complexFieldStack;
  public final ArrayList handlers;
  /**
   * Holds ExactParagraphSectionEnd entries that buildContext checks against blocks and paragraphs
   * before building section spans.
   */
  public final ArrayList bookmarkRanges;
  public final ArrayList elementStack;

  // True when the parent of the current element is a run ("r") in the given namespace.
  public final boolean isRunTag(String tag) {
    ArrayList elementStack = this.elementStack;
    DocxElementIdentity parent = (DocxElementIdentity)vd.o_2.v0(o7.s_2.u(elementStack) - 1, elementStack);
    return parent != null && parent.localName.equals("r") && le.k_2.c(parent.namespaceUri, tag);
  }

  public final void closeRun() {
    // When a field is present, its structure evidence is always cleared, but its inlines are
    // pushed only on the first switch to result, because isResult guards repeat calls.
    PendingDocxComplexField field = (PendingDocxComplexField)vd.o_2.E0(this.complexFieldStack);
    if (field != null) {
      field.trustStructureEvidence = false;
      if (!field.isResult) {
        field.isResult = true;
        this.alternateStack.add(field.inlines);
      }
    }

  }

  /**
   * Requires tag to be a Word namespace equal to bodyTag, a stack size of exactly currentNumId +
   * 1, and sectPr in namespace tag at currentNumId - 1; for example currentNumId 3 needs four
   * entries with sectPr at position 2.
   */
  public final boolean isSectionPropsEnd(String tag) {
    if (Names.isWordNamespace(tag) && le.k_2.c(tag, this.bodyTag)) {
      Integer currentNumId = this.currentNumId;
      if (currentNumId != null) {
        int sectionIndex = currentNumId;
        ArrayList elementStack = this.elementStack;
        if (elementStack.size() == sectionIndex + 1) {
          DocxElementIdentity paragraphProps = (DocxElementIdentity)vd.o_2.v0(sectionIndex - 1, elementStack);
          if (paragraphProps != null && paragraphProps.localName.equals("sectPr") && le.k_2.c(paragraphProps.namespaceUri, tag)) {
            return true;
          }
        }
      }
    }

    return false;
  }

  /**
   * Unlike isInBody, this matches only when the stack is exactly document then body, so any
   * element below body gives false.
   */
  public final boolean isDocumentRoot() {
    String bodyTag = this.bodyTag;
    if (bodyTag != null) {
      ArrayList elementStack = this.elementStack;
      if (elementStack.size() == 2) {
        DocxElementIdentity root = (DocxElementIdentity)elementStack.get(0);
        if (root.localName.equals("document") && le.k_2.c(root.namespaceUri, bodyTag)) {
          DocxElementIdentity body = (DocxElementIdentity)elementStack.get(1);
          if (body.localName.equals("body") && le.k_2.c(body.namespaceUri, bodyTag) && Names.isWordNamespace(bodyTag)) {
            return true;
          }
        }
      }
    }

    return false;
  }

  /**
   * Matches when the stack is deeper than currentNumId and sectPr sits at currentNumId - 1; it
   * checks the Word namespace, not bodyTag.
   */
  public final boolean isSectionClosed() {
    Integer currentNumId = this.currentNumId;
    if (currentNumId != null) {
      int sectionIndex = currentNumId;
      ArrayList elementStack = this.elementStack;
      if (elementStack.size() > sectionIndex) {
        DocxElementIdentity element = (DocxElementIdentity)vd.o_2.v0(sectionIndex - 1, elementStack);
        if (element != null && element.localName.equals("sectPr") && Names.isWordNamespace(element.namespaceUri)) {
          return true;
        }
      }
    }

    return false;
  }

  /**
   * Scans the stack from currentNumId upward for a sectPrChange in the bodyTag namespace, so
   * section properties recorded inside a revision can be told apart from live ones.
   */
  public final boolean hasSectionChange() {
    Integer currentNumId = this.currentNumId;
    if (currentNumId != null) {
      int sectionIndex = currentNumId;
      ArrayList elementStack = this.elementStack;
      int end = o7.s_2.u(elementStack);
      if (end > sectionIndex) {
        kotlin.ranges.IntProgression range = o7.t_2.O(sectionIndex, end);
        if (!(range instanceof Collection) || !((Collection)range).isEmpty()) {
          Iterator iterator = range.iterator();

          while(((kotlin.ranges.IntProgressionIterator)iterator).hasNext()) {
            DocxElementIdentity element = (DocxElementIdentity)elementStack.get(((kotlin.collections.IntIterator)iterator).nextInt());
            String localName = element.localName;
            String namespaceUri = element.namespaceUri;
            if (localName.equals("sectPrChange") && le.k_2.c(namespaceUri, this.bodyTag) && Names.isWordNamespace(namespaceUri)) {
              return true;
            }
          }
        }
      }
    }

    return false;
  }

  /**
   * Apart from the namespace check on tag, this gives the same answer as isSectionVisible.
   */
  public final boolean isSectionChildOf(String tag) {
    return Names.isWordNamespace(tag) && this.isSectionClosed() && !this.hasSectionChange();
  }

  public final boolean isSectionVisible() {
    return this.isSectionClosed() && !this.hasSectionChange();
  }

  public final boolean hasOpenAlternateContent() {
    PendingDocxAlternateContent content = (PendingDocxAlternateContent)vd.o_2.E0(this.alternateContentStack);
    // A null entry or a skipDepth of zero both count as no open alternate content.
    return content != null && content.skipDepth > 0;
  }

  // True when the element stack starts with document/body in the main namespace.
  public final boolean isInBody() {
    String bodyTag = this.bodyTag;
    if (bodyTag != null && Names.isWordNamespace(bodyTag)) {
      ArrayList elementStack = this.elementStack;
      // Two or more entries are accepted, so any element nested under body also counts as in the
      // body.
      if (elementStack.size() >= 2) {
        DocxElementIdentity root = (DocxElementIdentity)elementStack.get(0);
        if (root.localName.equals("document") && le.k_2.c(root.namespaceUri, bodyTag)) {
          DocxElementIdentity body = (DocxElementIdentity)elementStack.get(1);
          if (body.localName.equals("body") && le.k_2.c(body.namespaceUri, bodyTag)) {
            return true;
          }
        }
      }
    }

    return false;
  }

  public final void markBodyEnd() {
    // A stack size of 3 means a direct child of body; once inBody has been set by handleEvent,
    // such a child marks the parse dirty.
    if (this.inBody && this.isInBody() && this.elementStack.size() == 3) {
      this.dirty = true;
    }

  }

  public final void reset() {
    PendingDocxSection pendingSection = this.sectionBuilder;
    if (pendingSection != null) {
      // The pending reference is flushed first so that lastReference is current before its kind is
      // applied as the break type.
      pendingSection.flushPendingReference();
      SectionSurfaceProperty lastReference = pendingSection.lastReference;
      if (lastReference != null) {
        pendingSection.applyBreakType(lastReference.kind);
      }
    }

    PendingDocxSection section = this.sectionBuilder;
    if (section != null && section.numValue != null) {
      section.clearPageNumbering();
    }

    // An open bookmarkId means a field run is still in progress, so it is closed and its
    // instruction builder and id are dropped together.
    if (this.bookmarkId != null) {
      this.closeRun();
      this.instrBuilder = null;
      this.bookmarkId = null;
    }

    if (this.drawingDepth > 0) {
      DecorationEmitSpec spec = (DecorationEmitSpec)vd.o_2.E0(this.handlers);
      if (spec != null) {
        int currentLevel = this.elementStack.size();
        Integer drawingLevel = spec.zIndex;
        // The handler is reset only when the stack is at or below its recorded level; for example
        // zIndex 5 with stack size 6 resets, and stack size 4 does not.
        if (drawingLevel != null && currentLevel >= drawingLevel.intValue()) {
          spec.reset();
        }
      }
    }

    PendingDocxParagraph paragraph = this.paragraph;
    if (paragraph != null) {
      // Whatever reset ran into, the current paragraph no longer counts as a simple runless body
      // or table paragraph.
      paragraph.simpleRunlessBodyOrTable = false;
      paragraph.hasNonElementMarkup = true;
    }

  }

  public final void handleEvent(String name, ParagraphLevel type) {
    if (this.isInBody()) {
      // A null type walks the stack from its reversed copy and marks dirty unless some enclosing
      // element is pPrChange or sectPrChange in the bodyTag namespace; the other mapped cases
      // either set inBody, do nothing or mark dirty.
      switch (type == null ? -1 : EnumSwitchMaps.$SwitchMap$docx$model$ParagraphLevel[type.ordinal()]) {
        case -1:
          List reversedStack = vd.o_2.p0(this.elementStack);
          boolean insideChange = false;
          Iterator iterator = reversedStack.iterator();

          while(true) {
            if (iterator.hasNext()) {
              DocxElementIdentity element = (DocxElementIdentity)iterator.next();
              if (!le.k_2.c(element.namespaceUri, this.bodyTag) || !vd.l_2.a2(new String[]{"pPrChange", "sectPrChange"}).contains(element.localName)) {
                continue;
              }

              insideChange = true;
            }

            // Reached both on a match and when the iterator runs out, so insideChange alone
            // decides.
            if (!insideChange) {
              this.dirty = true;
            }
            break;
          }
          break;
        case 1:
          this.inBody = true;
          break;
        case 2:
          break;
        case 3:
          this.dirty = true;
          break;
        default:
          throw new b3.e_2(0);
      }

      // Runs for every type: a name that differs from bodyTag or is not a Word namespace marks
      // dirty.
      if (!le.k_2.c(name, this.bodyTag) || !Names.isWordNamespace(name)) {
        this.dirty = true;
      }
    }

  }

  public final DocxDocumentPart buildContext() {
    ArrayList blocks = this.blocks;
    List visibleBlocks = vd.o_2.p1(blocks);
    ArrayList paragraphs = this.paragraphs;
    List visibleParagraphs = vd.o_2.p1(paragraphs);
    String errorMessage = this.errorMessage;
    int fromIndent = this.fromIndent;
    DocxDocumentContext context;
    build: {
      // Exact sections need the parser enabled, exactly one body, no dirty flag and no block limit
      // hit; every other path uses newDefaultContext.
      if (this.enabled && this.bodyCount == 1) {
        if (!this.dirty && !this.blockLimitReached) {
          boolean noParagraphs = paragraphs.isEmpty();
          ArrayList bookmarkRanges = this.bookmarkRanges;
          if (noParagraphs) {
            // With no paragraphs, a single-section context is built only when there are no section
            // ends and no changes at all.
            context = bookmarkRanges.isEmpty() && this.changeCount == 0 ? new DocxDocumentContext(1, true) : newDefaultContext();
          } else {
            FinalSectionEnd border = this.border;
            if (border == null) {
              context = newDefaultContext();
            } else {
              int markerBodyEnd = border.boundaryCutoff;
              // For example, 3 paragraphs need 2 section ends, changeCount 1 and
              // border.boundaryCutoff equal to blocks.size(), such as 10 for ten blocks.
              if (this.changeCount == 1 && bookmarkRanges.size() + 1 == paragraphs.size() && border.paragraphBoundary == o7.s_2.u(paragraphs) && markerBodyEnd == blocks.size()) {
                ArrayList boundaries = new ArrayList<>(bookmarkRanges.size());
                Iterator iterator = bookmarkRanges.iterator();
                int flatIndex = -1;
                int previousSourceIndex = -1;
                int boundaryParagraph = 0;

                // Each section end must point at the paragraph block it closes, in increasing order.
                while(iterator.hasNext()) {
                  int nextParagraph = boundaryParagraph + 1;
                  ExactParagraphSectionEnd sectionEnd = (ExactParagraphSectionEnd)iterator.next();
                  int parsedCutoff = sectionEnd.bodyBlockIndex;
                  int sourceIndex = sectionEnd.paragraphFlatIndex;
                  Object block = vd.o_2.v0(parsedCutoff, blocks);
                  Paragraph boundaryBlock = block instanceof Paragraph ? (Paragraph)block : null;
                  if (boundaryBlock == null) {
                    context = newDefaultContext();
                    break build;
                  }

                  // sectionIndex must equal the running count 0, 1, 2 and so on, block and source
                  // indices must rise strictly, and the block must carry the same paragraph
                  // properties; for example ends at blocks 3 then 7 pass, while 3 then 3 fall back
                  // to default.
                  if (sectionEnd.sectionIndex != boundaryParagraph || parsedCutoff <= flatIndex || sourceIndex <= previousSourceIndex || boundaryBlock.sourceIndex != sourceIndex || !le.k_2.c(boundaryBlock.properties.paragraph, paragraphs.get(boundaryParagraph))) {
                    context = newDefaultContext();
                    break build;
                  }

                  boundaries.add(new AfterBodyParagraph(parsedCutoff, sourceIndex));
                  previousSourceIndex = sourceIndex;
                  flatIndex = parsedCutoff;
                  boundaryParagraph = nextParagraph;
                }

                // Each span runs from the previous boundary to the next, starting at BodyStart;
                // two boundaries give spans 0 and 1 plus a trailing span ending at
                // FinalBodySection.
                ArrayList ranges = new ArrayList<>(paragraphs.size());
                Iterator boundaryIterator = boundaries.iterator();
                BodyBoundary start = BodyStart.INSTANCE;
                int paragraphIndex = 0;

                while(boundaryIterator.hasNext()) {
                  AfterBodyParagraph next = (AfterBodyParagraph)boundaryIterator.next();
                  ranges.add(new SectionSpan(paragraphIndex, start, next));
                  paragraphIndex++;
                  start = next;
                }

                int lastParagraph = o7.s_2.u(paragraphs);
                FinalBodySection trailing = new FinalBodySection(markerBodyEnd);
                ranges.add(new SectionSpan(lastParagraph, start, trailing));
                context = new DocxDocumentContext(ranges, true);
              } else {
                context = newDefaultContext();
              }
            }
          }
        } else {
          context = newDefaultContext();
        }
      } else {
        context = newDefaultContext();
      }
    }

    // The enabled flag is passed on whichever context was chosen.
    boolean enabled = this.enabled;
    return new DocxDocumentPart(visibleBlocks, visibleParagraphs, errorMessage, fromIndent, context, enabled);
  }

  /**
   * Returns null without a current shape; otherwise it fills only unset fields from the drawing's
   * start and end EMU values before building.
   */
  public final TextBoxStyle buildDateRecord() {
    PendingTextBoxStyle shape = this.currentShape;
    if (shape == null) {
      return null;
    } else {
      if (shape.anchorFlag == null) {
        PendingDrawing drawing = this.currentDrawing;
        Long start;
        // Stays null when there is no drawing or no startEmu, and any value already set is kept.
        shape.anchorFlag = drawing != null && (start = drawing.startEmu) != null ? emuToPxString(start) : null;
      }

      if (shape.brightCompareCache == null) {
        String endText = null;
        PendingDrawing drawing = this.currentDrawing;
        if (drawing != null) {
          Long end = drawing.endEmu;
          if (end != null) {
            endText = emuToPxString(end);
          }
        }

        shape.brightCompareCache = endText;
      }

      return shape.build();
    }
  }
}
