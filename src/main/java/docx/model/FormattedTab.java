/*
 * Represents a tab as a Drawable2 carrying required run properties and an optional revision kind,
 * with both fields used for equality, hashing and printing.
 */
package docx.model;

import kotlin.jvm.internal.Intrinsics;

/**
 * FormattedTab data class.
 */
public final class FormattedTab extends Drawable2 {
    
    public final RunProperties properties;
    public final RevisionKind change;

    public FormattedTab(RunProperties properties, RevisionKind change) {
        super();
        Intrinsics.checkNotNullParameter(properties, "properties");
        this.properties = properties;
        this.change = change;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof FormattedTab)) return false;
        FormattedTab other = (FormattedTab) obj;
        if (!Intrinsics.areEqual(this.properties, other.properties)) return false;
        // The change is compared by reference, so a null change matches only another null change.
        if (this.change != other.change) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int propertiesHash = this.properties.hashCode();
        RevisionKind changeValue = this.change;
        // A null change adds 0, so a tab with no revision hashes to exactly properties.hashCode()
        // * 31.
        int changeHash = changeValue == null ? 0 : changeValue.hashCode();
        return propertiesHash * 31 + changeHash;
    }

    @Override
    public String toString() {
        String result = "FormattedTab(properties=" + this.properties + ", change=" + this.change + ")";
        return result;
    }
}
