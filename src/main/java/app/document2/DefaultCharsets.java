/*
 * Exposes one static Charset, set once when the class initializes.
 */
package app.document2;

import java.nio.charset.Charset;

public abstract class DefaultCharsets {
    public static final Charset charset = te.b_2.f;
}
