/*
 * Describes a free-text font as a family name plus bold and italic flags, with value equality over
 * all three.
 */
package app.document2;

import app.async.ConcurrentHelpers;
import billing2.Helpers;
import kotlin.jvm.internal.Intrinsics;
import shared.reader.HashCombiner;

public final class FreeTextStyle {
    public final String family;
    public final boolean bold;
    public final boolean italic;

    public FreeTextStyle(String family, boolean bold, boolean italic) {
        this.family = family;
        this.bold = bold;
        this.italic = italic;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FreeTextStyle)) {
            return false;
        }
        FreeTextStyle freeTextStyle = (FreeTextStyle) obj;
        // family may be null for equals, but hashCode calls family.hashCode directly and so needs
        // it non-null.
        return Intrinsics.areEqual(this.family, freeTextStyle.family) && this.bold == freeTextStyle.bold && this.italic == freeTextStyle.italic;
    }

    @Override
    public final int hashCode() {
        // Family hash times 31 is mixed with bold through the shared mixer, then the italic hash
        // is added.
        return Boolean.hashCode(this.italic) + HashCombiner.mixBoolean(this.family.hashCode() * 31, 31, this.bold);
    }

    @Override
    public final String toString() {
        return ConcurrentHelpers.appendBooleanAndString(")", Helpers.buildStringBooleanPrefix("FreeTextStyle(family=", this.family, ", bold=", ", italic=", this.bold), this.italic);
    }
}
