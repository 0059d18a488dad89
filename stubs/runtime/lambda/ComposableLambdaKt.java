package runtime.lambda;

/** Remembers a composable lambda (ComposableLambdaKt.rememberComposableLambda) under the name the code uses; the members stand in {@link app.composable.ComposableLambdaKt}. */
public final class ComposableLambdaKt extends app.composable.ComposableLambdaKt {

    private ComposableLambdaKt() {
    }
}
