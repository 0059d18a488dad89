/*
 * Pairs a sheet name with a list of references and gives the pair value equality, hashing and a
 * printable form labelled Reference.
 */
package ooxml;

import app.util.Intrinsics;
import java.util.ArrayList;

public final class SheetReference {

    public final String sheet;
    public final ArrayList refs;

    public SheetReference(String sheet, ArrayList refs) {
        // sheet is passed to Intrinsics.g here but refs is not, and equals and hashCode call
        // methods on refs directly, so refs must be a non-null list.
        Intrinsics.g(sheet, "sheet");
        this.sheet = sheet;
        this.refs = refs;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SheetReference)) {
            return false;
        }
        SheetReference reference = (SheetReference) other;
        if (!Intrinsics.c(this.sheet, reference.sheet)) {
            return false;
        }
        if (!this.refs.equals(reference.refs)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The hash is 31 * sheetHash + refsHash; for example, sheet "A" (hash 65) with an empty
        // list (hash 1) gives 2016.
        return this.refs.hashCode() + (this.sheet.hashCode() * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Reference(sheet=" + this.sheet + ", refs=" + this.refs + ")";
    }
}
