package ooxml;

import java.nio.charset.Charset;

public abstract class ZipCharsets {
    /** Code page 437 under either of its names, or the fallback charset when neither is available. */
    public static final Charset CP437;

    static {
        // On failure the first lookup's result is a failure value, not a charset.
        Object result;
        try {
            result = Charset.forName("Cp437");
        } catch (Throwable th) {
            result = w7.u_2.H(th);
        }
        Throwable failure = kd.j_2.a(result);
        // IBM437 is tried only when Cp437 failed. If both fail, ie.a_2.f is used.
        if (failure != null) {
            try {
                result = Charset.forName("IBM437");
            } catch (Throwable th) {
                result = w7.u_2.H(th);
            }
        }
        CP437 = (Charset) (result instanceof kotlin.Result.Failure ? ie.a_2.f : result);
    }
}
