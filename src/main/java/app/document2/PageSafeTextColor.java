/*
 * Immutable value that pairs an optional color operation string and an optional color-space
 * operation string with a flag for whether the color was approximated. Both strings may be null:
 * equals compares them with a null-aware check and hashCode counts a null as 0.
 */
package app.document2;

import app.async.ConcurrentHelpers;
import geom.Intrinsics;
import text2.HashUtils;

public final class PageSafeTextColor {
    public final String operation;
    public final String colorSpaceOperation;
    public final boolean approximated;

    public PageSafeTextColor(String operation, String colorSpaceOperation, boolean approximated) {
        this.operation = operation;
        this.colorSpaceOperation = colorSpaceOperation;
        this.approximated = approximated;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PageSafeTextColor)) return false;
        PageSafeTextColor that = (PageSafeTextColor) o;
        return Intrinsics.areEqual(this.operation, that.operation)
                && Intrinsics.areEqual(this.colorSpaceOperation, that.colorSpaceOperation)
                && this.approximated == that.approximated;
    }

    @Override
    public final int hashCode() {
        // The hash is ((operation hash) * 31 + colorSpaceOperation hash) * 31 +
        // Boolean.hashCode(approximated). With both strings null it is 1237 when the flag is false
        // and 1231 when it is true.
        return Boolean.hashCode(this.approximated)
                + ((this.operation == null ? 0 : this.operation.hashCode()) * 31
                + (this.colorSpaceOperation != null ? this.colorSpaceOperation.hashCode() : 0))
                * 31;
    }

    @Override
    public final String toString() {
        // Assembles "PageSafeTextColor(operation=..., colorSpaceOperation=..., approximated=...)"
        // with helpers that append the labeled strings, then the boolean, then the closing
        // parenthesis.
        return ConcurrentHelpers.appendBooleanAndString(
                ")",
                HashUtils.startLabeled(
                        "PageSafeTextColor(operation=",
                        this.operation,
                        ", colorSpaceOperation=",
                        this.colorSpaceOperation,
                        ", approximated="
                ),
                this.approximated
        );
    }
}
