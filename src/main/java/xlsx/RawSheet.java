/*
 * Holds one workbook sheet entry: its name, an optional relationship id and its visibility state.
 * Two entries are equal only when all three values match.
 */
package xlsx;

import q5.HashUtils;

import java.util.Objects;

public final class RawSheet {
    public final String name;
    public final String relationshipId;
    public final SheetState visibility;

    public RawSheet(@org.jetbrains.annotations.NotNull final String name, @org.jetbrains.annotations.Nullable final String relationshipId, @org.jetbrains.annotations.NotNull final SheetState visibility) {
        this.name = name;
        this.relationshipId = relationshipId;
        this.visibility = visibility;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RawSheet)) {
            return false;
        }
        final RawSheet other = (RawSheet) o;
        // relationshipId may be null, so both string fields are compared with Objects.equals;
        // visibility is compared by identity.
        if (!Objects.equals(this.name, other.name)) {
            return false;
        }
        if (!Objects.equals(this.relationshipId, other.relationshipId)) {
            return false;
        }
        return this.visibility == other.visibility;
    }

    @Override
    public final int hashCode() {
        // The name hash is scaled by 31 and folded with relationshipId by the helper. The
        // visibility hash is then added, so every field that equals compares also feeds the hash.
        final int result = HashUtils.mixHash(this.name.hashCode() * 31, 31, this.relationshipId);
        return this.visibility.hashCode() + result;
    }

    @Override
    public final String toString() {
        return HashUtils.joinToBuilder("RawWorkbookSheet(name=", this.name, ", relationshipId=", this.relationshipId, ", visibility=").append(this.visibility).append(")")
                .toString();
    }
}
