/*
 * A modifier element that carries a pre-key handler and a key handler. create builds a
 * KeyInputNode with both handlers, and update copies them onto a node that already exists. equals
 * compares the handlers by identity, so a new lambda instance counts as a change.
 */
package app.input;

import kotlin.jvm.functions.Function1;

import modifier.Node;

import androidx.compose.ui.node.ModifierNodeElement;

final class KeyInputElement extends ModifierNodeElement {
    public final Function1 keyEventHandler;
    public final Function1 preKeyEventHandler;

    public KeyInputElement(Function1 function1, Function1 function12) {
        this.preKeyEventHandler = function1;
        this.keyEventHandler = function12;
    }

    /**
     * Either handler may be null; the node then returns false for that kind of event.
     */
    @Override // androidx.compose.ui.node.ModifierNodeElement
    public Node create() {
        KeyInputNode keyInputNode = new KeyInputNode();
        keyInputNode.preKeyEventHandler = this.preKeyEventHandler;
        keyInputNode.keyEventHandler = this.keyEventHandler;
        return keyInputNode;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KeyInputElement)) {
            return false;
        }
        KeyInputElement keyInputElement = (KeyInputElement) obj;
        // Uses reference equality, so two equal but separate function objects count as different.
        if (this.preKeyEventHandler == keyInputElement.preKeyEventHandler) {
            return this.keyEventHandler == keyInputElement.keyEventHandler;
        }
        return false;
    }

    /**
     * A missing handler counts as 0, and the pre-key handler is weighted by 31.
     */
    @Override // androidx.compose.ui.node.ModifierNodeElement
    public int hashCode() {
        Function1 function1 = this.preKeyEventHandler;
        int hashCode = (function1 != null ? function1.hashCode() : 0) * 31;
        Function1 function12 = this.keyEventHandler;
        return hashCode + (function12 != null ? function12.hashCode() : 0);
    }

    /**
     * Changes the handlers in place, so the node keeps its identity across updates.
     */
    @Override // androidx.compose.ui.node.ModifierNodeElement
    public void update(Node node) {
        KeyInputNode keyInputNode = (KeyInputNode) node;
        keyInputNode.preKeyEventHandler = this.preKeyEventHandler;
        keyInputNode.keyEventHandler = this.keyEventHandler;
    }
}
