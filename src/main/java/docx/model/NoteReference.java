/*
 * Immutable note reference holding the note id, its NoteKind2, run formatting and a customMark
 * flag, with value equality over all four fields. The two-argument constructor supplies a default
 * RunProperties and customMark false.
 */
package docx.model;

import geom.Intrinsics;

public final class NoteReference extends Drawable2 {
    public final String id;
    public final NoteKind2 kind;
    public final RunProperties properties;
    public final boolean customMark;

    public NoteReference(String id, NoteKind2 kind) {
        // A fresh default RunProperties is built for each reference, with every nullable value
        // null and the given trailing ints.
        this(id, kind, new RunProperties(null, null, null, null, null, null, null, null, -1, 255), false);
    }

    public NoteReference(String id, NoteKind2 kind, RunProperties properties, boolean customMark) {
        super();
        // id and properties are required; kind is not checked.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(properties, "properties");
        this.id = id;
        this.kind = kind;
        this.properties = properties;
        this.customMark = customMark;
    }

    @Override
    public boolean equals(Object other) {
        boolean result = true;
        if (this != other) {
            if (!(other instanceof NoteReference)) {
                return false;
            }
            NoteReference other1 = (NoteReference) other;
            // kind compares by reference with !=, while id and properties compare through
            // Intrinsics.areEqual.
            if (!Intrinsics.areEqual(this.id, other1.id)
                    || this.kind != other1.kind
                    || !Intrinsics.areEqual(this.properties, other1.properties)
                    || this.customMark != other1.customMark) {
                result = false;
            }
        }
        return result;
    }

    @Override
    public int hashCode() {
        // Fields fold in the order id, kind, properties, customMark, multiplying by 31 between
        // each; Boolean.hashCode gives 1231 for true and 1237 for false.
        int hash = this.id.hashCode() * 31;
        int hash2 = (this.kind.hashCode() + hash) * 31;
        int hash3 = (this.properties.hashCode() + hash2) * 31;
        return Boolean.hashCode(this.customMark) + hash3;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("NoteReference(id=");
        sb.append(this.id);
        sb.append(", kind=");
        sb.append(this.kind);
        sb.append(", properties=");
        sb.append(this.properties);
        sb.append(", customMark=");
        sb.append(this.customMark);
        sb.append(')');
        return sb.toString();
    }
}
