/*
 * Builds one shared composable lambda from the default style when the class first loads.
 */
package app.ui;

public abstract class AnimationDefaults {
    public static final androidx.compose.runtime.internal.ComposableLambda defaultSpec;

    static {
        PxStyleUtils defaultStyle = PxStyleUtils.DEFAULT;
        defaultSpec = p1.ComposableLambdas.of(defaultStyle, false, -91331245);
    }
}
