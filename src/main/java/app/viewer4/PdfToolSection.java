/*
 * Holds a description string and a list of groups in two final fields, with equality, hash code
 * and text form all built from both.
 */
package app.viewer4;

import java.util.List;

public final class PdfToolSection {
    public final List groups;
    public final String description;

    public PdfToolSection(String str, List list) {
        ae.l_2.g(str, "description");
        this.description = str;
        this.groups = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PdfToolSection)) {
            return false;
        }
        PdfToolSection pdfToolSection = (PdfToolSection) obj;
        if (!ae.l_2.c(this.description, pdfToolSection.description)) {
            return false;
        }
        return ae.l_2.c(this.groups, pdfToolSection.groups);
    }

    @Override
    public final int hashCode() {
        // For example, a description hash of 2 and a groups hash of 5 give 5 + 2 * 31 = 67; a null
        // groups list makes this throw NullPointerException.
        return this.groups.hashCode() + (this.description.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "PdfDocumentTools(description=" + this.description + ", groups=" + this.groups + ")";
    }
}
