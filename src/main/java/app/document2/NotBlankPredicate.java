package app.document2;

import kotlin.jvm.functions.Function1;
import geom.ReferencedFunction;
import geom.RuntimeChecks;
import text3.StringUtils;

public final class NotBlankPredicate extends ReferencedFunction implements Function1 {
    /**
     * Shared instance that refers to StringUtils.isNotBlank with arity 1; it can be passed
     * anywhere a one-argument function is expected.
     */
    public static final NotBlankPredicate INSTANCE = new NotBlankPredicate(1, StringUtils.class, "isNotBlank", "isNotBlank(Ljava/lang/CharSequence;)Z", 1);

    public NotBlankPredicate(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    /**
     * The argument is cast to String before the null check, so a value of any other type fails
     * with ClassCastException.
     */
    public final Object invoke(Object obj) {
        String text = (String) obj;
        RuntimeChecks.checkParameterNotNull(text, "p0");
        return Boolean.valueOf(!StringUtils.isBlankText(text));
    }
}
