package lambda;

/** Remembers a composable lambda (ComposableLambdaKt.rememberComposableLambda) under the name the code uses; the members stand in {@link app.compose.ComposableLambdaFactory}. */
public final class ComposableLambdaFactory extends app.compose.ComposableLambdaFactory {

    private ComposableLambdaFactory() {
    }
}
