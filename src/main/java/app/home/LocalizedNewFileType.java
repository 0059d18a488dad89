/*
 * Value pair of a display label and a default base name for a new file type. Both go through
 * le.k_2.g before they are stored, and equality, hashing and text form cover both fields.
 */
package app.home;

public final class LocalizedNewFileType {
    public final String label;
    public final String defaultBaseName;

    public LocalizedNewFileType(String label, String defaultBaseName) {
        le.k_2.g(label, "label");
        le.k_2.g(defaultBaseName, "defaultBaseName");
        this.label = label;
        this.defaultBaseName = defaultBaseName;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof LocalizedNewFileType)) return false;
        LocalizedNewFileType localizedNewFileType = (LocalizedNewFileType) obj;
        return le.k_2.c(this.label, localizedNewFileType.label) && le.k_2.c(this.defaultBaseName, localizedNewFileType.defaultBaseName);
    }

    @Override
    public int hashCode() {
        // Calls hashCode on both strings directly, combining them as label times 31 plus base
        // name.
        return (this.label.hashCode() * 31) + this.defaultBaseName.hashCode();
    }

    @Override
    public String toString() {
        return a1.j_2.n("LocalizedNewFileType(label=", this.label, ", defaultBaseName=", this.defaultBaseName, ")");
    }
}
