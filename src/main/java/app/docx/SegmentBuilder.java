/*
 * Collects page events into a list of page buffers and turns them into paragraph blocks. addItem
 * appends to the last buffer, and closeSegment starts a new buffer with the same section and
 * geometry, so events land in the buffer open at the time they are added. The constructor's
 * section and style decide how build works. With both, blocks are numbered within their section;
 * with only a style, each block keeps its geometry; otherwise neither is attached. The buffer
 * count is capped at 20000, and reaching the cap drops both the numbering and the geometry.
 */
package app.docx;

import app.kotlin.collections.CollectionUtils;
import app.kotlin.collections.ListUtils;
import app.result.ResultUtils;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import kotlin.collections.EmptyList;

public final class SegmentBuilder {

    /**
     * Set when both a section and a style were given, in which case build tries per-section
     * numbering.
     */
    public final boolean startsWithBreak;
    /**
     * Set when only a style was given, in which case build keeps each buffer's geometry. It is
     * never true together with startsWithBreak.
     */
    public final boolean endsWithBreak;
    public final ArrayList segments;
    /**
     * Set when closeSegment hits the 20000-buffer cap, after which later events keep going into
     * the last buffer.
     */
    public boolean overflowed;

    public SegmentBuilder(Integer section, RowMetrics style) {
        this.startsWithBreak = section != null && style != null;
        this.endsWithBreak = section == null && style != null;
        // The list starts with one empty buffer, so addItem always has a last buffer to append to.
        this.segments = ResultUtils.listOf(new PageBuffer[]{new PageBuffer(false, section, style, false, false, 51)});
    }

    public SegmentBuilder(RowMetrics rowMetrics, int i) {
        // Bit 2 of i drops the row metrics. The section is always null here, so the builder either
        // keeps geometry or uses neither mode; for example, i = 2 gives neither.
        this(null, (i & 2) != 0 ? null : rowMetrics);
    }

    public static PageBuffer copySegment$default(SegmentBuilder segmentBuilder, PageBuffer pageBuffer, int i) {
        // The first flag is set when bit 1 of i is clear, and the fourth when bit 2 is clear.
        // closeSegment passes 1, which gives false and true.
        boolean z = (i & 1) == 0;
        boolean z2 = (i & 2) == 0;
        return new PageBuffer(z, pageBuffer.sectionIndex, pageBuffer.geometry, z2, false, 33);
    }

    public final void addItem(PageEvent pageEvent) {
        ((PageBuffer) ListUtils.last(this.segments)).blocks.add(pageEvent);
    }

    /**
     * Does nothing when the last buffer is empty, so repeated closes never stack empty buffers.
     */
    public final void closeSegment() {
        ArrayList arrayList = this.segments;
        if (!((PageBuffer) ListUtils.last(arrayList)).blocks.isEmpty()) {
            // At 20000 buffers no new buffer is added; overflowed is set, and later items join the
            // last buffer.
            if (arrayList.size() < 20000) {
                arrayList.add(copySegment$default(this, (PageBuffer) ListUtils.last(arrayList), 1));
            } else {
                this.overflowed = true;
            }
        }
    }

    public final ArrayList build() {
        List list;
        ArrayList arrayList = this.segments;
        // Drop trailing segments that are empty and not marked to be kept.
        ListIterator listIterator = arrayList.listIterator(arrayList.size());
        while (true) {
            if (!listIterator.hasPrevious()) {
                list = EmptyList.INSTANCE;
                break;
            }
            Object previous = listIterator.previous();
            PageBuffer pageBuffer = (PageBuffer) previous;
            if (!pageBuffer.blocks.isEmpty() || pageBuffer.preserveWhenEmpty) {
                // After previous(), nextIndex is that buffer's index, so take keeps it and
                // everything before it; for example, [A, B, empty] keeps A and B.
                list = ListUtils.take(arrayList, listIterator.nextIndex() + 1);
                break;
            }
        }
        if (list.isEmpty()) {
            // If every buffer was dropped, the first is kept, so build never returns an empty
            // list.
            list = ListUtils.take(arrayList, 1);
        }
        // Plain output is used when there is no section numbering or the cap was hit.
        if (!this.startsWithBreak || this.overflowed) {
            ArrayList arrayList2 = new ArrayList(CollectionUtils.collectionSizeOrDefault(list, 10));
            Iterator it = list.iterator();
            while (it.hasNext()) {
                PageBuffer pageBuffer2 = (PageBuffer) it.next();
                List list2 = ListUtils.toList(pageBuffer2.blocks);
                RowMetrics rowMetrics = pageBuffer2.geometry;
                // Geometry survives only in style-only mode without overflow.
                if (!this.endsWithBreak || this.overflowed) {
                    rowMetrics = null;
                }
                arrayList2.add(new ParagraphBlock(list2, null, null, null, null, null, null, null, null, pageBuffer2.continuousFromPrevious, null, 0.0f, rowMetrics, null, 11774));
            }
            return arrayList2;
        }
        // Per-section numbering is used only if every buffer has both a section and geometry; a
        // single gap falls back to plain output.
        Iterator it2 = list.iterator();
        while (true) {
            if (!it2.hasNext()) {
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                ArrayList arrayList3 = new ArrayList(CollectionUtils.collectionSizeOrDefault(list, 10));
                Iterator it3 = list.iterator();
                while (it3.hasNext()) {
                    PageBuffer pageBuffer3 = (PageBuffer) it3.next();
                    Integer num = pageBuffer3.sectionIndex;
                    if (num == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    int intValue = num.intValue();
                    // A running count for each section index gives every block its position within
                    // that section; for example, sections [0, 0, 1] get positions 0, 1, 0.
                    int intValue2 = ((Number) linkedHashMap.getOrDefault(Integer.valueOf(intValue), 0)).intValue();
                    linkedHashMap.put(Integer.valueOf(intValue), Integer.valueOf(intValue2 + 1));
                    arrayList3.add(new ParagraphBlock(ListUtils.toList(pageBuffer3.blocks), null, null, Integer.valueOf(intValue), Integer.valueOf(intValue2), pageBuffer3.geometry, null, null, null, false, null, 0.0f, null, null, 16326));
                }
                return arrayList3;
            }
            PageBuffer pageBuffer4 = (PageBuffer) it2.next();
            if (pageBuffer4.sectionIndex == null || pageBuffer4.geometry == null) {
                ArrayList arrayList4 = new ArrayList(CollectionUtils.collectionSizeOrDefault(list, 10));
                Iterator it4 = list.iterator();
                while (it4.hasNext()) {
                    PageBuffer pageBuffer5 = (PageBuffer) it4.next();
                    List list3 = ListUtils.toList(pageBuffer5.blocks);
                    RowMetrics rowMetrics2 = pageBuffer5.geometry;
                    if (!this.endsWithBreak || this.overflowed) {
                        rowMetrics2 = null;
                    }
                    // endsWithBreak is false here because startsWithBreak is true, so this
                    // fallback always drops geometry.
                    arrayList4.add(new ParagraphBlock(list3, null, null, null, null, null, null, null, null, pageBuffer5.continuousFromPrevious, null, 0.0f, rowMetrics2, null, 11774));
                }
                return arrayList4;
            }
        }
    }
}
