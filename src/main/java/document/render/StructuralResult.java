/*
 * Holds two byte arrays and an optional note, with equals, hashCode and toString over all three
 * fields.
 */
package document.render;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class StructuralResult {
    public final byte[] beforeBytes;
    /**
     * May be null; hashCode and toString both accept that.
     */
    public final byte[] afterBytes;
    public final String note;

    public StructuralResult(byte[] beforeBytes, byte[] afterBytes, String note) {
        this.beforeBytes = beforeBytes;
        this.afterBytes = afterBytes;
        this.note = note;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StructuralResult)) {
            return false;
        }
        StructuralResult structuralResult = (StructuralResult) other;
        return Intrinsics.areEqual(this.beforeBytes, structuralResult.beforeBytes) && Intrinsics.areEqual(this.afterBytes, structuralResult.afterBytes) && Intrinsics.areEqual(this.note, structuralResult.note);
    }

    @Override
    public final int hashCode() {
        // Folds in order with multiplier 31, and a null afterBytes or note adds 0. Example: before
        // hash b, after hash a and note hash n give (b * 31 + a) * 31 + n.
        int hash = Arrays.hashCode(this.beforeBytes) * 31;
        byte[] after = this.afterBytes;
        int hash2 = (hash + (after == null ? 0 : Arrays.hashCode(after))) * 31;
        String note = this.note;
        return hash2 + (note != null ? note.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Arrays.toString lists each byte, or prints null for a null array.
        return "StructuralResult(beforeBytes=" + Arrays.toString(this.beforeBytes) + ", afterBytes=" + Arrays.toString(this.afterBytes) + ", note=" + this.note + ")";
    }
}
