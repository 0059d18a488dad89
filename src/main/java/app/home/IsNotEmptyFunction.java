/*
 * Shared function object that takes a string and returns whether it has at least one character,
 * boxed as a Boolean.
 */
package app.home;

public final class IsNotEmptyFunction extends le.i_2 implements kotlin.jvm.functions.Function1 {
    public static final IsNotEmptyFunction INSTANCE = new IsNotEmptyFunction(1, te.n_2.class, "isNotEmpty", "isNotEmpty(Ljava/lang/CharSequence;)Z", 1);

    public IsNotEmptyFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        le.k_2.g((String) obj, "p0");
        // Input that is not a String fails the cast.
        return ((String) obj).length() > 0;
    }
}
