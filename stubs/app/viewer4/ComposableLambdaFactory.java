package app.viewer4;

/** Remembers a composable lambda (ComposableLambdaKt.rememberComposableLambda) under the name the code uses; the members stand in {@link app.compose.composable.ComposableLambdaFactory}. */
public final class ComposableLambdaFactory extends app.compose.composable.ComposableLambdaFactory {

    private ComposableLambdaFactory() {
    }
}
