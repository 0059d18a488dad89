/*
 * Provides one shared Saver that creates AlignmentLineModifier nodes; applyState only casts the
 * node and changes nothing, and equality is by identity with a matching identity hash.
 */
package app.ui;

import material.MaterialHelpers;
import modifier.ModifierNode;
import node.Saver;

public final class SingletonSaver extends Saver {
    public static final SingletonSaver instance = new SingletonSaver();

    /**
     * Private, so instance is the only object and identity equality holds for it.
     */
    private SingletonSaver() {
    }

    @Override
    public final ModifierNode createState() {
        return new AlignmentLineModifier();
    }

    @Override
    public final void applyState(ModifierNode node) {
        AlignmentLineModifier alignmentLineModifier = (AlignmentLineModifier) node;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj == this;
    }

    @Override
    public final int hashCode() {
        return MaterialHelpers.identityHash(this);
    }
}
