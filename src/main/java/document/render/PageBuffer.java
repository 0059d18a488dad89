/*
 * A mutable record of one page being laid out: a list of blocks plus a section index, geometry and
 * boundary flags. equals, hashCode and toString cover all seven fields. Because blocks and several
 * fields can change after construction, the buffer's hash changes with them, so it must not be
 * changed while it sits in a hash-based collection.
 */
package document.render;

import shared.reader.HashCombiner;
import kotlin.jvm.internal.Intrinsics;
import billing2.Helpers;
import text.StringBuilding;

import java.util.ArrayList;
import java.util.List;

public final class PageBuffer {
	public final List blocks;
	public boolean preserveWhenEmpty;
	public Integer sectionIndex;
	public PageGeometry geometry;
	public boolean createdByConditionalBoundary;
	public final boolean continuousFromPrevious;
	public int startParity;

    public PageBuffer(boolean z, Integer num, PageGeometry d, boolean z1, boolean z2, int i, int i1) {
        // blocks always starts empty; no constructor argument sets it.
        this.blocks = new ArrayList();
        // Bits of the last argument select defaults: 0x2 gives preserveWhenEmpty false, 0x4 a null
        // sectionIndex, 0x10 and 0x20 false boundary and continuity flags, and 0x40 a startParity
        // of 0. For example, mask 0x24 keeps z, nulls the section index and clears continuity.
        // Geometry always comes from d.
        z = (i1 & 2) != 0 ? false : z;
        num = (i1 & 4) != 0 ? null : num;
        z1 = (i1 & 0x10) != 0 ? false : z1;
        z2 = (i1 & 0x20) != 0 ? false : z2;
        i = (i1 & 0x40) != 0 ? 0 : i;
        this.preserveWhenEmpty = z;
        this.sectionIndex = num;
        this.geometry = d;
        this.createdByConditionalBoundary = z1;
        this.continuousFromPrevious = z2;
        this.startParity = i;
    }

	@Override
	public final boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof PageBuffer)) return false;

		PageBuffer that = (PageBuffer) other;
		if (!Intrinsics.areEqual(this.blocks, that.blocks)) return false;
		if (this.preserveWhenEmpty != that.preserveWhenEmpty) return false;
		if (!Intrinsics.areEqual(this.sectionIndex, that.sectionIndex)) return false;
		if (!Intrinsics.areEqual(this.geometry, that.geometry)) return false;
		if (this.createdByConditionalBoundary != that.createdByConditionalBoundary) return false;
		if (this.continuousFromPrevious != that.continuousFromPrevious) return false;
		return this.startParity == that.startParity;
	}

	@Override
	public final int hashCode() {
		int hash = this.blocks.hashCode();
		int result = HashCombiner.combine(hash * 31, 31, this.preserveWhenEmpty);

		Integer sectionIndex = this.sectionIndex;
		// A null sectionIndex or geometry hashes as 0, matching the null-tolerant areEqual checks
		// in equals.
		int sectionHash = sectionIndex == null ? 0 : sectionIndex.hashCode();
		result = (result + sectionHash) * 31;

		PageGeometry geometry = this.geometry;
		int geometryHash = geometry == null ? 0 : geometry.hashCode();
		result = result + geometryHash;

		result = HashCombiner.combine(result * 31, 31, this.createdByConditionalBoundary);
		result = HashCombiner.combine(result, 31, this.continuousFromPrevious);

		return result + Integer.hashCode(this.startParity);
	}

	@Override
	public final String toString() {
		boolean preserveWhenEmpty = this.preserveWhenEmpty;
		Integer sectionIndex = this.sectionIndex;
		PageGeometry geometry = this.geometry;
		boolean createdByConditionalBoundary = this.createdByConditionalBoundary;
		int startParity = this.startParity;

		StringBuilder sb = new StringBuilder("PageBuffer(blocks=");
		sb.append(this.blocks);
		sb.append(", preserveWhenEmpty=");
		sb.append(preserveWhenEmpty);
		sb.append(", sectionIndex=");
		sb.append(sectionIndex);
		sb.append(", geometry=");
		sb.append(geometry);
		sb.append(", createdByConditionalBoundary=");
		// The output reads like PageBuffer(blocks=[...], preserveWhenEmpty=false, ...,
		// startParity=0).
		Helpers.appendPair(sb, createdByConditionalBoundary, ", continuousFromPrevious=", this.continuousFromPrevious, ", startParity=");
		return StringBuilding.finish(startParity, ")", sb);
	}
}
