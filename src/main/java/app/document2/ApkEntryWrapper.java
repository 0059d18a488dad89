/*
 * Immutable value object around one non-null entry name, whose equality, hash and text form all
 * come from that name alone. Two wrappers with equal names are therefore interchangeable as map
 * keys or set members.
 */
package app.document2;

import kotlin.jvm.internal.Intrinsics;
import text2.HashUtils;

public final class ApkEntryWrapper implements Constants {
    public final String entryName;

    public ApkEntryWrapper(String entryName) {
        // Rejecting null here is what lets hashCode call entryName.hashCode() without its own
        // check.
        Intrinsics.checkNotNullParameter(entryName, "entryName");
        this.entryName = entryName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApkEntryWrapper)) {
            return false;
        }
        ApkEntryWrapper apkEntryWrapper = (ApkEntryWrapper) obj;
        return Intrinsics.areEqual(this.entryName, apkEntryWrapper.entryName);
    }

    @Override
    public final int hashCode() {
        return this.entryName.hashCode();
    }

    @Override
    public final String toString() {
        return HashUtils.concat("WrapsOneApk(entryName=", this.entryName, ")");
    }
}
