/*
 * Value-like style factory that holds a bounded flag, a radius and a packed color. create builds a
 * ResettableView node from them, with a LongProvider built around this instance. equals and
 * hashCode both use all three fields, so equal specs hash alike.
 */
package app.ui;

import app.compose.animation.ModifierNode;
import app.compose.foundation.StyleFactory;
import app.compose.graphics.Color3;
import app.hash.HashMix;
import app.motion.FloatValue;
import app.tasks.TaskContext;

public final class FloatLongBoolSpec implements StyleFactory {

    public final boolean bounded;

    public final float radius;

    public final long color;

    public FloatLongBoolSpec(float f, long j, boolean z) {
        this.bounded = z;
        this.radius = f;
        this.color = j;
    }

    @Override // app.compose.foundation.StyleFactory
    public final ModifierNode create(TaskContext taskContext) {
        // Each call builds a new node. The color is not passed directly but through the
        // LongProvider wrapping this spec.
        return new ResettableView(taskContext, this.bounded, this.radius, new LongProvider(1, this));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FloatLongBoolSpec)) {
            return false;
        }
        FloatLongBoolSpec floatLongBoolSpec = (FloatLongBoolSpec) obj;
        // Radius is compared through FloatValue.areEqual and color through Color3.areEqual rather
        // than with ==.
        if (this.bounded == floatLongBoolSpec.bounded && FloatValue.areEqual(this.radius, floatLongBoolSpec.radius)) {
            return Color3.areEqual(this.color, floatLongBoolSpec.color);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int iHashFloat = HashMix.hashFloat(this.radius, Boolean.hashCode(this.bounded) * 31, 961);
        int stability = Color3.STABILITY;
        return Long.hashCode(this.color) + iHashFloat;
    }
}
