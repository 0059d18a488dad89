/*
 * Immutable value holding a heading's segment index, level and text, with equality, hashing and
 * string form all built from these three fields.
 */
package app.viewer;

import app.coroutine.jobs.HashUtil;
import shared.reader.HashCombiner;
import kotlin.jvm.internal.Intrinsics;

/**
 * One heading in the DOCX outline.
 *
 * @property segment Index of the segment where the heading lives.
 * @property level Heading level.
 * @property text Heading text.
 */
public final class DocxOutlineHeading {
    public final int segment;
    public final int level;
    public final String text;

    public DocxOutlineHeading(int segment, int level, String text) {
        this.segment = segment;
        this.level = level;
        this.text = text;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DocxOutlineHeading)) {
            return false;
        }
        DocxOutlineHeading other = (DocxOutlineHeading) obj;
        if (this.segment != other.segment) {
            return false;
        }
        if (this.level != other.level) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, other.text)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = Integer.hashCode(this.segment) * 31;
        int combined = HashUtil.mixHash(this.level, hash, 31);
        return this.text.hashCode() + combined;
    }

    @Override
    public final String toString() {
        return HashUtil.appendTail2(HashCombiner.formatTwoInts(this.segment, this.level, "DocxOutlineHeading(segment=", ", level=", ", text="), this.text, ")");
    }
}
