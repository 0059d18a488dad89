/*
 * Bundles the texts, a Function1 named build, and the session and revision values for one pending
 * destructive edit into an immutable value. equals and hashCode cover all eight fields, so two
 * instances match only when their build functions are also equal as judged by Equality.areEqual.
 * toString lists the fields in constructor order.
 */
package app.viewer;

import app.async.ConcurrentHelpers;
import app.coroutine.jobs.HashUtil;
import kotlin.jvm.functions.Function1;
import geom.Equality;
import shared.reader.HashCombiner;
import text2.HashUtils;

public final class PendingDestructiveEdit {
    /**
     * build is never invoked in this class; it only takes part in equals, hashCode and toString.
     */
    public final Function1 build;
    public final int bufferedRevision;
    public final String failureMessage;
    public final int historyTick;
    public final String message;
    public final String sessionKey;
    public final boolean structuralDirty;
    public final String title;

    public PendingDestructiveEdit(String title, String message, String failureMessage, Function1 build, String sessionKey, int historyTick, int bufferedRevision, boolean structuralDirty) {
        this.title = title;
        this.message = message;
        this.failureMessage = failureMessage;
        this.build = build;
        this.sessionKey = sessionKey;
        this.historyTick = historyTick;
        this.bufferedRevision = bufferedRevision;
        this.structuralDirty = structuralDirty;
    }

    public final String getMessage() {
        return this.message;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PendingDestructiveEdit)) {
            return false;
        }
        PendingDestructiveEdit pendingDestructiveEdit = (PendingDestructiveEdit) obj;
        return Equality.areEqual(this.title, pendingDestructiveEdit.title) && Equality.areEqual(this.message, pendingDestructiveEdit.message) && Equality.areEqual(this.failureMessage, pendingDestructiveEdit.failureMessage) && Equality.areEqual(this.build, pendingDestructiveEdit.build) && Equality.areEqual(this.sessionKey, pendingDestructiveEdit.sessionKey) && this.historyTick == pendingDestructiveEdit.historyTick && this.bufferedRevision == pendingDestructiveEdit.bufferedRevision && this.structuralDirty == pendingDestructiveEdit.structuralDirty;
    }

    @Override
    public final int hashCode() {
        // title.hashCode() is called directly, so title must be non-null for hashing even though
        // equals goes through Equality.areEqual. The chain folds in title, message,
        // failureMessage, build and sessionKey, then historyTick and bufferedRevision, and adds
        // the flag's hash last.
        return Boolean.hashCode(this.structuralDirty) + HashUtil.mixInt(this.bufferedRevision, HashUtil.mixInt(this.historyTick, HashUtils.mixHash(HashCombiner.combine(HashUtils.mixHash(HashUtils.mixHash(this.title.hashCode() * 31, 31, this.message), 31, this.failureMessage), 31, this.build), 31, this.sessionKey), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = HashUtils.startBuilder("PendingDestructiveEdit(title=", this.title, ", message=", this.message, ", failureMessage=");
        sb.append(this.failureMessage);
        sb.append(", build=");
        sb.append(this.build);
        sb.append(", sessionKey=");
        // This helper takes historyTick, sessionKey and the next two labels in one call, so the
        // bufferedRevision value must be appended right after it returns; keep this order if
        // fields change.
        ConcurrentHelpers.appendAll(this.historyTick, this.sessionKey, ", historyTick=", ", bufferedRevision=", sb);
        sb.append(this.bufferedRevision);
        sb.append(", structuralDirty=");
        sb.append(this.structuralDirty);
        sb.append(")");
        return sb.toString();
    }
}
