/*
 * Offers one shared Function1 that answers whether a String has at least one character.
 */
package app.ui5;

public final class NotEmptyPredicate extends ae.j_2 implements kotlin.jvm.functions.Function1 {
    public static final NotEmptyPredicate INSTANCE = new NotEmptyPredicate(1, ie.m_2.class, "isNotEmpty", "isNotEmpty(Ljava/lang/CharSequence;)Z", 1);

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        ae.l_2.g(str, "p0");
        // A length of zero gives false and any other length gives true; a non-String argument
        // fails the cast.
        return Boolean.valueOf(str.length() > 0);
    }

    public NotEmptyPredicate(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
