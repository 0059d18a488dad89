/*
 * Immutable description of a span from start to end, with an optional hyperlink target, a
 * tracked-insertion flag, an editable flag and an optional display string. A mask-driven
 * constructor and copy$default substitute defaults for chosen fields. equals, hashCode and
 * toString cover all six fields.
 */
package app.docx;

import app.helpers.HashMix;
import app.layout.LayoutMath;
import app.opener.StringHelper;
import app.ripple.StringUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ProtectedTextRange {
    public final int start;
    public final int end;
    public final String hyperlinkTarget;
    public final boolean trackedInsertion;
    public final boolean editable;
    public final String display;

    public ProtectedTextRange(int start, int end, String hyperlinkTarget, boolean trackedInsertion, boolean editable, String display) {
        this.start = start;
        this.end = end;
        this.hyperlinkTarget = hyperlinkTarget;
        this.trackedInsertion = trackedInsertion;
        this.editable = editable;
        this.display = display;
    }

    // Bits of the mask select default values for the optional fields.
    public ProtectedTextRange(int start, int end, int mask, String hyperlinkTarget, String display, boolean trackedInsertion) {
        // Bit 4 nulls hyperlinkTarget, bit 8 forces trackedInsertion to false, bit 16 makes
        // editable false (it is true otherwise) and bit 32 nulls display. Example: mask 20 gives a
        // null target and editable false, while the passed trackedInsertion and display are kept.
        this(start, end, (mask & 4) != 0 ? null : hyperlinkTarget, (mask & 8) != 0 ? false : trackedInsertion, (mask & 16) == 0, (mask & 32) != 0 ? null : display);
    }

    /**
     * end always comes from the argument. Bit 1 keeps the old start and bit 8 keeps the old
     * trackedInsertion. hyperlinkTarget, editable and display are always copied. Example: mask 9
     * keeps both start and trackedInsertion and replaces only end.
     */
    public static ProtectedTextRange copy$default(ProtectedTextRange protectedTextRange, int start, int end, boolean trackedInsertion, int mask) {
        if ((mask & 1) != 0) {
            start = protectedTextRange.start;
        }
        return new ProtectedTextRange(start, end, protectedTextRange.hyperlinkTarget, (mask & 8) != 0 ? protectedTextRange.trackedInsertion : trackedInsertion, protectedTextRange.editable, protectedTextRange.display);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProtectedTextRange)) {
            return false;
        }
        ProtectedTextRange protectedTextRange = (ProtectedTextRange) obj;
        if (this.start != protectedTextRange.start) {
            return false;
        }
        if (this.end != protectedTextRange.end) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hyperlinkTarget, protectedTextRange.hyperlinkTarget)) {
            return false;
        }
        if (this.trackedInsertion != protectedTextRange.trackedInsertion) {
            return false;
        }
        if (this.editable != protectedTextRange.editable) {
            return false;
        }
        return Intrinsics.areEqual(this.display, protectedTextRange.display);
    }

    public final int hashCode() {
        int hash = StringUtils.hashInt(this.end, Integer.hashCode(this.start) * 31, 31);
        String str = this.hyperlinkTarget;
        // After the null-safe hyperlinkTarget hash, each boolean is folded in through
        // HashMix.hashBoolean with multiplier 31. A null display adds 0.
        int hash2 = HashMix.hashBoolean(HashMix.hashBoolean((hash + (str == null ? 0 : str.hashCode())) * 31, 31, this.trackedInsertion), 31, this.editable);
        String str2 = this.display;
        return hash2 + (str2 != null ? str2.hashCode() : 0);
    }

    public final String toString() {
        // The output starts with "DocxProtectedTextRange(" and lists fields in declaration order.
        StringBuilder buildIntPair = StringHelper.buildIntPair(this.start, this.end, "DocxProtectedTextRange(start=", ", end=", ", hyperlinkTarget=");
        LayoutMath.appendMixedParts(buildIntPair, this.hyperlinkTarget, ", trackedInsertion=", this.trackedInsertion, ", editable=");
        buildIntPair.append(this.editable);
        buildIntPair.append(", display=");
        buildIntPair.append(this.display);
        buildIntPair.append(")");
        return buildIntPair.toString();
    }
}
