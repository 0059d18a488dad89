/*
 * Builds an ItemAnimationModifier from three progress specs that share the 0 and 400 arguments;
 * only the middle spec gets a packed offset. DEFAULT is one shared instance created when the class
 * loads.
 */
package app.compose.lambdas;

import app.dispatch.ItemAnimationModifier;
import app.dispatch2.AnimationSpec;
import app.dispatch2.ProgressFactory;
import androidx.compose.ui.Modifier;
import app.motion.PackedOffset;

public final class LazyAnimationSpecs {
    public static final LazyAnimationSpecs DEFAULT;

    public static androidx.compose.ui.Modifier createAnimationSpec(LazyAnimationSpecs lazyAnimationSpecs) {
        AnimationSpec s = ProgressFactory.create(0.0f, 400.0f, null, 5);
        // packs 1 into both 32-bit halves
        long l = 1;
        AnimationSpec s2 = ProgressFactory.create(0.0f, 400.0f, new PackedOffset(l & 0xffffffffL | l << 32), 1);
        AnimationSpec s3 = ProgressFactory.create(0.0f, 400.0f, null, 5);

        // getClass dereferences the argument, so passing null throws NullPointerException here.
        lazyAnimationSpecs.getClass();

        return new ItemAnimationModifier(s, s2, s3);
    }

    static 
    {
        DEFAULT = new LazyAnimationSpecs();
    }
}
