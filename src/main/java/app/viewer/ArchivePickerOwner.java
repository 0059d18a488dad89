/*
 * Immutable pair of a session key and an EditorReplayBase, compared by value. Both constructor
 * arguments go through Intrinsics.g with their parameter names before being stored. Both fields
 * take part in equals, hashCode and toString.
 */
package app.viewer;

import app.document2.EditorReplayBase;
import geom.Intrinsics;

/**
 * Value holder pairing an archive session key with its replay base.
 */
public final class ArchivePickerOwner {
    public final String sessionKey;

    public final EditorReplayBase replayBase;

    public ArchivePickerOwner(String sessionKey, EditorReplayBase replayBase) {
        Intrinsics.g(sessionKey, "sessionKey");
        Intrinsics.g(replayBase, "replayBase");
        this.sessionKey = sessionKey;
        this.replayBase = replayBase;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof app.viewer.ArchivePickerOwner)) {
            return false;
        }
        ArchivePickerOwner that = (ArchivePickerOwner) other;
        // Fields are compared through Intrinsics.c in declaration order, and the first mismatch
        // returns false.
        if (!Intrinsics.c(this.sessionKey, that.sessionKey)) {
            return false;
        }
        if (!Intrinsics.c(this.replayBase, that.replayBase)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes as key hash * 31 + base hash. For example, key hash 2 and base
        // hash 5 give 2 * 31 + 5 = 67.
        int hash = this.sessionKey.hashCode();
        return this.replayBase.hashCode() + hash * 31;
    }

    @Override
    public final String toString() {
        return "ArchivePickerOwner(sessionKey=" + this.sessionKey + ", replayBase=" + this.replayBase + ")";
    }
}
