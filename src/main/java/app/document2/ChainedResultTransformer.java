/*
 * Runs the inner t8.b0_2 and wraps a non-null value, with the result and the number 3, in a
 * t8.s_2; a null passes through as null.
 */
package app.document2;

public final class ChainedResultTransformer implements t8.i_2 {

    public final t8.b0_2 delegate = new t8.b0_2();

    @Override
    public final t8.j_2 a(w8.m_2 result, c9.m_2 options, r8.h_2 loader) {
        le.k_2.g(result, "result");
        le.k_2.g(options, "options");
        t8.j_2 inner;
        inner = this.delegate.a(result, options, loader);
        if (inner == null) {
            return null;
        }
        return new t8.s_2(3, result, (t8.s_2) inner);
    }
}
