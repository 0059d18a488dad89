/*
 * Builds composable lambdas once, when the class loads, from two PxStyleUtils values, and keeps
 * the first in a shared static field.
 */
package app.ui;

public abstract class DefaultsHolder {
    public static final androidx.compose.runtime.internal.ComposableLambda defaultSpec;

    static {
        PxStyleUtils dimension = PxStyleUtils.primaryContent;
        defaultSpec = p1.ComposableLambdas.of(dimension, false, 1121996006);
        PxStyleUtils dimension2 = PxStyleUtils.secondaryContent;
        p1.ComposableLambdas.of(dimension2, false, 1716959002);
    }
}
