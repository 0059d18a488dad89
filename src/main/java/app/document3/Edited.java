/*
 * PdfToken value that bundles a byte array with an optional SelectionItem and a Pair2 named
 * changedPage. The class provides equals, hashCode and toString over all three fields.
 */
package app.document3;

import app.util.Intrinsics;
import java.util.Arrays;
import pairs.Pair2;

public final class Edited implements PdfToken {
    public final byte[] bytes;
    public final SelectionItem selection;
    public final Pair2 changedPage;

    public Edited(byte[] bArr, SelectionItem selectionItem, Pair2 pair2) {
        this.bytes = bArr;
        this.selection = selectionItem;
        this.changedPage = pair2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Edited)) {
            return false;
        }
        Edited edited = (Edited) obj;
        return Intrinsics.areEqual(this.bytes, edited.bytes) && Intrinsics.areEqual(this.selection, edited.selection) && Intrinsics.areEqual(this.changedPage, edited.changedPage);
    }

    @Override
    public final int hashCode() {
        int iHashCode = Arrays.hashCode(this.bytes) * 31;
        SelectionItem selectionItem = this.selection;
        // A null selection contributes 0. The byte array is hashed by content through
        // Arrays.hashCode, and changedPage is hashed directly, as the last term of the
        // 31-multiplier chain.
        return this.changedPage.hashCode() + ((iHashCode + (selectionItem == null ? 0 : selectionItem.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        return "Edited(bytes=" + Arrays.toString(this.bytes) + ", selection=" + this.selection + ", changedPage=" + this.changedPage + ")";
    }
}
