/*
 * Immutable value type holding thirteen fields about a document and its viewer session; equals,
 * hashCode and toString all cover every field. Only sourceUri, hash, displayName and effectiveKind
 * are null-checked, so the other references may be null. Equality includes the counters saveTick,
 * discardTick, rebindGeneration and renderGeneration. Two instances for the same source therefore
 * become unequal once any one of these counters differs. Only editMode and effectiveKind have
 * getters.
 */
package app.viewer3;

import app.document2.FileKind2;
import app.coroutine.jobs.HashUtil;
import geom.Intrinsics;
import shared.reader.HashCombiner;
import text2.HashUtils;

public final class PrintActionOwner {
    public final String sourceUri;
    public final String hash;
    public final long sizeBytes;
    public final String artifactPath;
    public final String displayName;
    public final FileKind2 effectiveKind;
    public final String resolvedFormatProfileId;
    public final String streamSessionId;
    public final int rebindGeneration;
    public final long renderGeneration;
    public final int saveTick;
    public final int discardTick;
    public final boolean editMode;

    public PrintActionOwner(String sourceUri, String hash, long sizeBytes, String artifactPath, String displayName, FileKind2 effectiveKind, String resolvedFormatProfileId, String streamSessionId, int rebindGeneration, long renderGeneration, int saveTick, int discardTick, boolean editMode) {
        Intrinsics.checkNotNullParameter(sourceUri, "sourceUri");
        Intrinsics.checkNotNullParameter(hash, "hash");
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        Intrinsics.checkNotNullParameter(effectiveKind, "effectiveKind");
        this.sourceUri = sourceUri;
        this.hash = hash;
        this.sizeBytes = sizeBytes;
        this.artifactPath = artifactPath;
        this.displayName = displayName;
        this.effectiveKind = effectiveKind;
        this.resolvedFormatProfileId = resolvedFormatProfileId;
        this.streamSessionId = streamSessionId;
        this.rebindGeneration = rebindGeneration;
        this.renderGeneration = renderGeneration;
        this.saveTick = saveTick;
        this.discardTick = discardTick;
        this.editMode = editMode;
    }

    public final boolean getEditMode() {
        return this.editMode;
    }

    public final FileKind2 getEffectiveKind() {
        return this.effectiveKind;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof PrintActionOwner)) {
            return false;
        }
        PrintActionOwner printActionOwner = (PrintActionOwner)object;
        // String and nullable fields are compared with areEqual, which treats two nulls as equal.
        // effectiveKind is compared by reference and primitives with !=.
        if (!Intrinsics.areEqual(this.sourceUri, printActionOwner.sourceUri)) return false;
        if (!Intrinsics.areEqual(this.hash, printActionOwner.hash)) return false;
        if (this.sizeBytes != printActionOwner.sizeBytes) return false;
        if (!Intrinsics.areEqual(this.artifactPath, printActionOwner.artifactPath)) return false;
        if (!Intrinsics.areEqual(this.displayName, printActionOwner.displayName)) return false;
        if (this.effectiveKind != printActionOwner.effectiveKind) return false;
        if (!Intrinsics.areEqual(this.resolvedFormatProfileId, printActionOwner.resolvedFormatProfileId)) return false;
        if (!Intrinsics.areEqual(this.streamSessionId, printActionOwner.streamSessionId)) return false;
        if (this.rebindGeneration != printActionOwner.rebindGeneration) return false;
        if (this.renderGeneration != printActionOwner.renderGeneration) return false;
        if (this.saveTick != printActionOwner.saveTick) return false;
        if (this.discardTick != printActionOwner.discardTick) return false;
        if (this.editMode != printActionOwner.editMode) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The first five fields are folded in declaration order through combineHash and mixLong,
        // and each step carries a factor of 31; sizeBytes goes through mixLong as a full long.
        int result = HashUtils.combineHash(HashUtils.combineHash(HashCombiner.mixLong(HashUtils.combineHash(this.sourceUri.hashCode() * 31, 31, this.hash), 31, this.sizeBytes), 31, this.artifactPath), 31, this.displayName);
        int n = 31;
        int n2 = (this.effectiveKind.hashCode() + result) * n;
        // The two nullable strings add 0 when null, which keeps the hash consistent with equals,
        // where two nulls match.
        int n3 = this.resolvedFormatProfileId == null ? 0 : this.resolvedFormatProfileId.hashCode();
        n2 = (n2 + n3) * n;
        n3 = this.streamSessionId != null ? this.streamSessionId.hashCode() : 0;
        n2 = (n2 + n3) * n;
        // rebindGeneration, renderGeneration and then the two ticks are mixed in that order.
        // editMode's Boolean hash is added last without a further multiply.
        n2 = HashCombiner.mixLong(HashUtil.mixInt(this.rebindGeneration, n2, n), n, this.renderGeneration);
        n2 = HashUtil.mixInt(this.saveTick, n2, n);
        n2 = HashUtil.mixInt(this.discardTick, n2, n);
        return Boolean.hashCode(this.editMode) + n2;
    }

    @Override
    public final String toString() {
        // Every field is printed in declaration order as name=value, and null references print as
        // "null".
        StringBuilder sb = new StringBuilder();
        sb.append("PrintActionOwner(sourceUri=");
        sb.append(this.sourceUri);
        sb.append(", hash=");
        sb.append(this.hash);
        sb.append(", sizeBytes=");
        sb.append(this.sizeBytes);
        sb.append(", artifactPath=");
        sb.append(this.artifactPath);
        sb.append(", displayName=");
        sb.append(this.displayName);
        sb.append(", effectiveKind=");
        sb.append(this.effectiveKind);
        sb.append(", resolvedFormatProfileId=");
        sb.append(this.resolvedFormatProfileId);
        sb.append(", streamSessionId=");
        sb.append(this.streamSessionId);
        sb.append(", rebindGeneration=");
        sb.append(this.rebindGeneration);
        sb.append(", renderGeneration=");
        sb.append(this.renderGeneration);
        sb.append(", saveTick=");
        sb.append(this.saveTick);
        sb.append(", discardTick=");
        sb.append(this.discardTick);
        sb.append(", editMode=");
        sb.append(this.editMode);
        sb.append(")");
        return sb.toString();
    }
}
