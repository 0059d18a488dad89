/*
 * Immutable description of one workbook sheet tab, made of its name, its visibility status and a
 * relationship string, compared by value and printed as Tab(...).
 */
package app.spreadsheet;

import app.strings.DescriptionUtils;
import app.util.RuntimeChecks;

import biff.SheetVisibility;

public final class SheetTab {
    public final String name;
    public final SheetVisibility status;
    public final String relationship;

    public SheetTab(String name, SheetVisibility status, String relationship) {
        this.name = name;
        this.status = status;
        this.relationship = relationship;
    }

    @Override
    public final boolean equals(Object api) {
        if (this == api) {
            return true;
        }
        SheetTab contentsRow = api instanceof SheetTab ? (SheetTab) api : null;
        if (contentsRow == null) {
            return false;
        }
        if (!RuntimeChecks.areEqual(this.name, contentsRow.name)) {
            return false;
        }
        // Status is compared with !=, that is by identity rather than equals.
        if (this.status != contentsRow.status) {
            return false;
        }
        if (!RuntimeChecks.areEqual(this.relationship, contentsRow.relationship)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // All three fields are dereferenced, so none may be null when hashing; the result is
        // (name·31 + status)·31 + relationship, using each field's own hash.
        int dest = this.name.hashCode() * 31;
        int link = (this.status.hashCode() + dest) * 31;
        return this.relationship.hashCode() + link;
    }

    @Override
    public final String toString() {
        // The field named status is printed under the label visibility.
        return DescriptionUtils.appendClosing(new StringBuilder("Tab(name=").append(this.name).append(", visibility=").append(this.status)
                .append(", relationship="), this.relationship, ")");
    }
}
