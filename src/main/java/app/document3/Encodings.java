/*
 * Publishes one shared Charset constant under the name defaultCharset.
 */
package app.document3;

import java.nio.charset.Charset;

public abstract class Encodings {
    public static final Charset defaultCharset = ie.a_2.f;
}
