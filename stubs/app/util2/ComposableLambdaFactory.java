package app.util2;

/** Remembers a composable lambda (ComposableLambdaKt.rememberComposableLambda) under the name the code uses; the members stand in {@link app.ui.ComposableLambdaFactory}. */
public final class ComposableLambdaFactory extends app.ui.ComposableLambdaFactory {

    private ComposableLambdaFactory() {
    }
}
