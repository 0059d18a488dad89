/*
 * Modifier node that keeps an interaction source, a bounded flag, a radius and a color producer,
 * and exposes the mutable indicator field. Both overridden hooks, Z0 and u0, make the same
 * v2.m_2.l call with a fresh ConditionalRule built over this node.
 */
package app.ui;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.graphics.ColorProducer;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode;
import androidx.compose.ui.node.DelegatingNode;
import androidx.compose.ui.node.ObserverModifierNode;

public final class ResettableView extends DelegatingNode implements CompositionLocalConsumerModifierNode, ObserverModifierNode {
    public a1.b_2 indicator;
    public final MutableInteractionSource interactionSource;
    public final boolean bounded;
    public final float radius;
    public final ColorProducer color;

    public ResettableView(MutableInteractionSource interactionSource, boolean bounded, float radius, ColorProducer color) {
        this.interactionSource = interactionSource;
        this.bounded = bounded;
        this.radius = radius;
        this.color = color;
    }

    @Override
    public final void Z0() {
        v2.m_2.l(this, new ConditionalRule(this, 0));
    }

    @Override
    public final void u0() {
        // Identical to Z0, so either hook leads to the same call.
        v2.m_2.l(this, new ConditionalRule(this, 0));
    }
}
