/*
 * Value record of a path, a section number, an offset and a size, with equality over all four
 * fields and a toString labelled Entry.
 */
package app.document2;

import app.async.ConcurrentHelpers;
import app.coroutine.jobs.HashUtil;
import document.render.DocxXmlUtils;
import kotlin.jvm.internal.Intrinsics;
import shared.reader.HashCombiner;

public final class SectionEntry {
    public final String path;
    public final int section;
    public final long offset;
    public final long size;

    public SectionEntry(int section, long offset, long size, String path) {
        this.path = path;
        this.section = section;
        this.offset = offset;
        this.size = size;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SectionEntry)) {
            return false;
        }
        SectionEntry sectionEntry = (SectionEntry) obj;
        // The path test tolerates null, but hashCode calls path.hashCode() directly, so hashing
        // needs a non-null path.
        return Intrinsics.areEqual(this.path, sectionEntry.path) && this.section == sectionEntry.section && this.offset == sectionEntry.offset && this.size == sectionEntry.size;
    }

    @Override
    public final int hashCode() {
        // Hashing runs in field order path, section, offset, then adds Long.hashCode(size), which
        // XORs the high and low 32 bits of the long; a size of 5 contributes 5.
        return Long.hashCode(this.size) + HashCombiner.hashCombineLong(HashUtil.hashCombine(this.section, this.path.hashCode() * 31, 31), 31, this.offset);
    }

    @Override
    public final String toString() {
        StringBuilder buildString = ConcurrentHelpers.buildString(this.section, "Entry(path=", this.path, ", section=", ", offset=");
        buildString.append(this.offset);
        return DocxXmlUtils.appendWrapped(this.size, ", size=", ")", buildString);
    }
}
