/*
 * Immutable pair of ints compared field by field. Two specs are equal exactly when both label and
 * defaultBaseName match, and hashCode uses the same two fields.
 */
package app.home;

/**
 * Label and default base-name resources for one new-file type.
 */
public final class NewFileTypeSpec {
    public final int label;
    public final int defaultBaseName;

    public NewFileTypeSpec(int label, int defaultBaseName) {
        this.label = label;
        this.defaultBaseName = defaultBaseName;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof NewFileTypeSpec) {
                NewFileTypeSpec other = (NewFileTypeSpec) o;
                if (label == other.label && defaultBaseName == other.defaultBaseName) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: label 2 and defaultBaseName 3 give 2 * 31 + 3 = 65.
        int i = Integer.hashCode(label) * 31;
        return Integer.hashCode(defaultBaseName) + i;
    }

    @Override
    public final String toString() {
        return a1.j_2.g(label, defaultBaseName, "NewFileTypeResourceSpec(label=", ", defaultBaseName=", ")");
    }
}
