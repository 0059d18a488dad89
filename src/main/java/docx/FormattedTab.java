/*
 * A DocxBlock holding run formatting (properties) and a revision kind (change), compared and
 * hashed by both fields. properties is passed to ae.l_2.g in the constructor and hashed directly.
 * change may be null, in which case it hashes as 0; equals compares it by reference with !=.
 */
package docx;
import docx.model.RunProperties;

public final class FormattedTab extends DocxBlock {
    public final RunProperties properties;
    public final RevisionKind change;

    public FormattedTab(RunProperties properties, RevisionKind revisionKind) {
        ae.l_2.g(properties, "properties");
        this.properties = properties;
        this.change = revisionKind;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FormattedTab)) {
            return false;
        }
        FormattedTab tab = (FormattedTab) o;
        if (!ae.l_2.c(this.properties, tab.properties)) {
            return false;
        }
        if (this.change != tab.change) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.properties.hashCode() * 31;
        RevisionKind revisionKind = this.change;
        return hashCode + (revisionKind == null ? 0 : revisionKind.hashCode());
    }

    @Override
    public final String toString() {
        return "FormattedTab(properties=" + this.properties + ", change=" + this.change + ")";
    }
}
