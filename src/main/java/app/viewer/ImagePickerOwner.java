/*
 * Holds, in final fields, a session key, a history buffer, a block list, a source path, a selected
 * pair, a Tagged target and four integer counters. It offers two comparisons: equals compares all
 * ten fields by value, while matches requires history and blocks to be the same objects. hashCode
 * folds the same fields that equals compares, which keeps the two consistent.
 */
package app.viewer;

import app.document2.ByteChunkBuffer;
import app.coroutine.jobs.HashUtil;
import java.util.List;
import strings.BuilderAppender;
import text2.HashUtils;

public final class ImagePickerOwner {
    public final String sessionKey;
    public final Object history;
    public final List blocks;
    public final String sourcePath;
    public final int historyTick;
    public final int bufferedRevision;
    public final kotlin.Pair selected;
    public final Tagged target;
    public final int saveTick;
    public final int discardTick;

    /**
     * sessionKey and history are passed to le.k_2.g together with their names before assignment,
     * and the other arguments are stored as given.
     */
    public ImagePickerOwner(String str, ByteChunkBuffer byteChunkBuffer, List list, String str2, int i, int i2, kotlin.Pair pair2, Tagged tableBorders, int i3, int i4) {
        le.k_2.g(str, "sessionKey");
        le.k_2.g(byteChunkBuffer, "history");
        this.sessionKey = str;
        this.history = byteChunkBuffer;
        this.blocks = list;
        this.sourcePath = str2;
        this.historyTick = i;
        this.bufferedRevision = i2;
        this.selected = pair2;
        this.target = tableBorders;
        this.saveTick = i3;
        this.discardTick = i4;
    }

    /**
     * Returns false for null instead of throwing. history and blocks must be the very same
     * instances, so an owner built from a fresh copy of an equal block list fails this check even
     * though equals would accept it.
     */
    public final boolean matches(ImagePickerOwner classicOfficeImagePickerOwner) {
        return classicOfficeImagePickerOwner != null && le.k_2.c(this.sessionKey, classicOfficeImagePickerOwner.sessionKey) && this.history == classicOfficeImagePickerOwner.history && this.blocks == classicOfficeImagePickerOwner.blocks && this.sourcePath.equals(classicOfficeImagePickerOwner.sourcePath) && this.historyTick == classicOfficeImagePickerOwner.historyTick && this.bufferedRevision == classicOfficeImagePickerOwner.bufferedRevision && le.k_2.c(this.selected, classicOfficeImagePickerOwner.selected) && this.target.equals(classicOfficeImagePickerOwner.target) && this.saveTick == classicOfficeImagePickerOwner.saveTick && this.discardTick == classicOfficeImagePickerOwner.discardTick;
    }

    public final boolean equals(Object obj) {
        // If both references are the same object, the method returns true before reading any
        // field.
        if (this != obj) {
            if (obj instanceof ImagePickerOwner) {
                ImagePickerOwner classicOfficeImagePickerOwner = (ImagePickerOwner) obj;
                // Unlike matches, blocks is compared with List.equals, so two distinct lists with
                // equal elements count as equal.
                if (le.k_2.c(this.sessionKey, classicOfficeImagePickerOwner.sessionKey) && le.k_2.c(this.history, classicOfficeImagePickerOwner.history) && this.blocks.equals(classicOfficeImagePickerOwner.blocks) && this.sourcePath.equals(classicOfficeImagePickerOwner.sourcePath) && this.historyTick == classicOfficeImagePickerOwner.historyTick && this.bufferedRevision == classicOfficeImagePickerOwner.bufferedRevision && le.k_2.c(this.selected, classicOfficeImagePickerOwner.selected) && this.target.equals(classicOfficeImagePickerOwner.target) && this.saveTick == classicOfficeImagePickerOwner.saveTick && this.discardTick == classicOfficeImagePickerOwner.discardTick) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Starts from sessionKey's hash times 31, then mixes in history, blocks and sourcePath in
        // that order through the helper methods, each with multiplier 31.
        int c = HashUtils.mixString(BuilderAppender.mixList(BuilderAppender.mixObject(this.sessionKey.hashCode() * 31, 31, this.history), 31, this.blocks), 31, this.sourcePath);
        int b = HashUtil.mixInt(this.historyTick, c, 31);
        int b2 = HashUtil.mixInt(this.bufferedRevision, b, 31);
        // A null selected adds 0 instead of failing. target and saveTick are folded in after it,
        // and discardTick's hash is added last without a further multiply.
        kotlin.Pair pair2 = this.selected;
        return Integer.hashCode(this.discardTick) + HashUtil.mixInt(this.saveTick, (this.target.hashCode() + ((b2 + (pair2 == null ? 0 : pair2.hashCode())) * 31)) * 31, 31);
    }

    public final String toString() {
        // The label text is fixed here rather than taken from the class name. The int fields and
        // the closing parenthesis are written through BuilderAppender helpers that receive the
        // separator strings.
        StringBuilder sb = new StringBuilder("ClassicOfficeImagePickerOwner(sessionKey=");
        sb.append(this.sessionKey);
        sb.append(", history=");
        sb.append(this.history);
        sb.append(", blocks=");
        sb.append(this.blocks);
        sb.append(", sourcePath=");
        sb.append(this.sourcePath);
        sb.append(", historyTick=");
        BuilderAppender.appendIntPair(sb, this.historyTick, ", bufferedRevision=", this.bufferedRevision, ", selected=");
        sb.append(this.selected);
        sb.append(", target=");
        sb.append(this.target);
        sb.append(", saveTick=");
        return BuilderAppender.appendIntPairAndClose(sb, this.saveTick, ", discardTick=", this.discardTick, ")");
    }
}
