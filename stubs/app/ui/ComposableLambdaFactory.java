package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

/** Remembers a composable lambda (ComposableLambdaKt.rememberComposableLambda) under the name the code uses. */
public class ComposableLambdaFactory {
    protected ComposableLambdaFactory() {
    }

    public static <T> T d(int key, Object block, Composer composer) {
        return (T) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 0);
    }
}
