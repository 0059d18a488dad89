/*
 * Wraps one ActionId as a draw-operation value; two holders are equal only when their ids are the
 * same reference, and the hash and text come from the id.
 */
package app.viewer3;

import app.document2.ActionId;
import geom.Intrinsics;

public final class ToolIdHolder implements DrawOp {
    public final ActionId toolId;

    public ToolIdHolder(ActionId id) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.toolId = id;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToolIdHolder)) {
            return false;
        }
        ToolIdHolder toolIdHolder = (ToolIdHolder) obj;
        return this.toolId == toolIdHolder.toolId;
    }

    public final int hashCode() {
        return this.toolId.hashCode();
    }

    public final String toString() {
        return "Tool(id=" + this.toolId + ")";
    }
}
