/*
 * Holds four composable lambdas, each wrapping a b1.j2_2 field with a fixed integer key and false
 * as its second argument.
 */
package app.ui;

public abstract class ComposableSingletons {
    public static final androidx.compose.runtime.internal.ComposableLambda lambda1;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda2;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda3;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda4;

    static {
        // These are built once at class load, so every use shares the same four instances.
        lambda1 = p1.ComposableLambdas.of(b1.j2_2.i, false, -39202156);
        lambda2 = p1.ComposableLambdas.of(b1.j2_2.j, false, 1582488484);
        lambda3 = p1.ComposableLambdas.of(b1.j2_2.k, false, 414328099);
        lambda4 = p1.ComposableLambdas.of(b1.j2_2.h, false, -1514016380);
    }
}
