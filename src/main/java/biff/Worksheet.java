/*
 * Wraps one Biff8Sheet as a FlowProcessor. equals compares the wrapped sheets through
 * Intrinsics.areEqual, hashCode returns the sheet's own hash, and toString embeds the sheet's
 * text.
 */
package biff;

import geom.Intrinsics;

public final class Worksheet implements FlowProcessor {
    public final Biff8Sheet sheet;

    public Worksheet(Biff8Sheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Worksheet)) return false;
        Worksheet other = (Worksheet) obj;
        if (!Intrinsics.areEqual(this.sheet, other.sheet)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = this.sheet.hashCode();
        return hash;
    }

    @Override
    public final String toString() {
        return "Worksheet(sheet=" + this.sheet + ")";
    }
}
