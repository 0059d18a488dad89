/*
 * Wraps an ActionId as a ColorInfo value whose equality, hash and text all derive from that id
 * alone.
 */
package app.viewer3;

import app.util.Intrinsics;
import app.document3.ActionId;

public final class ToolRef implements ColorInfo {
    public final ActionId toolId;

    public ToolRef(ActionId id) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.toolId = id;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToolRef)) {
            return false;
        }
        ToolRef toolRef = (ToolRef) obj;
        // Uses reference comparison, so equality needs the identical ActionId object and an equal
        // one is not enough.
        return this.toolId == toolRef.toolId;
    }

    @Override
    public final int hashCode() {
        return this.toolId.hashCode();
    }

    @Override
    public final String toString() {
        return "Tool(id=" + this.toolId + ")";
    }
}
