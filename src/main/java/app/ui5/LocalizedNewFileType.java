/*
 * Immutable pair of a label and a default base name for a new file type, with value equality over
 * both strings.
 */
package app.ui5;

import kotlin.jvm.internal.Intrinsics;

public final class LocalizedNewFileType {
    public final String label;
    public final String defaultBaseName;

    /**
     * Both arguments are null-checked up front, so hashCode and equals can use them directly.
     */
    public LocalizedNewFileType(final String label, final String defaultBaseName) {
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(defaultBaseName, "defaultBaseName");
        this.label = label;
        this.defaultBaseName = defaultBaseName;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LocalizedNewFileType)) {
            return false;
        }
        final LocalizedNewFileType localizedNewFileType = (LocalizedNewFileType)o;
        return Intrinsics.areEqual(this.label, localizedNewFileType.label) && Intrinsics.areEqual(this.defaultBaseName, localizedNewFileType.defaultBaseName);
    }

    @Override
    public final int hashCode() {
        // Combines the hashes as defaultBaseName hash + 31 × label hash, covering the same two
        // fields that equals compares.
        return this.defaultBaseName.hashCode() + this.label.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return a1.j_2.n("LocalizedNewFileType(label=", this.label, ", defaultBaseName=", this.defaultBaseName, ")");
    }
}
