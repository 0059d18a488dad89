/*
 * Builds composable lambdas once, during class initialization, through p1.ComposableLambdas.of
 * with fixed integer keys. Of the four created, only enterSpec and exitSpec are kept.
 */
package app.ui;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class AnimationSpecs {
    public static final ComposableLambda enterSpec;
    public static final ComposableLambda exitSpec;

    static {
        p1.ComposableLambdas.of(AltSpecContent.primary, false, 657782987);
        enterSpec = p1.ComposableLambdas.of(SpecContent.enter, false, -1270442071);
        p1.ComposableLambdas.of(AltSpecContent.secondary, false, 575301698);
        exitSpec = p1.ComposableLambdas.of(SpecContent.exit, false, -643931612);
    }
}
