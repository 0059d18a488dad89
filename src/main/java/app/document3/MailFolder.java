/*
 * Immutable snapshot of one mail folder: its node id, name, nesting depth, message count, list of
 * entries and two status flags. equals compares all seven fields, and hashCode chains them with
 * multiplier 31 through shared hash helpers.
 */
package app.document3;

import java.util.List;

import app.hash.HashMix;
import app.layout.LayoutMath;
import app.ripple.StringUtils;
import app.text.StringConcat;
import app.util.Intrinsics;
import database.ValueHelpers;

public final class MailFolder {
    public final long nodeId;
    public final String name;
    public final int depth;
    /**
     * Held separately from entries, so nothing here makes it match entries.size().
     */
    public final long messageCount;
    public final List entries;
    public final boolean more;
    public final boolean unavailable;

    public MailFolder(long j, String str, int i, long j2, List list, boolean z2, boolean z3) {
        this.nodeId = j;
        // name may be null; equals compares it null-safely through areEqual.
        this.name = str;
        this.depth = i;
        this.messageCount = j2;
        this.entries = list;
        this.more = z2;
        this.unavailable = z3;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MailFolder)) {
            return false;
        }
        MailFolder mailFolder = (MailFolder) obj;
        // nodeId, depth, messageCount and the two flags are compared by value, and name and
        // entries through areEqual.
        return this.nodeId == mailFolder.nodeId && Intrinsics.areEqual(this.name, mailFolder.name) && this.depth == mailFolder.depth && this.messageCount == mailFolder.messageCount && Intrinsics.areEqual(this.entries, mailFolder.entries) && this.more == mailFolder.more && this.unavailable == mailFolder.unavailable;
    }

    public final int hashCode() {
        // Combines the fields in declaration order, starting from nodeId's hash times 31 and
        // ending by adding the hash of unavailable.
        return Boolean.hashCode(this.unavailable) + HashMix.combineBooleanHash(ValueHelpers.combineListHash(HashMix.combineLongHash(StringUtils.combineIntHash(this.depth, StringConcat.combineStringHash(Long.hashCode(this.nodeId) * 31, this.name, 31), 31), 31, this.messageCount), 31, this.entries), 31, this.more);
    }

    public final String toString() {
        // The printed form is labelled Folder rather than MailFolder, which matters when searching
        // logs.
        StringBuilder sbBuildLongStringBuilder = LayoutMath.buildLongStringBuilder(this.nodeId, "Folder(nodeId=", ", name=", this.name);
        sbBuildLongStringBuilder.append(", depth=");
        sbBuildLongStringBuilder.append(this.depth);
        sbBuildLongStringBuilder.append(", messageCount=");
        sbBuildLongStringBuilder.append(this.messageCount);
        sbBuildLongStringBuilder.append(", entries=");
        sbBuildLongStringBuilder.append(this.entries);
        sbBuildLongStringBuilder.append(", more=");
        sbBuildLongStringBuilder.append(this.more);
        sbBuildLongStringBuilder.append(", unavailable=");
        sbBuildLongStringBuilder.append(this.unavailable);
        sbBuildLongStringBuilder.append(")");
        return sbBuildLongStringBuilder.toString();
    }
}
