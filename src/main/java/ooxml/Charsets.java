package ooxml;

import app.navigation.ComposeUtilsKt;
import java.nio.charset.Charset;

public abstract class Charsets {
    public static final Charset cp437Charset;

    // Tries Cp437, then IBM437, and falls back to a default charset if neither is available.
    static {
        Object wrapFailure;
        try {
            // Charset.forName throws for unsupported names. The catch keeps class initialization
            // from failing.
            wrapFailure = Charset.forName("Cp437");
        } catch (Throwable th) {
            wrapFailure = ComposeUtilsKt.wrapFailure(th);
        }
        if (ud.j_2.a(wrapFailure) != null) {
            try {
                wrapFailure = Charset.forName("IBM437");
            } catch (Throwable th2) {
                wrapFailure = ComposeUtilsKt.wrapFailure(th2);
            }
        }
        cp437Charset = (Charset) (wrapFailure instanceof kotlin.Result.Failure ? te.b_2.f : wrapFailure);
    }
}
