/*
 * Holds mutable measuring data for a grid: the owning lambda, constraints packed into a long, a
 * pending scroll delta and an animation holder.
 */
package app.compose.lambdas;

import app.formula.ValueHolder;

import motion.ConstraintsFactory;

public final class MeasurementState {
    public ValueHolder animation;
    public final SwitchLambda constraintsOwner;
    public long packedConstraints;
    public float scrollDelta;

    public MeasurementState(SwitchLambda lazyGridState) {
        this.constraintsOwner = lazyGridState;
        // Constraints start as ConstraintsFactory.create(0, 0, 0, 0, 15).
        this.packedConstraints = ConstraintsFactory.create(0, 0, 0, 0, 15);
    }
}
