/*
 * One-argument function object that casts its input to String and returns Boolean true exactly
 * when ie.m_2.q1 gives false for it; a non-String argument fails the cast.
 */
package app.document3;

public final class NotBlankPredicate extends ae.j_2 implements kotlin.jvm.functions.Function1 {
    public static final NotBlankPredicate INSTANCE = new NotBlankPredicate(1, ie.m_2.class, "isNotBlank", "isNotBlank(Ljava/lang/CharSequence;)Z", 1);

    public NotBlankPredicate(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        return Boolean.valueOf(!ie.m_2.q1(str));
    }
}
