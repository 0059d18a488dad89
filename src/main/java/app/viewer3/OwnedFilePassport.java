/*
 * Immutable pair of an owner and a file passport, with value equality. The constructor rejects a
 * null owner but accepts the passport as given.
 */
package app.viewer3;

import app.document2.FilePassport;
import geom.Intrinsics;

public final class OwnedFilePassport {
    public final PassportInspectionOwner owner;

    public final FilePassport passport;

    public OwnedFilePassport(PassportInspectionOwner passportInspectionOwner, FilePassport filePassport) {
        Intrinsics.checkNotNullParameter(passportInspectionOwner, "owner");
        this.owner = passportInspectionOwner;
        this.passport = filePassport;
    }

    public final PassportInspectionOwner getOwner() {
        return this.owner;
    }

    public final FilePassport getPassport() {
        return this.passport;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OwnedFilePassport)) {
            return false;
        }
        OwnedFilePassport ownedFilePassport = (OwnedFilePassport) other;
        // Both fields are compared with areEqual, which treats two nulls as equal.
        return Intrinsics.areEqual(this.owner, ownedFilePassport.owner) && Intrinsics.areEqual(this.passport, ownedFilePassport.passport);
    }

    public final int hashCode() {
        // Combines the passport hash plus 31 times the owner hash, so pairs that are equal also
        // hash equally.
        return this.passport.hashCode() + (this.owner.hashCode() * 31);
    }

    public final String toString() {
        return "OwnedFilePassport(owner=" + this.owner + ", passport=" + this.passport + ')';
    }
}
