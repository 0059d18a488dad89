/*
 * Immutable value holding a title, message, failure message, a build function, a session key, a
 * history tick, a buffered revision and a structural-dirty flag. equals, hashCode and toString
 * each use all eight fields, so two instances match only when every field matches.
 */
package app.viewer4;

import app.util.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class PendingDestructiveEdit {
    public final String title;
    public final String message;
    public final String failureMessage;
    public final Function1 build;
    public final String sessionKey;
    public final int historyTick;
    public final int bufferedRevision;
    public final boolean structuralDirty;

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

    public final String getTitle() {
        return this.title;
    }

    public final String getMessage() {
        return this.message;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PendingDestructiveEdit)) return false;
        PendingDestructiveEdit pendingDestructiveEdit = (PendingDestructiveEdit) other;
        // Fields are checked in constructor order, the object fields through Intrinsics.areEqual
        // and the two ints and the flag with ==; the first mismatch ends the check.
        return Intrinsics.areEqual(this.title, pendingDestructiveEdit.title) && Intrinsics.areEqual(this.message, pendingDestructiveEdit.message) && Intrinsics.areEqual(this.failureMessage, pendingDestructiveEdit.failureMessage) && Intrinsics.areEqual(this.build, pendingDestructiveEdit.build) && Intrinsics.areEqual(this.sessionKey, pendingDestructiveEdit.sessionKey) && this.historyTick == pendingDestructiveEdit.historyTick && this.bufferedRevision == pendingDestructiveEdit.bufferedRevision && this.structuralDirty == pendingDestructiveEdit.structuralDirty;
    }

    @Override
    public final int hashCode() {
        // title and build are dereferenced directly, so hashing needs both to be non-null, while
        // the other strings go to a helper. Every field that equals compares is fed in here, which
        // keeps equal instances at equal hashes; a new field must be added to both methods.
        int textHash = q.w_2.c(q.w_2.c(this.title.hashCode() * 31, this.message, 31), this.failureMessage, 31);
        int sessionHash = q.w_2.c((this.build.hashCode() + textHash) * 31, this.sessionKey, 31);
        int tickHash = a1.j_2.b(this.historyTick, sessionHash, 31);
        int revisionHash = a1.j_2.b(this.bufferedRevision, tickHash, 31);
        return Boolean.hashCode(this.structuralDirty) + revisionHash;
    }

    @Override
    public final String toString() {
        // Labels each field by name in constructor order, partly through helper calls; build is
        // printed by appending the function object itself.
        StringBuilder builder = q.w_2.o("PendingDestructiveEdit(title=", this.title, ", message=", this.message, ", failureMessage=");
        builder.append(this.failureMessage);
        builder.append(", build=");
        builder.append(this.build);
        builder.append(", sessionKey=");
        a0.t_2.x(this.historyTick, this.sessionKey, ", historyTick=", ", bufferedRevision=", builder);
        return builder.append(this.bufferedRevision).append(", structuralDirty=").append(this.structuralDirty).append(")").toString();
    }
}
