/*
 * Holds a list of primitives, a path and an optional text layout. Equality, hashing and the string
 * form all cover the three fields.
 */
package document.render;

import check.Checks;
import graphics.Path2;
import text.LayoutEntry;

import java.util.List;

public final class PreparedPath {
    public final List primitives;
    public final Path2 path;
    public final LayoutEntry textLayout;

    public PreparedPath(List primitives2, Path2 path2, LayoutEntry textLayout2) {
        this.primitives = primitives2;
        this.path = path2;
        this.textLayout = textLayout2;
    }

    @Override
    public int hashCode() {
        int result = this.primitives.hashCode();
        // The hash is (primitives*31 + path)*31 + layout, with 0 for a null layout; primitives and
        // path must be non-null or this throws.
        return (((result * 31) + this.path.hashCode()) * 31) + (this.textLayout == null ? 0 : this.textLayout.hashCode());
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PreparedPath)) {
            return false;
        }
        PreparedPath preparedPath = (PreparedPath) other;
        // primitives and path are compared with equals, which needs them non-null, while the
        // layout goes through Checks.equal so that it may be null.
        return this.primitives.equals(preparedPath.primitives) && this.path.equals(preparedPath.path) && Checks.equal(this.textLayout, preparedPath.textLayout);
    }

    @Override
    public String toString() {
        return "CadPreparedPath(primitives=" + this.primitives + ", path=" + this.path + ", textLayout=" + this.textLayout + ")";
    }
}
