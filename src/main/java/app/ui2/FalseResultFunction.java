/*
 * Returns Boolean.FALSE for any n2.c_2 argument; other types fail the cast.
 */
package app.ui2;

public final class FalseResultFunction implements kotlin.jvm.functions.Function1 {
    @Override
    public final Object invoke(Object object) {
        le.k_2.g(((n2.c_2) object).a, "it");
        return Boolean.FALSE;
    }
}
