/*
 * Placement callback that stores the placed node's coordinates on its target, with kind choosing
 * the target type. Kind 0 sets a DocumentLoader field, kind 1 a GridStateHolder field, and any
 * other kind a PagedListState state value.
 */
package app.layout;

import app.compose.lambdas.GridStateHolder;
import lists.PagedListState;
import measure.ListViewModel;
import node.NodeCoordinates;
import scroll.FileAttributes;

public final class ValueSetter implements ListViewModel {
    public final int kind;
    public final FileAttributes target;

    public ValueSetter(FileAttributes target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onPlaced(NodeCoordinates coordinates) {
        int i = this.kind;
        // The target is cast according to kind, so a target of the wrong type fails with a
        // ClassCastException on placement.
        Object obj = this.target;
        switch (i) {
            case 0:
                ((DocumentLoader) obj).coordinates = coordinates;
                return;
            case 1:
                ((GridStateHolder) obj).coordinates = coordinates;
                return;
            default:
                ((PagedListState) obj).coordinates.setValue(coordinates);
                return;
        }
    }
}
