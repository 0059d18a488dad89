/*
 * Holds a pending-input owner together with a CutoutMode scope as a single immutable pair.
 */
package app.viewer3;

public final class OwnerScope {
    public final ViewerPendingInputOwner owner;
    public final CutoutMode scope;

    public OwnerScope(ViewerPendingInputOwner owner, CutoutMode scope) {
        this.owner = owner;
        this.scope = scope;
    }
}
