/*
 * Holds one folder node's id, name, depth, message count, an entries list and two flags in final
 * fields. Equality compares all seven fields in declaration order and stops at the first mismatch.
 * The hash folds the same seven fields, so it stays in step with equals. toString renders every
 * field in a Folder(...) form.
 */
package app.document2;

import app.async.ConcurrentHelpers;
import app.coroutine.jobs.HashUtil;
import shared.reader.HashCombiner;
import java.util.List;
import le.k_2;
import strings.BuilderAppender;
import text2.HashUtils;

public final class FolderInfo {
    public final long nodeId;
    public final String name;
    public final int depth;
    public final long messageCount;
    /**
     * Raw List with no element type, stored by reference as passed, so later changes to the
     * caller's list show through this object.
     */
    public final List entries;
    public final boolean more;
    public final boolean unavailable;

    public FolderInfo(long nodeId, String name, int depth, long messageCount, List entries, boolean more, boolean unavailable) {
        this.nodeId = nodeId;
        this.name = name;
        this.depth = depth;
        this.messageCount = messageCount;
        this.entries = entries;
        this.more = more;
        this.unavailable = unavailable;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FolderInfo)) {
            return false;
        }
        FolderInfo that = (FolderInfo) other;
        // nodeId is a cheap primitive compare, so it runs before the name and entries comparisons.
        if (this.nodeId != that.nodeId) {
            return false;
        }
        if (!k_2.c(this.name, that.name)) {
            return false;
        }
        if (this.depth != that.depth) {
            return false;
        }
        if (this.messageCount != that.messageCount) {
            return false;
        }
        if (!k_2.c(this.entries, that.entries)) {
            return false;
        }
        if (this.more != that.more) {
            return false;
        }
        if (this.unavailable != that.unavailable) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Chains the fields with multiplier 31: nodeId's hash times 31, then name, depth,
        // messageCount, entries and more are each folded in by a helper given 31. unavailable's
        // hash is added last with no multiplier.
        return HashCombiner.combineBoolean(BuilderAppender.combineList(HashCombiner.combineLong(HashUtil.combineInt(this.depth, HashUtils.combineHashString(java.lang.Long.hashCode(this.nodeId) * 31, 31, this.name), 31), 31, this.messageCount), 31, this.entries), 31, this.more) + java.lang.Boolean.hashCode(this.unavailable);
    }

    @Override
    public String toString() {
        // A helper starts the text with nodeId and name, then the remaining fields are appended in
        // declaration order and closed with a parenthesis.
        StringBuilder l13 = ConcurrentHelpers.buildLongString(this.nodeId, "Folder(nodeId=", ", name=", this.name);
        l13.append(", depth=");
        l13.append(this.depth);
        l13.append(", messageCount=");
        l13.append(this.messageCount);
        l13.append(", entries=");
        l13.append(this.entries);
        l13.append(", more=");
        l13.append(this.more);
        l13.append(", unavailable=");
        l13.append(this.unavailable);
        l13.append(")");
        return l13.toString();
    }
}
