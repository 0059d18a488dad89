/*
 * Immutable value bundling one editing session's key, history, block list, source path, counters,
 * selection and target command. It has structural equals, hashCode and toString, plus a stricter
 * isSameAs. equals compares history by equality and blocks by List.equals, whereas isSameAs
 * requires the very same history and blocks objects, so two owners can be equal without being the
 * same. hashCode folds the fields with multiplier 31 in declaration order, covering the same
 * fields that equals compares.
 */
package app.viewer4;

import app.document3.DocumentSession;

import java.util.List;

public final class ClassicOfficeImagePickerOwner {
    public final String sessionKey;
    public final Object history;
    public final List blocks;
    public final String sourcePath;
    /**
     * Counters compared by value: a difference in historyTick, bufferedRevision, saveTick or
     * discardTick makes two owners unequal under both comparisons.
     */
    public final int historyTick;
    public final int bufferedRevision;
    public final kotlin.Pair selected;
    public final EditCommand target;
    public final int saveTick;
    public final int discardTick;

    /**
     * history arrives as a DocumentSession but is stored as Object. Only sessionKey and history go
     * through ae.l_2.g. equals calls methods directly on blocks, sourcePath and target, and
     * isSameAs on sourcePath and target, so those must be non-null for comparison; selected may be
     * null.
     */
    public ClassicOfficeImagePickerOwner(String str, DocumentSession documentSession, List list, String str2, int i, int i2, kotlin.Pair pair, EditCommand editCommand, int i3, int i4) {
        ae.l_2.g(str, "sessionKey");
        ae.l_2.g(documentSession, "history");
        this.sessionKey = str;
        this.history = documentSession;
        this.blocks = list;
        this.sourcePath = str2;
        this.historyTick = i;
        this.bufferedRevision = i2;
        this.selected = pair;
        this.target = editCommand;
        this.saveTick = i3;
        this.discardTick = i4;
    }

    // Like equals, but history and blocks must be the very same instances.
    public final boolean isSameAs(ClassicOfficeImagePickerOwner other) {
        // A null other gives false before any field is read.
        return other != null && ae.l_2.c(this.sessionKey, other.sessionKey) && this.history == other.history && this.blocks == other.blocks && this.sourcePath.equals(other.sourcePath) && this.historyTick == other.historyTick && this.bufferedRevision == other.bufferedRevision && ae.l_2.c(this.selected, other.selected) && this.target.equals(other.target) && this.saveTick == other.saveTick && this.discardTick == other.discardTick;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClassicOfficeImagePickerOwner)) {
            return false;
        }
        ClassicOfficeImagePickerOwner classicOfficeImagePickerOwner = (ClassicOfficeImagePickerOwner) obj;
        return ae.l_2.c(this.sessionKey, classicOfficeImagePickerOwner.sessionKey) && ae.l_2.c(this.history, classicOfficeImagePickerOwner.history) && this.blocks.equals(classicOfficeImagePickerOwner.blocks) && this.sourcePath.equals(classicOfficeImagePickerOwner.sourcePath) && this.historyTick == classicOfficeImagePickerOwner.historyTick && this.bufferedRevision == classicOfficeImagePickerOwner.bufferedRevision && ae.l_2.c(this.selected, classicOfficeImagePickerOwner.selected) && this.target.equals(classicOfficeImagePickerOwner.target) && this.saveTick == classicOfficeImagePickerOwner.saveTick && this.discardTick == classicOfficeImagePickerOwner.discardTick;
    }

    @Override
    public final int hashCode() {
        int h6 = q.w_2.c(db.b3_2.b(db.b3_2.a(this.sessionKey.hashCode() * 31, 31, this.history), 31, this.blocks), this.sourcePath, 31);
        int hash = a1.j_2.b(this.historyTick, h6, 31);
        int hash2 = a1.j_2.b(this.bufferedRevision, hash, 31);
        kotlin.Pair pair = this.selected;
        // A null selection contributes 0 instead of calling hashCode.
        int hash3 = (hash2 + (pair == null ? 0 : pair.hashCode())) * 31;
        int hash4 = (this.target.hashCode() + hash3) * 31;
        int hash5 = a1.j_2.b(this.saveTick, hash4, 31);
        return Integer.hashCode(this.discardTick) + hash5;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ClassicOfficeImagePickerOwner(sessionKey=");
        sb.append(this.sessionKey);
        sb.append(", history=");
        sb.append(this.history);
        sb.append(", blocks=");
        sb.append(this.blocks);
        sb.append(", sourcePath=");
        sb.append(this.sourcePath);
        sb.append(", historyTick=");
        ic.d2_2.t(sb, this.historyTick, ", bufferedRevision=", this.bufferedRevision, ", selected=");
        return ic.d2_2.j(sb.append(this.selected).append(", target=").append(this.target).append(", saveTick="), this.saveTick, ", discardTick=", this.discardTick, ")");
    }
}
