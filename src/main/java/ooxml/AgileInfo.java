/*
 * Holds the three parts of an agile information record: key data, a password record and an
 * optional integrity record. The constructor checks only the first two for null, so integrity may
 * be absent. Equality, hashing and text form are value-based over all three fields.
 */
package ooxml;

import geom.Intrinsics;

public final class AgileInfo {
    public final AgileKeyData keyData;
    public final ExtraDataRecord password;
    public final Integrity integrity;

    /**
     * keyData and password must not be null, and the checks throw before any field is assigned;
     * integrity may be null.
     */
    public AgileInfo(AgileKeyData keyData, ExtraDataRecord password, Integrity integrity) {
        Intrinsics.checkNotNullParameter(keyData, "keyData");
        Intrinsics.checkNotNullParameter(password, "password");
        this.keyData = keyData;
        this.password = password;
        this.integrity = integrity;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof AgileInfo) {
            AgileInfo agileInfo = (AgileInfo) object;
            if (!Intrinsics.areEqual(this.keyData, agileInfo.keyData)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.password, agileInfo.password)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.integrity, agileInfo.integrity)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the fields with multiplier 31 in the order keyData, password, integrity, and a
        // null integrity adds 0.
        int hash = (this.password.hashCode() + (this.keyData.hashCode() * 31)) * 31;
        Integrity integrity = this.integrity;
        return hash + (integrity == null ? 0 : integrity.hashCode());
    }

    @Override
    public final String toString() {
        return "AgileInfo(keyData=" + this.keyData + ", password=" + this.password + ", integrity=" + this.integrity + ")";
    }
}
