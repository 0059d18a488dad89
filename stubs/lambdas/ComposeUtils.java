package lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

/** Remembers a composable lambda (ComposableLambdaKt.rememberComposableLambda) under the name the code uses. */
public final class ComposeUtils {
    private ComposeUtils() {
    }

    public static <T> T rememberKeyedState(int key, Object block, Composer composer) {
        return (T) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 0);
    }

    public static <T> T composableLambda(int key, Object block, Composer composer) {
        return (T) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 0);
    }
}
