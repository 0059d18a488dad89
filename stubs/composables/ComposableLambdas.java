package composables;

/** Remembers a composable lambda (ComposableLambdaKt.rememberComposableLambda) under the name the code uses; the members stand in {@link app.composable.ComposableLambdas}. */
public final class ComposableLambdas extends app.composable.ComposableLambdas {

    private ComposableLambdas() {
    }
}
