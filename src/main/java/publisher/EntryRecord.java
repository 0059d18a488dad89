/*
 * Immutable value of five ints (entry id, parent id, start and end offsets, and kind) with
 * field-by-field equality, a matching hash and a labelled string form.
 */
package publisher;

import app.coroutine.jobs.HashUtil;
import shared.reader.HashCombiner;
import strings.BuilderAppender;
import text2.HashUtils;

public final class EntryRecord {
    public final int entryId;
    public final int parentId;
    public final int startOffset;
    public final int endOffset;
    public final int kind;

    public EntryRecord(int entryId, int parentId, int startOffset, int endOffset, int kind) {
        this.entryId = entryId;
        this.parentId = parentId;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.kind = kind;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EntryRecord)) {
            return false;
        }
        EntryRecord entryRecord = (EntryRecord) obj;
        if (this.entryId != entryRecord.entryId || this.parentId != entryRecord.parentId || this.startOffset != entryRecord.startOffset || this.endOffset != entryRecord.endOffset || this.kind != entryRecord.kind) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds entryId, parentId, startOffset, endOffset and kind in that order, the same fields
        // equals compares, so equal records always hash the same.
        return Integer.hashCode(this.kind) + HashUtil.mixInt(this.endOffset, HashUtil.mixInt(this.startOffset, HashUtil.mixInt(this.parentId, Integer.hashCode(this.entryId) * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        // Labels the start offset as at, so the text reads Entry(id=..., parent=..., at=...,
        // end=..., kind=...).
        StringBuilder builder = HashCombiner.newBuilderWithInts(this.entryId, this.parentId, "Entry(id=", ", parent=", ", at=");
        BuilderAppender.appendPair(builder, this.startOffset, ", end=", this.endOffset, ", kind=");
        return HashUtils.finishWithInt(this.kind, ")", builder);
    }
}
