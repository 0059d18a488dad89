package compose.util;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

/** Composable-lambda and modifier helpers of the Compose runtime under the names the code uses. */
public class ComposeUtils {
    protected ComposeUtils() {
    }

    /** A remembered, tracked composable lambda (ComposableLambdaKt.rememberComposableLambda). */
    public static ComposableLambda rememberKeyedState(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 0);
    }

    public static ComposableLambda composableLambda(int key, Object block, Composer composer) {
        return rememberKeyedState(key, block, composer);
    }

    public static ComposableLambda rememberLambda(int key, Object block, Composer composer) {
        return rememberKeyedState(key, block, composer);
    }

    public static ComposableLambda rememberComposableLambda(int key, Object block, Composer composer) {
        return rememberKeyedState(key, block, composer);
    }

    public static ComposableLambda d(int key, Object block, Composer composer) {
        return rememberKeyedState(key, block, composer);
    }

    public static Modifier materializeModifier(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }
}
