/*
 * Modifier node that runs its callback against a DrawerState whenever semantics are applied, until
 * runAndInvalidate marks it completed; it merges descendant semantics and shares the Marker
 * traversal key.
 */
package app.ui.editor;

import app.ui.LambdaTask;

import docx2.CloseUtils;

import nodes.KeyedNode;
import nodes.SemanticsParent;

public final class ActionNode extends ui.ModifierNode implements SemanticsParent, KeyedNode {
    public LambdaTask callback;
    public boolean completed;

    @Override
    public final boolean shouldMergeDescendants() {
        return true;
    }

    public final void runAndInvalidate(semantics.DrawerState density) {
        // Set first, so applySemantics does not run the callback again afterwards.
        this.completed = true;
        this.callback.invoke(density);
        CloseUtils.invalidate(this);
    }

    @Override
    public final void applySemantics(semantics.DrawerState density) {
        if (!this.completed) {
            this.callback.invoke(density);
        }
    }

    @Override
    public final Object traverseKey() {
        return Marker.INSTANCE;
    }
}
