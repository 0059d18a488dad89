/*
 * Modifier element that carries a DispatchFunction into a StreamInfo node. create builds a node
 * holding that function, and update puts it into an existing node and invalidates that node.
 * equals and hashCode key the element on the function's identity.
 */
package ui.state;

import app.docs2.AppUtilsKt;
import app.ui.DispatchFunction;
import modifier.Element;
import androidx.compose.ui.node.ModifierNodeElement;

public final class SavedStateAdapter extends ModifierNodeElement {
    public final DispatchFunction state;

    public SavedStateAdapter(DispatchFunction dispatchFunction) {
        super();
        this.state = dispatchFunction;
    }

    @Override
    public Element create() {
        StreamInfo node = new StreamInfo();
        node.state = this.state;
        return node;
    }

    @Override
    public void update(Element node) {
        // The cast assumes the node came from create; any other node type throws
        // ClassCastException.
        StreamInfo streamInfoNode = (StreamInfo) node;
        streamInfoNode.state = this.state;
        AppUtilsKt.invalidateNode(streamInfoNode);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            return other instanceof SavedStateAdapter && this.state == ((SavedStateAdapter) other).state;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.state.hashCode();
    }
}
