/*
 * Wraps decoders from a delegate factory: a decoder the delegate returns is handed back inside a
 * ValidatedLoader built with the same result, and a null from the delegate passes through
 * unchanged.
 */
package app.document3;

import app.util.Intrinsics;

public final class DecoderFactory implements t8.i_2 {
    public final t8.d0_2 delegate = new t8.d0_2();

    @Override
    public final t8.j_2 a(w8.m_2 result, c9.m_2 options, r8.h_2 loader) {
        Intrinsics.checkNotNullParameter(result, "result");
        Intrinsics.checkNotNullParameter(options, "options");
        t8.j_2 decoder = this.delegate.a(result, options, loader);
        if (decoder == null) {
            return null;
        }
        // The delegate's decoder must be a t8.t_2, or this cast throws ClassCastException.
        return new ValidatedLoader(result, (t8.t_2) decoder);
    }
}
