/*
 * Immutable Marker value for a loaded document. It holds the document's FileIndexKey and an
 * inventory token, and compares and hashes both.
 */
package app.docx;

import docx.FileIndexKey;
import kotlin.jvm.internal.Intrinsics;

/** Loaded document state. */
public final class ReadyState implements Marker {
    public final FileIndexKey locator;
    public final String inventoryToken;
    public ReadyState(FileIndexKey locator, String inventoryToken) {
        // Only the token is checked for null. hashCode also calls locator.hashCode, so locator is
        // expected to be non-null as well.
        Intrinsics.checkNotNullParameter(inventoryToken, "inventoryToken");
        this.locator = locator;
        this.inventoryToken = inventoryToken;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReadyState)) {
            return false;
        }
        ReadyState that = (ReadyState) other;
        if (!Intrinsics.areEqual(this.locator, that.locator)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.inventoryToken, that.inventoryToken)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return (this.locator.hashCode() * 31) + this.inventoryToken.hashCode();
    }

    @Override
    public String toString() {
        // The text form starts with "Ready" rather than the full class name.
        StringBuilder append = new StringBuilder().append("Ready(locator=").append(this.locator).append(", inventoryToken=");
        StringBuilder append2 = append.append(this.inventoryToken);
        StringBuilder sb = append2.append(")");
        return sb.toString();
    }
}
