package document.render;

import app.navigation.MathUtils;
import kotlin.jvm.functions.Function1;

/** Keeps an overscroll value clamped to a bound. */
public final class ScrollSpring {
    public float velocity;

    /**
     * Adds [displacement] to [velocity]. A displacement against the current sign
     * first cancels the existing value; while [velocity] is zero,
     * [stillDisplacement] returns the part of the displacement consumed elsewhere.
     */
    public final void advance(float displacement, float bound, Function1 stillDisplacement) {
        if (velocity != 0f && Math.signum(displacement) != Math.signum(velocity)) {
            // Example: velocity 5 and displacement -8 give cross -5, which leaves velocity 0 and
            // displacement -3 for the rest of the step.
            float cross = Math.min(Math.abs(displacement), Math.abs(velocity)) * Math.signum(displacement);
            velocity += cross;
            displacement -= cross;
        }
        float overshoot = velocity == 0f ? ((Number) stillDisplacement.invoke(displacement)).floatValue() : 0f;
        // The result always lies between -bound and bound.
        velocity = MathUtils.clampFloat(velocity + displacement - overshoot, -bound, bound);
    }

    /**
     * Sets [velocity] from [value] with a rubber-band curve that grows as
     * [value] approaches [limit].
     */
    public final void computeRubberBand(float value, float limit) {
        // Limits below 1 are raised to 1.
        if (limit < 1f) limit = 1f;
        // Keep the value strictly inside the limit so the divisor stays positive.
        float clamped = MathUtils.clampFloat(value, -limit * 0.99f, limit * 0.99f);
        // Example: limit 10 and value 5 give 5 * 10 / (5 * 0.55), about 18.2. At the 9.9 cap the
        // result reaches 1800, and a value of 0 gives 0.
        velocity = clamped * limit / ((limit - Math.abs(clamped)) * 0.55f);
    }
}
