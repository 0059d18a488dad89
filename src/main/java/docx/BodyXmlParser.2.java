/*
 * Holds the state of a walk over a Word document body's XML: a stack of name and namespace entries
 * for the open elements, plus the current paragraph, section properties, drawing and
 * alternate-content state. The predicate methods locate the current element on that stack,
 * relative to the document/body pair and to the sectPr entry whose position limitSize marks.
 * handleChange, markSectionEnd and reset adjust flags and pending objects as elements are met.
 * buildResult then copies the collected blocks and section keys and chooses between an exact
 * section topology and the one from createDefaultState. Setting firstInRun during the walk rules
 * out the exact topology.
 */
package docx;

import app.common.ResultUtils;
import app.emf.RetainedLimits;
import app.errors.IllegalStateError;
import app.kotlin.collections.ArrayConversions;
import app.kotlin.collections.ArrayUtils;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.IntRange;
import app.util.Intrinsics;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class BodyXmlParser {
    public String mainNamespace;
    public int depth;
    public boolean inBody;
    /**
     * Entries are ElementEntry values with a name and a namespace; index 0 is the outermost open
     * element and the last index is the current one.
     */
    public final ArrayList elementStack;
    public int cellIndex;
    public final ArrayList blockList;
    public final ArrayList bookmarks;
    public StringBuilder footnoteText;
    public final ArrayList blockRanges;
    public final ArrayList cellStack;
    public int drawingDepth;
    /**
     * Any path that sets this to true makes buildResult fall back to createDefaultState.
     */
    public boolean firstInRun;
    public PendingDocxParagraph currentParagraph;
    public PendingDocxSection currentSectPr;
    public String backgroundColor;
    public int tableRowDepth;
    public boolean sectionBudgetExceeded;
    public Geometry drawingAnchor;
    public ShapeStyleTarget currentField;
    public boolean drawingHasSection;
    public PendingDocxImage currentImage;
    public PendingDocxImage anchorInfo;
    public int changeCount;
    public StringBuilder bookmarkText;
    public int listLevel;
    public Geometry currentPictShape;
    public Integer instrStartIndex;
    /**
     * Treated as a stack size, with the sectPr entry expected at index limitSize - 1; null means
     * no section properties are being tracked.
     */
    public Integer limitSize;
    public StringBuilder textBuffer;
    public boolean frameHasContent;
    public ExactFinalSectionEnd drawingInfo;
    public final boolean trackChanges;
    public int lastIndex;
    public StringBuilder instrBuffer;
    public int spPrDepth;
    /**
     * Only the last entry is consulted here, and a positive skipDepth on it means its content is
     * being skipped.
     */
    public final ArrayList choiceStack;
    public int innerDepth;
    public final RetainedLimits limits;
    public final ArrayList pendingEntries;

    /**
     * True only when exactly one entry sits above the sectPr at index limit - 1, that sectPr is in
     * the given namespace, and the namespace is the main Word namespace. With limitSize 3, the
     * stack must hold 4 entries, and entry 2 must be sectPr.
     */
    public final boolean isSectionEnd(String namespace) {
        if (XmlNodes.isWordNamespace(namespace) && Intrinsics.areEqual(namespace, this.mainNamespace)) {
            Integer limitSize = this.limitSize;
            if (limitSize != null) {
                int limit = limitSize;
                ArrayList elementStack = this.elementStack;
                if (elementStack.size() == limit + 1) {
                    // getOrNull keeps a limitSize of 0 from throwing: index -1 yields null and the
                    // check fails.
                    ElementEntry elementEntry = (ElementEntry) ArrayUtils.getOrNull(limit - 1, elementStack);
                    if (elementEntry != null && elementEntry.name.equals("sectPr") && Intrinsics.areEqual(elementEntry.namespace, namespace)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Requires the stack to be exactly document then body, both in the main namespace, so the
     * current element is body itself.
     */
    public final boolean isAtDocumentBody() {
        String str = this.mainNamespace;
        if (str != null) {
            ArrayList elementStack = this.elementStack;
            if (elementStack.size() == 2) {
                ElementEntry elementEntry = (ElementEntry) elementStack.get(0);
                if (elementEntry.name.equals("document") && Intrinsics.areEqual(elementEntry.namespace, str)) {
                    ElementEntry elementEntry2 = (ElementEntry) elementStack.get(1);
                    if (elementEntry2.name.equals("body") && Intrinsics.areEqual(elementEntry2.namespace, str) && XmlNodes.isWordNamespace(str)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Unlike isSectionEnd, this accepts any depth above the sectPr entry and any Word namespace
     * for it, without comparing it to mainNamespace.
     */
    public final boolean isInSectionProperties() {
        Integer limitSize = this.limitSize;
        if (limitSize != null) {
            int limit = limitSize;
            ArrayList elementStack = this.elementStack;
            if (elementStack.size() > limit) {
                ElementEntry elementEntry = (ElementEntry) ArrayUtils.getOrNull(limit - 1, elementStack);
                if (elementEntry != null && elementEntry.name.equals("sectPr") && XmlNodes.isWordNamespace(elementEntry.namespace)) {
                    return true;
                }
            }
        }
        return false;
    }

    // Looks for a sectPrChange element nested below the section properties.
    public final boolean hasSectionPropertiesChange() {
        Integer limitSize = this.limitSize;
        if (limitSize != null) {
            int limit = limitSize;
            ArrayList elementStack = this.elementStack;
            int last = ResultUtils.lastIndex(elementStack);
            if (last > limit) {
                IntRange range = ResultUtils.until(limit, last);
                if (!(range instanceof Collection) || !((Collection) range).isEmpty()) {
                    Iterator it = range.iterator();
                    while (((IntProgressionIterator) it).hasNext()) {
                        ElementEntry elementEntry = (ElementEntry) elementStack.get(((IntIterator) it).nextInt());
                        String name = elementEntry.name;
                        String entryNamespace = elementEntry.namespace;
                        if (name.equals("sectPrChange") && Intrinsics.areEqual(entryNamespace, this.mainNamespace) && XmlNodes.isWordNamespace(entryNamespace)) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Same test as isSectionPropertyActive, with the extra rule that the given namespace is a Word
     * namespace.
     */
    public final boolean isUntrackedSectionProperty(String namespace) {
        return XmlNodes.isWordNamespace(namespace) && isInSectionProperties() && !hasSectionPropertiesChange();
    }

    public final boolean isSectionPropertyActive() {
        return isInSectionProperties() && !hasSectionPropertiesChange();
    }

    public final boolean isSkippingAlternateContent() {
        PendingAlternateContent pendingAlternateContent = (PendingAlternateContent) ArrayUtils.lastOrNull(this.choiceStack);
        return pendingAlternateContent != null && pendingAlternateContent.skipDepth > 0;
    }

    /**
     * Looser than isAtDocumentBody: any depth at or below document/body counts, so descendants of
     * body also pass.
     */
    public final boolean isInsideBody() {
        String str = this.mainNamespace;
        if (str != null && XmlNodes.isWordNamespace(str)) {
            ArrayList elementStack = this.elementStack;
            if (elementStack.size() >= 2) {
                ElementEntry elementEntry = (ElementEntry) elementStack.get(0);
                if (elementEntry.name.equals("document") && Intrinsics.areEqual(elementEntry.namespace, str)) {
                    ElementEntry elementEntry2 = (ElementEntry) elementStack.get(1);
                    if (elementEntry2.name.equals("body") && Intrinsics.areEqual(elementEntry2.namespace, str)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * A stack size of 3 means the current element is a direct child of body; reaching this while
     * inBody is set disqualifies the exact topology.
     */
    public final void markSectionEnd() {
        if (this.inBody && isInsideBody() && this.elementStack.size() == 3) {
            this.firstInRun = true;
        }
    }

    /**
     * Closes out pending state in a fixed order. The section's pending reference is committed
     * first, so currentReference is the committed one when inheritance for its kind is turned off.
     * A section break is cleared only when valueOrder is set. A pending instruction restarts the
     * paragraph and drops the footnote text.
     */
    public final void reset() {
        PendingDocxSection pendingDocxSection = this.currentSectPr;
        if (pendingDocxSection != null) {
            pendingDocxSection.commitPendingReference();
            SectionSurfaceKey sectionSurfaceKey = pendingDocxSection.currentReference;
            if (sectionSurfaceKey != null) {
                pendingDocxSection.disableInherit(sectionSurfaceKey.kind);
            }
        }
        PendingDocxSection pendingDocxSection2 = this.currentSectPr;
        if (pendingDocxSection2 != null && pendingDocxSection2.valueOrder != null) {
            pendingDocxSection2.clearSectionBreak();
        }
        if (this.instrStartIndex != null) {
            startParagraph();
            this.footnoteText = null;
            this.instrStartIndex = null;
        }
        if (this.drawingDepth > 0) {
            // The last cellStack entry is cast to PendingDrawingPicture, and its crop is reset
            // only once the stack has grown to at least cropSourceIndex entries.
            PendingDrawingPicture pendingDrawingPicture = (PendingDrawingPicture) ArrayUtils.lastOrNull(this.cellStack);
            if (pendingDrawingPicture != null) {
                int size = this.elementStack.size();
                Integer num = pendingDrawingPicture.cropSourceIndex;
                if (num != null && size >= num.intValue()) {
                    pendingDrawingPicture.resetCrop();
                }
            }
        }
        PendingDocxParagraph pendingDocxParagraph = this.currentParagraph;
        // Marks the paragraph as holding non-element markup, so it is no longer a simple runless
        // one.
        if (pendingDocxParagraph != null) {
            pendingDocxParagraph.simpleRunlessBodyOrTable = false;
            pendingDocxParagraph.hasNonElementMarkup = true;
        }
    }

    /**
     * Does nothing outside document/body. Every path still reaches the namespace check at the end,
     * so an element from a namespace other than the main Word namespace always sets firstInRun.
     */
    public final void handleChange(String namespace, ParagraphPosition position) {
        if (isInsideBody()) {
            positionCheck:
            {
                if (position == null) {
                    // Without a position, the change is fine only inside a tracked property change.
                    List ancestors = ArrayUtils.reversed(this.elementStack);
                    if (!ancestors.isEmpty()) {
                        Iterator it = ancestors.iterator();
                        while (it.hasNext()) {
                            ElementEntry elementEntry = (ElementEntry) it.next();
                            if (Intrinsics.areEqual(elementEntry.namespace, this.mainNamespace)
                                    && ArrayConversions.toSet(new String[]{"pPrChange", "sectPrChange"}).contains(elementEntry.name)) {
                                break positionCheck;
                            }
                        }
                    }
                    this.firstInRun = true;
                } else {
                    switch (position) {
                        // CONTENT marks that body content was seen, IGNORED leaves the state
                        // alone, and UNSUPPORTED disqualifies the exact topology.
                        case CONTENT:
                            this.inBody = true;
                            break;
                        case IGNORED:
                            break;
                        case UNSUPPORTED:
                            this.firstInRun = true;
                            break;
                        default:
                            // Reached only for a ParagraphPosition value this switch does not
                            // list.
                            throw new IllegalStateError(0);
                    }
                }
            }
            if (!Intrinsics.areEqual(namespace, this.mainNamespace) || !XmlNodes.isWordNamespace(namespace)) {
                this.firstInRun = true;
            }
        }
    }

    /**
     * The blocks and section keys are copied into lists first. The exact topology needs
     * trackChanges, a depth of 1, no firstInRun and no exceeded section budget; anything else
     * falls back to createDefaultState. The result keeps the background color, listLevel and
     * trackChanges unchanged.
     */
    public final DocxDocumentPart buildResult() {
        ArrayList blockList = this.blockList;
        List blocks = ArrayUtils.toList(blockList);
        ArrayList bookmarks = this.bookmarks;
        List bookmarkList = ArrayUtils.toList(bookmarks);
        String str = this.backgroundColor;
        int i = this.listLevel;
        SectionTopology sectionTopology;
        topology:
        {
            if (this.trackChanges && this.depth == 1) {
                if (!this.firstInRun && !this.sectionBudgetExceeded) {
                    boolean noBookmarks = bookmarks.isEmpty();
                    ArrayList blockRanges = this.blockRanges;
                    if (noBookmarks) {
                        // With no section keys, the single-section topology is exact only if no
                        // block ranges and no changes were recorded.
                        sectionTopology = blockRanges.isEmpty() && this.changeCount == 0 ? new SectionTopology(true, 1) : createDefaultState();
                    } else {
                        ExactFinalSectionEnd drawingInfo = this.drawingInfo;
                        if (drawingInfo == null) {
                            sectionTopology = createDefaultState();
                        } else {
                            int bodyBlockCount = drawingInfo.bodyBlockCount;
                            // All four checks must hold. There must be one change and one fewer
                            // range than section keys. The final section end must belong to the
                            // last key, and it must count every collected block. With 3 keys, this
                            // means 2 ranges, sectionIndex 2 and bodyBlockCount equal to
                            // blockList.size().
                            if (this.changeCount == 1 && blockRanges.size() + 1 == bookmarks.size()
                                    && drawingInfo.sectionIndex == ResultUtils.lastIndex(bookmarks) && bodyBlockCount == blockList.size()) {
                                ArrayList boundaries = new ArrayList<>(blockRanges.size());
                                Iterator it = blockRanges.iterator();
                                int previousBlock = -1;
                                int previousOrdinal = -1;
                                int index = 0;
                                while (it.hasNext()) {
                                    int nextIndex = index + 1;
                                    BlockRange blockRange = (BlockRange) it.next();
                                    int blockIndex = blockRange.blockIndex;
                                    int blockOrdinal = blockRange.blockOrdinal;
                                    // A missing index or a non-BodyBlock element gives null, and
                                    // that aborts to the default topology.
                                    Object candidate = ArrayUtils.getOrNull(blockIndex, blockList);
                                    BodyBlock bodyBlock;
                                    if (candidate instanceof BodyBlock) {
                                        bodyBlock = (BodyBlock) candidate;
                                    } else {
                                        bodyBlock = null;
                                    }
                                    if (bodyBlock == null) {
                                        sectionTopology = createDefaultState();
                                        break topology;
                                    }
                                    // Ranges must be in order and point at the block owned by the matching section.
                                    if (blockRange.rangeIndex != index || blockIndex <= previousBlock || blockOrdinal <= previousOrdinal
                                            || bodyBlock.ordinal != blockOrdinal || !Intrinsics.areEqual(bodyBlock.source.sectionKey, bookmarks.get(index))) {
                                        sectionTopology = createDefaultState();
                                        break topology;
                                    }
                                    boundaries.add(new BlockBoundary(blockIndex, blockOrdinal));
                                    previousOrdinal = blockOrdinal;
                                    previousBlock = blockIndex;
                                    index = nextIndex;
                                }
                                // Each boundary closes one span and opens the next. With keys A,
                                // B, C, boundaries at blocks 3 and 7 and a count of 10, the spans
                                // are 0 from start to 3, 1 from 3 to 7, and 2 from 7 to the end at
                                // 10.
                                ArrayList spans = new ArrayList<>(bookmarks.size());
                                Iterator boundaryIterator = boundaries.iterator();
                                SectionBoundary start = DocumentStart.INSTANCE;
                                int sectionIndex = 0;
                                while (boundaryIterator.hasNext()) {
                                    BlockBoundary end = (BlockBoundary) boundaryIterator.next();
                                    spans.add(new SectionSpan(sectionIndex, start, end));
                                    sectionIndex++;
                                    start = end;
                                }
                                // The size check above makes this index equal to the number of
                                // boundaries, so the final span continues the numbering.
                                int lastSection = ResultUtils.lastIndex(bookmarks);
                                DocumentEnd documentEnd = new DocumentEnd(bodyBlockCount);
                                spans.add(new SectionSpan(lastSection, start, documentEnd));
                                sectionTopology = new SectionTopology(spans, true);
                            } else {
                                sectionTopology = createDefaultState();
                            }
                        }
                    }
                } else {
                    sectionTopology = createDefaultState();
                }
            } else {
                sectionTopology = createDefaultState();
            }
        }
        return new DocxDocumentPart(blocks, bookmarkList, str, i, sectionTopology, this.trackChanges);
    }

    /**
     * Returns null when no picture shape is open. Missing CSS width and height are filled in place
     * on the shared geometry from anchorInfo's EMU sizes and stay null if those are absent. Each
     * dimension is filled on its own, so an explicit width is kept even when the height comes from
     * the anchor.
     */
    public final TextBoxStyle buildRangeInfo() {
        Geometry geometry = this.currentPictShape;
        if (geometry == null) {
            return null;
        }
        if (geometry.widthCss == null) {
            PendingDocxImage pendingDocxImage = this.anchorInfo;
            geometry.widthCss = (pendingDocxImage == null || pendingDocxImage.widthEmu == null) ? null : emuToPxString(pendingDocxImage.widthEmu);
        }
        if (geometry.heightCss == null) {
            PendingDocxImage pendingDocxImage2 = this.anchorInfo;
            geometry.heightCss = (pendingDocxImage2 == null || pendingDocxImage2.heightEmu == null) ? null : emuToPxString(pendingDocxImage2.heightEmu);
        }
        return geometry.build();
    }
}
