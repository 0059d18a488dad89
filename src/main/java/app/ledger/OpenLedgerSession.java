/*
 * Immutable row of an open-ledger session: its id and kind, the codec version and raw bytes of the
 * stored record, a revision counter and an update time. OpenLedgerSessionRepository returns one by
 * id. OpenLedgerSessionUpdater rewrites the record only while the stored revision still equals the
 * one the caller read, and raises it by one. equals, hashCode and toString cover all six fields.
 */
package app.ledger;

import app.coroutine.jobs.HashUtil;
import document.render.DocxXmlUtils;
import billing2.Helpers;
import geom.Intrinsics;
import java.util.Arrays;
import shared.reader.HashCombiner;
import strings.BuilderAppender;
import text2.HashUtils;

public final class OpenLedgerSession {
    public final String sessionId;

    /**
     * OpenLedgerSessionUpdater only updates rows whose kind is STREAM.
     */
    public final String sessionKind;

    public final int codecVersion;

    /**
     * Holds the array passed to the constructor without copying it, and getRecordBlob returns that
     * same array, so a write through any of these references changes this session's bytes.
     */
    public final byte[] recordBlob;

    /**
     * Optimistic lock counter: a writer passes the revision it read as expectedRevision, and a
     * successful update stores revision + 1.
     */
    public final long revision;

    public final long updatedAt;

    public OpenLedgerSession(String sessionId, String sessionKind, int codecVersion, byte[] bytes, long revision, long updatedAt) {
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        Intrinsics.checkNotNullParameter(sessionKind, "sessionKind");
        Intrinsics.checkNotNullParameter(bytes, "recordBlob");
        this.sessionId = sessionId;
        this.sessionKind = sessionKind;
        this.codecVersion = codecVersion;
        this.recordBlob = bytes;
        this.revision = revision;
        this.updatedAt = updatedAt;
    }

    public final int getCodecVersion() {
        return this.codecVersion;
    }

    public final byte[] getRecordBlob() {
        return this.recordBlob;
    }

    public final long getRevision() {
        return this.revision;
    }

    public final String getSessionId() {
        return this.sessionId;
    }

    public final String getSessionKind() {
        return this.sessionKind;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OpenLedgerSession)) {
            return false;
        }
        OpenLedgerSession value = (OpenLedgerSession) other;
        if (!Intrinsics.areEqual(this.sessionId, value.sessionId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sessionKind, value.sessionKind)) {
            return false;
        }
        if (this.codecVersion != value.codecVersion) {
            return false;
        }
        if (!Intrinsics.areEqual(this.recordBlob, value.recordBlob)) {
            return false;
        }
        if (this.revision != value.revision) {
            return false;
        }
        return this.updatedAt == value.updatedAt;
    }

    public final long getUpdatedAt() {
        return this.updatedAt;
    }

    @Override
    public final int hashCode() {
        int kindHash = HashUtils.mixString(this.sessionId.hashCode() * 31, 31, this.sessionKind);
        int versionHash = HashUtil.mixInt(this.codecVersion, kindHash, 31);
        // mixBytes folds recordBlob in between codecVersion and revision, and updatedAt is added
        // last without multiplying by 31.
        int revisionHash = HashCombiner.mixLong(BuilderAppender.mixBytes(this.recordBlob, versionHash, 31), 31, this.revision);
        return Long.hashCode(this.updatedAt) + revisionHash;
    }

    @Override
    public final String toString() {
        // Arrays.toString prints the blob's element values, for example [1, 2, 3], rather than the
        // array's identity.
        String r = Arrays.toString(this.recordBlob);
        StringBuilder sb = HashUtils.startBuilder(
                "OpenLedgerSession(sessionId=",
                this.sessionId,
                ", sessionKind=",
                this.sessionKind,
                ", codecVersion=");
        // This call writes codecVersion, the recordBlob label and text, and the revision label;
        // the revision value is appended right after it.
        Helpers.appendFour(
                this.codecVersion,
                ", recordBlob=",
                r,
                ", revision=",
                sb);
        StringBuilder sb6 = sb;
        sb6.append(this.revision);
        StringBuilder withRevision = sb6;
        return DocxXmlUtils.finishWithLong(
                this.updatedAt,
                ", updatedAt=",
                ")",
                withRevision);
    }
}
