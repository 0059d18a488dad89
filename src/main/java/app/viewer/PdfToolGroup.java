/*
 * Immutable value that pairs a description with a list of groups; equality, hash and text form
 * follow those two fields.
 */
package app.viewer;

import java.util.List;

public final class PdfToolGroup {
    public final String description;
    public final List groups;

    public PdfToolGroup(String description, List groups) {
        le.k_2.g(description, "description");
        this.description = description;
        // Only description goes through le.k_2.g; groups is stored as given, without that call.
        this.groups = groups;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PdfToolGroup)) {
            return false;
        }
        PdfToolGroup pdfToolGroup = (PdfToolGroup) other;
        return le.k_2.c(this.description, pdfToolGroup.description) && le.k_2.c(this.groups, pdfToolGroup.groups);
    }

    @Override
    public final int hashCode() {
        // Uses 31*h(description)+h(groups), the same combination equals relies on for consistency.
        return (this.description.hashCode() * 31) + this.groups.hashCode();
    }

    @Override
    public final String toString() {
        return "PdfDocumentTools(description=" + this.description + ", groups=" + this.groups + ")";
    }
}
