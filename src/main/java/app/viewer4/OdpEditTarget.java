/*
 * Immutable value naming an editable element by slide index, element order, an index list and its
 * starting text. Equality, hashing and text form are built from all four fields. Two targets with
 * the same values compare equal and hash alike, so they can serve as map keys or state values.
 */
package app.viewer4;

import app.opener.StringHelper;
import app.ripple.StringUtils;
import app.util.Intrinsics;
import database.ValueHelpers;

import java.util.List;

public final class OdpEditTarget {
    public final int slideIndex;
    public final int elementOrder;
    public final List indices;
    public final String initialText;

    public OdpEditTarget(int slideIndex, int elementOrder, String initialText, List indices) {
        Intrinsics.g(initialText, "initialText");
        this.slideIndex = slideIndex;
        this.elementOrder = elementOrder;
        this.indices = indices;
        this.initialText = initialText;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OdpEditTarget)) {
            return false;
        }
        OdpEditTarget other2 = (OdpEditTarget) other;
        if (this.slideIndex != other2.slideIndex) {
            return false;
        }
        if (this.elementOrder != other2.elementOrder) {
            return false;
        }
        if (!Intrinsics.c(this.indices, other2.indices)) {
            return false;
        }
        if (!Intrinsics.c(this.initialText, other2.initialText)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash folds slideIndex, elementOrder, indices and initialText, in that order, with
        // factor 31. initialText.hashCode() is called directly, so initialText must be non-null.
        // Any field added to equals must be added here too, so that equal targets keep hashing
        // alike.
        int hash = Integer.hashCode(this.slideIndex) * 31;
        int listHash = ValueHelpers.combineListHash(StringUtils.b(this.elementOrder, hash, 31), 31, this.indices);
        return this.initialText.hashCode() + listHash;
    }

    public final String toString() {
        StringBuilder builder = StringHelper.buildIntPair(this.slideIndex, this.elementOrder, "OdpEditTarget(slideIndex=", ", elementOrder=", ", indices=");
        builder.append(this.indices);
        builder.append(", initialText=");
        builder.append(this.initialText);
        builder.append(")");
        return builder.toString();
    }
}
