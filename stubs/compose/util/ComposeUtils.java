package compose.util;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

/** Composable-lambda and modifier helpers of the Compose runtime under the names the code uses. */
public class ComposeUtils {
    protected ComposeUtils() {
    }

    /**
     * A remembered, tracked composable lambda (ComposableLambdaKt.rememberComposableLambda), typed as the caller
     * needs it (the lambda is a Function2, a Function3 and so on).
     */
    @SuppressWarnings("unchecked")
    public static <T> T rememberKeyedState(int key, Object block, Composer composer) {
        return (T) ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 0);
    }

    public static <T> T composableLambda(int key, Object block, Composer composer) {
        return rememberKeyedState(key, block, composer);
    }

    public static <T> T rememberLambda(int key, Object block, Composer composer) {
        return rememberKeyedState(key, block, composer);
    }

    public static <T> T rememberComposableLambda(int key, Object block, Composer composer) {
        return rememberKeyedState(key, block, composer);
    }

    public static <T> T d(int key, Object block, Composer composer) {
        return rememberKeyedState(key, block, composer);
    }

    public static Modifier materializeModifier(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }
}
