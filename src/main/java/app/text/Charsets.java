/*
 * Charset constants taken from kotlin.text.Charsets. DEFAULT and UTF_8 hold the same UTF-8
 * charset, so either name encodes and decodes alike.
 */
package app.text;

import java.nio.charset.Charset;

/** Character sets, handing on to kotlin.text.Charsets. */
public final class Charsets {

    private Charsets() {
    }

    public static final Charset DEFAULT = kotlin.text.Charsets.UTF_8;

    public static final Charset UTF_16 = kotlin.text.Charsets.UTF_16;

    public static final Charset UTF_16LE = kotlin.text.Charsets.UTF_16LE;

    public static final Charset UTF_8 = kotlin.text.Charsets.UTF_8;
}
