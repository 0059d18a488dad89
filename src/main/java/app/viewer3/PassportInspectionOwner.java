/*
 * Immutable snapshot of an opened file. It holds the source URI, content hash, size, optional
 * path, display name, kind, an editable-in-app flag, an optional stream session id, and four
 * counters: rebindGeneration, renderGeneration, saveTick and discardTick. equals compares all
 * twelve fields, so bumping any single counter makes a snapshot unequal to the one before it.
 * hashCode and toString also cover every field.
 */
package app.viewer3;

import app.coroutine.jobs.HashUtil;
import app.document2.FileKind2;
import app.input.InputUtilsKt;
import billing2.Helpers;
import format.BoxFormatter;
import geom.Intrinsics;
import shared.reader.HashCombiner;
import text2.HashUtils;

public final class PassportInspectionOwner {
    public final String sourceUri;
    public final String hash;
    public final long sizeBytes;
    public final String path;
    public final String displayName;
    public final FileKind2 kind;
    public final boolean editableInApp;
    public final String streamSessionId;
    public final int rebindGeneration;
    public final long renderGeneration;
    public final int saveTick;
    public final int discardTick;

    /**
     * Only sourceUri, hash, displayName and kind are checked against null. path and
     * streamSessionId may be null, and equals and hashCode treat null as an ordinary value.
     */
    public PassportInspectionOwner(String sourceUri, String hash, long sizeBytes, String path, String displayName, FileKind2 kind, boolean editableInApp, String streamSessionId, int rebindGeneration, long renderGeneration, int saveTick, int discardTick) {
        Intrinsics.checkNotNullParameter(sourceUri, "sourceUri");
        Intrinsics.checkNotNullParameter(hash, "hash");
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        Intrinsics.checkNotNullParameter(kind, "kind");
        this.sourceUri = sourceUri;
        this.hash = hash;
        this.sizeBytes = sizeBytes;
        this.path = path;
        this.displayName = displayName;
        this.kind = kind;
        this.editableInApp = editableInApp;
        this.streamSessionId = streamSessionId;
        this.rebindGeneration = rebindGeneration;
        this.renderGeneration = renderGeneration;
        this.saveTick = saveTick;
        this.discardTick = discardTick;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PassportInspectionOwner)) {
            return false;
        }
        PassportInspectionOwner that = (PassportInspectionOwner) other;
        if (!Intrinsics.areEqual(this.sourceUri, that.sourceUri)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hash, that.hash)) {
            return false;
        }
        // Primitive fields are compared with == and !=. References go through areEqual, so two
        // null paths count as equal.
        if (this.sizeBytes != that.sizeBytes) {
            return false;
        }
        if (!Intrinsics.areEqual(this.path, that.path)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.displayName, that.displayName)) {
            return false;
        }
        // kind is compared by reference, so two snapshots match only when they hold the same kind
        // instance.
        if (this.kind != that.kind) {
            return false;
        }
        if (this.editableInApp != that.editableInApp) {
            return false;
        }
        if (!Intrinsics.areEqual(this.streamSessionId, that.streamSessionId)) {
            return false;
        }
        if (this.rebindGeneration != that.rebindGeneration) {
            return false;
        }
        if (this.renderGeneration != that.renderGeneration) {
            return false;
        }
        if (this.saveTick != that.saveTick) {
            return false;
        }
        return this.discardTick == that.discardTick;
    }

    @Override
    public final int hashCode() {
        // The hash is built inside out. It starts with sourceUri's hash × 31, then hash,
        // sizeBytes, path and displayName are folded in by the combine helpers, each step using
        // 31. kind's hash is added last at this level.
        int hash = this.kind.hashCode() + HashUtils.combineString(HashUtils.combineString(HashCombiner.combineLong(HashUtils.combineString(this.sourceUri.hashCode() * 31, 31, this.hash), 31, this.sizeBytes), 31, this.path), 31, this.displayName);
        // The running value is multiplied by 31 before editableInApp is folded in. This keeps the
        // previous fields from cancelling against the flag.
        int result = HashCombiner.combineBoolean(hash * 31, 31, this.editableInApp);
        String str = this.streamSessionId;
        // A null streamSessionId adds 0, which matches equals treating two null ids as equal. The
        // sum is then scaled by 31 for the counters that follow.
        int result2 = (result + (str == null ? 0 : str.hashCode())) * 31;
        // rebindGeneration, renderGeneration and saveTick are chained in that order. discardTick's
        // Integer.hashCode, which is simply its int value, is added at the end. For example,
        // raising discardTick by 1 raises the hash by exactly 1.
        return Integer.hashCode(this.discardTick) + HashUtil.combineInt(this.saveTick, HashCombiner.combineLong(HashUtil.combineInt(this.rebindGeneration, result2, 31), 31, this.renderGeneration), 31);
    }

    @Override
    public final String toString() {
        // The output takes the form PassportInspectionOwner(field=value, …). The helper starts the
        // builder with the first two fields and the label for sizeBytes.
        StringBuilder sb = HashUtils.startBuilder("PassportInspectionOwner(sourceUri=", this.sourceUri, ", hash=", this.hash, ", sizeBytes=");
        // Appends sizeBytes after its label, then the path label and path.
        Helpers.appendLongPair(this.sizeBytes, ", path=", this.path, sb);
        sb.append(", displayName=");
        sb.append(this.displayName);
        sb.append(", kind=");
        sb.append(this.kind);
        sb.append(", editableInApp=");
        sb.append(this.editableInApp);
        sb.append(", streamSessionId=");
        sb.append(this.streamSessionId);
        sb.append(", rebindGeneration=");
        sb.append(this.rebindGeneration);
        sb.append(", renderGeneration=");
        // The helper writes renderGeneration, then the saveTick label and value, in one call.
        InputUtilsKt.appendValues(sb, this.renderGeneration, ", saveTick=", this.saveTick);
        // Appends discardTick with its label and the closing parenthesis, then returns the
        // finished string.
        return BoxFormatter.appendIntAndBuild(this.discardTick, ", discardTick=", ")", sb);
    }
}
