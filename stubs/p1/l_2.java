package p1;

/** Remembers a composable lambda (ComposableLambdaKt.rememberComposableLambda) under the name the code uses; the members stand in {@link p1.k_2}. */
public final class l_2 extends p1.k_2 {
    /** An empty stack trace (emptyArray()), for exceptions that skip stack capture. */
    public static final StackTraceElement[] a = new StackTraceElement[0];

    private l_2() {
    }
}
