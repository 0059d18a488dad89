/*
 * Holds the seven values that describe one pending copy target as an immutable value: an operation
 * id, target and origin URIs, an origin hash, a save mode, an int of owned grant modes and a lease
 * id that may be null. equals, hashCode and toString all work field by field. Three getters expose
 * the operation id and the origin data, and the other fields are read directly.
 */
package app.viewer3;

import app.async.ConcurrentHelpers;
import app.coroutine.jobs.HashUtil;
import geom.Intrinsics;
import text2.HashUtils;

public final class PendingCopyTarget {
    public final String operationId;
    public final String targetUri;
    public final ViewerSaveMode purpose;
    public final String originUri;
    public final String originHash;
    public final int ownedGrantModes;
    public final String grantLeaseId;

    public PendingCopyTarget(String str, String str2, ViewerSaveMode viewerSaveMode, String str3, String str4, int i, String str5) {
        this.operationId = str;
        this.targetUri = str2;
        this.purpose = viewerSaveMode;
        this.originUri = str3;
        this.originHash = str4;
        this.ownedGrantModes = i;
        this.grantLeaseId = str5;
    }

    public final String getOperationId() {
        return this.operationId;
    }

    public final String getOriginHash() {
        return this.originHash;
    }

    public final String getOriginUri() {
        return this.originUri;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PendingCopyTarget)) {
            return false;
        }
        PendingCopyTarget pendingCopyTarget = (PendingCopyTarget) obj;
        if (!Intrinsics.c(this.operationId, pendingCopyTarget.operationId)) {
            return false;
        }
        if (Intrinsics.c(this.targetUri, pendingCopyTarget.targetUri) && this.purpose == pendingCopyTarget.purpose && Intrinsics.c(this.originUri, pendingCopyTarget.originUri) && Intrinsics.c(this.originHash, pendingCopyTarget.originHash) && this.ownedGrantModes == pendingCopyTarget.ownedGrantModes && Intrinsics.c(this.grantLeaseId, pendingCopyTarget.grantLeaseId)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String str = this.operationId;
        int iMixHash = HashUtils.mixHash(str.hashCode() * 31, 31, this.targetUri);
        ViewerSaveMode viewerSaveMode = this.purpose;
        int iMixHash2 = HashUtils.mixHash(HashUtils.mixHash((viewerSaveMode.hashCode() + iMixHash) * 31, 31, this.originUri), 31, this.originHash);
        int i = this.ownedGrantModes;
        String str2 = this.grantLeaseId;
        return HashUtil.mixInt(i, iMixHash2, 31) + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sbStartBuilder = HashUtils.startBuilder("PendingCopyTarget(operationId=", this.operationId, ", targetUri=", this.targetUri, ", purpose=");
        sbStartBuilder.append(this.purpose);
        sbStartBuilder.append(", originUri=");
        sbStartBuilder.append(this.originUri);
        sbStartBuilder.append(", originHash=");
        ConcurrentHelpers.appendAll(this.ownedGrantModes, this.originHash, ", ownedGrantModes=", ", grantLeaseId=", sbStartBuilder);
        return HashUtil.appendOptional2(sbStartBuilder, this.grantLeaseId, ")");
    }
}
