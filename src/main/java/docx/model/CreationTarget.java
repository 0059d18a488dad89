/*
 * Immutable value pairing a header/footer kind, a last-section number and an inventory token, with
 * equality, hashing and text all built from these three fields.
 */
package docx.model;

import app.coroutine.jobs.HashUtil;
import kotlin.jvm.internal.Intrinsics;

public final class CreationTarget {
    public final app.docx.HeaderFooterType kind;
    public final int lastSection;
    public final String inventoryToken;

    public CreationTarget(final app.docx.HeaderFooterType kind, final int lastSection, final String inventoryToken) {
        // Only the token is null-checked and fails at construction; kind is stored without a
        // check.
        Intrinsics.checkNotNullParameter(inventoryToken, "inventoryToken");
        this.kind = kind;
        this.lastSection = lastSection;
        this.inventoryToken = inventoryToken;
    }

    public boolean equals(final Object other) {
        // Kind is compared by reference and the other two fields by value, so targets are equal
        // only when all three match.
        if (this == other) return true; if (other instanceof CreationTarget candidate)
            return (kind == candidate.kind) && ((lastSection == candidate.lastSection) && (Intrinsics.areEqual(
                    inventoryToken, candidate.inventoryToken)));return false;
    }

    @Override
    public int hashCode() {
        // Kind is mixed in first, then lastSection, and the token hash is added last.
        int result = HashUtil.combineInt(1, kind.hashCode() * 31, 31);
        result = HashUtil.combineInt(lastSection, result, 31);
        return inventoryToken.hashCode() + result;
    }

    public String toString() {
        return HashUtil.appendTail(new StringBuilder("CreationTarget(kind=").append(kind).append(", section=")
                .append(1).append(", lastSection=").append(lastSection).append(", inventoryToken="), inventoryToken, ")");
    }
}
