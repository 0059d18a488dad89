/*
 * Returns a long color on demand, picked by kind. Kind 0 resolves a ResettableView's color through
 * a chain of fallbacks, and any other kind returns the duration field of a FloatLongBoolSpec
 * owner.
 */
package app.ui;

import graphics.Color3;
import graphics.ColorProducer;
import node.NodeLocals;

public final class LongProvider implements ColorProducer {
    public final int kind;
    /**
     * Its expected type depends on kind; a mismatch fails with ClassCastException in getColor.
     */
    public final Object owner;

    public LongProvider(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final long getColor() {
        switch (this.kind) {
            case 0:
                ResettableView textField = (ResettableView) this.owner;
                long color = textField.styleState.getColor();
                // 16 means no value set: fall back to the ripple configuration, then to the content color.
                if (color == 16L) {
                    RippleConfig rippleConfig = (RippleConfig) NodeLocals.currentValueOf(textField, ElementSets.current);
                    if (rippleConfig != null) {
                        color = rippleConfig.color;
                        // A ripple configuration whose own color is also 16 does not end the
                        // search; the content color from the node's locals is used instead.
                        if (color != 16L) {
                            return color;
                        }
                    }
                    color = Color3.unbox(NodeLocals.currentValueOf(textField, LocalContentColors.current));
                }
                return color;
            default:
                return ((FloatLongBoolSpec) this.owner).duration;
        }
    }
}
