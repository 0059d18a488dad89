/*
 * Creates ActionNode instances and updates reused ones with its callback; equality and hashing
 * depend only on that callback, compared by reference, so two factories wrapping the same callback
 * object are equal.
 */
package app.ui.editor;

import app.ui.LambdaTask;

import docx2.CloseUtils;

public final class ActionNodeFactory extends nodes.Saver {
    public final LambdaTask callback;

    public ActionNodeFactory(LambdaTask callback) {
        this.callback = callback;
    }

    @Override
    public final ui.ModifierNode create() {
        app.ui.editor.ActionNode node = new app.ui.editor.ActionNode();
        node.callback = this.callback;
        return node;
    }

    @Override
    public final void update(ui.ModifierNode node) {
        app.ui.editor.ActionNode actionNode = (app.ui.editor.ActionNode) node;
        actionNode.callback = this.callback;
        // A reused node is invalidated after the swap, unlike a freshly created one.
        CloseUtils.invalidate(actionNode);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof ActionNodeFactory) {
            LambdaTask otherCallback = ((ActionNodeFactory) other).callback;
            return this.callback == otherCallback;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Consistent with equals: reference-equal callbacks give equal hashes.
        return this.callback.hashCode();
    }
}
