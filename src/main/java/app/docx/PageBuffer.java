/*
 * Mutable record of one page under construction. It holds a block list that always starts empty,
 * the section and geometry the page belongs to, and flags about how the page came to exist. The
 * constructor takes a defaults bit mask so callers can leave most arguments at false or null.
 * Equality and hashing cover every field, including the reassignable ones and the current contents
 * of the block list.
 */
package app.docx;

import java.util.ArrayList;
import java.util.List;

/* Blocks collected for one page, with the section and geometry they belong to. */
public final class PageBuffer {
    public final List blocks;
    /**
     * This field, sectionIndex, geometry and createdByConditionalBoundary can all be reassigned.
     * Doing so, or adding blocks, changes equals and hashCode, so a buffer used as a hash key must
     * not change while it is stored.
     */
    public boolean preserveWhenEmpty;
    public Integer sectionIndex;
    public PageGeometry geometry;
    public boolean createdByConditionalBoundary;
    public final boolean continuousFromPrevious;

    public PageBuffer(boolean preserveWhenEmpty, Integer sectionIndex, PageGeometry geometry,
                      boolean createdByConditionalBoundary, boolean continuousFromPrevious, int defaults) {
        // A new list is created for each construction, so no two buffers share block storage.
        ArrayList list = new ArrayList<>();
        // Bits of defaults mark arguments that take their default value.
        boolean preserve = (defaults & 2) != 0 ? false : preserveWhenEmpty;
        // Example: defaults 0x24 forces sectionIndex to null and continuousFromPrevious to false,
        // while keeping the passed preserveWhenEmpty and createdByConditionalBoundary. No bit is
        // tested for geometry, so it is always taken as passed.
        Integer section = (defaults & 4) != 0 ? null : sectionIndex;
        boolean conditional = (defaults & 0x10) != 0 ? false : createdByConditionalBoundary;
        boolean continuous = (defaults & 0x20) != 0 ? false : continuousFromPrevious;
        this.blocks = list;
        this.preserveWhenEmpty = preserve;
        this.sectionIndex = section;
        this.geometry = geometry;
        this.createdByConditionalBoundary = conditional;
        this.continuousFromPrevious = continuous;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PageBuffer)) {
            return false;
        }
        PageBuffer that = (PageBuffer) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.blocks, that.blocks)) {
            return false;
        }
        if (this.preserveWhenEmpty != that.preserveWhenEmpty) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.sectionIndex, that.sectionIndex)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.geometry, that.geometry)) {
            return false;
        }
        if (this.createdByConditionalBoundary != that.createdByConditionalBoundary) {
            return false;
        }
        return this.continuousFromPrevious == that.continuousFromPrevious;
    }

    @Override
    public int hashCode() {
        int result = ((this.blocks.hashCode() * 31) + Boolean.hashCode(this.preserveWhenEmpty)) * 31;
        Integer sectionIndex = this.sectionIndex;
        // A null sectionIndex or geometry contributes 0, which matches areEqual treating two nulls
        // as equal.
        result = (result + (sectionIndex == null ? 0 : sectionIndex.hashCode())) * 31;
        PageGeometry geometry = this.geometry;
        result = (((result + (geometry != null ? geometry.hashCode() : 0)) * 31) + Boolean.hashCode(this.createdByConditionalBoundary)) * 31;
        return Boolean.hashCode(this.continuousFromPrevious) + result;
    }

    @Override
    public String toString() {
        boolean preserveWhenEmpty = this.preserveWhenEmpty;
        Integer sectionIndex = this.sectionIndex;
        PageGeometry geometry = this.geometry;
        boolean createdByConditionalBoundary = this.createdByConditionalBoundary;
        return new StringBuilder("PageBuffer(blocks=").append(this.blocks).append(", preserveWhenEmpty=").append(preserveWhenEmpty)
                .append(", sectionIndex=").append(sectionIndex).append(", geometry=").append(geometry)
                .append(", createdByConditionalBoundary=").append(createdByConditionalBoundary)
                .append(", continuousFromPrevious=").append(this.continuousFromPrevious).append(")").toString();
    }
}
