package p1;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Stand-in for the decompiled {@code new ComposableLambda(block, tracked, key)}: in Compose 1.9.1 ComposableLambda is an
 * interface and ComposableLambdaImpl(key, tracked, block) the class. The result takes the type the caller expects
 * (ComposableLambda, or the Function2/Function3 of a composable parameter), as the compiled code used it.
 */
public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    @SuppressWarnings("unchecked")
    public static <T> T of(Object block, boolean tracked, int key) {
        return (T) new ComposableLambdaImpl(key, tracked, block);
    }
}
