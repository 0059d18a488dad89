package lambda;

/** Remembers a composable lambda (ComposableLambdaKt.rememberComposableLambda) under the name the code uses; the members stand in {@link composable.ComposeUtils}. */
public final class ComposeUtils extends composable.ComposeUtils {

    private ComposeUtils() {
    }
}
